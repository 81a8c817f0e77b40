/*
 * Each hook reads its answers through the Callback and writes its marker file with the private
 * write helper. The tests can then check what ran by looking in the component home. Failure
 * switches compare an answer with the exact text TRUE. configure and upgrade share one switch,
 * while preUpgradeTask only records a service stop failure and carries on.
 */
package com.melvaza.wcm.install.testcomp;

import com.melvaza.wcm.install.api.AbstractPanelSupport;
import com.melvaza.wcm.install.api.Callback;
import com.melvaza.wcm.install.api.DBConnectionInfo;
import com.melvaza.wcm.install.api.Task;
import com.melvaza.wcm.install.api.Verifiable;
import com.melvaza.wcm.install.util.InstallException;
import com.melvaza.wcm.service.iwovregistry.common.ConfigException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.apache.commons.io.FileUtils;

/**
 * The component code the installer tests put into their packages: configuration class, input
 * panel validation and prerequisite check. Each hook leaves a file in the component home; the
 * SAMPLE_* answers make a hook fail or report. configure registers the component and a database
 * in the registry, preUninstallTask removes the registration; as CommonServicesClient it first
 * writes the registry client's connection file from IRHOST/IRPORT.
 */
public class SampleComponent extends AbstractPanelSupport implements Verifiable {

    public void configure(Callback callback) throws InstallException {
        // Checked first, so a failing run leaves no marker file, registration or database entry
        // behind.
        failIfAsked(callback);
        write(callback, "configured.txt", "greeting=" + callback.getUserInputValue("greeting"));
        if ("CommonServicesClient".equals(callback.getComponent().getName())) {
            // The nested config folder does not have to exist beforehand; the write helper creates
            // it.
            write(callback, "config/IRConnection.properties", "com.melvaza.wcm.service.iwovregistry.factory.ConfigFactory=com.melvaza.wcm.service.iwovregistry.factory.ConfigRemoteFactory\nserver.name="
                + callback.getUserInputValue("IRHOST") + "\nport.number=" + callback.getUserInputValue("IRPORT") + "\nmaxRetry=0\n");
        }
        try {
            callback.registerComponentWithIR(callback.getComponent().getName(), callback.getVersionToInstall(),
                callback.getComponentInstallationDirectory().getPath(), "127.0.0.1", "1", "Sample component");
        } catch (ConfigException e) {
            // configure may only throw InstallException, so the registry's checked ConfigException
            // is wrapped.
            throw new InstallException(e);
        }
        // Stores a fixed PostgreSQL connection under the component's name.
        callback.storeDBConnectionInfoIntoIR(new DBConnectionInfo("postgresql", "org.postgresql.Driver", "127.0.0.1", "15432", "jdbc:postgresql://127.0.0.1:15432/sample", "sample", "sampleuser", "secret", callback.getComponent().getName()));
    }

    public Task preUninstallTask(Callback callback) throws InstallException {
        callback.deRegisterComponentWithIR(callback.getComponent().getName());
        // The registration is removed before the parent's task is built and returned.
        return super.preUninstallTask(callback);
    }

    public void upgrade(Callback callback) throws InstallException {
        // Same switch as configure, so one answer makes both configure and upgrade fail.
        failIfAsked(callback);
        write(callback, "upgraded.txt", "version=" + callback.getVersionToInstall());
    }

    private static void failIfAsked(Callback callback) throws InstallException {
        // The constant comes first, so a missing answer just does not match. Only upper-case TRUE
        // triggers the failure.
        if ("TRUE".equals(callback.getUserInputValue("SAMPLE_CONFIGURE_FAILS"))) {
            throw new InstallException("sample configuration failed");
        }
    }

    public void preUpgradeTask(Callback callback) throws InstallException {
        if ("TRUE".equals(callback.getUserInputValue("SAMPLE_SERVICE_STOP_FAILS"))) {
            // The failure is only recorded; the hook goes on, writes its marker and does not
            // throw. Arrays.asList gives a fixed-size list, so it is copied into an ArrayList.
            callback.addPreUpgradeStopServiceFailures(callback.getComponent().getName(), new ArrayList<String>(Arrays.asList("sample-service")));
        }
        write(callback, "preupgrade.txt", "version=" + callback.getVersionToInstall());
    }

    public boolean verifyData(HashMap<String, String> values) {
        String greeting = values.get("greeting");
        // A greeting of only spaces trims to empty and fails just like a missing one.
        if (greeting == null || greeting.trim().isEmpty()) {
            setErrorMsg("greeting is required");
            return false;
        }
        // A greeting such as warn me raises a warning but still passes.
        if (greeting.startsWith("warn")) {
            getCallback().warning("sample warning");
        }
        return true;
    }

    public boolean verify(Callback callback) {
        try {
            if ("TRUE".equals(callback.getUserInputValue("SAMPLE_PREREQUISITE_MISSING"))) {
                setErrorMsg("sample prerequisite missing");
                return false;
            }
        } catch (InstallException e) {
            setErrorMsg(e.getMessage());
            return false;
        }
        return true;
    }

    private void write(Callback callback, String name, String text) throws InstallException {
        try {
            // writeStringToFile creates missing parent folders, which nested names such as
            // config/IRConnection.properties need.
            FileUtils.writeStringToFile(new File(callback.getComponentInstallationDirectory(), name), text, "UTF-8");
        } catch (IOException e) {
            throw new InstallException(e);
        }
    }
}
