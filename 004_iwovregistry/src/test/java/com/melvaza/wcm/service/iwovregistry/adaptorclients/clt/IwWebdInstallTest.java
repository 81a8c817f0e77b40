/*
 * Runs IwWebdInstall with two key-value pairs and checks its success message. It then checks that
 * the text IWCfgAdaptorClient reads back holds an [iwwebd] section with those pairs in order.
 */
package com.melvaza.wcm.service.iwovregistry.adaptorclients.clt;

import static com.melvaza.wcm.service.iwovregistry.RegistryTestSupport.home;
import static com.melvaza.wcm.service.iwovregistry.RegistryTestSupport.run;
import static org.junit.Assert.assertTrue;

import com.melvaza.wcm.service.iwovregistry.adaptorclients.configfileclients.IWCfgAdaptorClient;
import com.melvaza.wcm.service.iwovregistry.adaptorclients.context.ContextProperties;

import org.junit.Test;

public class IwWebdInstallTest {

    @Test
    public void putsTheApplicationHostAndPortIntoIwCfg() throws Exception {
        home();
        String out = run("", () -> IwWebdInstall.main(new String[] {
            "webdtest-host", "apphost", "webdtest-port", "8181"}));
        assertTrue(out, out.contains("has been configured with TeamSite successfully"));

        ContextProperties props = new ContextProperties();
        props.setRequestType("REST");
        String cfg = new IWCfgAdaptorClient().read(props);

        // The doubled backslashes match a literal backslash followed by n in the returned text,
        // not a real newline.
        assertTrue(cfg, cfg.contains("[iwwebd]\\nwebdtest-host=apphost\\nwebdtest-port=8181"));
    }
}
