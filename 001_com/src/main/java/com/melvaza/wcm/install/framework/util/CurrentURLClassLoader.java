/*
 * A class loader that resolves classes only from the given jar URLs and the bootstrap loader,
 * because it has no parent. It throws ClassNotFoundException instead of returning null.
 */
package com.melvaza.wcm.install.framework.util;

import java.net.URL;
import java.net.URLClassLoader;

public class CurrentURLClassLoader extends URLClassLoader
{
    public CurrentURLClassLoader(URL[] urls) {
        super(urls, null);
    }
    
    @Override
    public final Class<?> loadClass(String name) throws ClassNotFoundException
    {
        final Class<?> cls = super.loadClass(name);
        
        if (cls == null) {
            throw new ClassNotFoundException("Unable to load class : " + name);
        }
        
        return cls;
    }
}
