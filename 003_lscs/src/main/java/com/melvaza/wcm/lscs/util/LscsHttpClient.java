/*
 * Holds one process-wide Apache HttpClient for the LSCS service, built from a Properties object on
 * the first call to initLscsHttpClient. That call reads transport, host, port and
 * hostname-verification settings into static fields and derives the base URL. It also sets pool
 * limits and timeouts, picks a plain or SSL socket factory, and installs a keep-alive strategy and
 * a redirect handler. The remaining static getters read those fields or the stored Properties, so
 * they return usable values only after initialization has run once.
 */
package com.melvaza.wcm.lscs.util;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Properties;

import javax.net.ssl.SSLContext;

import org.apache.http.HeaderElement;
import org.apache.http.HeaderElementIterator;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.HttpClient;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.ConnectionKeepAliveStrategy;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.conn.params.ConnPerRouteBean;
import org.apache.http.conn.routing.HttpRoute;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.scheme.SocketFactory;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.message.BasicHeaderElementIterator;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.HttpContext;

public final class LscsHttpClient
{
    public static final String HTTP_CONNECTION_TIMEOUT_KEY = "http.connection.timeout";
    private static final String HTTP_CONNECTION_TIMEOUT_DEFAULT = "50000";

    public static final String HTTP_SO_TIMEOUT_KEY = "http.socket.timeout";
    private static final String HTTP_SO_TIMEOUT_DEFAULT = "50000";

    public static final String HTTP_MAX_CONNECTIONS_HOST_KEY = "http.max.connections.host";
    private static final String HTTP_MAX_CONNECTIONS_HOST_DEFAULT = "20";

    public static final String HTTP_MAX_CONNECTIONS_TOTAL_KEY = "http.max.connections.total";
    private static final String HTTP_MAX_CONNECTIONS_TOTAL_DEFAULT = "20";

    public static final String LSCS_PORT_KEY = "lscs.port";
    private static final String LSCS_PORT_DEFAULT = "8080";

    public static final String LSCS_TRANSPORT_KEY = "lscs.transport";
    public static final String LSCS_SSL_VERIFY_HOSTNAME = "lscs.ssl.verify_hostname";
    public static final String LSCS_TRANSPORT_DEFAULT = "http";

    public static final String LSCS_HOST_KEY = "lscs.host";
    private static final String LSCS_HOST_DEFAULT = "localhost";
    private static final String LSCS_SSL_VERIFY_HOSTNAME_DEFAULT = "true";

    public static final String LSCS_CONTEXT_PATH_KEY = "lscs.context.path";
    public static final String LSCS_CONTEXT_PATH_DEFAULT = "lscs";

    public static final String LSCS_VERSION_KEY = "lscs.version";
    private static final String LSCS_VERSION_DEFAULT = "v1";

    public static final String LSCS_MAX_RESULTS_TO_FETCH_KEY = "lscs.max.results.to.fetch";
    private static final String LSCS_MAX_RESULTS_TO_FETCH_DEFAULT = "50";

    /**
     * Shared singleton, assigned under the class lock in initLscsHttpClient and never reset once
     * set.
     */
    private static HttpClient mHttpClient = null;

    private static Properties mProperties;
    private static String mTransportType;
    private static String mHost;
    private static int mPort;
    private static boolean mVerifyHostname;
    private static String mUrlBase;

    private LscsHttpClient()
    {
    }

    public static synchronized HttpClient initLscsHttpClient(final Properties properties)
    {

        // Only the first call configures anything; later calls return the existing client and
        // ignore their properties argument.
        if (mHttpClient == null)
        {
            // Keeps a reference to the caller's Properties, so later changes to that object show
            // up in getters that re-read it, but not in cached fields like mHost or mPort.
            mProperties = properties;

            mTransportType = properties.getProperty(LSCS_TRANSPORT_KEY,
                    LSCS_TRANSPORT_DEFAULT);
            mHost = properties.getProperty(LSCS_HOST_KEY, LSCS_HOST_DEFAULT);

            // A non-numeric port value throws NumberFormatException here, before any client is
            // created.
            mPort = new Integer(properties.getProperty(LSCS_PORT_KEY,
                    LSCS_PORT_DEFAULT));

            // Parsed leniently: any value other than "true", ignoring case, yields false.
            mVerifyHostname = new Boolean(properties.getProperty(LSCS_SSL_VERIFY_HOSTNAME,
                    LSCS_SSL_VERIFY_HOSTNAME_DEFAULT));

            mUrlBase = mTransportType + "://" + mHost + ":"
                    + mPort + "/"
                    + properties.getProperty(LSCS_CONTEXT_PATH_KEY,
                            LSCS_CONTEXT_PATH_DEFAULT)
                    + "/"
                    + properties.getProperty(LSCS_VERSION_KEY,
                            LSCS_VERSION_DEFAULT) + "/";

            final HttpParams params = new BasicHttpParams();

            final int maxConnectionsTotal = Integer.parseInt(
                    mProperties.getProperty(HTTP_MAX_CONNECTIONS_TOTAL_KEY,
                            HTTP_MAX_CONNECTIONS_TOTAL_DEFAULT));

            final int maxConnectionsPerRoute = Integer.parseInt(
                    mProperties.getProperty(HTTP_MAX_CONNECTIONS_HOST_KEY,
                            HTTP_MAX_CONNECTIONS_HOST_DEFAULT));

            // The per-route limit is attached to this exact host, port and scheme route; the total
            // limit set below caps all routes together.
            final HttpRoute route = new HttpRoute(
                    new HttpHost(mHost, mPort, mTransportType));
            ConnPerRouteBean connRoute = new ConnPerRouteBean();

            connRoute.setMaxForRoute(route, maxConnectionsPerRoute);
            ConnManagerParams.setMaxConnectionsPerRoute(params, connRoute);

            ConnManagerParams.setMaxTotalConnections(params,
                    maxConnectionsTotal);

            // Both timeouts are in milliseconds; the default 50000 means 50 seconds to connect and
            // 50 seconds waiting for data on the socket.
            final int connectionTimeout = Integer
                    .parseInt(mProperties.getProperty(
                            HTTP_CONNECTION_TIMEOUT_KEY,
                            HTTP_CONNECTION_TIMEOUT_DEFAULT));

            final int socketTimeout = Integer.parseInt(mProperties.getProperty(
                    HTTP_SO_TIMEOUT_KEY, HTTP_SO_TIMEOUT_DEFAULT));

            HttpConnectionParams
                    .setConnectionTimeout(params, connectionTimeout);

            HttpConnectionParams.setSoTimeout(params, socketTimeout);
            HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
            HttpProtocolParams.setContentCharset(params, "UTF-8");

            SocketFactory sf = null;

            // The scheme match is case-insensitive; any transport value other than https gets
            // plain sockets.
            if (mTransportType.equalsIgnoreCase("https")) {
            	if (mVerifyHostname)
            	{
            		sf = (SocketFactory) SSLSocketFactory.getSocketFactory();
            	}
            	else
            	{
                    try {
                        final SSLContext ctx = SSLContext.getInstance("TLS");

                        ctx.init(null, null, null);
                        sf = (SocketFactory) new SSLSocketFactory(ctx);
                        ((SSLSocketFactory) sf).setHostnameVerifier(SSLSocketFactory.ALLOW_ALL_HOSTNAME_VERIFIER);
                    } 
                    catch (NoSuchAlgorithmException e) {
				        throw new RuntimeException(e);
                    }
                    catch (KeyManagementException e) {
				        throw new RuntimeException(e);
                    }
            	}
            }
            else
            {
                sf = (SocketFactory) PlainSocketFactory.getSocketFactory();
            }

            final SchemeRegistry schemeRegistry = new SchemeRegistry();

            // The scheme is registered under the configured transport name with the configured
            // port as its default, so requests must use that same scheme name to find a socket
            // factory.
            schemeRegistry.register(new Scheme(mTransportType, sf, mPort));

            // A thread-safe pooled manager lets the single shared client serve concurrent requests
            // within the limits set in params.
            final ClientConnectionManager cm = new ThreadSafeClientConnManager(
                    params, schemeRegistry);

            mHttpClient = new DefaultHttpClient(cm, params);

            ((DefaultHttpClient) mHttpClient)
                    .setKeepAliveStrategy(new ConnectionKeepAliveStrategy() {
                        // Uses the server's Keep-Alive header timeout when it is present and
                        // numeric, converting seconds to milliseconds; otherwise idle connections
                        // are kept for 30 seconds.
                        public long getKeepAliveDuration(final HttpResponse response,
                                                         final HttpContext context) {
                            final HeaderElementIterator it = new BasicHeaderElementIterator(
                                    response.headerIterator("Keep-Alive"));

                            while (it.hasNext()) {
                                final HeaderElement he = it.nextElement();
                                final String param = he.getName();
                                final String value = he.getValue();

                                // Element names match case-insensitively; a non-numeric timeout
                                // value is ignored and the scan moves on to the next element.
                                if (value != null
                                        && param.equalsIgnoreCase("timeout")) {
                                    try {
                                        // A header "Keep-Alive: timeout=5, max=100" returns 5000.
                                        return Long.parseLong(value) * 1000;
                                    } catch (final NumberFormatException ignore) {
                                    }
                                }
                            }
                            // 30 * 1000 = 30000 ms, used when no usable timeout element is found.
                            final long keepAlive = 30 * 1000;

                            return keepAlive;
                        }
                    });

            ((DefaultHttpClient) mHttpClient)
                    .setRedirectHandler(new LscsRedirectHandler(mTransportType,mPort));

        }

        return mHttpClient;
    }

    /**
     * Returns the host cached at initialization, or null if initLscsHttpClient has not run.
     */
    public static String getHost()
    {
        return mHost;
    }

    /**
     * Returns 0 before initialization.
     */
    public static int getPort()
    {
        return mPort;
    }

    /**
     * Re-parses the property on every call; calling this before initLscsHttpClient throws
     * NullPointerException because mProperties is still null, and a non-numeric value throws
     * NumberFormatException.
     */
    public static int getLscsMaxResultsToFetch()
    {
        final int maxResults = Integer.parseInt(mProperties.getProperty(
                LSCS_MAX_RESULTS_TO_FETCH_KEY,
                LSCS_MAX_RESULTS_TO_FETCH_DEFAULT));
        return maxResults;
    }

    /**
     * Reads the current property rather than the value the pool was built with, so the result can
     * differ if the caller's Properties changed after initialization.
     */
    public static int getHttpMaxConnectionsPerHost()
    {
        final int maxresults = Integer.parseInt(mProperties.getProperty(
                HTTP_MAX_CONNECTIONS_HOST_KEY,
        HTTP_MAX_CONNECTIONS_HOST_DEFAULT));
        return maxresults;
    }

    /**
     * Re-reads the total pool limit the same way; the default is 20.
     */
    public static int getHttpMaxConnectionsTotal()
    {
        final int maxresults = Integer.parseInt(mProperties.getProperty(
                HTTP_MAX_CONNECTIONS_TOTAL_KEY,
                HTTP_MAX_CONNECTIONS_TOTAL_DEFAULT));
        return maxresults;
    }

    /**
     * Unlike getHost, this reads the stored Properties each time, so the two can disagree if that
     * object was modified after initialization.
     */
    public static String getLscsHost()
    {
        return mProperties.getProperty(LSCS_HOST_KEY, LSCS_HOST_DEFAULT);
    }

    /**
     * Null until initLscsHttpClient has run; otherwise it always ends with a slash.
     */
    public static String getUrlBase()
    {
        return mUrlBase;
    }
}
