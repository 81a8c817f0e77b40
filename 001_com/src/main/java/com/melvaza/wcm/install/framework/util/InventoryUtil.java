/*
 * Keeps an installer's inventory in step with a file named private/config/inventory.xml under the
 * iwinstall directory. The inventory is an XML document listing installed components with their
 * status, state, home directory, version, id and dates. Reads go through parseInventoryDoc, which
 * resolves the file through a static path shared by every instance and loads it into this
 * instance's XmlBeans document. Most mutators reparse first, edit the matching component in
 * memory, then write the whole document back with printInventoryFile. updateInventory creates the
 * document for a first component, or adds or refreshes one later, while the setters record status,
 * operation, rollback versions and registry strategy. Most lookups match by exact name and act on
 * the first match.
 */
package com.melvaza.wcm.install.framework.util;

import com.melvaza.wcm.install.api.ComponentOperation;
import com.melvaza.wcm.install.framework.ComponentInPackage;
import com.melvaza.wcm.install.framework.MelvazaRegistryStrategy;
import com.melvaza.wcm.install.framework.IwinstallInfo;
import com.melvaza.wcm.install.inventory.IWOVInventoryDocument;
import com.melvaza.wcm.install.inventory.IWOVInventoryDocument.IWOVInventory;
import com.melvaza.wcm.install.inventory.MyComponents;
import com.melvaza.wcm.install.inventory.MyComponents.Component;
import com.melvaza.wcm.install.inventory.MyComponents.Component.Status;
import com.melvaza.wcm.install.inventory.MyComponents.RegistryStrategy;
import com.melvaza.wcm.install.util.InstallException;
import com.melvaza.wcm.install.util.Iwinstall;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.io.FileUtils;
import org.apache.log4j.Logger;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

public class InventoryUtil {
    private static Logger         logger = Logger.getLogger(InventoryUtil.class);

    /**
     * Base directory for new component homes (installDir, separator, top folder), and where the
     * iwinstall directory is created when none is known yet. Set it before updateInventory or
     * createInventory handles a non-upgrade component.
     */
    private String                installDir;
    /**
     * In-memory copy of the inventory for this instance. It is null until a parse or
     * createInventory succeeds, and every later successful parse replaces it wholesale, so edits
     * not yet saved by printInventoryFile are dropped by the next parse.
     */
    private IWOVInventoryDocument inventoryDoc   = null;
    /**
     * Static, so one resolved inventory path is shared by all instances. Once non-null,
     * getInventoryFile returns it without consulting Iwinstall again, and every save writes to it.
     */
    private static File           inventoryFile  = null;

    /**
     * Lets a subclass or a caller in the package pin the inventory path for every instance,
     * bypassing the lookup under the iwinstall directory. Passing null makes the next
     * getInventoryFile resolve the path afresh.
     */
    protected static void setInventoryFile(File file) {
        inventoryFile = file;
    }

    public void setInstallDir(String installDir) {
        this.installDir = installDir;
    }

    /**
     * Builds a fresh in-memory inventory holding only this one component; nothing is written here,
     * so the caller must save it, as updateInventory does. It returns false without building when
     * no path resolves, which on a first install happens unless the static path was set
     * beforehand. It also returns false, with inventoryDoc reset to null, when createComponent
     * throws, for example when an upgrade finds no legacy component.
     */
    @SuppressWarnings( { "unchecked" })
    public boolean createInventory(ComponentInPackage componentInPackage) {
        boolean status = false;
        try {
            if (null != getInventoryFile()) {

                // Any document this instance held is replaced at once, before createComponent can
                // fail, which is why the catch below must null it again.
                inventoryDoc = IWOVInventoryDocument.Factory.newInstance();
                IWOVInventory inventory = inventoryDoc.addNewIWOVInventory();
                MyComponents myComponents = inventory.addNewComponents();
                createComponent(myComponents, componentInPackage);
                status = true;
            }
        } catch (InstallException ie) {
            inventoryDoc = null;
            logger.error("", ie);
        }
        return status;
    }

    /**
     * Reloads the inventory from disk on every call, even when a document is already held, and
     * stores the resolved path in the static field so later calls reuse it. It returns true only
     * after a successful parse. When no file resolves or parsing fails, the error is logged, false
     * is returned, and inventoryDoc keeps whatever it held before, possibly null or a stale copy.
     */
    public boolean parseInventoryDoc() {
        boolean status = false;
        try {
            inventoryFile = getInventoryFile();
            if (null != inventoryFile) {
                inventoryDoc = IWOVInventoryDocument.Factory.parse(inventoryFile);
                status = true;
            }
        } catch (XmlException e) {
            logger.error("", e);
        } catch (IOException ioe) {
            logger.error("", ioe);
        } catch (InstallException ie) {
            logger.error("", ie);
        }
        return status;
    }

    /**
     * Appends one entry marked INSTALLED. The id is name and version joined with nothing between,
     * so name core with version 2.0 gives id core2.0. The visible name is label, a space, then
     * version, e.g. "Core 2.0". Install and update dates both get the current Date.toString()
     * text.
     */
    @SuppressWarnings( { "unchecked" })
    private void createComponent(MyComponents myComponents, ComponentInPackage componentInPackage) throws InstallException {
        Component component = myComponents.addNewComponent();
        component.setStatus(Status.INSTALLED);
        component.setId(componentInPackage.getName() + componentInPackage.getVersion());
        component.setName(componentInPackage.getName());
        component.setVisibleName(componentInPackage.getLabel()+ " " + componentInPackage.getVersion());
        component.setVersion(componentInPackage.getVersion().toString());
        // An upgrade reuses the home of the installed legacy component found by name. If none is
        // found, the method throws after the entry was already appended, so the half-filled entry
        // stays in memory. createInventory then discards the whole document, and updateInventory
        // propagates the exception before any save.
        if (componentInPackage.getOperation() == ComponentOperation.UPGRADE) {
            LegacyInventoryUtil legacyInventoryUtils = new LegacyInventoryUtil();
            Component legacyComponent = legacyInventoryUtils.getLegacyComponent(componentInPackage.getName());

            if(legacyComponent == null){
                throw new InstallException("Can't retrieve the legacy component :" + componentInPackage.getName());
            }
            if (logger.isDebugEnabled()) {
                logger.debug("legacyComponent home: " + legacyComponent.getHome());
            }
            component.setHome(legacyComponent.getHome());            
        } else {
            component.setHome(installDir + File.separator
                    + componentInPackage.getTopFolder());
            if (logger.isDebugEnabled()) {
                logger.debug(" (InventoryUtils.createComponent) TopFolder -------------> "+ componentInPackage.getTopFolder()); 
                logger.debug(" (InventoryUtils.createComponent) Home Dir  -------------> " + installDir + File.separator + componentInPackage.getTopFolder());            }
        }

        component.setInstallDate(new Date().toString());
        component.setUpdateDate(new Date().toString());
    }

    /**
     * True when a component with this exact name is listed in the freshly parsed inventory, or in
     * the held copy if parsing fails. getComponent reparses anyway, so the guarded parse here only
     * adds an extra read when nothing is held.
     */
    public boolean checkComponent(String componentName) {
        if (null == inventoryDoc) {
            this.parseInventoryDoc();
        }
        Component component = getComponent(componentName);
        return null != component;
    }

    /**
     * Reparses before searching, so it sees the file as last saved and discards unsaved in-memory
     * edits. It returns the first component whose name equals the argument (case-sensitive), or
     * null. The returned object belongs to inventoryDoc, so changes to it persist only if
     * printInventoryFile runs before the next parse.
     */
    @SuppressWarnings("unchecked")
    public Component getComponent(String name) {

        Component component = null;
        this.parseInventoryDoc();
        if (null != inventoryDoc) {
            MyComponents myComponents = inventoryDoc.getIWOVInventory().getComponents();
            for (int i = 0; null == component && i < myComponents.sizeOfComponentArray(); i++) {
                Component myComponent = myComponents.getComponentArray(i);
                if (myComponent.getName().equals(name)) {
                    component = myComponent;
                }
            }
        }

        return component;
    }
    
    /**
     * Unlike the name lookups, it neither parses nor checks for a loaded document, so inventoryDoc
     * must already be loaded by an earlier call. It returns the first component whose id, normally
     * name followed by version, matches exactly, or null.
     */
    @SuppressWarnings("unchecked")
    public Component getComponentById(String componentId) {
        
        Component component = null;        
        MyComponents myComponents = inventoryDoc.getIWOVInventory().getComponents();
        for(int i = 0; null == component &&  
            i < myComponents.sizeOfComponentArray() ; i++ ){
            Component myComponent = myComponents.getComponentArray(i);
            if (myComponent.getId().equals(componentId)){
                component = myComponent;
            }
        }
        return component;
    }
    
    /**
     * Returns ids in document order from the held copy, parsing only when nothing is held. An
     * unloadable inventory yields an empty list rather than null, so callers cannot tell it apart
     * from an inventory with no components.
     */
    @SuppressWarnings("unchecked")
    public List<String> getAllComponentIDs() {
        if (null == inventoryDoc) {
            this.parseInventoryDoc();
        }
        if (null == inventoryDoc) {
            return new ArrayList<String>();
        }
        MyComponents myComponents = inventoryDoc.getIWOVInventory().getComponents();
        List<String> ids = new ArrayList<String>(myComponents.sizeOfComponentArray());
        for (int i = 0; i < myComponents.sizeOfComponentArray(); i++) {
            Component myComponent = myComponents.getComponentArray(i);
            ids.add(myComponent.getId());
        }
        return ids;
    }

    /**
     * Returns the status enum text of the first component with this name, or null when the name is
     * absent or no inventory loads. A held copy is used without reparsing, even if the file
     * changed since it was loaded.
     */
    public String getComponentStatus(String componentName) {
        String status = null;
        if (null == inventoryDoc) {
            this.parseInventoryDoc();
        }
        if (null != inventoryDoc) {
            Component[] components = inventoryDoc.getIWOVInventory().getComponents().getComponentArray();
            for (int i = 0; null == status && i < components.length; i++) {
                
                if(logger.isDebugEnabled()){
                    logger.debug("Capability Name: "+ components[i].getName());
                    logger.debug("Capability Status: "+ components[i].getStatus());
                }
                if (components[i].getName().equals(componentName)) {
                    status = components[i].getStatus().toString();
                }
            }
        }
        return status;
    }
    
    /**
     * Returns null both when the name is absent and when the matching component has no state
     * attribute; as with the status getter, a held copy is used without reparsing.
     */
    public String getComponentState(String componentName) {
        String state = null;
        if (null == inventoryDoc) {
            this.parseInventoryDoc();
        }
        if (null != inventoryDoc) {
            Component[] components = inventoryDoc.getIWOVInventory().getComponents().getComponentArray();
            for (int i = 0; null == state && i < components.length; i++) {
                
                if(logger.isDebugEnabled()){
                    logger.debug("Capability Name: "+ components[i].getName());
                    logger.debug("Capability Stae: "+ components[i].getState());
                }
                if (components[i].getName().equals(componentName)) {
                    if(components[i].getState() != null)
                    {
                        state = components[i].getState().toString();
                    }
                    // Stops at the first name match even when its state is null. Without the
                    // break, the loop condition, which checks only state, would keep scanning and
                    // could return the state of a later entry with the same name.
                    break;
                }
            }
        }
        return state;
    }
    
    /**
     * Reparses, then updates only the first component with this name: it sets the status, replaces
     * or clears the state, and saves at once. It returns true once that save succeeds. It returns
     * false when no inventory loads, the name is absent, or the save throws; the InstallException
     * is logged, not rethrown.
     */
    public boolean setComponentStatus(String componentName, Status.Enum componentStatus, com.melvaza.wcm.install.inventory.MyComponents.Component.State.Enum state) {
        boolean status = false;
        try {
            this.parseInventoryDoc();
            if (null == inventoryDoc) {
                return status;
            }
            Component[] components = inventoryDoc.getIWOVInventory().getComponents().getComponentArray();
            // The status flag in the loop condition stops the scan after the first saved match, so
            // later entries with the same name keep their old status.
            for (int i = 0; status == false && i < components.length; i++) {
                if (components[i].getName().equals(componentName)) {
                    components[i].setStatus(componentStatus);
                    //remove the rollback and rollforward attribute from inventory file if installation completes.
                    if(componentStatus.equals(Status.COMPLETED)) {
                        if(components[i].isSetVersionThatThisComponentRevertingFrom()) {
                            components[i].unsetVersionThatThisComponentRevertingFrom();
                        }
                        if(components[i].isSetVersionThatThisComponentRevertingTo()) {
                            components[i].unsetVersionThatThisComponentRevertingTo();
                        }
                    }
                    // A null state removes the attribute rather than storing null, so
                    // getComponentState later reports null for this component.
                    if(state != null) {
                        components[i].setState(state);
                    } 
                    else if(components[i].isSetState()){ //reset state to null
                        components[i].unsetState();
                    }                    
                    this.printInventoryFile();
                    status = true;
                    if (logger.isDebugEnabled()) {
                        logger.debug("Set " + componentName + " status to "+ componentStatus);
                    }
                }
            }
        } catch (InstallException ie) {
            logger.error("", ie);
        }
        return status;
    }

    /**
     * Deletes the first component with this name only while its status is UNINSTALLING, then
     * saves. Any other status, an absent name or no inventory returns false with nothing written.
     * Unlike most mutators it reuses a held document instead of reparsing, so it acts on the
     * in-memory copy when one exists.
     */
    public boolean removeComponent(String componentName) {
        boolean status = false;
        try {
            if (null == inventoryDoc){
                this.parseInventoryDoc();
            }
            if (null == inventoryDoc){
                return status;
            }
            MyComponents components = this.inventoryDoc.getIWOVInventory().getComponents();
            Component[] componentsArray = components.getComponentArray();
            boolean foundComponent = false;
            int componentIndex = 0;
            // componentIndex keeps the position where the break left the loop. When nothing
            // matches it ends at the array length, which foundComponent guards against before
            // indexing.
            for (componentIndex = 0; componentIndex < componentsArray.length; componentIndex++){
                if (componentsArray[componentIndex].getName().equals(componentName)){
                    foundComponent = true;
                    break;
                }
            }
            if (foundComponent && componentsArray[componentIndex].getStatus().equals(MyComponents.Component.Status.UNINSTALLING)){
                if (logger.isDebugEnabled()) {
                    logger.debug("remove " + componentName + " from inventory file");
                }
                components.removeComponent(componentIndex);
                status = true;
                printInventoryFile();
            }
        } catch (InstallException ie) {
            logger.error("", ie);
        }
        return status;
    }

    /**
     * Collects, in document order, every component whose status equals the given one. It returns
     * an empty list when none match but null when no inventory can be loaded, so callers must
     * check for both.
     */
    public List<Component> findComponentsWithStatus(Status.Enum myStatus) {
        if (null == this.inventoryDoc) {
            this.parseInventoryDoc();
        }
        if (null != this.inventoryDoc) {
            List<Component> componentList = new ArrayList<Component>();

            if (null != this.inventoryDoc) {
                MyComponents.Component[] components = inventoryDoc.getIWOVInventory()
                        .getComponents().getComponentArray();
                if (null != components)
                    for (int i = 0; i < components.length; i++) {
                        if (components[i].getStatus().equals(myStatus))
                            componentList.add(components[i]);
                    }
            }
            return componentList;
        }
        return null;
    }

    /**
     * Maps each component name to its home directory. If two entries share a name, the later home
     * wins because put overwrites. It returns null, not an empty map, when no inventory loads, and
     * validateTargetDirNotSubORParentOfInstalledComponents relies on that null to skip its checks.
     */
    public HashMap<String, String> getComponents() {
        HashMap<String, String> map = null;
        if (null == inventoryDoc) {
            this.parseInventoryDoc();
        }
        if (null != inventoryDoc) {
            map = new HashMap<String, String>();
            Component[] components = inventoryDoc.getIWOVInventory().getComponents().getComponentArray();
            for (int i = 0; i < components.length; i++) {
                map.put(components[i].getName(), components[i].getHome());
            }
        }
        return map;
    }

    /**
     * Every listed component is returned whatever its status, including ones being uninstalled.
     * The set is empty when no inventory loads.
     */
    public  Set<Component> getInstalledComponents() {
        Set<Component> installedComponents = new HashSet<Component>();
        if ( inventoryDoc == null ) {
          this.parseInventoryDoc();
        }
        if ( inventoryDoc != null ) {
          Component[] components = inventoryDoc.getIWOVInventory().getComponents().getComponentArray();
          for(int i = 0 ; i < components.length; i++) {
            installedComponents.add(components[i]);
          }
        }
        return installedComponents;
    }

    /**
     * Records a component and always saves afterwards. If no inventory is held or parseable, an
     * existing file that fails to parse aborts with InstallException. A missing file instead leads
     * to creating the iwinstall directory if needed, pinning the static path under it, and
     * building a one-component document. Otherwise the component is looked up by name and
     * refreshed, or appended when absent.
     */
    public void updateInventory(ComponentInPackage componentInPackage) throws InstallException {
        boolean created = false;
        if ((null == this.inventoryDoc) && (!this.parseInventoryDoc())) {
            // The static path is non-null here only if it was pinned or resolved to an existing
            // file. Reaching this test with an existing file therefore means the parse itself
            // failed, rather than the file being missing.
            if (null != inventoryFile && inventoryFile.exists()) {
                throw new InstallException("Can't parse the inventory file :" + inventoryFile.getAbsolutePath());
            }
            if (Iwinstall.getIwinstall() == null) {
              IwinstallInfo.createIwinstall(installDir + File.separator + "iwinstall");
            }
            // The path must be pinned before createInventory: for a file that does not exist yet,
            // getInventoryFile would otherwise return null and createInventory would refuse to
            // build.
            inventoryFile = getInventoryFileUnder(Iwinstall.getIwinstall());           
            if (!createInventory(componentInPackage)) {
                throw new InstallException("Can't create the inventory for component :" + componentInPackage.getName());
            }
            created = true;
        }

        if (!created) {
            Component component = getComponent(componentInPackage.getName());
            // Update the version and id.
            if (null != component) {
                if (logger.isDebugEnabled()) {
                    logger.debug( "-----> Source version: " + component.getVersion()
                           + " Target version: " + componentInPackage.getVersion());
                }
                // Only a version change rewrites id, visible name and both dates. For example,
                // stored version 1.0 and package version 2.0 for name core turn id core1.0 into
                // core2.0. The update date and INSTALLED status below apply in every case, so
                // reinstalling the same version only refreshes them.
                if (!(component.getVersion().equals(componentInPackage.getVersion()))) {
                    component.setVersion(componentInPackage.getVersion());
                    component.setId(componentInPackage.getName() + componentInPackage.getVersion());
                    component.setVisibleName(componentInPackage.getLabel()+ " " + componentInPackage.getVersion());
                    component.setUpdateDate(new Date().toString());
                    component.setInstallDate(new Date().toString());
                }

                if (logger.isDebugEnabled()) {
                    logger.debug("Date: " + component.getUpdateDate() + " "
                            + new Date().toString());
                }
                component.setUpdateDate(new Date().toString());
                component.setStatus(Status.INSTALLED);
            }
            else {
                // A name not yet listed is appended to the reparsed document under the same rules
                // as a first install, including the legacy-home lookup for upgrades.
                createComponent(this.inventoryDoc.getIWOVInventory().getComponents(), componentInPackage);
            }
        }
        // Saving runs on every path, including a freshly created document that until now existed
        // only in memory.
        this.printInventoryFile();
    }

    /**
     * Writes the whole held document, pretty-printed, to the shared path, creating missing parent
     * directories first; IO failures surface as InstallException. Both inventoryFile and
     * inventoryDoc must be non-null. The lock is on this instance only, so separate instances
     * writing the same static path are not serialized against each other.
     */
    private synchronized void printInventoryFile() throws InstallException {
        try {
            XmlOptions options = new XmlOptions();
            options.setSavePrettyPrint();
            File inventoryDir = inventoryFile.getParentFile();
            if (! inventoryDir.exists()){               
                FileUtils.forceMkdir(inventoryDir);
            }
            inventoryDoc.save(inventoryFile, options);
            if (logger.isDebugEnabled()) {
                logger.debug("Print Inventory file: " + inventoryFile.getAbsolutePath());
            }
        }
        catch (IOException ioe) {
            throw new InstallException(ioe);
        }
    }
    /**
     * Resolves the path without storing it. A pinned static path is returned as is, even if no
     * file exists there. Otherwise the standard path under the iwinstall directory is returned
     * only if that file already exists, and null when it does not or when no iwinstall directory
     * is known. Callers that must create the file set the static field first.
     */
    private File getInventoryFile() throws InstallException {

        if(null != inventoryFile ){
            return inventoryFile;
        }

        String iwinstall = Iwinstall.getIwinstall();
        if (null == iwinstall) {
            return null;
        }

        final File localInventoryFile = getInventoryFileUnder(iwinstall);
        // The iwinstall private/config/inventory.xml file exists
        // return the file
        if (localInventoryFile.exists())
            return localInventoryFile;
        else
            return null;

    }

    /**
     * Get the inventory file under a specific path
     */
    private File getInventoryFileUnder(String iwinstall) {
        // Builds iwinstall/private/config/inventory.xml without touching the file system, so the
        // result may not exist.
        File privateDir = new File(iwinstall, "private");
        File configDir = new File(privateDir, "config");
        return new File(configDir, "inventory.xml");
    }
    /**
     * Validate taget directory for installation
     * 
     * @return true if validation succeeds
     */
    public boolean validateTargetDirNotSubORParentOfInstalledComponents(File targetDirectory) {
        // Returns false for a null target. Otherwise it checks the target against the home of
        // every listed component and ends false if any home conflicts. With no loadable inventory,
        // getComponents returns null and the target is accepted.
        boolean valid = true;
        if(targetDirectory == null) {
            return false;
        }
          Map<String, String> components = getComponents();
          if ( components != null )
          {
              Collection<String> installedComponentHomeDirs = Collections.unmodifiableCollection(components.values());
              for(String homeDir: installedComponentHomeDirs )
              {
                  File homeDirectory = new File(homeDir);
                  // if it matches to the home dir of installed component
                  // then it is valid
                  // for d:\quarterback\tox , if user tries to install to d:\quarterback\tox
                  // it is valid
                  AncestryUtil ancestry = new AncestryUtil();
                  // The first test is skipped when the target equals the home's direct parent.
                  // With home /opt/app/core, target /opt/app passes it, while /opt is tested and
                  // fails if AncestryUtil reports it as an ancestor. File.equals compares
                  // pathnames as written, so a parent spelled differently from the target does not
                  // count as equal.
                  if ( ( homeDirectory.getParentFile() != null ) &&
                      !homeDirectory.getParentFile().equals(targetDirectory) ) {
                      // for d:\quarterback\tox , if user tries to install to d:\quarterback,
                      // then it is not valid
                      // this is because d:\quarterback\tox is subdirectory of d:\quarterback
                      // we care only about the subdir and super dir
                      if ( ancestry.isDir1AncestorOfDir2(targetDirectory, homeDirectory)  )
                      {
                          valid = false;
                      }
                  }
                  // Once valid is false it stays false, and the remaining homes skip this second
                  // test. For example, target /opt/app/core/sub is rejected here when AncestryUtil
                  // reports home /opt/app/core as its ancestor.
                  if (valid) {
                      // for d:\quarterback\tox , if user tries to install to d:\quarterback\tox\rox
                      // then it is not valid
                      // this is because d:\quarterback\tox is super dir of d:\quarterback\tox\rox
                      // we care only about the subdir and super dir
                      if ( ancestry.isDir1AncestorOfDir2(homeDirectory, targetDirectory)  ) {
                          valid = false;
                      }
                  }
              }
          }
        
        return valid;
    }
    /**
     * Changes the recorded home of the named component and saves. A missing name is silently
     * ignored, and because getComponent reparses, the change is applied to the file's current
     * contents.
     */
    public void setHomeDir(String componentName, String homeDir) throws InstallException {
        MyComponents.Component myComponent = this.getComponent(componentName);
        if ( myComponent != null )
        {
            myComponent.setHome(homeDir);
            printInventoryFile();
        }
    }
    /**
     * Rewrites version, id (name joined to version, as in createComponent) and visible name, and
     * refreshes only the update date. Unlike updateInventory, it leaves install date and status
     * untouched, and it does nothing when the name is not listed.
     */
    public void updateComponentInfo(String componentName, String componentLabel, String versionString) throws InstallException {
        MyComponents.Component myComponent = this.getComponent(componentName);
        if ( myComponent != null )
        {
            myComponent.setVersion(versionString);
            myComponent.setId(componentName + versionString);
            myComponent.setVisibleName(componentLabel + " " + versionString);
            myComponent.setUpdateDate(new Date().toString());
            printInventoryFile();
        }
        
    }
    /**
     * Sets the operation attribute of the first component with this name, or removes it when the
     * operation is null, then saves. A null name is rejected with IllegalArgumentException before
     * any file access. It returns false when no inventory loads, the name is absent, or the save
     * throws.
     */
    public boolean setOperationStatus(String componentName, Component.Operation.Enum operationStatus) {
        if(componentName == null){
            throw new IllegalArgumentException("Component name must not be null");
        }
        boolean status = false;
        try {
            this.parseInventoryDoc();
            if (null == inventoryDoc) {
                return status;
            }
            Component[] components = this.inventoryDoc.getIWOVInventory().getComponents().getComponentArray();
            for (int i = 0; i < components.length; i++) {
                if (components[i].getName().equals(componentName)) {
                    if(operationStatus == null) { //remove operation
                        if(components[i].isSetOperation()) {
                            components[i].unsetOperation();
                        }
                    }
                    else {
                        components[i].setOperation(operationStatus);
                    }
                    this.printInventoryFile();
                    status = true;
                    if (logger.isDebugEnabled()) {
                        logger.debug("Set " + componentName + " operation to " + operationStatus);
                    }
                    break;
                }
            }
        } catch (InstallException ie) {
            logger.error("", ie);
        }
        return status;
    }
    
    /**
     * Records the version this component installs over, or removes that attribute when the version
     * is null. The result is true as soon as the name matches. When a null version finds no
     * attribute to remove, the method breaks out without saving, since nothing changed.
     */
    public boolean setVersionThisInstallsOver(String componentName, String version) {
        if(componentName == null){
            throw new IllegalArgumentException("Component name must not be null");
        }
        boolean status = false;
        try {
            this.parseInventoryDoc();
            if (null == inventoryDoc) {
                return status;
            }
            Component[] components = this.inventoryDoc.getIWOVInventory().getComponents().getComponentArray();
            for (int i = 0; i < components.length; i++) {
                if (components[i].getName().equals(componentName)) {
                    status = true;
                    if(version == null) { //remove the attribute
                        if(components[i].isSetVersionThatThisInstallsOver()){
                            components[i].unsetVersionThatThisInstallsOver();
                        }
                        else {
                            break;
                        }
                    }
                    else {
                        components[i].setVersionThatThisInstallsOver(version);
                    }                    
                    this.printInventoryFile();
                    if (logger.isDebugEnabled()) {
                        logger.debug("Set " + componentName + " version-that-this-installs-over to " + version);
                    }
                    break;
                }
            }
        }
        catch (InstallException ie) {
            logger.error("", ie);
        }
        return status;
    }
    /**
     * Follows the same pattern as setVersionThisInstallsOver, but for the reverting-from
     * attribute, which setComponentStatus also clears when a component reaches COMPLETED.
     */
    public boolean setVersionThatThisRollbacksFrom(String componentName, String version) {
        if(componentName == null){
            throw new IllegalArgumentException("Component name must not be null");
        }
        boolean status = false;
        try {
            this.parseInventoryDoc();
            if (null == inventoryDoc) {
                return status;
            }
            Component[] components = this.inventoryDoc.getIWOVInventory().getComponents().getComponentArray();
            for (int i = 0; i < components.length; i++) {
                if (components[i].getName().equals(componentName)) {
                    status = true;
                    if(version == null) { //remove the attribute
                        if(components[i].isSetVersionThatThisComponentRevertingFrom()){
                            components[i].unsetVersionThatThisComponentRevertingFrom();
                        }
                        else {
                            break;
                        }
                    }
                    else {
                        components[i].setVersionThatThisComponentRevertingFrom(version);
                    }                    
                    this.printInventoryFile();
                    if (logger.isDebugEnabled()) {
                        logger.debug("Set " + componentName + " version-that-this-rollback-from  to " + version);
                    }
                    break;
                }
            }
        }
        catch (InstallException ie) {
            logger.error("", ie);
        }
        return status;
    }
    /**
     * Reparses and returns the reverting-from attribute of the first component with this name, or
     * null when the name is absent or the attribute is unset. There is no check after parsing, so
     * a document must be loadable or already held.
     */
    public String getVersionThatThisRollbacksFrom(String componentName) {
        if(componentName == null){
            throw new IllegalArgumentException("Component name must not be null");
        }
        
            this.parseInventoryDoc();
            Component[] components = this.inventoryDoc.getIWOVInventory().getComponents().getComponentArray();
            for (int i = 0; i < components.length; i++) {
                if (components[i].getName().equals(componentName)) {
                    return components[i].getVersionThatThisComponentRevertingFrom();
                }
            }        
        return null;
    }
    /**
     * Counterpart of setVersionThatThisRollbacksFrom for the reverting-to attribute; a COMPLETED
     * status set through setComponentStatus also removes it.
     */
    public boolean setVersionThatThisRollbacksTo(String componentName, String version) {
        if(componentName == null){
            throw new IllegalArgumentException("Component name must not be null");
        }
        boolean status = false;
        try {
            this.parseInventoryDoc();
            if (null == inventoryDoc) {
                return status;
            }
            Component[] components = this.inventoryDoc.getIWOVInventory().getComponents().getComponentArray();
            for (int i = 0; i < components.length; i++) {
                if (components[i].getName().equals(componentName)) {
                    status = true;
                    if(version == null) { //remove the attribute
                        if(components[i].isSetVersionThatThisComponentRevertingTo()){
                            components[i].unsetVersionThatThisComponentRevertingTo();
                        }
                        else {
                            break;
                        }
                    }
                    else {
                        components[i].setVersionThatThisComponentRevertingTo(version);
                    }                    
                    this.printInventoryFile();
                    if (logger.isDebugEnabled()) {
                        logger.debug("Set " + componentName + " version-that-this-rollback-to  to " + version);
                    }
                    break;
                }
            }
        }
        catch (InstallException ie) {
            logger.error("", ie);
        }
        return status;
    }
    
    /**
     * Reads the reverting-to attribute the same way getVersionThatThisRollbacksFrom reads the
     * reverting-from one, with the same need for a loadable or already held document.
     */
    public String getVersionThatThisRollbacksTo(String componentName) {
        if(componentName == null){
            throw new IllegalArgumentException("Component name must not be null");
        }
        
            this.parseInventoryDoc();
            Component[] components = this.inventoryDoc.getIWOVInventory().getComponents().getComponentArray();
            for (int i = 0; i < components.length; i++) {
                if (components[i].getName().equals(componentName)) {
                    return components[i].getVersionThatThisComponentRevertingTo();
                }
            }        
        return null;
    }
    
    /**
     * Returns the registry strategy stored on the component list, or null when it is unset or when
     * the reparse fails. A failed parse returns null even if a document is already held.
     */
    public MyComponents.RegistryStrategy.Enum getRegistryStrategyStatus() { 
        if(!this.parseInventoryDoc()){
            if(logger.isDebugEnabled()){
                logger.debug("inventory.xml is not available yet");
            }
            return null;
        }
        MyComponents components = this.inventoryDoc.getIWOVInventory().getComponents();
        return components.getRegistryStrategy();
    }
    
    /**
     * A null name removes the strategy; otherwise the name is mapped to the matching inventory
     * enum. Either way the file is saved, and true is returned unless no inventory loads or the
     * save throws.
     */
    public boolean setRegistryStrategyStatus(String strategyName) {
        
        boolean status = false;
        try {
            this.parseInventoryDoc();
            if (null == inventoryDoc) {
                return status;
            }
            MyComponents components = this.inventoryDoc.getIWOVInventory().getComponents();            
            if(strategyName == null) {
                if(components.isSetRegistryStrategy()) {
                    components.unsetRegistryStrategy();
                }
            }
            else {
                // strategyName must be the exact name of an MelvazaRegistryStrategy constant.
                // Anything else throws IllegalArgumentException, which is not caught here.
                MelvazaRegistryStrategy irStrategy = MelvazaRegistryStrategy.valueOf(MelvazaRegistryStrategy.class, strategyName);
                RegistryStrategy.Enum registryStrategyStatus = null;
               // Each of the four handled framework constants maps to the inventory constant of
               // the same name.
               switch(irStrategy){
                case DETECT_EXISTING: registryStrategyStatus = MyComponents.RegistryStrategy.DETECT_EXISTING;
                                      break;
                case FORCE_INSTALLATION: registryStrategyStatus = MyComponents.RegistryStrategy.FORCE_INSTALLATION;
                                      break;
                case SPECIFY_EXISTING: registryStrategyStatus = MyComponents.RegistryStrategy.SPECIFY_EXISTING;
                                      break;
                case SKIP_INSTALLATION: registryStrategyStatus = MyComponents.RegistryStrategy.SKIP_INSTALLATION;
                                      break;
            }
                components.setRegistryStrategy(registryStrategyStatus);
            }
            this.printInventoryFile();
            status = true;
            if (logger.isDebugEnabled()) {
                logger.debug("Set registryStrategy Status to " + strategyName);
            }
        } catch (InstallException ie) {
            logger.error("", ie);
        }
        return  status;
    }
    
    /**
     * Stores the product version on the inventory root and saves; a null version is rejected up
     * front. Both branches set the result to true once a document is loaded, and both attempt the
     * save.
     */
    public boolean setIWOVInventoryVersion(String productVersion){
        if(productVersion == null) {
            throw new IllegalArgumentException("version name must not be null");
        }
        boolean status = false;
        
        try{
        this.parseInventoryDoc();
        if (null == inventoryDoc) {
            return status;
        }
        String version = this.inventoryDoc.getIWOVInventory().getVersion();
        status = true;
        if(version == productVersion){
            logger.debug("version in inventory same as the new one to be set");
        }
        else{
            IWOVInventory inventory = this.inventoryDoc.getIWOVInventory();
            inventory.setVersion(productVersion);
            status =  true;
        }
        printInventoryFile();
        }
        catch(InstallException ie){
            logger.error("Exception in writing to inventory file", ie);
        }        
        return status;
    }
    
    /**
     * Reparses and returns the root's version attribute, rewriting one legacy value as shown
     * below. Like the rollback getters, it needs a loadable or already held document.
     */
    public String getIWOVInventoryVersion() {
        String version = "";
        this.parseInventoryDoc();
        version = this.inventoryDoc.getIWOVInventory().getVersion();
        // Report an 8.0.1.0 inventory as 8.1.0.0
        if("8.0.1.0".equals(version)) {
            version = "8.1.0.0";
        }
        return version;
    
}
}
