/*
 * Binds a QuotesAllBean onto a quote-warning list screen. The constructor collects fifteen views
 * into an array through mapBindings, passes fourteen of them to the superclass and keeps the root
 * itself. Setting the bean, or calling invalidateAll, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits, reads the bean's ask, bid and symbol
 * code, formats the two prices with Price.priceHandle and writes all three into text views. No
 * observable fields are watched, so changes made inside the bean reach the screen only when the
 * bean is set again or everything is invalidated.
 */
package com.galrotia.acube.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrotia.acube.R;

public class ActivityQuotesWarnListInfoBindingImpl extends ActivityQuotesWarnListInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each listed view id to its slot in the bindings array. Slots 0 to 3 are not listed
        // here; they are the root and the three text views that the constructor casts directly and
        // untags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 4);
        sViewsWithIds.put(R.id.cl_warn_top_info, 5);
        sViewsWithIds.put(R.id.tv_warn_open, 6);
        sViewsWithIds.put(R.id.img_close, 7);
        sViewsWithIds.put(R.id.tv_bid_hint, 8);
        sViewsWithIds.put(R.id.tv_bid_sign, 9);
        sViewsWithIds.put(R.id.tv_ask_hint, 10);
        sViewsWithIds.put(R.id.tv_ask_sign, 11);
        sViewsWithIds.put(R.id.img_line, 12);
        sViewsWithIds.put(R.id.refresh_layout, 13);
        sViewsWithIds.put(R.id.recycler_view, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout3;

    public ActivityQuotesWarnListInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 is the size of the bindings array and must exceed the highest slot used
        // (14). Adding a view means giving it a new slot and raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityQuotesWarnListInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count and matches onFieldChange, which ignores every field. The
        // casts are positional, so their order must follow the superclass constructor's parameter
        // order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[13]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root and the three text views that executeBindings writes have their tags
        // cleared.
        this.rootLayout3.setTag(null);
        this.titleText.setTag(null);
        this.typeText.setTag(null);
        this.deleteText.setTag(null);
        // Ties this binding to the root view so a later lookup from that view can find it.
        setRootTag(root);
        // Schedules the first bind, so the text views are filled even if no bean is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the bit rather than ORing it, so a pending 0x1 is replaced. This does no
                // harm, because executeBindings treats either bit the same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id this binding uses for the quotesAllBean variable. Any other id returns false
        // so the caller knows nothing was set. A value of the wrong type fails the cast with a
        // ClassCastException.
        if (5 == variableId) {
            setQuotesAllBean((com.galrotia.acube.bean.quotes.QuotesAllBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuotesAllBean(@Nullable com.galrotia.acube.bean.quotes.QuotesAllBean QuotesAllBean) {
        this.quotesAllBean = QuotesAllBean;
        synchronized(this) {
            // The screen is updated only later, by executeBindings after requestRebind, not inside
            // this setter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means that a setter running during binding
        // sets fresh bits, which leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.math.BigDecimal baseInfoAsk = null;
        com.galrotia.acube.bean.quotes.QuotesAllBean quotesAllBean = this.quotesAllBean;
        java.lang.String quotesAllBeanBaseInfoBidAskLandCash = null;
        java.lang.String quotesAllBeanSymbolTradeInfoDTOSymbolCode = null;
        com.galrotia.acube.bean.quotes.QuotesDetailBean quotesAllBeanSymbolTradeInfoDTO = null;
        com.galrotia.acube.bean.quotes.QuotesListBean quotesAllBeanBaseInfo = null;
        java.lang.String quotesAllBeanBaseInfoAskAskLandCash = null;
        java.math.BigDecimal baseInfoBid = null;

        // The mask 0x3 covers both the bean bit and the invalidate bit, so either one recomputes
        // all three values.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each read is null-guarded. With a null bean or a null baseInfo, ask and bid stay
                // null and are still passed to priceHandle; with a null symbolTradeInfoDTO the
                // symbol code stays null.
                if (quotesAllBean != null) {
                    // read quotesAllBean.symbolTradeInfoDTO
                    quotesAllBeanSymbolTradeInfoDTO = quotesAllBean.getSymbolTradeInfoDTO();
                    // read quotesAllBean.baseInfo
                    quotesAllBeanBaseInfo = quotesAllBean.getBaseInfo();
                }


                if (quotesAllBeanSymbolTradeInfoDTO != null) {
                    // read quotesAllBean.symbolTradeInfoDTO.symbolCode
                    quotesAllBeanSymbolTradeInfoDTOSymbolCode = quotesAllBeanSymbolTradeInfoDTO.getSymbolCode();
                }
                if (quotesAllBeanBaseInfo != null) {
                    // read quotesAllBean.baseInfo.ask
                    baseInfoAsk = quotesAllBeanBaseInfo.getAsk();
                    // read quotesAllBean.baseInfo.bid
                    baseInfoBid = quotesAllBeanBaseInfo.getBid();
                }


                // read Price.priceHandle(quotesAllBean.baseInfo.ask)
                quotesAllBeanBaseInfoAskAskLandCash = com.galrotia.acube.utils.data.Price.priceHandle(baseInfoAsk);
                // read Price.priceHandle(quotesAllBean.baseInfo.bid)
                quotesAllBeanBaseInfoBidAskLandCash = com.galrotia.acube.utils.data.Price.priceHandle(baseInfoBid);
        }
        // This repeats the same mask as the read step, so the views are written exactly when the
        // values were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            // The ask goes to titleText, the bid to typeText and the symbol code to deleteText. A
            // null symbol code is passed straight to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, quotesAllBeanBaseInfoAskAskLandCash);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, quotesAllBeanBaseInfoBidAskLandCash);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deleteText, quotesAllBeanSymbolTradeInfoDTOSymbolCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): quotesAllBean
        flag 1 (0x2L): null
    flag mapping end*/
}
