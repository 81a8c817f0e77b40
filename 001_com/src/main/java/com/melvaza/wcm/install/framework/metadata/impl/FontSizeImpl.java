package com.melvaza.wcm.install.framework.metadata.impl;
/**
 * An XML FontSize(@http://www.melvaza.com/wcm/install/framework/metadata/).
 *
 * This is an atomic type that is a restriction of com.melvaza.wcm.install.framework.metadata.FontSize.
 */
public class FontSizeImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements com.melvaza.wcm.install.framework.metadata.FontSize
{
    private static final long serialVersionUID = 1L;
    
    public FontSizeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    protected FontSizeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
