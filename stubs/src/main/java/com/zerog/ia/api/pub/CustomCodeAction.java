/*
 * Stand-in for the installer host API (not the real product): a custom action the host
 * runs. The host sets installerProxy before each call, so panels can reach it through an action
 * class (Driver.installerProxy).
 */
package com.zerog.ia.api.pub;

public abstract class CustomCodeAction {

    public static InstallerProxy installerProxy;

    public abstract void install(InstallerProxy ip) throws InstallException;

    public abstract void uninstall(UninstallerProxy up) throws InstallException;

    public abstract String getInstallStatusMessage();

    public abstract String getUninstallStatusMessage();
}
