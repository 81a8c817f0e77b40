package com.melvaza.wcm.service.iwovregistry.adaptorclients;

import com.melvaza.sharedutils100.TUserMessage;
import com.melvaza.wcm.service.iwovregistry.adaptorclients.context.ContextProperties;
import com.melvaza.wcm.service.iwovregistry.adaptorclients.context.LogFileInfoContext;
import com.melvaza.wcm.service.iwovregistry.common.ConfigException;
import com.melvaza.wcm.service.iwovregistry.factory.ConfigFactory;
import com.melvaza.wcm.service.iwovregistry.servicelayer.ClientContext;
import com.melvaza.wcm.service.iwovregistry.servicelayer.ClientContextImpl;
import com.melvaza.wcm.service.iwovregistry.utils.AdaptorClientUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Client API to IR to get the Log File Info details
 */

public class LogFileInfoAdaptorClient {
	// /CLOVER:OFF
	/**
	 * Adaptor id
	 */
    public static final String ID = "LogFileInfo";
		
    /**
     * Resource Bundle name
     */
	 private static final String RESOURCE_BUNDLE = "com.melvaza.wcm.service.iwovregistry.common.IRMessages";
	 
	 
	/**
	 * Function to get all the Log file Info details from IR based on the product name
	 * @param contactProps - Different context info like client id, service id etc needed by IR
	 * @param productName - product name for which the log details are needed
	 * @return LogFileInfoContext [] - array of Log file info details
	 * @throws ConfigException
	 */
	public LogFileInfoContext[] getLogFiles(ContextProperties contactProps, String productName) throws ConfigException {
		//Get the ConfigFactory
		ConfigFactory factory = AdaptorClientUtil.getFactory();
	
		//Create required clientContext
		ClientContext context = new ClientContextImpl();
		// Adaptor id plus method name pick the service operation. contactProps must be non-null,
		// since its getters are called without a check.
		context.setAdaptorId(ID);
		context.setMethodName("getLogFiles");		
		context.setServiceAuthId(contactProps.getServiceId());
		context.setClientAuthId(contactProps.getClientId());
		context.setRequestType(contactProps.getRequestType());
		context.setSecure(contactProps.isSecure());
		context.setCompressed(contactProps.isCompressed());
		
		// The locale is only set when the caller gave one; otherwise the context keeps whatever it
		// had on creation.
		if(contactProps.getLocale() != null)
			context.setLocale(contactProps.getLocale());
		
		// productName is passed on as given, with no check for null or empty.
		context.addParam("productName", productName);
		
		String response = factory.executeServiceRequest(context);
								
		return parseAllLogFileInfo(response);
	}
	
	/**
	 * Function to parse all the Log File info details from the JSON response.
	 * @param allLogFilesInfoString
	 * @return - array of Log file info details
	 * @throws ConfigException
	 */
	private  LogFileInfoContext [] parseAllLogFileInfo(String allLogFilesInfoString) throws ConfigException {
		LogFileInfoContext[] allLogFilesData = null;
		
		ArrayList<LogFileInfoContext> logFileInfoList = new ArrayList<LogFileInfoContext>();

		try {
			
			//Create JSON Object from the response string
			JSONObject allLogFilesInfoObject = new JSONObject(allLogFilesInfoString);
			
			@SuppressWarnings("unchecked")
			Iterator<String> it = allLogFilesInfoObject.keys();			
			// Each top-level key yields one entry. The key itself is dropped and only its value is
			// parsed, so array order follows JSONObject key iteration rather than the response
			// text.
			while (it.hasNext()) {
				String key = it.next();
				// Each value is read as a string and parsed again as a JSON object, so values must
				// hold nested JSON text.
				String logInfoString = allLogFilesInfoObject.getString(key);
				LogFileInfoContext logFileInfo = parseLogFileInfo(logInfoString);
				logFileInfoList.add(logFileInfo);
			}		
			// An empty "{}" response gives a zero-length array. Null is never returned, because
			// every failure throws.
			allLogFilesData = new LogFileInfoContext[logFileInfoList.size()];	
			logFileInfoList.toArray(allLogFilesData);
		} catch (JSONException e) {
			
			// Only the localized message survives, built in the JVM default locale rather than the
			// request locale. The JSONException cause is dropped.
			TUserMessage errMsg = new TUserMessage(
					"IR.Response.Deserialization.Error", RESOURCE_BUNDLE, null);
			String errMsgStr = errMsg.GetLocalizedMessage(Locale
					.getDefault());
			throw new ConfigException(errMsgStr);
		}
		
		return allLogFilesData;
	}
	
	/**
	 * Function to parse the Log Info data of a single product from the JSON string and create a LogFileInfoContext.
	 * @param logFileInfoString
	 * @return the parsed log file info
	 * @throws ConfigException
	 */
	private LogFileInfoContext parseLogFileInfo(String logFileInfoString) throws ConfigException {
		// Fields that are absent or JSON null are left unset instead of failing the parse.
		LogFileInfoContext logFileInfo = new LogFileInfoContext();
		
		try {
		
			JSONObject logFileInfoObject = new JSONObject(logFileInfoString);
			
			//parse the JSON Object and populate the LogFileInfocontext
			if(!logFileInfoObject.isNull("fileName"))
				logFileInfo.setFileName(logFileInfoObject.getString("fileName"));
			
			if(!logFileInfoObject.isNull("displayName"))
				logFileInfo.setDisplayName(logFileInfoObject.getString("displayName"));
			
			if(!logFileInfoObject.isNull("description"))
				logFileInfo.setDescription(logFileInfoObject.getString("description"));

            if(!logFileInfoObject.isNull("productName"))
                logFileInfo.setProductName(logFileInfoObject.getString("productName"));
            
		} catch (JSONException e) {
			// This ConfigException is not caught by the loop in parseAllLogFileInfo, so one bad
			// entry aborts the whole list.
			TUserMessage errMsg = new TUserMessage(
					"IR.Response.Deserialization.Error", RESOURCE_BUNDLE, null);
			String errMsgStr = errMsg.GetLocalizedMessage(Locale
					.getDefault());
			throw new ConfigException(errMsgStr);
		}
		
		return logFileInfo;
	}
}
