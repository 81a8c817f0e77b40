/*
 * Reads and writes the four optional attributes of a BrowserField element: Type, InitialDirectory,
 * Multiple and FilenameFilters. Their values are kept in an XMLBeans store, not in Java fields.
 * Each attribute has a plain getter and setter working through SimpleValue, an x-prefixed pair
 * working with the typed XML value object, an isSet test and an unset that removes it. Every
 * accessor first takes the monitor lock and calls check_orphaned, so calls on one document run one
 * at a time and fail once this object has been detached. Setters create the attribute on first
 * write; getters return null when it is absent, except Multiple, which falls back to the schema
 * default.
 */
package com.melvaza.wcm.install.framework.metadata.impl;

import com.melvaza.wcm.install.framework.metadata.BrowserField;
import com.melvaza.wcm.install.framework.metadata.BrowserFieldType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML BrowserField type.
 *
 * This is a complex type.
 */
public class BrowserFieldImpl extends XmlComplexContentImpl implements BrowserField {

  
private static final long serialVersionUID = 1L;
public BrowserFieldImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * These names are the keys every accessor uses to find its attribute in the store, so changing
     * one changes which XML attribute is read and written.
     */
    private static final QName TYPE_QNAME = new QName("", "Type");
    private static final QName INITIALDIRECTORY_QNAME = new QName("", "InitialDirectory");
    private static final QName MULTIPLE_QNAME = new QName("", "Multiple");
    private static final QName FILENAMEFILTERS_QNAME = new QName("", "FilenameFilters");

    
    /**
     * Returns null rather than a default when the attribute is absent; otherwise it returns the
     * enum constant matching the stored string.
     */
    public BrowserFieldType.Enum getType()
    {
        // All access to the shared store happens under this lock, so a concurrent set cannot be
        // seen half-applied.
        synchronized (monitor())
        {
            // Fails fast if this object has been removed from its document, instead of reading a
            // detached store.
            check_orphaned();
            SimpleValue target = null;
            // find_attribute_user yields the live attribute value, or null when the element
            // carries no Type attribute.
            target = (SimpleValue)get_store().find_attribute_user(TYPE_QNAME);
            if (target == null)
            {
                return null;
            }
            return (BrowserFieldType.Enum)target.getEnumValue();
        }
    }

    
    /**
     * Returns the live typed attribute object, so calling set on it changes the document directly;
     * null when the attribute is absent.
     */
    public BrowserFieldType xgetType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            BrowserFieldType target = null;
            target = (BrowserFieldType)get_store().find_attribute_user(TYPE_QNAME);
            return target;
        }
    }

    
    public boolean isSetType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(TYPE_QNAME) != null;
        }
    }

    
    /**
     * Adds the attribute only when the lookup finds none, so repeated calls overwrite the one
     * attribute rather than adding more.
     */
    public void setType(BrowserFieldType.Enum type)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(TYPE_QNAME);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(TYPE_QNAME);
            }
            target.setEnumValue(type);
        }
    }

    
    /**
     * Same find-or-add order as setType, but it takes the value from another BrowserFieldType
     * object instead of an enum constant.
     */
    public void xsetType(BrowserFieldType type)
    {
        synchronized (monitor())
        {
            check_orphaned();
            BrowserFieldType target = null;
            target = (BrowserFieldType)get_store().find_attribute_user(TYPE_QNAME);
            if (target == null)
            {
                target = (BrowserFieldType)get_store().add_attribute_user(TYPE_QNAME);
            }
            target.set(type);
        }
    }

    
    /**
     * After removal, isSetType reports false and getType returns null until the attribute is set
     * again.
     */
    public void unsetType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_attribute(TYPE_QNAME);
        }
    }

    
    /**
     * An absent attribute gives null, which callers can tell apart from a present but empty value.
     */
    public String getInitialDirectory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(INITIALDIRECTORY_QNAME);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    
    /**
     * Hands back the live XmlString, or null when absent; there is no default fallback here,
     * unlike xgetMultiple.
     */
    public XmlString xgetInitialDirectory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(INITIALDIRECTORY_QNAME);
            return target;
        }
    }

    
    public boolean isSetInitialDirectory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(INITIALDIRECTORY_QNAME) != null;
        }
    }

    
    /**
     * Creates the attribute on first use and afterwards only replaces its string value.
     */
    public void setInitialDirectory(String initialDirectory)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(INITIALDIRECTORY_QNAME);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(INITIALDIRECTORY_QNAME);
            }
            target.setStringValue(initialDirectory);
        }
    }

    
    public void xsetInitialDirectory(XmlString initialDirectory)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(INITIALDIRECTORY_QNAME);
            if (target == null)
            {
                target = (XmlString)get_store().add_attribute_user(INITIALDIRECTORY_QNAME);
            }
            target.set(initialDirectory);
        }
    }

    
    public void unsetInitialDirectory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_attribute(INITIALDIRECTORY_QNAME);
        }
    }

    
    /**
     * Uses a three-step fallback: the stored attribute, then the schema's default via
     * get_default_attribute_value, then false when neither exists.
     */
    public boolean getMultiple()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(MULTIPLE_QNAME);
            if (target == null)
            {
                // Without this step an element that omits Multiple would read as false even when
                // the schema declares a different default.
                target = (SimpleValue)get_default_attribute_value(MULTIPLE_QNAME);
            }
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    
    /**
     * Unlike the other x-getters this falls back to the default value object, and it can still
     * return null when the schema defines no default.
     */
    public XmlBoolean xgetMultiple()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(MULTIPLE_QNAME);
            if (target == null)
            {
                target = (XmlBoolean)get_default_attribute_value(MULTIPLE_QNAME);
            }
            return target;
        }
    }

    
    /**
     * Reports only explicit presence, so a missing attribute gives false here even though
     * getMultiple may report a schema default.
     */
    public boolean isSetMultiple()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(MULTIPLE_QNAME) != null;
        }
    }

    
    /**
     * Writing the attribute makes it explicit, so isSetMultiple returns true afterwards even if
     * the value equals the default.
     */
    public void setMultiple(boolean multiple)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(MULTIPLE_QNAME);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(MULTIPLE_QNAME);
            }
            target.setBooleanValue(multiple);
        }
    }

    
    public void xsetMultiple(XmlBoolean multiple)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(MULTIPLE_QNAME);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_attribute_user(MULTIPLE_QNAME);
            }
            target.set(multiple);
        }
    }

    
    public void unsetMultiple()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_attribute(MULTIPLE_QNAME);
        }
    }

    
    /**
     * Same null-when-absent behaviour as getInitialDirectory; the filter string is returned as
     * stored.
     */
    public String getFilenameFilters()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(FILENAMEFILTERS_QNAME);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    
    public XmlString xgetFilenameFilters()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(FILENAMEFILTERS_QNAME);
            return target;
        }
    }

    
    public boolean isSetFilenameFilters()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(FILENAMEFILTERS_QNAME) != null;
        }
    }

    
    /**
     * Find-or-add keeps a single FilenameFilters attribute no matter how often this is called.
     */
    public void setFilenameFilters(String filenameFilters)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(FILENAMEFILTERS_QNAME);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(FILENAMEFILTERS_QNAME);
            }
            target.setStringValue(filenameFilters);
        }
    }

    
    public void xsetFilenameFilters(XmlString filenameFilters)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(FILENAMEFILTERS_QNAME);
            if (target == null)
            {
                target = (XmlString)get_store().add_attribute_user(FILENAMEFILTERS_QNAME);
            }
            target.set(filenameFilters);
        }
    }

    
    /**
     * Removing the attribute makes getFilenameFilters return null again.
     */
    public void unsetFilenameFilters()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_attribute(FILENAMEFILTERS_QNAME);
        }
    }
}
