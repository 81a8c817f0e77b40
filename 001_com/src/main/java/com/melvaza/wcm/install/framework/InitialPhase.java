/*
 * Prepares the installer and answers questions about the existing inventory. initialize loads a
 * native library on Windows, configures log4j, updates the inventory, and, on Windows, writes the
 * install location from the registry to an app data file; it then turns on property file creation.
 * initialize must run before the other methods that log, because it creates the static logger they
 * use. skipToConfigure, hasRebootedComponents and hasUninstallingComponents each look up inventory
 * components with one status. createContext copies every entry of installer.properties into Driver
 * variables and sets the static flag that isContextLoaded reports.
 */
package com.melvaza.wcm.install.framework;

import com.melvaza.wcm.install.api.Localizer;
import com.melvaza.wcm.install.framework.ia.Driver;
import com.melvaza.wcm.install.framework.logging.LoggingConfigManager;
import com.melvaza.wcm.install.framework.util.DLLFileLoader;
import com.melvaza.wcm.install.framework.util.InventoryUtil;
import com.melvaza.wcm.install.framework.util.IwinstallLocationFileInAppDataFolder;
import com.melvaza.wcm.install.framework.util.MakePropertyFileAction;
import com.melvaza.wcm.install.framework.util.OpenDeployAdminInventoryCheck;
import com.melvaza.wcm.install.framework.util.OpenDeployInventoryCheck;
import com.melvaza.wcm.install.inventory.MyComponents;
import com.melvaza.wcm.install.util.InstallException;
import com.melvaza.wcm.install.util.Iwinstall;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import org.apache.commons.lang3.SystemUtils;
import org.apache.log4j.Logger;

public class InitialPhase
{
	private static Logger logger = null;
	private String installerTempDir;
  private static final String SHARED_UTILS_102_DLL="com_melvaza_sharedutils102.dll";
  /**
   * Static, so it is shared by all instances and stays true once createContext has loaded the
   * properties.
   */
  private static boolean contextLoaded = false;
  
  protected static boolean isContextLoaded()
  {
  	return contextLoaded;
  }
  
  protected String getInstallerTempDir()
  {
  	return installerTempDir;
  }
  
  public void setInstallerTempDir(String installerTempDir)
  {
  	this.installerTempDir = installerTempDir;
  }

  public boolean initialize() throws InstallException
  {
  	// Becomes true only when the DLL loads on Windows; on any other system initialize returns
  	// false.
  	boolean status = false;
    if(SystemUtils.IS_OS_WINDOWS)
    {
	    DLLFileLoader loader = new DLLFileLoader();
	    // installerTempDir feeds both the DLL loader and the log4j setup below, so
	    // setInstallerTempDir should be called before initialize.
	    loader.setLocation(installerTempDir);
	    loader.setPackageName("\\..\\InstallerData\\Execute.zip");
	    if(loader.loadDLL(SHARED_UTILS_102_DLL)){
	        status = true;
	    }
    }
  	
  	//Initialise logging mechanism
  	logger = Logger.getLogger(InitialPhase.class);
  	LoggingConfigManager lcm = new LoggingConfigManager();

  	// If the manager finds an existing configuration, log4j is configured from the temp directory
  	// and install location; otherwise the bundled configuration is used.
  	if(lcm.iwinstallConfigurationExists())
  	{
  		lcm.configureLog4jFile( installerTempDir, Iwinstall.getIwinstall() );
  	}
  	else
  	{
  		lcm.useBundledConfiguration();
  	}
  	
    logger.info("Initializing Melvaza Installer (version 20.4.0.2.0, build 178)");
    
    OpenDeployInventoryCheck odCheck = new OpenDeployInventoryCheck();
    odCheck.updateInventoryWithOD();
    OpenDeployAdminInventoryCheck odAdminCheck = new OpenDeployAdminInventoryCheck();
    odAdminCheck.updateInventoryWithODAdmin();
    
    if(SystemUtils.IS_OS_WINDOWS)
    {
    	//need to get the iwinstall from the registry and write the file to all user area
    	String regIwinstall = Iwinstall.getIwinstallFromRegistry();
    	// With no registry value, nothing is written to the app data folder.
    	if(regIwinstall!=null)
    	{
    		IwinstallLocationFileInAppDataFolder allUsersAppFolder = new IwinstallLocationFileInAppDataFolder();
    		allUsersAppFolder.create(regIwinstall);
    	}
    }
    
    //Turn on Make Property File
    MakePropertyFileAction.setInternal( true );
    logger.info("Initialization done!");        
    return status;
  }
  public boolean skipToConfigure()
  {	  
	  InventoryUtil inventoryUtil = new InventoryUtil();
	  // A null list is treated as an unparsable inventory and logs a localized error; an empty
	  // list means no component is installed.
	  List<MyComponents.Component> components = inventoryUtil.findComponentsWithStatus(MyComponents.Component.Status.INSTALLED);
	  if(components != null){
		  if(components.size()>0){
			  if(logger.isDebugEnabled())
				  logger.debug("Found component(s) with Installed status");
			  // We have components in Installed phase
			  Iterator it = components.iterator();
			  // The loop only logs names and homes at debug level; the result depends only on the
			  // list being non-empty.
			  while (it.hasNext()) {
				  MyComponents.Component component = (MyComponents.Component) it.next();
				  if(logger.isDebugEnabled()){
					  logger.debug("Component Name: " +component.getName());
					  logger.debug("Component Dir: " + component.getHome());
				  }
			  }			  
			  return true;
		  }else{
			  if(logger.isDebugEnabled()){
				  logger.debug("No component(s) with Installed status");
			  }
			  return false;
		  }
	  }else{
		  Localizer resourceBundle = new Localizer();
		  String error = resourceBundle.getLocalizedString("preinstall.error.UnableToParseInventoryDoc");
		  logger.error(error);
		  return false;
	  }
  }  
  public boolean hasRebootedComponents()
  {	  
	  InventoryUtil inventoryUtil = new InventoryUtil();
	  // Null and empty lists both give false.
	  List<MyComponents.Component> components = inventoryUtil.findComponentsWithStatus(MyComponents.Component.Status.PENDINGREBOOT);
	  if(components != null)
		  if(components.size()>0)
			  return true;
		  else
			  return false;
	  return false;
  }
  public boolean hasUninstallingComponents()
  {	  
	  InventoryUtil inventoryUtil = new InventoryUtil();
	  List<MyComponents.Component> components = inventoryUtil.findComponentsWithStatus(MyComponents.Component.Status.UNINSTALLING);
	  if(components != null)
		  if(components.size()>0){
			  if(logger.isDebugEnabled())
				  logger.debug("Found component(s) with UNINSTALLING status");
			  return true;
		  }else
			  return false;
	  return false;
  }

  /**
   * Returns false without setting contextLoaded when the file is missing; read errors propagate as
   * IOException.
   */
  public static boolean createContext () throws InstallException, IOException
  {
      String iwinstall = Iwinstall.getIwinstall();
      File privateDir = new File(iwinstall, "private");
      File configDir = new File(privateDir, "config");
      File installerProperties = new File(configDir, "installer.properties");
      
      if (installerProperties.exists())
      {
        if (logger.isDebugEnabled() ) logger.debug("found installer.properties at: " + installerProperties.getAbsolutePath());
        
        //If property file exists, load all the variables
      Properties properties = new Properties();
      // The stream is closed in finally, so a failed load does not leave the file open.
      FileInputStream in = new FileInputStream(installerProperties);
      try
      {
        properties.load(in);
      }
      finally
      {
        in.close();
      }
      Set keys = properties.keySet();
      for(Iterator it = keys.iterator(); it.hasNext();)
      {
        String key = (String)it.next();
        // Each property becomes a Driver variable of the same name; the String cast holds because
        // Properties.load only stores string keys.
        Driver.setIAVariableValue(key, properties.getProperty(key));
      }
      
      contextLoaded = true;

      }
      else
      {
          logger.error( "Unable to load properties as installer.properties not found at: " + installerProperties.getAbsolutePath() );
          return false;
      }

      return true;
  }
}
