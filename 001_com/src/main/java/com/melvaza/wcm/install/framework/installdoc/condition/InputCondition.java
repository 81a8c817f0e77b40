/*
 * Tests whether the user's input for the field named in the element's name attribute equals the
 * element's value attribute.
 */
package com.melvaza.wcm.install.framework.installdoc.condition;

import com.melvaza.wcm.install.api.Callback;
import com.melvaza.wcm.install.util.InstallException;

import org.dom4j.Element;

/**
 * Condition checks if user input matches the expected value
 *
 */
public class InputCondition implements Condition{
	
	public boolean validate(final Callback cb, final Element cond) throws InstallException{
		
		final String name = cond.attributeValue("name");
		final String value = cond.attributeValue("value");
		final String callbackVal = cb.getUserInputValue(name); 		
		// equals runs on the callback's value, so the match is exact and case-sensitive, with no
		// trimming of either string.
		return (callbackVal.equals(value));
	}
}
