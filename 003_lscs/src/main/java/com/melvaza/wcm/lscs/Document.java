package com.melvaza.wcm.lscs;

import java.io.InputStream;

/**
 * Document represents the LSCS data object. Each document provides access to
 * document level attributes and content if present.
 */
public interface Document {

    /**
     * Returns the LSCS Document ID.
     */
    public String getId();

    /**
     * Returns the LSCS Document Path.
     */
    public String getPath();

    /**
     * Returns the Document URI.
     */
    public String getURI();

    /**
     * Returns the LSCS Document Context.
     */
    public String getContextPath();

    /**
     * Returns the document attribute names.
     */
    public String[] getAttributeNames() throws LSCSException;

    /**
     * Returns the document attribute value.
     */
    public String getAttribute(String name) throws LSCSException;

    /**
     * Returns the document content.
     */
    public InputStream getContentStream() throws LSCSException;

    /**
     * Returns the URL to the heart of this document's content. This may or may
     * not be specific enough to be an actual URL to an asset.
     */
    public String getContentURL() throws LSCSException;
}
