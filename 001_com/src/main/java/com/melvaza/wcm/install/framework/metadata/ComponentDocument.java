/*
 * Models a complete XML document whose root is a single component element. The interface lets a
 * caller read, replace or create that root. The nested Factory builds empty documents or parses
 * them from strings, files, URLs, byte streams, readers, DOM nodes and StAX or XMLBeans streams.
 * Every Factory method passes the resolved document type and optional XmlOptions to the thread's
 * context type loader and casts the result to this interface. The type system name matches the one
 * used by the other metadata types here, so all of them resolve from one compiled schema.
 */
package com.melvaza.wcm.install.framework.metadata;

/**
 * A document containing one component element.
 *
 * This is a complex type.
 */
public interface ComponentDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Evaluated when the interface is initialised. Its handle differs from the one the component
     * element's own type resolves, so this field names a separate SchemaType for the enclosing
     * document. Any Factory call depends on it being resolved first.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ComponentDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sC8337D92F193ADD5457A75F766C1932B").resolveHandle("component9f29doctype");
    
    /**
     * Gets the "component" element
     */
    com.melvaza.wcm.install.framework.metadata.Component getComponent();
    
    /**
     * Sets the "component" element
     */
    void setComponent(com.melvaza.wcm.install.framework.metadata.Component component);
    
    /**
     * Appends and returns a new empty "component" element
     */
    com.melvaza.wcm.install.framework.metadata.Component addNewComponent();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns a document that has no component root yet. Until addNewComponent() or
         * setComponent() is called, getComponent() returns null.
         */
        public static com.melvaza.wcm.install.framework.metadata.ComponentDocument newInstance() {
          return (com.melvaza.wcm.install.framework.metadata.ComponentDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.melvaza.wcm.install.framework.metadata.ComponentDocument.type, null ); }
        
        /**
         * Options go straight to the loader. A null here behaves like the no-argument form above.
         */
        public static com.melvaza.wcm.install.framework.metadata.ComponentDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.melvaza.wcm.install.framework.metadata.ComponentDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.melvaza.wcm.install.framework.metadata.ComponentDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.melvaza.wcm.install.framework.metadata.ComponentDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Treats the string as the full document text, root element included. Syntax errors end
          // in XmlException.
          return (com.melvaza.wcm.install.framework.metadata.ComponentDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.melvaza.wcm.install.framework.metadata.ComponentDocument.type, null ); }
        
        /**
         * Each two-argument parse below mirrors its one-argument twin, which supplies null
         * options. Default parsing applies unless the caller passes settings.
         */
        public static com.melvaza.wcm.install.framework.metadata.ComponentDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.melvaza.wcm.install.framework.metadata.ComponentDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.melvaza.wcm.install.framework.metadata.ComponentDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.melvaza.wcm.install.framework.metadata.ComponentDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens and reads the file. I/O failures surface as IOException, separate from
          // XmlException for content problems.
          return (com.melvaza.wcm.install.framework.metadata.ComponentDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.melvaza.wcm.install.framework.metadata.ComponentDocument.type, null ); }
        
        public static com.melvaza.wcm.install.framework.metadata.ComponentDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.metadata.ComponentDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.melvaza.wcm.install.framework.metadata.ComponentDocument.type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.melvaza.wcm.install.framework.metadata.ComponentDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the document from the URL, so the call can wait on network access and can fail
          // with IOException.
          return (com.melvaza.wcm.install.framework.metadata.ComponentDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.melvaza.wcm.install.framework.metadata.ComponentDocument.type, null ); }
        
        public static com.melvaza.wcm.install.framework.metadata.ComponentDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.metadata.ComponentDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.melvaza.wcm.install.framework.metadata.ComponentDocument.type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.melvaza.wcm.install.framework.metadata.ComponentDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads raw bytes and leaves character decoding to the XML parser.
          return (com.melvaza.wcm.install.framework.metadata.ComponentDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.melvaza.wcm.install.framework.metadata.ComponentDocument.type, null ); }
        
        public static com.melvaza.wcm.install.framework.metadata.ComponentDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.metadata.ComponentDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.melvaza.wcm.install.framework.metadata.ComponentDocument.type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.melvaza.wcm.install.framework.metadata.ComponentDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The Reader delivers characters that are already decoded, so an encoding named in the
          // XML declaration does not affect decoding.
          return (com.melvaza.wcm.install.framework.metadata.ComponentDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.melvaza.wcm.install.framework.metadata.ComponentDocument.type, null ); }
        
        public static com.melvaza.wcm.install.framework.metadata.ComponentDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.metadata.ComponentDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.melvaza.wcm.install.framework.metadata.ComponentDocument.type, options ); }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.melvaza.wcm.install.framework.metadata.ComponentDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reads from a StAX reader supplied by the caller. Only XmlException is declared, unlike
          // the file, URL, stream and Reader forms.
          return (com.melvaza.wcm.install.framework.metadata.ComponentDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.melvaza.wcm.install.framework.metadata.ComponentDocument.type, null ); }
        
        public static com.melvaza.wcm.install.framework.metadata.ComponentDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.melvaza.wcm.install.framework.metadata.ComponentDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.melvaza.wcm.install.framework.metadata.ComponentDocument.type, options ); }
        
        /** @param node the Node from which to load an xml document */
        public static com.melvaza.wcm.install.framework.metadata.ComponentDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the document from an existing DOM node rather than from text.
          return (com.melvaza.wcm.install.framework.metadata.ComponentDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.melvaza.wcm.install.framework.metadata.ComponentDocument.type, null ); }
        
        public static com.melvaza.wcm.install.framework.metadata.ComponentDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.melvaza.wcm.install.framework.metadata.ComponentDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.melvaza.wcm.install.framework.metadata.ComponentDocument.type, options ); }
        
        /**
         * Uses the XMLBeans XMLInputStream API, hence the extra XMLStreamException from that
         * package.
         */
        public static com.melvaza.wcm.install.framework.metadata.ComponentDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.melvaza.wcm.install.framework.metadata.ComponentDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.melvaza.wcm.install.framework.metadata.ComponentDocument.type, null ); }
        
        public static com.melvaza.wcm.install.framework.metadata.ComponentDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.melvaza.wcm.install.framework.metadata.ComponentDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.melvaza.wcm.install.framework.metadata.ComponentDocument.type, options ); }
        
        /**
         * Returns a stream, not a document. Events pulled through it are validated against this
         * document type as they pass, using default options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.melvaza.wcm.install.framework.metadata.ComponentDocument.type, null ); }
        
        /**
         * Same validating wrapper, with the caller's options forwarded unchanged.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.melvaza.wcm.install.framework.metadata.ComponentDocument.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
