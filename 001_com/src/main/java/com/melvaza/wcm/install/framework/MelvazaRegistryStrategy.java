/*
 * Four constants with no fields or behavior, compared by identity wherever they are used.
 */
package com.melvaza.wcm.install.framework;

public enum MelvazaRegistryStrategy {
	DETECT_EXISTING, FORCE_INSTALLATION, SPECIFY_EXISTING, SKIP_INSTALLATION,
}
