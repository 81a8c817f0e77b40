/*
 * Wraps a single ConfigurationClass element as the root of a whole XML document, so a full
 * configuration-class file can be parsed or written as one object. The static `type` binds the
 * interface to the document-level schema type. Factory parses any supported source into that
 * document, and callers then reach the element through getConfigurationClass. To build one from
 * scratch, a caller takes an empty document from Factory.newInstance and then calls
 * addNewConfigurationClass to create the root element before setting its className.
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
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface ConfigurationClassDocument extends XmlObject
{
    /**
     * Resolved through this interface's class loader when the interface is initialised; it names
     * the document type, not the element type held in ConfigurationClass.type. Parsing with the
     * wrong one of the two would reject input that is valid for the other.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(
            ConfigurationClassDocument.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sC8337D92F193ADD5457A75F766C1932B")
            .resolveHandle("configurationclassf24ddoctype");
    
    /**
     * Returns the root element as a ConfigurationClass view of the same XML store, so className
     * edits made on it show up in this document.
     */
    com.melvaza.wcm.install.framework.metadata.ConfigurationClass getConfigurationClass();
    /**
     * Replaces the root element's contents with those of the given ConfigurationClass. Use
     * addNewConfigurationClass when starting from an empty document.
     */
    void setConfigurationClass(com.melvaza.wcm.install.framework.metadata.ConfigurationClass configurationClass);
    /**
     * Creates a fresh, empty root element inside this document and returns it. Call this once on a
     * document from newInstance before setting className; the returned object is the handle to
     * fill.
     */
    com.melvaza.wcm.install.framework.metadata.ConfigurationClass addNewConfigurationClass();
    
    /**
     * Each method hands `type` to the context type loader so the input is read or built as this
     * document type, then casts the result. Overloads without options pass null, which selects
     * default parser settings.
     */
    public static final class Factory
    {
        public static ConfigurationClassDocument newInstance()
        {
        return (ConfigurationClassDocument)
            XmlBeans.getContextTypeLoader().newInstance(
                   ConfigurationClassDocument.type, null );
        }
        
        public static ConfigurationClassDocument newInstance(XmlOptions options)
        {
        return (ConfigurationClassDocument)
            XmlBeans.getContextTypeLoader().newInstance(
                   ConfigurationClassDocument.type, options );
        }
        
        /** @param xmlAsString
      the string value to parse */
        
        public static ConfigurationClassDocument parse(String xmlAsString)
        throws XmlException
        {
        // Expects a complete document whose root is the configuration-class element. Malformed or
        // non-matching XML is reported as XmlException.
        return (ConfigurationClassDocument)
            XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }
        
        public static ConfigurationClassDocument parse(String xmlAsString, XmlOptions options)
        throws XmlException
        {
        return (ConfigurationClassDocument)
            XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }
        
            /**
             * Any file-reading failure comes back as IOException, apart from the XmlException
             * raised for content that does not parse.
             */
            public static ConfigurationClassDocument parse(File file)
                throws XmlException, IOException
            {
              return (ConfigurationClassDocument)
                XmlBeans.getContextTypeLoader().parse(file, type, null);
            }
            
            public static ConfigurationClassDocument parse(File file, XmlOptions options)
                throws XmlException, IOException
            {
                return (ConfigurationClassDocument)
                XmlBeans.getContextTypeLoader().parse(file, type, options);
            }
            
            public static ConfigurationClassDocument parse(URL u)
                throws XmlException, IOException
            {
              return (ConfigurationClassDocument)
                XmlBeans.getContextTypeLoader().parse(u, type, null);
            }
            
            public static ConfigurationClassDocument parse(URL u, XmlOptions options)
                throws XmlException, IOException
            {
                return (ConfigurationClassDocument)
                XmlBeans.getContextTypeLoader().parse(u, type, options);
            }
            
            /**
             * The stream is only read here. Closing it is left to the caller, since nothing in
             * this method closes it.
             */
            public static ConfigurationClassDocument parse(InputStream is)
                throws XmlException, IOException
            {
              return (ConfigurationClassDocument)
                XmlBeans.getContextTypeLoader().parse(is, type, null);
            }
            
            public static ConfigurationClassDocument parse(InputStream is, XmlOptions options)
                throws XmlException, IOException
            {
              return (ConfigurationClassDocument)
                XmlBeans.getContextTypeLoader().parse(is, type, options);
            }
            
            public static ConfigurationClassDocument parse(Reader r)
                throws XmlException, IOException
            {
              return (ConfigurationClassDocument)
                XmlBeans.getContextTypeLoader().parse(r, type, null);
            }
            
            public static ConfigurationClassDocument parse(Reader r, XmlOptions options)
                throws XmlException, IOException
            {
              return (ConfigurationClassDocument)
                XmlBeans.getContextTypeLoader().parse(r, type, options);
            }
            
            /**
             * Takes a StAX reader the caller has already opened, so only XmlException is declared.
             */
            public static ConfigurationClassDocument parse(XMLStreamReader sr)
                throws XmlException
            {
              return (ConfigurationClassDocument)
                XmlBeans.getContextTypeLoader().parse(sr, type, null);
            }
            
            public static ConfigurationClassDocument parse(XMLStreamReader sr, XmlOptions options)
                throws XmlException
            {
              return (ConfigurationClassDocument)
                XmlBeans.getContextTypeLoader().parse(sr, type, options);
            }
            
            public static ConfigurationClassDocument parse(Node node)
                throws XmlException
            {
              return (ConfigurationClassDocument)
                XmlBeans.getContextTypeLoader().parse(node, type, null);
            }
            
            public static ConfigurationClassDocument parse(Node node, XmlOptions options)
                throws XmlException
            {
              return (ConfigurationClassDocument)
                XmlBeans.getContextTypeLoader().parse(node, type, options);
            }
            
            public static ConfigurationClassDocument parse(XMLInputStream xis)
                throws XmlException, XMLStreamException
            {
              return (ConfigurationClassDocument)
                XmlBeans.getContextTypeLoader().parse(xis, type, null);
            }
            
            public static ConfigurationClassDocument parse(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException
            {
              return (ConfigurationClassDocument)
                XmlBeans.getContextTypeLoader().parse(xis, type, options);
            }
            
            /**
             * Wraps the stream so its events are validated against the document type as they are
             * read, without building a ConfigurationClassDocument.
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
             * The private constructor stops anyone from creating a Factory; only its static
             * methods are meant to be called.
             */
            private Factory() { } // No instance of this class allowed
    }
}
