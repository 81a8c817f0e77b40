/*
 * Logs the three product license file variables and, when any license is selected, runs
 * LicenseFiles validation. If validation returns any text, the install is marked fatal.
 */
package com.melvaza.wcm.install.framework.panels;

import com.melvaza.wcm.install.api.Localizer;
import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

import org.apache.log4j.Logger;

public class CheckLicenseFiles extends CustomCodeAction
{
   private static Logger logger = Logger.getLogger(CheckLicenseFiles.class);

   public CheckLicenseFiles()
   {
      super();
   }

   public void install(InstallerProxy ip)
      throws InstallException
   {
      LicenseFiles licenses = new LicenseFiles(ip);

      // always print out what we got, just to keep it in the logs
      for (String prefix : new String[] {"TEAMSITE", "OPENDEPLOY", "LSCS"})
      {
         String name = prefix + "_LICENSE_FILE";
         // substitute resolves the $NAME$ form, so each logged value is what the installer
         // currently holds, even when no license is selected.
         String value = ip.substitute("$" + name + "$");
         logger.info(name + "=" + value);
      }

      if (licenses.isAnySelected())
      {
         String message = licenses.validate();
         // A non-empty message means validation failed. Only ERROR_CODE is set here, and the
         // details go to the log under the localized label.
         if (message.length() > 0)
         {
            Localizer lang = new Localizer();
            logger.error(lang.getLocalizedString("preinstall.license.invalid.label") + "\n" + message);

            ip.setVariable("ERROR_CODE", "FATAL");
         }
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
}
