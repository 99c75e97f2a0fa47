/*
 * Holds the logoff status screen's action button, its button layout, a divider and a status text
 * as typed fields. The five-slot array from mapBindings puts the root at 0 and these views at 1 to
 * 4. The constructor passes them to the parent, clears their tags, registers on the root and calls
 * invalidateAll. The only shared state is the dirty flag, which every method touches under the
 * instance lock.
 */
package com.galrotia.acube.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.galrotia.acube.R;

/**
 * Generated-form implementation of ActivityLogoffVerifyStatusBinding for R.layout.activity_logoff_verify_status: the root carries the tag
 * "layout/activity_logoff_verify_status_0" and each field view the tag "binding_N" (N = its slot).
 */
public class ActivityLogoffVerifyStatusBindingImpl extends ActivityLogoffVerifyStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLogoffVerifyStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five entries for four fields because slot 0 is the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityLogoffVerifyStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (LinearLayout) bindings[2]
            , (View) bindings[3]
            , (TextView) bindings[4]
            );
        // Tags are needed only while mapping and are removed once each view is found.
        this.actionButton.setTag(null);
        this.buttonLayout.setTag(null);
        this.dividerView.setTag(null);
        this.statusTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks for a pass on a later frame, which then runs executeBindings.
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
        // Every id is refused, so callers get false.
        variableSet = false;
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
            // The pass sets no view properties; clearing the flag is its whole effect.
            mDirtyFlags = 0;
        }
    }
}
