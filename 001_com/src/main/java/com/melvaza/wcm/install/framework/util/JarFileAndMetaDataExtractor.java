package com.melvaza.wcm.install.framework.util;

import com.melvaza.wcm.install.api.Localizer;
import com.melvaza.wcm.install.framework.metadata.Component;
import com.melvaza.wcm.install.util.InstallException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.apache.log4j.Logger;

/**
 * Utility class to extract the jar files of all components of a package
 * into a temporary directory and load them.
 */
public class JarFileAndMetaDataExtractor {

	/* Instance Variable */
	private TempDir tempDir = null;

	/* Constants */
	private final static int BUFFER_SIZE = 4096;

	/* HashMap to hold the jar file list for each component */
	private HashMap<String, ArrayList<String>> jarFileListMap = new HashMap<String, ArrayList<String>>();

	/* Logger */
	private static Logger logger = Logger
			.getLogger(JarFileAndMetaDataExtractor.class);

	/* Localization */
	private static Localizer localizer = new Localizer();

	/* Instance Variable */
	private IWPackage iwpkg = null;

	/**
	 * Leaves iwpkg and tempDir null. Only deleteTempDir can be used on an instance built this way.
	 */
	public JarFileAndMetaDataExtractor() {
	}

	public JarFileAndMetaDataExtractor(IWPackage pkg) throws InstallException {
		if (pkg == null) {
			throw new IllegalArgumentException("Package must not be null");
		}
		logger.debug("Package: " + pkg.getPackageLocation());

		iwpkg = pkg;

		// Each instance gets its own temp directory. Jars are written under it as <top
		// folder>/<jar name>, and loadAllJarsOfComponent resolves them with the same layout.
		tempDir = new TempDir();
		logger.debug("temp dir: " + tempDir.getTempDirectory().getAbsolutePath());
	}

	/**
	 * Extract jar file from the IWPackage and store them in a location on the disk
	 * 
	 * @throws {@link InstallException}
	 */
	public boolean extractJarFiles() throws InstallException {
		logger.debug("entry extractJarFile");

		InputStream entryInputStream = null;
		OutputStream entryOutputStream = null;

		/* Top folder name of the current component */
		String topFolderName = null;

		try {

			/*
			 * Retrieve component names from IWPackage. For each component get all jar files
			 */
			Iterator<String> iter = iwpkg.getComponentNames().iterator();
			while (iter.hasNext()) {
				String jarFileListString = null;

				/* get component metadata */
				String componentName = iter.next();
				Component componentMetadata = iwpkg.getComponentMetadata(componentName);
				topFolderName = iwpkg.getTopFolderNameOfComponent(componentName);

				/*
				 * Retrive the jar file list for this component and store them in the local
				 * jarFileListMap
				 */
				if (componentMetadata.getJarFileList() != null) {
					jarFileListString = componentMetadata.getJarFileList().getFileList();

					/*
					 * Get the string of file names separated by comma and parse it to get each file
					 * name
					 */
					ArrayList<String> jarFileList = getJarFileList(jarFileListString);
					// Loading reads this map, so extraction must run first. A component without a
					// jar list gets no entry, and loading it adds nothing but still returns true.
					jarFileListMap.put(componentName, jarFileList);

					File outputFile = null;

					/* Now read the jar file and write out */
					for (int i = 0; i < jarFileList.size(); ++i) {
						String jarFileName = jarFileList.get(i);

						/* Open input stream to a jar file in package */
						entryInputStream = iwpkg.getFile(topFolderName + "/" + jarFileName);
						if (entryInputStream == null) {
							throw new InstallException(
									"cannot find jar file [" + jarFileName + "] for component [" + componentName + "]");
						}

						/* Open output stream to write jar file */
						outputFile = new File(tempDir.getTempDirectory(), topFolderName + "/" + jarFileName);
						logger.debug("Extracting :" + jarFileName + " to " + outputFile);
						// Jar names may contain subfolders, so the whole parent chain is created.
						outputFile.getParentFile().mkdirs();

						entryOutputStream = new FileOutputStream(outputFile);
						byte[] jarFileArray = new byte[BUFFER_SIZE];
						int jarFileLength = 0;

						/* process jar file */
						while ((jarFileLength = entryInputStream.read(jarFileArray)) != -1) {
							entryOutputStream.write(jarFileArray, 0, jarFileLength);
						}

						/* Close the streams of this jar before the next one is opened */
						entryInputStream.close();
						entryInputStream = null;
						entryOutputStream.close();
						entryOutputStream = null;
					}

				}

			}

		} catch (IOException e) {
			// Any IOException while copying is reported as lack of disk space in the system temp
			// directory. Partial output is deleted before the exception is rethrown.
			String notEnoughDiskSpaceMessage = getNotEnoughDiskSpaceMessage(TempDir.getSystemTempDirPath());
			try {
				if (entryOutputStream != null) {
					entryOutputStream.close();
					entryOutputStream = null;
				}
			} catch (IOException ex) {
				logger.warn("Exception closing entry output stream", ex);
			}
			tempDir.delete();
			throw new InstallException(notEnoughDiskSpaceMessage, e);

		} finally {
			try {
				if (entryInputStream != null)
					entryInputStream.close();
			} catch (IOException ex) {
				logger.warn("Exception closing entry input stream", ex);
			}
			try {
				if (entryOutputStream != null)
					entryOutputStream.close();
			} catch (IOException ex) {
				logger.warn("Exception closing entry output stream", ex);
			}

			/* Close IW Package */
			iwpkg.close();
		}
		logger.debug("exit extractJarFile");

		return true;
	}

	private String getNotEnoughDiskSpaceMessage(String pathToSystemTemp) {
		Object arguments[] = { pathToSystemTemp };

		String message = localizer.getLocalizedString("preinstall.notenoughdiskspace.error.message", arguments);
		return message;
	}

	/**
	 * Parse the listString that is comma seperated and return each file name
	 * 
	 * @param listString Comma separated list of jar files for a given component
	 *                   Ascii string
	 * @return list File Name
	 */
	public static ArrayList<String> getJarFileList(String listString) {
		// Splits on commas and trims each entry. A null input gives an empty list, and "" gives
		// [""]. Example: " a.jar, b.jar ," gives ["a.jar", "b.jar", ""].
		ArrayList<String> jarFileList = new ArrayList<String>(10);

		/* Parse the string */
		int index;
		boolean keepGoing = true;
		int beginIndex = 0;

		if (listString != null) {
			while (keepGoing) {
				index = listString.indexOf(',', beginIndex);
				if (index == -1) {
					keepGoing = false;
					continue;
				}
				String jarFilePath = listString.substring(beginIndex, index);
				index++;
				beginIndex = index;
				jarFileList.add(jarFilePath.trim());
			}
			jarFileList.add(listString.substring(beginIndex).trim());
		}
		return jarFileList;
	}

	/**
	 * This method is used to load the extracted jar files of all components
	 * of the IWPackage into the JVM.
	 * 
	 * @return true if there are components and all their jars were loaded
	 * @throws InstallException
	 */
	public boolean loadAllJarsOfAllComponents() throws InstallException {

		boolean keepLoading = true;
		Collection<String> componentNameList = iwpkg.getComponentNames();
		// A package with no components reports false even though nothing failed.
		boolean extractionSuccessful = !componentNameList.isEmpty();

		if (extractionSuccessful) {
			String componentName;
			Iterator<String> iter = componentNameList.iterator();

			// Stops at the first component that returns false. A jar that fails to load throws
			// instead, so false only comes from a missing top folder.
			while (iter.hasNext() && keepLoading) {
				componentName = iter.next();
				keepLoading = loadAllJarsOfComponent(componentName);
			}
		}
		return (extractionSuccessful && keepLoading);
	}

	/**
	 * This method is used to load the extracted jar files of one component
	 * into the JVM.
	 * @param componentName name of the component
	 * @return false if the component has no top folder, true otherwise
	 * @throws {@link InstallException}
	 */
	private boolean loadAllJarsOfComponent(String componentName) throws InstallException {
		
		// Every JarFileLoader adds to one shared static class loader, so jars from all components
		// accumulate in the same loader.
		JarFileLoader loader = new JarFileLoader();
		ArrayList<String> jarFileList = jarFileListMap.get(componentName);
		if (jarFileList != null) {
			String topFolderName = iwpkg.getTopFolderNameOfComponent(componentName);
			// Returning false here stops loading for the remaining components.
			if (topFolderName == null) {
				return false;
			}
			
			File topFolderPath = new File (tempDir.getTempDirectory(), topFolderName);
			
			for (int i = 0; i < jarFileList.size(); ++i) {
				String jarFileName = jarFileList.get(i);
				File jarFilePath = new File(topFolderPath, jarFileName);
				boolean successful = loader.loadJar(jarFilePath.getAbsolutePath());
				if (!successful) {
					// Throw an error and not proceed further 
					Object arguments[] = { jarFilePath.getAbsolutePath() };
					String errorMessage = localizer.getLocalizedString("preinstall.error.FailedToLoadJars", arguments);
					throw new InstallException(errorMessage);
				}
			}
		}
		return true;
	}
	
	/**
	 * Method to call at the end of operation which does the following:
	 * 
	 * 1. Delete Temp Dir
	 */
	public void deleteTempDir(){
		
		if (tempDir != null) {
			tempDir.delete();
		}
	}
}
