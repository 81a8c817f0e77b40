package com.melvaza.wcm.install.framework.util;

import com.melvaza.wcm.install.util.InstallException;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.Random;

import org.apache.commons.io.FileUtils;
import org.apache.log4j.Logger;

/**
 * TempDir
 * A utility class to manage temporary directories. Each instance creates a uniquely named
 * directory below a common parent directory inside the system temp directory.
 * Directories that can't be deleted are marked for later deletion.
 *
 */
public class TempDir
{
    private static Logger logger = Logger.getLogger(TempDir.class);
    private static final String PARENT_TEMP_DIR_NAME = "iwinstall-temproot";
    protected static final String DELETE_MARKER_STRING = "-marked-for-deletion";
    private boolean created = false;
    private File tempDirectory;

    private static String systemTempDirPath;

    /**
     * Constructs a new TempDir instance
     * @throws InstallException when the temporary directory can't be created
     */
    public TempDir() throws InstallException
    {
        // Every construction resets the shared static path from java.io.tmpdir. This also moves
        // the parent that deleteMarkedDirs scans.
        systemTempDirPath = System.getProperty("java.io.tmpdir");
        tempDirectory = new File(getParentTempDir(), generateRandomString("temp"));
        // mkdirs also returns false when the directory already exists, so a name clash fails
        // construction instead of sharing a directory.
        if (! tempDirectory.mkdirs())
        {
            throw new InstallException("Failed to create the temp directory : " +
                                        tempDirectory.getAbsolutePath());
        }
    }

    /**
     * @return the temporary directory created by this instance
     */
    
    public File getTempDirectory()
    {
        return tempDirectory;
    }

    /**
     * Returns the parent directory of all temporary directories
     * @return File object for the parent temp directory
     */
    private static File getParentTempDir()
    {
        File parentTempDir = new File(systemTempDirPath, PARENT_TEMP_DIR_NAME);

        return parentTempDir;
    }

    /**
     * initialize the location of System temp dir location only once
     * @return systemTempDirPath
     */
    static String getSystemTempDirPath()
    {
        if (systemTempDirPath == null)
            systemTempDirPath = System.getProperty("java.io.tmpdir");
        return systemTempDirPath;
    }

    /**
     * Creates a marker file indicating that this directory is not to be considered
     * part of the active install set.
     */
    private void createMarkerFile(File tmpDir)
    {
        // The marker sits beside the directory, so temp-42 gets temp-42-marked-for-deletion in the
        // same parent.
        File markerFile = new File(tmpDir.getParent(), tmpDir.getName() + DELETE_MARKER_STRING);
        try
        {
            markerFile.createNewFile();
        } catch (IOException ioe) {
            logger.warn("Couldn't create the marker file : " + markerFile.getAbsolutePath());
        }
    }

    /**
     * Attempts to delete the temp directory and on failure creates a marker.
     * Call this when you are finished work and the tmp dir is no longer needed.
     */
    public void delete()
    {
        try
        {
            FileUtils.deleteDirectory(tempDirectory);
        }
        catch (IOException ioe)
        {
            if (logger.isDebugEnabled())
                logger.debug("Couldn't delete the temp directory : " +
                tempDirectory.getAbsolutePath());
            createMarkerFile(tempDirectory);
        }
    }

    /**
     * Deletes all of the previously-marked directories and their
     * corresponding marker files. Only call this when no components
     * are actively being installed.
     */
    public static void deleteMarkedDirs()
    {
        File parentTempDir = getParentTempDir();
        if (!parentTempDir.exists())
            return;

        for (File child : parentTempDir.listFiles())
        {
            if (child.getName().endsWith(DELETE_MARKER_STRING))
            {
                try
                {
                    // The marker text has no regex metacharacters, so replaceAll strips it
                    // literally to recover the directory name.
                    File tmpDir = new File(child.getParentFile(),
                                    child.getName().replaceAll(DELETE_MARKER_STRING, ""));
                    // The directory is deleted before its marker, so if that fails the marker
                    // remains and the directory is retried on the next call.
                    FileUtils.forceDelete(tmpDir);
                    FileUtils.forceDelete(child);
                } catch (IOException ioe) {
                    if (logger.isDebugEnabled())
                        logger.debug("Couldn't delete the directory : " + child.getAbsolutePath());
                }
            }
        }

    }

    /**
     * general service used to generate temporary resources
     * @param dirPrefix used as the prefix to the generated number
     * @return a string which may be used as part of a path name to represent a tmp dir
     */
    private String generateRandomString(String dirPrefix)
    {
        String randomName = null;
        // With the prefix temp the name looks like temp-123456789, and a null prefix gives the
        // digits alone.
        int n = generateRandomNumber();
        String digits = Integer.toString(n);
        if (dirPrefix == null)
        {
            randomName = digits;
        }
        else
        {
            randomName = dirPrefix + "-" + digits;
        }
        return randomName;
    }

    /**
     * Generate a positive random number.  This uses the object's hashcode and the current time
     * as seed for the Java Random API.
     *
     * @return a positive random number
     */
    private int generateRandomNumber()
    {
        Random rand = new Random();
        int n = 0;
        // The int hash is widened to long before the multiply.
        long seed = this.hashCode() * new Date().getTime();
        rand.setSeed(seed);
        // Zero and negative draws are discarded, so the result lies in 1 to Integer.MAX_VALUE.
        // About half of all draws are negative, so two tries are typical.
        while (n <= 0)
        {
            n = rand.nextInt();
        }
        return n;
    }
}
