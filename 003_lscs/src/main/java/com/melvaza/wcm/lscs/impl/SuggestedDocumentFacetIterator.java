package com.melvaza.wcm.lscs.impl;

import com.melvaza.wcm.lscs.Client;
import com.melvaza.wcm.lscs.LSCSException;
import com.melvaza.wcm.lscs.util.LscsHttpClient;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Document and facet iterator over the results of a suggest request.
 */
public class SuggestedDocumentFacetIterator extends DocumentFacetIterator
{
    /** The Logger instance */
    protected static final Log LOGGER = LogFactory.getLog(JSONExtractionUtils.class);
    /**
     * JSON body posted with every batch request. The first constructor sets it to "".
     */
    private String mRequestBody;

    /**
     * Constructor
     *
     * @param context The calling context
     * @param query The query for the search
     * @param facetAttributes attributes to facet, null if no facets are
     *            requested.
     * @param start The index from which to start the search
     * @param max the maximum number of returned results
     * @param client A valid LSCS Client object to identify the caller
     * @throws LSCSException An error with the fetching of data or representation
     * of data in the client
     */
    public SuggestedDocumentFacetIterator(Context context, String query, String[] facetAttributes,
        int start, int max, Client client)
    throws LSCSException
    {
        //Initialize super class
        super(context, query, facetAttributes, start, max, client);
        mRequestBody = "";
    }

    /**
     * Constructor
     *
     * @param context The calling context
     * @param query The query for the search
     * @param reqBody the request body associated with the search.
     * @param facetAttributes attributes to facet, null if no facets are
     *            requested.
     * @param start The index from which to start the search
     * @param max the maximum number of returned results
     * @param client A valid LSCS Client object to identify the caller
     * @throws LSCSException An error with the fetching of data or representation
     * of data in the client
     */
    public SuggestedDocumentFacetIterator(Context context, String query,
        String reqBody, String[] facetAttributes,
        int start, int max, Client client)
    throws LSCSException
    {
        // This constructor sets the inherited fields itself and fetches the first batch at the
        // end.
        this.mContext = context;
        this.mClient = client;
        this.mQuery = query;
        this.mFacetAttributes = facetAttributes;
        this.mStart = start;
        this.mMax = max;
        this.mMaxResultsToFetch = LscsHttpClient.getLscsMaxResultsToFetch();

        // mMax of -1 means no limit. The start must be non-negative and the batch size positive.
        if (mStart < 0 || mMax < -1 || mMaxResultsToFetch <= 0)
        {
           throw new LSCSException("Invalid Input");
        }

        // Begins one batch before mStart because fetchDocuments advances by a batch before each
        // request. Example: start 20 with batch 50 gives -30, so the first request uses start=20.
        this.mCurBatchIndex = mStart - mMaxResultsToFetch;

        if (mMax >= 0)
        {
            // Only set when max is bounded. With -1 there is no end index from max.
            mEndIndex = mStart + mMax;
        }

        // Must be set before fetchDocuments below, which posts it.
        mRequestBody = reqBody;

        ///Populate the first 'k' search results where 'k' is the value of the max results to fetch property
        this.fetchDocuments();
   }

    /**
     * fetchDocuments
     *
     * @throws LSCSException An error with the fetching of data or representation
     * of data in the client
     */
    @Override
    protected void fetchDocuments()
    	throws LSCSException
    {
        mCurBatchIndex += mMaxResultsToFetch;

        StringBuffer requestURI = new StringBuffer();
        // The query is appended as given, so it must already be in query-string form.
        requestURI.append("suggest/$?");
        requestURI.append(mQuery);
        if (mFacetAttributes != null)
        {
            StringBuffer facetStr = new StringBuffer();
            // Facet names are joined with commas, e.g. {"a","b"} -> "showFacet=a,b".
            for (int i = 0; i < mFacetAttributes.length; i++)
            {
                facetStr.append(mFacetAttributes[i]
                    + (i == mFacetAttributes.length - 1 ? "" : ","));
            }
            requestURI.append("&showFacet=" + facetStr.toString());
        }

        // A request asks for a full batch unless a smaller max was given. In that case it asks for
        // exactly mMax.
        if (mMax == -1 || mMax >= mMaxResultsToFetch)
        {
            requestURI.append("&start=" + (mCurBatchIndex) + "&max="
                + mMaxResultsToFetch);
        }
        else
        {
            requestURI.append("&start=" + (mCurBatchIndex) + "&max=" + mMax);
        }

        if (LOGGER.isDebugEnabled())
        	LOGGER.debug("Request body is: " + mRequestBody);

        // Documents are appended to mDocuments; mFacets and mTotalSize are replaced by each batch.
        mFacets.clear();
        mTotalSize = JSONExtractionUtils.extractSuggestedDocumenFacets(mContext,
            requestURI.toString(), mRequestBody, mDocuments, mFacets, mClient);

        // Example: batch index 100, batch 50, total 140 gives 150 >= 140, so this is the last
        // batch.
        if (mCurBatchIndex + mMaxResultsToFetch >= mTotalSize)
        {
            mIsLastBatch = true;
        }
        mCurIndex = 0;
    }
}
