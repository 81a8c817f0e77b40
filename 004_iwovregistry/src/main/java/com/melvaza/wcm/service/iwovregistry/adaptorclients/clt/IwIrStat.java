/*
 * Checks the registry server through IRConnectionUtil and, in verbose mode, also probes the
 * utility daemon, the CommonServices database record and the OpenDeploy server through their
 * adaptor clients. With no arguments or a single flag, the no-argument connect is used and its
 * response is printed. With a flag plus server name and port, connect receives those values, and
 * its return value is not printed. -n and -v connect without SSL, and -s connects with SSL. Each
 * probe builds its own ContextProperties with the installer service id and "rest", then catches
 * ConfigException and prints one status line, so a failed probe does not stop the next one.
 */
package com.melvaza.wcm.service.iwovregistry.adaptorclients.clt;

import com.melvaza.wcm.service.iwovregistry.adaptorclients.DBInfoAdaptorClient;
import com.melvaza.wcm.service.iwovregistry.adaptorclients.OdbaseXmlODAdaptorClient;
import com.melvaza.wcm.service.iwovregistry.adaptorclients.configfileclients.IWCfgAdaptorClient;
import com.melvaza.wcm.service.iwovregistry.adaptorclients.context.ContextProperties;
import com.melvaza.wcm.service.iwovregistry.adaptorclients.context.DBInfoContext;
import com.melvaza.wcm.service.iwovregistry.common.ConfigException;
import com.melvaza.wcm.service.iwovregistry.utils.IRConnectionUtil;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <p>Description: Command line tool to check the status of the IR server and its connectivity.</p>
 */
public final class IwIrStat {
    
    private IwIrStat() {
    }
    
    /**
     * The logger is used only to test whether debug output is enabled; stack traces go to standard
     * error through printStackTrace rather than through the log.
     */
    private static final Log LOGGER = LogFactory.getLog(IwIrStat.class);
    
    private static final String INSTALLER_SERVICE_ID = "69b3edb6-34e0-43c1-9ce4-a4e5e937b57f";
    private static final String NORMAL_MODE_ID = "-n";
    private static final String SSL_MODE_ID = "-s";
    private static final String VERBOSE_MODE_ID = "-v";
    
    /**
     * Main Method for iwirStat.
     * 
     * @param args -
     */
    public static void main(final String[] args) {
        // The JVM launcher passes an empty array, so null arrives only when main is called
        // directly from code; both cases use the plain non-SSL check.
        if (args == null || args.length == 0) {
            String response = IRConnectionUtil.connect(false);
            System.out.println(response);
        } else if (args.length == 1) {
            if (args[0].compareToIgnoreCase(NORMAL_MODE_ID) == 0) {
                String response = IRConnectionUtil.connect(false);
                System.out.println(response);
            } else if (args[0].compareToIgnoreCase(SSL_MODE_ID) == 0) {
                String response = IRConnectionUtil.connect(true);
                System.out.println(response);
            } else if (args[0].compareToIgnoreCase(VERBOSE_MODE_ID) == 0) {
                String response = IRConnectionUtil.connect(false);
                System.out.println(response);
                // Verbose mode runs the registry check first, then the utility daemon, database
                // and OpenDeploy probes in that order, each reporting on its own.
                invokeUtildAdaptor();
                invokeDB();
                invokeODAdaptor();
            } else {
                printUsage();
            }
        } else if (args.length == 3) {
            // args[1] and args[2] are passed as server name and port; two arguments, or more than
            // three, fall through to usage.
            if (args[0].compareToIgnoreCase(NORMAL_MODE_ID) == 0) {
                IRConnectionUtil.connect(args[1], args[2], false);
            } else if (args[0].compareToIgnoreCase(SSL_MODE_ID) == 0) {
                IRConnectionUtil.connect(args[1], args[2], true);
            } else if (args[0].compareToIgnoreCase(VERBOSE_MODE_ID) == 0) {
                IRConnectionUtil.connect(args[1], args[2], false);
                invokeUtildAdaptor();
                invokeDB();
                invokeODAdaptor();
            } else {
                printUsage();
            }
        } else {
            printUsage();
        }
    }
    
    /**
     * Method for Invoking the Utild Adaptor Client.
     */
    public static void invokeUtildAdaptor() {
        IWCfgAdaptorClient client = new IWCfgAdaptorClient();
        ContextProperties prop = new ContextProperties();
        prop.setServiceId(INSTALLER_SERVICE_ID);
        prop.setRequestType("rest");
        try {
            // The value read is discarded, because getting past this call without a
            // ConfigException is what counts as a successful connection.
            client.read(prop);
            System.out.println("Successfully connected to Utility Daemon");
        } catch (ConfigException e) {
            if (LOGGER.isDebugEnabled()) {
                e.printStackTrace();
            }
            System.out.println("Unable to contact Utility Daemon...");
        }
    }
    
    /**
     * Method for Invoking the DB Adaptor Client.
     */
    public static void invokeDB() {
        DBInfoAdaptorClient dbClient = new DBInfoAdaptorClient();
        ContextProperties prop = new ContextProperties();
        prop.setServiceId(INSTALLER_SERVICE_ID);
        prop.setRequestType("rest");
        try {
            // The record is looked up under the fixed name "CommonServices", and the success line
            // quotes its database name, server name and user name.
            DBInfoContext dbc = dbClient.getDBInfoByName("CommonServices",
                    prop);
            System.out.println("Successfully connected to CommonServices "
                    + "database " + "\"" + dbc.getDbName() + "\""
                    + " running at " + "\"" + dbc.getDbServerName() + "\""
                    + " for DB user :: " + "\"" + dbc.getUserName() + "\"");
        } catch (ConfigException e) {
            if (LOGGER.isDebugEnabled()) {
                e.printStackTrace();
            }
            System.out
                    .println("Unable to get deatails from CommonServices database...");
        }
    }
    
    /**
     * Method for Invoking the OpenDeploy AdaptorClient.
     */
    public static void invokeODAdaptor() {
        OdbaseXmlODAdaptorClient odClient = new OdbaseXmlODAdaptorClient();
        ContextProperties prop = new ContextProperties();
        prop.setServiceId(INSTALLER_SERVICE_ID);
        prop.setRequestType("rest");
        try {
            odClient.read(prop);
            System.out.println("Successfully connected to OpenDeploy Server");
        } catch (ConfigException e) {
            if (LOGGER.isDebugEnabled()) {
                e.printStackTrace();
            }
            System.out.println("Unable to contact OpenDeploy Server...");
        }
    }
    
    public static void printUsage() {
        System.out
                .println("Usage :: iwirstat [-options] [<serverName> <port>]");
        System.out.println("where options include:");
        System.out.println("-n non ssl communication");
        System.out.println("-s ssl communication");
        System.out
                .println("-v verbose [To get IR stat, Utild connectivity, DB connectivity"
                        + " and OD connectivity]");
        System.out
                .println("serverName: name/ipaddress of the host where IR server is installed");
        System.out.println("port: port where IR server is running");
        
    }
}
