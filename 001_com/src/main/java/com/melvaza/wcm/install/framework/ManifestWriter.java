package com.melvaza.wcm.install.framework;

import com.melvaza.wcm.install.api.Zip;
import com.melvaza.wcm.install.util.InstallException;

import java.io.File;
import java.util.Collection;
import java.util.TreeSet;

/**
 * Collects the files unpacked from a zip and writes them to the component manifest.
 */
class ManifestWriter implements Zip.Observer {

    private ComponentManifest manifest = null;

    ManifestWriter(ComponentManifest m) throws InstallException {

        this.manifest = m;
    }

    private Collection<File> fileSet = null;

    @Override
    public void beginUnpacking() throws InstallException {
        // A TreeSet sorts the files and drops duplicates, so the manifest lists each path once, in
        // File order.
        this.fileSet = new TreeSet<File>();
    }

    @Override
    public void fileUnpacked(File f) throws InstallException {
        // Requires beginUnpacking first, since fileSet is null until then.
        this.fileSet.add(f);
    }

    @Override
    public void fileSkipped(String zipFileEntryName) throws InstallException {
        // skipped files are not recorded in the manifest
    }

    @Override
    public void endUnpacking() throws InstallException {
        this.manifest.write(this.fileSet);
    }

    @Override
    public void abortUnpacking() {
        // Discards the collected files. If endUnpacking follows an abort, write receives null.
        this.fileSet = null;
    }
}
