/*
 * Registers a component with -c and a service with -s. It then runs -c with only the component
 * name and expects the tool to report the id from the first registration.
 */
package com.melvaza.wcm.service.iwovregistry.adaptorclients.clt;

import static com.melvaza.wcm.service.iwovregistry.RegistryTestSupport.home;
import static com.melvaza.wcm.service.iwovregistry.RegistryTestSupport.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

public class IwIrRegisterTest {

    @Test
    public void registersTwoServicesAndLooksOneUp() throws Exception {
        home();
        String first = run("", () -> IwIrRegister.main(new String[] {
            "-c", "RegTestComponent", "A component", "host-a", "/opt/a", "8080", "null", "lin"}));
        String second = run("", () -> IwIrRegister.main(new String[] {
            "-s", "RegTestService", "A service", "host-b", "/opt/b", "9090", "9443", "win"}));
        // The pattern copies the tool's message text exactly and captures the id as the non-blank
        // run after "with :: ", so any change to that text breaks the match.
        Matcher m = Pattern.compile("Sucessfully registered RegTestComponent with :: (\\S+)").matcher(first);
        assertTrue(first, m.find());
        assertTrue(second, second.startsWith("Sucessfully registered RegTestService with :: "));

        // Given only a name, the tool reports the existing registration instead of creating
        // another one.
        String found = run("", () -> IwIrRegister.main(new String[] {"-c", "RegTestComponent"}));

        assertEquals("RegTestComponent is already registered with :: " + m.group(1), found.trim());
    }
}
