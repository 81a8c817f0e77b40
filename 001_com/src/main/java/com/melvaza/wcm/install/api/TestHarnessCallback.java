/*
 * Provides an in-memory implementation of the installer Callback for tests. Setters store values
 * in fields and maps, and the matching getters return them; some getters throw until their setter
 * has run. Progress updates are recorded in order and checked to stay within 0 to 100 and never
 * fall. User inputs, global variables and registry-style values live in separate maps, while
 * warnings and non-fatal errors collect in lists created on first use. installUnixDaemon is the
 * one method with real side effects: it removes old rc links under /etc, copies an init script
 * into the platform's init directory and links it into run-level directories by running external
 * commands.
 */
package com.melvaza.wcm.install.api;

import com.melvaza.wcm.install.framework.PreInstallComponent;
import com.melvaza.wcm.install.framework.util.InventoryUtil;
import com.melvaza.wcm.install.util.InstallException;
import com.melvaza.wcm.service.iwovregistry.common.ConfigException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang3.SystemUtils;
import org.apache.log4j.Logger;

public class TestHarnessCallback implements Callback
{
	private static Logger logger = Logger.getLogger(TestHarnessCallback.class);
	
	/**
	 * Set by either setComponentInstallationDirectory overload; only the String overload rejects
	 * null or empty input.
	 */
	private File componentInstallationDirectory = null;
	private String localeString = null;
	/**
	 * Shared by getUserInputValue, setUserInputValue and addUserInputValue. HashMap permits null
	 * keys and values, so setUserInputValue can store a null, while addUserInputValue skips nulls.
	 */
	private HashMap<String,String> inputVariables = new HashMap<String,String>();
	/**
	 * A ConcurrentHashMap rejects nulls, so setVariable with a null key or value, or getVariable
	 * with a null key, throws NullPointerException.
	 */
	private Map<String, Object> mGlobalVariables = new ConcurrentHashMap<String, Object>();
	
	// init directory for Solaris
	private static final String SOLARIS_INIT_DIR = "/etc/init.d/";
	// init and run level directories for Linux, AIX and Solaris
    private static final String LINUX_INIT_DIR = "/etc/rc.d/init.d/";
    /**
     * Run-level directories that receive the start and kill links; the Linux and AIX init
     * directories are the same path.
     */
    private static final String LINUX_RC0_DIR = "/etc/rc.d/rc0.d";
    private static final String LINUX_RC2_DIR = "/etc/rc.d/rc2.d";
    private static final String LINUX_RC3_DIR = "/etc/rc.d/rc3.d";
    private static final String LINUX_RC5_DIR = "/etc/rc.d/rc5.d";
    private static final String LINUX_RC6_DIR = "/etc/rc.d/rc6.d";
    private static final String AIX_INIT_DIR = "/etc/rc.d/init.d/";
    private static final String AIX_RC2_DIR = "/etc/rc.d/rc2.d";
    private static final String AIX_RC6_DIR = "/etc/rc.d/rc6.d";
    private static final String SOLARIS_RC2_DIR = "/etc/rc2.d";
    private static final String SOLARIS_RC3_DIR = "/etc/rc3.d";
    /**
     * Chunk size in bytes for each read and write in copyFile.
     */
    private static final int BUFFER_SIZE = 4096;
    /**
     * Created in both constructors. Keys join the key path and value name with a slash, so path
     * "A\B" and value "Port" are stored under "A\B/Port".
     */
    private Map<String, Object> windowsRegistry;
	/**
	 * The array list will keep the non-fatal errors.
	 */
	private ArrayList<String> nonFatalErrors = null;
	
	/**
	 * The array list will keep the warnings.
	 */
	private ArrayList<String> warnings = null;
	
	private boolean isPatchOrServicePack = false;
	
	private static Object userInputsRegistrySync = new Object();
	
	/**
	 * With this constructor, getComponent returns null.
	 */
	public TestHarnessCallback()
	{
	    windowsRegistry=new HashMap<String, Object>();
	}
	/**
	 * Keeps the component so that getComponent can return it later.
	 */
	public TestHarnessCallback(PreInstallComponent preInstallComponent)
    {
        component = preInstallComponent;
        windowsRegistry=new HashMap<String, Object>();
    }
	//Added for test		
    public void setComponentInstallationDirectory(File dir)
	{
		this.componentInstallationDirectory = dir;
	}
	public File getComponentInstallationDirectory()
	{
		return this.componentInstallationDirectory;
	}
	/**
	 * Rejects null and the empty string with an InstallException and leaves the current directory
	 * unchanged.
	 */
	public void setComponentInstallationDirectory(String componentTopDir)
			throws InstallException
	{
		if (componentTopDir != null && componentTopDir.length() > 0)
		{
			this.componentInstallationDirectory = new File(componentTopDir);
		}
		else
		{
			throw new InstallException("Set valid component directory");
		}
	}

	// percentage should not be lower than on the last call of the method
	// the list of all values is kept for tests: (0, 53.4, 100) is accepted,
	// (0, 25, 12) is rejected because the percentage goes down
	private LinkedList<Float> configProgressPercentage = new LinkedList<Float>();

	/**
	 * Add percentage value, it works like add float, we cannot set value into
	 * some position
	 * 
	 * @param progressPanelTitle
	 * @param progressDescription
	 * @param progressStatusText
	 * @param progressPercentage
	 */
	public void setConfigProgress(final String progressPanelTitle,
			final String progressDescription, final String progressStatusText,
			final float progressPercentage)
	{
		// to make sure that percentage is within range (0,100)
		if (progressPercentage < 0f)
		{
			// Both bounds are inclusive, so 0 and 100 are accepted.
			throw new IllegalArgumentException("percentage ("
					+ progressPercentage + ") cannot be < 0");
		}
		if (progressPercentage > 100f)
		{
			throw new IllegalArgumentException("percentage ("
					+ progressPercentage + ") cannot be > 100");
		}
		// to make sure percentage is up
		if (!configProgressPercentage.isEmpty()
				&& progressPercentage < configProgressPercentage.getLast())
		{
			// Only a strictly lower value is rejected. After 53.4, another 53.4 passes but 25
			// throws, and the message prints the whole recorded list.
			throw new IllegalArgumentException(
					"percentage cannot go down from " + configProgressPercentage
							+ " to " + progressPercentage);
		}
		// Only the percentage is kept; the title, description and status text are not stored.
		configProgressPercentage.add(progressPercentage);
	}

	// The following two methods return the recorded progress values
	float getConfigProgress()
	{
		// LinkedList.getLast throws NoSuchElementException if setConfigProgress has never
		// succeeded.
		return configProgressPercentage.getLast();
	}

	Collection<Float> getConfigProgressValues()
	{
		// The view is read-only but backed by the live list, so later setConfigProgress calls show
		// through it.
		return Collections.unmodifiableCollection(configProgressPercentage);
	}
	
    public String getUserInputValue(String variable) throws InstallException
	{
		// Returns null both for an unknown variable and for one stored with a null value.
		return inputVariables.get(variable);
	}
    
    public void setUserInputValue(String variable, String value) throws InstallException
	{
		inputVariables.put(variable,value);
	}
    public void setLocale(String locale)
    {
        this.localeString = locale;
    }
    public String getLocale()
    {
        return localeString;
    }
    public String getLocalizedString(String bundlePath,String key)
    {
        // setLocale must be called first with a non-null value, since the Locale constructor
        // throws NullPointerException on null. A new Localizer is built on every call.
        Localizer localizer = new Localizer(bundlePath, new Locale(localeString));
        return localizer.getLocalizedString(key);
    }
    public String getLocalizedString(String bundlePath,String key, Object[] arguments)
    {
        Localizer localizer = new Localizer(bundlePath, new Locale(localeString));
        return localizer.getLocalizedString(key,arguments);
    }
    public File getComponentInstallationDirectory(String componentName)
            throws InstallException
    {
        File installationDirectory=null;
        // A null name, or a name absent from the inventory's component map, yields null rather
        // than an exception. A new InventoryUtil is created for each lookup.
        if (componentName != null)
        {
            InventoryUtil inventory=new InventoryUtil();
            String homeDir=inventory.getComponents().get(componentName);
            if (homeDir != null)
            {
                installationDirectory = new File(homeDir);        
            }
        }
        return installationDirectory;
    }
    
    private String componentVersion = null;
    private String versionThatThisComponentIsRevertingFrom = null;
    public void setComponentVersion(String componentVersion) {
        // Rejecting null here keeps getComponentVersion from failing later on a stored null.
        if (componentVersion == null) {
            throw new IllegalArgumentException("component version cannot be null");
        }
        this.componentVersion=componentVersion;
    }
    public VersionString getComponentVersion() throws InstallException
    {
        // Throws until setComponentVersion has run; each successful call returns a new
        // VersionString built from the stored text.
        if (this.componentVersion == null) {
            throw new IllegalStateException("setComponentVersion() hasn't been called yet");
        }
        return new VersionString(this.componentVersion);
    }
    private File javaServiceExe = null;
    
    public void setJavaServiceExe(File exe) {
        this.javaServiceExe = exe;
    }
    /**
     * Off Windows this returns null even when setJavaServiceExe has stored a file.
     */
    public File getJavaServiceExe() throws InstallException
    {
        // Only return a value when executing on Windows
        if (SystemUtils.IS_OS_WINDOWS) {
            return this.javaServiceExe;
        }
        return null;
    }
    
    public void installUnixDaemon(
            String serviceName, File initScript, int orderNumber)
        throws InstallException {
        // Uses one order number for both links, so 85 with service "svc" gives S85svc and K85svc.
        installUnixDaemon(serviceName, initScript, orderNumber, orderNumber);
    }
    
    public void installUnixDaemon(String serviceName, File initScript,
            int orderNumber, int killOrderNumber) throws InstallException {
        try {
            FileInputStream from = null;
            FileOutputStream to = null;
            File destFile = null;
            
            // Fails before touching /etc, so a missing script leaves existing links in place.
            if (!initScript.exists()) {
                throw new InstallException("Init script does not exist: "
                        + initScript.getAbsolutePath());
            }
                String destName = initScript.getName();
                
                // Collects the names of /etc entries matching rc, an optional single digit, then
                // .d, such as rc.d or rc3.d, but not rcS.d or rc10.d. The names become a
                // space-separated list of search roots for find.
                File parent = new File("/etc");
                File[] dirs = parent.listFiles();
                StringBuilder start = new StringBuilder();
                for (File dir : dirs) {
                    String name = dir.getName();
                    if (name.matches("rc\\d?\\.d")) {
                        start.append(" ");
                        start.append(name);
                    }
                }
                
                // remove existing start and stop links for the script
                int returnVal = 1;
                // Worked example: with /etc holding rc.d and rc2.d, the command is "/usr/bin/find
                // rc.d rc2.d ( -name [KS][0-9]myservice -o -name [KS][0-9][0-9]myservice ) -exec
                // /bin/rm -f {} ;", run in /etc so the relative names resolve. The patterns match
                // the link names built below, as in S5myservice or S85myservice, and no other
                // service's links.
                if (start.length() > 0) {
                    // find rc2.d rc3.d ...
                    // ( -name [KS][0-9]<service> -o -name [KS][0-9][0-9]<service> ) -exec /bin/rm -f {} ;
                    String command = "/usr/bin/find"
                            + start
                            + " ( -name [KS][0-9]"
                            + serviceName
                            + " -o -name [KS][0-9][0-9]"
                            + serviceName
                            + " )"
                            + " -exec /bin/rm -f {} ;";
                    // Runtime.exec splits the command on whitespace and starts find without a
                    // shell, so the brackets, parentheses and semicolon reach find literally and
                    // find does its own name matching. serviceName must therefore contain no
                    // whitespace. Old links are removed first because ln fails when the link name
                    // already exists, so a reinstall would otherwise stop here.
                    returnVal = executeCommand(command, new File("/etc"));
                }
                
                // When /etc holds no matching rc directory, no command runs and the initial value
                // of 1 makes this throw.
                if (returnVal != 0) {
                    throw new InstallException(
                            "Failed to remove existing links for " + destName);
                }
                
            // Solaris, Linux and AIX are the only platforms handled; on any other system the
            // removal above still runs, but no script is copied and no link is made.
            if (SystemUtils.IS_OS_SUN_OS|| SystemUtils.IS_OS_SOLARIS) {
                destFile = new File(SOLARIS_INIT_DIR, initScript.getName());
                from = new FileInputStream(initScript);
                to = new FileOutputStream(destFile);
                copyFile(from, to);
                // The false argument makes the copied script executable for all users, not only
                // the owner.
                destFile.setExecutable(true, false);
                // With order 85 and service "svc", the start link is S85svc and the kill link is
                // K85svc.
                String slinkName="S" + orderNumber + serviceName;
                String klinkName="K" + killOrderNumber + serviceName;
                File rc3Dir = new File(SOLARIS_RC3_DIR);
                File rc2Dir = new File(SOLARIS_RC2_DIR);
                // ln has no -s, so these are hard links to the copied script. The relative link
                // name lands in whichever directory executeCommand runs in.
                String command1="ln " + destFile.getAbsolutePath()+" " + slinkName;
                String command2="ln " + destFile.getAbsolutePath()+" " + klinkName;
                // On Solaris the start link goes into rc3.d and the kill link into rc2.d; the
                // first failed ln throws and skips the rest.
                int returnVal1 = executeCommand(command1,rc3Dir);
                if (returnVal1!= 0) {
                    throw new InstallException("Fail to create link "+ slinkName +" for "+destFile.getAbsolutePath()+
                                               " in "+ rc3Dir.getAbsolutePath());
                }
                int returnVal2 = executeCommand(command2,rc2Dir);
                if (returnVal2!= 0) {
                    throw new InstallException("Fail to create link "+ klinkName+" for "+destFile.getAbsolutePath()+
                                               " in "+ rc2Dir.getAbsolutePath());
                }
            } else if (SystemUtils.IS_OS_LINUX) {
                // Linux uses five run-level directories: start links in rc3.d and rc5.d, kill
                // links in rc2.d, rc0.d and rc6.d.
                destFile = new File(LINUX_INIT_DIR, initScript.getName());
                from = new FileInputStream(initScript);
                to = new FileOutputStream(destFile);
                copyFile(from, to);
                destFile.setExecutable(true, false);
                String slinkName="S" + orderNumber + serviceName;
                String klinkName="K" + killOrderNumber + serviceName;
                File rc3Dir = new File(LINUX_RC3_DIR);
                File rc5Dir = new File(LINUX_RC5_DIR); 
                File rc2Dir = new File(LINUX_RC2_DIR); 
                File rc0Dir = new File(LINUX_RC0_DIR); 
                File rc6Dir = new File(LINUX_RC6_DIR);
                String command1="ln " + destFile.getAbsolutePath()+" " + slinkName;
                String command2="ln " + destFile.getAbsolutePath()+" " + klinkName;
                int returnVal1 = executeCommand(command1,rc3Dir);
                if (returnVal1!= 0) {
                    throw new InstallException("Fail to create link "+ slinkName+" for "+destFile.getAbsolutePath()+
                                               " in "+ rc3Dir.getAbsolutePath());
                }
                // Reuses the start-link command, now run in rc5.d, so the same S name appears in
                // both rc3.d and rc5.d.
                int returnVal2 = executeCommand(command1,rc5Dir);
                if (returnVal2!= 0) {
                    throw new InstallException("Fail to create link "+ slinkName+" for "+destFile.getAbsolutePath()+
                                               " in "+ rc5Dir.getAbsolutePath());
                }
                // From here on the kill-link command runs in rc2.d, rc0.d and rc6.d in turn; any
                // non-zero exit throws before the remaining links are made.
                int returnVal3= executeCommand(command2,rc2Dir);
                if (returnVal3!= 0) {
                    throw new InstallException("Fail to create link "+ klinkName+" for "+destFile.getAbsolutePath()+
                                               " in "+ rc2Dir.getAbsolutePath());
                }
                int returnVal4 = executeCommand(command2,rc0Dir);
                if (returnVal4!= 0) {
                    throw new InstallException("Fail to create link "+ klinkName+" for "+destFile.getAbsolutePath()+
                                               " in "+ rc0Dir.getAbsolutePath());
                }
                int returnVal5 = executeCommand(command2,rc6Dir);
                if (returnVal5!= 0) {
                    throw new InstallException("Fail to create link "+ klinkName+" for "+destFile.getAbsolutePath()+
                                               " in "+ rc6Dir.getAbsolutePath());
                }
            } else if (SystemUtils.IS_OS_AIX) {
                // On AIX the start link goes into rc2.d and the kill link into rc6.d.
                destFile = new File(AIX_INIT_DIR, initScript.getName());
                from = new FileInputStream(initScript);
                to = new FileOutputStream(destFile);
                copyFile(from, to);
                destFile.setExecutable(true, false);
                String slinkName="S" + orderNumber + serviceName;
                String klinkName="K" + killOrderNumber + serviceName;
                File rc2Dir = new File(AIX_RC2_DIR); 
                File rc6Dir = new File(AIX_RC6_DIR);
                String command1="ln " + destFile.getAbsolutePath()+" " + slinkName;
                String command2="ln " + destFile.getAbsolutePath()+" " + klinkName;
                int returnVal1 = executeCommand(command1,rc2Dir);
                if (returnVal1!= 0) {
                    throw new InstallException("Fail to create link "+ slinkName+" for "+destFile.getAbsolutePath()+
                                               " in "+ rc2Dir.getAbsolutePath());
                }
                int returnVal2 = executeCommand(command2,rc6Dir);
                if (returnVal2!= 0) {
                    throw new InstallException("Fail to create link "+ klinkName+" for "+destFile.getAbsolutePath()+
                                               " in "+ rc6Dir.getAbsolutePath());
                }
            }
            
        } catch (IOException e) {
            // Failures from copying the script or starting a process surface as InstallException,
            // so callers handle one exception type.
            throw new InstallException(e);
        }
    }
    
    
    
    private int executeCommand(String command, File workingDir)
            throws IOException
    {
        // A null environment makes the child inherit this process's environment; the working
        // directory is what lets relative names in the command resolve.
        Process p = Runtime.getRuntime().exec(command, null, workingDir);
        // Stays -1 when waitFor is interrupted, and callers treat any non-zero value as failure.
        int returnVal = -1;
        try
        {
            returnVal = p.waitFor();
        }
        catch (InterruptedException e)
        {
            // Interrupted
        }
        finally
        {
            // The three process streams are closed in every case, including after an interruption.
            p.getOutputStream().close();
            p.getInputStream().close();
            p.getErrorStream().close();
        }

        return returnVal;
    }
    
    /**
     * Copies until read returns -1, then closes both streams.
     */
    private void copyFile(FileInputStream from, FileOutputStream to) throws IOException
    {
        // Each pass writes only the bytesRead bytes just read, so a short final read copies no
        // stale buffer data.
        byte[] buffer = new byte[BUFFER_SIZE];
        int bytesRead;
        try
        {
            while ((bytesRead = from.read(buffer)) != -1)
            {
                to.write(buffer, 0, bytesRead);
            }
        }
        finally
        {
            // The nested finally closes the output stream even if closing the input stream throws.
            try
            {
                from.close();
            }
            finally
            {
                to.close();
            }
        }
    }
    
    
	public String registerComponentWithIR(String componentName, String version,
			String installationDir, String hostName, String buildNumber, String description)
			throws ConfigException
	{
		return null;
	}
	
	public String registerComponentWithIR(String componentName, String version,
	        String installationDir, String hostName, String buildNumber, String description, String port, String sslPort)
		throws ConfigException
	{
		return null;
	}
	
	public boolean deRegisterComponentWithIR(String componentName)
	{
		return false;
	}
	private ComponentOperation operation = null;
	public void setOperation(ComponentOperation op) {
	    if (op == null) {
	        throw new IllegalArgumentException("operation cannot be null");
	    }
	    this.operation = op;
	}
	public ComponentOperation getOperation() throws IllegalStateException
	{
	    if (this.operation == null) {
	        throw new IllegalStateException("setOperation() has not been called yet");
	    }
		return this.operation;
	}
	private String versionToInstall = null;
	public void setVersionToInstall(String version) {
	    if (version == null) {
	        throw new IllegalArgumentException("version cannot be null");
	    }
	    this.versionToInstall = version;
	}
	public String getVersionToInstall() throws IllegalStateException
	{
	    if (this.versionToInstall == null) {
	        throw new IllegalStateException("setVersionToInstall() hasn't been called yet");
	    }
		return this.versionToInstall;
	}
	private MelvazaRegistryLocation irLocation = null;
	public MelvazaRegistryLocation getMelvazaRegistryLocation()
	{
		return this.irLocation;
	}

	public void setMelvazaRegistryLocation(MelvazaRegistryLocation loc)
	{
		this.irLocation = loc;
	}

	public Object getWindowsRegistryKeyValue(String keyPath, String valueName)
	{
		// Looks up the same joined key that setWindowsRegistryKeyValue builds; an unset pair gives
		// null.
		return windowsRegistry.get(keyPath+"/"+valueName);
	}

	public boolean setWindowsRegistryKeyValue(String keyPath, String valueName,
			Object value)
	{
		// Stores any value, null included, and reports success on every call.
		windowsRegistry.put(keyPath+"/"+valueName, value);
		return true;
	}

	public DBConnectionInfo getDBConnectionInfoFromIR()
	{
	    // Returns null until setDBConnectionInfoFromIR has stored a value.
	    return dbInfo;
	}

	public String getOSPlatformForInstalledComponent(String componentName) throws InstallException
	{
		// Gives the same platform string whatever component name is passed.
		return "lin";
	}

	public boolean storeDBConnectionInfoIntoIR(DBConnectionInfo dbConnectionInfo)
	{
	    return true;
	}
	
	private DBConnectionInfo dbInfo = null;
	public void setDBConnectionInfoFromIR(DBConnectionInfo info) {
	    this.dbInfo = info;
	}
	
    public void addPreUpgradeStopServiceFailures(String componentName, ArrayList<String> services)
    {
    // do nothing.
    }
	/**
	 * This method will be used to add an non fatal error to the call back.
	 * @param error The error.
	 */
	public void nonFatalError(final String error)
	{
		// A null message is dropped; the list is created on the first non-null error.
		if (error == null)
		{
			return;
		}
		if (this.nonFatalErrors == null)
		{
			this.nonFatalErrors = new ArrayList<String>();
		}
		this.nonFatalErrors.add(error);
	}
    
	/**
	 * This method will be used to add a warning to the call back.
	 * @param warning The warning.
	 */
	public void warning(final String warning)
	{
		if (warning == null)
		{
			return;
		}
		// Same rule as nonFatalError: nulls are ignored and the list is created on first use.
		if (this.warnings == null)
		{
			this.warnings = new ArrayList<String>();
		}
		this.warnings.add(warning);
	}
	
	/**
	 * This method will return the non fatal errors.
	 * @return ArrayList - array list of non fatal errors.
	 */
	public ArrayList<String> getNonFatalErrors()
	{
		// Null until the first non-null error or after a reset; otherwise the live list, so
		// callers' changes affect it.
		return nonFatalErrors;
	}
	
	/**
	 * This method will return the warnings.
	 * @return ArrayList - array list of warnings.
	 */
	public ArrayList<String> getWarnings()
	{
		return warnings;
	}
	
	/**
	 * This method will reset the non fatal errors and the warnings. If the setup program wants to reset the values it uses
	 * this method.
	 */
	public void resetWarningsAndNonFatalErrors()
	{
		// Replaces the lists with null rather than clearing them, so lists handed out earlier keep
		// their contents and the getters return null again.
		this.nonFatalErrors = null;
		this.warnings = null;
	}
	public void addUserInputValue(String key, String value)
    {
	    // Unlike setUserInputValue, silently ignores a null key or value.
	    if (key==null || value==null) return;
        this.inputVariables.put(key, value);
    }
    public boolean storeGenericInfoInIR(String componentName, Map genericInfo){
    	return false;
    }
	public void setVariable(String key, Object value) {
		// Values persist for the life of this object and are shared by every caller that holds it.
		mGlobalVariables.put(key, value);	
	}

	public Object getVariable(String key) {
		return mGlobalVariables.get(key);
	}
	
    public void backupFile(File fileToBeBackedUp) throws InstallException
    {
        
    }
    public void setIsPatchOrServicePack(boolean isPatchOrServicePack) { this.isPatchOrServicePack = isPatchOrServicePack; }
    public boolean isPatchOrServicePack() { return isPatchOrServicePack; }
    public void setVersionThatThisComponentIsRevertingFrom(
            String versionThatThisComponentIsRevertingFrom) {
        this.versionThatThisComponentIsRevertingFrom = versionThatThisComponentIsRevertingFrom;
    }
    public VersionString getVersionThatThisCompoentIsRevertingFrom() {
        // Throws IllegalArgumentException until setVersionThatThisComponentIsRevertingFrom has
        // stored a value; otherwise it builds a new VersionString on each call.
        if (versionThatThisComponentIsRevertingFrom == null) {
            throw new IllegalArgumentException("setComponentRollsbackFromVersion() is not called yet");
        }
        return new VersionString(versionThatThisComponentIsRevertingFrom);
    }
    private PreInstallComponent component = null;
    /**
     * Set only by the constructor that takes a component.
     */
    public PreInstallComponent getComponent()
    {
        return component;
    }
}
