/*
 * Completes ActivityTestBinding by locating its six SwitchCompat views in the inflated tree and
 * passing them to the abstract constructor. mapBindings fills a seven-slot array, where slot 0 is
 * the root and slots 1 to 6 become addressSwitch through tokenSwitch in that order. The lookup
 * tags are then cleared, the root is tagged, and invalidateAll queues the first pass. Because
 * nothing is bound, each pass only resets mDirtyFlags.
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
 * Generated-form implementation of ActivityTestBinding for R.layout.activity_test: the root carries the tag
 * "layout/activity_test_0" and each field view the tag "binding_N" (N = its slot).
 */
public class ActivityTestBindingImpl extends ActivityTestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts at all ones, so a pass counts as pending from the moment of creation. invalidateAll
     * later sets the flags to exactly 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            );
        // The tags existed only so that mapBindings could find each switch. Clearing them leaves
        // the switches' tags free.
        this.addressSwitch.setTag(null);
        this.autoSwitch.setTag(null);
        this.dataSwitch.setTag(null);
        this.headerSwitch.setTag(null);
        this.netLogSwitch.setTag(null);
        this.tokenSwitch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Updated under the lock because executeBindings resets the same field under the
                // same monitor.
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
            // Returns false for every id, so generic setVariable callers learn that nothing was
            // stored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
