package com.melvaza.wcm.install.framework;

import com.melvaza.wcm.install.api.ComponentOperation;
import com.melvaza.wcm.install.api.VersionString;
import com.melvaza.wcm.install.util.InstallException;
import com.melvaza.wcm.install.util.Iwinstall;

import java.io.File;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Manages relationships between a component in the package and componentsInstalled models
 */
public class ComponentInstallRelationshipManager extends ComponentRelationshipManager {
    private static Logger logger  = Logger.getLogger(ComponentInstallRelationshipManager.class);

    /**
     * The reason why the component is disabled
     */
    private UnavailabilityReason unavailabilityReason = null;

    /**
     * If disabled for reason UNFULFILLED_DEPENDENCIES, contains the names of the unfulfilled dependencies
     */
    private List<String> unfulfilledDependencies = null;

    /**
     * Is this component available to be selected for installation?
     */
    private Boolean available = null;

    private ComponentOperation operationToBeAvailableFor = null;

    public ComponentInstallRelationshipManager(
            ComponentSelectionManager componentSelectionManager,
            ComponentInPackage component) {
        super(componentSelectionManager, component);
    }

    /**
     * Determines availability for the component this manager represents
     * and records the reason when it is unavailable.
     * @return true if the component is available for installation
     */
    @Override
    protected boolean computeAvailability() {
    	logger.debug("enter CIRM: computeAvailability()");
        // Cleared on every run so a reason or dependency list from an earlier computation cannot
        // outlive a recompute.
        unavailabilityReason = null;
        unfulfilledDependencies = null;

        VersionString thisVersionString = new VersionString(((ComponentInPackage)getPreInstallComponent()).getVersion());

        //Check availability with respect to sibling components
        Set<PreInstallComponent> siblings =
            getComponentSelectionManager().getComponentsByName(((ComponentInPackage)getPreInstallComponent()).getName());
        Iterator<PreInstallComponent> siblingIter = siblings.iterator();
        boolean shouldBeUnavailableDueToSibling = false; //cant be installed because of a sibling

        logger.debug("Compute Availability of " + ((ComponentInPackage)getPreInstallComponent()).getName());
        // The loop visits every sibling even after one has blocked this component, because a later
        // locally installed sibling can still set the operation or force the downgrade exit.
        while (siblingIter.hasNext()) {
            PreInstallComponent sibling = siblingIter.next();
            if(unavailabilityReason != UnavailabilityReason.ANOTHER_VERSION_SELECTED
                    && shouldBeUnavailableDueToSibling(sibling)) {
                shouldBeUnavailableDueToSibling = true; //remember so we can check conditions other than dependencies, etc
            }

            //if sibling is installed compare their versions
            if (sibling.isInstalledLocally()){
                VersionString siblingVersionString = new VersionString(sibling.getVersion());
                int compareResult = thisVersionString.compareTo(siblingVersionString);
                logger.debug("Version of new component: "+thisVersionString+"  sibling version:"+siblingVersionString);

                // A positive result means this packaged version orders after the installed one, so
                // selecting it becomes an UPGRADE of that sibling.
                if (compareResult > 0) {
                    //existing sibling is older version
                    //remember sibling so we know to upgrade it if we're selected for installation
                    setComponentThatThisInstallsOver(sibling);
                    logger.debug("Set operation for upgrade");
                    operationToBeAvailableFor=ComponentOperation.UPGRADE;
                } else if(compareResult == 0) {
                    //same version already installed
                    setComponentThatThisInstallsOver(sibling);
                    // An equal version records REINSTALL as the operation but still disables the
                    // component as already installed locally.
                    operationToBeAvailableFor=ComponentOperation.REINSTALL;
                    unavailabilityReason = UnavailabilityReason.ALREADY_INSTALLED_LOCALLY;
                    shouldBeUnavailableDueToSibling = true;
                } else { //a newer version is installed, there's no reason to downgrade
                    // Returns before every other check, so a newer local copy always wins over any
                    // later reason.
                    unavailabilityReason = UnavailabilityReason.CANNOT_BE_DOWNGRADED;
                    available = false;
                    return false;
                }
            }
        }
        // delta payload component can not be installed
        if(((ComponentInPackage)getPreInstallComponent()).isDeltaPayload()
        && getPreInstallComponent().getOperation().equals(ComponentOperation.INSTALL)) {
        	// A delta payload can only be applied over an existing installation, never as a fresh
        	// INSTALL.
        	unavailabilityReason = UnavailabilityReason.CANNOT_INSTALL_FROM_DELTA_PAYLOAD;
        	available = false;        	
        	return available;
        }
        // When this component replaces a local sibling, a one-per-platform objection from a remote
        // sibling is dropped. Only the last reason recorded by the loop is tested here.
        if(getComponentThatThisInstallsOver() != null && 
        		shouldBeUnavailableDueToSibling && 
        		unavailabilityReason == UnavailabilityReason.ONLY_ONE_PER_PLATFORM) {
        	unavailabilityReason = null;
        	shouldBeUnavailableDueToSibling = false;
        }

        if (shouldBeUnavailableDueToSibling) {
            available = false;
            return available;
        }

        // availability rules other than dependencies, sibling awareness
        // should cause early exit from method
        if(((ComponentInPackage)getPreInstallComponent()).getMetadata() == null) {
        	available = false;
        	return available;
        }

        PreInstallComponent comp = getPreInstallComponent();

        logger.debug("CIRM: computeAvailability(): before calling checkOSCompatibility");
        // A null result means the OS is compatible; anything else is the reason to disable.
        unavailabilityReason = checkOSCompatibility(comp);
        logger.debug("CIRM: computeAvailability(): after calling checkOSCompatibility");
        //disable if OS incompatibility
        if (unavailabilityReason != null) {
            available = false;
            return available;
        }

        // check for enough disk space        
        InstallLocationManager ilm = getComponentSelectionManager().getInstallLocationManager();
       
        // If the disk-space check itself fails, the error is only logged and the component stays
        // available.
        try {
           
            if(!ilm.diskSpaceIsAvailableFor(comp)) {
                if (logger.isDebugEnabled()) {
                   logger.debug("Not enough disk space available for component:"+ comp.getName());               
                }
                unavailabilityReason = UnavailabilityReason.INSUFFICIENT_DISK_SPACE;
                available = false;
                return available;
            }                    
           
        } catch (InstallException e) {
            logger.warn( "Error checking disk space for the component : " + comp.getName(), e);
        }
		
		//compute the available disk space if the installation is of delta component.        
        if(((ComponentInPackage)getPreInstallComponent()).isDeltaPayload()) {

            String iwinstallLoc = null;
            try {
                iwinstallLoc = Iwinstall.getIwinstall();

                // With no iwinstall location the backup check is skipped, not failed.
                if(iwinstallLoc == null) {
                    logger.error("iwinstall location does not exist");                                        
                } else {
                    BigInteger required = ((ComponentInPackage)getPreInstallComponent()).getDiskSpaceRequirement();
                    long availableDiskSpace = ilm.getAvailableDiskSpace(new File(iwinstallLoc));
                    // Equal counts as too little: 500 required against 500 available disables the
                    // component.
                    if(required.compareTo(BigInteger.valueOf(availableDiskSpace)) >= 0) {
                        unavailabilityReason = UnavailabilityReason.INSUFFICIENT_BACKUP_DISK_SPACE_FOR_DELTA_PAYLOAD;
                        available = false;
                        if (logger.isDebugEnabled()) {
                            logger.debug("Not enough backup disk space available for delta component:"+((ComponentInPackage)getPreInstallComponent()).getName());
                        }
                        return false;
                    }                
                }
            } catch(InstallException ie) {
                logger.warn( "Error checking backup disk space for delta component: " + ((ComponentInPackage)getPreInstallComponent()).getName(), ie);
            }                
        }
        
        if (((ComponentInPackage)getPreInstallComponent()).getMetadata().getRequireAdminPrivilegesToInstall()) {
            // A null result means the user has the required privileges.
            unavailabilityReason = checkUserIsAdmin();
            if(unavailabilityReason != null) {
                available = false;
                return false;
            }
        }

        //if the selected component is going to itself upgrade, it can be installed.
        if (getComponentThatThisInstallsOver() == null
                && "CommonServices".equals(((ComponentInPackage)getPreInstallComponent()).getName())) {
            switch (getComponentSelectionManager().getMelvazaRegistryStrategy()) {
            case DETECT_EXISTING:
            case SPECIFY_EXISTING:
            {
                // If the user want the installer to detect existing IR or specify external IR, disable
                // CommonServices and associated CommonServicesServer module.
                unavailabilityReason = UnavailabilityReason.ALREADY_USING_IR;
                available = false;
                return available;
            }
            case SKIP_INSTALLATION:
                unavailabilityReason = UnavailabilityReason.NO_IR_FOR_RUNTIME;
                available = false;
                return false;
            default:
            }
        } else if (getComponentSelectionManager().getMelvazaRegistryStrategy() == MelvazaRegistryStrategy.FORCE_INSTALLATION
                && !"CommonServices".equals(((ComponentInPackage)getPreInstallComponent()).getName())
                && !"CommonServicesClient".equals(((ComponentInPackage)getPreInstallComponent()).getName())
                && getComponentSelectionManager().getComponentsByName("CommonServices").isEmpty()) {
            // Availability is dirty as the dependency of the current component needs updating
            setAvailabilityDirty(true);
            unavailabilityReason = UnavailabilityReason.NO_IR_IS_AVAILABLE_FOR_INSTALL;
            available = false;
            return available;
        }

        boolean shouldBeAvailable = true;
        // analyzeDependencies may call addUnfulfilledDependency, which records the reason and
        // names.
        shouldBeAvailable = analyzeDependencies();

        // An installed data container overrides a positive dependency result.
        if (dataContainerAlreadyInstalled) {
            available = false;
            unavailabilityReason = UnavailabilityReason.DATA_CONTAINER_ALREADY_INSTALLED;
        } else {
            available = shouldBeAvailable;
        }

        if (available) {
            //its already selected?
            if (!getPreInstallComponent().isSelected()) {

                if (getPreInstallComponent().getMetadata().getAutoSelect()) {
                    logger.debug("auto-selecting "+getPreInstallComponent().getName());
                    getPreInstallComponent().select(true);
                }
            }
        }
        logger.debug("exit CIRM: computeAvailability()");
        return available;
    }

    /**
     * Determines whether the sibling component will interfere with this component's availability
     * Sets unavailabilityReason as appropriate
     * @param sibling a component with same name
     * @return if true, this component should be disabled due to sibling
     */
    private boolean shouldBeUnavailableDueToSibling(PreInstallComponent sibling) {
        // Preconditions: a non-null sibling with the same name. The component itself is accepted
        // and never counts as a competitor.
        if(sibling == null) {
            throw new IllegalArgumentException("sibling cannot be null");
        }
        if(((ComponentInPackage)getPreInstallComponent()).equals(sibling)) {
            return false; //the component itself is not a competing sibling
        }
        if(!((ComponentInPackage)getPreInstallComponent()).getName().equals(sibling.getName())) {
            throw new IllegalArgumentException("sibling must have same name");
        }
        // Any selected other version blocks this one, whether installed or not.
        if(sibling.isSelected()) {
            unavailabilityReason = UnavailabilityReason.ANOTHER_VERSION_SELECTED;
            return true;
        }
        /*
		 * Disable a fresh install if the sibling is installed remotely and
		 * only one install per platform is allowed.
		 */
        if(sibling.isInstalled()
           && ((ComponentInPackage)getPreInstallComponent()).getOperation().equals(ComponentOperation.INSTALL)
           && (sibling instanceof RemotelyInstalledComponent)
           && !((ComponentInPackage)getPreInstallComponent())
                .getMetadata().getAllowMultipleInstallsAcrossPlatform()) {
            unavailabilityReason = UnavailabilityReason.ONLY_ONE_PER_PLATFORM;
            return true;
        }
        return false;
    }

    /**
     * Called when the model wants to discover the reason a component is disabled so
     * a tooltip can be provided to the user
     * @return the disabled tooltip, or empty string "" if no tip could be generated
     */
    @Override
    public String generateDisabledTipWith(ComponentSelectionTipGenerator generator) {
        String retval = "";
        // With no recorded reason there is no tip to generate.
        if (unavailabilityReason == null) {
            return retval;
        }
        switch (unavailabilityReason) {
        case ANOTHER_VERSION_SELECTED:
            retval = generator.generateDisabledBySiblingTipForInstalling((ComponentInPackage)getPreInstallComponent());
            break;
        case INCOMPATIBLE_OS:
            retval = generator.generateDisabledByOSIncompatibilityTipForInstalling((ComponentInPackage)getPreInstallComponent());
            break;
        case UNFULFILLED_DEPENDENCIES:
            retval = generator.generateDisabledByDependenciesTipForInstalling((ComponentInPackage)getPreInstallComponent(),
                                                                              unfulfilledDependencies);
            break;
        case ALREADY_INSTALLED_LOCALLY:
            retval = generator.generateDisabledByLocalInstallationTipForInstalling((ComponentInPackage)getPreInstallComponent());
            break;
        case CANNOT_BE_DOWNGRADED:
            retval = generator.generateCannotBeDowngradedDisabledTip((ComponentInPackage)getPreInstallComponent());
            break;
        case ONLY_ONE_PER_PLATFORM:
            retval = generator.generateDisabledByRemoteInstallationTipForInstalling((ComponentInPackage)getPreInstallComponent());
            break;
        case ALREADY_USING_IR:
            retval = generator.generateDisabledByRemoteIRTipForInstalling((ComponentInPackage)getPreInstallComponent());
            break;
        case NO_IR_FOR_RUNTIME:
            retval = generator.generateDisabledBySkipIRInstallationTip((ComponentInPackage)getPreInstallComponent());
            break;
        case NO_IR_IS_AVAILABLE_FOR_INSTALL:
            retval = generator.generateDisabledByNoIRIsAvailableToInstallForInstalling();
            break;
        case ADMIN_PRIVILEGE_REQUIRED:
            retval = generator.generateDisabledByAdminPrivilegeRequiredForInstalling((ComponentInPackage)getPreInstallComponent());
            break;
        case CANNOT_INSTALL_FROM_DELTA_PAYLOAD:
        	retval = generator.generateDisabledByCannotInstallFromDeltaPayloadTip((ComponentInPackage)getPreInstallComponent());
        	break;
        case IPV6_REQUIRED:
            retval = generator.generateDisabledByIPv6Required((ComponentInPackage)getPreInstallComponent());
            break;
        case DATA_CONTAINER_ALREADY_INSTALLED:
            retval = generator.generateDisabledByDataContainerAlreadyInstalledTipForInstalling((ComponentInPackage)getPreInstallComponent());
            break;            
        // Reasons without a case here, such as INSUFFICIENT_DISK_SPACE, log an error and yield "".
        default:
            logger.error("ComponentInPackage.generateDisabledTipWith() could not generate a tip for "
                    + ((ComponentInPackage)getPreInstallComponent()).getUniqueID());
        }
        return retval;
    }

    /**
     * Is this component available for installation?
     * Recomputes availability if it is dirty or has not been computed yet.
     * @return true if the component is available for installation
     */
    @Override
    public boolean isComponentAvailable() {
        if (isAvailabilityDirty() || available == null) {
            // The flag is cleared before computing so that computeAvailability can set it again
            // for the next call.
            setAvailabilityDirty(false);
            computeAvailability();
        }
        // computeAvailability assigns available on every return path, so it holds a value here.
        logger.debug(((ComponentInPackage)getPreInstallComponent()).getName()+" available for install: "+(available ? "yes" : "no : "+unavailabilityReason));
        return available;
    }

    @Override
    boolean isComponentVisible() {
        return true;
    }

    @Override
    protected void addUnfulfilledDependency(String componentName) {
        unavailabilityReason = UnavailabilityReason.UNFULFILLED_DEPENDENCIES;
        if(unfulfilledDependencies == null) {
            unfulfilledDependencies = new ArrayList<String>();
        }
        // The same dependency may be reported more than once during analysis; each name is kept
        // once.
        if(!unfulfilledDependencies.contains(componentName)) { //may have already eliminated some dependencies
            unfulfilledDependencies.add(componentName);
        }
    }
    
	@Override
	ComponentOperation getOperation() {
		logger.debug("Inside getOperation ==========> "+operationToBeAvailableFor);
		// With no installed sibling found, the operation defaults to INSTALL.
		if(operationToBeAvailableFor!=null)
			return operationToBeAvailableFor;
		else
			return ComponentOperation.INSTALL;
		
	}
}
