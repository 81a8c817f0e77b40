/*
 * Supports patch installation in three ways: it names the directory that holds patch backups under
 * the install home, decides whether a package version may go over the installed one, and checks
 * free disk space against the sizes that a package's components declare. The directory lookup
 * reads a static override that the one-argument constructor sets. Constructing an instance with a
 * directory therefore redirects getPatchHomeDir for every caller after that point.
 */
package com.melvaza.wcm.install.framework.util;

import com.melvaza.wcm.install.api.VersionString;
import com.melvaza.wcm.install.framework.ComponentSelectionManager;
import com.melvaza.wcm.install.framework.metadata.Component;
import com.melvaza.wcm.install.util.InstallException;
import com.melvaza.wcm.install.util.Iwinstall;

import java.io.File;
import java.math.BigInteger;

import org.apache.log4j.Logger;

/**
 * Helper class providing patch-specific functionality
 */
public class PatchUtil {

  private static Logger logger = Logger.getLogger(PatchUtil.class);

  public PatchUtil()
  {
	  
  }

  // Uses the given directory in place of the real iwinstall directory
  public PatchUtil(String fakeDir)
  {
	  // Writes a static field, so the override stays in force for every later getPatchHomeDir call
	  // from any instance until another instance replaces it; passing null brings back the real
	  // Iwinstall lookup.
	  PatchUtil.fakeIwInstallDir = fakeDir;
  }
/**
 * When non-null, used as the root in place of Iwinstall.getIwinstall().
 */
private static String fakeIwInstallDir;

  private final static String BACKUPS_DIR = "backups";
  private final static String PRIVATE_DIR = "private";

  /**
   * Return the directory containing patch installation data eg patch inventory and patch backups
   * 
   * @return File projected for the patch home.
   * @throws InstallException
   */
  public static File getPatchHomeDir(ComponentSelectionManager csm) throws InstallException {
    try {
      String iwInstallHome = null;
      if(fakeIwInstallDir != null)
    	  iwInstallHome = fakeIwInstallDir;
      else
    	  iwInstallHome = Iwinstall.getIwinstall();
      
      File privateDir = new File(iwInstallHome, PRIVATE_DIR);
      File backupsDir = new File(privateDir, BACKUPS_DIR);
      // The result is <install home>/private/backups/<package version>; the directory is only
      // named here, never created.
      File patchBackupsDir = new File(backupsDir, csm.getIWPackageVersion());

      return patchBackupsDir;
    } catch (UnsupportedOperationException uoe) {
      logger.error("Cannot upgrade patch on remotely installed component", uoe);
      throw new InstallException(uoe);
    } catch (NullPointerException npe) {
      logger.error("patchVersion not present in manifest file", npe);
      throw new InstallException(npe);
    }
  }

  /**
   * Checks the compatibility of a package against the current installation.
   * 
   * @param installedPackageVersion the version currently installed, or null
   * @param iwPkgVersion the version of the package to install
   * 
   * @return true if compatible.
   */
  public boolean isCompatible(VersionString installedPackageVersion, VersionString iwPkgVersion) {
    logger.debug("installedPackageVersion: " + installedPackageVersion);
    logger.debug("iwPkgVersion: " + iwPkgVersion);
    // A null installed version means a fresh install, which is always allowed.
    if (installedPackageVersion == null) {
      logger.debug("No installed package to compare against so treating as compatible");
      return true;
    }
    if (installedPackageVersion.equals(iwPkgVersion)) {
      return true;
    }

    // Stays false when the new package is neither a patch nor a service pack, so such a package is
    // accepted only when it equals the installed version.
    boolean versionCompatibility = false;

    if (iwPkgVersion.isPatch()) {
      if (installedPackageVersion.isPatch()) {
        // Both sides are patches: each base version is parsed again and its own base taken, so the
        // comparison is made one level lower than in the service-pack branches.
        if ((VersionString.checkVersionCompatibility(new VersionString(iwPkgVersion.getBaseVersion())
            .getBaseVersion(), new VersionString(installedPackageVersion.getBaseVersion())
            .getBaseVersion(), null, null))) {
          versionCompatibility = true;
        }
      } else if (installedPackageVersion.isServicePack()) {
        if ((VersionString.checkVersionCompatibility(iwPkgVersion.getBaseVersion(),
            installedPackageVersion.toString(), null, null))) {
          versionCompatibility = true;
        }
      } else {
        if ((VersionString.checkVersionCompatibility(new VersionString(iwPkgVersion.getBaseVersion()).toString(),
            new VersionString(installedPackageVersion.toString()).toString(), null, null))) {
          versionCompatibility = true;
        }
      }
    } else if (iwPkgVersion.isServicePack()) {
      if (installedPackageVersion.isPatch()) {
        if ((VersionString.checkVersionCompatibility(iwPkgVersion.getBaseVersion(),
            new VersionString(installedPackageVersion.getBaseVersion()).getBaseVersion(), null,
            null))) {
          versionCompatibility = true;
        }
      } else if (installedPackageVersion.isServicePack()) {
        if ((VersionString.checkVersionCompatibility(iwPkgVersion.getBaseVersion(),
            installedPackageVersion.getBaseVersion(), null, null))) {
          versionCompatibility = true;
        }
      } else {
        if ((VersionString.checkVersionCompatibility(
            new VersionString(iwPkgVersion.getBaseVersion()).getBaseVersion(),
            installedPackageVersion.toString(), null, null))) {
          versionCompatibility = true;
        }
      }
    }

    if (versionCompatibility) {
      // Matching base versions are not enough; the package must also sort strictly after the
      // installed version, so an older or equal patch is rejected.
      int compareInstalledPackage = iwPkgVersion.compareTo(installedPackageVersion);
      if (compareInstalledPackage > 0) {
        logger.debug("Compatible");
        return true;
      }
    }

    logger.debug("Incompatible");
    return false;
  }
  
  /**
   * Checks if user has enough space to proceed with patch installation.
   */
  public static void checkSpaceForPatch(IWPackage iwPackage) throws InstallException
  {
	  logger.debug("Checking patch package size requirements");
	  long totalSize = 0;

	  for (String compName : iwPackage.getComponentNames())
	  {
		  Component comp = iwPackage.getComponentMetadata(compName);
		  // A component without a compatibility check declares no size.
		  if (comp.getCompatibilityCheck() == null)
		  {
			  continue;
		  }
		  BigInteger size = comp.getCompatibilityCheck().getDiskSpace().getSize();
		  // Sizes are summed as longs; after the loop the total gets 110% added on top, so 100 MB
		  // of components becomes 100 + 110 = 210 MB, and the cast drops any fraction.
		  totalSize+=size.longValue();
	  }
	  
	  //to ensure enough space is left out
	  totalSize = (long) (totalSize+(totalSize*1.1));
	  logger.debug("Patch package size requirement: " + totalSize + "MB");

	  File f = new File(Iwinstall.getIwinstall());
	  // Free space is measured on the parent of the install home, in the same MB unit as the
	  // declared sizes.
	  File installDir = f.getParentFile();

	  long available = CheckDiskSpace.getAvailableSpaceMB(installDir);

	  // An equal figure passes; only a requirement above the available space throws.
	  if (totalSize > available)
		  throw new InstallException("Not enough space to install the patch.  Please have at least " + totalSize + "MB available");

  }
}
