/*
 * Checks that unregistering the JBoss service stops a running service and removes its init script
 * and each start and kill link for runlevels 0, 2, 3, 5 and 6 under /etc/rc.d.
 */
package com.melvaza.wcm.jboss.api;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melvaza.wcm.install.api.TestHarnessCallback;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.LinkOption;

import org.junit.Assume;
import org.junit.Test;

public class IWJbossServiceUnRegTest {

	@Test
	public void unregisterStopsTheServiceAndRemovesItsInitLinks() throws Exception {
		// The test is skipped, not failed, when /etc cannot be written.
		Assume.assumeTrue("the init script lives in /etc/rc.d, so this needs root", new File("/etc").canWrite());
		JBossStandIn.home();
		JBossStandIn.setup("--service");
		JBossStandIn.run("/etc/rc.d/init.d/iw.jboss", "start");
		String port = String.valueOf(JBossStandIn.port);
		assertTrue(JBossServiceUtil.checkACServiceStatus(port, false));

		new IWJbossServiceUnReg().iwJbossServiceUnRegister(new TestHarnessCallback());

		assertFalse(JBossServiceUtil.checkACServiceStatus(port, true));
		for (String file : new String[] {"init.d/iw.jboss", "rc3.d/S99iw.jboss", "rc5.d/S99iw.jboss",
				"rc0.d/K99iw.jboss", "rc2.d/K99iw.jboss", "rc6.d/K99iw.jboss"}) {
			// NOFOLLOW_LINKS makes a dangling link count as present, so an rc link left pointing
			// at the already deleted init.d script still fails the test.
			assertFalse(file, Files.exists(new File("/etc/rc.d", file).toPath(), LinkOption.NOFOLLOW_LINKS));
		}
	}
}
