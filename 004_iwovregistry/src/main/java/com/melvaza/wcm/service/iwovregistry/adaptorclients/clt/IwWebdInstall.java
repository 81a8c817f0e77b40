/*
 * Passes an application's host and port to RunInstallIwwebdAdaptorClient.executeInstallIwwebd,
 * along with the key name under which each is stored. The four values travel in a map, using the
 * installer service id and the "rest" request type. A result equal to "Success", ignoring case,
 * prints a success line, and any other result prints a retry message.
 */
package com.melvaza.wcm.service.iwovregistry.adaptorclients.clt;

import com.melvaza.wcm.service.iwovregistry.adaptorclients.RunInstallIwwebdAdaptorClient;
import com.melvaza.wcm.service.iwovregistry.adaptorclients.context.ContextProperties;
import com.melvaza.wcm.service.iwovregistry.common.ConfigException;

import java.util.HashMap;

/**
 * <p>
 * This Class is responsible for configuring an application's host and port
 * with TeamSite through the iwwebd install adaptor.
 * </p>
 */
public final class IwWebdInstall {
    
    /**
     * Constructor.
     */
    private IwWebdInstall() {
    }
    
    private static final String INSTALLER_SERVICE_ID = "69b3edb6-34e0-43c1-9ce4-a4e5e937b57f";
    private static final String REQUEST_TYPE = "rest";
    
    /**
     * This is the main method for configuring an application with TeamSite.
     * 
     * @param args -
     *            <app-host-key-name> <host> <app-port-key-name> <port>
     */
    public static void main(final String[] args) {
        // Fewer than four arguments prints usage but does not return; nothing else happens because
        // the next branch needs exactly four. More than four arguments prints nothing at all.
        if (args.length < 4) {
            System.out.println("Incorrect Usage");
            printUsage();
        }
        RunInstallIwwebdAdaptorClient runInstallIwwebdAdaptorClient;
        if (args.length == 4) {
            String appHostKeyName = args[0];
            String hostName = args[1];
            String appPortKeyName = args[2];
            String portNum = args[3];
            
            runInstallIwwebdAdaptorClient = new RunInstallIwwebdAdaptorClient();
            ContextProperties contextProperties = new ContextProperties();
            contextProperties.setServiceId(INSTALLER_SERVICE_ID);
            contextProperties.setRequestType(REQUEST_TYPE);
            
            // Map keys are fixed names. For "advanced-reportcenter-host myhost
            // advanced-reportcenter-port 8080", server.name becomes myhost and port.number becomes
            // 8080, and the two key names go under install.iwwebd.server.name.key and
            // install.iwwebd.server.port.key.
            HashMap<String, String> installIwwebdParams = new HashMap<String, String>();
            
            /*
             * Parameters for configuring the application with TeamSite
             */
            installIwwebdParams.put(
                    "install.iwwebd.server.name.key", appHostKeyName);
            installIwwebdParams.put("server.name", hostName);
            installIwwebdParams.put(
                    "install.iwwebd.server.port.key", appPortKeyName);
            installIwwebdParams.put("port.number", portNum);
            
            String result;
            try {
                result = runInstallIwwebdAdaptorClient.executeInstallIwwebd(
                        contextProperties, installIwwebdParams);
                // equalsIgnoreCase on result requires executeInstallIwwebd to return a non-null
                // string whenever it does not throw.
                if (result.equalsIgnoreCase("Success")) {
                    System.out.println("The application has been configured"
                            + " with TeamSite successfully");
                } else {
                    System.out.println("Unable to configure the applicaiton "
                            + "with TeamSite, please try again later.");
                }
            } catch (ConfigException e) {
                // A ConfigException prints only its stack trace, with no user-facing message.
                e.printStackTrace();
            }
            
        }
    }
    
    /*
     * Helper method to display a Usage message.
     */
    public static void printUsage() {
        System.out
                .println("Usage :: iwruniwwebdinstall"
                        + "  <-app-host-key-name> <host> <-app-port-key-name> <port>");
        System.out.println("Eg: For Advanced Report Center");
        System.out.println("app-host-key-name = advanced-reportcenter-host");
        System.out.println("app-port-key-name = advanced-reportcenter-port");
    }
}
