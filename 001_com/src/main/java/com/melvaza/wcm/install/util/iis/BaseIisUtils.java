package com.melvaza.wcm.install.util.iis;

import com.melvaza.serverutils100.TProcessRunner;
import com.melvaza.serverutils100.TProcessRunnerException;
import com.melvaza.sharedutils100.registry.TRegKey;
import com.melvaza.sharedutils100.registry.TRegKeyUtils;
import com.melvaza.sharedutils100.registry.TRegistryException;

import java.io.File;
import java.util.HashSet;
import java.util.List;

import org.apache.log4j.Logger;

public abstract class BaseIisUtils {

	protected static final Logger LOGGER = Logger.getLogger(BaseIisUtils.class);
	
	// READING ONLY REG KEYS
    public static final String REG_PATH_IIS = "HKEY_LOCAL_MACHINE\\SOFTWARE\\Microsoft\\InetStp";
    public static final String REG_VALUE_IIS_WEB_ROOT = "PathWWWRoot";
    public static final String REG_VALUE_IIS_VERSION_STRING = "VersionString";  
    public static final String REG_VALUE_IIS_MAJOR_VERSION = "MajorVersion";  
    public static final String REG_VALUE_IIS_MINOR_VERSION = "MinorVersion";  
    
	/**
     * Checks if IIS is installed on the system.
     * @return true if the IIS Version String can be read from the registry
     */
    public boolean isIisInstalled() {
    	// Registry errors are logged and yield null, so a failed read reports IIS as not
    	// installed.
    	return getIisVersionString() != null;
    }

    /**
     * getIisHome() Does:
     * 1/ Retrieves IIS Web Root from Windows Registry
     * 2/ Returns the parent directory of the Web Root
     * 
     * @return the IIS directory, or null if it cannot be determined
     */
    public String getIisHome() {
        String iisDir = null;

        try {
            TRegKey regKey = TRegKeyUtils.getKey(REG_PATH_IIS);
            // get IIS Web Root which ends with wwwroot
            String iisWebRoot = regKey.queryValue(REG_VALUE_IIS_WEB_ROOT);
            
            if(iisWebRoot == null) {
            	return null;
            }

            // go up one level from the web root
            iisDir = new File(iisWebRoot).getParent();
        } catch (TRegistryException tre) {
            LOGGER.warn("Unable to get IIS directory", tre);

        }

        return iisDir;
    }

    /**
     * 1/ Check if IIS is installed
     * 2/ If IIS installed then read the IIS Version String and parse the number after its first 8 characters to a float
     * 3/ Else, return -1 if IIS not installed
     * 
     * @return the IIS version, or -1
     */
    public float getIisVersion() {
        float version = -1;

        try {
            if (isIisInstalled()) {
                TRegKey regKey = TRegKeyUtils.getKey(REG_PATH_IIS);
                // the version number starts after the first 8 characters of the Version String
                String iisVersion = regKey.queryValue(REG_VALUE_IIS_VERSION_STRING);

                if (null != iisVersion) {
                    // Keeps everything from index 8 on, so a value whose first eight characters
                    // precede "7.5" gives 7.5f. A value shorter than 8 characters throws
                    // StringIndexOutOfBoundsException, and a non-numeric remainder throws
                    // NumberFormatException; only TRegistryException is caught here.
                    iisVersion = iisVersion.substring(8);
                    version = Float.parseFloat(iisVersion);
                }
            }
        } catch (TRegistryException tre) {
            LOGGER.warn("Unable to get IIS Version", tre);
        }
        return version;
    }

    /**
     * getIisVersionString() Does:
     * 1/ Retrieves IIS Version String from Windows Registry
     * 
     * @return the full version string, or null if it cannot be read
     */
    public String getIisVersionString() {
        String iisVersion = null;

        try { 
            TRegKey regKey = TRegKeyUtils.getKey(REG_PATH_IIS);
            // read the IIS Version String value
            iisVersion = regKey.queryValue(REG_VALUE_IIS_VERSION_STRING);
        } catch (TRegistryException tre) {
            LOGGER.warn("Unable to get IIS Version String", tre);
        }
        return iisVersion;
    }

    /**
     * Run a command that can change the state of IIS.
     *
     * Runs command (cmd + params). 
     * Returns the result of the Command Execution, or null if cmd is null.
     * The exit code is -1 when TProcessRunnerException Exception is caught.
     * 
     * 
     * @param cmd
     * @param parameters
    */
    protected ExecutionResult runCmd(String cmd, String... parameters)
    {
    	return runCmd(cmd, null, parameters);
    }

    /**
     * Run a command that can change the state of IIS.
     *
     * Runs command (cmd + params). 
     * Returns the result of the Command Execution, or null if cmd is null.
     * The exit code is -1 when TProcessRunnerException Exception is caught.
     * 
     * @param cmd
     * @param paramsToMask
     * @param parameters
     */
    protected ExecutionResult runCmd(String cmd, HashSet<String> paramsToMask, String... parameters)
    {
    	ExecutionResult result = null;

        // A null cmd runs nothing and returns null, so callers must check the result for null
        // before reading it.
        if (cmd != null)
        {
            TProcessRunner runner = new TProcessRunner();
            // Values in paramsToMask are handed to the runner before any argument is added; null
            // means nothing is masked.
            if (null != paramsToMask)
            {
                runner.SetValuesToBeMasked(paramsToMask);
            }
            runner.SetCommand(TProcessRunner.DoCmdOrArgEscape(cmd));
            try
            {
                for (String param : parameters)
                {
                    runner.AppendArg(TProcessRunner.DoCmdOrArgEscape(param));
                }
            }
            catch (TProcessRunnerException e)
            {
            }

            try
            {
                int exitCode = runner.Execute();
                result = new ExecutionResult(exitCode, runner.GetOutput(), runner.GetErrorMessage());

                // The guard avoids building the message when debug is off. The logged text
                // includes the raw cmd and the full output.
                if (LOGGER.isDebugEnabled())
                {
                    LOGGER.debug("Command: " + cmd + "\n" 
                            + "Exit Code: " + result.getExitCode() + "\n"
                            + "StdOut: " + result.getStdOut() + "\n" 
                            + "StdErr: " + result.getStdErr());
                }
            }
            catch (TProcessRunnerException ex)
            {
                LOGGER.error("caught TProcessRunnerException while executing process.", ex);
                // A runner failure is reported as exit code -1, with empty stdout and the
                // exception text as stderr, rather than as null.
                result = new ExecutionResult(-1,"",ex.toString());
            }
        }
        return result;
    }
    
    public abstract ExecutionResult setApplicationPoolIdentity(String appPoolName, ApplicationPoolIdentity identity) throws IisException;

    public abstract List<IisSite> getSites() throws IisException;


	/**
	 * This is a non-static inner class, so each IisSite needs an enclosing BaseIisUtils instance
	 * to be created.
	 */
	public  class IisSite
    {
        private int mId;
        private String mName;
        private String mBindings;

        public int getId() {
			return mId;
		}


		public void setId(int id) {
			this.mId = id;
		}


		public String getName() {
			return mName;
		}


		public void setName(String name) {
			this.mName = name;
		}


		public String getBindings() {
			return mBindings;
		}


		public void setBindings(String bindings) {
			this.mBindings = bindings;
		}


		public boolean isOnPort(int port)
        {
            // mBindings must be set first, or this throws NullPointerException. The port must
            // follow a colon and be followed by a colon, a space or a literal '$', because inside
            // brackets $ is not an anchor. For port 80, "*:80:" matches, "*:8080:" does not, and
            // ":80" at the very end of the string does not.
            return (mBindings.matches(".*:" + port + "[: $].*"));
        }
    }
	
    /**
     * The getters turn null output into an empty string, but toString prints the raw fields, so it
     * may show null.
     */
    protected class ExecutionResult
    {
        protected int mExitCode;
        protected String mStdOut;
        protected String mStdErr;
        
        public ExecutionResult(int code, String out, String err)
        {
            this.mExitCode = code;
            this.mStdOut = out;
            this.mStdErr = err;
        }
        
        public String getStdOut()
        {
            return mStdOut == null ? "" : mStdOut;
        }
        
        public String getStdErr()
        {
            return mStdErr == null ? "" : mStdErr;
        }
        
        public int getExitCode()
        {
            return mExitCode;
        }
        
        public String toString()
        {
            return "ExecutionResult {\n"
            + "exitCode: " + mExitCode + "\n"
            + "stdOut: " + mStdOut + "\n"
            + "stdErr: " + mStdErr + "\n"
            + "} end ExecutionResult";
        }
    }
    
    /**
     * Enum constants are JVM-wide singletons, so a username and password set on Configurable stay
     * shared by every user of that constant until changed.
     */
    public static enum ApplicationPoolIdentity {

        LocalSystem(0), LocalService(1), NetworkService(2), Configurable(3);

        protected String mUserName = null;
        protected String mPassword = null;
        private int mFlag = 1;

        private ApplicationPoolIdentity(int flag) {
            mFlag = flag;
        }

        public int getFlag() {
            return mFlag;
        }

        public void setUserName(String userName) {
            if (mFlag == 3) {
                this.mUserName = userName;
            } else {
                throw new IllegalArgumentException(
                    "Username may only be set when Identity is 'Configurable' i.e. flag == 3");
            }
        }

        public String getUserName() {
            return mUserName;
        }

        public void setPassword(String userName) {
            if (mFlag == 3) {
                this.mPassword = userName;
            } else {
                throw new IllegalArgumentException(
                    "Password may only be set when Identity is 'Configurable' i.e. flag == 3");
            }
        }

        public String getPassword() {
            return mPassword;
        }
    }
}
