/*
 * Static helpers that fetch a service id from ServiceIdMapping; both methods perform the identical
 * lookup, so component and service names are resolved against one shared key space.
 */
package com.melvaza.wcm.service.iwovregistry.utils;

import com.melvaza.wcm.service.iwovregistry.common.ConfigException;

// Prevent instantiation since this is a utility class
public final class ServiceIdUtil{
  
    private ServiceIdUtil(){
    }
    
    public static String getServiceIdForComponent(String componentName) throws ConfigException{
        ServiceIdMapping  serviceIdFile = ServiceIdMapping.getInstance();
        return serviceIdFile.getServiceId(componentName);
    }
    public static String getServiceIdForService(String serviceName) throws ConfigException{
        ServiceIdMapping  serviceIdFile = ServiceIdMapping.getInstance();  
        return serviceIdFile.getServiceId(serviceName);
    }
}
