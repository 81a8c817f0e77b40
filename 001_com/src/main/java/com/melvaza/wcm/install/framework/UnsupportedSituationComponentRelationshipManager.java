package com.melvaza.wcm.install.framework;

import com.melvaza.wcm.install.api.ComponentOperation;

/**
 * Relationship manager for an installed component met by an install or upgrade run. Such a
 * component only takes part in dependency checks of the other components: it is never available,
 * never visible and offers no operation of its own.
 */
public class UnsupportedSituationComponentRelationshipManager extends ComponentRelationshipManager {

  public UnsupportedSituationComponentRelationshipManager(ComponentSelectionManager csm,
                                                          LocallyInstalledComponent c) {
    super(csm, c);
  }

  protected boolean computeAvailability() {
    return false;
  }

  public String generateDisabledTipWith(ComponentSelectionTipGenerator generator) {
    return "";
  }

  /**
   * No-op: an installed component that is not being changed has no unfulfilled dependencies to
   * report.
   */
  protected void addUnfulfilledDependency(String componentName) {}

  ComponentOperation getOperation() {
    return null;
  }

  public boolean isComponentAvailable() {
    return false;
  }

  boolean isComponentVisible() {
    return false;
  }

}
