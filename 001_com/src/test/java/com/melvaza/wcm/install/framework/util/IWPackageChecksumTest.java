/*
 * Checks that a package is compared with the MD5 digest in a sidecar file named after it with .md5
 * appended. Each test writes a minimal zip package, then a digest file in md5sum layout: hex
 * digest, two spaces, file name. A matching digest leaves the package in state OK. A different one
 * makes the IWPackage constructor itself throw InstallException mentioning an invalid checksum.
 */
package com.melvaza.wcm.install.framework.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.melvaza.wcm.install.util.InstallException;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.io.FileUtils;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class IWPackageChecksumTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void packageMatchingItsMd5FileIsAccepted() throws Exception {
        File pkg = writePackage();
        // The digest is computed over the finished zip bytes, so writePackage must have closed its
        // stream before this runs.
        FileUtils.writeStringToFile(new File(pkg.getPath() + ".md5"),
                DigestUtils.md5Hex(FileUtils.readFileToByteArray(pkg)) + "  base.iwpkg\n", "UTF-8");

        IWPackage iwPackage = new IWPackage(pkg);

        assertEquals(ChecksumState.OK, iwPackage.getChecksumStatus());
    }

    @Test
    public void packageNotMatchingItsMd5FileIsRejected() throws Exception {
        File pkg = writePackage();
        FileUtils.writeStringToFile(new File(pkg.getPath() + ".md5"),
                "0123456789abcdef0123456789abcdef  base.iwpkg\n", "UTF-8");
        try {
            new IWPackage(pkg);
            fail("package with a wrong checksum accepted");
        } catch (InstallException expected) {
            assertTrue(expected.getMessage().contains("Invalid checksum"));
        }
    }

    private File writePackage() throws Exception {
        File pkg = tmp.newFile("base.iwpkg");
        ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(pkg));
        try {
            zos.putNextEntry(new ZipEntry("iwpkg_manifest.properties"));
            // The manifest maps the component to the folder base, which is where the metadata
            // entry below is placed.
            zos.write("top_level_folder_for_Base=base\niwpkgVersion=1.0\n".getBytes("UTF-8"));
            zos.putNextEntry(new ZipEntry("base/install/metadata.xml"));
            zos.write(("<Metadata-configuration xmlns=\"http://www.melvaza.com/wcm/install/framework/metadata/\">"
                    + "<Component Name=\"Base\" Version=\"1.0\" Build=\"1\" Category=\"Core\"/>"
                    + "</Metadata-configuration>").getBytes("UTF-8"));
            zos.closeEntry();
        } finally {
            // Closing writes the zip's central directory; without it the file is not a readable
            // zip. putNextEntry already closes the previous entry, so only the last one needs
            // closeEntry.
            zos.close();
        }
        return pkg;
    }
}
