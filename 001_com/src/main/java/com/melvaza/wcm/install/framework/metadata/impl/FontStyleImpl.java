package com.melvaza.wcm.install.framework.metadata.impl;
/**
 * An XML FontStyle(@http://www.melvaza.com/wcm/install/framework/metadata/).
 *
 * This is an atomic type that is a restriction of com.melvaza.wcm.install.framework.metadata.FontStyle.
 */
public class FontStyleImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements com.melvaza.wcm.install.framework.metadata.FontStyle
{
    private static final long serialVersionUID = 1L;
    
    public FontStyleImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    protected FontStyleImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
