/*
 * Tests the full error text when several port fields fail together.
 */
package com.melvaza.wcm.install.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.HashMap;

import org.junit.Test;

public class PortManagerMessageTest {

    @Test
    public void reportsPortErrorsInTheInstallerTexts() {
        HashMap<String, String> panel = new HashMap<String, String>();
        panel.put("httpPort", "99999");
        panel.put("httpsPort", "99999");
        PortManager manager = new PortManager();

        // Both fields hold 99999. The expected text puts the duplicate-port message before the
        // invalid-port list, and each part ends with a blank line.
        assertFalse(manager.validatePorts(new String[] {"httpPort", "httpsPort"}, panel));
        assertEquals("The same port is entered more than once.\n\nThese ports are not valid: 99999\n\n",
                manager.getErrorMessage());
    }
}
