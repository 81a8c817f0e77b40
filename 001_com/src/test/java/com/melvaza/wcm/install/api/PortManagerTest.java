/*
 * Tests PortManager against real sockets on the loopback address. A port that was just released
 * validates with an empty error message, and a port held by an open ServerSocket is refused as
 * busy. A port reserved for one field is refused for another, and a port typed with spaces around
 * it is still reserved. Each refusal is checked against the Localizer text for its key, filled in
 * with the port number.
 */
package com.melvaza.wcm.install.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.HashMap;

import org.junit.Test;

public class PortManagerTest {

    private final Localizer lang = new Localizer();
    private final PortManager manager = new PortManager();
    private final HashMap<String, String> panel = new HashMap<String, String>();

    private static ServerSocket listen() throws Exception {
        // Port 0 lets the system choose a free port, which keeps the tests from depending on any
        // fixed number.
        return new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
    }

    private void assertRefused(String[] fields, String key, String port) {
        assertFalse(manager.validatePorts(fields, panel));
        assertEquals(lang.getLocalizedString(key, new String[] {port}), manager.getErrorMessage());
        // Clears the message so the next validatePorts call does not inherit this refusal's text.
        manager.resetErrorMessage();
    }

    @Test
    public void reportsAFreePortValidAndAHeldPortBusy() throws Exception {
        try (ServerSocket held = listen()) {
            int free;
            // The probe is closed at once, so its port is known and no longer held.
            try (ServerSocket probe = listen()) {
                free = probe.getLocalPort();
            }
            panel.put("free", String.valueOf(free));
            panel.put("held", String.valueOf(held.getLocalPort()));

            assertTrue(manager.validatePorts(new String[] {"free"}, panel));
            assertEquals("", manager.getErrorMessage());
            assertRefused(new String[] {"held"}, "preinstall.validateports.errormessage2", panel.get("held"));
        }
    }

    @Test
    public void aPortReservedByOneFieldIsRefusedForAnother() throws Exception {
        int port;
        try (ServerSocket probe = listen()) {
            port = probe.getLocalPort();
        }
        panel.put("http", String.valueOf(port));
        panel.put("admin", String.valueOf(port));
        // Reserving http claims the port, so admin, which has the same number, is then refused
        // with errormessage3.
        assertTrue(manager.reservePorts(new String[] {"http"}, panel));
        assertRefused(new String[] {"admin"}, "preinstall.validateports.errormessage3", String.valueOf(port));
    }

    @Test
    public void aPortTypedWithSurroundingSpacesIsReserved() throws Exception {
        int port;
        try (ServerSocket probe = listen()) {
            port = probe.getLocalPort();
        }
        panel.put("http", " " + port + " ");
        assertTrue(manager.validatePorts(new String[] {"http"}, panel));
        assertTrue(manager.reservePorts(new String[] {"http"}, panel));
        // The query uses the bare number, which shows that the port was stored without the
        // surrounding spaces.
        assertTrue(manager.isReserved(String.valueOf(port)));
    }
}
