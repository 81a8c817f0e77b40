package com.melvaza.wcm.install.framework;

import com.melvaza.wcm.install.util.InstallException;
import com.melvaza.wcm.install.util.Iwinstall;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

import org.apache.commons.io.FileUtils;
import org.apache.log4j.Logger;

/**
 * Manages per-component manifests, which are lists of files
 * installed by a component.
 */
class ComponentManifest {
    private static Logger logger = Logger.getLogger(ComponentManifest.class);

    /**
     * The name of the component which the manifest is for.
     */
    private String componentName = null;

    /**
     * The manifest.
     */
    private File manifest = null;

    /**
     * Define the name of a dir inside the component dir in which we put
     * the manifest.
     */
    final static String MANIFEST_DIR = "manifest";

    /**
     * Static field only used by unit tests.  This allows unit tests
     * to properly test the manifest mechanism.  They can point manifests
     * to a "fake" manifest dir, then assert the performing of deletes.
     */
    private static File fakeManifestDirForUnitTests = null;

    static void setFakeManifestDirForUnitTests(File dir) {
        fakeManifestDirForUnitTests = dir;
    }

    ComponentManifest(PreInstallComponent component) {
        this.componentName = component.getName() ;
    }

    /**
     * Get the actual manifest file itself
     */
    protected File getManifest() throws InstallException {
        // The path is resolved once and cached, so later changes to the test directory do not move
        // an already resolved manifest.
        if (manifest == null) {
            String iwinstall = Iwinstall.getIwinstall();
            File privateDir = new File(iwinstall, "private");
            File manifestDir = new File(privateDir, MANIFEST_DIR);
            // The test directory replaces private/manifest for every manifest not yet resolved,
            // because the field is static.
            if (fakeManifestDirForUnitTests != null) {
                logger.warn("using fake manifest directory for unit tests: "
                    + fakeManifestDirForUnitTests.getPath());
                manifestDir = fakeManifestDirForUnitTests;
            }
            // For a component named CommonServices this gives
            // <iwinstall>/private/manifest/CommonServices.txt.
            this.manifest = new File(manifestDir, componentName + ".txt");
        }
        return this.manifest;
    }

    /**
     * Appends the absolute paths of the given files to the manifest.
     */
    void write(Collection<File> fileList) throws InstallException {
        Writer writer = null;
        try {
            // The directory must exist before FileWriter can create the file.
            org.apache.commons.io.FileUtils.forceMkdir(getManifest().getParentFile());
            // Opened in append mode, so repeated writes accumulate and may repeat paths.
            writer = new BufferedWriter(new FileWriter(getManifest(), true));
            Iterator<File> iter = fileList.iterator();
            while (iter.hasNext()) {
                File f = iter.next();
                writer.write(f.getAbsolutePath());
                // One absolute path per line, which is how read() splits entries.
                writer.write("\n");
            }
            writer.flush();
        } catch (IOException e) {
            throw new InstallException(e);
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Reads the file paths listed in the manifest.
     */
    Collection<String> read() throws InstallException {
        // A set collapses paths repeated by appends and does not keep file order.
        Collection<String> mfilelist = new HashSet<String>();
        BufferedReader reader = null;
        try {
            // A missing manifest surfaces as an InstallException.
            reader = new BufferedReader(new FileReader(getManifest()));
            String line = null;
            while ((line = reader.readLine()) != null) {
                mfilelist.add(line);
            }
        } catch (IOException e) {
            throw new InstallException(e);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                }
            }
        }
        return mfilelist;
    }

    /**
     * Deletes the physical manifest file from disk
     */
    void delete() throws InstallException {
        // Try deleting right away; if that fails, fall back on deleting at JVM exit.
        boolean success = true;
        File toBeDeleted = getManifest();
        // A manifest that does not exist counts as already deleted.
        if(toBeDeleted.exists()) {
            success = toBeDeleted.delete();
        }
        if (!success) {
            logger.warn("could not delete manifest [" + getManifest().getAbsolutePath()
                + "], attempting to delete at shutdown");
            try {
                // If the immediate delete fails, deletion is retried when the JVM exits.
                FileUtils.forceDeleteOnExit(getManifest());
            } catch (IOException e) {
                logger.error("could not deleteOnExit manifest [" + getManifest().getAbsolutePath()
                    + "]", e);
            }
        }

    }
}
