/*
 * Concrete binding for the verify-code layout. It maps the root and three tagged views, casts them
 * into the superclass fields, clears their tags, and registers itself on the root. With no
 * variables or observed fields in the layout, its only state is one dirty flag: invalidateAll sets
 * it and schedules a rebind, and executeBindings clears it without touching any view.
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
 * Generated-form implementation of ActivityVerifyCodeNewBinding for R.layout.activity_verify_code_new: the root carries the tag
 * "layout/activity_verify_code_new_0" and each field view the tag "binding_N" (N = its slot).
 */
public class ActivityVerifyCodeNewBindingImpl extends ActivityVerifyCodeNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because nothing is included and no view is found by id alone; tags locate
        // every view.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * All ones until invalidateAll sets it to 0x1, so the binding counts as pending from the
     * moment it is created.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityVerifyCodeNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 4 slots: the root in slot 0, then codeInput, errorText and messageText in slots
        // 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityVerifyCodeNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the view types in the layout at each slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.selvenor.verify.VerifyCodeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags, which are no longer needed once the views are mapped.
        this.codeInput.setTag(null);
        this.errorText.setTag(null);
        this.messageText.setTag(null);
        // Records this binding on the root, so a later lookup for that view returns this instance.
        setRootTag(root);
        // Comes last so every field is set before the first rebind is scheduled.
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
            // Returns false for every id; the layout defines no variables.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, since no fields are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending state; there is nothing to apply to the views.
            mDirtyFlags = 0;
        }
    }
}
