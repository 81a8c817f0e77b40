/*
 * Reports the OS name and version from system properties and, on Solaris (SunOS), checks whether
 * the patch given by basePatch is installed at revision patchRevision or higher. checkPatchExists
 * writes a shell script into a fresh temp directory and makes it executable through
 * addExecutePermission. It then runs the script with TProcessRunner, which filters showrev -p
 * output into a log, and parses that log for revision numbers. The setters must be called before
 * checkPatchExists, because basePatch goes into the script and the log name and patchRevision is
 * the threshold.
 */
package com.melvaza.wcm.install.framework.util;

import com.melvaza.serverutils100.TProcessRunner;
import com.melvaza.serverutils100.TProcessRunnerException;
import com.melvaza.wcm.install.api.Localizer;
import com.melvaza.wcm.install.util.InstallException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.StringTokenizer;

import org.apache.commons.lang3.SystemUtils;
import org.apache.log4j.Logger;

/**
 *
 * This class determines the Operating System type, version etc
 *
 */
public final class OSUtil {
    
    private static Logger logger = Logger.getLogger(OSUtil.class);

    /**
     * Patch number without revision; written into both the generated script and the log file name.
     */
    private String basePatch;

    /**
     * Minimum acceptable revision; stays 0 until set.
     */
    private int patchRevision;

    /**
     * get installed OS name
     */
    public String getOSName() {
	// Value as reported by the JVM, for example "SunOS" on Solaris.
	return System.getProperty("os.name");
    }

    /**
     * get installed OS version
     */
    public String getOSVersion() throws Exception {
	return System.getProperty("os.version");
    }

    public void setBasePatch(String pBasePatch) throws Exception {
	basePatch = pBasePatch;
    }

    public void setPatchRevision(int pBatchRevision) throws Exception {
	patchRevision = pBatchRevision;
    }

    /**
     * only applies to solaris
     * checks if particular patch is installed on this solaris machine
     */
    public boolean checkPatchExists() throws InstallException {
	// On any other OS nothing runs and the result is false.
	if (SystemUtils.IS_OS_SUN_OS) {
	    String patchLocation;
	    try {
		// A new directory only the installer can write to, so no other user can put a script
		// or a link to the log in its place.
		patchLocation = Files.createTempDirectory(Paths.get("/tmp"), "iwov_check").toString();
	    } catch (IOException ex) {
		throw new InstallException(ex);
	    }
	    String patchScript = patchLocation + File.separator
		    + "check_sol10patch.sh";
	    // Used only to build the error message when no log file appears.
	    Localizer resourceBundle = new Localizer();

	    BufferedWriter bw = null;
	    try {
		// The script is written into a new directory on every call. basePatch must be set first
		// because it goes into both the log name and the search pattern.
		bw = new BufferedWriter(new FileWriter(patchScript));
		bw.write("#!/bin/sh\n");
		bw.newLine();
		bw.write("PATCH_LOG=" + patchLocation + "/iwov_check_" + basePatch + ".log");
		bw.newLine();
		bw.write("SEARCH_PATCH=" + basePatch + "-\n");
		bw.newLine();
		// Pipeline: showrev -p lists patches, sed strips the labels, the commas and everything
		// from Incompatibles onward, leaving space-separated ids, and grep copies the lines
		// containing basePatch followed by "-" into the log.
		bw.write("showrev -p | \\");
		bw.newLine();
		bw.write("sed -e 's=Incompatibles.*$==g' \\");
		bw.newLine();
		bw.write("    -e 's=Patch: ==' \\");
		bw.newLine();
		bw.write("    -e 's=Obsoletes: ==' \\");
		bw.newLine();
		bw.write("    -e 's= Requires: ==' \\");
		bw.newLine();
		bw.write("    -e 's=,==g' | \\");
		bw.newLine();
		bw.write("     grep $SEARCH_PATCH > $PATCH_LOG");
		bw.newLine();
	    } catch (FileNotFoundException ex) {
		throw new InstallException(ex);
	    } catch (IOException ex) {
		throw new InstallException(ex);
	    } finally {
		try {
		    if (bw != null) {
			// Flushing and closing before chmod and execution puts the whole script on disk before
			// it runs.
			bw.flush();
			bw.close();
		    }
		} catch (IOException ex) {
		    logger.info("Not able to close file: " + patchScript, ex);
		}
	    }
	    try {
		// The script runs only if the chmod process could be started; otherwise no log appears and
		// the check below throws.
		if (addExecutePermission(patchScript)) {
		    TProcessRunner runner = new TProcessRunner();
		    runner.SetCommand(patchScript);
		    // The exit value is only logged; the outcome is decided from the log file.
		    int exitVal = runner.Execute();
		    logger.debug("ExitVal: " + exitVal);
		    logger.debug("patch Output: " + runner.GetOutput());
		    logger.debug("Error from patch command : "
			    + runner.GetErrorMessage());
		    if (exitVal == 0) {
			logger.debug("Restored all permissions");
		    }
		}
	    } catch (TProcessRunnerException tpre) {
		throw new InstallException(tpre);
	    }

	    String sol10PatchLog = patchLocation + "/iwov_check_" + basePatch + ".log";
	    File s10pl = new File(sol10PatchLog);
	    boolean revisionIsGood = false;
	    // A missing log means the script didn't run, which raises the localized
	    // insufficient-revision error rather than returning false; an empty log, from grep
	    // matching nothing, leaves the result false.
	    if (s10pl.exists() && s10pl.isFile()) {
		// parse the log and get the latest revision of the patch
		BufferedReader br = null;
		try {
		    br = new BufferedReader(new FileReader(s10pl));
		    String line = "";
		    String newbasePatch = basePatch + "-";
		    while ((line = br.readLine()) != null) {
			if (line.indexOf(newbasePatch) >= 0) {
			    logger
				    .info("line where the patch #118833 appears: "
					    + line);
			    // Lines are split on spaces, then matching tokens on "-": with basePatch 123456
			    // and patchRevision 10, token 123456-12 yields 123456, skipped because it contains
			    // basePatch, and 12, which sets the result true since 12 >= 10.
			    StringTokenizer st = new StringTokenizer(line, " ");
			    while (st.hasMoreTokens()) {
				String token = st.nextToken();
				if (token.indexOf(newbasePatch) >= 0) {
				    logger.debug("patch ==> " + token);
				    StringTokenizer st1 = new StringTokenizer(
					    token, "-");
				    while (st1.hasMoreTokens()) {
					String revision = st1.nextToken();
					logger.debug("revision ==> " + revision);
					if (revision.indexOf(basePatch) < 0) {
					    try {
						int revisionNum = Integer
							.parseInt(revision);
						if (revisionNum >= patchRevision) {
						    // Once any revision qualifies the result stays true; later, lower
						    // revisions don't reset it.
						    revisionIsGood = true;
						    logger
							    .debug("patch "
								    + basePatch
								    + " revision "
								    + revision
								    + " is sufficient");
						} else {
						    logger
							    .debug("patch "
								    + basePatch
								    + " revision "
								    + revision
								    + " is NOT sufficient");
						}
					    } catch (NumberFormatException nfe) {
						// A non-numeric revision part, such as "AB" from 123456-AB, aborts the
						// whole check with InstallException.
						throw new InstallException(nfe);
					    }
					}
				    }
				}
			    }
			}
		    }
		} catch (FileNotFoundException ex) {
		    throw new InstallException(ex);
		} catch (IOException ex) {
		    throw new InstallException(ex);
		} finally {
		    if (br != null) {
			try {
			    br.close();
			} catch (IOException ex) {
			    logger.info("Not able to close file: " + sol10PatchLog, ex);
			}
		    }
		}
	    } else {
		logger.error("not found sol10 patch check file ==> "
			+ sol10PatchLog);
		throw new InstallException(resourceBundle
			.getLocalizedString("preinstall.error.InsufficientPatchRevision"));
	    }

	    return revisionIsGood;
	} else {
	    return false;
	}
    }

    /**
     * This method adds execute permission to the input shell script
     * 
     */
    private boolean addExecutePermission(String patchCmd) {
	// Becomes true whenever the chmod process could be run, whatever its exit value; it stays
	// false only when TProcessRunner throws.
	boolean status = false;

	try {
	    String osName = System.getProperty("os.name");
	    String chcmd = "";
	    // The chmod path is chosen by os.name; on any other system chcmd stays empty and that
	    // empty command is still run.
	    if (osName.equalsIgnoreCase("sunos")
		    || osName.equals("solaris")) {
		chcmd = "/usr/bin/chmod";
	    } else if (osName.equalsIgnoreCase("linux")) {
		chcmd = "/bin/chmod";
	    } else if (osName.equalsIgnoreCase("aix")) {
		chcmd = "/usr/bin/chmod";
	    }
	    TProcessRunner runner = new TProcessRunner();
	    logger.debug("Command: " + chcmd);
	    runner.SetCommand(chcmd);
	    // a+x grants execute permission to owner, group and others, so TProcessRunner can launch
	    // the script directly.
	    runner.AppendArg("a+x");
	    runner.AppendArg(patchCmd);
	    int exitVal = runner.Execute();
	    logger.debug("ExitVal: " + exitVal);
	    logger.debug(chcmd + " Output: " + runner.GetOutput());
	    logger.debug("Error from restat command : "
		    + runner.GetErrorMessage());
	    if (logger.isDebugEnabled()) {
		logger
			.debug("Set the execute permissions for patchScript before running");
	    }
	    status = true;
	} catch (TProcessRunnerException tpre) {
	    logger.error("Unable to execute command: " + tpre.getMessage());
	}

	return status;
    }
}
