/*
 * Wraps a store holding one JarFileList element and exposes it as a JarFileList object. Each
 * accessor locks the monitor, checks that this object is still attached, and then finds, replaces
 * or appends the child named below.
 */
package com.melvaza.wcm.install.framework.metadata.impl;
/**
 * A document containing one JarFileList(@http://www.melvaza.com/wcm/install/framework/metadata/) element.
 *
 * This is a complex type.
 */
public class JarFileListDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.melvaza.wcm.install.framework.metadata.JarFileListDocument
{
    private static final long serialVersionUID = 1L;
    
    public JarFileListDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * All three accessors key the store with this namespace-qualified element name.
     */
    private static final javax.xml.namespace.QName JARFILELIST$0 = 
        new javax.xml.namespace.QName("http://www.melvaza.com/wcm/install/framework/metadata/", "JarFileList");
    
    
    /**
     * Gets the "JarFileList" element
     */
    public com.melvaza.wcm.install.framework.metadata.JarFileList getJarFileList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.melvaza.wcm.install.framework.metadata.JarFileList target = null;
            // Only the first JarFileList child is read. An absent element yields null, and nothing
            // is created.
            target = (com.melvaza.wcm.install.framework.metadata.JarFileList)get_store().find_element_user(JARFILELIST$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "JarFileList" element
     */
    public void setJarFileList(com.melvaza.wcm.install.framework.metadata.JarFileList jarFileList)
    {
        // In singleton mode the base helper writes into index 0, creating the child if it is
        // missing, so the document keeps one JarFileList after repeated calls.
        generatedSetterHelperImpl(jarFileList, JARFILELIST$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "JarFileList" element
     */
    public com.melvaza.wcm.install.framework.metadata.JarFileList addNewJarFileList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.melvaza.wcm.install.framework.metadata.JarFileList target = null;
            // This appends a new empty JarFileList even when one exists, so getJarFileList may
            // still return the earlier one at index 0.
            target = (com.melvaza.wcm.install.framework.metadata.JarFileList)get_store().add_element_user(JARFILELIST$0);
            return target;
        }
    }
}
