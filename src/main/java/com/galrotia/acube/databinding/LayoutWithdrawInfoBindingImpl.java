/*
 * Concrete binding for layout_withdraw_info, built from an array of root views rather than a
 * single root. The public constructor runs mapBindings over the roots into an 18-slot array using
 * the id table, and the private constructor casts the slots into the parent's parameter order.
 * Unlike a binding with an empty pass, executeBindings here writes one value: it sets
 * tvWithdrawAvailable's text to a string resource followed by a colon. mDirtyFlags, read and
 * written under synchronized(this), decides whether a pass has work: invalidateAll sets bit 0x1,
 * and executeBindings snapshots and clears it.
 */
package com.galrotia.acube.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrotia.acube.R;

public class LayoutWithdrawInfoBindingImpl extends LayoutWithdrawInfoBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 17 come from ids. Slots 0 and 1, which hold withdrawRoot and
        // tvWithdrawAvailable, are filled from their binding tags, and the constructor clears
        // those tags afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_withdraw_amount, 2);
        sViewsWithIds.put(R.id.edit_withdraw_amount, 3);
        sViewsWithIds.put(R.id.tv_withdraw_all, 4);
        sViewsWithIds.put(R.id.cl_hint_info, 5);
        sViewsWithIds.put(R.id.tv_withdraw_error, 6);
        sViewsWithIds.put(R.id.tv_withdraw_prompt, 7);
        sViewsWithIds.put(R.id.ll_withdraw_amount_info_parent, 8);
        sViewsWithIds.put(R.id.ll_withdraw_amount_info, 9);
        sViewsWithIds.put(R.id.tv_withdraw_service_charge, 10);
        sViewsWithIds.put(R.id.tv_withdraw_service_amount, 11);
        sViewsWithIds.put(R.id.tv_withdraw_amount_hint, 12);
        sViewsWithIds.put(R.id.tv_withdraw_total_amount, 13);
        sViewsWithIds.put(R.id.guideline1, 14);
        sViewsWithIds.put(R.id.cl_risk_hint, 15);
        sViewsWithIds.put(R.id.tv_withdraw_risk, 16);
        sViewsWithIds.put(R.id.tv_withdraw_hint_dialog, 17);
    }

    /**
     * The 18 passed to mapBindings is the highest slot, 17, plus one; adding a view means raising
     * it together with the table and the casts.
     */
    public LayoutWithdrawInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 18, sIncludes, sViewsWithIds));
    }
    private LayoutWithdrawInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Only roots[0] is passed to the parent as its root, while setRootTag below receives the
        // whole array. The casts follow the parent's parameter list: slot 1 (tvWithdrawAvailable)
        // is the eighth argument, ahead of slot 4 (tvWithdrawAll).
        super(bindingComponent, roots[0], 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.EditText) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            );
        // After mapping, the tags on the two views filled from their binding tags are reset to
        // null.
        this.withdrawRoot.setTag(null);
        this.tvWithdrawAvailable.setTag(null);
        // Stores this binding on every view in roots, so a lookup from any of them finds this
        // instance.
        setRootTag(roots);
        // Marks the binding dirty and schedules the first pass, which sets the text of
        // tvWithdrawAvailable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 0x1, the only bit executeBindings
                // tests.
                mDirtyFlags = 0x1L;
        }
        // The rebind request is made after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending; after construction the value is 1 until the
            // first pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is reported as accepted although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock so the rest of the pass runs without
        // holding it; an invalidateAll during the pass sets a new bit for the next pass rather
        // than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvWithdrawAvailableAndroidStringWithDraw_Avaiable = null;

        // Bit 0x1 is set only by invalidateAll, so the resource is read on the first pass and
        // after each full invalidation. For example, if the resource resolves to "Available", the
        // text becomes "Available:".
        if ((dirtyFlags & 0x1L) != 0) {

                // read tvWithdrawAvailable.getResources().getString(R.string.WithDraw_Avaiable)
                tvWithdrawAvailableAndroidStringWithDraw_Avaiable = tvWithdrawAvailable.getResources().getString(R.string.WithDraw_Avaiable);

                // read (tvWithdrawAvailable.getResources().getString(R.string.WithDraw_Avaiable)) + (":")
                tvWithdrawAvailableAndroidStringWithDraw_Avaiable = (tvWithdrawAvailableAndroidStringWithDraw_Avaiable) + (":");
        }
        // The same bit is tested again for the write; the string is built above, so this block
        // only applies it.
        if ((dirtyFlags & 0x1L) != 0) {

            // The text is set through TextViewBindingAdapter rather than directly on the TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWithdrawAvailable, tvWithdrawAvailableAndroidStringWithDraw_Avaiable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
