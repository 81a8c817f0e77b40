/*
 * Describes, as an XMLBeans interface, an XML complex type with a related-product child read
 * through a single accessor, a list of related-sp children addressed by zero-based index, and an
 * optional name attribute. The static type field binds the interface to its schema type, and every
 * Factory method hands that type to the context type loader, so whatever it creates or parses
 * comes back typed as this interface. The accessors are implemented in impl.ModuleTypeImpl, which
 * does most of its reads and writes under the store's monitor. Getters for single items yield null
 * when the item is absent, while the indexed related-sp getter throws instead.
 */
package com.melvaza.wcm.install.framework.inventory.legacy;

/**
 * An XML moduleType(@).
 *
 * This is a complex type.
 */
public interface ModuleType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is initialized. It loads the schema type system through
     * this interface's own class loader and looks up the handle for this type. Every Factory
     * method and the implementation class depend on this value, so the type system has to be
     * reachable from that loader.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ModuleType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s86F2C74D2A79CD503C3D881C0561D6F4").resolveHandle("moduletype6eeftype");
    
    /**
     * Gets the "related-product" element
     */
    com.melvaza.wcm.install.framework.inventory.legacy.RelatedProductType getRelatedProduct();
    
    /**
     * Sets the "related-product" element
     */
    void setRelatedProduct(com.melvaza.wcm.install.framework.inventory.legacy.RelatedProductType relatedProduct);
    
    /**
     * Appends and returns a new empty "related-product" element
     */
    com.melvaza.wcm.install.framework.inventory.legacy.RelatedProductType addNewRelatedProduct();
    
    /**
     * Gets array of all "related-sp" elements
     */
    com.melvaza.wcm.install.framework.inventory.legacy.RelatedSpType[] getRelatedSpArray();
    
    /**
     * Gets ith "related-sp" element
     */
    com.melvaza.wcm.install.framework.inventory.legacy.RelatedSpType getRelatedSpArray(int i);
    
    /**
     * Returns number of "related-sp" element
     */
    int sizeOfRelatedSpArray();
    
    /**
     * Sets array of all "related-sp" element
     */
    void setRelatedSpArray(com.melvaza.wcm.install.framework.inventory.legacy.RelatedSpType[] relatedSpArray);
    
    /**
     * Sets ith "related-sp" element
     */
    void setRelatedSpArray(int i, com.melvaza.wcm.install.framework.inventory.legacy.RelatedSpType relatedSp);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "related-sp" element
     */
    com.melvaza.wcm.install.framework.inventory.legacy.RelatedSpType insertNewRelatedSp(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "related-sp" element
     */
    com.melvaza.wcm.install.framework.inventory.legacy.RelatedSpType addNewRelatedSp();
    
    /**
     * Removes the ith "related-sp" element
     */
    void removeRelatedSp(int i);
    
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
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds an empty instance through the type loader of the current thread's context class
         * loader. The cast holds because the loader is asked for this exact schema type.
         */
        public static com.melvaza.wcm.install.framework.inventory.legacy.ModuleType newInstance() {
          return (com.melvaza.wcm.install.framework.inventory.legacy.ModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as newInstance(), but with the given options passed to the loader. The no-argument
         * form passes null, which means default behaviour.
         */
        public static com.melvaza.wcm.install.framework.inventory.legacy.ModuleType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.melvaza.wcm.install.framework.inventory.legacy.ModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.melvaza.wcm.install.framework.inventory.legacy.ModuleType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as XML for this type. Malformed input surfaces as XmlException
          // and not as a null result.
          return (com.melvaza.wcm.install.framework.inventory.legacy.ModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.melvaza.wcm.install.framework.inventory.legacy.ModuleType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options such as a character encoding or line-number tracking go to the loader
          // unchanged.
          return (com.melvaza.wcm.install.framework.inventory.legacy.ModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.melvaza.wcm.install.framework.inventory.legacy.ModuleType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file's contents. I/O failures arrive as IOException and parse failures as
          // XmlException, so callers handle the two separately.
          return (com.melvaza.wcm.install.framework.inventory.legacy.ModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.melvaza.wcm.install.framework.inventory.legacy.ModuleType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File variant that passes the given options through to the loader.
          return (com.melvaza.wcm.install.framework.inventory.legacy.ModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.melvaza.wcm.install.framework.inventory.legacy.ModuleType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches and parses the document the URL points to. Errors while reaching it come back
          // as IOException.
          return (com.melvaza.wcm.install.framework.inventory.legacy.ModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.melvaza.wcm.install.framework.inventory.legacy.ModuleType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL variant with options, for example to set an encoding when the source does not
          // declare one.
          return (com.melvaza.wcm.install.framework.inventory.legacy.ModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.melvaza.wcm.install.framework.inventory.legacy.ModuleType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses raw bytes, so the parser decodes them and the document's own encoding
          // declaration applies.
          return (com.melvaza.wcm.install.framework.inventory.legacy.ModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.melvaza.wcm.install.framework.inventory.legacy.ModuleType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.inventory.legacy.ModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.melvaza.wcm.install.framework.inventory.legacy.ModuleType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The characters are already decoded by the Reader, so an encoding named in the XML
          // declaration does not change how the text is read.
          return (com.melvaza.wcm.install.framework.inventory.legacy.ModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.melvaza.wcm.install.framework.inventory.legacy.ModuleType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.inventory.legacy.ModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.melvaza.wcm.install.framework.inventory.legacy.ModuleType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Takes events from a StAX reader instead of raw text. Only XmlException is declared,
          // because the reader has already done the I/O.
          return (com.melvaza.wcm.install.framework.inventory.legacy.ModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.melvaza.wcm.install.framework.inventory.legacy.ModuleType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.melvaza.wcm.install.framework.inventory.legacy.ModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.melvaza.wcm.install.framework.inventory.legacy.ModuleType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds an instance from an existing DOM node instead of text, so no IOException can
          // arise.
          return (com.melvaza.wcm.install.framework.inventory.legacy.ModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.melvaza.wcm.install.framework.inventory.legacy.ModuleType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.melvaza.wcm.install.framework.inventory.legacy.ModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.melvaza.wcm.install.framework.inventory.legacy.ModuleType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Kept for the XMLInputStream API, which is marked deprecated. The XMLStreamReader
          // overloads cover the same kind of input.
          return (com.melvaza.wcm.install.framework.inventory.legacy.ModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.melvaza.wcm.install.framework.inventory.legacy.ModuleType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.melvaza.wcm.install.framework.inventory.legacy.ModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapper that validates the stream against this type as it is read, instead
          // of building an object.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor leaves Factory as a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
