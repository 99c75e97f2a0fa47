/*
 * Concrete binding for the unified-recharge layout. It maps the root and 27 tagged views into an
 * array, casts each entry into the matching superclass field, clears the tags and registers itself
 * on the root. The layout has no variables or observed fields, so the one dirty flag is set by
 * invalidateAll and cleared by executeBindings without any view being changed. The constructor
 * calls invalidateAll last, so a first rebind is scheduled as soon as the binding exists.
 */
package com.galrotia.acube.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.galrotia.acube.R;

/**
 * Generated-form implementation of ActivityUnifiedRechargeBinding for R.layout.activity_unified_recharge: the root carries the tag
 * "layout/activity_unified_recharge_0" and each field view the tag "binding_N" (N = its slot).
 */
public class ActivityUnifiedRechargeBindingImpl extends ActivityUnifiedRechargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null: no included layouts and no views found by id alone, so every view is
        // found through its tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * All ones until the constructor's invalidateAll sets it to 0x1, so hasPendingBindings is true
     * from the start.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityUnifiedRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 28 slots: slot 0 for the root plus 27 field views. For example, bindings[5] is
        // the EditText that becomes amountInput, and bindings[27] becomes usdtSection.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityUnifiedRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must name the view type the layout actually has at that slot, or construction
        // throws ClassCastException. The 0 means no observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            );
        // After mapping, the binding tags have no further use, so each field view's tag is cleared
        // here for other code to use.
        this.agreementCheckBox.setTag(null);
        this.agreementLayout.setTag(null);
        this.agreementText.setTag(null);
        this.amountHintText.setTag(null);
        this.amountInput.setTag(null);
        this.amountLimitTip.setTag(null);
        this.amountPrefixText.setTag(null);
        this.amountRecycler.setTag(null);
        this.bonusAmountText.setTag(null);
        this.bonusLayout.setTag(null);
        this.coinBuyText.setTag(null);
        this.coinDescText.setTag(null);
        this.convertedAmountText.setTag(null);
        this.customAmountLayout.setTag(null);
        this.depositButton.setTag(null);
        this.depositDetailLayout.setTag(null);
        this.exchangeRateText.setTag(null);
        this.feeAmountText.setTag(null);
        this.feeLayout.setTag(null);
        this.feeTitleText.setTag(null);
        this.payChannelRecycler.setTag(null);
        this.problemButton.setTag(null);
        this.transferTipLayout.setTag(null);
        this.transferTipText.setTag(null);
        this.tutorialVideoButton.setTag(null);
        this.usdtRecordButton.setTag(null);
        this.usdtSection.setTag(null);
        // Records this binding on the root, so a later lookup on the same root returns this
        // instance.
        setRootTag(root);
        // Must come after the fields and tags are set up, because it schedules executeBindings
        // through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Guarded by the same monitor as hasPendingBindings and executeBindings, so the
                // flag reads and writes never interleave across threads.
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
        boolean variableSet = true;
        variableSet = false;
            // Always false: the layout declares no variables, so no id is accepted.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change notification can never make this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to apply; clearing the flag is the whole rebind, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
