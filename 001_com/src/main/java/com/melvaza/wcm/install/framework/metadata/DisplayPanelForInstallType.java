/*
 * Models an XML string value limited to four choices, install, upgrade, patch and all, and maps
 * each one to a singleton Enum object and a small int. Code can therefore compare choices with ==
 * or switch on the int. The Enum class owns a table built at class initialization, and forString
 * and forInt look values up in it. The interface constants are taken from that table, so they are
 * the very objects lookups return. enumValue and set read and write an instance's current choice
 * as such an object, and Factory makes instances from a plain Java value through newValue or
 * through the context type loader.
 */
package com.melvaza.wcm.install.framework.metadata;

/**
 * An XML display-panel-for-install type.
 *
 * This is an atomic string type restricted to an enumeration of values.
 */
public interface DisplayPanelForInstallType extends org.apache.xmlbeans.XmlString
{
    /**
     * Resolved once from the type system found through this interface's class loader;
     * Factory.newValue calls it directly, while the other Factory methods hand it to the type
     * loader.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(DisplayPanelForInstallType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sC8337D92F193ADD5457A75F766C1932B").resolveHandle("displaypanelforinstalltype1c1ctype");
    
    /**
     * Returns the current value as an enum object typed as the library base class; for a value of
     * patch, intValue on it gives 3, matching the Enum table.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Stores the string of the given enum object as this value, so set(PATCH) leaves the text
     * patch.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Fetched from the Enum table rather than built anew, so these constants are the same objects
     * forString and forInt return and == against them works.
     */
    static final Enum INSTALL = Enum.forString("install");
    static final Enum UPGRADE = Enum.forString("upgrade");
    static final Enum PATCH = Enum.forString("patch");
    static final Enum ALL = Enum.forString("all");
    
    /**
     * Copies of the Enum ints so switch statements on intValue can name cases through the
     * interface; being constant expressions they are valid case labels.
     */
    static final int INT_INSTALL = Enum.INT_INSTALL;
    static final int INT_UPGRADE = Enum.INT_UPGRADE;
    static final int INT_PATCH = Enum.INT_PATCH;
    static final int INT_ALL = Enum.INT_ALL;
    
    /**
     * Enumeration value class for com.melvaza.wcm.install.framework.metadata.DisplayPanelForInstallType.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_INSTALL
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constants defined within this
     * class for all the valid values.
     */
    static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        /**
         * Returns the enum value for a string, or null if none.
         */
        public static Enum forString(java.lang.String s)
            { return (Enum)table.forString(s); }
        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static Enum forInt(int i)
            { return (Enum)table.forInt(i); }
        
        /**
         * Private, so the only instances are the four built into table; readResolve below keeps
         * deserialization from adding more.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Numbering runs from 1 to 4, so forInt with 0, 5 or a negative number finds no entry.
         */
        static final int INT_INSTALL = 1;
        static final int INT_UPGRADE = 2;
        static final int INT_PATCH = 3;
        static final int INT_ALL = 4;
        
        /**
         * Built when Enum is initialized and pairs each string with its int; lookups by string
         * need the exact text, so Patch with a capital letter matches nothing and forString gives
         * null.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("install", INT_INSTALL),
                new Enum("upgrade", INT_UPGRADE),
                new Enum("patch", INT_PATCH),
                new Enum("all", INT_ALL),
            }
        );
        /**
         * Fixed version number for Java serialization of Enum objects, so a serialized value is
         * read back against the same class version.
         */
        private static final long serialVersionUID = 1L;
        /**
         * After deserialization, swaps the new copy for the table's singleton with the same int,
         * so a read-back patch becomes the PATCH object and == comparisons keep working.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Converts a plain Java value, such as the string upgrade, into an instance of this type
         * through the schema type itself rather than through the context type loader.
         */
        public static com.melvaza.wcm.install.framework.metadata.DisplayPanelForInstallType newValue(java.lang.Object obj) {
          return (com.melvaza.wcm.install.framework.metadata.DisplayPanelForInstallType) type.newValue( obj ); }
        
        /**
         * Creates an instance with no choice set yet; assign one with set before reading
         * enumValue.
         */
        public static com.melvaza.wcm.install.framework.metadata.DisplayPanelForInstallType newInstance() {
          return (com.melvaza.wcm.install.framework.metadata.DisplayPanelForInstallType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Null options make this the same as the no-argument newInstance.
         */
        public static com.melvaza.wcm.install.framework.metadata.DisplayPanelForInstallType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.melvaza.wcm.install.framework.metadata.DisplayPanelForInstallType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.melvaza.wcm.install.framework.metadata.DisplayPanelForInstallType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Parses XML text holding this value; badly formed XML raises XmlException.
            return (com.melvaza.wcm.install.framework.metadata.DisplayPanelForInstallType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static com.melvaza.wcm.install.framework.metadata.DisplayPanelForInstallType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // String form with options passed to the loader; null options match the one-argument
          // form.
          return (com.melvaza.wcm.install.framework.metadata.DisplayPanelForInstallType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.melvaza.wcm.install.framework.metadata.DisplayPanelForInstallType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file and parses it; opening or reading failures surface as IOException.
          return (com.melvaza.wcm.install.framework.metadata.DisplayPanelForInstallType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static com.melvaza.wcm.install.framework.metadata.DisplayPanelForInstallType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.metadata.DisplayPanelForInstallType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /**
         * Reads from the URL before parsing; network or file errors come back as IOException.
         */
        public static com.melvaza.wcm.install.framework.metadata.DisplayPanelForInstallType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.metadata.DisplayPanelForInstallType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.melvaza.wcm.install.framework.metadata.DisplayPanelForInstallType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.metadata.DisplayPanelForInstallType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /**
         * Bytes go to the parser undecoded, so the document's declared encoding is used.
         */
        public static com.melvaza.wcm.install.framework.metadata.DisplayPanelForInstallType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.metadata.DisplayPanelForInstallType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.melvaza.wcm.install.framework.metadata.DisplayPanelForInstallType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.metadata.DisplayPanelForInstallType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        /**
         * Characters are already decoded by the Reader, so a declared encoding in the XML does not
         * change them.
         */
        public static com.melvaza.wcm.install.framework.metadata.DisplayPanelForInstallType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.metadata.DisplayPanelForInstallType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.melvaza.wcm.install.framework.metadata.DisplayPanelForInstallType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.metadata.DisplayPanelForInstallType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /**
         * Reads from a StAX reader; no IOException is declared for this form.
         */
        public static com.melvaza.wcm.install.framework.metadata.DisplayPanelForInstallType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.melvaza.wcm.install.framework.metadata.DisplayPanelForInstallType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static com.melvaza.wcm.install.framework.metadata.DisplayPanelForInstallType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.melvaza.wcm.install.framework.metadata.DisplayPanelForInstallType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        /**
         * Builds from a DOM node, for XML already loaded as a DOM tree.
         */
        public static com.melvaza.wcm.install.framework.metadata.DisplayPanelForInstallType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.melvaza.wcm.install.framework.metadata.DisplayPanelForInstallType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.melvaza.wcm.install.framework.metadata.DisplayPanelForInstallType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.melvaza.wcm.install.framework.metadata.DisplayPanelForInstallType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /**
         * Reads from the XmlBeans XMLInputStream, whose XMLStreamException can also be thrown.
         */
        public static com.melvaza.wcm.install.framework.metadata.DisplayPanelForInstallType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.melvaza.wcm.install.framework.metadata.DisplayPanelForInstallType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.melvaza.wcm.install.framework.metadata.DisplayPanelForInstallType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.melvaza.wcm.install.framework.metadata.DisplayPanelForInstallType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Returns a wrapping stream that checks events against this type, so a string outside the
         * four choices can be reported while reading.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * No fields, so each call fetches the current thread's context type loader afresh;
         * newValue alone skips the loader.
         */
        private Factory() { } // No instance of this class allowed
    }
}
