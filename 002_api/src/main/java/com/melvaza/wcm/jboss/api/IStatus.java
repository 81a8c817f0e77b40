package com.melvaza.wcm.jboss.api;

/**
 *  Represents a status object.
 *  A status object has a severity, a message and
 *  possibly an exception.
 * 
 * <p>
 * A status represents the outcome of an operation.
 * </p>
 */
public interface IStatus {

	/**
	 *  Severity constant (0) 
	 */
	public static final int OK = 0;

	/**
	 *  Status severity indicating this status is informational (1). 
	 */
	public static final int INFO = 1;

	/**
	 * status severity indicating this status represents a warning (2).
	 */
	public static final int WARNING = 2;

	/**
	 *  status severity indicating this status represents an error (4). 
	 */
	public static final int ERROR = 4;

	/**
	* Returns a human readable message for this status.
	*
	* @return the message
	*/
	public abstract String getMessage();

	/**
	 *	Returns the severity.
	 * 
	 <ul>
	 *	<li> {@link #OK} - 0 - Everything is OK </li>
	 *	<li> {@link #INFO} - 1 - informational </li>
	 *	<li> {@link #WARNING} - 2 - something strange happened </li>
	 *	<li> {@link #ERROR} - 4 - something went wrong </li> 
	 *  </ul> 
	 *	
	 * @see #getMessage()
	 * @return  one of above severities
	 */
	public abstract int getSeverity();

	/**
	 * Tests if the severity is one of the mentioned 
	 * severities.
	 * 
	 * @param severity a severity
	 * @see #getSeverity()
	 * @return {@code true} if the severity matches the mask, {@code false} otherwise
	 */
	public abstract boolean matches(int severity);

	/**
	 * Returns a flag indicating whether this status's severity is {@link #OK OK}
	 *
	 * 	
	 * @see #getSeverity()
	 * @see #OK
	 * @return {@code true} if this condition is ok, {@code false} otherwise
	 */
	public abstract boolean isOK();

	/**
	 * Returns the exception if this status represents an exception.
	 * @return the exception or {@code null}
	 */
	public abstract Throwable getException();
}
