/*
 * Binds BonusActivity's annotated fields and click methods to the views of its layout. The
 * constructor finds each required view in source, writes it into the activity's field, and for
 * clickable views attaches a DebouncingOnClickListener that calls the matching handler. The
 * clickable views are also kept in this object so unbind can detach their listeners. unbind nulls
 * every bound field and may run only once.
 */
package com.galrotia.acube.ui.person.bonus.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class BonusActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value here is what makes a second unbind throw.
     */
    private BonusActivity target;

    /**
     * Clickable views are held separately from the activity's fields so unbind can remove their
     * listeners even after those fields are nulled.
     */
    private View viewMonthAllLot;

    private View viewBonusHistory;

    private View viewBonusExchange;

    private View viewBounsRule;

    /**
     * This view and viewBonusFriendInfo have no field in the activity; only their click methods
     * are bound.
     */
    private View viewLookMyFriend;

    private View viewBonusFriendInfo;

    @UiThread
    public BonusActivity_ViewBinding(BonusActivity target) {
        // Defaults to the window's decor view, so the activity's content must already be set or
        // the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BonusActivity_ViewBinding(final BonusActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing, with this text in its message; castView
        // then checks the type, because this view is both a field and a click target.
        view = Utils.findRequiredView(source, R.id.tv_month_all_lot, "field 'tvMonthAllLot' and method 'onClicked'");
        target.tvMonthAllLot = Utils.castView(view, R.id.tv_month_all_lot, "field 'tvMonthAllLot'", TextView.class);
        viewMonthAllLot = view;
        // The debouncing listener collapses rapid repeated clicks, so a double tap reaches
        // onClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
        // Field-only views use the single combined find-and-cast call, since no listener needs the
        // untyped view.
        target.tvCashBonusNumHint = Utils.findRequiredViewAsType(source, R.id.tv_cash_bonus_num_hint, "field 'tvCashBonusNumHint'", TextView.class);
        target.tvAvailableBonusPrice = Utils.findRequiredViewAsType(source, R.id.tv_available_bonus_price, "field 'tvAvailableBonusPrice'", TextView.class);
        target.tvCashBonusPriceAll = Utils.findRequiredViewAsType(source, R.id.tv_cash_bonus_price_all, "field 'tvCashBonusPriceAll'", TextView.class);
        target.tvCashBonusPriceSign = Utils.findRequiredViewAsType(source, R.id.tv_cash_bonus_price_sign, "field 'tvCashBonusPriceSign'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_bonus_history, "field 'btnBonusHistory' and method 'onHistoryClicked'");
        target.btnBonusHistory = Utils.castView(view, R.id.btn_bonus_history, "field 'btnBonusHistory'", ImageView.class);
        viewBonusHistory = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onHistoryClicked(v);
            }
        });
        target.tvCashBonusPrice = Utils.findRequiredViewAsType(source, R.id.tv_cash_bonus_price, "field 'tvCashBonusPrice'", TextView.class);
        target.tvMonthAllLotHint = Utils.findRequiredViewAsType(source, R.id.tv_month_all_lot_hint, "field 'tvMonthAllLotHint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_bonus_exchange, "field 'btnBonusExchange' and method 'onExchangeClicked'");
        target.btnBonusExchange = Utils.castView(view, R.id.btn_bonus_exchange, "field 'btnBonusExchange'", Button.class);
        viewBonusExchange = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onExchangeClicked(v);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.tvMyBonusPrice = Utils.findRequiredViewAsType(source, R.id.tv_my_bonus_price, "field 'tvMyBonusPrice'", TextView.class);
        target.tvMyTradeLot = Utils.findRequiredViewAsType(source, R.id.tv_my_trade_lot, "field 'tvMyTradeLot'", TextView.class);
        target.tvMyFriendBonusPrice = Utils.findRequiredViewAsType(source, R.id.tv_my_friend_bonus_price, "field 'tvMyFriendBonusPrice'", TextView.class);
        target.tvFriendTradeLot = Utils.findRequiredViewAsType(source, R.id.tv_friend_trade_lot, "field 'tvFriendTradeLot'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_bouns_rule, "field 'tvBounsRule' and method 'onRuleClicked'");
        target.tvBounsRule = Utils.castView(view, R.id.tv_bouns_rule, "field 'tvBounsRule'", TextView.class);
        viewBounsRule = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRuleClicked(v);
            }
        });
        // Bound only for its click method, so nothing is written into the activity.
        view = Utils.findRequiredView(source, R.id.btn_look_my_friend, "method 'onMyClicked'");
        viewLookMyFriend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMyClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_bonus_friend_info, "method 'onFriendClicked'");
        viewBonusFriendInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFriendClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BonusActivity target = this.target;
        // A second call fails fast instead of silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views once it is unbound.
        target.tvMonthAllLot = null;
        target.tvCashBonusNumHint = null;
        target.tvAvailableBonusPrice = null;
        target.tvCashBonusPriceAll = null;
        target.tvCashBonusPriceSign = null;
        target.btnBonusHistory = null;
        target.tvCashBonusPrice = null;
        target.tvMonthAllLotHint = null;
        target.btnBonusExchange = null;
        target.recyclerView = null;
        target.tvMyBonusPrice = null;
        target.tvMyTradeLot = null;
        target.tvMyFriendBonusPrice = null;
        target.tvFriendTradeLot = null;
        target.tvBounsRule = null;

        // The anonymous listeners capture the final target, so removing them releases the activity
        // from the views as well.
        viewMonthAllLot.setOnClickListener(null);
        viewMonthAllLot = null;
        viewBonusHistory.setOnClickListener(null);
        viewBonusHistory = null;
        viewBonusExchange.setOnClickListener(null);
        viewBonusExchange = null;
        viewBounsRule.setOnClickListener(null);
        viewBounsRule = null;
        viewLookMyFriend.setOnClickListener(null);
        viewLookMyFriend = null;
        viewBonusFriendInfo.setOnClickListener(null);
        viewBonusFriendInfo = null;
    }
}
