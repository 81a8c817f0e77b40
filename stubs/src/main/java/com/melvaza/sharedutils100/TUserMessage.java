/*
 * Small replacement of the maker's shared library class (not the real one): a message key with
 * arguments, rendered from a resource bundle with MessageFormat. A missing bundle or key leaves
 * the key itself as the pattern.
 */
package com.melvaza.sharedutils100;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class TUserMessage {

    private final String key;
    private final String bundleBaseName;
    private final Object[] args;

    public TUserMessage(String key, String bundleBaseName, Object[] args) {
        this.key = key;
        this.bundleBaseName = bundleBaseName;
        this.args = args;
    }

    public String GetLocalizedMessage(Locale locale) {
        Locale loc = locale == null ? Locale.getDefault() : locale;
        String pattern = key;
        try {
            pattern = ResourceBundle.getBundle(bundleBaseName, loc).getString(key);
        } catch (MissingResourceException e) {
            // the key stands in for the text
        }
        return new MessageFormat(pattern, loc).format(args == null ? new Object[0] : args);
    }
}
