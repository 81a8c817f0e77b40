package com.melvaza.wcm.install.framework.util;

import com.melvaza.wcm.install.api.ZipUtil;
import com.melvaza.wcm.install.util.InstallException;

import java.io.File;
import java.io.IOException;

import org.apache.commons.lang3.SystemUtils;
import org.apache.log4j.Logger;

/**
 * Loads a native library on Windows, optionally extracting it from a zip package first. Each file
 * name is loaded at most once per JVM.
 */
public class DLLFileLoader {

    /**
     * Static, but assigned by the constructor, so it is set whenever loadDLL runs on an instance.
     */
    private static Logger logger = null;
    
    private String packageName;    
    private String location;    
    private static final String IW_DLL_CACHE_KEY = "IW_JVM_DLL_";
    
    public DLLFileLoader() {
        logger = Logger.getLogger(DLLFileLoader.class); 
    }
    
    
    /**
     * @param packageName The packageName to set.
     */
    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
        
    /**
     * @param location The location to set.
     */
    public void setLocation(String location) {
        this.location = location;
    }
    
    /**
     * If the package name denoted by <code>packageName</code> is provided
     * then the dll file specified by name <code>dllName</code> is retrieved from
     * the package and then loaded.  
     * 
     * If <code>packageName</code> is not specified, then only the dll file
     * specified by name <code>dllName</code> is loaded. 
     * 
     * Loading only happens on Windows.
     * 
     * @param dllName Name of '*.dll' file name
     * @return <code>true</code> if the DLL is loaded; <code>false</code> otherwise
     * @throws InstallException Failed to find/load the file
     */
    public boolean loadDLL(final String dllName) throws InstallException {
        // Stays false for a null or empty dllName and on systems other than Windows, and no error
        // is raised in those cases.
        boolean status = false;
        String dllToLoad = null;
         
        if ((dllName != null) && (dllName.length() > 0)) {
            if(SystemUtils.IS_OS_WINDOWS) {
	            try {        
	                if ((packageName != null) && (packageName.length() > 0)) {   
	                    // The package is looked up as location plus separator plus packageName.
	                    // The DLL is extracted into location, and the extracted path is what gets
	                    // loaded.
	                    String zipFile = location + File.separator + packageName;
	                    File file = new File(zipFile);
	                       
	                    if (!file.exists()) {
	                        logger.error("Unable to find package");
	                        throw new InstallException("Unable to find package");
	                    }        
	                    dllToLoad = ZipUtil.extract(file.getPath(), location, dllName);                
	                } else if ((location != null) && (location.length() > 0)) {
	                    dllToLoad = location + File.separator + dllName;
	                } else {
	                    dllToLoad = dllName;
	                }        
		            
	                if ((dllToLoad != null) && (dllToLoad.length() > 0)) {
		                File dllFile =  new File(dllToLoad);
		                if (logger.isDebugEnabled()) {
		                    logger.debug("DLL file to load: " + dllFile.getAbsolutePath());
		                }
		                String filename = dllFile.getName();
		                // if a dll with this file name has already been loaded, do not load it again
		                if (!System.getProperties().containsKey(getCacheKey(filename))) {
		                    System.load(dllFile.getAbsolutePath());
		                    // Set only after System.load returns. A failed load throws
		                    // UnsatisfiedLinkError, which propagates unwrapped and leaves no key
		                    // behind.
		                    System.setProperty(getCacheKey(filename), String.valueOf(true));
		                    if (logger.isDebugEnabled()) {
		                        logger.debug("Loaded DLLFile: " + dllFile.getAbsolutePath());
		                    }
		                    
		                } else {
		                    if (logger.isDebugEnabled()) {
		                        logger.debug("DLL already loaded: " + dllFile.getAbsolutePath());
		                    }                    
		                }
		                // Also true when the DLL was already loaded earlier.
		                status = true;                       
	                } else{
	                    String errorMessage = "Unable to find DLL to load";
	                    throw new InstallException(errorMessage);
	                }           
	                
	            } catch (IOException ioe) {
	          		throw new InstallException(ioe);
	            }
            }
        }
        return status;
        
    }
    
    private String getCacheKey(String filename) {
        return IW_DLL_CACHE_KEY + filename;              
    }

}
