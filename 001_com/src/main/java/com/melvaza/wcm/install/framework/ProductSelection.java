package com.melvaza.wcm.install.framework;

/**
 * Enum ProductSelection
 * <p>
 * The products that can be selected for installation.
 * </p>
 *
 */
public enum ProductSelection
{
   /** Authoring
    */
    Authoring
   ,
    /** Runtime
       */
   Runtime 
       ,
    /** Authoring Runtime
       */
       Authoring_Runtime

}
