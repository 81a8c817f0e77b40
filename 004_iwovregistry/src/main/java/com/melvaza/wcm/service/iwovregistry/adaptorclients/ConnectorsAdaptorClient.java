package com.melvaza.wcm.service.iwovregistry.adaptorclients;

import com.melvaza.wcm.service.iwovregistry.adaptorclients.context.ContextProperties;
import com.melvaza.wcm.service.iwovregistry.common.ConfigException;
import com.melvaza.wcm.service.iwovregistry.factory.ConfigFactory;
import com.melvaza.wcm.service.iwovregistry.servicelayer.ClientContext;
import com.melvaza.wcm.service.iwovregistry.servicelayer.ClientContextImpl;
import com.melvaza.wcm.service.iwovregistry.utils.AdaptorClientUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

 /**
  * Client for the adaptor registered under ID. Every public method builds a fresh ClientContext,
  * routes it by adaptor id and method name, and sends it through the shared factory, so no state
  * is kept between calls.
  */
 public class ConnectorsAdaptorClient {
	 
	 	/**
	 	 * Adaptor id that every request from this class is routed to. Changing it reroutes all
	 	 * methods at once.
	 	 */
	 	public final static String ID="EcmConnector";
	 	private static Log logger=LogFactory.getLog(ConnectorsAdaptorClient.class);
	 	
	 	/**
	 	 * Sends connectorId plus every entry of connectordetails as request parameters and returns
	 	 * the raw response text. connectordetails must not be null, and its keys and values must
	 	 * all be Strings.
	 	 */
	 	public String setConnectorDetails(String connectorId, Map connectordetails,
				ContextProperties props) throws ConfigException {
	 		
	 		ConfigFactory factory = AdaptorClientUtil.getFactory();
			ClientContext context = new ClientContextImpl();
			
			//Setting the ADAPTOR_ID in clientContext
			context.setAdaptorId(ID);
			//Setting the method name
			context.setMethodName("setConnectorDetails");
			//Setting the service authentication id in context
			context.setServiceAuthId(props.getServiceId());
			//Setting the client authentication id in context
			context.setClientAuthId(props.getClientId());
			//Setting the request Type
			context.setRequestType(props.getRequestType());
			//Setting the secure privilage
			context.setSecure(props.isSecure());
			//Setting the compression privilage
			context.setCompressed(props.isCompressed());
			//Setting the connection TimeOut
			context.setConnectionTimeOut(props.getConnectionTimeOut());
			//Setting the maximum count of retry
			context.setMaxRetry(props.getMaxRetry());
			//Setting locale 
			if(props.getLocale()!=null){
				// The locale is set only when props supplies one, so a null locale never
				// overwrites whatever the context holds by default.
				context.setLocale(props.getLocale());
			}
			
			// connectorId is added before the map entries are copied in.
			context.addParam("connectorId", connectorId);
			
			
			// Parameters are added in the map's own iteration order, so a HashMap gives no fixed
			// order.
			Set keys=connectordetails.keySet();
			Iterator it=keys.iterator();
			//Setting the connector details
			while(it.hasNext()){
				// Both casts throw ClassCastException on a non-String key or value, and then no
				// request is sent.
				String key=(String)it.next();
				String value=(String)connectordetails.get(key);
				context.addParam(key, value);
			}
			String response = factory.executeServiceRequest(context);
			return response;
			
		}
	 	
	 	/**
	 	 * Deletes by content source id. The response is discarded, so failures show up only as a
	 	 * ConfigException thrown by the request.
	 	 */
	 	public void deleteContentSource(String contentSourceId, ContextProperties props)
			throws ConfigException {
	 		
	 		if (logger.isDebugEnabled()) {
	            logger.debug("Entering ConnectorsAdaptorClient.deleteContentSource ");
			}
	 		ConfigFactory factory = AdaptorClientUtil.getFactory();			
			ClientContext context = new ClientContextImpl();			
			//Setting the ADAPTOR_ID in clientContext
			context.setAdaptorId(ID);			
			//Setting the method name
			context.setMethodName("deleteContentSource");			
			//Setting the service authentication id in context
			context.setServiceAuthId(props.getServiceId());			
			//Setting the client authentication id in context
			context.setClientAuthId(props.getClientId());			
			//Setting the request Type
			context.setRequestType(props.getRequestType());			
			//Setting the secure privilage
			context.setSecure(props.isSecure());			
			//Setting the compression privilage
			context.setCompressed(props.isCompressed());			
			//Setting the connection TimeOut
			context.setConnectionTimeOut(props.getConnectionTimeOut());			
			//Setting the maximum count of retry
			context.setMaxRetry(props.getMaxRetry());			
			//Setting locale 
			if(props.getLocale()!=null){				
				context.setLocale(props.getLocale());
			}
				
			//Setting the content source id
			context.addParam("contentSourceId", contentSourceId);							
			factory.executeServiceRequest(context);
			if (logger.isDebugEnabled()) {
				logger.debug("Exiting ConnectorsAdaptorClient.deleteContentSource ");
			}
	 	}
	 	
	 	/**
	 	 * Same as setConnectorDetails except for the method name, and no locale is forwarded here
	 	 * even when props has one.
	 	 */
	 	public String addConnectorDetails(String connectorId, Map connectordetails,
				ContextProperties props) throws ConfigException {
	 		
	 		ConfigFactory factory = AdaptorClientUtil.getFactory();
			ClientContext context = new ClientContextImpl();
			
			//Setting the ADAPTOR_ID in clientContext
			context.setAdaptorId(ID);
			//Setting the method name
			context.setMethodName("addConnectorDetails");
			//Setting the service authentication id in context
			context.setServiceAuthId(props.getServiceId());
			//Setting the client authentication id in context
			context.setClientAuthId(props.getClientId());
			//Setting the request Type
			context.setRequestType(props.getRequestType());
			//Setting the secure privilage
			context.setSecure(props.isSecure());
			//Setting the compression privilage
			context.setCompressed(props.isCompressed());
			//Setting the connection TimeOut
			context.setConnectionTimeOut(props.getConnectionTimeOut());
			//Setting the maximum count of retry
			context.setMaxRetry(props.getMaxRetry());
			
			context.addParam("connectorId", connectorId);
			
			
			Set keys=connectordetails.keySet();
			Iterator it=keys.iterator();
			//Setting the connector details
			while(it.hasNext()){
				// A non-String key or value throws ClassCastException before anything is sent.
				String key=(String)it.next();
				String value=(String)connectordetails.get(key);
				context.addParam(key, value);
			}
			String response = factory.executeServiceRequest(context);
			return response;
	 	}
	 	
	 	
	 	/**For getting the list of connector
	 	 * 
	 	 */
	 	public Set getConnectors(ContextProperties props) throws ConfigException {
	 		
	 		List connectorsList = new ArrayList();
			String response = null;
			ConfigFactory factory = AdaptorClientUtil.getFactory();
			ClientContext context = new ClientContextImpl();
			
			//Setting the ADAPTOR_ID in clientContext
			context.setAdaptorId(ID);
			//Setting the method name
			context.setMethodName("getConnectors");
			//Setting the service authentication id in context
			context.setServiceAuthId(props.getServiceId());
			//Setting the client authentication id in context
			context.setClientAuthId(props.getClientId());
			//Setting the request Type
			context.setRequestType(props.getRequestType());
			//Setting the secure privilage
			context.setSecure(props.isSecure());
			//Setting the compression privilage
			context.setCompressed(props.isCompressed());
			//Setting the connection TimeOut
			context.setConnectionTimeOut(props.getConnectionTimeOut());
			//Setting the maximum count of retry
			context.setMaxRetry(props.getMaxRetry());
			
			// No parameters are added, so the request carries only routing, auth and transport
			// settings.
			response = factory.executeServiceRequest(context);
			
			// Only the values of the response object are kept. Keys are dropped, and equal values
			// collapse, so {"a":"x","b":"x"} yields one entry.
			Set returnSet=getSetFromString(response);
		
			
			
		return returnSet;
	 	}
	 	
	 	/**
	 	 * Collects the values of a top-level JSON object into a synchronized set. If the response
	 	 * does not parse, a ConfigException is thrown.
	 	 */
	 	private Set getSetFromString(String response) throws ConfigException {
	 		JSONObject jsonObj = null;
	 		Set idSet=Collections.synchronizedSet(new HashSet());
			try {
				jsonObj = new JSONObject(response);
				
				Iterator it=jsonObj.keys();
				while(it.hasNext()){
					String key=(String)it.next();
					// If reading one key fails, the loop stops and the call fails.
					String value=jsonObj.getString(key);
					idSet.add(value);
				}				
			} catch (JSONException e) {
				throw new ConfigException("Response is not a JSON object of string values", e);
			}
			
			return idSet;
	 	}
	 	
	 	/**
	 	 * Returns the response object's keys mapped to their string values. Unparseable text gives
	 	 * a ConfigException.
	 	 */
	 	public Map getConnectorDetails(String connectorId, ContextProperties props)
			throws ConfigException {
	 		ConfigFactory factory = AdaptorClientUtil.getFactory();			
			ClientContext context = new ClientContextImpl();			
			//Setting the ADAPTOR_ID in clientContext
			context.setAdaptorId(ID);		
			//Setting the method name
			context.setMethodName("getConnectorDetails");			
			//Setting the service authentication id in context
			context.setServiceAuthId(props.getServiceId());			
			//Setting the client authentication id in context
			context.setClientAuthId(props.getClientId());			
			//Setting the request Type
			context.setRequestType(props.getRequestType());			
			//Setting the secure privilage
			context.setSecure(props.isSecure());			
			//Setting the compression privilage
			context.setCompressed(props.isCompressed());			
			//Setting the connection TimeOut
			context.setConnectionTimeOut(props.getConnectionTimeOut());			
			//Setting the maximum count of retry
			context.setMaxRetry(props.getMaxRetry());		
			
			context.addParam("connectorId", connectorId);
			String response = factory.executeServiceRequest(context);
			Map returnMap=getMapFromString(response);
			
			return returnMap;	
	 	}
	 	
	 	/**
	 	 * The response must be plain decimal integer text. No locale is forwarded for this call.
	 	 */
	 	public Integer getContentSourceCode(String code, String connectorId, ContextProperties props) throws ConfigException {
			if (logger.isDebugEnabled()) {
	            logger.debug("Calling ConnectorsAdaptorClient.getContentSourceCode ");
			}
	 		ConfigFactory factory = AdaptorClientUtil.getFactory();			
			ClientContext context = new ClientContextImpl();			
			//Setting the ADAPTOR_ID in clientContext
			context.setAdaptorId(ID);		
			//Setting the method name
			context.setMethodName("getContentSourceCode");			
			//Setting the service authentication id in context
			context.setServiceAuthId(props.getServiceId());			
			//Setting the client authentication id in context
			context.setClientAuthId(props.getClientId());			
			//Setting the request Type
			context.setRequestType(props.getRequestType());			
			//Setting the secure privilage
			context.setSecure(props.isSecure());			
			//Setting the compression privilage
			context.setCompressed(props.isCompressed());			
			//Setting the connection TimeOut
			context.setConnectionTimeOut(props.getConnectionTimeOut());			
			//Setting the maximum count of retry
			context.setMaxRetry(props.getMaxRetry());		
			
			context.addParam("code", code);
			context.addParam("connectorId", connectorId);
			String response = factory.executeServiceRequest(context);
			if (logger.isDebugEnabled()) {
	            logger.debug("Exiting ConnectorsAdaptorClient.getContentSourceCode ");
			}
			// parseInt throws NumberFormatException on null, empty, non-numeric or out-of-range
			// text. For example, "42" gives 42, while "2147483648" fails.
			return Integer.parseInt(response);	
		}
	 	
	 	/**
	 	 * Unlike getConnectorDetails, the response is returned unparsed.
	 	 */
	 	public String getContentSourceConnectorDetails(String connectorId, ContextProperties props)
		throws ConfigException {
	 		ConfigFactory factory = AdaptorClientUtil.getFactory();			
			ClientContext context = new ClientContextImpl();			
			//Setting the ADAPTOR_ID in clientContext
			context.setAdaptorId(ID);		
			//Setting the method name
			context.setMethodName("getContentSourceConnectorDetails");			
			//Setting the service authentication id in context
			context.setServiceAuthId(props.getServiceId());			
			//Setting the client authentication id in context
			context.setClientAuthId(props.getClientId());			
			//Setting the request Type
			context.setRequestType(props.getRequestType());			
			//Setting the secure privilage
			context.setSecure(props.isSecure());			
			//Setting the compression privilage
			context.setCompressed(props.isCompressed());			
			//Setting the connection TimeOut
			context.setConnectionTimeOut(props.getConnectionTimeOut());			
			//Setting the maximum count of retry
			context.setMaxRetry(props.getMaxRetry());		
			
			context.addParam("connectorId", connectorId);
			String response = factory.executeServiceRequest(context);
			
			return response;	
	 	}
	 	
	 	/**
	 	 * Same rules as getSetFromString but keeps the keys. A parse failure throws a
	 	 * ConfigException.
	 	 */
	 	private Map<String, String> getMapFromString(String response) throws ConfigException {
	 		JSONObject jsonObj = null;
	 		Map<String, String> connectionMap = Collections.synchronizedMap(new HashMap());
			try {
				jsonObj = new JSONObject(response);
				
				Iterator it=jsonObj.keys();
				while(it.hasNext()){
					String key=(String)it.next();
					String value=jsonObj.getString(key);
					connectionMap.put(key,value);
				}				
			} catch (JSONException e) {
				throw new ConfigException("Response is not a JSON object of string values", e);
			}
			
			return connectionMap;
	 	}
	 	
	 	/**
	 	 * Looks up a single key of a connector and returns the raw response text. No locale is
	 	 * forwarded.
	 	 */
	 	public String getValue(String connectorId, String connectorKey,
				ContextProperties props) throws ConfigException {
	 		ConfigFactory factory = AdaptorClientUtil.getFactory();
			ClientContext context = new ClientContextImpl();
			
			//Setting the ADAPTOR_ID in clientContext
			context.setAdaptorId(ID);
			//Setting the method name
			context.setMethodName("getValue");
			//Setting the service authentication id in context
			context.setServiceAuthId(props.getServiceId());
			//Setting the client authentication id in context
			context.setClientAuthId(props.getClientId());
			//Setting the request Type
			context.setRequestType(props.getRequestType());
			//Setting the secure privilage
			context.setSecure(props.isSecure());
			//Setting the compression privilage
			context.setCompressed(props.isCompressed());
			//Setting the connection TimeOut
			context.setConnectionTimeOut(props.getConnectionTimeOut());
			//Setting the maximum count of retry
			context.setMaxRetry(props.getMaxRetry());
			context.addParam("connectorId", connectorId);
			context.addParam("connectorKey", connectorKey);
			//Executing the service request
			String response = factory.executeServiceRequest(context);
			return response;
	 	}
}
