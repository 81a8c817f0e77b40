package com.melvaza.wcm.install.framework.panels;

import com.melvaza.wcm.install.framework.ia.StringEncryptor;
import com.zerog.ia.api.pub.VariableAccess;

import java.util.HashMap;

/**
 * This class is used by the IA panels to obtain the decrypted values of encrypted 
 * fields from the panels.
 *
 */
public class InputValueHashMap extends HashMap<String,String>
{
	private StringEncryptor encryptor = null;

	public InputValueHashMap(VariableAccess proxy)
	{
		encryptor = new StringEncryptor(proxy);

	}

	/**
	 * Keys that the encryptor marks are decrypted on every read, and other keys are returned as
	 * stored. Values for marked keys must therefore be put in encrypted form. A non-String key
	 * throws ClassCastException.
	 */
	public String get(Object key)
	{
		String keyString = (String)key;
		String value = super.get(keyString);
		if (encryptor.shouldBeEncrypted(keyString))
		{
			return encryptor.decrypt(value);
		}
		else
		{
			return value;
		}
	}

}
