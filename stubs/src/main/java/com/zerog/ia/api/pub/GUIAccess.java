/*
 * Stand-in for the installer host API (not the real product): the host window's buttons.
 */
package com.zerog.ia.api.pub;

public interface GUIAccess {

    void setNextButtonEnabled(boolean enabled);

    void setExitButtonEnabled(boolean enabled);

    void goNext();

    java.awt.Frame getFrame();
}
