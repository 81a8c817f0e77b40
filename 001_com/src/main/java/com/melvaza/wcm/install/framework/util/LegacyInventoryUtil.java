/*
 * Reads the legacy XML inventory (iwov-inventory.xml under the Iwinstall location, unless a file
 * was set) into an XmlBeans document, turns its product entries into MyComponents components, and
 * can remove one product's entries and save the document back. installedComponents always
 * re-parses first, while deleteEntry parses only when no document is held yet. The inventory file
 * and home location are static, so they are shared by all instances, and once a file is resolved
 * it is reused. TeamSite home comes from the Windows registry or /etc/defaultiwhome on Unix unless
 * setIwHome supplied it.
 */
package com.melvaza.wcm.install.framework.util;

import com.melvaza.sharedutils100.registry.TRegKey;
import com.melvaza.sharedutils100.registry.TRegistryException;
import com.melvaza.wcm.install.api.Localizer;
import com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryDocument;
import com.melvaza.wcm.install.framework.inventory.legacy.ModuleType;
import com.melvaza.wcm.install.framework.inventory.legacy.ProductType;
import com.melvaza.wcm.install.framework.inventory.legacy.RelatedProductType;
import com.melvaza.wcm.install.framework.inventory.legacy.ServicePackType;
import com.melvaza.wcm.install.inventory.MyComponents;
import com.melvaza.wcm.install.util.InstallException;
import com.melvaza.wcm.install.util.Iwinstall;
import com.melvaza.wcm.install.util.LegacyLiveSiteUtil;
import com.melvaza.wcm.install.util.LegacyProductLocation;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.SystemUtils;
import org.apache.log4j.Logger;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * LegacyInventoryUtil supports teamsite or other legacy component inventory
 */

public class LegacyInventoryUtil {

	/**
	 * Used both as the component name for Search entries and as the key passed to
	 * LegacyProductLocation.
	 */
	private static final String SEARCH = "Search";
	
	/* Logger */
	private static Logger logger = Logger
	.getLogger(LegacyInventoryUtil.class);
	/* Localizer */
	private static Localizer localization = new Localizer(
			"com.melvaza.wcm.teamsite.install.resource.teamSiteInstallDisplayStrings");
	/**
	 * Stays null when no inventory file is found, and then lookups return an empty set and deletes
	 * do nothing.
	 */
	private IWOVInventoryDocument inventoryDoc = null;
	/* Inventory file location */
	private static File inventoryFile = null;
	/* IW home location */
	private static String iwHome = null;
	/**
	 * Static, so it affects every instance; once set, getInventoryFile no longer looks under the
	 * Iwinstall location.
	 */
	protected static void setInventoryFile(File file) {
		inventoryFile = file;
	}		
	/**
	 * Once set, getIwHomeLocation returns this value and skips the registry and /etc/defaultiwhome
	 * lookups.
	 */
	protected static void setIwHome(String loc) {
		iwHome = loc;
	}		
	protected IWOVInventoryDocument getDocument() {
		return inventoryDoc;
	}
	
	/**
	 * Method to get installed legacy components. It parses the file, looks for
	 * product entries.
	 * 
	 * @return set of installed legacy components
	 */
	public Set<MyComponents.Component> installedComponents() throws InstallException {

		// A new set is built on each call, so results reflect the inventory file as it is on disk
		// now.
		Set<MyComponents.Component> components = new HashSet<MyComponents.Component>();
		parseInventoryDoc();
		if(inventoryDoc != null) {
			ProductType[] products = inventoryDoc.getIWOVInventory().getProductArray();

			for (int i=0; i<products.length; i++) {
				MyComponents.Component component = MyComponents.Component.Factory.newInstance();
				try {
					// valueOf is case-sensitive and throws for any name that is not a
					// LegacyProductType constant; the catch below logs and skips that entry, so a
					// product named "Foo" adds no component.
					switch (Enum.valueOf(LegacyProductType.class, products[i].getName())) {
					// These three cases fall through to the break, so such products add nothing.
					case OpenDeploy:
						// ignore case of OpenDeploy as there is no mapping of it in I/A yet
					case CSF:						
						// ignore case of CSFactory as there is not mapping of it in I/A yet
					case WorkflowModeler:
						// ignore case of Workflow it it is not in installedAnything						
						break;
					case TeamSite: {
						// TeamSite: get home dir and set to component
						component.setName("TeamSite");
						// Within this method, a missing location makes the InstallException below
						// land in the catch at the end of the loop, so only this entry is skipped.
						String location = getIwHomeLocation();
						if(location != null && location.length() > 0) {
							component.setHome(location);
									

							//adding version support to that MyComponents can display version
							//number after product name
							component.setVersion(products[i].getVersion());
							
							//Retriving visible name 
							component.setVisibleName(products[i].getVisibleName());
							// When a service pack exists for the product, matched
							// case-insensitively by product name, its visible name replaces the
							// product's.
							ServicePackType servicePack = checkIfProductHasServicePack(products[i].getName());
							if(servicePack != null) {
								component.setVisibleName(servicePack.getVisibleName());
							}
							
							components.add(component);
						} else {
							throw new InstallException(localization.getLocalizedString("preinstall.error.NoIwHome"));
						}
						break;
					}
					// One inventory entry named LiveSite becomes LiveSiteDisplayServices when a
					// runtime home directory exists and LiveSite otherwise; deleteEntry maps the
					// first name back.
					case LiveSite: {
						LegacyLiveSiteUtil legLSUtil = new LegacyLiveSiteUtil();
						
						// condition is for LiveSite Runtime
						if(legLSUtil.runtimeHomeDirectoryExists()) {
							if (logger.isDebugEnabled())
								logger.debug("Product entry LiveSite found in the legacy inventory is for LiveSite Runtime");
							component.setName("LiveSiteDisplayServices");
						} else {
							if (logger.isDebugEnabled())
								logger.debug("Product entry LiveSite found in the legacy inventory is for SitePublisher");
							component.setName("LiveSite");
						}
						String lsInstallHome = legLSUtil.getHomeDirectory();						
						if(lsInstallHome != null && lsInstallHome.length() > 0) {
							component.setHome(lsInstallHome);							
							
							//adding version support to that MyComponents can display version
							//number after product name
							component.setVersion(products[i].getVersion());
							
							//Retriving visible name 
							component.setVisibleName(products[i].getVisibleName());
							ServicePackType servicePack = checkIfProductHasServicePack(products[i].getName());
							if(servicePack != null) {
								component.setVisibleName(servicePack.getVisibleName());
							}							
							components.add(component);
						} else {
							throw new InstallException(localization.getLocalizedString("preinstall.error.NoLsHome"));
						}
						break;
					}
					
					// Unlike TeamSite and LiveSite, a Search component is added even when no home
					// directory is found; its home is just left unset.
					case Search: {
						LegacyProductLocation legacyProductLocation = new LegacyProductLocation();
						File legacySearchLocation = legacyProductLocation.getHomeDirectory(SEARCH);					
						logger.debug(legacySearchLocation != null ? legacySearchLocation.getAbsolutePath() : null);
						component.setName(SEARCH);
						
						if(legacySearchLocation != null && legacySearchLocation.getAbsolutePath().length() > 0) {
							component.setHome(legacySearchLocation.getAbsolutePath());				
						}
						//adding version support to that MyComponents can display version
						//number after product name
						component.setVersion(products[i].getVersion());
						
						//Retriving visible name 
						component.setVisibleName(products[i].getVisibleName());
						ServicePackType servicePack = checkIfProductHasServicePack(products[i].getName());
						if(servicePack != null) {
							component.setVisibleName(servicePack.getVisibleName());
						}							
						components.add(component);
						break;
					}
					
					// Every LegacyProductType constant has a case above, so this branch is not
					// reached.
					default:
						if (logger.isDebugEnabled())
							logger.debug("It should never happen " + products[i].getName());
					}
				} catch (Exception e) {
					 // Failures for one product are logged at debug level only and the loop goes
					 // on with the next product.
					 if (logger.isDebugEnabled())
						logger.debug("Unable to process legacy component: "+products[i].getName()+" , ignored. "+e.getMessage());
				}
			}
		}
		return components;
	}	
	
		
	/**
	 * Returns the static iwHome when set; otherwise reads the iw-home registry value under
	 * SOFTWARE\Melvaza\TeamSite on Windows, or the first line of /etc/defaultiwhome on Unix, and
	 * returns null on other systems, when nothing is found or when the lookup fails. The result is
	 * not cached.
	 */
	protected String getIwHomeLocation() {
		
		if(iwHome != null)
			return iwHome;
		
		String location = null;
		try {
			if (SystemUtils.IS_OS_WINDOWS) {
				// HKEY_LOCAL_MACHINE
				TRegKey hklm = new TRegKey(-2147483646L);				
				TRegKey softwareKey = new TRegKey(hklm, "SOFTWARE");
				
				TRegKey melvazaKey = new TRegKey(softwareKey, "Melvaza");				
				if (melvazaKey != null) {
					TRegKey teamSiteKey = new TRegKey(melvazaKey, "TeamSite");				
					
					if (teamSiteKey != null) {
						location=teamSiteKey.queryValue("iw-home");
					} else {
						logger.error("TeamSite location doesn't exist");
					}
				} else {
					logger.error("Melvaza entry is not present in registry");
				}
			} else if (SystemUtils.IS_OS_UNIX) {
		        File f = new File("/etc/defaultiwhome");
		        if (f.exists() && f.isFile())  {
		        	// The reader is closed by try-with-resources; only the first line is read, as
		        	// is, without trimming.
		        	try (BufferedReader reader = new BufferedReader(new FileReader(f))) {
		        		location = reader.readLine();
		        	}
		        	if (location != null){
		        		if (logger.isDebugEnabled())
		        			logger.debug("iwhome location ==> "+location);
		        	}
		        } else {
		        	logger.error ("iwhome location is not present");
		        }
			}
		} catch (IOException ioe) {
			logger.warn("Unable to get iwhome location " , ioe);
		} catch (TRegistryException tre) {
			logger.warn("Unable to get iwhome location " , tre);
		}
		
		return location;
	}
	
	/**
	 * Removes the product's modules, its service pack and its product entry, then writes the
	 * document back to the inventory file. The arrays are read before any removal, and each helper
	 * removes from a different list, so their indexes stay valid.
	 */
	public void deleteEntry(String productName) throws InstallException {

		if("LiveSiteDisplayServices".equals(productName))
			productName = "LiveSite";
		
		// An instance that already ran installedComponents reuses that parsed document instead of
		// reading the file again.
		if(inventoryDoc == null)
			parseInventoryDoc();
		
		if(inventoryDoc != null) {
			ModuleType[] moduleTypes = inventoryDoc.getIWOVInventory().getModuleArray();
			ProductType[] productTypes = inventoryDoc.getIWOVInventory().getProductArray();
			ServicePackType[] servicePacks = inventoryDoc.getIWOVInventory().getServicePackArray();

			if(moduleTypes != null)
				deleteModulesOfProduct(productName, moduleTypes);

			if(servicePacks != null)
				deleteServicePackEntry(productName, servicePacks);			

			if(productTypes != null)
				deleteProductEntry(productName, productTypes);

			// The file is rewritten even when no entry matched.
			printInventoryFile();
		}
	}
	
	/**
	 * Only the first product whose name matches, ignoring case, is removed.
	 */
	private void deleteProductEntry(String productName, ProductType[] productTypes) {

		for(int i=0; i < productTypes.length; i++) {
			if((productTypes[i].getName()).equalsIgnoreCase(productName)) {
				inventoryDoc.getIWOVInventory().removeProduct(i);
				break;
			}
		}
	}
	/**
	 * Only the first service pack whose product name matches, ignoring case, is removed.
	 */
	private void deleteServicePackEntry(String productName, ServicePackType[] servicePacks) {

		for(int i=0; i < servicePacks.length; i++) {
			if((servicePacks[i].getProductName()).equalsIgnoreCase(productName)) {
				inventoryDoc.getIWOVInventory().removeServicePack(i);
				break;
			}
		}
	}
	/**
	 * Every module whose related product name matches, ignoring case, is removed.
	 */
	private void deleteModulesOfProduct(String productName, ModuleType[] moduleTypes) {

		List<Integer> modulesToBeDeletedIndexes = new ArrayList<Integer>();
		for(int i=0; i < moduleTypes.length; i++){
			RelatedProductType relatedProductType = moduleTypes[i].getRelatedProduct();
			if((relatedProductType.getName()).equalsIgnoreCase(productName)) {
				modulesToBeDeletedIndexes.add(i);
			}
		}

		/* As we have to start deletion from last to first */
		for(int i = modulesToBeDeletedIndexes.size()-1; i>=0; i--) {
			inventoryDoc.getIWOVInventory().removeModule(modulesToBeDeletedIndexes.get(i));
		}
	}
	
	
	/**
	 * Returns the first service pack whose product name matches ignoring case, or null when none
	 * does.
	 */
	private ServicePackType checkIfProductHasServicePack(String productName) {
		ServicePackType servicePack = null;
		ServicePackType[] servicePacks = inventoryDoc.getIWOVInventory().getServicePackArray();
		for(int i = 0; i < servicePacks.length; i++) {
			if((servicePacks[i].getProductName()).equalsIgnoreCase(productName)) {
				return servicePacks[i];				
			}
		}
		return servicePack;
	}
	
	/**
	 * Overwrites the inventory file with a pretty-printed copy of the in-memory document; save
	 * failures become InstallException.
	 */
	private synchronized void printInventoryFile() throws InstallException{

		try {
			XmlOptions options = new XmlOptions();
			options.setSavePrettyPrint();

			if(inventoryDoc != null) {
				if(logger.isDebugEnabled()) {
					logger.debug("Print Inventory file: "+ inventoryFile.getAbsolutePath());
				}
				inventoryDoc.save(inventoryFile, options);
			}
		} catch (IOException ioe) {
			throw new InstallException(ioe);
		}
	}
	
	/**
	 * Stores the resolved file in the static field, so later calls in any instance reuse it; when
	 * no file is found the document field keeps its previous value.
	 */
	private void parseInventoryDoc() throws InstallException {

		try {			
			inventoryFile = getInventoryFile();
			if(inventoryFile != null) {
				inventoryDoc = IWOVInventoryDocument.Factory.parse(inventoryFile);
			}
		} catch (XmlException xe) {
			throw new InstallException(xe);
		} catch (IOException ie) {
			throw new InstallException(ie);
		}
	}
	
	private static final String IWOV_LEGACY_UNIFIED_INSTALL_INVENTORY_FILE = "iwov-inventory.xml";
	/**
	 * @return <code>inventoryFile</code> file
	 */
	private File getInventoryFile() throws InstallException {

		if(inventoryFile != null) {
			return inventoryFile;
		} else {
			if(Iwinstall.getIwinstall() != null) {
				File file = new File (Iwinstall.getIwinstall()+File.separator+IWOV_LEGACY_UNIFIED_INSTALL_INVENTORY_FILE);

				if(file.exists()) {
					return file;
				} else {
					return null;
				}
			} else {
				return null;
			}
		}
	}
	/**
	 * Rescans with a fresh instance and returns the first component whose name matches ignoring
	 * case, or null; with a HashSet the iteration order is unspecified.
	 */
	public MyComponents.Component getLegacyComponent(String productName) throws InstallException{
		
		LegacyInventoryUtil legacyInventoryUtils = new LegacyInventoryUtil();
		Set<MyComponents.Component> legacyComponents= legacyInventoryUtils.installedComponents();
		Iterator<MyComponents.Component> legacyComponentIterator = legacyComponents.iterator();
		
		while(legacyComponentIterator.hasNext()){
			MyComponents.Component legacyComponent = legacyComponentIterator.next();
			
			if(legacyComponent.getName().equalsIgnoreCase(productName))
				return legacyComponent;
		}
		
		return null;
	}
}
