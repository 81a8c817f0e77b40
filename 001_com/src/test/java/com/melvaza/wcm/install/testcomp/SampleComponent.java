package com.melvaza.wcm.install.testcomp;

import com.melvaza.wcm.install.api.AbstractPanelSupport;
import com.melvaza.wcm.install.api.Callback;
import com.melvaza.wcm.install.api.Verifiable;
import com.melvaza.wcm.install.util.InstallException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.apache.commons.io.FileUtils;

/**
 * The component code the installer tests put into their packages: configuration class, input
 * panel validation and prerequisite check. Each hook leaves a file in the component home; the
 * SAMPLE_* answers make a hook fail or report.
 */
public class SampleComponent extends AbstractPanelSupport implements Verifiable {

    public void configure(Callback callback) throws InstallException {
        failIfAsked(callback);
        write(callback, "configured.txt", "greeting=" + callback.getUserInputValue("greeting"));
    }

    public void upgrade(Callback callback) throws InstallException {
        failIfAsked(callback);
        write(callback, "upgraded.txt", "version=" + callback.getVersionToInstall());
    }

    private static void failIfAsked(Callback callback) throws InstallException {
        if ("TRUE".equals(callback.getUserInputValue("SAMPLE_CONFIGURE_FAILS"))) {
            throw new InstallException("sample configuration failed");
        }
    }

    public void preUpgradeTask(Callback callback) throws InstallException {
        if ("TRUE".equals(callback.getUserInputValue("SAMPLE_SERVICE_STOP_FAILS"))) {
            callback.addPreUpgradeStopServiceFailures(callback.getComponent().getName(), new ArrayList<String>(Arrays.asList("sample-service")));
        }
        write(callback, "preupgrade.txt", "version=" + callback.getVersionToInstall());
    }

    public boolean verifyData(HashMap<String, String> values) {
        String greeting = values.get("greeting");
        if (greeting == null || greeting.trim().isEmpty()) {
            setErrorMsg("greeting is required");
            return false;
        }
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
            FileUtils.writeStringToFile(new File(callback.getComponentInstallationDirectory(), name), text, "UTF-8");
        } catch (IOException e) {
            throw new InstallException(e);
        }
    }
}
