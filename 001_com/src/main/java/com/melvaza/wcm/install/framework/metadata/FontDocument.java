/*
 * Defines the document-level wrapper whose single child is a font element, the entry point for
 * reading or writing a whole font description. The constant type names this document type within
 * the same compiled type system as Font, FontColor and FontSize. Every Factory method passes that
 * type to XmlBeans, so parsed or created objects are typed as this document. The Font inside is
 * read with getFont, replaced with setFont, or created empty with addNewFont and then filled
 * through Font's size, family, style, weight and color setters.
 */
package com.melvaza.wcm.install.framework.metadata;

import java.io.File;
import java.io.IOException;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * A document containing one font element.
 *
 * This is a complex type.
 */
public interface FontDocument extends org.apache.xmlbeans.XmlObject
{

    /**
     * Names the document type rather than Font's own complex type. Objects from this factory
     * therefore wrap the font element, while Font.Factory yields the element's content type
     * directly.
     */
    SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(FontDocument.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.sC8337D92F193ADD5457A75F766C1932B").resolveHandle("font320ddoctype");

    /**
     * Gets the "font" element
     */
    Font getFont();

    /**
     * Sets the "font" element
     */
    void setFont(Font font);

    /**
     * Appends and returns a new empty "font" element
     */
    Font addNewFont();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    final class Factory
    {
        /**
         * Creates an empty document with no font child. One must be added with setFont or
         * addNewFont before the document holds any font data.
         */
        public static FontDocument newInstance() {
          // Uses the thread's context type loader, so the schema is found through the current
          // thread's context class loader. Null options mean library defaults.
          return (FontDocument) XmlBeans.getContextTypeLoader().newInstance( FontDocument.type, null );
        }

        public static FontDocument newInstance(XmlOptions options) {
          return (FontDocument) XmlBeans.getContextTypeLoader().newInstance( FontDocument.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static FontDocument parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the string as a complete XML document against the document type. Malformed text
          // raises XmlException.
          return (FontDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, FontDocument.type, null );
        }

        public static FontDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (FontDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, FontDocument.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static FontDocument parse(File file) throws XmlException, IOException {
          // File reading errors come out as IOException and XML errors as XmlException, so callers
          // must handle both.
          return (FontDocument) XmlBeans.getContextTypeLoader().parse( file, FontDocument.type, null );
        }

        public static FontDocument parse(File file, XmlOptions options) throws XmlException, IOException {
          return (FontDocument) XmlBeans.getContextTypeLoader().parse( file, FontDocument.type, options );
        }

        public static FontDocument parse(java.net.URL u) throws XmlException, IOException {
          // Fetches the resource behind the URL before parsing, so network or read failures appear
          // as IOException.
          return (FontDocument) XmlBeans.getContextTypeLoader().parse( u, FontDocument.type, null );
        }

        public static FontDocument parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (FontDocument) XmlBeans.getContextTypeLoader().parse( u, FontDocument.type, options );
        }

        public static FontDocument parse(java.io.InputStream is) throws XmlException, IOException {
          // Reads the bytes from the stream and parses them against the document type. Read
          // failures are reported as IOException.
          return (FontDocument) XmlBeans.getContextTypeLoader().parse( is, FontDocument.type, null );
        }

        public static FontDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (FontDocument) XmlBeans.getContextTypeLoader().parse( is, FontDocument.type, options );
        }

        public static FontDocument parse(java.io.Reader r) throws XmlException, IOException {
          return (FontDocument) XmlBeans.getContextTypeLoader().parse( r, FontDocument.type, null );
        }

        public static FontDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (FontDocument) XmlBeans.getContextTypeLoader().parse( r, FontDocument.type, options );
        }

        public static FontDocument parse(XMLStreamReader sr) throws XmlException {
          return (FontDocument) XmlBeans.getContextTypeLoader().parse( sr, FontDocument.type, null );
        }

        public static FontDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (FontDocument) XmlBeans.getContextTypeLoader().parse( sr, FontDocument.type, options );
        }

        public static FontDocument parse(org.w3c.dom.Node node) throws XmlException {
          // Builds the document from an existing DOM node instead of from text, still typed by
          // this document type.
          return (FontDocument) XmlBeans.getContextTypeLoader().parse( node, FontDocument.type, null );
        }

        public static FontDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (FontDocument) XmlBeans.getContextTypeLoader().parse( node, FontDocument.type, options );
        }

        public static FontDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (FontDocument) XmlBeans.getContextTypeLoader().parse( xis, FontDocument.type, null );
        }

        public static FontDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (FontDocument) XmlBeans.getContextTypeLoader().parse( xis, FontDocument.type, options );
        }

        /**
         * Wraps the stream so its events are checked against the document type while they pass
         * through, without building a FontDocument.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, FontDocument.type, null );
        }

        /**
         * Same as above, with the options passed on to the validating wrapper.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, FontDocument.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
