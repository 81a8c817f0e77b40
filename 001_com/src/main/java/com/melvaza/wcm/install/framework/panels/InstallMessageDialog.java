/*
 * Shows a modal dialog that lists messages in a scrollable text pane with a single close button,
 * and can abort the installation when the dialog is dismissed. The messages, the optional style
 * list and the proxy are fixed at construction. showMessageDialog builds and shows the window,
 * then blocks until it is hidden. Clicking the button and closing the window both reach
 * actionPerformed, which hides and disposes the dialog and aborts the installation only when a
 * proxy was given.
 */
package com.melvaza.wcm.install.framework.panels;

import com.melvaza.wcm.install.util.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.StyledDocument;

public class InstallMessageDialog  implements ActionListener
{
	private String title = null;
	private ArrayList<String> messageList = null;
	private String buttonLabel = null;
	private ArrayList<String> styleList = null;
	private InstallerProxy ip = null;
	private JDialog dialog = null;
	private static final String DEFAULT_STYLE_STRING = "regular";
	private static final String DEFAULT_BUTTON_LABEL = "Close";
	
	
	public InstallMessageDialog(String title, ArrayList<String> messageList, String buttonLabel)
	{
		this.title = title;
		this.messageList = messageList;
		this.buttonLabel = buttonLabel;
	}
	
	public InstallMessageDialog(String title, ArrayList<String> messageList, ArrayList<String> styleList, String buttonLabel)
	{
		this(title, messageList, buttonLabel);
		this.styleList = styleList;
	}
	
	
	public InstallMessageDialog(String title, ArrayList<String> messageList, ArrayList<String> styleList, String buttonLabel, InstallerProxy ip)
	{
		this(title, messageList, styleList, buttonLabel);
		this.ip = ip;
	}
	
	
	public void showMessageDialog() throws InstallException
	{
		try
		{

			// The dialog is owned by a new frame that is never shown, and that frame is disposed
			// once the modal dialog returns.
			dialog = new JDialog(new JFrame(), title, true);
			dialog.setSize(400, 250);
			dialog.addWindowListener(new WindowAdapter()
			{
				public void windowClosing(WindowEvent e)
				{
					// actionPerformed ignores its event, so passing null is enough to share the
					// close path with the button.
					actionPerformed(null);
				}
			});

			JTextPane textPane = new JTextPane();
			StyledDocument doc = textPane.getStyledDocument();

			if (messageList != null)
			{
				for (int i=0; i<messageList.size(); i++)
				{
					// Styles apply only when the style list matches the message list in size;
					// otherwise every message uses the regular style. Messages are appended with
					// no separator, so any line breaks must be part of the text.
					if (styleList != null && styleList.size() == messageList.size())
					{
						doc.insertString(doc.getLength(), messageList.get(i), doc.getStyle(styleList.get(i)));
					}
					else
					{
						doc.insertString(doc.getLength(), messageList.get(i), doc.getStyle(InstallMessageDialog.DEFAULT_STYLE_STRING));
					}
				}
			}

			JScrollPane scrollPane = new JScrollPane(textPane);
			dialog.getContentPane().setLayout(new BorderLayout());
			dialog.getContentPane().add(scrollPane, BorderLayout.CENTER);

			JButton closeButton = null;
			if (buttonLabel != null)
			{
				closeButton = new JButton(buttonLabel);
			}
			else
			{
				closeButton = new JButton(InstallMessageDialog.DEFAULT_BUTTON_LABEL);
			}
			closeButton.setPreferredSize(new Dimension(100,30));
			closeButton.addActionListener(this);

			JPanel panel = new JPanel();
			panel.setPreferredSize(new Dimension(400,30));
			panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));

			panel.add(new JPanel());
			panel.add(closeButton);

			dialog.getContentPane().add(panel, BorderLayout.SOUTH);


			//move JDialog to the center of the screen
			Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
			// On a 1920 by 1080 screen, the 400 by 250 dialog gets its corner at 760, 415.
			dialog.setLocation((dim.width-dialog.getSize().width)/2, (dim.height-dialog.getSize().height)/2);
			dialog.setResizable(false);
			// Because the dialog is modal, the call blocks here until actionPerformed hides it.
			dialog.setVisible(true);
			dialog.getOwner().dispose();
		}
		catch (BadLocationException e)
		{
			throw new InstallException(e);
		}
	}

	public void actionPerformed(ActionEvent ev)
	{
		dialog.setVisible(false);
		dialog.dispose();
		if (ip != null)
		{
			ip.abortInstallation(0);
		}
	}


}
