/*
 * Models the User-input complex type: an ordered list of InputPanel children plus an optional
 * boolean Persist attribute, with a Factory that creates or parses values of this type. Panels are
 * addressed by zero-based index, and the indexed insert and remove operations shift the panels
 * that follow, so an index saved before such a call may name a different panel afterwards. Persist
 * can be read as a primitive through getPersist or as an XmlBoolean through xgetPersist. Because a
 * primitive cannot show absence, isSetPersist is what tells a missing attribute apart from an
 * explicit false, and unsetPersist removes the attribute rather than storing false.
 */
package com.melvaza.wcm.install.framework.metadata;

/**
 * An XML User-input(@http://www.melvaza.com/wcm/install/framework/metadata/).
 *
 * This is a complex type.
 */
public interface UserInput extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolves the SchemaType for User-input content by handle from the same named type system
     * that TitleDocument and UserInputDocument use; every UserInput.Factory call passes it, so
     * results are typed as UserInput.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(UserInput.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sC8337D92F193ADD5457A75F766C1932B").resolveHandle("userinputf87dtype");
    
    /**
     * Gets array of all "InputPanel" elements
     */
    com.melvaza.wcm.install.framework.metadata.InputPanelBean[] getInputPanelArray();
    
    /**
     * Gets ith "InputPanel" element
     */
    com.melvaza.wcm.install.framework.metadata.InputPanelBean getInputPanelArray(int i);
    
    /**
     * Returns number of "InputPanel" element
     */
    int sizeOfInputPanelArray();
    
    /**
     * Sets array of all "InputPanel" element
     */
    void setInputPanelArray(com.melvaza.wcm.install.framework.metadata.InputPanelBean[] inputPanelArray);
    
    /**
     * Sets ith "InputPanel" element
     */
    void setInputPanelArray(int i, com.melvaza.wcm.install.framework.metadata.InputPanelBean inputPanel);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "InputPanel" element
     */
    com.melvaza.wcm.install.framework.metadata.InputPanelBean insertNewInputPanel(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "InputPanel" element
     */
    com.melvaza.wcm.install.framework.metadata.InputPanelBean addNewInputPanel();
    
    /**
     * Removes the ith "InputPanel" element
     */
    void removeInputPanel(int i);
    
    /**
     * Gets the "Persist" attribute
     */
    boolean getPersist();
    
    /**
     * Gets (as xml) the "Persist" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetPersist();
    
    /**
     * True if has "Persist" attribute
     */
    boolean isSetPersist();
    
    /**
     * Sets the "Persist" attribute
     */
    void setPersist(boolean persist);
    
    /**
     * Sets (as xml) the "Persist" attribute
     */
    void xsetPersist(org.apache.xmlbeans.XmlBoolean persist);
    
    /**
     * Unsets the "Persist" attribute
     */
    void unsetPersist();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty UserInput with sizeOfInputPanelArray at 0 and Persist unset. For
         * example, after three addNewInputPanel calls, insertNewInputPanel(1) puts the new panel
         * at index 1, moves the former panels at 1 and 2 to 2 and 3, and raises the size to 4; a
         * following removeInputPanel(0) shifts every remaining panel down by one.
         */
        public static com.melvaza.wcm.install.framework.metadata.UserInput newInstance() {
          // Null options mean the loader's defaults; the cast matches because the requested type
          // is UserInput's own.
          return (com.melvaza.wcm.install.framework.metadata.UserInput) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Passes the caller's options to the loader unchanged; otherwise identical to the
         * no-argument form.
         */
        public static com.melvaza.wcm.install.framework.metadata.UserInput newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.melvaza.wcm.install.framework.metadata.UserInput) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.melvaza.wcm.install.framework.metadata.UserInput parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as a User-input value on its own. To read XML whose root is the
          // User-input element, UserInputDocument.Factory is the matching entry point, and its
          // getUserInput returns the root as a UserInput.
          return (com.melvaza.wcm.install.framework.metadata.UserInput) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Options variant of the string parse.
         */
        public static com.melvaza.wcm.install.framework.metadata.UserInput parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.melvaza.wcm.install.framework.metadata.UserInput) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.melvaza.wcm.install.framework.metadata.UserInput parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File form: read failures arrive as IOException and content that does not load as
          // UserInput arrives as XmlException.
          return (com.melvaza.wcm.install.framework.metadata.UserInput) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.melvaza.wcm.install.framework.metadata.UserInput parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.metadata.UserInput) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * URL form: the loader opens and reads the URL itself, so network or read errors come back
         * as IOException.
         */
        public static com.melvaza.wcm.install.framework.metadata.UserInput parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.metadata.UserInput) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.melvaza.wcm.install.framework.metadata.UserInput parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.metadata.UserInput) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Byte-stream form: the parser decodes the bytes, so the XML's own encoding declaration
         * governs how the text is read.
         */
        public static com.melvaza.wcm.install.framework.metadata.UserInput parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.metadata.UserInput) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.melvaza.wcm.install.framework.metadata.UserInput parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.metadata.UserInput) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Reader form: the text is already decoded into characters before the parser sees it.
         */
        public static com.melvaza.wcm.install.framework.metadata.UserInput parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.metadata.UserInput) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.melvaza.wcm.install.framework.metadata.UserInput parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.metadata.UserInput) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * StAX form: no I/O source is opened here, so only XmlException is declared.
         */
        public static com.melvaza.wcm.install.framework.metadata.UserInput parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.melvaza.wcm.install.framework.metadata.UserInput) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.melvaza.wcm.install.framework.metadata.UserInput parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.melvaza.wcm.install.framework.metadata.UserInput) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * DOM form: builds the value from an existing node, with no text to read and so no
         * IOException.
         */
        public static com.melvaza.wcm.install.framework.metadata.UserInput parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.melvaza.wcm.install.framework.metadata.UserInput) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.melvaza.wcm.install.framework.metadata.UserInput parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.melvaza.wcm.install.framework.metadata.UserInput) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.melvaza.wcm.install.framework.metadata.UserInput parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated form over XmlBeans' XMLInputStream; that stream's own XMLStreamException
          // can also escape.
          return (com.melvaza.wcm.install.framework.metadata.UserInput) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.melvaza.wcm.install.framework.metadata.UserInput parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same deprecated stream parse, with the caller's options passed through.
          return (com.melvaza.wcm.install.framework.metadata.UserInput) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that checks events against the UserInput type as they flow, instead
          // of building a UserInput.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options variant of the validating stream wrapper.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
