/*
 * Plays the installer host for tries and tests; not the real product. It holds one variable map
 * shared by the InstallerProxy and CustomCodePanelProxy, runs the project's custom actions and
 * panels in install order (PROJECT below, the order inferred from the variables they read and
 * set), shows the panels in a Swing frame with Back/Exit/Next, or none in silent mode
 * (INSTALLER_UI=SILENT), where every answer comes from the response file. ERROR_CODE FATAL leads
 * to AbortAction.
 *
 * Start: InstallerHost [-f response.properties] [-i silent] [NAME=value ...]; exit code 0 when the
 * run ends normally, 1 when it was aborted.
 */
package com.zerog.ia.api.pub;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

public class InstallerHost implements GUIAccess {

    private static final String FRAMEWORK_PACKAGE = "com.melvaza.wcm.install.framework.";
    private static final String NOT_UNINSTALL = "INSTALLTYPE!=UNINSTALL", AND_NOT_SKIP_QUESTIONS = "&SKIP_QUESTIONS!=TRUE", AND_NOT_SKIP_TO_CONFIGURE = "&SKIP_TO_CONFIGURE!=TRUE";
    private static final String NEXT = "Next", BACK = "Back", EXIT = "Exit", SKIP = "skip";

    /**
     * The project in install order: A = action (class and optional $PHASE$), P = panel, L = the
     * component input-panel loop (CheckMetadata, DynamicInputPanel, ValidateInputPanelAction).
     * A step runs when every NAME=VALUE / NAME!=VALUE of its condition holds (unset is "").
     */
    static final String[][] PROJECT = {
        {"A", "panels.SetIAVariables", ""},
        {"A", "ia.Driver INITIALPHASE", ""},
        {"P", "panels.IntroductionPanel", "SKIP_QUESTIONS!=TRUE"},
        {"P", "panels.InstallTypePanel", "SKIP_QUESTIONS!=TRUE"},
        {"A", "ia.CheckPackageDir", "USER_SELECTED_FOLDER!="},
        {"A", "panels.CheckJava", NOT_UNINSTALL + AND_NOT_SKIP_TO_CONFIGURE},
        {"A", "panels.CheckPackages", NOT_UNINSTALL + AND_NOT_SKIP_TO_CONFIGURE},
        {"P", "panels.UpgradeInfoPanel", NOT_UNINSTALL + AND_NOT_SKIP_QUESTIONS + "&STRAIGHT_UPGRADE=TRUE"},
        {"P", "panels.SetupTypePanel", NOT_UNINSTALL + AND_NOT_SKIP_QUESTIONS + "&STRAIGHT_UPGRADE!=TRUE"},
        {"P", "panels.ProductSelectionPanel", NOT_UNINSTALL + AND_NOT_SKIP_QUESTIONS + "&STRAIGHT_UPGRADE!=TRUE&SETUP_TYPE=TYPICAL"},
        {"P", "panels.RuntimeSelectionPanel", NOT_UNINSTALL + AND_NOT_SKIP_QUESTIONS + "&SETUP_TYPE=TYPICAL&PRODUCT_SELECTION=Runtime"},
        {"P", "panels.IwovRegisterPanel", NOT_UNINSTALL + AND_NOT_SKIP_QUESTIONS + "&SETUP_TYPE=CUSTOM&DISPLAY_IR_PANEL=TRUE"},
        {"P", "panels.HostAndPort", NOT_UNINSTALL + AND_NOT_SKIP_QUESTIONS + "&SETUP_TYPE=CUSTOM&IWOVREGISTRY_STRATEGY=SPECIFY_EXISTING"},
        {"A", "ia.Driver VERIFYIWOVREGISTRY", NOT_UNINSTALL + AND_NOT_SKIP_QUESTIONS + "&SETUP_TYPE=CUSTOM&IWOVREGISTRY_STRATEGY=SPECIFY_EXISTING"},
        {"A", "ia.Driver PREINSTALL", ""},
        {"P", "panels.PostRebootConfigurationConfirmationPanel", "SKIP_TO_CONFIGURE=TRUE"},
        {"P", "ia.panel.IntroductionPanel", NOT_UNINSTALL + AND_NOT_SKIP_QUESTIONS + "&ISPATCH=TRUE"},
        {"P", "ia.panel.PatchStatusPanel", NOT_UNINSTALL + AND_NOT_SKIP_QUESTIONS + "&ISPATCH=TRUE"},
        {"P", "panels.ComponentSelectionPanel", NOT_UNINSTALL + AND_NOT_SKIP_QUESTIONS + "&SETUP_TYPE!=TYPICAL&ISPATCH!=TRUE"},
        {"P", "panels.ComponentSelectionPanel", "INSTALLTYPE=UNINSTALL" + AND_NOT_SKIP_QUESTIONS},
        {"P", "panels.LicenseFilesPanel", NOT_UNINSTALL + AND_NOT_SKIP_QUESTIONS},
        {"A", "panels.CheckLicenseFiles", NOT_UNINSTALL + AND_NOT_SKIP_TO_CONFIGURE},
        {"P", "panels.SelectInstallDirPanel", NOT_UNINSTALL + AND_NOT_SKIP_QUESTIONS},
        {"P", "panels.CentralizedLoggingPanel", NOT_UNINSTALL + AND_NOT_SKIP_QUESTIONS},
        {"A", "panels.CheckPrerequisites", NOT_UNINSTALL + AND_NOT_SKIP_TO_CONFIGURE},
        {"L", "panels.CheckMetadata", NOT_UNINSTALL + AND_NOT_SKIP_QUESTIONS},
        {"P", "panels.InputPanelProcessingSummaryPanel", NOT_UNINSTALL + AND_NOT_SKIP_QUESTIONS},
        {"A", "panels.SetPresummary", "SKIP_QUESTIONS!=TRUE"},
        {"P", "panels.PreProcessingSummaryPanel", "SKIP_QUESTIONS!=TRUE"},
        {"A", "ia.Driver PREUPGRADE", NOT_UNINSTALL + AND_NOT_SKIP_TO_CONFIGURE + "&INVENTORY_AVAILABLE!=FALSE"},
        {"P", "panels.PreUpgradeWarningPanel", "DISPLAY_PREUPGRADE_PANEL=TRUE"},
        {"A", "ia.Driver INSTALL", NOT_UNINSTALL + AND_NOT_SKIP_TO_CONFIGURE},
        {"A", "ia.Driver POSTINSTALL", NOT_UNINSTALL},
        {"A", "ia.Driver UNINSTALL", "INSTALLTYPE=UNINSTALL"},
        {"P", "panels.PostInstallSummaryPanel", ""},
    };

    private final InstallerProxy ip;
    private final CustomCodePanelProxy cpp;
    private final boolean silent;
    private final Map<String, CustomCodePanel> panels = new HashMap<String, CustomCodePanel>();
    private final BlockingQueue<String> clicks = new LinkedBlockingQueue<String>();
    /** Class names of the panels shown so far, in order. */
    public final List<String> shown = new CopyOnWriteArrayList<String>();
    private JFrame frame;
    private JLabel title;
    private JPanel body;
    private JButton back, exit, next;
    private String failure = "";
    private final File tempDir;

    public InstallerHost(Map<String, Object> answers) throws Exception {
        Map<String, Object> vars = new ConcurrentHashMap<String, Object>();
        for (Map.Entry<String, String> e : System.getenv().entrySet()) {
            vars.put("lax.nl.env." + e.getKey(), e.getValue());
        }
        for (String name : System.getProperties().stringPropertyNames()) {
            vars.put("prop." + name, System.getProperty(name));
        }
        tempDir = installerTempDir();
        vars.put("prop.user.dir", tempDir.getPath());
        vars.put("EXTRACTOR_DIR", System.getProperty("user.dir"));
        vars.put("INSTALLER_UI", "SWING");
        vars.putAll(answers);
        ip = new InstallerProxy(vars);
        cpp = new CustomCodePanelProxy(vars, this);
        silent = "SILENT".equalsIgnoreCase(ip.substitute("$INSTALLER_UI$"));
    }

    /** The host unpacks itself into a temp dir whose InstallerData/installer.zip holds the logging setup. */
    private static File installerTempDir() throws Exception {
        // Unlike a real host, which unpacks all of its own installer data, this temp dir gets only
        // InstallerData/installer.zip, and that zip holds just the log4j.xml entry, or no entry at
        // all when that resource is not on the class path.
        File dir = java.nio.file.Files.createTempDirectory("install.dir.").toFile();
        File data = new File(dir, "InstallerData");
        data.mkdirs();
        String entry = "com/melvaza/wcm/install/framework/logging/log4j.xml";
        InputStream in = InstallerHost.class.getClassLoader().getResourceAsStream(entry);
        ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(data, "installer.zip")));
        try {
            if (in != null) {
                zip.putNextEntry(new ZipEntry(entry));
                copy(in, zip);
            }
        } finally {
            zip.close();
        }
        return dir;
    }

    private static void copy(InputStream in, OutputStream out) throws Exception {
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        in.close();
    }

    /** Runs the project; returns 0 when it ends normally, 1 when aborted. */
    public int run() throws Exception {
        CustomCodeAction.installerProxy = ip;
        CustomCodePanel.customCodePanelProxy = cpp;
        if (!silent) {
            SwingUtilities.invokeAndWait(new Runnable() { public void run() { buildFrame(); } });
        }
        Deque<Integer> history = new ArrayDeque<Integer>();
        boolean backwards = false;
        for (int i = 0; i < PROJECT.length; ) {
            String[] step = PROJECT[i];
            if (!holds(step[2])) {
                i++;
                continue;
            }
            String result;
            if (step[0].equals("A")) {
                result = action(step[1]);
                if (result == NEXT && step[1].endsWith("VERIFYIWOVREGISTRY") && !"TRUE".equals(ip.substitute("$IRVALID$"))) {
                    result = silent || history.isEmpty() ? EXIT : BACK;
                    fail("The registry at " + ip.substitute("$IRHOST$:$IRPORT$") + " could not be verified.", result == BACK);
                }
            } else if (step[0].equals("L")) {
                result = inputLoop(backwards);
            } else {
                result = panel(FRAMEWORK_PACKAGE + step[1]);
            }
            if (result == EXIT) {
                return abort();
            }
            backwards = result == BACK;
            if (backwards) {
                i = history.isEmpty() ? i : history.pop();
            } else {
                if (result == NEXT && !step[0].equals("A")) {
                    history.push(i);
                }
                i++;
            }
        }
        close();
        return "FATAL".equals(ip.substitute("$ERROR_CODE$")) ? 1 : 0;
    }

    private boolean holds(String condition) {
        for (String c : condition.split("&")) {
            if (c.length() > 0) {
                String[] nameValue = c.split("!?=", 2);
                if (ip.substitute("$" + nameValue[0] + "$").equals(nameValue[1]) == c.contains("!=")) {
                    return false;
                }
            }
        }
        return true;
    }

    /** Runs a custom action; NEXT, or EXIT after a FATAL ERROR_CODE (shown to the user). */
    private String action(String spec) {
        String[] classAndPhase = spec.split(" ");
        if (classAndPhase.length > 1) {
            ip.setVariable("PHASE", classAndPhase[1]);
        }
        if (spec.endsWith(" INSTALL") && ip.substitute("$IW_INSTALL_TARGET_DIR$").length() > 0) {
            // the host lays down its own files in the target folder before the custom code runs
            new File(ip.substitute("$IW_INSTALL_TARGET_DIR$")).mkdirs();
        }
        try {
            System.out.println("[host] action " + spec);
            ((CustomCodeAction) Class.forName(FRAMEWORK_PACKAGE + classAndPhase[0]).newInstance()).install(ip);
        } catch (Throwable t) {
            t.printStackTrace();
            ip.setVariable("ERROR_CODE", "FATAL");
            ip.setVariable("ERROR_MESSAGE", spec + ": " + t);
        }
        if (classAndPhase[0].equals("ia.CheckPackageDir") && ip.substitute("$PACKAGE$ $pdirectory$").contains("NO")) {
            ip.setVariable("ERROR_CODE", "FATAL");
            ip.setVariable("ERROR_MESSAGE", "No package in " + ip.substitute("$USER_SELECTED_FOLDER$ $errormessage$"));
        }
        return checkFatal() ? EXIT : NEXT;
    }

    private boolean checkFatal() {
        if (!"FATAL".equals(ip.substitute("$ERROR_CODE$"))) {
            return false;
        }
        fail(ip.substitute("$ERROR_MESSAGE$ $ERRORMSG$").trim(), false);
        return true;
    }

    /** Reports a failure; the GUI shows it in a dialog when the run goes on, else on the last screen. */
    private void fail(String message, boolean goesOn) {
        System.err.println("[host] " + message);
        failure = message;
        if (goesOn && !silent) {
            final com.zerog.awt.ZGStandardDialog dialog = new com.zerog.awt.ZGStandardDialog("Installer", "", message);
            dialog.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    dialog.hide();
                }
            });
            dialog.show();
        }
    }

    /** Runs the component input panels: CheckMetadata picks the panel, the user fills it, ValidateInputPanelAction checks it. */
    private String inputLoop(boolean backwards) throws Exception {
        ip.setVariable("JUMPLABEL", backwards ? "PREVIOUS" : "NEXT");
        while (true) {
            if (action("panels.CheckMetadata") == EXIT) {
                return EXIT;
            }
            String jump = ip.substitute("$JUMPLABEL$");
            if (jump.equals("END")) {
                return NEXT;
            } else if (jump.equals("START")) {
                return BACK;
            } else if (ip.substitute("$JUMP$").equals("NEXT")) {
                continue;
            }
            boolean show = !silent && (jump.equals("PREVIOUS") || !"TRUE".equals(ip.substitute("$ONLY_VALIDATE$")));
            while (true) {
                if (show) {
                    String r = panel(FRAMEWORK_PACKAGE + "ia.panel.DynamicInputPanel");
                    if (r == EXIT) {
                        return EXIT;
                    } else if (r != NEXT) {
                        break;
                    }
                }
                ip.setVariable("ERRMSG", null);
                if (action("ia.action.ValidateInputPanelAction") == EXIT) {
                    return EXIT;
                }
                if ("true".equals(ip.substitute("$STATUS$"))) {
                    ip.setVariable("JUMPLABEL", "NEXT");
                    break;
                }
                if (silent) {
                    ip.setVariable("ERROR_CODE", "FATAL");
                    ip.setVariable("ERROR_MESSAGE", ip.substitute("$ERRMSG$"));
                    checkFatal();
                    return EXIT;
                }
                fail(ip.substitute("$ERRMSG$"), true);
                show = true;
            }
        }
    }

    /** Shows a panel and waits for a button: NEXT, BACK, EXIT, or SKIP when it is not shown. */
    private String panel(String className) throws Exception {
        if (silent) {
            return SKIP;
        }
        CustomCodePanel p = panels.get(className);
        if (p == null) {
            p = (CustomCodePanel) Class.forName(className).newInstance();
            panels.put(className, p);
        }
        final CustomCodePanel panel = p;
        final boolean[] ok = {false};
        SwingUtilities.invokeAndWait(new Runnable() { public void run() {
            if (ok[0] = panel.setupUI(cpp)) {
                body.removeAll();
                body.add(panel, BorderLayout.CENTER);
                title.setText(panel.getTitle());
                next.setText(NEXT);
                next.setEnabled(true);
                exit.setEnabled(true);
                frame.validate();
                frame.repaint();
                panel.panelIsDisplayed();
            }
        } });
        if (!ok[0]) {
            return SKIP;
        }
        if (checkFatal()) {
            return EXIT;
        }
        clicks.clear();
        shown.add(className);
        while (true) {
            final String click = clicks.take();
            if (click == EXIT) {
                return EXIT;
            }
            final boolean[] go = {false};
            SwingUtilities.invokeAndWait(new Runnable() { public void run() {
                go[0] = click == NEXT ? panel.okToContinue() : panel.okToGoPrevious();
            } });
            if (go[0]) {
                return click;
            }
        }
    }

    private int abort() throws Exception {
        ((CustomCodeAction) Class.forName(FRAMEWORK_PACKAGE + "ia.AbortAction").newInstance()).install(ip);
        if (!silent) {
            SwingUtilities.invokeAndWait(new Runnable() { public void run() {
                JTextArea text = new JTextArea(failure);
                text.setEditable(false);
                body.removeAll();
                body.add(new JScrollPane(text), BorderLayout.CENTER);
                title.setText("The installation stopped.");
                back.setEnabled(false);
                next.setText("Done");
                next.setEnabled(true);
                frame.validate();
                frame.repaint();
            } });
            clicks.clear();
            clicks.take();
        }
        close();
        return 1;
    }

    private void buildFrame() {
        frame = new JFrame(ip.substitute("$PRODUCT_NAME$ Installer"));
        frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        JPanel root = new JPanel(new BorderLayout());
        title = new JLabel();
        body = new JPanel(new BorderLayout());
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        back = button(BACK, buttons);
        exit = button(EXIT, buttons);
        next = button(NEXT, buttons);
        // The host window's layout some panels look into: root panel first, button bar fourth, Next last in it.
        root.add(title, BorderLayout.NORTH);
        root.add(new JLabel(ip.substitute("$PRODUCT_NAME$")), BorderLayout.WEST);
        root.add(body, BorderLayout.CENTER);
        root.add(buttons, BorderLayout.SOUTH);
        frame.getContentPane().add(root);
        frame.setSize(760, 560);
        frame.setVisible(true);
    }

    private JButton button(final String name, JPanel bar) {
        JButton b = new JButton(name);
        b.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                clicks.offer(name);
            }
        });
        bar.add(b);
        return b;
    }

    private void close() throws Exception {
        org.apache.commons.io.FileUtils.deleteQuietly(tempDir);
        if (frame != null) {
            SwingUtilities.invokeAndWait(new Runnable() { public void run() { frame.dispose(); } });
        }
    }

    public void setNextButtonEnabled(boolean enabled) {
        if (next != null) {
            next.setEnabled(enabled);
        }
    }

    public void setExitButtonEnabled(boolean enabled) {
        if (exit != null) {
            exit.setEnabled(enabled);
        }
    }

    /** Presses Next (also what a user's click does). */
    public void goNext() {
        clicks.offer(NEXT);
    }

    public java.awt.Frame getFrame() {
        return frame;
    }

    public static void main(String[] args) throws Exception {
        Map<String, Object> answers = new HashMap<String, Object>();
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("-f")) {
                Properties p = new Properties();
                FileInputStream in = new FileInputStream(args[++i]);
                p.load(in);
                in.close();
                for (String name : p.stringPropertyNames()) {
                    answers.put(name, p.getProperty(name));
                }
            } else if (args[i].equals("-i")) {
                answers.put("INSTALLER_UI", args[++i].toUpperCase());
            } else if (args[i].contains("=")) {
                answers.put(args[i].substring(0, args[i].indexOf('=')), args[i].substring(args[i].indexOf('=') + 1));
            }
        }
        System.exit(new InstallerHost(answers).run());
    }
}
