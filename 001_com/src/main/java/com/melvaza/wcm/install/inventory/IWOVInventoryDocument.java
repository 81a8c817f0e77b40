package com.melvaza.wcm.install.inventory;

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

/**
 * An XML document.
 *
 * This is a document type with the root element iwovInventory.
 *
 * This is a complex type.
 */
public interface IWOVInventoryDocument extends XmlObject
{


    /**
     * Resolved once when the interface is initialised, from the compiled schema type system
     * visible to this interface's class loader. Every Factory method below hands this type to the
     * loader, which is what lets its results be cast to IWOVInventoryDocument.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader( IWOVInventoryDocument.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s39C23EE6ED39CB9D1C281B8C74E3A585" ).resolveHandle( "iwovinventoryb56edoctype" );

    /**
     * Gets the "iwovInventory" element
     */
    IWOVInventory getIWOVInventory();


    /**
     * Sets the "iwovInventory" element
     */
    void setIWOVInventory( IWOVInventory iwovInventory );


    /**
     * Appends and returns a new empty "iwovInventory" element
     */
    IWOVInventory addNewIWOVInventory();

    /**
     * An XML iwovInventory element.
     *
     * This is a complex type.
     */
    public interface IWOVInventory extends XmlObject
    {


        /**
         * The element's own type, distinct from the document type above; this factory uses it to
         * create a bare iwovInventory element with no enclosing document.
         */
        SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader( IWOVInventory.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s39C23EE6ED39CB9D1C281B8C74E3A585" ).resolveHandle( "iwovinventory9331elemtype" );

        /**
         * Gets the "components" element
         */
        MyComponents getComponents();


        /**
         * Sets the "components" element
         */
        void setComponents( MyComponents components );


        /**
         * Appends and returns a new empty "components" element
         */
        MyComponents addNewComponents();

        /**
         * Gets the "version" attribute
         */
        String getVersion();


        /**
         * Gets (as xml) the "version" attribute
         */
        XmlString xgetVersion();


        /**
         * True if has "version" attribute
         */
        boolean isSetVersion();


        /**
         * Sets the "version" attribute
         */
        void setVersion( String version );


        /**
         * Sets (as xml) the "version" attribute
         */
        void xsetVersion( XmlString version );


        /**
         * Unsets the "version" attribute
         */
        void unsetVersion();

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        public static final class Factory
        {
            public static IWOVInventory newInstance()
            {
                // The context type loader resolves types through the current thread's context
                // class loader; null options means library defaults.
                return (IWOVInventory) XmlBeans.getContextTypeLoader().newInstance( IWOVInventory.type, null );
            }


            public static IWOVInventory newInstance( XmlOptions options )
            {
                return (IWOVInventory) XmlBeans.getContextTypeLoader().newInstance( IWOVInventory.type, options );
            }


            /**
             * Private so the factory is only used through its static methods.
             */
            private Factory()
            {
            } // No instance of this class allowed

        }

    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Creates an empty document; it has no root element until setIWOVInventory or
         * addNewIWOVInventory is called.
         */
        public static IWOVInventoryDocument newInstance()
        {
            return (IWOVInventoryDocument) XmlBeans.getContextTypeLoader().newInstance( IWOVInventoryDocument.type, null );
        }


        public static IWOVInventoryDocument newInstance( XmlOptions options )
        {
            return (IWOVInventoryDocument) XmlBeans.getContextTypeLoader().newInstance( IWOVInventoryDocument.type, options );
        }


        /**
         * Parses the XML text in the given string.
         */
        public static IWOVInventoryDocument parse( String xmlAsString )
                throws XmlException
        {
            // Every parse variant targets the document type rather than the element type, so the
            // result is a whole document whose root is read through getIWOVInventory. Malformed
            // text raises XmlException.
            return (IWOVInventoryDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, IWOVInventoryDocument.type, null );
        }


        /**
         * Parses the XML text in the given string.
         */
        public static IWOVInventoryDocument parse( String xmlAsString, XmlOptions options )
                throws XmlException
        {
            return (IWOVInventoryDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, IWOVInventoryDocument.type, options );
        }


        /**
         * Parses the XML text in the given file.
         */
        public static IWOVInventoryDocument parse( File file )
                throws XmlException, IOException
        {
            // Variants that read from a file, URL, stream or reader also declare IOException for
            // failures while opening or reading the source.
            return (IWOVInventoryDocument) XmlBeans.getContextTypeLoader().parse( file, IWOVInventoryDocument.type, null );
        }


        /**
         * Parses the XML text in the given file.
         */
        public static IWOVInventoryDocument parse( File file, XmlOptions options )
                throws XmlException, IOException
        {
            return (IWOVInventoryDocument) XmlBeans.getContextTypeLoader().parse( file, IWOVInventoryDocument.type, options );
        }


        /**
         * Parses the XML text at the given URL.
         */
        public static IWOVInventoryDocument parse( URL u )
                throws XmlException, IOException
        {
            return (IWOVInventoryDocument) XmlBeans.getContextTypeLoader().parse( u, IWOVInventoryDocument.type, null );
        }


        /**
         * Parses the XML text at the given URL.
         */
        public static IWOVInventoryDocument parse( URL u, XmlOptions options )
                throws XmlException, IOException
        {
            return (IWOVInventoryDocument) XmlBeans.getContextTypeLoader().parse( u, IWOVInventoryDocument.type, options );
        }


        /**
         * Parses the XML text in the given stream.
         */
        public static IWOVInventoryDocument parse( InputStream is )
                throws XmlException, IOException
        {
            return (IWOVInventoryDocument) XmlBeans.getContextTypeLoader().parse( is, IWOVInventoryDocument.type, null );
        }


        /**
         * Parses the XML text in the given stream.
         */
        public static IWOVInventoryDocument parse( InputStream is, XmlOptions options )
                throws XmlException, IOException
        {
            return (IWOVInventoryDocument) XmlBeans.getContextTypeLoader().parse( is, IWOVInventoryDocument.type, options );
        }


        /**
         * Parses the XML text in the given reader.
         */
        public static IWOVInventoryDocument parse( Reader r )
                throws XmlException, IOException
        {
            return (IWOVInventoryDocument) XmlBeans.getContextTypeLoader().parse( r, IWOVInventoryDocument.type, null );
        }


        /**
         * Parses the XML text in the given reader.
         */
        public static IWOVInventoryDocument parse( Reader r, XmlOptions options )
                throws XmlException, IOException
        {
            return (IWOVInventoryDocument) XmlBeans.getContextTypeLoader().parse( r, IWOVInventoryDocument.type, options );
        }


        /**
         * Parses the XML text in the given reader.
         */
        public static IWOVInventoryDocument parse( XMLStreamReader sr )
                throws XmlException
        {
            // Reading goes through the StAX reader, so only XmlException is declared, not
            // IOException.
            return (IWOVInventoryDocument) XmlBeans.getContextTypeLoader().parse( sr, IWOVInventoryDocument.type, null );
        }


        /**
         * Parses the XML text in the given reader.
         */
        public static IWOVInventoryDocument parse( XMLStreamReader sr, XmlOptions options )
                throws XmlException
        {
            return (IWOVInventoryDocument) XmlBeans.getContextTypeLoader().parse( sr, IWOVInventoryDocument.type, options );
        }


        /**
         * Parses the given DOM node.
         */
        public static IWOVInventoryDocument parse( org.w3c.dom.Node node )
                throws XmlException
        {
            // Builds the XmlBeans object from an existing DOM tree instead of from text.
            return (IWOVInventoryDocument) XmlBeans.getContextTypeLoader().parse( node, IWOVInventoryDocument.type, null );
        }


        /**
         * Parses the given DOM node.
         */
        public static IWOVInventoryDocument parse( org.w3c.dom.Node node, XmlOptions options )
                throws XmlException
        {
            return (IWOVInventoryDocument) XmlBeans.getContextTypeLoader().parse( node, IWOVInventoryDocument.type, options );
        }


        /**
         * Parses the XML in the given input stream.
         */
        public static IWOVInventoryDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // XMLInputStream is the XmlBeans stream interface, not javax.xml.stream, so its read
            // failures surface as the XmlBeans XMLStreamException.
            return (IWOVInventoryDocument) XmlBeans.getContextTypeLoader().parse( xis, IWOVInventoryDocument.type, null );
        }


        /**
         * Parses the XML in the given input stream.
         */
        public static IWOVInventoryDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (IWOVInventoryDocument) XmlBeans.getContextTypeLoader().parse( xis, IWOVInventoryDocument.type, options );
        }


        /**
         * Returns a stream that validates the XML read from the given input stream.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Wraps the input so its events are checked against the document type while being
            // read, instead of being parsed into an object.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, IWOVInventoryDocument.type, null );
        }


        /**
         * Returns a stream that validates the XML read from the given input stream.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, IWOVInventoryDocument.type, options );
        }


        /**
         * Private so the factory is only used through its static methods.
         */
        private Factory()
        {
        } // No instance of this class allowed

    }
}
