/*
 * Implements IStatus as a value fixed at construction. The severity is used both as a single code,
 * compared with OK, and as a bit set tested by matches.
 */
package com.melvaza.wcm.jboss.api;

/**
 * A status with a severity, a message and possibly an exception.
 */
public class Status implements IStatus {

	private int severity;
	private String message;
	private Throwable exception;

	public Status(int severity, String message, Throwable exception) {
		this.severity = severity;
		this.message = message;
		this.exception = exception;
	}

	public String getMessage() {
		return message;
	}

	public int getSeverity() {
		return severity;
	}

	/**
	 * Any shared bit counts: severity 4 with mask 6 gives 4 & 6 = 4, so the result is true, and a
	 * mask of 0 always gives false.
	 */
	public boolean matches(int severityMask) {
		return (severity & severityMask) != 0;
	}

	public boolean isOK() {
		return severity == OK;
	}

	public Throwable getException() {
		return exception;
	}

	public String toString() {
		return "Status severity=" + severity + " message=" + message;
	}
}
