package com.melvaza.wcm.install.framework;

import com.melvaza.wcm.install.api.ComponentOperation;
import com.melvaza.wcm.install.framework.ia.Driver;
import com.melvaza.wcm.install.framework.metadata.ProductGroup;
import com.melvaza.wcm.install.framework.metadata.ProductGroups;
import com.melvaza.wcm.install.framework.util.IWPkgFileNameFilter;
import com.melvaza.wcm.install.inventory.MyComponents;
import com.melvaza.wcm.install.util.InstallException;

import java.io.File;
import java.math.BigInteger;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.apache.log4j.Logger;

/**
 * Class to perform the functions of running the pre-install task processing.
 * <p>
 * It needs to be called in the following scenarios:
 * <ul>
 * <li>When initiating Installation program.</li><li>When user selected to reboot for file replacement. When the reboot resumes PreInstall Task, it will have
 * to set up the the component selection in the same way as the original pre-install task.</li>
 * </ul>
 */
public class PreInstall
{

   /** The packageDirPath */
   private String   packageDirPath     = null;

   /** The payloadDumped */
   private static boolean     payloadDumped     = false;

   /** The skipToUninstall */
   private static boolean     skipToUninstall   = false;

   /** Note we need to set this one from the Task or ALA */
   private InstallerOperation installType       = null;

   /** the logger */
   private static Logger    logger            = Logger.getLogger(PreInstall.class);

   /** The componentSelectionManager */
   private static ComponentSelectionManager componentSelectionManager = null;

   /** The idList */
   private String  idList = "";

   /**
    * Method to return flag of payloadDumped
    *
    * @return the flag of payloadDumped
    */
   public static boolean isPayloadDumped()
   {
      return payloadDumped;
   }

   /**
    * Method to set flag of payloadDumped
    *
    * @param finish the flag of payloadDumped
    */
   public void setPayloadDumped(boolean finish)
   {
      // This instance method writes a static field, so the flag is shared by every PreInstall
      // instance and is what the static isPayloadDumped returns.
      payloadDumped = finish;
   }

   /**
    * Method to set skip to uninstall flag
    * 
    * @param finish the skip to uninstall flag
    */
   public void setSkipToUninstall(boolean finish)
   {
      // Also static: the value set on any instance is the one runPreInstallTask reads on every
      // instance.
      skipToUninstall = finish;
   }

   /**
    * Method to return if skip to uninstall
    *
    * @return true for skip to uninstall, false otherwise
    */
   public static boolean isSkipToUninstall()
   {
      return skipToUninstall;
   }

   /**
    * Method to set Install Type
    *
    * @param iType the Install Type
    */
   public void setInstallType( InstallerOperation iType )
   {
      this.installType = iType;
   }

   /**
    * Method to set directory path
    *
    * @param pkgDirPath the directory path
    */
   public void setPackageDir( String pkgDirPath )
   {
      this.packageDirPath = pkgDirPath;
   }

   /**
    * Method to set the manager of components selection
    * Note: Set this from the Task which calls PreInstall.runPreInstallTask
    * @param compSelManager the manager of components selection
    */
   public static void setComponentSelectionManager(ComponentSelectionManager compSelManager)
   {
      // Static and shared. It must be set before runPreInstallTask or the selection helpers run,
      // because they use it directly.
      componentSelectionManager = compSelManager;
   }
   
   /** Method to return the componentSelectionManager
    *
    * @return the componentSelectionManager
    */
   public static ComponentSelectionManager getComponentSelectionManager()
   {
      return componentSelectionManager;
   }

   /** Method to return the id list
    *
    * @return the id list
    */
   public String getIDList()
   {
      return idList;
   }

   /**
    * Method to set the id list
    *
    * @param idList the id list
    */
   public void setIDList(String idList)
   {
      // runPreInstallTask appends to this value with "&" separators when the payload was already
      // dumped. An empty string means no IDs were preselected.
      this.idList = idList;
   }

   /**
    * @return Returns the success of the Task.
    * @throws InstallException e
    */
   public boolean runPreInstallTask() throws InstallException
   {
      // Stays false only when installType is neither INSTALL nor UNINSTALL on a first pass. Every
      // other branch that returns normally sets it to true.
      boolean runTaskSuccessful = false;

      //property which specifies whether or not if we should select the dependent components
      boolean selectComponents = "TRUE".equals(Driver.getIAVariableValue("$SELECT_COMPONENTS$"));

      // Later pass, for example resuming after a reboot for file replacement. The selection is
      // rebuilt from the inventory rather than from packages and setup type.
      if (PreInstall.payloadDumped)
      {
         if ( logger.isDebugEnabled() )
            logger.debug("skip to configure");
         // for non-first round, the flag will be true, then we should just reset the is Selected

         InstalledComponentDataProcessor dataProcessor = new InstalledComponentDataProcessor(installType);
         Collection<String> componentNameList =  dataProcessor.getComponentNames(); //returns a collection of installed components
         Iterator<String> iter = componentNameList.iterator();
         while (iter.hasNext())
         {
            String componentName = iter.next();
            MyComponents.Component inventoryComponent = dataProcessor.getInventoryComponent(componentName);//takes the key and returns the component
            LocallyInstalledComponent preInstallComponent = new LocallyInstalledComponent(inventoryComponent);
            // The relationship manager is set on this newly built object. The data processor and
            // the selection are applied to the instance the manager already holds under the same
            // unique ID.
            preInstallComponent.setRelationshipManager(new UnsupportedSituationComponentRelationshipManager(componentSelectionManager,preInstallComponent));
            PreInstallComponent componentInMap = componentSelectionManager.getComponentsByID(preInstallComponent.getUniqueID());
            componentInMap.setComponentDataProcessor(dataProcessor);

            // Components pending a reboot count as installed, so a resumed run selects the same
            // set as the original pass.
            if (inventoryComponent.getStatus().equals(MyComponents.Component.Status.INSTALLED)||
                  (inventoryComponent.getStatus().equals(MyComponents.Component.Status.PENDINGREBOOT)))
            {
               // Only locally installed entries are reselected. Other component kinds registered
               // under the same ID are left unchanged.
               if (componentInMap instanceof LocallyInstalledComponent)
               {
                  if (logger.isDebugEnabled()) logger.debug("Set component: " + componentName + " as selected");
                  componentInMap.select(true);
               }
            }
         }
         
         // build the "&"-separated id list of the selected components
         Collection<PreInstallComponent> list = componentSelectionManager.sortSelectedComponents();
         Iterator<PreInstallComponent> listIter = list.iterator();
         while (listIter.hasNext()) {
            PreInstallComponent component = listIter.next();
            String id = component.getUniqueID();
            // Appends to any existing idList instead of replacing it. Example: idList "" with
            // selected IDs A then B gives "A&B".
            if (idList.equals("")) {
               idList = id;
            } else {
               idList = idList + "&" + id;
            }
         }
         runTaskSuccessful = true;
      }
      else
      //has to select the components either based on typcial install product selection or custom selection
      {
         // installType must be set before this call, since it is dereferenced here.
         if(installType.equals(InstallerOperation.INSTALL))
         {
            //get the install type.
            String setupType = Driver.getIAVariableValue("$SETUP_TYPE$");
            // Falls back to the variable name without "$" when the wrapped one is empty or unset.
            if (StringUtils.isEmpty(setupType)){
               setupType = Driver.getIAVariableValue("SETUP_TYPE");
            }
            if (logger.isDebugEnabled()) logger.debug("Install type: " + installType);

            // If there is no package directory, or the path is not a directory, no packages are
            // processed and selection works on whatever the manager already holds.
            if (packageDirPath != null)
            {
               File packageDirObj = new File(packageDirPath);
               if (logger.isDebugEnabled()) logger.debug("package directory path: " + packageDirPath);

               if(packageDirObj.isDirectory()){
                  // Only files accepted by IWPkgFileNameFilter are processed, in the order
                  // listFiles returns them.
                  File[] fileList = packageDirObj.listFiles(new IWPkgFileNameFilter());
                  // Process each package
                  for (int i = 0; i < fileList.length; i++) {
                     logger.debug("Install Operation: " + installType);
                     logger.debug("calling CSM.processPackage()");
                     File pkgFile = fileList[i];
                     componentSelectionManager.processPackage(pkgFile);
                     logger.debug("End calling CSM.processPackage()");
                  }
               }
            }

            // Case-sensitive match against the enum name. Any other value, including "CUSTOM",
            // takes the ID-list path.
            if (setupType.equals(SetupType.TYPICAL.name()))
            {
               selectComponentsByProduct(componentSelectionManager);
            }
            else
            {
               selectComponentsFrom(idList,componentSelectionManager);
            }
            
            // When enabled, every packaged component except reinstalls is selected on top of the
            // typical or custom choice, and REQUIRED_DISK_SPACE is recomputed to include them.
            if (selectComponents) {
               Collection<PreInstallComponent> preInstallComponents = componentSelectionManager.getAllComponents();
               for(PreInstallComponent c : preInstallComponents)
               {
                  if(c instanceof ComponentInPackage)
                  {
                     // Reinstalls are left to the explicit selection made above.
                     if(c.getOperation() != ComponentOperation.REINSTALL)
                     {
                        c.select(true);
                     }
                  }
               }
               BigInteger space = componentSelectionManager.getCumulativeDiskSpaceRequirements();
               logger.debug("cummulative space: " + space.toString());
               Driver.setIAVariableValue("REQUIRED_DISK_SPACE", space.toString());
            }
            runTaskSuccessful = true;
         }
         else if(installType.equals(InstallerOperation.UNINSTALL))
         {
            // First uninstall pass: register every inventory component with uninstall relationship
            // rules, then apply the ID list.
            if (!skipToUninstall) {
               if (logger.isDebugEnabled()) logger.debug("fresh uninstall.");
               //get data processor
               InstalledComponentDataProcessor dataProcessor = new InstalledComponentDataProcessor(installType);
               Collection<String> componentNameList =  dataProcessor.getComponentNames(); //returns a collection of installed components

               Iterator<String> iter = componentNameList.iterator();
               while (iter.hasNext())
               {
                  String componentName = iter.next();
                  MyComponents.Component inventoryComponent = dataProcessor.getInventoryComponent(componentName);
                  LocallyInstalledComponent preInstallComponent = new LocallyInstalledComponent(inventoryComponent);
                  preInstallComponent.setRelationshipManager(new ComponentUninstallRelationshipManager(componentSelectionManager, preInstallComponent));
                  PreInstallComponent componentInMap = componentSelectionManager.getComponentsByID(preInstallComponent.getUniqueID());
                  componentInMap.setComponentDataProcessor(dataProcessor);

                  //needed for reselecting dependencies
                  if (selectComponents)
                  {
                     // Selecting everything first lets dependencies among components removed
                     // together resolve before the ID list is applied.
                     componentInMap.select(true);// auto select dependency so that if we have all components to be removed at the same time
                  }
               }
               // The exact-match check in selectComponentsFrom compares against everything
               // selected so far, including components selected in the loop above.
               selectComponentsFrom(idList,componentSelectionManager);
               runTaskSuccessful = true;
            } else {
               // Resumed uninstall: only components whose inventory status is still UNINSTALLING
               // are reselected.
               if (logger.isDebugEnabled()) logger.debug("skip to uininstall");            
               //get data processor
               InstalledComponentDataProcessor dataProcessor = new InstalledComponentDataProcessor(installType);
               Collection<String> componentNameList =  dataProcessor.getComponentNames(); //returns a collection of installed components

               Iterator<String> iter = componentNameList.iterator();
               while (iter.hasNext())
               {
                  String componentName = iter.next();
                  MyComponents.Component inventoryComponent = dataProcessor.getInventoryComponent(componentName);
                  LocallyInstalledComponent preInstallComponent = new LocallyInstalledComponent(inventoryComponent);
                  preInstallComponent.setRelationshipManager(new ComponentUninstallRelationshipManager(componentSelectionManager, preInstallComponent));
                  PreInstallComponent componentInMap = componentSelectionManager.getComponentsByID(preInstallComponent.getUniqueID());
                  componentInMap.setComponentDataProcessor(dataProcessor);

                  //if the state is uninstalling.
                  if (inventoryComponent.getStatus().equals(MyComponents.Component.Status.UNINSTALLING))
                  {
                     if (logger.isDebugEnabled()) logger.debug("Set component: " + componentName + " as selected");
                     componentInMap.select(true);
                  }
               }
            }
            runTaskSuccessful = true;
         }
      }
      return runTaskSuccessful;
   }


   /**
    * Method to set the components from the com.melvaza.wcm.install.framework.ComponentSelectionManager
      to the selected components
    *
    * @param idList
    * @param csm
    * @throws InstallException
    */
   protected static void selectComponentsFrom(String idList, ComponentSelectionManager csm) throws InstallException
   {
      // method to actually take the list of ids and around through the list selecting the ones that were pre-selected.
      // escape it by returing if the idList is null
      if(idList == null || idList.length() <= 0)
         return;

      // Selects each listed component, then requires the whole selection to equal the list. A null
      // or empty list returns early and leaves REQUIRED_DISK_SPACE untouched.
      ComponentSelectionTipGenerator generator = new ComponentSelectionTipGenerator();
      //get the list of components matching the ids
      List<PreInstallComponent> componentList = csm.getComponentsByIDList(idList);

      Iterator<PreInstallComponent> iter = componentList.iterator();
      PreInstallComponent preInstallComponent = null;
      while (iter.hasNext())
      {
         preInstallComponent = iter.next();
         // A null entry means an ID in the list matched no known component.
         if (preInstallComponent == null)
         {
            throw new InstallException("Pre-install component selection failed.Component(s) could not be found in a package.  ID list: "+idList);
         }

         if (preInstallComponent.isAvailable())
         {
            // The returned record is only used to build the debug tip.
            PreInstallComponent.EventRecord record = preInstallComponent.select(true);
            if(record  != null && logger.isDebugEnabled())
            {
               String message = preInstallComponent.generateSelectionTipWith(generator, record);
               logger.debug(message);
            }
         }
         else
         {
            throw new
            InstallException("Pre-install component selection failed. Component is not available for selection: " +
                  preInstallComponent.getUniqueID() + "\n" +
                  "Reason: " +
                  preInstallComponent.getRelationshipManager().generateDisabledTipWith(generator));
         }
      }

      // when finished selecting all the components and all the relationships are resolved, we should check to make sure the list is a match.
      Set<PreInstallComponent> allSelectedComponents = csm.selectedComponents();
      // Throws if relationship rules added or dropped any component, because the selected set must
      // equal the requested set exactly. This relies on the components' equals and hashCode.
      if (!allSelectedComponents.equals(new HashSet<PreInstallComponent>(componentList)))
      {
         throw new InstallException("Pre-install selection of components failed. " +
               "Components to select: " + PreInstall.toString(componentList) + ". " +
               "Ultimately selected components: " + PreInstall.toString(allSelectedComponents) + ".");
      }

      // update the diskspace requirements
      BigInteger space = csm.getCumulativeDiskSpaceRequirements();
      // Written to the installer variable as a decimal string.
      Driver.setIAVariableValue("REQUIRED_DISK_SPACE", space.toString());
   }

   /**
    * Selects every packaged, non-reinstall component whose product groups contain the chosen
    * product. The product comes from the first non-empty variable among $RUNTIME_SELECTION$,
    * $PRODUCT_SELECTION$ and PRODUCT_SELECTION, and the method throws if all three are empty.
    */
   protected static void selectComponentsByProduct(ComponentSelectionManager csm) throws InstallException {
      ComponentSelectionTipGenerator generator = new ComponentSelectionTipGenerator();

      String product = Driver.getIAVariableValue("$RUNTIME_SELECTION$");
      if(product.equals("")){
         //try authoring
         product = Driver.getIAVariableValue("$PRODUCT_SELECTION$");
         if(product.equals(""))
            //try the old value, typical install
            product = Driver.getIAVariableValue("PRODUCT_SELECTION");
      }
      //if the product is empty, we should notify
      if(product.equals(""))
      {
         throw new InstallException("Unable to determine product selection for selecting components to be installed");
      }
      if(logger.isDebugEnabled())
         logger.debug("Product selected: "+ product);
      //get all components
      Collection<PreInstallComponent> preInstallComponents = componentSelectionManager.getAllComponents();
      // Iterates the static manager, not the csm argument. They are the same object only when
      // callers pass the static one, as runPreInstallTask does.
      for(PreInstallComponent c : preInstallComponents)
      {
         //make sure its a componentInPackage and not a re-install operation
         if(c instanceof ComponentInPackage && c.getOperation() != ComponentOperation.REINSTALL)
         {
            ProductGroups groups = c.getMetadata().getProductGroups();
            //make sure it has product groups
            if (null != groups) {
               ProductGroup.Enum[] prodArray = groups.getProductGroupArray();
               //iterate thru the product groups
               for(ProductGroup.Enum prod : prodArray)
               {
                  logger.debug("Component: "+c.getName()+"  product: "+prod.toString());
                  //compare each to the product specified
                  if(prod.toString().equals(product))
                  {
                     //at this point, the product matches the component
                     //we should now try to select it making sure we deal with exceptions
                     if(logger.isDebugEnabled())
                        logger.debug("Component "+c.getName()+" matches product");
                     if(c.isAvailable())
                     {
                        // Selected with false, unlike the true used by the ID-list and
                        // SELECT_COMPONENTS paths.
                        c.select(false);
                     }
                     else
                     {
                        // One unavailable match aborts the whole selection, not only this
                        // component.
                        throw new InstallException("Pre-install component selection failed. Component is not available for selection: " +
                                                   c.getUniqueID() + "\n" +
                                                   "Reason: " +
                                                   c.getRelationshipManager().generateDisabledTipWith(generator));
                     }
                  }
               }
               
            }
         }
      }
      // In anycase, the components are selected here, update the diskspace requirements
      BigInteger space = csm.getCumulativeDiskSpaceRequirements();
      Driver.setIAVariableValue("REQUIRED_DISK_SPACE", space.toString());
   }

   /** Builds a comma-separated list of the component labels (or names when no label is set)
    *
    * @param coll collection
    * @return string
    */
   protected static String toString(Collection<PreInstallComponent> coll)
   {
      // Null and empty both render as "(empty)". The result is used only in exception messages.
      if(coll == null || coll.isEmpty())
         return "(empty)";
      StringBuffer buff = new StringBuffer();
      Iterator<PreInstallComponent> iter = coll.iterator();
      while(iter.hasNext())
      {
         PreInstallComponent c = iter.next();
         String label = c.getLabel();
         // Example: one label "Base" and one empty label on a component named "Core" gives "Base,
         // Core".
         if(label == null || label.isEmpty())
            label = c.getName();
         if(buff.length() > 0)
            buff.append(", ");
         buff.append(label);
      }
      return buff.toString();
   }

   /** main method
    *
    * @param args arguments
    */
   public static void main(String[] args)
   {
      try{
         String dirPath = "C:\\tsinstall";
         PreInstall preInstall = new PreInstall();
         preInstall.setPackageDir(dirPath);
         preInstall.runPreInstallTask();
      }
      catch(Exception e)
      {
         System.out.println(e.getMessage());
      }
   }
}
