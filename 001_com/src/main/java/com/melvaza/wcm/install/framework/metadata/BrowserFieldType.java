/*
 * Defines the XmlBeans schema type for a string that may hold only "file" or "directory", with its
 * enumeration and factory. The type constant binds the interface to a compiled schema type
 * resolved from the type system loaded through this interface's class loader. Enum keeps one
 * canonical instance per allowed value in a shared table that maps strings and int codes both
 * ways, and the FILE, DIRECTORY and INT_ constants expose those entries. Each Factory method hands
 * the work to XmlBeans together with that type, so what comes back is typed as BrowserFieldType;
 * the variants differ in input source and in passing options or null.
 */
package com.melvaza.wcm.install.framework.metadata;

/**
 * XML bean for the browser field type enumeration.
 */
public interface BrowserFieldType extends org.apache.xmlbeans.XmlString {

	/**
	 * Resolved once, when the interface is initialized; BrowserField loads the same type system by
	 * the same name, so both types come from one compiled schema. Each Factory call below passes
	 * this value to say what to build or parse.
	 */
	public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
			.typeSystemForClassLoader(
					BrowserFieldType.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.sC8337D92F193ADD5457A75F766C1932B")
			.resolveHandle("browserfieldtype40fatype");

	/**
	 * Gets the string value (enumerated) for the "type" type.
	 */
	org.apache.xmlbeans.StringEnumAbstractBase enumValue();

	/**
	 * Sets the string value (enumerated) for the "type" type.
	 */
	void set(org.apache.xmlbeans.StringEnumAbstractBase e);

	/**
	 * Taken from the table rather than built here, so FILE is the very instance that
	 * forString("file") returns and can be compared with ==. Reading Enum here first runs its
	 * class initialization, which builds the table before the lookup.
	 */
	public static final Enum FILE = Enum.forString("file");

	/**
	 * Same lookup for "directory", which the table pairs with code 2.
	 */
	public static final Enum DIRECTORY = Enum.forString("directory");

	/**
	 * Republishes the package-private code of Enum so callers outside the package can switch on
	 * intValue(); INT_FILE is 1.
	 */
	public static final int INT_FILE = Enum.INT_FILE;

	/**
	 * INT_DIRECTORY is 2; the two codes must stay distinct because the table keys entries by them.
	 */
	public static final int INT_DIRECTORY = Enum.INT_DIRECTORY;

	/**
	 * Enumeration values of this type.
	 */
	public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
		/**
		 * Returns the enum corresponding to the given String, or null if it
		 * doesn't exist.
		 */
		public static Enum forString(java.lang.String s) {
			// A lookup only: no instance is created, and a string not registered in the table, for
			// example "folder", yields null instead of an exception.
			return (Enum) table.forString(s);
		}

		/**
		 * Returns the enum corresponding to the given int, or null if it doesn't
		 * exist.
		 */
		public static Enum forInt(int i) {
			// For example forInt(2) returns DIRECTORY; the valid codes are the ones registered in
			// the table below.
			return (Enum) table.forInt(i);
		}

		/**
		 * Private, so the two instances created inside the table are the only ones constructed in
		 * code.
		 */
		private Enum(java.lang.String s, int i) {
			// The superclass stores the string and int code that forString, forInt and intValue
			// read back.
			super(s, i);
		}

		/**
		 * Codes start at 1; a further value would take the next free int and need its own entry in
		 * the table.
		 */
		static final int INT_FILE = 1;

		static final int INT_DIRECTORY = 2;

		/**
		 * Built from this array during Enum's class initialization and used for both lookups; each
		 * string and each int code must appear once.
		 */
		public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(
				new Enum[] { new Enum("file", INT_FILE), new Enum("directory", INT_DIRECTORY), });
		private static final long serialVersionUID = 1L;

		/**
		 * Deserialization would otherwise yield a separate Enum object; mapping it back through
		 * its int code returns the table's instance, so == against FILE or DIRECTORY still works
		 * afterwards.
		 */
		private java.lang.Object readResolve() {
			// intValue() is 1 or 2 for each instance this class creates, so the lookup finds its
			// entry.
			return forInt(intValue());
		}
	}

	/**
	 * A factory class with static methods for creating instances of this type.
	 */

	public static final class Factory {
		/**
		 * Builds a value of this type directly from a Java object through the SchemaType, with no
		 * XML parsing; the other methods go through the context type loader.
		 */
		public static com.melvaza.wcm.install.framework.metadata.BrowserFieldType newValue(java.lang.Object obj) {
			return (com.melvaza.wcm.install.framework.metadata.BrowserFieldType) com.melvaza.wcm.install.framework.metadata.BrowserFieldType.type
					.newValue(obj);
		}

		/**
		 * Creates an empty instance; passing null options means XmlBeans defaults apply.
		 */
		public static com.melvaza.wcm.install.framework.metadata.BrowserFieldType newInstance() {
			return (com.melvaza.wcm.install.framework.metadata.BrowserFieldType) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().newInstance(
							com.melvaza.wcm.install.framework.metadata.BrowserFieldType.type,
							null);
		}

		public static com.melvaza.wcm.install.framework.metadata.BrowserFieldType newInstance(
				org.apache.xmlbeans.XmlOptions options) {
			// Same as the no-argument form but with the caller's options.
			return (com.melvaza.wcm.install.framework.metadata.BrowserFieldType) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().newInstance(
							com.melvaza.wcm.install.framework.metadata.BrowserFieldType.type,
							options);
		}

		/** @param xmlAsString the string value to parse */
		public static com.melvaza.wcm.install.framework.metadata.BrowserFieldType parse(
				java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
			// xmlAsString is XML text to parse, not the bare enumeration value; to get FILE from
			// "file" use Enum.forString or newValue.
			return (com.melvaza.wcm.install.framework.metadata.BrowserFieldType) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(
							xmlAsString,
							com.melvaza.wcm.install.framework.metadata.BrowserFieldType.type,
							null);
		}

		/** @param xmlAsString the string value to parse */
		public static com.melvaza.wcm.install.framework.metadata.BrowserFieldType parse(
				java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			// The options overloads here and below differ from their partners only by handing the
			// caller's settings to XmlBeans.
			return (com.melvaza.wcm.install.framework.metadata.BrowserFieldType) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(
							xmlAsString,
							com.melvaza.wcm.install.framework.metadata.BrowserFieldType.type,
							options);
		}

		/** @param file the file from which to load an xml document */
		public static com.melvaza.wcm.install.framework.metadata.BrowserFieldType parse(java.io.File file)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// Reads and parses the whole file; read failures surface as IOException and parse
			// failures as XmlException.
			return (com.melvaza.wcm.install.framework.metadata.BrowserFieldType) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(
							file,
							com.melvaza.wcm.install.framework.metadata.BrowserFieldType.type,
							null);
		}

		/** @param file the file from which to load an xml document */
		public static com.melvaza.wcm.install.framework.metadata.BrowserFieldType parse(java.io.File file,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (com.melvaza.wcm.install.framework.metadata.BrowserFieldType) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(
							file,
							com.melvaza.wcm.install.framework.metadata.BrowserFieldType.type,
							options);
		}

		/** @param u the URL from which to load an xml document */
		public static com.melvaza.wcm.install.framework.metadata.BrowserFieldType parse(java.net.URL u)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// Loads the document from the URL, so connection or resource errors arrive as
			// IOException.
			return (com.melvaza.wcm.install.framework.metadata.BrowserFieldType) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(
							u,
							com.melvaza.wcm.install.framework.metadata.BrowserFieldType.type,
							null);
		}

		/** @param u the URL from which to load an xml document */
		public static com.melvaza.wcm.install.framework.metadata.BrowserFieldType parse(java.net.URL u,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (com.melvaza.wcm.install.framework.metadata.BrowserFieldType) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(
							u,
							com.melvaza.wcm.install.framework.metadata.BrowserFieldType.type,
							options);
		}

		/** @param is the InputStream from which to load an xml document */
		public static com.melvaza.wcm.install.framework.metadata.BrowserFieldType parse(
				java.io.InputStream is) throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			// Supplies raw bytes, leaving character decoding to the XML parser.
			return (com.melvaza.wcm.install.framework.metadata.BrowserFieldType) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(
							is,
							com.melvaza.wcm.install.framework.metadata.BrowserFieldType.type,
							null);
		}

		/** @param is the InputStream from which to load an xml document */
		public static com.melvaza.wcm.install.framework.metadata.BrowserFieldType parse(
				java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.melvaza.wcm.install.framework.metadata.BrowserFieldType) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(
							is,
							com.melvaza.wcm.install.framework.metadata.BrowserFieldType.type,
							options);
		}

		/** @param r the Reader from which to load an xml document */
		public static com.melvaza.wcm.install.framework.metadata.BrowserFieldType parse(java.io.Reader r)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// Characters arrive already decoded from the Reader.
			return (com.melvaza.wcm.install.framework.metadata.BrowserFieldType) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(
							r,
							com.melvaza.wcm.install.framework.metadata.BrowserFieldType.type,
							null);
		}

		/** @param r the Reader from which to load an xml document */
		public static com.melvaza.wcm.install.framework.metadata.BrowserFieldType parse(java.io.Reader r,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (com.melvaza.wcm.install.framework.metadata.BrowserFieldType) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(
							r,
							com.melvaza.wcm.install.framework.metadata.BrowserFieldType.type,
							options);
		}

		/** @param sr the XMLStreamReader to be used */
		public static com.melvaza.wcm.install.framework.metadata.BrowserFieldType parse(
				javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
			// Parses from the StAX reader as given; only XmlException is declared because no file
			// or stream is opened here.
			return (com.melvaza.wcm.install.framework.metadata.BrowserFieldType) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(
							sr,
							com.melvaza.wcm.install.framework.metadata.BrowserFieldType.type,
							null);
		}

		/** @param sr the XMLStreamReader to be used */
		public static com.melvaza.wcm.install.framework.metadata.BrowserFieldType parse(
				javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (com.melvaza.wcm.install.framework.metadata.BrowserFieldType) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(
							sr,
							com.melvaza.wcm.install.framework.metadata.BrowserFieldType.type,
							options);
		}

		/** @param node the Node to be used */
		public static com.melvaza.wcm.install.framework.metadata.BrowserFieldType parse(
				org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
			// Uses an existing DOM node as the source, so no I/O exception is declared.
			return (com.melvaza.wcm.install.framework.metadata.BrowserFieldType) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(
							node,
							com.melvaza.wcm.install.framework.metadata.BrowserFieldType.type,
							null);
		}

		/** @param node the Node to be used */
		public static com.melvaza.wcm.install.framework.metadata.BrowserFieldType parse(
				org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (com.melvaza.wcm.install.framework.metadata.BrowserFieldType) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(
							node,
							com.melvaza.wcm.install.framework.metadata.BrowserFieldType.type,
							options);
		}

		/** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
		public static com.melvaza.wcm.install.framework.metadata.BrowserFieldType parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Takes XmlBeans' own XMLInputStream; stream failures arrive as XMLStreamException.
			return (com.melvaza.wcm.install.framework.metadata.BrowserFieldType) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(
							xis,
							com.melvaza.wcm.install.framework.metadata.BrowserFieldType.type,
							null);
		}

		/** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
		public static com.melvaza.wcm.install.framework.metadata.BrowserFieldType parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.melvaza.wcm.install.framework.metadata.BrowserFieldType) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(
							xis,
							com.melvaza.wcm.install.framework.metadata.BrowserFieldType.type,
							options);
		}

		/** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Returns a stream that checks events against this type as they are read, instead of
			// parsing into an instance.
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
					xis,
					com.melvaza.wcm.install.framework.metadata.BrowserFieldType.type, null);
		}

		/** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Options form of the validating stream.
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
					xis,
					com.melvaza.wcm.install.framework.metadata.BrowserFieldType.type,
					options);
		}

		/**
		 * Private so Factory is used only through its static methods.
		 */
		private Factory() {
		} // No instance of this class allowed
	}
}
