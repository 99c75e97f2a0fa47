/*
 * Demo-account screen showing equity, floating profit and loss, margin, free margin and margin
 * level. It chooses which action buttons appear from the user's real-account status, the account's
 * expiry and its equity. Figures come from three places: the cached App.sTradeCapital at startup,
 * the view model's capital LiveData after the presenter loads it on each resume, and
 * floating-price events that recompute the stored bean in place. updateAccountUi rebuilds the
 * buttons and stores the bean, while updateCapitalViews only redraws the numbers.
 */
package com.galrotia.acube.ui.person.open.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selvenor.date.DateFormatUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.app.App;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.viewmodel.BaseVMActivity;
import com.galrotia.acube.bean.open.AccountInfoBean;
import com.galrotia.acube.bean.trade.TradeCaoitalBean;
import com.galrotia.acube.databinding.ActivityDemoAccountBinding;
import com.galrotia.acube.event.ChangeFloatAllPriceEvent;
import com.galrotia.acube.event.ExitConfirmEvent;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.person.open.contract.CapitalContract;
import com.galrotia.acube.ui.person.open.model.DemoAccountModel;
import com.galrotia.acube.ui.person.open.presenter.DemoAccountPresenter;
import com.galrotia.acube.utils.data.AdvertChargeUtils;
import com.galrotia.acube.utils.data.DateUtils;
import com.galrotia.acube.utils.data.Price;
import com.galrotia.acube.utils.data.TextUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.login.UserInfoBean;
import com.galrotia.acube.utils.view.IResetCapitalListener;

import java.math.BigDecimal;

import com.alibaba.android.arouter.facade.annotation.Route;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/app/demo/manager", extras = 1)
public class DemoAccountActivity extends BaseVMActivity<TradeCaoitalBean, DemoAccountPresenter, DemoAccountModel, ActivityDemoAccountBinding> implements CapitalContract.CapitalView, IResetCapitalListener {

    private TradeCaoitalBean capitalBean;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_demo_account;
    }

    @Override
    protected void initViews() {
        // Both @Subscribe handlers depend on being registered; onDestroy unregisters from the
        // default bus.
        ensureEventBus(true);

        setTitleText(getString(R.string.Demo_Account_Manager));
        // The 50,000 here matches the equity threshold hard-coded in updateAccountUi, so changing
        // one means changing the other.
        binding.adjust.setText(getString(R.string.Demo_Account_Adjust_Rule, "50,000"));
        binding.adjustHint.setText(getString(R.string.Complte_Information_To_Adjust_Assets, "100,000"));
    }

    @Override
    protected void initData() {
        // Draws the cached capital right away so the screen has figures while the request started
        // in onResume is pending.
        if (App.sTradeCapital != null) {
            updateAccountUi(App.sTradeCapital);
        }
    }

    @Override
    protected void afterSetup() {
        super.afterSetup();
        viewModel.capital.observe(this, new Observer<TradeCaoitalBean>() {
            @Override
            public void onChanged(TradeCaoitalBean tradeCaoitalBean) {
                // A null emission is ignored, which keeps the previous figures instead of
                // resetting them to zeros.
                if (tradeCaoitalBean == null) {
                    return;
                }
                updateAccountUi(tradeCaoitalBean);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeFloatAllPriceEvent(ChangeFloatAllPriceEvent event) {
        // Any exception is printed and this event's update is dropped, leaving the previous
        // figures on screen.
        try {
            if (!AccountManager.getInstance().isLogin()) {
                return;
            }
            if (event.getAllFloatPrice() == null) {
                return;
            }
            // Events that arrive before any capital has been stored are skipped, because there is
            // nothing to recompute from.
            if (capitalBean == null) return;

            capitalBean.setFloatProfitLoss(event.getAllFloatPrice());
            // Equity = balance + credit + floating P/L; for example, balance 10,000, credit 0 and
            // floating -500 give 9,500.
            capitalBean.setEquity(capitalBean.getBalance().add(capitalBean.getCreadit()).add(capitalBean.getFloatProfitLoss()));
            // With zero margin the margin level keeps its previous value, which avoids dividing by
            // zero. For example, 9,500 / 2,000 = 4.750000, and times 100 gives 475.00.
            if (capitalBean.getMargin().compareTo(BigDecimal.ZERO) != 0) {
                // 有持仓单
                capitalBean.setMarginLevel(capitalBean.getEquity().divide(capitalBean.getMargin(), 6, BigDecimal.ROUND_HALF_UP)
                        .multiply(new BigDecimal(100))
                        .setScale(2, BigDecimal.ROUND_HALF_UP));
            }
            // Free margin = equity - margin; with the figures above that is 9,500 - 2,000 = 7,500.
            capitalBean.setFreeMargin((capitalBean.getEquity().subtract(capitalBean.getMargin())));
            // Writes the recalculated figures back to the shared cache read by initData.
            App.sTradeCapital = capitalBean;
            // Only the numbers are redrawn; the equity-based button choice is not re-evaluated
            // until updateAccountUi runs again.
            updateCapitalViews(capitalBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Context getContext() {
        return MvpViewHelper.getContext(this);
    }

    @Override
    public Activity getActivity() {
        return MvpViewHelper.getActivity(this);
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    public com.trello.rxlifecycle4.LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }

    @Override
    public void retry() {
        // Only calls MvpViewHelper.stopWaiting and does not reissue the capital request.
        MvpViewHelper.stopWaiting(this);
    }

    @Override
    protected DemoAccountPresenter createPresenter() {
        // The presenter receives the same view model whose capital LiveData is observed in
        // afterSetup.
        return new DemoAccountPresenter(this, viewModel);
    }

    @Override
    protected DemoAccountModel createViewModel() {
        return new DemoAccountModel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, not just the first, so the figures refresh whenever the user
        // returns.
        requestCapitalInfo();
    }

    private void requestCapitalInfo(){
        AccountInfoBean info = AccountManager.getInstance().getUser().getAccountInfo();
        presenter.loadCapital(info.getAccountId());
    }

    private void updateAccountUi(TradeCaoitalBean bean) {
        // Stored so the price-event handler and the ExitConfirmEvent handler can reuse the last
        // bean.
        capitalBean = bean;
        UserInfoBean user = AccountManager.getInstance().getUser();
        AccountInfoBean accountInfo = user.getAccountInfo();
        // The open-live entry appears only for users without a real account.
        if (!user.isRealAccount()){
            // 当前未开真实账户，则展示
            binding.openLive.setVisibility(View.VISIBLE);
            binding.openLive.setOnClickListener(v -> onAdvertCharge(v));
        }else {
            binding.openLive.setVisibility(View.GONE);
        }

        // Expired and active accounts get mutually exclusive controls: an expired account hides
        // the expiry text and the trade button and offers renewal instead.
        if (accountInfo.isExpired()){
            // 体验金账户过期，则展示领取体验金界面
            binding.openDemo.setVisibility(View.VISIBLE);
            binding.expireTime.setVisibility(View.GONE);
            binding.goTradeButton.setVisibility(View.GONE);
            binding.openDemo.setOnClickListener(v -> onRenewClick(accountInfo, v));
        }else {
            // 未过期，则展示账户信息
            binding.openDemo.setVisibility(View.GONE);
            binding.goTradeButton.setVisibility(View.VISIBLE);
            Long expireTime = accountInfo.getExpireTime();
            if (expireTime != null) {
                binding.expireTime.setVisibility(View.VISIBLE);
                binding.expireTime.setText(getString(R.string.Vouchers_Expired_Date, DateFormatUtils.long2Str(expireTime, false)));
                // When DateUtils.isRemainderFifteen is true, exactly one of bind-email (no email
                // yet) or add-time (email present) is shown; otherwise both are hidden.
                if (!DateUtils.isRemainderFifteen(expireTime)){
                    binding.bindEmail.setVisibility(View.GONE);
                    binding.addTime.setVisibility(View.GONE);
                }else{
                    binding.bindEmail.setVisibility(TextUtils.isEmpty(user.getEmail()) ? View.VISIBLE : View.GONE);
                    binding.addTime.setVisibility(TextUtils.isEmpty(user.getEmail()) ? View.GONE : View.VISIBLE);
                    binding.bindEmail.setOnClickListener(v -> navigateToEmailSettings(v));
                    binding.addTime.setOnClickListener(v -> onExtendClick(accountInfo, v));
                }
            }
            // Equity below 50,000 swaps Go To Trading for Bind Email (no email) or Reset Funds
            // (email present). For example, 49,999.99 with an email gives Reset Funds, while
            // exactly 50,000 compares as 0 and gives Go To Trading, as does a null bean.
            if (bean != null && bean.getEquity().compareTo(new BigDecimal(50000)) < 0) {
                if (TextUtils.isEmpty(user.getEmail())) {
                    binding.goTradeButton.setText(getString(R.string.Bind_Email));
                    binding.goTradeButton.setOnClickListener(v -> navigateToBindEmail(v));
                } else {
                    binding.goTradeButton.setText(getString(R.string.Reset_Funds));
                    binding.goTradeButton.setOnClickListener(v -> showResetCapitalDialog(v));
                }
            } else {
                binding.goTradeButton.setText(getString(R.string.Go_To_Trading));
                binding.goTradeButton.setOnClickListener(v -> navigateToTrading(v));
            }
        }
        updateCapitalViews(bean);
    }

    private void updateCapitalViews(TradeCaoitalBean bean) {
        // A null bean shows 0.00 in every field, including margin level, whereas a non-null bean
        // with no margin level shows -- --.
        if (bean != null) {
            binding.totalEquity.setText(Price.moneyHandle(bean.getEquity(), 2));
            binding.tradeProfit.setText(Price.moneyHandle(bean.getFloatProfitLoss(), 2));
            binding.tradeFreeMargin.setText(Price.moneyHandle(bean.getFreeMargin(), 2));
            binding.tradeMargin.setText(Price.moneyHandle(bean.getMargin(), 2));
            binding.tradeMarginLevel.setText(bean.getMarginLevel() == null ? "-- --" : Price.priceHandle(bean.getMarginLevel().setScale(2, BigDecimal.ROUND_HALF_UP)) + "%");
        } else {
            binding.totalEquity.setText("0.00");
            binding.tradeProfit.setText("0.00");
            binding.tradeFreeMargin.setText("0.00");
            binding.tradeMargin.setText("0.00");
            binding.tradeMarginLevel.setText("0.00");
        }
    }

    private static void navigateToTrading(View v) {
        AppRouter.openQuotationTab();
    }

    /**
     * Extending and renewing make the same presenter call with the account id; they differ only in
     * which button triggers them.
     */
    private void onExtendClick(AccountInfoBean accountInfo, View v){
        presenter.onMessage(accountInfo.getAccountId());
    }

    private void onRenewClick(AccountInfoBean accountInfo, View v){
        presenter.onMessage(accountInfo.getAccountId());
    }

    private static void navigateToBindEmail(View v) {
        AppRouter.openBindEmail();
    }

    private static void navigateToEmailSettings(View v) {
        AppRouter.openBindEmail();
    }

    private void showResetCapitalDialog(View v) {
        // The activity is passed as the IResetCapitalListener, and its resetCapitalAccount
        // forwards the choice to the presenter.
        ResetAccountCapitalDialog.showResetDialog(getSupportFragmentManager(), this, DemoAccountActivity.class.getSimpleName());
    }

    @Override
    public void resetCapitalAccount(boolean isExtension) {
        presenter.resetCapital(AccountManager.getInstance().getUser().getAccountInfo().getAccountId(), isExtension);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountListEvent(ExitConfirmEvent event) {
        // Redraws from the last stored bean without a new request; if no bean has arrived yet, the
        // buttons are chosen as for a null bean.
        updateAccountUi(capitalBean);
    }

    public static void navigateToDemoManager() {
        ARouter.getInstance().build("/app/demo/manager")
                .navigation();
    }

    private static void onAdvertCharge(View view) {
        AdvertChargeUtils.getInstance().goCharge();
    }

}
