/*
 * Checks the registry facade that works from a ConfigService.xml file. The first test hands
 * TestIRFacade a file through the static setIRFile and reads the components grouped by host. The
 * second test lets TestConfigService write service entries into the file in the folder
 * /etc/defaultiwinstall names, then reads them back through the same service and through a
 * TestIRFacade that has no file set. The static file is cleared after each test so that no later
 * facade reads an old temporary file.
 */
package com.melvaza.wcm.install.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Map;

import com.melvaza.wcm.install.framework.ir.TestConfigService;
import com.melvaza.wcm.service.iwovregistry.adaptorclients.context.ContextProperties;
import com.melvaza.wcm.service.iwovregistry.adaptorclients.context.ServiceInfoContext;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.SystemUtils;
import org.junit.After;
import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TestIRFacadeTest {

    /**
     * Each test gets a new temporary folder for its XML files, deleted when the test ends.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void forgetFile() {
        // setIRFile is static state, so without this a later test's new TestIRFacade() would still
        // read this test's temporary file.
        TestIRFacade.setIRFile(null);
    }

    @Test
    public void readsComponentsPerHostFromConfigServiceXml() throws Exception {
        File xml = tmp.newFile("ConfigService.xml");
        // There are two Installations blocks and the second repeats hostA, so the expected map
        // merges entries per host across blocks: hostA ends with two components and hostB with
        // one.
        FileUtils.writeStringToFile(xml,
                "<ConfigService xmlns=\"http://www.melvaza.com/wcm/install/framework/TestIR/\" hostname=\"irhost\" port=\"9080\">\n"
                + " <Installations>\n"
                + "  " + component("hostA", "1", "TeamSite", "7.0") + "\n"
                + "  " + component("hostB", "2", "OpenDeploy", "7.1") + "\n"
                + " </Installations>\n"
                + " <Installations>" + component("hostA", "3", "LSCS", "8.0") + "</Installations>\n"
                + "</ConfigService>\n", "UTF-8");
        TestIRFacade.setIRFile(xml);
        TestIRFacade facade = new TestIRFacade();

        // The result maps a host name to a map from component name to version.
        Map<String, Map<String, String>> byHost = facade.retrieveInstalledComponents();

        // Three components on two distinct hosts give two outer keys.
        assertEquals(2, byHost.size());
        assertEquals("7.0", byHost.get("hostA").get("TeamSite"));
        assertEquals("8.0", byHost.get("hostA").get("LSCS"));
        assertEquals("7.1", byHost.get("hostB").get("OpenDeploy"));
        // The test expects true for the root element's own hostname and port (irhost, 9080) and
        // false when only the port differs (9081).
        assertTrue(facade.setConnectionDetails("irhost", "9080", false));
        assertFalse(facade.setConnectionDetails("irhost", "9081", false));
    }

    @Test
    public void serviceInfoAddedThroughTestConfigServiceIsReadBack() throws Exception {
        // TestConfigService reads and saves ConfigService.xml in the folder /etc/defaultiwinstall names.
        Assume.assumeTrue(SystemUtils.IS_OS_UNIX && new File("/etc").canWrite());
        // The earlier content is read before the try so that finally can put the machine's own
        // file back, or delete it if there was none.
        File defaultIwinstall = new File("/etc/defaultiwinstall");
        String saved = defaultIwinstall.exists() ? FileUtils.readFileToString(defaultIwinstall, "UTF-8") : null;
        try {
            // Points /etc/defaultiwinstall at the temporary folder, so that TestConfigService and
            // the facades both use the ConfigService.xml written next to it.
            FileUtils.writeStringToFile(defaultIwinstall, tmp.getRoot().getAbsolutePath() + "\n", "UTF-8");
            FileUtils.writeStringToFile(new File(tmp.getRoot(), "ConfigService.xml"),
                    "<ConfigService xmlns=\"http://www.melvaza.com/wcm/install/framework/TestIR/\" hostname=\"irhost\" port=\"9080\">"
                    + "<Installations>" + component("hostA", "1", "TeamSite", "7.0") + "</Installations></ConfigService>", "UTF-8");
            // A service entry with id 7 on hostC; the ServiceName read back is expected to equal
            // the component name set here.
            ServiceInfoContext data = new ServiceInfoContext();
            data.setComponentName("LSCS");
            data.setServiceId("7");
            data.setHostName("hostC");
            data.setVersion("8.0");
            data.setDescription("search");
            data.setInstallLoc("/opt/lscs");
            data.setPort("1876");
            TestConfigService service = new TestConfigService();
            // The first call adds the entry; the second call, with the same name and version,
            // changes only its port.
            service.setServiceInfo(data, new ContextProperties());
            // the same name and version again updates that entry
            data.setPort("1877");
            service.setServiceInfo(data, new ContextProperties());

            // Looks the entry up by service id; the port must be the one from the second call.
            ServiceInfoContext read = service.getServiceInfo("7", new ContextProperties());
            assertEquals("LSCS", read.getServiceName());
            assertEquals("1877", read.getPort());
            assertEquals("8.0", new TestIRFacade().retrieveInstalledComponents().get("hostC").get("LSCS"));
            // Two components in the first Installations block means hostA's original entry plus
            // the new one, updated in place rather than added twice.
            assertEquals(2, new TestIRFacade().getConfigServiceDoc().getConfigService().getInstallationsArray(0).getComponentArray().length);

            // a file without any installation gets one for the new entry
            FileUtils.writeStringToFile(new File(tmp.getRoot(), "ConfigService.xml"),
                    "<ConfigService xmlns=\"http://www.melvaza.com/wcm/install/framework/TestIR/\" hostname=\"irhost\" port=\"9080\"/>", "UTF-8");
            // The rewritten file has no Installations element, so setServiceInfo must create one
            // to hold the entry before it can be read back.
            service.setServiceInfo(data, new ContextProperties());
            assertEquals("1877", service.getServiceInfo("7", new ContextProperties()).getPort());
        } finally {
            // Restores the exact earlier content, or removes the file when the test created it.
            if (saved != null) {
                FileUtils.writeStringToFile(defaultIwinstall, saved, "UTF-8");
            } else {
                FileUtils.deleteQuietly(defaultIwinstall);
            }
        }
    }

    /**
     * Builds one Component element with a fixed description, location, status and ports; name
     * fills both ComponentName and ServiceName.
     */
    private static String component(String host, String id, String name, String version) {
        return "<Component hostName=\"" + host + "\" serviceId=\"" + id + "\" ComponentName=\"" + name
                + "\" ServiceName=\"" + name + "\" description=\"d\" installLoc=\"/opt\" status=\"0\" port=\"80\""
                + " sslPort=\"443\" version=\"" + version + "\"/>";
    }
}
