package com.melvaza.wcm.service.iwovregistry.adaptorclients;

import com.melvaza.wcm.service.iwovregistry.adaptorclients.context.ContextProperties;
import com.melvaza.wcm.service.iwovregistry.common.ConfigException;
import com.melvaza.wcm.service.iwovregistry.common.NullResponseException;

/**
 * Contract: set the adaptor id and method name, add parameters, then execute. Both execute
 * variants return the raw server string.
 */
public interface AdaptorClient {

    /**
     * This suffix is stripped from short class names when an id is derived from a class. For
     * example, "AclAdaptorClient" gives "Acl".
     */
    public static final String ADAPTOR_CLIENT_SUFFIX = "AdaptorClient";
    
    /**
     * Sets adaptor id string for this client
     * 
     * @param adaptorId
     */
    public void setAdaptorId(String adaptorId);
    
    /**
     * Sets adaptor id string for this client
     * 
     * @param adaptorIdClazz
     */
    public void setAdaptorId(Class<?> adaptorIdClazz);

    /**
     * Gets adaptor id string for this client
     * 
     * @return String
     */
    public String getAdaptorId();
    
    /**
     * Sets method name for this client
     * @param methodNameToInvoke
     */
    public void setMethodNameToInvoke(String methodNameToInvoke);

    /**
     * get the method name being set for this client
     * @return method name
     */
    public String getMethodNameToInvoke();
    
    /**
     * Add parameter to context.
     * 
     * @param key
     * @param value
     */
    public void addParam(String key, String value);
    
    /**
     * Get the value of parameter
     * 
     * @param key
     */
    public String getParam(String key);
    
    /**
     * A method which will connect to Melvaza Registry server using generic connection
     * of adaptor type defined and return the string response from the service.
     * 
     * @return server response
     * @throws NullResponseException
     * @throws ConfigException
     */
    public String executeServiceRequest() throws NullResponseException, ConfigException;
    
    /**
     * A method which will connect to Melvaza Registry server using the connection
     * properties supplied by client and return the string response from the service.
     * 
     * @param contextProperties
     * @return server response
     * @throws NullResponseException
     * @throws ConfigException
     */
    public String executeServiceRequest(ContextProperties contextProperties) 
                throws NullResponseException, ConfigException;
}
