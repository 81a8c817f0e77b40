package com.melvaza.wcm.install.framework;

import com.melvaza.wcm.install.framework.metadata.Component;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Supplies per-component metadata, folder names and deletion file lists, looked up by component
 * name.
 */
public interface ComponentDataProcessor {
    /**
     * @return the names of the components provided by this processor
     */
    Collection<String> getComponentNames();

    /**
     * May return null. Callers then use the component name as the folder.
     */
    String getTopFolderNameOfComponent(String name);

    Component getComponentMetadata(String utilityName);

    ArrayList<File> getDeletionFileList(String utilityName);
}
