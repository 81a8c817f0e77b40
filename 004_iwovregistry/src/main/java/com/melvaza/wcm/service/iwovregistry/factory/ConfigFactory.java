package com.melvaza.wcm.service.iwovregistry.factory;

import com.melvaza.sharedutils100.TUserMessage;
import com.melvaza.wcm.service.iwovregistry.common.ConfigException;
import com.melvaza.wcm.service.iwovregistry.servicelayer.ClientContext;

import java.lang.reflect.Method;
import java.util.Locale;
import java.util.Properties;

/**
 * This abstract class has the following functionalities
 *
 * <pre>
 * 1. Get the factory implementation class provided in the properties
 * 2. Abstract method to execute the service request
 * </pre>
 */
public abstract class ConfigFactory {

	/**
	 * Constant for Resource Bundle Name
	 */
		private static final String RESOURCE_BUNDLE = "com.melvaza.wcm.service.iwovregistry.common.IRMessages";

	/**
	 * Get the proper Factory Implementation
	 * @param props
	 * @return
	 * @throws ConfigException
	 */
	public static ConfigFactory getFactory(Properties props) throws ConfigException {
		// The property key is this class's own fully qualified name, and its value names the
		// implementation class to load.
		String implClassName = props.getProperty("com.melvaza.wcm.service.iwovregistry.factory.ConfigFactory");
		if (implClassName == null) {
			TUserMessage errMsg = new TUserMessage("IR.No.Factory.Implementation.Specified", RESOURCE_BUNDLE, null);
			throw new ConfigException(errMsg.GetLocalizedMessage(Locale.getDefault()));
		}
		try {
			// The named class must declare its own static getFactory(Properties).
			// getDeclaredMethod does not see inherited methods, and invoke with a null target
			// needs a static method.
			Class implClass = Class.forName(implClassName);
			Method m = implClass.getDeclaredMethod("getFactory", Properties.class);
			return (ConfigFactory) m.invoke(null, props);
		} catch (Exception e) {
			TUserMessage errMsg = new TUserMessage("IR.Factory.Initialization.Failed", RESOURCE_BUNDLE, null);
			throw new ConfigException(errMsg.GetLocalizedMessage(Locale.getDefault()));
		}
	}


	/**
	 * Main Method to Execute Service
	 *
	 * @param context
	 * @return
	 * @throws ConfigException
	 */

	public abstract String executeServiceRequest(ClientContext context) throws ConfigException;

}
