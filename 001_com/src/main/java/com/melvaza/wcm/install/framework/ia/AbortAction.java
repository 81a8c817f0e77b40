/*
 * Stops the running install as soon as this action runs: install calls abortInstallation with 0,
 * uninstall does nothing, and both status methods return fixed abort text.
 */
package com.melvaza.wcm.install.framework.ia;

import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

public class AbortAction extends CustomCodeAction
{
    public void install( final InstallerProxy ip ) throws InstallException
    {
        ip.abortInstallation( 0 );
    }

    public void uninstall( final UninstallerProxy up ) throws InstallException
    {
    }

    public String getInstallStatusMessage()
    {
        return "Aborting Install...";
    }

    public String getUninstallStatusMessage()
    {
        return "Aborting Uninstall...";
    }
}
