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
 * The panelField complex type.
 */
public interface PanelField extends XmlObject
{
    /* Schema type of this interface. */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(PanelField.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sC8337D92F193ADD5457A75F766C1932B").resolveHandle("panelfield1764type");

    /**
     * Gets the "label" value
     */
    LocalizedField getLabel();

    /**
     * Returns true if "label" is set
     */
    boolean isSetLabel();

    /**
     * Sets the "label" value
     */
    void setLabel(LocalizedField label);

    /**
     * Appends and returns a new empty "label" value
     */
    LocalizedField addNewLabel();

    /**
     * Unsets the "label" value
     */
    void unsetLabel();

    /**
     * Gets the "description" value
     */
    Description getDescription();

    /**
     * Returns true if "description" is set
     */
    boolean isSetDescription();

    /**
     * Sets the "description" value
     */
    void setDescription(Description description);

    /**
     * Appends and returns a new empty "description" value
     */
    Description addNewDescription();

    /**
     * Unsets the "description" value
     */
    void unsetDescription();

    /**
     * Gets the "tooltip" value
     */
    LocalizedField getTooltip();

    /**
     * Returns true if "tooltip" is set
     */
    boolean isSetTooltip();

    /**
     * Sets the "tooltip" value
     */
    void setTooltip(LocalizedField tooltip);

    /**
     * Appends and returns a new empty "tooltip" value
     */
    LocalizedField addNewTooltip();

    /**
     * Unsets the "tooltip" value
     */
    void unsetTooltip();

    /**
     * Gets the "name" value
     */
    String getName();

    /**
     * Gets (as xml) the "name" value
     */
    org.apache.xmlbeans.XmlString xgetName();

    /**
     * Sets the "name" value
     */
    void setName(String name);

    /**
     * Sets (as xml) the "name" value
     */
    void xsetName(org.apache.xmlbeans.XmlString name);

    /**
     * Gets the "type" value
     */
    com.melvaza.wcm.install.framework.metadata.FormFieldType.Enum getType();

    /**
     * Gets (as xml) the "type" value
     */
    com.melvaza.wcm.install.framework.metadata.FormFieldType xgetType();

    /**
     * Sets the "type" value
     */
    void setType(com.melvaza.wcm.install.framework.metadata.FormFieldType.Enum type);

    /**
     * Sets (as xml) the "type" value
     */
    void xsetType(com.melvaza.wcm.install.framework.metadata.FormFieldType type);

    /**
     * Gets the "group" value
     */
    String getGroup();

    /**
     * Gets (as xml) the "group" value
     */
    org.apache.xmlbeans.XmlString xgetGroup();

    /**
     * Returns true if "group" is set
     */
    boolean isSetGroup();

    /**
     * Sets the "group" value
     */
    void setGroup(String group);

    /**
     * Sets (as xml) the "group" value
     */
    void xsetGroup(org.apache.xmlbeans.XmlString group);

    /**
     * Unsets the "group" value
     */
    void unsetGroup();

    /**
     * Gets the "defaultValue" value
     */
    String getDefaultValue();

    /**
     * Gets (as xml) the "defaultValue" value
     */
    org.apache.xmlbeans.XmlString xgetDefaultValue();

    /**
     * Returns true if "defaultValue" is set
     */
    boolean isSetDefaultValue();

    /**
     * Sets the "defaultValue" value
     */
    void setDefaultValue(String defaultValue);

    /**
     * Sets (as xml) the "defaultValue" value
     */
    void xsetDefaultValue(org.apache.xmlbeans.XmlString defaultValue);

    /**
     * Unsets the "defaultValue" value
     */
    void unsetDefaultValue();

    /**
     * Gets the "defaultValueRefField" value
     */
    String getDefaultValueRefField();

    /**
     * Gets (as xml) the "defaultValueRefField" value
     */
    org.apache.xmlbeans.XmlString xgetDefaultValueRefField();

    /**
     * Returns true if "defaultValueRefField" is set
     */
    boolean isSetDefaultValueRefField();

    /**
     * Sets the "defaultValueRefField" value
     */
    void setDefaultValueRefField(String defaultValueRefField);

    /**
     * Sets (as xml) the "defaultValueRefField" value
     */
    void xsetDefaultValueRefField(org.apache.xmlbeans.XmlString defaultValueRefField);

    /**
     * Unsets the "defaultValueRefField" value
     */
    void unsetDefaultValueRefField();

    /**
     * Gets the "passwordField" value
     */
    boolean getPasswordField();

    /**
     * Gets (as xml) the "passwordField" value
     */
    org.apache.xmlbeans.XmlBoolean xgetPasswordField();

    /**
     * Returns true if "passwordField" is set
     */
    boolean isSetPasswordField();

    /**
     * Sets the "passwordField" value
     */
    void setPasswordField(boolean passwordField);

    /**
     * Sets (as xml) the "passwordField" value
     */
    void xsetPasswordField(org.apache.xmlbeans.XmlBoolean passwordField);

    /**
     * Unsets the "passwordField" value
     */
    void unsetPasswordField();

    /**
     * Gets the "enabled" value
     */
    boolean getEnabled();

    /**
     * Gets (as xml) the "enabled" value
     */
    org.apache.xmlbeans.XmlBoolean xgetEnabled();

    /**
     * Returns true if "enabled" is set
     */
    boolean isSetEnabled();

    /**
     * Sets the "enabled" value
     */
    void setEnabled(boolean enabled);

    /**
     * Sets (as xml) the "enabled" value
     */
    void xsetEnabled(org.apache.xmlbeans.XmlBoolean enabled);

    /**
     * Unsets the "enabled" value
     */
    void unsetEnabled();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public final class Factory
    {
      /**
       * Creates an empty panelField with no child elements or attributes set, so each isSet method
       * returns false until a value is assigned. Name and type have no isSet or unset methods, so
       * a complete panelField must always carry them. Set both before the object is saved or
       * validated.
       */
      public static com.melvaza.wcm.install.framework.metadata.PanelField newInstance() {
        return (com.melvaza.wcm.install.framework.metadata.PanelField) XmlBeans.getContextTypeLoader().newInstance( com.melvaza.wcm.install.framework.metadata.PanelField.type, null );
      }
      
      /**
       * Same as the no-argument form, but the options control how the new store is built. Passing
       * null gives the defaults used above.
       */
      public static com.melvaza.wcm.install.framework.metadata.PanelField newInstance( XmlOptions options ) {
        return (com.melvaza.wcm.install.framework.metadata.PanelField) XmlBeans.getContextTypeLoader().newInstance( com.melvaza.wcm.install.framework.metadata.PanelField.type, options );
      }
      
      /**
       * Reads a complete XML string as a panelField. The loader is given this type, and the result
       * is cast to this interface, so both must name the same type; change them together. Parsing
       * checks that the XML is well formed but does not enforce every schema rule, such as a
       * missing name or type. Call validate() on the result before relying on it.
       */
      public static com.melvaza.wcm.install.framework.metadata.PanelField parse( String xmlAsString ) throws XmlException {
        return (com.melvaza.wcm.install.framework.metadata.PanelField) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.melvaza.wcm.install.framework.metadata.PanelField.type, null );
      }
      
      /**
       * Options can, for example, attach an error listener to collect parse problems. Null behaves
       * exactly like the one-argument form.
       */
      public static com.melvaza.wcm.install.framework.metadata.PanelField parse( String xmlAsString, XmlOptions options ) throws XmlException {
        return (com.melvaza.wcm.install.framework.metadata.PanelField) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.melvaza.wcm.install.framework.metadata.PanelField.type, options );
      }
      
      /**
       * Throws IOException when the file cannot be read, and XmlException when its content is not
       * well formed or cannot be read as this type.
       */
      public static com.melvaza.wcm.install.framework.metadata.PanelField parse( File file ) throws XmlException, IOException{
        return (com.melvaza.wcm.install.framework.metadata.PanelField) XmlBeans.getContextTypeLoader().parse( file, com.melvaza.wcm.install.framework.metadata.PanelField.type, null );
      }
      
      public static com.melvaza.wcm.install.framework.metadata.PanelField parse( File file, XmlOptions options ) throws XmlException, IOException{
        return (com.melvaza.wcm.install.framework.metadata.PanelField) XmlBeans.getContextTypeLoader().parse( file, com.melvaza.wcm.install.framework.metadata.PanelField.type, options );
      }
      
      /**
       * The parser opens the URL itself, so the call can block on the network and can fail with
       * IOException.
       */
      public static com.melvaza.wcm.install.framework.metadata.PanelField parse( URL u ) throws XmlException, IOException{
        return (com.melvaza.wcm.install.framework.metadata.PanelField) XmlBeans.getContextTypeLoader().parse( u, com.melvaza.wcm.install.framework.metadata.PanelField.type, null );
      }
      
      public static com.melvaza.wcm.install.framework.metadata.PanelField parse( URL u, XmlOptions options ) throws XmlException, IOException{
        return (com.melvaza.wcm.install.framework.metadata.PanelField) XmlBeans.getContextTypeLoader().parse( u, com.melvaza.wcm.install.framework.metadata.PanelField.type, options );
      }
      
      /**
       * The stream supplies bytes, so the character encoding is taken from the XML declaration and
       * not from the platform default.
       */
      public static com.melvaza.wcm.install.framework.metadata.PanelField parse( InputStream is ) throws XmlException, IOException{
        return (com.melvaza.wcm.install.framework.metadata.PanelField) XmlBeans.getContextTypeLoader().parse( is, com.melvaza.wcm.install.framework.metadata.PanelField.type, null );
      }
      
      public static com.melvaza.wcm.install.framework.metadata.PanelField parse( InputStream is, XmlOptions options ) throws XmlException, IOException{
        return (com.melvaza.wcm.install.framework.metadata.PanelField) XmlBeans.getContextTypeLoader().parse( is, com.melvaza.wcm.install.framework.metadata.PanelField.type, options );
      }
      
      /**
       * A Reader already supplies characters, so an encoding named in the XML declaration plays no
       * part in decoding.
       */
      public static com.melvaza.wcm.install.framework.metadata.PanelField parse( Reader r ) throws XmlException, IOException {
        return (com.melvaza.wcm.install.framework.metadata.PanelField) XmlBeans.getContextTypeLoader().parse( r, com.melvaza.wcm.install.framework.metadata.PanelField.type, null );
      }
      
      public static com.melvaza.wcm.install.framework.metadata.PanelField parse( Reader r, XmlOptions options ) throws XmlException, IOException{
        return (com.melvaza.wcm.install.framework.metadata.PanelField) XmlBeans.getContextTypeLoader().parse( r, com.melvaza.wcm.install.framework.metadata.PanelField.type, options );
      }
      
      /**
       * Takes a standard StAX reader. Only XmlException is declared here, so read problems surface
       * as that type.
       */
      public static com.melvaza.wcm.install.framework.metadata.PanelField parse( XMLStreamReader sr ) throws XmlException {
        return (com.melvaza.wcm.install.framework.metadata.PanelField) XmlBeans.getContextTypeLoader().parse( sr, com.melvaza.wcm.install.framework.metadata.PanelField.type, null );
      }
      
      public static com.melvaza.wcm.install.framework.metadata.PanelField parse( XMLStreamReader sr, XmlOptions options ) throws XmlException {
        return (com.melvaza.wcm.install.framework.metadata.PanelField) XmlBeans.getContextTypeLoader().parse( sr, com.melvaza.wcm.install.framework.metadata.PanelField.type, options );
      }
      
      /**
       * Reads an existing DOM node. No I/O takes place, so only XmlException is declared.
       */
      public static com.melvaza.wcm.install.framework.metadata.PanelField parse( Node node ) throws XmlException {
        return (com.melvaza.wcm.install.framework.metadata.PanelField) XmlBeans.getContextTypeLoader().parse( node, com.melvaza.wcm.install.framework.metadata.PanelField.type, null );
      }
      
      public static com.melvaza.wcm.install.framework.metadata.PanelField parse( Node node, XmlOptions options ) throws XmlException {
        return (com.melvaza.wcm.install.framework.metadata.PanelField) XmlBeans.getContextTypeLoader().parse( node, com.melvaza.wcm.install.framework.metadata.PanelField.type, options );
      }
      
      /**
       * Uses the XMLBeans stream interface from org.apache.xmlbeans.xml.stream, not the
       * javax.xml.stream one. Errors raised by that stream come out as XMLStreamException.
       */
      public static com.melvaza.wcm.install.framework.metadata.PanelField parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
        return (com.melvaza.wcm.install.framework.metadata.PanelField) XmlBeans.getContextTypeLoader().parse( xis, com.melvaza.wcm.install.framework.metadata.PanelField.type, null );
      }
      
      public static com.melvaza.wcm.install.framework.metadata.PanelField parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
        return (com.melvaza.wcm.install.framework.metadata.PanelField) XmlBeans.getContextTypeLoader().parse( xis, com.melvaza.wcm.install.framework.metadata.PanelField.type, options );
      }
      
      /**
       * Wraps the stream so that events are checked against the panelField type as they are
       * pulled. Invalid content is reported during reading instead of after a full parse.
       */
      public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
        return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.melvaza.wcm.install.framework.metadata.PanelField.type, null );
      }
      
      public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
        return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.melvaza.wcm.install.framework.metadata.PanelField.type, options );
      }
      
      /**
       * The class is only ever used through its static methods.
       */
      private Factory() { } // No instance of this class allowed
    }
}
