/*
 * Builds the read-only, wrapping text in a scroll pane that summarises either a single fatal error
 * or the collected non-fatal errors and warnings. The constructor only records which case applies
 * and the fatal message. createSummaryScrollPane creates the scroll pane and its text area on the
 * first call and returns the same pane on later calls, so the text is filled only once. Fatal text
 * is a localized opening line followed by the fatal message; otherwise the text lists the
 * non-fatal errors and then the warnings read from Driver, framed by localized start and end text.
 */
package com.melvaza.wcm.install.framework.panels;

import com.melvaza.wcm.install.api.Localizer;
import com.melvaza.wcm.install.framework.ia.Driver;
import com.melvaza.wcm.install.util.InstallException;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.apache.log4j.Logger;

/**
 * Builds the scrollable summary text of errors and warnings shown by
 * <code>InputPanelProcessingSummaryPanel</code>.<br/>
 */

public class InputPanelProcessingSummaryPanelManager
{
	private static Localizer localizer = new Localizer();
	private static final String PREINSTALL_PANEL_PROCESING_ERROR_START_TEXT_KEY = "preinstall.panel.processing.error.start.text";
	private static final String PREINSTALL_PANEL_PROCESSING_WARNING_START_TEXT_KEY = "preinstall.panel.processing.warning.start.text";
	private static final String PREINSTALL_PANEL_PROCESSING_WARNING_END_TEXT_KEY = "preinstall.panel.processing.warning.end.text";
	private static Logger logger = Logger.getLogger(InputPanelProcessingSummaryPanelManager.class);
	private boolean fatalError = false;
	private boolean nonFatalError = false;
	private String fatalErrorMessage = "";
	private JScrollPane summaryScrollPane = null;
	private JTextArea summaryTextArea = null;
	

	public InputPanelProcessingSummaryPanelManager(boolean fatalError, String fatalErrorMessage, boolean nonFatalError)
	{
		this.fatalError = fatalError;
		this.fatalErrorMessage = fatalErrorMessage;
		this.nonFatalError = nonFatalError;
	}
	
	
	/**
	 * This method initializes jScrollPane
	 * 
	 * @return javax.swing.JScrollPane
	 */
	public JScrollPane createSummaryScrollPane() throws InstallException
	{
		try
		{
			// Later calls return the cached pane without rereading Driver, so messages added
			// afterwards do not appear in it.
			if (summaryScrollPane == null)
			{
				summaryScrollPane = new JScrollPane();
				summaryScrollPane.setSize(new java.awt.Dimension(133, 81));
				summaryScrollPane.setViewportView(getSummaryTextArea());
			}
		}
		catch (InstallException e)
		{
			throw e;
		}

		return summaryScrollPane;
	}

	/**
	 * This method initializes jTextArea
	 * 
	 * @return javax.swing.JTextArea
	 */
	private JTextArea getSummaryTextArea() throws InstallException
	{
		if (summaryTextArea == null)
		{
			summaryTextArea = new JTextArea();
			summaryTextArea.setEditable(false);
			summaryTextArea.setLineWrap(true);
			summaryTextArea.setWrapStyleWord(true);
			summaryTextArea.setFont(new Font("Dialog", Font.PLAIN, 12));
			Insets insets = new Insets(10, 10, 10, 10);
			summaryTextArea.setMargin(insets);
			
			// Runs only after summaryTextArea is assigned, because the populate methods append
			// directly to that field.
			populateSummaryArea();
		}
		
		return summaryTextArea;
	}
	
	
	private void populateSummaryArea() throws InstallException
	{
		// The fatal flag wins: when it is set, the non-fatal flag and Driver's lists are ignored.
		if (fatalError)
		{
			populateSummaryArea4Faiulure();
		}
		else
		{
			populateSummaryArea4Warning();
		}
	}
	
	private void populateSummaryArea4Faiulure()
	{
		String summaryStartText = null;
		
		//add start text
		summaryStartText = localizer.getLocalizedString(PREINSTALL_PANEL_PROCESING_ERROR_START_TEXT_KEY);
		summaryTextArea.append(summaryStartText+"\n\n");

		//add fatal error message
		summaryTextArea.append(fatalErrorMessage);
		
	}
	
	private void populateSummaryArea4Warning()
	{
		String summaryStartText = null;
		String summaryEndText = null;

		ArrayList<String> nonFatalErrorMessageList = Driver.getNonFatalErrors();
		ArrayList<String> warningMessageList = Driver.getWarnings();

		//add start text
		summaryStartText = localizer.getLocalizedString(PREINSTALL_PANEL_PROCESSING_WARNING_START_TEXT_KEY);
		summaryTextArea.append(summaryStartText+"\n\n");

		//add non fatal error and warning messages
		for (int i=0; i<nonFatalErrorMessageList.size(); i++)
		{
			// Each message becomes a bullet line followed by a blank line. For one error A and one
			// warning B, the text is the start text, a blank line, the A line, a blank line, the B
			// line, two blank lines and then the end text.
			String messageLine = "  \u25aa  "+nonFatalErrorMessageList.get(i)+"\n\n";
			summaryTextArea.append(messageLine);
		}
		
		for (int j=0; j<warningMessageList.size(); j++)
		{
			String messageLine = "  \u25aa  "+warningMessageList.get(j)+"\n\n";
			summaryTextArea.append(messageLine);
		}

		summaryTextArea.append("\n");

		//add end text
		summaryEndText = localizer.getLocalizedString(PREINSTALL_PANEL_PROCESSING_WARNING_END_TEXT_KEY);
		summaryTextArea.append(summaryEndText);

		
	}
}
