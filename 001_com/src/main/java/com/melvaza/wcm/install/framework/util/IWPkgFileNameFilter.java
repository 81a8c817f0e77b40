package com.melvaza.wcm.install.framework.util;

import java.io.File;
import java.io.FilenameFilter;

/**
 * A filename filter class to test for iwpkg files.
 *
 */
public class IWPkgFileNameFilter implements FilenameFilter {
    private static final String IW_PACKAGE_EXTENSION = ".iwpkg";

    /**
     * Tests if a specified file should be included in a file list.
     *
     * @param dir
     *            the directory in which the file was found.
     * @param name
     *            the name of the file.
     * @return <code>true</code> if and only if the name should be included
     *         in the file list; <code>false</code> otherwise.
     */
    public boolean accept(File dir, String name) {
        // The suffix match is case-sensitive, so "x.IWPKG" is rejected. The directory argument is
        // not consulted.
        if (name.endsWith(IW_PACKAGE_EXTENSION)) { return true; }
        return false;
    }
}
