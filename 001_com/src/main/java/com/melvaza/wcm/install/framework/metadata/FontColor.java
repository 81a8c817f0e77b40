/*
 * Defines a string value limited by a schema restriction, used as the typed form of a font's color
 * property, which Font.xgetColor returns and Font.xsetColor accepts. The constant type is resolved
 * once, when the interface is first initialised, from the compiled type system reached through
 * this interface's class loader. Each Factory method hands that same SchemaType to XmlBeans, so
 * the result is built or checked as this restriction rather than as a plain string. The Factory
 * only forwards: newValue converts a Java object, newInstance starts empty, and the parse
 * overloads read XML from strings, files, URLs, streams, readers or DOM nodes.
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
 * An XML fontcolor.
 *
 * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlString.
 */
public interface FontColor extends org.apache.xmlbeans.XmlString
{

    /**
     * The handle is looked up inside the named compiled type system. Every Factory method below
     * relies on this one constant, so changing the handle changes what all of them build, parse
     * and validate against.
     */
    SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(FontColor.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.sC8337D92F193ADD5457A75F766C1932B").resolveHandle("fontcolordbd0type");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    final class Factory
    {
        /**
         * Converts a plain Java object, such as a String holding the colour, through the schema
         * type itself rather than through the context loader. The cast requires the schema type to
         * yield objects of this interface.
         */
        public static FontColor newValue(java.lang.Object obj) {
          return (FontColor) type.newValue( obj ); }

        /**
         * Uses the type loader tied to the current thread's context class loader, so threads with
         * different context loaders may resolve the schema differently. Null options mean library
         * defaults.
         */
        public static FontColor newInstance() {
          return (FontColor) XmlBeans.getContextTypeLoader().newInstance( FontColor.type, null );
        }

        public static FontColor newInstance(XmlOptions options) {
          return (FontColor) XmlBeans.getContextTypeLoader().newInstance( FontColor.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static FontColor parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the whole string as XML markup against this type rather than taking it as the
          // colour value; use newValue for a bare value. Malformed markup raises XmlException.
          return (FontColor) XmlBeans.getContextTypeLoader().parse( xmlAsString, FontColor.type, null );
        }

        public static FontColor parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (FontColor) XmlBeans.getContextTypeLoader().parse( xmlAsString, FontColor.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static FontColor parse(File file) throws XmlException, IOException {
          // Reads the file and parses it. Read failures surface as IOException and XML problems as
          // XmlException, so callers handle both.
          return (FontColor) XmlBeans.getContextTypeLoader().parse( file, FontColor.type, null );
        }

        public static FontColor parse(File file, XmlOptions options) throws XmlException, IOException {
          return (FontColor) XmlBeans.getContextTypeLoader().parse( file, FontColor.type, options );
        }

        public static FontColor parse(java.net.URL u) throws XmlException, IOException {
          // Fetches the resource behind the URL before parsing, so network or read errors come out
          // as IOException.
          return (FontColor) XmlBeans.getContextTypeLoader().parse( u, FontColor.type, null );
        }

        public static FontColor parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (FontColor) XmlBeans.getContextTypeLoader().parse( u, FontColor.type, options );
        }

        public static FontColor parse(java.io.InputStream is) throws XmlException, IOException {
          return (FontColor) XmlBeans.getContextTypeLoader().parse( is, FontColor.type, null );
        }

        public static FontColor parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (FontColor) XmlBeans.getContextTypeLoader().parse( is, FontColor.type, options );
        }

        public static FontColor parse(java.io.Reader r) throws XmlException, IOException {
          return (FontColor) XmlBeans.getContextTypeLoader().parse( r, FontColor.type, null );
        }

        public static FontColor parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (FontColor) XmlBeans.getContextTypeLoader().parse( r, FontColor.type, options );
        }

        public static FontColor parse(XMLStreamReader sr) throws XmlException {
          return (FontColor) XmlBeans.getContextTypeLoader().parse( sr, FontColor.type, null );
        }

        public static FontColor parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (FontColor) XmlBeans.getContextTypeLoader().parse( sr, FontColor.type, options );
        }

        public static FontColor parse(org.w3c.dom.Node node) throws XmlException {
          return (FontColor) XmlBeans.getContextTypeLoader().parse( node, FontColor.type, null );
        }

        public static FontColor parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (FontColor) XmlBeans.getContextTypeLoader().parse( node, FontColor.type, options );
        }

        public static FontColor parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (FontColor) XmlBeans.getContextTypeLoader().parse( xis, FontColor.type, null );
        }

        public static FontColor parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (FontColor) XmlBeans.getContextTypeLoader().parse( xis, FontColor.type, options );
        }

        /**
         * Returns a wrapper that checks each event against this type as it passes through, instead
         * of building a FontColor object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, FontColor.type, null );
        }

        /**
         * Same wrapper as above, with the given options passed on to the validating stream.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, FontColor.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
