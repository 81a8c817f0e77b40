package com.melvaza.wcm.install.framework.util;

import com.melvaza.wcm.install.api.Callback;
import com.melvaza.wcm.install.framework.metadata.Component;
import com.melvaza.wcm.install.framework.metadata.Field;
import com.melvaza.wcm.install.framework.metadata.InputPanelBean;
import com.melvaza.wcm.install.util.InstallException;
import com.melvaza.wcm.install.util.Iwinstall;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Properties;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Utility class to manage user data -- properties entered in one installation panel, so the
 * user does not have to re-enter them on future installations.
 *
 * This class handles properties individually (as opposed to installation session info which
 * exists on the installed system) to support properties which re-appear in subsequent installations.
 *
 */
public final class UserInputUtils {
  protected static final Log LOGGER = LogFactory.getLog(UserInputUtils.class);

  // Prevent instantiation of this class.
  protected UserInputUtils() {
  }

  /**
   * Load user input properties values from the filesystem.
   *
   * Details: reads the properties file of the given component.
   *
   * @return a Properties with ALL user-input properties (which have been saved earlier).
   *         If no user-input properties have been stored, this method will return an empty properties list.
   */
  public static Properties loadUserInputValues(Component component) throws InstallException {
    // A missing file yields an empty Properties rather than an error. Read failures are wrapped in
    // InstallException.
    Properties values = new Properties();

    try {
      File componentPropertiesFile = new File(getComponentPropertiesFilePath(component));

      // read the file only if it exists
      if (!componentPropertiesFile.exists()) {
        LOGGER.debug("loadUserInputValues: no component properties found: "
            + componentPropertiesFile.getAbsolutePath());
      } else {
        // read the file
        Properties props = new Properties();
        BufferedReader reader = null;
        try {
          reader = new BufferedReader(new FileReader(componentPropertiesFile));
          props.load(reader);
          for (Object key : props.keySet()) {
            // Entries are copied into a fresh Properties, so the result holds only the file's
            // values and has no defaults chain.
            values.put(key, props.getProperty((String) key));
          }

          if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("loadUserInputValues: successfully loaded " + props.size()
                + " user input values from component properties file: "
                + componentPropertiesFile.getAbsolutePath());
          }
        } finally {
          if (reader != null)
            reader.close();
        }

      }

      return values;
    } catch (IOException ie) {
      throw new InstallException("Error while loading previous user input values: " + ie.getMessage(), ie);
    }

  }

  /**
   * Extract the user input values from the input fields.
   *
   * Details: fetches the user input from the callback and stores them (only for non-empty values).
   *
   * @param component The component in context.
   * @param callback the callback of the installation, which provides access to user input.
   *
   */
  public static Properties extractUserInputValues(Component component, Callback callback) throws InstallException {
    Properties props = new Properties();
    // for encrypting the user inputs stored on the fily system
    com.melvaza.wcm.install.framework.ia.StringEncryptor encryptor =
        new com.melvaza.wcm.install.framework.ia.StringEncryptor(null);

    // getUserInput() must be non-null. A null panel array only logs and returns an empty result.
    InputPanelBean[] panels = component.getUserInput().getInputPanelArray();
    if (panels != null) {
      // Retrieve the user inputs from the UI and store them
      for (InputPanelBean panel : panels) {
        for (Field field : panel.getFieldArray()) {
          String name = field.getName();
          String value = callback.getUserInputValue(name);

          // Empty or null values are skipped, so a cleared field keeps no entry.
          if (StringUtils.isNotEmpty(value)) {
            // encrypt field if flagged
            if ((field.getPasswordField())) {
              // Password fields are stored in encrypted form, so these values reach the file
              // encrypted.
              value = encryptor.encrypt(value);
            }
            props.put(name, value);
          }

          // For a radio field with a group, the group's value is read under the group name and
          // stored as well. Every radio field in the group repeats this, and the last put wins.
          // The encryption flag comes from the individual field, not from the group.
          if (StringUtils.isNotEmpty(field.getGroup()) && field.getType().toString().equalsIgnoreCase("radio")) {
            // Group name should also be stored
            name = field.getGroup();
            value = callback.getUserInputValue(name);
            if (StringUtils.isNotEmpty(value)) {
              // encrypt radio group if flagged
              if ((field.getPasswordField())) {
                value = encryptor.encrypt(value);
              }

              props.put(name, value);

            }
          }
        }
      }
    } else {
      if (LOGGER.isDebugEnabled()) {
        LOGGER.debug("extractUserInputValues: no InputPanels found in metadata for component: "
            + component.getName() + ", no user input values were extracted.");
      }
    }

    return props;
  }

  /**
   * Save a component's set of user input values for future retrieval.
   *
   * Details: writes all non-empty user input properties into the properties file for this component.
   * If no user-input properties are stored, this method will not create a file, and if the file exists, it will
   * be not updated. If user input values are stored, an existing properties file will be replaced.
   * Note the string properties written to disk will be encrypted where indicated.
   *
   * @param component The component in context.
   * @param callback the callback of the installation, which provides access to user input.
   */
  public static void saveUserInputValues(Component component, Callback callback) throws InstallException {
    Properties props = extractUserInputValues(component, callback);
    if (props.size() > 0) {

      try {
        File componentPropertiesFile = new File(getComponentPropertiesFilePath(component));

        if (componentPropertiesFile.exists()) {
          // The old file is removed before writing. A failed delete throws before anything is
          // written, and a failure while writing leaves no saved values.
          if (!componentPropertiesFile.delete()) {
            throw new InstallException("Unable to delete component properties file: "
                + componentPropertiesFile.getAbsolutePath());
          }
        }
        // now write the file out -- create the file, if necessary
        OutputStream out = null;
        try {
          out = new BufferedOutputStream(new FileOutputStream(componentPropertiesFile));
          // The empty comment still produces a bare # line, followed by the date line that store
          // always writes.
          props.store(out, "");
          if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("saveComponentUserInputValues: successfully wrote " + props.size()
                + " user input values to component properties file: " + componentPropertiesFile.getAbsolutePath());
          }
        } finally {
          if (out != null)
            out.close(); // releases file lock
        }
      } catch (IOException ie) {
        throw new InstallException("Caught exception while saving user input values.", ie);
      }

    } else {
      if (LOGGER.isDebugEnabled()) {
        LOGGER.debug("saveComponentUserInputValues: no user input values found for component: "
            + component.getName() + ", nothing to save.");
      }
    }
  }

  /**
   * Returns the canonical file path for a component's properties file (on the filesystem).
   *
   * @param component the component in question.
   *
   * @return String the full file path of the component's properties file (on the filesystem).
   */
  protected static String getComponentPropertiesFilePath(Component component) throws InstallException {
    // For component Foo this resolves to the canonical form of
    // iwinstall/private/config/installer.foo.properties. The name is lowercased, so names
    // differing only in case share one file.
    String iwinstall = Iwinstall.getIwinstall();
    File privateDir = new File(iwinstall, "private");
    File configDir = new File(privateDir, "config");
    try {
      String path = new File(configDir, "installer." +
                                        component.getName().toLowerCase() +
                                        ".properties").getCanonicalPath();
      return path;
    } catch (IOException e) {
      throw new InstallException("Caught exception while calculating user input properties file path for component: "
          + component.getName());
    }
  }

}
