package com.melvaza.wcm.install.framework;

import com.melvaza.wcm.install.api.ComponentOperation;
import com.melvaza.wcm.install.api.VersionString;
import com.melvaza.wcm.install.framework.metadata.CompatibilityCheck;
import com.melvaza.wcm.install.framework.metadata.Component;
import com.melvaza.wcm.install.framework.util.IWPackage;
import com.melvaza.wcm.install.framework.util.InventoryUtil;
import com.melvaza.wcm.install.framework.util.PatchUtil;
import com.melvaza.wcm.install.inventory.MyComponents;
import com.melvaza.wcm.install.util.InstallException;

import java.io.File;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Keeps the component description objects from the inventory, the package and remote registry
 * machines. They are indexed by object, by unique ID and by name, and this class selects and
 * orders them for the operation.
 */
public class ComponentSelectionManager {
	
	private String installDir = null;
	private IWPackage iwPackage = null;
	private InstallLocationManager installLocationManager = null;
	private static Logger logger = Logger.getLogger(ComponentSelectionManager.class) ; 
	
	private List<PreInstallComponent> sortedElements;
	
	/**
	 * Sorts lazily only on the first call. Later calls return the cached list even if the
	 * selection has changed since.
	 */
	public List<PreInstallComponent> getSortedElements() {
		if(null == sortedElements) {
			sortSelectedComponents();
		}
		return this.sortedElements ;
	}
		
	/**
	 * <p>Constructs a ComponentSelectionManager object</p>
	 * @param installation must be one of the InstallerOperation types; it should never be
	 * an install/upgrade value
	 * @param strategy indicates how the Melvaza Registry component should be handled.
	 * For install/upgrade installations, the Melvaza Registry must not be null.  For uninstall,
	 * this parameter is ignored.
	 * @param installDir specifies the path where the product is installed; this may be null; this
	 * value is used as the install target directory of the install location manager
	 */
	public ComponentSelectionManager(MelvazaRegistryStrategy strategy, InstallerOperation installation, String installDir) {
		this(strategy, installation, new IwovRegistryFacade(), installDir);
	}

	/**
	 * <p>Constructs a ComponentSelectionManager object</p>
	 * @param installation must be one of the InstallerOperation types; it should never be
	 * an install/upgrade value.
	 * @param strategy indicates how the Melvaza Registry component should be handled.
	 * For install/upgrade installations, the Melvaza Registry must not be null.  For uninstall,
	 * this parameter is ignored.
	 */
	public ComponentSelectionManager(MelvazaRegistryStrategy strategy, InstallerOperation installation) {
		this(strategy, installation, new IwovRegistryFacade(), null);
	}

	/**
	 * <p>Constructs a ComponentSelectionManager object</p>
	 * @param installation must be one of the InstallerOperation types; it should never be
	 * an install/upgrade value
	 * @param strategy indicates how the Melvaza Registry component should be handled.
	 * For install/upgrade installations, the Melvaza Registry must not be null.  For uninstall,
	 * this parameter is ignored.
	 * @param irFacade provides a convenient way for testing with mock IRFacades
	 */
	public ComponentSelectionManager(MelvazaRegistryStrategy strategy, InstallerOperation installation, IRFacade irFacade) {
		this(strategy, installation, irFacade, null);
	}

	/**
	 * <p>Constructs a ComponentSelectionManager object</p>
	 * @param installation must be one of the InstallerOperation types; it should never be
	 * an install/upgrade value
	 * @param strategy indicates how the Melvaza Registry component should be handled.
	 * For install/upgrade installations, the Melvaza Registry must not be null.  For uninstall,
	 * this parameter is ignored.
	 * @param irFacade provides a convenient way for testing with mock IRFacades
	 * @param installDir specifies the path where the product is installed; this may be null; this
	 * value is used as the install target directory of the install location manager
	 */
	public ComponentSelectionManager(MelvazaRegistryStrategy strategy, InstallerOperation installation, IRFacade irFacade, String installDir) {
		super();
		if (installation == null) {
			throw new IllegalArgumentException("installation type must not be null");
		}
		// The fields must be set before processInventoryComponents. It reads the installation
		// type, and addComponent reads the registry strategy, which it skips when null.
		this.installDir = installDir;
		setMelvazaRegistryStrategy(strategy);
		setInstallationType(installation);
		processInventoryComponents();
		// Remote registry components are looked up only for install/upgrade with DETECT_EXISTING
		// or SPECIFY_EXISTING. In all other cases nothing more is done.
		if ((installation == InstallerOperation.UNINSTALL) || 
		    ((strategy != MelvazaRegistryStrategy.DETECT_EXISTING) && 
		     (strategy != MelvazaRegistryStrategy.SPECIFY_EXISTING))) {
		}
		else {
			if (irFacade == null) {
				throw new IllegalArgumentException("IRFacade should not be null");
			} else if (irFacade.validate()) {
				processRemoteComponents(irFacade);
			}
			// The count covers local, packaged and remote CommonServices together. A missing one
			// is only logged, not thrown.
			if (getComponentsByName("CommonServices").size() < 1) {
				logger.error("IR strategy was [" + strategy + "], but no IR components were found");
			}
		}
	}
	
	/**
	 * <p>Creates objects for each component described in the local inventory information
	 * for this installation.  For upgrades, the objects will be used to figure out which
	 * components should be included in the upgrade.  For uninstalls, these objects will
	 * be used to populate the select components dialog.</p>
	 */
	private void processInventoryComponents() {
		try {
			InstalledComponentDataProcessor installedDataProcessor = new InstalledComponentDataProcessor(getInstallationType());
			Collection<String> componentNameList = installedDataProcessor.getComponentNames();
			Iterator<String> componentNameIterator = componentNameList.iterator();
			while (componentNameIterator.hasNext()) {
				String componentName = componentNameIterator.next();
				logger.debug("Component Name: " + componentName);
				MyComponents.Component component = installedDataProcessor.getInventoryComponent(componentName);
				PreInstallComponent preInstallComponent = new LocallyInstalledComponent(component);
				if (getInstallationType().equals(InstallerOperation.UNINSTALL)) {
					// The relationship manager must be set before addComponent, because sibling
					// tracking there is skipped for components whose manager is null.
					preInstallComponent.setRelationshipManager(new ComponentUninstallRelationshipManager(this, (LocallyInstalledComponent)preInstallComponent));
				} else {
					preInstallComponent.setRelationshipManager(new UnsupportedSituationComponentRelationshipManager(this, (LocallyInstalledComponent)preInstallComponent));
				}
				preInstallComponent.setComponentDataProcessor(installedDataProcessor);
				addComponent(preInstallComponent);
			}
			// legacy components are handled here
			InstalledLegacyComponentDataProcessor dataProcessor = new InstalledLegacyComponentDataProcessor();
			Collection<String> legacyComponentNameList = dataProcessor.getComponentNames();
			Iterator<String> legacyComponentNameIterator = legacyComponentNameList.iterator();
			while (legacyComponentNameIterator.hasNext()) {
				String legacyComponentName = legacyComponentNameIterator.next();
				logger.debug("Component Name: " + legacyComponentName);
				MyComponents.Component legacyComponent = dataProcessor.getInventoryComponent(legacyComponentName);
				PreInstallComponent preInstallComponent = new LocallyInstalledLegacyComponent(this,legacyComponent);
				if (getInstallationType().equals(InstallerOperation.UNINSTALL)) {
					// This cast requires LocallyInstalledLegacyComponent to be a
					// LocallyInstalledComponent.
					preInstallComponent.setRelationshipManager(new ComponentUninstallRelationshipManager(this, (LocallyInstalledComponent)preInstallComponent));
				} else {
					preInstallComponent.setRelationshipManager(new UnsupportedSituationComponentRelationshipManager(this, (LocallyInstalledComponent)preInstallComponent));
				}
				preInstallComponent.setComponentDataProcessor(dataProcessor);
				addComponent(preInstallComponent);
			}
			// Runs only after all inventory components are added, so every candidate is present
			// for the patch-directory match.
			this.selectComponentsForPatchUninstall();
		} catch (InstallException ie) {
			logger.error("Failed to process legacy components due to exception: ", ie);
		}
	}

	/**
	 * <p>Creates special component objects for components that already exist on remote
	 * machines.  This is most relevant to the Melvaza Registry components.  It is used
	 * when the Melvaza Registry strategy is DETECT_EXISTING or SPECIFY_EXISTING</p>
	 */
	private void processRemoteComponents(IRFacade irFacade) {
		try {
			if (logger.isDebugEnabled()) {
				logger.debug("about to call irFacade.retrieveInstalledComponents()");
			}
			Map<String, Map<String, String>> machineComponentVersionMap = irFacade.retrieveInstalledComponents();
			if (logger.isDebugEnabled()) {
				logger.debug("done calling irFacade.retrieveInstalledComponents()");
			}
			if (machineComponentVersionMap == null || machineComponentVersionMap.size() == 0) {
				return;
			}
			// create a RemotelyInstalledComponent instances
			Iterator<String> machineIter = machineComponentVersionMap.keySet().iterator();
			while (machineIter.hasNext()) {
				String machine = machineIter.next();
				// Entries with a null or empty machine, component name or version are skipped one
				// by one. The rest are still processed.
				if (machine == null || machine.length() == 0) {
					continue;
				}
				Map<String, String> componentVersionMap = machineComponentVersionMap.get(machine);
				if (componentVersionMap == null || componentVersionMap.size() == 0) {
					continue;
				}
				Iterator<String> componentIter = componentVersionMap.keySet().iterator();
				while (componentIter.hasNext()) {
					String componentName = componentIter.next();
					if (componentName == null || componentName.length() == 0) {
						continue;
					}
					String version = componentVersionMap.get(componentName);
					if (version == null || version.length() == 0) {
						continue;
					}
					// The instance is neither kept nor added here. Its only link is this manager,
					// passed as its first argument.
					new RemotelyInstalledComponent(this, componentName, version, machine);
				}
			}
		} catch (InstallException e) {
			logger.warn("", e);
		}
	}

	/**
	 * <p>Unzips and parses the iwuzi package file to retrieve information about what is inside.
	 * For each component, this method creates PreInstallComponent instances in the component
	 * selection manager.  For upgrades, the PreInstallComponent instances will be consulted
	 * to decide which components should be upgraded, and which should not.  For install, the
	 * PreInstallComponent instances are used to populate the select components dialog.
	 * @return true if the package file was successfully processed; this may be false if the
	 * installation type is uninstall
	 * @throws InstallException for all problems as described
	 */
	public boolean processPackage(File pkgFile) throws InstallException {
		logger.debug("enter CSM.processPackage()");
		// Returns false instead of throwing, and iwPackage stays null.
		if (getInstallationType() == InstallerOperation.UNINSTALL) {
			logger.error("cannot process packages for uninstall: " + pkgFile.toString());
			return false;
		}
		logger.debug("------------------> CSM.processPackage(). Before calling ComponentInPackagedDataProcessor()");
		iwPackage = new IWPackage(pkgFile);
		logger.debug("------------------> CSM.processPackage(). After calling ComponentInPackagedDataProcessor()");

		if (logger.isDebugEnabled()) {
			logger.debug("installation package file name: " + pkgFile.getName());
		}

		// For Patches .. check for disk space availability here
		if(new VersionString(iwPackage.getVersion()).isServicePackOrPatch()) {
			PatchUtil.checkSpaceForPatch(iwPackage);
		}

		Collection<String> componentNameList = iwPackage.getComponentNames();
		Iterator<String> iter = componentNameList.iterator();
		while (iter.hasNext()) {
			String componentName = iter.next();
			Component metaConfig = iwPackage.getComponentMetadata(componentName);
			// Like the remote case, the object is not added here explicitly. It receives this
			// manager.
			ComponentInPackage preInstallComponent = new ComponentInPackage(this, metaConfig);
			preInstallComponent.setComponentDataProcessor(iwPackage);
		}
		// Runs after every package component exists, so all upgrade candidates are considered.
		selectComponentsForPatchUpgrade();
		logger.debug("exit CSM.processPackage()");
		return true;
	}
	
	/**
	 * <p>Returns a set of PreInstallComponent objects which the wizard has marked as selected
	 * for the operation.</p>
	 * @return a set, the member objects of which are PreInstallComponent
	 */
	public Set<PreInstallComponent> selectedComponents() {
		logger.debug("*** selectedComponents");
		Collection<PreInstallComponent> allComponents = getAllComponents();
		// This is a snapshot. Later selection changes are not reflected, and callers cannot modify
		// it.
		Set<PreInstallComponent> selectedComponents = new HashSet<PreInstallComponent>(allComponents.size());
		Iterator<PreInstallComponent> iter = allComponents.iterator();
		while (iter.hasNext()) {
			PreInstallComponent c = iter.next();
			if (c.isSelected()) {
				selectedComponents.add(c);
			}
		}
		return Collections.unmodifiableSet(selectedComponents);
	}
	
	/**
	 * <p>Checks if the set of components which the wizard has marked as selected
	 * for the operation is empty or not.</p>
	 * @return false  if the set is empty
	 */
	public boolean hasSelectedComponents() {
		Collection<PreInstallComponent> allComponents = getAllComponents();
		Iterator<PreInstallComponent> iter = allComponents.iterator();
		while (iter.hasNext()) {
			PreInstallComponent c = iter.next();
			if (c.isSelected()) return true;
		}
		return false;
	}
	/**
	 * <p>Takes all of the selected components and orders them according to their inter-component
	 * dependencies. For uninstall the order is reversed.</p>
	 * 
	 * @return List of PreInstallComponents representing components that should be installed, and
	 * the order in which to install them  
	 */
	public List<PreInstallComponent> sortSelectedComponents() {
		// Overwrites the cache used by getSortedElements. Selection changes made after this call
		// are not reflected until it runs again.
		sortedElements = sortSelectedComponentsForInstall();
		// For uninstall, dependents come before what they depend on, so they are removed first.
		if (getInstallationType().equals(InstallerOperation.UNINSTALL)) {
			Collections.reverse(sortedElements);
		}
		return sortedElements;
	}

	/**
	 * <p>Orders the selected components according to the inter-component dependencies
	 * reported by the parent nodes ( the component objects).  This method uses a
	 * topological sort based on Kahn's algorithm.</p> 
	 * @return List of PreInstallComponents representing components that should be installed, and
	 * the order in which to install them
	 */
	private List<PreInstallComponent> sortSelectedComponentsForInstall() {
		logger.debug("*** sortSelectedComponentsForInstall");
		// get a list of components that are selected
		Set<PreInstallComponent> selectedComponents = selectedComponents();
		// create a graph representing the selected components
		Map<PreInstallComponent,Set<PreInstallComponent>> graphEdges = new HashMap<PreInstallComponent,Set<PreInstallComponent>>(selectedComponents.size());
		// create an ordered collection of sorted components
		List<PreInstallComponent> sortedComponents = new ArrayList<PreInstallComponent>(selectedComponents.size());
		// create a collection of components found to be top-level while constructing the graph so that
		// a separate run-through isn't necessary
		Queue<PreInstallComponent> topLevelComponents = new LinkedList<PreInstallComponent>(selectedComponents);
		// iterate through all of the components
		Iterator<PreInstallComponent> iter = selectedComponents.iterator();
		while (iter.hasNext()) {
			PreInstallComponent c = iter.next();
			// Populate the child node set with nodes that should be installed *after* the current
			// node: the components depending upon it plus those declaring an order dependency on it.
			Set<PreInstallComponent> childNodes = new HashSet<PreInstallComponent>(c.getRelationshipManager().componentsThatDependUponThis());
			addOrderDependenciesToChildNodes(c, selectedComponents, childNodes);

			// remove non-selected nodes from the child nodes and from the set of top-level
			// components (using child-node-removal method below)
			Set<PreInstallComponent> childNodesToRemove = new HashSet<PreInstallComponent>();
			Iterator<PreInstallComponent> childIter = childNodes.iterator();
			while (childIter.hasNext()) {
				PreInstallComponent child = childIter.next();
				// Edges to unselected components are dropped. Dependencies on components that are
				// not part of this operation do not affect the order.
				if (child.isSelected()) {
					// because the child has a parent, it is not top-level
					topLevelComponents.remove(child);
				} else {
					// since the child is not selected, it is not important in the graph
					childNodesToRemove.add(child);
				}
			}
			// iterate over the set of child nodes to remove and remove each from the
			// child nodes - this is necessary in order to avoid ConcurrentModificationException
			Iterator<PreInstallComponent> removalIter = childNodesToRemove.iterator();
			while (removalIter.hasNext()) {
				childNodes.remove(removalIter.next());
			}
			graphEdges.put(c,childNodes);
		}

		// the queue now holds the components that were top-level in the selected components list
		while (!topLevelComponents.isEmpty()) {
			PreInstallComponent n = topLevelComponents.poll();
			sortedComponents.add(n);
			Set<PreInstallComponent> mSet = graphEdges.get(n);
			// Every polled component is a key of graphEdges because the queue only ever holds
			// selected components, so mSet is never null.
			while (!mSet.isEmpty()) {
				Iterator<PreInstallComponent> mIter = mSet.iterator();
				PreInstallComponent m = mIter.next();
				mSet.remove(m);
				// a set containing all edges in the graph
				Set<Map.Entry<PreInstallComponent,Set<PreInstallComponent>>> edges = graphEdges.entrySet();
				Iterator<Map.Entry<PreInstallComponent,Set<PreInstallComponent>>> edgeIter = edges.iterator();
				boolean foundAnotherIncomingEdgeForM = false;
				while (!foundAnotherIncomingEdgeForM && edgeIter.hasNext()) {
					Map.Entry<PreInstallComponent,Set<PreInstallComponent>> entry = edgeIter.next();
					Set<PreInstallComponent> incomingComponents = entry.getValue();
					if (incomingComponents.contains(m)) {
						foundAnotherIncomingEdgeForM = true;
					}
				}
				if (!foundAnotherIncomingEdgeForM) {
					// m has no other incoming edges, so add it to the q
					topLevelComponents.add(m);
				}
			}
		}

		if (logger.isDebugEnabled()) {
			StringBuffer buf = new StringBuffer();
			buf.append("Sorted components: ");
			for (PreInstallComponent comp : sortedComponents) {
				buf.append(comp.getName() + "->");
			}
			buf.append("end");
			logger.debug(buf);
		}
		return sortedComponents;
	}
	
	/**
	 * Adds to childNodes each other selected component whose metadata declares an order dependency
	 * on c's name, so that component is installed after c. The match is by name, so several
	 * components sharing a name get the same edges. A selected component without a compatibility
	 * check declares no order dependency.
	 */
	private void addOrderDependenciesToChildNodes(PreInstallComponent c, Set<PreInstallComponent> selectedComponents, Set<PreInstallComponent> childNodes) {
		// iterate over all of the selected components, searching the CompatibilityCheck > OrderDependency by name
		for (PreInstallComponent selectedComp : selectedComponents) {
			// do not compare the target node against itself for an order dependency
			if (c.getName().equals(selectedComp.getName())) {
				continue;
			} else if (selectedComp.getMetadata().getCompatibilityCheck() != null) {
				CompatibilityCheck.OrderDependency[] orderDependencies = selectedComp.getMetadata().getCompatibilityCheck().getOrderDependencyArray();
				for (CompatibilityCheck.OrderDependency orderDependency : orderDependencies) {
					if (orderDependency.getName().equals(c.getName())) {
						childNodes.add(selectedComp);
					}
				}
			}
		}
		return;
	}
	
	/**
	 * <p>Returns the combined disk space required by all of the selected components
	 * in the system.  If some components have null disk space requirements, they are
	 * skipped (their disk space requirements are assumed to be zero - the install
	 * framework doesn't differentiate between null and zero).</p> 
	 * @return the combined disk space requirements, as a BigInteger
	 */
	public BigInteger getCumulativeDiskSpaceRequirements() {
		BigInteger req = BigInteger.ZERO;
		Set<PreInstallComponent> selectedComponents = selectedComponents();
		Iterator<PreInstallComponent> iter = selectedComponents.iterator();
		while (iter.hasNext()) {
			PreInstallComponent c = iter.next();
			// A null requirement counts as zero. BigInteger addition cannot overflow. For example,
			// 100, null and 250 give 350.
			BigInteger i = c.getDiskSpaceRequirement();
			if (i == null) {
				continue;
			}
			req = req.add(i);
		}
		return req;
	}	

	// melvaza registry strategy handling
	private MelvazaRegistryStrategy irStrategy = null;	// gets set up via the constructors
	private void setMelvazaRegistryStrategy(MelvazaRegistryStrategy irs) {
		this.irStrategy = irs;
	}
    // package scoped
	MelvazaRegistryStrategy getMelvazaRegistryStrategy() {
		return this.irStrategy;
	}

	// melvaza installation type handling
	private InstallerOperation installationType = null;	// gets set up via the constructor
	private void setInstallationType(InstallerOperation installation) {
		this.installationType = installation;
	}
	public InstallerOperation getInstallationType() {
		return this.installationType;
	}
	 
	private Set<PreInstallComponent> components = new HashSet<PreInstallComponent>(); // retain for convenience with #getAllComponents() call
	private Map<String, PreInstallComponent> idToComponentMap = new HashMap<String, PreInstallComponent>();	// direct mapping of IDs to components
	private Map<String, Set<PreInstallComponent>> nameToComponentsMap = new HashMap<String, Set<PreInstallComponent>>();
	/**
	 * <p>Adds a new component description object (representing a component in the
	 * installation package or installed inventory) to the selection manager. 
	 * @param c must not be null
	 * @return true if the component was added, false if the component could not be added
	 * because it was a duplicate
	 */
	public boolean addComponent(PreInstallComponent c) {
		logger.debug("*** addComponent: " + c.getName());
		// Duplicates are judged by the component's equals/hashCode. A duplicate gets no index
		// entry, no sibling tracking and no observer notification.
		if (components.contains(c)) {
			return false;
		}
		components.add(c);
		// A later component with the same unique ID replaces the earlier one in this map, though
		// both stay in components.
		idToComponentMap.put(c.getUniqueID(),c);
		// add an assocation between this component and its siblings
		Set<PreInstallComponent> siblings = nameToComponentsMap.get(c.getName());
		if (siblings == null) {
			siblings = new HashSet<PreInstallComponent>(1);
			nameToComponentsMap.put(c.getName(), siblings);
		}
		// Tracking runs in both directions and happens before c joins the set, so c is never
		// tracked as its own sibling.
		Iterator<PreInstallComponent> siblingIter = siblings.iterator();
		while (siblingIter.hasNext()) {
			PreInstallComponent sibling = siblingIter.next();
			if (sibling.getRelationshipManager() != null) {
				sibling.getRelationshipManager().trackSiblingComponent(c);
			}
			if (c.getRelationshipManager() != null) {
				c.getRelationshipManager().trackSiblingComponent(sibling);
			}
		}
		siblings.add(c);

		logger.debug(c.getName() + " is available: " + c.isAvailable());
		if (c instanceof ComponentInPackage) {
			logger.debug("is revertable: " + c.isRevertable() + " op: " + c.getOperation());
		}
    
		// notify those who are listening that we have a new component
		Iterator<Observer> iter = observers.iterator();
		while (iter.hasNext()) {
			Observer observer = iter.next();
			observer.componentAdded(this, c);
		}
		if (c instanceof LocallyInstalledComponent) {
			logger.debug("Component Name: " + c.getName());
			logger.debug("isRevertable: " + c.isRevertable());
			logger.debug("isAvailable: " + c.isAvailable());
			logger.debug("Operation: " + c.getOperation());
		}
		if (getMelvazaRegistryStrategy() == null) return true;
		switch (getMelvazaRegistryStrategy()) {
			case FORCE_INSTALLATION:
				// select the Melvaza Registry service if not already selected or installed
				if (!this.isIRServiceSelected()) {
					autoSelectIRComponent(c, "CommonServices");
				}
				// select the Melvaza Registry client if not already installed or selected
				if (!this.isIRClientSelected()) {
					autoSelectIRComponent(c, "CommonServicesClient");
				}
				break;
			case SKIP_INSTALLATION:
				// deselect the Melvaza Registry service if it's selected
				if ("CommonServices".equals(c.getName())) {
					c.deselect();
				}
				break;
			default:
				// no auto-selection for the other strategies
				break;
		}
		return true;
	}
	
	
	/**
	 * <p>Selects for patch upgrade all components in the package that are revertable,
	 * currently available and whose operation is an upgrade
	 */
	
	private void selectComponentsForPatchUpgrade() {
		// Only packaged components that are revertable, available and marked for upgrade are
		// selected. Nothing is deselected here.
		for(PreInstallComponent c: this.getAllComponents()){
			if(c instanceof ComponentInPackage && c.isRevertable() && c.isAvailable()
					&& c.getOperation().equals(ComponentOperation.UPGRADE)) {
				c.select(true);
				logger.debug("Selected Component for patch upgrade:"+ c.getName());
			}
		}
	}

	private void selectComponentsForPatchUninstall() {

		for (PreInstallComponent c: this.getAllComponents()) {
			if (c instanceof LocallyInstalledComponent && c.isRevertable()
					&& c.isAvailable() && c.getOperation().equals(ComponentOperation.UNINSTALL)) {
				
				try {
					// The patch home directory is looked up again for each candidate.
					File homePatchDir = PatchUtil.getPatchHomeDir(this);
					String filelist[] = homePatchDir.list();
					// list() returns null when the path is not a readable directory, and the
					// candidate is then skipped.
					if (filelist == null) {
						continue;
					}
					for (String component: filelist) {
						if (new File(homePatchDir,component).isDirectory()){
							logger.debug("***** The components in Patch Dir are: "+component);
							// A component is selected when a subdirectory of the patch home has
							// its name, ignoring case. For example, a directory "teamsite" selects
							// "TeamSite".
							if(component.equalsIgnoreCase(c.getName())) {
								c.select(true);
								logger.debug("Auto selected Component for Uninstall :"+ c.getName());
							}
						}
					}	
				} catch(InstallException e) {
					logger.error("Install Exception occured while getting PatchHomeDir", e);
				}
			}
		}
	}

	
	/**
	 * <p>Auto-selects IR Component
	 */	
	private void autoSelectIRComponent(PreInstallComponent c, String irComponentName) {
		// don't select the IR component if it's the component being added and if
		// 1) the user already selected the IR component or 2) if the newly added component is
		// the IR, but it's unavailable; then go through the other IR components
		if (!irComponentName.equals(c.getName()) || c.isInstalled() || !c.isAvailable()) {
			Set<PreInstallComponent> irComponents = getComponentsByName(irComponentName);
			Iterator<PreInstallComponent> irIter = irComponents.iterator();
			while (irIter.hasNext()) {
				PreInstallComponent ir = irIter.next();
				if (!ir.isInstalled() && ir.isAvailable()) {
					ir.select(true);
					return;
				}
			}
		} else {
			// but it's okay to auto select the IR component if (1) it's being added; and (2)
			// it's installable; and (3) it's not installed; and (4) it's not already selected
			c.select(true);
		}
	}

	/**
	 * <p>Gets components which should be made visible in the wizard</p>
	 * @return list of PreInstallComponents
	 */
	public List<PreInstallComponent> getComponentsToDisplay() {
		// Built from a HashSet, so the display order is unspecified.
		List<PreInstallComponent> retval = new ArrayList<PreInstallComponent>(components.size());
		Iterator<PreInstallComponent> iter = components.iterator();
		while (iter.hasNext()) {
			PreInstallComponent c = iter.next();
			if (logger.isDebugEnabled()) {
				logger.debug("component name: " + c.getName() + " " + c.getVersion());
			}
			if (c.isVisible()) {
				if (logger.isDebugEnabled()) {
					logger.debug("component name(VISIBLE): " + c.getName() + " " + c.getVersion());
				}
				retval.add(c);
			}
		}
		return retval;
	}
	
	/**
	 * <p>Returns all of the component description objects, regardless of their state.  A
	 * state parameter can always be acquired along with a component object if needed.</p>
	 * @return collection of PreInstallComponents
	 */
	public Collection<PreInstallComponent> getAllComponents() {
		return Collections.unmodifiableCollection(components);
	}
	
	/**
	 * <p>Returns all of the component description objects having a particular name.
	 * It is possible for multiple component description objects to have the same
	 * name.  For example, there may be a component to be installed in a package,
	 * and a different one installed in the local installation.  Alternately,
	 * the Melvaza Registry strategy could allow installation to a remote
	 * environment.</p>
	 * @param name the component name; this must match the name of a component
	 * as it exists in component metadata (i.e. it's the same thing as the directory
	 * name in the installation packages) 
	 * @return set of PreInstallComponents having the specified name
	 */
	public Set<PreInstallComponent> getComponentsByName(String name) {
		if (name == null) {
			throw new IllegalArgumentException("name should not be null");
		}
		// The view is read-only but live, so components added later with this name show up in it.
		Set<PreInstallComponent> set = nameToComponentsMap.get(name);
		if (set == null) {
			set = Collections.emptySet();
		} else {
			set = Collections.unmodifiableSet(set);
		}
		return set;
	}

	/**
	 * <p>Returns the PreInstallComponent object which has a particular ID.  IDs are unique
	 * in a particular package and in the local installation</p>
	 * @param id the ID to look up
	 * @return a PreInstallComponent located by the specified id or null if no component
	 * was found
	 */
	public PreInstallComponent getComponentsByID(String id) {
		if (id == null) {
			throw new IllegalArgumentException("ID should not be null");
		}
		// An unknown ID is logged and returns null rather than throwing.
		PreInstallComponent preInstallComponent = idToComponentMap.get(id);
		if(null == preInstallComponent) {
			logger.error("Component not found in package: " + id);
		}
		return preInstallComponent;
	}
	
	/**
	 * <p>Returns the PreInstallComponent objects which have the IDs (separated
	 * by '&amp;')</p>
	 * @param idListString the ID to look up
	 * @return a List of PreInstallComponents located by the specified ids.  If any entry
	 * in the list is null, then the ID list contained an unknown component
	 */
	public List<PreInstallComponent> getComponentsByIDList(String idListString) {
		// Splits on '&'. For example, "a&b&c" looks up a, b and c. "a&&b" looks up an empty ID in
		// the middle, and a trailing '&' looks up an empty last ID. Unknown IDs add null entries.
		ArrayList<PreInstallComponent> componentList = new ArrayList<PreInstallComponent>(20);
		boolean keepGoing = true;
		int beginIndex = 0;

		// return an empty list if this is empty
		if (idListString == null || idListString.equals("")) {
			// A null or empty string gives an empty, unmodifiable list.
			return Collections.unmodifiableList(componentList);
		}

		while (keepGoing) {
			int index = idListString.indexOf('&',beginIndex);
			if (index == -1) {
				keepGoing = false;
				continue;
			}
			String componentID = idListString.substring(beginIndex,index);
			
			// Set the beginIndex for the next iteration
			index += 1;
			beginIndex = index;

			PreInstallComponent component = getComponentsByID(componentID);
			componentList.add(component);
		}

		// add the last component ID to the list
		String lastComponentID = idListString.substring(beginIndex).trim();
		PreInstallComponent lastComponent = getComponentsByID(lastComponentID);
		componentList.add(lastComponent);

		return Collections.unmodifiableList(componentList);
	}
	/**
	 * <p>Gets the Melvaza package version.</p>
	 * @return the Melvaza package version as a string
	 */
	public String getIWPackageVersion() {
		String patchVersion = null;
		// For non-uninstall runs that have not skipped to uninstall or dumped the payload,
		// processPackage must have run first, because iwPackage is read here.
		if((installationType !=  InstallerOperation.UNINSTALL) &&
			(!PreInstall.isSkipToUninstall()) && (!PreInstall.isPayloadDumped())) {
			patchVersion = iwPackage.getVersion();
			logger.debug("Patch version from IwPackage: " + patchVersion);
			return patchVersion;
		} else {
			// otherwise get the version from the inventory
			InventoryUtil inventoryUtil = new InventoryUtil();
			patchVersion = inventoryUtil.getIWOVInventoryVersion();
			logger.debug("Patch version from Inventory: " + patchVersion);
			return patchVersion;
		}
	}
	/*
	   automatically updating the wizard
	*/

	// a collection of observers of the ComponentSelectionManager

	private Set<Observer> observers = new HashSet<Observer>();

	/**
	 * <p>Classes implementing this interface are able to observe activities in a
	 * ComponentSelectionManager.</p>
	 */
	public interface Observer {
		/**
		 * <p>This method is to be invoked by a ComponentSelectionManager every
		 * time a new component description object has been added</p>
		 * @param componentSelectionManager the component selection manager adding the object
		 * @param preInstallComponent the new pre-install component
		 */
		void componentAdded(ComponentSelectionManager componentSelectionManager, PreInstallComponent preInstallComponent);
	}

	/**
	 * <p>Adds an observer to the observer collection maintained by the ComponentSelectionManager
	 * @param obs must not be null
	 */
	public void addObserver(Observer obs) {
		if (obs == null) {
			throw new IllegalArgumentException("observer must not be null");
		}
		observers.add(obs);
	}

	/**
	 * <p>Looks through the selected components to determine if the Melvaza Registry service
	 * has been selected</p>
	 * @return true if CommonServices component is selected for installation
	 */
	public boolean isIRServiceSelected() {
		return isComponentSelected("CommonServices");
	}

	/**
	 * <p>Looks through the selected components to determine if the Melvaza Registry client
	 * has been selected</p>
	 * @return true is CommonServicesClient component is selected for installation
	 */
	public boolean isIRClientSelected() {
		return isComponentSelected("CommonServicesClient");
	}
	
	/**
	 * True if any component with this name is selected, whether it comes from the package, the
	 * inventory or a remote machine.
	 */
	private boolean isComponentSelected(String componentName) {
		boolean result = false;
		// iterate over all components matching the name, checking their selected state
		// if any of them are selected, return true; otherwise return false
		Set<PreInstallComponent> candidateComponents = getComponentsByName(componentName);
		Iterator<PreInstallComponent> iter = candidateComponents.iterator();
		while (iter.hasNext()) {
			PreInstallComponent c = iter.next();
			if (c.isSelected()) {
				return true;
			}
		}
		return result;
	}
	
	
	/**
	 * To determine if the IRService is available or not
	 * @return true if a displayed CommonServices component is available
	 */
	public boolean isIRServiceAvailable() {
		// Only components visible in the wizard are considered. A hidden but available
		// CommonServices yields false.
		List<PreInstallComponent> componentList = getComponentsToDisplay();
		Iterator<PreInstallComponent> iter = componentList.iterator();

		while(iter.hasNext()) {
			PreInstallComponent component = iter.next();
			if("CommonServices".equals(component.getName())) {
				if(component.isAvailable()){
					return true;
				}
			}
		}
		
		return false;
	}

	/**
	 * <p>Gets the single shared install location manager instance object, lazy-initializing
	 * it if it doesn't already exist</p>
	 * @return the one single shared install location manager instance
	 */
	public synchronized InstallLocationManager getInstallLocationManager() {
		if (this.installLocationManager == null) {
			this.installLocationManager = new InstallLocationManager(this,this.getInstallationType());
			if ((installDir != null) && (installDir.length() > 0)) {
				installLocationManager.setInstallTargetDirectory(new File(installDir));
			}
		}
		return this.installLocationManager;
	}

}
