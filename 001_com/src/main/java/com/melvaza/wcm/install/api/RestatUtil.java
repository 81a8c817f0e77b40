/*
 * Restores file permissions for an installed component by running a restat program kept in the
 * install subdirectory of the configured location. restorePermissions builds the paths to
 * restat.data and the restat executable. If either file is missing, it has nothing to run and
 * reports success. Otherwise it first makes the executable runnable with chmod and then runs it
 * against the data file. setRestatLocation must be called first, since a null location makes
 * restorePermissions return false.
 */
package com.melvaza.wcm.install.api;

import com.melvaza.serverutils100.TProcessRunner;
import com.melvaza.serverutils100.TProcessRunnerException;

import java.io.File;
import java.util.ArrayList;

import org.apache.log4j.Logger;

public class RestatUtil
{
	private static Logger logger = Logger.getLogger(RestatUtil.class);
	
	private String restatLocation;
	
	
	public String getRestatLocation() {
		return restatLocation;
	}


	public void setRestatLocation(String restatLocation) {
		this.restatLocation = restatLocation;
	}

	public boolean restorePermissions(){
		boolean status = false;
		
		if(logger.isDebugEnabled()){
			logger.debug("restat location: " + restatLocation);
		}
		
		// With no location set, status keeps its initial false.
		if(this.restatLocation != null){
			String restatData = this.restatLocation + File.separator + "install" + File.separator + "restat.data";
			File restatDataFile = new File(restatData);
			if(restatDataFile.exists() && restatDataFile.isFile()){
				String restatCmd = this.restatLocation + File.separator + "install" + File.separator + "restat";
				logger.debug("restat command: " + restatCmd);
				File restatCmdFile = new File(restatCmd);
				if(restatCmdFile.exists() && restatCmdFile.isFile()){
					/* Provide executable permission for restat*/
					if(addExecutePermission(restatCmd)){
						status = executeRestat(restatCmd, restatData);
					}
				}
				else{
					logger.debug("restat command is not present for this component: " + restatCmd);
					// A missing executable counts as success, as does a missing restat.data below.
					status = true;
				}
			}
			else{
				if(logger.isDebugEnabled()){
					logger.debug("restat.data is not present for this component: " + restatData);
				}
				status = true;
			}
		}
		return status;
	}	
	
	

	private boolean executeRestat(String restatCmd, String restatData) {
		boolean status = false;
		try{
			String osName = System.getProperty("os.name");
			/*Building command line arguments to run restat command*/
			TProcessRunner runner = new TProcessRunner();           
			runner.SetCommand(restatCmd);
			// The location follows -d, the data file follows -f, and a fixed log path under /tmp
			// follows -m.
			runner.AppendArg("-r");
			runner.AppendArg("-VV");
			runner.AppendArg("-d");
			runner.AppendArg(this.restatLocation);
			runner.AppendArg("-f");
			runner.AppendArg(restatData);
			runner.AppendArg("-m");
			runner.AppendArg("/tmp/restat.log");
			
			// Only AIX gets SetEnvironment, with LIBPATH pointing at /opt/freeware/lib64.
			if(osName.equalsIgnoreCase("aix")){
				ArrayList<String> envPairs = new ArrayList<String>();
		        String extraLibPath = "/opt/freeware/lib64";
				envPairs.add("LIBPATH" + "=" + extraLibPath);
				runner.SetEnvironment(envPairs);
			}
			
			int exitVal = runner.Execute();
			
			logger.debug("ExitVal: " + exitVal);
			logger.debug("restat Output: " + runner.GetOutput());
			logger.debug("Error from restat command : " + runner.GetErrorMessage());
			// Only exit code 0 returns true; any other code leaves false, with output only logged.
			if(exitVal == 0){
				logger.debug("Restored all permissions");
				status = true;
			}
		}
		catch (TProcessRunnerException tpre) {
				logger.error("Unable to execute command: " + tpre.getMessage());
		}		
		
		return status;
	}


	private boolean addExecutePermission(String restatCmd) {
		boolean status = false;
		try{
			String osName = System.getProperty("os.name");
			/*Giving the execute permission to restat program*/
			String chcmd = "";
			// Only SunOS, Solaris, Linux and AIX get a chmod path here.
			if ( osName.equalsIgnoreCase("sunos") || osName.equals("solaris") )
				chcmd = "/usr/bin/chmod";
			else if ( osName.equalsIgnoreCase("linux") )
				chcmd = "/bin/chmod";
			else if(osName.equalsIgnoreCase("aix")){
				chcmd = "/usr/bin/chmod";
			}

			TProcessRunner runner = new TProcessRunner();           
			logger.debug("Command: " + chcmd);
			runner.SetCommand(chcmd);
			runner.AppendArg("a+x");
			runner.AppendArg(restatCmd);
			int exitVal = runner.Execute();
			logger.debug("ExitVal: " + exitVal);
			logger.debug(chcmd + " Output: " + runner.GetOutput());
			logger.debug("Error from restat command : " + runner.GetErrorMessage());

			if(logger.isDebugEnabled())
				logger.debug("Set the execute permissions for restat before running");
			// True whenever the runner executes without TProcessRunnerException; exitVal is logged
			// but not checked.
			status = true;
		}
		catch (TProcessRunnerException tpre) {
				logger.error("Unable to execute command: " + tpre.getMessage());
		}		
		
		return status;
	}

}
