package com.melvaza.wcm.install.framework.panels;

import com.melvaza.wcm.install.api.Localizer;
import com.melvaza.wcm.install.util.InstallException;
import com.zerog.ia.api.pub.CustomCodePanel;
import com.zerog.ia.api.pub.CustomCodePanelProxy;

import javax.swing.JScrollPane;

import org.apache.log4j.Logger;

public class PreUpgradeWarningPanel extends CustomCodePanel
{
	/**
	 * logger
	 */
	private static Logger logger = Logger.getLogger(PreUpgradeWarningPanel.class);
    private PreUpgradeWarningPanelManager panelManager = null;
    private CustomCodePanelProxy proxy = null;
	private JScrollPane sumamryPanel = null;
	
	/**
	 * Builds the panel content from the pre-upgrade warning summary.
	 * 
	 * @param customCodePanelProxy the proxy object used to set the variable
	 *                           ERROR_CODE to "FATAL" if building the summary fails.
	 * 
	 * @see CustomCodePanelProxy
	 */
	public boolean setupUI(final CustomCodePanelProxy customCodePanelProxy) {
		try
		{
		    // Clearing first keeps repeated setupUI calls from stacking panes. A new manager is
		    // created each time, so the summary is rebuilt.
		    removeAll();
	        this.panelManager = new PreUpgradeWarningPanelManager();
	        this.sumamryPanel = this.panelManager.createSummaryScrollPane();
	        add(this.sumamryPanel);
		}
		catch (InstallException e)
		{
			logger.error("exception happened in PreUpgradeWarningPanel ", e);
			// Failure is reported only through ERROR_CODE. The method still returns true, so the
			// panel is still shown.
			customCodePanelProxy.setVariable("ERROR_CODE", "FATAL");
		}
		return true;
	}

	public String getTitle()
	{
		return new Localizer().getLocalizedString("preupgrade.preUpgradeWarningPanel.title");
	}

	/** 
 	 *  Always returns <code>true</code> so the wizard may continue.
 	 */
 	@Override
 	public boolean okToContinue() {
 		return true;
	}
}
