package com.melvaza.wcm.install.framework.panels;

import com.melvaza.wcm.install.api.Localizer;
import com.melvaza.wcm.install.framework.InstallerOperation;
import com.melvaza.wcm.install.framework.MelvazaRegistryStrategy;
import com.melvaza.wcm.install.util.InstallException;
import com.zerog.ia.api.pub.CustomCodePanel;
import com.zerog.ia.api.pub.CustomCodePanelProxy;
import com.zerog.ia.api.pub.GUIAccess;

import java.awt.Container;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JScrollPane;

import org.apache.log4j.Logger;

/**
 * Installer panel that shows the pre-processing summary and relabels the installer's next button.
 */
public class PreProcessingSummaryPanel extends CustomCodePanel {

	/**the log4j logger*/
	private static Logger logger = Logger.getLogger(PreProcessingSummaryPanel.class);

	/** object reference to the PreProcessingSummaryPanelManager handling the display of this panel */
	private PreProcessingSummaryPanelManager panelManager = null;

	/** Proxy for the custom code to access items in the framework. */
	private CustomCodePanelProxy proxy = null;

	/** object reference for the panel displaying the actual information about summary list */
	private JScrollPane sumamryPanel = null;

	/** the install type the user has selected */
	private InstallerOperation installType = null;

	/** next button for this panel */
	private JButton nextButton = null;

	/** object reference to the localizer class */
	private static Localizer localizer = new Localizer();

	/**
	 * Builds the panel contents and looks up the installer's next button.
	 * On failure the installer variable ERROR_CODE is set to FATAL.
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
			Container installerFrame = null;
			Container contentPanel = null;

			//Obtain the GUIAccess service.
			GUIAccess gui = (GUIAccess)customCodePanelProxy.getService(GUIAccess.class);
			installerFrame = gui.getFrame();

			// The next button is found by position: the bottom panel is child 3 of the content
			// pane's first child, and the button is its last component. getComponent throws if
			// those indexes do not exist, and only InstallException is caught. If any type check
			// fails, nextButton stays null.
			if (installerFrame instanceof JFrame) {				
				if (((JFrame) installerFrame).getContentPane().getComponent(0) instanceof Container) {
					contentPanel = (Container) ((JFrame) installerFrame).getContentPane().getComponent(0);
					if (contentPanel.getComponent(3) instanceof Container) {
						Container bottomPanel = (Container) contentPanel.getComponent(3);
						int numOfComponents = bottomPanel.getComponentCount();
						logger.debug("number of gui components " + numOfComponents);
						if (bottomPanel.getComponent(numOfComponents - 1) instanceof JButton) {
							nextButton = (JButton) bottomPanel.getComponent(numOfComponents - 1);
						}
					}
				}
			}

			MelvazaRegistryStrategy strategy = null;

			/** registry strategy as a string */
			String strategyName = proxy.substitute("$IWOVREGISTRY_STRATEGY$");

			/** the install type the user has selected, as a string */
			String installTypeName = customCodePanelProxy.substitute("$INSTALLTYPE$"); 

			// A missing or empty value leaves installType or strategy null. Enum.valueOf needs an
			// exact, case-sensitive constant name and throws IllegalArgumentException otherwise.
			if (installTypeName != null && !installTypeName.equals("")) {
				installType = Enum.valueOf(InstallerOperation.class, installTypeName);
			}
			if (strategyName != null && !strategyName.equals("")) {
				strategy = Enum.valueOf(MelvazaRegistryStrategy.class, strategyName);
			}

			// The manager receives this panel, and getIAProxy exposes the proxy stored above.
			panelManager = new PreProcessingSummaryPanelManager(this, strategy, installType);
			sumamryPanel = panelManager.createSummaryScrollPane();
			add(sumamryPanel);
		}
		catch (InstallException e) {
			logger.error("exception happened in PreProcessingSummaryPanel ", e);
			customCodePanelProxy.setVariable("ERROR_CODE", "FATAL");
		}
		return true;
	}

	/**
	 * Method for setting the label on original installer's next button.
	 */
	@Override
	public void panelIsDisplayed() {
		// The label is changed only when the button was found in setupUI.
		String nextLabel = localizer.getLocalizedString("preinstall.preProcessingSummaryPanel.next.button.label");		
		if (nextButton != null) {
			nextButton.setText(nextLabel);
		}		
	}	

	/**
	 * Return the access to the install anywhere framework
	 * @return the proxy given to setupUI
	 */
	public CustomCodePanelProxy getIAProxy() {
		return this.proxy;
	}

	/**
	 * return the title of the panel.
	 * 
	 * @return the title of the panel.
	 * 
	 */
	@Override
	public String getTitle(){
		return new Localizer().getLocalizedString("preinstall.preProcessingSummaryPanel.title");
	}


	/**
	 * Indicates whether it is okay to continue on to the next or later panels.
	 * 
	 * @return true if it is okay to continue, otherwise false.
	 */
	@Override
	public boolean okToContinue() {
		return true;
	}

	/**
	 * Indicates that it is okay to continue on to the PREVIOUS panels.
	 *
	 * @return true if it is okay to go to previous.
	 */
	@Override
	public boolean okToGoPrevious() {
		// The variable is set before delegating, so it is set even if the superclass refuses to go
		// back.
		proxy.setVariable("JUMPLABEL", "PREVIOUS");

		return super.okToGoPrevious();
	}
}
