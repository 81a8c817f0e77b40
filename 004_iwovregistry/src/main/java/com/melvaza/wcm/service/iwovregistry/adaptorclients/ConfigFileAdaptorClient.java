package com.melvaza.wcm.service.iwovregistry.adaptorclients;

import com.melvaza.wcm.service.iwovregistry.adaptorclients.context.ConfigFileContext;
import com.melvaza.wcm.service.iwovregistry.adaptorclients.context.ContextProperties;
import com.melvaza.wcm.service.iwovregistry.common.ConfigException;
import com.melvaza.wcm.service.iwovregistry.common.NullResponseException;
import com.melvaza.wcm.service.iwovregistry.utils.AdaptorClientUtil;

import java.util.Locale;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads and saves a configuration file through an adaptor. Every server response is parsed as
 * JSON.
 */
public class ConfigFileAdaptorClient extends AbstractAdaptorClient {
    
    private static final Log LOGGER = LogFactory.getLog(ConfigFileAdaptorClient.class); 
    
    /**
     * Captured once when the class loads and used only for ConfigException messages. Later changes
     * to the default locale are not picked up.
     */
    private static Locale locale = Locale.getDefault();
    
    public ConfigFileAdaptorClient () {
        
    }

    public ConfigFileAdaptorClient (String adaptorId, 
                                    String methodToInvoke, 
                                    String clientAuthId) {
        super(adaptorId, methodToInvoke, clientAuthId);
    }
    
    public ConfigFileAdaptorClient (String adaptorId, 
                                    String methodToInvoke, 
                                    String clientAuthId,
                                    String modifiedBy) {
        super(adaptorId, methodToInvoke, clientAuthId);
        // modifiedBy stays in the parameter map, so it is sent with every request this client
        // makes.
        this.addParam("modifiedBy", modifiedBy);
    }
    
    /**
     * It returns the default context properties used by this configuration file client 
     * adaptor: plain, uncompressed REST request with this client's auth id.
     * 
     * @return ContextProperties
     * @throws ConfigException
     * @throws NullResponseException
     */
    private ContextProperties getDefaultContextProperties() throws ConfigException, NullResponseException {
        
        // No service id is set, and the path that uses these properties ignores this client's
        // serviceId field.
        ContextProperties contextProperties = new ContextProperties();
        
        contextProperties.setClientId(this.getClientAuthId());
        contextProperties.setCompressed(false);
        contextProperties.setRequestType("REST");
        contextProperties.setSecure(false);
        
        return contextProperties;
    }
    
    /**
     * Gets the JSON string from server which contains the configuration file for this adaptor
     * client
     * 
     * @param contextProperties
     * @return string
     * @throws ConfigException
     * @throws NullResponseException
     */
    private String getFileContents(ContextProperties contextProperties) throws ConfigException, NullResponseException {
        return super.executeServiceRequest(contextProperties);
    }
    
    /**
     * Main AdaptorClient method for retrieving config file content available for this adaptor 
     * client.
     * 
     * It uses internal default ContextProperties instance for connectivity details
     * 
     * @return ConfigFileContext
     * @throws ConfigException
     * @throws NullResponseException
     */
    public ConfigFileContext getConfigFileContext() throws ConfigException, NullResponseException {
        return this.getConfigFileContext(getDefaultContextProperties());
    }
    
    /**
     * Retrieves config file content for this adaptor client using the supplied connection 
     * properties.
     * 
     * @param contextProperties
     * @return ConfigFileContext
     * @throws ConfigException
     * @throws NullResponseException
     */
    public ConfigFileContext getConfigFileContext(ContextProperties contextProperties) throws ConfigException, NullResponseException {
        
        ConfigFileContext ret = null;
        
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("processing request for getting file content for config adaptorId: " + this.adaptorId);
        }
        
        // A blank or "null" response throws NullResponseException before any parsing.
        String response = this.getFileContents(contextProperties);
        
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("got response from server, response: " + response);
        }
        
        try {
            JSONObject jsonObject = new JSONObject(response);
            
            //Invalid method was being invoked
            boolean configFile = jsonObject.getBoolean("isConfigFile");
            if (!configFile) {
                throw new ConfigException("ir.configfiles.json.invalidconfigfile", 
                                          new String[]{this.adaptorId}, 
                                          locale);
            } 
            
            // The "exception" key is required on this path, and a missing key is reported as a
            // parse failure. Only JSON null means there was no error.
            Object exception = jsonObject.get("exception");
            if (!exception.equals(JSONObject.NULL)) {
                // This is not a JSONException, so it leaves the method unchanged rather than being
                // turned into the parse-failure message.
                throw new ConfigException(exception.toString());
            }
            
            ret = new ConfigFileContext();
            ret.setCanonicalPath(jsonObject.getString("filePath"));
            ret.setFileContent(jsonObject.getString("fileContents"));
            
            AdaptorClientUtil.extractIWOVRegistryContextFromJSON(jsonObject, ret);
                    
        } catch (JSONException ex) {
            
            /**
             * Unfortunately for this error we will just provide generic error message
             * as parsing did not work.
             */
            throw new ConfigException("ir.configfiles.json.parse.failed", 
                                      new String[]{this.adaptorId}, 
                                      locale);
        }
        
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("constructed config file context without any issues, returning the instance");
        }
        
        return ret;
        
    }
    
    /**
     * Method for saving config file. This makes a server connection using the default properties
     * 
     * @throws com.melvaza.wcm.service.iwovregistry.common.NullResponseException
     * @throws com.melvaza.wcm.service.iwovregistry.common.ConfigException
     */
    public void saveConfigFile() throws NullResponseException, ConfigException {
        
        JSONObject ret = new JSONObject();
        
        // Uses the default variant, a plain REST request carrying this client's own clientAuthId
        // and serviceId, unlike getConfigFileContext.
        String response = super.executeServiceRequest();
        
        try {
            ret = new JSONObject(response);
            
            // Here "exception" is optional, unlike in getConfigFileContext.
            if (ret.has("exception")) {
                Object exception = ret.get("exception");
                if (!exception.equals(JSONObject.NULL)) {
                    throw new ConfigException(exception.toString());
                }
            }
            
            // saveState is required. A missing key becomes a ConfigException with the
            // JSONException kept as its cause.
            boolean saveState = ret.getBoolean("saveState");
            if (!saveState) {
                throw new ConfigException("Failed to save file. Please check common service server logs for more details.");
            }
        } catch (JSONException ex) {
            throw new ConfigException("Failed to upload config file for adaptorId: " + this.getAdaptorId(), ex);
        }
    }
}
