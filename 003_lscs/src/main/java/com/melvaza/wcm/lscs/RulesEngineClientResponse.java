package com.melvaza.wcm.lscs;

import java.io.StringReader;

import org.dom4j.io.SAXReader;

public class RulesEngineClientResponse {

    /**
     * Set only by the constructor.
     */
    protected int mStatus;
    protected String mResponse;

    public RulesEngineClientResponse(int newStatus, String newResponseDoc) {
        this.mStatus = newStatus;
        this.mResponse = newResponseDoc;
    }

    public int getStatus() {
        return mStatus;
    }

    /**
     * Gets the Response Document for the Rules Engine
     * 
     * @return the Response as XML text
     */
    public String getResponse() {
        return mResponse;
    }

    /**
     * Gets the Response Document for the Rules Engine
     * 
     * @return a dom4j Document of the Response
     */
    public org.dom4j.Document getResponseDocument() {
        // Parses again on every call, so each call returns a new tree.
        try {
            // external entities and DTDs are not resolved
            SAXReader reader = new SAXReader();
            reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
            reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            return reader.read(new StringReader(mResponse));
        } catch (Exception e) {
            // Any parse failure, including a null response, becomes an unchecked RuntimeException
            // carrying the raw response text.
            throw new RuntimeException("Failed to parse XML: " + mResponse);
        }
    }
}
