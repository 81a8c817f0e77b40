package com.melvaza.wcm.install.util;

import com.melvaza.serverutils100.TProcessRunner;
import com.melvaza.serverutils100.TProcessRunnerException;

import java.io.File;

import org.apache.commons.lang3.SystemUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Wrapper around Apache's SystemUtils class that defaults to our standard values for generating OS string et. al
 */
public final class SystemUtilsWrapper
{
   private static Log logger = LogFactory.getLog(SystemUtilsWrapper.class);

   private SystemUtilsWrapper() {}

   public static final String WINDOWS = "win";
   public static final String LINUX = "lin";
   public static final String SOLARIS = "sol";

   /**
    * A brief (3 letter) moniker that identifies the operating system currently executing Java
    * 
    * @return the moniker, or null if the operating system is not recognised
    */
   public static String getOperatingSystemName()
   {
      String os = null;

      // Checks run Windows, SunOS, Linux in that order; any other OS leaves os null, so callers
      // must handle a null result.
      if (SystemUtils.IS_OS_WINDOWS)
      {
         os = WINDOWS;
      }
      else if (SystemUtils.IS_OS_SUN_OS)
      {
         os = SOLARIS;
      }
      else if (SystemUtils.IS_OS_LINUX)
      {
         os = LINUX;
      }

      return os;
   }

   public static String getJdkHome()
   {
      // first check defaultJdkHome
      String unixJdkPath = "/etc/defaultjdkhome";
      // On non-Windows hosts /etc/defaultjdkhome is run through /bin/sh -c and its output is taken
      // as the JDK path. A non-zero exit or a runner exception falls through to JAVA_HOME, which
      // is null when unset.
      if (!SystemUtils.IS_OS_WINDOWS)
      {
         try
         {
            String[] cmd = {"/bin/sh", "-c", unixJdkPath};
            TProcessRunner runner = new TProcessRunner();
            runner.SetCommand(cmd[0]); // "/bin/sh"

            for (int i = 1; i < cmd.length; i++)
            {
               runner.AppendArg(cmd[i]);
            }

            int exitCode = runner.Execute();

            if (exitCode == 0)
            {
               // trim strips surrounding whitespace, such as a trailing newline, from the script
               // output.
               return runner.GetOutput().trim();
            }
         }
         catch (TProcessRunnerException tpre)
         {
            logger.error("Could not get value from " + unixJdkPath);
            logger.error("Failed with the following exception " + tpre);
         }
      }

      // otherwise fall back to JAVA_HOME
      return System.getenv("JAVA_HOME");
   }

   /**
    * Checks whether the system is based on the alpine distro, by looking for /etc/alpine-release
    * @return true if /etc/alpine-release exists
    */
   public static boolean checkLinuxDistroIsAlpine(){
      boolean isAlpine = false;
      File fileAlpineRelease = new File("/etc/alpine-release");
      isAlpine = fileAlpineRelease.exists();
      return isAlpine;
   }
}
