/*
 * Uninstalls one component as an install task, choosing by the constructor flag between
 * recursively deleting its home directory and deleting the files listed in its manifest. After the
 * files are gone, the component is removed from the installer inventory. The Windows registry
 * entry is dropped once no components remain, and the manifest itself is deleted last. The home
 * directory and manifest file list are looked up lazily and cached, so estimatedDuration and
 * runTask share one lookup. Progress is reported as a percentage while files are deleted.
 */
package com.melvaza.wcm.install.framework;

import com.melvaza.wcm.install.api.AbstractTask;
import com.melvaza.wcm.install.api.Callback;
import com.melvaza.wcm.install.framework.util.InventoryUtil;
import com.melvaza.wcm.install.framework.util.WindowsRegistryUninstall;
import com.melvaza.wcm.install.util.InstallException;
import com.melvaza.wcm.install.util.InstallerInventory;

import java.io.File;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.lang3.SystemUtils;
import org.apache.log4j.Logger;

public class ComponentDeletionTask extends AbstractTask {
   
    private boolean blindlyBlowAwayHomeDir = false;
    private String homeDir;

    private static Logger logger = Logger.getLogger(ComponentDeletionTask.class);

    private PreInstallComponent component = null;

    private Collection<String> explicitListOfFilesToDelete;

    /**
     * Number of files per unit of estimated duration.
     */
    private final static float DURATION_FACTOR = 1000;

    /**
     * This counter and totalNumberOfFiles drive progress during the recursive home-directory
     * removal; the total must be set before removal starts.
     */
    private int fileCounter = 0;

    private int totalNumberOfFiles = 0;

    public ComponentDeletionTask(PreInstallComponent component, boolean deleteHomeDir) {
        this.component = component;
        this.blindlyBlowAwayHomeDir = deleteHomeDir;
    }

    /**
     * Queries the installer inventory once and caches the path; a null result is not cached, so a
     * later call queries again.
     */
    private String getComponentHomeDirectory() throws InstallException{    
        if (homeDir == null) {
            InstallerInventory installerInventory = new InstallerInventory();
            homeDir = installerInventory.getComponentHomeDirectory(component.getName());
        }
        return homeDir;
    }

    /**
     * Reads the manifest once and caches the list, so estimatedDuration and deleteComponent work
     * from the same list.
     */
    private Collection<String> getExplicitListOfFilesToDelete() throws InstallException {
        if (explicitListOfFilesToDelete == null) {
            ComponentManifest manifest = new ComponentManifest(component);
            explicitListOfFilesToDelete = manifest.read();
        }
        return explicitListOfFilesToDelete;
    }

    @Override
    public int estimatedDuration() {
        int numberOfFilesToDelete = 0;
        try {
            if (blindlyBlowAwayHomeDir) {
                numberOfFilesToDelete = getNumberOfFilesInComponentHomeDir();
            } else {
                Collection<String> files = getExplicitListOfFilesToDelete();
                numberOfFilesToDelete = files.size();
            }
        } catch (InstallException e) {
            logger.error("", e);
        }
        // For example, 2500 files give 2.5, which rounds to 3; fewer than 500 files round to 0, as
        // does a failed lookup, which is only logged.
        return Math.round((numberOfFilesToDelete / DURATION_FACTOR));
    }

    @Override
    public void runTask(Callback callback) throws InstallException {
        deleteComponent();
    }
    

    private void deleteComponent() throws InstallException {
        
        if (blindlyBlowAwayHomeDir) {
            String dir = getComponentHomeDirectory();
            if (logger.isDebugEnabled()) {
                logger.debug("remove home directory of component: " + component.getName()
                        + " home directory is: " + dir);
            }
            // Counted before deletion so that the percentage computed in removeDirectory has a
            // denominator.
            totalNumberOfFiles = getNumberOfFilesInComponentHomeDir();
            removeDirectory(dir);
        } else {
            deleteFromFileList(getExplicitListOfFilesToDelete());
        }

        // Remove the component from the inventory
        InventoryUtil inventoryUtil = new InventoryUtil();
        inventoryUtil.removeComponent(component.getName());
 
        Map<String, String> map = inventoryUtil.getComponents();
        // The registry entry is removed only on Windows, and only when the inventory is null or
        // empty after this removal, meaning this was the last installed component.
        if ((map == null || (map != null && map.size() == 0)) && SystemUtils.IS_OS_WINDOWS) {
            WindowsRegistryUninstall wru = new WindowsRegistryUninstall();
            wru.deleteWindowsRegistry("Melvaza Installer");
        }

        // Deleted after the files and the inventory entry, so the manifest remains if an earlier
        // step throws.
        ComponentManifest manifest = new ComponentManifest(component);
        manifest.delete();
    }

    private int getNumberOfFilesInComponentHomeDir() throws InstallException {
        return getNumberOfFilesInDirectory(new File(getComponentHomeDirectory()));
    }

    /**
     * Works depth-first: children are removed before the directory itself, because File.delete
     * cannot remove a non-empty directory. A missing path is ignored.
     */
    private void removeDirectory(String directory) throws InstallException {

        File dir = new File(directory);
        if (!dir.exists())
            return;

        System.gc();
        if (dir.isDirectory()) {

            // Get directory contents
            File[] listOfFile = dir.listFiles();

            for (int index = 0; index < listOfFile.length; index++) {
                File file = listOfFile[index];
                if (file.isDirectory()) {
                    removeDirectory(file.getAbsolutePath());
                } else {
                    deleteFileAndEmptyParentDirectory(file);
                    ++fileCounter;
                    // REPORT PROGRESS
                    float percentage = ((float) fileCounter) / totalNumberOfFiles;
                    // The range check drops any ratio outside 0 to 1, such as infinity when the
                    // total was zero or a count that exceeds a stale total.
                    if (percentage >= 0 && percentage <= 1) {
                        reportProgress((int) (percentage * 100), null);
                    }
                }
            }
        }
        deleteFileAndEmptyParentDirectory(dir);
    }

    /**
     * Deletion results are ignored; the parent is removed only if it is now empty, because
     * File.delete fails on non-empty directories.
     */
    static void deleteFileAndEmptyParentDirectory(File file) {
        file.delete();
        File parent = file.getParentFile();
        if (parent != null) {
            parent.delete();
        }
    }

    /**
     * Counts regular files at every depth but not the directories themselves; a path that is not a
     * directory yields 0.
     */
    static int getNumberOfFilesInDirectory(File directory) {
        int retval = 0;
        if (directory.isDirectory()) {

            // Get directory contents
            File[] listOfFile = directory.listFiles();

            for (int index = 0; index < listOfFile.length; index++) {
                File file = listOfFile[index];
                if (file.isDirectory()) {
                    retval += getNumberOfFilesInDirectory(file);
                } else {
                    ++retval;
                }
            }
        }
        return retval;
    }

    void deleteFromFileList(Collection<String> fileList) {
        if (fileList != null) {
            int numberOfFiles = fileList.size();
            int counter = 0;
            // Progress is reported every tenth of the list: with 25 files mod is 2, so reports
            // fire after 2, 4 and so on up to 24 files, giving 8%, 16% and up to 96%. With fewer
            // than 10 files mod is 0 and nothing is reported.
            int mod = numberOfFiles / 10;
            for (Iterator<String> it = fileList.iterator(); it.hasNext();) {
                String key = it.next();
                File dfile = new File(key);
                deleteFileAndEmptyParentDirectory(dfile);
                ++counter;
                float percentage = ((float) counter) / numberOfFiles;
                if (0 != mod && counter % mod == 0) {
                    reportProgress((int) (percentage * 100), null);
                }
            }
        }
    }
}
