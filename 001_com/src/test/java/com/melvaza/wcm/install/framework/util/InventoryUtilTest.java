/*
 * Checks how the inventory utility reads an existing inventory XML and appends a newly installed
 * component to it. The inventory file location is static state on InventoryUtil, set before each
 * test and cleared afterwards, while the install directory is set per instance. The first test
 * parses a one-component inventory, adds a package component and re-reads the file from disk to
 * see what was saved. The second gives a truncated file and expects the update to fail and leave
 * the file untouched.
 */
package com.melvaza.wcm.install.framework.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.melvaza.wcm.install.framework.ComponentInPackage;
import com.melvaza.wcm.install.framework.ComponentSelectionManager;
import com.melvaza.wcm.install.framework.IRFacade;
import com.melvaza.wcm.install.framework.InstallerOperation;
import com.melvaza.wcm.install.framework.MelvazaRegistryStrategy;
import com.melvaza.wcm.install.framework.metadata.ComponentDocument;
import com.melvaza.wcm.install.inventory.IWOVInventoryDocument;
import com.melvaza.wcm.install.inventory.MyComponents;
import com.melvaza.wcm.install.util.InstallException;

import java.io.File;
import java.nio.charset.StandardCharsets;

import org.apache.commons.io.FileUtils;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class InventoryUtilTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void forgetInventoryFile() {
        // The location is static, so clearing it keeps one test's temporary file from leaking into
        // later tests.
        InventoryUtil.setInventoryFile(null);
    }

    /** The package component Search 7.3.1 that the tests add to the inventory. */
    private static ComponentInPackage search(File installDir) throws Exception {
        // Force installation with an install operation and no registry facade; the component
        // itself is parsed from an inline metadata element.
        ComponentSelectionManager mgr = new ComponentSelectionManager(
            MelvazaRegistryStrategy.FORCE_INSTALLATION, InstallerOperation.INSTALL, (IRFacade) null, installDir.getPath());
        return new ComponentInPackage(mgr, ComponentDocument.Factory.parse(
            "<Component xmlns='http://www.melvaza.com/wcm/install/framework/metadata/'"
          + " Name='Search' Label='Search Server' Version='7.3.1' Build='5' Category='Runtime'/>").getComponent());
    }

    @Test
    public void readsInventoryAddsComponentAndSaves() throws Exception {
        File installDir = tmp.newFolder("iw");
        File inventory = new File(installDir, "iwinstall/private/config/inventory.xml");
        // writeStringToFile creates the missing iwinstall/private/config folders on the way.
        FileUtils.writeStringToFile(inventory,
            "<IWOVInventory version='7.3'><Components registryStrategy='FORCE_INSTALLATION'>"
          + "<Component id='CommonServices7.3.0' status='COMPLETED' operation='INSTALL'>"
          + "<name>CommonServices</name><version>7.3.0</version><home>/opt/iw/cs</home>"
          + "<install-date>d1</install-date><installed-by>root</installed-by>"
          + "<update-date>d2</update-date><updated-by>root</updated-by></Component>"
          + "</Components></IWOVInventory>", StandardCharsets.UTF_8);

        ComponentInPackage search = search(installDir);

        InventoryUtil.setInventoryFile(inventory);
        InventoryUtil util = new InventoryUtil();
        util.setInstallDir(installDir.getPath());
        // The getters below read what this parse loaded: the component's home, its status and the
        // strategy attribute of the Components element.
        assertTrue(util.parseInventoryDoc());
        assertEquals("/opt/iw/cs", util.getComponent("CommonServices").getHome());
        assertEquals("COMPLETED", util.getComponentStatus("CommonServices"));
        assertEquals(MyComponents.RegistryStrategy.FORCE_INSTALLATION, util.getRegistryStrategyStatus());

        util.updateInventory(search);

        // Reading the file again, rather than asking util, proves that updateInventory wrote to
        // disk.
        MyComponents.Component[] saved = IWOVInventoryDocument.Factory.parse(inventory)
            .getIWOVInventory().getComponents().getComponentArray();
        assertEquals(2, saved.length);
        // The new entry comes after the existing one. Its id joins name and version, so Search and
        // 7.3.1 give Search7.3.1, and its visible name joins Label and version.
        assertEquals("Search7.3.1", saved[1].getId());
        assertEquals(MyComponents.Component.Status.INSTALLED, saved[1].getStatus());
        assertEquals("Search Server 7.3.1", saved[1].getVisibleName());
        // The home is expected to be the install directory with the component name appended.
        assertEquals(installDir.getPath() + File.separator + "Search", saved[1].getHome());
    }

    @Test
    public void unreadableInventoryIsNotOverwritten() throws Exception {
        File installDir = tmp.newFolder("iw");
        File inventory = new File(installDir, "iwinstall/private/config/inventory.xml");
        // XML cut off inside a start tag, so it cannot be parsed.
        String cut = "<IWOVInventory version='7.3'><Components><Component id='CommonServices7.3.0'";
        FileUtils.writeStringToFile(inventory, cut, StandardCharsets.UTF_8);
        ComponentInPackage search = search(installDir);

        InventoryUtil.setInventoryFile(inventory);
        InventoryUtil util = new InventoryUtil();
        util.setInstallDir(installDir.getPath());
        try {
            // updateInventory is called with no parse before it, so it must read the file itself
            // and hit the error.
            util.updateInventory(search);
            fail("an unreadable inventory was replaced");
        } catch (InstallException expected) {
            // The content is unchanged character for character, which shows the failed update
            // wrote nothing back.
            assertEquals(cut, FileUtils.readFileToString(inventory, StandardCharsets.UTF_8));
        }
    }
}
