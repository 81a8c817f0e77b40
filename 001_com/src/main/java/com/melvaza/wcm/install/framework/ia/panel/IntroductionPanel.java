package com.melvaza.wcm.install.framework.ia.panel;

import com.melvaza.wcm.install.api.Localizer;
import com.zerog.ia.api.pub.CustomCodePanel;
import com.zerog.ia.api.pub.CustomCodePanelProxy;

import java.awt.BorderLayout;

import org.apache.log4j.Logger;

/**
 * Custom Installshield Panel used to display the introduction text
 * before the user starts down the wizard-based installation path.
 * 
 */
public class IntroductionPanel extends CustomCodePanel {

  /** logger for this class. */
  protected final Logger mLogger = Logger.getLogger(getClass());

  /**
   * construct the panel for viewing the Introduction Text.
   * 
   * @return boolean
   */
  public boolean setupUI(CustomCodePanelProxy customCodePanelProxy) {
    Localizer loc = new Localizer();
    boolean b = true;

    // Resolves the installer variable, giving the product name used in the title and the text
    // choice.
    String productName = customCodePanelProxy
        .substitute("$PRODUCT_NAME$");

    String textKey = "preinstall.introduction.text";
    // This is a case-sensitive match; any product name containing "ControlHub" gets its own
    // introduction text.
    if (productName.contains("ControlHub")) {
      textKey = "preinstall.controlhub.introduction.text";
    }
    String title = loc.getLocalizedString(
        "preinstall.introduction.title.text", new String[] { productName });
    String text = loc.getLocalizedString(textKey);

    // Panel title
    BasicInputPanel contentPanel = new BasicInputPanel(title, text, null);
    contentPanel.initComponents();

    add(contentPanel, BorderLayout.CENTER);

    // Always true; the panel never blocks setup.
    return b;
  }
}
