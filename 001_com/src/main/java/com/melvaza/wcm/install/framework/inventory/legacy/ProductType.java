package com.melvaza.wcm.install.framework.inventory.legacy;

/**
 * An ElementType.
 *
 * This is a complex type.
 */
public interface ProductType extends org.apache.xmlbeans.XmlString
{
    /**
     * ProductType extends XmlString, so a product carries text content as well as the attributes
     * below; read that text with getStringValue. Every attribute here is a plain string, so
     * installDate and updateDate get no date parsing or format check at this level. An attribute
     * whose isSet method returns false reads as null unless the schema supplies a default.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ProductType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s86F2C74D2A79CD503C3D881C0561D6F4").resolveHandle("producttype4ac0type");
    
    /**
     * Gets the "home" attribute
     */
    java.lang.String getHome();
    
    /**
     * Gets (as xml) the "home" attribute
     */
    org.apache.xmlbeans.XmlString xgetHome();
    
    /**
     * True if has "home" attribute
     */
    boolean isSetHome();
    
    /**
     * Sets the "home" attribute
     */
    void setHome(java.lang.String home);
    
    /**
     * Sets (as xml) the "home" attribute
     */
    void xsetHome(org.apache.xmlbeans.XmlString home);
    
    /**
     * Unsets the "home" attribute
     */
    void unsetHome();
    
    /**
     * Gets the "installDate" attribute
     */
    java.lang.String getInstallDate();
    
    /**
     * Gets (as xml) the "installDate" attribute
     */
    org.apache.xmlbeans.XmlString xgetInstallDate();
    
    /**
     * True if has "installDate" attribute
     */
    boolean isSetInstallDate();
    
    /**
     * Sets the "installDate" attribute
     */
    void setInstallDate(java.lang.String installDate);
    
    /**
     * Sets (as xml) the "installDate" attribute
     */
    void xsetInstallDate(org.apache.xmlbeans.XmlString installDate);
    
    /**
     * Unsets the "installDate" attribute
     */
    void unsetInstallDate();
    
    /**
     * Gets the "installedBy" attribute
     */
    java.lang.String getInstalledBy();
    
    /**
     * Gets (as xml) the "installedBy" attribute
     */
    org.apache.xmlbeans.XmlString xgetInstalledBy();
    
    /**
     * True if has "installedBy" attribute
     */
    boolean isSetInstalledBy();
    
    /**
     * Sets the "installedBy" attribute
     */
    void setInstalledBy(java.lang.String installedBy);
    
    /**
     * Sets (as xml) the "installedBy" attribute
     */
    void xsetInstalledBy(org.apache.xmlbeans.XmlString installedBy);
    
    /**
     * Unsets the "installedBy" attribute
     */
    void unsetInstalledBy();
    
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
     * Gets the "uninstaller" attribute
     */
    java.lang.String getUninstaller();
    
    /**
     * Gets (as xml) the "uninstaller" attribute
     */
    org.apache.xmlbeans.XmlString xgetUninstaller();
    
    /**
     * True if has "uninstaller" attribute
     */
    boolean isSetUninstaller();
    
    /**
     * Sets the "uninstaller" attribute
     */
    void setUninstaller(java.lang.String uninstaller);
    
    /**
     * Sets (as xml) the "uninstaller" attribute
     */
    void xsetUninstaller(org.apache.xmlbeans.XmlString uninstaller);
    
    /**
     * Unsets the "uninstaller" attribute
     */
    void unsetUninstaller();
    
    /**
     * Gets the "updateDate" attribute
     */
    java.lang.String getUpdateDate();
    
    /**
     * Gets (as xml) the "updateDate" attribute
     */
    org.apache.xmlbeans.XmlString xgetUpdateDate();
    
    /**
     * True if has "updateDate" attribute
     */
    boolean isSetUpdateDate();
    
    /**
     * Sets the "updateDate" attribute
     */
    void setUpdateDate(java.lang.String updateDate);
    
    /**
     * Sets (as xml) the "updateDate" attribute
     */
    void xsetUpdateDate(org.apache.xmlbeans.XmlString updateDate);
    
    /**
     * Unsets the "updateDate" attribute
     */
    void unsetUpdateDate();
    
    /**
     * Gets the "updatedBy" attribute
     */
    java.lang.String getUpdatedBy();
    
    /**
     * Gets (as xml) the "updatedBy" attribute
     */
    org.apache.xmlbeans.XmlString xgetUpdatedBy();
    
    /**
     * True if has "updatedBy" attribute
     */
    boolean isSetUpdatedBy();
    
    /**
     * Sets the "updatedBy" attribute
     */
    void setUpdatedBy(java.lang.String updatedBy);
    
    /**
     * Sets (as xml) the "updatedBy" attribute
     */
    void xsetUpdatedBy(org.apache.xmlbeans.XmlString updatedBy);
    
    /**
     * Unsets the "updatedBy" attribute
     */
    void unsetUpdatedBy();
    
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
     * Gets the "visibleName" attribute
     */
    java.lang.String getVisibleName();
    
    /**
     * Gets (as xml) the "visibleName" attribute
     */
    org.apache.xmlbeans.XmlString xgetVisibleName();
    
    /**
     * True if has "visibleName" attribute
     */
    boolean isSetVisibleName();
    
    /**
     * Sets the "visibleName" attribute
     */
    void setVisibleName(java.lang.String visibleName);
    
    /**
     * Sets (as xml) the "visibleName" attribute
     */
    void xsetVisibleName(org.apache.xmlbeans.XmlString visibleName);
    
    /**
     * Unsets the "visibleName" attribute
     */
    void unsetVisibleName();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a product with empty text and none of its attributes set.
         */
        public static com.melvaza.wcm.install.framework.inventory.legacy.ProductType newInstance() {
          return (com.melvaza.wcm.install.framework.inventory.legacy.ProductType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.melvaza.wcm.install.framework.inventory.legacy.ProductType.type, null ); }
        
        /**
         * Passing null options behaves exactly like the no-argument form.
         */
        public static com.melvaza.wcm.install.framework.inventory.legacy.ProductType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.melvaza.wcm.install.framework.inventory.legacy.ProductType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.melvaza.wcm.install.framework.inventory.legacy.ProductType.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.melvaza.wcm.install.framework.inventory.legacy.ProductType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Throws XmlException for text that is not well-formed XML. Attribute values are not
          // checked against the schema unless validate() is called on the result.
          return (com.melvaza.wcm.install.framework.inventory.legacy.ProductType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.melvaza.wcm.install.framework.inventory.legacy.ProductType.type, null ); }
        /**
         * Options affect loading only; null gives the single-argument behaviour.
         */
        public static com.melvaza.wcm.install.framework.inventory.legacy.ProductType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.melvaza.wcm.install.framework.inventory.legacy.ProductType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.melvaza.wcm.install.framework.inventory.legacy.ProductType.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.melvaza.wcm.install.framework.inventory.legacy.ProductType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Besides XmlException for bad XML, throws IOException when the file cannot be opened or
          // read.
          return (com.melvaza.wcm.install.framework.inventory.legacy.ProductType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.melvaza.wcm.install.framework.inventory.legacy.ProductType.type, null ); }
        public static com.melvaza.wcm.install.framework.inventory.legacy.ProductType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.inventory.legacy.ProductType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.melvaza.wcm.install.framework.inventory.legacy.ProductType.type, options ); }
        
        /**
         * The URL is opened and read during the call, so access failures surface here as
         * IOException.
         */
        public static com.melvaza.wcm.install.framework.inventory.legacy.ProductType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.inventory.legacy.ProductType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.melvaza.wcm.install.framework.inventory.legacy.ProductType.type, null ); }
        public static com.melvaza.wcm.install.framework.inventory.legacy.ProductType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.inventory.legacy.ProductType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.melvaza.wcm.install.framework.inventory.legacy.ProductType.type, options ); }
        
        /**
         * The stream is consumed during the call; read failures surface as IOException.
         */
        public static com.melvaza.wcm.install.framework.inventory.legacy.ProductType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.inventory.legacy.ProductType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.melvaza.wcm.install.framework.inventory.legacy.ProductType.type, null ); }
        public static com.melvaza.wcm.install.framework.inventory.legacy.ProductType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.inventory.legacy.ProductType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.melvaza.wcm.install.framework.inventory.legacy.ProductType.type, options ); }
        
        /**
         * Characters are taken as they are, so any decoding choice was already made when the
         * Reader was created.
         */
        public static com.melvaza.wcm.install.framework.inventory.legacy.ProductType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.inventory.legacy.ProductType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.melvaza.wcm.install.framework.inventory.legacy.ProductType.type, null ); }
        public static com.melvaza.wcm.install.framework.inventory.legacy.ProductType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.inventory.legacy.ProductType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.melvaza.wcm.install.framework.inventory.legacy.ProductType.type, options ); }
        
        /**
         * Unlike the byte and character sources, this form declares no IOException.
         */
        public static com.melvaza.wcm.install.framework.inventory.legacy.ProductType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.melvaza.wcm.install.framework.inventory.legacy.ProductType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.melvaza.wcm.install.framework.inventory.legacy.ProductType.type, null ); }
        public static com.melvaza.wcm.install.framework.inventory.legacy.ProductType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.melvaza.wcm.install.framework.inventory.legacy.ProductType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.melvaza.wcm.install.framework.inventory.legacy.ProductType.type, options ); }
        
        /**
         * Builds the typed product from an existing DOM node instead of from text.
         */
        public static com.melvaza.wcm.install.framework.inventory.legacy.ProductType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.melvaza.wcm.install.framework.inventory.legacy.ProductType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.melvaza.wcm.install.framework.inventory.legacy.ProductType.type, null ); }
        public static com.melvaza.wcm.install.framework.inventory.legacy.ProductType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.melvaza.wcm.install.framework.inventory.legacy.ProductType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.melvaza.wcm.install.framework.inventory.legacy.ProductType.type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.melvaza.wcm.install.framework.inventory.legacy.ProductType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Only for the older XMLInputStream API; the XMLStreamReader forms above serve the same
          // purpose.
          return (com.melvaza.wcm.install.framework.inventory.legacy.ProductType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.melvaza.wcm.install.framework.inventory.legacy.ProductType.type, null ); }
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.melvaza.wcm.install.framework.inventory.legacy.ProductType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.melvaza.wcm.install.framework.inventory.legacy.ProductType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.melvaza.wcm.install.framework.inventory.legacy.ProductType.type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapping stream that checks events against the product type as they are
          // read, instead of returning a parsed object.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.melvaza.wcm.install.framework.inventory.legacy.ProductType.type, null ); }
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.melvaza.wcm.install.framework.inventory.legacy.ProductType.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
