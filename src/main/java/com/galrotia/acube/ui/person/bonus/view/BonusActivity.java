/*
 * Shows the cash-back bonus summary with a grid of recommended tasks, and links to the history
 * list, the friend list and the rule page. initData builds the task list and its adapter and hands
 * them to the presenter for the grid, and setupContent then requests the summary and the tasks.
 * onBonusLoaded and onRecommendTasksLoaded render those results. The latest summary is kept in
 * data and reused by the two clicks that open the rule dialog. The exchange button follows the
 * convertible bonus, and the screen closes when either of two close events arrives with code 666.
 */
package com.galrotia.acube.ui.person.bonus.view;

import bonus.BonusPresenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selvenor.ui.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.my.bonus.RecommendTaskAdapter;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.view.MyBaseActivity;
import com.galrotia.acube.bean.my.bonus.BonusBean;
import com.galrotia.acube.bean.my.bonus.MyFriendInfoBean;
import com.galrotia.acube.bean.my.bonus.RecommendTaskBean;
import com.galrotia.acube.event.CloseWithdrawViewEvent;
import com.galrotia.acube.event.CloseChargeViewEvent;
import com.galrotia.acube.net.UrlConfig;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.utils.data.Price;
import com.galrotia.acube.utils.data.PriceColorUtil;
import com.galrotia.acube.utils.data.TextUtils;
import com.trello.rxlifecycle4.LifecycleTransformer;

import contract.BonusViewHelper;
import contract.bonus.core.BonusView;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.android.arouter.facade.annotation.Route;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(extras = 1, path = "/app/person/bonus/info")
public class BonusActivity
        extends MyBaseActivity<BonusBean, BonusPresenter>
        implements BonusView<BonusBean>, OnItemClickListener {
    @BindView(R.id.tv_month_all_lot)
    TextView tvMonthAllLot;//本月累计手数
    @BindView(R.id.tv_cash_bonus_num_hint)
    TextView tvCashBonusNumHint;
    @BindView(R.id.tv_available_bonus_price)
    TextView tvAvailableBonusPrice;//可用奖金
    @BindView(R.id.tv_cash_bonus_price_all)
    TextView tvCashBonusPriceAll;//返现额
    @BindView(R.id.tv_cash_bonus_price_sign)
    TextView tvCashBonusPriceSign;//$
    @BindView(R.id.btn_bonus_history)
    ImageView btnBonusHistory;
    @BindView(R.id.tv_cash_bonus_price)
    TextView tvCashBonusPrice;//可兑换金额
    @BindView(R.id.tv_month_all_lot_hint)
    TextView tvMonthAllLotHint;//当前权益阶梯


    @BindView(R.id.btn_bonus_exchange)
    Button btnBonusExchange;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Built in initData over recommendTasks; onRecommendTasksLoaded appends to that list and then
     * notifies this adapter.
     */
    private RecommendTaskAdapter recommendTaskAdapter;
    /**
     * Indexed by grid position in onItemClick, so it must hold the same rows the adapter shows.
     */
    private List<RecommendTaskBean> recommendTasks;


    @BindView(R.id.tv_my_bonus_price)
    TextView tvMyBonusPrice;
    @BindView(R.id.tv_my_trade_lot)
    TextView tvMyTradeLot;
    @BindView(R.id.tv_my_friend_bonus_price)
    TextView tvMyFriendBonusPrice;
    @BindView(R.id.tv_friend_trade_lot)
    TextView tvFriendTradeLot;
    @BindView(R.id.tv_bouns_rule)
    TextView tvBounsRule;
    @Override
    protected boolean isLightStatusBar() {
        return false;
    }

    @Override
    protected boolean isFullScreenStatusBar() {
        return false;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_bonus_info;
    }

    @Override
    protected void initViews() {
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    protected void initData() {
        setTitleRes(R.string.Bonus_CashBack);
        ensureEventBus(true);
        TextUtils.setBoldText(tvAvailableBonusPrice);
        TextUtils.setBoldText(tvCashBonusPriceAll);
        TextUtils.setBoldText(tvCashBonusPriceSign);
        // The list is created before the adapter that wraps it, and this activity is passed as the
        // OnItemClickListener for the grid.
        recommendTasks = new ArrayList<>();
        recommendTaskAdapter = new RecommendTaskAdapter(recommendTasks);
        presenter.setupGridAdapter(recyclerView, recommendTaskAdapter, this);
        UIUtils.setTextUnderLine(tvBounsRule);
    }

    @Override
    protected void setupContent() {
        // Both loads start together and nothing here waits for one before the other, so either
        // result may render first.
        presenter.loadBonusInfo(true);
        presenter.loadRecommendTasks();
    }


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBonusLoaded(BonusBean cashBonus) {
        // Stored so later clicks on the month lots text or the friend card pass this summary to
        // showRuleDialog; before the first load they pass whatever data held earlier.
        data = cashBonus;
        tvCashBonusPrice.setTextColor(PriceColorUtil.getColor(true));
        tvCashBonusPriceSign.setTextColor(PriceColorUtil.getColor(true));
        tvCashBonusPrice.setText(Price.priceHandle(cashBonus.getConvertibleBonus()));
        tvCashBonusPriceAll.setText(Price.moneyHandle(cashBonus.getWithdrawBonus()));
        tvAvailableBonusPrice.setText(Price.moneyHandle(cashBonus.getBonus()));
        tvMonthAllLotHint.setText(getString(R.string.Bonus_Current_Equity_Exchanged, cashBonus.getStageMoney()));
        tvMyBonusPrice.setText(Price.priceHandle(cashBonus.getMyBonus()));
        // stripTrailingZeros plus toPlainString drops trailing zeros without scientific notation:
        // 12.500 shows as "12.5" and 100.00 as "100", not "1E+2".
        tvMyTradeLot.setText(cashBonus.getCumulativeHandMonth().stripTrailingZeros().toPlainString());
        tvMyFriendBonusPrice.setText(Price.priceHandle(cashBonus.getFriendBonus()));
        tvFriendTradeLot.setText(cashBonus.getFriendCount());

        presenter.showLotsInMonth(tvMonthAllLot, cashBonus);
        presenter.showRedeemedTimes(tvCashBonusNumHint, cashBonus);
        // The tint and the enabled state come from the same isPriceInvalid check on the convertible
        // bonus, so change both together to keep them in step.
        btnBonusExchange.setBackgroundTintList(ContextCompat.getColorStateList(this,
                Price.isPriceInvalid(cashBonus.getConvertibleBonus()) ? R.color.color_d3 : R.color.color_12));
        btnBonusExchange.setEnabled(!Price.isPriceInvalid(cashBonus.getConvertibleBonus()));
    }

    @Override
    public void onRecommendTasksLoaded(List<RecommendTaskBean> list) {
        // Appends without clearing, so a second delivery adds its tasks after the existing ones
        // instead of replacing them.
        recommendTasks.addAll(list);
        recommendTaskAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.tv_month_all_lot)
    public void onClicked(View view) {
        // Shares its action with onFriendClicked: both open the rule dialog with the last loaded
        // summary.
        presenter.showRuleDialog(data);
    }

    @OnClick(R.id.btn_bonus_exchange)
    public void onExchangeClicked(View view) {
        presenter.exchangeBonus();
    }

    @OnClick(R.id.cl_bonus_friend_info)
    public void onFriendClicked(View view) {
        presenter.showRuleDialog(data);
    }

    @OnClick(R.id.btn_bonus_history)
    public void onHistoryClicked(View view) {
        // Opens BonusHistoryActivity, whose @Route path is this same string.
        ARouter.getInstance().build("/app/person/bonus/history").navigation();
    }

    @OnClick(R.id.btn_look_my_friend)
    public void onMyClicked(View view) {
        ARouter.getInstance().build("/app/person/bonus/friend").navigation();
    }

    @OnClick(R.id.tv_bouns_rule)
    public void onRuleClicked(View view) {
        AppRouter.openBrowser(UrlConfig.getCashBackRule());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseChargeViewEvent(CloseChargeViewEvent event) {
        // Only code 666 closes the screen; events with any other code are ignored.
        if (event.getCode() == 666) {
            finish();
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only tasks whose status is exactly "INIT" open their link; a click on a task in any
        // other status does nothing.
        if (recommendTasks.get(position).getStatus().equals("INIT"))
            AppRouter.openLink(recommendTasks.get(position).getUrl());


    }

    /**
     * Same name as the handler above, but EventBus picks handlers by parameter type, so this one
     * receives CloseWithdrawViewEvent and applies the same code check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseChargeViewEvent(CloseWithdrawViewEvent event) {
        if (event.getCode() == 666) {
            finish();
        }
    }

    //******************** 工厂 ********************

    @Override
    protected BonusPresenter createPresenter() {
        // The presenter gets this activity as its view, so its results come back to the callbacks
        // in this class.
        return new BonusPresenter(this);
    }

    //******************** 视图继承 ********************

    @Override
    public LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }


    @Override
    public void onFriendInfoLoaded(MyFriendInfoBean bean) {
        BonusViewHelper.showFriendInfo(this, bean);
    }

    @Override
    public Context getContext() {
        return MvpViewHelper.getContext(this);
    }

    @Override
    public Object getOInstance() {
        // Returns the activity itself, with no delegation to MvpViewHelper as the neighbouring
        // getters use.
        return this;
    }

    @Override
    public Activity getActivity() {
        return MvpViewHelper.getActivity(this);
    }

    @Override
    public void retry() {
        // Reissues no request; retry here only ends the waiting state through MvpViewHelper.
        MvpViewHelper.stopWaiting(this);
    }
}
