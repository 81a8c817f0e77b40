/*
 * Runs the PostInstall phase of a pending install document for a component demo at version 1.5,
 * with DB_TYPE set to oracle. The document holds six tasks whose conditions test the operating
 * system, a version range and a user input. Each task is a RecordingTask, which appends its name
 * to the shared RAN list, so the test can assert which tasks ran and in what order. A second run
 * of the same document must add nothing. The @Before and @After methods save the content of
 * /etc/defaultiwinstall, point it at the temporary folder, and restore or delete it afterwards.
 */
package com.melvaza.wcm.install.framework;

import static org.junit.Assert.assertEquals;

import com.melvaza.wcm.install.api.AbstractDocumentTask;
import com.melvaza.wcm.install.api.Callback;
import com.melvaza.wcm.install.api.ProgressCallback;
import com.melvaza.wcm.install.api.TestHarnessCallback;
import com.melvaza.wcm.install.inventory.MyComponents;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.SystemUtils;
import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class InstallDocumentTest {

    /** Names of the tasks run, in order. */
    static final List<String> RAN = new ArrayList<String>();

    /**
     * Every task in the document names this class, and running a task only records that task's
     * name.
     */
    public static class RecordingTask extends AbstractDocumentTask {
        public int estimatedDuration() {
            return 1;
        }

        public void runTask(Callback callback, ProgressCallback progress) {
            RAN.add(getName());
        }
    }

    /**
     * The test writes the temporary folder's path into this file for the duration of each test.
     */
    private static final File DEFAULT_IWINSTALL = new File("/etc/defaultiwinstall");

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private String savedDefault;

    @Before
    public void pointIwinstallAtTemporaryFolder() throws Exception {
        // Skips the test on systems other than Unix instead of failing it.
        Assume.assumeTrue(SystemUtils.IS_OS_UNIX);
        // Keeps the old content, or null when the file did not exist, so that @After knows whether
        // to restore the file or delete it.
        savedDefault = DEFAULT_IWINSTALL.exists() ? FileUtils.readFileToString(DEFAULT_IWINSTALL, "UTF-8") : null;
        FileUtils.writeStringToFile(DEFAULT_IWINSTALL, tmp.getRoot().getAbsolutePath() + "\n", "UTF-8");
    }

    @After
    public void restoreIwinstall() throws Exception {
        if (savedDefault != null) {
            FileUtils.writeStringToFile(DEFAULT_IWINSTALL, savedDefault, "UTF-8");
        } else {
            FileUtils.deleteQuietly(DEFAULT_IWINSTALL);
        }
    }

    @Test
    public void runsOnlyTheTasksWhoseConditionsHold() throws Exception {
        // One OS value matches the running system and the other does not, so exactly one of the
        // two OS tasks should run.
        String os = SystemUtils.IS_OS_WINDOWS ? "win" : "unix";
        String otherOs = SystemUtils.IS_OS_WINDOWS ? "unix" : "win";
        // Worked against version 1.5 and DB_TYPE oracle: onThisOs runs and onOtherOs does not.
        // inVersionRange (1.0 to 2.0) contains 1.5, while aboveVersion (minimum 2.0) excludes it.
        // matchingInput matches oracle, while otherInput (mssql) does not. The expected result is
        // therefore three tasks in document order.
        FileUtils.writeStringToFile(new File(tmp.getRoot(),
                "private/installdocs/demo/pending/demo_1.5_INSTALL_20240101_000000.xml"),
                "<InstallDocument xmlns='http://www.melvaza.com/wcm/install/framework/installdoc/'><PostInstall>"
                + task("onThisOs", "os' name='" + os)
                + task("onOtherOs", "os' name='" + otherOs)
                + task("inVersionRange", "version' minVersion='1.0' maxVersion='2.0")
                + task("aboveVersion", "version' minVersion='2.0")
                + task("matchingInput", "input' name='DB_TYPE' value='oracle")
                + task("otherInput", "input' name='DB_TYPE' value='mssql")
                + "</PostInstall></InstallDocument>", "UTF-8");
        // The name, version and operation here match those in the document's file name.
        MyComponents.Component entry = MyComponents.Component.Factory.newInstance();
        entry.setName("demo");
        entry.setVersion("1.5");
        entry.setOperation(MyComponents.Component.Operation.INSTALL);
        LocallyInstalledComponent component = new LocallyInstalledComponent(entry);
        TestHarnessCallback callback = new TestHarnessCallback(component);
        callback.setComponentVersion("1.5");
        callback.addUserInputValue("DB_TYPE", "oracle");
        // RAN is static and shared, so it is cleared right before the run whose output is
        // asserted.
        RAN.clear();

        new DocumentCompositeTask(new InstallDocumentManager(component), callback, "PostInstall").runTask(callback);
        assertEquals(Arrays.asList("onThisOs", "inVersionRange", "matchingInput"), RAN);

        // completed tasks are recorded in the document, so resuming it runs none of them again
        new DocumentCompositeTask(new InstallDocumentManager(component), callback, "PostInstall").runTask(callback);
        assertEquals(3, RAN.size());
    }

    /**
     * The condition is inserted into the type attribute, so closing the quote adds further
     * attributes. For example, "os' name='unix" produces type='os' name='unix'.
     */
    private static String task(String name, String condition) {
        return "<Task name='" + name + "' class='" + RecordingTask.class.getName() + "' status='pending'>"
                + "<Conditions><Condition type='" + condition + "'/></Conditions></Task>";
    }
}
