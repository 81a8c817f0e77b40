/*
 * Sends GET and POST requests to the LSCS service through one HttpClient and turns failures into
 * LSCSException. fetchURIAsStream and postToURI pass a relative URI through processRequestURI,
 * which appends the project, context, includeDCRContent and format parameters, and then put the
 * base URL from LscsHttpClient in front. postDocument and postMultipartMessage instead build a
 * fixed document-creation URL and parse the reply into a Document. When a session string is set,
 * each request carries it as an IWAUTH cookie in its own cookie store. The context string,
 * response format and session string are instance state, so set them before the requests that
 * should use them.
 */
package com.melvaza.wcm.lscs.impl;

import com.melvaza.wcm.lscs.Client;
import com.melvaza.wcm.lscs.Document;
import com.melvaza.wcm.lscs.LSCSException;
import com.melvaza.wcm.lscs.util.LscsHttpClient;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import org.apache.commons.io.IOUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.CookieStore;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.protocol.ClientContext;
import org.apache.http.entity.StringEntity;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.impl.cookie.BasicClientCookie;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HTTP;
import org.apache.http.protocol.HttpContext;
import org.json.JSONException;

public class Context
{
    /**
     * Query parameter name for the response format; processRequestURI always sends it, with "json"
     * as the default value.
     */
    public static final String LSCS_RESPONSE_FORMAT_KEY = "format";
    private static final String LSCS_RESPONSE_FORMAT_VALUE = "json";

    public static final String LSCS_PROJECT_KEY = "project";
    /**
     * Query parameter name for the context string; it is sent only when that string is non-empty.
     */
    public static final String LSCS_CONTEXT_KEY = "context";
    /**
     * Project fixed into the document-creation URLs of postDocument and postMultipartMessage, in
     * place of the client's project.
     */
    private static final String UGC_PROJECT_NAME = "ugc";

    /**
     * Query parameter that is added, with value "true", only when the client asks for content.
     */
    public static final String RESPONSE_INCLUDE_DCR_CONTENT_MARKER = "includeDCRContent";

    protected final Log mLogger = LogFactory.getLog(Context.class);
    /**
     * Set once by the constructor and shared by every request this instance sends.
     */
    private HttpClient mHttpClient = null;
    /**
     * Value of the IWAUTH cookie sent with each request; null sends no per-request cookie.
     */
    private String mSessionString = null;

    /**
     * Empty means no context parameter is sent; it must not be null, because processRequestURI
     * calls length() on it.
     */
    private String mContextString = "";

    private String mResponseFormat = LSCS_RESPONSE_FORMAT_VALUE;

    public String getResponseFormat() {
        return mResponseFormat;
    }

    public void setResponseFormat(String responseFormat) {
        this.mResponseFormat = responseFormat;
    }

    public String getContextString() {
        return mContextString;
    }

    public void setContextString(String name) {
        this.mContextString = name;
    }

    public HttpClient getHttpClient() {
        return mHttpClient;
    }

    /**
     * Builds the HttpClient from props; every request method of this instance uses it.
     */
    public Context(Properties props) {
        if (mHttpClient == null) {
            mHttpClient = LscsHttpClient.initLscsHttpClient(props);
        }
    }

    /**
     * Sends a GET for the processed URI and returns the response body stream, which the caller
     * owns and should close. On a non-200 status the body is read as UTF-8, logged, closed and
     * passed with the status to JSONExtractionUtils.extractError, and the result of that call is
     * thrown.
     */
    public InputStream fetchURIAsStream(String requestURI, Client client) throws LSCSException {
        HttpUriRequest request = null;
        try {
            requestURI = processRequestURI(requestURI, client);
            request = new HttpGet(LscsHttpClient.getUrlBase() + requestURI);
            HttpContext httpContext = null;
            // A fresh cookie store per request holds only the session cookie, scoped to the LSCS
            // host and path "/". With no session string the context stays null.
            if (mSessionString != null) {
                // Create cookie store and preload it from session value
                CookieStore cookieStore = new BasicCookieStore();
                BasicClientCookie cookie = new BasicClientCookie("IWAUTH", mSessionString);
                cookie.setDomain(LscsHttpClient.getLscsHost());
                cookie.setPath("/");
                cookieStore.addCookie(cookie);
                // Bind custom cookie store to the local context
                httpContext = new BasicHttpContext();
                httpContext.setAttribute(ClientContext.COOKIE_STORE, cookieStore);
            }
            
            HttpResponse response = mHttpClient.execute(request, httpContext);
            int status = response.getStatusLine().getStatusCode();
            if (mLogger.isInfoEnabled()) {
                mLogger.info("request URI: " + request.getURI());
                mLogger.info("response status: " + status);
            }

            if (status != HttpStatus.SC_OK) {
                InputStream is = response.getEntity().getContent();
                String jsonStr = IOUtils.toString(is, "UTF-8");
                if (mLogger.isInfoEnabled()) {
                    mLogger.info("response=" + jsonStr);
                }
                is.close();
                throw JSONExtractionUtils.extractError(status, jsonStr);
            }
            return response.getEntity().getContent();
        }
        catch (RuntimeException e) {
            mLogger.warn("HttpException:", e);
            // Abort request execution and release all resources held by the connection
            if (request != null) {
                request.abort();
            }
            throw new LSCSException(e);
        }
        catch (IOException e) {
            mLogger.warn("IOException:", e);
            throw new LSCSException(e);
        }
    }

    /**
     * Normalises a relative URI and appends the standard parameters. Example: "/document/$?q=x"
     * with project "p", an empty context, content off and format json loses its slash, splits into
     * "document/$?" and "q=x", and returns "document/$?q=x&project=p&format=json".
     * Client.getProject() must not return null; an empty project adds no parameter.
     */
    private String processRequestURI(String requestURI, Client client) {

        /*
         * Checking if the passed uri has leading /.
         */
        if (requestURI.startsWith("/")) {
            requestURI = requestURI.substring(1);
        }

        /*
         * Checking if the passed uri has query parameters, if not then adding one before adding additional query params
         */
        if (!requestURI.contains("?")) {
            // Guarantees a '?' so that the split below always finds one. "document/abc" gets an
            // empty query, and the first parameter added to it has no leading '&'.
            requestURI += "?";
        }

        // Splits at the first '?': param takes what follows it, and requestURI keeps the '?' as
        // its last character.
        String param = requestURI.substring(requestURI.indexOf("?") + 1);
        requestURI = requestURI.substring(0, requestURI.indexOf("?") + 1);

        if (client.getProject().length() != 0) {
            param = addHttpURLQueryParameter(param, LSCS_PROJECT_KEY, client.getProject());
        }

        if (mContextString.length() != 0) {
            param = addHttpURLQueryParameter(param, LSCS_CONTEXT_KEY, mContextString);
        }

        if (client.getIncludeContent()) {
            param = addHttpURLQueryParameter(param, RESPONSE_INCLUDE_DCR_CONTENT_MARKER, Boolean.toString(client
                    .getIncludeContent()));
        }

        // format is always appended last, even if the caller's query already contains one.
        param = addHttpURLQueryParameter(param, LSCS_RESPONSE_FORMAT_KEY, getResponseFormat());
        requestURI += param;
        // Only spaces are escaped, in path and query alike; every other character is sent as
        // given.
        requestURI = requestURI.replaceAll(" ", "%20");
        return requestURI;
    }

    /**
     * Same flow as fetchURIAsStream, but as a POST with reqBody sent as a UTF-8 string entity; a
     * null body is sent as an empty one. The URI is processed before the try, so a runtime failure
     * there is not wrapped in LSCSException.
     */
    public InputStream postToURI(String requestURI, String reqBody, Client client) throws LSCSException {
        requestURI = processRequestURI(requestURI, client);
        HttpUriRequest request = null;
        if (reqBody == null) {
            reqBody = "";
        }
        request = new HttpPost(LscsHttpClient.getUrlBase() + requestURI);
        try {
            ((HttpPost) request).setEntity(new StringEntity(reqBody, StandardCharsets.UTF_8.toString()));
            HttpContext httpContext = null;
            if (mSessionString != null) {
                // Create cookie store and preload it from session value
                CookieStore cookieStore = new BasicCookieStore();
                BasicClientCookie cookie = new BasicClientCookie("IWAUTH", mSessionString);
                cookie.setDomain(LscsHttpClient.getLscsHost());
                cookie.setPath("/");
                cookieStore.addCookie(cookie);
                // Bind custom cookie store to the local context
                httpContext = new BasicHttpContext();
                httpContext.setAttribute(ClientContext.COOKIE_STORE, cookieStore);
            }

            HttpResponse response = mHttpClient.execute(request, httpContext);
            int status = response.getStatusLine().getStatusCode();
            if (mLogger.isInfoEnabled()) {
                mLogger.info("request URI: " + request.getURI());
                mLogger.info("request body: " + reqBody);
                mLogger.info("response status: " + status);
            }

            if (status != HttpStatus.SC_OK) {
                InputStream is = response.getEntity().getContent();
                String jsonStr = IOUtils.toString(is, "UTF-8");
                if (mLogger.isInfoEnabled()) {
                    mLogger.info("response=" + jsonStr);
                }
                is.close();
                throw JSONExtractionUtils.extractError(status, jsonStr);
            }
            return response.getEntity().getContent();
        }
        catch (RuntimeException e) {
            mLogger.warn("HttpException:", e);
            // Abort request execution and release all resources held by the connection
            if (request != null) {
                request.abort();
            }
            throw new LSCSException(e);
        }
        catch (IOException e) {
            mLogger.warn("IOException:", e);
            throw new LSCSException(e);
        }
    }

    /**
     * Joins key=value onto the query with '&', or starts the query when param is null or empty;
     * neither key nor value is encoded.
     */
    private static String addHttpURLQueryParameter(String param, String key, String value) {
        if (param != null && param.length() > 0) {
            return (param + "&" + key + "=" + value);
        }
        else {
            return (key + "=" + value);
        }
    }

    /**
     * The stored value becomes the IWAUTH cookie on later requests; null stops the cookie.
     */
    public void setSessionString(String sessionString) {
        mSessionString = sessionString;
    }
    
    public String getSessionString() {
        return mSessionString;
    }
    /**
     * Creates a document by POSTing the client's attributes as a UTF-8 form to "document", with
     * project ugc and format json fixed; the context string, response format and processRequestURI
     * are not used. Every attribute name must start with LSCS_STR, or LSCSException is thrown
     * before anything is sent.
     */
    public Document postDocument(Client client) throws LSCSException {
        HttpPost postRequest = null;
        try {
            postRequest = new HttpPost(LscsHttpClient.getUrlBase() + "document?" + LSCS_PROJECT_KEY + "="
                    + UGC_PROJECT_NAME + "&" + LSCS_RESPONSE_FORMAT_KEY + "=" + LSCS_RESPONSE_FORMAT_VALUE);

            // getAllDocumentAttributes must return a HashMap; any other Map type fails this cast
            // with ClassCastException, which the RuntimeException handler wraps.
            HashMap<String, String> documentAttributes = (HashMap<String, String>) client.getAllDocumentAttributes();
            Set<String> keys = documentAttributes.keySet();

            List<NameValuePair> params = new ArrayList<NameValuePair>();

            for (String eachKey : keys) {
                if (!eachKey.startsWith("LSCS_STR")) {
                    throw new LSCSException("Invalid document attribute. Attribute name must start with 'LSCS_STR'");
                }
                String eachValue = documentAttributes.get(eachKey);

                params.add(new BasicNameValuePair(eachKey, eachValue));

            }

            postRequest.setEntity(new UrlEncodedFormEntity(params, HTTP.UTF_8));

            // Here the context is always created and stays empty when there is no session, unlike
            // in the GET and POST helpers above.
            HttpContext httpContext = new BasicHttpContext();
            if (mSessionString != null) {
                // Create cookie store and preload it from session value
                CookieStore cookieStore = new BasicCookieStore();
                BasicClientCookie cookie = new BasicClientCookie("IWAUTH", mSessionString);
                cookie.setDomain(LscsHttpClient.getLscsHost());
                cookie.setPath("/");
                cookieStore.addCookie(cookie);
                // Bind custom cookie store to the local context
                httpContext.setAttribute(ClientContext.COOKIE_STORE, cookieStore);
            }
            HttpResponse response = mHttpClient.execute(postRequest, httpContext);
            // The body is read as UTF-8 and parsed whatever the status code; a JSONException from
            // parsing is logged by its message only and then wrapped.
            String jsonStr = IOUtils.toString(response.getEntity().getContent(), HTTP.UTF_8);
            return JSONExtractionUtils.jsonToDocument(jsonStr);
        }
        catch (JSONException e) {
            mLogger.warn("JSONException:" + e.getMessage());
            throw new LSCSException(e);
        }
        catch (RuntimeException e) {
            mLogger.warn("HttpException:", e);
            // Abort request execution and release all resources held by the connection
            if (postRequest != null) {
                postRequest.abort();
            }
            throw new LSCSException(e);
        }
        catch (IOException e) {
            mLogger.warn("IOException:", e);
            throw new LSCSException(e);
        }
    }

    /**
     * Sends the same document-creation request as postDocument, but as multipart. Each LSCS_STR
     * attribute becomes a UTF-8 text part and each attachment path becomes a part named "file", so
     * several attachments share that name.
     */
    public Document postMultipartMessage(Client client) throws LSCSException {
        HttpPost postRequest = null;
        try {
            postRequest = new HttpPost(LscsHttpClient.getUrlBase() + "document?" + LSCS_PROJECT_KEY + "="
                    + UGC_PROJECT_NAME + "&" + LSCS_RESPONSE_FORMAT_KEY + "=" + LSCS_RESPONSE_FORMAT_VALUE);

            HashMap<String, String> documentAttributes = (HashMap<String, String>) client.getAllDocumentAttributes();
            Set<String> keys = documentAttributes.keySet();
            MultipartEntity reqEntity = new MultipartEntity();

            for (String eachKey : keys) {
                if (!eachKey.startsWith("LSCS_STR")) {
                    throw new LSCSException("Invalid document attribute. Attribute name must start with 'LSCS_STR'");
                }
                String eachValue = documentAttributes.get(eachKey);
                StringBody eachValueBody = new StringBody(eachValue, StandardCharsets.UTF_8);
                reqEntity.addPart(eachKey, eachValueBody);
            }

            List<String> attachments = client.getAllAttachments();
            for (String eachAttachment : attachments) {
                // Each entry is taken as a file path; the file's bytes are read when the entity is
                // written during execute.
                FileBody fileBody = new FileBody(new File(eachAttachment));
                reqEntity.addPart("file", fileBody);
            }

            // set the request
            postRequest.setEntity(reqEntity);

            HttpContext httpContext = new BasicHttpContext();
            if (mSessionString != null) {
                // Create cookie store and preload it from session value
                CookieStore cookieStore = new BasicCookieStore();
                BasicClientCookie cookie = new BasicClientCookie("IWAUTH", mSessionString);
                cookie.setDomain(LscsHttpClient.getLscsHost());
                cookie.setPath("/");
                cookieStore.addCookie(cookie);
                // Bind custom cookie store to the local context
                httpContext.setAttribute(ClientContext.COOKIE_STORE, cookieStore);
            }
            HttpResponse response = mHttpClient.execute(postRequest, httpContext);
            String jsonStr = IOUtils.toString(response.getEntity().getContent(), HTTP.UTF_8);
            return JSONExtractionUtils.jsonToDocument(jsonStr);
        }
        catch (JSONException e) {
            mLogger.warn("JSONException:" + e.getMessage());
            throw new LSCSException(e);
        }
        catch (RuntimeException e) {
            mLogger.warn("HttpException:", e);
            // Abort request execution and release all resources held by the connection
            if (postRequest != null) {
                postRequest.abort();
            }
            throw new LSCSException(e);
        }
        catch (IOException e) {
            mLogger.warn("IOException:", e);
            throw new LSCSException(e);
        }
    }

    /**
     * These deprecated getters only forward to static LscsHttpClient values, so they return the
     * same for every Context.
     */
    @Deprecated
    public String getUrlBase() {
        return LscsHttpClient.getUrlBase();
    }

    @Deprecated
    public int getLscsMaxResultsToFetch() {
        return LscsHttpClient.getLscsMaxResultsToFetch();
    }

    @Deprecated
    public int getHttpMaxConnectionsPerHost() {
        return LscsHttpClient.getHttpMaxConnectionsPerHost();
    }

    @Deprecated
    public int getHttpMaxConnectionsTotal() {
        return LscsHttpClient.getHttpMaxConnectionsTotal();
    }
}
