/*
 * Concrete binding for fragment_quotes_detail_lines. It walks the inflated tree once, stores each
 * view in a fixed slot, and passes the slots to the parent constructor in field order. The layout
 * declares no variables and no observables, so all binding state is one dirty-flag word.
 * invalidateAll sets that word and executeBindings clears it, while hasPendingBindings reads it
 * under the same lock so callers can tell whether a rebind is still queued.
 */
package com.galrotia.acube.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrotia.acube.R;

public class FragmentQuotesDetailLinesBindingImpl extends FragmentQuotesDetailLinesBinding  {

    /**
     * sIncludes is null, so mapBindings has no nested bindings of included layouts to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, leaving slot 0 for the root.
        // mapBindings looks up each view's id here while walking the tree: for example,
        // R.id.cl_chg lands in slot 18, which the constructor then casts to ConstraintLayout for
        // chgLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_share_info_parent, 1);
        sViewsWithIds.put(R.id.ll_quotes_detail_chart_line, 2);
        sViewsWithIds.put(R.id.tab_quotes_detail_chart_line, 3);
        sViewsWithIds.put(R.id.rv_tab, 4);
        sViewsWithIds.put(R.id.ll_tab_more, 5);
        sViewsWithIds.put(R.id.tv_tab_more, 6);
        sViewsWithIds.put(R.id.iv_tab_more, 7);
        sViewsWithIds.put(R.id.iv_config_setting, 8);
        sViewsWithIds.put(R.id.vp_details_line, 9);
        sViewsWithIds.put(R.id.img_check_horizontal, 10);
        sViewsWithIds.put(R.id.line_view_trade_percent_top, 11);
        sViewsWithIds.put(R.id.tv_trade_percent, 12);
        sViewsWithIds.put(R.id.tv_quotes_bullish, 13);
        sViewsWithIds.put(R.id.tv_quotes_bearish, 14);
        sViewsWithIds.put(R.id.percent_bar, 15);
        sViewsWithIds.put(R.id.line_view_chg_top, 16);
        sViewsWithIds.put(R.id.tv_price_chg, 17);
        sViewsWithIds.put(R.id.cl_chg, 18);
        sViewsWithIds.put(R.id.tv_5_minute_value, 19);
        sViewsWithIds.put(R.id.tv_60_minute_value, 20);
        sViewsWithIds.put(R.id.tv_today_minute_value, 21);
        sViewsWithIds.put(R.id.tv_5_minute, 22);
        sViewsWithIds.put(R.id.tv_60_minute, 23);
        sViewsWithIds.put(R.id.tv_today_minute, 24);
        sViewsWithIds.put(R.id.line_view_range_top, 25);
        sViewsWithIds.put(R.id.tv_price_change, 26);
        sViewsWithIds.put(R.id.tv_price_current, 27);
        sViewsWithIds.put(R.id.tv_price_current_value, 28);
        sViewsWithIds.put(R.id.tv_price_max, 29);
        sViewsWithIds.put(R.id.tv_price_min, 30);
        sViewsWithIds.put(R.id.seek_bar_5_minute, 31);
        sViewsWithIds.put(R.id.seek_bar_5_minute_bg, 32);
        sViewsWithIds.put(R.id.tv_price_5_minute, 33);
        sViewsWithIds.put(R.id.tv_price_5_minute_min, 34);
        sViewsWithIds.put(R.id.tv_price_5_minute_max, 35);
        sViewsWithIds.put(R.id.seek_bar_60_minute, 36);
        sViewsWithIds.put(R.id.seek_bar_60_minute_bg, 37);
        sViewsWithIds.put(R.id.tv_price_60_minute, 38);
        sViewsWithIds.put(R.id.tv_price_60_minute_min, 39);
        sViewsWithIds.put(R.id.tv_price_60_minute_max, 40);
        sViewsWithIds.put(R.id.seek_bar_today_minute, 41);
        sViewsWithIds.put(R.id.seek_bar_today_minute_bg, 42);
        sViewsWithIds.put(R.id.tv_price_today_minute, 43);
        sViewsWithIds.put(R.id.tv_price_today_minute_min, 44);
        sViewsWithIds.put(R.id.tv_price_today_minute_max, 45);
    }
    /**
     * The root NestedScrollView has no field in the parent class, so it is kept here.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentQuotesDetailLinesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 46 is the array size: slot 0 plus the 45 ids put in sViewsWithIds. A new view id needs a
        // new slot number and a larger size, or storing it throws ArrayIndexOutOfBoundsException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private FragmentQuotesDetailLinesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields watched. The casts follow the parent's
        // parameter order, so each slot number must match the one assigned in the static block;
        // for example, the fifth argument, chgTopLine, reads slot 16, which comes from
        // R.id.line_view_chg_top.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (com.galrotia.acube.utils.view.PercentBarView) bindings[15]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.SeekBar) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.SeekBar) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.SeekBar) bindings[41]
            , (android.widget.ImageView) bindings[42]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (com.selvenor.viewpager.NoScrollViewPager) bindings[9]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's plain view tag after mapping, so the view does not keep a tag it was
        // given for lookup.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so that bind and DataBindingUtil.getBinding can return
        // it later for the same view.
        setRootTag(root);
        // Starts the first pass; with no variables, that pass only clears the dirty flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This lock pairs with the ones in hasPendingBindings and executeBindings, so a flag set
        // here is not lost to a clear running on another thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind asks ViewDataBinding to schedule executeBindings rather than running it
        // inline, so hasPendingBindings can still report true until that pass runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids belong to this layout, so nothing is stored, and the method reports true
        // for any id it is given.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields nothing is registered, so no change can arrive here to trigger
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write into views, so a pass only resets the flags, which ends
            // the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
