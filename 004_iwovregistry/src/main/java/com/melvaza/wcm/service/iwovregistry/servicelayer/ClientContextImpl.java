/*
 * Holds one client call's settings in plain fields behind getters and setters, and keeps the call
 * parameters in a synchronized HashMap. A new instance starts with SOAP as the request type, no
 * locale, all three transport flags false, and -1 for both connection timeout and max retry. The
 * two-argument constructor presets only the adaptor id and method name. toString prints the
 * parameter map alone, not the other fields.
 */
package com.melvaza.wcm.service.iwovregistry.servicelayer;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ClientContextImpl implements ClientContext
{
	private static final long serialVersionUID = 1L;

	/**
	 * Each single put, get, putAll or clear call is synchronized on the wrapper; like HashMap, it
	 * accepts a null key and null values.
	 */
	private Map<String, String> parameters = Collections.synchronizedMap(new HashMap<String, String>());

	private String adaptorId = null;

	private String methodName = null;

	private String clientAuthId = null;

	private String serviceAuthId = null;
	
	/**
	 * Same value as ConfigConstants.SOAP_PROTOCOL; AdaptorClientUtil.getDefaultProperties sets
	 * REST on its own properties object instead.
	 */
	private String requestType = "SOAP";
	
	private String locale;
	
	private boolean isSecure = false;
	
	private boolean isEncrypted = false;
	
	private boolean isCompressed = false;
	
	/**
	 * Stays -1 until a setter is called, so a caller can tell an unset value from 0; maxRetry
	 * starts at -1 the same way.
	 */
	private int connectionTimeOut = -1;
	
	private int maxRetry = -1;

	public ClientContextImpl()
	{
		super();
	}

	public ClientContextImpl(String adaptorId, String methodName)
	{
		this.adaptorId = adaptorId;
		this.methodName = methodName;
	}
	
	@Override
	public String getLocale()
	{
		return locale;
	}

	@Override
	public void setLocale(String locale)
	{
		this.locale = locale;
	}

	@Override
	public boolean isCompressed()
	{
		return isCompressed;
	}

	@Override
	public void setCompressed(boolean isCompressed)
	{
		this.isCompressed = isCompressed;
	}
	
	@Override
	public boolean isEncrypted()
	{
		return isEncrypted;
	}

	@Override
	public void setEncrypted(boolean isEncrypted)
	{
		this.isEncrypted = isEncrypted;
	}

	@Override
	public boolean isSecure()
	{
		return isSecure;
	}

	@Override
	public void setSecure(boolean isSecure)
	{
		this.isSecure = isSecure;
	}

	@Override
	public String getRequestType()
	{
		return requestType;
	}

	@Override
	public void setRequestType(String reqType)
	{
		this.requestType = reqType;
	}

	@Override
	public void setClientAuthId(String clientid)
	{
		this.clientAuthId = clientid;
	}

	@Override
	public String getClientAuthId()
	{
		return this.clientAuthId;
	}

	@Override
	public void setServiceAuthId(String serviceid)
	{
		this.serviceAuthId = serviceid;
	}

	@Override
	public String getServiceAuthId()
	{
		return this.serviceAuthId;
	}

	@Override
	public void setAdaptorId(String adaptorId)
	{
		this.adaptorId = adaptorId;
	}

	@Override
	public String getAdaptorId()
	{
		return this.adaptorId;
	}

	@Override
	public void setMethodName(String methodName)
	{
		this.methodName = methodName;
	}

	@Override
	public String getMethodName()
	{
		return this.methodName;
	}

	@Override
	public void addParam(String key, String value)
	{
		// A repeated key overwrites the earlier value.
		this.parameters.put(key, value);
	}

	@Override
	public String getParam(String key)
	{
		return this.parameters.get(key);
	}

	@Override
	public void addParams(Map<String, String> params)
	{
		this.parameters.putAll(params);
	}
	
	@Override
	public void setParams(Map<String, String> params)
	{
		// clear runs before putAll, so passing a null map leaves the parameters empty when putAll
		// throws NullPointerException.
		this.parameters.clear();
		this.parameters.putAll(params);
	}

	@Override
	public Set<String> getParamNames()
	{
		// Returns the live key view rather than a copy: later adds or clears show through it, and
		// removing a name from the set removes that parameter.
		return this.parameters.keySet();
	}
	

	@Override
	public int getConnectionTimeOut()
	{
		return connectionTimeOut;
	}

	@Override
	public void setConnectionTimeOut(int timeout)
	{
		this.connectionTimeOut = timeout;
	}
	
	@Override
	public int getMaxRetry()
	{
		return maxRetry;
	}
	
	@Override
	public void setMaxRetry(int retry)
	{
		this.maxRetry = retry;
	}

	@Override
	public String toString()
	{
		// Example: after addParam("a", "1") this returns {a=1}; the adaptor id, method name and
		// flags are not included.
		return this.parameters.toString();
	}
}
