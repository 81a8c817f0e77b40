/*
 * Stand-in for the installer host API (not the real product): what the host hands a custom
 * action. Progress goes to the log; abortInstallation is reported there too.
 */
package com.zerog.ia.api.pub;

import java.util.Map;

public class InstallerProxy extends VariableMap {

    public InstallerProxy(Map<String, Object> variables) {
        super(variables);
    }

    public void setProgressTitle(String title) {
        System.out.println("[progress] " + title);
    }

    public void setProgressDescription(String description) {
        System.out.println("[progress] " + description);
    }

    public void setProgressStatusText(String text) {
        System.out.println("[progress] " + text);
    }

    public void setProgressPercentage(float percent) {
    }

    public void abortInstallation(int exitCode) {
        System.out.println("[progress] installation aborted (" + exitCode + ")");
    }
}
