/*
 * Represents a list of productgroup elements, each holding one ProductGroup value, and offers two
 * parallel views of that list. The plain accessors exchange ProductGroup.Enum singletons. The
 * x-prefixed accessors exchange ProductGroup XML objects, whose enumValue() yields the same
 * singletons. Indexed methods address positions 0 to sizeOfProductGroupArray() minus 1, and
 * insert, add and remove shift the positions after the one they touch. The type field binds the
 * interface to its schema definition, every Factory method passes it to the context type loader,
 * and ProductGroupsDocument wraps one of these lists as its root element.
 */
package com.melvaza.wcm.install.framework.metadata;

/**
 * An XML productgroups(@).
 *
 * This is a complex type.
 */
public interface ProductGroups extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved from the same type system name as ProductGroup's type but under its own handle, so
     * the list and its item type come from one type system. The cast turns the returned schema
     * component into a SchemaType.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ProductGroups.class.getClassLoader(), 
            "schemaorg_apache_xmlbeans.system.sC8337D92F193ADD5457A75F766C1932B").resolveHandle("productgroups5edftype");
    
    /**
     * Gets array of all "productgroup" elements
     */
    com.melvaza.wcm.install.framework.metadata.ProductGroup.Enum[] getProductGroupArray();
    
    /**
     * Gets ith "productgroup" element
     */
    com.melvaza.wcm.install.framework.metadata.ProductGroup.Enum getProductGroupArray(int i);
    
    /**
     * Gets (as xml) array of all "productgroup" elements
     */
    com.melvaza.wcm.install.framework.metadata.ProductGroup[] xgetProductGroupArray();
    
    /**
     * Gets (as xml) ith "productgroup" element
     */
    com.melvaza.wcm.install.framework.metadata.ProductGroup xgetProductGroupArray(int i);
    
    /**
     * Returns number of "productgroup" element
     */
    int sizeOfProductGroupArray();
    
    /**
     * Sets array of all "productgroup" element
     */
    void setProductGroupArray(com.melvaza.wcm.install.framework.metadata.ProductGroup.Enum[] productGroupArray);
    
    /**
     * Sets ith "productgroup" element
     */
    void setProductGroupArray(int i, com.melvaza.wcm.install.framework.metadata.ProductGroup.Enum productGroup);
    
    /**
     * Sets (as xml) array of all "productgroup" element
     */
    void xsetProductGroupArray(com.melvaza.wcm.install.framework.metadata.ProductGroup[] productGroupArray);
    
    /**
     * Sets (as xml) ith "productgroup" element
     */
    void xsetProductGroupArray(int i, com.melvaza.wcm.install.framework.metadata.ProductGroup productGroup);
    
    /**
     * Inserts the value as the ith "productgroup" element
     */
    void insertProductGroup(int i, com.melvaza.wcm.install.framework.metadata.ProductGroup.Enum productGroup);
    
    /**
     * Appends the value as the last "productgroup" element
     */
    void addProductGroup(com.melvaza.wcm.install.framework.metadata.ProductGroup.Enum productGroup);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "productgroup" element
     */
    com.melvaza.wcm.install.framework.metadata.ProductGroup insertNewProductGroup(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "productgroup" element
     */
    com.melvaza.wcm.install.framework.metadata.ProductGroup addNewProductGroup();
    
    /**
     * Removes the ith "productgroup" element
     */
    void removeProductGroup(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty list, so sizeOfProductGroupArray() is 0 until values are placed. For
         * example, addProductGroup(AUTHORING), then addProductGroup(LSCS), then
         * insertProductGroup(1, LSDS) gives Authoring, LSDS, LSCS. A following
         * removeProductGroup(0) leaves LSDS at 0 and LSCS at 1.
         */
        public static com.melvaza.wcm.install.framework.metadata.ProductGroups newInstance() {
          return (com.melvaza.wcm.install.framework.metadata.ProductGroups) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Takes caller options for creation instead of the loader's defaults.
         */
        public static com.melvaza.wcm.install.framework.metadata.ProductGroups newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.melvaza.wcm.install.framework.metadata.ProductGroups) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.melvaza.wcm.install.framework.metadata.ProductGroups parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Reads the text as this list type, and the array getters then list the productgroup
          // values in the order the elements appear. Bad XML raises XmlException.
          return (com.melvaza.wcm.install.framework.metadata.ProductGroups) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.melvaza.wcm.install.framework.metadata.ProductGroups parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The options given here reach the loader unchanged and apply to this parse only.
          return (com.melvaza.wcm.install.framework.metadata.ProductGroups) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.melvaza.wcm.install.framework.metadata.ProductGroups parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads from a file. An unreadable file raises IOException, while XmlException is kept
          // for content that fails to parse.
          return (com.melvaza.wcm.install.framework.metadata.ProductGroups) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.melvaza.wcm.install.framework.metadata.ProductGroups parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.metadata.ProductGroups) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Fetches the resource at the URL and parses it like the file form.
         */
        public static com.melvaza.wcm.install.framework.metadata.ProductGroups parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.metadata.ProductGroups) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.melvaza.wcm.install.framework.metadata.ProductGroups parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.metadata.ProductGroups) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Takes raw bytes, leaving the character encoding to be found from the XML itself.
         */
        public static com.melvaza.wcm.install.framework.metadata.ProductGroups parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.metadata.ProductGroups) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.melvaza.wcm.install.framework.metadata.ProductGroups parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.metadata.ProductGroups) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Takes characters already decoded by the Reader, so the Reader's own encoding applies.
         */
        public static com.melvaza.wcm.install.framework.metadata.ProductGroups parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.metadata.ProductGroups) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.melvaza.wcm.install.framework.metadata.ProductGroups parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.metadata.ProductGroups) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Builds the list from events pulled from a standard streaming reader.
         */
        public static com.melvaza.wcm.install.framework.metadata.ProductGroups parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.melvaza.wcm.install.framework.metadata.ProductGroups) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.melvaza.wcm.install.framework.metadata.ProductGroups parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.melvaza.wcm.install.framework.metadata.ProductGroups) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds the list from an existing DOM node without turning it back into text.
         */
        public static com.melvaza.wcm.install.framework.metadata.ProductGroups parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.melvaza.wcm.install.framework.metadata.ProductGroups) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.melvaza.wcm.install.framework.metadata.ProductGroups parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.melvaza.wcm.install.framework.metadata.ProductGroups) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Parses over the XmlBeans streaming interface, which adds its own XMLStreamException.
         */
        public static com.melvaza.wcm.install.framework.metadata.ProductGroups parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.melvaza.wcm.install.framework.metadata.ProductGroups) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.melvaza.wcm.install.framework.metadata.ProductGroups parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.melvaza.wcm.install.framework.metadata.ProductGroups) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Returns a wrapping stream that checks events against this list type while they are read,
         * instead of building the list.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /**
         * Same check, with options the caller supplies.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
