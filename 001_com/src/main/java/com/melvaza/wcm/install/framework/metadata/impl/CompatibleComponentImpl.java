/*
 * Presents a component-reference element whose attributes name, version, minVersion and maxVersion
 * are read and written through the XMLBeans store. Each of the four attributes has the same
 * operations: a String getter, an XmlString getter, a presence test, find-or-add setters in String
 * and XmlString form, and removal. Every operation locks monitor() and calls check_orphaned()
 * before touching the store. An absent attribute reads as null and its isSet method returns false;
 * unsetting removes it, so a later get returns null again. The version values are kept as plain
 * strings, and this class does not compare them with each other.
 */
package com.melvaza.wcm.install.framework.metadata.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * All state lives in the store's attributes; the class keeps no fields beyond the QName constants.
 */
public class CompatibleComponentImpl extends XmlComplexContentImpl implements com.melvaza.wcm.install.framework.metadata.CompatibleComponent
{
	private static final long serialVersionUID = 1L;

	/**
	 * Binds this instance to the SchemaType it represents through the superclass.
	 */
	public CompatibleComponentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The QNames of the four attributes this class reads and writes.
     */
    private static final javax.xml.namespace.QName NAME$0 = 
        new javax.xml.namespace.QName("", "name");
    private static final javax.xml.namespace.QName VERSION$2 = 
        new javax.xml.namespace.QName("", "version");
    private static final javax.xml.namespace.QName MINVERSION$4 = 
        new javax.xml.namespace.QName("", "minVersion");
    private static final javax.xml.namespace.QName MAXVERSION$6 = 
        new javax.xml.namespace.QName("", "maxVersion");
    
    
    /**
     * Gets the "name" attribute
     */
    public java.lang.String getName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // find_attribute_user returns null when the name attribute is missing.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$0);
            if (target == null)
            {
                // A missing name reads as null, so callers cannot tell from the return value
                // whether the attribute was absent or present.
                return null;
            }
            // getStringValue returns the attribute's text as stored.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "name" attribute
     */
    public org.apache.xmlbeans.XmlString xgetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the XmlString attribute object itself rather than its text, or null when the
            // attribute is absent.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAME$0);
            return target;
        }
    }
    
    /**
     * True if has "name" attribute
     */
    public boolean isSetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is decided only by whether the attribute exists, not by its value.
            return get_store().find_attribute_user(NAME$0) != null;
        }
    }
    
    /**
     * Sets the "name" attribute
     */
    public void setName(java.lang.String name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looking before adding keeps at most one name attribute: the first call creates it
            // and later calls overwrite it.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(NAME$0);
            }
            // The text is written into the found or newly added attribute.
            target.setStringValue(name);
        }
    }
    
    /**
     * Sets (as xml) the "name" attribute
     */
    public void xsetName(org.apache.xmlbeans.XmlString name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Follows the same find-or-add order as setName, so it never adds a second name
            // attribute.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAME$0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(NAME$0);
            }
            // The attribute takes over the value of the given XmlString.
            target.set(name);
        }
    }
    
    /**
     * Unsets the "name" attribute
     */
    public void unsetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getName and xgetName return null and isSetName returns false until
            // the attribute is set again.
            get_store().remove_attribute(NAME$0);
        }
    }
    
    /**
     * Gets the "version" attribute
     */
    public java.lang.String getVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same lookup as getName, applied to the version attribute.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VERSION$2);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "version" attribute
     */
    public org.apache.xmlbeans.XmlString xgetVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(VERSION$2);
            return target;
        }
    }
    
    /**
     * True if has "version" attribute
     */
    public boolean isSetVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Lets callers tell an absent version from one they have just read as null.
            return get_store().find_attribute_user(VERSION$2) != null;
        }
    }
    
    /**
     * Sets the "version" attribute
     */
    public void setVersion(java.lang.String version)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VERSION$2);
            if (target == null)
            {
                // The version attribute is created only on the first set; later sets overwrite it.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(VERSION$2);
            }
            target.setStringValue(version);
        }
    }
    
    /**
     * Sets (as xml) the "version" attribute
     */
    public void xsetVersion(org.apache.xmlbeans.XmlString version)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(VERSION$2);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(VERSION$2);
            }
            target.set(version);
        }
    }
    
    /**
     * Unsets the "version" attribute
     */
    public void unsetVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the version attribute so getVersion returns null again.
            get_store().remove_attribute(VERSION$2);
        }
    }
    
    /**
     * Gets the "minVersion" attribute
     */
    public java.lang.String getMinVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the lower-bound attribute minVersion, independent of version and maxVersion.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(MINVERSION$4);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "minVersion" attribute
     */
    public org.apache.xmlbeans.XmlString xgetMinVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(MINVERSION$4);
            return target;
        }
    }
    
    /**
     * True if has "minVersion" attribute
     */
    public boolean isSetMinVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // true only while a minVersion attribute exists.
            return get_store().find_attribute_user(MINVERSION$4) != null;
        }
    }
    
    /**
     * Sets the "minVersion" attribute
     */
    public void setMinVersion(java.lang.String minVersion)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(MINVERSION$4);
            if (target == null)
            {
                // Added only when the attribute is missing, so minVersion is never duplicated.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(MINVERSION$4);
            }
            target.setStringValue(minVersion);
        }
    }
    
    /**
     * Sets (as xml) the "minVersion" attribute
     */
    public void xsetMinVersion(org.apache.xmlbeans.XmlString minVersion)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(MINVERSION$4);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(MINVERSION$4);
            }
            // The attribute takes over the given XmlString's value.
            target.set(minVersion);
        }
    }
    
    /**
     * Unsets the "minVersion" attribute
     */
    public void unsetMinVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Clears only minVersion; the other three attributes are unchanged.
            get_store().remove_attribute(MINVERSION$4);
        }
    }
    
    /**
     * Gets the "maxVersion" attribute
     */
    public java.lang.String getMaxVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the upper-bound attribute maxVersion; it is returned as text and not checked
            // against minVersion.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(MAXVERSION$6);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "maxVersion" attribute
     */
    public org.apache.xmlbeans.XmlString xgetMaxVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the maxVersion attribute object, or null when it is absent.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(MAXVERSION$6);
            return target;
        }
    }
    
    /**
     * True if has "maxVersion" attribute
     */
    public boolean isSetMaxVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(MAXVERSION$6) != null;
        }
    }
    
    /**
     * Sets the "maxVersion" attribute
     */
    public void setMaxVersion(java.lang.String maxVersion)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(MAXVERSION$6);
            if (target == null)
            {
                // maxVersion is created on demand, like the other three attributes.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(MAXVERSION$6);
            }
            target.setStringValue(maxVersion);
        }
    }
    
    /**
     * Sets (as xml) the "maxVersion" attribute
     */
    public void xsetMaxVersion(org.apache.xmlbeans.XmlString maxVersion)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(MAXVERSION$6);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(MAXVERSION$6);
            }
            target.set(maxVersion);
        }
    }
    
    /**
     * Unsets the "maxVersion" attribute
     */
    public void unsetMaxVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes maxVersion; isSetMaxVersion returns false afterwards.
            get_store().remove_attribute(MAXVERSION$6);
        }
    }
}
