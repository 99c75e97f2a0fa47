/*
 * Concrete binding for layout_mogul_ranking_no2 that finds its views through an id-to-slot table
 * and hands them to the base constructor. A single dirty-flag word tracks pending work.
 * Construction and invalidateAll mark it dirty and request a rebind. executeBindings only clears
 * it, because this binding holds no variables and observes no fields.
 */
package com.galrotia.acube.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrotia.acube.R;

public class LayoutMogulRankingNo2BindingImpl extends LayoutMogulRankingNo2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id names a slot in the array that mapBindings fills, and slot 0 is the root. Seven
        // ids plus the root give the size 8 used below. For example, R.id.ic_mogul_no2_sign lands
        // in slot 2 and is cast to ImageView as icMogulNo2Sign.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_mogul_no2_bg, 1);
        sViewsWithIds.put(R.id.ic_mogul_no2_sign, 2);
        sViewsWithIds.put(R.id.cl_mogul_ranking_image_no2, 3);
        sViewsWithIds.put(R.id.cl_user_info, 4);
        sViewsWithIds.put(R.id.ic_mogul_no2, 5);
        sViewsWithIds.put(R.id.tv_mogul_ranking_no2_name, 6);
        sViewsWithIds.put(R.id.tv_mogul_ranking_no2_profit, 7);
    }

    public LayoutMogulRankingNo2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }
    private LayoutMogulRankingNo2BindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order (3, 0, 4, 5, 2, 1, 6, 7), not
        // in slot order. Any change to the table above must update these indexes with it.
        super(bindingComponent, roots[0], 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout.setTag(null);
        // Attaches this binding to the root views so it can be retrieved from them later.
        this.setRootTag(roots);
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
            return variableSet;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
