/*
 * Wraps a whole XML document whose single root element is prerequisiteVerification, holding the
 * complex type described by PrerequisiteVerification. To read one, call a Factory parse overload
 * and then getPrerequisiteVerification to reach the element and its className. To build one, call
 * Factory.newInstance, then addNewPrerequisiteVerification, then set values on the element it
 * returns; the result can be written out through the inherited XmlObject save methods. Each
 * Factory method passes this document type to the context type loader, and the short overloads
 * pass null options; the type is resolved from the same schema type system handle as the element
 * type.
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

/**
 * A document containing one "prerequisiteVerification" element.
 */
public interface PrerequisiteVerificationDocument extends XmlObject
{
    /* Schema type of this interface. */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(PrerequisiteVerificationDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sC8337D92F193ADD5457A75F766C1932B").resolveHandle("prerequisiteverification1fbedoctype");

    /**
     * Gets the "prerequisiteVerification" element
     */
    com.melvaza.wcm.install.framework.metadata.PrerequisiteVerification getPrerequisiteVerification();

    /**
     * Sets the "prerequisiteVerification" element
     */
    void setPrerequisiteVerification(com.melvaza.wcm.install.framework.metadata.PrerequisiteVerification prerequisiteVerification);

    /**
     * Appends and returns a new empty "prerequisiteVerification" element
     */
    com.melvaza.wcm.install.framework.metadata.PrerequisiteVerification addNewPrerequisiteVerification();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public final class Factory
    {
      /**
       * Creates a document with no root element yet, so getPrerequisiteVerification returns null
       * until addNewPrerequisiteVerification or setPrerequisiteVerification has filled it.
       */
      public static com.melvaza.wcm.install.framework.metadata.PrerequisiteVerificationDocument newInstance() {
        return (com.melvaza.wcm.install.framework.metadata.PrerequisiteVerificationDocument) XmlBeans.getContextTypeLoader().newInstance( com.melvaza.wcm.install.framework.metadata.PrerequisiteVerificationDocument.type, null );
      }
      
      /**
       * Creates an empty document like the overload above, but under the caller's options rather
       * than null.
       */
      public static com.melvaza.wcm.install.framework.metadata.PrerequisiteVerificationDocument newInstance( XmlOptions options ) {
        return (com.melvaza.wcm.install.framework.metadata.PrerequisiteVerificationDocument) XmlBeans.getContextTypeLoader().newInstance( com.melvaza.wcm.install.framework.metadata.PrerequisiteVerificationDocument.type, options );
      }
      
      /**
       * Because this is a document type, the text has to be a complete document whose root is
       * prerequisiteVerification; a different root element makes XmlBeans throw XmlException.
       */
      public static com.melvaza.wcm.install.framework.metadata.PrerequisiteVerificationDocument parse( String xmlAsString ) throws XmlException {
        return (com.melvaza.wcm.install.framework.metadata.PrerequisiteVerificationDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.melvaza.wcm.install.framework.metadata.PrerequisiteVerificationDocument.type, null );
      }
      
      /**
       * Options such as a replacement document element name can make the loader accept a root that
       * is named differently; the one-argument form has no such choice.
       */
      public static com.melvaza.wcm.install.framework.metadata.PrerequisiteVerificationDocument parse( String xmlAsString, XmlOptions options ) throws XmlException {
        return (com.melvaza.wcm.install.framework.metadata.PrerequisiteVerificationDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.melvaza.wcm.install.framework.metadata.PrerequisiteVerificationDocument.type, options );
      }
      
      /**
       * Reads the whole document from a file. An unreadable file gives IOException, and content
       * that is not a prerequisiteVerification document gives XmlException.
       */
      public static com.melvaza.wcm.install.framework.metadata.PrerequisiteVerificationDocument parse( File file ) throws XmlException, IOException{
        return (com.melvaza.wcm.install.framework.metadata.PrerequisiteVerificationDocument) XmlBeans.getContextTypeLoader().parse( file, com.melvaza.wcm.install.framework.metadata.PrerequisiteVerificationDocument.type, null );
      }
      
      /**
       * Reads a file like the overload above, under the caller's options.
       */
      public static com.melvaza.wcm.install.framework.metadata.PrerequisiteVerificationDocument parse( File file, XmlOptions options ) throws XmlException, IOException{
        return (com.melvaza.wcm.install.framework.metadata.PrerequisiteVerificationDocument) XmlBeans.getContextTypeLoader().parse( file, com.melvaza.wcm.install.framework.metadata.PrerequisiteVerificationDocument.type, options );
      }
      
      /**
       * Resolves and opens the URL before parsing, so the call may wait on that access and fails
       * with IOException when the resource is unavailable.
       */
      public static com.melvaza.wcm.install.framework.metadata.PrerequisiteVerificationDocument parse( URL u ) throws XmlException, IOException{
        return (com.melvaza.wcm.install.framework.metadata.PrerequisiteVerificationDocument) XmlBeans.getContextTypeLoader().parse( u, com.melvaza.wcm.install.framework.metadata.PrerequisiteVerificationDocument.type, null );
      }
      
      /**
       * Reads a URL like the overload above, with the caller's options applied.
       */
      public static com.melvaza.wcm.install.framework.metadata.PrerequisiteVerificationDocument parse( URL u, XmlOptions options ) throws XmlException, IOException{
        return (com.melvaza.wcm.install.framework.metadata.PrerequisiteVerificationDocument) XmlBeans.getContextTypeLoader().parse( u, com.melvaza.wcm.install.framework.metadata.PrerequisiteVerificationDocument.type, options );
      }
      
      /**
       * Raw bytes are decoded by the parser, normally as the XML declaration says, so the caller
       * need not know the file's encoding in advance.
       */
      public static com.melvaza.wcm.install.framework.metadata.PrerequisiteVerificationDocument parse( InputStream is ) throws XmlException, IOException{
        return (com.melvaza.wcm.install.framework.metadata.PrerequisiteVerificationDocument) XmlBeans.getContextTypeLoader().parse( is, com.melvaza.wcm.install.framework.metadata.PrerequisiteVerificationDocument.type, null );
      }
      
      /**
       * Reads a byte stream like the overload above, with the caller's options.
       */
      public static com.melvaza.wcm.install.framework.metadata.PrerequisiteVerificationDocument parse( InputStream is, XmlOptions options ) throws XmlException, IOException{
        return (com.melvaza.wcm.install.framework.metadata.PrerequisiteVerificationDocument) XmlBeans.getContextTypeLoader().parse( is, com.melvaza.wcm.install.framework.metadata.PrerequisiteVerificationDocument.type, options );
      }
      
      /**
       * Takes characters the caller has already decoded; any encoding named in the XML declaration
       * has no effect on how they are read.
       */
      public static com.melvaza.wcm.install.framework.metadata.PrerequisiteVerificationDocument parse( Reader r ) throws XmlException, IOException {
        return (com.melvaza.wcm.install.framework.metadata.PrerequisiteVerificationDocument) XmlBeans.getContextTypeLoader().parse( r, com.melvaza.wcm.install.framework.metadata.PrerequisiteVerificationDocument.type, null );
      }
      
      /**
       * Reads characters like the overload above, with the caller's options.
       */
      public static com.melvaza.wcm.install.framework.metadata.PrerequisiteVerificationDocument parse( Reader r, XmlOptions options ) throws XmlException, IOException{
        return (com.melvaza.wcm.install.framework.metadata.PrerequisiteVerificationDocument) XmlBeans.getContextTypeLoader().parse( r, com.melvaza.wcm.install.framework.metadata.PrerequisiteVerificationDocument.type, options );
      }
      
      /**
       * Builds the document from a StAX reader the caller provides; with only XmlException
       * declared, errors from that reader arrive wrapped in it.
       */
      public static com.melvaza.wcm.install.framework.metadata.PrerequisiteVerificationDocument parse( XMLStreamReader sr ) throws XmlException {
        return (com.melvaza.wcm.install.framework.metadata.PrerequisiteVerificationDocument) XmlBeans.getContextTypeLoader().parse( sr, com.melvaza.wcm.install.framework.metadata.PrerequisiteVerificationDocument.type, null );
      }
      
      /**
       * Reads a StAX reader like the overload above, with the caller's options.
       */
      public static com.melvaza.wcm.install.framework.metadata.PrerequisiteVerificationDocument parse( XMLStreamReader sr, XmlOptions options ) throws XmlException {
        return (com.melvaza.wcm.install.framework.metadata.PrerequisiteVerificationDocument) XmlBeans.getContextTypeLoader().parse( sr, com.melvaza.wcm.install.framework.metadata.PrerequisiteVerificationDocument.type, options );
      }
      
      /**
       * Builds the document from a DOM node rather than from text, so no decoding takes place and
       * only XmlException is possible.
       */
      public static com.melvaza.wcm.install.framework.metadata.PrerequisiteVerificationDocument parse( Node node ) throws XmlException {
        return (com.melvaza.wcm.install.framework.metadata.PrerequisiteVerificationDocument) XmlBeans.getContextTypeLoader().parse( node, com.melvaza.wcm.install.framework.metadata.PrerequisiteVerificationDocument.type, null );
      }
      
      /**
       * Reads a DOM node like the overload above, with the caller's options.
       */
      public static com.melvaza.wcm.install.framework.metadata.PrerequisiteVerificationDocument parse( Node node, XmlOptions options ) throws XmlException {
        return (com.melvaza.wcm.install.framework.metadata.PrerequisiteVerificationDocument) XmlBeans.getContextTypeLoader().parse( node, com.melvaza.wcm.install.framework.metadata.PrerequisiteVerificationDocument.type, options );
      }
      
      /**
       * Reads from the XmlBeans XMLInputStream; besides XmlException it may throw that API's own
       * XMLStreamException, which is a different class from the javax.xml.stream one.
       */
      public static com.melvaza.wcm.install.framework.metadata.PrerequisiteVerificationDocument parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
        return (com.melvaza.wcm.install.framework.metadata.PrerequisiteVerificationDocument) XmlBeans.getContextTypeLoader().parse( xis, com.melvaza.wcm.install.framework.metadata.PrerequisiteVerificationDocument.type, null );
      }
      
      /**
       * Reads an XMLInputStream like the overload above, with the caller's options.
       */
      public static com.melvaza.wcm.install.framework.metadata.PrerequisiteVerificationDocument parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
        return (com.melvaza.wcm.install.framework.metadata.PrerequisiteVerificationDocument) XmlBeans.getContextTypeLoader().parse( xis, com.melvaza.wcm.install.framework.metadata.PrerequisiteVerificationDocument.type, options );
      }
      
      /**
       * Returns a wrapped stream rather than a document; events read through it are checked
       * against the prerequisiteVerification document type, using default options.
       */
      public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
        return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.melvaza.wcm.install.framework.metadata.PrerequisiteVerificationDocument.type, null );
      }
      
      /**
       * Wraps the stream the same way, and the caller's options are handed to the loader along
       * with it.
       */
      public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
        return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.melvaza.wcm.install.framework.metadata.PrerequisiteVerificationDocument.type, options );
      }
      
      /**
       * Nothing outside Factory can create an instance of it, so its methods are reached only
       * statically.
       */
      private Factory() { } // No instance of this class allowed
    }
}
