/*
 * Binds a schema-defined combo-box field to Java as an XmlBeans interface whose value is an
 * ordered list of string "Item" children. A caller gets an instance from the nested Factory,
 * either empty through newInstance or by parsing XML from a string, file, URL, stream, reader,
 * StAX reader or DOM node, and then reads or edits the items through the accessors. Each accessor
 * has two forms: one uses plain Java strings, and the other uses XmlString wrappers that keep the
 * XML-level view of a value. Every Factory method passes the shared static type to the same
 * context type loader, so the methods differ only in input source and options.
 */
package com.melvaza.wcm.install.framework.metadata;

/**
 * Instances come from the XmlBeans runtime rather than from hand-written implementations; every
 * Factory method casts the runtime's XmlObject result to this interface.
 */
public interface ComboBoxField extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is initialized, by asking the type system found through
     * this interface's own class loader for the named handle. Every Factory method passes this
     * value so the runtime knows which schema type to create or parse into.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ComboBoxField.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sC8337D92F193ADD5457A75F766C1932B").resolveHandle("comboboxfieldd879type");
    
    /**
     * Gets array of all "Item" elements
     */
    java.lang.String[] getItemArray();
    
    /**
     * Gets ith "Item" element
     */
    java.lang.String getItemArray(int i);
    
    /**
     * Gets (as xml) array of all "Item" elements
     */
    org.apache.xmlbeans.XmlString[] xgetItemArray();
    
    /**
     * Gets (as xml) ith "Item" element
     */
    org.apache.xmlbeans.XmlString xgetItemArray(int i);
    
    /**
     * Returns number of "Item" element
     */
    int sizeOfItemArray();
    
    /**
     * Sets array of all "Item" element
     */
    void setItemArray(java.lang.String[] itemArray);
    
    /**
     * Sets ith "Item" element
     */
    void setItemArray(int i, java.lang.String item);
    
    /**
     * Sets (as xml) array of all "Item" element
     */
    void xsetItemArray(org.apache.xmlbeans.XmlString[] itemArray);
    
    /**
     * Sets (as xml) ith "Item" element
     */
    void xsetItemArray(int i, org.apache.xmlbeans.XmlString item);
    
    /**
     * Inserts the value as the ith "Item" element
     */
    void insertItem(int i, java.lang.String item);
    
    /**
     * Appends the value as the last "Item" element
     */
    void addItem(java.lang.String item);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Item" element
     */
    org.apache.xmlbeans.XmlString insertNewItem(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Item" element
     */
    org.apache.xmlbeans.XmlString addNewItem();
    
    /**
     * Removes the ith "Item" element
     */
    void removeItem(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Creates a field with no items. Passing null options makes the loader fall back to its
         * defaults.
         */
        public static com.melvaza.wcm.install.framework.metadata.ComboBoxField newInstance() {
          return (com.melvaza.wcm.install.framework.metadata.ComboBoxField) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.melvaza.wcm.install.framework.metadata.ComboBoxField.type, null );
        }
        
        /**
         * Same as the no-argument form, except that the given XmlOptions steer how the instance is
         * created.
         */
        public static com.melvaza.wcm.install.framework.metadata.ComboBoxField newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.melvaza.wcm.install.framework.metadata.ComboBoxField) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.melvaza.wcm.install.framework.metadata.ComboBoxField.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.melvaza.wcm.install.framework.metadata.ComboBoxField parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as XML of this type; text that is not well-formed is reported
          // as XmlException rather than by returning null.
          return (com.melvaza.wcm.install.framework.metadata.ComboBoxField) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.melvaza.wcm.install.framework.metadata.ComboBoxField.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.melvaza.wcm.install.framework.metadata.ComboBoxField parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The options apply to this parse only.
          return (com.melvaza.wcm.install.framework.metadata.ComboBoxField) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.melvaza.wcm.install.framework.metadata.ComboBoxField.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.melvaza.wcm.install.framework.metadata.ComboBoxField parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens and reads the file itself. IOException covers read failures and
          // XmlException covers content that is not well-formed.
          return (com.melvaza.wcm.install.framework.metadata.ComboBoxField) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.melvaza.wcm.install.framework.metadata.ComboBoxField.type, null );
        }
        
        /**
         * Option-taking file variant; with null options it behaves like the single-argument form.
         */
        public static com.melvaza.wcm.install.framework.metadata.ComboBoxField parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.metadata.ComboBoxField) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.melvaza.wcm.install.framework.metadata.ComboBoxField.type, options );
        }
        
        /** @param u the url from which to load an xml document */
        public static com.melvaza.wcm.install.framework.metadata.ComboBoxField parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader fetches the document from the URL itself, so access or network failures
          // arrive as IOException.
          return (com.melvaza.wcm.install.framework.metadata.ComboBoxField) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.melvaza.wcm.install.framework.metadata.ComboBoxField.type, null );
        }
        
        /**
         * URL variant with explicit options.
         */
        public static com.melvaza.wcm.install.framework.metadata.ComboBoxField parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.metadata.ComboBoxField) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.melvaza.wcm.install.framework.metadata.ComboBoxField.type, options );
        }
        
        /** @param is the inputstream from which to load an xml document */
        public static com.melvaza.wcm.install.framework.metadata.ComboBoxField parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the caller-supplied stream as XML bytes, so the parser, not the caller, decides
          // the character decoding.
          return (com.melvaza.wcm.install.framework.metadata.ComboBoxField) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.melvaza.wcm.install.framework.metadata.ComboBoxField.type, null );
        }
        
        /**
         * InputStream variant with explicit options.
         */
        public static com.melvaza.wcm.install.framework.metadata.ComboBoxField parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.metadata.ComboBoxField) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.melvaza.wcm.install.framework.metadata.ComboBoxField.type, options );
        }
        
        /** @param r the reader from which to load an xml document */
        public static com.melvaza.wcm.install.framework.metadata.ComboBoxField parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The Reader already supplies characters, so unlike the InputStream form no byte
          // decoding takes place.
          return (com.melvaza.wcm.install.framework.metadata.ComboBoxField) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.melvaza.wcm.install.framework.metadata.ComboBoxField.type, null );
        }
        
        /**
         * Reader variant with explicit options.
         */
        public static com.melvaza.wcm.install.framework.metadata.ComboBoxField parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.metadata.ComboBoxField) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.melvaza.wcm.install.framework.metadata.ComboBoxField.type, options );
        }
        
        /** @param sr the XMLStreamReader to load an xml document from */
        public static com.melvaza.wcm.install.framework.metadata.ComboBoxField parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from events pulled from the given StAX reader; no IOException is
          // declared for this source.
          return (com.melvaza.wcm.install.framework.metadata.ComboBoxField) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.melvaza.wcm.install.framework.metadata.ComboBoxField.type, null );
        }
        
        /**
         * StAX variant with explicit options.
         */
        public static com.melvaza.wcm.install.framework.metadata.ComboBoxField parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.melvaza.wcm.install.framework.metadata.ComboBoxField) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.melvaza.wcm.install.framework.metadata.ComboBoxField.type, options );
        }
        
        /** @param node the Node to load an xml document from */
        public static com.melvaza.wcm.install.framework.metadata.ComboBoxField parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Converts XML that is already held as a DOM node into an instance of this type, with no
          // text parsing.
          return (com.melvaza.wcm.install.framework.metadata.ComboBoxField) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.melvaza.wcm.install.framework.metadata.ComboBoxField.type, null );
        }
        
        /**
         * DOM variant with explicit options.
         */
        public static com.melvaza.wcm.install.framework.metadata.ComboBoxField parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.melvaza.wcm.install.framework.metadata.ComboBoxField) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.melvaza.wcm.install.framework.metadata.ComboBoxField.type, options );
        }
        
        /**
         * Parses from an XmlBeans XMLInputStream. Failures in the stream itself come as
         * XMLStreamException, separate from XmlException.
         */
        public static com.melvaza.wcm.install.framework.metadata.ComboBoxField parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.melvaza.wcm.install.framework.metadata.ComboBoxField) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.melvaza.wcm.install.framework.metadata.ComboBoxField.type, null );
        }
        
        /**
         * XMLInputStream variant with explicit options.
         */
        public static com.melvaza.wcm.install.framework.metadata.ComboBoxField parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.melvaza.wcm.install.framework.metadata.ComboBoxField) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.melvaza.wcm.install.framework.metadata.ComboBoxField.type, options );
        }
        
        /**
         * Builds no instance: it returns a stream that passes on the events of xis and validates
         * them against type as they are consumed.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.melvaza.wcm.install.framework.metadata.ComboBoxField.type, null );
        }
        
        /**
         * Validating-stream variant with explicit options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.melvaza.wcm.install.framework.metadata.ComboBoxField.type, options );
        }
        
        /**
         * The private constructor makes Factory a holder for static methods only, with no
         * instances even inside this package.
         */
        private Factory() { } // No instance of this class allowed
    }
}
