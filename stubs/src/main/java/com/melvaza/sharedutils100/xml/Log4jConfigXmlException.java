/*
 * Small replacement of the maker's shared library class (not the real one): a log4j XML
 * configuration that cannot be changed as asked.
 */
package com.melvaza.sharedutils100.xml;

public class Log4jConfigXmlException extends Exception {

    private static final long serialVersionUID = 1L;

    public Log4jConfigXmlException(String message) {
        super(message);
    }
}
