package com.melvaza.wcm.install.framework.inventory.legacy.impl;

import com.melvaza.wcm.install.framework.inventory.legacy.IWOVInventoryType;
import com.melvaza.wcm.install.framework.inventory.legacy.ModuleType;
import com.melvaza.wcm.install.framework.inventory.legacy.ProductType;
import com.melvaza.wcm.install.framework.inventory.legacy.ServicePackType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML IWOV-inventory(@).
 *
 * This is a complex type.
 */
public class IWOVInventoryTypeImpl extends XmlComplexContentImpl implements IWOVInventoryType
{

    private static final long serialVersionUID = 1L;
    
    public IWOVInventoryTypeImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * All three child names have an empty namespace URI, so a qualified element with the same
     * local name would not match.
     */
    private static final QName MODULE_QNAME = new QName("", "module");
    private static final QName PRODUCT_QNAME = new QName("", "product");
    private static final QName SERVICEPACK_QNAME = new QName("", "service-pack");

    
    /**
     * Gets array of all "module" elements
     */
    @Override
    public ModuleType[] getModuleArray()
    {
        synchronized (monitor())
        {
            // Fails before any store access if this object has been removed from its document.
            check_orphaned();
            // Matches are collected in document order. With none, the result is a zero-length
            // array, never null.
            List targetList = new ArrayList();
            get_store().find_all_element_users(MODULE_QNAME, targetList);
            ModuleType[] result = new ModuleType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "module" element
     */
    @Override
    public ModuleType getModuleArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ModuleType target = null;
            target = (ModuleType)get_store().find_element_user(MODULE_QNAME, i);
            // The store returns null for an index outside 0 to size minus 1, and this turns that
            // into an exception like plain array access.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "module" element
     */
    @Override
    public int sizeOfModuleArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only module children. Product and service-pack siblings do not change this
            // count or the module indexes.
            return get_store().count_elements(MODULE_QNAME);
        }
    }
    
    /**
     * Sets array of all "module" element
     */
    @Override
    public void setModuleArray(ModuleType[] moduleArray)
    {
        check_orphaned();
        // Replaces every existing module element with the given array, so a shorter array removes
        // the extra ones.
        arraySetterHelper(moduleArray, MODULE_QNAME);
    }
    
    /**
     * Sets ith "module" element
     */
    @Override
    public void setModuleArray(int i, ModuleType module)
    {
        // Array-item mode only overwrites an element already at i. It never appends, so i must be
        // below sizeOfModuleArray().
        generatedSetterHelperImpl(module, MODULE_QNAME, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "module" element
     */
    @Override
    public ModuleType insertNewModule(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ModuleType target = null;
            // Existing elements from i onward move up one index. For example, with three modules,
            // insertNewModule(1) leaves the old index 1 at index 2.
            target = (ModuleType)get_store().insert_element_user(MODULE_QNAME, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "module" element
     */
    @Override
    public ModuleType addNewModule()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ModuleType target = null;
            target = (ModuleType)get_store().add_element_user(MODULE_QNAME);
            return target;
        }
    }
    
    /**
     * Removes the ith "module" element
     */
    @Override
    public void removeModule(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later module elements shift down one index. Removing index 0 of three leaves the old
            // index 1 at index 0, so removal loops should run from the highest index down.
            get_store().remove_element(MODULE_QNAME, i);
        }
    }
    
    /**
     * Gets array of all "product" elements
     */
    @Override
    public ProductType[] getProductArray()
    {
        // Product accessors follow the same rules as the module ones: document order, an empty
        // array when there are none, and exceptions for out-of-range indexes.
        synchronized (monitor())
        {
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(PRODUCT_QNAME, targetList);
            ProductType[] result = new ProductType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "product" element
     */
    @Override
    public ProductType getProductArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ProductType target = null;
            target = (ProductType)get_store().find_element_user(PRODUCT_QNAME, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "product" element
     */
    @Override
    public int sizeOfProductArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PRODUCT_QNAME);
        }
    }
    
    /**
     * Sets array of all "product" element
     */
    @Override
    public void setProductArray(ProductType[] productArray)
    {
        check_orphaned();
        arraySetterHelper(productArray, PRODUCT_QNAME);
    }
    
    /**
     * Sets ith "product" element
     */
    @Override
    public void setProductArray(int i, ProductType product)
    {
        // Throws for an index with no existing product element rather than appending.
        generatedSetterHelperImpl(product, PRODUCT_QNAME, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "product" element
     */
    @Override
    public ProductType insertNewProduct(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ProductType target = null;
            // Shifts product elements at i and beyond up by one index.
            target = (ProductType)get_store().insert_element_user(PRODUCT_QNAME, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "product" element
     */
    @Override
    public ProductType addNewProduct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ProductType target = null;
            target = (ProductType)get_store().add_element_user(PRODUCT_QNAME);
            return target;
        }
    }
    
    /**
     * Removes the ith "product" element
     */
    @Override
    public void removeProduct(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(PRODUCT_QNAME, i);
        }
    }
    
    /**
     * Gets array of all "service-pack" elements
     */
    @Override
    public ServicePackType[] getServicePackArray()
    {
        // Service-pack accessors follow the same rules as the module and product ones.
        synchronized (monitor())
        {
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(SERVICEPACK_QNAME, targetList);
            ServicePackType[] result = new ServicePackType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "service-pack" element
     */
    @Override
    public ServicePackType getServicePackArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ServicePackType target = null;
            target = (ServicePackType)get_store().find_element_user(SERVICEPACK_QNAME, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "service-pack" element
     */
    @Override
    public int sizeOfServicePackArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SERVICEPACK_QNAME);
        }
    }
    
    /**
     * Sets array of all "service-pack" element
     */
    @Override
    public void setServicePackArray(ServicePackType[] servicePackArray)
    {
        check_orphaned();
        arraySetterHelper(servicePackArray, SERVICEPACK_QNAME);
    }
    
    /**
     * Sets ith "service-pack" element
     */
    @Override
    public void setServicePackArray(int i, ServicePackType servicePack)
    {
        // Requires an existing service-pack at i. Use insertNewServicePack or addNewServicePack to
        // grow the list.
        generatedSetterHelperImpl(servicePack, SERVICEPACK_QNAME, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "service-pack" element
     */
    @Override
    public ServicePackType insertNewServicePack(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ServicePackType target = null;
            target = (ServicePackType)get_store().insert_element_user(SERVICEPACK_QNAME, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "service-pack" element
     */
    @Override
    public ServicePackType addNewServicePack()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ServicePackType target = null;
            target = (ServicePackType)get_store().add_element_user(SERVICEPACK_QNAME);
            return target;
        }
    }
    
    /**
     * Removes the ith "service-pack" element
     */
    @Override
    public void removeServicePack(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later service-pack elements shift down one index.
            get_store().remove_element(SERVICEPACK_QNAME, i);
        }
    }
}
