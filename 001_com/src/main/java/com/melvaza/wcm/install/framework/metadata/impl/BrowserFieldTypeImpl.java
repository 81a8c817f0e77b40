/*
 * Holds a BrowserFieldType value as a string limited to a fixed set of enumeration constants, with
 * all behaviour inherited from the XMLBeans enumeration holder.
 */
package com.melvaza.wcm.install.framework.metadata.impl;

import com.melvaza.wcm.install.framework.metadata.BrowserFieldType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

/**
 * An XML BrowserFieldType type.
 *
 * This is an atomic string enumeration type.
 */
public class BrowserFieldTypeImpl extends JavaStringEnumerationHolderEx implements BrowserFieldType {

  
private static final long serialVersionUID = 1L;
public BrowserFieldTypeImpl(SchemaType sType)
    {
        super(sType, false);
    }

    protected BrowserFieldTypeImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
