/*
 * Implements the festival recharge binding. It locates every needed view of the layout once, keeps
 * the two included layouts as child bindings, and wires the charge button's click to the advert
 * view model. Pending work is recorded as bits in mDirtyFlags under a lock on this.
 * setAdvertViewModel, invalidateAll and change events from the included bindings set bits and
 * request a rebind. executeBindings later takes and clears the bits and reapplies only what they
 * mark. The included bindings are invalidated, given the lifecycle owner and executed together
 * with this binding, so the whole screen rebinds as one unit.
 */
package com.galrotia.acube.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityFestivalRechargeBindingImpl extends ActivityFestivalRechargeBinding {

    /**
     * Sized for 32 slots, the same count passed to mapBindings. The bottom-info include goes into
     * slot 5 inside the root (slot 0). The explain-info include goes into slot 4 inside
     * contentLayout (slot 1).
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(0, 
            new String[] {"layout_first_charge_bottom_info"},
            new int[] {5},
            new int[] {com.galrotia.acube.R.layout.layout_first_charge_bottom_info});
        sIncludes.setIncludes(1, 
            new String[] {"layout_first_charge_explain_info"},
            new int[] {4},
            new int[] {com.galrotia.acube.R.layout.layout_first_charge_explain_info});
        // Maps layout ids to slots for views found by id. Slots 0, 1 and 2 are absent because
        // those views are found by their binding tags, and slots 4 and 5 are taken by the
        // includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galrotia.acube.R.id.rl_title, 3);
        sViewsWithIds.put(com.galrotia.acube.R.id.img_first_top, 6);
        sViewsWithIds.put(com.galrotia.acube.R.id.img_first_top_add_bottom, 7);
        sViewsWithIds.put(com.galrotia.acube.R.id.iv_logo, 8);
        sViewsWithIds.put(com.galrotia.acube.R.id.tv_first_charge_title, 9);
        sViewsWithIds.put(com.galrotia.acube.R.id.tv_first_charge_content, 10);
        sViewsWithIds.put(com.galrotia.acube.R.id.cmv_charge, 11);
        sViewsWithIds.put(com.galrotia.acube.R.id.cl_first_charge_reward_info, 12);
        sViewsWithIds.put(com.galrotia.acube.R.id.tv_first_charge_reward_title, 13);
        sViewsWithIds.put(com.galrotia.acube.R.id.tv_hint1, 14);
        sViewsWithIds.put(com.galrotia.acube.R.id.rv_first_charge_reward, 15);
        sViewsWithIds.put(com.galrotia.acube.R.id.tv_first_charge_rewart_hint, 16);
        sViewsWithIds.put(com.galrotia.acube.R.id.cl_first_charge_edit_info, 17);
        sViewsWithIds.put(com.galrotia.acube.R.id.tv_first_charge_edit_title, 18);
        sViewsWithIds.put(com.galrotia.acube.R.id.tv_amont_hint, 19);
        sViewsWithIds.put(com.galrotia.acube.R.id.edit_first_amount, 20);
        sViewsWithIds.put(com.galrotia.acube.R.id.tv_edit_charge_hint_text, 21);
        sViewsWithIds.put(com.galrotia.acube.R.id.cl_first_charge_channel_info, 22);
        sViewsWithIds.put(com.galrotia.acube.R.id.rv_amount_title, 23);
        sViewsWithIds.put(com.galrotia.acube.R.id.rv_amount, 24);
        sViewsWithIds.put(com.galrotia.acube.R.id.tv_amount_change, 25);
        sViewsWithIds.put(com.galrotia.acube.R.id.line_amount_bottom, 26);
        sViewsWithIds.put(com.galrotia.acube.R.id.tv_first_charge_channel_title, 27);
        sViewsWithIds.put(com.galrotia.acube.R.id.rv_first_charge_channel, 28);
        sViewsWithIds.put(com.galrotia.acube.R.id.ll_agreements, 29);
        sViewsWithIds.put(com.galrotia.acube.R.id.cb_agreements, 30);
        sViewsWithIds.put(com.galrotia.acube.R.id.tv_agreements, 31);
    }
    /**
     * Created on the first bind with a non-null view model and reused afterwards, so later rebinds
     * only swap the model it forwards to.
     */
    private AdvertViewModelClickListener mAdvertViewModelOnAdvertClickAndroidViewViewOnClickListener;

    public ActivityFestivalRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 32-entry array by slot, which the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityFestivalRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2: observed field 0 is firstChargeExplainInfo and field 1 is
        // firstChargeBottomInfo, matching onFieldChange. Each cast index must match the slot given
        // in the static tables; for example, bindings[30] is cb_agreements, and bindings[2] is the
        // tagged charge button.
        super(bindingComponent, root, 2
            , (com.galrotia.acube.databinding.LayoutFirstChargeBottomInfoBinding) bindings[5]
            , (android.widget.CheckBox) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.selvenor.marquee.view.CustomizeMarqueeView) bindings[11]
            , (android.widget.EditText) bindings[20]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.galrotia.acube.databinding.LayoutFirstChargeExplainInfoBinding) bindings[4]
            , (android.view.View) bindings[26]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            );
        // Registers the include as a child, so its change events arrive here through
        // onFieldChange.
        setContainedBinding(this.firstChargeBottomInfo);
        // Clears the binding tags that mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        setContainedBinding(this.firstChargeExplainInfo);
        this.chargeButton.setTag(null);
        // Stores this binding on the root view, which is how DataBindingUtil.getBinding finds it
        // later.
        this.setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings pass applies the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone means everything is dirty, so earlier bits
                // add nothing.
                mDirtyFlags = 0x8L;
        }
        // Invalidating the includes too lets a full refresh reach their views.
        firstChargeExplainInfo.invalidateAll();
        firstChargeBottomInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or either include has changes not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstChargeExplainInfo.hasPendingBindings()) {
            return true;
        }
        if (firstChargeBottomInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the variable id for advertViewModel, the same id sent to notifyPropertyChanged.
        // Any other id is left unhandled, and false tells the caller nothing was set.
        if (11 == variableId) {
            setAdvertViewModel((com.galrotia.acube.ui.charge.model.viewmodel.AdvertViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdvertViewModel(@Nullable com.galrotia.acube.ui.charge.model.viewmodel.AdvertViewModel AdvertViewModel) {
        this.advertViewModel = AdvertViewModel;
        synchronized(this) {
            // 0x4 marks the view model. Together with 0x8 it forms the 0xc mask that
            // executeBindings tests.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers, then schedules executeBindings instead of running it inline, so
        // several changes made before it runs share one pass.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the include was registered under: 0 for explain info and 1 for
        // bottom info. Returning true tells the library that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstChargeExplainInfo((com.galrotia.acube.databinding.LayoutFirstChargeExplainInfoBinding) object, fieldId);
            case 1 :
                return onChangeFirstChargeBottomInfo((com.galrotia.acube.databinding.LayoutFirstChargeBottomInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstChargeExplainInfo(com.galrotia.acube.databinding.LayoutFirstChargeExplainInfoBinding FirstChargeExplainInfo, int fieldId) {
        // Only fieldId 0, the notice that the whole object changed, sets bit 0x1. Any other
        // property id returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstChargeBottomInfo(com.galrotia.acube.databinding.LayoutFirstChargeBottomInfoBinding FirstChargeBottomInfo, int fieldId) {
        // Same rule as for the explain include, but it sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner down, so observable data in the included layouts follows
        // the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        firstChargeExplainInfo.setLifecycleOwner(lifecycleOwner);
        firstChargeBottomInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change marked while this pass runs then
        // sets fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galrotia.acube.ui.charge.model.viewmodel.AdvertViewModel advertViewModel = this.advertViewModel;
        android.view.View.OnClickListener advertViewModelOnAdvertClickAndroidViewViewOnClickListener = null;

        // 0xc is 0x4 | 0x8. Example: if only setAdvertViewModel ran, the flags are 0x4, and 0x4 &
        // 0xc = 0x4, so the listener is rebuilt. If only the explain include changed, the flags
        // are 0x1, and 0x1 & 0xc = 0, so the button is left alone.
        if ((dirtyFlags & 0xcL) != 0) {
                // With a null model the listener stays null, so the button's listener is removed
                // below.
                if (advertViewModel != null) {
                    advertViewModelOnAdvertClickAndroidViewViewOnClickListener = (((mAdvertViewModelOnAdvertClickAndroidViewViewOnClickListener == null) ? (mAdvertViewModelOnAdvertClickAndroidViewViewOnClickListener = new AdvertViewModelClickListener()) : mAdvertViewModelOnAdvertClickAndroidViewViewOnClickListener).setValue(advertViewModel));
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Passing null removes any earlier listener, so clicks no longer reach a model that
            // has been unset.
            this.chargeButton.setOnClickListener(advertViewModelOnAdvertClickAndroidViewViewOnClickListener);
        }
        // Runs the includes' own pending bindings in the same pass, after this binding's own work.
        executeBindingsOn(firstChargeExplainInfo);
        executeBindingsOn(firstChargeBottomInfo);
    }
    // Listener Stub Implementations
    public static class AdvertViewModelClickListener implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to. It is replaced on each rebind through setValue.
         */
        private com.galrotia.acube.ui.charge.model.viewmodel.AdvertViewModel value;
        /**
         * Returns null for a null model, so the caller installs no listener. Otherwise it returns
         * this, which the caller passes straight to setOnClickListener.
         */
        public AdvertViewModelClickListener setValue(com.galrotia.acube.ui.charge.model.viewmodel.AdvertViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The installed instance always holds a non-null model, because setValue is only
            // called with a non-null one. The clicked view is passed on unchanged.
            this.value.onAdvertClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): firstChargeExplainInfo
        flag 1 (0x2L): firstChargeBottomInfo
        flag 2 (0x4L): advertViewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
