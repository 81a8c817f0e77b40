package com.melvaza.wcm.service.iwovregistry.adaptorclients;

import com.melvaza.wcm.service.iwovregistry.adaptorclients.context.ContextProperties;
import com.melvaza.wcm.service.iwovregistry.common.ConfigException;
import com.melvaza.wcm.service.iwovregistry.factory.ConfigFactory;
import com.melvaza.wcm.service.iwovregistry.servicelayer.ClientContext;
import com.melvaza.wcm.service.iwovregistry.servicelayer.ClientContextImpl;
import com.melvaza.wcm.service.iwovregistry.utils.AdaptorClientUtil;

/**
 * This class handles all the communication that takes place with the service layer
 * and the od.database.xml adaptor
 */
public class DatabaseXmlODAdaptorClient {
	/**
	 * ID specifies the adaptor which is used for communication
	 */
	public final static String ID = "od.database.xml";
   
    /**
 	* Service interface method with method name as read specifies the reading of the od.database.xml configuration
 	* @param props ContextProperties object which contains service and client id, request type and security and compression
 	* @return String object containing the details of the od.database.xml configuration
 	* @exception ConfigException
 	*/
	public String read ( ContextProperties props ) throws ConfigException {
		
		/*With the configfactory an instance of the service layer is obtained*/
		final ConfigFactory factory = AdaptorClientUtil.getFactory();
	
		/*To communicate with the service layer ClientContext object is used*/
		final ClientContext context = new ClientContextImpl();
		
		/*The Adaptor Id and the Method Name specified here would provide the route information*/
		context.setAdaptorId (ID);
		// Same request shape as DataSourceConfigAdaptorClient.read; only the adaptor id differs.
		context.setMethodName("read");		
		// Both ids are always sent, even when null.
		context.setServiceAuthId(props.getServiceId());
		context.setClientAuthId(props.getClientId());
		context.setRequestType(props.getRequestType());
		context.setSecure(props.isSecure());
		context.setCompressed(props.isCompressed());
		// Locale is forwarded only when set, leaving the context default otherwise.
		if(props.getLocale()!=null){
			context.setLocale(props.getLocale());
		}		
		
		/*The executeServiceRequest() takes ClientContext object as parameter and
		 * the invocation returns a String object containing the return value of the invoked method*/
		final String response = factory.executeServiceRequest (context);
		
		// Raw configuration text, returned unparsed.
		return response;
	}	
	
	/**
     * Service interface method with method name as write specifies the writing of the od.database.xml configuration
     * @param fileContent String object containing the od.database.xml configuration contents
     * @param props ContextProperties object which contains service and client id, request type and security and compression
     * @return String object containing the return value of the method invocation
     * @exception ConfigException
     */	
	public String write ( String fileContent, ContextProperties props ) throws ConfigException {
		
		/*With the configfactory an instance of the service layer is obtained*/
		final ConfigFactory factory = AdaptorClientUtil.getFactory();
	
		/*To communicate with the service layer ClientContext object is used*/
		final ClientContext context = new ClientContextImpl();
		
		/*The Adaptor Id and the Method Name specified here would provide the route information*/
		context.setAdaptorId (ID);
		// When fileContent is null, no RequestData parameter is added, and the request goes out
		// with routing and auth fields only.
		context.setMethodName("write");		
		context.setServiceAuthId(props.getServiceId());
		context.setClientAuthId(props.getClientId());
		context.setRequestType(props.getRequestType());
		context.setSecure(props.isSecure());
		context.setCompressed(props.isCompressed());
		if(props.getLocale()!=null){
			context.setLocale(props.getLocale());
		}		
	   /*The data passed in addParam method would be accessible
		 * by the adaptor with the argument specified in the addParam
		 * for accessing the argument in each of the method */
		if (fileContent != null)
			context.addParam ("RequestData", fileContent);
		
		/*The executeServiceRequest() takes ClientContext object as parameter and
		 * the invocation returns a String object containing the return value of the invoked method*/	
		final String response = factory.executeServiceRequest (context);
		
		// Raw response text, returned unparsed.
		return response;
	}	
	
}
