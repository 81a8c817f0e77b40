/*
 * Builds one shared, eagerly created index of every constant in the enums nested in IwovServices,
 * filled by reflection when the class loads. Each constant is stored under
 * "EnumShortName:toString()", and a second map lists those keys for each enum. If the reflection
 * lookup fails, the failure is logged and both maps stay empty, so every later lookup returns
 * null.
 */
package com.melvaza.wcm.service.iwovregistry.adaptorclients.context;

import com.melvaza.wcm.service.iwovregistry.adaptorclients.context.IwovServices.IwovServicesEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.ClassUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public final class IwovServicesEnumCache
{
  private static final Log LOGGER = LogFactory.getLog(IwovServicesEnumCache.class);
  private final static IwovServicesEnumCache IWOV_SERVICES_ENUM_CACHE = new IwovServicesEnumCache();
  
   private Map<String, List<String>> iwovServicesEnumKeysMap = null; 
   private Map<String, IwovServicesEnum> iwovServicesEnumValueMap = null;  
    
    
   private IwovServicesEnumCache()
   {
      iwovServicesEnumKeysMap = new HashMap<String, List<String>>();
      iwovServicesEnumValueMap = new HashMap<String, IwovServicesEnum>();
      Class<?> c;
      try
      {
         // Reflection is used so that a newly added nested enum is indexed without changing this
         // class.
         c = Class.forName(IwovServices.class.getName());
         for (Class<?> dc : c.getDeclaredClasses())
         {
             // Skips the nested interfaces IwovServicesEnum and IwovServicesComponent, which are
             // declared in the same type.
             if (dc.isEnum())
             {
                 // A canonical name has no '$', so taking the text after the last dot gives a bare
                 // name such as "IwWebD".
                 String enumName = ClassUtils.getShortClassName(dc.getCanonicalName());
                 List<String> enumList = new ArrayList<String>();
                 Enum<?>[] enumConstants = (Enum[]) dc.getEnumConstants();
                 for(Enum<?> ec : enumConstants )
                 {
                     // For example HTTP_PORT in IwWebD gives "IwWebD:http_port", and HOSTNAME in
                     // Teamsite gives "Teamsite:hostName". The enum prefix keeps the three
                     // identical "hostName" keys apart.
                     String key = enumName+":"+ec.toString();
                     enumList.add(key);
                     // The cast holds because every nested enum implements IwovServicesEnum.
                     iwovServicesEnumValueMap.put(key,(IwovServicesEnum) ec);
                    
                 }
                 iwovServicesEnumKeysMap.put(enumName, enumList);
             }
         }
         LOGGER.info("IwovServices cache initialized successfully...");
      }
      catch (ClassNotFoundException ex)
      {
         LOGGER.fatal("Failed to initialize IwovServices Cache, IwovServerInfoConfiguration adaptors will fail to execute. ",ex);
      }
   }
   
    public IwovServicesEnum getIwovServicesEnum(String key)
    {
        LOGGER.debug("Returning IwovServiceEnum reference for requested key: " + key);
        // Returns null for a key that was never registered.
        return iwovServicesEnumValueMap.get(key);
    }
   
    public Map<String, List<String>> getIwovServicesEnumKeysMap()
    {
        // Returns the internal map itself, so a caller that changes it changes the cache.
        return iwovServicesEnumKeysMap;
    }
    public static IwovServicesEnumCache getInstance()
    {
        return IWOV_SERVICES_ENUM_CACHE;
        
    }
}
