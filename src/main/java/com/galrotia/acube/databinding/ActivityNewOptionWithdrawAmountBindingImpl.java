/*
 * Binds the withdraw-amount screen. A static table tells mapBindings which view or included layout
 * fills each of 15 slots, and the constructor casts those slots into the view fields. The included
 * withdraw-info binding is tracked as a child. Its changes and any full invalidation are kept as
 * bits in mDirtyFlags, guarded by the object lock. executeBindings takes and clears those bits,
 * sets the single text expression only on a full invalidation, and then runs the child's pending
 * bindings.
 */
package com.galrotia.acube.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrotia.acube.R;

public class ActivityNewOptionWithdrawAmountBindingImpl extends ActivityNewOptionWithdrawAmountBinding {

    /**
     * Slot layout of the 15-entry bindings array: the layout_withdraw_info include sits inside the
     * view in slot 1, and its binding is stored in slot 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for views found by id; slots 0 to 3 are filled from binding tags and
     * slot 5 from the include, so they are absent here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    /**
     * Bit 0x1 marks a change in the withdraw-info binding and bit 0x2 marks a full rebind; the
     * initial -1 sets every bit until the first pass clears them.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(
                1, new String[]{"layout_withdraw_info"}, new int[]{5}, new int[]{R.layout.layout_withdraw_info});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 4);
        sViewsWithIds.put(R.id.cl_select_payment_type, 6);
        sViewsWithIds.put(R.id.tv_option_title_hint, 7);
        sViewsWithIds.put(R.id.iv_option_img, 8);
        sViewsWithIds.put(R.id.tv_option_name, 9);
        sViewsWithIds.put(R.id.tv_option_limit, 10);
        sViewsWithIds.put(R.id.img_option, 11);
        sViewsWithIds.put(R.id.tv_withdraw_tip, 12);
        sViewsWithIds.put(R.id.ll_btn, 13);
        sViewsWithIds.put(R.id.btn_withdraw_next, 14);
    }

    public ActivityNewOptionWithdrawAmountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityNewOptionWithdrawAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the withdraw-info binding, which
        // onFieldChange handles as id 0.
        super(bindingComponent, root, 1
                , (com.galrotia.acube.databinding.LayoutWithdrawInfoBinding) bindings[5]
                , (android.widget.Button) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[13]
                , (android.view.View) bindings[4]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[12]
                );
        // Makes this binding the container of the included one, so the child's rebinds are driven
        // from this binding's executeBindings.
        setContainedBinding(this.withdrawInfoLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.fourthText.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules the first pass, so the rules text is filled even if nothing
        // else ever changes.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (withdrawInfoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 0x2 alone already makes executeBindings rewrite
            // the text.
            mDirtyFlags = 2;
        }
        withdrawInfoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        withdrawInfoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onWithdrawInfoChanged((com.galrotia.acube.databinding.LayoutWithdrawInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onWithdrawInfoChanged(com.galrotia.acube.databinding.LayoutWithdrawInfoBinding WithdrawInfo, int fieldId) {
        switch (fieldId) {
            // Only field id 0 from the child marks it dirty and returns true, which has the base
            // class schedule a rebind; other ids change nothing.
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting the flags in one locked step means a change that arrives while
        // views are being written sets new bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation rewrites the text. When only 0x1 is set, as after a child
        // change, this is skipped and only the child rebinds. Right after construction the flags
        // are 2, so the text becomes the Genius_Rules string followed by ">>".
        if ((dirtyFlags & 0x2L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthText, (fourthText.getResources().getString(R.string.Genius_Rules)) + ">>");
        }
        // Runs after this binding's own work, so the included layout then applies whatever it has
        // pending.
        executeBindingsOn(withdrawInfoLayout);
    }
}
