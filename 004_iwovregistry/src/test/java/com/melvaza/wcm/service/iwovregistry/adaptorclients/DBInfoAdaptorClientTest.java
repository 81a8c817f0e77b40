/*
 * Stores one database record in the shared test registry and reads it back by component name. It
 * checks that the password comes back in clear, that other fields survive, and that an unknown
 * name gives null.
 */
package com.melvaza.wcm.service.iwovregistry.adaptorclients;

import static com.melvaza.wcm.service.iwovregistry.RegistryTestSupport.home;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.melvaza.wcm.service.iwovregistry.adaptorclients.context.ContextProperties;
import com.melvaza.wcm.service.iwovregistry.adaptorclients.context.DBInfoContext;

import org.junit.Test;

public class DBInfoAdaptorClientTest {

    @Test
    public void storedDatabaseComesBackWithThePasswordDecrypted() throws Exception {
        home();
        ContextProperties props = new ContextProperties();
        props.setRequestType("REST");
        DBInfoContext db = new DBInfoContext();
        db.setComponentOrServiceName("DbTestComponent");
        db.setConnectionUrl("jdbc:postgresql://dbhost:5432/cs");
        db.setUserName("csuser");
        // The @ and & make any escaping or encoding slip in the stored password show up as a
        // mismatch.
        db.setPassword("p@ss&word");
        db.setDbPort("5432");
        DBInfoAdaptorClient client = new DBInfoAdaptorClient();
        client.setDBInfo(db, props);

        DBInfoContext back = client.getDBInfoByName("DbTestComponent", props);

        assertEquals("p@ss&word", back.getPassword());
        assertEquals("jdbc:postgresql://dbhost:5432/cs", back.getConnectionUrl());
        assertEquals("DbTestComponent", back.getComponentOrServiceName());
        // Looking up a name that was never stored must yield null rather than throw.
        assertNull(client.getDBInfoByName("NoSuchComponent", props));
    }
}
