package com.melvaza.wcm.lscs.impl;

import com.melvaza.wcm.lscs.AttributeInfo;
import com.melvaza.wcm.lscs.Client;
import com.melvaza.wcm.lscs.Configuration;
import com.melvaza.wcm.lscs.Document;
import com.melvaza.wcm.lscs.DocumentFacet;
import com.melvaza.wcm.lscs.LSCSException;
import com.melvaza.wcm.lscs.LSCSIterator;
import com.melvaza.wcm.lscs.RulesEngineClientRequest;
import com.melvaza.wcm.lscs.RulesEngineClientResponse;
import com.melvaza.wcm.lscs.TargetedContentClientRequest;
import com.melvaza.wcm.lscs.TargetedContentClientResponse;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.io.IOUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Project, document attributes, attachments and the include-content flag belong to each instance.
 * Session and context strings live in the static Context and are shared.
 */
public final class ClientImpl implements Client {

    // Each Client should have a reference to the shared Context - singleton
    private static Context context;
    /**
     * Empty rather than null until setProject is called. setProject stores any value, including
     * null.
     */
    private String mProject = "";
    // {Key, Value}
    private Map<String, String> mDocumentAttributes = new HashMap<String, String>();
    private List<String> mAttachments = new ArrayList<String>();
    private boolean mIncludeContent;
    protected static final Log LOGGER = LogFactory.getLog(ClientImpl.class);

    /**
     * Constructor.
     *
     * @param properties client properties for overrides
     *
     */
    public ClientImpl(Properties properties) {
        // Every construction replaces the static Context. All existing ClientImpl objects then use
        // the Context built from these properties, and session or context strings set earlier stay
        // with the discarded instance.
        context = new Context(properties);
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public String getSessionString() {
        return context.getSessionString();
    }

    @Override
    public void setSessionString(String sessionId) {
        // Held in the shared Context, so every ClientImpl sees the change.
        context.setSessionString(sessionId);
    }

    @Override
    public void addDocumentAttribute(String key, String value) {
        // A repeated key replaces the earlier value.
        mDocumentAttributes.put(key, value);
    }

    @Override
    public String getDocumentAttribute(String key) {
        return mDocumentAttributes.get(key);
    }

    @Override
    public Map<String, String> getAllDocumentAttributes() {
        // Returns the live map, not a copy, so changes by the caller alter this client's
        // attributes.
        return mDocumentAttributes;
    }

    @Override
    public void setProject(String projectName) throws LSCSException {
        mProject = projectName;
    }

    @Override
    public String getProject() {
        return mProject;
    }

    @Override
    public void setContextString(String curationContext) throws LSCSException {
        // Held in the shared Context, so every ClientImpl sees the change.
        context.setContextString(curationContext);
    }

    @Override
    public String getContextString() {
        return context.getContextString();
    }

    /**
     * Gets a list of All Projects
     */
    @Override
    public String[] getAllProjects() throws LSCSException {

        String requestURI = "projects";

        return JSONExtractionUtils.extractProjectList(context, requestURI, this);
    }

    /**
     * Returns list of AttributeInfo entities.
     */
    @Override
    public Map<String, AttributeInfo> getAttributeInfoMap() throws LSCSException {
        AttributeInfo.AttributeInfoType aiType = null;
        return getAttributeInfoMap(aiType, null);
    }

    /**
     * Returns filtered list of AttributeInfo entities.
     */
    @Override
    public Map<String, AttributeInfo> getAttributeInfoMap(AttributeInfo.AttributeInfoType aiType,
            String aiName) throws LSCSException {
        return JSONExtractionUtils.extractAttributeInfo(context, this, aiType, aiName);
    }

    /**
     * Returns the AttributeInfo for the named attribute.
     */
    @Override
    public AttributeInfo getAttributeInfo(String name) throws LSCSException {
        // Builds the whole attribute map on each lookup, with no caching here. An unknown name
        // gives null.
        return getAttributeInfoMap().get(name);
    }

    /**
     * Returns the default format used to parse date attributes.
     */
    @Override
    public String getAttributeDateFormat() throws LSCSException {
        String requestURI = "metadata-dateformat";
        String response = "";
        InputStream inputStream = null;
        try {
            // Any exception, checked or not, is logged and wrapped in LSCSException. The response
            // text is returned without trimming.
            inputStream = context.fetchURIAsStream(requestURI, this);
            response = IOUtils.toString(inputStream);
            inputStream.close();
        } catch (Exception ex) {
            LOGGER.error("Error calling getAttributeDateFormat: " + ex.getMessage());
            throw new LSCSException(ex);
        } finally {
            // Close failures are only logged, so they never replace the result or the exception
            // already thrown.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    LOGGER.warn("Error close the input stream.");
                }
            }
        }
        return response;    
    }

    /**
     * Gets the configurations for parameters and UI
     */
    @Override
    public Configuration getConfiguration() throws LSCSException
    {
        String requestURI = "config";
        InputStream is = null;
        Configuration val = new ConfigurationImpl();
        try {
            is = context.fetchURIAsStream(requestURI , this);
            // The body is decoded as UTF-8 and must be a JSON object. Only JSON and IO failures
            // are wrapped; other runtime exceptions pass through unchanged.
            JSONObject json = new JSONObject(
                    IOUtils.toString(is, StandardCharsets.UTF_8));
            ((ConfigurationImpl)val).setConfigMap(JSONExtractionUtils.convertToMetadataMap(json));
        } catch (JSONException e) {
            LOGGER.error("Error parsing server config response.", e);
            throw new LSCSException(e);
        } catch (IOException e) {
            LOGGER.error("Error parsing server config response.", e);
            throw new LSCSException(e);
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    LOGGER.warn("Error close the input stream.");
                }
            }
        }
        return val;
    }
    
    /**
     * Returns the document specified by a full path.
     */
    @Override
    public Document getDocumentByPath(String path) throws LSCSException {
        // The path is inserted without encoding. For example, "/ctx/a.xml" becomes
        // "document/path//ctx/a.xml/$".
        String pathURI = "document/path/" + path + "/$";
        List<Document> result = new ArrayList<Document>();
        int totalSize = JSONExtractionUtils.extractDocumentFacets(context, pathURI, result, null, this);
        // Exactly one match is required. Zero or several both throw, with the request path in the
        // message.
        if (totalSize != 1) {
            throw new LSCSException("Document not found: " + pathURI);
        }
        return result.get(0);
    }

    /**
     * Returns the document specified by a full id.
     */
    @Override
    public Document getDocumentById(String id) throws LSCSException {
        // For example, id "uri:4444" becomes "document/id/uri:4444/$".
        String pathURI = "document/id/" + id + "/$";
        List<Document> result = new ArrayList<Document>();
        int totalSize = JSONExtractionUtils.extractDocumentFacets(context, pathURI, result, null, this);
        if (totalSize != 1) {
            throw new LSCSException("Document not found: " + pathURI);
        }
        return result.get(0);
    }

    /**
     * Initiates a document query, and returns an iterator of search results
     */
    @Override
    public LSCSIterator<Document> getDocuments(String query, int start, int hits) throws LSCSException {
        return new DocumentFacetIterator(context, query, null, start, hits, this);
    }

    /**
     * Performs a suggest query, and returns an iterator of search results.
     *
     * @param requestJSON a json array in String form. Format should be like
     * this: { "suggestions": [{ "type": "" , "content": "" , "originDocument":
     * "" , "oid": "" , "boost": "1.0" }] }
     */
    @Override
    public LSCSIterator<Document> suggestDocuments(String query, String requestJSON, int start, int hits) throws LSCSException {
        return new SuggestedDocumentFacetIterator(context, query, requestJSON, null, start, hits, this);
    }

    /**
     * Returns all of the faceted attributes
     */
    @Override
    public AttributeInfo[] getFacetedAttributes() throws LSCSException {
        List<AttributeInfo> result = new ArrayList<AttributeInfo>();

        // Filters the full attribute map. The result is an empty array, never null, when no
        // attribute is faceted.
        Collection<AttributeInfo> values = getAttributeInfoMap().values();
        Iterator<AttributeInfo> iter = values.iterator();
        while (iter.hasNext()) {
            AttributeInfo attr = iter.next();
            if (attr.isFaceted()) {
                result.add(attr);
            }
        }
        return result.toArray(new AttributeInfo[result.size()]);
    }

    /**
     * Returns a DocumentFacet which provides access to both the list of results
     * and also the faceted results
     */
    @Override
    public DocumentFacet getDocumentFacets(String query, String[] facets, int start, int hits)
            throws LSCSException {
        return new DocumentFacetImpl(new DocumentFacetIterator(context, query, facets,
                start, hits, this));
    }

    /**
     * Executes a rule against the server
     *
     * @param request the rules engine request specifying the project and the rule being
     * executed
     */
    @Override
    public RulesEngineClientResponse executeRule( RulesEngineClientRequest request )
    {
        // A new rules engine client is built per call over the shared Context. No LSCSException is
        // declared here.
        RulesEngineClientImpl impl = new RulesEngineClientImpl( this.getContext() );
        return impl.execute( request );
    }

    @Override
    public TargetedContentClientResponse getTargetedContent( TargetedContentClientRequest request )
    {
        // Same pattern as executeRule, using the targeted content client.
        TargetedContentClientImpl impl = new TargetedContentClientImpl( this.getContext() );
        return impl.execute( request );
    }

    /**
     * Posts document via REST interface (application/atom+xml) The document
     * data will be posted as the document context.
     *
     * @throws LSCSException
     */
    @Override
    public Document postDocument() throws LSCSException {
        return context.postDocument(this);
    }

    /*
     * Posts document via REST interface (using application/http mime type) The
     * document data will be the first item in a multipart message. Any
     * attachments, specified using the addAttachment method will be posted
     * next.
     *
     * @throws LSCSException
     */
    @Override
    public Document postMultipartMessage() throws LSCSException {
        return context.postMultipartMessage(this);
    }

    @Override
    public void addAttachment(String uri) {
        // Duplicates are kept, in the order they were added.
        mAttachments.add(uri);
    }

    @Override
    public List<String> getAllAttachments() {
        // Returns the live list, so changes by the caller alter the attachments.
        return mAttachments;
    }

    @Override
    public boolean getIncludeContent()
    {
        // False until setIncludeContent is called.
        return mIncludeContent;
    }

    @Override
    public void setIncludeContent(boolean val)
    {
        mIncludeContent = val;
    }

}
