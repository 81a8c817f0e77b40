package com.melvaza.wcm.install.framework;

/**
 * Holder of the build number.
 */

public class BuildNumber {
	/**
	 * Version of the installer class libraries
	 */
	public static final String VERSION = "20.4.0.2.0";
	
	/**
	 * build number of the installer class libraries
	 */
	public static final String BUILD_NUMBER = "178";
}
