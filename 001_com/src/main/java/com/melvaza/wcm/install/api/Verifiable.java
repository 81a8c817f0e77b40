package com.melvaza.wcm.install.api;

/**
 * This interface is implemented by a sub component in which we need to verify the user input data during the installation.
 * 
 * 
 */

public interface Verifiable
{
	/**
	 * The sub component which needs to verify the user database connection data
	 * during the installation implements this method
	 * 
	 * @param callback The callback which has all the user inputs.
	 * @return True if the validation successful , false otherwise.
	 */
	public boolean verify(Callback callback);
	
	/**
	 * This method will return the error message in case of an error.
	 * @return String error message
	 */
	public String getErrorMsg();
	
	
}
