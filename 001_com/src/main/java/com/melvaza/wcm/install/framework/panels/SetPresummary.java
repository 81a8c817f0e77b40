/*
 * Installer action that fills the pre-install summary variables from $INSTALLTYPE$, $IRSERVICE$
 * and the target directory. The blocks run in order, and a later block overwrites what an earlier
 * one set. For INSTALL, an $IRSERVICE$ of "1" takes free space from $ASPACE$ and three end texts;
 * any other value takes it from $SPACE$ with a single end text. Every other install type first
 * gets endtext1, and then UPGRADE_REINSTALL or UNINSTALL replaces the begin and end texts.
 */
package com.melvaza.wcm.install.framework.panels;

import java.io.File;

import com.melvaza.wcm.install.api.Localizer;
import com.melvaza.wcm.install.framework.InstallerOperation;
import com.melvaza.wcm.install.util.Iwinstall;
import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

/**
 * Sets the installer variables shown in the pre-install summary.
 */


public class SetPresummary extends CustomCodeAction
{
	
    private static Localizer  lang = new Localizer();

    public void install (InstallerProxy ip) throws InstallException
    {
        // Default begin text naming the target directory; the upgrade and uninstall branches
        // replace it.
        ip.setVariable("$PRESUMMARYBEGIN$", lang.getLocalizedString ("preinstall.presummary.begintext")+" "+
            ip.substitute("$IW_INSTALL_TARGET_DIR$"));		
        // This condition and the next cannot both hold, so exactly one of them runs for an
        // INSTALL.
        if (ip.substitute("$IRSERVICE$").equals("1") && ip.substitute("$INSTALLTYPE$").equals("INSTALL"))
        {
            ip.setVariable("$RSMESSAGE$", lang.getLocalizedString ("preinstall.presummary.requiredisktext"));
            ip.setVariable("$ASMESSAGE$", lang.getLocalizedString ("preinstall.presummary.avaliabledisktext"));
            ip.setVariable("$AVSPACE$", ip.substitute("$ASPACE$"));
            ip.setVariable("$MB$", "MB");
            ip.setVariable("$PRESUMMARYEND$", lang.getLocalizedString ("preinstall.presummary.endtext2")+"\n\n"+
                lang.getLocalizedString ("preinstall.presummary.endtext3")+"\n\n"+lang.getLocalizedString ("preinstall.presummary.endtext4"));
        }       
        if ( ! ip.substitute("$IRSERVICE$").equals("1") && ip.substitute("$INSTALLTYPE$").equals("INSTALL"))
	    {
            ip.setVariable("$RSMESSAGE$", lang.getLocalizedString ("preinstall.presummary.requiredisktext"));
        	ip.setVariable("$ASMESSAGE$", lang.getLocalizedString ("preinstall.presummary.avaliabledisktext"));
        	ip.setVariable("$MB$", "MB");
            ip.setVariable("$AVSPACE$", ip.substitute("$SPACE$"));
	        ip.setVariable("$PRESUMMARYEND$", lang.getLocalizedString ("preinstall.presummary.endtext1"));
	    }
        // Default end text for every non-INSTALL type; the upgrade and uninstall branches below
        // overwrite it.
        if ( ! ip.substitute("$INSTALLTYPE$").equals("INSTALL"))
        {
            ip.setVariable("$PRESUMMARYEND$", lang.getLocalizedString ("preinstall.presummary.endtext1"));
        }
        
        // An upgrade reports the free space that the directory panel stored in $ASPACE$.
        if (ip.substitute("$INSTALLTYPE$").equals("UPGRADE_REINSTALL"))
        {
        	ip.setVariable("$PRESUMMARYBEGIN$", lang.getLocalizedString ("preinstall.presummary.begintextupgrade")+
        			" "+ ip.substitute("$IW_INSTALL_TARGET_DIR$"));
        	ip.setVariable("$RSMESSAGE$", lang.getLocalizedString ("preinstall.presummary.requiredisktext"));
	        ip.setVariable("$ASMESSAGE$", lang.getLocalizedString ("preinstall.presummary.avaliabledisktext"));
	        ip.setVariable("$AVSPACE$", ip.substitute("$ASPACE$"));
	        ip.setVariable("$MB$", "MB");
	        ip.setVariable("$PRESUMMARYEND$", lang.getLocalizedString ("preinstall.presummary.endtext4upgrade"));

        }
        else if(ip.substitute("$INSTALLTYPE$").equals(InstallerOperation.UNINSTALL.name())){
        	// An uninstall shows no directory panel; the folder is then the one that holds iwinstall.
        	String installDir = ip.substitute("$IW_INSTALL_TARGET_DIR$");
        	// An empty target falls back to the parent of the iwinstall path, for example
        	// "/opt/app/iwinstall" gives "/opt/app"; a null path keeps the empty value.
        	if (installDir.length() == 0) {
        		try {
        			String iwinstall = Iwinstall.getIwinstall();
        			if (iwinstall != null)
        				installDir = new File(iwinstall).getParent();
        		} catch (com.melvaza.wcm.install.util.InstallException e) {
        			// the location stays empty
        		}
        	}
        	// The begin text is the localized prefix, a space and the folder, which may be empty.
        	ip.setVariable("$PRESUMMARYBEGIN$", lang.getLocalizedString ("preinstall.presummary.begintext4uninstall")+
        			" "+ installDir);
        	ip.setVariable("$PRESUMMARYEND$", lang.getLocalizedString ("preinstall.presummary.endtext4uninstall"));
        }



    }

    public void uninstall (UninstallerProxy up) throws InstallException
    {
    	
    }

	public String getInstallStatusMessage ()
	{
	    return("My Action");
	}
	
	public String getUninstallStatusMessage ()
	{
	    return("My Action");
	}
}
