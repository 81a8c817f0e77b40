/*
 * Exposes one DocumentFacetIterator both as the document iterator and as the facet source;
 * getFacets gives the facets of the batch the iterator fetched last, because each fetch replaces
 * them.
 */
package com.melvaza.wcm.lscs.impl;

import com.melvaza.wcm.lscs.Document;
import com.melvaza.wcm.lscs.DocumentFacet;
import com.melvaza.wcm.lscs.Facet;
import com.melvaza.wcm.lscs.LSCSIterator;

public class DocumentFacetImpl implements DocumentFacet
{
    private DocumentFacetIterator mDocumentFacetIterator;

    public DocumentFacetImpl(DocumentFacetIterator iter)
    {
        mDocumentFacetIterator = iter;
    }

    public LSCSIterator<Document> getDocuments()
    {
        return mDocumentFacetIterator;
    }

    public Facet[] getFacets()
    {
        return mDocumentFacetIterator.getFacets();
    }
}
