package com.melvaza.wcm.install.framework.metadata;

/**
 * XML bean for a browser field.
 */
public interface BrowserField extends org.apache.xmlbeans.XmlObject {

	/**
	 * The schema type for this bean is resolved once, when the interface is initialised, from the
	 * named type system found through this interface's class loader. Every Factory method passes
	 * it, so XMLBeans creates and parses instances as this type.
	 */
	public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
			.typeSystemForClassLoader(
					BrowserField.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.sC8337D92F193ADD5457A75F766C1932B")
			.resolveHandle("browserfield8b80type");

	/**
	 * Gets the "type" element
	 */
	com.melvaza.wcm.install.framework.metadata.BrowserFieldType.Enum getType();

	/**
	 * Gets (as xml) the "type" element
	 */
	com.melvaza.wcm.install.framework.metadata.BrowserFieldType xgetType();

	/**
	 * True if has "type" element
	 */
	boolean isSetType();

	/**
	 * Sets the "type" element
	 */
	void setType(com.melvaza.wcm.install.framework.metadata.BrowserFieldType.Enum type);

	/**
	 * Sets (as xml) the "type" element
	 */
	void xsetType(com.melvaza.wcm.install.framework.metadata.BrowserFieldType type);

	/**
	 * Unsets the "type" element
	 */
	void unsetType();

	/**
	 * Gets the "initialDirectory" element
	 */
	java.lang.String getInitialDirectory();

	/**
	 * Gets (as xml) the "initialDirectory" element
	 */
	org.apache.xmlbeans.XmlString xgetInitialDirectory();

	/**
	 * True if has "initialDirectory" element
	 */
	boolean isSetInitialDirectory();

	/**
	 * Sets the "initialDirectory" element
	 */
	void setInitialDirectory(java.lang.String initialDirectory);

	/**
	 * Sets (as xml) the "initialDirectory" element
	 */
	void xsetInitialDirectory(org.apache.xmlbeans.XmlString initialDirectory);

	/**
	 * Unsets the "initialDirectory" element
	 */
	void unsetInitialDirectory();

	/**
	 * Gets the "multiple" element
	 */
	boolean getMultiple();

	/**
	 * Gets (as xml) the "multiple" element
	 */
	org.apache.xmlbeans.XmlBoolean xgetMultiple();

	/**
	 * True if has "multiple" element
	 */
	boolean isSetMultiple();

	/**
	 * Sets the "multiple" element
	 */
	void setMultiple(boolean multiple);

	/**
	 * Sets (as xml) the "multiple" element
	 */
	void xsetMultiple(org.apache.xmlbeans.XmlBoolean multiple);

	/**
	 * Unsets the "multiple" element
	 */
	void unsetMultiple();

	/**
	 * Gets the "filenameFilters" element
	 */
	java.lang.String getFilenameFilters();

	/**
	 * Gets (as xml) the "filenameFilters" element
	 */
	org.apache.xmlbeans.XmlString xgetFilenameFilters();

	/**
	 * True if has "filenameFilters" element
	 */
	boolean isSetFilenameFilters();

	/**
	 * Sets the "filenameFilters" element
	 */
	void setFilenameFilters(java.lang.String filenameFilters);

	/**
	 * Sets (as xml) the "filenameFilters" element
	 */
	void xsetFilenameFilters(org.apache.xmlbeans.XmlString filenameFilters);

	/**
	 * Unsets the "filenameFilters" element
	 */
	void unsetFilenameFilters();

	/**
	 * A factory class with static methods for creating instances of this type.
	 */

	public static final class Factory {
		/**
		 * Creates an empty instance with default options. The type loader is the context one, so
		 * results depend on the calling thread's context class loader.
		 */
		public static com.melvaza.wcm.install.framework.metadata.BrowserField newInstance() {
			return (com.melvaza.wcm.install.framework.metadata.BrowserField) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().newInstance(
							com.melvaza.wcm.install.framework.metadata.BrowserField.type,
							null);
		}

		/**
		 * Works like the no-argument form. The options tune creation, and null means defaults.
		 */
		public static com.melvaza.wcm.install.framework.metadata.BrowserField newInstance(
				org.apache.xmlbeans.XmlOptions options) {
			return (com.melvaza.wcm.install.framework.metadata.BrowserField) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().newInstance(
							com.melvaza.wcm.install.framework.metadata.BrowserField.type,
							options);
		}

		/** @param xmlAsString the string value to parse */
		public static com.melvaza.wcm.install.framework.metadata.BrowserField parse(
				java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
			// Parses a whole XML document held in a string. Text that cannot be parsed raises
			// XmlException, not a null result.
			return (com.melvaza.wcm.install.framework.metadata.BrowserField) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(
							xmlAsString,
							com.melvaza.wcm.install.framework.metadata.BrowserField.type,
							null);
		}

		/** @param xmlAsString the string value to parse */
		public static com.melvaza.wcm.install.framework.metadata.BrowserField parse(
				java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			// Works like the string form. The options can, for example, turn on validation or
			// change how the document is loaded.
			return (com.melvaza.wcm.install.framework.metadata.BrowserField) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(
							xmlAsString,
							com.melvaza.wcm.install.framework.metadata.BrowserField.type,
							options);
		}

		/** @param file the file from which to load an xml document */
		public static com.melvaza.wcm.install.framework.metadata.BrowserField parse(java.io.File file)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// Reads the document from a file. Read failures raise IOException, and parse failures
			// raise XmlException.
			return (com.melvaza.wcm.install.framework.metadata.BrowserField) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(
							file,
							com.melvaza.wcm.install.framework.metadata.BrowserField.type,
							null);
		}

		/** @param file the file from which to load an xml document */
		public static com.melvaza.wcm.install.framework.metadata.BrowserField parse(java.io.File file,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			// Works like the file form with caller-supplied options. Null means defaults.
			return (com.melvaza.wcm.install.framework.metadata.BrowserField) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(
							file,
							com.melvaza.wcm.install.framework.metadata.BrowserField.type,
							options);
		}

		/** @param u the URL from which to load an xml document */
		public static com.melvaza.wcm.install.framework.metadata.BrowserField parse(java.net.URL u)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// Loads the document from the URL. Fetch failures raise IOException.
			return (com.melvaza.wcm.install.framework.metadata.BrowserField) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(
							u,
							com.melvaza.wcm.install.framework.metadata.BrowserField.type,
							null);
		}

		/** @param u the URL from which to load an xml document */
		public static com.melvaza.wcm.install.framework.metadata.BrowserField parse(java.net.URL u,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			// Works like the URL form with caller-supplied options.
			return (com.melvaza.wcm.install.framework.metadata.BrowserField) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(
							u,
							com.melvaza.wcm.install.framework.metadata.BrowserField.type,
							options);
		}

		/** @param is the InputStream from which to load an xml document */
		public static com.melvaza.wcm.install.framework.metadata.BrowserField parse(
				java.io.InputStream is) throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			// Reads the document from a byte stream, so the encoding comes from the document
			// itself.
			return (com.melvaza.wcm.install.framework.metadata.BrowserField) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(
							is,
							com.melvaza.wcm.install.framework.metadata.BrowserField.type,
							null);
		}

		/** @param is the InputStream from which to load an xml document */
		public static com.melvaza.wcm.install.framework.metadata.BrowserField parse(
				java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// Works like the InputStream form with caller-supplied options.
			return (com.melvaza.wcm.install.framework.metadata.BrowserField) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(
							is,
							com.melvaza.wcm.install.framework.metadata.BrowserField.type,
							options);
		}

		/** @param r the Reader from which to load an xml document */
		public static com.melvaza.wcm.install.framework.metadata.BrowserField parse(java.io.Reader r)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// Reads the document from already decoded characters.
			return (com.melvaza.wcm.install.framework.metadata.BrowserField) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(
							r,
							com.melvaza.wcm.install.framework.metadata.BrowserField.type,
							null);
		}

		/** @param r the Reader from which to load an xml document */
		public static com.melvaza.wcm.install.framework.metadata.BrowserField parse(java.io.Reader r,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			// Works like the Reader form with caller-supplied options.
			return (com.melvaza.wcm.install.framework.metadata.BrowserField) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(
							r,
							com.melvaza.wcm.install.framework.metadata.BrowserField.type,
							options);
		}

		/** @param sr the XMLStreamReader to be used */
		public static com.melvaza.wcm.install.framework.metadata.BrowserField parse(
				javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
			// Builds the bean from a StAX reader. No IOException is declared, so read errors come
			// back as XmlException.
			return (com.melvaza.wcm.install.framework.metadata.BrowserField) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(
							sr,
							com.melvaza.wcm.install.framework.metadata.BrowserField.type,
							null);
		}

		/** @param sr the XMLStreamReader to be used */
		public static com.melvaza.wcm.install.framework.metadata.BrowserField parse(
				javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			// Works like the XMLStreamReader form with caller-supplied options.
			return (com.melvaza.wcm.install.framework.metadata.BrowserField) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(
							sr,
							com.melvaza.wcm.install.framework.metadata.BrowserField.type,
							options);
		}

		/** @param node the Node to be used */
		public static com.melvaza.wcm.install.framework.metadata.BrowserField parse(org.w3c.dom.Node node)
				throws org.apache.xmlbeans.XmlException {
			// Builds the bean from an existing DOM node instead of text.
			return (com.melvaza.wcm.install.framework.metadata.BrowserField) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(
							node,
							com.melvaza.wcm.install.framework.metadata.BrowserField.type,
							null);
		}

		/** @param node the Node to be used */
		public static com.melvaza.wcm.install.framework.metadata.BrowserField parse(org.w3c.dom.Node node,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			// Works like the Node form with caller-supplied options.
			return (com.melvaza.wcm.install.framework.metadata.BrowserField) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(
							node,
							com.melvaza.wcm.install.framework.metadata.BrowserField.type,
							options);
		}

		/** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
		public static com.melvaza.wcm.install.framework.metadata.BrowserField parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Reads the document through the deprecated XMLBeans stream API.
			return (com.melvaza.wcm.install.framework.metadata.BrowserField) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(
							xis,
							com.melvaza.wcm.install.framework.metadata.BrowserField.type,
							null);
		}

		/** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
		public static com.melvaza.wcm.install.framework.metadata.BrowserField parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Works like the XMLInputStream form with caller-supplied options.
			return (com.melvaza.wcm.install.framework.metadata.BrowserField) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(
							xis,
							com.melvaza.wcm.install.framework.metadata.BrowserField.type,
							options);
		}

		/** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Wraps the stream so that its events are validated against this type as they are
			// read.
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
					xis,
					com.melvaza.wcm.install.framework.metadata.BrowserField.type, null);
		}

		/** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Works like the validating form above with caller-supplied options.
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
					xis,
					com.melvaza.wcm.install.framework.metadata.BrowserField.type, options);
		}

		/**
		 * Private, so Factory is used only through its static methods.
		 */
		private Factory() {
		} // No instance of this class allowed
	}
}
