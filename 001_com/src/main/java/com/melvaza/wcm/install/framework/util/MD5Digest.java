package com.melvaza.wcm.install.framework.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.codec.digest.DigestUtils;

/**
 * MD5 checksum of a file, in the form md5sum writes it.
 */
public class MD5Digest {
    private File file;

    public MD5Digest(File file) {
        this.file = file;
    }

    /**
     * @return the 32 lower-case hex digits of the file's MD5 digest
     */
    public String value() throws IOException {
        InputStream in = new FileInputStream(file);
        try {
            return DigestUtils.md5Hex(in);
        } finally {
            in.close();
        }
    }
}
