package com.melvaza.wcm.install.framework.metadata.impl;
/**
 * An XML FormFieldType(@http://www.melvaza.com/wcm/install/framework/metadata/).
 *
 * This is an atomic type that is a restriction of com.melvaza.wcm.install.framework.metadata.FormFieldType.
 */
public class FormFieldTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements com.melvaza.wcm.install.framework.metadata.FormFieldType
{
    private static final long serialVersionUID = 1L;
    
    public FormFieldTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    protected FormFieldTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
