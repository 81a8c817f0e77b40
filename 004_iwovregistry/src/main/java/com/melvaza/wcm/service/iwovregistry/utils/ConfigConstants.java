/*
 * Central string and number constants for the registry client: property keys, JSON and request
 * field names, default host and ports, SOAP and REST endpoint path suffixes, HTTP status codes,
 * database and utild configuration keys, service status codes, and registry and connector field
 * names. Other classes, such as AdaptorClientUtil when reading JSON, look values up by these
 * names, so changing a value changes the key that code reads or writes.
 */
package com.melvaza.wcm.service.iwovregistry.utils;

import java.io.File;

public class ConfigConstants
{
	/* Properties Keys */
	public static final String SERVER_NAME = "server.name";

	/**
	 * Each key pairs with a DEFAULT_ value below; note the port defaults are strings, matching
	 * Properties values.
	 */
	public static final String SERVER_PORT = "port.number";

	public static final String SERVER_SSL_PORT = "ssl.port.number";

	public static final String TRUSTSTORE_LOCATION = "trust.store.file.location";

	/* send data keys */

	public static final String REQUEST_XML = "requestXml";

	public static final String LOCALE_ID = "locale";

	/**
	 * These field names match the keys in the sample request built in CompressionUtil.main, e.g.
	 * "adaptorId" and "isSecure".
	 */
	public static final String ADAPTOR_ID = "adaptorId";

	public static final String CLIENT_ID = "clientId";

	public static final String SERVICE_ID = "serviceId";

	public static final String METHOD_NAME = "methodName";

	public static final String REQUEST_TYPE = "requestType";

	public static final String IS_SECURE = "isSecure";

	public static final String IS_ENCRYPTED = "isEncrypted";

	public static final String IS_COMPRESSED = "isCompressed";

	public static final String CONNECTION_TIMEOUT = "connectionTimeOut";

	public static final String MAX_RETRY = "maxRetry";

	/**
	 * Holds the nested parameter object, e.g. "params":{"TestParamKey":"TestParamValue"}.
	 */
	public static final String PARAMS = "params";

	public static final String NAME = "name";

	public static final String REQUEST_DATA = "RequestData";

	public static final String RESPONSE_DATA = "responseData";

	/**
	 * The class name and static method name, as strings, of ConfigFactory.getFactory, which
	 * AdaptorClientUtil calls directly.
	 */
	public static final String CONFIG_FACTORY = "com.melvaza.wcm.service.iwovregistry.factory.ConfigFactory";

	public static final String CONFIG_FACTORY_METHOD = "getFactory";

	/* Default Constants */

	public static final String DEFAULT_SERVER_NAME = "localhost";

	public static final String DEFAULT_SERVER_PORT = "9080";

	public static final String DEFAULT_SSL_PORT = "9443";

	/* REST Options */

	public static final String SOAP_PROTOCOL = "SOAP";

	public static final String REST_PROTOCOL = "REST";

	public static final String SOAP_SERVICE_EXT = "/iw-registry/soap";

	/**
	 * The REST suffix ends in a slash so one more path segment can follow; the SOAP suffix does
	 * not.
	 */
	public static final String REST_SERVICE_EXT = "/iw-registry/restservice/execute/";

	/**
	 * Standard HTTP codes: 200 OK and 404 Not Found.
	 */
	public static final int SUCCESS_STATUS_CODE = 200;

	public static final int UNAVAILABLE_STATUS_CODE = 404;

	/* Database Constants */

	public static final String DATABASE_CONNECTION_DRIVER_CLASS = "connection.driver_class";

	public static final String DATABASE_CONNECTION_URL = "connection.url";

	public static final String DATABASE_USER_NAME = "connection.username";

	public static final String DATABASE_USER_PASSWORD = "connection.userpassword";

	public static final String DATABASE_TYPE = "dbType";

	public static final String DATABASE_SERVER_NAME = "dbServerName";

	public static final String DATABASE_NAME = "dbName";

	public static final String DATABASE_PORT = "dbPort";

	/*utild Constants */
	public static final String CONFIG_ROOT = "iw-client-utild";

	public static final String UTILD_SERVER = "utild-server";

	public static final String UTILD_PORT = "utild-port";

	public static final String UTILD_PORT_HTTP = "utild-port-http";

	public static final String UTILD_POOL_MAX_ACTIVE = "pool-max-active";

	public static final String UTILD_POOL_MAX_IDLE = "pool-max-idle";

	public static final String UTILD_SSL_DIR_PATH = "iw_ssl_cert.dir";

	/* Service Information */

	public static final String SERVICE_NAME = "serviceName";

	public static final String COMPONENT_NAME = "componentName";

	public static final String SERVICE_DESC = "description";

	public static final String SERVICE_INSTALL_LOC = "installLoc";

	public static final String SERVICE_STATUS = "status";

	public static final String SERVICE_HOSTNAME = "hostName";

	public static final String SERVICE_PORT = "port";

	public static final String SERVICE_SSLPORT = "sslPort";

	public static final String SERVICE_VERSION = "version";

	public static final String SERVICE_BUILDNUMBER = "buildNumber";

	public static final String SERVICE_OSTYPE = "osType";

	public static final String SERVICE_START_TIME = "startTime";

	public static final String SERVICE_STOP_TIME = "stopTime";
	
	/**
	 * Service status codes kept as strings "0", "1" and "2".
	 */
	public static final String SERVICE_RUNNING = "0";

	public static final String SERVICE_NOT_RUNNING = "1";

	public static final String SERVICE_NOT_REACHING = "2";

	/* IWRegistry  Information */

	public static final String IW_SERVICE_ID = "iwServiceId";

	/**
	 * AdaptorClientUtil.extractIWOVRegistryContextFromJSON reads displayName, description,
	 * namespace, type, modified, modifiedBy and fileName, together with isResetNeeded and
	 * serviceName.
	 */
	public static final String DISPLAY_NAME = "displayName";

	public static final String TYPE = "type";

	public static final String NAMESPACE = "namespace";

	/**
	 * Same value as SERVICE_DESC, so both constants name the same JSON key.
	 */
	public static final String DESCRIPTION = "description";

	public static final String MODIFIED = "modified";

	public static final String MODIFIED_BY = "modifiedBy";

	public static final String FILE_NAME = "fileName";

	public static final String ISRESET_NEEDED = "isResetNeeded";

	public static final String IS_CONFIG_FILE = "isConfigFile";

	public static final String RELATIVE_FILEPATH = "relativeFilePath";

	/* Connector Information */
	public static final String FILE_ID = "fileId";

	public static final String CONNECTOR_ID = "connectorId";

	public static final String CONTENTSOURCE_ID = "contentSourceId";

	public static final String CONTENTSOURCE_CODE = "code";

	public static final String CONNECTOR_KEY = "connectorKey";

	public static final String KEY = "key";

	/**
	 * GENERIC_KEY and GENERIC_VALUE are upper-case literals, unlike the camel-case field names
	 * around them.
	 */
	public static final String GENERIC_KEY = "GENERIC_KEY";

	public static final String GENERIC_VALUE = "GENERIC_VALUE";

	/* Product Information */

	public static final String PRODUCT_NAME = "productName";

	public static final String NAMESPACE_ADMINUI = "AdminUI";

	public static final String FILE_CONTENTS = "fileContents";

	public static final String FILE_PATH = "filePath";

	public static final String DEFAULT_TS_SERVER = "defaultTSServer";

	public static final String SSL_KEY_LOCATION = "cssdk.ssl.key.location";

	public static final String TARGET_OS_WINDOWS = "ts.server.os";

	public static final String CSFACTORY_API = "com.melvaza.cssdk.factory.CSFactory";

	public static final String CS_JAVAFACTORY_API = "com.melvaza.cssdk.factory.CSJavaFactory";

	public static final String SAVE_STATUS = "saveState";

	public static final String EXCEPTION = "exception";

	/* config file actions */

	public static final String CONFIG_FILE_METHOD_READ = "read";

	/**
	 * Config file actions: read, write and reload.
	 */
	public static final String CONFIG_FILE_METHOD_WRITE = "write";

	public static final String CONFIG_FILE_METHOD_RELOAD = "reload";
	
	/**
	 * Built with File.separator, giving "/config/ssl" on Unix and "\config\ssl" on Windows; the
	 * leading separator lets it be appended straight to a directory path.
	 */
	public static final String RELATIVE_SSL_FOLDER_PATH = File.separator + "config" + File.separator + "ssl";
	
	/**
	 * "NA" marks an unavailable string value and -1 an unavailable long.
	 */
	public static final String NOT_AVAILABLE = "NA";
	
	public static final long NOT_AVAILABLE_LONG = -1L;
	
	/**
	 * XML element names Service and Component.
	 */
	public static final String XML_TAG_SERVICE = "Service";
	
	public static final String XML_TAG_COMPONENT = "Component";
	
	/**
	 * Two separate characters, "#" and ":", so one can be split on without breaking the other.
	 */
	public static final String SERVER_INFO_SEPERATOR = "#";
	
	public static final String SERVER_INFO_KEY_SEPERATOR = ":";
	  
	/**
	 * Same bundle name that AdaptorClientUtil holds privately as RESOURCE_BUNDLE.
	 */
	public static final String IR_RESOURCE_BUNDLE = "com.melvaza.wcm.service.iwovregistry.common.IRMessages";
	
	/**
	 * Install-time property key names for the server name and port.
	 */
	public static final String INSTALL_IWWEBD_SERVER_NAME_KEY = "install.iwwebd.server.name.key"; 

	public static final String INSTALL_IWWEBD_SERVER_PORT_KEY = "install.iwwebd.server.port.key";
}
