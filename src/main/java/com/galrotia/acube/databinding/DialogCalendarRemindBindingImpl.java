/*
 * Concrete binding for the calendar-remind dialog layout. It maps the root and eleven tagged views
 * into an array, casts each into its superclass field, clears the tags, and registers itself on
 * the root. No variables or observed fields exist, so the binding keeps one dirty flag:
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it without changing any
 * view.
 */
package com.galrotia.acube.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.galrotia.acube.R;

/**
 * Generated-form implementation of DialogCalendarRemindBinding for R.layout.dialog_calendar_remind: the root carries the tag
 * "layout/dialog_calendar_remind_0" and each field view the tag "binding_N" (N = its slot).
 */
public class DialogCalendarRemindBindingImpl extends DialogCalendarRemindBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null: the layout has no includes and no views found by id alone, so all eleven
        // views are found by tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * All ones until invalidateAll narrows it to 0x1, so hasPendingBindings is already true during
     * construction.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogCalendarRemindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 12 slots: slot 0 for the root and 1 to 11 for the fields. For example,
        // bindings[8] becomes starsView and bindings[9] becomes timePickerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogCalendarRemindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot in the layout, or construction throws
        // ClassCastException. The 0 means there are no observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.galrotia.acube.utils.view.StarsView2) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Clears each binding tag once the views are mapped, so the tags are free for other code.
        this.calendarTitleText.setTag(null);
        this.confirmText.setTag(null);
        this.contentText.setTag(null);
        this.flagImage.setTag(null);
        this.remindCancelText.setTag(null);
        this.remindTimeText.setTag(null);
        this.remindTimeTitleText.setTag(null);
        this.starsView.setTag(null);
        this.timePickerView.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root, so a later lookup on that root returns this instance.
        setRootTag(root);
        // Comes after all the tags are cleared, so the rebind it schedules sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Guarded by the same monitor as hasPendingBindings and executeBindings, so the
                // flag is never read half-updated across threads.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            // Rejects every variable id, since the layout declares none.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can make the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to apply; zeroing the flag ends the pending state and leaves the
            // views as they are.
            mDirtyFlags = 0;
        }
    }
}
