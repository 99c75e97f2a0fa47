/*
 * Concrete binding for layout_my_follow_order_history. It finds eleven views by slot, passes ten
 * to the base constructor and keeps the root card view privately. Unlike the ranking bindings, it
 * takes a single root view, not an array. Construction and invalidateAll set the dirty flag and
 * request a rebind. executeBindings only clears the flag, since there are no variables or observed
 * fields.
 */
package com.galrotia.acube.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrotia.acube.R;

public class LayoutMyFollowOrderHistoryBindingImpl extends LayoutMyFollowOrderHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ten ids plus the root in slot 0 give the array size 11 passed to mapBindings. Field
        // names do not follow the ids textually, so only the slot links them. For example,
        // R.id.img2 takes slot 6 and becomes imgSecond, and R.id.guideline1 takes slot 9 and
        // becomes guidelineFirst.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top_check, 1);
        sViewsWithIds.put(R.id.tv_my_trading_history_check, 2);
        sViewsWithIds.put(R.id.cl_my_follow_info, 3);
        sViewsWithIds.put(R.id.img1, 4);
        sViewsWithIds.put(R.id.cl_my_order_info, 5);
        sViewsWithIds.put(R.id.img2, 6);
        sViewsWithIds.put(R.id.cl_my_history_info, 7);
        sViewsWithIds.put(R.id.img3, 8);
        sViewsWithIds.put(R.id.guideline1, 9);
        sViewsWithIds.put(R.id.guideline2, 10);
    }
    @NonNull
    private final androidx.cardview.widget.CardView rootCardView;

    public LayoutMyFollowOrderHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutMyFollowOrderHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes follow the base constructor's order (3, 7, 5, 9, 10, 4, 6, 8, 1, 2).
        // clMyHistoryInfo comes from slot 7 before clMyOrderInfo from slot 5, so the table and
        // these casts must change together.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root is stored only here because the base class has no field for it. Its plain tag
        // is then cleared.
        this.rootCardView = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCardView.setTag(null);
        // Attaches this binding to the root so later lookups from that view return it.
        this.setRootTag(root);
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
            // Before the constructor's invalidateAll, the field still holds every bit set, so this
            // reports pending work.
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
