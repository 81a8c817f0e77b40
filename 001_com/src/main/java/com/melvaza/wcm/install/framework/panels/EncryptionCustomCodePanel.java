package com.melvaza.wcm.install.framework.panels;

import com.melvaza.wcm.install.framework.ia.StringEncryptor;
import com.zerog.ia.api.pub.CustomCodePanel;
import com.zerog.ia.api.pub.CustomCodePanelProxy;

import org.apache.log4j.Logger;

/**
 * <br/> <br/>Base class for custom code panels whose values may need encryption. <br/>
 * This class provides the setVariableValue method so that encryption takes place when required.<br/> 
 * <br/> <br/>*/
public class EncryptionCustomCodePanel extends CustomCodePanel
{
	private StringEncryptor encryptor = null;
	
	private static Logger logger = Logger.getLogger(EncryptionCustomCodePanel.class);

	public boolean setupUI(CustomCodePanelProxy cpp)
	{
		return false;
	}

	/**
	 * Encrypts the value first when the encryptor marks fieldName for encryption, then stores it
	 * as the $variableName$ variable.
	 */
	protected void setVariableValue(CustomCodePanelProxy cpp,
			String fieldName, String variableName, String variableValue)
	{
		encryptor = new StringEncryptor(cpp);
		if(encryptor.shouldBeEncrypted(fieldName))
		{
			variableValue = encryptor.encrypt(variableValue);
		}
		// A null or empty variableName stores nothing, though encryption has already run.
		if (variableName != null && variableName.length() > 0)
		{
			cpp.setVariable("$"+variableName + "$", variableValue);
		}		
	}
}
