/*
 * Fills ItemLiveRoomQuotesInfoBinding from an inflated view. Twelve view ids map to slots 1 to 12
 * of a 13-slot array built by mapBindings, with slot 0 for the root. Those views go to the parent
 * constructor in its parameter order, and the root becomes the parent's rootLayout. There are no
 * binding expressions, so the dirty flag only records that the initial pass is still pending until
 * executeBindings clears it.
 */
package com.galrotia.acube.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrotia.acube.R;

public class ItemLiveRoomQuotesInfoBindingImpl extends ItemLiveRoomQuotesInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The value stored for each id is its slot. For example, R.id.tv_quotes_name uses slot 1,
        // which the constructor passes on as quotesNameText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_quotes_name, 1);
        sViewsWithIds.put(R.id.ll_bid_info, 2);
        sViewsWithIds.put(R.id.tv_bid_price, 3);
        sViewsWithIds.put(R.id.tv_bid_hint, 4);
        sViewsWithIds.put(R.id.tv_spread_value, 5);
        sViewsWithIds.put(R.id.ll_ask_info, 6);
        sViewsWithIds.put(R.id.tv_ask_price, 7);
        sViewsWithIds.put(R.id.tv_ask_hint, 8);
        sViewsWithIds.put(R.id.img_line, 9);
        sViewsWithIds.put(R.id.btn_pending, 10);
        sViewsWithIds.put(R.id.btn_bid, 11);
        sViewsWithIds.put(R.id.btn_ask, 12);
    }
    private long mDirtyFlags = -1L;

    public ItemLiveRoomQuotesInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root's slot plus the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemLiveRoomQuotesInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order. Slot 12 (btn_ask) comes first as
        // btnAsk, and slot 0 is fourth as rootLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // The root is reached through the parent's rootLayout field because this class keeps no
        // root field of its own.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and schedules a pass, which then clears the flag.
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
        // Returns true for any id and stores nothing. This class and its parent declare no
        // variables.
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
            // Clearing the flag is the whole pass, and hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
