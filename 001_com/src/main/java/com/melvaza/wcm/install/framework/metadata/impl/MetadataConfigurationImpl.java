/*
 * Gives a Metadata-configuration element access to its namespaced Component child. Reads see only
 * the first occurrence, and the getter and appender go through store calls that are locked and
 * orphan-checked.
 */
package com.melvaza.wcm.install.framework.metadata.impl;

import com.melvaza.wcm.install.framework.metadata.Component;
import com.melvaza.wcm.install.framework.metadata.MetadataConfiguration;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML Metadata-configuration.
 *
 * This is a complex type.
 */
public class MetadataConfigurationImpl extends XmlComplexContentImpl implements MetadataConfiguration
{
	private static final long serialVersionUID = 1L;

	public MetadataConfigurationImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Component is matched only in the metadata namespace, so an unqualified Component element is
     * not found.
     */
    private static final QName COMPONENT = new QName("http://www.melvaza.com/wcm/install/framework/metadata/", "Component");
    
    
    /**
     * Gets the "Component" element
     */
    public Component getComponent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Component target = null;
            // Returns the first Component child, or null when none exists.
            target = (Component)get_store().find_element_user(COMPONENT, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Component" element
     */
    public void setComponent(Component component)
    {
            // The singleton kind fills index 0 and adds the Component child when it is absent.
            generatedSetterHelperImpl(component, COMPONENT, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Component" element
     */
    public Component addNewComponent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Component target = null;
            // Appends a new empty Component even when one exists, so a second call does not change
            // what getComponent returns.
            target = (Component)get_store().add_element_user(COMPONENT);
            return target;
        }
    }
}
