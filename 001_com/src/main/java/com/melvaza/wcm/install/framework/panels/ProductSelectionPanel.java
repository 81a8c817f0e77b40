package com.melvaza.wcm.install.framework.panels;

import com.melvaza.wcm.install.api.Localizer;
import com.melvaza.wcm.install.framework.ProductSelection;
import com.zerog.ia.api.pub.CustomCodePanel;
import com.zerog.ia.api.pub.CustomCodePanelProxy;
import com.zerog.ia.api.pub.GUIAccess;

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

import org.apache.commons.lang3.StringUtils;
import org.apache.log4j.Logger;

/**
 * 
 * This panel allows a user to select CMS component(s) that he/she wants to
 * install. Available selections are:
 * 
 * <li>Authoring</li>
 * <li>Runtime</li>
 * <li>Authoring + Runtime</li>
 * 
 */

public class ProductSelectionPanel extends CustomCodePanel implements
        ActionListener {

    private JRadioButton authoringSelectionButton;
    private JRadioButton runtimeSelectionButton;

    private JRadioButton authAndRuntimeSelectionButton;

    private JTextArea descriptionMessageArea;

    /**
     * Static, so setupUI builds the components only once per class load; later calls return true
     * without touching the panel or re-reading $PRODUCT_SELECTION$.
     */
    private static boolean init = false;
    /**
     * Captured in setupUI and used by actionPerformed to write $PRODUCT_SELECTION$.
     */
    private static CustomCodePanelProxy cpp = null;

    private static Localizer lang = new Localizer();
    private static Logger logger = Logger
            .getLogger(ProductSelectionPanel.class);

    /**
     * Builds the panel, restores or defaults $PRODUCT_SELECTION$, then enables or disables buttons
     * from the CheckPackages results. Always returns true.
     */
    public boolean setupUI(CustomCodePanelProxy customCodePanelProxy) {
        if (init) {
            return true;
        }
        init = true;

        // 2: GridBagLayout is a layout manager. It aligns components
        // by placing them within a grid of cells, allowing components
        // to span multiple cells.

        GridBagLayout gridBag = new GridBagLayout();

        // 3: GridBagConstraints us used to control the layout of
        // a component’s display area

        GridBagConstraints constraints = new GridBagConstraints();

        // 4: Keeps the proxy for later use.

        cpp = customCodePanelProxy;

        // 5: The description message area

        descriptionMessageArea = new JTextArea(
                lang.getLocalizedString("preinstall.productselection.description"));

        // 6: JRadioButton as the alternative to check box

        authoringSelectionButton = new JRadioButton(
                lang.getLocalizedString("preinstall.productselection.button1"));
        authoringSelectionButton.setVerticalTextPosition(AbstractButton.TOP);
        runtimeSelectionButton = new JRadioButton(
                lang.getLocalizedString("preinstall.productselection.button2"));
        runtimeSelectionButton.setVerticalTextPosition(AbstractButton.TOP);
        authAndRuntimeSelectionButton = new JRadioButton(
                lang.getLocalizedString("preinstall.productselection.button3"));
        authAndRuntimeSelectionButton
                .setVerticalTextPosition(AbstractButton.TOP);

        // 7: Fetches $PRODUCT_SELECTION$ variable.
        // User's selection, if any, will be preserved.

        String currentProductSelection = cpp
                .substitute("$PRODUCT_SELECTION$");

        // 8: Sets the default states of the button as per package availability
        // and stores the matching selection.

        if ((StringUtils.isEmpty(currentProductSelection) || currentProductSelection
                .equals(ProductSelection.Authoring.name()))
                && CheckPackages.isAuthoringAvailable()
                && !(CheckPackages.isAuthoringInstalled() && !CheckPackages.isAuthUpgradeAvailable())
                && !(!CheckPackages.isAuthoringInstalled() && CheckPackages.isRuntimeInstalled())) {
            // The first matching branch wins. An empty stored choice goes to Authoring if its
            // packages are available and the Authoring button stays enabled below, else to
            // Runtime. Authoring_Runtime is restored only when it was stored explicitly. If no
            // branch matches, no button starts selected and $PRODUCT_SELECTION$ keeps its
            // previous value.
            authoringSelectionButton.setSelected(true);
            cpp.setVariable("$PRODUCT_SELECTION$",
                    ProductSelection.Authoring.name());
        } else if ((StringUtils.isEmpty(currentProductSelection) || currentProductSelection
                .equals(ProductSelection.Runtime.name()))
                && CheckPackages.isRuntimeAvailable()) {
            runtimeSelectionButton.setSelected(true);
            cpp.setVariable("$PRODUCT_SELECTION$",
                    ProductSelection.Runtime.name());
        } else if (currentProductSelection
                .equals(ProductSelection.Authoring_Runtime.name())
                && CheckPackages.isAuthRuntimeAvailable()) {
            authAndRuntimeSelectionButton.setSelected(true);
            cpp.setVariable("$PRODUCT_SELECTION$",
                    ProductSelection.Authoring_Runtime.name());
        }

        // 10: Wrap text description

        descriptionMessageArea.setWrapStyleWord(true);
        descriptionMessageArea.setLineWrap(true);

        // 11: Set font

        Font font = new Font(Font.DIALOG, Font.PLAIN, 12);
        descriptionMessageArea.setFont(font);

        // 12: Adds action listened to check boxes

        authoringSelectionButton.addActionListener(this);
        runtimeSelectionButton.addActionListener(this);
        authAndRuntimeSelectionButton.addActionListener(this);

        // 13: JPanel is created and the layout manager (GridBagLayout) is set
        // for this panel

        JPanel panel = new JPanel();
        panel.setLayout(gridBag);

        // 14: The description area is read-only and scrollable

        descriptionMessageArea.setEditable(false);
        JScrollPane scrollingArea = new JScrollPane(descriptionMessageArea);

        // 15: Relative position in the grid, dimension and orientation of the
        // description area

        buildConstraints(constraints, 0, 0, 10, 8, 100, 60);

        // The same constraints object is reused for every component. GridBagLayout.setConstraints
        // stores a copy, so each component keeps the values in effect at its own call.
        constraints.fill = GridBagConstraints.BOTH;
        constraints.anchor = GridBagConstraints.CENTER;
        gridBag.setConstraints(scrollingArea, constraints);

        // 16: Relative position in the grid, dimension and orientation of the
        // check boxes

        buildConstraints(constraints, 0, 18, 1, 2, 10, 20);// (x, y, # of
                                                           // columns, #
                                                           // ofrows,
                                                           // xweight,
                                                           // y weight)

        constraints.fill = GridBagConstraints.BOTH;
        constraints.anchor = GridBagConstraints.NORTH;
        // Rows 8 to 17 hold no component, and GridBagLayout gives empty rows no height, so the
        // buttons sit directly below the description.
        gridBag.setConstraints(authoringSelectionButton, constraints);

        buildConstraints(constraints, 0, 20, 1, 2, 10, 20);// (x, y, # of
                                                           // columns, #
                                                           // ofrows,
                                                           // xweight,
                                                           // y weight)
        constraints.fill = GridBagConstraints.BOTH;
        constraints.anchor = GridBagConstraints.CENTER;
        gridBag.setConstraints(runtimeSelectionButton, constraints);

        buildConstraints(constraints, 0, 22, 1, 2, 10, 20);
        constraints.fill = GridBagConstraints.BOTH;
        constraints.anchor = GridBagConstraints.CENTER;
        gridBag.setConstraints(authAndRuntimeSelectionButton, constraints);

        // 17: Groups the check boxes so that only one can be selected at any
        // time

        ButtonGroup myButtonGroup = new ButtonGroup();

        // 18: Disable button if required package is not available

        if (!CheckPackages.isAuthoringAvailable()) {
            // These checks run after the initial selection above. A button selected there stays
            // selected, and the variable keeps its value, even if it is disabled here. A later
            // check on the same button overwrites an earlier tooltip.
            authoringSelectionButton.setEnabled(false);
            authoringSelectionButton
                    .setToolTipText(lang
                            .getLocalizedString("preinstall.productselection.button1.pkgs.tooltip"));
        }

        // Authoring Installed
        if (!CheckPackages.isAuthUpgradeAvailable()
                && CheckPackages.isAuthoringInstalled()) {
            // The product is already installed and no upgrade is offered, so Authoring alone has
            // nothing to install.
            authoringSelectionButton.setEnabled(false);
            authoringSelectionButton
                    .setToolTipText(lang
                            .getLocalizedString("preinstall.productselection.button1.noupgrade.tooltip"));
        }

        // Runtime installed
        if (CheckPackages.isAuthoringAvailable()
                && !CheckPackages.isAuthoringInstalled()
                && CheckPackages.isRuntimeInstalled()) {
            // With Runtime installed but not Authoring, Authoring cannot be installed on its own.
            // The tooltip names Runtime as the product already present.
            authoringSelectionButton.setEnabled(false);
            authoringSelectionButton.setToolTipText(lang.getLocalizedString(
                    "preinstall.productselection.combo.tooltip",
                    new String[] { ProductSelection.Runtime.name() }));
        }

        /*
         * Runtime
         */
        if (!CheckPackages.isRuntimeAvailable()) {
            runtimeSelectionButton.setEnabled(false);
            runtimeSelectionButton
                    .setToolTipText(lang
                            .getLocalizedString("preinstall.productselection.button2.pkgs.tooltip"));
        }

        // Runtime installed

        if (!CheckPackages.isRuntimeUpgradeAvailable()
                && CheckPackages.isRuntimeInstalled()) {
            runtimeSelectionButton.setEnabled(false);
            runtimeSelectionButton
                    .setToolTipText(lang
                            .getLocalizedString("preinstall.productselection.button2.noupgrade.tooltip"));
        }

        if (CheckPackages.isRuntimeAvailable()
                && !CheckPackages.isRuntimeInstalled()
                && CheckPackages.isAuthoringInstalled()) {
            // This mirrors the Authoring case. Authoring installed without Runtime blocks Runtime
            // alone, and the tooltip names Authoring.
            runtimeSelectionButton.setEnabled(false);
            runtimeSelectionButton.setToolTipText(lang.getLocalizedString(
                    "preinstall.productselection.combo.tooltip",
                    new String[] { ProductSelection.Authoring.name() }));
        }

        /*
         * Authoring + Runtime
         */
        if (!CheckPackages.isAuthRuntimeAvailable()) {
            authAndRuntimeSelectionButton.setEnabled(false);
            authAndRuntimeSelectionButton
                    .setToolTipText(lang
                            .getLocalizedString("preinstall.productselection.button3.pkgs.tooltip"));
        }

        // Both installed
        if (CheckPackages.isAuthoringInstalled()
                && CheckPackages.isRuntimeInstalled()
                && !CheckPackages.isRuntimeUpgradeAvailable()
                && !CheckPackages.isAuthUpgradeAvailable()) {
            // Both products are installed and neither has an upgrade, so the combined install has
            // nothing to do.
            authAndRuntimeSelectionButton.setEnabled(false);
            authAndRuntimeSelectionButton
                    .setToolTipText(lang
                            .getLocalizedString("preinstall.productselection.button3.noupgrade.tooltip"));
        }

        // Runtime installed
        if (CheckPackages.isAuthoringAvailable()
                && !CheckPackages.isAuthoringInstalled()
                && CheckPackages.isRuntimeInstalled()) {
            // A partial install of either single product also blocks the combined choice. The
            // tooltip names whichever product is already installed.
            authAndRuntimeSelectionButton.setEnabled(false);
            authAndRuntimeSelectionButton.setToolTipText(lang.getLocalizedString(
                    "preinstall.productselection.combo.tooltip",
                    new String[] { ProductSelection.Runtime.name() }));
        }

        // Authoring installed
        if (CheckPackages.isRuntimeAvailable()
                && !CheckPackages.isRuntimeInstalled()
                && CheckPackages.isAuthoringInstalled()) {
            authAndRuntimeSelectionButton.setEnabled(false);
            authAndRuntimeSelectionButton.setToolTipText(lang.getLocalizedString(
                    "preinstall.productselection.combo.tooltip",
                    new String[] { ProductSelection.Authoring.name() }));
        }

        // Grouping makes selecting one button clear the others. It is applied after the enable
        // checks, and none of those calls changes which button is selected.
        myButtonGroup.add(authoringSelectionButton);
        myButtonGroup.add(runtimeSelectionButton);
        myButtonGroup.add(authAndRuntimeSelectionButton);

        // 18: Sets the color of the component to blend with panel

        authoringSelectionButton.setBackground(Color.WHITE);
        runtimeSelectionButton.setBackground(Color.WHITE);
        authAndRuntimeSelectionButton.setBackground(Color.WHITE);

        // 19: The description area and check boxes are added to panel

        panel.add(scrollingArea);
        panel.add(authoringSelectionButton);
        panel.add(runtimeSelectionButton);
        panel.add(authAndRuntimeSelectionButton);

        panel.setBackground(Color.WHITE);

        // 20: The panel is added to the frame
        add(panel);

        return true;
    }

    /**
     * Next is disabled only when both single-product buttons are disabled. The combined button is
     * not checked, and nothing here turns Next back on.
     */
    @Override
    public void panelIsDisplayed() {
        // Disable next button if both buttons are disabled.
        if (!authoringSelectionButton.isEnabled()
                && !runtimeSelectionButton.isEnabled()) {
            GUIAccess gui = (GUIAccess) customCodePanelProxy.getService(GUIAccess.class);
            gui.setNextButtonEnabled(false);
        }

    }

    /*
     * This method sets up the relative position in the grid, dimension and
     * orientation of the various components of the panel (e.g., description
     * area, check boxes)
     */

    public void buildConstraints(GridBagConstraints gbc, int gx, int gy,
            int gw, int gh, int wx, int wy) {

        // Sets only position, span and weights; fill and anchor stay as the caller sets them. The
        // int weights widen to double.
        gbc.gridx = gx;
        gbc.gridy = gy;
        gbc.gridwidth = gw;
        gbc.gridheight = gh;
        gbc.weightx = wx;
        gbc.weighty = wy;
    }

    /**
     * Each radio button writes its ProductSelection name into $PRODUCT_SELECTION$. The debug line
     * reads the value back through substitute to show what the installer now holds.
     */
    @Override
    public void actionPerformed(ActionEvent evt) {
        Object source = evt.getSource();
        if (source == authoringSelectionButton) {
            cpp.setVariable("$PRODUCT_SELECTION$",
                    ProductSelection.Authoring.name());
            if (logger.isDebugEnabled()) {
                logger.debug("$PRODUCT_SELECTION$ is "
                        + cpp.substitute("$PRODUCT_SELECTION$"));
            }
        }
        if (source == runtimeSelectionButton) {
            cpp.setVariable("$PRODUCT_SELECTION$",
                    ProductSelection.Runtime.name());
            if (logger.isDebugEnabled()) {
                logger.debug("$PRODUCT_SELECTION$ is "
                        + cpp.substitute("$PRODUCT_SELECTION$"));
            }
        }
        if (source == authAndRuntimeSelectionButton) {
            cpp.setVariable("$PRODUCT_SELECTION$",
                    ProductSelection.Authoring_Runtime.name());
            if (logger.isDebugEnabled()) {
                logger.debug("$PRODUCT_SELECTION$ is "
                        + cpp.substitute("$PRODUCT_SELECTION$"));
            }
        }
        repaint(); // Redraw frame with current selections
    }

    @Override
    public boolean okToContinue() {
        // Clears ConfigPanelList before leaving this panel; continuing is always allowed.
        ConfigPanelList.cleanList();
        return true;
    }

    @Override
    public String getTitle() {
        return lang.getLocalizedString("preinstall.productselection.title");
    }
}
