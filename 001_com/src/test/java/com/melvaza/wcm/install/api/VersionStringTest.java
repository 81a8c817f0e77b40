/*
 * Tests how VersionString compares, parses and classifies versions.
 */
package com.melvaza.wcm.install.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class VersionStringTest {

    @Test
    public void ordersNumericallyWithMissingFieldsAsZero() {
        // Fields compare as numbers, so 10 beats 9, even though "8.10" sorts below "8.9" as text.
        assertTrue(VersionString.compare("8.10", "8.9") > 0);
        // Trailing fields that are missing count as zero.
        assertEquals(0, VersionString.compare("4.80", "4.80.0.0"));
        // The -linux suffix does not change the result.
        assertEquals(0, VersionString.compare("4.26-linux", "4.26"));
        assertTrue(VersionString.matchesRange("8.5.1", "8.5", "8.6"));
        assertFalse(VersionString.checkVersionCompatibility("8.7", null, "8.5", "8.6"));
        assertFalse(new VersionString("1.0").equals("not-a-version"));
    }

    @Test(expected = IllegalArgumentException.class)
    public void rejectsMalformedVersions() {
        // An empty field between two dots is rejected.
        new VersionString("4..2");
    }

    @Test
    public void detectsServicePackAndPatch() {
        VersionString sp = new VersionString("8.5.0.2");
        assertTrue(sp.isServicePack());
        assertFalse(sp.isPatch());
        // Five fields make a patch, and its base version is its first four fields. Four fields
        // with a nonzero last field make a service pack.
        VersionString patch = new VersionString("8.5.0.2.1");
        assertTrue(patch.isPatch());
        assertFalse(patch.isServicePack());
        assertEquals("8.5.0.2", patch.getBaseVersion());
        assertFalse(new VersionString("8.5.0").isServicePackOrPatch());
    }
}
