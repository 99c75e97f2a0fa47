/*
 * Fills an alert row that has an on/off switch from a QuotesWarnBean. setWarnBean or setVariable
 * stores the bean, sets a dirty bit and requests a rebind. executeBindings snapshots and clears
 * the flags under the lock and reads price, alarm type and switch flag. QuotesDataUtils produces
 * the buy/sell text and status-name resource id, Price.priceHandle formats the price, and the
 * switch's checked state follows the flag.
 */
package com.galrotia.acube.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrotia.acube.R;
import com.galrotia.acube.utils.data.Price;
import com.galrotia.acube.utils.data.QuotesDataUtils;

public class ItemQuotesWarnInfoBindingImpl extends ItemQuotesWarnInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The switch background has an id but no expression, so it takes fixed slot 5, after the
        // tagged views in slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_switch_bg, 5);
    }
    /**
     * Root layout of the row, held only so its binding tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemQuotesWarnInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root at 0, buy/sell, price and status text at 1 to 3, the switch at 4 and the
        // background image at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemQuotesWarnInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Switch) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the inflation tags frees each view's setTag, while setRootTag keeps the binding
        // findable from the root.
        this.buySellText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceText.setTag(null);
        this.statusNameText.setTag(null);
        this.warnSwitch.setTag(null);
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
        // Id 5 is the only accepted variable and other ids return false; a value of the wrong type
        // fails the cast with ClassCastException.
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
        // The field is written before bit 0 is set, so a bind pass that sees the bit also reads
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
        // No observable fields are tracked, so field changes never request a rebind.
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
        // Price.priceHandle(warnBeanPrice)
        java.lang.String priceHandleWarnBeanPrice = null;
        // warnBean
        com.galrotia.acube.bean.quotes.QuotesWarnBean warnBean = this.warnBean;
        // QuotesDataUtils.getInstance().getWarnStatusName(getRoot().getContext(), warnBeanAlarmType)
        int quotesDataUtilsGetInstanceGetWarnStatusNameGetRootGetContextWarnBeanAlarmType = 0;
        // warnBean.getSwitchFlag
        java.lang.Boolean warnBeanGetSwitchFlag = null;
        // warnBean.getPrice
        java.math.BigDecimal warnBeanPrice = null;
        // warnBean.getAlarmType
        java.lang.String warnBeanAlarmType = null;
        // warnBean.getSwitchFlag()
        boolean warnBeanGetSwitchFlagBoolean = false;

        if ((dirtyFlags & 0x3L) != 0) {


            // read QuotesDataUtils.getInstance().getWarnStatusBuySell(getRoot().getContext(), warnBean)
            quotesDataUtilsGetInstanceGetWarnStatusBuySellGetRootGetContextWarnBean = QuotesDataUtils.getInstance().getWarnStatusBuySell(getRoot().getContext(), warnBean);


                // With a null bean, price and alarm type stay null and the switch flag unboxes to
                // false, which leaves the switch unchecked.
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
        }
        // Writes all four data views together whenever a new bean or a full invalidation is
        // pending.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buySellText, quotesDataUtilsGetInstanceGetWarnStatusBuySellGetRootGetContextWarnBean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, priceHandleWarnBeanPrice);
            // The int is passed to TextView.setText(int), which reads it as a string resource id.
            this.statusNameText.setText(quotesDataUtilsGetInstanceGetWarnStatusNameGetRootGetContextWarnBeanAlarmType);
            // Only the bean's flag sets the switch here; a user toggle is not written back to the
            // bean by this binding.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.warnSwitch, warnBeanGetSwitchFlagBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): warnBean
        flag 1 (0x2L): null
      flag mapping end*/
}
