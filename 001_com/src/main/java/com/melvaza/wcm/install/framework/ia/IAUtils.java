/*
 * Stores framework objects as installer variables through VariableAccess and reads them back. Each
 * key is FRAMEWORK_VARIABLE_PREFIX plus a name constant, so each getter reads exactly what its
 * matching setter wrote. Getters cast the stored value, and none of them supply a default except
 * the previous-input getter. Previous user input is kept per component by appending ":" and the
 * component name to its key.
 */
package com.melvaza.wcm.install.framework.ia;

import com.melvaza.wcm.install.api.Callback;
import com.melvaza.wcm.install.api.Localizer;
import com.melvaza.wcm.install.framework.metadata.Component;
import com.melvaza.wcm.install.framework.metadata.PanelBean;
import com.zerog.ia.api.pub.VariableAccess;

import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class IAUtils
{
  protected static final Log LOGGER = LogFactory.getLog(IAUtils.class);
    public static final String VAR_LOCALIZER = "localizer";

    public static final String VAR_CURRENT_COMPONENT_BEAN = "componentBean";

    public static final String VAR_CURRENT_PANEL_BEAN = "panelBean";

    public static final String VAR_CURRENT_CALLBACK = "callback";

    public static final String FRAMEWORK_VARIABLE_PREFIX = "iw.framework.";

    public static final String VAR_PREVIOUS_USER_INPUT = "previousUserInput";

      protected IAUtils(){}

      /**
       * For a component named web the key is iw.framework.previousUserInput:web; when nothing is
       * stored a new empty Properties is returned but not saved, so edits to it persist only if
       * passed to setPreviousExecutionUserInput.
       */
      public static Properties getPreviousExecutionUserInput(Component component, VariableAccess proxy)
      {
        final String key = FRAMEWORK_VARIABLE_PREFIX + VAR_PREVIOUS_USER_INPUT + ":" + component.getName();
        // If a value of another type sits under this key, this cast throws ClassCastException.
        final Properties p = (Properties)proxy.getVariable(key);
        return p == null ? new Properties() : p;
      }

      /**
       * Builds the same key as the getter, so both calls must use a component with the same name.
       */
      public static void setPreviousExecutionUserInput(Component component, Properties properties, VariableAccess proxy)
      {
        final String key = FRAMEWORK_VARIABLE_PREFIX + VAR_PREVIOUS_USER_INPUT + ":" + component.getName();
        proxy.setVariable(key, properties);
      }


      /**
       * No null check or default here, unlike the previous-input getter; callers get whatever
       * getVariable returns for this key.
       */
      public static Localizer getLocalizer(VariableAccess proxy)
        {
            return (Localizer)proxy.getVariable(FRAMEWORK_VARIABLE_PREFIX + VAR_LOCALIZER);
        }

      public static void setLocalizer(VariableAccess proxy, Localizer localizer) 
      {
          proxy.setVariable(FRAMEWORK_VARIABLE_PREFIX + VAR_LOCALIZER, localizer);
      }

    /**
     * A value stored under this key that is not a PanelBean makes this cast throw
     * ClassCastException.
     */
    public static PanelBean getCurrentPanelBean(VariableAccess proxy)
    {
        return  (PanelBean)proxy.getVariable(FRAMEWORK_VARIABLE_PREFIX + VAR_CURRENT_PANEL_BEAN);
    }

    public static void setCurrentPanelBean(VariableAccess proxy, PanelBean panelBean)
    {
        proxy.setVariable(FRAMEWORK_VARIABLE_PREFIX + VAR_CURRENT_PANEL_BEAN, panelBean);
    }

    public static Callback getCurrentCallback(VariableAccess proxy)
    {
        return  (Callback)proxy.getVariable(FRAMEWORK_VARIABLE_PREFIX + VAR_CURRENT_CALLBACK);
    }

    public static void setCurrentCallback(VariableAccess proxy, Callback callback)
    {
        proxy.setVariable(FRAMEWORK_VARIABLE_PREFIX + VAR_CURRENT_CALLBACK, callback);
    }

    /**
     * The key uses the componentBean name, matching setCurrentComponent.
     */
    public static Component getCurrentComponent(VariableAccess proxy)
    {
        return  (Component)proxy.getVariable(FRAMEWORK_VARIABLE_PREFIX + VAR_CURRENT_COMPONENT_BEAN);
    }

    public static void setCurrentComponent(VariableAccess proxy, Component component)
    {
        proxy.setVariable(FRAMEWORK_VARIABLE_PREFIX + VAR_CURRENT_COMPONENT_BEAN, component);
    }


  /**
   * Builds a new StringEncryptor around the given proxy on each call rather than keeping a shared
   * one.
   */
  public static StringEncryptor getEncryptor(VariableAccess proxy)
  {
    return new StringEncryptor(proxy);
  }

}
