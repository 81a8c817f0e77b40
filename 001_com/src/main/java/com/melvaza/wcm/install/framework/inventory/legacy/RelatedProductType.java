package com.melvaza.wcm.install.framework.inventory.legacy;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

/**
 * An XML RelatedProductType(@).
 *
 * This is a complex type.
 */
public interface RelatedProductType extends XmlString
{
    /**
     * Resolved once, when the interface is first initialized, from the type system found through
     * this interface's own class loader. Every Factory method below passes this value, so a type
     * system name or handle that fails to resolve makes all of them unusable. Because the
     * interface extends XmlString, the element's text is its string value, and InclusionType and
     * Name are attributes beside it.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(RelatedProductType.class.getClassLoader(), 
            "schemaorg_apache_xmlbeans.system.s86F2C74D2A79CD503C3D881C0561D6F4").resolveHandle("relatedproducttype291etype");
    
    /**
     * Gets the "InclusionType" attribute
     */
    java.lang.String getInclusionType();
    
    /**
     * Gets (as xml) the "InclusionType" attribute
     */
    org.apache.xmlbeans.XmlString xgetInclusionType();
    
    /**
     * True if has "InclusionType" attribute
     */
    boolean isSetInclusionType();
    
    /**
     * Sets the "InclusionType" attribute
     */
    void setInclusionType(java.lang.String inclusionType);
    
    /**
     * Sets (as xml) the "InclusionType" attribute
     */
    void xsetInclusionType(org.apache.xmlbeans.XmlString inclusionType);
    
    /**
     * Unsets the "InclusionType" attribute
     */
    void unsetInclusionType();
    
    /**
     * Gets the "Name" attribute
     */
    java.lang.String getName();
    
    /**
     * Gets (as xml) the "Name" attribute
     */
    org.apache.xmlbeans.XmlString xgetName();
    
    /**
     * True if has "Name" attribute
     */
    boolean isSetName();
    
    /**
     * Sets the "Name" attribute
     */
    void setName(java.lang.String name);
    
    /**
     * Sets (as xml) the "Name" attribute
     */
    void xsetName(org.apache.xmlbeans.XmlString name);
    
    /**
     * Unsets the "Name" attribute
     */
    void unsetName();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static RelatedProductType newInstance() {
          // Creation goes through the context type loader rather than the class loader used for
          // the type field above. A null options argument gives library defaults.
          return (RelatedProductType) XmlBeans.getContextTypeLoader().newInstance( RelatedProductType.type, null );
        }
        
        public static RelatedProductType newInstance( XmlOptions options ) {
          // Options are passed through unchanged, so passing null here behaves exactly like the
          // no-argument form.
          return (RelatedProductType) XmlBeans.getContextTypeLoader().newInstance( RelatedProductType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static RelatedProductType parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException {
          // Malformed or non-matching XML is reported as XmlException. The cast relies on the
          // loader returning an instance of the requested type.
          return (RelatedProductType) XmlBeans.getContextTypeLoader().parse( xmlAsString, RelatedProductType.type, null );
        }
        
        public static RelatedProductType parse( java.lang.String xmlAsString, XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (RelatedProductType) XmlBeans.getContextTypeLoader().parse( xmlAsString, RelatedProductType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static RelatedProductType parse( java.io.File file ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File, URL, stream and reader forms can also fail with IOException while reading,
          // separately from the XmlException raised for bad XML.
          return (RelatedProductType) XmlBeans.getContextTypeLoader().parse( file, RelatedProductType.type, null );
        }
        
        public static RelatedProductType parse( java.io.File file, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (RelatedProductType) XmlBeans.getContextTypeLoader().parse( file, RelatedProductType.type, options );
        }
        
        /** @param u the URL which to load an xml document */
        public static RelatedProductType parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (RelatedProductType) XmlBeans.getContextTypeLoader().parse( u, RelatedProductType.type, null );
        }
        
        public static RelatedProductType parse( java.net.URL u, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (RelatedProductType) XmlBeans.getContextTypeLoader().parse( u, RelatedProductType.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static RelatedProductType parse( java.io.InputStream is ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (RelatedProductType) XmlBeans.getContextTypeLoader().parse( is, RelatedProductType.type, null );
        }
        
        public static RelatedProductType parse( java.io.InputStream is, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (RelatedProductType) XmlBeans.getContextTypeLoader().parse( is, RelatedProductType.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static RelatedProductType parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (RelatedProductType) XmlBeans.getContextTypeLoader().parse( r, RelatedProductType.type, null );
        }
        
        public static RelatedProductType parse( java.io.Reader r, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (RelatedProductType) XmlBeans.getContextTypeLoader().parse( r, RelatedProductType.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static RelatedProductType parse( javax.xml.stream.XMLStreamReader sr ) throws org.apache.xmlbeans.XmlException {
          // Unlike the File, URL, stream and reader forms, this StAX form declares no IOException.
          return (RelatedProductType) XmlBeans.getContextTypeLoader().parse( sr, RelatedProductType.type, null );
        }
        
        public static RelatedProductType parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (RelatedProductType) XmlBeans.getContextTypeLoader().parse( sr, RelatedProductType.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static RelatedProductType parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException {
          return (RelatedProductType) XmlBeans.getContextTypeLoader().parse( node, RelatedProductType.type, null );
        }
        
        public static RelatedProductType parse( org.w3c.dom.Node node, XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (RelatedProductType) XmlBeans.getContextTypeLoader().parse( node, RelatedProductType.type, options );
        }
        
        public static RelatedProductType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (RelatedProductType) XmlBeans.getContextTypeLoader().parse( xis, RelatedProductType.type, null );
        }
        
        public static RelatedProductType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (RelatedProductType) XmlBeans.getContextTypeLoader().parse( xis, RelatedProductType.type, options );
        }
        
        /**
         * Returns a wrapping stream that checks events against this type as they are read, rather
         * than building a RelatedProductType.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, RelatedProductType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, RelatedProductType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
