/*
 * Gives a resourceBundle element access to its path attribute, either as a plain String or as the
 * typed XmlString node. Getters return null when the attribute is absent. Setters create the
 * attribute on first use and overwrite it afterwards, and all of this runs under the object's
 * monitor after the attachment check.
 */
package com.melvaza.wcm.install.framework.metadata.impl;

import com.melvaza.wcm.install.framework.metadata.ResourceBundle;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class ResourceBundleImpl extends XmlComplexContentImpl implements
        ResourceBundle
{
	private static final long serialVersionUID = 1L;

	public ResourceBundleImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Attribute name shared by all four path accessors.
     */
    private static final QName PATH_QNAME = new QName("", "path");

    public String getPath()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target =
                (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(PATH_QNAME);
            // An absent attribute reads as null; no schema default is looked up here, unlike
            // getPersist in UserInputImpl.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    public org.apache.xmlbeans.XmlString xgetPath()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target =
                (org.apache.xmlbeans.XmlString) get_store().find_attribute_user(PATH_QNAME);
            // Returns the attribute node held by the store, or null when the attribute is absent.
            return target;
        }
    }

    public void setPath(String path)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target =
                (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(PATH_QNAME);
            // Find-or-create keeps at most one path attribute: the first call adds it and later
            // calls overwrite its value.
            if (target == null)
            {
                target =
                    (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(PATH_QNAME);
            }
            target.setStringValue(path);
        }
    }

    public void xsetPath(org.apache.xmlbeans.XmlString path)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target =
                (org.apache.xmlbeans.XmlString) get_store().find_attribute_user(PATH_QNAME);
            if (target == null)
            {
                target =
                    (org.apache.xmlbeans.XmlString) get_store().add_attribute_user(PATH_QNAME);
            }
            // Copies the argument's value into the attribute node rather than attaching the
            // argument itself.
            target.set(path);
        }
    }
}
