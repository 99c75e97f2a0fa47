/*
 * Concrete binding for the alert editing screen. It locates each view, keeps a bit set of pending
 * changes and pushes values into views when a rebind runs. Setters and invalidateAll set dirty
 * bits under the object lock and request a rebind. executeBindings then takes a snapshot of the
 * bits and clears them. It updates only the views whose inputs changed: the mode drives the delete
 * button and confirm label, and the quote bean drives the symbol, bid and ask texts.
 */
package com.galrotia.acube.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrotia.acube.R;
import com.galrotia.acube.bean.quotes.QuotesAllBean;
import com.galrotia.acube.utils.data.Price;

public class ActivityQuotesUpdateWarningBindingImpl extends ActivityQuotesUpdateWarningBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps layout view ids to slots in the bindings array; slots 0 to 5 have no entry here because
   * mapBindings finds those views, the root and the five text or button views with expressions, by
   * their binding tags instead.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_title, 6);
    sViewsWithIds.put(R.id.tv_hint, 7);
    sViewsWithIds.put(R.id.tv_bid_hint, 8);
    sViewsWithIds.put(R.id.tv_bid_sign, 9);
    sViewsWithIds.put(R.id.tv_ask_hint, 10);
    sViewsWithIds.put(R.id.tv_ask_sign, 11);
    sViewsWithIds.put(R.id.tv_hint2, 12);
    sViewsWithIds.put(R.id.rgp_warn_buy_sell, 13);
    sViewsWithIds.put(R.id.rbtn_warn_sell, 14);
    sViewsWithIds.put(R.id.rbtn_warn_buy, 15);
    sViewsWithIds.put(R.id.tv_hint3, 16);
    sViewsWithIds.put(R.id.rg_than, 17);
    sViewsWithIds.put(R.id.rbtn_warn_greater_than, 18);
    sViewsWithIds.put(R.id.rbtn_warn_less_than, 19);
    sViewsWithIds.put(R.id.img_sub, 20);
    sViewsWithIds.put(R.id.edit_warn_price, 21);
    sViewsWithIds.put(R.id.img_add, 22);
    sViewsWithIds.put(R.id.tv_hint4, 23);
    sViewsWithIds.put(R.id.recycler_view, 24);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityQuotesUpdateWarningBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 25 is the size of the bindings array, covering slots 0 to 24 from the id map and the tagged
    // views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  private ActivityQuotesUpdateWarningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields are tracked, so onFieldChange never has anything to react
    // to.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[5]
        , (android.widget.Button) bindings[4]
        , (android.widget.EditText) bindings[21]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.RadioButton) bindings[15]
        , (android.widget.RadioButton) bindings[18]
        , (android.widget.RadioButton) bindings[19]
        , (android.widget.RadioButton) bindings[14]
        , (androidx.recyclerview.widget.RecyclerView) bindings[24]
        , (android.widget.RadioGroup) bindings[17]
        , (android.widget.RadioGroup) bindings[13]
        , (android.view.View) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the binding tags that mapBindings used to find these views, so the tags no longer sit
    // on the views.
    this.deleteButton.setTag(null);
    this.confirmButton.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.askPriceText.setTag(null);
    this.bidPriceText.setTag(null);
    this.symbolText.setTag(null);
    setRootTag(root);
    // Forces a first full binding pass, so the views show the mode and bean values even if neither
    // setter is ever called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the invalidate-all bit; it overlaps both masks tested in executeBindings (0x5 and
        // 0x6), so every view group is refreshed.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reads under the same lock the setters use, so a flag set on another thread is seen.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Dispatches by variable id; these ids match the ones passed to notifyPropertyChanged in the
    // two setters. A null value for id 10 throws on unboxing to int, and an unknown id returns
    // false without storing anything.
    if (10 == variableId) {
      setMode((int) variable);
    }
    else if (5 == variableId) {
      setQuotesAllBean((com.galrotia.acube.bean.quotes.QuotesAllBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMode(int Mode) {
    this.mode = Mode;
    // Sets the mode bit without clearing the others, so several changes before one rebind merge
    // into a single pass.
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Notifies property listeners first, then requestRebind schedules executeBindings rather than
    // updating the views synchronously.
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  @Override
  public void setQuotesAllBean(@Nullable QuotesAllBean QuotesAllBean) {
    this.quotesAllBean = QuotesAllBean;
    synchronized(this) {
        // Sets the bean bit (0x2); the mode bit stays as it was, so only the price and symbol
        // views are recomputed for this change.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields are registered.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes a snapshot of the flags and clears them atomically; a setter that runs during this
    // pass sets fresh bits and causes another rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String quotesAllBeanBaseInfoSymbolCode = null;
    java.math.BigDecimal quotesAllBeanBaseInfoAsk = null;
    com.galrotia.acube.bean.quotes.QuotesAllBean quotesAllBean = this.quotesAllBean;
    com.galrotia.acube.bean.quotes.QuotesListBean quotesAllBeanBaseInfo = null;
    boolean setModeTrue = false;
    int setModeTrueViewDeleteButtonAndroidVisibilityGone = 0;
    java.math.BigDecimal quotesAllBeanBaseInfoBid = null;
    java.lang.String confirmButtonAndroidStringDealWarningNewConfirmButtonAndroidStringDealWarningSave = null;
    java.lang.String quotesAllBeanBaseInfoAskPriceHandleQuotesAllBeanBaseInfoAsk = null;
    java.lang.String quotesAllBeanBaseInfoBidPriceHandleQuotesAllBeanBaseInfoBid = null;

    // 0x5 selects the mode bit or invalidate-all. For example, setMode(1) alone gives flags 0x1:
    // 0x1 & 0x5 is non-zero, so the delete button becomes GONE and the label becomes
    // Deal_Warning_New, while 0x1 & 0x6 is 0, so the price texts stay as they are.
    if ((dirtyFlags & 0x5L) != 0) {



            // read mode == 1
            setModeTrue = (mode) == (1);
        if((dirtyFlags & 0x5L) != 0) {
            if(setModeTrue) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
        }


        // read mode == 1 ? @android:visibility/gone : @android:visibility/visible
        setModeTrueViewDeleteButtonAndroidVisibilityGone = ((setModeTrue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read mode == 1 ? @string/Deal_Warning_New : @string/Deal_Warning_Save
        confirmButtonAndroidStringDealWarningNewConfirmButtonAndroidStringDealWarningSave = ((setModeTrue) ? (confirmButton.getResources().getString(R.string.Deal_Warning_New)) : (confirmButton.getResources().getString(R.string.Deal_Warning_Save)));
    }
    // 0x6 selects the bean bit or invalidate-all; the strings are worked out here but only written
    // to views further down.
    if ((dirtyFlags & 0x6L) != 0) {



        // A null bean or null baseInfo leaves the symbol, ask and bid values null instead of
        // throwing; those nulls still reach Price.priceHandle and setText.
        if (quotesAllBean != null) {
            // read quotesAllBean.baseInfo
            quotesAllBeanBaseInfo = quotesAllBean.getBaseInfo();
        }


        if (quotesAllBeanBaseInfo != null) {
            // read quotesAllBean.baseInfo.symbolCode
            quotesAllBeanBaseInfoSymbolCode = quotesAllBeanBaseInfo.getSymbolCode();
            // read quotesAllBean.baseInfo.ask
            quotesAllBeanBaseInfoAsk = quotesAllBeanBaseInfo.getAsk();
            // read quotesAllBean.baseInfo.bid
            quotesAllBeanBaseInfoBid = quotesAllBeanBaseInfo.getBid();
        }


        // read Price.priceHandle(quotesAllBean.baseInfo.ask)
        quotesAllBeanBaseInfoAskPriceHandleQuotesAllBeanBaseInfoAsk = Price.priceHandle(quotesAllBeanBaseInfoAsk);
        // read Price.priceHandle(quotesAllBean.baseInfo.bid)
        quotesAllBeanBaseInfoBidPriceHandleQuotesAllBeanBaseInfoBid = Price.priceHandle(quotesAllBeanBaseInfoBid);
    }
    // Writes happen after all values are computed, using the same masks, so each view is touched
    // only when its input changed.
    if ((dirtyFlags & 0x5L) != 0) {

        this.deleteButton.setVisibility(setModeTrueViewDeleteButtonAndroidVisibilityGone);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, confirmButtonAndroidStringDealWarningNewConfirmButtonAndroidStringDealWarningSave);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // TextViewBindingAdapter.setText skips the update when the new text equals the current
        // text, which avoids needless relayout on repeated binds.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.askPriceText, quotesAllBeanBaseInfoAskPriceHandleQuotesAllBeanBaseInfoAsk);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bidPriceText, quotesAllBeanBaseInfoBidPriceHandleQuotesAllBeanBaseInfoBid);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.symbolText, quotesAllBeanBaseInfoSymbolCode);
    }
  }
  // dirty flags: 0x1 mode, 0x2 quotesAllBean, 0x4 invalidate all
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
