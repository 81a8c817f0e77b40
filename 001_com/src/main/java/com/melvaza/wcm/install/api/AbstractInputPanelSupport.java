package com.melvaza.wcm.install.api;

import com.melvaza.wcm.install.framework.metadata.Component;
import com.melvaza.wcm.install.framework.metadata.Field;
import com.melvaza.wcm.install.framework.metadata.InputPanelBean;

import org.apache.commons.lang3.StringUtils;

/**
 * Provides lookup helpers for input panels and their fields.
 */
public abstract class AbstractInputPanelSupport extends AbstractPanelSupport
{

    /**
     * @param fieldName name of the field, compared case-insensitively
     * @param panel panel to search
     * @return Field ref, or null if not found
     */
    public Field getFieldByName(String fieldName, InputPanelBean panel) {
        // StringUtils.equalsIgnoreCase is null-safe. A null fieldName matches only a field whose
        // name is null. If several fields share a name, the first in array order is returned.
        final Field[] fields = panel.getFieldArray();
        for (Field field : fields) {
            if (StringUtils.equalsIgnoreCase(fieldName, field.getName())) {
                return field;
            }
        }
        return null;
    }

    
    /**
     * @param id Panel Id
     * @param component Component
     * @return Panel bean, or null if not found
     */
    public InputPanelBean getPanelBean(String id, Component component) {
        final InputPanelBean[] panels = component.getUserInput().getInputPanelArray();
        for (InputPanelBean panel : panels) {
            // A null id never matches, so the method returns null. With duplicate ids, the first
            // panel in array order wins.
            if (panel.getId().equalsIgnoreCase(id)) { return panel; } 
        }
        return null;
    }
}
