package com.melvaza.wcm.lscs.query;

import java.util.ArrayList;
import java.util.List;

public class Query {

    private String mQuery;

    private List<QueryParameter> mQueryParams;

    /**
     * Constructor
     * 
     * @param cons
     *            The constraint to apply for matching documents
     * @param sort
     *            The SortFields for reordering how results are returned.
     */
    public Query(final Constraint cons, final SortField[] sort)
    {
        mQuery = "q=";
        if (cons != null) {
            String qstr;
            try {
                qstr = java.net.URLEncoder.encode(cons.toString(), "UTF-8");
            } catch (final java.io.UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }
            mQuery += qstr;
        }

        if (sort != null) {
            mQuery += "&sort=";
            for (int sf = 0; sf < sort.length; ++sf) {
                String qstr;
                try {
                    String str = String.valueOf(sort[sf]);
                    if (sf != sort.length - 1) {
                        str += ",";
                    }
                    qstr = java.net.URLEncoder.encode(str, "UTF-8");
                } catch (final java.io.UnsupportedEncodingException e) {
                    throw new RuntimeException(e);
                }
                mQuery += qstr;
            }
        }
    }

    /**
     * Constructor
     * 
     * @param textcons
     *            The constraint to apply for matching the free form text in
     *            documents
     * @param fieldcons
     *            The constraint to apply for matching fields within documents
     * @param sort
     *            The SortFields for reordering how results are returned.
     */
    public Query(final Constraint textcons, final Constraint fieldcons,
            final SortField[] sort)
    {
        mQuery = "";
        if (textcons != null) {
            String qstr;
            try {
                qstr = java.net.URLEncoder.encode(textcons.toString(), "UTF-8");
            } catch (final java.io.UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }
            mQuery += "lscsText=" + qstr;
        }

        if (fieldcons != null) {
            String qstr;
            try {
                qstr = java.net.URLEncoder
                        .encode(fieldcons.toString(), "UTF-8");
            } catch (final java.io.UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }
            if (mQuery.trim().length() != 0)
            {
                mQuery += "&";
            }
            mQuery += "lscsField=" + qstr;
        }

        if (sort != null) {
            mQuery += "&sort=";
            for (int sf = 0; sf < sort.length; ++sf) {
                String qstr;
                try {
                    String str = String.valueOf(sort[sf]);
                    if (sf != sort.length - 1) {
                        str += ",";
                    }
                    qstr = java.net.URLEncoder.encode(str, "UTF-8");
                } catch (final java.io.UnsupportedEncodingException e) {
                    throw new RuntimeException(e);
                }
                mQuery += qstr;
            }
        }
    }

    /**
     * Allows you to add additional query parameters along with the query
     * constraints and sort order. Parameters with an empty key or value are
     * ignored.
     * 
     * @param queryParam
     *            the query parameter to append
     */
    public void addQueryParameter(QueryParameter queryParam)
    {
        if (queryParam == null)
            return;

        String key = queryParam.getKey();
        String value = queryParam.getValue();

        if (key == null || key.trim().length() == 0 || value == null || value.trim().length() == 0)
            return;

        if (mQueryParams == null)
            mQueryParams = new ArrayList<QueryParameter>();

        mQueryParams.add(queryParam);

    }

    /**
     * Returns the string representation of the query
     * 
     * @return the string representation of the query
     */
    public String toString()
    {
        if (mQueryParams == null)
            return mQuery;

        StringBuffer queryParamString = new StringBuffer();
        queryParamString.append(mQuery);

        for (QueryParameter param : mQueryParams) {
            try {
                queryParamString.append("&" + param.getKey().trim() + "="
                        + java.net.URLEncoder.encode(param.getValue().trim(), "UTF-8"));
            } catch (final java.io.UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }
        }

        return queryParamString.toString();
    }
}
