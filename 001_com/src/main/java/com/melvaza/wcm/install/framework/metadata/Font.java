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
 * An XML font.
 *
 * This is a complex type.
 */
public interface Font extends org.apache.xmlbeans.XmlObject
{

    /**
     * Loaded once, when the interface is first initialized, through the class loader that loaded
     * Font, so the named type system must be visible to that loader. Size and color are typed as
     * FontSize and FontColor, restrictions of XmlString. Style and weight are enums. Family is a
     * plain XmlString.
     */
    SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(Font.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.sC8337D92F193ADD5457A75F766C1932B").resolveHandle("font6ffdtype");

    /**
     * Gets the "size" property
     */
    java.lang.String getSize();

    /**
     * Gets (as xml) the "size" property
     */
    FontSize xgetSize();

    /**
     * Sets the "size" property
     */
    void setSize(java.lang.String size);

    /**
     * Sets (as xml) the "size" property
     */
    void xsetSize(FontSize size);

    /**
     * Gets the "family" property
     */
    java.lang.String getFamily();

    /**
     * Gets (as xml) the "family" property
     */
    org.apache.xmlbeans.XmlString xgetFamily();

    /**
     * Sets the "family" property
     */
    void setFamily(java.lang.String family);

    /**
     * Sets (as xml) the "family" property
     */
    void xsetFamily(org.apache.xmlbeans.XmlString family);

    /**
     * Gets the "style" property
     */
    FontStyle.Enum getStyle();

    /**
     * Gets (as xml) the "style" property
     */
    FontStyle xgetStyle();

    /**
     * Sets the "style" property
     */
    void setStyle(FontStyle.Enum style);

    /**
     * Sets (as xml) the "style" property
     */
    void xsetStyle(FontStyle style);

    /**
     * Gets the "weight" property
     */
    FontWeight.Enum getWeight();

    /**
     * Gets (as xml) the "weight" property
     */
    FontWeight xgetWeight();

    /**
     * Sets the "weight" property
     */
    void setWeight(FontWeight.Enum weight);

    /**
     * Sets (as xml) the "weight" property
     */
    void xsetWeight(FontWeight weight);

    /**
     * Gets the "color" property
     */
    java.lang.String getColor();

    /**
     * Gets (as xml) the "color" property
     */
    FontColor xgetColor();

    /**
     * Sets the "color" property
     */
    void setColor(java.lang.String color);

    /**
     * Sets (as xml) the "color" property
     */
    void xsetColor(FontColor color);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    final class Factory
    {
        /**
         * Creates an empty Font of Font.type through the context type loader rather than the
         * loader used for the type field. Null options leave the library defaults in force.
         */
        public static Font newInstance() {
          return (Font) XmlBeans.getContextTypeLoader().newInstance( Font.type, null );
        }

        /**
         * The options are handed to the loader unchanged. This overload and the one above differ
         * only in that argument.
         */
        public static Font newInstance(XmlOptions options) {
          return (Font) XmlBeans.getContextTypeLoader().newInstance( Font.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static Font parse(java.lang.String xmlAsString) throws XmlException {
          // The loader's result is cast to Font, so it relies on the loader honouring Font.type.
          // Malformed input ends in XmlException, not a null return.
          return (Font) XmlBeans.getContextTypeLoader().parse( xmlAsString, Font.type, null );
        }

        public static Font parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (Font) XmlBeans.getContextTypeLoader().parse( xmlAsString, Font.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static Font parse(File file) throws XmlException, IOException {
          // Besides XmlException, the file and URL variants throw IOException when the source
          // cannot be read.
          return (Font) XmlBeans.getContextTypeLoader().parse( file, Font.type, null );
        }

        public static Font parse(File file, XmlOptions options) throws XmlException, IOException {
          return (Font) XmlBeans.getContextTypeLoader().parse( file, Font.type, options );
        }

        public static Font parse(java.net.URL u) throws XmlException, IOException {
          return (Font) XmlBeans.getContextTypeLoader().parse( u, Font.type, null );
        }

        public static Font parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (Font) XmlBeans.getContextTypeLoader().parse( u, Font.type, options );
        }

        /**
         * The stream and reader variants can fail with IOException on reading as well as
         * XmlException on parsing.
         */
        public static Font parse(java.io.InputStream is) throws XmlException, IOException {
          return (Font) XmlBeans.getContextTypeLoader().parse( is, Font.type, null );
        }

        public static Font parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (Font) XmlBeans.getContextTypeLoader().parse( is, Font.type, options );
        }

        public static Font parse(java.io.Reader r) throws XmlException, IOException {
          return (Font) XmlBeans.getContextTypeLoader().parse( r, Font.type, null );
        }

        public static Font parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (Font) XmlBeans.getContextTypeLoader().parse( r, Font.type, options );
        }

        public static Font parse(XMLStreamReader sr) throws XmlException {
          return (Font) XmlBeans.getContextTypeLoader().parse( sr, Font.type, null );
        }

        public static Font parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (Font) XmlBeans.getContextTypeLoader().parse( sr, Font.type, options );
        }

        /**
         * A DOM node is already in memory, so only XmlException is declared here.
         */
        public static Font parse(org.w3c.dom.Node node) throws XmlException {
          return (Font) XmlBeans.getContextTypeLoader().parse( node, Font.type, null );
        }

        public static Font parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (Font) XmlBeans.getContextTypeLoader().parse( node, Font.type, options );
        }

        /**
         * XMLInputStream belongs to the library's older streaming API and adds XMLStreamException
         * to the possible failures.
         */
        public static Font parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (Font) XmlBeans.getContextTypeLoader().parse( xis, Font.type, null );
        }

        public static Font parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (Font) XmlBeans.getContextTypeLoader().parse( xis, Font.type, options );
        }

        /**
         * Returns a stream whose events are checked against Font.type as they are read. Nothing is
         * parsed into a Font.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, Font.type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, Font.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
