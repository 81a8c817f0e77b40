/*
 * Runs IwIrStat against the shared test registry in three ways. First, -n reports host, port and
 * running status. Second, -v runs after a CommonServices database record is stored. Third, -n runs
 * against a port where nothing listens, and its output must end with an error line.
 */
package com.melvaza.wcm.service.iwovregistry.adaptorclients.clt;

import static com.melvaza.wcm.service.iwovregistry.RegistryTestSupport.closedPort;
import static com.melvaza.wcm.service.iwovregistry.RegistryTestSupport.home;
import static com.melvaza.wcm.service.iwovregistry.RegistryTestSupport.port;
import static com.melvaza.wcm.service.iwovregistry.RegistryTestSupport.run;
import static com.melvaza.wcm.service.iwovregistry.RegistryTestSupport.writeConnection;
import static org.junit.Assert.assertTrue;

import com.melvaza.wcm.service.iwovregistry.adaptorclients.DBInfoAdaptorClient;
import com.melvaza.wcm.service.iwovregistry.adaptorclients.context.ContextProperties;
import com.melvaza.wcm.service.iwovregistry.adaptorclients.context.DBInfoContext;

import org.junit.Test;

public class IwIrStatTest {

    @Test
    public void reportsTheRunningRegistry() throws Exception {
        home();
        String out = run("", () -> IwIrStat.main(new String[] {"-n"}));

        // Host and port must appear as adjacent elements separated by exactly one \n, so changing
        // the tool's line endings breaks this check.
        assertTrue(out, out.contains("<hostname>127.0.0.1</hostname>\n<port>" + port() + "</port>"));
        assertTrue(out, out.contains("<status>running</status>"));
    }

    @Test
    public void verboseModeReportsTheCommonServicesDatabase() throws Exception {
        home();
        ContextProperties props = new ContextProperties();
        props.setRequestType("REST");
        DBInfoContext db = new DBInfoContext();
        db.setComponentOrServiceName("CommonServices");
        db.setDbName("csdb");
        db.setDbServerName("dbhost");
        db.setUserName("csuser");
        // The record is stored under CommonServices because that is the name whose database the -v
        // output reports.
        new DBInfoAdaptorClient().setDBInfo(db, props);

        String out = run("", () -> IwIrStat.main(new String[] {"-v"}));

        assertTrue(out, out.contains("Successfully connected to CommonServices database \"csdb\" running at \"dbhost\""
                + " for DB user :: \"csuser\""));
    }

    @Test
    public void reportsAnErrorForAClosedPort() throws Exception {
        home();
        // closedPort binds a free port and releases it at once, so nothing listens there. The
        // finally block points the client back at the live registry for the tests that follow.
        writeConnection(closedPort(), false);
        try {
            String out = run("", () -> IwIrStat.main(new String[] {"-n"}));

            // endsWith with System.lineSeparator requires the error to be the last line printed,
            // ending in the platform newline.
            assertTrue(out, out.endsWith("ERROR connecting to IR Service" + System.lineSeparator()));
        } finally {
            writeConnection(port(), false);
        }
    }
}
