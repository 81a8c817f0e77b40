package com.melvaza.wcm.install.api;

/** The types of operations that might be performed on a Component
 */
public enum ComponentOperation {
    /**
     * getOperation on Callback reports which of these four the current run performs.
     */
    INSTALL, UPGRADE, REINSTALL, UNINSTALL
}
