/*
 * Models one schema-restricted string value whose allowed spellings are the five listed in the
 * Enum table, and lets callers move between its text, a singleton Enum object and an int code. The
 * nested Enum class builds one lookup table of five instances when it is initialised. The
 * interface constants fetch their instances from that table, so every reference to AUTHORING is
 * the same object and == comparison works. The type field ties the interface to its schema
 * definition, and each Factory method passes that field to the XmlBeans context type loader, so
 * whatever it creates or parses is typed against it. ProductGroups holds lists of these values.
 */
package com.melvaza.wcm.install.framework.metadata;

/**
 * An XML productgroup(@).
 * Java type: com.melvaza.wcm.install.framework.metadata.ProductGroup
 *
 * This is an enumerated string type.
 */
public interface ProductGroup extends org.apache.xmlbeans.XmlString
{
    /**
     * Resolved once, when the interface is first initialised. The type system named by the string
     * is loaded through this interface's own class loader, and the handle selects this type within
     * it. The cast is needed because resolveHandle returns a general schema component. Every
     * Factory method below passes this field on, so it decides the type of each value created or
     * parsed.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ProductGroup.class.getClassLoader(), 
            "schemaorg_apache_xmlbeans.system.sC8337D92F193ADD5457A75F766C1932B").resolveHandle("productgroup2e3etype");
    
    /**
     * Reads the stored text as one of the Enum singletons, so callers can compare with == or
     * switch on intValue() rather than match strings.
     */
    public org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Stores the string form of the given enum value; for example, set(AUTHORING_RUNTIME) makes
     * the text Authoring_Runtime.
     */
    public void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Each constant is looked up in Enum's table rather than built anew, so it is the same
     * instance that forString and forInt later return. Reading any of these constants first
     * initialises Enum and builds its table. The spelling passed here must match a table entry
     * exactly, or the lookup finds nothing and the constant would be null.
     */
    static final Enum AUTHORING = Enum.forString("Authoring");
    static final Enum AUTHORING_RUNTIME = Enum.forString("Authoring_Runtime");
    static final Enum LSCS = Enum.forString("LSCS");
    static final Enum LSDS = Enum.forString("LSDS");
    static final Enum LSCS_LSDS = Enum.forString("LSCS_LSDS");
    
    /**
     * Copies of Enum's int codes at interface level, so a switch on enumValue().intValue() can say
     * case INT_LSCS without naming the nested class. Being compile-time constants, their values
     * are copied into calling code at build time, so changing a code here needs its callers
     * rebuilt.
     */
    static final int INT_AUTHORING = Enum.INT_AUTHORING;
    static final int INT_AUTHORING_RUNTIME = Enum.INT_AUTHORING_RUNTIME;
    static final int INT_LSCS = Enum.INT_LSCS;
    static final int INT_LSDS = Enum.INT_LSDS;
    static final int INT_LSCS_LSDS = Enum.INT_LSCS_LSDS;
    
    /**
     * Enumeration value class for com.melvaza.wcm.install.framework.metadata.ProductGroup.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_AUTHORING
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constant declarations 
     * within this class for all the valid values.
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
         * Private, so the five entries built in the table are the only Enum instances and identity
         * comparison with == stays valid.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes run from 1 to 5 in table order. For example, forInt(3) returns the LSCS instance,
         * and LSDS.intValue() gives back 4, the same as INT_LSDS.
         */
        static final int INT_AUTHORING = 1;
        static final int INT_AUTHORING_RUNTIME = 2;
        static final int INT_LSCS = 3;
        static final int INT_LSDS = 4;
        static final int INT_LSCS_LSDS = 5;
        
        /**
         * Indexes the five singletons both by string and by int code. Each constructor call pairs
         * one spelling with one code, and those pairs must agree with the interface constants
         * above: forString("LSCS_LSDS").intValue() must equal INT_LSCS_LSDS, which is 5.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("Authoring", INT_AUTHORING),
                new Enum("Authoring_Runtime", INT_AUTHORING_RUNTIME),
                new Enum("LSCS", INT_LSCS),
                new Enum("LSDS", INT_LSDS),
                new Enum("LSCS_LSDS", INT_LSCS_LSDS),
            }
        );
        /**
         * Fixed version id used when Enum instances are serialized.
         */
        private static final long serialVersionUID = 1L;
        /**
         * On deserialization, swaps the freshly read copy for the table instance with the same int
         * code. A value read back from a stream therefore still compares equal with == to the
         * constants; without this, a second object with the same text would exist.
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
         * Builds a value of this type from a plain Java object through the schema type itself, not
         * through the context type loader.
         */
        public static com.melvaza.wcm.install.framework.metadata.ProductGroup newValue(java.lang.Object obj) {
          return (com.melvaza.wcm.install.framework.metadata.ProductGroup) type.newValue( obj ); }
        
        public static com.melvaza.wcm.install.framework.metadata.ProductGroup newInstance() {
          // Creates an empty value through the thread's context type loader; null options means
          // the loader's defaults. The type passed was resolved through this interface's class
          // loader, not the context one.
          return (com.melvaza.wcm.install.framework.metadata.ProductGroup) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.melvaza.wcm.install.framework.metadata.ProductGroup newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.melvaza.wcm.install.framework.metadata.ProductGroup) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.melvaza.wcm.install.framework.metadata.ProductGroup parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the text as XML typed by this schema type, and malformed input raises
          // XmlException. Every overload below follows this pattern for another input source; the
          // forms taking options pass them through instead of null.
          return (com.melvaza.wcm.install.framework.metadata.ProductGroup) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.melvaza.wcm.install.framework.metadata.ProductGroup parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.melvaza.wcm.install.framework.metadata.ProductGroup) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.melvaza.wcm.install.framework.metadata.ProductGroup parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A file that cannot be read raises IOException, kept apart from XmlException for
          // content that does not parse.
          return (com.melvaza.wcm.install.framework.metadata.ProductGroup) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.melvaza.wcm.install.framework.metadata.ProductGroup parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.metadata.ProductGroup) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Opens and reads the resource at the URL; failure to reach or read it surfaces as
         * IOException.
         */
        public static com.melvaza.wcm.install.framework.metadata.ProductGroup parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.metadata.ProductGroup) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.melvaza.wcm.install.framework.metadata.ProductGroup parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.metadata.ProductGroup) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Takes raw bytes, so the character encoding has to be found from the XML itself.
         */
        public static com.melvaza.wcm.install.framework.metadata.ProductGroup parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.metadata.ProductGroup) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.melvaza.wcm.install.framework.metadata.ProductGroup parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.metadata.ProductGroup) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Takes characters the Reader has already decoded, so the Reader decides the encoding.
         */
        public static com.melvaza.wcm.install.framework.metadata.ProductGroup parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.metadata.ProductGroup) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.melvaza.wcm.install.framework.metadata.ProductGroup parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.framework.metadata.ProductGroup) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.melvaza.wcm.install.framework.metadata.ProductGroup parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.melvaza.wcm.install.framework.metadata.ProductGroup) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.melvaza.wcm.install.framework.metadata.ProductGroup parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.melvaza.wcm.install.framework.metadata.ProductGroup) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds the value from an existing DOM node instead of parsing text again.
         */
        public static com.melvaza.wcm.install.framework.metadata.ProductGroup parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.melvaza.wcm.install.framework.metadata.ProductGroup) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.melvaza.wcm.install.framework.metadata.ProductGroup parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.melvaza.wcm.install.framework.metadata.ProductGroup) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Same parsing over the XmlBeans streaming interface, which can also throw its own
         * XMLStreamException.
         */
        public static com.melvaza.wcm.install.framework.metadata.ProductGroup parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.melvaza.wcm.install.framework.metadata.ProductGroup) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.melvaza.wcm.install.framework.metadata.ProductGroup parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.melvaza.wcm.install.framework.metadata.ProductGroup) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Returns a stream that checks events against this type as they are read, instead of
         * building a value.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
