/*
 * Builds an InstallerCallback for each pre-install component, wrapping the installer proxy and a
 * fresh IRFacade made from it. When a component's operation is anything but INSTALL and its
 * metadata marks user input as persisted, the values saved by an earlier installer run are copied
 * into the new callback and pushed into the installer runtime. A static map, shared by all
 * instances, records which component names have been handled so later calls for the same name skip
 * the load. Load failures are only logged, so a callback is always returned for a non-null
 * component.
 */
package com.melvaza.wcm.install.framework.ia;

import com.melvaza.wcm.install.api.Callback;
import com.melvaza.wcm.install.api.ComponentOperation;
import com.melvaza.wcm.install.framework.CallbackFactory;
import com.melvaza.wcm.install.framework.IRFacade;
import com.melvaza.wcm.install.framework.PreInstallComponent;
import com.melvaza.wcm.install.framework.metadata.Component;
import com.melvaza.wcm.install.framework.util.UserInputUtils;
import com.melvaza.wcm.install.util.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.VariableAccess;

import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Logger;

public class InstallerCallbackFactory implements CallbackFactory{

    protected final Logger mLogger = Logger.getLogger(getClass());

    /**
     * Keyed by component name and only ever given true; a missing entry means previous input has
     * not yet been loaded for that name.
     */
    private static final Map<String,Boolean> PREVIOUS_COMPONENT_VALUES_LOADED = new ConcurrentHashMap<String,Boolean>();

    private InstallerProxy proxy = null;

    public InstallerCallbackFactory(InstallerProxy ip){
        if(ip == null){
            throw new IllegalArgumentException("InstallerProxy must not be null");
        }

        this.proxy = ip;
    }

    /*
     * @see com.melvaza.wcm.install.framework.CallbackFactory#createCallback(com.melvaza.wcm.install.framework.PreInstallComponent)
     */
    @Override
    public Callback createCallback(PreInstallComponent component){
        if(component == null){
            throw new IllegalArgumentException("Component must not be null.");
        }

        // A new IRFacade is built on every call, so callbacks do not share one.
        IRFacade irf = Driver.createIRFacade(proxy);

        Callback callback = new InstallerCallback(this.proxy, component,irf);

        // if a component is not being freshly installed and has user input and is configured to persist the input
        // from a previous installer execution, then load that data (once per component) and inject it into the component callback
        
        if(!component.getOperation().equals(ComponentOperation.INSTALL)){
            // Components that never persist input get no entry here, so this metadata check
            // repeats on each of their calls.
            if(PREVIOUS_COMPONENT_VALUES_LOADED.get(component.getName()) == null){
                Component metadata = component.getMetadata();
                
                if(metadata != null && metadata.getUserInput() != null && metadata.getUserInput().getPersist()){
                    if(mLogger.isDebugEnabled()){
                        mLogger.debug("createCallback: component: " + component.getName() + ", is configured to persist user input.");
                    }

                    try {
                        loadPreviousUserInput(component, callback, proxy);
                    } catch (InstallException e) {
                        mLogger.error("createCallback: createCallback: error while loading previous user input values for component: " + component.getName() + ", previous values not loaded!", e);
                    }

                    // Recorded even after an InstallException, so a failed load is not retried for
                    // this component name.
                    PREVIOUS_COMPONENT_VALUES_LOADED.put(component.getName(), true);                    
                }
            }
        }        

        return callback;
    }

    /**
     *
     * @param component
     * @param callback
     * @param ip
     * @throws InstallException
     */
    protected void loadPreviousUserInput(PreInstallComponent component, Callback callback, VariableAccess ip) throws InstallException{
        Component componentMetaData = component.getMetadata();

        // The persist test is repeated so a caller without persisted input gets an empty
        // Properties instead of reading saved values.
        Properties props = (componentMetaData.getUserInput() != null && componentMetaData.getUserInput().getPersist()) ? UserInputUtils.loadUserInputValues(componentMetaData) : new Properties();

        // With no saved values, neither the callback nor the installer runtime is touched.
        if(props.size() > 0){
            for(String key : props.stringPropertyNames()){
                callback.setUserInputValue(key, props.getProperty(key));
            }

            if(mLogger.isDebugEnabled()){
                mLogger.debug("loadPreviousUserInput: populated callback user input from previous installer execution for component: " + component.getName());
            }

            // inject input values into the runtime, both encrypted and unencrypted passwords
            IAUtils.setPreviousExecutionUserInput(componentMetaData, props, ip);
        }
    }
}
