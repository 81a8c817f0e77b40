/*
 * Pairs one value of a faceted field with its count.
 */
package com.melvaza.wcm.lscs;

public interface FacetValue {

    public int getCount();

    public String getValue();
}
