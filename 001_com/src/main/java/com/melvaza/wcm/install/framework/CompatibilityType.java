package com.melvaza.wcm.install.framework;

/**
 * Various types of result for a test on (for instance) whether a patch depends
 * on some other stuff.
 * 
 */
public enum CompatibilityType
{
	/**
	 * package or component are considered compatible
	 */
	COMPATIBLE,

  /**
   * OS version is incompatible with this component
   */
	INCOMPATIBLE_OS_VERSION,

	/**
	 * A dependency on an older version of the base pack
	 */
	INSUFFICIENT_BASEPATCH_REVISION, 

	/**
	 * Unsupported version of the affected product is installed
	 */
	UNSUPPORTED_VERSION, 

	/**
	 * Unsupported OS is installed
	 */
	UNSUPPORTED_PLATFORM, 
	
	/**
	 * Package is inactive
	 */
	INACTIVE_PACKAGE,

    /**
     * Product zone does not match that of the package to be installed
     */
    WRONG_ZONE,

    /**
     * Unknown, or undefined, compatibility when no information
     * about the packages can be retrieved
     */
	UNDEFINED_INFO,
    
    /**
     * IPv6 is required
     */
    IPV6_REQUIRED
}
