/*
 * Fills an alert row from a QuotesWarnBean. setWarnBean or setVariable stores the bean, sets a
 * dirty bit and requests a rebind. executeBindings then snapshots and clears the flags under the
 * lock and reads price, alarm type and switch flag. QuotesDataUtils turns the bean and alarm type
 * into a buy/sell text and a status-name resource id, Price.priceHandle formats the price, and all
 * four text views are written together.
 */
package com.galrotia.acube.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrotia.acube.utils.data.Price;
import com.galrotia.acube.utils.data.QuotesDataUtils;

public class ItemQuotesWarnBindingImpl extends ItemQuotesWarnBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because every view here carries a binding tag, so mapBindings needs no id table.
        sViewsWithIds = null;
    }
    /**
     * Root layout of the row, held only so its binding tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemQuotesWarnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four text views at 1 to 4, in the order the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemQuotesWarnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the inflation tags frees each view's setTag, while setRootTag keeps the binding
        // findable from the root view.
        this.buySellText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceText.setTag(null);
        this.signText.setTag(null);
        this.statusNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone triggers a full pass because executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, since mDirtyFlags starts with all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the only accepted variable and other ids return false; a non-QuotesWarnBean
        // value fails the cast with ClassCastException.
        if (5 == variableId) {
            setWarnBean((com.galrotia.acube.bean.quotes.QuotesWarnBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWarnBean(@Nullable com.galrotia.acube.bean.quotes.QuotesWarnBean WarnBean) {
        // Writing the field before setting bit 0 means a bind pass that sees the bit also reads
        // the new bean.
        this.warnBean = WarnBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock means a setter call during this pass sets a fresh bit and
            // schedules another pass.
            mDirtyFlags = 0;
        }
        // QuotesDataUtils.getInstance().getWarnStatusBuySell(getRoot().getContext(), warnBean)
        java.lang.String quotesDataUtilsGetInstanceGetWarnStatusBuySellGetRootGetContextWarnBean = null;
        // warnBean.getAlarmType
        java.lang.String warnBeanAlarmType = null;
        // warnBean.getSwitchFlag
        java.lang.Boolean warnBeanGetSwitchFlag = null;
        // Price.priceHandle(warnBeanPrice)
        java.lang.String priceHandleWarnBeanPrice = null;
        // warnBean
        com.galrotia.acube.bean.quotes.QuotesWarnBean warnBean = this.warnBean;
        // warnBean.getSwitchFlag()
        boolean warnBeanGetSwitchFlagBoolean = false;
        // warnBean.getPrice
        java.math.BigDecimal warnBeanPrice = null;
        // QuotesDataUtils.getInstance().getWarnStatusName(getRoot().getContext(), warnBeanAlarmType)
        int quotesDataUtilsGetInstanceGetWarnStatusNameGetRootGetContextWarnBeanAlarmType = 0;
        int warnBeanGetSwitchFlagViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            // read QuotesDataUtils.getInstance().getWarnStatusBuySell(getRoot().getContext(), warnBean)
            quotesDataUtilsGetInstanceGetWarnStatusBuySellGetRootGetContextWarnBean = QuotesDataUtils.getInstance().getWarnStatusBuySell(getRoot().getContext(), warnBean);


                // With a null bean, price and alarm type stay null and safeUnbox turns the null
                // switch flag into false.
                if (warnBean != null) {
                    // read warnBean.getPrice
                    warnBeanPrice = warnBean.getPrice();
                    // read warnBean.getAlarmType
                    warnBeanAlarmType = warnBean.getAlarmType();
                    // read warnBean.getSwitchFlag
                    warnBeanGetSwitchFlag = warnBean.getSwitchFlag();
                }


                // read Price.priceHandle(warnBeanPrice)
                priceHandleWarnBeanPrice = Price.priceHandle(warnBeanPrice);
                // read QuotesDataUtils.getInstance().getWarnStatusName(getRoot().getContext(), warnBeanAlarmType)
                quotesDataUtilsGetInstanceGetWarnStatusNameGetRootGetContextWarnBeanAlarmType = QuotesDataUtils.getInstance().getWarnStatusName(getRoot().getContext(), warnBeanAlarmType);
                // read warnBean.getSwitchFlag()
                warnBeanGetSwitchFlagBoolean = androidx.databinding.ViewDataBinding.safeUnbox(warnBeanGetSwitchFlag);
            // Records the branch taken in the local flags only: bit 3 when the switch flag is
            // true, bit 2 when it is false.
            if((dirtyFlags & 0x3L) != 0) {
                if(warnBeanGetSwitchFlagBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read warnBean.getSwitchFlag() ? View.GONE : View.VISIBLE
                warnBeanGetSwitchFlagViewGONEViewVISIBLE = ((warnBeanGetSwitchFlagBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // All four views are written together whenever a new bean or a full invalidation is
        // pending.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buySellText, quotesDataUtilsGetInstanceGetWarnStatusBuySellGetRootGetContextWarnBean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, priceHandleWarnBeanPrice);
            this.signText.setVisibility(warnBeanGetSwitchFlagViewGONEViewVISIBLE);
            this.statusNameText.setText(quotesDataUtilsGetInstanceGetWarnStatusNameGetRootGetContextWarnBeanAlarmType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): warnBean
        flag 1 (0x2L): null
        flag 2 (0x4L): warnBean.getSwitchFlag() is false
        flag 3 (0x8L): warnBean.getSwitchFlag() is true
      flag mapping end*/
}
