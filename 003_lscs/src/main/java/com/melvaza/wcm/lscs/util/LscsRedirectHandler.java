/*
 * Redirect handler for the older HttpClient API. It takes the location the default handler
 * resolves and rewrites only its scheme and port to the values given at construction, keeping the
 * host, path and query.
 */
package com.melvaza.wcm.lscs.util;

import java.net.URI;
import java.net.URISyntaxException;

import org.apache.http.HttpResponse;
import org.apache.http.ProtocolException;
import org.apache.http.client.utils.URIBuilder;
import org.apache.http.impl.client.DefaultRedirectHandler;
import org.apache.http.protocol.HttpContext;

/**
 * Follows redirects like the default handler, but sends the redirected request with the
 * configured transport and port, whatever the Location header names.
 */
@SuppressWarnings("deprecation")
public class LscsRedirectHandler extends DefaultRedirectHandler
{
    private final String mTransport;
    private final int mPort;

    public LscsRedirectHandler(String transport, int port)
    {
        mTransport = transport;
        mPort = port;
    }

    @Override
    public URI getLocationURI(final HttpResponse response, final HttpContext context)
            throws ProtocolException
    {
        URI location = super.getLocationURI(response, context);
        try {
            return new URIBuilder(location).setScheme(mTransport).setPort(mPort).build();
        } catch (URISyntaxException e) {
            // A failure to rebuild the URI is reported as ProtocolException, the checked type this
            // method declares.
            throw new ProtocolException("Invalid redirect URI: " + location, e);
        }
    }
}
