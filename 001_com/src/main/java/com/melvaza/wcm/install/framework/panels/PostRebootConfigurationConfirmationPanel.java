package com.melvaza.wcm.install.framework.panels;

import com.melvaza.wcm.install.api.Localizer;
import com.melvaza.wcm.install.util.InstallException;
import com.zerog.ia.api.pub.CustomCodePanel;
import com.zerog.ia.api.pub.CustomCodePanelProxy;

import javax.swing.JScrollPane;

import org.apache.log4j.Logger;

/**
 * InstallAnywhere panel confirming the components that will be configured
 * after the reboot.
 */
public class PostRebootConfigurationConfirmationPanel extends CustomCodePanel {

    /**the log4j logger*/
    private static Logger logger = Logger.getLogger(PostRebootConfigurationConfirmationPanel.class);

    /** object reference to the PostRebootConfigurationConfirmationPanelManager handling the display of this panel */
    private PostRebootConfigurationConfirmationPanelManager panelManager = null;

    /** Proxy for the custom code to access items in the framework. */
    private CustomCodePanelProxy proxy = null;

    /** object reference for the panel displaying the actual information about component availability */
    private JScrollPane confirmationPanel = null;

    /**
     * Builds the panel contents. On failure the installer variable ERROR_CODE
     * is set to FATAL.
     *
     * @param customCodePanelProxy gives access to the installer framework.
     * @return always true.
     */
    @Override
	public boolean setupUI(CustomCodePanelProxy customCodePanelProxy) {
        try {
          // Clearing the panel first keeps a repeated setupUI call from stacking a second scroll
          // pane.
          removeAll();
          proxy = customCodePanelProxy;

          // A new manager is built on each call, so the list reflects the component selection at
          // that moment.
          panelManager = new PostRebootConfigurationConfirmationPanelManager();
          confirmationPanel = panelManager.createConfirmationScrollPane();
          add(confirmationPanel);	
        }
	    catch (InstallException e) {
	      logger.error("exception happened in PostRebootConfigurationConfirmationPanel ", e);
	      // The error is not rethrown and the method still returns true. Only the ERROR_CODE
	      // variable records the failure.
	      customCodePanelProxy.setVariable("ERROR_CODE", "FATAL");
	    }
        return true;
    }

    /**
     * return the title of the panel.
     *
     * @return the title of the panel.
     *
     */
    @Override
	public String getTitle(){
        return new Localizer().getLocalizedString("postreboot.configuration.confirmation.panel.title");
    }

	
    /**
     * Indicates whether it is okay to continue on to the next or later panels.
     *
     * @return true if it is okay to continue, otherwise false.
     */
    @Override
	public boolean okToContinue() {
		// This panel never blocks moving on.
		return true;
    }

}
