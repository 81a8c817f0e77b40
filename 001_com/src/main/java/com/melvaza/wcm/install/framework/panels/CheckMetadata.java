/*
 * Steps through the configuration input panels one call at a time: it reads JUMPLABEL, moves
 * forward or back in the static ConfigPanelList, and prepares the panel reached. While that list
 * is empty it is first filled from the metadata of the sorted selected components, and a
 * name-to-metadata registry is published to Driver for later per-panel lookups. Preparing a panel
 * computes the completion text, then decides from operation and version range whether the panel
 * applies and runs any munge class. Active panels are published through IAUtils and Driver with
 * $JUMP$ NOTNEXT; others get NEXT.
 */
package com.melvaza.wcm.install.framework.panels;

import com.melvaza.wcm.install.api.AbstractPanelSupport;
import com.melvaza.wcm.install.api.Callback;
import com.melvaza.wcm.install.api.ComponentOperation;
import com.melvaza.wcm.install.api.Installable;
import com.melvaza.wcm.install.api.Localizer;
import com.melvaza.wcm.install.api.VersionString;
import com.melvaza.wcm.install.framework.ComponentSelectionManager;
import com.melvaza.wcm.install.framework.PreInstall;
import com.melvaza.wcm.install.framework.PreInstallComponent;
import com.melvaza.wcm.install.framework.SetupType;
import com.melvaza.wcm.install.framework.ia.Driver;
import com.melvaza.wcm.install.framework.ia.IAUtils;
import com.melvaza.wcm.install.framework.ia.InstallerCallbackFactory;
import com.melvaza.wcm.install.framework.metadata.Component;
import com.melvaza.wcm.install.framework.metadata.DisplayPanelForInstallType;
import com.melvaza.wcm.install.framework.metadata.Field;
import com.melvaza.wcm.install.framework.metadata.InputPanelBean;
import com.melvaza.wcm.install.framework.metadata.PanelBean;
import com.melvaza.wcm.install.framework.util.InputPanelInfo;
import com.melvaza.wcm.install.framework.util.JarFileLoader;
import com.melvaza.wcm.install.framework.util.MetaDataUtil;
import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;
import org.apache.log4j.Logger;

public class CheckMetadata extends CustomCodeAction
{
   private static Logger logger = Logger.getLogger(CheckMetadata.class);
   private static Localizer installFrameWorkLocalizer = new Localizer();
   /**
    * Localized completion text, recomputed by configurePercentage before each panel and copied
    * into the callback's completionPercentage variable. It is static, so every instance shares it.
    */
   private static String configurationDetailPercentage =  "";
   
   private static final String CONFIGURATION_DETAILS_COMPLETION_PERCENTAGE_KEY = "preinstall.configuration.details.completion.percentage";

   /**
    * Set in initialize from SETUP_TYPE and kept static, so later calls, which skip initialize,
    * still know whether the setup is typical.
    */
   private static boolean checkForDefaults = false;

   public CheckMetadata()
   {
      super();
   }

   public void install(InstallerProxy ip)
      throws InstallException
   {
      try
      {
         // The list is built only while it reports empty, so the first call builds it and later
         // calls just navigate it.
         if (ConfigPanelList.isEmpty())
         {
            initialize(ip);
         }
         
         if (logger.isInfoEnabled())
         {
           logger.info("install: initializing panel info....");
         }
         // NEXT and PREVIOUS are the only labels acted on. Any other non-empty value leaves the
         // position and the installer variables unchanged.
         String next = (String) ip.getVariable("JUMPLABEL");
         
         logger.debug(" --------------------------- JUMPLABEL: " + next);
         
         InputPanelInfo panelinfo = null;
         if(StringUtils.isNotEmpty(next))
         {
         if (next.equals("NEXT"))
         {
            panelinfo = ConfigPanelList.getNextPanel();
            // When no panel remains, JUMPLABEL becomes END and no panel is prepared.
            if (panelinfo != null)
            {
               initializePanelInfo(ip, panelinfo);
            }
            else
            {
               logger.debug("panel info is null");
               logger.debug("Setting jumplabel to END");
               ip.setVariable("JUMPLABEL", "END");
            }
         }
         else if (next.equals("PREVIOUS"))
         {
            panelinfo = ConfigPanelList.getPreviousPanel();
            // Moving back past the first panel sets JUMPLABEL to START instead.
            if (panelinfo != null)
            {
               initializePanelInfo(ip, panelinfo);
            }
            else
            {
               logger.debug("panel info is null");
               logger.debug("Setting jumplabel to START");
               ip.setVariable("JUMPLABEL", "START");
            }
         }
         }
         else
         {
            logger.error("JUMPLABEL is null or empty: " + next + "(" + ip.getVariable("JUMPLABEL"));
         }

         logger.debug(" --------------------------- reverseList size: " + 
                                 ConfigPanelList.getProcessedListSize());
         logger.debug(" --------------------------- panelList size" + 
               (ConfigPanelList.getSize() - ConfigPanelList.getProcessedListSize()));
      }
      catch (Exception e)
      {
         // Any failure, including an InstallException raised while munging, is logged and turned
         // into a fatal error rather than rethrown. The exception text goes to ERROR_MESSAGE and a
         // localized message to $ERRORMSG$.
         logger.error("", e);
         Localizer lang = new Localizer();
         ip.setVariable("ERROR_CODE", "FATAL");
         ip.setVariable("ERROR_MESSAGE", e.getMessage());
         ip.setVariable("$ERRORMSG$", lang
               .getLocalizedString("preinstall.configuration.panelinfo.errormessage"));
      }
   }

   /**
    * The percentage is computed first because dynamicInputPanelControl copies it into the
    * callback. The callback and localizer are built for this panel's own component, so panels of
    * different components each get their own.
    */
   private void initializePanelInfo(InstallerProxy ip, InputPanelInfo panelinfo)
      throws com.melvaza.wcm.install.util.InstallException
   {
      configurePercentage();
      Callback callback = new InstallerCallbackFactory(ip)
         .createCallback(panelinfo.getComponent());
      Localizer loc = initialiazeComponentResourceBundle(panelinfo);
      
      String name = panelinfo.getPanelName();
      if(logger.isInfoEnabled())
      {
         logger.info("install: current panel name: " + name + ", panel index: " + 
                  ConfigPanelList.getProcessedListSize());
      }
      
      executePanelControl(panelinfo, callback, loc, ip);
      
      if(logger.isDebugEnabled())
      {
         logger.debug("install: panel control executed for panel: " + ((PanelBean)panelinfo.getPanelObj()).getId() +
                  ", type: " + name + ", jump label: " + ip.substitute("$JUMPLABEL$"));
      }
   }

   /**
    * Looks the component up in the registry that initialize stored on Driver. Returns a Localizer
    * on its resource bundle path, or the default Localizer when that path is null or empty.
    */
   private Localizer initialiazeComponentResourceBundle(InputPanelInfo panelinfo)
   {
      String componentName = panelinfo.getComponentName();
      Component componentMetaData = Driver.getMetadataRegistry()
         .get(componentName);

      String resourcebundle = componentMetaData.getResourceBundle().getPath();

      Localizer loc = null;
      if (!StringUtils.isNotEmpty(resourcebundle))
      {
         logger.error("install: no resource bundle found in metadata for component: " + 
                               componentName + ", using default resource bundle.");
         loc = new Localizer();
      }
      else
      {
         loc = new Localizer(resourcebundle);
      }
      
      return loc;
   }

   private void configurePercentage()
   {
      // The 1.0 factor forces floating-point division. With 3 processed panels of 8 this gives
      // 37.5, truncated to 37, whereas integer division would give 0 for any count below the
      // total.
      int completionPercentage = (int) (1.0 * ConfigPanelList.getProcessedListSize() /
            ConfigPanelList.getSize() * 100);
      Object[] arguments =
      {
         completionPercentage
      };
      configurationDetailPercentage = installFrameWorkLocalizer.getLocalizedString(
            CONFIGURATION_DETAILS_COMPLETION_PERCENTAGE_KEY, arguments);
   }

   /**
    * Panels are appended component by component in the manager's sorted order. Components without
    * metadata contribute neither panels nor a registry entry.
    */
   private void initialize(InstallerProxy ip)
   {
      if(logger.isInfoEnabled())
      {
         logger.info("install: building config panel list.");
      }
      
      ComponentSelectionManager manager = PreInstall
            .getComponentSelectionManager();
      HashMap<String, Component> metadataRegistry = new HashMap<String, Component>();
      for (PreInstallComponent preInstallComponent : manager
            .getSortedElements())
      {
         String componentName = preInstallComponent.getName();
         Component metaConfig = preInstallComponent.getMetadata();
         if (metaConfig != null)
         {
            metadataRegistry.put(componentName, metaConfig);
            ArrayList<InputPanelInfo> panellist = MetaDataUtil.getInputPanelList(
                  metaConfig, preInstallComponent);
            for (InputPanelInfo panel : panellist)
            {
               ConfigPanelList.addToList(panel);
            }
         }
      }
      // The new registry replaces whatever Driver held, and initialiazeComponentResourceBundle
      // looks components up in it by name.
      Driver.setMetaDataRegistry(metadataRegistry);
      
      if(logger.isInfoEnabled())
      {
         logger.info("install: config panel list complete, size: " + ConfigPanelList.getSize());
      }
      
      // If we are running a typical install, check for defaults in all panels
      String setupType = ip.substitute("$SETUP_TYPE$");
      // If the $SETUP_TYPE$ form resolves to null or empty, the bare name is substituted instead.
      if ( (null == setupType) || "".equals(setupType) )
      {
         setupType = ip.substitute("SETUP_TYPE");
      }
      // Only an exact, case-sensitive match with the TYPICAL enum name enables the default check.
      checkForDefaults = ((null != setupType) && setupType.equals(SetupType.TYPICAL.name()));
      if (logger.isDebugEnabled())
          logger.debug("Cheking for defaults in panels: " + checkForDefaults);

      // Check for defaults only for typical installs and for panels, where this is not explicitly disabled
      if (!checkForDefaults)
          ip.setVariable("$ONLY_VALIDATE$","FALSE");
   }

   /**
    * Only panels named "InputPanel" are handled. For any other name nothing happens here, so
    * neither $JUMP$ nor the current panel is updated.
    */
   protected void executePanelControl(InputPanelInfo panelInfo, Callback callback,
         Localizer localizer, InstallerProxy ip)
         throws com.melvaza.wcm.install.util.InstallException
   {

      PreInstallComponent component = panelInfo.getComponent();
      Component componentMetaData = component.getMetadata();

      String name = panelInfo.getPanelName();
      if (name.equals("InputPanel"))
      {
         InputPanelBean panel = (InputPanelBean) panelInfo.getPanelObj();
         dynamicInputPanelControl(panel, componentMetaData, localizer, ip,
               panelInfo, callback);
      }
   }

   /**
    * Returns true only when the panel applies to the component's operation and is still "active"
    * after munging. A munger can change the status and so hide a panel that displayInputPanel
    * accepted.
    */
   private boolean dynamicInputPanelControl(InputPanelBean panel,
         Component componentMetaData, Localizer loc, InstallerProxy ip,
         InputPanelInfo panelinfo, Callback callback)
         throws com.melvaza.wcm.install.util.InstallException
   {
      
      PreInstallComponent preInstallComponent = panelinfo.getComponent();
      DisplayPanelForInstallType.Enum displayType = panel.getDisplayPanelFor();
      String minUpgradeFromVersion = panel.getMinUpgradeFromVersion();
      String maxUpgradeFromVersion = panel.getMaxUpgradeFromVersion();

      boolean display = displayInputPanel(displayType, preInstallComponent, 
                                          minUpgradeFromVersion, 
                                          maxUpgradeFromVersion);
      
      if (!display)
      {
         // A panel that does not apply is marked inactive and runs no munge class, so the status
         // check below sends it down the NEXT branch.
         panel.setStatus("inactive");
         panelinfo.setPanel(panel);
      }
      else
      {
         // invoke the munging code only if it exists
         Installable munger = null;
         // A blank munge class name falls back to the support class name, and if both are empty no
         // munger runs.
         String clazzName = panel.getInputPanelMungeClassName();
         if (StringUtils.isBlank(clazzName))
         {
            // Fall back to "supportclass" for handling the support for input panels
            clazzName = panel.getSupportClassName();
            if (StringUtils.isNotEmpty(clazzName) && logger.isDebugEnabled())
            {
               logger.debug("dynamicInputPanelControl: found support class: " + clazzName + "; using for panel input munge.");
            }
         }

         if (StringUtils.isNotEmpty(clazzName))
         {
            if (logger.isDebugEnabled())
            {
               logger.debug("dynamicInputPanelControl: input munger class: " + clazzName);
            }

            // instantiate the class
            JarFileLoader loader = new JarFileLoader();
            // The loaded object must implement Installable. A null result raises an
            // InstallException, which install turns into a fatal error.
            munger = (Installable) loader.loadClass(clazzName);
            if (null == munger)
            {
               throw new com.melvaza.wcm.install.util.InstallException("Could not instantiate Installable object");
            }
         }

         if (munger != null)
         {
            // AbstractPanelSupport subclasses are given the panel bean, callback, localizer and
            // the user input of a previous run before mungeInputPanelMetadata is called.
            if (AbstractPanelSupport.class.isAssignableFrom(munger.getClass()))
            {
               ((AbstractPanelSupport) munger).setPanelBean(panel);
               ((AbstractPanelSupport) munger).setCallback(callback);
               ((AbstractPanelSupport) munger).setLocalizer(loc);
               ((AbstractPanelSupport) munger).setPreviousUserInput(IAUtils.getPreviousExecutionUserInput(
                     componentMetaData, ip));
            }
   
            InputPanelBean resultPanelBean = (InputPanelBean) munger.mungeInputPanelMetadata(
                  componentMetaData, panel, callback);
            
            if (logger.isDebugEnabled())
            {
               logger.debug("dynamicInputPanelControl: munge complete: " + munger.getClass().getName());
            }
   
            // The munger may return the same bean, possibly modified, or a replacement, but null
            // is rejected.
            if (resultPanelBean == null)
            {
               throw new com.melvaza.wcm.install.util.InstallException(
                     "No panel bean was returned from " + munger.getClass().getName() +
                     ".mungeInputPanelMetadata(...) execution; this method must return a valid " +
                     "panel bean.");
            }
   
            // When equals reports a different bean, that bean replaces the panel for every step
            // below, including the status check and registration.
            if (!resultPanelBean.equals(panel))
            {
               if (logger.isDebugEnabled())
               {
                  logger.debug("dynamicInputPanelControl: new panel, id: " + resultPanelBean.getId() + ", returned from munge" +
                     " (method:" + munger.getClass().getName() + ".mungeInputPanelMetadata) execution.");
               }
               panel = resultPanelBean; 
            }
         }
         else if (logger.isDebugEnabled())
         {
            logger.debug("dynamicInputPanelControl: no munger configured for panel: " + panel.getId());
         }

      }

      // Status is read after munging, so the munger's result decides visibility. For an active
      // panel $ONLY_VALIDATE$ is first reset to FALSE, so a TRUE left by an earlier panel does not
      // carry over.
      if (panel.getStatus().equals("active"))
      {
         if (logger.isDebugEnabled())
         {
            logger.debug("dynamicInputPanelControl: panel is active.");
         }

         //now display the dynamic input panels
         ip.setVariable("$ONLY_VALIDATE$", "FALSE");

         // These calls record this panel, its component, callback and localizer as the current
         // ones.
         IAUtils.setCurrentComponent(ip, componentMetaData);
         IAUtils.setCurrentCallback(ip, callback);         
         IAUtils.setCurrentPanelBean(ip, panel);
         IAUtils.setLocalizer(ip, loc);
         callback.setVariable("completionPercentage",
                              configurationDetailPercentage);
         
         // register the panel as the current one
         Driver.setCurrentPanel(panel);
         panelinfo.setPanel(panel);
         // Marked even when no munger was configured for the panel.
         panelinfo.setMungingCodeInvoked(true);
         
         // Runs only for typical setups and only for panels whose isSetOverrideDefaultCheck is
         // false.
         if (checkForDefaults && !panel.isSetOverrideDefaultCheck())
         {
             boolean allDefaults = true;
             boolean foundDefaultRadio = false;
             Field[] fields = panel.getFieldArray();
             // A non-radio field with an empty default ends the scan with allDefaults false. A
             // radio whose default is not "true" clears allDefaults but lets the scan continue.
             // The first radio defaulting to "true" ends it with foundDefaultRadio true. So fields
             // [text "8080", radio "false", radio "true"] get defaults, while [text "", radio
             // "true"] do not, because the empty text default stops the scan first.
             for (Field field : fields)
             {
                 if (logger.isDebugEnabled())
                 {
                     logger.debug("checking default, name: " + field.getName() + " value: " + field.getDefaultValue());
                 }
                 
                 // we don't want to apply defaults to radio
                 // buttons; only apply defaults to the selected one
                 if (field.getType().toString().equals("radio"))
                 {
                     if ("true".equals(field.getDefaultValue()))
                     {
                         foundDefaultRadio = true; 
                         break;
                     }
                     else
                     {
                         allDefaults = false;
                     }
                 }
                 else if (StringUtils.isEmpty(field.getDefaultValue()))
                 {
                     allDefaults = false;
                     break;
                 }
             }
             
             if (logger.isDebugEnabled())
             {
                 logger.debug("panel has all defaults: " + (allDefaults || foundDefaultRadio));
             }
             
             // When applied, $ONLY_VALIDATE$ becomes TRUE. Each radio defaulting to "true" sets
             // its group's value to the field's name, and each non-radio field is passed its
             // default value.
             if (allDefaults || foundDefaultRadio)
             {
                 ip.setVariable("$ONLY_VALIDATE$","TRUE");
                 // Set the defaults (will be ignored if there are none)
                 for (Field field : fields)
                 {
                     // we don't want to apply defaults to radio
                     // buttons; only apply defaults to the selected one
                     if (field.getType().toString().equals("radio"))
                     {
                         if ("true".equals(field.getDefaultValue()))
                         {
                             callback.setUserInputValue(field.getGroup(), field.getName());
                         }
                     }
                     else
                     {
                         callback.setUserInputValue(field.getName(), field.getDefaultValue());
                     }
                 }
             }
         }
         
         // NOTNEXT is set for a prepared, active panel; the inactive branch sets NEXT.
         ip.setVariable("$JUMP$", "NOTNEXT");
   
      }
      else
      {
         if(logger.isDebugEnabled())
         {
            logger.debug("dynamicInputPanelControl: panel is inactive and will not be displayed.");
         }
         
         // Forced false so the return value matches the inactive outcome even when
         // displayInputPanel accepted the panel.
         display = false;
         ip.setVariable("$JUMP$", "NEXT");
         
      }
      
      return display;

   }
   
   /**
    * For UPGRADE or REINSTALL, a revertable component shows only "patch" panels. Otherwise those
    * operations show only "upgrade" or "all" panels whose existing version lies within the
    * optional bounds, both inclusive. Every other operation shows "install" and "all" panels. For
    * example, upgrading over 8.2 with bounds 8.0 and 8.5 shows the panel, while over 7.5 it
    * returns false at the min check.
    */
   private boolean displayInputPanel(DisplayPanelForInstallType.Enum displayType,
                                     PreInstallComponent preInstallComponent,
                                     String minUpgradeFromVersion,
                                     String maxUpgradeFromVersion)
   {
      
      ComponentOperation installType = preInstallComponent.getOperation();
      
      /* If upgrade,
       *    - revertable:
       *       - true: patch
       *       - false: upgrade
       *    - check upgrade min/max information to see if the panel should
       *      be displayed
       */
      if ( installType.equals(ComponentOperation.UPGRADE) ||
           installType.equals(ComponentOperation.REINSTALL) )
      {
         if (preInstallComponent.isRevertable())
         {
            // revertable components only show panels marked for patch
            return displayType.equals(DisplayPanelForInstallType.Enum.forString("patch"));
         }
         // A panel not marked upgrade or all leaves check2 and check3 false, so the method returns
         // false without comparing versions.
         boolean check1 = 
            displayType.equals(DisplayPanelForInstallType.Enum.forString("upgrade")) ||
            displayType.equals(DisplayPanelForInstallType.Enum.forString("all"));
         
         boolean check2 = false;
         boolean check3 = false;
         
         if (check1)
         {
            // Get the existing version
            String existingVersion = preInstallComponent.versionThatThisInstallsOver();
            VersionString existingVersionString = new VersionString(existingVersion);
            
            // Check if min version exists in metadata
            if (minUpgradeFromVersion != null && minUpgradeFromVersion.length() > 0)
            {
               VersionString minVersion = new VersionString(minUpgradeFromVersion);
               // Only a result below zero fails here and only one above zero fails the max test,
               // so a version equal to either bound passes.
               if (existingVersionString.compareTo(minVersion) < 0)
               {
                  return false;
               }
               check2 = true;
            }
            else
            {
               // If it doesn't exist, any min guarantee is satisfied.
               check2 = true;
            }
            // Check if max version exists
            if (maxUpgradeFromVersion != null && maxUpgradeFromVersion.length() > 0)
            {
               // It exists, now compare
               VersionString maxVersion = new VersionString(maxUpgradeFromVersion);
               if (existingVersionString.compareTo(maxVersion) > 0)
               {
                  return false;
               }
               check3 = true;
            }
            else
            {
               // If it doesn't exist, any max guarantee is satisfied.
               check3 = true;
            }
         }
         
         return check2 && check3;
      }
      
      // Reached for any operation other than UPGRADE or REINSTALL.
      boolean check1 = displayType.equals(DisplayPanelForInstallType.Enum.forString("install"));
      boolean check2 = displayType.equals(DisplayPanelForInstallType.Enum.forString("all"));
      
      return (check1 || check2);
   }

   /**
    * @see com.zerog.ia.api.pub.CustomCodeAction#uninstall(com.zerog.ia.api.pub.UninstallerProxy)
    */
   public void uninstall(UninstallerProxy up) throws InstallException
   {

   }

   /**
    * @see com.zerog.ia.api.pub.CustomCodeAction#getInstallStatusMessage()
    */
   public String getInstallStatusMessage()
   {
      return "";
   }

   /**
    * @see com.zerog.ia.api.pub.CustomCodeAction#getUninstallStatusMessage()
    */
   public String getUninstallStatusMessage()
   {
      // Unlike the empty install status message, this returns a fixed, non-localized text.
      return "Uninstall";
   }

}
