/*
 * Pairs a facet field name with its values; both are returned exactly as passed in, and the array
 * is not copied.
 */
package com.melvaza.wcm.lscs.impl;

import com.melvaza.wcm.lscs.Facet;
import com.melvaza.wcm.lscs.FacetValue;

public class FacetImpl implements Facet
{
    private FacetValue[] mValues;
    private String mField;

    public FacetImpl(String field, FacetValue[] values)
    {
        mField = field;
        mValues = values;
    }
    /**
     * Returns the field name
     * 
     * @return Field name, such as "Author"
     */
    public String getField()
    {
        return mField;
    }

    public FacetValue[] getValues()
    {
        return mValues;
    }

}
