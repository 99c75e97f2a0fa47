/*
 * Wraps item_quotes_warn_all_info_view with a single typed field for its ItemWarnInfoView child
 * and binds no data. The constructor takes that view from slot 1, clears its tag, attaches to the
 * root and requests a rebind. executeBindings only clears mDirtyFlags, so hasPendingBindings is
 * true solely while that flag is set.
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
import com.galrotia.acube.adapter.view.quotes.ItemWarnInfoView;

/**
 * Generated-form implementation of ItemQuotesWarnAllInfoViewBinding for R.layout.item_quotes_warn_all_info_view: the root carries the tag
 * "layout/item_quotes_warn_all_info_view_0" and each field view the tag "binding_N" (N = its slot).
 */
public class ItemQuotesWarnAllInfoViewBindingImpl extends ItemQuotesWarnAllInfoViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Every bit is set at first; invalidateAll replaces the flag with 0x1 during construction.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemQuotesWarnAllInfoViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 for the root and slot 1 for the ItemWarnInfoView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemQuotesWarnAllInfoViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must hold an ItemWarnInfoView or the cast throws ClassCastException; the 0 means
        // no observed local fields.
        super(bindingComponent, root, 0
            , (ItemWarnInfoView) bindings[1]
            );
        this.infoView.setTag(null);
        // Associates this binding with the root view so it can be found from that view.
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
        // No variables are declared, so every id yields false.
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
