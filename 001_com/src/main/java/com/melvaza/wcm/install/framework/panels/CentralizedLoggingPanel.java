package com.melvaza.wcm.install.framework.panels;

import com.melvaza.wcm.install.api.Localizer;
import com.melvaza.wcm.install.framework.ia.Driver;
import com.melvaza.wcm.install.framework.ia.InstallerCallback;
import com.melvaza.wcm.install.framework.util.MakePropertyFileAction;
import com.melvaza.wcm.install.util.InstallException;
import com.zerog.ia.api.pub.CustomCodePanel;
import com.zerog.ia.api.pub.CustomCodePanelProxy;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.apache.log4j.Logger;

/**
 * Setup panel that asks for the host and port of the centralized logging server.
 */
public class CentralizedLoggingPanel extends CustomCodePanel implements ActionListener{

	private static final String LOGGING_HOST_KEY = "LOGGING_HOST";
	/**
	 * Installer variables are referenced in $NAME$ form for substitute and setVariable, while the
	 * bare key names the same value in the property file.
	 */
	private static final String LOGGING_HOST = ("$" + LOGGING_HOST_KEY + "$"); //$NON-NLS-1$);
	private static final String LOGGING_PORT_KEY = "LOGGING_PORT";
	private static final String LOGGING_PORT = ("$" + LOGGING_PORT_KEY + "$"); //$NON-NLS-1$);
	private JLabel hostLabel;
	private JTextField hostField;
	private JLabel portLabel;
	private JTextField portField;	
	private JTextArea jt;
	/**
	 * This is static and assigned only in setupUI, so getTitle and okToContinue rely on setupUI
	 * having run first.
	 */
	private static CustomCodePanelProxy cpp = null;
	private static Localizer lang = new Localizer();
	private static Logger logger = Logger.getLogger(CentralizedLoggingPanel.class);
	/**
	 * Offered when the LOGGING_PORT variable substitutes to null or an empty string.
	 */
	private static final String DEFAULT_UDP_PORT="12201";

	/**
	 * Set up the panel layout
	 *
	 * @param customCodePanelProxy
	 * @return Always true.
	 */
	@Override
   public boolean setupUI(CustomCodePanelProxy customCodePanelProxy) {
		// Clears what an earlier call added, so returning to this panel does not stack a second
		// copy of the layout.
		removeAll();

		GridBagLayout gridBag = new GridBagLayout();
		GridBagConstraints constraints = new GridBagConstraints();
		cpp = customCodePanelProxy;
		jt = new JTextArea(lang.getLocalizedString("preinstall.log.prompt"));
		jt.setLineWrap(true);
		jt.setWrapStyleWord(true);
		Font font = new Font("sansserif", Font.PLAIN, 12);
		jt.setFont(font);
		
		hostField = new JTextField(cpp.substitute(LOGGING_HOST));
		hostLabel = new JLabel(cpp.substitute(lang.getLocalizedString("preinstall.log.hostname")));
		// A stored port takes precedence; otherwise the default is offered, so the port field
		// never starts blank.
		if ( cpp.substitute(LOGGING_PORT) !=null && cpp.substitute(LOGGING_PORT).length() > 0  ) {
			portField = new JTextField(cpp.substitute(LOGGING_PORT));
		} else {
			portField = new JTextField(DEFAULT_UDP_PORT);
		}
		portLabel = new JLabel(cpp.substitute(lang.getLocalizedString("preinstall.log.portnumber")));
				
		JPanel panel = new JPanel();

		panel.setLayout(gridBag);
		
		jt.setEditable(false);

		JScrollPane scrollingArea = new JScrollPane(jt);

		// The prompt spans all ten columns and rows 0-3 and takes 90 of the vertical weight, so
		// extra height goes to the scrolling text. Rows 4-20 hold nothing and take no space, so
		// rows 21 and 23 sit right below it.
		buildConstraints(constraints, 0, 0, 10, 4, 100, 90);

		constraints.fill = GridBagConstraints.BOTH;
		constraints.anchor = GridBagConstraints.CENTER;
		gridBag.setConstraints(scrollingArea, constraints);

		buildConstraints(constraints, 0, 21, 1, 1, 5, 5);
		constraints.fill = GridBagConstraints.BOTH;
		constraints.anchor = GridBagConstraints.CENTER;
		gridBag.setConstraints(hostLabel, constraints);

		// Label width 1 plus field width 9 matches the prompt's ten columns. A weightx of 90
		// against the label's 5 gives the field nearly all extra width.
		buildConstraints(constraints, 1, 21, 9, 1, 90, 0);
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.CENTER;
		gridBag.setConstraints(hostField, constraints);

		buildConstraints(constraints, 0, 23, 1, 1, 5, 5);
		constraints.fill = GridBagConstraints.BOTH;
		constraints.anchor = GridBagConstraints.CENTER;
		gridBag.setConstraints(portLabel, constraints);

		buildConstraints(constraints, 1, 23, 9, 1, 90, 0);
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.CENTER;
		gridBag.setConstraints(portField, constraints);
				
		// Constraints were registered on the layout beforehand, so a plain add picks them up.
		panel.add(scrollingArea);
		panel.setBackground(Color.WHITE);
		
		panel.add(hostLabel);
		panel.add(hostField);
		
		panel.add(portLabel);
		panel.add(portField);
		
		add(panel);
        return true;
   }

	/**
	 * Get variable information into a particular constraint.
	 * 
	 * @param gbc
	 *            The GridBagConstraints
	 * @param gx
	 *            The grid x coordinate
	 * @param gy
	 *            The grid y coordinate
	 * @param gw
	 *            The grid width
	 * @param gh
	 *            The grid height
	 * @param wx
	 *            The x weight
	 * @param wy
	 *            The y weight
	 */
	public void buildConstraints(GridBagConstraints gbc, int gx, int gy, int gw, int gh, int wx, int wy) {
		gbc.gridx = gx;
		gbc.gridy = gy;
		gbc.gridwidth = gw;
		gbc.gridheight = gh;
		gbc.weightx = wx;
		gbc.weighty = wy;
	}

	/**
	 * Repaints the panel on an action event.
	 * 
	 * @param evt
	 *            The event
	 */
	@Override
	public void actionPerformed(ActionEvent evt) {
		repaint();
	}
	
	@Override
	/**
	 * Stores the entered host and port as installer variables and writes them to the property file.
	 * 
	 * @return Always true.
	 */
	public boolean okToContinue() {
		// The installer variable uses the $-wrapped name and the property map uses the bare key.
		// Both receive the text exactly as typed.
		cpp.setVariable(LOGGING_HOST, hostField.getText());
		cpp.setVariable(LOGGING_PORT, portField.getText());
		InstallerCallback callback = new InstallerCallback( Driver.installerProxy );
		
		HashMap<String, String> values = new HashMap<String, String>();
		values.put(LOGGING_HOST_KEY, hostField.getText());
		values.put(LOGGING_PORT_KEY, portField.getText());

		MakePropertyFileAction mpfa = new MakePropertyFileAction(callback);
		try {
			mpfa.makeProperty( values );
	    	} catch ( InstallException e ) {
	    		logger.error("Can't set values", e ); //$NON-NLS-1$
	    	}
		return true;
	}

	/**
	 * Returns the panel title
	 *
	 * @return The localized string for the window title.
	 */
	@Override
	public String getTitle() {
		return cpp.substitute(lang.getLocalizedString("preinstall.log.header")); //$NON-NLS-1$
	}
	
}
