/*
 * Callback receiving a float value and a boolean isPopUp on each size change.
 */
package kpswitch.listener;

public interface SizeListener {

    void onSizeChanged(float firstValue, boolean isPopUp);
}
