/*
 * Small replacement of the maker's shared library class (not the real one): the error
 * TProcessRunner throws when a process cannot be set up or run.
 */
package com.melvaza.serverutils100;

public class TProcessRunnerException extends Exception {

    private static final long serialVersionUID = 1L;

    public TProcessRunnerException(String message) {
        super(message);
    }

    public TProcessRunnerException(String message, Throwable cause) {
        super(message, cause);
    }
}
