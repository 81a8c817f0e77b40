/*
 * Builds the ordered task list that installs every selected component shipped in a package
 * archive, and defines those tasks. The constructor walks the selection manager's sorted
 * components, keeps only ComponentInPackage entries and maps each unique ID to its archive. For
 * each component, install() queues tasks in a fixed order: back up and then delete the files on
 * the deletion list, back up files the delta payload will overwrite, unpack the archive, and
 * update the inventory. Non-revertable upgrades also get a task that prunes older backup
 * directories. When at least one component was queued, two closing tasks record the registry
 * strategy and the package version in the inventory. All unpacking goes through one shared Zip,
 * whose observers are attached around each extraction and to which product-specific remaps are
 * added before it.
 */
package com.melvaza.wcm.install.framework;

import com.melvaza.wcm.install.api.AbstractTask;
import com.melvaza.wcm.install.api.Callback;
import com.melvaza.wcm.install.api.ComponentOperation;
import com.melvaza.wcm.install.api.Localizer;
import com.melvaza.wcm.install.api.RestatUtil;
import com.melvaza.wcm.install.api.Task;
import com.melvaza.wcm.install.api.VersionString;
import com.melvaza.wcm.install.api.Zip;
import com.melvaza.wcm.install.framework.util.InventoryUtil;
import com.melvaza.wcm.install.framework.util.LegacyInventoryUtil;
import com.melvaza.wcm.install.inventory.MyComponents;
import com.melvaza.wcm.install.util.InstallException;
import com.melvaza.wcm.install.util.Iwinstall;
import com.melvaza.wcm.install.util.LegacyLiveSiteUtil;
import com.melvaza.wcm.install.util.LegacyProductLocation;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.SystemUtils;
import org.apache.log4j.Logger;

public class Install {

  /**
   * Static so the nested static task classes and helper methods can log through it too.
   */
  private static Logger logger = Logger.getLogger(Install.class);
  /**
   * One Zip instance is handed to every UnpackTask built in install(), so the tasks share its
   * observers and remaps.
   */
  private Zip zip;
  /**
   * Filled in the selection manager's sorted order; install() builds tasks in this same order, so
   * it decides the order in which components are processed.
   */
  private List<PreInstallComponent> installComponents;
  /**
   * Overwritten for each component in install() and read only when the version-update task runs,
   * so the inventory receives the value seen for the last component.
   */
  private String packageVersion;
  /**
   * Keyed by component unique ID; a repeated ID would replace the earlier archive while
   * installComponents would still hold both entries.
   */
  private Map<String,File> packages;

  public Install() throws InstallException {
    // The selection is read once here, so a change to the selection after construction is not
    // reflected in installComponents or packages.
    ComponentSelectionManager manager = PreInstall.getComponentSelectionManager();
    List<PreInstallComponent> selectedComponents = manager.sortSelectedComponents();
    Iterator<PreInstallComponent> iter = selectedComponents.iterator();

    packages = new HashMap<String,File>();
    installComponents = new ArrayList<PreInstallComponent>();
    zip = new Zip();

    while(iter.hasNext()){
      PreInstallComponent preInstallComponent = iter.next();
      // Components without a package archive have nothing to unpack and get no tasks at all.
      if(!(preInstallComponent instanceof ComponentInPackage)){
          continue;
      }
      
      ComponentInPackage componentInPackage = (ComponentInPackage)preInstallComponent;

      File packFile = componentInPackage.getPackageLocation();

      installComponents.add(componentInPackage);
      packages.put(componentInPackage.getUniqueID(), packFile);
    }

  }

  /**
   * Only builds and returns the composite task; nothing is backed up, unpacked or written until
   * the caller runs it. Each subtask is added with its own callback from the factory.
   */
  public MultiComponentCompositeTask install(final CallbackFactory callbackFactory, final String irStrategy)
      throws InstallException {
    if (logger.isDebugEnabled()) {
      logger.debug("entering Install.install()");
    }

    MultiComponentCompositeTask parentTask = new MultiComponentCompositeTask();

    // Declared outside the loop so that afterwards it holds the last component processed; it stays
    // null when no component was queued.
    PreInstallComponent preInstallComponent = null;
    Iterator<PreInstallComponent> iter = installComponents.iterator();
    while (iter.hasNext()) {
      preInstallComponent = iter.next();

      if(!(preInstallComponent instanceof ComponentInPackage)){
        continue;
      }

      ComponentInPackage component = (ComponentInPackage)preInstallComponent;

      InstallLocationManager installLocMgr = PreInstall.getComponentSelectionManager().getInstallLocationManager() ;
      // The install directory is resolved separately for each component, so components can land in
      // different directories.
      File installDirectory = installLocMgr.installationDirectoryFor(component);
      String installDir = installDirectory.getAbsolutePath();

      File packFile = packages.get(component.getUniqueID());
      packageVersion =  preInstallComponent.getRelationshipManager().getComponentSelectionManager().getIWPackageVersion();

      // The order of the tasks below matters: files on the deletion list are backed up before they
      // are deleted, existing files matching the payload are backed up before unpacking overwrites
      // them, and the inventory is updated only after extraction.
      Task backupDeletionFileListTask = new BackupDeletionFileListTask(preInstallComponent);
      parentTask.addTask(backupDeletionFileListTask, callbackFactory.createCallback(component));

      Task deleteFilesFromDeletionListTask = new DeleteFilesFromDeletionListTask(preInstallComponent);
      parentTask.addTask(deleteFilesFromDeletionListTask, callbackFactory.createCallback(component));

      Task backUpMatchedFilesPreUnpackTask = new BackUpMatchedFilesPreUnpackTask(component, packFile);
      parentTask.addTask(backUpMatchedFilesPreUnpackTask, callbackFactory.createCallback(component));

      Task unpackTask = new UnpackTask(component, installDir, packFile, zip);
      parentTask.addTask(unpackTask, callbackFactory.createCallback(component));

      Task postUnpackTask = new PostUnpackTask(component, installDir);
      parentTask.addTask(postUnpackTask, callbackFactory.createCallback(component));

      // Cleanup of earlier backup directories is queued only for upgrades of components that are
      // not revertable.
      if(!preInstallComponent.isRevertable() && (component.getOperation() == ComponentOperation.UPGRADE)) {
        Task cleanupPrevPatchAndSPData = new CleanupPreviousPatchAndSPDataTask(component);
        parentTask.addTask(cleanupPrevPatchAndSPData, callbackFactory.createCallback(component));
      }
    }
    // The two closing tasks run once, after the tasks of every component, and report through a
    // callback created for the last component.
    if(preInstallComponent != null) {
      // Writes the irStrategy argument captured from install() into the inventory, then reports
      // completion at once. Its duration weight of 1 keeps it nearly invisible in overall
      // progress.
      Task strategyTask = new AbstractTask() {
        @Override
        public void runTask(Callback ignored) {
          InventoryUtil util = new InventoryUtil();
          util.setRegistryStrategyStatus(irStrategy);
          this.reportProgress(100,null);
        }

        @Override
        public int estimatedDuration() {
          return 1;
        }
      };
      parentTask.addTask(strategyTask, callbackFactory.createCallback(preInstallComponent));

      // Reads the packageVersion field when it runs, not when it is created.
      Task versionUpdateTask = new AbstractTask() {
        @Override
        public void runTask(Callback ignored)  {
          logger.debug("product version from IWPACKGE   " + packageVersion );
          InventoryUtil inventory = new InventoryUtil();
          inventory.setIWOVInventoryVersion(packageVersion);
          logger.debug("iwpkgVersion set in inventory ");
          this.reportProgress(100,null);
        }

        @Override
        public int estimatedDuration() {
          return 1;
        }
      };
      parentTask.addTask(versionUpdateTask, callbackFactory.createCallback(preInstallComponent));
    }
    if (logger.isDebugEnabled()) {
      logger.debug("exiting Install.install()");
    }
    return parentTask;
  }


  /**
   * Does real work only for delta payloads. Its duration weight of 0 for full payloads means it
   * adds nothing to the overall progress estimate.
   */
  static class BackUpMatchedFilesPreUnpackTask extends AbstractTask {

    private  ComponentInPackage component = null;
    private  File packFile = null;
    private  static final int BACKUP_DURATION = 10;
    private  static final int NOBACKUP_DURATION = 0;

    public BackUpMatchedFilesPreUnpackTask(ComponentInPackage component, File packFile){
      this.component = component;
      this.packFile = packFile;
    }

    @Override
    public void runTask(Callback ignored) throws InstallException{
      if(logger.isDebugEnabled()){
        logger.debug("entering BackUpMatchedFilesPreUnpackTask()");
      }
      this.reportProgress(0,null);
      // A full payload skips the backup, but progress still moves from 0 to 100.
      if (component.isDeltaPayload()) {
        backupFilesThatMatchDeltaPayload(component, packFile);
      }
      this.reportProgress(100,null);
      if(logger.isDebugEnabled()){
        logger.debug("exiting BackUpMatchedFilesPreUnpackTask()");
      }
    }

    @Override
    public int estimatedDuration() {
      return component.isDeltaPayload() ? BACKUP_DURATION : NOBACKUP_DURATION;
    }
  }

  /**
   * For each archive entry under the component's top folder, finds the matching path under the
   * component's home as recorded in the inventory. An existing regular file there is backed up,
   * and a path that does not exist yet is added to the new-file manifest. An existing directory is
   * neither backed up nor recorded.
   */
  static void backupFilesThatMatchDeltaPayload(ComponentInPackage component, File zipFile)
    throws InstallException {
		if (logger.isDebugEnabled()) {
			logger.debug("entering backupFilesThatMatchDeltaPayload()");
		}

		InputStream entryInputStream=null;
		ZipFile packageZip = null;
		try {

      InventoryUtil inventory = new InventoryUtil();


			BackupManager backUpManager = new BackupManager(component);
			// For upgrades, the versions being installed over are recorded before any file is
			// backed up.
			if (component.getOperation() == ComponentOperation.UPGRADE) {
				backUpManager.rememberVersionThatThisInstallsOver();
        backUpManager.rememberVersionThatThisProductInstallsOver();
			}

			// Matches entries whose names begin with the top folder followed by a slash; [\w\W]*
			// accepts any characters, newlines included. With top folder "TeamSite",
			// "TeamSite/lib/a.jar" matches, while "TeamSiteX/a.jar" and a bare "TeamSite" do not.
			String componentFileListPath = "^" + component.getTopFolder() + "/[\\w\\W]*$";
			Pattern metadataPattern = Pattern.compile(componentFileListPath);

			packageZip = new ZipFile(zipFile);
			for (Enumeration<?> entryEnum = packageZip.entries(); entryEnum
				.hasMoreElements();) {

        ZipEntry entry = (ZipEntry) entryEnum.nextElement();
				Matcher matcher = metadataPattern.matcher(entry.getName());

				if (matcher.matches()) {

          String entryName = entry.getName();
          // Cuts from the first slash and keeps it: "TeamSite/lib/a.jar" becomes "/lib/a.jar".
          // File(parent, child) joins that under the home, so the top-folder name itself is
          // dropped.
          String path = entryName.substring(entryName.indexOf('/'));

          // The home comes from the inventory entry for the component name, not from the install
          // directory that UnpackTask uses.
          MyComponents.Component myComponent = inventory.getComponent(component.getName());

          File file = new File(myComponent.getHome(), path);


					if (file.exists()) {
						if (file.isFile()) {
							if (logger.isDebugEnabled()) {
								logger.debug("backing up matched file: " + file.getAbsolutePath());
							}
							backUpManager.backupFile(file);
						}
					}else{
            backUpManager.addToNewFileManifest(file);
					}
				}
			}

		}catch (IOException ioe) {
			// Any I/O failure, including a failure to open the archive, aborts the backup as an
			// InstallException.
			throw new InstallException(ioe);
		}
		finally{
			// A failure while closing is only logged, so it cannot replace the result or exception
			// of the try block.
			try {
				if(entryInputStream!=null){
          entryInputStream.close();
        }
				if(packageZip!=null){
          packageZip.close();
        }
			}catch (IOException ex) {
        logger.warn("Exception closing entry input stream", ex);
      }
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit backupFilesThatMatchDeltaPayload()");
		}

	}


  /**
   * The archive's file count is taken once, in the constructor. It serves both as the task's
   * duration weight and as the denominator of its progress.
   */
  static class UnpackTask extends AbstractTask {

      private  ComponentInPackage component = null;
      private  String installDir = null;
      private File packFile = null;
      private Zip zip = null;
      private int filesInZip = 0;
      
      public UnpackTask (ComponentInPackage component, String installDir, File packFile, Zip zip) {
        this.component = component;
        this.installDir = installDir;
        this.packFile = packFile;
        this.zip = zip;
        this.filesInZip = Zip.getFileCount(packFile);
      }
    
    @Override
    public void runTask(Callback ignored) throws InstallException {
      if(logger.isDebugEnabled()){
        logger.debug("entering UnpackTask.runTask()");
      }

      // Turns per-entry unpack events into percentage progress for this task.
      Zip.Observer progressObserver = new Zip.Observer(){

        // With all three factors at 1, progress reduces to (unpacked + skipped) / filesInZip *
        // 100.
        private static final float UNPACKING_FACTOR = 1f;
        private static final float SKIPPING_FACTOR = 1f;
        private static final float REMAINING_FACTOR = 1f;
    
        private int unpackCount = 0;
        private int skipCount = 0;
    
        @Override
        public void abortUnpacking() {
        }
    
        @Override
        public void beginUnpacking() {
          UnpackTask.this.reportProgress(0, null);
        }
    
        @Override
        public void endUnpacking() {
          UnpackTask.this.reportProgress(100, null);
        }
    
        @Override
        public void fileUnpacked(File packedFile) throws InstallException {
          unpackCount++;
          reportTaskProgress();
        }
    
        @Override
        public void fileSkipped(String zipFileEntryName) throws InstallException {
          skipCount++;
          reportTaskProgress();
        }

        // Example: with filesInZip 200, 30 unpacked and 20 skipped, unitsComplete is 50 and
        // totalUnits is 50 + 150 = 200, giving 25. An empty archive (filesInZip 0) skips the
        // division and reports 0.
        private void reportTaskProgress() {
         float zeroToOneHundred = 0;
    
         if(filesInZip > 0) {
           float unitsComplete  = UNPACKING_FACTOR * unpackCount + SKIPPING_FACTOR * skipCount;
           float totalUnits = (UNPACKING_FACTOR * unpackCount) + (SKIPPING_FACTOR * skipCount) +
               (REMAINING_FACTOR * (filesInZip - unpackCount - skipCount));
          zeroToOneHundred = (unitsComplete * 100)/totalUnits;
         }
    
         UnpackTask.this.reportProgress(Math.round(zeroToOneHundred), null);
        }
      };

      if(logger.isDebugEnabled()){
        logger.debug("Install Dir: " + installDir + "\nPackage top folder: "
            + component.getTopFolder() + "\nExecuting unpacking...");
      }

      // A silent first install without input panels has not recorded the iwinstall location yet;
      // the manifest is kept under it.
      if (Iwinstall.getIwinstall() == null) {
        IwinstallInfo.createIwinstall(installDir + File.separator + "iwinstall");
      }
      // The manifest writer observes the same Zip, so every file the extraction produces is
      // recorded in this component's manifest.
      ComponentManifest manifest = new ComponentManifest(component);
      ManifestWriter writer = new ManifestWriter(manifest);
      zip.addObserver(writer);
      zip.addObserver(progressObserver);

      try {
        unpack(component, packFile, installDir, zip);
      } catch(IOException e) {
        Localizer localizer = new Localizer();
        String errMsg = localizer.getLocalizedString("install.error.FailedToUnpackComponent",
                                  new String[]{component.getName(), packFile.getPath()});
        throw new InstallException(errMsg, e);
      }
      finally{
        // The observers must come off the shared Zip even on failure. Otherwise a later
        // component's files would be written into this component's manifest and would drive this
        // task's progress.
        zip.removeObserver(writer);
        zip.removeObserver(progressObserver);
      }

      if(logger.isDebugEnabled()){
        logger.debug("exiting UnpackTask.runTask()");
      }
    }

    @Override
    public int estimatedDuration() {
      // Larger archives weigh more in overall progress, one unit per file.
      return filesInZip;
    }
  }

  /**
   * Records the unpacked component in the inventory, removes any matching legacy inventory entry,
   * and on Unix restores file permissions under the component's home.
   */
  static class PostUnpackTask extends AbstractTask {

      private  ComponentInPackage component = null;
      private  String installDir = null;
      private  static final int RESTAT_DURATION = 10;
      private  static final int INVENTORY_DURATION = 1;

      public PostUnpackTask(ComponentInPackage component, String installDir){
        this.component = component;
        this.installDir = installDir;
      }

      /**
       * The duration weight is 11 on Unix, where the restat step runs, and 1 elsewhere.
       */
      private static final int TOTAL_DURATION = SystemUtils.IS_OS_UNIX
                                                ? RESTAT_DURATION + INVENTORY_DURATION
                                                : INVENTORY_DURATION;

    @Override
    public void runTask(Callback ignored) throws InstallException{

      if (logger.isDebugEnabled()) {
        logger.debug("entering PostUnpackTask.runTask()");
      }

      this.reportProgress(0, null);

      String cname = component.getName();

      InventoryUtil inventoryUtils = new InventoryUtil();

      //Set Install Directory
      inventoryUtils.setInstallDir(new File(installDir).getPath());
      //Update component info in the inventory

      inventoryUtils.updateInventory(component);

      
      // Records the operation in the inventory. Upgrades and reinstalls also store the version
      // being installed over; any other operation leaves the status as it was.
      switch (component.getOperation()) {
        case INSTALL:
          inventoryUtils.setOperationStatus(cname, MyComponents.Component.Operation.INSTALL);
          break;

        case UPGRADE:
          inventoryUtils.setOperationStatus(cname, MyComponents.Component.Operation.UPGRADE);
          inventoryUtils.setVersionThisInstallsOver(cname, component.versionThatThisInstallsOver());
          break;

        case REINSTALL:
          inventoryUtils.setOperationStatus(cname, MyComponents.Component.Operation.REINSTALL);
          inventoryUtils.setVersionThisInstallsOver(cname, component.versionThatThisInstallsOver());
          break;
        default :
          break;

      }

      // remove old inv entry
      deleteLegacyInventoryEntry(component.getName());

      // Permissions are restored only on Unix. Progress jumps to 10 on the 0-100 scale before
      // restat starts.
      if (SystemUtils.IS_OS_UNIX) {

        this.reportProgress(RESTAT_DURATION, null);
        // Start the restat process
        if (logger.isDebugEnabled()) {
          logger.debug("Executing Restat command");
        }

        // If the inventory has no entry for the component, restat is skipped without a message. A
        // failed restat is logged rather than thrown, so the installation goes on.
        MyComponents.Component inventoryComponent = inventoryUtils.getComponent(cname);
        if (inventoryComponent != null) {
          String homeDir = inventoryComponent.getHome();
          RestatUtil restatUtil = new RestatUtil();
          restatUtil.setRestatLocation(homeDir);
          if (restatUtil.restorePermissions()) {
            if (logger.isDebugEnabled()) {
              logger.debug("Permission restored");
            }
          } else {
            logger.error("restat failed");
          }
        }

      }

      this.reportProgress(100, null);

      if (logger.isDebugEnabled()) {
        logger.debug("exiting PostUnpackTask.runTask()");
      }

    }

    @Override
    public int estimatedDuration() {
      return TOTAL_DURATION;
    }

    /**
     * Names are compared ignoring case. deleteEntry is called once for each matching legacy entry,
     * with productName as passed in rather than the legacy entry's own spelling.
     */
    private void deleteLegacyInventoryEntry(String productName)
      throws InstallException {
      LegacyInventoryUtil legacyInventoryUtils = new LegacyInventoryUtil();
      Set<MyComponents.Component> legacyComponents = legacyInventoryUtils.installedComponents();

      for (Iterator<MyComponents.Component> legacyComponentIterator = legacyComponents.iterator(); legacyComponentIterator.hasNext();) {
        final MyComponents.Component legacyComponent = legacyComponentIterator.next();
        if (legacyComponent.getName().equalsIgnoreCase(productName)) {
          legacyInventoryUtils.deleteEntry(productName);
        }
      }
    }
  }


  /**
   * The deletion list is fetched when the task is built, and its size is the task's duration
   * weight.
   */
  static class BackupDeletionFileListTask extends AbstractTask {

      private PreInstallComponent preInstallComponent = null;
      private int filesToBackup = 0;
      private ArrayList<File> deletionList = null;

    public BackupDeletionFileListTask(PreInstallComponent preInstallComponent){
      this.preInstallComponent = preInstallComponent;
      this.deletionList = preInstallComponent.getComponentDataProcessor()
                .getDeletionFileList(preInstallComponent.getName());
      this.filesToBackup = deletionList.size();
    }

    @Override
    public void runTask(Callback ignored) throws InstallException{
      if(logger.isDebugEnabled()){
        logger.debug("entering BackupDeletionFileListTask.runTask()");
      }

      // The cast relies on install() passing only ComponentInPackage instances. Full payloads back
      // up nothing and go straight to 100.
      if(((ComponentInPackage) preInstallComponent).isDeltaPayload()) {

        int i = 0;

        for(File file : deletionList){
            BackupManager bm = new BackupManager(preInstallComponent);
            i++;
            try{
              if(logger.isDebugEnabled()){
                logger.debug("backing up deletion file: " + file.getAbsolutePath());
              }
              bm.backupFile(file);
              // Integer division gives whole percentages, for example 33, 66 and 100 for three
              // files. The loop body runs only when the list is non-empty, so filesToBackup is
              // never zero here.
              this.reportProgress(100 * i/filesToBackup, null);
            }catch(IOException io){
              // The first file that cannot be backed up stops the task, and the files after it are
              // neither backed up nor deleted by this task.
              throw new InstallException("IOException occurred while backing up file :"+
                file.getAbsolutePath() );
            }
        }
      } else {
        this.reportProgress(100, null);
      }
      if(logger.isDebugEnabled()){
        logger.debug("exiting BackupDeletionFileListTask.runTask()");
      }
    }

    @Override
    public int estimatedDuration() {
        return filesToBackup;
      }
  }


  /**
   * Queued after BackupDeletionFileListTask, so each file on the deletion list has been backed up
   * before this task removes it. It too acts only on delta payloads.
   */
  static class DeleteFilesFromDeletionListTask extends AbstractTask {

    private PreInstallComponent preInstallComponent = null;
    private int filesToDelete = 0;
    private ArrayList<File> deletionList = null;

    public DeleteFilesFromDeletionListTask(PreInstallComponent preInstallComponent){
      this.preInstallComponent = preInstallComponent;
      this.deletionList = preInstallComponent.getComponentDataProcessor()
                .getDeletionFileList(preInstallComponent.getName());
      this.filesToDelete = deletionList.size();
    }

    @Override
    public void runTask(Callback ignored) throws InstallException{
      if(logger.isDebugEnabled()){
        logger.debug("entering DeleteFilesFromDeletionListTask.runTask()");
      }

      if(((ComponentInPackage) preInstallComponent).isDeltaPayload()){

        int i=0;

        for(File file : deletionList){
            i++;
            if(logger.isDebugEnabled()){
              logger.debug("deleting file: " + file.getAbsolutePath());
            }
              // File.delete returns false, for example, when the file is missing or is a non-empty
              // directory. The failure is logged and the loop moves on to the next file.
              if(!file.delete()){
                  logger.error("Couldn't delete the file:" + file.getAbsolutePath()
                      + ", please delete it manually");
            }
            this.reportProgress(100 * i/filesToDelete, null);
        }
      } else {
        this.reportProgress(100, null);
      }
      if(logger.isDebugEnabled()){
        logger.debug("exiting DeleteFilesFromDeletionListTask.runTask()");
      }

    }
    @Override
    public int estimatedDuration() {
      return filesToDelete;
    }
  }

  /**
   * Removes backup subdirectories that are older than the version being installed.
   */
  static class CleanupPreviousPatchAndSPDataTask extends AbstractTask {

    private PreInstallComponent preInstallComponent = null;
    private int numberOfDirsToDelete = 0;
    private File[] deletionList = null;

    public CleanupPreviousPatchAndSPDataTask(PreInstallComponent preInstallComponent) throws InstallException {
      this.preInstallComponent = preInstallComponent;
      BackupManager backupManager = new BackupManager(preInstallComponent);
      // listFiles returns null when the backup home is not a directory or cannot be read; the
      // count then stays 0 and runTask deletes nothing.
      this.deletionList = backupManager.getHomeDir().listFiles();
      if(this.deletionList != null) {
        this.numberOfDirsToDelete = deletionList.length;
      }
    }

    @Override
    public void runTask(Callback ignored) throws InstallException{
      if(logger.isDebugEnabled()){
        logger.debug("entering CleanupPreviousPatchAndSPDataTask.runTask()");
      }

      for(int i=0;deletionList!=null && i<deletionList.length;i++) {
        File file = deletionList[i];

        if(file.isDirectory()) {
          // A directory is deleted only when VersionString.compare ranks the component version
          // above the directory's name; a result of 0 or below keeps it.
          if(VersionString.compare(preInstallComponent.getVersion(), file.getName()) > 0) {
            if(logger.isDebugEnabled()){
              logger.debug("attempting to delete backup directory:" + file.getAbsolutePath());
            }
            try{
              FileUtils.deleteDirectory(file);
            }catch(IOException ioe){
              // A directory that cannot be deleted is logged and skipped, so the other directories
              // are still processed.
              logger.error("Exception deleting backup directory:" + file.getAbsolutePath(), ioe);
            }
          } else {
            if(logger.isDebugEnabled()){
              logger.debug("ignoring backup directory:" + file.getAbsolutePath() + ", to delete " +
                  "as this version seems to be >= to the  current version:" + preInstallComponent.getVersion());
            }
          }
          // numberOfDirsToDelete counts every entry, plain files included, but only directories
          // advance progress here. The final report of 100 covers the rest.
          this.reportProgress(100 * (i+1)/numberOfDirsToDelete, null);
        }
      }
      this.reportProgress(100, null);
      if(logger.isDebugEnabled()){
        logger.debug("exiting CleanupPreviousPatchAndSPDataTask.runTask()");
      }
    }
    @Override
    public int estimatedDuration() {
      return numberOfDirsToDelete;
    }
  }
  /**
   * Dispatcher method to unpack different components to different top level directory
   * @param component - component to unpack
   * @param zipFile - Component Zip File
   * @param destDir - Install location
   * @param zip - Zip util object
   * @return success status
   * @throws IOException
   * @throws InstallException
   */
  static boolean unpack(ComponentInPackage component, File zipFile, String destDir, Zip zip)
      throws IOException, InstallException {

    // The remap is chosen by exact, case-sensitive component name, and it is registered on the
    // shared Zip before extraction. Components with any other name are extracted under destDir
    // with no remap.
    boolean status = false;

    String cname = component.getName();

    if (cname.equals("TeamSite")) {
      remapTeamSiteToIwHome(zip);
    } else if (cname.equals("LiveSiteDisplayServices")) {
      remapLSDSToLsHome(zip);
    } else if(cname.equals("Search")) {
      remapSearchToiwSearchHome(zip);
    }

    String topLevelFolder = component.getTopFolder();

    // Extraction is limited to entries under the component's top folder.
    status = zip.unpack(zipFile.getAbsolutePath(), topLevelFolder, destDir);

    return status;
  }

  /**
   * Runs the command and returns the first line of its standard output, or null if it prints
   * nothing. The reader is closed and the process destroyed even if reading throws.
   */
  private static String readLineFromProcess(String command) throws IOException {
    Process p = Runtime.getRuntime().exec(command);
    Reader r = new InputStreamReader(p.getInputStream());
    BufferedReader br = new BufferedReader(r);

    try {
      // Need output from one line only
      return br.readLine();
    } finally {
      try {
        br.close();
      } finally {
        p.destroy();
      }
    }
  }

  private static void remapTeamSiteToIwHome(Zip zip) {
    // Try to locate existing iwhome
    String iwhome = null;

    try {
    // exec throws IOException when the command cannot be started, for example when it is not on
    // the path; that is treated the same as having no existing home.
    iwhome = readLineFromProcess("iwgethome");
    } catch(IOException e) {
      // Assume no iwhome, which is not an error
    }

    if (iwhome != null) {
      // Registers the existing home with the shared Zip for the TeamSite folder.
      zip.remap("TeamSite", new File(iwhome));
      logger.debug("<iwhome> location: " + iwhome);
    } else {
      logger.debug("No iwhome found. Normal for fresh install");
    }
  }

  private static void remapLSDSToLsHome(Zip zip) {
    // Try to locate existing ls-home
    LegacyLiveSiteUtil legLSUtil = new LegacyLiveSiteUtil();
    String lshome = null;

    try {
    // The home directory is read only when the runtime home exists. A lookup failure is logged at
    // info level and treated as having no home, so no remap is added.
    if (legLSUtil.runtimeHomeDirectoryExists()) {
      lshome = legLSUtil.getHomeDirectory();
    }
    } catch(InstallException ie) {
      logger.info("Could not find ls-home");
    }

    if (lshome != null) {
      zip.remap("LiveSiteDisplayServices", new File(lshome));
    }
  }

  private static void remapSearchToiwSearchHome(Zip zip) {

    LegacyProductLocation legacyProductLocation = new LegacyProductLocation();
    try {
      File legacySearchLocation = legacyProductLocation.getHomeDirectory("Search");
      // A remap is added only when a legacy location is known and still exists on disk.
      if(legacySearchLocation != null && legacySearchLocation.exists()) {
        if(logger.isDebugEnabled()){
          logger.debug("Remap Search component home to existing location: " +
            legacySearchLocation.getAbsolutePath());
        }
        zip.remap("Search", legacySearchLocation);
      }
    } catch(InstallException ie) {
      logger.info("Could not find iwsearch-home");
    }
  }
}
