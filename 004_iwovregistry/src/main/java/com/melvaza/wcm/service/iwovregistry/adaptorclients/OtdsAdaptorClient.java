package com.melvaza.wcm.service.iwovregistry.adaptorclients;

import com.melvaza.wcm.service.iwovregistry.adaptorclients.context.ContextProperties;
import com.melvaza.wcm.service.iwovregistry.common.ConfigException;
import com.melvaza.wcm.service.iwovregistry.utils.IwovComponentNames;
import com.melvaza.wcm.service.iwovregistry.utils.ServiceIdUtil;

import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Pins the connector name to "otds" for every inherited call. Overloads without ContextProperties
 * fall back to getDefaultProperties().
 */
public class OtdsAdaptorClient extends ConnectorsAdaptorClient {
    /** the Log variable for class */
    private static final Log LOGGER = LogFactory.getLog(OtdsAdaptorClient.class);
    /** Default OTDS connector name */
    public final static String OTDS_CONNECTOR = "otds"; 
	/** Default maxRetry count value */
	public final static int IR_CONN_MAX_RETRIES = 0;
	/** Default connection timeout value  */
	public final static int IR_CONN_TIMEOUT = 2000;
	
    /** @see ConnectorsAdaptorClient#setConnectorDetails(String, Map, ContextProperties) for parameter and other details. */
    public String setConnectorDetails(Map<String, String> otdsdetails) throws ConfigException {
       // Default properties are rebuilt on each call, so the service id is resolved again every
       // time.
       return setConnectorDetails(OTDS_CONNECTOR, otdsdetails, getDefaultProperties());
    }
    
    /** @see ConnectorsAdaptorClient#setConnectorDetails(String, Map, ContextProperties) for parameter and other details. */
    public String setConnectorDetails(Map<String, String> otdsdetails, ContextProperties props) throws ConfigException {
        return setConnectorDetails(OTDS_CONNECTOR, otdsdetails, props);
    }

    /** @see ConnectorsAdaptorClient#addConnectorDetails(String, Map, ContextProperties) for parameter and other details. */
    public String addConnectorDetails(Map<String, String> connectordetails) throws ConfigException {
        return addConnectorDetails(OTDS_CONNECTOR, connectordetails, getDefaultProperties());
    }
    
    /** @see ConnectorsAdaptorClient#addConnectorDetails(String, Map, ContextProperties) for parameter and other details. */
    public String addConnectorDetails(Map<String, String> connectordetails, ContextProperties props) throws ConfigException {
        return addConnectorDetails(OTDS_CONNECTOR, connectordetails, props);
    }
    
    /** @see ConnectorsAdaptorClient#getConnectorDetails(String, ContextProperties) for parameter and other details. */
    public Map<String, String> getConnectorDetails() throws ConfigException  {
        return getConnectorDetails(OTDS_CONNECTOR, getDefaultProperties());
    }

    /** @see ConnectorsAdaptorClient#getConnectorDetails(String, ContextProperties) for parameter and other details. */
    public Map<String, String> getConnectorDetails(ContextProperties props) throws ConfigException  {
        return getConnectorDetails(OTDS_CONNECTOR, props);
    }
    
    /** @see ConnectorsAdaptorClient#getValue(String, String, ContextProperties) for parameter and other details. */
    public String getValue(String connectorKey, ContextProperties props) throws ConfigException {
        // Unlike the other calls, getValue has no default-properties overload, so the caller must
        // supply props.
        return getValue(OTDS_CONNECTOR, connectorKey, props);
    }

    /** return the default (in terms of IR configurations) context properties required for IR API's */
	public ContextProperties getDefaultProperties() throws ConfigException {
		ContextProperties props = new ContextProperties();
		// Uses the TeamSite component's service id, not a separate OTDS id. No client id or locale
		// is set in these defaults.
		String serviceId = ServiceIdUtil.getServiceIdForComponent(IwovComponentNames.TeamSite.name());
		props.setServiceId(serviceId);
		// Defaults always use the REST request type.
		props.setRequestType("REST");
		// Timeout is 2000 with a max retry count of 0, so defaults allow no retries.
		props.setConnectionTimeOut(IR_CONN_TIMEOUT);
		props.setMaxRetry(IR_CONN_MAX_RETRIES);
		// The whole props object is logged through its toString at debug level.
		LOGGER.debug("default context properties: " + props);
		
		return props;
	}
}
