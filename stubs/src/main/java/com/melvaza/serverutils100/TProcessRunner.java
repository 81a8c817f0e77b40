/*
 * Small replacement of the maker's shared library class (not the real one): runs one program
 * without a shell (a bare command name is looked up on PATH), feeding SetInput to stdin and collecting stdout and stderr concurrently.
 * Values given to SetValuesToBeMasked are hidden in the lines it logs.
 */
package com.melvaza.serverutils100;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

public class TProcessRunner {

    private static final Logger logger = Logger.getLogger(TProcessRunner.class);

    private String command;
    private final List<String> args = new ArrayList<String>();
    private List<String> environment;
    private String input;
    private Set<String> masked = new HashSet<String>();
    private String output = "";
    private String errorMessage = "";

    public void SetCommand(String command) {
        this.command = command;
    }

    public void AppendArg(String arg) throws TProcessRunnerException {
        if (arg == null) {
            throw new TProcessRunnerException("Null argument for command " + mask(command));
        }
        args.add(arg);
    }

    public void SetEnvironment(List<String> envPairs) {
        this.environment = envPairs;
    }

    public void SetInput(String input) {
        this.input = input;
    }

    public void SetValuesToBeMasked(Set<String> values) {
        this.masked = values == null ? new HashSet<String>() : values;
    }

    public String GetOutput() {
        return output;
    }

    public String GetErrorMessage() {
        return errorMessage;
    }

    /** Quotes a command or argument for the Windows command line when it holds blanks or quotes. */
    public static String DoCmdOrArgEscape(String value) {
        if (value == null || value.isEmpty()) {
            return "\"\"";
        }
        boolean quoted = value.length() > 1 && value.startsWith("\"") && value.endsWith("\"");
        if (quoted || (value.indexOf(' ') < 0 && value.indexOf('\t') < 0 && value.indexOf('"') < 0)) {
            return value;
        }
        return "\"" + value.replace("\"", "\\\"") + "\"";
    }

    public int Execute() throws TProcessRunnerException {
        if (command == null || command.isEmpty()) {
            throw new TProcessRunnerException("No command set");
        }
        List<String> cmdLine = new ArrayList<String>();
        cmdLine.add(command);
        cmdLine.addAll(args);
        logger.debug("Running: " + mask(String.join(" ", cmdLine)));

        ProcessBuilder pb = new ProcessBuilder(cmdLine);
        if (environment != null) {
            Map<String, String> env = pb.environment();
            for (String pair : environment) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    env.put(pair.substring(0, eq), pair.substring(eq + 1));
                }
            }
        }
        output = "";
        errorMessage = "";
        try {
            Process process = pb.start();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ByteArrayOutputStream err = new ByteArrayOutputStream();
            Thread outReader = copyInBackground(process.getInputStream(), out);
            Thread errReader = copyInBackground(process.getErrorStream(), err);
            OutputStream stdin = process.getOutputStream();
            try {
                if (input != null) {
                    stdin.write(input.getBytes());
                }
            } catch (IOException e) {
                logger.debug("Process closed its input: " + e.getMessage());
            } finally {
                try {
                    stdin.close();
                } catch (IOException e) {
                    logger.debug("Closing process input failed: " + e.getMessage());
                }
            }
            int exitCode = process.waitFor();
            outReader.join();
            errReader.join();
            output = out.toString();
            errorMessage = err.toString();
            logger.debug("Exit code " + exitCode + " from " + mask(command));
            return exitCode;
        } catch (IOException e) {
            throw new TProcessRunnerException("Cannot run " + mask(command) + ": " + mask(e.getMessage()));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new TProcessRunnerException("Interrupted while running " + mask(command), e);
        }
    }

    private static Thread copyInBackground(final InputStream in, final ByteArrayOutputStream sink) {
        Thread t = new Thread(new Runnable() {
            public void run() {
                byte[] buf = new byte[8192];
                try {
                    for (int n; (n = in.read(buf)) != -1;) {
                        sink.write(buf, 0, n);
                    }
                } catch (IOException e) {
                    logger.debug("Reading process stream failed: " + e.getMessage());
                }
            }
        });
        t.setDaemon(true);
        t.start();
        return t;
    }

    private String mask(String text) {
        if (text == null) {
            return null;
        }
        for (String value : masked) {
            if (value != null && !value.isEmpty()) {
                text = text.replace(value, "********");
            }
        }
        return text;
    }
}
