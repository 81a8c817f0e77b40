package com.melvaza.wcm.install.framework;

import com.melvaza.wcm.install.framework.metadata.Component;
import com.melvaza.wcm.install.inventory.MyComponents;

/**
 * Represents a locally installed component that does not have any associated component metadata.
 * <ul>
 * <li>getMetadata() :- always null</li>
 * <li>isAvailable() :- always false</li>
 * <li>isSelected() :- always false</li>
 * <li>isVisible() :- always false</li>
 * </ul>
 * This keeps "historical" component installations known to the installer.
 */
public class LocallyInstalledLegacyComponent extends LocallyInstalledComponent {

    /**
     * The manager argument is ignored. Only the inventory entry is passed on.
     */
    public LocallyInstalledLegacyComponent(
            ComponentSelectionManager mgr,
            MyComponents.Component invComponent) {
        // the manager is not used; this component is never visible
        super(invComponent);
    }

    @Override
    public boolean isAvailable() {
        return false;
    }

    @Override
    public boolean isSelected() {
        return false;
    }

    @Override
    public boolean isVisible() {
        return false;
    }

    /**
     * Returning null also makes isRevertable false, so uninstalling a legacy component never
     * filters its dependents.
     */
    @Override
    public Component getMetadata() {
        return null;
    }
}
