/*
 * Decides whether the running platform is allowed by the OS entries in a component's metadata
 * compatibility section and reports the outcome as a CompatibilityType. The constructor keeps the
 * OS array and probes the network interfaces once for any IPv6 address, storing the answer in
 * isIPv6. performCompatibiltyCheck then evaluates only the first OS entry whose type prefixes the
 * OS name. Within that entry it runs the fatal-version checks before the supported-version checks,
 * which cover the Solaris zone, the IPv6 requirement and the base patch and revision.
 * checkAddressIncompatible supplies the 32-bit Solaris test for fatal entries that carry address
 * bits.
 */
package com.melvaza.wcm.install.framework;

import com.melvaza.wcm.install.api.VersionString;
import com.melvaza.wcm.install.framework.metadata.Component;
import com.melvaza.wcm.install.framework.metadata.MetadataConfigurationDocument;
import com.melvaza.wcm.install.framework.metadata.OS;
import com.melvaza.wcm.install.framework.util.OSUtil;
import com.melvaza.wcm.install.framework.util.Solaris64BitCheck;
import com.melvaza.wcm.install.framework.util.SolarisZoneCheck;

import java.io.File;
import java.io.IOException;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

import org.apache.commons.lang3.SystemUtils;
import org.apache.log4j.Logger;
import org.apache.xmlbeans.XmlException;

/**
 * SoftwareCompatibilityCheck. Performs a compatibility check with the target
 * machine's underlying platform to determine if the platform is supported by
 * the component. Uses the metadata's compatibilityCheck section for
 * comparison.
 *
 */
public class SoftwareCompatibilityCheck
{

	private static Logger logger = Logger.getLogger(SoftwareCompatibilityCheck.class);

	/**
	 * Stays null when the component or its compatibility section is null, and
	 * performCompatibiltyCheck then returns UNDEFINED_INFO without looking at the platform.
	 */
	private OS[] mSoftware = null;

	// set once in the constructor when any network interface has an IPv6 address
	private boolean isIPv6 = false;

	/**
	 * Constructor
	 *
	 * @param metadataConfiguration
	 */
	public SoftwareCompatibilityCheck(Component metadataConfiguration)
	{
		// The IPv6 probe runs only when compatibility data exists, because without an OS array the
		// result is never read.
		if (metadataConfiguration != null && metadataConfiguration.getCompatibilityCheck() != null)
		{
			mSoftware = metadataConfiguration.getCompatibilityCheck().getOSArray();
			try
			{
				Enumeration<NetworkInterface> nis = NetworkInterface.getNetworkInterfaces();
				// The outer loop stops as soon as an IPv6 address is seen, and the break below
				// exits only the inner address loop.
				while (!isIPv6 && nis.hasMoreElements())
				{
					Enumeration<InetAddress> addrs = nis.nextElement().getInetAddresses();
					while (addrs.hasMoreElements())
					{
						InetAddress addr = addrs.nextElement();
						if (addr instanceof Inet6Address)
						{
							isIPv6 = true;
							break;
						}
					}
				}
				if (logger.isDebugEnabled())
				{
					logger.debug("IPv6 enabled: " + isIPv6);
				}
			}
			catch (Exception e)
			{
				// If enumeration fails, isIPv6 keeps whatever value it had reached, construction
				// still succeeds, and IPv6-required entries are then judged with that value.
				logger.warn("Exception during check for ipv6", e);
			}
		}
	}

	/**
	 * Constructor
	 * 
	 * @param metadataFile
	 * @throws XmlException
	 * @throws IOException
	 */
	public SoftwareCompatibilityCheck(String metadataFile) throws XmlException, IOException
	{
		// Parses the metadata XML file, walks down to its component element and delegates to the
		// Component constructor, so parse errors reach the caller as XmlException or IOException.
		this(MetadataConfigurationDocument.Factory.parse(new File(metadataFile)).getMetadataConfiguration().getComponent());
	}

	/**
	 * Checks the current platform against the unsupported and supported OS
	 * versions defined in the metadata.
	 * 
	 * @return CompatibilityType
	 * @see com.melvaza.wcm.install.framework.CompatibilityType
	 */
	public CompatibilityType performCompatibiltyCheck()
	{
		logger.debug("enter performCompatibilityCheck()");
		int i = 0, j = 0;

		if (mSoftware != null)
		{
			OS[] metadataOSInfo = mSoftware;

			try
			{
				OSUtil osUtil = new OSUtil();

				// Every path inside a matching entry returns, so later entries with a matching
				// type are never examined and order in the metadata matters.
				for (i = 0; i < metadataOSInfo.length; i++)
				{
					OS os = metadataOSInfo[i];

					// verify supported platform
					if (osUtil.getOSName().toLowerCase().startsWith(os.getType().toLowerCase()))
					{

						if (os.getStatus().equalsIgnoreCase("active"))
						{
							// perform unsupported fatal version check first
							OS.UnsupportedFatalVersion[] fatalVersions = os.getUnsupportedFatalVersionArray();
							for (j = 0; j < fatalVersions.length; j++)
							{
								if (fatalVersions[j].getName().equalsIgnoreCase(osUtil.getOSName()))
								{
									String fatalVersion = fatalVersions[j].getVersion();
									String fatalMinVersion = fatalVersions[j].getMinVersion();
									String fatalMaxVersion = fatalVersions[j].getMaxVersion();

									String versionToCheck = osUtil.getOSVersion();

									// adding support to check for Address Bits : 32 or 64
									if (fatalVersion != null && fatalVersion.length() > 0)
									{
										String addressBit = fatalVersions[j].getAddressBits();
										if (addressBit != null)
										{
											if (logger.isDebugEnabled())
											{
												logger.debug(
														"OS Address Bits: " + fatalVersions[j].getAddressBits().trim());
											}
											// When the address test passes, no result is returned
											// and the loop moves on to the next fatal entry.
											if (checkAddressIncompatible(addressBit))
											{
												return CompatibilityType.UNSUPPORTED_VERSION;
											}
										}
										else if (fatalVersion.equalsIgnoreCase(versionToCheck))
										{
											if (logger.isInfoEnabled())
											{
												logger.info("Unsupported Version " + osUtil.getOSName() + versionToCheck);
											}
											return CompatibilityType.UNSUPPORTED_VERSION;
										}
									}
									else if (VersionString.matchesRange(versionToCheck, fatalMinVersion, fatalMaxVersion))
									{
										if (logger.isInfoEnabled())
										{
											logger.info("Unsupported Version " + osUtil.getOSName() + versionToCheck);
										}
										return CompatibilityType.UNSUPPORTED_VERSION;
									}
								}
							}

							// perform supported version checks
							OS.SupportedVersion[] supportedVersions = os.getSupportedVersionArray();
							for (j = 0; j < supportedVersions.length; j++)
							{
								if (supportedVersions[j].getName().equalsIgnoreCase(osUtil.getOSName()))
								{
									// check for global zone
									String zone = supportedVersions[j].getZone();
									if (zone != null && logger.isDebugEnabled())
									{
										logger.debug("Zone: " + supportedVersions[j].getZone().trim());
									}
									// The zone is checked only on SunOS and only when the entry
									// asks for "global", and it is checked before the version, so
									// a non-global zone yields WRONG_ZONE even for an unlisted
									// version.
									if (SystemUtils.IS_OS_SUN_OS)
									{
										if ((zone != null) && (zone.trim().equalsIgnoreCase("global")))
										{
											SolarisZoneCheck solZone = new SolarisZoneCheck();
											if (!solZone.isGlobal())
											{
												if (logger.isInfoEnabled())
												{
													logger.info("Component can only be installed in global zone");
													logger.info("Wrong zone detected");
													logger.info("Global zone criteria not met");
												}
												return CompatibilityType.WRONG_ZONE;
											}
										}
									}

									String supportedVersion = supportedVersions[j].getVersion();
									String supportedMinVersion = supportedVersions[j].getMinVersion();
									String supportedMaxVersion = supportedVersions[j].getMaxVersion();

									String versionToCheck = osUtil.getOSVersion();

									boolean ipv6Required = supportedVersions[j].getIpv6Required();

									// Is there a specific supported version?
									boolean supported = false;
									// The exact version is used when present, otherwise
									// VersionString.matchesRange tests the min/max bounds,
									// mirroring the fatal check above.
									if (supportedVersion != null && supportedVersion.length() > 0)
									{
										if (supportedVersion.equalsIgnoreCase(versionToCheck))
										{
											supported = true;
										}
									}
									else if (VersionString.matchesRange(versionToCheck, supportedMinVersion,
											supportedMaxVersion))
									{
										supported = true;
									}

									// OS version supported?
									if (supported)
									{
										// IPv6 is enforced only after the version has matched, so
										// an IPv6-required entry for some other version never
										// yields IPV6_REQUIRED.
										if (ipv6Required && !isIPv6)
										{
											if (logger.isInfoEnabled())
											{
												logger.info("IPv6 is required but not supported/enabled in OS");
											}
											return CompatibilityType.IPV6_REQUIRED;
										}

										// Now do basepatch and revision checks (if necessary)

										if (!supportedVersions[j].isSetBasePatch())
										{
											return CompatibilityType.COMPATIBLE;
										}
										String basePatch = supportedVersions[j].getBasePatch().toString();
										// If the base patch is empty or no revision is set,
										// nothing returns here and the loop tries the next
										// supported entry.
										if (basePatch != null && basePatch.length() > 0 && supportedVersions[j].isSetRevision())
										{
											int revision = supportedVersions[j].getRevision().intValue();
											// Both setters must run before checkPatchExists, since
											// the check reads the patch and revision stored on
											// osUtil.
											osUtil.setBasePatch(basePatch);
											osUtil.setPatchRevision(revision);
											if (osUtil.checkPatchExists())
											{
												return CompatibilityType.COMPATIBLE;
											}
											else
											{
												if (logger.isInfoEnabled())
												{
													logger.info("Failed to meet Sufficient Patch or Revision Requirements. "
															+ "Please see install log");
												}
												return CompatibilityType.INSUFFICIENT_BASEPATCH_REVISION;
											}
										}
									}
								}
							}

							// unsupported version
							if (logger.isInfoEnabled())
							{
								// Reached when the platform's entry is active but no fatal entry
								// matched and no supported entry returned, for example when the
								// supported list is empty or no version fits.
								logger.info("Unsupported Version " + osUtil.getOSName() + osUtil.getOSVersion());
							}

							return CompatibilityType.UNDEFINED_INFO;
						}
						else
						{
							if (logger.isInfoEnabled())
							{
								logger.info("Inactive Package for Target Platform");
								logger.info("Software compatibility check: Failed");
							}
							return CompatibilityType.INACTIVE_PACKAGE;
						}
					}
				}

				if (logger.isInfoEnabled())
				{
					// No entry's type prefixes the OS name, and such a platform is treated as
					// compatible.
					logger.info("Undefined OS platform " + osUtil.getOSName() + osUtil.getOSVersion());
				}

				// default to compatible and be done
				return CompatibilityType.COMPATIBLE;
			}
			catch (Exception e)
			{
				// Any runtime failure during the check, including one from OSUtil or the Solaris
				// helpers, becomes UNDEFINED_INFO rather than propagating.
				logger.error("Caught exception while performing software compatibility test", e);
				return CompatibilityType.UNDEFINED_INFO;
			}
		}
		else
		{
			if (logger.isInfoEnabled())
			{
				logger.info("No compatibility information defined");
			}
			logger.debug("exit performCompatibilityCheck()");
			// return information that no compatibility
			// information's defined in the metadataInterface
			return CompatibilityType.UNDEFINED_INFO;
		}
	}

	/**
	 * Returns true only on SunOS, when the metadata says "32" (ignoring surrounding spaces) and
	 * Solaris64BitCheck reports a non-64-bit system, and returns false for every other
	 * combination.
	 */
	private boolean checkAddressIncompatible(String addressBits)
	{
		boolean status = false;
		// check if target is installed on a 32-bit architecture
		if ((SystemUtils.IS_OS_SUN_OS) && addressBits != null && (addressBits.trim().equals("32")))
		{
			logger.info("System architecture is: " + SystemUtils.OS_ARCH);
			Solaris64BitCheck solArch = new Solaris64BitCheck();

			if (!solArch.is64Bit())
			{
				if (logger.isInfoEnabled())
				{
					logger.info("Component can only be installed on 64 bit address");
					logger.info("Wrong platform detected");
				}
				return true;
			}
		}
		return status;
	}

}
