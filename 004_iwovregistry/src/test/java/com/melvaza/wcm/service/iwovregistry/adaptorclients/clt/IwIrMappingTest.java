/*
 * Registers a component through ServiceInfoAdaptorClient, then runs IwIrMapping with no arguments
 * and empty input. It expects the output to contain a name=id line for that component.
 */
package com.melvaza.wcm.service.iwovregistry.adaptorclients.clt;

import static com.melvaza.wcm.service.iwovregistry.RegistryTestSupport.home;
import static com.melvaza.wcm.service.iwovregistry.RegistryTestSupport.run;
import static org.junit.Assert.assertTrue;

import com.melvaza.wcm.service.iwovregistry.adaptorclients.ServiceInfoAdaptorClient;
import com.melvaza.wcm.service.iwovregistry.adaptorclients.context.ContextProperties;
import com.melvaza.wcm.service.iwovregistry.adaptorclients.context.ServiceInfoContext;

import org.junit.Test;

public class IwIrMappingTest {

    @Test
    public void printsTheServiceIdOfARegisteredComponent() throws Exception {
        home();
        ServiceInfoContext data = new ServiceInfoContext();
        data.setComponentName("MappingTestComponent");
        data.setHostName("host-m");
        ContextProperties props = new ContextProperties();
        props.setRequestType("REST");
        String id = new ServiceInfoAdaptorClient().setServiceInfo(data, props);

        // The check uses contains rather than equals because every test shares one registry, so
        // the output may list other components too.
        String out = run("", () -> IwIrMapping.main(new String[0]));

        assertTrue(out, out.contains("MappingTestComponent=" + id));
    }
}
