/*
 * Extends the panel binding with an ordered, repeatable list of Field elements, and supports
 * reading and creation through its nested Factory. Callers read the list whole with
 * getFieldArray(), one entry at a time by zero-based index, or as a count with sizeOfFieldArray.
 * They change it by replacing the whole array, replacing one slot, inserting or appending a new
 * empty Field and filling it through the returned reference, or removing by index. All Factory
 * methods bind their results to the schema type in the type field, which is resolved from the same
 * schema type system as the sibling metadata types.
 */
package com.melvaza.wcm.install.framework.metadata;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

public interface InputPanelBean extends PanelBean {
	/**
	 * Looked up by handle through this interface's class loader when the interface is initialized;
	 * every cast in Factory relies on objects coming back as this type.
	 */
	public static final SchemaType type = (SchemaType) XmlBeans
			.typeSystemForClassLoader(
					InputPanelBean.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.sC8337D92F193ADD5457A75F766C1932B")
			.resolveHandle("inputpanelbean3fd8type");

	/**
	 * Valid indexes run from 0 to sizeOfFieldArray() - 1; a panel with no fields has a size of 0.
	 */
	public Field[] getFieldArray();

	public Field getFieldArray(int i);

	public int sizeOfFieldArray();

	public void setFieldArray(Field[] fieldArray);

	/**
	 * Replaces only the entry at position i and leaves the others and their order untouched,
	 * whereas setFieldArray(Field[]) replaces the whole list.
	 */
	public void setFieldArray(int i, Field field);

	/**
	 * Creates an empty Field before position i and returns it for filling. With three fields,
	 * insertNewField(1) puts the new one at index 1, moves the old entries 1 and 2 to 2 and 3, and
	 * raises the size to 4.
	 */
	public Field insertNewField(int i);

	/**
	 * Appends an empty Field after the last one, so with n fields the new one lands at index n.
	 */
	public Field addNewField();

	/**
	 * Later entries shift down by one: removing index 0 from three fields leaves two, with the old
	 * index 1 now at 0.
	 */
	public void removeField(int i);

	public static final class Factory {
		/**
		 * Creates an empty panel with no fields. The null options argument selects library
		 * defaults, as in every one-argument overload below.
		 */
		public static com.melvaza.wcm.install.framework.metadata.InputPanelBean newInstance() {
			return (com.melvaza.wcm.install.framework.metadata.InputPanelBean) XmlBeans
					.getContextTypeLoader().newInstance(type, null);
		}

		public static com.melvaza.wcm.install.framework.metadata.InputPanelBean newInstance(
				XmlOptions options) {
			return (com.melvaza.wcm.install.framework.metadata.InputPanelBean) XmlBeans
					.getContextTypeLoader().newInstance(type, options);
		}

		/** @param xmlAsString the string value to parse */
		public static com.melvaza.wcm.install.framework.metadata.InputPanelBean parse(
				java.lang.String xmlAsString) throws XmlException {
			// An XmlException reports text that cannot be parsed as this panel type.
			return (com.melvaza.wcm.install.framework.metadata.InputPanelBean) XmlBeans
					.getContextTypeLoader().parse(xmlAsString, type, null);
		}

		public static com.melvaza.wcm.install.framework.metadata.InputPanelBean parse(
				java.lang.String xmlAsString, XmlOptions options)
				throws XmlException {
			return (com.melvaza.wcm.install.framework.metadata.InputPanelBean) XmlBeans
					.getContextTypeLoader().parse(xmlAsString, type, options);
		}

		/** @param file the file from which to load an xml document */
		public static com.melvaza.wcm.install.framework.metadata.InputPanelBean parse(
				java.io.File file) throws XmlException, IOException {
			// File, URL, stream and reader variants can also fail with IOException while the
			// source is read.
			return (com.melvaza.wcm.install.framework.metadata.InputPanelBean) XmlBeans
					.getContextTypeLoader().parse(file, type, null);
		}

		public static com.melvaza.wcm.install.framework.metadata.InputPanelBean parse(
				java.io.File file, XmlOptions options) throws XmlException,
				IOException {
			return (com.melvaza.wcm.install.framework.metadata.InputPanelBean) XmlBeans
					.getContextTypeLoader().parse(file, type, options);
		}

		public static com.melvaza.wcm.install.framework.metadata.InputPanelBean parse(
				java.net.URL u) throws XmlException, IOException {
			return (com.melvaza.wcm.install.framework.metadata.InputPanelBean) XmlBeans
					.getContextTypeLoader().parse(u, type, null);
		}

		public static com.melvaza.wcm.install.framework.metadata.InputPanelBean parse(
				java.net.URL u, XmlOptions options) throws XmlException,
				IOException {
			return (com.melvaza.wcm.install.framework.metadata.InputPanelBean) XmlBeans
					.getContextTypeLoader().parse(u, type, options);
		}

		public static com.melvaza.wcm.install.framework.metadata.InputPanelBean parse(
				java.io.InputStream is) throws XmlException, IOException {
			return (com.melvaza.wcm.install.framework.metadata.InputPanelBean) XmlBeans
					.getContextTypeLoader().parse(is, type, null);
		}

		public static com.melvaza.wcm.install.framework.metadata.InputPanelBean parse(
				java.io.InputStream is, XmlOptions options)
				throws XmlException, IOException {
			return (com.melvaza.wcm.install.framework.metadata.InputPanelBean) XmlBeans
					.getContextTypeLoader().parse(is, type, options);
		}

		public static com.melvaza.wcm.install.framework.metadata.InputPanelBean parse(
				java.io.Reader r) throws XmlException, IOException {
			return (com.melvaza.wcm.install.framework.metadata.InputPanelBean) XmlBeans
					.getContextTypeLoader().parse(r, type, null);
		}

		public static com.melvaza.wcm.install.framework.metadata.InputPanelBean parse(
				java.io.Reader r, XmlOptions options) throws XmlException,
				IOException {
			return (com.melvaza.wcm.install.framework.metadata.InputPanelBean) XmlBeans
					.getContextTypeLoader().parse(r, type, options);
		}

		/**
		 * StAX and DOM variants take input already opened by another XML API, so they declare only
		 * XmlException.
		 */
		public static com.melvaza.wcm.install.framework.metadata.InputPanelBean parse(
				javax.xml.stream.XMLStreamReader sr) throws XmlException {
			return (com.melvaza.wcm.install.framework.metadata.InputPanelBean) XmlBeans
					.getContextTypeLoader().parse(sr, type, null);
		}

		public static com.melvaza.wcm.install.framework.metadata.InputPanelBean parse(
				javax.xml.stream.XMLStreamReader sr, XmlOptions options)
				throws XmlException {
			return (com.melvaza.wcm.install.framework.metadata.InputPanelBean) XmlBeans
					.getContextTypeLoader().parse(sr, type, options);
		}

		public static com.melvaza.wcm.install.framework.metadata.InputPanelBean parse(
				org.w3c.dom.Node node) throws XmlException {
			return (com.melvaza.wcm.install.framework.metadata.InputPanelBean) XmlBeans
					.getContextTypeLoader().parse(node, type, null);
		}

		public static com.melvaza.wcm.install.framework.metadata.InputPanelBean parse(
				org.w3c.dom.Node node, XmlOptions options) throws XmlException {
			return (com.melvaza.wcm.install.framework.metadata.InputPanelBean) XmlBeans
					.getContextTypeLoader().parse(node, type, options);
		}

		public static com.melvaza.wcm.install.framework.metadata.InputPanelBean parse(
				XMLInputStream xis) throws XmlException, XMLStreamException {
			return (com.melvaza.wcm.install.framework.metadata.InputPanelBean) XmlBeans
					.getContextTypeLoader().parse(xis, type, null);
		}

		public static com.melvaza.wcm.install.framework.metadata.InputPanelBean parse(
				XMLInputStream xis, XmlOptions options) throws XmlException,
				XMLStreamException {
			return (com.melvaza.wcm.install.framework.metadata.InputPanelBean) XmlBeans
					.getContextTypeLoader().parse(xis, type, options);
		}

		/**
		 * Wraps a pull stream so that events read from it are checked against this panel type,
		 * instead of building an object.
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
