/*
 * Shows a read-only upgrade summary and sets installer variables from what CheckPackages reports.
 * Each setupUI call clears the panel, stores the proxy in two static fields and forces
 * $SETUP_TYPE$ to TYPICAL. It then takes the localized message and the $PRODUCT_SELECTION$ value
 * from the first CheckPackages check that holds, and lays the text out in a scrolling area. The
 * stored proxy is exposed through getPanelProxy, and okToContinue lets the user move on
 * unconditionally.
 */
package com.melvaza.wcm.install.framework.panels;

import com.melvaza.wcm.install.api.Localizer;
import com.melvaza.wcm.install.framework.ProductSelection;
import com.melvaza.wcm.install.framework.RuntimeSelection;
import com.melvaza.wcm.install.framework.SetupType;
import com.zerog.ia.api.pub.CustomCodePanel;
import com.zerog.ia.api.pub.CustomCodePanelProxy;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

@SuppressWarnings("serial")
public class UpgradeInfoPanel extends CustomCodePanel implements ActionListener {
    private JTextArea jt;

    private static boolean init = false;
    private static CustomCodePanelProxy cpp = null;
    private static Localizer lang = new Localizer();
    /**
     * Holds the proxy from the latest setupUI call and is null before the first one; cpp is set to
     * the same object.
     */
    private static CustomCodePanelProxy panelProxy = null;

    public static CustomCodePanelProxy getPanelProxy() {

        return panelProxy;
    }

    /**
     * This is the entry point to this code. This is the method InstallAnywhere
     * calls when it's time to show the panel to the user.
     */
    public boolean setupUI(CustomCodePanelProxy customCodePanelProxy) {
        // Unlike a run-once panel, this one is rebuilt on every call. Removing the old components
        // first keeps repeated calls from stacking panels.
        removeAll();
        panelProxy = customCodePanelProxy;

        GridBagLayout gridBag = new GridBagLayout();
        GridBagConstraints constraints = new GridBagConstraints();
        cpp = customCodePanelProxy;
        String upgradeText = "";
        // Both versions get ".0" appended and are passed as the message arguments; for example, a
        // version printing as 7.1 becomes 7.1.0.
        String[] versions = new String[2];
        versions[0] = CheckPackages.getInvVersion().toString() + ".0";
        versions[1] = CheckPackages.getUpgradeVersion().toString() + ".0";
        cpp.setVariable("$SETUP_TYPE$", SetupType.TYPICAL.name());
        // The checks run in this order and only the first true one applies: combined, then
        // authoring, then runtime. If none holds, upgradeText stays empty and $PRODUCT_SELECTION$
        // is left as it was.
        if (CheckPackages.isAuthRuntimeAvailable()) {
            upgradeText = lang.getLocalizedString("preinstall.upgradeinfo.combined", versions);
            cpp.setVariable("$PRODUCT_SELECTION$", ProductSelection.Authoring_Runtime.name());

        } else if (CheckPackages.isAuthoringAvailable()) {
            upgradeText = lang.getLocalizedString("preinstall.upgradeinfo.authoring", versions);
            cpp.setVariable("$PRODUCT_SELECTION$", ProductSelection.Authoring.name());

        } else if (CheckPackages.isRuntimeAvailable()) {
            upgradeText = lang.getLocalizedString("preinstall.upgradeinfo.runtime", versions);
            // In this branch $PRODUCT_SELECTION$ receives a RuntimeSelection name rather than a
            // ProductSelection name.
            cpp.setVariable("$PRODUCT_SELECTION$", RuntimeSelection.LSCS_LSDS.name());
        }

        String descText = lang.getLocalizedString("preinstall.upgradeinfo.description");
        // The two strings are joined with no separator, so any spacing between them has to come
        // from the localized text.
        jt = new JTextArea(descText + upgradeText);
        jt.setLineWrap(true);
        jt.setWrapStyleWord(true);
        Font font = new Font("sansserif", Font.PLAIN, 12);
        jt.setFont(font);
        JPanel panel = new JPanel();
        panel.setLayout(gridBag);
        jt.setEditable(false);
        JScrollPane scrollingArea = new JScrollPane(jt);
        // A single cell at column 0, row 0, spanning 10 by 10 with weight 100 on both axes. Fill
        // BOTH lets the text area take all the free space in the panel.
        buildConstraints(constraints, 0, 0, 10, 10, 100, 100);
        constraints.fill = GridBagConstraints.BOTH;
        constraints.anchor = GridBagConstraints.CENTER;
        gridBag.setConstraints(scrollingArea, constraints);
        panel.add(scrollingArea);
        panel.setBackground(Color.WHITE);
        add(panel);

        return true;
    }

    /**
     * Simple utility method for building the manipulating the grid bag
     * constraint used in this panel.
     * @param gbc
     * @param gx
     * @param gy
     * @param gw
     * @param gh
     * @param wx
     * @param wy
     */
    public void buildConstraints(final GridBagConstraints gbc, final int gx, final int gy, final int gw, final int gh,
            final int wx, final int wy) {
        gbc.gridx = gx;
        gbc.gridy = gy;
        gbc.gridwidth = gw;
        gbc.gridheight = gh;
        gbc.weightx = wx;
        gbc.weighty = wy;
    }

    @Override
    public void actionPerformed(final ActionEvent evt) {
        // Only repaints; no installer variable changes here.
        repaint();
    }

    @Override
    public boolean okToContinue() {
        return true;
    }

    @Override
    public String getTitle() {
        return lang.getLocalizedString("preinstall.upgradeinfo.title");
    }

}
