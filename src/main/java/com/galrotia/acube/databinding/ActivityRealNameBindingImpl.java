/*
 * Maps the real-name layout into seven typed fields, one of which is a nested
 * LayoutRealNameEditBinding for an included layout. The nested binding is kept in step with this
 * one. Invalidation, the pending check, the lifecycle owner and each binding pass are all
 * forwarded to it. Slot 3 of the mapped array holds that child binding rather than a view. This is
 * why the constructor registers it with setContainedBinding instead of clearing a tag.
 */
package com.galrotia.acube.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.galrotia.acube.R;

/**
 * Generated-form implementation of ActivityRealNameBinding for R.layout.activity_real_name: the root carries the tag
 * "layout/activity_real_name_0" and each field view the tag "binding_N" (N = its slot), each included layout sits directly under the root.
 */
public class ActivityRealNameBindingImpl extends ActivityRealNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots cover the root at 0 and seven fields at 1 to 7. Entry 0 describes includes
        // found directly under the root, and here there is one: layout_real_name_edit, inflated
        // from R.layout.layout_real_name_edit, with its binding placed in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"layout_real_name_edit"},
            new int[] {3},
            new int[] {R.layout.layout_real_name_edit});
        sViewsWithIds = null;
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityRealNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRealNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (ImageView) bindings[2]
            , (LayoutRealNameEditBinding) bindings[3]
            , (View) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        this.button.setTag(null);
        this.imageView.setTag(null);
        // Makes editLayout a child of this binding. Slot 3 is a binding object, so there is no
        // view tag to clear.
        setContainedBinding(this.editLayout);
        this.view.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Dirtying the child as well ensures that the next pass refreshes the included layout too,
        // not just this one.
        editLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so callers waiting on
        // hasPendingBindings also wait for the child.
        if (editLayout.hasPendingBindings()) {
            return true;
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
        // Keeps the child observing under the same owner. Without this, the included layout would
        // keep its previous owner or none.
        editLayout.setLifecycleOwner(lifecycleOwner);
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
        // Flushes the child's own pending bindings within this pass, after this binding's flags
        // are cleared.
        executeBindingsOn(editLayout);
    }
}
