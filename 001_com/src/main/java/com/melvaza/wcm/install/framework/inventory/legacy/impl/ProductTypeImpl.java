/*
 * Backs the ProductType interface with an XMLBeans string holder, so the element carries a string
 * value of its own alongside nine string attributes: home, install-date, installed-by, name,
 * uninstaller, update-date, updated-by, version and visible-name. Every attribute has the same six
 * accessors: a plain getter and a typed getter that yield null when it is absent, an isSet test, a
 * plain setter and a typed setter that add the attribute on first use and overwrite it after that,
 * and an unset that removes it. Every accessor locks the store's monitor and calls check_orphaned
 * before touching the store. Dates, user names and versions are kept as plain text; nothing here
 * parses or compares them.
 */
package com.melvaza.wcm.install.framework.inventory.legacy.impl;
/**
 * An XML productType(@).
 *
 * This is an atomic type that is a restriction of com.melvaza.wcm.install.framework.inventory.legacy.ProductType.
 */
public class ProductTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements com.melvaza.wcm.install.framework.inventory.legacy.ProductType
{
    /**
     * Fixed serialization version for this class.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The public constructor passes true for the base class flag. The protected one below lets a
     * subclass choose that flag itself.
     */
    public ProductTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, true);
    }
    
    protected ProductTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
    
    /**
     * Attribute names in the empty namespace, so each one matches only when it is written without
     * a prefix.
     */
    private static final javax.xml.namespace.QName HOME$0 = 
        new javax.xml.namespace.QName("", "home");
    /**
     * The date attributes are held as strings, so their format is whatever the writer stored.
     */
    private static final javax.xml.namespace.QName INSTALLDATE$2 = 
        new javax.xml.namespace.QName("", "install-date");
    private static final javax.xml.namespace.QName INSTALLEDBY$4 = 
        new javax.xml.namespace.QName("", "installed-by");
    private static final javax.xml.namespace.QName NAME$6 = 
        new javax.xml.namespace.QName("", "name");
    private static final javax.xml.namespace.QName UNINSTALLER$8 = 
        new javax.xml.namespace.QName("", "uninstaller");
    private static final javax.xml.namespace.QName UPDATEDATE$10 = 
        new javax.xml.namespace.QName("", "update-date");
    private static final javax.xml.namespace.QName UPDATEDBY$12 = 
        new javax.xml.namespace.QName("", "updated-by");
    private static final javax.xml.namespace.QName VERSION$14 = 
        new javax.xml.namespace.QName("", "version");
    private static final javax.xml.namespace.QName VISIBLENAME$16 = 
        new javax.xml.namespace.QName("", "visible-name");
    
    
    /**
     * Gets the "home" attribute
     */
    public java.lang.String getHome()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks up the attribute in this element's store. When no home attribute is present,
            // the method returns null rather than an empty string.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(HOME$0);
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
            // Returns the typed attribute so callers can inspect it as XML. Like getHome, it
            // yields null when the attribute is absent.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(HOME$0);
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
            // True while the attribute exists, even when its value is the empty string.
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
            // Worked case: on a product without a home attribute, setHome("D:\\apps") finds
            // nothing, adds the attribute and stores the text. A second setHome call finds it and
            // overwrites the text, so no duplicate appears. The lock keeps another thread from
            // adding one between the find and the add.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(HOME$0);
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
            // Same find-or-create step as setHome, but the value is taken from an XmlString.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(HOME$0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(HOME$0);
            }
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
            // After removal, getHome returns null and isSetHome returns false.
            get_store().remove_attribute(HOME$0);
        }
    }
    
    /**
     * Gets the "install-date" attribute
     */
    public java.lang.String getInstallDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Returns the stored text as it is. No date parsing happens here, so the caller has to
            // interpret it.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(INSTALLDATE$2);
            if (target == null)
            {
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
            // Yields null when install-date is missing, so a caller checks before using the
            // object.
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
            // Tells a missing install-date apart from one set to any text, including an empty
            // string.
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
            // Adds install-date on the first call. Later calls replace the text and leave one
            // attribute.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(INSTALLDATE$2);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(INSTALLDATE$2);
            }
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
            // The typed value is written into the existing or newly added install-date attribute.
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
            // After this, getInstallDate yields null.
            get_store().remove_attribute(INSTALLDATE$2);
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
            // Returns null when no installed-by attribute was recorded, so an empty user name and
            // a missing one are not the same.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(INSTALLEDBY$4);
            if (target == null)
            {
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
            // Typed view of installed-by, or null when it is absent.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(INSTALLEDBY$4);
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
            // Presence test only; the value itself is not read.
            return get_store().find_attribute_user(INSTALLEDBY$4) != null;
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
            // Find-or-create under the monitor, so repeated calls overwrite a single installed-by.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(INSTALLEDBY$4);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(INSTALLEDBY$4);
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
            // Same as setInstalledBy, with the value taken from an XmlString.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(INSTALLEDBY$4);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(INSTALLEDBY$4);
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
            // Removes installed-by; isSetInstalledBy is false afterwards.
            get_store().remove_attribute(INSTALLEDBY$4);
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
            // This name attribute is separate from the element's own string value, which is held
            // by the base class and not touched here.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$6);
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
            // Typed name attribute, or null when it is absent.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAME$6);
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
            // True only while the name attribute exists on this element.
            return get_store().find_attribute_user(NAME$6) != null;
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
            // Adds name when it is missing, then stores the text. Calling it again changes the
            // value without adding a second attribute.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$6);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(NAME$6);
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
            // Typed counterpart of setName, using the same find-or-create rule.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAME$6);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(NAME$6);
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
            // Removes only the name attribute; the element's string content stays as it was.
            get_store().remove_attribute(NAME$6);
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
            // The uninstaller value is stored text; nothing here checks it.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(UNINSTALLER$8);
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
            // Typed uninstaller attribute, or null when none is set.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(UNINSTALLER$8);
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
            // Lets callers tell whether an uninstaller was recorded at all before they read it.
            return get_store().find_attribute_user(UNINSTALLER$8) != null;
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
            // First call adds uninstaller; later calls overwrite it under the same lock.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(UNINSTALLER$8);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(UNINSTALLER$8);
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
            // Typed setter with the same find-or-create rule as setUninstaller.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(UNINSTALLER$8);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(UNINSTALLER$8);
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
            // After removal, getUninstaller returns null.
            get_store().remove_attribute(UNINSTALLER$8);
        }
    }
    
    /**
     * Gets the "update-date" attribute
     */
    public java.lang.String getUpdateDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Text of update-date, or null when the product has never had one recorded.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(UPDATEDATE$10);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "update-date" attribute
     */
    public org.apache.xmlbeans.XmlString xgetUpdateDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Typed update-date, or null when absent.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(UPDATEDATE$10);
            return target;
        }
    }
    
    /**
     * True if has "update-date" attribute
     */
    public boolean isSetUpdateDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // False both before the first update-date is set and after unsetUpdateDate.
            return get_store().find_attribute_user(UPDATEDATE$10) != null;
        }
    }
    
    /**
     * Sets the "update-date" attribute
     */
    public void setUpdateDate(java.lang.String updateDate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Adds update-date when it is missing and overwrites it otherwise. For example, two
            // updates leave one attribute holding the later text.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(UPDATEDATE$10);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(UPDATEDATE$10);
            }
            target.setStringValue(updateDate);
        }
    }
    
    /**
     * Sets (as xml) the "update-date" attribute
     */
    public void xsetUpdateDate(org.apache.xmlbeans.XmlString updateDate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Same find-or-create step, with the value taken from an XmlString.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(UPDATEDATE$10);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(UPDATEDATE$10);
            }
            target.set(updateDate);
        }
    }
    
    /**
     * Unsets the "update-date" attribute
     */
    public void unsetUpdateDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops update-date; install-date is unaffected.
            get_store().remove_attribute(UPDATEDATE$10);
        }
    }
    
    /**
     * Gets the "updated-by" attribute
     */
    public java.lang.String getUpdatedBy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Text of updated-by, or null when it is absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(UPDATEDBY$12);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "updated-by" attribute
     */
    public org.apache.xmlbeans.XmlString xgetUpdatedBy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Typed updated-by, or null when it is absent.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(UPDATEDBY$12);
            return target;
        }
    }
    
    /**
     * True if has "updated-by" attribute
     */
    public boolean isSetUpdatedBy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for updated-by.
            return get_store().find_attribute_user(UPDATEDBY$12) != null;
        }
    }
    
    /**
     * Sets the "updated-by" attribute
     */
    public void setUpdatedBy(java.lang.String updatedBy)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create keeps a single updated-by attribute across repeated calls.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(UPDATEDBY$12);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(UPDATEDBY$12);
            }
            target.setStringValue(updatedBy);
        }
    }
    
    /**
     * Sets (as xml) the "updated-by" attribute
     */
    public void xsetUpdatedBy(org.apache.xmlbeans.XmlString updatedBy)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Typed setter for updated-by, using the same rule.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(UPDATEDBY$12);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(UPDATEDBY$12);
            }
            target.set(updatedBy);
        }
    }
    
    /**
     * Unsets the "updated-by" attribute
     */
    public void unsetUpdatedBy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes updated-by; isSetUpdatedBy is false afterwards.
            get_store().remove_attribute(UPDATEDBY$12);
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
            // The version is returned as stored text. No comparison or ordering of versions
            // happens here.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VERSION$14);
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
            // Typed version attribute, or null when it is missing.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(VERSION$14);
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
            // Tells a product with no version apart from one whose version is an empty string.
            return get_store().find_attribute_user(VERSION$14) != null;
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
            // Adds version on the first call and overwrites it afterwards. For example, setting
            // "2" after "1" leaves one attribute holding "2".
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VERSION$14);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(VERSION$14);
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
            // Typed counterpart of setVersion.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(VERSION$14);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(VERSION$14);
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
            // After removal, getVersion returns null.
            get_store().remove_attribute(VERSION$14);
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
            // Display text from visible-name, or null when it is absent. Nothing here falls back
            // to the name attribute.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VISIBLENAME$16);
            if (target == null)
            {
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
            // Typed visible-name, or null when it is absent.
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
            // Find-or-create under the lock keeps one visible-name attribute.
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
            // Typed setter for visible-name, using the same find-or-create rule.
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
            // Removes visible-name; getVisibleName then returns null while name stays unchanged.
            get_store().remove_attribute(VISIBLENAME$16);
        }
    }
}
