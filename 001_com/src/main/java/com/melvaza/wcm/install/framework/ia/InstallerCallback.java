/*
 * Implements the installer-side callback that component install code uses to reach the running
 * InstallAnywhere session (through the InstallerProxy), the component being installed, the install
 * registry facades and the Driver's shared lists. Most methods delegate directly: user-input
 * values go through StringEncryptor and are mirrored into Driver's user-input registry under one
 * static lock, progress updates go to the proxy, and registry and inventory lookups go to helper
 * objects built per call. The largest routine, installUnixDaemon, first deletes old rc links for
 * the script, then copies the init script, makes it executable and links it into the run-level
 * directories for Solaris, Linux or AIX. Methods that read component or irFacade need the
 * three-argument constructor with non-null values.
 */
package com.melvaza.wcm.install.framework.ia;

import com.melvaza.serverutils100.TProcessRunner;
import com.melvaza.serverutils100.TProcessRunnerException;
import com.melvaza.wcm.install.api.Callback;
import com.melvaza.wcm.install.api.ComponentOperation;
import com.melvaza.wcm.install.api.DBConnectionInfo;
import com.melvaza.wcm.install.api.MelvazaRegistryLocation;
import com.melvaza.wcm.install.api.Localizer;
import com.melvaza.wcm.install.api.VersionString;
import com.melvaza.wcm.install.framework.BackupManager;
import com.melvaza.wcm.install.framework.IRFacade;
import com.melvaza.wcm.install.framework.IwinstallInfo;
import com.melvaza.wcm.install.framework.IwovRegistryFacade;
import com.melvaza.wcm.install.framework.PreInstallComponent;
import com.melvaza.wcm.install.framework.metadata.Component;
import com.melvaza.wcm.install.framework.util.FileUtil;
import com.melvaza.wcm.install.framework.util.InventoryUtil;
import com.melvaza.wcm.install.util.InstallException;
import com.melvaza.wcm.install.util.SystemUtilsWrapper;
import com.melvaza.wcm.service.iwovregistry.common.ConfigException;
import com.zerog.ia.api.pub.InstallerProxy;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import org.apache.commons.lang3.SystemUtils;
import org.apache.log4j.Logger;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.Chmod;

public class InstallerCallback implements Callback {
	/**
	 * Session proxy used for variable substitution, progress display and variable storage. Every
	 * method that touches the session goes through it.
	 */
	private InstallerProxy ip;
	/**
	 * Becomes true once setConfigProgress has set a title and description, so later calls never
	 * overwrite them.
	 */
	private boolean progressMeterInitialized = false;
	/**
	 * Empty until setComponentInstallationDirectory succeeds. The no-argument getter throws while
	 * it is null.
	 */
	private File componentInstallationDirectory;
	private static final String SOLARIS_INIT_DIR = "/etc/init.d/";
        private static final String AIX_INIT_DIR = "/etc/rc.d/init.d/";
    private static final String LINUX_INIT_DIR = "/etc/rc.d/init.d/";
        private static final String LINUX_RC0_DIR = "/etc/rc.d/rc0.d";
        private static final String LINUX_RC2_DIR = "/etc/rc.d/rc2.d";
        private static final String LINUX_RC3_DIR = "/etc/rc.d/rc3.d";
    private static final String LINUX_RC5_DIR = "/etc/rc.d/rc5.d";
    private static final String LINUX_RC6_DIR = "/etc/rc.d/rc6.d";
        private static final String AIX_RC2_DIR = "/etc/rc.d/rc2.d";
        private static final String AIX_RC6_DIR = "/etc/rc.d/rc6.d";
        private static final String SOLARIS_RC2_DIR = "/etc/rc2.d";
        private static final String SOLARIS_RC3_DIR = "/etc/rc3.d";
        /**
         * Chunk size in bytes for copyFile. A 10000-byte script is copied in three reads of 4096,
         * 4096 and 1808 bytes.
         */
        private static final int BUFFER_SIZE = 4096;
        
	public InstallerCallback(InstallerProxy ip) {
            // Leaves component and irFacade null, so getOperation, getVersionToInstall, backupFile
            // and the irFacade delegates will fail with this constructor.
            this(ip, null, null);
	}

	private PreInstallComponent component = null;
	private IRFacade irFacade = null;
	/**
	 * Static lock shared by every instance, so the proxy variable write and the Driver registry
	 * write in setUserInputValue happen as one step relative to other callbacks' writes.
	 */
	private static Object userInputsRegistrySync = new Object();
	private StringEncryptor encryptor = null;
	private static Logger logger = Logger.getLogger(InstallerCallback.class);

	public InstallerCallback(InstallerProxy ip, PreInstallComponent component, IRFacade irf) {
            this.ip = ip;
            this.component = component;
            this.irFacade = irf;
            // The encryptor is given the same proxy and decides for each variable name whether its
            // value is stored encrypted.
            this.encryptor = new StringEncryptor(ip);
	}

	public File getComponentInstallationDirectory() throws InstallException {
            if (this.componentInstallationDirectory != null) {
                return this.componentInstallationDirectory;
            }
            throw new InstallException("Fatal: No component installation directory");
	}

	/**
	 * Looks the name up in the installed-component inventory and does not use or change the stored
	 * directory. It returns null when the name is null or not in the inventory map.
	 */
	public File getComponentInstallationDirectory(String componentName) throws InstallException {
            File installationDirectory = null;
            if (componentName != null) {
                InventoryUtil inventory = new InventoryUtil();
                String homeDir = inventory.getComponents().get(componentName);
                if (homeDir != null) {
                    installationDirectory = new File(homeDir);
                }
            }
            return installationDirectory;
	}

	/**
	 * Returns null when the component installs over nothing, that is, when
	 * versionThatThisInstallsOver gives null.
	 */
	public VersionString getComponentVersion() throws InstallException {
            String versionThatThisInstallsOver = this.component
                            .versionThatThisInstallsOver();
            if (versionThatThisInstallsOver != null) {
                return new VersionString(versionThatThisInstallsOver);
            }
            return null;		
	}

	public void setComponentInstallationDirectory(String componentDir)
			throws InstallException {
		// The field is cleared before validation, so a failed call with "" also removes any
		// directory set earlier, and the getter will then throw.
		this.componentInstallationDirectory = null;

		if ((componentDir != null) && (componentDir.length() > 0)) {
			this.componentInstallationDirectory = new File(componentDir);
		}
		if (this.componentInstallationDirectory == null) {
			throw new InstallException("Set valid component directory");
		}
	}

	public void setConfigProgress(String progressPanelTitle,
			String progressDescription, String progressStatusText,
			float progressPercentage) {
		if (ip != null) {
			// Title and description are applied only on the first call where both are non-empty. A
			// first call with an empty title sets only the percentage, and the next call with a
			// full title initializes the meter.
			if ((!progressMeterInitialized)
					&& (progressPanelTitle != null)
					&& (!progressPanelTitle.equals(""))
					&& (progressDescription != null)
					&& (!progressDescription.equals(""))) {

				ip.setProgressTitle(progressPanelTitle);
				ip.setProgressDescription(progressDescription);
				progressMeterInitialized = true;
			}

			// The percentage is sent on every call. The status text is sent only when non-empty,
			// so an empty status keeps the previous one on screen.
			ip.setProgressPercentage(progressPercentage);

			if ((progressStatusText != null)
					&& (!progressStatusText.equals(""))) {
				ip.setProgressStatusText(progressStatusText);
			}
		}
	}

	public String getUserInputValue(String variable) throws InstallException {
		// Substitution of "$NAME$" resolves the session variable NAME. For example, variable
		// "DBPASS" is looked up as "$DBPASS$" and is decrypted only if the encryptor marks that
		// name.
		String inputValue = ip.substitute("$" + variable + "$");
		if (encryptor.shouldBeEncrypted(variable)) {
			inputValue = encryptor.decrypt(inputValue);
		}
		return inputValue;
	}

	public void setUserInputValue(String variable, String value)
			throws InstallException {
		// Null or empty names and null values are ignored silently. An empty string value is still
		// stored.
		if ((variable != null) && (variable.length() > 0) && (value != null)) {
			if (encryptor.shouldBeEncrypted(variable)) {
				// The encrypted form is what gets stored, both in the session and in the Driver
				// registry, which is why getUserInputValue decrypts on the way out.
				value = encryptor.encrypt(value);
			}
			synchronized (userInputsRegistrySync) {
				// The same "$NAME$" key form is used here that getUserInputValue substitutes, so a
				// value set here can be read back through that method.
				ip.setVariable("$" + variable + "$", value);
				Driver.getUserInputRegistry().put(variable, value);
			}
		}
	}

	public String getLocalizedString(String bundlePath, String key) {
		// A new Localizer is built on each call from the given bundle path, and nothing is cached
		// between lookups.
		Localizer localizer = new Localizer(bundlePath);
		return localizer.getLocalizedString(key);
	}

	public String getLocalizedString(String bundlePath, String key,
			Object[] arguments) {
		Localizer localizer = new Localizer(bundlePath);
		return localizer.getLocalizedString(key, arguments);
	}

	public String getLocale() {
		return Driver.getInstallLocale();
	}

	public File getJavaServiceExe() throws InstallException {
		return IwinstallInfo.getJavaServiceExe();
	}

	
	/**
	 * Uses the same number for the start and the kill link. For example, 80 gives S80name and
	 * K80name.
	 */
	public void installUnixDaemon(String serviceName, File initScript, int orderNumber) throws InstallException {
	    installUnixDaemon(serviceName, initScript, orderNumber, orderNumber);
	}

	public void installUnixDaemon(String serviceName, File initScript, int orderNumber, int killOrderNumber) throws InstallException {
            FileInputStream from = null;
            FileOutputStream to = null;
            FileUtil fileUtil = new FileUtil();

            try {
                String permission = "755";
                File destFile = null;
                if (!initScript.exists()) {
                    throw new InstallException("Init script does not exist: "
                                    + initScript.getAbsolutePath());
                }
                // The old-link cleanup matches on the script file name, while the new links are
                // named from serviceName.
                String destName = initScript.getName();

                //first remove all the existing links with the same script name
                File parent = new File("/etc");
                File[] dirs = parent.listFiles();
                StringBuilder start = new StringBuilder();
                for (File dir : dirs) {
                    String name = dir.getName();
                    // Matches "rc.d" and "rc0.d" through "rc9.d" among the entries of /etc,
                    // building a space-separated list of relative directory names.
                    if (name.matches("rc\\d?\\.d")) {
                        start.append(" ");
                        start.append(name);
                    }
                }
                // The value stays 1 when no rc directory was found, so the method then throws
                // instead of going on.
                int returnVal = 1; // initialize to an error
                if (start.length() > 0) {
                    // The command runs with /etc as the working directory, so the relative names
                    // resolve there. Runtime.exec splits on whitespace with no shell, so "{}" and
                    // ";" reach find as literal arguments. With rc.d and rc2.d present and script
                    // "abc", it runs "/usr/bin/find rc.d rc2.d -name [KS][0-9][0-9]abc -exec
                    // /bin/rm -f {} ;", removing entries such as S90abc.
                    String command = "/usr/bin/find" + start + " -name [KS][0-9][0-9]" + destName + " -exec /bin/rm -f {} ;";
                    returnVal = executeCommand(command, new File("/etc"));
                }
                if (returnVal != 0) {
                    throw new InstallException("Failed to remove existing links for "
                                    + destName);
                }

                // Exactly one platform branch runs. On any other OS only the old links are
                // removed, and no script is copied or linked.
                if (SystemUtils.IS_OS_SUN_OS || SystemUtils.IS_OS_SOLARIS) {
                    destFile = new File(SOLARIS_INIT_DIR, initScript.getName());
                    // note: once the destination is made, we make the corresponding symlinks that
                    // call this destination script
                    from = new FileInputStream(initScript);
                    to = new FileOutputStream(destFile);
                    copyFile(from, to);
                    // The copy is made mode 755 so that the rc links can execute it.
                    setPermissionOnFile(destFile, permission);

                    // The link name is the letter plus the order number plus the service name. For
                    // example, order 90 and service "wcm" give "S90wcm".
                    String slinkName = "S" + orderNumber + serviceName;
                    String klinkName = "K" + killOrderNumber + serviceName;

                    File rc3Dir = new File(SOLARIS_RC3_DIR);
                    File rc2Dir = new File(SOLARIS_RC2_DIR);

                    // Plain ln with a bare link name. Running it inside the target rc directory
                    // (the working directory passed to executeCommand) places the link there.
                    String command1 = "ln " + destFile.getAbsolutePath() + " " + slinkName;
                    String command2 = "ln " + destFile.getAbsolutePath() + " " + klinkName;

                    // rename any existing file before making new symlinks
                    // otherwise those symlinks point to old script..
                    File rc3File = new File(SOLARIS_RC3_DIR + File.separator + slinkName);
                    if (!fileUtil.renameIfNecessary(rc3File)) {
                        throw new InstallException("Fail to rename link "
                            + slinkName
                            + " for " + destFile.getAbsolutePath() + " in " + rc3Dir.getAbsolutePath());
                    }
                    // A non-zero exit from ln, or the -1 from an interrupted wait, ends the
                    // install with an exception naming the link and directory.
                    returnVal = executeCommand(command1, rc3Dir);
                    if (returnVal != 0) {
                        throw new InstallException("Fail to create link "
                            + slinkName
                            + " for " + destFile.getAbsolutePath() + " in " + rc3Dir.getAbsolutePath());
                    }
                    File rc2File = new File(SOLARIS_RC2_DIR + File.separator + klinkName);
                    if (!fileUtil.renameIfNecessary(rc2File)) {
                        throw new InstallException("Fail to rename link "
                            + klinkName
                            + " for " + destFile.getAbsolutePath() + " in " + rc2Dir.getAbsolutePath());
                    }
                    returnVal = executeCommand(command2, rc2Dir);
                    if (returnVal != 0) {
                        throw new InstallException("Fail to create link "
                            + klinkName
                            + " for " + destFile.getAbsolutePath() + " in " + rc2Dir.getAbsolutePath());
                    }
                } else if (SystemUtils.IS_OS_LINUX) {
                    // Linux uses the same copy and link steps as Solaris. Start links go into rc3
                    // and rc5, and kill links go into rc2, rc0 and rc6.
                    destFile = new File(LINUX_INIT_DIR, initScript.getName());

                    from = new FileInputStream(initScript);
                    to = new FileOutputStream(destFile);
                    copyFile(from, to);
                    setPermissionOnFile(destFile, permission);

                    String slinkName = "S" + orderNumber + serviceName;
                    String klinkName = "K" + killOrderNumber + serviceName;

                    File rc3Dir = new File(LINUX_RC3_DIR);
                    File rc5Dir = new File(LINUX_RC5_DIR);
                    File rc2Dir = new File(LINUX_RC2_DIR);
                    File rc0Dir = new File(LINUX_RC0_DIR);
                    File rc6Dir = new File(LINUX_RC6_DIR);

                    String command1 = "ln " + destFile.getAbsolutePath() + " " + slinkName;
                    String command2 = "ln " + destFile.getAbsolutePath() + " " + klinkName;

                    // Each of the five directories follows the same order: rename any existing
                    // entry with the link name, then create the link, and stop at the first
                    // failure of either step.
                    File rc3File = new File(LINUX_RC3_DIR + File.separator + slinkName);
                    if (!fileUtil.renameIfNecessary(rc3File)) {
                        throw new InstallException("Fail to rename link "
                                        + slinkName
                                        + " for " + destFile.getAbsolutePath() + " in " + rc3Dir.getAbsolutePath());
                    }
                    int returnVal1 = executeCommand(command1, rc3Dir);
                    if (returnVal1 != 0) {
                        throw new InstallException("Fail to create link "
                                        + slinkName
                                        + " for " + destFile.getAbsolutePath() + " in " + rc3Dir.getAbsolutePath());
                    }
                
                    File rc5File = new File(LINUX_RC5_DIR + File.separator + slinkName);
                    if (!fileUtil.renameIfNecessary(rc5File)) {
                        throw new InstallException("Fail to rename link "
                                        + slinkName
                                        + " for " + destFile.getAbsolutePath() + " in " + rc5Dir.getAbsolutePath());
                    }
                    int returnVal2 = executeCommand(command1, rc5Dir);
                    if (returnVal2 != 0) {
                        throw new InstallException("Fail to create link "
                                        + slinkName
                                        + " for " + destFile.getAbsolutePath() + " in " + rc5Dir.getAbsolutePath());
                    }
                    File rc2File = new File(LINUX_RC2_DIR + File.separator + klinkName);
                    if (!fileUtil.renameIfNecessary(rc2File)) {
                        throw new InstallException("Fail to rename link "
                                        + klinkName
                                        + " for " + destFile.getAbsolutePath() + " in " + rc2Dir.getAbsolutePath());
                    }
                    int returnVal3 = executeCommand(command2, rc2Dir);
                    if (returnVal3 != 0) {
                        throw new InstallException("Fail to create link "
                                        + klinkName
                                        + " for " + destFile.getAbsolutePath() + " in " + rc2Dir.getAbsolutePath());
                    }
                    File rc0File = new File(LINUX_RC0_DIR + File.separator + klinkName);
                    if (!fileUtil.renameIfNecessary(rc0File)) {
                        throw new InstallException("Fail to rename link "
                                        + klinkName
                                        + " for " + destFile.getAbsolutePath() + " in " + rc0Dir.getAbsolutePath());
                    }
                    int returnVal4 = executeCommand(command2, rc0Dir);
                    if (returnVal4 != 0) {
                        throw new InstallException("Fail to create link "
                            + klinkName
                            + " for " + destFile.getAbsolutePath() + " in " + rc0Dir.getAbsolutePath());
                    }
                    File rc6File = new File(LINUX_RC6_DIR + File.separator + klinkName);
                    if (!fileUtil.renameIfNecessary(rc6File)) {
                        throw new InstallException("Fail to rename link " + klinkName + " for " + destFile.getAbsolutePath() + " in " + rc6Dir.getAbsolutePath());
                    }
                    int returnVal5 = executeCommand(command2, rc6Dir);
                    if (returnVal5 != 0) {
                        throw new InstallException("Fail to create link " + klinkName + " for " + destFile.getAbsolutePath() + " in " + rc6Dir.getAbsolutePath());
                    }
                    
                    // Alpine is skipped, and systemctl is called only when os.version begins with
                    // "4.18" or "3.10.0". On other Linux kernels only the rc links are made.
                    if (!SystemUtilsWrapper.checkLinuxDistroIsAlpine()) {
                        String osVersion = System.getProperty("os.version");
                        if (osVersion.startsWith("4.18") || osVersion.startsWith("3.10.0")) {
                            try {
                                // basically "systemctl enable servicename", returns the exit code of the program
                                TProcessRunner runner = new TProcessRunner();
                                runner.SetCommand("systemctl"); 
                                runner.AppendArg("enable");
                                runner.AppendArg(serviceName);
                                // The exit code is only logged at debug level. A non-zero result
                                // does not fail the install, and a runner exception is logged as
                                // an error and swallowed.
                                int exitCode = runner.Execute();
                                if (logger.isDebugEnabled()) {
                                    logger.debug("exit code: " + exitCode);
                                    logger.debug("stdout: " + runner.GetOutput());
                                    logger.debug("stderr: " + runner.GetErrorMessage());
                                }
                            } catch (TProcessRunnerException tpre) {
                                logger.error("Error trying to enable service " + serviceName, tpre);
                            }
                        }
                    }
                    
                } else if (SystemUtils.IS_OS_AIX) {
                    // AIX puts the start link in rc2 and the kill link in rc6, each after the same
                    // rename check.
                    destFile = new File(AIX_INIT_DIR, initScript.getName());
                    from = new FileInputStream(initScript);
                    to = new FileOutputStream(destFile);
                    copyFile(from, to);
                    setPermissionOnFile(destFile, permission);

                    String slinkName = "S" + orderNumber + serviceName;
                    String klinkName = "K" + killOrderNumber + serviceName;

                    File rc2Dir = new File(AIX_RC2_DIR);
                    File rc6Dir = new File(AIX_RC6_DIR);

                    String command1 = "ln " + destFile.getAbsolutePath() + " " + slinkName;
                    String command2 = "ln " + destFile.getAbsolutePath() + " " + klinkName;

                    File rc2File = new File(AIX_RC2_DIR + File.separator + slinkName);
                    if (!fileUtil.renameIfNecessary(rc2File)) {
                        throw new InstallException("Fail to rename link "
                            + slinkName
                            + " for " + destFile.getAbsolutePath() + " in " + rc2Dir.getAbsolutePath());
                    }
                    int returnVal1 = executeCommand(command1, rc2Dir);
                    if (returnVal1 != 0) {
                        throw new InstallException("Fail to create link "
                            + slinkName
                            + " for " + destFile.getAbsolutePath() + " in " + rc2Dir.getAbsolutePath());
                    }
                    File rc6File = new File(AIX_RC6_DIR + File.separator + klinkName);
                    if (!fileUtil.renameIfNecessary(rc6File)) {
                        throw new InstallException("Fail to rename link "
                            + klinkName
                            + " for " + destFile.getAbsolutePath() + " in " + rc6Dir.getAbsolutePath());
                    }
                    int returnVal2 = executeCommand(command2, rc6Dir);
                    if (returnVal2 != 0) {
                        throw new InstallException("Fail to create link "
                            + klinkName
                            + " for " + destFile.getAbsolutePath() + " in " + rc6Dir.getAbsolutePath());
                    }
                }
            } catch (IOException e) {
                // I/O errors from copying or from starting a process are rethrown as
                // InstallException. The streams are still closed in the finally block.
                throw new InstallException(e);
            } finally {
                // Each branch opens at most one input and one output stream, so closing these two
                // variables releases everything the method opened. Close failures are only logged.
                try {
                    if (to != null) {
                        to.flush();
                        to.close();
                    }
                    if (from != null) {
                        from.close();
                    }

                } catch (IOException e) {
                    // swallow
                    logger.info("could not close files", e);
                }
            }
	}

	/**
	 * Waits for the process and returns its exit code, or -1 if the wait is interrupted, which
	 * callers treat as failure because they accept only 0.
	 */
	private int executeCommand(String command, File workingDir) throws IOException {
            Process p = Runtime.getRuntime().exec(command, null, workingDir);
            int returnVal = -1;
            try {
                returnVal = p.waitFor();
            } catch (InterruptedException e) {
                // ignore
            } finally {
                // All three process streams are closed after the wait so that the pipes are
                // released even when the command succeeded.
                p.getOutputStream().close();
                p.getInputStream().close();
                p.getErrorStream().close();
            }
            return returnVal;
	}

	/**
	 * Copies until read returns -1 and leaves both streams open. The caller owns them and closes
	 * them in its finally block.
	 */
	private void copyFile(FileInputStream from, FileOutputStream to) throws IOException {
		byte[] buffer = new byte[BUFFER_SIZE];
		int bytesRead;
		while ((bytesRead = from.read(buffer)) != -1) {
			to.write(buffer, 0, bytesRead); // write
		}
	}

	public String registerComponentWithIR(String componentName, String version,
			String installationDir, String hostName, String buildNumber,
			String description, String port, String sslPort)
			throws ConfigException {
		IwovRegistryFacade irf = new IwovRegistryFacade();
		// Builds a fresh facade for each call and returns its result unchanged.
		return irf.registerComponentWithIR(componentName, version,
				installationDir, hostName, buildNumber, description, port,
				sslPort);
	}

	public String registerComponentWithIR(String componentName, String version,
			String installationDir, String hostName, String buildNumber,
			String description) throws ConfigException {
		IwovRegistryFacade irf = new IwovRegistryFacade();
		// Without explicit ports, the fixed string "9999" is passed for both the port and the SSL
		// port.
		return irf.registerComponentWithIR(componentName, version,
				installationDir, hostName, buildNumber, description, "9999",
				"9999");
	}

	public boolean deRegisterComponentWithIR(String componentName) {
		IwovRegistryFacade irf = new IwovRegistryFacade();
		return irf.deRegisterComponentWithIR(componentName);
	}

	/**
	 * Uses Ant's Chmod task. The task needs a project before it can run, so a new initialized
	 * Project is made for each call. The mode is given as an octal string such as "755".
	 */
	public void setPermissionOnFile(File file, String permission) {
		// construct Chmod task 
		Chmod chmod = new Chmod();        
		// set project to task, so it can access other stuff
		Project project = new Project();
		project.init();
		chmod.setProject(project);        
		// set file and permissions
		chmod.setFile(file);
		chmod.setPerm(permission);
		// execute
		chmod.execute();
	}

	public ComponentOperation getOperation() {
		return this.component.getOperation();
	}

	public String getVersionToInstall() {
		return this.component.getVersion();
	}

	public MelvazaRegistryLocation getMelvazaRegistryLocation() {
		MelvazaRegistryLocation location = null;
		
		// Reads the session variables IRHOST, IRPORT and IRSSL through the same "$NAME$"
		// substitution used for user inputs.
		String host = ip.substitute("$IRHOST$");
		String portString = ip.substitute("$IRPORT$");
		String sslString = ip.substitute("$IRSSL$");
		
		// A location is returned only when all three values are non-empty and the port is greater
		// than zero, and otherwise the result is null. A non-numeric port makes Integer.valueOf
		// throw NumberFormatException.
		if ((host != null) && (!host.equals("")) && (portString != null)
				&& (!portString.equals("")) && (sslString != null)
				&& (!sslString.equals(""))) {
			int port = Integer.valueOf(portString).intValue();
			if (port > 0) {
				// Only "true" in any letter case enables SSL. For example, "TRUE" gives true,
				// while "yes" or "1" give false.
				boolean ssl = sslString.equalsIgnoreCase("true");
				location = new MelvazaRegistryLocation(host, port, ssl);
			}
		}
		return location;
	}

	public Object getWindowsRegistryKeyValue(String keyPath, String valueName) {
		// A new registry manager is built from the proxy on each call, and its result is passed
		// through as is.
		SimpleRegistryManagerPlus srmp = new SimpleRegistryManagerPlus(ip);
		return srmp.getRegistryKeyValue(keyPath, valueName);
	}

	public boolean setWindowsRegistryKeyValue(String keyPath, String valueName,
			Object value) {
		SimpleRegistryManagerPlus srmp = new SimpleRegistryManagerPlus(ip);
		return srmp.setRegistryKeyValue(keyPath, valueName, value);
	}

	public DBConnectionInfo getDBConnectionInfoFromIR() {
		return irFacade.getDBConnectionInfoFromIR();
	}

	public boolean storeDBConnectionInfoIntoIR(DBConnectionInfo dbInfo) {
		return irFacade.storeDBConnectionInfoIntoIR(dbInfo);
	}

	public String getOSPlatformForInstalledComponent(String componentName)
			throws InstallException {
		return irFacade.getOSPlatformForInstalledComponent(componentName);
	}

	public void addPreUpgradeStopServiceFailures(String componentName,
			ArrayList<String> services) {
		// Failures are collected on the Driver, keyed by component name, instead of being raised
		// here.
		Driver.addPreUpgradeStopServiceFailures(componentName, services);
	}

	public void nonFatalError(String error) {
		Driver.addNonFatalError(error);
	}
	
	public void warning(String warning) {
		Driver.addWarning(warning);
	}
	
	/**
	 * Differs from setUserInputValue only in that it writes the Driver registry and not the
	 * session variable, so getUserInputValue will not see this value.
	 */
	public void addUserInputValue(String key, String value) {
		if ((key == null) || (key.length() == 0) || (value == null)) {
			return;
		}
		if (encryptor.shouldBeEncrypted(key)) {
			value = encryptor.encrypt(value);
		}
		synchronized (userInputsRegistrySync) {
			Driver.getUserInputRegistry().put(key, value);
		}
	}

	public boolean storeGenericInfoInIR(String componentName, Map genericInfo) {
		return irFacade.storeGenericInfoInIR(componentName, genericInfo);
	}

	public void setVariable(String key, Object value) {
		// Keys get the "iw.callback." prefix, which keeps them apart from the "$NAME$" user-input
		// variables. For example, setVariable("step", x) stores under "iw.callback.step", and
		// getVariable("step") reads it back.
		ip.setVariable("iw.callback." + key, value);
	}

	public Object getVariable(String key) {
		return ip.getVariable("iw.callback." + key);
	}
	
	public void backupFile(File fileToBeBackedUp) throws InstallException {
        // A null file is rejected with IllegalArgumentException before the component is checked.
        if (fileToBeBackedUp == null) {
        	throw new IllegalArgumentException("Parameter fileToBeBackedUp cannot be null");
        }
        // Only revertible components get a backup. For other components the call does nothing
        // beyond a debug log, and no error is raised.
        if (this.component.isRevertable()) {
			BackupManager backUpManager = new BackupManager(this.component);
			try {
				backUpManager.backupFile(fileToBeBackedUp);
			} catch (IOException ioe) {
				// A backup I/O failure is wrapped as InstallException, so callers handle a single
				// checked type.
				throw new InstallException(ioe);
			}
		} else {
			if (logger.isDebugEnabled()) {
				logger.debug("This is not a revertible component; won't backup the file:" + fileToBeBackedUp.getAbsolutePath());
			}
		}
	}
	
	public boolean isPatchOrServicePack() {
		boolean isPatchOrServicePack = false;
		// A component without metadata is treated as not a patch or service pack.
		Component compMetadata = this.component.getMetadata();
		if (compMetadata != null) {
			isPatchOrServicePack = compMetadata.getIsPatchOrServicePack();
		}
		return isPatchOrServicePack;
	}
	
	public VersionString getVersionThatThisCompoentIsRevertingFrom() {
		InventoryUtil inventory = new InventoryUtil();
		// Reads the rollback source version from the inventory by component name and wraps
		// whatever string comes back in a new VersionString.
		return new VersionString(inventory.getVersionThatThisRollbacksFrom(this.component.getName()));
	}
	
	public PreInstallComponent getComponent() {
		return this.component;
	}
	
}
