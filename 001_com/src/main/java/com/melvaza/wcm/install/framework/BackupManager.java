package com.melvaza.wcm.install.framework;

import com.melvaza.wcm.install.api.AbstractTask;
import com.melvaza.wcm.install.api.Callback;
import com.melvaza.wcm.install.api.Task;
import com.melvaza.wcm.install.api.VersionString;
import com.melvaza.wcm.install.framework.util.InventoryUtil;
import com.melvaza.wcm.install.framework.util.PatchUtil;
import com.melvaza.wcm.install.util.InstallException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.SystemUtils;
import org.apache.log4j.Logger;

/**
 * BackupManager
 */
public class BackupManager {

    /**
     * log4j Logger
     */
    private static Logger logger = Logger.getLogger(BackupManager.class);

    /**
     * name of text file that contains prior version (required for rollback operation)
     */
    private static final String INSTALLEDOVER_TXT = "installedover.txt";

    /**
     * name of text file that contains existing version of the InstallWorks suite (SP/patch/base)
     * prior to the installation of the patch package (required for rollback operation).
     */
    private static final String INSTALLEDOVERVERSION_TXT = "installedoverversion.txt";
    
    /**
     * name of text file that contains a list of all newly added files
     */
    private static final String NEWFILELIST_TXT = "newfilelist.txt";

    /**
     * name of backup directory
     */
    private static final String BACKUP_DIR = "backup";

    /**
     * name of backups directory
     */
    private static final String BACKUPS_DIR = "backups";

    /**
     * name of private directory
     */
    private static final String PRIVATE_DIR = "private";

    /**
     * PreInstallComponent acting as a front-end of this BackupManager
     */
    private PreInstallComponent preInstallComponent;

    private static String fakeIwInstallDir = null;

    private static String patchversion = null;
    /**
     * constructor
     *
     * @param preInstallComponent PreInstallComponent acting as a front-end of this BackupManager
     */
    public BackupManager( PreInstallComponent preInstallComponent ){
        this.preInstallComponent = preInstallComponent;
    }

    /**
     * sets the fake install directory
     *
     */
    static protected void setFakeIwInstallDir(String fakeIwInstallDir){
        BackupManager.fakeIwInstallDir = fakeIwInstallDir;
    }

    /**
     * retrieves home directory for this component's backups
     */
    File getHomeDir() throws InstallException {
    	// Each component keeps its backups under the patch home directory in a subdirectory named
    	// after the component; requires a relationship manager.
    	File patchHomeDir = new File(PatchUtil.getPatchHomeDir(preInstallComponent.getRelationshipManager().getComponentSelectionManager()), preInstallComponent.getName()); 
    	return patchHomeDir;
    }//end getHomeDir

    /**
     * backs up a file
     *
     * @param fileToBeBackedUp file to be backed up
     */
    public void backupFile(File fileToBeBackedUp) throws IOException, InstallException {

        if(fileToBeBackedUp == null){
            throw new IllegalArgumentException("Parameter fileToBeBackedUp cannot be null");
        }

        // backup this file
        File backupDirectory = new File( getHomeDir(), BACKUP_DIR );

        if (!backupDirectory.exists()){
            backupDirectory.mkdirs();
        }

        File targetBackupFile = null;
        if(fileToBeBackedUp.exists()){
        	targetBackupFile = this.getTargetBackupFile(fileToBeBackedUp);
        	// An existing backup is never overwritten, so the first copy taken, the state before
        	// install, is the one kept when a file is backed up twice.
        	if(targetBackupFile != null && !targetBackupFile.exists()){
        	    if (fileToBeBackedUp.isFile()) {
        	        if(logger.isDebugEnabled()) {
        	            logger.debug("File " + fileToBeBackedUp.getAbsolutePath() + ", is being backed up");
        	        }//end if
        		    if (!targetBackupFile.getParentFile().exists()) { targetBackupFile.getParentFile().mkdirs(); }
        		    // The target path mirrors the source's absolute path, so copying into its
        		    // parent with the same file name lands exactly on targetBackupFile.
        		    FileUtils.copyFileToDirectory(fileToBeBackedUp, targetBackupFile.getParentFile());
        	    }//end if
        	    else {
        	        if(logger.isDebugEnabled()) {
                        logger.debug("File " + fileToBeBackedUp.getAbsolutePath() + ", is not a file; only files will be backed up");
                    }//end if
        	    }//end else
        	}//end if
        	else {
                if(logger.isDebugEnabled()) {
                    logger.debug("File " + fileToBeBackedUp.getAbsolutePath() + ", not backed up as it is done already");
                }//end if
        	}//end else
        }//end if
        else {
            // A missing file only produces a warning; nothing is stored for it, so restore will
            // not recreate it.
            logger.warn("File " + fileToBeBackedUp.getAbsolutePath() + ", to be backed up doesn't exist on the disk");
        }//end else
    }//end backupFile
    
    /**
     * Helper method to return the target backup file.  It uses the 
     * target drive (Windows) as the root, in case the source components are
     * located in multiple drives.
     */
    public File getTargetBackupFile(File fileToBeBackedUp) throws InstallException{
        File targetBackupFile = null;
        File backupDirectory = new File( getHomeDir(), BACKUP_DIR );
        if(SystemUtils.IS_OS_WINDOWS){
        	// The text before the first colon is taken as the drive; only a single letter is
        	// accepted, otherwise null is returned and backupFile skips the file.
        	int colonIndex = fileToBeBackedUp.getAbsolutePath().indexOf(":");
        	String windowsDrive = colonIndex < 0 ? "" : fileToBeBackedUp.getAbsolutePath().substring(0,colonIndex);
        	if(windowsDrive.length() == 1 && Character.isLetter(windowsDrive.charAt(0))){
            	// Drops the colon so the drive becomes a directory, e.g. C:\app\a.txt is stored as
            	// backup\C\app\a.txt.
            	targetBackupFile = new File(backupDirectory,
            			windowsDrive + fileToBeBackedUp.getAbsolutePath().substring(fileToBeBackedUp.getAbsolutePath().indexOf(":")+1));
        	}
        }
        else{
        	targetBackupFile = new File(backupDirectory,fileToBeBackedUp.getAbsolutePath());
        }
        return targetBackupFile;
    }

    /**
     * returns a Task for restoring every single file that has been backed up
     *
     * @return a Task that restores every file that has been backed up
     */
    public Task restoreFilesTask() throws InstallException {
        return new AbstractTask(){
            private int numberOfFilesToCopy = -1;
            public int estimatedDuration(){
                // Count is cached after the first walk; -1 means not yet counted.
                if (numberOfFilesToCopy >= 0){
                    return numberOfFilesToCopy;
                }
                try {
                    File backupDirectory = new File( getHomeDir(), BACKUP_DIR );
                    Iterator<File> fileListIterator = backupDirectory.isDirectory() ? FileUtils.iterateFiles(backupDirectory, null,true) : new ArrayList<File>().iterator();
                    numberOfFilesToCopy = 0;
	                while (fileListIterator.hasNext()) {
	                  File srcFile = fileListIterator.next();
	                  numberOfFilesToCopy++;
	                }
                } catch (InstallException e) {
                    // disregard this because numberOfFilesToCopy is intialized to -1
                }
                return numberOfFilesToCopy;
            }//end estimatedDuration
            public void runTask(Callback ignored) throws InstallException {
                File backupDirectory = new File( getHomeDir(), BACKUP_DIR );
                Iterator<File> fileListIterator = backupDirectory.isDirectory() ? FileUtils.iterateFiles(backupDirectory,null,true) : new ArrayList<File>().iterator();
                int i=0;
                while (fileListIterator.hasNext()) {
                    i++;
                    File srcFile = fileListIterator.next();
                    String destFile =srcFile.getAbsolutePath();
                    if(SystemUtils.IS_OS_WINDOWS){
                    	// Reverses the Windows mapping: strips the backup directory and its
                    	// separator, leaving C\app\a.txt.
                    	destFile = destFile.substring(backupDirectory.getAbsolutePath().length() + 1);
                    	// A separator at index 1 means a single-letter drive directory, which is
                    	// turned back into C:\app\a.txt.
                    	if(destFile.indexOf(File.separator) == 1){
                    		destFile = destFile.charAt(0)+":"+destFile.substring(1);
                    	}
                    	else{
                    		logger.warn("file does not have drive:\\ format:"+destFile);
                    	}
                    }
                    else{
                    	// Strips only the backup directory, keeping the leading slash, so
                    	// backup/opt/app/a.txt restores to /opt/app/a.txt.
                    	destFile = destFile.substring(backupDirectory.getAbsolutePath().length());
                    }
                    try {
                        FileUtils.copyFile(srcFile, new File(destFile));
                    } catch (IOException ioe) {
                        throw new InstallException(ioe);
                    }
                    // Percent done, e.g. the 3rd of 12 files reports 25; the cached count avoids
                    // rewalking the tree each time.
                    reportProgress((100*i)/estimatedDuration(),null);
                }
                                       
                try {
                    if(logger.isDebugEnabled()) {
                        logger.debug("Now deleting backup directory:"+ getHomeDir());
                    }//end if                        
                    // Removes the whole component home directory, including the version and
                    // new-file manifests, so no rollback data remains afterwards; failure is only
                    // logged.
                    FileUtils.deleteDirectory(getHomeDir());
                    logger.debug("deleted the patch direct!!!!!!!");
                }catch (IOException ioe) {
                    //Component is successfully rolled back even if patch derectory is not removed. 
                    //(this could be possible if some process is using some files in patch directory)
                    //Handle this failure
                    logger.error("Unable to delete folder: " + getHomeDir().getAbsolutePath() +
                        ". Please delete it manually");
                }
            }//end runTask
        };//end new AbstractTask
    }//end restoreFilesTask


    /**
     * store the version that this component will install over if this component is rolled back
     *
     * @throws InstallException
     */
    void rememberVersionThatThisInstallsOver() throws InstallException {
        File homeDir = getHomeDir();
        homeDir.mkdirs();

        File installedOverTxt = new File( homeDir, INSTALLEDOVER_TXT );

        BufferedWriter out = null;

        try {
            out = new BufferedWriter( new FileWriter(installedOverTxt) );
            // Overwrites any earlier content with a single line, read back by
            // getVersionThatThisComponentWillRollbackTo.
            out.write( preInstallComponent.versionThatThisInstallsOver() );
            out.close();
        } catch (IOException ioe) {
            throw new InstallException(ioe);
        } finally{
            // Closing again after a successful close has no effect; this ensures the file is
            // closed when a write fails.
            if (out != null) { try { out.close(); } catch (IOException e) {/*ignore*/ } }
        }
    }//end  rememberVersionThatThisInstallsOver

    /**
     * store the version of a productthat will install over if this product is rolled back
     *
     * @throws InstallException
     */
    void rememberVersionThatThisProductInstallsOver() throws InstallException {

    	File homePatchDir = PatchUtil.getPatchHomeDir(preInstallComponent.getRelationshipManager().getComponentSelectionManager());
        homePatchDir.mkdirs();

      
        
        // Stored once per product in the patch home directory, not in the component's own
        // directory.
        File installedoverversionTxt = new File( homePatchDir, INSTALLEDOVERVERSION_TXT );
        
        BufferedWriter out = null;

       

        String productversion = "";
        
        try {
            out = new BufferedWriter( new FileWriter(installedoverversionTxt) );
            //Load the inventory file to get the product version
            InventoryUtil inventory = new InventoryUtil();
            productversion = inventory.getIWOVInventoryVersion();
            // A null inventory version leaves the file empty, which
            // getVersionThatProductWillRollbackTo later reads as a rollback to the base pack.
            if(productversion != null)
            {
            	logger.debug("The previous version is:"+productversion);
            	out.write( productversion );
            }
            out.close();
        } catch (IOException ioe) {
            throw new InstallException(ioe);
        } finally{
            if (out != null) { try { out.close(); } catch (IOException e) {/*ignore*/ } }
        }
    }//end  rememberVersionThatThisProductInstallsOver
    
    /**
     * Appends a file to the list of files that have been newly added by this installer
     *
     * @throws InstallException
     */
    void addToNewFileManifest( File newlyAddedFile ) throws InstallException {
        File homeDir = getHomeDir();
        homeDir.mkdirs();

        File newFileListTxt = new File( homeDir, NEWFILELIST_TXT );

        String newline = System.getProperty("line.separator");

        BufferedWriter out = null;

        try {
            // Opened in append mode, one absolute path per line, so entries from every call
            // accumulate.
            out = new BufferedWriter( new FileWriter(newFileListTxt, true) );
            out.write(newlyAddedFile.getAbsolutePath());
            out.write(newline);
            out.close();
        } catch (IOException ioe) {
            throw new InstallException(ioe);
        } finally{
            if (out != null) { try { out.close(); } catch (IOException e) {/*ignore*/ } }
        }
    }//end addToNewFileManifest

    /**
     * @return a List of all Files which have been newly added by this installer
     * @throws InstallException
     */
    public List<File> getNewFileList() throws InstallException {
        List<File> newFileList = new ArrayList<File>();

        File homeDir = getHomeDir();
        File newFileListTxt = new File( homeDir, NEWFILELIST_TXT );

        // No manifest yet means no files were added, so an empty list is returned.
        if (newFileListTxt.exists()) {

            BufferedReader reader = null;

            try {
                reader = new BufferedReader( new FileReader(newFileListTxt) );
                String line = null;
                while ( ( line = reader.readLine() ) != null) {
                    newFileList.add( new File(line) );
                }
            } catch (IOException ioe) {
                throw new InstallException(ioe);
            } finally{
                if (reader != null) { try { reader.close(); } catch (IOException e) {/*ignore*/ } }
            }
        }
        return newFileList;
    }//end getNewFileList

    /**
     * @return the VersionString that this component will roll back to if it is rolled back.
     * @throws InstallException
     */
    public VersionString getVersionThatThisComponentWillRollbackTo() throws InstallException {

        File installedOver = null;
        BufferedReader reader = null;
        try {
	        File homeDir = getHomeDir();
            logger.debug("homeDir is: " + homeDir);
            String version = "";
	        installedOver = new File( homeDir, INSTALLEDOVER_TXT );
            // A missing file surfaces as an IOException and is rethrown as InstallException.
            reader = new BufferedReader( new FileReader(installedOver) );
            version = reader.readLine();
	        return new VersionString(version);
        } catch (IOException ioe) {
            throw new InstallException(ioe);
        } finally{
            if (reader != null) { try { reader.close(); } catch (IOException e) {/*ignore*/ } }
        }
    }//end getVersionThatThisComponentWillRollbackTo
    
    /**
     * @return the VersionString that this product will roll back to if it is rolled back.
     * @This is a special case to get the behavior of the function "getVersionThatThisComponentWillRollbackTo()" in case of product patch.  
     * @throws InstallException
     */
    VersionString getVersionThatProductWillRollbackTo() throws InstallException {

    	 File installedoverversion = null;
         BufferedReader reader = null;
         try {
    	       File homePatchDir = PatchUtil.getPatchHomeDir(preInstallComponent.getRelationshipManager().getComponentSelectionManager());
               logger.info("homePatchDir is: " + homePatchDir);
               String patchVersion = "";
               installedoverversion = new File( homePatchDir, INSTALLEDOVERVERSION_TXT );
               reader = new BufferedReader( new FileReader(installedoverversion) );
               patchVersion = reader.readLine();
               logger.debug("iwpkgVersion from inventory in getVersionThatProductWillRollbackTo()"+patchVersion);
               
               // If String is null  then Rollback to base pack.
      
               if(patchVersion == null)
               {
             	  logger.debug("Rollback to base pack ");
                   return null;
               }
    	        return new VersionString(patchVersion);
            } catch (IOException ioe) {
                throw new InstallException(ioe);
            }
            finally{
                if (reader != null) { try { reader.close(); } catch (IOException e) {/*ignore*/ } }
            }

    }//end getVersionThatProductWillRollbackTo
}
