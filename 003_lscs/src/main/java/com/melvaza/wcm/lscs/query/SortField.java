package com.melvaza.wcm.lscs.query;

public class SortField {
    protected String mSortField;

    /**
     * Constructor
     * 
     * @param field
     *            The field name on which to sort
     * @param ascending
     *            If true sort ascending by this field, false indicates to sort
     *            descending by this field
     */
    public SortField(final String field, final boolean ascending)
    {
        mSortField = (ascending ? "+" : "-") + field;
    }

    /**
     * Overrides Object.toString
     * 
     * @return The string representation of the SortField
     */
    public String toString()
    {
        return mSortField;
    }
}
