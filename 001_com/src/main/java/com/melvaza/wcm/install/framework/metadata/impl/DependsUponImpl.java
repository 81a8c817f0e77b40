/*
 * Binds a dependency description in XML: two repeating child lists of compatible and incompatible
 * version entries, plus the attributes name, type, mustBeLocal, minInstalledVerToNotRevAutoSel and
 * dependencyGroup. Each accessor takes the store's monitor, runs check_orphaned, then finds, adds,
 * inserts or removes nodes by one of the QName constants, so every read and write goes straight to
 * the XML store rather than to fields. The two nested classes bind each list entry the same way,
 * with optional version, minVersion and maxVersion attributes that can be tested and removed.
 */
package com.melvaza.wcm.install.framework.metadata.impl;
/**
 * An XML DependsUpon(@http://www.melvaza.com/wcm/install/framework/metadata/).
 *
 * This is a complex type.
 */
public class DependsUponImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.melvaza.wcm.install.framework.metadata.DependsUpon
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes the schema type to the base class; instances are normally made by the XMLBeans type
     * system when a document is parsed or a child is added, not by callers directly.
     */
    public DependsUponImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The list accessors find entries only by these two element names, so changing either constant
     * hides every existing entry of that list from the getters, size and remove methods.
     */
    private static final javax.xml.namespace.QName COMPATIBLEVERSION$0 = 
        new javax.xml.namespace.QName("http://www.melvaza.com/wcm/install/framework/metadata/", "CompatibleVersion");
    private static final javax.xml.namespace.QName INCOMPATIBLEVERSION$2 = 
        new javax.xml.namespace.QName("http://www.melvaza.com/wcm/install/framework/metadata/", "IncompatibleVersion");
    /**
     * name and type are plain string attributes with getters and setters but no isSet or unset, so
     * once written they cannot be removed through this class.
     */
    private static final javax.xml.namespace.QName NAME$4 = 
        new javax.xml.namespace.QName("", "name");
    private static final javax.xml.namespace.QName TYPE$6 = 
        new javax.xml.namespace.QName("", "type");
    /**
     * The one attribute read and written as a boolean rather than a string; see getMustBeLocal for
     * how a missing value is reported.
     */
    private static final javax.xml.namespace.QName MUSTBELOCAL$8 = 
        new javax.xml.namespace.QName("", "mustBeLocal");
    /**
     * Only this attribute and dependencyGroup have isSet and unset methods, which makes them the
     * ones callers can test for and delete.
     */
    private static final javax.xml.namespace.QName MININSTALLEDVERTONOTREVAUTOSEL$10 = 
        new javax.xml.namespace.QName("", "minInstalledVerToNotRevAutoSel");
    private static final javax.xml.namespace.QName DEPENDENCYGROUP$12 = 
        new javax.xml.namespace.QName("", "dependencyGroup");
    
    
    /**
     * Gets array of all "CompatibleVersion" elements
     */
    public com.melvaza.wcm.install.framework.metadata.DependsUpon.CompatibleVersion[] getCompatibleVersionArray()
    {
        // Builds a snapshot: the store fills a fresh list with every matching child, then the list
        // is copied into a new array of exactly that size. The array does not track later adds or
        // removes, and with no entries it has length zero rather than being null. Its members are
        // the live entry objects, so setting attributes on them edits the document.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(COMPATIBLEVERSION$0, targetList);
            com.melvaza.wcm.install.framework.metadata.DependsUpon.CompatibleVersion[] result = new com.melvaza.wcm.install.framework.metadata.DependsUpon.CompatibleVersion[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "CompatibleVersion" element
     */
    public com.melvaza.wcm.install.framework.metadata.DependsUpon.CompatibleVersion getCompatibleVersionArray(int i)
    {
        // Reads one entry by position without building the whole array, which is cheaper inside a
        // loop bounded by sizeOfCompatibleVersionArray.
        synchronized (monitor())
        {
            check_orphaned();
            com.melvaza.wcm.install.framework.metadata.DependsUpon.CompatibleVersion target = null;
            target = (com.melvaza.wcm.install.framework.metadata.DependsUpon.CompatibleVersion)get_store().find_element_user(COMPATIBLEVERSION$0, i);
            // The store returns null when fewer than i + 1 entries exist, and that null is turned
            // into IndexOutOfBoundsException; with two entries, i = 1 returns the second and i = 2
            // throws.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "CompatibleVersion" element
     */
    public int sizeOfCompatibleVersionArray()
    {
        // Counts matching children in the store at call time. Each call takes the monitor
        // separately, so a loop from 0 to size - 1 stays in range only while no other thread adds
        // or removes entries between calls.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(COMPATIBLEVERSION$0);
        }
    }
    
    /**
     * Sets array of all "CompatibleVersion" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setCompatibleVersionArray(com.melvaza.wcm.install.framework.metadata.DependsUpon.CompatibleVersion[] compatibleVersionArray)
    {
        // The orphan check runs outside the monitor, then arraySetterHelper replaces the whole
        // CompatibleVersion list with the contents of the given array; the IncompatibleVersion
        // list and the attributes are not touched.
        check_orphaned();
        arraySetterHelper(compatibleVersionArray, COMPATIBLEVERSION$0);
    }
    
    /**
     * Sets ith "CompatibleVersion" element
     */
    public void setCompatibleVersionArray(int i, com.melvaza.wcm.install.framework.metadata.DependsUpon.CompatibleVersion compatibleVersion)
    {
        // Overwrites the value of the entry already at position i instead of inserting one; the
        // helper takes the monitor and checks orphan status itself, and throws
        // IndexOutOfBoundsException when no ith entry exists, so grow the list with insertNew or
        // addNew first.
        generatedSetterHelperImpl(compatibleVersion, COMPATIBLEVERSION$0, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "CompatibleVersion" element
     */
    public com.melvaza.wcm.install.framework.metadata.DependsUpon.CompatibleVersion insertNewCompatibleVersion(int i)
    {
        // Creates an empty entry at position i and shifts the former ith entry and those after it
        // up by one; inserting at 0 into a list of three makes the old first entry index 1 and the
        // size four.
        synchronized (monitor())
        {
            check_orphaned();
            com.melvaza.wcm.install.framework.metadata.DependsUpon.CompatibleVersion target = null;
            target = (com.melvaza.wcm.install.framework.metadata.DependsUpon.CompatibleVersion)get_store().insert_element_user(COMPATIBLEVERSION$0, i);
            // The returned entry has no version attributes yet; filling them in through the
            // returned object writes directly into the document.
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "CompatibleVersion" element
     */
    public com.melvaza.wcm.install.framework.metadata.DependsUpon.CompatibleVersion addNewCompatibleVersion()
    {
        // Appends after the current last entry, so the new entry's index equals the size measured
        // just before the call; with two entries it becomes index 2.
        synchronized (monitor())
        {
            check_orphaned();
            com.melvaza.wcm.install.framework.metadata.DependsUpon.CompatibleVersion target = null;
            target = (com.melvaza.wcm.install.framework.metadata.DependsUpon.CompatibleVersion)get_store().add_element_user(COMPATIBLEVERSION$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "CompatibleVersion" element
     */
    public void removeCompatibleVersion(int i)
    {
        // Removing shifts every later entry down one place, so deleting several by ascending index
        // skips entries; delete from the highest index down, or re-read the size after each call.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(COMPATIBLEVERSION$0, i);
        }
    }
    
    /**
     * Gets array of all "IncompatibleVersion" elements
     */
    public com.melvaza.wcm.install.framework.metadata.DependsUpon.IncompatibleVersion[] getIncompatibleVersionArray()
    {
        // Works like getCompatibleVersionArray for the IncompatibleVersion list: a new array sized
        // to the current count, empty rather than null when there are none, whose members are the
        // live entry objects.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(INCOMPATIBLEVERSION$2, targetList);
            com.melvaza.wcm.install.framework.metadata.DependsUpon.IncompatibleVersion[] result = new com.melvaza.wcm.install.framework.metadata.DependsUpon.IncompatibleVersion[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "IncompatibleVersion" element
     */
    public com.melvaza.wcm.install.framework.metadata.DependsUpon.IncompatibleVersion getIncompatibleVersionArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.melvaza.wcm.install.framework.metadata.DependsUpon.IncompatibleVersion target = null;
            target = (com.melvaza.wcm.install.framework.metadata.DependsUpon.IncompatibleVersion)get_store().find_element_user(INCOMPATIBLEVERSION$2, i);
            // A null from the store means no entry at index i and becomes
            // IndexOutOfBoundsException; with one entry only index 0 succeeds.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "IncompatibleVersion" element
     */
    public int sizeOfIncompatibleVersionArray()
    {
        // Compatible and incompatible entries are counted separately by element name, so each list
        // keeps its own index range starting at zero.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(INCOMPATIBLEVERSION$2);
        }
    }
    
    /**
     * Sets array of all "IncompatibleVersion" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setIncompatibleVersionArray(com.melvaza.wcm.install.framework.metadata.DependsUpon.IncompatibleVersion[] incompatibleVersionArray)
    {
        // Replaces only the IncompatibleVersion list through arraySetterHelper; the
        // CompatibleVersion list and the attributes are left as they were.
        check_orphaned();
        arraySetterHelper(incompatibleVersionArray, INCOMPATIBLEVERSION$2);
    }
    
    /**
     * Sets ith "IncompatibleVersion" element
     */
    public void setIncompatibleVersionArray(int i, com.melvaza.wcm.install.framework.metadata.DependsUpon.IncompatibleVersion incompatibleVersion)
    {
        // Copies the given value into the existing ith IncompatibleVersion entry; the helper
        // handles locking and the orphan check, and a missing index raises
        // IndexOutOfBoundsException rather than appending.
        generatedSetterHelperImpl(incompatibleVersion, INCOMPATIBLEVERSION$2, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "IncompatibleVersion" element
     */
    public com.melvaza.wcm.install.framework.metadata.DependsUpon.IncompatibleVersion insertNewIncompatibleVersion(int i)
    {
        // Indexes count only IncompatibleVersion children, so i is a position within that list,
        // not among all child elements of this dependency.
        synchronized (monitor())
        {
            check_orphaned();
            com.melvaza.wcm.install.framework.metadata.DependsUpon.IncompatibleVersion target = null;
            target = (com.melvaza.wcm.install.framework.metadata.DependsUpon.IncompatibleVersion)get_store().insert_element_user(INCOMPATIBLEVERSION$2, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "IncompatibleVersion" element
     */
    public com.melvaza.wcm.install.framework.metadata.DependsUpon.IncompatibleVersion addNewIncompatibleVersion()
    {
        // Returns the empty appended entry so its version attributes can be set on it; the entry
        // is part of the document as soon as this returns, even if left empty.
        synchronized (monitor())
        {
            check_orphaned();
            com.melvaza.wcm.install.framework.metadata.DependsUpon.IncompatibleVersion target = null;
            target = (com.melvaza.wcm.install.framework.metadata.DependsUpon.IncompatibleVersion)get_store().add_element_user(INCOMPATIBLEVERSION$2);
            return target;
        }
    }
    
    /**
     * Removes the ith "IncompatibleVersion" element
     */
    public void removeIncompatibleVersion(int i)
    {
        // Later IncompatibleVersion entries move down one index after the removal, so indexes read
        // before this call no longer point at the same entries.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(INCOMPATIBLEVERSION$2, i);
        }
    }
    
    /**
     * Gets the "name" attribute
     */
    public java.lang.String getName()
    {
        // Returns null when no name attribute is present; with no isSet method for name, comparing
        // against null is how callers test for it.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$4);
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
        // Returns the attribute node itself rather than its text, or null when absent; the result
        // is an XmlString that can be validated or changed in place.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAME$4);
            return target;
        }
    }
    
    /**
     * Sets the "name" attribute
     */
    public void setName(java.lang.String name)
    {
        // Looks the attribute up before adding it, so repeated calls overwrite one name attribute
        // instead of creating a second.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$4);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(NAME$4);
            }
            target.setStringValue(name);
        }
    }
    
    /**
     * Sets (as xml) the "name" attribute
     */
    public void xsetName(org.apache.xmlbeans.XmlString name)
    {
        // Copies the value of the given XmlString into this element's own name node; the argument
        // is not attached, so later changes to it do not reach the document.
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
     * Gets the "type" attribute
     */
    public java.lang.String getType()
    {
        // Same null-when-absent rule as getName: type has no default here, so a dependency without
        // the attribute reads as null.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TYPE$6);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "type" attribute
     */
    public org.apache.xmlbeans.XmlString xgetType()
    {
        // Returns the type node or null; changes made through the returned XmlString go straight
        // into the document.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(TYPE$6);
            return target;
        }
    }
    
    /**
     * Sets the "type" attribute
     */
    public void setType(java.lang.String type)
    {
        // Find-then-add keeps at most one type attribute; the first call creates it and later
        // calls only replace its text.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TYPE$6);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(TYPE$6);
            }
            target.setStringValue(type);
        }
    }
    
    /**
     * Sets (as xml) the "type" attribute
     */
    public void xsetType(org.apache.xmlbeans.XmlString type)
    {
        // Sets the type from an XmlString by copying its value into the existing or newly added
        // attribute node.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(TYPE$6);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(TYPE$6);
            }
            target.set(type);
        }
    }
    
    /**
     * Gets the "mustBeLocal" attribute
     */
    public boolean getMustBeLocal()
    {
        // Reads the attribute as a boolean through the store's parsing of its text.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(MUSTBELOCAL$8);
            if (target == null)
            {
                // A missing attribute reads as false, and with no isSet method a document without
                // mustBeLocal cannot be told apart from one set to false here; xgetMustBeLocal
                // returns null in the first case.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "mustBeLocal" attribute
     */
    public org.apache.xmlbeans.XmlBoolean xgetMustBeLocal()
    {
        // Returns the XmlBoolean node or null, which is the only way in this class to see whether
        // mustBeLocal is present.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(MUSTBELOCAL$8);
            return target;
        }
    }
    
    /**
     * Sets the "mustBeLocal" attribute
     */
    public void setMustBeLocal(boolean mustBeLocal)
    {
        // Writing false stores an explicit attribute rather than removing it, so after
        // setMustBeLocal(false) xgetMustBeLocal returns a node instead of null.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(MUSTBELOCAL$8);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(MUSTBELOCAL$8);
            }
            target.setBooleanValue(mustBeLocal);
        }
    }
    
    /**
     * Sets (as xml) the "mustBeLocal" attribute
     */
    public void xsetMustBeLocal(org.apache.xmlbeans.XmlBoolean mustBeLocal)
    {
        // Copies the value of the given XmlBoolean into this element's attribute, creating the
        // attribute first when it is missing.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(MUSTBELOCAL$8);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(MUSTBELOCAL$8);
            }
            target.set(mustBeLocal);
        }
    }
    
    /**
     * Gets the "minInstalledVerToNotRevAutoSel" attribute
     */
    public java.lang.String getMinInstalledVerToNotRevAutoSel()
    {
        // Returns the attribute text or null when it is missing;
        // isSetMinInstalledVerToNotRevAutoSel gives the same presence answer without reading the
        // value.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(MININSTALLEDVERTONOTREVAUTOSEL$10);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "minInstalledVerToNotRevAutoSel" attribute
     */
    public org.apache.xmlbeans.XmlString xgetMinInstalledVerToNotRevAutoSel()
    {
        // Gives the attribute node or null; no default is filled in when it is missing.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(MININSTALLEDVERTONOTREVAUTOSEL$10);
            return target;
        }
    }
    
    /**
     * True if has "minInstalledVerToNotRevAutoSel" attribute
     */
    public boolean isSetMinInstalledVerToNotRevAutoSel()
    {
        // Tests presence only: an attribute present with a blank value still counts as set.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(MININSTALLEDVERTONOTREVAUTOSEL$10) != null;
        }
    }
    
    /**
     * Sets the "minInstalledVerToNotRevAutoSel" attribute
     */
    public void setMinInstalledVerToNotRevAutoSel(java.lang.String minInstalledVerToNotRevAutoSel)
    {
        // Reuses an existing attribute or adds one, so after this call
        // isSetMinInstalledVerToNotRevAutoSel returns true.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(MININSTALLEDVERTONOTREVAUTOSEL$10);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(MININSTALLEDVERTONOTREVAUTOSEL$10);
            }
            target.setStringValue(minInstalledVerToNotRevAutoSel);
        }
    }
    
    /**
     * Sets (as xml) the "minInstalledVerToNotRevAutoSel" attribute
     */
    public void xsetMinInstalledVerToNotRevAutoSel(org.apache.xmlbeans.XmlString minInstalledVerToNotRevAutoSel)
    {
        // Copies the XmlString's value into the attribute node, which is added first if absent.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(MININSTALLEDVERTONOTREVAUTOSEL$10);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(MININSTALLEDVERTONOTREVAUTOSEL$10);
            }
            target.set(minInstalledVerToNotRevAutoSel);
        }
    }
    
    /**
     * Unsets the "minInstalledVerToNotRevAutoSel" attribute
     */
    public void unsetMinInstalledVerToNotRevAutoSel()
    {
        // Deletes the attribute node; afterwards the string getter and the xget method both return
        // null and isSet returns false until a set call adds it again.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_attribute(MININSTALLEDVERTONOTREVAUTOSEL$10);
        }
    }
    
    /**
     * Gets the "dependencyGroup" attribute
     */
    public java.lang.String getDependencyGroup()
    {
        // Returns null when the dependencyGroup attribute is missing, the same case in which
        // isSetDependencyGroup returns false.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DEPENDENCYGROUP$12);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "dependencyGroup" attribute
     */
    public org.apache.xmlbeans.XmlString xgetDependencyGroup()
    {
        // Returns the dependencyGroup node or null without reading its text.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(DEPENDENCYGROUP$12);
            return target;
        }
    }
    
    /**
     * True if has "dependencyGroup" attribute
     */
    public boolean isSetDependencyGroup()
    {
        // True whenever the attribute node exists, whatever its value.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(DEPENDENCYGROUP$12) != null;
        }
    }
    
    /**
     * Sets the "dependencyGroup" attribute
     */
    public void setDependencyGroup(java.lang.String dependencyGroup)
    {
        // Find-then-add keeps one dependencyGroup attribute, so a second call replaces the first
        // value.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DEPENDENCYGROUP$12);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(DEPENDENCYGROUP$12);
            }
            target.setStringValue(dependencyGroup);
        }
    }
    
    /**
     * Sets (as xml) the "dependencyGroup" attribute
     */
    public void xsetDependencyGroup(org.apache.xmlbeans.XmlString dependencyGroup)
    {
        // Copies the given XmlString's value into this element's node rather than keeping the
        // argument object.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(DEPENDENCYGROUP$12);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(DEPENDENCYGROUP$12);
            }
            target.set(dependencyGroup);
        }
    }
    
    /**
     * Unsets the "dependencyGroup" attribute
     */
    public void unsetDependencyGroup()
    {
        // Removes the dependencyGroup node so isSetDependencyGroup turns false and
        // getDependencyGroup returns null.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_attribute(DEPENDENCYGROUP$12);
        }
    }
    /**
     * An XML CompatibleVersion(@http://www.melvaza.com/wcm/install/framework/metadata/).
     *
     * This is a complex type.
     */
    public static class CompatibleVersionImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.melvaza.wcm.install.framework.metadata.DependsUpon.CompatibleVersion
    {
        private static final long serialVersionUID = 1L;
        
        public CompatibleVersionImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Each compatible entry reads these three names on its own; IncompatibleVersionImpl
         * declares equal constants of its own, so renaming an attribute in the schema means
         * changing both classes.
         */
        private static final javax.xml.namespace.QName VERSION$0 = 
            new javax.xml.namespace.QName("", "version");
        private static final javax.xml.namespace.QName MINVERSION$2 = 
            new javax.xml.namespace.QName("", "minVersion");
        private static final javax.xml.namespace.QName MAXVERSION$4 = 
            new javax.xml.namespace.QName("", "maxVersion");
        
        
        /**
         * Gets the "version" attribute
         */
        public java.lang.String getVersion()
        {
            // version, minVersion and maxVersion are separate optional attributes; nothing in this
            // class checks that version lies between the other two or that minVersion is not above
            // maxVersion, so any such rule must be applied by callers.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VERSION$0);
                // Absent returns null, matching isSetVersion returning false.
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
            // Returns the version node or null; edits made through the returned XmlString change
            // this entry in place.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(VERSION$0);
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
                // Presence test for version that does not read or parse the value.
                return get_store().find_attribute_user(VERSION$0) != null;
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
                // Find-then-add keeps one version attribute on this entry, so repeated calls
                // replace its text.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VERSION$0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(VERSION$0);
                }
                target.setStringValue(version);
            }
        }
        
        /**
         * Sets (as xml) the "version" attribute
         */
        public void xsetVersion(org.apache.xmlbeans.XmlString version)
        {
            // Copies the given XmlString's value rather than attaching the argument object to this
            // entry.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(VERSION$0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(VERSION$0);
                }
                target.set(version);
            }
        }
        
        /**
         * Unsets the "version" attribute
         */
        public void unsetVersion()
        {
            // Removes only version; minVersion and maxVersion on the same entry stay as they are.
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_attribute(VERSION$0);
            }
        }
        
        /**
         * Gets the "minVersion" attribute
         */
        public java.lang.String getMinVersion()
        {
            // Returns null when this entry has no minVersion; otherwise the text is handed back as
            // stored, without being parsed as a version.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(MINVERSION$2);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "minVersion" attribute
         */
        public org.apache.xmlbeans.XmlString xgetMinVersion()
        {
            // Returns the minVersion node or null; the node can be checked against its schema type
            // before use.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(MINVERSION$2);
                return target;
            }
        }
        
        /**
         * True if has "minVersion" attribute
         */
        public boolean isSetMinVersion()
        {
            // True only when the minVersion node exists on this entry.
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().find_attribute_user(MINVERSION$2) != null;
            }
        }
        
        /**
         * Sets the "minVersion" attribute
         */
        public void setMinVersion(java.lang.String minVersion)
        {
            // Adds minVersion on first use and overwrites it afterwards.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(MINVERSION$2);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(MINVERSION$2);
                }
                target.setStringValue(minVersion);
            }
        }
        
        /**
         * Sets (as xml) the "minVersion" attribute
         */
        public void xsetMinVersion(org.apache.xmlbeans.XmlString minVersion)
        {
            // Copies the argument's value into this entry's minVersion node, adding the node when
            // missing.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(MINVERSION$2);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(MINVERSION$2);
                }
                target.set(minVersion);
            }
        }
        
        /**
         * Unsets the "minVersion" attribute
         */
        public void unsetMinVersion()
        {
            // Deletes minVersion so getMinVersion returns null and isSetMinVersion returns false.
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_attribute(MINVERSION$2);
            }
        }
        
        /**
         * Gets the "maxVersion" attribute
         */
        public java.lang.String getMaxVersion()
        {
            // Returns maxVersion's text or null when this entry lacks it.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(MAXVERSION$4);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "maxVersion" attribute
         */
        public org.apache.xmlbeans.XmlString xgetMaxVersion()
        {
            // Returns the maxVersion node itself or null, with no conversion to a string.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(MAXVERSION$4);
                return target;
            }
        }
        
        /**
         * True if has "maxVersion" attribute
         */
        public boolean isSetMaxVersion()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().find_attribute_user(MAXVERSION$4) != null;
            }
        }
        
        /**
         * Sets the "maxVersion" attribute
         */
        public void setMaxVersion(java.lang.String maxVersion)
        {
            // Creates maxVersion if missing, then sets its text; the value is not compared with
            // minVersion.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(MAXVERSION$4);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(MAXVERSION$4);
                }
                target.setStringValue(maxVersion);
            }
        }
        
        /**
         * Sets (as xml) the "maxVersion" attribute
         */
        public void xsetMaxVersion(org.apache.xmlbeans.XmlString maxVersion)
        {
            // Copies the given value into the maxVersion node rather than attaching the argument.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(MAXVERSION$4);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(MAXVERSION$4);
                }
                target.set(maxVersion);
            }
        }
        
        /**
         * Unsets the "maxVersion" attribute
         */
        public void unsetMaxVersion()
        {
            // Removes maxVersion alone; the entry keeps version and minVersion.
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_attribute(MAXVERSION$4);
            }
        }
    }
    /**
     * An XML IncompatibleVersion(@http://www.melvaza.com/wcm/install/framework/metadata/).
     *
     * This is a complex type.
     */
    public static class IncompatibleVersionImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.melvaza.wcm.install.framework.metadata.DependsUpon.IncompatibleVersion
    {
        private static final long serialVersionUID = 1L;
        
        public IncompatibleVersionImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Same three attribute names as CompatibleVersionImpl, read here for entries of the
         * IncompatibleVersion list; the two classes share no state.
         */
        private static final javax.xml.namespace.QName VERSION$0 = 
            new javax.xml.namespace.QName("", "version");
        private static final javax.xml.namespace.QName MINVERSION$2 = 
            new javax.xml.namespace.QName("", "minVersion");
        private static final javax.xml.namespace.QName MAXVERSION$4 = 
            new javax.xml.namespace.QName("", "maxVersion");
        
        
        /**
         * Gets the "version" attribute
         */
        public java.lang.String getVersion()
        {
            // An entry object obtained earlier and then removed with removeIncompatibleVersion
            // fails check_orphaned in every accessor here, so hold entry objects only while they
            // stay in the list.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VERSION$0);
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
            // Returns the version node or null; changes through it edit this incompatible entry
            // directly.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(VERSION$0);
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
                // Reports whether version is present on this incompatible entry; an entry may
                // instead carry only minVersion, only maxVersion, or none of the three.
                return get_store().find_attribute_user(VERSION$0) != null;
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
                // Find-then-add keeps one version attribute on the entry.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VERSION$0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(VERSION$0);
                }
                target.setStringValue(version);
            }
        }
        
        /**
         * Sets (as xml) the "version" attribute
         */
        public void xsetVersion(org.apache.xmlbeans.XmlString version)
        {
            // Copies the XmlString's value into the entry's version node, adding it first if
            // absent.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(VERSION$0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(VERSION$0);
                }
                // Copies the value from the argument into the entry's own node.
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
                // Removes version only; the other two attributes are unaffected.
                get_store().remove_attribute(VERSION$0);
            }
        }
        
        /**
         * Gets the "minVersion" attribute
         */
        public java.lang.String getMinVersion()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Returns minVersion's text or null when absent.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(MINVERSION$2);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "minVersion" attribute
         */
        public org.apache.xmlbeans.XmlString xgetMinVersion()
        {
            // Returns the minVersion node or null, without reading its text.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(MINVERSION$2);
                return target;
            }
        }
        
        /**
         * True if has "minVersion" attribute
         */
        public boolean isSetMinVersion()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence test for minVersion on this entry.
                return get_store().find_attribute_user(MINVERSION$2) != null;
            }
        }
        
        /**
         * Sets the "minVersion" attribute
         */
        public void setMinVersion(java.lang.String minVersion)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Adds the attribute on first call and overwrites its text afterwards.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(MINVERSION$2);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(MINVERSION$2);
                }
                target.setStringValue(minVersion);
            }
        }
        
        /**
         * Sets (as xml) the "minVersion" attribute
         */
        public void xsetMinVersion(org.apache.xmlbeans.XmlString minVersion)
        {
            // Copies the argument's value into minVersion, creating the node when this entry has
            // none.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(MINVERSION$2);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(MINVERSION$2);
                }
                target.set(minVersion);
            }
        }
        
        /**
         * Unsets the "minVersion" attribute
         */
        public void unsetMinVersion()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Deletes minVersion; getMinVersion then returns null.
                get_store().remove_attribute(MINVERSION$2);
            }
        }
        
        /**
         * Gets the "maxVersion" attribute
         */
        public java.lang.String getMaxVersion()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Returns maxVersion's text or null when absent; no comparison with minVersion is
                // made.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(MAXVERSION$4);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "maxVersion" attribute
         */
        public org.apache.xmlbeans.XmlString xgetMaxVersion()
        {
            // Returns the maxVersion node or null; edits through it change this entry in place.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(MAXVERSION$4);
                return target;
            }
        }
        
        /**
         * True if has "maxVersion" attribute
         */
        public boolean isSetMaxVersion()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence test for maxVersion.
                return get_store().find_attribute_user(MAXVERSION$4) != null;
            }
        }
        
        /**
         * Sets the "maxVersion" attribute
         */
        public void setMaxVersion(java.lang.String maxVersion)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-then-add keeps a single maxVersion attribute.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(MAXVERSION$4);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(MAXVERSION$4);
                }
                target.setStringValue(maxVersion);
            }
        }
        
        /**
         * Sets (as xml) the "maxVersion" attribute
         */
        public void xsetMaxVersion(org.apache.xmlbeans.XmlString maxVersion)
        {
            // Copies the argument's value into maxVersion, adding the node first when missing.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(MAXVERSION$4);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(MAXVERSION$4);
                }
                target.set(maxVersion);
            }
        }
        
        /**
         * Unsets the "maxVersion" attribute
         */
        public void unsetMaxVersion()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes maxVersion; isSetMaxVersion then returns false.
                get_store().remove_attribute(MAXVERSION$4);
            }
        }
    }
}
