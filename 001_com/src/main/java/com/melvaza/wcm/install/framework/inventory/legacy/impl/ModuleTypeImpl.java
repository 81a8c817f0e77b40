/*
 * Backs the ModuleType interface with an XMLBeans complex-content value. Each accessor resolves
 * one of three fixed qualified names against the underlying store, which holds the related-product
 * and related-sp child elements and the name attribute. Most accessors run inside
 * synchronized(monitor()) after check_orphaned, so threads sharing one document are serialized and
 * an object detached from its document is rejected before it touches the store. The
 * setRelatedSpArray overload that takes an array skips the lock and hands the whole replacement to
 * arraySetterHelper.
 */
package com.melvaza.wcm.install.framework.inventory.legacy.impl;
/**
 * An XML moduleType(@).
 *
 * This is a complex type.
 */
public class ModuleTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.melvaza.wcm.install.framework.inventory.legacy.ModuleType
{
    /**
     * Fixed serialization version for this class.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type comes from whoever creates the instance; nothing here checks it.
     */
    public ModuleTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The names are in the empty namespace, so the children and the attribute match only when they
     * are written unqualified in the XML.
     */
    private static final javax.xml.namespace.QName RELATEDPRODUCT$0 = 
        new javax.xml.namespace.QName("", "related-product");
    private static final javax.xml.namespace.QName RELATEDSP$2 = 
        new javax.xml.namespace.QName("", "related-sp");
    private static final javax.xml.namespace.QName NAME$4 = 
        new javax.xml.namespace.QName("", "name");
    
    
    /**
     * Gets the "related-product" element
     */
    public com.melvaza.wcm.install.framework.inventory.legacy.RelatedProductType getRelatedProduct()
    {
        // Locking the store's monitor keeps a concurrent writer from changing the children between
        // the lookup and the return.
        synchronized (monitor())
        {
            check_orphaned();
            com.melvaza.wcm.install.framework.inventory.legacy.RelatedProductType target = null;
            // Index 0 picks the first related-product when more than one exists; when there is
            // none, the lookup yields null.
            target = (com.melvaza.wcm.install.framework.inventory.legacy.RelatedProductType)get_store().find_element_user(RELATEDPRODUCT$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "related-product" element
     */
    public void setRelatedProduct(com.melvaza.wcm.install.framework.inventory.legacy.RelatedProductType relatedProduct)
    {
        // The singleton mode of the helper writes into the element at position 0 and creates it
        // when it is absent.
        generatedSetterHelperImpl(relatedProduct, RELATEDPRODUCT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "related-product" element
     */
    public com.melvaza.wcm.install.framework.inventory.legacy.RelatedProductType addNewRelatedProduct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.melvaza.wcm.install.framework.inventory.legacy.RelatedProductType target = null;
            // Appends after any existing related-product instead of replacing it. A second call
            // therefore leaves two such children, and getRelatedProduct sees only the first.
            target = (com.melvaza.wcm.install.framework.inventory.legacy.RelatedProductType)get_store().add_element_user(RELATEDPRODUCT$0);
            return target;
        }
    }
    
    /**
     * Gets array of all "related-sp" elements
     */
    public com.melvaza.wcm.install.framework.inventory.legacy.RelatedSpType[] getRelatedSpArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The store fills the list in document order. Because the array is sized from that
            // list, a module with no related-sp gets an empty array, never null.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(RELATEDSP$2, targetList);
            com.melvaza.wcm.install.framework.inventory.legacy.RelatedSpType[] result = new com.melvaza.wcm.install.framework.inventory.legacy.RelatedSpType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "related-sp" element
     */
    public com.melvaza.wcm.install.framework.inventory.legacy.RelatedSpType getRelatedSpArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.melvaza.wcm.install.framework.inventory.legacy.RelatedSpType target = null;
            // For an index outside 0 to size-1 the store returns null, which is reported as
            // IndexOutOfBoundsException. With two related-sp children, i = 2 throws.
            target = (com.melvaza.wcm.install.framework.inventory.legacy.RelatedSpType)get_store().find_element_user(RELATEDSP$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "related-sp" element
     */
    public int sizeOfRelatedSpArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts in the store directly instead of building the array.
            return get_store().count_elements(RELATEDSP$2);
        }
    }
    
    /**
     * Sets array of all "related-sp" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setRelatedSpArray(com.melvaza.wcm.install.framework.inventory.legacy.RelatedSpType[] relatedSpArray)
    {
        // Both the orphan check and the replacement run outside the monitor.
        check_orphaned();
        arraySetterHelper(relatedSpArray, RELATEDSP$2);
    }
    
    /**
     * Sets ith "related-sp" element
     */
    public void setRelatedSpArray(int i, com.melvaza.wcm.install.framework.inventory.legacy.RelatedSpType relatedSp)
    {
        // Array-item mode writes into the existing element at index i. An index with no element
        // fails instead of appending one.
        generatedSetterHelperImpl(relatedSp, RELATEDSP$2, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "related-sp" element
     */
    public com.melvaza.wcm.install.framework.inventory.legacy.RelatedSpType insertNewRelatedSp(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.melvaza.wcm.install.framework.inventory.legacy.RelatedSpType target = null;
            // Elements from i onward move up by one. For example, inserting at 0 into [a, b] gives
            // [new, a, b].
            target = (com.melvaza.wcm.install.framework.inventory.legacy.RelatedSpType)get_store().insert_element_user(RELATEDSP$2, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "related-sp" element
     */
    public com.melvaza.wcm.install.framework.inventory.legacy.RelatedSpType addNewRelatedSp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.melvaza.wcm.install.framework.inventory.legacy.RelatedSpType target = null;
            target = (com.melvaza.wcm.install.framework.inventory.legacy.RelatedSpType)get_store().add_element_user(RELATEDSP$2);
            return target;
        }
    }
    
    /**
     * Removes the ith "related-sp" element
     */
    public void removeRelatedSp(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later elements move down by one, so removing index 0 from [a, b] leaves [b].
            get_store().remove_element(RELATEDSP$2, i);
        }
    }
    
    /**
     * Gets the "name" attribute
     */
    public java.lang.String getName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // A missing name attribute gives null, not an empty string.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$4);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "name" attribute
     */
    public org.apache.xmlbeans.XmlString xgetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAME$4);
            // Returns the typed attribute object instead of its text, and null when the attribute
            // is absent.
            return target;
        }
    }
    
    /**
     * True if has "name" attribute
     */
    public boolean isSetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(NAME$4) != null;
        }
    }
    
    /**
     * Sets the "name" attribute
     */
    public void setName(java.lang.String name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create under the lock keeps a single name attribute. The first call adds it,
            // and later calls overwrite its value.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$4);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(NAME$4);
            }
            target.setStringValue(name);
        }
    }
    
    /**
     * Sets (as xml) the "name" attribute
     */
    public void xsetName(org.apache.xmlbeans.XmlString name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAME$4);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(NAME$4);
            }
            // Same find-or-create step, but the value is taken from an XmlString instead of a Java
            // string.
            target.set(name);
        }
    }
    
    /**
     * Unsets the "name" attribute
     */
    public void unsetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After this, getName and xgetName return null and isSetName returns false.
            get_store().remove_attribute(NAME$4);
        }
    }
}
