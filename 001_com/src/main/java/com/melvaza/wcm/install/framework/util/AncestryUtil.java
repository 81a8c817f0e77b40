package com.melvaza.wcm.install.framework.util;

import java.io.File;

import org.apache.log4j.Logger;

/**
 * class to assist in determing folder hierarchies
 */
public class AncestryUtil {

    private static Logger logger = Logger.getLogger(AncestryUtil.class);

    /**
     * @param dir1
     * @param dir2
     * @return true if dir1 is an ancestor of dir2
     */
    protected final boolean isDir1AncestorOfDir2(File dir1, File dir2) {
        if (logger.isDebugEnabled()) {
            logger.debug("Dir1: " + dir1);
            logger.debug("Dir2: " + dir2);
        }

        // The walk starts at dir2's parent, so a directory is never its own ancestor. File.equals
        // compares path strings without resolving them, so relative and absolute forms of the same
        // directory never match.
        String parent = dir2.getParent();

        if (parent == null) { // no parent, so it's not an ancestor
            return false;
        }

        File parent2 = new File(parent);

        if (dir1.equals(parent2)) {
            return true;
        }

        return isDir1AncestorOfDir2(dir1, parent2);
    }

}
