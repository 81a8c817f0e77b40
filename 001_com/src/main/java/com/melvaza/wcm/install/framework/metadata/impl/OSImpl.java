/*
 * Binds an XML element of the install metadata schema to Java through Apache XmlBeans. The outer
 * class reads and edits repeated SupportedVersion and UnsupportedFatalVersion child elements, plus
 * type and status attributes. Two nested classes do the same for the attributes on each of those
 * children. Every accessor works on the shared backing store from get_store() and finds nodes by
 * the QName constants, without keeping its own copy of values. Most methods first lock monitor()
 * and call check_orphaned(), so reads and writes see a consistent store and fail once the object
 * is cut off from its document. The typed x-accessors return XmlBeans value objects, while the
 * plain getters convert them to Java strings, booleans or BigIntegers.
 */
package com.melvaza.wcm.install.framework.metadata.impl;

import com.melvaza.wcm.install.framework.metadata.OS;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.JavaStringHolderEx;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class OSImpl extends XmlComplexContentImpl implements OS {
	private static final long serialVersionUID = 1L;

	/**
	 * XmlBeans builds instances through this constructor with the element's schema type. The
	 * superclass keeps that type as this value's schema type.
	 */
	public OSImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * Child element names carry the metadata namespace, so find and count calls match only
	 * elements in that namespace. The attribute names below use an empty namespace because the
	 * attributes are unqualified.
	 */
	private static final QName SUPPORTEDVERSION = new QName(
			"http://www.melvaza.com/wcm/install/framework/metadata/",
			"SupportedVersion");
	private static final QName UNSUPPORTEDFATALVERSION = new QName(
			"http://www.melvaza.com/wcm/install/framework/metadata/",
			"UnsupportedFatalVersion");
	private static final QName TYPE = new QName("", "type");
	private static final QName STATUS = new QName("", "status");

	/**
	 * Collects every SupportedVersion child in document order into a fresh array. With none
	 * present the result has length zero, never null. Reordering or replacing entries in the array
	 * does not change the document.
	 */
	public OS.SupportedVersion[] getSupportedVersionArray() {
		synchronized (monitor()) {
			// check_orphaned runs inside the lock, so the detach check and the store access that
			// follows happen under the same monitor.
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(SUPPORTEDVERSION, targetList);
			OS.SupportedVersion[] result = new OS.SupportedVersion[targetList
					.size()];
			// toArray fills the presized array, so the returned array's runtime type is
			// OS.SupportedVersion[] rather than Object[].
			targetList.toArray(result);
			return result;
		}
	}

	/**
	 * Looks up the child at position i, counting only SupportedVersion elements. The store yields
	 * null for an index past the end, which becomes IndexOutOfBoundsException. For example, i = 2
	 * throws when only two children exist.
	 */
	public OS.SupportedVersion getSupportedVersionArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			OS.SupportedVersion target = null;
			target = (OS.SupportedVersion) get_store().find_element_user(
					SUPPORTEDVERSION, i);
			if (target == null)
				throw new IndexOutOfBoundsException();
			return target;
		}
	}

	/**
	 * Counts the matching children in the store on each call instead of caching a count, so the
	 * result reflects earlier inserts and removes.
	 */
	public int sizeOfSupportedVersionArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(SUPPORTEDVERSION);
		}
	}

	/**
	 * Replaces the whole sequence of SupportedVersion children with the given array through the
	 * inherited helper. Only the orphan check runs here; monitor() is not taken at this level.
	 */
	public void setSupportedVersionArray(
			OS.SupportedVersion[] supportedVersionList) {
		check_orphaned();
		arraySetterHelper(supportedVersionList, SUPPORTEDVERSION);
	}

	/**
	 * Hands the new value, the element name and index i to the inherited setter helper. This
	 * method neither locks monitor() nor calls check_orphaned() itself.
	 */
	public void setSupportedVersionArray(int i,
			OS.SupportedVersion supportedVersion) {

		generatedSetterHelperImpl(supportedVersion, SUPPORTEDVERSION, i,
				(short) 2);
	}

	/**
	 * Creates an empty SupportedVersion at position i, moving the one there and all later ones up
	 * by one. With two children, i = 0 makes the new element first and the old first becomes index
	 * 1.
	 */
	public OS.SupportedVersion insertNewSupportedVersion(int i) {
		synchronized (monitor()) {
			check_orphaned();
			OS.SupportedVersion target = null;
			target = (OS.SupportedVersion) get_store().insert_element_user(
					SUPPORTEDVERSION, i);
			return target;
		}
	}

	/**
	 * Appends a new empty SupportedVersion after the last existing one and returns it, so callers
	 * can fill in its attributes.
	 */
	public OS.SupportedVersion addNewSupportedVersion() {
		synchronized (monitor()) {
			check_orphaned();
			OS.SupportedVersion target = null;
			target = (OS.SupportedVersion) get_store().add_element_user(
					SUPPORTEDVERSION);
			return target;
		}
	}

	/**
	 * Deletes the child at index i, and later children move down by one. Removing several in a
	 * loop should therefore go from the highest index downward.
	 */
	public void removeSupportedVersion(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(SUPPORTEDVERSION, i);
		}
	}

	/**
	 * Same pattern as the SupportedVersion array, for children named UnsupportedFatalVersion in
	 * document order. The result is an empty array when none exist.
	 */
	public OS.UnsupportedFatalVersion[] getUnsupportedFatalVersionArray() {
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(UNSUPPORTEDFATALVERSION,
					targetList);
			OS.UnsupportedFatalVersion[] result = new OS.UnsupportedFatalVersion[targetList
					.size()];
			targetList.toArray(result);
			return result;
		}
	}

	/**
	 * Throws IndexOutOfBoundsException instead of returning null when position i has no
	 * UnsupportedFatalVersion child.
	 */
	public OS.UnsupportedFatalVersion getUnsupportedFatalVersionArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			OS.UnsupportedFatalVersion target = null;
			target = (OS.UnsupportedFatalVersion) get_store()
					.find_element_user(UNSUPPORTEDFATALVERSION, i);
			if (target == null)
				throw new IndexOutOfBoundsException();
			return target;
		}
	}

	public int sizeOfUnsupportedFatalVersionArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(UNSUPPORTEDFATALVERSION);
		}
	}

	/**
	 * Bulk replacement of all UnsupportedFatalVersion children. Like its SupportedVersion twin, it
	 * checks orphaning but does not take monitor() here.
	 */
	public void setUnsupportedFatalVersionArray(
			OS.UnsupportedFatalVersion[] unsupportedFatalVersionList) {
		check_orphaned();
		arraySetterHelper(unsupportedFatalVersionList,
				UNSUPPORTEDFATALVERSION);
	}

	/**
	 * Index-based replacement that passes the helper the same short argument as the
	 * SupportedVersion variant, again without locking or an orphan check at this level.
	 */
	public void setUnsupportedFatalVersionArray(int i,
			OS.UnsupportedFatalVersion unsupportedFatalVersion) {

		generatedSetterHelperImpl(unsupportedFatalVersion,
				UNSUPPORTEDFATALVERSION, i,
				(short) 2);
	}

	/**
	 * Inserts before the existing child at index i, so that child and every later one gain one in
	 * index.
	 */
	public OS.UnsupportedFatalVersion insertNewUnsupportedFatalVersion(int i) {
		synchronized (monitor()) {
			check_orphaned();
			OS.UnsupportedFatalVersion target = null;
			target = (OS.UnsupportedFatalVersion) get_store()
					.insert_element_user(UNSUPPORTEDFATALVERSION, i);
			return target;
		}
	}

	public OS.UnsupportedFatalVersion addNewUnsupportedFatalVersion() {
		synchronized (monitor()) {
			check_orphaned();
			OS.UnsupportedFatalVersion target = null;
			target = (OS.UnsupportedFatalVersion) get_store().add_element_user(
					UNSUPPORTEDFATALVERSION);
			return target;
		}
	}

	/**
	 * Removing shifts the indices of later UnsupportedFatalVersion children down by one.
	 */
	public void removeUnsupportedFatalVersion(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(UNSUPPORTEDFATALVERSION, i);
		}
	}

	/**
	 * Returns null when the type attribute is absent. Unlike getStatus it does not fall back to a
	 * schema default, so null here means the attribute is not in the document.
	 */
	public String getType() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(TYPE);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Returns the attribute's XmlString object from the store, or null when the attribute is
	 * absent.
	 */
	public XmlString xgetType() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_attribute_user(TYPE);
			return target;
		}
	}

	/**
	 * Finds the type attribute or creates it first, so the first call adds the attribute and later
	 * calls overwrite its text in place.
	 */
	public void setType(String Type) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(TYPE);
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(TYPE);
			}
			target.setStringValue(Type);
		}
	}

	/**
	 * Uses the same find-or-create step as setType, then copies the typed value's content into the
	 * attribute.
	 */
	public void xsetType(XmlString Type) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_attribute_user(TYPE);
			if (target == null) {
				target = (XmlString) get_store().add_attribute_user(TYPE);
			}
			target.set(Type);
		}
	}

	/**
	 * Resolves status in three steps: the attribute in the document, then the schema's default for
	 * it, then null when neither exists. A document without status can still yield a non-null
	 * string if the schema declares a default.
	 */
	public String getStatus() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(STATUS);
			if (target == null) {
				// Only reached when the attribute is missing; this default comes from the schema
				// type, not from the document.
				target = (SimpleValue) get_default_attribute_value(STATUS);
			}
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Falls back to the schema default object when the attribute is absent, and returns null when
	 * neither exists.
	 */
	public XmlString xgetStatus() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_attribute_user(STATUS);
			if (target == null) {
				target = (XmlString) get_default_attribute_value(STATUS);
			}
			return target;
		}
	}

	/**
	 * Reports only whether the attribute is written in the document, so it can be false while
	 * getStatus still returns a default value.
	 */
	public boolean isSetStatus() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().find_attribute_user(STATUS) != null;
		}
	}

	/**
	 * Writes status explicitly, after which isSetStatus returns true even if the value equals the
	 * schema default.
	 */
	public void setStatus(String Status) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(STATUS);
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(STATUS);
			}
			target.setStringValue(Status);
		}
	}

	public void xsetStatus(XmlString Status) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_attribute_user(STATUS);
			if (target == null) {
				target = (XmlString) get_store().add_attribute_user(STATUS);
			}
			target.set(Status);
		}
	}

	/**
	 * Removes the explicit attribute, so getStatus goes back to the schema default, or to null if
	 * there is none.
	 */
	public void unsetStatus() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_attribute(STATUS);
		}
	}

	/**
	 * Backs one SupportedVersion child element through unqualified attributes. Each attribute has
	 * a get, a typed get, a set and a typed set. Every attribute except name also has isSet and
	 * unset.
	 */
	public static class SupportedVersionImpl extends XmlComplexContentImpl
			implements OS.SupportedVersion {
		private static final long serialVersionUID = 1L;

		public SupportedVersionImpl(SchemaType sType) {
			super(sType);
		}

		/**
		 * These names have an empty namespace, so they match attributes written without a prefix
		 * on the element.
		 */
		private static final QName NAME = new QName("", "name");
		private static final QName VERSION = new QName("", "version");
		private static final QName MINVERSION = new QName("", "minVersion");
		private static final QName MAXVERSION = new QName("", "maxVersion");
		private static final QName IPV6REQUIRED = new QName("", "ipv6Required");
		private static final QName BASEPATCH = new QName("", "basePatch");
		private static final QName REVISION = new QName("", "revision");
		private static final QName ZONE = new QName("", "zone");

		/**
		 * name has no isSet or unset pair here; a missing attribute shows up only as a null
		 * result.
		 */
		public String getName() {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_attribute_user(NAME);
				if (target == null) {
					return null;
				}
				return target.getStringValue();
			}
		}

		public XmlString xgetName() {
			synchronized (monitor()) {
				check_orphaned();
				XmlString target = null;
				target = (XmlString) get_store().find_attribute_user(NAME);
				return target;
			}
		}

		/**
		 * Creates the name attribute on first use, then sets its text.
		 */
		public void setName(String Name) {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_attribute_user(NAME);
				if (target == null) {
					target = (SimpleValue) get_store().add_attribute_user(NAME);
				}
				target.setStringValue(Name);
			}
		}

		public void xsetName(XmlString Name) {
			synchronized (monitor()) {
				check_orphaned();
				XmlString target = null;
				target = (XmlString) get_store().find_attribute_user(NAME);
				if (target == null) {
					target = (XmlString) get_store().add_attribute_user(NAME);
				}
				target.set(Name);
			}
		}

		/**
		 * Returns null when version is absent; no schema default is consulted.
		 */
		public String getVersion() {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_attribute_user(VERSION);
				if (target == null) {
					return null;
				}
				return target.getStringValue();
			}
		}

		public XmlString xgetVersion() {
			synchronized (monitor()) {
				check_orphaned();
				XmlString target = null;
				target = (XmlString) get_store().find_attribute_user(VERSION);
				return target;
			}
		}

		/**
		 * True only when version is present in the document, which for this attribute matches
		 * getVersion returning non-null.
		 */
		public boolean isSetVersion() {
			synchronized (monitor()) {
				check_orphaned();
				return get_store().find_attribute_user(VERSION) != null;
			}
		}

		public void setVersion(String Version) {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_attribute_user(VERSION);
				if (target == null) {
					target = (SimpleValue) get_store().add_attribute_user(
							VERSION);
				}
				target.setStringValue(Version);
			}
		}

		public void xsetVersion(XmlString Version) {
			synchronized (monitor()) {
				check_orphaned();
				XmlString target = null;
				target = (XmlString) get_store().find_attribute_user(VERSION);
				if (target == null) {
					target = (XmlString) get_store().add_attribute_user(VERSION);
				}
				target.set(Version);
			}
		}

		/**
		 * After this, getVersion returns null and isSetVersion returns false.
		 */
		public void unsetVersion() {
			synchronized (monitor()) {
				check_orphaned();
				get_store().remove_attribute(VERSION);
			}
		}

		/**
		 * minVersion and maxVersion are kept as plain strings. Nothing in this class compares them
		 * or checks that one is below the other.
		 */
		public String getMinVersion() {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_attribute_user(
						MINVERSION);
				if (target == null) {
					return null;
				}
				return target.getStringValue();
			}
		}

		public XmlString xgetMinVersion() {
			synchronized (monitor()) {
				check_orphaned();
				XmlString target = null;
				target = (XmlString) get_store().find_attribute_user(MINVERSION);
				return target;
			}
		}

		public boolean isSetMinVersion() {
			synchronized (monitor()) {
				check_orphaned();
				return get_store().find_attribute_user(MINVERSION) != null;
			}
		}

		public void setMinVersion(String minVersion) {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_attribute_user(
						MINVERSION);
				if (target == null) {
					target = (SimpleValue) get_store().add_attribute_user(
							MINVERSION);
				}
				target.setStringValue(minVersion);
			}
		}

		public void xsetMinVersion(XmlString minVersion) {
			synchronized (monitor()) {
				check_orphaned();
				XmlString target = null;
				target = (XmlString) get_store().find_attribute_user(MINVERSION);
				if (target == null) {
					target = (XmlString) get_store().add_attribute_user(
							MINVERSION);
				}
				target.set(minVersion);
			}
		}

		public void unsetMinVersion() {
			synchronized (monitor()) {
				check_orphaned();
				get_store().remove_attribute(MINVERSION);
			}
		}

		/**
		 * Like minVersion, maxVersion is read as raw text, with null when it is absent.
		 */
		public String getMaxVersion() {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_attribute_user(
						MAXVERSION);
				if (target == null) {
					return null;
				}
				return target.getStringValue();
			}
		}

		public XmlString xgetMaxVersion() {
			synchronized (monitor()) {
				check_orphaned();
				XmlString target = null;
				target = (XmlString) get_store().find_attribute_user(MAXVERSION);
				return target;
			}
		}

		public boolean isSetMaxVersion() {
			synchronized (monitor()) {
				check_orphaned();
				return get_store().find_attribute_user(MAXVERSION) != null;
			}
		}

		public void setMaxVersion(String maxVersion) {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_attribute_user(
						MAXVERSION);
				if (target == null) {
					target = (SimpleValue) get_store().add_attribute_user(
							MAXVERSION);
				}
				target.setStringValue(maxVersion);
			}
		}

		public void xsetMaxVersion(XmlString maxVersion) {
			synchronized (monitor()) {
				check_orphaned();
				XmlString target = null;
				target = (XmlString) get_store().find_attribute_user(MAXVERSION);
				if (target == null) {
					target = (XmlString) get_store().add_attribute_user(
							MAXVERSION);
				}
				target.set(maxVersion);
			}
		}

		public void unsetMaxVersion() {
			synchronized (monitor()) {
				check_orphaned();
				get_store().remove_attribute(MAXVERSION);
			}
		}

		/**
		 * Resolves the boolean from the attribute value, then the schema default, then false.
		 * Because a primitive cannot be null, an absent attribute with no default reads as false.
		 * Only isSetIpv6Required tells that case apart from an explicit false.
		 */
		public boolean getIpv6Required() {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_attribute_user(
						IPV6REQUIRED);
				if (target == null) {
					target = (SimpleValue) get_default_attribute_value(IPV6REQUIRED);
				}
				if (target == null) {
					return false;
				}
				return target.getBooleanValue();
			}
		}

		/**
		 * Returns the attribute's typed object or the schema default object. The result can be
		 * null when neither exists.
		 */
		public XmlBoolean xgetIpv6Required() {
			synchronized (monitor()) {
				check_orphaned();
				XmlBoolean target = null;
				target = (XmlBoolean) get_store().find_attribute_user(
						IPV6REQUIRED);
				if (target == null) {
					target = (XmlBoolean) get_default_attribute_value(IPV6REQUIRED);
				}
				return target;
			}
		}

		/**
		 * Tells an explicit ipv6Required apart from the defaulted or false value that
		 * getIpv6Required reports.
		 */
		public boolean isSetIpv6Required() {
			synchronized (monitor()) {
				check_orphaned();
				return get_store().find_attribute_user(IPV6REQUIRED) != null;
			}
		}

		/**
		 * Writes an explicit attribute even for false, so isSetIpv6Required is true afterwards.
		 */
		public void setIpv6Required(boolean iPv6Required) {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_attribute_user(
						IPV6REQUIRED);
				if (target == null) {
					target = (SimpleValue) get_store().add_attribute_user(
							IPV6REQUIRED);
				}
				target.setBooleanValue(iPv6Required);
			}
		}

		public void xsetIpv6Required(XmlBoolean iPv6Required) {
			synchronized (monitor()) {
				check_orphaned();
				XmlBoolean target = null;
				target = (XmlBoolean) get_store().find_attribute_user(
						IPV6REQUIRED);
				if (target == null) {
					target = (XmlBoolean) get_store().add_attribute_user(
							IPV6REQUIRED);
				}
				target.set(iPv6Required);
			}
		}

		/**
		 * Removing the attribute sends getIpv6Required back to the default-or-false path.
		 */
		public void unsetIpv6Required() {
			synchronized (monitor()) {
				check_orphaned();
				get_store().remove_attribute(IPV6REQUIRED);
			}
		}

		/**
		 * basePatch is read as a BigInteger, so values are not limited to the int or long range.
		 * The result is null when the attribute is absent.
		 */
		public BigInteger getBasePatch() {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_attribute_user(
						BASEPATCH);
				if (target == null) {
					return null;
				}
				return target.getBigIntegerValue();
			}
		}

		/**
		 * Typed view of basePatch as an XmlInteger, or null when it is absent.
		 */
		public XmlInteger xgetBasePatch() {
			synchronized (monitor()) {
				check_orphaned();
				XmlInteger target = null;
				target = (XmlInteger) get_store().find_attribute_user(BASEPATCH);
				return target;
			}
		}

		public boolean isSetBasePatch() {
			synchronized (monitor()) {
				check_orphaned();
				return get_store().find_attribute_user(BASEPATCH) != null;
			}
		}

		/**
		 * setBigIntegerValue stores the number as attribute text; for example,
		 * BigInteger.valueOf(12) writes 12.
		 */
		public void setBasePatch(BigInteger basePatch) {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_attribute_user(
						BASEPATCH);
				if (target == null) {
					target = (SimpleValue) get_store().add_attribute_user(
							BASEPATCH);
				}
				target.setBigIntegerValue(basePatch);
			}
		}

		public void xsetBasePatch(XmlInteger basePatch) {
			synchronized (monitor()) {
				check_orphaned();
				XmlInteger target = null;
				target = (XmlInteger) get_store().find_attribute_user(BASEPATCH);
				if (target == null) {
					target = (XmlInteger) get_store().add_attribute_user(
							BASEPATCH);
				}
				target.set(basePatch);
			}
		}

		public void unsetBasePatch() {
			synchronized (monitor()) {
				check_orphaned();
				get_store().remove_attribute(BASEPATCH);
			}
		}

		/**
		 * revision follows the same BigInteger rules as basePatch: no default, and null when
		 * absent.
		 */
		public BigInteger getRevision() {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_attribute_user(REVISION);
				if (target == null) {
					return null;
				}
				return target.getBigIntegerValue();
			}
		}

		public XmlInteger xgetRevision() {
			synchronized (monitor()) {
				check_orphaned();
				XmlInteger target = null;
				target = (XmlInteger) get_store().find_attribute_user(REVISION);
				return target;
			}
		}

		public boolean isSetRevision() {
			synchronized (monitor()) {
				check_orphaned();
				return get_store().find_attribute_user(REVISION) != null;
			}
		}

		public void setRevision(BigInteger Revision) {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_attribute_user(REVISION);
				if (target == null) {
					target = (SimpleValue) get_store().add_attribute_user(
							REVISION);
				}
				target.setBigIntegerValue(Revision);
			}
		}

		public void xsetRevision(XmlInteger Revision) {
			synchronized (monitor()) {
				check_orphaned();
				XmlInteger target = null;
				target = (XmlInteger) get_store().find_attribute_user(REVISION);
				if (target == null) {
					target = (XmlInteger) get_store().add_attribute_user(
							REVISION);
				}
				target.set(Revision);
			}
		}

		public void unsetRevision() {
			synchronized (monitor()) {
				check_orphaned();
				get_store().remove_attribute(REVISION);
			}
		}

		/**
		 * Reads zone as plain text without going through the Zone type, with null when it is
		 * absent.
		 */
		public String getZone() {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_attribute_user(ZONE);
				if (target == null) {
					return null;
				}
				return target.getStringValue();
			}
		}

		/**
		 * Returns the attribute as the Zone type that ZoneImpl implements, or null when it is
		 * absent.
		 */
		public OS.SupportedVersion.Zone xgetZone() {
			synchronized (monitor()) {
				check_orphaned();
				OS.SupportedVersion.Zone target = null;
				target = (OS.SupportedVersion.Zone) get_store()
						.find_attribute_user(ZONE);
				return target;
			}
		}

		public boolean isSetZone() {
			synchronized (monitor()) {
				check_orphaned();
				return get_store().find_attribute_user(ZONE) != null;
			}
		}

		/**
		 * Writes zone from a plain string using the find-or-create pattern.
		 */
		public void setZone(String Zone) {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_attribute_user(ZONE);
				if (target == null) {
					target = (SimpleValue) get_store().add_attribute_user(ZONE);
				}
				target.setStringValue(Zone);
			}
		}

		/**
		 * Copies the value of another Zone object into the zone attribute, creating the attribute
		 * first if needed.
		 */
		public void xsetZone(OS.SupportedVersion.Zone Zone) {
			synchronized (monitor()) {
				check_orphaned();
				OS.SupportedVersion.Zone target = null;
				target = (OS.SupportedVersion.Zone) get_store()
						.find_attribute_user(ZONE);
				if (target == null) {
					target = (OS.SupportedVersion.Zone) get_store()
							.add_attribute_user(ZONE);
				}
				target.set(Zone);
			}
		}

		public void unsetZone() {
			synchronized (monitor()) {
				check_orphaned();
				get_store().remove_attribute(ZONE);
			}
		}

		/**
		 * Value holder for the zone attribute's string type, built on the XmlBeans string holder
		 * that carries a schema type.
		 */
		public static class ZoneImpl extends JavaStringHolderEx implements
				OS.SupportedVersion.Zone {
			private static final long serialVersionUID = 1L;

			/**
			 * Passes false as the holder's boolean flag; the protected constructor lets subclasses
			 * pass their own flag.
			 */
			public ZoneImpl(SchemaType sType) {
				super(sType, false);
			}

			protected ZoneImpl(SchemaType sType, boolean b) {
				super(sType, b);
			}
		}
	}

	/**
	 * Backs one UnsupportedFatalVersion child. It has the same name, version, minVersion and
	 * maxVersion accessors as SupportedVersionImpl, in separate copies of the code, plus
	 * addressBits. None of its getters falls back to a schema default.
	 */
	public static class UnsupportedFatalVersionImpl extends
			XmlComplexContentImpl implements OS.UnsupportedFatalVersion {
		private static final long serialVersionUID = 1L;

		public UnsupportedFatalVersionImpl(SchemaType sType) {
			super(sType);
		}

		/**
		 * Each nested class declares its own QName constants, so changing an attribute name in one
		 * class leaves the other unchanged.
		 */
		private static final QName NAME = new QName("", "name");
		private static final QName VERSION = new QName("", "version");
		private static final QName MINVERSION = new QName("", "minVersion");
		private static final QName MAXVERSION = new QName("", "maxVersion");
		private static final QName ADDRESSBITS = new QName("", "addressBits");

		/**
		 * Only name lacks isSet and unset; its absence is seen as null.
		 */
		public String getName() {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_attribute_user(NAME);
				if (target == null) {
					return null;
				}
				return target.getStringValue();
			}
		}

		public XmlString xgetName() {
			synchronized (monitor()) {
				check_orphaned();
				XmlString target = null;
				target = (XmlString) get_store().find_attribute_user(NAME);
				return target;
			}
		}

		public void setName(String Name) {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_attribute_user(NAME);
				if (target == null) {
					target = (SimpleValue) get_store().add_attribute_user(NAME);
				}
				target.setStringValue(Name);
			}
		}

		public void xsetName(XmlString Name) {
			synchronized (monitor()) {
				check_orphaned();
				XmlString target = null;
				target = (XmlString) get_store().find_attribute_user(NAME);
				if (target == null) {
					target = (XmlString) get_store().add_attribute_user(NAME);
				}
				target.set(Name);
			}
		}

		/**
		 * Returns null rather than any default when version is missing.
		 */
		public String getVersion() {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_attribute_user(VERSION);
				if (target == null) {
					return null;
				}
				return target.getStringValue();
			}
		}

		public XmlString xgetVersion() {
			synchronized (monitor()) {
				check_orphaned();
				XmlString target = null;
				target = (XmlString) get_store().find_attribute_user(VERSION);
				return target;
			}
		}

		public boolean isSetVersion() {
			synchronized (monitor()) {
				check_orphaned();
				return get_store().find_attribute_user(VERSION) != null;
			}
		}

		public void setVersion(String version) {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_attribute_user(VERSION);
				if (target == null) {
					target = (SimpleValue) get_store().add_attribute_user(
							VERSION);
				}
				target.setStringValue(version);
			}
		}

		public void xsetVersion(XmlString version) {
			synchronized (monitor()) {
				check_orphaned();
				XmlString target = null;
				target = (XmlString) get_store().find_attribute_user(VERSION);
				if (target == null) {
					target = (XmlString) get_store().add_attribute_user(VERSION);
				}
				target.set(version);
			}
		}

		public void unsetVersion() {
			synchronized (monitor()) {
				check_orphaned();
				get_store().remove_attribute(VERSION);
			}
		}

		/**
		 * minVersion is raw text, and no ordering against maxVersion is checked here.
		 */
		public String getMinVersion() {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_attribute_user(
						MINVERSION);
				if (target == null) {
					return null;
				}
				return target.getStringValue();
			}
		}

		public XmlString xgetMinVersion() {
			synchronized (monitor()) {
				check_orphaned();
				XmlString target = null;
				target = (XmlString) get_store().find_attribute_user(MINVERSION);
				return target;
			}
		}

		public boolean isSetMinVersion() {
			synchronized (monitor()) {
				check_orphaned();
				return get_store().find_attribute_user(MINVERSION) != null;
			}
		}

		public void setMinVersion(String minVersion) {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_attribute_user(
						MINVERSION);
				if (target == null) {
					target = (SimpleValue) get_store().add_attribute_user(
							MINVERSION);
				}
				target.setStringValue(minVersion);
			}
		}

		public void xsetMinVersion(XmlString minVersion) {
			synchronized (monitor()) {
				check_orphaned();
				XmlString target = null;
				target = (XmlString) get_store().find_attribute_user(MINVERSION);
				if (target == null) {
					target = (XmlString) get_store().add_attribute_user(
							MINVERSION);
				}
				target.set(minVersion);
			}
		}

		public void unsetMinVersion() {
			synchronized (monitor()) {
				check_orphaned();
				get_store().remove_attribute(MINVERSION);
			}
		}

		public String getMaxVersion() {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_attribute_user(
						MAXVERSION);
				if (target == null) {
					return null;
				}
				return target.getStringValue();
			}
		}

		public XmlString xgetMaxVersion() {
			synchronized (monitor()) {
				check_orphaned();
				XmlString target = null;
				target = (XmlString) get_store().find_attribute_user(MAXVERSION);
				return target;
			}
		}

		public boolean isSetMaxVersion() {
			synchronized (monitor()) {
				check_orphaned();
				return get_store().find_attribute_user(MAXVERSION) != null;
			}
		}

		/**
		 * Creates maxVersion when it is missing, then overwrites its text.
		 */
		public void setMaxVersion(String maxVersion) {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_attribute_user(
						MAXVERSION);
				if (target == null) {
					target = (SimpleValue) get_store().add_attribute_user(
							MAXVERSION);
				}
				target.setStringValue(maxVersion);
			}
		}

		public void xsetMaxVersion(XmlString maxVersion) {
			synchronized (monitor()) {
				check_orphaned();
				XmlString target = null;
				target = (XmlString) get_store().find_attribute_user(MAXVERSION);
				if (target == null) {
					target = (XmlString) get_store().add_attribute_user(
							MAXVERSION);
				}
				target.set(maxVersion);
			}
		}

		public void unsetMaxVersion() {
			synchronized (monitor()) {
				check_orphaned();
				get_store().remove_attribute(MAXVERSION);
			}
		}

		/**
		 * addressBits is kept as a string, not a number, so a value such as 64 comes back as the
		 * text "64"; this class does no numeric parsing.
		 */
		public String getAddressBits() {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_attribute_user(
						ADDRESSBITS);
				if (target == null) {
					return null;
				}
				return target.getStringValue();
			}
		}

		public XmlString xgetAddressBits() {
			synchronized (monitor()) {
				check_orphaned();
				XmlString target = null;
				target = (XmlString) get_store().find_attribute_user(ADDRESSBITS);
				return target;
			}
		}

		public boolean isSetAddressBits() {
			synchronized (monitor()) {
				check_orphaned();
				return get_store().find_attribute_user(ADDRESSBITS) != null;
			}
		}

		public void setAddressBits(String addressBits) {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_attribute_user(
						ADDRESSBITS);
				if (target == null) {
					target = (SimpleValue) get_store().add_attribute_user(
							ADDRESSBITS);
				}
				target.setStringValue(addressBits);
			}
		}

		/**
		 * Copies the typed value into addressBits, creating the attribute if it is missing.
		 */
		public void xsetAddressBits(XmlString addressBits) {
			synchronized (monitor()) {
				check_orphaned();
				XmlString target = null;
				target = (XmlString) get_store().find_attribute_user(
						ADDRESSBITS);
				if (target == null) {
					target = (XmlString) get_store().add_attribute_user(
							ADDRESSBITS);
				}
				target.set(addressBits);
			}
		}

		/**
		 * After removal, getAddressBits returns null and isSetAddressBits returns false.
		 */
		public void unsetAddressBits() {
			synchronized (monitor()) {
				check_orphaned();
				get_store().remove_attribute(ADDRESSBITS);
			}
		}
	}
}
