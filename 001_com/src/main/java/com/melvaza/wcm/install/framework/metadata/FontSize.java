/*
 * Defines a string value limited by a schema restriction, the typed form of a font's size property
 * as Font.xgetSize and Font.xsetSize use it. Its shape matches FontColor. The constant type is
 * looked up once from the compiled type system through this interface's class loader. Each Factory
 * method forwards to XmlBeans with that type, so results are built, parsed or validated as this
 * restriction. newValue is the one route that converts a Java object directly; the other factory
 * methods start empty or read XML input.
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
 * An XML fontsize.
 *
 * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlString.
 */
public interface FontSize extends org.apache.xmlbeans.XmlString
{

    /**
     * Shares the type-system name with the other font types but resolves its own handle. The
     * SchemaType cast here and the FontSize casts in Factory all depend on this lookup.
     */
    SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(FontSize.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.sC8337D92F193ADD5457A75F766C1932B").resolveHandle("fontsize3cdetype");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    final class Factory
    {
        /**
         * Turns a Java object, such as a String holding the size, into a FontSize through the
         * schema type itself rather than the context loader. The cast requires the schema type to
         * yield objects of this interface.
         */
        public static FontSize newValue(java.lang.Object obj) {
          return (FontSize) type.newValue( obj ); }

        /**
         * Starts from an empty value created by the type loader of the current thread's context
         * class loader. Null options leave library defaults in place.
         */
        public static FontSize newInstance() {
          return (FontSize) XmlBeans.getContextTypeLoader().newInstance( FontSize.type, null );
        }

        public static FontSize newInstance(XmlOptions options) {
          return (FontSize) XmlBeans.getContextTypeLoader().newInstance( FontSize.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static FontSize parse(java.lang.String xmlAsString) throws XmlException {
          // Treats the string as XML markup to parse, not as the size itself; use newValue to wrap
          // a bare size string. Malformed markup raises XmlException.
          return (FontSize) XmlBeans.getContextTypeLoader().parse( xmlAsString, FontSize.type, null );
        }

        public static FontSize parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (FontSize) XmlBeans.getContextTypeLoader().parse( xmlAsString, FontSize.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static FontSize parse(File file) throws XmlException, IOException {
          // Reads the file before parsing, so read errors surface as IOException and XML errors as
          // XmlException.
          return (FontSize) XmlBeans.getContextTypeLoader().parse( file, FontSize.type, null );
        }

        public static FontSize parse(File file, XmlOptions options) throws XmlException, IOException {
          return (FontSize) XmlBeans.getContextTypeLoader().parse( file, FontSize.type, options );
        }

        public static FontSize parse(java.net.URL u) throws XmlException, IOException {
          // Fetches the resource behind the URL and parses it. Network or read errors come out as
          // IOException.
          return (FontSize) XmlBeans.getContextTypeLoader().parse( u, FontSize.type, null );
        }

        public static FontSize parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (FontSize) XmlBeans.getContextTypeLoader().parse( u, FontSize.type, options );
        }

        public static FontSize parse(java.io.InputStream is) throws XmlException, IOException {
          return (FontSize) XmlBeans.getContextTypeLoader().parse( is, FontSize.type, null );
        }

        public static FontSize parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (FontSize) XmlBeans.getContextTypeLoader().parse( is, FontSize.type, options );
        }

        public static FontSize parse(java.io.Reader r) throws XmlException, IOException {
          return (FontSize) XmlBeans.getContextTypeLoader().parse( r, FontSize.type, null );
        }

        public static FontSize parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (FontSize) XmlBeans.getContextTypeLoader().parse( r, FontSize.type, options );
        }

        public static FontSize parse(XMLStreamReader sr) throws XmlException {
          // Parses from a StAX reader rather than raw text, still typed against FontSize.
          return (FontSize) XmlBeans.getContextTypeLoader().parse( sr, FontSize.type, null );
        }

        public static FontSize parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (FontSize) XmlBeans.getContextTypeLoader().parse( sr, FontSize.type, options );
        }

        public static FontSize parse(org.w3c.dom.Node node) throws XmlException {
          return (FontSize) XmlBeans.getContextTypeLoader().parse( node, FontSize.type, null );
        }

        public static FontSize parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (FontSize) XmlBeans.getContextTypeLoader().parse( node, FontSize.type, options );
        }

        public static FontSize parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (FontSize) XmlBeans.getContextTypeLoader().parse( xis, FontSize.type, null );
        }

        public static FontSize parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (FontSize) XmlBeans.getContextTypeLoader().parse( xis, FontSize.type, options );
        }

        /**
         * Returns a wrapper that validates the events it passes on against this type, instead of
         * producing a FontSize object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, FontSize.type, null );
        }

        /**
         * Same validating wrapper as above, with the options passed through to it.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, FontSize.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
