package com.melvaza.wcm.install.framework;

import com.melvaza.wcm.install.api.Callback;

/**
 * Creates callback instances for components
 */
public interface CallbackFactory {
    /**
     * Creates the callback to be used by the given component.
     */
    public Callback createCallback(PreInstallComponent comp);
}
