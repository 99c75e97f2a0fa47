/*
 * Builds the home screen binding, which holds an included layout_main_bottom_info binding as well
 * as its own views. mapBindings fills a 23-slot array, with slot 2 holding the included binding,
 * and the private constructor passes the typed slots to the parent. A two-bit dirty flag tracks
 * pending work: bit 0x2 comes from invalidateAll, and bit 0x1 comes from a change reported for the
 * included binding. Invalidation, pending checks, the lifecycle owner and execution are each
 * passed on to that included binding. Example: after construction the flag is 2, a BR._all change
 * makes it 3, and executeBindings resets it to 0.
 */
package com.galrotia.acube.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrotia.acube.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The 23 must match the slot count given to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // The root, slot 0, includes layout_main_bottom_info, and that layout's binding is placed
        // in slot 2.
        sIncludes.setIncludes(0
                , new String[]{"layout_main_bottom_info"}
                , new int[]{2}
                , new int[]{R.layout.layout_main_bottom_info});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_home_title_info, 3);
        sViewsWithIds.put(R.id.tv_home_title, 4);
        sViewsWithIds.put(R.id.img_home_coupon, 5);
        sViewsWithIds.put(R.id.img_home_coupon_unread, 6);
        sViewsWithIds.put(R.id.cl_home_message_info, 7);
        sViewsWithIds.put(R.id.img_home_message, 8);
        sViewsWithIds.put(R.id.img_home_message_unread, 9);
        sViewsWithIds.put(R.id.refresh_layout, 10);
        sViewsWithIds.put(R.id.cdl_home_info, 11);
        sViewsWithIds.put(R.id.app_bar, 12);
        sViewsWithIds.put(R.id.toolbar_layout, 13);
        sViewsWithIds.put(R.id.ll_marquee_info, 14);
        sViewsWithIds.put(R.id.marqueeView, 15);
        sViewsWithIds.put(R.id.rv_function_entray, 16);
        sViewsWithIds.put(R.id.cmv_profit, 17);
        sViewsWithIds.put(R.id.rv_banner_bottom, 18);
        sViewsWithIds.put(R.id.hot_title_tv, 19);
        sViewsWithIds.put(R.id.hot_list, 20);
        sViewsWithIds.put(R.id.home_container_layout, 21);
        sViewsWithIds.put(R.id.recycler_view, 22);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootContainer;

    /**
     * -1L marks everything dirty until the constructor's invalidateAll narrows the flag to 2.
     */
    private long pendingDirtyFlags = -1L;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the included binding, which onFieldChange
        // routes to onChangeCalendarInfo.
        super(bindingComponent, root, 1
              , (com.google.android.material.appbar.AppBarLayout) bindings[12]
              , (com.galrotia.acube.databinding.LayoutMainBottomInfoBinding) bindings[2]
              , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[11]
              , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
              , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
              , (com.selvenor.marquee.view.CustomizeMarqueeView) bindings[17]
              , (android.widget.FrameLayout) bindings[21]
              , (com.selvenor.viewpager.ultraviewpager.UltraViewPager) bindings[20]
              , (android.widget.TextView) bindings[19]
              , (android.widget.ImageView) bindings[5]
              , (android.widget.ImageView) bindings[6]
              , (android.widget.ImageView) bindings[8]
              , (android.widget.ImageView) bindings[9]
              , (android.widget.LinearLayout) bindings[1]
              , (android.widget.LinearLayout) bindings[14]
              , (com.sunfusheng.marqueeview.MarqueeView) bindings[15]
              , (androidx.recyclerview.widget.RecyclerView) bindings[22]
              , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
              , (androidx.recyclerview.widget.RecyclerView) bindings[18]
              , (androidx.recyclerview.widget.RecyclerView) bindings[16]
              , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[13]
              , (android.widget.ImageView) bindings[4]
            );
        // Links the included binding to this one, so its rebind requests go through this binding.
        setContainedBinding(this.calendarInfo);
        // The tag on linearLayout's view is cleared after lookup, like the root's tag below.
        this.linearLayout.setTag(null);
        this.rootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 records a full invalidation and is kept apart from bit 0x1, which
                // onChangeCalendarInfo sets.
                pendingDirtyFlags = 2L;
        }
        // The included binding is invalidated too, so it rebinds along with this one.
        calendarInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending inside the included binding also counts, even when this binding's own flag
        // is 0.
        if (calendarInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on puts the included binding under the same lifecycle as this one.
        calendarInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCalendarInfo((com.galrotia.acube.databinding.LayoutMainBottomInfoBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCalendarInfo(com.galrotia.acube.databinding.LayoutMainBottomInfoBinding CalendarInfo, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            // Only this case sets bit 0x1; any other field id returns false and leaves the flag as
            // it is.
            synchronized(this) {
                    pendingDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            pendingDirtyFlags = 0;
        }
        // Runs after this binding's flags are cleared, so the included binding's pending bindings
        // run in the same pass.
        executeBindingsOn(calendarInfo);
    }
}
