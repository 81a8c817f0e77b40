/*
 * Wraps a document whose root is one Title element and defines that element's type, TitleImpl,
 * which extends LocalizedFieldImpl and adds an optional Font child. The document class reads,
 * replaces or appends the Title. TitleImpl reads, tests, sets, creates and removes the Font. All
 * element work goes through the backing store under the object's monitor, after checking that the
 * object is still attached.
 */
package com.melvaza.wcm.install.framework.metadata.impl;

import com.melvaza.wcm.install.framework.metadata.Font;
import com.melvaza.wcm.install.framework.metadata.TitleDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class TitleDocumentImpl extends XmlComplexContentImpl implements TitleDocument
{
    private static final long serialVersionUID = 1L;
    
    public TitleDocumentImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Namespace-qualified name of the root Title element.
     */
    private static final QName TITLE_QNAME =
        new QName("http://www.melvaza.com/wcm/install/framework/metadata/", "Title");

    public TitleDocument.Title getTitle()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TitleDocument.Title target = null;
            // The first matching Title, or null when the document has none.
            target =
                (TitleDocument.Title) get_store().find_element_user(TITLE_QNAME,
                    0);
            return (target == null) ? null : target;
        }
    }

    public void setTitle(TitleDocument.Title title)
    {
        // Reuses the Title at index 0 or creates it, then copies the argument's content into it.
        generatedSetterHelperImpl(title, TITLE_QNAME, 0,
            org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    public TitleDocument.Title addNewTitle()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TitleDocument.Title target = null;
            // Appends a new, empty Title and returns it for the caller to fill in.
            target =
                (TitleDocument.Title) get_store().add_element_user(TITLE_QNAME);
            return target;
        }
    }

    /**
     * An XML Title element.
     *
     * This is a complex type.
     */
    public static class TitleImpl extends LocalizedFieldImpl implements Title
    {
    	private static final long serialVersionUID = 1L;

        public TitleImpl(SchemaType sType)
        {
            super(sType);
        }

        /**
         * Name of the Font child that this subclass adds on top of LocalizedFieldImpl's content.
         */
        private static final QName FONT_QNAME =
            new QName("http://www.melvaza.com/wcm/install/framework/metadata/", "Font");

        public Font getFont()
        {
            synchronized (monitor())
            {
                check_orphaned();
                Font target = null;
                // Null when no Font is present; isSetFont tells whether one exists without
                // fetching it.
                target =
                    (Font) get_store().find_element_user(FONT_QNAME, 0);
                return (target == null) ? null : target;
            }
        }

        public boolean isSetFont()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when at least one Font child exists, so a title without a Font reports
                // false.
                return get_store().count_elements(FONT_QNAME) != 0;
            }
        }

        public void setFont(Font font)
        {
            // Singleton mode reuses the Font at index 0 when present, otherwise creates it, then
            // copies the argument in.
            generatedSetterHelperImpl(font, FONT_QNAME, 0,
                org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }

        public Font addNewFont()
        {
            synchronized (monitor())
            {
                check_orphaned();
                Font target = null;
                // Appends a new, empty Font to the title.
                target =
                    (Font) get_store().add_element_user(FONT_QNAME);
                return target;
            }
        }

        public void unsetFont()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the Font at index 0; when it was the only one, isSetFont reports false
                // afterwards.
                get_store().remove_element(FONT_QNAME, 0);
            }
        }
    }
}
