/*
 * Fills the seven view fields of the real name edit binding from a mapBindings pass and keeps the
 * single-bit dirty mask that ViewDataBinding polls. The constructor clears each view's binding
 * tag, tags the root, then calls invalidateAll so a first rebind is queued. Because no variables
 * or observed fields exist, setVariable rejects every id and executeBindings just clears the mask.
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
 * Generated-form implementation of LayoutRealNameEditBinding for R.layout.layout_real_name_edit: the root carries the tag
 * "layout/layout_real_name_edit_0" and each field view the tag "binding_N" (N = its slot).
 */
public class LayoutRealNameEditBindingImpl extends LayoutRealNameEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutRealNameEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 and the seven fields at 1 to 7. Slots 2 and 5 are the
        // EditText views and the rest are ConstraintLayout rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutRealNameEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        this.birthRow.setTag(null);
        this.idNumEdit.setTag(null);
        this.idNumRow.setTag(null);
        this.idTypeRow.setTag(null);
        this.realNameEdit.setTag(null);
        this.realNameRow.setTag(null);
        this.vietnamRow.setTag(null);
        // Tags the root with this binding, which is how a later bind or getBinding call on the
        // root returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the rebind request never runs while holding this
        // object's monitor.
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

    /**
     * The local field count is 0, so no observable is registered and this callback has nothing to
     * match.
     */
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
