/*
 * Extends PanelFieldImpl with three kinds of child element: an optional Browser, an optional
 * ComboBox, and an ordered, repeating list of SubField elements. Each SubField is itself a
 * PanelField, so fields can nest. The single elements follow a find-at-index-0, create-on-demand
 * pattern, while SubField uses positional access in which indices count only SubField children.
 * Reads, appends, inserts, removals and unsets lock monitor() and call check_orphaned() before
 * they touch the XMLBeans store, and the setters delegate to base-class helpers instead.
 */
package com.melvaza.wcm.install.framework.metadata.impl;
/**
 * An XML Field(@http://www.melvaza.com/wcm/install/framework/metadata/).
 *
 * This is a complex type.
 */
public class FieldImpl extends com.melvaza.wcm.install.framework.metadata.impl.PanelFieldImpl implements com.melvaza.wcm.install.framework.metadata.Field
{
    private static final long serialVersionUID = 1L;
    
    public FieldImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * All three child names share the metadata namespace URI, so an element with the same local
     * name in another namespace is not matched.
     */
    private static final javax.xml.namespace.QName BROWSER$0 = 
        new javax.xml.namespace.QName("http://www.melvaza.com/wcm/install/framework/metadata/", "Browser");
    private static final javax.xml.namespace.QName COMBOBOX$2 = 
        new javax.xml.namespace.QName("http://www.melvaza.com/wcm/install/framework/metadata/", "ComboBox");
    private static final javax.xml.namespace.QName SUBFIELD$4 = 
        new javax.xml.namespace.QName("http://www.melvaza.com/wcm/install/framework/metadata/", "SubField");
    
    
    /**
     * Gets the "Browser" element
     */
    public com.melvaza.wcm.install.framework.metadata.BrowserField getBrowser()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.melvaza.wcm.install.framework.metadata.BrowserField target = null;
            // Only the first Browser child is examined, and null means there is none.
            target = (com.melvaza.wcm.install.framework.metadata.BrowserField)get_store().find_element_user(BROWSER$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Browser" element
     */
    public boolean isSetBrowser()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts rather than fetches, so the result is true for one Browser child or more.
            return get_store().count_elements(BROWSER$0) != 0;
        }
    }
    
    /**
     * Sets the "Browser" element
     */
    public void setBrowser(com.melvaza.wcm.install.framework.metadata.BrowserField browser)
    {
        // Singleton mode writes into the Browser at index 0 and creates it when absent, so
        // repeated calls add no further elements.
        generatedSetterHelperImpl(browser, BROWSER$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Browser" element
     */
    public com.melvaza.wcm.install.framework.metadata.BrowserField addNewBrowser()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.melvaza.wcm.install.framework.metadata.BrowserField target = null;
            // Appends even when a Browser already exists. getBrowser keeps returning the first
            // one, and unsetBrowser removes only that first one.
            target = (com.melvaza.wcm.install.framework.metadata.BrowserField)get_store().add_element_user(BROWSER$0);
            return target;
        }
    }
    
    /**
     * Unsets the "Browser" element
     */
    public void unsetBrowser()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes index 0 only, so any further Browser children added by addNewBrowser remain.
            get_store().remove_element(BROWSER$0, 0);
        }
    }
    
    /**
     * Gets the "ComboBox" element
     */
    public com.melvaza.wcm.install.framework.metadata.ComboBoxField getComboBox()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.melvaza.wcm.install.framework.metadata.ComboBoxField target = null;
            // Uses the same first-match lookup as getBrowser and returns null when no ComboBox is
            // present.
            target = (com.melvaza.wcm.install.framework.metadata.ComboBoxField)get_store().find_element_user(COMBOBOX$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "ComboBox" element
     */
    public boolean isSetComboBox()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(COMBOBOX$2) != 0;
        }
    }
    
    /**
     * Sets the "ComboBox" element
     */
    public void setComboBox(com.melvaza.wcm.install.framework.metadata.ComboBoxField comboBox)
    {
        // Writes into the ComboBox at index 0 and creates it when absent, like setBrowser.
        generatedSetterHelperImpl(comboBox, COMBOBOX$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "ComboBox" element
     */
    public com.melvaza.wcm.install.framework.metadata.ComboBoxField addNewComboBox()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.melvaza.wcm.install.framework.metadata.ComboBoxField target = null;
            // Appends another ComboBox even when one exists, so the count can exceed one.
            target = (com.melvaza.wcm.install.framework.metadata.ComboBoxField)get_store().add_element_user(COMBOBOX$2);
            return target;
        }
    }
    
    /**
     * Unsets the "ComboBox" element
     */
    public void unsetComboBox()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first ComboBox is removed, and later ones move up to index 0.
            get_store().remove_element(COMBOBOX$2, 0);
        }
    }
    
    /**
     * Gets array of all "SubField" elements
     */
    public com.melvaza.wcm.install.framework.metadata.PanelField[] getSubFieldArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Collects every SubField child in document order into a fresh list, then copies them
            // into an array of the same size. An element with no SubField children therefore gives
            // an empty array, never null.
            get_store().find_all_element_users(SUBFIELD$4, targetList);
            com.melvaza.wcm.install.framework.metadata.PanelField[] result = new com.melvaza.wcm.install.framework.metadata.PanelField[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "SubField" element
     */
    public com.melvaza.wcm.install.framework.metadata.PanelField getSubFieldArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.melvaza.wcm.install.framework.metadata.PanelField target = null;
            // With two SubField children, i = 0 and i = 1 return them, while i = 2 finds nothing
            // and becomes an IndexOutOfBoundsException, unlike the null returned by the singleton
            // getters.
            target = (com.melvaza.wcm.install.framework.metadata.PanelField)get_store().find_element_user(SUBFIELD$4, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "SubField" element
     */
    public int sizeOfSubFieldArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only SubField children, not Browser or ComboBox, and valid indices run from 0
            // to this count minus one.
            return get_store().count_elements(SUBFIELD$4);
        }
    }
    
    /**
     * Sets array of all "SubField" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setSubFieldArray(com.melvaza.wcm.install.framework.metadata.PanelField[] subFieldArray)
    {
        check_orphaned();
        // check_orphaned runs before the helper, so a detached object throws before any SubField
        // is changed. The helper then makes the SubField children follow the given array.
        arraySetterHelper(subFieldArray, SUBFIELD$4);
    }
    
    /**
     * Sets ith "SubField" element
     */
    public void setSubFieldArray(int i, com.melvaza.wcm.install.framework.metadata.PanelField subField)
    {
        // Array-item mode replaces the SubField at position i in place. Unlike insertNewSubField
        // it does not grow the list, so i must name an existing element.
        generatedSetterHelperImpl(subField, SUBFIELD$4, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "SubField" element
     */
    public com.melvaza.wcm.install.framework.metadata.PanelField insertNewSubField(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.melvaza.wcm.install.framework.metadata.PanelField target = null;
            // Inserts at position i and shifts the SubField there, and every later one, up by one.
            // For example, inserting at 1 in [A, B] gives [A, new, B].
            target = (com.melvaza.wcm.install.framework.metadata.PanelField)get_store().insert_element_user(SUBFIELD$4, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "SubField" element
     */
    public com.melvaza.wcm.install.framework.metadata.PanelField addNewSubField()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.melvaza.wcm.install.framework.metadata.PanelField target = null;
            // The new SubField becomes the last one, at index sizeOfSubFieldArray() minus one
            // after the call.
            target = (com.melvaza.wcm.install.framework.metadata.PanelField)get_store().add_element_user(SUBFIELD$4);
            return target;
        }
    }
    
    /**
     * Removes the ith "SubField" element
     */
    public void removeSubField(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Every later SubField shifts down by one, so a loop removing several should run from
            // the highest index downward.
            get_store().remove_element(SUBFIELD$4, i);
        }
    }
}
