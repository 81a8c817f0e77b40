/*
 * Base for registry adaptor clients. It holds an adaptor id, a method name, two auth ids and a
 * synchronized string parameter map, turns them into a ClientContext, and sends that context
 * through the factory from AdaptorClientUtil.getFactory(). The no-argument executeServiceRequest
 * builds a plain, uncompressed REST context from this client's fields. The overload instead copies
 * the client id, service id, request type, flags and locale from a ContextProperties. Both paths
 * end in getResponseFromServer, which rejects a blank or "null" reply. Setters and addParam must
 * run before a request, because the context reads the fields at send time.
 */
package com.melvaza.wcm.service.iwovregistry.adaptorclients;

import com.melvaza.wcm.service.iwovregistry.adaptorclients.context.ContextProperties;
import com.melvaza.wcm.service.iwovregistry.common.ConfigException;
import com.melvaza.wcm.service.iwovregistry.common.NullResponseException;
import com.melvaza.wcm.service.iwovregistry.factory.ConfigFactory;
import com.melvaza.wcm.service.iwovregistry.servicelayer.ClientContext;
import com.melvaza.wcm.service.iwovregistry.servicelayer.ClientContextImpl;
import com.melvaza.wcm.service.iwovregistry.utils.AdaptorClientUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.ClassUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public abstract class AbstractAdaptorClient implements AdaptorClient {

    private static final Log LOGGER = LogFactory.getLog(AbstractAdaptorClient.class);
    
    /**
     * Visible to subclasses and null until a constructor or setter fills it; both request paths
     * copy it into the context unchanged.
     */
    protected String adaptorId = null;
    protected String methodNameToInvoke = null;    
    protected String clientAuthId = null;
    /**
     * Only the no-argument executeServiceRequest reads this; the ContextProperties overload takes
     * the service id from its argument instead.
     */
    protected String serviceId = null;
    
    /**
     * Params are never cleared, so a key added once is sent with every later request from this
     * client, and a second addParam with the same key replaces the earlier value. The synchronized
     * wrapper guards each single put or get.
     */
    private Map<String, String> parameters = 
        Collections.synchronizedMap(new HashMap<String, String>());

    protected AbstractAdaptorClient() {
    
    }

    protected AbstractAdaptorClient(String adaptorId, String methodNameToInvoke) {
        setAdaptorId(adaptorId);
        setMethodNameToInvoke(methodNameToInvoke);
    }

    protected AbstractAdaptorClient(String adaptorId, 
                                    String methodNameToInvoke, 
                                    String clientAuthId) {
        
        setAdaptorId(adaptorId);
        setMethodNameToInvoke(methodNameToInvoke);
        setClientAuthId(clientAuthId);
    }
    
    public final String getAdaptorId() {
        return adaptorId;
    }


    public final void setAdaptorId(final String adaptorId) {
        this.adaptorId = adaptorId;
    }

    /**
     * Derives the id from the class, e.g. ConfigurationFilesListAdaptorClient gives
     * ConfigurationFilesList.
     */
    public final void setAdaptorId(Class<?> adaptorIdClazz) {
        this.adaptorId = getAdaptorStrippedId(adaptorIdClazz);
    }

    public final String getMethodNameToInvoke() {
        return methodNameToInvoke;
    }


    public final void setMethodNameToInvoke(final String methodNameToInvoke) {
        this.methodNameToInvoke = methodNameToInvoke;
    }

    public String getClientAuthId() {
        return clientAuthId;
    }

    public void setClientAuthId(String clientAuthId) {
        this.clientAuthId = clientAuthId;
    }
    
    
    public String getServiceId() {
        return this.serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    
    public final void addParam(String key, String value) {
        this.parameters.put(key, value);
    }
    
    public final String getParam(String key) {
        return this.parameters.get(key);
    }

    /**
     * Default implementation: sends a plain, uncompressed REST request using the
     * client and service ids set on this client.
     * 
     * @throws com.melvaza.wcm.service.iwovregistry.common.NullResponseException
     * @throws com.melvaza.wcm.service.iwovregistry.common.ConfigException
     * @return server response
     */
    public String executeServiceRequest() throws NullResponseException, ConfigException {
        ClientContext clientContext = new ClientContextImpl();        
        clientContext.setAdaptorId(this.getAdaptorId()); 
        clientContext.setMethodName(this.getMethodNameToInvoke());
        clientContext.setClientAuthId(this.getClientAuthId());
        clientContext.setServiceAuthId(this.getServiceId());
        // Transport settings are fixed on this path: REST, not secure, not compressed.
        clientContext.setRequestType("REST");
        clientContext.setSecure(false);
        clientContext.setCompressed(false);
        
        clientContext.setParams(this.parameters);
        
        return this.getResponseFromServer(clientContext);
    }
    
    /**
     * Sends the request using the connection properties supplied by the caller.
     * 
     * @param contextProperties
     * @return server response
     * @throws ConfigException
     * @throws NullResponseException
     */
    public final String executeServiceRequest(ContextProperties contextProperties) 
                        throws ConfigException, NullResponseException  {
        
        ClientContext clientContext = new ClientContextImpl();        
        clientContext.setAdaptorId(this.getAdaptorId()); 
        clientContext.setMethodName(this.getMethodNameToInvoke());
        // Auth ids come from the argument, so clientAuthId and serviceId set on this client are
        // not used on this path.
        clientContext.setClientAuthId(contextProperties.getClientId());
        clientContext.setServiceAuthId(contextProperties.getServiceId());
        clientContext.setRequestType(contextProperties.getRequestType());
        clientContext.setSecure(contextProperties.isSecure());
        clientContext.setCompressed(contextProperties.isCompressed());
        
        // Locale is set only when one is given; otherwise the context keeps whatever locale
        // ClientContextImpl starts with.
        if (contextProperties.getLocale() != null) {
            clientContext.setLocale(contextProperties.getLocale());
        }
        
        clientContext.setParams(this.parameters);
        
        return this.getResponseFromServer(clientContext);
    }
    
    /**
     * Method to make actual call to the server and return generated response
     * 
     *  
     * @param clientContext
     * @throws ConfigException
     * @throws NullResponseException
     * @return response from server
     */
    private String getResponseFromServer(ClientContext clientContext) throws ConfigException, 
                                                NullResponseException {
        
        String response = null;   
        
        // The guard means the StringBuilder and the context's toString are built only when debug
        // is on; a missing namespace param is appended as the text null.
        if (LOGGER.isDebugEnabled()) {
            StringBuilder buffer = new StringBuilder(128);
            buffer.append("sending IR server request for adaptorId: \"")
                  .append(getAdaptorId()).append("\" with namespace: \"")
                  .append(getParam("namespace")).append("\" and clientContext: ")
                  .append(clientContext);
            LOGGER.debug(buffer.toString());
        }
        
        // The factory is looked up on each request rather than kept on the client.
        ConfigFactory factory = AdaptorClientUtil.getFactory();
        
        /**
         * Read the return value and throw exception if it's blank or "null"
         */
        response = factory.executeServiceRequest(clientContext);
        
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("got response from server for adaptorId: " + adaptorId);
        }

        // An empty or whitespace-only reply, or the text "null" in any case (e.g. "NULL"), counts
        // as no response; isBlank also covers a null return from the factory.
        if (StringUtils.isBlank(response) || "null".equalsIgnoreCase(response)) {
            throw new NullResponseException(this.getAdaptorId());
        }
        
        return response;
    }
    
    
    /**
     * 
     * @param clazz
     * @return short class name without the adaptor client suffix
     */
    protected final String getAdaptorStrippedId(Class<?> clazz) {
        
        String ret = null;
        // getShortClassName drops the package, and removeEnd strips the suffix only when the name
        // ends with it, so a name without the suffix comes back unchanged.
        String classname = ClassUtils.getShortClassName(clazz);
        //strip out "AdaptorClient" keyword from it
        ret = StringUtils.removeEnd(classname, AdaptorClient.ADAPTOR_CLIENT_SUFFIX);
        
        return ret;
    }
}
