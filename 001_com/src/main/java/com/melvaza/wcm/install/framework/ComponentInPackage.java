/*
 * Represents a component offered by the installation package, built from its parsed metadata and
 * registered with a component selection manager on construction. Label, disk space, description,
 * revertability and delta-payload status come from the metadata. Auto-selection, operation,
 * installed-over component and disabled tips are delegated to a relationship manager that this
 * constructor creates only for install runs. Package location and top folder come from the
 * component data processor, falling back to null or to the component name.
 */
package com.melvaza.wcm.install.framework;

import com.melvaza.wcm.install.api.ComponentOperation;
import com.melvaza.wcm.install.api.Localizer;
import com.melvaza.wcm.install.framework.metadata.Component;
import com.melvaza.wcm.install.framework.util.IWPackage;

import java.io.File;
import java.math.BigInteger;
import java.util.MissingResourceException;
import java.util.Set;

public class ComponentInPackage extends AbstractPreInstallComponent {

    /**
     * The metadata field is set before the component is handed to mgr.addComponent, so getMetadata
     * and equals already work when the manager sees it. For operations other than INSTALL, no
     * relationship manager is created here.
     */
    public ComponentInPackage(ComponentSelectionManager mgr, Component metadata) {
        super(metadata.getName(), extractLabel(metadata), metadata.getVersion(), false);
        this.metadata = metadata;
        if (mgr.getInstallationType().equals(InstallerOperation.INSTALL)) {
            setRelationshipManager(new ComponentInstallRelationshipManager(mgr, this));
        }
        // the result of adding the component is ignored
        if (!mgr.addComponent(this))
            ;
    }

    /**
     * Uses the label when it is non-null and non-empty, otherwise the name; for example, a label
     * of "" yields the component name.
     */
    private static String extractLabel(Component metadata) {
        if (metadata == null) {
            throw new IllegalArgumentException("metadata must not be null");
        } else {
            if (metadata.getLabel() != null && !metadata.getLabel().equals("")) {
                return metadata.getLabel();
            } else {
                return metadata.getName();
            }
        }
    }

    /**
     * Declared after the constructor, but its initializer runs before the constructor body, so the
     * assignment made in the constructor is not overwritten.
     */
    private Component metadata = null;

    @Override
    public Component getMetadata() {
        return metadata;
    }

    @Override
    public BigInteger getDiskSpaceRequirement() {
        if (metadata != null && metadata.getCompatibilityCheck() != null
                && metadata.getCompatibilityCheck().getDiskSpace() != null) {
            BigInteger diskSpace = metadata.getCompatibilityCheck().getDiskSpace().getSize();
            // allow 10% leeway on the declared size
            diskSpace = BigInteger.valueOf((long) (diskSpace.longValue() * 1.1));
            return diskSpace;
        } else {
            // Null means the metadata declares no disk space requirement.
            return null;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == null)
            return false;
        if (!(other instanceof ComponentInPackage))
            return false;
        ComponentInPackage c = (ComponentInPackage) other;
        // Two package components are equal only when their unique IDs match and their metadata
        // renders to the same string.
        if (!getUniqueID().equals(c.getUniqueID()))
            return false;
        return (getMetadata()).toString().equals((c.getMetadata()).toString());
    }

    @Override
    public String getUniqueID() {
        // Wraps the inherited ID with a "pkg: " prefix and the category, so components with the
        // same base ID but different categories get distinct IDs.
        return "pkg: " + super.getUniqueID() + ", cat[" + getCategory() + "]";
    }

    public String getComponentDescription() {
        String description = null;
        description = metadata.getDescription();
        if (description != null) {
            Localizer resourceBundle = new Localizer();
            try {
                // The metadata description is used as a resource key; when no localized entry
                // exists, the raw text is returned.
                description = resourceBundle.getLocalizedString(description);
            } catch (MissingResourceException e) {
                // Just return the unlocalized description.
            }
        }
        return description;
    }

    @Override
    Set<PreInstallComponent> componentsThatThisCouldAutoSelect() {
        return getRelationshipManager().componentsThatThisCouldAutoSelect();
    }

    @Override
    Set<PreInstallComponent> componentsThatThisCouldAutoDeselect() {
        // Deselecting this component can affect the components that depend on it, so they are the
        // candidates for automatic deselection.
        return getRelationshipManager().componentsThatDependUponThis();
    }

    @Override
    public String generateTipWith(ComponentSelectionTipGenerator generator) {
        // Unavailable components get a disabled tip instead of an installing tip.
        if (isAvailable()) {
            return generator.generateEnabledTipForInstalling(this);
        } else {
            return generator.generateDisabledTipFor(this);
        }
    }

    @Override
    public String generateSelectionTipWith(ComponentSelectionTipGenerator generator,
            PreInstallComponent.EventRecord record) {
        return generator.generateSelectionTipWith(this, record);
    }

    @Override
    public String generateDisabledTipWith(ComponentSelectionTipGenerator generator) {
        return getRelationshipManager().generateDisabledTipWith(generator);
    }

    public String getTopFolder() {
        String cname = getName();
        ComponentDataProcessor cdp = getComponentDataProcessor();
        String topLevelFolder = null;
        if (cdp != null) {
            topLevelFolder = cdp.getTopFolderNameOfComponent(cname);
        }
        // Falls back to the component name when there is no processor or the processor returns no
        // folder.
        if (topLevelFolder == null) {
            topLevelFolder = cname;
        }
        return topLevelFolder;
    }

    @Override
    public ComponentOperation getOperation() {
        return getRelationshipManager().getOperation();
    }

    PreInstallComponent componentThatThisInstallsOver() {
        return getRelationshipManager().getComponentThatThisInstallsOver();
    }

    @Override
    public String versionThatThisInstallsOver() {
        String olderVersionString = null;
        PreInstallComponent olderVersion = componentThatThisInstallsOver();
        if (olderVersion != null) {
            olderVersionString = olderVersion.getVersion();
        }
        return olderVersionString;
    }

    @Override
    public boolean isRevertable() {
        // Patches and service packs are revertable; this method and isDeltaPayload read the same
        // metadata flag.
        return getMetadata().getIsPatchOrServicePack();
    }

    boolean isDeltaPayload() {
        // patches and service packs are treated as delta payloads
        return getMetadata().getIsPatchOrServicePack();
    }

    public File getPackageLocation() {
        // The cast requires the processor to be an IWPackage; a processor of any other type throws
        // ClassCastException.
        IWPackage processor = (IWPackage) getComponentDataProcessor();
        if (processor == null) {
            return null;
        } else {
            return processor.getPackageLocation();
        }
    }

    /**
     * @return the package version known to the component selection manager
     */
    public String getIWPackageVersion() {
        // Read from the selection manager held by PreInstall, not from the manager passed to the
        // constructor.
        ComponentSelectionManager csm = PreInstall.getComponentSelectionManager();
        return csm.getIWPackageVersion();
    }

}
