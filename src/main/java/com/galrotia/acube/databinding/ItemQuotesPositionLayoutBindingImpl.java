/*
 * Maps the item_quotes_position_layout tree onto six typed view fields and performs no binding
 * expressions. The constructor fills the fields from a seven-slot array, strips the binding tags,
 * ties itself to the root and asks for a rebind. Because nothing is bound, executeBindings just
 * zeroes the dirty flag, which is all hasPendingBindings checks.
 */
package com.galrotia.acube.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.galrotia.acube.R;

/**
 * Generated-form implementation of ItemQuotesPositionLayoutBinding for R.layout.item_quotes_position_layout: the root carries the tag
 * "layout/item_quotes_position_layout_0" and each field view the tag "binding_N" (N = its slot).
 */
public class ItemQuotesPositionLayoutBindingImpl extends ItemQuotesPositionLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null includes and a null id map mean mapBindings matches views by tag alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts fully dirty; invalidateAll later sets the flag to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemQuotesPositionLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: slot 0 is the root, and slots 1 to 6 are the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemQuotesPositionLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if a tagged view's type differs from the field's;
        // the 0 means no observed fields.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        // Tags are cleared after mapping so they are not left set on the views.
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.iconView.setTag(null);
        this.nameView.setTag(null);
        this.valueView.setTag(null);
        this.changeView.setTag(null);
        setRootTag(root);
        // This is the last step, so the first rebind is requested with all fields in place.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
