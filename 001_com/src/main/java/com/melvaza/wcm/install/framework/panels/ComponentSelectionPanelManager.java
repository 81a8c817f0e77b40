package com.melvaza.wcm.install.framework.panels;

import com.melvaza.wcm.install.api.Localizer;
import com.melvaza.wcm.install.framework.ComponentSelectionManager;
import com.melvaza.wcm.install.framework.InstallerOperation;
import com.melvaza.wcm.install.framework.MelvazaRegistryStrategy;
import com.melvaza.wcm.install.framework.PreInstall;
import com.melvaza.wcm.install.framework.PreInstallComponent;
import com.melvaza.wcm.install.framework.util.CheckDiskSpace;
import com.melvaza.wcm.install.util.InstallException;
import com.zerog.ia.api.pub.GUIAccess;

import java.awt.Color;
import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.filechooser.FileFilter;

import org.apache.commons.lang3.SystemUtils;
import org.apache.log4j.Logger;

/**
 * This class manages a panel in the preinstaller. The panel allows the installer to select components
 * for installation. The selection of components is managed using a JTree data structure. A nice 
 * JScrollPane wraps around the tree so that the tree can be scrolled through. 
 */
public class ComponentSelectionPanelManager implements ActionListener
{

    /**
     * Strategy. Used for determining if force install option is in effect.
     */
    private MelvazaRegistryStrategy strategy = null;
    
    /**
     * Used for setting the state of NEXT button.
     */
    private GUIAccess gui = null;

    /**
     * Panel for showing a tree.
     */
    private JPanel componentSelectionPanel = null;

    /**
     * One panel to hold the description panel.
     */
    private JPanel descriptionPanel = null;     
    
    /**
     * One panel to hold the description panel2.
     */
    private JPanel descriptionPanel2 = null;    
  
    /**
     * One panel to hold the JScrollPane.
     */
    private JPanel treePanel = null;

    /**
     * One panel to hold the find button.
     */
    private JPanel findButtonPanel = null;
  
    /**
     * One panel to hold the install location.
     */
    private JPanel installLocationPanel = null;

    /**
     * Text area to hold the descriptive instructions.
     */
    private JTextArea descriptionArea = null;

    /**
     * Text area to hold the status message.
     */
    private JTextArea descriptionArea2 = null;  
    
    /**
     * One panel to hold the label. 
     * Used to fix the position of the label tree title.
     */
    private JPanel treeLabelPanel = null;

    /**
     * A label for the tree.
     */
    private JLabel treeLabel = null;

    /**
     * One panel to hold the treeLabelFiller. 
     * Used to fix the position of the label tree title.
     */
    private JPanel treeLabelFiller = null;    

    /**
     * One panel to hold the JScrollPane. 
     * Used to fix the position JScrollPane.
     */
    private JPanel scrollPanePanel = null;    

    /**
     * One panel to hold the JScrollPane. 
     * Used to fix the position JScrollPane.
     */
    private JPanel descriptionScrollPanePanel = null;    
      
    /**
     * One panel to hold the JScrollPane. 
     * Used to fix the position JScrollPane.
     */
    private JPanel descriptionScrollPanePanel2 = null;    
       
    /**
     * This scroll pane wraps around the selection tree so that the components of the tree can be scrolled.
     */
    private JScrollPane treeScrollPane = null;
 
    /**
     * This scroll pane wraps around the description area so that the texts of the description area can be scrolled.
     */
    private JScrollPane descriptionScrollPane = null;
    
    /**
     * This scroll pane wraps around the description area so that the texts of the description area can be scrolled.
     */
    private JScrollPane descriptionScrollPane2 = null;    
    
    /**
     * Tree that displays components that can be selected for installation.
     */
    private JTree selectionTree = null;

    /**
     * Make button to launch file system navigator to find iwpkg files.
     */
    private JButton findButton = null;
    
    /**
     * Panel for holding find button in proper spot.
     */
    private JPanel findButtonFiller = null;

    /**
     * A text area used for showing the message for find button.
     */
    private JTextArea messageArea = null;
    
    /**
     * A panel that contains other panels.
     */
    private JPanel installLocationLabelPanel = null;

    /**
     * A label for the install location.
     */
    private JLabel installLocationLabel = null;

    /**
     * One panel.
     */
    private JPanel installLocationLabelFiller = null;    
    
    /**
     * A panel that contains other panels.
     */
    private JPanel installLocationComboBoxPanel = null;
    
    /**
     * A combo box that lists all the installation locations.
     */
    private JComboBox installLocationComboBox = null;
    
    /**
     * A model for the combo box's content.
     */
    private DefaultComboBoxModel installLocationComboBoxModel = null;
    
    /**
     * A panel that contains other panels.
     */
    private JPanel diskSpaceAndBrowseButtonPanel = null;
    
    /**
     * A panel that contains other panels.
     */
    private JPanel diskSpaceLabelPanel = null;  
    
    /**
     * A label showing required space.
     */
    private JLabel requiredSpaceLabel = null;
    
    /**
     * A label showing available space.
     */
    private JLabel availableSpaceLabel = null;   
    
    /**
     * A panel that contains other panels.
     */
    private JPanel diskSpaceLabelPanelFiller = null;     
    
    /**
     * A panel that contains other panels.
     */
    private JPanel browseAndRestoreButtonPanel = null;
    
    /**
     * A button for restoring default installation location.
     */
    private JButton restoreButton = null;
    
    /**
     * A button for setting the directory of installation.
     */
    private JButton browseButton = null;           
    
    /**
     * File chooser to select iwpkg files.
     */
    private JFileChooser packageChooser = null;
    
    /**
     * File chooser to select installation location.
     */
    private JFileChooser installLocationChooser = null;             

    /**
     * Used for keeping track of components to install.
     */
    private ComponentSelectionManager componentSelectionManager = null;

    /**
     * A list that stores all the components which can be selected for installation
     * if these components are not installed. Each PreInstallComponent includes all
     * installation attributes of a component. These components will be used to build
     * the JTree.
     */
    private ArrayList<PreInstallComponent> preInstallComponentList = new ArrayList<PreInstallComponent> (20);

    /**
     * A component tree manager. 
     * It is used for both creating a JTree 
     * and process the changes on any node in the JTree.
     */
    private CheckBoxTreeManager manager = null;    
    
    /**
     * Localizer instance.
     */
    private static Localizer localizer = new Localizer();
    
    /**
     * Tree panel label
     */
    private static final String TREE_PANEL_LABEL =
        localizer.getLocalizedString("preinstall.componentSelectionPanel.treePanel.label");
        
    /**
     * Tree panel label for uninstall.
     */
    private static final String TREE_PANEL_UNINSTALL_LABEL = 
    	localizer.getLocalizedString("preinstall.componentSelectionPanel.treePanel.uninstall.label");
    	
    /**
     * Tree panel label for upgrade.
     */
    private static final String TREE_PANEL_UPGRADE_LABEL = 
    	localizer.getLocalizedString("preinstall.componentSelectionPanel.treePanel.upgrade.label");

    /**
     * Install location label
     */
    private static final String INSTALL_LOCATION_LABEL = "Install location:";
    
    /**
     * String used to signify to prompt installer for location of IR package.
     */
    private static final String FIND_BUTTON_LABEL = localizer.getLocalizedString("preinstall.componentSelectionPanel.findButton.label");
    
    /**
     * Overall description of the panel.
     */
    private static final String DESCRIPTION_MESSAGE = 
        localizer.getLocalizedString("preinstall.componentSelectionPanel.descriptionMessage");
    
    /**
     * Overall description of the panel. in uninstall mode
     */
    private static final String UNINSTALL_DESCRIPTION_MESSAGE = 
        localizer.getLocalizedString("preinstall.componentSelectionPanel.uninstall.descriptionMessage");
    

    /**
     * Overall description of the panel. in upgrade mode
     */
    private static final String UPGRADE_DESCRIPTION_MESSAGE = 
        localizer.getLocalizedString("preinstall.componentSelectionPanel.upgrade.descriptionMessage");    
    
    /**
     * Message to display in status panel
     */
    private static final String STATUS_PANEL_DEFAULT_MESSAGE = 
        localizer.getLocalizedString("preinstall.componentSelectionPanel.statusPanel.descriptionMessage");

    /**
     * Message to display show that the user needs to installer Melvaza package service
     */
    private static final String IR_SERVICE_PACKAGE_NOT_AVAILABLE_MESSAGE = 
        localizer.getLocalizedString("preinstall.componentSelectionPanel.statusPanel.IRPackageNotAvailableMessage");    
    
    /**
     * Label of browse button for selecting installation directory.
     */
    private static final String BROWSE_BUTTON_LABEL = 
        localizer.getLocalizedString("preinstall.browse.button");
    
    /**
     * Label of button used for restoring the default installation directory.
     */
    private static final String RESTORE_DEFAULT_BUTTON_LABEL = 
        localizer.getLocalizedString("preinstall.restoredefault.button");    
    
    /**
     * Fixed action command for the install location combo box. It must not equal any localized
     * button label, because actionPerformed tells the sources apart only by this text.
     */
    private static final String COMBOBOX_ACTION_COMMAND = "installLocationBox";
    
    /**
     * The default installation location.
     */
    private static String defaultInstallLocation = null;
    
    /**
     * The default color of the panel.
     */
    private static final Color BACKGROUND_COLOR = Color.white;

    /**
     * logger
     */
    private static Logger logger = org.apache.log4j.Logger.getLogger( ComponentSelectionPanelManager.class );
    
    /**
     * If it's in install or uninstall mode.
     */
    private InstallerOperation installType = null;
    
    // *******************************************************************
    // Methods
    // *******************************************************************        
    
    /**
     * Constructor.
     * 
     * @param strategy registry strategy. Used for determining if force install option is in effect.
     * @param gui GUIAccess instance. Used for setting the sensitivity of installer buttons.
     * @param installType It's in install or uninstall mode.
     */
    public ComponentSelectionPanelManager(MelvazaRegistryStrategy strategy, GUIAccess gui, InstallerOperation installType)
    {
        this.strategy = strategy;
        this.gui = gui;
        this.installType = installType;
        
        // defaultInstallLocation is static, so every construction overwrites it for all instances.
        // On a platform that is neither Unix nor Windows, it is not assigned here and stays null
        // unless an earlier instance set it. The combo box, Restore and the disk space lookups all
        // read it.
        if (SystemUtils.IS_OS_UNIX)
        {
            defaultInstallLocation = "/usr/Melvaza";      
        }
        else if (SystemUtils.IS_OS_WINDOWS)
        {
            defaultInstallLocation = "C:/Melvaza";
        }        
        
    } // constructor
    
    // ---------------------------------------------------   
    
    /**
     * Enable the NEXT button of the active panel.
     * 
     * @param value is true when the NEXT button should be 
     * enabled.
     */
    public void setNextButtonEnabled(boolean value)
    {
        gui.setNextButtonEnabled(value);
    }

    // ---------------------------------------------------    
    
    /**
     * @return the selected components, sorted by the componentSelectionManager.
     */
    public List<PreInstallComponent> sortSelectedComponents()
    {
	// componentSelectionManager is set only by initialize(), so this must not be called before
	// createComponentSelectionPanel().
	return componentSelectionManager.sortSelectedComponents();
    }
        
    /**
     * @return true if componentSelectionManager contains any Component
     * to be installed/ uninstalled/ upgrade; 
     * otherwise return false.
     */
    public boolean hasSelectedComponents()
    {
	// Same precondition as sortSelectedComponents: createComponentSelectionPanel() must have run,
	// or componentSelectionManager is still null.
	return componentSelectionManager.hasSelectedComponents();
    }    
    // ---------------------------------------------------    
    
    /**
     * Create the main panel for component selection.
     * 
     * @return the main panel for component selection.
     */
    public JPanel createComponentSelectionPanel()
    {
        // use singleton pattern. If the panel has been used, just return it.
        if (componentSelectionPanel == null)
        {
            // initialize attributes
            initialize();
            
            // make panel
            componentSelectionPanel = new JPanel();
            componentSelectionPanel.setLayout(new BoxLayout(componentSelectionPanel, BoxLayout.Y_AXIS));
            
            componentSelectionPanel.setPreferredSize(new Dimension(1500, 900));
            // initialize() must run before this: the tree is built from preInstallComponentList
            // and componentSelectionManager, and the status text in getDescriptionPanel2 reads
            // componentSelectionManager.
            componentSelectionPanel.add(getTreePanel(), null);
            componentSelectionPanel.add(getDescriptionPanel(), null);
            componentSelectionPanel.add(getDescriptionPanel2(), null);
            
            // only show find panel when we are not in uninstall mode
            if(!installType.equals(InstallerOperation.UNINSTALL))
            {
                // The 10 pixel gap and the find row appear only outside uninstall mode. In
                // uninstall mode, messageArea and findButton are never created.
                componentSelectionPanel.add(Box.createRigidArea(new Dimension(0,10)));
                componentSelectionPanel.add(getFindButtonPanel(), null); 
            }
            
            componentSelectionPanel.setBackground(BACKGROUND_COLOR);
            
        } // end if

        return componentSelectionPanel;
        
    } // createComponentSelectionPanel() 
    
    // ---------------------------------------------------
    
    /**
     * Initialize this class's attributes.
     */
    private void initialize()
    {
        // get access to the package tool functionality and extract descriptions
        componentSelectionManager = PreInstall.getComponentSelectionManager();
        
        // copy all the components which will be displayed on the panel. 
        List<PreInstallComponent> componentList = componentSelectionManager.getComponentsToDisplay();
        PreInstallComponent preInstallComponent = null;

        // Appends to preInstallComponentList without clearing it. This runs only once, since
        // createComponentSelectionPanel calls initialize only while the panel is null. Packages
        // added later reach the tree through reCreateTree with a fresh list, not through this
        // copy.
        Iterator<PreInstallComponent> iter = componentList.iterator();
        while(iter.hasNext())
        {
            preInstallComponent = iter.next();
            preInstallComponentList.add(preInstallComponent);
        }
             
    } // initialize()    
    
    // ---------------------------------------------------    
    
    /**
     * Return the ComponentSelectionManager.
     * 
     * @return ComponentSelectionManager.
     */
    public ComponentSelectionManager getComponentSelectionManager()
    {
        // Returns null until createComponentSelectionPanel() has run initialize().
        return componentSelectionManager;
        
    } // end getComponentSelectionManager()
    
    // ---------------------------------------------------    
    
    /**
     * Create description panel.
     * 
     * @return descriptionPanel
     */
    private JPanel getDescriptionPanel()
    {
        // singleton pattern
        if (descriptionPanel == null)
        {
            descriptionPanel = new JPanel();
            descriptionPanel.setLayout(new BoxLayout(descriptionPanel, BoxLayout.Y_AXIS));
            
            descriptionPanel.setPreferredSize(new Dimension(400, 120));
            descriptionPanel.add(getDescriptionScrollPanePanel(), null);
        } // end if
        
        return descriptionPanel;
        
    } // getDescriptionPanel()
    
    /**
     * Create description panel2.
     * 
     * @return descriptionPanel2
     */
    private JPanel getDescriptionPanel2()
    {
        // singleton pattern
        if (descriptionPanel2 == null)
        {
            descriptionPanel2 = new JPanel();
            descriptionPanel2.setLayout(new BoxLayout(descriptionPanel2, BoxLayout.Y_AXIS));
            
            descriptionPanel2.setPreferredSize(new Dimension(400, 60));
            descriptionPanel2.add(getDescriptionScrollPanePanel2(), null);
        } // end if
        
        return descriptionPanel2;
        
    } // getDescriptionPanel2()    
    
    // ---------------------------------------------------    
    
    /**
     * Create a panel for description scroll pane. This
     * panel will contain the descriptionScrollPane.
     * 
     * @return descriptionScrollPanePanel
     */    
    private JPanel getDescriptionScrollPanePanel()
    {
        if(descriptionScrollPanePanel == null)                
        {              
            descriptionScrollPanePanel = new JPanel();
            descriptionScrollPanePanel.setLayout(new BoxLayout(descriptionScrollPanePanel, BoxLayout.X_AXIS));
            
            // 5 pixel margins on both sides of the scroll pane. The other scroll pane panels use
            // the same pattern.
            Component area1 = Box.createRigidArea(new Dimension(5, 0));
            descriptionScrollPanePanel.add(area1);
        
            descriptionScrollPanePanel.add(getDescriptionScrollPane(), null);
        
            Component area2 = Box.createRigidArea(new Dimension(5, 0));
            descriptionScrollPanePanel.add(area2);
            
            descriptionScrollPanePanel.setBackground(BACKGROUND_COLOR);            
        } // end if    
        
        return descriptionScrollPanePanel;
        
    } // getDescriptionScrollPanePanel()     
    
    /**
     * Create a panel for description scroll pane2. This
     * panel will contain the descriptionScrollPane2.
     * 
     * @return descriptionScrollPanePanel2
     */    
    private JPanel getDescriptionScrollPanePanel2()
    {
        if(descriptionScrollPanePanel2 == null)                
        {              
            descriptionScrollPanePanel2 = new JPanel();
            descriptionScrollPanePanel2.setLayout(new BoxLayout(descriptionScrollPanePanel2, BoxLayout.X_AXIS));
            
            Component area1 = Box.createRigidArea(new Dimension(5, 0));
            descriptionScrollPanePanel2.add(area1);
        
            descriptionScrollPanePanel2.add(getDescriptionScrollPane2(), null);
        
            Component area2 = Box.createRigidArea(new Dimension(5, 0));
            descriptionScrollPanePanel2.add(area2);
            
            descriptionScrollPanePanel2.setBackground(BACKGROUND_COLOR);            
        } // end if    
        
        return descriptionScrollPanePanel2;
        
    } // getDescriptionScrollPanePanel2()     
    
    // ---------------------------------------------------    
    
    /**
     * Create JScrollPane for description. Use singleton design pattern.
     * 
     * @return JScrollPane for description.
     */
    private JScrollPane getDescriptionScrollPane()
    {
        if(descriptionScrollPane == null)
        {
            descriptionScrollPane = new JScrollPane();
            // UIManager.getColor returns null for a key the look and feel does not define. A null
            // background makes the pane use its parent's background.
            descriptionScrollPane.setBackground(UIManager.getColor("JPanel.backGround"));
            
            if(getDescriptionArea() != null)
            {
                descriptionScrollPane.setViewportView(getDescriptionArea());        
            }
        } // end if
        
        return descriptionScrollPane;
        
    } // getDescriptionScrollPane()    
    
    /**
     * Create JScrollPane for description2. Use singleton design pattern.
     * 
     * @return JScrollPane for description.
     */
    private JScrollPane getDescriptionScrollPane2()
    {
        if(descriptionScrollPane2 == null)
        {
            descriptionScrollPane2 = new JScrollPane();
            descriptionScrollPane2.setBackground(UIManager.getColor("JPanel.backGround"));
            
            if(getDescriptionArea2() != null)
            {
                descriptionScrollPane2.setViewportView(getDescriptionArea2());        
            }
        } // end if
        
        return descriptionScrollPane2;
        
    } // getDescriptionScrollPane2()       
 
    // ---------------------------------------------------    
    
    /**
     * Set message for description panel.
     */
    public void setDescription(String message)
    {
        // descriptionArea exists only after createComponentSelectionPanel() has built the
        // description panel.
        descriptionArea.setText(message);
        
    } // end setDescription()
    
    /**
     * Set message for description panel2.
     */
    public void setDescription2(String message)
    {
        // descriptionArea2 exists only after createComponentSelectionPanel() has built the second
        // description panel.
        descriptionArea2.setText(message);
        
    } // end setDescription2()
    
    /**
     * Return the default description based on current install type.
     * @return the default description based on current install type.
     */
    public String getDefaultDescription()
    {
    	// Any type other than UNINSTALL falls back to the install message. getDescriptionArea and
    	// getTreeLabelPanel only handle INSTALL and UNINSTALL.
    	if(installType.equals(InstallerOperation.INSTALL))
    	{
    		return DESCRIPTION_MESSAGE;
    	}
    	else if (installType.equals(InstallerOperation.UNINSTALL))
    	{
    		return UNINSTALL_DESCRIPTION_MESSAGE;
    	}
    	
    	return DESCRIPTION_MESSAGE;
    }
    
    // ---------------------------------------------------    
    
    /**
     * Create a text area as the description in the panel. Use Singleton pattern.
     * 
     * @return JTextArea for description.
     */
    private JTextArea getDescriptionArea()
    {
        if(descriptionArea == null)
        {
        	// Only INSTALL and UNINSTALL create the area. The settings below need one of those two
        	// types.
        	if(installType.equals(InstallerOperation.INSTALL))
        	{
        		descriptionArea = new JTextArea(DESCRIPTION_MESSAGE);
        	}
        	else if (installType.equals(InstallerOperation.UNINSTALL))
        	{
        		descriptionArea = new JTextArea(UNINSTALL_DESCRIPTION_MESSAGE);
        	}
        	
            descriptionArea.setEditable(false);
            descriptionArea.setWrapStyleWord(true);        
            descriptionArea.setRows(4);
            descriptionArea.setLineWrap(true);
            descriptionArea.setBackground(BACKGROUND_COLOR);
            descriptionArea.setFont( new Font("Dialog", Font.PLAIN, 12) );            
            
        } // end if
        
        return descriptionArea;
        
    } // getDescriptionArea()
    
    /**
     * Create a text area for displaying messages for the user.
     * Use singleton pattern to guarantee only one JTextArea for the class.
     * 
     * @return JTextArea for displaying messages for the user.
     */
    private JTextArea getDescriptionArea2()
    {
        if(descriptionArea2 == null)
        {
            // The status text is chosen once, at creation. After that, only setDescription2 and
            // the find action change it.
            descriptionArea2 = new JTextArea(getMessage4StatusPanel());
            descriptionArea2.setEditable(false);
            descriptionArea2.setWrapStyleWord(true);        
            descriptionArea2.setRows(2);
            descriptionArea2.setLineWrap(true);
            descriptionArea2.setBackground(BACKGROUND_COLOR);
            descriptionArea2.setFont( new Font("Dialog", Font.PLAIN, 12) );             
            
        } // end if
        
        return descriptionArea2;
               
    } // end getDescriptionArea2()     
    
    // ---------------------------------------------------    
    
    /**
     * Return message to display in the status panel.
     * 
     * @return message to display in the status panel.
     */
    private String getMessage4StatusPanel()
    {
    	// if force install option and IR service package is not available
    	if (strategy.equals(MelvazaRegistryStrategy.FORCE_INSTALLATION) &&
    		!componentSelectionManager.isIRServiceAvailable()) 
    	{
    		// Only forced installation combined with a missing IR service package gets this
    		// message; every other case gets the default. This reads componentSelectionManager, so
    		// initialize() must have run.
    		return IR_SERVICE_PACKAGE_NOT_AVAILABLE_MESSAGE;	
    	}    
    	
    	return STATUS_PANEL_DEFAULT_MESSAGE;    	
    } // end getMessage4StatusPanel()
    
    // ---------------------------------------------------    
    
    /**
     * Create a panel that contains a JTree instance and this
     * JTree is wrapped by JScrollPane. Use singleton pattern.
     * 
     * @return ScrollPane wrapping a JTree.
     */
    private JPanel getTreePanel()
    {
        // singleton pattern
        if (treePanel == null)
        {
            treePanel = new JPanel();
            treePanel.setLayout(new BoxLayout(treePanel, BoxLayout.Y_AXIS));
            
            treePanel.setPreferredSize(new Dimension(400, 270));
            treePanel.add(getTreeLabelPanel(), null);
            treePanel.add(getScrollPanePanel(), null);
            treePanel.setBackground(BACKGROUND_COLOR);
            
        } // end if
        
        return treePanel;
        
    } // getTreePanel()    
    
    // ---------------------------------------------------    
    
    /**
     * Create a panel for tree label. This
     * panel will contain the treeLabel.
     * 
     * @return treeLabelPanel
     */    
    private JPanel getTreeLabelPanel()
    {
        if(treeLabelPanel == null)                
        {              
            treeLabel = new JLabel();
            // For any other install type the label is left without text.
            if(installType.equals(InstallerOperation.INSTALL))
            {
            	treeLabel.setText(TREE_PANEL_LABEL);
            }
            else if (installType.equals(InstallerOperation.UNINSTALL))
            {
            	treeLabel.setText(TREE_PANEL_UNINSTALL_LABEL);
            }
            
            treeLabelPanel = new JPanel();
            treeLabelPanel.setLayout(new BoxLayout(treeLabelPanel, BoxLayout.X_AXIS));
            
            treeLabelPanel.add(Box.createRigidArea(new Dimension(5, 0)));            
            treeLabelPanel.add(treeLabel, null);
            treeLabelPanel.add(getTreeLabelFiller(), null);
            treeLabelPanel.setBackground(BACKGROUND_COLOR);            
        } // end if    
        
        return treeLabelPanel;
        
    } // getTreeLabelPanel()        
    
    // ---------------------------------------------------    
    
    /**
     * A filler. Add to panel to fix the position of treeLabel 
     * panel.
     * 
     * @return JPanel used for fixing the position of tree label panel.
     */
    private JPanel getTreeLabelFiller()
    {
        if(treeLabelFiller == null)
        {
            treeLabelFiller = new JPanel();
            // An empty GridBagLayout panel reports an unbounded maximum size. In its X-axis
            // BoxLayout parent it therefore absorbs spare width and keeps treeLabel at the left.
            treeLabelFiller.setLayout(new GridBagLayout());
            treeLabelFiller.setBackground(BACKGROUND_COLOR);            
        } // end if
        
        return treeLabelFiller;
        
    } // end getTreeLabelFiller()    
    
    
    /**
     * Create a panel for scroll pane. This
     * panel will contain the treeScrollPane.
     * 
     * @return scrollPanePanel
     */    
    private JPanel getScrollPanePanel()
    {
        if(scrollPanePanel == null)                
        {              
            scrollPanePanel = new JPanel();
            scrollPanePanel.setLayout(new BoxLayout(scrollPanePanel, BoxLayout.X_AXIS));
            
            Component area1 = Box.createRigidArea(new Dimension(5, 0));
            scrollPanePanel.add(area1);
        
            scrollPanePanel.add(getTreeScrollPane(), null);
        
            Component area2 = Box.createRigidArea(new Dimension(5, 0));
            scrollPanePanel.add(area2);
            
            scrollPanePanel.setBackground(BACKGROUND_COLOR);            
        } // end if    
        
        return scrollPanePanel;
        
    } // getScrollPanePanel()        
    
    /**
     * Creates JScrollPane and adds JTree to the scroll pane. 
     * 
     * @return JScrollPane wrapping a JTree.
     */
    private JScrollPane getTreeScrollPane()
    {
        if(treeScrollPane == null)
        {
            // getSelectionTree is called twice below. The second call returns the cached tree, so
            // the tree and its manager are built only once.
            treeScrollPane = new JScrollPane();
            treeScrollPane.setBackground(UIManager.getColor("JPanel.backGround"));
            
            // add JTree
            if(getSelectionTree() != null)
            {
                // add JTree to JScrollPane
                treeScrollPane.setViewportView(getSelectionTree());        
            }
        } // end if
        
        return treeScrollPane;             
        
    } // getTreeScrollPane()
    
    // ---------------------------------------------------    
    
    /**
     * Add this JTree to the JScrollPane instance in this class.
     */
    public void addTreeToPanel(JTree tree)
    {    
        // Before getTreeScrollPane has run there is no scroll pane, and the tree is ignored.
        // invalidate only marks the pane for a new layout, which the next validation of its
        // container applies.
        if(treeScrollPane != null)
        {
            treeScrollPane.setViewportView(tree);
            treeScrollPane.invalidate();
        } // end if
        
    } // addTreeToPanel()    
    
    // ---------------------------------------------------    
    
    /**
     * Create JTree instance. Use singleton pattern.
     * 
     * @return JTree instance.
     */
    private JTree getSelectionTree()
    {
        // The CheckBoxTreeManager receives this instance and is kept in manager. The find action
        // later calls manager.reCreateTree, so the tree must exist first. It does, because the
        // find row is added after the tree panel.
        if(selectionTree == null)
        {
            // the selection Tree includes all the components which can be installed.
            
            // first, create the manager that processes selections of any node.
            manager = new CheckBoxTreeManager(this);
            
            // this statement will build the JTree with a componentSelectionManager instance.
            selectionTree = manager.createTree(preInstallComponentList, componentSelectionManager);          
           
        } // end if        
        
        return selectionTree;
        
    } // end getSelectionTree()
    
    // ---------------------------------------------------    
    
    /**
     * Create a panel that contains a JPanel instance for 
     * find button. Use singleton pattern.
     * 
     * @return a panel wrapping a button.
     */
    private JPanel getFindButtonPanel()
    {
        // singleton pattern
        if (findButtonPanel == null)
        {
            findButtonPanel = new JPanel();
            findButtonPanel.setLayout(new BoxLayout(findButtonPanel, BoxLayout.X_AXIS));
            findButtonPanel.setPreferredSize(new Dimension(400, 20));
            findButtonPanel.add(Box.createRigidArea(new Dimension(5, 0)));
            // The filler holds messageArea and stretches across the remaining width, which keeps
            // the find button at the right edge.
            findButtonPanel.add(getFindButtonFiller(), null);
            findButtonPanel.add(getFindButton(), null);
            findButtonPanel.add(Box.createRigidArea(new Dimension(5, 0)));
            findButtonPanel.setBackground(BACKGROUND_COLOR);            
        } // end if
        
        return findButtonPanel;
        
    } // getFindButtonPanel()              
    
    // ---------------------------------------------------    
    
    /**
     * This panel is used to position the find button to the 
     * right side of its panel.
     * 
     * @return JPanel position the find button.
     */
    private JPanel getFindButtonFiller()
    {
        if (findButtonFiller == null)
        {
            findButtonFiller = new JPanel();
            findButtonFiller.setLayout(new BoxLayout(findButtonFiller, BoxLayout.Y_AXIS));            
            findButtonFiller.setBackground(BACKGROUND_COLOR);
            
            messageArea = new JTextArea();
            messageArea.setEditable(false);
            messageArea.setWrapStyleWord(true);        
            messageArea.setRows(2);
            messageArea.setLineWrap(true);
            messageArea.setBackground(BACKGROUND_COLOR);
            messageArea.setFont( new Font("Dialog", Font.PLAIN, 10) ); 
            
            findButtonFiller.add(messageArea);           
            
        } // end if
        
        return findButtonFiller;
                
    } // getFindButtonFiller()    
    
    // ---------------------------------------------------           
    /**
     * Create a button with a label. This button lets to
     * find Melvaza package
     * 
     * @return JButton for getting Melvaza location.
     */
    private JButton getFindButton()
    { 
        if (findButton == null)
        {
            findButton = new JButton();
            findButton.setText(FIND_BUTTON_LABEL);
            
            // this class handles the button's action
            findButton.addActionListener(this);
            findButton.setActionCommand(FIND_BUTTON_LABEL);
            
        } // end if
      
        return findButton;
                
    } // getFindButton()
    
      
    // ---------------------------------------------------    
    
    /**
     * Create a panel that contains a JPanel instance for 
     * installation location. Use singleton pattern.
     * 
     * @return a panel for the installation location.
     */
    private JPanel getInstallLocationPanel()
    {
        // singleton pattern
        if (installLocationPanel == null)
        {
            installLocationPanel = new JPanel();
            installLocationPanel.setLayout(new BoxLayout(installLocationPanel, BoxLayout.Y_AXIS));
            
            installLocationPanel.setPreferredSize(new Dimension(400, 100));
            installLocationPanel.add(getinstallLocationLabelPanel(), null);
            installLocationPanel.add(getInstallLocationComboBoxPanel(), null);
            // In a Y-axis BoxLayout this rigid area adds no height but gives the panel a minimum
            // width of 100 pixels.
            installLocationPanel.add(Box.createRigidArea(new Dimension(100, 0)));
            installLocationPanel.add(getDiskSpaceAndBrowseButtonPanel(), null);
            
            installLocationPanel.setBackground(BACKGROUND_COLOR);            
        } // end if
        
        return installLocationPanel;
        
    } // getInstallLocationPanel()    
    
    // ---------------------------------------------------    
    
    /**
     * Create a label panel for installation location. Use singleton pattern.
     * 
     * @return label panel for installation location.
     */
    private JPanel getinstallLocationLabelPanel()
    {
        if (installLocationLabelPanel == null)
        {
            installLocationLabel = new JLabel();
            installLocationLabel.setText(INSTALL_LOCATION_LABEL);
            
            installLocationLabelPanel = new JPanel();
            installLocationLabelPanel.setLayout(new BoxLayout(installLocationLabelPanel, BoxLayout.X_AXIS));
            
            installLocationLabelPanel.add(Box.createRigidArea(new Dimension(5, 0)));
            installLocationLabelPanel.add(installLocationLabel, null);
            // Same filler technique as the tree label: the empty GridBagLayout panel takes the
            // spare width, so the label stays left.
            installLocationLabelPanel.add(getInstallLocationLabelFiller(), null);
            installLocationLabelPanel.setBackground(BACKGROUND_COLOR);            
        } // end if    
        
        return installLocationLabelPanel;
        
    } // getinstallLocationLabelPanel()  
    
    // ---------------------------------------------------    
    
    /**
     * This panel is used for positioning the install location label to 
     * the left of this panel.
     * 
     * @return JPanel used for positioning the install location label.
     */
    private JPanel getInstallLocationLabelFiller()
    {
        if (installLocationLabelFiller == null)
        {
            installLocationLabelFiller = new JPanel();
            installLocationLabelFiller.setLayout(new GridBagLayout());
            installLocationLabelFiller.setBackground(BACKGROUND_COLOR);
        } // end if

        return installLocationLabelFiller;
        
    } // getInstallLocationLabelFiller()   
    
    //-----------------------------------------------------
    
    /**
     * Create installation location comboBox panel. Use singleton pattern.
     * 
     * @return install location comboBox panel.
     */
    private JPanel getInstallLocationComboBoxPanel()
    {
        if(installLocationComboBoxPanel == null)                
        {              
            installLocationComboBoxPanel = new JPanel();
            installLocationComboBoxPanel.setLayout(new BoxLayout(installLocationComboBoxPanel, BoxLayout.X_AXIS));
            
            Component area1 = Box.createRigidArea(new Dimension(5, 0));
            installLocationComboBoxPanel.add(area1);
        
            installLocationComboBoxPanel.add(getInstallLocationComboBox(), null);
        
            Component area2 = Box.createRigidArea(new Dimension(5, 0));
            installLocationComboBoxPanel.add(area2);
            
            installLocationComboBoxPanel.setBackground(BACKGROUND_COLOR);            
        } // end if    
        
        return installLocationComboBoxPanel;
        
    } // getInstallLocationComboBoxPanel()    
    
    //-----------------------------------------------------
    
    /**
     * Create a combo box for all the installation locations. Use singleton pattern.
     * 
     * @return a combo box for all the installation locations.
     */
    private JComboBox getInstallLocationComboBox()
    {
        if (installLocationComboBox == null)
        {
            // start with the default installation directory path
            
            Vector<String> locationList = new Vector<String> (10, 4);
            // If defaultInstallLocation is null here, the list starts with a null entry.
            locationList.add(defaultInstallLocation);
            
            installLocationComboBoxModel = new DefaultComboBoxModel(locationList);
            installLocationComboBox = new JComboBox(installLocationComboBoxModel);            
            
            // Editable, so a typed path is committed with an action event carrying
            // COMBOBOX_ACTION_COMMAND. The model starts with the default location as its only
            // entry, and that entry is selected.
            installLocationComboBox.setEditable(true);
            installLocationComboBox.setActionCommand(COMBOBOX_ACTION_COMMAND);
            installLocationComboBox.addActionListener(this);          
        } // end if  
        
        return installLocationComboBox;
        
    } // getInstallLocationComboBox()
    
    //-----------------------------------------------------
    
    /**
     * Create a panel for containing disk space and browse button panels.
     * These panels will help show listing the required and available disk space
     * and browse button.
     *
     * Use singleton pattern.
     * 
     * @return a panel for containing disk space and browse button panels.
     */
    private JPanel getDiskSpaceAndBrowseButtonPanel()
    {
        if (diskSpaceAndBrowseButtonPanel == null)
        {
            diskSpaceAndBrowseButtonPanel = new JPanel();
            diskSpaceAndBrowseButtonPanel.setLayout(new BoxLayout(diskSpaceAndBrowseButtonPanel, BoxLayout.X_AXIS));
            
            diskSpaceAndBrowseButtonPanel.add(Box.createRigidArea(new Dimension(5, 0)));
            diskSpaceAndBrowseButtonPanel.add(getDiskSpaceLabelPanel(), null);
            // This filler takes the width left between the space labels and the buttons, pushing
            // the buttons to the right edge.
            diskSpaceAndBrowseButtonPanel.add(getdiskSpaceLabelPanelFiller(), null);            
            diskSpaceAndBrowseButtonPanel.add(getBrowseAndRestoreButtonPanel(), null);
            diskSpaceAndBrowseButtonPanel.add(Box.createRigidArea(new Dimension(5, 0)));
            
            diskSpaceAndBrowseButtonPanel.setBackground(BACKGROUND_COLOR);                        
        } // end if
        
        return diskSpaceAndBrowseButtonPanel;
        
    } // getDiskSpaceAndBrowseButtonPanel()   
    
    //-----------------------------------------------------
    
    /**
     * Create a panel for containing labels that show required and available disk spaces.
     * Use singleton pattern.
     * 
     * @return a panel for containing labels.
     */
    private JPanel getDiskSpaceLabelPanel()
    {
      // The try covers the whole build. If the space lookup throws, diskSpaceLabelPanel stays null
      // and null is returned. availableSpaceLabel already exists by then, so a later call builds
      // the panel without repeating the lookup, and that label stays without text.
      try{  
        if (diskSpaceLabelPanel == null)
        {
            // first, create two labels
            if(availableSpaceLabel == null)
            {
                availableSpaceLabel = new JLabel();
                // Available space is read for the default location, which matches the combo box's
                // initial selection.
                long availableSpace = CheckDiskSpace.getAvailableSpaceMB(new File(defaultInstallLocation));
                setAvailableSpaceLabel(availableSpace);
                
                // set the component to be left to right oriented.
                availableSpaceLabel.setHorizontalTextPosition(SwingConstants.LEFT);
                availableSpaceLabel.setComponentOrientation(java.awt.ComponentOrientation.LEFT_TO_RIGHT);
                availableSpaceLabel.setEnabled(true);
                availableSpaceLabel.setHorizontalAlignment(SwingConstants.LEFT);
                
            } // end if
            
            if(requiredSpaceLabel == null)
            {
                // The required space reads 0 until setREquiredSpaceLabel is called with a real
                // total.
                requiredSpaceLabel = new JLabel();
                // required space will be changed accordingly.
                // we just set 0 for initialization.
                requiredSpaceLabel.setText("Required space:  0   GB");
                
                // set the component to be left to right oriented.
                requiredSpaceLabel.setHorizontalTextPosition(SwingConstants.LEFT);
                requiredSpaceLabel.setComponentOrientation(java.awt.ComponentOrientation.LEFT_TO_RIGHT);
                requiredSpaceLabel.setEnabled(true);
                requiredSpaceLabel.setHorizontalAlignment(SwingConstants.LEFT);
                
            } // end if
            
            diskSpaceLabelPanel = new JPanel();
            diskSpaceLabelPanel.setLayout(new BoxLayout(diskSpaceLabelPanel, BoxLayout.Y_AXIS));
            
            diskSpaceLabelPanel.add(requiredSpaceLabel, null);
            diskSpaceLabelPanel.add(availableSpaceLabel, null);
            diskSpaceLabelPanel.setBackground(BACKGROUND_COLOR);             
            
        } // end if
        
      } catch (InstallException e)
      {
          logger.error("", e);
      }
        
        return diskSpaceLabelPanel;
        
    } // getDiskSpaceLabelPanel()   
    
    //-----------------------------------------------------
    
    /**
     * Create a filler panel for containing disk space labels panel.
     * 
     * Use singleton pattern.
     * 
     * @return a panel for containing disk space labels panel.
     */
    private JPanel getdiskSpaceLabelPanelFiller()
    {
        if (diskSpaceLabelPanelFiller == null)
        {
            diskSpaceLabelPanelFiller = new JPanel();
            diskSpaceLabelPanelFiller.setLayout(new GridBagLayout());
            diskSpaceLabelPanelFiller.setBackground(BACKGROUND_COLOR);           
        } // end if
        
        return diskSpaceLabelPanelFiller;
        
    } // getdiskSpaceLabelPanelFiller()      
    
    //-----------------------------------------------------
    
    /**
     * Create a panel for containing restore default button and browse buttons.
     * 
     * Use singleton pattern.
     * 
     * @return a panel for containing restore default button and browse buttons.
     */
    private JPanel getBrowseAndRestoreButtonPanel()
    {
        if (browseAndRestoreButtonPanel == null)
        {
            browseAndRestoreButtonPanel = new JPanel();
            browseAndRestoreButtonPanel.setLayout(new BoxLayout(browseAndRestoreButtonPanel, BoxLayout.X_AXIS));
            browseAndRestoreButtonPanel.add(getRestoreButton(), null);
            // 2 pixel gap between the Restore and Browse buttons.
            browseAndRestoreButtonPanel.add(Box.createRigidArea(new Dimension(2, 0)));
            browseAndRestoreButtonPanel.add(getBrowseButton(), null);
            browseAndRestoreButtonPanel.setBackground(BACKGROUND_COLOR);      
            
        } // end if
        
        return browseAndRestoreButtonPanel;
        
    } // getBrowseAndRestoreButtonPanel()
    
    //-----------------------------------------------------
    
    /**
     * Get the button that restores the default installation directory.
     * 
     * @return the button that restores the default installation directory..
     */
    private JButton getRestoreButton()
    { 
        if (restoreButton == null)
        {
            restoreButton = new JButton();
            restoreButton.setText(RESTORE_DEFAULT_BUTTON_LABEL);
            // Restore starts disabled because the default location is selected at first.
            // actionPerformed enables it only while another path is selected.
            restoreButton.setEnabled(false);
            
            // this class handles the button's action
            restoreButton.addActionListener(this);
            restoreButton.setActionCommand(RESTORE_DEFAULT_BUTTON_LABEL);
            
        } // end if
      
        return restoreButton;
                
    } // getRestoreButton()
    
    //-----------------------------------------------------
    
    /**
     * Get the button that triggers a dialog which allows you
     * to select a directory for installation.
     * 
     * @return the button that triggers a dialog which allows you
     * to select a directory for installation.
     */
    private JButton getBrowseButton()
    {
        if (browseButton == null)
        {
            browseButton = new JButton();
            browseButton.setText(BROWSE_BUTTON_LABEL);
            
            // this class handles the button's action
            browseButton.addActionListener(this);
            browseButton.setActionCommand(BROWSE_BUTTON_LABEL);
            
        } // end if
      
        return browseButton;
                
    } // getBrowseButton()    
    
    //-----------------------------------------------------
    
    /**
     * Set available space label of diskSpaceLabelPanel.
     */
    public void setAvailableSpaceLabel(long space)
    {
        // Requires availableSpaceLabel, which getDiskSpaceLabelPanel creates. The megabyte figure
        // from getAvailableSpaceMB is passed to formatAsGB, and the result is shown with a GB
        // suffix.
        availableSpaceLabel.setText("Available space:  " + CheckDiskSpace.formatAsGB(Long.valueOf(space)) + "    GB");        
    }
    
    //-----------------------------------------------------
    
    /**
     * Set required space label of diskSpaceLabelPanel.
     */
    public void setREquiredSpaceLabel(BigInteger space)
    {
        // Requires requiredSpaceLabel, which getDiskSpaceLabelPanel creates. This formatAsGB call
        // takes a BigInteger, unlike the Long used for available space.
        requiredSpaceLabel.setText("Required space:  " + CheckDiskSpace.formatAsGB(space) + "   GB");        
    }
  
    // ---------------------------------------------------
    
    /**
     * Handles the find, browse and restore default buttons and the
     * installation location combo box.
     */
    @Override
    public void actionPerformed(ActionEvent ev)
    {        
    	logger.debug("enter ComponentSelectionPanelManager");
    	logger.debug("Action command: " + ev.getActionCommand());
    	
        // Dispatch is by action command text. The buttons use their localized labels and the combo
        // box uses COMBOBOX_ACTION_COMMAND. The first matching branch wins, so these labels must
        // differ from each other and from that constant.
        if(ev.getActionCommand().equals(FIND_BUTTON_LABEL))
        {
            // Created once and reused, so the dialog keeps its filter and reopens in the directory
            // it last showed.
            if(packageChooser == null)
            {
                packageChooser = new JFileChooser();
                // Multi-selection lets several packages be processed in one pass. With the
                // accept-all filter turned off, only directories and .iwpkg files are offered.
                packageChooser.setMultiSelectionEnabled(true);
                packageChooser.addChoosableFileFilter(new IWPkgFileFilter());
                packageChooser.setAcceptAllFileFilterUsed(false);
            }        
            
            int returnVal = packageChooser.showOpenDialog(componentSelectionPanel);
            
            //Process the results.
            if (returnVal == JFileChooser.APPROVE_OPTION) 
            {
                // Each selected file goes to processPackage in selection order, then the tree is
                // rebuilt from the full display list. An InstallException from a file is logged and
                // shown in the status area; later files are still processed. The cast below
                // requires getComponentsToDisplay to return an ArrayList; any other List type
                // throws ClassCastException, which this handler does not catch.
                {
                    //Get all the selected files
                    File[] files = packageChooser.getSelectedFiles();    
                    String failedMessage = null;
                    
                    logger.debug("package chooser. # of files: " + files.length);
                    
                    // call the processPackage() of ComponentSelectionManager
                    // to process iwpkg files.
                    for(int i = 0; i < files.length; i++)
                    {
                    	logger.debug("ComponentSelectionPanelManager calling CSM.processPackage with: " + files[i]);
                    	
                        try
                        {
                            componentSelectionManager.processPackage(files[i]);
                        } catch (InstallException e)
                        {
                            // show log
                            logger.error("", e);
                            failedMessage = files[i].getName() + ": " + e.getMessage();
                            continue;
                        }
                        
                        logger.debug("ComponentSelectionPanelManager done calling CSM.processPackage with: " + files[i]);
                    }
                    
                    // get the components to display again so that the new list
                    // includes the components from the processed packages.
                    ArrayList<PreInstallComponent> allComponentsNameList = 
                        (ArrayList<PreInstallComponent>) componentSelectionManager.getComponentsToDisplay();
                    
                    // this statement will create a new tree with the new list 
                    // and display it again (overwrite old tree).
                    manager.reCreateTree( allComponentsNameList );
                    
                    // get message for status panel
                    String message = getMessage4StatusPanel();
                    
                    // only display default message if not force installation mode and IR
                    // service package is available
                    if (message.equals(STATUS_PANEL_DEFAULT_MESSAGE))
                    {
                        // Only the default status message is written back. When
                        // getMessage4StatusPanel returns the IR-service message, the area keeps
                        // the text it already shows.
                        descriptionArea2.setText(message);    
                    }    
                    
                    if (failedMessage != null)
                    {
                        descriptionArea2.setText(failedMessage);
                    }
                    
                }
            } // end if                            
        }
        else if(ev.getActionCommand().equals(BROWSE_BUTTON_LABEL))
        {
            // use browse button to load installation location
            
            if(installLocationChooser == null)
            {
                // Directories only, so getSelectedFile below yields a folder. The chooser is
                // reused and keeps its last directory.
                installLocationChooser = new JFileChooser();
                installLocationChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
            }        
            
            int returnVal = installLocationChooser.showOpenDialog(componentSelectionPanel);
            
            //Process the results.
            if (returnVal == JFileChooser.APPROVE_OPTION) 
            {
                // get the selected directory
                File file = installLocationChooser.getSelectedFile();  
                // The absolute path is compared with defaultInstallLocation as an exact,
                // case-sensitive string, so only that exact spelling counts as the default.
                String path = file.getAbsolutePath();
                
                // select the chosen location; restoring is only possible
                // when it differs from the default location.
                if (!path.equals(defaultInstallLocation))
                {
                    // avoid adding duplicated entry.
                    if(!isElementExist(path))
                    {
                        installLocationComboBoxModel.addElement(path);
                    }
                    // Changing the model's selection makes the combo box fire its own action
                    // event, so the combo-box branch below also runs for this path. That branch
                    // refreshes the Restore button and the available space a second time.
                    installLocationComboBoxModel.setSelectedItem(path);
                    restoreButton.setEnabled(true);
                }
                else
                {                    
                    installLocationComboBoxModel.setSelectedItem(defaultInstallLocation);
                    restoreButton.setEnabled(false);
                }
                
                try
                {
                    // update available disk space
                    long availableSpace = CheckDiskSpace.getAvailableSpaceMB(file);
                    setAvailableSpaceLabel(availableSpace);
                } catch (InstallException e)
                {
                    logger.error("", e);
                }
                
            } // end if         
        }
        else if(ev.getActionCommand().equals(RESTORE_DEFAULT_BUTTON_LABEL))
        {
            // This selection change also fires the combo box's action event, so the combo-box
            // branch repeats the default-location checks and the disk space lookup.
            installLocationComboBoxModel.setSelectedItem(defaultInstallLocation);
            restoreButton.setEnabled(false); 
            try
            {
                // update available disk space
                long availableSpace = CheckDiskSpace.getAvailableSpaceMB(new File(defaultInstallLocation));
                setAvailableSpaceLabel(availableSpace);
            } catch (InstallException e)
            {
                logger.error("", e);
            }
        }
        else if (ev.getActionCommand().equals(COMBOBOX_ACTION_COMMAND))
        {
            // get the string that user input.
            String path = (String) installLocationComboBox.getSelectedItem();
            
            // path is either a list entry or text the user typed. A non-default path is appended
            // once and enables Restore; the default disables it.
            if(path.equals(defaultInstallLocation))
            {
                restoreButton.setEnabled(false);
            }
            else
            {                
                // avoid adding duplicated entry.
                if(!isElementExist(path))
                {
                    installLocationComboBoxModel.addElement(path);
                }
                restoreButton.setEnabled(true);
            } 
            
            try
            {
                // update available disk space
                long availableSpace = CheckDiskSpace.getAvailableSpaceMB(new File(path));
                setAvailableSpaceLabel(availableSpace);
            } catch (InstallException e)
            {
                logger.error("", e);
            }
        }
        
       
        logger.debug("exit ComponentSelectionPanelManager");
    } // actionPerformed()

    //-----------------------------------------------------    
    
    /**
     * Return installation location string.
     * 
     * @return Installation location string.
     */
    public String getInstallationDirectoryPath()
    {
        // Returns the combo box selection, which may be text the user typed. Requires the combo
        // box to have been created.
        String path = (String) installLocationComboBox.getSelectedItem();
        
        return path;     
        
    } // getInstallationDirectoryPath()     
    
    // ---------------------------------------------------    
    
    /**
     * A nested class to limit directory listing to iwpkg extension.
     */
    private class IWPkgFileFilter extends FileFilter
    {
        
        private static final String IW_PACKAGE_EXTENSION = ".iwpkg";
        
        /**
         * Return true if this file should be shown in the directory pane,
         * false if it shouldn't. Directories and iwpkg files are shown.
         */
        @Override
        public boolean accept(File file) 
        {
            // Directories are accepted so the user can navigate into them.
            if (file.isDirectory())
            {
                return true;
            }
            
            String name = file.getName();
            
            // The suffix match is case-sensitive, so a file ending in .IWPKG is not shown.
            if(name.endsWith(IW_PACKAGE_EXTENSION))
            {
                return true;
            }  
            
            return false;
        } // accept()

        //The description of this filter
        @Override
        public String getDescription() 
        {
            return "All Melvaza Install Packages (.iwpkg)";
        }
        
    } // end IWPkgFileFilter inner class    
    
    //----------------------------------------------------------------
    
    /**
     * Checking if an entry exists (case sensitive). There is two
     * things to be checked:
     *    1. entry != null
     *    2. entry is case sensitive.
     *    
     * @param entry A String to be checked.
     * @return True if the entry already exists inside the list.
     */
    private boolean isElementExist(String entry)
    {        
        // Scans every element without stopping at the first match. A null entry never matches, so
        // it yields false. The comparison is String.equals, so "C:/A" and "c:/a" count as
        // different entries.
        boolean result = false;
        
        // There is no API for retrieving complete elements from
        // a list in DefaultComboBoxModel or MutableComboBoxModel.
        // In order to do this, we have to loop through all the
        // elements in comboBoxModel.
        
        // getSize() returns number of elements. 
        int size = installLocationComboBoxModel.getSize();
        
        for(int i = 0; i < size; i++)
        {
            String element = (String) installLocationComboBoxModel.getElementAt(i);
            
            if (entry != null && entry.equals(element))
            {
                result = true;
            }            
        } // end for loop
        
        return result;
        
    } // isElementExist()    
    
    //----------------------------------------------------------------
    
    public InstallerOperation getInstallType()
    {
        return installType;
    } 
    
} // ComponentSelectionPanelManager
