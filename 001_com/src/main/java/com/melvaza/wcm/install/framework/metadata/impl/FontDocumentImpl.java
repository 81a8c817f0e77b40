/*
 * Represents a document whose root is a single Font element, and gives read, replace and append
 * access to that root through the XMLBeans store. Unlike the optional Font in DescriptionImpl,
 * this class offers no presence test and no removal.
 */
package com.melvaza.wcm.install.framework.metadata.impl;
/**
 * A document containing one Font(@http://www.melvaza.com/wcm/install/framework/metadata/) element.
 *
 * This is a complex type.
 */
public class FontDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.melvaza.wcm.install.framework.metadata.FontDocument
{
    private static final long serialVersionUID = 1L;
    
    public FontDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * A root with another namespace URI or local name is not matched by any accessor here.
     */
    private static final javax.xml.namespace.QName FONT$0 = 
        new javax.xml.namespace.QName("http://www.melvaza.com/wcm/install/framework/metadata/", "Font");
    
    
    /**
     * Gets the "Font" element
     */
    public com.melvaza.wcm.install.framework.metadata.Font getFont()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.melvaza.wcm.install.framework.metadata.Font target = null;
            target = (com.melvaza.wcm.install.framework.metadata.Font)get_store().find_element_user(FONT$0, 0);
            // Gives null when the document has no Font root yet, for example on an empty document
            // before addNewFont or setFont has been called.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Font" element
     */
    public void setFont(com.melvaza.wcm.install.framework.metadata.Font font)
    {
        // Writes into the Font at index 0 and creates it when absent, so calling it on an empty
        // document gives it a root.
        generatedSetterHelperImpl(font, FONT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Font" element
     */
    public com.melvaza.wcm.install.framework.metadata.Font addNewFont()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.melvaza.wcm.install.framework.metadata.Font target = null;
            // getFont reads index 0, so calling this when a root already exists appends a second
            // Font but does not change what getFont returns.
            target = (com.melvaza.wcm.install.framework.metadata.Font)get_store().add_element_user(FONT$0);
            return target;
        }
    }
}
