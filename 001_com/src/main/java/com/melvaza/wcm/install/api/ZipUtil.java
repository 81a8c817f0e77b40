package com.melvaza.wcm.install.api;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.apache.log4j.Logger;

import com.melvaza.wcm.install.util.InstallException;

/**
 * Exposes methods needed to deal with Zip files for our Installer.
 * There are 3 main use cases:
 * - extract the whole contents of a Zip file to a filesystem location
 * - extract all Zip file components that match a given filter (wildcards support supported) 
 *   to a filesytem location
 * - extract one component of a Zip file (wildcards support not supported) to a filesytem location
 */
public final class ZipUtil {

    private static Logger logger = Logger.getLogger(ZipUtil.class);

    private ZipUtil() {
    }

    /**
     * Unpack components (matching the given filter) of <code>zipFile</code> into the <code>installFolder</code>.
     *
     * @param zipFilePathAndName
     * @param filter
     * @param newPlace
     *
     * @return the paths written for the last matching entry, or null if no entry matched
     * @throws IOException
     * @throws InstallException
     */
    public static Vector<String> unpack(String zipFilePathAndName, String filter, String newPlace) throws InstallException, IOException{

        if (logger.isDebugEnabled()) {
            logger.debug("entered");
        }

        // get a handle to the Zip file
        final File zipFileAsFile = new File(zipFilePathAndName);

        // Verify that the Zip file exists
        if (!zipFileAsFile.exists()) {
            // The existence check only gives a clearer message. A corrupt archive still fails in
            // the ZipFile constructor with an IOException.
            throw new InstallException("Zip file " + zipFilePathAndName + " does not exist on this system");
        }

        // Deal with the ZipFile
        final ZipFile zipFile = new ZipFile(zipFileAsFile);
        try {
            // set the filter
            boolean useTokens = false;
            // filter must be non-null. It holds at most ten wildcard pieces; an eleventh throws
            // ArrayIndexOutOfBoundsException.
            String [] parsedFilter = new String[10];

            if (logger.isDebugEnabled()) {
                logger.debug("current filter ==> " + filter);
            }

            // *. define that we are going to use wildcard comparison
            if ( filter.indexOf("*") > -1 ) {
                // define own tokenizer
                useTokens = true;
                // prepare to tokenize the filter
                StringTokenizer st = new StringTokenizer(filter,"*");

                int tokenIndex = 0;
                while (st.hasMoreTokens()) {
                    parsedFilter[tokenIndex] = st.nextToken();
                    if (logger.isDebugEnabled()) {
                        logger.debug("current filter token ==> " + parsedFilter[tokenIndex]);
                    }
                    tokenIndex++;
                }
            }

            // make sure directory to extract to exists
            File newDir = new File(newPlace);
            // The destination is created even when no entry matches.
            if (!newDir.exists()){
                newDir.mkdirs();
            }

            // Deal with the ZipFile entries
            final Enumeration zipContent = zipFile.entries();
            ZipEntry ze = null;
            String zeName = "";

            Vector<String> outputFiles = null;

            // Loop through and extract the specified content
            while (zipContent.hasMoreElements()) {

                ze = (ZipEntry)zipContent.nextElement();

                if (ze != null) {

                    zeName = ze.getName();

                    // proceed if wanting everything OR this component should be unpacked
                    if (useTokens == false) {
                        // we should continue if we find a match
                        if (zeName.indexOf(filter) > -1 ) {

                            if (logger.isDebugEnabled()) {
                                logger.debug("processing zipEntry ==> " + zeName);
                            }

                            // Without a wildcard the filter is a plain substring test, so it may match
                            // several entries. Each match replaces outputFiles, so only the last one's
                            // path is returned.
                            outputFiles = processZipEntry(zipFile, ze, newPlace);

                        }

                    } else {

                        // loop through parsedFilter and if each slot contains data then make sure that 
                        // it is in the current zipEntry name
                        boolean match = true;

                        // Each piece only has to occur somewhere in the name; order is not checked, so
                        // "a*b" also matches "b/a".
                        for(int i=0;i<parsedFilter.length;i++) {

                            // Pieces fill the array from slot 0 without gaps, so the first empty slot
                            // marks the end of the filter.
                            if (parsedFilter[i] != null && parsedFilter[i].length() > 0) {

                                if ( zeName.indexOf(parsedFilter[i]) == -1 ) {
                                    //zeName does not contain this pattern... 
                                    match = false;    
                                    break; 
                                }
                            } else {
                                //if we get here then we are at the end of the filter strings
                                break;
                            }
                        }

                        if (match == true) {

                            if (logger.isDebugEnabled()) {
                                logger.debug("processing zipEntry ==> " + zeName);
                            }

                            outputFiles = processZipEntry(zipFile, ze, newPlace);   

                        }
                    }
                }    

            }

            if (logger.isDebugEnabled()) {
                logger.debug("exiting");
            }

            return outputFiles;
        } finally {
            zipFile.close();
        }
    }

    /**
     * private method to worry about the details of processing a zip entry.
     * @param zipFile
     * @param ze
     * @param newPlace
     * @return returns the files we've extracted
     * @throws IOException
     */
    private static Vector<String> processZipEntry(ZipFile zipFile, ZipEntry ze, String newPlace) throws IOException {

        final String myId = "ZipUtil.processZipEntry - ";

        // Validate parameters
        if (ze == null) {
            throw new IllegalArgumentException(myId + "ZipEntry parameter is required");
        }

        if (zipFile == null) {
            throw new IllegalArgumentException(myId + "ZipFile parameter is required");
        }

        if ((newPlace == null) || (newPlace.length() == 0)) {
            throw new IllegalArgumentException(myId + "newPlace parameter is required");
        }

        if (logger.isDebugEnabled()) {
            logger.debug("entered (" + ze.getName() + ")");
        }

        Vector<String> outputFiles = new Vector<String>(0, 1);

        String zeName = ze.getName();

        // Take care of files first
        if (!ze.isDirectory()) {

            // create File name of file to write out

            String outputFileName = newPlace + File.separator + zeName;
            // Rejects names such as "../x" before anything is written.
            ZipUtil.checkWithin(newPlace, outputFileName, zeName);

            // create InputStream
            InputStream is = zipFile.getInputStream(ze);

            if (logger.isDebugEnabled()) {
                logger.debug("extracting file == > " + outputFileName);
            }

            // write out file
            try {
                ZipUtil.writeFile(is, outputFileName);
            } finally {
                // close inputstream
                is.close();
            }
            // add to vector
            outputFiles.add(outputFileName);

        } else { // end files

            // Deal with directories
            // could be nested dirs, so we'll create it 

            String outputDirName = newPlace + File.separator + zeName.substring(0, zeName.lastIndexOf('/'));
            ZipUtil.checkWithin(newPlace, outputDirName, zeName);

            if (logger.isDebugEnabled()) {
                logger.debug("extracting file == > " + outputDirName);
            }

            ZipUtil.writeDirectory(outputDirName);
            // add to vector
            outputFiles.add(outputDirName);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exiting");
        }

        return outputFiles;
    }

    private static final int BUFFER = 4096;

    /**
     * Helper to write files.
     * @param is
     * @param outputFileName
     * @throws IOException
     */
    private static void writeFile(InputStream is, String outputFileName) throws IOException{
        // create file stream
        File outputFile = new File(outputFileName);
        // An existing file is deleted so that no old content survives. Otherwise its parent is
        // created, since the file is new.
        if (outputFile.exists()){
            // delete since we're creating a newly extracted file
            outputFile.delete();
        } else { // ensure that the proper directory structure exists

            // create proper dir                    
            String outputDirName = outputFile.getParent();
            ZipUtil.writeDirectory(outputDirName);                    
        }

        FileOutputStream fos = new FileOutputStream(outputFile);        
        try {
            // write the contents of the ZipEntry
            int bytesread = 0;
            is.available();
            byte[] buffer = new byte[BUFFER];
            // Stops at -1, the end of the entry's data.
            while ((bytesread = is.read(buffer)) > 0) {
                fos.write(buffer, 0, bytesread);
            }
        } finally {
            // now close the fileOutputStream
            fos.close();
        }
    }

    /**
     * Helper to write a directory.
     * @param outputDirName
     * @throws IOException
     */
    private static void writeDirectory(String outputDirName) throws IOException{
        File outputDir = new File(outputDirName);
        if (!outputDir.exists()){
            outputDir.mkdirs();
        }
    }

    /**
     * Makes sure the output path of a zip entry lies within the extraction folder.
     */
    private static void checkWithin(String baseDirName, String outputName, String entryName) throws IOException {
        String basePath = new File(baseDirName).getCanonicalPath();
        String outputPath = new File(outputName).getCanonicalPath();
        // The trailing separator keeps a sibling such as "/tmp/out2" from passing as inside
        // "/tmp/out".
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        if (!outputPath.equals(basePath) && !outputPath.startsWith(prefix)) {
            throw new IOException("zip entry " + entryName + " lies outside of " + baseDirName);
        }
    }

    /**
     * Extracts a given component from a Zip file based on the given arguments.
     * @param zipFile
     * @param whereToExtract
     * @param extractFile
     * @return returns the name of the extracted file
     * @throws IOException
     * @throws InstallException if nothing could be extracted
     */
    public static String extract(String zipFile,
            String whereToExtract, String extractFile) throws InstallException, IOException{

        // extractFile acts as the filter and whereToExtract as the destination. Since the filter
        // is a substring test, the path returned belongs to the last matching entry.
        Vector<String> v = ZipUtil.unpack(zipFile, extractFile, whereToExtract);

        if ( v == null || v.isEmpty()) {
             throw new InstallException("failed to extract " + extractFile + " from " + zipFile);
        }

        //if anything was extracted, it should be in the first Vector place
        final File f = new File(v.get(0));

        // Each processed entry yields a single path, so element 0 is the extracted file or
        // directory.
        if ( !f.exists() ) {
            throw new InstallException("failed to extract " + extractFile + " from " + zipFile);

        } else {

            if (logger.isDebugEnabled()) {
                logger.debug("ZipUtil.extract - extracted ==> " + v.get(0));
            }

            return v.get(0);
        }
    }

    /**
     *
     * @param args
     * @throws Exception
     */
    public static void main(String [] args) throws Exception {

        String archivesPath  = "";

        String newPlace = "";

        if (args.length != 2) {
            logger.error("Invalid number of arguments: Usage <ZipUtil> <archive-file-location> <destination-folder>");
            throw new IllegalArgumentException("Invalid number of arguments: Usage <ZipUtil> <archive-file-location> <destination-folder>");
        } else {
            archivesPath = args[0];
            newPlace = args[1];
        }

        // Extracts every entry whose name contains "WEB-INF/lib/".
        ZipUtil.unpack(archivesPath, "WEB-INF/lib/*", newPlace);
    }

}
