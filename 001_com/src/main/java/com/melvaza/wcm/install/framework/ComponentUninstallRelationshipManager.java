/*
 * Relationship manager for a locally installed component being considered for uninstall. It
 * reports the component as always visible and available, gives UNINSTALL as its operation, returns
 * an empty disabled tip, and records no unfulfilled dependencies.
 */
package com.melvaza.wcm.install.framework;

import com.melvaza.wcm.install.api.ComponentOperation;

public class ComponentUninstallRelationshipManager extends ComponentRelationshipManager {


  public ComponentUninstallRelationshipManager(ComponentSelectionManager csm,
                                               LocallyInstalledComponent c) {
    super(csm, c);
  }

  protected boolean computeAvailability() {
    return true;
  }

  /**
   * In both event handlers, dependencies are analysed again before the base class handles the
   * event.
   */
  public void componentChanged(PreInstallComponent changed) {
    analyzeDependencies();
    super.componentChanged(changed);
  }

  public void componentAdded(ComponentSelectionManager mgr, PreInstallComponent added) {
    analyzeDependencies();
    super.componentAdded(mgr, added);
  }

  public String generateDisabledTipWith(ComponentSelectionTipGenerator generator) {
    return "";
  }

  protected void addUnfulfilledDependency(String componentName) {}

  ComponentOperation getOperation() {
    return ComponentOperation.UNINSTALL;
  }

  public boolean isComponentAvailable() {
    return isComponentVisible();
  }

  boolean isComponentVisible() {
    return true;
  }

}
