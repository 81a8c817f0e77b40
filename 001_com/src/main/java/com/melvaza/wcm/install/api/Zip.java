package com.melvaza.wcm.install.api;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

import org.apache.log4j.Logger;

import com.melvaza.wcm.install.util.InstallException;

/**
 * This class has the responsibility to extract the contents of a zip file into a folder.
 * It is designed as a all or nothing default behavior.
 * However, it has been enhanced to support an individual directory extraction with in the same zip file.
 */

public class Zip {

    /** Size of the copy buffer */
    public static final int BUFFERSIZE = 4096;

    /** instance of the logger */
    private static Logger logger = Logger.getLogger(Zip.class);

    /**
     * 
     * @param packFile zip file to be extracted
     * @param topLevelDirToUnpack top-level directory in zip file to be extracted
     * @param installDir destination directory where the contents will be extracted
     * @return true   if at least one file or directory was extracted
     * @throws IOException if an IO error occurs
     */
    public boolean unpack(String packFile, String topLevelDirToUnpack, String installDir)
						throws IOException,InstallException {
        // status stays false unless at least one entry is written.
        boolean status = false;
        int filesUnpacked = 0;
        int dirsUnpacked = 0;
        File toDir = null;
        File pack = null;

        if (installDir != null) {
            toDir = new File(installDir);
        }
        if (packFile != null && packFile.length() > 0) {
            pack = new File(packFile);
        }
        // nothing to unpack unless a pack file was given
        if (pack == null || pack.isDirectory()) {
            // A null or empty packFile, or a directory, returns false before any observer is told.
            return status;
        }

        // Opening throws FileNotFoundException for a missing pack. beginUnpacking is sent before
        // the destination check below.
        ZipInputStream zis = new ZipInputStream(new FileInputStream(pack));
        Iterator iter = observers.iterator();
        while(iter.hasNext()){
            Observer obs = (Observer)iter.next();
            obs.beginUnpacking();
        }

        try {

            // an existing destination directory is required
            if (toDir == null || !toDir.isDirectory()) {
                // This path sends neither endUnpacking nor abortUnpacking; the finally block still
                // closes the stream.
                return status;
            }
            
            byte[] buffer = new byte[BUFFERSIZE];
            ZipEntry entry;
            while ((entry = zis.getNextEntry()) != null) {
                // we need to know it's original content
                String componentEntry = entry.getName();	//<-- preserves the actual content as its encountered in-sequence
                // The top-level directory is the text before the first '/': "lib/a.jar" gives
                // "lib". Entries at the archive root give null, so they are skipped whenever
                // topLevelDirToUnpack is set.
                String topLevelDirOfEntry = null;
                int slashIndex = entry.getName().indexOf("/");
                if ( slashIndex >= 0) {
                    topLevelDirOfEntry = entry.getName().substring(0, slashIndex);
                }
                
                // A null topLevelDirToUnpack extracts every entry.
                if ( topLevelDirToUnpack != null &&
                        !topLevelDirToUnpack.equals(topLevelDirOfEntry)) {
                    
                    Iterator skippedIter = observers.iterator();
                    while (skippedIter.hasNext()) {
                        Observer obs = (Observer)skippedIter.next();
                        obs.fileSkipped(componentEntry);
                    }
                    // skip to the next
                    continue;
                }
                
                // for those directories that have defined remappings
                File destDir = toDir;
                // With remap("lib", dir), "lib/a.jar" becomes "/a.jar", which File resolves under
                // dir as dir/a.jar. "lib/" becomes dir itself.
                if ( dirRemappings.keySet().contains(topLevelDirOfEntry) ) {
                    destDir = dirRemappings.get(topLevelDirOfEntry);
                    // now we reset the component entry
                    componentEntry = componentEntry.substring(slashIndex);
                }
                
                File out = new File(destDir, componentEntry);	//<-- component entry may be remapped
                // Canonical paths resolve ".." and links, so an entry like "../x" is rejected. The
                // IOException then triggers abortUnpacking.
                if (!isWithin(destDir, out)) {
                    throw new IOException("zip entry " + entry.getName() + " lies outside of " + destDir.getPath());
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    ++dirsUnpacked;
                }
                else {
                    // readied for unpacking the file
                    out.getParentFile().mkdirs();
                    OutputStream os = new FileOutputStream(out);
                    try {
                        int count;
                        // read returns -1 at the end of the current entry, not of the whole
                        // archive.
                        while ((count = zis.read(buffer)) > 0)
                            os.write(buffer, 0, count);
                    } finally {
                        os.close();
                    }
                    zis.closeEntry();
                    ++filesUnpacked;
                }
                
                Iterator unpackedIter = observers.iterator();
                while(unpackedIter.hasNext()){
                    Observer obs = (Observer)unpackedIter.next();
                    obs.fileUnpacked(out);
                }
            }

            // Anything unpacked?  Was pack an actual ZIP file?
            // Or at least, had at least one file in it?
            Iterator endIter = observers.iterator();
            // endUnpacking runs before status is set. An InstallException thrown there is handled
            // as an abort.
            while(endIter.hasNext()){
                Observer obs = (Observer)endIter.next();
                obs.endUnpacking();
            }

            // An archive with no entries, or with every entry skipped, returns false.
            status = (filesUnpacked > 0 || dirsUnpacked > 0);

        } catch(IOException e) {
            // Only IOException and InstallException notify observers of an abort; other exceptions
            // pass straight through.
            Iterator abortIter = observers.iterator();
            while(abortIter.hasNext()){
                Observer obs = (Observer)abortIter.next();
                obs.abortUnpacking();
            }
            throw e;   
        } catch(InstallException e) {
            Iterator abortIter = observers.iterator();
            while(abortIter.hasNext()){
                Observer obs = (Observer)abortIter.next();
                obs.abortUnpacking();
            }
            throw e;   
        } finally {
            zis.close();
        }

        return status;
    }

    /**
     * 
     * @param installDir the folder where the ZIP will be unpackaged
     * @param packFile the location and name of the ZIP file to unpacking
     * @return True if there were files to unpack, false otherwise
     * @throws IOException if an IO error occurs
     */
    public boolean unpack(String installDir, String packFile)
						throws IOException,InstallException {
		// installDir comes first here but last in the three-argument form.
		return unpack(packFile, null, installDir);
    }

    /**
     * 
     * Interface to give feedback about the usage of unpack.
     *
     */
    public interface Observer {
        public void fileUnpacked(File unpackedFile) throws InstallException;
        public void fileSkipped(String skippedFile) throws InstallException;
        public void beginUnpacking() throws InstallException;
        public void endUnpacking()  throws InstallException;
        /**
         * Declares no checked exception, so it can run inside the catch blocks without replacing
         * the exception being rethrown.
         */
        public void abortUnpacking();
    }

    /**
     * Observers are iterated during unpack, so adding or removing one from a callback fails with
     * ConcurrentModificationException.
     */
    private ArrayList<Observer> observers = new ArrayList<Observer>(1);

    //adds a new observer to be notified as unpacking proceeds.
    public void addObserver(Observer o){
        observers.add(o);
    }

    //removes an observer which was observing unpacking activities
    public void removeObserver(Observer o){
        observers.remove(o);
    }

    /**
     * This allows us to installing particular parts of the zip (nuggets) wherever else we want
     */
    private HashMap<String,File> dirRemappings = new HashMap<String,File>();
    
    public void remap(String topLevelDir, File unpackDestDir) {
    	// Keys match the top-level directory name exactly, and a later remap of the same name
    	// replaces the earlier one.
    	dirRemappings.put(topLevelDir, unpackDestDir);
    }

    /**
     * Tells whether the given file is the base directory or lies below it.
     */
    private static boolean isWithin(File baseDir, File file) throws IOException {
        String basePath = baseDir.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        // The trailing separator keeps "/opt/app2" from passing as inside "/opt/app".
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return filePath.equals(basePath) || filePath.startsWith(prefix);
    }
    
    /**
     * This method gets the number of files in the given ZIP.
     * @param zipFile
     * @return returns the number of files in the ZIP located here
     */
    public static int getFileCount(File zipFile) {
    
    	try (ZipFile z = new ZipFile(zipFile)) {
        	// Counts every entry, directories included. 0 is also returned for a missing or
        	// unreadable file, so that case looks like an empty archive.
        	return z.size();		//<-- without worrying about processing each file for size
    	}
    	catch (IOException e) {	//<-- problem.. the ZIP might not exist, or might be corrupt
        	logger.info("could not count files in zip file " + zipFile.getPath(), e);
    	}	
        return 0;
    }
    
}
