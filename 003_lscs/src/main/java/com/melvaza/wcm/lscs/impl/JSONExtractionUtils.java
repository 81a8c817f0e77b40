package com.melvaza.wcm.lscs.impl;

import com.melvaza.wcm.lscs.AttributeInfo;
import com.melvaza.wcm.lscs.Client;
import com.melvaza.wcm.lscs.Document;
import com.melvaza.wcm.lscs.Facet;
import com.melvaza.wcm.lscs.FacetValue;
import com.melvaza.wcm.lscs.LSCSException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.IOUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This generic class contains JSON extraction utilities.  These enable simple extraction
 * of data (e.g. documents, facets, attribute info, projects) from JSON responses.
 */
public final class JSONExtractionUtils
{
    /**
     * The Logger instance
     */
    protected static final Log LOGGER = LogFactory.getLog(JSONExtractionUtils.class);

    /** URI to fetch metadata info */
    private static final String URI_METADATA_INFO_REQUEST       = "metadata-info";
    /**
     * The PARAM_ constants name query parameters of the metadata-info request. The ATTR_ constants
     * are keys read from each entry of its response.
     */
    private static final String PARAM_ATTRIBUTE_TYPE            = "attributeType";
    private static final String PARAM_TEMPLATE_TYPE             = "templateType";
    private static final String ATTR_NAME                       = "name";
    private static final String ATTR_DISPLAY_NAME               = "displayName";
    private static final String ATTR_TYPE                       = "type";
    private static final String ATTR_MULTI_VALUED               = "multivalued";
    private static final String ATTR_MVF_DELIMITER              = "mvfDelimiter";
    private static final String ATTR_FACET                      = "facet";
    private static final String ATTR_INTERNAL                   = "internal";
    private static final String ATTR_ATTRIBUTE_TYPE             = "attributeType";

    /**
     * Private because the class holds only static helpers and is never instantiated.
     */
    private JSONExtractionUtils()
    {
        //empty constructor
    }

    /**
     * Converts the top-level entries of a JSON object into a map of strings
     * @param jsonObject the object for which to retrieve the attributes
     * @return the map of attribute names to values
     *
     * @throws JSONException when the JSON is improperly formatted
     */
    public static Map<String,String> convertToMetadataMap(JSONObject jsonObject)
    throws JSONException
    {
        Map<String,String> result = new HashMap<String,String>();
        // getNames returns null for an object with no keys, so an empty object gives an empty map
        // instead of failing in the loop.
        String[] names = JSONObject.getNames(jsonObject);

        if (names == null)
        {
            return result;
        }

        for (int i = 0; i < names.length; i++)
        {
            result.put(names[i], jsonObject.getString(names[i]));
        }

        return result;
    }

    /**
     * Extracts the documents found in a search response
     *
     * @param context the calling context
     * @param requestURI the URI for the call to the remote LSDS server
     * @param documents the destination for the extracted documents
     * @param facets the destination for facets from search
     * @param client An instance of LSCS Client
     * @return The total number of search results.
     * @throws LSCSException Indicates an error with client communication.
     */
    public static int extractDocumentFacets(Context context, String requestURI,
                                            List<Document> documents, List<Facet> facets, Client client)
    throws LSCSException
    {
        int total = 0;
        InputStream stream = null;

        // call the remote LSDS server
        stream = context.fetchURIAsStream(requestURI, client);

        // parseDocumentsFromResponse closes the stream on every path, so it is not closed here.
        total = parseDocumentsFromResponse(context, documents, facets, client, stream);

        return total;
    }

    /**
     *
     * @param context The calling context (must not be {@code null})
     * @param requestURI The URI for the call to the remote LSCS server (must not be {@code null})
     * @param requestBody The request's content as a {@link String} instance (must not be {@code null})
     * @param documents The destination for the extracted documents  (must not be {@code null})
     * @param facets the destination for facets from search (must not be {@code null})
     * @param client An instance of LSCS Client (must not be {@code null})
     * @return The total number of search results.
     * @throws LSCSException Indicates an error with client communication.
     */
    public static int extractSuggestedDocumenFacets(Context context, String requestURI, String requestBody,
	                                                List<Document> documents, List<Facet> facets, Client client)
	throws LSCSException
	{
	    int total = 0;
	    InputStream stream = null;

	    // call the remote LSDS server
	    stream = context.postToURI(requestURI, requestBody, client);

	    // The stream is closed inside parseDocumentsFromResponse, including when parsing fails.
	    total = parseDocumentsFromResponse(context, documents, facets, client, stream);

	    return total;
	}

    /**
     * Parses documents and facets from a search response stream and closes the stream.
     *
     * @param context the calling context
     * @param documents the destination for the extracted documents
     * @param facets the destination for facets from search
     * @param client An instance of LSCS Client
     * @param stream the response stream
     * @return The total number of search results.
     * @throws LSCSException Indicates an error reading or parsing the response.
     */
    private static int parseDocumentsFromResponse(Context context, List<Document> documents, List<Facet> facets, Client client, InputStream stream) throws LSCSException {
        int total = 0;

        try
        {
            // The body is always decoded as UTF-8, whatever charset the response declares.
            String jsonStr = IOUtils.toString(stream, "UTF-8");
            JSONObject responseJSON = new JSONObject(jsonStr);
            // Logging comes after parsing, so a body that is not valid JSON throws before it can
            // be logged.
            if(LOGGER.isDebugEnabled())
            {
                LOGGER.debug("response:\n" + jsonStr);
            }

            // "total" is required. It is the overall match count for the query, not the number of
            // assets in this response, so callers compare it against batch offsets.
            total = responseJSON.getInt("total");

            // No more searches needed if total is zero
            if (total == 0)
            {
                // With a zero total, "results" is never read and may be absent. The destination
                // lists are left unchanged.
                return total;
            }

            JSONObject resultsJSON = responseJSON.getJSONObject("results");
            JSONArray documentsJSON = resultsJSON.getJSONArray("assets");
            // Documents are appended to the caller's list; its existing contents are kept.
            for (int i = 0; i < documentsJSON.length(); i++)
            {
                JSONObject documentJSON = documentsJSON.getJSONObject(i);
                Map<String,String> metadataMap =
                    convertToMetadataMap(documentJSON.getJSONObject("metadata"));

                // The context may contain special characters like "#";
                // convert "#" to %23
                String contextPath = documentJSON.getString("context");
                // A null or empty context becomes "". Otherwise every '#' becomes "%23", e.g.
                // "a#b#c" -> "a%23b%23c". A context without '#' passes through unchanged.
                contextPath = (( contextPath != null && !contextPath.isEmpty()) ? ( ((contextPath.indexOf('#')) == -1 ) ? contextPath : contextPath.replace("#", "%23") ) : "");

                documents.add(new DocumentImpl(context, documentJSON.getString("id"),
                    documentJSON.getString("path"), documentJSON.getString("uri"),
                        contextPath, metadataMap, client));
            }

            // "facets" is optional. When it is present, every facet must have "field" and
            // "values", and every value must have "value" and "count".
            JSONArray facetsJSON = resultsJSON.optJSONArray("facets");
            if(facetsJSON != null)
            {
                for (int i = 0; i < facetsJSON.length(); i++)
                {
                    JSONObject facetJSON = facetsJSON.getJSONObject(i);

                    ArrayList<FacetValue> facetValues =
                        new ArrayList<FacetValue>();

                    JSONArray facetValuesJSON = facetJSON.getJSONArray("values");

                    for (int j = 0; j < facetValuesJSON.length(); j++)
                    {
                        JSONObject facetValueJSON = facetValuesJSON.getJSONObject(j);

                        facetValues.add(new FacetValueImpl(
                            facetValueJSON.getString("value"),
                            facetValueJSON.getInt("count")));
                    }

                    facets.add(new FacetImpl(facetJSON.getString("field"),
                        facetValues.toArray(new FacetValue[facetValues.size()])));

                }
            }
        }
        catch (JSONException e)
        {
            LOGGER.warn("JSONException:",e);
            // Documents and facets added before the failure stay in the caller's lists.
            throw new LSCSException(e);
        }
        catch (IOException e)
        {
            LOGGER.warn("IOException:",e);
            throw new LSCSException(e);
        }
        finally
        {
            if (stream != null)
            {
                try
                {
                    // A failed close is ignored, so it never replaces the result or an exception
                    // already being thrown.
                    stream.close();
                }
                catch (IOException e)
                {
                    // suppress
                }
            }
        }
        return total;
    }


    /**
     * Extracts an LSCSException from the error message
     *
     * @param defaultErrorCode The error code to use if the error is not a JSON message
     * @param error The error message
     * @return The extracted exception
     *
     * @throws LSCSException When the error message is not JSON
     */
    public static LSCSException extractError(int defaultErrorCode, String error)
    throws LSCSException
    {
        try
        {
            JSONObject jsonObject = new JSONObject(error);
            // A missing "status" falls back to defaultErrorCode. A missing "error" gives an empty
            // message.
            int errorCode = jsonObject.optInt("status", defaultErrorCode);
            String errorMsg = jsonObject.optString("error");
            // A JSON body returns the exception, while a non-JSON body throws one carrying the raw
            // text. Callers must handle both paths.
            return new LSCSException(errorCode, errorMsg);
        }
        catch(JSONException e){
            // unable to interpret the message as JSON; the raw error
            // message MUST be saved.
            throw new LSCSException(defaultErrorCode, error);
        }
    }

    /**
     * Extract a map of attribute names and attribute info
     * @param context the calling context
     * @param client An instance of LSCS Client
     * @param attributeInfoType the attribute info type to filter by, or null
     * @param templateType the template type to filter by, or null
     * @return the map of attribute names to attribute info
     * @throws LSCSException Indicates an error with client communication.
     */
    public static Map<String, AttributeInfo> extractAttributeInfo(Context context,
        Client client, AttributeInfo.AttributeInfoType attributeInfoType, String templateType)
    throws LSCSException
    {
        Map<String, AttributeInfo> result = new HashMap<String, AttributeInfo>();

        InputStream stream = null;

        // Values are appended as given. Example: templateType "x" alone gives
        // "metadata-info?templateType=x". With an attribute type too, templateType follows after
        // "&".
        String requestURI = URI_METADATA_INFO_REQUEST;
        if ( attributeInfoType != null )
        {
            requestURI += ("?" + PARAM_ATTRIBUTE_TYPE + "=" + attributeInfoType);
        }
        if ( templateType != null )
        {
            requestURI += ((attributeInfoType != null ? "&" : "?") + PARAM_TEMPLATE_TYPE + "=" + templateType);
        }
        try
        {
            stream = context.fetchURIAsStream(requestURI, client);

            String jsonStr = IOUtils.toString(stream, "UTF-8");
            JSONObject responseJSON = new JSONObject(jsonStr);

            if (LOGGER.isDebugEnabled())
            {
                LOGGER.debug("response:\n" + jsonStr);
            }

            JSONArray metadataJSON = responseJSON.getJSONArray("metadata-info");
            for (int i = 0; i < metadataJSON.length(); i++)
            {
                JSONObject attributeJSON = metadataJSON.getJSONObject(i);

                // Map the attribute type
                AttributeInfo.AttributeType type;
                // Matching is case-sensitive. Any other value, e.g. "Date" or "keyword", maps to
                // STRING.
                String attributeTypeStr = attributeJSON.getString(ATTR_TYPE);
                if ( "date".equals(attributeTypeStr) )
                {
                    type = AttributeInfo.AttributeType.DATE;
                }
                else if ( "text".equals(attributeTypeStr) )
                {
                    type = AttributeInfo.AttributeType.TEXT;
                }
                else if ( "numeric".equals(attributeTypeStr) )
                {
                    type = AttributeInfo.AttributeType.NUMERIC;
                }
                else if ( "integer".equals(attributeTypeStr) )
                {
                    type = AttributeInfo.AttributeType.INTEGER;
                }
                else if ( "long".equals(attributeTypeStr) )
                {
                    type = AttributeInfo.AttributeType.LONG;
                }
                else if ( "float".equals(attributeTypeStr) )
                {
                    type = AttributeInfo.AttributeType.FLOAT;
                }
                else if ( "double".equals(attributeTypeStr) )
                {
                    type = AttributeInfo.AttributeType.DOUBLE;
                }
                else if ( "binary".equals(attributeTypeStr) )
                {
                    type = AttributeInfo.AttributeType.BINARY;
                }
                else if ( "boolean".equals(attributeTypeStr) )
                {
                    type = AttributeInfo.AttributeType.BOOLEAN;
                }
                else
                {
                    type = AttributeInfo.AttributeType.STRING;
                }

                // Map the mulitvalued delimiter
                boolean isMultivalued = attributeJSON.getBoolean(ATTR_MULTI_VALUED);
                // mvfDelimiter is read only for multivalued attributes, so single-valued entries
                // may omit it and get "".
                String multivaluedDelimiter = "";
                if ( isMultivalued )
                {
                    multivaluedDelimiter = attributeJSON.getString(ATTR_MVF_DELIMITER);
                }

                // Map the attribute info type
                AttributeInfo.AttributeInfoType attributeInfoTypeResult = null;
                // A missing attributeType key leaves the result null instead of failing the whole
                // response.
                try
                {
                    String attributeInfoResult = attributeJSON.getString(ATTR_ATTRIBUTE_TYPE);
                    attributeInfoTypeResult = AttributeInfo.AttributeInfoType.fromString(attributeInfoResult);
                }
                catch (JSONException e)
                {
                    // the attribute info type is optional
                }

                // Entries are keyed by name, so a repeated name replaces the earlier entry.
                result.put(
                		attributeJSON.getString(ATTR_NAME),
	                    new AttributeInfoImpl(
	                    	attributeJSON.getString(ATTR_NAME),
	                        attributeJSON.getString(ATTR_DISPLAY_NAME),
	                        type,
	                        isMultivalued,
	                        multivaluedDelimiter,
	                        attributeJSON.getBoolean(ATTR_FACET),
	                        attributeJSON.getBoolean(ATTR_INTERNAL),
	                        attributeInfoTypeResult
	                    )
                );
            }
        }
        catch (JSONException e)
        {
            // Only the message is logged here. The search parser logs the full stack trace.
            LOGGER.warn("JSONException:" + e.getMessage());
            throw new LSCSException(e);
        }
        catch (IOException e)
        {
            LOGGER.warn("IOException:" + e.getMessage());
            throw new LSCSException(e);
        }
        finally
        {
            if (stream != null)
            {
                try
                {
                    stream.close();
                }
                catch (IOException e)
                {
                    // suppress
                }
            }
        }

        return result;

    }

    /**
     * Extracts the list of project names of the calling user.
     */
    public static String[] extractProjectList(Context context, final String requestURI, final Client client)
    throws LSCSException
    {
        // Project names keep the response order. An empty "projects" array gives an empty array,
        // never null.
        final List<String> result = new ArrayList<String>();
        InputStream stream = null;

        try
        {
            stream = context.fetchURIAsStream(requestURI, client);

            String jsonStr = IOUtils.toString(stream, "UTF-8");
            final JSONObject responseJSON = new JSONObject(jsonStr);

            if (LOGGER.isDebugEnabled())
            {
                LOGGER.debug("response:\n" + jsonStr);
            }

            final JSONArray projectsJSON = responseJSON.getJSONArray("projects");
            for (int i = 0; i < projectsJSON.length(); i++)
            {
                final JSONObject projectJSON = projectsJSON.getJSONObject(i);

                result.add(projectJSON.getString("name"));
            }
        }
        catch (JSONException e)
        {
            LOGGER.warn("JSONException:" + e.getMessage());
            throw new LSCSException(e);
        }
        catch (IOException e)
        {
            LOGGER.warn("IOException:" + e.getMessage());
            throw new LSCSException(e);
        }
        finally
        {
            if (stream != null)
            {
                try
                {
                    stream.close();
                }
                catch (IOException e)
                {
                    // suppress
                }
            }
        }

        return result.toArray(new String[result.size()]);
    }

    /**
     * Convert a json document to a Document holding its id
     */
    public static Document jsonToDocument(String json) throws JSONException {
        JSONObject jsonObj = new JSONObject(json);
        // Only "id" is read. Any other fields in the JSON are ignored.
        Document document = new DocumentImpl(jsonObj.getString("id"));
        return document;
    }

}
