/*
 * Holds one Prerequisite-verification element and exposes its unqualified className attribute in
 * two forms: as a plain Java string through get/set, and as an XmlString through xget/xset. Every
 * accessor locks the store's monitor and checks that the object is still attached before it
 * reaches the store. Both setters create the attribute the first time they are used. A read before
 * any set therefore returns null.
 */
package com.melvaza.wcm.install.framework.metadata.impl;
/**
 * An XML Prerequisite-verification(@http://www.melvaza.com/wcm/install/framework/metadata/).
 *
 * This is a complex type.
 */
public class PrerequisiteVerificationImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.melvaza.wcm.install.framework.metadata.PrerequisiteVerification
{
    private static final long serialVersionUID = 1L;
    
    public PrerequisiteVerificationImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The empty namespace makes the attribute unqualified, so it matches className written without
     * a prefix.
     */
    private static final javax.xml.namespace.QName CLASSNAME$0 = 
        new javax.xml.namespace.QName("", "className");
    
    
    /**
     * Gets the "className" attribute
     */
    public java.lang.String getClassName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(CLASSNAME$0);
            if (target == null)
            {
                // A missing attribute is returned as null, not as an empty string.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "className" attribute
     */
    public org.apache.xmlbeans.XmlString xgetClassName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(CLASSNAME$0);
            // Returns the attribute's own XmlString, or null when the attribute is absent.
            return target;
        }
    }
    
    /**
     * Sets the "className" attribute
     */
    public void setClassName(java.lang.String className)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(CLASSNAME$0);
            if (target == null)
            {
                // Adding only when the lookup fails means repeated sets overwrite one attribute
                // and never produce a duplicate.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(CLASSNAME$0);
            }
            target.setStringValue(className);
        }
    }
    
    /**
     * Sets (as xml) the "className" attribute
     */
    public void xsetClassName(org.apache.xmlbeans.XmlString className)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(CLASSNAME$0);
            if (target == null)
            {
                // Creates the attribute on first use, the same way as setClassName.
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(CLASSNAME$0);
            }
            target.set(className);
        }
    }
}
