/*
 * Tests whether the current component's version falls inside the range given by the element's
 * minVersion and maxVersion attributes.
 */
package com.melvaza.wcm.install.framework.installdoc.condition;

import com.melvaza.wcm.install.api.Callback;
import com.melvaza.wcm.install.api.VersionString;
import com.melvaza.wcm.install.util.InstallException;

import org.dom4j.Element;

/**
 * Condition used to match component version
 */
public class VersionCondition implements Condition{

	public boolean validate(final Callback cb, final Element cond) throws InstallException{
		
		final String minVersion = cond.attributeValue("minVersion");
		final String maxVersion = cond.attributeValue("maxVersion");
		// The version object is turned into text because VersionString.matchesRange compares it
		// with the two attribute strings.
		final String curVersion = cb.getComponentVersion().toString();
		return VersionString.matchesRange(curVersion, minVersion, maxVersion);
	}
}
