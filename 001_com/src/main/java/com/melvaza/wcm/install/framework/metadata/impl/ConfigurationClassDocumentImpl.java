/*
 * Wraps a document whose root child is a Configuration-class element. Reads take the first such
 * child from the XMLBeans store and return null when it is missing; the setter writes into that
 * child or creates it, and the add method appends an empty one for the caller to fill. Each
 * synchronized call locks monitor() and calls check_orphaned() before touching the store.
 */
package com.melvaza.wcm.install.framework.metadata.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class ConfigurationClassDocumentImpl extends XmlComplexContentImpl implements com.melvaza.wcm.install.framework.metadata.ConfigurationClassDocument
{
	private static final long serialVersionUID = 1L;

	public ConfigurationClassDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The local name keeps its hyphen as written in the XML.
     */
    private static final javax.xml.namespace.QName CONFIGURATIONCLASS$0 = 
        new javax.xml.namespace.QName("http://www.melvaza.com/wcm/install/framework/metadata/", "Configuration-class");
    
    
    /**
     * Gets the "Configuration-class" element
     */
    public com.melvaza.wcm.install.framework.metadata.ConfigurationClass getConfigurationClass()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.melvaza.wcm.install.framework.metadata.ConfigurationClass target = null;
            // Index 0 means only the first Configuration-class child is ever returned.
            target = (com.melvaza.wcm.install.framework.metadata.ConfigurationClass)get_store().find_element_user(CONFIGURATIONCLASS$0, 0);
            if (target == null)
            {
                // A document without a Configuration-class element reads as null.
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Configuration-class" element
     */
    public void setConfigurationClass(com.melvaza.wcm.install.framework.metadata.ConfigurationClass configurationClass)
    {
        // Writes into the existing Configuration-class child, or creates it when there is none.
        generatedSetterHelperImpl(configurationClass, CONFIGURATIONCLASS$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Configuration-class" element
     */
    public com.melvaza.wcm.install.framework.metadata.ConfigurationClass addNewConfigurationClass()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.melvaza.wcm.install.framework.metadata.ConfigurationClass target = null;
            // Appends after any existing Configuration-class child and returns it empty, already
            // attached to this document.
            target = (com.melvaza.wcm.install.framework.metadata.ConfigurationClass)get_store().add_element_user(CONFIGURATIONCLASS$0);
            return target;
        }
    }
}
