/*
 * Exercises JbossUtil against the shared JBossStandIn home, which is started once for the class
 * and stopped afterwards. The tests cover adding and removing a data source and its security
 * domain, reading the port from standalone.xml, deployment marker files, JVM options in the run
 * conf file, and deployment scanners. Results are checked through JBossCLIUtility and through
 * cli-model.json, the record of CLI operations kept under standalone/data.
 */
package com.melvaza.wcm.jboss.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.melvaza.wcm.install.util.InstallException;

import java.io.File;
import java.util.Collections;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.junit.AfterClass;
import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;

public class JbossUtilTest {

	private static File home;

	@BeforeClass
	public static void startStandIn() throws Exception {
		home = JBossStandIn.home();
		JBossStandIn.service("start");
	}

	@AfterClass
	public static void stopStandIn() {
		JBossStandIn.service("stop");
	}

	private static String model() throws Exception {
		// Tests search this text with contains, so each check only proves that an operation path
		// appears somewhere in it.
		return FileUtils.readFileToString(new File(home, "standalone/data/cli-model.json"), "UTF-8");
	}

	private static void configure(String pool) throws Exception {
		File driver = new File(home, "db drivers/driver.jar");
		FileUtils.touch(driver);
		JbossUtil.configDataSourceXml(new String[] {driver.getPath()}, "org.example.Driver",
				new DataSource("java:/" + pool, pool, "jdbc:example://localhost;db=ts", "tsuser", "tssecret"));
	}

	@Test
	public void configDataSourceAddsDriverSecurityDomainAndDataSourceOnce() throws Exception {
		// Configuring the same pool twice must not duplicate the driver: module.xml is checked
		// below for exactly one resource-root entry.
		configure("tsPool");
		configure("tsPool");

		assertTrue(JBossCLIUtility.isDataSourceAvailable("tsPool").isOK());
		assertTrue(JBossCLIUtility.isSecurityDomainAvailable("tsPool").isOK());
		String model = model();
		assertTrue(model.contains("/subsystem=datasources/jdbc-driver=teamsite_db_driver"));
		assertTrue(model.contains("/subsystem=security/security-domain=tsPool/authentication=classic"));
		// The password must not appear in the recorded CLI model.
		assertFalse(model.contains("tssecret"));
		String moduleXml = FileUtils.readFileToString(new File(home, "modules/com/melvaza/teamsite/db/main/module.xml"), "UTF-8");
		assertEquals(1, StringUtils.countMatches(moduleXml, "<resource-root path=\"driver.jar\"/>"));
	}

	@Test
	public void removeDataSourceRemovesItAndItsSecurityDomain() throws Exception {
		configure("oldPool");

		JbossUtil.removeDataSource(Collections.singletonList("oldPool"));

		assertFalse(JBossCLIUtility.isDataSourceAvailable("oldPool").isOK());
		assertFalse(JBossCLIUtility.isSecurityDomainAvailable("oldPool").isOK());
	}

	@Test
	public void getJbossPortReadsStandaloneXml() throws Exception {
		assertEquals(JBossStandIn.port, JbossUtil.getJbossPort());
		// The stock file gives the port as an expression with a default.
		File xml = new File(home, "standalone/configuration/standalone.xml");
		String plain = FileUtils.readFileToString(xml, "UTF-8");
		String expression = plain.replace("name=\"http\" port=\"" + JBossStandIn.port + "\"",
				"name=\"http\" port=\"${jboss.http.port:" + JBossStandIn.port + "}\"");
		// This proves the replace found the plain port attribute, so the second read really sees
		// the ${jboss.http.port:N} form.
		assertNotEquals(plain, expression);
		try {
			FileUtils.writeStringToFile(xml, expression, "UTF-8");
			assertEquals(JBossStandIn.port, JbossUtil.getJbossPort());
		} finally {
			// Restores the plain file even when the assertion fails, so other tests read the usual
			// port.
			FileUtils.writeStringToFile(xml, plain, "UTF-8");
		}
	}

	@Test
	public void isApplicationDeployedFollowsMarkerFiles() throws Exception {
		// ok.war gets a directory in the deployment folder and missing.war does not; both get
		// marker files, and the assertions expect the deployed state to follow that difference.
		new File(JbossUtil.getDeploymentDirectory(), "ok.war").mkdir();
		JbossUtil.createMarkerFile("ok.war");
		JbossUtil.createMarkerFile("missing.war");

		assertTrue(JbossUtil.isApplicationDeployed("ok.war"));
		assertFalse(JbossUtil.isApplicationDeployed("missing.war"));
	}

	@Test
	public void jvmParamsGoAfterTheStandaloneXmlLine() throws Exception {
		File conf = new File(home, "bin/iw_jboss_run.conf");
		JbossUtil.addJbossJvmParams(Collections.singletonMap("-Dts.path", "/a"));
		// A second value for the same key is expected to be joined to the first with ':', giving
		// -Dts.path=/a:/b on the line right after the standalone.xml config line, rather than a
		// new line.
		JbossUtil.addJbossJvmParams(Collections.singletonMap("-Dts.path", "/b"));

		List<String> lines = FileUtils.readLines(conf, "UTF-8");
		int config = lines.indexOf("JAVA_OPTS=\"$JAVA_OPTS -Djboss.server.default.config=standalone.xml\"");
		assertEquals("JAVA_OPTS=\"$JAVA_OPTS -Dts.path=/a:/b\"", lines.get(config + 1));
	}

	@Test
	public void deploymentScannerNeedsRunningServer() throws Exception {
		String folder = new File(home, "extra").getPath();
		JBossStandIn.service("stop");
		try {
			// The server is stopped first, and the test is skipped if some other iw.jboss process
			// still makes it look as if it is running.
			Assume.assumeFalse("another iw.jboss process runs on this machine", JBossServiceUtil.isServerRunning());
			JbossUtil.addDeploymentLocation("extra", folder);
			fail("added while the server is down");
		} catch (InstallException expected) {
		} finally {
			// The server is restarted in finally, so the later call and stopStandIn find it
			// running.
			JBossStandIn.service("start");
		}
		JbossUtil.addDeploymentLocation("extra", folder);
		assertTrue(model().contains("/subsystem=deployment-scanner/scanner=extra"));
	}
}
