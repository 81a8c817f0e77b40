package com.melvaza.wcm.install.framework.ia;

import com.zerog.ia.api.pub.VariableAccess;

import org.jasypt.encryption.pbe.StandardPBEStringEncryptor;

public class StringEncryptor {

    public static final String ENCRYPTION_KEY = "<ENCRYPTION_KEY>";
    public static final String ENCRYPTION_FLAG_IN_RESPONSE_FILE = "encryptSensitiveData";

    private StandardPBEStringEncryptor encryptor = null;

    // all fields with this suffix will automatically be encrypted
    private static final String ENCRYPTION_FIELD_NAME_SUFFIX = "Pwd";

    private VariableAccess variableAccessProxy = null;

    /**
     * instantiate encryptor with default encryption key and configuration
     */
    public StringEncryptor(VariableAccess proxy){
        this.encryptor = new StandardPBEStringEncryptor();

        this.encryptor.setPassword(ENCRYPTION_KEY);

        this.variableAccessProxy = proxy;
    }

    public String encrypt(String originalText){
        if(originalText == null){
            return null;
        }

        return this.encryptor.encrypt(originalText);
    }

    public String decrypt(String encryptedText) {
        if(encryptedText == null){
            return null;
        }

        // handle nested variable substitution case where we try to decrypt empty string
        if(encryptedText.equals("")){
            return "";
        }

        return this.encryptor.decrypt(encryptedText);
    }

    /**
     * enforce fact that all fields that are of type 'password' have name ending with specific suffix
     * 
     * @param key
     * @return
     */
    public boolean shouldBeEncrypted(String key){
        if(key == null){
            return false;
        }

        // read key variable from the response file.  if this variable does not exist, encrypt all fields whose names meet criteria.
        String encryptionFlagValue = this.variableAccessProxy.substitute("$" + ENCRYPTION_FLAG_IN_RESPONSE_FILE + "$");

        if(encryptionFlagValue != null && encryptionFlagValue.length() > 0){
            if(!encryptionFlagValue.equals("true")){
                return false;
            }
        }

        return key.endsWith(ENCRYPTION_FIELD_NAME_SUFFIX);
    }
}
