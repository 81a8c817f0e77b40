package com.melvaza.wcm.install.framework.util;

import com.melvaza.wcm.install.util.InstallException;

import java.io.File;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.SystemUtils;

/**
 * Validate the path provided
 *
 */
public final class CheckValidPath {

    /**
     * Validate the path - either Unix or Windows with : , Spaces
     * @param vPath
     * @return boolean
     */
    public boolean validatePathsWithSpace(final String vPath) {
        // Allow spaces, :, /, \

        if ((vPath.contains(File.separator)) && (vPath.length() > 0)) {
            // A path is accepted only if it contains File.separator, and vPath must not be null.
            // On Windows a ':' anywhere is also required, so "C:\dir" passes and "\dir" fails.
            // Relative paths such as "a/b" pass on Unix.
            if (SystemUtils.IS_OS_WINDOWS) {
                return (!vPath.contains(":")) ? false : true;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Validate the path - either Unix or Windows
     * @param vPath
     * @return boolean
     */
    public boolean validatePathsWithNOSpace(final String vPath) {
        // Do NOT allow spaces

        if ((vPath.contains(File.separator)) && (vPath.length() > 0)) {
            // Applies the same rules as validatePathsWithSpace, and any space character makes the
            // path fail.
            if (SystemUtils.IS_OS_WINDOWS && !vPath.contains(":")) {
                return false;
            }
            if (vPath.contains(" "))
             {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Validate the path - either Unix or Windows with : , Spaces and create directory if not present
     * @param vPath
     * @return boolean
     *
     */
    public boolean validatePathsWithSpaceCreateDir(final String vPath) throws InstallException {
        // Allow spaces, :, /, \ and create directory if not present

        if ((vPath.contains(File.separator)) && (vPath.length() > 0)) {
            // The directory is created only after the format checks pass.
            if (SystemUtils.IS_OS_WINDOWS) {
                return (!vPath.contains(":")) ? false : checkAndcreateDir(vPath);
            } else {
                return checkAndcreateDir(vPath);
            }
        } else {
            return false;
        }
    }

    /**
     * Validate the path - either Unix or Windows and create directory if not present
     * @param vPath
     * @return boolean
     *
     */
    public boolean validatePathsWithNOSpaceCreateDir(final String vPath) throws InstallException {
        // Do NOT allow spaces
        if ((vPath.contains(File.separator)) && (vPath.length() > 0)) {
            if (SystemUtils.IS_OS_WINDOWS && !vPath.contains(":")) {
                return false;
            }
            if (vPath.contains(" ")) {
                return false;
            } else {
                return checkAndcreateDir(vPath);
            }
        } else {
            return false;
        }
    }

    /**
     * @param vPath
     * @return boolean
     * @throws InstallException
     */
    public boolean checkAndcreateDir(final String vPath) throws InstallException {
        // An existing directory gives true and an existing file gives false. Otherwise the result
        // is whatever mkdirs returns, which is false when the directories were not created.
        Boolean result = false;

        final File f = new File(vPath);
        if (f.exists() && f.isDirectory()) {
            result = true;
        } else if (f.isFile()) {
            result = false;
        } else {
            try {
                result = f.mkdirs();
            } catch (final Exception e) {
                throw new InstallException(e);
            }
        }
        return result;
    }

    /**
     * @param path
     * @return boolean
     */
    public boolean checkPathForMultiByteCharacters(final String path) {
        // Returns true only when every character is printable ASCII, 32 to 126, so true means
        // there are no multibyte characters. null gives false and "" gives true.
        return StringUtils.isAsciiPrintable(path);
    }

}
