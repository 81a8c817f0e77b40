/*
 * Exception of the api package that adds no state, passing each constructor's message and cause
 * unchanged to the util package's InstallException, so handlers of that type catch it too.
 */
package com.melvaza.wcm.install.api;

/**
 * Install exception of the api package.
 */
public class InstallException extends com.melvaza.wcm.install.util.InstallException
{

    private static final long serialVersionUID = -3322611142420021515L;

    public InstallException() {
        super();
    }
    
    public InstallException(Exception e) {
        super(e);
    }
    
    public InstallException(String msg) {
        super(msg);
    }
    
    public InstallException(String msg, final Exception e) {
        super(msg, e);
    }

}
