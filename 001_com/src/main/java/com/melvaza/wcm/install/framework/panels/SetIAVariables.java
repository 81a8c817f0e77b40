/*
 * Installer action that, at install time, sets $INTRODUCTION$ to a localized introduction
 * formatted with the product name and $ADDLOCATE1$ to a fixed localized text; uninstall does
 * nothing.
 */
package com.melvaza.wcm.install.framework.panels;

import com.melvaza.wcm.install.api.Localizer;
import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

/**
 * Sets the installer variables holding the localized introduction texts.
 */


public class SetIAVariables extends CustomCodeAction
{
	
    private static Localizer  lang = new Localizer();

    public void install (InstallerProxy ip) throws InstallException
    {
    	
    	String prodName = ip.substitute( "$PRODUCT_NAME$" );
    	String introductionText = "preinstall.introduction.text";
    	// A product name containing this marker switches to the alternate introduction key; all
    	// other names use the default key.
    	if( prodName.contains( "ControlHub" ) ) {
    		introductionText = "preinstall.controlhub.introduction.text";
    	}
        // The product name is passed as the single message argument, so the localized text can
        // place it.
        ip.setVariable("$INTRODUCTION$", 
        		lang.getLocalizedString( introductionText, new String[] { prodName } ));   
        
    	ip.setVariable("$ADDLOCATE1$", lang.getLocalizedString( "preinstall.addorlocateir.text1" ));	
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
