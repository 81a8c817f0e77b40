package com.melvaza.wcm.service.iwovregistry.adaptorclients;

import com.melvaza.wcm.service.iwovregistry.adaptorclients.context.ContextProperties;
import com.melvaza.wcm.service.iwovregistry.common.ConfigException;
import com.melvaza.wcm.service.iwovregistry.factory.ConfigFactory;
import com.melvaza.wcm.service.iwovregistry.servicelayer.ClientContext;
import com.melvaza.wcm.service.iwovregistry.servicelayer.ClientContextImpl;
import com.melvaza.wcm.service.iwovregistry.utils.AdaptorClientUtil;

/**
* Client API to read/write into od.odnodes.xml file.
*/

public class OdnodesXmlODAdaptorClient  {
	
	/**
	 * Adaptor id
	 */
    public static final String ID = "od.odnodes.xml";
    
    /**
     * Function to get the content of od.odnodes.xml file from this installation
     * @param contactProps - Different context info like client id, service id etc needed by IR
     * @return String containing the content of od.odnodes.xml from this installation
     * @throws ConfigException
     */
	public  String read(ContextProperties contactProps) throws ConfigException {
		
		//Get the ConfigFactory
		ConfigFactory factory = AdaptorClientUtil.getFactory();
	
		//Create required clientContext
		ClientContext context = new ClientContextImpl();
		// The id selects od.odnodes.xml. "read" carries no extra parameters.
		context.setAdaptorId(ID);
		context.setMethodName("read");		
		context.setServiceAuthId(contactProps.getServiceId());
		context.setClientAuthId(contactProps.getClientId());
		context.setRequestType(contactProps.getRequestType());
		context.setSecure(contactProps.isSecure());
		context.setCompressed(contactProps.isCompressed());
		// The context locale is changed only when the caller supplied one.
		if(contactProps.getLocale() != null)
			context.setLocale(contactProps.getLocale());

		// The service response is handed back unchanged, with no parsing or validation.
		String response = factory.executeServiceRequest(context);
								
		return response;
	}
	
	/**
	 * Function to update the od.odnodes.xml file content in this installation with the new content.
	 * @param fileContent - Content of the New od.odnodes.xml file which needs to paste to the od.odnodes.xml file
	 * @param contactProps - Different context info like client id, service id etc needed by IR
	 * @return String - the response of the service request.
	 * @throws ConfigException
	 */
	public String write(String fileContent, ContextProperties contactProps) throws ConfigException {
		// A new context is built for every write; no state carries over between calls.
		ConfigFactory factory = AdaptorClientUtil.getFactory();
		
		ClientContext context = new ClientContextImpl();
		context.setAdaptorId(ID);
		context.setMethodName("write");		
		context.setServiceAuthId(contactProps.getServiceId());
		context.setClientAuthId(contactProps.getClientId());
		context.setRequestType(contactProps.getRequestType());
		context.setSecure(contactProps.isSecure());
		context.setCompressed(contactProps.isCompressed());
		
		if(contactProps.getLocale()!=null)
			context.setLocale(contactProps.getLocale());
		// Null content is not rejected. The request goes out with no RequestData parameter at all.
		if(fileContent!=null)
			context.addParam("RequestData",fileContent);		
		
		// The caller gets the raw response and must interpret it.
		String response = factory.executeServiceRequest(context);
		return response;
	}
}
