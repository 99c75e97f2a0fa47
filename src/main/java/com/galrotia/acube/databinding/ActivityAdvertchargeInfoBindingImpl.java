/*
 * Connects the views of R.layout.activity_advertcharge_info to an AdvertViewModel by keeping a bit
 * set of pending changes and applying it in executeBindings. setViewModel and invalidateAll set
 * bits and request a rebind. When the rebind runs, the flags are copied and cleared under the
 * lock, the charge button gets a listener that forwards clicks to the view model, and both
 * included bindings are executed. invalidateAll, hasPendingBindings and setLifecycleOwner also
 * pass through to the two includes, so all three bindings stay in step.
 */
package com.galrotia.acube.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galrotia.acube.R;
import com.galrotia.acube.ui.charge.model.viewmodel.AdvertViewModel;

public class ActivityAdvertchargeInfoBindingImpl extends ActivityAdvertchargeInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The twenty-five slots match the count given to mapBindings; parent slot 0 hosts the
        // bottom info include in slot 5, and parent slot 1 hosts the explain info include in slot
        // 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"layout_first_charge_bottom_info"},
            new int[] {5},
            new int[] { R.layout.layout_first_charge_bottom_info});
        sIncludes.setIncludes(1, 
            new String[] {"layout_first_charge_explain_info"},
            new int[] {4},
            new int[] { R.layout.layout_first_charge_explain_info});
        // Views found by id fill slots 3 to 24; slots 0, 1 and 2 have no entry here, and slots 4
        // and 5 come from the includes above.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 3);
        sViewsWithIds.put(R.id.img_first_top, 6);
        sViewsWithIds.put(R.id.tv_first_charge_title, 7);
        sViewsWithIds.put(R.id.tv_first_charge_content, 8);
        sViewsWithIds.put(R.id.cmv_charge, 9);
        sViewsWithIds.put(R.id.cl_first_charge_reward_info, 10);
        sViewsWithIds.put(R.id.tv_first_charge_reward_title, 11);
        sViewsWithIds.put(R.id.tv_hint1, 12);
        sViewsWithIds.put(R.id.rv_first_charge_reward, 13);
        sViewsWithIds.put(R.id.tv_first_charge_rewart_hint, 14);
        sViewsWithIds.put(R.id.tv_first_charge_time, 15);
        sViewsWithIds.put(R.id.cl_first_charge_edit_info, 16);
        sViewsWithIds.put(R.id.tv_first_charge_edit_title, 17);
        sViewsWithIds.put(R.id.rv_amount, 18);
        sViewsWithIds.put(R.id.edit_first_amount, 19);
        sViewsWithIds.put(R.id.tv_amont_hint, 20);
        sViewsWithIds.put(R.id.tv_edit_charge_hint_text, 21);
        sViewsWithIds.put(R.id.cl_first_charge_channel_info, 22);
        sViewsWithIds.put(R.id.tv_first_charge_channel_title, 23);
        sViewsWithIds.put(R.id.rv_first_charge_channel, 24);
    }
    @Nullable
    private final com.galrotia.acube.databinding.LayoutFirstChargeExplainInfoBinding mboundView4;
    /**
     * Created once on the first bind with a non-null model; later passes only repoint it at the
     * current model.
     */
    private ActivityAdvertchargeInfoBindingImpl.AdvertClickListener mcharge;

    // bit 0: bottom info changed, bit 1: view model changed, bit 2: invalidate all
    private long mDirtyFlags = -1L;

    public ActivityAdvertchargeInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityAdvertchargeInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single case, 0, in onFieldChange. The casts are
        // positional: for example, chargeButton receives bindings[2] and titleText receives
        // bindings[7], the tv_first_charge_title entry.
        super(bindingComponent, root, 1
            , (com.galrotia.acube.databinding.LayoutFirstChargeBottomInfoBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.selvenor.marquee.view.CustomizeMarqueeView) bindings[9]
            , (android.widget.EditText) bindings[19]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            );
        setContainedBinding(this.firstChargeBottomInfo);
        // Slots 0, 1 and 2 were found without an id entry, and their tags are reset to null once
        // the mapping is done.
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.mboundView4 = (com.galrotia.acube.databinding.LayoutFirstChargeExplainInfoBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.chargeButton.setTag(null);
        setRootTag(root);
        // Must come after every field is assigned, because invalidateAll dereferences mboundView4
        // and firstChargeBottomInfo.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Sets the flags to exactly 0x4 and drops any partial bits, since a full pass covers them;
        // 0x4 & 0x6 is non-zero, so the next pass resets the charge button listener.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mboundView4.invalidateAll();
        firstChargeBottomInfo.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Included bindings are asked only when this binding's own flags are clean, so pending
        // work anywhere in the three bindings reports true.
        if (mboundView4.hasPendingBindings()) {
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
        // Only variable id 11 is recognised, and it is routed to setViewModel; any other id
        // returns false and changes nothing.
        if (11 == variableId) {
            setViewModel((com.galrotia.acube.ui.charge.model.viewmodel.AdvertViewModel) variable);
        }
        else {
            variableSet = false;
        }
          return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galrotia.acube.ui.charge.model.viewmodel.AdvertViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // ORs in bit 1 so that a pending invalidate or bottom info change is kept; observers
            // of id 11 are notified before the rebind is requested.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        firstChargeBottomInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomInfo((com.galrotia.acube.databinding.LayoutFirstChargeBottomInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomInfo(com.galrotia.acube.databinding.LayoutFirstChargeBottomInfoBinding BottomInfo, int fieldId) {
        // Only field id 0 sets bit 0 and reports a change. Bit 0 lies outside the 0x6 mask, so it
        // never touches the button listener and only leads to the includes being re-executed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked block means a change arriving later in this
        // method sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galrotia.acube.ui.charge.model.viewmodel.AdvertViewModel viewModel = this.viewModel;
        com.galrotia.acube.databinding.ActivityAdvertchargeInfoBindingImpl.AdvertClickListener viewModelChargeAndroidViewViewOnClickListener = null;

        // The mask 0x6 covers bit 1 (model set) and bit 2 (invalidate all). With a non-null model,
        // the shared listener is pointed at that model; with a null model, the local stays null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    viewModelChargeAndroidViewViewOnClickListener = (((mcharge == null) ? (mcharge = new ActivityAdvertchargeInfoBindingImpl.AdvertClickListener()) : mcharge).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Passing null removes any earlier listener, so after setViewModel(null) a click on
            // the button does nothing.
            this.chargeButton.setOnClickListener(viewModelChargeAndroidViewViewOnClickListener);
        }
        // Runs on every pass, even when no bit of this binding was dirty, so the included layouts
        // apply their own pending work.
        executeBindingsOn(mboundView4);
        executeBindingsOn(firstChargeBottomInfo);
    }

public static class AdvertClickListener implements android.view.View.OnClickListener{
    private AdvertViewModel value;
    public AdvertClickListener setValue( AdvertViewModel value) {
        this.value = value;
        // Returns null for a null model, so the caller can hand the result straight to
        // setOnClickListener.
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        // value is non-null whenever this listener is attached, because executeBindings attaches
        // it only after setValue with a non-null model.
        value.onAdvertClick(arg0);
    }
}
}
