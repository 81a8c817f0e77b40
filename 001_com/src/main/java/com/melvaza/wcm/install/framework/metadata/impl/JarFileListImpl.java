/*
 * Gives typed access to the unqualified fileList attribute of a JarFileList element held in an
 * XMLBeans store. Each method takes the monitor lock and calls check_orphaned so that a detached
 * object fails early. The String pair converts text values, while the x-prefixed pair reads or
 * assigns the XmlString node.
 */
package com.melvaza.wcm.install.framework.metadata.impl;
/**
 * An XML JarFileList(@http://www.melvaza.com/wcm/install/framework/metadata/).
 *
 * This is a complex type.
 */
public class JarFileListImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.melvaza.wcm.install.framework.metadata.JarFileList
{
    private static final long serialVersionUID = 1L;
    
    public JarFileListImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The empty namespace means this matches an unqualified fileList attribute only.
     */
    private static final javax.xml.namespace.QName FILELIST$0 = 
        new javax.xml.namespace.QName("", "fileList");
    
    
    /**
     * Gets the "fileList" attribute
     */
    public java.lang.String getFileList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The store gives null when fileList is absent, and the method returns null in that
            // case instead of a default value.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(FILELIST$0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "fileList" attribute
     */
    public org.apache.xmlbeans.XmlString xgetFileList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the attribute node itself or null. Unlike setFileList, nothing is created
            // when the attribute is missing.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(FILELIST$0);
            return target;
        }
    }
    
    /**
     * Sets the "fileList" attribute
     */
    public void setFileList(java.lang.String fileList)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The attribute is created on first use, so after this call getFileList returns the
            // value just written.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(FILELIST$0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(FILELIST$0);
            }
            target.setStringValue(fileList);
        }
    }
    
    /**
     * Sets (as xml) the "fileList" attribute
     */
    public void xsetFileList(org.apache.xmlbeans.XmlString fileList)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(FILELIST$0);
            // This uses the same create-if-missing rule. The value of the given XmlString is taken
            // into the stored attribute, and the argument is not attached to this element.
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(FILELIST$0);
            }
            target.set(fileList);
        }
    }
}
