/*
 * Decides whether the current Windows user holds a fixed list of privileges by running an external
 * permchk program and searching its output for each privilege name. The program path is kept in a
 * static field shared by all callers and must be set through setPermchkCommandPath before
 * isPrivilegedUser is called.
 */
package com.melvaza.wcm.install.framework.util;

import com.melvaza.serverutils100.TProcessRunner;
import com.melvaza.serverutils100.TProcessRunnerException;

import org.apache.log4j.Logger;

/** 
 * Executes permchk on windows to check whether the current user holds the required privileges
 * 
 *
 */
public final class WindowsPermCheck {
    private WindowsPermCheck() {    }
    private static Logger logger = Logger.getLogger(WindowsPermCheck.class);
    private static String permchkCommandPath = null;

    public static void setPermchkCommandPath(String permchkCommandPath)
    {
        WindowsPermCheck.permchkCommandPath = permchkCommandPath;
    }
    public static String getPermchkCommandPath()
    {
        return WindowsPermCheck.permchkCommandPath;
    }

    /**
     * Returns false when the path is unset, permchk exits non-zero, the runner throws, or any of
     * the 16 names is missing; otherwise true.
     */
    public static boolean isPrivilegedUser() {
        boolean ret = true;
        try
        {
            if (logger.isDebugEnabled())
                logger.debug("permchk utility: " + getPermchkCommandPath());
            if(getPermchkCommandPath() == null )
            {
                logger.error("Unable to determine user privileges due to unknown permchk location");
                return false;
            }
            String []privToCheck = {
            "SeChangeNotifyPrivilege",
            "SeSecurityPrivilege",
            "SeBackupPrivilege",
            "SeRestorePrivilege",
            "SeSystemtimePrivilege",
            "SeShutdownPrivilege",
            "SeRemoteShutdownPrivilege",
            "SeTakeOwnershipPrivilege",
            "SeDebugPrivilege",
            "SeSystemEnvironmentPrivilege",
            "SeSystemProfilePrivilege",
            "SeProfileSingleProcessPrivilege",
            "SeIncreaseBasePriorityPrivilege",
            "SeLoadDriverPrivilege",
            "SeCreatePagefilePrivilege",
            "SeIncreaseQuotaPrivilege"
            };
            TProcessRunner runner = new TProcessRunner();
            runner.SetCommand(getPermchkCommandPath());
            int exitVal = runner.Execute();
            if(exitVal == 0)
            {
                String privilegesInUserToken = runner.GetOutput();
                for(int i=0; i < privToCheck.length; i++){
                     // This is a plain substring match on the whole output; the loop stops at the
                     // first missing name, so only that one is logged.
                     if(!privilegesInUserToken.contains(privToCheck[i]))
                     {
                         logger.error("The user does not have " + privToCheck[i] + " privilege");
                         ret = false;
                         break;
                     }
                }
            }
            else
            {
                logger.error("Unable to determine user privileges");
                ret = false;
            }

            // Runs after the check whatever its result, so output from a failed permchk run is
            // logged too.
            if (logger.isDebugEnabled())
            {  
                logger.debug("ExitVal: " + exitVal);
                logger.debug("permchk Output: " + runner.GetOutput());
                logger.debug("Error from permchk command : " + runner.GetErrorMessage());
            }

        } catch (TProcessRunnerException tpre) {
            logger.error("Unable to execute permchk command: ", tpre);
            ret = false;
        } 
        return ret;
    }
}
