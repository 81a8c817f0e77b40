/*
 * Models an Installations element as an ordered list of Component children, each carrying ten
 * unqualified attributes such as hostName, serviceId, port and version. The outer type manages the
 * Component list through the XMLBeans store by reading all, reading by index, counting, replacing,
 * inserting, appending and removing, while ComponentImpl reads and writes its attributes in place.
 * Attribute getters return null when the attribute is absent, setters create it on first use and
 * then copy the value in, and addNew methods add a blank attribute without looking first. Apart
 * from the two setComponentArray paths, every accessor calls check_orphaned and holds the
 * document-wide monitor() lock.
 */
package com.melvaza.wcm.install.framework.ir.impl;

import com.melvaza.wcm.install.framework.ir.MyInstallations;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlAnySimpleType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A complex type holding a list of "Component" elements.
 */
public class MyInstallationsImpl extends XmlComplexContentImpl implements MyInstallations
{
    private static final long serialVersionUID = 1L;

    public MyInstallationsImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Component children share the namespace of ConfigService and Installations, while the
     * attribute names in ComponentImpl have no namespace.
     */
    private static final QName COMPONENT = new QName("http://www.melvaza.com/wcm/install/framework/TestIR/",
            "Component");

    /**
     * An XML Component(@http://www.melvaza.com/wcm/install/framework/TestIR/).
     * This is a complex type.
     */
    public static class ComponentImpl extends XmlComplexContentImpl implements MyInstallations.Component
    {
        private static final long serialVersionUID = 1L;

        public ComponentImpl(SchemaType sType)
        {
            super(sType);
        }

        /**
         * Attribute names are matched exactly and case-sensitively: this one is "hostName" with a
         * capital N, unlike "hostname" on ConfigService.
         */
        private static final QName HOSTNAME = new QName("", "hostName");
        private static final QName SERVICEID = new QName("", "serviceId");
        /**
         * ComponentName and ServiceName start with a capital letter, unlike the other attributes
         * of this element.
         */
        private static final QName COMPONENTNAME = new QName("", "ComponentName");
        private static final QName SERVICENAME = new QName("", "ServiceName");
        private static final QName DESCRIPTION = new QName("", "description");
        private static final QName INSTALLLOC = new QName("", "installLoc");
        private static final QName STATUS = new QName("", "status");
        private static final QName PORT = new QName("", "port");
        private static final QName SSLPORT = new QName("", "sslPort");
        private static final QName VERSION = new QName("", "version");

        @Override
        public XmlAnySimpleType getHostName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlAnySimpleType target = null;
                // Returns the live attribute object, so a later change to it alters the document;
                // null means this Component has no hostName attribute.
                target = (XmlAnySimpleType) this.get_store().find_attribute_user(HOSTNAME);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        @Override
        public void setHostName(XmlAnySimpleType hostName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlAnySimpleType target = null;
                target = (XmlAnySimpleType) this.get_store().find_attribute_user(HOSTNAME);
                // Looking up first means a second setHostName call replaces the value of the same
                // attribute instead of adding another hostName.
                if (target == null)
                {
                    target = (XmlAnySimpleType) this.get_store().add_attribute_user(HOSTNAME);
                }
                target.set(hostName);
            }
        }

        @Override
        public XmlAnySimpleType addNewHostName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlAnySimpleType target = null;
                // Adds straight away without the lookup done by setHostName, so use it only when
                // this Component has no hostName yet.
                target = (XmlAnySimpleType) this.get_store().add_attribute_user(HOSTNAME);
                return target;
            }
        }

        @Override
        public XmlAnySimpleType getServiceId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlAnySimpleType target = null;
                // Reads only the unqualified serviceId attribute; a prefixed attribute with the
                // same local name would not match and would give null.
                target = (XmlAnySimpleType) this.get_store().find_attribute_user(SERVICEID);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        @Override
        public void setServiceId(XmlAnySimpleType serviceId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlAnySimpleType target = null;
                target = (XmlAnySimpleType) this.get_store().find_attribute_user(SERVICEID);
                // Example: on a Component without serviceId the first call reaches
                // add_attribute_user, and a second call finds the attribute and skips the add.
                if (target == null)
                {
                    target = (XmlAnySimpleType) this.get_store().add_attribute_user(SERVICEID);
                }
                target.set(serviceId);
            }
        }

        @Override
        public XmlAnySimpleType addNewServiceId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlAnySimpleType target = null;
                // Returns a blank serviceId attribute for the caller to fill; it does not check
                // for an existing one.
                target = (XmlAnySimpleType) this.get_store().add_attribute_user(SERVICEID);
                return target;
            }
        }

        @Override
        public XmlAnySimpleType getComponentName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlAnySimpleType target = null;
                // Null here means the ComponentName attribute is absent; an attribute that is
                // present but empty still returns an object.
                target = (XmlAnySimpleType) this.get_store().find_attribute_user(COMPONENTNAME);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        @Override
        public void setComponentName(XmlAnySimpleType componentName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlAnySimpleType target = null;
                target = (XmlAnySimpleType) this.get_store().find_attribute_user(COMPONENTNAME);
                if (target == null)
                {
                    // Created only when missing, so each Component keeps a single ComponentName
                    // attribute across repeated calls.
                    target = (XmlAnySimpleType) this.get_store().add_attribute_user(COMPONENTNAME);
                }
                // The value is copied in, so later changes to the componentName argument do not
                // reach the document.
                target.set(componentName);
            }
        }

        @Override
        public XmlAnySimpleType addNewComponentName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlAnySimpleType target = null;
                // Skips the existence check that setComponentName performs.
                target = (XmlAnySimpleType) this.get_store().add_attribute_user(COMPONENTNAME);
                return target;
            }
        }

        @Override
        public XmlAnySimpleType getServiceName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlAnySimpleType target = null;
                // Reads the capitalised ServiceName attribute; a lower-case "serviceName" in the
                // XML would not match and would return null.
                target = (XmlAnySimpleType) this.get_store().find_attribute_user(SERVICENAME);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        @Override
        public void setServiceName(XmlAnySimpleType serviceName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlAnySimpleType target = null;
                target = (XmlAnySimpleType) this.get_store().find_attribute_user(SERVICENAME);
                if (target == null)
                {
                    // The first call on a Component creates ServiceName, and later calls only
                    // overwrite its value.
                    target = (XmlAnySimpleType) this.get_store().add_attribute_user(SERVICENAME);
                }
                target.set(serviceName);
            }
        }

        @Override
        public XmlAnySimpleType addNewServiceName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlAnySimpleType target = null;
                // Adds a blank ServiceName without checking for an existing one, unlike
                // setServiceName.
                target = (XmlAnySimpleType) this.get_store().add_attribute_user(SERVICENAME);
                return target;
            }
        }

        @Override
        public XmlAnySimpleType getDescription()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlAnySimpleType target = null;
                // Null marks a Component without a description attribute.
                target = (XmlAnySimpleType) this.get_store().find_attribute_user(DESCRIPTION);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        @Override
        public void setDescription(XmlAnySimpleType description)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlAnySimpleType target = null;
                target = (XmlAnySimpleType) this.get_store().find_attribute_user(DESCRIPTION);
                if (target == null)
                {
                    // Adds the description attribute only if the lookup found none, keeping one
                    // description per Component.
                    target = (XmlAnySimpleType) this.get_store().add_attribute_user(DESCRIPTION);
                }
                target.set(description);
            }
        }

        @Override
        public XmlAnySimpleType addNewDescription()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlAnySimpleType target = null;
                // Returns an empty description attribute that the caller is expected to fill in.
                target = (XmlAnySimpleType) this.get_store().add_attribute_user(DESCRIPTION);
                return target;
            }
        }

        @Override
        public XmlAnySimpleType getInstallLoc()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlAnySimpleType target = null;
                // The returned installLoc object stays attached to the document, so writing to it
                // updates this Component.
                target = (XmlAnySimpleType) this.get_store().find_attribute_user(INSTALLLOC);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        @Override
        public void setInstallLoc(XmlAnySimpleType installLoc)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlAnySimpleType target = null;
                target = (XmlAnySimpleType) this.get_store().find_attribute_user(INSTALLLOC);
                if (target == null)
                {
                    // Reached only on the first call for this Component; afterwards the lookup
                    // finds installLoc and only the value changes.
                    target = (XmlAnySimpleType) this.get_store().add_attribute_user(INSTALLLOC);
                }
                target.set(installLoc);
            }
        }

        @Override
        public XmlAnySimpleType addNewInstallLoc()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlAnySimpleType target = null;
                // Adds installLoc without the lookup done by setInstallLoc.
                target = (XmlAnySimpleType) this.get_store().add_attribute_user(INSTALLLOC);
                return target;
            }
        }

        @Override
        public XmlAnySimpleType getStatus()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlAnySimpleType target = null;
                // Returns null when status is absent, so a missing status is distinct from an
                // empty one.
                target = (XmlAnySimpleType) this.get_store().find_attribute_user(STATUS);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        @Override
        public void setStatus(XmlAnySimpleType status)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlAnySimpleType target = null;
                target = (XmlAnySimpleType) this.get_store().find_attribute_user(STATUS);
                if (target == null)
                {
                    // Creates status on first use; repeated setStatus calls keep rewriting the
                    // same attribute.
                    target = (XmlAnySimpleType) this.get_store().add_attribute_user(STATUS);
                }
                target.set(status);
            }
        }

        @Override
        public XmlAnySimpleType addNewStatus()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlAnySimpleType target = null;
                // Adds a blank status without checking for an existing one.
                target = (XmlAnySimpleType) this.get_store().add_attribute_user(STATUS);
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
                // The port is held as an untyped simple value, so this returns its XML text
                // wrapper rather than a number.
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
                    // Example: with no port yet, the first setPort adds the attribute and copies
                    // the value; a second call finds it and replaces only the value.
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
                // Adds a blank port without the lookup that setPort performs.
                target = (XmlAnySimpleType) this.get_store().add_attribute_user(PORT);
                return target;
            }
        }

        @Override
        public XmlAnySimpleType getSslPort()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlAnySimpleType target = null;
                // sslPort is a separate attribute from port, and each can be absent on its own,
                // giving null here.
                target = (XmlAnySimpleType) this.get_store().find_attribute_user(SSLPORT);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        @Override
        public void setSslPort(XmlAnySimpleType sslPort)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlAnySimpleType target = null;
                target = (XmlAnySimpleType) this.get_store().find_attribute_user(SSLPORT);
                if (target == null)
                {
                    // Created only when missing, so sslPort never appears twice through this
                    // setter.
                    target = (XmlAnySimpleType) this.get_store().add_attribute_user(SSLPORT);
                }
                target.set(sslPort);
            }
        }

        @Override
        public XmlAnySimpleType addNewSslPort()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlAnySimpleType target = null;
                // Adds a blank sslPort with no existence check.
                target = (XmlAnySimpleType) this.get_store().add_attribute_user(SSLPORT);
                return target;
            }
        }

        @Override
        public XmlAnySimpleType getVersion()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlAnySimpleType target = null;
                // Null means the Component has no version attribute.
                target = (XmlAnySimpleType) this.get_store().find_attribute_user(VERSION);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        @Override
        public void setVersion(XmlAnySimpleType version)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlAnySimpleType target = null;
                target = (XmlAnySimpleType) this.get_store().find_attribute_user(VERSION);
                if (target == null)
                {
                    target = (XmlAnySimpleType) this.get_store().add_attribute_user(VERSION);
                }
                // Copies the value into the single version attribute, creating it above if needed.
                target.set(version);
            }
        }

        @Override
        public XmlAnySimpleType addNewVersion()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlAnySimpleType target = null;
                // Adds a blank version without checking for an existing one, unlike setVersion.
                target = (XmlAnySimpleType) this.get_store().add_attribute_user(VERSION);
                return target;
            }
        }
    }

    @Override
    public Component[] getComponentArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List targetList = new ArrayList();
            // Collects every Component child in document order into a new array; an Installations
            // element with none gives a zero-length array, and each entry is the live child.
            this.get_store().find_all_element_users(COMPONENT, targetList);
            Component[] result = new Component[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    @Override
    public Component getComponentArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Component target = null;
            // A null result, for example i = 2 when only two Components exist, is reported as
            // IndexOutOfBoundsException.
            target = (Component) this.get_store().find_element_user(COMPONENT, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    @Override
    public int sizeOfComponentArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only Component children in this namespace, which makes it the valid upper
            // bound for the index-based methods.
            return this.get_store().count_elements(COMPONENT);
        }
    }

    @Override
    public void setComponentArray(Component[] componentArray)
    {
        check_orphaned();
        // Replaces every Component child with the array's contents.
        this.arraySetterHelper(componentArray, COMPONENT);
    }

    @Override
    public void setComponentArray(int i, Component component)
    {
        // Mode 2 overwrites the existing i-th Component, so i must be below
        // sizeOfComponentArray(); it does not append.
        this.generatedSetterHelperImpl(component, COMPONENT, i, (short) 2);
    }

    @Override
    public Component insertNewComponent(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Component target = null;
            // Inserts a new empty Component before the current i-th one, shifting that one and
            // those after it up by one index.
            target = (Component) this.get_store().insert_element_user(COMPONENT, i);
            return target;
        }
    }

    @Override
    public Component addNewComponent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Component target = null;
            // Appends after the last Component and returns the new empty element so its attributes
            // can be set.
            target = (Component) this.get_store().add_element_user(COMPONENT);
            return target;
        }
    }

    @Override
    public void removeComponent(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing index i shifts later Components down by one, so removing several in a loop
            // is simplest from the highest index down.
            this.get_store().remove_element(COMPONENT, i);
        }
    }
}
