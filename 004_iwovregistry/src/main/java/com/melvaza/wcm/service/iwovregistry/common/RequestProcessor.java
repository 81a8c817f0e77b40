package com.melvaza.wcm.service.iwovregistry.common;

import com.melvaza.wcm.service.iwovregistry.servicelayer.ClientContext;
import com.melvaza.wcm.service.iwovregistry.utils.CompressionUtil;

import java.util.Iterator;
import java.util.Set;

import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This is an utility class which does pre processing of the adaptor
 * requests(request type, compression of request message)
 * 
 * 
 */
public final class RequestProcessor {

    /** Commons logging logger **/
    private static Log logger = LogFactory.getLog(RequestProcessor.class);

    /**
     * Private default constructor for a utility class
     */
    private RequestProcessor() {

    }

    /**
     * 
     * @param request
     *            serialized REST or SOAP request
     * @param context
     *            ClientContext
     * @return compressed request if "REST" and compression is enabled,
     *         otherwise uncompressed request
     * @throws ConfigException
     */
    private static String checkAndCompressRequest(String request,
            ClientContext context) throws ConfigException {
        String requestType = context.getRequestType();
        // The request type must be non-null. Only REST, in any case, is ever compressed. Other
        // types go out unchanged even when the compressed flag is set.
        if (requestType.equalsIgnoreCase("REST")) {
            if (context.isCompressed()) {
                return CompressionUtil.compress(request);
            }
            return request;
        } else
            return request;
    }

    /**
     * Serialize the ClientContext and prepare the request message to be
     * sent to IR(Melvaza Registry).
     * 
     * Request message consists of two sections. 1) It specifies if
     * a payload/request message is compressed and 2) the payload.
     * 
     * MUST BE: The ClientContext should been populated with the appropriate
     * request type, If it is REST request, isCompressed field can set to
     * compress/decompress the request message.
     * 
     * @param context
     *            ClientContext
     * @return String final request string in xml (request message)
     * @throws ConfigException
     */
    public static String preprocessRequestMsg(ClientContext context)
            throws ConfigException {
        // Output shape:
        // <requestXml><isCompressed>true</isCompressed><request>payload</request></requestXml>.
        // The payload is the clientContext XML, or its compressed form for compressed REST
        // requests.
        StringBuffer retVal = new StringBuffer();
        retVal.append("<requestXml>");
        // build client context
        StringBuffer buff = new StringBuffer();
        String encReq;
        buff.append("<clientContext>");
        // The locale element is left out entirely when no locale is set, rather than written as
        // empty.
        if (context.getLocale() != null) {
            buff.append("<locale>" + context.getLocale()
                    + "</locale>");
        }
        buff.append("<adaptorId>" + context.getAdaptorId()
                + "</adaptorId>");
        buff.append("<serviceId>"
                + context.getServiceAuthId() + "</serviceId>");
        buff.append("<clientId>"
                + context.getClientAuthId() + "</clientId>");
        buff.append("<methodName>" + context.getMethodName()
                + "</methodName>");
        buff.append("<requestType>" + context.getRequestType()
                + "</requestType>");
        buff.append("<isSecure>" + context.isSecure()
                + "</isSecure>");
        buff.append("<params>");
        Set<String> keys = context.getParamNames();
        Iterator<String> iterator = keys.iterator();
        // Params are written in the iteration order of the set returned by getParamNames. Only the
        // param values pass through escapeXml.
        while (iterator.hasNext()) {
            String key = iterator.next();
            buff.append("<param name=\"" + key + "\">");
            buff.append(StringEscapeUtils.escapeXml(context.getParam(key)));
            buff.append("</param>");
        }// end of while
        buff.append("</params>");
        buff.append("</clientContext>");
        String finalXml = buff.toString();
        // Guarded so the serialized context string is only built when debug logging is on.
        if (logger.isDebugEnabled()) {
            logger.debug("Serialized context = " + finalXml);
        }
        encReq = finalXml;
        // update isCompressed
        retVal.append("<isCompressed>" + context.isCompressed()
                + "</isCompressed>");
        // The flag is written before the payload and mirrors context.isCompressed(), so the
        // receiver knows whether to decompress.
        String compEncReq = checkAndCompressRequest(encReq, context);
        // update request
        retVal.append("<request>" + compEncReq
                + "</request>");

        retVal.append("</requestXml>");
        if (logger.isDebugEnabled()) {
            logger.debug("Pre proccessed request message :: "
                    + retVal.toString());
        }
        return retVal.toString();
    }

}
