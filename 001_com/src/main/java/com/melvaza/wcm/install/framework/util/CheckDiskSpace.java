package com.melvaza.wcm.install.framework.util;

import com.melvaza.wcm.install.util.InstallException;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.HashMap;
import java.util.Locale;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

/**
 * Finds free disk space by running df on Unix or dir on Windows into a temp log, then parsing the
 * last line of that log. Results are cached per path for the life of the JVM.
 */
public final class CheckDiskSpace {

    /**
     * private constructor all static methods
     */
    private CheckDiskSpace() {
        // don't allow instantiation
    }

    private static Logger logger = Logger.getLogger(CheckDiskSpace.class);
    private static HashMap<String, Long> diskSpaceMap = new HashMap<String, Long>();
    
    /**
     * @param megabytes number of megabytes
     * @return String representation of number of gigabytes
     */
    public static String formatAsGB(BigInteger megabytes) {
        return formatAsGB(megabytes.toString());
    }
    
    /**
     * @param megabytes number of megabytes
     * @return String representation of number of gigabytes
     */
    public static String formatAsGB(Long megabytes) {
        return formatAsGB(Long.toString(megabytes));
    }
    
    /**
     * @param megabytes number of megabytes
     * @return String representation of number of gigabytes
     */
    public static String formatAsGB(String megabytes) {
        // Converts megabytes to gigabytes rounded to 3 decimals, then cuts the result to about 7
        // significant digits with 0 to 3 decimals. For example, 2048 gives 2.000 (scale 3), 10240
        // gives 10.00 (scale 2), and 1536000 gives 1,500 in a US locale (scale 0). Non-numeric
        // input throws NumberFormatException.
        BigDecimal value = new BigDecimal(megabytes).divide(BigDecimal.valueOf(1024), 3, RoundingMode.HALF_EVEN);
        
        int scale =  7 - value.precision();
        if (scale < 0) {
            scale = 0;
        }
        if (scale > 3) {
            scale = 3;
        }
        final Locale curLocale = Locale.getDefault();
        final NumberFormat nf = NumberFormat.getInstance(curLocale);
        if (scale > 0) {
            nf.setMinimumFractionDigits(scale);
        }
        // RoundingMode.DOWN truncates, so the value shown is never larger than the computed one.
        return nf.format(value.setScale(scale,RoundingMode.DOWN));
    }
    
    /**
     * Returns the available space in the specified directory path.
     * 
     * @param startDir starting directory path name
     * 
     * @return      available space in megabytes
     * @throws InstallException 
     */
    @SuppressWarnings("PMD.EmptyFinallyBlock")
    public static long getAvailableSpaceMB(File startDir) throws InstallException {

        // Returns 0 when no ancestor of startDir exists or when the size cannot be read.
        long space = 0;

        File dir = startDir;

        // df and dir need a path that exists, so the walk climbs to the nearest existing ancestor.
        // That ancestor's absolute path also becomes the cache key.
        while (dir != null && !dir.exists()) {
            dir = dir.getParentFile();
        }

        if (dir != null && dir.exists()) {
            // The temp directory holds the script and the log, and it is deleted even when the
            // check throws.
            TempDir tempDir = null;
            try {
                tempDir = new TempDir();
                space = getAvailableSpaceMB(dir.getAbsolutePath(), tempDir.getTempDirectory().getAbsolutePath());
            } finally {
                if (tempDir != null) {
                    tempDir.delete();
                }
            }
        }

        return space;
    }
    
    /**
     * @param pathName input pathname
     * @throws InstallException 
     */
    private static long getAvailableSpaceMB(String pathName, String tmpDir) throws InstallException {
        /*first check if we already got this value*/
        if (diskSpaceMap.containsKey(pathName)) {
            // Only successful results are cached. The early returns of 0 below skip the put, so a
            // failed check is retried on the next call.
            Long diskspace = diskSpaceMap.get(pathName);
            if (diskspace != null) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Returning cached diskSpace value " + diskspace.longValue() + " for path: "
                            + pathName);
                }
                return diskspace.longValue();
            }
            else {
                logger.error("Cached diskSpace value is null for path: " + pathName + ", recalculating again..");
            }
        }
        
        long freeMBytes = 0;

        // Get the system information
        try {
            String unix = "/";
            String cmd = "";

            String spaceLog = "";
            String spaceScript = "";
            // Runtime.exec does not run a shell, so output redirection needs a shell script on
            // Unix and cmd /C on Windows.
            if (unix.equals(System.getProperty("file.separator"))) {
                // Uses the first df found among three fixed locations. If none exists, returns 0
                // without caching.
                cmd = "/usr/bin/df";
                File check = new File(cmd);
                if (!check.exists() || !check.isFile()) {
                    cmd = "/usr/ucb/df";
                    check = new File(cmd);
                    if (!check.exists() || !check.isFile()) {
                        cmd = "/bin/df";
                        check = new File(cmd);
                        if (!check.exists() || !check.isFile()) {
                            return 0;
                        }
                    }
                }
                spaceLog = tmpDir + "/space.log";
                spaceScript = tmpDir + "/space.sh";
                // Removes files left from an earlier run so that a stale space.log is never
                // parsed.
                cleanupSpaceCheckTempFiles(spaceScript, spaceLog);
                FileWriter fw = new FileWriter(spaceScript);
                fw.write("#!/bin/sh\n");
                fw.write(cmd + " -k \"" + pathName + "\" > " + spaceLog + "\n");
                fw.write("exit\n");
                fw.flush();
                fw.close();
                // chmod the space.sh file so it can be executed
                CheckDiskSpace.executeCmdGetString("chmod u+x " + spaceScript);
            } else {
                cmd = "cmd /C dir ";
                spaceLog = tmpDir + "\\space.log";
                spaceScript = cmd + "\"" + pathName + "\" > \"" + spaceLog + "\"";
                // On Windows spaceScript holds the command line itself, not a file name, so only
                // the log is cleared.
                cleanupSpaceCheckTempFiles("", spaceLog);
            }

            // Now execute the passed in command and show if was successful or
            // not
            HashMap<String, String> res = CheckDiskSpace.launchProcessGetResults(spaceScript);
            // exit_code is "hang" after the polling limit. Any value other than "0" makes the
            // method return 0.
            String eCode = res.get("exit_code");
            if (!eCode.equals("0")) { // if not 0 indicates could not read the
                                               // path so return 0
                return 0;
            }

            File slog = new File(spaceLog);
            if (!slog.exists() || !slog.isFile() || !slog.canRead()) {
                return 0;
            }

            // now read space.log to determine free space.
            BufferedReader br = new BufferedReader(new FileReader(spaceLog));
            String line = "";
            String lastLine = "";
            boolean keepReading = true;
            // Reads two lines per pass. When either read hits the end, lastLine holds the final
            // line of the file. An empty log leaves lastLine as "", which returns 0 below.
            while (keepReading) {
                line = br.readLine();
                if (line == null) {
                    keepReading = false;
                    break;
                }
                lastLine = br.readLine();
                if (lastLine == null) {
                    lastLine = line;
                    keepReading = false;
                    break;
                }
            }

            br.close();
            if (lastLine == null) {
                return 0;
            }

            if (lastLine.trim().isEmpty()) {
                return 0;
            }
            StringTokenizer st = new StringTokenizer(lastLine);
            String freeBytes = "";
            String freeBytesDigitsOnly = "";
            String freeKBytes = "";

            if (!unix.equals(System.getProperty("file.separator"))) {
                // got to extract 3rd item in line
                // C:\>dir "C:\some\path\file.bat" > c:\space.log
                // Volume in drive C has no label.
                // Volume Serial Number is B0F4-E6DD
                // Directory of C:\some\path
                // 2/16/2007 11:42 AM 11
                // file.bat
                // 1 File(s) 11 bytes
                // 0 Dir(s) 59,813,371,904
                // bytes free

                int count = st.countTokens();
                int i;
                // The third token of dir's summary line is the free byte count. For example, "0
                // Dir(s) 59,813,371,904 bytes free" gives 59,813,371,904.
                for (i = 1; i <= count; i++) {
                    freeBytes = st.nextToken();
                    if (i == 3) {
                        break;
                    }
                }

                freeBytesDigitsOnly = "";
                // Keeps only digits, so grouping separators of any locale are dropped.
                // 59,813,371,904 becomes 59813371904, which is 57042 MB after two divisions by
                // 1024. If no digits remain, the parse throws ParseException.
                for (i = 0; i < freeBytes.length(); i++) {
                    char ch = freeBytes.charAt(i);
                    if (Character.isDigit(ch)) {
                        freeBytesDigitsOnly += Character.toString(ch);
                    }
                }
                final Locale curLocale = Locale.getDefault();
                final NumberFormat nf = NumberFormat.getInstance(curLocale);
                final Number bytesAsNumber = nf.parse(freeBytesDigitsOnly);
                final BigInteger bytes = new BigInteger(bytesAsNumber.toString());
                final BigInteger kBytes = bytes.divide(new BigInteger("1024"));
                final BigInteger mBytes = kBytes.divide(new BigInteger("1024"));
                freeMBytes = Long.parseLong(mBytes.toString());
            } else {
                // Need to handle unix systems such as solaris with freeKBytes
                // at 3rd or 4th postion.
                // An example from solaris:
                // -bash-3.00$ df -k
                // Filesystem kbytes used avail capacity Mounted on
                // /dev/dsk/c0d0s0 5564263 3914825 1566823 72% /
                // /dev/dsk/c0d0s5 7615362 4602924 2944387 62% /u1
                // /dev/dsk/c1d0s0 74048472 40773537 32512990 56% /sol
                //
                // An example from linux:
                // Filesystem 1K-blocks Used Available Use% Mounted on
                // /dev/hda2 76681496 23405180 49352960 33%
                // / /dev/hda1 101086 14205 81662 15%
                // /boot none 4085028 0 4085028 0% /dev/shm
                // /opt/apps 622431472 376202172
                // 214968160 64% /opt/apps /opt/procs 104857600 13322264
                // 91535336 13% /opt/procs
                //
                // An example from AIX:
                // -bash-3.00$ df -k
                // Filesystem 1024-blocks Free %Used Iused %Iused Mounted
                // on
                // /dev/hd9var 98304 49596 50% 2239 10% /var
                // -bash-3.00$
                // On Linux and AIX the 4th item may be a percentage, in
                // which case the 3rd item holds the free space
                String osName = System.getProperty("os.name").toString();
                int count = st.countTokens();
                String saveFreeKBytes = "";
                int i;
                // Other systems take the 4th token, the avail column on Solaris. For example,
                // "/dev/dsk/c1d0s0 74048472 40773537 32512990 56% /sol" gives 32512990 KB, which
                // is 31750 MB.
                if (!osName.equals("Linux") && !osName.equals("AIX")) {
                    // With fewer than 4 tokens, the last token is used. A non-numeric token makes
                    // BigInteger throw, which is wrapped as InstallException.
                    for (i = 1; i <= count; i++) {
                        freeKBytes = st.nextToken();
                        if (i == 4) {
                            break;
                        }
                    }
                } else {
                    for (i = 1; i <= count; i++) {
                        freeKBytes = st.nextToken();
                        if (i == 3) {
                            saveFreeKBytes = freeKBytes;
                        }
                        if (i == 4) {
                            break;
                        }
                    }
                    // On Linux and AIX the 4th token can be a percentage. AIX "/dev/hd9var 98304
                    // 49596 50% 2239 10% /var" has 50% in that position, so the 3rd token, 49596,
                    // is used.
                    if (freeKBytes.indexOf("%") >= 0) {
                        freeKBytes = saveFreeKBytes;
                    }
                }
                // Integer division truncates: 1566823 KB gives 1530 MB.
                final BigInteger kBytes = new BigInteger(freeKBytes);
                final BigInteger mBytes = kBytes.divide(new BigInteger("1024"));
                freeMBytes = Long.parseLong(mBytes.toString());
            }

            // no longer need these two spaceScript -and- spaceLog
            cleanupSpaceCheckTempFiles(spaceScript, spaceLog);

        } catch (final IOException ioe) {
            throw new InstallException(ioe);
        } catch (final ParseException pe) {
            throw new InstallException(pe);
        } catch (final Exception e) {
            throw new InstallException(e);
        } 
        
        /*add diskSpace value to HashMap to avoid rerunning and spawning process to
         * get diskspace for the same path again
         */
        diskSpaceMap.put(pathName, new Long(freeMBytes));
        if (logger.isDebugEnabled()) {
            logger.debug("Cached diskSpace value " + freeMBytes + " for path: "
                    + pathName);
        }
        return freeMBytes;
    }
    
    /**
     * @param cmd command to execute
     * @return results as string
     * @throws Exception if error occurs
     */
    public static String executeCmdGetString(String cmd) throws Exception {

        final StringWriter sw = executeCmdGetStringWriter(cmd);
        final String result = sw.toString();
        sw.close();
        
        return result;
    }
    
    /**
     * @param cmd command to execute
     * @return results as StringWriter or error as StringWriter
     * @throws Exception if error occurs
     */
    public static StringWriter executeCmdGetStringWriter(String cmd) throws Exception {

        // Waits 5 seconds, then reads stdout and stderr only if data is already waiting. Returns
        // the stderr text when the exit code is non-zero, otherwise the stdout text.
        if ((cmd == null) || (cmd.length() == 0)) {
            throw new IllegalArgumentException("cmd parameter is required");
        }
        final Runtime rt = Runtime.getRuntime();
        final Process proc = rt.exec(cmd);
        Thread.sleep(5000L);
        // collect the process output by wrapping an InputStreamReader in a
        // BufferedReader
        final StringWriter input = new StringWriter();
        final InputStreamReader isr = new InputStreamReader(proc.getInputStream());
        if (isr.ready()) {
            final BufferedReader inputReader = new BufferedReader(isr);
            String line = "";
            while ((line = inputReader.readLine()) != null) {
                final String saveLine = line;
                input.write(saveLine + "\n");
            }
        }

        final StringWriter error = new StringWriter();
        final InputStreamReader esr = new InputStreamReader(proc.getErrorStream());
        if (esr.ready()) {
            final BufferedReader errorReader = new BufferedReader(esr);
            String line = "";
            while ((line = errorReader.readLine()) != null) {
                final String saveLine = line;
                error.write(saveLine + "\n");
            }
        }

        proc.waitFor();
        final int exitCode = proc.exitValue();
        return (exitCode != 0) ? error : input;

    }
    
    /**
     * @param cmd command to execute
     * @return the results as the stdout, stderr and exit code
     * @throws Exception if error occurs
     */
    @SuppressWarnings({"PMD.AvoidInstantiatingObjectsInLoops", "PMD.AvoidBranchingStatementAsLastInLoop"})
    private static HashMap<String, String> launchProcessGetResults(String cmd) throws Exception {
        // Returns stdout, stderr and exit_code. exit_code is the numeric code as text, or "hang"
        // when the process runs past the polling limit.
        if ((cmd == null) || (cmd.length() == 0)) {
            throw new IllegalArgumentException("cmd parameter is required");
        }
        final HashMap<String, String> result = new HashMap<String, String>();
        result.put("stdout", "");
        result.put("stderr", "");
        result.put("exit_code", "");

        final Runtime rt = Runtime.getRuntime();
        final Process proc = rt.exec(cmd);

        // get its output stream

        final BufferedInputStream is = new BufferedInputStream(proc.getInputStream());
        // get its error stream
        final BufferedInputStream es = new BufferedInputStream(proc.getErrorStream());
        // wrap both streams in an InputStreamReader

        final InputStreamReader isr = new InputStreamReader(is);
        final InputStreamReader esr = new InputStreamReader(es);
        boolean isrReady = false;
        boolean esrReady = false;
        boolean keepTrying = true;
        int waitCount = 0;
        while (keepTrying) {
            isrReady = isr.ready();
            esrReady = esr.ready();
            // Polls every 100 ms while neither stream has data. 1,800,000 polls is about 50 hours
            // before giving up with "hang".
            while (!isrReady && !esrReady) {
                Thread.sleep(100L);

                try {
                    final int exitCode = proc.exitValue();
                    result.put("exit_code", "" + exitCode + "");
                    keepTrying = false;
                    break;
                } catch (final IllegalThreadStateException itse) {
                    waitCount++;
                    if (waitCount == 1800000) {
                        result.put("exit_code", "hang");
                        keepTrying = false;
                        break;
                    }
                }
                isrReady = isr.ready();
                esrReady = esr.ready();
    
            }
    
            if (keepTrying == false) {
                return result;
            }
    
            // Reads only what is available now, so output arrives in pieces across passes and is
            // appended each time.
            if (isr.ready()) {
                final int len = is.available();
                if (len > 0) {
                    final char[] cbuf = new char[len];
                    final int num = isr.read(cbuf);
                    if (num > 0) {
                        final String temp = new String(cbuf);
                        String stdoutcontent = result.get("stdout");
                        stdoutcontent += temp;
                        result.put("stdout", stdoutcontent);
                    }
                }
            }
    
            if (esr.ready()) {
                final int len = es.available();
                if (len > 0) {
                    final char[] cbuf = new char[len];
                    final int num = esr.read(cbuf);
                    if (num > 0) {
                        final String temp = new String(cbuf);
                        String stderrcontent = result.get("stderr");
                        stderrcontent += temp;
                        result.put("stderr", stderrcontent);
    
                    }
                }
            }
    
            Thread.sleep(100L);
    
            try {
                final int exitCode = proc.exitValue();
                result.put("exit_code", "" + exitCode + "");
                return result;
            } catch (final IllegalThreadStateException itse) {
                logger.error("Illegal Operation", itse);
                Thread.sleep(1);
            }
        }
        return result;
    }
    
    /**
     * Clean up after CheckDiskSpace working files if created.
     * 
     * @param script file name for the script file, if available.
     * @param valueFile file name for the output data file used for the space
     *            value, if available.
     */
    private static void cleanupSpaceCheckTempFiles(String script, String valueFile) {
        // Null or empty names are skipped. A failed delete is logged at info level, not thrown.
        if (script != null && script.length() > 0 ) {
            File s = new File(script);
            if( s.exists() && s.isFile() ) {
                boolean fdel = s.delete();
                if (fdel == false) {
                    logger.info("cleanupSpaceCheckTempFiles call " + script + " file could not be deleted.");
                }
            }
        }

        if (valueFile != null && valueFile.length() > 0 ) {
            File l = new File(valueFile);
            if( l.exists() && l.isFile() ) {
                boolean fdel = l.delete();
                if (fdel == false) {
                    logger.info("cleanupSpaceCheckTempFiles " + valueFile + " file could not be deleted.");
                }
            }
        }
    }
}
