/*
 * Holds the directory names used to build component paths; InstallerInventory joins iwinstall,
 * private and config to locate the inventory file.
 */
package com.melvaza.wcm.install.util;

public final class ComponentDirectoryStructure {
	/**
	 * private directory
	 */
	public static final String PRIVATE_DIR = "private";
	/**
	 * config directory
	 */
	public static final String CONFIG_DIR = "config";
	/**
	 * logs directory
	 */
	public static final String LOGS_DIR = "logs";
	/**
	 * bin directory
	 */
	public static final String BIN_DIR = "bin";
	
	private ComponentDirectoryStructure(){}
}
