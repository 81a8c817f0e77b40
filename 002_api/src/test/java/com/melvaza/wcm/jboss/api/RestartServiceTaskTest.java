/*
 * Checks, when run as root, that RestartServiceTask restarts the service once the inventory lists
 * an installed CoreFramework component: the pid file changes and the server answers HTTP 200 on
 * its port. The same test checks that setPermissionOnFile turns mode 644 on the init script into
 * 755.
 */
package com.melvaza.wcm.jboss.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.melvaza.wcm.install.api.TestHarnessCallback;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermissions;

import org.apache.commons.io.FileUtils;
import org.junit.Assume;
import org.junit.Test;

public class RestartServiceTaskTest {

	@Test
	public void restartsTheServiceWhenOneRestartRequiringComponentIsInstalled() throws Exception {
		Assume.assumeTrue("the init script lives in /etc/rc.d, so this needs root", new File("/etc").canWrite());
		File home = JBossStandIn.home();
		JBossStandIn.setup("--service");
		File script = new File("/etc/rc.d/init.d/iw.jboss");
		// The permissions are reset to rw-r--r-- first, so that the 755 result comes from
		// setPermissionOnFile and not from setup.
		Files.setPosixFilePermissions(script.toPath(), PosixFilePermissions.fromString("rw-r--r--"));
		new IWJbossServiceReg().setPermissionOnFile(script, "755");
		assertEquals("rwxr-xr-x", PosixFilePermissions.toString(Files.getPosixFilePermissions(script.toPath())));
		File inventory = new File(home.getParentFile(), "iwinstall/private/config/inventory.xml");
		// The component is inserted by text replacement before the closing Components tag, with
		// its home pointing at the JBossStandIn home.
		FileUtils.writeStringToFile(inventory, FileUtils.readFileToString(inventory, "UTF-8").replace("</Components>",
				"<Component status=\"INSTALLED\" id=\"CoreFramework1.0\"><name>CoreFramework</name><version>1.0</version>"
						+ "<home>" + home + "</home></Component></Components>"), "UTF-8");
		JBossStandIn.run(script.getPath(), "start");
		File pid = new File(home, "standalone/tmp/iw.jboss.pid");
		// The pid is read before the task runs; a different value afterwards shows that a new
		// process started.
		String before = FileUtils.readFileToString(pid, "UTF-8");

		new RestartServiceTask().runTask(new TestHarnessCallback());

		assertNotEquals(before, FileUtils.readFileToString(pid, "UTF-8"));
		HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + JBossStandIn.port).openConnection();
		assertEquals(200, connection.getResponseCode());
		JBossStandIn.run(script.getPath(), "stop");
	}
}
