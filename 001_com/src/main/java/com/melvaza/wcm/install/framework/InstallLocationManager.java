package com.melvaza.wcm.install.framework;

import com.melvaza.wcm.install.api.ComponentOperation;
import com.melvaza.wcm.install.framework.ia.Driver;
import com.melvaza.wcm.install.framework.util.CheckDiskSpace;
import com.melvaza.wcm.install.framework.util.InventoryUtil;
import com.melvaza.wcm.install.framework.util.LegacyInventoryUtil;
import com.melvaza.wcm.install.inventory.MyComponents;
import com.melvaza.wcm.install.util.InstallException;

import java.io.File;
import java.math.BigInteger;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.SystemUtils;
import org.apache.log4j.Logger;

/**
 * Works out the directory each selected component installs into and groups components by
 * directory, so disk space can be checked per directory.
 */
public class InstallLocationManager {
	private Set<File> installationDirectories = new HashSet<File>();
	private Map<File, Set<PreInstallComponent>> installedComponentsRegistry = new HashMap<File, Set<PreInstallComponent>>();
	private Map<String, File> installLocationRegistry = new HashMap<String, File>();
	private File installTargetDir = null;
	private ComponentSelectionManager csm = null;
	private InstallerOperation installType = null;
	private static Logger logger = Logger.getLogger(InstallLocationManager.class);

	public InstallLocationManager(ComponentSelectionManager csm,
			InstallerOperation installType) {
		this.csm = csm;
		this.installType = installType;
	}

	public void setInstallTargetDirectory(File targetDir) {
		this.installTargetDir = targetDir;
	}

	public Set<File> getInstallationDirectories() {
		return Collections.unmodifiableSet(installationDirectories);
	}

	/**
	 * Returns null, not an empty set, when no component has been registered for dir, so callers
	 * must check for null.
	 */
	public Set<PreInstallComponent> componentsInstallingInto(File dir) {
		Set<PreInstallComponent> returnSet = installedComponentsRegistry
				.get(dir);
		if (returnSet == null)
			return returnSet;
		return Collections.unmodifiableSet(returnSet);
	}

	/**
	 * Components whose requirement is null are skipped, so an empty set yields zero. Example:
	 * requirements 100, null and 250 give 350.
	 */
	public BigInteger getRequiredDiskSpace(Set<PreInstallComponent> components) {
		BigInteger requiredSpace = BigInteger.ZERO;
		Iterator<PreInstallComponent> iter = components.iterator();
		while (iter.hasNext()) {
			PreInstallComponent component = iter.next();
			BigInteger i = component.getDiskSpaceRequirement();
			if (i == null)
				continue;
			requiredSpace = requiredSpace.add(i);
		}
		return requiredSpace;
	}

	public long getAvailableDiskSpace(File dir) throws InstallException {
		long availableSpace = CheckDiskSpace.getAvailableSpaceMB(dir);
		return availableSpace;
	}

	File installationDirectoryFor(PreInstallComponent component)
			throws InstallException {
		return installationDirectoryFor(component, false);
	}

	/**
	 * look up the directory where a given component is installing
	 * 
	 * @param component
	 *            the component to look up
	 * @param lookupOnly
	 *            means look up the data when the UI is generating information
	 *            that's displayed to the user; it's not time to actually
	 *            populate other data structures
	 */
	private File installationDirectoryFor(PreInstallComponent component,
			boolean lookupOnly) throws InstallException {
		// A component being freshly installed in an install run always goes to the chosen target
		// directory; the inventory is not read and nothing is registered.
		if (installType.equals(InstallerOperation.INSTALL)
				&& (component.getOperation() == ComponentOperation.INSTALL)) {
			if (installTargetDir != null)
				return installTargetDir;
			else if (lookupOnly) {
				return null;
			} else {
				throw new InstallException(
						"installation type is install, but no installation target directory is specified");
			}
		}
		// A hit here means an earlier non-lookup call already resolved this component, so the
		// inventory is not read again.
		File installLocation = installLocationRegistry.get(component
				.getUniqueID());
		if (installLocation != null)
			return installLocation;

		String installHomeDir = null;

		//
		// search through all the components in the inventory.
		//
		InventoryUtil inventoryUtil = new InventoryUtil();
		LegacyInventoryUtil legacyInventoryUtil = new LegacyInventoryUtil();
		Set<MyComponents.Component> installedComponentsFromNewInventory = inventoryUtil
				.getInstalledComponents();
		Set<MyComponents.Component> installedComponentsFromOldInventory = legacyInventoryUtil
				.installedComponents();

		// combine both inventory sets for looking up
		installedComponentsFromNewInventory
				.addAll(installedComponentsFromOldInventory);

		// The legacy entries were added into the set returned by InventoryUtil, so that set itself
		// now holds both inventories. Matching is by name only.
		Iterator<MyComponents.Component> iter = installedComponentsFromNewInventory
				.iterator();
		// Stops at the first name match in iteration order.
		while (installHomeDir == null && iter.hasNext()) {
			MyComponents.Component invComponent = iter.next();
			String invComponentName = invComponent.getName();
			logger.info("inventory component name is " + invComponentName);
			logger.info("component name is " + component.getName());
			if (invComponentName.equals(component.getName())) {
				// found a matching name
				installHomeDir = invComponent.getHome();// the home is essential
														// in computing the
														// install directory
				logger.info("install home is " + installHomeDir);
			}
		}

		// special case: the component is not in the inventory yet, so take
		// the install home of a selected upgrade/reinstall component that
		// depends on it

		if (installHomeDir == null)
			installHomeDir = getInstallHome4FreshInstalledComponentInUpgradeReinstall(
					component, installedComponentsFromNewInventory);

		// The default location is used only when not in lookup mode. On a platform that is neither
		// Unix nor Windows, installLocation stays null and the exception below is thrown.
		if (installHomeDir == null) {
			// no install home found, fall back to the default home location
			if (lookupOnly) {
				return null;
			} else {
				// set to a default directory
				String product = Driver.getIAVariableValue("$PRODUCT_NAME$");
				if (SystemUtils.IS_OS_UNIX) {
					installLocation = new File("/usr/" + product);
				} else if (SystemUtils.IS_OS_WINDOWS) {
					installLocation = new File("C:\\" + product);
				}
			}
		}

		if (installHomeDir == null && installLocation == null) {
			throw new InstallException("Existing component: "
					+ component.getName()
					+ " is not found from inventory file");
		}

		// the install home is the component's top folder, so the install
		// location is its parent
		if (installLocation == null)
			installLocation = new File(installHomeDir).getParentFile();

		// Lookup calls have no side effects, so the UI can query locations without registering
		// components.
		if (!lookupOnly) {
			// only populate data structures if we are doing a real install,
			// we don't want to do this when just populating the UI

			// add this to the set of directories we're installing into
			installationDirectories.add(installLocation);

			// group the components by the directory they install into
			if (installedComponentsRegistry.get(installLocation) == null) {
				// first one then add
				HashSet<PreInstallComponent> componentList = new HashSet<PreInstallComponent>();
				componentList.add(component);
				installedComponentsRegistry.put(installLocation, componentList);
			} else {
				Set<PreInstallComponent> existingList = installedComponentsRegistry
						.get(installLocation);
				existingList.add(component);
			}

			installLocationRegistry.put(component.getUniqueID(),
					installLocation);
		}

		return installLocation;

	}

	/**
	 * Follows the selected components that depend on this one. A dependent that is neither upgrade
	 * nor reinstall is followed recursively. For an upgrade or reinstall dependent, its inventory
	 * home is used, and a missing entry throws. Unselected dependents are ignored, and null is
	 * returned when none resolves.
	 */
	private String getInstallHome4FreshInstalledComponentInUpgradeReinstall(
			PreInstallComponent component,
			Set<MyComponents.Component> installedComponentsFromInventory)
			throws InstallException {
		String installHomeDir = null;
		// All dependents share this one iterator and it is never restarted, so each search carries
		// on from where the previous one stopped.
		Iterator<MyComponents.Component> iter = installedComponentsFromInventory.iterator();
		Set<PreInstallComponent> componentsThatDependUponThis = component
				.getRelationshipManager().componentsThatDependUponThis();
		Iterator<PreInstallComponent> dependsIter = componentsThatDependUponThis
				.iterator();
		boolean found = false;
		// found is set only in the upgrade/reinstall branch. A home found by recursion also
		// stops the loop, so a later dependent cannot replace it.
		while (dependsIter.hasNext() && !found && installHomeDir == null) {
			PreInstallComponent dependsComponent = dependsIter.next();
			if (dependsComponent.isSelected()) {
				if (!dependsComponent.getOperation().equals(
						ComponentOperation.UPGRADE)
						&& !dependsComponent.getOperation().equals(
								ComponentOperation.REINSTALL))
					installHomeDir = this
							.getInstallHome4FreshInstalledComponentInUpgradeReinstall(
									dependsComponent,
									installedComponentsFromInventory);
				else {
					while (iter.hasNext() && !found) {
						// search through all the components in the inventory.
						MyComponents.Component invComponent = iter.next();
						String invComponentName = invComponent.getName();
						if (invComponentName.equals(dependsComponent.getName())) {
							// found a matching name
							installHomeDir = invComponent.getHome();// the home
																	// is
																	// essential
																	// in
																	// computing
																	// the
																	// install
																	// directory
							found = true;
						}
					}
					if (installHomeDir == null) {
						throw new InstallException("Existing component : "
								+ dependsComponent.getName()
								+ " is not found from inventory file");
					}
				}
			}
		}
		return installHomeDir;
	}

	/**
	 * Only non-install runs do any work here. The three registries are cleared first, so repeated
	 * calls start afresh. Components are then resolved in the order sortSelectedComponents
	 * returns.
	 */
	public void findInstallLocationsForSelectedComponents()
			throws InstallException {
		/**
		 * do some work only when installation type is not install
		 */
		if (!installType.equals(InstallerOperation.INSTALL)) {
			installationDirectories.clear();
			installedComponentsRegistry.clear();
			installLocationRegistry.clear();
			List<PreInstallComponent> selectedComponents = csm
					.sortSelectedComponents();

			Iterator<PreInstallComponent> iter = selectedComponents.iterator();

			while (iter.hasNext()) {
				PreInstallComponent component = iter.next();
				installationDirectoryFor(component);
			}

		}

	}

	/**
	 * Checks whether c plus every component already registered for the same directory fits in the
	 * space available there. Lookup mode is used, so the check never registers c.
	 */
	boolean diskSpaceIsAvailableFor(PreInstallComponent c)
			throws InstallException {
		File destDir = installationDirectoryFor(c, true); // figure out where
															// we're putting
															// this component
		if (destDir == null)
			return true; // location not known, treat space as available
		BigInteger required;
		Set<PreInstallComponent> siblings = componentsInstallingInto(destDir);// the
																				// set
																				// of
																				// components
																				// installing
																				// into
																				// the
																				// same
																				// directory
																				// as
																				// this
																				// one
		if (siblings == null) {
			// no siblings, so figure the required disk space for this
			// component alone
			siblings = Collections.emptySet();
		}
		// componentsInstallingInto returns an unmodifiable view, so adding c to it directly would
		// throw UnsupportedOperationException.
		siblings = new HashSet<PreInstallComponent>(siblings); // don't
																// modify
																// that
																// which
																// we're
																// given
		siblings.add(c); // add ourselves to the set of components we're
							// installing into this directory
		required = getRequiredDiskSpace(siblings);
		long available = getAvailableDiskSpace(destDir);
		// The comparison is strict, so needing exactly the available amount counts as not enough.
		// Required and available are compared as plain numbers, so both must be in the same unit.
		return (required.compareTo(BigInteger.valueOf(available)) < 0);
	}
}
