/*
 * Tests whether the running operating system belongs to the family named in the element's name
 * attribute. Each family maps to one or more commons-lang3 SystemUtils flags, which that library
 * sets once from the JVM's os.name property.
 */
package com.melvaza.wcm.install.framework.installdoc.condition;

import com.melvaza.wcm.install.api.Callback;
import com.melvaza.wcm.install.util.InstallException;

import org.apache.commons.lang3.SystemUtils;
import org.dom4j.Element;

/**
 * Condition checks for OS Type
 */
public class OSCondition implements Condition{

	/**
	 * Enum for available os names
	 */
	public enum OSType{
		win,unix,linux,sol,aix;
	}
	
	@Override
	public boolean validate(final Callback cb, final Element cond) throws InstallException {
		
		final String osName = cond.attributeValue("name");
		// valueOf accepts only an exact constant name such as "linux", so "Linux" or any unknown
		// name throws IllegalArgumentException, and a missing attribute throws
		// NullPointerException.
		switch (OSType.valueOf(osName)) {
		case win:
	      if (SystemUtils.IS_OS_WINDOWS) {
	          return true;
	      } else {
	    	  return false;
	      }
	  case unix:
	      if (SystemUtils.IS_OS_UNIX) {
	          return true;
	      } else {
	    	  return false;
	      }
	
	  case linux:
	      if (SystemUtils.IS_OS_LINUX) {
	          return true;
	      } else {
	    	  return false;
	      }
	
	  case sol:
	      // Either the Solaris flag or the SunOS flag is enough for sol to match.
	      if ((SystemUtils.IS_OS_SOLARIS) 
	          || (SystemUtils.IS_OS_SUN_OS) 
	         ) {
	          return true;
	      } else {
	    	  return false;
	      }
	      
	  case aix:
	      if (SystemUtils.IS_OS_AIX) {
	          return true;
	      } else {
	    	  return false;
	      }
	      
		default:
			return false;
		}
	}
}
