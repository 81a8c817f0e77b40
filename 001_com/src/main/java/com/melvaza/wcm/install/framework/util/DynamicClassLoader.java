package com.melvaza.wcm.install.framework.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.apache.log4j.Logger;

/**
 * Loading custom extension class from component JAR file.
 *
 */
public class DynamicClassLoader extends ClassLoader 
{

    /**
     * Only classes defined from the jar files are cached here; classes found by the system class
     * loader are looked up again on every request.
     */
    private HashMap<String, Class<?>> classCache = new HashMap<String, Class<?>>();
    private String[] jarFileList = new String[0];
    
    private static Logger logger = Logger.getLogger(DynamicClassLoader.class);

    public DynamicClassLoader(String[] jarFileList)
    {
        // The parent is the loader that loaded this class.
        super(DynamicClassLoader.class.getClassLoader());
        this.jarFileList = jarFileList;
    }

    /* (non-Javadoc)
     * @see java.lang.ClassLoader#loadClass(java.lang.String)
     */
    public Class<?> loadClass(String className) throws ClassNotFoundException
    {
         // This goes straight to findClass, so the lookup order is this loader's cache, then the
         // system class loader, then the jar files.
         return findClass(className);
    }

    /* (non-Javadoc)
     * @see java.lang.ClassLoader#findClass(java.lang.String)
     */
    public Class<?> findClass(String className)
    {
          Class<?> result = null;

          //check if the class is in the cache
          result = classCache.get(className);
          if (result != null)
          {
               return result;
          }
          
          //class does not exist in cache... check the system class loader
          try
          {
               // A class found here is returned without being added to classCache.
               return findSystemClass(className);
          }
          catch (Exception e)
          {
               //the system class loader could not find the class; fall back to the jar files
               logger.info("class " + className + " is not loaded by system class loader");
          }

          //class does not exist, search the jar files.
          try
          {
                byte[] classByte = loadClassData(className);
                // The cache check above means a given name is defined by this loader at most once,
                // as long as the definition succeeds.
                result = defineClass(className, classByte, 0, classByte.length, null);
                classCache.put(className, result);
          }
          catch (Exception e) 
          {
               logger.error("class " + className + " can not be loaded", e);
               // Callers receive null, not ClassNotFoundException, when no jar supplies the class
               // or reading or defining it fails.
               return null;
          }

          return result;
    }

    /**
     * Loads the raw byte code of the specified class
     * @param className - class that should be loaded
     * @return byte array containing raw byte code
     * @throws IOException if the data cannot be obtained from the jar file.
     */
    private byte[] loadClassData(String className)
    throws IOException
    {
          byte[] bytecode = null;
          InputStream ins = null;
          String jarFilePath = null;
          JarEntry entry = null;
          
          JarFile jarfile = null;
          try
          {
              // For example, "com.x.Foo" becomes the entry name "com/x/Foo.class".
              String jarEntryName = className.replace('.', '/') +".class";

              // The jars are searched in list order, and the first one holding the entry wins.
              for(int i=0; i<jarFileList.length; i++){
                  jarFilePath = jarFileList[i];
                  if (jarfile != null)
                  {jarfile.close();}
                  jarfile = new JarFile(new File(jarFilePath)); 
                  entry   = jarfile.getJarEntry(jarEntryName);
                  
                  if(entry!=null){
                      break;
                  }
              }
              // With an empty jar list, or no jar holding the entry, jarfile or entry is null here
              // and an exception results, which findClass logs.
              ins = jarfile.getInputStream(entry);
              bytecode = readBytes(ins, entry.getSize());  
              
              return bytecode;
          }
          finally
          {
               try
               {
                  if (jarfile != null)
                  {jarfile.close();}
               }
               catch (Exception e)
               {
                  //ignore
               }
               try
               {
                  if (ins != null)
                  {ins.close();}
               }
               catch (Exception e)
               {
                  //ignore
               }
          }
    }

    /**
     * Reads the binary data of an input stream.
     * 
     * @param stream the stream to read data
     * @param size size hint of binary block to read
     * @return the bytes as byte array
     * @exception IOException in case of I/0 errors
     */
    private byte[] readBytes(InputStream stream, long size)
    throws IOException
    {
       // The entry size is narrowed to int and used as the exact number of bytes to collect.
       Long dataSize = new Long(size);
        byte data[] = new byte[dataSize.intValue()];
        byte buffer[] = new byte[dataSize.intValue()];
        int bytesRead;

        for (int totalBytesRead = 0; totalBytesRead < dataSize; totalBytesRead += bytesRead)
        {
            bytesRead = 0;
            // Each read fills the buffer from offset 0 and is then appended to data at
            // totalBytesRead. A read that returns 0 or -1 before the size is reached aborts the
            // load.
            bytesRead = stream.read(buffer);
            if (bytesRead <= 0)
            {
                throw new IOException("unexpected end-of-file notification");
            }
            System.arraycopy(buffer, 0, data, totalBytesRead, bytesRead);
        }
        
        return data;
    }
}
