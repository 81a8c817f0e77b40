/*
 * Keeps a name-to-service-id map in a static synchronized cache shared by every instance, backed
 * by a properties file under the client home's config directory and kept encrypted on disk.
 * Loading reads the whole file, decrypts it and merges its entries into the cache; storing writes
 * the cache as plain properties, reads that file back and overwrites it with the encrypted bytes.
 * The home directory is resolved once and reused by both paths, and setServiceId saves the whole
 * cache after each change.
 */
package com.melvaza.wcm.service.iwovregistry.utils;

import com.melvaza.sharedutils100.TUserMessage;
import com.melvaza.wcm.install.util.InstallerInventory;
import com.melvaza.wcm.service.iwovregistry.common.ConfigException;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public final class ServiceIdMapping
{
    private static final Log LOGGER = LogFactory.getLog(ServiceIdMapping.class);

    /**
     * Component name passed to the installer inventory to find the client home directory.
     */
    private static final String IRCLIENT_COMPONENT = "CommonServicesClient";

    /**
     * Resolved home directory, cached after the first successful lookup so later path requests
     * skip the inventory and system property.
     */
    private static String irClientHome = null;

    private static final String RESOURCE_BUNDLE = "com.melvaza.wcm.service.iwovregistry.common.IRMessages";

    private static ServiceIdMapping mappingInstance;

    /**
     * Shared by all instances; the synchronized wrapper guards single get and put calls, but
     * iteration must hold its lock as storeMappingFile does.
     */
    private static Map<String, String> serviceIdCache = Collections.synchronizedMap(new HashMap<String, String>());

    private ServiceIdMapping()
    {
        // A load failure is only logged, so construction succeeds with the cache as it was;
        // getServiceId retries the load while the cache is empty.
        try {
            loadMappingFile();
        }
        catch (ConfigException e) {
            LOGGER.error("ConfigException while loading mapping file: ", e);
        }
    }

    public static ServiceIdMapping getInstance()
    {

        // When no instance is held, a new one is built, and its constructor loads the mapping file
        // into the shared cache.
        if (mappingInstance == null) {

            return new ServiceIdMapping();
        }

        return mappingInstance;
    }

    public static byte[] getBytesFromFile(final File file) throws IOException {

        final InputStream is = new FileInputStream(file);

        // Sizes the buffer from the file length; a read may return fewer bytes than asked, so the
        // loop keeps reading until the buffer is full or the stream ends.
        long length = file.length();
        byte[] bytes = new byte[(int) length];

        int offset = 0;
        int numRead = 0;
        while (offset < bytes.length && (numRead = is.read(bytes, offset, bytes.length - offset)) >= 0) {
            offset += numRead;
        }

        if (offset < bytes.length) {
            throw new IOException("Could not completely read file " + file.getName());
        }

        is.close();
        return bytes;
    }

    public void loadMappingFile() throws ConfigException {
        final Properties props = new Properties();

        String irMappingFilePath = null;
        try {
            irMappingFilePath = getMappingFilePath();

            final byte[] encFileContent = getBytesFromFile(new File(irMappingFilePath));

            // An empty file has nothing to decrypt, so it is loaded as plain properties, which
            // yields no entries.
            if (encFileContent == null || encFileContent.length == 0) {
                final InputStream in = new FileInputStream(irMappingFilePath);
                try {
                    props.load(in);
                } finally {
                    in.close();
                }
            } else {
                // Non-empty content is taken to be the encrypted form written by storeMappingFile
                // and is decrypted before parsing.
                final byte[] fileContent = IREncryptionUtil.decrypt(encFileContent);
                props.load(new ByteArrayInputStream(fileContent));
            }

        } catch (final FileNotFoundException ex) {
            // Show this error message in the default locale
            final TUserMessage errMsg = new TUserMessage("IR.Client.ConfigFile.NotFound", RESOURCE_BUNDLE, null);
            // FileNotFoundException is caught ahead of the broader IOException so a missing file
            // reports its path.
            throw new ConfigException(errMsg.GetLocalizedMessage(Locale.getDefault()) + " [" + irMappingFilePath
                    + "]");
        } catch (final IOException ex) {
            // Show this error message in the default locale
            final TUserMessage errMsg = new TUserMessage("IR.Client.ConfigFile.Lookup.Error", RESOURCE_BUNDLE, null);
            throw new ConfigException(errMsg.GetLocalizedMessage(Locale.getDefault()));
        }

        // Entries are merged into the cache: keys in the file overwrite cached values, while
        // cached keys absent from the file stay.
        final Iterator it = props.keySet().iterator();

        while (it.hasNext()) {

            final String key = (String) it.next();
            final String value = props.getProperty(key);
            serviceIdCache.put(key, value);
        }

    }

    public static String getMappingFilePath() throws ConfigException {

        if (irClientHome == null) {

            // Any exception from the inventory is logged and treated as not found, letting the
            // system property fallback run.
            try {
                InstallerInventory inv = new InstallerInventory();
                irClientHome = inv.getComponentHomeDirectory(IRCLIENT_COMPONENT);
            } catch (Exception ex) {
                // May be install inventory not available. Looking for home dir information in system property.
                LOGGER.warn("Couldn't get IR client home from install inventory", ex);
            }
            if (StringUtils.isBlank(irClientHome)) {
                LOGGER.info("IRClient is not found in install inventory, looking for jvm property IRCLient.Home.dir");
                irClientHome = System.getProperty("IRClient.home.dir");
                if (StringUtils.isBlank(irClientHome)) {
                    LOGGER.error("IRClient home directory is not found in install inventory or system properties.");
                    // failed to find any IRClient.home.dir value.
                    // Show this error message in the default locale
                    final TUserMessage errMsg = new TUserMessage("IR.Client.HomeDir.Not.Set", RESOURCE_BUNDLE, null);
                    throw new ConfigException(errMsg.GetLocalizedMessage(Locale.getDefault()));
                } else {
                    LOGGER.info("Found IRClient home directory from system properties: \"" + irClientHome + "\"");
                }
            } else {
                LOGGER.info("IRClientHome from install inventory is \"" + irClientHome + "\"");
            }
        }
        // With a home of H the result is H/config/ServiceIdMapping.properties, joined with a
        // forward slash on every platform.
        return irClientHome + "/config/ServiceIdMapping.properties";
    }

    public void setServiceId(String componentName, final String serviceId) throws ConfigException {

        // Remove-then-put and a plain put leave the same mapping; either way the new id replaces
        // any old one.
        if (serviceIdCache.containsKey(componentName)) {
            serviceIdCache.remove(componentName);
            serviceIdCache.put(componentName, serviceId);
        } else {
            serviceIdCache.put(componentName, serviceId);
        }
        // Every change rewrites the whole file from the full cache; a ConfigException from saving
        // reaches the caller after the cache has already changed.
        storeMappingFile();
    }

    public String getServiceId(String componentName) throws ConfigException {
        // An empty cache triggers a reload, covering a constructor whose load failed; a load
        // failure here propagates to the caller.
        if (serviceIdCache == null || serviceIdCache.size() == 0) {
            loadMappingFile();
        }

        if (serviceIdCache.containsKey(componentName)) {
            return serviceIdCache.get(componentName);
        } else {
            throw new ConfigException("Component not registered");
        }

    }

    public synchronized void storeMappingFile() throws ConfigException {
        final Properties props = new Properties();
        // Holding the map's own lock during iteration keeps other threads from changing it
        // mid-copy.
        synchronized (serviceIdCache) {
            final Iterator it = serviceIdCache.keySet().iterator();

            while (it.hasNext()) {
                final String key = (String) it.next();
                final String value = serviceIdCache.get(key);
                props.setProperty(key, value);
            }
        }

        String irMappingFilePath = null;

        try {
            irMappingFilePath = getMappingFilePath();
            // The plain properties are written first and then read back, so the bytes encrypted
            // are exactly the stored form.
            final FileOutputStream out = new FileOutputStream(irMappingFilePath);
            try {
                props.store(out, "saveFile");
            } finally {
                out.close();
            }

            final byte[] fileContent = getBytesFromFile(new File(irMappingFilePath));

            // Overwrite the plain properties file with its encrypted form
            if (fileContent == null || fileContent.length == 0) {
                return;
            }
            final byte[] encFileContent = IREncryptionUtil.encrypt(fileContent);

            // The same path is opened again, replacing the plain text with the encrypted bytes
            // that loadMappingFile later decrypts.
            final FileOutputStream stream = new FileOutputStream(irMappingFilePath);
            stream.write(encFileContent, 0, encFileContent.length);
            stream.close();

        } catch (final FileNotFoundException ex) {
            // Show this error message in the default locale
            final TUserMessage errMsg = new TUserMessage("IR.Client.ConfigFile.NotFound", RESOURCE_BUNDLE, null);
            throw new ConfigException(errMsg.GetLocalizedMessage(Locale.getDefault()) + " [" + irMappingFilePath
                    + "]");
        } catch (final IOException ex) {
            // Show this error message in the default locale
            final TUserMessage errMsg = new TUserMessage("IR.Client.ConfigFile.Lookup.Error", RESOURCE_BUNDLE, null);
            throw new ConfigException(errMsg.GetLocalizedMessage(Locale.getDefault()));
        }

    }

}
