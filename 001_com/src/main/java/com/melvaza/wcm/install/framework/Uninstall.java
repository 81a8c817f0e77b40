package com.melvaza.wcm.install.framework;

import com.melvaza.wcm.install.api.AbstractTask;
import com.melvaza.wcm.install.api.Callback;
import com.melvaza.wcm.install.api.Installable;
import com.melvaza.wcm.install.api.Task;
import com.melvaza.wcm.install.framework.metadata.Component;
import com.melvaza.wcm.install.framework.util.InventoryUtil;
import com.melvaza.wcm.install.framework.util.JarFileLoader;
import com.melvaza.wcm.install.inventory.MyComponents;
import com.melvaza.wcm.install.util.InstallException;

import java.util.List;

import org.apache.log4j.Logger;

/**
 * Removes the selected installed components. Dependents go before the components they depend on;
 * for each component the pre-uninstall hook runs, then its files and inventory entry are removed,
 * then the post-uninstall hook runs.
 */
public class Uninstall {

    private static Logger logger = Logger.getLogger(Uninstall.class);

    private ComponentSelectionManager manager;
    private CallbackFactory factory;
    private ProgressMeter meter;
    private boolean rebootRequired = false;

    public Uninstall(ComponentSelectionManager manager, CallbackFactory factory, ProgressMeter meter) {
        this.manager = manager;
        this.factory = factory;
        this.meter = meter;
    }

    /**
     * Every selected component is marked UNINSTALLING before any work starts, so an interrupted
     * run resumes the uninstall of all of them.
     */
    public void uninstall() throws InstallException {
        List<PreInstallComponent> components = manager.sortSelectedComponents();
        InventoryUtil inventory = new InventoryUtil();
        for (PreInstallComponent component : components) {
            inventory.setComponentStatus(component.getName(), MyComponents.Component.Status.UNINSTALLING, null);
        }

        MultiComponentCompositeTask parentTask = new MultiComponentCompositeTask();
        for (PreInstallComponent component : components) {
            if (logger.isDebugEnabled())
                logger.debug("(uninstall) " + component.getName() + " " + component.getVersion());
            Callback callback = factory.createCallback(component);
            addUninstallTasks(parentTask, component, callback);

            Component metadata = component.getMetadata();
            if (metadata != null && metadata.getRequireRebootOnUninstall()) {
                rebootRequired = true;
            }
        }

        parentTask.addObserver(meter);
        parentTask.runTask(null);
        // Tasks that estimate no duration add nothing to the composite's percentage, so the end
        // is reported here.
        meter.percentComplete(parentTask, 100, null);
    }

    /**
     * @return true if any uninstalled component asks for a reboot
     */
    public boolean requiresReboot() {
        return rebootRequired;
    }

    /**
     * The hooks are created before any files are removed, so they can still read the component's
     * home directory and install document.
     */
    private void addUninstallTasks(MultiComponentCompositeTask parentTask, PreInstallComponent component, Callback callback) throws InstallException {
        MyComponents.Component inventoryComponent = new InventoryUtil().getComponent(component.getName());
        if (inventoryComponent != null) {
            callback.setComponentInstallationDirectory(inventoryComponent.getHome());
        }

        Component metadata = component.getMetadata();
        Task preUninstallTask = null;
        Task postUninstallTask = null;
        InstallDocumentManager idm = null;
        boolean deleteHomeDir = false;
        if (metadata != null) {
            deleteHomeDir = metadata.getDeleteAllFilesInHomeDirOnUninstall();
            if (metadata.getConfigurationClass() != null) {
                String className = metadata.getConfigurationClass().getClassName();
                if (className != null && !className.equals("")) {
                    JarFileLoader loader = new JarFileLoader();
                    Installable obj = (Installable) loader.loadClass(className);
                    if (obj == null) {
                        throw new InstallException("could not load class [" + className + "] for component [" + component.getName() + "]");
                    }
                    preUninstallTask = obj.preUninstallTask(callback);
                    postUninstallTask = obj.postUninstallTask(callback);
                }
            } else if (metadata.getIsDocumentInstall()) {
                idm = new InstallDocumentManager(component);
                component.setInstallDocumentManager(idm);
                preUninstallTask = new DocumentCompositeTask(idm, callback, "PreUninstall");
                postUninstallTask = new DocumentCompositeTask(idm, callback, "PostUninstall");
            }
        }

        if (preUninstallTask != null) {
            parentTask.addTask(preUninstallTask, callback);
        }
        parentTask.addTask(new ComponentDeletionTask(component, deleteHomeDir), callback);
        if (postUninstallTask != null) {
            parentTask.addTask(postUninstallTask, callback);
        }
        if (idm != null) {
            final InstallDocumentManager completedIdm = idm;
            parentTask.addTask(new AbstractTask() {
                public int estimatedDuration() { return 1; }
                public void runTask(Callback callback) throws InstallException {
                    completedIdm.commitOperation();
                    reportProgress(100, null);
                }
            }, callback);
        }
    }
}
