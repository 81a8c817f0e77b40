/*
 * Reads and rewrites the server name and port settings in the connection properties file, and
 * checks whether the IR service answers a getHostInfo request. getConnectionDetails and
 * setConnectionDetails work on the file whose path AdaptorClientUtil supplies. The connect methods
 * send a rest request through a ConfigFactory and wrap the host details and the response in an
 * iwirstatistic XML fragment. The polling methods call the three-argument connect every 30 seconds
 * for up to 10 minutes, while isIRUp makes a single attempt. All members are static and the class
 * cannot be instantiated.
 */
package com.melvaza.wcm.service.iwovregistry.utils;

import com.melvaza.sharedutils100.TUserMessage;
import com.melvaza.wcm.service.iwovregistry.adaptorclients.context.IRConnectionInfoContext;
import com.melvaza.wcm.service.iwovregistry.common.ConfigException;
import com.melvaza.wcm.service.iwovregistry.factory.ConfigFactory;
import com.melvaza.wcm.service.iwovregistry.servicelayer.ClientContext;
import com.melvaza.wcm.service.iwovregistry.servicelayer.ClientContextImpl;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Locale;
import java.util.Properties;

import org.apache.commons.io.FileUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 
 * This is a connection utility for retrieving connection configuration init params.
 * 
 *    If the connection configuration file is not found, then an exception is thrown.
 * 
 */

public final class IRConnectionUtil {
	
	/** Default encoding */
	private static final String DEFAULT_ENCODING = "UTF-8";
	
	/** property key */
	private static final String SERVER_NAME_KEY = "server.name";
	
	/** property key */
	private static final String PORT_NUMBER_KEY = "port.number";
	
	/** property key */
	private static final String SSL_PORT_NUMBER_KEY = "ssl.port.number";
	
	/**
	 * Installer Service id
	 */
	private static final String INSTALLER_SERVICE_ID = "YOUR_INSTALLER_SERVICE_ID";
	
	
	// Id for messages file
	private static final String RESOURCE_BUNDLE = "com.melvaza.wcm.service.iwovregistry.common.IRMessages";

	private static Log logger = LogFactory.getLog(IRConnectionUtil.class);

	private IRConnectionUtil() {
		super();
	}

	/**
	 * Returns the first place where key starts, either at offset 0 or right after a newline, or -1
	 * if there is none. This matters because ssl.port.number contains port.number. With
	 * ssl.port.number=443 on the first line and port.number=80 on the second, plain indexOf finds
	 * 4, where the preceding character is '.'. The search then resumes and stops at 20, just after
	 * the newline.
	 */
	private static int indexOfKey(String content, String key) {
		int i = content.indexOf(key);
		while (i > 0 && content.charAt(i - 1) != '\n') {
			i = content.indexOf(key, i + 1);
		}
		return i;
	}

	/**
	 * Edits the file as text rather than through Properties, so everything outside the replaced
	 * values stays as written. Each value is the text between the first '=' after its key and the
	 * next newline, so the keys must be present with newline-terminated values. The server name is
	 * replaced first, and the port is then looked up in the already edited string, because earlier
	 * offsets have shifted. isSSL decides whether portNumber replaces port.number or
	 * ssl.port.number; the other entry is left unchanged.
	 */
	public static void setConnectionDetails(String serverName, String portNumber, boolean isSSL) throws ConfigException{
		String configFilePath = AdaptorClientUtil.getConnectionConfigFilePath();
		File cf = new File(configFilePath);
		try {
			String fileContent = FileUtils.readFileToString(cf, DEFAULT_ENCODING);
			// server name
			int sStart = fileContent.indexOf(SERVER_NAME_KEY);
			int sEqStart = fileContent.indexOf("=", sStart);
			int sEnd = fileContent.indexOf("\n", sEqStart);
			String serverStr = fileContent.substring(sEqStart+1,sEnd);
			// Keeps the '=' and everything from the newline onward, so only the value changes and
			// the line break survives.
			fileContent = fileContent.substring(0, sEqStart + 1) + serverName + fileContent.substring(sEnd);
			
			if(logger.isDebugEnabled()){
				logger.info(" old server name :: " + serverStr);
				logger.info(" new server name :: " + serverName);
			}
			// port number or ssl port number
			String portStr = null;
			String sslPortStr = null;
			if(!isSSL){
				int pStart = indexOfKey(fileContent, PORT_NUMBER_KEY);
				int pEqStart = fileContent.indexOf("=", pStart);
				int pEnd = fileContent.indexOf("\n", pEqStart);
				portStr = fileContent.substring(pEqStart + 1, pEnd);
				fileContent = fileContent.substring(0, pEqStart + 1) + portNumber + fileContent.substring(pEnd);
			}else{
				int qStart = fileContent.indexOf(SSL_PORT_NUMBER_KEY);
				int qEqStart = fileContent.indexOf("=", qStart);
				int qEnd = fileContent.indexOf("\n", qEqStart);
				sslPortStr = fileContent.substring(qEqStart + 1, qEnd);
				fileContent = fileContent.substring(0, qEqStart + 1) + portNumber + fileContent.substring(qEnd);
			}
			if(logger.isDebugEnabled()){
				logger.info(" old port number :: " + portStr);
				logger.info(" old ssl port number :: " + sslPortStr);
				logger.info(" new port number :: " + portNumber);
			}
			// The whole file is written back in one step; any IOException from reading or writing
			// becomes ConfigException.
			FileUtils.writeStringToFile(cf, fileContent, DEFAULT_ENCODING);
		} catch (IOException e) {
			logger.error("Error setting connection details", e);
			throw new ConfigException("Error setting connection details", e);
		}
	}
	
	/**
	 * Loads the file with Properties and copies the three values into a new context. The port is
	 * passed on unchecked. An SSL port that is missing or not an integer becomes null, because
	 * Integer.parseInt throws NumberFormatException for null as well. Callers therefore test the
	 * SSL port against null to see whether SSL is configured.
	 */
	public static IRConnectionInfoContext getConnectionDetails() throws ConfigException {

		String irConfigFilePath = null;
		IRConnectionInfoContext context = new IRConnectionInfoContext();
		
		Properties props = new Properties();
		TUserMessage errMsg;
		try {
			 irConfigFilePath = AdaptorClientUtil.getConnectionConfigFilePath();
			FileInputStream in = new FileInputStream(irConfigFilePath);
			try {
				props.load(in);
			} finally {
				in.close();
			}
			String serverName = props.getProperty(SERVER_NAME_KEY);
		    String portNumber = props.getProperty(PORT_NUMBER_KEY);
		    String sslPortNumber = props.getProperty(SSL_PORT_NUMBER_KEY);
		    try{
		    	Integer.parseInt(sslPortNumber);
		    }catch(NumberFormatException nfe){
		    	sslPortNumber = null;
		    }
		    if(logger.isDebugEnabled()){
		    	logger.info(" serverName :: "+serverName);
		    	logger.info(" portNumber :: "+portNumber);
		    	logger.info(" sslPortNumber :: "+sslPortNumber);
		    }
			context.setHostName(serverName);
			context.setPort(portNumber);
			context.setSslPort(sslPortNumber);
			return context;
		} catch (FileNotFoundException e) {
			errMsg = new TUserMessage("IR.Client.ConfigFile.NotFound",
					RESOURCE_BUNDLE, null);
			// For a missing file, the path is appended to the localized message so the log shows
			// which file was looked for.
			throw new ConfigException(errMsg.GetLocalizedMessage(Locale
					.getDefault()) + "[" + irConfigFilePath + "]", e);
		} catch (IOException e) {
			errMsg = new TUserMessage("IR.Client.ConfigFile.Lookup.Error",
					RESOURCE_BUNDLE, null);
			throw new ConfigException(errMsg.GetLocalizedMessage(Locale
					.getDefault()), e);
		}
	}	
	
	/**
	 * Uses the factory that AdaptorClientUtil already holds, unlike the three-argument connect,
	 * which builds one from explicit properties. On success it returns the XML text; on
	 * ConfigException it returns the fixed error string instead, so callers must compare the text
	 * to tell the two cases apart.
	 */
	public static String connect(boolean isSSL){
		try{
			ConfigFactory factory = AdaptorClientUtil.getFactory();
			ClientContext context = new ClientContextImpl();			
			context.setAdaptorId("IrServiceConnect");
			context.setMethodName("getHostInfo");
			context.setServiceAuthId(INSTALLER_SERVICE_ID);
			context.setRequestType("rest");
			if(isSSL){
				context.setSecure(true);
			}else{
				context.setSecure(false);
			}
			context.setCompressed(false);
			String response = factory.executeServiceRequest(context);
			
			StringBuilder xmlResponse = new StringBuilder(256);
			
			xmlResponse.append("<iwirstatistic>\n");
			xmlResponse.append("<irserver>\n");
			
			// Host and ports come from the properties file, not from the response, and are added
			// only when a response came back; the port and sslport tags appear only when those
			// values are set.
			if(response != null){
				IRConnectionInfoContext info = getConnectionDetails();
				
				xmlResponse.append("<hostname>");
				xmlResponse.append(info.getHostName());
				xmlResponse.append("</hostname>\n");
				if(info.getPort() != null){
					xmlResponse.append("<port>");
					xmlResponse.append(info.getPort());
					xmlResponse.append("</port>\n");
				}
				if(info.getSslPort() != null){
					xmlResponse.append("<sslport>");
					xmlResponse.append(info.getSslPort());
					xmlResponse.append("</sslport>\n");
				}
			}
			
			xmlResponse.append(response);
			xmlResponse.append("</irserver>\n");
			xmlResponse.append("</iwirstatistic>\n");
			
			return xmlResponse.toString();
		}catch (ConfigException e) {
			if (logger.isDebugEnabled()) {
				e.printStackTrace();
			}
			String errMsg = "ERROR connecting to IR Service";
			logger.info("Is SSL = "+isSSL);
			logger.info(errMsg,e);
			return errMsg;
		}
	}
	
	/**
	 * Connect to given Host and port
	 * @param serverName
	 * @param port
	 * @return boolean
	 */
	public static boolean connect(String serverName, String port, boolean isSSL){
		try{
			// The properties name the remote factory class and supply the server and one port,
			// stored under the SSL key or the plain key depending on isSSL, for the factory built
			// from them below.
			Properties irprop = new Properties();
			irprop.setProperty("com.melvaza.wcm.service.iwovregistry.factory.ConfigFactory", "com.melvaza.wcm.service.iwovregistry.factory.ConfigRemoteFactory");
			irprop.setProperty(SERVER_NAME_KEY, serverName);
			ClientContext context = new ClientContextImpl();
			if(isSSL){
				irprop.setProperty(SSL_PORT_NUMBER_KEY, port);
				context.setSecure(true);
			}else{
				irprop.setProperty(PORT_NUMBER_KEY, port);
				context.setSecure(false);
			}
			ConfigFactory factory = AdaptorClientUtil.getFactory(irprop);
						
			context.setAdaptorId("IrServiceConnect");
			context.setMethodName("getHostInfo");
			context.setServiceAuthId(INSTALLER_SERVICE_ID);
			context.setRequestType("rest");
			context.setCompressed(false); // Dont expect compressed content
			String response = factory.executeServiceRequest(context);
					
			StringBuilder xmlResponse = new StringBuilder(256);
			xmlResponse.append("<iwirstatistic>\n");
			xmlResponse.append("<irserver>\n");
			
			if(response != null){
				xmlResponse.append("<hostname>");
				xmlResponse.append(serverName);
				xmlResponse.append("</hostname>\n");
				if(!isSSL){
					xmlResponse.append("<port>");
					xmlResponse.append(port);
					xmlResponse.append("</port>\n");
				}else{
					xmlResponse.append("<sslport>");
					xmlResponse.append(port);
					xmlResponse.append("</sslport>\n");
				}
			}
			
			xmlResponse.append(response);
			xmlResponse.append("</irserver>\n");
			xmlResponse.append("</iwirstatistic>\n");
			
			logger.info(xmlResponse.toString());
					
			// Any return from executeServiceRequest without a ConfigException counts as up; the
			// XML is only logged.
			return true;
		}catch (ConfigException e) {
			if (logger.isDebugEnabled()) {
				e.printStackTrace();
			}
			String errMsg = "ERROR connecting to IR Service";
			logger.info("Is SSL = "+isSSL);
			logger.info(errMsg,e);
			return false;
		}
	}
	
	/**
	 * Sleeps 30 seconds before each attempt, then tries the plain port and, if that fails and an
	 * SSL port is given, the SSL port. The loop ends on success, on interrupt, or when timeSpent *
	 * 30 000 ms equals 600 000 ms, which is after the 20th attempt. If the service is still down
	 * at that point, ConfigException is thrown.
	 */
	public static void pollForIR(String hostName,String portNumber,String sslPortNumber) throws ConfigException{
		long interval = 30; // secs
		long timeout = 10; // minutes
		boolean irUp = false;
		int timeSpent = 0;
		while(true){
			logger.info("Polling for IR");
			try {
				timeSpent++;
				Thread.sleep(interval*1000);
				irUp = connect(hostName,portNumber,false);
				if(!irUp){
					if(sslPortNumber != null){
						irUp = connect(hostName,sslPortNumber,true);
						if(irUp){
							break;
						}
					}
					if((timeSpent * interval * 1000) == timeout*60*1000){
						break;
					}else{
						logger.info("Waiting for IR to come up::" + (timeSpent * interval) + "  secs");
					}
				}else{
					break;
				}
			} catch (InterruptedException e) {				
				e.printStackTrace();
				// Restores the interrupt flag that sleep cleared so callers can see it, then stops
				// polling; irUp is still false here, so the method throws.
				Thread.currentThread().interrupt();
				break;
			}
		}
		if(!irUp){
			logger.info("IR Service not up......TIMEOUT::" + timeout + " minutes");
			throw new ConfigException("IR Service not up");
		}
	}
	
	/**
	 * Poll the IR every 30 seconds for 10 minutes. If the IR is not available return false
	 * @return true if the IR came up within the timeout
	 */
	public static boolean pollForIRStatus(){
		logger.debug(" %%%%%%%%%%%%%%%%%%%%% In pollForIRStatus %%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%% ");
		IRConnectionInfoContext irConnInfoCtxt = null;
		boolean irUp = false;
		try {
			// If the file cannot be read, the check ends at once with false, without waiting.
			irConnInfoCtxt = getConnectionDetails();
		} catch (ConfigException ce) {
			logger.error( "An error occurred while trying to read IRConnection.properties file ", ce );
			return irUp;
		}
		String hostName = irConnInfoCtxt.getHostName();
		String portNumber = irConnInfoCtxt.getPort();
		String sslPortNumber = irConnInfoCtxt.getSslPort();
		
		long interval = 30; // secs
		long timeout = 10; // minutes
		int timeSpent = 0;
		while(true){
			logger.info("Polling for IR");
			try {
				timeSpent++;
				Thread.sleep(interval*1000);
				// Only one port is tried per attempt: the SSL port whenever the file holds a valid
				// one, otherwise the plain port.
				if(sslPortNumber == null){
					irUp = connect(hostName,portNumber,false);	
				}else{
					irUp = connect(hostName,sslPortNumber,true);
				}
				if(!irUp){
					// Same timing as pollForIR: 20 attempts, 30 seconds apart. After the 20th
					// attempt, 20 * 30 * 1000 = 600 000 = 10 * 60 * 1000, and the loop stops.
					if((timeSpent * interval * 1000) == timeout*60*1000){
						break;
					}else{
						logger.info("Waiting for IR to come up::" + (timeSpent * interval) + "  secs");
					}
				}else{
					break;
				}
			} catch (InterruptedException e) {				
				e.printStackTrace();
				Thread.currentThread().interrupt();
				break;
			}
		}
		// Returns false rather than throwing, whether time ran out or the thread was interrupted.
		if(!irUp){
			logger.info("IR Service not up......TIMEOUT::" + timeout + " minutes");
		}
		return irUp;
	}
	
	/**
	 * Does a simple connect on the non-SSL port
	 * @return true if the IR responded
	 */
	public static boolean isIRUp(){
		IRConnectionInfoContext irConnInfoCtxt = null;
		boolean irUp = false;
		try {
			irConnInfoCtxt = getConnectionDetails();
		} catch (ConfigException ce) {
			logger.error( "An error occurred while trying to read IRConnection.properties file ", ce );
			return irUp;
		}
		String hostName = irConnInfoCtxt.getHostName();
		String portNumber = irConnInfoCtxt.getPort();
		String sslPortNumber = irConnInfoCtxt.getSslPort();
		
		// A single attempt on the plain port, with no sleep and no retry.
		irUp = connect(hostName, portNumber, false);
		if(!irUp){
			logger.info("IR Service not up......TIMEOUT::" );
		}
		return irUp;
	}

	public static void main(String[] args) throws ConfigException{
		// Runs the full status poll, which can take up to ten minutes, and prints true or false.
		System.out.println(pollForIRStatus());
	}
	
}
