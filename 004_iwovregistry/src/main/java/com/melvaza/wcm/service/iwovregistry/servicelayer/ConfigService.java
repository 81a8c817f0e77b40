/*
 * Web service contract with one operation that takes a request XML string and returns a string, or
 * throws ConfigException.
 */
package com.melvaza.wcm.service.iwovregistry.servicelayer;

import com.melvaza.wcm.service.iwovregistry.common.ConfigException;

import javax.jws.WebParam;
import javax.jws.WebService;

@WebService
public interface ConfigService
{
	String execute (@WebParam(name = "requestXml") String requestXml) throws ConfigException;
}
