/*
 * Holds one facet value and its match count; the package-private constructor limits creation to
 * this package.
 */
package com.melvaza.wcm.lscs.impl;

import com.melvaza.wcm.lscs.FacetValue;

public class FacetValueImpl implements FacetValue
{
    private int mCount;
    private String mValue;

    FacetValueImpl(String value, int count)
    {
        mValue = value;
        mCount = count;
    }

    public int getCount()
    {
        return mCount;
    }

    public String getValue()
    {
        return mValue;
    }
}
