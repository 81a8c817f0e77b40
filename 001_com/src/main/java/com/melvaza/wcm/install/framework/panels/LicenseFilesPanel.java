package com.melvaza.wcm.install.framework.panels;

import com.melvaza.wcm.install.api.Localizer;
import com.melvaza.wcm.install.framework.ia.Driver;
import com.melvaza.wcm.install.framework.ia.InstallerCallback;
import com.melvaza.wcm.install.framework.util.MakePropertyFileAction;
import com.melvaza.wcm.install.util.InstallException;
import com.zerog.awt.ZGStandardDialog;
import com.zerog.ia.api.pub.CustomCodePanel;
import com.zerog.ia.api.pub.CustomCodePanelProxy;
import com.zerog.ia.api.pub.GUIAccess;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.HashMap;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.filechooser.FileNameExtensionFilter;

import org.apache.log4j.Logger;

/** The panel through which a user supplies license files. */
public class LicenseFilesPanel extends CustomCodePanel implements ActionListener {

  /** Wrapper for the three license files that this panel needs. */
  private LicenseFiles licenses;
  /** The Label for TeamSite. */
  private JLabel tsLabel;
  /** The field containing the path to the TeamSite license file. */
  private JTextField tsField;
  /** The browse button for the TeamSite license field. */
  private JButton tsBrowseButton;
  /** The clear button for the TeamSite license field. */
  private JButton tsClearButton;
  /** The Label for base OpenDeloy. */
  private JLabel odBaseLabel;
  /** The Label for OpenDeloy Receiver. */
  private JLabel odReceiverLabel;
  /** The field containing the path to the OpenDeploy license file. */
  private JTextField odField;
  /** The browse button for the OpenDeploy license field. */
  private JButton odBrowseButton;
  /** The clear button for the OpenDeploy license field. */
  private JButton odClearButton;
  /** The Label for LSCS. */
  private JLabel lscsLabel;
  /** The field containing the path to the LSCS license file. */
  private JTextField lscsField;
  /** The browse button for the LSCS license field. */
  private JButton lscsBrowseButton;
  /** The clear button for the LSCS license field. */
  private JButton lscsClearButton;
  /** The layout for this panel. */
  private GridBagLayout family;
  /** The layout constraints for this panel. */
  private GridBagConstraints constraints;
  /** The main utility panel. */
  private JPanel panel;
  /** Provide trial mode. */
  private JButton trialModeButton;
  /** Listens for button hovering. */
  private MouseAdapter trialModeListener;
  /** Link color. */
  private Color linkColor;
  /** Hover color. */
  private Color highlightedLinkColor;
  /** Text area for prompt. */
  private JTextArea jt;
  /** The current layout row */
  private int row;
  /** Allows the user to choose a license file. */
  private JFileChooser licenseFileChooser;
  /** Used to display invalid file message */
  private ZGStandardDialog dialog;
  /** The private proxy to access the installer. */
  private static CustomCodePanelProxy cpp = null;
  /** The localizer. */
  private static Localizer lang = new Localizer();
  /** The debug logger. */
  private static Logger logger = Logger.getLogger(LicenseFilesPanel.class);

  /**
   * Builds the panel with a license field for each selected product.
   *
   * @param customCodePanelProxy The installer proxy.
   * @return <b>false</b> if no product needs a license, otherwise <b>true</b>.
   */
  public boolean setupUI(CustomCodePanelProxy customCodePanelProxy) {
    // The LicenseFiles selection is rebuilt each time the panel is shown, from the current
    // installer variables.
    cpp = customCodePanelProxy;
    licenses = new LicenseFiles(cpp);
    // Returns false before any components are built when no product needs a license.
    if (licenses.isNoneSelected()) {
      // I shouldn't be here
      return false;
    }
    // setupUI can run again, for example after going back, so earlier children are removed first.
    removeAll();
    family = new GridBagLayout();
    constraints = new GridBagConstraints();
    jt = new JTextArea(lang.getLocalizedString("preinstall.license.prompt"));
    jt.setLineWrap(true);
    jt.setWrapStyleWord(true);
    Font font = new Font("sansserif", Font.PLAIN, 12);
    jt.setFont(font);
    String browse = lang.getLocalizedString("preinstall.browse.button");
    String clear = lang.getLocalizedString("preinstall.clear.button");
    tsLabel = new JLabel(lang.getLocalizedString("preinstall.license.teamsite.label"));
    cpp.substitute(LicenseFiles.TEAMSITE_LICENSE_FILE);
    // Each field is seeded from its installer variable, so paths saved by saveLicenseLocations
    // reappear on re-entry.
    tsField = new JTextField(cpp.substitute(LicenseFiles.TEAMSITE_LICENSE_FILE));
    // On re-entry newButton returns the existing button unchanged, ignoring the text, so no second
    // action listener is added.
    tsBrowseButton = newButton(tsBrowseButton, browse);
    tsClearButton = newButton(tsClearButton, clear);
    odBaseLabel = new JLabel(lang.getLocalizedString("preinstall.license.opendeploy.base.label"));
    odReceiverLabel = new JLabel(lang.getLocalizedString("preinstall.license.opendeploy.receiver.label"));
    cpp.substitute(LicenseFiles.OPENDEPLOY_LICENSE_FILE);
    odField = new JTextField(cpp.substitute(LicenseFiles.OPENDEPLOY_LICENSE_FILE));
    odBrowseButton = newButton(odBrowseButton, browse);
    odClearButton = newButton(odClearButton, clear);
    lscsLabel = new JLabel(lang.getLocalizedString("preinstall.license.lscs.label"));
    cpp.substitute(LicenseFiles.LSCS_LICENSE_FILE);
    lscsField = new JTextField(cpp.substitute(LicenseFiles.LSCS_LICENSE_FILE));
    lscsBrowseButton = newButton(lscsBrowseButton, browse);
    lscsClearButton = newButton(lscsClearButton, clear);
    // The inner panel is reused across calls and cleared, rather than replaced.
    if (panel == null) {
      panel = new JPanel();
    } else {
      panel.removeAll();
    }
    panel.setLayout(family);
    jt.setEditable(false);
    JScrollPane scrollingArea = new JScrollPane(jt);
    // The prompt spans grid rows 0 to 3 (gridy 0, height 4) across all 10 columns.
    buildConstraints(constraints, 0, 0, 10, 4, 100, 60);
    constraints.fill = GridBagConstraints.BOTH;
    family.setConstraints(scrollingArea, constraints);
    panel.add(scrollingArea);
    panel.setBackground(Color.WHITE);
    // Each selected product takes two rows. The first increment puts the first label on row 4. At
    // most three products apply, since OpenDeploy base and receiver exclude each other, so the
    // last row used is 9.
    row = 3;
    addLicenseToPanel(tsLabel, tsField, tsBrowseButton, tsClearButton, licenses.isTsSelected());
    addLicenseToPanel(odBaseLabel, odField, odBrowseButton, odClearButton, licenses.isOdBaseSelected());
    addLicenseToPanel(lscsLabel, lscsField, lscsBrowseButton, lscsClearButton, licenses.isLscsSelected());
    // Reuses the OpenDeploy field and buttons with the receiver label. This adds them at most
    // once, because only one of the two OpenDeploy flags can be set.
    addLicenseToPanel(odReceiverLabel, odField, odBrowseButton, odClearButton, licenses.isOdReceiverSelected());
    linkColor = new Color(0, 69, 180);
    highlightedLinkColor = new Color(0, 153, 220);
    String trialModeText = "<html><font color=black>" 
      + lang.getLocalizedString("preinstall.license.or.label") 
      + "&nbsp;&nbsp;</font><u>" 
      + lang.getLocalizedString("preinstall.trialmode.button") 
      + "</u></html>";
    trialModeButton = newButton(trialModeButton, trialModeText);
    trialModeButton.setForeground(linkColor);
    trialModeButton.setMargin(new Insets(0, 0, 0, 0));
    trialModeButton.setContentAreaFilled(false);
    trialModeButton.setBorderPainted(false);
    trialModeButton.setOpaque(false);
    trialModeButton.setHorizontalAlignment(SwingConstants.LEFT);
    // Row 10 sits below the deepest license rows, 4 to 9.
    buildConstraints(constraints, 0, 10, 10, 1, 0, 20);
    constraints.anchor = GridBagConstraints.WEST;
    constraints.insets = new Insets(6, 0, 8, 0);
    family.setConstraints(trialModeButton, constraints);
    panel.add(trialModeButton);

    // The button is reused across calls, but a new listener is added each time. okToGoPrevious
    // removes it so listeners do not pile up.
    trialModeListener = new MouseAdapter() {
      public void mouseEntered(MouseEvent me) {
        trialModeButton.setForeground(highlightedLinkColor);
        }
      public void mouseExited(MouseEvent me) {
        trialModeButton.setForeground(linkColor);
      }
    };
    trialModeButton.addMouseListener(trialModeListener);
    add(panel);
    return true;
  }
  
  /**
   * Adds a label row, then a row with the field in columns 0 to 5, a 5-pixel spacer, Browse, a
   * 6-pixel spacer and Clear, filling the same 10 columns as the label. Does nothing when the
   * product is not selected.
   */
  private void addLicenseToPanel(JLabel label, JTextField field, JButton browseButton, JButton clearButton, boolean isSelected) {
    if (isSelected) {
      row++;
      buildConstraints(constraints, 0, row, 10, 1, 0, 20);
      constraints.anchor = GridBagConstraints.SOUTHWEST;
      constraints.insets = new Insets(6, 2, 4, 0);
      family.setConstraints(label, constraints);
      panel.add(label);
      row++;
      // buildConstraints resets fill, anchor and insets, so any overrides must come after each
      // call.
      buildConstraints(constraints, 0, row, 6, 1, 80, 0);
      constraints.fill = GridBagConstraints.BOTH;
      constraints.anchor = GridBagConstraints.WEST;
      family.setConstraints(field, constraints);
      panel.add(field);
      Component first = Box.createRigidArea(new Dimension(5, 0));
      buildConstraints(constraints, 6, row, 1, 1, 0, 0);
      constraints.anchor = GridBagConstraints.CENTER;
      family.setConstraints(first, constraints);
      panel.add(first);
      buildConstraints(constraints, 7, row, 1, 1, 5, 0);
      constraints.anchor = GridBagConstraints.CENTER;
      family.setConstraints(browseButton, constraints);
      panel.add(browseButton);
      Component second = Box.createRigidArea(new Dimension(6, 0));
      buildConstraints(constraints, 8, row, 1, 1, 0, 0);
      constraints.anchor = GridBagConstraints.CENTER;
      family.setConstraints(second, constraints);
      panel.add(second);
      buildConstraints(constraints, 9, row, 1, 1, 5, 0);
      constraints.anchor = GridBagConstraints.CENTER;
      family.setConstraints(clearButton, constraints);
      panel.add(clearButton);
    }
  }

  /**
   * Sets up a constraints structure for the GridBag Layout Manager. 
   *
   * @param gbc The structure to modify.
   * @param gx The column.
   * @param gy The row.
   * @param gw The number of columns occupied by the field.
   * @param gh The number of rows occupied by the field.
   * @param wx How much horizontal space to consume in the grid.
   * @param wy How much vertical space to consume in the grid.
   */
  public void buildConstraints(GridBagConstraints gbc, int gx, int gy, int gw, int gh, int wx, int wy) {
    // Every call resets fill, anchor and insets to these defaults, so leftovers from the previous
    // component never carry over.
    gbc.gridx = gx;
    gbc.gridy = gy;
    gbc.gridwidth = gw;
    gbc.gridheight = gh;
    gbc.weightx = wx;
    gbc.weighty = wy;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.insets = new Insets(0, 0, 0, 0);
  }

  /**
   * Allows the user to select a valid license file.
   *
   * @param field The text field to update.
   */
  private void chooseLicenseFile(JTextField field) {
    // The chooser is created once and kept, so later browses reopen in the last directory used.
    if (licenseFileChooser == null) {
      licenseFileChooser = new JFileChooser();
      licenseFileChooser.setCurrentDirectory(new File(System.getProperty("user.home")));
      licenseFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
      // Offers a ".lic" filter while still allowing any file through the all-files filter.
      FileNameExtensionFilter filter = new FileNameExtensionFilter(lang.getLocalizedString("preinstall.license.files.type"),"lic");
      licenseFileChooser.addChoosableFileFilter(filter);
      licenseFileChooser.setAcceptAllFileFilterUsed(true);
    }
    int returnVal = licenseFileChooser.showOpenDialog(this);
 
    if(returnVal == JFileChooser.APPROVE_OPTION) {
      File file = licenseFileChooser.getSelectedFile();
      String path = file.getAbsolutePath();
      field.setText(path);
    }
  }

  /**
   * Handles button presses.
   */
  public void actionPerformed(ActionEvent evt) {
    Object source = evt.getSource();
    if (source == tsBrowseButton) {
      chooseLicenseFile(tsField);
    } else if (source == odBrowseButton) {
      chooseLicenseFile(odField);
    } else if (source == lscsBrowseButton) {
      chooseLicenseFile(lscsField);
    } else if (source == tsClearButton) {
      tsField.setText(LicenseFiles.EMPTY);
    } else if (source == odClearButton) {
      odField.setText(LicenseFiles.EMPTY);
    } else if (source == lscsClearButton) {
      lscsField.setText(LicenseFiles.EMPTY);
    } else if (source == trialModeButton) {
      // Trial mode clears every path before moving on. With all fields empty, validate() reports
      // no error, so continuing is not blocked.
      tsField.setText(LicenseFiles.EMPTY);
      odField.setText(LicenseFiles.EMPTY);
      lscsField.setText(LicenseFiles.EMPTY);
      GUIAccess gui = (GUIAccess) cpp.getService(GUIAccess.class);
      gui.goNext();
    } else if (dialog != null) {
      // Any other source is treated as the error dialog's button. The dialog is hidden, unhooked
      // and released.
      dialog.hide();
      dialog.removeActionListener(this);
      dialog = null;
    }
    repaint();
  }

  /**
   * Provides a push-button factory method.
   *
   * @param existing The existing JButton.
   * @param text The button text.
   * @return A JButton.
   */
  private JButton newButton(JButton existing, String text) {
    // When an existing button is passed, it is returned as is and the text is ignored.
    JButton button;
    if (existing == null) {
      button = new JButton(text);
      button.addActionListener(this);
    } else {
      button = existing;
    }
    return button;
  }
  
  private void disconnect() {
    if (trialModeButton != null && trialModeListener != null) {
      trialModeButton.removeMouseListener(trialModeListener);
    }
  }
  
  /**
   * Only the fields of selected products are written, both to installer variables and, when
   * persist is set, to a property file.
   */
  private void saveLicenseLocations(boolean persist) {
    InstallerCallback callback = new InstallerCallback(Driver.installerProxy);
    HashMap<String, String> values = new HashMap<String, String>();
    if (licenses.isTsSelected()) {
      String tsLicense = tsField.getText().trim();
      cpp.setVariable(LicenseFiles.TEAMSITE_LICENSE_FILE, tsLicense);
      values.put(LicenseFiles.TEAMSITE_LICENSE_FILE_KEY, tsLicense);
    }
    // One OpenDeploy value serves both the base server and the receiver.
    if (licenses.isOdBaseSelected() || licenses.isOdReceiverSelected()) {
      String odLicense = odField.getText().trim();
      cpp.setVariable(LicenseFiles.OPENDEPLOY_LICENSE_FILE, odLicense);
      values.put(LicenseFiles.OPENDEPLOY_LICENSE_FILE_KEY, odLicense);
    }
    if (licenses.isLscsSelected()) {
      String lscsLicense = lscsField.getText().trim();
      cpp.setVariable(LicenseFiles.LSCS_LICENSE_FILE, lscsLicense);
      values.put(LicenseFiles.LSCS_LICENSE_FILE_KEY, lscsLicense);
    }
    if (persist) {
      MakePropertyFileAction mpfa = new MakePropertyFileAction(callback);
      try {
        mpfa.makeProperty(values);
      } catch (InstallException e) {
        // A failure to write the property file is only logged; the panel still continues.
        logger.error("Can't set values", e);
      }
    }
  }

  public boolean okToGoPrevious() {
    saveLicenseLocations(true);
    // Detaches the hover listener so re-entering setupUI, which adds a new one, leaves a single
    // listener.
    if (trialModeButton != null && trialModeListener != null) {
      trialModeButton.removeMouseListener(trialModeListener);
    }
    return true;
  }

  public boolean okToContinue() {
    // Must come before validate(), which reads the license paths from the installer variables
    // these calls set.
    saveLicenseLocations(true);
    String title = LicenseFiles.EMPTY;
    String label = LicenseFiles.EMPTY;
    // An empty result means nothing blocks continuing, either because every file is valid or
    // because no path was given.
    String message = licenses.validate();
    if (message.length() > 0) {
      title = lang.getLocalizedString("preinstall.license.invalid.title");
      label = lang.getLocalizedString("preinstall.license.invalid.label");
      logger.error(label + "\n" + message);
      // The dialog reports back through actionPerformed, which hides and releases it.
      dialog = new ZGStandardDialog(title, label, message);
      dialog.setAlertLevel(1);
      dialog.addActionListener(this);
      dialog.show();
      // Returning false keeps the user on this panel until the licenses are fixed or cleared.
      return false;
    }
    // Reuses okToGoPrevious to save again and detach the hover listener before continuing.
    return okToGoPrevious();
  }

  public String getTitle() {
    // The localized header may itself contain installer variables, which are substituted here.
    return cpp.substitute(lang.getLocalizedString("preinstall.license.header"));
  }

}
