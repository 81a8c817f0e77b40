package com.melvaza.wcm.jboss.api;

import java.io.File;

/**
 *This class contains constants to be used in the Jboss module.
 *Constants representing register keys and command script names are provided here.
 *This is a <code>final</code> class and not designed to be extended.
 */

final class InstallationConstants {

    /**
     * Configuration folder name.
     */
    private static final String CONFIGURATION_FOLDER = "configuration";

    /**
     * This is the first segment of the deployment, configuration and backups directories and of
     * the workflow model paths. On Unix, JBOSS_DEPLOYMENT_DIR is standalone/deployments, relative
     * to JBoss home with no leading separator. The model instance folder is
     * /standalone/data/private/workflowModeler/Instance/ModelInstance; its leading separator lets
     * it be appended directly to a JBoss home path string.
     */
    private static final String STANDALONE = "standalone";
    
    private static final String DEPLOYMENTS = "deployments";

    
    /**
     * Backups folder name under <JBOSS HOME>/standalone.
     */
    private static final String BACKUPS_FOLDER = "backups";
    /**
     * data folder name.
     */
    private static final String DATA_FOLDER = "data";

    /**
     * JBoss module root folder.
     */
    public static final String JBOSS_MODULES_FOLDER_NAME = "modules";
    /**
     * Java folder name.
     */
    static final String JAVA_FOLDER_NAME = "java";
    /**
     * JDK folder name under java folder.
     */
    static final String JDK_FOLDER_NAME = "JDK";
    /**
     * Bin folder name under java\jdk folder.
     */
    static final String JAVA_BIN_FOLDER_NAME = "bin";

    /**
     * JRE client folder name under java\jdk folder.
     */
    static final String JAVA_JRE_CLIENT_FOLDER_NAME = "client";

    /**
     * JRE folder name under java\jdk folder.
     */
    static final String JAVA_JRE_FOLDER_NAME = "jre";
    /**
     * Lib folder name under java\JDK\jre folder.
     */
    static final String JAVA_LIB_FOLDER_NAME = "lib";
    /**
     * Ext folder name under java\JDK\jre\lib folder.
     */
    static final String EXT_JRE_LIB_FOLDER_NAME = "ext";

    /**
     * Bin folder name inside JBoss directory.
     */
    static final String JBOSS_BIN_FOLDER_NAME = "bin";

    /**
     * install folder name inside JBoss directory.
     */
    static final String JBOSS_INTERNAL_INSTALL_FOLDER_NAME = "install";

    /**
     * Logs holds JBoss server logs folder name.
     */
    static final String JBOSS_SERVER_LOG_FOLDER_NAME = "log";

    /**
     * This folder is used to hold JBoss related client file.
     */
    static final String JBOSS_WEB_DEPLOYER_FOLDER_NAME = "jboss-web.deployer";

    /**
     * This contains the servlet-d related files.
     */
    static final String SERVLETD_FOLDER_NAME = "servletd";

    /**
     * This folder is used to hold SSL certificates.
     */
    static final String SSL_CERT_FOLDER_NAME = "ssl_cert";

    /**
     * This contains the cs sdk files related files.
     */
    static final String CSSDK_FOLDER_NAME = "cssdk";

    /**
     * local folder
     */
    static final String LOCAL_FOLDER_NAME = "local";

    /**
     * Logs folder name.
     */
    static final String LOGS_FOLDER_NAME = "logs";

    /**
     * IWUI folder name.
     */
    static final String IWUI_FOLDER_NAME = "iwui";

    /**
     * WFM folder name.
     */
    static final String WFM_PRIVATE_FOLDER = "private";
    /**
     * WFM folder name.
     */
    static final String WFM_WORKFLOWMODELER_FOLDER = "workflowModeler";
    /**
     * WFM folder name.
     */
    static final String WFM_INSTANCE_FOLDER = "Instance";
    /**
     * WFM folder name.
     */
    static final String WFM_MODELINSTANCE_FOLDER = "ModelInstance";
    /**
     * WFM folder name.
     */
    static final String WFM_MODELIMAGES_FOLDER = "ModelImages";

    /**
     * iwutild_client.cfg file name.
     */
    static final String IWUTILD_CLIENT_CFG_FILE_NAME = "iwutild_client.cfg";

    /**
     * cssdk.cfg file name.
     */
    static final String CSSDK_CFG_FILE_NAME = "cssdk.cfg";

    /**
     * Jboss run.sh script name.
     */
    static final String JBOSS_UNIX_RUN_SH_FILE_NAME = "run.sh";

    /**
     * Jboss iw run.sh script name.
     */
    static final String JBOSS_UNIX_IW_RUN_SH_FILE_NAME = "iw_jboss_run.sh";

    /**
     * Shutdown.sh script.
     */
    static final String JBOSS_UNIX_SHUTDOWN_SH_FILE_NAME = "shutdown.sh";

    /**
     * iwShutdown.sh script.
     */
    static final String JBOSS_UNIX_IW_SHUTDOWN_SH_FILE_NAME = "iw_jboss_shutdown.sh";

    /**
     * Address to bind Jboss server.
     */
    static final String JBOSS_PORT_BINDING_ADDRESS = "-b 0.0.0.0";

    /**
     * tools.jar file name.
     */
    static final String JAVA_TOOLS_JAR_FILE_NAME = "tools.jar";

    /**
     * run.jar file name.
     */
    static final String JBOSS_RUN_JAR_FILE_NAME = "run.jar";

    /**
     * Jboss driver name.
     */
    static final String JBOSS_DRIVER_NAME = "teamsite_db_driver";

    /**
     * JBoss server error log file name.
     */
    static final String JBOSS_SERVER_ERROR_LOG_FILE_NAME = "iwjboss_server_err.log";

    /**
     * JBoss server out log file name.
     */
    static final String JBOSS_SERVER_OUT_LOG_FILE_NAME = "iwjboss_server_out.log";

    /**
     * JBoss windows service name.
     */
    static final String JBOSS_WINDOWS_SERVICE_NAME = "\"Melvaza Jboss Application Server\"";

    /**
     * JBoss windows service stop command.
     */
    static final String JBOSS_WINDOWS_SERVICE_STOP_COMMAND = "net stop "
            + JBOSS_WINDOWS_SERVICE_NAME;

    /**
     * JBoss Unix run sh file name.
     */
    static final String JBOSS_UNIX_IWJBOSS_RUN_SH_FILE_NAME = "iw.jboss";

    /**
     * JBoss windows service start command.
     */
    static final String JBOSS_WINDOWS_SERVICE_START_COMMAND = "net start "
            + JBOSS_WINDOWS_SERVICE_NAME;

    /**
     * Memory setting for Jboss.
     */
    static final String JBOSS_XMS = "Xms";

    /**
     * Memory setting for Jboss.
     */
    static final String JBOSS_XMX = "Xmx";

    /**
     * Memory setting for Jboss.
     */
    static final String JBOSS_XXMAXPERMSIZE = "XX:MaxPermSize";

    /**
     * rest
     */
    static final String JBOSS_REST_JVM_OPTIONS = "-Djava.awt.headless=true";
    /**
     * JBoss run.conf.
     */
    static final String JBOSS_UNIX_RUN_CONF_FILE_NAME = "run.conf";

    /**
     * Jboss iw run.conf.
     */
    static final String JBOSS_UNIX_IW_RUN_CONF_FILE_NAME = "iw_jboss_run.conf";

    /**
     * JBoss windows registry name.
     */
    static final String JBOSS_WINDOWS_REGISTRY_NAME = "iwjbossd";

    /**
     * Jboss server log file name.
     */
    static final String JBOSS_SERVER_LOG_FILE_NAME = "iwjboss.log";

    /**
     * Configuration folder name in JBoss.
     */
    static final String JBOSS_CONFIG_FOLDER_NAME = "config";

    /**
     * Name of the lib folder.
     */
    static final String JBOSS_LIB_FOLDER_NAME = "lib";

    /**
     * Name of the endorsed folder.
     */
    static final String JBOSS_ENDORSED_FOLDER_NAME = "endorsed";

    /**
     * Default Memory setting for Jboss.
     */
    static final String JBOSS_XMS_DEFAULT_VALUE = "256";

    /**
     * Default Memory setting for Jboss.
     */
    static final String JBOSS_XMX_DEFAULT_VALUE = "775";

    /**
     * Default Memory setting for Jboss.
     */
    static final String JBOSS_XXMAXPERMSIZE_DEFAULT_VALUE = "256";

    /**
     * Reference string value of HTTPS Port.
     */
    static final String HTTPS_PORT = "9443";

    /**
     * Name of the folder that contains the foundation libraries.
     */
    static final String FOUNDATION_LIB = "FoundationLibraries";

    /**
     * This component key is passed to Callback.getComponentInstallationDirectory to locate JBoss
     * home.
     */
    static final String APPLICATION_CONTAINER = "ApplicationContainer";

    static final String TEAMSITE = "TeamSite";

    /**
     * These values are the same as the private constants in CommandAndServiceUtil, which keeps its
     * own copies; change both together.
     */
    static final String SOLARIS_INIT_DIR = "/etc/init.d/";

    static final String LINUX_INIT_DIR = "/etc/rc.d/init.d/";

    /**
     * Written with '/' on every platform, unlike the File.separator based paths in this class.
     */
    static final String IW_GET_LOCATION = "/bin/iwgetlocation";

    static final String IW_LOGS_KEY = "iwlogs";

    /**
     * This is the Workflow Model basic files repository in Jboss
     */
    public static final String JBOSS_TS_WORKFLOW_MODEL_INSTANCE_FOLDER_NAME = 
    									File.separator + STANDALONE + File.separator + DATA_FOLDER + File.separator
                                        + WFM_PRIVATE_FOLDER + File.separator
                                        + WFM_WORKFLOWMODELER_FOLDER
                                        + File.separator + WFM_INSTANCE_FOLDER
                                        + File.separator
                                        + WFM_MODELINSTANCE_FOLDER;

    /**
     * This is the Workflow Model Images repository in Jboss
     */
    public static final String JBOSS_TS_WORKFLOW_MODEL_INSTANCE_IMAGE_FOLDER_NAME = 
    										File.separator + STANDALONE + File.separator + DATA_FOLDER + File.separator
                                            + WFM_PRIVATE_FOLDER + File.separator
                                            + WFM_WORKFLOWMODELER_FOLDER
                                            + File.separator
                                            + WFM_INSTANCE_FOLDER
                                            + File.separator
                                            + WFM_MODELINSTANCE_FOLDER
                                            + File.separator
                                            + WFM_MODELIMAGES_FOLDER;
    
    /**
     * The leading separator means this is appended to a modules root string. On Unix it reads
     * /com/melvaza/teamsite/db/main: the module name below with dots turned into separators,
     * followed by the main slot that JBoss modules load by default.
     */
    public static String TEAMSITE_DB_MODULE_DIR =  File.separator + "com" +  File.separator  + "melvaza"  +  
                                            File.separator  + "teamsite" +  File.separator + "db" +  File.separator + "main";  //com\interwoven\teamsite\db\main
    
    /**
     * Must stay in step with the directory above, because JBoss resolves the module through this
     * name.
     */
    public static String TEAMSITE_MODULE_NAME = "com.melvaza.teamsite.db";
    
    /**
     * The module descriptor file, placed in that directory.
     */
    public static String TEAMSITE_DB_MODULE_FILE = "module.xml";
    
    /**
     * Deployment folder inside JBoss home.
     */
    protected static  String JBOSS_DEPLOYMENT_DIR = STANDALONE + File.separator + DEPLOYMENTS;
    
    /**
     * Configuration  folder inside JBoss home.
     */
    protected static  String JBOSS_CONFIGURATION_DIR = STANDALONE + File.separator + CONFIGURATION_FOLDER;

    /**
    * Deployment backup folder inside JBoss home.
    */
    protected static  String JBOSS_BACKUPS_DIR = STANDALONE + File.separator + BACKUPS_FOLDER;
    
}
