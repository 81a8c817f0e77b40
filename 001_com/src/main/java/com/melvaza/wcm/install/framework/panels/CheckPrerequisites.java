/*
 * Runs a prerequisite check for each component held by the selection manager from PreInstall. For
 * each component whose metadata names a verification class, it loads that class through
 * JarFileLoader, casts it to Verifiable and calls verify with a callback built for that component.
 * Messages from failed checks are joined into one string. Any failure sets ERROR_CODE to FATAL and
 * ERROR_MESSAGE to the joined text; if every check passes, both variables are cleared.
 */
package com.melvaza.wcm.install.framework.panels;

import com.melvaza.wcm.install.api.Callback;
import com.melvaza.wcm.install.api.Verifiable;
import com.melvaza.wcm.install.framework.ComponentSelectionManager;
import com.melvaza.wcm.install.framework.PreInstall;
import com.melvaza.wcm.install.framework.PreInstallComponent;
import com.melvaza.wcm.install.framework.ia.InstallerCallbackFactory;
import com.melvaza.wcm.install.framework.metadata.Component;
import com.melvaza.wcm.install.framework.util.JarFileLoader;
import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

import org.apache.log4j.Logger;

public class CheckPrerequisites extends CustomCodeAction
{

   private static Logger logger = Logger.getLogger(CheckPrerequisites.class);

   @Override
   public void install(InstallerProxy ip)
   {
      //Do the prereq checking

      String errMsg = "";

      ComponentSelectionManager manager = PreInstall.getComponentSelectionManager();

      JarFileLoader loader = new JarFileLoader();

      InstallerCallbackFactory callbackFactory = new InstallerCallbackFactory(ip);

      for (PreInstallComponent preInstallComponent : manager.getSortedElements())
      {
         String componentName = preInstallComponent.getName();
         Component metaConfig = preInstallComponent.getMetadata();
         // Components without a verification entry are skipped, so an empty selection leaves
         // errMsg empty and clears the error variables.
         if (null != metaConfig.getPrerequisiteVerification())
         {
            Callback callback = callbackFactory.createCallback(preInstallComponent);
            logger.debug("Checking prerequisites for " + componentName);
            String preReqVerificantionClassName = metaConfig.getPrerequisiteVerification().getClassName();
            Verifiable preReqVerifiable = (Verifiable) loader.loadClass(preReqVerificantionClassName);
            if (!preReqVerifiable.verify(callback))
            {
               // Each message is prefixed with a newline, so failures "A" and "B" give "\nA\nB". A
               // failed check whose message is empty still adds "\n", which still makes the run
               // fatal.
               errMsg += "\n" + preReqVerifiable.getErrorMsg();
            }
         }
      }
      // Any failed verify leaves errMsg non-empty, so this test alone decides between fatal and
      // clear.
      if(!errMsg.equals(""))
      {
         logger.error(errMsg);
         ip.setVariable("ERROR_CODE", "FATAL");
         ip.setVariable("ERROR_MESSAGE", errMsg);
      }
      else
      {
         //Clear any earlier fatal error so the screen no longer shows it once the user has corrected it.
         //NOTE* this does not take into account warnings or other error levels.
         ip.setVariable("ERROR_CODE" , "");
         ip.setVariable("ERROR_MESSAGE" , "");
      }
   }

   @Override
   public void uninstall(UninstallerProxy up)
   {
   }

   @Override
   public String getInstallStatusMessage()
   {
      return "";
   }

   @Override
   public String getUninstallStatusMessage()
   {
      return "";
   }


}
