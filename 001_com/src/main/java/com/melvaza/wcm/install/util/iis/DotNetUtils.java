package com.melvaza.wcm.install.util.iis;

import com.melvaza.serverutils100.TProcessRunner;
import com.melvaza.serverutils100.TProcessRunnerException;
import com.melvaza.sharedutils100.registry.TRegKey;
import com.melvaza.sharedutils100.registry.TRegKeyUtils;
import com.melvaza.sharedutils100.registry.TRegistryException;

import org.apache.commons.lang3.StringUtils;
import org.apache.log4j.Logger;

public final class DotNetUtils {

	protected static final Logger LOGGER = Logger.getLogger(DotNetUtils.class);
	
	/**
	 * Ends with a backslash so a version key can be appended directly, e.g. ...\NDP\v3.5.
	 */
	protected static final String DOT_NET_REG_KEY="HKEY_LOCAL_MACHINE\\SOFTWARE\\Microsoft\\NET Framework Setup\\NDP\\";
	
    public final static String DOT_NET_V2_KEY = "v2.0.50727";
    public final static String DOT_NET_V3_5_KEY = "v3.5";
    
    public static final String ENV_SYSTEM_ROOT = "SystemRoot";

    protected DotNetUtils(){}

    /**
     * Checks if a particular version of .NET framework is installed on the local system by looking for it under the registry hierarchy:
     * 
     * 		HKEY_LOCAL_MACHINE\SOFTWARE\Microsoft\NET Framework Setup\NDP\
     * 
     * @param versionKey the version key to use e.g. DOT_NET_V3_5_KEY
     * @return whether or not the framework is installed, based on looking for the "Version" property
     */
    public static boolean isDotNetVersionInstalled(final String versionKey) {
    	
    	boolean installed = false;
    	
        try {
        	
			TRegKey regKey = TRegKeyUtils.getKey(DOT_NET_REG_KEY + versionKey);
			// Only the presence of the Version value counts, not its content; a missing value or a
			// registry error gives false.
			final String version = regKey.queryValue("Version");
			
			if(null != version) {
				installed = true;
			}
		} catch (TRegistryException tre) {
			 LOGGER.warn("Unable to get .NET version", tre);
		}

        return installed;
    }

    /*
     * Runs the .NET 2.0 aspnet_regiis.exe with the -ga option
     * for the given username.
     */
    public static int registerUserForAspNet(final String username) {
    	
        TProcessRunner runner = new TProcessRunner();

        // An unset or empty SystemRoot becomes "", leaving a path that begins with a backslash.
        final StringBuilder cmd = new StringBuilder(StringUtils.defaultIfEmpty(System.getenv(ENV_SYSTEM_ROOT), ""));
        
        // System Root: C:\Windows\Microsoft.NET\Framework\v2.0.50727\aspnet_regiis.exe
        cmd.append("\\Microsoft.NET\\Framework\\").append(DOT_NET_V2_KEY).append("\\aspnet_regiis.exe");
        
        runner.SetCommand(TProcessRunner.DoCmdOrArgEscape(cmd.toString()));
        
        try {
            runner.AppendArg(TProcessRunner.DoCmdOrArgEscape("-ga"));
            runner.AppendArg(TProcessRunner.DoCmdOrArgEscape(username));
            int exitCode = runner.Execute();
            // Returns the tool's own exit code; -1 is returned only when a TProcessRunnerException
            // is caught.
            return exitCode;
        } catch (TProcessRunnerException ex) {
            LOGGER.error("caught TProcessRunnerException while executing process.", ex);
            return -1;
        }
    }

    /*
     * Event Viewer Message DLL patch.
     */
	public static int setEventLogPermissions(final String appName) {
		
        TRegKey regKey = null;
        final String key = "HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\EventLog\\Application\\" + appName;

        try {
			// If the key already exists, this returns 0 at once without writing EventMessageFile;
			// only a newly created key gets the value.
			regKey = TRegKeyUtils.getKey(key);
			return 0;
		} catch (TRegistryException tre) {
			LOGGER.debug("Event log permission key doesn't exist for: " + appName);
		}

        // now create the key
        try {
            regKey = TRegKeyUtils.createKey( key);
            // The message DLL path is fixed to the v2.0.50727 framework folder under SystemRoot.
            regKey.setValue("EventMessageFile", StringUtils.defaultIfEmpty(System.getenv(ENV_SYSTEM_ROOT), "") + "\\Microsoft.NET\\Framework\\v2.0.50727\\EventLogMessages.dll");
            return 0;
        } catch (TRegistryException tre) {
            LOGGER.error("Unable to create log permission key for: " + appName, tre);
            return -1;
        }
    }
}
