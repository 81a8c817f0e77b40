/*
 * Iterates over search results and their facets, fetching them from LSCS in batches of the
 * configured size. The constructor checks the range and fetches the first batch. hasNext fetches
 * the next batch when the current one is used up, and next reads mDocuments by position counted
 * from mStart. A max of -1 means no limit; otherwise iteration stops at start + max.
 */
package com.melvaza.wcm.lscs.impl;

import com.melvaza.wcm.lscs.Client;
import com.melvaza.wcm.lscs.Document;
import com.melvaza.wcm.lscs.Facet;
import com.melvaza.wcm.lscs.LSCSException;
import com.melvaza.wcm.lscs.LSCSIterator;
import com.melvaza.wcm.lscs.util.LscsHttpClient;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

public class DocumentFacetIterator extends LSCSIterator<Document>
{
    protected Context mContext;
    protected Client mClient;
    protected String mQuery;
    protected String[] mFacetAttributes;
    protected int mStart;
    protected int mMax;
    protected int mCurBatchIndex = 0;
    protected int mCurIndex = 0;
    protected int mMaxResultsToFetch;
    protected boolean mIsLastBatch = false;
    protected int mEndIndex = -1;
    protected List<Document> mDocuments = new ArrayList<Document>();
    protected List<Facet> mFacets = new ArrayList<Facet>();

    public DocumentFacetIterator(Context context, String query, String[] facetAttributes, int start, int max, Client client)
            throws LSCSException
    {
        mContext = context;
        mClient = client;
        mQuery = query;
        mFacetAttributes = facetAttributes;
        mStart = start;
        mMax = max;
        mMaxResultsToFetch = LscsHttpClient.getLscsMaxResultsToFetch();
        // start must be at least 0, max at least -1, and the batch size positive.
        if (mStart < 0 || mMax < -1 || mMaxResultsToFetch <= 0) {
            throw new LSCSException("Invalid Input");
        }
        // Set one batch before start, so the first fetchDocuments, which adds one batch size,
        // requests from start.
        mCurBatchIndex = mStart - mMaxResultsToFetch;
        if (mMax >= 0) {
            mEndIndex = mStart + mMax;
        }
        fetchDocuments();
    }

    protected DocumentFacetIterator()
    {
    }

    /**
     * Example with start 0, max -1, batch size 10 and 25 matches: the fetches request start=0, 10
     * and 20, and the third sets mIsLastBatch because 20 + 10 >= 25.
     */
    protected void fetchDocuments() throws LSCSException
    {
        // uri = document/$?q=searchKeyword&showFacet=Keywords,Acquired&start=0&max=5
        mCurBatchIndex += mMaxResultsToFetch;
        StringBuffer requestURI = new StringBuffer();
        requestURI.append("document/$?");
        requestURI.append(mQuery);
        if (mFacetAttributes != null) {
            StringBuffer facetStr = new StringBuffer();
            for (int i = 0; i < mFacetAttributes.length; i++) {
                facetStr.append(mFacetAttributes[i] + (i == mFacetAttributes.length - 1 ? "" : ","));
            }
            requestURI.append("&showFacet=" + facetStr.toString());
        }
        // A max smaller than one batch is requested as it is: start 5, max 3 and batch 10 ask for
        // start=5&max=3.
        if (mMax != -1 && mMax < mMaxResultsToFetch) {
            requestURI.append("&start=" + mCurBatchIndex + "&max=" + mMax);
        } else {
            requestURI.append("&start=" + mCurBatchIndex + "&max=" + mMaxResultsToFetch);
        }
        
        // Each batch carries the facets over all matches, so they replace the earlier ones.
        mFacets.clear();
        // mTotalSize, from the superclass, takes the total match count this call returns.
        mTotalSize = JSONExtractionUtils.extractDocumentFacets(mContext, requestURI.toString(), mDocuments, mFacets, mClient);
        if (mCurBatchIndex + mMaxResultsToFetch >= mTotalSize) {
            mIsLastBatch = true;
        }
        mCurIndex = 0;
    }

    public boolean hasNext()
    {
        // Stops at max 0, at start + max, or when the absolute position reaches the total. With
        // start 5 and max 3 the end is 8, so after three documents 5 + 3 >= 8 ends iteration.
        if (mMax == 0 || (
                (mEndIndex >= 0 && mCurBatchIndex + mCurIndex >= mEndIndex)
                || (mCurIndex == mTotalSize && mIsLastBatch)
                || (mCurBatchIndex + mCurIndex >= mTotalSize))) {
            return false;
        }
        // The batch is used up: fetch the next one and decide again; a failed fetch surfaces as
        // NoSuchElementException.
        if (mCurIndex == mMaxResultsToFetch) {
            try {
                fetchDocuments();
            } catch (LSCSException e) {
                throw new NoSuchElementException();
            }
            return hasNext();
        }
        // mDocuments is indexed from mStart, so this relies on earlier batches staying in the
        // list.
        return mCurBatchIndex - mStart + mCurIndex < mDocuments.size();
    }

    public Document next()
    {
        if (hasNext()) {
            // Reads the document and advances mCurIndex in one step.
            return mDocuments.get(mCurBatchIndex - mStart + mCurIndex++);
        }
        throw new NoSuchElementException();
    }

    public Facet[] getFacets()
    {
        return mFacets.toArray(new Facet[mFacets.size()]);
    }
}
