/*
 * Builds paths under the home directory returned by Iwinstall.getIwinstall: the installer
 * executable in bin, and the service executable and installer properties under private. It also
 * records a given iwinstall path in a place that depends on the operating system. Lookups return
 * null when the file does not exist, and the service executable lookup also returns null when not
 * running on Windows.
 */
package com.melvaza.wcm.install.framework;

import com.melvaza.wcm.install.api.Callback;
import com.melvaza.wcm.install.framework.util.IwinstallLocationFileInAppDataFolder;
import com.melvaza.wcm.install.util.InstallException;
import com.melvaza.wcm.install.util.Iwinstall;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintStream;

import org.apache.commons.lang3.SystemUtils;

public final class IwinstallInfo {
	
	public static final String JAVASERVICEEXE = "JavaService.exe";
	public static final String INSTALLERPROPERTIES = "installer.properties";
	public static final String IWINSTALL = "iwinstall";
	
	
	private IwinstallInfo(){}
	public static File getInstallerExecutable (Callback callback) throws InstallException
	{
		String installerExe = callback.getUserInputValue("EXTRACTOR_EXECUTABLE");

		// Only the file name of the extractor path is used, so /tmp/x/setup.bin is looked up as
		// bin/setup.bin under the iwinstall home.
		String installerName = new File (installerExe).getName();

		File homeDir = new File (Iwinstall.getIwinstall());
		File binDir = new File(homeDir, "bin");
		File exe = new File(binDir, installerName);
		if (exe.exists()) {
			return exe;
		} else {
			return null;
		}
	}
	
	public static File getJavaServiceExe() throws InstallException {
		
		if (!SystemUtils.IS_OS_WINDOWS) {
			return null;
		}
		File homeDir = new File (Iwinstall.getIwinstall());
		File privateDir = new File(homeDir, "private");
		File binDir = new File(privateDir, "bin");
		File exe = new File(binDir, JAVASERVICEEXE);
		// Unlike the other lookups, this one returns the path without checking that the file
		// exists.
		return exe;
	}
	
	public static File getInstallerProperties() throws InstallException {
		File privateDir = new File(Iwinstall.getIwinstall(), "private");
		File configDir = new File(privateDir, "config");
		File propertiesFile = new File(configDir, INSTALLERPROPERTIES);
		if (propertiesFile.exists()) {
			return propertiesFile;
		} else {
			return null;
		}
	}
	
	// records the iwinstall location: a file under /etc on unix, the
	// application data folder on windows
	public static void createIwinstall(String path) throws InstallException {
		// On an operating system that is neither unix nor Windows, neither branch runs and nothing
		// is recorded.
		try {
			if(SystemUtils.IS_OS_UNIX) {
				File f = new File("/etc/default"+IWINSTALL);
				PrintStream ps = new PrintStream(new FileOutputStream(f));
				ps.println(path);
				ps.flush();
				ps.close();
			} else if(SystemUtils.IS_OS_WINDOWS) {
				IwinstallLocationFileInAppDataFolder allUsersAppFolder = new IwinstallLocationFileInAppDataFolder();
				allUsersAppFolder.create(path);
			}
		} catch (FileNotFoundException fnfe) {
			// A file that cannot be opened for writing reaches callers as an InstallException.
			throw new InstallException (fnfe);
		}
	}
}
