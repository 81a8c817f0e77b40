/*
 * Holds one string value called path and exposes it two ways. getPath and setPath use a Java
 * String, while xgetPath and xsetPath use an XmlString object typed by the schema. Its simple name
 * is the same as java.util.ResourceBundle; inside this package the unqualified name means this
 * interface, so code that also uses the standard class must qualify one of them. The type field
 * and the Factory work as in the product group types, typing every value they create or parse.
 */
package com.melvaza.wcm.install.framework.metadata;

/**
 * An XML resourcebundle(@).
 *
 * This is a complex type.
 */
public interface ResourceBundle extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolves this type under its own handle, from the same type system as the product group
     * types, through this interface's class loader; the cast turns the schema component into a
     * SchemaType.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ResourceBundle.class.getClassLoader(), 
            "schemaorg_apache_xmlbeans.system.sC8337D92F193ADD5457A75F766C1932B").resolveHandle("resourcebundle2b3etype");
    
    /**
     * Gets the "path" value
     */
    java.lang.String getPath();
    
    /**
     * Gets (as xml) the "path" value
     */
    org.apache.xmlbeans.XmlString xgetPath();
    
    /**
     * Sets the "path" value
     */
    void setPath(java.lang.String path);
    
    /**
     * Sets (as xml) the "path" value
     */
    void xsetPath(org.apache.xmlbeans.XmlString path);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty value through the context type loader, ready for setPath to supply the
         * path text.
         */
        public static com.melvaza.wcm.install.framework.metadata.ResourceBundle newInstance() {
          return (com.melvaza.wcm.install.framework.metadata.ResourceBundle) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same, with options the caller supplies for creation.
         */
        public static com.melvaza.wcm.install.framework.metadata.ResourceBundle newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.melvaza.wcm.install.framework.metadata.ResourceBundle) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.melvaza.wcm.install.framework.metadata.ResourceBundle parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the text as this type, and getPath then returns the path value found. Malformed
          // input raises XmlException.
          return (com.melvaza.wcm.install.framework.metadata.ResourceBundle) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.melvaza.wcm.install.framework.metadata.ResourceBundle parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The options given here reach the loader unchanged and apply to this parse only.
          return (com.melvaza.wcm.install.framework.metadata.ResourceBundle) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.melvaza.wcm.install.framework.metadata.ResourceBundle parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads from a file; an unreadable file raises IOException, separate from XmlException
          // for bad content.
          return (com.melvaza.wcm.install.framework.metadata.ResourceBundle) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.melvaza.wcm.install.framework.metadata.ResourceBundle parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.metadata.ResourceBundle) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.melvaza.wcm.install.framework.metadata.ResourceBundle parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the resource at the URL and parses it like the file form.
          return (com.melvaza.wcm.install.framework.metadata.ResourceBundle) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.melvaza.wcm.install.framework.metadata.ResourceBundle parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.metadata.ResourceBundle) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.melvaza.wcm.install.framework.metadata.ResourceBundle parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes raw bytes, so the encoding is found from the XML itself.
          return (com.melvaza.wcm.install.framework.metadata.ResourceBundle) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.melvaza.wcm.install.framework.metadata.ResourceBundle parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.metadata.ResourceBundle) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.melvaza.wcm.install.framework.metadata.ResourceBundle parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes characters already decoded by the Reader, so its encoding applies.
          return (com.melvaza.wcm.install.framework.metadata.ResourceBundle) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.melvaza.wcm.install.framework.metadata.ResourceBundle parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.metadata.ResourceBundle) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.melvaza.wcm.install.framework.metadata.ResourceBundle parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the value from events pulled off a standard streaming reader.
          return (com.melvaza.wcm.install.framework.metadata.ResourceBundle) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.melvaza.wcm.install.framework.metadata.ResourceBundle parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.melvaza.wcm.install.framework.metadata.ResourceBundle) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.melvaza.wcm.install.framework.metadata.ResourceBundle parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the value from an existing DOM node instead of parsing text again.
          return (com.melvaza.wcm.install.framework.metadata.ResourceBundle) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.melvaza.wcm.install.framework.metadata.ResourceBundle parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.melvaza.wcm.install.framework.metadata.ResourceBundle) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.melvaza.wcm.install.framework.metadata.ResourceBundle parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses over the XmlBeans streaming interface, which adds its own XMLStreamException.
          return (com.melvaza.wcm.install.framework.metadata.ResourceBundle) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.melvaza.wcm.install.framework.metadata.ResourceBundle parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.melvaza.wcm.install.framework.metadata.ResourceBundle) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that checks events against this type as they are read, instead of
          // building a value.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
