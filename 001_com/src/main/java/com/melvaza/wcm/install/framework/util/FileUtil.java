package com.melvaza.wcm.install.framework.util;

import java.io.File;
import java.util.Random;

/**
 * Utility methods to work with files.
 *
 */
public final class FileUtil {

    /**
     * if the file does exist <br>
     * then it will be renamed<br>
     * new name will be the old name prefixed with a random number, in the same directory.<br>
     * the file extension does not change<br>
     * @param file
     * @return true if it was renamed successfully or did not exist, otherwise false
     */
    public boolean renameIfNecessary (File file) {
        boolean status = true;
        if (file.exists()) {
            File dir = file.getParentFile();
            String filename = file.getName();
            Random generator = new Random();
            // The prefix is in the range 0..65535; for example, "app.log" could become
            // "4821-app.log" in the same directory.
            int number = generator.nextInt(65536) ;
            File destFile = new File(dir, Integer.toString(number) + "-" + filename ) ;
            // New prefixes are drawn until the name is unused, so an existing file is never the
            // target.
            while (destFile.exists()) {
                number = generator.nextInt(65536);
                destFile = new File(dir, Integer.toString(number) + "-" + filename );
            }
            // The result is false when the rename fails and true when no file existed.
            status = file.renameTo(destFile) ;
        }
        return status ;
    }
}
