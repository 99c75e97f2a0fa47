/*
 * Concrete binding for the number-one mogul ranking layout. It finds the seven views in the
 * inflated tree, hands them to the base class, and keeps a single dirty flag. sViewsWithIds maps
 * six view ids to slots 1 to 6 of the bindings array that mapBindings fills, and slot 0 is the
 * root view. The layout has no variables or observable fields, so a rebind only clears the flag:
 * invalidateAll sets it and schedules a rebind, and executeBindings resets it to 0.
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

import com.galrotia.acube.R;

public class LayoutMogulRankingNo1BindingImpl extends LayoutMogulRankingNo1Binding {

    /**
     * Always null: this layout has no included layouts to map.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps a view id to its index in the bindings array. Only views listed here, plus slot 0, are
     * found by mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts as -1 (all bits set), but the constructor's invalidateAll sets it to 1 before anyone
     * can read it. A nonzero value means a binding pass is pending.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_mogul_no1_sign, 1);
        sViewsWithIds.put(R.id.cl_mogul_ranking_image_no1, 2);
        sViewsWithIds.put(R.id.cl_user_info, 3);
        sViewsWithIds.put(R.id.ic_mogul_no1, 4);
        sViewsWithIds.put(R.id.tv_mogul_ranking_no1_name, 5);
        sViewsWithIds.put(R.id.tv_mogul_ranking_no1_profit, 6);
    }

    public LayoutMogulRankingNo1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 7 is the size of the bindings array: slot 0 plus the six ids in sViewsWithIds.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }

    private LayoutMogulRankingNo1BindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 0, the root view, becomes userInfoLayout, while slot 3 (the view with id
        // cl_user_info) is passed as signLayout. Slot 2 (cl_mogul_ranking_image_no1) becomes
        // imageLayout. The 0 tells the base class there are no observable fields to track.
        super(bindingComponent, roots[0], 0, (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[3], (ImageView) bindings[1], (ImageView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
        // Clears the tag that mapBindings read to place this view in slot 0, leaving the view's
        // tag free.
        this.userInfoLayout.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can find it from the view
        // later.
        setRootTag(roots);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which invalidateAll, hasPendingBindings and executeBindings
        // may touch from different threads.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Called outside the lock. The base class then runs executeBindings on a later frame.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until the next executeBindings clears the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variable, @Nullable Object variableValue) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is never an observed field whose change should trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so clearing the flag is the entire binding
            // pass and ends any pending state.
            mDirtyFlags = 0;
        }
    }
}
