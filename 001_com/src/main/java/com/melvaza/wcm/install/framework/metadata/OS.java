package com.melvaza.wcm.install.framework.metadata;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML schema type.
 * Java type: com.melvaza.wcm.install.framework.metadata.OS
 *
 * Automatically generated - do not modify.
 */
public interface OS extends XmlObject {
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * The loader comes from the calling thread's context class loader, which can differ from
         * the class loader that resolved OS.type. A null options argument means default load
         * behaviour. The result is an empty OS with no supported or unsupported entries and no
         * "type" attribute yet, even though "type" is required.
         */
        public static com.melvaza.wcm.install.framework.metadata.OS newInstance() {
            return (com.melvaza.wcm.install.framework.metadata.OS)
                    XmlBeans.getContextTypeLoader().newInstance(com.melvaza.wcm.install.framework.metadata.OS.type, null);
        }

        public static com.melvaza.wcm.install.framework.metadata.OS newInstance(XmlOptions options) {
            return (com.melvaza.wcm.install.framework.metadata.OS)
                    XmlBeans.getContextTypeLoader().newInstance(com.melvaza.wcm.install.framework.metadata.OS.type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static com.melvaza.wcm.install.framework.metadata.OS parse(String xmlAsString) throws XmlException {
            // Parsing checks that the XML is well formed and reports a syntax error as
            // XmlException. It does not check the content against the schema; call validate() on
            // the result before relying on required attributes such as "type".
            return (com.melvaza.wcm.install.framework.metadata.OS)
                    XmlBeans.getContextTypeLoader().parse(xmlAsString, com.melvaza.wcm.install.framework.metadata.OS.type, null);
        }

        public static com.melvaza.wcm.install.framework.metadata.OS parse(String xmlAsString, XmlOptions options)
                throws XmlException {
            return (com.melvaza.wcm.install.framework.metadata.OS)
                    XmlBeans.getContextTypeLoader().parse(xmlAsString, com.melvaza.wcm.install.framework.metadata.OS.type, options);
        }

        /** @param file the file from which to load an xml document */
        public static com.melvaza.wcm.install.framework.metadata.OS parse(java.io.File file) throws XmlException, java.io.IOException {
            // A file that cannot be opened or read raises IOException, and malformed content
            // raises XmlException. Callers must handle both.
            return (com.melvaza.wcm.install.framework.metadata.OS)
                    XmlBeans.getContextTypeLoader().parse(file, com.melvaza.wcm.install.framework.metadata.OS.type, null);
        }

        public static com.melvaza.wcm.install.framework.metadata.OS parse(java.io.File file, XmlOptions options)
                throws XmlException, java.io.IOException {
            return (com.melvaza.wcm.install.framework.metadata.OS)
                    XmlBeans.getContextTypeLoader().parse(file, com.melvaza.wcm.install.framework.metadata.OS.type, options);
        }

        public static com.melvaza.wcm.install.framework.metadata.OS parse(java.net.URL u) throws XmlException, java.io.IOException {
            return (com.melvaza.wcm.install.framework.metadata.OS)
                    XmlBeans.getContextTypeLoader().parse(u, com.melvaza.wcm.install.framework.metadata.OS.type, null);
        }

        public static com.melvaza.wcm.install.framework.metadata.OS parse(java.net.URL u, XmlOptions options)
                throws XmlException, java.io.IOException {
            return (com.melvaza.wcm.install.framework.metadata.OS)
                    XmlBeans.getContextTypeLoader().parse(u, com.melvaza.wcm.install.framework.metadata.OS.type, options);
        }

        /**
         * The byte stream is decoded by the XML parser, so the encoding comes from the byte-order
         * mark or the XML declaration.
         */
        public static com.melvaza.wcm.install.framework.metadata.OS parse(java.io.InputStream is)
                throws XmlException, java.io.IOException {
            return (com.melvaza.wcm.install.framework.metadata.OS)
                    XmlBeans.getContextTypeLoader().parse(is, com.melvaza.wcm.install.framework.metadata.OS.type, null);
        }

        public static com.melvaza.wcm.install.framework.metadata.OS parse(java.io.InputStream is, XmlOptions options)
                throws XmlException, java.io.IOException {
            return (com.melvaza.wcm.install.framework.metadata.OS)
                    XmlBeans.getContextTypeLoader().parse(is, com.melvaza.wcm.install.framework.metadata.OS.type, options);
        }

        /**
         * A Reader already supplies characters. The encoding named in the XML declaration is not
         * used to decode them, so the Reader must have been created with the right charset.
         */
        public static com.melvaza.wcm.install.framework.metadata.OS parse(java.io.Reader r)
                throws XmlException, java.io.IOException {
            return (com.melvaza.wcm.install.framework.metadata.OS)
                    XmlBeans.getContextTypeLoader().parse(r, com.melvaza.wcm.install.framework.metadata.OS.type, null);
        }

        public static com.melvaza.wcm.install.framework.metadata.OS parse(java.io.Reader r, XmlOptions options)
                throws XmlException, java.io.IOException {
            return (com.melvaza.wcm.install.framework.metadata.OS)
                    XmlBeans.getContextTypeLoader().parse(r, com.melvaza.wcm.install.framework.metadata.OS.type, options);
        }

        public static com.melvaza.wcm.install.framework.metadata.OS parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (com.melvaza.wcm.install.framework.metadata.OS)
                    XmlBeans.getContextTypeLoader().parse(sr, com.melvaza.wcm.install.framework.metadata.OS.type, null);
        }

        public static com.melvaza.wcm.install.framework.metadata.OS parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
                throws XmlException {
            return (com.melvaza.wcm.install.framework.metadata.OS)
                    XmlBeans.getContextTypeLoader().parse(sr, com.melvaza.wcm.install.framework.metadata.OS.type, options);
        }

        public static com.melvaza.wcm.install.framework.metadata.OS parse(org.w3c.dom.Node node) throws XmlException {
            return (com.melvaza.wcm.install.framework.metadata.OS)
                    XmlBeans.getContextTypeLoader().parse(node, com.melvaza.wcm.install.framework.metadata.OS.type, null);
        }

        public static com.melvaza.wcm.install.framework.metadata.OS parse(org.w3c.dom.Node node, XmlOptions options)
                throws XmlException {
            return (com.melvaza.wcm.install.framework.metadata.OS)
                    XmlBeans.getContextTypeLoader().parse(node, com.melvaza.wcm.install.framework.metadata.OS.type, options);
        }

        public static com.melvaza.wcm.install.framework.metadata.OS parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.melvaza.wcm.install.framework.metadata.OS)
                    XmlBeans.getContextTypeLoader().parse(xis, com.melvaza.wcm.install.framework.metadata.OS.type, null);
        }

        public static com.melvaza.wcm.install.framework.metadata.OS parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                                                                             XmlOptions options)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.melvaza.wcm.install.framework.metadata.OS)
                    XmlBeans.getContextTypeLoader().parse(xis, com.melvaza.wcm.install.framework.metadata.OS.type, options);
        }

        /**
         * Wraps xis so that its events are checked against OS.type as they are read. A mismatch is
         * reported while the stream is consumed, not when this method returns.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.melvaza.wcm.install.framework.metadata.OS.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                                                                                                XmlOptions options)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.melvaza.wcm.install.framework.metadata.OS.type, options);
        }

        private Factory() { } // No instance of this class allowed
    }

    /**
     * Gets array of all "supported-version" elements
     */
    com.melvaza.wcm.install.framework.metadata.OS.SupportedVersion[] getSupportedVersionArray();

    /**
     * Gets ith "supported-version" element
     */
    com.melvaza.wcm.install.framework.metadata.OS.SupportedVersion getSupportedVersionArray(int i);

    /**
     * Returns number of "supported-version" element
     */
    int sizeOfSupportedVersionArray();

    /**
     * Sets array of all "supported-version" element
     */
    void setSupportedVersionArray(com.melvaza.wcm.install.framework.metadata.OS.SupportedVersion[] SupportedVersionArray);

    /**
     * Sets ith "supported-version" element
     */
    void setSupportedVersionArray(int i, com.melvaza.wcm.install.framework.metadata.OS.SupportedVersion supportedVersion);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "supported-version" element
     */
    com.melvaza.wcm.install.framework.metadata.OS.SupportedVersion insertNewSupportedVersion(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "supported-version" element
     */
    com.melvaza.wcm.install.framework.metadata.OS.SupportedVersion addNewSupportedVersion();

    /**
     * Removes the ith "supported-version" element
     */
    void removeSupportedVersion(int i);

    /**
     * Gets array of all "unsupported-fatal-version" elements
     */
    com.melvaza.wcm.install.framework.metadata.OS.UnsupportedFatalVersion[] getUnsupportedFatalVersionArray();

    /**
     * Gets ith "unsupported-fatal-version" element
     */
    com.melvaza.wcm.install.framework.metadata.OS.UnsupportedFatalVersion getUnsupportedFatalVersionArray(int i);

    /**
     * Returns number of "unsupported-fatal-version" element
     */
    int sizeOfUnsupportedFatalVersionArray();

    /**
     * Sets array of all "unsupported-fatal-version" element
     */
    void setUnsupportedFatalVersionArray(com.melvaza.wcm.install.framework.metadata.OS.UnsupportedFatalVersion[] UnsupportedFatalVersionArray);

    /**
     * Sets ith "unsupported-fatal-version" element
     */
    void setUnsupportedFatalVersionArray(int i, com.melvaza.wcm.install.framework.metadata.OS.UnsupportedFatalVersion unsupportedFatalVersion);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "unsupported-fatal-version" element
     */
    com.melvaza.wcm.install.framework.metadata.OS.UnsupportedFatalVersion insertNewUnsupportedFatalVersion(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "unsupported-fatal-version" element
     */
    com.melvaza.wcm.install.framework.metadata.OS.UnsupportedFatalVersion addNewUnsupportedFatalVersion();

    /**
     * Removes the ith "unsupported-fatal-version" element
     */
    void removeUnsupportedFatalVersion(int i);

    /**
     * Gets the "type" attribute
     */
    java.lang.String getType();

    /**
     * Gets (as xml) the "type" attribute
     */
    org.apache.xmlbeans.XmlString xgetType();

    /**
     * Sets the "type" attribute
     */
    void setType(java.lang.String type);

    /**
     * Sets (as xml) the "type" attribute
     */
    void xsetType(org.apache.xmlbeans.XmlString type);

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
     * An XML element.
     * Localname: supported-version
     * Java type: com.melvaza.wcm.install.framework.metadata.OS$SupportedVersion
     *
     * Automatically generated - do not modify.
     */
    public interface SupportedVersion extends XmlObject {
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory {
            /**
             * This factory has only newInstance and no parse, so a supported-version is normally
             * read from a parsed OS. To add one to an OS, addNewSupportedVersion or
             * insertNewSupportedVersion on the parent creates it in place. An instance made here
             * is detached until it is set into a parent.
             */
            public static com.melvaza.wcm.install.framework.metadata.OS.SupportedVersion newInstance() {
                return (com.melvaza.wcm.install.framework.metadata.OS.SupportedVersion)
                        XmlBeans.getContextTypeLoader().newInstance(com.melvaza.wcm.install.framework.metadata.OS.SupportedVersion.type, null);
            }

            public static com.melvaza.wcm.install.framework.metadata.OS.SupportedVersion newInstance(XmlOptions options) {
                return (com.melvaza.wcm.install.framework.metadata.OS.SupportedVersion)
                        XmlBeans.getContextTypeLoader().newInstance(com.melvaza.wcm.install.framework.metadata.OS.SupportedVersion.type, options);
            }

            private Factory() { } // No instance of this class allowed
        }

        /**
         * Gets the "name" attribute
         */
        java.lang.String getName();

        /**
         * Gets (as xml) the "name" attribute
         */
        org.apache.xmlbeans.XmlString xgetName();

        /**
         * Sets the "name" attribute
         */
        void setName(java.lang.String name);

        /**
         * Sets (as xml) the "name" attribute
         */
        void xsetName(org.apache.xmlbeans.XmlString name);

        /**
         * Gets the "version" attribute
         */
        java.lang.String getVersion();

        /**
         * Gets (as xml) the "version" attribute
         */
        org.apache.xmlbeans.XmlString xgetVersion();

        /**
         * True if has "version" attribute
         */
        boolean isSetVersion();

        /**
         * Sets the "version" attribute
         */
        void setVersion(java.lang.String version);

        /**
         * Sets (as xml) the "version" attribute
         */
        void xsetVersion(org.apache.xmlbeans.XmlString version);

        /**
         * Unsets the "version" attribute
         */
        void unsetVersion();

        /**
         * Gets the "min-version" attribute
         */
        java.lang.String getMinVersion();

        /**
         * Gets (as xml) the "min-version" attribute
         */
        org.apache.xmlbeans.XmlString xgetMinVersion();

        /**
         * True if has "min-version" attribute
         */
        boolean isSetMinVersion();

        /**
         * Sets the "min-version" attribute
         */
        void setMinVersion(java.lang.String minVersion);

        /**
         * Sets (as xml) the "min-version" attribute
         */
        void xsetMinVersion(org.apache.xmlbeans.XmlString minVersion);

        /**
         * Unsets the "min-version" attribute
         */
        void unsetMinVersion();

        /**
         * Gets the "max-version" attribute
         */
        java.lang.String getMaxVersion();

        /**
         * Gets (as xml) the "max-version" attribute
         */
        org.apache.xmlbeans.XmlString xgetMaxVersion();

        /**
         * True if has "max-version" attribute
         */
        boolean isSetMaxVersion();

        /**
         * Sets the "max-version" attribute
         */
        void setMaxVersion(java.lang.String maxVersion);

        /**
         * Sets (as xml) the "max-version" attribute
         */
        void xsetMaxVersion(org.apache.xmlbeans.XmlString maxVersion);

        /**
         * Unsets the "max-version" attribute
         */
        void unsetMaxVersion();

        /**
         * Gets the "ipv6-required" attribute
         */
        boolean getIpv6Required();

        /**
         * Gets (as xml) the "ipv6-required" attribute
         */
        org.apache.xmlbeans.XmlBoolean xgetIpv6Required();

        /**
         * True if has "ipv6-required" attribute
         */
        boolean isSetIpv6Required();

        /**
         * Sets the "ipv6-required" attribute
         */
        void setIpv6Required(boolean ipv6Required);

        /**
         * Sets (as xml) the "ipv6-required" attribute
         */
        void xsetIpv6Required(org.apache.xmlbeans.XmlBoolean ipv6Required);

        /**
         * Unsets the "ipv6-required" attribute
         */
        void unsetIpv6Required();

        /**
         * Gets the "base-patch" attribute
         */
        java.math.BigInteger getBasePatch();

        /**
         * Gets (as xml) the "base-patch" attribute
         */
        org.apache.xmlbeans.XmlInteger xgetBasePatch();

        /**
         * True if has "base-patch" attribute
         */
        boolean isSetBasePatch();

        /**
         * Sets the "base-patch" attribute
         */
        void setBasePatch(java.math.BigInteger basePatch);

        /**
         * Sets (as xml) the "base-patch" attribute
         */
        void xsetBasePatch(org.apache.xmlbeans.XmlInteger basePatch);

        /**
         * Unsets the "base-patch" attribute
         */
        void unsetBasePatch();

        /**
         * Gets the "revision" attribute
         */
        java.math.BigInteger getRevision();

        /**
         * Gets (as xml) the "revision" attribute
         */
        org.apache.xmlbeans.XmlInteger xgetRevision();

        /**
         * True if has "revision" attribute
         */
        boolean isSetRevision();

        /**
         * Sets the "revision" attribute
         */
        void setRevision(java.math.BigInteger revision);

        /**
         * Sets (as xml) the "revision" attribute
         */
        void xsetRevision(org.apache.xmlbeans.XmlInteger revision);

        /**
         * Unsets the "revision" attribute
         */
        void unsetRevision();

        /**
         * Gets the "zone" attribute
         */
        java.lang.String getZone();

        /**
         * Gets (as xml) the "zone" attribute
         */
        com.melvaza.wcm.install.framework.metadata.OS.SupportedVersion.Zone xgetZone();

        /**
         * True if has "zone" attribute
         */
        boolean isSetZone();

        /**
         * Sets the "zone" attribute
         */
        void setZone(java.lang.String zone);

        /**
         * Sets (as xml) the "zone" attribute
         */
        void xsetZone(com.melvaza.wcm.install.framework.metadata.OS.SupportedVersion.Zone zone);

        /**
         * Unsets the "zone" attribute
         */
        void unsetZone();

        /**
         * An XML attribute.
         * Localname: zone
         * Java type: com.melvaza.wcm.install.framework.metadata.OS$SupportedVersion$Zone
         *
         * Automatically generated - do not modify.
         */
        public interface Zone extends org.apache.xmlbeans.XmlString {
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            public static final class Factory {
                /**
                 * Builds a zone value straight from the resolved type, converting obj into this
                 * simple type. It does not go through the context type loader the other factories
                 * use.
                 */
                public static com.melvaza.wcm.install.framework.metadata.OS.SupportedVersion.Zone newValue(Object obj) {
                    return (com.melvaza.wcm.install.framework.metadata.OS.SupportedVersion.Zone)
                            type.newValue(obj);
                }

                /**
                 * Creates an empty, detached zone value. It becomes part of an element only when
                 * passed to xsetZone.
                 */
                public static com.melvaza.wcm.install.framework.metadata.OS.SupportedVersion.Zone newInstance() {
                    return (com.melvaza.wcm.install.framework.metadata.OS.SupportedVersion.Zone)
                            XmlBeans.getContextTypeLoader().newInstance(com.melvaza.wcm.install.framework.metadata.OS.SupportedVersion.Zone.type, null);
                }

                public static com.melvaza.wcm.install.framework.metadata.OS.SupportedVersion.Zone newInstance(XmlOptions options) {
                    return (com.melvaza.wcm.install.framework.metadata.OS.SupportedVersion.Zone)
                            XmlBeans.getContextTypeLoader().newInstance(com.melvaza.wcm.install.framework.metadata.OS.SupportedVersion.Zone.type, options);
                }

                private Factory() { } // No instance of this class allowed
            }

            /**
             * The schema type of the zone attribute, a separate simple type derived from XmlString
             * rather than a plain string. xsetZone takes this type, but setZone accepts any
             * String. A value outside the zone type's restriction is therefore accepted on set and
             * only reported when the element is validated.
             */
            public static final org.apache.xmlbeans.SchemaType type =
                    (org.apache.xmlbeans.SchemaType)
                            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                                    Zone.class.getClassLoader(),
                                    "schemaorg_apache_xmlbeans.system.sC8337D92F193ADD5457A75F766C1932B").resolveHandle("zonee078attrtype");
        }

        /**
         * The schema type of a single supported-version element, resolved from the same type
         * system as OS. "name" has no isSet pair and is required; every other attribute may be
         * absent. getIpv6Required returns a primitive boolean, which cannot express absence, so an
         * unset attribute cannot be told apart from false through it; check isSetIpv6Required
         * first. base-patch and revision are BigInteger, so large values cannot overflow on read,
         * but callers that narrow them to int or long must handle the range themselves.
         */
        public static final org.apache.xmlbeans.SchemaType type =
                (org.apache.xmlbeans.SchemaType)
                        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                                SupportedVersion.class.getClassLoader(),
                                "schemaorg_apache_xmlbeans.system.sC8337D92F193ADD5457A75F766C1932B").resolveHandle("supportedversionddacelemtype");
    }

    /**
     * An XML element.
     * Localname: unsupported-fatal-version
     * Java type: com.melvaza.wcm.install.framework.metadata.OS$UnsupportedFatalVersion
     *
     * Automatically generated - do not modify.
     */
    public interface UnsupportedFatalVersion extends XmlObject {
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory {
            /**
             * This factory has only newInstance and no parse, so an unsupported-fatal-version is
             * normally read from a parsed OS. addNewUnsupportedFatalVersion or
             * insertNewUnsupportedFatalVersion on the parent creates one in place. An instance
             * made here is detached until it is set into a parent.
             */
            public static com.melvaza.wcm.install.framework.metadata.OS.UnsupportedFatalVersion newInstance() {
                return (com.melvaza.wcm.install.framework.metadata.OS.UnsupportedFatalVersion)
                        XmlBeans.getContextTypeLoader().newInstance(com.melvaza.wcm.install.framework.metadata.OS.UnsupportedFatalVersion.type, null);
            }

            public static com.melvaza.wcm.install.framework.metadata.OS.UnsupportedFatalVersion newInstance(XmlOptions options) {
                return (com.melvaza.wcm.install.framework.metadata.OS.UnsupportedFatalVersion)
                        XmlBeans.getContextTypeLoader().newInstance(com.melvaza.wcm.install.framework.metadata.OS.UnsupportedFatalVersion.type, options);
            }

            private Factory() { } // No instance of this class allowed
        }

        /**
         * Gets the "name" attribute
         */
        java.lang.String getName();

        /**
         * Gets (as xml) the "name" attribute
         */
        org.apache.xmlbeans.XmlString xgetName();

        /**
         * Sets the "name" attribute
         */
        void setName(java.lang.String name);

        /**
         * Sets (as xml) the "name" attribute
         */
        void xsetName(org.apache.xmlbeans.XmlString name);

        /**
         * Gets the "version" attribute
         */
        java.lang.String getVersion();

        /**
         * Gets (as xml) the "version" attribute
         */
        org.apache.xmlbeans.XmlString xgetVersion();

        /**
         * True if has "version" attribute
         */
        boolean isSetVersion();

        /**
         * Sets the "version" attribute
         */
        void setVersion(java.lang.String version);

        /**
         * Sets (as xml) the "version" attribute
         */
        void xsetVersion(org.apache.xmlbeans.XmlString version);

        /**
         * Unsets the "version" attribute
         */
        void unsetVersion();

        /**
         * Gets the "min-version" attribute
         */
        java.lang.String getMinVersion();

        /**
         * Gets (as xml) the "min-version" attribute
         */
        org.apache.xmlbeans.XmlString xgetMinVersion();

        /**
         * True if has "min-version" attribute
         */
        boolean isSetMinVersion();

        /**
         * Sets the "min-version" attribute
         */
        void setMinVersion(java.lang.String minVersion);

        /**
         * Sets (as xml) the "min-version" attribute
         */
        void xsetMinVersion(org.apache.xmlbeans.XmlString minVersion);

        /**
         * Unsets the "min-version" attribute
         */
        void unsetMinVersion();

        /**
         * Gets the "max-version" attribute
         */
        java.lang.String getMaxVersion();

        /**
         * Gets (as xml) the "max-version" attribute
         */
        org.apache.xmlbeans.XmlString xgetMaxVersion();

        /**
         * True if has "max-version" attribute
         */
        boolean isSetMaxVersion();

        /**
         * Sets the "max-version" attribute
         */
        void setMaxVersion(java.lang.String maxVersion);

        /**
         * Sets (as xml) the "max-version" attribute
         */
        void xsetMaxVersion(org.apache.xmlbeans.XmlString maxVersion);

        /**
         * Unsets the "max-version" attribute
         */
        void unsetMaxVersion();

        /**
         * Gets the "address-bits" attribute
         */
        java.lang.String getAddressBits();

        /**
         * Gets (as xml) the "address-bits" attribute
         */
        org.apache.xmlbeans.XmlString xgetAddressBits();

        /**
         * True if has "address-bits" attribute
         */
        boolean isSetAddressBits();

        /**
         * Sets the "address-bits" attribute
         */
        void setAddressBits(java.lang.String addressBits);

        /**
         * Sets (as xml) the "address-bits" attribute
         */
        void xsetAddressBits(org.apache.xmlbeans.XmlString addressBits);

        /**
         * Unsets the "address-bits" attribute
         */
        void unsetAddressBits();

        /**
         * The schema type of a single unsupported-fatal-version element, resolved from the same
         * type system as OS. "name" is required and the rest may be absent. address-bits is typed
         * as a string, so no numeric form or range is enforced when it is read or set.
         */
        public static final org.apache.xmlbeans.SchemaType type =
                (org.apache.xmlbeans.SchemaType)
                        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                                UnsupportedFatalVersion.class.getClassLoader(),
                                "schemaorg_apache_xmlbeans.system.sC8337D92F193ADD5457A75F766C1932B").resolveHandle("unsupportedfatalversione67delemtype");
    }

    /**
     * The schema type that every OS factory method passes to the loader. It is resolved once, when
     * OS is first initialized, from the compiled type system named by the string, found through
     * OS's own class loader. The handle must match an entry in that type system. Any exception
     * thrown here surfaces as an initialization error the first time OS is touched, so every parse
     * and newInstance fails together. The string and handle must stay in step with the schema
     * resources built alongside these interfaces. On the accessors above, "type" has no isSet or
     * unset pair, which marks it as required by the schema, while "status" may be absent. The
     * element arrays keep document order: insertNew at i places the new element before the one now
     * at i, and remove shifts later ones down.
     */
    public static final org.apache.xmlbeans.SchemaType type =
            (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                            OS.class.getClassLoader(),
                            "schemaorg_apache_xmlbeans.system.sC8337D92F193ADD5457A75F766C1932B").resolveHandle("os6372type");
}
