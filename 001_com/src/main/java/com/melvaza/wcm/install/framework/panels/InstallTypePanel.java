/*
 * Builds the installer panel where the user picks install or uninstall, and shows what is already
 * present. setupUI reads the shared $INSTALLTYPE$ variable to preselect a radio button. It then
 * asks the registry facade for components on other hosts and lists local components, first from
 * the current inventory and then from the legacy inventory. If neither inventory yields anything,
 * it forces INSTALL, sets $INVENTORY_AVAILABLE$ to FALSE and returns false before adding any
 * widgets. Otherwise it appends the remote hosts' components and lays out the widgets. Later,
 * actionPerformed writes each radio button choice back to $INSTALLTYPE$ through the stored proxy.
 */
package com.melvaza.wcm.install.framework.panels;

import com.melvaza.wcm.install.api.Localizer;
import com.melvaza.wcm.install.api.VersionString;
import com.melvaza.wcm.install.framework.IRFacade;
import com.melvaza.wcm.install.framework.InstallerOperation;
import com.melvaza.wcm.install.framework.ia.Driver;
import com.melvaza.wcm.install.framework.util.InventoryUtil;
import com.melvaza.wcm.install.framework.util.LegacyInventoryUtil;
import com.melvaza.wcm.install.inventory.MyComponents;
import com.melvaza.wcm.install.util.InstallException;
import com.zerog.ia.api.pub.CustomCodePanel;
import com.zerog.ia.api.pub.CustomCodePanelProxy;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.InetAddress;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.apache.log4j.Logger;

public class InstallTypePanel extends CustomCodePanel implements ActionListener
{
   private JRadioButton installButton; 
   private JRadioButton uninstallButton; 
   
   private JTextArea summaryTextArea; 
   /**
    * Static, so the proxy stored by the latest setupUI call is the one that every instance's
    * actionPerformed writes to.
    */
   private static CustomCodePanelProxy cpp = null;
   
   private static JLabel label1;
   
   private static JLabel label2;

   /**
    * Localizer for easy internationalization.
    */
   private static Localizer lang = new Localizer();

   /**
    * Logging mechanism for all panels in this class
    */
   private static Logger logger = Logger.getLogger(InstallTypePanel.class);
   
   /**
    * Constructor for the InstallTypePanel object
    */
   public InstallTypePanel()
   {
      // Add nothing here.
   }

   /**
    * The setupUI method is used internally to initialize a Panel's UI.
    * 
    * @param customCodePanelProxy
    *          The CustomCodePanelProxy passed into this panel.
    * @return boolean
    */
   public boolean setupUI(CustomCodePanelProxy customCodePanelProxy)
   {
      // setupUI builds the widget tree from scratch on each call; clearing first keeps a second
      // visit from adding a second copy of the panel.
      removeAll();
      GridBagLayout gridBag = new GridBagLayout();
      GridBagConstraints c = new GridBagConstraints();

      installButton = new JRadioButton(lang.getLocalizedString("preinstall.installtype.button1"));
      uninstallButton = new JRadioButton(lang.getLocalizedString("preinstall.installtype.button3"));
      
      installButton.addActionListener(this);
      uninstallButton.addActionListener(this);
      cpp = customCodePanelProxy;
      String currentInstallType = cpp.substitute("$INSTALLTYPE$");
      // A missing, empty or INSTALL value selects install and writes INSTALL back, so the variable
      // is not left blank. UNINSTALL selects uninstall. Any other value leaves both buttons
      // unselected and the variable as it was.
      if (null==currentInstallType || 0==currentInstallType.length() || currentInstallType.equals(InstallerOperation.INSTALL.name()))
      {
         installButton.setSelected(true);
         cpp.setVariable("$INSTALLTYPE$", InstallerOperation.INSTALL.name());
      }
      else if (currentInstallType.equals(InstallerOperation.UNINSTALL.name()))
      {
         uninstallButton.setSelected(true);
         cpp.setVariable("$INSTALLTYPE$", InstallerOperation.UNINSTALL.name());
      }

      /** Creates all of the Swing components that are to be part of this window panel **/
      summaryTextArea = new JTextArea();      
      summaryTextArea.setWrapStyleWord(true);
      summaryTextArea.setLineWrap(true);
      summaryTextArea.setEditable(false);
      Insets insets = new Insets(2, 10, 10, 10);
      summaryTextArea.setMargin(insets);
      Font font = new Font("Dialog", Font.PLAIN, 12);
      summaryTextArea.setFont(font);
      InventoryUtil invUtil = new InventoryUtil();
      
      
      
      // Stays null when the facade fails validation or throws, and the remote section below is
      // then skipped.
      Map<String, Map<String, String>> remoteComponents = null;
      try 
      {
         // Registry failures are only logged, so an unreachable registry does not stop the panel
         // from being built.
         final IRFacade iwovRegsitryFacade = Driver.createIRFacade(customCodePanelProxy);
         
         if (iwovRegsitryFacade.validate())
         {
            remoteComponents = iwovRegsitryFacade.retrieveInstalledComponents();
         }
         else
         {
            logger.warn("Failed to communicate with Melvaza Common Services");
         }
      }
      catch (InstallException e)
      {
         logger.error("Could not get IWOV registry info.", e);
      }
      
      // find the local host name
      String localhostName = "";
      // On any failure the name stays "", so the removal below then targets an empty key instead
      // of the local host.
      try 
      {
         InetAddress localhost = null;
         localhost = InetAddress.getLocalHost();
         localhostName = localhost.getHostName();
      }
      catch (Exception ite)
      {
         logger.warn("Fail to get local host name");
      }
      if (remoteComponents != null)
      {
         // Drops this machine's own entry so the "Other computer" list below shows only other
         // hosts; the removal only matches when the registry's host key equals the name
         // getHostName returned.
         remoteComponents.remove(localhostName);
      }
      
      // Used here only as an emptiness check and, further down, as a collector for legacy entries;
      // the listing itself comes from getInstalledComponents.
      HashMap<String, String> productVersionHome = invUtil.getComponents();
      
      // {Installed:}
      if (productVersionHome != null && productVersionHome.size() > 0)
      {
         summaryTextArea.append(lang
               .getLocalizedString("preinstall.installtype.text2"));
         // Each component prints as two indented lines, home directory first and then visible
         // name, followed by a blank line.
         Set<MyComponents.Component> components = invUtil.getInstalledComponents();
         Iterator<MyComponents.Component> iterator = components.iterator();
         while (iterator.hasNext())
         {
            MyComponents.Component component = iterator
                  .next();
            String home = component.getHome();
            summaryTextArea.append("      " + home + "\n");

            String name = component.getVisibleName();
            summaryTextArea.append("      " + name + "\n\n");

         }

      }
      
      /* If inventory marker file is not available, its possible component is already installed in
       * legacy process and we will be add it to current inventory. */
       
      LegacyInventoryUtil legacyInvUtil = new LegacyInventoryUtil();
      try
      {
         // Legacy lookup runs even when the current inventory is populated; an InstallException
         // here is logged and the panel continues with whatever was already gathered.
         Set<MyComponents.Component> legacyComponents =  legacyInvUtil.installedComponents();
         Iterator<MyComponents.Component> iterator = legacyComponents.iterator();
         while(iterator.hasNext())
         {
            MyComponents.Component legacyComponent = iterator
            .next();
        	            
            String name = legacyComponent.getVisibleName();
            String home = legacyComponent.getHome();
            // The heading is printed here only when the inventory gave no map or an empty one, so the
            // first legacy component supplies it exactly once.
            if(productVersionHome == null || productVersionHome.isEmpty()) 
            {
                productVersionHome = new HashMap<String, String>();
                summaryTextArea.append(lang.getLocalizedString("preinstall.installtype.text2"));
            }
            
            // Storing the legacy entry keyed by visible name makes the emptiness check below fail,
            // so one legacy component is enough to show the panel. A repeated name overwrites the
            // earlier home in the map but is still printed twice.
            productVersionHome.put(name, home);       
            summaryTextArea.append("      " + home + "\n");            
            summaryTextArea.append("      " + name + "\n\n");            

         }
          

      }
      catch (InstallException ie)
      {
         logger.error("Exception processing legacy components: ", ie);
         
      }

              
      // Reached when neither inventory found anything: install is forced as the only operation,
      // and no widgets are added to the panel.
      if (productVersionHome == null ||
          productVersionHome.size() == 0)
      {
         cpp.setVariable("$INSTALLTYPE$", InstallerOperation.INSTALL.name());
         cpp.setVariable("$INVENTORY_AVAILABLE$", "FALSE");
         return false;
      }
          
      // Hosts appear in the registry map's iteration order. Each host gets a header line, then one
      // indented "name version" line per component, then a blank line.
      if(remoteComponents != null && remoteComponents.size() > 0) 
      {
         Iterator<String> hostnameIterator = remoteComponents.keySet().iterator();
         while (hostnameIterator.hasNext())
         {
            String hostname = hostnameIterator.next();
            summaryTextArea.append("Other computer " + hostname + ":\n");
            Map<String, String> componentVersions = remoteComponents.get(hostname);
            Iterator<String> versionIterator = componentVersions.keySet().iterator();
            while (versionIterator.hasNext())
            {
               String component = versionIterator.next();
               String version = componentVersions.get(component);
               if (component.equals("ReportCenter"))
               {
                  if (VersionString.compare(version, "16.6.0.0") >= 0)
                  {
                     component = "Custom Reports";
                     logger.error(component);
                  }
               }
               summaryTextArea.append("      " + component + " " + version +"\n");
            }
            summaryTextArea.append("\n");
         }
      }

      JPanel p = new JPanel();

      p.setLayout(gridBag);
      label1 = new JLabel(lang.getLocalizedString("preinstall.installtype.label1"));
      buildConstraints(c, 0, 0, 1, 1, 10, 10);
      c.fill = GridBagConstraints.BOTH;
      // Anchor 10 is GridBagConstraints.CENTER. The constraints object is reused, and
      // buildConstraints sets only position, span and weights, so fill and anchor are set again
      // after each call.
      c.anchor = 10;
      gridBag.setConstraints(label1, c);

      label2 = new JLabel(lang.getLocalizedString("preinstall.installtype.label2"));
      // Row 19 places label2 below the scroller, which spans rows 3 to 12 and carries the largest
      // weights, so it takes the spare space.
      buildConstraints(c, 0, 19, 1, 1, 10, 10);
      c.fill = GridBagConstraints.BOTH;
      // 15 is GridBagConstraints.SOUTH.
      c.anchor = 15;
      gridBag.setConstraints(label2, c);

      // Currently installed components' list and home directories.
      JScrollPane scroller = new JScrollPane(summaryTextArea);
      buildConstraints(c, 0, 3, 10, 10, 100, 100);
      c.fill = GridBagConstraints.BOTH;
      c.anchor = 10;
      gridBag.setConstraints(scroller, c);

      // List of Buttons for options
      buildConstraints(c, 0, 20, 1, 1, 10, 0);
      c.fill = GridBagConstraints.BOTH;
      // 11 is GridBagConstraints.NORTH; the radio buttons get zero vertical weight, so they keep
      // their natural height in rows 20 and 21.
      c.anchor = 11;
      gridBag.setConstraints(installButton, c);
      buildConstraints(c, 0, 21, 1, 1, 10, 0);
      c.fill = GridBagConstraints.BOTH;
      c.anchor = 11;
      gridBag.setConstraints(uninstallButton, c);
      
      // The group keeps the two buttons mutually exclusive, so clicks leave exactly one install
      // type chosen.
      ButtonGroup myButtonGroup = new ButtonGroup();
      myButtonGroup.add(installButton);
      myButtonGroup.add(uninstallButton);
      installButton.setBackground(Color.WHITE);
      uninstallButton.setBackground(Color.WHITE);
      
      p.add(label1);
      p.add(scroller);
      p.add(label2);
      p.add(installButton);
      p.add(uninstallButton);

      p.setBackground(Color.WHITE);

      this.add(p);

      return true;
   }

   /**
    * A convenience method to allow for simplified construction of the GridBagLayout
    * 
    * @param c
    *          GridBagConstraints Object.
    * @param gx
    *          gridX
    * @param gy
    *          gridY
    * @param gw
    *          gridWidth
    * @param gh
    *          gridHeight
    * @param wx
    *          weightX
    * @param wy
    *          weightY
    */
   public void buildConstraints(GridBagConstraints c, int gx, int gy, int gw, int gh, int wx, int wy)
   {
      // Leaves fill, anchor and insets untouched, so whatever a previous caller set on the shared
      // object carries over to the next component.
      c.gridx = gx;
      c.gridy = gy;
      c.gridwidth = gw;
      c.gridheight = gh;
      c.weightx = wx;
      c.weighty = wy;
   }

   /**
    * Stores the install type chosen with the radio buttons.
    * 
    * @param evt
    *          ActionEvent Object
    */
   @Override
   public void actionPerformed(ActionEvent evt)
   {
      Object source = evt.getSource();
      // Compares by identity against the buttons created by the latest setupUI; an event from any
      // other source changes nothing but still triggers a repaint.
      if (source == installButton)
      {
         cpp.setVariable("$INSTALLTYPE$", InstallerOperation.INSTALL.name());
      }
      else if (source == uninstallButton)
      {
         cpp.setVariable("$INSTALLTYPE$", InstallerOperation.UNINSTALL.name());
      }
      repaint();
   }

   /**
    * Gets the title attribute of the InstallTypePanel object
    * 
    * @return String
    */
   public String getTitle()
   {
      // Resolved from the localized resource key on each call.
      return lang.getLocalizedString("preinstall.installtype.title");
   }
}
