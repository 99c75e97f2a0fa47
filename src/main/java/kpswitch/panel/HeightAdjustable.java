/*
 * Contract for an object whose height can be read and set, and whose panel adjustment can be
 * switched on or off.
 */
package kpswitch.panel;

public interface HeightAdjustable {

    void setAdjustPanel(boolean adjust);

    void setHeight(int height);

    int getHeight();
}
