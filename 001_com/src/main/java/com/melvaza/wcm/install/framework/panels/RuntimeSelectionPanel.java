package com.melvaza.wcm.install.framework.panels;

import com.melvaza.wcm.install.api.Localizer;
import com.melvaza.wcm.install.framework.RuntimeSelection;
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

import org.apache.commons.lang3.StringUtils;
import org.apache.log4j.Logger;

/**
 * 
 * This panel allows a user to select Runtime component. Available selections
 * are:
 * 
 * <li>LSDS</li>
 * <li>LSCS</li>
 * <li>LSCS + LSDS</li>
 * 
 */

public class RuntimeSelectionPanel extends CustomCodePanel implements
        ActionListener {
    private JRadioButton lscsAndLSDSSelectionButton;
    private JRadioButton lscsSelectionButton;
    private JRadioButton lsdsSelectionButton;

    private JTextArea descriptionMessageArea;

    /**
     * Static, so setupUI builds the components only once per class load; later calls return true
     * after restoring the LSCS + LSDS default when $RUNTIME_SELECTION$ is empty.
     */
    private static boolean init = false;
    /**
     * Captured in setupUI and used by actionPerformed and okToGoPrevious to write
     * $RUNTIME_SELECTION$.
     */
    private static CustomCodePanelProxy cpp = null;

    private static Localizer lang = new Localizer();
    private static Logger logger = Logger
            .getLogger(RuntimeSelectionPanel.class);

    /**
     * Builds the panel and restores or defaults $RUNTIME_SELECTION$. Unlike the product panel, no
     * button is ever disabled here. Always returns true.
     */
    public boolean setupUI(CustomCodePanelProxy customCodePanelProxy) {
        if (init) {
            if (StringUtils.isEmpty(cpp.substitute("$RUNTIME_SELECTION$"))) {
                lscsAndLSDSSelectionButton.setSelected(true);
                cpp.setVariable("$RUNTIME_SELECTION$",
                        RuntimeSelection.LSCS_LSDS.name());
            }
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
                lang.getLocalizedString("preinstall.runtimeselection.description"));

        // 6: JRadioButton as the alternative to check box

        lscsSelectionButton = new JRadioButton(
                lang.getLocalizedString("preinstall.runtimeselection.button1"));
        lscsSelectionButton.setVerticalTextPosition(AbstractButton.TOP);
        lsdsSelectionButton = new JRadioButton(
                lang.getLocalizedString("preinstall.runtimeselection.button2"));
        lsdsSelectionButton.setVerticalTextPosition(AbstractButton.TOP);

        // The initial true is overridden by step 8, which always selects exactly one button.
        lscsAndLSDSSelectionButton = new JRadioButton(
                lang.getLocalizedString("preinstall.runtimeselection.button3"),
                true); // default option
        lscsAndLSDSSelectionButton
                .setVerticalTextPosition(AbstractButton.TOP);

        // 7: Fetches $RUNTIME_SELECTION$ variable.
        // User's
        // selection, if any, will be preserved.

        String currentRuntimeSelection = cpp
                .substitute("$RUNTIME_SELECTION$");

        // 8: Restores the previous selection, defaulting to LSCS + LSDS.

        if (StringUtils.isEmpty(currentRuntimeSelection)
                || currentRuntimeSelection.equals(RuntimeSelection.LSCS_LSDS
                        .name())) {
            // Empty or null (StringUtils.isEmpty accepts both) and LSCS_LSDS select the combined
            // option. Any other value, known or not, falls through to LSDS. The chosen name is
            // written back, so this step never leaves the variable empty.
            lscsAndLSDSSelectionButton.setSelected(true);
            cpp.setVariable("$RUNTIME_SELECTION$",
                    RuntimeSelection.LSCS_LSDS.name());
        } else if (currentRuntimeSelection.equals(RuntimeSelection.LSCS.name())) {
            lscsSelectionButton.setSelected(true);
            cpp.setVariable("$RUNTIME_SELECTION$",
                    RuntimeSelection.LSCS.name());
        } else {
            lsdsSelectionButton.setSelected(true);
            cpp.setVariable("$RUNTIME_SELECTION$",
                    RuntimeSelection.LSDS.name());
        }

        // 9: Wrap text description

        descriptionMessageArea.setWrapStyleWord(true);
        descriptionMessageArea.setLineWrap(true);

        // 10: Set font

        Font font = new Font(Font.DIALOG, Font.PLAIN, 12);
        descriptionMessageArea.setFont(font);

        // 11: Adds action listened to check boxes

        lscsSelectionButton.addActionListener(this);
        lsdsSelectionButton.addActionListener(this);
        lscsAndLSDSSelectionButton.addActionListener(this);

        // 12: JPanel is created and the layout manager (GridBagLayout) is set
        // for this panel

        JPanel panel = new JPanel();
        panel.setLayout(gridBag);

        // 13: The description area is read-only and scrollable

        descriptionMessageArea.setEditable(false);
        JScrollPane scrollingArea = new JScrollPane(descriptionMessageArea);

        // 14: Relative position in the grid, dimension and orientation of the
        // description area

        buildConstraints(constraints, 0, 0, 10, 8, 100, 60);

        // The constraints object is reused; setConstraints stores a copy, so later changes do not
        // move components already set.
        constraints.fill = GridBagConstraints.BOTH;
        constraints.anchor = GridBagConstraints.CENTER;
        gridBag.setConstraints(scrollingArea, constraints);

        // 15: Relative position in the grid, dimension and orientation of the
        // check boxes

        buildConstraints(constraints, 0, 18, 1, 2, 10, 20);// (x, y, # of
                                                           // columns, #
                                                           // ofrows,
                                                           // xweight,
                                                           // y weight)

        constraints.fill = GridBagConstraints.BOTH;
        constraints.anchor = GridBagConstraints.CENTER;
        gridBag.setConstraints(lscsSelectionButton, constraints);

        buildConstraints(constraints, 0, 20, 1, 2, 10, 20);// (x, y, # of
                                                           // columns, #
                                                           // ofrows,
                                                           // xweight,
                                                           // y weight)
        constraints.fill = GridBagConstraints.BOTH;
        constraints.anchor = GridBagConstraints.CENTER;
        gridBag.setConstraints(lsdsSelectionButton, constraints);

        buildConstraints(constraints, 0, 22, 1, 2, 10, 20);
        constraints.fill = GridBagConstraints.BOTH;
        constraints.anchor = GridBagConstraints.CENTER;
        gridBag.setConstraints(lscsAndLSDSSelectionButton, constraints);

        // 16: Groups the check boxes so that only one can be selected at any
        // time

        ButtonGroup myButtonGroup = new ButtonGroup();

        // Grouping makes selecting one button clear the others, keeping a single value in
        // $RUNTIME_SELECTION$.
        myButtonGroup.add(lscsSelectionButton);
        myButtonGroup.add(lsdsSelectionButton);
        myButtonGroup.add(lscsAndLSDSSelectionButton);

        // 18: Sets the color of the component to blend with panel

        lscsSelectionButton.setBackground(Color.WHITE);
        lsdsSelectionButton.setBackground(Color.WHITE);
        lscsAndLSDSSelectionButton.setBackground(Color.WHITE);

        // 19: The description area and check boxes are added to panel

        panel.add(scrollingArea);
        panel.add(lscsSelectionButton);
        panel.add(lsdsSelectionButton);
        panel.add(lscsAndLSDSSelectionButton);

        panel.setBackground(Color.WHITE);

        // 20: The panel is added to the frame
        add(panel);

        return true;
    }

    /*
     * This method sets up the relative position in the grid, dimension and
     * orientation of the various components of the panel (e.g., description
     * area, check boxes)
     */

    public void buildConstraints(GridBagConstraints gbc, int gx, int gy,
            int gw, int gh, int wx, int wy) {

        gbc.gridx = gx;
        gbc.gridy = gy;
        gbc.gridwidth = gw;
        gbc.gridheight = gh;
        gbc.weightx = wx;
        gbc.weighty = wy;
    }

    /**
     * Each radio button writes its RuntimeSelection name into $RUNTIME_SELECTION$. The debug line
     * reads it back through substitute.
     */
    @Override
    public void actionPerformed(ActionEvent evt) {
        Object source = evt.getSource();
        if (source == lscsAndLSDSSelectionButton) {
            cpp.setVariable("$RUNTIME_SELECTION$",
                    RuntimeSelection.LSCS_LSDS.name());
            if (logger.isDebugEnabled()) {
                logger.debug("$RUNTIME_SELECTION$ is "
                        + cpp.substitute("$RUNTIME_SELECTION$"));
            }
        }
        if (source == lscsSelectionButton) {
            cpp.setVariable("$RUNTIME_SELECTION$",
                    RuntimeSelection.LSCS.name());
            if (logger.isDebugEnabled()) {
                logger.debug("$RUNTIME_SELECTION$ is "
                        + cpp.substitute("$RUNTIME_SELECTION$"));
            }
        }
        if (source == lsdsSelectionButton) {
            cpp.setVariable("$RUNTIME_SELECTION$",
                    RuntimeSelection.LSDS.name());
            if (logger.isDebugEnabled()) {
                logger.debug("$RUNTIME_SELECTION$ is "
                        + cpp.substitute("$RUNTIME_SELECTION$"));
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
    public boolean okToGoPrevious() {
        // Going back empties $RUNTIME_SELECTION$. Step 8 of setupUI reads an empty value as
        // LSCS_LSDS.
        cpp.setVariable("$RUNTIME_SELECTION$", "");
        return true;
    }

    @Override
    public String getTitle() {
        return lang.getLocalizedString("preinstall.runtimeselection.title");
    }
}
