package com.melvaza.wcm.service.iwovregistry.adaptorclients;

import com.melvaza.wcm.service.iwovregistry.adaptorclients.context.ContextProperties;
import com.melvaza.wcm.service.iwovregistry.common.ConfigException;
import com.melvaza.wcm.service.iwovregistry.factory.ConfigFactory;
import com.melvaza.wcm.service.iwovregistry.servicelayer.ClientContext;
import com.melvaza.wcm.service.iwovregistry.servicelayer.ClientContextImpl;
import com.melvaza.wcm.service.iwovregistry.utils.AdaptorClientUtil;

/**
* Client API to read/write into od.odbase.xml file.
*/

public class OdbaseXmlODAdaptorClient  {
// /CLOVER:OFF

	/**
	 * Adaptor id
	 */
    public static final String ID = "od.odbase.xml";
    
    /**
     * Function to get the content of od.odbase.xml file from this installation
     * @param contactProps - Different context info like client id, service id etc needed by IR
     * @return String containing the content of od.odbase.xml from this installation
     * @throws ConfigException
     */
	public  String read(ContextProperties contactProps) throws ConfigException {
		
		//Get the ConfigFactory
		ConfigFactory factory = AdaptorClientUtil.getFactory();
	
		//Create required clientContext
		ClientContext context = new ClientContextImpl();
		// Adaptor id names the target file. A read sends no parameters.
		context.setAdaptorId(ID);
		context.setMethodName("read");		
		context.setServiceAuthId(contactProps.getServiceId());
		context.setClientAuthId(contactProps.getClientId());
		context.setRequestType(contactProps.getRequestType());
		context.setSecure(contactProps.isSecure());
		context.setCompressed(contactProps.isCompressed());
		// The locale is optional and is only overridden when supplied.
		if(contactProps.getLocale() != null)
			context.setLocale(contactProps.getLocale());

		// The raw response is returned unparsed; callers handle the file content or any error text
		// themselves.
		String response = factory.executeServiceRequest(context);
								
		return response;
	}
	
	/**
	 * Function to update the od.odbase.xml file content in this installation with the new content.
	 * @param fileContent - Content of the New od.odbase.xml file which needs to paste to the od.odbase.xml file
	 * @param contactProps - Different context info like client id, service id etc needed by IR
	 * @return String - the response of the service request.
	 * @throws ConfigException
	 */
	public String write(String fileContent, ContextProperties contactProps) throws ConfigException {
		// Each call builds its own factory lookup and context, so nothing is shared with read.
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
		// With null fileContent the request is still sent, just without a RequestData parameter.
		if(fileContent!=null)
			context.addParam("RequestData",fileContent);		
		
		// The response is returned as-is and not turned into success or failure here.
		String response = factory.executeServiceRequest(context);
		return response;
	}
	
	// /CLOVER:ON
}
