package com.melvaza.wcm.install.api;

import com.melvaza.wcm.install.framework.PreInstallComponent;
import com.melvaza.wcm.service.iwovregistry.common.ConfigException;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

/**
 * One instance is tied to one component. Locale, version, installation directory and the user
 * input methods all answer for that component, unless a method takes a componentName. The getters
 * marked "Never null" throw InstallException instead of returning null. The IR methods publish to
 * and read from the shared registry. setVariable and getVariable are the channel for sharing
 * values between classes during one run.
 */
public interface Callback
{
    /**
     * Returns the user's installation directory selection for the Component represented by the Callback.
     *
     * @return the installation directory
     * @throws InstallException if the directory is not seen in IR
     */
    public File getComponentInstallationDirectory() throws com.melvaza.wcm.install.util.InstallException;

    /**
     * Sets the user's selected installation directory for the Component represented by the Callback.
     *
     * @param dir
     * @throws InstallException if directory already exists
     */
    public void setComponentInstallationDirectory(String dir) throws com.melvaza.wcm.install.util.InstallException;

    /**
     * @param sTaskName
     * @param sMsg
     * @param iStep
     * @param iTotalSteps
     */
    public void setConfigProgress(String sTaskName, String sMsg, String iStep, float iTotalSteps);

    /**
     * Retrieves the value entered by the user for the specified input name.
     *
     * @param name
     * @return the value
     * @throws InstallException if there is no value for the input or the input is unknown
     */
    public String getUserInputValue(String name) throws com.melvaza.wcm.install.util.InstallException;

    /**
     * Sets the value of the name passed in.
     *
     * @see #getUserInputValue(String)
     *
     * @param name
     * @param value
     * @throws InstallException if there is no value for the input or the input is unknown
     */
    public void setUserInputValue(String name, String value) throws com.melvaza.wcm.install.util.InstallException;

    /**
     * Returns the localized version of the specified message translated into the locale associated with the Component
     * represented by the Callback.
     *
     * @param messageKey the message to look up.
     * @param defaultText the default text to return if the messageKey is not found. Can be null or empty
     * @return the localized text. Returns the defaultText if the messageKey is not found in the language.
     */
    public String getLocalizedString(String messageKey, String defaultText);

    /**
     * Returns the localized version of the specified message translated into the locale associated with the Component
     * represented by the Callback. This methods supports message parameters.
     *
     * @param messageKey the message to look up.
     * @param defaultText the default text to return if the messageKey is not found. Can be null or empty
     * @param params parameters that should be substituted in the messageKey text
     * @return the localized text. Returns the defaultText if the messageKey is not found in the language.
     */
    public String getLocalizedString(String messageKey, String defaultText, Object[] params);

    /**
     * Returns the locale for the Component represented by the Callback.
     *
     * @return the locale
     */
    public String getLocale();

    /** The component may be from another product, so the installation directory
     * might be different.
     *
     * @param componentName
     * @return the installation directory. Never null.
     * @throws InstallException in case the service cannot be reached
     */
    public File getComponentInstallationDirectory(String componentName) throws com.melvaza.wcm.install.util.InstallException;

    /** Returns the version of the component.
     *
     * @return the version. Never null.
     * @throws InstallException if version can't be read
     */
    public VersionString getComponentVersion() throws com.melvaza.wcm.install.util.InstallException;

    /** Returns the JavaService executable.
     *
     * @return the JavaService executable.
     * @throws InstallException if the path is invalid
     */
    public File getJavaServiceExe() throws com.melvaza.wcm.install.util.InstallException;

    /** Install an executable as a daemon
     *
     * @param serviceName the name the service should go by on this platform
     * @param executable the file path
     * @param startLevel for installation on Unix (init.d init level to start)
     * @throws InstallException if service cannot be installed
     */
    public void installUnixDaemon(String serviceName, File executable, int startLevel) throws com.melvaza.wcm.install.util.InstallException;

    /** Install an executable as a daemon
     *
     * @param serviceName the name the service should go by on this platform
     * @param executable the file path
     * @param startLevel for installation on Unix (init.d init level to start)
     * @param stopLevel for installation on Unix (init.d init level to stop)
     * @throws InstallException if service cannot be installed
     */
    public void installUnixDaemon(String serviceName, File executable, int startLevel, int stopLevel)
            throws com.melvaza.wcm.install.util.InstallException;
    
    /** Publish the existence of a component and its upgrade status to the registry so that
     * other platforms can check out the status of the product.
     * @param name
     * @param version
     * @param type
     * @param platform
     * @param description
     * @param installationDirectory
     * @param vendorInfo
     * @param serviceName
     * @return the service name of the id of the registered installable component
     * @throws ConfigException
     */
    public String registerComponentWithIR(String name, String version, String type, String platform,  String description, String installationDirectory, String vendorInfo, String serviceName) throws ConfigException;
    
    /** Publish the existence of a component and its upgrade status to the registry so that
     * other platforms can check out the status of the product.
     * @param name
     * @param version
     * @param type
     * @param platform
     * @param description
     * @param installationDirectory
     * @return the service name of the id of the registered installable component
     * @throws ConfigException
     */
    public String registerComponentWithIR(String name, String version, String type, String platform,  String description, String installationDirectory) throws ConfigException;
    /** Remove a component from the registry.
     * @param componentName
     * @return true if succeeded
     */
    public boolean deRegisterComponentWithIR(String componentName);

    /** Returns the version that is slated to go on the component
     *
     * @return the version. Might be null if not known.
     */
    public String getVersionToInstall();
    
    /** Whether it is an install, upgrade, reinstall or uninstall.
     * @return enum
     */
    public ComponentOperation getOperation();

    /**
     * Get the MelvazaRegistryLocation
     * @return the MelvazaRegistryLocation
     */
    public MelvazaRegistryLocation getMelvazaRegistryLocation();

    /**
     * @param keyPath
     * @param valueName
     * @return the value
     */
    public Object getWindowsRegistryKeyValue(String keyPath, String valueName);

    /**
     * Set the key value in windows registry
     * @param keyPath
     * @param valueName
     * @param value
     * @return true on success
     */
    public boolean setWindowsRegistryKeyValue(String keyPath, String valueName, Object value);
    
    /**
     * This is convenience method for components that already depend on shared components API
     * @return Shared components DBInfo or null
     */
    DBConnectionInfo getDBConnectionInfoFromIR();
    
    /** This is convenience method for components that already depend on shared components API
     * 
     * @param serviceName
     * @param failures
     */
    public void addPreUpgradeStopServiceFailures(String serviceName, ArrayList<String> failures);
    /**
     * Reports a non-fatal error.
     * @param message
     */
    public void nonFatalError(String message);
    /**
     * Reports a warning.
     * @param message
     */
    public void warning(String message);
    /**
     * This is a convenience method for setting data that user did try to answer 
     * BEFORE inputs would be displayed ie when command like silent installation is used.
     * 
     * @param inputName to set
     * @param inputValue to set
     */
    public void addUserInputValue(String inputName,String inputValue);
    /** This is convenience method for components that already depend on shared components API
     * @param newDBConnectionInfo to store
     * @return true if store was successful 
     */
    boolean storeDBConnectionInfoIntoIR(DBConnectionInfo newDBConnectionInfo);
    /**
     * @return the OS platform for a given installed component as defined in IR
     * @param componentName name of Component 
     * @throws InstallException 
     */
    public String getOSPlatformForInstalledComponent(String componentName) throws com.melvaza.wcm.install.util.InstallException;
    
    /**
     * In case some generic key/value pairs should be stored in IR this is convenience method for that
     * @param key - key
     * @param data - values
     * @return true if succeeded
     */
    boolean storeGenericInfoInIR(String key, Map data);
    
    /**
     * setVariable is used to share data amongst classes
     * @param name
     * @param value
     */
    public void setVariable(String name, Object value);
    /**
     * getVariable is used to obtain the value of something shared 
     * amongst classes
     * @param name
     * @return the value
     */
    public Object getVariable(String name);
    /** 
     * make a backup at install time 
     * @param file to backup
     */
    public void backupFile(File file) throws com.melvaza.wcm.install.util.InstallException;
    
    /**    
     * this will return true if we are doing a service pack or patch
     * 
     * @return true for a service pack or patch
     */
    public boolean isPatchOrServicePack();
    
    /**
     * this will return the installed version of this component
     * 
     * @return the installed version
     */
    public VersionString getVersionThatThisCompoentIsRevertingFrom();
    
    /**
     * Get the component
     * @return the component
     */
     public PreInstallComponent getComponent();
}
