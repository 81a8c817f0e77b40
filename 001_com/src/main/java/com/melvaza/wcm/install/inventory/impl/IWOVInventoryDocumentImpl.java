/*
 * Binds an XML document whose root is an IWOVInventory element, in no namespace, to typed
 * accessors over an XMLBeans store. The nested implementation exposes that root's Components child
 * element and its version attribute. Every accessor takes the store's monitor lock and calls
 * check_orphaned before it touches the store, so reads and writes on one document are serialized
 * and a node cut off from its tree fails instead of reading stale data. Element lookups always use
 * index 0, so only the first matching element is ever read or replaced.
 */
package com.melvaza.wcm.install.inventory.impl;

import com.melvaza.wcm.install.inventory.IWOVInventoryDocument;
import com.melvaza.wcm.install.inventory.MyComponents;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class IWOVInventoryDocumentImpl extends XmlComplexContentImpl
		implements IWOVInventoryDocument {
	private static final long serialVersionUID = 1L;

	public IWOVInventoryDocumentImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * The root element name has an empty namespace URI, so a root element that carries a namespace
	 * will not match this lookup.
	 */
	private static final QName IWOVINVENTORY_QNAME = new QName("", "IWOVInventory");

	/**
	 * Gets the "IWOVInventory" element
	 */
	public IWOVInventory getIWOVInventory() {
		synchronized (monitor()) {
			check_orphaned();
			IWOVInventory target = null;
			// find_element_user yields null when no root element exists yet, and that null goes
			// straight back to the caller.
			target = (IWOVInventory) get_store().find_element_user(IWOVINVENTORY_QNAME, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * Sets the "IWOVInventory" element
	 */
	public void setIWOVInventory(IWOVInventory iwovInventory) {
		// The singleton setter kind replaces the element at index 0 if one is present and creates
		// it otherwise, so repeated calls keep a single root element.
		generatedSetterHelperImpl(iwovInventory, IWOVINVENTORY_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
	}

	/**
	 * Appends and returns a new empty "IWOVInventory" element
	 */
	public IWOVInventory addNewIWOVInventory() {
		synchronized (monitor()) {
			check_orphaned();
			IWOVInventory target = null;
			// add_element_user appends even when a root element already exists, and the getter
			// would still return the first one rather than this new one.
			target = (IWOVInventory) get_store().add_element_user(IWOVINVENTORY_QNAME);
			return target;
		}
	}

	/**
	 * An XML IWOVInventory(@).
	 *
	 * This is a complex type.
	 */
	public static class IWOVInventoryImpl extends XmlComplexContentImpl
			implements IWOVInventory {
		private static final long serialVersionUID = 1L;

		public IWOVInventoryImpl(SchemaType sType) {
			super(sType);
		}

		/**
		 * Like the root name, both names use the empty namespace; Components is looked up as a
		 * child element and version as an attribute.
		 */
		private static final QName COMPONENTS_QNAME = new QName(
				"", "Components");
		private static final QName VERSION_QNAME = new QName(
				"", "version");

		/**
		 * Gets the "Components" element
		 */
		public MyComponents getComponents() {
			synchronized (monitor()) {
				check_orphaned();
				MyComponents target = null;
				target = (MyComponents) get_store().find_element_user(COMPONENTS_QNAME, 0);
				if (target == null) {
					return null;
				}
				return target;
			}
		}

		/**
		 * Sets the "Components" element
		 */
		public void setComponents(MyComponents components) {
			generatedSetterHelperImpl(components, COMPONENTS_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
		}

		/**
		 * Appends and returns a new empty "Components" element
		 */
		public MyComponents addNewComponents() {
			synchronized (monitor()) {
				check_orphaned();
				MyComponents target = null;
				target = (MyComponents) get_store().add_element_user(COMPONENTS_QNAME);
				return target;
			}
		}

		/**
		 * Gets the "version" attribute
		 */
		public java.lang.String getVersion() {
			synchronized (monitor()) {
				check_orphaned();
				org.apache.xmlbeans.SimpleValue target = null;
				// An absent attribute yields null rather than an empty string, so callers can tell
				// a missing version from an empty one.
				target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(VERSION_QNAME);
				if (target == null) {
					return null;
				}
				return target.getStringValue();
			}
		}

		/**
		 * Gets (as xml) the "version" attribute
		 */
		public org.apache.xmlbeans.XmlString xgetVersion() {
			synchronized (monitor()) {
				check_orphaned();
				org.apache.xmlbeans.XmlString target = null;
				target = (org.apache.xmlbeans.XmlString) get_store().find_attribute_user(VERSION_QNAME);
				// Returns the typed attribute node itself, so changes made through it land in this
				// document; it is null when the attribute is absent.
				return target;
			}
		}

		/**
		 * True if has "version" attribute
		 */
		public boolean isSetVersion() {
			synchronized (monitor()) {
				check_orphaned();
				return get_store().find_attribute_user(VERSION_QNAME) != null;
			}
		}

		/**
		 * Sets the "version" attribute
		 */
		public void setVersion(java.lang.String version) {
			synchronized (monitor()) {
				check_orphaned();
				org.apache.xmlbeans.SimpleValue target = null;
				target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(VERSION_QNAME);
				if (target == null) {
					// The attribute is created on the first set, and later calls reuse the
					// existing node, so only one version attribute is kept.
					target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(VERSION_QNAME);
				}
				target.setStringValue(version);
			}
		}

		/**
		 * Sets (as xml) the "version" attribute
		 */
		public void xsetVersion(org.apache.xmlbeans.XmlString version) {
			synchronized (monitor()) {
				check_orphaned();
				org.apache.xmlbeans.XmlString target = null;
				target = (org.apache.xmlbeans.XmlString) get_store().find_attribute_user(VERSION_QNAME);
				if (target == null) {
					target = (org.apache.xmlbeans.XmlString) get_store().add_attribute_user(VERSION_QNAME);
				}
				target.set(version);
			}
		}

		/**
		 * Unsets the "version" attribute
		 */
		public void unsetVersion() {
			synchronized (monitor()) {
				check_orphaned();
				// After this call, getVersion and xgetVersion return null and isSetVersion returns
				// false until setVersion or xsetVersion adds the attribute again.
				get_store().remove_attribute(VERSION_QNAME);
			}
		}
	}
}
