package com.melvaza.wcm.install.inventory;

import org.apache.xmlbeans.XmlObject;

/**
 * XMLBeans type for the component inventory: a list of "component" elements
 * and an optional registry strategy attribute.
 */
public interface MyComponents extends XmlObject
{
    /**
     * Resolved once, on first use of this interface, through the class loader that loaded the
     * interface, so the compiled schema type system must be visible to that loader. The Factory
     * methods go through the thread's context type loader instead. Where separate class loaders
     * are in play, the two lookups can see different copies. The component list is addressed by
     * zero-based index, up to sizeOfComponentArray() - 1. Removing an element shifts every later
     * one down by one, so remove several from the highest index first. With three components,
     * removing index 0 and then index 1 removes the original first and third.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(MyComponents.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s39C23EE6ED39CB9D1C281B8C74E3A585").resolveHandle("mycomponentsfacbtype");
    
    /**
     * Gets array of all "component" elements
     */
    com.melvaza.wcm.install.inventory.MyComponents.Component[] getComponentArray();
    
    /**
     * Gets ith "component" element
     */
    com.melvaza.wcm.install.inventory.MyComponents.Component getComponentArray(int i);
    
    /**
     * Returns number of "component" element
     */
    int sizeOfComponentArray();
    
    /**
     * Sets array of all "component" element
     */
    void setComponentArray(com.melvaza.wcm.install.inventory.MyComponents.Component[] componentArray);
    
    /**
     * Sets ith "component" element
     */
    void setComponentArray(int i, com.melvaza.wcm.install.inventory.MyComponents.Component component);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "component" element
     */
    com.melvaza.wcm.install.inventory.MyComponents.Component insertNewComponent(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "component" element
     */
    com.melvaza.wcm.install.inventory.MyComponents.Component addNewComponent();
    
    /**
     * Removes the ith "component" element
     */
    void removeComponent(int i);
    
    /**
     * Gets the registry strategy attribute
     */
    com.melvaza.wcm.install.inventory.MyComponents.RegistryStrategy.Enum getRegistryStrategy();
    
    /**
     * Gets (as xml) the registry strategy attribute
     */
    com.melvaza.wcm.install.inventory.MyComponents.RegistryStrategy xgetRegistryStrategy();
    
    /**
     * True if the registry strategy attribute is set
     */
    boolean isSetRegistryStrategy();
    
    /**
     * Sets the registry strategy attribute
     */
    void setRegistryStrategy(com.melvaza.wcm.install.inventory.MyComponents.RegistryStrategy.Enum registryStrategy);
    
    /**
     * Sets (as xml) the registry strategy attribute
     */
    void xsetRegistryStrategy(com.melvaza.wcm.install.inventory.MyComponents.RegistryStrategy registryStrategy);
    
    /**
     * Unsets the registry strategy attribute
     */
    void unsetRegistryStrategy();
    
    /**
     * An XML component element.
     *
     * This is a complex type.
     */
    public interface Component extends XmlObject
    {
        /**
         * Resolved through the same type system and class loader as MyComponents. Only the visible
         * name, the installs-over version, the two reverting versions, operation and state have
         * isSet and unset methods. Name, version, home, the install and update fields, id and
         * status cannot be removed through this interface. Dates and versions are plain strings,
         * so this type checks no format. Compared as strings, "10.0" sorts before "9.0".
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Component.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s39C23EE6ED39CB9D1C281B8C74E3A585").resolveHandle("component3252elemtype");
        
        /**
         * Gets the name
         */
        java.lang.String getName();
        
        /**
         * Gets (as xml) the name
         */
        org.apache.xmlbeans.XmlString xgetName();
        
        /**
         * Sets the name
         */
        void setName(java.lang.String name);
        
        /**
         * Sets (as xml) the name
         */
        void xsetName(org.apache.xmlbeans.XmlString name);
        
        /**
         * Gets the version
         */
        java.lang.String getVersion();
        
        /**
         * Gets (as xml) the version
         */
        org.apache.xmlbeans.XmlString xgetVersion();
        
        /**
         * Sets the version
         */
        void setVersion(java.lang.String version);
        
        /**
         * Sets (as xml) the version
         */
        void xsetVersion(org.apache.xmlbeans.XmlString version);
        
        /**
         * Gets the visible name
         */
        java.lang.String getVisibleName();
        
        /**
         * Gets (as xml) the visible name
         */
        org.apache.xmlbeans.XmlString xgetVisibleName();
        
        /**
         * True if the visible name is set
         */
        boolean isSetVisibleName();
        
        /**
         * Sets the visible name
         */
        void setVisibleName(java.lang.String visibleName);
        
        /**
         * Sets (as xml) the visible name
         */
        void xsetVisibleName(org.apache.xmlbeans.XmlString visibleName);
        
        /**
         * Unsets the visible name
         */
        void unsetVisibleName();
        
        /**
         * Gets the home
         */
        java.lang.String getHome();
        
        /**
         * Gets (as xml) the home
         */
        org.apache.xmlbeans.XmlString xgetHome();
        
        /**
         * Sets the home
         */
        void setHome(java.lang.String home);
        
        /**
         * Sets (as xml) the home
         */
        void xsetHome(org.apache.xmlbeans.XmlString home);
        
        /**
         * Gets the install date
         */
        java.lang.String getInstallDate();
        
        /**
         * Gets (as xml) the install date
         */
        org.apache.xmlbeans.XmlString xgetInstallDate();
        
        /**
         * Sets the install date
         */
        void setInstallDate(java.lang.String installDate);
        
        /**
         * Sets (as xml) the install date
         */
        void xsetInstallDate(org.apache.xmlbeans.XmlString installDate);
        
        /**
         * Gets who installed the component
         */
        java.lang.String getInstalledBy();
        
        /**
         * Gets (as xml) who installed the component
         */
        org.apache.xmlbeans.XmlString xgetInstalledBy();
        
        /**
         * Sets who installed the component
         */
        void setInstalledBy(java.lang.String installedBy);
        
        /**
         * Sets (as xml) who installed the component
         */
        void xsetInstalledBy(org.apache.xmlbeans.XmlString installedBy);
        
        /**
         * Gets the update date
         */
        java.lang.String getUpdateDate();
        
        /**
         * Gets (as xml) the update date
         */
        org.apache.xmlbeans.XmlString xgetUpdateDate();
        
        /**
         * Sets the update date
         */
        void setUpdateDate(java.lang.String updateDate);
        
        /**
         * Sets (as xml) the update date
         */
        void xsetUpdateDate(org.apache.xmlbeans.XmlString updateDate);
        
        /**
         * Gets who updated the component
         */
        java.lang.String getUpdatedBy();
        
        /**
         * Gets (as xml) who updated the component
         */
        org.apache.xmlbeans.XmlString xgetUpdatedBy();
        
        /**
         * Sets who updated the component
         */
        void setUpdatedBy(java.lang.String updatedBy);
        
        /**
         * Sets (as xml) who updated the component
         */
        void xsetUpdatedBy(org.apache.xmlbeans.XmlString updatedBy);
        
        /**
         * Gets the id
         */
        java.lang.String getId();
        
        /**
         * Gets (as xml) the id
         */
        org.apache.xmlbeans.XmlString xgetId();
        
        /**
         * Sets the id
         */
        void setId(java.lang.String id);
        
        /**
         * Sets (as xml) the id
         */
        void xsetId(org.apache.xmlbeans.XmlString id);
        
        /**
         * Gets the version that this installs over
         */
        java.lang.String getVersionThatThisInstallsOver();
        
        /**
         * Gets (as xml) the version that this installs over
         */
        org.apache.xmlbeans.XmlString xgetVersionThatThisInstallsOver();
        
        /**
         * True if the version that this installs over is set
         */
        boolean isSetVersionThatThisInstallsOver();
        
        /**
         * Sets the version that this installs over
         */
        void setVersionThatThisInstallsOver(java.lang.String versionThatThisInstallsOver);
        
        /**
         * Sets (as xml) the version that this installs over
         */
        void xsetVersionThatThisInstallsOver(org.apache.xmlbeans.XmlString versionThatThisInstallsOver);
        
        /**
         * Unsets the version that this installs over
         */
        void unsetVersionThatThisInstallsOver();
        
        /**
         * Gets the version that this component is reverting from
         */
        java.lang.String getVersionThatThisComponentRevertingFrom();
        
        /**
         * Gets (as xml) the version that this component is reverting from
         */
        org.apache.xmlbeans.XmlString xgetVersionThatThisComponentRevertingFrom();
        
        /**
         * True if the version that this component is reverting from is set
         */
        boolean isSetVersionThatThisComponentRevertingFrom();
        
        /**
         * Sets the version that this component is reverting from
         */
        void setVersionThatThisComponentRevertingFrom(java.lang.String versionThatThisComponentRevertingFrom);
        
        /**
         * Sets (as xml) the version that this component is reverting from
         */
        void xsetVersionThatThisComponentRevertingFrom(org.apache.xmlbeans.XmlString versionThatThisComponentRevertingFrom);
        
        /**
         * Unsets the version that this component is reverting from
         */
        void unsetVersionThatThisComponentRevertingFrom();
        
        /**
         * Gets the version that this component is reverting to
         */
        java.lang.String getVersionThatThisComponentRevertingTo();
        
        /**
         * Gets (as xml) the version that this component is reverting to
         */
        org.apache.xmlbeans.XmlString xgetVersionThatThisComponentRevertingTo();
        
        /**
         * True if the version that this component is reverting to is set
         */
        boolean isSetVersionThatThisComponentRevertingTo();
        
        /**
         * Sets the version that this component is reverting to
         */
        void setVersionThatThisComponentRevertingTo(java.lang.String versionThatThisComponentRevertingTo);
        
        /**
         * Sets (as xml) the version that this component is reverting to
         */
        void xsetVersionThatThisComponentRevertingTo(org.apache.xmlbeans.XmlString versionThatThisComponentRevertingTo);
        
        /**
         * Unsets the version that this component is reverting to
         */
        void unsetVersionThatThisComponentRevertingTo();
        
        /**
         * Gets the status attribute
         */
        com.melvaza.wcm.install.inventory.MyComponents.Component.Status.Enum getStatus();
        
        /**
         * Gets (as xml) the status attribute
         */
        com.melvaza.wcm.install.inventory.MyComponents.Component.Status xgetStatus();
        
        /**
         * Sets the status attribute
         */
        void setStatus(com.melvaza.wcm.install.inventory.MyComponents.Component.Status.Enum status);
        
        /**
         * Sets (as xml) the status attribute
         */
        void xsetStatus(com.melvaza.wcm.install.inventory.MyComponents.Component.Status status);
        
        /**
         * Gets the operation attribute
         */
        com.melvaza.wcm.install.inventory.MyComponents.Component.Operation.Enum getOperation();
        
        /**
         * Gets (as xml) the operation attribute
         */
        com.melvaza.wcm.install.inventory.MyComponents.Component.Operation xgetOperation();
        
        /**
         * True if the operation attribute is set
         */
        boolean isSetOperation();
        
        /**
         * Sets the operation attribute
         */
        void setOperation(com.melvaza.wcm.install.inventory.MyComponents.Component.Operation.Enum operation);
        
        /**
         * Sets (as xml) the operation attribute
         */
        void xsetOperation(com.melvaza.wcm.install.inventory.MyComponents.Component.Operation operation);
        
        /**
         * Unsets the operation attribute
         */
        void unsetOperation();
        
        /**
         * Gets the state attribute
         */
        com.melvaza.wcm.install.inventory.MyComponents.Component.State.Enum getState();
        
        /**
         * Gets (as xml) the state attribute
         */
        com.melvaza.wcm.install.inventory.MyComponents.Component.State xgetState();
        
        /**
         * True if the state attribute is set
         */
        boolean isSetState();
        
        /**
         * Sets the state attribute
         */
        void setState(com.melvaza.wcm.install.inventory.MyComponents.Component.State.Enum state);
        
        /**
         * Sets (as xml) the state attribute
         */
        void xsetState(com.melvaza.wcm.install.inventory.MyComponents.Component.State state);
        
        /**
         * Unsets the state attribute
         */
        void unsetState();
        
        /**
         * The enumerated string type of the component's status attribute.
         */
        public interface Status extends org.apache.xmlbeans.XmlString
        {
            /**
             * Resolved through this interface's own class loader, in the same type system as
             * MyComponents.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Status.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s39C23EE6ED39CB9D1C281B8C74E3A585").resolveHandle("status8400attrtype");
            
            /**
             * Cast the result to Status.Enum, or compare it with == against the constants below,
             * since every value is one of the table's singletons.
             */
            org.apache.xmlbeans.StringEnumAbstractBase enumValue();
            /**
             * This accepts any StringEnumAbstractBase, so the compiler does not stop an Operation,
             * State or RegistryStrategy value from being passed here. Use the Status constants
             * above.
             */
            void set(org.apache.xmlbeans.StringEnumAbstractBase e);
            
            /**
             * Each constant is looked up by its string in the table below. The spelling here must
             * match the table entry exactly; a mismatch leaves the constant null rather than
             * failing when the class loads.
             */
            static final Enum INSTALLED = Enum.forString("INSTALLED");
            static final Enum CONFIGURED = Enum.forString("CONFIGURED");
            static final Enum PENDINGREBOOT = Enum.forString("PENDINGREBOOT");
            static final Enum COMPLETED = Enum.forString("COMPLETED");
            static final Enum UNINSTALLING = Enum.forString("UNINSTALLING");
            
            /**
             * These copy the codes held in Enum. The Enum fields have no access modifier, so code
             * outside this package can only reach the codes through these interface constants.
             * Each is a compile-time constant and is inlined into callers, so changing a code
             * means recompiling every class that uses it.
             */
            static final int INT_INSTALLED = Enum.INT_INSTALLED;
            static final int INT_CONFIGURED = Enum.INT_CONFIGURED;
            static final int INT_PENDINGREBOOT = Enum.INT_PENDINGREBOOT;
            static final int INT_COMPLETED = Enum.INT_COMPLETED;
            static final int INT_UNINSTALLING = Enum.INT_UNINSTALLING;
            
            /**
             * Enumeration value class for com.melvaza.wcm.install.inventory.MyComponents$Component$Status.
             * These enum values can be used as follows:
             * <pre>
             * enum.toString(); // returns the string value of the enum
             * enum.intValue(); // returns an int value, useful for switches
             * // e.g., case Enum.INT_INSTALLED
             * Enum.forString(s); // returns the enum value for a string
             * Enum.forInt(i); // returns the enum value for an int
             * </pre>
             * Enumeration objects are immutable singleton objects that
             * can be compared using == object equality. They have no
             * public constructor. See the constant definitions for the
             * list of possible enum values.
             */
            public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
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
                 * Private, so the five table entries are the only instances, which is what makes
                 * == comparison sound.
                 */
                private Enum(java.lang.String s, int i)
                    { super(s, i); }
                
                /**
                 * Codes run from 1 to 5 with no gaps, so forInt(0) and forInt(6) return null.
                 * Switch statements and serialized values depend on these numbers. A new status
                 * needs a new code; existing codes must not be shifted or reused.
                 */
                static final int INT_INSTALLED = 1;
                static final int INT_CONFIGURED = 2;
                static final int INT_PENDINGREBOOT = 3;
                static final int INT_COMPLETED = 4;
                static final int INT_UNINSTALLING = 5;
                
                /**
                 * forString and forInt both search this table, and each entry carries its own
                 * code. Adding a status needs an entry here, a code above, and the matching
                 * constants in the enclosing interface.
                 */
                public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
                    new org.apache.xmlbeans.StringEnumAbstractBase.Table
                (
                    new Enum[]
                    {
                        new Enum("INSTALLED", INT_INSTALLED),
                        new Enum("CONFIGURED", INT_CONFIGURED),
                        new Enum("PENDINGREBOOT", INT_PENDINGREBOOT),
                        new Enum("COMPLETED", INT_COMPLETED),
                        new Enum("UNINSTALLING", INT_UNINSTALLING),
                    }
                );
                /**
                 * Held at 1 so that values serialized earlier stay readable. Changing it makes
                 * those values fail to deserialize with an InvalidClassException.
                 */
                private static final long serialVersionUID = 1L;
                /**
                 * Deserialization looks values up again by their int code, so a read-back value
                 * becomes the same singleton held in the table and == comparisons keep working. If
                 * a code is renumbered, values written earlier come back as a different status. If
                 * a code is dropped from the table, they come back as null.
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
                 * Builds a Status from obj. newInstance creates an empty one, and null options
                 * mean the defaults. All three go through the context type loader, not the loader
                 * used for type.
                 */
                public static com.melvaza.wcm.install.inventory.MyComponents.Component.Status newValue(java.lang.Object obj) {
                  return (com.melvaza.wcm.install.inventory.MyComponents.Component.Status) type.newValue( obj ); }
                
                public static com.melvaza.wcm.install.inventory.MyComponents.Component.Status newInstance() {
                  return (com.melvaza.wcm.install.inventory.MyComponents.Component.Status) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                
                public static com.melvaza.wcm.install.inventory.MyComponents.Component.Status newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (com.melvaza.wcm.install.inventory.MyComponents.Component.Status) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * The enumerated string type of the component's operation attribute.
         */
        public interface Operation extends org.apache.xmlbeans.XmlString
        {
            /**
             * Resolved through this interface's own class loader, in the same type system as
             * MyComponents.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Operation.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s39C23EE6ED39CB9D1C281B8C74E3A585").resolveHandle("operation7c23attrtype");
            
            /**
             * Cast the result to Operation.Enum, or compare it with == against the constants
             * below.
             */
            org.apache.xmlbeans.StringEnumAbstractBase enumValue();
            /**
             * The parameter type also admits values of the other enumerations here; only the
             * Operation constants belong to this attribute.
             */
            void set(org.apache.xmlbeans.StringEnumAbstractBase e);
            
            /**
             * The spelling must match the table entry exactly, or the constant is left null.
             */
            static final Enum INSTALL = Enum.forString("INSTALL");
            static final Enum UPGRADE = Enum.forString("UPGRADE");
            static final Enum REINSTALL = Enum.forString("REINSTALL");
            static final Enum UNINSTALL = Enum.forString("UNINSTALL");
            
            /**
             * These are the only public route to the codes from outside this package. They are
             * inlined into callers, so changing one means recompiling those callers.
             */
            static final int INT_INSTALL = Enum.INT_INSTALL;
            static final int INT_UPGRADE = Enum.INT_UPGRADE;
            static final int INT_REINSTALL = Enum.INT_REINSTALL;
            static final int INT_UNINSTALL = Enum.INT_UNINSTALL;
            
            /**
             * Enumeration value class for com.melvaza.wcm.install.inventory.MyComponents$Component$Operation.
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
             * public constructor. See the constant definitions for the
             * list of possible enum values.
             */
            public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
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
                 * Private, so the four table entries are the only instances.
                 */
                private Enum(java.lang.String s, int i)
                    { super(s, i); }
                
                /**
                 * Codes run from 1 to 4, so forInt(0) and forInt(5) return null. Codes belong to
                 * each type separately: UNINSTALL is 4 here while UNINSTALLING is 5 in Status.
                 * Comparing intValue() across the two types therefore means nothing.
                 */
                static final int INT_INSTALL = 1;
                static final int INT_UPGRADE = 2;
                static final int INT_REINSTALL = 3;
                static final int INT_UNINSTALL = 4;
                
                /**
                 * Adding an operation needs an entry here, a code above, and constants in the
                 * enclosing interface.
                 */
                public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
                    new org.apache.xmlbeans.StringEnumAbstractBase.Table
                (
                    new Enum[]
                    {
                        new Enum("INSTALL", INT_INSTALL),
                        new Enum("UPGRADE", INT_UPGRADE),
                        new Enum("REINSTALL", INT_REINSTALL),
                        new Enum("UNINSTALL", INT_UNINSTALL),
                    }
                );
                /**
                 * Held at 1 so earlier serialized operations stay readable.
                 */
                private static final long serialVersionUID = 1L;
                /**
                 * Deserialized values are mapped back to the table singleton by code, so
                 * renumbering changes what earlier serialized operations mean.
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
                 * Goes through the context type loader, and null options mean the defaults.
                 */
                public static com.melvaza.wcm.install.inventory.MyComponents.Component.Operation newValue(java.lang.Object obj) {
                  return (com.melvaza.wcm.install.inventory.MyComponents.Component.Operation) type.newValue( obj ); }
                
                public static com.melvaza.wcm.install.inventory.MyComponents.Component.Operation newInstance() {
                  return (com.melvaza.wcm.install.inventory.MyComponents.Component.Operation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                
                public static com.melvaza.wcm.install.inventory.MyComponents.Component.Operation newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (com.melvaza.wcm.install.inventory.MyComponents.Component.Operation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * The enumerated string type of the component's state attribute.
         */
        public interface State extends org.apache.xmlbeans.XmlString
        {
            /**
             * Resolved through this interface's own class loader, in the same type system as
             * MyComponents.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(State.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s39C23EE6ED39CB9D1C281B8C74E3A585").resolveHandle("stated0b9attrtype");
            
            /**
             * Cast the result to State.Enum, or compare it with == against INITIAL and
             * POSTUNINSTALLCOMPLETE.
             */
            org.apache.xmlbeans.StringEnumAbstractBase enumValue();
            /**
             * Only the two State constants belong to this attribute, although the parameter type
             * admits others.
             */
            void set(org.apache.xmlbeans.StringEnumAbstractBase e);
            
            /**
             * The spelling must match the table entry exactly, or the constant is left null.
             */
            static final Enum INITIAL = Enum.forString("INITIAL");
            static final Enum POSTUNINSTALLCOMPLETE = Enum.forString("POSTUNINSTALLCOMPLETE");
            
            /**
             * These are the only public route to the codes from outside this package, and they are
             * inlined into callers.
             */
            static final int INT_INITIAL = Enum.INT_INITIAL;
            static final int INT_POSTUNINSTALLCOMPLETE = Enum.INT_POSTUNINSTALLCOMPLETE;
            
            /**
             * Enumeration value class for com.melvaza.wcm.install.inventory.MyComponents$Component$State.
             * These enum values can be used as follows:
             * <pre>
             * enum.toString(); // returns the string value of the enum
             * enum.intValue(); // returns an int value, useful for switches
             * // e.g., case Enum.INT_INITIAL
             * Enum.forString(s); // returns the enum value for a string
             * Enum.forInt(i); // returns the enum value for an int
             * </pre>
             * Enumeration objects are immutable singleton objects that
             * can be compared using == object equality. They have no
             * public constructor. See the constant definitions for the
             * list of possible enum values.
             */
            public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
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
                 * Private, so the two table entries are the only instances.
                 */
                private Enum(java.lang.String s, int i)
                    { super(s, i); }
                
                /**
                 * Only two codes exist; forInt returns null for anything but 1 or 2.
                 */
                static final int INT_INITIAL = 1;
                static final int INT_POSTUNINSTALLCOMPLETE = 2;
                
                public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
                    new org.apache.xmlbeans.StringEnumAbstractBase.Table
                (
                    new Enum[]
                    {
                        new Enum("INITIAL", INT_INITIAL),
                        new Enum("POSTUNINSTALLCOMPLETE", INT_POSTUNINSTALLCOMPLETE),
                    }
                );
                /**
                 * Held at 1 so earlier serialized states stay readable.
                 */
                private static final long serialVersionUID = 1L;
                /**
                 * Deserialized values are mapped back to the table singleton by code. Only codes 1
                 * and 2 exist, so any other code comes back as null.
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
                 * Goes through the context type loader, and null options mean the defaults.
                 */
                public static com.melvaza.wcm.install.inventory.MyComponents.Component.State newValue(java.lang.Object obj) {
                  return (com.melvaza.wcm.install.inventory.MyComponents.Component.State) type.newValue( obj ); }
                
                public static com.melvaza.wcm.install.inventory.MyComponents.Component.State newInstance() {
                  return (com.melvaza.wcm.install.inventory.MyComponents.Component.State) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                
                public static com.melvaza.wcm.install.inventory.MyComponents.Component.State newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (com.melvaza.wcm.install.inventory.MyComponents.Component.State) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            /**
             * Only newInstance is offered here, with no parse or newValue. A component built this
             * way is not part of any inventory until it is passed to setComponentArray.
             */
            public static com.melvaza.wcm.install.inventory.MyComponents.Component newInstance() {
              return (com.melvaza.wcm.install.inventory.MyComponents.Component) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            public static com.melvaza.wcm.install.inventory.MyComponents.Component newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.melvaza.wcm.install.inventory.MyComponents.Component) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * The enumerated string type of the registry strategy attribute.
     */
    public interface RegistryStrategy extends org.apache.xmlbeans.XmlString
    {
        /**
         * Resolved through this interface's own class loader, in the same type system as
         * MyComponents.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(RegistryStrategy.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s39C23EE6ED39CB9D1C281B8C74E3A585").resolveHandle("registrystrategyc1dbattrtype");
        
        /**
         * Cast the result to RegistryStrategy.Enum, or compare it with == against the constants
         * below.
         */
        org.apache.xmlbeans.StringEnumAbstractBase enumValue();
        /**
         * Only the four strategy constants belong to this attribute, although the parameter type
         * admits others.
         */
        void set(org.apache.xmlbeans.StringEnumAbstractBase e);
        
        /**
         * The spelling must match the table entry exactly, or the constant is left null.
         */
        static final Enum DETECT_EXISTING = Enum.forString("DETECT_EXISTING");
        static final Enum FORCE_INSTALLATION = Enum.forString("FORCE_INSTALLATION");
        static final Enum SPECIFY_EXISTING = Enum.forString("SPECIFY_EXISTING");
        static final Enum SKIP_INSTALLATION = Enum.forString("SKIP_INSTALLATION");
        
        /**
         * These are the only public route to the codes from outside this package, and they are
         * inlined into callers.
         */
        static final int INT_DETECT_EXISTING = Enum.INT_DETECT_EXISTING;
        static final int INT_FORCE_INSTALLATION = Enum.INT_FORCE_INSTALLATION;
        static final int INT_SPECIFY_EXISTING = Enum.INT_SPECIFY_EXISTING;
        static final int INT_SKIP_INSTALLATION = Enum.INT_SKIP_INSTALLATION;
        
        /**
         * Enumeration value class for com.melvaza.wcm.install.inventory.MyComponents$RegistryStrategy.
         * These enum values can be used as follows:
         * <pre>
         * enum.toString(); // returns the string value of the enum
         * enum.intValue(); // returns an int value, useful for switches
         * // e.g., case Enum.INT_DETECT_EXISTING
         * Enum.forString(s); // returns the enum value for a string
         * Enum.forInt(i); // returns the enum value for an int
         * </pre>
         * Enumeration objects are immutable singleton objects that
         * can be compared using == object equality. They have no
         * public constructor. See the constant definitions for the
         * list of possible enum values.
         */
        public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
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
             * Private, so the four table entries are the only instances.
             */
            private Enum(java.lang.String s, int i)
                { super(s, i); }
            
            /**
             * Codes run from 1 to 4, so forInt(0) and forInt(5) return null.
             */
            static final int INT_DETECT_EXISTING = 1;
            static final int INT_FORCE_INSTALLATION = 2;
            static final int INT_SPECIFY_EXISTING = 3;
            static final int INT_SKIP_INSTALLATION = 4;
            
            /**
             * Adding a strategy needs an entry here, a code above, and constants in the enclosing
             * interface.
             */
            public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
                new org.apache.xmlbeans.StringEnumAbstractBase.Table
            (
                new Enum[]
                {
                    new Enum("DETECT_EXISTING", INT_DETECT_EXISTING),
                    new Enum("FORCE_INSTALLATION", INT_FORCE_INSTALLATION),
                    new Enum("SPECIFY_EXISTING", INT_SPECIFY_EXISTING),
                    new Enum("SKIP_INSTALLATION", INT_SKIP_INSTALLATION),
                }
            );
            /**
             * Held at 1 so earlier serialized strategies stay readable.
             */
            private static final long serialVersionUID = 1L;
            /**
             * Deserialized values are mapped back to the table singleton by code. Renumbering
             * changes which strategy an earlier serialized value means.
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
             * Goes through the context type loader, and null options mean the defaults.
             */
            public static com.melvaza.wcm.install.inventory.MyComponents.RegistryStrategy newValue(java.lang.Object obj) {
              return (com.melvaza.wcm.install.inventory.MyComponents.RegistryStrategy) type.newValue( obj ); }
            
            public static com.melvaza.wcm.install.inventory.MyComponents.RegistryStrategy newInstance() {
              return (com.melvaza.wcm.install.inventory.MyComponents.RegistryStrategy) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            public static com.melvaza.wcm.install.inventory.MyComponents.RegistryStrategy newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.melvaza.wcm.install.inventory.MyComponents.RegistryStrategy) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Returns an inventory with no components and no registry strategy set.
         */
        public static com.melvaza.wcm.install.inventory.MyComponents newInstance() {
          return (com.melvaza.wcm.install.inventory.MyComponents) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.melvaza.wcm.install.inventory.MyComponents newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.melvaza.wcm.install.inventory.MyComponents) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.melvaza.wcm.install.inventory.MyComponents parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Malformed input raises XmlException. Every form without an options argument parses
          // with default options, through the context type loader.
          return (com.melvaza.wcm.install.inventory.MyComponents) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.melvaza.wcm.install.inventory.MyComponents parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.melvaza.wcm.install.inventory.MyComponents) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.melvaza.wcm.install.inventory.MyComponents parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Besides XmlException, a failure to read the file raises IOException.
          return (com.melvaza.wcm.install.inventory.MyComponents) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static com.melvaza.wcm.install.inventory.MyComponents parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.inventory.MyComponents) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Reading from the URL can fail with IOException as well as XmlException.
         */
        public static com.melvaza.wcm.install.inventory.MyComponents parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.inventory.MyComponents) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.melvaza.wcm.install.inventory.MyComponents parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.inventory.MyComponents) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * The bytes are decoded by the parser, so the document's own encoding declaration applies.
         */
        public static com.melvaza.wcm.install.inventory.MyComponents parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.inventory.MyComponents) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.melvaza.wcm.install.inventory.MyComponents parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.inventory.MyComponents) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * The characters are already decoded, so an encoding declaration in the document does not
         * change how the text is read.
         */
        public static com.melvaza.wcm.install.inventory.MyComponents parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.inventory.MyComponents) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.melvaza.wcm.install.inventory.MyComponents parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.melvaza.wcm.install.inventory.MyComponents) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Only XmlException is declared here; errors from the underlying stream reader surface
         * through it.
         */
        public static com.melvaza.wcm.install.inventory.MyComponents parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.melvaza.wcm.install.inventory.MyComponents) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.melvaza.wcm.install.inventory.MyComponents parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.melvaza.wcm.install.inventory.MyComponents) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds the inventory from an existing DOM node rather than from text.
         */
        public static com.melvaza.wcm.install.inventory.MyComponents parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.melvaza.wcm.install.inventory.MyComponents) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.melvaza.wcm.install.inventory.MyComponents parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.melvaza.wcm.install.inventory.MyComponents) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * This older streaming form also declares XMLStreamException.
         */
        public static com.melvaza.wcm.install.inventory.MyComponents parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.melvaza.wcm.install.inventory.MyComponents) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.melvaza.wcm.install.inventory.MyComponents parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.melvaza.wcm.install.inventory.MyComponents) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Wraps xis so that its events are checked against this type as they are read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
