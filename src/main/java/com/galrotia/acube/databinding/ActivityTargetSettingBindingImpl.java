/*
 * Binds the target-setting layout's four views (a TextView, two RecyclerViews and a plain View)
 * into ActivityTargetSettingBinding's typed fields. mapBindings receives 5 as the slot count, one
 * for the root plus four for the fields, and the private constructor casts slots 1 to 4 in the
 * parent's parameter order. After the tags are reset, invalidateAll queues the first pass. That
 * pass, executeBindings, clears the dirty flags and nothing more, since no variables exist to
 * apply.
 */
package com.galrotia.acube.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.galrotia.acube.R;

/**
 * Generated-form implementation of ActivityTargetSettingBinding for R.layout.activity_target_setting: the root carries the tag
 * "layout/activity_target_setting_0" and each field view the tag "binding_N" (N = its slot).
 */
public class ActivityTargetSettingBindingImpl extends ActivityTargetSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Every bit is set at first, so the binding reads as pending during construction.
     * invalidateAll then sets the flags to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityTargetSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityTargetSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (RecyclerView) bindings[2]
            , (View) bindings[3]
            , (RecyclerView) bindings[4]
            );
        // Drops the binding_N lookup tags now that the fields hold the views. Root tagging
        // follows.
        this.textView.setTag(null);
        this.targetRecyclerView.setTag(null);
        this.view.setTag(null);
        this.settingRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Always reports false, whatever the id, because this binding accepts no variables.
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
            // Resetting the flags is all this pass does, which leaves hasPendingBindings false
            // until the binding is invalidated again.
            mDirtyFlags = 0;
        }
    }
}
