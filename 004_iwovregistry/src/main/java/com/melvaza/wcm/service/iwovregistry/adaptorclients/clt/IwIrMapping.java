/*
 * Locates the service id mapping file through ServiceIdMapping, reads its raw bytes, decrypts them
 * with IREncryptionUtil and prints the result as UTF-8 text between separator lines. Read and
 * configuration failures print one line to standard error with the path, which is still null if
 * the path lookup itself threw.
 */
package com.melvaza.wcm.service.iwovregistry.adaptorclients.clt;

import com.melvaza.wcm.service.iwovregistry.common.ConfigException;
import com.melvaza.wcm.service.iwovregistry.utils.IREncryptionUtil;
import com.melvaza.wcm.service.iwovregistry.utils.ServiceIdMapping;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * <p>Description: Prints the decrypted contents of the service id mapping file.</p>
 */
public final class IwIrMapping {
    
    private IwIrMapping() {
    }
    
    public static void main(final String[] args) {
        String fileContentStr = null;
        String irMappingFilePath = null;
        try {
            irMappingFilePath = ServiceIdMapping.getMappingFilePath();
            byte[] encFileContent = ServiceIdMapping
                    .getBytesFromFile(new File(irMappingFilePath));
            // A null or empty byte array skips decryption and printing, so an empty mapping file
            // produces no output at all.
            if (encFileContent != null && encFileContent.length != 0) {
                byte[] fileContent = IREncryptionUtil.decrypt(encFileContent);
                fileContentStr = new String(fileContent, "UTF-8");
                System.out.println("--------Mapping file contents ----------");
                System.out.println(fileContentStr);
                System.out.println("----------------------------------------");
            }
        } catch (FileNotFoundException ex) {
            // FileNotFoundException is a subclass of IOException, so its clause must come first or
            // the compiler would reject it as unreachable.
            System.err.println("File not found : " + irMappingFilePath);
        } catch (IOException ex) {
            System.err.println("Error reading file : " + irMappingFilePath);
        } catch (ConfigException e) {
            System.err.println("Error reading file : " + irMappingFilePath);
        }
    }
    
}
