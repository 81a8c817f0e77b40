/*
 * Configures a running JBoss server by launching its jboss-cli script as a child shell process. It
 * can set ports and manage deployment scanners, Undertow file handlers and locations, modules,
 * JDBC drivers, security domains, datasources, an ActiveMQ resource adapter and a GELF logging
 * handler. Most operations build one CLI command string and pass it to runScript. runScript first
 * confirms through isServerRunning that the server answers, then calls executeCmd, which runs the
 * script and turns its printed outcome or exit code into an IStatus. Most add and remove methods
 * first issue a read-resource probe and treat a non-OK status as "resource absent", so a repeated
 * call skips what already exists. The class keeps no mutable state.
 */
package com.melvaza.wcm.jboss.api;

import com.melvaza.serverutils100.TProcessRunner;
import com.melvaza.serverutils100.TProcessRunnerException;
import com.melvaza.wcm.install.util.InstallException;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.SystemUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class JBossCLIUtility {

	private static final Log LOGGER = LogFactory.getLog(JBossCLIUtility.class);
	
	
	private static final String SUBSYSTEMSECURITYDOMAIN = "/subsystem=security/security-domain=";
	private static final String SUBSYSTEMDATASOURCE = "/subsystem=datasources/data-source=";
	private static final String SUBSYSTEMLOGGING = "/subsystem=logging";
	/**
	 * Marker searched for anywhere in the CLI's standard output; if the text contains it, the call
	 * counts as successful whatever the exit code.
	 */
	private static final String SUCCESS_MESSAGE = "\"outcome\" => \"success\"";
	/**
	 * Every call first runs isServerRunning, which launches the CLI itself and can wait up to
	 * about two minutes. A healthy call therefore costs at least two CLI launches. If the server
	 * is down, the command is not run and an ERROR status carrying an InstallException is
	 * returned.
	 */
	private static IStatus runScript(String command) {
		Throwable exception = null;
		int severity = IStatus.OK;
				
		if(!isServerRunning() ){
			severity = IStatus.ERROR;
			exception = new InstallException("Jboss Should be in starting state before running this step. Start Jboss and continue installation again");
			IStatus jbosscliStatus = new Status(severity,"Jboss server is down", exception);
			return jbosscliStatus;
		}
		IStatus jbosscliStatus = executeCmd(command);
		return jbosscliStatus;
	}
	/**
	 * Runs one CLI command through the platform shell and returns a Status whose message is the
	 * process's standard output. That output is what callers search for the success marker or for
	 * module paths. Process and lookup failures are caught here and reported as ERROR rather than
	 * thrown.
	 */
	private static IStatus executeCmd(String command) {
		Throwable exception = null;
		int severity = IStatus.OK;
		String[] cmd = new String[3];
		String carriageReturn = null;
		TProcessRunner runner = new TProcessRunner();
		try {
				String jbossCli;

				// Windows goes through cmd.exe /C with the .bat script; other systems use /bin/sh
				// -c with the .sh script. A newline is fed to standard input only on Windows.
				if (SystemUtils.IS_OS_WINDOWS) {
					jbossCli = JbossUtil.getBinDirectory() + File.separator	+ "jboss-cli.bat";
					cmd[0] = "cmd.exe";
					cmd[1] = "/C";
					carriageReturn = "\n";
				} else {
					jbossCli = JbossUtil.getBinDirectory() + File.separator	+ "jboss-cli.sh";
					cmd[0] = "/bin/sh";
					cmd[1] = "-c";
				}
				File jbossCliFile = new File(jbossCli);
				// A missing script becomes an InstallException, caught below, so the caller gets
				// an ERROR status instead of an exception.
				if (!jbossCliFile.exists()) {
					throw new InstallException("Could not find the file "+ jbossCliFile.getAbsolutePath());
				}
				// The whole CLI call is a single shell argument, with the command wrapped in
				// double quotes. For example, ":read-resource" becomes "<bin>/jboss-cli.sh -c
				// command=\":read-resource\"".
				cmd[2] = jbossCli + " -c command=\""+command +"\"";
			
				runner.SetCommand(cmd[0]);
				runner.AppendArg(cmd[1]);
				runner.AppendArg(cmd[2]);
				if (carriageReturn != null) {
					runner.SetInput(carriageReturn);
				}

				LOGGER.info("Start of executeCommand for ::" + cmd[2]);

				int exitCode = runner.Execute();
				// Precedence: the success marker wins even with a non-zero exit code. A failed or
				// cancelled outcome gives ERROR even with exit code 0. With neither marker, only a
				// non-zero exit code gives ERROR, since severity starts as OK.
				if (runner.GetOutput().contains(SUCCESS_MESSAGE)){
					severity = IStatus.OK;
				} else if(runner.GetOutput().contains("\"outcome\" => \"failed\"") || runner.GetOutput().contains("\"outcome\" => \"cancelled\"")) {
					severity = IStatus.ERROR;
				} else if (exitCode != 0) {
					severity = IStatus.ERROR;
				}
				
				LOGGER.info(" Process exit code : " + exitCode);
				LOGGER.info(" process stder: " + runner.GetErrorMessage());
				LOGGER.info(" process stdout: " + runner.GetOutput());
			} catch (TProcessRunnerException tpre) {
				severity =IStatus.ERROR;
				exception = new InstallException("Could not run jboss-cli tool ",tpre);
			} catch (InstallException ie) {
				severity =IStatus.ERROR;
				exception = ie;
			}
		IStatus jbosscliStatus = new Status(severity,runner.GetOutput(), exception);
		return jbosscliStatus;
	}
	
	/**
	 * No existence probe is made. For example, socket "http" and port "8080" give
	 * "/socket-binding-group=standard-sockets/socket-binding=http:write-attribute(name=port,value=8080)".
	 */
	static IStatus setJbossPort(String socket,String port){
		LOGGER.info("Entered into the method JBossCLIUtility::setJbossPort");
		
		String command = "/socket-binding-group=standard-sockets/socket-binding="+socket+":write-attribute(name=port,value="+port+")";
		IStatus jbosscliStatus = runScript(command);
		LOGGER.info("Exited from the method JBossCLIUtility::setJbossPort");
		return jbosscliStatus;
	}
	
	static IStatus addDeploymentScanner(String deploymentname,String deploymentPath,String scaninterval){
		LOGGER.info("Entered into the method JBossCLIUtility::addDeploymentScanner");
		String subsystemScanner = "/subsystem=deployment-scanner/scanner=";
		String deploymentScannerCmd = subsystemScanner+deploymentname+":read-resource";
		// Any non-OK probe result counts as "scanner absent", including a failure caused by the
		// server or script. In that case the add below is attempted and reports its own status.
		IStatus jbosscliStatus = runScript(deploymentScannerCmd);
		if( !jbosscliStatus.isOK())
		{
			String command = subsystemScanner+deploymentname+":add(path="+deploymentPath+",scan-interval="+scaninterval+")";
			jbosscliStatus = runScript(command);
		}
		else {
			LOGGER.info("Deployment scanner "+deploymentname+" is already available");
		}
		LOGGER.info("Exited from the method JBossCLIUtility::addDeploymentScanner");
		return jbosscliStatus;
	}
	
	/**
	 * Removal runs only when the read-resource probe succeeds. An absent scanner yields an OK
	 * status, so removing twice is not an error.
	 */
	static IStatus removeDeploymentScanner(String deploymentname){
		
		LOGGER.info("Entered into the method JBossCLIUtility::removeDeploymentScanner");
		String subsystemScanner = "/subsystem=deployment-scanner/scanner=";
		
		String deploymentScannerCmd = subsystemScanner+deploymentname+":read-resource";
		IStatus jbosscliStatus = runScript(deploymentScannerCmd);
		if(jbosscliStatus.isOK()){
			String command = "/subsystem=deployment-scanner/scanner="+deploymentname+"/:remove";
			jbosscliStatus = runScript(command);
		} else {
			LOGGER.info("Deployment scanner "+deploymentname+" is not available");
			jbosscliStatus = new Status(IStatus.OK,"deployment scanner is not available to delete nothing to do", null);
		}
		LOGGER.info("Exited from the method JBossCLIUtility::removeDeploymentScanner");
		return jbosscliStatus;
		
	}
	
	/**
	 * Adds a file handler and a host location that serves it. If the location already exists,
	 * nothing else happens and the handler is not checked. Otherwise the handler is created if
	 * absent, and the location is added only when the handler exists or was just added. The
	 * returned status belongs to the last command run.
	 */
	static IStatus addStaticHandler(String handler, String path, String context, boolean directoryListing){
		LOGGER.info("Entered into the method JBossCLIUtility::addStaticHandler");
		// The backslash placed before the context keeps a slash inside it from being read as a CLI
		// address separator.
		String locationCmd = "/subsystem=undertow/server=default-server/host=default-host/location=\\"+context;
		String isLocationAvailable = locationCmd+":read-resource";
		
		IStatus jbosscliStatus = runScript(isLocationAvailable);
		if(!jbosscliStatus.isOK()){
		String subsystemHandler = "/subsystem=undertow/configuration=handler/file="+handler;
		String isHandlerAvailable = subsystemHandler+":read-resource";
		jbosscliStatus = runScript(isHandlerAvailable);
		if(!jbosscliStatus.isOK()){
			// The regex matches one backslash, so Windows paths reach the CLI with forward
			// slashes; for example C:\data\files becomes C:/data/files.
			String subsystemHandlerCmd = subsystemHandler+":add(path="+path.replaceAll("\\\\", "/")+",directory-listing="+directoryListing+")";
			jbosscliStatus = runScript(subsystemHandlerCmd);
		} else {
			LOGGER.info("Handler : "+handler +" already exists");
		}
		  if(jbosscliStatus.isOK()) {
			String subsystemLocation = locationCmd+":add(handler="+handler+")";
			jbosscliStatus = runScript(subsystemLocation);
		  }
		} else {
			LOGGER.info("Location : "+context +" already exists");
		}
		LOGGER.info("Exited from the method JBossCLIUtility::addStaticHandler");
		return jbosscliStatus;
	} 
	
	/**
	 * Undoes addStaticHandler in reverse order: first the location that refers to the handler,
	 * then the handler. Nothing is done unless the handler exists, and in that case OK is returned
	 * even if a location remains. If removing the location fails, the handler is kept and that
	 * failure is returned.
	 */
	static IStatus removeStaticHandler(String handler, String context){
		LOGGER.info("Entered into the method JBossCLIUtility::removeStaticHandler");
		String subsystemHandler = "/subsystem=undertow/configuration=handler/file="+handler;
		String isHandlerAvailable = subsystemHandler+":read-resource";
		IStatus jbosscliStatus = runScript(isHandlerAvailable);
		if(jbosscliStatus.isOK()) {
			String locationCmd = "/subsystem=undertow/server=default-server/host=default-host/location=\\"+context;
			String isLocationAvailable = locationCmd+":read-resource";
			jbosscliStatus = runScript(isLocationAvailable);
			if(jbosscliStatus.isOK()){
				String deleteLocationCmd = locationCmd+":remove";
				jbosscliStatus = runScript(deleteLocationCmd);
			} else  {
				LOGGER.info("server location : "+context+" is not available");
				// The location is absent, so the handler probe is repeated only to put an OK
				// status in place for the handler removal below.
				jbosscliStatus = runScript(isHandlerAvailable);
			}
			if(jbosscliStatus.isOK()){
				String deleteHandlerCmd = subsystemHandler+":remove";
				jbosscliStatus = runScript(deleteHandlerCmd);
			}
		}
		else {
			LOGGER.info("server Handler : "+handler+" is not available nothing to do");
			jbosscliStatus = new Status(IStatus.OK,"Handler is not available to delete nothing to do", null);
		}
		LOGGER.info("Exited from the method JBossCLIUtility::removeStaticHandler");
		return jbosscliStatus;
	}
	
	/**
	 * Probes the module by listing its resource loader paths. If that fails, the CLI "module add"
	 * command creates the module. If it succeeds, the method edits module.xml directly in a fixed
	 * directory under the module root, copying in new jars and appending missing dependencies. The
	 * probe's output is used as the list of jars already present.
	 */
	static IStatus addModule(String modulename, String resourcePaths, String dependencies){
		LOGGER.info("Entered into the method JBossCLIUtility::addModules");
		String moduleCmd = "/core-service=module-loading/:list-resource-loader-paths(module="+modulename+")";
		IStatus jbosscliStatus = runScript(moduleCmd);
		if(!jbosscliStatus.isOK())
		{
			String command = "module add --name="+modulename+" --resources="+resourcePaths+" --dependencies="+dependencies;
			jbosscliStatus = runScript(command);
		}else {
			LOGGER.info("module "+modulename+" is already added. So updating the module if new jar exists");
			Throwable exception = null;
			try {
				File dest = new File(JbossUtil.getModuleDirectory()+InstallationConstants.TEAMSITE_DB_MODULE_DIR);
				// The path separator is used as a regex; ':' or ';' have no special meaning there.
				// For example, "/opt/a.jar:/opt/b.jar" on Unix yields two entries.
				String [] resourceFiles = resourcePaths.split(Character.toString(File.pathSeparatorChar));
				String [] dependencylist = dependencies.split(",");
				File file = new File(dest.getAbsolutePath()+File.separator+"module.xml");
				// The whole descriptor is edited as text: new entries are spliced in just before
				// the closing resources and dependencies tags, then written back in one go.
				String fileContext = FileUtils.readFileToString(file);
				for (String resource : resourceFiles) {
					File resourceFile = new File(resource);
					// A jar is skipped when its file name appears anywhere in the probe output.
					// Otherwise it is copied beside module.xml and gets a resource-root entry.
					if(!jbosscliStatus.getMessage().contains(resourceFile.getName())) {
							FileUtils.copyFile(resourceFile, new File(dest.getAbsolutePath()+ File.separator+ resourceFile.getName()));
							fileContext = fileContext.replace("</resources>","    <resource-root path=\""+resourceFile.getName()+"\"/>\r\n    </resources>");
						}
					}
					for (String dependency : dependencylist) {
						// A plain substring test against the whole file: a dependency counts as
						// present if its name occurs anywhere in the text.
						if(!fileContext.contains(dependency)){
							fileContext = fileContext.replace("</dependencies>","    <module name=\""+dependency+"\"/>\r\n    </dependencies>");
						}
					}
					FileUtils.writeStringToFile(file, fileContext);
					// After a successful rewrite, the probe's status is replaced by a fresh OK
					// status with an empty message.
					jbosscliStatus = new Status(IStatus.OK, "", exception);
				} catch (IOException e) {
					jbosscliStatus = new Status(IStatus.ERROR, "", e);
				} catch (InstallException e) {
					jbosscliStatus = new Status(IStatus.ERROR, "", e);
				}
			if(!jbosscliStatus.isOK()){
				LOGGER.error("Could not update Module "+jbosscliStatus.getException());	
			}else {
				LOGGER.info("module "+modulename+" updated Successfully");	
			}
		}
		LOGGER.info("Exited from the method JBossCLIUtility::addModules");
		return jbosscliStatus;
	}
	
	/**
	 * Creates the security domain in two steps: the domain itself with the default cache, then
	 * classic authentication with a single login module. The username, encoded password and a
	 * connection-factory name derived from the pool name are passed as module options. If the
	 * second step fails, the domain stays without authentication and the failure is returned. An
	 * existing domain is left unchanged and its probe status returned.
	 */
	static IStatus addSecurityDomain(String poolname,String username, String pswdenc) {
		LOGGER.info("Entered into the method JBossCLIUtility::addSecurityDomain");
		IStatus jbosscliStatus = isSecurityDomainAvailable(poolname);
		if(!jbosscliStatus.isOK()){	
		String command = SUBSYSTEMSECURITYDOMAIN+poolname+":add(cache-type=default)";
		jbosscliStatus = runScript(command);
		if(jbosscliStatus.isOK()) {
			String securityDomainCmd = SUBSYSTEMSECURITYDOMAIN+poolname+"/authentication=classic:add(login-modules=[{\"code\"=>\"org.picketbox.datasource.security.SecureIdentityLoginModule\", "
					+ "\"flag\"=>\"required\", "
					+ "\"module-options\"=>[\"username\"=>\""+username+"\",\"password\"=>\""+pswdenc+"\",\"managedConnectionFactoryName\"=>\\\"jboss.jca:service=LocalTxCM,"
							+ "name="+poolname+"\\\"] }])";
			jbosscliStatus = runScript(securityDomainCmd);
		}else {
			LOGGER.error("Could not create Security Domain");
		  }
		}
		else {
		LOGGER.info("Security Domain already exits");
		}
		LOGGER.info("Exited from the method JBossCLIUtility::addSecurityDomain");
		return jbosscliStatus;
	}
	
	/**
	 * Creates the datasource only when the probe fails, with fixed pool sizes of 5 to 20. It
	 * points at a security domain named after the pool, the same name addSecurityDomain uses, so
	 * that domain should be set up first. A failed add is retried once with the identical command,
	 * and the second result is returned.
	 */
	static IStatus addDataSource(DataSource ds, String drivername) {
		LOGGER.info("Entered into the method JBossCLIUtility::addDataSource");
		IStatus jbosscliStatus = isDataSourceAvailable(ds.getPoolName());
		
		if(!jbosscliStatus.isOK()){	
			String command = SUBSYSTEMDATASOURCE+ds.getPoolName()+":add(connection-url=\\\""+ds.getConnectionURL().replaceAll(";", "\\;")+"\\\",driver-name="+drivername+",jndi-name="+ds.getJndiName()+",max-pool-size=20,min-pool-size=5,security-domain="+ds.getPoolName()+")";
			jbosscliStatus = runScript(command); 
			if(!jbosscliStatus.isOK()){
				LOGGER.info("re-trying to create datasource for second time");
				jbosscliStatus = runScript(command);
			}
		}else {
		LOGGER.info("DataSource "+ ds.getPoolName()+" is already added");	
		}
		LOGGER.info("Exited from the method JBossCLIUtility::addDataSource");
		return jbosscliStatus;
		
	}
	
	
	
	/**
	 * Unlike removeDeploymentScanner, an absent datasource returns the probe's non-OK status, so
	 * callers cannot tell "nothing to remove" from a failed probe.
	 */
	static IStatus removeDataSource(String ds_poolName, String drivername) {
		LOGGER.info("Entered into the method JBossCLIUtility::removeDataSource");
		IStatus jbosscliStatus = isDataSourceAvailable(ds_poolName);
		if(jbosscliStatus.isOK())
		{	
			String command = SUBSYSTEMDATASOURCE+ds_poolName+":remove";
			jbosscliStatus = runScript(command);
			LOGGER.info(ds_poolName+"dataSource removed. status : "+jbosscliStatus);
		}else 
		{
			LOGGER.info("DataSource "+ ds_poolName + " not exists.");	
		}
		LOGGER.info("Exited from the method JBossCLIUtility::removeDataSource");
		return jbosscliStatus;
	}
	
	/**
	 * Writes one attribute only on an existing datasource; for example "max-pool-size" and "50"
	 * give ":write-attribute(name=max-pool-size,value=50)". A missing datasource returns the
	 * probe's ERROR status.
	 */
	static IStatus updateDataSource(String dsPoolName, String attrName, String attrValue)
	{
		LOGGER.info("Entered into the method JBossCLIUtility::updateDataSource");
		IStatus jbosscliStatus = isDataSourceAvailable(dsPoolName);
		if(jbosscliStatus.isOK()){	
			String command = SUBSYSTEMDATASOURCE+dsPoolName+":write-attribute(name="+attrName+",value="+attrValue+")";
			jbosscliStatus = runScript(command);
		}else
		{
			LOGGER.info("DataSource "+ dsPoolName + " not exists.");
		}
		LOGGER.info("Exited from the method JBossCLIUtility::updateDataSource");
		return jbosscliStatus;
	}
	
	/**
	 * Replaces the whole login-modules list with one entry shaped like the one addSecurityDomain
	 * creates. This is how new credentials are applied to an existing domain.
	 */
	static IStatus updateSecurityDomain(String dsPoolName, String username, String pswdenc)
	{
		LOGGER.info("Entered into the method JBossCLIUtility::updateSecurityDomain");
		IStatus jbosscliStatus = isSecurityDomainAvailable(dsPoolName);
		if(jbosscliStatus.isOK()){	
			String securityDomainCmd = SUBSYSTEMSECURITYDOMAIN+dsPoolName+"/authentication=classic:write-attribute(name=login-modules,"
					+ "value=[{\"code\"=>\"org.picketbox.datasource.security.SecureIdentityLoginModule\", "
					+ "\"flag\"=>\"required\", \"module-options\"=>[\"username\"=>\""+username+"\",\"password\"=>\""+pswdenc+"\","
							+ "\"managedConnectionFactoryName\"=>\\\"jboss.jca:service=LocalTxCM,"
							+ "name="+dsPoolName+"\\\"] }])";
			jbosscliStatus = runScript(securityDomainCmd);
		}else 
		{
			LOGGER.info("SecurityDomain "+ dsPoolName + " not exists.");	
		}
		LOGGER.info("Exited from the method JBossCLIUtility::updateSecurityDomain");
		return jbosscliStatus;
	}
	
	/**
	 * A missing domain returns the probe's non-OK status rather than OK.
	 */
	static IStatus removeSecurityDomain(String ds_poolname)
	{
		LOGGER.info("Entered into the method JBossCLIUtility::removeSecurityDomain");
		IStatus jbosscliStatus = isSecurityDomainAvailable(ds_poolname);
		if(jbosscliStatus.isOK())
		{	
			String command = SUBSYSTEMSECURITYDOMAIN+ds_poolname+":remove";
			jbosscliStatus = runScript(command);
			LOGGER.info(ds_poolname+"securityDomain removed. - "+jbosscliStatus);
		}else 
		{
			LOGGER.info("SecurityDomain "+ ds_poolname + " not exists.");
		}
		
		LOGGER.info("Exited from the method JBossCLIUtility::removeSecurityDomain");
		return jbosscliStatus;
	}
	
	/**
	 * Returns the raw probe status instead of a boolean. Its ERROR case covers a missing
	 * datasource, a stopped server and a missing CLI script alike.
	 */
	static IStatus isDataSourceAvailable(String dsName)
	{
		LOGGER.info("Entered into the method JBossCLIUtility::isDataSourceAvailable");
		
		String dataSourceCmd = SUBSYSTEMDATASOURCE+dsName+":read-resource";
		IStatus jbosscliStatus = runScript(dataSourceCmd);
		LOGGER.info("Exited from the method JBossCLIUtility::isDataSourceAvailable");
		return jbosscliStatus;
	}
	
	static IStatus isSecurityDomainAvailable(String dsName)
	{
		LOGGER.info("Entered into the method JBossCLIUtility::isSecurityDomainAvailable");
		String securityDomain = SUBSYSTEMSECURITYDOMAIN+dsName+":read-resource";
		IStatus jbosscliStatus = runScript(securityDomain);
		LOGGER.info("Exited from the method JBossCLIUtility::isSecurityDomainAvailable");
		return jbosscliStatus;
	}
	
	/**
	 * Registers the driver only when its read-resource probe fails. The driver name and module are
	 * quoted in the add command, while the class name is passed bare.
	 */
	static IStatus addJDBCDriver(String driverClass, String modulename, String drivername){
		LOGGER.info("Entered into the method JBossCLIUtility::addJDBCDriver");
		String subsystemDriver = "/subsystem=datasources/jdbc-driver=";
		String driverCmd = subsystemDriver+drivername+":read-resource";
		IStatus jbosscliStatus = runScript(driverCmd);
		if(!jbosscliStatus.isOK()){
			String command = subsystemDriver+drivername+":add(driver-name=\""+drivername+"\",driver-module-name=\""+modulename+"\",driver-class-name="+driverClass+")";
			jbosscliStatus = runScript(command);
		}
		else {
			LOGGER.info("JDBCDriver "+drivername+" is already available");
		}
		LOGGER.info("Exited from the method JBossCLIUtility::addJDBCDriver");
		return jbosscliStatus;
		
	}
	
	public static IStatus configActiveMQResourceAdapter(String port) {
		LOGGER.info("Entered into the method JBossCLIUtility::configActiveMQResourceAdapter");
		String subsystemAddResourceAdapter = "/subsystem=resource-adapters/resource-adapter=activemq-ra.rar";
		String subsystemServerUrl = "/config-properties=ServerUrl/";
		String isResourceAdapterExistCmd =  subsystemAddResourceAdapter+subsystemServerUrl+":read-resource";
		IStatus jbosscliStatus = runScript(isResourceAdapterExistCmd);
		if (!jbosscliStatus.isOK()) {
			LOGGER.info("Allowing to Add ActiveMQ ResourceAdapter node");
			String addXATransactionCmd = subsystemAddResourceAdapter+":add(archive=activemq-ra.rar,transaction-support=XATransaction)";
			String addResourceAdapterPortCmd = subsystemAddResourceAdapter + subsystemServerUrl
					+ ":add(value=tcp://localhost:" + port + ")";
			String addMqConnectionPoolCmd = subsystemAddResourceAdapter + "/connection-definitions="
					+ "ActiveMQConnectionFactoryPool:add(class-name=org.apache.activemq.ra.ActiveMQManagedConnectionFactory,jndi-name=java:/JmsTopicConnectionFactory,"
					+ "enabled=true,use-java-context=true,use-ccm=true,min-pool-size=1,max-pool-size=20 )";

			String adminQueueINCmd = subsystemAddResourceAdapter + "/admin-objects=ActiveMQQueue.queue_in"
					+ ":add(class-name=org.apache.activemq.command.ActiveMQQueue,jndi-name=java:/activemq/queue_in,enabled=true,use-java-context=true)";
			String adminConfigQueueINCmd = subsystemAddResourceAdapter + "/admin-objects=ActiveMQQueue.queue_in/"
					+ "config-properties=PhysicalName/:add(value=queue.queue_in)";

			String adminQueueOUTCmd = subsystemAddResourceAdapter + "/admin-objects=ActiveMQQueue.queue_out"
					+ ":add(class-name=org.apache.activemq.command.ActiveMQQueue,jndi-name=java:/activemq/queue_out,enabled=true,use-java-context=true)";
			String adminConfigQueueOUTCmd = subsystemAddResourceAdapter + "/admin-objects=ActiveMQQueue.queue_out/"
					+ "config-properties=PhysicalName/:add(value=queue.queue_out)";

			String[] addResourceAdapterCommands = { addXATransactionCmd, addResourceAdapterPortCmd, addMqConnectionPoolCmd, adminQueueINCmd,
					adminConfigQueueINCmd, adminQueueOUTCmd, adminConfigQueueOUTCmd };
			// The do-while always runs the first command and stops at the first failure, whose
			// status is returned; steps already applied stay in place. For example, if the third
			// command fails, cmdPos becomes 3 and the loop ends.
			int cmdPos = 0;
			do {
				jbosscliStatus = runScript(addResourceAdapterCommands[cmdPos]);
				cmdPos++;  //If the command executed returns the correct output, then repeat the loop. else terminate.
			} while (jbosscliStatus.isOK() && (cmdPos < addResourceAdapterCommands.length));
			LOGGER.info("Exited from JBossCLIUtility::configActiveMQResourceAdapter");
			return jbosscliStatus;
		}
	LOGGER.info("Exited from method JBossCLIUtility::configActiveMQResourceAdapter -addResourceAdapter already exist");
	return jbosscliStatus;
	}
	
	/**
	 * Returns false at once when JBossServiceUtil reports the server down, without calling the
	 * CLI. Otherwise it polls the server-state attribute every 5 seconds through executeCmd. It
	 * succeeds as soon as the output holds the success marker, which shows the CLI could connect
	 * and read the attribute, not which state it reports.
	 */
	public static boolean isServerRunning()  {
		LOGGER.info("Entered into the method JBossCLIUtility::isServerRunning");
		String serverStatusCmd = ":read-attribute(name=server-state)";
		boolean serverState = JBossServiceUtil.isServerRunning();
		if(serverState ){
			long startTime = System.currentTimeMillis();
			long endTime = System.currentTimeMillis();
			// Exits only through the break: after a success, or after a failed attempt once more
			// than 120 whole seconds have passed. Because the elapsed time is truncated by integer
			// division, 120.9 s still counts as 120 and polling continues.
			while(true){
				IStatus jbosscliStatus = executeCmd(serverStatusCmd);
				if(!jbosscliStatus.getMessage().contains(SUCCESS_MESSAGE)) {
					serverState = false;
					try {
						Thread.sleep(5000);
					} catch (InterruptedException e) {
						LOGGER.error("Could not execute the command  due to "+e);
					}
					endTime = System.currentTimeMillis();
					if(((endTime-startTime )/1000 <= 120)){
						continue;
					}
				}else{
					serverState =  true;
				}
				LOGGER.info((serverState?"successfully started ":" failed to start ") +" jboss after waiting for "+( (endTime-startTime )/1000)+" seconds");
				break;
			}
		} 
		
		LOGGER.info("Exited from the method JBossCLIUtility::isServerRunning");
		return serverState;
	}
	
	/**
	 * Same polling scheme as isServerRunning, but with a 360-second limit. The wildcard read of
	 * every deployment's name counts as success once the CLI reports a success outcome.
	 */
	public static boolean isAllAppDeployed(){
		LOGGER.info("Entered into the method JBossCLIUtility::isAllAppDeployed");
		String serverStatusCmd = "/deployment=*:read-attribute(name=name)";
		boolean serverState = JBossServiceUtil.isServerRunning();
		if(serverState ){
			long startTime = System.currentTimeMillis();
			long endTime = System.currentTimeMillis();
			while(true){
				IStatus jbosscliStatus = executeCmd(serverStatusCmd);
				if(!jbosscliStatus.getMessage().contains(SUCCESS_MESSAGE)) {
					serverState = false;
					try {
						Thread.sleep(5000);
					} catch (InterruptedException e) {
						LOGGER.error("Could not execute the command  due to "+e);
					}
					endTime = System.currentTimeMillis();
					if(((endTime-startTime )/1000 <= 360)){
						continue;
					}
				}else{
					serverState =  true;
				}
				LOGGER.info((serverState?"successfully deployed ":" failed to deploy all Applications ") +"  after waiting for "+( (endTime-startTime )/1000)+" seconds");
				break;
			}
		} 
		
		LOGGER.info("Exited from the method JBossCLIUtility::isAllAppDeployed");
		return serverState;
	}
	
	
	/**
	 * Changes only an existing GelfLogger custom handler, either in the root logging subsystem or
	 * under the named logging profile. For example, profile "app" gives
	 * "/subsystem=logging/logging-profile=app/custom-handler=GelfLogger". After the probe, both
	 * writes call executeCmd directly, so the server check is not repeated. Each write is judged
	 * by the success marker in its output, and the status of the last command run is returned;
	 * warnings do not change it.
	 */
	public static IStatus modifyGelfAppender(String host,String port, String logName, String profile) {
		LOGGER.info("Entered into the method JBossCLIUtility::addGelfAppender");
		String loggingProfile = StringUtils.isEmpty(profile) ?  "" : ("/logging-profile="+profile);
		String customHandlerGelfLogger = "/custom-handler=GelfLogger";
		String handlerPath = SUBSYSTEMLOGGING + loggingProfile+customHandlerGelfLogger; 
		String handlerExistCmd = handlerPath+ ":read-resource";
		IStatus jbosscliStatus = runScript(handlerExistCmd);
		if(jbosscliStatus.isOK()){
			LOGGER.info("Modifying Gelf custom handler"); 
			// The timestamp pattern contains a space and a comma, so it is wrapped in escaped
			// quotes to stay one value inside the properties map.
			String cliCmd = handlerPath+"/:write-attribute(name=properties,value={host=udp:"+host+",port="+port+",version=1.0,facility=logstash-gelf,extractStackTrace=true,filterStackTrace=true,includeLogMessageParameters=true,timestampPattern=\\\"yyyy-MM-dd HH:mm:ss,SSS\\\",maximumMessageSize=8192,additionalFields=LogFile="+logName+",additionalFieldTypes=Log=String})";
			jbosscliStatus = executeCmd(cliCmd);
			if(jbosscliStatus.getMessage().contains(SUCCESS_MESSAGE)){
				cliCmd = handlerPath+"/:write-attribute(name=\"enabled\",value=\"true\")";
				jbosscliStatus = executeCmd(cliCmd);
				if(jbosscliStatus.getMessage().contains(SUCCESS_MESSAGE)){
					LOGGER.info(handlerPath+" was enabled");	
				} else {
					LOGGER.warn("Could not enable "+handlerPath);
				}				
			} else {
				LOGGER.warn("Could not modify properties for "+handlerPath);
			}
		} else {
			LOGGER.warn("Gelf appender at "+handlerPath+" doesn't exist");
		}
		return jbosscliStatus;
	}
	public static void main(String[] args) {
		String modulename = "com.melvaza.teamsite.db";
		String dependencies = "javax.api,javax.transaction.api";
		String drivername = "teamsite_db_driver";
		String driverClass = "com.microsoft.sqlserver.jdbc.SQLServerDriver";
		new DataSource("java:jboss/jdbc/testDS",
											"testDS",
				"jdbc:sqlserver://localhost:1433;databaseName=testdb",
											"testuser",
											"testpswd");
	}
}
