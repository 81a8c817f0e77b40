package com.melvaza.wcm.install.framework.util;

import com.melvaza.sharedutils100.registry.TRegKey;
import com.melvaza.sharedutils100.registry.TRegistryException;
import com.melvaza.wcm.install.util.InstallException;

import org.apache.log4j.Logger;

/**
 * Removes entries below the Windows registry's Uninstall key
 *
 */
public class WindowsRegistryUninstall {
    
    private static Logger logger = 
        Logger.getLogger(WindowsRegistryUninstall.class);

    /**
     * Atempts to delete the specified key from the windows registry  
     * 
     * @param unInstallKey name of the key to delete
     * @throws InstallException if the key deletion failed
     */
    public void deleteWindowsRegistry(String unInstallKey) throws InstallException
    {
        logger.debug("trying to delete key ==> " + unInstallKey);

        boolean keyDeleted = false;
        
        try
        {
            // HKEY_LOCAL_MACHINE (0x80000002)
            TRegKey hklm = new TRegKey(-2147483646L);
            // Each key is opened relative to its parent, walking
            // SOFTWARE\Microsoft\Windows\CurrentVersion\Uninstall under HKEY_LOCAL_MACHINE one
            // level at a time.
            TRegKey softwareKey  = new TRegKey(hklm, "SOFTWARE");
            TRegKey msft         = new TRegKey(softwareKey, "Microsoft");
            TRegKey wind         = new TRegKey(msft, "Windows");
            TRegKey cvers        = new TRegKey(wind, "CurrentVersion");
            TRegKey uninst       = new TRegKey(cvers, "Uninstall");
            TRegKey uninstKey    = new TRegKey(uninst, unInstallKey);

            if (uninstKey != null) 
            {
                // The delete is issued on the parent Uninstall key by name, so the entry is
                // removed together with every subkey below it.
                uninst.recurseDeleteSubKey(unInstallKey);
                keyDeleted = true;
                logger.info("deleted registry key ==> " + unInstallKey);
            }

        }
        catch(TRegistryException tge)
        {
            // Registry failures are rethrown wrapped, so callers only handle InstallException; the
            // not-found log below is then never reached.
            throw new InstallException(tge);
        }

        if(!keyDeleted) 
        {
            logger.error("could not delete registry key ==> " +
                    unInstallKey + " because it doesn't exist");
        }
    }
}
