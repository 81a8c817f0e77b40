/*
 * Defines the check every install-document condition performs: it reads its rule from a dom4j
 * element and answers true or false.
 */
package com.melvaza.wcm.install.framework.installdoc.condition;

import com.melvaza.wcm.install.api.Callback;
import com.melvaza.wcm.install.util.InstallException;

import org.dom4j.Element;

/**
 * General Inteface for all conditions
 */
public interface Condition
{
   public enum ConditionType
   {
      os,version,input,value;
   }
   
   boolean validate(final Callback cb, final Element cond) throws InstallException;
}
