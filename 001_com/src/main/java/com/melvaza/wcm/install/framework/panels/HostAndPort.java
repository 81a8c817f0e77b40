/*
 * Builds an installer panel that asks for the host and port of a remote installer runner and
 * writes the entered values back to installer variables. setupUI must run before the other
 * methods, because it stores the proxy in a static field and creates the text fields that
 * okToGoPrevious, okToContinue and getTitle read. The fields start from $IRHOST$ and $IRPORT$, and
 * the port falls back to 8080 when $IRPORT$ substitutes to null or an empty string. Leaving the
 * panel in either direction writes $IRHOST$, $IRPORT$ and $IRSSL$.
 */
package com.melvaza.wcm.install.framework.panels;

import com.melvaza.wcm.install.api.Localizer;
import com.zerog.ia.api.pub.CustomCodePanel;
import com.zerog.ia.api.pub.CustomCodePanelProxy;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.apache.log4j.Logger;

/**
 * <br/> <br/>The HostAndPort class creates a <code>CustomCodePanel</code> by extending <code>CustomCodePanel</code> <br/> to
 * accept the remote Installer Runner Host and Port number. <br/>
 */
public class HostAndPort extends CustomCodePanel implements ActionListener
{

	private JTextField text1;

	private JLabel label2;

	private JTextField text2;

	private JLabel label1;

	private JCheckBox SSLCheckBox = null;

	private static final String SSL_LABEL = "SSL";

	private javax.swing.JTextArea jt;

	private static boolean init = false;

	/**
	 * Static, so every instance shares it, and the most recent setupUI call decides which proxy
	 * all instances read from and write to.
	 */
	private static CustomCodePanelProxy cpp = null;

	private static JLabel dLabel;

	private static Localizer lang = new Localizer();
	
	private static Logger logger = Logger.getLogger(HostAndPort.class);
	
	/**
	 * the default port number of the installer Runner.
	 * */
	private static final String DEFAULT_TR_PORT = "8080";

	/**
	 * Builds the host and port prompt panel.
	 * */
	public boolean setupUI(CustomCodePanelProxy customCodePanelProxy)
	{
		// Clears the components from any earlier setupUI call, so revisiting the panel does not
		// stack a second copy of the form.
		removeAll();
		GridBagLayout gridBag = new GridBagLayout();
		GridBagConstraints constraints = new GridBagConstraints();
		cpp = customCodePanelProxy;

		jt = new javax.swing.JTextArea(lang
				.getLocalizedString("preinstall.remoteir.prompt"));

		jt.setLineWrap(true);
		jt.setWrapStyleWord(true);
		Font font = new Font("sansserif", Font.PLAIN, 12);
		jt.setFont(font);
		
		text1 = new JTextField(
				cpp.substitute("$IRHOST$"));

		label1 = new JLabel(cpp.substitute(lang
				.getLocalizedString("preinstall.remoteir.hostname")));
		// For example, an empty $IRPORT$ leaves the port field showing 8080, while a value of 9443
		// is shown as is.
		if(cpp.substitute("$IRPORT$")!=null && cpp.substitute("$IRPORT$").length()>0){
			text2 = new JTextField(cpp.substitute("$IRPORT$"));
		}
		else{
			text2 = new JTextField(HostAndPort.DEFAULT_TR_PORT);
		}
		

		label2 = new JLabel(cpp.substitute(lang
				.getLocalizedString("preinstall.remoteir.portnumber")));

		SSLCheckBox = new JCheckBox(HostAndPort.SSL_LABEL);
		// Boolean.valueOf yields true only for the text true in any letter case; any other value,
		// including null, leaves the box unchecked.
		SSLCheckBox.setSelected(Boolean.valueOf(cpp.substitute("$IRSSL$")));
		SSLCheckBox.setBackground(Color.WHITE);
		
		JPanel panel = new JPanel();
		panel.setLayout(gridBag);
		jt.setEditable(false);
		
		JScrollPane scrollingArea = new JScrollPane(jt);

		// The prompt text area sits at the top, spans ten columns and ten rows, and takes 90 of
		// the vertical weight so it absorbs extra height.
		buildConstraints(constraints, 0, 0, 10, 10, 100, 90);

		constraints.fill = GridBagConstraints.BOTH;

		constraints.anchor = GridBagConstraints.CENTER;

		gridBag.setConstraints(scrollingArea, constraints);

		buildConstraints(constraints, 0, 21, 1, 1, 5, 5);

		constraints.fill = GridBagConstraints.BOTH;

		constraints.anchor = GridBagConstraints.CENTER;

		gridBag.setConstraints(label1, constraints);

		// The host field starts at column 1 and spans the other nine columns with weight 90, so it
		// takes most of the extra width beside its label.
		buildConstraints(constraints, 1, 21, 9, 1, 90, 0);

		constraints.fill = GridBagConstraints.HORIZONTAL;

		constraints.anchor = GridBagConstraints.CENTER;

		gridBag.setConstraints(text1, constraints);

		buildConstraints(constraints, 0, 23, 1, 1, 5, 5);

		constraints.fill = GridBagConstraints.BOTH;

		constraints.anchor = GridBagConstraints.CENTER;

		gridBag.setConstraints(label2, constraints);

		buildConstraints(constraints, 1, 23, 9, 1, 90, 0);

		constraints.fill = GridBagConstraints.HORIZONTAL;

		constraints.anchor = GridBagConstraints.CENTER;

		gridBag.setConstraints(text2, constraints);

		buildConstraints(constraints, 1, 24, 2, 1, 5, 0);

		constraints.fill = GridBagConstraints.HORIZONTAL;

		constraints.anchor = GridBagConstraints.CENTER;

		gridBag.setConstraints(SSLCheckBox, constraints);

		
		panel.add(scrollingArea);

		panel.setBackground(Color.WHITE);
		panel.add(label1);
		panel.add(text1);
		panel.add(label2);
		panel.add(text2);

		add(panel);

		return true;
	}

	/**
	 * Copies position, span and weights into the shared constraints object but leaves fill and
	 * anchor as they were, so callers set those after each call.
	 */
	public void buildConstraints(GridBagConstraints gbc, int gx, int gy,
			int gw, int gh, int wx, int wy)
	{

		gbc.gridx = gx;

		gbc.gridy = gy;

		gbc.gridwidth = gw;

		gbc.gridheight = gh;

		gbc.weightx = wx;

		gbc.weighty = wy;

	}

	public void actionPerformed(ActionEvent evt)
	{
		this.repaint();
	}

	public boolean okToGoPrevious()
	{
		// Values are saved when going back too, so setupUI shows them again when the panel is
		// revisited.
		cpp.setVariable("$IRHOST$", text1.getText());
		cpp.setVariable("$IRPORT$", text2.getText());
		cpp.setVariable("$IRSSL$", false);
		return true;
	}

	public boolean okToContinue()
	{
		cpp.setVariable("$IRHOST$", text1.getText());
		cpp.setVariable("$IRPORT$", text2.getText());
		cpp.setVariable("$IRSSL$", false);

		return true;
	}
	
	public String getTitle(){
		return cpp.substitute(lang.getLocalizedString("preinstall.remoteir.header"));
	}

}
