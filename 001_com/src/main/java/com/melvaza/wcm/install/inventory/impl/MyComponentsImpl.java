/*
 * Exposes an XML element that holds any number of "Component" children and an optional enumerated
 * "registryStrategy" attribute as typed Java getters and setters, built on the XmlBeans store API.
 * Nearly every accessor follows the same path: it takes the lock from monitor(), calls
 * check_orphaned() so a bean whose XML node is gone is rejected, and then asks get_store() to
 * find, add, insert, count or remove the child element or attribute named by a QName constant. The
 * nested ComponentImpl applies the same pattern to eight child elements and seven attributes. The
 * small enum holder classes back the values of the enumerated attributes. Apart from constants, no
 * Java field holds data: the XML store is the shared state, so a change made through one accessor
 * is visible to every other accessor reading the same node.
 */
package com.melvaza.wcm.install.inventory.impl;

import com.melvaza.wcm.install.inventory.MyComponents;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Typed view over one XML element whose schema type is given to the constructor; reads and writes
 * go to the backing store rather than to fields, so the object is usable only while it stays
 * attached to that store.
 */
public class MyComponentsImpl extends XmlComplexContentImpl
    implements MyComponents {
      
  /**
   * Fixed serialization version; changing it makes instances serialized under the old value fail
   * to deserialize as incompatible.
   */
  private static final long serialVersionUID = 1L;

    /**
     * Takes the schema type that describes this element and passes it unchanged to
     * XmlComplexContentImpl, which binds the bean to that type; no other setup happens here.
     */
    public MyComponentsImpl(SchemaType sType) {
        super(sType);
    }
    
    /**
     * Child element name with an empty namespace URI, so it matches only an unqualified
     * "Component" element; a namespaced element with the same local name is not found by any
     * accessor below.
     */
    private static final QName COMPONENT_QNAME = new QName("", "Component");
    /**
     * Unqualified attribute name shared by every registryStrategy accessor; find_attribute_user,
     * add_attribute_user and remove_attribute all key on this one constant.
     */
    private static final QName REGISTRYSTRATEGY_QNAME = new QName("", "registryStrategy");

        /**
     * Gets array of all "Component" elements
     */
    @Override
	public Component[] getComponentArray() {
        // Holds the store lock across both the search and the copy, so another accessor on the
        // same document cannot add or remove a "Component" child between collecting the children
        // and sizing the array.
        synchronized (monitor()) {
            // Rejects the call if this bean has been detached from its XML before the store is
            // touched, so stale beans fail early instead of reading a removed node.
            check_orphaned();
            // Raw list that the store fills with each matching child; its final size sets the
            // array length, so a document with no "Component" children yields an empty array
            // rather than null.
            List targetList = new ArrayList();
            get_store().find_all_element_users(COMPONENT_QNAME, targetList);
            Component[] result = new Component[targetList.size()];
            // toArray copies the references into the pre-sized array; the array itself is a
            // snapshot, so later adds or removes do not change its length, although each entry is
            // still the live child bean.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Component" element
     */
    @Override
	public Component getComponentArray(int i) {
        // The index counts only "Component" children, starting at zero; with three such children
        // the valid values are 0, 1 and 2.
        synchronized (monitor()) {
            check_orphaned();
            Component target = null;
            // find_element_user returns null rather than throwing when no child sits at index i,
            // for example i = 3 when three children exist.
            target = (Component)get_store().find_element_user(COMPONENT_QNAME, i);
            // The null result is turned into IndexOutOfBoundsException, so callers see the same
            // failure as with an out-of-range array index instead of receiving a silent null.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "Component" element
     */
    @Override
	public int sizeOfComponentArray() {
        synchronized (monitor()) {
            check_orphaned();
            // count_elements counts only children with this QName, so other child elements do not
            // affect the result; under the same lock it equals the length that getComponentArray()
            // would return.
            return get_store().count_elements(COMPONENT_QNAME);
        }
    }
    
    /**
     * Sets array of all "Component" element
     */
    @Override
	public void setComponentArray(Component[] componentArray) {
        // Checks attachment, then hands the whole array to arraySetterHelper, which makes the
        // "Component" children match the given array; no monitor() lock is taken in this method
        // itself.
        check_orphaned();
        arraySetterHelper(componentArray, COMPONENT_QNAME);
    }
    
    /**
     * Sets ith "Component" element
     */
    @Override
	public void setComponentArray(int i, Component component) {
        // Delegates replacing the child at index i to generatedSetterHelperImpl with the element
        // name, the index and a fixed short argument; no lock or orphan check is taken here before
        // delegating.
        generatedSetterHelperImpl(component, COMPONENT_QNAME, i, (short) 2);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Component" element
     */
    @Override
	public Component insertNewComponent(int i) {
        synchronized (monitor()) {
            check_orphaned();
            Component target = null;
            // insert_element_user creates an empty child so that it becomes index i and later
            // children shift up by one; with children at 0, 1 and 2, inserting at 1 moves the old
            // 1 and 2 to 2 and 3.
            target = (Component)get_store().insert_element_user(COMPONENT_QNAME, i);
            // The returned bean is live and empty; its fields must be filled through its setters,
            // and those writes land directly in the document.
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Component" element
     */
    @Override
	public Component addNewComponent() {
        synchronized (monitor()) {
            check_orphaned();
            Component target = null;
            // add_element_user places the new child after the existing "Component" children, so
            // its index equals the value sizeOfComponentArray() had before the call.
            target = (Component)get_store().add_element_user(COMPONENT_QNAME);
            return target;
        }
    }
    
    /**
     * Removes the ith "Component" element
     */
    @Override
	public void removeComponent(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the child at index i among "Component" children only; later children move
            // down one place, so removing in a loop by ascending index skips every other entry.
            get_store().remove_element(COMPONENT_QNAME, i);
        }
    }
    
    /**
     * Gets the "registryStrategy" attribute
     */
    @Override
	public RegistryStrategy.Enum getRegistryStrategy() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // find_attribute_user returns the attribute's typed value object, or null when the
            // element carries no such attribute.
            target = (SimpleValue)get_store().find_attribute_user(REGISTRYSTRATEGY_QNAME);
            if (target == null) {
                // An absent attribute yields null rather than a default constant, so callers must
                // handle null or test isSetRegistryStrategy() first.
                return null;
            }
            // getEnumValue maps the stored text to a constant of the schema's enumeration; the
            // cast narrows the general enum type it returns to RegistryStrategy.Enum.
            return (RegistryStrategy.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "registryStrategy" attribute
     */
    @Override
	public RegistryStrategy xgetRegistryStrategy() {
        synchronized (monitor()) {
            check_orphaned();
            RegistryStrategy target = null;
            // Returns the live attribute value object, or null when absent; setting a value
            // through the returned object changes the document directly.
            target = (RegistryStrategy)get_store().find_attribute_user(REGISTRYSTRATEGY_QNAME);
            return target;
        }
    }
    
    /**
     * True if has "registryStrategy" attribute
     */
    @Override
	public boolean isSetRegistryStrategy() {
        synchronized (monitor()) {
            check_orphaned();
            // Pure presence test: it reports whether the attribute exists, without reading or
            // checking its value.
            return get_store().find_attribute_user(REGISTRYSTRATEGY_QNAME) != null;
        }
    }
    
    /**
     * Sets the "registryStrategy" attribute
     */
    @Override
	public void setRegistryStrategy(RegistryStrategy.Enum registryStrategy) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-create keeps a single attribute: a second call finds the existing one and
            // overwrites it instead of adding another.
            target = (SimpleValue)get_store().find_attribute_user(REGISTRYSTRATEGY_QNAME);
            if (target == null) {
                // Created only when missing; add_attribute_user returns the new, empty value
                // object that the next line fills.
                target = (SimpleValue)get_store().add_attribute_user(REGISTRYSTRATEGY_QNAME);
            }
            // setEnumValue writes the text of the chosen constant into the attribute.
            target.setEnumValue(registryStrategy);
        }
    }
    
    /**
     * Sets (as xml) the "registryStrategy" attribute
     */
    @Override
	public void xsetRegistryStrategy(RegistryStrategy registryStrategy) {
        synchronized (monitor()) {
            check_orphaned();
            RegistryStrategy target = null;
            // Same find-or-create step as setRegistryStrategy, but working with the typed holder
            // instead of SimpleValue.
            target = (RegistryStrategy)get_store().find_attribute_user(REGISTRYSTRATEGY_QNAME);
            if (target == null) {
                target = (RegistryStrategy)get_store().add_attribute_user(REGISTRYSTRATEGY_QNAME);
            }
            // set() copies the value of the given holder into the document's attribute, so later
            // changes to the argument do not reach the document.
            target.set(registryStrategy);
        }
    }
    
    /**
     * Unsets the "registryStrategy" attribute
     */
    @Override
	public void unsetRegistryStrategy() {
        synchronized (monitor()) {
            check_orphaned();
            // After removal getRegistryStrategy() returns null and isSetRegistryStrategy() returns
            // false until a setter adds the attribute again.
            get_store().remove_attribute(REGISTRYSTRATEGY_QNAME);
        }
    }
    /**
     * An XML Component.
     *
     * This is a complex type.
     */
    public static class ComponentImpl extends XmlComplexContentImpl
        implements Component {
          
  /**
   * Fixed serialization version for the nested bean, with the same compatibility effect as the
   * outer one.
   */
  private static final long serialVersionUID = 1L;

        /**
         * Receives the schema type of one Component element and passes it to
         * XmlComplexContentImpl; like the outer bean it keeps no data in fields.
         */
        public ComponentImpl(SchemaType sType) {
            super(sType);
        }
        
        /**
         * The first eight names below are used only with element calls such as find_element_user,
         * so they refer to child elements; from "id" onward they are used with attribute calls.
         */
        private static final QName NAME_QNAME = new QName("", "name");
        private static final QName VERSION_QNAME = new QName("", "version");
        /**
         * The XML name keeps its hyphen while the Java accessors drop it; lookups match only the
         * hyphenated form, and the same holds for the other hyphenated names below.
         */
        private static final QName VISIBLENAME_QNAME = new QName("", "visible-name");
        private static final QName HOME_QNAME = new QName("", "home");
        /**
         * Handled as plain string text: the accessors here do no date parsing or validation, so
         * any text can be stored and read back.
         */
        private static final QName INSTALLDATE_QNAME = new QName("", "install-date");
        private static final QName INSTALLEDBY_QNAME = new QName("", "installed-by");
        private static final QName UPDATEDATE_QNAME = new QName("", "update-date");
        private static final QName UPDATEDBY_QNAME = new QName("", "updated-by");
        /**
         * From here on each name keys an attribute through find_attribute_user, which takes no
         * index because an element carries at most one attribute of a given name.
         */
        private static final QName ID_QNAME = new QName("", "id");
        private static final QName VERSIONTHATTHISINSTALLSOVER_QNAME = new QName("", "versionThatThisInstallsOver");
        private static final QName VERSIONTHATTHISCOMPONENTREVERTINGFROM_QNAME = new QName("", "versionThatThisComponentRevertingFrom");
        private static final QName VERSIONTHATTHISCOMPONENTREVERTINGTO_QNAME = new QName("", "versionThatThisComponentRevertingTo");
        /**
         * The last three attributes hold enumerated values, read through getEnumValue and written
         * through setEnumValue rather than as plain strings.
         */
        private static final QName STATUS_QNAME = new QName("", "status");
        private static final QName OPERATION_QNAME = new QName("", "operation");
        private static final QName STATE_QNAME = new QName("", "state");
        
        /**
         * Gets the "name" element
         */
        @Override
		public String getName() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Index 0 selects the first "name" child; any further "name" children are ignored
                // by this getter.
                target = (SimpleValue)get_store().find_element_user(NAME_QNAME, 0);
                if (target == null) {
                    // A missing element gives null, which lets callers tell an absent name apart
                    // from one that is present.
                    return null;
                }
                // getStringValue returns the element's text content as a new String, detached from
                // the document.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "name" element
         */
        @Override
		public XmlString xgetName() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // Unlike getName it returns the live XmlString for the first "name" child, or null
                // when none exists, so callers can reach the XML node itself.
                target = (XmlString)get_store().find_element_user(NAME_QNAME, 0);
                return target;
            }
        }
        
        /**
         * Sets the "name" element
         */
        @Override
		public void setName(String name) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Find-or-create ensures at most one new "name" child is added per call; when one
                // exists it is overwritten in place.
                target = (SimpleValue)get_store().find_element_user(NAME_QNAME, 0);
                if (target == null) {
                    // Added only when the lookup failed; there is no unset accessor for "name", so
                    // once created it can be changed but not removed through this class.
                    target = (SimpleValue)get_store().add_element_user(NAME_QNAME);
                }
                target.setStringValue(name);
            }
        }
        
        /**
         * Sets (as xml) the "name" element
         */
        @Override
		public void xsetName(XmlString name) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // Same lookup as setName, but typed as XmlString so that set() below can take
                // another XmlString.
                target = (XmlString)get_store().find_element_user(NAME_QNAME, 0);
                if (target == null) {
                    target = (XmlString)get_store().add_element_user(NAME_QNAME);
                }
                // set() copies the content of the given XmlString into the document's element.
                target.set(name);
            }
        }
        
        /**
         * Gets the "version" element
         */
        @Override
		public String getVersion() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Reads the first "version" child in the same way getName reads "name", returning
                // null when the element is absent.
                target = (SimpleValue)get_store().find_element_user(VERSION_QNAME, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "version" element
         */
        @Override
		public XmlString xgetVersion() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // Returns the live XmlString of the first "version" child, or null; writes through
                // it change the document.
                target = (XmlString)get_store().find_element_user(VERSION_QNAME, 0);
                return target;
            }
        }
        
        /**
         * Sets the "version" element
         */
        @Override
		public void setVersion(String version) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Find-or-create: overwrites the existing first "version" child or adds one, so
                // repeated calls keep a single element.
                target = (SimpleValue)get_store().find_element_user(VERSION_QNAME, 0);
                if (target == null) {
                    target = (SimpleValue)get_store().add_element_user(VERSION_QNAME);
                }
                target.setStringValue(version);
            }
        }
        
        /**
         * Sets (as xml) the "version" element
         */
        @Override
		public void xsetVersion(XmlString version) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // Typed lookup for the first "version" child, created below when missing before
                // the copy.
                target = (XmlString)get_store().find_element_user(VERSION_QNAME, 0);
                if (target == null) {
                    target = (XmlString)get_store().add_element_user(VERSION_QNAME);
                }
                // Copies the value of the given XmlString into the element instead of attaching
                // the argument itself.
                target.set(version);
            }
        }
        
        /**
         * Gets the "visible-name" element
         */
        @Override
		public String getVisibleName() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Reads the first "visible-name" child; null means the optional element is absent.
                target = (SimpleValue)get_store().find_element_user(VISIBLENAME_QNAME, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "visible-name" element
         */
        @Override
		public XmlString xgetVisibleName() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // Returns the live node of the first "visible-name" child, or null when it has not
                // been set.
                target = (XmlString)get_store().find_element_user(VISIBLENAME_QNAME, 0);
                return target;
            }
        }
        
        /**
         * True if has "visible-name" element
         */
        @Override
		public boolean isSetVisibleName() {
            synchronized (monitor()) {
                check_orphaned();
                // Uses count_elements instead of a find; any count above zero counts as set,
                // including a document holding more than one "visible-name" child.
                return get_store().count_elements(VISIBLENAME_QNAME) != 0;
            }
        }
        
        /**
         * Sets the "visible-name" element
         */
        @Override
		public void setVisibleName(String visibleName) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Reuses the first existing child, so a call on a document that already has one
                // does not add a second.
                target = (SimpleValue)get_store().find_element_user(VISIBLENAME_QNAME, 0);
                if (target == null) {
                    target = (SimpleValue)get_store().add_element_user(VISIBLENAME_QNAME);
                }
                target.setStringValue(visibleName);
            }
        }
        
        /**
         * Sets (as xml) the "visible-name" element
         */
        @Override
		public void xsetVisibleName(XmlString visibleName) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // Typed lookup of the first "visible-name" child, created when missing so set()
                // has a target.
                target = (XmlString)get_store().find_element_user(VISIBLENAME_QNAME, 0);
                if (target == null) {
                    target = (XmlString)get_store().add_element_user(VISIBLENAME_QNAME);
                }
                target.set(visibleName);
            }
        }
        
        /**
         * Unsets the "visible-name" element
         */
        @Override
		public void unsetVisibleName() {
            synchronized (monitor()) {
                check_orphaned();
                // remove_element at index 0 drops only the first "visible-name" child; if a
                // document holds two, one remains and isSetVisibleName() stays true.
                get_store().remove_element(VISIBLENAME_QNAME, 0);
            }
        }
        
        /**
         * Gets the "home" element
         */
        @Override
		public String getHome() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Reads the first "home" child as text; null when the element is absent.
                target = (SimpleValue)get_store().find_element_user(HOME_QNAME, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "home" element
         */
        @Override
		public XmlString xgetHome() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // Returns the live node of the first "home" child, or null.
                target = (XmlString)get_store().find_element_user(HOME_QNAME, 0);
                return target;
            }
        }
        
        /**
         * Sets the "home" element
         */
        @Override
		public void setHome(String home) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Find-or-create keeps one "home" child; there is no unset accessor, so it cannot
                // be removed through this class.
                target = (SimpleValue)get_store().find_element_user(HOME_QNAME, 0);
                if (target == null) {
                    target = (SimpleValue)get_store().add_element_user(HOME_QNAME);
                }
                target.setStringValue(home);
            }
        }
        
        /**
         * Sets (as xml) the "home" element
         */
        @Override
		public void xsetHome(XmlString home) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // Typed lookup of the first "home" child before the value is copied in.
                target = (XmlString)get_store().find_element_user(HOME_QNAME, 0);
                if (target == null) {
                    target = (XmlString)get_store().add_element_user(HOME_QNAME);
                }
                target.set(home);
            }
        }
        
        /**
         * Gets the "install-date" element
         */
        @Override
		public String getInstallDate() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Returns the install-date text exactly as stored, or null when the element is
                // absent; no conversion to a date type takes place.
                target = (SimpleValue)get_store().find_element_user(INSTALLDATE_QNAME, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "install-date" element
         */
        @Override
		public XmlString xgetInstallDate() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // Returns the live node of the first "install-date" child, or null.
                target = (XmlString)get_store().find_element_user(INSTALLDATE_QNAME, 0);
                return target;
            }
        }
        
        /**
         * Sets the "install-date" element
         */
        @Override
		public void setInstallDate(String installDate) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Reuses or adds the first "install-date" child; the string is written without any
                // format check.
                target = (SimpleValue)get_store().find_element_user(INSTALLDATE_QNAME, 0);
                if (target == null) {
                    target = (SimpleValue)get_store().add_element_user(INSTALLDATE_QNAME);
                }
                target.setStringValue(installDate);
            }
        }
        
        /**
         * Sets (as xml) the "install-date" element
         */
        @Override
		public void xsetInstallDate(XmlString installDate) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // Typed lookup of the first "install-date" child, created when missing.
                target = (XmlString)get_store().find_element_user(INSTALLDATE_QNAME, 0);
                if (target == null) {
                    target = (XmlString)get_store().add_element_user(INSTALLDATE_QNAME);
                }
                target.set(installDate);
            }
        }
        
        /**
         * Gets the "installed-by" element
         */
        @Override
		public String getInstalledBy() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Reads the first "installed-by" child as text, or returns null when it is absent.
                target = (SimpleValue)get_store().find_element_user(INSTALLEDBY_QNAME, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "installed-by" element
         */
        @Override
		public XmlString xgetInstalledBy() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // Returns the live node of the first "installed-by" child, or null.
                target = (XmlString)get_store().find_element_user(INSTALLEDBY_QNAME, 0);
                return target;
            }
        }
        
        /**
         * Sets the "installed-by" element
         */
        @Override
		public void setInstalledBy(String installedBy) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Find-or-create keeps a single "installed-by" child and overwrites it on later
                // calls.
                target = (SimpleValue)get_store().find_element_user(INSTALLEDBY_QNAME, 0);
                if (target == null) {
                    target = (SimpleValue)get_store().add_element_user(INSTALLEDBY_QNAME);
                }
                target.setStringValue(installedBy);
            }
        }
        
        /**
         * Sets (as xml) the "installed-by" element
         */
        @Override
		public void xsetInstalledBy(XmlString installedBy) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // Typed lookup of the first "installed-by" child before set() copies the value.
                target = (XmlString)get_store().find_element_user(INSTALLEDBY_QNAME, 0);
                if (target == null) {
                    target = (XmlString)get_store().add_element_user(INSTALLEDBY_QNAME);
                }
                target.set(installedBy);
            }
        }
        
        /**
         * Gets the "update-date" element
         */
        @Override
		public String getUpdateDate() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Returns the update-date text exactly as stored, or null; like install-date it is
                // not parsed.
                target = (SimpleValue)get_store().find_element_user(UPDATEDATE_QNAME, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "update-date" element
         */
        @Override
		public XmlString xgetUpdateDate() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // Returns the live node of the first "update-date" child, or null.
                target = (XmlString)get_store().find_element_user(UPDATEDATE_QNAME, 0);
                return target;
            }
        }
        
        /**
         * Sets the "update-date" element
         */
        @Override
		public void setUpdateDate(String updateDate) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Reuses or adds the first "update-date" child, so repeated updates overwrite one
                // element.
                target = (SimpleValue)get_store().find_element_user(UPDATEDATE_QNAME, 0);
                if (target == null) {
                    target = (SimpleValue)get_store().add_element_user(UPDATEDATE_QNAME);
                }
                target.setStringValue(updateDate);
            }
        }
        
        /**
         * Sets (as xml) the "update-date" element
         */
        @Override
		public void xsetUpdateDate(XmlString updateDate) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // Typed lookup of the first "update-date" child, created when missing.
                target = (XmlString)get_store().find_element_user(UPDATEDATE_QNAME, 0);
                if (target == null) {
                    target = (XmlString)get_store().add_element_user(UPDATEDATE_QNAME);
                }
                target.set(updateDate);
            }
        }
        
        /**
         * Gets the "updated-by" element
         */
        @Override
		public String getUpdatedBy() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Reads the first "updated-by" child as text, or returns null when it is absent.
                target = (SimpleValue)get_store().find_element_user(UPDATEDBY_QNAME, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "updated-by" element
         */
        @Override
		public XmlString xgetUpdatedBy() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // Returns the live node of the first "updated-by" child, or null.
                target = (XmlString)get_store().find_element_user(UPDATEDBY_QNAME, 0);
                return target;
            }
        }
        
        /**
         * Sets the "updated-by" element
         */
        @Override
		public void setUpdatedBy(String updatedBy) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Find-or-create keeps a single "updated-by" child and overwrites it on later
                // calls.
                target = (SimpleValue)get_store().find_element_user(UPDATEDBY_QNAME, 0);
                if (target == null) {
                    target = (SimpleValue)get_store().add_element_user(UPDATEDBY_QNAME);
                }
                target.setStringValue(updatedBy);
            }
        }
        
        /**
         * Sets (as xml) the "updated-by" element
         */
        @Override
		public void xsetUpdatedBy(XmlString updatedBy) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // Typed lookup of the first "updated-by" child before the value is copied in.
                target = (XmlString)get_store().find_element_user(UPDATEDBY_QNAME, 0);
                if (target == null) {
                    target = (XmlString)get_store().add_element_user(UPDATEDBY_QNAME);
                }
                target.set(updatedBy);
            }
        }
        
        /**
         * Gets the "id" attribute
         */
        @Override
		public String getId() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Attribute lookup: no index is passed, and null means this Component carries no
                // "id" attribute.
                target = (SimpleValue)get_store().find_attribute_user(ID_QNAME);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "id" attribute
         */
        @Override
		public XmlString xgetId() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // Returns the live attribute value for "id", or null; writes through it change the
                // document.
                target = (XmlString)get_store().find_attribute_user(ID_QNAME);
                return target;
            }
        }
        
        /**
         * Sets the "id" attribute
         */
        @Override
		public void setId(String id) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Reuses the existing "id" attribute or adds it; there is no unset or isSet
                // accessor for "id" in this class.
                target = (SimpleValue)get_store().find_attribute_user(ID_QNAME);
                if (target == null) {
                    target = (SimpleValue)get_store().add_attribute_user(ID_QNAME);
                }
                target.setStringValue(id);
            }
        }
        
        /**
         * Sets (as xml) the "id" attribute
         */
        @Override
		public void xsetId(XmlString id) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // Typed lookup of the "id" attribute, created when missing so set() has a target.
                target = (XmlString)get_store().find_attribute_user(ID_QNAME);
                if (target == null) {
                    target = (XmlString)get_store().add_attribute_user(ID_QNAME);
                }
                target.set(id);
            }
        }
        
        /**
         * Gets the "versionThatThisInstallsOver" attribute
         */
        @Override
		public String getVersionThatThisInstallsOver() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Reads the attribute's text, or returns null when it is absent;
                // isSetVersionThatThisInstallsOver() gives the same presence answer.
                target = (SimpleValue)get_store().find_attribute_user(VERSIONTHATTHISINSTALLSOVER_QNAME);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "versionThatThisInstallsOver" attribute
         */
        @Override
		public XmlString xgetVersionThatThisInstallsOver() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // Returns the live attribute value, or null when absent.
                target = (XmlString)get_store().find_attribute_user(VERSIONTHATTHISINSTALLSOVER_QNAME);
                return target;
            }
        }
        
        /**
         * True if has "versionThatThisInstallsOver" attribute
         */
        @Override
		public boolean isSetVersionThatThisInstallsOver() {
            synchronized (monitor()) {
                check_orphaned();
                // Presence test only, without reading the value.
                return get_store().find_attribute_user(VERSIONTHATTHISINSTALLSOVER_QNAME) != null;
            }
        }
        
        /**
         * Sets the "versionThatThisInstallsOver" attribute
         */
        @Override
		public void setVersionThatThisInstallsOver(String versionThatThisInstallsOver) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Find-or-create keeps one attribute of this name and overwrites its text on later
                // calls.
                target = (SimpleValue)get_store().find_attribute_user(VERSIONTHATTHISINSTALLSOVER_QNAME);
                if (target == null) {
                    target = (SimpleValue)get_store().add_attribute_user(VERSIONTHATTHISINSTALLSOVER_QNAME);
                }
                target.setStringValue(versionThatThisInstallsOver);
            }
        }
        
        /**
         * Sets (as xml) the "versionThatThisInstallsOver" attribute
         */
        @Override
		public void xsetVersionThatThisInstallsOver(XmlString versionThatThisInstallsOver) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // Typed lookup before set() copies the given XmlString into the attribute.
                target = (XmlString)get_store().find_attribute_user(VERSIONTHATTHISINSTALLSOVER_QNAME);
                if (target == null) {
                    target = (XmlString)get_store().add_attribute_user(VERSIONTHATTHISINSTALLSOVER_QNAME);
                }
                target.set(versionThatThisInstallsOver);
            }
        }
        
        /**
         * Unsets the "versionThatThisInstallsOver" attribute
         */
        @Override
		public void unsetVersionThatThisInstallsOver() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the attribute; afterwards the getter returns null and the isSet test
                // returns false.
                get_store().remove_attribute(VERSIONTHATTHISINSTALLSOVER_QNAME);
            }
        }
        
        /**
         * Gets the "versionThatThisComponentRevertingFrom" attribute
         */
        @Override
		public String getVersionThatThisComponentRevertingFrom() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Reads the attribute's text, or returns null when the attribute is absent.
                target = (SimpleValue)get_store().find_attribute_user(VERSIONTHATTHISCOMPONENTREVERTINGFROM_QNAME);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "versionThatThisComponentRevertingFrom" attribute
         */
        @Override
		public XmlString xgetVersionThatThisComponentRevertingFrom() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // Returns the live attribute value, or null.
                target = (XmlString)get_store().find_attribute_user(VERSIONTHATTHISCOMPONENTREVERTINGFROM_QNAME);
                return target;
            }
        }
        
        /**
         * True if has "versionThatThisComponentRevertingFrom" attribute
         */
        @Override
		public boolean isSetVersionThatThisComponentRevertingFrom() {
            synchronized (monitor()) {
                check_orphaned();
                // True when the attribute exists, whatever its value.
                return get_store().find_attribute_user(VERSIONTHATTHISCOMPONENTREVERTINGFROM_QNAME) != null;
            }
        }
        
        /**
         * Sets the "versionThatThisComponentRevertingFrom" attribute
         */
        @Override
		public void setVersionThatThisComponentRevertingFrom(String versionThatThisComponentRevertingFrom) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Reuses or adds the attribute, so a second call overwrites the first value.
                target = (SimpleValue)get_store().find_attribute_user(VERSIONTHATTHISCOMPONENTREVERTINGFROM_QNAME);
                if (target == null) {
                    target = (SimpleValue)get_store().add_attribute_user(VERSIONTHATTHISCOMPONENTREVERTINGFROM_QNAME);
                }
                target.setStringValue(versionThatThisComponentRevertingFrom);
            }
        }
        
        /**
         * Sets (as xml) the "versionThatThisComponentRevertingFrom" attribute
         */
        @Override
		public void xsetVersionThatThisComponentRevertingFrom(XmlString versionThatThisComponentRevertingFrom) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // Typed lookup of the attribute, created when missing before the copy.
                target = (XmlString)get_store().find_attribute_user(VERSIONTHATTHISCOMPONENTREVERTINGFROM_QNAME);
                if (target == null) {
                    target = (XmlString)get_store().add_attribute_user(VERSIONTHATTHISCOMPONENTREVERTINGFROM_QNAME);
                }
                target.set(versionThatThisComponentRevertingFrom);
            }
        }
        
        /**
         * Unsets the "versionThatThisComponentRevertingFrom" attribute
         */
        @Override
		public void unsetVersionThatThisComponentRevertingFrom() {
            synchronized (monitor()) {
                check_orphaned();
                // Drops the attribute; the getters then return null until a setter adds it again.
                get_store().remove_attribute(VERSIONTHATTHISCOMPONENTREVERTINGFROM_QNAME);
            }
        }
        
        /**
         * Gets the "versionThatThisComponentRevertingTo" attribute
         */
        @Override
		public String getVersionThatThisComponentRevertingTo() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Reads the attribute's text, or returns null when it is absent.
                target = (SimpleValue)get_store().find_attribute_user(VERSIONTHATTHISCOMPONENTREVERTINGTO_QNAME);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "versionThatThisComponentRevertingTo" attribute
         */
        @Override
		public XmlString xgetVersionThatThisComponentRevertingTo() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // Returns the live attribute value, or null.
                target = (XmlString)get_store().find_attribute_user(VERSIONTHATTHISCOMPONENTREVERTINGTO_QNAME);
                return target;
            }
        }
        
        /**
         * True if has "versionThatThisComponentRevertingTo" attribute
         */
        @Override
		public boolean isSetVersionThatThisComponentRevertingTo() {
            synchronized (monitor()) {
                check_orphaned();
                // True when the attribute exists, whatever its value.
                return get_store().find_attribute_user(VERSIONTHATTHISCOMPONENTREVERTINGTO_QNAME) != null;
            }
        }
        
        /**
         * Sets the "versionThatThisComponentRevertingTo" attribute
         */
        @Override
		public void setVersionThatThisComponentRevertingTo(String versionThatThisComponentRevertingTo) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Reuses or adds the attribute, overwriting its text on repeated calls.
                target = (SimpleValue)get_store().find_attribute_user(VERSIONTHATTHISCOMPONENTREVERTINGTO_QNAME);
                if (target == null) {
                    target = (SimpleValue)get_store().add_attribute_user(VERSIONTHATTHISCOMPONENTREVERTINGTO_QNAME);
                }
                target.setStringValue(versionThatThisComponentRevertingTo);
            }
        }
        
        /**
         * Sets (as xml) the "versionThatThisComponentRevertingTo" attribute
         */
        @Override
		public void xsetVersionThatThisComponentRevertingTo(XmlString versionThatThisComponentRevertingTo) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // Typed lookup of the attribute, created when missing before set() copies the
                // value.
                target = (XmlString)get_store().find_attribute_user(VERSIONTHATTHISCOMPONENTREVERTINGTO_QNAME);
                if (target == null) {
                    target = (XmlString)get_store().add_attribute_user(VERSIONTHATTHISCOMPONENTREVERTINGTO_QNAME);
                }
                target.set(versionThatThisComponentRevertingTo);
            }
        }
        
        /**
         * Unsets the "versionThatThisComponentRevertingTo" attribute
         */
        @Override
		public void unsetVersionThatThisComponentRevertingTo() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the attribute; the getters return null afterwards.
                get_store().remove_attribute(VERSIONTHATTHISCOMPONENTREVERTINGTO_QNAME);
            }
        }
        
        /**
         * Gets the "status" attribute
         */
        @Override
		public Status.Enum getStatus() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Finds the "status" attribute; the enumerated value is read only when it exists.
                target = (SimpleValue)get_store().find_attribute_user(STATUS_QNAME);
                if (target == null) {
                    return null;
                }
                // getEnumValue maps the stored text to a schema enumeration constant, and the cast
                // narrows it to Status.Enum.
                return (Status.Enum)target.getEnumValue();
            }
        }
        
        /**
         * Gets (as xml) the "status" attribute
         */
        @Override
		public Status xgetStatus() {
            synchronized (monitor()) {
                check_orphaned();
                Status target = null;
                // Returns the live Status holder, or null when the attribute is absent.
                target = (Status)get_store().find_attribute_user(STATUS_QNAME);
                return target;
            }
        }
        
        /**
         * Sets the "status" attribute
         */
        @Override
		public void setStatus(Status.Enum status) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Find-or-create; unlike operation and state, status has no isSet or unset
                // accessor, so once written it can be changed but not removed here.
                target = (SimpleValue)get_store().find_attribute_user(STATUS_QNAME);
                if (target == null) {
                    target = (SimpleValue)get_store().add_attribute_user(STATUS_QNAME);
                }
                // setEnumValue stores the text of the given constant in the attribute.
                target.setEnumValue(status);
            }
        }
        
        /**
         * Sets (as xml) the "status" attribute
         */
        @Override
		public void xsetStatus(Status status) {
            synchronized (monitor()) {
                check_orphaned();
                Status target = null;
                // Typed lookup of the Status holder, created when missing so set() can copy into
                // it.
                target = (Status)get_store().find_attribute_user(STATUS_QNAME);
                if (target == null) {
                    target = (Status)get_store().add_attribute_user(STATUS_QNAME);
                }
                target.set(status);
            }
        }
        
        /**
         * Gets the "operation" attribute
         */
        @Override
		public Operation.Enum getOperation() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Finds the "operation" attribute; null is returned below when it is absent.
                target = (SimpleValue)get_store().find_attribute_user(OPERATION_QNAME);
                if (target == null) {
                    return null;
                }
                // Maps the stored text to an enumeration constant and narrows it to
                // Operation.Enum.
                return (Operation.Enum)target.getEnumValue();
            }
        }
        
        /**
         * Gets (as xml) the "operation" attribute
         */
        @Override
		public Operation xgetOperation() {
            synchronized (monitor()) {
                check_orphaned();
                Operation target = null;
                // Returns the live Operation holder, or null.
                target = (Operation)get_store().find_attribute_user(OPERATION_QNAME);
                return target;
            }
        }
        
        /**
         * True if has "operation" attribute
         */
        @Override
		public boolean isSetOperation() {
            synchronized (monitor()) {
                check_orphaned();
                // Presence test only, without reading the enumerated value.
                return get_store().find_attribute_user(OPERATION_QNAME) != null;
            }
        }
        
        /**
         * Sets the "operation" attribute
         */
        @Override
		public void setOperation(Operation.Enum operation) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Reuses or adds the attribute so a single "operation" attribute is kept.
                target = (SimpleValue)get_store().find_attribute_user(OPERATION_QNAME);
                if (target == null) {
                    target = (SimpleValue)get_store().add_attribute_user(OPERATION_QNAME);
                }
                target.setEnumValue(operation);
            }
        }
        
        /**
         * Sets (as xml) the "operation" attribute
         */
        @Override
		public void xsetOperation(Operation operation) {
            synchronized (monitor()) {
                check_orphaned();
                Operation target = null;
                // Typed lookup of the Operation holder, created when missing.
                target = (Operation)get_store().find_attribute_user(OPERATION_QNAME);
                if (target == null) {
                    target = (Operation)get_store().add_attribute_user(OPERATION_QNAME);
                }
                target.set(operation);
            }
        }
        
        /**
         * Unsets the "operation" attribute
         */
        @Override
		public void unsetOperation() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the attribute; getOperation() then returns null and isSetOperation()
                // false.
                get_store().remove_attribute(OPERATION_QNAME);
            }
        }
        
        /**
         * Gets the "state" attribute
         */
        @Override
		public State.Enum getState() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Finds the "state" attribute; null is returned below when it is absent.
                target = (SimpleValue)get_store().find_attribute_user(STATE_QNAME);
                if (target == null) {
                    return null;
                }
                // Maps the stored text to an enumeration constant and narrows it to State.Enum.
                return (State.Enum)target.getEnumValue();
            }
        }
        
        /**
         * Gets (as xml) the "state" attribute
         */
        @Override
		public State xgetState() {
            synchronized (monitor()) {
                check_orphaned();
                State target = null;
                // Returns the live State holder, or null.
                target = (State)get_store().find_attribute_user(STATE_QNAME);
                return target;
            }
        }
        
        /**
         * True if has "state" attribute
         */
        @Override
		public boolean isSetState() {
            synchronized (monitor()) {
                check_orphaned();
                // Presence test only, without reading the enumerated value.
                return get_store().find_attribute_user(STATE_QNAME) != null;
            }
        }
        
        /**
         * Sets the "state" attribute
         */
        @Override
		public void setState(State.Enum state) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Reuses or adds the attribute so a single "state" attribute is kept.
                target = (SimpleValue)get_store().find_attribute_user(STATE_QNAME);
                if (target == null) {
                    target = (SimpleValue)get_store().add_attribute_user(STATE_QNAME);
                }
                target.setEnumValue(state);
            }
        }
        
        /**
         * Sets (as xml) the "state" attribute
         */
        @Override
		public void xsetState(State state) {
            synchronized (monitor()) {
                check_orphaned();
                State target = null;
                // Typed lookup of the State holder, created when missing before the copy.
                target = (State)get_store().find_attribute_user(STATE_QNAME);
                if (target == null) {
                    target = (State)get_store().add_attribute_user(STATE_QNAME);
                }
                target.set(state);
            }
        }
        
        /**
         * Unsets the "state" attribute
         */
        @Override
		public void unsetState() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the attribute; getState() then returns null and isSetState() false.
                get_store().remove_attribute(STATE_QNAME);
            }
        }
        /**
         * An XML status(@).
         *
         * This is an atomic type that is a restriction of Component$Status.
         */
        public static class StatusImpl extends JavaStringEnumerationHolderEx
            implements Status {
              
  /**
   * Fixed serialization version for the Status value holder.
   */
  private static final long serialVersionUID = 1L;

            /**
             * Public constructor passes false for the holder's boolean flag; the enumeration
             * behaviour itself comes from JavaStringEnumerationHolderEx.
             */
            public StatusImpl(SchemaType sType) {
                super(sType, false);
            }
            
            /**
             * Protected overload that lets a subclass choose the boolean flag instead of the fixed
             * false.
             */
            protected StatusImpl(SchemaType sType, boolean b) {
                super(sType, b);
            }
        }
        /**
         * An XML operation(@).
         *
         * This is an atomic type that is a restriction of Component$Operation.
         */
        public static class OperationImpl extends JavaStringEnumerationHolderEx
            implements Operation {
              
  /**
   * Fixed serialization version for the Operation value holder.
   */
  private static final long serialVersionUID = 1L;

            /**
             * Passes the schema type and false for the boolean flag to
             * JavaStringEnumerationHolderEx.
             */
            public OperationImpl(SchemaType sType) {
                super(sType, false);
            }
            
            /**
             * Protected overload for subclasses that need to set the flag themselves.
             */
            protected OperationImpl(SchemaType sType, boolean b) {
                super(sType, b);
            }
        }
        /**
         * An XML state(@).
         *
         * This is an atomic type that is a restriction of Component$State.
         */
        public static class StateImpl extends JavaStringEnumerationHolderEx
            implements State {
              
  /**
   * Fixed serialization version for the State value holder.
   */
  private static final long serialVersionUID = 1L;

            /**
             * Passes the schema type and false for the boolean flag to
             * JavaStringEnumerationHolderEx.
             */
            public StateImpl(SchemaType sType) {
                super(sType, false);
            }
            
            /**
             * Protected overload for subclasses that need to set the flag themselves.
             */
            protected StateImpl(SchemaType sType, boolean b) {
                super(sType, b);
            }
        }
    }
    /**
     * An XML RegistryStrategy(@).
     *
     * This is an atomic type that is a restriction of MyComponents$RegistryStrategy.
     */
    public static class RegistryStrategyImpl extends JavaStringEnumerationHolderEx
        implements RegistryStrategy {
          
  /**
   * Fixed serialization version for the RegistryStrategy value holder.
   */
  private static final long serialVersionUID = 1L;

        /**
         * Backs the outer element's registryStrategy attribute; passes the schema type and false
         * for the boolean flag.
         */
        public RegistryStrategyImpl(SchemaType sType) {
            super(sType, false);
        }
        
        /**
         * Protected overload that lets a subclass choose the boolean flag.
         */
        protected RegistryStrategyImpl(SchemaType sType, boolean b) {
            super(sType, b);
        }
    }
}
