/*
 * Fills ActivitySocialGroupBinding's four typed views (two ImageViews, a RecyclerView and a
 * TextView) from the tree mapBindings walks. The array has five slots, with the root in slot 0.
 * The dirty-flag protocol is shared by the constructor, invalidateAll, hasPendingBindings and
 * executeBindings. Any nonzero value means a pass is pending, invalidateAll sets the flags to 0x1
 * and requests a rebind, and executeBindings resets them to zero without touching any view.
 */
package com.galrotia.acube.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.galrotia.acube.R;

/**
 * Generated-form implementation of ActivitySocialGroupBinding for R.layout.activity_social_group: the root carries the tag
 * "layout/activity_social_group_0" and each field view the tag "binding_N" (N = its slot).
 */
public class ActivitySocialGroupBindingImpl extends ActivitySocialGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * All ones until construction finishes. The constructor's invalidateAll then replaces this
     * with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySocialGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySocialGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[4]
            );
        // These tags were used only for the lookup in mapBindings. Clearing them frees each view's
        // tag once the field holds the reference.
        this.backIcon.setTag(null);
        this.actionIcon.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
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
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given a local field count of 0, so no observable is registered and no
        // change ever requires a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
