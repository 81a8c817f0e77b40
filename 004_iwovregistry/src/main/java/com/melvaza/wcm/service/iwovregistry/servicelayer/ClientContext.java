/*
 * Declares the per-request settings a client carries for a service call: the adaptor and method to
 * invoke, client and service auth ids, a string-to-string parameter map, flags for secure,
 * encrypted and compressed transport, and a locale, connection timeout and retry count. It extends
 * Serializable, so every implementation must be serializable.
 */
package com.melvaza.wcm.service.iwovregistry.servicelayer;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement (name = "ClientContext")
public interface ClientContext extends Serializable
{
	public void setClientAuthId(String clientAuthId);

	public String getClientAuthId();

	public void setServiceAuthId(String serviceAuthId);

	public String getServiceAuthId();

	public void setAdaptorId(String adaptorId);

	public String getAdaptorId();

	public void setMethodName(String methodName);

	public String getRequestType();
	
	public void setRequestType(String reqType);

	public String getMethodName();

	public void addParam(String key, String value);

	public String getParam(String key);

	public void addParams(Map<String, String> params);

	// In ClientContextImpl, setParams drops the existing entries first, while addParams merges
	// into them and overwrites any repeated key.
	public void setParams(Map<String, String> params);

	public Set<String> getParamNames();
	
	public boolean isSecure();
	
	public void setSecure(boolean isSecure);
	
	public boolean isEncrypted();
	
	public void setEncrypted(boolean isEncrypted);
	
	public boolean isCompressed();
	
	public void setCompressed(boolean isCompressed);
	
	public String getLocale();

	public void setLocale(String locale);

	public int getConnectionTimeOut();

	public void setConnectionTimeOut(int timeOut);
	
	public int getMaxRetry();
	
	public void setMaxRetry(int retry);
	
	public String toString();
}
