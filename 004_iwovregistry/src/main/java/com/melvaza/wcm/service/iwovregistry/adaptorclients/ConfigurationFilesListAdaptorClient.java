package com.melvaza.wcm.service.iwovregistry.adaptorclients;

import com.melvaza.wcm.service.iwovregistry.adaptorclients.context.IWOVRegistryContext;
import com.melvaza.wcm.service.iwovregistry.common.ConfigException;
import com.melvaza.wcm.service.iwovregistry.common.NullResponseException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Adaptor client class for getting list of configuration files for adaptor
 * configuration screen
 * 
 */
public class ConfigurationFilesListAdaptorClient extends IWOVRegistryAdaptorClient{

    private static final Log LOGGER = LogFactory.getLog(ConfigurationFilesListAdaptorClient.class);
    private static final String METHOD_NAME = "getAllConfigurationFiles";

    /**
     * Constructor to initialize the class variables like adaptorId, method name
     * to invoke and clientAuthId required to make IR requests.
     * 
     * @param clientAuthId
     */
    public ConfigurationFilesListAdaptorClient(String clientAuthId) {
        // This sets the adaptor id to "ConfigurationFilesList".
        setAdaptorId(ConfigurationFilesListAdaptorClient.class);
        setMethodNameToInvoke(ConfigurationFilesListAdaptorClient.METHOD_NAME);
        this.setClientAuthId(clientAuthId);
    }

    /**
     * Method to get list of configuration files for configuration screen
     * 
     * @return {@link IWOVRegistryContext} array
     * @throws NullResponseException
     * @throws ConfigException
     */
    public IWOVRegistryContext[] getAllConfigurationFiles() throws NullResponseException, ConfigException {
        // Re-adding the same key on each call only overwrites the value, so repeated calls send a
        // single namespace.
        addParam("namespace", "AdminUI");
        // Throws NullResponseException for a blank or "null" response, before any parsing.
        String response = executeServiceRequest();
        IWOVRegistryContext[] registryContexts = parseIWOVRegistryClient(response);
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Recevied " + registryContexts.length + " adaptors from IR server");
        }
        return registryContexts;
    }
}
