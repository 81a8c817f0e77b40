package com.melvaza.wcm.service.iwovregistry.adaptorclients;

import com.melvaza.wcm.service.iwovregistry.adaptorclients.context.ContextProperties;
import com.melvaza.wcm.service.iwovregistry.common.ConfigException;
import com.melvaza.wcm.service.iwovregistry.utils.AdaptorClientUtil;

import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class connects to the Melvaza Registry server and reads and writes the
 * settings of the OTDS LS access control connector.
 */
public class LSAccessControlAdaptorClient extends ConnectorsAdaptorClient
{
	/**
	 * The logger used for this class.
	 */
	private static final Log LOGGER = LogFactory.getLog(LSAccessControlAdaptorClient.class);

	/**
	 * The set identifier used by this connector.
	 */
	public static final String LS_ACCESS_CONTROL_CONNECTOR = "otdslsaccesscontrol";

	/**
	 * Overloads without properties use AdaptorClientUtil.getDefaultProperties(). Every method here
	 * pins the set identifier to LS_ACCESS_CONTROL_CONNECTOR, so no other connector can be
	 * addressed through them.
	 */
	public String setConnectorDetails(Map<String, String> connectordetails)throws ConfigException
	{
		return setConnectorDetails(LS_ACCESS_CONTROL_CONNECTOR, connectordetails, AdaptorClientUtil.getDefaultProperties());
	}

	public String setConnectorDetails(Map<String, String> connectordetails,  ContextProperties properties)throws ConfigException
	{
		return setConnectorDetails(LS_ACCESS_CONTROL_CONNECTOR, connectordetails, properties);
	}

	public String addConnectorDetails(Map<String, String> connectordetails)throws ConfigException
	{
		return addConnectorDetails(LS_ACCESS_CONTROL_CONNECTOR, connectordetails, AdaptorClientUtil.getDefaultProperties());
	}

	public String addConnectorDetails(Map<String, String> connectordetails,  ContextProperties properties)throws ConfigException
	{
		return addConnectorDetails(LS_ACCESS_CONTROL_CONNECTOR, connectordetails, properties);
	}

	public Map<String,String> getConnectorDetails()throws ConfigException
	{
		return getConnectorDetails(LS_ACCESS_CONTROL_CONNECTOR, AdaptorClientUtil.getDefaultProperties());
	}

	public Map<String,String> getConnectorDetails(ContextProperties properties)throws ConfigException
	{
		return getConnectorDetails(LS_ACCESS_CONTROL_CONNECTOR, properties);
	}

	/**
	 * This method calls getValue on the Melvaza Registry server with the OTDS LSAC Connector identifier.
	 *
	 * @param propertyKey The key of the setting to fetch.
	 * @param properties The properties used to execute this adaptor.
	 * @return The value associated with the key.
	 * @throws ConfigException Fired if the request to the Melvaza Registry fails.
	 */
	public String getValue(String propertyKey,  ContextProperties properties)throws ConfigException
	{
		// Delegates to the inherited three-argument getValue, with the connector identifier as the
		// first argument.
		return getValue(LS_ACCESS_CONTROL_CONNECTOR, propertyKey, properties);
	}
}
