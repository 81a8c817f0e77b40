/*
 * Tests the equality of DBConnectionInfo.
 */
package com.melvaza.wcm.install.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

public class DBConnectionInfoTest {

    @Test
    public void equalConnectionInfosShareAHashAndAMissingPortCompares() {
        DBConnectionInfo a = new DBConnectionInfo("oracle", "Driver", "DBHOST", "1521", "url-a", "ORCL", "scott", "pw-a", "A");
        DBConnectionInfo b = new DBConnectionInfo("oracle", "Driver", "dbhost", "1521", "url-b", "orcl", "SCOTT", "pw-b", "B");
        // a and b differ only in the case of host, user and the sixth argument, and in URL,
        // password and the last argument. The set keeps one entry, so those differences affect
        // neither equals nor hashCode.
        assertEquals(1, new HashSet<DBConnectionInfo>(Arrays.asList(a, b)).size());

        DBConnectionInfo noPort = new DBConnectionInfo("postgresql", "Driver", "dbhost", "", "url", "cs", "u", "p", "A");
        // An empty port and a null port compare equal, but an empty port is not equal to 5432.
        assertEquals(noPort, new DBConnectionInfo("postgresql", "Driver", "DBHOST", null, "url", "CS", "u", "p", "B"));
        assertNotEquals(noPort, new DBConnectionInfo("postgresql", "Driver", "dbhost", "5432", "url", "cs", "u", "p", "A"));
    }
}
