/*
 * Builds the read-only, scrollable text summary shown before the installer runs, choosing its
 * content by the operation passed to the constructor. createSummaryScrollPane is the entry point:
 * on its first call it copies the sorted selected components into preInstallComponentList, then
 * creates the text area and fills it, so the list must be filled before any populate method runs.
 * The install summary lists every component together with the target directory and disk-space
 * figures read from installer variables. The uninstall and upgrade summaries instead group
 * components by the directories the InstallLocationManager reports. Later calls return the same
 * pane without rebuilding it.
 */
package com.melvaza.wcm.install.framework.panels;

import com.melvaza.wcm.install.api.ComponentOperation;
import com.melvaza.wcm.install.api.Localizer;
import com.melvaza.wcm.install.api.VersionString;
import com.melvaza.wcm.install.framework.ComponentSelectionManager;
import com.melvaza.wcm.install.framework.InstallLocationManager;
import com.melvaza.wcm.install.framework.InstallerOperation;
import com.melvaza.wcm.install.framework.MelvazaRegistryStrategy;
import com.melvaza.wcm.install.framework.PreInstall;
import com.melvaza.wcm.install.framework.PreInstallComponent;
import com.melvaza.wcm.install.framework.ia.Driver;
import com.melvaza.wcm.install.framework.util.CheckDiskSpace;
import com.melvaza.wcm.install.util.InstallException;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.io.File;
import java.math.BigInteger;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.apache.log4j.Logger;

public class PreProcessingSummaryPanelManager
{
    /**
     * When this equals FORCE_INSTALLATION, the install summary gains a host-and-port section. It
     * must be non-null by the time the install summary is built, because equals is called on it.
     */
    private MelvazaRegistryStrategy strategy = null;
    /**
     * Shared by all instances and used to resolve every summary text key below.
     */
    private static Localizer localizer = new Localizer();
    private static final String INSTALL_PREPROCESSING_SUMAMRY_START_TEXT_KEY =
        "preinstall.preprocessing.summary.start.text";
    private static final String INSTALL_PREPROCESSING_SUMAMRY_UPGRADE_START_TEXT_KEY =
        "preinstall.preprocessing.summary.upgrade.start.text";
    private static final String INSTALL_PREPROCESSING_SUMAMRY_END_TEXT_KEY =
        "preinstall.preprocessing.summary.end.text";
    private static final String INSTALL_PREPROCESSING_SUMAMRY_UPGRADE_END_TEXT_KEY =
        "preinstall.preprocessing.summary.upgrade.end.text";
    private static final String INSTALL_PREPROCESSING_SUMAMRY_UNINSTALL_START_TEXT_KEY =
        "preinstall.preprocessing.summary.uninstall.start.text";
    private static final String INSTALL_PREPROCESSING_SUMAMRY_UNINSTALL_END_TEXT1_KEY =
        "preinstall.preprocessing.summary.uninstall.end.text1";
    private static final String INSTALL_PREPROCESSING_SUMAMRY_UNINSTALL_END_TEXT2_KEY =
        "preinstall.preprocessing.summary.uninstall.end.text2";
    private static final String INSTALL_PREPROCESSING_SUMAMRY_REQUIRED_SPACE_LABEL_KEY =
        "preinstall.preprocessing.summary.requiredSpace.label";
    private static final String INSTALL_PREPROCESSING_SUMAMRY_AVAILABLE_SPACE_LABEL_KEY =
        "preinstall.preprocessing.summary.availableSpace.label";
    
    /**
     * Start text for the host-and-port section, formatted with the host name and the HTTP port as
     * its two arguments; the key below gives that section's end text.
     */
    private static final String INSTALL_PREPROCESSING_SUMAMRY_IR_SUMMARY_START_TEXT_KEY =
    	"preinstall.preprocessing.summary.ir.sumamry.start.text";
    
    private static final String INSTALL_PREPROCESSING_SUMAMRY_IR_SUMMARY_END_TEXT_KEY =
    	"preinstall.preprocessing.summary.ir.sumamry.end.text";
    private static Logger logger = Logger.getLogger(PreProcessingSummaryPanelManager.class);
    /**
     * The panel that owns this manager; it is used only to reach its installer proxy for variable
     * substitution.
     */
    private PreProcessingSummaryPanel sumamryPanel = null;
    private InstallerOperation installType = null;
    private ComponentSelectionManager componentSelectionManager = null;
    /**
     * Snapshot of the selected components in sorted order, filled by initialize. Every populate
     * method iterates it, so its order is the order in which components appear in each section.
     */
    private ArrayList<PreInstallComponent> preInstallComponentList = new ArrayList<PreInstallComponent>(20);
    private JScrollPane summaryScrollPane = null;
    private JTextArea summaryTextArea = null;
    /**
     * Wrapped in dollar signs before substitution, giving the installer variable $jbosshttp$.
     */
    private static final String JBOSS_HTTP_PORT_VARIABLE_NAME = "jbosshttp";
    
    /**
     * Constructor.
     */
    public PreProcessingSummaryPanelManager( PreProcessingSummaryPanel panel,
                                             MelvazaRegistryStrategy strategy,
                                             InstallerOperation installType )
    {
        this.sumamryPanel = panel;
        this.strategy = strategy;
        this.installType = installType;
    }
    
    /**
     * Builds the pane only while the field is null. initialize must run before getSummaryTextArea,
     * because populating reads preInstallComponentList. initialize appends without clearing, so
     * the null check also stops a second call from listing every component twice. An
     * InstallException raised while populating reaches the caller.
     */
    public  JScrollPane createSummaryScrollPane() throws InstallException
    {
        try
        {
            if ( this.summaryScrollPane == null )
            {
                initialize();
                
                this.summaryScrollPane = new JScrollPane();
                this.summaryScrollPane.setSize(new Dimension(133, 81));
                this.summaryScrollPane.setViewportView(getSummaryTextArea());
            }
        }
        catch (InstallException e)
        {
            throw e;
        }
		return this.summaryScrollPane;
    }

    /**
     * Creates a non-editable, word-wrapped text area with a 10-pixel margin on every side and
     * fills it once. The field is assigned before populateSummaryArea runs, because every populate
     * method appends to this.summaryTextArea directly.
     */
    private JTextArea getSummaryTextArea() throws InstallException
    {
        if (this.summaryTextArea == null)
        {
            this.summaryTextArea = new JTextArea();
            this.summaryTextArea.setEditable(false);
            this.summaryTextArea.setLineWrap(true);
            this.summaryTextArea.setWrapStyleWord(true);
            this.summaryTextArea.setFont(new Font("Dialog", Font.PLAIN, 12));

            Insets insets = new Insets(10, 10, 10, 10);
            this.summaryTextArea.setMargin(insets);
            
            populateSummaryArea();
        }
		return this.summaryTextArea;
    }
    
    /**
     * Copies the components returned by sortSelectedComponents into preInstallComponentList. It
     * does not clear the list first, so each extra call appends another copy of every component.
     */
    protected void initialize()
    {
        this.componentSelectionManager = PreInstall.getComponentSelectionManager();
        Collection<PreInstallComponent> componentList = this.componentSelectionManager.sortSelectedComponents();
        Iterator<PreInstallComponent> iter = componentList.iterator();
        while ( iter.hasNext() )
        {
            PreInstallComponent preInstallComponent = iter.next();
            this.preInstallComponentList.add(preInstallComponent);
        }
    }

    /**
     * 
     * @return Collection<PreInstallComponent>
     */
    protected Collection<PreInstallComponent> getComponents()
    {
        // Read-only view over the internal list: callers see later additions but cannot change the
        // list. The view is empty until initialize has run.
        return Collections.unmodifiableCollection(this.preInstallComponentList);
    }
    
    /**
     * 
     * @throws InstallException
     */
    private void populateSummaryArea() throws InstallException
    {
        // installType must be non-null. INSTALL and UNINSTALL each get their own summary, and any
        // other operation leaves the text area empty.
        if ( this.installType.equals(InstallerOperation.INSTALL) )
        {
            this.populateSummaryArea4Install();
        }
        else if ( this.installType.equals(InstallerOperation.UNINSTALL) )
        {
            this.populateSummaryArea4Uninstall();
        }
    }

    /**
     * Writes the fresh-install summary in this order: start text naming the target directory, one
     * bullet line per component, required and available disk space in GB, an optional
     * host-and-port section, and the end text.
     */
    private void populateSummaryArea4Install()
    {
        // The target directory, required space and available space all come from installer
        // variables, not from the location manager used by the other summaries.
        String installDir = Driver.getIAVariableValue("$IW_INSTALL_TARGET_DIR$");
        String requiredDiskSpace = Driver.getIAVariableValue("$REQUIRED_DISK_SPACE$");
        String availableDiskSpace = Driver.getIAVariableValue("$ASPACE$");
        
        Object[] arguments = { installDir };
        String installSummaryStartText = localizer.getLocalizedString(INSTALL_PREPROCESSING_SUMAMRY_START_TEXT_KEY, arguments);
        String installSummaryEndText = localizer.getLocalizedString(INSTALL_PREPROCESSING_SUMAMRY_END_TEXT_KEY);
        
        String requiredDiskSpaceLabel = localizer.getLocalizedString(INSTALL_PREPROCESSING_SUMAMRY_REQUIRED_SPACE_LABEL_KEY);
        String availableDiskSpaceLabel = localizer.getLocalizedString(INSTALL_PREPROCESSING_SUMAMRY_AVAILABLE_SPACE_LABEL_KEY);
        
        this.summaryTextArea.append(installSummaryStartText + "\n\n");

        Iterator<PreInstallComponent> iter = this.preInstallComponentList.iterator();
        while ( iter.hasNext() )
        {
            PreInstallComponent component = iter.next();
            
            String comonentLabel = component.getLabel();
            String componentversion = component.getVersion();
            
            // A revertable component shows its version as rendered by VersionString; any other
            // component prints the raw version string unchanged.
            if ( component.isRevertable() )
            {
                VersionString versioString = new VersionString(componentversion);
                componentversion = versioString.describeVersionString();
            }
           
            // Each line is seven spaces, a bullet, two spaces, then the label and the version. For
            // label Core and version 5.0, the text after the bullet is "Core 5.0".
            String componentsummaryLine = "       \u25aa  " + comonentLabel + " " + componentversion + "\n";
            this.summaryTextArea.append(componentsummaryLine);
        }
     
        this.summaryTextArea.append("\n");
        // The raw variable strings are converted by CheckDiskSpace.formatAsGB and followed by "
        // GB". Each figure comes after its label and three spaces.
        this.summaryTextArea.append(requiredDiskSpaceLabel + "   " + CheckDiskSpace.formatAsGB(requiredDiskSpace) + " GB\n");
        this.summaryTextArea.append(availableDiskSpaceLabel + "   " + CheckDiskSpace.formatAsGB(availableDiskSpace) + " GB\n");
        this.summaryTextArea.append("\n");
        
        // Only the FORCE_INSTALLATION strategy adds the host-and-port section, which sits between
        // the disk-space lines and the end text.
        if (strategy.equals(MelvazaRegistryStrategy.FORCE_INSTALLATION)) {
        	// The port is the value of $jbosshttp$ as substituted by the owning panel's installer
        	// proxy.
        	String port = sumamryPanel.getIAProxy().substitute( "$" + JBOSS_HTTP_PORT_VARIABLE_NAME + "$" );
        	String hostName = "localhost";
        	// If the local host-name lookup throws, a warning is logged and "localhost" is kept,
        	// so the summary is still written.
        	try {
        		InetAddress localHost = InetAddress.getLocalHost();
        		hostName = localHost.getHostName();
        	} catch (Exception e) {
        		logger.warn("Fail to get local host name");
        	}
        	
        	Object[] irArgument = { hostName, port }; 
            String installIRSummaryStartText = localizer.getLocalizedString(INSTALL_PREPROCESSING_SUMAMRY_IR_SUMMARY_START_TEXT_KEY, irArgument);
            String installIRSummaryEndText = localizer.getLocalizedString(INSTALL_PREPROCESSING_SUMAMRY_IR_SUMMARY_END_TEXT_KEY);
            
            this.summaryTextArea.append(installIRSummaryStartText + "\n\n");
            this.summaryTextArea.append(installIRSummaryEndText + "\n\n");
        }
        
        this.summaryTextArea.append(installSummaryEndText + "\n");
    }
    
    /**
     * Builds the summary for upgrade and reinstall scenarios, grouped by install location.
     */
    private void populateSummaryArea4UpgradeReinstall() throws InstallException
    {
        // findInstallLocationsForSelectedComponents runs before getInstallationDirectories, so the
        // directory set and each directory's component set reflect the current selection.
        InstallLocationManager installLocationManager = PreInstall.getComponentSelectionManager().getInstallLocationManager();
        installLocationManager.findInstallLocationsForSelectedComponents();
        
        Set<File> installationDirectories = installLocationManager.getInstallationDirectories();
        Iterator<File> iter = installationDirectories.iterator();
       
        String upgradeSummaryEndText = localizer.getLocalizedString(INSTALL_PREPROCESSING_SUMAMRY_UPGRADE_END_TEXT_KEY );
        String requiredDiskSpaceLabel = localizer.getLocalizedString(INSTALL_PREPROCESSING_SUMAMRY_REQUIRED_SPACE_LABEL_KEY);
        String availableDiskSpaceLabel = localizer.getLocalizedString(INSTALL_PREPROCESSING_SUMAMRY_AVAILABLE_SPACE_LABEL_KEY);
        
        // Writes one section per installation directory. Each section holds the start text with
        // the directory's absolute path, the components going there, and then the space those
        // components alone require next to the space available at that location.
        while ( iter.hasNext() )
        {
            File installLocation = iter.next();
            
            long availableDiskSpace = installLocationManager.getAvailableDiskSpace(installLocation);
            Object[] arguments = { installLocation.getAbsoluteFile() }; 
            String upgradeSummaryStartText = localizer.getLocalizedString(INSTALL_PREPROCESSING_SUMAMRY_UPGRADE_START_TEXT_KEY, arguments);
            
            this.summaryTextArea.append(upgradeSummaryStartText + "\n\n");
            
            Set<PreInstallComponent> componentsForThisSection = installLocationManager.componentsInstallingInto(installLocation);
            BigInteger requiredDiskSpace = installLocationManager.getRequiredDiskSpace(componentsForThisSection);
            
            // The loop walks the sorted list and keeps only members of this directory's set.
            // Components therefore appear in sorted order, not in the set's iteration order, and a
            // set member missing from the sorted list is not printed.
            Iterator<PreInstallComponent> allComponentsIter = preInstallComponentList.iterator();
            while ( allComponentsIter.hasNext() )
            {
                PreInstallComponent component = allComponentsIter.next();
                
                if (componentsForThisSection.contains(component))
                {
                    String comonentLabel = component.getLabel();
                    String componentversion = component.getVersion();
                    
                    if ( component.isRevertable() )
                    {
                        VersionString versioString = new VersionString(componentversion);
                        componentversion = versioString.describeVersionString();
                    }
                    
                    // An upgrade or reinstall shows the existing and new versions, e.g. "Core from
                    // 4.0 to 5.0". Any other operation shows only the new version.
                    if ( component.getOperation().equals(ComponentOperation.UPGRADE) || component.getOperation().equals(ComponentOperation.REINSTALL) )
                    {
                        String existingComponentVersion = component.versionThatThisInstallsOver();
                        String componentsummaryLine = "       \u25aa  " + comonentLabel + " from " + existingComponentVersion + " to " + componentversion + "\n";
                        this.summaryTextArea.append(componentsummaryLine);
                    }
                    else
                    {
                        String componentsummaryLine = "       \u25aa  " + comonentLabel + " " + componentversion + "\n";
                        this.summaryTextArea.append(componentsummaryLine);
                    }
                }
            }
            
            this.summaryTextArea.append("\n");
            this.summaryTextArea.append(requiredDiskSpaceLabel + "   " + CheckDiskSpace.formatAsGB(requiredDiskSpace) + " GB\n");
            // The available space comes back as a long and is boxed before formatting, while the
            // required space is passed as a BigInteger.
            this.summaryTextArea.append(availableDiskSpaceLabel + "   " + CheckDiskSpace.formatAsGB(Long.valueOf(availableDiskSpace)) + " GB\n");
            this.summaryTextArea.append("\n");
        }
        
        // The end text is written once, after all directory sections.
        this.summaryTextArea.append(upgradeSummaryEndText + "\n");
    }
    
    /**
     * Writes the uninstall summary in the same per-directory layout as the upgrade summary, but
     * without disk-space lines or version transitions.
     */
    private void populateSummaryArea4Uninstall() throws InstallException
    {
        InstallLocationManager installLocationManager = PreInstall.getComponentSelectionManager().getInstallLocationManager();
        installLocationManager.findInstallLocationsForSelectedComponents();
        
        Set<File> installationDirectories = installLocationManager.getInstallationDirectories();
        Iterator<File> iter = installationDirectories.iterator();
       
        String uninstallSummaryEndText1 = localizer.getLocalizedString(INSTALL_PREPROCESSING_SUMAMRY_UNINSTALL_END_TEXT1_KEY );
        String uninstallSummaryEndText2 = localizer.getLocalizedString(INSTALL_PREPROCESSING_SUMAMRY_UNINSTALL_END_TEXT2_KEY );
       
        while ( iter.hasNext() )
        {
            File installLocation = iter.next();
            
            Object[] arguments = { installLocation.getAbsoluteFile() }; 
            String uninstallSummaryStartText = localizer.getLocalizedString(INSTALL_PREPROCESSING_SUMAMRY_UNINSTALL_START_TEXT_KEY, arguments);
            
            // Only one newline follows the start text here, where the install and upgrade
            // summaries use two.
            this.summaryTextArea.append(uninstallSummaryStartText + "\n");
            
            Set<PreInstallComponent> componentsForThisSection = installLocationManager.componentsInstallingInto(installLocation);
            
            // As in the upgrade summary, filtering the sorted list by the directory's set keeps
            // the sorted order within each section.
            Iterator<PreInstallComponent> allComponentsIter = preInstallComponentList.iterator();
            while ( allComponentsIter.hasNext() )
            {
                PreInstallComponent component = allComponentsIter.next();
                
                if ( componentsForThisSection.contains(component) )
                {
                    String  componentLabel = component.getLabel();
                    String componentversion = component.getVersion();
                    
                    if ( component.isRevertable() )
                    {
                        VersionString versioString = new VersionString(componentversion);
                        componentversion = versioString.describeVersionString();
                    }
                    
                    String componentsummaryLine = "       \u25aa  " + componentLabel + " " + componentversion + "\n";
                    this.summaryTextArea.append(componentsummaryLine);
                }
            }

            this.summaryTextArea.append("\n");
        }
        
        // After all directory sections, the two end texts follow, each preceded by a blank line.
        this.summaryTextArea.append("\n");
        this.summaryTextArea.append(uninstallSummaryEndText1 + "\n");
        this.summaryTextArea.append("\n");
        this.summaryTextArea.append(uninstallSummaryEndText2 + "\n");
    }
}
