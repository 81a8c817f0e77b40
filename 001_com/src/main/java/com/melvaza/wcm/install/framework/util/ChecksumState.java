/*
 * Lists three checksum states, OK, MISSING and ERROR, with no fields or methods.
 */
package com.melvaza.wcm.install.framework.util;

public enum ChecksumState {
    OK, MISSING, ERROR;
}
