package com.melvaza.wcm.install.util;

/**
 * Used to indicate problems encountered during installer execution
 *
 */
public class InstallException extends Exception {

	private static final long serialVersionUID = -6053100611564999108L;

	/**
	 * Default constructor
	 */
	public InstallException() {
		super();
	}

	/**
	 * constructor
	 * @param inner
	 */
	public InstallException(Exception inner) {
		// Keeps the wrapped exception as the cause, so its message and stack remain reachable
		// through getCause.
		super(inner);
	}

	/**
	 * constructor 
	 * @param message
	 */
	public InstallException(String message) {
		super(message);
	}

	/**
	 * constructor 
	 * @param message
	 * @param inner
	 */
	public InstallException(String message, Exception inner) {
		super(message, inner);
	}
}
