package com.melvaza.wcm.install.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Map;

import org.apache.commons.io.FileUtils;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TestIRFacadeTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void forgetFile() {
        TestIRFacade.setIRFile(null);
    }

    @Test
    public void readsComponentsPerHostFromConfigServiceXml() throws Exception {
        File xml = tmp.newFile("ConfigService.xml");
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

        Map<String, Map<String, String>> byHost = facade.retrieveInstalledComponents();

        assertEquals(2, byHost.size());
        assertEquals("7.0", byHost.get("hostA").get("TeamSite"));
        assertEquals("8.0", byHost.get("hostA").get("LSCS"));
        assertEquals("7.1", byHost.get("hostB").get("OpenDeploy"));
        assertTrue(facade.setConnectionDetails("irhost", "9080", false));
        assertFalse(facade.setConnectionDetails("irhost", "9081", false));
    }

    private static String component(String host, String id, String name, String version) {
        return "<Component hostName=\"" + host + "\" serviceId=\"" + id + "\" ComponentName=\"" + name
                + "\" ServiceName=\"" + name + "\" description=\"d\" installLoc=\"/opt\" status=\"0\" port=\"80\""
                + " sslPort=\"443\" version=\"" + version + "\"/>";
    }
}
