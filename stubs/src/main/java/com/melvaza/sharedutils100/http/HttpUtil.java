/*
 * Small replacement of the maker's shared library class (not the real one): POSTs a string body
 * with Apache HttpClient 4.5, retrying on I/O failures, and hands back the open response.
 */
package com.melvaza.sharedutils100.http;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;

public class HttpUtil {

    private static final HttpUtil INSTANCE = new HttpUtil();

    public static HttpUtil getInstance() {
        return INSTANCE;
    }

    public class HTTPRequestParameters {
        private String url;
        private int maxRetries;
        private int connectionTimeOut;
        private String[] requestEntity;

        public void setURL(String url) {
            this.url = url;
        }

        public void setMaxRetries(int maxRetries) {
            this.maxRetries = maxRetries;
        }

        /** Milliseconds; 0 or less leaves the default (no timeout). */
        public void setConnectionTimeOut(int connectionTimeOut) {
            this.connectionTimeOut = connectionTimeOut;
        }

        /** {body, content type, charset}. */
        public void setRequestEntity(String[] requestEntity) {
            this.requestEntity = requestEntity;
        }
    }

    /** The client and response that must be closed once the body is read. */
    public static class ClientWrapper {
        private final CloseableHttpClient client;
        private final CloseableHttpResponse response;

        ClientWrapper(CloseableHttpClient client, CloseableHttpResponse response) {
            this.client = client;
            this.response = response;
        }
    }

    public static class Response {
        private final ClientWrapper wrapper;

        Response(ClientWrapper wrapper) {
            this.wrapper = wrapper;
        }

        public int getStatusCode() {
            return wrapper.response.getStatusLine().getStatusCode();
        }

        public InputStream getResponseDataStream() throws IOException {
            HttpEntity entity = wrapper.response.getEntity();
            return entity == null ? null : entity.getContent();
        }

        public ClientWrapper getClientWrapper() {
            return wrapper;
        }
    }

    public Response fetchPostResponse(HTTPRequestParameters params) throws IOException {
        RequestConfig.Builder config = RequestConfig.custom();
        if (params.connectionTimeOut > 0) {
            config.setConnectTimeout(params.connectionTimeOut).setSocketTimeout(params.connectionTimeOut);
        }
        CloseableHttpClient client = HttpClients.custom()
                .setDefaultRequestConfig(config.build())
                .disableAutomaticRetries()
                .build();
        HttpPost post = new HttpPost(params.url);
        String[] entity = params.requestEntity;
        if (entity != null) {
            String charset = entity.length > 2 ? entity[2] : null;
            ContentType type = entity.length > 1 && entity[1] != null
                    ? ContentType.create(entity[1], charset) : ContentType.DEFAULT_TEXT;
            post.setEntity(new StringEntity(entity[0], type));
        }
        for (int attempt = 0; ; attempt++) {
            try {
                return new Response(new ClientWrapper(client, client.execute(post)));
            } catch (IOException e) {
                if (attempt >= params.maxRetries) {
                    client.close();
                    throw e;
                }
            }
        }
    }

    public void releaseConnection(ClientWrapper wrapper) {
        if (wrapper == null) {
            return;
        }
        try {
            wrapper.response.close();
            wrapper.client.close();
        } catch (IOException e) {
            // nothing left to release
        }
    }
}
