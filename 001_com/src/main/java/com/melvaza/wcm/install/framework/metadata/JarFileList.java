/*
 * Declares the XMLBeans binding for a jarFileList element whose content, as shown, is one fileList
 * string, with a Factory that creates or parses values of this element type directly. The type
 * field resolves the schema type through this interface's class loader when the interface is
 * initialized. Each Factory method hands that type to the context type loader so results come back
 * typed as JarFileList. The fileList value can be read and written either as a Java String or as
 * an XmlString. No isSet or unset pair is declared for fileList, unlike the key and text fields of
 * LocalizedField.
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
 * An XML jarFileList.
 */
public interface JarFileList extends XmlObject {
    /**
     * Uses the same type system name as InstallationVerificationDocument, JarFileListDocument and
     * LocalizedField; only the handle differs, and it alone selects which SchemaType this
     * interface binds to. An exception here surfaces as an initialization error on first use of
     * JarFileList.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(JarFileList.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sC8337D92F193ADD5457A75F766C1932B").resolveHandle("jarfilelistc9f1type");

    /**
     * Gets the "fileList" value
     */
    String getFileList();

    /**
     * Gets (as xml) the "fileList" value
     */
    XmlString xgetFileList();

    /**
     * Sets the "fileList" value
     */
    void setFileList(String fileList);

    /**
     * Sets (as xml) the "fileList" value
     */
    void xsetFileList(XmlString fileList);

    /**
     * Unlike JarFileListDocument.Factory, these methods produce the jarFileList type itself rather
     * than a document that wraps it, so parsed input has to match the element's content type.
     */
    public static final class Factory {
        public static JarFileList newInstance() {
            // Creates an empty instance that holds no fileList value until setFileList or
            // xsetFileList is called.
            return (JarFileList) XmlBeans.getContextTypeLoader().newInstance(JarFileList.type, null);
        }

        public static JarFileList newInstance(XmlOptions options) {
            return (JarFileList) XmlBeans.getContextTypeLoader().newInstance(JarFileList.type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static JarFileList parse(String xmlAsString) throws XmlException {
            // Parses the string as XML text typed as JarFileList; malformed XML raises
            // XmlException, and null options leaves the loader's defaults in place.
            return (JarFileList) XmlBeans.getContextTypeLoader().parse(xmlAsString, JarFileList.type, null);
        }

        public static JarFileList parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (JarFileList) XmlBeans.getContextTypeLoader().parse(xmlAsString, JarFileList.type, options);
        }

        /** @param file the file from which to load an xml document */
        public static JarFileList parse(File file) throws XmlException, IOException {
            // Reads the file's contents; read failures surface as IOException, bad XML as
            // XmlException.
            return (JarFileList) XmlBeans.getContextTypeLoader().parse(file, JarFileList.type, null);
        }

        public static JarFileList parse(File file, XmlOptions options) throws XmlException, IOException {
            return (JarFileList) XmlBeans.getContextTypeLoader().parse(file, JarFileList.type, options);
        }

        public static JarFileList parse(URL u) throws XmlException, IOException {
            return (JarFileList) XmlBeans.getContextTypeLoader().parse(u, JarFileList.type, null);
        }

        public static JarFileList parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (JarFileList) XmlBeans.getContextTypeLoader().parse(u, JarFileList.type, options);
        }

        public static JarFileList parse(InputStream is) throws XmlException, IOException {
            // Takes raw bytes and leaves character decoding to the parser; the Reader overload
            // takes characters already decoded by the caller.
            return (JarFileList) XmlBeans.getContextTypeLoader().parse(is, JarFileList.type, null);
        }

        public static JarFileList parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (JarFileList) XmlBeans.getContextTypeLoader().parse(is, JarFileList.type, options);
        }

        public static JarFileList parse(Reader r) throws XmlException, IOException {
            return (JarFileList) XmlBeans.getContextTypeLoader().parse(r, JarFileList.type, null);
        }

        public static JarFileList parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (JarFileList) XmlBeans.getContextTypeLoader().parse(r, JarFileList.type, options);
        }

        public static JarFileList parse(XMLStreamReader sr) throws XmlException {
            return (JarFileList) XmlBeans.getContextTypeLoader().parse(sr, JarFileList.type, null);
        }

        public static JarFileList parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (JarFileList) XmlBeans.getContextTypeLoader().parse(sr, JarFileList.type, options);
        }

        public static JarFileList parse(Node node) throws XmlException {
            return (JarFileList) XmlBeans.getContextTypeLoader().parse(node, JarFileList.type, null);
        }

        public static JarFileList parse(Node node, XmlOptions options) throws XmlException {
            return (JarFileList) XmlBeans.getContextTypeLoader().parse(node, JarFileList.type, options);
        }

        public static JarFileList parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Pulls XML events from an XMLInputStream, which adds XMLStreamException to the
            // failures a caller must handle.
            return (JarFileList) XmlBeans.getContextTypeLoader().parse(xis, JarFileList.type, null);
        }

        public static JarFileList parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (JarFileList) XmlBeans.getContextTypeLoader().parse(xis, JarFileList.type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Wraps xis so that its events are checked against the jarFileList type as they are
            // read, and invalid content raises an exception during reading.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, JarFileList.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, JarFileList.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
