/*
 * Describes an XML field as a PanelField extended with an optional browser child, an optional
 * comboBox child and a repeating list of sub fields. The sub fields are typed as PanelField, the
 * base Field itself extends, so fields can hold nested field descriptions. For both optional
 * children, isSet tells presence, addNew creates an empty child in place for filling in, set
 * replaces it and unset removes it. Sub fields are addressed by position up to sizeOfSubFieldArray
 * minus one. With three sub fields, insertNewSubField(1) moves the old entries 1 and 2 to 2 and 3,
 * while removeSubField(i) shifts later ones forward.
 */
package com.melvaza.wcm.install.framework.metadata;

/**
 * An XML field type.
 *
 * This is a complex type.
 */
public interface Field extends com.melvaza.wcm.install.framework.metadata.PanelField
{
    /**
     * Set when Field is first initialized, from the type system found via Field's class loader and
     * narrowed by handle; it uses the same system name as the other metadata types here, and every
     * Factory method below passes it on.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Field.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sC8337D92F193ADD5457A75F766C1932B").resolveHandle("fieldb876type");
    
    /**
     * Gets the "browser" element
     */
    com.melvaza.wcm.install.framework.metadata.BrowserField getBrowser();
    
    /**
     * True if has "browser" element
     */
    boolean isSetBrowser();
    
    /**
     * Sets the "browser" element
     */
    void setBrowser(com.melvaza.wcm.install.framework.metadata.BrowserField browser);
    
    /**
     * Appends and returns a new empty "browser" element
     */
    com.melvaza.wcm.install.framework.metadata.BrowserField addNewBrowser();
    
    /**
     * Unsets the "browser" element
     */
    void unsetBrowser();
    
    /**
     * Gets the "comboBox" element
     */
    com.melvaza.wcm.install.framework.metadata.ComboBoxField getComboBox();
    
    /**
     * True if has "comboBox" element
     */
    boolean isSetComboBox();
    
    /**
     * Sets the "comboBox" element
     */
    void setComboBox(com.melvaza.wcm.install.framework.metadata.ComboBoxField comboBox);
    
    /**
     * Appends and returns a new empty "comboBox" element
     */
    com.melvaza.wcm.install.framework.metadata.ComboBoxField addNewComboBox();
    
    /**
     * Unsets the "comboBox" element
     */
    void unsetComboBox();
    
    /**
     * Gets array of all "subField" elements
     */
    com.melvaza.wcm.install.framework.metadata.PanelField[] getSubFieldArray();
    
    /**
     * Gets ith "subField" element
     */
    com.melvaza.wcm.install.framework.metadata.PanelField getSubFieldArray(int i);
    
    /**
     * Returns number of "subField" element
     */
    int sizeOfSubFieldArray();
    
    /**
     * Sets array of all "subField" element
     */
    void setSubFieldArray(com.melvaza.wcm.install.framework.metadata.PanelField[] subFieldArray);
    
    /**
     * Sets ith "subField" element
     */
    void setSubFieldArray(int i, com.melvaza.wcm.install.framework.metadata.PanelField subField);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "subField" element
     */
    com.melvaza.wcm.install.framework.metadata.PanelField insertNewSubField(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "subField" element
     */
    com.melvaza.wcm.install.framework.metadata.PanelField addNewSubField();
    
    /**
     * Removes the ith "subField" element
     */
    void removeSubField(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Starts a Field with no browser, no comboBox and no sub fields, so sizeOfSubFieldArray is
         * 0 until addNewSubField or insertNewSubField adds one.
         */
        public static com.melvaza.wcm.install.framework.metadata.Field newInstance() {
          return (com.melvaza.wcm.install.framework.metadata.Field) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Null options behave as the no-argument form, which passes null itself.
         */
        public static com.melvaza.wcm.install.framework.metadata.Field newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.melvaza.wcm.install.framework.metadata.Field) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.melvaza.wcm.install.framework.metadata.Field parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // The string must hold complete XML; anything not well-formed raises XmlException.
            return (com.melvaza.wcm.install.framework.metadata.Field) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /**
         * Lets load options reach the parser; otherwise the same as the string form above.
         */
        public static com.melvaza.wcm.install.framework.metadata.Field parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.melvaza.wcm.install.framework.metadata.Field) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.melvaza.wcm.install.framework.metadata.Field parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens and reads the file first, so an unreadable file shows up as IOException before
          // any XML checks.
          return (com.melvaza.wcm.install.framework.metadata.Field) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        /**
         * File form carrying options; null options match the plain file form.
         */
        public static com.melvaza.wcm.install.framework.metadata.Field parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.metadata.Field) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /**
         * Reads whatever the URL returns and parses it, so connection failures surface as
         * IOException.
         */
        public static com.melvaza.wcm.install.framework.metadata.Field parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.metadata.Field) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.melvaza.wcm.install.framework.metadata.Field parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.metadata.Field) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /**
         * Hands bytes to the parser, which picks the encoding, for example one named in the XML
         * declaration.
         */
        public static com.melvaza.wcm.install.framework.metadata.Field parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.metadata.Field) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.melvaza.wcm.install.framework.metadata.Field parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.metadata.Field) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        /**
         * Works on characters the Reader already decoded, so the XML declaration's encoding is not
         * used to decode them.
         */
        public static com.melvaza.wcm.install.framework.metadata.Field parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.metadata.Field) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.melvaza.wcm.install.framework.metadata.Field parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.metadata.Field) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /**
         * Builds from a StAX reader the caller supplies; this form declares only XmlException.
         */
        public static com.melvaza.wcm.install.framework.metadata.Field parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.melvaza.wcm.install.framework.metadata.Field) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static com.melvaza.wcm.install.framework.metadata.Field parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.melvaza.wcm.install.framework.metadata.Field) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        /**
         * Builds from a DOM node, so XML already in a DOM tree needn't be written out as text
         * first.
         */
        public static com.melvaza.wcm.install.framework.metadata.Field parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.melvaza.wcm.install.framework.metadata.Field) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.melvaza.wcm.install.framework.metadata.Field parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.melvaza.wcm.install.framework.metadata.Field) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /**
         * Reads from the XmlBeans XMLInputStream API, which adds its own XMLStreamException to the
         * possible failures.
         */
        public static com.melvaza.wcm.install.framework.metadata.Field parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.melvaza.wcm.install.framework.metadata.Field) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.melvaza.wcm.install.framework.metadata.Field parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.melvaza.wcm.install.framework.metadata.Field) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Yields a stream rather than a Field: it wraps xis and checks each event read through it
         * against this type, so an invalid nested sub field can be reported during reading.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        /**
         * Options variant of the validating stream; null options match the form above.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * Factory has no state of its own and fetches the context type loader on every call, so
         * the calling thread's context class loader at that moment decides which loader handles
         * the request.
         */
        private Factory() { } // No instance of this class allowed
    }
}
