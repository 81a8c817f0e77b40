/*
 * Binds the root XML document of the installation registry to Java through Apache XMLBeans.
 * ConfigServiceDocument wraps one ConfigService element, which holds a repeated list of
 * MyInstallations plus a hostname and a port. Each interface keeps a static SchemaType resolved
 * from one compiled type system. The nested Factory classes hand that type to the context type
 * loader, so every created or parsed object is bound to it. Callers parse or create a document
 * through the outer Factory, reach the root through getConfigService or addNewConfigService, then
 * walk the installations array, as TestConfigService does.
 */
package com.melvaza.wcm.install.framework.ir;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlAnySimpleType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Document-level type: its only child accessors deal with the ConfigService root element, so a
 * document carries a single such root.
 */
public interface ConfigServiceDocument extends XmlObject
{
    /**
     * Resolved once when the interface is initialised, using the interface's own class loader to
     * find the type system; every Factory method below passes this value, so created and parsed
     * objects are bound to the document schema type rather than to a plain XmlObject.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(ConfigServiceDocument.class.getClassLoader(), 
        "schemaorg_apache_xmlbeans.system.s47273EDA8C10E2F2000BC46F3EA6FBE3").resolveHandle("configservice9b53doctype");

    /**
     * Returns the root element object; on a document made by Factory.newInstance the root must
     * first be created with addNewConfigService before its installations, hostname or port can be
     * filled.
     */
    com.melvaza.wcm.install.framework.ir.ConfigServiceDocument.ConfigService getConfigService();

    void setConfigService( ConfigService configService );

    /**
     * Creates an empty root element inside this document and returns it, so callers can fill it in
     * place.
     */
    ConfigService addNewConfigService();

    /**
     * Root element: an ordered, repeatable list of installations plus one hostname and one port,
     * both kept as untyped simple values.
     */
    public static interface ConfigService extends XmlObject
    {
        /**
         * Same type system as the document, but resolved to the element's own handle, so instances
         * made by the nested Factory have the element type.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(ConfigService.class.getClassLoader(), 
            "schemaorg_apache_xmlbeans.system.s47273EDA8C10E2F2000BC46F3EA6FBE3").resolveHandle("configservice3fb2elemtype");

        /**
         * Returns the installations in document order; TestConfigService scans this array to find
         * components by name and version or by service id.
         */
        MyInstallations[] getInstallationsArray();

        MyInstallations getInstallationsArray(int i);

        int sizeOfInstallationsArray();

        void setInstallationsArray( MyInstallations[] installationsArray );

        void setInstallationsArray(int i, MyInstallations installations);

        /**
         * Inserts a fresh empty entry at position i, moving the entry already there and all later
         * ones one place on, and returns it for filling.
         */
        MyInstallations insertNewInstallations(int i);

        /**
         * Appends a fresh empty entry after the last one; TestConfigService uses it when a
         * document has no installations at all.
         */
        MyInstallations addNewInstallations();

        /**
         * Removes the entry at position i, so later entries move one place back and any saved
         * index past i now points one entry further on.
         */
        void removeInstallations(int i);

        /**
         * Hostname is typed as any simple type, so no format is checked here; read it with
         * getStringValue.
         */
        XmlAnySimpleType getHostname();

        void setHostname( XmlAnySimpleType hostname );

        XmlAnySimpleType addNewHostname();

        /**
         * Port is likewise an any simple type, so it is stored and read as text with no numeric
         * range check.
         */
        XmlAnySimpleType getPort();

        void setPort( XmlAnySimpleType port );

        XmlAnySimpleType addNewPort();

        /**
         * Factory for a standalone root element: it only creates empty instances and offers no
         * parse methods, so a ConfigService is normally reached from a parsed document.
         */
        public static final class Factory
        {
            public static com.melvaza.wcm.install.framework.ir.ConfigServiceDocument.ConfigService newInstance() {
                return (com.melvaza.wcm.install.framework.ir.ConfigServiceDocument.ConfigService) XmlBeans.getContextTypeLoader().newInstance( type, null ); }

            public static com.melvaza.wcm.install.framework.ir.ConfigServiceDocument.ConfigService newInstance(XmlOptions options) {
                return (com.melvaza.wcm.install.framework.ir.ConfigServiceDocument.ConfigService) XmlBeans.getContextTypeLoader().newInstance( type, options ); }

            private Factory() { } // No instance of this class allowed
        }
    }

    /**
     * Entry point for documents: every method delegates to the context type loader with the
     * document type, and the overloads differ only in the input source and whether XmlOptions are
     * given.
     */
    public static final class Factory
    {
        /**
         * Creates an empty document with default options; the root still has to be added before
         * use.
         */
        public static com.melvaza.wcm.install.framework.ir.ConfigServiceDocument newInstance() {
          return (com.melvaza.wcm.install.framework.ir.ConfigServiceDocument) XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        public static com.melvaza.wcm.install.framework.ir.ConfigServiceDocument newInstance(XmlOptions options) {
          return (com.melvaza.wcm.install.framework.ir.ConfigServiceDocument) XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /** @param xmlAsString the string value to parse */
        public static com.melvaza.wcm.install.framework.ir.ConfigServiceDocument parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the whole string as one document bound to the document type; malformed XML
          // surfaces as XmlException.
          return (com.melvaza.wcm.install.framework.ir.ConfigServiceDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }

        /** @param xmlAsString the string value to parse */
        public static com.melvaza.wcm.install.framework.ir.ConfigServiceDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.melvaza.wcm.install.framework.ir.ConfigServiceDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /** @param file the file from which to load an xml document */
        public static com.melvaza.wcm.install.framework.ir.ConfigServiceDocument parse(File file) throws XmlException, IOException {
          // Reads and parses the file; IOException covers read failures and XmlException covers
          // bad XML.
          return (com.melvaza.wcm.install.framework.ir.ConfigServiceDocument) XmlBeans.getContextTypeLoader().parse( file, type, null ); }

        /** @param file the file from which to load an xml document */
        public static com.melvaza.wcm.install.framework.ir.ConfigServiceDocument parse(File file, XmlOptions options) throws XmlException, IOException {
          return (com.melvaza.wcm.install.framework.ir.ConfigServiceDocument) XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        public static com.melvaza.wcm.install.framework.ir.ConfigServiceDocument parse(URL u) throws XmlException, IOException {
          // Fetches and parses the content at the URL, with the same split between IOException and
          // XmlException as the file overloads.
          return (com.melvaza.wcm.install.framework.ir.ConfigServiceDocument) XmlBeans.getContextTypeLoader().parse( u, type, null ); }

        public static com.melvaza.wcm.install.framework.ir.ConfigServiceDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (com.melvaza.wcm.install.framework.ir.ConfigServiceDocument) XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        public static com.melvaza.wcm.install.framework.ir.ConfigServiceDocument parse(InputStream is) throws XmlException, IOException {
          // Parses from a byte stream, leaving character decoding to the XML parser.
          return (com.melvaza.wcm.install.framework.ir.ConfigServiceDocument) XmlBeans.getContextTypeLoader().parse( is, type, null ); }

        public static com.melvaza.wcm.install.framework.ir.ConfigServiceDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.melvaza.wcm.install.framework.ir.ConfigServiceDocument) XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        public static com.melvaza.wcm.install.framework.ir.ConfigServiceDocument parse(Reader r) throws XmlException, IOException {
          return (com.melvaza.wcm.install.framework.ir.ConfigServiceDocument) XmlBeans.getContextTypeLoader().parse( r, type, null ); }

        public static com.melvaza.wcm.install.framework.ir.ConfigServiceDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.melvaza.wcm.install.framework.ir.ConfigServiceDocument) XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        public static com.melvaza.wcm.install.framework.ir.ConfigServiceDocument parse(XMLStreamReader sr) throws XmlException {
          // Builds the document from a StAX reader; no IOException is declared because all reading
          // goes through the reader.
          return (com.melvaza.wcm.install.framework.ir.ConfigServiceDocument) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }

        public static com.melvaza.wcm.install.framework.ir.ConfigServiceDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.melvaza.wcm.install.framework.ir.ConfigServiceDocument) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        public static com.melvaza.wcm.install.framework.ir.ConfigServiceDocument parse(Node node) throws XmlException {
          // Builds the document from an existing DOM node instead of raw text.
          return (com.melvaza.wcm.install.framework.ir.ConfigServiceDocument) XmlBeans.getContextTypeLoader().parse( node, type, null ); }

        public static com.melvaza.wcm.install.framework.ir.ConfigServiceDocument parse(Node node, XmlOptions options) throws XmlException {
          return (com.melvaza.wcm.install.framework.ir.ConfigServiceDocument) XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        public static com.melvaza.wcm.install.framework.ir.ConfigServiceDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Parses from an XMLBeans XMLInputStream, which can also fail with XMLStreamException.
          return (com.melvaza.wcm.install.framework.ir.ConfigServiceDocument) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }

        public static com.melvaza.wcm.install.framework.ir.ConfigServiceDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.melvaza.wcm.install.framework.ir.ConfigServiceDocument) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Wraps the stream so that the events read through the returned stream are validated
          // against the document type.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

        private Factory() { } // No instance of this class allowed
    }
}
