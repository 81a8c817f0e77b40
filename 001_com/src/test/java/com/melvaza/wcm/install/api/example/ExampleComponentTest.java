/*
 * Runs ExampleComponent with a TestHarnessCallback and no installer. The callback gets a fresh
 * temporary directory as the install directory, and the host and port inputs are set by hand. The
 * test then checks the exact bytes of the properties file that was written.
 */
package com.melvaza.wcm.install.api.example;

import com.melvaza.wcm.install.api.AbstractTestCase;
import com.melvaza.wcm.install.api.TestHarnessCallback;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.apache.commons.io.FileUtils;

/** Runs the example component's configuration outside the installer, as a component author would. */
public class ExampleComponentTest extends AbstractTestCase {

    public void testConfigureWritesTheUserInputItWasGiven() throws Exception {
        TestHarnessCallback callback = getCallbackForTests();
        File home = Files.createTempDirectory("example-component").toFile();
        callback.setComponentInstallationDirectory(home);
        callback.setUserInputValue("EXAMPLE_HOST", "127.0.0.1");
        callback.setUserInputValue("EXAMPLE_PORT", "8181");

        try {
            // Goes through postInstallTask and runTask instead of calling configure directly.
            new ExampleComponent().postInstallTask(callback).runTask(callback);

            File conf = new File(home, "conf/example.properties");
            // The expected text must match exactly, including the trailing newline.
            assertEquals("host=127.0.0.1\nport=8181\n", new String(Files.readAllBytes(conf.toPath()), StandardCharsets.UTF_8));
        } finally {
            // Deleting in finally removes the temporary directory even when the assertion fails.
            FileUtils.deleteDirectory(home);
        }
    }
}
