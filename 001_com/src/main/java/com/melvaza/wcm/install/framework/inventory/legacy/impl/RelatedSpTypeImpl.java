/*
 * Holds a string-typed XML value and exposes four optional unqualified attributes on the same
 * element: "home", "name", "rollback-to-version" and "uninstaller". Each one can be read and
 * written as a plain String or as a typed XmlString. Every accessor takes the lock from monitor(),
 * calls check_orphaned() so a detached value fails before the store is touched, and then works on
 * exactly one attribute through get_store(), keyed by a QName constant. Each accessor works on
 * only one attribute, so setting, reading or removing one leaves the other three unchanged.
 * Setters add an attribute only when the lookup finds none, so repeated sets overwrite in place,
 * and after an unset the getters return null.
 */
package com.melvaza.wcm.install.framework.inventory.legacy.impl;
/**
 * An XML related-spType(@).
 *
 * This is an atomic type that is a restriction of com.melvaza.wcm.install.framework.inventory.legacy.RelatedSpType.
 */
public class RelatedSpTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements com.melvaza.wcm.install.framework.inventory.legacy.RelatedSpType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes true as the superclass flag; the protected constructor lets a subclass pass its own
     * value.
     */
    public RelatedSpTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, true);
    }
    
    protected RelatedSpTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
    
    /**
     * The empty namespace URI means these keys match attributes that carry no prefix; each QName
     * is the one lookup key its accessors use.
     */
    private static final javax.xml.namespace.QName HOME$0 = 
        new javax.xml.namespace.QName("", "home");
    private static final javax.xml.namespace.QName NAME$2 = 
        new javax.xml.namespace.QName("", "name");
    private static final javax.xml.namespace.QName ROLLBACKTOVERSION$4 = 
        new javax.xml.namespace.QName("", "rollback-to-version");
    private static final javax.xml.namespace.QName UNINSTALLER$6 = 
        new javax.xml.namespace.QName("", "uninstaller");
    
    
    /**
     * Gets the "home" attribute
     */
    public java.lang.String getHome()
    {
        // Holding the document-wide monitor keeps the lookup and the read together, so another
        // thread cannot remove the attribute between them.
        synchronized (monitor())
        {
            // Must come before get_store(), so a value that has left its document fails here
            // instead of reading a store it no longer belongs to.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(HOME$0);
            // A missing "home" attribute returns null, not an empty string, which keeps "absent"
            // distinct from "empty".
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "home" attribute
     */
    public org.apache.xmlbeans.XmlString xgetHome()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(HOME$0);
            // Gives the typed XmlString held by the store, or null when "home" is absent; the
            // caller must check for null.
            return target;
        }
    }
    
    /**
     * True if has "home" attribute
     */
    public boolean isSetHome()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This tests presence only, so a "home" attribute whose value is an empty string still
            // returns true.
            return get_store().find_attribute_user(HOME$0) != null;
        }
    }
    
    /**
     * Sets the "home" attribute
     */
    public void setHome(java.lang.String home)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(HOME$0);
            // Example: setHome("/opt/a") on an element without "home" finds null, adds the
            // attribute and stores the text; setHome("/opt/b") then finds it and overwrites,
            // leaving one attribute.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(HOME$0);
            }
            target.setStringValue(home);
        }
    }
    
    /**
     * Sets (as xml) the "home" attribute
     */
    public void xsetHome(org.apache.xmlbeans.XmlString home)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(HOME$0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(HOME$0);
            }
            // The value comes from the XmlString argument via set(), rather than from a plain
            // String as setHome does; the add-if-missing step is the same.
            target.set(home);
        }
    }
    
    /**
     * Unsets the "home" attribute
     */
    public void unsetHome()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Afterwards getHome and xgetHome return null and isSetHome returns false, until a
            // setter adds "home" again.
            get_store().remove_attribute(HOME$0);
        }
    }
    
    /**
     * Gets the "name" attribute
     */
    public java.lang.String getName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // This is the same lookup as getHome, keyed by NAME$2; an absent "name" yields null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$2);
            if (target == null)
            {
                return null;
            }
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
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAME$2);
            // Returns null when "name" is absent, so callers of xgetName must check for null
            // before using the result.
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
            // Only presence is checked; the attribute's value, even an empty one, does not affect
            // the result.
            return get_store().find_attribute_user(NAME$2) != null;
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$2);
            // Find-then-add keeps a single "name" attribute; setName("x") then setName("y") ends
            // with one "name" holding "y".
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(NAME$2);
            }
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
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAME$2);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(NAME$2);
            }
            // Copies the typed value into the existing or newly added "name" attribute through
            // set().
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
            // Removes only "name"; the other three attributes and this object's own string value
            // stay as they were.
            get_store().remove_attribute(NAME$2);
        }
    }
    
    /**
     * Gets the "rollback-to-version" attribute
     */
    public java.lang.String getRollbackToVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The version is kept as raw text; nothing here parses or compares it, and an absent
            // attribute gives null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ROLLBACKTOVERSION$4);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "rollback-to-version" attribute
     */
    public org.apache.xmlbeans.XmlString xgetRollbackToVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(ROLLBACKTOVERSION$4);
            // Returns the store's XmlString for "rollback-to-version", or null when that attribute
            // has not been set.
            return target;
        }
    }
    
    /**
     * True if has "rollback-to-version" attribute
     */
    public boolean isSetRollbackToVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Callers can use this to tell "no rollback version given" from a stored empty string,
            // which getRollbackToVersion would return as "".
            return get_store().find_attribute_user(ROLLBACKTOVERSION$4) != null;
        }
    }
    
    /**
     * Sets the "rollback-to-version" attribute
     */
    public void setRollbackToVersion(java.lang.String rollbackToVersion)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ROLLBACKTOVERSION$4);
            // Example: setRollbackToVersion("2") on an element without the attribute adds it and
            // stores "2"; a second call with "3" overwrites that single attribute.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ROLLBACKTOVERSION$4);
            }
            target.setStringValue(rollbackToVersion);
        }
    }
    
    /**
     * Sets (as xml) the "rollback-to-version" attribute
     */
    public void xsetRollbackToVersion(org.apache.xmlbeans.XmlString rollbackToVersion)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(ROLLBACKTOVERSION$4);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(ROLLBACKTOVERSION$4);
            }
            // Works like setRollbackToVersion, but the value comes from a typed XmlString through
            // set().
            target.set(rollbackToVersion);
        }
    }
    
    /**
     * Unsets the "rollback-to-version" attribute
     */
    public void unsetRollbackToVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After this, getRollbackToVersion returns null and isSetRollbackToVersion returns
            // false.
            get_store().remove_attribute(ROLLBACKTOVERSION$4);
        }
    }
    
    /**
     * Gets the "uninstaller" attribute
     */
    public java.lang.String getUninstaller()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads "uninstaller" as plain text; a missing attribute gives null rather than an
            // empty string.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(UNINSTALLER$6);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "uninstaller" attribute
     */
    public org.apache.xmlbeans.XmlString xgetUninstaller()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(UNINSTALLER$6);
            // Returns null when "uninstaller" is absent, because the store lookup result is passed
            // back unchanged.
            return target;
        }
    }
    
    /**
     * True if has "uninstaller" attribute
     */
    public boolean isSetUninstaller()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True whenever the attribute is present, including when its value is empty.
            return get_store().find_attribute_user(UNINSTALLER$6) != null;
        }
    }
    
    /**
     * Sets the "uninstaller" attribute
     */
    public void setUninstaller(java.lang.String uninstaller)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(UNINSTALLER$6);
            // Adding only when the lookup fails means repeated calls keep one "uninstaller"
            // attribute, whose value is the one from the last call.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(UNINSTALLER$6);
            }
            target.setStringValue(uninstaller);
        }
    }
    
    /**
     * Sets (as xml) the "uninstaller" attribute
     */
    public void xsetUninstaller(org.apache.xmlbeans.XmlString uninstaller)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(UNINSTALLER$6);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(UNINSTALLER$6);
            }
            // Takes the typed XmlString value, after the same add-if-missing step as
            // setUninstaller.
            target.set(uninstaller);
        }
    }
    
    /**
     * Unsets the "uninstaller" attribute
     */
    public void unsetUninstaller()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only "uninstaller"; "home", "name" and "rollback-to-version" are not
            // touched.
            get_store().remove_attribute(UNINSTALLER$6);
        }
    }
}
