package com.melvaza.wcm.install.framework;

import com.melvaza.wcm.install.api.ComponentOperation;
import com.melvaza.wcm.install.api.VersionString;
import com.melvaza.wcm.install.framework.metadata.CompatibilityCheck;
import com.melvaza.wcm.install.framework.metadata.Component;
import com.melvaza.wcm.install.framework.metadata.DependsUpon;
import com.melvaza.wcm.install.framework.util.InventoryUtil;
import com.melvaza.wcm.install.framework.util.WindowsPermCheck;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.apache.commons.lang3.SystemUtils;
import org.apache.log4j.Logger;

public abstract class ComponentRelationshipManager 
    implements ComponentSelectionManager.Observer, ComponentObserver 
{
    private ComponentSelectionManager componentSelectionManager;
	protected ComponentSelectionManager getComponentSelectionManager() {
		return componentSelectionManager;
	}
	public ComponentRelationshipManager(ComponentSelectionManager csm, PreInstallComponent c) {
		componentSelectionManager = csm;
		// The "= null" initializer on managedComponent runs before this constructor body, so this
		// assignment is the value that stays.
		managedComponent = c;	
		componentSelectionManager.addObserver(this);	
	}

	private static Logger logger = Logger.getLogger(ComponentRelationshipManager.class);
	private PreInstallComponent managedComponent = null;
    private PreInstallComponent componentThatThisInstallsOver = null;
    protected boolean dataContainerAlreadyInstalled = false;

	protected PreInstallComponent getPreInstallComponent() {
		return managedComponent;
	}

	
    private Set<PreInstallComponent> componentsThatThisDependsUpon = new HashSet<PreInstallComponent>();
	protected void addComponentThatThisDependsUpon(PreInstallComponent other) {
		componentsThatThisDependsUpon.add(other);
	}
	protected Set<PreInstallComponent> getComponentsThatThisDependsUpon (){
		// This is a read-only view, not a copy. It shows later additions, and iterating it while
		// addComponentThatThisDependsUpon runs fails.
		return Collections.unmodifiableSet(componentsThatThisDependsUpon);		
	}

	
	/**
	 * This comparator is used when deciding which of several same-named components
	 * this component should auto-select.  Components installed locally come first,
	 * then components installed elsewhere, then selected components, then available
	 * components, and finally the newest version.
	 */
	protected Comparator<PreInstallComponent> getAutoSelectionSiblingComparator() {
		return new AutoSelectionSiblingComparator();
	}
	
	private static final class AutoSelectionSiblingComparator implements Comparator<PreInstallComponent> {
		public int compare(PreInstallComponent c1, PreInstallComponent c2) {
			if ( c1 == null && c2 == null ) {
				return 0;
			}
			if ( c1 == null ) {
				// null components sort last
				return 1;
			}
			if ( c2 == null ) {
				return -1;
			}
			
			// By here we have at least two non-null objects
			if ( c1 == c2 ) {
				return 0;
			}
			
			int retval = 0;
			
			// Both names must be non-null here.
			if ( !c1.getName().equals( c2.getName() ) ) {
				// components with different names are ordered by name
				retval = c1.getName().compareTo( c2.getName() );
			} else {
				// since we know by here that the two components' names are the same, 
				//    we can compare them by their install availabilities to see if they
				//    are really the same choice.
				
				if ( c1.isInstalledLocally() ) {
					// The rules apply in order and the first that separates the two decides.
					// Callers use only the sign; the magnitudes just mark which rule decided.
					retval = -2;
				} else if ( c2.isInstalledLocally() ) {
					retval = 2;
				
				} else if ( c1.isInstalled() ) {
					retval = -3;
				} else if ( c2.isInstalled() ) {
					retval = 3;
					
				} else if ( c1.isSelected() && !c2.isSelected() ) {
					retval = -4;
				} else if ( c2.isSelected() && !c1.isSelected() ) {
					retval = 4;
					
				} else if ( c1.isAvailable() && !c2.isAvailable() ) {
					retval = -5;
				} else if ( c2.isAvailable() && !c1.isAvailable() ) {
					retval = 5;
				
				} else {
					// Negated so that, among otherwise equal siblings, the version VersionString
					// ranks higher sorts first.
					retval = 0 - VersionString.compare( c1.getVersion(), c2.getVersion() );
				} 
			} 
			
			return retval;
		}					
	}
	
	
	

	
	
	protected enum UnavailabilityReason {
		ANOTHER_VERSION_SELECTED, 
        INCOMPATIBLE_OS,
        UNFULFILLED_DEPENDENCIES,
        ALREADY_INSTALLED_LOCALLY,
        ONLY_ONE_PER_PLATFORM,
        ALREADY_USING_IR,
        INSUFFICIENT_DISK_SPACE,
        NO_IR_FOR_RUNTIME,
        NO_IR_IS_AVAILABLE_FOR_INSTALL,
        INCOMPATIBLE_COMPONENT,
        ADMIN_PRIVILEGE_REQUIRED,
        CANNOT_INSTALL_FROM_DELTA_PAYLOAD, 
        INSUFFICIENT_BACKUP_DISK_SPACE_FOR_DELTA_PAYLOAD,
        IPV6_REQUIRED,
        CANNOT_BE_DOWNGRADED,
        DATA_CONTAINER_ALREADY_INSTALLED        
	}
	protected abstract boolean computeAvailability();
	
	
    /**
     * Find the components named in the dependencyMetaData whose version matches
     * one of its compatible versions.
     */
    protected Set<PreInstallComponent> compatibleComponents(DependsUpon dependencyMetadata) {
        String otherName = dependencyMetadata.getName();
        Set<PreInstallComponent> correctlyNamedComponents = 
            getComponentSelectionManager().getComponentsByName(otherName);
        DependsUpon.CompatibleVersion[] compatibleVersions = 
            dependencyMetadata.getCompatibleVersionArray();

        Set<PreInstallComponent> compatibleComponents = new HashSet<PreInstallComponent>(correctlyNamedComponents.size());
        for ( Iterator<PreInstallComponent> iter = correctlyNamedComponents.iterator(); iter.hasNext(); ) {
            PreInstallComponent candidate = iter.next();
            String candidateVersion = candidate.getVersion();
            boolean candidatePassed = false;
            int i = 0;
            // A candidate passes if any compatible-version entry accepts it, and the loop stops at
            // the first match. With an empty array no candidate passes, so the caller reports the
            // dependency unfulfilled.
            while ( ! candidatePassed  && i < compatibleVersions.length ) {
                candidatePassed = VersionString.checkVersionCompatibility( 
                    candidateVersion, 
                    compatibleVersions[i].getVersion(), 
                    compatibleVersions[i].getMinVersion(), 
                    compatibleVersions[i].getMaxVersion() );
                // increment the index before looping, of course:
                i++;
            }
            
            if ( candidatePassed ) {
                logger.debug("found compatible component: " + candidate.getName() + " version: " + candidateVersion);
                compatibleComponents.add(candidate);
            }
        }
        
        return compatibleComponents;
    }
    
    /**
     * Get the not yet installed component named in the dependencyMetaData that should
     * auto-select this component when it is selected, or null if there is none or an
     * installed one is older than the minimum installed version.
     */
    protected ComponentInPackage autoReverseSelectComponent(DependsUpon dependencyMetadata) {
        String minInstalledVerToNotRevAutoSel = dependencyMetadata.getMinInstalledVerToNotRevAutoSel();
        logger.debug("In autoReverseSelectComponent for " + this.managedComponent.getLabel() + ": [" + 
        		minInstalledVerToNotRevAutoSel + "]");
        logger.debug("dependency comp: " + dependencyMetadata.getName());
        ComponentInPackage autoReverseSelectComponent = null;
    	// With no minimum configured, nothing is reverse auto-selected.
    	if (minInstalledVerToNotRevAutoSel != null && 
    			!minInstalledVerToNotRevAutoSel.isEmpty()) {
    		logger.debug("minInstalledVersion: " + minInstalledVerToNotRevAutoSel);
        	String otherName = dependencyMetadata.getName();
	        Set<PreInstallComponent> correctlyNamedComponents = 
	            getComponentSelectionManager().getComponentsByName(otherName);

	        Iterator<PreInstallComponent> iter = correctlyNamedComponents.iterator();
	        boolean doReturnAutoReverseSelectComponent = true;
	        while (iter.hasNext()) {
	        	PreInstallComponent candidate = iter.next();
	            String candidateVersion = candidate.getVersion();
	            logger.debug("checking candidate: " + candidate.getLabel() + " " + candidate.getVersion());
	            if (candidate.isInstalledLocally() || candidate.isInstalled()) {
	            	logger.debug("Candidate is installed");
		            // Checked against a minimum bound only. Each installed candidate overwrites
		            // the flag, so the last installed candidate visited decides whether anything
		            // is returned.
		            doReturnAutoReverseSelectComponent = VersionString.checkVersionCompatibility( 
			                candidateVersion, 
			                null, 
			                minInstalledVerToNotRevAutoSel, 
			                null );
	            } else {
	            	logger.debug ("Setting auto rev sel comp: " + candidate.getName());
	            	// Every not-installed same-named component must be a ComponentInPackage, or
	            	// this cast throws ClassCastException. When several qualify, the last one
	            	// visited is kept.
	            	autoReverseSelectComponent = (ComponentInPackage) candidate;
	            }
	        }
        
	        if (doReturnAutoReverseSelectComponent) {
	        	return autoReverseSelectComponent;
	        }
    	}
        return null;
    }
    
    
    
    /**
     * Returns a snapshot of the components that depend upon this one.
     */
    Set<PreInstallComponent> componentsThatDependUponThis() {
        Set<PreInstallComponent> copy = null;
        // The copy is taken under the same lock that trackComponentThatDependsUponThis and
        // analyzeSpecialIRDependencies use, so callers iterate a stable snapshot.
        synchronized ( componentsThatDependUponThis ) {
            copy = new HashSet<PreInstallComponent>(componentsThatDependUponThis);
        }
		return Collections.unmodifiableSet(copy);
	}
    Set<PreInstallComponent> componentsThatThisDependsUpon() {
        Set<PreInstallComponent> copy = new HashSet<PreInstallComponent>(componentsThatThisDependsUpon);
		return Collections.unmodifiableSet( copy );
	}
	
	Set<PreInstallComponent> componentsThatThisCouldAutoSelect() {
		/* For each dependency name, pick the best of the same-named components
		 * according to the sibling comparator, and keep it if it is not installed.
		 */
	    Map<String, Set<PreInstallComponent>> nameToComponentsMap = 
	    	new HashMap<String, Set<PreInstallComponent>>( this.componentsThatThisDependsUpon.size() );
	    
        Iterator<PreInstallComponent> componentIter = componentsThatThisDependsUpon.iterator();
        while ( componentIter.hasNext() ) {
            PreInstallComponent other = componentIter.next();
            String name = other.getName();
            Set<PreInstallComponent> siblings = nameToComponentsMap.get(name);
            if ( siblings == null ) {
                // A TreeSet keeps one entry per comparator tie. Two same-named siblings that tie
                // on every rule and have equal versions collapse to one entry. The set's first
                // element is the preferred sibling.
                siblings = new TreeSet<PreInstallComponent>( 
                        this.getAutoSelectionSiblingComparator());
                nameToComponentsMap.put( name, siblings );
            }
            siblings.add(other);
        }
        

        Set<PreInstallComponent> retval = new HashSet<PreInstallComponent>( nameToComponentsMap.keySet().size() );        
        Iterator<String> stringIter = nameToComponentsMap.keySet().iterator();
        while ( stringIter.hasNext() ) {
            String name = stringIter.next();
            Set<PreInstallComponent> siblings = nameToComponentsMap.get(name);
            if ( siblings.size() < 1 ) {
            	//This shouldn't be possible
            	continue;
            }
            // Only the preferred sibling for each name is considered. If it is installed anywhere,
            // nothing is auto-selected for that name, even when other siblings are not installed.
            // The result holds at most one component per dependency name.
            PreInstallComponent componentThatThisDependsUpon = siblings.iterator().next();
            if (!componentThatThisDependsUpon.isInstalled()) {
            	retval.add( componentThatThisDependsUpon ) ;		
            }
        }
        return Collections.unmodifiableSet( retval );
	}

	public abstract String generateDisabledTipWith(ComponentSelectionTipGenerator generator);
	
	public void trackSiblingComponent(PreInstallComponent sameName) {
		/* Are they sibling components with the same name?
		 * If anything changes in the other one, this one should check itself again.
		 */
		if (sameName == null) {
			throw new IllegalArgumentException( "sibling component must not be null" );
		}
		
		sameName.addComponentObserver(this);
	}
	
	
	private Set<PreInstallComponent> componentsThatDependUponThis = new HashSet<PreInstallComponent>();
	private Set<ComponentInPackage> componentsInPackagesThatReverseAutoSelectsThis = new HashSet<ComponentInPackage>();
	private Set<ComponentInPackage> componentsInPackagesThatReverseAutoDeselectsThis = new HashSet<ComponentInPackage>();
	public void trackComponentThatDependsUponThis(PreInstallComponent other) {
		/* Are they in a dependency relationship?
		 * Other depends upon this one.
		 * The other one is told to track this one as its dependency.
		 */
		if (other == null) {
			throw new IllegalArgumentException( "other component cannot be null" );
		}
		logger.debug("Component " + other.getLabel() + " depends upon " + this.managedComponent.getLabel());

		synchronized ( componentsThatDependUponThis ) {
			if ( !componentsThatDependUponThis.contains(other) ) {
				componentsThatDependUponThis.add(other);
			}
		}
		/* An unavailable IR must recompute its availability once an IR client depends upon it */
		if (managedComponent.getName().equals("CommonServices") &&
			other.getName().equals("CommonServicesClient") &&
			!managedComponent.isAvailable()) {
				// analyzeSpecialIRDependencies counts a client registered in
				// componentsThatDependUponThis as fulfilling the IR's client requirement, so the
				// IR's availability is flagged for recomputation.
				setAvailabilityDirty(true);
			}
		// This completes the link in both directions: the dependent records this component as a
		// dependency and observes it, so changes here reach its componentChanged.
		other.getRelationshipManager().trackComponentThatThisDependsUpon(managedComponent);
	}

	
	public void trackComponentThatThisDependsUpon(PreInstallComponent other) {
		/* Are they in a dependency relationship?
		 * This one depends upon the 'other'.
		 * If anything changes in the 'other' one, this one should check itself again.
		 */
		if (other == null) {
			throw new IllegalArgumentException( "other component cannot be null" );
		}
		logger.debug("Component " + managedComponent.getLabel() + " tracking " + other.getLabel());
		other.addComponentObserver(this);
		// Callers normally record other before this call. The warning marks a call where that did
		// not happen, and the set is brought into line anyway.
		if ( !componentsThatThisDependsUpon.contains(other) ) {
			logger.warn(
				"ComponentRelationshipManager.trackComponentThatThisDependsUpon() is being called " +
				"with an object that is not a dependency. this(" + 
				managedComponent.getUniqueID() + ") other(" + 
				other.getUniqueID() + ") "
				);
			componentsThatThisDependsUpon.add(other);
		}
	}


	public void trackComponentInPackagesThatReverseAutoSelectsThis(ComponentInPackage other) {
		if (other == null) {
			throw new IllegalArgumentException( "other component cannot be null" );
		}
		logger.debug("Component " + managedComponent.getLabel() + " tracking " + other.getLabel());

		if (!componentsInPackagesThatReverseAutoSelectsThis.contains(other)) {
			componentsInPackagesThatReverseAutoSelectsThis.add(other);
	        // The managed component must be a ComponentInPackage for this cast. The contains check
	        // above keeps a repeated call from registering the pair twice.
	        other.trackComponentInPackageThatReverseAutoDeselectsThis ((ComponentInPackage) managedComponent);
		}
	}

	public void trackComponentInPackageThatReverseAutoDeselectsThis(ComponentInPackage other) {
		if (other == null) {
			throw new IllegalArgumentException( "other component cannot be null" );
		}
		logger.debug("Component " + managedComponent.getLabel() + " tracking " + other.getLabel());

		if (!componentsInPackagesThatReverseAutoDeselectsThis.contains(other)) {
			componentsInPackagesThatReverseAutoDeselectsThis.add(other);	
	        // Registers this manager with other, so that other's deselection reaches
	        // componentChanged and deselects this component.
	        other.addComponentObserver(this);
		}
	}
	
	public void componentChanged(PreInstallComponent changed) {
		if (changed == null) {
			throw new IllegalArgumentException ("changed component cannot be null");
		}
		logger.debug("***** Changed component: " + changed.getLabel() + " " + changed.getUniqueID());
		logger.debug("***** this component: " + managedComponent.getLabel() + " " + managedComponent.getUniqueID());
		// Notifications about this component itself are ignored.
		if (managedComponent == changed) {
			return;
		}
		if ( componentsThatThisDependsUpon.contains(changed) || 
		     managedComponent.getName().equals(changed.getName())) {
			if (respondToObservableChange()) {
				logger.debug("***** responding to observable change");
				notifyAllObservers();
			}  
		}
		if (componentsInPackagesThatReverseAutoSelectsThis.contains(changed)) {
			logger.debug("***** Changed component auto selects this component");
			// Selects only when the change was a selection, and only while this component is
			// available and not yet selected, so a repeated notification selects it once.
			if (changed.isSelected() &&	managedComponent.isAvailable() && !managedComponent.isSelected()) {
				managedComponent.select(true);	
			}
		}
		if (componentsInPackagesThatReverseAutoDeselectsThis.contains(changed)) {
			logger.debug("***** Changed component auto de-selects this component");
			if (!changed.isSelected() &&	managedComponent.isSelected()) {
				managedComponent.deselect();	
			}
		}		
	}

	public void componentAdded(ComponentSelectionManager mgr, PreInstallComponent added) {
		if (managedComponent == added) {
			return;
		}
		// Events from a different selection manager are ignored.
		if (getComponentSelectionManager() != mgr) {
			return;
		}
		if (respondToObservableChange())  {
			notifyAllObservers();
		}
	}
	
	protected boolean respondToObservableChange() {
		// The old value must be read before computeAvailability runs. Only a flip returns true,
		// and callers notify observers only then, which keeps components that observe each other
		// from notifying back and forth without end.
		boolean oldAvailability = isComponentAvailable();
		boolean newAvailability = computeAvailability();
		boolean thisHasChanged = ( oldAvailability != newAvailability );
		return thisHasChanged;
	}


	public abstract boolean isComponentAvailable();

    abstract boolean isComponentVisible();


    
    

    /* Typesafe observer mechanics just like in ComponentSelectionManager. 
     */ 
    
    /* To whom does this object need to report a state change? */
	private Set<ComponentObserver> observers = new HashSet<ComponentObserver>();
	private boolean availabilityIsDirty = true;

	public void addComponentObserver(ComponentObserver obs) {
		if ( obs == null ) {
			throw new IllegalArgumentException("observer must not be null");
		}
		observers.add( obs );
	}
	protected void notifyAllObservers() {
		Iterator<ComponentObserver> iter = observers.iterator();
		// observers is a plain HashSet, so adding an observer while this loop runs makes the
		// iterator throw ConcurrentModificationException.
		while ( iter.hasNext() ) {
			ComponentObserver o = iter.next();
			o.componentChanged( managedComponent );
		}
	}
	
	
	
    /*  Finally, these methods actually analyze the metadata and produce
	 * relationships from it 
	 */
    
	protected boolean analyzeDependencies() {
				
		// The IR check runs first. If it fails, the method returns at once, before any metadata
		// dependency is examined or tracked.
		if ( !analyzeSpecialIRDependencies() ) {
			return false;
		}
				
		Component metadata = getPreInstallComponent().getMetadata();
		if (metadata == null) {
			return true;
		}
		logger.debug("Analyzing dependency for: " + metadata.getName());

		/* check for any preconditions */
		CompatibilityCheck compatibilityCheck = metadata.getCompatibilityCheck();
		if ( compatibilityCheck == null ) {
			return true;
		}
		/* group dependencies are analyzed first */
		DependsUpon[] dependencies = compatibilityCheck.getDependsUponArray();
		// Grouped dependencies are settled here, and the loop below skips them. An empty array
		// gives true.
		boolean allDependenciesAreFulfilled = analyzeGroupDependencies(dependencies);
		
		for ( DependsUpon dependency : dependencies ) {
			
			if ( null != dependency.getDependencyGroup() ) {
				// Skip this routine for any dependency that is part of a dependency
				// group, as they will be examined by the methods that deal with
				// dependency groups, on the basis that any one dependency in the
				// group is fulfilled, then the whole group is fulfilled
				continue;
			}

			String dependencyName = dependency.getName();
			logger.debug("dependency: " + dependencyName);

			/* Find the components that fit the dependency in name and version. */
			Set<PreInstallComponent> compatibleComponents = compatibleComponents(dependency);
			
			
			if (compatibleComponents.isEmpty()) {
				// if there were no components that appeared to fit this description,
				// then this is an unfulfilled dependency.
				addUnfulfilledDependency( dependencyName );
			    allDependenciesAreFulfilled = false;
			}
			
			boolean foundOneToDependOn = false;
			boolean foundOneThatNeedsToBeNewlyInstalled = false;
			
			for ( Iterator<PreInstallComponent> iter = compatibleComponents.iterator(); iter.hasNext(); ) {
				PreInstallComponent other = iter.next();
				// With mustBeLocal, only a local install counts; otherwise an install anywhere
				// does.
				boolean satisfactorilyInstalled = ( dependency.getMustBeLocal() ) ? 
					other.isInstalledLocally() : other.isInstalled() ;
				// Every compatible component is recorded and tracked, whether or not it ends up
				// satisfying the dependency, so a later change in any of them reaches
				// componentChanged. Recording it before the track call also means the callback
				// into trackComponentThatThisDependsUpon finds it already present and logs no
				// warning.
				addComponentThatThisDependsUpon( other );
				if (other.getRelationshipManager() != null) {
					other.getRelationshipManager().trackComponentThatDependsUponThis( getPreInstallComponent() );
				}
                //Inspect inventory to see if dataContainer component is already installed
                if(dependencyName.equals("DataContainer")) {
                    InventoryUtil invUtil = new InventoryUtil();
                    String myStatus = invUtil.getComponentStatus(metadata.getName());
                    // A null inventory status means this component is not in inventory. Only then,
                    // and only when the dependency is satisfactorily installed, is the data
                    // container state decided.
                    if (null == myStatus && satisfactorilyInstalled) {
	                    String irStatus = invUtil.getComponentStatus("CommonServices");
	                    logger.debug ("IR status: " + irStatus);

		                // For "Web Content Runtime" the container counts as installed when
		                // CommonServices is in inventory; for any other category it counts as
		                // installed when CommonServices is absent. getCategory must be non-null
		                // here.
		                if ( metadata.getCategory().equals("Web Content Runtime") ) {
		                	dataContainerAlreadyInstalled = (null != irStatus);
		            	} else {
		            		dataContainerAlreadyInstalled = (null == irStatus);
		            	}
                    logger.debug ("DataContainer already installed: " + dataContainerAlreadyInstalled);
                    }
                }
                
                // dataContainerAlreadyInstalled is a field that nothing here resets. Once it is
                // true, neither flag is set for this candidate or any later one, in this pass or
                // later passes, so such dependencies are reported unfulfilled.
                if (! dataContainerAlreadyInstalled) {
					// Is the other component available, selected, or at least installed somewhere?
					if  (( other.isAvailable() ||
							satisfactorilyInstalled || 
							other.isSelected())) {
						foundOneToDependOn = true;	
					} else {
						/* See if a component in a package will do the job, if it is selected, so
						 will this component!!! this is to handle case when both IR and IR Client
						 in a single package
						*/
						ComponentInPackage toDependUpon = null;
						//Traverse componentsThatThisDependsUpon
						Iterator<PreInstallComponent> componentsInPackagesIter = getComponentsThatThisDependsUpon().iterator();
						// Because other was recorded as a dependency just above, this search finds
						// it exactly when it is a ComponentInPackage. The fallback therefore
						// amounts to "other is a ComponentInPackage and is available".
						while (componentsInPackagesIter.hasNext() && toDependUpon == null) {
						    PreInstallComponent c = componentsInPackagesIter.next();
						    if ((c instanceof ComponentInPackage) && (c == other)) {
						    	toDependUpon = (ComponentInPackage) c;
						    }
				        }	
						if ((toDependUpon != null) && (toDependUpon.isAvailable())) {
							foundOneThatNeedsToBeNewlyInstalled = true;
						}
					}
                }
			}
			
			if ( !foundOneToDependOn && !foundOneThatNeedsToBeNewlyInstalled ) {
			    logger.debug("UNFULFILLED: " + getPreInstallComponent().getLabel() + " -> " + dependencyName);
				addUnfulfilledDependency( dependencyName );
			    allDependenciesAreFulfilled = false;
			} else if ( getPreInstallComponent().getOperation() == ComponentOperation.UPGRADE ) {
				ComponentInPackage autoRevSelectComponent = autoReverseSelectComponent(dependency);
				if (null != autoRevSelectComponent) {
					logger.debug ("Adding auto-reverse component: " + autoRevSelectComponent.getLabel());
					trackComponentInPackagesThatReverseAutoSelectsThis (autoRevSelectComponent);
				}
			}
		}

		return allDependenciesAreFulfilled;
	}


	/**
	 * Analyze component dependencies that are part of a dependency group i.e.
	 * a dependency that should be fulfilled only once for that group 
	 * 
	 * @param dependencies
	 * @return true if all group dependencies are fulfilled 
	 */
	protected boolean analyzeGroupDependencies(DependsUpon[] dependencies) {

		boolean groupDependenciesFulfilled = true;
		HashMap<String, List<DependsUpon>> groupToDependencies = new HashMap<String, List<DependsUpon>>();

		for ( DependsUpon dependency : dependencies ) {
			String dependencyGroup = dependency.getDependencyGroup();

			if ( null != dependencyGroup ) {

				List<DependsUpon> componentList = null;
				if ( groupToDependencies.containsKey( dependencyGroup ) ) {
					componentList = groupToDependencies.get( dependencyGroup );
					componentList.add(dependency);	
				} else {
					componentList = new ArrayList<DependsUpon>();
					componentList.add(dependency);							
					groupToDependencies.put(dependencyGroup, componentList);
				}

			}
		}

		// A group is fulfilled as soon as any member has one usable compatible component. Unlike
		// ungrouped dependencies, only that one component is recorded and tracked.
		for ( String groupName : groupToDependencies.keySet() ) {
			List<DependsUpon> groupDependencies = groupToDependencies.get(groupName);
			if( logger.isDebugEnabled() ) {
				logger.debug("dependency group name: " + groupName);
			}
			boolean foundGroupDependencyToDependOn = false;
			for ( DependsUpon dependency : groupDependencies ) {
				String dependencyName = dependency.getName();
				if( logger.isDebugEnabled() ) {
					logger.debug("group component: " + dependencyName);
				}

				/* Find the components that fit the dependency in name and version. */
				Set<PreInstallComponent> compatibleComponents = compatibleComponents(dependency);
				if (compatibleComponents.isEmpty()) {
				    continue;
				}

				for ( Iterator<PreInstallComponent> iter = compatibleComponents.iterator(); 
				iter
				.hasNext() && !foundGroupDependencyToDependOn; ) {
					PreInstallComponent other = iter.next();
					boolean satisfactorilyInstalled = ( dependency.getMustBeLocal() )? 
							other.isInstalledLocally() : other.isInstalled() ;

							// Is the other component available, selected, or at least installed somewhere?
							if(( other.isAvailable() || satisfactorilyInstalled || other.isSelected())) {
								addComponentThatThisDependsUpon( other );
								if (other.getRelationshipManager() != null) {
									other.getRelationshipManager().trackComponentThatDependsUponThis( getPreInstallComponent() );
								}
								foundGroupDependencyToDependOn = true;
							} else {
								/* See if a component in a package will do the job, if it is selected, so
								 will this component!!! this is to handle case when both IR and IR Client
								 in a single package
								 */
								ComponentInPackage toDependUpon = null;
								//Traverse componentsThatThisDependsUpon
								Iterator<PreInstallComponent> componentsInPackagesIter = getComponentsThatThisDependsUpon().iterator();
								while (componentsInPackagesIter.hasNext() && toDependUpon == null) {
									PreInstallComponent c = componentsInPackagesIter.next();
									if ((c instanceof ComponentInPackage) && (c == other)) {
										toDependUpon = (ComponentInPackage) c;
									}
								}	
								if ((toDependUpon != null) && (toDependUpon.isAvailable())) {
									addComponentThatThisDependsUpon( other );
									if (other.getRelationshipManager() != null) {
										other.getRelationshipManager().trackComponentThatDependsUponThis( getPreInstallComponent() );
									}
									foundGroupDependencyToDependOn = true;
								}
							}
				}

				// Check outer loop break case
				if (foundGroupDependencyToDependOn) {
					break;
				}
			}

			// Now check if the group was fulfilled, if not then
			// report as an unfulfilled dependency
			if ( !foundGroupDependencyToDependOn ) {
				if( logger.isDebugEnabled() ) {
					logger.debug("UNFULFILLED: " + getPreInstallComponent().getLabel() + " -> " + groupName);
				}
				// Reported under the group name, not under a member's name.
				addUnfulfilledDependency( groupName );
				groupDependenciesFulfilled = false;
			}
		}

		return groupDependenciesFulfilled;
	}

	
	
	protected boolean analyzeSpecialIRDependencies() {
		boolean allDependenciesAreFulfilled = true;
		
		//Check for IR - if present, make sure there is IR client
		if ( "CommonServices".equals( getPreInstallComponent().getName() ) ) {
			boolean foundIRClientComponent = false;
			Collection<PreInstallComponent> irClients = getComponentSelectionManager().getComponentsByName( "CommonServicesClient" );
			Iterator<PreInstallComponent> iter = irClients.iterator();
			
            synchronized ( componentsThatDependUponThis )
            {
    			// An IR needs a client that is either installed locally or already registered as
    			// depending on it. The lock matches the one guarding every other access to this
    			// set.
    			while ( !foundIRClientComponent && iter.hasNext() ) {
    				PreInstallComponent irClient = iter.next();
    				if (irClient.isInstalledLocally()) {
    					foundIRClientComponent = true;
    				} else if ( componentsThatDependUponThis.contains(irClient) ) {
    					foundIRClientComponent = true;
    				}
    			}
            }
			
			if ( !foundIRClientComponent ) {
				addUnfulfilledDependency( "CommonServicesClient" );
				allDependenciesAreFulfilled = false;	
			}
		}
		return allDependenciesAreFulfilled;
	}
	
	


	protected abstract void addUnfulfilledDependency(String dependencyName);

	/*Check whether the installer is running on the current platform version */

	
	public UnavailabilityReason checkOSCompatibility (PreInstallComponent component) {
		UnavailabilityReason unavailabilityReason = null;
		Component meta = component.getMetadata();
		SoftwareCompatibilityCheck softwarecheck = new SoftwareCompatibilityCheck(meta);
	
		logger.debug ("before calling softwarecheck.performCompatibilityCheck()");

		com.melvaza.wcm.install.framework.CompatibilityType status = softwarecheck.performCompatibiltyCheck();		
		logger.debug ("after calling softwarecheck.performCompatibilityCheck()");
		// Every incompatibility except IPV6_REQUIRED maps to INCOMPATIBLE_OS, and any other status
		// returns null. A null status would throw NullPointerException at this switch.
		switch (status) {
			case INCOMPATIBLE_OS_VERSION:
				unavailabilityReason = UnavailabilityReason.INCOMPATIBLE_OS;
				return unavailabilityReason;
			case INSUFFICIENT_BASEPATCH_REVISION:
				unavailabilityReason = UnavailabilityReason.INCOMPATIBLE_OS;
				return unavailabilityReason;
			case UNSUPPORTED_VERSION:
				unavailabilityReason = UnavailabilityReason.INCOMPATIBLE_OS;
				return unavailabilityReason;
			case UNSUPPORTED_PLATFORM:
				unavailabilityReason = UnavailabilityReason.INCOMPATIBLE_OS;
				return unavailabilityReason;
			case INACTIVE_PACKAGE:
				unavailabilityReason = UnavailabilityReason.INCOMPATIBLE_OS;
				return unavailabilityReason;
			case WRONG_ZONE:
				unavailabilityReason = UnavailabilityReason.INCOMPATIBLE_OS;
				return unavailabilityReason;
			case IPV6_REQUIRED:
				unavailabilityReason = UnavailabilityReason.IPV6_REQUIRED;
				return unavailabilityReason;
			default: 
				return unavailabilityReason;	
		
		}
			
	 		
	}
	



   /**
	 * Determine whether the user has sufficient privileges to install
	 * the software. On *nix systems this is determined by checking for 
	 * the root user, on Windows systems by WindowsPermCheck.
	 * @return ADMIN_PRIVILEGE_REQUIRED if the user lacks privileges, otherwise null
	 */
	public UnavailabilityReason checkUserIsAdmin() {
		UnavailabilityReason unavailabilityReason = null;
		
		System.getProperty("user.name");
		if (SystemUtils.IS_OS_UNIX) {
			// Reflection is necessary since the com.sun.security.auth.module package is not 
			// present on Windows - attempts to import it will result in compilation
			// failures and runtime failure if an attempt is made to instantiate an object
			try {
				
				Class unixSystemClass = Class.forName("com.sun.security.auth.module.UnixSystem");
				Object[] emptyParamList = new Object[]{};
				Class[] emptyTypeList = new Class[]{};
				Constructor defaultConstructor = unixSystemClass.getConstructor(emptyTypeList);
				Object unixSystem = defaultConstructor.newInstance(emptyParamList);
				Method getUid = unixSystemClass.getMethod("getUid", emptyTypeList);
				Long uidL = (Long) getUid.invoke(unixSystem, emptyParamList);
				
				// A UID of 0 is root; any other UID lacks the privilege.
				if (uidL.longValue() != 0) {
					unavailabilityReason =  UnavailabilityReason.ADMIN_PRIVILEGE_REQUIRED;
				}
			} catch (Exception e) {
				logger.error("Error in finding UID for current user", e);
				// If the UID cannot be resolved, err on
				// the side of caution and assume that the user
				// does not have sufficient privilege to install the software
				unavailabilityReason =  UnavailabilityReason.ADMIN_PRIVILEGE_REQUIRED;
			}
	
		} else {
			
		    // Every OS that SystemUtils does not report as Unix takes this branch.
		    if (!WindowsPermCheck.isPrivilegedUser()){
		    	unavailabilityReason =  UnavailabilityReason.ADMIN_PRIVILEGE_REQUIRED;
		    }
		}
	    return unavailabilityReason;
	}

	

    
    
	abstract ComponentOperation getOperation ();
	
	PreInstallComponent getComponentThatThisInstallsOver() {
		return componentThatThisInstallsOver;
	}
	
	void setComponentThatThisInstallsOver( PreInstallComponent preInstallComponent ) {
		this.componentThatThisInstallsOver = preInstallComponent;
	}

	
	protected boolean isAvailabilityDirty() {
		return this.availabilityIsDirty;
	}
	protected void setAvailabilityDirty( boolean dirty ) {
		this.availabilityIsDirty = dirty;
	}

}
