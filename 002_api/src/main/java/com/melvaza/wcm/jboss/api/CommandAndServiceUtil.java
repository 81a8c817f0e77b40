package com.melvaza.wcm.jboss.api;

import com.melvaza.serverutils100.TProcessRunner;
import com.melvaza.serverutils100.TProcessRunnerException;
import com.melvaza.wcm.install.util.InstallException;

import java.io.File;

import org.apache.commons.lang3.SystemUtils;
import org.apache.log4j.Logger;

/**
 *<b>Purpose :</b><br/>
 *   This class helps in executing windows commands and to start and stop the JBoss service.
 *<b>Description<b><br/>
 *   This is not designed to be extended. It is used by <code>IWJbossServiceReg</code>
 * and <code>IWJbossServiceUnReg</code>.
 */
class CommandAndServiceUtil {

	/**
	 *Logger handle 
	 */
	private static Logger logger = Logger.getLogger(CommandAndServiceUtil.class);
	/**
	 * The init script directories end in '/' and the rc directories do not. All of them are joined
	 * through File or File.separator, so the trailing slash never doubles in the paths that are
	 * built.
	 */
	private static final String SOLARIS_INIT_DIR = "/etc/init.d/";
	private static final String LINUX_INIT_DIR = "/etc/rc.d/init.d/";
	private static final String LINUX_RC0_DIR = "/etc/rc.d/rc0.d";
	private static final String LINUX_RC2_DIR = "/etc/rc.d/rc2.d";
	private static final String LINUX_RC3_DIR = "/etc/rc.d/rc3.d";
	private static final String LINUX_RC5_DIR = "/etc/rc.d/rc5.d";
	private static final String LINUX_RC6_DIR = "/etc/rc.d/rc6.d";
	private static final String SOLARIS_RC2_DIR = "/etc/rc2.d";
	private static final String SOLARIS_RC3_DIR = "/etc/rc3.d";

	/**
	 * Every member is static, so the constructor only limits where instances can be created: this
	 * package and subclasses.
	 */
	protected CommandAndServiceUtil() {
	}
	/**
	 * Starts or stops the given service name on Linux and solaris platfrom.
	 * @param serviceName non null name of the init.d service script
	 * @param startOrStopCommand either start or stop command
	 */
	static void onUnixStartStopService(final String serviceName,
			final String startOrStopCommand) throws TProcessRunnerException {
		logger.info("Start of onUnixStartStopService");
		// On any other platform this method only logs. Windows callers use
		// startJBossWindowsService and stopJBossWindowsService instead.
		if (SystemUtils.IS_OS_UNIX) {
			// This gives the same script paths that unInstallUnixDaemon removes, e.g.
			// /etc/rc.d/init.d/iw.jboss on Linux and /etc/init.d/iw.jboss on SunOS.
			String rcdDir = null;
			if (SystemUtils.IS_OS_SUN_OS) {
				rcdDir = "/etc";
			} else if (SystemUtils.IS_OS_LINUX) {
				rcdDir = "/etc/rc.d";
			}

			// Running the service's init script
			String iwService = rcdDir + "/init.d/" + serviceName;
			logger.debug("Executing the command :: " + iwService);

			// The code stays 1 if Execute throws. The exit code and any exception are only logged
			// and never reach the caller, so a failed stop does not block an uninstall that
			// follows.
			int exitCode = 1;
			try {
				TProcessRunner runner = new TProcessRunner();
				runner.SetCommand(iwService);
				runner.AppendArg(startOrStopCommand);
				exitCode = runner.Execute();
				logger.info("command exit code: " + exitCode);
				logger.info("Process stdout: " + runner.GetOutput());
				logger.info("Process stderr: " + runner.GetErrorMessage());
			} catch (TProcessRunnerException tpre) {
				logger.error("Exception during performing command: "
						+ iwService, tpre);
			}
		}
		logger.info("End of onUnixStartStopService");
	}

	/**
	 * This method removes the given path with "rm -rf" using a TProcessRunner object.
	 * 
	 * @param command -
	 *            the path to remove
	 * @return int - the exit code of the removal, 1 if it could not be run
	 * @throws TProcessRunnerException
	 */
	static int executeRemoveCommand(final String command)
			throws TProcessRunnerException {
		logger.info("ExecuteCommand for ::" + command);
		// This value is returned unchanged when the runner throws, so callers get a failure code
		// instead of an exception.
		int exitCode = 1;
		try {
			final TProcessRunner runner = new TProcessRunner();
			// rm is at /bin/rm on Linux and at /usr/bin/rm on the other Unix handled here,
			// Solaris.
			String cmd = "/usr/bin/rm";
			if (SystemUtils.IS_OS_LINUX) {
				cmd = "/bin/rm";
			}
			runner.SetCommand(cmd);
			// With -f, a path that is already gone still exits 0, so rerunning an uninstall does
			// not fail on links removed earlier. With -r, the same call also removes directories.
			runner.AppendArg("-rf");
			runner.AppendArg(command);
			exitCode = runner.Execute();
			logger.info("Command exit code: " + exitCode);
			logger.info("Process stdout: " + runner.GetOutput());
			logger.info("Process stderr: " + runner.GetErrorMessage());
		} catch (TProcessRunnerException tpre) {
			logger
					.error("Exception during performing command: " + command,
							tpre);
		}
		logger.info("End of executeCommand");
		return exitCode;
	}

	/**
	 * This method un-install daemon in unix os.
	 * 
	 * @param serviceName
	 *            -Service name
	 * @param orderNumber
	 *            -Order Number
	 */
	static void unInstallUnixDaemon(String serviceName, int orderNumber)
			throws InstallException {
		logger.info("Start of unInstallUnixDaemon");
		try {

			// Only Linux and SunOS/Solaris are handled. On any other Unix nothing is removed and
			// no error is raised.
			if (!SystemUtils.IS_OS_SUN_OS && !SystemUtils.IS_OS_SOLARIS) {
				if (SystemUtils.IS_OS_LINUX) {
					// LINUX Specific
					File destFile = new File(LINUX_INIT_DIR, serviceName);
					// Names of the Start/Stop links to remove
					String slinkName = "S" + orderNumber + serviceName;
					String klinkName = "K" + orderNumber + serviceName;
					File rc3Dir = new File(LINUX_RC3_DIR);
					File rc5Dir = new File(LINUX_RC5_DIR);
					File rc2Dir = new File(LINUX_RC2_DIR);
					File rc0Dir = new File(LINUX_RC0_DIR);
					File rc6Dir = new File(LINUX_RC6_DIR);
					// Removing links
					String command = rc3Dir.getAbsolutePath() + File.separator
							+ slinkName;
					logger.info(command);
					// Start links are removed from run levels 3 and 5, and kill links from 2, 0
					// and 6. Any failed removal throws at once, so the remaining links and the
					// init script stay in place for a retry.
					int returnVal1 = CommandAndServiceUtil
							.executeRemoveCommand(command);
					if (returnVal1 != 0) {
						throw new InstallException("Fail to remove link "
								+ slinkName + " in " + rc3Dir.getAbsolutePath());
					}
					command = rc5Dir.getAbsolutePath() + File.separator + slinkName;
					logger.info(command);
					int returnVal2 = CommandAndServiceUtil
							.executeRemoveCommand(command);
					if (returnVal2 != 0) {
						throw new InstallException("Fail to remove link "
								+ slinkName + " in " + rc5Dir.getAbsolutePath());
					}
					command = rc2Dir.getAbsolutePath() + File.separator + klinkName;
					logger.info(command);
					int returnVal3 = CommandAndServiceUtil
							.executeRemoveCommand(command);

					if (returnVal3 != 0) {
						throw new InstallException("Fail to remove link "
								+ klinkName + "in " + rc2Dir.getAbsolutePath());
					}
					command = rc0Dir.getAbsolutePath() + File.separator + klinkName;
					logger.info(command);
					int returnVal4 = CommandAndServiceUtil
							.executeRemoveCommand(command);

					if (returnVal4 != 0) {
						throw new InstallException("Fail to remove link "
								+ klinkName + " in " + rc0Dir.getAbsolutePath());
					}
					command = rc6Dir.getAbsolutePath() + File.separator + klinkName;
					logger.info(command);
					int returnVal5 = CommandAndServiceUtil
							.executeRemoveCommand(command);

					if (returnVal5 != 0) {
						throw new InstallException("Fail to remove link "
								+ klinkName + " in " + rc6Dir.getAbsolutePath());
					}
					// Removing Service file
					command = destFile.getAbsolutePath();
					// The init script is removed last, after every link pointing at it is gone.
					logger.info(command);
					int returnVal6 = CommandAndServiceUtil
							.executeRemoveCommand(command);
					if (returnVal6 != 0) {
						throw new InstallException("Fail to remove service  "
								+ serviceName + " in "
								+ destFile.getAbsolutePath());
					}
				}

			} else {
				// Solaris specific.
				File destFile = new File(SOLARIS_INIT_DIR, serviceName);
				// Solaris has only a start link in rc3.d and a kill link in rc2.d, named the same
				// way as on Linux.
				String slinkName = "S" + orderNumber + serviceName;
				String klinkName = "K" + orderNumber + serviceName;
				File rc3Dir = new File(SOLARIS_RC3_DIR);
				File rc2Dir = new File(SOLARIS_RC2_DIR);
				// Removing links
				String command = rc3Dir.getAbsolutePath() + File.separator
						+ slinkName;
				logger.info(command);
				int returnVal = CommandAndServiceUtil
						.executeRemoveCommand(command);

				if (returnVal != 0) {
					throw new InstallException("Fail to remove link "
							+ slinkName + " in " + rc3Dir.getAbsolutePath());
				}
				command = rc2Dir.getAbsolutePath() + File.separator + klinkName;
				logger.info(command);
				int returnVal1 = CommandAndServiceUtil
						.executeRemoveCommand(command);

				if (returnVal1 != 0) {
					throw new InstallException("Fail to remove link "
							+ klinkName + " in " + rc2Dir.getAbsolutePath());
				}

				// Removing Service file
				command = destFile.getAbsolutePath();
				logger.info(command);
				int returnVal2 = CommandAndServiceUtil
						.executeRemoveCommand(command);

				if (returnVal2 != 0) {
					throw new InstallException("Fail to remove service  "
							+ serviceName + " in "
							+ destFile.getAbsolutePath());
				}
			}
		} catch (TProcessRunnerException e) {
			// Only the message is carried over; the runner exception itself is not attached as the
			// cause.
			throw new InstallException(e.getMessage());
		}

		logger.info("Start of unInstallUnixDaemon");
	}

	/**
	 * Starts the JBoss service under the name iw.jboss through the daemon in
	 * LINUX/UNIX/SOLARIS environment
	 */
	static void startUnixJBossService() throws TProcessRunnerException {
		// This name must match the script file in the init directory,
		// InstallationConstants.JBOSS_UNIX_IWJBOSS_RUN_SH_FILE_NAME.
		CommandAndServiceUtil.onUnixStartStopService("iw.jboss", "start");
	}

	/**
	 * Stops the JBoss service under the name iw.jboss through the daemon in
	 * LINUX/UNIX/SOLARIS environment
	 */
	static void stopUnixJBossService() throws TProcessRunnerException {
		CommandAndServiceUtil.onUnixStartStopService("iw.jboss", "stop");
	}

	/**
	 * Unregisters the iw.jboss daemon in Linux and solaris
	 * environment.
	 * 
	 */
	static void unInstallJBossUnixDemon() throws InstallException {
		// 99 must equal the order number in the link names on disk. With a different number the S
		// and K names miss the real links, and rm -f still reports success.
		CommandAndServiceUtil.unInstallUnixDaemon("iw.jboss", 99);
	}

	/**
	 * Installs the JBoss windows service by running the given command
	 * through cmd.exe.
	 * 
	 * @param installCommmand
	 *            Command to install the service
	 * @return the exit code, 1 if the command could not be run
	 */
	static int installJBossWindowsService(final String installCommmand)
			throws TProcessRunnerException {
		int exitCode = 1;
		try {
			final TProcessRunner runner = new TProcessRunner();
			// cmd.exe /C runs the remaining text as one command line and exits with that command's
			// exit code.
			runner.SetCommand("cmd.exe");

			runner.AppendArg("/C");
			runner.AppendArg(installCommmand);
			exitCode = runner.Execute();
			logger.info("Install Jboss exit code: " + exitCode);
			logger.info("Process stdout: " + runner.GetOutput());
			logger.info("Process stderr: " + runner.GetErrorMessage());
		} catch (TProcessRunnerException tpre) {
			logger.error("Exception during intalling JBoss Service ", tpre);
		}
		return exitCode;

	}

	/**
	 * Uninstalls the iwjbossd windows service using the given service
	 * executable.
	 * 
	 * @param unInstallLocation
	 *            Path of the service executable
	 * @return the exit code, 1 if the command could not be run
	 */
	static int unInstallJBossWindowsService(final String unInstallLocation)
			throws TProcessRunnerException {
		int exitCode = 1;
		try {
			final TProcessRunner runner = new TProcessRunner();
			runner.SetCommand("cmd.exe");

			runner.AppendArg("/C");
			// The caller passes the executable path already wrapped in quotes, so a home directory
			// containing spaces stays one token.
			runner.AppendArg(unInstallLocation);

			runner.AppendArg("-uninstall");
			// This is the same name as InstallationConstants.JBOSS_WINDOWS_REGISTRY_NAME.
			runner.AppendArg("iwjbossd");
			exitCode = runner.Execute();
			logger.info("Uninstall Jboss exit code: " + exitCode);
			logger.info("Process stdout: " + runner.GetOutput());
			logger.info("Process stderr: " + runner.GetErrorMessage());
		} catch (TProcessRunnerException tpre) {
			logger.error("Exception during unintalling JBoss Service ", tpre);
		}
		return exitCode;

	}

	/**
	 * Starts the JBoss windows service with "net start".
	 * 
	 * @return the exit code, 1 if the command could not be run
	 */

	static int startJBossWindowsService() throws TProcessRunnerException {
		int exitCode = 1;
		try {
			final TProcessRunner runner = new TProcessRunner();
			runner.SetCommand("cmd.exe");
			runner.AppendArg("/C");
			runner.AppendArg("net");
			runner.AppendArg("start");
			// The display name contains spaces, so it is quoted. /Y answers any yes/no prompt, so
			// net never waits for console input.
			runner.AppendArg("\"Melvaza Jboss Application Server\"");
			runner.AppendArg("/Y");
			exitCode = runner.Execute();
			logger.info("Starting Jboss exit code: " + exitCode);
			logger.info("Process stdout: " + runner.GetOutput());
			logger.info("Process stderr: " + runner.GetErrorMessage());
		} catch (TProcessRunnerException tpre) {
			logger.error("Exception during Starting JBoss Service ", tpre);
		}

		return exitCode;
	}

	/**
	 * Stops the service only if it is running. Returns 0 when it is not running, otherwise the net
	 * stop exit code, or 1 if a command could not be run.
	 */
	static int stopJBossWindowsService() throws TProcessRunnerException {
		int exitCode = 1;
		try {
			TProcessRunner running = new TProcessRunner();
			running.SetCommand("cmd.exe");
			running.AppendArg("/C");
			running.AppendArg("sc");
			running.AppendArg("query");
			running.AppendArg("iwjbossd");
			// The filter succeeds only when the STATE line also says RUNNING. A non-zero result is
			// taken as not running, and the method returns 0 without calling net stop.
			running.AppendArg("| FIND /I \"STATE\" | FIND /I \"RUNNING\"");
			exitCode = running.Execute();
			logger.info("Jboss running? check exitCode: " + exitCode);
			if(exitCode != 0){
				return 0;
			}
			
			// Reset here so that a throwing net stop reports 1 rather than the 0 left by the
			// query.
			exitCode = 1;
			final TProcessRunner runner = new TProcessRunner();
			runner.SetCommand("cmd.exe");
			runner.AppendArg("/C");
			runner.AppendArg("net");
			runner.AppendArg("stop");
			runner.AppendArg("\"Melvaza Jboss Application Server\"");
			runner.AppendArg("/Y");
			exitCode = runner.Execute();
			logger.info("Stopping Jboss exit code: " + exitCode);
			logger.info("Process stdout: " + runner.GetOutput());
			logger.info("Process stderr: " + runner.GetErrorMessage());
		} catch (TProcessRunnerException tpre) {
			logger.error("Exception during Stopping JBoss Service ", tpre);
		}

		return exitCode;
	}
}
