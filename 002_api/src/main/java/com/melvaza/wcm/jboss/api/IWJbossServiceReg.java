package com.melvaza.wcm.jboss.api;

import com.melvaza.wcm.install.api.Callback;
import com.melvaza.wcm.install.api.TestHarnessCallback;
import com.melvaza.wcm.install.util.InstallException;

import java.io.File;

import org.apache.commons.lang3.SystemUtils;
import org.apache.log4j.Logger;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.Chmod;

/**
 * <b>Purpose :</b><br/>
 * Entry point for registering the Jboss service and for setting file
 * permissions during installation.<br/>
 * <br/>
 * <b>Group Name :</b><br/>
 * Installer Modifications
 */
public class IWJbossServiceReg  {

	/**
	 * Logger handle for the -Debug,Error and status.
	 */
	private static Logger logger = Logger.getLogger(IWJbossServiceReg.class);

	/**
	 * This constant is used for Provides Estimation time for completing this
	 * Task
	 */
	private static int estimatedDuration = 5;
	/**
	 * ';' on Windows and ':' elsewhere, matching the platform's classpath separator.
	 */
	private static final String CLASSPATH_SEPARATOR = 
		SystemUtils.IS_OS_WINDOWS?";":":"; 

	/**
	 * Provides Estimation time for completing this Task
	 * 
	 */
	public int estimatedDuration() {
		return estimatedDuration;
	}

	/**
	 * Hook for registering the JBoss service; it currently performs no action.
	 * 
	 * @param callback
	 *            the installer callback
	 * @exception InstallException
	 *                declared for callers of the registration task.
	 */
	public void iwJbossServiceRegister(final Callback callback) throws InstallException {
	}
	/**
	 * Applies a chmod mode string such as 755 to one file through Ant's Chmod task. Ant applies
	 * the mode only on Unix-like systems.
	 */
	public void setPermissionOnFile(File file, String permission)
	{
		Chmod chmod = new Chmod();
		Project project = new Project();
		
		// Chmod needs an initialised Project to resolve against and log through; without
		// setProject, execute cannot run.
		project.init();
		chmod.setProject(project);
		chmod.setFile(file);
		chmod.setPerm(permission);
		chmod.execute();	
	}
	public void setPermissionOnDir(File file, String permission)
	{
		Chmod chmod = new Chmod();
		Project project = new Project();
		project.init();
		chmod.setProject(project);
		// Here the mode goes to the files selected under the directory, not to a single named
		// file.
		chmod.setDir(file);
		chmod.setPerm(permission);
		chmod.execute();	
	}
	public static void main(String[] args) {
		try {
			IWJbossServiceReg jbossReg = new IWJbossServiceReg();
			Callback callbackObj = new TestHarnessCallback();
			callbackObj.setComponentInstallationDirectory("D:\\outroot\\Venus\\outroot\\jboss\\nti86.REL\\jboss.pkg\\Jboss");
			jbossReg.iwJbossServiceRegister(callbackObj);
		} catch (Exception e) {
			e.printStackTrace(System.err);
		}
	}
}
