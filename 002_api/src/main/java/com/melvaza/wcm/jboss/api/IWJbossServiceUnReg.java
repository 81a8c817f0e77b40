package com.melvaza.wcm.jboss.api;

import com.melvaza.serverutils100.TProcessRunnerException;
import com.melvaza.wcm.install.api.Callback;
import com.melvaza.wcm.install.api.TestHarnessCallback;
import com.melvaza.wcm.install.util.InstallException;

import java.io.File;

import org.apache.commons.lang3.SystemUtils;
import org.apache.log4j.Logger;

/**
 *<b>Purpose :</b><br/>
 *   This class consists of the implementation for the uninstalling the Jboss service on windows
 *   and unix environment.
 *<br> <br/>
 *<b>Collaborators :</b><br/>
 *  <code>CommandAndServiceUtil</code> is used to execute the windows installer commands.
 *<br/>
 * <br/>
 * <b>Group Name :</b><br/>
 *   Installer Modifications 
 */
public class IWJbossServiceUnReg {
	/**
	 * Logger handle for the -Debug,Error and status.
	 */
	private static Logger logger = Logger.getLogger(IWJbossServiceUnReg.class);

	/**
	 * Stops and unregisters the jboss service or daemon installed in the
	 * application container directory of the callback.
	 * 
	 * @param callback
	 *            the installer callback
	 * @exception InstallException
	 *                Thrown when the TeamSite Jboss Service uninstallation
	 *                fails.
	 */
	public void iwJbossServiceUnRegister(final Callback callback) throws InstallException {

		try {
			// JBoss home is the install directory of the ApplicationContainer component.
			File iwJBossHomeDir = new File(callback.getComponentInstallationDirectory(InstallationConstants.APPLICATION_CONTAINER).getAbsolutePath());
			String iwJBossHome = iwJBossHomeDir.getPath();	
			String iwJBossServiceExePath = null;


			if (SystemUtils.IS_OS_WINDOWS) {

				// install Path
				iwJBossServiceExePath = "\"" + iwJBossHome + File.separator + "bin"
				+ File.separator + "JBossService.exe" + "\"";
				// The path is quoted so that a home directory with spaces passes through cmd.exe
				// as one token.
				logger.info("JbossService Path :: " + iwJBossServiceExePath);
				// This string is only logged. The uninstall itself runs through
				// unInstallJBossWindowsService with the quoted path.
				String uninstallCommand = iwJBossServiceExePath
				+ " -uninstall"
				+ " \""
				+ InstallationConstants.JBOSS_WINDOWS_REGISTRY_NAME + "\"";
				logger.debug("Jboss Service uninstall command :: "
						+ uninstallCommand);

				// A failed stop is only logged, and the uninstall is attempted regardless.
				int returnVal1 = CommandAndServiceUtil.stopJBossWindowsService();
				if (returnVal1 != 0) {
					logger
					.debug("CommandAndServiceUtil.executeCommand return value :: "
							+ returnVal1);
				}else{
					logger.info("Jboss Service Stopped ");
				}

					returnVal1=-1;
				    returnVal1 = CommandAndServiceUtil
							.unInstallJBossWindowsService(iwJBossServiceExePath);

				
					if (returnVal1 != 0) {

						logger
								.debug("Fail to create Jboss Service by executing command "
										+ uninstallCommand);
						logger
								.debug("CommandAndServiceUtil.executeCommand return value :: "
										+ returnVal1);
						// Only an uninstall failure aborts the method; the message asks the user
						// to continue past it.
						throw new InstallException("Unable to uninstall Melvaza Jboss Application Server service please click next to continue");
						
						
					} else {
						logger.info("Jboss Service Uninstalled");
					}

			} else {
				logger.info("UnRegistering Jboss Daemon for UNIX/LINUX/SOLARIS ");
				// The stop runs first because it uses the init script that unInstallJBossUnixDemon
				// deletes.
				CommandAndServiceUtil.stopUnixJBossService();
				CommandAndServiceUtil.unInstallJBossUnixDemon();
				logger.info("UnRegistered Jboss Daemon for UNIX/LINUX/SOLARIS ");
			}

		} catch (TProcessRunnerException e) {
			// Runner failures are only logged and the method returns normally. An InstallException
			// from link or script removal still propagates.
			logger.error("TProcessRunnerException " + e.getMessage());
		}
		logger.info("End of runTask");
	}
	
	public static void main(String[] args) {
		try {
			IWJbossServiceUnReg iwjboss = new IWJbossServiceUnReg();
			Callback callbackObj = new TestHarnessCallback();
			callbackObj.setComponentInstallationDirectory("D:\\outroot\\Venus\\outroot\\jboss\\nti86.REL\\jboss.pkg\\Jboss");
			iwjboss.iwJbossServiceUnRegister(callbackObj);
		} catch (Exception e) {
			e.printStackTrace(System.err);
		}
	}

}
