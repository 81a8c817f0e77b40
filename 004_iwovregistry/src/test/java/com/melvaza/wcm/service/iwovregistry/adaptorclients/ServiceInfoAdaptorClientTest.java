/*
 * Registers a service record, then fetches it by the id that setServiceInfo returns, and checks
 * the component name and start time.
 */
package com.melvaza.wcm.service.iwovregistry.adaptorclients;

import static com.melvaza.wcm.service.iwovregistry.RegistryTestSupport.home;
import static org.junit.Assert.assertEquals;

import com.melvaza.wcm.service.iwovregistry.adaptorclients.context.ContextProperties;
import com.melvaza.wcm.service.iwovregistry.adaptorclients.context.ServiceInfoContext;

import java.util.Date;

import org.junit.Test;

public class ServiceInfoAdaptorClientTest {

    @Test
    public void storedServiceComesBackWithItsStartTime() throws Exception {
        home();
        ContextProperties props = new ContextProperties();
        props.setRequestType("REST");
        ServiceInfoContext data = new ServiceInfoContext();
        data.setComponentName("TimedTestComponent");
        data.setHostName("host-t");
        // Dividing and multiplying by 1000 drops the milliseconds, so 12345 ms becomes 12000 ms.
        // Equality then holds even if the stored time keeps only whole seconds.
        Date started = new Date(System.currentTimeMillis() / 1000 * 1000);
        data.setStartTime(started);
        ServiceInfoAdaptorClient client = new ServiceInfoAdaptorClient();
        String id = client.setServiceInfo(data, props);

        ServiceInfoContext back = client.getServiceInfo(id, props);

        assertEquals("TimedTestComponent", back.getComponentName());
        assertEquals(started, back.getStartTime());
    }
}
