/*
 * Gives typed access to a dependency entry in install metadata, held as XML through XMLBeans. An
 * entry carries a name, a type, a mustBeLocal flag and two optional strings. It also holds two
 * repeating lists of version constraints, whose element types are declared as the nested
 * CompatibleVersion and IncompatibleVersion. Each nested type has the same three optional version
 * fields and only a newInstance factory. Entries for the lists are therefore usually created in
 * place through addNew or insertNew on a DependsUpon obtained from the outer Factory, then filled
 * through their setters.
 */
package com.melvaza.wcm.install.framework.metadata;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface DependsUpon extends XmlObject
{
    /**
     * Looked up through this interface's class loader at initialisation. The nested interfaces
     * resolve their own handles from the same type system, so all three depend on that one schema
     * being on the class path.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(
            DependsUpon.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sC8337D92F193ADD5457A75F766C1932B")
            .resolveHandle("dependsuponad5dtype");
    
    /**
     * The array getter returns every compatible-version entry in document order. The indexed
     * getter and setter take a position from 0 to sizeOfCompatibleVersionArray() - 1. The
     * whole-array setter replaces the current list with the entries given.
     */
    CompatibleVersion[] getCompatibleVersionArray();
    CompatibleVersion getCompatibleVersionArray(int i);
    int sizeOfCompatibleVersionArray();
    void setCompatibleVersionArray(CompatibleVersion[] compatibleVersionArray);
    void setCompatibleVersionArray(int i, CompatibleVersion compatibleVersion);
    /**
     * Inserts a new empty entry at position i and returns it for filling. For example, with three
     * entries at 0, 1 and 2, insertNewCompatibleVersion(1) puts the new one at 1 and moves the old
     * 1 and 2 to 2 and 3. addNewCompatibleVersion appends at index sizeOf instead.
     */
    CompatibleVersion insertNewCompatibleVersion(int i);
    CompatibleVersion addNewCompatibleVersion();
    /**
     * Removing shifts later entries down by one. When removing several by index, go from the
     * highest index down so the remaining indexes stay valid.
     */
    void removeCompatibleVersion(int i);
    
    /**
     * Same list operations as the compatible-version group, but on a separate list. Indexes in one
     * list have no relation to indexes in the other.
     */
    IncompatibleVersion[] getIncompatibleVersionArray();
    IncompatibleVersion getIncompatibleVersionArray(int i);
    int sizeOfIncompatibleVersionArray();
    void setIncompatibleVersionArray(IncompatibleVersion[] incompatibleVersionArray);
    void setIncompatibleVersionArray(int i, IncompatibleVersion incompatibleVersion);
    IncompatibleVersion insertNewIncompatibleVersion(int i);
    IncompatibleVersion addNewIncompatibleVersion();
    void removeIncompatibleVersion(int i);
    
    /**
     * Unlike the optional fields further down, name has no isSet or unset method, which matches a
     * field the schema requires.
     */
    java.lang.String getName();
    org.apache.xmlbeans.XmlString xgetName();
    
    
    void setName(java.lang.String name);
    void xsetName(org.apache.xmlbeans.XmlString name);
    
    /**
     * The parameter of setType shares its name with the static `type` field. Inside an
     * implementation, `type` in that method means the string argument and not the schema type.
     */
    java.lang.String getType();
    org.apache.xmlbeans.XmlString xgetType();
    
    
    void setType(java.lang.String type);
    void xsetType(org.apache.xmlbeans.XmlString type);
    
    /**
     * Returns a primitive, so the result can never be null. With no isSet method for this field,
     * this interface gives no way to ask whether the value was present; xgetMustBeLocal exposes
     * the node itself.
     */
    boolean getMustBeLocal();
    org.apache.xmlbeans.XmlBoolean xgetMustBeLocal();
    
    
    void setMustBeLocal(boolean mustBeLocal);
    void xsetMustBeLocal(org.apache.xmlbeans.XmlBoolean mustBeLocal);
    
    /**
     * The odd name is kept exactly as it appears in the schema mapping, so XML attribute and
     * method names stay aligned.
     */
    java.lang.String getMinInstalledVerToNotRevAutoSel();
    org.apache.xmlbeans.XmlString xgetMinInstalledVerToNotRevAutoSel();
    
    /**
     * Reports whether the optional value is present in the XML. Check this before reading when
     * absence and an empty string must be told apart.
     */
    boolean isSetMinInstalledVerToNotRevAutoSel();
    
    void setMinInstalledVerToNotRevAutoSel(java.lang.String minInstalledVerToNotRevAutoSel);
    void xsetMinInstalledVerToNotRevAutoSel(org.apache.xmlbeans.XmlString minInstalledVerToNotRevAutoSel);
    
    /**
     * Removes the value from the XML entirely, leaving it unset, which differs from setting an
     * empty string.
     */
    void unsetMinInstalledVerToNotRevAutoSel();
    
    java.lang.String getDependencyGroup();
    org.apache.xmlbeans.XmlString xgetDependencyGroup();
    
    /**
     * dependencyGroup is optional too and follows the same isSet, set and unset pattern as the
     * field above.
     */
    boolean isSetDependencyGroup();
    
    void setDependencyGroup(java.lang.String dependencyGroup);
    void xsetDependencyGroup(org.apache.xmlbeans.XmlString dependencyGroup);
    
    void unsetDependencyGroup();
    
    /**
     * Each of version, minVersion and maxVersion has its own isSet and unset, so an entry may
     * carry any combination of them, including none. This interface does not enforce how the three
     * relate; any such rule must be checked by the code that reads them.
     */
    public interface CompatibleVersion extends XmlObject
    {
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(
                CompatibleVersion.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.sC8337D92F193ADD5457A75F766C1932B")
                .resolveHandle("compatibleversionbb0delemtype");
        
        java.lang.String getVersion();
        org.apache.xmlbeans.XmlString xgetVersion();
        
        boolean isSetVersion();
        
        void setVersion(java.lang.String version);
        void xsetVersion(org.apache.xmlbeans.XmlString version);
        
        void unsetVersion();
        
        java.lang.String getMinVersion();
        org.apache.xmlbeans.XmlString xgetMinVersion();
        
        boolean isSetMinVersion();
        
        void setMinVersion(java.lang.String minVersion);
        void xsetMinVersion(org.apache.xmlbeans.XmlString minVersion);
        
        void unsetMinVersion();
        
        java.lang.String getMaxVersion();
        org.apache.xmlbeans.XmlString xgetMaxVersion();
        
        boolean isSetMaxVersion();
        
        void setMaxVersion(java.lang.String maxVersion);
        void xsetMaxVersion(org.apache.xmlbeans.XmlString maxVersion);
        
        void unsetMaxVersion();
        
        /**
         * Only empty-instance creation is offered here, with no parse methods. A standalone
         * instance still has to be attached through setCompatibleVersionArray, which suggests
         * addNewCompatibleVersion when building a DependsUpon.
         */
        public static final class Factory
        {
            public static CompatibleVersion newInstance()
            {
              return (CompatibleVersion) XmlBeans.getContextTypeLoader().newInstance( CompatibleVersion.type, null );
            }
            
            public static CompatibleVersion newInstance(XmlOptions options)
            {
              return (CompatibleVersion) XmlBeans.getContextTypeLoader().newInstance( CompatibleVersion.type, options );
            }
            
            private Factory()
            {
            } // No instance of this class allowed
        }
    }
    
    /**
     * Has the same shape as CompatibleVersion but a separate schema type, so an instance of one
     * cannot be placed into the other's list.
     */
    public interface IncompatibleVersion extends XmlObject
    {
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(
                IncompatibleVersion.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.sC8337D92F193ADD5457A75F766C1932B")
                .resolveHandle("incompatibleversion8788elemtype");
        
        java.lang.String getVersion();
        org.apache.xmlbeans.XmlString xgetVersion();
        
        boolean isSetVersion();
        
        void setVersion(java.lang.String version);
        void xsetVersion(org.apache.xmlbeans.XmlString version);
        
        void unsetVersion();
        
        java.lang.String getMinVersion();
        org.apache.xmlbeans.XmlString xgetMinVersion();
        
        boolean isSetMinVersion();
        
        void setMinVersion(java.lang.String minVersion);
        void xsetMinVersion(org.apache.xmlbeans.XmlString minVersion);
        
        void unsetMinVersion();
        
        java.lang.String getMaxVersion();
        org.apache.xmlbeans.XmlString xgetMaxVersion();
        
        boolean isSetMaxVersion();
        
        void setMaxVersion(java.lang.String maxVersion);
        void xsetMaxVersion(org.apache.xmlbeans.XmlString maxVersion);
        
        void unsetMaxVersion();
        
        /**
         * Like the compatible-version factory, this one only creates empty instances.
         * insertNewIncompatibleVersion and addNewIncompatibleVersion create them directly in
         * position.
         */
        public static final class Factory
        {
            public static IncompatibleVersion newInstance()
            {
              return (IncompatibleVersion) XmlBeans.getContextTypeLoader().newInstance( IncompatibleVersion.type, null );
            }
            
            public static IncompatibleVersion newInstance(XmlOptions options)
            {
              return (IncompatibleVersion) XmlBeans.getContextTypeLoader().newInstance( IncompatibleVersion.type, options );
            }
            
            private Factory()
            {
            } // No instance of this class allowed
        }
    }
    
    /**
     * Entry point for whole DependsUpon instances. Every method passes `type` to the context type
     * loader and casts the result. Overloads without options use null, which means default
     * settings.
     */
    public static final class Factory
    {
        public static DependsUpon newInstance()
        {
        return (DependsUpon)
            XmlBeans.getContextTypeLoader().newInstance(
                   DependsUpon.type, null );
        }
        
        public static DependsUpon newInstance(XmlOptions options)
        {
        return (DependsUpon)
            XmlBeans.getContextTypeLoader().newInstance(
                   DependsUpon.type, options );
        }
        
        /** @param xmlAsString
      the string value to parse */
        
        public static DependsUpon parse(String xmlAsString)
        throws XmlException
        {
        // Expects XML whose content is a DependsUpon entry, including its nested version lists.
        // Input that is malformed or does not match is reported as XmlException.
        return (DependsUpon)
            XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }
        
        public static DependsUpon parse(String xmlAsString, XmlOptions options)
        throws XmlException
        {
        return (DependsUpon)
            XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }
        
            public static DependsUpon parse(File file)
                throws XmlException, IOException
            {
              return (DependsUpon)
                XmlBeans.getContextTypeLoader().parse(file, type, null);
            }
            
            public static DependsUpon parse(File file, XmlOptions options)
                throws XmlException, IOException
            {
                return (DependsUpon)
                XmlBeans.getContextTypeLoader().parse(file, type, options);
            }
            
            public static DependsUpon parse(URL u)
                throws XmlException, IOException
            {
              return (DependsUpon)
                XmlBeans.getContextTypeLoader().parse(u, type, null);
            }
            
            public static DependsUpon parse(URL u, XmlOptions options)
                throws XmlException, IOException
            {
                return (DependsUpon)
                XmlBeans.getContextTypeLoader().parse(u, type, options);
            }
            
            public static DependsUpon parse(InputStream is)
                throws XmlException, IOException
            {
              return (DependsUpon)
                XmlBeans.getContextTypeLoader().parse(is, type, null);
            }
            
            public static DependsUpon parse(InputStream is, XmlOptions options)
                throws XmlException, IOException
            {
              return (DependsUpon)
                XmlBeans.getContextTypeLoader().parse(is, type, options);
            }
            
            public static DependsUpon parse(Reader r)
                throws XmlException, IOException
            {
              return (DependsUpon)
                XmlBeans.getContextTypeLoader().parse(r, type, null);
            }
            
            public static DependsUpon parse(Reader r, XmlOptions options)
                throws XmlException, IOException
            {
              return (DependsUpon)
                XmlBeans.getContextTypeLoader().parse(r, type, options);
            }
            
            /**
             * Reads from a StAX reader the caller owns and positions, so no IOException appears
             * here.
             */
            public static DependsUpon parse(XMLStreamReader sr)
                throws XmlException
            {
              return (DependsUpon)
                XmlBeans.getContextTypeLoader().parse(sr, type, null);
            }
            
            public static DependsUpon parse(XMLStreamReader sr, XmlOptions options)
                throws XmlException
            {
              return (DependsUpon)
                XmlBeans.getContextTypeLoader().parse(sr, type, options);
            }
            
            public static DependsUpon parse(Node node)
                throws XmlException
            {
              return (DependsUpon)
                XmlBeans.getContextTypeLoader().parse(node, type, null);
            }
            
            public static DependsUpon parse(Node node, XmlOptions options)
                throws XmlException
            {
              return (DependsUpon)
                XmlBeans.getContextTypeLoader().parse(node, type, options);
            }
            
            public static DependsUpon parse(XMLInputStream xis)
                throws XmlException, XMLStreamException
            {
              return (DependsUpon)
                XmlBeans.getContextTypeLoader().parse(xis, type, null);
            }
            
            public static DependsUpon parse(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException
            {
              return (DependsUpon)
                XmlBeans.getContextTypeLoader().parse(xis, type, options);
            }
            
            /**
             * Returns a wrapping stream that validates events against the DependsUpon type as they
             * are pulled, instead of building an instance.
             */
            public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
                throws XmlException, XMLStreamException
            {
              return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
            }
            
            public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException
            {
              return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
            }
    
            /**
             * The private constructor keeps Factory uninstantiable; only its static methods are
             * used.
             */
            private Factory() { } // No instance of this class allowed
    }
}
