/*
 * Reads the installed-component inventory once, in the constructor, and keeps a cache for each
 * component. Each entry holds the component's inventory record and the last folder name of its
 * home directory. Where the home holds a metadata file, it also holds the parsed metadata and the
 * jar list. Depending on the installer operation, the component's jars are copied into a temp
 * directory owned by this instance and passed to a jar loader from there. The getters only read
 * these caches, so inventory changes after construction are not seen. If the inventory cannot be
 * parsed, every cache stays empty.
 */
package com.melvaza.wcm.install.framework;

import com.melvaza.wcm.install.api.Localizer;
import com.melvaza.wcm.install.framework.metadata.Component;
import com.melvaza.wcm.install.framework.metadata.MetadataConfiguration;
import com.melvaza.wcm.install.framework.util.InventoryUtil;
import com.melvaza.wcm.install.framework.util.JarFileAndMetaDataExtractor;
import com.melvaza.wcm.install.framework.util.JarFileLoader;
import com.melvaza.wcm.install.framework.util.MetaDataUtil;
import com.melvaza.wcm.install.framework.util.TempDir;
import com.melvaza.wcm.install.inventory.MyComponents;
import com.melvaza.wcm.install.util.InstallException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.io.FileUtils;
import org.apache.log4j.Logger;

//
// This implementation will assume that the inventory.xml is up-to-date
//

public class InstalledComponentDataProcessor implements ComponentDataProcessor {

	private static Localizer localizer = new Localizer();

	/**
	 * Appended to a component's home; a unix home of /opt/app/comp gives
	 * /opt/app/comp/install/metadata.xml.
	 */
	private static final String META_DATA_PATH = File.separator + "install"
			+ File.separator + "metadata.xml";

	/**
	 * Names are kept in inventory order so getComponentNames can list them; a name that appears
	 * twice is listed twice, while each map keeps the later entry.
	 */
	private ArrayList<String> componentNameList = new ArrayList<String>(20);
	private HashMap<String, String> topFolderNameMap = new HashMap<String, String>(
			20);
	private HashMap<String, Component> componentMetadataMap = new HashMap<String, Component>(
			20);
	private HashMap<String, MyComponents.Component> inventoryComponentMap = new HashMap<String, MyComponents.Component>(
			20);
	/**
	 * Filled only for components whose metadata file exists; getJarFileListOfComponent turns a
	 * missing entry into an empty list.
	 */
	private HashMap<String, ArrayList<String>> jarFileListMap = new HashMap<String, ArrayList<String>>(
			20);

	/**
	 * One temp directory per processor; every loaded jar of every component is copied into it
	 * under its listed file name.
	 */
	private TempDir tempDir = new TempDir();
	private static Logger logger = Logger
			.getLogger(InstalledComponentDataProcessor.class);

	private InstallerOperation installationType;

	public InstalledComponentDataProcessor(
			InstallerOperation installerOperation) throws InstallException {
		// The operation must be set before processing starts, because processInstalledComponents
		// reads it to decide whether jars get loaded.
		this.installationType = installerOperation;
		processInstalledComponents();
	}

	private void processInstalledComponents() throws InstallException {

		InventoryUtil inventoryUtil = new InventoryUtil();

		// A false result leaves all caches empty, so the getters return null or empty results
		// rather than failing.
		if (inventoryUtil.parseInventoryDoc()) {
			Set<MyComponents.Component> inventoryComponentList = inventoryUtil
					.getInstalledComponents();

			Iterator<MyComponents.Component> iter = inventoryComponentList.iterator();
			while (iter.hasNext()) {
				String jarFileListString = null;
				MyComponents.Component inventoryComponent = iter.next();
				String componentName = inventoryComponent.getName();
				String componentHomeDir = inventoryComponent.getHome();

				// build up a path of metadata.xml
				String metaDataPath = componentHomeDir + META_DATA_PATH;

				// The top folder is the text after the last separator of the home, so
				// /opt/app/comp gives comp.
				int index = componentHomeDir.lastIndexOf(File.separator);
				String topFolderName = componentHomeDir.substring(index + 1);

				if (logger.isDebugEnabled()) {
					logger.debug("component name: " + componentName);
					logger.debug("install home: " + componentHomeDir);
					logger.debug("meta data path: " + metaDataPath);
					logger.debug("top folder name: " + topFolderName);
					logger.debug("status: " + inventoryComponent.getStatus());
				}
				// Name, top folder and inventory entry are recorded for every inventory component,
				// even when it has no metadata file.
				componentNameList.add(componentName);
				topFolderNameMap.put(componentName, topFolderName);
				inventoryComponentMap.put(componentName, inventoryComponent);

				File metaDataFile = new File(metaDataPath);
				if (metaDataFile != null && metaDataFile.exists()) {

					MetadataConfiguration metaConfig = MetaDataUtil
							.getMetadataConfiguration(metaDataFile);
					Component componentMetaConfig = metaConfig.getComponent();
					// With no jar list element, jarFileListString stays null and is passed to the
					// extractor as it is.
					if (metaConfig.getComponent().getJarFileList() != null) {
						jarFileListString = metaConfig.getComponent()
								.getJarFileList().getFileList();
					}
					ArrayList<String> jarFileList = JarFileAndMetaDataExtractor
							.getJarFileList(jarFileListString);
					componentMetadataMap
							.put(componentName, componentMetaConfig);
					jarFileListMap.put(componentName, jarFileList);

					if (logger.isDebugEnabled()) {
						logger.debug("jar file list string: "
								+ jarFileListString);
					}

					// load the jar files on uninstall, or on install when the
					// component is already installed or pending reboot
					if (installationType.equals(InstallerOperation.UNINSTALL)
							|| (installationType
									.equals(InstallerOperation.INSTALL) && (inventoryComponent
									.getStatus()
									.equals(MyComponents.Component.Status.PENDINGREBOOT) || inventoryComponent
									.getStatus()
									.equals(MyComponents.Component.Status.INSTALLED)))) {
						{
						    // loadAllJarsOfComponent throws on the first jar that fails to load,
						    // so processing of the remaining inventory components stops there.
						    boolean loadingSuccessful = loadAllJarsOfComponent(
							    componentHomeDir, jarFileList);
						    if (!loadingSuccessful) {
							throw new InstallException(
								"fail to load jar files. processing of installed component is not successful.");
						    }
						}
					} else {
					    // On install, components in any other status still keep their metadata and
					    // jar list in the caches; only the loading is skipped.
					    logger.debug("skipping load jar files because of install operation: "
						    + installationType
						    + " inventory component status: "
						    + inventoryComponent.getStatus());			    
					}
				}
			}
		}
	}

	/**
	 * Each jar is copied into the temp directory and loaded from the copy. A failed copy is only
	 * logged, and the load is still attempted on the temp path. A failed load throws a message
	 * that names the original jar path.
	 */
	private boolean loadAllJarsOfComponent(String installHome,
			ArrayList<String> jarFileList) throws InstallException {

		String jarFilePath = null;

		JarFileLoader loader = new JarFileLoader();

		// Jars are loaded in list order; a failure ends the loop and leaves the earlier jars
		// already loaded.
		for (int i = 0; i < jarFileList.size(); i++) {
			String jarFileName = jarFileList.get(i);
			jarFilePath = installHome + File.separator + jarFileName;

			File jarfile = new File(jarFilePath);
			File tmpdirjar = new File(tempDir.getTempDirectory(), jarFileName);

			try {
				FileUtils.copyFile(jarfile, tmpdirjar);
			} catch (IOException e) {
				logger.error("Couldn't copy the jar file : " + jarFilePath
						+ " to temp directory");
			}

			boolean successful = loader.loadJar(tmpdirjar.getAbsolutePath());

			if (!successful) {
				Object arguments[] = { jarFilePath };
				String errorMessage = localizer.getLocalizedString("preinstall.error.FailedToLoadJars", arguments);
				throw new InstallException(errorMessage);
			}
		}

		// Reached only after every jar has loaded, so callers see either true or an exception.
		return true;
	}

	// gives access to the data from inventory.xml
	public MyComponents.Component getInventoryComponent(String componentName) {
		// Null for a name that is not in the inventory.
		return inventoryComponentMap.get(componentName);
	}

	@Override
	public Component getComponentMetadata(String componentName) {
		// Null when the name is unknown or the component's home had no metadata file.
		return componentMetadataMap.get(componentName);
	}

	@Override
	public Collection<String> getComponentNames() {
		return Collections.unmodifiableCollection(componentNameList);
	}

	public List<String> getJarFileListOfComponent(String componentName) {
		// A component with no metadata file has no jar list, so an empty list is returned.
		ArrayList<String> jarFileList = jarFileListMap.get(componentName);
		if (jarFileList == null) {
			return Collections.emptyList();
		}
		return Collections.unmodifiableList(jarFileList);
	}

	@Override
	public String getTopFolderNameOfComponent(String componentName) {
		return topFolderNameMap.get(componentName);
	}

	@Override
	public ArrayList<File> getDeletionFileList(String componentName) {
		// Installed components carry no deletion list, so callers must not ask this processor for
		// one.
		throw new UnsupportedOperationException(
				"Deletion file list is only relevant for delta components");
	}
}
