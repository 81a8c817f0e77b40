/*
 * Runs Uninstall on a component "Base" that installBase lays out on disk: its files, its metadata,
 * a manifest listing both, and a COMPLETED entry in an inventory file. The manifest directory and
 * the inventory file are static locations, set through ComponentManifest and an InventoryUtil
 * subclass and cleared by resetLocations after each test. selectBase builds an uninstall
 * ComponentSelectionManager that finds Base in that inventory and selects it. The Hooks component,
 * named in the metadata, records whether the payload file still exists when the pre- and
 * post-uninstall tasks run.
 */
package com.melvaza.wcm.install.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.melvaza.wcm.install.api.AbstractTask;
import com.melvaza.wcm.install.api.Callback;
import com.melvaza.wcm.install.api.InstallableComponent;
import com.melvaza.wcm.install.api.Task;
import com.melvaza.wcm.install.api.TestHarnessCallback;
import com.melvaza.wcm.install.framework.util.InventoryUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UninstallTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Records whether the component's file was still there when each hook ran. */
    static final List<String> hookRuns = new ArrayList<String>();
    /**
     * The file the hooks check. It is static because the framework creates Hooks from the class
     * name in the metadata, so the test cannot hand it state directly.
     */
    static File watchedFile;

    /**
     * Named by the metadata's Configuration-class; each uninstall hook returns a task that appends
     * one line to hookRuns when it runs.
     */
    public static class Hooks extends InstallableComponent {
        public Task preUninstallTask(Callback callback) {
            return record("pre");
        }
        public Task postUninstallTask(Callback callback) {
            return record("post");
        }
        private Task record(final String hook) {
            return new AbstractTask() {
                public int estimatedDuration() { return 1; }
                public void runTask(Callback callback) {
                    // Records "pre" or "post" with whether the payload file still exists at that
                    // moment; the test expects files before removal and none after.
                    hookRuns.add(hook + (watchedFile.exists() ? " with files" : " without files"));
                }
            };
        }
    }

    /**
     * Subclassed only to reach setInventoryFile from static test code.
     */
    private static class Inventory extends InventoryUtil {
        static void use(File file) {
            setInventoryFile(file);
        }
    }

    @After
    public void resetLocations() {
        // Both locations are static; null clears them so that later tests do not use this test's
        // deleted temporary files.
        Inventory.use(null);
        ComponentManifest.setFakeManifestDirForUnitTests(null);
    }

    @Test
    public void removesManifestFilesAndInventoryEntryAndReportsReboot() throws Exception {
        // The reboot flag and a Configuration-class naming Hooks close the metadata's Component
        // element.
        File home = installBase("RequireRebootOnUninstall=\"true\"><Configuration-class className=\""
                + Hooks.class.getName() + "\"/></Component>");
        // A file under the component's home that the manifest does not list; uninstall must leave
        // it in place.
        File kept = new File(home, "data/user.txt");
        FileUtils.writeStringToFile(kept, "user data", "UTF-8");
        watchedFile = new File(home, "lib/a.txt");
        // hookRuns is static and shared between tests, so it is emptied before this run.
        hookRuns.clear();
        final List<Integer> progress = new ArrayList<Integer>();

        // Collects every reported percentage so that the last one can be checked for 100.
        Uninstall uninstall = new Uninstall(selectBase(), new TestCallbacks(), new ProgressMeter() {
            public void initialize(String name, String description) {}
            public void percentComplete(Task t, int percent, String text) { progress.add(percent); }
        });
        uninstall.uninstall();

        // Both listed files are removed while the unlisted one is kept, and the inventory entry
        // and the manifest file are gone.
        assertFalse(watchedFile.exists());
        assertFalse(new File(home, "install/metadata.xml").exists());
        assertTrue(kept.exists());
        assertNull(new InventoryUtil().getComponent("Base"));
        assertFalse(new File(tmp.getRoot(), "manifest/Base.txt").exists());
        // pre runs while the files exist and post runs after they are removed, in that order.
        assertEquals("[pre with files, post without files]", hookRuns.toString());
        assertEquals(Integer.valueOf(100), progress.get(progress.size() - 1));
        assertTrue(uninstall.requiresReboot());
    }

    @Test
    public void noRebootUnlessTheMetadataAsksForIt() throws Exception {
        // The metadata has no reboot flag and no Configuration-class, so no hooks run and
        // requiresReboot must be false.
        installBase("/>");
        Uninstall uninstall = new Uninstall(selectBase(), new TestCallbacks(), new ProgressMeter() {
            public void initialize(String name, String description) {}
            public void percentComplete(Task t, int percent, String text) {}
        });
        uninstall.uninstall();

        assertNull(new InventoryUtil().getComponent("Base"));
        assertFalse(uninstall.requiresReboot());
    }

    @Test
    public void componentWhoseVisibleNameStartsWithItsVersionIsListed() throws Exception {
        installBase("/>");
        // Rewrites the inventory's visible name so that it begins with the version; the component
        // must still be found by the name Base, with "1.0 Base" as its label.
        File inventory = new File(tmp.getRoot(), "inventory.xml");
        FileUtils.writeStringToFile(inventory, FileUtils.readFileToString(inventory, "UTF-8")
                .replace("Base 1.0", "1.0 Base"), "UTF-8");

        assertEquals("1.0 Base", selectBase().getComponentsByName("Base").iterator().next().getLabel());
    }

    /**
     * Lays out an installed component "Base": its files, its manifest listing them and a
     * COMPLETED inventory entry. The argument ends the metadata's Component element.
     */
    private File installBase(String componentEnd) throws Exception {
        File home = tmp.newFolder("Base");
        File metadata = new File(home, "install/metadata.xml");
        FileUtils.writeStringToFile(metadata,
                "<Metadata-configuration xmlns=\"http://www.melvaza.com/wcm/install/framework/metadata/\">"
                + "<Component Name=\"Base\" Version=\"1.0\" Build=\"1\" Category=\"Core\" " + componentEnd
                + "</Metadata-configuration>", "UTF-8");
        // The payload file. The manifest lists it together with metadata.xml, so uninstall removes
        // both.
        File lib = new File(home, "lib/a.txt");
        FileUtils.writeStringToFile(lib, "payload", "UTF-8");

        File manifestDir = tmp.newFolder("manifest");
        // The manifest is named after the component and has one absolute path per line.
        FileUtils.writeStringToFile(new File(manifestDir, "Base.txt"),
                lib.getAbsolutePath() + "\n" + metadata.getAbsolutePath() + "\n", "UTF-8");
        ComponentManifest.setFakeManifestDirForUnitTests(manifestDir);

        File inventory = new File(tmp.getRoot(), "inventory.xml");
        // Inventory entry with id Base1.0, status COMPLETED and home pointing at the component
        // folder; selectBase finds Base through this file.
        FileUtils.writeStringToFile(inventory,
                "<IWOVInventory><Components><Component id=\"Base1.0\" status=\"COMPLETED\">"
                + "<name>Base</name><version>1.0</version><visible-name>Base 1.0</visible-name>"
                + "<home>" + home.getAbsolutePath() + "</home>"
                + "<install-date>d</install-date><installed-by>u</installed-by>"
                + "<update-date>d</update-date><updated-by>u</updated-by>"
                + "</Component></Components></IWOVInventory>", "UTF-8");
        Inventory.use(inventory);
        return home;
    }

    private ComponentSelectionManager selectBase() {
        // Built for the UNINSTALL operation with a null registry facade and the SKIP_INSTALLATION
        // strategy; its components come from the inventory set by installBase.
        ComponentSelectionManager manager = new ComponentSelectionManager(
                MelvazaRegistryStrategy.SKIP_INSTALLATION, InstallerOperation.UNINSTALL, (IRFacade) null);
        // Expects at least one Base; next() throws if installBase has not run.
        manager.getComponentsByName("Base").iterator().next().select(true);
        return manager;
    }

    /**
     * Gives every component a TestHarnessCallback.
     */
    private static class TestCallbacks implements CallbackFactory {
        public Callback createCallback(PreInstallComponent comp) {
            return new TestHarnessCallback(comp);
        }
    }
}
