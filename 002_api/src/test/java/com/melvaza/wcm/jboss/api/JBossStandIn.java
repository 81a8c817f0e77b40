package com.melvaza.wcm.jboss.api;

import com.melvaza.wcm.install.framework.util.InventoryUtil;
import com.melvaza.wcm.install.util.InstallerInventory;

import java.io.File;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;

import org.apache.commons.io.FileUtils;

/**
 * One JBoss stand-in home (stubs/jboss/setup.sh) per test run, on a free port, with the installer
 * inventory pointed at it.
 */
final class JBossStandIn {

	private static File dir;
	static File home;
	static int port;

	static synchronized File home() throws Exception {
		if (home == null) {
			dir = Files.createTempDirectory("standin").toFile();
			// Port 0 makes the OS choose a free port, and the socket is closed before setup so
			// that the server can bind that port.
			try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
				port = socket.getLocalPort();
			}
			setup();
			home = new File(dir, "home");
			for (Class<?> reader : new Class<?>[] {InstallerInventory.class, InventoryUtil.class}) {
				Method setInventoryFile = reader.getDeclaredMethod("setInventoryFile", File.class);
				setInventoryFile.setAccessible(true);
				setInventoryFile.invoke(null, new File(dir, "iwinstall/private/config/inventory.xml"));
			}
			Runtime.getRuntime().addShutdownHook(new Thread(() -> {
				run(new File(home, "bin/iw.jboss").getPath(), "stop");
				FileUtils.deleteQuietly(dir);
			}));
		}
		return home;
	}

	static void setup(String... options) {
		String[] command = new String[5 + options.length];
		command[0] = "bash";
		command[1] = "stubs/jboss/setup.sh";
		command[2] = new File(dir, "home").getPath();
		command[3] = new File(dir, "iwinstall").getPath();
		command[4] = String.valueOf(port);
		System.arraycopy(options, 0, command, 5, options.length);
		run(command);
	}

	static void service(String command) {
		run(new File(home, "bin/iw.jboss").getPath(), command);
	}

	static void run(String... command) {
		try {
			int exit = new ProcessBuilder(command).redirectErrorStream(true)
					.redirectOutput(ProcessBuilder.Redirect.INHERIT).start().waitFor();
			if (exit != 0) {
				throw new IllegalStateException(String.join(" ", command) + " exited " + exit);
			}
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
