package com.melvaza.wcm.install.framework.installdoc.condition;

import com.melvaza.wcm.install.api.Callback;
import com.melvaza.wcm.install.util.InstallException;

import java.util.Hashtable;

import org.dom4j.Element;

/**
 * Condition used in list nodes where variable value is checked
 * when the condition is contained in variable nodes defined by other components
 *
 */
public class ValueCondition implements Condition{
	
	/**
	 * Map to hold values of variables from different components,
	 * keyed by component name and variable name
	 */
	public static final Hashtable<String, String>  CONDITIONS = new Hashtable<String, String>();
	
	/**
	 * Checks a value recorded by another component under this component's name, and is true only
	 * on an exact string match.
	 */
	public boolean validate(final Callback cb, final Element cond) throws InstallException{
		
		final String name = cond.attributeValue("name");
		final String value = cond.attributeValue("value");
		// For example, component "core" and name "port" give the key "core.port". A name
		// containing dots is used as it stands.
		final String key = cb.getComponent().getName() + "." + name;
		// An unknown key or a missing value attribute yields false rather than an error.
		if(CONDITIONS.containsKey(key)){
			final String hashValue = CONDITIONS.get(key);
			if(null != hashValue){
				return hashValue.equals(value);
			}
		}
		return false;
	}
}
