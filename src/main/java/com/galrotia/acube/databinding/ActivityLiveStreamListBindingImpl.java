/*
 * Locates the views of the live stream list layout and hands them to the base binding, with no
 * value bound onto any of them. The constructor maps sixteen slots and marks the binding dirty.
 * setVariable routes id 11 to setViewModel, which only stores the model. executeBindings just
 * clears the dirty mask, because no view takes a value from the model.
 */
package com.galrotia.acube.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Only the root view is kept here; every other view is held by the base class fields.
 */
public class ActivityLiveStreamListBindingImpl extends ActivityLiveStreamListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the layout's view ids to slots 1 to 15, and slot 0 is the root. These ids are the
        // only way the views are found, since none carries a binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galrotia.acube.R.id.rl_title, 1);
        sViewsWithIds.put(com.galrotia.acube.R.id.toolbar, 2);
        sViewsWithIds.put(com.galrotia.acube.R.id.toolbar_title, 3);
        sViewsWithIds.put(com.galrotia.acube.R.id.refresh_layout, 4);
        sViewsWithIds.put(com.galrotia.acube.R.id.cdl_home_info, 5);
        sViewsWithIds.put(com.galrotia.acube.R.id.appbar, 6);
        sViewsWithIds.put(com.galrotia.acube.R.id.toolbar_layout, 7);
        sViewsWithIds.put(com.galrotia.acube.R.id.livestream_root, 8);
        sViewsWithIds.put(com.galrotia.acube.R.id.cl_home_live_stream_enter, 9);
        sViewsWithIds.put(com.galrotia.acube.R.id.banner_live, 10);
        sViewsWithIds.put(com.galrotia.acube.R.id.tv_hint1, 11);
        sViewsWithIds.put(com.galrotia.acube.R.id.recycler_view, 12);
        sViewsWithIds.put(com.galrotia.acube.R.id.tv_hint2, 13);
        sViewsWithIds.put(com.galrotia.acube.R.id.tabs_history, 14);
        sViewsWithIds.put(com.galrotia.acube.R.id.view_pager, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityLiveStreamListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots hold indices 0 to 15: the root plus the fifteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityLiveStreamListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot given to that id in sViewsWithIds. For example, toolbar
        // is slot 2 and lands in the toolbar parameter.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.selvenor.viewpager.ultraviewpager.UltraViewPager) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (com.selvenor.viewpager.MyViewPager) bindings[15]
            );
        // Slot 0 is always the layout root; its tag is cleared after mapping.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag this binding uses, so a full invalidation sets just
                // that bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // After executeBindings has run this is false until invalidateAll is called again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 is the only variable accepted. A wrong type fails the cast, and any other id
        // returns false.
        if (11 == variableId) {
            setViewModel((com.galrotia.acube.ui.home.model.viewmodel.LiveStreamListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galrotia.acube.ui.home.model.viewmodel.LiveStreamListViewModel ViewModel) {
        // Stores the model with no dirty bit and no rebind request, so no view changes when it is
        // called.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole bind pass, because no view takes a value from the
            // model.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
