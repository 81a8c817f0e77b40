package com.melvaza.wcm.service.iwovregistry.common;

import com.melvaza.wcm.service.iwovregistry.utils.AdaptorClientUtil;

import java.util.Locale;

/**
 * @description This is the exception class for configuration
 *              exceptions.
 */
public class ConfigException extends Exception {

    /* msg string */
    private String errMsg = null;

    /**
     * serial version identifier
     */
    private static final long serialVersionUID = 1L;

    /**
     * Exception with no message
     */
    public ConfigException() {
        // Only this constructor sets errMsg to "unknown". The Throwable-only and bundle-key
        // constructors leave it null.
        errMsg = "unknown";
    }

    /**
     * Exception with message
     * 
     * @param message
     *            exception message
     */
    public ConfigException(String message) {
        super(message);
        this.errMsg = message;
    }

    /**
     * Exception with message & cause
     * 
     * @param message
     *            exception message
     * @param cause
     *            Throwable identifying cause
     */
    public ConfigException(String message, Throwable cause) {
        super(message, cause);
        this.errMsg = message;
    }

    /**
     * Exception with no message
     * 
     * @param cause
     *            Throwable identifying cause
     */
    public ConfigException(Throwable cause) {
        super(cause);
    }

    /**
     * Exception with message created from a resource bundle key
     * 
     * @param bundleKey
     *            Resource bundle key
     * @param args
     *            arguments to the message identified by the bundle key
     * @param locale
     *            reporting locale
     */
    public ConfigException(String bundleKey, String[] args, Locale locale) {
        // The localized text is kept only in getMessage. errMsg stays null, so getErrorMessage
        // returns null for exceptions built this way.
        super(AdaptorClientUtil.getLocalizedErrorMessage(bundleKey, args,
                locale));
    }

    /**
     * 
     * Exception with message created from a resource bundle key
     * 
     * @param bundleKey
     *            Resource bundle key
     * @param args
     *            arguments to the message identified by the bundle key
     * @param loc
     *            reporting locale
     * @param throwable
     *            originating exception
     */
    public ConfigException(String bundleKey, String[] args, Locale loc,
            Throwable throwable) {
        super(AdaptorClientUtil.getLocalizedErrorMessage(bundleKey, args,
                loc), throwable);

    }

    /**
     * Used for logging any messages for the exceptions
     * 
     * @return String representation of the exception messages
     */
    public String getErrorMessage() {
        // Returns the raw message from the String constructors, "unknown" from the no-arg one, and
        // null otherwise. Prefer getMessage for the localized text.
        return this.errMsg;
    }
}
