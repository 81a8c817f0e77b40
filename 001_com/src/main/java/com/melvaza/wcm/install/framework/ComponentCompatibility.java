/*
 * Decides whether a pre-install component meets the compatibility rules declared in component
 * metadata, which is either passed in as a parsed Component or read from a metadata XML file. Both
 * constructors store the declared compatible-component entries. performCompatibiltyCheck then
 * compares a component's name and version against those entries and returns true whenever no entry
 * applies to that component.
 */
package com.melvaza.wcm.install.framework;

import com.melvaza.wcm.install.api.VersionString;
import com.melvaza.wcm.install.framework.metadata.CompatibleComponent;
import com.melvaza.wcm.install.framework.metadata.Component;
import com.melvaza.wcm.install.framework.metadata.MetadataConfigurationDocument;

import java.io.File;
import java.io.IOException;

import org.apache.log4j.Logger;
import org.apache.xmlbeans.XmlException;

/**
 * Performs compatibility checks as stated in the given component metadata.
 * 
 */
public class ComponentCompatibility {
    private static Logger logger = Logger.getLogger(ComponentCompatibility.class);

    /**
     * Stays null when the metadata declares no compatibility check, and then every component
     * passes.
     */
    private CompatibleComponent[] compatibleComponents = null;

    private Component medataComponent = null;

    public ComponentCompatibility(Component metadataConfiguration) {
        if (metadataConfiguration != null && metadataConfiguration.getCompatibilityCheck() != null) {
            compatibleComponents = metadataConfiguration.getCompatibilityCheck()
                    .getCompatibleComponentArray();
            medataComponent = metadataConfiguration;
        }
    }

    /**
     * Parses the whole metadata document from disk; parse and I/O failures propagate as
     * XmlException or IOException.
     */
    public ComponentCompatibility(String metadataFile) throws XmlException, IOException {
        MetadataConfigurationDocument doc = MetadataConfigurationDocument.Factory.parse(new File(
                metadataFile));
        if (doc.getMetadataConfiguration().getComponent().getCompatibilityCheck() != null) {
            compatibleComponents = doc.getMetadataConfiguration().getComponent().getCompatibilityCheck()
                    .getCompatibleComponentArray();
        }
        medataComponent = doc.getMetadataConfiguration().getComponent();
    }

    /**
     * Only the first entry whose name matches, ignoring case, decides the result; later entries
     * with the same name are never consulted.
     */
    public boolean performCompatibiltyCheck(PreInstallComponent myComponent) {
        if (compatibleComponents != null && compatibleComponents.length > 0) {
            for (int i = 0; i < compatibleComponents.length; i++) {
                // Entries without a name are skipped, and so is every entry when the component is
                // null, so a null component passes.
                if (myComponent != null && compatibleComponents[i].getName() != null) {
                    if (compatibleComponents[i].getName().equalsIgnoreCase(myComponent.getName())) {
                        String version = compatibleComponents[i].getVersion();
                        String minVersion = compatibleComponents[i].getMinVersion();
                        String maxVersion = compatibleComponents[i].getMaxVersion();

                        // An exact version takes precedence over the range: with "2.0" declared, a
                        // component at "2.1" fails even if the min and max bounds would admit it.
                        if (version != null && version.length() > 0) {
                            VersionString versionToCheck = new VersionString(version);
                            return (versionToCheck.equals(new VersionString(myComponent
                                    .getVersion())));
                        } else {
                            // Used only when the entry has no exact version; the bounds are passed
                            // on as declared and may be null.
                            return VersionString.matchesRange(myComponent.getVersion(), minVersion,
                                    maxVersion);
                        }
                    }
                }
            }
        }

        // Reached when there are no entries or no name matches, so components the metadata does
        // not mention count as compatible.
        return true;
    }
}
