/*
 * Shows the tree of components to install or uninstall and writes the choice back to installer
 * variables. setupUI reads the operation type and registry strategy from installer variables,
 * builds a ComponentSelectionPanelManager and adds the tree panel it creates; the other methods
 * use that manager and proxy, so setupUI must run first. Moving forward or back stores the
 * selected components' unique IDs, joined by "&", in $COMPONENT_UNIQUE_IDLIST$. Moving forward
 * also resets ConfigPanelList and stores the total disk space needed.
 */
package com.melvaza.wcm.install.framework.panels;

import com.melvaza.wcm.install.api.Localizer;
import com.melvaza.wcm.install.framework.InstallerOperation;
import com.melvaza.wcm.install.framework.MelvazaRegistryStrategy;
import com.melvaza.wcm.install.framework.PreInstallComponent;
import com.zerog.ia.api.pub.CustomCodePanel;
import com.zerog.ia.api.pub.CustomCodePanelProxy;
import com.zerog.ia.api.pub.GUIAccess;

import java.math.BigInteger;
import java.util.Iterator;
import java.util.List;

import javax.swing.JPanel;

import org.apache.log4j.Logger;

/** Panel that allows the end-user to select the specific components to install or uninstall.
 */
public class ComponentSelectionPanel extends CustomCodePanel
{

   private static final long serialVersionUID = 4915824863457457286L;

   private static Logger logger = Logger.getLogger(ComponentSelectionPanel.class);

   private ComponentSelectionPanelManager panelManager  = null;

   private CustomCodePanelProxy proxy = null;

   private JPanel treePanel = null;

   private InstallerOperation installType = null;

   @SuppressWarnings("unchecked")
   @Override
   public boolean setupUI(CustomCodePanelProxy customCodePanelProxy)
   {
      // Clearing the children first means a repeated setupUI replaces the tree panel rather than
      // adding a second one.
      this.removeAll();
      proxy = customCodePanelProxy;

      MelvazaRegistryStrategy strategy = null;
      String strategyName = proxy.substitute("$IWOVREGISTRY_STRATEGY$");

      String installTypeName = customCodePanelProxy.substitute("$INSTALLTYPE$");
      if(null!=installTypeName && !installTypeName.equals(""))
      {
         // Enum.valueOf needs an exact constant name and throws IllegalArgumentException
         // otherwise; a null or empty value leaves installType null.
         installType = Enum.valueOf(InstallerOperation.class, installTypeName);
      }

      if (null!=strategyName && !strategyName.equals(""))
      {
         // When the variable is empty, strategy stays null and is passed to the manager as null.
         strategy = Enum.valueOf(MelvazaRegistryStrategy.class, strategyName);
      }

      final GUIAccess gui = (GUIAccess) proxy.getService(GUIAccess.class);
      panelManager = new ComponentSelectionPanelManager(strategy, gui, installType);

      //Generate tree panel
      treePanel = panelManager.createComponentSelectionPanel();
      
      add(treePanel);
      
      return true;
   }

   @Override
   public void panelIsDisplayed()
   {
      // Uses the proxy field inherited from CustomCodePanel, not the one stored in setupUI. Next
      // is only disabled here when nothing is selected; this method never re-enables it.
      GUIAccess gui = (GUIAccess) customCodePanelProxy.getService(GUIAccess.class);
      if (!panelManager.hasSelectedComponents())
      {
         gui.setNextButtonEnabled(false);
      }
   }

   @Override
   public String getTitle()
   {
      // A null or unrecognised installType falls through to the install title.
      if(InstallerOperation.INSTALL.equals(installType))
      {
         return new Localizer().getLocalizedString("preinstall.componentSelectionPanel.title");
      }
      else if(InstallerOperation.UNINSTALL.equals(installType))
      {
         return new Localizer().getLocalizedString("preinstall.componentSelectionPanel.uninstall.title");
      }
      return new Localizer().getLocalizedString("preinstall.componentSelectionPanel.title");
   }

   @Override
   @SuppressWarnings("unchecked")
   public boolean okToContinue()
   {
      logger.debug("enter ComponentSelectionPanel.okToContinue");
      List<PreInstallComponent> selectedComponents = panelManager.sortSelectedComponents();
      // The IDs are joined with "&" and no trailing separator: IDs a, b, c give "a&b&c", and an
      // empty selection gives "".
      String idList = "";
      Iterator<PreInstallComponent> iter = selectedComponents.iterator();
      while (iter.hasNext())
      {
         PreInstallComponent component = iter.next();
         String id = component.getUniqueID();
         if (idList.equals(""))
         {
            idList = id;
         }
         else
         {
            idList = idList + "&" + id;
         }
      }
      proxy.setVariable("$COMPONENT_UNIQUE_IDLIST$", idList);
      // Remove cached info from current panels from panel history
      ConfigPanelList.cleanList();
      BigInteger space = panelManager.getComponentSelectionManager().getCumulativeDiskSpaceRequirements();
      // The BigInteger total is stored as its decimal string.
      proxy.setVariable("$REQUIRED_DISK_SPACE$", space.toString());
      logger.debug("exit ComponentSelectionPanel.okToContinue");
      return true;
   }

   @SuppressWarnings("unchecked")
   @Override
   public boolean okToGoPrevious()
   {
      // Going back saves the same ID list as okToContinue but leaves ConfigPanelList and the disk
      // space variable unchanged.
      List<PreInstallComponent> selectedComponents = panelManager.sortSelectedComponents();
      String idList = "";
      Iterator<PreInstallComponent> iter = selectedComponents.iterator();
      while (iter.hasNext())
      {
         PreInstallComponent component = iter.next();
         String id = component.getUniqueID();
         if (idList.equals(""))
         {
            idList = id;
         }
         else
         {
            idList = idList + "&" + id;
         }
      }
      proxy.setVariable("$COMPONENT_UNIQUE_IDLIST$", idList);
      return true;
   }

}
