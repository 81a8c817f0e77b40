/*
 * Builds the post-install work for the components selected earlier, as a tree of tasks that run
 * later. configure walks the sorted selection, asks the factory for one callback per component,
 * and pairs it with the task from configureComponent. That task either loads the component's
 * Installable class by name, drives a document install, or just marks the component done.
 * runComponentsCodeAndSetState places the chosen hook between a task that sets the install
 * directory and a task that writes the resulting status to the inventory. Inventory status is read
 * while tasks are built, and again by some tasks when they run.
 */
package com.melvaza.wcm.install.framework;

import com.melvaza.wcm.install.api.AbstractTask;
import com.melvaza.wcm.install.api.Callback;
import com.melvaza.wcm.install.api.CompositeTask;
import com.melvaza.wcm.install.api.Installable;
import com.melvaza.wcm.install.api.Task;
import com.melvaza.wcm.install.framework.metadata.Component;
import com.melvaza.wcm.install.framework.util.InventoryUtil;
import com.melvaza.wcm.install.framework.util.JarFileLoader;
import com.melvaza.wcm.install.framework.util.RunOnce;
import com.melvaza.wcm.install.framework.util.UserInputUtils;
import com.melvaza.wcm.install.inventory.MyComponents;
import com.melvaza.wcm.install.util.InstallException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;

import org.apache.log4j.Logger;

/**
 * This class handles the Post install processing of the selected components.
 * 
 */
public class PostInstall {

	private static Logger  logger = Logger.getLogger(PostInstall.class);
	
	/**
	 * Building can already load component classes, call their hook factories and load the context
	 * through checkContext; the hooks themselves run only when the returned task runs.
	 */
	public MultiComponentCompositeTask configure(CallbackFactory factory) throws InstallException
	{
	    MultiComponentCompositeTask parentTask = new MultiComponentCompositeTask();
	    
	    InventoryUtil inventory = new InventoryUtil();
	    
		// Get components from the Component Selection Manager
		ComponentSelectionManager manager = PreInstall.getComponentSelectionManager();
		// Tasks are added in the order this returns, so the sort decides which component is
		// configured first.
		Collection<PreInstallComponent> preInstallComponents = manager.sortSelectedComponents(); 
		for (PreInstallComponent component : preInstallComponents)
		{
			if (logger.isDebugEnabled())
				logger.debug("(post Install)"+component.getName() + component.getVersion()+ " "+component.getComponentDataProcessor().toString() + "  " + component.toString());
			
			// The same callback is passed to configureComponent and registered with the parent, so
			// hooks created now and the task run later share one callback object.
			Callback callback = factory.createCallback(component);
			Task t = configureComponent(component,callback);
			
			parentTask.addTask(t,callback);
						
			// The status is read at build time, before any task has run; for a component that is
			// INSTALLED and needs post-reboot configuration, a reboot task follows its own
			// configuration task.
			MyComponents.Component myComponent = inventory.getComponent(component.getName());	// Get the component from the inventory
			if((MyComponents.Component.Status.INSTALLED).equals(myComponent.getStatus())){
				if(component.getMetadata() != null && component.getMetadata().getRequirePostRebootConfiguration()){
					// Lets just export the callback context here so that the RunOnce can run it after reboot.
					Task prepareForRebootTask = new AbstractTask() {
					    public int estimatedDuration() { return 1; }
					    public void runTask(Callback callback) throws InstallException {
					        prepareForReboot(callback);
					    }
					};
					// Registered with the component's callback, so prepareForReboot sets the
					// reboot flag on, and creates the RunOnce entry from, the same callback the
					// configuration task used.
					parentTask.addTask(prepareForRebootTask,callback);
					
					// Components sorted after this one get no task in this run.
					break; // Break if any one component requires reboot. Not handling multiple components requiring reboot before configuration
				}
			}
		}
		return parentTask;
	}
    
    /**
     * Chooses the task from the metadata: a named configuration class wins; an empty class name
     * gives a no-op; otherwise a document install goes through the document manager; anything else
     * only marks the component done. Missing metadata is an error, which is what lets later code
     * call getMetadata without a null check.
     */
    private Task configureComponent(final PreInstallComponent component, Callback callback) throws InstallException
    {
		if(component.getMetadata() != null)	{
			if(component.getMetadata().getConfigurationClass() != null){
				// This is where we get the class name and load the class that creates the configuration tasks.
				String className = component.getMetadata().getConfigurationClass().getClassName();
				if (logger.isDebugEnabled()){
					logger.debug("Component Name being configured: " + component.getName());
					logger.debug("ClassName: "+className);
				}
				if (className != null && !className.equals("")){
					JarFileLoader loader = new JarFileLoader();
					// The loaded object must implement Installable or the cast throws
					// ClassCastException; a null result is turned into an InstallException below.
					Installable obj = (Installable) loader.loadClass(className);
					if(obj==null){
						throw new InstallException("could not load class ["+className+"] for component ["+component.getName()+"]");
					}
					return runComponentsCodeAndSetState(component, callback, obj);
				}else{
					return CompositeTask.noopTask();
				}
			}else if (component.getMetadata().getIsDocumentInstall()){
			    return runComponentsCodeAndSetState(component, callback, null);
			}else{
	            // Runs with the callback supplied at run time, not the method argument, and sets
	            // status COMPLETED without reading the current inventory status.
	            return new AbstractTask() {
                    public int estimatedDuration() { return 1; }
                    public void runTask(Callback callback) throws InstallException {
						if (logger.isDebugEnabled())
							logger.debug("Unable to find Installer classname to be invoked in metadata file");
						InventoryUtil inventory = new InventoryUtil();
						inventory.setComponentStatus(component.getName(), MyComponents.Component.Status.COMPLETED,null);
						inventory.setOperationStatus(component.getName(), null);
						
						Component metadata = component.getMetadata();
						if (metadata != null) {
							if (metadata.getUserInput() != null) {
								if (metadata.getUserInput().getPersist()) {
									UserInputUtils.saveUserInputValues(component.getMetadata(),callback);
								}
							}
						}
                    }
	            };
			}
		}else{
			throw new InstallException("No meta data available for component: " + component.getName());
		}
    }
    
    /**
     * obj is null for document installs. The returned composite always starts with the
     * install-directory task and ends with the inventory update. Between them come at most one
     * hook task and, for completed document installs, a commit task. Which hook is chosen depends
     * on the inventory status read now and on the callback's operation.
     */
    private Task runComponentsCodeAndSetState(final PreInstallComponent component, Callback callback, Installable obj) throws InstallException{
        MyComponents.Component.Status.Enum state = null;
        ArrayList<Task> taskList = new ArrayList<Task>(3);
        
        Task t = new AbstractTask() {
            public int estimatedDuration() { return 1; }
            // The home is looked up when the task runs, so it reflects the inventory at that
            // moment.
            public void runTask(Callback callback) throws InstallException {
                InventoryUtil inventory = new InventoryUtil();
                String componentInstallDir = inventory.getComponent(component.getName()).getHome();
                callback.setComponentInstallationDirectory(componentInstallDir);
                if (logger.isDebugEnabled())
                    logger.debug("Component Install Dir: " + componentInstallDir);
            }
        };
        taskList.add(t);  
        
        InventoryUtil inventory = new InventoryUtil();
        MyComponents.Component myComponent = inventory.getComponent(component.getName());
        if(logger.isDebugEnabled())
        	logger.debug(myComponent.getStatus());
        if((MyComponents.Component.Status.INSTALLED).equals(myComponent.getStatus()))
        {
            if (logger.isDebugEnabled()){
                logger.debug("Configuring component: " + component.getName());
                logger.debug("install operation: " + callback.getOperation());
            }
            // Document installs use InstallDocumentManager with the phase names PostInstall or
            // PostUpgrade instead of a component class.
            if(null==obj){
                //postInstall for document install
                InstallDocumentManager idm = null;
                switch(callback.getOperation()) {
                    case INSTALL:
                        idm = new InstallDocumentManager(component);
                        component.setInstallDocumentManager(idm);
                        Task postInstallTask = new com.melvaza.wcm.install.framework.DocumentCompositeTask(idm,callback,"PostInstall");
                        if(postInstallTask != null) {
                            taskList.add(postInstallTask);
                        }
                        break;
                    case UPGRADE:
                    case REINSTALL:
                        // checkContext runs while building, so the context is loaded before the
                        // upgrade hook is created.
                        checkContext();
                        // An upgrade or reinstall reuses a manager already stored on the component
                        // and creates one only when none exists.
                        idm = component.getInstallDocumentManager();
                        if(null==idm){
                            idm = new InstallDocumentManager(component);
                            component.setInstallDocumentManager(idm);
                        }
                        Task postUpgradeTask = new com.melvaza.wcm.install.framework.DocumentCompositeTask(idm,callback,"PostUpgrade");
                        if(postUpgradeTask != null) {
                            taskList.add(postUpgradeTask);
                        }
                        break;
                    default:
                        throw new InstallException("Unsupported functionality");
                }
            }else{
                switch(callback.getOperation()) {
                    case INSTALL:
                        Task postInstallTask = obj.postInstallTask(callback);
                        if(postInstallTask != null) {
                            taskList.add(postInstallTask);
                        }
                        break;
                    case UPGRADE:
                    case REINSTALL:
                        checkContext();
                        Task postUpgradeTask = obj.postUpgradeTask(callback);
                        if(postUpgradeTask != null) {
                            taskList.add(postUpgradeTask);
                        }
                        break;
                    default:
                        throw new InstallException("Unsupported functionality");
                }    
            }

            if(logger.isDebugEnabled())
            	logger.debug("Configuration task created for component: " + component.getName());
            // Metadata is non-null here because configureComponent rejects components without it.
            if(component.getMetadata().getRequirePostRebootConfiguration()) {
            	if(logger.isDebugEnabled())
            		logger.debug("Configuration status will be set to PENDINGREBOOT for: " + component.getName());
            	// Example: an INSTALLED component needing post-reboot configuration gets
            	// PENDINGREBOOT now; on the run after reboot it takes the PENDINGREBOOT branch
            	// below, gets its post-reboot hook and ends COMPLETED.
            	state = MyComponents.Component.Status.PENDINGREBOOT;
            }else {
                state = MyComponents.Component.Status.COMPLETED;
            	if(logger.isDebugEnabled())
            		logger.debug("Status will be set to COMPLETED for: " + component.getName());
           }      
        }else if((MyComponents.Component.Status.PENDINGREBOOT).equals(myComponent.getStatus())) {
        	// This is a run after reboot scenario
        	if(component.getMetadata().getRequirePostRebootConfiguration()) {
            	if(logger.isDebugEnabled())
            		logger.debug("Will call post reboot hook for component: " + component.getName());
                // If the metadata does not ask for post-reboot configuration, state stays null and
                // the inventory status is left as PENDINGREBOOT.
                Task postRebootTask = null;
        	    if(component.getMetadata().getIsDocumentInstall()){
        	        InstallDocumentManager idm = new InstallDocumentManager(component);
        	        component.setInstallDocumentManager(idm);
        	        postRebootTask = new com.melvaza.wcm.install.framework.DocumentCompositeTask(idm,callback,"PostReboot");
        	    }else{
        	        postRebootTask = obj.postRebootTask(callback);
        	    }
                if(postRebootTask != null) {
                    taskList.add(postRebootTask);
                }
        		state = MyComponents.Component.Status.COMPLETED;
            	if(logger.isDebugEnabled())
            		logger.debug("Setting status to COMPLETED for: " + component.getName());
        	}
        }
                
        //Additional task to complete document installs
        if((MyComponents.Component.Status.COMPLETED == state) && (component.getMetadata().getIsDocumentInstall())){
            // Added only when this run ends in COMPLETED; the commit uses the manager stored on
            // the component while building.
            logger.debug("Will complete document install");
            Task completeDocumentInstall = new AbstractTask() {
                public int estimatedDuration() { return 2; }
                public void runTask(Callback callback) throws InstallException {
                    InstallDocumentManager idm = component.getInstallDocumentManager();
                    // Progress is reported as 50 before the commit and 100 after it.
                    reportProgress(50, null);
                    idm.commitOperation();
                    reportProgress(100, null);
                }
            };
            taskList.add(completeDocumentInstall);
        }
        
        // Copied into a final local because the anonymous task below captures it and state is
        // reassigned above.
        final MyComponents.Component.Status.Enum finalState = state;
        Task updateInventoryTask = new AbstractTask() {
            public int estimatedDuration() { return 2; }
            public void runTask(Callback callback) throws InstallException {
                InventoryUtil inventory = new InventoryUtil();
                MyComponents.Component myComponent = inventory.getComponent(component.getName());      
                // The clean-up runs when the inventory already says COMPLETED at run time, or when
                // this run will set COMPLETED.
                if((MyComponents.Component.Status.COMPLETED).equals(myComponent.getStatus()) || (MyComponents.Component.Status.COMPLETED).equals(finalState)){
                    String cname = component.getName();
                    inventory.setOperationStatus(cname, null);
                    inventory.setVersionThisInstallsOver(cname, null);
                    
                    Component metadata = component.getMetadata();
                    if (metadata != null) {
                        if (metadata.getUserInput() != null) {
                            if (metadata.getUserInput().getPersist()) {
                                UserInputUtils.saveUserInputValues(component.getMetadata(),callback);
                            }
                        }
                    }
                }
                // A null state leaves the inventory status as it was, for example for a component
                // neither INSTALLED nor PENDINGREBOOT with post-reboot configuration.
                if(null != finalState) {
                    inventory.setComponentStatus(component.getName(), finalState,null);
                }
             }
        };
        taskList.add(updateInventoryTask);
        
        return new CompositeTask(taskList);
    }

    /**
     * Loads the shared context only if InitialPhase reports it is not loaded yet; an IOException
     * becomes an InstallException with the cause kept.
     */
    private void checkContext() throws InstallException
    {
        try {
            if(!InitialPhase.isContextLoaded()){
                InitialPhase.createContext();
                logger.debug("Loaded context for upgrade");
            }
        }
        catch (IOException ioe) {
            throw new InstallException("Unable to load context", ioe);
        }
    }
    
    private void prepareForReboot(Callback callback) throws InstallException
    {
        //before we process the context store, set a field to say that we have determined that a reboot is required
        // this will hit the post_reboot hooks when we resume activities
        callback.setUserInputValue("REBOOT_REQUIRED", "TRUE");

	    // The RunOnce entry is created from the callback after the flag is set, so the flag is
	    // part of what createEntry receives.
	    RunOnce runOnce = new RunOnce();
	    runOnce.createEntry(callback);
    }
}
