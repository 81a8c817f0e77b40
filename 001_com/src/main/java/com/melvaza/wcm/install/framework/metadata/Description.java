/*
 * Represents an XML complex type that builds on LocalizedField and adds one optional font child,
 * together with a static Factory for making or reading such values. Because the font element is
 * optional, callers check isSetFont before relying on it. They use addNewFont to create an empty
 * Font in place and fill it in, and unsetFont to drop it. Each Factory method hands the schema
 * type held in type to the type loader of the current thread's context class loader. Overloads
 * differ only in where the XML comes from and whether XmlOptions are given, and the forms without
 * options pass null.
 */
package com.melvaza.wcm.install.framework.metadata;

/**
 * An XML description type.
 *
 * This is a complex type.
 */
public interface Description extends com.melvaza.wcm.install.framework.metadata.LocalizedField
{
    /**
     * Looked up once, when the interface is initialized, from the type system found through the
     * class loader that loaded Description, then narrowed by handle to this one type. All factory
     * calls pass this value, so changing the system name or handle changes the type of everything
     * they create or parse.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Description.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sC8337D92F193ADD5457A75F766C1932B").resolveHandle("description97b8type");
    
    /**
     * Gets the "font" element
     */
    com.melvaza.wcm.install.framework.metadata.Font getFont();
    
    /**
     * True if has "font" element
     */
    boolean isSetFont();
    
    /**
     * Sets the "font" element
     */
    void setFont(com.melvaza.wcm.install.framework.metadata.Font font);
    
    /**
     * Appends and returns a new empty "font" element
     */
    com.melvaza.wcm.install.framework.metadata.Font addNewFont();
    
    /**
     * Unsets the "font" element
     */
    void unsetFont();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Starts an empty Description with no font child and nothing parsed; content is added
         * afterwards through the setters.
         */
        public static com.melvaza.wcm.install.framework.metadata.Description newInstance() {
          return (com.melvaza.wcm.install.framework.metadata.Description) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * The no-argument newInstance is this call with null options, so passing null here gives
         * the same result.
         */
        public static com.melvaza.wcm.install.framework.metadata.Description newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.melvaza.wcm.install.framework.metadata.Description) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.melvaza.wcm.install.framework.metadata.Description parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // The whole string must be XML text; input that isn't well-formed ends in
            // XmlException, not a null result.
            return (com.melvaza.wcm.install.framework.metadata.Description) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /**
         * Identical to the one-argument parse except that options reach the loader, for settings
         * such as keeping line numbers on loaded content.
         */
        public static com.melvaza.wcm.install.framework.metadata.Description parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.melvaza.wcm.install.framework.metadata.Description) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.melvaza.wcm.install.framework.metadata.Description parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file from disk before parsing, so besides XmlException a missing or
          // unreadable file surfaces as IOException.
          return (com.melvaza.wcm.install.framework.metadata.Description) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static com.melvaza.wcm.install.framework.metadata.Description parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.metadata.Description) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /**
         * Fetches the content the URL points to and parses it; fetch failures come out as
         * IOException and bad XML as XmlException.
         */
        public static com.melvaza.wcm.install.framework.metadata.Description parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.metadata.Description) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.melvaza.wcm.install.framework.metadata.Description parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.metadata.Description) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /**
         * Takes raw bytes, so the XML parser decides the character encoding, for instance from the
         * document's own declaration.
         */
        public static com.melvaza.wcm.install.framework.metadata.Description parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.metadata.Description) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.melvaza.wcm.install.framework.metadata.Description parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.metadata.Description) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        /**
         * Takes characters the Reader has already decoded, so an encoding named in the XML
         * declaration plays no part in decoding; use the InputStream form when the encoding is
         * only known from the document.
         */
        public static com.melvaza.wcm.install.framework.metadata.Description parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.metadata.Description) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.melvaza.wcm.install.framework.metadata.Description parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.metadata.Description) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /**
         * Builds from a StAX reader the caller supplies; unlike the file, URL and stream forms it
         * declares only XmlException.
         */
        public static com.melvaza.wcm.install.framework.metadata.Description parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.melvaza.wcm.install.framework.metadata.Description) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static com.melvaza.wcm.install.framework.metadata.Description parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.melvaza.wcm.install.framework.metadata.Description) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        /**
         * Starts from a DOM node, which lets XML already held as a DOM tree become a Description
         * without writing it back to text first.
         */
        public static com.melvaza.wcm.install.framework.metadata.Description parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.melvaza.wcm.install.framework.metadata.Description) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.melvaza.wcm.install.framework.metadata.Description parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.melvaza.wcm.install.framework.metadata.Description) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /**
         * Reads from the XmlBeans XMLInputStream API, whose own XMLStreamException can be thrown
         * alongside XmlException.
         */
        public static com.melvaza.wcm.install.framework.metadata.Description parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.melvaza.wcm.install.framework.metadata.Description) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.melvaza.wcm.install.framework.metadata.Description parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.melvaza.wcm.install.framework.metadata.Description) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Creates no Description: wraps xis in a stream that checks the events read from it
         * against this type, for callers who want events rather than an object tree.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * Factory keeps no fields and each call looks up the context type loader afresh, so a
         * change of the thread's context class loader takes effect on the next call.
         */
        private Factory() { } // No instance of this class allowed
    }
}
