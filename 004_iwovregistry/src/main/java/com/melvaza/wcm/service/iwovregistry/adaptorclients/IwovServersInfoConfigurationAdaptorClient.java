/*
 * Fetches server connection details from the registry for a chosen set of service keys. Callers
 * add keys with addConfigKey, then call getServerDetails, which sends them in one "key" parameter
 * through the inherited request path and copies the returned "key" object into a ServerInfoBean.
 */
package com.melvaza.wcm.service.iwovregistry.adaptorclients;

import com.melvaza.wcm.service.iwovregistry.adaptorclients.context.IwovServices;
import com.melvaza.wcm.service.iwovregistry.common.ConfigException;
import com.melvaza.wcm.service.iwovregistry.common.NullResponseException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class fetches the server connection details from the Iwov
 * Registry server
 *
 */
public class IwovServersInfoConfigurationAdaptorClient extends AbstractAdaptorClient{

	private static final Log LOGGER = LogFactory.getLog(IwovServersInfoConfigurationAdaptorClient.class);
	/**
	 * Default locale read once at class load and used only for the parse-failure message.
	 */
	private static Locale locale = Locale.getDefault();
    private static final String METHOD_NAME_TO_INVOKE = "getServersInfoJSONResponse";
    private List<String> configKeys = new ArrayList<>();

    public IwovServersInfoConfigurationAdaptorClient() {
        setAdaptorId(IwovServersInfoConfigurationAdaptorClient.class);
        setMethodNameToInvoke(METHOD_NAME_TO_INVOKE);
    }

    /**
     * The details linked to the key provided will be retrieved
     *
     * @param iwovService
     */
    public void addConfigKey(IwovServices.IwovServicesEnum iwovService){
    	// Entries are the enum's simple class name, a colon and its key; two entries "A:x" and
    	// "B:y" are later sent as "A:x#B:y".
    	configKeys.add(iwovService.getClass().getSimpleName() + ":" + iwovService.getKey());
    }

    /**
     * gets the server details
     *
     * @return the server details for the added config keys
     * @throws NullResponseException
     * @throws ConfigException
     */
    public ServerInfoBean getServerDetails() throws NullResponseException,
            ConfigException {
        // add configKeys
		addParam("key", StringUtils.join(configKeys, "#"));
        String response;
        ServerInfoBean ret = null;

        // Sits outside the try, so whatever this call throws reaches the caller unwrapped.
        response = super.executeServiceRequest();
		LOGGER.debug("got response from server: " + response);
        try {
            JSONObject jsonObject = new JSONObject(response);
			Object exception = jsonObject.get("exception");
			// A non-null "exception" field becomes a ConfigException with its text; a missing
			// field makes get throw JSONException, reported as a parse failure.
			if (!exception.equals(JSONObject.NULL)) {
				LOGGER.error("exception occured at server when reading host/port info....");
				throw new ConfigException(exception.toString());
			}
			jsonObject.remove("exception");
			LOGGER.debug("No exception occured when reading JSON response");
			ret = new ServerInfoBean();
			JSONObject configs = (JSONObject) jsonObject.get("key");
			Iterator<String> keys = configs.keys();
			while (keys.hasNext()){
				final String key = keys.next();
				ret.set(key, configs.getString(key));
			}

        } catch (JSONException ex) {
            // Any malformed or missing part of the response ends here, with the adaptor id in the
            // message.
            throw new ConfigException("ir.configfiles.json.parse.failed", new String[]{adaptorId}, locale);
        }
        return ret;
    }

}
