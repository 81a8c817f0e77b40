/*
 * Models the prerequisiteVerification complex type, whose one className string is read and written
 * as a plain String or, through the x-prefixed accessors, as an XmlString. The nested Factory
 * creates and parses instances. Each of its methods passes this interface's type to the context
 * type loader, and that type is resolved once, when the interface is initialized, from the named
 * schema type system through this interface's own class loader. Each pair of overloads differs
 * only in whether it passes null or caller-supplied XmlOptions. Instances are XmlObject values, so
 * saving, copying and validating them use that inherited API.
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
 * The prerequisiteVerification complex type.
 */
public interface PrerequisiteVerification extends XmlObject
{
    /* Schema type of this interface. */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(PrerequisiteVerification.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sC8337D92F193ADD5457A75F766C1932B").resolveHandle("prerequisiteverificationf7cetype");

    /**
     * Gets the "className" value
     */
    String getClassName();

    /**
     * Gets (as xml) the "className" value
     */
    org.apache.xmlbeans.XmlString xgetClassName();

    /**
     * Sets the "className" value
     */
    void setClassName(String className);

    /**
     * Sets (as xml) the "className" value
     */
    void xsetClassName(org.apache.xmlbeans.XmlString className);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public final class Factory
    {
      /**
       * Creates an empty instance with default options; getClassName returns nothing useful until
       * setClassName or xsetClassName has been called on it.
       */
      public static com.melvaza.wcm.install.framework.metadata.PrerequisiteVerification newInstance() {
        return (com.melvaza.wcm.install.framework.metadata.PrerequisiteVerification) XmlBeans.getContextTypeLoader().newInstance( com.melvaza.wcm.install.framework.metadata.PrerequisiteVerification.type, null );
      }
      
      /**
       * Does the same as the no-argument form, but the given options apply to the new instance;
       * the no-argument form is exactly this call with null.
       */
      public static com.melvaza.wcm.install.framework.metadata.PrerequisiteVerification newInstance( XmlOptions options ) {
        return (com.melvaza.wcm.install.framework.metadata.PrerequisiteVerification) XmlBeans.getContextTypeLoader().newInstance( com.melvaza.wcm.install.framework.metadata.PrerequisiteVerification.type, options );
      }
      
      /**
       * Parses XML text that is already in memory; malformed text is reported as XmlException, not
       * as a null result, and the loader's XmlObject is cast to this interface.
       */
      public static com.melvaza.wcm.install.framework.metadata.PrerequisiteVerification parse( String xmlAsString ) throws XmlException {
        return (com.melvaza.wcm.install.framework.metadata.PrerequisiteVerification) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.melvaza.wcm.install.framework.metadata.PrerequisiteVerification.type, null );
      }
      
      /**
       * Options let the caller change how loading works, for example by stripping whitespace or
       * comments, which the one-argument form cannot do because it passes null.
       */
      public static com.melvaza.wcm.install.framework.metadata.PrerequisiteVerification parse( String xmlAsString, XmlOptions options ) throws XmlException {
        return (com.melvaza.wcm.install.framework.metadata.PrerequisiteVerification) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.melvaza.wcm.install.framework.metadata.PrerequisiteVerification.type, options );
      }
      
      /**
       * Reads the document from disk, so a file that cannot be opened or read raises IOException,
       * while problems in its content raise XmlException; callers handle both.
       */
      public static com.melvaza.wcm.install.framework.metadata.PrerequisiteVerification parse( File file ) throws XmlException, IOException{
        return (com.melvaza.wcm.install.framework.metadata.PrerequisiteVerification) XmlBeans.getContextTypeLoader().parse( file, com.melvaza.wcm.install.framework.metadata.PrerequisiteVerification.type, null );
      }
      
      /**
       * Reads a file like the overload above, with the caller's options applied while loading.
       */
      public static com.melvaza.wcm.install.framework.metadata.PrerequisiteVerification parse( File file, XmlOptions options ) throws XmlException, IOException{
        return (com.melvaza.wcm.install.framework.metadata.PrerequisiteVerification) XmlBeans.getContextTypeLoader().parse( file, com.melvaza.wcm.install.framework.metadata.PrerequisiteVerification.type, options );
      }
      
      /**
       * Opens and reads the resource the URL points to, so the call can block on that access and
       * throws IOException if the resource cannot be reached.
       */
      public static com.melvaza.wcm.install.framework.metadata.PrerequisiteVerification parse( URL u ) throws XmlException, IOException{
        return (com.melvaza.wcm.install.framework.metadata.PrerequisiteVerification) XmlBeans.getContextTypeLoader().parse( u, com.melvaza.wcm.install.framework.metadata.PrerequisiteVerification.type, null );
      }
      
      /**
       * Reads from a URL like the overload above, with the caller's options applied while loading.
       */
      public static com.melvaza.wcm.install.framework.metadata.PrerequisiteVerification parse( URL u, XmlOptions options ) throws XmlException, IOException{
        return (com.melvaza.wcm.install.framework.metadata.PrerequisiteVerification) XmlBeans.getContextTypeLoader().parse( u, com.melvaza.wcm.install.framework.metadata.PrerequisiteVerification.type, options );
      }
      
      /**
       * Takes raw bytes and leaves their decoding to the parser, which normally follows the
       * encoding named in the XML declaration.
       */
      public static com.melvaza.wcm.install.framework.metadata.PrerequisiteVerification parse( InputStream is ) throws XmlException, IOException{
        return (com.melvaza.wcm.install.framework.metadata.PrerequisiteVerification) XmlBeans.getContextTypeLoader().parse( is, com.melvaza.wcm.install.framework.metadata.PrerequisiteVerification.type, null );
      }
      
      /**
       * Reads bytes like the overload above, with caller options passed through unchanged.
       */
      public static com.melvaza.wcm.install.framework.metadata.PrerequisiteVerification parse( InputStream is, XmlOptions options ) throws XmlException, IOException{
        return (com.melvaza.wcm.install.framework.metadata.PrerequisiteVerification) XmlBeans.getContextTypeLoader().parse( is, com.melvaza.wcm.install.framework.metadata.PrerequisiteVerification.type, options );
      }
      
      /**
       * Takes characters that are already decoded, so an encoding named in the XML declaration
       * does not change how the text is read.
       */
      public static com.melvaza.wcm.install.framework.metadata.PrerequisiteVerification parse( Reader r ) throws XmlException, IOException {
        return (com.melvaza.wcm.install.framework.metadata.PrerequisiteVerification) XmlBeans.getContextTypeLoader().parse( r, com.melvaza.wcm.install.framework.metadata.PrerequisiteVerification.type, null );
      }
      
      /**
       * Reads characters like the overload above, with caller options passed through unchanged.
       */
      public static com.melvaza.wcm.install.framework.metadata.PrerequisiteVerification parse( Reader r, XmlOptions options ) throws XmlException, IOException{
        return (com.melvaza.wcm.install.framework.metadata.PrerequisiteVerification) XmlBeans.getContextTypeLoader().parse( r, com.melvaza.wcm.install.framework.metadata.PrerequisiteVerification.type, options );
      }
      
      /**
       * Pulls events from a StAX reader the caller supplies; only XmlException is declared, so a
       * failure in the underlying reader reaches the caller as XmlException.
       */
      public static com.melvaza.wcm.install.framework.metadata.PrerequisiteVerification parse( XMLStreamReader sr ) throws XmlException {
        return (com.melvaza.wcm.install.framework.metadata.PrerequisiteVerification) XmlBeans.getContextTypeLoader().parse( sr, com.melvaza.wcm.install.framework.metadata.PrerequisiteVerification.type, null );
      }
      
      /**
       * Reads a StAX reader like the overload above, with the caller's options.
       */
      public static com.melvaza.wcm.install.framework.metadata.PrerequisiteVerification parse( XMLStreamReader sr, XmlOptions options ) throws XmlException {
        return (com.melvaza.wcm.install.framework.metadata.PrerequisiteVerification) XmlBeans.getContextTypeLoader().parse( sr, com.melvaza.wcm.install.framework.metadata.PrerequisiteVerification.type, options );
      }
      
      /**
       * Loads from an existing DOM node instead of from text, so no character decoding happens and
       * only XmlException can be thrown.
       */
      public static com.melvaza.wcm.install.framework.metadata.PrerequisiteVerification parse( Node node ) throws XmlException {
        return (com.melvaza.wcm.install.framework.metadata.PrerequisiteVerification) XmlBeans.getContextTypeLoader().parse( node, com.melvaza.wcm.install.framework.metadata.PrerequisiteVerification.type, null );
      }
      
      /**
       * Loads a DOM node like the overload above, with the caller's options.
       */
      public static com.melvaza.wcm.install.framework.metadata.PrerequisiteVerification parse( Node node, XmlOptions options ) throws XmlException {
        return (com.melvaza.wcm.install.framework.metadata.PrerequisiteVerification) XmlBeans.getContextTypeLoader().parse( node, com.melvaza.wcm.install.framework.metadata.PrerequisiteVerification.type, options );
      }
      
      /**
       * Reads XmlBeans' own XMLInputStream; the XMLStreamException it may throw is the XmlBeans
       * class of that name, not the javax.xml.stream one.
       */
      public static com.melvaza.wcm.install.framework.metadata.PrerequisiteVerification parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
        return (com.melvaza.wcm.install.framework.metadata.PrerequisiteVerification) XmlBeans.getContextTypeLoader().parse( xis, com.melvaza.wcm.install.framework.metadata.PrerequisiteVerification.type, null );
      }
      
      /**
       * Reads an XMLInputStream like the overload above, with the caller's options.
       */
      public static com.melvaza.wcm.install.framework.metadata.PrerequisiteVerification parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
        return (com.melvaza.wcm.install.framework.metadata.PrerequisiteVerification) XmlBeans.getContextTypeLoader().parse( xis, com.melvaza.wcm.install.framework.metadata.PrerequisiteVerification.type, options );
      }
      
      /**
       * Returns no parsed object: it wraps the given stream so that events read through the result
       * are checked against this type, using default options.
       */
      public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
        return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.melvaza.wcm.install.framework.metadata.PrerequisiteVerification.type, null );
      }
      
      /**
       * Wraps the stream the same way, and the caller's options are handed to the loader with it.
       */
      public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
        return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.melvaza.wcm.install.framework.metadata.PrerequisiteVerification.type, options );
      }
      
      /**
       * Nothing outside Factory can create an instance of it, so it remains a holder of static
       * methods only.
       */
      private Factory() { } // No instance of this class allowed
    }
}
