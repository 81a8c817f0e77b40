package com.melvaza.wcm.install.framework.panels;

import com.melvaza.wcm.install.api.Localizer;
import com.zerog.ia.api.pub.CustomCodePanel;
import com.zerog.ia.api.pub.CustomCodePanelProxy;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.apache.log4j.Logger;

/**
 * Panel that shows the text of the installer variable $INTRODUCTION$ in a read-only scroll area.
 */
public class IntroductionPanel extends CustomCodePanel implements ActionListener
{
   private JTextField text1;
   private JLabel label1;
   private JTextArea jt;
   private static boolean init = false;
   private static CustomCodePanelProxy cpp = null;
   
   private static JLabel dLabel;

   /**
    * Localizer for easy internationalization.
    */
   private static Localizer lang = new Localizer();

   /**
    * Logging mechanism for all panels in this class
    */
   private static Logger logger = Logger.getLogger(IntroductionPanel.class);
   
   

   private static CustomCodePanelProxy panelProxy = null;



   /**
    * Returns the proxy from the latest setupUI call, or null before the panel has been set up.
    */
   public static CustomCodePanelProxy getPanelProxy()
   {
      return panelProxy;
   }
   /**
    * Constructor for the IntroductionPanel object
    */

   public IntroductionPanel()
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
      
      // Clears components from an earlier visit so the text area is not added twice.
      removeAll();
      
      // Kept in a static field so other classes can reach the proxy through getPanelProxy.
      panelProxy = customCodePanelProxy;
      GridBagLayout gridBag = new GridBagLayout();
      GridBagConstraints c = new GridBagConstraints();
      cpp = customCodePanelProxy;
      // The variable is resolved on every visit, so the text reflects its current value.
      String s = cpp.substitute("$INTRODUCTION$");
      jt = new JTextArea(s);
      jt.setLineWrap(true);
      jt.setWrapStyleWord(true);

      Font font = new Font("sansserif", Font.PLAIN, 12);
      jt.setFont(font);

      JPanel p = new JPanel();
      p.setLayout(gridBag);

      jt.setEditable(false);
      JScrollPane scroller = new JScrollPane(jt);
      buildConstraints(c, 0, 0, 10, 10, 100, 100);
      c.fill = GridBagConstraints.BOTH;
      c.anchor = 10;
      gridBag.setConstraints(scroller, c);
      p.add(scroller);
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
      c.gridx = gx;
      c.gridy = gy;
      c.gridwidth = gw;
      c.gridheight = gh;
      c.weightx = wx;
      c.weighty = wy;
   }

   /**
    * Repaints the panel on any action.
    * 
    * @param evt
    *          ActionEvent Object
    */
   @Override
   public void actionPerformed(ActionEvent evt)
   {
      repaint();
   }

   /**
    * Always allows moving on from this panel.
    * 
    * @return boolean
    */
   @Override
   public boolean okToContinue()
   {
     return true;
     
   }

   /**
    * Gets the title attribute of the IntroductionPanel object
    * 
    * @return String
    */
   public String getTitle()
   {
      return lang.getLocalizedString("preinstall.introduction.title");
   }
}
