package com.melvaza.wcm.install.framework;

import com.melvaza.wcm.install.api.ComponentOperation;
import com.melvaza.wcm.install.framework.metadata.Component;

import java.math.BigInteger;
import java.util.Collection;

/**
 * Object: com.melvaza.wcm.install.framework.PreInstallComponent
 * Description: This is all of the information about a component that the pre-install application state needs.
 *
 */
public interface PreInstallComponent
{
   /* TODO: move this up one level. should no longer be pre-install-specific. */
   public interface EventRecord
   {
      /** enum Action
       *
       */
      public static enum Action
      {
         /** SELECT
          *
          */
         SELECT,
         /** DESELECT
          *
          */
         DESELECT
      }

      /** getOriginalComponent
       *
       * @return PreInstallComponent
       */
      public PreInstallComponent getOriginalComponent();
      /** getOriginalAction
       *
       * @return Action
       */
      public Action getOriginalAction();
      /** getOtherSelectedComponents
       *
       * @return Collection of PreInstallComponents
       */
      public Collection<PreInstallComponent> getOtherSelectedComponents();
      /** getOtherDeselectedComponents
       *
       * @return Collection of PreInstallComponents
       */
      public Collection<PreInstallComponent> getOtherDeselectedComponents();
   }

   /** isInstalled
    * whether this component is installed at all on the RUNNING (local) machine
    *
    * @return boolean
    */
   public boolean                isInstalled();
   /** isInstalledLocally
    * whether the installation is local to the running machine
    * only matters when composited with isInstalled
    *
    * @return boolean
    */
   public boolean                isInstalledLocally();
   /**isSelected
    *
    * @return boolean
    */
   public boolean                isSelected();
   /** isAvailable
    *
    * @return boolean
    */
   public boolean                isAvailable();
   /** isVisible
    *
    * @return boolean
    */
   public boolean                isVisible();

   /**isAutoSelectDependency
    *
    * @return boolean
    */
   public boolean                isAutoSelectDependency();
   /**setAutoSelectDependency
    *
    * @param auto true or false
    */
   public void                   setAutoSelectDependency(boolean auto);

   /**getName
    *
    * @return name
    */
   public String                 getName();
   /** getLabel
    *
    * @return label
    */
   public String                 getLabel();
   /** getVersion
    *
    * @return version
    */
   public String                 getVersion();

   /** getUniqueID
    *
    * @return unique ID
    */
   public String                 getUniqueID();

   /** select
    *
    * @return EventRecord
    * @param autoselectd boolean
    */
   public EventRecord            select(boolean autoselectd);
   /** deselect
    *
    * @return EventRecord
    */
   public EventRecord            deselect();

   /** trackComponentInPackageThatReverseAutoDeselectsThis
    *
    * @param pic pic
    */
   public void                   trackComponentInPackageThatReverseAutoDeselectsThis(ComponentInPackage pic);

   /** generateTipWith
    *
    * @return string
    * @param generator generator
    */
   public String                 generateTipWith(ComponentSelectionTipGenerator generator);
   /** generateSelectionTipWith
    *
    * @return string
    * @param generator generator
    * @param record record
    */
   public String                 generateSelectionTipWith(ComponentSelectionTipGenerator generator, EventRecord record);
   /** generateDisabledTipWith
    *
    * @return string
    * @param generator generator
    */
   public String                 generateDisabledTipWith(ComponentSelectionTipGenerator generator);
   
   /**
    * runPreInstallTask sets this on the manager's instance of every inventory component on the
    * reselect and uninstall paths. It is the processor that supplied that component's inventory
    * record.
    */
   public void setComponentDataProcessor(ComponentDataProcessor dataProcessor);
   
   /**
    * Counterpart of setComponentDataProcessor. PreInstall only sets the value and never reads it
    * back.
    */
   public ComponentDataProcessor getComponentDataProcessor();

   /** getMetadata
    *
    * @return Component metadata
    */
   public Component              getMetadata();

   /** producer for disk space metrics
    *
    * @return cost
    */
   public BigInteger             getDiskSpaceRequirement();

   /** addComponentObserver
    *
    * @param observer observes component
    */
   public void                   addComponentObserver(ComponentObserver observer);

   /** getCategory
    *
    * @return category
    */
   public String                 getCategory();

   /** getOperation
    *
    * @return operation
    */
   public ComponentOperation     getOperation();
   
   /*
    * return label of the version that this install over        
    * @return the version that this install over 
    */
   public String versionThatThisInstallsOver();
   
   /** determine if component can be reverted or not */
   public boolean isRevertable();
   
   /** set a ComponentRelationshipManager to control the relationships between components*/
   public void setRelationshipManager(ComponentRelationshipManager c);
   
   /** get the ComponentRelationshipManager*/
   public ComponentRelationshipManager getRelationshipManager();
   
   /**
    * PreUpgrade sets a new manager here on each upgraded document-install component, just before
    * building its DocumentCompositeTask with that same manager.
    */
   public void setInstallDocumentManager(InstallDocumentManager idm);
   
   public InstallDocumentManager getInstallDocumentManager();
}
