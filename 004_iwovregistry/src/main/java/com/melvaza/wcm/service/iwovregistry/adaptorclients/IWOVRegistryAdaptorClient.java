package com.melvaza.wcm.service.iwovregistry.adaptorclients;

import com.melvaza.sharedutils100.TUserMessage;
import com.melvaza.wcm.service.iwovregistry.adaptorclients.context.ContextProperties;
import com.melvaza.wcm.service.iwovregistry.adaptorclients.context.IWOVRegistryContext;
import com.melvaza.wcm.service.iwovregistry.common.ConfigException;
import com.melvaza.wcm.service.iwovregistry.common.NullResponseException;
import com.melvaza.wcm.service.iwovregistry.utils.AdaptorClientUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Client API to retrieve configurations from IR
 *
 */
public class IWOVRegistryAdaptorClient extends  AbstractAdaptorClient{

    /**
     * The internationalization resource bundle.
     */
    private static final String RESOURCE_BUNDLE = "com.melvaza.wcm.service.iwovregistry.common.IRMessages";
    /**
	 * The default adaptor ID, used for the Melvaza Registry call.
	 */
	public static final String ID = "IwovRegistry";

	/**
	 * Adaptor ID, method and namespace are stored on this client instance and must be set before
	 * the request runs. A NullResponseException is rewrapped, so callers handle only
	 * ConfigException.
	 */
	public  IWOVRegistryContext[] getAllAdaptorInformation(ContextProperties properties,
			String namespace)throws ConfigException{
		setAdaptorId(ID);
		setMethodNameToInvoke("getAllAdaptorInformation");
		addParam("namespace", namespace);
		String response;
		try {
			response = executeServiceRequest(properties);
		} catch (NullResponseException ex) {
			throw new ConfigException(ex);
		}
		return parseIWOVRegistryClient(response);
	}

    /**
     * Parses IWOVRegistry client call response
     * @param response the JSON response of the server
     * @return the adaptor contexts contained in the response
     * @throws ConfigException if the response cannot be parsed
     */
	protected IWOVRegistryContext[] parseIWOVRegistryClient(String response)
			throws ConfigException {
		// Each top-level key is an adaptor ID that maps to a JSON object of its details.
		// {"x":{...},"y":{...}} yields two contexts with IDs x and y. A value that is not an
		// object raises JSONException. That is reported as a localized error in the JVM default
		// locale, without the original cause.
		ArrayList<IWOVRegistryContext> list = new ArrayList<IWOVRegistryContext>();
		IWOVRegistryContext[] adaptorList = null;
		try {
			JSONObject obj = new JSONObject(response);
			Iterator<String> it = obj.keys();
	
			while (it.hasNext()) {
				IWOVRegistryContext data = new IWOVRegistryContext();
	
				String key = it.next();
	
				JSONObject adapObj = obj.getJSONObject(key);
				data.setAdaptorId(key);
				AdaptorClientUtil.extractIWOVRegistryContextFromJSON(adapObj, data);
				list.add(data);
	
			}
	
			// The array matches the list size exactly, and its order is the JSONObject's key
			// iteration order.
			adaptorList = new IWOVRegistryContext[list.size()];
			list.toArray(adaptorList);
		} catch (JSONException e) {
			TUserMessage errMsg = new TUserMessage(
					"IR.Response.Deserialization.Error", RESOURCE_BUNDLE, null);
			throw new ConfigException(errMsg.GetLocalizedMessage(Locale
					.getDefault()));
		}
		return adaptorList;
	}

}
