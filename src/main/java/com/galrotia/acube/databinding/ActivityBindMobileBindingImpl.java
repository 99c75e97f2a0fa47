/*
 * Binds the mobile-number screen's layout to its view fields. It has no data variables, so binding
 * only ever clears a dirty flag. The constructor maps the inflated tree into a 14-slot array and
 * hands the id-tagged views to the superclass by slot. It then clears the tags on the two
 * container views and calls invalidateAll, which schedules a first executeBindings that resets
 * mDirtyFlags to 0.
 */
package com.galrotia.acube.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityBindMobileBindingImpl extends ActivityBindMobileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slots 0 and 1 hold the root
        // LinearLayout and its ConstraintLayout, so id slots start at 2. The size 14 passed to
        // mapBindings must exceed the largest slot, 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galrotia.acube.R.id.service_iv, 2);
        sViewsWithIds.put(com.galrotia.acube.R.id.title_tv, 3);
        sViewsWithIds.put(com.galrotia.acube.R.id.icon_iv, 4);
        sViewsWithIds.put(com.galrotia.acube.R.id.phone_layout, 5);
        sViewsWithIds.put(com.galrotia.acube.R.id.sp_phone_code, 6);
        sViewsWithIds.put(com.galrotia.acube.R.id.phone_edit, 7);
        sViewsWithIds.put(com.galrotia.acube.R.id.phone_error, 8);
        sViewsWithIds.put(com.galrotia.acube.R.id.new_code_layout, 9);
        sViewsWithIds.put(com.galrotia.acube.R.id.new_code_edit, 10);
        sViewsWithIds.put(com.galrotia.acube.R.id.btn_send_code_new, 11);
        sViewsWithIds.put(com.galrotia.acube.R.id.new_code_error, 12);
        sViewsWithIds.put(com.galrotia.acube.R.id.btn_confirm, 13);
    }
    /**
     * Starts as -1, with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityBindMobileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityBindMobileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick slots in the order of the superclass constructor's parameters; for
        // example btn_confirm sits in slot 13 and goes first, as a Button. A local field count of
        // 0 matches onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[13]
                , (android.widget.Button) bindings[11]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.EditText) bindings[10]
                , (android.widget.TextView) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.EditText) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the view is left untagged
        // once it is bound.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist here, so every id is reported as set and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to push into views; clearing the flags is what makes hasPendingBindings
        // return false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
