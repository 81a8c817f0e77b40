/*
 * Presents the repeated Item child elements of a ComboBoxField as an indexed list of strings kept
 * in the XMLBeans store. Bulk getters collect the current items into a new array. Indexed
 * accessors address the i-th Item in document order. insert, add and remove change the element
 * sequence in place. Every method locks the monitor and checks that the object is still attached,
 * so indices stay consistent within one call but can shift between calls when other code edits the
 * list.
 */
package com.melvaza.wcm.install.framework.metadata.impl;

import com.melvaza.wcm.install.framework.metadata.ComboBoxField;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML ComboBoxField type.
 *
 * This is a complex type.
 */
public class ComboBoxFieldImpl extends XmlComplexContentImpl implements ComboBoxField {

	
private static final long serialVersionUID = 1L;
public ComboBoxFieldImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Items are matched by both namespace and local name, so Item elements in another namespace
     * are neither read nor counted.
     */
    private static final QName ITEM_QNAME = new QName("http://www.melvaza.com/wcm/install/framework/metadata/", "Item");

    
    /**
     * Builds a fresh array from the current Item values, so later document edits do not change it;
     * with no Items it returns an empty array.
     */
    public String[] getItemArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(ITEM_QNAME, targetList);
            String[] result = new String[targetList.size()];
            int len = targetList.size();
            for (int i = 0 ; i < len ; i++)
                result[i] = ((SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }

    
    /**
     * The index is zero-based in document order; because find_element_user gives null past the
     * end, an out-of-range index becomes IndexOutOfBoundsException rather than a null result.
     */
    public String getItemArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ITEM_QNAME, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }

    
    /**
     * Unlike getItemArray, the array holds the live XmlString objects, so setting one of them
     * changes the document.
     */
    public XmlString[] xgetItemArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(ITEM_QNAME, targetList);
            XmlString[] result = new XmlString[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    
    public XmlString xgetItemArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(ITEM_QNAME, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    
    public int sizeOfItemArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ITEM_QNAME);
        }
    }

    
    /**
     * arraySetterHelper makes the Item sequence match the given array, so the call replaces the
     * whole list rather than appending to it.
     */
    public void setItemArray(String[] itemArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(itemArray, ITEM_QNAME);
        }
    }

    
    /**
     * Only overwrites an existing Item and never grows the list; use addItem or insertItem to add
     * entries.
     */
    public void setItemArray(int i, String item)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ITEM_QNAME, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(item);
        }
    }

    
    public void xsetItemArray(XmlString[] itemArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(itemArray, ITEM_QNAME);
        }
    }

    
    public void xsetItemArray(int i, XmlString item)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(ITEM_QNAME, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(item);
        }
    }

    
    /**
     * Inserts a new Item at position i and shifts later ones up; for items [a, b], insertItem(1,
     * "x") gives [a, x, b].
     */
    public void insertItem(int i, String item)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = (SimpleValue)get_store().insert_element_user(ITEM_QNAME, i);
            target.setStringValue(item);
        }
    }

    
    /**
     * Appends after the last existing Item, so the new entry's index equals the previous
     * sizeOfItemArray.
     */
    public void addItem(String item)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().add_element_user(ITEM_QNAME);
            target.setStringValue(item);
        }
    }

    
    /**
     * Returns the new empty element for the caller to fill, rather than taking a value.
     */
    public XmlString insertNewItem(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().insert_element_user(ITEM_QNAME, i);
            return target;
        }
    }

    
    public XmlString addNewItem()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().add_element_user(ITEM_QNAME);
            return target;
        }
    }

    
    /**
     * Later Items move down by one, so indices held by callers from before the call now point one
     * position further along.
     */
    public void removeItem(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ITEM_QNAME, i);
        }
    }
}
