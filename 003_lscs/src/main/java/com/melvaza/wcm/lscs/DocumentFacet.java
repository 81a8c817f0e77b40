/*
 * Groups one query's search-result iterator with its facet breakdowns.
 */
package com.melvaza.wcm.lscs;

public interface DocumentFacet {

    public LSCSIterator<Document> getDocuments();

    public Facet[] getFacets();
}
