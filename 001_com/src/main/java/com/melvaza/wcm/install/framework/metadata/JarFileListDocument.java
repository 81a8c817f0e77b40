/*
 * Declares the XMLBeans document binding whose root holds one jarFileList element, with a Factory
 * that creates or parses whole documents of that shape. The type field resolves the document's
 * schema type through this interface's class loader when the interface is initialized. Each
 * Factory method then passes it to the context type loader. A caller parses or creates a
 * JarFileListDocument and reaches the fileList string through getJarFileList or addNewJarFileList,
 * which return the JarFileList element type.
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
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * A document containing one jarFileList.
 */
public interface JarFileListDocument extends XmlObject {
    /**
     * Resolves the document-level handle in the shared type system, which is distinct from the
     * handle JarFileList uses for the element's own type; mixing the two would type the root
     * wrongly.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(JarFileListDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sC8337D92F193ADD5457A75F766C1932B").resolveHandle("jarfilelist95e1doctype");

    /**
     * Returns the jarFileList child at the document root as a JarFileList view onto this
     * document's XML, so edits through it change this document.
     */
    JarFileList getJarFileList();

    /**
     * Sets the document's root jarFileList child from the given value.
     */
    void setJarFileList(JarFileList jarfilelist);

    /**
     * Creates an empty jarFileList as the root child and returns it for filling in place,
     * typically right after Factory.newInstance().
     */
    JarFileList addNewJarFileList();

    /**
     * Creates or parses whole documents rather than bare jarFileList values, so parse expects
     * input whose root is the jarFileList element. Every method goes through
     * XmlBeans.getContextTypeLoader(), which depends on the current thread's context class loader.
     */
    public static final class Factory {
        public static JarFileListDocument newInstance() {
            // Builds an empty document with no root element yet; add one with addNewJarFileList
            // before reading it.
            return (JarFileListDocument) XmlBeans.getContextTypeLoader().newInstance(JarFileListDocument.type, null);
        }

        public static JarFileListDocument newInstance(XmlOptions options) {
            return (JarFileListDocument) XmlBeans.getContextTypeLoader().newInstance(JarFileListDocument.type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static JarFileListDocument parse(String xmlAsString) throws XmlException {
            // Treats the string as XML text, not a path; malformed input raises XmlException, and
            // null options means the loader's defaults.
            return (JarFileListDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, JarFileListDocument.type, null);
        }

        public static JarFileListDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (JarFileListDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, JarFileListDocument.type, options);
        }

        /** @param file the file from which to load an xml document */
        public static JarFileListDocument parse(File file) throws XmlException, IOException {
            // Reads the file and parses it; I/O problems raise IOException, bad XML raises
            // XmlException.
            return (JarFileListDocument) XmlBeans.getContextTypeLoader().parse(file, JarFileListDocument.type, null);
        }

        public static JarFileListDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (JarFileListDocument) XmlBeans.getContextTypeLoader().parse(file, JarFileListDocument.type, options);
        }

        public static JarFileListDocument parse(URL u) throws XmlException, IOException {
            return (JarFileListDocument) XmlBeans.getContextTypeLoader().parse(u, JarFileListDocument.type, null);
        }

        public static JarFileListDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (JarFileListDocument) XmlBeans.getContextTypeLoader().parse(u, JarFileListDocument.type, options);
        }

        public static JarFileListDocument parse(InputStream is) throws XmlException, IOException {
            // Takes raw bytes so the parser decides the character decoding; the Reader overload
            // gets characters already decoded by the caller.
            return (JarFileListDocument) XmlBeans.getContextTypeLoader().parse(is, JarFileListDocument.type, null);
        }

        public static JarFileListDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (JarFileListDocument) XmlBeans.getContextTypeLoader().parse(is, JarFileListDocument.type, options);
        }

        public static JarFileListDocument parse(Reader r) throws XmlException, IOException {
            return (JarFileListDocument) XmlBeans.getContextTypeLoader().parse(r, JarFileListDocument.type, null);
        }

        public static JarFileListDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (JarFileListDocument) XmlBeans.getContextTypeLoader().parse(r, JarFileListDocument.type, options);
        }

        public static JarFileListDocument parse(XMLStreamReader sr) throws XmlException {
            // Builds the document from events pulled from a StAX XMLStreamReader.
            return (JarFileListDocument) XmlBeans.getContextTypeLoader().parse(sr, JarFileListDocument.type, null);
        }

        public static JarFileListDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (JarFileListDocument) XmlBeans.getContextTypeLoader().parse(sr, JarFileListDocument.type, options);
        }

        public static JarFileListDocument parse(Node node) throws XmlException {
            // Builds the document from a W3C DOM node.
            return (JarFileListDocument) XmlBeans.getContextTypeLoader().parse(node, JarFileListDocument.type, null);
        }

        public static JarFileListDocument parse(Node node, XmlOptions options) throws XmlException {
            return (JarFileListDocument) XmlBeans.getContextTypeLoader().parse(node, JarFileListDocument.type, options);
        }

        public static JarFileListDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (JarFileListDocument) XmlBeans.getContextTypeLoader().parse(xis, JarFileListDocument.type, null);
        }

        public static JarFileListDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (JarFileListDocument) XmlBeans.getContextTypeLoader().parse(xis, JarFileListDocument.type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Returns a stream that passes xis's events through while checking them against this
            // document type, so errors appear during reading.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, JarFileListDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, JarFileListDocument.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
