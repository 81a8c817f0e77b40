/*
 * Holds a string value from an XML schema type and exposes two optional unqualified attributes on
 * the same element, "inclusion-type" and "name", each as a plain String or as a typed XmlString.
 * Every accessor takes the lock from monitor(), calls check_orphaned() so a detached value fails
 * before the store is touched, and then reads or edits one attribute through get_store(), keyed by
 * a QName constant. Setters look the attribute up and add it only when it is absent, so repeated
 * sets overwrite a single attribute instead of stacking copies. After an unset, the getters return
 * null until a setter adds the attribute again.
 */
package com.melvaza.wcm.install.framework.inventory.legacy.impl;
/**
 * An XML related-productType(@).
 *
 * This is an atomic type that is a restriction of com.melvaza.wcm.install.framework.inventory.legacy.RelatedProductType.
 */
public class RelatedProductTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements com.melvaza.wcm.install.framework.inventory.legacy.RelatedProductType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes true as the superclass flag; the protected constructor below lets a subclass choose
     * that flag itself.
     */
    public RelatedProductTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, true);
    }
    
    protected RelatedProductTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
    
    /**
     * The empty namespace URI makes these QNames match attributes written without a prefix, and
     * every accessor below uses them as the store's lookup keys.
     */
    private static final javax.xml.namespace.QName INCLUSIONTYPE$0 = 
        new javax.xml.namespace.QName("", "inclusion-type");
    private static final javax.xml.namespace.QName NAME$2 = 
        new javax.xml.namespace.QName("", "name");
    
    
    /**
     * Gets the "inclusion-type" attribute
     */
    public java.lang.String getInclusionType()
    {
        // Locking on the shared monitor rather than on this object keeps this read in order with
        // other threads working on the same document.
        synchronized (monitor())
        {
            // Runs before get_store(), so a value that is no longer attached fails here instead of
            // reading a store it has left.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(INCLUSIONTYPE$0);
            // An absent attribute gives null rather than an empty string, so callers can tell
            // "missing" apart from "present but empty".
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "inclusion-type" attribute
     */
    public org.apache.xmlbeans.XmlString xgetInclusionType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(INCLUSIONTYPE$0);
            // Returns the typed XmlString found in the store, or null when the attribute is
            // absent; no default is supplied.
            return target;
        }
    }
    
    /**
     * True if has "inclusion-type" attribute
     */
    public boolean isSetInclusionType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This only tests whether the attribute is present, so an attribute set to an empty
            // string still counts as set.
            return get_store().find_attribute_user(INCLUSIONTYPE$0) != null;
        }
    }
    
    /**
     * Sets the "inclusion-type" attribute
     */
    public void setInclusionType(java.lang.String inclusionType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(INCLUSIONTYPE$0);
            // Example: setInclusionType("a") on an element without the attribute finds null, adds
            // it and stores "a"; a later call with "b" finds that attribute and overwrites it,
            // leaving exactly one.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(INCLUSIONTYPE$0);
            }
            target.setStringValue(inclusionType);
        }
    }
    
    /**
     * Sets (as xml) the "inclusion-type" attribute
     */
    public void xsetInclusionType(org.apache.xmlbeans.XmlString inclusionType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(INCLUSIONTYPE$0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(INCLUSIONTYPE$0);
            }
            // Takes the value from the given XmlString via set(), rather than from a plain String
            // as setInclusionType does; the add-if-missing step is the same.
            target.set(inclusionType);
        }
    }
    
    /**
     * Unsets the "inclusion-type" attribute
     */
    public void unsetInclusionType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getInclusionType and xgetInclusionType return null and
            // isSetInclusionType returns false.
            get_store().remove_attribute(INCLUSIONTYPE$0);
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$2);
            // A missing "name" attribute returns null here, just as in getInclusionType.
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
            // Find-then-add keeps at most one "name" attribute; setName("core") followed by
            // setName("base") leaves one attribute whose value is "base".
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
            // The typed value replaces whatever the single "name" attribute held before.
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
            // Only "name" is removed; "inclusion-type" and this object's own string value are left
            // as they are.
            get_store().remove_attribute(NAME$2);
        }
    }
}
