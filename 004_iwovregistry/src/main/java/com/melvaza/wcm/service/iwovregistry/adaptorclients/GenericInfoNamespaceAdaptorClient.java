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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The GenericInfoNamespaceAdaptorClient is a java container that allows any number of
 * name value pairs to be sent to the GenericInfoWithNamespaceAdaptor server. The
 * settings are grouped together under a unit identified by a namespace.
 */
public class GenericInfoNamespaceAdaptorClient
{
	/**
	 * The default adaptor ID, used for the Melvaza Registry call.
	 */
	public static final String ID = "GenericInfoWithNamespace";

	/**
	 * Every request from this client also carries a "namespace" parameter that groups the
	 * settings. sparamsMap keys and values must be Strings. A map key named "namespace" is added
	 * after the namespace parameter itself.
	 */
	public String setGenericInfo(String namespace, Map sparamsMap, ContextProperties properties)throws ConfigException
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

		context.addParam("namespace", namespace);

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
	 * Same request as setGenericInfo with the method name "addGenericInfo".
	 */
	public String addGenericInfo(String namespace, Map sparamsMap, ContextProperties properties)throws ConfigException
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

		context.addParam("namespace", namespace);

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
	 * No namespace is sent. The response's values, not its keys, are taken as the namespace names.
	 */
	public Set getNamespaces(ContextProperties properties)throws ConfigException
	{
		List returnList =  new ArrayList();
		ConfigFactory factory = AdaptorClientUtil.getFactory();
		ClientContext context = new ClientContextImpl();
		context.setAdaptorId(ID);
		context.setMethodName("getNamespaces");
		context.setServiceAuthId(properties.getServiceId());
		context.setClientAuthId(properties.getClientId());

		if(properties.getLocale() != null)
		{
			context.setLocale(properties.getLocale());
		}

		context.setRequestType(properties.getRequestType());
		context.setSecure(properties.isSecure());
		context.setCompressed(properties.isCompressed());

		String response = factory.executeServiceRequest(context);
		Set returnSet = getSetFromString(response);
		return returnSet;
	}

	/**
	 * Collects the values of the JSON object into a set, so keys sharing a value give one entry:
	 * {"1":"a","2":"a","3":"b"} gives {a, b}. A parse failure is thrown to the caller as a
	 * ConfigException.
	 */
	private Set<String> getSetFromString(String incomingString) throws ConfigException
	{
		JSONObject json = null;
		Set<String> idSet = Collections.synchronizedSet(new HashSet<String>());

		try
		{
			json = new JSONObject(incomingString);
			Iterator keys = json.keys();
			while(keys.hasNext())
			{
				String key = (String)keys.next();
				String value = json.getString(key);
				idSet.add(value);
			}
		}
		catch(JSONException e)
		{
			throw new ConfigException("Namespaces response could not be parsed", e);
		}

		return idSet;
	}

	/**
	 * Fetches every setting of one namespace as a flat string map.
	 */
	public Map getGenericInfo(String namespace, ContextProperties properties)throws ConfigException
	{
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

		context.addParam("namespace", namespace);

		String response = factory.executeServiceRequest(context);

		Map returnMap = getMapFromString(response);
		return returnMap;
	}

	/**
	 * Same conversion as the plain generic client: {"host":"h","port":"1"} gives host=h, port=1. A
	 * parse failure is thrown to the caller as a ConfigException.
	 */
	private Map<String, String> getMapFromString(String incomingString) throws ConfigException
	{
		JSONObject json = null;
		Map<String, String> connectionMap = Collections.synchronizedMap(new HashMap<String, String>());

		try
		{
			json = new JSONObject(incomingString);
			Iterator keys = json.keys();
			while(keys.hasNext())
			{
				String key = (String)keys.next();
				String value = json.getString(key);
				connectionMap.put(key, value);
			}
		}
		catch(JSONException e)
		{
			throw new ConfigException("Settings response could not be parsed", e);
		}
		return connectionMap;
	}

	/**
	 * This queries the Melvaza Registry server for the value of a setting by its key or identifier.
	 *
	 * @param namespace The namespace that groups this set of settings.
	 * @param key The key composing the name/value pair.
	 * @param properties The properties of the request.
	 * @return The value of the setting.
	 * @throws ConfigException Thrown in the event the client cannot communicate with the Melvaza Registry.
	 */
	public String getValue(String namespace, String key, ContextProperties properties)throws ConfigException
	{
		ConfigFactory factory = AdaptorClientUtil.getFactory();
		ClientContext context = new ClientContextImpl();
		context.setAdaptorId(ID);
		context.setMethodName("getValue");
		context.setServiceAuthId(properties.getServiceId());
		context.setClientAuthId(properties.getClientId());
		context.setRequestType(properties.getRequestType());
		context.setSecure(properties.isSecure());
		context.setCompressed(properties.isCompressed());

		if(properties.getLocale() != null)
		{
			context.setLocale(properties.getLocale());
		}

		// Both namespace and key are sent, so the same key can resolve differently in different
		// namespaces.
		context.addParam("namespace", namespace);
		context.addParam("key", key);

		String response = factory.executeServiceRequest(context);

		return response;
	}
}
