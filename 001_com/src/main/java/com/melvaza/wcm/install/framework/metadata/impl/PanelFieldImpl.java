/*
 * Gives typed access to one panelField XML element held in an XMLBeans store. The store has three
 * optional child elements: Label and Tooltip as LocalizedField, and Description. Each is looked up
 * by QName at index 0, and can be read, replaced, appended or removed. Seven unqualified
 * attributes are read and written as plain Java values, and the x-prefixed pairs read and write
 * them as XMLBeans typed values. Every method except the three element setters takes the store's
 * monitor lock and calls check_orphaned before using the store. The element setters delegate to
 * the XMLBeans setter helper instead.
 */
package com.melvaza.wcm.install.framework.metadata.impl;
/**
 * An XML panelField(@http://www.melvaza.com/wcm/install/framework/metadata/).
 *
 * This is a complex type.
 */
public class PanelFieldImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.melvaza.wcm.install.framework.metadata.PanelField
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The class keeps no instance fields of its own, so all content lives in the store that
     * get_store() returns.
     */
    public PanelFieldImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Child element names carry the metadata namespace. The attribute names below use the empty
     * namespace, so only unprefixed attributes match them.
     */
    private static final javax.xml.namespace.QName LABEL$0 = 
        new javax.xml.namespace.QName("http://www.melvaza.com/wcm/install/framework/metadata/", "Label");
    private static final javax.xml.namespace.QName DESCRIPTION$2 = 
        new javax.xml.namespace.QName("http://www.melvaza.com/wcm/install/framework/metadata/", "Description");
    private static final javax.xml.namespace.QName TOOLTIP$4 = 
        new javax.xml.namespace.QName("http://www.melvaza.com/wcm/install/framework/metadata/", "Tooltip");
    /**
     * The $ suffixes only keep the constant names distinct; lookups use just the namespace and
     * local name.
     */
    private static final javax.xml.namespace.QName NAME$6 = 
        new javax.xml.namespace.QName("", "Name");
    private static final javax.xml.namespace.QName TYPE$8 = 
        new javax.xml.namespace.QName("", "Type");
    private static final javax.xml.namespace.QName GROUP$10 = 
        new javax.xml.namespace.QName("", "Group");
    private static final javax.xml.namespace.QName DEFAULTVALUE$12 = 
        new javax.xml.namespace.QName("", "DefaultValue");
    private static final javax.xml.namespace.QName DEFAULTVALUEREFFIELD$14 = 
        new javax.xml.namespace.QName("", "DefaultValueRefField");
    private static final javax.xml.namespace.QName PASSWORDFIELD$16 = 
        new javax.xml.namespace.QName("", "PasswordField");
    private static final javax.xml.namespace.QName ENABLED$18 = 
        new javax.xml.namespace.QName("", "Enabled");
    
    
    /**
     * Gets the "Label" element
     */
    public com.melvaza.wcm.install.framework.metadata.LocalizedField getLabel()
    {
        // All element and attribute reads and writes on this object run under this same lock. So a
        // check-then-add sequence, such as the one in the attribute setters, cannot interleave
        // with another thread on the same document.
        synchronized (monitor())
        {
            check_orphaned();
            com.melvaza.wcm.install.framework.metadata.LocalizedField target = null;
            // Index 0 means the first Label child. A null result means the element is absent,
            // which matches isSetLabel returning false.
            target = (com.melvaza.wcm.install.framework.metadata.LocalizedField)get_store().find_element_user(LABEL$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Label" element
     */
    public boolean isSetLabel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This counts Label children instead of fetching one, so it stays true as long as at
            // least one Label is present.
            return get_store().count_elements(LABEL$0) != 0;
        }
    }
    
    /**
     * Sets the "Label" element
     */
    public void setLabel(com.melvaza.wcm.install.framework.metadata.LocalizedField label)
    {
        // The singleton helper works on index 0. It overwrites the first Label if there is one,
        // and otherwise adds one.
        generatedSetterHelperImpl(label, LABEL$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Label" element
     */
    public com.melvaza.wcm.install.framework.metadata.LocalizedField addNewLabel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.melvaza.wcm.install.framework.metadata.LocalizedField target = null;
            // Appends even when a Label already exists. getLabel, setLabel and unsetLabel
            // afterwards act only on the first Label, at index 0.
            target = (com.melvaza.wcm.install.framework.metadata.LocalizedField)get_store().add_element_user(LABEL$0);
            return target;
        }
    }
    
    /**
     * Unsets the "Label" element
     */
    public void unsetLabel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the Label at index 0. Any further Label children added through
            // addNewLabel stay in place.
            get_store().remove_element(LABEL$0, 0);
        }
    }
    
    /**
     * Gets the "Description" element
     */
    public com.melvaza.wcm.install.framework.metadata.Description getDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.melvaza.wcm.install.framework.metadata.Description target = null;
            // Same index-0 lookup as getLabel, but the child is typed as Description rather than
            // LocalizedField.
            target = (com.melvaza.wcm.install.framework.metadata.Description)get_store().find_element_user(DESCRIPTION$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Description" element
     */
    public boolean isSetDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts Description children. The result is true whenever at least one is present,
            // however many there are.
            return get_store().count_elements(DESCRIPTION$2) != 0;
        }
    }
    
    /**
     * Sets the "Description" element
     */
    public void setDescription(com.melvaza.wcm.install.framework.metadata.Description description)
    {
        // Overwrites the first Description, or creates it when there is none, through the
        // singleton setter helper.
        generatedSetterHelperImpl(description, DESCRIPTION$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Description" element
     */
    public com.melvaza.wcm.install.framework.metadata.Description addNewDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.melvaza.wcm.install.framework.metadata.Description target = null;
            // Appends a new empty Description without replacing an existing one. Only index 0 is
            // reachable through the other Description methods.
            target = (com.melvaza.wcm.install.framework.metadata.Description)get_store().add_element_user(DESCRIPTION$2);
            return target;
        }
    }
    
    /**
     * Unsets the "Description" element
     */
    public void unsetDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first Description child.
            get_store().remove_element(DESCRIPTION$2, 0);
        }
    }
    
    /**
     * Gets the "Tooltip" element
     */
    public com.melvaza.wcm.install.framework.metadata.LocalizedField getTooltip()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.melvaza.wcm.install.framework.metadata.LocalizedField target = null;
            // Tooltip shares the LocalizedField type with Label. The two are kept apart only by
            // their QNames, TOOLTIP$4 and LABEL$0.
            target = (com.melvaza.wcm.install.framework.metadata.LocalizedField)get_store().find_element_user(TOOLTIP$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Tooltip" element
     */
    public boolean isSetTooltip()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is tested by counting elements, just as for Label and Description.
            return get_store().count_elements(TOOLTIP$4) != 0;
        }
    }
    
    /**
     * Sets the "Tooltip" element
     */
    public void setTooltip(com.melvaza.wcm.install.framework.metadata.LocalizedField tooltip)
    {
        // Overwrites or creates the first Tooltip child. The Label child is left untouched even
        // though it has the same type.
        generatedSetterHelperImpl(tooltip, TOOLTIP$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Tooltip" element
     */
    public com.melvaza.wcm.install.framework.metadata.LocalizedField addNewTooltip()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.melvaza.wcm.install.framework.metadata.LocalizedField target = null;
            // Appends a new Tooltip. After repeated calls, getTooltip still returns the first one.
            target = (com.melvaza.wcm.install.framework.metadata.LocalizedField)get_store().add_element_user(TOOLTIP$4);
            return target;
        }
    }
    
    /**
     * Unsets the "Tooltip" element
     */
    public void unsetTooltip()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the Tooltip at index 0.
            get_store().remove_element(TOOLTIP$4, 0);
        }
    }
    
    /**
     * Gets the "Name" attribute
     */
    public java.lang.String getName()
    {
        // Name and Type have no isSet or unset methods in this class. Once written, they can only
        // be overwritten, not removed, through this class.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // An attribute appears at most once, so it is found by QName alone with no index. Null
            // here means the attribute is missing.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$6);
            if (target == null)
            {
                return null;
            }
            // Returns the attribute's text as stored, with no further conversion.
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
            // Returns the store's typed XmlString for Name, or null when the attribute is absent.
            // It skips the String conversion that getName does.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAME$6);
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$6);
            // Find-then-add keeps a single Name attribute. The first write creates it, and later
            // writes overwrite its value.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(NAME$6);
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
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAME$6);
            if (target == null)
            {
                // The attribute is added before the value is assigned, so the call below always
                // has a target.
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(NAME$6);
            }
            target.set(name);
        }
    }
    
    /**
     * Gets the "Type" attribute
     */
    public com.melvaza.wcm.install.framework.metadata.FormFieldType.Enum getType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Lookup for the Type attribute. Null means the attribute is absent, and the method
            // returns null rather than an enum constant.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TYPE$8);
            if (target == null)
            {
                return null;
            }
            // getEnumValue turns the stored text into an XMLBeans enum value, and the cast narrows
            // it to FormFieldType.Enum.
            return (com.melvaza.wcm.install.framework.metadata.FormFieldType.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "Type" attribute
     */
    public com.melvaza.wcm.install.framework.metadata.FormFieldType xgetType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.melvaza.wcm.install.framework.metadata.FormFieldType target = null;
            // Returns the typed FormFieldType value, or null when absent, without converting it to
            // an enum constant as getType does.
            target = (com.melvaza.wcm.install.framework.metadata.FormFieldType)get_store().find_attribute_user(TYPE$8);
            return target;
        }
    }
    
    /**
     * Sets the "Type" attribute
     */
    public void setType(com.melvaza.wcm.install.framework.metadata.FormFieldType.Enum type)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TYPE$8);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(TYPE$8);
            }
            // On a fresh element, the Type attribute is created first and then given the enum
            // value.
            target.setEnumValue(type);
        }
    }
    
    /**
     * Sets (as xml) the "Type" attribute
     */
    public void xsetType(com.melvaza.wcm.install.framework.metadata.FormFieldType type)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.melvaza.wcm.install.framework.metadata.FormFieldType target = null;
            target = (com.melvaza.wcm.install.framework.metadata.FormFieldType)get_store().find_attribute_user(TYPE$8);
            if (target == null)
            {
                // Same find-or-add pattern as xsetName, with the attribute held as the schema's
                // FormFieldType type.
                target = (com.melvaza.wcm.install.framework.metadata.FormFieldType)get_store().add_attribute_user(TYPE$8);
            }
            target.set(type);
        }
    }
    
    /**
     * Gets the "Group" attribute
     */
    public java.lang.String getGroup()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(GROUP$10);
            if (target == null)
            {
                return null;
            }
            // Group text is returned as stored. Null means the attribute is absent, which
            // isSetGroup reports as false.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Group" attribute
     */
    public org.apache.xmlbeans.XmlString xgetGroup()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(GROUP$10);
            return target;
        }
    }
    
    /**
     * True if has "Group" attribute
     */
    public boolean isSetGroup()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Attributes are tested with find_attribute_user against null instead of
            // count_elements, because an attribute occurs at most once.
            return get_store().find_attribute_user(GROUP$10) != null;
        }
    }
    
    /**
     * Sets the "Group" attribute
     */
    public void setGroup(java.lang.String group)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(GROUP$10);
            if (target == null)
            {
                // The first call creates the Group attribute. Later calls only change its value,
                // so there is never more than one Group.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(GROUP$10);
            }
            target.setStringValue(group);
        }
    }
    
    /**
     * Sets (as xml) the "Group" attribute
     */
    public void xsetGroup(org.apache.xmlbeans.XmlString group)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(GROUP$10);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(GROUP$10);
            }
            // Assigns the given XmlString's value to the stored Group attribute through the
            // XmlObject set method.
            target.set(group);
        }
    }
    
    /**
     * Unsets the "Group" attribute
     */
    public void unsetGroup()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the Group attribute. Afterwards getGroup and xgetGroup return null and
            // isSetGroup returns false.
            get_store().remove_attribute(GROUP$10);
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
            // DefaultValue and DefaultValueRefField are separate optional attributes. Setting one
            // does not clear the other, and nothing in this class chooses between them.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DEFAULTVALUE$12);
            if (target == null)
            {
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
            // Typed DefaultValue, or null when the attribute is absent.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(DEFAULTVALUE$12);
            return target;
        }
    }
    
    /**
     * True if has "DefaultValue" attribute
     */
    public boolean isSetDefaultValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True as soon as the attribute exists, even if its value is an empty string.
            return get_store().find_attribute_user(DEFAULTVALUE$12) != null;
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DEFAULTVALUE$12);
            if (target == null)
            {
                // Creates DefaultValue on first write, so after any successful call
                // isSetDefaultValue returns true.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(DEFAULTVALUE$12);
            }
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
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(DEFAULTVALUE$12);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(DEFAULTVALUE$12);
            }
            target.set(defaultValue);
        }
    }
    
    /**
     * Unsets the "DefaultValue" attribute
     */
    public void unsetDefaultValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes DefaultValue only. Any DefaultValueRefField on the same element is kept.
            get_store().remove_attribute(DEFAULTVALUE$12);
        }
    }
    
    /**
     * Gets the "DefaultValueRefField" attribute
     */
    public java.lang.String getDefaultValueRefField()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Lookup for the DefaultValueRefField attribute. Null means absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DEFAULTVALUEREFFIELD$14);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "DefaultValueRefField" attribute
     */
    public org.apache.xmlbeans.XmlString xgetDefaultValueRefField()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(DEFAULTVALUEREFFIELD$14);
            return target;
        }
    }
    
    /**
     * True if has "DefaultValueRefField" attribute
     */
    public boolean isSetDefaultValueRefField()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence check by attribute lookup, independent of whether DefaultValue is set.
            return get_store().find_attribute_user(DEFAULTVALUEREFFIELD$14) != null;
        }
    }
    
    /**
     * Sets the "DefaultValueRefField" attribute
     */
    public void setDefaultValueRefField(java.lang.String defaultValueRefField)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DEFAULTVALUEREFFIELD$14);
            if (target == null)
            {
                // Added on first write, then overwritten on later calls, keeping a single
                // attribute.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(DEFAULTVALUEREFFIELD$14);
            }
            target.setStringValue(defaultValueRefField);
        }
    }
    
    /**
     * Sets (as xml) the "DefaultValueRefField" attribute
     */
    public void xsetDefaultValueRefField(org.apache.xmlbeans.XmlString defaultValueRefField)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(DEFAULTVALUEREFFIELD$14);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(DEFAULTVALUEREFFIELD$14);
            }
            target.set(defaultValueRefField);
        }
    }
    
    /**
     * Unsets the "DefaultValueRefField" attribute
     */
    public void unsetDefaultValueRefField()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes DefaultValueRefField only. DefaultValue on the same element is unaffected.
            get_store().remove_attribute(DEFAULTVALUEREFFIELD$14);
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(PASSWORDFIELD$16);
            // An absent PasswordField reads as false, the same as an explicit false. Only
            // isSetPasswordField tells the two apart. After unsetPasswordField, getPasswordField
            // is false and isSetPasswordField is false; after setPasswordField(false),
            // getPasswordField is false but isSetPasswordField is true.
            if (target == null)
            {
                return false;
            }
            // getBooleanValue reads the xs:boolean lexical forms, so both "true" and "1" give
            // true.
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
            // Returns the typed XmlBoolean, or null when absent. Unlike getPasswordField, it does
            // not turn absence into false.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(PASSWORDFIELD$16);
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
            return get_store().find_attribute_user(PASSWORDFIELD$16) != null;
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(PASSWORDFIELD$16);
            if (target == null)
            {
                // The attribute is created on first write, so even setPasswordField(false) leaves
                // it present. Returning to the absent state needs unsetPasswordField.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(PASSWORDFIELD$16);
            }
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
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(PASSWORDFIELD$16);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(PASSWORDFIELD$16);
            }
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
            // After this call, getPasswordField falls back to false and xgetPasswordField returns
            // null.
            get_store().remove_attribute(PASSWORDFIELD$16);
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ENABLED$18);
            if (target == null)
            {
                // An absent Enabled also reads as false here. A field whose XML leaves out Enabled
                // therefore looks disabled to getEnabled; use isSetEnabled to tell an omitted
                // value from an explicit false.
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
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(ENABLED$18);
            // Typed Enabled value, or null when the attribute is missing.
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
            return get_store().find_attribute_user(ENABLED$18) != null;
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ENABLED$18);
            if (target == null)
            {
                // Created on first write. From then on isSetEnabled is true until unsetEnabled is
                // called.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ENABLED$18);
            }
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
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(ENABLED$18);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(ENABLED$18);
            }
            // Assigns the given XmlBoolean's value to the stored Enabled attribute through the
            // XmlObject set method.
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
            // Removes Enabled. getEnabled then returns false, the same result as an explicit
            // Enabled="false".
            get_store().remove_attribute(ENABLED$18);
        }
    }
}
