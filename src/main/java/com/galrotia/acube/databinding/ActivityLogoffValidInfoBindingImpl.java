/*
 * Implements the binding for activity_logoff_valid_info. It collects the sixteen id-bearing views
 * and the root into one array and passes them to the parent constructor in field order.
 * sViewsWithIds decides each view's slot. With no variables and no observed fields, binding work
 * reduces to setting and clearing mDirtyFlags, and hasPendingBindings reflects whether a pass is
 * still due.
 */
package com.galrotia.acube.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrotia.acube.R;

public class ActivityLogoffValidInfoBindingImpl extends ActivityLogoffValidInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so ids start at slot 1; the highest slot, 16, fixes the array size
        // of 17 used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_hint, 3);
        sViewsWithIds.put(R.id.cl_input, 4);
        sViewsWithIds.put(R.id.edit_real_name, 5);
        sViewsWithIds.put(R.id.tv_real_name_tips, 6);
        sViewsWithIds.put(R.id.btn_id_type, 7);
        sViewsWithIds.put(R.id.edit_id_num, 8);
        sViewsWithIds.put(R.id.cl_upload_front_info, 9);
        sViewsWithIds.put(R.id.tv_upload_front, 10);
        sViewsWithIds.put(R.id.btn_upload_front, 11);
        sViewsWithIds.put(R.id.tv_verify_code, 12);
        sViewsWithIds.put(R.id.edit_verify_code, 13);
        sViewsWithIds.put(R.id.btn_verify_code, 14);
        sViewsWithIds.put(R.id.ll_btn_info, 15);
        sViewsWithIds.put(R.id.btn_upload, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLogoffValidInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the tree under root once and places each view whose id appears in
        // sViewsWithIds into its mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityLogoffValidInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices come from sViewsWithIds. btn_id_type was put at 7, so bindings[7] is cast to
        // TextView and becomes idTypeTextView, the first view argument, and btn_upload at 16
        // becomes uploadButton, the second.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.Button) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag the root held after inflation, so setRootTag can record this binding on
        // the root for later lookups through bind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, since no variable needs its own flag.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later instead of running it during this call.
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
        // No variables exist for this layout, so every id is reported as accepted and nothing is
        // kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, because the local field count passed up is 0, so no field change
        // can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, a pass just resets the flags to 0, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
