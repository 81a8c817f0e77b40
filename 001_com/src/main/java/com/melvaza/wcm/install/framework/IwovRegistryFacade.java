/*
 * Talks to the registry server on behalf of the installer. It reads the registered service-info
 * entries to build a host-to-components map, to find a component's OS type and to check that
 * CommonServices is registered with a version. It also registers and removes component entries,
 * reads and stores database connection info, and stores generic key/value info. Every request goes
 * through an adaptor client, with ContextProperties carrying the fixed installer service id and
 * the REST request type. Only the two lookups, getAllServiceInfoFromIR and
 * getDBConnectionInfoFromIR, use the optional registry location; the register, de-register and
 * store calls never pass it. Registry failures (ConfigException) are caught and returned as null
 * or false rather than thrown.
 */
package com.melvaza.wcm.install.framework;

import com.melvaza.wcm.install.api.DBConnectionInfo;
import com.melvaza.wcm.install.api.MelvazaRegistryLocation;
import com.melvaza.wcm.install.framework.util.InventoryUtil;
import com.melvaza.wcm.install.util.InstallException;
import com.melvaza.wcm.install.util.InstalledComponent;
import com.melvaza.wcm.install.util.InstallerInventory;
import com.melvaza.wcm.install.util.InstallerInventoryNotFoundException;
import com.melvaza.wcm.service.iwovregistry.adaptorclients.DBInfoAdaptorClient;
import com.melvaza.wcm.service.iwovregistry.adaptorclients.GenericInfoNamespaceAdaptorClient;
import com.melvaza.wcm.service.iwovregistry.adaptorclients.ServiceInfoAdaptorClient;
import com.melvaza.wcm.service.iwovregistry.adaptorclients.context.ContextProperties;
import com.melvaza.wcm.service.iwovregistry.adaptorclients.context.DBInfoContext;
import com.melvaza.wcm.service.iwovregistry.adaptorclients.context.ServiceInfoContext;
import com.melvaza.wcm.service.iwovregistry.common.ConfigException;
import com.melvaza.wcm.service.iwovregistry.factory.ConfigRemoteFactory;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.SystemUtils;
import org.apache.log4j.Logger;

/**
 * THIS AN INTERNAL CLASS INTENDED TO PROVIDE AN INTERFACE TO THE MELVAZA REGISTRY.
 * IT SHOULD NOT BE ACCESSIBLE BY THE API CUSTOMER
 */
public class IwovRegistryFacade implements IRFacade {
    /**
     * The identifier of the Installer component with the Melvaza Registry Server
     */
    private static String installerServiceId = "69b3edb6-34e0-43c1-9ce4-a4e5e937b57f";
    /**
     * Shared by all instances. Debug output is guarded by isDebugEnabled so the message strings
     * are only built when debug logging is on.
     */
    private static Logger logger = Logger.getLogger(IwovRegistryFacade.class);
    /**
     * When null, lookups go through the adaptor clients' default configuration, and only if a
     * local installer inventory can be read. When set, lookups are sent to this host and port
     * instead.
     */
    private MelvazaRegistryLocation melvazaRegistryLocation = null;

    /**
     * Constructor for the interface to the Melvaza Registry
     */
    public IwovRegistryFacade() {
    }

    /**
     * The location is used only by getAllServiceInfoFromIR and getDBConnectionInfoFromIR. A facade
     * built with the no-argument constructor keeps it null.
     */
    public IwovRegistryFacade(MelvazaRegistryLocation irLocation) {
        this.melvazaRegistryLocation = irLocation;
    }

    /**
     * Checks the local inventory to verify if an IR Client installation is available
     *
     * @return boolean True if IR Client is available locally , false otherwise
     */
    @Override
    public boolean checkIRClientInstalledLocally() {
        // The answer comes only from the local inventory, looking for a component named exactly
        // CommonServicesClient; the registry server is not contacted.
        InventoryUtil inventoryUtils = new InventoryUtil();
        return inventoryUtils.checkComponent("CommonServicesClient");
    }

    /**
     * Retrieve installations registered with the IR. A map of Host as key and Map<String,String> as value is returned.
     * Map<String,String> is the map of component and its version installed on the Host machine
     */
    @Override
    public Map<String, Map<String, String>> retrieveInstalledComponents() throws InstallException {
        // Groups registry entries by host name. For example, entries (h1, A, 1.0), (h1, B, 2.0)
        // and (h2, null, 3.0) give {h1: {A: 1.0, B: 2.0}}, and h2 is absent because its only entry
        // has no component name. If the same component appears twice for one host, the later
        // version replaces the earlier one. The method returns an empty map, never null, when the
        // registry cannot be reached.
        Map<String, Map<String, String>> remoteInstallations = new HashMap<String, Map<String, String>>();
        ServiceInfoContext[] response = null;
        response = getAllServiceInfoFromIR();
        if (response != null) {
            for (int i = 0; i < response.length; i++) {
                Map<String, String> componentMap = new HashMap<String, String>();
                if ((remoteInstallations.size() > 0) && (remoteInstallations.containsKey(response[i].getHostName()))) {
                    // The host's existing map is changed in place, so it does not need to be put
                    // back into remoteInstallations.
                    componentMap = remoteInstallations.get(response[i].getHostName());
                    if (response[i].getComponentName() != null) {
                        componentMap.put(response[i].getComponentName(), response[i].getVersion());
                    }

                } else {
                    componentMap = new HashMap<String, String>();
                    if (response[i].getComponentName() != null) {
                        componentMap.put(response[i].getComponentName(), response[i].getVersion());
                        // A host is added only when its first entry with a non-null component name
                        // is seen. A host with only nameless entries never appears in the result.
                        remoteInstallations.put(response[i].getHostName(), componentMap);
                    }
                }
            }
        }

        return remoteInstallations;
    }

    @Override
    public String getOSPlatformForInstalledComponent(String componentName) throws InstallException {
        String osName = null;
        // The first entry whose component name matches, ignoring case, decides the result. Any
        // later matches are not looked at.
        ServiceInfoContext[] response = getAllServiceInfoFromIR();

        if (response != null) {
            for (ServiceInfoContext serviceContext : response) {
                if (serviceContext.getComponentName() != null &&
                        serviceContext.getComponentName().equalsIgnoreCase(componentName)) {
                    osName = serviceContext.getOsType();
                    break;
                }
            }
        }
        // This covers three cases: the registry could not be reached, no entry matched, or the
        // matching entry had no OS type. All three throw instead of returning null.
        if (null == osName) {
            throw new InstallException("Unable to get os field from the service info entry " +
                    "for component " + componentName);
        }
        return osName;
    }

    /*
     * Returns  array of ServiceInfoContext objects on success otherwise null
     */
    private ServiceInfoContext[] getAllServiceInfoFromIR() {
        // Returns null in two cases: a ConfigException was raised, or no location is set and no
        // local inventory could be read. Only ConfigException is caught here.
        ServiceInfoContext[] response = null;
        try {
            ServiceInfoAdaptorClient installerApp = new ServiceInfoAdaptorClient();
            // Every lookup uses plain REST requests that are not compressed, encrypted or secure,
            // and is made under the installer's own service id.
            ContextProperties cProps = new ContextProperties();
            cProps.setServiceId(installerServiceId);
            cProps.setCompressed(false);
            cProps.setEncrypted(false);
            cProps.setRequestType("REST");
            cProps.setSecure(false);

            if (melvazaRegistryLocation != null) {

                Properties irprop = new Properties();
                // Naming ConfigRemoteFactory makes the adaptor use the server and port given in
                // these properties instead of its local default configuration.
                irprop.setProperty("com.melvaza.wcm.service.iwovregistry.factory.ConfigFactory",
                        ConfigRemoteFactory.class.getName());
                irprop.setProperty("server.name", melvazaRegistryLocation.getHost());
                // Only one port key is set. The SSL flag decides whether the port goes under
                // ssl.port.number or port.number.
                if (melvazaRegistryLocation.isSSL()) {
                    irprop.setProperty("ssl.port.number", Integer.toString(melvazaRegistryLocation.getPort()));
                } else {
                    irprop.setProperty("port.number", Integer.toString(melvazaRegistryLocation.getPort()));
                }
                response = installerApp.getAllServiceInfo(cProps, irprop);
            } else {

                // Check if local inventory available
                //	    get local inventory from the current directory.
                InstallerInventory installerInv = getInstallerInventory();
                // Without a location, a readable inventory is required before the registry is
                // queried. If there is none, the response stays null.
                if (null != installerInv) {
                    response = installerApp.getAllServiceInfo(cProps);
                }
            }
        } catch (ConfigException ce) {
            if (logger.isDebugEnabled()) {
                logger.debug("Unable to contact IRServer server" + ce.getMessage());
            }
        }
        return response;
    }

    /**
     * A missing inventory file is expected before the first install, so it is logged only at
     * debug. A file that cannot be read or parsed is logged as an error. In both cases the method
     * returns null.
     */
    private InstallerInventory getInstallerInventory() {
        InstallerInventory installerInv = null;
        try {
            installerInv = new InstallerInventory();
        } catch (InstallerInventoryNotFoundException ex) {
            if (logger.isDebugEnabled()) {
                logger.debug("Installer inventory file not available yet");
            }
        } catch (InstallException ie) {
            logger.error("Couldn't read/parse the inventory file", ie);
        }
        return installerInv;
    }

    /**
     * Check if the installations registered with the IR are valid. Expect a version string for the
     * CommonServices component.
     *
     * @return false if a non-empty version string is not provided for the CommonServices component
     */
    @Override
    public boolean validate() {
        // Succeeds on the first entry named exactly CommonServices (case-sensitive, unlike the OS
        // lookup) that has a non-empty version. Returns false when the registry cannot be reached.
        ServiceInfoContext[] response = null;
        response = getAllServiceInfoFromIR();
        if (response == null) {
            return false;
        }
        for (int i = 0; i < response.length; i++) {

            if ("CommonServices".equals(response[i].getComponentName()) &&
                    !StringUtils.isEmpty(response[i].getVersion())) {
                return true;
            }
        }
        logger.warn("IR failed to return a registered component named " +
                "CommonServices with a non-empty version string.");
        return false;
    }

    /*
     * Prints the map of all the file system installations. Map is of the format Map<Hostname,Map<String,String>> where
     * Map<String,String> is key value pair of component name and version for that host
     */
    private static void printInstallations(Map<String, Map<String, String>> myInstallations) {
        // Used only by main. Nothing is written unless debug logging is enabled.
        Iterator<String> it = myInstallations.keySet().iterator();
        while (it.hasNext()) {
            String machine = it.next();
            if (logger.isDebugEnabled()) {
                logger.debug("Machine: " + machine);
            }
            Map<String, String> myComponents = myInstallations.get(machine);
            Iterator<String> it2 = myComponents.keySet().iterator();
            while (it2.hasNext()) {
                String componentName = it2.next();
                if (logger.isDebugEnabled()) {
                    logger.debug("    Component Name: " + componentName + " Version: " + myComponents.get(componentName));
                }
            }

        }
    }

    /**
     * Register the component with the IR
     *
     * @return String The serviceId of the newly installed Service/Component for a successful registration.
     *         Otherwise returns null
     */
    @Override
    public String registerComponentWithIR(String componentName, String version, String installationDir,
                                          String hostName, String buildNumber, String description,
                                          String port, String sslPort) {
        // Builds one service-info entry and sends it through the adaptor's default configuration;
        // melvazaRegistryLocation is not used. Returns the service id the server reports, or null
        // if a ConfigException occurs.
        String serviceID = null;
        try {
            ServiceInfoContext context = new ServiceInfoContext();
            context.setBuildNumber(buildNumber);
            context.setDescription(description);
            context.setHostName(hostName);
            context.setInstallLoc(installationDir);
            context.setPort(port);
            // A null or empty sslPort leaves the SSL port unset on the entry instead of storing an
            // empty value.
            if (sslPort != null && sslPort.length() > 0) {
                context.setSslPort(sslPort);
            }
            // The entry is recorded under the installer's service id. The id returned by
            // setServiceInfo is what identifies the new registration.
            context.setServiceId(installerServiceId);
            context.setComponentName(componentName);
            context.setVersion(version);
            // SET THE OS TYPE USING SystemUtils
            // CHECK FOR WINDOWS
            if (SystemUtils.IS_OS_WINDOWS) {
                context.setOsType("win");

            } else if (SystemUtils.IS_OS_SUN_OS) {
                context.setOsType("sol");

            } else if (SystemUtils.IS_OS_LINUX) {
                context.setOsType("lin");

            } else if (SystemUtils.IS_OS_AIX) {
                context.setOsType("aix");
            } else {
                // On an unrecognized OS the entry is still registered, just without an OS type.
                // For such a component, getOSPlatformForInstalledComponent will then throw.
                logger.error("Unknown OS. Cannot set OS Type");
            }

            ContextProperties prop = new ContextProperties();
            prop.setCompressed(false);
            prop.setEncrypted(false);
            prop.setRequestType("REST");
            prop.setSecure(false);
            prop.setServiceId(installerServiceId);

            ServiceInfoAdaptorClient client = new ServiceInfoAdaptorClient();
            serviceID = client.setServiceInfo(context, prop);

        } catch (ConfigException ce) {
            logger.error("Unable to register component with IR server due to exception", ce);
        }
        return serviceID;
    }

    /**
     * De-register the component from the IR
     *
     * @return True if operation was successful else false
     */
    @Override
    public boolean deRegisterComponentWithIR(String componentName) {
        // Entries are removed by component name. A result of true means only that
        // removeServiceInfo returned without a ConfigException.
        try {
            ServiceInfoAdaptorClient irclient = new ServiceInfoAdaptorClient();
            ContextProperties props = new ContextProperties();
            props.setServiceId(installerServiceId);
            props.setRequestType("REST");
            irclient.removeServiceInfo(componentName, props);
            return true;
        } catch (ConfigException ce) {
            logger.error("Unable to de-register component from IR Server. " +
                    "Please delete it manually from IR database", ce);
            return false;
        }
    }

    /**
     * Get the DB connection information from the IR
     *
     * @return DBConnectionInfo The DB connection information obtained from IR.
     *         returns null if data not found.
     */
    @Override
    public DBConnectionInfo getDBConnectionInfoFromIR() {

        // Always looks up the database info registered under the name CommonServices, using the
        // same remote-or-local choice as getAllServiceInfoFromIR.
        DBInfoAdaptorClient client = new DBInfoAdaptorClient();
        ContextProperties prop = new ContextProperties();
        prop.setServiceId(installerServiceId);
        prop.setRequestType("REST");
        DBConnectionInfo info = null;
        DBInfoContext context = null;
        try {
            if (melvazaRegistryLocation != null) {
                Properties irprop = new Properties();
                irprop.setProperty("com.melvaza.wcm.service.iwovregistry.factory.ConfigFactory",
                        ConfigRemoteFactory.class.getName());
                irprop.setProperty("server.name", melvazaRegistryLocation.getHost());
                if (melvazaRegistryLocation.isSSL()) {
                    irprop.setProperty("ssl.port.number", Integer.toString(melvazaRegistryLocation.getPort()));
                } else {
                    irprop.setProperty("port.number", Integer.toString(melvazaRegistryLocation.getPort()));
                }
                context = client.getDBInfoByName("CommonServices", prop, irprop);
            } else {
                // Check if local inventory available
                //	    get local inventory from the current directory.
                InstallerInventory installerInv = getInstallerInventory();
                if (null != installerInv) {
                    Set<InstalledComponent> installedComponents =
                            installerInv.getInstalledComponents();
                    for (InstalledComponent comp : installedComponents) {
                        // On the local path, the registry is queried only if the inventory lists a
                        // component named exactly CommonServicesClient. Otherwise the context
                        // stays null.
                        if (comp.getName().equals("CommonServicesClient")) {
                            context = client.getDBInfoByName("CommonServices", prop);
                            break; // break once we find relevant installer inventory
                        }
                    }// end of for loop
                }// end of if (null !=installerInv)
            }// end of else
        } catch (ConfigException e) {
            // Failures are logged at info level, and the method then returns null.
            logger.info("error in getting DB info from IR", e);
        }
        // A DBConnectionInfo is built only when the registry returned a context, so callers get
        // null both for "not found" and for errors.
        if (context != null) {
            info = new DBConnectionInfo(context);
        }

        return info;
    }

    /**
     * Store the DB connection information obtained from the dbInfo parameter in the IR database
     *
     * @return true if the DBConnectionInfo was successfully stored in IR else false
     */
    @Override
    public boolean storeDBConnectionInfoIntoIR(DBConnectionInfo dbInfo) {
        // Copies each field of dbInfo into a DBInfoContext. The port is turned into a string
        // because the context holds it as text. Returns true once setDBInfo returns without a
        // ConfigException.
        try {
            DBInfoAdaptorClient client = new DBInfoAdaptorClient();
            ContextProperties prop = new ContextProperties();
            prop.setServiceId(installerServiceId);
            prop.setRequestType("REST");
            DBInfoContext context = new DBInfoContext();
            context.setComponentOrServiceName(dbInfo.getServiceName());
            context.setConnectionUrl(dbInfo.getConnectionUrl());
            context.setDbName(dbInfo.getDbName());
            context.setDbPort(dbInfo.getDbPort().toString());
            context.setDbServerName(dbInfo.getDbServerName());
            context.setDbType(dbInfo.getDbType());
            context.setDriverClass(dbInfo.getDriverClass());
            context.setPassword(dbInfo.getPassword());
            context.setUserName(dbInfo.getUserName());

            client.setDBInfo(context, prop);
            return true;
        } catch (ConfigException e) {
            logger.error("error in getting DB info from IR", e);
        }
        return false;
    }

    @Override
    public boolean storeGenericInfoInIR(String componentName, Map genericInfo) {
        // Stores the map under the component name through the default configuration, with the same
        // plain REST settings as the lookups.
        try {
            ContextProperties cProps = new ContextProperties();
            cProps.setServiceId(installerServiceId);
            cProps.setCompressed(false);
            cProps.setEncrypted(false);
            cProps.setRequestType("REST");
            cProps.setSecure(false);

            GenericInfoNamespaceAdaptorClient genericAdaptor = new GenericInfoNamespaceAdaptorClient();
            genericAdaptor.setGenericInfo(componentName, genericInfo, cProps);
            return true;
        } catch (ConfigException ce) {
            logger.error("Error in storing generic info to IR", ce);
            logger.error("Printing generic info for component: " + componentName);
            // On failure, every key and value is written to the error log so the data can be
            // re-entered by hand.
            Iterator it = genericInfo.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry pairs = (Map.Entry) it.next();
                logger.error(pairs.getKey() + " = " + pairs.getValue());
            }
        }
        return false;
    }

    /**
     * Manual test: registers two sample components with the IR and prints the registered installations.
     */
    public static void main(String[] args) throws InstallException {
        // A manual driver. With a local IR client it uses the local configuration; otherwise it
        // uses a fixed remote location. It then validates, registers two sample entries directly
        // through the adaptor, and logs what the registry returns.
        try {
            IwovRegistryFacade irf = new IwovRegistryFacade();
            if (irf.checkIRClientInstalledLocally()) {
                System.out.println("IR Client installation found");
            } else {

                MelvazaRegistryLocation location =
                        new MelvazaRegistryLocation("irhost.example", Integer.parseInt("8080"), false);
                irf = new IwovRegistryFacade(location);
                System.err.println("IR Client is not installation not found");
            }
            if (irf.validate()) {
                System.out.println("Entries are valid");

                ServiceInfoAdaptorClient installerApp = new ServiceInfoAdaptorClient();
                ServiceInfoContext context = new ServiceInfoContext();
                context.setBuildNumber("9");
                context.setDescription("Iterwoven TeamSite");
                context.setHostName("demo.example");
                context.setInstallLoc("c:\\TeamSite");
                context.setPort("9999");
                context.setServiceId(installerServiceId);
                context.setServiceName("TeamSite");
                context.setComponentName("TeamSite");
                context.setVersion("7.0");

                ContextProperties cProps = new ContextProperties();
                cProps.setCompressed(false);
                cProps.setEncrypted(false);
                cProps.setRequestType("REST");
                cProps.setSecure(false);
                cProps.setServiceId(installerServiceId);

                // Throws ConfigException if there are any details
                installerApp.setServiceInfo(context, cProps);

                // Waits two seconds after each sample registration before moving on.
                Thread.sleep(2000);
                ServiceInfoContext context2 = new ServiceInfoContext();
                context2.setBuildNumber("99");
                context2.setDescription("SitePub Application");
                context2.setHostName("demo.example");
                context2.setInstallLoc("c:\\testapp2");
                context2.setPort("99999");
                context2.setServiceId(installerServiceId);
                context2.setServiceName("SitePublisher");
                context2.setComponentName("SitePublisher");
                context2.setVersion("7.0");


                ContextProperties cProps2 = new ContextProperties();
                cProps2.setCompressed(false);
                cProps2.setEncrypted(false);
                cProps2.setRequestType("REST");
                cProps2.setSecure(false);
                cProps2.setServiceId(installerServiceId);

                // Throws ConfigException if there are any details
                installerApp.setServiceInfo(context2, cProps2);
                Thread.sleep(2000);

                // Now get 'em all
                Map<String, Map<String, String>> myInstallations = irf.retrieveInstalledComponents();
                if (myInstallations != null) {
                    printInstallations(myInstallations);
                } else {
                    System.out.println("No installation found");
                }
            } else {
                System.out.println("Entries are invalid");
            }
        } catch (ConfigException ce) {
            ce.printStackTrace(System.err);
        } catch (InterruptedException ie) {
            ie.printStackTrace(System.err);
        }
    }

}
