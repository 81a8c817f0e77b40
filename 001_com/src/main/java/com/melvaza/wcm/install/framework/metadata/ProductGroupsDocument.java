/*
 * Wraps a whole XML document whose root is one productgroups element, and is the entry point for
 * reading or writing a list of ProductGroup values. getProductGroups returns the ProductGroups
 * list held at the root, and setProductGroups puts the given list in that place.
 * addNewProductGroups creates a fresh empty list to fill through addProductGroup. One order of
 * calls is Factory.newInstance(), then addNewProductGroups(), then adding values; another is
 * Factory.parse(file) followed by getProductGroups() and its array getters.
 */
package com.melvaza.wcm.install.framework.metadata;

/**
 * A document containing one productgroups(@) element.
 *
 * This is a complex type.
 */
public interface ProductGroupsDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolves the document type, kept apart from the ProductGroups content type, from the same
     * type system. Parsing with this type expects the productgroups element as the document root.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ProductGroupsDocument.class.getClassLoader(), 
            "schemaorg_apache_xmlbeans.system.sC8337D92F193ADD5457A75F766C1932B").resolveHandle("productgroupseecfdoctype");
    
    /**
     * Gets the "productgroups" element
     */
    com.melvaza.wcm.install.framework.metadata.ProductGroups getProductGroups();
    
    /**
     * Sets the "productgroups" element
     */
    void setProductGroups(com.melvaza.wcm.install.framework.metadata.ProductGroups productGroups);
    
    /**
     * Appends and returns a new empty "productgroups" element
     */
    com.melvaza.wcm.install.framework.metadata.ProductGroups addNewProductGroups();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Starts a document with no root element yet, so addNewProductGroups() must run before
         * there is a list to add values to.
         */
        public static com.melvaza.wcm.install.framework.metadata.ProductGroupsDocument newInstance() {
          return (com.melvaza.wcm.install.framework.metadata.ProductGroupsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same, with options the caller supplies for creation.
         */
        public static com.melvaza.wcm.install.framework.metadata.ProductGroupsDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.melvaza.wcm.install.framework.metadata.ProductGroupsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.melvaza.wcm.install.framework.metadata.ProductGroupsDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses a complete document. Text that is not well formed, or whose root element is not
          // productgroups, raises XmlException.
          return (com.melvaza.wcm.install.framework.metadata.ProductGroupsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.melvaza.wcm.install.framework.metadata.ProductGroupsDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The options given here go to the loader unchanged and affect this parse only.
          return (com.melvaza.wcm.install.framework.metadata.ProductGroupsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.melvaza.wcm.install.framework.metadata.ProductGroupsDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the document from a file; file errors raise IOException, separate from parse
          // errors.
          return (com.melvaza.wcm.install.framework.metadata.ProductGroupsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.melvaza.wcm.install.framework.metadata.ProductGroupsDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.metadata.ProductGroupsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Fetches the document at the URL, with the same error split as the file form.
         */
        public static com.melvaza.wcm.install.framework.metadata.ProductGroupsDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.metadata.ProductGroupsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.melvaza.wcm.install.framework.metadata.ProductGroupsDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.metadata.ProductGroupsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Takes raw bytes, so the encoding is found from the document's own XML.
         */
        public static com.melvaza.wcm.install.framework.metadata.ProductGroupsDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.metadata.ProductGroupsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.melvaza.wcm.install.framework.metadata.ProductGroupsDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.metadata.ProductGroupsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Takes characters already decoded by the Reader, whose encoding then applies.
         */
        public static com.melvaza.wcm.install.framework.metadata.ProductGroupsDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.metadata.ProductGroupsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.melvaza.wcm.install.framework.metadata.ProductGroupsDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.metadata.ProductGroupsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Builds the document from events pulled off a standard streaming reader.
         */
        public static com.melvaza.wcm.install.framework.metadata.ProductGroupsDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.melvaza.wcm.install.framework.metadata.ProductGroupsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.melvaza.wcm.install.framework.metadata.ProductGroupsDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.melvaza.wcm.install.framework.metadata.ProductGroupsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds the document from an existing DOM node without reparsing text.
         */
        public static com.melvaza.wcm.install.framework.metadata.ProductGroupsDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.melvaza.wcm.install.framework.metadata.ProductGroupsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.melvaza.wcm.install.framework.metadata.ProductGroupsDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.melvaza.wcm.install.framework.metadata.ProductGroupsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Parses over the XmlBeans streaming interface, which can throw its own
         * XMLStreamException.
         */
        public static com.melvaza.wcm.install.framework.metadata.ProductGroupsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.melvaza.wcm.install.framework.metadata.ProductGroupsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.melvaza.wcm.install.framework.metadata.ProductGroupsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.melvaza.wcm.install.framework.metadata.ProductGroupsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Returns a stream that checks events against this document type while they are read,
         * rather than building the document.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
