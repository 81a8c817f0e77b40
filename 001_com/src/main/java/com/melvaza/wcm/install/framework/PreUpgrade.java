package com.melvaza.wcm.install.framework;

import com.melvaza.wcm.install.api.Callback;
import com.melvaza.wcm.install.api.ComponentOperation;
import com.melvaza.wcm.install.api.Installable;
import com.melvaza.wcm.install.api.Task;
import com.melvaza.wcm.install.framework.util.InventoryUtil;
import com.melvaza.wcm.install.framework.util.JarFileLoader;
import com.melvaza.wcm.install.framework.util.LegacyInventoryUtil;
import com.melvaza.wcm.install.inventory.MyComponents;
import com.melvaza.wcm.install.util.InstallException;

import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * The PreUpgrade Class
 * <p>
 * Builds the pre-upgrade tasks for the selected components that are being upgraded.
 * </p>
 * 
 */
public class PreUpgrade
{

   /** the logger */
   private static Logger logger = Logger.getLogger(PreUpgrade.class);

   /** The componentSelectionManager */
   private static ComponentSelectionManager componentSelectionManager = null;

   /**
    * Method to set the manager of components selection
    *
    * @param compSelManager the manager of components selection
    */
   public static void setComponentSelectionManager(ComponentSelectionManager compSelManager)
   {
      // Must be set before preUpgradeTask runs, since that method reads the static manager
      // directly.
      componentSelectionManager = compSelManager;
   }

   /**
    * Method to return the componentSelectionManager
    *
    * @return the componentSelectionManager
    */
   public static ComponentSelectionManager getComponentSelectionManager()
   {
      return componentSelectionManager;
   }

   /** determines preUpgrade task
    *
    * @param factory FACTORY
    * @return MultiComponentCompositeTask
    * @throws InstallException e
    */
   public MultiComponentCompositeTask preUpgradeTask(CallbackFactory factory) throws InstallException
   {

      if ( logger.isDebugEnabled() )
      {
         logger.debug("PreUpgrade Phase");
      }

      MultiComponentCompositeTask parentTask = new MultiComponentCompositeTask();
      // Components are visited in the manager's sorted selection order, so child tasks are added
      // to the parent in that order.
      List<PreInstallComponent> componentNameList = componentSelectionManager.sortSelectedComponents();
      Iterator<PreInstallComponent> iter = componentNameList.iterator();
      while (iter.hasNext())
      {
         PreInstallComponent componentName = iter.next();
         if( componentName != null)
         {
            // Assumes every selected component is a ComponentInPackage. Any other kind throws
            // ClassCastException here.
            ComponentInPackage componentInPackage = (ComponentInPackage)componentName;

            // Only UPGRADE operations get a pre-upgrade task. Components with any other operation
            // are skipped.
            if (componentInPackage.getOperation().equals(ComponentOperation.UPGRADE))
            {
               Callback callback = factory.createCallback(componentInPackage);
               /*
                * we retrieve the existing component install location information with on time user supplied method installations.
                * the one time software is not in the inventory.
                */
               String existingComponentDirectory = getExistingComponentLocation(componentInPackage.getName());
               if (logger.isDebugEnabled())
               {
                  logger.debug("Existing component directory: " + existingComponentDirectory + " Component: " + componentInPackage.getName());
               }
               // Points the callback at the existing installation. The value is null when the
               // component is in neither inventory.
               callback.setComponentInstallationDirectory(existingComponentDirectory);

               //An upgrade to one time software installation may or may not have a configuration task depending on the requirements
               //of the upgrade from the target component. All and all, administrators are responsible for doing the right thing during
               //one time installation and then supplying a back end to be used during upgrade if the newer version the need to upgrade to requires it.
               if(componentInPackage.getMetadata().getConfigurationClass() != null)
               {
                  String className = componentInPackage.getMetadata().getConfigurationClass().getClassName();

                  // A null or empty class name produces no task and no error.
                  if (className != null && !className.equals(""))
                  {
                     JarFileLoader loader = new JarFileLoader();

                     Installable obj= (Installable)loader.loadClass(className);
                     if(obj == null)
                     {
                        throw new InstallException("could not load class [" + className + "] for component [" + componentInPackage.getName() + "]");
                     }


                     if ( logger.isDebugEnabled() )
                     {
                        logger.debug("Preupgrade class: " + className );
                        logger.debug("calling preUpgradeTask2()");
                     }

                     // A null task means no pre-upgrade work, so nothing is added to the parent.
                     Task t = obj.preUpgradeTask2(callback);
                     if(t != null)
                     {
                        parentTask.addTask(t ,callback);
                     }
                  }
               }
               else if(componentInPackage.getMetadata().getIsDocumentInstall())  //Document Framework
               {
                  InstallDocumentManager dim = new InstallDocumentManager(componentInPackage);
                  componentInPackage.setInstallDocumentManager(dim);
                  Task t = new DocumentCompositeTask(dim , callback,"PreUpgrade");
                  if(t != null)
                  {
                     parentTask.addTask(t ,callback);
                  }
               }
            }
         }
      }
      return parentTask;
   }

   /**
    * @return location of component
    * @param componentName name
    * @throws InstallException e
    */
   private String getExistingComponentLocation(String componentName) throws InstallException
   {
      // Checks the current inventory first and the legacy inventory only when the name is not
      // found there. Returns null if neither has it.
      String location = null;
      InventoryUtil inventory = new InventoryUtil();
      MyComponents.Component component = inventory.getComponent(componentName);
      if (null != component)
      {
         location = component.getHome();
      }
      else
      {
         //lets search the legacy inventory
         LegacyInventoryUtil legacyInventoryUtil = new LegacyInventoryUtil();
         component = legacyInventoryUtil.getLegacyComponent(componentName);
         if( component != null)
         {
            location = component.getHome();
            if(logger.isDebugEnabled())
               logger.debug("legacy component home: " + location);
         }
      }
      return location;
   }
}
