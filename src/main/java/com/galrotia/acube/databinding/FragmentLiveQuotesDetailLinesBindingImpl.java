/*
 * Finds the ten identified views of fragment_live_quotes_detail_lines in one mapBindings pass and
 * passes them to FragmentLiveQuotesDetailLinesBinding. sViewsWithIds assigns slots 1 to 9 to the
 * child views. The root, which the table does not list, fills slot 0 and becomes rootView.
 * executeBindings writes no values, so the dirty-flag methods only track whether the scheduled
 * rebind has run.
 */
package com.galrotia.acube.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrotia.acube.R;

public class FragmentLiveQuotesDetailLinesBindingImpl extends FragmentLiveQuotesDetailLinesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 9 here; a new id needs a unique slot number below the array size given to
     * mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_quotes_detail_chart_line, 1);
        sViewsWithIds.put(R.id.tab_quotes_detail_chart_line, 2);
        sViewsWithIds.put(R.id.rv_tab, 3);
        sViewsWithIds.put(R.id.ll_tab_more, 4);
        sViewsWithIds.put(R.id.tv_tab_more, 5);
        sViewsWithIds.put(R.id.iv_tab_more, 6);
        sViewsWithIds.put(R.id.iv_config_setting, 7);
        sViewsWithIds.put(R.id.vp_details_line, 8);
        sViewsWithIds.put(R.id.img_check_horizontal, 9);
    }

    public FragmentLiveQuotesDetailLinesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 10 entries: slot 0 for the root plus slots 1 to 9 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentLiveQuotesDetailLinesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, vpDetailsLine takes bindings[8] because vp_details_line was put at 8, and
        // rootView takes bindings[0], the root.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.selvenor.viewpager.NoScrollViewPager) bindings[8]
            );
        // The root is rootView itself, so its plain tag is cleared through that field rather than
        // through a separate root field.
        this.rootView.setTag(null);
        // Records this binding on the root view so a later DataBindingUtil lookup on it can return
        // this instance.
        setRootTag(root);
        // Runs after every field is assigned, so the first scheduled rebind sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit used, and the lock pairs with the one in
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Stays true until executeBindings clears the flag set by invalidateAll.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered with a local field count of 0, so no change is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, so hasPendingBindings turns false; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
