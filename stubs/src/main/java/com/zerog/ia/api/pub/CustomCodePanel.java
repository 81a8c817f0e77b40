/*
 * Stand-in for the installer host API (not the real product): a custom panel the host
 * shows in its window. The host sets customCodePanelProxy before setupUI.
 */
package com.zerog.ia.api.pub;

import java.awt.BorderLayout;

import javax.swing.JPanel;

public abstract class CustomCodePanel extends JPanel {

    protected static CustomCodePanelProxy customCodePanelProxy;

    public CustomCodePanel() {
        super(new BorderLayout());
    }

    /** Returns false when the panel is to be skipped. */
    public abstract boolean setupUI(CustomCodePanelProxy proxy);

    public boolean okToContinue() {
        return true;
    }

    public boolean okToGoPrevious() {
        return true;
    }

    public void panelIsDisplayed() {
    }

    public String getTitle() {
        return "";
    }
}
