/*
 * Models the content of an iwovInventory element as three independent repeating child lists,
 * module, product and servicePack, accessed through Apache XMLBeans. Each list offers the same
 * operations: get or set the whole array, get or set one index, count, insert at an index, append,
 * and remove at an index. An index counts only elements of its own kind. For example, with three
 * modules, insertNewModule(1) leaves four: the new empty one sits at index 1, and the former
 * second and third move to 2 and 3. Objects come from the nested Factory or from the document's
 * getIWOVInventory and addNewIWOVInventory.
 */
package com.melvaza.wcm.install.framework.inventory.legacy;

/**
 * An XML type.
 *
 * This is a complex type.
 */
public interface IWOVInventoryType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolves this element type's SchemaType from the same named type system the document
     * interface uses, loading it through this interface's class loader. The lookup runs once, at
     * interface initialization. Every Factory method below hands this value to the loader, so the
     * objects it creates or parses carry this type and can be cast to this interface.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(IWOVInventoryType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s86F2C74D2A79CD503C3D881C0561D6F4").resolveHandle("iwovinventorytype38a7type");
    
    /**
     * Gets array of all "module" elements
     */
    com.melvaza.wcm.install.framework.inventory.legacy.ModuleType[] getModuleArray();
    
    /**
     * Gets ith "module" element
     */
    com.melvaza.wcm.install.framework.inventory.legacy.ModuleType getModuleArray(int i);
    
    /**
     * Returns number of "module" element
     */
    int sizeOfModuleArray();
    
    /**
     * Sets array of all "module" element
     */
    void setModuleArray(com.melvaza.wcm.install.framework.inventory.legacy.ModuleType[] moduleArray);
    
    /**
     * Sets ith "module" element
     */
    void setModuleArray(int i, com.melvaza.wcm.install.framework.inventory.legacy.ModuleType module);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "module" element
     */
    com.melvaza.wcm.install.framework.inventory.legacy.ModuleType insertNewModule(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "module" element
     */
    com.melvaza.wcm.install.framework.inventory.legacy.ModuleType addNewModule();
    
    /**
     * Removes the ith "module" element
     */
    void removeModule(int i);
    
    /**
     * Gets array of all "product" elements
     */
    com.melvaza.wcm.install.framework.inventory.legacy.ProductType[] getProductArray();
    
    /**
     * Gets ith "product" element
     */
    com.melvaza.wcm.install.framework.inventory.legacy.ProductType getProductArray(int i);
    
    /**
     * Returns number of "product" element
     */
    int sizeOfProductArray();
    
    /**
     * Sets array of all "product" element
     */
    void setProductArray(com.melvaza.wcm.install.framework.inventory.legacy.ProductType[] productArray);
    
    /**
     * Sets ith "product" element
     */
    void setProductArray(int i, com.melvaza.wcm.install.framework.inventory.legacy.ProductType product);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "product" element
     */
    com.melvaza.wcm.install.framework.inventory.legacy.ProductType insertNewProduct(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "product" element
     */
    com.melvaza.wcm.install.framework.inventory.legacy.ProductType addNewProduct();
    
    /**
     * Removes the ith "product" element
     */
    void removeProduct(int i);
    
    /**
     * Gets array of all "servicePack" elements
     */
    com.melvaza.wcm.install.framework.inventory.legacy.ServicePackType[] getServicePackArray();
    
    /**
     * Gets ith "servicePack" element
     */
    com.melvaza.wcm.install.framework.inventory.legacy.ServicePackType getServicePackArray(int i);
    
    /**
     * Returns number of "servicePack" element
     */
    int sizeOfServicePackArray();
    
    /**
     * Sets array of all "servicePack" element
     */
    void setServicePackArray(com.melvaza.wcm.install.framework.inventory.legacy.ServicePackType[] servicePackArray);
    
    /**
     * Sets ith "servicePack" element
     */
    void setServicePackArray(int i, com.melvaza.wcm.install.framework.inventory.legacy.ServicePackType servicePack);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "servicePack" element
     */
    com.melvaza.wcm.install.framework.inventory.legacy.ServicePackType insertNewServicePack(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "servicePack" element
     */
    com.melvaza.wcm.install.framework.inventory.legacy.ServicePackType addNewServicePack();
    
    /**
     * Removes the ith "servicePack" element
     */
    void removeServicePack(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a new, empty inventory object with default options, separate from any
         * IWOVInventoryDocument. All three of its lists start with a size of zero, because no
         * children have been added.
         */
        public static com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryType newInstance() {
          return (com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryType.type, null ); }
        
        /**
         * As above, except that the caller's XmlOptions reach the loader instead of null.
         */
        public static com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryType.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text whose content must fit this complex type. Malformed text or a
          // mismatched type is reported as XmlException, in which case the caller receives no
          // object.
          return (com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryType.type, null ); }
        /**
         * Text form with options. Passing null here behaves like the one-argument form, because
         * that form passes null itself.
         */
        public static com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryType.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads from a file. I/O problems come back as IOException, and content that does not
          // parse as this type comes back as XmlException.
          return (com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryType.type, null ); }
        /**
         * File form with options handed to the loader.
         */
        public static com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryType.type, options ); }
        
        /**
         * Loads from a URL. The loader opens the connection itself, so network or access failures
         * surface as IOException.
         */
        public static com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryType.type, null ); }
        /**
         * URL form with options.
         */
        public static com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryType.type, options ); }
        
        /**
         * Reads XML from a byte stream the caller supplies. Failures while reading are reported as
         * IOException.
         */
        public static com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryType.type, null ); }
        /**
         * Byte-stream form with options.
         */
        public static com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryType.type, options ); }
        
        /**
         * Reads XML from a character Reader, so any decoding of bytes is the Reader's job, not
         * this method's.
         */
        public static com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryType.type, null ); }
        /**
         * Reader form with options.
         */
        public static com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryType.type, options ); }
        
        /**
         * Consumes a StAX XMLStreamReader. For this source, only XmlException is declared.
         */
        public static com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryType.type, null ); }
        /**
         * StAX form with options.
         */
        public static com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryType.type, options ); }
        
        /**
         * Builds the object from a W3C DOM node already in memory, rather than from serialized
         * text.
         */
        public static com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryType.type, null ); }
        /**
         * DOM form with options.
         */
        public static com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryType.type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Source form for the deprecated XMLBeans XMLInputStream. That API's XMLStreamException
          // may be thrown as well as XmlException.
          return (com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryType.type, null ); }
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated stream form with options.
          return (com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryType.type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that checks each event against this type as the event is read,
          // instead of building an inventory object.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryType.type, null ); }
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating-stream form with options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryType.type, options ); }
        
        /**
         * The private constructor keeps Factory a holder of static methods only, so it is never
         * instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
