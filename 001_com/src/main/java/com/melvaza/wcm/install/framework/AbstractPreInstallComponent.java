package com.melvaza.wcm.install.framework;

import com.melvaza.wcm.install.api.ComponentOperation;
import com.melvaza.wcm.install.api.VersionString;
import com.melvaza.wcm.install.framework.metadata.Component;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * all components executed during install phase should
 * extend from this class to get all the default implementation
 * 
 * 
 */
public abstract class AbstractPreInstallComponent implements PreInstallComponent {

    /**
     * log4j Logger
     */
    private static Logger logger = Logger.getLogger(AbstractPreInstallComponent.class);

    /**
     * unique name of this component
     */
    private String name = null;
    
    /**
     * custom label for this component
     */
    private String label = null;

    /**
     * version of this component
     */
    private String version = null;
    
    /**
     * whether this component is installed
     */
    private boolean installed = false;
    
    /**
     * whether this component should automatically be selected
     * as a dependency
     */
    private boolean autoSelectDependency = false;

    /**
     * relationship manager associated with this component
     */
    private ComponentRelationshipManager relationshipManager = null;
    
    /**
     * componentDataProcessor associated with this component
     */
    private ComponentDataProcessor componentDataProcessor = null;
    
    /**
     * manager associated with this component
     */
    private InstallDocumentManager installDocumentManager = null;
    
    /**
     * {@inheritDoc}
     */
    public InstallDocumentManager getInstallDocumentManager() {
        return installDocumentManager;
    }

    /**
     * public setter for installDocumentManager property
     */
    public void setInstallDocumentManager(InstallDocumentManager installDocumentManager) {
        this.installDocumentManager = installDocumentManager;
    }
    
    /**
     * public constructor
     *
     * @param name the non-displayable name of this component
     * @param label the custom label to display to user
     * @param version the version string
     * @param installed boolean to determine if component is already installed
     */
    public AbstractPreInstallComponent(String name, String label, String version, boolean installed) {
        this.name = name;
        this.label = label;
        this.version = version;
        this.installed = installed;
    }

    /**
     * {@inheritDoc}
     */
    public String getLabel(){
        return this.label;
    }

    /**
     * {@inheritDoc}
     */
    public String getName(){
        return this.name;
    }

    /**
     * {@inheritDoc}
     */
    public String getUniqueID(){
        // Combines name, version and installed flag, e.g. "n[core], v[1.0], i[false]"; hashCode
        // depends on it, so these three values must not change while the component sits in a
        // hash-based collection.
        return "n["+getName()+"], v["+getVersion()+"], i["+isInstalled()+"]";
    }

    /**
     * {@inheritDoc}
     */
    public String getVersion(){
        return this.version;
    }

    /**
     * returns a string describing the internal state of this component
     */
    protected String internalState(){
        return "name["+getName()+"], ver["+getVersion()+"], inst["+isInstalled()+"], av["+isAvailable()+"], sel["+isSelected()+"]";
    }

    /**
     * {@inheritDoc}
     */
    public boolean isInstalled(){
        return this.installed;
    }

    /**
     * {@inheritDoc}
     */
    public boolean isAutoSelectDependency(){
        return this.autoSelectDependency;
    }

    /**
     * {@inheritDoc}
     */
    public void setAutoSelectDependency(boolean autoSelectDependency){
        this.autoSelectDependency = autoSelectDependency;
    }

    /**
     * {@inheritDoc}
     *
     * by default, return false.  components that are already
     * installed should override this
     */
    public boolean isInstalledLocally(){
        // Default is false; subclasses for components already present on this machine are expected
        // to return true.
        return false;
    }

    /**
     * {@inheritDoc}
     */
    public int hashCode(){
        // Name, version and installed flag are set only in the constructor here, so the hash stays
        // stable unless a subclass overrides the getters.
        return getUniqueID().hashCode();
    }
    
    /**
     * {@inheritDoc}
     */
    public void setRelationshipManager(ComponentRelationshipManager mgr){
        this.relationshipManager = mgr;
    }

    /**
     * {@inheritDoc}
     */
    public ComponentRelationshipManager getRelationshipManager(){
        return this.relationshipManager;
    }

    /**
     * {@inheritDoc}
     */
    public void trackComponentInPackageThatReverseAutoDeselectsThis(ComponentInPackage other) {
        // Null is rejected even when there is no relationship manager; without a manager the call
        // is otherwise ignored.
        if (other == null) {
            throw new IllegalArgumentException("other ComponentInPackage must not be null");
        }//end if
        if (relationshipManager != null) {
            relationshipManager.trackComponentInPackageThatReverseAutoDeselectsThis(other);
        }//end if
    }//end trackComponentInPackageThatReverseAutoDeselectsThis

    /**
     * {@inheritDoc}
     *
     * default behavior is to log an error.  other components should override this
     */
    public String generateTipWith(ComponentSelectionTipGenerator generator){
        // Returns an empty string rather than null, so callers can concatenate the result without
        // a null check.
        logger.error("cannot generate a tip for this component, class["+getClass().getCanonicalName()+"], id["+getUniqueID()+"]");
        return "";
    }

    /**
     * {@inheritDoc}
     *
     * default behavior is to log an error.  other components should override this
     */
    public String generateDisabledTipWith(ComponentSelectionTipGenerator generator){
        logger.error("cannot generate a tip for this component, class["+getClass().getCanonicalName()+"], id["+getUniqueID()+"]");
        return "";
    }

    /**
     * {@inheritDoc}
     *
     * default behavior is to log an error.  other components should override this
     */
    public String generateSelectionTipWith(ComponentSelectionTipGenerator generator, PreInstallComponent.EventRecord record){
        logger.error("cannot generate a tip for this component, class["+getClass().getCanonicalName()+"], id["+getUniqueID()+"]");
        return "";
    }

    /**
     * {@inheritDoc}
     */
    public void setComponentDataProcessor(ComponentDataProcessor processor){
        componentDataProcessor = processor;
    }

    /**
     * {@inheritDoc}
     */
    public ComponentDataProcessor getComponentDataProcessor(){
        return this.componentDataProcessor;
    }

    /**
     * {@inheritDoc}
     */
    public Component getMetadata() {
        // Returns null by default, but select with autoSelect and deselect both call getAutoSelect
        // on it, so subclasses that reach those paths must return metadata.
        return null;
    }
    
    private boolean selected = false;
    /**
     * {@inheritDoc}
     */
    public boolean isSelected(){
        return this.selected;
    }

    /**
     * Empty by default, so a component that does not override this never cascades a selection.
     */
    Set<PreInstallComponent> componentsThatThisCouldAutoSelect(){
        return Collections.emptySet();
    }
    
    /**
     * Empty by default, so deselecting such a component never cascades to dependents.
     */
    Set<PreInstallComponent> componentsThatThisCouldAutoDeselect(){
        return Collections.emptySet();
    }    
    /**
     * helper class that implements EventRecord interface
     */
    protected class EventRecord implements com.melvaza.wcm.install.framework.PreInstallComponent.EventRecord {
        private Action originalAction = null;
        private ArrayList<PreInstallComponent> otherSelections = new ArrayList<PreInstallComponent>();
        private ArrayList<PreInstallComponent> otherDeselections = new ArrayList<PreInstallComponent>();

        /**
         * constructor that just sets originalAction
         */
        EventRecord( Action action ){
            this.originalAction = action;
        }

        /**
         *  {@inheritDoc}
         */
        public PreInstallComponent getOriginalComponent(){
            return AbstractPreInstallComponent.this;
        }//end getOriginalComponent

        /**
         *  {@inheritDoc}
         */
        public Action getOriginalAction(){
            return originalAction;
        }//end getOriginalAction

        /**
         *  {@inheritDoc}
         */
        public Collection<PreInstallComponent> getOtherSelectedComponents(){
            // Read-only view over the live list; later merges show through it.
            return Collections.unmodifiableCollection(otherSelections);
        }//end getOtherSelectedComponents

        /**
         *  {@inheritDoc}
         */
        public Collection<PreInstallComponent> getOtherDeselectedComponents(){
            return Collections.unmodifiableCollection(otherDeselections);
        }//end getOtherDeselectedComponents

        void addOtherSelection( PreInstallComponent c ){
            otherSelections.add(c);
        }//end addOtherSelection

        void addOtherDeselection( PreInstallComponent c ){
            otherDeselections.add(c);
        }//end addOtherDeselection

        /**
         * Flattens a nested record into this one, so the top-level record lists every component
         * changed transitively; duplicates are kept.
         */
        void mergeDataFrom( PreInstallComponent.EventRecord other ){
            otherSelections.addAll(other.getOtherSelectedComponents());
            otherDeselections.addAll(other.getOtherDeselectedComponents());
        }//end  mergeDataFrom
    }//end class EventRecord
    

    
    
    /**
     * {@inheritDoc}
     */
    public EventRecord select(boolean autoSelect){
    	
        EventRecord eventRecord = null;
        
        // Returning null for an already selected component is what stops the recursion, including
        // on dependency cycles, and tells callers nothing changed.
        if (this.isSelected()) {
            return eventRecord;
        }//end if

        eventRecord = new EventRecord( EventRecord.Action.SELECT );
        // Marked selected before cascading, so a dependency that leads back here sees it as
        // selected and returns null.
        selected = true;
        logger.debug(" - Comp being selected: " + this.getLabel());
        if (autoSelect) {
            for ( Iterator<PreInstallComponent> iter = this.componentsThatThisCouldAutoSelect().iterator(); iter.hasNext(); ){
                final PreInstallComponent other = iter.next();
                logger.debug(" - dep comp: " + other.getLabel());
                
                // The auto-select flag is passed down to dependencies; deselect later refuses to
                // deselect any component carrying it.
                if (this.getMetadata().getAutoSelect() || this.isAutoSelectDependency()) {
                    logger.debug(" - part of auto-select dependency");
                    other.setAutoSelectDependency(true);
                }
                
                // a dependency is auto-selected only when both components are service packs/patches, or neither is
                boolean thisIsRevertable = new VersionString(this.getVersion()).isServicePackOrPatch(); 
                boolean otherIsRevertable = new VersionString(other.getVersion()).isServicePackOrPatch();
                
                if ((thisIsRevertable && otherIsRevertable) ||
                    (!thisIsRevertable && !otherIsRevertable)) {
                    logger.debug(" - dep comp: " + other.getLabel() + "  is selected. "    + this.getLabel() + ":isRevertible: " + thisIsRevertable 
                                                                              + "  " + other.getLabel() + ":isRevertible: " + otherIsRevertable);
                    
                    // Only a dependency that actually changed state is recorded; a null record
                    // means it was already selected.
                    PreInstallComponent.EventRecord otherRecord = other.select(true);
                    if (otherRecord != null) {
                        eventRecord.addOtherSelection(other);
                        eventRecord.mergeDataFrom(otherRecord);
                    }//end if
                }//end if
                else {
                    logger.debug(" ---------------- dep comp: "  +   other.getLabel() + " is not selected. " + this.getLabel() + ":isRevertible: " + thisIsRevertable
                                                  +  other.getLabel() + ":isRevertible: " + otherIsRevertable);                	
                }
            }
            
            
          // Installing CommonServices also selects each available, not yet selected
          // CommonServicesClient among its dependents. The relationship manager is used here
          // without a null check, so it must be set.
          if(ComponentOperation.INSTALL.equals(this.getOperation()) &&
            "CommonServices".equals(this.getName())) {
            boolean foundIRClient = false;
            for ( Iterator<PreInstallComponent> iter2 = this.getRelationshipManager().componentsThatDependUponThis().iterator(); iter2.hasNext(); ){
                final PreInstallComponent irc = iter2.next();
                if("CommonServicesClient".equals(irc.getName())) {
                    if(irc.isAvailable() && !irc.isSelected()) {
                        foundIRClient = true;
                        PreInstallComponent.EventRecord ircRecord = irc.select(true);
                        if (ircRecord != null) {
                            eventRecord.addOtherSelection(irc);
                            eventRecord.mergeDataFrom(ircRecord);
                        }
                    }
                }
            }
            
            // Also logged when the client exists but was already selected, since the flag is set
            // only when a selection is made.
            if(!foundIRClient) {
            	logger.error("Could not find CommonServicesClient to be auto-selected with CommonServices");
            }
          }
            // Observers are notified once after the whole cascade, and only when autoSelect is
            // true; a plain select changes state without notifying.
            if (this.getRelationshipManager() != null) {
                this.getRelationshipManager().notifyAllObservers();
            }
            
        }//end if
        return eventRecord;
    }//select

    /**
     * {@inheritDoc}
     */
    public AbstractPreInstallComponent.EventRecord deselect() {
        AbstractPreInstallComponent.EventRecord eventRecord = null;
        // Not-selected, auto-selected dependencies and components whose metadata is auto-select
        // are left alone and yield null.
        if ( (!isSelected()) ||(isAutoSelectDependency()) || this.getMetadata().getAutoSelect()){
            logger.debug("Component"+getName()+ " not selected or part of auto-select dependency, not deselecting");
            return eventRecord;
        }//end if

        eventRecord = new EventRecord( EventRecord.Action.DESELECT );
        // Cleared before cascading so a dependent that leads back here sees it as deselected and
        // stops.
        selected = false;

        // find all the components that rely on this component
        // components that depend on this component must be deselected as well
        for ( Iterator<PreInstallComponent> iter = this.componentsThatThisCouldAutoDeselect().iterator(); iter.hasNext(); ){
            final PreInstallComponent other = iter.next();

            // Dependents are deselected recursively; those that refuse or are already deselected
            // return null and are not recorded.
            PreInstallComponent.EventRecord otherRecord = other.deselect();
            if (otherRecord != null) {
                eventRecord.addOtherDeselection(other);
                eventRecord.mergeDataFrom(otherRecord);
            }//end if
        }//end for
        
      // deselecting CommonServicesClient also deselects CommonServices
      if("CommonServicesClient".equals(this.getName()) &&
        ComponentOperation.INSTALL.equals(this.getOperation())) {
        // Unlike select, a missing relationship manager simply skips the CommonServices step.
        if (this.getRelationshipManager() != null) {
            boolean foundIRService = false;
            for ( Iterator<PreInstallComponent> iter = this.getRelationshipManager().componentsThatThisDependsUpon().iterator(); iter.hasNext(); ){
              final PreInstallComponent c = iter.next();
              if("CommonServices".equals(c.getName())) {
                if(c.isSelected()) {
                  foundIRService = true;
                  PreInstallComponent.EventRecord ircRecord = c.deselect();
                  if (ircRecord != null) {
                      eventRecord.addOtherDeselection(c);
                      eventRecord.mergeDataFrom(ircRecord);
                  }
                }
              }
            }
              
            if(!foundIRService) {
              logger.error("Could not find CommonServices to be auto-deselected with CommonServicesClient");
            }
        }
      }
        if (this.getRelationshipManager() != null) {
            this.getRelationshipManager().notifyAllObservers();
        }
         return eventRecord;
     }//deselect
    

    /**
     * {@inheritDoc}
     */
    public void addComponentObserver(ComponentObserver obs){
        // Null is rejected even when there is no relationship manager; without one the observer is
        // silently not registered.
        if (obs == null) {
            throw new IllegalArgumentException("observer must not be null");
        }//end if
        if (this.relationshipManager != null) {
            this.relationshipManager.addComponentObserver(obs);
        }//end if
    }//end addComponentObserver

    /**
     * {@inheritDoc}
     */
    public boolean isAvailable(){
        // Without a relationship manager the component is never available.
        boolean retval = false;
        if (this.relationshipManager != null) {
            retval = this.relationshipManager.isComponentAvailable();
        }//end if
        return retval;
    }//end isAvailable

    /**
     * {@inheritDoc}
     */
    public boolean isVisible(){
        // Without a relationship manager the component is never visible.
        boolean retval = false;
        if (this.relationshipManager != null) {
            retval = this.relationshipManager.isComponentVisible();
        }//end if
        return retval;
    }//end isVisible
    
    /**
     * {@inheritDoc}
     */
    public String getCategory(){
        // A component without metadata has no category.
        if(getMetadata() == null) {
            return null;
        }
        return getMetadata().getCategory();
    }//end getCategory
}//end AbstractPreInstallComponent
