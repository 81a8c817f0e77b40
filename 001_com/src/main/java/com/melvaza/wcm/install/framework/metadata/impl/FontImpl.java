/*
 * Models a font as five unqualified attributes on one element (Size, Family, Style, Weight and
 * Color) with no child elements. Each attribute has four accessors: a plain getter and setter that
 * convert through SimpleValue to a String or an enumeration constant, and xget/xset variants that
 * work with the typed objects FontSize, XmlString, FontStyle, FontWeight and FontColor. Each
 * accessor locks monitor(), calls check_orphaned(), and looks the attribute up by name. On write
 * it creates the attribute when absent, so no setter depends on the attribute already being there.
 */
package com.melvaza.wcm.install.framework.metadata.impl;
/**
 * An XML Font(@http://www.melvaza.com/wcm/install/framework/metadata/).
 *
 * This is a complex type.
 */
public class FontImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.melvaza.wcm.install.framework.metadata.Font
{
    private static final long serialVersionUID = 1L;
    
    public FontImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Attribute names have the empty namespace and capitalised local names, so "Size" here differs
     * from the lowercase "size" that DiskSpaceImpl matches. An attribute spelled differently in
     * the document is not read.
     */
    private static final javax.xml.namespace.QName SIZE$0 = 
        new javax.xml.namespace.QName("", "Size");
    private static final javax.xml.namespace.QName FAMILY$2 = 
        new javax.xml.namespace.QName("", "Family");
    private static final javax.xml.namespace.QName STYLE$4 = 
        new javax.xml.namespace.QName("", "Style");
    private static final javax.xml.namespace.QName WEIGHT$6 = 
        new javax.xml.namespace.QName("", "Weight");
    private static final javax.xml.namespace.QName COLOR$8 = 
        new javax.xml.namespace.QName("", "Color");
    
    
    /**
     * Gets the "Size" attribute
     */
    public java.lang.String getSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(SIZE$0);
            if (target == null)
            {
                // Null tells an absent Size apart from an empty one, and no default is filled in.
                return null;
            }
            // Returns the attribute's text form, while xgetSize gives the FontSize-typed object
            // instead.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Size" attribute
     */
    public com.melvaza.wcm.install.framework.metadata.FontSize xgetSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.melvaza.wcm.install.framework.metadata.FontSize target = null;
            target = (com.melvaza.wcm.install.framework.metadata.FontSize)get_store().find_attribute_user(SIZE$0);
            // Returns null when Size is absent, so callers must check before using the typed
            // object.
            return target;
        }
    }
    
    /**
     * Sets the "Size" attribute
     */
    public void setSize(java.lang.String size)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(SIZE$0);
            if (target == null)
            {
                // The first write adds Size and later writes reuse it, so this path never yields
                // two Size attributes.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(SIZE$0);
            }
            target.setStringValue(size);
        }
    }
    
    /**
     * Sets (as xml) the "Size" attribute
     */
    public void xsetSize(com.melvaza.wcm.install.framework.metadata.FontSize size)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.melvaza.wcm.install.framework.metadata.FontSize target = null;
            target = (com.melvaza.wcm.install.framework.metadata.FontSize)get_store().find_attribute_user(SIZE$0);
            if (target == null)
            {
                target = (com.melvaza.wcm.install.framework.metadata.FontSize)get_store().add_attribute_user(SIZE$0);
            }
            // The value comes from another FontSize object through set(), not from a String.
            target.set(size);
        }
    }
    
    /**
     * Gets the "Family" attribute
     */
    public java.lang.String getFamily()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(FAMILY$2);
            if (target == null)
            {
                // An absent Family gives null here.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Family" attribute
     */
    public org.apache.xmlbeans.XmlString xgetFamily()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Family's typed view is the built-in XmlString rather than a type defined in the
            // metadata namespace.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(FAMILY$2);
            return target;
        }
    }
    
    /**
     * Sets the "Family" attribute
     */
    public void setFamily(java.lang.String family)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(FAMILY$2);
            if (target == null)
            {
                // Adds Family on first use, and later writes overwrite it.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(FAMILY$2);
            }
            target.setStringValue(family);
        }
    }
    
    /**
     * Sets (as xml) the "Family" attribute
     */
    public void xsetFamily(org.apache.xmlbeans.XmlString family)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(FAMILY$2);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(FAMILY$2);
            }
            // Takes the value from another XmlString rather than a plain String.
            target.set(family);
        }
    }
    
    /**
     * Gets the "Style" attribute
     */
    public com.melvaza.wcm.install.framework.metadata.FontStyle.Enum getStyle()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(STYLE$4);
            if (target == null)
            {
                // An absent Style gives null rather than a default constant.
                return null;
            }
            // getEnumValue maps the stored text to its enumeration constant, which is then cast to
            // FontStyle.Enum.
            return (com.melvaza.wcm.install.framework.metadata.FontStyle.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "Style" attribute
     */
    public com.melvaza.wcm.install.framework.metadata.FontStyle xgetStyle()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.melvaza.wcm.install.framework.metadata.FontStyle target = null;
            target = (com.melvaza.wcm.install.framework.metadata.FontStyle)get_store().find_attribute_user(STYLE$4);
            return target;
        }
    }
    
    /**
     * Sets the "Style" attribute
     */
    public void setStyle(com.melvaza.wcm.install.framework.metadata.FontStyle.Enum style)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(STYLE$4);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(STYLE$4);
            }
            // setEnumValue stores the constant's string form as the attribute text.
            target.setEnumValue(style);
        }
    }
    
    /**
     * Sets (as xml) the "Style" attribute
     */
    public void xsetStyle(com.melvaza.wcm.install.framework.metadata.FontStyle style)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.melvaza.wcm.install.framework.metadata.FontStyle target = null;
            target = (com.melvaza.wcm.install.framework.metadata.FontStyle)get_store().find_attribute_user(STYLE$4);
            if (target == null)
            {
                target = (com.melvaza.wcm.install.framework.metadata.FontStyle)get_store().add_attribute_user(STYLE$4);
            }
            // Takes the value from a FontStyle object, so no conversion from an enumeration
            // constant is done here.
            target.set(style);
        }
    }
    
    /**
     * Gets the "Weight" attribute
     */
    public com.melvaza.wcm.install.framework.metadata.FontWeight.Enum getWeight()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(WEIGHT$6);
            if (target == null)
            {
                // An absent Weight gives null rather than a default constant.
                return null;
            }
            // The stored text is mapped to its enumeration constant and cast to FontWeight.Enum,
            // in the same way as getStyle.
            return (com.melvaza.wcm.install.framework.metadata.FontWeight.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "Weight" attribute
     */
    public com.melvaza.wcm.install.framework.metadata.FontWeight xgetWeight()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.melvaza.wcm.install.framework.metadata.FontWeight target = null;
            target = (com.melvaza.wcm.install.framework.metadata.FontWeight)get_store().find_attribute_user(WEIGHT$6);
            return target;
        }
    }
    
    /**
     * Sets the "Weight" attribute
     */
    public void setWeight(com.melvaza.wcm.install.framework.metadata.FontWeight.Enum weight)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(WEIGHT$6);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(WEIGHT$6);
            }
            // Adds Weight on first use and stores the constant's string form.
            target.setEnumValue(weight);
        }
    }
    
    /**
     * Sets (as xml) the "Weight" attribute
     */
    public void xsetWeight(com.melvaza.wcm.install.framework.metadata.FontWeight weight)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.melvaza.wcm.install.framework.metadata.FontWeight target = null;
            target = (com.melvaza.wcm.install.framework.metadata.FontWeight)get_store().find_attribute_user(WEIGHT$6);
            if (target == null)
            {
                target = (com.melvaza.wcm.install.framework.metadata.FontWeight)get_store().add_attribute_user(WEIGHT$6);
            }
            // Takes the value from a FontWeight object rather than from an enumeration constant.
            target.set(weight);
        }
    }
    
    /**
     * Gets the "Color" attribute
     */
    public java.lang.String getColor()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(COLOR$8);
            if (target == null)
            {
                return null;
            }
            // Color is read as plain text, and null means the attribute is absent.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Color" attribute
     */
    public com.melvaza.wcm.install.framework.metadata.FontColor xgetColor()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.melvaza.wcm.install.framework.metadata.FontColor target = null;
            // FontColor is a string holder, as FontColorImpl's base class shows, so this gives the
            // same value as getColor in typed form.
            target = (com.melvaza.wcm.install.framework.metadata.FontColor)get_store().find_attribute_user(COLOR$8);
            return target;
        }
    }
    
    /**
     * Sets the "Color" attribute
     */
    public void setColor(java.lang.String color)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(COLOR$8);
            if (target == null)
            {
                // Adds Color on first use, and later calls overwrite the same attribute.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(COLOR$8);
            }
            target.setStringValue(color);
        }
    }
    
    /**
     * Sets (as xml) the "Color" attribute
     */
    public void xsetColor(com.melvaza.wcm.install.framework.metadata.FontColor color)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.melvaza.wcm.install.framework.metadata.FontColor target = null;
            target = (com.melvaza.wcm.install.framework.metadata.FontColor)get_store().find_attribute_user(COLOR$8);
            if (target == null)
            {
                target = (com.melvaza.wcm.install.framework.metadata.FontColor)get_store().add_attribute_user(COLOR$8);
            }
            // Takes the value from another FontColor object rather than a String.
            target.set(color);
        }
    }
}
