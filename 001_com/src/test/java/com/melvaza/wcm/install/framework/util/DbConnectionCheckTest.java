/*
 * Checks database connection validation against live MariaDB and PostgreSQL servers in two styles.
 * The mysql type is built from host, port and database name. The custom type is built from a
 * driver class and a full JDBC URL. Each test finds the driver's jar on the test classpath, gives
 * its path to the connection object and calls validateConnection. A good login must return true,
 * while a wrong password or a missing jar must end in InstallException.
 */
package com.melvaza.wcm.install.framework.util;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.melvaza.wcm.install.util.InstallException;

import java.io.File;

import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;

/** Needs the databases .ci/databases.sh starts; runs when TEST_DBS_UP is set. */
public class DbConnectionCheckTest {

    /**
     * The port is kept on its own because the mysql type takes it as a separate setting, while the
     * custom type needs it inside the URL. Without TEST_MARIADB_PORT it falls back to 13306.
     */
    private static final String MARIADB_PORT = env("TEST_MARIADB_PORT", "13306");
    private static final String MARIADB_URL = "jdbc:mariadb://127.0.0.1:" + MARIADB_PORT + "/wcmtest";
    private static final String POSTGRES_URL = "jdbc:postgresql://127.0.0.1:" + env("TEST_POSTGRES_PORT", "15432") + "/wcmtest";

    @BeforeClass
    public static void databasesUp() {
        // An assumption that fails in class-level setup marks every test in the class as skipped
        // rather than failed, so runs without the databases still pass.
        Assume.assumeNotNull(System.getenv("TEST_DBS_UP"));
    }

    private static String env(String name, String fallback) {
        String value = System.getenv(name);
        // An unset variable gives null, which picks the fallback; a variable set to an empty
        // string is used as it stands.
        return value == null ? fallback : value;
    }

    private static String jarOf(String driverClass) throws Exception {
        // Finds the jar or class folder the driver was loaded from. Going through toURI makes File
        // decode escaped characters such as %20 in the path.
        return new File(Class.forName(driverClass).getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
    }

    private static DBConnection mysqlType(String jar, String password) {
        DBConnection c = new DBConnection();
        c.setDbType("mysql");
        c.setjarList(jar);
        c.setDbServerName("127.0.0.1");
        c.setDbUserPort(MARIADB_PORT);
        c.setDbName("wcmtest");
        c.setDbUserName("wcm");
        c.setDbUserPwd(password);
        return c;
    }

    private static DatabaseConnection customType(String jar, String driverClass, String url, String password) {
        DatabaseConnection c = new DatabaseConnection();
        c.setDbType("custom");
        c.setjarList(jar);
        c.setiwDBDriverClass(driverClass);
        c.setiwDBDriverURL(url);
        c.setDbUserName("wcm");
        c.setDbUserPwd(password);
        return c;
    }

    @Test
    public void mysqlTypeWithTheMariaDbJarConnects() throws Exception {
        assertTrue(mysqlType(jarOf("org.mariadb.jdbc.Driver"), "wcm-test").validateConnection());
    }

    @Test(expected = InstallException.class)
    public void mysqlTypeRefusesAWrongPassword() throws Exception {
        mysqlType(jarOf("org.mariadb.jdbc.Driver"), "wrong").validateConnection();
    }

    @Test
    public void missingDriverFileIsReportedByName() throws Exception {
        try {
            // A path that exists nowhere, so the driver cannot be loaded; the test expects this
            // exact path to appear in the error message.
            mysqlType("/nonexistent/mariadb-java-client.jar", "wcm-test").validateConnection();
            fail("connected without a driver file");
        } catch (InstallException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("/nonexistent/mariadb-java-client.jar"));
        }
    }

    @Test
    public void dbConnectionCustomTypeConnectsToPostgres() throws Exception {
        // Same custom setup as customType but on DBConnection, so both connection classes are run
        // with the custom type.
        DBConnection c = new DBConnection();
        c.setDbType("custom");
        c.setjarList(jarOf("org.postgresql.Driver"));
        c.setiwDBDriverClass("org.postgresql.Driver");
        c.setiwDBDriverURL(POSTGRES_URL);
        c.setDbUserName("wcm");
        c.setDbUserPwd("wcm-test");
        assertTrue(c.validateConnection());
    }

    @Test
    public void customTypeLoadsTheDriverFromTheJarAndConnectsToMariaDb() throws Exception {
        assertTrue(customType(jarOf("org.mariadb.jdbc.Driver"), "org.mariadb.jdbc.Driver", MARIADB_URL, "wcm-test").validateConnection());
    }

    @Test(expected = InstallException.class)
    public void customTypeRefusesAWrongPassword() throws Exception {
        customType(jarOf("org.postgresql.Driver"), "org.postgresql.Driver", POSTGRES_URL, "wrong").validateConnection();
    }

    @Test(expected = InstallException.class)
    public void customTypeWithoutTheDriverJarFails() throws Exception {
        // The driver class is on the test classpath, yet a missing jar file is still expected to
        // fail.
        customType("/nonexistent/postgresql.jar", "org.postgresql.Driver", POSTGRES_URL, "wcm-test").validateConnection();
    }
}
