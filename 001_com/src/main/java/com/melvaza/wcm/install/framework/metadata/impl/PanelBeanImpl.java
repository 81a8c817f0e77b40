/*
 * Holds one panel description in an XMLBeans store: two child elements, Title and Description, and
 * ten attributes. The attributes name helper classes, give an id and a status, pick the install
 * type the panel is shown for, bound an upgrade-from version range, and carry two flags. Every
 * accessor takes the lock from monitor() and calls check_orphaned() so a detached object fails
 * first. It then reads, creates or removes the node keyed by one of the qualified names below.
 * Plain getters return Java values, x-prefixed ones return the stored XML node, and isSet and
 * unset test and remove optional attributes.
 */
package com.melvaza.wcm.install.framework.metadata.impl;
/**
 * An XML PanelBean(@http://www.melvaza.com/wcm/install/framework/metadata/).
 *
 * This is a complex type.
 */
public class PanelBeanImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.melvaza.wcm.install.framework.metadata.PanelBean
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type is passed to the base class, which uses it to type the values found in the
     * store.
     */
    public PanelBeanImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Title and Description are qualified with the schema namespace because they are child
     * elements. The names that follow use an empty namespace, matching unqualified attributes on
     * the same element.
     */
    private static final javax.xml.namespace.QName TITLE$0 = 
        new javax.xml.namespace.QName("http://www.melvaza.com/wcm/install/framework/metadata/", "Title");
    private static final javax.xml.namespace.QName DESCRIPTION$2 = 
        new javax.xml.namespace.QName("http://www.melvaza.com/wcm/install/framework/metadata/", "Description");
    private static final javax.xml.namespace.QName SUPPORTCLASSNAME$4 = 
        new javax.xml.namespace.QName("", "SupportClassName");
    private static final javax.xml.namespace.QName VALIDATIONCLASSNAME$6 = 
        new javax.xml.namespace.QName("", "ValidationClassName");
    private static final javax.xml.namespace.QName INPUTPANELMUNGECLASSNAME$8 = 
        new javax.xml.namespace.QName("", "InputPanelMungeClassName");
    private static final javax.xml.namespace.QName STATUS$10 = 
        new javax.xml.namespace.QName("", "Status");
    /**
     * Id is the only attribute here without isSet or unset methods, so callers can read or
     * overwrite it but cannot remove it through this class.
     */
    private static final javax.xml.namespace.QName ID$12 = 
        new javax.xml.namespace.QName("", "Id");
    /**
     * Unlike the other attributes, this one is read and written as a DisplayPanelForInstallType
     * enumeration rather than as free text.
     */
    private static final javax.xml.namespace.QName DISPLAYPANELFOR$14 = 
        new javax.xml.namespace.QName("", "DisplayPanelFor");
    private static final javax.xml.namespace.QName MINUPGRADEFROMVERSION$16 = 
        new javax.xml.namespace.QName("", "MinUpgradeFromVersion");
    private static final javax.xml.namespace.QName MAXUPGRADEFROMVERSION$18 = 
        new javax.xml.namespace.QName("", "MaxUpgradeFromVersion");
    /**
     * The two names from here on are XML Schema booleans, and their plain getters report false
     * when the attribute is missing.
     */
    private static final javax.xml.namespace.QName INVOKEMUNGINGCODEMULTIPLETIMES$20 = 
        new javax.xml.namespace.QName("", "InvokeMungingCodeMultipleTimes");
    private static final javax.xml.namespace.QName OVERRIDEDEFAULTCHECK$22 = 
        new javax.xml.namespace.QName("", "OverrideDefaultCheck");
    
    
    /**
     * Gets the "Title" element
     */
    public com.melvaza.wcm.install.framework.metadata.TitleDocument.Title getTitle()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.melvaza.wcm.install.framework.metadata.TitleDocument.Title target = null;
            // Only the first Title child is looked up. If none is present the method gives null
            // instead of creating one.
            target = (com.melvaza.wcm.install.framework.metadata.TitleDocument.Title)get_store().find_element_user(TITLE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Title" element
     */
    public void setTitle(com.melvaza.wcm.install.framework.metadata.TitleDocument.Title title)
    {
        // Singleton mode targets Title at index 0. The helper writes into it when present and
        // creates it when absent, so repeated calls never add a second Title.
        generatedSetterHelperImpl(title, TITLE$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Title" element
     */
    public com.melvaza.wcm.install.framework.metadata.TitleDocument.Title addNewTitle()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.melvaza.wcm.install.framework.metadata.TitleDocument.Title target = null;
            // This appends a new Title without looking for an existing one. Since getTitle reads
            // index 0, a second append leaves the earlier Title as the one returned.
            target = (com.melvaza.wcm.install.framework.metadata.TitleDocument.Title)get_store().add_element_user(TITLE$0);
            return target;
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
            // This is the same single-child lookup as for Title. A null result means the
            // Description element is absent.
            target = (com.melvaza.wcm.install.framework.metadata.Description)get_store().find_element_user(DESCRIPTION$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Description" element
     */
    public void setDescription(com.melvaza.wcm.install.framework.metadata.Description description)
    {
        // Reuses the first Description child when one exists and creates it otherwise. No sibling
        // is added when a Description is already there.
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
            // The new empty Description comes back to the caller for filling in. If one already
            // existed, getDescription keeps returning that earlier child.
            target = (com.melvaza.wcm.install.framework.metadata.Description)get_store().add_element_user(DESCRIPTION$2);
            return target;
        }
    }
    
    /**
     * Gets the "SupportClassName" attribute
     */
    public java.lang.String getSupportClassName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // A null store result means the attribute is absent, so a null return here answers the
            // same question as isSetSupportClassName.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(SUPPORTCLASSNAME$4);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SupportClassName" attribute
     */
    public org.apache.xmlbeans.XmlString xgetSupportClassName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the stored attribute node itself, or null when it is absent. Edits through
            // the returned XmlString change this element's attribute directly.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(SUPPORTCLASSNAME$4);
            return target;
        }
    }
    
    /**
     * True if has "SupportClassName" attribute
     */
    public boolean isSetSupportClassName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This only tests for presence and never reads the value, so an attribute holding any
            // text counts as set.
            return get_store().find_attribute_user(SUPPORTCLASSNAME$4) != null;
        }
    }
    
    /**
     * Sets the "SupportClassName" attribute
     */
    public void setSupportClassName(java.lang.String supportClassName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The find-then-add order keeps a single SupportClassName attribute: the first call
            // creates it and later calls overwrite its value.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(SUPPORTCLASSNAME$4);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(SUPPORTCLASSNAME$4);
            }
            target.setStringValue(supportClassName);
        }
    }
    
    /**
     * Sets (as xml) the "SupportClassName" attribute
     */
    public void xsetSupportClassName(org.apache.xmlbeans.XmlString supportClassName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(SUPPORTCLASSNAME$4);
            // Creates the attribute if needed, then assigns the value of the given XmlString. The
            // argument object stays separate from this element.
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(SUPPORTCLASSNAME$4);
            }
            target.set(supportClassName);
        }
    }
    
    /**
     * Unsets the "SupportClassName" attribute
     */
    public void unsetSupportClassName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getSupportClassName returns null, xgetSupportClassName returns null
            // and isSetSupportClassName returns false, because each of them finds no attribute.
            get_store().remove_attribute(SUPPORTCLASSNAME$4);
        }
    }
    
    /**
     * Gets the "ValidationClassName" attribute
     */
    public java.lang.String getValidationClassName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Absence is reported as null, the same rule used by every String attribute getter in
            // this class.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALIDATIONCLASSNAME$6);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "ValidationClassName" attribute
     */
    public org.apache.xmlbeans.XmlString xgetValidationClassName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Gives the typed node or null. Unlike the setters, this never creates the attribute.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(VALIDATIONCLASSNAME$6);
            return target;
        }
    }
    
    /**
     * True if has "ValidationClassName" attribute
     */
    public boolean isSetValidationClassName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // A true result means a ValidationClassName attribute exists, whatever text it holds.
            return get_store().find_attribute_user(VALIDATIONCLASSNAME$6) != null;
        }
    }
    
    /**
     * Sets the "ValidationClassName" attribute
     */
    public void setValidationClassName(java.lang.String validationClassName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The attribute is created only when missing. Calling this twice with different names
            // keeps one attribute holding the second name.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALIDATIONCLASSNAME$6);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(VALIDATIONCLASSNAME$6);
            }
            target.setStringValue(validationClassName);
        }
    }
    
    /**
     * Sets (as xml) the "ValidationClassName" attribute
     */
    public void xsetValidationClassName(org.apache.xmlbeans.XmlString validationClassName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(VALIDATIONCLASSNAME$6);
            // This uses the same create-if-missing rule as the String setter, but the new value
            // comes from an XmlString.
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(VALIDATIONCLASSNAME$6);
            }
            target.set(validationClassName);
        }
    }
    
    /**
     * Unsets the "ValidationClassName" attribute
     */
    public void unsetValidationClassName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the attribute so that the getters above return null and the presence test
            // returns false.
            get_store().remove_attribute(VALIDATIONCLASSNAME$6);
        }
    }
    
    /**
     * Gets the "InputPanelMungeClassName" attribute
     */
    public java.lang.String getInputPanelMungeClassName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Returns the stored text of InputPanelMungeClassName, or null when the attribute is
            // missing.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(INPUTPANELMUNGECLASSNAME$8);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "InputPanelMungeClassName" attribute
     */
    public org.apache.xmlbeans.XmlString xgetInputPanelMungeClassName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the attribute node without converting it, so callers can inspect or validate
            // it as an XmlString.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(INPUTPANELMUNGECLASSNAME$8);
            return target;
        }
    }
    
    /**
     * True if has "InputPanelMungeClassName" attribute
     */
    public boolean isSetInputPanelMungeClassName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is judged only by whether the store finds the attribute.
            return get_store().find_attribute_user(INPUTPANELMUNGECLASSNAME$8) != null;
        }
    }
    
    /**
     * Sets the "InputPanelMungeClassName" attribute
     */
    public void setInputPanelMungeClassName(java.lang.String inputPanelMungeClassName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The first call adds the attribute and later calls overwrite its text in place, so
            // the element never carries two copies.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(INPUTPANELMUNGECLASSNAME$8);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(INPUTPANELMUNGECLASSNAME$8);
            }
            target.setStringValue(inputPanelMungeClassName);
        }
    }
    
    /**
     * Sets (as xml) the "InputPanelMungeClassName" attribute
     */
    public void xsetInputPanelMungeClassName(org.apache.xmlbeans.XmlString inputPanelMungeClassName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(INPUTPANELMUNGECLASSNAME$8);
            // The XML-typed setter creates the attribute on demand in the same way before
            // assigning the value.
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(INPUTPANELMUNGECLASSNAME$8);
            }
            target.set(inputPanelMungeClassName);
        }
    }
    
    /**
     * Unsets the "InputPanelMungeClassName" attribute
     */
    public void unsetInputPanelMungeClassName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After this call, the three read methods for InputPanelMungeClassName all report
            // absence.
            get_store().remove_attribute(INPUTPANELMUNGECLASSNAME$8);
        }
    }
    
    /**
     * Gets the "Status" attribute
     */
    public java.lang.String getStatus()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The Status text is returned unchanged as a String. When the attribute is absent the
            // result is null, not a default status.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(STATUS$10);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Status" attribute
     */
    public org.apache.xmlbeans.XmlString xgetStatus()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the typed Status node, or null if the element has no Status attribute.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(STATUS$10);
            return target;
        }
    }
    
    /**
     * True if has "Status" attribute
     */
    public boolean isSetStatus()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True whenever a Status attribute exists on this element.
            return get_store().find_attribute_user(STATUS$10) != null;
        }
    }
    
    /**
     * Sets the "Status" attribute
     */
    public void setStatus(java.lang.String status)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Creates Status on first use and overwrites it afterwards, so getStatus returns
            // exactly the string passed in.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(STATUS$10);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(STATUS$10);
            }
            target.setStringValue(status);
        }
    }
    
    /**
     * Sets (as xml) the "Status" attribute
     */
    public void xsetStatus(org.apache.xmlbeans.XmlString status)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(STATUS$10);
            // This follows the same create-if-missing step before taking the value of the given
            // XmlString.
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(STATUS$10);
            }
            target.set(status);
        }
    }
    
    /**
     * Unsets the "Status" attribute
     */
    public void unsetStatus()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes Status so that getStatus returns null and isSetStatus returns false.
            get_store().remove_attribute(STATUS$10);
        }
    }
    
    /**
     * Gets the "Id" attribute
     */
    public java.lang.String getId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Returns null when Id is missing. No isSetId exists, so this null check is the way to
            // test for it.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ID$12);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Id" attribute
     */
    public org.apache.xmlbeans.XmlString xgetId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the typed Id node or null, and never creates it.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(ID$12);
            return target;
        }
    }
    
    /**
     * Sets the "Id" attribute
     */
    public void setId(java.lang.String id)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The find-then-add order keeps one Id attribute, created on the first call and
            // overwritten on later ones.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ID$12);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ID$12);
            }
            target.setStringValue(id);
        }
    }
    
    /**
     * Sets (as xml) the "Id" attribute
     */
    public void xsetId(org.apache.xmlbeans.XmlString id)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(ID$12);
            // Creates Id when it is missing, then assigns the value of the XmlString argument.
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(ID$12);
            }
            target.set(id);
        }
    }
    
    /**
     * Gets the "DisplayPanelFor" attribute
     */
    public com.melvaza.wcm.install.framework.metadata.DisplayPanelForInstallType.Enum getDisplayPanelFor()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // A missing attribute gives null. Otherwise the stored value is read as the
            // enumeration's Enum type.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DISPLAYPANELFOR$14);
            if (target == null)
            {
                return null;
            }
            // getEnumValue returns the stored value as an enumeration object, which the cast
            // narrows to DisplayPanelForInstallType.Enum.
            return (com.melvaza.wcm.install.framework.metadata.DisplayPanelForInstallType.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "DisplayPanelFor" attribute
     */
    public com.melvaza.wcm.install.framework.metadata.DisplayPanelForInstallType xgetDisplayPanelFor()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.melvaza.wcm.install.framework.metadata.DisplayPanelForInstallType target = null;
            // The node is cast to the schema enumeration type rather than to XmlString, so the
            // value it carries is one of that type's values.
            target = (com.melvaza.wcm.install.framework.metadata.DisplayPanelForInstallType)get_store().find_attribute_user(DISPLAYPANELFOR$14);
            return target;
        }
    }
    
    /**
     * True if has "DisplayPanelFor" attribute
     */
    public boolean isSetDisplayPanelFor()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test only. An element without DisplayPanelFor makes this false and
            // getDisplayPanelFor null.
            return get_store().find_attribute_user(DISPLAYPANELFOR$14) != null;
        }
    }
    
    /**
     * Sets the "DisplayPanelFor" attribute
     */
    public void setDisplayPanelFor(com.melvaza.wcm.install.framework.metadata.DisplayPanelForInstallType.Enum displayPanelFor)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The attribute is created on first use before the enumeration value is written with
            // setEnumValue.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DISPLAYPANELFOR$14);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(DISPLAYPANELFOR$14);
            }
            target.setEnumValue(displayPanelFor);
        }
    }
    
    /**
     * Sets (as xml) the "DisplayPanelFor" attribute
     */
    public void xsetDisplayPanelFor(com.melvaza.wcm.install.framework.metadata.DisplayPanelForInstallType displayPanelFor)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.melvaza.wcm.install.framework.metadata.DisplayPanelForInstallType target = null;
            // Same find-then-add step, with the store node typed as DisplayPanelForInstallType
            // before its value is assigned from the argument.
            target = (com.melvaza.wcm.install.framework.metadata.DisplayPanelForInstallType)get_store().find_attribute_user(DISPLAYPANELFOR$14);
            if (target == null)
            {
                target = (com.melvaza.wcm.install.framework.metadata.DisplayPanelForInstallType)get_store().add_attribute_user(DISPLAYPANELFOR$14);
            }
            target.set(displayPanelFor);
        }
    }
    
    /**
     * Unsets the "DisplayPanelFor" attribute
     */
    public void unsetDisplayPanelFor()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes DisplayPanelFor, after which the plain getter returns null.
            get_store().remove_attribute(DISPLAYPANELFOR$14);
        }
    }
    
    /**
     * Gets the "MinUpgradeFromVersion" attribute
     */
    public java.lang.String getMinUpgradeFromVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The lower version bound is kept as plain text. This class neither parses it nor
            // compares it with MaxUpgradeFromVersion.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(MINUPGRADEFROMVERSION$16);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "MinUpgradeFromVersion" attribute
     */
    public org.apache.xmlbeans.XmlString xgetMinUpgradeFromVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the typed node for the lower bound, or null when it is not set.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(MINUPGRADEFROMVERSION$16);
            return target;
        }
    }
    
    /**
     * True if has "MinUpgradeFromVersion" attribute
     */
    public boolean isSetMinUpgradeFromVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True only when a MinUpgradeFromVersion attribute is present.
            return get_store().find_attribute_user(MINUPGRADEFROMVERSION$16) != null;
        }
    }
    
    /**
     * Sets the "MinUpgradeFromVersion" attribute
     */
    public void setMinUpgradeFromVersion(java.lang.String minUpgradeFromVersion)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Creates the attribute if needed, then stores the version string exactly as given.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(MINUPGRADEFROMVERSION$16);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(MINUPGRADEFROMVERSION$16);
            }
            target.setStringValue(minUpgradeFromVersion);
        }
    }
    
    /**
     * Sets (as xml) the "MinUpgradeFromVersion" attribute
     */
    public void xsetMinUpgradeFromVersion(org.apache.xmlbeans.XmlString minUpgradeFromVersion)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(MINUPGRADEFROMVERSION$16);
            // The XmlString form uses the same creation rule and takes the argument's value.
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(MINUPGRADEFROMVERSION$16);
            }
            target.set(minUpgradeFromVersion);
        }
    }
    
    /**
     * Unsets the "MinUpgradeFromVersion" attribute
     */
    public void unsetMinUpgradeFromVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, the lower bound reads as null and isSetMinUpgradeFromVersion is
            // false.
            get_store().remove_attribute(MINUPGRADEFROMVERSION$16);
        }
    }
    
    /**
     * Gets the "MaxUpgradeFromVersion" attribute
     */
    public java.lang.String getMaxUpgradeFromVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The upper bound is also plain text. No check here keeps it at or above the lower
            // bound.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(MAXUPGRADEFROMVERSION$18);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "MaxUpgradeFromVersion" attribute
     */
    public org.apache.xmlbeans.XmlString xgetMaxUpgradeFromVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the typed node for the upper bound, or null.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(MAXUPGRADEFROMVERSION$18);
            return target;
        }
    }
    
    /**
     * True if has "MaxUpgradeFromVersion" attribute
     */
    public boolean isSetMaxUpgradeFromVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True only when a MaxUpgradeFromVersion attribute exists.
            return get_store().find_attribute_user(MAXUPGRADEFROMVERSION$18) != null;
        }
    }
    
    /**
     * Sets the "MaxUpgradeFromVersion" attribute
     */
    public void setMaxUpgradeFromVersion(java.lang.String maxUpgradeFromVersion)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The attribute is created on the first call, and later calls overwrite its text.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(MAXUPGRADEFROMVERSION$18);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(MAXUPGRADEFROMVERSION$18);
            }
            target.setStringValue(maxUpgradeFromVersion);
        }
    }
    
    /**
     * Sets (as xml) the "MaxUpgradeFromVersion" attribute
     */
    public void xsetMaxUpgradeFromVersion(org.apache.xmlbeans.XmlString maxUpgradeFromVersion)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(MAXUPGRADEFROMVERSION$18);
            // This applies the same create-if-missing rule before assigning from the XmlString.
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(MAXUPGRADEFROMVERSION$18);
            }
            target.set(maxUpgradeFromVersion);
        }
    }
    
    /**
     * Unsets the "MaxUpgradeFromVersion" attribute
     */
    public void unsetMaxUpgradeFromVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the upper bound so that its getter returns null.
            get_store().remove_attribute(MAXUPGRADEFROMVERSION$18);
        }
    }
    
    /**
     * Gets the "InvokeMungingCodeMultipleTimes" attribute
     */
    public boolean getInvokeMungingCodeMultipleTimes()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Missing and explicit false both give false. An element without the attribute and one
            // with it set to false look the same here, so isSetInvokeMungingCodeMultipleTimes is
            // needed to tell them apart.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(INVOKEMUNGINGCODEMULTIPLETIMES$20);
            if (target == null)
            {
                return false;
            }
            // The value follows XML Schema boolean rules, so stored text of 1 reads as true and 0
            // as false, just like true and false.
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "InvokeMungingCodeMultipleTimes" attribute
     */
    public org.apache.xmlbeans.XmlBoolean xgetInvokeMungingCodeMultipleTimes()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // The typed node is cast to XmlBoolean and returned, or null when the attribute is
            // missing, with no false default applied.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(INVOKEMUNGINGCODEMULTIPLETIMES$20);
            return target;
        }
    }
    
    /**
     * True if has "InvokeMungingCodeMultipleTimes" attribute
     */
    public boolean isSetInvokeMungingCodeMultipleTimes()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This is the only way to tell an absent flag from one set to false.
            return get_store().find_attribute_user(INVOKEMUNGINGCODEMULTIPLETIMES$20) != null;
        }
    }
    
    /**
     * Sets the "InvokeMungingCodeMultipleTimes" attribute
     */
    public void setInvokeMungingCodeMultipleTimes(boolean invokeMungingCodeMultipleTimes)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(INVOKEMUNGINGCODEMULTIPLETIMES$20);
            // Creates the flag on first use and then writes the boolean, so
            // isSetInvokeMungingCodeMultipleTimes becomes true even when false is written.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(INVOKEMUNGINGCODEMULTIPLETIMES$20);
            }
            target.setBooleanValue(invokeMungingCodeMultipleTimes);
        }
    }
    
    /**
     * Sets (as xml) the "InvokeMungingCodeMultipleTimes" attribute
     */
    public void xsetInvokeMungingCodeMultipleTimes(org.apache.xmlbeans.XmlBoolean invokeMungingCodeMultipleTimes)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // This is the XmlBoolean form of the same create-then-assign step.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(INVOKEMUNGINGCODEMULTIPLETIMES$20);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(INVOKEMUNGINGCODEMULTIPLETIMES$20);
            }
            target.set(invokeMungingCodeMultipleTimes);
        }
    }
    
    /**
     * Unsets the "InvokeMungingCodeMultipleTimes" attribute
     */
    public void unsetInvokeMungingCodeMultipleTimes()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing the flag makes the plain getter fall back to false.
            get_store().remove_attribute(INVOKEMUNGINGCODEMULTIPLETIMES$20);
        }
    }
    
    /**
     * Gets the "OverrideDefaultCheck" attribute
     */
    public boolean getOverrideDefaultCheck()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // As with the other flag, an absent attribute is read as false.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(OVERRIDEDEFAULTCHECK$22);
            if (target == null)
            {
                return false;
            }
            // Follows XML Schema boolean rules, so both true and 1 give true.
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "OverrideDefaultCheck" attribute
     */
    public org.apache.xmlbeans.XmlBoolean xgetOverrideDefaultCheck()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Returns the XmlBoolean node or null, and never applies the false default.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(OVERRIDEDEFAULTCHECK$22);
            return target;
        }
    }
    
    /**
     * True if has "OverrideDefaultCheck" attribute
     */
    public boolean isSetOverrideDefaultCheck()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Tells an absent OverrideDefaultCheck apart from one explicitly set to false.
            return get_store().find_attribute_user(OVERRIDEDEFAULTCHECK$22) != null;
        }
    }
    
    /**
     * Sets the "OverrideDefaultCheck" attribute
     */
    public void setOverrideDefaultCheck(boolean overrideDefaultCheck)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // After the first call the attribute exists, so writing false still leaves it present
            // and counted as set.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(OVERRIDEDEFAULTCHECK$22);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(OVERRIDEDEFAULTCHECK$22);
            }
            target.setBooleanValue(overrideDefaultCheck);
        }
    }
    
    /**
     * Sets (as xml) the "OverrideDefaultCheck" attribute
     */
    public void xsetOverrideDefaultCheck(org.apache.xmlbeans.XmlBoolean overrideDefaultCheck)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Creates the attribute if missing, then takes the value of the given XmlBoolean.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(OVERRIDEDEFAULTCHECK$22);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(OVERRIDEDEFAULTCHECK$22);
            }
            target.set(overrideDefaultCheck);
        }
    }
    
    /**
     * Unsets the "OverrideDefaultCheck" attribute
     */
    public void unsetOverrideDefaultCheck()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Once removed, getOverrideDefaultCheck returns false and isSetOverrideDefaultCheck
            // returns false.
            get_store().remove_attribute(OVERRIDEDEFAULTCHECK$22);
        }
    }
}
