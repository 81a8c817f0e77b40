package com.melvaza.wcm.install.framework.logging;

import com.melvaza.wcm.install.framework.Warning;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Level;
import org.apache.log4j.spi.LoggingEvent;

/**
 * Appender that passes the message of every WARN-level event to
 * {@link Warning#addWarning(String)} so that warnings can be retrieved
 * by users of the Installer API.
 */

public class WarningsAppender extends AppenderSkeleton {

    /**
	 * Checks the level of the event to see if it is a warning.  If it is, the
	 * message is recorded through {@link Warning#addWarning(String)}.
	 * 
     * @param event The log4j LoggingEvent to parse.
     */
    protected void append(LoggingEvent event) {
        // Only events at exactly WARN are forwarded. ERROR and FATAL are not, and the message
        // object is recorded through toString.
        if(event.getLevel().equals(Level.WARN)) {
            Warning.addWarning( event.getMessage().toString() );
        }
    }

	public void close() {}
    /**
     * No layout is used because only the raw message is recorded.
     */
    public boolean requiresLayout() { return false; }

}
