/*
 * Routes IA installer events into the install framework. IA calls install() once per configured
 * action, and the $PHASE$ variable picks the branch that runs: initial detection, registry
 * verification, component pre-install, payload unpacking, post-install configuration, uninstall or
 * pre-upgrade. Each call first stores the proxy in a static field, so the static helpers
 * getIAVariableValue and setIAVariableValue, and the locale hook from the static block, can reach
 * IA variables from framework code. Phases pass results to one another through IA variables such
 * as $IWOVREGISTRY_STRATEGY$, $SKIP_TO_CONFIGURE$ and $INSTALLTYPE$. Static maps and lists also
 * collect user input, warnings, non-fatal errors and services that could not be stopped.
 */
package com.melvaza.wcm.install.framework.ia;

import com.melvaza.serverutils100.TProcessRunner;
import com.melvaza.serverutils100.TProcessRunnerException;
import com.melvaza.wcm.install.api.MelvazaRegistryLocation;
import com.melvaza.wcm.install.api.Localizer;
import com.melvaza.wcm.install.api.Task;
import com.melvaza.wcm.install.api.VersionString;
import com.melvaza.wcm.install.api.ZipUtil;
import com.melvaza.wcm.install.framework.ComponentSelectionManager;
import com.melvaza.wcm.install.framework.IRFacade;
import com.melvaza.wcm.install.framework.InitialPhase;
import com.melvaza.wcm.install.framework.Install;
import com.melvaza.wcm.install.framework.InstallerOperation;
import com.melvaza.wcm.install.framework.MelvazaRegistryStrategy;
import com.melvaza.wcm.install.framework.IwinstallInfo;
import com.melvaza.wcm.install.framework.IwovRegistryFacade;
import com.melvaza.wcm.install.framework.MultiComponentCompositeTask;
import com.melvaza.wcm.install.framework.PostInstall;
import com.melvaza.wcm.install.framework.PreInstall;
import com.melvaza.wcm.install.framework.PreInstallComponent;
import com.melvaza.wcm.install.framework.PreUpgrade;
import com.melvaza.wcm.install.framework.ProductSelection;
import com.melvaza.wcm.install.framework.ProgressMeter;
import com.melvaza.wcm.install.framework.RuntimeSelection;
import com.melvaza.wcm.install.framework.SetupType;
import com.melvaza.wcm.install.framework.Uninstall;
import com.melvaza.wcm.install.framework.Warning;
import com.melvaza.wcm.install.framework.logging.LoggingConfigManager;
import com.melvaza.wcm.install.framework.metadata.Component;
import com.melvaza.wcm.install.framework.panels.InputValueHashMap;
import com.melvaza.wcm.install.framework.panels.IntroductionPanel;
import com.melvaza.wcm.install.framework.util.IWPackage;
import com.melvaza.wcm.install.framework.util.InventoryUtil;
import com.melvaza.wcm.install.framework.util.MakePropertyFileAction;
import com.melvaza.wcm.install.framework.util.TempDir;
import com.melvaza.wcm.install.framework.util.WindowsPermCheck;
import com.melvaza.wcm.install.inventory.MyComponents;
import com.melvaza.wcm.install.util.Iwinstall;
import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.CustomCodePanelProxy;
import com.zerog.ia.api.pub.GUIAccess;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;
import com.zerog.ia.api.pub.VariableAccess;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.SystemUtils;
import org.apache.log4j.Logger;
import org.apache.xmlbeans.XmlObject;

/**
 * Custom code action that IA calls for installer events.
 *
 */
public class Driver extends CustomCodeAction {
    /**
     * The class logger receives detailed diagnostics, while the logger named ConsoleLogger
     * receives the short progress lines for each phase and the final failure pointer to the log
     * file.
     */
    private static Logger logger = Logger.getLogger(Driver.class);
    private static Logger consoleLogger = Logger.getLogger("ConsoleLogger");

    /**
     * Holds the value of $PHASE$ read on the current install call, compared against fixed phase
     * names to choose a branch.
     */
    private String phase;
    /**
     * Set by initialize on every install call. Until the first call it stays null, and the static
     * accessors then return an empty string or do nothing.
     */
    private static InstallerProxy ipProxy = null;

	/**
	 * Trimmed value of $prop.user.dir$, set in initialize. It is the base for the Execute.zip
	 * path, the permchk.exe extraction target and the log4j configuration.
	 */
	private String installerTempDir;

    static {
        // Registers a hook so that Localizer gets its locale from the $LOCALE$ IA variable through
        // the current proxy. Before any install call, that lookup yields an empty string.
        Localizer.setLocaleAwareHelper(new Localizer.LocaleAware() {
            public String getInstallLocale() {
                return Driver.getInstallLocale();
            }
        });
    }

	private static final String LOCALE_VARIABLE = "$LOCALE$";
	
    /**
     * Each pair names one value in two forms. The $NAME$ form is the IA variable reference passed
     * to substitute and setVariable, and the bare KEY_NAME form is a key in the map written to a
     * property file on the skip-to-configure path.
     */
    public static final String IWOVREGISTRY_STRATEGY_VARIABLE_NAME = "$IWOVREGISTRY_STRATEGY$";
    public static final String IWOVREGISTRY_STRATEGY_KEY_NAME = "IWOVREGISTRY_STRATEGY";
    public static final String COMPONENT_UNIQUE_IDLIST_VARIABLE_NAME = "$COMPONENT_UNIQUE_IDLIST$";
    public static final String COMPONENT_UNIQUE_IDLIST_KEY_NAME = "COMPONENT_UNIQUE_IDLIST";
    public static final String INSTALL_TYPE_VARIABLE_NAME = "$INSTALLTYPE$";
    public static final String INSTALL_TYPE_KEY_NAME = "INSTALLTYPE";
    public static final String SETUP_TYPE_VARIABLE_NAME = "$SETUP_TYPE$";
    public static final String SETUP_TYPE_KEY_NAME = "SETUP_TYPE";
    public static final String PRODUCT_SELECTION_VARIABLE_NAME = "$PRODUCT_SELECTION$";
    public static final String PRODUCT_SELECTION_KEY_NAME = "PRODUCT_SELECTION";
    public static final String RUNTIME_SELECTION_VARIABLE_NAME = "$RUNTIME_SELECTION$";
    public static final String RUNTIME_SELECTION_KEY_NAME = "RUNTIME_SELECTION";
    public static final String STRAIGHT_UPGRADE_VARIABLE_NAME = "$STRAIGHT_UPGRADE$";

	/**
	 * Static state shared with panels and framework code through the accessors at the end of the
	 * class. userInputRegistry is rebuilt on each INITIALPHASE call.
	 */
	private static XmlObject currentPanel = null;
	private static HashMap<String, Component> metaDataRegistry = null;
    private static HashMap<String, String> userInputRegistry = null;
    /**
     * Maps a component name to the services it could not stop. It stays null until
     * addPreUpgradeStopServiceFailures first runs, and the PREUPGRADE branch treats null and empty
     * the same way.
     */
    private static HashMap<String, ArrayList<String>> preUpgradeStopServiceFailures;
    /**
     * Each list has its own lock object. Adds and reads happen inside synchronized blocks, and the
     * getters hand out copies, so callers never hold the live list.
     */
    private static ArrayList<String> nonFatalErrors = new ArrayList<String>();
    private static Object nonFatalErrorsSync = new Object();
    private static ArrayList<String> warnings = new ArrayList<String>();
    private static Object warningsSync = new Object();

    /**
     * Forwards framework task progress to the IA progress panel. A fresh instance is attached to
     * each task, so the no-going-backwards check applies within one phase only.
     */
    private static class InstallerProgressMeter extends ProgressMeter{
        private static Logger logger = Logger.getLogger(InstallerProgressMeter.class);
        private InstallerProxy ip = null;

        InstallerProgressMeter(InstallerProxy proxy){
            ip = proxy;
        }
        /**
         * Null or empty title and description are skipped, leaving whatever IA already shows.
         */
        public void initialize(String title, String description){
            if (title != null && !title.equals(""))  ip.setProgressTitle(title);
            if (description != null && !description.equals(""))  ip.setProgressDescription(description);
        }

        /**
         * Starts at 0, so a first report of 0 is accepted and shown.
         */
        private int previousCompletionPercentage = 0;

        /**
         * Drops values below 0, above 100 or below the last accepted value, logging each at info
         * level. For example, after 40 is accepted, 35 is dropped. A second 40 still updates the
         * panel text, but it is not echoed to the console.
         */
        public void percentComplete(Task t, int zeroToOneHundred, String statusText){
            if (zeroToOneHundred < 0) {
                logger.info("ignoring completion percentage less than zero: " + Integer.toString(zeroToOneHundred));
            } else if (zeroToOneHundred > 100) {
                logger.info("ignoring completion percentage greater than 100: " + Integer.toString(zeroToOneHundred));
            } else if (zeroToOneHundred < previousCompletionPercentage) {
                logger.info("ignoring completion percentage less than previous: " + Integer.toString(zeroToOneHundred) + ", " + Integer.toString(previousCompletionPercentage));
            } else {
                ip.setProgressPercentage(zeroToOneHundred);
                Localizer loc = new Localizer();
                if (statusText != null && !statusText.equals(""))  {
                    // The panel text reads "<percent>% <localized status>" with " - <statusText>"
                    // appended when status text is present.
                    ip.setProgressStatusText(Integer.toString(zeroToOneHundred) + "% " +
                            loc.getLocalizedString("install.progress.status") + " - " +
                            statusText);
                    // The console gets a line only on a strict increase, so repeated equal
                    // percentages with new status text change the panel without flooding the
                    // console.
                    if (zeroToOneHundred > previousCompletionPercentage) {
                        consoleLogger.debug(Integer.toString(zeroToOneHundred) + "% " +
                                loc.getLocalizedString("install.progress.status") + " - " +
                                statusText);
                    }
                } else {
                    ip.setProgressStatusText(Integer.toString(zeroToOneHundred) + "% " +
                            loc.getLocalizedString("install.progress.status"));
                    if (zeroToOneHundred > previousCompletionPercentage) {
                        consoleLogger.debug(Integer.toString(zeroToOneHundred) + "% " +
                                loc.getLocalizedString("install.progress.status"));
                    }
                }
                previousCompletionPercentage = zeroToOneHundred;
            }
        }
    }
    /**
     * Dispatches on $PHASE$. A phase name that matches no branch does nothing beyond initialize.
     * Exceptions from any branch are caught at the end and passed to reportException rather than
     * propagated to IA.
     */
    public void install(InstallerProxy ip) throws InstallException {
        try {
            initialize(ip);
            String installDir = null;
            // The extractor directory becomes the package directory handed to PreInstall in the
            // PREINSTALL branch.
            String parentDir = ip.substitute("$EXTRACTOR_DIR$");

            installDir = ip.substitute("$IW_INSTALL_TARGET_DIR$");

            phase = ip.substitute("$PHASE$");
            if (logger.isDebugEnabled()) logger.debug("phase: " + phase);
            // INITIALPHASE uses the one-argument preInstallPhase, and PREINSTALL uses the
            // three-argument overload.
            if (phase.equals("INITIALPHASE")) {
                preInstallPhase(ip);
            } else if (phase.equals("VERIFYIWOVREGISTRY")) {
                verifyIwovRegistry(ip);
            } else if (phase.equals("PREINSTALL")) {
                preInstallPhase(ip, installDir, parentDir);
		    } else if (phase.equals("INSTALL")){
                logToStderrLog();

                // this disables the cancel button of the IA install progress panel.
                String installerUI = (String)ip.getVariable("$INSTALLER_UI$");
                // The cancel button is disabled only when the UI mode is not SILENT, where an IA
                // panel exists.
                if (!installerUI.equalsIgnoreCase("SILENT"))
                    disableCancelButton();

                Install install = new Install();

                // The registry strategy string comes from the IA variable that the earlier phases
                // wrote.
                MultiComponentCompositeTask t = install.install(new InstallerCallbackFactory(ip),ip.substitute("$IWOVREGISTRY_STRATEGY$"));

                InstallerProgressMeter meter = new InstallerProgressMeter(ip);
                // The meter must be attached before runTask so that progress from the run reaches
                // the IA panel.
                t.addObserver(meter);
                t.runTask(null);

                // copy the extractor executable from extractor_dir (parent) into the iwinstall bin dir
                try {
                    // When the iwinstall location is null, the copy, uninstaller registration,
                    // JavaService extraction and logging setup are all skipped, and only an error
                    // is logged.
                    String iwInstallLoc = Iwinstall.getIwinstall();
                    if(iwInstallLoc != null)
                    {
                        File srcFile = new File(ip.substitute("$EXTRACTOR_EXECUTABLE$"));
                        if (logger.isDebugEnabled()) logger.debug("src executable file: "  + srcFile.getAbsolutePath());
                        File destDir = new File(Iwinstall.getIwinstall(), "bin");
                        // The copy is skipped when the executable already sits in the bin
                        // directory, so a file is never copied onto itself.
                        if (!srcFile.getParentFile().getAbsolutePath().equals(destDir.getAbsolutePath())) {
                            FileUtils.copyFileToDirectory(srcFile, destDir);
                        }
                        // The returned bin path is registered with IA as the uninstaller whether
                        // or not the copy just ran.
                        String destFile = addExecutePermissionToInstaller(srcFile);
                        //tell ia to store this name as the uninstaller
                        ip.setVariable("$UNINSTALLER_STRING$", destFile);

                        // Execute.zip is located through a backslash-separated relative path from
                        // the installer temp directory. It is read only on the Windows branch
                        // below.
                        File file=new File(installerTempDir,"\\..\\InstallerData\\Execute.zip");
                        //unpack the java service executable in windows
                        if(SystemUtils.IS_OS_WINDOWS){
                            File  javaServiceExeDir=IwinstallInfo.getJavaServiceExe().getParentFile();
                            // The target directory is created first so the extraction of
                            // JavaService.exe has somewhere to write.
                            FileUtils.forceMkdir(javaServiceExeDir);
                            ZipUtil.extract(file.getPath(),javaServiceExeDir.getAbsolutePath(),"JavaService.exe");
                        }
                        LoggingConfigManager lcm = new LoggingConfigManager();
                        // An existing iwinstall logging configuration is left in place. Log4j is
                        // configured only when none exists.
                        if (!lcm.iwinstallConfigurationExists())
							lcm.configureLog4jFile( installerTempDir, Iwinstall.getIwinstall());
                    }
                    else
                    {
                        logger.error("iwinstall location does not exist");
                    }
                } catch (IOException e) {
                    // An IOException from the copy or extraction is wrapped in the framework
                    // InstallException and reaches the outer catch in install.
                    throw new com.melvaza.wcm.install.util.InstallException(e);
                }
                consoleLogger.debug("Unpacking: Done");
            } else if (phase.equals("POSTINSTALL")){
                consoleLogger.debug("Configuring components...");
                PostInstall postInstall = new PostInstall();

                if (logger.isDebugEnabled()){
                    String installType = ip.substitute(INSTALL_TYPE_VARIABLE_NAME);
                    logger.debug("install type: " + installType);
                }

                // Post-install configuration runs as a task with its own meter, and cleanUp
                // follows once the task returns.
                MultiComponentCompositeTask t = postInstall.configure(new InstallerCallbackFactory(ip));

                InstallerProgressMeter meter = new InstallerProgressMeter(ip);
                t.addObserver(meter);
                t.runTask(null);

                cleanUp();
                consoleLogger.debug("Configuring components: Done.");
            }else if (phase.equals("UNINSTALL")) {
                consoleLogger.debug("Uninstall components...");
                if (logger.isDebugEnabled()) logger.debug("performing un-install");
                InventoryUtil util=new InventoryUtil();
                // The registry strategy chosen in earlier phases is stored through InventoryUtil
                // before the uninstall starts.
                String strategyName = ip.substitute(IWOVREGISTRY_STRATEGY_VARIABLE_NAME);
                util.setRegistryStrategyStatus(strategyName);
                ComponentSelectionManager manager = PreInstall.getComponentSelectionManager();

		        Uninstall uninstall = new Uninstall(manager,
                        new InstallerCallbackFactory(ip), new InstallerProgressMeter(ip));

                uninstall.uninstall();
                // set a flag that tells IA a reboot is required
                if(uninstall.requiresReboot()){
                    if(logger.isDebugEnabled()){
                        logger.debug("Set REBOOT_REQUIRED to TRUE");
                    }
                    setIAVariableValue("REBOOT_REQUIRED","TRUE");
                }
			    cleanUp();
                consoleLogger.debug("Uninstall components; Done.");
            }
			else if (phase.equals("PREUPGRADE")){
                consoleLogger.debug("Performing pre-upgrade tasks..");
                LoggingConfigManager lcm = new LoggingConfigManager();
                // As in INSTALL, log4j is configured only when no iwinstall configuration exists
                // yet.
                if (!lcm.iwinstallConfigurationExists())
                    lcm.configureLog4jFile( installerTempDir, Iwinstall.getIwinstall());
                // do any upgrade work that requires installer work to be done..
                ip.substitute(INSTALL_TYPE_VARIABLE_NAME);

                PreUpgrade preUpgrade = new PreUpgrade();
                ComponentSelectionManager componentSelectionManager = PreInstall.getComponentSelectionManager();
                // PreUpgrade receives the component selection manager through a static setter
                // before the task is built.
                PreUpgrade.setComponentSelectionManager(componentSelectionManager);

                MultiComponentCompositeTask t = preUpgrade.preUpgradeTask(new InstallerCallbackFactory(ip));

                InstallerProgressMeter meter = new InstallerProgressMeter(ip);
                t.addObserver(meter);
                t.runTask(null);

                // making a panel display variable which is used to take care of logic to display PreUpgrade Panel if any
                // components unable to shutdown service.
                if (logger.isDebugEnabled()){
                    logger.debug("These Services couldn't be stopped during PREUPGRADE...");
                    logger.debug(Driver.getPreUpgradeStopServiceFailures());
                }
                HashMap<String, ArrayList<String>> serviceWarningMessageMap = getPreUpgradeStopServiceFailures();
                // DISPLAY_PREUPGRADE_PANEL is TRUE when any component recorded stop failures
                // during the task. When nothing was recorded, the map is null or empty and the
                // value is FALSE.
                if ((serviceWarningMessageMap != null) && (serviceWarningMessageMap.size() > 0))
                    setIAVariableValue("DISPLAY_PREUPGRADE_PANEL","TRUE");
                else
                    setIAVariableValue("DISPLAY_PREUPGRADE_PANEL","FALSE");


                consoleLogger.debug("Performing pre-upgrade tasks: Done.");
            }
        }
        catch (Exception  e) {
            reportException(ip, e);
        }
	}

    /**
     * Runs for INITIALPHASE. It sets up the user input registry, checksum and disk-space switches,
     * the registry strategy, resume flags for reboot, uninstall or configure, and the IR panel
     * display flags.
     */
    private void preInstallPhase(InstallerProxy ip) throws com.melvaza.wcm.install.util.InstallException, IOException {
        userInputRegistry = new InputValueHashMap(ip);
        TempDir.deleteMarkedDirs();

        //for checksum
        String skipMd5 = (String) ip.getVariable("skipmd5");
        // The skipmd5 variable can only turn the checksum requirement off, and it does so only
        // when the trimmed value equals "true" in any case.
        if (skipMd5 != null && skipMd5.trim().equalsIgnoreCase("true")) {
            logger.debug("set skipmd5 to true");
            IWPackage.setMandateMd5ChecksumFile(false);
        }
        //for diskspace check
        String skipDiskSpaceCheck = (String) ip.getVariable("skipdiskspacecheck");
        // The disk-space switch is passed on as a system property. It is trimmed when present,
        // defaults to "false" when absent and is not otherwise checked.
        System.setProperty("IW_SKIP_DISK_SPACE_CHECK", null != skipDiskSpaceCheck ? skipDiskSpaceCheck.trim() : "false");

        // The temp directory must be set before initialize. The hasRebootedComponents,
        // hasUninstallingComponents and skipToConfigure checks below read what initialize found.
        InitialPhase initial =  new InitialPhase();
		initial.setInstallerTempDir(installerTempDir);
        initial.initialize();

        // this will be used to locate the bundled java location
        System.setProperty("IW_JAVA_HOME", ip.substitute("$lax.nl.env.JAVA_HOME$") );

        // An explicit $IWOVREGISTRY_STRATEGY$ value takes precedence, and the inventory is
        // consulted only when the variable is unset. The variable is written back only when a
        // status was obtained.
        String regStrategy = (String) ip.getVariable(IWOVREGISTRY_STRATEGY_VARIABLE_NAME);
        MyComponents.RegistryStrategy.Enum registryStatus = null;
        if (null == regStrategy) {
            InventoryUtil util=new InventoryUtil();
            registryStatus = util.getRegistryStrategyStatus();
        }else{
            registryStatus =  MyComponents.RegistryStrategy.Enum.forString(regStrategy);
        }
        if(registryStatus!=null){
            ip.setVariable(IWOVREGISTRY_STRATEGY_VARIABLE_NAME,registryStatus);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("Registry strategy: " + registryStatus);
        }

        // Becomes true when resuming a reboot, an uninstall or a configure. It stops the local IR
        // client check below from overwriting the stored strategy with DETECT_EXISTING.
        boolean useStoredIRStrategy = false;

        // this block is for RnP. if the installer is in the middle of
        // a payload dump for the components that require a reboot,
        // then all of the install prompts need to be skipped.
        if (initial.hasRebootedComponents()) {
            // Rebooted components are checked first. Resuming their payload dump skips all
            // questions and jumps to configuration as an INSTALL.
            ip.setVariable("$SKIP_QUESTIONS$", "TRUE");
            ip.setVariable("$SKIP_TO_CONFIGURE$", "TRUE");	// set the skip flag
            ip.setVariable(INSTALL_TYPE_VARIABLE_NAME, InstallerOperation.INSTALL);
            useStoredIRStrategy=true;
            logger.info("skip question is true");
        } else if (initial.hasUninstallingComponents()) {
            // Components in the middle of an uninstall skip the questions and jump to the
            // uninstall step.
            ip.setVariable("$SKIP_QUESTIONS$", "TRUE");
            ip.setVariable(INSTALL_TYPE_VARIABLE_NAME, InstallerOperation.UNINSTALL);
            ip.setVariable("$SKIP_TO_UNINSTALL$", "TRUE");
            useStoredIRStrategy=true;
            if(logger.isDebugEnabled()){
                logger.debug("Set SKIP_QUESTIONS to TRUE");
                logger.debug("Set INSTALLTYPE to UNINSTALL");
                logger.debug("Set SKIP_TO_UNINSTALL to TRUE");
            }
        }

        // check to see if the installer is finishing an existing installation
        // in the "configure" stage
        if ( ip.substitute("$SKIP_TO_CONFIGURE$").equals("TRUE") || initial.skipToConfigure() ) {
            // Reached when the flag was already TRUE, including from the reboot branch above, or
            // when InitialPhase reports a pending configure. The else branch writes FALSE, so
            // later phases comparing against TRUE always see a defined value.
            ip.setVariable("$SKIP_TO_CONFIGURE$", "TRUE");	// set the skip flag
            ip.setVariable(INSTALL_TYPE_VARIABLE_NAME, InstallerOperation.INSTALL);
            useStoredIRStrategy=true;
            if(logger.isDebugEnabled()){
                logger.debug("Installer in the process of finishing existing installation");
                logger.debug("Set SKIP Flag to true");
                logger.debug("set install type to INSTALL");
            }
            // Questions are skipped only when InitialPhase.createContext returns true. Otherwise
            // the user is still prompted while resuming configuration.
            if(InitialPhase.createContext()){
                // turn on the "skip questions" flag
                ip.setVariable("$SKIP_QUESTIONS$", "TRUE");
                if(logger.isDebugEnabled()){
                    logger.debug("Set SKIP QUESTIONS Flag to true");
                }
            }
        }else{
            ip.setVariable("$SKIP_TO_CONFIGURE$", "FALSE");
        }

        //check whether melvaza registry is available

        IRFacade irf = new IwovRegistryFacade();
        // Defaults to FALSE. It becomes TRUE when no local IR client is found or when the local
        // client fails validation, so the user can enter connection details.
        ip.setVariable("$DISPLAY_IR_PANEL$","FALSE");
        if(irf.checkIRClientInstalledLocally()) {
            if(!useStoredIRStrategy){
                ip.setVariable(IWOVREGISTRY_STRATEGY_VARIABLE_NAME,MelvazaRegistryStrategy.DETECT_EXISTING);
            }
            ip.setVariable("$IR_CLIENT_FOUND$","TRUE");
            if(!irf.validate()){
                logger.warn("Failed to communicate with Melvaza Registry using locally configured connection details.");
                ip.setVariable("$DISPLAY_IR_PANEL$","TRUE");
            }
        }else {
            ip.setVariable("$IR_CLIENT_FOUND$","FALSE");
            ip.setVariable("$DISPLAY_IR_PANEL$","TRUE");
        }
    }

    /**
     * Marks the run FATAL with the exception message, which may be null. It then names a log file
     * on the console: <iwinstall>/logs/installer.log when the location is known, otherwise a fixed
     * tmp path. If looking up the location itself fails, the console names /tmp/installer.log and
     * the method returns early.
     */
    private void reportException(InstallerProxy ip, Exception e) {
        ip.setVariable("ERROR_CODE", "FATAL");
        ip.setVariable("ERROR_MESSAGE", e.getMessage());
        logger.error(e.getMessage(), e);
        String iwInstallLocation = null;
        try {
            iwInstallLocation = Iwinstall.getIwinstall();
            if(iwInstallLocation == null){
                if(SystemUtils.IS_OS_WINDOWS){
                    iwInstallLocation = "<system_drive>/tmp/installer.log";
                }else{
                    iwInstallLocation = "/tmp/installer.log";
                }
            }else{
                iwInstallLocation = iwInstallLocation + File.separator + "logs" + File.separator + "installer.log";
            }
        }catch (com.melvaza.wcm.install.util.InstallException e1) {
            logger.error(e1.getMessage(), e1);
            consoleLogger.error("Installation failed. Please see /tmp/installer.log for details.");
            try {
                throw new  com.melvaza.wcm.install.api.InstallException(e1);
            } catch (com.melvaza.wcm.install.api.InstallException e2) {
            }
            return;
        }
        consoleLogger.error("Installation failed. Please see " + iwInstallLocation + " for details.");
    }

    /**
     * Writes a banner to the console logger at the start of INSTALL, marking the end of validation
     * and the start of unpacking.
     */
    private void logToStderrLog(){
        // Because IA has finished the "validate" step and UI,  update the stderr log
        // to let the user know that we will now do the unpacking.
        consoleLogger.debug("**************************************");
        consoleLogger.debug("Validation phase: Done");
        consoleLogger.debug("Executing unpacking...");
    }

    /**
     * Makes the copied installer executable on Solaris.
     * @param srcFile extractor jar with executable
     * @return the path of the installer in the iwinstall bin dir
     * @throws com.melvaza.wcm.install.util.InstallException
     */
   private String addExecutePermissionToInstaller(File srcFile) throws com.melvaza.wcm.install.util.InstallException {
        // The bin path is built from the source file name whether or not a copy happened. Only on
        // SunOS does it run chmod 755. A nonzero exit code is logged only at debug level, and a
        // runner failure is logged without being thrown.
        String destFile = Iwinstall.getIwinstall() + File.separator + "bin" + File.separator + srcFile.getName();
        if (SystemUtils.IS_OS_SUN_OS) {
            try {
                TProcessRunner runner = new TProcessRunner();
                runner.SetCommand("/usr/bin/chmod");
                runner.AppendArg("755");
                runner.AppendArg(destFile);
                int exitCode = runner.Execute();
                if (logger.isDebugEnabled()){
                    logger.debug("chmod exit code: " + exitCode);
                    logger.debug("stdout: " + runner.GetOutput());
                    logger.debug("stderr: " + runner.GetErrorMessage());
                }
            } catch (TProcessRunnerException tpre) {
                logger.error("Unable to add execute permission for " + destFile);
                logger.error("Please add it manually before rebooting system.");
            }
        }
        return destFile;
    }

    /**
     * Does nothing when the introduction panel has no proxy or the proxy offers no GUIAccess
     * service. A failure while disabling the button is logged as a warning.
     */
    private void disableCancelButton(){
        // this disables the exit button of the IA panels.
        CustomCodePanelProxy panelProxy = IntroductionPanel.getPanelProxy();
        if(panelProxy != null){
            GUIAccess gui=(GUIAccess)panelProxy.getService(GUIAccess.class);
            try {
                if(gui != null){
                    gui.setExitButtonEnabled(false);
                }
            } catch (Exception e1) {
                logger.warn("failed to disable Cancel button");
            }
       }
    }
    /**
     * Visits each component held by the component selection manager from PreInstall and asks it
     * for its data processor. It expects PreInstall to have a manager available.
     */
    private void cleanUp() {
        ComponentSelectionManager manager = PreInstall.getComponentSelectionManager();
        Collection<PreInstallComponent> preInstallComponents = manager.getAllComponents();
        for (PreInstallComponent component : preInstallComponents) {
            component.getComponentDataProcessor();
        }
    }

    /**
     * Runs for PREINSTALL. For a TYPICAL setup it derives the strategy: Runtime or LSCS_LSDS
     * products give SKIP_INSTALLATION, otherwise DETECT_EXISTING when $IR_CLIENT_FOUND$ is TRUE,
     * else FORCE_INSTALLATION. For example, TYPICAL with another product and no client stores
     * FORCE_INSTALLATION by name.
     */
    private void preInstallPhase(InstallerProxy ip, String installDir, String parentDir) throws com.melvaza.wcm.install.util.InstallException {
        //for phase for getting the components information
        MelvazaRegistryStrategy strategy = null;
        InstallerOperation installType     = null;
        if ( ip.substitute(SETUP_TYPE_VARIABLE_NAME).equals(SetupType.TYPICAL.name())) {
            if ( ip.substitute(PRODUCT_SELECTION_VARIABLE_NAME).equals(ProductSelection.Runtime.name()) ||
                 ip.substitute(PRODUCT_SELECTION_VARIABLE_NAME).equals(RuntimeSelection.LSCS_LSDS.name())) {
                strategy = MelvazaRegistryStrategy.SKIP_INSTALLATION;
            } else {
                if (ip.substitute("$IR_CLIENT_FOUND$").equals("TRUE")) {
                    strategy = MelvazaRegistryStrategy.DETECT_EXISTING;
                } else {
                    strategy = MelvazaRegistryStrategy.FORCE_INSTALLATION;
                }
            }
            ip.setVariable(IWOVREGISTRY_STRATEGY_VARIABLE_NAME, strategy.name());
            if (logger.isDebugEnabled()) logger.debug("IR strategy for standard install: " + strategy.name());

        } else {
            //SETUP_TYPE is custom.
            String strategyName = ip.substitute(IWOVREGISTRY_STRATEGY_VARIABLE_NAME);
            // A custom setup needs a strategy already stored as an enum constant name. Empty input
            // throws InstallException, and an unknown name makes Enum.valueOf throw
            // IllegalArgumentException.
            if (strategyName == null || strategyName.equals(""))
                throw new com.melvaza.wcm.install.util.InstallException("IR strategy is not defined");
            strategy = Enum.valueOf(MelvazaRegistryStrategy.class, strategyName);
        }

        // installType stays null when $INSTALLTYPE$ is empty. Otherwise the value must match an
        // InstallerOperation constant exactly.
        String installTypeName = ip.substitute(INSTALL_TYPE_VARIABLE_NAME);
        if (installTypeName != null && !(installTypeName.equals(""))) {
            installType = Enum.valueOf(InstallerOperation.class, installTypeName);
        }
        // prepare the permchk tool
        if(SystemUtils.IS_OS_WINDOWS){
            // An installed permchk.exe under private/bin is preferred. Otherwise it is extracted
            // from Execute.zip into the temp directory, and an extraction failure is only logged,
            // which leaves the command path unset.
            File permchkUtility = new File(installDir + File.separator + "private" + File.separator + "bin", "permchk.exe");
            if (permchkUtility.exists()) {
                WindowsPermCheck.setPermchkCommandPath(permchkUtility.getPath());
            }else{
                // try to extract
                try {
                    File file=new File(installerTempDir,"\\..\\InstallerData\\Execute.zip");
                    String permchkPath = ZipUtil.extract(file.getPath(),installerTempDir,"permchk.exe");
                    WindowsPermCheck.setPermchkCommandPath(permchkPath);
                } catch (Exception e) {
                    logger.error("Error extracting permchk.exe", e);
                }
            }
        }

        IRFacade irFacade = createIRFacade(ip);

        logger.debug("PREINSTALL IR STRATEGY: " + strategy);
        ComponentSelectionManager componentSelectionManager =
         new ComponentSelectionManager(strategy, installType, irFacade, installDir);

        // The unique ID list from the IA variable is handed to PreInstall, which may revise it.
        // The custom branch below reads it back.
        String idList = ip.substitute(COMPONENT_UNIQUE_IDLIST_VARIABLE_NAME);
        PreInstall preInstall = new PreInstall();
        preInstall.setPackageDir(parentDir);

        preInstall.setComponentSelectionManager(componentSelectionManager);
        preInstall.setIDList(idList);
        preInstall.setInstallType(installType);

        // if the user passed a -skiptoconfigure, the payload is already dumped
        if (getIAVariableValue("$SKIP_TO_CONFIGURE$").equalsIgnoreCase("TRUE")) {
            // When both flags are TRUE, skip-to-configure wins, and the uninstall flag is not
            // passed on.
            preInstall.setPayloadDumped(true);
        } else if (getIAVariableValue("$SKIP_TO_UNINSTALL$").equalsIgnoreCase("TRUE")) {
            preInstall.setSkipToUninstall(true);
        }

        // Warnings are cleared before the pre-install task, so the Warning.found check below
        // reflects only this run.
        Warning.reset();

        preInstall.runPreInstallTask();

        // when skipping to configure, record the selections in a property file
        if (getIAVariableValue("$SKIP_TO_CONFIGURE$").equalsIgnoreCase("TRUE")) {
            // The property map always holds the setup type. TYPICAL adds the product selection,
            // plus the runtime selection when it is non-empty. A custom setup first writes
            // PreInstall's ID list back to IA and records that. The file is written only when
            // MakePropertyFileAction.isInternal() returns true.
            HashMap<String, String> values = new HashMap<String, String>(10);
            if(ip.substitute(SETUP_TYPE_VARIABLE_NAME).equals(SetupType.TYPICAL.name())){
                values.put(PRODUCT_SELECTION_KEY_NAME, ip.substitute(PRODUCT_SELECTION_VARIABLE_NAME));
                if (!"".equals(ip.substitute(RUNTIME_SELECTION_VARIABLE_NAME))) {
                    values.put(RUNTIME_SELECTION_KEY_NAME, ip.substitute(RUNTIME_SELECTION_VARIABLE_NAME));
                }
            }else{
                ip.setVariable(COMPONENT_UNIQUE_IDLIST_VARIABLE_NAME, preInstall.getIDList());
                values.put(COMPONENT_UNIQUE_IDLIST_KEY_NAME, ip.substitute(COMPONENT_UNIQUE_IDLIST_VARIABLE_NAME));
            }
            values.put(SETUP_TYPE_KEY_NAME, ip.substitute(SETUP_TYPE_VARIABLE_NAME));
            InstallerCallback callback = new InstallerCallback(ip);
            if(MakePropertyFileAction.isInternal()){
                MakePropertyFileAction mpfa = new MakePropertyFileAction(callback);
                mpfa.makeProperty(values);
            }
        }


        // A service pack or patch version sets ISPATCH and PATCHVERSION. An empty version and a
        // regular release leave both variables untouched.
        String packageVersion = componentSelectionManager.getIWPackageVersion();
        logger.debug("package version: " + packageVersion);
        if (StringUtils.isNotEmpty(packageVersion)) {
            VersionString version = new VersionString(packageVersion);
            if (version.isServicePack() || version.isPatch()) {
                logger.debug("is a service pack or patch package");
                setIAVariableValue("ISPATCH", "TRUE");
                setIAVariableValue("PATCHVERSION", version.toString());
            } else {
                logger.debug("is a regular package");
            }
        }

        if (Warning.found()) {
            List<String> warningList = Warning.getWarnings();
            StringBuffer warningBuffer = new StringBuffer();
            // Each warning is followed by the two characters backslash and n. For example,
            // warnings a and b give the text a\nb\n with literal backslashes, which is stored as
            // ERROR_MESSAGE under ERROR_CODE WARN.
            for (int i=0; i<warningList.size(); i++) {
                warningBuffer.append(warningList.get(i));
                warningBuffer.append("\\n");
            }
            ip.setVariable("ERROR_CODE", "WARN");
            ip.setVariable("ERROR_MESSAGE", warningBuffer.toString());
        } else {
            ip.setVariable("ERROR_CODE", "SUCCESS");
            ip.setVariable("ERROR_MESSAGE", "SUCCESS");
        }
    }

    /**
     * Builds a facade for an explicit location only when both $IRHOST$ and $IRPORT$ are non-empty.
     * Otherwise it falls back to the default constructor. The port goes through Integer.parseInt,
     * so a non-numeric value throws NumberFormatException. The SSL flag is true only for "true" in
     * any case, so IRHOST=h, IRPORT=8443, IRSSL=TRUE gives location h:8443 with SSL.
     */
    public static IRFacade createIRFacade(VariableAccess ip) {
        String hostName = ip.substitute("$IRHOST$");
        String portNumber = ip.substitute("$IRPORT$");
        String isSSLString = ip.substitute("$IRSSL$");
        MelvazaRegistryLocation irLocation = null;
        if (hostName != null && hostName.length() > 0
         && portNumber != null && portNumber.length() > 0) {
            irLocation = new MelvazaRegistryLocation(hostName, Integer.parseInt(portNumber), new Boolean(isSSLString));
        }
        IRFacade irFacade = null;
        if (irLocation != null) {
            irFacade = new IwovRegistryFacade(irLocation);
        } else {
            irFacade = new IwovRegistryFacade();
        }
        return irFacade;
    }

    /**
     * The IA uninstall callback does nothing here. Uninstall work is done by the UNINSTALL phase
     * of install.
     */
    public void uninstall(UninstallerProxy uninstallerProxy) throws InstallException {
    }

    /**
     * Runs at the start of every phase. It stores the proxy for the static helpers and resets
     * ERROR_CODE to NOERROR with an empty message, so one phase's result does not carry into the
     * next.
     */
    private void initialize(InstallerProxy ip) {
        ipProxy = ip;

        ip.setVariable("ERROR_CODE", "NOERROR");
        ip.setVariable("ERROR_MESSAGE", null);
        installerTempDir = ip.substitute("$prop.user.dir$").trim();
    }

    public String getInstallStatusMessage() {
        return "Install";
    }

    public String getUninstallStatusMessage() {
        return "Uninstall";
    }

    /**
     * A fixed estimate is returned whatever the phase or proxy.
     */
    public long getEstimatedTimeToInstall(InstallerProxy ip) {
        return 100L;
    }


    /**
     * Takes the full $NAME$ reference, unlike the setter, which adds the dollar signs itself. For
     * example, setIAVariableValue("ISPATCH","TRUE") writes $ISPATCH$, which reads back with
     * getIAVariableValue("$ISPATCH$").
     */
    public static String getIAVariableValue(String variableName) {
        if (ipProxy != null) {
            return ipProxy.substitute(variableName);
        }
        return "";
    }

    public static void setIAVariableValue(String variable, String value) {
        // Silently ignores the call when no install call has stored a proxy yet, or when the name
        // is null or empty.
        if (null != ipProxy) {
            if (variable != null && variable.length() > 0) {
	    	    ipProxy.setVariable("$" + variable + "$", value);
            }
        }
    }

    public static String getInstallLocale()	{
        return getIAVariableValue(LOCALE_VARIABLE);
    }

    public static void setCurrentPanel(XmlObject panel) {
        currentPanel = panel;
    }

    public static XmlObject getCurrentPanel() {
        return currentPanel;
    }

    public static void setMetadata(Component metaData) {
        currentPanel = metaData;
    }

    /**
     * Keeps the caller's map by reference, so later changes the caller makes are visible to
     * readers of the registry.
     */
    public static void setMetaDataRegistry(HashMap<String, Component> registry) {
        metaDataRegistry = registry;
    }

    public static HashMap<String, Component> getMetadataRegistry() {
        return metaDataRegistry;
    }

    /**
     * Returns null until INITIALPHASE has built the registry from the proxy.
     */
    public static HashMap<String, String> getUserInputRegistry() {
        return userInputRegistry;
    }

    /**
     * Sets $IRVALID$ to TRUE only when host and port are both given and the facade built from them
     * validates. Missing details or a failed validation give FALSE.
     */
    public void verifyIwovRegistry(InstallerProxy ip) throws com.melvaza.wcm.install.util.InstallException {
        String hostName = ip.substitute("$IRHOST$");
        String portNumber = ip.substitute("$IRPORT$");

        if (hostName != null && hostName.length() > 0
         && portNumber != null && portNumber.length() > 0) {
            IRFacade irFacade = createIRFacade(ip);
            if (irFacade.validate()) {
                ip.setVariable("$IRVALID$", "TRUE");
                logger.info("$IWOVREGISTRY_STRATEGY$ is " + ip.substitute("$IWOVREGISTRY_STRATEGY$"));
                if (logger.isDebugEnabled()) {
                    logger.debug("Melvaza Registry has been verified at location: " + hostName + ":" + portNumber);
                }
            } else {
                ip.setVariable("$IRVALID$", "FALSE");
                if (logger.isDebugEnabled()) {
                    logger.debug("Melvaza Registry has not found at location: " + hostName + ":" + portNumber);
                }
            }
        } else {
            ip.setVariable("$IRVALID$", "FALSE");
        }
    }

    // adds the list of services which couldn't stop and the component name which owns those services
    public static void addPreUpgradeStopServiceFailures(String componentName, ArrayList<String> services) {
        // The map is created on first use. Repeated calls for one component append, keeping
        // duplicates: adding [a] and then [a, b] gives [a, a, b].
        if (preUpgradeStopServiceFailures == null)
            preUpgradeStopServiceFailures = new HashMap<String, ArrayList<String>>();
        ArrayList<String> list;
        if (preUpgradeStopServiceFailures.containsKey(componentName))
            list = preUpgradeStopServiceFailures.get(componentName);
        else
            list = new ArrayList<String>();
        list.addAll(services);
        preUpgradeStopServiceFailures.put(componentName,list);
    }

    // returns the services which couldn't stop, keyed by component name
    public static HashMap<String, ArrayList<String>> getPreUpgradeStopServiceFailures() {
        // Returns the live map itself, not a copy, or null when no failure was ever added.
        return preUpgradeStopServiceFailures;
    }

    /**
     * Add a non-fatal error that occurred during the install
     *
     * @param error the error to be added
     */
    public static void addNonFatalError(String error) {
        // A null error is dropped without being recorded.
        if (error == null) return;
        synchronized (nonFatalErrorsSync) {
            nonFatalErrors.add(error);
        }
    }

    /**
     * Add a warning to report at the end of the install
     *
     * @param warning the warning to be added
     */
    public static void addWarning(String warning) {
        // A null warning is dropped without being recorded.
        if (warning == null) return;
        synchronized (warningsSync) {
            warnings.add(warning);
        }
    }

    /**
     * Get all of the non-fatal errors recorded thus far
     *
     * @return a copy of the current list of non-fatal errors
     */
    public static ArrayList<String> getNonFatalErrors() {
        synchronized (nonFatalErrorsSync) {
            return new ArrayList<String>(nonFatalErrors);
        }
    }

    /**
     * Get all of the warnings recorded thus far
     *
     * @return a copy of the current list of warnings
     */
    public static ArrayList<String> getWarnings() {
        synchronized (warningsSync) {
            return new ArrayList<String>(warnings);
        }
    }

    /**
     * Resets the non-fatal errors and warnings lists
     */
    public static void resetWarningsAndNonFatalErrors() {
        // Takes both locks in a fixed order, the non-fatal errors lock first. It is the only
        // method here that holds both at once.
        synchronized (nonFatalErrorsSync) {
            synchronized (warningsSync) {
                nonFatalErrors.clear();
                warnings.clear();
            }
        }
    }
}
