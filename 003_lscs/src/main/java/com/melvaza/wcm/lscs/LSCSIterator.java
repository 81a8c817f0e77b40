package com.melvaza.wcm.lscs;

import java.util.Iterator;

/**
 * Iterates over the results of a query and knows the total number of matches the server reported.
 */
public abstract class LSCSIterator<T> implements Iterator<T> {

    /**
     * The server's total for the query, not the number of results fetched so far.
     */
    protected int mTotalSize;

    public int getTotalSize() {
        return mTotalSize;
    }
}
