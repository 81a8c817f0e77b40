package com.melvaza.wcm.install.framework.metadata.impl;
/**
 * An XML FontColor(@http://www.melvaza.com/wcm/install/framework/metadata/).
 *
 * This is an atomic type that is a restriction of com.melvaza.wcm.install.framework.metadata.FontColor.
 */
public class FontColorImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements com.melvaza.wcm.install.framework.metadata.FontColor
{
    private static final long serialVersionUID = 1L;
    
    public FontColorImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    protected FontColorImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
