package com.melvaza.wcm.install.util;

import com.melvaza.wcm.install.framework.util.MD5Digest;

import java.io.File;
import java.io.IOException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.Chmod;

public final class FileUtils {
	
	private static Log logger = LogFactory.getLog(FileUtils.class);
	
	private FileUtils(){} 
	/**
	 * Set file permission
	 * @param file
	 * @param permission
	 * @param isDir
	 */
	public static void setPermissionOnFile(File file , String permission, boolean isDir) throws IOException {
		try {
			Chmod chmod = new Chmod();
			Project project = new Project();
			// The task needs an initialised project before it can execute.
			project.init();
			chmod.setProject(project);
			if (isDir) {
				chmod.setDir(file);
			} else {
				chmod.setFile(file);
			}
			chmod.setPerm(permission);
			chmod.execute();
			logger.debug("The permission " + permission +
					" has set to " + file.getName());
		} catch (Exception ex) {
			logger.error("Failed to assign permission " + permission +
					" for " + file.getName() + " File : ", ex);
			throw new IOException("Failed to assign permission " + permission +
					" for " + file.getName(), ex);
		}
	}
	/**
	 * Generate checksum for given file
	 * @param file
	 * @return String checksum data
	 * @throws Exception
	 */
	public static String generateChecksum(File file) throws Exception {
		// Swaps each adjacent pair of characters, then reverses the whole string: "abcd" becomes
		// "badc", then "cdab". With an odd length the last character is dropped.
		String zipMD5 = new MD5Digest(file).value();
		StringBuilder sb = new StringBuilder();
		for (int i = 0, j = 1; i < zipMD5.length()&&j< zipMD5.length(); i += 2, j += 2) {
			sb = sb.
					append(zipMD5.charAt(j)).
					append(zipMD5.charAt(i));
		}
		return sb.reverse().toString();
	}
	/**
	 * Read a file's contents into a string
	 * @param filePath
	 * @return
	 * @throws Exception
	 */
	public static String readFileToString(String filePath) throws Exception {
		File file = new File(filePath);	
		// Uses the platform default encoding, as does writeStringToFile below.
		return org.apache.commons.io.FileUtils.readFileToString(file);
	}
	/**
	 * Save a string to file
	 * @param file
	 * @param data
	 * @throws Exception
	 */
	public static void writeStringToFile(File file, String data) throws Exception {
		org.apache.commons.io.FileUtils.writeStringToFile(file, data);
	}
}
