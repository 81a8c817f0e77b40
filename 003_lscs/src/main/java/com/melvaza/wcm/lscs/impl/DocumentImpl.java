/*
 * Holds one search result, made of id, path, URI, LSCS context and a metadata map, together with
 * the Context and Client used to fetch its content. getContentStream and getContentURL both join
 * the URI, "/context/" and the LSCS context. The stream goes through Context.fetchURIAsStream,
 * which adds the query parameters, while the URL is only the base plus that path.
 */
package com.melvaza.wcm.lscs.impl;

import com.melvaza.wcm.lscs.Client;
import com.melvaza.wcm.lscs.Document;
import com.melvaza.wcm.lscs.LSCSException;
import com.melvaza.wcm.lscs.util.LscsHttpClient;

import java.io.InputStream;
import java.util.Map;

public class DocumentImpl implements Document
{
    private Context mContext;
    private Client mClient;
    private String mId;
    private String mPath;
    private String mUri;
    private String mLSCSContext;

    /**
     * Used as given, not copied; attribute lookups read it directly.
     */
    private Map<String, String> mMetadataMap;

    /**
     * Sets only the id. Metadata, Context and client stay null, so the attribute and content
     * methods fail on such an instance.
     */
    public DocumentImpl(String id)
    {
        mId = id;
    }

    public DocumentImpl(Context context, String id, String path, String uri, Map<String, String> metadataMap, Client client)
    {
        mContext = context;
        mClient = client;
        mId = id;
        mPath = path;
        mUri = uri;
        mMetadataMap = metadataMap;
    }

    public DocumentImpl(Context context, String id, String path, String uri, String lscsContext,
            Map<String, String> metadataMap, Client client)
    {
        this(context, id, path, uri, metadataMap, client);
        setLSCSContext(lscsContext);
    }

    public String getId()
    {
        return mId;
    }

    public String getPath()
    {
        return mPath;
    }

    public String getURI()
    {
        return mUri;
    }

    public void setLSCSContext(String lscsContext)
    {
        mLSCSContext = lscsContext;
    }

    public String getLSCSContext() 
    {
        return mLSCSContext;
    }

    public String[] getAttributeNames() throws LSCSException
    {
        return mMetadataMap.keySet().toArray(new String[0]);
    }

    public String getAttribute(String name) throws LSCSException
    {
        return mMetadataMap.get(name);
    }

    /**
     * For URI "document/1" and context "a" this requests "document/1/context/a", plus the client's
     * project and format parameters.
     */
    public InputStream getContentStream() throws LSCSException
    {
        return mContext.fetchURIAsStream(getURI() + "/context/" + getLSCSContext(), mClient);
    }

    public String getContentURL() throws LSCSException
    {
        return LscsHttpClient.getUrlBase() + getURI() + "/context/" + getLSCSContext();
    }

    /**
     * Returns the same value as getLSCSContext.
     */
    public String getContextPath()
    {
        return mLSCSContext;
    }

    public String toString()
    {
        StringBuffer buf = new StringBuffer();
        try { 
            buf.append("id:" + getId());
            buf.append("\npath:" + getPath());
            buf.append("\nURI:" + getURI());
            buf.append("\nlscs context:" + getLSCSContext());
            buf.append("\nmetadata:");
            String[] metadataNames = getAttributeNames();
            for (int i=0; i<metadataNames.length; i++) {
                buf.append("\n   " + metadataNames[i] + "==>" + getAttribute(metadataNames[i]));
            }
            return buf.toString();
        }
        catch (LSCSException e) {
            return getClass().getName() + ":String conversion ERROR:";
        }
    }

    public Client getClient()
    {
        return this.mClient;
    }

}
