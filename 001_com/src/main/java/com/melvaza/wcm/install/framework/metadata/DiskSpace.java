/*
 * Gives typed access to an XML complex type holding a single size number, plus a static Factory
 * that creates or reads instances. The size can be read and written two ways. getSize and setSize
 * use java.math.BigInteger, which has no fixed bound, so very large sizes neither overflow nor
 * wrap as a long could. xgetSize and xsetSize use XmlNonNegativeInteger, the schema integer type
 * whose range starts at zero, so schema validation rejects a size such as -1. Factory methods pass
 * the schema type in type to the current thread's context type loader.
 */
package com.melvaza.wcm.install.framework.metadata;

/**
 * An XML disk space type.
 *
 * This is a complex type.
 */
public interface DiskSpace extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved when DiskSpace is first initialized, via the type system reachable from DiskSpace's
     * own class loader; the handle selects this type within that system, the same system name the
     * other metadata types here use.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(DiskSpace.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sC8337D92F193ADD5457A75F766C1932B").resolveHandle("diskspace8b04type");
    
    /**
     * Gets the "size" value
     */
    java.math.BigInteger getSize();
    
    /**
     * Gets (as xml) the "size" value
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetSize();
    
    /**
     * Sets the "size" value
     */
    void setSize(java.math.BigInteger size);
    
    /**
     * Sets (as xml) the "size" value
     */
    void xsetSize(org.apache.xmlbeans.XmlNonNegativeInteger size);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Makes a DiskSpace with no size set yet; call setSize or xsetSize before relying on
         * getSize.
         */
        public static com.melvaza.wcm.install.framework.metadata.DiskSpace newInstance() {
          return (com.melvaza.wcm.install.framework.metadata.DiskSpace) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Passing null options gives the same result as the no-argument form, which does exactly
         * that.
         */
        public static com.melvaza.wcm.install.framework.metadata.DiskSpace newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.melvaza.wcm.install.framework.metadata.DiskSpace) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.melvaza.wcm.install.framework.metadata.DiskSpace parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Expects complete XML text; malformed text raises XmlException instead of returning a
            // value.
            return (com.melvaza.wcm.install.framework.metadata.DiskSpace) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /**
         * Adds parse options to the string form; with null it matches the one-argument call.
         */
        public static com.melvaza.wcm.install.framework.metadata.DiskSpace parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.melvaza.wcm.install.framework.metadata.DiskSpace) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.melvaza.wcm.install.framework.metadata.DiskSpace parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File input can fail before parsing starts, which is why this form also declares
          // IOException.
          return (com.melvaza.wcm.install.framework.metadata.DiskSpace) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        /**
         * The file form with options; null options match the single-argument version above.
         */
        public static com.melvaza.wcm.install.framework.metadata.DiskSpace parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.metadata.DiskSpace) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /**
         * Opens and reads the URL's content, then parses it; I/O problems and XML problems arrive
         * as different exception types.
         */
        public static com.melvaza.wcm.install.framework.metadata.DiskSpace parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.metadata.DiskSpace) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        /**
         * URL form with the options passed through unchanged.
         */
        public static com.melvaza.wcm.install.framework.metadata.DiskSpace parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.metadata.DiskSpace) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /**
         * Reads bytes and lets the parser work out their encoding from the XML itself.
         */
        public static com.melvaza.wcm.install.framework.metadata.DiskSpace parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.metadata.DiskSpace) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.melvaza.wcm.install.framework.metadata.DiskSpace parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.metadata.DiskSpace) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        /**
         * Reads text already decoded into characters, so the Reader's decoding, not the XML
         * declaration, decides how bytes became text.
         */
        public static com.melvaza.wcm.install.framework.metadata.DiskSpace parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.metadata.DiskSpace) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.melvaza.wcm.install.framework.metadata.DiskSpace parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.metadata.DiskSpace) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /**
         * Builds from a StAX XMLStreamReader; no IOException is declared for this form.
         */
        public static com.melvaza.wcm.install.framework.metadata.DiskSpace parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.melvaza.wcm.install.framework.metadata.DiskSpace) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static com.melvaza.wcm.install.framework.metadata.DiskSpace parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.melvaza.wcm.install.framework.metadata.DiskSpace) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        /**
         * Builds from an existing DOM node, avoiding a round trip through text for XML already
         * parsed into DOM.
         */
        public static com.melvaza.wcm.install.framework.metadata.DiskSpace parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.melvaza.wcm.install.framework.metadata.DiskSpace) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.melvaza.wcm.install.framework.metadata.DiskSpace parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.melvaza.wcm.install.framework.metadata.DiskSpace) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /**
         * Consumes the XmlBeans XMLInputStream API, so its XMLStreamException may also be thrown.
         */
        public static com.melvaza.wcm.install.framework.metadata.DiskSpace parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.melvaza.wcm.install.framework.metadata.DiskSpace) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.melvaza.wcm.install.framework.metadata.DiskSpace parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.melvaza.wcm.install.framework.metadata.DiskSpace) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Returns a stream, not a DiskSpace: events read through it are checked against this type,
         * so a negative size can be reported while reading.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * Factory has no fields; each call fetches the context type loader again, so it follows
         * whichever context class loader the calling thread has at that moment.
         */
        private Factory() { } // No instance of this class allowed
    }
}
