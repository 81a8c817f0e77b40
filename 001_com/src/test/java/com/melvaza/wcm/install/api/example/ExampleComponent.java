package com.melvaza.wcm.install.api.example;

import com.melvaza.wcm.install.api.Callback;
import com.melvaza.wcm.install.api.InstallableComponent;
import com.melvaza.wcm.install.util.InstallException;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Example of a component's configuration class (the class a package's metadata names): it writes
 * the host and port the user entered into conf/example.properties under the component directory.
 */
public class ExampleComponent extends InstallableComponent {

    @Override
    public void configure(Callback callback) throws InstallException {
        String host = callback.getUserInputValue("EXAMPLE_HOST");
        String port = callback.getUserInputValue("EXAMPLE_PORT");
        if (host == null || port == null) {
            throw new InstallException("EXAMPLE_HOST and EXAMPLE_PORT must be entered");
        }
        File conf = new File(callback.getComponentInstallationDirectory(), "conf/example.properties");
        try {
            Files.createDirectories(conf.getParentFile().toPath());
            Files.write(conf.toPath(), ("host=" + host + "\nport=" + port + "\n").getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new InstallException(e);
        }
        callback.setConfigProgress("Example", "configured", "1", 100f);
    }
}
