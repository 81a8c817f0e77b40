/*
 * Fetches the access control entries for a path within a project from the registry's
 * AssetAccessControl adaptor and returns them as a key-to-string map. getAcl builds a context from
 * AdaptorClientUtil's default properties, sets the method name and two params, sends the context
 * through the shared factory and parses the JSON reply. The class stands apart from AdaptorClient
 * and AbstractAdaptorClient and builds its context directly.
 */
package com.melvaza.wcm.service.iwovregistry.adaptorclients;

import com.melvaza.wcm.service.iwovregistry.adaptorclients.context.ContextProperties;
import com.melvaza.wcm.service.iwovregistry.common.ConfigException;
import com.melvaza.wcm.service.iwovregistry.factory.ConfigFactory;
import com.melvaza.wcm.service.iwovregistry.servicelayer.ClientContext;
import com.melvaza.wcm.service.iwovregistry.servicelayer.ClientContextImpl;
import com.melvaza.wcm.service.iwovregistry.utils.AdaptorClientUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class AclAdaptorClient {

    private static Log logger = 
            LogFactory.getLog(AclAdaptorClient.class);    
    
    private static final String ADAPTOR_ID = "AssetAccessControl";
    private static final String GET_ACL_METHOD_NAME = "getAssetAccessControl";

    /**
     * Param keys that getAcl puts into the context.
     */
    public static final String PROJECT_ID = "projectId";
    public static final String PATH = "path";
    public static final String USERS = "users";
    public static final String GROUPS = "groups";
    public static final String LIST_DELIMITER = ",";    
    
    public Map<String, String> getAcl(String project, 
                                     String path) 
                    throws ConfigException, JSONException {
    
        ClientContext context = getBaseContext();        
        
        context.setMethodName(GET_ACL_METHOD_NAME);
        context.addParam(PROJECT_ID, project);
        context.addParam(PATH, path);
        
        String response = executeServiceRequest(context);
        
        // parsing it to map before returning it
        return getMapFromString(response);
    }
    
    /**
     * Connection details, including timeout and retry count, come from
     * AdaptorClientUtil.getDefaultProperties. The method name is left for the caller to set, as
     * getAcl does.
     */
    private ClientContext getBaseContext() throws ConfigException {
    
        ContextProperties props = AdaptorClientUtil.getDefaultProperties();
    
        ClientContext context = new ClientContextImpl();        
        
        context.setAdaptorId(ADAPTOR_ID); 
        context.setServiceAuthId(props.getServiceId());
        context.setClientAuthId(props.getClientId());
        context.setConnectionTimeOut(props.getConnectionTimeOut());
        context.setMaxRetry(props.getMaxRetry());
        context.setRequestType(props.getRequestType());
        context.setSecure(props.isSecure());
        context.setCompressed(props.isCompressed());
        
        return context;
    }
    
    /**
     * Returns the factory's reply unchanged, with no blank or "null" check; a blank reply makes
     * the JSONObject constructor throw.
     */
    private String executeServiceRequest(ClientContext context) throws ConfigException {
    
        ConfigFactory factory = AdaptorClientUtil.getFactory();
        
        return factory.executeServiceRequest(context);
    }
    
    private Map<String, String> getMapFromString(String response) throws JSONException {
    
        JSONObject jsonObj = null;
        
        Map<String, String> aclMap = 
                Collections.synchronizedMap(
                    new HashMap<String, String>());

        try {
        
            jsonObj = new JSONObject(response);
            
            // keys() is used as a raw Iterator here, which is why each key is cast to String.
            Iterator it = jsonObj.keys();
            
            while (it.hasNext()) {
                String key = (String)it.next();
                // Each top-level key is copied, e.g. a reply {"users":"a,b","groups":"g"} yields
                // users mapped to "a,b" and groups mapped to "g". The HashMap keeps no key order.
                String value = jsonObj.getString(key);
                
                aclMap.put(key, value);
            }
                        
        } catch (JSONException e) {
        
            // The parse error is logged here and rethrown unchanged, so callers of getAcl still
            // receive the JSONException.
            logger.error("Failed to parse ACL from JSON string.", e);
            throw e;
        }        
        
        return aclMap;
    }

}
