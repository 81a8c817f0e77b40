package com.melvaza.wcm.install.framework.inventory.legacy;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

/**
 * An XML ServicePackType(@).
 *
 * This is a complex type.
 */
public interface ServicePackType extends XmlString
{
    /**
     * Uses the same type system name as RelatedProductType and RelatedSpType, so a change to that
     * name must be made in all three; only the handle differs. The element's text is its string
     * value, and the install details are attributes with isSet and unset accessors. InstallTime is
     * typed as Calendar and XmlTime, so its value goes through the schema time type. InstallDate
     * is a plain string, so these accessors accept any text for it.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(ServicePackType.class.getClassLoader(), 
            "schemaorg_apache_xmlbeans.system.s86F2C74D2A79CD503C3D881C0561D6F4").resolveHandle("servicepacktype4174type");
    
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
     * Gets the "InstallDate" attribute
     */
    java.lang.String getInstallDate();
    
    /**
     * Gets (as xml) the "InstallDate" attribute
     */
    org.apache.xmlbeans.XmlString xgetInstallDate();
    
    /**
     * True if has "InstallDate" attribute
     */
    boolean isSetInstallDate();
    
    /**
     * Sets the "InstallDate" attribute
     */
    void setInstallDate(java.lang.String installDate);
    
    /**
     * Sets (as xml) the "InstallDate" attribute
     */
    void xsetInstallDate(org.apache.xmlbeans.XmlString installDate);
    
    /**
     * Unsets the "InstallDate" attribute
     */
    void unsetInstallDate();
    
    /**
     * Gets the "InstallTime" attribute
     */
    java.util.Calendar getInstallTime();
    
    /**
     * Gets (as xml) the "InstallTime" attribute
     */
    org.apache.xmlbeans.XmlTime xgetInstallTime();
    
    /**
     * True if has "InstallTime" attribute
     */
    boolean isSetInstallTime();
    
    /**
     * Sets the "InstallTime" attribute
     */
    void setInstallTime(java.util.Calendar installTime);
    
    /**
     * Sets (as xml) the "InstallTime" attribute
     */
    void xsetInstallTime(org.apache.xmlbeans.XmlTime installTime);
    
    /**
     * Unsets the "InstallTime" attribute
     */
    void unsetInstallTime();
    
    /**
     * Gets the "InstalledBy" attribute
     */
    java.lang.String getInstalledBy();
    
    /**
     * Gets (as xml) the "InstalledBy" attribute
     */
    org.apache.xmlbeans.XmlString xgetInstalledBy();
    
    /**
     * True if has "InstalledBy" attribute
     */
    boolean isSetInstalledBy();
    
    /**
     * Sets the "InstalledBy" attribute
     */
    void setInstalledBy(java.lang.String installedBy);
    
    /**
     * Sets (as xml) the "InstalledBy" attribute
     */
    void xsetInstalledBy(org.apache.xmlbeans.XmlString installedBy);
    
    /**
     * Unsets the "InstalledBy" attribute
     */
    void unsetInstalledBy();
    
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
     * Gets the "ProductName" attribute
     */
    java.lang.String getProductName();
    
    /**
     * Gets (as xml) the "ProductName" attribute
     */
    org.apache.xmlbeans.XmlString xgetProductName();
    
    /**
     * True if has "ProductName" attribute
     */
    boolean isSetProductName();
    
    /**
     * Sets the "ProductName" attribute
     */
    void setProductName(java.lang.String productName);
    
    /**
     * Sets (as xml) the "ProductName" attribute
     */
    void xsetProductName(org.apache.xmlbeans.XmlString productName);
    
    /**
     * Unsets the "ProductName" attribute
     */
    void unsetProductName();
    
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
     * Gets the "VisibleName" attribute
     */
    java.lang.String getVisibleName();
    
    /**
     * Gets (as xml) the "VisibleName" attribute
     */
    org.apache.xmlbeans.XmlString xgetVisibleName();
    
    /**
     * True if has "VisibleName" attribute
     */
    boolean isSetVisibleName();
    
    /**
     * Sets the "VisibleName" attribute
     */
    void setVisibleName(java.lang.String visibleName);
    
    /**
     * Sets (as xml) the "VisibleName" attribute
     */
    void xsetVisibleName(org.apache.xmlbeans.XmlString visibleName);
    
    /**
     * Unsets the "VisibleName" attribute
     */
    void unsetVisibleName();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static ServicePackType newInstance() {
          // Creation uses the context type loader, so the instance is built through the calling
          // thread's context class loader. Null options mean library defaults.
          return (ServicePackType) XmlBeans.getContextTypeLoader().newInstance( ServicePackType.type, null );
        }
        
        public static ServicePackType newInstance( XmlOptions options ) {
          // Options are passed through unchanged, so a null argument behaves exactly like the
          // no-argument form.
          return (ServicePackType) XmlBeans.getContextTypeLoader().newInstance( ServicePackType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static ServicePackType parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException {
          // The string must hold XML text, not an attribute value. Bad or non-matching content is
          // reported as XmlException, and the cast relies on the loader returning this type.
          return (ServicePackType) XmlBeans.getContextTypeLoader().parse( xmlAsString, ServicePackType.type, null );
        }
        
        public static ServicePackType parse( java.lang.String xmlAsString, XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (ServicePackType) XmlBeans.getContextTypeLoader().parse( xmlAsString, ServicePackType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static ServicePackType parse( java.io.File file ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reading the file can fail with IOException, which is reported separately from
          // XmlException for XML that does not parse as this type.
          return (ServicePackType) XmlBeans.getContextTypeLoader().parse( file, ServicePackType.type, null );
        }
        
        public static ServicePackType parse( java.io.File file, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ServicePackType) XmlBeans.getContextTypeLoader().parse( file, ServicePackType.type, options );
        }
        
        /** @param u the URL which to load an xml document */
        public static ServicePackType parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ServicePackType) XmlBeans.getContextTypeLoader().parse( u, ServicePackType.type, null );
        }
        
        public static ServicePackType parse( java.net.URL u, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ServicePackType) XmlBeans.getContextTypeLoader().parse( u, ServicePackType.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static ServicePackType parse( java.io.InputStream is ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes an InputStream so the parser decodes the bytes itself, while the Reader form
          // below receives characters that are already decoded.
          return (ServicePackType) XmlBeans.getContextTypeLoader().parse( is, ServicePackType.type, null );
        }
        
        public static ServicePackType parse( java.io.InputStream is, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ServicePackType) XmlBeans.getContextTypeLoader().parse( is, ServicePackType.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static ServicePackType parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ServicePackType) XmlBeans.getContextTypeLoader().parse( r, ServicePackType.type, null );
        }
        
        public static ServicePackType parse( java.io.Reader r, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ServicePackType) XmlBeans.getContextTypeLoader().parse( r, ServicePackType.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static ServicePackType parse( javax.xml.stream.XMLStreamReader sr ) throws org.apache.xmlbeans.XmlException {
          // This StAX form declares only XmlException, with no IOException, unlike the File, URL,
          // stream and reader forms.
          return (ServicePackType) XmlBeans.getContextTypeLoader().parse( sr, ServicePackType.type, null );
        }
        
        public static ServicePackType parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (ServicePackType) XmlBeans.getContextTypeLoader().parse( sr, ServicePackType.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static ServicePackType parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException {
          // Loads from an existing DOM node instead of serialized text.
          return (ServicePackType) XmlBeans.getContextTypeLoader().parse( node, ServicePackType.type, null );
        }
        
        public static ServicePackType parse( org.w3c.dom.Node node, XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (ServicePackType) XmlBeans.getContextTypeLoader().parse( node, ServicePackType.type, options );
        }
        
        public static ServicePackType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // This XMLBeans stream form can also fail with XMLStreamException from the stream it
          // reads.
          return (ServicePackType) XmlBeans.getContextTypeLoader().parse( xis, ServicePackType.type, null );
        }
        
        public static ServicePackType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (ServicePackType) XmlBeans.getContextTypeLoader().parse( xis, ServicePackType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapping stream that checks events against this type while they are read,
          // rather than building a ServicePackType.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ServicePackType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options are passed through unchanged, so a null argument behaves like the form without
          // options.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ServicePackType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
