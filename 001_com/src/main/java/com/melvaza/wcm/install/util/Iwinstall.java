/*
 * Finds the iwinstall root directory path for the current platform. On Unix it reads the first
 * line of /etc/defaultiwinstall. On Windows it reads a file under the all-users application data
 * folder and, if that yields nothing, a registry value. On any other platform, or when no source
 * exists, the result is null. A value that is present but lacks a path separator is rejected with
 * InstallException, and read failures are wrapped in it too.
 */
package com.melvaza.wcm.install.util;

import com.melvaza.sharedutils100.registry.TRegKey;
import com.melvaza.sharedutils100.registry.TRegistryException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

import org.apache.commons.lang3.SystemUtils;
import org.apache.log4j.Logger;

/**
 * This class contains methods required to get the iwinstall location
 *
 */
public final class Iwinstall {
	
	private Iwinstall(){}
	
	private static Logger logger = Logger.getLogger(Iwinstall.class);
	
	/**
	 * Get the iwinstall location;
	 * @return location
	 * @throws com.melvaza.wcm.install.util.InstallException
	 */
	public static String getIwinstall() throws InstallException {
		String location = null;
		try {
				if(SystemUtils.IS_OS_UNIX){
					File f = new File("/etc/defaultiwinstall");
					if(f.exists() && f.isFile()){
						FileReader fr = new FileReader(f);
						BufferedReader reader = new BufferedReader(fr);
						try {
							location = reader.readLine();
							// A line such as /opt/iw passes because it contains the separator,
							// while a bare name such as iw, an empty line or an empty file is
							// treated as corrupt.
							if(location == null || location.length() == 0 ||
									location.indexOf(File.separator) < 0){
								// This exception leaves the try unchanged, because the catch
								// clauses below only wrap I/O errors; the finally block still
								// closes the reader first.
								throw new InstallException( new Exception("/etc/defaultiwinstall file contains corrupted location of iwinstall directory."));
							}
							logger.info("iwinstall location ==> "+location);
						} finally {
							reader.close();
						}
					}else{
						logger.info("iwinstall location is not present");
					}
				}else if (SystemUtils.IS_OS_WINDOWS) {
					
					/**
					 * Look in the application data folder first
					 */
					  location = getIwinstallFromAppDataFolder();
					  // Only a null result triggers the registry fallback, so an empty first line
					  // from the file is returned as it is.
					  if (location == null) {
						  /**
						   * Fall back to the registry
						   */
						  location = getIwinstallFromRegistry();
					  }
				}
		} catch (FileNotFoundException fnfe) {
			// This is reached if the file disappears between the exists check and the open.
			throw new InstallException(fnfe);
		} catch (IOException ioe) {
			throw new InstallException(ioe);
		} 
		return location;
	}
	/**
	 * Get the iwinstall location from ALLUSERS/Application data folder
	 * @return
	 * @throws InstallException
	 */
	protected static String getIwinstallFromAppDataFolder() throws InstallException {
		// This guard lets the method be called on any platform; elsewhere it reports nothing found
		// instead of touching Windows paths.
		if (!SystemUtils.IS_OS_WINDOWS) {
			return null;
		}

		String iwinstallLoc = null;

		String allUsersFolder = System.getenv("ALLUSERSPROFILE");
		File appDataFolder = new File(allUsersFolder, "Application Data");
		File iwovFolder = new File(appDataFolder, "Melvaza");
		File iwinstallAppDataLoc = new File(iwovFolder,"iwinstall");
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new FileReader(iwinstallAppDataLoc));
			// Only the first line is taken, and unlike the Unix and registry paths it is not
			// checked for a separator.
			iwinstallLoc = reader.readLine();
		} catch (FileNotFoundException fnfe) {
			// A missing file is the normal case that sends getIwinstall on to the registry, so it
			// is logged at debug level and yields null.
			if (logger.isDebugEnabled()) {
				logger.debug("Couldn't find the file at : "
						+ iwinstallAppDataLoc);
			}
		} catch (IOException ioe) {
			throw new InstallException("Couldn't read the file at : "
					+ iwinstallAppDataLoc, ioe);
		} finally {
			try {
				if (reader != null) {
					reader.close();
				}
			} catch (IOException e) {
				// Ignore it, this is no sense to throw this exception.
			}
			
		}

		return iwinstallLoc;
	}
	/**
	 * Get the iwinstall location from registry
	 * @return
	 * @throws InstallException
	 */
	public static String getIwinstallFromRegistry() throws InstallException{
		if (!SystemUtils.IS_OS_WINDOWS) {
			return null;
		}
		String location = null;
		try {
		TRegKey hklm = new TRegKey( -2147483646L);
			TRegKey softwareKey = new TRegKey( hklm, "SOFTWARE");
			TRegKey melvazaKey = new TRegKey( softwareKey, "Melvaza");

			if(melvazaKey != null){
				TRegKey iwinstallKey = new TRegKey( melvazaKey, "Iwinstall");
				if(iwinstallKey != null){
					location = iwinstallKey.queryValue("Location");
						// For a null or empty value, the else branch calls recurseDeleteSubKey for
						// the Iwinstall subkey and returns that null or empty value as the result.
						if(location != null && location.length() != 0){
							if(location.indexOf(File.separator) < 0){
								throw new InstallException(
										new Exception("HKEY_LOCAL_MACHINE\\SOFTWARE\\Melvaza\\Iwinstall\\Location registry " +
												"key contains corrupted location of iwinstall directory."));
							}
						}else{
							//We can consider removing the key as the location doesn't exist
							melvazaKey.recurseDeleteSubKey("Iwinstall");
							if(logger.isDebugEnabled()){
								logger.debug("Location contains no data");
							}
						}
					}else {
						if (logger.isDebugEnabled()) {
							logger.debug("iwinstall doesn't exist");
						}
					}
				}else{
				if(logger.isDebugEnabled()){
					logger.debug("Melvaza entry is not present in registry");
				}
			}
		}catch (TRegistryException tre) {
			// Registry errors become InstallException here, but the corrupt-value InstallException
			// raised above passes through without this wrapping.
			throw new InstallException("Probelm reading registry entry",tre);
		}
		return location;
	}
}
