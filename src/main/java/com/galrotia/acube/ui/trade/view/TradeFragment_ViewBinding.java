/*
 * Connects a TradeFragment to the views of its inflated layout. The constructor looks up each id
 * in source, writes typed references into the fragment's fields, and attaches debounced click
 * listeners that call the fragment's onClicked or onEyeClicked. Every clickable view is also kept
 * in a private field of this binding, whether or not the fragment has a field for it. unbind may
 * run only once; it nulls each fragment field the constructor set and detaches each listener, so
 * no view's listener still references the fragment.
 */
package com.galrotia.acube.ui.trade.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvenor.viewpager.MyViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.galrotia.acube.R;

/**
 * Implements butterknife's Unbinder, so the owner of this object can release all bindings with a
 * single unbind call.
 */
public class TradeFragment_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind. unbind uses null as its already-cleared marker,
     * which is why a second call throws.
     */
    private TradeFragment target;

    /**
     * Clickable views are held here so unbind can detach their listeners. Several of them, from
     * tvMoneyHintView onward, have no fragment field at all, so this binding holds the only
     * reference to them.
     */
    private View tvTradeMarginLeveHintView;
    private View ivEyeView;
    private View accountChangeLayoutView;
    private View addTimeTvView;
    private View tvMoneyHintView;
    private View tvUsdProfitNumView;
    private View emptyView;
    private View tvHintTradeMarginView;
    private View tvHintFreeView;
    private View tvLoginView;
    private View tvRegisterView;
    private View tvOpenAccountView;
    private View tvSimulatedAccountView;
    private View llServiceNologinView;
    private View llServiceOpenView;

    /**
     * Touches views and sets listeners, so it must run on the UI thread. Each lookup fails fast: a
     * missing id or a view of the wrong class makes Utils throw an IllegalStateException whose
     * message includes the quoted description, such as field 'tabs'. If that happens partway
     * through, the fields assigned earlier stay assigned.
     */
    @UiThread
    public TradeFragment_ViewBinding(final TradeFragment target, View source) {
        // The parameter is final so the anonymous listeners below can capture it. Because they
        // call that captured fragment directly rather than this.target, they keep working after
        // construction until unbind removes them.
        this.target = target;

        // Plain fields are looked up and cast in one step and get no listener.
        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", MyViewPager.class);
        target.tvTradeTotalEquity = Utils.findRequiredViewAsType(source, R.id.tv_trade_total_equity, "field 'tvTradeTotalEquity'", TextView.class);
        target.tvTradeProfit = Utils.findRequiredViewAsType(source, R.id.tv_trade_profit, "field 'tvTradeProfit'", TextView.class);
        target.tvTradeFreeMargin = Utils.findRequiredViewAsType(source, R.id.tv_trade_free_margin, "field 'tvTradeFreeMargin'", TextView.class);
        target.tvTradeMargin = Utils.findRequiredViewAsType(source, R.id.tv_trade_margin, "field 'tvTradeMargin'", TextView.class);
        target.tvTradeMarginLeve = Utils.findRequiredViewAsType(source, R.id.tv_trade_margin_leve, "field 'tvTradeMarginLeve'", TextView.class);
        // A view that is both a field and a click target takes two steps. findRequiredView fetches
        // it, with a description naming both the field and the handler for error messages.
        // castView then types it for the fragment, while the untyped View is kept for unbind.
        View view = Utils.findRequiredView(source, R.id.tv_trade_margin_leve_hint, "field 'tvTradeMarginLeveHint' and method 'onClicked'");
        target.tvTradeMarginLeveHint = Utils.castView(view, R.id.tv_trade_margin_leve_hint, "field 'tvTradeMarginLeveHint'", TextView.class);
        tvTradeMarginLeveHintView = view;
        // DebouncingOnClickListener filters out rapid repeat taps before calling doClick.
        // onClicked receives the clicked view itself, so this one fragment method serves all the
        // views wired to it below.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        target.tvGoldHint = Utils.findRequiredViewAsType(source, R.id.tv_gold_hint, "field 'tvGoldHint'", TextView.class);
        target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
        target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
        target.clTradeInfo = Utils.findRequiredViewAsType(source, R.id.cl_trade_info, "field 'clTradeInfo'", ConstraintLayout.class);
        target.clNoLogin = Utils.findRequiredViewAsType(source, R.id.cl_trade_no_login, "field 'clNoLogin'", ConstraintLayout.class);
        target.clNoLoginOpenAccount = Utils.findRequiredViewAsType(source, R.id.cl_trade_no_open_account, "field 'clNoLoginOpenAccount'", ConstraintLayout.class);
        target.llTabsParent = Utils.findRequiredViewAsType(source, R.id.ll_tabs_parent, "field 'llTabsParent'", LinearLayout.class);
        // The eye icon is the only view routed to onEyeClicked; every other clickable view in this
        // binding goes to onClicked.
        view = Utils.findRequiredView(source, R.id.iv_eye, "field 'ivEye' and method 'onEyeClicked'");
        target.ivEye = Utils.castView(view, R.id.iv_eye, "field 'ivEye'", ImageView.class);
        ivEyeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEyeClicked(p0);
            }
        });
        // The layout must place a LinearLayoutCompat, or a subclass of it, at this id, otherwise
        // castView throws.
        view = Utils.findRequiredView(source, R.id.account_change_layout, "field 'accountChangeLayout' and method 'onClicked'");
        target.accountChangeLayout = Utils.castView(view, R.id.account_change_layout, "field 'accountChangeLayout'", LinearLayoutCompat.class);
        accountChangeLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        target.accountItemLayout = Utils.findRequiredViewAsType(source, R.id.account_item_layout, "field 'accountItemLayout'", LinearLayoutCompat.class);
        target.equityTv = Utils.findRequiredViewAsType(source, R.id.equity_tv, "field 'equityTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.add_time_tv, "field 'addTimeTv' and method 'onClicked'");
        target.addTimeTv = Utils.castView(view, R.id.add_time_tv, "field 'addTimeTv'", TextView.class);
        addTimeTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        target.depositTv = Utils.findRequiredViewAsType(source, R.id.deposit_tv, "field 'depositTv'", TextView.class);
        target.switchLiveTv = Utils.findRequiredViewAsType(source, R.id.switch_live_tv, "field 'switchLiveTv'", TextView.class);
        // Kept as a plain View, so any view class at this id is accepted.
        target.liveBgView = Utils.findRequiredView(source, R.id.live_bg_view, "field 'liveBgView'");
        target.tipsTv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'tipsTv'", TextView.class);
        // From here on the views get only a click handler and no fragment field. The description
        // therefore names only the method, and this binding's field is the sole reference that
        // unbind can use.
        view = Utils.findRequiredView(source, R.id.tv_money_hint, "method 'onClicked'");
        tvMoneyHintView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_usd_profit_num, "method 'onClicked'");
        tvUsdProfitNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.empty_view, "method 'onClicked'");
        emptyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_hint_trade_margin, "method 'onClicked'");
        tvHintTradeMarginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_hint_free, "method 'onClicked'");
        tvHintFreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login, "method 'onClicked'");
        tvLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_register, "method 'onClicked'");
        tvRegisterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_open_account, "method 'onClicked'");
        tvOpenAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_simulated_account, "method 'onClicked'");
        tvSimulatedAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_service_nologin, "method 'onClicked'");
        llServiceNologinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        // This is the last click binding. A new clickable view needs a field here and a matching
        // clear in unbind, or its listener stays attached and keeps the fragment referenced.
        view = Utils.findRequiredView(source, R.id.ll_service_open, "method 'onClicked'");
        llServiceOpenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TradeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, fragment code that touches these fields sees null rather than a view.
        target.tabs = null;
        target.viewPager = null;
        target.tvTradeTotalEquity = null;
        target.tvTradeProfit = null;
        target.tvTradeFreeMargin = null;
        target.tvTradeMargin = null;
        target.tvTradeMarginLeve = null;
        target.tvTradeMarginLeveHint = null;
        target.tvGoldHint = null;
        target.appBar = null;
        target.toolbarLayout = null;
        target.clTradeInfo = null;
        target.clNoLogin = null;
        target.clNoLoginOpenAccount = null;
        target.llTabsParent = null;
        target.ivEye = null;
        target.accountChangeLayout = null;
        target.accountItemLayout = null;
        target.equityTv = null;
        target.addTimeTv = null;
        target.depositTv = null;
        target.switchLiveTv = null;
        target.liveBgView = null;
        target.tipsTv = null;

        // Each listener is removed before its view reference is dropped. The listeners capture the
        // fragment, so leaving one attached would keep the fragment referenced for as long as that
        // view exists.
        tvTradeMarginLeveHintView.setOnClickListener(null);
        tvTradeMarginLeveHintView = null;
        ivEyeView.setOnClickListener(null);
        ivEyeView = null;
        accountChangeLayoutView.setOnClickListener(null);
        accountChangeLayoutView = null;
        addTimeTvView.setOnClickListener(null);
        addTimeTvView = null;
        tvMoneyHintView.setOnClickListener(null);
        tvMoneyHintView = null;
        tvUsdProfitNumView.setOnClickListener(null);
        tvUsdProfitNumView = null;
        emptyView.setOnClickListener(null);
        emptyView = null;
        tvHintTradeMarginView.setOnClickListener(null);
        tvHintTradeMarginView = null;
        tvHintFreeView.setOnClickListener(null);
        tvHintFreeView = null;
        tvLoginView.setOnClickListener(null);
        tvLoginView = null;
        tvRegisterView.setOnClickListener(null);
        tvRegisterView = null;
        tvOpenAccountView.setOnClickListener(null);
        tvOpenAccountView = null;
        tvSimulatedAccountView.setOnClickListener(null);
        tvSimulatedAccountView = null;
        llServiceNologinView.setOnClickListener(null);
        llServiceNologinView = null;
        llServiceOpenView.setOnClickListener(null);
        llServiceOpenView = null;
    }
}
