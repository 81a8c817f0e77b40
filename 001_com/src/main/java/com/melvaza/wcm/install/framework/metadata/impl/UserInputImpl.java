/*
 * Models a User-input element as a repeated InputPanel child plus an optional boolean Persist
 * attribute. Panel accessors work by position in the backing store, and indexed reads throw
 * IndexOutOfBoundsException past the end. Persist reads fall back to the schema default when the
 * attribute is absent, and writes create the attribute on first use. Most methods lock the
 * object's monitor and check that it is still attached before touching the store.
 */
package com.melvaza.wcm.install.framework.metadata.impl;

import com.melvaza.wcm.install.framework.metadata.InputPanelBean;
import com.melvaza.wcm.install.framework.metadata.UserInput;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class UserInputImpl extends XmlComplexContentImpl implements UserInput {
	private static final long serialVersionUID = 1L;

	public UserInputImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * Qualified name matched by every panel accessor.
	 */
	private static final QName INPUTPANEL_QNAME = new QName(
			"http://www.melvaza.com/wcm/install/framework/metadata/",
			"InputPanel");
	private static final QName PERSIST_QNAME = new QName("", "Persist");

	public InputPanelBean[] getInputPanelArray() {
		synchronized (monitor()) {
			check_orphaned();
			java.util.List targetList = new java.util.ArrayList();
			// Gathers all InputPanel children in document order; an element with none yields a
			// zero-length array.
			get_store().find_all_element_users(INPUTPANEL_QNAME, targetList);
			InputPanelBean[] result = new InputPanelBean[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	public InputPanelBean getInputPanelArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			InputPanelBean target = null;
			target = (InputPanelBean) get_store().find_element_user(
					INPUTPANEL_QNAME, i);
			// A null from the store means i lies outside 0 to sizeOfInputPanelArray minus one.
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	public int sizeOfInputPanelArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(INPUTPANEL_QNAME);
		}
	}

	public void setInputPanelArray(InputPanelBean[] inputPanelArray) {
		check_orphaned();
		// Replaces every InputPanel child with the array's entries, in array order.
		arraySetterHelper(inputPanelArray, INPUTPANEL_QNAME);
	}

	public void setInputPanelArray(int i, InputPanelBean inputPanel) {
		// Array-item mode needs an existing panel at index i and copies the argument into it; it
		// does not append.
		generatedSetterHelperImpl(inputPanel, INPUTPANEL_QNAME, i,
				org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
	}

	public InputPanelBean insertNewInputPanel(int i) {
		synchronized (monitor()) {
			check_orphaned();
			InputPanelBean target = null;
			// Creates an empty panel at position i, moving later panels up by one, and returns it.
			target = (InputPanelBean) get_store().insert_element_user(
					INPUTPANEL_QNAME, i);
			return target;
		}
	}

	public InputPanelBean addNewInputPanel() {
		synchronized (monitor()) {
			check_orphaned();
			InputPanelBean target = null;
			target = (InputPanelBean) get_store().add_element_user(
					INPUTPANEL_QNAME);
			return target;
		}
	}

	public void removeInputPanel(int i) {
		synchronized (monitor()) {
			check_orphaned();
			// Removes the panel at i; later panels shift down one index.
			get_store().remove_element(INPUTPANEL_QNAME, i);
		}
	}

	public boolean getPersist() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store()
					.find_attribute_user(PERSIST_QNAME);
			// When the attribute is missing, the schema's default for Persist is used if there is
			// one; only when neither exists does the getter return false.
			if (target == null) {
				target = (org.apache.xmlbeans.SimpleValue) get_default_attribute_value(PERSIST_QNAME);
			}
			if (target == null) {
				return false;
			}
			return target.getBooleanValue();
		}
	}

	public org.apache.xmlbeans.XmlBoolean xgetPersist() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlBoolean target = null;
			target = (org.apache.xmlbeans.XmlBoolean) get_store()
					.find_attribute_user(PERSIST_QNAME);
			// Same fallback as getPersist, but with neither an attribute nor a default this
			// returns null instead of false.
			if (target == null) {
				target = (org.apache.xmlbeans.XmlBoolean) get_default_attribute_value(PERSIST_QNAME);
			}
			return target;
		}
	}

	public boolean isSetPersist() {
		synchronized (monitor()) {
			check_orphaned();
			// Tests only for an explicit attribute, so a value that comes from the default still
			// reports false here.
			return get_store().find_attribute_user(PERSIST_QNAME) != null;
		}
	}

	public void setPersist(boolean persist) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store()
					.find_attribute_user(PERSIST_QNAME);
			// Creates the attribute on the first write; later writes overwrite it, and
			// isSetPersist then reports true.
			if (target == null) {
				target = (org.apache.xmlbeans.SimpleValue) get_store()
						.add_attribute_user(PERSIST_QNAME);
			}
			target.setBooleanValue(persist);
		}
	}

	public void xsetPersist(org.apache.xmlbeans.XmlBoolean persist) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlBoolean target = null;
			target = (org.apache.xmlbeans.XmlBoolean) get_store()
					.find_attribute_user(PERSIST_QNAME);
			if (target == null) {
				target = (org.apache.xmlbeans.XmlBoolean) get_store()
						.add_attribute_user(PERSIST_QNAME);
			}
			// Copies the argument's value into the attribute node.
			target.set(persist);
		}
	}

	public void unsetPersist() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes the explicit attribute, so reads fall back to the default again and
			// isSetPersist reports false.
			get_store().remove_attribute(PERSIST_QNAME);
		}
	}
}
