/*
 * Holds fixed component names and the inventory file name as shared string constants; the private
 * constructor keeps the class from being instantiated.
 */
package com.melvaza.wcm.install.util;

public final class Constants {
	public static final String IWOV_REGISTRY_SERVICE_COMPONENT_NAME = "CommonServices";
	public static final String IWOV_REGISTRY_CLIENT_COMPONENT_NAME = "CommonServicesClient";
	public static final String IWOV_UNIFIED_INSTALL_INVENTORY_FILE = "inventory.xml";

	private Constants(){}
}
