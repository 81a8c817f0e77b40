/*
 * Presents the choice of how to handle the registry service (use an existing one, force an
 * install, or skip) and keeps that choice in $IWOVREGISTRY_STRATEGY$. The first setupUI call
 * builds the widgets and picks defaults from $IR_CLIENT_FOUND$; later calls only copy the selected
 * button back into the variable. actionPerformed updates the variable on each click. okToContinue
 * clears host and port for the two non-existing choices, and clears $COMPONENT_UNIQUE_IDLIST$ when
 * the strategy differs from its value at setupUI entry. okToGoPrevious blanks the strategy. All of
 * these use the static proxy and the buttons set during the first build.
 */
package com.melvaza.wcm.install.framework.panels;

import com.melvaza.wcm.install.api.Localizer;
import com.melvaza.wcm.install.framework.MelvazaRegistryStrategy;
import com.melvaza.wcm.service.iwovregistry.adaptorclients.context.IRConnectionInfoContext;
import com.melvaza.wcm.service.iwovregistry.common.ConfigException;
import com.melvaza.wcm.service.iwovregistry.utils.IRConnectionUtil;
import com.zerog.ia.api.pub.CustomCodePanel;
import com.zerog.ia.api.pub.CustomCodePanelProxy;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.apache.log4j.Logger;

/**
 * Custom Code Panel for Melvaza Registry integration
 */
public class IwovRegisterPanel extends CustomCodePanel implements ActionListener
{

   private JRadioButton useExistingIRButton;

   private JRadioButton forceInstallIRButton;

   private JRadioButton skipIRButton;

   private JTextArea desciptionMessageArea;

   /**
    * Static and never reset here, so the widgets are built once per class load and every later
    * setupUI takes the early-return path.
    */
   private static boolean init = false;

   private static CustomCodePanelProxy cpp = null;

   /**
    * Localizer for easy internationalization.
    */
   private static Localizer lang = new Localizer();

   /**
    * Logging mechanism for all panels in this class
    */
   private static Logger logger = Logger.getLogger(IwovRegisterPanel.class);

   /**
    * Holds the strategy value read at the start of the latest setupUI, before that call writes
    * anything; okToContinue compares against it.
    */
   private String existingIRStrategy ="";
   
   /**
    * Constructor for the IwovRegisterPanel object
    */

   public IwovRegisterPanel()
   {
   }

   /**
    * The setupUI method is used internally to initialize a Panel's UI.
    * 
    * @param customCodePanelProxy
    *           The CustomCodePanelProxy passed into this panel.
    * @return boolean
    */
   public boolean setupUI(CustomCodePanelProxy customCodePanelProxy)
   {
      // Read before either branch below writes, so it captures the strategy as it stood on entry,
      // including the blanked value left by okToGoPrevious after a step back.
      existingIRStrategy = customCodePanelProxy.substitute("$IWOVREGISTRY_STRATEGY$");
      if (init)
      {
         // On a revisit the variable may have been blanked by okToGoPrevious, so it is restored
         // from whichever button is still selected. Each build preselects one button in an
         // exclusive group, so one of these branches applies.
         if (useExistingIRButton.isSelected())
         {
            cpp.setVariable("$IWOVREGISTRY_STRATEGY$", MelvazaRegistryStrategy.SPECIFY_EXISTING.name());
         }
         else if (forceInstallIRButton.isSelected())
         {
            cpp.setVariable("$IWOVREGISTRY_STRATEGY$", MelvazaRegistryStrategy.FORCE_INSTALLATION.name());
         }
         else if (skipIRButton.isSelected())
         {
            cpp.setVariable("$IWOVREGISTRY_STRATEGY$", MelvazaRegistryStrategy.SKIP_INSTALLATION.name());
         }
         return true;
      }
      init = true;

      GridBagLayout gridBag = new GridBagLayout();
      GridBagConstraints c = new GridBagConstraints();
      cpp = customCodePanelProxy;

      String s;
      // Only the exact string TRUE counts. When a client is found, skip is preselected and the
      // other two buttons are disabled, leaving skip as the only choice offered.
      if ("TRUE".equals(cpp.substitute("$IR_CLIENT_FOUND$")))
      {
         cpp.setVariable("$IWOVREGISTRY_STRATEGY$", MelvazaRegistryStrategy.SKIP_INSTALLATION
               .name());
         if (logger.isDebugEnabled())
         {
            logger.debug("$IWOVREGISTRY_STRATEGY$ is " + cpp.substitute("$IWOVREGISTRY_STRATEGY$"));
         }

         String irHostName = "";
         String irPortNumber = "";
         // If the connection details cannot be read, host and port stay empty strings, and the
         // message is still formatted with them.
         try
         {
            IRConnectionInfoContext context = IRConnectionUtil.getConnectionDetails();
            irHostName = context.getHostName();
            irPortNumber = context.getPort();
         }
         catch (ConfigException e)
         {

            logger.error("Failed to get IR connection detail", e);
         }

         Object[] arguments =
         {irHostName, irPortNumber};
         s = lang.getLocalizedString("preinstall.addorlocateir.irnotavailable.description",
               arguments);
         desciptionMessageArea = new JTextArea(s);

         useExistingIRButton = new JRadioButton(lang
               .getLocalizedString("preinstall.locateconfigservice.button1"));
         forceInstallIRButton = new JRadioButton(lang
               .getLocalizedString("preinstall.locateconfigservice.button2"));
         skipIRButton = new JRadioButton(lang
               .getLocalizedString("preinstall.locateconfigservice.button3"), true);
         useExistingIRButton.setEnabled(false);
         forceInstallIRButton.setEnabled(false);

      }
      else
      {
         // Without a client, specify-existing is the default and all three buttons stay enabled.
         cpp.setVariable("$IWOVREGISTRY_STRATEGY$", MelvazaRegistryStrategy.SPECIFY_EXISTING
               .name());
         if (logger.isDebugEnabled())
         {
            logger.debug("$IWOVREGISTRY_STRATEGY$ is " + cpp.substitute("$IWOVREGISTRY_STRATEGY$"));
         }

         desciptionMessageArea = new JTextArea(lang
               .getLocalizedString("preinstall.addorlocateir.text1"));

         useExistingIRButton = new JRadioButton(lang
               .getLocalizedString("preinstall.locateconfigservice.button1"), true);
         forceInstallIRButton = new JRadioButton(lang
               .getLocalizedString("preinstall.locateconfigservice.button2"));
         skipIRButton = new JRadioButton(lang.getLocalizedString("preinstall.locateconfigservice.button3"));
      }

      desciptionMessageArea.setWrapStyleWord(true);
      desciptionMessageArea.setLineWrap(true);

      Font font = new Font("Dialog", Font.PLAIN, 12);
      desciptionMessageArea.setFont(font);

      useExistingIRButton.addActionListener(this);
      forceInstallIRButton.addActionListener(this);
      skipIRButton.addActionListener(this);

      JPanel p = new JPanel();
      p.setLayout(gridBag);

      desciptionMessageArea.setEditable(false);
      JScrollPane scroller = new JScrollPane(desciptionMessageArea);
      // The description fills rows 0 to 9 and takes the spare space; the three buttons sit below
      // it in rows 20, 21 and 22. fill and anchor are set again after each buildConstraints call
      // because that helper does not touch them.
      buildConstraints(c, 0, 0, 10, 10, 100, 100);
      c.fill = GridBagConstraints.BOTH;
      c.anchor = 10;
      gridBag.setConstraints(scroller, c);

      buildConstraints(c, 0, 20, 1, 1, 10, 10);
      c.fill = GridBagConstraints.BOTH;
      c.anchor = 10;
      gridBag.setConstraints(useExistingIRButton, c);

      buildConstraints(c, 0, 21, 1, 1, 10, 10);
      c.fill = GridBagConstraints.BOTH;
      c.anchor = 10;
      gridBag.setConstraints(forceInstallIRButton, c);

      buildConstraints(c, 0, 22, 1, 1, 10, 10);
      c.fill = GridBagConstraints.BOTH;
      c.anchor = 10;
      gridBag.setConstraints(skipIRButton, c);

      // Grouping makes the three choices exclusive, so the variable written by clicks matches a
      // single selected button.
      ButtonGroup myButtonGroup = new ButtonGroup();
      myButtonGroup.add(useExistingIRButton);
      myButtonGroup.add(forceInstallIRButton);
      myButtonGroup.add(skipIRButton);

      useExistingIRButton.setBackground(Color.WHITE);
      forceInstallIRButton.setBackground(Color.WHITE);
      skipIRButton.setBackground(Color.WHITE);

      p.add(scroller);
      p.add(useExistingIRButton);
      p.add(forceInstallIRButton);
      p.add(skipIRButton);

      p.setBackground(Color.WHITE);
      this.add(p);

      return true;

   }

   /**
    * A convenience method to allow for simplified construction of the GridBagLayout
    * 
    * @param c
    *           GridBagConstraints Object.
    * @param gx
    *           gridX
    * @param gy
    *           gridY
    * @param gw
    *           gridWidth
    * @param gh
    *           gridHeight
    * @param wx
    *           weightX
    * @param wy
    *           weightY
    */
   public void buildConstraints(GridBagConstraints c, int gx, int gy, int gw, int gh, int wx, int wy)
   {
      c.gridx = gx;
      c.gridy = gy;
      c.gridwidth = gw;
      c.gridheight = gh;
      c.weightx = wx;
      c.weighty = wy;
   }

   /**
    * Stores the registry strategy chosen with the radio buttons.
    * 
    * @param evt
    *           ActionEvent Object
    */
   @Override
   public void actionPerformed(ActionEvent evt)
   {
      Object source = evt.getSource();
      // The three checks are separate ifs, but an event has one source, so at most one branch
      // runs; any other source only causes a repaint.
      if (source == useExistingIRButton)
      {
         cpp.setVariable("$IWOVREGISTRY_STRATEGY$", MelvazaRegistryStrategy.SPECIFY_EXISTING
               .name());
         if (logger.isDebugEnabled())
         {
            logger.debug("$IWOVREGISTRY_STRATEGY$ is " + cpp.substitute("$IWOVREGISTRY_STRATEGY$"));
         }

      }
      if (source == forceInstallIRButton)
      {
         cpp.setVariable("$IWOVREGISTRY_STRATEGY$", MelvazaRegistryStrategy.FORCE_INSTALLATION
               .name());
         if (logger.isDebugEnabled())
         {
            logger.debug("$IWOVREGISTRY_STRATEGY$ is " + cpp.substitute("$IWOVREGISTRY_STRATEGY$"));
         }

      }
      if (source == skipIRButton)
      {
         cpp.setVariable("$IWOVREGISTRY_STRATEGY$", MelvazaRegistryStrategy.SKIP_INSTALLATION
               .name());
         if (logger.isDebugEnabled())
         {
            logger.debug("$IWOVREGISTRY_STRATEGY$ is " + cpp.substitute("$IWOVREGISTRY_STRATEGY$"));
         }

      }
      repaint();
   }

   /**
    * Clears the IR host and port unless an existing registry is used.
    * 
    * @return boolean
    */
   @Override
   public boolean okToContinue()
   {

      // Host and port are kept only when the existing-registry button is selected; either of the
      // other two choices empties both variables.
      if (forceInstallIRButton.isSelected() || skipIRButton.isSelected())
      {
         cpp.setVariable("$IRPORT$", "");
         cpp.setVariable("$IRHOST$", "");

      }

      // Make sure that COMPONENT_UNIQUE_IDLIST we are recalculating when user have previously chosen
      // different IR choice and now is seleting a new choice.
      
      String selectedIRStrategy = cpp.substitute("$IWOVREGISTRY_STRATEGY$");
      // Example: if setupUI entered with SPECIFY_EXISTING and the user then clicked skip, the
      // values differ and the id list is emptied; an unchanged choice keeps the list. A null entry
      // value never clears it.
      if (existingIRStrategy != null && !existingIRStrategy.equals(selectedIRStrategy))
      {
         cpp.setVariable("$COMPONENT_UNIQUE_IDLIST$", "");
      }
  
      return true;

   }

   /**
    * Clears the chosen registry strategy when going back.
    * 
    * @return boolean
    */
   @Override
   public boolean okToGoPrevious()
   {
      // Reset variable
      cpp.setVariable("$IWOVREGISTRY_STRATEGY$", "");

      // Because the strategy is blanked, the next setupUI reads the blanked value on entry, so the
      // following okToContinue compares it with the restored strategy.
      return true;
   }

   /**
    * Gets the title attribute of the IwovRegisterPanel object
    * 
    * @return String
    */
   public String getTitle()
   {
      // Resolved from the localized resource key on each call.
      return lang.getLocalizedString("preinstall.locateconfigservice.title");
   }

}
