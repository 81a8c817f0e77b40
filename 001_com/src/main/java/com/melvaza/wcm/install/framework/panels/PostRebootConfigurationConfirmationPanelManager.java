package com.melvaza.wcm.install.framework.panels;

import com.melvaza.wcm.install.api.Localizer;
import com.melvaza.wcm.install.framework.ComponentSelectionManager;
import com.melvaza.wcm.install.framework.PreInstall;
import com.melvaza.wcm.install.framework.PreInstallComponent;
import com.melvaza.wcm.install.util.InstallException;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.apache.log4j.Logger;

/**
 * Builds a read-only text area listing each selected component with its version, between localized
 * start and end texts.
 */
public class PostRebootConfigurationConfirmationPanelManager {
	
	 private static Localizer localizer = new Localizer();
	
	/** the start text for the TextArea containing confirmation for options user selected */
	private static final String POSTREBOOT_CONFIGURATION_CONFIRMATION_START_TEXT_KEY = "postreboot.configuration.confirmation.start.text";   
	/** the end text for the Text Area containing confirmation for options user selected  */
	private static final String POSTREBOOT_CONFIGURATION_CONFIRMATION_END_TEXT_KEY = "postreboot.configuration.confirmation.end.text"; 

	/**the log4j logger*/
	private static Logger logger = Logger.getLogger(PostRebootConfigurationConfirmationPanelManager.class);

	/** object reference for the component selection manager */
	private ComponentSelectionManager componentSelectionManager = null;

	/** list of pre-install component objects */
	private ArrayList<PreInstallComponent> preInstallComponentList  = new ArrayList<>(20);

	/** object reference for the scroll pane which contains the text area */
	private JScrollPane confirmationScrollPane = null;

	/** the text area to display componnet information in */
	private JTextArea confirmationTextArea = null;
	
	/**
	 * constructs a new object of this class.
	 * 
	 */
	public PostRebootConfigurationConfirmationPanelManager(){
	}

	/**
	 * creates and adds a scroll pane for display components with a text area inside it. 
	 * 
	 * @return the Scroll panel to display
	 * @throws InstallException if there is any issue localizing the information.
	 */
	public JScrollPane createConfirmationScrollPane() throws InstallException{
		try {
			// The pane is built once. initialize() therefore runs only on the first call, so the
			// component list is never filled twice.
			if (confirmationScrollPane == null) {
				initialize();
				confirmationScrollPane= new JScrollPane();
				confirmationScrollPane.setSize(new Dimension(133, 81));
				confirmationScrollPane.setViewportView(getConfirmationTextArea());
			}
		}
		catch(InstallException e) {
			throw e;
		}
		return confirmationScrollPane;
	}

	/**
	 * This method initializes confirmationTextArea.
	 * the text area to be displayed. This is not editable, line wrap field is enabled.
	 * The font is set to Dialog, size 12 for the confirmation
	 * 
	 * @return the proepely configured text area
	 * @throws InstallException if there is any issue localizing the information.
	 */
	private JTextArea getConfirmationTextArea() throws InstallException {
		// The text is appended only when the area is first created, so the listing is not
		// duplicated.
		if (confirmationTextArea == null) {
			confirmationTextArea = new JTextArea();
			confirmationTextArea.setEditable(false);
			confirmationTextArea.setLineWrap(true);
			confirmationTextArea.setWrapStyleWord(true);
			confirmationTextArea.setFont(new Font("Dialog", Font.PLAIN, 12)); 
	        Insets insets = new Insets(10,10,10,10);
			confirmationTextArea.setMargin(insets);

			populateConfirmationArea();
		}
		return confirmationTextArea;
	}

	/**
	 * collects the selected components to list in the confirmation
	 */
	private void initialize() {
		// This copies the selection as it is at the first call; later changes to the selection are
		// not shown.
		componentSelectionManager = PreInstall.getComponentSelectionManager();
		Collection<PreInstallComponent> componentList = componentSelectionManager.selectedComponents();
		Iterator<PreInstallComponent> iter = componentList.iterator();
		while (iter.hasNext()) {
			PreInstallComponent preInstallComponent = iter.next();
			preInstallComponentList.add(preInstallComponent);
		}
	}

	/**
	 * method to actually populate the text area with appropriate text
	 * 
	 * @throws InstallException if there is any issue localizing the information.
	 */
	private void populateConfirmationArea() throws InstallException {
		/** start message in the confirmation pane */
		String confirmationStartText = null;
		/** end message in the confirmation pane */
		String confirmationEndText =  null;
		confirmationStartText = localizer.getLocalizedString(POSTREBOOT_CONFIGURATION_CONFIRMATION_START_TEXT_KEY);
		confirmationEndText =  localizer.getLocalizedString(POSTREBOOT_CONFIGURATION_CONFIRMATION_END_TEXT_KEY);
		
		confirmationTextArea.append(confirmationStartText + "\n\n");

		Iterator<PreInstallComponent> iter = preInstallComponentList.iterator();
		while (iter.hasNext()) {
			PreInstallComponent component = iter.next();
			String comonentLabel = component.getLabel();
			String componentversion = component.getVersion();
			// For example, label "Server" with version "7.0" gives "       ▪  Server 7.0". A null
			// label or version is printed as "null" by string concatenation.
			String componentsummaryLine =  "       \u25aa  " +  comonentLabel  + " " + componentversion + "\n"; 
			confirmationTextArea.append(componentsummaryLine);		
		}
	
		// These blank lines separate the component list from the closing text.
		confirmationTextArea.append("\n\n\n");
		
		confirmationTextArea.append(confirmationEndText + "\n");
	}
}
