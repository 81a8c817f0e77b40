/*
 * Builds the localized tooltip text for components in the install selection list. Each method puts
 * a component's label, a readable version from describeVersionStringOf, and other values such as
 * paths, disk sizes or names into an argument array. It then looks up a message key in the shared
 * Localizer, so the position of each argument must match that key's placeholders. Lists of related
 * components are joined as "label version, " pieces, the trailing separator is cut off, and the
 * list size picks a one-item or many-item key. The public generateTipFor and
 * generateDisabledTipFor hand this generator to the component, and every built tip is trimmed
 * before it is returned.
 */
package com.melvaza.wcm.install.framework;

import com.melvaza.wcm.install.api.Localizer;
import com.melvaza.wcm.install.api.VersionString;
import com.melvaza.wcm.install.util.InstallException;
import com.melvaza.wcm.install.util.Iwinstall;

import java.io.File;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import org.apache.log4j.Logger;

/**
 * This class generates the tip strings associated with components.
 *
 */
public class ComponentSelectionTipGenerator {

  /**
   * Shared by all instances; failures while reading rollback versions or disk space are logged
   * here and do not stop the tip from being built.
   */
  private static Logger logger = Logger.getLogger(ComponentSelectionTipGenerator.class);
  /**
   * Source of every message; each lookup is by key, with an optional argument array that fills the
   * message placeholders in order.
   */
  private Localizer resourceBundle;

  public ComponentSelectionTipGenerator() {
    this.resourceBundle = new Localizer();
  }

  /**
   * Leaves the choice of tip to the component's generateTipWith and passes it this generator.
   */
  public String generateTipFor(PreInstallComponent c) {
    return c.generateTipWith(this);
  }

  /**
   * Tip for a component that can be installed: a base sentence, then optional sentences naming
   * what selecting it would also select and what depends on it, then the package location.
   */
  String generateEnabledTipForInstalling(ComponentInPackage c) {
    StringBuffer tip = new StringBuffer();

    // A null description is passed as an empty string so the placeholder never shows null; the
    // order is label, version, disk space requirement, description.
    Object[] arguments = new Object[]{
        c.getLabel(),
        describeVersionStringOf(c),
        c.getDiskSpaceRequirement(),
        c.getComponentDescription() == null ? "" : c.getComponentDescription()};
    tip.append(resourceBundle.getLocalizedString("tooltip.enable", arguments));

    // Components that would be selected together with this one; they are reported under the
    // "require" keys.
    Set<PreInstallComponent> dependsUponComponents =
        c.componentsThatThisCouldAutoSelect();

    StringBuffer componentList = new StringBuffer();

    if (dependsUponComponents != null && dependsUponComponents.size() > 0) {
      Iterator<PreInstallComponent> iterator = dependsUponComponents.iterator();
      while (iterator.hasNext()) {
        PreInstallComponent depensUponComponent =  iterator.next();
        // Each entry becomes "label version, ", so for components A and B the buffer holds "A vA,
        // B vB, ", where vA and vB are the described versions.
        componentList
            .append(depensUponComponent.getLabel())
            .append(" ")
            .append(describeVersionStringOf(depensUponComponent))
            .append(", ");
      }
    }

    if (dependsUponComponents.size() > 0) {
      if (componentList.length() > 0) {
        // Removes the trailing comma and space, so "A vA, B vB, " becomes "A vA, B vB"; the length
        // check stops an empty buffer from throwing.
        componentList.deleteCharAt(componentList.length() - 1);
        componentList.deleteCharAt(componentList.length() - 1);
      }

      // The size picks the singular or the plural message; both get the same single argument, the
      // joined list.
      if (dependsUponComponents.size() == 1) {
        Object[] requiresArguments = new Object[] { componentList.toString().trim()};
        // Each requirement sentence ends with a space so the next sentence does not run into it;
        // the final trim removes the space left at the end.
        tip.append(resourceBundle.getLocalizedString("tooltip.enable.one.require", requiresArguments)).append(" ");
      } else {
        Object[] requiresArguments = new Object[] { componentList.toString().trim()};
        tip.append(resourceBundle.getLocalizedString("tooltip.enable.many.requires",requiresArguments)).append(" ");
      }
    }

    // A fresh buffer, so the dependents list does not repeat the entries above.
    componentList = new StringBuffer();
    // Components that depend upon this one, reported with the "required for" keys.
    Set<PreInstallComponent> depnendantComponents =
        c.getRelationshipManager().componentsThatDependUponThis();

    if (depnendantComponents != null && depnendantComponents.size() > 0) {
      Iterator<PreInstallComponent> iterator = depnendantComponents.iterator();
      while (iterator.hasNext()) {
        PreInstallComponent comp = iterator.next();
        componentList.append(comp.getLabel()).append(" ")
                     .append(describeVersionStringOf(comp)).append(", ");
      }
    }

    if (depnendantComponents.size() > 0) {
      if (componentList.length() > 0) {
        componentList.deleteCharAt(componentList.length() - 1);
        componentList.deleteCharAt(componentList.length() - 1);
      }

      if (depnendantComponents.size() == 1) {
        Object[] requiresArguments = new Object[] { componentList.toString().trim()};
        tip.append( resourceBundle.getLocalizedString("tooltip.enable.one.requiredforcomponent",requiresArguments)).append(" ");
      } else {
        Object[] requiresArguments = new Object[] { componentList.toString().trim()};
        tip.append( resourceBundle.getLocalizedString("tooltip.enable.many.requiredforothercomponents",requiresArguments)).append(" ");
      }
    }

    Object[] args = new Object[] {
            c.getPackageLocation() };

    // The package location closes the normal tip; any earlier requirement sentence already ends
    // with a space.
    tip.append(resourceBundle.getLocalizedString("tooltip.package", args));

    // A component labelled Advanced ReportCenter, matched ignoring case, gets an extra upgrade
    // note on its own line with its label and version.
    if (c.getLabel().equalsIgnoreCase("Advanced ReportCenter")) {
      Object[] argsList = new Object[] {c.getLabel(), describeVersionStringOf(c)};
      tip.append("\n");
      tip.append(resourceBundle.getLocalizedString("tooltip.enable.newadvrptctr.upgrade", argsList));
    }
    return tip.toString().trim();
  }

  /**
   * Explains an automatic change using the record of the original action. For SELECT it names the
   * record's other selected components; for DESELECT it names the other deselected ones. Any other
   * action, or an empty list, gives an empty string.
   */
  String generateSelectionTipWith(final ComponentInPackage c,
                                  PreInstallComponent.EventRecord record) {
    StringBuffer tip = new StringBuffer();
    if (record.getOriginalAction() == PreInstallComponent.EventRecord.Action.SELECT) {
      PreInstallComponent originalComponent = record.getOriginalComponent();
      // The TreeSet orders entries by name, then version, then unique ID, so the list reads the
      // same every time. Two entries equal on all three collapse into one, and size then counts
      // only distinct entries.
      Collection<PreInstallComponent> otherSelectedComponents = new TreeSet<PreInstallComponent>(
          new Comparator<PreInstallComponent>() {
            public int compare(PreInstallComponent o1, PreInstallComponent o2) {
              int retval = o1.getName().compareTo(o2.getName());
              if (retval == 0) {
                retval = o1.getVersion().compareTo(o2.getVersion());
              }
              if (retval == 0) {
                retval = o1.getUniqueID().compareTo(o2.getUniqueID());
              }
              return retval;
            }
          });
      otherSelectedComponents.addAll(record.getOtherSelectedComponents());

      Iterator<PreInstallComponent> it = otherSelectedComponents.iterator();

      StringBuffer componentList = new StringBuffer();

      while (it.hasNext()) {
        PreInstallComponent selectedComponent = it.next();
        componentList.append(selectedComponent.getLabel()).append(" ")
                     .append(describeVersionStringOf(selectedComponent)).append(", ");
      }

      if (otherSelectedComponents.size() > 0) {
        if (componentList.length() > 0) {
          componentList.deleteCharAt(componentList.length() - 1);
          componentList.deleteCharAt(componentList.length() - 1);
        }

        if (otherSelectedComponents.size() == 1) {
          // The argument order is joined list, original label, original version, and the messages
          // for these keys must use their placeholders in that order.
          Object[] arguments = new Object[] {
              componentList.toString().trim(),
              originalComponent.getLabel(),
              describeVersionStringOf(originalComponent)};

          tip.append(resourceBundle.getLocalizedString("tooltip.autoselect.one.component.was.autoselected", arguments));
        } else {
          Object[] arguments = new Object[] {
              componentList.toString().trim(),
              originalComponent.getLabel(),
              describeVersionStringOf(originalComponent) };

          tip.append(resourceBundle.getLocalizedString("tooltip.autoselect.many.component.was.autoselected", arguments));
        }
      }
    } else if (record.getOriginalAction() == PreInstallComponent.EventRecord.Action.DESELECT) {
      PreInstallComponent originalComponent = record.getOriginalComponent();
      // Unlike the SELECT branch, this list is neither sorted nor merged, so names appear in the
      // collection's own iteration order.
      Collection<PreInstallComponent> otherDeSelectedComponents = record.getOtherDeselectedComponents();

      Iterator<PreInstallComponent> it = otherDeSelectedComponents.iterator();

      StringBuffer componentList = new StringBuffer();

      while (it.hasNext()) {
        PreInstallComponent deSelectedComponent = it.next();
        componentList.append(deSelectedComponent.getLabel()).append(" ")
                     .append(describeVersionStringOf(deSelectedComponent)).append(", ");
      }

      // Checked after the list is built, so an empty collection adds nothing and the tip stays
      // empty.
      if (otherDeSelectedComponents.size() > 0) {
        if (componentList.length() > 0) {
          componentList.deleteCharAt(componentList.length() - 1);
          componentList.deleteCharAt(componentList.length() - 1);
        }

        if (otherDeSelectedComponents.size() == 1) {
          Object[] arguments = new Object[] {componentList.toString().trim(),
                                             originalComponent.getLabel(),
                                             describeVersionStringOf(originalComponent)};
          tip.append(resourceBundle.getLocalizedString("tooltip.autodeselect.one.component.was.autoselected", arguments));

        } else if(otherDeSelectedComponents.size() > 1) {
          Object[] arguments = new Object[] {componentList.toString().trim(),
                                             originalComponent.getLabel(),
                                             describeVersionStringOf(originalComponent)};
          tip.append(resourceBundle.getLocalizedString("tooltip.autodeselect.many.component.was.autoselected", arguments));
        }
      }
    }

    return tip.toString().trim();
  }

  String generateEnabledTipForUpgrading(ComponentInPackage c) {
    logger.error("not yet implemented");
    return "";
  }

  String generateEnabledTipForReinstalling(ComponentInPackage c) {
    logger.error("not yet implemented");
    return "";
  }

  /**
   * Tip for removing an installed component: its label and version, a rollback sentence if it is
   * revertable, then the components that removing it would also select.
   */
  String generateEnabledTipForUninstalling(LocallyInstalledComponent c) {
    StringBuffer tip = new StringBuffer();

    Object[] arguments = new Object[] {c.getLabel(),
                                       describeVersionStringOf(c)};
    tip.append(resourceBundle.getLocalizedString("tooltip.uninstall.enable.compLabel", arguments));

    // The separator is appended here before the rollback text, and the dependents block below adds
    // it only when this branch did not run, so it appears at most once.
    if (c.isRevertable()) {
      tip.append(resourceBundle.getLocalizedString("tooltip.uninstall.hiphen"));
      // If the backup manager throws, rollbackVer stays empty and the rollback sentence is still
      // appended with an empty version.
      String rollbackVer = "";
      try {
        BackupManager backupManager = new BackupManager(c);
        VersionString verToRevert = backupManager.getVersionThatThisComponentWillRollbackTo();
        rollbackVer = verToRevert.describeVersionString();
      } catch (InstallException ie) {
        logger.error("Exception getting the rollback to version for component:" + c.getName(), ie);
      }
      Object[] args = new Object[] {rollbackVer};
      tip.append(resourceBundle.getLocalizedString("tooltip.uninstall.patchRollback", args));
    }

    // Components that uninstalling this one would also select; they are named with the
    // "dependantcomponent" keys.
    Collection<PreInstallComponent> otherSelectedComponents = c.componentsThatThisCouldAutoSelect();

    Iterator<PreInstallComponent> it = otherSelectedComponents.iterator();

    StringBuffer componentList = new StringBuffer();

    while (it.hasNext()) {
      PreInstallComponent selectedComponent = it.next();
      componentList.append(selectedComponent.getLabel()).append(" ")
                   .append(describeVersionStringOf(selectedComponent)).append(", ");
    }

    if (otherSelectedComponents.size() > 0) {
      if (componentList.length() > 0) {
        componentList.deleteCharAt(componentList.length() - 1);
        componentList.deleteCharAt(componentList.length() - 1);
      }

      if (!c.isRevertable()) {
        tip.append(resourceBundle.getLocalizedString("tooltip.uninstall.hiphen"));
      }

      if (otherSelectedComponents.size() == 1) {
        Object[] args = new Object[] { componentList.toString().trim() };
        tip.append(resourceBundle.getLocalizedString("tooltip.uninstall.one.dependantcomponent.require",
                                                     args));
      } else {
        Object[] args = new Object[] { componentList.toString().trim() };
        tip.append(resourceBundle.getLocalizedString("tooltip.uninstall.many.dependantcomponents.require",
                                                     args));
      }
    }

    return tip.toString().trim();
  }

  /**
   * Like generateTipFor, this leaves the choice of disabled tip to the component's
   * generateDisabledTipWith.
   */
  String generateDisabledTipFor(PreInstallComponent c) {
    return c.generateDisabledTipWith(this);
  }

  /**
   * The single-message tips from here on put label and version into the key's placeholders, with
   * no list handling.
   */
  String generateDisabledBySiblingTipForInstalling(ComponentInPackage c) {
    StringBuffer tip = new StringBuffer();

    Object[] arguments = new Object[] {c.getLabel(),
                                       describeVersionStringOf(c)};
    tip.append(resourceBundle.getLocalizedString("tooltip.disable.anotherVersionSelected", arguments));

    return tip.toString().trim();
  }


  /**
   * Takes no component; the message is looked up without arguments.
   */
  String generateDisabledByNoIRIsAvailableToInstallForInstalling() {
    StringBuffer tip = new StringBuffer();
    tip.append(resourceBundle.getLocalizedString("tooltip.disable.noIRIsAvailableToInstall"));
    return tip.toString().trim();
  }

  String generateDisabledByOSIncompatibilityTipForInstalling(ComponentInPackage c) {
    StringBuffer tip = new StringBuffer();

    Object[] arguments = new Object[] {c.getLabel(),
                                       describeVersionStringOf(c)};
    tip.append(resourceBundle.getLocalizedString("tooltip.disable.incompatibleos", arguments));

    return tip.toString().trim();
  }

  /**
   * Names the dependencies that cannot be met. Copying them into a TreeSet sorts the names and
   * drops duplicates, so ["b", "a", "b"] gives "a, b". An empty collection returns an empty
   * string, because a message is appended only when the set has entries.
   */
  String generateDisabledByDependenciesTipForInstalling(ComponentInPackage c,
                                         Collection<String> unfulfilledDependencies) {
    SortedSet<String> unfulfilledDependenciesSet =
        Collections.unmodifiableSortedSet(new TreeSet<String>(unfulfilledDependencies));
    
    StringBuffer dependencies = new StringBuffer();

    Iterator<String> iterator = unfulfilledDependenciesSet.iterator();

    while (iterator.hasNext()) {
        String depensUponComponent = iterator.next();
        dependencies.append(depensUponComponent)
        .append(", ");
    }

    StringBuffer tip = new StringBuffer();

    if (unfulfilledDependenciesSet.size() > 0) {
      // No length check is needed here, because a non-empty set always wrote at least one ", ".
      dependencies.deleteCharAt(dependencies.length() - 1);
      dependencies.deleteCharAt(dependencies.length() - 1);

      if (unfulfilledDependenciesSet.size() == 1) {
        // Both keys get the same arguments: label, version, joined names.
        Object[] arguments = new Object[] {
            c.getLabel(),
            describeVersionStringOf(c),
            dependencies.toString().trim()
        };
        tip.append( resourceBundle.getLocalizedString("tooltip.disable.unavailableDependency", arguments));
      } else {
        Object[] arguments = new Object[] {
            c.getLabel(),
            describeVersionStringOf(c),
            dependencies.toString().trim()
        };
        tip.append( resourceBundle.getLocalizedString("tooltip.disable.unavailableDependencies", arguments));
      }
    }

    return tip.toString().trim();
  }

  String generateDisabledByLocalInstallationTipForInstalling(ComponentInPackage c) {
    StringBuffer tip = new StringBuffer();

    Object[] arguments = new Object[] {c.getLabel(),
                                       describeVersionStringOf(c) };
    tip.append(resourceBundle.getLocalizedString("tooltip.disable.anotherVersionInstalled", arguments));

    return tip.toString().trim();
  }

  String generateCannotBeDowngradedDisabledTip(ComponentInPackage c) {
    StringBuffer tip = new StringBuffer();

    Object[] arguments = new Object[] {c.getLabel(),
                                       describeVersionStringOf(c) };
    tip.append( resourceBundle.getLocalizedString("tooltip.disable.cannotBeDowngraded",arguments));

    return tip.toString().trim();
  }

  String generateDisabledByRemoteInstallationTipForInstalling(ComponentInPackage c) {
    StringBuffer tip = new StringBuffer();

    Object[] arguments = new Object[] {c.getLabel(),
                                       describeVersionStringOf(c) };
    tip.append(resourceBundle.getLocalizedString("tooltip.disable.anotherRemoteVersionInstalled", arguments));

    return tip.toString().trim();
  }

  /**
   * Uses the same message key as generateDisabledByRemoteInstallationTipForInstalling, so changing
   * that message changes both tips.
   */
  String generateDisabledByRemoteIRTipForInstalling(ComponentInPackage c) {
    StringBuffer tip = new StringBuffer();

    Object[] arguments = new Object[] {c.getLabel(),
                                       describeVersionStringOf(c) };
    tip.append(resourceBundle.getLocalizedString("tooltip.disable.anotherRemoteVersionInstalled", arguments));

    return tip.toString().trim();
  }


  String generateDisabledByDataContainerAlreadyInstalledTipForInstalling(ComponentInPackage c) {
    StringBuffer tip = new StringBuffer();

    Object[] arguments = new Object[] {
                                       c.getLabel(),
                                       describeVersionStringOf(c) };
    tip.append(resourceBundle.getLocalizedString("tooltip.disable.dataContainerAlreadyInstalled", arguments));

    return tip.toString().trim();
  }

  public String generateTipFor(PreInstallComponent.EventRecord eventRecord) {
    return "";
  }

  /**
   * Uninstall version of generateSelectionTipWith: the same SELECT and DESELECT split, but with
   * uninstall message keys, and neither list is sorted.
   */
  String generateSelectionTipForUninstall(LocallyInstalledComponent c,
                                          PreInstallComponent.EventRecord record) {
                                          
    StringBuffer tip = new StringBuffer();
    if (record.getOriginalAction() == PreInstallComponent.EventRecord.Action.SELECT) {
      PreInstallComponent originalComponent = record.getOriginalComponent();
      Collection<PreInstallComponent> otherSelectedComponents = record.getOtherSelectedComponents();
      Iterator<PreInstallComponent> it = otherSelectedComponents.iterator();

      StringBuffer componentList = new StringBuffer();

      while (it.hasNext()) {
        PreInstallComponent selectedComponent = it.next();
        componentList.append(selectedComponent.getLabel()).append(" ")
                     .append(describeVersionStringOf(selectedComponent)).append(", ");
      }

      if (otherSelectedComponents.size() > 0) {
        if (componentList.length() > 0) {
          componentList.deleteCharAt(componentList.length() - 1);
          componentList.deleteCharAt(componentList.length() - 1);
        }

        if (otherSelectedComponents.size() == 1) {
          // For SELECT the original component comes first and the list last, the reverse of the
          // DESELECT branch below, so placeholders in these messages must follow that order.
          Object[] arguments = new Object[] {
              originalComponent.getLabel(),
              describeVersionStringOf(originalComponent),
              componentList.toString().trim() };

          tip.append(
              resourceBundle.getLocalizedString(
                  "tooltip.uninstall.one.dependantcomponent.autoselected",
                  arguments));
        } else {
          Object[] arguments = new Object[]{ originalComponent.getLabel(),
                                             describeVersionStringOf(originalComponent),
                                             componentList.toString().trim() };

          tip.append(
              resourceBundle.getLocalizedString(
                  "tooltip.uninstall.many.dependantcomponents.autoselected",
                  arguments));
        }
      }
    } else if (record.getOriginalAction() == PreInstallComponent.EventRecord.Action.DESELECT) {
      PreInstallComponent originalComponent = record.getOriginalComponent();
      Collection<PreInstallComponent> otherDeSelectedComponents = record.getOtherDeselectedComponents();

      Iterator<PreInstallComponent> it = otherDeSelectedComponents.iterator();


      StringBuffer componentList = new StringBuffer();

      while (it.hasNext()) {
        PreInstallComponent deSelectedComponent = it.next();
        componentList.append(deSelectedComponent.getLabel()).append(" ")
                     .append(describeVersionStringOf(deSelectedComponent)).append(", ");
      }

      if (otherDeSelectedComponents.size() > 0) {
        if (componentList.length() > 0) {
          componentList.deleteCharAt(componentList.length() - 1);
          componentList.deleteCharAt(componentList.length() - 1);
        }

        if (otherDeSelectedComponents.size() == 1) {
          Object[] arguments = new Object[] {componentList.toString().trim(),
                                             originalComponent.getLabel(),
                                             describeVersionStringOf(originalComponent)};
          tip.append(
              resourceBundle.getLocalizedString(
                  "tooltip.uninstall.one.dependantcomponent.autodeselected",
                  arguments));

        } else if(otherDeSelectedComponents.size() > 1) {
          Object[] arguments = new Object[] {componentList.toString().trim(),
                                             originalComponent.getLabel(),
                                             describeVersionStringOf(originalComponent)};
          tip.append(
              resourceBundle.getLocalizedString(
                  "tooltip.uninstall.many.dependantcomponents.autodeselected",
                  arguments));
        }
      }
    }

    return tip.toString().trim();
  }

  String generateDisabledBySkipIRInstallationTip(ComponentInPackage c) {
    StringBuffer tip = new StringBuffer();

    tip.append(resourceBundle.getLocalizedString("preinstall.skipir.unavailablecomponentmessage"));

    return tip.toString().trim();
  }

  String generateDisabledByIncompatibleComponentInstallationTip() {
    StringBuffer tip = new StringBuffer();

    tip.append(resourceBundle.getLocalizedString("preinstall.incompatiblecomponent.unavailablecomponentmessage"));

    return tip.toString().trim();
  }


  /**
   * Compares the component's disk need with the free space in its install directory, which comes
   * from the InstallLocationManager reached through the relationship and selection managers.
   */
  String generateDisabledByInsufficientDiskSpaceTip(ComponentInPackage c) {
    StringBuffer tip = new StringBuffer();
    InstallLocationManager ilm =
        c.getRelationshipManager()
            .getComponentSelectionManager()
            .getInstallLocationManager();
    String installLoc = null;
    Long availableSpace = null;
    // If the directory lookup throws, both installLoc and availableSpace stay null; if only the
    // free-space read throws, the path is kept. The message is built in both cases with whatever
    // was found, and the failure is logged at debug level only.
    try {
      File installDir = ilm.installationDirectoryFor(c);
      installLoc = installDir.getAbsolutePath();
      availableSpace = ilm.getAvailableDiskSpace(installDir);
    } catch (InstallException ie) {
        if (logger.isDebugEnabled()) {
            logger.debug("Exception getting info about installation directory", ie);
        }
    }
    // The order is label, install path, required space, available space; this message gets no
    // version.
    Object[] arguments = new Object[] {
        c.getLabel(),
        installLoc,
        c.getDiskSpaceRequirement(),
        availableSpace };

    tip.append(
            resourceBundle.getLocalizedString("tooltip.disable.insufficientDiskSpace", arguments));

    return tip.toString().trim();
  }

  String generateDisabledByAdminPrivilegeRequiredForInstalling(ComponentInPackage c) {
    StringBuffer tip = new StringBuffer();

    Object[] arguments = new Object[] {c.getLabel(), describeVersionStringOf(c) };
    tip.append(resourceBundle.getLocalizedString("tooltip.disable.adminPrivilegesRequired", arguments));

    return tip.toString().trim();
  }

  String generateDisabledByCannotInstallFromDeltaPayloadTip(ComponentInPackage c) {
    StringBuffer tip = new StringBuffer();

    Object[] arguments = new Object[] {c.getLabel(), describeVersionStringOf(c) };
    tip.append(resourceBundle.getLocalizedString("tooltip.disable.cannotInstallFromDeltaPayload", arguments));

    return tip.toString().trim();
  }

  /**
   * Compares the component's disk need with the free space at the directory that
   * Iwinstall.getIwinstall returns.
   */
  String generateDisabledByInsufficientBackupDiskSpaceForDeltaPayloadTip(ComponentInPackage c) {
    StringBuffer tip = new StringBuffer();
    InstallLocationManager ilm =
    c.getRelationshipManager()
         .getComponentSelectionManager()
         .getInstallLocationManager();
    Long availableSpace = null;
    String iwinstallLoc = null;
    // A null location logs an error and leaves availableSpace null, while an InstallException is
    // logged at debug level only; the message is built either way, with null for any missing
    // value.
    try {
        iwinstallLoc = Iwinstall.getIwinstall();
        if (iwinstallLoc != null) {
          availableSpace = ilm.getAvailableDiskSpace(new File(iwinstallLoc));
        } else {
            logger.error("iwinstall location does not exist");
        }
    } catch (InstallException ie){
        if (logger.isDebugEnabled()) {
            logger.debug("Error checking backup disk space for delta component: " + c.getName(), ie);
        }
    }

    Object[] arguments = new Object[] {
                                       c.getLabel(),
                                       describeVersionStringOf(c),
                                       c.getDiskSpaceRequirement(),
                                       availableSpace};

    tip.append(resourceBundle.getLocalizedString("tooltip.disable.insufficientBackupDiskSpace", arguments));

    return tip.toString().trim();
  }

  /**
   * Only the label is passed, so this message has a single argument.
   */
  String generateDisabledByIPv6Required(ComponentInPackage c) {
    StringBuffer tip = new StringBuffer();

    Object[] arguments = new Object[] {c.getLabel() };
    tip.append(resourceBundle.getLocalizedString("tooltip.disable.ipv6Required", arguments));

    return tip.toString().trim();
  }

  /**
   * Turns a component's raw version into display form through VersionString; every tip that shows
   * a version gets it from here.
   */
  private static String describeVersionStringOf(PreInstallComponent c) {
    VersionString vs = new VersionString(c.getVersion());
    return vs.describeVersionString();
  }


}
