/*
 * Binds an XML document whose root is the "panel" element, holding a PanelBean, to Java through
 * XmlBeans. The nested Factory is the entry point: it creates empty documents or parses XML from
 * strings, files, URLs, byte streams, character readers, StAX readers, DOM nodes or XmlBeans' own
 * XMLInputStream. Every factory method hands the work to the thread's context type loader together
 * with the static type constant declared at the end, so each of them depends on that constant
 * having resolved. Once a document exists, its root panel is read or replaced through getPanel and
 * setPanel, or created through addNewPanel.
 */
package com.melvaza.wcm.install.framework.metadata;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML document. Localname: panel Java type:
 * com.melvaza.wcm.install.framework.metadata.PanelDocument
 * 
 * Automatically generated - do not modify.
 */
public interface PanelDocument extends org.apache.xmlbeans.XmlObject {
    /**
     * A factory class with static methods for creating instances of this type.
     */
    public static final class Factory {
	/**
	 * Builds a document that has no panel element yet, so addNewPanel or setPanel must supply the
	 * root before its attributes can be filled in.
	 */
	public static com.melvaza.wcm.install.framework.metadata.PanelDocument newInstance() {
	    // The loader returns a plain XmlObject built for PanelDocument.type, and the cast narrows
	    // it to the interface that was asked for.
	    return (com.melvaza.wcm.install.framework.metadata.PanelDocument) XmlBeans
		    .getContextTypeLoader().newInstance(
			    com.melvaza.wcm.install.framework.metadata.PanelDocument.type,
			    null);
	}

	/**
	 * Same as the no-argument form, but passes options to the loader, where the other overload
	 * passes null to get the default behaviour.
	 */
	public static com.melvaza.wcm.install.framework.metadata.PanelDocument newInstance(
		XmlOptions options) {
	    return (com.melvaza.wcm.install.framework.metadata.PanelDocument) XmlBeans
		    .getContextTypeLoader().newInstance(
			    com.melvaza.wcm.install.framework.metadata.PanelDocument.type,
			    options);
	}

	/** @param xmlAsString
	 *            the string value to parse */
	public static com.melvaza.wcm.install.framework.metadata.PanelDocument parse(
		String xmlAsString) throws XmlException {
	    // The argument is the XML text itself, not a file path; malformed markup is reported as
	    // XmlException.
	    return (com.melvaza.wcm.install.framework.metadata.PanelDocument) XmlBeans
		    .getContextTypeLoader().parse(
			    xmlAsString,
			    com.melvaza.wcm.install.framework.metadata.PanelDocument.type,
			    null);
	}

	/**
	 * Options here can change how the text is parsed, for example turning on line numbers or
	 * substituting the document element, without changing the target type.
	 */
	public static com.melvaza.wcm.install.framework.metadata.PanelDocument parse(
		String xmlAsString, XmlOptions options) throws XmlException {
	    return (com.melvaza.wcm.install.framework.metadata.PanelDocument) XmlBeans
		    .getContextTypeLoader().parse(
			    xmlAsString,
			    com.melvaza.wcm.install.framework.metadata.PanelDocument.type,
			    options);
	}

	/** @param file
	 *            the file from which to load an xml document */
	public static com.melvaza.wcm.install.framework.metadata.PanelDocument parse(
		java.io.File file) throws XmlException, java.io.IOException {
	    // Reads the whole file; a read failure is thrown as IOException, kept apart from
	    // XmlException for bad XML.
	    return (com.melvaza.wcm.install.framework.metadata.PanelDocument) XmlBeans
		    .getContextTypeLoader().parse(
			    file,
			    com.melvaza.wcm.install.framework.metadata.PanelDocument.type,
			    null);
	}

	public static com.melvaza.wcm.install.framework.metadata.PanelDocument parse(
		java.io.File file, XmlOptions options) throws XmlException,
		java.io.IOException {
	    // Same file parse as above, with caller-supplied loader options instead of null.
	    return (com.melvaza.wcm.install.framework.metadata.PanelDocument) XmlBeans
		    .getContextTypeLoader().parse(
			    file,
			    com.melvaza.wcm.install.framework.metadata.PanelDocument.type,
			    options);
	}

	public static com.melvaza.wcm.install.framework.metadata.PanelDocument parse(
		java.net.URL u) throws XmlException, java.io.IOException {
	    // The loader opens the URL itself, so network or access errors arrive as IOException.
	    return (com.melvaza.wcm.install.framework.metadata.PanelDocument) XmlBeans
		    .getContextTypeLoader().parse(
			    u,
			    com.melvaza.wcm.install.framework.metadata.PanelDocument.type,
			    null);
	}

	public static com.melvaza.wcm.install.framework.metadata.PanelDocument parse(
		java.net.URL u, XmlOptions options) throws XmlException,
		java.io.IOException {
	    return (com.melvaza.wcm.install.framework.metadata.PanelDocument) XmlBeans
		    .getContextTypeLoader().parse(
			    u,
			    com.melvaza.wcm.install.framework.metadata.PanelDocument.type,
			    options);
	}

	public static com.melvaza.wcm.install.framework.metadata.PanelDocument parse(
		java.io.InputStream is) throws XmlException, java.io.IOException {
	    // Takes raw bytes, so character decoding is left to the XML parser rather than chosen by
	    // the caller.
	    return (com.melvaza.wcm.install.framework.metadata.PanelDocument) XmlBeans
		    .getContextTypeLoader().parse(
			    is,
			    com.melvaza.wcm.install.framework.metadata.PanelDocument.type,
			    null);
	}

	public static com.melvaza.wcm.install.framework.metadata.PanelDocument parse(
		java.io.InputStream is, XmlOptions options) throws XmlException,
		java.io.IOException {
	    return (com.melvaza.wcm.install.framework.metadata.PanelDocument) XmlBeans
		    .getContextTypeLoader().parse(
			    is,
			    com.melvaza.wcm.install.framework.metadata.PanelDocument.type,
			    options);
	}

	public static com.melvaza.wcm.install.framework.metadata.PanelDocument parse(
		java.io.Reader r) throws XmlException, java.io.IOException {
	    // Takes characters that are already decoded, so any encoding named in the XML declaration
	    // plays no part in decoding.
	    return (com.melvaza.wcm.install.framework.metadata.PanelDocument) XmlBeans
		    .getContextTypeLoader().parse(
			    r,
			    com.melvaza.wcm.install.framework.metadata.PanelDocument.type,
			    null);
	}

	public static com.melvaza.wcm.install.framework.metadata.PanelDocument parse(
		java.io.Reader r, XmlOptions options) throws XmlException,
		java.io.IOException {
	    return (com.melvaza.wcm.install.framework.metadata.PanelDocument) XmlBeans
		    .getContextTypeLoader().parse(
			    r,
			    com.melvaza.wcm.install.framework.metadata.PanelDocument.type,
			    options);
	}

	public static com.melvaza.wcm.install.framework.metadata.PanelDocument parse(
		javax.xml.stream.XMLStreamReader sr) throws XmlException {
	    // Uses the standard javax.xml.stream reader, unlike the XMLInputStream overloads further
	    // down, which use the XmlBeans streaming package.
	    return (com.melvaza.wcm.install.framework.metadata.PanelDocument) XmlBeans
		    .getContextTypeLoader().parse(
			    sr,
			    com.melvaza.wcm.install.framework.metadata.PanelDocument.type,
			    null);
	}

	public static com.melvaza.wcm.install.framework.metadata.PanelDocument parse(
		javax.xml.stream.XMLStreamReader sr, XmlOptions options)
		throws XmlException {
	    return (com.melvaza.wcm.install.framework.metadata.PanelDocument) XmlBeans
		    .getContextTypeLoader().parse(
			    sr,
			    com.melvaza.wcm.install.framework.metadata.PanelDocument.type,
			    options);
	}

	public static com.melvaza.wcm.install.framework.metadata.PanelDocument parse(
		org.w3c.dom.Node node) throws XmlException {
	    // Builds the document from an existing DOM node instead of from serialized text.
	    return (com.melvaza.wcm.install.framework.metadata.PanelDocument) XmlBeans
		    .getContextTypeLoader().parse(
			    node,
			    com.melvaza.wcm.install.framework.metadata.PanelDocument.type,
			    null);
	}

	public static com.melvaza.wcm.install.framework.metadata.PanelDocument parse(
		org.w3c.dom.Node node, XmlOptions options) throws XmlException {
	    return (com.melvaza.wcm.install.framework.metadata.PanelDocument) XmlBeans
		    .getContextTypeLoader().parse(
			    node,
			    com.melvaza.wcm.install.framework.metadata.PanelDocument.type,
			    options);
	}

	public static com.melvaza.wcm.install.framework.metadata.PanelDocument parse(
		org.apache.xmlbeans.xml.stream.XMLInputStream xis)
		throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
	    // Takes the XmlBeans XMLInputStream type, which is why XMLStreamException can be thrown
	    // here besides XmlException.
	    return (com.melvaza.wcm.install.framework.metadata.PanelDocument) XmlBeans
		    .getContextTypeLoader().parse(
			    xis,
			    com.melvaza.wcm.install.framework.metadata.PanelDocument.type,
			    null);
	}

	public static com.melvaza.wcm.install.framework.metadata.PanelDocument parse(
		org.apache.xmlbeans.xml.stream.XMLInputStream xis,
		XmlOptions options) throws XmlException,
		org.apache.xmlbeans.xml.stream.XMLStreamException {
	    return (com.melvaza.wcm.install.framework.metadata.PanelDocument) XmlBeans
		    .getContextTypeLoader().parse(
			    xis,
			    com.melvaza.wcm.install.framework.metadata.PanelDocument.type,
			    options);
	}

	public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
		org.apache.xmlbeans.xml.stream.XMLInputStream xis)
		throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
	    // Returns a wrapping stream that checks events against the panel document type while they
	    // are read, instead of building a document object.
	    return XmlBeans
		    .getContextTypeLoader()
		    .newValidatingXMLInputStream(
			    xis,
			    com.melvaza.wcm.install.framework.metadata.PanelDocument.type,
			    null);
	}

	public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
		org.apache.xmlbeans.xml.stream.XMLInputStream xis,
		XmlOptions options) throws XmlException,
		org.apache.xmlbeans.xml.stream.XMLStreamException {
	    // Same validating wrapper, with loader options passed through instead of null.
	    return XmlBeans
		    .getContextTypeLoader()
		    .newValidatingXMLInputStream(
			    xis,
			    com.melvaza.wcm.install.framework.metadata.PanelDocument.type,
			    options);
	}

	/**
	 * The private constructor leaves Factory as a holder of static methods only.
	 */
	private Factory() {
	} // No instance of this class allowed
    }

    /**
     * Gets the "panel" element
     */
    com.melvaza.wcm.install.framework.metadata.PanelBean getPanel();

    /**
     * Sets the "panel" element
     */
    void setPanel(com.melvaza.wcm.install.framework.metadata.PanelBean panel);

    /**
     * Appends and returns a new empty "panel" element
     */
    com.melvaza.wcm.install.framework.metadata.PanelBean addNewPanel();

    /**
     * Resolved once, when the interface is initialized, by looking up the handle in the type
     * system found through this interface's class loader; an exception here stops the interface
     * from initializing, so no factory method can run.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
	    .typeSystemForClassLoader(
		    PanelDocument.class.getClassLoader(),
		    "schemaorg_apache_xmlbeans.system.sC8337D92F193ADD5457A75F766C1932B")
	    .resolveHandle("panel60f0doctype");
}
