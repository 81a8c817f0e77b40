/*
 * Validates the JDK named by the JAVA_HOME environment variable before installation, unless the
 * installer variable skipJavaCheck is "true". The checks run in order, each only if the one before
 * passed: the variable is set, it does not contain "jre", it holds bin/javac, and javac -version
 * exits with 0. That output supplies $JAVA_HOME_VERSION$. On Unix, /etc/defaultjdkhome is then
 * written from createJavaHomeScriptFile whenever javac exists. Any failure is logged and reported
 * through ERROR_CODE and ERROR_MESSAGE, after the installer's own Java settings are logged.
 */
package com.melvaza.wcm.install.framework.panels;

import com.melvaza.serverutils100.TProcessRunner;
import com.melvaza.serverutils100.TProcessRunnerException;
import com.melvaza.wcm.install.api.Localizer;
import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.SystemUtils;
import org.apache.log4j.Logger;

/**
 * Helper routines to verify JAVA_HOME
 *
 */
public class CheckJava extends CustomCodeAction
{
   /**
    * Java environment variables
    */
   private static final String JAVA_HOME_ENV = "JAVA_HOME";
   private static final String JAVA_HOME_PROP = "java.home";
   private static final String JAVA_VERSION_PROP = "java.version";
   private static final String JAVA_VENDOR_PROP = "java.vendor";

   /**
    * Shared by all instances and used only to build the localized error texts below.
    */
   private static Localizer lang = new Localizer();
   private static Logger logger = Logger.getLogger(CheckJava.class);

   public CheckJava()
   {
      super();
   }

   public void install(InstallerProxy ip)
   {
      // Stays null while every check passes, and only a non-null value at the end raises the fatal
      // error.
      String errMsg = null;
      String javaHome = System.getenv(JAVA_HOME_ENV);

      // Only a case-insensitive "true" skips the checks, and null or any other value runs them. A
      // skip still reaches the logging below and sets no error.
      String skipJavaCheck = (String)ip.getVariable("skipJavaCheck");

      if ( (null == skipJavaCheck) || !"true".equalsIgnoreCase(skipJavaCheck) )
      {
         if (StringUtils.isEmpty(javaHome))
         {
            errMsg = lang.getLocalizedString("preinstall.error.NoJavaHome");
         }
         else if (StringUtils.containsIgnoreCase(javaHome, "jre"))
         {
            // The match is a case-insensitive substring anywhere in the path, so
            // "/usr/lib/jvm/java-8/jre" is rejected and reported in the message.
            errMsg = lang.getLocalizedString("preinstall.error.JavaHomeContainsJRE",
                                             new String[]{javaHome});
         }
         else
         {
            // For JAVA_HOME "C:\jdk" on Windows this yields "C:\jdk\bin\javac.exe". On other
            // systems no extension is added, as in "/opt/jdk/bin/javac".
            String javac = javaHome + File.separator + "bin" + File.separator + "javac"
                           + (SystemUtils.IS_OS_WINDOWS ? ".exe" : "");
            File javacFile = new File(javac);
            // isFile is false both for a missing path and for a directory, and both cases report
            // JAVA_HOME as invalid.
            if (!javacFile.isFile())
            {
               errMsg = lang.getLocalizedString("preinstall.error.JavaHomeInvalid",
                                                new String[]{javaHome});
            }
            else
            {
               try
               {
                  TProcessRunner runner = new TProcessRunner();
                  runner.SetCommand(javacFile.getAbsolutePath());
                  runner.AppendArg("-version");
                  int exitVal = runner.Execute();
                  logger.debug("ExitVal: " + exitVal);
                  String output = runner.GetOutput();
                  logger.debug("Out stream: " + runner.GetOutput());
                  // When standard output is empty the error stream text is parsed instead, so the
                  // version is still found if javac prints it there.
                  if (StringUtils.isEmpty(output))
                  {
                     output = runner.GetErrorMessage();
                  }

                  logger.debug("Err stream: " + runner.GetErrorMessage());
                  if (exitVal != 0) // exit value of JAVAC other than 0 is an error
                  {
                     errMsg = lang.getLocalizedString("preinstall.error.JavaHomeInvalid",
                                                      new String[]{javaHome});
                  }
                  else
                  {
                     // Takes the text after the "javac " prefix up to the end of that line. For
                     // example, "javac 1.8.0_202" yields "1.8.0_202".
                     String version = StringUtils.trim(StringUtils.substringBefore(
                        StringUtils.substringAfter(output, "javac "), "\n"));
                     // Set only when javac exited with 0. If the output lacks "javac ", the
                     // substring calls yield an empty version rather than throwing.
                     ip.setVariable("$JAVA_HOME_VERSION$", version);
                     logger.debug("Set JAVA_HOME_VERSION to " + version);
                  }

               }
               catch (TProcessRunnerException tpre)
               {
                  // A failure to start or run javac is reported the same way as a non-zero exit
                  // value.
                  errMsg = lang.getLocalizedString("preinstall.error.JavaHomeInvalid",
                                                   new String[]{javaHome});
               }

               // on Unix, write the defaultjdkhome script and set its permissions
               if (SystemUtils.IS_OS_UNIX)
               {
                  // Reached whenever javac exists, whatever the version check above returned. An
                  // I/O failure here overwrites errMsg, so its message replaces any earlier one.
                  File defaultJDKHome = new File("/etc/defaultjdkhome");
                  try
                  {
                     FileUtils.writeStringToFile(defaultJDKHome, createJavaHomeScriptFile(javaHome));
                     // fix the permission on the file
                     com.melvaza.wcm.install.util.FileUtils.setPermissionOnFile(defaultJDKHome, "775", false);
                  }
                  catch (IOException ioe)
                  {
                     errMsg = lang.getLocalizedString("preinstall.error.JavaHomeFileError");
                  }
               }
            }
         }
      }

      // Logged whether or not the checks ran, so the log shows both the JAVA_HOME tested and the
      // JVM actually running the installer.
      logger.info("JAVA_HOME environment variable is set to: " + javaHome);
      logger.info("Installer java settings:");
      logger.info("java.home: " + System.getProperty(JAVA_HOME_PROP));
      logger.info("java.version: " + System.getProperty(JAVA_VERSION_PROP));
      logger.info("java.vendor: " + System.getProperty(JAVA_VENDOR_PROP));

      if (null != errMsg)
      {
         logger.error(errMsg);

         // Neither variable is touched when all checks pass, so values set by earlier actions
         // remain.
         ip.setVariable("ERROR_CODE", "FATAL");
         ip.setVariable("ERROR_MESSAGE", errMsg);
      }
   }

   public void uninstall(UninstallerProxy up)
   {
      // just leave it there
   }

   public String getInstallStatusMessage()
   {
      return "";
   }

   public String getUninstallStatusMessage()
   {
      return "";
   }

   /**
    * Returns the Java home script to be sourced by the scripts. The given JAVA_HOME value is written
    * to the script; if it is empty, JAVA_HOME from the environment is used instead.
    * @param javaHome Java home found at install time
    * @return the script content
    */
   private String createJavaHomeScriptFile(String javaHome)
   {
      // The generated snippet falls back to the environment's JAVA_HOME only when the embedded
      // path is empty, and exits with status 1 if that is empty too. It then exports JAVA_HOME and
      // echoes it with no trailing newline, so a caller can capture it with $(...). The [[ test
      // needs bash or another shell that supports it.
      return "JAVA_HOME_PATH=\"" + javaHome + "\"\n" +
             "if [[ -z \"$JAVA_HOME_PATH\" ]]; then\n" +
             "    if [ -z \"$JAVA_HOME\" ]; then\n" +
             "        echo \"JAVA_HOME path is not set properly, please set JAVA_HOME to continue execution\" >&2\n" +
             "        exit 1;\n" +
             "    fi\n" +
             "    JAVA_HOME_PATH=$JAVA_HOME\n" +
             "fi\n" +
             "export JAVA_HOME=$JAVA_HOME_PATH\n" +
             "echo -n $JAVA_HOME";
   }
}
