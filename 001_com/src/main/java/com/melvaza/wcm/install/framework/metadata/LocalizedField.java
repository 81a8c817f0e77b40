/*
 * Declares the XMLBeans binding for a localizedField element that carries two optional strings,
 * key and text, with a Factory that creates or parses values of this type. Each field has a String
 * accessor pair, an XmlString pair, an isSet test and an unset method. Callers can therefore tell
 * an absent field apart from an empty one and remove a field entirely. The type field resolves the
 * schema type through this interface's class loader when the interface is initialized, and every
 * Factory method passes it to the context type loader.
 */
package com.melvaza.wcm.install.framework.metadata;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML localizedField.
 */
public interface LocalizedField extends XmlObject {
    /**
     * Resolves this type's handle in the same named type system as the other metadata interfaces;
     * an exception here surfaces as an initialization error on first use of LocalizedField,
     * including its Factory.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(LocalizedField.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sC8337D92F193ADD5457A75F766C1932B").resolveHandle("localizedfield52adtype");

    /**
     * Gets the "key" value
     */
    String getKey();

    /**
     * Gets (as xml) the "key" value
     */
    XmlString xgetKey();

    /**
     * True if "key" is set
     */
    boolean isSetKey();

    /**
     * Sets the "key" value
     */
    void setKey(String key);

    /**
     * Sets (as xml) the "key" value
     */
    void xsetKey(XmlString key);

    /**
     * Unsets the "key" value
     */
    void unsetKey();

    /**
     * Gets the "text" value
     */
    String getText();

    /**
     * Gets (as xml) the "text" value
     */
    XmlString xgetText();

    /**
     * True if "text" is set
     */
    boolean isSetText();

    /**
     * Sets the "text" value
     */
    void setText(String text);

    /**
     * Sets (as xml) the "text" value
     */
    void xsetText(XmlString text);

    /**
     * Unsets the "text" value
     */
    void unsetText();

    /**
     * Works like the other metadata factories: each method types its result with
     * LocalizedField.type through the current thread's context type loader, and a one-argument
     * overload passes null options.
     */
    public static final class Factory {
        public static LocalizedField newInstance() {
            // Creates an instance in which isSetKey and isSetText report nothing present until a
            // set or xset call supplies a value.
            return (LocalizedField) XmlBeans.getContextTypeLoader().newInstance(LocalizedField.type, null);
        }

        public static LocalizedField newInstance(XmlOptions options) {
            return (LocalizedField) XmlBeans.getContextTypeLoader().newInstance(LocalizedField.type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static LocalizedField parse(String xmlAsString) throws XmlException {
            // Parses the string as XML text typed as LocalizedField; in the result, key and text
            // are present only if the input carried them, which isSetKey and isSetText report.
            return (LocalizedField) XmlBeans.getContextTypeLoader().parse(xmlAsString, LocalizedField.type, null);
        }

        public static LocalizedField parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (LocalizedField) XmlBeans.getContextTypeLoader().parse(xmlAsString, LocalizedField.type, options);
        }

        /** @param file the file from which to load an xml document */
        public static LocalizedField parse(File file) throws XmlException, IOException {
            // Reads the file's contents; I/O failures raise IOException and malformed XML raises
            // XmlException.
            return (LocalizedField) XmlBeans.getContextTypeLoader().parse(file, LocalizedField.type, null);
        }

        public static LocalizedField parse(File file, XmlOptions options) throws XmlException, IOException {
            return (LocalizedField) XmlBeans.getContextTypeLoader().parse(file, LocalizedField.type, options);
        }

        public static LocalizedField parse(URL u) throws XmlException, IOException {
            // Fetches the content at the URL and parses it with the same typing and error handling
            // as the file overload.
            return (LocalizedField) XmlBeans.getContextTypeLoader().parse(u, LocalizedField.type, null);
        }

        public static LocalizedField parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (LocalizedField) XmlBeans.getContextTypeLoader().parse(u, LocalizedField.type, options);
        }

        public static LocalizedField parse(InputStream is) throws XmlException, IOException {
            // Takes raw bytes, leaving character decoding to the parser; the Reader overload below
            // takes characters the caller has already decoded.
            return (LocalizedField) XmlBeans.getContextTypeLoader().parse(is, LocalizedField.type, null);
        }

        public static LocalizedField parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (LocalizedField) XmlBeans.getContextTypeLoader().parse(is, LocalizedField.type, options);
        }

        public static LocalizedField parse(Reader r) throws XmlException, IOException {
            // Reads already decoded characters, so no byte encoding detection applies.
            return (LocalizedField) XmlBeans.getContextTypeLoader().parse(r, LocalizedField.type, null);
        }

        public static LocalizedField parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (LocalizedField) XmlBeans.getContextTypeLoader().parse(r, LocalizedField.type, options);
        }

        public static LocalizedField parse(XMLStreamReader sr) throws XmlException {
            return (LocalizedField) XmlBeans.getContextTypeLoader().parse(sr, LocalizedField.type, null);
        }

        public static LocalizedField parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (LocalizedField) XmlBeans.getContextTypeLoader().parse(sr, LocalizedField.type, options);
        }

        public static LocalizedField parse(Node node) throws XmlException {
            // Builds the value from a W3C DOM node.
            return (LocalizedField) XmlBeans.getContextTypeLoader().parse(node, LocalizedField.type, null);
        }

        public static LocalizedField parse(Node node, XmlOptions options) throws XmlException {
            return (LocalizedField) XmlBeans.getContextTypeLoader().parse(node, LocalizedField.type, options);
        }

        public static LocalizedField parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (LocalizedField) XmlBeans.getContextTypeLoader().parse(xis, LocalizedField.type, null);
        }

        public static LocalizedField parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (LocalizedField) XmlBeans.getContextTypeLoader().parse(xis, LocalizedField.type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Wraps xis so that each event is checked against the localizedField type while the
            // caller reads, and invalid content raises an exception at that point instead of after
            // the whole input is parsed.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, LocalizedField.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, LocalizedField.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
