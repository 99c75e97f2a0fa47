/*
 * Callback with no arguments, called by BaseSelectAdapter after its selection changes.
 */
package com.landavo.base.widgets.recyclerview.adapter;

public interface SelectionChangeListener {
    void onChanged();
}
