package com.melvaza.wcm.install.api;

import com.melvaza.wcm.install.framework.util.JarFileLoader;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * I18n-enabled installer path API
 */
public final class Localizer
{
    /**
     * Default resource bundle path
     */
    private static final String DEFAULT_RESOURCE_BUNDLE_PATH = "com.melvaza.wcm.install.framework.resource.installerUIDisplayStrings";

    /**
     * An installer can override the resource bundle path
     */
    private String resourceBundlePath = null;

    /**
     * Current install locale
     */
    private Locale installLocale = null;

    /**
     * Registry for all loaded resource bundles.
     *
     */
    private static HashMap<String, ResourceBundle> resourceBundleRegistry = new HashMap<String, ResourceBundle>( 20 );
    
    /**
     * Constructor using default portion of the resource bundle path
     */
    public Localizer()
    {
        this(DEFAULT_RESOURCE_BUNDLE_PATH);
    }
    
    /**
     * Supplies the install locale.
     */
    public interface LocaleAware {
        public String getInstallLocale( );
    }

    /**
     * Locale aware helper instance and its synchronization lock instance.
     * It is null to start off and is used once it is set.
     */
    private static LocaleAware localeAwareHelper = null;
    /**
     * Guards localeAwareHelper. The setter and the constructor that reads the helper both
     * synchronize on it, so a helper swapped during construction is seen whole.
     */
    private static Object localeAwareHelperLock = new Object( );
   
    /**
     * Sets the locale aware helper instance for obtaining the install locale. Note that you
     * could set the locale aware instance but if it is null then the default locale is used
     * @param instance The instance to set.
     */
    public static void setLocaleAwareHelper( LocaleAware instance )
    {
    	synchronized (localeAwareHelperLock)
    	{
    		localeAwareHelper = instance;
    	}
    }
    
    /**
     * Constructor which takes the complete path to the resource bundle
     */
    public Localizer(String bundlePath)
    {        
        /* Default locale */
        String installLocaleString = "";
        /* Actual locale */
        Locale localeObj = null;

        /* Get the install locale */
        synchronized( localeAwareHelperLock )
        {
        	// With no helper set, the empty default makes the constructor fall back to en_US.
        	if( localeAwareHelper != null ) {
        		installLocaleString = localeAwareHelper.getInstallLocale();
        	}
        }
        
        /*
         * Make sure we have a valid representation of the locale If not, then
         * we use a default locale
         */
        if (installLocaleString != null && !installLocaleString.equals(""))
        {
            // The whole string is taken as the language code with no country, so "de" gives
            // language de.
            localeObj = new Locale(installLocaleString);
        }
        else
        {
            localeObj = new Locale("en", "US");
        }

        this.resourceBundlePath = bundlePath;
        this.installLocale = localeObj;
    }

    /**
     * Constructor which takes the complete path to the resource bundle and an Locale object
     */
    public Localizer(String bundlePath, Locale localeObj)
    {
        // This constructor skips the helper and the en_US default; localeObj is used as given.
        this.resourceBundlePath = bundlePath;
        this.installLocale = localeObj;
    }

    /**
     * Takes the key for a localized string and returns the localized string
     * 
     * @param key
     * @return String
     */
    public String getLocalizedString(String key)
    {
        ResourceBundle installerUIdisplayStrings = null;

        // The bundle cache is static and keyed by bundle path and locale, so each locale gets
        // its own bundle for a path. The lock also keeps two threads from loading the same bundle
        // twice.
        String registryKey = this.resourceBundlePath + "|" + this.installLocale;
        synchronized (resourceBundleRegistry)
        {
            // Check for a cached bundle
            installerUIdisplayStrings = resourceBundleRegistry.get(registryKey);

            // getBundle throws MissingResourceException when no bundle is found, and nothing is
            // cached then; getString likewise throws for an unknown key.
            if (installerUIdisplayStrings == null)
            {
                // Need to load the resource bundle. We use the JarFileLoader
                // to get the class loader to use to get the resource bundle.
                installerUIdisplayStrings = ResourceBundle.getBundle(this.resourceBundlePath, this.installLocale,
                        JarFileLoader.getClassLoader());

                // cache the bundle
                resourceBundleRegistry.put(registryKey, installerUIdisplayStrings);

                // return the localized string
                return installerUIdisplayStrings.getString(key);
            }

            // return the localized string
            return installerUIdisplayStrings.getString(key);
        }
    }

    /**
     * Overloaded getLocalizedString method which takes the msg to be localized and an string array containing macros in the msg
     * It gets the localized version of the msg and does macro replacement using the string array elements
     * 
     * @param key the key which identifies the message in the resource bundle
     * @param arguments String array. replacement values for the macros inside the msg
     * return String which is a macro replaced localized msg
     * 
     */
    public String getLocalizedString(String key, Object[] arguments)
    {
        String template = getLocalizedString(key);
        // The locale is set before applyPattern because the pattern's number and date subformats
        // are built from the current locale, so {0,number} follows installLocale.
        MessageFormat formatter = new MessageFormat("");
        formatter.setLocale(this.installLocale);
        formatter.applyPattern(template);
        return formatter.format(arguments);
    }

}
