/*
 * Wraps a store holding a single InputPanel element and hands that element out as an
 * InputPanelBean. Each accessor follows the same steps: it locks the shared monitor, checks that
 * this object is still attached to its document, and then reads or writes the child through the
 * store, keyed by the qualified name below.
 */
package com.melvaza.wcm.install.framework.metadata.impl;
/**
 * A document containing one InputPanel(@http://www.melvaza.com/wcm/install/framework/metadata/) element.
 *
 * This is a complex type.
 */
public class InputPanelDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.melvaza.wcm.install.framework.metadata.InputPanelDocument
{
    private static final long serialVersionUID = 1L;
    
    public InputPanelDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * This is the namespace-qualified name of the InputPanel child. Every lookup and append in
     * this class uses it, so changing it changes which element is read or written.
     */
    private static final javax.xml.namespace.QName INPUTPANEL$0 = 
        new javax.xml.namespace.QName("http://www.melvaza.com/wcm/install/framework/metadata/", "InputPanel");
    
    
    /**
     * Gets the "InputPanel" element
     */
    public com.melvaza.wcm.install.framework.metadata.InputPanelBean getInputPanel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.melvaza.wcm.install.framework.metadata.InputPanelBean target = null;
            // Only index 0 is examined. If no InputPanel child exists, the lookup gives null and
            // the method passes that on without creating one.
            target = (com.melvaza.wcm.install.framework.metadata.InputPanelBean)get_store().find_element_user(INPUTPANEL$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "InputPanel" element
     */
    public void setInputPanel(com.melvaza.wcm.install.framework.metadata.InputPanelBean inputPanel)
    {
        // Singleton mode makes the base helper work on the first InputPanel child. It writes into
        // that child when one exists and creates it when none does, so repeated calls never add
        // siblings.
        generatedSetterHelperImpl(inputPanel, INPUTPANEL$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "InputPanel" element
     */
    public com.melvaza.wcm.install.framework.metadata.InputPanelBean addNewInputPanel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.melvaza.wcm.install.framework.metadata.InputPanelBean target = null;
            // The store appends without looking for an existing child. Because the getter reads
            // index 0, a second append is not what getInputPanel returns.
            target = (com.melvaza.wcm.install.framework.metadata.InputPanelBean)get_store().add_element_user(INPUTPANEL$0);
            return target;
        }
    }
}
