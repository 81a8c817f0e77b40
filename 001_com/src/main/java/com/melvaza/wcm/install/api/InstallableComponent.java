package com.melvaza.wcm.install.api;

import com.melvaza.wcm.install.framework.metadata.Component;

import org.apache.log4j.Logger;
import org.apache.xmlbeans.XmlObject;

/**
 * Base implementation of Installable with default stubs.
 * The task methods wrap the corresponding configuration methods in Tasks.
 */
public abstract class InstallableComponent implements Installable
{
    /**
     * Shared by all subclasses. Log entries come under InstallableComponent, not the subclass.
     */
    private static final Logger LOGGER = Logger.getLogger(InstallableComponent.class);
    
    /**
     * Default implementation only logs a warning; subclasses should override.
     * @param callback callback
     * @throws InstallException if error detected
     */
    public void configure(Callback callback) throws com.melvaza.wcm.install.util.InstallException {
        // new Exception() is logged only for its stack trace, which shows who reached this
        // default.
        LOGGER.warn("call to InstallableComponent.configure()", new Exception());
    }

    /**
     * Returns a Task that calls configure().
     * 
     * @param callback to drill into details
     * @return Task to run
     * @throws InstallException to block
     */
    public Task postInstallTask(final Callback callback) throws com.melvaza.wcm.install.util.InstallException {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("entering InstallableComponent.postInstallTask() on behalf of " + this.getClass().getCanonicalName());
        }
        // Inside the anonymous task, this is the task, so the component is captured here. The
        // callback passed to postInstallTask is not used. The task calls configure with the one
        // given to runTask.
        InstallableComponent c = this;
        return new AbstractTask() {
            // A nonzero duration gives this task weight in a CompositeTask's progress.
            public int estimatedDuration() {
                return 1;
            }
            
            // Overriding the one-argument runTask bypasses AbstractTask's 0 and 100 reports. A
            // parent CompositeTask still brackets it.
            public void runTask(Callback callback) throws com.melvaza.wcm.install.util.InstallException {
                if (LOGGER.isDebugEnabled()) {
                    LOGGER.debug("about to call configure() on " + c.getClass().getCanonicalName());
                }
                c.configure(callback);
            };
        };

    }

    /**
     * Default implementation only logs a warning; subclasses should override.
     * @param container 
     * @throws InstallException to block
     */
    public void upgrade(Callback container) throws com.melvaza.wcm.install.util.InstallException {
        LOGGER.warn("call to InstallableComponent.upgrade()", new Exception());
    }

    public void preUpgradeTask(Callback callback) throws com.melvaza.wcm.install.util.InstallException
    {
        LOGGER.warn("call to InstallableComponent.preUpgradeTask()", new Exception());
    }
    
    public Task preUpgradeTask2(final Callback callback) throws com.melvaza.wcm.install.util.InstallException {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("entering InstallableComponent.preUpgradeTask2() on behalf of " + this.getClass().getCanonicalName());
        }
        // The returned task delegates to preUpgradeTask(Callback) when run.
        final InstallableComponent c = this;
        return new AbstractTask() {

            public int estimatedDuration() {
                return 1;
            }

            public void runTask(Callback callback) throws com.melvaza.wcm.install.util.InstallException {
                if (LOGGER.isDebugEnabled()) {
                    LOGGER.debug("about to call preUpgradeTask() on " + c.getClass().getCanonicalName());
                }
                c.preUpgradeTask(callback);
            };
        };
    }
    
    public Task postUpgradeTask(final Callback callback) throws com.melvaza.wcm.install.util.InstallException {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("entering InstallableComponent.postUpgradeTask() on behalf of " + this.getClass().getCanonicalName());
        }
        // The returned task delegates to upgrade(Callback), not to a method named after
        // postUpgradeTask.
        final InstallableComponent c = this;
        return new AbstractTask() {

            public int estimatedDuration() {
                return 1;
            }

            public void runTask(Callback callback) throws com.melvaza.wcm.install.util.InstallException {
                if (LOGGER.isDebugEnabled()) {
                    LOGGER.debug("about to call upgrade() on " + c.getClass().getCanonicalName());
                }
                c.upgrade(callback);
            };
        };
    }

    /**
     * Default implementation only logs a warning.
     * @see
     * com.melvaza.wcm.install.api.Installable#postRebootConfiguration(com.melvaza.wcm.install.api.Callback)
     * @param callback
     * @throws InstallException
     */
    public void postRebootConfiguration(Callback callback) throws com.melvaza.wcm.install.util.InstallException
    {
        LOGGER.warn("call to InstallableComponent.postRebootConfiguration()", new Exception());
    }

    /**
     * Returns a Task that calls postRebootConfiguration().
     * 
     * @param callback the callback
     * @return Task for reboot
     * @throws InstallException 
     */
    public Task postRebootTask(final Callback callback) throws com.melvaza.wcm.install.util.InstallException {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("entering InstallableComponent.postRebootTask() on behalf of " + this.getClass().getCanonicalName());
        }
        // Captured for the same reason as in postInstallTask. The task calls
        // postRebootConfiguration with the callback given to runTask.
        InstallableComponent c = this;
        return new AbstractTask() {
            public int estimatedDuration() {
                return 1;
            }
            public void runTask(Callback callback) throws com.melvaza.wcm.install.util.InstallException {
                if (LOGGER.isDebugEnabled()) {
                    LOGGER.debug("about to call postRebootConfiguration() on " + c.getClass().getCanonicalName());
                }
                c.postRebootConfiguration(callback);
            };
        };
    }

    /**
     * Default implementation returns the current panel unchanged.
     * @param lastMungeResult which might have prior changes.
     * @param currentPanel that we need to make edits to
     * @param callback ref to malleable part of the framework
     * @return the current panel
     * @throws InstallException if anything went wrong
     */
    public XmlObject mungeInputPanelMetadata(final Component lastMungeResult,
            final XmlObject currentPanel, final Callback callback) throws com.melvaza.wcm.install.util.InstallException {
        // Returns the input unchanged, so in a chain of mungers this link passes the panel
        // through.
        return currentPanel;
    }
    
    /* (non-Javadoc)
     * @see com.melvaza.wcm.install.api.Installable#preUninstallTask(com.melvaza.wcm.install.api.Callback)
     */
    public Task preUninstallTask(Callback callback) throws com.melvaza.wcm.install.util.InstallException
    {
        // A fresh task of duration 0 that runs nothing.
        return CompositeTask.noopTask();
    }

    /* (non-Javadoc)
     * @see com.melvaza.wcm.install.api.Installable#postUninstallTask(com.melvaza.wcm.install.api.Callback)
     */
    public Task postUninstallTask(Callback callback) throws com.melvaza.wcm.install.util.InstallException
    {
        // A fresh task of duration 0, the same as preUninstallTask.
        return CompositeTask.noopTask();
    }
}
