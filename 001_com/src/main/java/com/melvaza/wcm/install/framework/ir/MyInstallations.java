/*
 * Binds one installations element of the registry XML through Apache XMLBeans. Each
 * MyInstallations holds an ordered, repeatable list of Component elements. Each Component carries
 * ten single values, all typed as any simple type: host name, service id, component name, service
 * name, description, install location, status, port, SSL port and version. As in
 * ConfigServiceDocument, each interface holds a static SchemaType from the same type system, and
 * its Factory passes that type to the context type loader. Instances are reached through
 * ConfigService.getInstallationsArray. TestConfigService matches Components on component name and
 * version, or on service id, and reads or writes their values as strings.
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
 * Installation group type: its only content is the Component list below.
 */
public interface MyInstallations extends XmlObject
{
    /**
     * Resolved at interface initialisation from the same type system as ConfigServiceDocument, so
     * objects reached through either interface share one schema.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(MyInstallations.class.getClassLoader(), 
        "schemaorg_apache_xmlbeans.system.s47273EDA8C10E2F2000BC46F3EA6FBE3").resolveHandle("myinstallationscdddtype");

    /**
     * Returns the components in document order; TestConfigService updates the elements taken from
     * this array in place.
     */
    Component[] getComponentArray();

    /**
     * Returns the component at position i, counted in document order from zero.
     */
    Component getComponentArray(int i);

    /**
     * Number of Component elements currently in this installation.
     */
    int sizeOfComponentArray();

    /**
     * Replaces the whole component list with the given array, keeping the array's order.
     */
    void setComponentArray( Component[] componentArray );

    void setComponentArray(int i, Component component);

    /**
     * Inserts an empty component at position i, pushing the one there and all later ones back by
     * one, and returns it.
     */
    Component insertNewComponent(int i);

    /**
     * Appends an empty component after the last; TestConfigService then fills its values one by
     * one through the matching addNew methods.
     */
    Component addNewComponent();

    /**
     * Removes the component at position i; later components move forward one place.
     */
    void removeComponent(int i);

    /**
     * One installed component: ten single-valued fields, each with a getter, a setter taking a
     * value object, and an addNew method that creates the element empty for filling.
     */
    public static interface Component extends XmlObject
    {
        /**
         * Element type handle for Component, resolved from the shared type system.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(Component.class.getClassLoader(), 
            "schemaorg_apache_xmlbeans.system.s47273EDA8C10E2F2000BC46F3EA6FBE3").resolveHandle("component9de6elemtype");

        /**
         * Host name; TestConfigService sets it only when creating a component, not when updating a
         * matched one.
         */
        XmlAnySimpleType getHostName();

        void setHostName( XmlAnySimpleType hostName );

        XmlAnySimpleType addNewHostName();

        /**
         * Service id; TestConfigService looks components up by comparing this value's string form
         * with the requested id.
         */
        XmlAnySimpleType getServiceId();

        void setServiceId( XmlAnySimpleType serviceId );

        XmlAnySimpleType addNewServiceId();

        /**
         * Component name, which together with version forms the match key in
         * TestConfigService.setServiceInfo.
         */
        XmlAnySimpleType getComponentName();

        void setComponentName( XmlAnySimpleType componentName );

        XmlAnySimpleType addNewComponentName();

        /**
         * Service name; TestConfigService writes the component name into it on creation, but fills
         * a result's service name from the component name element instead of this one.
         */
        XmlAnySimpleType getServiceName();

        void setServiceName( XmlAnySimpleType serviceName );

        XmlAnySimpleType addNewServiceName();

        /**
         * Free-text description, written both when a component is updated and when it is created.
         */
        XmlAnySimpleType getDescription();

        void setDescription( XmlAnySimpleType description );

        XmlAnySimpleType addNewDescription();

        XmlAnySimpleType getInstallLoc();

        void setInstallLoc( XmlAnySimpleType installLoc );

        XmlAnySimpleType addNewInstallLoc();

        /**
         * Status; TestConfigService writes it only on update, as the string form of the context
         * status, so a newly appended component has no status element.
         */
        XmlAnySimpleType getStatus();

        void setStatus( XmlAnySimpleType status );

        XmlAnySimpleType addNewStatus();

        /**
         * Port as text; no numeric check happens at this level.
         */
        XmlAnySimpleType getPort();

        void setPort( XmlAnySimpleType port );

        XmlAnySimpleType addNewPort();

        /**
         * SSL port; neither method in TestConfigService reads or writes it.
         */
        XmlAnySimpleType getSslPort();

        void setSslPort( XmlAnySimpleType sslPort );

        XmlAnySimpleType addNewSslPort();

        /**
         * Version, the second half of the match key used with component name.
         */
        XmlAnySimpleType getVersion();

        void setVersion( XmlAnySimpleType version );

        XmlAnySimpleType addNewVersion();

        /**
         * Factory for a standalone Component: it creates empty instances only and has no parse
         * methods.
         */
        public static final class Factory
        {
            public static com.melvaza.wcm.install.framework.ir.MyInstallations.Component newInstance() {
                return (com.melvaza.wcm.install.framework.ir.MyInstallations.Component) XmlBeans.getContextTypeLoader().newInstance( type, null ); }

            public static com.melvaza.wcm.install.framework.ir.MyInstallations.Component newInstance(XmlOptions options) {
                return (com.melvaza.wcm.install.framework.ir.MyInstallations.Component) XmlBeans.getContextTypeLoader().newInstance( type, options ); }

            private Factory() { } // No instance of this class allowed
        }
    }

    /**
     * Factory for installation groups: each method passes this interface's type to the context
     * type loader, and the overloads differ only in input source and options.
     */
    public static final class Factory
    {
        public static com.melvaza.wcm.install.framework.ir.MyInstallations newInstance() {
          // Creates an empty group with no components.
          return (com.melvaza.wcm.install.framework.ir.MyInstallations) XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        public static com.melvaza.wcm.install.framework.ir.MyInstallations newInstance(XmlOptions options) {
          return (com.melvaza.wcm.install.framework.ir.MyInstallations) XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /** @param xmlAsString the string value to parse */
        public static com.melvaza.wcm.install.framework.ir.MyInstallations parse(java.lang.String xmlAsString) throws XmlException {
          // Parses a string into an installations object; bad XML raises XmlException.
          return (com.melvaza.wcm.install.framework.ir.MyInstallations) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }

        /** @param xmlAsString the string value to parse */
        public static com.melvaza.wcm.install.framework.ir.MyInstallations parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.melvaza.wcm.install.framework.ir.MyInstallations) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /** @param file the file from which to load an xml document */
        public static com.melvaza.wcm.install.framework.ir.MyInstallations parse(File file) throws XmlException, IOException {
          // Reads the file before parsing, so both IOException and XmlException can arise.
          return (com.melvaza.wcm.install.framework.ir.MyInstallations) XmlBeans.getContextTypeLoader().parse( file, type, null ); }

        /** @param file the file from which to load an xml document */
        public static com.melvaza.wcm.install.framework.ir.MyInstallations parse(File file, XmlOptions options) throws XmlException, IOException {
          return (com.melvaza.wcm.install.framework.ir.MyInstallations) XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        public static com.melvaza.wcm.install.framework.ir.MyInstallations parse(URL u) throws XmlException, IOException {
          // Fetches the URL content and parses it.
          return (com.melvaza.wcm.install.framework.ir.MyInstallations) XmlBeans.getContextTypeLoader().parse( u, type, null ); }

        public static com.melvaza.wcm.install.framework.ir.MyInstallations parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (com.melvaza.wcm.install.framework.ir.MyInstallations) XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        public static com.melvaza.wcm.install.framework.ir.MyInstallations parse(InputStream is) throws XmlException, IOException {
          // Parses from a byte stream, leaving decoding to the XML parser.
          return (com.melvaza.wcm.install.framework.ir.MyInstallations) XmlBeans.getContextTypeLoader().parse( is, type, null ); }

        public static com.melvaza.wcm.install.framework.ir.MyInstallations parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.melvaza.wcm.install.framework.ir.MyInstallations) XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        public static com.melvaza.wcm.install.framework.ir.MyInstallations parse(Reader r) throws XmlException, IOException {
          return (com.melvaza.wcm.install.framework.ir.MyInstallations) XmlBeans.getContextTypeLoader().parse( r, type, null ); }

        public static com.melvaza.wcm.install.framework.ir.MyInstallations parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.melvaza.wcm.install.framework.ir.MyInstallations) XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        public static com.melvaza.wcm.install.framework.ir.MyInstallations parse(XMLStreamReader sr) throws XmlException {
          // Builds from a StAX reader, which declares no IOException.
          return (com.melvaza.wcm.install.framework.ir.MyInstallations) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }

        public static com.melvaza.wcm.install.framework.ir.MyInstallations parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.melvaza.wcm.install.framework.ir.MyInstallations) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        public static com.melvaza.wcm.install.framework.ir.MyInstallations parse(Node node) throws XmlException {
          // Builds from an existing DOM node.
          return (com.melvaza.wcm.install.framework.ir.MyInstallations) XmlBeans.getContextTypeLoader().parse( node, type, null ); }

        public static com.melvaza.wcm.install.framework.ir.MyInstallations parse(Node node, XmlOptions options) throws XmlException {
          return (com.melvaza.wcm.install.framework.ir.MyInstallations) XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        public static com.melvaza.wcm.install.framework.ir.MyInstallations parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (com.melvaza.wcm.install.framework.ir.MyInstallations) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }

        public static com.melvaza.wcm.install.framework.ir.MyInstallations parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.melvaza.wcm.install.framework.ir.MyInstallations) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Returns a wrapper that validates events against the installations type as they are
          // read.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

        private Factory() { } // No instance of this class allowed
    }
}
