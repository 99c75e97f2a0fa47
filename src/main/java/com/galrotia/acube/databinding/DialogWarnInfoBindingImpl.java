/*
 * Fills the warning dialog's text views from a DialogWarnBean. setBean, or setVariable with id 5,
 * stores the bean, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * When the rebind runs, executeBindings takes and clears the flags under a lock. If either bit was
 * set, it reads the bean's price, symbol, ask and bid prices and formats the three prices through
 * Price.priceHandle. It also asks QuotesDataUtils for the warn time and comparison sign, then
 * writes all six strings into their views.
 */
package com.galrotia.acube.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galrotia.acube.R;
import com.galrotia.acube.bean.quotes.DialogWarnBean;
import com.galrotia.acube.utils.data.Price;
import com.galrotia.acube.utils.data.QuotesDataUtils;

import java.math.BigDecimal;

public class DialogWarnInfoBindingImpl extends DialogWarnInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only views without text bindings are listed; slots 1 to 6, which receive text, are absent
    // from this table, and the constructor clears their tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img, 7);
    sViewsWithIds.put(R.id.tv_bid_hint, 8);
    sViewsWithIds.put(R.id.tv_bid_sign, 9);
    sViewsWithIds.put(R.id.tv_ask_hint, 10);
    sViewsWithIds.put(R.id.tv_ask_sign, 11);
    sViewsWithIds.put(R.id.tv_close, 12);
    sViewsWithIds.put(R.id.tv_go, 13);
  }
  /**
   * Root ConstraintLayout from slot 0; it is held here so its tag can be cleared.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Slot 4 has no public field; it shows the sign returned by QuotesDataUtils.getWarnThanSign.
   */
  @NonNull
  private final TextView mboundView4;

  /**
   * Bit 0x1 means the bean changed and bit 0x2 means a full invalidation; -1L marks everything
   * dirty until the constructor's invalidateAll runs.
   */
  private long mDirtyFlags = -1L;
  public DialogWarnInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 14 slots cover indices 0 to 13, the highest being tv_go at 13.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private DialogWarnInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvAskPrice.setTag(null);
        this.tvBidPrice.setTag(null);
        this.tvSymbol.setTag(null);
        this.tvPrice.setTag(null);
        this.tvWarnTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than OR-ing into them, so a pending bean bit is
                // overwritten. executeBindings tests both bits with the same 0x3L mask and does
                // identical work for either, so the result is the same.
                mDirtyFlags = 0x2L;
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
        // 5 is the id used for the bean property, the same value setBean passes to
        // notifyPropertyChanged; any other id makes this return false, telling the caller the
        // variable was not handled.
        if (5 == variableId) {
            // An object of another type here throws ClassCastException.
            setBean((com.galrotia.acube.bean.quotes.DialogWarnBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable DialogWarnBean Bean) {
        // The field is written before the dirty bit is set, so the pass this call triggers sees
        // the new bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told of the change before the rebind is scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setBean that arrives mid-pass sets a
            // fresh bit and schedules another pass, instead of having its bit erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BigDecimal beanPrice = null;
        String beanSymbolCode = null;
        BigDecimal beanAskPrice = null;
        BigDecimal beanBidPrice = null;
        // Read once, so every value below comes from the same bean even if setBean runs again
        // meanwhile.
        DialogWarnBean bean = mBean;
        String beanGetWarnTime = null;
        String beanWarnThanSign = null;
        String priceText = null;
        String askPriceText = null;
        String bidPriceText = null;

        // 0x3L covers both the bean bit and the invalidate bit: flags of 0x1 from setBean or 0x2
        // from invalidateAll pass the test, while 0 skips all reads and writes.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean the four values stay null, but the QuotesDataUtils and Price
                // calls below still run, receiving the null bean and the null prices.
                if (bean != null) {
                    // read bean.price
                    beanPrice = bean.getPrice();
                    // read bean.symbolCode
                    beanSymbolCode = bean.getSymbolCode();
                    // read bean.askPrice
                    beanAskPrice = bean.getAskPrice();
                    // read bean.bidPrice
                    beanBidPrice = bean.getBidPrice();
                }

                // read QuotesDataUtils.getWarnTime(bean)
                beanGetWarnTime = QuotesDataUtils.getWarnTime(bean);
                // read QuotesDataUtils.getWarnThanSign(bean)
                beanWarnThanSign = QuotesDataUtils.getWarnThanSign(bean);
                // All strings are computed here, before any view is touched, so the writes below
                // are plain assignments.
                priceText = Price.priceHandle(beanPrice);
                askPriceText = Price.priceHandle(beanAskPrice);
                bidPriceText = Price.priceHandle(beanBidPrice);
        }
        // Same mask as above, so views are written only when values were just computed; otherwise
        // they would be overwritten with the null defaults.
        if ((dirtyFlags & 0x3L) != 0) {
            // mboundView4 gets the comparison sign; the other five views get the bean's symbol,
            // formatted prices and warn time.
            TextViewBindingAdapter.setText(this.mboundView4, beanWarnThanSign);
            TextViewBindingAdapter.setText(this.tvAskPrice, askPriceText);
            TextViewBindingAdapter.setText(this.tvBidPrice, bidPriceText);
            TextViewBindingAdapter.setText(this.tvSymbol, beanSymbolCode);
            TextViewBindingAdapter.setText(this.tvPrice, priceText);
            TextViewBindingAdapter.setText(this.tvWarnTime, beanGetWarnTime);
        }
    }
}
