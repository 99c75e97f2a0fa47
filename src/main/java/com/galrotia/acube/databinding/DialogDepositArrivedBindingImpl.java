/*
 * Concrete binding for dialog_deposit_arrived. It finds its views once and keeps a dirty flag that
 * never drives any view update. The constructor walks the inflated tree with mapBindings, casts
 * each array slot to the type the parent constructor expects, and retags the root. It then calls
 * invalidateAll, which marks the binding dirty and asks for a rebind. executeBindings only clears
 * the flag again, and hasPendingBindings reports whether that clearing has happened yet.
 */
package com.galrotia.acube.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrotia.acube.R;

public class DialogDepositArrivedBindingImpl extends DialogDepositArrivedBinding  {

    /**
     * Null because the layout has no included layouts whose bindings need to be tracked.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids fill slots 1 through 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_dialog_close, 1);
        sViewsWithIds.put(R.id.tv_deposit_arrived_title, 2);
        sViewsWithIds.put(R.id.tv_deposit_arrived_hint, 3);
        sViewsWithIds.put(R.id.cl_dialog_info, 4);
        sViewsWithIds.put(R.id.iv_cash_bonus, 5);
        sViewsWithIds.put(R.id.tv_cash_bonus, 6);
        sViewsWithIds.put(R.id.iv_x2, 7);
        sViewsWithIds.put(R.id.tv_x2, 8);
        sViewsWithIds.put(R.id.iv_level, 9);
        sViewsWithIds.put(R.id.tv_level, 10);
        sViewsWithIds.put(R.id.iv_vip, 11);
        sViewsWithIds.put(R.id.tv_vip, 12);
        sViewsWithIds.put(R.id.btn_confirm, 13);
    }

    public DialogDepositArrivedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array length: the root in slot 0 plus the 13 ids registered above. Adding an
        // id to the map means raising this count to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogDepositArrivedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are tracked. Each slot is cast to its
        // parameter type, for example bindings[13] (btn_confirm) becomes btnConfirm and
        // bindings[0] becomes rootLayout. A view of another type in the layout would throw
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[8]
            );
        // Clears the tag the root carried from inflation, which mapBindings has already read.
        // setRootTag then stores this binding on the root so it can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Reads and writes of mDirtyFlags happen under this object's lock, so a set here and the
        // clear in executeBindings cannot overlap.
        synchronized(this) {
                // Only bit 0 is used. A value of 1 means the one and only pending state, because
                // there are no variables with their own bits.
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
        return true;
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
