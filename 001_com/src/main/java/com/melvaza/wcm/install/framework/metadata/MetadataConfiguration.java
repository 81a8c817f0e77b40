/*
 * Describes the content of the Metadata-configuration element, which holds one Component child
 * reached through getComponent, setComponent and addNewComponent. An instance is usually obtained
 * from MetadataConfigurationDocument.getMetadataConfiguration after parsing a whole document. The
 * Factory below can also create or parse one on its own. Each Factory method passes the shared
 * schema type to the XMLBeans context type loader and casts the returned object to this interface.
 */
package com.melvaza.wcm.install.framework.metadata;

/**
 * An XML Metadata-configuration(@http://www.melvaza.com/wcm/install/framework/metadata/).
 *
 * This is a complex type.
 */
public interface MetadataConfiguration extends org.apache.xmlbeans.XmlObject
{
    /**
     * Looked up once at interface initialization from the schema type system visible to this
     * interface's class loader, using a fixed handle. Every Factory call depends on this value to
     * tell the loader which type to build.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(MetadataConfiguration.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sC8337D92F193ADD5457A75F766C1932B").resolveHandle("metadataconfigurationfc6dtype");
    
    /**
     * Gets the "Component" element
     */
    com.melvaza.wcm.install.framework.metadata.Component getComponent();
    
    /**
     * Sets the "Component" element
     */
    void setComponent(com.melvaza.wcm.install.framework.metadata.Component component);
    
    /**
     * Appends and returns a new empty "Component" element
     */
    com.melvaza.wcm.install.framework.metadata.Component addNewComponent();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Makes an empty instance with no Component yet, using default options. The caller is
         * expected to add a Component through addNewComponent or setComponent before the content
         * is useful.
         */
        public static com.melvaza.wcm.install.framework.metadata.MetadataConfiguration newInstance() {
          return (com.melvaza.wcm.install.framework.metadata.MetadataConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form, with caller options applied. Passing null options matches
         * that form.
         */
        public static com.melvaza.wcm.install.framework.metadata.MetadataConfiguration newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.melvaza.wcm.install.framework.metadata.MetadataConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.melvaza.wcm.install.framework.metadata.MetadataConfiguration parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as XML and binds it to this element type. XML that is not
          // well-formed raises XmlException rather than returning a partial object.
          return (com.melvaza.wcm.install.framework.metadata.MetadataConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * String overload with options used during parsing.
         */
        public static com.melvaza.wcm.install.framework.metadata.MetadataConfiguration parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.melvaza.wcm.install.framework.metadata.MetadataConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.melvaza.wcm.install.framework.metadata.MetadataConfiguration parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the named file and parses it. Failing to read the file raises IOException, and
          // bad XML raises XmlException.
          return (com.melvaza.wcm.install.framework.metadata.MetadataConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * File overload with caller options.
         */
        public static com.melvaza.wcm.install.framework.metadata.MetadataConfiguration parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.metadata.MetadataConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.melvaza.wcm.install.framework.metadata.MetadataConfiguration parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens the URL and parses what it returns. Trouble reaching or reading the location
          // raises IOException.
          return (com.melvaza.wcm.install.framework.metadata.MetadataConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * URL overload with options.
         */
        public static com.melvaza.wcm.install.framework.metadata.MetadataConfiguration parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.metadata.MetadataConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.melvaza.wcm.install.framework.metadata.MetadataConfiguration parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from a byte stream. The XML declaration, or the XML standard's defaults,
          // decides how the bytes are decoded into characters.
          return (com.melvaza.wcm.install.framework.metadata.MetadataConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * Byte-stream overload with options.
         */
        public static com.melvaza.wcm.install.framework.metadata.MetadataConfiguration parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.metadata.MetadataConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.melvaza.wcm.install.framework.metadata.MetadataConfiguration parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses characters that are already decoded. An encoding named inside the XML therefore
          // has no effect on how the text is read.
          return (com.melvaza.wcm.install.framework.metadata.MetadataConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Reader overload with options.
         */
        public static com.melvaza.wcm.install.framework.metadata.MetadataConfiguration parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.metadata.MetadataConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.melvaza.wcm.install.framework.metadata.MetadataConfiguration parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Binds content taken from a StAX XMLStreamReader. Only XmlException is declared for
          // this path.
          return (com.melvaza.wcm.install.framework.metadata.MetadataConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * StAX overload with options.
         */
        public static com.melvaza.wcm.install.framework.metadata.MetadataConfiguration parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.melvaza.wcm.install.framework.metadata.MetadataConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.melvaza.wcm.install.framework.metadata.MetadataConfiguration parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Binds an existing DOM node to this type, so a tree that is already parsed can be read
          // through getComponent.
          return (com.melvaza.wcm.install.framework.metadata.MetadataConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * DOM overload with options.
         */
        public static com.melvaza.wcm.install.framework.metadata.MetadataConfiguration parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.melvaza.wcm.install.framework.metadata.MetadataConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.melvaza.wcm.install.framework.metadata.MetadataConfiguration parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses through the older XMLBeans stream interface. Failures in that stream are thrown
          // as its own XMLStreamException.
          return (com.melvaza.wcm.install.framework.metadata.MetadataConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.melvaza.wcm.install.framework.metadata.MetadataConfiguration parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Older-stream overload with options.
          return (com.melvaza.wcm.install.framework.metadata.MetadataConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapping stream rather than an object. The wrapper checks each passing event
          // against this type, so invalid content is reported while the stream is read.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating-stream overload with options applied to the checks.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
