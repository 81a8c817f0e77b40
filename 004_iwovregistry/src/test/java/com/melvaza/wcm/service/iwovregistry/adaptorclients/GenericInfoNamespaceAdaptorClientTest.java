/*
 * Switches the client to compressed exchange and stores a namespace of three key-value pairs. It
 * then reads the namespace back three ways: as a whole map, as one value, and in the list of
 * namespace names.
 */
package com.melvaza.wcm.service.iwovregistry.adaptorclients;

import static com.melvaza.wcm.service.iwovregistry.RegistryTestSupport.home;
import static com.melvaza.wcm.service.iwovregistry.RegistryTestSupport.port;
import static com.melvaza.wcm.service.iwovregistry.RegistryTestSupport.writeConnection;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melvaza.wcm.service.iwovregistry.adaptorclients.context.ContextProperties;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class GenericInfoNamespaceAdaptorClientTest {

    @Test
    public void compressedExchangeStoresAndReadsANamespace() throws Exception {
        home();
        // Rewrites IRConnection.properties with isCompressed=true for the shared registry. The
        // finally block writes false again, so later tests in the same JVM see uncompressed
        // settings.
        writeConnection(port(), true);
        try {
            ContextProperties props = new ContextProperties();
            props.setRequestType("REST");
            Map<String, String> info = new HashMap<String, String>();
            // The values hold &, <, >, and the non-ASCII characters ü and €, so escaping and
            // character encoding must both survive compression.
            info.put("webapp.url", "http://apphost:8080/app?a=1&b=2");
            info.put("mode", "<fast>");
            info.put("city", "Z\u00fcrich \u20ac");
            GenericInfoNamespaceAdaptorClient client = new GenericInfoNamespaceAdaptorClient();
            client.setGenericInfo("GenericTestComponent", info, props);

            assertEquals(info, client.getGenericInfo("GenericTestComponent", props));
            assertEquals("<fast>", client.getValue("GenericTestComponent", "mode", props));
            assertTrue(client.getNamespaces(props).contains("GenericTestComponent"));
        } finally {
            writeConnection(port(), false);
        }
    }
}
