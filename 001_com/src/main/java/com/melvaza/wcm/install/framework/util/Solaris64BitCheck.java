package com.melvaza.wcm.install.framework.util;

import com.melvaza.serverutils100.TProcessRunner;
import com.melvaza.serverutils100.TProcessRunnerException;

import org.apache.commons.lang3.SystemUtils;
import org.apache.log4j.Logger;

/**
 * Runs "isainfo -b" on Solaris to find out whether the OS supports 64bit or not.
 *
 */
public final class Solaris64BitCheck {
    private static Logger logger = Logger.getLogger(Solaris64BitCheck.class);

    private String solBit = null;

    /**
     * Executes the Solaris64BitCheck command and analyze output.
     * @throws TProcessRunnerException
     */
    private void isainfo() throws TProcessRunnerException {
        // On any other OS solBit keeps its previous value, which is null for a fresh instance, so
        // is64Bit returns false.
        if (SystemUtils.IS_OS_SUN_OS || SystemUtils.IS_OS_SOLARIS) {
            logger.info("System architecture is: " + SystemUtils.OS_ARCH);
            String bitNameCmd = "/bin/isainfo";
            TProcessRunner runner = new TProcessRunner();
            runner.SetCommand(bitNameCmd);
            runner.AppendArg("-b");
            // The exit value is never checked, and only the captured output decides the result.
            int exitVal = runner.Execute();
            if (logger.isDebugEnabled()) {
                logger.debug("Exit val: " + exitVal);
            }
            logger.error(runner.GetErrorMessage());
            if (logger.isDebugEnabled())
            {
                logger.debug(runner.GetOutput());
            }
            solBit = runner.GetOutput();
        }

    }

    /**
     * check if system supports 64 bit  or not.
     * @return true if 64 bit address is supported else false
     */
    public boolean is64Bit() {
        try
        {
            isainfo();
            if (logger.isDebugEnabled()) {
                logger.debug("Solaris bit address: " + solBit);
            }
                
            // Only output equal to 64 after trimming counts. A failed command also reports false.
            if (solBit!=null && solBit.trim().equalsIgnoreCase("64"))
                return true;
            else
                return false;
        } catch (TProcessRunnerException tpre) {
            logger.error("error in executing Solaris address bit check command: " + tpre.getMessage());
            return false;
        }
    }
}
