package com.melvaza.wcm.install.framework.metadata.impl;
/**
 * An XML FontWeight(@http://www.melvaza.com/wcm/install/framework/metadata/).
 *
 * This is an atomic type that is a restriction of com.melvaza.wcm.install.framework.metadata.FontWeight.
 */
public class FontWeightImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements com.melvaza.wcm.install.framework.metadata.FontWeight
{
    private static final long serialVersionUID = 1L;
    
    public FontWeightImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    protected FontWeightImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
