/*
 * Stops, starts and checks the JBoss server as an operating-system service, using Windows service
 * commands or Unix init scripts depending on the running OS. restartService calls stopJbossService
 * and then startJbossService. Each of those issues its OS command once, then polls
 * checkACServiceStatus every SERVICE_INTERVAL seconds for up to SERVICE_TIMEOUT*2 polls. On
 * Windows a poll reads the service state from sc query; on Unix it looks for a listener on the
 * JBoss HTTP port.
 */
package com.melvaza.wcm.jboss.api;

import com.melvaza.serverutils100.TProcessRunner;
import com.melvaza.serverutils100.TProcessRunnerException;
import com.melvaza.wcm.install.util.InstallException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.SystemUtils;
import org.apache.log4j.Logger;

public class JBossServiceUtil
{
	private static Logger logger = Logger.getLogger(JBossServiceUtil.class);
	/**
	 * Windows service name used by net start, net stop, sc query and the taskkill filter.
	 */
	private static final String JBOSS_WINDOWS_SERVICE_NAME="iwjbossd";
	/**
	 * Serves as the init script's file name under init.d.
	 */
	public static final String JBOSS_UNIX_SERVICE_NAME="iw.jboss";
	private static final String UNIX_NETSTAT = "netstat";
	/**
	 * Seconds slept between status polls; after a successful start the code waits four of these,
	 * 120 s, for apps.
	 */
	public static final int SERVICE_INTERVAL = 30;
	/**
	 * Doubled to give the poll limit: 10*2 = 20 polls of 30 s each, 600 s in all, for both start
	 * and stop.
	 */
	public static final int SERVICE_TIMEOUT = 10;

	/**
	 * Builds the script path from the OS layout, so on Linux with iw.jboss and start it runs
	 * "/etc/rc.d/init.d/iw.jboss start". Runtime.exec returns once the process is launched without
	 * waiting for it, so callers learn the outcome only by polling afterwards. A launch
	 * IOException is logged, not thrown, and on non-Unix systems nothing runs.
	 */
	public static void onUnixStartStopService(String serviceName,String startOrStopCommand)
			throws TProcessRunnerException{

		logger.info("Start of onUnixStartStopService");
		if(SystemUtils.IS_OS_UNIX){
			String rcdDir = null;
			if(SystemUtils.IS_OS_SUN_OS){
				rcdDir = "/etc";
			}else if(SystemUtils.IS_OS_LINUX){
				rcdDir = "/etc/rc.d";
			}

			String iwService = rcdDir+"/init.d/"+serviceName;
			iwService += " "+startOrStopCommand;

			logger.debug("Executing the command :: " +iwService);

			try {
				Runtime.getRuntime().exec(iwService);
			} 
			catch (IOException e) {
				logger.error(e.getMessage());
			}
		}
		logger.info("End of onUnixStartStopService");
	}

	/**
	 * Runs the command without a shell and blocks until it exits, returning its exit code, or -1
	 * if the wait is interrupted. The finally block closes all three process streams either way;
	 * an IOException from launching propagates before any wait.
	 */
	public static int executeCommand(String command) throws IOException
	{
		logger.info("Start of executeCommand for ::"+command);
		Process p = Runtime.getRuntime().exec(command);
		int returnVal = -1;

		try 
		{
			returnVal = p.waitFor();
		} 
		catch (InterruptedException e) {
			logger.error("Error occured while executing command : " + command);
		}
		finally {
			p.getOutputStream().close();
			p.getInputStream().close();
			p.getErrorStream().close();
		}
		logger.info("End of executeCommand");
		return returnVal;

	}

	public static void startUnixJBossService() throws TProcessRunnerException
	{
		onUnixStartStopService(JBOSS_UNIX_SERVICE_NAME,"start");	
	}

	public static void stopUnixJBossService() throws TProcessRunnerException
	{
		onUnixStartStopService(JBOSS_UNIX_SERVICE_NAME,"stop");	
	}

	public static int startJBossWindowsService() throws IOException
	{
		return executeCommand("net start "+JBOSS_WINDOWS_SERVICE_NAME);
	}

	/**
	 * Pipes sc query through FIND via cmd /c because FIND exits 0 only when some line matches; the
	 * first probe tests for RUNNING, the second for STOPPED. A running service gets net stop plus
	 * a 60 s pause and its exit code is returned, an already stopped one returns 0, and any other
	 * state or an exception from net stop leaves -1, which sends stopJbossService to a forced
	 * kill.
	 */
	public static int stopJBossWindowsService() throws IOException
	{
		logger.info("Start of  stopJBossWindowsService ");
		int stop = -1;
		if( executeCommand("cmd /c sc query " + JBOSS_WINDOWS_SERVICE_NAME + " | FIND /I \"STATE\" | FIND /I \"RUNNING\"") == 0 )
		{	
			try {
				stop = executeCommand("net stop "+JBOSS_WINDOWS_SERVICE_NAME);
				Thread.sleep(60000);
			} catch(Exception e) {
				logger.error("Unable to stop Jboss Service : " + e.getMessage());
			}

		}else if ( executeCommand("cmd /c sc query " + JBOSS_WINDOWS_SERVICE_NAME + " | FIND /I \"STATE\" | FIND /I \"STOPPED\"") == 0 ){
			stop = 0;
		}

		return stop;
	}

	public static boolean checkACServiceStatus(String port,boolean checkForStopStatus)
	{
		logger.info("Checking jboss service status....");
		boolean serviceStatus = false;

		try
		{
			TProcessRunner runner = new TProcessRunner();
			String checkPattern = null;
			if(SystemUtils.IS_OS_WINDOWS)
			{
				runner.SetCommand("sc");
				runner.AppendArg("query");
				runner.AppendArg(JBOSS_WINDOWS_SERVICE_NAME);
				if(checkForStopStatus)
				{
					logger.debug("Checking for STOPPED status");
					checkPattern = "STATE.*STOPPED";
				}
				else
				{
					checkPattern = "STATE.*RUNNING";
				}

			}
			else if(SystemUtils.IS_OS_LINUX)
			{
				runner.SetCommand(UNIX_NETSTAT);
				runner.AppendArg("-nlt");
				checkPattern = "\\:" + port + ".*LISTEN";
			}
			else if (SystemUtils.IS_OS_SOLARIS || SystemUtils.IS_OS_SUN_OS) 
			{
				runner.SetCommand(UNIX_NETSTAT);
				runner.AppendArg("-an");
				runner.AppendArg("-f");
				runner.AppendArg("inet");
				runner.AppendArg("-P");
				runner.AppendArg("tcp");
				checkPattern = "\\*\\." + port + ".*LISTEN";
			}

			int exitVal = runner.Execute();

			logger.debug("exit value: " + exitVal);
			String out = runner.GetOutput();
			if(null != out)
			{
				Pattern p = Pattern.compile(checkPattern);
				BufferedReader reader = new BufferedReader(new StringReader(out));
				String line = reader.readLine();

				while(null != line)
				{
					Matcher m = p.matcher(line);
					if (m.find())
					{
						serviceStatus = true;
						break;
					}
					line = reader.readLine();
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			logger.error("Unable to check JBoss status: " + e.getMessage());
		}
		return serviceStatus;
	}

	/**
	 * A failed stop is logged and the start is still attempted; only a ServiceStartFailedException
	 * turns the result false, while an InstallException from either step propagates.
	 */
	public static boolean restartService() throws InstallException {

		boolean serviceReStarted = true;
		logger.info("Invoking restartService API");
		             
		logger.info("Stopping Jboss service.");
		try {
			stopJbossService();
		} catch (ServiceStopFailedException e) {
			logger.info("Failed - Stopping Jboss service. ");
			logger.error(e.getMessage());
		} 

		logger.info("Starting Jboss service.");
		try {
			startJbossService();
		} catch (ServiceStartFailedException e) {
			logger.error(e.getMessage());
			serviceReStarted = false;
		}
		
		logger.info("JBoss Service restart status : "+serviceReStarted);
		return serviceReStarted;

	}

	/**
	 * Windows throws when net start exits nonzero or cannot be executed. Polls every
	 * 30 s. Once running, it waits a further 4*30 = 120 s for apps. After 20 polls it gives up
	 * and throws.
	 */
	public static void startJbossService()throws ServiceStartFailedException, InstallException{

		boolean serviceStarted = false;
		int numHalfMins = 0;
		String httpPort = null;

		logger.info("*Starting Jboss service.");

		if(SystemUtils.IS_OS_WINDOWS){
			try{
				int serviceStatus = startJBossWindowsService();
				if(serviceStatus != 0){
					logger.error("Fail to starts Jboss Service by executing command net start iwjbossd  status: " + serviceStatus);
					throw new ServiceStartFailedException("Unable to start Melvaza Jboss Application Server service please click next to continue");
				}
			} catch (IOException e) {
				logger.error("Error starting JBoss Windows Service");
				throw new ServiceStartFailedException("Unable to start Melvaza Jboss Application Server service please click next to continue");
			}
		} else {
			// Unix checks by listening port, so the port is looked up only here; on Windows
			// httpPort stays null, which checkACServiceStatus ignores there.
			httpPort = String.valueOf(JbossUtil.getJbossPort());
			try {
				startUnixJBossService();
			} catch (TProcessRunnerException e) {
				logger.error("Error starting JBoss Unix Service");
				throw new ServiceStartFailedException("Unable to start Melvaza Jboss Application Server service please click next to continue");
			}
		}
		while(true) {
			// wait...
			try{
				numHalfMins++; 
				Thread.sleep(1000*SERVICE_INTERVAL); 
				serviceStarted = checkACServiceStatus(httpPort,false);

				int numSecs = numHalfMins * SERVICE_INTERVAL;

				if(serviceStarted){
					logger.info("*JBoss service successfully started :: " + numSecs + "  secs");
					try{
						logger.debug("Waiting for apps to start..");
						Thread.sleep(1000*4*SERVICE_INTERVAL);
					}
					catch(InterruptedException e){
						logger.error(e.getMessage());
					}
					break;
				}else if ( numHalfMins == (SERVICE_TIMEOUT*2)){
					logger.error("JBoss service never started :: " + numSecs + "  secs");
					throw new ServiceStartFailedException("Unable to start Melvaza Jboss Application Server service please click next to continue");

				}else{
					logger.info("Waiting for JBoss service to start :: " + numSecs + "  secs");
				}

			}catch(InterruptedException e){ 
				logger.error(e.getMessage()); 
			}
		}
	}

	/**
	 * Unlike the start path, a nonzero Windows stop result leads to forceKillWindowsJbossService
	 * rather than an exception, and hitting the poll limit only logs and returns.
	 */
	public static void stopJbossService() throws ServiceStopFailedException, InstallException 
	{

		boolean serviceStopped = false;
		int numHalfMins = 0;
		String httpPort = null;

		logger.info("Stopping Jboss service.");

		if(SystemUtils.IS_OS_WINDOWS){
			try{
				int serviceStatus = stopJBossWindowsService();
				if(serviceStatus != 0) {
					forceKillWindowsJbossService();
				}
			} catch (IOException e) {
				logger.error("Error stopping JBoss Windows Service");
			}
		} else {
			httpPort = String.valueOf(JbossUtil.getJbossPort());
			try {
				stopUnixJBossService();
			} catch (TProcessRunnerException e) {
				logger.error("Error stopping JBoss Unix Service");
				throw new ServiceStopFailedException("Unable to stop Melvaza Jboss Application Server service please click next to continue");
			}
		}
		while(true) {
			// wait...
			try{
				numHalfMins++; 
				Thread.sleep(1000*SERVICE_INTERVAL); 
				boolean checkForStopStatus = true;
				serviceStopped = checkACServiceStatus(httpPort,checkForStopStatus);
				int numSecs = numHalfMins * SERVICE_INTERVAL;
				// The check means different things per OS: on Windows true means sc reported
				// STOPPED, but on Unix true means the port still listens, so Unix success is the
				// false case.
				if(SystemUtils.IS_OS_WINDOWS && serviceStopped ||
						(!SystemUtils.IS_OS_WINDOWS && !serviceStopped)){
					logger.info("JBoss service successfully stopped :: " + numSecs + "  secs");
					break;
				}else if ( numHalfMins == (SERVICE_TIMEOUT*2)){
					logger.error("JBoss service never stopped :: " + numSecs + "  secs");
					break;

				}else{
					logger.info("Waiting for JBoss service to be stopped :: " + numSecs + "  secs");
				}

			}catch(InterruptedException e){ 
				logger.error(e.getMessage()); 
			}
		}
	}



	/**
	 * Kills the process hosting the named service, with /F forcing termination. A nonzero taskkill
	 * exit throws ServiceStopFailedException to stopJbossService; a launch IOException is only
	 * logged.
	 */
	private static void forceKillWindowsJbossService() throws ServiceStopFailedException {
		logger.info("Forcefully killing the Jboss service");
		try {
			int forceStop =  executeCommand("taskkill /FI \"SERVICES eq "+JBOSS_WINDOWS_SERVICE_NAME+"\" /F");
			if(forceStop != 0){
				logger.error("Could not stop Jboss Service");
				throw new ServiceStopFailedException("Unable to stop Melvaza Jboss Application Server service please click next to continue");
			}else{
				logger.info("Forcefully killed the Jboss service");
			}
		} catch (IOException e) {
			logger.error("Error occured while executing command  : "+e.getMessage());
		}
	}

	/**
	 * On Windows, true when sc query reports RUNNING. On Unix it counts ps -ef lines containing
	 * iw.jboss, excluding the grep itself, and is true for any count above zero, e.g. wc -l
	 * printing "2" after trimming.
	 */
	public static boolean isServerRunning(){
		boolean serverState = false;

		try {
			if(SystemUtils.IS_OS_WINDOWS){
				if( executeCommand("cmd /c sc query " + JBOSS_WINDOWS_SERVICE_NAME + " | FIND /I \"STATE\" | FIND /I \"RUNNING\"") == 0 ){
					serverState = true;
				} 
			}else{
				TProcessRunner runner = new TProcessRunner();
				runner.SetCommand("/bin/sh");
				runner.AppendArg("-c");
				// Passed to /bin/sh -c so that a shell interprets the pipes.
				runner.AppendArg("ps -ef | grep -v grep | grep iw.jboss | wc -l");
				runner.Execute();
				String out = runner.GetOutput();

				if(!out.isEmpty()){
					out = out.trim();
					if(Integer.parseInt(out) > 0){
						serverState = true;
					} 
				}
			}

		} catch (IOException | TProcessRunnerException  e) {
			logger.error("Error occured while executing command  : "+e.getMessage());
		}
		return serverState;
	}
}
