/*
 * Static helpers that build a ConfigFactory and prepare client context data. getFactory() resolves
 * the client home directory through getConnectionConfigFilePath, first from the installer
 * inventory and then from the IRClient.home.dir system property. It caches that directory in a
 * static field, loads config/IRConnection.properties beneath it, and passes the properties to
 * ConfigFactory. The remaining helpers localize IRMessages bundle keys, copy non-null JSON fields
 * onto an IWOVRegistryContext, and build default ContextProperties that use REST, a 2000 timeout
 * and zero retries.
 */
package com.melvaza.wcm.service.iwovregistry.utils;

import com.melvaza.sharedutils100.TUserMessage;
import com.melvaza.wcm.install.util.InstallerInventory;
import com.melvaza.wcm.service.iwovregistry.adaptorclients.context.ContextProperties;
import com.melvaza.wcm.service.iwovregistry.adaptorclients.context.IWOVRegistryContext;
import com.melvaza.wcm.service.iwovregistry.common.ConfigException;
import com.melvaza.wcm.service.iwovregistry.factory.ConfigFactory;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Locale;
import java.util.Properties;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdaptorClientUtil {
	private static final String IRCLIENT_COMPONENT = "CommonServicesClient";
	private static final String RESOURCE_BUNDLE = "com.melvaza.wcm.service.iwovregistry.common.IRMessages";
	private static final Log LOGGER = LogFactory.getLog(AdaptorClientUtil.class);
	/**
	 * Null means not yet resolved, so getConnectionConfigFilePath repeats the lookup; once it
	 * holds a value, later calls reuse it without consulting the inventory or system properties.
	 */
	private static String irClientHome = null;
	/**
	 * Both values are copied into the ContextProperties built by getDefaultProperties.
	 */
	public static final int IR_CONN_MAX_RETRIES = 0;
	public static final int IR_CONN_TIMEOUT = 2000;

	private AdaptorClientUtil() {

	}

	/*
	 * This version reads the configuration from the file at the installer
	 * determined home of the irclient.
	 */
	public static ConfigFactory getFactory() throws ConfigException {
		Properties props = new Properties();
		String irConfigFilePath = null;

		try {
			irConfigFilePath = getConnectionConfigFilePath();
			// try-with-resources closes the stream even when load throws.
			try (FileInputStream in = new FileInputStream(irConfigFilePath)) {
				props.load(in);
			}
		} catch (FileNotFoundException ex) {
			TUserMessage errMsg = new TUserMessage("IR.Client.ConfigFile.NotFound", RESOURCE_BUNDLE, null);
			throw new ConfigException(errMsg.GetLocalizedMessage(Locale.getDefault()) + " [" + irConfigFilePath + "]");
		} catch (IOException ex) {
			// Any other read failure gets a different bundle key, and the message omits the path.
			TUserMessage errMsg = new TUserMessage("IR.Client.ConfigFile.Lookup.Error", RESOURCE_BUNDLE, null);
			throw new ConfigException(errMsg.GetLocalizedMessage(Locale.getDefault()));
		}

		return ConfigFactory.getFactory(props);
	}

	public static String getConnectionConfigFilePath() throws ConfigException {
		// The inventory and system property lookups run only while nothing is cached.
		if (irClientHome == null) {
			try {
				InstallerInventory inv = new InstallerInventory();
				irClientHome = inv.getComponentHomeDirectory(IRCLIENT_COMPONENT);
			} catch (Exception ex) {
				LOGGER.warn("Couldn't get IR client home from install inventory", ex);
			}

			if (StringUtils.isBlank(irClientHome)) {
				/*
				 * If not found then check the system property
				 * "IRClient.home.dir"...if still not found anywhere then log
				 * this info and throw exception stating that IRClient home
				 * configuration is unavailable.
				 */
				LOGGER.info("IRClient is not found in install inventory, looking for jvm property " + "IRCLient.Home.dir");
				// The property name is case-sensitive and must be exactly IRClient.home.dir.
				irClientHome = System.getProperty("IRClient.home.dir");
				if (StringUtils.isBlank(irClientHome)) {
					LOGGER.error("IRClient home directory is not found in install inventory or system properties.");
					TUserMessage errMsg = new TUserMessage("IR.Client.HomeDir.Not.Set", RESOURCE_BUNDLE, null);
					// Reached when both the inventory and the system property give a null or
					// whitespace-only value.
					throw new ConfigException(errMsg.GetLocalizedMessage(Locale.getDefault()));
				} else {
					LOGGER.info("Found IRClient home directory from system properties: \"" + irClientHome + "\"");
				}
			} else {
				LOGGER.info("IRClientHome from install inventory is \"" + irClientHome + "\"");
			}
		}

		// Example: a home of "/opt/irclient" yields
		// "/opt/irclient/config/IRConnection.properties".
		return irClientHome + "/config/IRConnection.properties";
	}

	/*
	 * This version accepts properties in memory.
	 */
	public static ConfigFactory getFactory(Properties props) throws ConfigException {
		// Skips the home directory and file lookup entirely, so it works with no inventory entry
		// and no system property.
		return ConfigFactory.getFactory(props);
	}

	public static String getLocalizedErrorMessage(String bundleKey, String[] args, Locale locale) {
		// Uses the same IRMessages bundle as the other helpers, but in the caller's locale instead
		// of the JVM default.
		TUserMessage message = new TUserMessage(bundleKey, RESOURCE_BUNDLE, args);
		return message.GetLocalizedMessage(locale);
	}

	public static void extractIWOVRegistryContextFromJSON(JSONObject jsonObject, IWOVRegistryContext registryContext)
			throws JSONException {

		// isNull is true both for a missing key and for JSON null, so such fields keep whatever
		// value the context already had.
		if (!jsonObject.isNull(ConfigConstants.DISPLAY_NAME)) {
			registryContext.setDisplayName(jsonObject.getString(ConfigConstants.DISPLAY_NAME));
		}

		if (!jsonObject.isNull(ConfigConstants.DESCRIPTION)) {
			registryContext.setDescription(jsonObject.getString(ConfigConstants.DESCRIPTION));
		}

		if (!jsonObject.isNull(ConfigConstants.NAMESPACE)) {
			registryContext.setNamespace(jsonObject.getString(ConfigConstants.NAMESPACE));
		}

		if (!jsonObject.isNull(ConfigConstants.TYPE)) {
			registryContext.setType(jsonObject.getString(ConfigConstants.TYPE));
		}

		if (!jsonObject.isNull(ConfigConstants.MODIFIED)) {
			registryContext.setModified(jsonObject.getString(ConfigConstants.MODIFIED));
		}

		if (!jsonObject.isNull(ConfigConstants.MODIFIED_BY)) {
			// The JSON key modifiedBy maps to setModifiedby.
			registryContext.setModifiedby(jsonObject.getString(ConfigConstants.MODIFIED_BY));
		}

		if (!jsonObject.isNull(ConfigConstants.FILE_NAME)) {
			registryContext.setFileName(jsonObject.getString(ConfigConstants.FILE_NAME));
		}

		if (!jsonObject.isNull(ConfigConstants.ISRESET_NEEDED)) {
			// getBoolean accepts true/false or the strings "true"/"false" and throws JSONException
			// for any other value.
			registryContext.setResetNeeded(jsonObject.getBoolean(ConfigConstants.ISRESET_NEEDED));
		}

		if (!jsonObject.isNull(ConfigConstants.SERVICE_NAME)) {
			registryContext.setServiceName(jsonObject.getString(ConfigConstants.SERVICE_NAME));
		}
	}

	public static ContextProperties getDefaultProperties() throws ConfigException {
		ContextProperties props = new ContextProperties();
		// Resolves the service id for the component named by IwovComponentNames.TeamSite; a
		// ConfigException from this lookup propagates before any property is set.
		String serviceId = ServiceIdUtil.getServiceIdForComponent(IwovComponentNames.TeamSite.name());
		props.setServiceId(serviceId);
		// REST here, unlike the SOAP default in ClientContextImpl.
		props.setRequestType(ConfigConstants.REST_PROTOCOL);
		props.setConnectionTimeOut(IR_CONN_TIMEOUT);
		props.setMaxRetry(IR_CONN_MAX_RETRIES);

		// The guard avoids building the log string when debug is off.
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("default context properties: " + props);
		}

		return props;
	}
}
