/*
 * Checked exception for a failed JBoss service stop; restartService logs it and continues with the
 * start.
 */
package com.melvaza.wcm.jboss.api;

public class ServiceStopFailedException extends Exception {

	public ServiceStopFailedException(String message) {
		super(message);
	}
	public ServiceStopFailedException(String message, Throwable cause) {

		super(message, cause);
	}

}
