/*
 * Writes installer.properties under the iwinstall directory's private/config folder, merging
 * values from the callback and a caller-supplied map into whatever the file already holds.
 * makeProperty first finds the iwinstall location. When Iwinstall reports none, or a path that is
 * missing, it creates one under the user's IW_INSTALL_TARGET_DIR. It then loads any existing
 * entries, overlays the new values and hands the result to writePropertyFile. The static
 * isInternal flag is shared by every instance and changed only through setInternal; it starts
 * false, so makeProperty does nothing until setInternal(true) is called.
 */
package com.melvaza.wcm.install.framework.util;

import com.melvaza.wcm.install.api.Callback;
import com.melvaza.wcm.install.framework.IwinstallInfo;
import com.melvaza.wcm.install.util.InstallException;
import com.melvaza.wcm.install.util.Iwinstall;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;
import java.util.Set;

import org.apache.log4j.Logger;

/***
 * This class is responsible to write the installer properties file from the
 * user input, keeping the entries of an existing properties file.
 * 
 */
public final class MakePropertyFileAction {
    private static Logger         logger    = Logger.getLogger(MakePropertyFileAction.class);

    /**
     * Class-wide switch read at the start of makeProperty; false by default, so writing stays off
     * unless it is enabled.
     */
    private static boolean        isInternal = false;
   
    /**
     * Source of the user-entered values that makeProperty looks up by key.
     */
    private Callback              callbackObj;

    public MakePropertyFileAction(Callback callback){
	callbackObj = callback;
    }

    /**
     * This method creates new properties and writes them to the
     * file.
     * 
     * @param inputScreenProperties
     * @return success or failure
     * @throws InstallException
     */
    public boolean makeProperty(HashMap<String, String> inputScreenProperties)
            throws InstallException {

        // Returns false before touching the file system when the flag is off.
        if (!isInternal) {
            return false;
        }

        try {
            String iwinstall = Iwinstall.getIwinstall();

		// Falls back when the reported path is null, empty or absent on disk: a target dir of
		// /opt/app gives /opt/app/iwinstall, which is registered through IwinstallInfo and then
		// read back so later steps use the value Iwinstall now reports.
		if ((iwinstall == null) || (iwinstall.length() == 0)
			|| !(new File(iwinstall).exists())) {
                
		    String installDir = callbackObj
			    .getUserInputValue("IW_INSTALL_TARGET_DIR");
		    File iwinstallLocation = new File(installDir, "iwinstall");
                if (logger.isDebugEnabled()) {
			logger.debug("Location of iwinstall: "
				+ iwinstallLocation.getPath());
                }
		    IwinstallInfo.createIwinstall(iwinstallLocation.getPath());
                iwinstall = Iwinstall.getIwinstall();

            }
            File iwInstallFile = new File(iwinstall);
            // Even after the fallback the directory may not exist yet; mkdirs creates it along
            // with any missing parents.
            if (!iwInstallFile.exists()) {
                if (logger.isDebugEnabled()) {
			logger.debug("Location of iwinstall doesn't exist: "
				+ iwInstallFile.getPath());
                }

                iwInstallFile.mkdirs();

                if (logger.isInfoEnabled()) {
			logger.info("iwinstall location created: "
				+ iwInstallFile.getPath());
                }
            }
		File privateDir = new File(iwinstall, "private");
		File configDir = new File(privateDir, "config");
		File propertiesFile = new File(configDir, "installer.properties");
            if (logger.isInfoEnabled()) {
		   	logger.info("The Properties file is =>"
				   + propertiesFile.getAbsolutePath());

            }
            Properties mpfProp = new Properties();
            // Loading the existing file first keeps entries that the updates below don't
            // overwrite; without it the rewrite would drop them.
            if (propertiesFile.exists()) {
		    FileInputStream in = new FileInputStream(propertiesFile);
		    try {
		        mpfProp.load(in);
		    } finally {
		        in.close();
		    }
            }else {
                // With no existing file, private/config is created so that the later
                // FileOutputStream can open the file.
                propertiesFile.getParentFile().mkdirs();
                logger.info("parent directories of installer.properties created");
            }

            String key;
            String value;

            // Setting the properties for the following entries

            key = "IW_INSTALL_TARGET_DIR";
            value = callbackObj.getUserInputValue(key);
            // Properties rejects null values, so a null from the callback here makes setProperty
            // throw NullPointerException.
            mpfProp.setProperty(key, value);
            if (logger.isDebugEnabled()) {
			logger.debug(key + ": " + value);
            }

            key = "IRHOST";
            value = callbackObj.getUserInputValue(key);
            mpfProp.setProperty(key, value);
            if (logger.isDebugEnabled()) {
			logger.debug(key + ": " + value);
            }

            key = "IRPORT";
            value = callbackObj.getUserInputValue(key);
            mpfProp.setProperty(key, value);
            if (logger.isDebugEnabled()) {
			logger.debug(key + ": " + value);
            }

            key = "IRSSL";
            value = callbackObj.getUserInputValue(key);
            mpfProp.setProperty(key, value);

            key = "encryptSensitiveData";
            value = callbackObj.getUserInputValue(key);
            // Unlike the keys above, this one is written only when non-empty, so a stored value
            // survives when the user gives none.
            if (value != null && value.length() > 0) {
                mpfProp.setProperty(key, value);
                if (logger.isDebugEnabled()) {
				logger.debug(key + ": " + value);

                }
            }

            // Map entries are applied after the fixed keys, so a map entry with the same key
            // replaces the callback value.
            if (inputScreenProperties != null) {

                Set<String> keys = inputScreenProperties.keySet();
                Iterator<String> itr = keys.iterator();

                value = null;
                while (itr.hasNext()) {
                    key = itr.next();
                    value = inputScreenProperties.get(key);
                    if (logger.isDebugEnabled()) {
			logger.debug("key =>" + key);
                        // Values whose key contains "pwd" in any case are masked in the debug log;
                        // for example, DB_PWD logs "***".
                        if (key.toUpperCase().contains("Pwd".toUpperCase())) {
				logger.debug("Value => ***");
                        } else {
				logger.debug("value =>" + value);
                        }
                    }

                    mpfProp.setProperty(key, value);
                }

			// The file is written only on this branch; a null map returns false without writing,
			// though directories may already have been created above.
			writePropertyFile(propertiesFile, mpfProp);
            } else {
                logger.error("The input is null for the properties file");
                return false;
            }

            return true;
		} catch (IOException e) {
            // IO failures from loading or writing reach callers only as InstallException.
            throw new InstallException(e);
        }
    }

    /**
     * Replaces the file's contents with the given properties; store writes a header comment and a
     * timestamp line before the escaped key=value entries.
     */
    private void writePropertyFile(File propFile, Properties prop)
            throws IOException {
        // Check to see if the properties file has already been created.
        if (propFile.exists()) {
            // The old file is removed before a fresh one is opened; FileOutputStream then creates
            // it again.
            propFile.delete();
        }

        OutputStream out = null;

        try {
            out = new BufferedOutputStream(new FileOutputStream(propFile));

            prop.store(out, "");
        } finally {
            // out stays null if opening the stream fails, so close is skipped and the original
            // IOException propagates.
            if (out != null) {
                out.close();
            }
        }
    }

    public static boolean isInternal() {
        return isInternal;
    }

    /**
     * Changes the flag for every instance, since it is static.
     */
    public static void setInternal(boolean isInternal) {
        MakePropertyFileAction.isInternal = isInternal;
    }
}
