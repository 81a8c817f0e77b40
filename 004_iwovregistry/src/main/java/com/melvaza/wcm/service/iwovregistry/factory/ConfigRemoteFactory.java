package com.melvaza.wcm.service.iwovregistry.factory;

import com.melvaza.sharedutils100.TUserMessage;
import com.melvaza.sharedutils100.http.HttpUtil;
import com.melvaza.wcm.service.iwovregistry.common.ConfigException;
import com.melvaza.wcm.service.iwovregistry.common.RequestProcessor;
import com.melvaza.wcm.service.iwovregistry.common.ResponseProcessor;
import com.melvaza.wcm.service.iwovregistry.servicelayer.ClientContext;
import com.melvaza.wcm.service.iwovregistry.servicelayer.ConfigService;
import com.melvaza.wcm.service.iwovregistry.utils.ConfigConstants;
import com.melvaza.wcm.service.iwovregistry.utils.ExecTimer;

import java.io.IOException;
import java.io.StringReader;
import java.util.Locale;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.io.IOUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.cxf.interceptor.LoggingInInterceptor;
import org.apache.cxf.interceptor.LoggingOutInterceptor;
import org.apache.cxf.jaxws.JaxWsProxyFactoryBean;
import org.apache.cxf.transport.common.gzip.GZIPInInterceptor;
import org.apache.cxf.transport.common.gzip.GZIPOutInterceptor;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * The factory class to process the request and get the response from the service URL <br>
 * The functionality of the class are::
 *
 * <pre>
 * 1. Constructor to get the default values for SERVER_NAME, PORT_NUMBER and other params .
 * 2. executeServiceRequest method to send request to service URL and receive the response for the service
 * </pre>
 *
 */

public final class ConfigRemoteFactory extends ConfigFactory {

	/**
	 * Constant for Logger Object
	 */
	private static Log logger = LogFactory.getLog(ConfigRemoteFactory.class);

	/**
	 * Constant for Resource Bundle Name
	 */
	private static final String RESOURCE_BUNDLE = "com.melvaza.wcm.service.iwovregistry.common.IRMessages";

	/**
	 * Constant for Server Name.
	 */
	private String serverName = "localhost";

	/**
	 * Constant for Port Number
	 */
	private String portNumber = "9080";

	/**
	 * Constant for SSL Port
	 */
	private String sslPort = "9443";

	/**
	 * Constant for Truststore Location
	 */
	private String trustStoreLocation;

	/**
	 * Constant for isSecure Literal.
	 */
	private boolean isSecure = false;

	/**
	 * Constant for isCompressed Literal.
	 */
	private boolean isCompressed = false;

	/**
	 * Constant for requestType Literal - default is REST
	 */
	private String requestType = "REST";

	/**
	 * Constant for service base URL
	 */
	private String servicebaseURL;

	/**
	 * Constant for HTTP Connection TimeOut Literal - default is 0
	 */
	private int connectionTimeOut = 0;

	/**
	 * Constant for HTTP Connect MaxRetry Literal - default is 3
	 */
	private int maxRetry = 3;

	/**
	 * Constructor to initialize the default values of server and port number
	 *
	 * @param props
	 */

	private ConfigRemoteFactory(Properties props) {
		// Absent keys fall back to the same defaults the fields start with.
		this.serverName = props.getProperty("server.name", "localhost");
		this.portNumber = props.getProperty("port.number", "9080");
		this.sslPort = props.getProperty("ssl.port.number", "9443");
		this.trustStoreLocation = props.getProperty("trust.store.file.location");

		// Flags change only when their key is present. parseBoolean yields false for any text
		// other than "true" in any case.
		if (props.getProperty("isSecure") != null) {
			this.isSecure = Boolean.parseBoolean(props.getProperty("isSecure"));
		}

		if (props.getProperty("isCompressed") != null) {
			this.isCompressed = Boolean.parseBoolean(props.getProperty("isCompressed"));
		}

		if (props.getProperty("requestType") != null) {
			this.requestType = props.getProperty("requestType");
		}

		// A non-numeric connectionTimeOut or maxRetry throws NumberFormatException out of the
		// constructor. Through ConfigFactory.getFactory that becomes the initialization-failed
		// message.
		if (props.getProperty("connectionTimeOut") != null) {
			this.connectionTimeOut = Integer.parseInt(props.getProperty("connectionTimeOut"));
		}

		if (props.getProperty("maxRetry") != null) {
			this.maxRetry = Integer.parseInt(props.getProperty("maxRetry"));
		}

	}

	/**
	 * Factory method to initialize Remote Factory
	 *
	 * @param props
	 * @return
	 */
	public static ConfigFactory getFactory(Properties props) throws ConfigException {
		return new ConfigRemoteFactory(props);
	}

	/**
	 * Method to process the request and return the response back using SOAP
	 *
	 * @param context
	 * @return String output of the serviceURL processing
	 * @throws ConfigException
	 */
	protected String executeServiceSOAPRequest(ClientContext context) throws ConfigException {

		String request = null;
		String response = null;
		Locale loc = Locale.getDefault();
		if (context.getLocale() != null) {
			// The whole context string becomes the language argument; it is not split into
			// language and country parts.
			loc = new Locale(context.getLocale());
		}
		ExecTimer soapServiceTimer = null;
		// The timer exists only when debug logging is on at entry. Its later end() call sits under
		// the same check.
		if (logger.isDebugEnabled()) {
			soapServiceTimer = new ExecTimer("Time taken process request and send response using SOAP");
			soapServiceTimer.start();
			logger.debug("Using SOAP Protocol");
		}
		// This must run before serviceURL is built, because it sets servicebaseURL from
		// context.isSecure(). executeServiceRequest copies that flag from this factory.
		initServiceBaseURL(context);
		// Create JaxWS Factory Bean
		JaxWsProxyFactoryBean factory = new JaxWsProxyFactoryBean();

		// Logging interceptors

		factory.getInInterceptors().add(new LoggingInInterceptor());
		factory.getOutInterceptors().add(new LoggingOutInterceptor());

		// Both interceptors are needed so outgoing bodies are gzipped and gzipped replies are
		// inflated.
		if (context.isCompressed()) {
			factory.getOutInterceptors().add(new GZIPOutInterceptor());
			factory.getInInterceptors().add(new GZIPInInterceptor());
		}

		// Set the Service Class
		factory.setServiceClass(ConfigService.class);

		// Build the SOAP endpoint URL

		String serviceURL = servicebaseURL + "/iw-registry/soap";

		if (logger.isDebugEnabled()) {
			logger.debug("Service URL =" + " " + serviceURL);
		}

		// Set the URL
		factory.setAddress(serviceURL);

		// Get the SImple ClientProxy from the factory
		ConfigService client = (ConfigService) factory.create();

		if (logger.isDebugEnabled()) {
			logger.debug("Got handle to service, sending request");
		}

		// Process the request
		request = RequestProcessor.preprocessRequestMsg(context);

		if (logger.isDebugEnabled()) {
			logger.debug("Sending request = " + request);
		}
		// Send the request and get the response

		try {
			// Any failure from the proxy call, including transport errors, is wrapped with its
			// cause kept.
			response = client.execute(request);
		} catch (Exception e) {
			TUserMessage errMsg = new TUserMessage("IR.SOAP.Request.Failed", RESOURCE_BUNDLE, null);
			throw new ConfigException(errMsg.GetLocalizedMessage(loc), e);
		}

		// Process the response
		response = ResponseProcessor.postprocessResponseMsg(response, context);

		if (logger.isDebugEnabled()) {
			logger.debug("Response returned = " + response);
			soapServiceTimer.end();
			logger.debug("Time taken to execute Service [ " + soapServiceTimer + " ]");
		}

		return response;
	}

	/**
	 * Method to process the request and return the response back using REST
	 *
	 * @param context
	 * @return String output of the serviceURL processing
	 * @throws ConfigException
	 */
	protected String executeServiceRestRequest(ClientContext context) throws ConfigException {

		Locale loc = Locale.getDefault();
		if (context.getLocale() != null) {
			loc = new Locale(context.getLocale());
		}
		ExecTimer restServiceTimer = null;
		if (logger.isDebugEnabled()) {
			restServiceTimer = new ExecTimer("Time taken process request and send response using REST");
			restServiceTimer.start();
		}

		String requestxml = RequestProcessor.preprocessRequestMsg(context);
		initServiceBaseURL(context);
		String response = null;
		String serviceURL = servicebaseURL + "/iw-registry/restservice/execute/";

		if (logger.isDebugEnabled()) {
			logger.debug("Using REST Protocol");
			logger.debug("serviceURL :: " + serviceURL);
		}

		int result = 0;
		HttpUtil.Response httpResponse = null;

		try {
			if (logger.isDebugEnabled()) {
				logger.debug("TimeOut and MaxRetry values from clientcontext");
				logger.debug("TimeOut :: " + context.getConnectionTimeOut());
				logger.debug("maxRetry :: " + context.getMaxRetry());
			}

			// A value of -1 in the context means unset. Other values overwrite the instance
			// fields, so they stay in effect for later calls on this factory that pass -1.
			if (context.getConnectionTimeOut() != -1) {
				this.connectionTimeOut = context.getConnectionTimeOut();
			}

			if (context.getMaxRetry() != -1) {
				this.maxRetry = context.getMaxRetry();
			}

			if (logger.isDebugEnabled()) {
				logger.debug("Final TimeOut and MaxRetry values");
				logger.debug("TimeOut :: " + connectionTimeOut);
				logger.debug("maxRetry :: " + maxRetry);
			}

			HttpUtil.HTTPRequestParameters requestParams = HttpUtil.getInstance().new HTTPRequestParameters();

			requestParams.setMaxRetries(maxRetry);
			requestParams.setURL(serviceURL);
			requestParams.setConnectionTimeOut(connectionTimeOut);
			// The entity array order is body, content type, charset.
			String[] stringRequestEntity = { requestxml, "text/xml", "ISO-8859-1" };
			requestParams.setRequestEntity(stringRequestEntity);

			httpResponse = HttpUtil.getInstance().fetchPostResponse(requestParams);

			result = (httpResponse.getStatusCode());

			// The body is read into a string before the finally block releases the connection.
			response = IOUtils.toString(httpResponse.getResponseDataStream());

			if (logger.isDebugEnabled()) {
				logger.debug("Response status code: " + result);
				logger.debug("Response body: :: " + response);
			}
		} catch (IOException e) {
			TUserMessage errMsg = new TUserMessage("IR.IO.Exception", RESOURCE_BUNDLE, null);
			throw new ConfigException(errMsg.GetLocalizedMessage(loc), e);
		} catch (Exception e) {
			TUserMessage errMsg = new TUserMessage("IR.Invalid.Rest.Response", RESOURCE_BUNDLE, null);
			throw new ConfigException(errMsg.GetLocalizedMessage(loc), e);
		} finally {
			// This runs on success and failure alike, so the connection is released even when
			// reading the body throws.
			logger.debug("Http Response is " + httpResponse);
			if (httpResponse != null) {
				HttpUtil.getInstance().releaseConnection(httpResponse.getClientWrapper());
			}
		}

		// A 200 status is post-processed and returned. A 404 gets a fixed message. For any other
		// status the body is treated as a SOAP fault, and its text becomes the exception message.
		if (result == ConfigConstants.SUCCESS_STATUS_CODE) {
			response = ResponseProcessor.postprocessResponseMsg(response, context);
			if (logger.isDebugEnabled()) {
				logger.debug("Response returned = " + response);
				restServiceTimer.end();
				logger.debug("Time taken to execute Service [ " + restServiceTimer + " ]");
			}
			return response;
		} else if (result == ConfigConstants.UNAVAILABLE_STATUS_CODE) {
			TUserMessage errMsg = new TUserMessage("IR.Unavailable.Response", RESOURCE_BUNDLE, null);
			throw new ConfigException(errMsg.GetLocalizedMessage(loc));
		} else {
			response = parseXMLFault(response);
			throw new ConfigException(response);
		}
	}

	/**
	 * get the proper service URL based on the Secure Flag
	 *
	 * @param context
	 */
	protected void initServiceBaseURL(ClientContext context) {

		if (logger.isDebugEnabled()) {
			logger.debug("isSecure :: " + context.isSecure());
		}

		// Setting javax.net.ssl.trustStore is JVM-wide and applies to later SSL connections
		// anywhere in the process.
		if (context.isSecure()) {
			if (logger.isDebugEnabled()) {
				logger.debug("Using Secure Communication - HTTPS/SSL");
			}
			servicebaseURL = "https://" + serverName + ":" + sslPort;
			if (trustStoreLocation != null) {
				System.setProperty("javax.net.ssl.trustStore", trustStoreLocation);
			}

		} else {
			if (logger.isDebugEnabled()) {
				logger.debug("Using HTTP Communication ");
			}
			servicebaseURL = "http://" + serverName + ":" + portNumber;
		}
	}

	/**
	 * Main Method to Execute the service request
	 *
	 * @return String value of the service result
	 */
	@Override
	public String executeServiceRequest(ClientContext context) throws ConfigException {

		// The factory's settings overwrite whatever the context held, so protocol, secure and
		// compressed choices always come from the properties.
		context.setRequestType(this.requestType);
		context.setSecure(this.isSecure);
		context.setCompressed(this.isCompressed);

		// Any requestType other than "REST", ignoring case, selects SOAP.
		if (this.requestType.equalsIgnoreCase("REST")) {
			return executeServiceRestRequest(context);
		} else {
			return executeServiceSOAPRequest(context);
		}
	}

	/**
	 * This method Parses the XML String and gets the fault string
	 *
	 * @param response
	 * @return
	 */
	private String parseXMLFault(String response) {
		// When parsing fails or no fault element is found, the raw body is returned unchanged.
		String parsedval = response;
		DocumentBuilderFactory dbfactory = DocumentBuilderFactory.newInstance();
		DocumentBuilder docBuilder;
		try {
			// Reject DOCTYPE declarations to prevent external entity expansion
			dbfactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			docBuilder = dbfactory.newDocumentBuilder();
			Document doc = docBuilder.parse(new InputSource(new StringReader(response)));
			// The name is matched literally, including the ns1 prefix. The builder is not
			// namespace aware by default, so a fault using another prefix is not found.
			NodeList nodeList = doc.getElementsByTagName("ns1:faultstring");
			if (nodeList.getLength() > 0) {
				Node node = nodeList.item(0);
				parsedval = node.getFirstChild().getTextContent();
				// This keeps the text after the last colon, so "soap:Server:Key not found" gives
				// "Key not found". With no colon, lastIndexOf returns -1 and the whole text is
				// kept.
				parsedval = parsedval.substring(parsedval.lastIndexOf(":") + 1);
			}
		} catch (ParserConfigurationException e) {
			if (logger.isDebugEnabled()) {
				logger.debug(e.getMessage() + response);
			}
		} catch (SAXException e) {
			if (logger.isDebugEnabled()) {
				logger.debug(e.getMessage() + response);
			}
		} catch (IOException e) {
			if (logger.isDebugEnabled()) {
				logger.debug(e.getMessage() + response);
			}
		}
		return parsedval;
	}
}
