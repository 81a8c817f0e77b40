package com.melvaza.wcm.install.framework.metadata.impl;
/**
 * An XML InputPanelBean(@http://www.melvaza.com/wcm/install/framework/metadata/).
 *
 * This is a complex type.
 */
public class InputPanelBeanImpl extends com.melvaza.wcm.install.framework.metadata.impl.PanelBeanImpl implements com.melvaza.wcm.install.framework.metadata.InputPanelBean
{
    private static final long serialVersionUID = 1L;
    
    public InputPanelBeanImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName FIELD$0 = 
        new javax.xml.namespace.QName("http://www.melvaza.com/wcm/install/framework/metadata/", "Field");
    
    
    /**
     * Gets array of all "Field" elements
     */
    public com.melvaza.wcm.install.framework.metadata.Field[] getFieldArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(FIELD$0, targetList);
            com.melvaza.wcm.install.framework.metadata.Field[] result = new com.melvaza.wcm.install.framework.metadata.Field[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Field" element
     */
    public com.melvaza.wcm.install.framework.metadata.Field getFieldArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.melvaza.wcm.install.framework.metadata.Field target = null;
            target = (com.melvaza.wcm.install.framework.metadata.Field)get_store().find_element_user(FIELD$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "Field" element
     */
    public int sizeOfFieldArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(FIELD$0);
        }
    }
    
    /**
     * Sets array of all "Field" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setFieldArray(com.melvaza.wcm.install.framework.metadata.Field[] fieldArray)
    {
        check_orphaned();
        arraySetterHelper(fieldArray, FIELD$0);
    }
    
    /**
     * Sets ith "Field" element
     */
    public void setFieldArray(int i, com.melvaza.wcm.install.framework.metadata.Field field)
    {
        generatedSetterHelperImpl(field, FIELD$0, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Field" element
     */
    public com.melvaza.wcm.install.framework.metadata.Field insertNewField(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.melvaza.wcm.install.framework.metadata.Field target = null;
            target = (com.melvaza.wcm.install.framework.metadata.Field)get_store().insert_element_user(FIELD$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Field" element
     */
    public com.melvaza.wcm.install.framework.metadata.Field addNewField()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.melvaza.wcm.install.framework.metadata.Field target = null;
            target = (com.melvaza.wcm.install.framework.metadata.Field)get_store().add_element_user(FIELD$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "Field" element
     */
    public void removeField(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(FIELD$0, i);
        }
    }
}
