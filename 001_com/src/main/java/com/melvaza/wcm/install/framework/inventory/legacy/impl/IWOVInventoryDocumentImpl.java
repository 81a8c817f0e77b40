/*
 * Wraps an XML document whose root is one "IWOV-inventory" element in no namespace, backed by the
 * XMLBeans store. The getter and the appender reach that element through one shared name, and both
 * hold the object's monitor while using the store.
 */
package com.melvaza.wcm.install.framework.inventory.legacy.impl;

import com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryDocument;
import com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document.
 * This is a document type.
 *
 */
public class IWOVInventoryDocumentImpl extends XmlComplexContentImpl implements IWOVInventoryDocument
{

    private static final long serialVersionUID = 1L;
    
    public IWOVInventoryDocumentImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * The namespace URI is empty, so only an unqualified "IWOV-inventory" element matches.
     */
    private static final QName IWOVINVENTORY_QNAME = new QName("", "IWOV-inventory");

    
    /**
     * Gets the "IWOV-inventory" element
     */
    @Override
    public IWOVInventoryType getIWOVInventory()
    {
        synchronized (monitor())
        {
            // Stops with an error if this object has been detached from its XML tree.
            check_orphaned();
            IWOVInventoryType target = null;
            target = (IWOVInventoryType)get_store().find_element_user(IWOVINVENTORY_QNAME, 0);
            // If no root element exists, the getter returns null instead of throwing.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "IWOV-inventory" element
     */
    @Override
    public void setIWOVInventory(IWOVInventoryType iwovInventory)
    {
        // The singleton kind replaces the element at index 0, or creates it if it is absent.
        generatedSetterHelperImpl(iwovInventory, IWOVINVENTORY_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "IWOV-inventory" element
     */
    @Override
    public IWOVInventoryType addNewIWOVInventory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            IWOVInventoryType target = null;
            // Appends another element even when one already exists.
            target = (IWOVInventoryType)get_store().add_element_user(IWOVINVENTORY_QNAME);
            return target;
        }
    }
}
