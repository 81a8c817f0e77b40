/*
 * Stand-in for the installer host API (not the real product): handed to uninstall(); the
 * project only passes it on.
 */
package com.zerog.ia.api.pub;

public class UninstallerProxy {
}
