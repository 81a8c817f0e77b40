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
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The GenericAdaptorClient is a java container that allows any number of
 * name value pairs to be sent to the GenericAdaptor server.
 */
public class GenericAdaptorClient
{
	/**
	 * The default adaptor ID, used for the Melvaza Registry call.
	 */
	public static final String ID = "GenericInfo";

	/**
	 * Sends each entry of sparamsMap as its own request parameter, next to the auth and transport
	 * settings. Keys and values must be Strings or the casts below throw ClassCastException. A
	 * null map throws NullPointerException, and an empty map sends only the method call.
	 */
	public String setGenericInfo(Map sparamsMap,  ContextProperties properties)throws ConfigException
	{
		ConfigFactory factory = AdaptorClientUtil.getFactory();
		ClientContext context = new ClientContextImpl();
		context.setAdaptorId(ID);
		context.setMethodName("setGenericInfo");
		context.setServiceAuthId(properties.getServiceId());
		context.setClientAuthId(properties.getClientId());
		context.setRequestType(properties.getRequestType());
		context.setSecure(properties.isSecure());
		context.setCompressed(properties.isCompressed());

		if(properties.getLocale() != null)
		{
			context.setLocale(properties.getLocale());
		}

		// Parameters are added in the map's own key iteration order.
		Set keys = sparamsMap.keySet();
		Iterator iterator = keys.iterator();

		while(iterator.hasNext())
		{
			String key = (String)iterator.next();
			String value = (String)sparamsMap.get(key);
			context.addParam(key, value);
		}

		String response = factory.executeServiceRequest(context);

		return response;
	}

	/**
	 * Builds the same request as setGenericInfo; only the method name differs.
	 */
	public String addGenericInfo(Map sparamsMap,  ContextProperties properties)throws ConfigException
	{
		ConfigFactory factory = AdaptorClientUtil.getFactory();
		ClientContext context = new ClientContextImpl();
		context.setAdaptorId(ID);
		context.setMethodName("addGenericInfo");
		context.setServiceAuthId(properties.getServiceId());
		context.setClientAuthId(properties.getClientId());
		context.setRequestType(properties.getRequestType());
		context.setSecure(properties.isSecure());
		context.setCompressed(properties.isCompressed());

		if(properties.getLocale() != null)
		{
			context.setLocale(properties.getLocale());
		}

		Set keys = sparamsMap.keySet();
		Iterator iterator = keys.iterator();

		while(iterator.hasNext())
		{
			String key = (String)iterator.next();
			String value = (String)sparamsMap.get(key);
			context.addParam(key, value);
		}

		String response = factory.executeServiceRequest(context);

		return response;
	}

	/**
	 * The result is a synchronized HashMap, so the response's key order is not kept.
	 */
	public Map getGenericInfo(ContextProperties properties)throws ConfigException
	{
		List returnList =  new ArrayList();
		ConfigFactory factory = AdaptorClientUtil.getFactory();
		ClientContext context = new ClientContextImpl();
		context.setAdaptorId(ID);
		context.setMethodName("getGenericInfo");
		context.setServiceAuthId(properties.getServiceId());
		context.setClientAuthId(properties.getClientId());
		context.setRequestType(properties.getRequestType());
		context.setSecure(properties.isSecure());
		context.setCompressed(properties.isCompressed());

		if(properties.getLocale() != null)
		{
			context.setLocale(properties.getLocale());
		}


		String response = factory.executeServiceRequest(context);

		Map returnMap = getMapFromString(response);
		return returnMap;
	}

	/**
	 * Turns a flat JSON object into a map of its string values, e.g. {"a":"1","b":"2"} gives a=1,
	 * b=2. A JSONException is thrown to the caller as a ConfigException.
	 */
	private Map<String, String> getMapFromString(String incomingString) throws ConfigException
	{
		JSONObject json = null;
		Map<String, String> valuesMap = Collections.synchronizedMap(new HashMap<String, String>());
		try
		{
			json = new JSONObject(incomingString);
			Iterator keys = json.keys();
			while(keys.hasNext())
			{
				String key = (String)keys.next();
				String value = json.getString(key);
				valuesMap.put(key, value);
			}
		}
		catch(JSONException e)
		{
			throw new ConfigException("Settings response could not be parsed", e);
		}
		return valuesMap;
	}

	/**
	 * This queries the Melvaza Registry server for the value of a setting by its key or identifier.
	 *
	 * @param key The key composing the name/value pair.
	 * @param properties The properties of the request.
	 * @return The value of the setting.
	 * @throws ConfigException Thrown in the event the client cannot communicate with the Melvaza Registry.
	 */
	public String getValue(String key, ContextProperties properties)throws ConfigException
	{
		ConfigFactory factory = AdaptorClientUtil.getFactory();
		ClientContext context = new ClientContextImpl();
		context.setAdaptorId(ID);
		context.setMethodName("getValue");
		context.addParam("key", key);
		context.setServiceAuthId(properties.getServiceId());
		context.setClientAuthId(properties.getClientId());
		context.setRequestType(properties.getRequestType());
		context.setSecure(properties.isSecure());
		context.setCompressed(properties.isCompressed());

		if(properties.getLocale() != null)
		{
			context.setLocale(properties.getLocale());
		}

		String response = factory.executeServiceRequest(context);

		return response;
	}
}
