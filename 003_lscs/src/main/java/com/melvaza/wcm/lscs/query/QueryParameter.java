package com.melvaza.wcm.lscs.query;

/**
 * An additional request parameter sent along with a query.
 */
public class QueryParameter {
    private String mKey;

    private String mValue;

    /**
     * Constructor
     * 
     * @param key
     *            The parameter name
     * @param value
     *            The parameter value
     */
    public QueryParameter(final String key, final String value)
    {
        mKey = key;
        mValue = value;
    }

    public String getKey()
    {
        return mKey;
    }

    public String getValue()
    {
        return mValue;
    }
}
