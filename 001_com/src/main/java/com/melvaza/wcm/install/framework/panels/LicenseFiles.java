package com.melvaza.wcm.install.framework.panels;

import com.melvaza.wcm.install.api.Localizer;
import com.melvaza.wcm.install.framework.util.InventoryUtil;
import com.zerog.ia.api.pub.VariableAccess;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

import org.apache.log4j.Logger;

/** The product-specific file paths to license files. */
public class LicenseFiles {
  /** The teamsite license key. */
  public static final String TEAMSITE_LICENSE_FILE_KEY = "TEAMSITE_LICENSE_FILE";
  /** The ia teamsite variable. */
  public static final String TEAMSITE_LICENSE_FILE = "$TEAMSITE_LICENSE_FILE$";
  /** The LSCS license key. */
  public static final String LSCS_LICENSE_FILE_KEY = "LSCS_LICENSE_FILE";
  /** The ia lscs variable. */
  public static final String LSCS_LICENSE_FILE = "$LSCS_LICENSE_FILE$";
  /** The OpenDeploy license key. */
  public static final String OPENDEPLOY_LICENSE_FILE_KEY = "OPENDEPLOY_LICENSE_FILE";
  /** The ia OpenDeploy variable. */
  public static final String OPENDEPLOY_LICENSE_FILE = "$OPENDEPLOY_LICENSE_FILE$";
  /** The value used when no license is given. */
  public static final String NO_LICENSE = "";
  /** The empty value. */
  public static final String EMPTY = "";
  /** The message used to collect errors. */
  private StringBuffer messageBuffer;
  /** Do we need a TeamSite license? */
  private boolean tsSelected;
  /** Do we need an OpenDeploy Base Server license? */
  private boolean odBaseSelected;
  /** Do we need a LiveSite Content Server license? */
  private boolean lscsSelected;
  /** Do we need an  OpenDeploy Receiver license? */
  private boolean odReceiverSelected;
  /** Did we select nothing? */
  private boolean noneSelected;
  /** Was a license path specified? */
  private boolean anySpecified;
  /** Was a license path invalid? */
  private boolean anyInvalid;
  /** The VariableAccess proxy. */
  private static VariableAccess proxy = null;
  /** The Localizer. */
  private static Localizer lang = new Localizer();
  /** The debug Logger. */
  private static Logger logger = Logger.getLogger(LicenseFiles.class);

  /** If the TS flag is <b>true</b>, TeamSite should be selected. */
  public boolean isTsSelected() {
    return tsSelected;
  }

  /** If the OD flag is <b>true</b>, OpenDeployBaseServer should be selected. */
  public boolean isOdBaseSelected() {
    return odBaseSelected;
  }

  /** If the LSCS flag is <b>true</b>, LiveSiteCSRT should be selected. */
  public boolean isLscsSelected() {
    return lscsSelected;
  }

  /** If the ODR flag is <b>true</b>, OpenDeployReceiver should be selected. */
  public boolean isOdReceiverSelected() {
    return odReceiverSelected;
  }
  
  /** If the flag is <b>true</b>, none of the product options are selected. */
  public boolean isNoneSelected() {
    return noneSelected;
  }
  
  /** If the flag is <b>true</b>, one or more of the product options are selected. */
  public boolean isAnySelected() {
    return !noneSelected;
  }
  
  /**
   * Constructs a LicenseFiles object from the passed-in proxy.
   * @param variableAccess The proxy.
   */
  public LicenseFiles(VariableAccess variableAccess) {
    // The proxy is kept in a static field, so the most recently built instance's proxy is the one
    // findLicensePath uses for every instance.
    proxy = variableAccess;
    noneSelected = true;
    // All four selections are lower-cased so the contains() checks below ignore case.
    String setupType = proxy.substitute("$SETUP_TYPE$").toLowerCase();
    String componentList = proxy.substitute("$COMPONENT_UNIQUE_IDLIST$").toLowerCase();
    String productSelection = proxy.substitute("$PRODUCT_SELECTION$").toLowerCase();
    String runtimeSelection = proxy.substitute("$RUNTIME_SELECTION$").toLowerCase();
    tsSelected = false;
    odBaseSelected = false;
    odReceiverSelected = false;
    lscsSelected = false;
    // A custom setup reads the chosen components; any other setup derives the products from the
    // product and runtime selections.
    if (setupType.contains("custom")) {
    	if (componentList.contains("teamsite")) {
          tsSelected = true;
        }
    	// Base server and receiver never both end up selected: if both are listed, the base server
    	// wins. The panel relies on this because both share one OpenDeploy field.
    	if (componentList.contains("opendeploybaseserver")) {
          odBaseSelected = true;
        } else if (componentList.contains("opendeployreceiver")) {
          odReceiverSelected = true;
        }
    	if (componentList.contains("livesitecsrt")) {
          lscsSelected = true;
        }
    } else if (productSelection.contains("authoring_runtime")) {
        // This must be tested before plain "authoring", which is also a substring of
        // "authoring_runtime".
        tsSelected = true;
        odBaseSelected = true;
        lscsSelected = true;
    } else if (productSelection.contains("authoring")) {
        tsSelected = true;
        odBaseSelected = true;
    } else {
    	// Every remaining selection gets a receiver license. LSCS is added when either selection
    	// mentions lscs.
    	if (productSelection.contains("lscs") || runtimeSelection.contains("lscs")) {
    		odReceiverSelected = true;
    		lscsSelected = true;
    	} else {
    		odReceiverSelected = true;	
    	}
    } 
    // Any component for which the inventory reports a non-null status is dropped from the
    // selection, so it is not asked for a license.
    InventoryUtil invUtil = new InventoryUtil();
    String myStatus = invUtil.getComponentStatus("TeamSite");
    if (myStatus != null) {
      tsSelected = false;
    }
    myStatus = invUtil.getComponentStatus("OpenDeployBaseServer");
    if (myStatus != null) {
      odBaseSelected = false;
    }
    myStatus = invUtil.getComponentStatus("LiveSiteCSRT");
    if (myStatus != null) {
      lscsSelected = false;
    }
    myStatus = invUtil.getComponentStatus("OpenDeployReceiver");
    if (myStatus != null) {
      odReceiverSelected = false;
    }
    // noneSelected is settled only after the inventory check, so it can stay true even when the
    // setup type chose products.
    if (tsSelected || odBaseSelected || odReceiverSelected || lscsSelected) {
      noneSelected = false;
    }
  }

  /**
   * Checks the license value and appends to the message buffer if invalid.
   * @param licensePath The value; may be an empty string.
   * @param product The required PRODUCT.
   * @param baseServerValue The required BASESERVER value, or <b>null</b> if not needed.
   * @param messageKey The key in the .lang file used to format the error message.
   * @param selected If <b>true</b>, the license file is validated.
   */
  private void checkLicense(String licensePath, String product, String baseServerValue, String messageKey, boolean selected) {
    // Unselected products are skipped entirely and leave the message and flags untouched.
    if (selected) {
      boolean invalid = true;
      // An empty path is not counted as specified, but it still falls through as invalid and adds
      // its message.
      if (licensePath.length() > 0) {
        anySpecified = true;
        FileInputStream propertyStream = null;
        try {
          try {
            File licenseFile = new File(licensePath);
            java.util.Properties license = new java.util.Properties();
            propertyStream = new FileInputStream(licenseFile);
            license.load(propertyStream);
            String key = license.getProperty("KEY");
            if (key != null && key.length() > 0) {
              // The file is read as a properties file. It is valid only with a non-empty KEY, a
              // PRODUCT that matches exactly (case-sensitive), and, when baseServerValue is given,
              // a BASESERVER that matches ignoring case.
              if (product.equals(license.getProperty("PRODUCT"))) {
                if (baseServerValue == null 
                    || baseServerValue.equalsIgnoreCase(license.getProperty("BASESERVER"))) {
                  invalid = false;
                }
              }
            }
          } finally {
            if (propertyStream != null) {
              propertyStream.close();
              propertyStream = null;
            }
          }
        } catch (Exception e) { // catches FileNotFoundException and IOException
        }
      }
      // Any exception while opening or loading the file leaves invalid true, so an unreadable file
      // is reported like a wrong one.
      if (invalid) {
        anyInvalid = true;
        // Messages are separated by newlines, in the order validate() calls checkLicense.
        if (messageBuffer.length() > 0) {
          messageBuffer.append("\n");
        }
        messageBuffer.append(lang.getLocalizedString(messageKey));
      }
    }
  }

  /**
   * Finds and normalizes a license path.
   *
   * @param iaVariable The ia variable to resolve to a license path.
   * @return The full path to a license file.
   */
  private String findLicensePath(String iaVariable) {
    // Whitespace is trimmed, so a path of only blanks counts as not specified.
    return proxy.substitute(iaVariable).trim();
  }

  /**
   * Validates all applicable license files.
   * 
   * @return An error message if one or more invalid license files were found, or 
   * the empty string if they are all valid or none were specified.
   */
  public String validate() {
    // Find license paths
    String tsLicensePath = findLicensePath(TEAMSITE_LICENSE_FILE);
    // Base server and receiver read the same OpenDeploy path; only the required BASESERVER value
    // differs.
    String odLicensePath = findLicensePath(OPENDEPLOY_LICENSE_FILE);
    String lscsLicensePath = findLicensePath(LSCS_LICENSE_FILE);
    // Check each applicable license file
    messageBuffer = new StringBuffer();
    // These are instance fields that checkLicense only ever sets or appends to, so they must be
    // reset before each round.
    anySpecified = false;
    anyInvalid = false;
    checkLicense(tsLicensePath, "TS", null, "preinstall.license.teamsite.label", tsSelected);
    // Boolean.TRUE.toString() is "true", compared against BASESERVER ignoring case. The receiver
    // check below requires "false".
    checkLicense(odLicensePath, "OD", Boolean.TRUE.toString(), "preinstall.license.opendeploy.base.label", odBaseSelected);
    checkLicense(lscsLicensePath, "LSCS", null, "preinstall.license.lscs.label", lscsSelected);
    checkLicense(odLicensePath, "OD", Boolean.FALSE.toString(), "preinstall.license.opendeploy.receiver.label", odReceiverSelected);
    // Errors are returned only if at least one path was given. With every field empty, no error is
    // reported even though selected products lack a license.
    String result = (anySpecified && anyInvalid) ? messageBuffer.toString() : EMPTY;
    return result;
  }
}
