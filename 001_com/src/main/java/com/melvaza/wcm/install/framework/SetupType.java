package com.melvaza.wcm.install.framework;

/**
 * Enum SetupType
 * <p>
 * The kinds of setup: typical or custom.
 * </p>
 * 
 * 
 */

public enum SetupType
{
   /**
    * TYPICAL
    */
   TYPICAL,
   /**
    * CUSTOM
    */
   CUSTOM
}
