package com.melvaza.wcm.service.iwovregistry.adaptorclients;

import com.melvaza.sharedutils100.TUserMessage;
import com.melvaza.wcm.service.iwovregistry.adaptorclients.context.ContextProperties;
import com.melvaza.wcm.service.iwovregistry.adaptorclients.context.DBInfoContext;
import com.melvaza.wcm.service.iwovregistry.common.ConfigException;
import com.melvaza.wcm.service.iwovregistry.factory.ConfigFactory;
import com.melvaza.wcm.service.iwovregistry.servicelayer.ClientContext;
import com.melvaza.wcm.service.iwovregistry.servicelayer.ClientContextImpl;
import com.melvaza.wcm.service.iwovregistry.utils.AdaptorClientUtil;
import com.melvaza.wcm.service.iwovregistry.utils.IREncryptionUtil;

import java.util.Locale;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Client for the "DBInfo" adaptor. Unlike the other clients, it sends only one of client id or
 * service id, and it passes no connection timeout or retry count.
 */
public class DBInfoAdaptorClient
{
   /**
    * Bundle used for the localized message when a response cannot be deserialized.
    */
   private static final String RESOURCE_BUNDLE = "com.melvaza.wcm.service.iwovregistry.common.IRMessages";
   public final static String ID="DBInfo";
   private static final Log LOGGER = LogFactory.getLog(DBInfoAdaptorClient.class);
   
   /**
    * Method sets the details of the database specified in the context object  
    * @param data DBInfoContext object containing the connection details of the database
    * @param props ContextProperties object containing the properties related to the communication between the service layer and adaptor
    * @throws ConfigException
    */
   public String setDBInfo(DBInfoContext data,ContextProperties props) throws ConfigException {
   	
   
   	/*With the configfactory an instance of the service layer is obtained*/
   	ConfigFactory factory = AdaptorClientUtil.getFactory();
   	
	   /*To communicate with the service layer ClientContext object is used*/												
		ClientContext context = new ClientContextImpl();
		
		/*The Adaptor Id and the Method Name specified here would provide the route information*/
		context.setAdaptorId(ID);
	
		// Field names added below must match the keys parseDBInfo reads back, or values are
		// silently lost on the round trip.
		context.setMethodName("setDBInfo");
		
		/*Any one of ClientId or ServiceId must be passed.If both are passed ClientId will be given priority*/
		if((props.getClientId()!=null)){
			context.setClientAuthId(props.getClientId());
			LOGGER.info("ClientId is found. Authenticating based on ClientId,ignoring ServiceId if present");
		}else{
			// Reached when the client id is null. The service id is then sent as it is, even if it
			// is null too.
			context.setServiceAuthId(props.getServiceId());
			LOGGER.info("ClientId is not found. Authenticating based on ServiceId");
		}
	
		context.setRequestType(props.getRequestType());
		
		context.setSecure(props.isSecure());
		
		
		context.setCompressed(props.isCompressed());
		
		if(props.getLocale()!=null){
			context.setLocale(props.getLocale());
		}
	
		/*The data passed in addParam method would be accessible
		 * by the adaptor with the argument specified in the addParam
		 * for accessing the argument in each of the method */
		if(data.getDriverClass()!=null)
			context.addParam("connection.driver_class",data.getDriverClass());
		// Each field is added only when non-null, so unset fields are left out of the request
		// rather than sent as null.
		if(data.getConnectionUrl()!=null)
			context.addParam("connection.url",data.getConnectionUrl());
		if(data.getUserName()!=null)
			context.addParam("connection.username",data.getUserName());
		// The password is encrypted before it leaves this process. parseDBInfo decrypts the same
		// key, so both directions must use IREncryptionUtil.
		if(data.getPassword()!=null)
			context.addParam("connection.userpassword",IREncryptionUtil.encrypt(data.getPassword()));
		if(data.getDbName()!=null)		
			context.addParam("dbName",data.getDbName());
		if(data.getDbPort()!=null)		
			context.addParam("dbPort",data.getDbPort());
		if(data.getDbType()!=null)		
			context.addParam("dbType",data.getDbType());
		if(data.getDbServerName()!=null)		
			context.addParam("dbServerName",data.getDbServerName());
		if(data.getComponentOrServiceName()!=null){		
			// Stored under "componentName", the same key that getDBInfoByName and
			// removeDBInfoByName use to select an entry.
			context.addParam("componentName",data.getComponentOrServiceName());
		}
		
		
		/*The executeServiceRequest() takes ClientContext object as parameter and
		 * the invocation returns a String object containing the return value of the invoked method*/
		final String response = factory.executeServiceRequest (context);
		
        return response;
 }
   
   /**
    * Method retrieves the details of the database connection using the context parameter passed
    * @param props ContextProperties object containing the properties related to the communication between the service layer and adaptor
    * @return DBInfoContext object containing the detials of the database connection
    * @throws ConfigException
    */
   public DBInfoContext getDBInfo(ContextProperties props) throws ConfigException{
	   // No componentName parameter is sent, so the adaptor chooses which entry to return.
	   ConfigFactory factory = AdaptorClientUtil.getFactory();
	   
	   ClientContext context = new ClientContextImpl();
	   
	   context.setAdaptorId(ID);
	
	   context.setMethodName("getDBInfo");
		
	   if((props.getClientId()!=null)){
			context.setClientAuthId(props.getClientId());
			LOGGER.info("ClientId is found. Authenticating based on ClientId,ignoring ServiceId if present");
		}else{
			context.setServiceAuthId(props.getServiceId());
			LOGGER.info("ClientId is not found. Authenticating based on ServiceId");
		}
		if(props.getLocale()!=null){
			context.setLocale(props.getLocale());
		}
	   
	   context.setRequestType(props.getRequestType());
	
		context.setSecure(props.isSecure());
		
		context.setCompressed(props.isCompressed());
		
		final String response = factory.executeServiceRequest (context);	
		
	
	   // Returns null when the response is null, so callers must check.
	   return parseDBInfo(response);
   }
   
   /**
    * Method retrieves the details of the database connection for the given component or service name
    * @param componentOrServiceName name of the component or service
    * @param props ContextProperties object containing the properties related to the communication between the service layer and adaptor
    * @return DBInfoContext object containing the detials of the database connection
    * @throws ConfigException
    */
   public DBInfoContext getDBInfoByName(String componentOrServiceName,ContextProperties props) throws ConfigException{
	   ConfigFactory factory = AdaptorClientUtil.getFactory();
	   
	   ClientContext context = new ClientContextImpl();
	   
	   context.setAdaptorId(ID);
	   
	   context.setMethodName("getDBInfoByName");
	   
	   context.addParam("componentName",componentOrServiceName);
	   if((props.getClientId()!=null)){
			context.setClientAuthId(props.getClientId());
			LOGGER.info("ClientId is found. Authenticating based on ClientId,ignoring ServiceId if present");
		}else{
			context.setServiceAuthId(props.getServiceId());
			LOGGER.info("ClientId is not found. Authenticating based on ServiceId");
		}
	   
	   context.setRequestType(props.getRequestType());
	   context.setSecure(props.isSecure());
	   context.setCompressed(props.isCompressed());
	   if(props.getLocale()!=null){
			context.setLocale(props.getLocale());
		}
	   
	   final String response = factory.executeServiceRequest (context);
	   
	   return parseDBInfo(response);
   }
   
   /**
    * Same as the two-argument overload, except that the factory is built from the given Properties
    * instead of the default configuration.
    */
   public DBInfoContext getDBInfoByName(String componentOrServiceName,ContextProperties conprops, Properties props ) throws ConfigException{
	  
	   // The factory is built from the Properties argument, while the routing and auth settings
	   // still come from conprops.
	   ConfigFactory factory = AdaptorClientUtil.getFactory(props);
	   
	   ClientContext context = new ClientContextImpl();
	   
	   context.setAdaptorId(ID);
	   
	   context.setMethodName("getDBInfoByName");
	   
	   context.addParam("componentName",componentOrServiceName);
	   if((conprops.getClientId()!=null)){
			context.setClientAuthId(conprops.getClientId());
			LOGGER.info("ClientId is found. Authenticating based on ClientId,ignoring ServiceId if present");
		}else{
			context.setServiceAuthId(conprops.getServiceId());
			LOGGER.info("ClientId is not found. Authenticating based on ServiceId");
		}
	   
	   context.setRequestType(conprops.getRequestType());
	   context.setSecure(conprops.isSecure());
	   context.setCompressed(conprops.isCompressed());
	   if(conprops.getLocale()!=null){
			context.setLocale(conprops.getLocale());
		}
	   
	   final String response = factory.executeServiceRequest (context);
	   
	   return parseDBInfo(response);
   }
   
   
   /**
    * Method removes the details of the database connection
    * @param componentOrServiceName name of the component or service
    * @param props ContextProperties object containing the properties related to the communication between the service layer and adaptor
    * @return String object containing the status of the invocation
    * @throws ConfigException
    */
   public String removeDBInfoByName(String componentOrServiceName,ContextProperties props) throws ConfigException{
	   ConfigFactory factory = AdaptorClientUtil.getFactory();
	   
	   ClientContext context = new ClientContextImpl();
	   
	   context.setAdaptorId(ID);
	   
	   context.setMethodName("removeDBInfoByName");
	   
	   if((props.getClientId()!=null)){
			context.setClientAuthId(props.getClientId());
			LOGGER.info("ClientId is found. Authenticating based on ClientId,ignoring ServiceId if present");
		}else{
			context.setServiceAuthId(props.getServiceId());
			LOGGER.info("ClientId is not found. Authenticating based on ServiceId");
		}
	   
	   context.addParam("componentName",componentOrServiceName);
	
	   context.setRequestType(props.getRequestType());
	   context.setSecure(props.isSecure());
	   context.setCompressed(props.isCompressed());
	   if(props.getLocale()!=null){
		   context.setLocale(props.getLocale());
	   }
	   
	   final String response = factory.executeServiceRequest (context);
	   
       return response;
   }
   
   
   /**
    * Private method which is used for parsing the string object into DBInfocontext object 
    * @param response - String object containing the database connection information
    * @return DBInfocontext object containing the database connection information
    * @throws ConfigException
    */
   private DBInfoContext parseDBInfo(String response) throws ConfigException{
	   // A null response gives null rather than an empty DBInfoContext.
	   if(response == null)
		   return null;
	   
	   DBInfoContext data = new DBInfoContext();
	   
	   try{
		   final JSONObject obj = new JSONObject(response);
		   
		   // isNull is true for both absent keys and JSON null, so missing fields stay unset on
		   // data.
		   if(!obj.isNull("connection.driver_class"))
			   data.setDriverClass(obj.getString("connection.driver_class"));
		   if(!obj.isNull("connection.url"))
			   data.setConnectionUrl(obj.getString("connection.url"));
		   if(!obj.isNull("connection.username"))
			   data.setUserName(obj.getString("connection.username"));
		   if(!obj.isNull("connection.userpassword"))
			   data.setPassword(IREncryptionUtil.decrypt(obj.getString("connection.userpassword")));
		   if(!obj.isNull("dbName"))
			   data.setDbName(obj.getString("dbName"));
		   if(!obj.isNull("dbPort"))
			   data.setDbPort(obj.getString("dbPort"));
		   if(!obj.isNull("dbType"))
			   data.setDbType(obj.getString("dbType"));
		   if(!obj.isNull("dbServerName"))
			   data.setDbServerName(obj.getString("dbServerName"));
		   if(!obj.isNull("componentName"))
			   data.setComponentOrServiceName(obj.getString("componentName"));
		   
	   }catch(JSONException e){
		  
		   // Any malformed response becomes a ConfigException localized to the JVM default locale,
		   // not the request locale. The JSONException itself is not attached.
		   TUserMessage errMsg = new TUserMessage ("IR.Response.Deserialization.Error", RESOURCE_BUNDLE, null);
   		   throw new ConfigException(errMsg.GetLocalizedMessage(Locale.getDefault()));
	   }
	   
	   return data;
   }
}
