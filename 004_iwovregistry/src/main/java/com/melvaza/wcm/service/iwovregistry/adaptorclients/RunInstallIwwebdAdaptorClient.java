package com.melvaza.wcm.service.iwovregistry.adaptorclients;

import com.melvaza.wcm.service.iwovregistry.adaptorclients.context.ContextProperties;
import com.melvaza.wcm.service.iwovregistry.common.ConfigException;
import com.melvaza.wcm.service.iwovregistry.factory.ConfigFactory;
import com.melvaza.wcm.service.iwovregistry.servicelayer.ClientContext;
import com.melvaza.wcm.service.iwovregistry.servicelayer.ClientContextImpl;
import com.melvaza.wcm.service.iwovregistry.utils.AdaptorClientUtil;

import java.util.HashMap;

/**
 * Client API to run the installer silently for the "iwwebd" component
 */
public class RunInstallIwwebdAdaptorClient {
	
	/** adaptor id  */
	private final static String ID = "RunInstallIwwebd";
	/** method to execute  */
	private final static String METHOD = "execute";
	
	/**
	 * This method is to execute iwwebd component install silently.
	 *
	 * @param contactProps the IR details which will be required to install iwwebd silently eg: clientId etc
	 * @param tsConfig the ts configuration specific to iwwebd install
	 *
	 * @return "Success" if the service responded with "0", otherwise "Failure"
	 * @throws ConfigException ConfigException
	 */
	public String executeInstallIwwebd(ContextProperties contactProps, HashMap<String, String> tsConfig) throws ConfigException {
		ConfigFactory factory = AdaptorClientUtil.getFactory();
	
		ClientContext context = new ClientContextImpl();
		context.setAdaptorId(ID);
		context.setMethodName(METHOD);
		
		// Client id takes precedence. The service auth id is sent only when there is no client id,
		// never both.
		if(contactProps.getClientId() != null)
			context.setClientAuthId(contactProps.getClientId());
		else
			context.setServiceAuthId(contactProps.getServiceId());
		
		// The locale is optional and applied only when present.
		if(contactProps.getLocale()!=null)
			context.setLocale(contactProps.getLocale());
		
		context.setRequestType(contactProps.getRequestType());
		context.setSecure(contactProps.isSecure());
		context.setCompressed(contactProps.isCompressed());
	
		//Set the place holders required for the silent install of iwwebd
		context.addParam("server.name", tsConfig.get("server.name"));
		// All four values are copied from tsConfig by fixed key; a key missing from the map is
		// passed as null.
		context.addParam("install.iwwebd.server.name.key", tsConfig.get("install.iwwebd.server.name.key"));
		context.addParam("port.number", tsConfig.get("port.number"));
		context.addParam("install.iwwebd.server.port.key", tsConfig.get("install.iwwebd.server.port.key"));
		
		String response = factory.executeServiceRequest(context);								
		// Only a response of exactly "0" counts as success; any other text becomes "Failure". The
		// response must be non-null here.
		if(response.equalsIgnoreCase("0"))
			return "Success";
		else
			return "Failure";		
	}	
}
