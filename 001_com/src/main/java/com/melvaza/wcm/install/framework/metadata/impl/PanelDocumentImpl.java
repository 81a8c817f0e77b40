/*
 * Wraps an XML document whose root is the Panel element in the metadata namespace and exposes that
 * root as a PanelBean. getPanel and addNewPanel take the store's monitor lock and call
 * check_orphaned before they touch the XMLBeans store. setPanel hands the work to the XMLBeans
 * singleton setter helper.
 */
package com.melvaza.wcm.install.framework.metadata.impl;
/**
 * A document containing one Panel(@http://www.melvaza.com/wcm/install/framework/metadata/) element.
 *
 * This is a complex type.
 */
public class PanelDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.melvaza.wcm.install.framework.metadata.PanelDocument
{
    private static final long serialVersionUID = 1L;
    
    public PanelDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The QName used for every Panel lookup. Both namespace and local name must match, so a Panel
     * element with no namespace is not found here.
     */
    private static final javax.xml.namespace.QName PANEL$0 = 
        new javax.xml.namespace.QName("http://www.melvaza.com/wcm/install/framework/metadata/", "Panel");
    
    
    /**
     * Gets the "Panel" element
     */
    public com.melvaza.wcm.install.framework.metadata.PanelBean getPanel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.melvaza.wcm.install.framework.metadata.PanelBean target = null;
            // Index 0 selects the first Panel child. The store gives null when the document has no
            // Panel yet, and that null is passed on to the caller.
            target = (com.melvaza.wcm.install.framework.metadata.PanelBean)get_store().find_element_user(PANEL$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Panel" element
     */
    public void setPanel(com.melvaza.wcm.install.framework.metadata.PanelBean panel)
    {
        // With KIND_SETTERHELPER_SINGLETON the helper works on index 0. It overwrites an existing
        // Panel there, and adds one when none exists.
        generatedSetterHelperImpl(panel, PANEL$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Panel" element
     */
    public com.melvaza.wcm.install.framework.metadata.PanelBean addNewPanel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.melvaza.wcm.install.framework.metadata.PanelBean target = null;
            // Appends without checking for an existing Panel. After two calls, getPanel still
            // returns only the first one.
            target = (com.melvaza.wcm.install.framework.metadata.PanelBean)get_store().add_element_user(PANEL$0);
            return target;
        }
    }
}
