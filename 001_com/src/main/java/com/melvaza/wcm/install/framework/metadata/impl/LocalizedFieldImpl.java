/*
 * Maps a LocalizedField element's two optional string attributes, Key and Text, onto plain and
 * typed accessors backed by the XMLBeans store. Each attribute has its own get, xget, isSet, set,
 * xset and unset methods, which differ only in the QName they pass to the store. Every method
 * holds the monitor() lock and calls check_orphaned() first, so calls on one instance are
 * serialized and fail once it is detached. An absent attribute reads as null from get and xget and
 * as false from isSet, and the setters create it on first write.
 */
package com.melvaza.wcm.install.framework.metadata.impl;

import com.melvaza.wcm.install.framework.metadata.LocalizedField;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML LocalizedField.
 *
 * This is a complex type.
 */
public class LocalizedFieldImpl extends XmlComplexContentImpl implements LocalizedField
{
	private static final long serialVersionUID = 1L;

	public LocalizedFieldImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Both attribute names have an empty namespace URI, so they match unprefixed Key and Text
     * attributes, unlike the namespaced element names used by the enclosing types.
     */
    private static final QName KEY = new QName("", "Key");
    private static final QName TEXT = new QName("", "Text");
    
    
    /**
     * Gets the "Key" attribute
     */
    public java.lang.String getKey()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The cast to SimpleValue lets the attribute be read as a plain Java string; a missing
            // attribute is reported as null rather than as an empty string.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(KEY);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Key" attribute
     */
    public org.apache.xmlbeans.XmlString xgetKey()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Hands back the attribute object held by the store, or null when Key is missing, so
            // callers must check for null before use.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(KEY);
            return target;
        }
    }
    
    /**
     * True if has "Key" attribute
     */
    public boolean isSetKey()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This is a presence test only: a Key attribute present with an empty value still
            // counts as set.
            return get_store().find_attribute_user(KEY) != null;
        }
    }
    
    /**
     * Sets the "Key" attribute
     */
    public void setKey(java.lang.String key)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-then-add keeps at most one Key attribute, because the first write creates it
            // and later writes overwrite its value in place.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(KEY);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(KEY);
            }
            target.setStringValue(key);
        }
    }
    
    /**
     * Sets (as xml) the "Key" attribute
     */
    public void xsetKey(org.apache.xmlbeans.XmlString key)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(KEY);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(KEY);
            }
            // Assigns the passed XmlString's value to the store's own attribute object, which the
            // lines above create first when it is missing.
            target.set(key);
        }
    }
    
    /**
     * Unsets the "Key" attribute
     */
    public void unsetKey()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getKey and xgetKey return null and isSetKey returns false, until a
            // setter adds the attribute again.
            get_store().remove_attribute(KEY);
        }
    }
    
    /**
     * Gets the "Text" attribute
     */
    public java.lang.String getText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Text follows the same lookup as Key: an element with no Text attribute gives null,
            // not an empty string.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TEXT);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Text" attribute
     */
    public org.apache.xmlbeans.XmlString xgetText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(TEXT);
            return target;
        }
    }
    
    /**
     * True if has "Text" attribute
     */
    public boolean isSetText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(TEXT) != null;
        }
    }
    
    /**
     * Sets the "Text" attribute
     */
    public void setText(java.lang.String text)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // For example, setText("Hello") on an element without Text adds the attribute, and
            // getText then returns "Hello".
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TEXT);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(TEXT);
            }
            target.setStringValue(text);
        }
    }
    
    /**
     * Sets (as xml) the "Text" attribute
     */
    public void xsetText(org.apache.xmlbeans.XmlString text)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(TEXT);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(TEXT);
            }
            target.set(text);
        }
    }
    
    /**
     * Unsets the "Text" attribute
     */
    public void unsetText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getText returns null and isSetText returns false.
            get_store().remove_attribute(TEXT);
        }
    }
}
