package com.melvaza.wcm.install.api;

import com.melvaza.wcm.install.framework.metadata.PanelBean;

import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * Base class for panel support implementations.
 */
public abstract class AbstractPanelSupport extends InstallableComponent implements Validatable
{
    /**
     * getClass() names the logger after the concrete subclass, not this base class.
     */
    protected final Logger mLogger = Logger.getLogger(this.getClass());
    
    /**
     * Null until a subclass calls setErrorMsg.
     */
    protected String mErrorMessage = null;

    protected PanelBean mPanelBean;

    protected Callback mCallback;

    protected Localizer mLocalizer;


    /**
     * contains previous user inputs.
     * The property key identifies the given field. */
    protected Properties mPreviousUserInput = new Properties();

    public PanelBean getPanelBean()
    {
        return mPanelBean;
    }

    public void setPanelBean(PanelBean panelInfo)
    {
        mPanelBean = panelInfo;
    }

    public Callback getCallback()
    {
        return mCallback;
    }

    public void setCallback(Callback callback)
    {
        mCallback = callback;
    }

    protected void setErrorMsg(String errorMessage)
    {
        mErrorMessage = errorMessage;
    }

    public String getErrorMsg()
    {
        return mErrorMessage;
    }

    public Localizer getLocalizer()
    {
        return mLocalizer;
    }

    public void setLocalizer(Localizer localizer)
    {
        mLocalizer = localizer;
    }

    public Properties getPreviousUserInput()
    {
        return mPreviousUserInput;
    }
    
    /**  
     * When implementing panels, you should use this method to retrieve 
     * value(s) from the previous user input.
     * 
     * @param propertyName the name of the property
     * @return the value for the property 
     */
    public String getPreviousUserInput(String propertyName) {
    	// Goes through getProperty, so values held as defaults by setPreviousUserInput are found.
    	// Returns null when the key is absent.
    	return mPreviousUserInput.getProperty(propertyName);
    }

    /** Wraps the given properties as read-only defaults.
     * @param previousUserInput
     */
    public void setPreviousUserInput(Properties previousUserInput)
    {
        // The given Properties becomes the defaults of a new, empty instance, and it is kept by
        // reference. Later changes to it stay visible, and getProperty falls through to it. Writes
        // through setProperty, put or clear throw instead.
        mPreviousUserInput = new Properties(previousUserInput)
        {
            public Object setProperty(String key, String value)
            {
                throw new RuntimeException("Previous user input is read-only, unable to modify properties.");
            }

            public Object put(Object key, Object value)
            {
                throw new RuntimeException("Previous user input is read-only, unable to modify properties.");
            }

            public void clear()
            {
                throw new RuntimeException("Previous user input is read-only, unable to modify properties.");
            }

        };
    }
}
