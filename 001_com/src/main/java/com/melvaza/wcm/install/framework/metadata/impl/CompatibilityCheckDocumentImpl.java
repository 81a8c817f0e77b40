/*
 * Wraps an XML document whose root is one CompatibilityCheck element and offers read, replace and
 * create access to that root through the XMLBeans store.
 */
package com.melvaza.wcm.install.framework.metadata.impl;

import com.melvaza.wcm.install.framework.metadata.CompatibilityCheck;
import com.melvaza.wcm.install.framework.metadata.CompatibilityCheckDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one CompatibilityCheck element.
 *
 * This is a complex type.
 */
public class CompatibilityCheckDocumentImpl extends XmlComplexContentImpl implements CompatibilityCheckDocument {
    
private static final long serialVersionUID = 1L;
public CompatibilityCheckDocumentImpl(SchemaType sType)
    {
        super(sType);
    }

    private static final QName COMPATIBILITYCHECK_QNAME = new QName("http://www.melvaza.com/wcm/install/framework/metadata/", "CompatibilityCheck");

    
    /**
     * Reads the first CompatibilityCheck element (index 0), returning null when the document does
     * not contain one yet.
     */
    public CompatibilityCheck getCompatibilityCheck()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CompatibilityCheck target = null;
            target = (CompatibilityCheck)get_store().find_element_user(COMPATIBILITYCHECK_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    
    /**
     * The singleton kind makes the helper replace the element at index 0, or add one when none
     * exists, instead of appending another.
     */
    public void setCompatibilityCheck(CompatibilityCheck compatibilityCheck)
    {
        generatedSetterHelperImpl(compatibilityCheck, COMPATIBILITYCHECK_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    
    /**
     * Appends a new empty element and returns it for filling; to replace an existing root, use
     * setCompatibilityCheck instead.
     */
    public CompatibilityCheck addNewCompatibilityCheck()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CompatibilityCheck target = null;
            target = (CompatibilityCheck)get_store().add_element_user(COMPATIBILITYCHECK_QNAME);
            return target;
        }
    }
}
