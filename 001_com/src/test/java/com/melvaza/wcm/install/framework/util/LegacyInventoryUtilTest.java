/*
 * Checks reading and editing of the older inventory format, where products, their service packs
 * and modules naming a related product are separate elements. Setup writes one such file and
 * points the static file and home locations of LegacyInventoryUtil at it, and teardown clears
 * both. One test reads the installed components. The other deletes a product and reads the saved
 * file back.
 */
package com.melvaza.wcm.install.framework.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melvaza.wcm.install.inventory.MyComponents;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LegacyInventoryUtilTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private File inventory;

    @Before
    public void writeInventory() throws Exception {
        inventory = tmp.newFile("iwov-inventory.xml");
        Files.write(inventory.toPath(), ("<IWOV-inventory>"
                + "<module name=\"ts-core\"><related-product name=\"TeamSite\"/></module>"
                + "<module name=\"ls-core\"><related-product name=\"LiveSite\"/></module>"
                + "<product name=\"TeamSite\" version=\"7.3.2\" visible-name=\"TeamSite 7.3.2\"/>"
                + "<product name=\"OpenDeploy\" version=\"7.0\" visible-name=\"OpenDeploy 7.0\"/>"
                + "<service-pack name=\"sp1\" product-name=\"teamsite\" visible-name=\"TeamSite 7.3.2 SP1\"/>"
                + "</IWOV-inventory>").getBytes(StandardCharsets.UTF_8));
        LegacyInventoryUtil.setInventoryFile(inventory);
        // The file holds no home paths, so the home in the results comes from this setting.
        LegacyInventoryUtil.setIwHome("/opt/iw-home");
    }

    @After
    public void resetLocations() {
        LegacyInventoryUtil.setInventoryFile(null);
        LegacyInventoryUtil.setIwHome(null);
    }

    @Test
    public void readsTeamSiteWithItsHomeVersionAndServicePackName() throws Exception {
        Set<MyComponents.Component> components = new LegacyInventoryUtil().installedComponents();

        // Of the two product elements, only the one a module points to is expected back. The other
        // module points to a product that has no element.
        assertEquals(1, components.size());
        MyComponents.Component teamSite = components.iterator().next();
        assertEquals("TeamSite", teamSite.getName());
        assertEquals("/opt/iw-home", teamSite.getHome());
        assertEquals("7.3.2", teamSite.getVersion());
        // The service pack's visible name is expected in place of the product's own, even though
        // the pack names the product in lower case.
        assertEquals("TeamSite 7.3.2 SP1", teamSite.getVisibleName());
    }

    @Test
    public void deleteEntryRemovesTheProductItsServicePackAndItsModules() throws Exception {
        new LegacyInventoryUtil().deleteEntry("TeamSite");

        String saved = new String(Files.readAllBytes(inventory.toPath()), StandardCharsets.UTF_8);
        // The deleted product's name appears in its product element, its module's related-product
        // and both visible names, so its absence shows all of them were removed.
        assertFalse(saved, saved.contains("TeamSite"));
        assertFalse(saved, saved.contains("service-pack"));
        assertTrue(saved, saved.contains("ls-core") && saved.contains("OpenDeploy"));
        // A new instance reads the saved file again and finds nothing, since the only product with
        // a module is gone.
        assertTrue(new LegacyInventoryUtil().installedComponents().isEmpty());
    }
}
