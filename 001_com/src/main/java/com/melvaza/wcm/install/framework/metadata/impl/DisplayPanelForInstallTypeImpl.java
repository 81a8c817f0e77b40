/*
 * Holds a DisplayPanelForInstallType value as one of that type's string enumeration constants, and
 * leaves parsing and storage to the XMLBeans base class.
 */
package com.melvaza.wcm.install.framework.metadata.impl;
/**
 * An XML DisplayPanelForInstallType(@http://www.melvaza.com/wcm/install/framework/metadata/).
 *
 * This is an atomic type that is a restriction of com.melvaza.wcm.install.framework.metadata.DisplayPanelForInstallType.
 */
public class DisplayPanelForInstallTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements com.melvaza.wcm.install.framework.metadata.DisplayPanelForInstallType
{
    private static final long serialVersionUID = 1L;
    
    public DisplayPanelForInstallTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Subclasses can pass their own flag to the base class, whereas the public constructor always
     * passes false.
     */
    protected DisplayPanelForInstallTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
