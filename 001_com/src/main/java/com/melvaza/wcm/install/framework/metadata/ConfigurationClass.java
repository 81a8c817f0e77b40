/*
 * Gives typed access to an XML schema element type with a single string-valued className field,
 * backed by the XMLBeans runtime. The static `type` field ties the interface to its compiled
 * schema type. The nested Factory turns every input form into an instance by handing `type` to the
 * context type loader. A caller creates or parses an instance through Factory, then reads or
 * writes className with either the plain String accessors or the XmlString node accessors.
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
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface ConfigurationClass extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialised, through the interface's own class
     * loader. If that loader cannot find the named type system or handle, class initialisation
     * fails and every Factory method becomes unusable. The Factory methods below use the context
     * type loader instead, so both loaders must be able to see the same schema.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(
            ConfigurationClass.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sC8337D92F193ADD5457A75F766C1932B")
            .resolveHandle("configurationclass165dtype");
    
    /**
     * The plain getter gives the text as a Java String. The x-prefixed getter gives the underlying
     * XmlString node, which keeps the schema type and can be validated or edited in place.
     */
    java.lang.String getClassName();
    org.apache.xmlbeans.XmlString xgetClassName();
    
    
    /**
     * Writes the value back into the backing XML store. The x-variant takes a typed XmlString, so
     * its schema typing travels with it instead of being rebuilt from a bare String.
     */
    void setClassName(java.lang.String className);
    void xsetClassName(org.apache.xmlbeans.XmlString className);
    
    /**
     * Static entry points only. Each method passes `type` to the loader so the result is built or
     * checked against this schema type, then casts the XmlObject it gets back to this interface.
     * The single-argument overloads pass null options, which means the runtime's default settings.
     */
    public static final class Factory
    {
        public static ConfigurationClass newInstance()
        {
        // Creates an empty instance with no className set yet; the caller fills it through the
        // setters.
        return (ConfigurationClass)
            XmlBeans.getContextTypeLoader().newInstance(
                   ConfigurationClass.type, null );
        }
        
        public static ConfigurationClass newInstance(XmlOptions options)
        {
        return (ConfigurationClass)
            XmlBeans.getContextTypeLoader().newInstance(
                   ConfigurationClass.type, options );
        }
        
        /** @param xmlAsString
      the string value to parse */
        
        public static ConfigurationClass parse(String xmlAsString)
        throws XmlException
        {
        // Parses a whole XML text against `type`. Input that is not well-formed, or that does not
        // fit the expected type, is reported as XmlException and not as a bad cast.
        return (ConfigurationClass)
            XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }
        
        public static ConfigurationClass parse(String xmlAsString, XmlOptions options)
        throws XmlException
        {
        return (ConfigurationClass)
            XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }
        
            public static ConfigurationClass parse(File file)
                throws XmlException, IOException
            {
              // File, URL, InputStream and Reader sources can also fail while being read, which is
              // why these overloads add IOException.
              return (ConfigurationClass)
                XmlBeans.getContextTypeLoader().parse(file, type, null);
            }
            
            public static ConfigurationClass parse(File file, XmlOptions options)
                throws XmlException, IOException
            {
                return (ConfigurationClass)
                XmlBeans.getContextTypeLoader().parse(file, type, options);
            }
            
            public static ConfigurationClass parse(URL u)
                throws XmlException, IOException
            {
              return (ConfigurationClass)
                XmlBeans.getContextTypeLoader().parse(u, type, null);
            }
            
            public static ConfigurationClass parse(URL u, XmlOptions options)
                throws XmlException, IOException
            {
                return (ConfigurationClass)
                XmlBeans.getContextTypeLoader().parse(u, type, options);
            }
            
            public static ConfigurationClass parse(InputStream is)
                throws XmlException, IOException
            {
              return (ConfigurationClass)
                XmlBeans.getContextTypeLoader().parse(is, type, null);
            }
            
            public static ConfigurationClass parse(InputStream is, XmlOptions options)
                throws XmlException, IOException
            {
              return (ConfigurationClass)
                XmlBeans.getContextTypeLoader().parse(is, type, options);
            }
            
            public static ConfigurationClass parse(Reader r)
                throws XmlException, IOException
            {
              return (ConfigurationClass)
                XmlBeans.getContextTypeLoader().parse(r, type, null);
            }
            
            public static ConfigurationClass parse(Reader r, XmlOptions options)
                throws XmlException, IOException
            {
              return (ConfigurationClass)
                XmlBeans.getContextTypeLoader().parse(r, type, options);
            }
            
            /**
             * Reads from a StAX reader that is already open, so no IOException is declared here;
             * read failures arrive as XmlException.
             */
            public static ConfigurationClass parse(XMLStreamReader sr)
                throws XmlException
            {
              return (ConfigurationClass)
                XmlBeans.getContextTypeLoader().parse(sr, type, null);
            }
            
            public static ConfigurationClass parse(XMLStreamReader sr, XmlOptions options)
                throws XmlException
            {
              return (ConfigurationClass)
                XmlBeans.getContextTypeLoader().parse(sr, type, options);
            }
            
            public static ConfigurationClass parse(Node node)
                throws XmlException
            {
              return (ConfigurationClass)
                XmlBeans.getContextTypeLoader().parse(node, type, null);
            }
            
            public static ConfigurationClass parse(Node node, XmlOptions options)
                throws XmlException
            {
              return (ConfigurationClass)
                XmlBeans.getContextTypeLoader().parse(node, type, options);
            }
            
            public static ConfigurationClass parse(XMLInputStream xis)
                throws XmlException, XMLStreamException
            {
              return (ConfigurationClass)
                XmlBeans.getContextTypeLoader().parse(xis, type, null);
            }
            
            public static ConfigurationClass parse(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException
            {
              return (ConfigurationClass)
                XmlBeans.getContextTypeLoader().parse(xis, type, options);
            }
            
            /**
             * Returns a wrapper that checks the events of the given stream against `type` as they
             * are pulled, without building an instance.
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
             * The private constructor keeps Factory a holder of static methods only.
             */
            private Factory() { } // No instance of this class allowed
    }
}
