package com.melvaza.wcm.install.framework.util;

import org.jasypt.encryption.pbe.StandardPBEStringEncryptor;

/**
 * This class provides features to encrypt and decrypt string.
 */
public class StringEncryptor 
{
    /**
     * Password used for the encryption
     */
    final private static String ENCRYPTION_KEY = "<ENCRYPTION_PASSWORD>";
    private StandardPBEStringEncryptor encryptor = null;

    /**
     * Name of password field suffix
     */
    private static final String ENCRYPTION_FIELD_NAME_SUFFIX = "Pwd";


    /**
     * Constructor
     */
    public StringEncryptor()
    {
        // Every instance uses the same fixed password, so text encrypted by one instance decrypts
        // with any other.
        encryptor = new StandardPBEStringEncryptor();
        encryptor.setPassword(ENCRYPTION_KEY);
    }

    /**
     * Encrypt string into an base 64 text message
     *
     * @param originalText the initial string value
     * @return an base 64 encoded string
     *
     */
    public String encrypt(String originalText)
    {
        if (originalText==null)
            return null;
        // The jasypt standard encryptor uses a random salt by default, so the same input gives
        // different output on each call.
        return (encryptor.encrypt(originalText));
    }

    /**
      * Decrypt text message into string
      *
      * @param encryptedText :the string to descrypt
      * @return un encrypted message
      *
      */
     public String decrypt(String encryptedText)
    {
        if (encryptedText==null)
            return null;
        // Empty input is returned as is, without calling the encryptor.
        if(encryptedText.equals(""))
            return "";
        return (encryptor.decrypt(encryptedText));
    }

     /**
      * Determine wether a key asks a field to be encrypted
      *
      * @param key the key name
      * @return true if string is to be encrypted for key.
      *
      */
      public boolean shouleBeEncrypted(String key)
    {
         if (key==null)
           return false;
         // The suffix match is case-sensitive, so dbPwd matches and dbpwd does not.
         return (key.endsWith(ENCRYPTION_FIELD_NAME_SUFFIX)) ;
    }


}
