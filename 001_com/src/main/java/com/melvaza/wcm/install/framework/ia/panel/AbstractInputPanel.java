package com.melvaza.wcm.install.framework.ia.panel;

import com.melvaza.wcm.install.api.Localizer;
import com.melvaza.wcm.install.framework.metadata.LocalizedField;
import com.zerog.ia.api.pub.CustomCodePanel;

import java.util.MissingResourceException;

import org.apache.commons.lang3.StringUtils;
import org.apache.log4j.Logger;

/**
 * Abstract base class for all input panel sub-classes.
 *
 */
public abstract class AbstractInputPanel extends CustomCodePanel {

  /** pre-defined intermediate completion percentage value for views */
  public static final String VAR_COMPLETION_PERCENTAGE = "completionPercentage";

  /** logger for this class. */
  protected final Logger mLogger = Logger.getLogger(getClass());

  /**
   * resolve a LocalizedField, may be a key to a resource bundle or used
   * directly.
   *
   * @param fieldBean a LocalizedField
   * @param localizer a Localizer
   *
   * @return String the text
   * @see LocalizedField
   */
  protected String resolveLocalizedFieldText(LocalizedField fieldBean, Localizer localizer) {
    // Returned unchanged when the field has neither text nor key.
    String text = "";

    // Literal text takes precedence, so the key is consulted only when the text is null or empty.
    if (StringUtils.isNotEmpty(fieldBean.getText())) {
      text = fieldBean.getText();
    } else if (StringUtils.isNotEmpty(fieldBean.getKey())) {
      try {
        text = localizer.getLocalizedString(fieldBean.getKey());
      } catch (MissingResourceException mre) {
        mLogger.error("processLocalizedField: could not find resource key: " + fieldBean.getKey()
            + ", in component resource bundle.");
        // A missing key yields the key in double brackets, e.g. "[[a.b]]", instead of failing, so
        // the gap stays visible on the panel.
        text = "[[" + fieldBean.getKey() + "]]";
      }
    }

    return text;
  }
}
