/*
 * Names one faceted field and lists its values with counts.
 */
package com.melvaza.wcm.lscs;

public interface Facet {

    public String getField();

    public FacetValue[] getValues();
}
