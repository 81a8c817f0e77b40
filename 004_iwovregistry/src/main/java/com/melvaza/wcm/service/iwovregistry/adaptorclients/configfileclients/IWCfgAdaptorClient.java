package com.melvaza.wcm.service.iwovregistry.adaptorclients.configfileclients;

import com.melvaza.wcm.service.iwovregistry.adaptorclients.context.ContextProperties;
import com.melvaza.wcm.service.iwovregistry.common.ConfigException;
import com.melvaza.wcm.service.iwovregistry.factory.ConfigFactory;
import com.melvaza.wcm.service.iwovregistry.servicelayer.ClientContext;
import com.melvaza.wcm.service.iwovregistry.servicelayer.ClientContextImpl;
import com.melvaza.wcm.service.iwovregistry.utils.AdaptorClientUtil;

/**
 * This class handles the communication that takes place with the service layer
 * and the iw.cfg adaptor
 */
public class IWCfgAdaptorClient {
	/**
	 * ID specifies the adaptor which is used for communication
	 */
	public final static String ID = "iw.cfg";

	/**
	 * Service interface method with method name as read specifies the reading of the iw.cfg configuration
	 * @param props ContextProperties object which contains service and client id, request type and security and compression
	 * @return String object containing the details of the iw.cfg configuration
	 * @exception ConfigException
	 */
	public String read ( ContextProperties props ) throws ConfigException {

		/*With the configfactory an instance of the service layer is obtained*/
		final ConfigFactory factory = AdaptorClientUtil.getFactory();

		/*To communicate with the service layer ClientContext object is used*/
		final ClientContext context = new ClientContextImpl();

		/*The Adaptor Id and the Method Name specified here would provide the route information*/
		context.setAdaptorId (ID);
		context.setMethodName("read");
		context.setServiceAuthId(props.getServiceId());
		context.setClientAuthId(props.getClientId());
		context.setRequestType(props.getRequestType());
		context.setSecure(props.isSecure());
		context.setCompressed(props.isCompressed());
		if(props.getLocale()!=null){
			context.setLocale(props.getLocale());
		}

		/*The executeServiceRequest() takes ClientContext object as parameter and
		 * the invocation returns a String object containing the return value of the invoked method*/
		final String response = factory.executeServiceRequest (context);

		return response;
	}
}
