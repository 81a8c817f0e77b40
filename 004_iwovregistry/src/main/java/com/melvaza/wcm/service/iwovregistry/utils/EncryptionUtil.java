/*
 * Encrypts and decrypts files, byte arrays and strings with DES in CBC mode with PKCS5 padding,
 * using a key read from a file. loadkey must run first, because it builds the encrypt and decrypt
 * ciphers that every other method shares; before that call both are null. The file methods stream
 * data through those ciphers, and the byte-array methods make one doFinal call over the whole
 * array. The string methods wrap the byte-array ones with UTF-8 and Base64, so the ciphertext can
 * travel as text. Cipher failures are turned into ConfigException, with messages taken from a
 * resource bundle.
 */
package com.melvaza.wcm.service.iwovregistry.utils;

import com.melvaza.sharedutils100.TUserMessage;
import com.melvaza.wcm.service.iwovregistry.common.ConfigException;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidKeySpecException;
import java.util.Locale;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class is an encryption utility implemented using Java's
 * Cipher streams.
 * Note : the class is not thread safe
 */

@SuppressWarnings("unused")
public class EncryptionUtil {

    private static Log logger = LogFactory.getLog(EncryptionUtil.class);
        
    /**
     * Bundle that TUserMessage looks up to localize the error keys that the byte-array methods
     * throw as ConfigException.
     */
    private static final String RESOURCE_BUNDLE = "com.melvaza.wcm.service.iwovregistry.common.IRMessages";
        
    /**
     * Set only by loadkey, in encrypt mode. The file, byte and string encrypt methods all reuse
     * this one instance, so calls on one object must not overlap.
     */
    private transient Cipher ecipher;
    /**
     * Mirror of ecipher in decrypt mode, built from the same key and IV so that it can reverse
     * whatever ecipher produced.
     */
    private transient Cipher dcipher;

    
    /*
     * Encrypt the contents of the given file to another given file
     * @param in The file to encrypt
     * @param out The file to write the encrypted output
     */
    public void encrypt(File in, File out) throws IOException, InvalidKeyException {
        logger.info("encrypting .....");
        InputStream is= new FileInputStream(in);
        // Only the output side is wrapped, so plain bytes are read from the file and ciphertext is
        // written.
        OutputStream os = new CipherOutputStream(new FileOutputStream(out), ecipher);
        copy(is, os);
        is.close();
        // Closing the CipherOutputStream finishes the cipher and writes the last padded block;
        // without this close the output file lacks its final block and cannot be decrypted.
        os.close();
      }


    /* 
     * Decrypt the contents of the given file to another given file
     */ 
    public void decrypt(File in, File out) throws IOException, InvalidKeyException {
        logger.info("decrypting .....");
        // Here the input side is wrapped instead, so ciphertext is read and copy receives bytes
        // that are already decrypted.
        InputStream is = new CipherInputStream(new FileInputStream(in), dcipher);
        OutputStream os = new FileOutputStream(out);
        copy(is, os);
        is.close();
        os.close();
      }

    /*
     * Write a byte array to the output stream after reading 
     * all the bytes from the input stream
     */ 
    private void copy(InputStream is, OutputStream os) throws IOException {
        // Reads chunks of up to 1024 bytes and writes only the i bytes actually read, so a short
        // last chunk adds no stray bytes; the loop stops when read returns -1 at end of stream.
        byte[] b = new byte[1024]; 
        int i; 
        while ((i = is.read(b)) != -1) { 
            os.write(b, 0, i);   
        } 
      }

    
    
    /**
     * Encrypts the whole array in one doFinal call. After doFinal the cipher returns to its
     * initialized state, so the next call starts again with the same key and IV. PKCS5 padding
     * rounds up to the 8-byte DES block and adds a full block when the input is already aligned: 5
     * bytes give 8, and 8 bytes give 16.
     */
    public byte[] encrypt(byte[] in) throws ConfigException {
        byte[] out = null;
        TUserMessage errMsg;
        try {            
            out = ecipher.doFinal(in);
            return out;
        } catch (IllegalBlockSizeException e) {
            errMsg = new TUserMessage("IR.IllegalBlockSize.Exception", RESOURCE_BUNDLE,
                    null);
            throw new ConfigException(errMsg.GetLocalizedMessage(Locale
                    .getDefault()));            
        } catch (BadPaddingException e) {
            errMsg = new TUserMessage("IR.BadPadding.Exception", RESOURCE_BUNDLE,
                    null);
            throw new ConfigException(errMsg.GetLocalizedMessage(Locale
                    .getDefault()));            
        }
    }

    /**
     * Reverses encrypt(byte[]). Input whose length is not a multiple of 8 gives the
     * IllegalBlockSize message. Ciphertext made with another key, or damaged bytes, usually fail
     * the padding check and give the BadPadding message.
     */
    public byte[] decrypt(byte[] in) throws ConfigException {
        byte[] out = null;
        TUserMessage errMsg;
        try {            
            out = dcipher.doFinal(in);
            return out;
        } catch (IllegalBlockSizeException e) {
            errMsg = new TUserMessage("IR.IllegalBlockSize.Exception", RESOURCE_BUNDLE,
                    null);
            throw new ConfigException(errMsg.GetLocalizedMessage(Locale
                    .getDefault()));            
        } catch (BadPaddingException e) {
            errMsg = new TUserMessage("IR.BadPadding.Exception", RESOURCE_BUNDLE,
                    null);
            throw new ConfigException(errMsg.GetLocalizedMessage(Locale
                    .getDefault()));            
        }
    } 
    
    
    public String encrypt(String in) throws ConfigException {
        try {
            // Encrypts the UTF-8 bytes of the text and returns them Base64 encoded; for example, 8
            // input bytes become 16 cipher bytes and then a 24-character string.
            byte[] inb = encrypt(in.getBytes("UTF-8"));
            Base64 base64 = new Base64();
            return new String(base64.encode(inb),"UTF-8");
        } catch (UnsupportedEncodingException e) {
            logger.error(e.getLocalizedMessage());
            throw new ConfigException(e.getLocalizedMessage());
        }
        
    }
    
    public String decrypt(String in) throws ConfigException {        
        try {
            Base64 base64 = new Base64();
            // Base64 decoding comes first, because decrypt(byte[]) needs the raw cipher bytes that
            // encrypt(String) produced.
            byte[] cleartext = base64.decode(in.getBytes("UTF-8")); 
            byte[] inb = decrypt(cleartext);
            return new String(inb, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            logger.error(e.getLocalizedMessage());
            throw new ConfigException(e.getLocalizedMessage());
        }                
    }
    
    //--------------------------------------------------------------------------
    /**
     * Load a keyfile that contains a cipher key. This has to be called on the object
     * before any encrypt or decrypt methods can be called
     * @param keyLoc full pathname of the key file
     */
    public void loadkey(String keyLoc) throws ConfigException {
        logger.info("loading key...");
        File keyFile = new File(keyLoc);
        DataInputStream dis;
        try {
            dis = new DataInputStream(new FileInputStream(keyFile));
            // Reads the whole key file into an array sized by the file length.
            byte[] privKeyBytes = new byte[(int)keyFile.length()];
            dis.read(privKeyBytes);
            dis.close();
            
            // DESKeySpec uses only the first 8 bytes of that array and throws InvalidKeyException
            // when fewer than 8 are present, which is reported below as ConfigException.
            DESKeySpec desKeySpec = new DESKeySpec(privKeyBytes); 
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey secretKey = keyFactory.generateSecret(desKeySpec);
            
            // Create the initialization vector
            byte[] iv = {
                    (byte)0x8E, 0x12, 0x39, (byte)0x9C,
                    0x07, 0x72, 0x6F, 0x5A
            };
            
            // Create the ciphers
            AlgorithmParameterSpec paramSpec = new IvParameterSpec(iv);
            // Both ciphers get the same key, mode and IV, which lets decrypt reverse encrypt,
            // including across instances that load the same key file.
            ecipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            ecipher.init(Cipher.ENCRYPT_MODE, secretKey, paramSpec);
            dcipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            dcipher.init(Cipher.DECRYPT_MODE, secretKey, paramSpec);
        } catch (NoSuchAlgorithmException e) {
            // Each failure while loading is logged and rethrown as ConfigException carrying only
            // the message, so callers handle a single exception type.
            logger.error(e.getLocalizedMessage());
            throw new ConfigException(e.getLocalizedMessage());
        } catch (NoSuchPaddingException e) {
            logger.error(e.getLocalizedMessage());
            throw new ConfigException(e.getLocalizedMessage());
        } catch (InvalidKeyException e) {
            logger.error(e.getLocalizedMessage());
            throw new ConfigException(e.getLocalizedMessage());
        } catch (InvalidAlgorithmParameterException e) {
            logger.error(e.getLocalizedMessage());
            throw new ConfigException(e.getLocalizedMessage());
        } catch (FileNotFoundException e) {
            logger.error(e.getLocalizedMessage());
            throw new ConfigException(e.getLocalizedMessage());
        } catch (IOException e) {
            logger.error(e.getLocalizedMessage());
            throw new ConfigException(e.getLocalizedMessage());
        } catch (InvalidKeySpecException e) {
            logger.error(e.getLocalizedMessage());
            throw new ConfigException(e.getLocalizedMessage());
        }
    }
    
    /**
     * Round-trip check: loads a key file, encrypts a sample JSON string, and prints the Base64
     * text and the decrypted result, which should match the input.
     */
    public static void main(String[] args) throws ConfigException{
        String certLoc = "D:/ConfigMgmt/eclipse/UtilityCerts/testCerts/des1024.pem";
        String str = "{\"adaptorId\":\"IWServerConfig\",\"serviceId\":\"TestServiceId\",\"isSecure\":false," +
                "\"requestType\":\"soap\",\"params\":{\"TestParamKey\":\"TestParamValue\"},\"methodName\":\"getWebserverPort\"," +
                "\"clientId\":\"TestClientId\"}";
        System.out.println("str :: " + str);        
        EncryptionUtil util = new EncryptionUtil();
        util.loadkey(certLoc);
        String encStr = util.encrypt(str);
        System.out.println("encStr :: " + encStr);
        
        String decStr = util.decrypt(encStr);
        System.out.println("decStr :: " + decStr);
    }
}
