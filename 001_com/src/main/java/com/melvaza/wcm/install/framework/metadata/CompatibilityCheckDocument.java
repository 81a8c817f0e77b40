/*
 * Wraps a single CompatibilityCheck element as a whole XML document, so a complete file can be
 * parsed into it or created from it. To read one, a caller parses with a Factory method and then
 * calls getCompatibilityCheck to reach the DependsUpon, OS, DiskSpace, CompatibleComponent and
 * OrderDependency entries. To build one, a caller gets an empty document from newInstance, then
 * creates the root element with addNewCompatibilityCheck and fills it in. Every Factory method
 * hands the shared static type to the XmlBeans context type loader, so the overloads differ only
 * in input source and options.
 */
package com.melvaza.wcm.install.framework.metadata;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

/**
 * Document-level counterpart of CompatibilityCheck: it describes the document that holds that
 * element, not the element's own content.
 */
public interface CompatibilityCheckDocument extends XmlObject {
	/**
	 * Resolved once at interface initialization through this interface's class loader. Its handle
	 * differs from the one behind CompatibilityCheck.type because the document and the element's
	 * content are distinct schema types.
	 */
	public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
			.typeSystemForClassLoader(
					CompatibilityCheckDocument.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.sC8337D92F193ADD5457A75F766C1932B")
			.resolveHandle("compatibilitycheck5636doctype");

	/**
	 * Gets the "CompatibilityCheck" element
	 */
	CompatibilityCheck getCompatibilityCheck();

	/**
	 * Sets the "CompatibilityCheck" element
	 */
	void setCompatibilityCheck(
			com.melvaza.wcm.install.framework.metadata.CompatibilityCheck compatibilityCheck);

	/**
	 * Appends and returns a new empty value (as xml) as the last
	 * "CompatibilityCheck" element
	 */
	CompatibilityCheck addNewCompatibilityCheck();

	/**
	 * A factory class with static methods for creating instances of this type.
	 */
	public static final class Factory {
		/**
		 * The new document starts with no root element; a caller must use addNewCompatibilityCheck
		 * or setCompatibilityCheck before populating any checks.
		 */
		public static CompatibilityCheckDocument newInstance() {
			return (CompatibilityCheckDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader()
					.newInstance(
							com.melvaza.wcm.install.framework.metadata.CompatibilityCheckDocument.type,
							null);
		}

		/**
		 * As newInstance(), with the given XmlOptions applied when the document is created.
		 */
		public static CompatibilityCheckDocument newInstance(
				org.apache.xmlbeans.XmlOptions options) {
			return (CompatibilityCheckDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader()
					.newInstance(
							com.melvaza.wcm.install.framework.metadata.CompatibilityCheckDocument.type,
							options);
		}

		/** @param xmlAsString the string value to parse */
		public static CompatibilityCheckDocument parse(
				java.lang.String xmlAsString) throws XmlException {
			// Parses the text as a complete document; XML that is not well-formed raises
			// XmlException.
			return (CompatibilityCheckDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader()
					.parse(
							xmlAsString,
							com.melvaza.wcm.install.framework.metadata.CompatibilityCheckDocument.type,
							null);
		}

		/** @param xmlAsString the string value to parse */
		public static CompatibilityCheckDocument parse(
				java.lang.String xmlAsString,
				org.apache.xmlbeans.XmlOptions options) throws XmlException {
			// String variant whose options apply to this parse only.
			return (CompatibilityCheckDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader()
					.parse(
							xmlAsString,
							com.melvaza.wcm.install.framework.metadata.CompatibilityCheckDocument.type,
							options);
		}

		/** @param file the file from which to load an xml document */
		public static CompatibilityCheckDocument parse(java.io.File file)
				throws XmlException, java.io.IOException {
			// The loader reads the named file itself. I/O failures surface as IOException and
			// malformed content as XmlException.
			return (CompatibilityCheckDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader()
					.parse(
							file,
							com.melvaza.wcm.install.framework.metadata.CompatibilityCheckDocument.type,
							null);
		}

		public static CompatibilityCheckDocument parse(java.io.File file,
				org.apache.xmlbeans.XmlOptions options) throws XmlException,
				java.io.IOException {
			// File variant with explicit options.
			return (CompatibilityCheckDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader()
					.parse(
							file,
							com.melvaza.wcm.install.framework.metadata.CompatibilityCheckDocument.type,
							options);
		}

		/** @param u the url from which to load an xml document */
		public static CompatibilityCheckDocument parse(java.net.URL u)
				throws XmlException, java.io.IOException {
			// The loader fetches from the URL itself, so fetch errors surface as IOException.
			return (CompatibilityCheckDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader()
					.parse(
							u,
							com.melvaza.wcm.install.framework.metadata.CompatibilityCheckDocument.type,
							null);
		}

		public static CompatibilityCheckDocument parse(java.net.URL u,
				org.apache.xmlbeans.XmlOptions options) throws XmlException,
				java.io.IOException {
			// URL variant with explicit options.
			return (CompatibilityCheckDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader()
					.parse(
							u,
							com.melvaza.wcm.install.framework.metadata.CompatibilityCheckDocument.type,
							options);
		}

		/** @param is the inputstream from which to load an xml document */
		public static CompatibilityCheckDocument parse(java.io.InputStream is)
				throws XmlException, java.io.IOException {
			// Reads XML bytes from the caller-supplied stream.
			return (CompatibilityCheckDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader()
					.parse(
							is,
							com.melvaza.wcm.install.framework.metadata.CompatibilityCheckDocument.type,
							null);
		}

		public static CompatibilityCheckDocument parse(java.io.InputStream is,
				org.apache.xmlbeans.XmlOptions options) throws XmlException,
				java.io.IOException {
			// InputStream variant with explicit options.
			return (CompatibilityCheckDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader()
					.parse(
							is,
							com.melvaza.wcm.install.framework.metadata.CompatibilityCheckDocument.type,
							options);
		}

		/** @param r the reader from which to load an xml document */
		public static CompatibilityCheckDocument parse(java.io.Reader r)
				throws XmlException, java.io.IOException {
			// Reads XML from characters the Reader has already decoded.
			return (CompatibilityCheckDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader()
					.parse(
							r,
							com.melvaza.wcm.install.framework.metadata.CompatibilityCheckDocument.type,
							null);
		}

		public static CompatibilityCheckDocument parse(java.io.Reader r,
				org.apache.xmlbeans.XmlOptions options) throws XmlException,
				java.io.IOException {
			// Reader variant with explicit options.
			return (CompatibilityCheckDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader()
					.parse(
							r,
							com.melvaza.wcm.install.framework.metadata.CompatibilityCheckDocument.type,
							options);
		}

		/** @param sr the XMLStreamReader to load an xml document from */
		public static CompatibilityCheckDocument parse(
				javax.xml.stream.XMLStreamReader sr) throws XmlException {
			// Builds the document from StAX events; no IOException is declared for this source.
			return (CompatibilityCheckDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader()
					.parse(
							sr,
							com.melvaza.wcm.install.framework.metadata.CompatibilityCheckDocument.type,
							null);
		}

		public static CompatibilityCheckDocument parse(
				javax.xml.stream.XMLStreamReader sr,
				org.apache.xmlbeans.XmlOptions options) throws XmlException {
			// StAX variant with explicit options.
			return (CompatibilityCheckDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader()
					.parse(
							sr,
							com.melvaza.wcm.install.framework.metadata.CompatibilityCheckDocument.type,
							options);
		}

		/** @param node the Node to load an xml document from */
		public static CompatibilityCheckDocument parse(org.w3c.dom.Node node)
				throws XmlException {
			// Converts an existing DOM node into this document type without parsing text.
			return (CompatibilityCheckDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader()
					.parse(
							node,
							com.melvaza.wcm.install.framework.metadata.CompatibilityCheckDocument.type,
							null);
		}

		public static CompatibilityCheckDocument parse(org.w3c.dom.Node node,
				org.apache.xmlbeans.XmlOptions options) throws XmlException {
			// DOM variant with explicit options.
			return (CompatibilityCheckDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader()
					.parse(
							node,
							com.melvaza.wcm.install.framework.metadata.CompatibilityCheckDocument.type,
							options);
		}

		public static CompatibilityCheckDocument parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Parses from an XmlBeans XMLInputStream; failures in the stream itself come as
			// XMLStreamException.
			return (CompatibilityCheckDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader()
					.parse(
							xis,
							com.melvaza.wcm.install.framework.metadata.CompatibilityCheckDocument.type,
							null);
		}

		public static CompatibilityCheckDocument parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				org.apache.xmlbeans.XmlOptions options) throws XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			// XMLInputStream variant with explicit options.
			return (CompatibilityCheckDocument) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader()
					.parse(
							xis,
							com.melvaza.wcm.install.framework.metadata.CompatibilityCheckDocument.type,
							options);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Returns a wrapping stream that validates events against the document type as they
			// are read; it builds no instance.
			return org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader()
					.newValidatingXMLInputStream(
							xis,
							com.melvaza.wcm.install.framework.metadata.CompatibilityCheckDocument.type,
							null);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				org.apache.xmlbeans.XmlOptions options) throws XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Validating-stream variant with explicit options.
			return org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader()
					.newValidatingXMLInputStream(
							xis,
							com.melvaza.wcm.install.framework.metadata.CompatibilityCheckDocument.type,
							options);
		}

		/**
		 * The private constructor keeps Factory a holder for static methods only.
		 */
		private Factory() {
		} // No instance of this class allowed
	}
}
