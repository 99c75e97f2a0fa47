/*
 * Holds the seven tagged views of item_quotes_pending_layout as typed fields and binds no data to
 * them. Construction maps the tree, casts each slot to its view type, clears the slot tags,
 * attaches itself to the root and requests one rebind. executeBindings then only resets
 * mDirtyFlags, so the binding reports pending work only between an invalidation and that reset.
 */
package com.galrotia.acube.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.galrotia.acube.R;

/**
 * Generated-form implementation of ItemQuotesPendingLayoutBinding for R.layout.item_quotes_pending_layout: the root carries the tag
 * "layout/item_quotes_pending_layout_0" and each field view the tag "binding_N" (N = its slot).
 */
public class ItemQuotesPendingLayoutBindingImpl extends ItemQuotesPendingLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id lookups, mapBindings relies on the binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Every bit stays set until the constructor's invalidateAll reduces the flag to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemQuotesPendingLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root in slot 0 and the seven field views in slots 1 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemQuotesPendingLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observed local fields, consistent with onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (Guideline) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        this.rootLayout.setTag(null);
        this.guideline.setTag(null);
        this.symbolView.setTag(null);
        this.nameView.setTag(null);
        this.iconView.setTag(null);
        this.statusView.setTag(null);
        this.valueView.setTag(null);
        // Registers this object as the root's binding so it can be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the same lock that hasPendingBindings and executeBindings use.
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
        // No variables are declared, so setVariable returns false for every id.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
