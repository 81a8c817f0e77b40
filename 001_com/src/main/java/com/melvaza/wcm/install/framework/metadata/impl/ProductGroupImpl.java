package com.melvaza.wcm.install.framework.metadata.impl;
/**
 * An XML ProductGroup(@http://www.melvaza.com/wcm/install/framework/metadata/).
 *
 * This is an atomic type that is a restriction of com.melvaza.wcm.install.framework.metadata.ProductGroup.
 */
public class ProductGroupImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements com.melvaza.wcm.install.framework.metadata.ProductGroup
{
    private static final long serialVersionUID = 1L;
    
    public ProductGroupImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    protected ProductGroupImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
