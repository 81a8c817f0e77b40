package com.melvaza.wcm.install.framework.util;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;

import org.apache.log4j.Logger;

/**
 * @class JarFileLoader
 * @brief Loads a jar file and class from within that jar file
 *
 */
public class JarFileLoader{

	/**
	 * Logging utility
	 */
	private static Logger logger = Logger.getLogger(JarFileLoader.class);
	
	/**
	 * There is a single class loader shared by all instances. Jars are added
	 * to it through its protected addURL method, made accessible by reflection,
	 * so every jar is added once to this one loader.
	 */
	private static URLClassLoader loader=new URLClassLoader(new URL[]{});
     private static Method addURLMethod=null;
     static{
          try{
               // addURL is protected on URLClassLoader, so it is opened by reflection. If the
               // lookup fails, addURLMethod stays null. Every later invoke then throws, is caught,
               // and loadJar or loadURLs returns false.
               addURLMethod=URLClassLoader.class.getDeclaredMethod("addURL", new Class[]{URL.class});
               addURLMethod.setAccessible(true);
         }catch(NoSuchMethodException e){
        	 logger.error("Error getting method", e);
         }catch(SecurityException e){
        	 logger.error("Error getting method", e);
         }
     }
     
	/**
	 * @fn JarFileLoader
	 * @brief Constructor
	 */
	public JarFileLoader(){
		
	} // Constructor
	
	
	/**
	 * @fn loadJar
	 * @brief Loads the jar file
	 * @param jarFile path of the jar file
	 * @return true on success false on failure
	 */
	public boolean loadJar(String jarFile) {
		
		boolean loaded = false;
		try	{
			// Ensure String is not empty
			if( jarFile != null && jarFile.length() > 0){
                        //URL will encount problems with special character, like space or %, if pass this String directly, 
                        //so need to create file and change to URI then to URL
                        File f=new File(jarFile);
                        URL u=f.toURI().toURL();
                       // The file is not checked for existence. True means only that the URL was
                       // added to the shared loader.
                       addURLMethod.invoke(loader, u);
				loaded = true;
				if (logger.isDebugEnabled())
					logger.debug("Loaded jar file: " + jarFile);
			}
			else
				logger.error("empty jar file");
		}catch(IOException ioe){
			logger.error("Failed to load jarfile", ioe);
		}
		catch(Exception e){
			logger.error("Failed to load jarfile", e);
		}

		return loaded;
	}

	/**
	 * @fn loadURLs
	 * @brief Adds the given URLs to the class loader
	 * @param urls URLs to add
	 * @return true if at least one URL was added, false otherwise
	 */
	public boolean loadURLs(URL[] urls){

		boolean loaded = false;
		try{
			// Stops at the first failing URL but keeps the ones already added. A null array is
			// caught and gives false.
			for (URL u: urls )
			{
				addURLMethod.invoke(loader, u);
				loaded = true;
				if (logger.isDebugEnabled())
					logger.debug("Loaded url: " + u.toString());
			}
		}catch(Exception e){
			logger.error("Failed to load url", e);
		}

		return loaded;
	}

	
	/**
	 * @fn loadClass
	 * @brief - Loads and returns a particular class instance or null if we could 
	 * 			not find that class.
	 * @return object
	 */
	public final Object loadClass(String className){
		
		Object obj = null;
		try	{
			// Ensure class name is not null
        	if(className != null)
        	{
        		// Resolves through the shared loader. newInstance needs an accessible no-arg
        		// constructor, and exceptions thrown by that constructor are not caught here.
        		Class classObj = loader.loadClass(className);
        		obj = classObj.newInstance();
        	}
        }catch(InstantiationException ie){
			logger.error("JarFileLoader: could not instantiate class: " + className, ie);
		}catch(ClassNotFoundException cnfe){
			logger.error("JarFileLoader: could not find class in classpath: " + className, cnfe);
		}catch(IllegalAccessException iae){
			logger.error("JarFileLoader: no permission to access class: " + className, iae);
		}
        return obj;
	}
	
	
	/**
	 * @fn getClassLoader
	 * @brief   Returns the class loader.
	 * @return classLoader
	 */
	public static final URLClassLoader getClassLoader()
	{
		return loader;
	}
	
	
} // class JarFileLoader
