/*
 * Wraps the single namespaced Metadata-configuration root element of an XMLBeans document,
 * exposing it through a getter, a setter and an appender over the instance's store. The getter and
 * the appender lock on monitor() and call check_orphaned() before reaching the store, while the
 * setter leaves that work to the base-class helper. The returned MetadataConfiguration leads on to
 * its Component child.
 */
package com.melvaza.wcm.install.framework.metadata.impl;

import com.melvaza.wcm.install.framework.metadata.MetadataConfiguration;
import com.melvaza.wcm.install.framework.metadata.MetadataConfigurationDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one Metadata-configuration element.
 *
 * This is a complex type.
 */
public class MetadataConfigurationDocumentImpl extends XmlComplexContentImpl implements MetadataConfigurationDocument
{
	private static final long serialVersionUID = 1L;

	public MetadataConfigurationDocumentImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * The hyphenated local name must match the XML exactly, and only the metadata namespace is
     * matched.
     */
    private static final QName METADATACONFIGURATION = new QName("http://www.melvaza.com/wcm/install/framework/metadata/", "Metadata-configuration");
    
    
    /**
     * Gets the "Metadata-configuration" element
     */
    public MetadataConfiguration getMetadataConfiguration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            MetadataConfiguration target = null;
            // Returns the first Metadata-configuration child, or null when the document has none.
            target = (MetadataConfiguration)get_store().find_element_user(METADATACONFIGURATION, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Metadata-configuration" element
     */
    public void setMetadataConfiguration(MetadataConfiguration metadataConfiguration)
    {
            // The singleton kind writes into the element at index 0 and creates it when it is
            // missing.
            generatedSetterHelperImpl(metadataConfiguration, METADATACONFIGURATION, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Metadata-configuration" element
     */
    public MetadataConfiguration addNewMetadataConfiguration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            MetadataConfiguration target = null;
            // Each call appends another element, so after two calls getMetadataConfiguration still
            // returns the first one.
            target = (MetadataConfiguration)get_store().add_element_user(METADATACONFIGURATION);
            return target;
        }
    }
}
