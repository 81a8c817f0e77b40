/*
 * Wraps an inventory record of a component already installed on this machine, so the selection
 * framework can offer it for uninstall or revert. The label, version, operation, installed status
 * and installed-over version come from that record. Metadata and the top folder come from the
 * ComponentDataProcessor, and setting that processor starts dependency analysis. It needs no disk
 * space and never auto-deselects. When uninstalling it can auto-select the components that depend
 * on it, narrowed to revertable ones when it is itself a patch or service pack.
 */
package com.melvaza.wcm.install.framework;

import com.melvaza.wcm.install.api.ComponentOperation;
import com.melvaza.wcm.install.framework.metadata.Component;
import com.melvaza.wcm.install.inventory.MyComponents;

import java.math.BigInteger;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class LocallyInstalledComponent extends AbstractPreInstallComponent {
    private MyComponents.Component inventoryComponent = null;

    public LocallyInstalledComponent(MyComponents.Component invComponent) {
        super(invComponent.getName(), deriveLabel(invComponent),
                invComponent.getVersion(), true);
        this.inventoryComponent = invComponent;
    }

    /**
     * Removes the version and the character before it from the visible name. For example, visible
     * name "TeamSite 7.0" with version "7.0" finds the version at index 9 and gives "TeamSite". If
     * the version is not found, or is found at index 0, the whole visible name is kept. A null
     * visible name falls back to the component name.
     */
    private static String deriveLabel(MyComponents.Component invComponent) {
        String locallyInstalledComponentLabel = null;
        String visibleName = invComponent.getVisibleName();
        if (visibleName == null && invComponent.getName() != null) {
            return invComponent.getName();
        }
        int versionIndex = visibleName.lastIndexOf(invComponent.getVersion());
        if (versionIndex <= 0) {
            locallyInstalledComponentLabel = visibleName;
        } else {
            locallyInstalledComponentLabel =
                    visibleName.substring(0, versionIndex - 1);
        }

        return locallyInstalledComponentLabel;
    }

    @Override
    public String getUniqueID() {

        // The home directory is part of the id, so the same component installed in two directories
        // gives two distinct ids. The result looks like "loc: <base id>, d[<home>]".
        String dir = "(n/a)";
        if (this.inventoryComponent != null)
            dir = this.inventoryComponent.getHome();

        return "loc: " + super.getUniqueID() + ", d[" + dir + "]";
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (!(other instanceof LocallyInstalledComponent)) {
            return false;
        }

        LocallyInstalledComponent c = (LocallyInstalledComponent) other;
        // Equality depends only on the unique id, so two wrappers with the same base id and the
        // same home directory are equal.
        return this.getUniqueID().equals(c.getUniqueID());
    }

    @Override
    protected String internalState() {
        String dir = "(no inventory data available";
        if (this.inventoryComponent != null)
            dir = this.inventoryComponent.getHome();

        return super.internalState() + ", dir[" + dir + "]";
    }

    @Override
    public boolean isInstalledLocally() {
        MyComponents.Component.Status.Enum status =
                this.inventoryComponent.getStatus();
        // A record with no status counts as installed. A record with a status counts only when
        // that status is COMPLETED.
        if (status != null) {
            return this.inventoryComponent.getStatus().toString().equals("COMPLETED");
        }
        return true;
    }

    @Override
    public String generateTipWith(ComponentSelectionTipGenerator generator) {
        // Both tip generators use the uninstall variants, because this component is already on the
        // machine.
        return generator.generateEnabledTipForUninstalling(this);
    }

    @Override
    public String generateSelectionTipWith(
            ComponentSelectionTipGenerator generator,
            PreInstallComponent.EventRecord record) {
        return generator.generateSelectionTipForUninstall(this, record);
    }

    public String getTopFolder() {
        ComponentDataProcessor processor =
                this.getComponentDataProcessor();
        return processor.getTopFolderNameOfComponent(getName());
    }

    @Override
    public Component getMetadata() {
        ComponentDataProcessor processor =
                this.getComponentDataProcessor();
        // With no processor, the metadata is null, and isRevertable then returns false.
        if (processor == null)
            return null;
        return processor.getComponentMetadata(getName());
    }

    @Override
    public BigInteger getDiskSpaceRequirement() {
        // An installed component needs no further disk space.
        return BigInteger.ZERO;
    }

    @Override
    Set<PreInstallComponent> componentsThatThisCouldAutoSelect() {
        // Revert/uninstall of a patch/service pack should not trigger a cascade auto-deslection
        // of components that are not themselves revertable
        Set<PreInstallComponent> preInstallComponents = Collections.emptySet();

        // Only an uninstall collects the components that depend on this one. Every other operation
        // starts from an empty set.
        if (getOperation().equals(ComponentOperation.UNINSTALL))
            preInstallComponents = this.getRelationshipManager().componentsThatDependUponThis();

        Set<PreInstallComponent> copyOfPreInstallComponents = null;
        // Only a patch or service pack narrows the dependents to revertable ones.
        if (isRevertable()) {
            // Build new copy of set so we do not affect internal state
            copyOfPreInstallComponents = new HashSet<PreInstallComponent>(preInstallComponents);
            Iterator<PreInstallComponent> preInstallComponentIterator = preInstallComponents.iterator();

            while (preInstallComponentIterator.hasNext()) {
                PreInstallComponent preInstallComponent = preInstallComponentIterator.next();
                if (!preInstallComponent.isRevertable()) {
                    copyOfPreInstallComponents.remove(preInstallComponent);
                }
            }

        }

        if (copyOfPreInstallComponents != null) {
            return copyOfPreInstallComponents;
        }
        // When this component is not revertable, the set is returned exactly as the relationship
        // manager supplied it.
        return preInstallComponents;
    }

    @Override
    Set<PreInstallComponent> componentsThatThisCouldAutoDeselect() {
        return Collections.emptySet();
    }

    @Override
    public void setComponentDataProcessor(ComponentDataProcessor processor) {
        super.setComponentDataProcessor(processor);
        // Runs after super has stored the processor, so dependency analysis sees the new
        // processor.
        getRelationshipManager().analyzeDependencies();
    }

    @Override
    public ComponentOperation getOperation() {
        // Maps the inventory operation to the API enum. A value that matches none of the listed
        // operations returns null.
        ComponentOperation installOperation = null;
        MyComponents.Component.Operation.Enum
                operation = this.inventoryComponent.getOperation();

        if (operation == null) {
            installOperation = ComponentOperation.UNINSTALL;
            // a component without a recorded operation is treated as one that can be uninstalled
        } else if (operation.equals(MyComponents.Component.Operation.INSTALL)) {
            installOperation = ComponentOperation.INSTALL;
        } else if (operation.equals(MyComponents.Component.Operation.UPGRADE)) {
            installOperation = ComponentOperation.UPGRADE;
        } else if (operation.equals(MyComponents.Component.Operation.REINSTALL)) {
            installOperation = ComponentOperation.REINSTALL;
        } else if (operation.equals(MyComponents.Component.Operation.UNINSTALL)) {
            installOperation = ComponentOperation.UNINSTALL;
        }

        return installOperation;
    }

    @Override
    public String versionThatThisInstallsOver() {
        String v = null;
        if (this.inventoryComponent != null) {
            MyComponents.Component.Operation.Enum operation = this.inventoryComponent.getOperation();
            // For an uninstall, or a record with no operation, the installed version itself is
            // returned. Otherwise the version that the recorded operation installed over is
            // returned. Without an inventory record the result is null.
            if (operation == null || operation.equals
                    (MyComponents.Component.Operation.UNINSTALL))
                v = this.inventoryComponent.getVersion();
            else
                v = this.inventoryComponent.getVersionThatThisInstallsOver();
        }
        return v;
    }

    @Override
    public boolean isRevertable() {
        Component metadata = getMetadata();
        if (metadata == null)
            return false;
        // Revertable means the metadata marks this component as a patch or service pack.
        return metadata.getIsPatchOrServicePack();
    }

}
