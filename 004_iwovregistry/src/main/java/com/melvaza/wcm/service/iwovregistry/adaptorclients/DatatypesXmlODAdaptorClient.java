package com.melvaza.wcm.service.iwovregistry.adaptorclients;

import com.melvaza.wcm.service.iwovregistry.adaptorclients.context.ContextProperties;
import com.melvaza.wcm.service.iwovregistry.common.ConfigException;
import com.melvaza.wcm.service.iwovregistry.factory.ConfigFactory;
import com.melvaza.wcm.service.iwovregistry.servicelayer.ClientContext;
import com.melvaza.wcm.service.iwovregistry.servicelayer.ClientContextImpl;
import com.melvaza.wcm.service.iwovregistry.utils.AdaptorClientUtil;

/**
 * This client connects to the DatatypesXmlODAdaptor and reads and writes the content of the
 * datatypes.xml file.
 */
public class DatatypesXmlODAdaptorClient
{
	/**
	 * The default adaptor ID, used for the Melvaza Registry call.
	 */
	public static final String ID = "od.datatypes.xml";

	/**
	 * Reads the Datatypes XML information
	 *
	 * @return String with datatypes.xml file content
	 * @throws ConfigException
	 */
	public String read(ContextProperties properties)throws ConfigException
	{
		// No parameters are added for a read; the request is identified only by ID and the method
		// name "read".
		ConfigFactory dcFactory = AdaptorClientUtil.getFactory();
		ClientContext context = new ClientContextImpl();
		context.setAdaptorId(ID);
		context.setMethodName("read");
		context.setServiceAuthId(properties.getServiceId());
		context.setClientAuthId(properties.getClientId());
		context.setRequestType(properties.getRequestType());
		context.setSecure(properties.isSecure());
		context.setCompressed(properties.isCompressed());

		// Locale is optional; when it is null the context keeps whatever locale it already holds.
		if(properties.getLocale() != null)
		{
			context.setLocale(properties.getLocale());
		}
		// The cast expects the factory to return a String for this adaptor; any other type throws
		// ClassCastException.
		String response = dcFactory.executeServiceRequest(context);
		return response;
	}

	/**
	 * Writes alternate datatypes.xml content to the Melvaza Registry
	 *
	 * @param fileContent The datatype content to write to datatypes.xml file
	 * @return String the result of the write request
	 * @throws ConfigException
	 */
	public String write(String fileContent, ContextProperties properties)throws ConfigException
	{
		// properties must not be null, since every request setting is read from it before anything
		// is sent.
		ConfigFactory dcFactory = AdaptorClientUtil.getFactory();
		ClientContext context = new ClientContextImpl();
		context.setAdaptorId(ID);
		context.setMethodName("write");
		context.setServiceAuthId(properties.getServiceId());
		context.setClientAuthId(properties.getClientId());
		context.setRequestType(properties.getRequestType());
		context.setSecure(properties.isSecure());
		context.setCompressed(properties.isCompressed());

		if(properties.getLocale() != null)
		{
			context.setLocale(properties.getLocale());
		}

		// A null fileContent sends the write with no RequestData parameter at all, not an empty
		// one.
		if(fileContent != null)
		{
			context.addParam("RequestData", fileContent);
		}
		String response = dcFactory.executeServiceRequest(context);
		return response;
	}
}
