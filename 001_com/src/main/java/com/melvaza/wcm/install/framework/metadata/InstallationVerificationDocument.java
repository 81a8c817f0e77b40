/*
 * Declares the XMLBeans binding for an XML document whose root holds one installationVerification
 * element, with a nested Factory that creates or parses such documents. The type field resolves
 * the schema type once, when the interface is initialized. Every Factory method passes that same
 * type to the context type loader, so the result is built or read as this document type. Callers
 * get an instance from Factory and then read or replace the root child through the get, set and
 * addNew accessors. The one-argument overloads pass null options, which leaves the loader's
 * defaults in force.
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
 * A document containing one installationVerification.
 */
public interface InstallationVerificationDocument extends XmlObject {
    /**
     * Loads the named type system through this interface's own class loader and resolves a handle
     * in it to a schema component; the cast to SchemaType is needed because resolveHandle returns
     * a general component. Because this is an interface field initializer, an exception here is
     * thrown when the interface is initialized, so the first use of the interface or of Factory
     * fails rather than a later parse.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(InstallationVerificationDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sC8337D92F193ADD5457A75F766C1932B").resolveHandle("installationverification07badoctype");

    /**
     * Reads the single installationVerification child that the document type holds at its root;
     * the returned XmlObject is a view onto the document's XML, so changes made through it show up
     * in this document.
     */
    InstallationVerification getInstallationVerification();

    /**
     * Puts the given value into the document's root child slot; use addNewInstallationVerification
     * instead when building content in place.
     */
    void setInstallationVerification(InstallationVerification installationverification);

    /**
     * Creates an empty installationVerification as the root child and returns it, so a caller can
     * start from Factory.newInstance() and fill the element directly.
     */
    InstallationVerification addNewInstallationVerification();

    /**
     * Gives static entry points for this document type. newInstance builds an empty document, the
     * parse overloads read one from a String, File, URL, InputStream, Reader, StAX reader, DOM
     * node or XMLInputStream, and newValidatingXMLInputStream wraps a stream. Each goes through
     * XmlBeans.getContextTypeLoader(), the loader tied to the current thread's context class
     * loader, while type itself came from this interface's class loader.
     */
    public static final class Factory {
        public static InstallationVerificationDocument newInstance() {
            // The loader returns a plain XmlObject, so the cast narrows it to this interface; null
            // options means the loader's defaults.
            return (InstallationVerificationDocument) XmlBeans.getContextTypeLoader().newInstance(InstallationVerificationDocument.type, null);
        }

        public static InstallationVerificationDocument newInstance(XmlOptions options) {
            return (InstallationVerificationDocument) XmlBeans.getContextTypeLoader().newInstance(InstallationVerificationDocument.type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static InstallationVerificationDocument parse(String xmlAsString) throws XmlException {
            // Treats the string as complete XML text, not as a file name; malformed XML raises
            // XmlException.
            return (InstallationVerificationDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, InstallationVerificationDocument.type, null);
        }

        public static InstallationVerificationDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (InstallationVerificationDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, InstallationVerificationDocument.type, options);
        }

        /** @param file the file from which to load an xml document */
        public static InstallationVerificationDocument parse(File file) throws XmlException, IOException {
            // Reads the file's contents; a read failure surfaces as IOException and bad XML as
            // XmlException.
            return (InstallationVerificationDocument) XmlBeans.getContextTypeLoader().parse(file, InstallationVerificationDocument.type, null);
        }

        public static InstallationVerificationDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (InstallationVerificationDocument) XmlBeans.getContextTypeLoader().parse(file, InstallationVerificationDocument.type, options);
        }

        public static InstallationVerificationDocument parse(URL u) throws XmlException, IOException {
            // Fetches the content at the URL and parses it with the same typing as the other
            // overloads.
            return (InstallationVerificationDocument) XmlBeans.getContextTypeLoader().parse(u, InstallationVerificationDocument.type, null);
        }

        public static InstallationVerificationDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (InstallationVerificationDocument) XmlBeans.getContextTypeLoader().parse(u, InstallationVerificationDocument.type, options);
        }

        public static InstallationVerificationDocument parse(InputStream is) throws XmlException, IOException {
            // Takes raw bytes, so character decoding is left to the XML parser, unlike the Reader
            // overload where the caller has already chosen it.
            return (InstallationVerificationDocument) XmlBeans.getContextTypeLoader().parse(is, InstallationVerificationDocument.type, null);
        }

        public static InstallationVerificationDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (InstallationVerificationDocument) XmlBeans.getContextTypeLoader().parse(is, InstallationVerificationDocument.type, options);
        }

        public static InstallationVerificationDocument parse(Reader r) throws XmlException, IOException {
            return (InstallationVerificationDocument) XmlBeans.getContextTypeLoader().parse(r, InstallationVerificationDocument.type, null);
        }

        public static InstallationVerificationDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (InstallationVerificationDocument) XmlBeans.getContextTypeLoader().parse(r, InstallationVerificationDocument.type, options);
        }

        public static InstallationVerificationDocument parse(XMLStreamReader sr) throws XmlException {
            // Builds the document from events pulled from a StAX XMLStreamReader.
            return (InstallationVerificationDocument) XmlBeans.getContextTypeLoader().parse(sr, InstallationVerificationDocument.type, null);
        }

        public static InstallationVerificationDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (InstallationVerificationDocument) XmlBeans.getContextTypeLoader().parse(sr, InstallationVerificationDocument.type, options);
        }

        public static InstallationVerificationDocument parse(Node node) throws XmlException {
            // Builds the document from a W3C DOM node.
            return (InstallationVerificationDocument) XmlBeans.getContextTypeLoader().parse(node, InstallationVerificationDocument.type, null);
        }

        public static InstallationVerificationDocument parse(Node node, XmlOptions options) throws XmlException {
            return (InstallationVerificationDocument) XmlBeans.getContextTypeLoader().parse(node, InstallationVerificationDocument.type, options);
        }

        public static InstallationVerificationDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (InstallationVerificationDocument) XmlBeans.getContextTypeLoader().parse(xis, InstallationVerificationDocument.type, null);
        }

        public static InstallationVerificationDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (InstallationVerificationDocument) XmlBeans.getContextTypeLoader().parse(xis, InstallationVerificationDocument.type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Returns a stream that yields xis's XML events while checking them against this
            // document type, so invalid input raises an exception as the stream is read instead of
            // after a full parse.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, InstallationVerificationDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, InstallationVerificationDocument.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
