package com.melvaza.wcm.service.iwovregistry.adaptorclients;

import com.melvaza.wcm.service.iwovregistry.adaptorclients.context.ContextProperties;
import com.melvaza.wcm.service.iwovregistry.common.ConfigException;
import com.melvaza.wcm.service.iwovregistry.factory.ConfigFactory;
import com.melvaza.wcm.service.iwovregistry.servicelayer.ClientContext;
import com.melvaza.wcm.service.iwovregistry.servicelayer.ClientContextImpl;
import com.melvaza.wcm.service.iwovregistry.utils.AdaptorClientUtil;

/**
 * Interface class which is used to call the adaptor methods in IR service
 * @see com.melvaza.wcm.service.iwovregistry.adaptorclients.context.ContextProperties
 */
public class DataSourceConfigAdaptorClient {
	/**
	 * ID specifies the adaptor which is used for communication
	 */
	public final static String ID = "DatasourceConfig";
	/**
	 * Service interface method with method name as read specifies the reading of the datasource configuration
	 * @param props ContextProperties object which contains service and client id, request type and security and compression
	 * @return String object containing the details of the datasource configuration
	 * @exception ConfigException
	 */
	public String read ( ContextProperties props ) throws ConfigException {
		
		/*With the configfactory an instance of the service layer is obtained*/
		final ConfigFactory factory = AdaptorClientUtil.getFactory();
	
		/*To communicate with the service layer ClientContext object is used*/
		final ClientContext context = new ClientContextImpl();
		
		/*The Adaptor Id and the Method Name specified here would provide the route information*/
		context.setAdaptorId (ID);
		// The method name string is the route key on the adaptor side and has to match it exactly.
		context.setMethodName("read");		
		// Both ids are always sent, even when null, unlike DBInfoAdaptorClient, which sends only
		// one of them.
		context.setServiceAuthId(props.getServiceId());
		context.setClientAuthId(props.getClientId());
		context.setRequestType(props.getRequestType());
		context.setSecure(props.isSecure());
		context.setCompressed(props.isCompressed());
		// Forwarded only when set. reload below never forwards a locale.
		if(props.getLocale()!=null){
			context.setLocale(props.getLocale());
		}
	
		
		/*The executeServiceRequest() takes ClientContext object as parameter and
		 * the invocation returns a String object containing the return value of the invoked method*/
		final String response = factory.executeServiceRequest (context);
		
		// Returned unparsed. Interpreting the configuration text is left to the caller.
		return response;
	}	
    /**
     * Service interface method with method name as write specifies the writing of the datasource configuration
     * @param fileContent String object containing the datasource configuration contents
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
		// When fileContent is null, no RequestData parameter is added, so the request carries only
		// routing, auth and transport fields.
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
		
		return response;
	}	
	/**
	 * Service interface method with method name as reload specifies the reloading of the datasource configuration
	 * @param props ContextProperties object which contains service and client id, request type and security and compression
	 * @return String object containing the return value of the method invocation
	 * @exception ConfigException
	 */
	public String reload ( ContextProperties props ) throws ConfigException {
		
		/*With the configfactory an instance of the service layer is obtained*/
		final ConfigFactory factory = AdaptorClientUtil.getFactory();
	
		/*To communicate with the service layer ClientContext object is used*/
		final ClientContext context = new ClientContextImpl();
		
		/*The Adaptor Id and the Method Name specified here would provide the route information*/
		context.setAdaptorId (ID);
		// Unlike read and write, no locale is forwarded for reload, even when props has one.
		context.setMethodName("reload");		
		context.setServiceAuthId(props.getServiceId());
		context.setClientAuthId(props.getClientId());
		context.setRequestType(props.getRequestType());
		context.setSecure(props.isSecure());
		context.setCompressed(props.isCompressed());
	
		
		/*The executeServiceRequest() takes ClientContext object as parameter and
		 * the invocation returns a String object containing the return value of the invoked method*/
		final String response = factory.executeServiceRequest (context);
		
		// Raw response text, returned unparsed.
		return response;
	}	
	
}
