/*
 * Declares operations against a backend registry: validating it, reading which components are
 * installed and on which platform, reading and storing database connection details, registering
 * and deregistering components, and storing keyed information.
 */
package com.melvaza.wcm.install.framework;

import com.melvaza.wcm.install.api.DBConnectionInfo;
import com.melvaza.wcm.install.util.InstallException;

import java.util.Map;

/**
 * This interface defines the operations possible from the backend Melvaza
 * Registry.
 *
 */
public interface IRFacade {
   boolean validate();
   boolean checkIRClientInstalledLocally();

   /**
    * Maps each outer key to an inner map of string properties; InstallException is declared for
    * failures while reading.
    */
   Map<String, Map<String, String>> retrieveInstalledComponents() throws InstallException;
   String getOSPlatformForInstalledComponent(String componentName) throws InstallException;

   DBConnectionInfo getDBConnectionInfoFromIR();
   boolean storeDBConnectionInfoIntoIR(DBConnectionInfo dbInfo);
   boolean deRegisterComponentWithIR(String componentName);
   /**
    * Takes a component's home, platform, address, version, patch number, type and node name; what
    * the returned String holds is left to the implementation.
    */
   String registerComponentWithIR(String componentName,
                                         String oracleHome,
                                         String platform,
                                         String ipAddress,
                                         String version,
                                         String Patch_no,
                                         String type,
                                         String homeNodeName);
   boolean storeGenericInfoInIR(String keyname, Map componentInfo);
}
