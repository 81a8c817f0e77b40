package com.melvaza.wcm.install.framework.ia.panel;

import com.melvaza.wcm.install.api.Localizer;
import com.melvaza.wcm.install.api.VersionString;
import com.melvaza.wcm.install.framework.ComponentSelectionManager;
import com.melvaza.wcm.install.framework.PreInstall;
import com.melvaza.wcm.install.framework.PreInstallComponent;
import com.melvaza.wcm.install.framework.panels.ConfigPanelList;
import com.melvaza.wcm.install.framework.util.InventoryUtil;
import com.melvaza.wcm.install.framework.util.PatchUtil;
import com.melvaza.wcm.install.util.InstallException;
import com.zerog.ia.api.pub.CustomCodePanel;
import com.zerog.ia.api.pub.CustomCodePanelProxy;

import java.awt.BorderLayout;
import java.math.BigInteger;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.apache.log4j.Logger;

/**
 * Panel that displays the patch information 
 *   running or installed. 
 * 
 */
public class PatchStatusPanel extends CustomCodePanel {

	private static Logger mLogger = Logger.getLogger(PatchStatusPanel.class);
	
	 /**
	   * construct the panel for viewing the Patch Status.
	   * 
	   * @return true
	   */
	@Override
	public boolean setupUI(CustomCodePanelProxy customCodePanelProxy) {
    Localizer loc = new Localizer();
    
	  String panelTitle = null;
	  String panelContent = null;
    String patchVersion = (String)customCodePanelProxy.getVariable("$PATCHVERSION$");

    // Load the installed package version
	  InventoryUtil inventoryUtil = new InventoryUtil();
	  String installedPackageVersion = inventoryUtil.getIWOVInventoryVersion();
	  mLogger.debug("Installed Package version: "+installedPackageVersion);
	  mLogger.debug("Patch Version: "+patchVersion);
	  
	  PatchUtil patchUtil = new PatchUtil();
	  
	  String installType = customCodePanelProxy.substitute("$INSTALLTYPE$");
	  
    // If this isn't an uninstall, an installed package version exists
    // and the package does not meet minimum requirements for patching...
	  if(!installType.equalsIgnoreCase("UNINSTALL") && !StringUtils.isEmpty(installedPackageVersion)
	      && (!StringUtils.isNotEmpty(installedPackageVersion) ||
			      !patchUtil.isCompatible(new VersionString(installedPackageVersion), new VersionString(patchVersion)))){
		
			      // Log an error...
			      mLogger.debug("Setting error condition. installedPackageVersion: "+installedPackageVersion+" Patch Version: "+patchVersion);
			      // Reached only when the install type is not UNINSTALL, an installed version was
			      // found, and isCompatible rejected the pair; the code and message stay in
			      // installer variables.
			      customCodePanelProxy.setVariable("$ERROR_CODE$", "FATAL");
		
		      // Get the incompatible package message...
		      Object[] arguments = {patchVersion, new VersionString(patchVersion).describeVersionString(), new VersionString(installedPackageVersion).describeVersionString()};
		      // Arguments are the raw patch version, its description, and the installed version's
		      // description.
		      panelContent = loc.getLocalizedString("preinstall.incompatiblepackage", arguments);
  			  customCodePanelProxy.setVariable("$ERROR_MESSAGE$", panelContent);
	  } else {
	  
	  // Displays available versions to patch and not installed components...
    StringBuilder components = new StringBuilder();
        
    
    ComponentSelectionManager csm = PreInstall.getComponentSelectionManager();

    List<PreInstallComponent> selectedComponents = csm.sortSelectedComponents();

    String[] installedComponentList = null;

    Set<PreInstallComponent> deSelectedComponents = null;
    
    // Only UPGRADE reads the patch home directory; otherwise the list stays null and every
    // selected component is shown.
    if(installType.equalsIgnoreCase("UPGRADE")) {
      try {
        // If this throws, the list stays null, so nothing is deselected and all components are
        // listed.
        installedComponentList = PatchUtil.getPatchHomeDir(csm).list();
      } catch (InstallException e) {
        e.printStackTrace();
      }
      deSelectedComponents = new HashSet<PreInstallComponent>();
    }
    Iterator<PreInstallComponent> iter = selectedComponents.iterator();
    while(iter.hasNext()) {
      PreInstallComponent component = iter.next();
      boolean found = false;
      //if uninstall mode - display all components already selected so far
      //if upgrade mode - skip the components already installed
      if(installedComponentList != null) {
        
        for(String componentName : installedComponentList) {
          
          // Names match case-insensitively; a match deselects the component and keeps it out of
          // the displayed list.
          if(componentName.equalsIgnoreCase(component.getName())) {
            found = true;
            //deselect as this component is already there and needs to be patched
            component.deselect();
            deSelectedComponents.add(component);
          }
        }
      }
      if(!found) {
        // Each line is "name version".
        components.append(component.getName() + " " + component.getVersion() + "\n");
      }
    }
    
		// Arguments are the lower-cased installation type and the newline-separated component
		// lines.
		Object[] arguments = {csm.getInstallationType().toString().toLowerCase(),components.toString()};
		panelContent = loc.getLocalizedString("preinstall.patchstatus.text", arguments);
	  }
    
    //Set the titles
    panelTitle = installType +" "+patchVersion;

    
    //Set the panel
		BasicInputPanel contentPanel = new BasicInputPanel(panelTitle,panelContent, null);
    contentPanel.initComponents();
    add(contentPanel, BorderLayout.CENTER);

    return true;
	}
	
	/* (non-Javadoc)
	 * @see com.zerog.ia.api.pub.CustomCodePanel#okToContinue()
	 */
	public boolean okToContinue() {
    mLogger.debug("enter PatchStatusPanel.okToContinue");

    ComponentSelectionManager componentSelectionManager = PreInstall
        .getComponentSelectionManager();

    List<PreInstallComponent> selectedComponents = componentSelectionManager
        .sortSelectedComponents();

    // IDs are joined with "&", e.g. "a&b&c"; the list stays empty when nothing is selected.
    String idList = "";
    PreInstallComponent component;
    Iterator<PreInstallComponent> iter = selectedComponents.iterator();
    while (iter.hasNext()) {
      component = iter.next();
      String id = component.getUniqueID();
      // An empty first ID leaves the list empty, so the next ID is added without a separator.
      if (idList.equals("")) {
        idList = id;
      } else {
        idList += ("&" + id);
      }
    }

    // Exposes the joined IDs to the installer as $COMPONENT_UNIQUE_IDLIST$.
    customCodePanelProxy.setVariable("$COMPONENT_UNIQUE_IDLIST$", idList);

    ConfigPanelList.cleanList();

    // calculate the total disk space required.
    BigInteger space = componentSelectionManager
        .getCumulativeDiskSpaceRequirements();

    // set variable to be used elsewhere in installshield
    customCodePanelProxy.setVariable("$REQUIRED_DISK_SPACE$", space.toString());

    mLogger.debug("exit ComponentSelectionPanel.okToContinue");
    // Always allows moving on.
    return true;
	}
  	public boolean okToGoPrevious(){
  	  mLogger.debug("PatchStatusPanel.okToPrevious");
  	  // Always allows going back.
  	  return true;
  	}
}
