/*
 * Checked exception for a failed JBoss service start, carrying the message shown to the user.
 */
package com.melvaza.wcm.jboss.api;

public class ServiceStartFailedException extends Exception {

	public ServiceStartFailedException(String message) {
		super(message);
	}
	public ServiceStartFailedException(String message, Throwable cause) {

		super(message, cause);
	}

}
