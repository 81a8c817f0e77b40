package com.melvaza.wcm.install.framework.util;

import com.melvaza.wcm.install.framework.PreInstallComponent;

import java.util.Comparator;
import java.util.TreeSet;

/**
 * Components sorted by their label; components with the same label are ordered by unique ID so
 * that none of them is dropped.
 */
public class LabelSortedSet extends TreeSet<PreInstallComponent> {
    private static final long serialVersionUID = 1L;

    public LabelSortedSet() {
        super(new Comparator<PreInstallComponent>() {
            public int compare(PreInstallComponent c1, PreInstallComponent c2) {
                int retval = c1.getLabel().compareTo(c2.getLabel());
                if (retval == 0) {
                    retval = c1.getUniqueID().compareTo(c2.getUniqueID());
                }
                return retval;
            }
        });
    }
}
