package com.melvaza.wcm.install.framework.panels;

import com.melvaza.wcm.install.api.Localizer;
import com.melvaza.wcm.install.framework.ia.Driver;
import com.melvaza.wcm.install.util.InstallException;
import com.zerog.ia.api.pub.CustomCodePanel;
import com.zerog.ia.api.pub.CustomCodePanelProxy;

import java.util.ArrayList;

import javax.swing.JScrollPane;

import org.apache.log4j.Logger;

/**
 * This Panel is used to 1) Display the warnings and non fatal errors if any
 * 2) Display the error message when a fatal error is found
 */

public class InputPanelProcessingSummaryPanel extends CustomCodePanel 
{
	private static Logger logger = Logger.getLogger(InputPanelProcessingSummaryPanel.class);
	private InputPanelProcessingSummaryPanelManager panelManager = null;
	private CustomCodePanelProxy proxy = null;
	private JScrollPane sumamryPanel = null;
	
	
	public InputPanelProcessingSummaryPanel()
	{
	}

	/**
	 * Returns true, showing the summary, only when $ERROR_CODE$ is FATAL or the Driver holds at
	 * least one non-fatal error or warning. A FATAL code takes precedence, and the Driver lists
	 * are not read in that case.
	 */
	public boolean setupUI(CustomCodePanelProxy customCodePanelProxy)
	{
		boolean fatalError= false;
		boolean nonFatalError = false;
		String fatalErrorMesage = "";
		try
		{
			removeAll();
			this.proxy = customCodePanelProxy;
			if (customCodePanelProxy.substitute("$ERROR_CODE$").equals("FATAL"))
			{
				fatalError = true;
				fatalErrorMesage = customCodePanelProxy.substitute("$ERROR_MESSAGE$");
			}
			else 
			{
				// Both lists must be non-null, because their sizes are read directly.
				ArrayList<String> nonFatalErrorMessageList = Driver.getNonFatalErrors();
				ArrayList<String> warningMessageList = Driver.getWarnings();
				if(nonFatalErrorMessageList.size()>0 || warningMessageList.size()>0)
				{
					nonFatalError = true;
				}
				
			}
			
			if (fatalError || nonFatalError)
			{
				// A new manager is built on every call, so the summary reflects the Driver state
				// at this moment.
				panelManager = new InputPanelProcessingSummaryPanelManager(fatalError, fatalErrorMesage, nonFatalError);
				sumamryPanel = panelManager.createSummaryScrollPane();
				add(sumamryPanel);
				return true;
			}
			else 
			{
				return false;
			}

		}
		catch (InstallException e)
		{
			// A failure while building the summary gives the same false result as having nothing
			// to report.
			logger.error("exception happened in InputPanelProcessingSummaryPanel ", e);
			customCodePanelProxy.setVariable("ERROR_CODE", "FATAL");
			fatalError = true;
			return false;
		}

		
	}

	public String getTitle()
	{
		Localizer localizer = new Localizer();
		// Chooses the title with the same FATAL test that setupUI uses.
		if (customCodePanelProxy.substitute("$ERROR_CODE$").equals("FATAL"))
		{
			return localizer.getLocalizedString("preinstall.panel.processing.error.panel.title");
		}
		else
		{
			return localizer.getLocalizedString("preinstall.panel.processing.warning.panel.title");
		}
	}

	public boolean okToGoPrevious()
	{
		// if we know we can go back, we should reset warnings and non fatal errors. Otherwise the same set of or new warning/non fatal error message 
		// will be shown
		Driver.resetWarningsAndNonFatalErrors();
		return true;
	}

	public boolean okToContinue()
	{
		// if we know we can continue, we should reset warnings and non fatal errors. Otherwise the same set of or new warning/non fatal error message 
		// will be shown
		Driver.resetWarningsAndNonFatalErrors();
		return true;
	}

}
