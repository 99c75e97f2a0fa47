/*
 * Concrete binding for layout_mogul_ranking_no3. It finds its eight views by slot and passes them
 * to the base constructor. A dirty-flag word, guarded by the instance lock, records pending work.
 * invalidateAll sets it and requests a rebind, and executeBindings clears it without updating any
 * view, since there are no variables or observed fields.
 */
package com.galrotia.acube.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrotia.acube.R;

public class LayoutMogulRankingNo3BindingImpl extends LayoutMogulRankingNo3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings fills an array with slot 0 for the root and one slot per id here, hence the
        // count 8. For example, R.id.cl_user_info goes to slot 4 and becomes clUserInfo.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_mogul_no3_bg, 1);
        sViewsWithIds.put(R.id.ic_mogul_no3_sign, 2);
        sViewsWithIds.put(R.id.cl_mogul_ranking_image_no3, 3);
        sViewsWithIds.put(R.id.cl_user_info, 4);
        sViewsWithIds.put(R.id.ic_mogul_no3, 5);
        sViewsWithIds.put(R.id.tv_mogul_ranking_no3_name, 6);
        sViewsWithIds.put(R.id.tv_mogul_ranking_no3_profit, 7);
    }

    public LayoutMogulRankingNo3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }
    private LayoutMogulRankingNo3BindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Indexes follow the base constructor's parameter order (3, 0, 4, 5, 2, 1, 6, 7). Slot 0,
        // the root, becomes rootLayout.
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
        // Links this binding to the root views so lookups from those views return it.
        this.setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means work is pending. The field starts with every bit set, so
                // hasPendingBindings is true even before this first call.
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
