/*
 * Wraps a document whose root is one resourceBundle element, with accessors to read it, replace it
 * or append a new one. Reads and appends take the object's monitor and confirm the object is still
 * attached before touching the backing store, so concurrent callers on the same document run one
 * at a time.
 */
package com.melvaza.wcm.install.framework.metadata.impl;

import com.melvaza.wcm.install.framework.metadata.ResourceBundle;
import com.melvaza.wcm.install.framework.metadata.ResourceBundleDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class ResourceBundleDocumentImpl extends XmlComplexContentImpl
        implements ResourceBundleDocument
{
    private static final long serialVersionUID = 1L;
    
    public ResourceBundleDocumentImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * The local name starts in lower case; XML names are case-sensitive, so an element spelled
     * ResourceBundle would not match.
     */
    private static final QName RESOURCEBUNDLE_QNAME =
        new QName("http://www.melvaza.com/wcm/install/framework/metadata/", "resourceBundle");

    public ResourceBundle getResourceBundle()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ResourceBundle target = null;
            // Index 0 selects the first match; the result is null when the element is absent.
            target =
                (ResourceBundle) get_store().find_element_user(RESOURCEBUNDLE_QNAME,
                    0);
            return (target == null) ? null : target;
        }
    }

    public void setResourceBundle(ResourceBundle resourceBundle)
    {
        // Replaces the existing element at index 0 with a copy of the argument, or creates the
        // element first if none exists.
        generatedSetterHelperImpl(resourceBundle, RESOURCEBUNDLE_QNAME, 0,
            org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    public ResourceBundle addNewResourceBundle()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ResourceBundle target = null;
            // Appends a new, empty resourceBundle element for the caller to populate.
            target =
                (ResourceBundle) get_store().add_element_user(RESOURCEBUNDLE_QNAME);
            return target;
        }
    }
}
