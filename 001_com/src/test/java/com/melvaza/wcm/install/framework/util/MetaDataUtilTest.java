/*
 * Checks that a component metadata file is parsed and validated into typed objects. METADATA holds
 * one component with two input panels, a compatibility check, two product groups and a
 * configuration class. The first test reads it through getMetadataConfiguration and inspects the
 * typed values, the disk-space helper and the input panel list. The second swaps in a product
 * group outside the allowed set and expects the read to fail with a message naming the bad value.
 */
package com.melvaza.wcm.install.framework.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.melvaza.wcm.install.framework.metadata.Component;
import com.melvaza.wcm.install.framework.metadata.FormFieldType;
import com.melvaza.wcm.install.framework.metadata.InputPanelBean;
import com.melvaza.wcm.install.framework.metadata.MetadataConfiguration;
import com.melvaza.wcm.install.framework.metadata.OS;
import com.melvaza.wcm.install.framework.metadata.ProductGroup;
import com.melvaza.wcm.install.util.InstallException;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MetaDataUtilTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Attribute quotes are single so the XML needs no escaping inside the Java string. Only the
     * LSCS_LSDS group is altered by the second test.
     */
    private static final String METADATA =
        "<Metadata-configuration xmlns='http://www.melvaza.com/wcm/install/framework/metadata/'>"
      + " <Component Name='Search' Label='Search Server' Version='7.3.0' Build='42' Category='Web Content Runtime'>"
      + "  <User-input Persist='true'>"
      + "   <InputPanel Id='search' DisplayPanelFor='install'>"
      + "    <Title Key='search.title' Text='Search'/><Description Text='Search settings'/>"
      + "    <Field Name='port' Type='text' DefaultValue='8080'><Label Text='Port'/></Field>"
      + "    <Field Name='mode' Type='combobox'><ComboBox><Item>fast</Item><Item>full</Item></ComboBox></Field>"
      + "   </InputPanel>"
      + "   <InputPanel Id='logs'><Title Text='Logs'/><Description Text='Log folder'/>"
      + "    <Field Name='dir' Type='browser'><Browser Type='directory'/></Field>"
      + "   </InputPanel>"
      + "  </User-input>"
      + "  <CompatibilityCheck>"
      + "   <DependsUpon name='CommonServices' type='required' mustBeLocal='false'><CompatibleVersion minVersion='7.0'/></DependsUpon>"
      + "   <OS type='Linux'><SupportedVersion name='Linux' minVersion='3.10'/></OS>"
      + "   <Disk-space size='2048'/>"
      + "  </CompatibilityCheck>"
      + "  <ProductGroups><ProductGroup>LSCS</ProductGroup><ProductGroup>LSCS_LSDS</ProductGroup></ProductGroups>"
      + "  <Configuration-class className='com.example.SearchConfig'/>"
      + " </Component>"
      + "</Metadata-configuration>";

    private File write(String xml) throws Exception {
        // TemporaryFolder refuses to create a file that already exists, so each test may call
        // write only once.
        File f = tmp.newFile("metadata.xml");
        FileUtils.writeStringToFile(f, xml, StandardCharsets.UTF_8);
        return f;
    }

    @Test
    public void readsComponentMetadataWithPanelsGroupsAndOsSupport() throws Exception {
        MetadataConfiguration config = MetaDataUtil.getMetadataConfiguration(write(METADATA));
        Component c = config.getComponent();

        assertEquals("Search", c.getName());
        // Build comes back as a BigInteger, so the text 42 is compared against
        // BigInteger.valueOf(42) rather than a string.
        assertEquals(BigInteger.valueOf(42), c.getBuild());
        assertEquals("com.example.SearchConfig", c.getConfigurationClass().getClassName());
        assertArrayEquals(new ProductGroup.Enum[] { ProductGroup.LSCS, ProductGroup.LSCS_LSDS },
                c.getProductGroups().getProductGroupArray());
        // The Disk-space size of 2048 is returned as a long.
        assertEquals(2048L, MetaDataUtil.getHardDiskSpaceRequired(config));
        OS os = c.getCompatibilityCheck().getOSArray(0);
        // The OS element sets no status, so active is a value the parsing supplies rather than one
        // from the input.
        assertEquals("active", os.getStatus());
        assertEquals("3.10", os.getSupportedVersionArray(0).getMinVersion());
        assertEquals("7.0", c.getCompatibilityCheck().getDependsUponArray(0).getCompatibleVersionArray(0).getMinVersion());

        assertTrue(c.getUserInput().getPersist());
        // Passing null as the second argument still yields both panels, in document order.
        List<InputPanelInfo> panels = MetaDataUtil.getInputPanelList(c, null);
        assertEquals(2, panels.size());
        // The panel name is the element name InputPanel, not the panel's Id attribute.
        assertEquals("InputPanel", panels.get(0).getPanelName());
        InputPanelBean search = (InputPanelBean) panels.get(0).getPanelObj();
        assertEquals("Search", search.getTitle().getText());
        assertEquals(FormFieldType.TEXT, search.getFieldArray(0).getType());
        assertEquals("Port", search.getFieldArray(0).getLabel().getText());
        // ComboBox items keep their document order.
        assertArrayEquals(new String[] { "fast", "full" }, search.getFieldArray(1).getComboBox().getItemArray());
        InputPanelBean logs = (InputPanelBean) panels.get(1).getPanelObj();
        assertEquals("directory", logs.getFieldArray(0).getBrowser().getType().toString());
    }

    @Test
    public void unknownEnumValueFailsValidation() throws Exception {
        try {
            // The angle brackets in the search text match only the element content LSCS_LSDS,
            // leaving the LSCS group as it is.
            MetaDataUtil.getMetadataConfiguration(write(METADATA.replace(">LSCS_LSDS<", ">Publishing<")));
            fail("invalid product group accepted");
        } catch (InstallException e) {
            // The message must say the file is invalid and also name the offending value.
            assertTrue(e.getMessage(), e.getMessage().contains("invalid meta data file"));
            assertTrue(e.getMessage(), e.getMessage().contains("Publishing"));
        }
    }
}
