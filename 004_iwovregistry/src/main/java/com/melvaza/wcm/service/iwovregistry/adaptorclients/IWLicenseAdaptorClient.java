package com.melvaza.wcm.service.iwovregistry.adaptorclients;

import com.melvaza.wcm.service.iwovregistry.adaptorclients.context.ContextProperties;
import com.melvaza.wcm.service.iwovregistry.common.ConfigException;
import com.melvaza.wcm.service.iwovregistry.factory.ConfigFactory;
import com.melvaza.wcm.service.iwovregistry.servicelayer.ClientContext;
import com.melvaza.wcm.service.iwovregistry.servicelayer.ClientContextImpl;
import com.melvaza.wcm.service.iwovregistry.utils.AdaptorClientUtil;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This is an adaptor client that queries the Melvaza Registry server for
 * a key value inside of the iwlicense.xml file.
 */
public class IWLicenseAdaptorClient
{
	/** Logger for messages */
	private static Log logger = LogFactory.getLog(IWLicenseAdaptorClient.class);

	/**
	 * The default adaptor ID, used for the Melvaza Registry call.
	 */
	private static final String ID = "LicenseFile";

	/**
	 * String of the method name to execute on the serverside. In this case,
	 * it's getLicenseKeyValue.
	 */
	private static final String METHOD_NAME = "getLicenseKeyValue";

	/**
	 * The name of the key in the iwlicense.xml file.
	 */
	private static final String LICENSE_KEY = "licenseKey";

	/**
	 * Queries the Melvaza Registry for a value from the iwlicense.xml
	 * file.
	 *
	 * @param properties The properties of the request, that include client and
	 * service items.
	 * @param licenseKey The license key name that you want to get the value
	 * for inside of iwlicense.xml.
	 * @return A String representation of the value of the license key specified.
	 * @throws ConfigException Thrown in the event the client cannot communicate
	 * with the Melvaza Registry.
	 */
	public String getLicenseKeyValue(ContextProperties properties,String licenseKey)
			throws ConfigException
	{
		// The guard skips building the message string when debug logging is off.
		if(logger.isDebugEnabled())
		{
			logger.debug("getLicenseKeyValue method invoked with request type:" +properties.getRequestType());
		}

		String response = null;
		// getFactory runs outside the try, so a ConfigException from it is not logged here.
		ConfigFactory dcFactory = AdaptorClientUtil.getFactory();
		ClientContext context = new ClientContextImpl();
		try
		{
			context.setAdaptorId(ID);
			context.setMethodName(METHOD_NAME);
			// The requested key name is always sent under the fixed parameter name "licenseKey".
			context.addParam(LICENSE_KEY, licenseKey);

			context.setServiceAuthId(properties.getServiceId());
			context.setClientAuthId(properties.getClientId());
			context.setRequestType(properties.getRequestType());
			context.setSecure(properties.isSecure());
			context.setCompressed(properties.isCompressed());
			if(properties.getLocale() != null)
				{
				context.setLocale(properties.getLocale());
				}
			response = dcFactory.executeServiceRequest(context);
			if(logger.isDebugEnabled())
			{
				logger.debug("getLicenseKeyValue method successfully executed:Response-"+response);
			}
		}
		catch (ConfigException e)
		{
			// The error line holds only the localized message, and the stack trace is printed only
			// with debug on. The same exception is then rethrown unchanged.
			logger.error("Exception while hitting serverAdaptor-IWLicenseAdaptor"+e.getLocalizedMessage());
			if(logger.isDebugEnabled())
			{
				e.printStackTrace();
			}
			throw e;
		}
		return response;
	}
}
