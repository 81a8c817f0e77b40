/*
 * Locates the installer inventory XML file, parses it into an XMLBeans document when an instance
 * is constructed, and then answers queries about installed components from that parsed tree. The
 * file is either set in advance through setInventoryFile or found as
 * iwinstall/private/config/inventory.xml, where the iwinstall root comes from Iwinstall.
 * Construction fails with InstallerInventoryNotFoundException when no root or no file is found. It
 * fails with InstallException when the file can't be read or parsed.
 */
package com.melvaza.wcm.install.util;

import com.melvaza.wcm.install.inventory.IWOVInventoryDocument;
import com.melvaza.wcm.install.inventory.MyComponents;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import org.apache.xmlbeans.XmlException;

public class InstallerInventory {
	/**
	 * This field is static and shared by all instances: parseInventoryDoc stores the resolved file
	 * here, so after the first successful lookup every later instance reuses that path instead of
	 * searching again.
	 */
	private static File inventoryFile = null;
	private IWOVInventoryDocument inventoryDoc = null;
	public static final String IWOV_UNIFIED_INSTALL_INVENTORY_FILE = "inventory.xml";

	public InstallerInventory() throws InstallException, InstallerInventoryNotFoundException {
		parseInventoryDoc();
	}

	/**
	 * Overrides the inventory file location
	 * @param file
	 * @throws InstallException
	 */
	protected static void setInventoryFile(File file) throws InstallException{
		inventoryFile = file;
	}

	/**
	 * Returns the preset inventory file, or looks it up under iwinstall
	 * @return
	 * @throws InstallerInventoryNotFoundException
	 */
	private File getInventoryFile() throws InstallerInventoryNotFoundException{
		if(inventoryFile != null){
			return inventoryFile;
		}
		String iwinstall = null;
		try {
			iwinstall = Iwinstall.getIwinstall();
		} catch (InstallException ie) {
			// A failure inside Iwinstall is rewrapped as not-found, so callers can handle a
			// missing root and a missing file through one exception type.
			throw new InstallerInventoryNotFoundException(ie);
		}
		if (iwinstall == null) {
			throw new InstallerInventoryNotFoundException(
					"no iwinstall location found");
		}
		return getInventoryFileUnder(iwinstall);
	}
	/**
	 * 
	 * @param iwinstall
	 * @return
	 * @throws InstallerInventoryNotFoundException
	 */
	private File getInventoryFileUnder(String iwinstall)
			throws InstallerInventoryNotFoundException {
		File privateDir = new File(iwinstall,
				ComponentDirectoryStructure.PRIVATE_DIR);
		File configDir = new File(privateDir,
				ComponentDirectoryStructure.CONFIG_DIR);
		// For an iwinstall of /opt/iw, this resolves to /opt/iw/private/config/inventory.xml.
		File inventoryFile = new File(configDir,
				IWOV_UNIFIED_INSTALL_INVENTORY_FILE);

		if (inventoryFile.exists()) {
			return inventoryFile;
		} else {
			throw new InstallerInventoryNotFoundException(
					"Installer inventory file not found");
		}
	}
	/**
	 * 
	 * @return
	 * @throws InstallException
	 */
	private boolean parseInventoryDoc() throws InstallException, InstallerInventoryNotFoundException {
		boolean status = false;
		try {
			inventoryFile = getInventoryFile();
			if (inventoryFile != null) {
				// The parsed document is only read afterwards and never written back to the file.
				inventoryDoc = IWOVInventoryDocument.Factory.parse(inventoryFile);
				status = true;
			}
		} catch (XmlException e) {
			throw new InstallException(e);
		} catch (IOException ioe) {
			throw new InstallException(ioe);
		}
		return status;
	}

	public Set<InstalledComponent> getInstalledComponents() {
		Set<InstalledComponent> installComponentSet = new HashSet<InstalledComponent>();
		InstalledComponent installedComponent = null;
		if (inventoryDoc != null) {
			MyComponents.Component[] components = inventoryDoc.getIWOVInventory()
					.getComponents().getComponentArray();
			for (int i = 0; i < components.length; i++) {
				installedComponent = new InstalledComponent();
				installedComponent.setName(components[i].getName());
				installedComponent.setVersion(components[i].getVersion());
				installedComponent.setLocation(components[i].getHome());
				// Matches the text form that Date.toString produces. Month and day names are
				// parsed in English.
				DateFormat format = new SimpleDateFormat(
						"EEE MMM dd HH:mm:ss zzz yyyy", Locale.US);
				try {
					// Both dates share one try, so if the install date fails to parse, the update
					// date is not attempted either; the component is still added with its other
					// fields.
					installedComponent.setInstallDate(format.parse(components[i].getInstallDate()));
					installedComponent.setUpdateDate(format.parse(components[i].getUpdateDate()));
				} catch (ParseException e) {
					// Dates that can't be parsed are left unset.
				}
				installComponentSet.add(installedComponent);
			}
		}
		// When no document was parsed the set is empty, and callers always get a read-only view.
		return Collections.unmodifiableSet(installComponentSet);
	}

	public String getComponentHomeDirectory(String componentName) {
		if (inventoryDoc != null) {
			MyComponents.Component[] components = inventoryDoc.getIWOVInventory()
					.getComponents().getComponentArray();
			for (int i = 0; i < components.length; i++) {
				// Matching ignores case and the first match wins; a null componentName never
				// matches, so the method then returns null.
				if (components[i].getName().equalsIgnoreCase(componentName)) {
					return components[i].getHome();
				}
			}
		}
		return null;
	}
}
