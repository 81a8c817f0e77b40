package com.melvaza.wcm.service.iwovregistry.adaptorclients;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.ClassUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * ServerInfoBean holds server info details as key/value pairs.
 * A value can be fetched with an enum constant, whose key is built
 * as "<EnumName>:<constant>".
 */
public class ServerInfoBean  {
    /** the Log variable for class */
    private static final Log LOGGER = LogFactory.getLog(ServerInfoBean.class);
    
	/** the server info details */
	private Map<String, String> serverInfos = new HashMap<String, String>();

	/**
	 * a generic way to get the server info stored in this bean.
	 * @param iwovServiceEnumKey an enum of serverinfo details (eg: TeamSite.Port)
	 * @return the server info as string for the requested enum key, or null if absent.
	 */
	public String get(Enum<?> iwovServiceEnumKey) {
		// Prefix is the short name of the constant's runtime class, e.g. TeamSite.Port gives
		// "TeamSite:Port". A constant with its own body has an anonymous class, so its prefix
		// differs.
		String enumName = ClassUtils.getShortClassName(iwovServiceEnumKey.getClass().getCanonicalName());
		// toString() is used, not name(), so an enum overriding toString changes the lookup key.
		String key = enumName + ":" + iwovServiceEnumKey.toString();
		String value = serverInfos.get(key);
		// Warns only when the key was never set. A key stored with a blank or null value logs at
		// debug and returns that value.
		if (StringUtils.isBlank(value) && !serverInfos.containsKey(key)) {
			LOGGER.warn("trying to get value for an non-requested/invalid key: " + key + ", returning null instead.");
		} else {
			LOGGER.debug("serverInfoDetails: for key: " + key + ", value: " + value + " ...");
		}
		
		return value;
	}
	
	/**
	 * a general way to update the serverInfo details.
	 * @param key the ServerInfo key as "<EnumName>:<constant>" (eg: TeamSite:Command)
	 * @param value the value corresponds to the key as string.
	 * @return the previous value associated with key, or null
	 * if there was no mapping for key.
	 * (A null return can also indicate that the map previously associated null with key. )
	 */
	public String set(String key, String value) {
		// The key format is not checked. Keys not in "<EnumName>:<constant>" form can never be
		// read through get.
		return serverInfos.put(key, value);
	}
	
	@Override
	public String toString() {
		final StringBuilder buffer = new StringBuilder(128);
		buffer.append(this.getClass().getName());
		buffer.append("[");
		buffer.append("serverInfo: [");
		buffer.append(serverInfos.toString());
		buffer.append("]");
		buffer.append("]");
		
		return buffer.toString();
	}
}
