/*
 * Builds a rules engine URL from the request's base URI, its type and its URL-encoded project. It
 * POSTs the request document as UTF-8 text using the HTTP client taken from the context, and wraps
 * the status code and body in a response. The request type picks the endpoint path. Failures
 * during the call are logged, the post is aborted, and the error is rethrown unchecked.
 */
package com.melvaza.wcm.lscs.impl;

import com.melvaza.wcm.lscs.RulesEngineClientRequest;
import com.melvaza.wcm.lscs.RulesEngineClientResponse;

import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.io.IOUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;

/**
 * 
 * Class that executes Rules Engine requests
 *
 */
public class RulesEngineClientImpl {

    /**
     * The Logger instance
     */
    protected static final Log LOGGER = LogFactory
            .getLog(RulesEngineClientImpl.class);

    /**
     * Context that supplies the HTTP client for every call; it is set once by the package-private
     * constructor.
     */
    private Context mContext;

    /**
     * Constructor
     * 
     * @param context the calling context
     */
    RulesEngineClientImpl(Context context) {
        mContext = context;
    }

    /**
     * Execute a rules engine request
     * @param request the rules engine request
     * @return the rules engine response
     */
    public RulesEngineClientResponse execute(RulesEngineClientRequest request) {
        HttpClient client = mContext.getHttpClient();
        String url = request.getBaseUri();
        if (RulesEngineClientRequest.REREQUEST_TYPE.VALUES == request.getType()) {
            url = url + "rulesengine/values?project=";
        } else if (RulesEngineClientRequest.REREQUEST_TYPE.EXECUTE == request.getType()) {
            url = url + "rulesengine/execute?project=";
        } else {
            throw new RuntimeException("Unknown request type");
        }
        // The project is form-encoded, e.g. "my proj" becomes "my+proj".
        url = url + TargetedContentClientImpl.encodeParam(request.getProject());

        RulesEngineClientResponse response;
        HttpPost post = null;
        InputStream is = null;
        try {
            post = new HttpPost(url);
            post.setHeader("from_lsds", "true");
            StringEntity entity = new StringEntity(request.getRequestDocument(), "utf-8");
            post.setEntity(entity);
            HttpResponse httpResponse = client.execute(post);
            HttpEntity responseEntity = httpResponse.getEntity();

            is = responseEntity.getContent();

            // The body is read fully as UTF-8 before returning. The status code is stored as-is,
            // so error statuses reach the caller inside the response rather than as an exception.
            response = new RulesEngineClientResponse(httpResponse
                    .getStatusLine().getStatusCode(),
                    IOUtils.toString(is, "UTF-8"));
        } catch (Exception e) {
            LOGGER.error("Failed to execute rules engine request." + request, e);
            if (post != null) {
                // Aborting the post frees the connection when the body was never read.
                post.abort();
            }
            throw new RuntimeException(
                    "Failed to execute rules engine request: " + request, e);
        } finally {
            // Closes the content stream on both the success and failure paths; a close error is
            // ignored so it cannot replace the result or the original exception.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ex) {
                    // suppress
                }
            }
        }
        return response;
    }
}
