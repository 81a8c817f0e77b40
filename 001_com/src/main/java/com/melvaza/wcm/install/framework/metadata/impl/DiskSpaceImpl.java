/*
 * Wraps a complex element whose only modelled item is an unqualified "size" attribute holding a
 * non-negative integer. The value is read and written through the XMLBeans store, either as a
 * BigInteger through a SimpleValue view or as the typed XmlNonNegativeInteger object. Each of the
 * four accessors locks monitor() and calls check_orphaned() before it looks the attribute up by
 * name.
 */
package com.melvaza.wcm.install.framework.metadata.impl;
/**
 * An XML Disk-space(@http://www.melvaza.com/wcm/install/framework/metadata/).
 *
 * This is a complex type.
 */
public class DiskSpaceImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.melvaza.wcm.install.framework.metadata.DiskSpace
{
    private static final long serialVersionUID = 1L;
    
    public DiskSpaceImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The empty namespace URI means the attribute is matched unqualified, and the lowercase local
     * name must match exactly.
     */
    private static final javax.xml.namespace.QName SIZE$0 = 
        new javax.xml.namespace.QName("", "size");
    
    
    /**
     * Gets the "size" attribute
     */
    public java.math.BigInteger getSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(SIZE$0);
            if (target == null)
            {
                // An absent attribute yields null rather than zero, so callers can tell a size
                // that was never given from a size of 0.
                return null;
            }
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "size" attribute
     */
    public org.apache.xmlbeans.XmlNonNegativeInteger xgetSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNonNegativeInteger target = null;
            target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_attribute_user(SIZE$0);
            // Gives the typed attribute object without converting its value, or null when the
            // attribute is absent.
            return target;
        }
    }
    
    /**
     * Sets the "size" attribute
     */
    public void setSize(java.math.BigInteger size)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(SIZE$0);
            if (target == null)
            {
                // The first write adds the attribute and later writes reuse it, so this path never
                // produces two size attributes.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(SIZE$0);
            }
            target.setBigIntegerValue(size);
        }
    }
    
    /**
     * Sets (as xml) the "size" attribute
     */
    public void xsetSize(org.apache.xmlbeans.XmlNonNegativeInteger size)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNonNegativeInteger target = null;
            target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_attribute_user(SIZE$0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().add_attribute_user(SIZE$0);
            }
            // The value comes from another XmlNonNegativeInteger through set(), not from a
            // BigInteger, so a typed value can be passed across without first being turned into a
            // number.
            target.set(size);
        }
    }
}
