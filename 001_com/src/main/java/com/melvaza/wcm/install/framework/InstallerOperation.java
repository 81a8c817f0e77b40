/*
 * Two installer modes; the processors and the location lookup branch on INSTALL versus UNINSTALL.
 */
package com.melvaza.wcm.install.framework;

public enum InstallerOperation {
	INSTALL, UNINSTALL
};
