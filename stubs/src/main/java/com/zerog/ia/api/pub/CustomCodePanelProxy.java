/*
 * Stand-in for the installer host API (not the real product): what the host hands a custom
 * panel. getService answers GUIAccess, the only service the project asks for.
 */
package com.zerog.ia.api.pub;

import java.util.Map;

public class CustomCodePanelProxy extends VariableMap {

    private final GUIAccess gui;

    public CustomCodePanelProxy(Map<String, Object> variables, GUIAccess gui) {
        super(variables);
        this.gui = gui;
    }

    public Object getService(Class<?> service) {
        return GUIAccess.class.equals(service) ? gui : null;
    }
}
