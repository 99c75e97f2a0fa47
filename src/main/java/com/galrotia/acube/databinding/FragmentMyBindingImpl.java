/*
 * Concrete binding that finds the views of a 31-slot layout tree, passes them to the
 * FragmentMyBinding base constructor, and keeps one included binding, bottomInfo, in step with
 * itself. One long of dirty bits, read and written only while synchronized on the instance,
 * records pending work. invalidateAll sets the full-refresh bit and invalidates the child.
 * onFieldChange sets the child bit, and hasPendingBindings reports this mask or the child's own
 * state. executeBindings clears the mask and then only runs bottomInfo's bindings, since no
 * variables are held here.
 */
package com.galrotia.acube.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.galrotia.acube.R;

public class FragmentMyBindingImpl extends  FragmentMyBinding{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The capacity 31 is the same array size later given to mapBindings; setIncludes places an
        // include of layout_main_bottom_info inside the view at slot 2 and puts its binding at
        // slot 3, which the constructor casts to LayoutMainBottomInfoBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(2, new java.lang.String[]{"layout_main_bottom_info"}, new int[]{3}, new int[]{com.galrotia.acube.R.layout.layout_main_bottom_info});
        // Maps view ids to array slots 4 to 30, for example R.id.refresh_layout to slot 10, which
        // the constructor casts to SmartRefreshLayout; slots 0 to 3 are the root, the two
        // LinearLayouts and the include, none of which are listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_home_top_line, 4);
        sViewsWithIds.put(R.id.img_person, 5);
        sViewsWithIds.put(R.id.tv_person_name, 6);
        sViewsWithIds.put(R.id.tv_account_type, 7);
        sViewsWithIds.put(R.id.img_message, 8);
        sViewsWithIds.put(R.id.img_message_un_read, 9);
        sViewsWithIds.put(R.id.refresh_layout, 10);
        sViewsWithIds.put(R.id.tv_demo_account_expired, 11);
        sViewsWithIds.put(R.id.kyc_layout, 12);
        sViewsWithIds.put(R.id.kyc_state_tv, 13);
        sViewsWithIds.put(R.id.kyc_btn_tv, 14);
        sViewsWithIds.put(R.id.kyc_content_tv, 15);
        sViewsWithIds.put(R.id.amount_money_layout, 16);
        sViewsWithIds.put(R.id.depositLayout, 17);
        sViewsWithIds.put(R.id.withdrawLayout, 18);
        sViewsWithIds.put(R.id.rv_function1, 19);
        sViewsWithIds.put(R.id.cashback_layout, 20);
        sViewsWithIds.put(R.id.bonus_title_text, 21);
        sViewsWithIds.put(R.id.tv_bonus_price, 22);
        sViewsWithIds.put(R.id.iv_arrow, 23);
        sViewsWithIds.put(R.id.banner_layout, 24);
        sViewsWithIds.put(R.id.banner_my, 25);
        sViewsWithIds.put(R.id.transport_view, 26);
        sViewsWithIds.put(R.id.tv_tools_title, 27);
        sViewsWithIds.put(R.id.rv_function2, 28);
        sViewsWithIds.put(R.id.img_service, 29);
        sViewsWithIds.put(R.id.img_service_dot, 30);
    }

    /**
     * Starting at -1 sets every bit, so pending work is reported even before invalidateAll
     * overwrites it; bit 0x1 marks a bottomInfo change and 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1;

    @NonNull
    private final android.widget.LinearLayout firstLinearLayout;

    @NonNull
    private final LinearLayout secondLinearLayout;

    @NonNull
    private final ConstraintLayout rootLayout;

    public FragmentMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private FragmentMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, bottomInfo being field 0, which is why
        // onFieldChange handles only case 0; a slot number out of step with sViewsWithIds would
        // throw ClassCastException here.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
                , (android.widget.RelativeLayout) bindings[24]
                , (com.selvenor.viewpager.ultraviewpager.UltraViewPager) bindings[25]
                , (android.widget.TextView) bindings[21]
                , (com.galrotia.acube.databinding.LayoutMainBottomInfoBinding) bindings[3]
                , (android.widget.RelativeLayout) bindings[20]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[19]
                , (androidx.recyclerview.widget.RecyclerView) bindings[28]
                , (com.galrotia.acube.utils.view.TransportView) bindings[26]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[27]
                , (android.view.View) bindings[4]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
        );
        // bottomInfo is only assigned by the super call, so registering it as a child binding has
        // to follow that call.
        setContainedBinding(this.bottomInfo);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstLinearLayout = (android.widget.LinearLayout) bindings[1];
        this.firstLinearLayout.setTag(null);
        this.secondLinearLayout = (android.widget.LinearLayout) bindings[2];
        this.secondLinearLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment folds any pending 0x1 bit into the full invalidation, since
        // executeBindings handles both alike.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child too makes a full refresh reach the included layout, not only this
        // binding's mask.
        bottomInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clear mask can still hide work queued inside the included binding, so its state counts
        // as well.
        if (bottomInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are stored; every id is accepted and true returned with no side effect.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on keeps bottomInfo observing the same lifecycle as this binding.
        bottomInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomInfo((com.galrotia.acube.databinding.LayoutMainBottomInfoBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true asks the caller to schedule a rebind; any other fieldId leaves the mask
     * untouched and returns false.
     */
    private boolean onChangeBottomInfo(LayoutMainBottomInfoBinding BottomInfo, int fieldId) {
        // field id 0 stands for a change of the whole included binding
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
        synchronized(this) {
            // Clearing before the child runs means a change arriving meanwhile sets a fresh bit
            // instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(bottomInfo);
    }
    /* flag mapping
        flag 0 (0x1L): bottomInfo
        flag 1 (0x2L): null
        flag mapping end*/
}
