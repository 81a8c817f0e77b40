/*
 * Signals that the inventory file, or the iwinstall root it lives under, could not be located, as
 * distinct from read or parse failures; as a subclass of InstallException it can be caught along
 * with those.
 */
package com.melvaza.wcm.install.util;

public class InstallerInventoryNotFoundException extends InstallException {
	private static final long serialVersionUID = -8298134297375037589L;

	/**
	 * Default constructor
	 */
	public InstallerInventoryNotFoundException() {
		super();
	}

	/**
	 * constructor
	 * 
	 * @param inner
	 */
	public InstallerInventoryNotFoundException(Exception inner) {
		super(inner);
	}

	/**
	 * constructor
	 * 
	 * @param message
	 */
	public InstallerInventoryNotFoundException(String message) {
		super(message);
	}

	/**
	 * constructor
	 * 
	 * @param message
	 * @param inner
	 */
	public InstallerInventoryNotFoundException(String message, Exception inner) {
		super(message, inner);
	}
}
