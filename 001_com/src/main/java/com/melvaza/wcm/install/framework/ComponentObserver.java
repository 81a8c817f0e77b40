package com.melvaza.wcm.install.framework;

/**
 * Interface represents objects that wish to be notified
 * when components change their state
 */
public interface ComponentObserver {
    /**
     * Receives the component whose state has just changed.
     */
    void componentChanged(PreInstallComponent comp);
}
