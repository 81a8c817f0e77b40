/*
 * XMLBeans binding for the inputField complex type, whose six values are all unqualified XML
 * attributes rather than child elements. Every accessor takes the lock from monitor(), calls
 * check_orphaned(), and then reads or writes one attribute in the inherited store, keyed by one of
 * the QName constants. String getters return null and boolean getters return false when the
 * attribute is absent. Setters add the attribute on first use and overwrite it afterwards, and the
 * x-prefixed variants work on XmlString or XmlBoolean objects instead of Java values. Only
 * DescriptionLabel, PasswordField and Enabled have isSet and unset methods, so Label, Name and
 * DefaultValue cannot be removed through this class once written.
 */
package com.melvaza.wcm.install.framework.metadata.impl;
/**
 * An XML inputField(@http://www.melvaza.com/wcm/install/framework/metadata/).
 *
 * This is a complex type.
 */
public class InputFieldImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.melvaza.wcm.install.framework.metadata.InputField
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type goes to XmlComplexContentImpl, which provides the store and monitor that
     * every accessor below relies on.
     */
    public InputFieldImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Each QName has an empty namespace, so these attributes match only unprefixed names such as
     * Label="…". The Field element in InputPanelBeanImpl, by contrast, is looked up under the
     * metadata namespace URI.
     */
    private static final javax.xml.namespace.QName LABEL$0 = 
        new javax.xml.namespace.QName("", "Label");
    private static final javax.xml.namespace.QName DESCRIPTIONLABEL$2 = 
        new javax.xml.namespace.QName("", "DescriptionLabel");
    private static final javax.xml.namespace.QName NAME$4 = 
        new javax.xml.namespace.QName("", "Name");
    private static final javax.xml.namespace.QName DEFAULTVALUE$6 = 
        new javax.xml.namespace.QName("", "DefaultValue");
    private static final javax.xml.namespace.QName PASSWORDFIELD$8 = 
        new javax.xml.namespace.QName("", "PasswordField");
    private static final javax.xml.namespace.QName ENABLED$10 = 
        new javax.xml.namespace.QName("", "Enabled");
    
    
    /**
     * Gets the "Label" attribute
     */
    public java.lang.String getLabel()
    {
        // Holding the monitor keeps the lookup and the value read together, so another thread
        // sharing the document cannot remove or replace the attribute between the two steps.
        synchronized (monitor())
        {
            // This runs before the store is touched, so an accessor on an object detached from its
            // document fails here instead of reading stale data.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // find_attribute_user returns null when the element carries no Label attribute. The
            // cast to SimpleValue is what lets the value be read as a Java string.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(LABEL$0);
            if (target == null)
            {
                // An absent attribute gives null, while Label="" gives an empty string, so callers
                // can tell the two apart by testing for null.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Label" attribute
     */
    public org.apache.xmlbeans.XmlString xgetLabel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(LABEL$0);
            // The result is null when Label is absent. Otherwise it is the attribute object held
            // by the store, typed as XmlString rather than converted to a Java value.
            return target;
        }
    }
    
    /**
     * Sets the "Label" attribute
     */
    public void setLabel(java.lang.String label)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(LABEL$0);
            // Looking up before adding means repeated setLabel calls reuse one attribute rather
            // than creating duplicates. For example, setLabel("A") followed by setLabel("B")
            // leaves a single Label="B".
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(LABEL$0);
            }
            // The string is stored as given, with no length or content check made here.
            target.setStringValue(label);
        }
    }
    
    /**
     * Sets (as xml) the "Label" attribute
     */
    public void xsetLabel(org.apache.xmlbeans.XmlString label)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(LABEL$0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(LABEL$0);
            }
            // The value of the given XmlString is written into the store's own attribute object
            // found or created above.
            target.set(label);
        }
    }
    
    /**
     * Gets the "DescriptionLabel" attribute
     */
    public java.lang.String getDescriptionLabel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DESCRIPTIONLABEL$2);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "DescriptionLabel" attribute
     */
    public org.apache.xmlbeans.XmlString xgetDescriptionLabel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(DESCRIPTIONLABEL$2);
            return target;
        }
    }
    
    /**
     * True if has "DescriptionLabel" attribute
     */
    public boolean isSetDescriptionLabel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This tests presence without converting the value, so DescriptionLabel="" still
            // counts as set.
            return get_store().find_attribute_user(DESCRIPTIONLABEL$2) != null;
        }
    }
    
    /**
     * Sets the "DescriptionLabel" attribute
     */
    public void setDescriptionLabel(java.lang.String descriptionLabel)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DESCRIPTIONLABEL$2);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(DESCRIPTIONLABEL$2);
            }
            target.setStringValue(descriptionLabel);
        }
    }
    
    /**
     * Sets (as xml) the "DescriptionLabel" attribute
     */
    public void xsetDescriptionLabel(org.apache.xmlbeans.XmlString descriptionLabel)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(DESCRIPTIONLABEL$2);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(DESCRIPTIONLABEL$2);
            }
            target.set(descriptionLabel);
        }
    }
    
    /**
     * Unsets the "DescriptionLabel" attribute
     */
    public void unsetDescriptionLabel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getDescriptionLabel returns null and isSetDescriptionLabel returns
            // false until a setter adds the attribute again.
            get_store().remove_attribute(DESCRIPTIONLABEL$2);
        }
    }
    
    /**
     * Gets the "Name" attribute
     */
    public java.lang.String getName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$4);
            if (target == null)
            {
                // Like Label, a missing Name reads as null rather than an empty string.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Name" attribute
     */
    public org.apache.xmlbeans.XmlString xgetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAME$4);
            return target;
        }
    }
    
    /**
     * Sets the "Name" attribute
     */
    public void setName(java.lang.String name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$4);
            if (target == null)
            {
                // Name is created on demand, so an element built without calling setName has no
                // Name attribute and getName returns null.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(NAME$4);
            }
            target.setStringValue(name);
        }
    }
    
    /**
     * Sets (as xml) the "Name" attribute
     */
    public void xsetName(org.apache.xmlbeans.XmlString name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAME$4);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(NAME$4);
            }
            target.set(name);
        }
    }
    
    /**
     * Gets the "DefaultValue" attribute
     */
    public java.lang.String getDefaultValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DEFAULTVALUE$6);
            if (target == null)
            {
                // A missing DefaultValue reads as null. There is no isSet method for it, so a null
                // check is the only presence test available.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "DefaultValue" attribute
     */
    public org.apache.xmlbeans.XmlString xgetDefaultValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(DEFAULTVALUE$6);
            return target;
        }
    }
    
    /**
     * Sets the "DefaultValue" attribute
     */
    public void setDefaultValue(java.lang.String defaultValue)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DEFAULTVALUE$6);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(DEFAULTVALUE$6);
            }
            // Passing an empty string stores DefaultValue="", which getDefaultValue later returns
            // as "" rather than null.
            target.setStringValue(defaultValue);
        }
    }
    
    /**
     * Sets (as xml) the "DefaultValue" attribute
     */
    public void xsetDefaultValue(org.apache.xmlbeans.XmlString defaultValue)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(DEFAULTVALUE$6);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(DEFAULTVALUE$6);
            }
            target.set(defaultValue);
        }
    }
    
    /**
     * Gets the "PasswordField" attribute
     */
    public boolean getPasswordField()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(PASSWORDFIELD$8);
            if (target == null)
            {
                // A missing PasswordField reads as false, the same result as
                // PasswordField="false", so isSetPasswordField is the only way to tell the two
                // apart. For example, no attribute gives false and PasswordField="true" gives
                // true.
                return false;
            }
            // getBooleanValue converts the stored text to a Java boolean, so the XML boolean forms
            // "1" and "true" both yield true here.
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "PasswordField" attribute
     */
    public org.apache.xmlbeans.XmlBoolean xgetPasswordField()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(PASSWORDFIELD$8);
            // This returns null when the attribute is absent, unlike getPasswordField, which
            // returns false in that case.
            return target;
        }
    }
    
    /**
     * True if has "PasswordField" attribute
     */
    public boolean isSetPasswordField()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This checks only whether the attribute exists; it stays true even when the stored
            // value is false.
            return get_store().find_attribute_user(PASSWORDFIELD$8) != null;
        }
    }
    
    /**
     * Sets the "PasswordField" attribute
     */
    public void setPasswordField(boolean passwordField)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(PASSWORDFIELD$8);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(PASSWORDFIELD$8);
            }
            // The boolean is written into the attribute found or created above, so the attribute
            // exists afterwards even when the value passed is false.
            target.setBooleanValue(passwordField);
        }
    }
    
    /**
     * Sets (as xml) the "PasswordField" attribute
     */
    public void xsetPasswordField(org.apache.xmlbeans.XmlBoolean passwordField)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(PASSWORDFIELD$8);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(PASSWORDFIELD$8);
            }
            // The value of the given XmlBoolean is written into the store's attribute object.
            target.set(passwordField);
        }
    }
    
    /**
     * Unsets the "PasswordField" attribute
     */
    public void unsetPasswordField()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After this call, getPasswordField returns false and isSetPasswordField returns
            // false.
            get_store().remove_attribute(PASSWORDFIELD$8);
        }
    }
    
    /**
     * Gets the "Enabled" attribute
     */
    public boolean getEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ENABLED$10);
            if (target == null)
            {
                // A missing Enabled reads as false, so a field written without this attribute
                // reads as not enabled. Use isSetEnabled to tell an absent attribute from
                // Enabled="false".
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "Enabled" attribute
     */
    public org.apache.xmlbeans.XmlBoolean xgetEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(ENABLED$10);
            // This returns null when Enabled is absent, so callers must check for null before
            // reading the value.
            return target;
        }
    }
    
    /**
     * True if has "Enabled" attribute
     */
    public boolean isSetEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence only: Enabled="false" still makes this return true.
            return get_store().find_attribute_user(ENABLED$10) != null;
        }
    }
    
    /**
     * Sets the "Enabled" attribute
     */
    public void setEnabled(boolean enabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ENABLED$10);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ENABLED$10);
            }
            // Calling setEnabled(false) is not the same as unsetEnabled: it leaves an explicit
            // Enabled attribute in the document that isSetEnabled reports.
            target.setBooleanValue(enabled);
        }
    }
    
    /**
     * Sets (as xml) the "Enabled" attribute
     */
    public void xsetEnabled(org.apache.xmlbeans.XmlBoolean enabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(ENABLED$10);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(ENABLED$10);
            }
            // The given XmlBoolean's value is written into the store's attribute created or found
            // above.
            target.set(enabled);
        }
    }
    
    /**
     * Unsets the "Enabled" attribute
     */
    public void unsetEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing the attribute returns getEnabled to its absent-case result of false and
            // makes isSetEnabled return false.
            get_store().remove_attribute(ENABLED$10);
        }
    }
}
