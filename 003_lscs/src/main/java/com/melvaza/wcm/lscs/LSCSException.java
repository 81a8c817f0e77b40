/*
 * Checked exception for client failures, carrying an integer error code.
 */
package com.melvaza.wcm.lscs;

public class LSCSException extends Exception {

    private static final long serialVersionUID = 1L;
    /**
     * Starts at 1; only the (int, String) constructor or setErrorCode change it, so the wrapping
     * constructors leave 1.
     */
    private int mErrorCode = 1;

    public LSCSException(String message) {
        super(message);
    }

    public LSCSException(int errorCode, String message) {
        super(message);
        mErrorCode = errorCode;
    }

    public LSCSException(Throwable t) {
        super(t);
    }

    public LSCSException(String Message, Throwable t) {
        super(Message, t);
    }

    public void setErrorCode(int error) {
        mErrorCode = error;
    }

    public int getErrorCode() {
        return mErrorCode;
    }
}
