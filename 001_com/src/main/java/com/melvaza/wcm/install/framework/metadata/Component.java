package com.melvaza.wcm.install.framework.metadata;

/**
 * An XML component type.
 *
 * This is a complex type.
 */
public interface Component extends org.apache.xmlbeans.XmlObject
{
    /**
     * The schema type for a component, resolved through this interface's class loader like the
     * other types in this package. The name, version, build and category attributes have no isSet
     * or unset methods, so callers cannot test for them or remove them; every other attribute and
     * child element can be tested and removed. Each child element appears at most once. Its getter
     * returns null while it is absent, and its addNew method creates it in place. The boolean
     * flags, such as requireAdminPrivilegesToInstall and autoSelect, come back from their getters
     * as a primitive boolean, so an absent flag reads the same as its default value. Use the
     * matching isSet method when absence matters. build is read as a BigInteger and typed as
     * XmlNonNegativeInteger, so it has no fixed upper limit, but a value below zero does not
     * conform to the schema.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Component.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sC8337D92F193ADD5457A75F766C1932B").resolveHandle("component9739type");
    
    /**
     * Gets the "userInput" element
     */
    com.melvaza.wcm.install.framework.metadata.UserInput getUserInput();
    
    /**
     * True if has "userInput" element
     */
    boolean isSetUserInput();
    
    /**
     * Sets the "userInput" element
     */
    void setUserInput(com.melvaza.wcm.install.framework.metadata.UserInput userInput);
    
    /**
     * Appends and returns a new empty "userInput" element
     */
    com.melvaza.wcm.install.framework.metadata.UserInput addNewUserInput();
    
    /**
     * Unsets the "userInput" element
     */
    void unsetUserInput();
    
    /**
     * Gets the "compatibilityCheck" element
     */
    com.melvaza.wcm.install.framework.metadata.CompatibilityCheck getCompatibilityCheck();
    
    /**
     * True if has "compatibilityCheck" element
     */
    boolean isSetCompatibilityCheck();
    
    /**
     * Sets the "compatibilityCheck" element
     */
    void setCompatibilityCheck(com.melvaza.wcm.install.framework.metadata.CompatibilityCheck compatibilityCheck);
    
    /**
     * Appends and returns a new empty "compatibilityCheck" element
     */
    com.melvaza.wcm.install.framework.metadata.CompatibilityCheck addNewCompatibilityCheck();
    
    /**
     * Unsets the "compatibilityCheck" element
     */
    void unsetCompatibilityCheck();
    
    /**
     * Gets the "productGroups" element
     */
    com.melvaza.wcm.install.framework.metadata.ProductGroups getProductGroups();
    
    /**
     * True if has "productGroups" element
     */
    boolean isSetProductGroups();
    
    /**
     * Sets the "productGroups" element
     */
    void setProductGroups(com.melvaza.wcm.install.framework.metadata.ProductGroups productGroups);
    
    /**
     * Appends and returns a new empty "productGroups" element
     */
    com.melvaza.wcm.install.framework.metadata.ProductGroups addNewProductGroups();
    
    /**
     * Unsets the "productGroups" element
     */
    void unsetProductGroups();
    
    /**
     * Gets the "configurationClass" element
     */
    com.melvaza.wcm.install.framework.metadata.ConfigurationClass getConfigurationClass();
    
    /**
     * True if has "configurationClass" element
     */
    boolean isSetConfigurationClass();
    
    /**
     * Sets the "configurationClass" element
     */
    void setConfigurationClass(com.melvaza.wcm.install.framework.metadata.ConfigurationClass configurationClass);
    
    /**
     * Appends and returns a new empty "configurationClass" element
     */
    com.melvaza.wcm.install.framework.metadata.ConfigurationClass addNewConfigurationClass();
    
    /**
     * Unsets the "configurationClass" element
     */
    void unsetConfigurationClass();
    
    /**
     * Gets the "jarFileList" element
     */
    com.melvaza.wcm.install.framework.metadata.JarFileList getJarFileList();
    
    /**
     * True if has "jarFileList" element
     */
    boolean isSetJarFileList();
    
    /**
     * Sets the "jarFileList" element
     */
    void setJarFileList(com.melvaza.wcm.install.framework.metadata.JarFileList jarFileList);
    
    /**
     * Appends and returns a new empty "jarFileList" element
     */
    com.melvaza.wcm.install.framework.metadata.JarFileList addNewJarFileList();
    
    /**
     * Unsets the "jarFileList" element
     */
    void unsetJarFileList();
    
    /**
     * Gets the "resourceBundle" element
     */
    com.melvaza.wcm.install.framework.metadata.ResourceBundle getResourceBundle();
    
    /**
     * True if has "resourceBundle" element
     */
    boolean isSetResourceBundle();
    
    /**
     * Sets the "resourceBundle" element
     */
    void setResourceBundle(com.melvaza.wcm.install.framework.metadata.ResourceBundle resourceBundle);
    
    /**
     * Appends and returns a new empty "resourceBundle" element
     */
    com.melvaza.wcm.install.framework.metadata.ResourceBundle addNewResourceBundle();
    
    /**
     * Unsets the "resourceBundle" element
     */
    void unsetResourceBundle();
    
    /**
     * Gets the "installationVerification" element
     */
    com.melvaza.wcm.install.framework.metadata.InstallationVerification getInstallationVerification();
    
    /**
     * True if has "installationVerification" element
     */
    boolean isSetInstallationVerification();
    
    /**
     * Sets the "installationVerification" element
     */
    void setInstallationVerification(com.melvaza.wcm.install.framework.metadata.InstallationVerification installationVerification);
    
    /**
     * Appends and returns a new empty "installationVerification" element
     */
    com.melvaza.wcm.install.framework.metadata.InstallationVerification addNewInstallationVerification();
    
    /**
     * Unsets the "installationVerification" element
     */
    void unsetInstallationVerification();
    
    /**
     * Gets the "prerequisiteVerification" element
     */
    com.melvaza.wcm.install.framework.metadata.PrerequisiteVerification getPrerequisiteVerification();
    
    /**
     * True if has "prerequisiteVerification" element
     */
    boolean isSetPrerequisiteVerification();
    
    /**
     * Sets the "prerequisiteVerification" element
     */
    void setPrerequisiteVerification(com.melvaza.wcm.install.framework.metadata.PrerequisiteVerification prerequisiteVerification);
    
    /**
     * Appends and returns a new empty "prerequisiteVerification" element
     */
    com.melvaza.wcm.install.framework.metadata.PrerequisiteVerification addNewPrerequisiteVerification();
    
    /**
     * Unsets the "prerequisiteVerification" element
     */
    void unsetPrerequisiteVerification();
    
    /**
     * Gets the "name" attribute
     */
    java.lang.String getName();
    
    /**
     * Gets (as xml) the "name" attribute
     */
    org.apache.xmlbeans.XmlString xgetName();
    
    /**
     * Sets the "name" attribute
     */
    void setName(java.lang.String name);
    
    /**
     * Sets (as xml) the "name" attribute
     */
    void xsetName(org.apache.xmlbeans.XmlString name);
    
    /**
     * Gets the "label" attribute
     */
    java.lang.String getLabel();
    
    /**
     * Gets (as xml) the "label" attribute
     */
    org.apache.xmlbeans.XmlString xgetLabel();
    
    /**
     * True if has "label" attribute
     */
    boolean isSetLabel();
    
    /**
     * Sets the "label" attribute
     */
    void setLabel(java.lang.String label);
    
    /**
     * Sets (as xml) the "label" attribute
     */
    void xsetLabel(org.apache.xmlbeans.XmlString label);
    
    /**
     * Unsets the "label" attribute
     */
    void unsetLabel();
    
    /**
     * Gets the "description" attribute
     */
    java.lang.String getDescription();
    
    /**
     * Gets (as xml) the "description" attribute
     */
    org.apache.xmlbeans.XmlString xgetDescription();
    
    /**
     * True if has "description" attribute
     */
    boolean isSetDescription();
    
    /**
     * Sets the "description" attribute
     */
    void setDescription(java.lang.String description);
    
    /**
     * Sets (as xml) the "description" attribute
     */
    void xsetDescription(org.apache.xmlbeans.XmlString description);
    
    /**
     * Unsets the "description" attribute
     */
    void unsetDescription();
    
    /**
     * Gets the "version" attribute
     */
    java.lang.String getVersion();
    
    /**
     * Gets (as xml) the "version" attribute
     */
    org.apache.xmlbeans.XmlString xgetVersion();
    
    /**
     * Sets the "version" attribute
     */
    void setVersion(java.lang.String version);
    
    /**
     * Sets (as xml) the "version" attribute
     */
    void xsetVersion(org.apache.xmlbeans.XmlString version);
    
    /**
     * Gets the "build" attribute
     */
    java.math.BigInteger getBuild();
    
    /**
     * Gets (as xml) the "build" attribute
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetBuild();
    
    /**
     * Sets the "build" attribute
     */
    void setBuild(java.math.BigInteger build);
    
    /**
     * Sets (as xml) the "build" attribute
     */
    void xsetBuild(org.apache.xmlbeans.XmlNonNegativeInteger build);
    
    /**
     * Gets the "category" attribute
     */
    java.lang.String getCategory();
    
    /**
     * Gets (as xml) the "category" attribute
     */
    org.apache.xmlbeans.XmlString xgetCategory();
    
    /**
     * Sets the "category" attribute
     */
    void setCategory(java.lang.String category);
    
    /**
     * Sets (as xml) the "category" attribute
     */
    void xsetCategory(org.apache.xmlbeans.XmlString category);
    
    /**
     * Gets the "requireAdminPrivilegesToInstall" attribute
     */
    boolean getRequireAdminPrivilegesToInstall();
    
    /**
     * Gets (as xml) the "requireAdminPrivilegesToInstall" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetRequireAdminPrivilegesToInstall();
    
    /**
     * True if has "requireAdminPrivilegesToInstall" attribute
     */
    boolean isSetRequireAdminPrivilegesToInstall();
    
    /**
     * Sets the "requireAdminPrivilegesToInstall" attribute
     */
    void setRequireAdminPrivilegesToInstall(boolean requireAdminPrivilegesToInstall);
    
    /**
     * Sets (as xml) the "requireAdminPrivilegesToInstall" attribute
     */
    void xsetRequireAdminPrivilegesToInstall(org.apache.xmlbeans.XmlBoolean requireAdminPrivilegesToInstall);
    
    /**
     * Unsets the "requireAdminPrivilegesToInstall" attribute
     */
    void unsetRequireAdminPrivilegesToInstall();
    
    /**
     * Gets the "allowMultipleInstallsAcrossPlatform" attribute
     */
    boolean getAllowMultipleInstallsAcrossPlatform();
    
    /**
     * Gets (as xml) the "allowMultipleInstallsAcrossPlatform" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetAllowMultipleInstallsAcrossPlatform();
    
    /**
     * True if has "allowMultipleInstallsAcrossPlatform" attribute
     */
    boolean isSetAllowMultipleInstallsAcrossPlatform();
    
    /**
     * Sets the "allowMultipleInstallsAcrossPlatform" attribute
     */
    void setAllowMultipleInstallsAcrossPlatform(boolean allowMultipleInstallsAcrossPlatform);
    
    /**
     * Sets (as xml) the "allowMultipleInstallsAcrossPlatform" attribute
     */
    void xsetAllowMultipleInstallsAcrossPlatform(org.apache.xmlbeans.XmlBoolean allowMultipleInstallsAcrossPlatform);
    
    /**
     * Unsets the "allowMultipleInstallsAcrossPlatform" attribute
     */
    void unsetAllowMultipleInstallsAcrossPlatform();
    
    /**
     * Gets the "requirePostRebootConfiguration" attribute
     */
    boolean getRequirePostRebootConfiguration();
    
    /**
     * Gets (as xml) the "requirePostRebootConfiguration" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetRequirePostRebootConfiguration();
    
    /**
     * True if has "requirePostRebootConfiguration" attribute
     */
    boolean isSetRequirePostRebootConfiguration();
    
    /**
     * Sets the "requirePostRebootConfiguration" attribute
     */
    void setRequirePostRebootConfiguration(boolean requirePostRebootConfiguration);
    
    /**
     * Sets (as xml) the "requirePostRebootConfiguration" attribute
     */
    void xsetRequirePostRebootConfiguration(org.apache.xmlbeans.XmlBoolean requirePostRebootConfiguration);
    
    /**
     * Unsets the "requirePostRebootConfiguration" attribute
     */
    void unsetRequirePostRebootConfiguration();
    
    /**
     * Gets the "deleteAllFilesInHomeDirOnUninstall" attribute
     */
    boolean getDeleteAllFilesInHomeDirOnUninstall();
    
    /**
     * Gets (as xml) the "deleteAllFilesInHomeDirOnUninstall" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetDeleteAllFilesInHomeDirOnUninstall();
    
    /**
     * True if has "deleteAllFilesInHomeDirOnUninstall" attribute
     */
    boolean isSetDeleteAllFilesInHomeDirOnUninstall();
    
    /**
     * Sets the "deleteAllFilesInHomeDirOnUninstall" attribute
     */
    void setDeleteAllFilesInHomeDirOnUninstall(boolean deleteAllFilesInHomeDirOnUninstall);
    
    /**
     * Sets (as xml) the "deleteAllFilesInHomeDirOnUninstall" attribute
     */
    void xsetDeleteAllFilesInHomeDirOnUninstall(org.apache.xmlbeans.XmlBoolean deleteAllFilesInHomeDirOnUninstall);
    
    /**
     * Unsets the "deleteAllFilesInHomeDirOnUninstall" attribute
     */
    void unsetDeleteAllFilesInHomeDirOnUninstall();
    
    /**
     * Gets the "requireRebootOnUninstall" attribute
     */
    boolean getRequireRebootOnUninstall();
    
    /**
     * Gets (as xml) the "requireRebootOnUninstall" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetRequireRebootOnUninstall();
    
    /**
     * True if has "requireRebootOnUninstall" attribute
     */
    boolean isSetRequireRebootOnUninstall();
    
    /**
     * Sets the "requireRebootOnUninstall" attribute
     */
    void setRequireRebootOnUninstall(boolean requireRebootOnUninstall);
    
    /**
     * Sets (as xml) the "requireRebootOnUninstall" attribute
     */
    void xsetRequireRebootOnUninstall(org.apache.xmlbeans.XmlBoolean requireRebootOnUninstall);
    
    /**
     * Unsets the "requireRebootOnUninstall" attribute
     */
    void unsetRequireRebootOnUninstall();
    
    /**
     * Gets the "isPatchOrServicePack" attribute
     */
    boolean getIsPatchOrServicePack();
    
    /**
     * Gets (as xml) the "isPatchOrServicePack" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetIsPatchOrServicePack();
    
    /**
     * True if has "isPatchOrServicePack" attribute
     */
    boolean isSetIsPatchOrServicePack();
    
    /**
     * Sets the "isPatchOrServicePack" attribute
     */
    void setIsPatchOrServicePack(boolean isPatchOrServicePack);
    
    /**
     * Sets (as xml) the "isPatchOrServicePack" attribute
     */
    void xsetIsPatchOrServicePack(org.apache.xmlbeans.XmlBoolean isPatchOrServicePack);
    
    /**
     * Unsets the "isPatchOrServicePack" attribute
     */
    void unsetIsPatchOrServicePack();
    
    /**
     * Gets the "isDocumentInstall" attribute
     */
    boolean getIsDocumentInstall();
    
    /**
     * Gets (as xml) the "isDocumentInstall" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetIsDocumentInstall();
    
    /**
     * True if has "isDocumentInstall" attribute
     */
    boolean isSetIsDocumentInstall();
    
    /**
     * Sets the "isDocumentInstall" attribute
     */
    void setIsDocumentInstall(boolean isDocumentInstall);
    
    /**
     * Sets (as xml) the "isDocumentInstall" attribute
     */
    void xsetIsDocumentInstall(org.apache.xmlbeans.XmlBoolean isDocumentInstall);
    
    /**
     * Unsets the "isDocumentInstall" attribute
     */
    void unsetIsDocumentInstall();
    
    /**
     * Gets the "autoSelect" attribute
     */
    boolean getAutoSelect();
    
    /**
     * Gets (as xml) the "autoSelect" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetAutoSelect();
    
    /**
     * True if has "autoSelect" attribute
     */
    boolean isSetAutoSelect();
    
    /**
     * Sets the "autoSelect" attribute
     */
    void setAutoSelect(boolean autoSelect);
    
    /**
     * Sets (as xml) the "autoSelect" attribute
     */
    void xsetAutoSelect(org.apache.xmlbeans.XmlBoolean autoSelect);
    
    /**
     * Unsets the "autoSelect" attribute
     */
    void unsetAutoSelect();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Starts with no child elements and no attributes. Until their setters run, getName,
         * getVersion and getCategory return null, and so does getBuild. The object is created
         * through the thread's context type loader, which must see the same type system as the
         * loader used for type.
         */
        public static com.melvaza.wcm.install.framework.metadata.Component newInstance() {
          return (com.melvaza.wcm.install.framework.metadata.Component) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.melvaza.wcm.install.framework.metadata.Component.type, null ); }
        
        /**
         * The forms without options pass null, which means the library defaults.
         */
        public static com.melvaza.wcm.install.framework.metadata.Component newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.melvaza.wcm.install.framework.metadata.Component) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.melvaza.wcm.install.framework.metadata.Component.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.melvaza.wcm.install.framework.metadata.Component parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Malformed XML raises XmlException. Parsing does not run full schema validation, so a
          // build below zero or a missing required attribute is only reported when validate() is
          // called on the result.
          return (com.melvaza.wcm.install.framework.metadata.Component) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.melvaza.wcm.install.framework.metadata.Component.type, null ); }
        
        public static com.melvaza.wcm.install.framework.metadata.Component parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.melvaza.wcm.install.framework.metadata.Component) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.melvaza.wcm.install.framework.metadata.Component.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.melvaza.wcm.install.framework.metadata.Component parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A failure to read the file raises IOException, and bad content raises XmlException.
          return (com.melvaza.wcm.install.framework.metadata.Component) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.melvaza.wcm.install.framework.metadata.Component.type, null ); }
        
        public static com.melvaza.wcm.install.framework.metadata.Component parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.metadata.Component) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.melvaza.wcm.install.framework.metadata.Component.type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.melvaza.wcm.install.framework.metadata.Component parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens and reads the URL itself, so access or network failures come back as
          // IOException.
          return (com.melvaza.wcm.install.framework.metadata.Component) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.melvaza.wcm.install.framework.metadata.Component.type, null ); }
        
        public static com.melvaza.wcm.install.framework.metadata.Component parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.metadata.Component) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.melvaza.wcm.install.framework.metadata.Component.type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.melvaza.wcm.install.framework.metadata.Component parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The encoding is taken from the bytes and the XML declaration, as for any XML byte
          // input.
          return (com.melvaza.wcm.install.framework.metadata.Component) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.melvaza.wcm.install.framework.metadata.Component.type, null ); }
        
        public static com.melvaza.wcm.install.framework.metadata.Component parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.metadata.Component) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.melvaza.wcm.install.framework.metadata.Component.type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.melvaza.wcm.install.framework.metadata.Component parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The characters are already decoded, so an encoding named in the XML declaration does
          // not change how they are read.
          return (com.melvaza.wcm.install.framework.metadata.Component) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.melvaza.wcm.install.framework.metadata.Component.type, null ); }
        
        public static com.melvaza.wcm.install.framework.metadata.Component parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.metadata.Component) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.melvaza.wcm.install.framework.metadata.Component.type, options ); }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.melvaza.wcm.install.framework.metadata.Component parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // The StAX reader is read from its position on entry, and that position decides which
          // content becomes this component.
          return (com.melvaza.wcm.install.framework.metadata.Component) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.melvaza.wcm.install.framework.metadata.Component.type, null ); }
        
        public static com.melvaza.wcm.install.framework.metadata.Component parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.melvaza.wcm.install.framework.metadata.Component) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.melvaza.wcm.install.framework.metadata.Component.type, options ); }
        
        /** @param node the Node from which to load an xml document */
        public static com.melvaza.wcm.install.framework.metadata.Component parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Content is taken from the DOM node given, such as a Document or an Element.
          return (com.melvaza.wcm.install.framework.metadata.Component) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.melvaza.wcm.install.framework.metadata.Component.type, null ); }
        
        public static com.melvaza.wcm.install.framework.metadata.Component parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.melvaza.wcm.install.framework.metadata.Component) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.melvaza.wcm.install.framework.metadata.Component.type, options ); }
        
        public static com.melvaza.wcm.install.framework.metadata.Component parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads the component from the library's own XMLInputStream event stream.
          return (com.melvaza.wcm.install.framework.metadata.Component) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.melvaza.wcm.install.framework.metadata.Component.type, null ); }
        
        public static com.melvaza.wcm.install.framework.metadata.Component parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.melvaza.wcm.install.framework.metadata.Component) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.melvaza.wcm.install.framework.metadata.Component.type, options ); }
        
        /**
         * Wraps the stream so its events are checked against the component type while they are
         * read. A nonconforming value, such as a negative build, is reported during reading
         * instead of after a full parse.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.melvaza.wcm.install.framework.metadata.Component.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.melvaza.wcm.install.framework.metadata.Component.type, options ); }
        
        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
