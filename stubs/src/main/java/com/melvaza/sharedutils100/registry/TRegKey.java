/*
 * Small replacement of the maker's shared library class (not the real one): a Windows registry
 * key, read and written through reg.exe. Elsewhere every operation throws TRegistryException.
 */
package com.melvaza.sharedutils100.registry;

import java.util.ArrayList;
import java.util.List;

import com.melvaza.serverutils100.TProcessRunner;
import com.melvaza.serverutils100.TProcessRunnerException;

public class TRegKey {

    private final String path;

    /** A root key by its handle, e.g. -2147483646L (0x80000002) for HKEY_LOCAL_MACHINE. */
    public TRegKey(long root) throws TRegistryException {
        switch ((int) root) {
            case 0x80000000: path = "HKEY_CLASSES_ROOT"; break;
            case 0x80000001: path = "HKEY_CURRENT_USER"; break;
            case 0x80000002: path = "HKEY_LOCAL_MACHINE"; break;
            case 0x80000003: path = "HKEY_USERS"; break;
            default: throw new TRegistryException("Unknown registry root " + root);
        }
        reg("query", path);
    }

    /** Opens the subkey, creating it when missing. */
    public TRegKey(TRegKey parent, String sub) throws TRegistryException {
        this(parent.path + "\\" + sub);
        reg("add", path, "/f");
    }

    TRegKey(String path) {
        this.path = path;
    }

    /** The string value, or null when the key has no such value. */
    public String queryValue(String name) throws TRegistryException {
        List<String> lines = new ArrayList<String>();
        if (reg(lines, "query", path, "/v", name) != 0) {
            return null;
        }
        for (String line : lines) {
            String[] parts = line.trim().split("\\s{4}", 3);
            if (parts.length >= 2 && parts[0].equalsIgnoreCase(name) && parts[1].startsWith("REG_")) {
                return parts.length == 3 ? parts[2] : "";
            }
        }
        return null;
    }

    public void setValue(String name, String value) throws TRegistryException {
        reg("add", path, "/v", name, "/t", "REG_SZ", "/d", value, "/f");
    }

    public void recurseDeleteSubKey(String sub) throws TRegistryException {
        reg("delete", path + "\\" + sub, "/f");
    }

    /** The name of the index-th subkey, or null past the last one. */
    public String enumKey(int index) throws TRegistryException {
        List<String> lines = new ArrayList<String>();
        reg(lines, "query", path);
        String prefix = path.toLowerCase() + "\\";
        int i = 0;
        for (String line : lines) {
            if (line.toLowerCase().startsWith(prefix) && i++ == index) {
                return line.substring(prefix.length()).trim();
            }
        }
        return null;
    }

    static void reg(String... args) throws TRegistryException {
        if (reg(null, args) != 0) {
            throw new TRegistryException("reg " + args[0] + " failed for " + args[1]);
        }
    }

    private static int reg(List<String> lines, String... args) throws TRegistryException {
        if (!System.getProperty("os.name", "").startsWith("Windows")) {
            throw new TRegistryException("Windows registry not available");
        }
        TProcessRunner runner = new TProcessRunner();
        runner.SetCommand("reg");
        try {
            for (String arg : args) {
                runner.AppendArg(arg);
            }
            int exitCode = runner.Execute();
            if (lines != null) {
                for (String line : runner.GetOutput().split("\r?\n")) {
                    lines.add(line);
                }
            }
            return exitCode;
        } catch (TProcessRunnerException e) {
            throw new TRegistryException("Cannot run reg.exe", e);
        }
    }
}
