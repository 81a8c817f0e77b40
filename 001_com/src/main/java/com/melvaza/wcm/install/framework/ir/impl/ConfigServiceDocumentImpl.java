/*
 * Wraps an XML document whose root is a ConfigService element as XMLBeans typed objects that read
 * and write straight through to the underlying store instead of keeping copies. The outer document
 * type reaches its single root element through CONFIGSERVICE. The nested ConfigServiceImpl exposes
 * a repeating, namespaced Installations child list and two unqualified attributes, hostname and
 * port. Most accessors first call check_orphaned and then lock monitor(), so they act consistently
 * with other objects over the same document. Returned children and attributes are live views, so
 * editing them edits the document.
 */
package com.melvaza.wcm.install.framework.ir.impl;

import com.melvaza.wcm.install.framework.ir.ConfigServiceDocument;
import com.melvaza.wcm.install.framework.ir.MyInstallations;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlAnySimpleType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document.
 * This is a document type for the global "ConfigService" element.
 */
public class ConfigServiceDocumentImpl extends XmlComplexContentImpl implements ConfigServiceDocument
{
    private static final long serialVersionUID = 1L;

    public ConfigServiceDocumentImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Lookups compare both namespace and local part, so this namespace string must match the
     * document exactly.
     */
    private static final QName CONFIGSERVICE = new QName("http://www.melvaza.com/wcm/install/framework/TestIR/",
            "ConfigService");

    /**
     * The complex type of the "ConfigService" element.
     */
    public static class ConfigServiceImpl extends XmlComplexContentImpl implements ConfigService
    {
        private static final long serialVersionUID = 1L;

        public ConfigServiceImpl(SchemaType sType)
        {
            super(sType);
        }

        /**
         * Child elements carry the namespace, while the two attributes below use an empty
         * namespace and so match only unprefixed attributes; the names are case-sensitive,
         * "hostname" here being all lower case.
         */
        private static final QName INSTALLATIONS = new QName("http://www.melvaza.com/wcm/install/framework/TestIR/",
                "Installations");
        private static final QName HOSTNAME = new QName("", "hostname");
        private static final QName PORT = new QName("", "port");

        @Override
        public MyInstallations[] getInstallationsArray()
        {
            // Locking monitor() orders this read against other threads using the same document,
            // and check_orphaned throws if this object is no longer attached to its tree.
            synchronized (monitor())
            {
                check_orphaned();
                List targetList = new ArrayList();
                // Gathers every Installations child in document order; a ConfigService with none
                // yields a zero-length array, and each call builds a new array whose entries are
                // the live child objects.
                this.get_store().find_all_element_users(INSTALLATIONS, targetList);
                MyInstallations[] result = new MyInstallations[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        @Override
        public MyInstallations getInstallationsArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                MyInstallations target = null;
                // find_element_user gives null when no i-th Installations child exists, for
                // example i = 3 with only three children (0 to 2), and that null becomes
                // IndexOutOfBoundsException.
                target = (MyInstallations) this.get_store().find_element_user(INSTALLATIONS, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        @Override
        public int sizeOfInstallationsArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return this.get_store().count_elements(INSTALLATIONS);
            }
        }

        @Override
        public void setInstallationsArray(MyInstallations[] installationsArray)
        {
            check_orphaned();
            // Replaces the whole Installations list with the contents of the given array.
            this.arraySetterHelper(installationsArray, INSTALLATIONS);
        }

        @Override
        public void setInstallationsArray(int i, MyInstallations installations)
        {
            // Mode 2 makes the XMLBeans helper overwrite the existing i-th Installations element,
            // so i must already be in range; this never appends.
            this.generatedSetterHelperImpl(installations, INSTALLATIONS, i, (short) 2);
        }

        @Override
        public MyInstallations insertNewInstallations(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                MyInstallations target = null;
                // Inserts a new empty element before the current i-th one: with three children, i
                // = 1 places the new one at index 1 and shifts the old 1 and 2 to 2 and 3.
                target = (MyInstallations) this.get_store().insert_element_user(INSTALLATIONS, i);
                return target;
            }
        }

        @Override
        public MyInstallations addNewInstallations()
        {
            synchronized (monitor())
            {
                check_orphaned();
                MyInstallations target = null;
                // Appends after the last Installations child and returns the new empty element for
                // the caller to fill in.
                target = (MyInstallations) this.get_store().add_element_user(INSTALLATIONS);
                return target;
            }
        }

        @Override
        public void removeInstallations(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                this.get_store().remove_element(INSTALLATIONS, i);
            }
        }

        @Override
        public XmlAnySimpleType getHostname()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlAnySimpleType target = null;
                // A missing attribute returns null, not an empty value, so callers must check
                // before reading it.
                target = (XmlAnySimpleType) this.get_store().find_attribute_user(HOSTNAME);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        @Override
        public void setHostname(XmlAnySimpleType hostname)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlAnySimpleType target = null;
                target = (XmlAnySimpleType) this.get_store().find_attribute_user(HOSTNAME);
                // The attribute is created only when missing, so repeated calls keep updating one
                // hostname attribute instead of adding more.
                if (target == null)
                {
                    target = (XmlAnySimpleType) this.get_store().add_attribute_user(HOSTNAME);
                }
                // Copies the content of the argument into the stored attribute; the argument
                // object itself is not attached to the document.
                target.set(hostname);
            }
        }

        @Override
        public XmlAnySimpleType addNewHostname()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlAnySimpleType target = null;
                // Unlike setHostname this adds without looking for an existing hostname first, so
                // it suits a ConfigService that has none yet.
                target = (XmlAnySimpleType) this.get_store().add_attribute_user(HOSTNAME);
                return target;
            }
        }

        @Override
        public XmlAnySimpleType getPort()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlAnySimpleType target = null;
                // Follows the same null-when-absent rule as getHostname.
                target = (XmlAnySimpleType) this.get_store().find_attribute_user(PORT);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        @Override
        public void setPort(XmlAnySimpleType port)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlAnySimpleType target = null;
                target = (XmlAnySimpleType) this.get_store().find_attribute_user(PORT);
                if (target == null)
                {
                    // On the first call the port attribute is added, and on later calls the lookup
                    // finds it and only its value is replaced.
                    target = (XmlAnySimpleType) this.get_store().add_attribute_user(PORT);
                }
                target.set(port);
            }
        }

        @Override
        public XmlAnySimpleType addNewPort()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlAnySimpleType target = null;
                // Adds a blank port attribute without checking for one already present; setPort is
                // the call that tolerates an existing value.
                target = (XmlAnySimpleType) this.get_store().add_attribute_user(PORT);
                return target;
            }
        }
    }

    @Override
    public ConfigService getConfigService()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ConfigService target = null;
            // Only index 0 is read because a document has a single root element; null means the
            // document has no ConfigService yet.
            target = (ConfigService) this.get_store().find_element_user(CONFIGSERVICE, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    @Override
    public void setConfigService(ConfigService configService)
    {
        // Mode 1 treats the root as a single slot: it reuses the element at index 0 if present,
        // otherwise creates it, then copies configService into it.
        this.generatedSetterHelperImpl(configService, CONFIGSERVICE, 0, (short) 1);
    }

    @Override
    public ConfigService addNewConfigService()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ConfigService target = null;
            // Adds the root element and returns it empty, ready to be filled, after which
            // getConfigService returns it.
            target = (ConfigService) this.get_store().add_element_user(CONFIGSERVICE);
            return target;
        }
    }
}
