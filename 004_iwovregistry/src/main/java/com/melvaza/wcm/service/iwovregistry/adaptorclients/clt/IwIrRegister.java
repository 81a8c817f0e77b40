/*
 * Registers a component or service with the registry, or checks whether one is already registered,
 * through ServiceInfoAdaptorClient using a "rest" request and a fixed installer service id. With
 * eight arguments, main fills a ServiceInfoContext and calls setServiceInfo. With two arguments,
 * it looks the name up and prints the returned service id. The first argument, -c or -s in any
 * case, decides whether the name is treated as a component or a service. Any other flag or
 * argument count prints usage.
 */
package com.melvaza.wcm.service.iwovregistry.adaptorclients.clt;

import com.melvaza.wcm.service.iwovregistry.adaptorclients.ServiceInfoAdaptorClient;
import com.melvaza.wcm.service.iwovregistry.adaptorclients.context.ContextProperties;
import com.melvaza.wcm.service.iwovregistry.adaptorclients.context.ServiceInfoContext;
import com.melvaza.wcm.service.iwovregistry.common.ConfigException;

/**
 * <p>
 * Description: This class is responsible for setting the componentname or
 * service name in Registry.
 * </p>
 */
public final class IwIrRegister {
    
    /**
     * This service id goes into the ContextProperties of every request this tool makes; IwIrStat
     * and IwWebdInstall declare the same value.
     */
    private static final String INSTALLER_SERVICE_ID = "69b3edb6-34e0-43c1-9ce4-a4e5e937b57f";
    private static final String COMPONENT_ID = "-c";
    private static final String SERVICE_ID = "-s";
    
    private IwIrRegister() {
    }
    
    /**
     * Main method to register the service with IR Service.
     * 
     * @param args -
     *            Option To Register Component -c <component-name> <description>
     *            <host> <install-location> <port> <ssl-port> <ossType>--> To
     *            know whether component is registered or not -c
     *            <component-name> Option To Register Service -s <service-name>
     *            <description> <host> <install-location> <port> <ssl-port>
     *            <ossType>--> To know whether service is registered or not -s
     *            <service-name>
     */
    public static void main(final String[] args) {
        // Arguments are taken by position: flag, name, description, host, install location, port,
        // SSL port, OS type. For example, "-s Foo desc host1 /opt 8080 8443 lin" sets service name
        // Foo and port "8080". Ports stay strings and are not checked here.
        if (args.length == 8) {
            String name = args[1];
            String desc = args[2];
            String hostName = args[3];
            String installLoc = args[4];
            String port = args[5];
            String sslport = args[6];
            String os = args[7];
            
            ServiceInfoAdaptorClient client = new ServiceInfoAdaptorClient();
            ContextProperties prop = new ContextProperties();
            prop.setServiceId(INSTALLER_SERVICE_ID);
            prop.setRequestType("rest");
            ServiceInfoContext context = new ServiceInfoContext();
            // Only one of component name or service name is set, and the other keeps the
            // ServiceInfoContext default. An unknown flag returns before any client call is made.
            if (args[0].compareToIgnoreCase(COMPONENT_ID) == 0) {
                context.setComponentName(name);
            } else if (args[0].compareToIgnoreCase(SERVICE_ID) == 0) {
                context.setServiceName(name);
            } else {
                printUsage();
                return;
            }
            context.setDescription(desc);
            context.setHostName(hostName);
            context.setInstallLoc(installLoc);
            context.setPort(port);
            context.setSslPort(sslport);
            // Every registration made by this tool sends status 0.
            context.setStatus(0);
            context.setOsType(os);
            String result = null;
            try {
                // Whatever string setServiceInfo returns is printed after the name.
                result = client.setServiceInfo(context, prop);
                System.out.println("Sucessfully registered " + name + " with :: "
                        + result);
            } catch (ConfigException e) {
                System.err
                        .println("Exception while registering component/service");
            }
        } else if (args.length == 2) {
            // This two-argument form only queries by name and registers nothing; the lookup chosen
            // by the flag must return a context whose service id is printed.
            String name = args[1];
            ServiceInfoAdaptorClient client = new ServiceInfoAdaptorClient();
            ContextProperties prop = new ContextProperties();
            prop.setServiceId(INSTALLER_SERVICE_ID);
            prop.setRequestType("rest");
            ServiceInfoContext response = null;
            try {
                if (args[0].compareToIgnoreCase(COMPONENT_ID) == 0) {
                    response = client.getServiceInfoByComponentName(name, prop);
                } else if (args[0].compareToIgnoreCase(SERVICE_ID) == 0) {
                    response = client.getServiceInfoByServiceName(name, prop);
                } else {
                    printUsage();
                    return;
                }
                System.out.println(name + " is already registered with :: "
                        + response.getServiceId());
            } catch (ConfigException e) {
                // A ConfigException from either lookup prints the same registration message, and
                // no stack trace is shown.
                System.err
                        .println("Exception while registering component/service");
            }
            return;
        } else {
            printUsage();
        }
        
    }
    
    /*
     * Helper method to display a Usage message.
     */
    public static void printUsage() {
        // The usage text describes only the eight-argument registration form, not the two-argument
        // check.
        System.out
                .println("Usage :: iwirregister [-options] <name> <description> <host> <install-location> <port> <ssl-port> <os-type>");
        System.out.println("where options include:");
        System.out.println("-c      Component Name");
        System.out.println("-s      Service Name");
        System.out.println("name:  name of the component or service");
        System.out.println("description: description for the component or service");
        System.out
                .println("host: name/ipaddress of the host where the component/service is installed");
        System.out.println("port: port where the component/service is running");
        System.out
                .println("ssl-port: ssl port where the component or service is running [provide null or empty string if ssl is not configured]");
        System.out
                .println("os-type: OS type where the component/service is installed [win, lin, sol]");
    }
}
