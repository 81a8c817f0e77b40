package com.melvaza.wcm.install.api;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

/**
 * VersionString is used to compare version strings. Version string may have any number 
 * of period separated portions.  Each portion may contain only the characters 0-9.
 * Comparisons are done using numerical precedence. When two versions have a different
 * number of fields, the missing fields of the shorter one are taken as zero, so that
 * 4.80 compares like 4.80.0.0.
 * 
 * Operating System specific suffixes (like '-linux') appended to version 
 * strings are truncated before parsing, e.g. "4.26-linux" -> "4.26".
 */
public class VersionString implements Comparable<VersionString>
{

    /** logger */
    private static Logger logger = Logger.getLogger(VersionString.class);
    /**
     * Shared by every instance. It is replaced by setVersionProperties or by the Properties
     * constructor, and loaded lazily from /version.properties by describeVersionString when still
     * null.
     */
    private static Properties versionProperties;
    /**
     * These three fields are written only as a side effect of describeVersionString. isServicePack
     * and isPatch are set there but never cleared there.
     */
    private boolean isServicePack;
    private boolean isPatch;
    private String baseVersion;
    private Localizer resourceBundle;


    /**
     * Creates default version String.
     */
    private VersionString()
    {
        // Noop.
    }

    /**
     * used to store each numeric field.
     */
    private List<Integer> versionNumbers = null;

    /**
     * VersionString object is created so that it can be used for comparison
     * purpose. The comparison will be done based on the index values and number
     * of index values present.
     * 
     * @param s Represents the version string.
     */
    public VersionString(String s)
    {
        resourceBundle = new Localizer();
        // Rejects null and malformed strings and strips any "-suffix", so every token below is
        // digits only.
        s = truncateVersionStringForLinux(s);
       
        StringTokenizer tokenizer = new StringTokenizer(s, ".");
        versionNumbers = new ArrayList<Integer>(tokenizer.countTokens());
        while (tokenizer.hasMoreTokens())
        {
            // Tokens are digit-only, but a field above Integer.MAX_VALUE, such as 99999999999,
            // still fails with NumberFormatException. Leading zeros are dropped: "04" becomes 4.
            versionNumbers.add(Integer.valueOf(tokenizer.nextToken()));
        }
    }

    /**
     * Leaves versionNumbers null, so this instance has no fields and compares equal to any
     * all-zero version. It also replaces the properties used by every other instance.
     */
    VersionString(Properties properties)
    {
        resourceBundle = new Localizer();
        versionProperties = properties;
    }

    /**
     * @param versionProperties the versionProperties to set
     */
    public static void setVersionProperties(Properties versionProperties)
    {
        VersionString.versionProperties = versionProperties;
    }

    /**
     * The implementation for checking the version string will happen here.
     * Reject strings that contain invalid characters or structures.
     * 
     * @param s Version string to be checked.
     * @return Version string without OS specific suffixes (like '-linux').
     */
    static String truncateVersionStringForLinux(String s)
    {
        if (s == null)
        {
            throw new IllegalArgumentException("string cannot be null");
        }
        
        // Group 1 is the numeric part: digit runs joined by single periods, optionally followed by
        // a suffix starting with '-'. "4.26-linux" gives "4.26"; "4..2", ".4", "4." and "v4" do
        // not match.
        Pattern pattern = Pattern.compile("^([0123456789]+(\\.[0123456789]+)*)(-.*)?$");
        Matcher matcher = pattern.matcher(s);
        if (matcher.matches())
        {
            final String orig = s;
            s = matcher.group(1);
            
            // Logs only when a suffix was actually removed.
            if (logger.isDebugEnabled() && !s.equals(orig))
            {
                logger.debug("truncating version string from \"" + orig + "\" to \"" + s + "\"");
            }
            
            return s;
        }
        
        throw new IllegalArgumentException("invalid version string: [" + s + "]");
    }

    /**
     * private helper.
     * 
     * @return un-modifiable copy.
     */
    private Iterator<Integer> iterator()
    {
        // versionNumbers is null only for instances built from Properties; these behave as having
        // no fields.
        if (versionNumbers == null)
        {
            List<Integer> empty = Collections.emptyList();
            return empty.iterator();
        }
        // Unmodifiable, so a caller holding the iterator cannot remove fields.
        return Collections.unmodifiableList(versionNumbers).iterator();
    }

    /**
     * Compare this (string version) to string version represents by give object.
     * 
     * @param other Version string that needs to be compared with.
     * @return +ve if this is greater than other, 0 if it is equal to other or -ve if this is
     *         less than other.
     */
    @Override
    public int compareTo(VersionString other)
    {
        int retval = 0;
        
        /*
         * We want to loop through the iterators of each VersionString until either we've gone
         * through both or until we find a conclusive result.
         */
        Iterator<Integer> thisIter = iterator();
        Iterator<Integer> otherIter = other.iterator();
        
        while ((thisIter.hasNext() || otherIter.hasNext()) && retval == 0)
        {
            // assume a value of zero for the absence of a value
            Integer thisInt = 0, otherInt = 0;
            if (thisIter.hasNext())
            {
                thisInt = thisIter.next(); 
            }
            if (otherIter.hasNext())
            {
                otherInt = otherIter.next();
            }
            
            retval = thisInt.compareTo(otherInt);
        }
        
        return retval;
    }

    /**
     * Static version of compareTo. Definitions are same as compareTo method.
     */
    public static int compare(String v1, String v2)
    {
        VersionString vs1 = new VersionString(v1);
        VersionString vs2 = new VersionString(v2);
        return vs1.compareTo(vs2);
    }

    /**
     * @param other Other VersionString.
     * @return true if this string version is same as string version represented by the given object.
     */
    @Override
    public boolean equals(Object other)
    {
        if (other == null)
        {
            return false;
        }
        
        // A String argument is parsed first. An unparsable string makes the result false instead
        // of throwing.
        if (other instanceof String)
        {
            try
            {
                String s = (String) other;
                other = new VersionString(s);
            }
            catch (IllegalArgumentException e)
            {
                // not a valid version string: not equal to me
                return false;
            }
        }
        
        if (other instanceof VersionString == false)
        {
            return false;
        }
        VersionString otherVersion = (VersionString) other;
        // Equality follows compareTo, so "4.8" equals "4.8.0".
        return this.compareTo(otherVersion) == 0;
    }

    /**
     * @return hash code consistent with equals; trailing zero fields are ignored.
     */
    @Override
    public int hashCode()
    {
        List<Integer> nums = versionNumbers == null ? Collections.<Integer>emptyList() : versionNumbers;
        int end = nums.size();
        while (end > 0 && nums.get(end - 1).intValue() == 0)
        {
            end--;
        }
        return nums.subList(0, end).hashCode();
    }

    /**
     * The given version should lie between min and max.
     * 
     * @param ver Version string that needs to be checked.
     * @param min Minimum version.
     * @param max Maximum version.
     * 
     * @return true if the given version lies between min and max, false otherwise. A null
     *         bound is not checked.
     */
    public static boolean matchesRange(String ver, String min, String max)
    {
        // ver must be a valid version, or IllegalArgumentException is thrown. Both bounds are
        // inclusive.
        VersionString thisVer = new VersionString(ver);

        if (min != null)
        {
            VersionString minVer = new VersionString(min);
            if (thisVer.compareTo(minVer) < 0)
            {
                return false;
            }
        }

        if (max != null)
        {
            VersionString maxVer = new VersionString(max);
            if (thisVer.compareTo(maxVer) > 0)
            {
                return false;
            }
        }

        return true;
    }

    /**
     * @param ver1 Version String to compare with.
     * @param ver2 Version String to compare with.
     * @return true if versions are same.
     */
    public static boolean equals(String ver1, String ver2)
    {
        // Unlike equals(Object), an invalid string here throws IllegalArgumentException instead of
        // returning false.
        VersionString thisVer = new VersionString(ver1);
        VersionString otherVer = new VersionString(ver2);
        return thisVer.equals(otherVer);
    }

    /**
     * @return string version.
     */
    @Override
    public String toString()
    {
        // Built from the parsed numbers, so any suffix and leading zeros are gone: "04.26-linux"
        // prints as "4.26".
        StringBuffer buff = new StringBuffer();
        Iterator<Integer> iter = this.iterator();
        while (iter.hasNext())
        {
            if (buff.length() > 0)
            {
                buff.append(".");
            }
            buff.append(iter.next().toString());
        }

        return buff.toString();
    }

    /**
     * Check whether two version strings are compatible or not.
     * 
     * @param candidateVersion Version string of the candidate.
     * @param exact Version number that the current condition must identical to.
     * @param min Version number that the current condition must be greater or equals to.
     * @param max Version number that the current condition must be less than or equals to.
     * @return true if the given range of version strings match or not.
     */
    public static boolean checkVersionCompatibility(String candidateVersion, String exact, String min, String max)
    {

        boolean isCompatible = false;
        // A non-null exact takes precedence, and min and max are then ignored. With all three
        // null, any valid candidate is compatible.
        if (exact != null)
        {
            if (equals(candidateVersion, exact))
            {
                isCompatible = true;
            }
        }
        else if (matchesRange(candidateVersion, min, max))
        {
            isCompatible = true;
        }

        return isCompatible;

    }

    /**
     * Builds a readable description of this version (base version plus service pack
     * and software update labels) and records the base version and the
     * service pack / patch flags.
     * 
     * @return the version description.
     */
    public String describeVersionString()
    {
        StringBuilder desc = new StringBuilder();

        // Defaults describe a.b.c.d.e: two major fields, one minor field, the service pack at
        // position 4 and the patch at position 5. Positions count from 1.
        int majorVersionLength = 2;
        int minorVersionLength = 1;
        int servicePackVersionIndex = 4;
        int patchVersionIndex = 5;

        // Loaded once for all instances. A missing resource leaves empty properties in place, so
        // defaults apply and no reload is tried.
        if (versionProperties == null)
        {
            // This is lazy loading. Because this is not needed unless invoked.
            // This will cause loading only the first time.
            versionProperties = new Properties();
            InputStream iStream = null;
            try
            {
                iStream = VersionString.class.getResourceAsStream("/version.properties");

                if (iStream != null)
                {
                    versionProperties.load(iStream);
                }
                else
                {
                    if (logger.isDebugEnabled())
                    {
                        logger.debug("Unable to load version properties. Will go by default version format a.b.c.d.e");
                    }
                }

            }
            catch (IOException ioe)
            {
                logger.error("Unable to load version.properties", ioe);
                // Discards any partly loaded entries so that only defaults apply.
                versionProperties = new Properties();
            }
            finally
            {
                if (iStream != null)
                {
                    try
                    {
                        iStream.close();
                    }
                    catch (IOException e)
                    {
                        logger.debug("Unable to close version.properties", e);
                    }
                }
            }
        }

        String majorVersionLengthProp = versionProperties.getProperty("majorVersionLength");
        String minorVersionLengthProp = versionProperties.getProperty("minorVersionLength");
        String servicePackIndexProp = versionProperties.getProperty("ServicePackVersionIndex");
        String patchVersionIndexProp = versionProperties.getProperty("PatchVersionIndex");

        // Safe approach. Use defaults if nothing is set.
        if (majorVersionLengthProp != null)
        {
            // trim tolerates surrounding blanks, but a non-numeric value throws
            // NumberFormatException.
            majorVersionLength = Integer.parseInt(majorVersionLengthProp.trim());
        }

        if (minorVersionLengthProp != null)
        {
            minorVersionLength = Integer.parseInt(minorVersionLengthProp.trim());
        }

        if (servicePackIndexProp != null)
        {
            servicePackVersionIndex = Integer.parseInt(servicePackIndexProp.trim());
        }

        if (patchVersionIndexProp != null)
        {
            patchVersionIndex = Integer.parseInt(patchVersionIndexProp.trim());
        }

        int verLen = majorVersionLength + minorVersionLength;

        // Needs at least major+minor fields, and neither index may point inside the base part.
        // Otherwise the description is empty and baseVersion and the flags keep their previous
        // values: "8.5" with the defaults logs an error and returns "".
        if (this.versionNumbers.size() >= verLen && verLen <= servicePackVersionIndex
                        && verLen <= patchVersionIndex)
        {
            for (int j = 0; j < majorVersionLength; j++)
            {
                desc.append(versionNumbers.get(j)).append(".");
            }

            for (int j = 0; j < minorVersionLength; j++)
            {
                // Minor fields follow the major ones; only the last minor field has no trailing
                // period.
                desc.append(versionNumbers.get(j + majorVersionLength));

                if (j != (minorVersionLength - 1))
                {
                    desc.append(".");
                }
            }

            // With the defaults, "8.5.0.2.1" gives the base "8.5.0".
            this.baseVersion = desc.toString();

            // Service pack version.
            if (this.versionNumbers.size() >= servicePackVersionIndex
                            && this.versionNumbers.get(servicePackVersionIndex - 1) != 0)
            {
                // A zero field means no service pack; the configured positions are 1-based, hence
                // the -1.
                desc.append(" ");
                desc.append(resourceBundle.getLocalizedString("version.label.servicepack"));
                desc.append(" ").append(this.versionNumbers.get(servicePackVersionIndex - 1));
                this.isServicePack = true;

            }

            if (this.versionNumbers.size() >= patchVersionIndex
                            && this.versionNumbers.get(patchVersionIndex - 1) != 0)
            {
                // adding base version to service pack
                if (this.versionNumbers.get(servicePackVersionIndex - 1) != 0)
                {

                    this.baseVersion = this.baseVersion + "."
                                    + this.versionNumbers.get(servicePackVersionIndex - 1);
                }

                desc.append(" ");
                desc.append(resourceBundle.getLocalizedString("version.label.softwareupdate"));
                desc.append(" ").append(this.versionNumbers.get(patchVersionIndex - 1));
                this.isServicePack = false;
                this.isPatch = true;
            }
        }
        else
        {

            logger.error("Incorrect version settings");
        }
        return desc.toString();
    }

    /**
     * Checks whether its service pack version.
     * 
     * @return true if its services pack, otherwise false.
     * 
     */

    public boolean isServicePack()
    {
        // describeVersionString never clears the flag, so it is reset first to avoid a stale true
        // from an earlier call.
        isServicePack = false;
        describeVersionString();
        return isServicePack;
    }

    /**
     * Checks whether its patch version.
     * 
     * @return true if its patch version, otherwise false.
     */

    public boolean isPatch()
    {

        isPatch = false;
        describeVersionString();
        return isPatch;
    }

    /**
     * If its services pack or Patch, this method gets the base version number.
     * 
     * @return Base Product Version
     */

    public String getBaseVersion()
    {

        // baseVersion exists only after describeVersionString has run. It stays at its previous
        // value, initially null, when there are too few fields.
        describeVersionString();
        logger.error("base version: " + baseVersion);
        return this.baseVersion;
    }

    /**
     * Check whether its services pack or patch.
     * 
     * @return isServicePack/isPatch.
     */

    public boolean isServicePackOrPatch()
    {

        isServicePack = false;
        isPatch = false;

        describeVersionString();

        return (isServicePack || isPatch);

    }

}
