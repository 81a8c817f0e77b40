package com.melvaza.wcm.install.framework.ia;

import com.melvaza.sharedutils100.registry.TRegKeyUtils;
import com.melvaza.sharedutils100.registry.TRegistryException;
import com.zerog.ia.api.pub.InstallerProxy;

import org.apache.log4j.Logger;

/**
 * Reads and writes string values of the Windows registry for component callbacks. Key paths are
 * full paths, e.g. HKEY_LOCAL_MACHINE\SOFTWARE\Melvaza.
 */
public class SimpleRegistryManagerPlus {
	private static Logger logger = Logger.getLogger(SimpleRegistryManagerPlus.class);

	public SimpleRegistryManagerPlus(InstallerProxy ip) {
	}

	/**
	 * @return the value, or null when the key or the value does not exist
	 */
	public Object getRegistryKeyValue(String keyPath, String valueName) {
		try {
			return TRegKeyUtils.getKey(keyPath).queryValue(valueName);
		} catch (TRegistryException e) {
			logger.debug("unable to read registry value " + keyPath + "\\" + valueName, e);
			return null;
		}
	}

	/**
	 * Creates the key when it is missing and stores the value as a string.
	 * @return true on success
	 */
	public boolean setRegistryKeyValue(String keyPath, String valueName, Object value) {
		try {
			TRegKeyUtils.createKey(keyPath).setValue(valueName, String.valueOf(value));
			return true;
		} catch (TRegistryException e) {
			logger.error("unable to set registry value " + keyPath + "\\" + valueName, e);
			return false;
		}
	}
}
