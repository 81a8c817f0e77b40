/*
 * Describes one XML complex type that carries four optional string attributes (name, version,
 * minVersion, maxVersion). Each attribute can be read as a plain String or as an XmlString, tested
 * for presence, set, or removed. The static type field resolves the compiled schema type once,
 * when the interface is initialised. Every method of the nested Factory hands that same type to
 * the thread's context type loader, so every instance it creates or parses is typed by this one
 * schema definition.
 */
package com.melvaza.wcm.install.framework.metadata;

/**
 * An XML compatibleComponent type.
 *
 * This is a complex type.
 */
public interface CompatibleComponent extends org.apache.xmlbeans.XmlObject
{
    /**
     * This is evaluated when the interface is first initialised. The type system is looked up by
     * its generated name through this interface's own class loader, and the handle then selects
     * this complex type from it. Every Factory method reads this field, so the first Factory call
     * triggers the lookup. If the lookup throws, the error appears as an
     * ExceptionInInitializerError from that first use, not as an error at the call site.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CompatibleComponent.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sC8337D92F193ADD5457A75F766C1932B").resolveHandle("compatiblecomponent2305type");
    
    /**
     * Gets the "name" attribute
     */
    java.lang.String getName();
    
    /**
     * Gets (as xml) the "name" attribute
     */
    org.apache.xmlbeans.XmlString xgetName();
    
    /**
     * True if has "name" attribute
     */
    boolean isSetName();
    
    /**
     * Sets the "name" attribute
     */
    void setName(java.lang.String name);
    
    /**
     * Sets (as xml) the "name" attribute
     */
    void xsetName(org.apache.xmlbeans.XmlString name);
    
    /**
     * Unsets the "name" attribute
     */
    void unsetName();
    
    /**
     * Gets the "version" attribute
     */
    java.lang.String getVersion();
    
    /**
     * Gets (as xml) the "version" attribute
     */
    org.apache.xmlbeans.XmlString xgetVersion();
    
    /**
     * True if has "version" attribute
     */
    boolean isSetVersion();
    
    /**
     * Sets the "version" attribute
     */
    void setVersion(java.lang.String version);
    
    /**
     * Sets (as xml) the "version" attribute
     */
    void xsetVersion(org.apache.xmlbeans.XmlString version);
    
    /**
     * Unsets the "version" attribute
     */
    void unsetVersion();
    
    /**
     * Gets the "minVersion" attribute
     */
    java.lang.String getMinVersion();
    
    /**
     * Gets (as xml) the "minVersion" attribute
     */
    org.apache.xmlbeans.XmlString xgetMinVersion();
    
    /**
     * True if has "minVersion" attribute
     */
    boolean isSetMinVersion();
    
    /**
     * Sets the "minVersion" attribute
     */
    void setMinVersion(java.lang.String minVersion);
    
    /**
     * Sets (as xml) the "minVersion" attribute
     */
    void xsetMinVersion(org.apache.xmlbeans.XmlString minVersion);
    
    /**
     * Unsets the "minVersion" attribute
     */
    void unsetMinVersion();
    
    /**
     * Gets the "maxVersion" attribute
     */
    java.lang.String getMaxVersion();
    
    /**
     * Gets (as xml) the "maxVersion" attribute
     */
    org.apache.xmlbeans.XmlString xgetMaxVersion();
    
    /**
     * True if has "maxVersion" attribute
     */
    boolean isSetMaxVersion();
    
    /**
     * Sets the "maxVersion" attribute
     */
    void setMaxVersion(java.lang.String maxVersion);
    
    /**
     * Sets (as xml) the "maxVersion" attribute
     */
    void xsetMaxVersion(org.apache.xmlbeans.XmlString maxVersion);
    
    /**
     * Unsets the "maxVersion" attribute
     */
    void unsetMaxVersion();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance of this type that is not read from any input, so no exception
         * is declared. Passing null means default options are used. The loader comes from the
         * current thread's context class loader, which is not the loader that resolved type above.
         */
        public static com.melvaza.wcm.install.framework.metadata.CompatibleComponent newInstance() {
          return (com.melvaza.wcm.install.framework.metadata.CompatibleComponent) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.melvaza.wcm.install.framework.metadata.CompatibleComponent.type, null ); }
        
        /**
         * Forwards the caller's options to the loader unchanged. Passing null gives the same
         * result as newInstance() with no arguments.
         */
        public static com.melvaza.wcm.install.framework.metadata.CompatibleComponent newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.melvaza.wcm.install.framework.metadata.CompatibleComponent) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.melvaza.wcm.install.framework.metadata.CompatibleComponent.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.melvaza.wcm.install.framework.metadata.CompatibleComponent parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as XML and types the result as this complex type. Malformed
          // text ends in XmlException. The cast assumes the loader returns an object of this
          // generated type.
          return (com.melvaza.wcm.install.framework.metadata.CompatibleComponent) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.melvaza.wcm.install.framework.metadata.CompatibleComponent.type, null ); }
        
        /**
         * Each two-argument overload below mirrors its one-argument twin. The twin passes null
         * here, so default load settings apply unless the caller supplies options.
         */
        public static com.melvaza.wcm.install.framework.metadata.CompatibleComponent parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.melvaza.wcm.install.framework.metadata.CompatibleComponent) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.melvaza.wcm.install.framework.metadata.CompatibleComponent.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.melvaza.wcm.install.framework.metadata.CompatibleComponent parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file from disk. Besides XmlException for bad content, it can throw
          // IOException when the file cannot be opened or read.
          return (com.melvaza.wcm.install.framework.metadata.CompatibleComponent) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.melvaza.wcm.install.framework.metadata.CompatibleComponent.type, null ); }
        
        public static com.melvaza.wcm.install.framework.metadata.CompatibleComponent parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.metadata.CompatibleComponent) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.melvaza.wcm.install.framework.metadata.CompatibleComponent.type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.melvaza.wcm.install.framework.metadata.CompatibleComponent parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens the URL and reads what it returns. Access or network failures surface as
          // IOException, and content errors as XmlException.
          return (com.melvaza.wcm.install.framework.metadata.CompatibleComponent) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.melvaza.wcm.install.framework.metadata.CompatibleComponent.type, null ); }
        
        /**
         * Same URL load, with the caller's options forwarded as given.
         */
        public static com.melvaza.wcm.install.framework.metadata.CompatibleComponent parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.metadata.CompatibleComponent) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.melvaza.wcm.install.framework.metadata.CompatibleComponent.type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.melvaza.wcm.install.framework.metadata.CompatibleComponent parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes raw bytes, so character decoding is left to the XML parser.
          return (com.melvaza.wcm.install.framework.metadata.CompatibleComponent) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.melvaza.wcm.install.framework.metadata.CompatibleComponent.type, null ); }
        
        /**
         * Same byte-stream load, with the caller's options forwarded as given.
         */
        public static com.melvaza.wcm.install.framework.metadata.CompatibleComponent parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.metadata.CompatibleComponent) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.melvaza.wcm.install.framework.metadata.CompatibleComponent.type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.melvaza.wcm.install.framework.metadata.CompatibleComponent parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The Reader supplies characters that are already decoded, so an encoding named inside
          // the XML does not change how the text was decoded.
          return (com.melvaza.wcm.install.framework.metadata.CompatibleComponent) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.melvaza.wcm.install.framework.metadata.CompatibleComponent.type, null ); }
        
        public static com.melvaza.wcm.install.framework.metadata.CompatibleComponent parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.metadata.CompatibleComponent) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.melvaza.wcm.install.framework.metadata.CompatibleComponent.type, options ); }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.melvaza.wcm.install.framework.metadata.CompatibleComponent parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reads from a StAX reader that the caller has created and positioned. Unlike the file,
          // URL, stream and Reader overloads, it declares only XmlException.
          return (com.melvaza.wcm.install.framework.metadata.CompatibleComponent) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.melvaza.wcm.install.framework.metadata.CompatibleComponent.type, null ); }
        
        public static com.melvaza.wcm.install.framework.metadata.CompatibleComponent parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.melvaza.wcm.install.framework.metadata.CompatibleComponent) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.melvaza.wcm.install.framework.metadata.CompatibleComponent.type, options ); }
        
        /** @param node the Node from which to load an xml document */
        public static com.melvaza.wcm.install.framework.metadata.CompatibleComponent parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the object from an existing DOM node instead of from text, so no character
          // decoding takes place here.
          return (com.melvaza.wcm.install.framework.metadata.CompatibleComponent) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.melvaza.wcm.install.framework.metadata.CompatibleComponent.type, null ); }
        
        public static com.melvaza.wcm.install.framework.metadata.CompatibleComponent parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.melvaza.wcm.install.framework.metadata.CompatibleComponent) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.melvaza.wcm.install.framework.metadata.CompatibleComponent.type, options ); }
        
        /**
         * Uses the XMLBeans XMLInputStream API rather than StAX. That is why this overload also
         * declares XMLStreamException from that package.
         */
        public static com.melvaza.wcm.install.framework.metadata.CompatibleComponent parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.melvaza.wcm.install.framework.metadata.CompatibleComponent) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.melvaza.wcm.install.framework.metadata.CompatibleComponent.type, null ); }
        
        public static com.melvaza.wcm.install.framework.metadata.CompatibleComponent parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.melvaza.wcm.install.framework.metadata.CompatibleComponent) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.melvaza.wcm.install.framework.metadata.CompatibleComponent.type, options ); }
        
        /**
         * Unlike the parse methods, this returns a stream, not a typed object. Events read through
         * the returned stream are validated against this type. Null options mean defaults.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.melvaza.wcm.install.framework.metadata.CompatibleComponent.type, null ); }
        
        /**
         * Same validating wrapper, with the caller's options forwarded unchanged.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.melvaza.wcm.install.framework.metadata.CompatibleComponent.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
