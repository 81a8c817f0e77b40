package com.melvaza.wcm.install.framework.util;

import com.melvaza.wcm.install.api.Localizer;
import com.melvaza.wcm.install.framework.ComponentDataProcessor;
import com.melvaza.wcm.install.framework.metadata.Component;
import com.melvaza.wcm.install.framework.metadata.MetadataConfiguration;
import com.melvaza.wcm.install.inventory.MyComponents;
import com.melvaza.wcm.install.util.InstallException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.apache.log4j.Logger;

/**
 * Represents a WCM package, and caches metadata information about the
 * components in the package.
 *
 */
public class IWPackage implements ComponentDataProcessor {
    private static final Logger LOGGER = Logger.getLogger(IWPackage.class);
  	private static final String MANIFEST_PATH     = "iwpkg_manifest.properties";
  	private static final String DELETION_LIST_FILEPATH     = "/install/deletedfiles.txt";

    /**
     * The file representing the iwpkg; the file is valid at instantiation time.
     */
    private File iwpkg;
    
    private Map<String, String> nameToTopLevelDirMap;

    private Map<String, Component> nameToMetadataMap;
    
    private String iwpkgVersion=null;
    
    /**
     * This stays MISSING when no checksum file exists and the file is not mandated.
     */
    private ChecksumState checksumState = ChecksumState.MISSING;
    
    /**
     * This is static, so it applies to every package. When it is true, an absent checksum file
     * makes the constructor throw.
     */
    private static boolean mandateMd5ChecksumFile = true;

    public static boolean isMandateMd5ChecksumFile() {
		return mandateMd5ChecksumFile;
	}

	public static void setMandateMd5ChecksumFile(boolean mandateMd5ChecksumFile) {
		IWPackage.mandateMd5ChecksumFile = mandateMd5ChecksumFile;
	}

	/**
	 * All processing runs eagerly. A bad file argument raises IllegalArgumentException, and
	 * checksum, metadata or jar failures raise InstallException.
	 */
	public IWPackage(File p) throws InstallException {
        LOGGER.debug("enter IWPackage()");
        if (p == null) {
            throw new IllegalArgumentException("p cannot be null");
        }

        if (!p.exists()) {
            throw new IllegalArgumentException("p must exist");
        }

        if (!p.isFile()) {
            throw new IllegalArgumentException("p must be a file");
        }

        if (!p.canRead()) {
            throw new IllegalArgumentException("p must be readable");
        }

        iwpkg = p;

        processPackage();
        LOGGER.debug("exit IWPackage()");
    }

    /**
     * flag to indicate if the package contains an iwpkg_manifest.properties
     * file...if it does, then certain methods need to take this into account.
     */
    private boolean containsManifest = false;

    /**
     * the prefix on an entry in the manifest
     */
    private static final String MANIFEST_KEY_PREFIX = "top_level_folder_for_";

    /**
     * the prefix on an entry in the manifest
     */
    private static final String MANIFEST_PATCH_KEY_PREFIX = "iwpkgVersion";

    
    /**
     * ERROR is set before the comparison, so a mismatch or a read failure leaves ERROR. The state
     * becomes OK only after the checksums match.
     */
    private void processChecksum() throws IOException, InstallException{
        LOGGER.debug("enter processCheckSum");
    	File checksumFile=getMD5SumFile();
		if(checksumFile.exists()){
			checksumState = ChecksumState.ERROR;
	    	// Process the MD5 file
	    	String iwpkgChecksum = new MD5Digest(iwpkg).value();
	    	String challengeChecksum = getMD5SumFromFile(checksumFile);
	    	// The comparison is exact, including letter case, against the first 32 characters of
	    	// the checksum file.
	    	if(!iwpkgChecksum.equals(challengeChecksum))
	    		throw new InstallException("Invalid checksum: " + iwpkg.getName());
	    	checksumState = ChecksumState.OK;
			}
			else if (mandateMd5ChecksumFile) {
		        Localizer resourceBundle = new Localizer();
				throw new InstallException(resourceBundle.getLocalizedString(
						"preinstall.error.missingchecksumfile")+checksumFile.getAbsolutePath());
			}
        LOGGER.debug("exit processCheckSum");
    }
    
    
    /**
     * Processes the package for its components and their metadata.
     *
     * @throws InstallException
     */
    private synchronized void processPackage() throws InstallException {
        LOGGER.debug("Enter processPackage()");

        try {
        	
        	 //Process the MD5 file
    		 processChecksum();
    		
    	     // The maps are created only after the checksum passes, and they are rebuilt on each
    	     // call.
    	     nameToTopLevelDirMap = new HashMap<String, String>();
             nameToMetadataMap = Collections.synchronizedMap(new HashMap<String, Component>());

             // have the manifest available?
             InputStream in = getFile(MANIFEST_PATH);
             // With a manifest, only the top folders are known at this point, and metadata is read
             // lazily in getComponentMetadata. Without one, every metadata.xml is parsed now.
             if (in != null) {
                containsManifest = true;

             	// cache up the top level folder map
                parseManifest(in);
             } else {
             	// no manifest; scan the zip entries for metadata files
                manuallyIterateOverZip();
             }

             // The extractor reads through this object, so the maps must be filled first.
             JarFileAndMetaDataExtractor extractor = new JarFileAndMetaDataExtractor(this);
             extractor.extractJarFiles();
        	 boolean processingSuccessful = extractor.loadAllJarsOfAllComponents();
        	 if(!processingSuccessful){
        	     throw new InstallException("package processing is unsuccessful!");
        	 }
        	 LOGGER.debug("Exit processPackage()");
        }
        catch (IOException ioe) {
        	// IOException is wrapped, and the finally block closes the shared ZipFile; a later
        	// getFile reopens it.
        	throw new InstallException(ioe);
    		}
    		finally{
    			// ensure that the ZipFile is closed
    			close();
    		}
    }

    /**
     * Parses the iwpkg_manifest.properties file to discover the key-value pairs
     * that describe the package; it caches up the top level folder map and
     * the package version.
     *
     * @param in
     *            the properties file
     * @throws IOException
     */
    private void parseManifest(InputStream in) throws IOException {
        Properties p = new Properties();
        p.load(in);

        Enumeration<?> e = p.propertyNames();
        while (e.hasMoreElements()) {
            Object obj = e.nextElement();
            if (!(obj instanceof String)) {
                LOGGER.warn("unexpected property name ["
                        + obj.toString() + "] of class ["
                        + obj.getClass().getCanonicalName() + "] from properties file ["
                        + MANIFEST_PATH + "] in package ["
                        + iwpkg.getAbsolutePath() + "]");
                continue;
            }

            String propertyKey = (String) obj;
            String propertyValue = p.getProperty(propertyKey);

            // For example, "top_level_folder_for_base=base_dir" maps component "base" to folder
            // "base_dir". Any key starting with "iwpkgVersion" sets the version, and if there are
            // several, the last one enumerated wins.
            if (propertyKey.startsWith(MANIFEST_KEY_PREFIX) 
            		|| propertyKey.startsWith(MANIFEST_PATCH_KEY_PREFIX)) {
                if(propertyKey.startsWith(MANIFEST_KEY_PREFIX)){
            		String componentName = propertyKey.substring(MANIFEST_KEY_PREFIX.length());

            		nameToTopLevelDirMap.put(componentName, propertyValue);
            	} else{
            		this.iwpkgVersion=propertyValue;
            	}
            	
            } else {
                // Any other key is logged and ignored; it is never an error.
                LOGGER
                        .warn("unexpected property with name ["
                                + propertyKey
                                + "] with value ["
                                + (propertyValue == null ? "(null)" : propertyValue)
                                + "] from properties file ["
                                + MANIFEST_PATH + "] in package ["
                                + iwpkg.getAbsolutePath() + "]");
                continue;
            }
        }
    }

    /**
     * This matches exactly one top folder followed by install/metadata.xml, with either slash.
     * "base/install/metadata.xml" gives "base", while "a/b/install/metadata.xml" does not match.
     */
    private static final Pattern METADATA_PATTERN = Pattern.compile("^([^/\\\\]+)[/\\\\]install[/\\\\]metadata.xml$");

    private ZipFile zip;

    /**
     * manually iterates through the zipfile entries, looking for a metadata.xml
     * that fits the proper patterns, compiling a map of Component objects to
     * their top level directories.
     *
     * @throws IOException
     * @throws InstallException 
     */
    private void manuallyIterateOverZip() throws IOException, InstallException {
        InputStream entryInputStream = null;
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(iwpkg);
            Enumeration<?> entryEnum = zipFile.entries();

            while (entryEnum.hasMoreElements()) {
                ZipEntry entry = (ZipEntry) entryEnum.nextElement();
                Matcher matcher = METADATA_PATTERN.matcher(entry.getName());
                if (matcher.matches()) {
                    entryInputStream = zipFile.getInputStream(entry);
                    MetadataConfiguration metaConfig = MetaDataUtil.getMetadataConfiguration(entryInputStream, entry.getName());
                    Component componentMetadata = metaConfig.getComponent();
                    String componentName = componentMetadata.getName();

                    String topFolderName = matcher.group(1);
                    // If two entries declare the same component name, the later entry overwrites
                    // the earlier one in both maps.
                    nameToTopLevelDirMap.put(componentName, topFolderName);

                    nameToMetadataMap.put(componentName, componentMetadata);
                }
            }

            // An empty result is only a warning; construction continues.
            if (nameToMetadataMap.isEmpty()) {
                LOGGER.warn("No meta data file found for package "+iwpkg.getAbsolutePath());
            }

        }finally{
            try{
                if(entryInputStream != null){
                    entryInputStream.close();
                }
            }catch(IOException ex){
                LOGGER.warn("Exception closing entry input stream", ex);
            }
            try{
                if(zipFile != null){
                    zipFile.close();
                }
            }catch(IOException ex){
                LOGGER.warn("Exception closing zip file", ex);
            }
        }
    }
    
    
	private String getMD5SumFromFile(File file) throws IOException, InstallException {
		FileInputStream in = null;
		try {
			in = new FileInputStream(file);
			// A single read must return exactly 32 bytes, otherwise the checksum file is rejected.
			// The bytes are decoded with the platform default charset.
			byte[] data = new byte[32];
			int read = in.read(data);
			if (read != 32) {
				throw new InstallException("Invalid checksum file: "
						+ file.getName());
			}
			return new String(data);
		} finally {
			if (in != null) {
				in.close();
			}
		}
    }

	private File getMD5SumFile() {
		// ".md5" takes precedence. If neither file exists, the ".md5sum" file is returned and its
		// exists() check fails in the caller.
		File sumFile = new File(iwpkg + ".md5");
		if (!sumFile.exists()) {
			sumFile = new File(iwpkg + ".md5sum");
		}
		return sumFile;
	}
	
    public String getVersion(){
    	return iwpkgVersion;
    }
    
	public ChecksumState getChecksumStatus() {
		return checksumState;
	}

    
    /**
     * @see com.melvaza.wcm.install.framework.ComponentDataProcessor#getComponentNames()
     */
    public Collection<String> getComponentNames() {
        // This is a read-only view backed by the map, not a copy.
        return Collections.unmodifiableCollection(nameToTopLevelDirMap.keySet());
    }

    /**
     * @see com.melvaza.wcm.install.framework.ComponentDataProcessor#getTopFolderNameOfComponent(java.lang.String)
     */
    public String getTopFolderNameOfComponent(String componentName) {
        return nameToTopLevelDirMap.get(componentName);
    }
    
    /**
     * @see com.melvaza.wcm.install.framework.ComponentDataProcessor#getComponentMetadata(java.lang.String)
     */
    public Component getComponentMetadata(String componentName) {
        Component metadata = nameToMetadataMap.get(componentName);

        // Lazy loading applies only with a manifest. Without one, all metadata was loaded up
        // front, so null means an unknown component.
        if (containsManifest && metadata == null) {
            // metadata not yet present in cache but an iwpkg_manifest.properties
            // file is present; now
            // attempt to get the metadata from the ZipFile.
            try{
            	metadata = cacheMetadataFor(componentName);
            }catch(IOException e){
            	LOGGER.warn("problem getting metadata for component ["+componentName+"] from package ["+iwpkg.getAbsolutePath()+"]", e);
            }catch(InstallException e){
            	LOGGER.warn("problem getting metadata for component ["+componentName+"] from package ["+iwpkg.getAbsolutePath()+"]", e);
            }
        }

        return metadata;
    }

    /**
     * Populates the metadata and ensures it is in the cache.
     * @param componentName the name of the component
     * @return the metadata for the component
     * @throws IOException if any error occurs reading the metadata
     * @throws InstallException if the metadata doesn't validate
     */
    private Component cacheMetadataFor(String componentName) throws IOException, InstallException{
        Component retval = null;

        // This serialises lookups and inserts on the metadata map across threads.
        synchronized(nameToMetadataMap){
            String topFolderName = nameToTopLevelDirMap.get(componentName);
            if(topFolderName == null){
                // null top folder name indicates that the component isn't present in the map
                return null;
            }

            // The path uses "/" and must match the entry name inside the zip exactly.
            String metadataXmlPath = topFolderName+"/install/metadata.xml";
            InputStream entryInputStream = getFile(metadataXmlPath);
            MetadataConfiguration metaConfig = MetaDataUtil.getMetadataConfiguration(entryInputStream, metadataXmlPath);
            Component componentMetadata = metaConfig.getComponent();
            String foundName = componentMetadata.getName();

            // Metadata is cached only when the name in the XML matches the requested name. On a
            // mismatch, null is returned and the next call reads the file again.
            if(componentName.equals(foundName)){
                nameToMetadataMap.put(componentName, componentMetadata);
                retval = componentMetadata;
            }else{
                LOGGER.warn("found component name ["+foundName+"] in file ["+metadataXmlPath+"] in package ["+iwpkg.getAbsolutePath()+"], but expected name ["+componentName+"]");
            }
        }

        return retval;
    }

    /**
     * Returns a stream for an entry in the package, or null if the entry does not exist.
     * concurrent calls to this method will be processed in a serialized manner.
     * @param pathWithinZip the path of the entry within the package
     */
	public synchronized InputStream getFile(String pathWithinZip)
			throws IOException {
	    // The ZipFile opens lazily and stays open until close(); closing it also closes streams
	    // obtained from it.
	    if(zip == null){
	        zip = new ZipFile(iwpkg);
	    }

		ZipEntry entry = zip.getEntry(pathWithinZip);
		
		if(entry == null){
			return null;
		}
		return zip.getInputStream(entry);
	}
	
    /**
     * @see com.melvaza.wcm.install.framework.ComponentDataProcessor#getDeletionFileList(java.lang.String)
     */
    public ArrayList<File> getDeletionFileList(String componentName) {
        ArrayList<File> deltionFileList = new ArrayList<File>();
        BufferedReader reader = null;
        try {
            // For an unknown component this is null, so the path becomes
            // "null/install/deletedfiles.txt". That entry is normally absent, and the result is an
            // empty list.
            String componentTopFolder =
            	getTopFolderNameOfComponent(componentName);
            
            String deletionFileListPath =
            	componentTopFolder + DELETION_LIST_FILEPATH;
            
            InputStream in = getFile(deletionFileListPath);
            if (in == null) {
            	if(LOGGER.isDebugEnabled()) {
                	LOGGER.debug(deletionFileListPath +" not found, no files to delete for component:"+componentName);
                }
            	return deltionFileList;
            }

            // Lines are decoded with the platform default charset.
            reader = new BufferedReader(new InputStreamReader(in));
            
            InventoryUtil inventory = new InventoryUtil();
            MyComponents.Component component = inventory.getComponent(componentName);
            
            // each line represents a file
            String line = null;
            while ((line = reader.readLine()) != null) {
            	if( "".equals(line.trim())) { //empty line
            		continue;
            	}
                // Everything from the first '/' on is resolved under the component home; for
                // example, "comp/lib/a.jar" becomes home + "/lib/a.jar".
                int slash = line.indexOf('/');
                if (slash < 0) {
                    LOGGER.warn("ignoring entry [" + line + "] in " + deletionFileListPath
                            + " for component " + componentName + ": no path separator");
                    continue;
                }
                String path = line.substring(slash);
            	File file = new File(component.getHome(), path);
                File home = new File(component.getHome(), ".");
                // The canonical check drops entries that escape the home through ".." or symlinks.
                if (!isWithinDirectory(home, file)) {
                    LOGGER.warn("ignoring entry [" + line + "] in " + deletionFileListPath
                            + " for component " + componentName + ": outside of component home");
                    continue;
                }
                
                deltionFileList.add(file);
            }
        } catch (IOException ioe) {
        	// On an I/O error, the files collected so far are still returned.
        	LOGGER.error("IOException reading the file deletedfiles.txt", ioe);
        } finally {
            if(reader!=null) {
                try {
					reader.close();
				} catch (IOException e) {
					// ignore it
				}
            }
        }

        return deltionFileList;
    }

    
    public File getPackageLocation() {
    	return iwpkg;
    }

    private static boolean isWithinDirectory(File dir, File file) throws IOException {
        String dirPath = dir.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        if (filePath.equals(dirPath)) {
            return true;
        }
        // The trailing separator stops "/opt/app2" from counting as inside "/opt/app".
        String prefix = dirPath.endsWith(File.separator) ? dirPath : dirPath + File.separator;
        return filePath.startsWith(prefix);
    }

    /**
     * Closes the ZipFile wrapped by the object; a later call to getFile reopens it.
     */
    public synchronized void close(){
        if(zip != null){
            try{
                zip.close();
            }catch(IOException ex){
                LOGGER.warn("could not close ZipFile", ex);
            }
            zip = null;
        }
    }
}
