/*
 * Arranges for the installer to run again after a reboot. It builds one command from the installer
 * executable and its properties file. On Windows it stores that command as a RunOnce registry
 * value. On SunOS it writes a self-deleting /etc/rc3.d script that runs the command in silent
 * mode, then uses chmod to mark the script and the executable 755. On other systems the command is
 * built and logged, but nothing is written.
 */
package com.melvaza.wcm.install.framework.util;

import com.melvaza.serverutils100.TProcessRunner;
import com.melvaza.serverutils100.TProcessRunnerException;
import com.melvaza.sharedutils100.registry.TRegKey;
import com.melvaza.sharedutils100.registry.TRegistryException;
import com.melvaza.wcm.install.api.Callback;
import com.melvaza.wcm.install.framework.IwinstallInfo;
import com.melvaza.wcm.install.util.InstallException;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import org.apache.commons.lang3.SystemUtils;
import org.apache.log4j.Logger;

/** 
 * Creates a runonce entry for windows and solaris 
 * starts silent mode installer to finish the installation(for shared component installation)
 *
 */
public class RunOnce 
{
    private static Logger logger = Logger.getLogger(RunOnce.class);

    /**
     * A missing installer is only logged, and chmod failures are logged and ignored, while
     * registry and file-write failures become InstallException; the writer is closed in finally on
     * every path.
     */
    public void createEntry(Callback callback) throws InstallException
    {
        PrintWriter out = null;
        try
        {   
            File iwLocationInstallerExe = IwinstallInfo.getInstallerExecutable(callback);
            String runOnceCmd = null;
            if( iwLocationInstallerExe !=null)
            {
                // Both platform branches start from this one command; only the boot script adds -i
                // silent.
                runOnceCmd =  iwLocationInstallerExe.getAbsolutePath() + " -f " + IwinstallInfo.getInstallerProperties();
                if (logger.isDebugEnabled()) {
                    logger.debug("Runonce command: " + runOnceCmd);
                }

                // The value name is the same on every call, so a later call replaces the earlier
                // registry value instead of adding a second one.
                String key = "iwwovinstaller";
                if (SystemUtils.IS_OS_WINDOWS) {
                    // on windows, write entry to the windows registry
                        // HKEY_LOCAL_MACHINE
                        TRegKey hklm = new TRegKey(-2147483646L);
                        TRegKey softwareKey = new TRegKey(hklm, "SOFTWARE");
                        TRegKey microsoftKey = new TRegKey(softwareKey, "Microsoft");
                        TRegKey windowsKey = new TRegKey(microsoftKey, "Windows");
                        TRegKey currentVersionKey = new TRegKey(windowsKey, "CurrentVersion");
                        TRegKey runOnceKey = new TRegKey(currentVersionKey, "RunOnce");
                        // Each TRegKey is built from its parent, walking down to
                        // SOFTWARE\Microsoft\Windows\CurrentVersion\RunOnce before the value is
                        // set.
                        runOnceKey.setValue(key, runOnceCmd);
                } else if (SystemUtils.IS_OS_SUN_OS) {
                    // on solaris, place a script into /etc/rc3.d
                    // that will contain all commands to be excuted at boot time
                    String rc3dScript = "/etc/rc3.d/S99iwwovinstaller";
                    // FileWriter truncates any existing script with this name, so repeated calls
                    // leave one script holding the latest command.
                    out = new PrintWriter(new BufferedWriter(new FileWriter(rc3dScript)));
                    out.println("#!/bin/sh");
                    out.println("#");
                    // rm $0 makes the script delete itself on its first run, so the command fires
                    // only at the next boot; exec then replaces the shell with the installer.
                    out.println("rm $0");
                    out.println( "exec " + runOnceCmd + " -i silent ");
                    // Flushed now because the writer is closed only in finally, after the chmod
                    // calls below.
                    out.flush();

                    //add execute permission to rc3d script...
                    try {
                        TProcessRunner runner = new TProcessRunner();
                        runner.SetCommand("/usr/bin/chmod");
                        runner.AppendArg("755");
                        runner.AppendArg(rc3dScript);
                        // The exit code is only logged; a non-zero chmod result does not stop the
                        // method.
                        int exitCode = runner.Execute();
                        if (logger.isDebugEnabled())
                        {
                            logger.debug("chmod exit code: " + exitCode);
                            logger.debug("stdout: " + runner.GetOutput());
                            logger.debug("stdout: " + runner.GetErrorMessage());
                        }
                        // add execute permission to installer executable
                        runner = new TProcessRunner();
                        runner.SetCommand("/usr/bin/chmod");
                        runner.AppendArg("755");
                        runner.AppendArg(iwLocationInstallerExe.getAbsolutePath());
                        exitCode = runner.Execute();
                        if (logger.isDebugEnabled())
                        {
                            logger.debug("chmod exit code: " + exitCode);
                            logger.debug("stdout: " + runner.GetOutput());
                            logger.debug("stdout: " + runner.GetErrorMessage());
                        }
                    }catch (TProcessRunnerException tpre) {
                        logger.error("Unable to add execute permission to runonce script " + rc3dScript, tpre);
                    }
                }
            }else {
                // No exception is thrown, so the caller carries on without an entry.
                logger.error("Unable to create Runonce entry. Please run installer manually after reboot");
            }
        } catch (TRegistryException tre) {
            throw new InstallException(tre);
        } catch (IOException ie) {
            throw new InstallException(ie);
        } finally {
            if(out !=null)
                out.close();
        }
    }
}
