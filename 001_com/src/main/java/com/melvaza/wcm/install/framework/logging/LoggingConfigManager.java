/*
 * Switches log4j between a log4j.xml bundled beside this class on the classpath and one kept at
 * {iwinstall}/config/log4j.xml, where iwinstall comes from Iwinstall.getIwinstall() or from the
 * protected constructor. switchToIwinstallConfiguration takes an extracted log4j.xml and points
 * its FILE appender at iwinstall/logs/installer.log. It then backs up a differing existing config
 * as log4j.xml.bak, copies the new file into config, and copies /tmp/installer.log into logs.
 * Last, it reconfigures log4j from the copied file. configureLog4jFile feeds that path from the
 * installer's packaged zip. When iwinstall is null, every path helper returns null.
 */
package com.melvaza.wcm.install.framework.logging;

import com.melvaza.sharedutils100.xml.Log4jConfigXml;
import com.melvaza.sharedutils100.xml.Log4jConfigXmlException;
import com.melvaza.wcm.install.api.ZipUtil;
import com.melvaza.wcm.install.framework.util.TempDir;
import com.melvaza.wcm.install.util.InstallException;
import com.melvaza.wcm.install.util.Iwinstall;

import java.io.File;
import java.io.IOException;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.SystemUtils;
import org.apache.log4j.Logger;
import org.apache.log4j.xml.DOMConfigurator;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * Support for switching out the logging configuration.
 */
public class LoggingConfigManager {

	/**
	 * Create a new LoggingConfigManager
	 * @throws InstallException if the iwinstall location cannot be determined
	 */
    public LoggingConfigManager() throws InstallException {
    	// A null result is kept rather than rejected here; the methods that need a path later
    	// throw InstallException or return false.
    	String iwinstallPath = Iwinstall.getIwinstall();
		if (iwinstallPath == null) {
			iwinstall = null;
		} else {
			iwinstall = new File(iwinstallPath);
		}
    }

	/**
	 * Path to iwinstall is provided directly.
	 */
	protected LoggingConfigManager(File fakeIwinstallHome) {
		iwinstall = fakeIwinstallHome;
	}

	/**
	 * Install root; config/log4j.xml and logs/installer.log are resolved against it, and null
	 * means unknown.
	 */
	private File iwinstall;

	/*
	 * Store temporary installer.log file here until we can move it to iwinstall/logs.
	 */
	private static final String TEMP_INSTALLER_LOG_PATH = "/tmp/installer.log";

	/**
	 * The name of packaged config file.
	 */
	public static final String LOG4J_XML = "log4j.xml";

	private static Logger logger = Logger.getLogger(LoggingConfigManager.class);

	public void useBundledConfiguration() {

		// A relative resource name resolves against this class's package, so the bundled log4j.xml
		// must sit in the same package on the classpath.
		final URL log4Jresource = LoggingConfigManager.class.getResource(LOG4J_XML);
		if (logger.isDebugEnabled()) {
			logger.debug("Configuring logger from: " + log4Jresource);
		}
		DOMConfigurator.configure(log4Jresource);
	}

	/**
	 * Configure logger from {IWINSTALL}/config/log4j.xml.
	 * @throws InstallException if the configuration file is missing
	 */
    public void useIwinstallConfiguration() throws InstallException {

		// Null here means only that iwinstall is unknown; a missing file is checked separately so
		// the two cases get distinct messages.
		File file = iwinstallConfigFile();
		if (file == null) {
			throw new InstallException("Can't find iwinstall home directory: " + iwinstall);
		}

		if (!file.exists()) {
			throw new InstallException("Can't locate " + file.getName() + " file at: " + file.getAbsolutePath());
		}

		if (logger.isDebugEnabled()) {
			logger.debug("Configuring logger from: " + file.getAbsolutePath());
		}

		DOMConfigurator.configure(file.getAbsolutePath());
	}

	/**
	 * Returns false instead of throwing when iwinstall is unknown, so callers can check before
	 * calling useIwinstallConfiguration.
	 */
	public boolean iwinstallConfigurationExists() {
		File file = iwinstallConfigFile();
		if (file == null) {
			return false;
		} else {
			return file.exists();
		}
	}

    private File iwinstallConfigDir() {
		if (iwinstall == null) {
			return null;
		}
		File configDir = new File(iwinstall, "config");
		return configDir;
	}

    private File iwinstallConfigFile() {
		File configDir = iwinstallConfigDir();
		if (configDir == null) {
			return null;
		}
		File file = new File(configDir, LOG4J_XML);
		return file;
	}

    private File installerLogFile() {
		if (iwinstall == null) {
			return null;
		}
        File logsDir = new File(iwinstall, "logs");
        File logFile = new File(logsDir, "installer.log");
        return logFile;
    }

    /**
     * Rewrites srcFile in place, not the installed config, and creates the logs directory first so
     * the appender's target folder exists once log4j is reconfigured.
     */
    private void editInstallLogLocation(File srcFile) throws InstallException {
		if (iwinstallConfigFile() == null) {
			throw new InstallException("Can't find iwinstall home directory: " + iwinstall);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("Editing " + LOG4J_XML + " at: " + srcFile);
		}

    	try {
	        if (!srcFile.exists()) {
	        	throw new InstallException("Can't find " + LOG4J_XML + " file at: " + srcFile);
	        }
    		if (installerLogFile() == null) {
    			throw new InstallException("Can't find iwinstall home directory: " + iwinstall);
    		}
    		FileUtils.forceMkdir(installerLogFile().getParentFile());
			Log4jConfigXml log4jXml = new Log4jConfigXml(srcFile);
			Element appenderElement = log4jXml.getAppender("FILE");
			// Backslashes become forward slashes, e.g. C:\iw\logs\installer.log is written as
			// C:/iw/logs/installer.log.
			Log4jConfigXml.setAppenderParam(appenderElement, "File", installerLogFile().getPath().replace('\\', '/'));
			log4jXml.save();
    	} catch (SAXException se) {
    		throw new InstallException("Problem while parsing log4j.xml at: " + iwinstallConfigFile(), se);
    	} catch (ParserConfigurationException pce) {
    		throw new InstallException("Problem while parsing log4j.xml at: " + iwinstallConfigFile(), pce);
    	} catch (Log4jConfigXmlException lce) {
    		throw new InstallException("Problem while setting appender param to log4j.xml at: " + iwinstallConfigFile(), lce);
    	}catch (IOException ioe) {
    		throw new InstallException("Problem while saving log4j.xml at: " + iwinstallConfigFile(), ioe);
    	}

    }

	/**
	 * Temporary installer log, copied to iwinstall/logs when switching to the iwinstall configuration.
	 */
	private static File tempInstallerLogFile() {
		return new File(TEMP_INSTALLER_LOG_PATH);
	}

	public void switchToIwinstallConfiguration(File extractionDir) throws InstallException {
		if (iwinstallConfigFile() == null) {
			throw new InstallException("Can't find iwinstall home directory: " + iwinstall);
		}
		//Locate log4j.xml under this class's package path inside the extraction directory
		File srcDir = extractionDir;
		// For this package the result is
		// extractionDir/com/melvaza/wcm/install/framework/logging/log4j.xml.
		for (String dir : LoggingConfigManager.class.getPackage().getName().split("\\.")) {
			// Appends one directory per package segment, so the extracted file must keep its
			// package path inside extractionDir.
			srcDir = new File(srcDir, dir);
		}
		File srcFile = new File(srcDir, LOG4J_XML);


		// Editing before copying means the installed file already names the install log, and a
		// failure here leaves the config directory untouched.
		editInstallLogLocation(srcFile);

		try {
			//Backup the log4j.xml found in the config directory before overriding it with the new one
			if(iwinstallConfigFile().exists() && !FileUtils.contentEquals(srcFile, iwinstallConfigFile())) {
				// The backup is made only when contents differ, so rerunning with an identical
				// file leaves an earlier .bak as it is.
				FileUtils.copyFile(iwinstallConfigFile(), new File(iwinstallConfigFile() + ".bak"));
			}
			FileUtils.forceMkdir(iwinstallConfigDir());
			FileUtils.copyFileToDirectory(srcFile, iwinstallConfigDir());
		} catch (IOException e) {
			throw new InstallException("failed to copy file from "
										 + srcFile.getAbsolutePath() + " to "
										 + iwinstallConfigDir().getAbsolutePath(), e);
		}

		File tmpInstallLog = tempInstallerLogFile();
		try {
			// A copy failure is only logged, so logging can still be switched even without the
			// earlier log lines.
			FileUtils.forceMkdir(installerLogFile().getParentFile());
			FileUtils.copyFileToDirectory(tmpInstallLog, installerLogFile().getParentFile());
		} catch (IOException e) {
			logger.warn("could not copy temporary log file to iwinstall home directory", e);
		}

		// Reconfiguration comes after the config and log are in place; a leftover temp log after
		// deletion is tolerated.
		useIwinstallConfiguration();
		try {
			FileUtils.forceDelete(tmpInstallLog);
		} catch (IOException ignore) {
			//a leftover temporary log file is not an error
		}

	}

	public void configureLog4jFile(String installerTmpDir, String iwInstallDir) throws InstallException {
	    LoggingConfigManager lcm = new LoggingConfigManager();
	    // On Unix the package is installerTmpDir/InstallerData/installer.zip; elsewhere it is
	    // Execute.zip, reached through a backslash path relative to installerTmpDir.
	    File zipFile = new File(installerTmpDir, "\\..\\InstallerData\\Execute.zip");
    	if(SystemUtils.IS_OS_UNIX){
    		zipFile = new File(installerTmpDir, "/InstallerData/installer.zip");
    	}
	    if (!zipFile.exists()) {
	        throw new InstallException("Unable to find package to extract log4j.xml");
	    }
	    if (logger.isDebugEnabled()) {
	        logger.debug("Extracting " + LoggingConfigManager.LOG4J_XML + " to : " + iwInstallDir);
	    }
	    TempDir temp = new TempDir();
	    try {
			ZipUtil.extract(zipFile.getPath(), temp.getTempDirectory().getAbsolutePath(), LoggingConfigManager.LOG4J_XML);
		    // Only log4j.xml is extracted into the temp directory, and
		    // switchToIwinstallConfiguration then looks for it under the package path there.
		    lcm.switchToIwinstallConfiguration(temp.getTempDirectory());
		} catch (IOException e) {
			throw new InstallException(e);
		} finally {
		    // The temp directory is removed whether switching succeeds or throws.
		    temp.delete();
		}
	}

 }
