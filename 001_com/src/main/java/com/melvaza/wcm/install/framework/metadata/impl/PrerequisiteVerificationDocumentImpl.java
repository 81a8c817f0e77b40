/*
 * Wraps an XML document whose content is one Prerequisite-verification element, and reads,
 * replaces or appends that element by its qualified name. The getter and the add method lock the
 * store's monitor and check that the object is still attached to its tree before they touch the
 * store. The setter hands the whole job to the XMLBeans setter helper.
 */
package com.melvaza.wcm.install.framework.metadata.impl;
/**
 * A document containing one Prerequisite-verification(@http://www.melvaza.com/wcm/install/framework/metadata/) element.
 *
 * This is a complex type.
 */
public class PrerequisiteVerificationDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.melvaza.wcm.install.framework.metadata.PrerequisiteVerificationDocument
{
    private static final long serialVersionUID = 1L;
    
    public PrerequisiteVerificationDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * All three accessors use this qualified name, so a change here changes which element each of
     * them finds, replaces or appends.
     */
    private static final javax.xml.namespace.QName PREREQUISITEVERIFICATION$0 = 
        new javax.xml.namespace.QName("http://www.melvaza.com/wcm/install/framework/metadata/", "Prerequisite-verification");
    
    
    /**
     * Gets the "Prerequisite-verification" element
     */
    public com.melvaza.wcm.install.framework.metadata.PrerequisiteVerification getPrerequisiteVerification()
    {
        synchronized (monitor())
        {
            // Fails when this wrapper has been detached from its store, so a stale object is never
            // read.
            check_orphaned();
            com.melvaza.wcm.install.framework.metadata.PrerequisiteVerification target = null;
            target = (com.melvaza.wcm.install.framework.metadata.PrerequisiteVerification)get_store().find_element_user(PREREQUISITEVERIFICATION$0, 0);
            // An absent element gives null; the getter never creates one.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Prerequisite-verification" element
     */
    public void setPrerequisiteVerification(com.melvaza.wcm.install.framework.metadata.PrerequisiteVerification prerequisiteVerification)
    {
        // The singleton kind with index 0 makes the helper set the first matching element and
        // create it when none exists.
        generatedSetterHelperImpl(prerequisiteVerification, PREREQUISITEVERIFICATION$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Prerequisite-verification" element
     */
    public com.melvaza.wcm.install.framework.metadata.PrerequisiteVerification addNewPrerequisiteVerification()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.melvaza.wcm.install.framework.metadata.PrerequisiteVerification target = null;
            // Unlike the setter, this always appends, even when the element is already present.
            target = (com.melvaza.wcm.install.framework.metadata.PrerequisiteVerification)get_store().add_element_user(PREREQUISITEVERIFICATION$0);
            return target;
        }
    }
}
