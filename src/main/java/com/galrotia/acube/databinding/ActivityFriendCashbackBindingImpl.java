/*
 * Implements the friend cashback binding. It maps the layout's views into fixed slots once, keeps
 * the two included layouts as child bindings, and forwards invalidation, the lifecycle owner and
 * binding passes to them. The layout has no binding expressions or variables of its own. The bits
 * in mDirtyFlags therefore only record that an include changed or that everything was invalidated,
 * and executeBindings just clears them and runs the includes.
 */
package com.galrotia.acube.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityFriendCashbackBindingImpl extends ActivityFriendCashbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for 23 slots, the same count passed to mapBindings. The my-info include goes into
        // slot 4 inside contentLayout (slot 1). The cash-info include goes into slot 5 inside the
        // LinearLayoutCompat at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, 
            new String[] {"layout_invitation_my_info"},
            new int[] {4},
            new int[] {com.galrotia.acube.R.layout.layout_invitation_my_info});
        sIncludes.setIncludes(2, 
            new String[] {"layout_invitation_cash_info"},
            new int[] {5},
            new int[] {com.galrotia.acube.R.layout.layout_invitation_cash_info});
        // Slots 0, 1 and 2 are absent because those views are found by binding tag, and slots 4
        // and 5 are taken by the includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galrotia.acube.R.id.rl_title, 3);
        sViewsWithIds.put(com.galrotia.acube.R.id.refresh_layout, 6);
        sViewsWithIds.put(com.galrotia.acube.R.id.cdl_invitation_info, 7);
        sViewsWithIds.put(com.galrotia.acube.R.id.app_bar, 8);
        sViewsWithIds.put(com.galrotia.acube.R.id.toolbar_layout, 9);
        sViewsWithIds.put(com.galrotia.acube.R.id.tv_rule, 10);
        sViewsWithIds.put(com.galrotia.acube.R.id.tv_hide_rule, 11);
        sViewsWithIds.put(com.galrotia.acube.R.id.tv_rule_show, 12);
        sViewsWithIds.put(com.galrotia.acube.R.id.tv_available_cash, 13);
        sViewsWithIds.put(com.galrotia.acube.R.id.btn_get, 14);
        sViewsWithIds.put(com.galrotia.acube.R.id.tv_month_detail, 15);
        sViewsWithIds.put(com.galrotia.acube.R.id.tv_days_fall, 16);
        sViewsWithIds.put(com.galrotia.acube.R.id.tv_count_fall, 17);
        sViewsWithIds.put(com.galrotia.acube.R.id.nv_friend_msg, 18);
        sViewsWithIds.put(com.galrotia.acube.R.id.tv_friend_msg, 19);
        sViewsWithIds.put(com.galrotia.acube.R.id.tv_amount_volume, 20);
        sViewsWithIds.put(com.galrotia.acube.R.id.fl_fragment_detail, 21);
        sViewsWithIds.put(com.galrotia.acube.R.id.recycler_view, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The parent of the cash-info include, at slot 2. Like mboundView0 at slot 0, it is held only
     * here with no public field, and it is needed for clearing its tag.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;

    public ActivityFriendCashbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 23-entry array by slot, which the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityFriendCashbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2: observed field 0 is cashInfo and field 1 is myInfo, matching
        // onFieldChange. Each cast index must match the static tables; for example, bindings[14]
        // is btn_get, and bindings[1] is contentLayout.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7]
            , (com.galrotia.acube.databinding.LayoutInvitationCashInfoBinding) bindings[5]
            , (com.galrotia.acube.databinding.LayoutInvitationMyInfoBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.view.View) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        // Registers both includes as children, so their change events arrive here through
        // onFieldChange.
        setContainedBinding(this.cashInfo);
        setContainedBinding(this.myInfo);
        // Clears the binding tags that mapBindings used to find these three views.
        this.contentLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding can find it later.
        this.setRootTag(root);
        // Marks everything dirty, so the first pass also runs both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Assigning it replaces any earlier bits.
                mDirtyFlags = 0x4L;
        }
        // Invalidating the includes as well lets a full refresh reach their views.
        myInfo.invalidateAll();
        cashInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding or either include has changes not yet applied.
        if (myInfo.hasPendingBindings()) {
            return true;
        }
        if (cashInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is accepted, the value is ignored, and
        // true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 for cashInfo and 1 for myInfo. Returning true
        // asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCashInfo((com.galrotia.acube.databinding.LayoutInvitationCashInfoBinding) object, fieldId);
            case 1 :
                return onChangeMyInfo((com.galrotia.acube.databinding.LayoutInvitationMyInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCashInfo(com.galrotia.acube.databinding.LayoutInvitationCashInfoBinding CashInfo, int fieldId) {
        // Only fieldId 0, the notice that the whole object changed, sets bit 0x1. Any other id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyInfo(com.galrotia.acube.databinding.LayoutInvitationMyInfoBinding MyInfo, int fieldId) {
        // Same rule for myInfo, which sets bit 0x2.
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
        // Passes the lifecycle owner to both includes, so their observable data follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        myInfo.setLifecycleOwner(lifecycleOwner);
        cashInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // Clears every bit under the lock. With no expressions of its own here, which bits were
        // set does not change what this pass does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Applies each include's pending bindings. Any view updates for this screen happen in
        // these two calls.
        executeBindingsOn(myInfo);
        executeBindingsOn(cashInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cashInfo
        flag 1 (0x2L): myInfo
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
