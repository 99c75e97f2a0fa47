/*
 * Binds a quote-alert bean to a row layout whose bindings array holds twelve views, five of which
 * receive data. setWarnAll or setVariable stores the bean, sets a dirty bit and asks for a rebind.
 * executeBindings later snapshots and clears the dirty bits under the object's lock and reads the
 * bean's symbol code, bid and ask prices and show-check flag. It formats both prices with
 * Price.priceHandle and writes the results into the views. The bean field and mDirtyFlags are the
 * only state shared between the setter and the bind pass.
 */
package com.galrotia.acube.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrotia.acube.R;
import com.galrotia.acube.utils.data.Price;

public class ItemQuotesWarnAllInfoBindingImpl extends ItemQuotesWarnAllInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that carry an id but no binding expression go into fixed slots 5 to 11 of the
        // bindings array, and slots 0 to 4 come from the layout's binding tags, so these numbers
        // must stay in step with the indices cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_quotes_title_info, 5);
        sViewsWithIds.put(R.id.tv_bid_hint, 6);
        sViewsWithIds.put(R.id.tv_bid_sign, 7);
        sViewsWithIds.put(R.id.tv_ask_hint, 8);
        sViewsWithIds.put(R.id.tv_ask_sign, 9);
        sViewsWithIds.put(R.id.img_line, 10);
        sViewsWithIds.put(R.id.recycler_view2, 11);
    }

    public ItemQuotesWarnAllInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 12 slots, which the private
        // constructor casts into the base class fields by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemQuotesWarnAllInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags set at inflation leaves these views' setTag free for other use, while
        // setRootTag keeps the binding reachable from the root view.
        this.rootLayout.setTag(null);
        this.arrowView.setTag(null);
        this.titleView.setTag(null);
        this.changeView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first bind pass fills every view even if no bean is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone is enough because executeBindings tests the mask 0x3, which covers
                // both a full invalidation (bit 1) and a new bean (bit 0).
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true right after construction, because mDirtyFlags starts with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the only variable this layout accepts, and any other id returns false; a value
        // of the wrong type for id 5 fails the cast with ClassCastException.
        if (5 == variableId) {
            setWarnAll((com.galrotia.acube.bean.quotes.QuotesWarnAllBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWarnAll(@Nullable com.galrotia.acube.bean.quotes.QuotesWarnAllBean WarnAll) {
        // The field is written before the dirty bit is set, so a bind pass that sees bit 0 also
        // reads the new bean; null is accepted.
        this.warnAll = WarnAll;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the base was given 0 local fields), so no field change
        // triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter call during this pass sets a fresh
            // bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // warnAll
        com.galrotia.acube.bean.quotes.QuotesWarnAllBean WarnAll = this.warnAll;
        // warnAll.getSymbolCode
        java.lang.String WarnAllSymbolCode = null;
        // warnAll.getBidPrice
        java.math.BigDecimal WarnAllGetBidPrice = null;
        // warnAll.getAskPrice
        java.math.BigDecimal WarnAllGetAskPrice = null;
        // warnAll.getShowCheck
        java.lang.Boolean warnAllGetShowCheck = null;
        // Price.priceHandle(warnAllGetBidPrice)
        java.lang.String priceHandleWarnAllGetBidPrice = null;
        // warnAll.getShowCheck()
        boolean warnAllGetShowCheckBoolean = false;
        // Price.priceHandle(warnAllGetAskPrice)
        java.lang.String priceHandleWarnAllGetAskPrice = null;
        int warnAllGetShowCheckViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every read stays null, and safeUnbox then turns the null
                // show-check flag into false.
                if (WarnAll != null) {
                    // read warnAll.getSymbolCode
                    WarnAllSymbolCode = WarnAll.getSymbolCode();
                    // read warnAll.getBidPrice
                    WarnAllGetBidPrice = WarnAll.getBidPrice();
                    // read warnAll.getAskPrice
                    WarnAllGetAskPrice = WarnAll.getAskPrice();
                    // read warnAll.getShowCheck
                    warnAllGetShowCheck = WarnAll.getShowCheck();
                }


                // read Price.priceHandle(warnAllGetBidPrice)
                priceHandleWarnAllGetBidPrice = Price.priceHandle(WarnAllGetBidPrice);
                // read warnAll.getShowCheck()
                warnAllGetShowCheckBoolean = androidx.databinding.ViewDataBinding.safeUnbox(warnAllGetShowCheck);
                // read Price.priceHandle(warnAllGetAskPrice)
                priceHandleWarnAllGetAskPrice = Price.priceHandle(WarnAllGetAskPrice);
            // Records in the local copy of the flags which branch the show-check test took: bit 3
            // for true, bit 2 for false.
            if((dirtyFlags & 0x3L) != 0) {
                if(warnAllGetShowCheckBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read warnAll.getShowCheck() ? View.VISIBLE : View.GONE
                warnAllGetShowCheckViewVISIBLEViewGONE = ((warnAllGetShowCheckBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All four views are written in one block whenever a new bean or a full invalidation is
        // pending.
        if ((dirtyFlags & 0x3L) != 0) {

            // The ask price goes to titleView, the bid price to changeView and the symbol code to
            // timeView.
            this.arrowView.setVisibility(warnAllGetShowCheckViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, priceHandleWarnAllGetAskPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changeView, priceHandleWarnAllGetBidPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, WarnAllSymbolCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): warnAll
        flag 1 (0x2L): null
        flag 2 (0x4L): warnAll.getShowCheck() is false
        flag 3 (0x8L): warnAll.getShowCheck() is true
      flag mapping end*/
}
