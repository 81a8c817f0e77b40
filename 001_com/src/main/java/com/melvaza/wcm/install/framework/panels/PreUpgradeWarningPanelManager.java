/*
 * Builds a read-only text summary listing, for each selected component, the services that failed
 * to stop before the upgrade. createSummaryScrollPane runs initialize once to capture the selected
 * components and the failure map from Driver, then creates and fills the text area. The list and
 * the map must therefore be loaded before populateSummaryArea reads them. Components with no
 * recorded failures are left out of the summary.
 */
package com.melvaza.wcm.install.framework.panels;

import com.melvaza.wcm.install.api.Localizer;
import com.melvaza.wcm.install.framework.ComponentSelectionManager;
import com.melvaza.wcm.install.framework.PreInstall;
import com.melvaza.wcm.install.framework.PreInstallComponent;
import com.melvaza.wcm.install.framework.ia.Driver;
import com.melvaza.wcm.install.util.InstallException;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.apache.log4j.Logger;

public class PreUpgradeWarningPanelManager
{
    private static Localizer localizer = new Localizer();
    private static final String PREUPGRADE_SERVICE_WARNING_SUMMARY_START_TEXT_KEY =
        "preupgrade.preUpgradeWarningPanel.service.warining.start.text";
    private static Logger logger = Logger.getLogger(PreUpgradeWarningPanelManager.class);
    private ComponentSelectionManager componentSelectionManager = null;
    
    /**
     * Filled by initialize in the order selectedComponents returns, which is the order in which
     * components appear in the warning.
     */
    private ArrayList<PreInstallComponent> preInstallComponentList = new ArrayList<PreInstallComponent>(20);
    /**
     * Component name to the services that failed to stop before the upgrade.
     */
    private HashMap<String, ArrayList<String>> serviceWarningMessageMap = null;
    
    private JScrollPane summaryScrollPane = null;
    private JTextArea summaryTextArea = null;
    
    /**
     * Builds the pane only on the first call and returns the same pane on later calls. This also
     * keeps initialize from appending the components a second time.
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
     * The field is assigned before populateSummaryArea, because population appends to
     * this.summaryTextArea directly. The margin is 10 pixels on all sides.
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
     * Does not clear preInstallComponentList first. The failure map may be null, which
     * populateSummaryArea treats as having no failures.
     */
    private void initialize()
    {
        this.componentSelectionManager = PreInstall.getComponentSelectionManager();
        Collection<PreInstallComponent> componentList = this.componentSelectionManager.selectedComponents();
        Iterator<PreInstallComponent> iter = componentList.iterator();
        while ( iter.hasNext() )
        {
            PreInstallComponent preInstallComponent = iter.next();
            this.preInstallComponentList.add(preInstallComponent);
        }
        
        this.serviceWarningMessageMap = Driver.getPreUpgradeStopServiceFailures();
    }
    
    private void populateSummaryArea() throws InstallException
    {
        String preUpgradeServiceWarningStartText = localizer.getLocalizedString(PREUPGRADE_SERVICE_WARNING_SUMMARY_START_TEXT_KEY);
        
        this.summaryTextArea.append(preUpgradeServiceWarningStartText + "\n\n");
        
        // With a null or empty map, only the start text is written.
        if (this.serviceWarningMessageMap != null && this.serviceWarningMessageMap.size() > 0)
        {
            Iterator<PreInstallComponent> iter = this.preInstallComponentList.iterator();
            while ( iter.hasNext() )
            {
                PreInstallComponent component = iter.next();
                
                String comonentLabel = component.getLabel();
                String componentName = component.getName();
               
                String componentsummaryLine = "    " + comonentLabel + "\n";    
                // The map is keyed by component name, while the heading shows the label. A
                // component whose name has no entry, or an empty list, gets no heading, and map
                // entries for unselected components never appear.
                ArrayList<String> serviceNames = this.serviceWarningMessageMap.get(componentName);
                if ( serviceNames != null && serviceNames.size() > 0 )
                {
                    this.summaryTextArea.append(componentsummaryLine);
                    
                    // Each service becomes one indented bullet line, in list order, and a blank
                    // line closes the component's block. For example, two failed services give a
                    // heading, two bullet lines and a blank line.
                    for ( int j=0; j<serviceNames.size(); j++ )
                    {
                        String serviceName = serviceNames.get(j);
                        this.summaryTextArea.append("    \u25aa  " + serviceName + "\n");
                    }
                    
                    this.summaryTextArea.append("\n");    
                }
            }
        }
    }
}
