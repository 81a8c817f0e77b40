package com.melvaza.wcm.install.framework.panels;

import com.melvaza.wcm.install.api.Localizer;
import com.melvaza.wcm.install.api.VersionString;
import com.melvaza.wcm.install.framework.util.IWPkgFileNameFilter;
import com.melvaza.wcm.install.framework.util.InventoryUtil;
import com.melvaza.wcm.install.inventory.MyComponents;
import com.melvaza.wcm.service.iwovregistry.adaptorclients.context.IRConnectionInfoContext;
import com.melvaza.wcm.service.iwovregistry.common.ConfigException;
import com.melvaza.wcm.service.iwovregistry.utils.IRConnectionUtil;
import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Properties;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.apache.log4j.Logger;

/**
 * Check for IAR packages. If some IARs are being installed, set flags to true. InventoryAvailable setting is used to ensure
 * that the IAR is for the same version as what's in inventory so we may conclude if we are installing a patch.
 * Also determines if any updates are available for authoring or runtime.
 */
public class CheckPackages extends CustomCodeAction
{
   private static Localizer lang = new Localizer();

   private static Logger logger = Logger.getLogger(CheckPackages.class);

   // Names used for IAR packages:
   private static final String TEAMSITE_PKG = "iwovteamsite";
   private static final String LIVESITE_PKG = "iwovlivesite";
   private static final String OD_BASE_NAME = "OpenDeployBaseServer";
   private static final String OD_BASE_PKG = "iwovopendeploybaseserver";
   private static final String OD_RECEIVER_NAME = "OpenDeployReceiver";
   private static final String OD_RECEIVER_PKG = "iwovopendeployrcvr";
   private static final String ADV_REPORT_CENTER_NAME = "ReportCenter";
   private static final String ADV_REPORT_CENTER_PKG = "iwovcustomreports";

   private static final String IWPKG_MANIFEST_NAME = "iwpkg_manifest.properties";
   private static final String IWPKG_VERSION_KEY = "iwpkgVersion";

   /**
    * Static, so the last install() run with inventory available sets it for every caller. It stays
    * null if inventory was never read.
    */
   private static VersionString invVersion = null;

   /**
    * Initialize some variables, read in inventory, then verify that components in the individual packages match up with installed ones.
    */
   @Override
   public void install(InstallerProxy ip) throws InstallException
   {
      // If this path is not a directory, install() ends without touching any flag or installer
      // variable.
      File pkgDir = new File(ip.substitute("$EXTRACTOR_DIR$"));
      // Any value other than exactly "FALSE" counts as inventory being available, including
      // lower-case "false".
      boolean inventoryAvailable = !ip.substitute("$INVENTORY_AVAILABLE$").equals("FALSE");
      logger.debug("Inventory available: " + inventoryAvailable);
      if (pkgDir.isDirectory())
      {
         InventoryUtil invUtil = null;
         HashMap<String, String> componentsInPackages = null;
         // Many things will be done only if inventory is available
         if (inventoryAvailable)
         {
            invUtil = new InventoryUtil();
            invVersion = new VersionString(invUtil.getIWOVInventoryVersion());
            // Created only when inventory is available; every later use of this map and of invUtil
            // sits behind inventoryAvailable.
            componentsInPackages = new HashMap<String, String>();
         }
         String pkgName;
         VersionString pkgVersion = null;
         HashMap<String, String> pkgMap = new HashMap<String, String>();
         File[] fileList = pkgDir.listFiles(new IWPkgFileNameFilter());
         // Initializing to silence compiler
         Properties manifestProps = null;
         for (File pkgFile : fileList)
         {
            // The normalized name, e.g. "iwovteamsite", is the key for every later lookup in
            // pkgMap.
            pkgName = normalizeName(pkgFile);
            pkgVersion = null;
            ZipFile iwpkgZip = null;
            try
            {
               iwpkgZip = new ZipFile(pkgFile);
               ZipEntry manifestEntry = iwpkgZip.getEntry(IWPKG_MANIFEST_NAME);
               if (manifestEntry == null)
               {
                  throw new IOException("Missing " + IWPKG_MANIFEST_NAME);
               }
               InputStream manifestIS = iwpkgZip.getInputStream(manifestEntry);
               manifestProps = new Properties();
               manifestProps.load(manifestIS);
               // Locate version entry
               Enumeration keys = manifestProps.keys();
               while (keys.hasMoreElements())
               {
                  String key = (String) keys.nextElement();
                  // Found version
                  if (IWPKG_VERSION_KEY.equals(key))
                  {
                     // Package version has only three parts, so we need to append 0
                     pkgVersion = new VersionString((String) manifestProps.get(IWPKG_VERSION_KEY) + ".0");
                  } // if
               } // while
               if (pkgVersion == null)
               {
                  throw new IOException("Missing " + IWPKG_VERSION_KEY);
               }
               // Manifest properties is ready to be processed
               iwpkgZip.close();
            } // try
            catch (IOException ioe)
            {
               if (iwpkgZip != null)
               {
                  try
                  {
                     iwpkgZip.close();
                  }
                  catch (IOException closeEx)
                  {
                     logger.debug("Failed to close " + pkgFile.getAbsolutePath(), closeEx);
                  }
               }
               // Can't read the iwpkg
               ip.setVariable("ERROR_CODE", "FATAL");
               // ERROR_MESSAGE gets the raw exception text, while $ERRORMSG$ gets the localized
               // message naming the package path.
               ip.setVariable("ERROR_MESSAGE", ioe.getMessage());
               ip.setVariable("$ERRORMSG$", lang.getLocalizedString("preinstall.error.InvalidPackage", new String[]
                  { pkgFile.getAbsolutePath() }));
               // One unreadable package stops the whole check: later packages are not read and no
               // flag below is set.
               return;
            } // catch
            // Either no inventory present, or package version is not earlier than installed version
            if (!inventoryAvailable || (pkgVersion.compareTo(invVersion) >= 0))
            {
               // if package version is the later, remember it in case of upgrade install after reinstall of same version
               if (inventoryAvailable && pkgVersion.compareTo(invVersion) > 0)
               {
                  // When several packages are newer than inventory, the last one read wins, and
                  // listFiles gives no guaranteed order.
                  upgradeVersion = pkgVersion;
               }
               // Right for now we do not compare dates
               pkgMap.put(pkgName, pkgVersion.toString());
               if (logger.isDebugEnabled())
               {
                  logger.debug("Package found: " + pkgName + " " + pkgVersion);
               }
               if(inventoryAvailable)
               {
            	   // Every key other than iwpkgVersion is taken as a component entry, so each such
            	   // key must be at least 21 characters or substring throws. If two packages list
            	   // one component, the package read later owns it.
            	   Enumeration keys = manifestProps.keys();
                   while (keys.hasMoreElements())
                   {
                      String key = (String) keys.nextElement();
                      if (!IWPKG_VERSION_KEY.equals(key))
                      {
                         // Put it in map
                         componentsInPackages.put(key.substring(21), pkgName);  // Components entries start at 21
                      }
                   }
               }
            }
         } // for
         // With no qualifying package nothing below runs, and the static flags keep the values
         // they already hold.
         if (!pkgMap.isEmpty())
         {
            // Right now the general assumption is that this is for the same version
            if (pkgMap.containsKey(TEAMSITE_PKG) && pkgMap.containsKey(OD_BASE_PKG))
            {
               if (logger.isDebugEnabled()) logger.debug("Authoring packages available");
               // Authoring needs both the TeamSite and the OpenDeploy base packages in the
               // extractor directory.
               authoringAvailable = true;
            }
            if (pkgMap.containsKey(LIVESITE_PKG) && pkgMap.containsKey(OD_RECEIVER_PKG))
            {
               if (logger.isDebugEnabled()) logger.debug("Runtime packages available");
               runtimeAvailable = true;
            }
            // Beyond authoring, only the LiveSite package is required here; the receiver package
            // is not checked.
            if (authoringAvailable && pkgMap.containsKey(LIVESITE_PKG))
            {
               if (logger.isDebugEnabled()) logger.debug("Auth and Runtime packages available");
               authRuntimeAvailable = true; 
            }
            if (inventoryAvailable)
            {
            	Set<String> invComponents = invUtil.getComponents().keySet();
                // See if the installed base OpenDeploy component matches the package.
                // If so, we need to set these flags to install the version in the IAR package
                MyComponents.Component odBase = invUtil.getComponent(OD_BASE_NAME);

                // We have the TeamSite package and OpenDeploy base server in inventory; authoring counts as available
                // when the package version matches the installed OpenDeploy version
                if (!authoringAvailable && pkgMap.containsKey(TEAMSITE_PKG) && null != odBase)
                {
                   VersionString version = new VersionString(pkgMap.get(TEAMSITE_PKG));
                   VersionString odVersion = new VersionString(odBase.getVersion());
                   if (version.equals(odVersion))
                   {
                      authoringAvailable = true;
                   }
                }
                MyComponents.Component odRcvr = invUtil.getComponent(OD_RECEIVER_NAME);
                // Same fallback for runtime, matched against the installed OpenDeploy receiver.
                if (!runtimeAvailable && pkgMap.containsKey(LIVESITE_PKG) && null != odRcvr)
                {
                  VersionString version = new VersionString(pkgMap.get(LIVESITE_PKG));
                   VersionString odVersion = new VersionString(odRcvr.getVersion());
                   if (version.equals(odVersion))
                   {
                      runtimeAvailable = true;
                   }
                }
                
                // Is authoring, runtime installed?
                authoringInstalled = invComponents.contains("TeamSite");
                // Either LiveSite component in inventory counts as runtime being installed.
                runtimeInstalled = invComponents.contains("LiveSiteCSRT") || invComponents.contains("LiveSiteDisplayServices");
                // If runtime not available, but authoring is installed, we need to verify that the version of the package
                // corresponds to the Opendeploy
                if (!runtimeAvailable && pkgMap.containsKey(LIVESITE_PKG) && authoringInstalled && null != odBase)
                {
                   // On an authoring host the receiver may be absent, so the LiveSite package is
                   // matched against the OpenDeploy base server version instead.
                   VersionString version = new VersionString(pkgMap.get(LIVESITE_PKG));
                   VersionString m_odVersion = new VersionString(odBase.getVersion());
                   if (version.equals(m_odVersion))
                   {
                      runtimeAvailable = true;
                   }
                }
                
                if (logger.isDebugEnabled())
                {
                   logger.debug("Authoring installed: " + authoringInstalled + "  Runtime installed: " + runtimeInstalled);
                }
    
                // Report center matters only for the patch rule below, when neither authoring nor
                // runtime is installed.
                boolean haveAdvReports = invComponents.contains(ADV_REPORT_CENTER_NAME);
    
                // If the installer has already decided that we need to add IRs, let's just throw an error.
                if (authoringInstalled && ip.substitute("$DISPLAY_IR_PANEL$").equals("TRUE") && authoringAvailable)
                {
                   String irHostName = null;
                   String irPortNumber = null;
                   try
                   {
                      IRConnectionInfoContext context = IRConnectionUtil.getConnectionDetails();
                      irHostName = context.getHostName();
                      irPortNumber = context.getPort();                  
                   }
                   catch (ConfigException e)
                   {
                      // After this failure, host and port stay null and the message is still built
                      // with them.
                      logger.error("Failed to get IR connection detail", e);
                   }
                   logger.debug("host: " + irHostName);
                   Object[] arguments =
                   { irHostName, irPortNumber };
    
                   String descriptionMessage = lang.getLocalizedString("preinstall.addorlocateir.irnotavailable.description", arguments);
                   ip.setVariable("$ERROR_MESSAGE$", descriptionMessage);
                   ip.setVariable("ERROR_CODE", "FATAL");
                }
    
                // A patch applies if a newer service pack or patch of the same base version exists for an installed part,
                // or for OpenDeploy / report center when those are installed on their own.
                // TODO: This algorithm assumes same set of packages
                for (String pkgName2 : pkgMap.keySet())
                {
                   VersionString packageVersion = new VersionString(pkgMap.get(pkgName2));
                   // A package qualifies only if it shares the inventory base version, is itself a
                   // service pack or patch, and is strictly newer. It must also match an installed
                   // part: TeamSite or LiveSite when installed, or OpenDeploy base without
                   // authoring, or the receiver without runtime, each only if present in
                   // inventory. Report center qualifies only when neither authoring nor runtime is
                   // installed.
                   if ( (packageVersion.getBaseVersion().equals(invVersion.getBaseVersion()) && packageVersion.isServicePackOrPatch() && (packageVersion
                         .compareTo(invVersion) > 0))
                        && ( ( ( (authoringInstalled && pkgName2.equals(TEAMSITE_PKG)) || (runtimeInstalled && pkgName2.equals(LIVESITE_PKG)))
                              || ( (!authoringInstalled && pkgName2.equals(OD_BASE_PKG) && null != odBase)) )
                              || ( (!runtimeInstalled && pkgName2.equals(OD_RECEIVER_PKG) && null != odRcvr))
                              || ( (!runtimeInstalled && !authoringInstalled && haveAdvReports && pkgName2.equals(ADV_REPORT_CENTER_PKG))) ))
                   {
                      if (logger.isDebugEnabled())
                      {
                         logger.debug("Patch is available to apply, version: " + packageVersion.toString());
                      }
                      // The first match ends the search; this method never sets $ISPATCH$ to
                      // anything but TRUE.
                      ip.setVariable("$ISPATCH$", "TRUE");
                      break;
                   }
                }
    
                // $ISPATCH$ is read back from the installer, so a TRUE set before this action also
                // rules out a straight upgrade.
                if (!ip.substitute("$ISPATCH$").equals("TRUE") && ( (authoringInstalled && authoringAvailable) || (runtimeInstalled && runtimeAvailable)))
                {
                   boolean doStraightUpgrade = true;
                   // A component missing from inventory rules out a straight upgrade. The loop
                   // still goes on, so the upgrade flags are computed from the remaining
                   // components.
                   for (String componentInPackage : componentsInPackages.keySet())
                   {
                      if (!invComponents.contains(componentInPackage))
                      {
                         if (logger.isDebugEnabled())
                         {
                            logger.debug("Component " + componentInPackage + " is not in inventory, no straight upgrade");
                         }
                         doStraightUpgrade=false;
                      }
                      else
                      {
                         MyComponents.Component comp = invUtil.getComponent(componentInPackage);
                         VersionString compInvVersion = new VersionString(comp.getVersion());
                         // it's in inventory:  now compare versions:
                         // Doing 2-step here
                         String pkgName3 = componentsInPackages.get(componentInPackage);
                         // Two lookups are needed: component to owning package, then package to
                         // its version string.
                         VersionString compPkgVersion = new VersionString(pkgMap.get(pkgName3));
                         if (logger.isDebugEnabled())
                         {
                            logger.debug("Component: " + comp.getName() + " pkg: " + pkgName3 + " pkgVersion: " + compPkgVersion.toString()
                                  + " invVersion: " + compInvVersion.toString());
                         }
                         // Only a strictly newer TeamSite or LiveSite package raises an upgrade
                         // flag; equal versions and other packages leave the flags unchanged.
                         if (compPkgVersion.compareTo(compInvVersion) > 0)
                         {
                            if (pkgName3.equals(TEAMSITE_PKG))
                            {
                               authUpgradeAvailable = true;
                            }
                            else if (pkgName3.equals(LIVESITE_PKG))
                            {
                               runtimeUpgradeAvailable = true;
                            }
                         }
                      }
                   }
                   // Written as "TRUE" or "FALSE". TRUE needs every package component to be in
                   // inventory and at least one upgrade flag set.
                   ip.setVariable("$STRAIGHT_UPGRADE$", (Boolean.toString(doStraightUpgrade && (authUpgradeAvailable || runtimeUpgradeAvailable))).toUpperCase());
                }  
            }            
         }
      }
   }

   /**
    * Take the name of a file, and return a downcased string from "iwov" up to the point in the file name where the package name ends,
    * which should be a dash.
    */
   private String normalizeName(File pkgFile)
   {
      // For example, a file named "IWOVTeamSite-7.3.1" gives "iwovteamsite". The name must contain
      // "iwov" followed later by a dash, or substring throws StringIndexOutOfBoundsException.
      String fileName = pkgFile.getName().toLowerCase();
      String pkgName = fileName.substring(fileName.indexOf("iwov"));
      pkgName = pkgName.substring(0, pkgName.indexOf("-"));
      return pkgName;
   }

   @Override
   public void uninstall(UninstallerProxy up) throws InstallException
   {
   }

   @Override
   public String getInstallStatusMessage()
   {
      return "";
   }

   @Override
   public String getUninstallStatusMessage()
   {
      return "";
   }

   /**
    * True only if IAR packages are available for authoring that match inventory as well
    */
   private static boolean authoringAvailable = false;

   /**
    * True only IAR packages are available for runtime that match inventory as well
    */
   private static boolean runtimeAvailable = false;

   /**
    * True only if IAR packages are available for both authoring and runtime and that are compatible with each other.
    */
   private static boolean authRuntimeAvailable = false;

   /**
    * install() only sets these to true, from the straight-upgrade check; they return to false only
    * through the setters.
    */
   private static boolean authUpgradeAvailable = false;
   private static boolean runtimeUpgradeAvailable = false;

   /**
    * A particular version of the authoring components (TS and OD) is already installed or not
    */
   private static boolean authoringInstalled = false;

   /**
    * A particular version of the runtime components (LS and OD) is already installed or not
    */
   private static boolean runtimeInstalled = false;

   /**
    * All state here is static, so every caller sees what the latest install() run left, together
    * with anything set through the setters.
    */
   public static boolean isAuthoringAvailable()
   {
      return authoringAvailable;
   }

   public static void setAuthoringAvailable(boolean authoringAvailable)
   {
      CheckPackages.authoringAvailable = authoringAvailable;
   }

   public static boolean isRuntimeAvailable()
   {
      return runtimeAvailable;
   }

   public static void setRuntimeAvailable(boolean runtimeAvailable)
   {
      CheckPackages.runtimeAvailable = runtimeAvailable;
   }

   public static boolean isAuthRuntimeAvailable()
   {
      return authRuntimeAvailable;
   }

   public static void setAuthRuntimeAvailable(boolean authRuntimeAvailable)
   {
      CheckPackages.authRuntimeAvailable = authRuntimeAvailable;
   }

   public static VersionString getInvVersion()
   {
      return invVersion;
   }

   public static void setInvVersion(VersionString invVersion)
   {
      CheckPackages.invVersion = invVersion;
   }

   /**
    * Null unless some package was newer than the inventory version.
    */
   public static VersionString getUpgradeVersion()
   {
      return upgradeVersion;
   }

   public static void setUpgradeVersion(VersionString upgradeVersion)
   {
      CheckPackages.upgradeVersion = upgradeVersion;
   }

   public static boolean isAuthUpgradeAvailable()
   {
      return authUpgradeAvailable;
   }

   public static void setAuthUpgradeAvailable(boolean authUpgradeAvailable)
   {
      CheckPackages.authUpgradeAvailable = authUpgradeAvailable;
   }

   public static boolean isRuntimeUpgradeAvailable()
   {
      return runtimeUpgradeAvailable;
   }

   public static void setRuntimeUpgradeAvailable(boolean runtimeUpgradeAvailable)
   {
      CheckPackages.runtimeUpgradeAvailable = runtimeUpgradeAvailable;
   }

   public static boolean isAuthoringInstalled()
   {
      return authoringInstalled;
   }

   public static void setAuthoringInstalled(boolean authoringInstalled)
   {
      CheckPackages.authoringInstalled = authoringInstalled;
   }

   public static boolean isRuntimeInstalled()
   {
      return runtimeInstalled;
   }

   public static void setRuntimeInstalled(boolean runtimeInstalled)
   {
      CheckPackages.runtimeInstalled = runtimeInstalled;
   }

   /**
    * The version of the upgrade, set when a package is later than the inventory version
    */
   private static VersionString upgradeVersion = null;
}
