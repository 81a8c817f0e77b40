/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.melvaza.wcm.install.framework;

public class ComponentInstallationManager {
}
