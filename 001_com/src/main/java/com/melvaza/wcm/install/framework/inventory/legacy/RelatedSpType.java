package com.melvaza.wcm.install.framework.inventory.legacy;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

/**
 * An XML RelatedSpType(@).
 *
 * This is a complex type.
 */
public interface RelatedSpType extends XmlString
{
    /**
     * Uses the same type system name as RelatedProductType and ServicePackType, so all three
     * resolve from one set of schema resources and only the handle differs. The element's text is
     * its string value. Home, Name, RollbackToVersion and Uninstaller are attributes, and each has
     * isSet and unset accessors, so an absent attribute can be told apart from one that is present
     * with an empty value.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(RelatedSpType.class.getClassLoader(), 
            "schemaorg_apache_xmlbeans.system.s86F2C74D2A79CD503C3D881C0561D6F4").resolveHandle("relatedsptype91c2type");
    
    /**
     * Gets the "Home" attribute
     */
    java.lang.String getHome();
    
    /**
     * Gets (as xml) the "Home" attribute
     */
    org.apache.xmlbeans.XmlString xgetHome();
    
    /**
     * True if has "Home" attribute
     */
    boolean isSetHome();
    
    /**
     * Sets the "Home" attribute
     */
    void setHome(java.lang.String home);
    
    /**
     * Sets (as xml) the "Home" attribute
     */
    void xsetHome(org.apache.xmlbeans.XmlString home);
    
    /**
     * Unsets the "Home" attribute
     */
    void unsetHome();
    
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
     * Gets the "RollbackToVersion" attribute
     */
    java.lang.String getRollbackToVersion();
    
    /**
     * Gets (as xml) the "RollbackToVersion" attribute
     */
    org.apache.xmlbeans.XmlString xgetRollbackToVersion();
    
    /**
     * True if has "RollbackToVersion" attribute
     */
    boolean isSetRollbackToVersion();
    
    /**
     * Sets the "RollbackToVersion" attribute
     */
    void setRollbackToVersion(java.lang.String rollbackToVersion);
    
    /**
     * Sets (as xml) the "RollbackToVersion" attribute
     */
    void xsetRollbackToVersion(org.apache.xmlbeans.XmlString rollbackToVersion);
    
    /**
     * Unsets the "RollbackToVersion" attribute
     */
    void unsetRollbackToVersion();
    
    /**
     * Gets the "Uninstaller" attribute
     */
    java.lang.String getUninstaller();
    
    /**
     * Gets (as xml) the "Uninstaller" attribute
     */
    org.apache.xmlbeans.XmlString xgetUninstaller();
    
    /**
     * True if has "Uninstaller" attribute
     */
    boolean isSetUninstaller();
    
    /**
     * Sets the "Uninstaller" attribute
     */
    void setUninstaller(java.lang.String uninstaller);
    
    /**
     * Sets (as xml) the "Uninstaller" attribute
     */
    void xsetUninstaller(org.apache.xmlbeans.XmlString uninstaller);
    
    /**
     * Unsets the "Uninstaller" attribute
     */
    void unsetUninstaller();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static RelatedSpType newInstance() {
          // Creation goes through the context type loader, so it follows the calling thread's
          // context class loader rather than this interface's class loader. Null options give
          // library defaults.
          return (RelatedSpType) XmlBeans.getContextTypeLoader().newInstance( RelatedSpType.type, null );
        }
        
        public static RelatedSpType newInstance( XmlOptions options ) {
          // Options are passed through unchanged, so a null argument is the same as calling the
          // no-argument form.
          return (RelatedSpType) XmlBeans.getContextTypeLoader().newInstance( RelatedSpType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static RelatedSpType parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException {
          // The text is parsed as this schema type. Malformed or non-matching XML surfaces as
          // XmlException before the cast.
          return (RelatedSpType) XmlBeans.getContextTypeLoader().parse( xmlAsString, RelatedSpType.type, null );
        }
        
        public static RelatedSpType parse( java.lang.String xmlAsString, XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (RelatedSpType) XmlBeans.getContextTypeLoader().parse( xmlAsString, RelatedSpType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static RelatedSpType parse( java.io.File file ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (RelatedSpType) XmlBeans.getContextTypeLoader().parse( file, RelatedSpType.type, null );
        }
        
        public static RelatedSpType parse( java.io.File file, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (RelatedSpType) XmlBeans.getContextTypeLoader().parse( file, RelatedSpType.type, options );
        }
        
        /** @param u the URL which to load an xml document */
        public static RelatedSpType parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reading from the URL can fail with IOException, which is kept apart from XmlException
          // for content that does not parse.
          return (RelatedSpType) XmlBeans.getContextTypeLoader().parse( u, RelatedSpType.type, null );
        }
        
        public static RelatedSpType parse( java.net.URL u, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (RelatedSpType) XmlBeans.getContextTypeLoader().parse( u, RelatedSpType.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static RelatedSpType parse( java.io.InputStream is ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (RelatedSpType) XmlBeans.getContextTypeLoader().parse( is, RelatedSpType.type, null );
        }
        
        public static RelatedSpType parse( java.io.InputStream is, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (RelatedSpType) XmlBeans.getContextTypeLoader().parse( is, RelatedSpType.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static RelatedSpType parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (RelatedSpType) XmlBeans.getContextTypeLoader().parse( r, RelatedSpType.type, null );
        }
        
        public static RelatedSpType parse( java.io.Reader r, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (RelatedSpType) XmlBeans.getContextTypeLoader().parse( r, RelatedSpType.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static RelatedSpType parse( javax.xml.stream.XMLStreamReader sr ) throws org.apache.xmlbeans.XmlException {
          // This StAX form declares only XmlException and no IOException, unlike the File, URL,
          // stream and reader forms.
          return (RelatedSpType) XmlBeans.getContextTypeLoader().parse( sr, RelatedSpType.type, null );
        }
        
        public static RelatedSpType parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (RelatedSpType) XmlBeans.getContextTypeLoader().parse( sr, RelatedSpType.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static RelatedSpType parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException {
          // Loads from an existing DOM node instead of serialized text, so no character decoding
          // happens here.
          return (RelatedSpType) XmlBeans.getContextTypeLoader().parse( node, RelatedSpType.type, null );
        }
        
        public static RelatedSpType parse( org.w3c.dom.Node node, XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (RelatedSpType) XmlBeans.getContextTypeLoader().parse( node, RelatedSpType.type, options );
        }
        
        public static RelatedSpType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // This form also declares XMLStreamException from the XMLBeans stream type it reads
          // from.
          return (RelatedSpType) XmlBeans.getContextTypeLoader().parse( xis, RelatedSpType.type, null );
        }
        
        public static RelatedSpType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (RelatedSpType) XmlBeans.getContextTypeLoader().parse( xis, RelatedSpType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapping stream that checks events against this type while they are read. It
          // does not produce a RelatedSpType instance.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, RelatedSpType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, RelatedSpType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
