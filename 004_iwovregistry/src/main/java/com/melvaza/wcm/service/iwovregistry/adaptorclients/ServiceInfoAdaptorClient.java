package com.melvaza.wcm.service.iwovregistry.adaptorclients;

import com.melvaza.sharedutils100.TUserMessage;
import com.melvaza.wcm.service.iwovregistry.adaptorclients.context.ContextProperties;
import com.melvaza.wcm.service.iwovregistry.adaptorclients.context.ServiceInfoContext;
import com.melvaza.wcm.service.iwovregistry.common.ConfigException;
import com.melvaza.wcm.service.iwovregistry.factory.ConfigFactory;
import com.melvaza.wcm.service.iwovregistry.servicelayer.ClientContext;
import com.melvaza.wcm.service.iwovregistry.servicelayer.ClientContextImpl;
import com.melvaza.wcm.service.iwovregistry.utils.AdaptorClientUtil;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Properties;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This content serves as an adaptor client for ServiceInfoAdaptor.
 *
 */
public class ServiceInfoAdaptorClient {

   /**
    * ServiceInfo Adaptor ID
    */
   public static final String ID = "ServiceInfo";

   /**
    * Bundle holding the localized text for the response deserialization error that the parse
    * helpers below throw.
    */
   private static final String RESOURCE_BUNDLE =
      "com.melvaza.wcm.service.iwovregistry.common.IRMessages";
    
   /**
    * Stores the configuration info into the store using setServiceInfo method in ServiceInfoAdaptor.
    *
    * @param data ServiceInfoContext object that contains data attributes that need to set to client repository.
    * @param props ContextProperties object that contains context information.
    *
    * For public/local methods the props can be left empty.
    * But for transactional/trusted service methods the authId is needed to authenticate the client machine.
    * Also secure flag should be set to true for setting any trusted information. 
    *
    * @throws ConfigException
    * ConfigException thrown when an exception occured while processing the request by the adaptor.
    *
    * ConfigException message can be obtained by calling getMessage() method of the exception.
    *
    */
   public String setServiceInfo (ServiceInfoContext data, ContextProperties props) throws ConfigException {
      // Every public method builds a fresh context on each call, so nothing is shared between
      // requests. props is dereferenced directly, so it must be non-null even when its fields are
      // left empty.
      ConfigFactory factory = AdaptorClientUtil.getFactory();
      ClientContext context = new ClientContextImpl();
      // The adaptor ID and method name together select the ServiceInfoAdaptor operation that runs.
      // They must match the adaptor's method name exactly.
      context.setAdaptorId(ID);
      context.setMethodName("setServiceInfo");
     
      context.setServiceAuthId (props.getServiceId());
      context.setClientAuthId (props.getClientId());
      context.setRequestType (props.getRequestType());
      context.setSecure (props.isSecure());
      context.setCompressed (props.isCompressed());
      // The locale is only overridden when one is supplied. Otherwise the context keeps whatever
      // ClientContextImpl starts with.
      if (props.getLocale() != null) {
         context.setLocale (props.getLocale());
      }
      // serviceId is always sent, even when null. Every other field below is sent only when
      // non-null, so an unset field is absent from the request rather than sent as null.
      context.addParam ("serviceId", data.getServiceId());
      if (data.getServiceName() != null) {
         context.addParam ("serviceName", data.getServiceName());
      }
      if (data.getComponentName() != null) {
         context.addParam("componentName", data.getComponentName());
      } 
      if (data.getDescription() != null) {
         context.addParam ("description", data.getDescription());
      }
      if (data.getHostName() != null) {
         context.addParam ("hostName", data.getHostName());
      }
      if (data.getPort() != null) {
         context.addParam ("port", data.getPort());
      }
      if (data.getInstallLoc() != null) {
         context.addParam ("installLoc", data.getInstallLoc());
      }
      if (data.getVersion() != null) {
         context.addParam ("version", data.getVersion());
      }
      if (data.getBuildNumber() != null) {
         context.addParam ("buildNumber", data.getBuildNumber());
      }
      if (data.getOsType() != null) {
         context.addParam ("osType", data.getOsType());
      }
      if (data.getSslPort() != null) {
         context.addParam ("sslPort", data.getSslPort());
      }
      // Set the status
      switch (data.getStatus()) {
         // Only status values 0, 1 and 2 are sent. Any other value leaves the status parameter out
         // of the request altogether.
         case 0:
                context.addParam ("status", "0");
                break;
         case 1:
                context.addParam ("status", "1");
                break;
         case 2:
                context.addParam ("status", "2");
                break;
      }     
     
      // Times are sent in Date.toString() form, which is rendered in the JVM's default time zone.
      if (data.getStartTime() != null) {
         context.addParam ("startTime", data.getStartTime().toString());
      }
      if (data.getStopTime() != null) {
         context.addParam ("stopTime", data.getStopTime().toString());
      }
      // The adaptor's reply is expected to be a String. The returned value is its iwServiceId, or
      // null when the reply is null.
      String response = factory.executeServiceRequest (context);
      return getServiceId(response);
   }

   /**
    * Updates the configuration info into the store using updateServiceInfo method in ServiceInfoAdaptor.
    *
    * @param data ServiceInfoContext object that contains data attributes that need to set to client repository.
    * @param props ContextProperties object that contains context information.
    *
    * For public/local methods the props can be left empty.
    * But for transactional/trusted service methods the authId is needed to authenticate the client machine.
    * Also secure flag should be set to true for setting any trusted information. 
    *
    * @throws ConfigException
    * ConfigException thrown when an exception occured while processing the request by the adaptor.
    *
    * ConfigException message can be obtained by calling getMessage() method of the exception.
    *
    */
   public String updateServiceInfo (ServiceInfoContext data, ContextProperties props) throws ConfigException {
      // Builds the same parameters as setServiceInfo. Only the method name sent to the adaptor
      // differs, so any field added to one method should be added to the other.
      ConfigFactory factory = AdaptorClientUtil.getFactory();
      ClientContext context = new ClientContextImpl();
      context.setAdaptorId(ID);
      context.setMethodName("updateServiceInfo");
     
      context.setServiceAuthId (props.getServiceId());
      context.setClientAuthId (props.getClientId());
      context.setRequestType (props.getRequestType());
      context.setSecure (props.isSecure());
      context.setCompressed (props.isCompressed());
      if (props.getLocale() != null) {
         context.setLocale (props.getLocale());
      }
      // serviceId identifies the stored record to update and is always sent, even when null.
      context.addParam ("serviceId", data.getServiceId());
      if (data.getServiceName() != null) {
         context.addParam ("serviceName", data.getServiceName());
      }
      if (data.getComponentName() != null) {
         context.addParam("componentName", data.getComponentName());
      }
      if (data.getDescription() != null) {
         context.addParam ("description", data.getDescription());
      }
      if (data.getHostName() != null) {
         context.addParam ("hostName", data.getHostName());
      }
      if (data.getPort() != null) {
         context.addParam ("port", data.getPort());
      }
      if (data.getInstallLoc() != null) {
         context.addParam ("installLoc", data.getInstallLoc());
      }
      if (data.getVersion() != null) {
         context.addParam ("version", data.getVersion());
      }
      if (data.getBuildNumber() != null) {
         context.addParam ("buildNumber", data.getBuildNumber());
      }
      if (data.getOsType() != null) {
         context.addParam ("osType", data.getOsType());
      }
      if (data.getSslPort() != null) {
         context.addParam ("sslPort", data.getSslPort());
      }
      // As in setServiceInfo, a status outside 0 to 2 is not sent at all.
      switch (data.getStatus()) {
         case 0:
                context.addParam ("status", "0");
                break;
         case 1:
                context.addParam ("status", "1");
                break;
         case 2:
                context.addParam ("status", "2");
                break;
      }

      if (data.getStartTime() != null) {
         context.addParam ("startTime", data.getStartTime().toString());
      }
      if (data.getStopTime() != null) {
         context.addParam ("stopTime", data.getStopTime().toString());
      }
      String response = factory.executeServiceRequest (context);
      return getServiceId(response);
   }

   /**
    * A null response yields null instead of an error. A response that is not a JSON object, or
    * that has no iwServiceId key, is reported as a ConfigException.
    */
   private String getServiceId(String response)throws ConfigException{     
      if(response==null) return null;
      String serviceId = null;
      JSONObject serviceIdObj;
      try {        
         serviceIdObj = new JSONObject(response);
         serviceId = serviceIdObj.getString("iwServiceId");         
     } catch (JSONException e) {
        TUserMessage errMsg = new TUserMessage("IR.Response.Deserialization.Error",
                 RESOURCE_BUNDLE, null);
        // The message is localized with the JVM default locale, not the locale carried in props.
        throw new ConfigException (errMsg.GetLocalizedMessage(Locale.getDefault()));         
     }            
     return serviceId;
   }

   /**
    * Removes configuration info for the given service name using the removeServiceInfo method in ServiceInfoAdaptor.
    *
    * @param serviceName service name to be sent to the data store for removing it from there
    * @param props ContextProperties object that contains context information.
    *
    * props param can be left empty when called for public/local methods.
    * But for transactional/trusted service methods the authId is needed to authenticate the client machine.
    * Also secure flag should be set to true for setting any trusted information. 
    *
    * @return the response returned by the adaptor
    *
    * @throws ConfigException
    * ConfigException thrown when an exception occured while processing the request by the adaptor.
    *
    * ConfigException message can be obtained by calling getMessage() method of the exception.
    *
    */
   public String removeServiceInfo (String serviceName, ContextProperties props) throws ConfigException {
      ConfigFactory factory = AdaptorClientUtil.getFactory();
      ClientContext context = new ClientContextImpl();
      context.setAdaptorId(ID);
      context.setMethodName("removeServiceInfo");
     
      context.setServiceAuthId (props.getServiceId());
      context.setClientAuthId (props.getClientId());
      context.setRequestType (props.getRequestType());
      context.setSecure (props.isSecure());
      context.setCompressed (props.isCompressed());
      if (props.getLocale() != null) {
         context.setLocale (props.getLocale());
      }
      // Removal is keyed by service name, not by service ID. The adaptor's reply is returned as-is
      // without parsing.
      context.addParam ("serviceName", serviceName);
      String response = factory.executeServiceRequest (context);
      return response;
   }

   /**
    * Gets the <code>ServiceInfoContext</code> object for the given iwovServiceId using the getServiceInfo method in ServiceInfoAdaptor.
    *
    * @param props ContextProperties object that contains context information.
    * props param can be left empty when called for public/local methods.
    * But for transactional/trusted service methods the authId is needed to authenticate the client machine.
    * Also secure flag should be set to true for setting any trusted information. 
    *
    * @return <code>ServiceInfoContext</code> object containing required info that is requested
    *
    * @throws ConfigException
    * ConfigException thrown when an exception occured while processing the request by the adaptor.
    *
    * ConfigException message can be obtained by calling getMessage() method of the exception.
    *
    */
   public ServiceInfoContext getServiceInfo (String serviceId, ContextProperties props) throws ConfigException {
      ConfigFactory factory = AdaptorClientUtil.getFactory();
      ClientContext context = new ClientContextImpl();
      context.setAdaptorId(ID);
      context.setMethodName("getServiceInfo");
     
      context.setServiceAuthId (props.getServiceId());
      context.setClientAuthId (props.getClientId());
      context.setRequestType (props.getRequestType());
      context.setSecure (props.isSecure());
      context.setCompressed (props.isCompressed());
      if (props.getLocale() != null) {
         context.setLocale (props.getLocale());
      }
      context.addParam ("serviceId", serviceId);
      String response = factory.executeServiceRequest (context);
      // A null reply from the adaptor gives a null result rather than an empty ServiceInfoContext.
      return (parseServiceInfo(response));
   }

   /**
    * Gets the <code>ServiceInfoContext</code> object for the given service name using the getServiceInfoByServiceName method in ServiceInfoAdaptor.
    *
    * @param props ContextProperties object that contains context information.
    * props param can be left empty when called for public/local methods.
    * But for transactional/trusted service methods the authId is needed to authenticate the client machine.
    * Also secure flag should be set to true for setting any trusted information. 
    *
    * @return <code>ServiceInfoContext</code> object containing required info that is requested
    *
    * @throws ConfigException
    * ConfigException thrown when an exception occured while processing the request by the adaptor.
    *
    * ConfigException message can be obtained by calling getMessage() method of the exception.
    *
    */
   public ServiceInfoContext getServiceInfoByServiceName (String serviceName, ContextProperties props) throws ConfigException {
      ConfigFactory factory = AdaptorClientUtil.getFactory();
      ClientContext context = new ClientContextImpl();
      context.setAdaptorId(ID);
      context.setMethodName("getServiceInfoByServiceName");
     
      context.setServiceAuthId (props.getServiceId());
      context.setClientAuthId (props.getClientId());
      context.setRequestType (props.getRequestType());
      context.setSecure (props.isSecure());
      context.setCompressed (props.isCompressed());
      if (props.getLocale() != null) {
         context.setLocale (props.getLocale());
      }
      context.addParam ("serviceName", serviceName);
      String response = factory.executeServiceRequest (context);
      return (parseServiceInfo(response));
   }

   /**
    * Gets the <code>ServiceInfoContext</code> object for the given component name using the getServiceInfoByComponentName method in ServiceInfoAdaptor.
    *
    * @param props ContextProperties object that contains context information.
    * props param can be left empty when called for public/local methods.
    * But for transactional/trusted service methods the authId is needed to authenticate the client machine.
    * Also secure flag should be set to true for setting any trusted information. 
    *
    * @return <code>ServiceInfoContext</code> object containing required info that is requested
    *
    * @throws ConfigException
    * ConfigException thrown when an exception occured while processing the request by the adaptor.
    *
    * ConfigException message can be obtained by calling getMessage() method of the exception.
    *
    */
   public ServiceInfoContext getServiceInfoByComponentName (String componentName, ContextProperties props) throws ConfigException {
      ConfigFactory factory = AdaptorClientUtil.getFactory();
      ClientContext context = new ClientContextImpl();
      context.setAdaptorId(ID);
      context.setMethodName("getServiceInfoByComponentName");
     
      context.setServiceAuthId (props.getServiceId());
      context.setClientAuthId (props.getClientId());
      context.setRequestType (props.getRequestType());
      context.setSecure (props.isSecure());
      context.setCompressed (props.isCompressed());
      if (props.getLocale() != null) {
         context.setLocale (props.getLocale());
      }
      // Unlike the other lookups, this one selects the record by component name.
      context.addParam ("componentName", componentName);
     
      String response = factory.executeServiceRequest (context);
      return (parseServiceInfo(response));
   }

   /**
    * Gets all the <code>ServiceInfoContext</code> object from the registry store using the getAllServiceInfo method in ServiceInfoAdaptor.
    *
    * @param props ContextProperties object that contains context information.
    * props param can be left empty when called for public/local methods.
    * But for transactional/trusted service methods the authId is needed to authenticate the client machine.
    * Also secure flag should be set to true for setting any trusted information. 
    *
    * @return <code>ServiceInfoContext</code> object Array containing required info that is requested
    *
    * @throws ConfigException
    * ConfigException thrown when an exception occured while processing the request by the adaptor.
    *
    * ConfigException message can be obtained by calling getMessage() method of the exception.
    *
    */
   public ServiceInfoContext[] getAllServiceInfo (ContextProperties props) throws ConfigException {
      ConfigFactory factory = AdaptorClientUtil.getFactory();
      ClientContext context = new ClientContextImpl();
      context.setAdaptorId(ID);
      context.setMethodName("getAllServiceInfo");
     
      context.setServiceAuthId (props.getServiceId());
      context.setClientAuthId (props.getClientId());
      context.setRequestType (props.getRequestType());
      context.setSecure (props.isSecure());
      context.setCompressed (props.isCompressed());
      if (props.getLocale() != null) {
         context.setLocale (props.getLocale());
      }
      String response = factory.executeServiceRequest (context);
      return (parseAllServiceInfo(response));
   }

   /**
    * Gets all the <code>ServiceInfoContext</code> object from the registry store using the getAllServiceInfo method in ServiceInfoAdaptor.
    *
    * @param contextProps ContextProperties object that contains context information.
    * @param props Properties object that contains server information.
    * contextProps param can be left empty when called for public/local methods.
    * But for transactional/trusted service methods the authId is needed to authenticate the client machine.
    * Also secure flag should be set to true for setting any trusted information. 
    *
    * @return <code>ServiceInfoContext</code> object Array containing required info that is requested
    *
    * @throws ConfigException
    * ConfigException thrown when an exception occured while processing the request by the adaptor.
    *
    * ConfigException message can be obtained by calling getMessage() method of the exception.
    *
    */
   public ServiceInfoContext[] getAllServiceInfo (ContextProperties contextProps, Properties props) throws ConfigException {
      // The factory is built from the given server properties instead of the default one, so this
      // request can reach a different registry server.
      ConfigFactory factory = AdaptorClientUtil.getFactory(props);
      ClientContext context = new ClientContextImpl();
      context.setAdaptorId(ID);
      context.setMethodName("getAllServiceInfo");
     
      context.setServiceAuthId (contextProps.getServiceId());
      context.setClientAuthId (contextProps.getClientId());
      context.setRequestType (contextProps.getRequestType());
      context.setSecure (contextProps.isSecure());
      context.setCompressed (contextProps.isCompressed());
      if (contextProps.getLocale() != null) {
         context.setLocale (contextProps.getLocale());
      }
      String response = factory.executeServiceRequest (context);
      return (parseAllServiceInfo(response));
   }

   /**
    * keys() returns a raw Iterator, so the unchecked warning is suppressed for the String cast
    * below.
    */
   @SuppressWarnings("unchecked")
   private ServiceInfoContext [] parseAllServiceInfo (String response) throws ConfigException {
      if (response == null) {
         return null;
      }
      ServiceInfoContext [] data = null;
      ArrayList<ServiceInfoContext> serviceInfoList = new ArrayList<ServiceInfoContext>();
      JSONObject obj;
      try {
         obj = new JSONObject (response);
         // The response is one JSON object whose values each hold one service's JSON text. The
         // keys themselves are ignored, and the array order is whatever order keys() yields.
         Iterator i = obj.keys();
         while (i.hasNext()) {
            String key  = (String)i.next();
            String valueString = obj.getString(key);
            ServiceInfoContext serviceInfo = parseServiceInfo(valueString);
            serviceInfoList.add(serviceInfo);
         }
         // An empty JSON object gives an empty array, not null.
         data = new ServiceInfoContext [serviceInfoList.size()];
         serviceInfoList.toArray(data);
      } catch (JSONException e) {
         TUserMessage errMsg = new TUserMessage("IR.Response.Deserialization.Error",
                                               RESOURCE_BUNDLE, null);
         throw new ConfigException (errMsg.GetLocalizedMessage(Locale.getDefault()));         
      }
      return (data);
   }

   /**
    * A key that is missing or holds JSON null leaves the matching field at its ServiceInfoContext
    * default.
    */
   private ServiceInfoContext parseServiceInfo (String response) throws ConfigException {
      ServiceInfoContext data = new ServiceInfoContext();
      // This null check runs after the object is created, so a null response returns null and the
      // new object is discarded.
      if (response == null) {
         return null;
      }
      JSONObject obj;
      try {
         obj = new JSONObject (response);
         if (!obj.isNull("serviceId")) {
            data.setServiceId (obj.getString("serviceId"));
         }
         if (!obj.isNull("serviceName")) {
            data.setServiceName (obj.getString("serviceName"));
         }
         if (!obj.isNull("componentName")) {
            data.setComponentName (obj.getString("componentName"));
         }
         if (!obj.isNull("description")) {
            data.setDescription (obj.getString("description"));
         }
         if (!obj.isNull("hostName")) {
            data.setHostName (obj.getString("hostName"));
         }
         if (!obj.isNull("port")) {
            data.setPort (obj.getString("port"));
         }
         if (!obj.isNull("installLoc")) {
            data.setInstallLoc (obj.getString("installLoc"));
         }
         if (!obj.isNull("sslPort")) {
            data.setSslPort (obj.getString("sslPort"));
         }
         if (!obj.isNull("buildNumber")) {
            data.setBuildNumber (obj.getString("buildNumber"));
         }
         if (!obj.isNull("osType")) {
            data.setOsType (obj.getString("osType"));
         }
         if (!obj.isNull("status")) {
            // status arrives as text and is parsed to an int. A non-numeric value throws
            // NumberFormatException, which is not caught by the JSONException handler below.
            data.setStatus (Integer.parseInt(obj.getString("status")));
         }
         if (!obj.isNull("version")) {
            data.setVersion (obj.getString("version"));
         }
         if (!obj.isNull("startTime")) {
            // Times are read in the Date.toString() form they are sent in. A new formatter is made
            // each time because SimpleDateFormat instances are not thread-safe.
            DateFormat df = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US);
            try {
               Date sTime = df.parse(obj.getString("startTime"));
               data.setStartTime (sTime);
            } catch (ParseException e) {
               // An unparseable date is only printed. The field stays unset and the rest of the
               // record is still returned.
               e.printStackTrace();
            }
         }
         if (!obj.isNull("stopTime")) {
            // Same pattern and same failure handling as startTime.
            DateFormat df = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US);
            try {
               Date sTime = df.parse(obj.getString("stopTime"));
               data.setStopTime (sTime);
            } catch (ParseException e) {
               e.printStackTrace();
            }
         }
      } catch (JSONException e) {
         // Any JSON error, including a response that is not a JSON object, becomes a
         // ConfigException with the localized deserialization message.
         TUserMessage errMsg = new TUserMessage("IR.Response.Deserialization.Error",
                                                  RESOURCE_BUNDLE, null);
         throw new ConfigException (errMsg.GetLocalizedMessage(Locale.getDefault()));         
      }
      return (data);
   }

   /**
    * Gets basic host information for the given service using the getHostBasicInfo method in ServiceInfoAdaptor.
    *
    * @param serviceName name of the service whose informantion to be obtained.
    * @param props ContextProperties object that contains context information.
    *
    * For public/local methods the props can be left empty.
    * But for transactional/trusted service methods the authId is needed to authenticate the client machine.
    * Also secure flag should be set to true for setting any trusted information. 
    *
    * @return <code>ServiceInfoContext</code> object containing required info that is requested
    *
    * @throws ConfigException
    * ConfigException thrown when an exception occured while processing the request by the adaptor.
    *
    * ConfigException message can be obtained by calling getMessage() method of the exception.
    *
    */
   public ServiceInfoContext getHostBasicInfo (String serviceName, ContextProperties props) throws ConfigException {
      ConfigFactory factory = AdaptorClientUtil.getFactory();
      ClientContext context = new ClientContextImpl();
      context.setAdaptorId(ID);
      context.setMethodName("getHostBasicInfo");
     
      context.setServiceAuthId (props.getServiceId());
      context.setClientAuthId (props.getClientId());
      // The locale is only overridden when one is supplied. Setting it before the other flags
      // makes no difference to the request.
      if(props.getLocale() != null) {
         context.setLocale(props.getLocale());
      }
      context.setRequestType (props.getRequestType());
      context.setSecure (props.isSecure());
      context.setCompressed (props.isCompressed());
      context.addParam ("serviceName", serviceName);
      String response = factory.executeServiceRequest (context);
      // Only hostName and port are filled in from this reply. All other fields of the returned
      // object stay at their defaults.
      return (parseHostInfo(response));
   }

   /**
    * A null response yields null.
    */
   private ServiceInfoContext parseHostInfo (String response) throws ConfigException {
      if (response == null) {
         return null;
      }
      ServiceInfoContext data = new ServiceInfoContext();
      JSONObject obj;
      try {
         obj = new JSONObject (response);
         if (!obj.isNull("hostName")) {
            data.setHostName (obj.getString("hostName"));
         }
         if (!obj.isNull("port")) {
            data.setPort (obj.getString("port"));
         }
         return data;
      } catch (JSONException e) {
         // The stack trace is printed before rethrowing, and the thrown ConfigException carries no
         // cause.
         e.printStackTrace();
         TUserMessage errMsg = new TUserMessage("IR.Response.Deserialization.Error",
                                               RESOURCE_BUNDLE, null);
        throw new ConfigException (errMsg.GetLocalizedMessage(Locale.getDefault()));
      }
   }
}
