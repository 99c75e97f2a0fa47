/*
 * Ties the logoff code entry screen's views to typed fields, with no expressions to evaluate: two
 * buttons, their layout, a divider, four text views and a code input view. mapBindings returns ten
 * slots with the root at 0 and the fields at 1 to 9. The private constructor passes them to the
 * parent in parameter order, then clears their tags, tags the root and invalidates. The dirty flag
 * moves from all ones to 0x1 on invalidateAll and to 0 when executeBindings runs.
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
import com.selvenor.verify.VerifyCodeView;

/**
 * Generated-form implementation of ActivityLogoffVerifyCodeBinding for R.layout.activity_logoff_verify_code: the root carries the tag
 * "layout/activity_logoff_verify_code_0" and each field view the tag "binding_N" (N = its slot).
 */
public class ActivityLogoffVerifyCodeBindingImpl extends ActivityLogoffVerifyCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts nonzero so the binding reports pending work before any pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLogoffVerifyCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLogoffVerifyCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the parent to reserve no observable field slots.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (LinearLayout) bindings[3]
            , (View) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (VerifyCodeView) bindings[9]
            );
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.buttonLayout.setTag(null);
        this.dividerView.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.thirdTextView.setTag(null);
        this.fourthTextView.setTag(null);
        this.verifyCodeView.setTag(null);
        // Lets a later bind or getBinding on this root return this instance instead of mapping
        // again.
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
        // Returns true while any bit is set, that is, from construction or invalidateAll until the
        // next pass.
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
