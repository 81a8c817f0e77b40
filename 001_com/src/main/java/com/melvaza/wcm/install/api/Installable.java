package com.melvaza.wcm.install.api;

import com.melvaza.wcm.install.framework.metadata.Component;

import org.apache.xmlbeans.XmlObject;

/**
 * An interface that splits the work of a component across the
 * install, configure, upgrade, reboot and uninstall phases.
 *
 */
public interface Installable
{
    /**
     * Do post-install work.
     * @param callback has info on the properties entered by the user
     * @throws com.melvaza.wcm.install.util.InstallException to block
     */
    public void configure(Callback callback) throws com.melvaza.wcm.install.util.InstallException;

    /**
     * Do post-install work but then hand you a Task. This can be asynchronous.
     *
     * @param callback has info on the properties entered by the user
     * @return a Task that represents the deferred portion
     * @throws InstallException to block
     */
    public Task postInstallTask(Callback callback) throws com.melvaza.wcm.install.util.InstallException;

    /**
     * Actions to take if the component is detected to be old version.
     * This method might not even be called if your component is fresh.
     * @param callback is a Callback
     * @throws InstallException to block
     */
    public void upgrade(Callback callback) throws com.melvaza.wcm.install.util.InstallException;

    /**
     * Pre-upgrade work.
     * 
     * @param callback 
     * @throws InstallException
     */
    public void preUpgradeTask(Callback callback) throws com.melvaza.wcm.install.util.InstallException;
    
    /**
     * Should pre-upgrade work.
     * This should be called for an upgrade.
     * It might not be called for a reinstall or no op if it's
     * unappropriate.
     *
     * @param callback has info on the properties entered by the user
     * @return a Task that represents the upgrade action
     * @throws com.melvaza.wcm.install.util.InstallException to block
     */
    public Task preUpgradeTask2(Callback callback) throws com.melvaza.wcm.install.util.InstallException;
    
    /**
     * Should do post-upgrade work.
     * This should be called for an upgrade.
     * It might not be called for a reinstall or no op if it's
     * unappropriate.
     *
     * @param callback has info on the properties entered by the user
     * @return a Task that represents the upgrade action
     * @throws com.melvaza.wcm.install.util.InstallException to block
     */
    public Task postUpgradeTask(Callback callback) throws com.melvaza.wcm.install.util.InstallException;
    
    /**
     * Configuration to run after a reboot.
     * @param callback which might not be needed
     * @throws InstallException to block
     */
    public void postRebootConfiguration(Callback callback) throws com.melvaza.wcm.install.util.InstallException;

    /**
     * Do post-reboot work.
     * @see #postRebootConfiguration(Callback)
     * @param callback has info
     * @return a task to run after the reboot
     * @throws InstallException to block
     */
    public Task postRebootTask(Callback callback) throws com.melvaza.wcm.install.util.InstallException;
    
    /**
     * Drop in a Task for your uninstall actions here.
     *
     * @param callback object with system details.
     * @return Task that runs before your files get zapped.
     * @throws InstallException if inhibiting problem is found
     */
    public Task preUninstallTask(Callback callback) throws com.melvaza.wcm.install.util.InstallException;

    /**
     * Drop in a Task for your uninstall actions here.
     *
     * @param callback object with system details.
     * @return Task that runs after your files get zapped.
     * @throws InstallException if inhibiting problem is found
     */
    public Task postUninstallTask(Callback callback) throws com.melvaza.wcm.install.util.InstallException;

    /**
     * Implement this to allow control of the metadata that defines user interaction.
     * 
     * @param lastMungeResult previous changes made by other previous members of the chain
     * @param currentPanel to use to make changes
     * @param callback framework-produced Callback
     * @return the processed panel metadata
     * @throws com.melvaza.wcm.install.util.InstallException 
     */
    public XmlObject mungeInputPanelMetadata(final Component lastMungeResult, final XmlObject currentPanel,final  Callback callback) throws com.melvaza.wcm.install.util.InstallException;
    
}
