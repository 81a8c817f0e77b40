/*
 * Stand-in for the installer host API (not the real product).
 */
package com.zerog.ia.api.pub;

public class InstallException extends Exception {

    public InstallException() {
        super();
    }

    public InstallException(String message) {
        super(message);
    }
}
