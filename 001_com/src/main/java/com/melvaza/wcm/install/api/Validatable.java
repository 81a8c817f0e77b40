package com.melvaza.wcm.install.api;

import java.util.HashMap;

/**
 * This interface should be implemented by some component which needs to
 * validate the data which are entered by the user
 * 
 * 
 */

public interface Validatable {

	/**
	 * Validates the values entered by the user.
	 * 
	 * 
	 * @param userInputValues
	 *            The user input values
	 * @return True if the validation is true , false other wise
	 * 
	 */
	public boolean verifyData(HashMap<String, String> userInputValues);

	/**
	 * 
	 * @return error message if verifyData fails
	 */
	public String getErrorMsg();
}
