/*
 * Holds what a rules-engine call needs: base URI, project, request type and the request XML as
 * text. The public constructors set URI and project, and there are no setters for them; the XML is
 * supplied later through either setRequestDocument overload. The type defaults to VALUES.
 */
package com.melvaza.wcm.lscs;

public class RulesEngineClientRequest {

    public enum REREQUEST_TYPE {

        VALUES, EXECUTE
    }
    private REREQUEST_TYPE mType = REREQUEST_TYPE.VALUES;
    private String mBaseUri;
    private String mProject;
    private String mRequestDocument;

    public RulesEngineClientRequest(String baseUri, String project) {
        this.mBaseUri = baseUri;
        this.mProject = project;
    }

    public RulesEngineClientRequest(String baseUri, String project, REREQUEST_TYPE type) {
        this.mBaseUri = baseUri;
        this.mType = type;
        this.mProject = project;
    }

    /**
     * Leaves URI, project and document null, and only type and document can be set later.
     */
    protected RulesEngineClientRequest() {
    }

    public REREQUEST_TYPE getType() {
        return mType;
    }

    public void setType(REREQUEST_TYPE mType) {
        this.mType = mType;
    }

    public String getBaseUri() {
        return mBaseUri;
    }

    public String getProject() {
        return mProject;
    }

    public String getRequestDocument() {
        return mRequestDocument;
    }

    /**
     * Sets the Request Document
     * 
     * @param document the request document as XML text
     */
    public void setRequestDocument(String document) {
        mRequestDocument = document;
    }

    /**
     * Sets the Request Document
     * 
     * @param document a dom4j Document
     */
    public void setRequestDocument(org.dom4j.Document document) {
        // Serializes the dom4j tree right away, so later edits to that Document are not seen here.
        mRequestDocument = document.asXML();
    }

    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("BaseUri=");
        buffer.append(mBaseUri);
        // Any type other than VALUES prints as execute, appended straight after the base URI, e.g.
        // base "h/" and project "p" give "h/values?project=p".
        buffer.append(mType == REREQUEST_TYPE.VALUES ? "values" : "execute");
        buffer.append("?project=");
        buffer.append(mProject);
        buffer.append("\r\n");
        buffer.append(mRequestDocument);
        return buffer.toString();
    }
}
