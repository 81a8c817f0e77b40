/*
 * Wraps a single namespaced LocalizedField element as the root of an XMLBeans document, reading
 * and writing that child through the instance's backing store. The getter and the appender lock on
 * monitor() and call check_orphaned() before touching the store. This serializes access per
 * document and rejects calls once the object has been detached. The setter leaves both steps to
 * the base-class helper.
 */
package com.melvaza.wcm.install.framework.metadata.impl;

import com.melvaza.wcm.install.framework.metadata.LocalizedFieldDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one LocalizedField element.
 *
 * This is a complex type.
 */
public class LocalizedFieldDocumentImpl extends XmlComplexContentImpl implements LocalizedFieldDocument
{
	private static final long serialVersionUID = 1L;

	public LocalizedFieldDocumentImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * The element name carries the metadata namespace, so only a LocalizedField in that namespace
     * is matched; an unqualified LocalizedField is not found by these accessors.
     */
    private static final QName LOCALIZEDFIELD = new QName("http://www.melvaza.com/wcm/install/framework/metadata/", "LocalizedField");
    
    
    /**
     * Gets the "LocalizedField" element
     */
    public com.melvaza.wcm.install.framework.metadata.LocalizedField getLocalizedField()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.melvaza.wcm.install.framework.metadata.LocalizedField target = null;
            // Index 0 picks the first matching child; when there is none the store yields null,
            // which is passed back to the caller.
            target = (com.melvaza.wcm.install.framework.metadata.LocalizedField)get_store().find_element_user(LOCALIZEDFIELD, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "LocalizedField" element
     */
    public void setLocalizedField(com.melvaza.wcm.install.framework.metadata.LocalizedField localizedField)
    {
            // The singleton kind makes the helper write into the element at index 0, adding that
            // element when the document has none yet.
            generatedSetterHelperImpl(localizedField, LOCALIZEDFIELD, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "LocalizedField" element
     */
    public com.melvaza.wcm.install.framework.metadata.LocalizedField addNewLocalizedField()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.melvaza.wcm.install.framework.metadata.LocalizedField target = null;
            // Appends rather than replaces: two calls leave two LocalizedField children, and
            // getLocalizedField still returns the first of them.
            target = (com.melvaza.wcm.install.framework.metadata.LocalizedField)get_store().add_element_user(LOCALIZEDFIELD);
            return target;
        }
    }
}
