/*
 * Base for installer custom code actions: a logger named after the runtime subclass, and status
 * messages equal to its fully qualified class name.
 */
package com.melvaza.wcm.install.framework.ia.action;

import com.zerog.ia.api.pub.CustomCodeAction;

import org.apache.log4j.Logger;

public abstract class AbstractAction extends CustomCodeAction {

	protected final Logger mLogger = Logger.getLogger(this.getClass());

	public String getInstallStatusMessage() {
		return this.getClass().getName();
	}

	public String getUninstallStatusMessage() {
		return this.getClass().getName();
	}
}
