/*
 * Turns the XML reply from IR into the payload string for the adaptor; it is the counterpart of
 * the envelope built by RequestProcessor.preprocessRequestMsg. It parses the reply, reads the
 * isCompressed flag and the response element, and unescapes the response. A response of "NULL"
 * gives null; otherwise a compressed REST reply is decompressed. Any payload that mentions
 * iwServiceId is read as JSON, and the service id is recorded in ServiceIdMapping as a side
 * effect. Every failure becomes a ConfigException whose message is localized from a fixed bundle
 * key.
 */
package com.melvaza.wcm.service.iwovregistry.common;

import com.melvaza.sharedutils100.TUserMessage;
import com.melvaza.wcm.service.iwovregistry.servicelayer.ClientContext;
import com.melvaza.wcm.service.iwovregistry.utils.CommonUtils;
import com.melvaza.wcm.service.iwovregistry.utils.CompressionUtil;
import com.melvaza.wcm.service.iwovregistry.utils.ServiceIdMapping;

import java.io.InputStream;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * This is an utility class which does post processing of the adaptor response
 * 
 * 
 */
public final class ResponseProcessor {

    /** Commons logging logger **/
    private static Log logger = LogFactory.getLog(ResponseProcessor.class);
    /**
     * The bundle that holds the text for the deserialization error thrown below.
     */
    private static final String RESOURCE_BUNDLE = "com.melvaza.wcm.service.iwovregistry.common.IRMessages";
    

    /**
     * Private default constructor for a utility class
     */
    private ResponseProcessor() {

    }

    private static String decompressResponse(String msg) throws ConfigException {
        String comStr = CompressionUtil.decompress(msg);
        if (logger.isDebugEnabled())
            logger.debug("decomstr ::" + comStr);
        return comStr;
    }

    /**
     * 
     * @param responseXml
     *            serialized response from Melvaza Registry in xml format
     * @param context
     *            ClientContext
     * @return String final response string, or null if IR returned 'NULL'
     * @throws ConfigException
     */
    public static String postprocessResponseMsg(String responseXml,
            ClientContext context) throws ConfigException {
        String retVal = null;
        // The error message uses the client's locale when one is set; the string is used as a
        // language code, for example "fr".
        Locale loc = Locale.getDefault();
        if(context.getLocale() != null){
            loc = new Locale(context.getLocale());
        }
        // Stays false when the element is missing, so the reply is then treated as uncompressed.
        boolean isCompressed = false;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory
                    .newInstance();
            DocumentBuilder parser;
            // reject DOCTYPE declarations to prevent external entity resolution
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            parser = factory.newDocumentBuilder();

            InputStream stream = CommonUtils
                    .getStreamFromString(responseXml);
            Document doc = parser.parse(stream);

            // get isCompressed
            NodeList compressedEle = doc.getElementsByTagName("isCompressed");
            // Only the first matching element is read; item returns null when there is none.
            Element isCompressedRequest = (Element) compressedEle.item(0);
            if (isCompressedRequest != null
                    && isCompressedRequest.getTextContent() != null)
                isCompressed = Boolean.parseBoolean(isCompressedRequest
                        .getTextContent());
            // get response

            NodeList clientContextEle = doc.getElementsByTagName("response");
            // With no response element, item(0) is null and the exception raised here is turned
            // into a ConfigException.
            String escResponse = clientContextEle.item(0).getTextContent();
            String response = StringEscapeUtils.unescapeXml(escResponse);
            // The check ignores case and runs before decompression, so a compressed payload is
            // never compared as "NULL".
            if(response.compareToIgnoreCase("NULL") == 0){
                return null;
            }
            if (logger.isDebugEnabled())
                logger.debug("response :: " + response);

            // The flag is honoured only for REST requests, because the request side compresses
            // only REST requests.
            if (isCompressed
                    && context.getRequestType()
                    .equalsIgnoreCase("REST")) {
                retVal = decompressResponse(response);
            } else {
                retVal = response;
            }
            // Parse the response and update the serviceID if there is any
            if(retVal.indexOf("iwServiceId") != -1){
                JSONObject serviceIdObj = new JSONObject(retVal);
                String serviceId = serviceIdObj.getString("iwServiceId");
                ServiceIdMapping serviceIdFile = ServiceIdMapping.getInstance();
                String componentName = null;
                String serviceName = null;
                // isNull is true both for a missing field and for a JSON null, so either case
                // skips the mapping.
                if(!serviceIdObj.isNull("componentName")){
                   componentName = serviceIdObj.getString("componentName");
                   // The same id is recorded under the component name and under the service name,
                   // so a later lookup by either name finds it.
                   serviceIdFile.setServiceId(componentName, serviceId);
                }
                if(!serviceIdObj.isNull("serviceName")){
                    serviceName = serviceIdObj.getString("serviceName");
                    serviceIdFile.setServiceId(serviceName, serviceId);                    
                }
            }
            
        }  catch (Exception e) {
            // Every exception, including a ConfigException from decompression, is replaced by this
            // generic message, and the original cause is not attached.
            TUserMessage errMsg = new TUserMessage("IR.Response.Deserialization.Error",RESOURCE_BUNDLE, null);
            
            throw new ConfigException(errMsg.GetLocalizedMessage(loc));
        }
        return retVal;
    }

}
