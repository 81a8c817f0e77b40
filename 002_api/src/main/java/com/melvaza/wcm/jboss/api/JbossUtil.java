package com.melvaza.wcm.jboss.api;

import com.melvaza.serverutils100.TProcessRunner;
import com.melvaza.serverutils100.TProcessRunnerException;
import com.melvaza.wcm.install.util.InstallException;
import com.melvaza.wcm.install.util.InstallerInventory;
import com.melvaza.wcm.install.util.InstallerInventoryNotFoundException;
import com.melvaza.wcm.install.util.SystemUtilsWrapper;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.LineIterator;
import org.apache.commons.lang3.SystemUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.Node;
import org.dom4j.XPath;
import org.jaxen.SimpleNamespaceContext;

/**
 * This is a helper class for JBoss. Consider this class as a store house for
 * all sort of functionalities related to JBoss.
 */
public class JbossUtil {
	private static final Log LOGGER = LogFactory.getLog(JbossUtil.class);

	/**
	 * File extension for a trigger file that tells JBoss to deploy an
	 * application
	 */
	private static final String DOT_DODEPLOY = ".dodeploy";

	/**
	 * File extension for a trigger file that tells JBoss that an application has
	 * failed deploying
	 */
	private static final String DOT_FAILED = ".failed";

	/**
	 * File extension for a trigger file JBoss puts in the deployment directory
	 * after an application is successfully deployed
	 */
	private static final String DOT_DEPLOYED = ".deployed";

	/**
	 * File extension for a trigger file that tells JBoss to undeploy an
	 * application
	 */
	private static final String DOT_UNDEPLOY = ".undeploy";

	/**
	 * File extension for a trigger file that tells JBoss that an application
	 * has been undeployed
	 */
	private static final String DOT_UNDEPLOYED = ".undeployed";

	/**
	 * File extension for a trigger file JBoss puts in the deployment directory
	 * while an application is deploying
	 */
	private static final String DOT_ISDEPLOYING = ".isdeploying";

	/**
	 * File extension for a trigger file JBoss puts in the deployment directory
	 * when an application is undeploying
	 */
	private static final String DOT_ISUNDEPLOYING = ".isundeploying";

	/** File extensions for various JBoss marker files */
	private static final String[] MARKER_FILE_EXTENSIONS = { DOT_DODEPLOY,
			DOT_FAILED, DOT_DEPLOYED, DOT_ISDEPLOYING, DOT_UNDEPLOY,
			DOT_UNDEPLOYED };

	/** Seconds to wait between status checks for App being (un)deployed */
	private static final int APP_STATUS_CHECK_INTERVAL = 10; 

	private static final String STANDALONE_XML = "standalone.xml";

	private static String standaloneXmlFilePath;

	private static final String PORT_ATTRIBUTE = "@port";
	
	/**
	 * New JAVA_OPTS lines are inserted after the line containing this text.
	 */
	private static final String SEARCH_LINE = "-Djboss.server.default.config=standalone.xml";
	
	private static final String WINDOWS_JBOSS_CONF_FILENAME = "standalone.conf.bat";
	
	private static final String LINUX_JBOSS_CONF_FILENAME = "iw_jboss_run.conf";
	
	private static final String BIN_FOLDER_NAME = "bin";

	/**
	 * XPath expression for the data sources node
	 */
	private static final String DATASOURCES_XPATH = "d:server/d:profile/ds:subsystem/ds:datasources";

	/**
	 * XPath expression for the security domains node
	 */
	private static final String SECURITY_DOMAINS_XPATH = "d:server/d:profile/s:subsystem/s:security-domains";
	
	private  static final String JBOSS_HTTP_PORT_NAME = "http"; 

	/**
	 * Possible JBoss port
	 */
	private enum JbossPortTypes {
		/**
		 * Constant names are used verbatim as the socket-binding name in the XPath query.
		 */
		http, https
	};

	public static Map<String, String> cachedNamespaceMap = new HashMap<String, String>();

	/**
	 * JBoss directories
	 */
	public static enum Directory {
		BIN, MODULE, CONFIGURATION, DEPLOYMENT
	}

	static {

		// Resolve the path of the standalone XML file
		try {

			// The path is resolved once, at class load. If this fails, standaloneXmlFilePath stays
			// null, and every later port lookup fails with the "Unable to parse standalone.xml
			// file" InstallException.
			standaloneXmlFilePath = getConfigurationDirectory() + File.separator
					+ STANDALONE_XML;

		} catch (InstallException ie) {

			LOGGER.error("Invalid standalone.xml file.", ie); //$NON-NLS-1$

		}
	}

	public static String getDirectory(Directory folder) throws InstallException {
		try {
			// Every path is the inventory's ApplicationContainer home plus a fixed subdirectory.
			// Any failure, including a null folder, is rethrown as InstallException with the
			// folder name.
			switch (folder) {
			case BIN:
				return getHomeDir() + File.separator + "bin"; //$NON-NLS-1$
			case MODULE:
				return getHomeDir() + File.separator + "modules"; //$NON-NLS-1$
			case CONFIGURATION:
				return getHomeDir() + File.separator
						+ InstallationConstants.JBOSS_CONFIGURATION_DIR;
			case DEPLOYMENT:
				return getHomeDir() + File.separator
						+ InstallationConstants.JBOSS_DEPLOYMENT_DIR;
			default:
				return null;
			}
		} catch (Exception e) {
			throw new InstallException(" Could not find the directory path for " //$NON-NLS-1$
					+ folder, e);
		}
	}

	public static String getBinDirectory() throws InstallException {
		return getDirectory(Directory.BIN);
	}

	public static String getDeploymentDirectory() throws InstallException {
		return getDirectory(Directory.DEPLOYMENT);
	}

	private static String getHomeDir() throws InstallException {
		try {
			// The inventory is read again on every call; nothing is cached.
			InstallerInventory installerInventory = new InstallerInventory();

			String jBossHome = installerInventory
					.getComponentHomeDirectory("ApplicationContainer"); //$NON-NLS-1$
			return jBossHome;
		} catch (InstallerInventoryNotFoundException iinfe) {
			throw new InstallException("Inventory file not found", iinfe); //$NON-NLS-1$
		}
	}

	public static String getConfigurationDirectory() throws InstallException {
		return getDirectory(Directory.CONFIGURATION);
	}

	public static String getModuleDirectory() throws InstallException {
		return getDirectory(Directory.MODULE);
	}

	/**
	 * Create the expected marker to deploy the given application
	 * 
	 * @param app
	 *            Name of the application to deploy
	 * @throws InstallException
	 */
	public static void createMarkerFile(String app) throws InstallException {
		// The app name is written into the .dodeploy marker as its content.
		File file = new File(getDeploymentDirectory(), app + DOT_DODEPLOY);

		try {
			createFile(file, app);
		} catch (IOException e) {
			throw new InstallException("Error creating file: " //$NON-NLS-1$
					+ file.getAbsolutePath(), e);
		}
	}

	/**
	 * Rename marker file for the given application in the JBoss deployment
	 * directory.
	 * 
	 * @param app
	 *            Name of the application for which we want to rename the marker
	 * @param renameSourceMarkerType
	 *            Extension of the marker file to rename
	 * 
	 * @param renameTargetMarkerType
	 *            Extension the marker file is renamed to, such as .dodeploy,
	 *            .failed, .deployed, .isdeploying, .undeploy or .undeployed
	 * 
	 * @throws InstallException
	 *             thrown when renaming a marker file fails. This API currently
	 *             throws exception for all the exceptions that it catches
	 * 
	 */
	public static void renameMarkerFile(String app,
			String renameSourceMarkerType, String renameTargetMarkerType)
			throws InstallException {
		try {
			LOGGER.info("renaming marker file started"); //$NON-NLS-1$
			// Get the base deployment directory for JBoss
			String jbossDeploymentDirectory = getDeploymentDirectory();

			// Get the file to be renamed
			File sourceMarkerFile = new File(jbossDeploymentDirectory, app
					+ renameSourceMarkerType);

			// Constructs a target file
			File targetMarkerFile = new File(jbossDeploymentDirectory, app
					+ renameTargetMarkerType);

			// Rename the file
			boolean isTargetMarkerFileRenamed = sourceMarkerFile
					.renameTo(targetMarkerFile);

			LOGGER.info(app
					+ renameSourceMarkerType
					+ " : marker file  " //$NON-NLS-1$
					+ (isTargetMarkerFileRenamed ? "successfully renamed to " //$NON-NLS-1$
							: "failed to rename to ") + ":" + app //$NON-NLS-1$ //$NON-NLS-2$
					+ renameTargetMarkerType);

		} catch (Exception e) {
			LOGGER.error("Error while renaming marker file ", e); //$NON-NLS-1$
			throw new InstallException("Error renameMarkerFile : " + app //$NON-NLS-1$
					+ renameSourceMarkerType, e);

		}
	}

	/**
	 * Create backup for the given application
	 * 
	 * @param appName
	 *            Name of the application
	 * @return the backup file that was created, or null if the application
	 *         does not exist
	 * @throws InstallException
	 */
	public static File createBackup(String appName) throws InstallException {
		File backupDir = new File(getHomeDir() + File.separator
				+ InstallationConstants.JBOSS_BACKUPS_DIR);
		File backupFile = null;

		try {
			// mkdir creates a single level only, so the home directory must already exist.
			if (!backupDir.exists()) {
				backupDir.mkdir();
			}

			File app = new File(getDeploymentDirectory() + File.separator
					+ appName);
			if (app.exists()) {
				// The backup is named appName_ followed by the current time in milliseconds. When
				// the application does not exist, nothing is copied and null is returned.
				backupFile = new File(backupDir, appName + "_" //$NON-NLS-1$
						+ System.currentTimeMillis());
				if (app.isDirectory()) {
					FileUtils.copyDirectory(app, backupFile);
				} else {
					FileUtils.copyFile(app, backupFile);
				}
			}
			return backupFile;
		} catch (IOException e) {
			throw new InstallException(
					"Unable to create backup for " + appName, e); //$NON-NLS-1$
		}
	}

	/*
	 * Get the JBoss HTTP port
	 */
	public static int getJbossPort() throws InstallException {

		// The attribute may be a plain integer or an expression such as ${...:8080}, in which
		// case its default value is used.
		String port = getPortFromServicveName(JbossPortTypes.http.name());
		return Integer.parseInt(port.trim());
	}

	/*
	 * Get the JBoss HTTPS port
	 */
	public static int getJbossSSLPort() throws InstallException {

		String port = getPortFromServicveName(JbossPortTypes.https.name());
		return Integer.parseInt(port.trim());
	}
	
	
	/*
	 * Get the JBoss port
	 */
	private static String getPortFromServicveName(String servicveName) throws InstallException {

		LOGGER.info("Entering into the method - JbossUtil:: getPortFromServicveName"); //$NON-NLS-1$
		Node node = selectPortNodeFromStandAloneXML(servicveName);

		String portStr = node.valueOf(PORT_ATTRIBUTE);
		String port = null;
		
		// A port with no ':' is taken as is.
		if ( portStr != null && portStr.indexOf(":")==-1 ){
			port = portStr;
		}else{
			// A port given as an expression keeps only the text between the last ':' and the last
			// '}', so "${jboss.http.port:8080}" yields "8080". This form needs the closing brace.
			port = portStr.substring(portStr.lastIndexOf(":")+1,portStr.lastIndexOf("}")); 			
		}
		
		LOGGER.info("Ending of the method - JbossUtil:: getPortFromServicveName"); //$NON-NLS-1$
		
		return port.trim();
	}

	/*
	 * Get the HTTP port node from the standalone XML
	 */
	public static Node selectHttpPortNodeFromStandAloneXML()
			throws InstallException {
		return getPortNode(JbossPortTypes.http);
	}

	/*
	 * Get the HTTPS port node from the standalone XML
	 */
	public static Node selectHttpsPortNodeFromStandAloneXML()
			throws InstallException {
		return getPortNode(JbossPortTypes.https);
	}

	/*
	 * Get the selected port node from the standalone XML
	 */
	public static Node selectPortNodeFromStandAloneXML(String portName)
			throws InstallException {

		LOGGER.info("Entering into the method - JbossUtil::selectPortNodeFromStandAloneXML"); //$NON-NLS-1$

		// Get the port node

		return getPortNode(portName);

	}

	private static Node getPortNode(JbossPortTypes port) throws InstallException {

		try {
			Document xmlDoc = XMLUtil.parse(new File(standaloneXmlFilePath));

			Map<String, String> namespaceUris = new HashMap<String, String>();

			// Prefix d is bound to the first namespace URI in the file that contains
			// "urn:jboss:domain", so the query works whichever versioned domain URI the file
			// declares.
			namespaceUris.put("d",
					getNamespaceuri(xmlDoc.getRootElement(),
							"urn:jboss:domain"));

			SimpleNamespaceContext simpleNamespaceContext = new SimpleNamespaceContext(
					namespaceUris);

			XPath xpathSelector = DocumentHelper
					.createXPath("//d:server/d:socket-binding-group/d:socket-binding[@name='" //$NON-NLS-1$
							+ port.name() + "']"); //$NON-NLS-1$

			xpathSelector.setNamespaceContext(simpleNamespaceContext);

			// This returns null when no socket-binding has that name; the callers dereference the
			// node directly.
			Node node = xpathSelector.selectSingleNode(xmlDoc);

			return node;
		} catch (Exception e) {
			throw new InstallException("Unable to parse standalone.xml file");
		}

	}

	private static Node getPortNode(String portName) throws InstallException {

		try {
			//Read the standalone XML file
			
			LOGGER.info("Entering into the method - JbossUtil::getPortNode "); //$NON-NLS-1$
			Document xmlDoc = XMLUtil.parse(new File(standaloneXmlFilePath));
			
			//Create a map of namespaces
			Map<String, String> namespaceUris = new HashMap<String, String>();
			 
			namespaceUris.put("d",
					getNamespaceuri(xmlDoc.getRootElement(),
							"urn:jboss:domain"));
			
			SimpleNamespaceContext simpleNamespaceContext = new SimpleNamespaceContext(
					namespaceUris);
			 
			XPath xpathSelector = DocumentHelper
					.createXPath("//d:server/d:socket-binding-group/d:socket-binding[@name='" //$NON-NLS-1$
							+ portName + "']"); //$NON-NLS-1$
		
			xpathSelector.setNamespaceContext(simpleNamespaceContext);
			
			Node node = xpathSelector.selectSingleNode(xmlDoc);
			LOGGER.info("Ending of the method - JbossUtil::getPortNode"); //$NON-NLS-1$
			return node;
			
		} catch (Exception e) {
			LOGGER.error("Exception of getPortNode"+e.getMessage()); //$NON-NLS-1$
			throw new InstallException("Unable to parse standalone.xml file");
		}

	}

	/**
	 * Delete the first existing marker file for the given application in the
	 * deployment directory.
	 * 
	 * @param app
	 *            Name of the application
	 * @return true if deletion successful or no marker file exists
	 * @throws InstallException
	 */
	public static boolean deleteMarkerFile(String app) throws InstallException {
		return deleteMarkerFile(app, getDeploymentDirectory());
	}

	/**
	 * Delete the first existing marker file for the given application in the
	 * given directory.
	 * 
	 * @param app
	 *            Name of the application
	 * @param deploymentDir
	 *            Directory containing the marker files
	 * @return true if deletion succeeds or no marker file exists
	 * @throws InstallException
	 */
	public static boolean deleteMarkerFile(String app, String deploymentDir)
			throws InstallException {
		// The order of MARKER_FILE_EXTENSIONS decides which marker goes when several exist,
		// because only the first existing one is deleted. An .isundeploying marker is never
		// deleted here.
		for (String extension : MARKER_FILE_EXTENSIONS) {
			File file = new File(deploymentDir, app + extension);
			if (file.exists()) {
				return file.delete();
			}
		}

		// True also when no marker exists at all.
		return true;

	}

	public static void configDataSourceXml(String[] dbDirs,
			String dbDriverName, DataSource ds) throws InstallException {
		LOGGER.info("Entering into the method - JbossUtil::configDataSourceXml()."); //$NON-NLS-1$

		setupTeamSiteDbDriver(dbDirs, dbDriverName);
		// The driver comes first because each data source refers to it by name.
		configDataSource(ds);

		LOGGER.info("Exiting the method - JbossUtil::configDataSourceXml()."); //$NON-NLS-1$
	}

	/**
	 * Configure datbase driver in the JBoss container.
	 * <p>
	 * Registers a module containing the given driver files and adds a JDBC
	 * driver for the given driver class.
	 * </p>
	 * 
	 * @param filePathsToDriver
	 *            Paths of the driver files such as jars
	 * @param driverClass
	 *            Java class that connects with database
	 * 
	 * @throws InstallException
	 */
	public static void setupTeamSiteDbDriver(String[] filePathsToDriver,
			String driverClass) throws InstallException {
		LOGGER.info("Entering into the method - JbossUtil::setupTeamSiteDbDriver(param1, param2) ."); //$NON-NLS-1$

		if ((filePathsToDriver == null) || (filePathsToDriver.length == 0)
				|| (driverClass == null)) {
			throw new InstallException(
					"JbossUtil::setupTeamSiteDbDriver() - Invalid input parameter."); //$NON-NLS-1$
		}

		// The module must exist before the JDBC driver that refers to it is added.
		setupTeamSiteDbDriver(filePathsToDriver);
		configTeamSiteDbDriver(driverClass);

		LOGGER.info("Exiting the method - JbossUtil::setupTeamSiteDbDriver(param1, param2) ."); //$NON-NLS-1$
	}

	/**
	 * Configure teamsite database driver module in the application container
	 * environment.
	 * 
	 * @param filePathsToDriver
	 *            Files such as jar that comes along with the driver module
	 *            defination.
	 * 
	 * @throws InstallException
	 */
	private static void setupTeamSiteDbDriver(String[] filePathsToDriver)
			throws InstallException {
		LOGGER.info("Entering into the method - JbossUtil::setupTeamSiteDbDriver(param1) ."); //$NON-NLS-1$
		boolean isSqlServer = false;
		String dependencies = "javax.api,javax.transaction.api";
		String resourcePaths = "";
		File tempDir = new File(System.getProperty("java.io.tmpdir")
				+ File.separatorChar + "iw_tempDir");
		for (String filepath : filePathsToDriver) {
			// Paths containing spaces are copied to a temporary directory first
			if (filepath.contains(" ")) {
				// A path with a space is replaced by the path of its copy in
				// java.io.tmpdir/iw_tempDir.
				filepath = copyFileTo(new File(filepath), tempDir);
				if (filepath.isEmpty()) {
					throw new InstallException("Could not copy driver file to " //$NON-NLS-1$
							+ tempDir.getAbsolutePath());
				}
			}
			// Each path is put in front of the earlier ones, so the order is reversed and a
			// separator trails. With ':' as the path separator, {"a.jar", "b.jar"} gives
			// "b.jar:a.jar:".
			resourcePaths = filepath + File.pathSeparatorChar + resourcePaths;
			// SQL Server is detected only from the jar path text, and that case adds the
			// javax.xml.bind.api dependency.
			if ((filepath.toLowerCase().indexOf("mssql") >= 0)
					|| (filepath.toLowerCase().indexOf("sqljdbc") >= 0)) {
				isSqlServer = true;
			}
		}
		if (isSqlServer == true) {
			dependencies = dependencies + "," + "javax.xml.bind.api";
		}
		IStatus status = JBossCLIUtility.addModule(
				InstallationConstants.TEAMSITE_MODULE_NAME, resourcePaths,
				dependencies);
		if (!status.isOK()) {
			throw new InstallException(new Exception(status.getException()));
		}

		// delete tempdir
		if (tempDir.exists()) {
			try {
				FileUtils.deleteDirectory(tempDir);
			} catch (IOException e) {
				LOGGER.error("could not delete " + tempDir.getAbsolutePath()
						+ " folder");
			}
		}

		LOGGER.info("Existing the method - JbossUtil::setupTeamSiteDbDriver(param1) .");
	}

	private static String copyFileTo(File file, File dir) {
		String tempFilePath = "";
		try {
			FileUtils.copyFileToDirectory(file, dir);
			File tempFile = new File(dir.getAbsolutePath()
					+ File.separatorChar + file.getName());
			if (tempFile.exists()) {
				tempFilePath = tempFile.getAbsolutePath();
			}
		} catch (IOException e) {
			LOGGER.error("could not copy the jar file to " + dir.getAbsolutePath()
					+ "directory");
		}
		return tempFilePath;
	}

	/**
	 * Configure teamsite database driver in the application container.
	 * 
	 * @param driverClass
	 *            Java class that connects with database
	 * 
	 * @throws InstallException
	 */
	public static void configTeamSiteDbDriver(String driverClass)	throws InstallException {
		LOGGER.info("Entering into the method - JbossUtil::configTeamSiteDbDriver()");
		// The driver name must match the one used by addDataSource and removeDataSource below.
		IStatus status = JBossCLIUtility.addJDBCDriver(driverClass,
				InstallationConstants.TEAMSITE_MODULE_NAME,"teamsite_db_driver");	
		if (!status.isOK()) {
			throw new InstallException(new Exception(status.getException()));
		}
		LOGGER.info("Exiting the method - JbossUtil::configTeamSiteDbDriver()");
	}

	public static void configDataSource(DataSource ds) throws InstallException {
		LOGGER.info("Entering into the method - JbossUtil::configDataSource() "); //$NON-NLS-1$

		List<DataSource> dataSource = new ArrayList<DataSource>();
		dataSource.add(ds);
		configDataSource(dataSource);
		LOGGER.info("Exiting into the method - JbossUtil::configDataSource() "); //$NON-NLS-1$
	}

	/**
	 * Configure datasource in the Application server.
	 * 
	 * @param dsList
	 *            List of datasource
	 * @throws InstallException
	 */
	public static void configDataSource(List<DataSource> dsList)
			throws InstallException {
		LOGGER.info("Entering into the method - JbossUtil::configDataSource() "); //$NON-NLS-1$

		// A null list throws; an empty list configures nothing.
		if (dsList == null) {
			LOGGER.error("Empty dataSource List - JbossUtil::configDataSource() "
					+ dsList);
			throw new InstallException(
					"JbossUtil::configDataSource() - Invalid input datasource."); //$NON-NLS-1$
		}

		for (DataSource ds : dsList) {
			// create security domains
			IStatus status = addSecurityDomain(ds);
			if(status.isOK()){
				status = JBossCLIUtility.addDataSource(ds,
						"teamsite_db_driver");
				if (!status.isOK()) {
					throw new InstallException(new Exception(
							status.getException()));
				}
				
			} else{
				LOGGER.error("could not create security domain");
				throw new InstallException(new Exception(
						status.getException()));
			}
		}
		LOGGER.info("Exiting the method - JbossUtil::configDataSource() "); //$NON-NLS-1$
	}

	public static void removeDataSource(List<String> dsList) {
		LOGGER.info("Entering into the method - JbossUtil::removeDataSource() "); //$NON-NLS-1$

		// Unlike configDataSource, a null list is logged and ignored.
		if (dsList == null) {
			LOGGER.error("Empty dataSource List - JbossUtil::removeDataSource() ");
			return;
		}

		for (String ds : dsList) {
			// remove the data source and its security domain
			IStatus status = JBossCLIUtility.removeDataSource(ds,
					"teamsite_db_driver");
			if (!status.isOK()) {
				LOGGER.error("Remove dataSource List - JbossUtil::removeDataSource() "
						+ status.getException());
			}
			status = JBossCLIUtility.removeSecurityDomain(ds);
			if (!status.isOK()) {
				LOGGER.error("Remove dataSource List - JbossUtil::removeDataSource() "
						+ status.getException());

			}
		}
		LOGGER.info("Exiting the method - JbossUtil::removeDataSource() "); //$NON-NLS-1$
	}

	public static IStatus updateDataSource(String dsName, String attrName,
			String attrValue) {
		LOGGER.info("Entering into the method - JbossUtil::updateDataSource() "); //$NON-NLS-1$

		// An empty or null name is only logged; the update is still sent.
		if (dsName == null || dsName.equals("")) {
			LOGGER.error("DataSource name is null or empty - JbossUtil::updateDataSource() ");
		}

		if (attrName.equals("connection-url")) {
			// The URL is wrapped in backslash-escaped double quotes, so jdbc:x becomes \"jdbc:x\".
			attrValue = "\\\"" + attrValue.replaceAll(";", "\\;") + "\\\"";
		}
		IStatus status = JBossCLIUtility.updateDataSource(dsName, attrName,
				attrValue);

		if (!status.isOK()) {
			LOGGER.error("Update dataSource List - JbossUtil::updateDataSource() "
					+ status.getException());

		}
		LOGGER.info("Exiting the method - JbossUtil::updateDataSource() "); //$NON-NLS-1$

		return status;
	}

	public static IStatus updateSecurityDomain(String dsPoolName,
			String username, String password) throws InstallException {
		LOGGER.info("Entering into the method - JbossUtil::updateSecurityDomain() "); //$NON-NLS-1$

		if (dsPoolName == null || dsPoolName.equals("")) {
			LOGGER.error("securitydomain name is null or empty - JbossUtil::updateSecurityDomain() ");
		}

		// The password is encoded by the external tool, and trim drops the line end of the tool
		// output.
		IStatus status = JBossCLIUtility.updateSecurityDomain(dsPoolName,
				username, getEncryptedPassword(password).trim());

		if (!status.isOK()) {
			LOGGER.error("Update SecurityDomain List - JbossUtil::updateSecurityDomain() "
					+ status.getException());

		}
		LOGGER.info("Exiting the method - JbossUtil::updateSecurityDomain() "); //$NON-NLS-1$

		return status;
	}

	private static void addDataSource(Element datasourcesElement, DataSource ds) {
		try {
			LOGGER.info("Starting the method - JbossUtil::addDataSource() "); //$NON-NLS-1$

			Element datasourceElement = datasourcesElement
					.addElement("datasource");

			datasourceElement
					.addAttribute("jndi-name", ds.getJndiName());
			datasourceElement.addAttribute("pool-name", ds.getPoolName());
			datasourceElement.addAttribute("enabled", "true");
			Element connectionUrlElement = datasourceElement
					.addElement("connection-url");
			connectionUrlElement.setText(ds.getConnectionURL());
			Element driverElement = datasourceElement.addElement("driver");
			driverElement.setText("teamsite_db_driver");

			Element poolElement = datasourceElement.addElement("pool");
			poolElement.addElement("min-pool-size").setText(Integer.toString(5)); //$NON-NLS-1$
			poolElement.addElement("max-pool-size").setText(Integer.toString(20)); //$NON-NLS-1$

			Element securityElement = datasourceElement.addElement("security");
			securityElement.addElement("security-domain").setText(
					ds.getPoolName());
			LOGGER.info("Ending the method - JbossUtil::addDataSource() "); //$NON-NLS-1$

		} catch (Exception e) {
			LOGGER.error("Exception in  the method - JbossUtil::addDataSource() "
					+ e.getMessage()); //$NON-NLS-1$
			e.printStackTrace();
		}
	}

	private static IStatus addSecurityDomain(DataSource ds)
			throws InstallException {
		return JBossCLIUtility.addSecurityDomain(ds.getPoolName(),
				ds.getUserName(), getEncryptedPassword(ds.getPassword()).trim());
	}

	private static String getEncryptedPassword(String password)
			throws InstallException {

		String encPassword = null;

		try {

			TProcessRunner runner = new TProcessRunner();

			InstallerInventory installerInventory = new InstallerInventory();

			installerInventory.getComponentHomeDirectory("FoundationLibraries");

			String command = SystemUtilsWrapper.getJdkHome() + File.separator
					+ "bin" + File.separator + "java";

			runner.SetCommand(command);

			runner.AppendArg("-classpath");
			// The trailing "*" is a Java classpath wildcard for all jars in the picketbox module
			// directory.
			runner.AppendArg(getHomeDir() + File.separator + "modules"
					+ File.separator + "system" + File.separator + "layers"
					+ File.separator + "base" + File.separator + "org"
					+ File.separator + "picketbox" + File.separator + "main"
					+ File.separator + "*");

			runner.AppendArg("org.picketbox.datasource.security.SecureIdentityLoginModule");

			runner.AppendArg(password);

			HashSet<String> maskedValues = new HashSet<String>();

			maskedValues.add(password);

			runner.SetValuesToBeMasked(maskedValues);

			// A non-zero exit code is logged and fails the encoding.
			int spExitCode = runner.Execute();

			LOGGER.debug(" exit code: " + spExitCode);

			LOGGER.debug("Process stderr: " + runner.GetErrorMessage());

			if (spExitCode != 0) {
				throw new InstallException(
						"Datasource encryption tool failed with exit code " + spExitCode);
			}

			// For output "Encoded password: 5dfc\n" the result is "5dfc\n", which is why callers
			// trim it.
			String output = runner.GetOutput();

			// The encoded password follows the first ": " in the tool output
			encPassword = output.substring(output.indexOf(":") + 2);

		} catch (TProcessRunnerException tpre) {
			throw new InstallException(
					"Could not run datasource encryption tool", tpre);
		}

		return encPassword;
	}

	/**
	 * Create the expected marker to deploy the given application to a
	 * different deployment directory.
	 * 
	 * @param app
	 *            Name of the application we are deploying
	 * @param deploymentLocation
	 *            alternate deployment directory
	 * @throws InstallException
	 */
	public static void createMarkerFile(String app, String deploymentLocation)
			throws InstallException {
		if (app == null || deploymentLocation == null || app.equals("")
				|| deploymentLocation.equals("")) {
			throw new InstallException("createMarkerFile: Invalid input app:"
					+ app + " deploymentLocation:" + deploymentLocation);
		}

		File file = new File(deploymentLocation, app + DOT_DODEPLOY);

		try {
			createFile(file, app);
		} catch (IOException e) {
			throw new InstallException("Error creating file: " //$NON-NLS-1$
					+ file.getAbsolutePath(), e);
		}
	}

	/**
	 * Create a file along with the given file content and close the file
	 * handle afterwards.
	 * 
	 * @param file
	 *            file to be created
	 * @param app
	 *            content for the file
	 * @throws IOException
	 *             when the file could not be created, written or closed
	 */
	private static void createFile(File file, String app) throws IOException {

		FileWriter fw = null;
		try {
			// FileWriter truncates an existing marker, so its content is always just the app name.
			if (!file.exists()) {
				file.createNewFile();
			}

			fw = new FileWriter(file.getAbsoluteFile());
			fw.write(app);
		} catch (IOException e) {

			throw e;
		} finally {
			try {
				if (fw != null) {
					fw.close();
				}
			} catch (IOException e) {

				throw e;
			}
		}

	}

	public static boolean isApplicationDeployed(String app)
			throws InstallException {
		String deploymentLocation = getDeploymentDirectory();
		return isApplicationDeployed(app, deploymentLocation);
	}

	public static boolean isApplicationDeployed(String app,
			String deploymentLocation) throws InstallException {

		if (app == null || app.trim().length() == 0) {
			throw new InstallException("isApplicationDeployed: Invalid input app:" //$NON-NLS-1$
					+ app);
		}

		if (deploymentLocation == null || deploymentLocation.trim().length() == 0) {
			throw new InstallException("isApplicationDeployed: Invalid input deploymentLocation:"
					+ deploymentLocation);
		}

		File isDeployingFile = new File(deploymentLocation, app + DOT_ISDEPLOYING);
		File doDeployFile = new File(deploymentLocation, app + DOT_DODEPLOY);
		
		// Wait for the deployment to finish every APP_STATUS_CHECK_INTERVAL
		// seconds for 10 minutes
		try {
			int numLoops = 0;

			// The loop makes at most (10 * 60) / 10 = 60 checks of 10 seconds each, up to 10
			// minutes. It ends early once neither .isdeploying nor .dodeploy exists.
			while ((isDeployingFile.exists() || doDeployFile.exists())
					&& numLoops < (10 * 60) / APP_STATUS_CHECK_INTERVAL) {
				LOGGER.debug("Application " + app //$NON-NLS-1$
						+ " is still deploying. Retrying ... " + numLoops); //$NON-NLS-1$
				Thread.sleep(APP_STATUS_CHECK_INTERVAL * 1000);
				numLoops++;
			}

		} catch (InterruptedException ie) {
			LOGGER.error("Failed to check application deployment status.", ie); //$NON-NLS-1$
			// An interrupt ends the wait and is reported as not deployed.
			return false;
		}

		File failedFile = new File(deploymentLocation, app + DOT_FAILED);
		// .failed is checked before .deployed, so the answer is false when both markers exist.
		if (failedFile.exists()) {
			return false;
		}

		File deployedFile = new File(deploymentLocation, app + DOT_DEPLOYED);

		if (deployedFile.exists()) {
			return true;
		}

		// This is also reached when the wait timed out while the app was still deploying.
		return false;
	}

	/**
	 * Add the deployement location in JBoss
	 * 
	 * @param name
	 *            Name of the deployement scanner
	 * @param deploymentLocation
	 *            Location of where the deployment will happen
	 * @throws InstallException
	 *             Thrown when failed to create the deployment location
	 */
	public static void addDeploymentLocation(String name,
			String deploymentLocation) throws InstallException {
		LOGGER.info("Entered into the method - JbossUtil::addDeploymentLocation()");
		if (name == null || deploymentLocation == null || name.equals("")
				|| deploymentLocation.equals("")) {
			throw new InstallException(
					"addDeploymentLocation: Invalid input name:" + name
							+ " deploymentLocation:" + deploymentLocation);
		}

		IStatus status = JBossCLIUtility.addDeploymentScanner(name,
				deploymentLocation.replaceAll("\\\\", "/"), "5000");
		if (!status.isOK()) {
			throw new InstallException(new Exception(status.getException()));
		}
		LOGGER.info("Exited from the method - JbossUtil::addDeploymentLocation()");
	}

	/**
	 * Remove the deployment location from the JBoss container
	 * 
	 * @param deploymentScanner
	 *            Name of the deployment scanner to remove
	 * @throws InstallException
	 *             Thrown when the deployment scanner could not be removed.
	 */
	public static void removeDeploymentLocation(String deploymentScanner)
			throws InstallException {

		if (deploymentScanner == null) {
			throw new InstallException(
					"removeDeploymentLocation: Invalid input deploymentScanner:"
							+ deploymentScanner);
		}

		if (deploymentScanner.equals("")) {
			throw new InstallException(
					"removeDeploymentLocation: Invalid input deploymentScanner:"
							+ deploymentScanner);
		}

		IStatus status = JBossCLIUtility
				.removeDeploymentScanner(deploymentScanner);
		if (!status.isOK()) {
			throw new InstallException(new Exception(status.getException()));
		}
	}

	public static void addStaticHandler(String handler, String path,
			boolean directoryListing, String context, boolean isDefault)
			throws InstallException {
		LOGGER.info("Entered into the method - JbossUtil::addStaticHandler()");
		if (handler == null || path == null || context == null
				|| handler.equals("") || path.equals("") || context.equals("")) {
			throw new InstallException(
					"addStaticHandler:Invalid input:handler:" + handler
							+ " path:" + path + " context:" + context);
		}
		IStatus status = JBossCLIUtility.addStaticHandler(handler, path,
				context, directoryListing);
		if (!status.isOK()) {
			throw new InstallException(new Exception(status.getException()));
		}
		LOGGER.info("Exited from the method - JbossUtil::addStaticHandler()");
	}

	public static void removeStaticHandler(String handler, String context)
			throws InstallException {
		if (handler == null || handler.equals("")) {
			throw new InstallException(
					"removeStaticHandler: Invalid input value for handler : "
							+ handler);
		}

		if (context == null || context.equals("")) {
			throw new InstallException(
					"removeStaticHandler: Invalid input value for context : "
							+ context);
		}

		IStatus status = JBossCLIUtility.removeStaticHandler(handler, context);
		if (!status.isOK()) {
			throw new InstallException(new Exception(status.getException()));
		}
	}
	
	public static void addJbossJvmParams(Map<String, String> params) throws InstallException {
		String binDir = getHomeDir() + File.separator + BIN_FOLDER_NAME;
		File confFile = null;
		String javaOpts = null;
		// Windows edits standalone.conf.bat with set syntax; other systems edit iw_jboss_run.conf
		// with shell syntax.
		if (SystemUtils.IS_OS_WINDOWS) {
			confFile = new File(binDir + File.separator + WINDOWS_JBOSS_CONF_FILENAME);
			javaOpts = "set \"JAVA_OPTS=%JAVA_OPTS% ";
		} else {
			confFile = new File(binDir + File.separator + LINUX_JBOSS_CONF_FILENAME);
			javaOpts = "JAVA_OPTS=\"$JAVA_OPTS ";
		}
		try {
			Map<String,Boolean> foundMap = new HashMap<String,Boolean>();
			for (String key:params.keySet()) {
				foundMap.put(key, false);
				StringBuffer buf = new StringBuffer();
				// The file is read again for each key, so each pass sees what the previous key
				// wrote.
				LineIterator it = FileUtils.lineIterator(confFile,
						"UTF-8");
				boolean replaced = false;
				while(it.hasNext()) {
					String line = it.nextLine();
					// The key is matched as a plain substring anywhere in the line, so every line
					// that mentions it is handled. A line that already contains the value is kept
					// as is. Otherwise its last character, taken to be the closing quote, is
					// dropped and the value is appended with ';' on Windows or ':' elsewhere. For
					// example, JAVA_OPTS="$JAVA_OPTS -Dx=/a" with value /b becomes
					// JAVA_OPTS="$JAVA_OPTS -Dx=/a:/b".
					if (line.indexOf(key) >= 0) {
						if (line.indexOf(params.get(key)) >= 0) {
							buf.append(line + "\n");
							foundMap.put(key, true);
							LOGGER.info("addJbossJvmParams: The param:" + key + " is already present and has the passed in value:" + params.get(key));
						} else {
							replaced = true;
							buf.append(line.substring(0, line.length() - 1));
							if (SystemUtils.IS_OS_WINDOWS) {
								buf.append(";" + params.get(key) + "\"\n");
							} else {
								buf.append(":" + params.get(key) + "\"\n");
							}
							foundMap.put(key, true);
							LOGGER.info("addJbossJvmParams: new value:" + params.get(key) + " appended to the param:" + key);
						}
					} else {
						buf.append(line + "\n");
					}
				}
				LineIterator.closeQuietly(it);
				if (replaced) {
					// The file is written back only when some line got a value appended; a key
					// that is already present with its value leaves the file untouched.
					FileUtils.writeStringToFile(confFile, buf.toString());
				}
			}
			// Params not present yet are added after the line with the default config
			for (String key:foundMap.keySet()) {
				if (!foundMap.get(key)) {
					LineIterator itFound = FileUtils.lineIterator(confFile, "UTF-8");
					StringBuffer buf = new StringBuffer();
					while(itFound.hasNext()) {
						String line = itFound.nextLine();
						buf.append(line + "\n");
						// The new line goes after every line containing SEARCH_LINE, for example
						// JAVA_OPTS="$JAVA_OPTS -Dx=/a". If no line contains it, the file is
						// rewritten unchanged and the key is not added.
						if (line.indexOf(SEARCH_LINE) >= 0) {
							buf.append(javaOpts + key + "=" + params.get(key) + "\"\n");
							LOGGER.info("addJbossJvmParams: adding new param:" + key + " with value:" + params.get(key));
						}
					}
					LineIterator.closeQuietly(itFound);
					FileUtils.writeStringToFile(confFile, buf.toString());
				}
			}
		} catch (IOException ioe) {
			throw new InstallException("Unable to modify " + confFile.getAbsolutePath(), ioe);
		}
	}
	
	public static void removeJbossJvmParam(String key, String value) throws InstallException {
		String binDir = getHomeDir() + File.separator + BIN_FOLDER_NAME;
		File confFile = null;
		String javaOpts = null;
		if (SystemUtils.IS_OS_WINDOWS) {
			confFile = new File(binDir + File.separator + WINDOWS_JBOSS_CONF_FILENAME);
			javaOpts = "set \"JAVA_OPTS=%JAVA_OPTS% ";
		} else {
			confFile = new File(binDir + File.separator + LINUX_JBOSS_CONF_FILENAME);
			javaOpts = "JAVA_OPTS=\"$JAVA_OPTS ";
		}
		try {
			StringBuffer buf = new StringBuffer();
			LineIterator it = FileUtils.lineIterator(confFile,
					"UTF-8");
			while(it.hasNext()) {
				String line = it.nextLine();
				if (line.indexOf(key) >= 0) {
					if (line.indexOf(value) >= 0) {
						// A line exactly equal to the one addJbossJvmParams inserts for this key
						// and value is dropped entirely. Otherwise only the value and one
						// separator are cut out. With the ':' separator, -Dx=/a:/b" loses /b to
						// give -Dx=/a", or loses /a to give -Dx=/b".
						if (!line.equals(javaOpts + key + "=" + value + "\"")) {
							// Either separator after the value selects this branch, but the text
							// removed uses the separator of the current OS.
							if ((line.indexOf(value+";") >= 0) || (line.indexOf(value+":") >= 0)) {
								buf.append(line.replace(value+(SystemUtils.IS_OS_WINDOWS ? ";":":"), "") + "\n");
							} else {
								buf.append(line.replace((SystemUtils.IS_OS_WINDOWS ? ";":":")+value, "") + "\n");
							}
						}
						LOGGER.info("removeJbossJvmParam: value:" + value + " for the param:" + key + " is removed");
					} else {
						buf.append(line + "\n");
						LOGGER.info("removeJbossJvmParam: Could not find value:" + value + " for the param:" + key);
					}
				} else {
					buf.append(line + "\n");
				}
			}
			LineIterator.closeQuietly(it);
			// The file is always rewritten, even when no line matched the key.
			FileUtils.writeStringToFile(confFile, buf.toString());
		} catch (IOException ioe) {
			throw new InstallException("Unable to modify " + confFile.getAbsolutePath(), ioe);
		}
	}

	/**
	 * Undeploy the given application. Use the given flag to suggest if we want
	 * to delete the deployment artifact.
	 * 
	 * @param appName
	 *            Application to undeploy
	 * @param deleteContents
	 *            Removes the deployment on delete
	 * @throws InstallException
	 *             when if fails to undeploy the given app.
	 */
	public static void undeployWebApp(String appName, boolean deleteContents)
			throws InstallException {
		undeployWebApp(appName, deleteContents, getDeploymentDirectory());
	}

	/**
	 * Undeploy the given application. Use the given flag to suggest if we want
	 * to delete the deployment artifact.
	 * 
	 * @param appName
	 *            Application to undeploy
	 * @param deleteContents
	 *            Removes the deployment on delete
	 * @param deploymentDir
	 *            The directory to undeploy from
	 * @throws InstallException
	 *             when if fails to undeploy the given app.
	 */
	public static void undeployWebApp(String appName, boolean deleteContents,
			String deploymentDir) throws InstallException {
		// Only the first marker found, in MARKER_FILE_EXTENSIONS order, is deleted. Removing a
		// .deployed marker is what asks the JBoss deployment scanner to undeploy.
		deleteMarkerFile(appName, deploymentDir);

		String appDeployRoot = deploymentDir + File.separator + appName;
		// Check if the application being undeployed actually exists
		File webappPath = new File(appDeployRoot);
		// A missing application returns at once, but its marker has already been deleted.
		if (!webappPath.exists()) {
			LOGGER.info(appName + " does not exists."); //$NON-NLS-1$
			return;
		}

		File isUndeploying = new File(appDeployRoot + DOT_ISUNDEPLOYING);

		// Wait for JBoss to undeploy the application for up to 2 minutes
		int count = 0;
		try {

			// The loop always sleeps at least once, and then up to 24 times at 5 seconds each, 120
			// seconds in all, while .isundeploying exists.
			do {
				//The thread would sleep for 5 seconds
				Thread.sleep(5000);
				
				//Post sleep, if there is still isUndeploying file, retry get the file but only 24 times (2 minutes).
			} while (isUndeploying.exists() && ++count < 24); //while (undeploygin file exists) and (timer has not expired)
		} catch (InterruptedException ue) {
			throw new InstallException("Error undeploying " + appName, ue); //$NON-NLS-1$
		}

		// check if the application has been undeployed
		File undeployedFile = new File(appDeployRoot + DOT_UNDEPLOYED);
		// A missing .undeployed marker is not treated as an error.
		if (undeployedFile.exists()) {
			LOGGER.info(appName + " has been undeployed"); //$NON-NLS-1$
		}

		// Delete the application contents
		if (deleteContents) {
			try {
				// forceDelete removes a directory recursively or a single file; a failure is only
				// logged as a warning.
				FileUtils.forceDelete(new File(appDeployRoot));
				FileUtils.deleteQuietly(undeployedFile);
			} catch (IOException ioe) {
				LOGGER.warn("Could not delete contents of undeployed app " //$NON-NLS-1$
						+ appName, ioe);
			}
		}
	}

	/**
	 * Searches the descendants of the given element recursively for the first
	 * element whose namespace URI contains the given namespace.
	 * 
	 * @param element
	 * @param namespace
	 * @return namespace URI, or null if none matches
	 * 
	 */
	public static String getNamespaceuri(Element element, String namespace) {
		String fullNamespace = null;

		int size = element.nodeCount();
		for (int i = 0; i < size && fullNamespace == null; i++) {

			Node node = element.node(i);
			if (node instanceof Element) {

				Element currentNode = (Element) node;
				// The search is depth-first in document order, and the root element itself is
				// never tested. The first descendant whose URI contains the text wins.
				if (currentNode.getNamespaceURI().contains(namespace)) {
					fullNamespace = currentNode.getNamespaceURI();
					break;

				} else {
					fullNamespace = getNamespaceuri(currentNode, namespace);
				}
			}
		}
		return fullNamespace;
	}

	/**
	 * Configure gelf appender in the JBoss container.
	 * 
	 * @param host
	 *            Host name
	 * @param port
	 *            Port number
	 * @param logName
	 *            Teamsite name
	 * @param profile
	 *            Profile Name
	 * 
	 * @throws InstallException
	 */
	public static void configGelfAppender(String host, String port, String logName, String profile) throws InstallException {
		LOGGER.info("Entering into the method - JbossUtil::configGelfAppender()");
		IStatus status = JBossCLIUtility.modifyGelfAppender(host, port, logName, profile);	
		if (!status.isOK()) {
			throw new InstallException(new Exception(status.getException()));
		}
		LOGGER.info("Exiting the method - JbossUtil::configGelfAppender()");
	}
	
	public static void main(String[] args) {
		
		try {
			getPortFromServicveName(JBOSS_HTTP_PORT_NAME);
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		
	}
	

}
