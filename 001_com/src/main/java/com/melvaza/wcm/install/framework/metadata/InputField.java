/*
 * Defines the XML binding for one input field. It has a label, a name and a default value, none of
 * which offer a presence check, plus an optional description label, password flag and enabled flag
 * that may be absent. Instances are not constructed directly: the nested Factory creates empty
 * ones or parses XML from strings, files, URLs, streams, readers, DOM nodes or pull streams, and
 * each call binds the result to the schema type held in the type field. Each property has a plain
 * getter/setter pair working on Java values and an x-prefixed pair working on XmlBeans value
 * objects, so callers choose between converted values and typed XML nodes.
 */
package com.melvaza.wcm.install.framework.metadata;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

public interface InputField extends XmlObject {
	/**
	 * Resolved once, when the interface is initialized, by loading the schema type system named
	 * here through this interface's own class loader and looking up the given handle. Every
	 * Factory method passes this value so that created or parsed objects come back as this type,
	 * and the casts in Factory depend on that.
	 */
	public static final SchemaType type = (SchemaType) XmlBeans
			.typeSystemForClassLoader(
					InputField.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.sC8337D92F193ADD5457A75F766C1932B")
			.resolveHandle("inputfield28detype");

	/**
	 * Label, name and default value offer no isSet or unset, unlike the description label and the
	 * two flags. The get methods return plain Strings, while the x-prefixed ones return the
	 * XmlString node itself.
	 */
	public String getLabel();

	public XmlString xgetLabel();

	public void setLabel(String label);

	public void xsetLabel(XmlString label);

	/**
	 * Optional value: isSetDescriptionLabel tells an absent value apart from one that was written,
	 * and unsetDescriptionLabel removes it again. Setting a value through either setter makes
	 * isSet report true.
	 */
	public String getDescriptionLabel();

	public XmlString xgetDescriptionLabel();

	public boolean isSetDescriptionLabel();

	public void setDescriptionLabel(String descriptionLabel);

	public void xsetDescriptionLabel(XmlString descriptionLabel);

	public void unsetDescriptionLabel();

	public String getName();

	public XmlString xgetName();

	public void setName(String name);

	public void xsetName(XmlString name);

	public String getDefaultValue();

	public XmlString xgetDefaultValue();

	public void setDefaultValue(String defaultValue);

	public void xsetDefaultValue(XmlString defaultValue);

	/**
	 * The password and enabled flags follow the same optional pattern. getPasswordField yields a
	 * Java boolean, while xgetPasswordField returns the XmlBoolean node, so the value can be
	 * inspected or replaced as XML.
	 */
	public boolean getPasswordField();

	public XmlBoolean xgetPasswordField();

	public boolean isSetPasswordField();

	public void setPasswordField(boolean passwordField);

	public void xsetPasswordField(XmlBoolean passwordField);

	public void unsetPasswordField();

	public boolean getEnabled();

	public XmlBoolean xgetEnabled();

	public boolean isSetEnabled();

	public void setEnabled(boolean enabled);

	public void xsetEnabled(XmlBoolean enabled);

	public void unsetEnabled();

	/**
	 * Every creation and parse path goes through the context type loader with the type field. Each
	 * one-argument overload is the two-argument form with null options, which means library
	 * defaults.
	 */
	public static final class Factory {
		public static com.melvaza.wcm.install.framework.metadata.InputField newInstance() {
			return (com.melvaza.wcm.install.framework.metadata.InputField) XmlBeans
					.getContextTypeLoader().newInstance(type, null);
		}

		public static com.melvaza.wcm.install.framework.metadata.InputField newInstance(
				XmlOptions options) {
			return (com.melvaza.wcm.install.framework.metadata.InputField) XmlBeans
					.getContextTypeLoader().newInstance(type, options);
		}

		/** @param xmlAsString the string value to parse */
		public static com.melvaza.wcm.install.framework.metadata.InputField parse(
				java.lang.String xmlAsString) throws XmlException {
			// An XmlException here signals text that cannot be parsed into this type, and no
			// object is returned in that case.
			return (com.melvaza.wcm.install.framework.metadata.InputField) XmlBeans
					.getContextTypeLoader().parse(xmlAsString, type, null);
		}

		public static com.melvaza.wcm.install.framework.metadata.InputField parse(
				java.lang.String xmlAsString, XmlOptions options)
				throws XmlException {
			return (com.melvaza.wcm.install.framework.metadata.InputField) XmlBeans
					.getContextTypeLoader().parse(xmlAsString, type, options);
		}

		/** @param file the file from which to load an xml document */
		public static com.melvaza.wcm.install.framework.metadata.InputField parse(
				java.io.File file) throws XmlException, IOException {
			// Sources that must be opened or read, such as files, URLs, byte streams and readers,
			// also declare IOException for failures while reading.
			return (com.melvaza.wcm.install.framework.metadata.InputField) XmlBeans
					.getContextTypeLoader().parse(file, type, null);
		}

		public static com.melvaza.wcm.install.framework.metadata.InputField parse(
				java.io.File file, XmlOptions options) throws XmlException,
				IOException {
			return (com.melvaza.wcm.install.framework.metadata.InputField) XmlBeans
					.getContextTypeLoader().parse(file, type, options);
		}

		public static com.melvaza.wcm.install.framework.metadata.InputField parse(
				java.net.URL u) throws XmlException, IOException {
			return (com.melvaza.wcm.install.framework.metadata.InputField) XmlBeans
					.getContextTypeLoader().parse(u, type, null);
		}

		public static com.melvaza.wcm.install.framework.metadata.InputField parse(
				java.net.URL u, XmlOptions options) throws XmlException,
				IOException {
			return (com.melvaza.wcm.install.framework.metadata.InputField) XmlBeans
					.getContextTypeLoader().parse(u, type, options);
		}

		public static com.melvaza.wcm.install.framework.metadata.InputField parse(
				java.io.InputStream is) throws XmlException, IOException {
			return (com.melvaza.wcm.install.framework.metadata.InputField) XmlBeans
					.getContextTypeLoader().parse(is, type, null);
		}

		public static com.melvaza.wcm.install.framework.metadata.InputField parse(
				java.io.InputStream is, XmlOptions options)
				throws XmlException, IOException {
			return (com.melvaza.wcm.install.framework.metadata.InputField) XmlBeans
					.getContextTypeLoader().parse(is, type, options);
		}

		public static com.melvaza.wcm.install.framework.metadata.InputField parse(
				java.io.Reader r) throws XmlException, IOException {
			return (com.melvaza.wcm.install.framework.metadata.InputField) XmlBeans
					.getContextTypeLoader().parse(r, type, null);
		}

		public static com.melvaza.wcm.install.framework.metadata.InputField parse(
				java.io.Reader r, XmlOptions options) throws XmlException,
				IOException {
			return (com.melvaza.wcm.install.framework.metadata.InputField) XmlBeans
					.getContextTypeLoader().parse(r, type, options);
		}

		/**
		 * StAX reader and DOM node sources are input already handled by another XML API, so these
		 * overloads declare only XmlException.
		 */
		public static com.melvaza.wcm.install.framework.metadata.InputField parse(
				javax.xml.stream.XMLStreamReader sr) throws XmlException {
			return (com.melvaza.wcm.install.framework.metadata.InputField) XmlBeans
					.getContextTypeLoader().parse(sr, type, null);
		}

		public static com.melvaza.wcm.install.framework.metadata.InputField parse(
				javax.xml.stream.XMLStreamReader sr, XmlOptions options)
				throws XmlException {
			return (com.melvaza.wcm.install.framework.metadata.InputField) XmlBeans
					.getContextTypeLoader().parse(sr, type, options);
		}

		public static com.melvaza.wcm.install.framework.metadata.InputField parse(
				org.w3c.dom.Node node) throws XmlException {
			return (com.melvaza.wcm.install.framework.metadata.InputField) XmlBeans
					.getContextTypeLoader().parse(node, type, null);
		}

		public static com.melvaza.wcm.install.framework.metadata.InputField parse(
				org.w3c.dom.Node node, XmlOptions options) throws XmlException {
			return (com.melvaza.wcm.install.framework.metadata.InputField) XmlBeans
					.getContextTypeLoader().parse(node, type, options);
		}

		public static com.melvaza.wcm.install.framework.metadata.InputField parse(
				XMLInputStream xis) throws XmlException, XMLStreamException {
			return (com.melvaza.wcm.install.framework.metadata.InputField) XmlBeans
					.getContextTypeLoader().parse(xis, type, null);
		}

		public static com.melvaza.wcm.install.framework.metadata.InputField parse(
				XMLInputStream xis, XmlOptions options) throws XmlException,
				XMLStreamException {
			return (com.melvaza.wcm.install.framework.metadata.InputField) XmlBeans
					.getContextTypeLoader().parse(xis, type, options);
		}

		/**
		 * Rather than building an object, this wraps the given pull stream so that events read
		 * through the returned stream are checked against this type.
		 */
		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xis) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis, type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xis, XmlOptions options) throws XmlException,
				XMLStreamException {
			return XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis, type, options);
		}

		private Factory() {
		} // No instance of this class allowed
	}
}
