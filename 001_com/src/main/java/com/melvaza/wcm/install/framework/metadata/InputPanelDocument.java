/*
 * Wraps a single input panel as the top-level element of an XML document, so a whole file or
 * stream whose root is that element can be read or built in one step. The nested Factory creates
 * or parses the document against the type field, and getInputPanel then gives access to the
 * InputPanelBean and its fields. When writing a new document, addNewInputPanel builds fresh root
 * content. The type comes from the same schema type system as InputPanelBean, whose interface the
 * root accessors use.
 */
package com.melvaza.wcm.install.framework.metadata;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

public interface InputPanelDocument extends XmlObject {
	/**
	 * Resolved once, when the interface is initialized, through this interface's class loader. All
	 * Factory results are cast to this interface on the basis of this type.
	 */
	public static final SchemaType type = (SchemaType) XmlBeans
			.typeSystemForClassLoader(
					InputPanelDocument.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.sC8337D92F193ADD5457A75F766C1932B")
			.resolveHandle("inputpanelbb98doctype");

	/**
	 * On a document created empty by Factory.newInstance(), addNewInputPanel is the step that
	 * creates the root panel to fill in.
	 */
	public InputPanelBean getInputPanel();

	/**
	 * Installs a panel built elsewhere, such as one from InputPanelBean.Factory, as the document
	 * root.
	 */
	public void setInputPanel(InputPanelBean inputPanel);

	/**
	 * Creates the root panel empty and returns it, so fields can then be appended through
	 * InputPanelBean.addNewField.
	 */
	public InputPanelBean addNewInputPanel();

	public static final class Factory {
		/**
		 * Returns an empty document with no root panel yet. Null options mean library defaults, as
		 * in each one-argument overload.
		 */
		public static com.melvaza.wcm.install.framework.metadata.InputPanelDocument newInstance() {
			return (com.melvaza.wcm.install.framework.metadata.InputPanelDocument) XmlBeans
					.getContextTypeLoader().newInstance(type, null);
		}

		public static com.melvaza.wcm.install.framework.metadata.InputPanelDocument newInstance(
				XmlOptions options) {
			return (com.melvaza.wcm.install.framework.metadata.InputPanelDocument) XmlBeans
					.getContextTypeLoader().newInstance(type, options);
		}

		/** @param xmlAsString the string value to parse */
		public static com.melvaza.wcm.install.framework.metadata.InputPanelDocument parse(
				java.lang.String xmlAsString) throws XmlException {
			// Reads a full XML text; an XmlException reports text that cannot be parsed as this
			// document type.
			return (com.melvaza.wcm.install.framework.metadata.InputPanelDocument) XmlBeans
					.getContextTypeLoader().parse(xmlAsString, type, null);
		}

		public static com.melvaza.wcm.install.framework.metadata.InputPanelDocument parse(
				java.lang.String xmlAsString, XmlOptions options)
				throws XmlException {
			return (com.melvaza.wcm.install.framework.metadata.InputPanelDocument) XmlBeans
					.getContextTypeLoader().parse(xmlAsString, type, options);
		}

		/** @param file the file from which to load an xml document */
		public static com.melvaza.wcm.install.framework.metadata.InputPanelDocument parse(
				java.io.File file) throws XmlException, IOException {
			// File, URL, stream and reader variants can also fail with IOException while the
			// source is read.
			return (com.melvaza.wcm.install.framework.metadata.InputPanelDocument) XmlBeans
					.getContextTypeLoader().parse(file, type, null);
		}

		public static com.melvaza.wcm.install.framework.metadata.InputPanelDocument parse(
				java.io.File file, XmlOptions options) throws XmlException,
				IOException {
			return (com.melvaza.wcm.install.framework.metadata.InputPanelDocument) XmlBeans
					.getContextTypeLoader().parse(file, type, options);
		}

		public static com.melvaza.wcm.install.framework.metadata.InputPanelDocument parse(
				java.net.URL u) throws XmlException, IOException {
			return (com.melvaza.wcm.install.framework.metadata.InputPanelDocument) XmlBeans
					.getContextTypeLoader().parse(u, type, null);
		}

		public static com.melvaza.wcm.install.framework.metadata.InputPanelDocument parse(
				java.net.URL u, XmlOptions options) throws XmlException,
				IOException {
			return (com.melvaza.wcm.install.framework.metadata.InputPanelDocument) XmlBeans
					.getContextTypeLoader().parse(u, type, options);
		}

		public static com.melvaza.wcm.install.framework.metadata.InputPanelDocument parse(
				java.io.InputStream is) throws XmlException, IOException {
			return (com.melvaza.wcm.install.framework.metadata.InputPanelDocument) XmlBeans
					.getContextTypeLoader().parse(is, type, null);
		}

		public static com.melvaza.wcm.install.framework.metadata.InputPanelDocument parse(
				java.io.InputStream is, XmlOptions options)
				throws XmlException, IOException {
			return (com.melvaza.wcm.install.framework.metadata.InputPanelDocument) XmlBeans
					.getContextTypeLoader().parse(is, type, options);
		}

		public static com.melvaza.wcm.install.framework.metadata.InputPanelDocument parse(
				java.io.Reader r) throws XmlException, IOException {
			return (com.melvaza.wcm.install.framework.metadata.InputPanelDocument) XmlBeans
					.getContextTypeLoader().parse(r, type, null);
		}

		public static com.melvaza.wcm.install.framework.metadata.InputPanelDocument parse(
				java.io.Reader r, XmlOptions options) throws XmlException,
				IOException {
			return (com.melvaza.wcm.install.framework.metadata.InputPanelDocument) XmlBeans
					.getContextTypeLoader().parse(r, type, options);
		}

		/**
		 * StAX and DOM variants take input already opened by another XML API, so they declare only
		 * XmlException.
		 */
		public static com.melvaza.wcm.install.framework.metadata.InputPanelDocument parse(
				javax.xml.stream.XMLStreamReader sr) throws XmlException {
			return (com.melvaza.wcm.install.framework.metadata.InputPanelDocument) XmlBeans
					.getContextTypeLoader().parse(sr, type, null);
		}

		public static com.melvaza.wcm.install.framework.metadata.InputPanelDocument parse(
				javax.xml.stream.XMLStreamReader sr, XmlOptions options)
				throws XmlException {
			return (com.melvaza.wcm.install.framework.metadata.InputPanelDocument) XmlBeans
					.getContextTypeLoader().parse(sr, type, options);
		}

		public static com.melvaza.wcm.install.framework.metadata.InputPanelDocument parse(
				org.w3c.dom.Node node) throws XmlException {
			return (com.melvaza.wcm.install.framework.metadata.InputPanelDocument) XmlBeans
					.getContextTypeLoader().parse(node, type, null);
		}

		public static com.melvaza.wcm.install.framework.metadata.InputPanelDocument parse(
				org.w3c.dom.Node node, XmlOptions options) throws XmlException {
			return (com.melvaza.wcm.install.framework.metadata.InputPanelDocument) XmlBeans
					.getContextTypeLoader().parse(node, type, options);
		}

		/**
		 * Parses from the XmlBeans pull stream type. XMLStreamException reports failures of the
		 * stream itself, separately from XmlException.
		 */
		public static com.melvaza.wcm.install.framework.metadata.InputPanelDocument parse(
				XMLInputStream xis) throws XmlException, XMLStreamException {
			return (com.melvaza.wcm.install.framework.metadata.InputPanelDocument) XmlBeans
					.getContextTypeLoader().parse(xis, type, null);
		}

		public static com.melvaza.wcm.install.framework.metadata.InputPanelDocument parse(
				XMLInputStream xis, XmlOptions options) throws XmlException,
				XMLStreamException {
			return (com.melvaza.wcm.install.framework.metadata.InputPanelDocument) XmlBeans
					.getContextTypeLoader().parse(xis, type, options);
		}

		/**
		 * Returns a wrapped pull stream whose events are checked against the document type as they
		 * are read, without building a document object.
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
