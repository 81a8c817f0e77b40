/*
 * Shows an installer panel that lets the user pick a standard or an advanced setup, and keeps the
 * choice in the installer variable $SETUP_TYPE$ as the name of SetupType.TYPICAL or
 * SetupType.CUSTOM. setupUI builds the widgets once and preselects the button that matches the
 * variable's current value. It also registers the panel as the listener on both buttons. After
 * that, actionPerformed rewrites the variable on each click. Both methods go through the proxy
 * held in the static cpp field, so setupUI has to run before any click is handled.
 */
package com.melvaza.wcm.install.framework.panels;

import com.melvaza.wcm.install.api.Localizer;
import com.melvaza.wcm.install.framework.SetupType;
import com.zerog.ia.api.pub.CustomCodePanel;
import com.zerog.ia.api.pub.CustomCodePanelProxy;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.apache.log4j.Logger;

@SuppressWarnings("serial")
public class SetupTypePanel extends CustomCodePanel implements ActionListener {
    private JRadioButton standardInstallButton;
    private JRadioButton advancedInstallButton;
    private JTextArea descriptionMessageArea;

    private static boolean init = false;
    /**
     * Set in setupUI and read by actionPerformed; it is static, so it is shared by every instance,
     * like init.
     */
    private static CustomCodePanelProxy cpp = null;
    private static Localizer lang = new Localizer();

    private static Logger logger = Logger.getLogger(SetupTypePanel.class);

    /**
     * This is the entry point to this code. This is the method InstallAnywhere
     * calls when it's time to show the panel to the user.
     */
    public boolean setupUI(CustomCodePanelProxy customCodePanelProxy) {
        // The flag is static and is set before any widget is built. A second call, even on another
        // instance, therefore returns true at once without adding components.
        if (init) {
            return true;
        }
        else {
            init = true;
        }
        GridBagLayout gridBag = new GridBagLayout();
        GridBagConstraints constraints = new GridBagConstraints();
        cpp = customCodePanelProxy;
        // The true argument preselects the standard button; the branches below may change that
        // selection.
        standardInstallButton = new JRadioButton(lang.getLocalizedString("preinstall.setuptype.button1"),true);
        standardInstallButton.setVerticalTextPosition(AbstractButton.TOP);
        advancedInstallButton = new JRadioButton(lang.getLocalizedString("preinstall.setuptype.button2"));
        advancedInstallButton.setVerticalTextPosition(AbstractButton.TOP);
        String currentSetupType = cpp.substitute("$SETUP_TYPE$");
        // An unset, empty or TYPICAL value selects the standard button and writes TYPICAL back, so
        // an unset variable becomes TYPICAL. A value other than TYPICAL or CUSTOM matches neither
        // branch: the standard button stays selected and the variable keeps that value until a
        // button is clicked.
        if(currentSetupType == null || currentSetupType.length() == 0 || currentSetupType.equals(SetupType.TYPICAL.name())) {
        	standardInstallButton.setSelected(true);
            cpp.setVariable("$SETUP_TYPE$", SetupType.TYPICAL.name());
        }
        else if (currentSetupType.equals(SetupType.CUSTOM.name())) {
    		standardInstallButton.setSelected(false);
    		advancedInstallButton.setSelected(true);
    		cpp.setVariable("$SETUP_TYPE$", SetupType.CUSTOM.name());
        }

        String descriptionMessage = lang.getLocalizedString("preinstall.setuptype.description");
        descriptionMessageArea = new JTextArea(descriptionMessage);
        descriptionMessageArea.setWrapStyleWord(true);
        descriptionMessageArea.setLineWrap(true);
        Font font = new Font("Dialog",Font.PLAIN,12);
        descriptionMessageArea.setFont(font);
        standardInstallButton.addActionListener(this);
        advancedInstallButton.addActionListener(this);
        JPanel panel = new JPanel();
        panel.setLayout(gridBag);
        descriptionMessageArea.setEditable(false);
        JScrollPane scrollingArea = new JScrollPane(descriptionMessageArea);
        // The description sits at column 0, row 0, spanning 10 columns and 4 rows, with weight 100
        // so it takes most of the extra space. The buttons sit at rows 14 and 18 with weight 10.
        // GridBagLayout gives rows 4 to 13 no height because nothing occupies them, so the row
        // numbers only fix the top-to-bottom order.
        buildConstraints(constraints, 0, 0, 10, 4, 100, 100);
        constraints.fill = GridBagConstraints.BOTH;
        constraints.anchor = GridBagConstraints.CENTER;
        gridBag.setConstraints(scrollingArea, constraints);
        buildConstraints(constraints, 0, 14, 1, 4, 10, 10);
        constraints.fill = GridBagConstraints.BOTH;
        constraints.anchor = GridBagConstraints.CENTER;
        gridBag.setConstraints(standardInstallButton, constraints);
        buildConstraints(constraints, 0, 18, 1, 4, 10, 10);
        constraints.fill = GridBagConstraints.BOTH;
        constraints.anchor = GridBagConstraints.CENTER;
        gridBag.setConstraints(advancedInstallButton, constraints);
        // The group keeps the two buttons mutually exclusive: selecting one clears the other.
        ButtonGroup myButtonGroup = new ButtonGroup();
        myButtonGroup.add(standardInstallButton);
        myButtonGroup.add(advancedInstallButton);
        standardInstallButton.setBackground(Color.WHITE);
        advancedInstallButton.setBackground(Color.WHITE);
        panel.add(scrollingArea);
        panel.add(standardInstallButton);
        panel.add(advancedInstallButton);
        panel.setBackground(Color.WHITE);
        add(panel);
        return true;
    }

    /**
     * Simple utility method for building the manipulating the grid bag
     * constraint used in this panel.
     */
    public void buildConstraints(GridBagConstraints gbc, int gx, int gy, int gw,
            int gh, int wx, int wy) {
        // Copies each argument into the matching field of the shared constraints object; the int
        // weights widen to double. Fill and anchor are left as they were, which is why setupUI
        // sets them after each call.
        gbc.gridx = gx;
        gbc.gridy = gy;
        gbc.gridwidth = gw;
        gbc.gridheight = gh;
        gbc.weightx = wx;
        gbc.weighty = wy;
    }

    /**
     * Receives clicks on either button, since setupUI registers this panel on both. The source is
     * compared by reference to choose which SetupType name goes into $SETUP_TYPE$. A click on the
     * button that is already selected writes the same value again.
     */
    public void actionPerformed(ActionEvent evt) {
        Object source = evt.getSource();
        if (source == standardInstallButton) {
            cpp.setVariable("$SETUP_TYPE$", SetupType.TYPICAL.name());
            if (logger.isDebugEnabled()) {
            	// Reads the variable back through the proxy, so the log shows the value the
            	// installer holds after the write.
            	logger.debug("$SETUP_TYPE$ is " + cpp.substitute("$SETUP_TYPE$"));
            }
        }
        if (source == advancedInstallButton) {
            cpp.setVariable("$SETUP_TYPE$", SetupType.CUSTOM.name());
            if (logger.isDebugEnabled()) {
            	logger.debug("$SETUP_TYPE$ is " + cpp.substitute("$SETUP_TYPE$"));
            }
        }
        repaint();
    }

    /**
     * The title is looked up under the localized key preinstall.setuptype.title on each call.
     */
    public String getTitle() {
        return lang.getLocalizedString("preinstall.setuptype.title");
    }

}
