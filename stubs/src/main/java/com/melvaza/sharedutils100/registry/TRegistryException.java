/*
 * Small replacement of the maker's shared library class (not the real one): a Windows registry
 * key or value that cannot be read or written.
 */
package com.melvaza.sharedutils100.registry;

public class TRegistryException extends Exception {

    private static final long serialVersionUID = 1L;

    public TRegistryException(String message) {
        super(message);
    }

    public TRegistryException(String message, Throwable cause) {
        super(message, cause);
    }
}
