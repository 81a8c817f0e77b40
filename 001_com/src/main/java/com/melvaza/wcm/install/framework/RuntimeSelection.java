package com.melvaza.wcm.install.framework;

/**
 * Enum RuntimeSelection
 * <p>
 * The runtime products that can be selected for installation.
 * </p>
 *
 */
public enum RuntimeSelection
{
   /** LSCS LSDS
       */
    LSCS_LSDS
   ,
    /** LSCS
       */
    LSCS
   ,
    /** LSDS
       */
    LSDS
}
