/*
 * Small replacement of the maker's shared library class (not the real one): registry keys by
 * their full path, e.g. "HKEY_LOCAL_MACHINE\\SOFTWARE\\Vendor".
 */
package com.melvaza.sharedutils100.registry;

public class TRegKeyUtils {

    /** The existing key; throws when it is missing. */
    public static TRegKey getKey(String fullPath) throws TRegistryException {
        TRegKey.reg("query", fullPath);
        return new TRegKey(fullPath);
    }

    public static TRegKey createKey(String fullPath) throws TRegistryException {
        TRegKey.reg("add", fullPath, "/f");
        return new TRegKey(fullPath);
    }
}
