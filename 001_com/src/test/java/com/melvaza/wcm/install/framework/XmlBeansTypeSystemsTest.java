/*
 * Loads each listed XMLBeans type system from the class path and checks every global, document and
 * nested anonymous type against its generated classes. It checks the interface's static type
 * field, the class getJavaClass returns, and the implementation class that the context type loader
 * instantiates.
 */
package com.melvaza.wcm.install.framework;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SchemaTypeSystem;
import org.apache.xmlbeans.XmlBeans;
import org.junit.Test;

public class XmlBeansTypeSystemsTest {

    /**
     * Names of the generated type systems; each is resolved under
     * schemaorg_apache_xmlbeans.system.
     */
    private static final String[] SYSTEMS = { "sC8337D92F193ADD5457A75F766C1932B",
            "s39C23EE6ED39CB9D1C281B8C74E3A585", "s86F2C74D2A79CD503C3D881C0561D6F4",
            "s47273EDA8C10E2F2000BC46F3EA6FBE3" };

    @Test
    public void everyGeneratedTypeResolvesThroughItsHandleToItsOwnClasses() throws Exception {
        ClassLoader loader = getClass().getClassLoader();
        for (String system : SYSTEMS) {
            SchemaTypeSystem ts = XmlBeans.typeSystemForClassLoader(loader, "schemaorg_apache_xmlbeans.system." + system);
            List<SchemaType> types = new ArrayList<SchemaType>();
            collect(ts.globalTypes(), types);
            collect(ts.documentTypes(), types);
            // An empty list would mean the system loaded no types, so the inner loop would check
            // nothing.
            assertFalse(system, types.isEmpty());
            for (SchemaType t : types) {
                Class<?> javaType = Class.forName(t.getFullJavaName(), true, loader);
                // The generated interface's public static type field must be the same object as
                // this system's SchemaType.
                assertSame(t.getFullJavaName(), t, javaType.getField("type").get(null));
                assertSame(t.getFullJavaName(), javaType, t.getJavaClass());
                Object instance = XmlBeans.getContextTypeLoader().newInstance(t, null);
                // newInstance with null options must create the generated implementation class as
                // loaded by this class loader.
                assertSame(t.getFullJavaImplName(), Class.forName(t.getFullJavaImplName(), false, loader), instance.getClass());
            }
        }
    }

    /**
     * Depth first: each type is followed by its anonymous types, recursively, so nested element
     * types are checked too.
     */
    private static void collect(SchemaType[] types, List<SchemaType> out) {
        for (SchemaType t : types) {
            out.add(t);
            collect(t.getAnonymousTypes(), out);
        }
    }
}
