/*
 * Sends a targeted content request: builds a URL from the base URI with the encoded project and
 * optional start, max and format parameters, POSTs the request document as UTF-8, and returns the
 * status code and body. When the context has a session string, it is sent as a cookie through a
 * per-call HTTP context.
 */
package com.melvaza.wcm.lscs.impl;

import com.melvaza.wcm.lscs.TargetedContentClientRequest;
import com.melvaza.wcm.lscs.TargetedContentClientResponse;
import com.melvaza.wcm.lscs.util.LscsHttpClient;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.apache.http.HttpResponse;
import org.apache.http.client.CookieStore;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.impl.cookie.BasicClientCookie;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;

public class TargetedContentClientImpl
{
	private Context mContext;

	public TargetedContentClientImpl(Context context)
	{
		mContext = context;
	}

	/**
	 * URL-encodes a query value as UTF-8 and is also used by RulesEngineClientImpl. Every JVM
	 * supports UTF-8, so the checked exception cannot occur in practice and is rethrown unchecked.
	 */
	static String encodeParam(String value)
	{
		try
		{
			return URLEncoder.encode(value, "UTF-8");
		} catch(UnsupportedEncodingException e)
		{
			throw new RuntimeException(e);
		}
	}

	public TargetedContentClientResponse execute(TargetedContentClientRequest request)
	{
		HttpClient client = mContext.getHttpClient();
		String url = request.getBaseUri();

		url = url + "targetedcontent?project=";
		url = url + encodeParam(request.getProject());

		// A value of -1 leaves the parameter off; e.g. start 0 and max 10 give
		// "...&start=0&max=10".
		if (request.getStart() != -1)
		{
			url = url + "&start=";
			url = url + String.valueOf(request.getStart());
		}

		if (request.getMax() != -1)
		{
			url = url + "&max=";
			url = url + String.valueOf(request.getMax());
		}

		if (request.getFormat() != null)
		{
			url = url + "&format=";
			url = url + request.getFormat();
		}

		try
		{
			HttpPost post = new HttpPost(url);
			StringEntity entity = new StringEntity(request.getRequestDocument(), "utf-8");
			HttpContext httpContext = null;

			// The cookie store is built per call and scoped to the host from LscsHttpClient with
			// path "/", so the session goes only with this request.
			if(this.mContext.getSessionString() != null) {
				CookieStore cookieStore = new BasicCookieStore();
				BasicClientCookie cookie = new BasicClientCookie("IWAUTH", this.mContext.getSessionString());
				cookie.setDomain(LscsHttpClient.getHost());
				cookie.setPath("/");
				cookieStore.addCookie(cookie);

				httpContext = new BasicHttpContext();
				httpContext.setAttribute("http.cookie-store", cookieStore);
			}

			post.setEntity(entity);
			post.setHeader("from_lsds", "true");

			// httpContext stays null when the context has no session string.
			HttpResponse httpResponse = client.execute(post, httpContext);

			// Error statuses are returned in the response, not thrown.
			TargetedContentClientResponse response = new TargetedContentClientResponse(
					httpResponse.getStatusLine().getStatusCode(),EntityUtils.toString(httpResponse.getEntity()));

			return response;
		} catch(Exception e)
		{
			// Any failure, including building the entity or reading the body, is wrapped unchecked
			// with the request in the message.
			throw new RuntimeException("Failed to execute targeted content request: " + request, e);
		}
	}
}
