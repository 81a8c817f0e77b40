package com.melvaza.wcm.service.iwovregistry;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.nio.file.Files;

import org.apache.commons.io.FileUtils;

import stubs.registry.RegistryServer;

/**
 * One registry replacement and one client home per test JVM: the client caches its home
 * (IRClient.home.dir) on first use, so every registry test shares them.
 */
public final class RegistryTestSupport {

    private static RegistryServer server;
    private static File home;

    private RegistryTestSupport() {
    }

    /** Starts the replacement on a free port and points the client home at it, once. */
    public static synchronized File home() throws IOException {
        if (server == null) {
            server = new RegistryServer(0, null);
            server.start();
            home = Files.createTempDirectory("irclient").toFile();
            FileUtils.forceDeleteOnExit(home);
            writeConnection(server.getPort(), false);
            System.setProperty("IRClient.home.dir", home.getPath());
        }
        return home;
    }

    public static int port() throws IOException {
        home();
        return server.getPort();
    }

    /** Rewrites <home>/config/IRConnection.properties for 127.0.0.1 and the given port. */
    public static void writeConnection(int port, boolean compressed) throws IOException {
        FileUtils.writeStringToFile(new File(home, "config/IRConnection.properties"),
                "com.melvaza.wcm.service.iwovregistry.factory.ConfigFactory="
                        + "com.melvaza.wcm.service.iwovregistry.factory.ConfigRemoteFactory\n"
                        + "server.name=127.0.0.1\nport.number=" + port + "\nssl.port.number=\n"
                        + "isCompressed=" + compressed + "\nmaxRetry=0\nconnectionTimeOut=5000\n", "UTF-8");
    }

    public static int closedPort() throws IOException {
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }

    public interface Main {
        void run() throws Exception;
    }

    /** Runs a command-line main with the given standard input and returns what it printed. */
    public static String run(String stdin, Main main) throws Exception {
        PrintStream out = System.out;
        PrintStream err = System.err;
        InputStream in = System.in;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        PrintStream capture = new PrintStream(buf, true, "UTF-8");
        System.setOut(capture);
        System.setErr(capture);
        System.setIn(new ByteArrayInputStream(stdin.getBytes("UTF-8")));
        try {
            main.run();
        } finally {
            System.setOut(out);
            System.setErr(err);
            System.setIn(in);
        }
        return buf.toString("UTF-8");
    }
}
