/*
 * Builds the finance calendar binding from a root view. The static table maps each view id to an
 * array slot, mapBindings fills an 18-slot array from the root, and the private constructor hands
 * the typed slots to the parent's fields. With no variables or observed fields, the only state is
 * a dirty flag: invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it.
 */
package com.galrotia.acube.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrotia.acube.R;

public class FragmentFinanceCalendarBindingImpl extends FragmentFinanceCalendarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 0 and 1 are absent from this table; they hold the root and footer containers,
        // which are found by their binding tags rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.tv_date, 3);
        sViewsWithIds.put(R.id.tv_back_today, 4);
        sViewsWithIds.put(R.id.cb_month_week, 5);
        sViewsWithIds.put(R.id.tv_first_day_sun, 6);
        sViewsWithIds.put(R.id.tv_last_day_sun, 7);
        sViewsWithIds.put(R.id.view_pager_week_parent, 8);
        sViewsWithIds.put(R.id.view_pager_week, 9);
        sViewsWithIds.put(R.id.cdl_calendar_info, 10);
        sViewsWithIds.put(R.id.appbar, 11);
        sViewsWithIds.put(R.id.toolbar_layout, 12);
        sViewsWithIds.put(R.id.view_pager_month_parent, 13);
        sViewsWithIds.put(R.id.view_pager_month, 14);
        sViewsWithIds.put(R.id.tv_date_day, 15);
        sViewsWithIds.put(R.id.tv_filter, 16);
        sViewsWithIds.put(R.id.recycler_view, 17);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootContainer;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout footerContainer;

    /**
     * Starts as -1L, with every bit set, so the binding counts as pending even before the
     * constructor's invalidateAll runs.
     */
    private long pendingDirtyFlags = -1L;

    public FragmentFinanceCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 18 is one more than the highest slot, 17, which holds the RecyclerView; an id
        // mapped to slot 18 or above needs this size raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FragmentFinanceCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each array index must equal the view's value in sViewsWithIds; for example, the CheckBox
        // comes from slot 5, R.id.cb_month_week.
        super(bindingComponent, root, 0
              , (com.google.android.material.appbar.AppBarLayout) bindings[11]
              , (android.widget.CheckBox) bindings[5]
              , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[10]
              , (androidx.recyclerview.widget.RecyclerView) bindings[17]
              , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
              , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[12]
              , (android.widget.TextView) bindings[4]
              , (android.widget.TextView) bindings[3]
              , (android.widget.TextView) bindings[15]
              , (android.widget.TextView) bindings[16]
              , (android.widget.TextView) bindings[6]
              , (android.widget.TextView) bindings[7]
              , (com.selvenor.viewpager.MyViewPager) bindings[14]
              , (androidx.core.widget.NestedScrollView) bindings[13]
              , (com.selvenor.viewpager.MyViewPager) bindings[9]
              , (androidx.core.widget.NestedScrollView) bindings[8]
            );
        this.footerContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // The tag was needed only to locate this view during mapBindings, so it is cleared once
        // the view is stored.
        this.footerContainer.setTag(null);
        this.rootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootContainer.setTag(null);
        // Marks the root so the binding can later be retrieved from this view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; any nonzero value means a rebind is pending.
                pendingDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and keeps no value, since executeBindings reads no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, because no view receives a bound value; after
            // this, hasPendingBindings returns false.
            pendingDirtyFlags = 0;
        }
    }
}
