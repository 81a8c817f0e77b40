/*
 * Gives typed, lock-guarded access to nine unqualified XML attributes that sit on a string-valued
 * schema type, storing nothing itself and keeping every value in the node store returned by
 * get_store(). Each attribute has a get, xget, isSet, set, xset and unset method. The get and xget
 * methods return null when the attribute is absent. The set and xset methods look the attribute up
 * and add it only if it is missing, then write into it. Every method takes monitor() and calls
 * check_orphaned() before touching the store. The install-time attribute is handled as a
 * Calendar/XmlTime; the other eight are strings/XmlString.
 */
package com.melvaza.wcm.install.framework.inventory.legacy.impl;
/**
 * An XML service-packType(@).
 *
 * This is an atomic type that is a restriction of com.melvaza.wcm.install.framework.inventory.legacy.ServicePackType.
 */
public class ServicePackTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements com.melvaza.wcm.install.framework.inventory.legacy.ServicePackType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The public constructor always passes true for the superclass flag, while the protected
     * constructor below lets a subclass choose that flag itself.
     */
    public ServicePackTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, true);
    }
    
    protected ServicePackTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
    
    /**
     * Each attribute key uses an empty namespace URI, so it matches only an unqualified attribute
     * whose local name is spelled exactly as given here. Renaming the string here changes which
     * attribute every accessor of that group reads and writes.
     */
    private static final javax.xml.namespace.QName HOME$0 = 
        new javax.xml.namespace.QName("", "home");
    private static final javax.xml.namespace.QName INSTALLDATE$2 = 
        new javax.xml.namespace.QName("", "install-date");
    /**
     * This is the one key whose accessors convert through Calendar and XmlTime instead of String
     * and XmlString.
     */
    private static final javax.xml.namespace.QName INSTALLTIME$4 = 
        new javax.xml.namespace.QName("", "install-time");
    private static final javax.xml.namespace.QName INSTALLEDBY$6 = 
        new javax.xml.namespace.QName("", "installed-by");
    private static final javax.xml.namespace.QName NAME$8 = 
        new javax.xml.namespace.QName("", "name");
    private static final javax.xml.namespace.QName PRODUCTNAME$10 = 
        new javax.xml.namespace.QName("", "product-name");
    private static final javax.xml.namespace.QName ROLLBACKTOVERSION$12 = 
        new javax.xml.namespace.QName("", "rollback-to-version");
    private static final javax.xml.namespace.QName UNINSTALLER$14 = 
        new javax.xml.namespace.QName("", "uninstaller");
    private static final javax.xml.namespace.QName VISIBLENAME$16 = 
        new javax.xml.namespace.QName("", "visible-name");
    
    
    /**
     * Gets the "home" attribute
     */
    public java.lang.String getHome()
    {
        // Holding monitor() keeps the lookup and the read together, so another thread using the
        // same document cannot remove the attribute between the two steps.
        synchronized (monitor())
        {
            // Must run before get_store(), so a value that has been detached from its document
            // fails here instead of reading from a store it no longer belongs to.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // find_attribute_user yields null when the attribute is absent, and that null is what
            // the check below relies on.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(HOME$0);
            // An absent attribute gives null, which keeps it apart from an attribute that is
            // present but empty: for home="" this method returns "" rather than null.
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
        // Does the same lookup as getHome but skips the string conversion, handing back the
        // store's attribute object as an XmlString.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(HOME$0);
            // Returns null when the attribute is absent; unlike the setters, this method never
            // adds the attribute.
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
            // Tests only for presence, so an attribute whose value is the empty string still
            // counts as set.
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
            // The setter looks the attribute up first so that a repeated call updates the one
            // attribute instead of adding a second one with the same name.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(HOME$0);
            if (target == null)
            {
                // This add step is reached only when the lookup above found nothing, which is the
                // first time the attribute is written on this element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(HOME$0);
            }
            // Converts the Java string into the attribute's text in the store; after this, getHome
            // returns the same text.
            target.setStringValue(home);
        }
    }
    
    /**
     * Sets (as xml) the "home" attribute
     */
    public void xsetHome(org.apache.xmlbeans.XmlString home)
    {
        // Works like setHome, but takes an XmlString and writes it through set() on the store's
        // attribute object.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(HOME$0);
            if (target == null)
            {
                // As in setHome, the attribute is created only when the lookup finds none.
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(HOME$0);
            }
            // Writes the value of the given object into the attribute held by the store; the
            // object passed in is not itself attached to this element.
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
            // After this call, getHome and xgetHome return null and isSetHome returns false until
            // the attribute is set again.
            get_store().remove_attribute(HOME$0);
        }
    }
    
    /**
     * Gets the "install-date" attribute
     */
    public java.lang.String getInstallDate()
    {
        // Follows the same lock, check and look-up steps as getHome, keyed by INSTALLDATE$2.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(INSTALLDATE$2);
            if (target == null)
            {
                // A missing install-date gives null, not an empty string.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "install-date" attribute
     */
    public org.apache.xmlbeans.XmlString xgetInstallDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // The attribute is read as an XmlString, so no date parsing happens here; the value
            // stays as its text.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(INSTALLDATE$2);
            return target;
        }
    }
    
    /**
     * True if has "install-date" attribute
     */
    public boolean isSetInstallDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test only; the text is not checked or converted.
            return get_store().find_attribute_user(INSTALLDATE$2) != null;
        }
    }
    
    /**
     * Sets the "install-date" attribute
     */
    public void setInstallDate(java.lang.String installDate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create, so a second call overwrites the one install-date attribute.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(INSTALLDATE$2);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(INSTALLDATE$2);
            }
            // The date is stored as plain text, exactly as passed in.
            target.setStringValue(installDate);
        }
    }
    
    /**
     * Sets (as xml) the "install-date" attribute
     */
    public void xsetInstallDate(org.apache.xmlbeans.XmlString installDate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // As in the other xset methods, the lookup and add steps both run under the same lock,
            // so two threads cannot each add the attribute.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(INSTALLDATE$2);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(INSTALLDATE$2);
            }
            target.set(installDate);
        }
    }
    
    /**
     * Unsets the "install-date" attribute
     */
    public void unsetInstallDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the install-date attribute from the store; isSetInstallDate then returns
            // false.
            get_store().remove_attribute(INSTALLDATE$2);
        }
    }
    
    /**
     * Gets the "install-time" attribute
     */
    public java.util.Calendar getInstallTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The lookup is the same as for the string attributes; only the conversion in the
            // return statement differs.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(INSTALLTIME$4);
            if (target == null)
            {
                // An absent install-time gives null rather than a default Calendar.
                return null;
            }
            // Parses the attribute's lexical time into a Calendar through the schema simple-value
            // conversion instead of returning raw text.
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "install-time" attribute
     */
    public org.apache.xmlbeans.XmlTime xgetInstallTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlTime target = null;
            // The store object is cast to XmlTime here, whereas the string attributes are cast to
            // XmlString.
            target = (org.apache.xmlbeans.XmlTime)get_store().find_attribute_user(INSTALLTIME$4);
            return target;
        }
    }
    
    /**
     * True if has "install-time" attribute
     */
    public boolean isSetInstallTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test only; a present value is not parsed, so this works even when the text
            // would not convert to a Calendar.
            return get_store().find_attribute_user(INSTALLTIME$4) != null;
        }
    }
    
    /**
     * Sets the "install-time" attribute
     */
    public void setInstallTime(java.util.Calendar installTime)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create, so repeated calls replace the single install-time value.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(INSTALLTIME$4);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(INSTALLTIME$4);
            }
            // Converts the Calendar into the attribute's time text.
            target.setCalendarValue(installTime);
        }
    }
    
    /**
     * Sets (as xml) the "install-time" attribute
     */
    public void xsetInstallTime(org.apache.xmlbeans.XmlTime installTime)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlTime target = null;
            // Same find-or-create pattern, typed as XmlTime so the value written comes from an
            // XmlTime object.
            target = (org.apache.xmlbeans.XmlTime)get_store().find_attribute_user(INSTALLTIME$4);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlTime)get_store().add_attribute_user(INSTALLTIME$4);
            }
            // Copies the time value from the given XmlTime into the store's attribute.
            target.set(installTime);
        }
    }
    
    /**
     * Unsets the "install-time" attribute
     */
    public void unsetInstallTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the install-time attribute; getInstallTime then returns null.
            get_store().remove_attribute(INSTALLTIME$4);
        }
    }
    
    /**
     * Gets the "installed-by" attribute
     */
    public java.lang.String getInstalledBy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Keyed by INSTALLEDBY$6; the rest follows the getHome steps.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(INSTALLEDBY$6);
            if (target == null)
            {
                // Missing attribute gives null.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "installed-by" attribute
     */
    public org.apache.xmlbeans.XmlString xgetInstalledBy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the store's attribute object or null; nothing is created.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(INSTALLEDBY$6);
            return target;
        }
    }
    
    /**
     * True if has "installed-by" attribute
     */
    public boolean isSetInstalledBy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True whenever the attribute exists, including with an empty value.
            return get_store().find_attribute_user(INSTALLEDBY$6) != null;
        }
    }
    
    /**
     * Sets the "installed-by" attribute
     */
    public void setInstalledBy(java.lang.String installedBy)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create keeps one installed-by attribute per element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(INSTALLEDBY$6);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(INSTALLEDBY$6);
            }
            target.setStringValue(installedBy);
        }
    }
    
    /**
     * Sets (as xml) the "installed-by" attribute
     */
    public void xsetInstalledBy(org.apache.xmlbeans.XmlString installedBy)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // The lookup must come before the add, or each call would add another installed-by
            // attribute.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(INSTALLEDBY$6);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(INSTALLEDBY$6);
            }
            target.set(installedBy);
        }
    }
    
    /**
     * Unsets the "installed-by" attribute
     */
    public void unsetInstalledBy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes installed-by from the store.
            get_store().remove_attribute(INSTALLEDBY$6);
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
            // Keyed by NAME$8; reads the unqualified name attribute of this element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$8);
            if (target == null)
            {
                // Missing name gives null.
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
            // Typed XML view of name, or null when absent.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAME$8);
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
            // Presence test for name.
            return get_store().find_attribute_user(NAME$8) != null;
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
            // Find-or-create, so set after unset adds the attribute back.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$8);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(NAME$8);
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
            // Same steps as setName, taking an XmlString instead of a Java string.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAME$8);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(NAME$8);
            }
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
            // Removes name from the store.
            get_store().remove_attribute(NAME$8);
        }
    }
    
    /**
     * Gets the "product-name" attribute
     */
    public java.lang.String getProductName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Keyed by PRODUCTNAME$10 (local name product-name).
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(PRODUCTNAME$10);
            if (target == null)
            {
                // Missing product-name gives null.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "product-name" attribute
     */
    public org.apache.xmlbeans.XmlString xgetProductName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Typed XML view of product-name, or null.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(PRODUCTNAME$10);
            return target;
        }
    }
    
    /**
     * True if has "product-name" attribute
     */
    public boolean isSetProductName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for product-name.
            return get_store().find_attribute_user(PRODUCTNAME$10) != null;
        }
    }
    
    /**
     * Sets the "product-name" attribute
     */
    public void setProductName(java.lang.String productName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create for product-name.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(PRODUCTNAME$10);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(PRODUCTNAME$10);
            }
            target.setStringValue(productName);
        }
    }
    
    /**
     * Sets (as xml) the "product-name" attribute
     */
    public void xsetProductName(org.apache.xmlbeans.XmlString productName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // The lookup and add run under one lock, so only one product-name attribute is
            // created.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(PRODUCTNAME$10);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(PRODUCTNAME$10);
            }
            target.set(productName);
        }
    }
    
    /**
     * Unsets the "product-name" attribute
     */
    public void unsetProductName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes product-name from the store.
            get_store().remove_attribute(PRODUCTNAME$10);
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
            // Keyed by ROLLBACKTOVERSION$12; the value is read as plain text and is not parsed as
            // a version.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ROLLBACKTOVERSION$12);
            if (target == null)
            {
                // Missing rollback-to-version gives null.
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
            // Typed XML view of rollback-to-version, or null.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(ROLLBACKTOVERSION$12);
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
            // Presence test for rollback-to-version.
            return get_store().find_attribute_user(ROLLBACKTOVERSION$12) != null;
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
            // Find-or-create for rollback-to-version.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ROLLBACKTOVERSION$12);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ROLLBACKTOVERSION$12);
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
            // Same steps as setRollbackToVersion, taking an XmlString.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(ROLLBACKTOVERSION$12);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(ROLLBACKTOVERSION$12);
            }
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
            // Removes rollback-to-version from the store.
            get_store().remove_attribute(ROLLBACKTOVERSION$12);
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
            // Keyed by UNINSTALLER$14; the value is returned as text only.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(UNINSTALLER$14);
            if (target == null)
            {
                // Missing uninstaller gives null.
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
            // Typed XML view of uninstaller, or null.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(UNINSTALLER$14);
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
            // Presence test for uninstaller.
            return get_store().find_attribute_user(UNINSTALLER$14) != null;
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
            // Find-or-create for uninstaller.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(UNINSTALLER$14);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(UNINSTALLER$14);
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
            // The lookup and add run under one lock for uninstaller.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(UNINSTALLER$14);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(UNINSTALLER$14);
            }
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
            // Removes uninstaller from the store.
            get_store().remove_attribute(UNINSTALLER$14);
        }
    }
    
    /**
     * Gets the "visible-name" attribute
     */
    public java.lang.String getVisibleName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Keyed by VISIBLENAME$16; this is separate from the name attribute, and both can hold
            // different values at once.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VISIBLENAME$16);
            if (target == null)
            {
                // Missing visible-name gives null.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "visible-name" attribute
     */
    public org.apache.xmlbeans.XmlString xgetVisibleName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Typed XML view of visible-name, or null.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(VISIBLENAME$16);
            return target;
        }
    }
    
    /**
     * True if has "visible-name" attribute
     */
    public boolean isSetVisibleName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for visible-name.
            return get_store().find_attribute_user(VISIBLENAME$16) != null;
        }
    }
    
    /**
     * Sets the "visible-name" attribute
     */
    public void setVisibleName(java.lang.String visibleName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create for visible-name.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VISIBLENAME$16);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(VISIBLENAME$16);
            }
            target.setStringValue(visibleName);
        }
    }
    
    /**
     * Sets (as xml) the "visible-name" attribute
     */
    public void xsetVisibleName(org.apache.xmlbeans.XmlString visibleName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Same steps as setVisibleName, taking an XmlString.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(VISIBLENAME$16);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(VISIBLENAME$16);
            }
            target.set(visibleName);
        }
    }
    
    /**
     * Unsets the "visible-name" attribute
     */
    public void unsetVisibleName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes visible-name from the store; the other eight attributes are left unchanged.
            get_store().remove_attribute(VISIBLENAME$16);
        }
    }
}
