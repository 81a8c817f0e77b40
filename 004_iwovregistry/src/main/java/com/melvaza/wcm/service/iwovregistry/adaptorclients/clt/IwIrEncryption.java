/*
 * Reads one line from standard input and encrypts or decrypts it through IREncryptionUtil, then
 * prints the result. A single -e or -d argument picks the direction, and the match ignores case.
 * Any other flag or argument count prints usage instead.
 */
package com.melvaza.wcm.service.iwovregistry.adaptorclients.clt;

import com.melvaza.wcm.service.iwovregistry.utils.IREncryptionUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * <p>Description: Command line tool to encrypt or decrypt text read from the console.</p>
 */
public final class IwIrEncryption {
    
    private IwIrEncryption() {
    }
    
    private static final String ENCRYPT_ID = "-e";
    private static final String DECRYPT_ID = "-d";
    
    public static void main(final String[] args) throws IOException {
        // Exactly one argument is accepted, and "-E" or "-D" also match because
        // compareToIgnoreCase returns 0 when the strings differ only in case.
        if (args.length == 1) {
            if (args[0].compareToIgnoreCase(ENCRYPT_ID) == 0) {
                System.out.println("Enter the input text for encryption :: ");
                String inputText = readTextFromConsole();
                String encResult = IREncryptionUtil.encrypt(inputText);
                System.out.println("Encrypted text :: " + encResult);
            } else if (args[0].compareToIgnoreCase(DECRYPT_ID) == 0) {
                System.out
                        .println("Enter the encrypted text for decryption :: ");
                String inputText = readTextFromConsole();
                String decResult = IREncryptionUtil.decrypt(inputText);
                System.out.println("Decrypted text :: " + decResult);
            } else {
                IwIrEncryption.printUsage();
            }
        } else {
            IwIrEncryption.printUsage();
        }
    }
    
    /**
     * Returns the first line typed, without its line terminator, or null if input ends before a
     * line arrives; the reader is not closed, so System.in stays open afterwards.
     */
    public static String readTextFromConsole() throws IOException {
        InputStreamReader isr = new InputStreamReader(System.in);
        BufferedReader br = new BufferedReader(isr);
        String s = br.readLine();
        return s;
    }
    
    public static void printUsage() {
        System.out.println("Usage :: iwirencryption [-options]");
        System.out.println("where options include:");
        System.out.println("-e      Encrypts clear text");
        System.out.println("-d      Decrypt encrypted text");
    }
}
