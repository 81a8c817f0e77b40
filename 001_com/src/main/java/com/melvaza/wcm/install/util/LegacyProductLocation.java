/*
 * Resolves the home directory of a legacy product from its LegacyProducts name and returns it as a
 * File, or null when nothing is recorded. Only Search maps to a location source: on Unix the first
 * line of /etc/defaultsearchhome, and on Windows the iwsearch-home value of a registry subkey
 * named after the product. I/O and registry failures surface as InstallException, and so does a
 * registry path that doesn't exist on disk.
 */
package com.melvaza.wcm.install.util;

import com.melvaza.sharedutils100.registry.TRegKey;
import com.melvaza.sharedutils100.registry.TRegistryException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

import org.apache.commons.lang3.SystemUtils;
import org.apache.log4j.Logger;

/**
 * LegacyProductLocation, this class is used to get the search product location.
 */
public class LegacyProductLocation {
	private static final String MELVAZA = "Melvaza";

	private static final String SOFTWARE = "SOFTWARE";

	private static final String ETC_DEFAULTSEARCHHOME = "/etc/defaultsearchhome";

	private static final String IWSEARCH_HOME = "iwsearch-home";

	private static Logger logger = Logger.getLogger(LegacyProductLocation.class);

	/**
	 * Get the search product home directory;
	 * 
	 * @return location
	 * @throws com.melvaza.wcm.install.util.InstallException
	 */
	public File getHomeDirectory(String legacyProductName)
			throws InstallException {
		String legacyproductLocation = null;
		try {
			String productKey = null;
			// Enum.valueOf is case-sensitive and throws IllegalArgumentException for a name not in
			// LegacyProducts and NullPointerException for null; neither exception is caught here.
			switch (Enum.valueOf(LegacyProducts.class, legacyProductName)) {
				case Search: {
					if (SystemUtils.IS_OS_WINDOWS) {
						productKey = IWSEARCH_HOME;
					} else {
						productKey = ETC_DEFAULTSEARCHHOME;
					}
					break;
				}
				default: {
					break;
				}
			}
			// For products other than Search, productKey stays null, so on Unix nothing is read
			// and null is returned.
			if (SystemUtils.IS_OS_UNIX && productKey != null) {
				legacyproductLocation = readFileContents(new File(productKey));
			} else if (SystemUtils.IS_OS_WINDOWS) {
				// The product name doubles as the registry subkey under Melvaza.
				legacyproductLocation = readRegistryLocation(
						legacyProductName, productKey);
			}
		} catch (FileNotFoundException fnfe) {
			throw new InstallException(fnfe);
		} catch (IOException ioe) {
			throw new InstallException(ioe);
		} catch (TRegistryException tge) {
			throw new InstallException(tge);
		}
		if (legacyproductLocation != null) {
			// On Unix the path string is wrapped without a check; only the Windows branch verified
			// that the path exists.
			return new File(legacyproductLocation);
		}
		return null;
	}

	/**
	 * @param legacyProductName
	 * @param productKey
	 * @return
	 * @throws TRegistryException
	 * @throws InstallException
	 */
	private String readRegistryLocation(String legacyProductName,
			String productKey) throws TRegistryException, InstallException {
		TRegKey hklm = new TRegKey(-2147483646L);
		TRegKey softwareKey = new TRegKey(hklm, SOFTWARE);
		TRegKey melvazaKey = new TRegKey(softwareKey, MELVAZA);
		// The subkey name is the product's enum name, so each product reads from its own key.
		TRegKey legacyProductKey = new TRegKey(melvazaKey, legacyProductName);

		String productHome = null;
		if (melvazaKey != null) {
			if (legacyProductKey != null) {
				productHome = legacyProductKey.queryValue(productKey);
				if (logger.isDebugEnabled()) {
					logger.debug("productHome ==> " + productHome);
				}
				// A null value passes through as not found, but a value that names a missing path
				// is an error.
				if (productHome != null && !(new File(productHome).exists())) {
					throw new InstallException(
							"HKEY_LOCAL_MACHINE\\SOFTWARE\\Melvaza\\LiveSite\\"
									+ productKey
									+ " registry key contains in valid directory entry.");
				}

			}
		} else {
			if (logger.isDebugEnabled()) {
				logger.debug("Melvaza entry is not present in registry");
			}
		}
		return productHome;
	}

	/**
	 * @param file
	 * @return
	 * @throws FileNotFoundException
	 * @throws IOException
	 */
	private String readFileContents(File file ) throws FileNotFoundException,
			IOException {
		if (!file.exists()) {
			// Unlike the other readers in this package, this one treats a missing file as an
			// error, which getHomeDirectory turns into an InstallException.
			throw new FileNotFoundException(file.getAbsolutePath());
		}
		String stringContent = null;
		// A path that exists but is a directory yields null instead of content.
		if (file.isFile()) {
			FileReader fr = new FileReader(file);
			BufferedReader reader = new BufferedReader(fr);
			try {
				stringContent = reader.readLine();
			} finally {
				reader.close();
			}
		}
		return stringContent;
	}
}
