/*
 * Wraps a document whose root is a single ProductGroups element in the metadata namespace, giving
 * read, replace and create access to that element. The read and create paths hold the object's
 * monitor and first confirm that this object is still attached to its backing store, and only then
 * query or change the store.
 */
package com.melvaza.wcm.install.framework.metadata.impl;

import com.melvaza.wcm.install.framework.metadata.ProductGroups;
import com.melvaza.wcm.install.framework.metadata.ProductGroupsDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class ProductGroupsDocumentImpl extends XmlComplexContentImpl implements ProductGroupsDocument
{
    private static final long serialVersionUID = 1L;
    
    public ProductGroupsDocumentImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Namespace-qualified name that every lookup and append here matches against.
     */
    private static final QName PRODUCTGROUPS_QNAME =
        new QName("http://www.melvaza.com/wcm/install/framework/metadata/", "ProductGroups");

    public ProductGroups getProductGroups()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ProductGroups target = null;
            // Index 0 picks the first matching child; the result is null when the document has no
            // ProductGroups element yet.
            target =
                (ProductGroups) get_store().find_element_user(PRODUCTGROUPS_QNAME,
                    0);
            return (target == null) ? null : target;
        }
    }

    public void setProductGroups(ProductGroups productGroups)
    {
        // Singleton mode reuses the element at index 0, or creates it when absent, then copies the
        // argument's value into it.
        generatedSetterHelperImpl(productGroups, PRODUCTGROUPS_QNAME, 0,
            org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    public ProductGroups addNewProductGroups()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ProductGroups target = null;
            // Appends a new, empty ProductGroups element and returns it so the caller can fill it
            // in.
            target =
                (ProductGroups) get_store().add_element_user(PRODUCTGROUPS_QNAME);
            return target;
        }
    }
}
