/*
 * Wraps a store holding one Installation-verification element and exposes it as an
 * InstallationVerification object. The getter, setter and append method share one pattern: take
 * the monitor lock, confirm the object is still attached, then use the store with the qualified
 * name below. The element's own attribute is handled by the element's type, not by this wrapper.
 */
package com.melvaza.wcm.install.framework.metadata.impl;
/**
 * A document containing one Installation-verification(@http://www.melvaza.com/wcm/install/framework/metadata/) element.
 *
 * This is a complex type.
 */
public class InstallationVerificationDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.melvaza.wcm.install.framework.metadata.InstallationVerificationDocument
{
    private static final long serialVersionUID = 1L;
    
    public InstallationVerificationDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The element name contains a hyphen, which XML allows. It must match the schema exactly,
     * because the store finds children by exact qualified name.
     */
    private static final javax.xml.namespace.QName INSTALLATIONVERIFICATION$0 = 
        new javax.xml.namespace.QName("http://www.melvaza.com/wcm/install/framework/metadata/", "Installation-verification");
    
    
    /**
     * Gets the "Installation-verification" element
     */
    public com.melvaza.wcm.install.framework.metadata.InstallationVerification getInstallationVerification()
    {
        synchronized (monitor())
        {
            // check_orphaned throws if this object has been detached from its document, so a stale
            // reference fails before any store call is made.
            check_orphaned();
            com.melvaza.wcm.install.framework.metadata.InstallationVerification target = null;
            // This reads the first matching child only. A missing element gives null; no element
            // is created here.
            target = (com.melvaza.wcm.install.framework.metadata.InstallationVerification)get_store().find_element_user(INSTALLATIONVERIFICATION$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Installation-verification" element
     */
    public void setInstallationVerification(com.melvaza.wcm.install.framework.metadata.InstallationVerification installationVerification)
    {
        // The helper reuses index 0 when it is present and creates the element otherwise. The
        // document therefore keeps one Installation-verification child across repeated sets.
        generatedSetterHelperImpl(installationVerification, INSTALLATIONVERIFICATION$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Installation-verification" element
     */
    public com.melvaza.wcm.install.framework.metadata.InstallationVerification addNewInstallationVerification()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.melvaza.wcm.install.framework.metadata.InstallationVerification target = null;
            // This appends a fresh, empty element whether or not one already exists. The caller
            // fills in the returned object, such as its className attribute.
            target = (com.melvaza.wcm.install.framework.metadata.InstallationVerification)get_store().add_element_user(INSTALLATIONVERIFICATION$0);
            return target;
        }
    }
}
