package com.melvaza.wcm.install.framework.util;

import com.melvaza.wcm.install.util.InstallException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import org.apache.log4j.Logger;

/**
 * This class is a utility class for writing and reading the iwinstall 
 * location file in the All Users/Application Data/Melvaza folder.
 */
public class IwinstallLocationFileInAppDataFolder {
    
    /* Logger */
    private static Logger logger = Logger.getLogger(IwinstallLocationFileInAppDataFolder.class);
    
    /**
     * Writes the iwinstall location into the All Users/Application Data
     * folder, rewriting the file when its content differs from the given
     * location.
     * 
     * @param iwinstall iwinstall location
     * @throws InstallException
     */
    public void create(String iwinstall) throws InstallException {
        // If ALLUSERSPROFILE is unset, System.getenv returns null and the path starts with the
        // text "null".
        String installAppData = System.getenv("ALLUSERSPROFILE")
                + File.separator + "Application Data" + File.separator
                + "Melvaza";
        File installAppDataDir = new File(installAppData);
        if (!installAppDataDir.exists()) {
            // mkdir creates only the last folder level. If it cannot be created, the write below
            // fails and raises InstallException.
            installAppDataDir.mkdir();
        }
        File iwinstallAppDataLoc = new File(installAppDataDir, "iwinstall");
        if (!iwinstallAppDataLoc.exists()) {
            writeIwInstallLocation(iwinstall, iwinstallAppDataLoc);
        } else {
            if (logger.isDebugEnabled())
                logger.debug("Found iwinstall location file used by runtime api at "
                        + iwinstallAppDataLoc);

            // Only the first line is compared. An empty file reads as null and is always
            // rewritten.
            String line = readIwInstallLocation(iwinstallAppDataLoc);
            // The comparison is exact and case-sensitive, so a path that differs only in case or
            // in a trailing separator is rewritten.
            if (line == null || !line.equals(iwinstall)) {

                if (logger.isDebugEnabled())
                    logger
                            .debug("Syncing up iwinstall location at ...\\All Users\\Application Data\\"
                                    + "Melvaza\\iwinstall with value : " + iwinstall);
                writeIwInstallLocation(iwinstall, iwinstallAppDataLoc);

                if (logger.isDebugEnabled())
                    logger.debug("update iwinstall home dir with : "
                            + iwinstall);
            }
        }
    }

    /**
     * The method used to read the iwinstall location from the 
     * All Users/Application Data folder
     * 
     * @param iwinstallAppDataLoc the iwinstall location file
     * @return directory path
     * @throws InstallException
     */
    protected String readIwInstallLocation(File iwinstallAppDataLoc)
            throws InstallException {
        String line = null;
        
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(iwinstallAppDataLoc));

            // Anything after the first line is ignored.
            line = reader.readLine();
            if (logger.isDebugEnabled()) {
                logger.debug("iwinstall home dir : " + line);
            }

          } catch (IOException ioe) {
            throw new InstallException(ioe);
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException e) {
                // Nothing can be done here.
            }
        }
        return line;
    }

    /**
     * The method used to write the iwinstall location into the 
     * All Users/Application Data folder
     * 
     * @param iwinstall absolute path of the iwinstall directory
     * @param iwinstallAppDataLoc the iwinstall location file
     * @throws InstallException
     */
    protected void writeIwInstallLocation(String iwinstall, File iwinstallAppDataLoc)
            throws InstallException {
        BufferedWriter out = null;
        try {
            // FileWriter truncates the file. It ends up holding exactly the given path, with no
            // line terminator, in the platform default charset.
            out = new BufferedWriter(new FileWriter(iwinstallAppDataLoc));
            out.write(iwinstall);
            // Closing here flushes the data before the success log. The close in finally covers
            // the exception path, and closing an already closed writer has no effect.
            out.close();
            if (logger.isDebugEnabled()) {
                logger.debug("Written iwinstall location into: "
                        + iwinstallAppDataLoc);
            }
        } catch (IOException ioe) {
            throw new InstallException(ioe);
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                // Nothing can be done here.
            }
        }
    }
}
