package com.melvaza.wcm.install.framework.panels;

import com.melvaza.wcm.install.api.ComponentOperation;
import com.melvaza.wcm.install.api.Localizer;
import com.melvaza.wcm.install.framework.ComponentSelectionManager;
import com.melvaza.wcm.install.framework.InstallerOperation;
import com.melvaza.wcm.install.framework.PreInstall;
import com.melvaza.wcm.install.framework.PreInstallComponent;
import com.melvaza.wcm.install.framework.ia.Driver;
import com.melvaza.wcm.install.util.InstallException;
import com.melvaza.wcm.install.util.Iwinstall;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.apache.commons.lang3.SystemUtils;
import org.apache.log4j.Logger;

/**
 * PostInstallSummaryPanelManager is the manager for displaying 
 * a summary panel after the installation/uninstallation is complete. The panel 
 * maintains a ScrollPane in which the comments / warnings / errors encountered 
 * during the process will be displayed. 
 * 
 */
public class PostInstallSummaryPanelManager {

	/**
	 * One localizer is shared by all instances of this manager.
	 */
	private static Localizer localizer = new Localizer();
	
	/** the start text for the TextArea if warnings are found in installation */
	private static final String POSTINSTALL_INSTALL_SUMAMRY_START_TEXT_WITH_WARNING_KEY = "postinstall.install.summary.start.text.with.warning";   
	/** the start text for the Medianbin TextArea if warnings are found in installation */
	private static final String POSTINSTALL_INSTALL_SUMAMRY_START_TEXT_WITH_WARNING_MB_KEY = "postinstall.install.summary.start.text.with.warning.mb";   	
	/** the start text for the TextArea if warnings are found in upgrade */
	private static final String POSTINSTALL_UPGRADE_SUMAMRY_START_TEXT_WITH_WARNING_KEY = "postinstall.upgrade.summary.start.text.with.warning";   
	/** the start text for the TextArea if warnings are found in uninstallation */
	private static final String POSTINSTALL_UNINSTALL_SUMAMRY_START_TEXT_WITH_WARNING_KEY = "postinstall.uninstall.summary.start.text.with.warning";   
	/** the start text for the TextArea if no warnings/errors are encountered in installation */
	private static final String POSTINSTALL_INSTALL_SUMAMRY_START_TEXT_KEY = "postinstall.install.summary.start.text";   
	/** the start text for MB TextArea if no warnings/errors are encountered in installation */
	private static final String POSTINSTALL_INSTALL_SUMAMRY_START_TEXT_MB_KEY = "postinstall.install.summary.start.text.mb";   
	/** the start text for the TextArea if no warnings/errors are encountered in upgrade */
	private static final String POSTINSTALL_UPGRADE_SUMAMRY_START_TEXT_KEY = "postinstall.upgrade.summary.start.text";   
	/** the start text for the TextArea if no warnings/errors are encountered in uninstallation */
	private static final String POSTINSTALL_UNINSTALL_SUMAMRY_START_TEXT_KEY = "postinstall.uninstall.summary.start.text";   
	/** the start text for the TextArea if errors are encountered in installation */
	private static final String POSTINSTALL_INSTALL_FAILURE_START_TEXT_KEY = "postinstall.install.failure.start.text";   
	/** the start text for the TextArea if errors are encountered in upgrade */
	private static final String POSTINSTALL_UPGRADE_FAILURE_START_TEXT_KEY = "postinstall.upgrade.failure.start.text";   
	/** the start text for the TextArea if errors are encountered in uninstallation */
	private static final String POSTINSTALL_UNINSTALL_FAILURE_START_TEXT_KEY = "postinstall.uninstall.failure.start.text";   
	/** the text to display for the location of log file if install fails */
	private static final String POSTINSTALL_FAILURE_LOG_LOCATION_TEXT_KEY = "postinstall.failure.log.location.text";

	/**the log4j logger*/
	private static Logger logger = Logger.getLogger(PostInstallSummaryPanelManager.class);

	/**flag to check if failure message needs to be displayed */
	private boolean dispalyFailureMsg = false;

	/**if there was a fatal error, the summary panel only displays that info details*/
	private String fatalErrorMessage = "";
	
	/** the install type the user has selected */
	private InstallerOperation installType = null;

	/** string to display different text in the beginning of summary pane depending on install / uninstall / upgrade */
	private String installTypeString = "install";

	/** object reference for the component selection manager */
	private ComponentSelectionManager componentSelectionManager = null;

	/** list of pre-install component objects */
	private ArrayList<PreInstallComponent> preInstallComponentList = new ArrayList<PreInstallComponent>(20);

	/** object reference for the scroll pane which contains the text area */
	private JScrollPane summaryScrollPane = null;

	/** the text area to display componnet information in */
	private JTextArea summaryTextArea = null;

	/**
	 * constructs a new object of this class.
	 * 
	 * @param failure if true then a failure panel is displayed
	 */
	public PostInstallSummaryPanelManager(boolean failure, String fatalError, InstallerOperation opType) {
		// The fatal error text is shown only on the failure path. opType may be null, in which case
		// initialize() uses the component selection.
		this.dispalyFailureMsg = failure;
		this.fatalErrorMessage = fatalError;
		this.installType = opType;
	}

	/**
	 * creates and adds a scroll pane for display components with a text area inside it. 
	 * 
	 * @return the Scroll panel to display
	 * @throws InstallException if there is anyissue localizing the information.
	 */
	public JScrollPane createSummaryScrollPane() throws InstallException {
		try {
			// The pane is built once, and later calls return the same object. initialize() must
			// run before the text area is created, because the text depends on installTypeString.
			if (summaryScrollPane == null) {
				initialize();
				summaryScrollPane = new JScrollPane();
				summaryScrollPane.setSize(new Dimension(133, 81));
				summaryScrollPane.setViewportView(getSummaryTextArea());
			}
		} catch (InstallException e) {
			throw e;
		}
		return summaryScrollPane;
	}

	/**
	 * This method initializes summaryTextArea.
	 * the text area to be displayed. This is not editable, line wrap field is enabled.
	 * The font is set to Dialog, size 12 for the summary
	 * 
	 * @return the proepely configured text area
	 * @throws InstallException if there is anyissue localizing the information.
	 */
	private JTextArea getSummaryTextArea() throws InstallException {
		// The text area is created and filled only once. Calling this again therefore never
		// appends the summary a second time.
		if (summaryTextArea == null) {
			summaryTextArea = new JTextArea();
			summaryTextArea.setEditable(false);
			summaryTextArea.setLineWrap(true);
			summaryTextArea.setWrapStyleWord(true);
			summaryTextArea.setFont(new Font("Dialog", Font.PLAIN, 12));
			Insets insets = new Insets(10,10,10,10);
			summaryTextArea.setMargin(insets);
			// This must come after the field is assigned, because the populate methods append to
			// summaryTextArea directly.
			populateSummaryArea();
		}
		return summaryTextArea;
	}

	/**
	 * determines from the selected operation and components which kind of summary text to show
	 */
	private void initialize() {
		// An uninstall of the whole product uses the uninstall texts without consulting the
		// component selection.
		if (InstallerOperation.UNINSTALL.equals(installType)) {
			installTypeString = "uninstall";
		}
		else {
			// Each component whose operation matches overwrites the earlier result, so the last
			// match wins. For example, [UNINSTALL, UPGRADE] gives "upgrade/reinstall", while
			// [UPGRADE, UNINSTALL] gives "uninstall". Other operations, or an empty selection,
			// leave the default "install".
			componentSelectionManager = PreInstall.getComponentSelectionManager();
			Collection<PreInstallComponent> componentList = componentSelectionManager.selectedComponents();
			Iterator<PreInstallComponent> iter = componentList.iterator();
			while (iter.hasNext()) {
				PreInstallComponent preInstallComponent = iter.next();
				if (preInstallComponent.getOperation().equals(ComponentOperation.UNINSTALL)) {
					installTypeString = "uninstall";
				} else if (preInstallComponent.getOperation().equals(ComponentOperation.UPGRADE) 
						|| preInstallComponent.getOperation().equals(ComponentOperation.REINSTALL)) {
					installTypeString = "upgrade/reinstall";
				}
			}
		}
	}

	/**
	 * method to actually populate the text area with appropriate text
	 * 
	 * @throws InstallException if there is anyissue localizing the information.
	 */
	private void populateSummaryArea() throws InstallException {
		// The flag passed to the constructor alone picks the text, whatever the warning lists
		// hold.
		if (dispalyFailureMsg) {
			populateSummaryArea4Faiulure();
		} else {
			populateSummaryArea4Success();
		}
	}

	/**
	 * method to actually populate the text area with appropriate text on failure 
	 */
	private void populateSummaryArea4Faiulure() {
		/** start message in the summary pane */
		String summaryStartText = null;
		/** indicate the location of the log file if installation fails */
		String iwInstallLogText = "";
		
		// These literals must match the strings assigned in initialize() exactly; anything else
		// falls through to the install text.
		if (installTypeString.equals("uninstall")) {
			summaryStartText = localizer.getLocalizedString(POSTINSTALL_UNINSTALL_FAILURE_START_TEXT_KEY);
		} else if (installTypeString.equals("upgrade/reinstall")) {
			summaryStartText = localizer.getLocalizedString(POSTINSTALL_UPGRADE_FAILURE_START_TEXT_KEY);
		} else {
			summaryStartText = localizer.getLocalizedString(POSTINSTALL_INSTALL_FAILURE_START_TEXT_KEY);
		}	
		
		try {
			// A null base directory falls back to a fixed per-OS path. If an InstallException is
			// thrown, iwInstallLogText stays empty and only the blank lines are appended.
			iwInstallLogText = Iwinstall.getIwinstall();
			if (iwInstallLogText == null) {
				if(SystemUtils.IS_OS_WINDOWS) {
					iwInstallLogText = "<system_drive>/tmp/installer.log";
				} else {
					iwInstallLogText = "/tmp/installer.log";					
				}
			} else {
				// For example, a base of "/opt/iw" becomes "/opt/iw/logs/installer.log" with a "/"
				// separator.
				iwInstallLogText += File.separator + "logs" + File.separator + "installer.log";	 
			}
			// The resolved path is passed as the single argument of the localized log location
			// message.
			iwInstallLogText						= localizer.getLocalizedString(POSTINSTALL_FAILURE_LOG_LOCATION_TEXT_KEY, new Object[] {iwInstallLogText});
		} catch (InstallException e) {
			logger.debug("Unable to get log location to display on summary panel", e);
		}
		
		// The order is start text, then the fatal error, then the log location, each separated by
		// a blank line.
		summaryTextArea.append(summaryStartText + "\n\n");
		summaryTextArea.append(fatalErrorMessage);
		summaryTextArea.append("\n\n" + iwInstallLogText);
	}

	/**
	 * method to actually populate the text area with appropriate text on success 
	 */
	private void populateSummaryArea4Success() {
		/** start message in the summary pane */
		String summaryStartText = null;
		/** list of non-fatal errors to display */
		ArrayList<String> nonFatalErrorMessageList = Driver.getNonFatalErrors();
		/** list of warning messages to display */
		ArrayList<String> warningMessageList = Driver.getWarnings();
		// The warning variant of the start text is used when either list is non-empty. Both lists
		// must be non-null.
		if ((nonFatalErrorMessageList.size() == 0) && (warningMessageList.size() == 0)) {
			if (installTypeString.equals("uninstall")) {
				summaryStartText = localizer.getLocalizedString(POSTINSTALL_UNINSTALL_SUMAMRY_START_TEXT_KEY);
			}
			else if (installTypeString.equals("upgrade/reinstall")) {
				summaryStartText = localizer.getLocalizedString(POSTINSTALL_UPGRADE_SUMAMRY_START_TEXT_KEY);
			}
			else {
				// Only the install case has a MediaBin variant. The literal is compared first, so
				// a null product name selects the standard text.
				if ("MediaBin".equals(Driver.getIAVariableValue("$PRODUCT_NAME$")))
					summaryStartText = localizer.getLocalizedString(POSTINSTALL_INSTALL_SUMAMRY_START_TEXT_MB_KEY);
				else						
					summaryStartText = localizer.getLocalizedString(POSTINSTALL_INSTALL_SUMAMRY_START_TEXT_KEY);
			}

			summaryTextArea.append(summaryStartText + "\n\n");
		}
		else { 
			if (installTypeString.equals("uninstall")) {
				summaryStartText = localizer.getLocalizedString(POSTINSTALL_UNINSTALL_SUMAMRY_START_TEXT_WITH_WARNING_KEY);
			}
			else if (installTypeString.equals("upgrade/reinstall")) {
				summaryStartText = localizer.getLocalizedString(POSTINSTALL_UPGRADE_SUMAMRY_START_TEXT_WITH_WARNING_KEY);
			}
			else {
				if ("MediaBin".equals(Driver.getIAVariableValue("$PRODUCT_NAME$")))
					summaryStartText = localizer.getLocalizedString(POSTINSTALL_INSTALL_SUMAMRY_START_TEXT_WITH_WARNING_MB_KEY);
				else						
					summaryStartText = localizer.getLocalizedString(POSTINSTALL_INSTALL_SUMAMRY_START_TEXT_WITH_WARNING_KEY);
			}		
			summaryTextArea.append(summaryStartText + "\n\n");

			// Non-fatal errors are listed before warnings. Each one is prefixed with a small
			// square bullet and followed by a blank line.
			for(int i = 0; i < nonFatalErrorMessageList.size(); i++) {
				String messageLine =  "  \u25aa  " +  nonFatalErrorMessageList.get(i) + "\n\n";
				summaryTextArea.append(messageLine);
			}
			for(int j = 0; j < warningMessageList.size(); j++) {
				String messageLine =  "  \u25aa  " +  warningMessageList.get(j) + "\n\n";
				summaryTextArea.append(messageLine);
			}
		}
	}
}
