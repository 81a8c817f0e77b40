/*
 * Shows the installer's closing summary. setupUI reads the install type and error state from
 * installer variables, passes them to PostInstallSummaryPanelManager, and adds the scroll pane
 * that manager builds. If building throws InstallException, the error is logged, ERROR_CODE is set
 * to FATAL, and the panel still reports itself ready to show.
 */
package com.melvaza.wcm.install.framework.panels;

import com.melvaza.wcm.install.api.Localizer;
import com.melvaza.wcm.install.framework.InstallerOperation;
import com.melvaza.wcm.install.framework.MelvazaRegistryStrategy;
import com.melvaza.wcm.install.util.InstallException;
import com.zerog.ia.api.pub.CustomCodePanel;
import com.zerog.ia.api.pub.CustomCodePanelProxy;

import javax.swing.JScrollPane;

import org.apache.log4j.Logger;

public class PostInstallSummaryPanel extends CustomCodePanel {

	private static Logger logger = Logger.getLogger(PostInstallSummaryPanel.class);

	private PostInstallSummaryPanelManager panelManager = null;
	private CustomCodePanelProxy proxy = null;
	private JScrollPane sumamryPanel = null;
	private InstallerOperation installType = null;

	/**
	 * 	Builds the summary panel, including the fatal error message if the
	 * 	installer reported one.
	 */
	public boolean setupUI(CustomCodePanelProxy customCodePanelProxy) {
		try {
			removeAll();
			proxy = customCodePanelProxy;

			MelvazaRegistryStrategy strategy = null;
			final String installTypeName = customCodePanelProxy.substitute("$INSTALLTYPE$");
			boolean displayFailureMsg = false;
			String fatalErrorMesage = "";// Displays the message when during
											// fatal error of IA.

			final String errorCode = customCodePanelProxy.substitute("$ERROR_CODE$");
			// Only the exact, case-sensitive value FATAL turns on the failure message; any other
			// code leaves it off with an empty text.
			if (errorCode.equals("FATAL")) {
				displayFailureMsg = true;
				fatalErrorMesage = customCodePanelProxy.substitute("$ERROR_MESSAGE$");
			}

			if (installTypeName != null && !installTypeName.equals("")) {
				// The name must match an InstallerOperation constant exactly, otherwise valueOf
				// throws IllegalArgumentException, which passes out of setupUI.
				installType = InstallerOperation.valueOf(InstallerOperation.class, installTypeName);
			}

			panelManager = new PostInstallSummaryPanelManager(displayFailureMsg, fatalErrorMesage,
					installType);
			sumamryPanel = panelManager.createSummaryScrollPane();		
			add(sumamryPanel);

		} catch (InstallException e) {
			logger.error("exception happened in PostInstallSummaryPanel ", e);
			customCodePanelProxy.setVariable("ERROR_CODE",
					"FATAL");
		}
		return true;
	}


	public String getTitle() 
	{
		return new Localizer().getLocalizedString("postInstall.summary.panel.title");			
	}

	@Override
	public boolean okToContinue() {
		// Always lets the installer move on from this panel.
		return true;
	}


}
