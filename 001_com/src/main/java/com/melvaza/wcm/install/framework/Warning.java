package com.melvaza.wcm.install.framework;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the warnings logged during a phase (fed by logging.WarningsAppender) so that the
 * installer can report them at the end of the phase.
 */
public class Warning {
    private static List<String> warnings = new ArrayList<String>();

    public static synchronized void addWarning(String warning) {
        warnings.add(warning);
    }

    public static synchronized void reset() {
        warnings.clear();
    }

    public static synchronized boolean found() {
        return !warnings.isEmpty();
    }

    /**
     * @return a copy of the warnings recorded since the last reset
     */
    public static synchronized List<String> getWarnings() {
        return new ArrayList<String>(warnings);
    }
}
