/*
 * Checks that a config file saved through ConfigFileAdaptorClient reads back unchanged, together
 * with the modifier name given when it was written.
 */
package com.melvaza.wcm.service.iwovregistry.adaptorclients;

import static com.melvaza.wcm.service.iwovregistry.RegistryTestSupport.home;
import static org.junit.Assert.assertEquals;

import com.melvaza.wcm.service.iwovregistry.adaptorclients.context.ConfigFileContext;

import org.junit.Test;

public class ConfigFileAdaptorClientTest {

    @Test
    public void savedFileIsReadBack() throws Exception {
        home();
        // The text holds newlines, quotes and an escaped less-than sign, so the round trip must
        // keep markup characters and line breaks exactly.
        String text = "<config>\n  <entry key=\"a\">1 &lt; 2</entry>\n</config>\n";
        ConfigFileAdaptorClient writer = new ConfigFileAdaptorClient("cfgtest.xml", "write", null, "tester");
        writer.addParam("RequestData", text);
        writer.saveConfigFile();

        ConfigFileContext back = new ConfigFileAdaptorClient("cfgtest.xml", "read", null).getConfigFileContext();

        assertEquals(text, back.getFileContent());
        assertEquals("tester", back.getModifiedby());
    }
}
