/*
 * Gives a typed Apache XMLBeans view of an XML document whose root is one iwovInventory element.
 * The static type field names the schema type, and every Factory method passes that type to the
 * context type loader, which is why each result can be cast to this interface. The root's content
 * is an IWOVInventoryType, reached through the getter and setter here or created empty with
 * addNewIWOVInventory. Factory methods come in pairs that differ only in whether XmlOptions are
 * passed on or left null, and they cover every input source the loader accepts.
 */
package com.melvaza.wcm.install.framework.inventory.legacy;

/**
 * A document containing one iwovInventory element.
 *
 * This is a complex type.
 */
public interface IWOVInventoryDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Finds the named schema type system through this interface's own class loader and resolves
     * one handle inside it to a SchemaType. This runs once, when the interface is first
     * initialized. Every Factory method depends on this value to tell the loader which type to
     * create or parse.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(IWOVInventoryDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s86F2C74D2A79CD503C3D881C0561D6F4").resolveHandle("iwovinventory05dddoctype");
    
    /**
     * Gets the "iwovInventory" element
     */
    com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryType getIWOVInventory();
    
    /**
     * Sets the "iwovInventory" element
     */
    void setIWOVInventory(com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryType iwovInventory);
    
    /**
     * Appends and returns a new empty "iwovInventory" element
     */
    com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryType addNewIWOVInventory();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds a new, empty document of this type with default options, because null is passed.
         * Its root element can then be created with addNewIWOVInventory.
         */
        public static com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryDocument newInstance() {
          return (com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryDocument.type, null ); }
        
        /**
         * Same as the no-argument form, except that the caller's options reach the loader.
         */
        public static com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text as this document type with default options. Text that is not
          // well-formed or does not fit the type is reported as XmlException, and no object is
          // returned.
          return (com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryDocument.type, null ); }
        /**
         * Identical to the one-argument form, except that the options travel with the text to the
         * loader.
         */
        public static com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file. A file that cannot be read fails with IOException, and bad
          // content fails with XmlException.
          return (com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryDocument.type, null ); }
        /**
         * File form that also passes options to the loader.
         */
        public static com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryDocument.type, options ); }
        
        /**
         * Loads the document from a URL. Because the loader opens it, connection or access
         * failures arrive as IOException.
         */
        public static com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryDocument.type, null ); }
        /**
         * URL form with caller options.
         */
        public static com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryDocument.type, options ); }
        
        /**
         * Parses XML from a byte stream supplied by the caller. Read failures surface as
         * IOException.
         */
        public static com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryDocument.type, null ); }
        public static com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryDocument.type, options ); }
        
        /**
         * Parses from a character Reader, so turning bytes into characters has already been done
         * by that Reader.
         */
        public static com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryDocument.type, null ); }
        public static com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryDocument.type, options ); }
        
        /**
         * Builds the document from a StAX XMLStreamReader. Unlike the file, URL, stream and Reader
         * forms, this form declares only XmlException.
         */
        public static com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryDocument.type, null ); }
        public static com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryDocument.type, options ); }
        
        /**
         * Builds the document from a W3C DOM node that is already in memory, instead of from
         * serialized text.
         */
        public static com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryDocument.type, null ); }
        public static com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryDocument.type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Accepts the deprecated XMLBeans XMLInputStream. That API's XMLStreamException can be
          // thrown as well as XmlException.
          return (com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryDocument.type, null ); }
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated stream form that also passes options.
          return (com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryDocument.type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the given stream in one that checks its events against this document type while
          // they are read, rather than building an object.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryDocument.type, null ); }
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating-stream form with caller options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryDocument.type, options ); }
        
        /**
         * With this private constructor, Factory can only be used as a holder of static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
