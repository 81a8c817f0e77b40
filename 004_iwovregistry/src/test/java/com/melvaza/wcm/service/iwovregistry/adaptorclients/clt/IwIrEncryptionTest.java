/*
 * Runs the tool with -e on a typed secret, then feeds the printed cipher back with -d and expects
 * the original text.
 */
package com.melvaza.wcm.service.iwovregistry.adaptorclients.clt;

import static com.melvaza.wcm.service.iwovregistry.RegistryTestSupport.run;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class IwIrEncryptionTest {

    @Test
    public void decryptsWhatItEncrypted() throws Exception {
        String enc = run("s3cret pass\n", () -> IwIrEncryption.main(new String[] {"-e"}));
        // 18 is the length of "Encrypted text :: ", so the substring starts right after that
        // label.
        String cipher = enc.substring(enc.indexOf("Encrypted text :: ") + 18).trim();
        assertNotEquals("s3cret pass", cipher);

        String dec = run(cipher + "\n", () -> IwIrEncryption.main(new String[] {"-d"}));

        assertTrue(dec, dec.trim().endsWith("Decrypted text :: s3cret pass"));
    }
}
