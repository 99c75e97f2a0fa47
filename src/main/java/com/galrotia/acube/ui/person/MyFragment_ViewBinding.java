/*
 * Connects MyFragment to its inflated layout. The constructor finds each required view by id
 * inside the given root and stores typed references in the fragment's fields. It also attaches
 * ButterKnife debouncing click listeners that forward to the fragment's handler methods. Every
 * view that gets a listener is also kept in a field of this class, whether or not the fragment has
 * a field for it, so unbind can remove the listener later. unbind may run once, after the
 * constructor; it nulls the fragment's view fields, detaches every listener and drops its own
 * references.
 */
package com.galrotia.acube.ui.person;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

/**
 * Implements ButterKnife's Unbinder, so the fragment needs to keep only this one object and call
 * unbind on it to release every view reference made here.
 */
public class MyFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment; unbind sets it to null, and that null is how a second unbind call is
     * detected.
     */
    private MyFragment fragment;

    /**
     * One field for each of the 25 views that receive a click listener; they exist so unbind can
     * clear those listeners, because several of these views get no fragment field at all.
     */
    private View imgPersonView;
    private View tvPersonNameView;
    private View tvStateView;
    private View tvAccountTypeView;
    private View imgMessageView;
    private View btnH5TestView;
    private View imgServiceView;
    private View tvCashBounsNumView;
    private View tvCashBounsView;
    private View tvDemoAccountExpiredView;
    private View ivEyeView;
    private View btnOpenAccountView;
    private View ivAccountSetView;
    private View imgCloseView;
    private View btnGoView;
    private View cashbackLayoutView;
    private View btnRegisterView;
    private View llServiceNologinView;
    private View imgFeedbackView;
    private View depositLayoutView;
    private View withdrawLayoutView;
    private View imgNoLoginSetView;
    private View btnLoginView;
    private View tvSimulatedAccountView;
    private View tvOpenAccountView;

    /**
     * Runs on the main thread because it touches views. A missing id, or a view of the wrong
     * class, makes the lookup throw with the quoted description in its message, so removing or
     * retyping one of these views in the layout fails here rather than later.
     */
    @UiThread
    public MyFragment_ViewBinding(final MyFragment fragment, View source) {
        // Only the field is stored; the listeners below capture the final parameter, not this
        // field, so nulling the field in unbind does not stop them, which is why unbind also
        // removes each listener.
        this.fragment = fragment;

        // Reused for every lookup, so the same view can be cast into the fragment field,
        // remembered here and given a listener.
        View view;
        // The description names both the field and the handler, so a failure message shows
        // everything that depends on this id.
        view = Utils.findRequiredView(source, R.id.img_person, "field 'imgPerson' and method 'onClicked'");
        fragment.imgPerson = Utils.castView(view, R.id.img_person, "field 'imgPerson'", ImageView.class);
        imgPersonView = view;
        // The debouncing listener drops a rapid repeat tap instead of delivering it twice, then
        // hands the click to the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // onClicked is shared by most views here, so the fragment must tell the source
                // apart from the view argument it receives.
                fragment.onClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_person_name, "field 'tvPersonName' and method 'onClicked'");
        fragment.tvPersonName = Utils.castView(view, R.id.tv_person_name, "field 'tvPersonName'", TextView.class);
        tvPersonNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_state, "field 'tvState' and method 'onClicked'");
        fragment.tvState = Utils.castView(view, R.id.tv_state, "field 'tvState'", TextView.class);
        tvStateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClicked(v);
            }
        });

        // These lookups only fill fragment fields and add no listener, so nothing is kept for them
        // in this class and unbind just nulls the fragment fields.
        fragment.clAccountInfo = Utils.findRequiredViewAsType(source, R.id.cl_account_info, "field 'clAccountInfo'", ConstraintLayout.class);
        fragment.clNoLoginInfo = Utils.findRequiredViewAsType(source, R.id.cl_no_login_info, "field 'clNoLoginInfo'", ConstraintLayout.class);
        fragment.tvTradeProfit = Utils.findRequiredViewAsType(source, R.id.tv_trade_profit, "field 'tvTradeProfit'", TextView.class);
        fragment.tvTradeFrozen = Utils.findRequiredViewAsType(source, R.id.tv_trade_frozen, "field 'tvTradeFrozen'", TextView.class);
        fragment.tvTradeAvailable = Utils.findRequiredViewAsType(source, R.id.tv_trade_available, "field 'tvTradeAvailable'", TextView.class);
        fragment.tvUsdAvailableNum = Utils.findRequiredViewAsType(source, R.id.tv_usd_available_num, "field 'tvUsdAvailableNum'", TextView.class);
        fragment.rvFunction1 = Utils.findRequiredViewAsType(source, R.id.rv_function1, "field 'rvFunction1'", RecyclerView.class);
        // Unlike most views, the account type text goes to its own handler, onVipClicked.
        view = Utils.findRequiredView(source, R.id.tv_account_type, "field 'tvAccountType' and method 'onVipClicked'");
        fragment.tvAccountType = Utils.castView(view, R.id.tv_account_type, "field 'tvAccountType'", TextView.class);
        tvAccountTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onVipClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.img_message, "field 'imgMessage' and method 'onClicked'");
        fragment.imgMessage = Utils.castView(view, R.id.img_message, "field 'imgMessage'", ImageView.class);
        imgMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClicked(v);
            }
        });

        fragment.rvFunction2 = Utils.findRequiredViewAsType(source, R.id.rv_function2, "field 'rvFunction2'", RecyclerView.class);
        // The button joins the shared onClicked path like the image views around it.
        view = Utils.findRequiredView(source, R.id.btn_h5_test, "field 'btnH5Test' and method 'onClicked'");
        fragment.btnH5Test = Utils.castView(view, R.id.btn_h5_test, "field 'btnH5Test'", Button.class);
        btnH5TestView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.img_service, "field 'imgService' and method 'onClicked'");
        fragment.imgService = Utils.castView(view, R.id.img_service, "field 'imgService'", ImageView.class);
        imgServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClicked(v);
            }
        });

        fragment.tvBonusPrice = Utils.findRequiredViewAsType(source, R.id.tv_bonus_price, "field 'tvBonusPrice'", TextView.class);
        // Both bonus views call the same no-argument onBonusClicked, so that handler cannot tell
        // which of the two was tapped.
        view = Utils.findRequiredView(source, R.id.tv_cash_bouns_num, "field 'tvCashBounsNum' and method 'onBonusClicked'");
        fragment.tvCashBounsNum = Utils.castView(view, R.id.tv_cash_bouns_num, "field 'tvCashBounsNum'", TextView.class);
        tvCashBounsNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onBonusClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_cash_bouns, "field 'tvCashBouns' and method 'onBonusClicked'");
        fragment.tvCashBouns = Utils.castView(view, R.id.tv_cash_bouns, "field 'tvCashBouns'", TextView.class);
        tvCashBounsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onBonusClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_demo_account_expired, "field 'tvDemoAccountExpired' and method 'onClicked'");
        fragment.tvDemoAccountExpired = Utils.castView(view, R.id.tv_demo_account_expired, "field 'tvDemoAccountExpired'", TextView.class);
        tvDemoAccountExpiredView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClicked(v);
            }
        });

        // The eye icon has its own handler, onEyeClicked, and receives the tapped view.
        view = Utils.findRequiredView(source, R.id.iv_eye, "field 'ivEye' and method 'onEyeClicked'");
        fragment.ivEye = Utils.castView(view, R.id.iv_eye, "field 'ivEye'", ImageView.class);
        ivEyeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onEyeClicked(v);
            }
        });

        // Looked up with no cast, so any View class in the layout is accepted for topLineView.
        fragment.topLineView = Utils.findRequiredView(source, R.id.view_home_top_line, "field 'topLineView'");
        fragment.clNoOpenAccountInfo = Utils.findRequiredViewAsType(source, R.id.cl_no_open_account_info, "field 'clNoOpenAccountInfo'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_open_account, "field 'btnOpenAccount' and method 'onClicked'");
        fragment.btnOpenAccount = Utils.castView(view, R.id.btn_open_account, "field 'btnOpenAccount'", TextView.class);
        btnOpenAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClicked(v);
            }
        });

        // btnChangeLiveAccount is bound as a field but gets no listener here; any click handling
        // for it has to be set by the fragment itself.
        fragment.btnChangeLiveAccount = Utils.findRequiredViewAsType(source, R.id.btn_change_live_account, "field 'btnChangeLiveAccount'", TextView.class);
        fragment.amountMoneyLayout = Utils.findRequiredViewAsType(source, R.id.amount_money_layout, "field 'amountMoneyLayout'", LinearLayoutCompat.class);
        // The settings icon forwards to the shared onClicked like the other account views.
        view = Utils.findRequiredView(source, R.id.iv_account_set, "field 'ivAccountSet' and method 'onClicked'");
        fragment.ivAccountSet = Utils.castView(view, R.id.iv_account_set, "field 'ivAccountSet'", ImageView.class);
        ivAccountSetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClicked(v);
            }
        });

        // From here on, views are bound only for their handlers and no fragment field is assigned,
        // so the reference kept in this class is the only one unbind can use.
        view = Utils.findRequiredView(source, R.id.img_close, "method 'onBottomClicked'");
        imgCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onBottomClicked(v);
            }
        });

        // onGoClicked and onBottomClicked each receive the view, like onClicked, but serve only
        // their single view.
        view = Utils.findRequiredView(source, R.id.btn_go, "method 'onGoClicked'");
        btnGoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onGoClicked(v);
            }
        });

        // onBackClicked takes no view, like onBonusClicked.
        view = Utils.findRequiredView(source, R.id.cashback_layout, "method 'onBackClicked'");
        cashbackLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onBackClicked();
            }
        });

        // The register button has its own handler, onRegisterClicked.
        view = Utils.findRequiredView(source, R.id.btn_register, "method 'onRegisterClicked'");
        btnRegisterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onRegisterClicked(v);
            }
        });

        // All the remaining views forward to the shared onClicked, so adding another one there
        // needs a case in the fragment for its view.
        view = Utils.findRequiredView(source, R.id.ll_service_nologin, "method 'onClicked'");
        llServiceNologinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.img_feedback, "method 'onClicked'");
        imgFeedbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.depositLayout, "method 'onClicked'");
        depositLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.withdrawLayout, "method 'onClicked'");
        withdrawLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.img_no_login_set, "method 'onClicked'");
        imgNoLoginSetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_login, "method 'onClicked'");
        btnLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_simulated_account, "method 'onClicked'");
        tvSimulatedAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_open_account, "method 'onClicked'");
        tvOpenAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClicked(v);
            }
        });
    }

    /**
     * CallSuper makes any override call this method. It throws on a repeat call, so the owner must
     * call it only once.
     */
    @Override
    @CallSuper
    public void unbind() {
        // The fragment is moved into a local and the field cleared first, so a second call finds
        // null and throws IllegalStateException instead of touching the views again.
        MyFragment target = fragment;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        fragment = null;

        // All 26 fragment fields set in the constructor are nulled, so the fragment keeps no
        // references to this layout's views.
        target.imgPerson = null;
        target.tvPersonName = null;
        target.tvState = null;
        target.clAccountInfo = null;
        target.clNoLoginInfo = null;
        target.tvTradeProfit = null;
        target.tvTradeFrozen = null;
        target.tvTradeAvailable = null;
        target.tvUsdAvailableNum = null;
        target.rvFunction1 = null;
        target.tvAccountType = null;
        target.imgMessage = null;
        target.rvFunction2 = null;
        target.btnH5Test = null;
        target.imgService = null;
        target.tvBonusPrice = null;
        target.tvCashBounsNum = null;
        target.tvCashBouns = null;
        target.tvDemoAccountExpired = null;
        target.ivEye = null;
        target.topLineView = null;
        target.clNoOpenAccountInfo = null;
        target.btnOpenAccount = null;
        target.btnChangeLiveAccount = null;
        target.amountMoneyLayout = null;
        target.ivAccountSet = null;

        // Each listener holds the fragment and this binding, so a view that outlives the binding
        // would keep both reachable; every one of the 25 listeners is removed before its view
        // reference is dropped.
        imgPersonView.setOnClickListener(null);
        imgPersonView = null;
        tvPersonNameView.setOnClickListener(null);
        tvPersonNameView = null;
        tvStateView.setOnClickListener(null);
        tvStateView = null;
        tvAccountTypeView.setOnClickListener(null);
        tvAccountTypeView = null;
        imgMessageView.setOnClickListener(null);
        imgMessageView = null;
        btnH5TestView.setOnClickListener(null);
        btnH5TestView = null;
        imgServiceView.setOnClickListener(null);
        imgServiceView = null;
        tvCashBounsNumView.setOnClickListener(null);
        tvCashBounsNumView = null;
        tvCashBounsView.setOnClickListener(null);
        tvCashBounsView = null;
        tvDemoAccountExpiredView.setOnClickListener(null);
        tvDemoAccountExpiredView = null;
        ivEyeView.setOnClickListener(null);
        ivEyeView = null;
        btnOpenAccountView.setOnClickListener(null);
        btnOpenAccountView = null;
        ivAccountSetView.setOnClickListener(null);
        ivAccountSetView = null;
        imgCloseView.setOnClickListener(null);
        imgCloseView = null;
        btnGoView.setOnClickListener(null);
        btnGoView = null;
        cashbackLayoutView.setOnClickListener(null);
        cashbackLayoutView = null;
        btnRegisterView.setOnClickListener(null);
        btnRegisterView = null;
        llServiceNologinView.setOnClickListener(null);
        llServiceNologinView = null;
        imgFeedbackView.setOnClickListener(null);
        imgFeedbackView = null;
        depositLayoutView.setOnClickListener(null);
        depositLayoutView = null;
        withdrawLayoutView.setOnClickListener(null);
        withdrawLayoutView = null;
        imgNoLoginSetView.setOnClickListener(null);
        imgNoLoginSetView = null;
        btnLoginView.setOnClickListener(null);
        btnLoginView = null;
        tvSimulatedAccountView.setOnClickListener(null);
        tvSimulatedAccountView = null;
        tvOpenAccountView.setOnClickListener(null);
        tvOpenAccountView = null;
    }
}
