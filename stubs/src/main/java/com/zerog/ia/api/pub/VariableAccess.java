/*
 * Stand-in for the installer host API (not the real product): the installer variables
 * the custom code reads and writes. Only the members the project calls.
 */
package com.zerog.ia.api.pub;

public interface VariableAccess {

    /** Replaces every $NAME$ token in the text by the variable's value; unknown ones become "". */
    String substitute(String text);

    Object getVariable(String name);

    void setVariable(String name, Object value);
}
