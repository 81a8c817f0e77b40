/*
 * Maps one Component XML element onto typed Java getters and setters: eight child elements in the
 * metadata namespace and fourteen attributes with no namespace. Every read and write goes through
 * the XMLBeans store from get_store(). Each body first locks monitor() and then calls
 * check_orphaned(), so an object that has been cut off from its document throws before the store
 * is used. Child elements are always looked up at index 0, so the first matching child is the one
 * that is read, replaced or removed. The eight boolean attributes fall back to the schema's
 * default when absent, and to false when the schema gives none.
 */
package com.melvaza.wcm.install.framework.metadata.impl;

import com.melvaza.wcm.install.framework.metadata.CompatibilityCheck;
import com.melvaza.wcm.install.framework.metadata.Component;
import com.melvaza.wcm.install.framework.metadata.ConfigurationClass;
import com.melvaza.wcm.install.framework.metadata.InstallationVerification;
import com.melvaza.wcm.install.framework.metadata.JarFileList;
import com.melvaza.wcm.install.framework.metadata.PrerequisiteVerification;
import com.melvaza.wcm.install.framework.metadata.ProductGroups;
import com.melvaza.wcm.install.framework.metadata.ResourceBundle;
import com.melvaza.wcm.install.framework.metadata.UserInput;

import java.math.BigInteger;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML Component.
 *
 * This is a complex type.
 */
public class ComponentImpl extends XmlComplexContentImpl implements Component
{
    /**
     * Fixes the serialization version number so that it does not change when members of this class
     * change.
     */
    private static final long serialVersionUID = 1L;
    
    public ComponentImpl(SchemaType sType)
    {
        // The base class keeps this schema type. It uses it for type checks and for default
        // lookups such as get_default_attribute_value in the boolean getters below.
        super(sType);
    }
    
    /**
     * Element names carry the metadata namespace URI. A child with the same local name in another
     * namespace, or in no namespace, is not found by these lookups.
     */
    private static final QName USERINPUT$0 = 
        new QName("http://www.melvaza.com/wcm/install/framework/metadata/", "User-input");
    private static final QName COMPATIBILITYCHECK$2 = 
        new QName("http://www.melvaza.com/wcm/install/framework/metadata/", "CompatibilityCheck");
    private static final QName PRODUCTGROUPS$4 = 
        new QName("http://www.melvaza.com/wcm/install/framework/metadata/", "ProductGroups");
    private static final QName CONFIGURATIONCLASS$6 = 
        new QName("http://www.melvaza.com/wcm/install/framework/metadata/", "Configuration-class");
    private static final QName JARFILELIST$8 = 
        new QName("http://www.melvaza.com/wcm/install/framework/metadata/", "JarFileList");
    /**
     * This local name starts in lower case, unlike the other element names. QName matching is
     * exact, so the XML must use this same casing.
     */
    private static final QName RESOURCEBUNDLE$10 = 
        new QName("http://www.melvaza.com/wcm/install/framework/metadata/", "resourceBundle");
    private static final QName INSTALLATIONVERIFICATION$12 = 
        new QName("http://www.melvaza.com/wcm/install/framework/metadata/", "Installation-verification");
    private static final QName PREREQUISITEVERIFICATION$14 = 
        new QName("http://www.melvaza.com/wcm/install/framework/metadata/", "Prerequisite-verification");
    /**
     * Attribute names use the empty namespace, so they match unprefixed attributes. An attribute
     * written with a namespace prefix would not be seen by these accessors.
     */
    private static final QName NAME$16 = 
        new QName("", "Name");
    private static final QName LABEL$18 = 
        new QName("", "Label");
    private static final QName DESCRIPTION$20 = 
        new QName("", "Description");
    private static final QName VERSION$22 = 
        new QName("", "Version");
    private static final QName BUILD$24 = 
        new QName("", "Build");
    private static final QName CATEGORY$26 = 
        new QName("", "Category");
    /**
     * This QName and the seven after it name the boolean attributes. Their getters check the
     * document, then the schema default, then return false.
     */
    private static final QName REQUIREADMINPRIVILEGESTOINSTALL$28 = 
        new QName("", "RequireAdminPrivilegesToInstall");
    private static final QName ALLOWMULTIPLEINSTALLSACROSSPLATFORM$30 = 
        new QName("", "AllowMultipleInstallsAcrossPlatform");
    private static final QName REQUIREPOSTREBOOTCONFIGURATION$32 = 
        new QName("", "RequirePostRebootConfiguration");
    private static final QName DELETEALLFILESINHOMEDIRONUNINSTALL$34 = 
        new QName("", "DeleteAllFilesInHomeDirOnUninstall");
    private static final QName REQUIREREBOOTONUNINSTALL$36 = 
        new QName("", "RequireRebootOnUninstall");
    /**
     * These last three attribute names begin in lower case, while the ones above begin in upper
     * case. Lookups are case-sensitive, so the XML spelling must match exactly.
     */
    private static final QName ISPATCHORSERVICEPACK$38 = 
        new QName("", "isPatchOrServicePack");
    private static final QName ISDOCUMENTINSTALL$40 = 
        new QName("", "isDocumentInstall");
    private static final QName AUTOSELECT$42 = 
        new QName("", "autoSelect");


    /**
     * Gets the "User-input" element
     */
    public UserInput getUserInput()
    {
        // Every accessor holds the store's monitor for its whole body. This keeps the lookup and
        // the read or write that follows from interleaving with another thread using the same
        // document.
        synchronized (monitor())
        {
            // Throws if this object has been detached from its document, for example after its own
            // element was removed through its parent. This stops a stale node from being read.
            check_orphaned();
            UserInput target = null;
            // Index 0 selects the first User-input child. If the XML holds two, the second is
            // never returned here, and a missing element gives null.
            target = (UserInput)get_store().find_element_user(USERINPUT$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "User-input" element
     */
    public boolean isSetUserInput()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts instead of finding, so the result is true for one or more User-input children
            // and false only when there are none.
            return get_store().count_elements(USERINPUT$0) != 0;
        }
    }

    /**
     * Sets the "User-input" element
     */
    public void setUserInput(UserInput userInput)
    {
       // Kind 1 is the helper's single-element mode. It writes into the first User-input child,
       // adding one when none exists, so repeated calls overwrite that child instead of adding
       // more.
       generatedSetterHelperImpl(userInput, USERINPUT$0, 0, (short)1);
    }

    /**
     * Appends and returns a new empty "User-input" element
     */
    public UserInput addNewUserInput()
    {
        synchronized (monitor())
        {
            check_orphaned();
            UserInput target = null;
            // Appends every time. Calling this when a User-input already exists leaves two, and
            // getUserInput still returns the earlier one. The returned object is bound to the
            // document, so changes made on it land in the XML.
            target = (UserInput)get_store().add_element_user(USERINPUT$0);
            return target;
        }
    }

    /**
     * Unsets the "User-input" element
     */
    public void unsetUserInput()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the child at index 0. If the XML had a second User-input, that one
            // stays and becomes the child that getUserInput returns.
            get_store().remove_element(USERINPUT$0, 0);
        }
    }

    /**
     * Gets the "CompatibilityCheck" element
     */
    public CompatibilityCheck getCompatibilityCheck()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CompatibilityCheck target = null;
            // Same first-match rule as the other element getters: with no CompatibilityCheck child
            // the result is null, and extra children after the first are ignored.
            target = (CompatibilityCheck)get_store().find_element_user(COMPATIBILITYCHECK$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "CompatibilityCheck" element
     */
    public boolean isSetCompatibilityCheck()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True whenever at least one CompatibilityCheck child exists, including when the
            // document holds several.
            return get_store().count_elements(COMPATIBILITYCHECK$2) != 0;
        }
    }

    /**
     * Sets the "CompatibilityCheck" element
     */
    public void setCompatibilityCheck(CompatibilityCheck compatibilityCheck)
    {
       // Writes the argument's content into the first CompatibilityCheck child, creating that
       // child if absent, so calling it twice still leaves one child.
       generatedSetterHelperImpl(compatibilityCheck, COMPATIBILITYCHECK$2, 0, (short)1);
    }

    /**
     * Appends and returns a new empty "CompatibilityCheck" element
     */
    public CompatibilityCheck addNewCompatibilityCheck()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CompatibilityCheck target = null;
            // Adds a further CompatibilityCheck child even if one exists. Prefer
            // setCompatibilityCheck when exactly one child is wanted.
            target = (CompatibilityCheck)get_store().add_element_user(COMPATIBILITYCHECK$2);
            return target;
        }
    }

    /**
     * Unsets the "CompatibilityCheck" element
     */
    public void unsetCompatibilityCheck()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first CompatibilityCheck child is removed; isSetCompatibilityCheck stays
            // true if more remain.
            get_store().remove_element(COMPATIBILITYCHECK$2, 0);
        }
    }

    /**
     * Gets the "ProductGroups" element
     */
    public ProductGroups getProductGroups()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ProductGroups target = null;
            // Returns the first ProductGroups child bound to the document, or null. Edits to the
            // returned object change the XML directly.
            target = (ProductGroups)get_store().find_element_user(PRODUCTGROUPS$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "ProductGroups" element
     */
    public boolean isSetProductGroups()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Based on count_elements, so it agrees with getProductGroups: true here means that
            // getter returns a non-null value.
            return get_store().count_elements(PRODUCTGROUPS$4) != 0;
        }
    }

    /**
     * Sets the "ProductGroups" element
     */
    public void setProductGroups(ProductGroups productGroups)
    {
       // Uses the same single-element helper as the other element setters, replacing the content
       // at index 0 or creating the element there.
       generatedSetterHelperImpl(productGroups, PRODUCTGROUPS$4, 0, (short)1);
    }

    /**
     * Appends and returns a new empty "ProductGroups" element
     */
    public ProductGroups addNewProductGroups()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ProductGroups target = null;
            // The new ProductGroups child starts empty, and the caller fills it through the
            // returned object. A second call makes a second child that getProductGroups does not
            // return.
            target = (ProductGroups)get_store().add_element_user(PRODUCTGROUPS$4);
            return target;
        }
    }

    /**
     * Unsets the "ProductGroups" element
     */
    public void unsetProductGroups()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After this, getProductGroups returns the next ProductGroups child if there was one,
            // or null otherwise.
            get_store().remove_element(PRODUCTGROUPS$4, 0);
        }
    }

    /**
     * Gets the "Configuration-class" element
     */
    public ConfigurationClass getConfigurationClass()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ConfigurationClass target = null;
            // Lookup by the namespaced Configuration-class QName at index 0; the hyphen is part of
            // the element name the XML must carry.
            target = (ConfigurationClass)get_store().find_element_user(CONFIGURATIONCLASS$6, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "Configuration-class" element
     */
    public boolean isSetConfigurationClass()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Any positive count gives true. For example, a count of 2 reports set, and a single
            // unsetConfigurationClass then leaves it set.
            return get_store().count_elements(CONFIGURATIONCLASS$6) != 0;
        }
    }

    /**
     * Sets the "Configuration-class" element
     */
    public void setConfigurationClass(ConfigurationClass configurationClass)
    {
       // Replaces the content of the first Configuration-class child, or adds the child when
       // missing, keeping the element count at one in the usual case.
       generatedSetterHelperImpl(configurationClass, CONFIGURATIONCLASS$6, 0, (short)1);
    }

    /**
     * Appends and returns a new empty "Configuration-class" element
     */
    public ConfigurationClass addNewConfigurationClass()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ConfigurationClass target = null;
            // Appends a new empty Configuration-class child and returns the bound object so the
            // caller can fill it.
            target = (ConfigurationClass)get_store().add_element_user(CONFIGURATIONCLASS$6);
            return target;
        }
    }

    /**
     * Unsets the "Configuration-class" element
     */
    public void unsetConfigurationClass()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops the first Configuration-class child only; call isSetConfigurationClass
            // afterwards to see whether others remain.
            get_store().remove_element(CONFIGURATIONCLASS$6, 0);
        }
    }

    /**
     * Gets the "JarFileList" element
     */
    public JarFileList getJarFileList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            JarFileList target = null;
            // First JarFileList child or null. The object returned is bound to the document, not a
            // snapshot.
            target = (JarFileList)get_store().find_element_user(JARFILELIST$8, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "JarFileList" element
     */
    public boolean isSetJarFileList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(JARFILELIST$8) != 0;
        }
    }

    /**
     * Sets the "JarFileList" element
     */
    public void setJarFileList(JarFileList jarFileList)
    {
       // Writes through the single-element helper at index 0, so any earlier JarFileList content
       // is overwritten, not merged.
       generatedSetterHelperImpl(jarFileList, JARFILELIST$8, 0, (short)1);
    }

    /**
     * Appends and returns a new empty "JarFileList" element
     */
    public JarFileList addNewJarFileList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            JarFileList target = null;
            // Each call adds another JarFileList child. Two calls followed by getJarFileList
            // return the first of the two.
            target = (JarFileList)get_store().add_element_user(JARFILELIST$8);
            return target;
        }
    }

    /**
     * Unsets the "JarFileList" element
     */
    public void unsetJarFileList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the JarFileList child at index 0 while leaving any later ones in place.
            get_store().remove_element(JARFILELIST$8, 0);
        }
    }

    /**
     * Gets the "resourceBundle" element
     */
    public ResourceBundle getResourceBundle()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ResourceBundle target = null;
            // The lower-case resourceBundle QName is matched exactly; a ResourceBundle element
            // spelt with a capital R is not found.
            target = (ResourceBundle)get_store().find_element_user(RESOURCEBUNDLE$10, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "resourceBundle" element
     */
    public boolean isSetResourceBundle()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more resourceBundle children, based on a count, not on the first
            // lookup.
            return get_store().count_elements(RESOURCEBUNDLE$10) != 0;
        }
    }

    /**
     * Sets the "resourceBundle" element
     */
    public void setResourceBundle(ResourceBundle resourceBundle)
    {
       // Overwrites the first resourceBundle child or creates it, through the single-element
       // helper.
       generatedSetterHelperImpl(resourceBundle, RESOURCEBUNDLE$10, 0, (short)1);
    }

    /**
     * Appends and returns a new empty "resourceBundle" element
     */
    public ResourceBundle addNewResourceBundle()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ResourceBundle target = null;
            // Appends a fresh resourceBundle child regardless of existing ones and returns it
            // bound to the document.
            target = (ResourceBundle)get_store().add_element_user(RESOURCEBUNDLE$10);
            return target;
        }
    }

    /**
     * Unsets the "resourceBundle" element
     */
    public void unsetResourceBundle()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first resourceBundle child; a second one would then become the one
            // getResourceBundle returns.
            get_store().remove_element(RESOURCEBUNDLE$10, 0);
        }
    }

    /**
     * Gets the "Installation-verification" element
     */
    public InstallationVerification getInstallationVerification()
    {
        synchronized (monitor())
        {
            check_orphaned();
            InstallationVerification target = null;
            // Returns the first Installation-verification child or null when absent; callers must
            // handle the null.
            target = (InstallationVerification)get_store().find_element_user(INSTALLATIONVERIFICATION$12, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "Installation-verification" element
     */
    public boolean isSetInstallationVerification()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts Installation-verification children, so any number above zero reports set.
            return get_store().count_elements(INSTALLATIONVERIFICATION$12) != 0;
        }
    }

    /**
     * Sets the "Installation-verification" element
     */
    public void setInstallationVerification(InstallationVerification installationVerification)
    {
       // Single-element helper at index 0: the existing child takes the new content, or one is
       // created for it.
       generatedSetterHelperImpl(installationVerification, INSTALLATIONVERIFICATION$12, 0, (short)1);
    }

    /**
     * Appends and returns a new empty "Installation-verification" element
     */
    public InstallationVerification addNewInstallationVerification()
    {
        synchronized (monitor())
        {
            check_orphaned();
            InstallationVerification target = null;
            // Adds another Installation-verification child, even if one is present, and returns
            // the new empty one.
            target = (InstallationVerification)get_store().add_element_user(INSTALLATIONVERIFICATION$12);
            return target;
        }
    }

    /**
     * Unsets the "Installation-verification" element
     */
    public void unsetInstallationVerification()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes just the first Installation-verification child.
            get_store().remove_element(INSTALLATIONVERIFICATION$12, 0);
        }
    }

    /**
     * Gets the "Prerequisite-verification" element
     */
    public PrerequisiteVerification getPrerequisiteVerification()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PrerequisiteVerification target = null;
            // Like every element getter here, reads index 0 and yields null when no
            // Prerequisite-verification child exists.
            target = (PrerequisiteVerification)get_store().find_element_user(PREREQUISITEVERIFICATION$14, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "Prerequisite-verification" element
     */
    public boolean isSetPrerequisiteVerification()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts matches; true as long as one or more Prerequisite-verification children
            // remain.
            return get_store().count_elements(PREREQUISITEVERIFICATION$14) != 0;
        }
    }

    /**
     * Sets the "Prerequisite-verification" element
     */
    public void setPrerequisiteVerification(PrerequisiteVerification prerequisiteVerification)
    {
       // Writes into the first Prerequisite-verification child, adding it when absent, so the
       // element count does not grow.
       generatedSetterHelperImpl(prerequisiteVerification, PREREQUISITEVERIFICATION$14, 0, (short)1);
    }

    /**
     * Appends and returns a new empty "Prerequisite-verification" element
     */
    public PrerequisiteVerification addNewPrerequisiteVerification()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PrerequisiteVerification target = null;
            // Appends unconditionally and returns the new empty child for the caller to populate.
            target = (PrerequisiteVerification)get_store().add_element_user(PREREQUISITEVERIFICATION$14);
            return target;
        }
    }

    /**
     * Unsets the "Prerequisite-verification" element
     */
    public void unsetPrerequisiteVerification()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Prerequisite-verification child; any later ones remain and the
            // next becomes first.
            get_store().remove_element(PREREQUISITEVERIFICATION$14, 0);
        }
    }

    /**
     * Gets the "Name" attribute
     */
    public String getName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // There is no default lookup for Name, unlike the boolean attributes: an absent Name
            // attribute gives null.
            target = (SimpleValue)get_store().find_attribute_user(NAME$16);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "Name" attribute
     */
    public XmlString xgetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Returns the typed attribute node itself, or null when Name is absent. Changes made
            // through the returned XmlString alter the document, unlike the String from getName.
            target = (XmlString)get_store().find_attribute_user(NAME$16);
            return target;
        }
    }

    /**
     * Sets the "Name" attribute
     */
    public void setName(String name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(NAME$16);
            if (target == null)
            {
                // Find-then-add keeps at most one Name attribute. The first set creates it, and
                // later calls overwrite its value in place.
                target = (SimpleValue)get_store().add_attribute_user(NAME$16);
            }
            target.setStringValue(name);
        }
    }

    /**
     * Sets (as xml) the "Name" attribute
     */
    public void xsetName(XmlString name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(NAME$16);
            if (target == null)
            {
                target = (XmlString)get_store().add_attribute_user(NAME$16);
            }
            // set copies the given XmlString's value into this attribute node; the argument object
            // itself is not put into the document.
            target.set(name);
        }
    }

    /**
     * Gets the "Label" attribute
     */
    public String getLabel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Label, unlike Name, also has isSetLabel and unsetLabel below, so it can be removed
            // again. Name, Version, Build and Category have no such pair in this class.
            target = (SimpleValue)get_store().find_attribute_user(LABEL$18);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "Label" attribute
     */
    public XmlString xgetLabel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Null when the Label attribute is missing; there is no schema-default fallback on
            // this path.
            target = (XmlString)get_store().find_attribute_user(LABEL$18);
            return target;
        }
    }

    /**
     * True if has "Label" attribute
     */
    public boolean isSetLabel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Checks presence only: any Label attribute found counts as set, whatever its text.
            return get_store().find_attribute_user(LABEL$18) != null;
        }
    }

    /**
     * Sets the "Label" attribute
     */
    public void setLabel(String label)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(LABEL$18);
            if (target == null)
            {
                // Creates the Label attribute on first use, so after this call isSetLabel returns
                // true.
                target = (SimpleValue)get_store().add_attribute_user(LABEL$18);
            }
            target.setStringValue(label);
        }
    }

    /**
     * Sets (as xml) the "Label" attribute
     */
    public void xsetLabel(XmlString label)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(LABEL$18);
            if (target == null)
            {
                target = (XmlString)get_store().add_attribute_user(LABEL$18);
            }
            target.set(label);
        }
    }

    /**
     * Unsets the "Label" attribute
     */
    public void unsetLabel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getLabel and xgetLabel return null and isSetLabel returns false until
            // a setter adds the attribute again.
            get_store().remove_attribute(LABEL$18);
        }
    }

    /**
     * Gets the "Description" attribute
     */
    public String getDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Absent Description gives null; no default value is consulted for this attribute.
            target = (SimpleValue)get_store().find_attribute_user(DESCRIPTION$20);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "Description" attribute
     */
    public XmlString xgetDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(DESCRIPTION$20);
            return target;
        }
    }

    /**
     * True if has "Description" attribute
     */
    public boolean isSetDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True only when the Description attribute is present in the XML.
            return get_store().find_attribute_user(DESCRIPTION$20) != null;
        }
    }

    /**
     * Sets the "Description" attribute
     */
    public void setDescription(String description)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(DESCRIPTION$20);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(DESCRIPTION$20);
            }
            target.setStringValue(description);
        }
    }

    /**
     * Sets (as xml) the "Description" attribute
     */
    public void xsetDescription(XmlString description)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(DESCRIPTION$20);
            if (target == null)
            {
                target = (XmlString)get_store().add_attribute_user(DESCRIPTION$20);
            }
            // Copies the value of the given XmlString into the existing or newly added Description
            // attribute.
            target.set(description);
        }
    }

    /**
     * Unsets the "Description" attribute
     */
    public void unsetDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the Description attribute entirely, so getDescription then returns null.
            get_store().remove_attribute(DESCRIPTION$20);
        }
    }

    /**
     * Gets the "Version" attribute
     */
    public String getVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Version is read as plain text, with no numeric parsing, and gives null when the
            // attribute is absent.
            target = (SimpleValue)get_store().find_attribute_user(VERSION$22);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "Version" attribute
     */
    public XmlString xgetVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Returns the live Version attribute node or null. There is no isSet method for
            // Version, so a null check here tells whether it is present.
            target = (XmlString)get_store().find_attribute_user(VERSION$22);
            return target;
        }
    }

    /**
     * Sets the "Version" attribute
     */
    public void setVersion(String version)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(VERSION$22);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(VERSION$22);
            }
            // Writes the text into the Version attribute, creating it first if needed. Because no
            // unset method exists, once written it can only be overwritten.
            target.setStringValue(version);
        }
    }

    /**
     * Sets (as xml) the "Version" attribute
     */
    public void xsetVersion(XmlString version)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(VERSION$22);
            if (target == null)
            {
                target = (XmlString)get_store().add_attribute_user(VERSION$22);
            }
            // Same find-or-add pattern as setVersion, but the value comes from another XmlString.
            target.set(version);
        }
    }

    /**
     * Gets the "Build" attribute
     */
    public BigInteger getBuild()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Absent Build returns null instead of a number; callers comparing builds must handle
            // that case first.
            target = (SimpleValue)get_store().find_attribute_user(BUILD$24);
            if (target == null)
            {
                return null;
            }
            // Converts the attribute text to a BigInteger, so values past the long range stay
            // exact; for example 9223372036854775808 (2^63) is returned without overflow.
            return target.getBigIntegerValue();
        }
    }

    /**
     * Gets (as xml) the "Build" attribute
     */
    public XmlNonNegativeInteger xgetBuild()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlNonNegativeInteger target = null;
            // The Build attribute is typed as XmlNonNegativeInteger, so the schema limits it to
            // zero or more; getBuild exposes the same value as a plain BigInteger.
            target = (XmlNonNegativeInteger)get_store().find_attribute_user(BUILD$24);
            return target;
        }
    }

    /**
     * Sets the "Build" attribute
     */
    public void setBuild(BigInteger build)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(BUILD$24);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(BUILD$24);
            }
            // setBigIntegerValue writes the number's decimal form into the attribute, creating the
            // attribute first if it was absent.
            target.setBigIntegerValue(build);
        }
    }

    /**
     * Sets (as xml) the "Build" attribute
     */
    public void xsetBuild(XmlNonNegativeInteger build)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlNonNegativeInteger target = null;
            target = (XmlNonNegativeInteger)get_store().find_attribute_user(BUILD$24);
            if (target == null)
            {
                target = (XmlNonNegativeInteger)get_store().add_attribute_user(BUILD$24);
            }
            // Copies the value of another XmlNonNegativeInteger into Build, adding the attribute
            // when it is missing.
            target.set(build);
        }
    }

    /**
     * Gets the "Category" attribute
     */
    public String getCategory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Category is read as text; an absent attribute gives null.
            target = (SimpleValue)get_store().find_attribute_user(CATEGORY$26);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "Category" attribute
     */
    public XmlString xgetCategory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Returns the bound Category attribute node, or null when absent. There is no isSet or
            // unset method for Category here.
            target = (XmlString)get_store().find_attribute_user(CATEGORY$26);
            return target;
        }
    }

    /**
     * Sets the "Category" attribute
     */
    public void setCategory(String category)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(CATEGORY$26);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(CATEGORY$26);
            }
            // Creates the Category attribute if necessary and stores the string, replacing any
            // previous value.
            target.setStringValue(category);
        }
    }

    /**
     * Sets (as xml) the "Category" attribute
     */
    public void xsetCategory(XmlString category)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(CATEGORY$26);
            if (target == null)
            {
                target = (XmlString)get_store().add_attribute_user(CATEGORY$26);
            }
            // Copies the given XmlString's value into the Category attribute.
            target.set(category);
        }
    }

    /**
     * Gets the "RequireAdminPrivilegesToInstall" attribute
     */
    public boolean getRequireAdminPrivilegesToInstall()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The document is checked first, so an attribute present in the XML always takes
            // precedence over any schema default.
            target = (SimpleValue)get_store().find_attribute_user(REQUIREADMINPRIVILEGESTOINSTALL$28);
            if (target == null)
            {
                // When the attribute is absent, use the default declared in the schema type given
                // to the constructor. This is null if the schema declares none.
                target = (SimpleValue)get_default_attribute_value(REQUIREADMINPRIVILEGESTOINSTALL$28);
            }
            if (target == null)
            {
                // With neither an attribute nor a default, the answer is false. An absent
                // attribute and an explicit false therefore read the same;
                // isSetRequireAdminPrivilegesToInstall tells them apart.
                return false;
            }
            // Reads the xs:boolean value, whose lexical forms true and 1 both give true, and false
            // and 0 give false.
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "RequireAdminPrivilegesToInstall" attribute
     */
    public XmlBoolean xgetRequireAdminPrivilegesToInstall()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(REQUIREADMINPRIVILEGESTOINSTALL$28);
            if (target == null)
            {
                // Falls back to the schema's default value object when the attribute is absent.
                // That object is not an attribute in this document.
                target = (XmlBoolean)get_default_attribute_value(REQUIREADMINPRIVILEGESTOINSTALL$28);
            }
            // May still be null when neither the attribute nor a schema default exists; unlike the
            // boolean getter, this path has no false fallback.
            return target;
        }
    }

    /**
     * True if has "RequireAdminPrivilegesToInstall" attribute
     */
    public boolean isSetRequireAdminPrivilegesToInstall()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Reports only whether the XML carries the attribute. A value supplied by the schema
            // default does not count, so this can be false while the getter returns true.
            return get_store().find_attribute_user(REQUIREADMINPRIVILEGESTOINSTALL$28) != null;
        }
    }

    /**
     * Sets the "RequireAdminPrivilegesToInstall" attribute
     */
    public void setRequireAdminPrivilegesToInstall(boolean requireAdminPrivilegesToInstall)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(REQUIREADMINPRIVILEGESTOINSTALL$28);
            if (target == null)
            {
                // Adds the attribute when missing, so after the set isSet returns true even if the
                // value written equals the default.
                target = (SimpleValue)get_store().add_attribute_user(REQUIREADMINPRIVILEGESTOINSTALL$28);
            }
            target.setBooleanValue(requireAdminPrivilegesToInstall);
        }
    }

    /**
     * Sets (as xml) the "RequireAdminPrivilegesToInstall" attribute
     */
    public void xsetRequireAdminPrivilegesToInstall(XmlBoolean requireAdminPrivilegesToInstall)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(REQUIREADMINPRIVILEGESTOINSTALL$28);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_attribute_user(REQUIREADMINPRIVILEGESTOINSTALL$28);
            }
            // Copies the value of the given XmlBoolean into the attribute, which is created first
            // if absent.
            target.set(requireAdminPrivilegesToInstall);
        }
    }

    /**
     * Unsets the "RequireAdminPrivilegesToInstall" attribute
     */
    public void unsetRequireAdminPrivilegesToInstall()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Once removed, the getter falls back to the schema default again, which is not
            // necessarily false.
            get_store().remove_attribute(REQUIREADMINPRIVILEGESTOINSTALL$28);
        }
    }

    /**
     * Gets the "AllowMultipleInstallsAcrossPlatform" attribute
     */
    public boolean getAllowMultipleInstallsAcrossPlatform()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(ALLOWMULTIPLEINSTALLSACROSSPLATFORM$30);
            if (target == null)
            {
                // Same three-step read as the other boolean getters: document attribute, then
                // schema default, then false.
                target = (SimpleValue)get_default_attribute_value(ALLOWMULTIPLEINSTALLSACROSSPLATFORM$30);
            }
            if (target == null)
            {
                // Example: no AllowMultipleInstallsAcrossPlatform attribute and no schema default
                // makes this return false.
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "AllowMultipleInstallsAcrossPlatform" attribute
     */
    public XmlBoolean xgetAllowMultipleInstallsAcrossPlatform()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(ALLOWMULTIPLEINSTALLSACROSSPLATFORM$30);
            if (target == null)
            {
                // The result is the default value object when the attribute is absent, and null
                // when the schema has no default either.
                target = (XmlBoolean)get_default_attribute_value(ALLOWMULTIPLEINSTALLSACROSSPLATFORM$30);
            }
            return target;
        }
    }

    /**
     * True if has "AllowMultipleInstallsAcrossPlatform" attribute
     */
    public boolean isSetAllowMultipleInstallsAcrossPlatform()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test only; it does not consider the schema default that the getter might
            // return.
            return get_store().find_attribute_user(ALLOWMULTIPLEINSTALLSACROSSPLATFORM$30) != null;
        }
    }

    /**
     * Sets the "AllowMultipleInstallsAcrossPlatform" attribute
     */
    public void setAllowMultipleInstallsAcrossPlatform(boolean allowMultipleInstallsAcrossPlatform)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(ALLOWMULTIPLEINSTALLSACROSSPLATFORM$30);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(ALLOWMULTIPLEINSTALLSACROSSPLATFORM$30);
            }
            // Creates the attribute on first call and then overwrites it on later calls; only one
            // attribute ever exists.
            target.setBooleanValue(allowMultipleInstallsAcrossPlatform);
        }
    }

    /**
     * Sets (as xml) the "AllowMultipleInstallsAcrossPlatform" attribute
     */
    public void xsetAllowMultipleInstallsAcrossPlatform(XmlBoolean allowMultipleInstallsAcrossPlatform)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(ALLOWMULTIPLEINSTALLSACROSSPLATFORM$30);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_attribute_user(ALLOWMULTIPLEINSTALLSACROSSPLATFORM$30);
            }
            target.set(allowMultipleInstallsAcrossPlatform);
        }
    }

    /**
     * Unsets the "AllowMultipleInstallsAcrossPlatform" attribute
     */
    public void unsetAllowMultipleInstallsAcrossPlatform()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the attribute so reads fall back to the schema default or to false.
            get_store().remove_attribute(ALLOWMULTIPLEINSTALLSACROSSPLATFORM$30);
        }
    }

    /**
     * Gets the "RequirePostRebootConfiguration" attribute
     */
    public boolean getRequirePostRebootConfiguration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(REQUIREPOSTREBOOTCONFIGURATION$32);
            if (target == null)
            {
                // Absent attribute: use the schema default if declared, otherwise fall through to
                // the false return below.
                target = (SimpleValue)get_default_attribute_value(REQUIREPOSTREBOOTCONFIGURATION$32);
            }
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "RequirePostRebootConfiguration" attribute
     */
    public XmlBoolean xgetRequirePostRebootConfiguration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(REQUIREPOSTREBOOTCONFIGURATION$32);
            if (target == null)
            {
                target = (XmlBoolean)get_default_attribute_value(REQUIREPOSTREBOOTCONFIGURATION$32);
            }
            // Can return null, so callers reading the XmlBoolean form need a null check that the
            // boolean getter does not need.
            return target;
        }
    }

    /**
     * True if has "RequirePostRebootConfiguration" attribute
     */
    public boolean isSetRequirePostRebootConfiguration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // False when the attribute is missing, even if a default makes
            // getRequirePostRebootConfiguration return true.
            return get_store().find_attribute_user(REQUIREPOSTREBOOTCONFIGURATION$32) != null;
        }
    }

    /**
     * Sets the "RequirePostRebootConfiguration" attribute
     */
    public void setRequirePostRebootConfiguration(boolean requirePostRebootConfiguration)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(REQUIREPOSTREBOOTCONFIGURATION$32);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(REQUIREPOSTREBOOTCONFIGURATION$32);
            }
            // Writes the boolean into the attribute, adding it first if absent; isSet then reports
            // true.
            target.setBooleanValue(requirePostRebootConfiguration);
        }
    }

    /**
     * Sets (as xml) the "RequirePostRebootConfiguration" attribute
     */
    public void xsetRequirePostRebootConfiguration(XmlBoolean requirePostRebootConfiguration)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(REQUIREPOSTREBOOTCONFIGURATION$32);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_attribute_user(REQUIREPOSTREBOOTCONFIGURATION$32);
            }
            target.set(requirePostRebootConfiguration);
        }
    }

    /**
     * Unsets the "RequirePostRebootConfiguration" attribute
     */
    public void unsetRequirePostRebootConfiguration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Takes the attribute out of the XML; later reads use the default chain again.
            get_store().remove_attribute(REQUIREPOSTREBOOTCONFIGURATION$32);
        }
    }

    /**
     * Gets the "DeleteAllFilesInHomeDirOnUninstall" attribute
     */
    public boolean getDeleteAllFilesInHomeDirOnUninstall()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(DELETEALLFILESINHOMEDIRONUNINSTALL$34);
            if (target == null)
            {
                // Absent attribute: take the schema default. Present attribute: its own value,
                // even when it differs from that default.
                target = (SimpleValue)get_default_attribute_value(DELETEALLFILESINHOMEDIRONUNINSTALL$34);
            }
            if (target == null)
            {
                // Reached only when both the attribute and a schema default are missing; the
                // method then reports false.
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "DeleteAllFilesInHomeDirOnUninstall" attribute
     */
    public XmlBoolean xgetDeleteAllFilesInHomeDirOnUninstall()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(DELETEALLFILESINHOMEDIRONUNINSTALL$34);
            if (target == null)
            {
                // The returned default object is not part of the document, so changing it does not
                // add the attribute.
                target = (XmlBoolean)get_default_attribute_value(DELETEALLFILESINHOMEDIRONUNINSTALL$34);
            }
            return target;
        }
    }

    /**
     * True if has "DeleteAllFilesInHomeDirOnUninstall" attribute
     */
    public boolean isSetDeleteAllFilesInHomeDirOnUninstall()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Tells whether the XML explicitly states DeleteAllFilesInHomeDirOnUninstall, separate
            // from its effective value.
            return get_store().find_attribute_user(DELETEALLFILESINHOMEDIRONUNINSTALL$34) != null;
        }
    }

    /**
     * Sets the "DeleteAllFilesInHomeDirOnUninstall" attribute
     */
    public void setDeleteAllFilesInHomeDirOnUninstall(boolean deleteAllFilesInHomeDirOnUninstall)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(DELETEALLFILESINHOMEDIRONUNINSTALL$34);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(DELETEALLFILESINHOMEDIRONUNINSTALL$34);
            }
            target.setBooleanValue(deleteAllFilesInHomeDirOnUninstall);
        }
    }

    /**
     * Sets (as xml) the "DeleteAllFilesInHomeDirOnUninstall" attribute
     */
    public void xsetDeleteAllFilesInHomeDirOnUninstall(XmlBoolean deleteAllFilesInHomeDirOnUninstall)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(DELETEALLFILESINHOMEDIRONUNINSTALL$34);
            if (target == null)
            {
                // Creates the attribute before copying in the given XmlBoolean's value.
                target = (XmlBoolean)get_store().add_attribute_user(DELETEALLFILESINHOMEDIRONUNINSTALL$34);
            }
            target.set(deleteAllFilesInHomeDirOnUninstall);
        }
    }

    /**
     * Unsets the "DeleteAllFilesInHomeDirOnUninstall" attribute
     */
    public void unsetDeleteAllFilesInHomeDirOnUninstall()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After this, isSetDeleteAllFilesInHomeDirOnUninstall returns false and the getter
            // uses the default chain.
            get_store().remove_attribute(DELETEALLFILESINHOMEDIRONUNINSTALL$34);
        }
    }

    /**
     * Gets the "RequireRebootOnUninstall" attribute
     */
    public boolean getRequireRebootOnUninstall()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(REQUIREREBOOTONUNINSTALL$36);
            if (target == null)
            {
                // Fallback to the schema default when RequireRebootOnUninstall is not written in
                // the XML.
                target = (SimpleValue)get_default_attribute_value(REQUIREREBOOTONUNINSTALL$36);
            }
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "RequireRebootOnUninstall" attribute
     */
    public XmlBoolean xgetRequireRebootOnUninstall()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(REQUIREREBOOTONUNINSTALL$36);
            if (target == null)
            {
                target = (XmlBoolean)get_default_attribute_value(REQUIREREBOOTONUNINSTALL$36);
            }
            // Attribute node, schema default object, or null, in that order of preference.
            return target;
        }
    }

    /**
     * True if has "RequireRebootOnUninstall" attribute
     */
    public boolean isSetRequireRebootOnUninstall()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only explicit presence in the XML counts here.
            return get_store().find_attribute_user(REQUIREREBOOTONUNINSTALL$36) != null;
        }
    }

    /**
     * Sets the "RequireRebootOnUninstall" attribute
     */
    public void setRequireRebootOnUninstall(boolean requireRebootOnUninstall)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(REQUIREREBOOTONUNINSTALL$36);
            if (target == null)
            {
                // Adds the attribute when absent, so an explicit value is stored even when it
                // matches the default.
                target = (SimpleValue)get_store().add_attribute_user(REQUIREREBOOTONUNINSTALL$36);
            }
            target.setBooleanValue(requireRebootOnUninstall);
        }
    }

    /**
     * Sets (as xml) the "RequireRebootOnUninstall" attribute
     */
    public void xsetRequireRebootOnUninstall(XmlBoolean requireRebootOnUninstall)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(REQUIREREBOOTONUNINSTALL$36);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_attribute_user(REQUIREREBOOTONUNINSTALL$36);
            }
            target.set(requireRebootOnUninstall);
        }
    }

    /**
     * Unsets the "RequireRebootOnUninstall" attribute
     */
    public void unsetRequireRebootOnUninstall()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the explicit value; reads then return the schema default or false.
            get_store().remove_attribute(REQUIREREBOOTONUNINSTALL$36);
        }
    }

    /**
     * Gets the "isPatchOrServicePack" attribute
     */
    public boolean getIsPatchOrServicePack()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(ISPATCHORSERVICEPACK$38);
            if (target == null)
            {
                // Uses the schema default for isPatchOrServicePack when the lower-case attribute
                // is absent from the XML.
                target = (SimpleValue)get_default_attribute_value(ISPATCHORSERVICEPACK$38);
            }
            if (target == null)
            {
                return false;
            }
            // The attribute text is read as xs:boolean; for example, 1 gives true.
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "isPatchOrServicePack" attribute
     */
    public XmlBoolean xgetIsPatchOrServicePack()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(ISPATCHORSERVICEPACK$38);
            if (target == null)
            {
                target = (XmlBoolean)get_default_attribute_value(ISPATCHORSERVICEPACK$38);
            }
            // Returns the node, the default object, or null; only the first is bound to the
            // document.
            return target;
        }
    }

    /**
     * True if has "isPatchOrServicePack" attribute
     */
    public boolean isSetIsPatchOrServicePack()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True only when the XML itself contains isPatchOrServicePack.
            return get_store().find_attribute_user(ISPATCHORSERVICEPACK$38) != null;
        }
    }

    /**
     * Sets the "isPatchOrServicePack" attribute
     */
    public void setIsPatchOrServicePack(boolean isPatchOrServicePack)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(ISPATCHORSERVICEPACK$38);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(ISPATCHORSERVICEPACK$38);
            }
            // Creates the attribute if needed and sets it, overriding whatever default the schema
            // gives.
            target.setBooleanValue(isPatchOrServicePack);
        }
    }

    /**
     * Sets (as xml) the "isPatchOrServicePack" attribute
     */
    public void xsetIsPatchOrServicePack(XmlBoolean isPatchOrServicePack)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(ISPATCHORSERVICEPACK$38);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_attribute_user(ISPATCHORSERVICEPACK$38);
            }
            target.set(isPatchOrServicePack);
        }
    }

    /**
     * Unsets the "isPatchOrServicePack" attribute
     */
    public void unsetIsPatchOrServicePack()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the attribute; the effective value reverts to the default chain.
            get_store().remove_attribute(ISPATCHORSERVICEPACK$38);
        }
    }

    /**
     * Gets the "isDocumentInstall" attribute
     */
    public boolean getIsDocumentInstall()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(ISDOCUMENTINSTALL$40);
            if (target == null)
            {
                // Falls back to the schema default for isDocumentInstall when the attribute is
                // missing.
                target = (SimpleValue)get_default_attribute_value(ISDOCUMENTINSTALL$40);
            }
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "isDocumentInstall" attribute
     */
    public XmlBoolean xgetIsDocumentInstall()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(ISDOCUMENTINSTALL$40);
            if (target == null)
            {
                target = (XmlBoolean)get_default_attribute_value(ISDOCUMENTINSTALL$40);
            }
            // Null only when both the attribute and the schema default are missing.
            return target;
        }
    }

    /**
     * True if has "isDocumentInstall" attribute
     */
    public boolean isSetIsDocumentInstall()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Explicit-presence check; a default value does not make this true.
            return get_store().find_attribute_user(ISDOCUMENTINSTALL$40) != null;
        }
    }

    /**
     * Sets the "isDocumentInstall" attribute
     */
    public void setIsDocumentInstall(boolean isDocumentInstall)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(ISDOCUMENTINSTALL$40);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(ISDOCUMENTINSTALL$40);
            }
            target.setBooleanValue(isDocumentInstall);
        }
    }

    /**
     * Sets (as xml) the "isDocumentInstall" attribute
     */
    public void xsetIsDocumentInstall(XmlBoolean isDocumentInstall)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(ISDOCUMENTINSTALL$40);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_attribute_user(ISDOCUMENTINSTALL$40);
            }
            // Copies the given XmlBoolean's value into the attribute after making sure it exists.
            target.set(isDocumentInstall);
        }
    }

    /**
     * Unsets the "isDocumentInstall" attribute
     */
    public void unsetIsDocumentInstall()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes isDocumentInstall; getIsDocumentInstall then reads the default or false.
            get_store().remove_attribute(ISDOCUMENTINSTALL$40);
        }
    }

    /**
     * Gets the "autoSelect" attribute
     */
    public boolean getAutoSelect()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(AUTOSELECT$42);
            if (target == null)
            {
                // autoSelect uses the same chain: attribute, then schema default.
                target = (SimpleValue)get_default_attribute_value(AUTOSELECT$42);
            }
            if (target == null)
            {
                // Neither source present gives false. For example, an XML with no autoSelect and a
                // schema with no default reads as false.
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "autoSelect" attribute
     */
    public XmlBoolean xgetAutoSelect()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(AUTOSELECT$42);
            if (target == null)
            {
                target = (XmlBoolean)get_default_attribute_value(AUTOSELECT$42);
            }
            // The XmlBoolean form can be null where getAutoSelect would report false.
            return target;
        }
    }

    /**
     * True if has "autoSelect" attribute
     */
    public boolean isSetAutoSelect()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Reports whether autoSelect is written in the XML, independent of its effective
            // value.
            return get_store().find_attribute_user(AUTOSELECT$42) != null;
        }
    }

    /**
     * Sets the "autoSelect" attribute
     */
    public void setAutoSelect(boolean autoSelect)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(AUTOSELECT$42);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(AUTOSELECT$42);
            }
            // Adds autoSelect on first use and overwrites it afterwards, so the element never
            // holds two.
            target.setBooleanValue(autoSelect);
        }
    }

    /**
     * Sets (as xml) the "autoSelect" attribute
     */
    public void xsetAutoSelect(XmlBoolean autoSelect)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(AUTOSELECT$42);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_attribute_user(AUTOSELECT$42);
            }
            // Copies the given XmlBoolean's value into the existing or newly created autoSelect
            // attribute.
            target.set(autoSelect);
        }
    }

    /**
     * Unsets the "autoSelect" attribute
     */
    public void unsetAutoSelect()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes autoSelect, so getAutoSelect goes back to the schema default or false.
            get_store().remove_attribute(AUTOSELECT$42);
        }
    }
}
