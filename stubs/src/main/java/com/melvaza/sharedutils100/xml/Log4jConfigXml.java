/*
 * Small replacement of the maker's shared library class (not the real one): loads a log4j 1.2
 * XML configuration into a DOM, changes appender params and writes the file back.
 */
package com.melvaza.sharedutils100.xml;

import java.io.File;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class Log4jConfigXml {

    private final File file;
    private final Document document;

    public Log4jConfigXml(File file) throws ParserConfigurationException, SAXException, IOException {
        this.file = file;
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // log4j.xml names log4j.dtd, which is not at hand; the DTD is not needed to edit params
        factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        this.document = factory.newDocumentBuilder().parse(file);
    }

    /** The appender element with the given name, or null. */
    public Element getAppender(String name) {
        NodeList appenders = document.getElementsByTagName("appender");
        for (int i = 0; i < appenders.getLength(); i++) {
            Element appender = (Element) appenders.item(i);
            if (name.equals(appender.getAttribute("name"))) {
                return appender;
            }
        }
        return null;
    }

    /** Sets the value of the appender's param, adding the param when it is missing. */
    public static void setAppenderParam(Element appender, String name, String value) throws Log4jConfigXmlException {
        if (appender == null) {
            throw new Log4jConfigXmlException("No appender to set param " + name + " on");
        }
        NodeList params = appender.getElementsByTagName("param");
        for (int i = 0; i < params.getLength(); i++) {
            Element param = (Element) params.item(i);
            if (name.equals(param.getAttribute("name"))) {
                param.setAttribute("value", value);
                return;
            }
        }
        Element param = appender.getOwnerDocument().createElement("param");
        param.setAttribute("name", name);
        param.setAttribute("value", value);
        appender.insertBefore(param, appender.getFirstChild());
    }

    public void save() throws IOException {
        try {
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            if (document.getDoctype() != null && document.getDoctype().getSystemId() != null) {
                transformer.setOutputProperty(OutputKeys.DOCTYPE_SYSTEM, document.getDoctype().getSystemId());
            }
            transformer.transform(new DOMSource(document), new StreamResult(file));
        } catch (TransformerException e) {
            throw new IOException("Cannot write " + file, e);
        }
    }
}
