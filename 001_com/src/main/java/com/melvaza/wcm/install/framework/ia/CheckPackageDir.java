package com.melvaza.wcm.install.framework.ia;

import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

import java.io.File;
import java.lang.reflect.Array;

import org.apache.log4j.Logger;

/**
 * Sets $PACKAGE$ to NO when the user selected folder contains no .pkg file.
 */

public class CheckPackageDir extends CustomCodeAction
{
    private static Logger logger = Logger.getLogger(CheckPackageDir.class);
    public void install(final InstallerProxy ip) throws InstallException
    {
        try {
            String packagefolder = ip.substitute("$USER_SELECTED_FOLDER$");
            File pf = new File(packagefolder);
            String[] names = pf.list();
            int packageCount = 0;
            // list() returns null when the path is not a readable directory. getLength then
            // throws, and the catch below handles it.
            for (int i = 0; i < Array.getLength(names); i++) {
                String s = names[i];
                // Counts names ending in .pkg with at least one character before it, so a.pkg
                // counts but a.pkg.bak and a bare .pkg do not.
                if (s.endsWith(".pkg") && s.length() > ".pkg".length()) {
                    packageCount++;
                }
            }
            // Only ever sets NO. If a package is found, any existing value is left unchanged.
            if (packageCount == 0) {
                ip.setVariable("$PACKAGE$", "NO");
            }
        }
        catch (Exception e) {
            // A failure sets $pdirectory$ and stores the message, which may be null, in
            // $errormessage$. $PACKAGE$ is left unchanged.
            String message = e.getMessage();
            ip.setVariable("$pdirectory$", "NO");
            ip.setVariable("$errormessage$", message);
            logger.error("", e);
        }
    }

    public void uninstall( final UninstallerProxy up ) throws InstallException
    {
    }

    public String getInstallStatusMessage()
    {
        return "My Action";
    }

    public String getUninstallStatusMessage()
    {
        return "My Action";
    }
}
