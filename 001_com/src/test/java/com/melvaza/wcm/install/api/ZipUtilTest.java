/*
 * Tests ZipUtil with small archives built in a temporary folder. With two arguments, main unpacks
 * only the WEB-INF/lib entries of a WAR. With one argument, main is refused and the message
 * contains a usage text. unpack refuses an entry whose path climbs out of the destination.
 */
package com.melvaza.wcm.install.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.commons.io.FileUtils;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ZipUtilTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void mainExtractsOnlyTheWebInfLibEntries() throws Exception {
        File war = tmp.newFile("app.war");
        try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(war))) {
            for (String name : new String[] {"index.jsp", "WEB-INF/web.xml", "WEB-INF/lib/a.jar", "WEB-INF/lib/b.jar"}) {
                zos.putNextEntry(new ZipEntry(name));
                // Each entry's content is its own name, so the check after extraction can tell
                // which entry ended up in which file.
                zos.write(name.getBytes("UTF-8"));
                zos.closeEntry();
            }
        }
        // The destination does not exist yet, so the extraction has to create it.
        File dest = new File(tmp.getRoot(), "out");

        ZipUtil.main(new String[] {war.getPath(), dest.getPath()});

        assertEquals("WEB-INF/lib/a.jar", FileUtils.readFileToString(new File(dest, "WEB-INF/lib/a.jar"), "UTF-8"));
        assertTrue(new File(dest, "WEB-INF/lib/b.jar").isFile());
        // index.jsp and WEB-INF/web.xml must both be absent, which shows that the filter keeps
        // only the lib prefix and not all of WEB-INF.
        assertFalse(new File(dest, "index.jsp").exists());
        assertFalse(new File(dest, "WEB-INF/web.xml").exists());
    }

    @Test
    public void mainRefusesAWrongArgumentCount() throws Exception {
        try {
            ZipUtil.main(new String[] {"only-one"});
            fail("one argument accepted");
        } catch (IllegalArgumentException expected) {
            // The message must contain "Usage", so the error text is part of what is tested.
            assertTrue(expected.getMessage().contains("Usage"));
        }
    }

    @Test(expected = IOException.class)
    public void entryLeavingTheDestinationIsRefused() throws Exception {
        File zip = tmp.newFile("evil.zip");
        try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(zip))) {
            // Resolved against the out directory, "../" points at its parent, which lies outside
            // the destination.
            zos.putNextEntry(new ZipEntry("../escaped.txt"));
            zos.write(1);
            zos.closeEntry();
        }
        ZipUtil.unpack(zip.getPath(), "escaped", new File(tmp.getRoot(), "out").getPath());
    }
}
