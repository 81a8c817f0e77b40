package com.melvaza.wcm.service.iwovregistry.utils;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jasypt.exceptions.EncryptionInitializationException;
import org.jasypt.exceptions.EncryptionOperationNotPossibleException;
import org.jasypt.util.binary.BasicBinaryEncryptor;
import org.jasypt.util.text.BasicTextEncryptor;

/**
 * Password based encryption/decryption of text and binary data,
 * using one shared password so that data encrypted by one caller can be decrypted by another.
 */
public final class IREncryptionUtil {
	
	/**
	 * Encryption password
	 */
	private static final String ENCRYPTION_PASSWORD = "YOUR_ENCRYPTION_PASSWORD";
		
	private static final Log LOGGER = LogFactory.getLog(IREncryptionUtil.class);
	
	private IREncryptionUtil() {
		// Prevent api consumers from new/subclass
	}
	
	/**
	 * Encrypt a text
	 * @param text to be encrypted
	 * @return encrypted text
	 */
	public static String encrypt(final String text) {
        final BasicTextEncryptor encryptor = new BasicTextEncryptor();
        encryptor.setPassword(ENCRYPTION_PASSWORD);
        return encryptor.encrypt(text);
    }
	
	/**
	 * Decrypt an encrypted text
	 * @param text
	 * @return decrypted text
	 */
    public static String decrypt(final String text){
    	try {
    		final BasicTextEncryptor decryptor = new BasicTextEncryptor();
    		decryptor.setPassword(ENCRYPTION_PASSWORD);
    		return decryptor.decrypt(text);
    	} catch(EncryptionOperationNotPossibleException e){
    		//return as-is, likely cause is that this isn't encrypted
    		return text;
    	} catch(EncryptionInitializationException ex){
    		LOGGER.error(ex);
    		throw new EncryptionInitializationException(ex);
    	}
    }
    
    public static byte[] encrypt(final byte[] text) {
    	final BasicBinaryEncryptor encryptor = new BasicBinaryEncryptor();
    	encryptor.setPassword(ENCRYPTION_PASSWORD);
    	return encryptor.encrypt(text);
    }
    
    public static byte[] decrypt(final byte[] text) {
    	try {
    		final BasicBinaryEncryptor decryptor = new BasicBinaryEncryptor();
    		decryptor.setPassword(ENCRYPTION_PASSWORD);
    		return decryptor.decrypt(text);    	
    	} catch(EncryptionOperationNotPossibleException e){
    		//return as-is, likely cause is that this isn't encrypted
    		return text;
    	}  catch(EncryptionInitializationException ex){
    		LOGGER.error(ex);
    		throw new EncryptionInitializationException(ex);
    	}
    }
}
