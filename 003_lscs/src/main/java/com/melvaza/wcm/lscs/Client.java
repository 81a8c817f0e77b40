package com.melvaza.wcm.lscs;

import com.melvaza.wcm.lscs.impl.Context;

import java.util.List;
import java.util.Map;

/**
 * LSCS is a LiveSite Content Server client interface.
 */
public interface Client {

    /**
     * Stores the session identifier that getSessionString later returns.
     */
    public void setSessionString(String sessionId);

    public String getSessionString();
    
    /**
     * Sets the project name that getProject returns.
     */
    public void setProject(String projectName) throws LSCSException;

    public String getProject();

    /**
     * Sets the curation context string that getContextString returns.
     */
    public void setContextString(String curationContext) throws LSCSException;

    public String getContextString();

    public String[] getAllProjects() throws LSCSException;

    /**
     * Returns list of AttributeInfo found in project
     *
     */
    public Map<String, AttributeInfo> getAttributeInfoMap() throws LSCSException;

    /**
     * Returns filtered list of AttributeInfo entities.
     *
     * @param aiType AttributeInfo type - FA, EA, TA etc
     * @param aiName AttributeInfo Name
     */
    public Map<String, AttributeInfo> getAttributeInfoMap(AttributeInfo.AttributeInfoType aiType, String aiName) throws LSCSException;

    /**
     * Returns the AttributeInfo for the named attribute, or null if it does not
     * exist.
     *
     */
    public AttributeInfo getAttributeInfo(String name) throws LSCSException;

    /**
     * Returns the default format used to parse date attributes.
     *
     */
    public String getAttributeDateFormat() throws LSCSException;

    /**
     * This should return an object that contains Web Server level config vals
     */
    public Configuration getConfiguration() throws LSCSException;

    /**
     * Returns the document specified by a full path, beginning with the format
     * /context/path/to/doc.
     */
    public Document getDocumentByPath(String path) throws LSCSException;

    /**
     * Returns the document specified by a full id, e.g. 'uri:4444'.
     */
    public Document getDocumentById(String id) throws LSCSException;

    /**
     * Initiates a document query, and returns an iterator of search results.
     */
    public LSCSIterator<Document> getDocuments(String query, int start, int hits) throws LSCSException;

    /**
     * Performs a suggest query, and returns an iterator of search results.
     *
     * @param suggestionJSON a json array in String form. Format should be like
     *                       this: { "suggestions": [{ "type": "" ,
     *                       "content": "" , "originDocument": "" , "oid":
     *                       "" , "boost": "1.0" }] }
     */
    public LSCSIterator<Document> suggestDocuments(String query, String suggestionJSON, int start, int hits) throws LSCSException;

    /**
     * Returns all of the faceted attributes
     */
    public AttributeInfo[] getFacetedAttributes() throws LSCSException;

    /**
     * Returns a DocumentFacet which provides access to both the list of results
     * and also the faceted results
     */
    public DocumentFacet getDocumentFacets(String query, String[] facets, int start, int max) throws LSCSException;

    /**
     * Returns an object that exposes the context
     *
     */
    public Context getContext();

    /**
     * Executes a rule against the server
     *
     * @param request the rules engine request specifying the project and the rule being executed
     */
    public RulesEngineClientResponse executeRule(RulesEngineClientRequest request);

    /**
     * Works like executeRule, but the request also carries start, max and format.
     */
    public TargetedContentClientResponse getTargetedContent(TargetedContentClientRequest request);
    
    /**
     * Add document attribute
     *
     * @param key
     * @param value
     */
    public void addDocumentAttribute(String key, String value);

    /**
     * Gets document attribute
     *
     * @param key
     * @return String
     */
    public String getDocumentAttribute(String key);

    /**
     * Adds a URI to the attachments that postMultipartMessage sends after the document data.
     */
    public void addAttachment(String uri);

    /**
     * Returns all document attributes
     *
     */
    public Map<String, String> getAllDocumentAttributes();

    /**
     * Returns all document attachments
     *
     */
    public List<String> getAllAttachments();

    /**
     * Posts document via REST interface (application/atom+xml) The document
     * data will be posted as the document context.
     *
     */
    public Document postDocument() throws LSCSException;

    /*
     * Posts document via REST interface (using application/http mime type) The
     * document data will be the first item in a multipart message. Any
     * attachments, specified using the addAttachment method will be posted
     * next.
     *
     */
    public Document postMultipartMessage() throws LSCSException;

    /**
     * Tells client whether to return Document instances in JSON calls (query,
     * suggest etc..) with content inline (false by default)
     *
     */
    public boolean getIncludeContent();

    /**
     * Sets the flag that getIncludeContent reads.
     */
    public void setIncludeContent(boolean val);
}
