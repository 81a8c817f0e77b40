/*
 * Holds a repeated ProductGroup child whose values are enumeration constants, and exposes them two
 * ways: as ProductGroup.Enum values through the plain accessors and as the typed XML objects
 * through the x-prefixed ones. Every method locks the object's monitor, checks the object is still
 * attached, then reads or edits the children through the backing store by position. Indexed
 * getters and setters need an existing child at that index and throw IndexOutOfBoundsException
 * otherwise, while the insert and add methods create new children.
 */
package com.melvaza.wcm.install.framework.metadata.impl;

import com.melvaza.wcm.install.framework.metadata.ProductGroup;
import com.melvaza.wcm.install.framework.metadata.ProductGroups;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class ProductGroupsImpl extends XmlComplexContentImpl implements
        ProductGroups
{
	private static final long serialVersionUID = 1L;

	public ProductGroupsImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Every ProductGroup child is matched by this qualified name; children with other names are
     * ignored by all methods here.
     */
    private static final QName PRODUCTGROUP_QNAME =
        new QName("http://www.melvaza.com/wcm/install/framework/metadata/", "ProductGroup");

    public ProductGroup.Enum[] getProductGroupArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Collects all matching children in document order into a raw list; with no children
            // the result is a zero-length array.
            get_store().find_all_element_users(PRODUCTGROUP_QNAME, targetList);
            ProductGroup.Enum[] result =
                new ProductGroup.Enum[targetList.size()];
            int len = targetList.size();
            // Each child is read as a SimpleValue and its stored value is cast to
            // ProductGroup.Enum; with three children the loop fills result[0], result[1] and
            // result[2] in document order.
            for (int i = 0; i < len; i++)
                result[i] =
                    (ProductGroup.Enum) ((org.apache.xmlbeans.SimpleValue) targetList.get(i)).getEnumValue();
            return result;
        }
    }

    public ProductGroup.Enum getProductGroupArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target =
                (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(PRODUCTGROUP_QNAME,
                    i);
            // The store returns null past the last child, so with two children an index of 2
            // throws here rather than returning null.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return (ProductGroup.Enum) target.getEnumValue();
        }
    }

    public ProductGroup[] xgetProductGroupArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(PRODUCTGROUP_QNAME, targetList);
            ProductGroup[] result = new ProductGroup[targetList.size()];
            // toArray fills the presized array directly, because the store already holds
            // ProductGroup objects.
            targetList.toArray(result);
            return result;
        }
    }

    public ProductGroup xgetProductGroupArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ProductGroup target = null;
            target =
                (ProductGroup) get_store().find_element_user(PRODUCTGROUP_QNAME,
                    i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    public int sizeOfProductGroupArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts matching children without building a list; valid indices for the indexed
            // accessors run from 0 to this count minus one.
            return get_store().count_elements(PRODUCTGROUP_QNAME);
        }
    }

    public void setProductGroupArray(ProductGroup.Enum[] productGroupArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces the whole set of ProductGroup children with the array's values, in array
            // order.
            arraySetterHelper(productGroupArray, PRODUCTGROUP_QNAME);
        }
    }

    public void setProductGroupArray(int i, ProductGroup.Enum productGroup)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target =
                (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(PRODUCTGROUP_QNAME,
                    i);
            // The indexed setter only overwrites an existing child and never extends the list, so
            // i must be below sizeOfProductGroupArray.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setEnumValue(productGroup);
        }
    }

    public void xsetProductGroupArray(ProductGroup[] productGroupArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(productGroupArray, PRODUCTGROUP_QNAME);
        }
    }

    public void xsetProductGroupArray(int i, ProductGroup productGroup)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ProductGroup target = null;
            target =
                (ProductGroup) get_store().find_element_user(PRODUCTGROUP_QNAME,
                    i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // set copies the argument's value into the existing child instead of attaching the
            // argument object itself.
            target.set(productGroup);
        }
    }

    public void insertProductGroup(int i, ProductGroup.Enum productGroup)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Creates a child at position i, moving later children up by one, then stores the enum
            // value in it.
            org.apache.xmlbeans.SimpleValue target =
                (org.apache.xmlbeans.SimpleValue) get_store().insert_element_user(PRODUCTGROUP_QNAME,
                    i);
            target.setEnumValue(productGroup);
        }
    }

    public void addProductGroup(ProductGroup.Enum productGroup)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Appends after the last existing child, so the new value becomes the highest index.
            target =
                (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(PRODUCTGROUP_QNAME);
            target.setEnumValue(productGroup);
        }
    }

    public ProductGroup insertNewProductGroup(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ProductGroup target = null;
            // Returns the new, empty child at position i for the caller to fill in.
            target =
                (ProductGroup) get_store().insert_element_user(PRODUCTGROUP_QNAME,
                    i);
            return target;
        }
    }

    public ProductGroup addNewProductGroup()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ProductGroup target = null;
            target =
                (ProductGroup) get_store().add_element_user(PRODUCTGROUP_QNAME);
            return target;
        }
    }

    public void removeProductGroup(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the child at index i; the children after it move down one position.
            get_store().remove_element(PRODUCTGROUP_QNAME, i);
        }
    }
}
