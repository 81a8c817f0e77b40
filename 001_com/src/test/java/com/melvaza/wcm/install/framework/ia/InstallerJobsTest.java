/*
 * Runs complete installer jobs in a child JVM. Each test builds .iwpkg packages with makePackage
 * in the packages folder and writes its answers to a response file; start then launches
 * InstallerHost with -f, or GuiRun, and returns the exit code, keeping the combined output in
 * output. Results are checked through files under target, mostly the inventory XML. Tests that
 * need a registry start a RegistryServer on a free port, seeded with one service, and stop it in
 * finally. The installer writes /etc/defaultiwinstall and /etc/defaultjdkhome, so setUp saves and
 * removes them and tearDown puts them back.
 */
package com.melvaza.wcm.install.framework.ia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.melvaza.wcm.install.api.MelvazaRegistryLocation;
import com.melvaza.wcm.install.framework.IRFacade;
import com.melvaza.wcm.install.framework.IwovRegistryFacade;
import com.melvaza.wcm.install.testcomp.SampleComponent;
import com.melvaza.wcm.service.iwovregistry.adaptorclients.DBInfoAdaptorClient;
import com.melvaza.wcm.service.iwovregistry.adaptorclients.context.ContextProperties;
import com.melvaza.wcm.service.iwovregistry.factory.ConfigRemoteFactory;
import com.zerog.ia.api.pub.VariableMap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import stubs.registry.RegistryServer;

/**
 * Installer jobs run end to end: the host stand-in (com.zerog.ia.api.pub.InstallerHost) starts in
 * its own JVM, as the installer does, on packages made here around the sample component.
 */
public class InstallerJobsTest {

    /**
     * Machine-wide files the installer reads and writes; saved before and restored after each
     * test, in this order.
     */
    private static final File[] MACHINE_FILES = {new File("/etc/defaultiwinstall"), new File("/etc/defaultjdkhome")};
    /**
     * Inventory path relative to target; tests read it for status, version, operation and registry
     * strategy.
     */
    private static final String INVENTORY = "iwinstall/private/config/inventory.xml";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Content of the MACHINE_FILES entry at the same index, or null when that file did not exist.
     */
    private final List<byte[]> saved = new ArrayList<byte[]>();
    private File packages;
    private File target;
    /**
     * Combined stdout and stderr of the last child run; used in assertion messages and text
     * checks.
     */
    private String output;
    /**
     * Only the child's JAVA_HOME uses this value, while the child JVM itself always starts from
     * java.home, so a test can hand over a folder with no compiler and still get a working child.
     */
    private String javaHome = System.getProperty("java.home");
    /** Fields put first in the sample input panel. */
    private String firstFields = "";

    @Before
    public void setUp() throws IOException {
        // The installer records where it is in /etc/defaultiwinstall; each test starts without one.
        Assume.assumeTrue("the installer writes to /etc", new File("/etc").canWrite());
        // Reads each file before deleting it, so that tearDown can restore the exact bytes.
        for (File f : MACHINE_FILES) {
            saved.add(f.exists() ? FileUtils.readFileToByteArray(f) : null);
            FileUtils.deleteQuietly(f);
        }
        packages = tmp.newFolder("packages");
        target = new File(tmp.getRoot(), "target");
        // An empty install.sh gives EXTRACTOR_EXECUTABLE an existing file to name.
        FileUtils.touch(new File(packages, "install.sh"));
    }

    @After
    public void tearDown() throws IOException {
        // Deletes whatever the run left, then rewrites only the files that existed before; index i
        // matches the entries in saved.
        for (int i = 0; i < MACHINE_FILES.length; i++) {
            FileUtils.deleteQuietly(MACHINE_FILES[i]);
            if (saved.get(i) != null) {
                FileUtils.writeByteArrayToFile(MACHINE_FILES[i], saved.get(i));
            }
        }
    }

    @Test
    public void silentInstallLaysDownPayloadAndRunsConfigurationClass() throws Exception {
        // With empty attributes and the default disk space of 1, the package gets the input panel,
        // the configuration class and the jar.
        makePackage("iwovsample", "Sample", "1.0.0", "");
        Properties answers = answers();
        // The password answer is given already encrypted by a StringEncryptor built on an empty
        // VariableMap.
        answers.setProperty("samplePwd", new StringEncryptor(new VariableMap()).encrypt("secret"));
        assertEquals(0, install(answers));

        // readme.txt comes from the payload; configured.txt is written by the configuration class
        // from the greeting answer.
        assertEquals("Sample 1.0.0", read("sample/readme.txt"));
        assertTrue(read(INVENTORY).contains("status=\"COMPLETED\""));
        assertEquals("greeting=hello", read("sample/configured.txt"));
        Properties kept = load(new File(target, "iwinstall/private/config/installer.properties"));
        // The kept installer.properties holds the password still encrypted, and the same encryptor
        // turns it back into the plain value.
        assertNotEquals("secret", kept.getProperty("samplePwd"));
        assertEquals("secret", new StringEncryptor(new VariableMap()).decrypt(kept.getProperty("samplePwd")));
    }

    @Test
    public void silentUninstallRemovesPayloadAndInventoryEntry() throws Exception {
        // a component without configuration class or input panel
        makePackage("iwovplain", "Plain", "1.0.0", "", null);
        assertEquals(0, install(answers()));
        // a completed install leaves no operation, which the uninstall selection needs
        assertFalse(read(INVENTORY).contains("operation="));
        // The uninstall run gets only UI mode, install type and SELECT_COMPONENTS; no answer names
        // the target or package folder.
        Properties answers = new Properties();
        answers.setProperty("INSTALLER_UI", "SILENT");
        answers.setProperty("INSTALLTYPE", "UNINSTALL");
        answers.setProperty("SELECT_COMPONENTS", "TRUE");
        assertEquals(0, install(answers));

        // Both the payload and the inventory entry are gone.
        assertFalse(new File(target, "plain/readme.txt").exists());
        assertFalse(read(INVENTORY).contains("Plain"));
    }

    @Test
    public void upgradeRunsPreUpgradeTaskOfTheNewerPackage() throws Exception {
        makePackage("iwovsample", "Sample", "1.0.0", "");
        assertEquals(0, install(answers()));
        // Cleaning the folder also deletes install.sh, so it is created again before the newer
        // package is made.
        FileUtils.cleanDirectory(packages);
        FileUtils.touch(new File(packages, "install.sh"));
        makePackage("iwovsample", "Sample", "1.1.0", "");
        Properties answers = answers();
        // The follow-up install drops the INVENTORY_AVAILABLE FALSE answer, so the installer is
        // not told that there is no inventory.
        answers.remove("INVENTORY_AVAILABLE");
        assertEquals(0, install(answers));

        assertEquals("version=1.1.0.0", read("sample/preupgrade.txt"));
        assertEquals("version=1.1.0.0", read("sample/upgraded.txt"));
        assertEquals("Sample 1.1.0", read("sample/readme.txt"));
        assertTrue(read(INVENTORY).contains("<version>1.1.0.0</version>"));
    }

    @Test
    public void servicePackIsAppliedWithBackupOfTheInstalledVersion() throws Exception {
        makePackage("iwovsample", "Sample", "1.0.0", "");
        assertEquals(0, install(answers()));
        // The service pack's metadata version becomes 1.0.0.1.0, and the package is marked as
        // patch or service pack.
        makePackage("iwovsample", "Sample", "1.0.0.1", "isPatchOrServicePack=\"true\"");
        // Removes the older package so that only the service pack remains to install; its .md5
        // file stays.
        new File(packages, "iwovsample-1.0.0.iwpkg").delete();
        Properties answers = answers();
        answers.remove("INVENTORY_AVAILABLE");
        assertEquals(0, install(answers));

        assertEquals("Sample 1.0.0.1", read("sample/readme.txt"));
        // The backup goes under backups, then the new version, then the component name.
        assertTrue(new File(target, "iwinstall/private/backups/1.0.0.1/Sample").isDirectory());
        assertTrue(read(INVENTORY).contains("<version>1.0.0.1.0</version>"));
    }

    @Test
    public void servicePackNeedingMoreDiskSpaceThanAvailableIsRefused() throws Exception {
        makePackage("iwovsample", "Sample", "1.0.0", "");
        assertEquals(0, install(answers()));
        // Asks for far more disk space than the target has free, so the patch space check fails.
        makePackage("iwovsample", "Sample", "1.0.0.1", "isPatchOrServicePack=\"true\"", "999999999999");
        new File(packages, "iwovsample-1.0.0.iwpkg").delete();
        Properties answers = answers();
        answers.remove("INVENTORY_AVAILABLE");

        assertEquals(1, install(answers));
        assertTrue(output, output.contains("Not enough space to install the patch"));
        // The installed version is left unchanged.
        assertEquals("Sample 1.0.0", read("sample/readme.txt"));
    }

    @Test
    public void resumeConfiguresWhatAnInterruptedRunLeftInstalled() throws Exception {
        makePackage("iwovsample", "Sample", "1.0.0", "");
        Properties answers = answers();
        // The configuration step fails after the files are laid down, so the first run exits 1 and
        // leaves the entry INSTALLED.
        answers.setProperty("SAMPLE_CONFIGURE_FAILS", "TRUE");
        assertEquals(1, install(answers));
        assertTrue(read(INVENTORY).contains("status=\"INSTALLED\""));
        // The second run gets only the UI mode and the extractor, yet it ends COMPLETED with the
        // greeting from the first run's answers.
        Properties again = new Properties();
        again.setProperty("INSTALLER_UI", "SILENT");
        again.setProperty("EXTRACTOR_EXECUTABLE", answers.getProperty("EXTRACTOR_EXECUTABLE"));
        assertEquals(0, install(again));

        assertTrue(read(INVENTORY).contains("status=\"COMPLETED\""));
        assertEquals("greeting=hello", read("sample/configured.txt"));
    }

    @Test
    public void typicalInstallTakesARadioButtonWithoutDefault() throws Exception {
        // A third radio button in the sampleMode group, placed before the others and without a
        // DefaultValue; the silent install must still succeed.
        firstFields = "   <Field Name=\"modeC\" Type=\"radio\" Group=\"sampleMode\"><Label Text=\"Mode C\"/></Field>\n";
        makePackage("iwovsample", "Sample", "1.0.0", "");

        assertEquals(0, install(answers()));
        assertEquals("greeting=hello", read("sample/configured.txt"));
    }

    @Test
    public void emptyRequiredInputFieldIsReported() throws Exception {
        makePackage("iwovsample", "Sample", "1.0.0", "");
        Properties answers = answers();
        // Without the greeting answer the required field is empty, and the install stops before
        // any payload is laid down.
        answers.remove("greeting");

        assertEquals(1, install(answers));
        assertTrue(output, output.contains("greeting is required"));
        assertFalse(new File(target, "sample").exists());
    }

    @Test
    public void invalidLicenceFileIsFatal() throws Exception {
        makePackage("iwovsample", "Sample", "1.0.0", "");
        File licence = tmp.newFile("licence.properties");
        // A licence file with only a PRODUCT line, which the licence check rejects as fatal.
        FileUtils.writeStringToFile(licence, "PRODUCT=OD\n", "UTF-8");
        Properties answers = answers();
        answers.setProperty("OPENDEPLOY_LICENSE_FILE", licence.getPath());

        assertEquals(1, install(answers));
        // The output names each action as "[host] action ...", which shows the order: the licence
        // check ran and the prerequisite check did not.
        assertTrue(output, output.contains("[host] action panels.CheckLicenseFiles"));
        assertFalse(output, output.contains("[host] action panels.CheckPrerequisites"));
        assertFalse(new File(target, "sample").exists());
    }

    @Test
    public void registryIsVerifiedAtTheGivenHostAndPort() throws Exception {
        makePackage("iwovsample", "Sample", "1.0.0", "");
        Properties answers = answers();
        answers.setProperty("SETUP_TYPE", "CUSTOM");
        answers.setProperty("IWOVREGISTRY_STRATEGY", "SPECIFY_EXISTING");
        // A custom setup with an existing registry names its components explicitly; the pkg: line
        // gives the component, its metadata version and its category.
        answers.setProperty("COMPONENT_UNIQUE_IDLIST", "pkg: n[Sample], v[1.0.0.0], i[false], cat[Sample]");
        answers.setProperty("IRHOST", "127.0.0.1");
        // Binding port 0 picks a free port, and closing it at once leaves nothing listening there,
        // so the first registry check fails.
        ServerSocket closed = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"));
        answers.setProperty("IRPORT", String.valueOf(closed.getLocalPort()));
        closed.close();
        assertEquals(1, install(answers));
        assertTrue(output, output.contains("could not be verified"));

        // With a running registry on its port, the same answers succeed, and the inventory records
        // the chosen strategy.
        RegistryServer registry = registry();
        try {
            answers.setProperty("IRPORT", String.valueOf(registry.getPort()));
            assertEquals(0, install(answers));
        } finally {
            registry.stop();
        }
        assertTrue(read(INVENTORY).contains("registryStrategy=\"SPECIFY_EXISTING\""));
    }

    @Test
    public void componentIsRegisteredThroughTheInstalledRegistryClientAndDeregisteredOnUninstall() throws Exception {
        RegistryServer registry = registry();
        try {
            // The first install puts the registry client component on this machine, pointed at the
            // given registry.
            makePackage("iwovcsclient", "CommonServicesClient", "1.0.0", "");
            Properties answers = answers();
            answers.setProperty("SETUP_TYPE", "CUSTOM");
            answers.setProperty("IWOVREGISTRY_STRATEGY", "SPECIFY_EXISTING");
            answers.setProperty("COMPONENT_UNIQUE_IDLIST", "pkg: n[CommonServicesClient], v[1.0.0.0], i[false], cat[Sample]");
            answers.setProperty("IRHOST", "127.0.0.1");
            answers.setProperty("IRPORT", String.valueOf(registry.getPort()));
            assertEquals(0, install(answers));
            // the next install finds the installed client and detects the registry through it
            makePackage("iwovsample", "Sample", "1.0.0", "");
            answers = answers();
            // The second install names no strategy, host or port; the inventory then shows
            // DETECT_EXISTING, found through the installed client.
            answers.remove("INVENTORY_AVAILABLE");
            answers.setProperty("SETUP_TYPE", "CUSTOM");
            answers.setProperty("COMPONENT_UNIQUE_IDLIST", "pkg: n[Sample], v[1.0.0.0], i[false], cat[Sample]");
            assertEquals(0, install(answers));
            assertTrue(read(INVENTORY).contains("registryStrategy=\"DETECT_EXISTING\""));

            IRFacade ir = new IwovRegistryFacade(new MelvazaRegistryLocation("127.0.0.1", registry.getPort(), false));
            assertEquals("1.0.0.0", ir.retrieveInstalledComponents().get("127.0.0.1").get("Sample"));
            Properties location = new Properties();
            // Client settings for a remote registry at the server's address, used to read back the
            // database entry registered under the name Sample.
            location.setProperty("com.melvaza.wcm.service.iwovregistry.factory.ConfigFactory", ConfigRemoteFactory.class.getName());
            location.setProperty("server.name", "127.0.0.1");
            location.setProperty("port.number", String.valueOf(registry.getPort()));
            assertEquals("secret", new DBInfoAdaptorClient().getDBInfoByName("Sample", new ContextProperties(), location).getPassword());

            Properties uninstall = new Properties();
            uninstall.setProperty("INSTALLER_UI", "SILENT");
            uninstall.setProperty("INSTALLTYPE", "UNINSTALL");
            uninstall.setProperty("SELECT_COMPONENTS", "TRUE");
            assertEquals(0, install(uninstall));
            // After the uninstall the registry lists nothing for 127.0.0.1.
            assertFalse(ir.retrieveInstalledComponents().containsKey("127.0.0.1"));
        } finally {
            registry.stop();
        }
    }

    @Test
    public void forcedRegistryInstallationNeedsARegistryPackage() throws Exception {
        makePackage("iwovsample", "Sample", "1.0.0", "");
        Properties answers = answers();
        answers.setProperty("SETUP_TYPE", "CUSTOM");
        // FORCE_INSTALLATION requires installing a registry, but the packages folder holds only
        // the sample package.
        answers.setProperty("IWOVREGISTRY_STRATEGY", "FORCE_INSTALLATION");
        answers.setProperty("COMPONENT_UNIQUE_IDLIST", "pkg: n[Sample], v[1.0.0.0], i[false], cat[Sample]");

        assertEquals(1, install(answers));
        assertTrue(output, output.contains("No registry service package"));
    }

    @Test
    public void packageNotMatchingItsChecksumIsRefused() throws Exception {
        File pkg = makePackage("iwovsample", "Sample", "1.0.0", "");
        // Overwrites the .md5 with the digest of unrelated text, so it no longer matches the
        // package.
        FileUtils.writeStringToFile(new File(pkg.getPath() + ".md5"), DigestUtils.md5Hex("other"), "UTF-8");

        assertEquals(1, install(answers()));
        assertTrue(output, output.contains("Invalid checksum"));
    }

    @Test
    public void missingPrerequisiteIsFatal() throws Exception {
        makePackage("iwovsample", "Sample", "1.0.0", "");
        Properties answers = answers();
        // Makes the sample prerequisite check report a failure.
        answers.setProperty("SAMPLE_PREREQUISITE_MISSING", "TRUE");

        assertEquals(1, install(answers));
        assertTrue(output, output.contains("sample prerequisite missing"));
    }

    @Test
    public void javaHomeWithoutCompilerIsFatal() throws Exception {
        makePackage("iwovsample", "Sample", "1.0.0", "");
        // An empty folder as JAVA_HOME has no compiler, so the install fails, names the folder in
        // its output and lays down nothing.
        javaHome = tmp.newFolder("jdk").getPath();

        assertEquals(1, install(answers()));
        assertTrue(output, output.contains(javaHome));
        assertFalse(new File(target, "sample").exists());
    }

    @Test
    public void guiSequenceOpensEveryPanel() throws Exception {
        // GuiRun drives Swing panels, so the test needs a display.
        Assume.assumeTrue("needs a display (xvfb-run)", System.getenv("DISPLAY") != null);
        RegistryServer registry = registry();
        List<String> shown = new ArrayList<String>();
        try {
            Properties answers = new Properties();
            // Without INSTALLER_UI set to SILENT the run is graphical; GuiRun presses Next and
            // types only the install folder.
            answers.setProperty("IW_INSTALL_TARGET_DIR", target.getPath());
            answers.setProperty("EXTRACTOR_DIR", packages.getPath());
            answers.setProperty("EXTRACTOR_EXECUTABLE", new File(packages, "install.sh").getPath());
            answers.setProperty("IRHOST", "127.0.0.1");
            answers.setProperty("IRPORT", String.valueOf(registry.getPort()));
            // typical install of the runtime product; the warning leads to the input summary panel
            answers.setProperty("greeting", "warn me");
            // a choice the user made before is shown again, and kept
            answers.setProperty("sampleList", "a");
            // Each step replaces the packages and runs the GUI again on the same target, so the
            // steps build on each other: install, upgrade, service pack, resume, uninstall.
            runtimePackages("1.0.0", "");
            assertEquals(0, gui(answers, shown));
            // The kept value is the earlier choice a, not the field's default b.
            assertEquals("a", load(new File(target, "iwinstall/private/config/installer.properties")).getProperty("sampleList"));
            // straight upgrade; a service that does not stop leads to the pre-upgrade warning
            answers.setProperty("greeting", "hello");
            answers.setProperty("SAMPLE_SERVICE_STOP_FAILS", "TRUE");
            runtimePackages("1.1.0", "");
            assertEquals(0, gui(answers, shown));
            assertEquals("version=1.1.0.0", read("livesitecsrt/preupgrade.txt"));
            // custom setup of a service pack, through the registry panels; its configuration fails
            answers.setProperty("SETUP_TYPE", "CUSTOM");
            answers.setProperty("SAMPLE_CONFIGURE_FAILS", "TRUE");
            runtimePackages("1.1.0.1", "isPatchOrServicePack=\"true\"");
            // The failing configuration makes this run exit 1; the next run, without the failure
            // flag, completes it.
            assertEquals(1, gui(answers, shown));
            // the next run resumes with the configuration
            answers.remove("SAMPLE_CONFIGURE_FAILS");
            assertEquals(0, gui(answers, shown));
            assertTrue(read(INVENTORY).contains("<version>1.1.0.1.0</version>"));
            // Uninstalling through the GUI removes the runtime component from the inventory.
            answers.setProperty("INSTALLTYPE", "UNINSTALL");
            answers.setProperty("SELECT_COMPONENTS", "TRUE");
            assertEquals(0, gui(answers, shown));
        } finally {
            registry.stop();
        }
        assertFalse(read(INVENTORY).contains("LiveSiteCSRT"));
        // Every listed panel must have been shown in at least one run, and no other panel; sets
        // compare without order or repeats.
        List<String> all = Arrays.asList("ia.panel.DynamicInputPanel", "ia.panel.IntroductionPanel", "ia.panel.PatchStatusPanel",
            "panels.CentralizedLoggingPanel", "panels.ComponentSelectionPanel", "panels.HostAndPort", "panels.InputPanelProcessingSummaryPanel",
            "panels.InstallTypePanel", "panels.IntroductionPanel", "panels.IwovRegisterPanel", "panels.LicenseFilesPanel",
            "panels.PostInstallSummaryPanel", "panels.PostRebootConfigurationConfirmationPanel", "panels.PreProcessingSummaryPanel",
            "panels.PreUpgradeWarningPanel", "panels.ProductSelectionPanel", "panels.RuntimeSelectionPanel", "panels.SelectInstallDirPanel",
            "panels.SetupTypePanel", "panels.UpgradeInfoPanel");
        assertEquals(new TreeSet<String>(all), new TreeSet<String>(shown));
    }

    /** Answers of a silent typical install of the runtime product into the target folder. */
    private Properties answers() {
        Properties p = new Properties();
        p.setProperty("INSTALLER_UI", "SILENT");
        p.setProperty("INSTALLTYPE", "INSTALL");
        // FALSE for a first install; every follow-up install in these tests removes it.
        p.setProperty("INVENTORY_AVAILABLE", "FALSE");
        p.setProperty("SETUP_TYPE", "TYPICAL");
        p.setProperty("PRODUCT_SELECTION", "Runtime");
        // Selects the product group that each package's metadata names in ProductGroups.
        p.setProperty("RUNTIME_SELECTION", "LSCS_LSDS");
        p.setProperty("IW_INSTALL_TARGET_DIR", target.getPath());
        p.setProperty("EXTRACTOR_DIR", packages.getPath());
        p.setProperty("EXTRACTOR_EXECUTABLE", new File(packages, "install.sh").getPath());
        p.setProperty("greeting", "hello");
        return p;
    }

    private String read(String path) throws IOException {
        return FileUtils.readFileToString(new File(target, path), "UTF-8");
    }

    private static Properties load(File file) throws IOException {
        Properties p = new Properties();
        FileInputStream in = new FileInputStream(file);
        p.load(in);
        in.close();
        return p;
    }

    private RegistryServer registry() throws IOException {
        // Each registry gets its own data folder, seeded with one service record.
        File data = tmp.newFolder();
        FileUtils.writeStringToFile(new File(data, "registry.json"),
            "{\"services\":{\"1\":{\"componentName\":\"CommonServices\",\"version\":\"1.0.0.0\",\"hostName\":\"irhost\"}}}", "UTF-8");
        // Port 0 lets the server choose a free port, which is read back through getPort.
        RegistryServer server = new RegistryServer(0, data);
        server.start();
        return server;
    }

    /** The runtime product's two packages (LiveSiteCSRT with the sample code, OpenDeployReceiver without), replacing earlier ones. */
    private void runtimePackages(String version, String attributes) throws IOException {
        // contains, not endsWith, so the .iwpkg.md5 files are deleted too; install.sh stays.
        for (File f : packages.listFiles()) {
            if (f.getName().contains(".iwpkg")) {
                f.delete();
            }
        }
        makePackage("iwovlivesite", "LiveSiteCSRT", version, attributes);
        // With a null disk space the second package carries no code and no input panel.
        makePackage("iwovopendeployrcvr", "OpenDeployReceiver", version, attributes, null);
    }

    /** Runs the installer host with the answers as response file in its own JVM; returns its exit code. */
    private int install(Properties answers) throws Exception {
        return start(answers, "com.zerog.ia.api.pub.InstallerHost", "-f");
    }

    /** Runs the GUI installer, GuiRun pressing Next; adds the panels shown (without package prefix). */
    private int gui(Properties answers, List<String> shown) throws Exception {
        // GuiRun gets the answers file as its only argument.
        int exit = start(answers, GuiRun.class.getName(), null);
        // Takes the text between the last "[shown] [" and the last ']' in the output; 9 is the
        // marker's length. For example "[shown] [a.B, c.D]" gives "a.B, c.D", which is then split
        // into names.
        String list = output.substring(output.lastIndexOf("[shown] [") + 9, output.lastIndexOf(']'));
        for (String panel : list.split(", ")) {
            shown.add(panel.replace("com.melvaza.wcm.install.framework.", ""));
        }
        return exit;
    }

    private int start(Properties answers, String main, String option) throws Exception {
        // The answers are stored in a new temporary properties file and passed as the last
        // argument.
        File response = tmp.newFile();
        FileOutputStream out = new FileOutputStream(response);
        answers.store(out, null);
        out.close();
        StringBuilder cp = new StringBuilder();
        // Location of the test classes, taken from this class's code source.
        String testClasses = new File(getClass().getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
        // Uses the surefire test class path when it is set, otherwise java.class.path.
        for (String entry : System.getProperty("surefire.test.class.path", System.getProperty("java.class.path")).split(File.pathSeparator)) {
            // the sample component is loaded from the package jar only; GuiRun needs the test classes
            if (option == null || !new File(entry).getPath().equals(testClasses)) {
                cp.append(entry).append(File.pathSeparator);
            }
        }
        // The child runs on this test's own JVM; --add-opens opens java.base's java.net package to
        // class path code for deep reflection.
        List<String> command = new ArrayList<String>(Arrays.asList(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "--add-opens", "java.base/java.net=ALL-UNNAMED", "-cp", cp.toString(), main));
        if (option != null) {
            command.add(option);
        }
        command.add(response.getPath());
        File log = tmp.newFile();
        ProcessBuilder pb = new ProcessBuilder(command);
        // JAVA_HOME is the only change to the inherited environment.
        pb.environment().put("JAVA_HOME", javaHome);
        // stderr is merged into stdout and written to a temporary file, so the child never blocks
        // on a full pipe.
        pb.redirectErrorStream(true).redirectOutput(log);
        Process process = pb.start();
        // A run still going after five minutes is killed and waited for, so exitValue then returns
        // instead of throwing.
        if (!process.waitFor(5, TimeUnit.MINUTES)) {
            process.destroyForcibly().waitFor();
        }
        output = FileUtils.readFileToString(log, "UTF-8");
        // Echoed so that the child's log appears in the test output.
        System.out.println(output);
        return process.exitValue();
    }

    private File makePackage(String name, String component, String version, String attributes) throws IOException {
        // A disk space of 1 makes the full package: input panel, configuration class and jar.
        return makePackage(name, component, version, attributes, "1");
    }

    /**
     * Makes packages/NAME-VERSION.iwpkg and its .md5: manifest, metadata, payload file and, when a
     * disk space is given, the input panel and a jar with the sample component as its code.
     */
    private File makePackage(String name, String component, String version, String attributes, String diskSpace) throws IOException {
        // The component's top folder in the package is its lower-cased name (Sample becomes
        // sample), as the manifest records.
        String top = component.toLowerCase();
        String cls = SampleComponent.class.getName();
        File pkg = new File(packages, name + "-" + version + ".iwpkg");
        ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(pkg));
        // The manifest holds the package version and maps the component to its top folder.
        put(zip, "iwpkg_manifest.properties", "iwpkgVersion=" + version + "\ntop_level_folder_for_" + component + "=" + top + "\n");
        put(zip, top + "/install/metadata.xml", "<Metadata-configuration xmlns=\"http://www.melvaza.com/wcm/install/framework/metadata/\">\n"
            + "<Component Name=\"" + component + "\" Label=\"" + component + "\" Version=\"" + version + ".0\" Build=\"1\" Category=\"Sample\""
            + " RequireAdminPrivilegesToInstall=\"false\" autoSelect=\"true\" " + attributes + ">\n"
            + (diskSpace == null ? "" : " <User-input Persist=\"true\">\n"
            + "  <InputPanel Id=\"samplePanel\" Status=\"active\" DisplayPanelFor=\"all\" ValidationClassName=\"" + cls + "\">\n"
            + "   <Title Text=\"Sample settings\"/><Description Text=\"Settings of the sample component\"/>\n" + firstFields
            + "   <Field Name=\"greeting\" Type=\"text\"><Label Text=\"Greeting\"/></Field>\n"
            + "   <Field Name=\"samplePwd\" Type=\"text\" PasswordField=\"true\"><Label Text=\"Password\"/></Field>\n"
            + "   <Field Name=\"sampleFlag\" Type=\"checkbox\" DefaultValue=\"true\"><Label Text=\"Flag\"/></Field>\n"
            + "   <Field Name=\"modeA\" Type=\"radio\" Group=\"sampleMode\" DefaultValue=\"true\"><Label Text=\"Mode A\"/></Field>\n"
            + "   <Field Name=\"modeB\" Type=\"radio\" Group=\"sampleMode\" DefaultValue=\"false\"><Label Text=\"Mode B\"/></Field>\n"
            + "   <Field Name=\"sampleList\" Type=\"combobox\" DefaultValue=\"b\"><Label Text=\"List\"/><ComboBox><Item>a</Item><Item>b</Item></ComboBox></Field>\n"
            + "   <Field Name=\"sampleDir\" Type=\"browser\"><Label Text=\"Folder\"/><Browser Type=\"directory\"/></Field>\n"
            + "  </InputPanel>\n"
            + " </User-input>\n")
            + " <CompatibilityCheck><Disk-space size=\"" + (diskSpace == null ? "1" : diskSpace) + "\"/></CompatibilityCheck>\n"
            + " <ProductGroups><ProductGroup>LSCS_LSDS</ProductGroup></ProductGroups>\n"
            + (diskSpace == null ? "" : " <Configuration-class className=\"" + cls + "\"/>\n"
            + " <JarFileList fileList=\"install/sample.jar\"/>\n"
            + " <resourceBundle path=\"com.melvaza.wcm.install.testcomp.Sample\"/>\n"
            + " <Prerequisite-verification className=\"" + cls + "\"/>\n")
            + "</Component>\n</Metadata-configuration>\n");
        // The jar holds SampleComponent's class file, read from the test class path, and the
        // Sample resource bundle that JarFileList and resourceBundle name.
        if (diskSpace != null) {
            ByteArrayOutputStream jar = new ByteArrayOutputStream();
            ZipOutputStream jarZip = new ZipOutputStream(jar);
            String path = cls.replace('.', '/') + ".class";
            put(jarZip, path, IOUtils.toByteArray(SampleComponent.class.getClassLoader().getResourceAsStream(path)));
            put(jarZip, "com/melvaza/wcm/install/testcomp/Sample.properties", "sample.title=Sample settings\n");
            jarZip.close();
            put(zip, top + "/install/sample.jar", jar.toByteArray());
        }
        // readme.txt records the component and package version; tests read it to tell which
        // package is installed.
        put(zip, top + "/readme.txt", component + " " + version);
        zip.close();
        // The .md5 holds the hex MD5 of the finished zip, so it can only be written after
        // zip.close().
        FileUtils.writeStringToFile(new File(pkg.getPath() + ".md5"), DigestUtils.md5Hex(FileUtils.readFileToByteArray(pkg)), "UTF-8");
        return pkg;
    }

    private static void put(ZipOutputStream zip, String name, String text) throws IOException {
        // Text entries are stored as UTF-8.
        put(zip, name, text.getBytes("UTF-8"));
    }

    /**
     * Plays the user of the GUI installer in its own JVM: types the install directory (answer
     * IW_INSTALL_TARGET_DIR) into the directory panel's location box and presses Next on every
     * panel; prints the panels shown and exits with the host's exit code (2 when it gets stuck).
     */
    public static class GuiRun {
        public static void main(String[] args) throws Exception {
            final Properties answers = new Properties();
            java.io.FileInputStream in = new java.io.FileInputStream(args[0]);
            answers.load(in);
            in.close();
            // The answers go to the host as a map; the raw cast is needed because Properties is a
            // map from Object to Object.
            final com.zerog.ia.api.pub.InstallerHost host = new com.zerog.ia.api.pub.InstallerHost(new java.util.HashMap<String, Object>((java.util.Map) answers));
            // Stays 2 if host.run throws before setting a code.
            final int[] exit = {2};
            // The host runs on its own thread, so this thread can keep pressing Next.
            Thread run = new Thread() {
                public void run() {
                    try {
                        exit[0] = host.run();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            run.start();
            // Next on every new panel, and again every two seconds while none comes (the last screen after a failure)
            int seen = 0;
            // Polls every 50 ms, with still counting the milliseconds since the last new panel.
            // The loop ends when the host thread ends, after 60 s without a new panel, or once 30
            // panels have been seen. Without a new panel, Next is pressed again at still 1950,
            // 3950 and so on.
            for (long still = 0; run.isAlive() && still < 60000 && seen < 30; still += 50) {
                if (host.shown.size() > seen || still % 2000 == 1950) {
                    // A new panel resets the idle count.
                    if (host.shown.size() > seen) {
                        seen = host.shown.size();
                        still = 0;
                    }
                    // Swing components are changed only on the event thread, and invokeAndWait
                    // finishes typing before Next is pressed.
                    javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
                        public void run() {
                            javax.swing.JComboBox<?> box = find(host.getFrame(), javax.swing.JComboBox.class);
                            // Only an editable combo box is taken as the directory panel's
                            // location box; a non-editable first combo box is left alone.
                            if (box != null && box.isEditable()) {
                                box.setSelectedItem(answers.getProperty("IW_INSTALL_TARGET_DIR"));
                            }
                        }
                    });
                    host.goNext();
                }
                run.join(50);
            }
            // Printed as a List's toString, which gui parses after this marker.
            System.out.println("[shown] " + host.shown);
            // Exits 2 when the host thread is still running, otherwise with the host's code.
            System.exit(run.isAlive() ? 2 : exit[0]);
        }

        /**
         * Searches the container tree depth first for the first showing component of the given
         * type; returns null when there is none.
         */
        static <T> T find(java.awt.Container c, Class<T> type) {
            for (java.awt.Component child : c.getComponents()) {
                if (type.isInstance(child) && child.isShowing()) {
                    return type.cast(child);
                }
                T found = child instanceof java.awt.Container ? find((java.awt.Container) child, type) : null;
                if (found != null) {
                    return found;
                }
            }
            return null;
        }
    }

    /**
     * Writes one entry per call and closes it before the next one starts.
     */
    private static void put(ZipOutputStream zip, String name, byte[] data) throws IOException {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(data);
        zip.closeEntry();
    }
}
