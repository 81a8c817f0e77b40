/*
 * Presents a compatibility-check element stored in an XMLBeans document as typed accessors for its
 * child elements. DependsUpon, OS, CompatibleComponent and OrderDependency may each repeat, and
 * Disk-space is handled as a single child. Every synchronized accessor locks monitor(), calls
 * check_orphaned() and then reads or edits the store's children that match one of the QName
 * constants, so the XML tree is the only state the class keeps. An index counts only children of
 * the same name: OS index 1 is the second OS element, whatever other elements lie between. The
 * nested OrderDependencyImpl handles a single name attribute on each OrderDependency child in the
 * same way.
 */
package com.melvaza.wcm.install.framework.metadata.impl;

import com.melvaza.wcm.install.framework.metadata.CompatibilityCheck;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Inherits monitor(), get_store(), check_orphaned() and the two setter helpers from
 * XmlComplexContentImpl; the members below only choose which child name to pass to them.
 */
public class CompatibilityCheckImpl extends XmlComplexContentImpl implements com.melvaza.wcm.install.framework.metadata.CompatibilityCheck
{
	/**
	 * Java serialization compares this value, so changing it makes instances serialized under the
	 * old value fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The SchemaType is passed straight to the superclass, which binds this instance to that
	 * schema type.
	 */
	public CompatibilityCheckImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The element names below all share one namespace URI, so a child with the same local name in
     * a different namespace is not matched by any accessor here.
     */
    private static final javax.xml.namespace.QName DEPENDSUPON$0 = 
        new javax.xml.namespace.QName("http://www.melvaza.com/wcm/install/framework/metadata/", "DependsUpon");
    private static final javax.xml.namespace.QName OS$2 = 
        new javax.xml.namespace.QName("http://www.melvaza.com/wcm/install/framework/metadata/", "OS");
    /**
     * The local name keeps its hyphen as it appears in the XML, unlike the Java accessor names
     * built from it.
     */
    private static final javax.xml.namespace.QName DISKSPACE$4 = 
        new javax.xml.namespace.QName("http://www.melvaza.com/wcm/install/framework/metadata/", "Disk-space");
    private static final javax.xml.namespace.QName COMPATIBLECOMPONENT$6 = 
        new javax.xml.namespace.QName("http://www.melvaza.com/wcm/install/framework/metadata/", "CompatibleComponent");
    /**
     * Children found under this name are cast to the nested OrderDependency type, whose
     * implementation is OrderDependencyImpl at the end of this class.
     */
    private static final javax.xml.namespace.QName ORDERDEPENDENCY$8 = 
        new javax.xml.namespace.QName("http://www.melvaza.com/wcm/install/framework/metadata/", "OrderDependency");
    
    
    /**
     * Gets array of all "DependsUpon" elements
     */
    public com.melvaza.wcm.install.framework.metadata.DependsUpon[] getDependsUponArray()
    {
        // Holding the store's monitor across the find and the copy keeps the returned array
        // consistent with one state of the document when other threads edit it.
        synchronized (monitor())
        {
            // check_orphaned() throws when this object has been detached from its document, so a
            // stale reference fails here instead of reading detached data.
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Collects every DependsUpon child in document order into targetList.
            get_store().find_all_element_users(DEPENDSUPON$0, targetList);
            // The array is sized from the list, so toArray fills it exactly; with no DependsUpon
            // children the result is an empty array, not null.
            com.melvaza.wcm.install.framework.metadata.DependsUpon[] result = new com.melvaza.wcm.install.framework.metadata.DependsUpon[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "DependsUpon" element
     */
    public com.melvaza.wcm.install.framework.metadata.DependsUpon getDependsUponArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.melvaza.wcm.install.framework.metadata.DependsUpon target = null;
            // find_element_user yields null when i is not below the number of DependsUpon
            // children.
            target = (com.melvaza.wcm.install.framework.metadata.DependsUpon)get_store().find_element_user(DEPENDSUPON$0, i);
            if (target == null)
            {
                // Example: with two DependsUpon children, i = 2 gets null above and ends here.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "DependsUpon" element
     */
    public int sizeOfDependsUponArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only DependsUpon children; children with other names do not change this
            // number.
            return get_store().count_elements(DEPENDSUPON$0);
        }
    }
    
    /**
     * Sets array of all "DependsUpon" element
     */
    public void setDependsUponArray(com.melvaza.wcm.install.framework.metadata.DependsUpon[] dependsUponArray)
    {
        // Unlike the other accessors, this one takes no monitor itself; check_orphaned() still
        // runs first, so a detached object fails before anything changes.
        check_orphaned();
        // arraySetterHelper makes the DependsUpon children match the array, leaving as many of
        // them as the array has entries.
        arraySetterHelper(dependsUponArray, DEPENDSUPON$0);
    }
    
    /**
     * Sets ith "DependsUpon" element
     */
    public void setDependsUponArray(int i, com.melvaza.wcm.install.framework.metadata.DependsUpon dependsUpon)
    {
        // KIND_SETTERHELPER_ARRAYITEM overwrites the existing i-th DependsUpon child and never
        // appends, so i must name an existing element.
        generatedSetterHelperImpl(dependsUpon, DEPENDSUPON$0, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "DependsUpon" element
     */
    public com.melvaza.wcm.install.framework.metadata.DependsUpon insertNewDependsUpon(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.melvaza.wcm.install.framework.metadata.DependsUpon target = null;
            // The new element goes before the current i-th one. Example: with children at 0 and 1,
            // inserting at 1 moves the old index 1 to index 2.
            target = (com.melvaza.wcm.install.framework.metadata.DependsUpon)get_store().insert_element_user(DEPENDSUPON$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "DependsUpon" element
     */
    public com.melvaza.wcm.install.framework.metadata.DependsUpon addNewDependsUpon()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.melvaza.wcm.install.framework.metadata.DependsUpon target = null;
            // Appended after the last DependsUpon child. The returned object is empty and still
            // attached to this document, so the caller fills it in place.
            target = (com.melvaza.wcm.install.framework.metadata.DependsUpon)get_store().add_element_user(DEPENDSUPON$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "DependsUpon" element
     */
    public void removeDependsUpon(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later children move down one index. Example: removing index 0 of three leaves the
            // old 1 and 2 at 0 and 1.
            get_store().remove_element(DEPENDSUPON$0, i);
        }
    }
    
    /**
     * Gets array of all "OS" elements
     */
    public com.melvaza.wcm.install.framework.metadata.OS[] getOSArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // The array holds the store's own OS objects, so editing an element changes the
            // document; later adds or removes do not resize this array.
            get_store().find_all_element_users(OS$2, targetList);
            com.melvaza.wcm.install.framework.metadata.OS[] result = new com.melvaza.wcm.install.framework.metadata.OS[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "OS" element
     */
    public com.melvaza.wcm.install.framework.metadata.OS getOSArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.melvaza.wcm.install.framework.metadata.OS target = null;
            // Example: with three OS children, i = 3 returns null here and the method throws
            // IndexOutOfBoundsException.
            target = (com.melvaza.wcm.install.framework.metadata.OS)get_store().find_element_user(OS$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "OS" element
     */
    public int sizeOfOSArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Valid indexes for getOSArray(int), setOSArray(int, …) and removeOS run from 0 to
            // this count minus one.
            return get_store().count_elements(OS$2);
        }
    }
    
    /**
     * Sets array of all "OS" element
     */
    public void setOSArray(com.melvaza.wcm.install.framework.metadata.OS[] osArray)
    {
        check_orphaned();
        // Replaces the whole set of OS children at once; to change one entry use setOSArray(int,
        // OS) instead.
        arraySetterHelper(osArray, OS$2);
    }
    
    /**
     * Sets ith "OS" element
     */
    public void setOSArray(int i, com.melvaza.wcm.install.framework.metadata.OS os)
    {
        // Overwrites the i-th OS child's content in place; it does not insert a new element.
        generatedSetterHelperImpl(os, OS$2, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "OS" element
     */
    public com.melvaza.wcm.install.framework.metadata.OS insertNewOS(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.melvaza.wcm.install.framework.metadata.OS target = null;
            // Returns the new empty OS element. It is already part of the document, so no further
            // set call is needed.
            target = (com.melvaza.wcm.install.framework.metadata.OS)get_store().insert_element_user(OS$2, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "OS" element
     */
    public com.melvaza.wcm.install.framework.metadata.OS addNewOS()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.melvaza.wcm.install.framework.metadata.OS target = null;
            // Each call appends one more OS element, so calling it twice adds two.
            target = (com.melvaza.wcm.install.framework.metadata.OS)get_store().add_element_user(OS$2);
            return target;
        }
    }
    
    /**
     * Removes the ith "OS" element
     */
    public void removeOS(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Indexes held from earlier calls go stale once this runs, because every later OS
            // child shifts down by one.
            get_store().remove_element(OS$2, i);
        }
    }
    
    /**
     * Gets the "Disk-space" element
     */
    public com.melvaza.wcm.install.framework.metadata.DiskSpace getDiskSpace()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.melvaza.wcm.install.framework.metadata.DiskSpace target = null;
            // Index 0 is used because Disk-space is handled as a single child; any further
            // Disk-space children are ignored by this getter.
            target = (com.melvaza.wcm.install.framework.metadata.DiskSpace)get_store().find_element_user(DISKSPACE$4, 0);
            if (target == null)
            {
                // An absent Disk-space child reads as null, so callers must check before use.
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Disk-space" element
     */
    public void setDiskSpace(com.melvaza.wcm.install.framework.metadata.DiskSpace diskSpace)
    {
        // KIND_SETTERHELPER_SINGLETON writes into the first Disk-space child, or creates one when
        // none exists.
        generatedSetterHelperImpl(diskSpace, DISKSPACE$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Disk-space" element
     */
    public com.melvaza.wcm.install.framework.metadata.DiskSpace addNewDiskSpace()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.melvaza.wcm.install.framework.metadata.DiskSpace target = null;
            // Appends without checking for an existing Disk-space child; setDiskSpace writes into
            // the existing one instead.
            target = (com.melvaza.wcm.install.framework.metadata.DiskSpace)get_store().add_element_user(DISKSPACE$4);
            return target;
        }
    }
    
    /**
     * Gets array of all "CompatibleComponent" elements
     */
    public com.melvaza.wcm.install.framework.metadata.CompatibleComponent[] getCompatibleComponentArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Gathers every CompatibleComponent child in document order into a fresh array each
            // call.
            get_store().find_all_element_users(COMPATIBLECOMPONENT$6, targetList);
            com.melvaza.wcm.install.framework.metadata.CompatibleComponent[] result = new com.melvaza.wcm.install.framework.metadata.CompatibleComponent[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "CompatibleComponent" element
     */
    public com.melvaza.wcm.install.framework.metadata.CompatibleComponent getCompatibleComponentArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.melvaza.wcm.install.framework.metadata.CompatibleComponent target = null;
            // The result is null when i is not below the number of CompatibleComponent children.
            target = (com.melvaza.wcm.install.framework.metadata.CompatibleComponent)get_store().find_element_user(COMPATIBLECOMPONENT$6, i);
            if (target == null)
            {
                // Out-of-range access throws rather than returning null, unlike getDiskSpace.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "CompatibleComponent" element
     */
    public int sizeOfCompatibleComponentArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(COMPATIBLECOMPONENT$6);
        }
    }
    
    /**
     * Sets array of all "CompatibleComponent" element
     */
    public void setCompatibleComponentArray(com.melvaza.wcm.install.framework.metadata.CompatibleComponent[] compatibleComponentArray)
    {
        check_orphaned();
        // The array length becomes the new number of CompatibleComponent children after this call.
        arraySetterHelper(compatibleComponentArray, COMPATIBLECOMPONENT$6);
    }
    
    /**
     * Sets ith "CompatibleComponent" element
     */
    public void setCompatibleComponentArray(int i, com.melvaza.wcm.install.framework.metadata.CompatibleComponent compatibleComponent)
    {
        // The i-th CompatibleComponent child must already exist; this overwrites its content.
        generatedSetterHelperImpl(compatibleComponent, COMPATIBLECOMPONENT$6, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "CompatibleComponent" element
     */
    public com.melvaza.wcm.install.framework.metadata.CompatibleComponent insertNewCompatibleComponent(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.melvaza.wcm.install.framework.metadata.CompatibleComponent target = null;
            // Inserting shifts the current i-th CompatibleComponent and those after it one index
            // up.
            target = (com.melvaza.wcm.install.framework.metadata.CompatibleComponent)get_store().insert_element_user(COMPATIBLECOMPONENT$6, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "CompatibleComponent" element
     */
    public com.melvaza.wcm.install.framework.metadata.CompatibleComponent addNewCompatibleComponent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.melvaza.wcm.install.framework.metadata.CompatibleComponent target = null;
            // The appended element starts with no attributes, so every CompatibleComponentImpl
            // getter on it returns null until set.
            target = (com.melvaza.wcm.install.framework.metadata.CompatibleComponent)get_store().add_element_user(COMPATIBLECOMPONENT$6);
            return target;
        }
    }
    
    /**
     * Removes the ith "CompatibleComponent" element
     */
    public void removeCompatibleComponent(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the i-th CompatibleComponent child; other child kinds keep their
            // positions.
            get_store().remove_element(COMPATIBLECOMPONENT$6, i);
        }
    }
    
    /**
     * Gets array of all "OrderDependency" elements
     */
    public com.melvaza.wcm.install.framework.metadata.CompatibilityCheck.OrderDependency[] getOrderDependencyArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Each entry is an OrderDependency instance whose name is reached through
            // OrderDependencyImpl.
            get_store().find_all_element_users(ORDERDEPENDENCY$8, targetList);
            com.melvaza.wcm.install.framework.metadata.CompatibilityCheck.OrderDependency[] result = new com.melvaza.wcm.install.framework.metadata.CompatibilityCheck.OrderDependency[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "OrderDependency" element
     */
    public com.melvaza.wcm.install.framework.metadata.CompatibilityCheck.OrderDependency getOrderDependencyArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.melvaza.wcm.install.framework.metadata.CompatibilityCheck.OrderDependency target = null;
            // Returns null for an index past the last OrderDependency child, which the next check
            // turns into an exception.
            target = (com.melvaza.wcm.install.framework.metadata.CompatibilityCheck.OrderDependency)get_store().find_element_user(ORDERDEPENDENCY$8, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "OrderDependency" element
     */
    public int sizeOfOrderDependencyArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ORDERDEPENDENCY$8);
        }
    }
    
    /**
     * Sets array of all "OrderDependency" element
     */
    public void setOrderDependencyArray(com.melvaza.wcm.install.framework.metadata.CompatibilityCheck.OrderDependency[] orderDependencyArray)
    {
        check_orphaned();
        // Sets the full list of OrderDependency children to match the given array.
        arraySetterHelper(orderDependencyArray, ORDERDEPENDENCY$8);
    }
    
    /**
     * Sets ith "OrderDependency" element
     */
    public void setOrderDependencyArray(int i, com.melvaza.wcm.install.framework.metadata.CompatibilityCheck.OrderDependency orderDependency)
    {
        // Writes over the existing i-th OrderDependency child; use insertNewOrderDependency to add
        // one at a position.
        generatedSetterHelperImpl(orderDependency, ORDERDEPENDENCY$8, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "OrderDependency" element
     */
    public com.melvaza.wcm.install.framework.metadata.CompatibilityCheck.OrderDependency insertNewOrderDependency(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.melvaza.wcm.install.framework.metadata.CompatibilityCheck.OrderDependency target = null;
            // Returns an empty OrderDependency placed at index i; its name attribute is absent
            // until setName is called.
            target = (com.melvaza.wcm.install.framework.metadata.CompatibilityCheck.OrderDependency)get_store().insert_element_user(ORDERDEPENDENCY$8, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "OrderDependency" element
     */
    public com.melvaza.wcm.install.framework.metadata.CompatibilityCheck.OrderDependency addNewOrderDependency()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.melvaza.wcm.install.framework.metadata.CompatibilityCheck.OrderDependency target = null;
            // Appends after the last OrderDependency child and returns it for filling.
            target = (com.melvaza.wcm.install.framework.metadata.CompatibilityCheck.OrderDependency)get_store().add_element_user(ORDERDEPENDENCY$8);
            return target;
        }
    }
    
    /**
     * Removes the ith "OrderDependency" element
     */
    public void removeOrderDependency(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the i-th OrderDependency child; the following ones each drop one index.
            get_store().remove_element(ORDERDEPENDENCY$8, i);
        }
    }
    /**
	 * An XML OrderDependency.
	 * 
	 * This is a complex type.
	 */
	public static class OrderDependencyImpl extends XmlComplexContentImpl implements CompatibilityCheck.OrderDependency
	{
		/**
		 * Fixed so serialized OrderDependencyImpl instances stay compatible while this value is
		 * unchanged.
		 */
		private static final long serialVersionUID = 1L;

		/**
		 * Binds this OrderDependency instance to its schema type through the superclass.
		 */
		public OrderDependencyImpl(SchemaType sType)
		{
			super(sType);
		}

		/**
		 * The QName of the single attribute this nested type reads and writes.
		 */
		private static final javax.xml.namespace.QName NAME$0 = new javax.xml.namespace.QName("", "name");

		/**
		 * Gets the "name" attribute
		 */
		public java.lang.String getName()
		{
			synchronized (monitor())
			{
				check_orphaned();
				org.apache.xmlbeans.SimpleValue target = null;
				// find_attribute_user returns null when the element has no name attribute.
				target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(NAME$0);
				// A missing attribute reads as null rather than as text.
				if (target == null) { return null; }
				// getStringValue gives the attribute's text.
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
				// Returns the attribute's XmlString object from the store without converting it to
				// String, or null when the attribute is absent.
				target = (org.apache.xmlbeans.XmlString) get_store().find_attribute_user(NAME$0);
				return target;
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
				// Looking first and adding only on a miss means repeated calls reuse one name
				// attribute and never add a second.
				target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(NAME$0);
				if (target == null)
				{
					target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(NAME$0);
				}
				// The text is written into the found or newly added attribute.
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
				// Follows the same find-or-add order as setName, but works on XmlString values.
				target = (org.apache.xmlbeans.XmlString) get_store().find_attribute_user(NAME$0);
				if (target == null)
				{
					target = (org.apache.xmlbeans.XmlString) get_store().add_attribute_user(NAME$0);
				}
				// The attribute takes over the value of the given XmlString.
				target.set(name);
			}
		}
	}
}
