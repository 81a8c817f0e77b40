package com.melvaza.wcm.install.framework.metadata;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML schema type.
 * Java type: com.melvaza.wcm.install.framework.metadata.PanelBean
 *
 * Automatically generated - do not modify.
 */
public interface PanelBean extends org.apache.xmlbeans.XmlObject {
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * The loader comes from the calling thread's context class loader, which can differ from
         * the loader that resolved PanelBean.type. The new instance is empty: the required id,
         * title and description are all missing until they are set or added.
         */
        public static com.melvaza.wcm.install.framework.metadata.PanelBean newInstance() {
            return (com.melvaza.wcm.install.framework.metadata.PanelBean)
                    XmlBeans.getContextTypeLoader().newInstance(com.melvaza.wcm.install.framework.metadata.PanelBean.type, null);
        }

        /**
         * Null and non-null options behave the same way as in the other factory methods. Passing
         * null means default loading behaviour.
         */
        public static com.melvaza.wcm.install.framework.metadata.PanelBean newInstance(XmlOptions options) {
            return (com.melvaza.wcm.install.framework.metadata.PanelBean)
                    XmlBeans.getContextTypeLoader().newInstance(com.melvaza.wcm.install.framework.metadata.PanelBean.type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static com.melvaza.wcm.install.framework.metadata.PanelBean parse(String xmlAsString) throws XmlException {
            // Reads XML straight into the panel type. When the input is a whole document whose
            // root is the panel element, PanelDocument.Factory.parse is the matching entry point
            // and checks the root name. Syntax errors raise XmlException, but the content is not
            // checked against the schema until validate() is called. A parsed panel can still lack
            // its required id, title or description.
            return (com.melvaza.wcm.install.framework.metadata.PanelBean)
                    XmlBeans.getContextTypeLoader().parse(xmlAsString, com.melvaza.wcm.install.framework.metadata.PanelBean.type, null);
        }

        public static com.melvaza.wcm.install.framework.metadata.PanelBean parse(String xmlAsString, XmlOptions options)
                throws XmlException {
            return (com.melvaza.wcm.install.framework.metadata.PanelBean)
                    XmlBeans.getContextTypeLoader().parse(xmlAsString, com.melvaza.wcm.install.framework.metadata.PanelBean.type, options);
        }

        /** @param file the file from which to load an xml document */
        public static com.melvaza.wcm.install.framework.metadata.PanelBean parse(java.io.File file) throws XmlException, java.io.IOException {
            // An unreadable file raises IOException and malformed content raises XmlException.
            // Both must be handled by the caller.
            return (com.melvaza.wcm.install.framework.metadata.PanelBean)
                    XmlBeans.getContextTypeLoader().parse(file, com.melvaza.wcm.install.framework.metadata.PanelBean.type, null);
        }

        public static com.melvaza.wcm.install.framework.metadata.PanelBean parse(java.io.File file, XmlOptions options)
                throws XmlException, java.io.IOException {
            return (com.melvaza.wcm.install.framework.metadata.PanelBean)
                    XmlBeans.getContextTypeLoader().parse(file, com.melvaza.wcm.install.framework.metadata.PanelBean.type, options);
        }

        public static com.melvaza.wcm.install.framework.metadata.PanelBean parse(java.net.URL u) throws XmlException, java.io.IOException {
            return (com.melvaza.wcm.install.framework.metadata.PanelBean)
                    XmlBeans.getContextTypeLoader().parse(u, com.melvaza.wcm.install.framework.metadata.PanelBean.type, null);
        }

        public static com.melvaza.wcm.install.framework.metadata.PanelBean parse(java.net.URL u, XmlOptions options)
                throws XmlException, java.io.IOException {
            return (com.melvaza.wcm.install.framework.metadata.PanelBean)
                    XmlBeans.getContextTypeLoader().parse(u, com.melvaza.wcm.install.framework.metadata.PanelBean.type, options);
        }

        /**
         * The XML parser decodes the bytes, taking the encoding from the byte-order mark or the
         * XML declaration. Unreadable input raises IOException and malformed XML raises
         * XmlException.
         */
        public static com.melvaza.wcm.install.framework.metadata.PanelBean parse(java.io.InputStream is)
                throws XmlException, java.io.IOException {
            return (com.melvaza.wcm.install.framework.metadata.PanelBean)
                    XmlBeans.getContextTypeLoader().parse(is, com.melvaza.wcm.install.framework.metadata.PanelBean.type, null);
        }

        public static com.melvaza.wcm.install.framework.metadata.PanelBean parse(java.io.InputStream is, XmlOptions options)
                throws XmlException, java.io.IOException {
            return (com.melvaza.wcm.install.framework.metadata.PanelBean)
                    XmlBeans.getContextTypeLoader().parse(is, com.melvaza.wcm.install.framework.metadata.PanelBean.type, options);
        }

        /**
         * Characters from a Reader are already decoded, so the declared XML encoding has no
         * effect. The Reader's own charset must be correct.
         */
        public static com.melvaza.wcm.install.framework.metadata.PanelBean parse(java.io.Reader r)
                throws XmlException, java.io.IOException {
            return (com.melvaza.wcm.install.framework.metadata.PanelBean)
                    XmlBeans.getContextTypeLoader().parse(r, com.melvaza.wcm.install.framework.metadata.PanelBean.type, null);
        }

        public static com.melvaza.wcm.install.framework.metadata.PanelBean parse(java.io.Reader r, XmlOptions options)
                throws XmlException, java.io.IOException {
            return (com.melvaza.wcm.install.framework.metadata.PanelBean)
                    XmlBeans.getContextTypeLoader().parse(r, com.melvaza.wcm.install.framework.metadata.PanelBean.type, options);
        }

        public static com.melvaza.wcm.install.framework.metadata.PanelBean parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (com.melvaza.wcm.install.framework.metadata.PanelBean)
                    XmlBeans.getContextTypeLoader().parse(sr, com.melvaza.wcm.install.framework.metadata.PanelBean.type, null);
        }

        public static com.melvaza.wcm.install.framework.metadata.PanelBean parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
                throws XmlException {
            return (com.melvaza.wcm.install.framework.metadata.PanelBean)
                    XmlBeans.getContextTypeLoader().parse(sr, com.melvaza.wcm.install.framework.metadata.PanelBean.type, options);
        }

        public static com.melvaza.wcm.install.framework.metadata.PanelBean parse(org.w3c.dom.Node node) throws XmlException {
            return (com.melvaza.wcm.install.framework.metadata.PanelBean)
                    XmlBeans.getContextTypeLoader().parse(node, com.melvaza.wcm.install.framework.metadata.PanelBean.type, null);
        }

        public static com.melvaza.wcm.install.framework.metadata.PanelBean parse(org.w3c.dom.Node node, XmlOptions options)
                throws XmlException {
            return (com.melvaza.wcm.install.framework.metadata.PanelBean)
                    XmlBeans.getContextTypeLoader().parse(node, com.melvaza.wcm.install.framework.metadata.PanelBean.type, options);
        }

        public static com.melvaza.wcm.install.framework.metadata.PanelBean parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.melvaza.wcm.install.framework.metadata.PanelBean)
                    XmlBeans.getContextTypeLoader().parse(xis, com.melvaza.wcm.install.framework.metadata.PanelBean.type, null);
        }

        public static com.melvaza.wcm.install.framework.metadata.PanelBean parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                                                                                    XmlOptions options)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.melvaza.wcm.install.framework.metadata.PanelBean)
                    XmlBeans.getContextTypeLoader().parse(xis, com.melvaza.wcm.install.framework.metadata.PanelBean.type, options);
        }

        /**
         * Returns a stream that checks events against PanelBean.type as they are read. Errors
         * appear during consumption, not on return.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.melvaza.wcm.install.framework.metadata.PanelBean.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                                                                                                XmlOptions options)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.melvaza.wcm.install.framework.metadata.PanelBean.type, options);
        }

        private Factory() { } // No instance of this class allowed
    }

    /**
     * Gets the "title" element
     */
    com.melvaza.wcm.install.framework.metadata.TitleDocument.Title getTitle();

    /**
     * Sets the "title" element
     */
    void setTitle(com.melvaza.wcm.install.framework.metadata.TitleDocument.Title title);

    /**
     * Appends and returns a new empty "title" element
     */
    com.melvaza.wcm.install.framework.metadata.TitleDocument.Title addNewTitle();

    /**
     * Gets the "description" element
     */
    com.melvaza.wcm.install.framework.metadata.Description getDescription();

    /**
     * Sets the "description" element
     */
    void setDescription(com.melvaza.wcm.install.framework.metadata.Description description);

    /**
     * Appends and returns a new empty "description" element
     */
    com.melvaza.wcm.install.framework.metadata.Description addNewDescription();

    /**
     * Gets the "support-class-name" attribute
     */
    java.lang.String getSupportClassName();

    /**
     * Gets (as xml) the "support-class-name" attribute
     */
    org.apache.xmlbeans.XmlString xgetSupportClassName();

    /**
     * True if has "support-class-name" attribute
     */
    boolean isSetSupportClassName();

    /**
     * Sets the "support-class-name" attribute
     */
    void setSupportClassName(java.lang.String supportClassName);

    /**
     * Sets (as xml) the "support-class-name" attribute
     */
    void xsetSupportClassName(org.apache.xmlbeans.XmlString supportClassName);

    /**
     * Unsets the "support-class-name" attribute
     */
    void unsetSupportClassName();

    /**
     * Gets the "validation-class-name" attribute
     */
    java.lang.String getValidationClassName();

    /**
     * Gets (as xml) the "validation-class-name" attribute
     */
    org.apache.xmlbeans.XmlString xgetValidationClassName();

    /**
     * True if has "validation-class-name" attribute
     */
    boolean isSetValidationClassName();

    /**
     * Sets the "validation-class-name" attribute
     */
    void setValidationClassName(java.lang.String validationClassName);

    /**
     * Sets (as xml) the "validation-class-name" attribute
     */
    void xsetValidationClassName(org.apache.xmlbeans.XmlString validationClassName);

    /**
     * Unsets the "validation-class-name" attribute
     */
    void unsetValidationClassName();

    /**
     * Gets the "input-panel-munge-class-name" attribute
     */
    java.lang.String getInputPanelMungeClassName();

    /**
     * Gets (as xml) the "input-panel-munge-class-name" attribute
     */
    org.apache.xmlbeans.XmlString xgetInputPanelMungeClassName();

    /**
     * True if has "input-panel-munge-class-name" attribute
     */
    boolean isSetInputPanelMungeClassName();

    /**
     * Sets the "input-panel-munge-class-name" attribute
     */
    void setInputPanelMungeClassName(java.lang.String inputPanelMungeClassName);

    /**
     * Sets (as xml) the "input-panel-munge-class-name" attribute
     */
    void xsetInputPanelMungeClassName(org.apache.xmlbeans.XmlString inputPanelMungeClassName);

    /**
     * Unsets the "input-panel-munge-class-name" attribute
     */
    void unsetInputPanelMungeClassName();

    /**
     * Gets the "status" attribute
     */
    java.lang.String getStatus();

    /**
     * Gets (as xml) the "status" attribute
     */
    org.apache.xmlbeans.XmlString xgetStatus();

    /**
     * True if has "status" attribute
     */
    boolean isSetStatus();

    /**
     * Sets the "status" attribute
     */
    void setStatus(java.lang.String status);

    /**
     * Sets (as xml) the "status" attribute
     */
    void xsetStatus(org.apache.xmlbeans.XmlString status);

    /**
     * Unsets the "status" attribute
     */
    void unsetStatus();

    /**
     * Gets the "id" attribute
     */
    java.lang.String getId();

    /**
     * Gets (as xml) the "id" attribute
     */
    org.apache.xmlbeans.XmlString xgetId();

    /**
     * Sets the "id" attribute
     */
    void setId(java.lang.String id);

    /**
     * Sets (as xml) the "id" attribute
     */
    void xsetId(org.apache.xmlbeans.XmlString id);

    /**
     * Gets the "display-panel-for" attribute
     */
    com.melvaza.wcm.install.framework.metadata.DisplayPanelForInstallType.Enum getDisplayPanelFor();

    /**
     * Gets (as xml) the "display-panel-for" attribute
     */
    com.melvaza.wcm.install.framework.metadata.DisplayPanelForInstallType xgetDisplayPanelFor();

    /**
     * True if has "display-panel-for" attribute
     */
    boolean isSetDisplayPanelFor();

    /**
     * Sets the "display-panel-for" attribute
     */
    void setDisplayPanelFor(com.melvaza.wcm.install.framework.metadata.DisplayPanelForInstallType.Enum displayPanelFor);

    /**
     * Sets (as xml) the "display-panel-for" attribute
     */
    void xsetDisplayPanelFor(com.melvaza.wcm.install.framework.metadata.DisplayPanelForInstallType displayPanelFor);

    /**
     * Unsets the "display-panel-for" attribute
     */
    void unsetDisplayPanelFor();

    /**
     * Gets the "min-upgrade-from-version" attribute
     */
    java.lang.String getMinUpgradeFromVersion();

    /**
     * Gets (as xml) the "min-upgrade-from-version" attribute
     */
    org.apache.xmlbeans.XmlString xgetMinUpgradeFromVersion();

    /**
     * True if has "min-upgrade-from-version" attribute
     */
    boolean isSetMinUpgradeFromVersion();

    /**
     * Sets the "min-upgrade-from-version" attribute
     */
    void setMinUpgradeFromVersion(java.lang.String minUpgradeFromVersion);

    /**
     * Sets (as xml) the "min-upgrade-from-version" attribute
     */
    void xsetMinUpgradeFromVersion(org.apache.xmlbeans.XmlString minUpgradeFromVersion);

    /**
     * Unsets the "min-upgrade-from-version" attribute
     */
    void unsetMinUpgradeFromVersion();

    /**
     * Gets the "max-upgrade-from-version" attribute
     */
    java.lang.String getMaxUpgradeFromVersion();

    /**
     * Gets (as xml) the "max-upgrade-from-version" attribute
     */
    org.apache.xmlbeans.XmlString xgetMaxUpgradeFromVersion();

    /**
     * True if has "max-upgrade-from-version" attribute
     */
    boolean isSetMaxUpgradeFromVersion();

    /**
     * Sets the "max-upgrade-from-version" attribute
     */
    void setMaxUpgradeFromVersion(java.lang.String maxUpgradeFromVersion);

    /**
     * Sets (as xml) the "max-upgrade-from-version" attribute
     */
    void xsetMaxUpgradeFromVersion(org.apache.xmlbeans.XmlString maxUpgradeFromVersion);

    /**
     * Unsets the "max-upgrade-from-version" attribute
     */
    void unsetMaxUpgradeFromVersion();

    /**
     * Gets the "invoke-munging-code-multiple-times" attribute
     */
    boolean getInvokeMungingCodeMultipleTimes();

    /**
     * Gets (as xml) the "invoke-munging-code-multiple-times" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetInvokeMungingCodeMultipleTimes();

    /**
     * True if has "invoke-munging-code-multiple-times" attribute
     */
    boolean isSetInvokeMungingCodeMultipleTimes();

    /**
     * Sets the "invoke-munging-code-multiple-times" attribute
     */
    void setInvokeMungingCodeMultipleTimes(boolean invokeMungingCodeMultipleTimes);

    /**
     * Sets (as xml) the "invoke-munging-code-multiple-times" attribute
     */
    void xsetInvokeMungingCodeMultipleTimes(org.apache.xmlbeans.XmlBoolean invokeMungingCodeMultipleTimes);

    /**
     * Unsets the "invoke-munging-code-multiple-times" attribute
     */
    void unsetInvokeMungingCodeMultipleTimes();

    /**
     * Gets the "override-default-check" attribute
     */
    boolean getOverrideDefaultCheck();

    /**
     * Gets (as xml) the "override-default-check" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetOverrideDefaultCheck();

    /**
     * True if has "override-default-check" attribute
     */
    boolean isSetOverrideDefaultCheck();

    /**
     * Sets the "override-default-check" attribute
     */
    void setOverrideDefaultCheck(boolean overrideDefaultCheck);

    /**
     * Sets (as xml) the "override-default-check" attribute
     */
    void xsetOverrideDefaultCheck(org.apache.xmlbeans.XmlBoolean overrideDefaultCheck);

    /**
     * Unsets the "override-default-check" attribute
     */
    void unsetOverrideDefaultCheck();

    /**
     * The schema type every PanelBean factory method passes to the loader, resolved once from the
     * named type system through PanelBean's own class loader. An unresolvable handle surfaces as
     * an initialization error on first use. On the accessors above, "id" has no isSet pair and is
     * required, and so are the "title" and "description" elements. All other attributes may be
     * absent. getInvokeMungingCodeMultipleTimes and getOverrideDefaultCheck return primitive
     * booleans, so an absent attribute cannot be told apart from false; test isSet first. The
     * three class-name attributes are plain strings, and nothing here checks that they name a
     * class that can be loaded.
     */
    public static final org.apache.xmlbeans.SchemaType type =
            (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                            PanelBean.class.getClassLoader(),
                            "schemaorg_apache_xmlbeans.system.sC8337D92F193ADD5457A75F766C1932B").resolveHandle("panelbeandf50type");
}
