/*
 * Binds an XML element that names a class through a single string value. The nested Factory
 * creates it empty or reads it from text, files, URLs, byte or character streams, StAX readers,
 * DOM nodes and pull streams. Every Factory call uses the type field, resolved from the same
 * schema type system as the other metadata types, so results can be cast to this interface.
 * Callers read the class name either as a Java String or, through the x-prefixed pair, as an
 * XmlString node.
 */
package com.melvaza.wcm.install.framework.metadata;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

public interface InstallationVerification extends XmlObject {
	/**
	 * Looked up once by handle through this interface's own class loader when the interface is
	 * initialized. The casts throughout Factory depend on objects being created with this type.
	 */
	public static final SchemaType type = (SchemaType) XmlBeans
			.typeSystemForClassLoader(
					InstallationVerification.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.sC8337D92F193ADD5457A75F766C1932B")
			.resolveHandle("installationverificationdfcatype");

	/**
	 * No isSet or unset is declared for the class name, unlike the optional members of InputField.
	 * getClassName converts the stored text to a String, and xgetClassName hands back the
	 * XmlString node itself.
	 */
	public String getClassName();

	public XmlString xgetClassName();

	/**
	 * setClassName stores plain text, while xsetClassName takes an XmlString, so a value taken
	 * from another XML object can be set as a typed node.
	 */
	public void setClassName(String className);

	public void xsetClassName(XmlString className);

	/**
	 * All creation and parsing is delegated to the context type loader with the type field. Each
	 * one-argument overload is the two-argument form with null options, meaning library defaults.
	 */
	public static final class Factory {
		/**
		 * Produces an element with no class name written yet, ready to be filled with
		 * setClassName.
		 */
		public static com.melvaza.wcm.install.framework.metadata.InstallationVerification newInstance() {
			return (com.melvaza.wcm.install.framework.metadata.InstallationVerification) XmlBeans
					.getContextTypeLoader().newInstance(type, null);
		}

		public static com.melvaza.wcm.install.framework.metadata.InstallationVerification newInstance(
				XmlOptions options) {
			return (com.melvaza.wcm.install.framework.metadata.InstallationVerification) XmlBeans
					.getContextTypeLoader().newInstance(type, options);
		}

		/** @param xmlAsString the string value to parse */
		public static com.melvaza.wcm.install.framework.metadata.InstallationVerification parse(
				java.lang.String xmlAsString) throws XmlException {
			// Throws XmlException when the text cannot be parsed as this type, and returns nothing
			// in that case.
			return (com.melvaza.wcm.install.framework.metadata.InstallationVerification) XmlBeans
					.getContextTypeLoader().parse(xmlAsString, type, null);
		}

		public static com.melvaza.wcm.install.framework.metadata.InstallationVerification parse(
				java.lang.String xmlAsString, XmlOptions options)
				throws XmlException {
			return (com.melvaza.wcm.install.framework.metadata.InstallationVerification) XmlBeans
					.getContextTypeLoader().parse(xmlAsString, type, options);
		}

		/** @param file the file from which to load an xml document */
		public static com.melvaza.wcm.install.framework.metadata.InstallationVerification parse(
				java.io.File file) throws XmlException, IOException {
			// Sources that must be opened or read, such as files, URLs, input streams and readers,
			// also declare IOException for failures while reading.
			return (com.melvaza.wcm.install.framework.metadata.InstallationVerification) XmlBeans
					.getContextTypeLoader().parse(file, type, null);
		}

		public static com.melvaza.wcm.install.framework.metadata.InstallationVerification parse(
				java.io.File file, XmlOptions options) throws XmlException,
				IOException {
			return (com.melvaza.wcm.install.framework.metadata.InstallationVerification) XmlBeans
					.getContextTypeLoader().parse(file, type, options);
		}

		public static com.melvaza.wcm.install.framework.metadata.InstallationVerification parse(
				java.net.URL u) throws XmlException, IOException {
			return (com.melvaza.wcm.install.framework.metadata.InstallationVerification) XmlBeans
					.getContextTypeLoader().parse(u, type, null);
		}

		public static com.melvaza.wcm.install.framework.metadata.InstallationVerification parse(
				java.net.URL u, XmlOptions options) throws XmlException,
				IOException {
			return (com.melvaza.wcm.install.framework.metadata.InstallationVerification) XmlBeans
					.getContextTypeLoader().parse(u, type, options);
		}

		public static com.melvaza.wcm.install.framework.metadata.InstallationVerification parse(
				java.io.InputStream is) throws XmlException, IOException {
			return (com.melvaza.wcm.install.framework.metadata.InstallationVerification) XmlBeans
					.getContextTypeLoader().parse(is, type, null);
		}

		public static com.melvaza.wcm.install.framework.metadata.InstallationVerification parse(
				java.io.InputStream is, XmlOptions options)
				throws XmlException, IOException {
			return (com.melvaza.wcm.install.framework.metadata.InstallationVerification) XmlBeans
					.getContextTypeLoader().parse(is, type, options);
		}

		public static com.melvaza.wcm.install.framework.metadata.InstallationVerification parse(
				java.io.Reader r) throws XmlException, IOException {
			return (com.melvaza.wcm.install.framework.metadata.InstallationVerification) XmlBeans
					.getContextTypeLoader().parse(r, type, null);
		}

		public static com.melvaza.wcm.install.framework.metadata.InstallationVerification parse(
				java.io.Reader r, XmlOptions options) throws XmlException,
				IOException {
			return (com.melvaza.wcm.install.framework.metadata.InstallationVerification) XmlBeans
					.getContextTypeLoader().parse(r, type, options);
		}

		/**
		 * StAX readers and DOM nodes come from an XML API already in use, so these overloads
		 * declare only XmlException.
		 */
		public static com.melvaza.wcm.install.framework.metadata.InstallationVerification parse(
				javax.xml.stream.XMLStreamReader sr) throws XmlException {
			return (com.melvaza.wcm.install.framework.metadata.InstallationVerification) XmlBeans
					.getContextTypeLoader().parse(sr, type, null);
		}

		public static com.melvaza.wcm.install.framework.metadata.InstallationVerification parse(
				javax.xml.stream.XMLStreamReader sr, XmlOptions options)
				throws XmlException {
			return (com.melvaza.wcm.install.framework.metadata.InstallationVerification) XmlBeans
					.getContextTypeLoader().parse(sr, type, options);
		}

		public static com.melvaza.wcm.install.framework.metadata.InstallationVerification parse(
				org.w3c.dom.Node node) throws XmlException {
			return (com.melvaza.wcm.install.framework.metadata.InstallationVerification) XmlBeans
					.getContextTypeLoader().parse(node, type, null);
		}

		public static com.melvaza.wcm.install.framework.metadata.InstallationVerification parse(
				org.w3c.dom.Node node, XmlOptions options) throws XmlException {
			return (com.melvaza.wcm.install.framework.metadata.InstallationVerification) XmlBeans
					.getContextTypeLoader().parse(node, type, options);
		}

		/**
		 * Parses from the XmlBeans pull stream type. XMLStreamException reports stream-level
		 * failures, separately from XmlException.
		 */
		public static com.melvaza.wcm.install.framework.metadata.InstallationVerification parse(
				XMLInputStream xis) throws XmlException, XMLStreamException {
			return (com.melvaza.wcm.install.framework.metadata.InstallationVerification) XmlBeans
					.getContextTypeLoader().parse(xis, type, null);
		}

		public static com.melvaza.wcm.install.framework.metadata.InstallationVerification parse(
				XMLInputStream xis, XmlOptions options) throws XmlException,
				XMLStreamException {
			return (com.melvaza.wcm.install.framework.metadata.InstallationVerification) XmlBeans
					.getContextTypeLoader().parse(xis, type, options);
		}

		/**
		 * Instead of building an object, wraps the stream so that events read through it are
		 * checked against this type.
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
