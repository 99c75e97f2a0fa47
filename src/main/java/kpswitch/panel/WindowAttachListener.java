/*
 * Callback that is handed a Window to attach to.
 */
package kpswitch.panel;

import android.view.Window;

public interface WindowAttachListener {

    void attachWindow(Window window);
}
