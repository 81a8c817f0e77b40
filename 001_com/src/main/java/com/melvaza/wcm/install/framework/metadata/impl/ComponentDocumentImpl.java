/*
 * Wraps a document whose root child is a Component element. The getter reads the first Component
 * child through the XMLBeans store, the setter writes into that child or creates it, and the add
 * method appends a new empty one; every call goes through the object's monitor or the superclass
 * setter helper.
 */
package com.melvaza.wcm.install.framework.metadata.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class ComponentDocumentImpl extends XmlComplexContentImpl implements com.melvaza.wcm.install.framework.metadata.ComponentDocument
{
	private static final long serialVersionUID = 1L;

	public ComponentDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName COMPONENT$0 = 
        new javax.xml.namespace.QName("http://www.melvaza.com/wcm/install/framework/metadata/", "Component");
    
    
    /**
     * Gets the "Component" element
     */
    public com.melvaza.wcm.install.framework.metadata.Component getComponent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.melvaza.wcm.install.framework.metadata.Component target = null;
            // Index 0 takes the first Component child.
            target = (com.melvaza.wcm.install.framework.metadata.Component)get_store().find_element_user(COMPONENT$0, 0);
            if (target == null)
            {
                // With no Component element present the result is null, so callers must check.
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Component" element
     */
    public void setComponent(com.melvaza.wcm.install.framework.metadata.Component component)
    {
        // KIND_SETTERHELPER_SINGLETON writes into the existing Component child, or creates it when
        // absent.
        generatedSetterHelperImpl(component, COMPONENT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Component" element
     */
    public com.melvaza.wcm.install.framework.metadata.Component addNewComponent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.melvaza.wcm.install.framework.metadata.Component target = null;
            // Appends without checking for an existing Component child, so calling it when one
            // exists adds a second.
            target = (com.melvaza.wcm.install.framework.metadata.Component)get_store().add_element_user(COMPONENT$0);
            return target;
        }
    }
}
