/*
 * Wraps a document whose root is one User-input element, letting callers fetch it, replace it or
 * append a new empty one through the backing store, under the object's monitor.
 */
package com.melvaza.wcm.install.framework.metadata.impl;

import com.melvaza.wcm.install.framework.metadata.UserInput;
import com.melvaza.wcm.install.framework.metadata.UserInputDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class UserInputDocumentImpl extends XmlComplexContentImpl
        implements UserInputDocument
{
    private static final long serialVersionUID = 1L;

	public UserInputDocumentImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * The local name is User-input with a hyphen; names are compared exactly, so UserInput would
     * not match.
     */
    private static final QName USERINPUT_QNAME =
        new QName("http://www.melvaza.com/wcm/install/framework/metadata/", "User-input");

    public UserInput getUserInput()
    {
        synchronized (monitor())
        {
            check_orphaned();
            UserInput target = null;
            // First matching element, or null when the document has none.
            target =
                (UserInput) get_store().find_element_user(USERINPUT_QNAME,
                    0);
            return (target == null) ? null : target;
        }
    }

    public void setUserInput(UserInput userInput)
    {
        // Singleton mode overwrites the element at index 0, creating it first when absent.
        generatedSetterHelperImpl(userInput, USERINPUT_QNAME, 0,
            org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    public UserInput addNewUserInput()
    {
        synchronized (monitor())
        {
            check_orphaned();
            UserInput target = null;
            // Appends a new, empty User-input element and returns it.
            target =
                (UserInput) get_store().add_element_user(USERINPUT_QNAME);
            return target;
        }
    }
}
