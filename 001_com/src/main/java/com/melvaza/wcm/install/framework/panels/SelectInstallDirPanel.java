/*
 * Custom installer panel that lets the user choose the target directory, checks it, and publishes
 * it to installer variables when the user moves on. setupUI builds the Swing layout once and keeps
 * the widgets and the proxy in static fields, so a return to the panel only refreshes the
 * required-space figure and clears the error state. panelIsDisplayed and actionPerformed run the
 * same chain of checks on the combo box selection: multi-byte characters, then platform path
 * rules, then, for an existing directory, a conflict with installed components and free space
 * against $REQUIRED_DISK_SPACE$. The first failure disables Next. okToContinue creates a missing
 * directory and repeats the conflict and space checks on it, then sets $IW_INSTALL_TARGET_DIR$ and
 * $ASPACE$, records the target with the location manager and writes the silent-install values; it
 * reads installDir, which one of the two check paths must have set.
 */
package com.melvaza.wcm.install.framework.panels;

import com.melvaza.wcm.install.api.Localizer;
import com.melvaza.wcm.install.framework.InstallLocationManager;
import com.melvaza.wcm.install.framework.IwinstallInfo;
import com.melvaza.wcm.install.framework.PreInstall;
import com.melvaza.wcm.install.framework.SetupType;
import com.melvaza.wcm.install.framework.ia.Driver;
import com.melvaza.wcm.install.framework.ia.InstallerCallback;
import com.melvaza.wcm.install.framework.util.CheckDiskSpace;
import com.melvaza.wcm.install.framework.util.CheckValidPath;
import com.melvaza.wcm.install.framework.util.InventoryUtil;
import com.melvaza.wcm.install.framework.util.MakePropertyFileAction;
import com.melvaza.wcm.install.util.InstallException;
import com.melvaza.wcm.install.util.Iwinstall;
import com.zerog.ia.api.pub.CustomCodePanel;
import com.zerog.ia.api.pub.CustomCodePanelProxy;
import com.zerog.ia.api.pub.GUIAccess;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.apache.commons.lang3.SystemUtils;
import org.apache.log4j.Logger;

/**
 * This class provides the implementation of the installation location panel
 * By this panel user can specify the installation directory
 */

public class SelectInstallDirPanel extends CustomCodePanel implements ActionListener
{

    private static final String MELVAZA = "Melvaza";
    private static final String MEDIA_BIN = "MediaBin";
    private JButton        browseButton;
    private JButton        restoreDefaultButton;
    private DefaultComboBoxModel       installLocationComboBoxModel = null;
    /**
     * Set in setupUI to "/usr/" or "C:\" followed by the product folder name; it is assigned on
     * Unix and Windows only. Both the Restore button and the duplicate handling in actionPerformed
     * compare selections against it.
     */
    private static String  defaultInstallLocation = null;
    private JTextArea      descriptionArea;
    private Font           font;
    /**
     * Static, so the layout is built only on the first setupUI call in this JVM; every later call
     * takes the short refresh path.
     */
    private static boolean init = false;
    /**
     * Proxy saved on the first setupUI call and used by the refresh path, actionPerformed and
     * okToContinue; panelIsDisplayed and okToContinue also use the inherited customCodePanelProxy.
     */
    private static CustomCodePanelProxy proxy = null;
    private JFileChooser   installLocationChooser = null;
    private static JLabel  titleLabel;
    private static JLabel  locationLabel;
    private static JLabel  requiredSpaceLabel;
    private static JLabel  availableSpaceLabel;
    private static JComboBox     installLocationComboBox;
    private static JTextArea     messageArea;
    /**
     * availableSpace holds the result of CheckDiskSpace.getAvailableSpaceMB and is compared
     * directly with requireSpace, so the two must be in the same unit.
     */
    private static long    availableSpace;
    private static long    requireSpace;
    /**
     * Lets actionPerformed recognise combo box events after it has ruled out the two buttons by
     * comparing event sources.
     */
    private static final String COMBOBOX_ACTION_COMMAND = "installLocationBox";

    private static Localizer lang = new Localizer();
    private static Logger logger = Logger.getLogger(SelectInstallDirPanel.class);

    private static final String INVALID_DIRECTORY_PATH_MESSAGE_KEY = "target.location.selection.panel.invalidDirectory.message";
    
    /**
     * Last directory that passed the path checks with a non-empty selection; okToContinue creates
     * it if missing and reads its free space.
     */
    private File           installDir = null;

    /**
     * Returns true on both paths. When the panel is shown again, widgets are not rebuilt; only the
     * required space is re-read and Next and the message are reset.
     */
    public boolean setupUI(CustomCodePanelProxy customCodePanelProxy)
    {
        font = new Font  ("sansserif", Font.PLAIN, 12);
        if( init )
        {// no need to re-render the whole page if the panel is Back'ed
            // re-validate the required disk space when coming back
            requireSpace = Long.parseLong (proxy.substitute ("$REQUIRED_DISK_SPACE$"));
            setRequiredSpaceLabel (requireSpace);
            GUIAccess gui = (GUIAccess)proxy.getService (GUIAccess.class);
            // Clears any earlier failure; only the checks in panelIsDisplayed, actionPerformed and
            // okToContinue disable Next again.
            gui.setNextButtonEnabled (true);
            messageArea.setText ("");
            messageArea.setEditable (false);
            return true;
        }
        init = true;
        GridBagLayout gridBag     = new GridBagLayout ();
        GridBagConstraints constraints = new GridBagConstraints ();
        proxy = customCodePanelProxy;
        String text = null;

        //MediaBin customization
        if (MEDIA_BIN.equals (customCodePanelProxy.substitute ("$PRODUCT_NAME$")))
        {
            text = lang.getLocalizedString ("preinstall.basedir.textmessage.mb");
        }
        else
        {
            text = lang.getLocalizedString ("preinstall.basedir.textmessage");
        }

        descriptionArea = new JTextArea (text);
        descriptionArea.setLineWrap (true);
        descriptionArea.setWrapStyleWord (true);
        descriptionArea.setFont (font);
         // build buttons
        browseButton = new JButton (lang.getLocalizedString ("preinstall.browse.button"));
        browseButton.setFont (font);
        restoreDefaultButton = new JButton (lang.getLocalizedString ("preinstall.restoredefault.button"));
        restoreDefaultButton.setFont (font);
        // Disabled at start because the only list entry, the default location, is selected.
        restoreDefaultButton.setEnabled (false);
        
        browseButton.addActionListener (this);
        restoreDefaultButton.addActionListener (this);
        messageArea = new JTextArea ();
        messageArea.setLineWrap (true);
        messageArea.setWrapStyleWord (true);
        messageArea.setEditable (false);

        JPanel panel           = new JPanel ();
        panel.setLayout (gridBag);
        descriptionArea.setEditable (false);
        locationLabel      = new JLabel (lang.getLocalizedString ("preinstall.basedir.locationtext"));
        locationLabel.setFont (font);
        // Location Label
        buildConstraints  (constraints, 0, 19, 1, 1, 10,  4);
        constraints.fill   = GridBagConstraints.BOTH;
        constraints.anchor = GridBagConstraints.CENTER;
        gridBag.setConstraints  (locationLabel, constraints);
        JScrollPane scrollingArea = new JScrollPane (descriptionArea);
        // Text Area
        buildConstraints   (constraints, 0, 0, 10, 8,   50, 30);
        constraints.fill   = GridBagConstraints.BOTH;
        constraints.anchor = GridBagConstraints.CENTER;
        gridBag.setConstraints (scrollingArea, constraints);
        String productName = customCodePanelProxy.substitute ("$PRODUCT_NAME$");

        //MediaBin customization
        if (!productName.equals (MEDIA_BIN))
        {
            productName = MELVAZA;
        }
        if (SystemUtils.IS_OS_UNIX)
        {
            defaultInstallLocation = "/usr/"+productName;
        }
        else if (SystemUtils.IS_OS_WINDOWS)
        {
            defaultInstallLocation = "C:\\"+productName;
        }
        // Initial capacity 10, growing by 4; the default location is always the first entry.
        Vector<String>    locationList = new Vector<String> (10, 4);
        locationList.add (defaultInstallLocation);
        installLocationComboBoxModel = new DefaultComboBoxModel<String> (locationList);
        installLocationComboBox = new JComboBox<String>(installLocationComboBoxModel);
        installLocationComboBox.setFont (font);
        // Editable, so a typed path fires an action event with COMBOBOX_ACTION_COMMAND and is
        // validated in actionPerformed.
        installLocationComboBox.setEditable (true);
        // Set the action command to use later to distinguish events from the combobox.
        installLocationComboBox.setActionCommand (COMBOBOX_ACTION_COMMAND);
        installLocationComboBox.addActionListener (this);
        // Location combo box
        buildConstraints    (constraints, 0, 21, 10, 1, 50,  1);
        constraints.fill    = GridBagConstraints.HORIZONTAL;
        constraints.anchor  = GridBagConstraints.CENTER;
        gridBag.setConstraints (installLocationComboBox, constraints);
        // Disk Label
        requiredSpaceLabel = new JLabel();
        requiredSpaceLabel.setFont (font);
        buildConstraints   (constraints, 0, 25, 10, 1, 10, 1);
        constraints.fill   = GridBagConstraints.BOTH;
        constraints.anchor = GridBagConstraints.CENTER;
        gridBag.setConstraints  (requiredSpaceLabel, constraints);
        requireSpace = Long.parseLong (proxy.substitute ("$REQUIRED_DISK_SPACE$"));
        // This raw text is replaced at the end of setupUI by the formatted text from
        // setRequiredSpaceLabel.
        requiredSpaceLabel.setText (proxy.substitute ("$REQUIRED_DISK_SPACE$"));
       
        // Disk Space Label
        availableSpaceLabel = new JLabel ();
        availableSpaceLabel.setFont (font);
        buildConstraints   (constraints, 0, 26, 10, 1, 10, 1);
        constraints.fill   = GridBagConstraints.BOTH;
        constraints.anchor = GridBagConstraints.CENTER;
        gridBag.setConstraints (availableSpaceLabel, constraints);

        // Message area
        buildConstraints    (constraints, 0, 29, 0, 1, 100, 30);
        constraints.fill    = GridBagConstraints.BOTH;
        constraints.anchor  = GridBagConstraints.CENTER;
        gridBag.setConstraints (messageArea, constraints);

        Component left = Box.createRigidArea (new Dimension( 0, 0));
        Component gap = Box.createRigidArea (new Dimension( 5, 0));
        buildConstraints  (constraints, 0, 23, 1, 1, 10,  1);
        constraints.fill   = GridBagConstraints.BOTH;
        constraints.anchor = GridBagConstraints.CENTER;
        gridBag.setConstraints (left, constraints);
       
        buildConstraints  (constraints, 6, 23, 1, 1, 1, 1);
        constraints.fill   = GridBagConstraints.BOTH;
        constraints.anchor = GridBagConstraints.CENTER;
        gridBag.setConstraints   (gap, constraints);
       
        buildConstraints  (constraints, 4, 23, 1, 1, 3, 1);
        constraints.fill   = GridBagConstraints.HORIZONTAL;
        constraints.anchor = GridBagConstraints.CENTER;
        gridBag.setConstraints   (restoreDefaultButton, constraints);
       
        buildConstraints  (constraints, 7, 23, 1, 1, 3, 1);
        constraints.fill   = GridBagConstraints.HORIZONTAL;
        constraints.anchor = GridBagConstraints.CENTER;
        gridBag.setConstraints   (browseButton, constraints);

        panel.add (scrollingArea);
        panel.add (locationLabel);
        panel.add (installLocationComboBox);
        panel.add (browseButton);
        panel.add (restoreDefaultButton);

        panel.add (requiredSpaceLabel);
        panel.add (availableSpaceLabel);
        panel.add (messageArea);

        // Only the gap spacer is added to the panel; it sits at column 6, between Restore at
        // column 4 and Browse at column 7 on row 23.
        panel.add (gap);
        
        panel.setBackground (Color.WHITE);
        add (panel);

        // Turns the parsed requirement into the localized label with the figure formatted as GB.
        setRequiredSpaceLabel (requireSpace);
        return true;
    }

    @Override
    public void panelIsDisplayed()
    {
        // Checks run in a fixed order. Any path failure disables Next, shows a message, sets the
        // available figure to 0 and returns before the disk is touched.
        GUIAccess gui = (GUIAccess)customCodePanelProxy.getService (GUIAccess.class);
        InventoryUtil iu =  new InventoryUtil();
        CheckValidPath checker = new CheckValidPath();
        if ( !checker.checkPathForMultiByteCharacters ((String)installLocationComboBox.getSelectedItem()) ) {
            gui.setNextButtonEnabled (false);
            String message = lang.getLocalizedString ("target.location.selection.panel.directoryNameWithMultiByteChar.message");
            messageArea.setText (message);
            setAvailableSpaceLabel (0);
            return;
        }
        // Windows paths may contain spaces, other platforms may not
        if(SystemUtils.IS_OS_WINDOWS){
                if ( !checker.validatePathsWithSpace ((String)installLocationComboBox.getSelectedItem()) ) {
                   gui.setNextButtonEnabled (false);
                   String message = lang.getLocalizedString (INVALID_DIRECTORY_PATH_MESSAGE_KEY);
                   messageArea.setText (message);
                   setAvailableSpaceLabel (0L);
                   return;//Do not validate further when the path is invalid
                }
            } 
        else{ if ( !checker.validatePathsWithNOSpace((String)installLocationComboBox.getSelectedItem()) ) {
                  gui.setNextButtonEnabled (false);
                  String message = lang.getLocalizedString (INVALID_DIRECTORY_PATH_MESSAGE_KEY);
                  messageArea.setText (message);
                  setAvailableSpaceLabel (0L);
                  return;//Do not validate further when the path is invalid
              }
            }
        String installDirString =(String)installLocationComboBox.getSelectedItem();
        // A null or empty selection skips the disk checks and leaves installDir as it was.
        if (installDirString!=null && installDirString.length()>0)
        {
            installDir = new File (installDirString);
            availableSpace = computeAvailableDiskSpaceFor(installDir);
            setAvailableSpaceLabel (availableSpace);
            // Only an existing directory is tested for conflicts and free space. For a missing
            // one, only a notice is shown, because okToContinue creates it and measures it then.
            if (installDir.exists())
            { 
                if ( !iu.validateTargetDirNotSubORParentOfInstalledComponents(new File((String)installLocationComboBox.getSelectedItem())) ) {
                    gui.setNextButtonEnabled (false);
                    messageArea.setText(lang.getLocalizedString ("target.location.existsinstallation.message"));
                } else if (availableSpace < requireSpace) {
                    gui.setNextButtonEnabled (false);
                    requiredSpaceLabel.setForeground(Color.RED);
                    messageArea.setForeground(Color.RED);
                    messageArea.setText (lang.getLocalizedString ("preinstall.unavailablediskspace.errormessage"));
                } else {
                    requiredSpaceLabel.setForeground(Color.black);
                }
            }
            else {
                messageArea.setText (lang.getLocalizedString ("target.location.nonexistsdirectorycreation.message"));
            }
            
        }
    }

    /**
     * Any InstallException is logged and 0 is returned. A directory whose space cannot be read
     * therefore fails any positive requirement.
     */
    private static long computeAvailableDiskSpaceFor(File installDir)
    {
        long space = 0;
        try
        {
            space = (CheckDiskSpace.getAvailableSpaceMB (installDir));
        }
        catch (InstallException e)
        {
            logger.error(e);
        }
        return space;
    }

    /**
     * Sets only the cell position, span and weights; fill and anchor stay as the previous caller
     * left them, which is why each call site sets both afterwards.
     */
    public void buildConstraints (GridBagConstraints gbc, int gx, int gy,
                                  int gw, int gh, int wx, int wy) {
        gbc.gridx      = gx;
        gbc.gridy      = gy;
        gbc.gridwidth  = gw;
        gbc.gridheight = gh;
        gbc.weightx    = wx;
        gbc.weighty    = wy;
    }

    /**
     * The path-check failures pass 0 here, so the label does not keep showing the figure from a
     * previous valid directory.
     */
    public void setAvailableSpaceLabel (long space)
    {
        availableSpaceLabel.setText (lang.getLocalizedString ("preinstall.presummary.avaliabledisktext")+"  " +
                                     CheckDiskSpace.formatAsGB (space)+"    GB");
    }

    public void setRequiredSpaceLabel (long space)
    {
        requiredSpaceLabel.setText (lang.getLocalizedString ("preinstall.presummary.requiredisktext")+"  " +
                                    CheckDiskSpace.formatAsGB (space)+"   GB");
    }
    

    /**
     * Invoked when an action occurs.
     */
    @Override
    public void actionPerformed(ActionEvent evt) {
        
        // Handles the Browse button, the Restore button and the combo box; any other event returns
        // at once. A cancelled chooser returns at once and leaves the current state as it is.
        String installDirString = null;
        Object source = evt.getSource();

        if (source == browseButton) {
            //Create a file chooser
            if (installLocationChooser ==null){
                installLocationChooser = new JFileChooser();
                installLocationChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
            }
            int returnVal = installLocationChooser.showOpenDialog(this);
            if (returnVal == JFileChooser.APPROVE_OPTION)
            {
                File file = installLocationChooser.getSelectedFile();
                String path = file.getAbsolutePath();
                // Choosing the default path reselects the existing entry instead of adding a
                // duplicate, and disables Restore because nothing differs from the default.
                if (!path.equals(defaultInstallLocation)) {
                    // isElementExist keeps each path in the list at most once.
                    if (!isElementExist(path))
                    {
                        installLocationComboBoxModel.addElement(path);
                    }
                    installLocationComboBoxModel.setSelectedItem(path);
                    restoreDefaultButton.setEnabled(true);
                } else { 
                    installLocationComboBoxModel.setSelectedItem(defaultInstallLocation);
                    restoreDefaultButton.setEnabled(false);
                }
				// The chosen absolute path, not a fresh read of the combo box, drives the disk
				// checks below.
				installDirString = path;
            } else {
                return;
            }
        } else if (source == restoreDefaultButton) {
            installLocationComboBoxModel.setSelectedItem(defaultInstallLocation);
            restoreDefaultButton.setEnabled(false);
			installDirString = defaultInstallLocation;
        } else if (evt.getActionCommand().equals(COMBOBOX_ACTION_COMMAND)) {
            String path  =(String)installLocationComboBox.getSelectedItem();
            if (path.equals(defaultInstallLocation)) {
                restoreDefaultButton.setEnabled(false);
            } else {
                if (!isElementExist(path))
                {
                    installLocationComboBoxModel.addElement(path);
                }
                restoreDefaultButton.setEnabled(true);
            }
			installDirString = path;
        } else {
            return;
        }

        InventoryUtil iu =  new InventoryUtil();
        CheckValidPath checker = new CheckValidPath();
        GUIAccess gui = (GUIAccess)proxy.getService(GUIAccess.class);

        // Reset the Next button and the message before validating again
            gui.setNextButtonEnabled(true);
            messageArea.setText("");
        
        // The path checks read the combo selection, while the disk checks use installDirString set
        // by the branch above.
        if ( !checker.checkPathForMultiByteCharacters((String)installLocationComboBox.getSelectedItem()) ) {
            gui.setNextButtonEnabled (false);
            String message = lang.getLocalizedString ("target.location.selection.panel.directoryNameWithMultiByteChar.message");
            messageArea.setText (message);
            setAvailableSpaceLabel (0);
            return;
        }
       // Windows paths may contain spaces, other platforms may not
       if(SystemUtils.IS_OS_WINDOWS ){
               if ( !checker.validatePathsWithSpace((String)installLocationComboBox.getSelectedItem()) ) {
                  gui.setNextButtonEnabled (false);
                  String message = lang.getLocalizedString (INVALID_DIRECTORY_PATH_MESSAGE_KEY);
                  messageArea.setText (message);
                  setAvailableSpaceLabel (0L);
                  return;//Do not validate further when the path is invalid
               }
           }
       else{ if ( !checker.validatePathsWithNOSpace((String)installLocationComboBox.getSelectedItem()) ) {
                gui.setNextButtonEnabled (false);
                String message = lang.getLocalizedString (INVALID_DIRECTORY_PATH_MESSAGE_KEY);
                messageArea.setText (message);
                setAvailableSpaceLabel (0L);
                return;//Do not validate further when the path is invalid
            }
           }
    // Same disk logic as panelIsDisplayed. An existing directory gets the conflict check, then the
    // space comparison, and a missing one only gets the notice.
    if (installDirString!=null && installDirString.length()>0)
    {
            installDir = new File(installDirString);
            availableSpace = computeAvailableDiskSpaceFor(installDir);
            setAvailableSpaceLabel(availableSpace);
            if (installDir.exists())
            { 
                if ( !iu.validateTargetDirNotSubORParentOfInstalledComponents(new File(installDirString)) ) {
                    gui.setNextButtonEnabled (false);
                    messageArea.setText("** Components cannot be installed in a parent or child directory of a directory where installations already exist. Enter a different directory or select an existing installation base directory. **");
                } else if (availableSpace < requireSpace) {
                    gui.setNextButtonEnabled (false);
                    requiredSpaceLabel.setForeground(Color.RED);
                    messageArea.setForeground(Color.RED);
                    messageArea.setText (lang.getLocalizedString ("preinstall.unavailablediskspace.errormessage"));
                } else {
                    requiredSpaceLabel.setForeground(Color.black);
                }
            }
            else {
                messageArea.setText("** This directory folder does not exist. Clicking Next will create this new location and the selected components will be installed under it. ");
            }
    }
            // Repaints so the label colours and message changes appear.
            repaint();
    }

    /**
     * Linear scan over the whole model with exact string equality; a null entry never matches and
     * so returns false.
     */
    private boolean isElementExist(String entry) {
        boolean result = false;
        int size = installLocationComboBoxModel.getSize();
        for (int i= 0;i < size; i++) {
            String element = (String)installLocationComboBoxModel.getElementAt(i);
            if (entry != null && entry.equals(element)) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public boolean okToContinue()
    {
        // Returning false keeps the user on this panel; true lets the installer move on.
        GUIAccess gui = (GUIAccess)customCodePanelProxy.getService(GUIAccess.class);
        InventoryUtil iu =  new InventoryUtil();
        try
        {
            //Handle the installation directory creation
            if (!installDir.exists())
            {
                // Only a missing directory is created and measured here, because its free space
                // could not be read before it existed. Missing parent directories are created as
                // well. The directory stays in place if a check below fails.
                if (!installDir.mkdirs())
                {
                    // If mkdirs fails, the invalid-path message is shown and the user stays on the
                    // panel.
                    messageArea.setText(lang.getLocalizedString(INVALID_DIRECTORY_PATH_MESSAGE_KEY));
                    return false;
                }
                try
                {
                    // If reading fails, the exception is logged and availableSpace keeps its value
                    // from the last check.
                    availableSpace = CheckDiskSpace.getAvailableSpaceMB(installDir);
                }
                catch (InstallException ie)
                {
                    logger.error(ie);
                }
                setAvailableSpaceLabel(availableSpace);
                setRequiredSpaceLabel(requireSpace);
                // Repeats the conflict and space checks that panelIsDisplayed and actionPerformed
                // skipped while the directory did not exist.
                if ( !iu.validateTargetDirNotSubORParentOfInstalledComponents(new File((String)installLocationComboBox.getSelectedItem())) ) {
                    gui.setNextButtonEnabled (false);
                    messageArea.setText("** Components cannot be installed in a parent or child directory of a directory where installations already exist. Enter a different directory or select an existing installation base directory. **");
                    return false;
                } else if (availableSpace < requireSpace) {
                    gui.setNextButtonEnabled(false);
                    messageArea.setText ("not enough space");
                    return false;
                }
            }
            //Set the install provisions if there is no problem with disk space
            proxy.setVariable("$IW_INSTALL_TARGET_DIR$", installLocationComboBox.getSelectedItem());
            proxy.setVariable("$ASPACE$",availableSpace);
            
            InstallLocationManager installLocationManager = PreInstall.getComponentSelectionManager().getInstallLocationManager();
            // Gives the location manager the same path as the installer variable.
            installLocationManager.setInstallTargetDirectory(new File((String)installLocationComboBox.getSelectedItem()));
            
            // iwinstall is created only when none is known yet, at "<target>/iwinstall", using the
            // variable set just above.
            if (Iwinstall.getIwinstall()==null)
            {
                IwinstallInfo.createIwinstall (proxy.substitute("$IW_INSTALL_TARGET_DIR$") + File.separator + "iwinstall");
            }

            //Silent install feature, create the property file to use in the silent install process.
            HashMap<String, String> values = new HashMap<String, String> (10);
            // A typical setup stores the product selection; any other setup type stores the
            // component ID list instead.
            if(proxy.substitute("$SETUP_TYPE$").equals(SetupType.TYPICAL.name())){
                values.put("PRODUCT_SELECTION", proxy.substitute("$PRODUCT_SELECTION$"));
            }else{
        values.put ("COMPONENT_UNIQUE_IDLIST", proxy.substitute ("$COMPONENT_UNIQUE_IDLIST$"));
            }

            values.put ("SETUP_TYPE", proxy.substitute ("$SETUP_TYPE$"));
            values.put ("INSTALLTYPE", proxy.substitute ("$INSTALLTYPE$"));
            values.put ("IWOVREGISTRY_STRATEGY", proxy.substitute ("$IWOVREGISTRY_STRATEGY$"));


            InstallerCallback callback = new InstallerCallback (Driver.installerProxy);
            // The property file for silent installs is written only when
            // MakePropertyFileAction.isInternal() returns true.
            if (MakePropertyFileAction.isInternal())
            {
                MakePropertyFileAction mpfa = new MakePropertyFileAction(callback);
                mpfa.makeProperty (values);
            }
            
            logger.info("JAVA_HOME " + System.getenv("JAVA_HOME"));
            logger.info("java.home " + System.getProperty("java.home"));
            logger.info("$lax.nl.env.JAVA_HOME$ " + proxy.substitute("$lax.nl.env.JAVA_HOME$"));

            // Copies the launcher's JAVA_HOME into a JVM system property so later code in this
            // process can read IW_JAVA_HOME.
            System.setProperty("IW_JAVA_HOME", proxy.substitute("$lax.nl.env.JAVA_HOME$"));
            logger.info("IW_JAVA_HOME " + System.getProperty("IW_JAVA_HOME"));
            return true;
        }
        catch (InstallException e)
        {
            // An InstallException from any step is logged and false is returned, keeping the user
            // on the panel.
            logger.error (e);
        }
        return false;
    }

    public String getTitle()
    {
        return lang.getLocalizedString ("preinstall.basedir.header");
    }
}
