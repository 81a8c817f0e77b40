/*
 * Finds the ls-home directory path: on Unix from the first line of /etc/defaultiwlshome, and on
 * Windows from the ls-home value of a registry subkey. runtimeHomeDirectoryExists builds on that
 * result to check for a runtime entry beneath it. A missing source gives null. A value without a
 * path separator raises InstallException, as do I/O and registry errors.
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
 * Utility class to read the legacy LiveSites information
 */
public class LegacyLiveSiteUtil {
	private static Logger logger = Logger.getLogger(LegacyLiveSiteUtil.class);
	/**
	 * Get the lshome directory;
	 * @return location
	 * @throws com.melvaza.wcm.install.util.InstallException
	 */
	public String getHomeDirectory() throws InstallException {
		String lshome = null;
		try {
			if(SystemUtils.IS_OS_UNIX){
				File f = new File("/etc/defaultiwlshome");
				if(f.exists() && f.isFile()){
					FileReader fr = new FileReader(f);
					BufferedReader reader = new BufferedReader(fr);
					try {
						lshome = reader.readLine();
					} finally {
						reader.close();
					}
					// The reader is already closed here, so this check runs after the file is
					// released; a line like /opt/ls passes, while ls or an empty line is rejected.
					if(lshome == null || lshome.length() == 0 ||
							lshome.indexOf(File.separator) < 0){
						throw new InstallException( new Exception("/etc/defaultiwlshome file contains corrupted location of lshome directory."));
					}
					if(logger.isDebugEnabled()){
						logger.debug("lshome ==> "+lshome);
					}
				}else{
					if(logger.isDebugEnabled()){
						logger.debug("lshome is not present");
					}
				}
			}else if (SystemUtils.IS_OS_WINDOWS) {
				TRegKey hklm = new TRegKey( -2147483646L);
				TRegKey softwareKey = new TRegKey( hklm, "SOFTWARE");
				TRegKey melvazaKey = new TRegKey( softwareKey, "Melvaza");

				if(melvazaKey != null){
					TRegKey liveSiteKey = new TRegKey( melvazaKey, "LiveSite");
					if(liveSiteKey != null){
						lshome = liveSiteKey.queryValue("ls-home");
						if(logger.isDebugEnabled()){
							logger.debug("lshome ==> "+lshome);
						}
						// Unlike the Unix branch, an empty or null value is not an error here: the
						// subkey is passed to recurseDeleteSubKey, a warning is logged and the
						// empty value is returned.
						if(lshome != null && lshome.length() != 0){
							if(lshome.indexOf(File.separator) < 0){
								throw new InstallException(
										new Exception("HKEY_LOCAL_MACHINE\\SOFTWARE\\Melvaza\\LiveSite\\ls-home registry " +
												"key contains corrupted value of ls-home directory."));
							}
						}else{
							//We can consider removing the key as ls-home doesn't exist
							melvazaKey.recurseDeleteSubKey("LiveSite");
							logger.warn("ls-home contains no data");
						}
					}else {
						if (logger.isDebugEnabled()) {
							logger.debug("Registry entry LiveSite doesn't exist");
						}
					}
				}else{
					if(logger.isDebugEnabled()){
						logger.debug("Melvaza entry is not present in registry");
					}
				}
			}
		}catch (FileNotFoundException fnfe) {
			throw new InstallException(fnfe);
		} catch (IOException ioe) {
			throw new InstallException(ioe);
		} catch (TRegistryException tge) {
			throw new InstallException(tge);
		}
		return lshome;
	}
	public boolean runtimeHomeDirectoryExists() throws InstallException{
		String lsHome = getHomeDirectory();
		// Without an ls-home there is nothing to check, so absence is reported as false rather
		// than as an exception; errors from getHomeDirectory still propagate.
		if (lsHome == null) {
			return false;
		}
		// For an ls-home of /opt/ls this tests /opt/ls/runtime, and only existence is checked,
		// whether the entry is a file or a directory.
		File runtimeDir = new File(lsHome,"runtime");
		return runtimeDir.exists();
	}
}
