/*
 * Drives the personal tab: login and account panels, trade capital figures, demo expiry countdown,
 * KYC panel, banners, a bottom bonus banner and two function menus. refreshAccountData is the main
 * entry point, called from initData, pull-to-refresh and a logged-in LoginStateChangeEvent. It
 * redraws the account views and then fires requests. Their answers come back through the show* and
 * on* callbacks of the presenter contracts, through MainViewModel LiveData, and through EventBus
 * subscribers that run on the main thread. Each of these redraws only its own part of the screen.
 * Shared fields carry state between them: accountType (set in updateAccountViews) gates the KYC
 * panel, the bonus header and the history route; kycInfo gates the withdraw flow; and two flags
 * hold success dialogs until onResume.
 */
package com.galrotia.acube.ui.person;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.selvenor.glide.GlideUtils;
import com.selvenor.ui.UIUtils;
import com.selvenor.viewpager.ultraviewpager.UltraViewPager;
import com.selvenor.viewpager.ultraviewpager.transformer.UltraDepthScaleTransformer;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.my.MyBannerAdapter;
import com.galrotia.acube.app.App;
import com.galrotia.acube.app.net.AccountDataLoader;
import com.galrotia.acube.base.viewmodel.BaseVMFragment;
import com.galrotia.acube.bean.EKYCState;
import com.galrotia.acube.bean.banner.BannerInfoBean;
import com.galrotia.acube.bean.charge.OptionsTypeBean;
import com.galrotia.acube.bean.dialog.DialogRequestBean;
import com.galrotia.acube.bean.my.AgentBean;
import com.galrotia.acube.bean.my.CalcTransferInfoBean;
import com.galrotia.acube.bean.my.KYCInfoBean;
import com.galrotia.acube.bean.my.bonus.BonusBean;
import com.galrotia.acube.bean.my.bonus.WelcomeBonusBean;
import com.galrotia.acube.bean.open.AccountInfoBean;
import com.galrotia.acube.bean.open.VipBean;
import com.galrotia.acube.bean.trade.TradeCaoitalBean;
import com.galrotia.acube.databinding.FragmentMyBinding;
import com.galrotia.acube.event.BaseAppEvent;
import com.galrotia.acube.event.CloseDialogEvent;
import com.galrotia.acube.event.CommitRealNameInfoEvent;
import com.galrotia.acube.event.DialogResultConfirmEvent;
import com.galrotia.acube.event.EventWithoutPayload;
import com.galrotia.acube.event.KycInfoBeanEvent;
import com.galrotia.acube.event.LoginStateChangeEvent;
import com.galrotia.acube.event.MyGridUnReadEvent;
import com.galrotia.acube.event.MyMenuUpdateEvent;
import com.galrotia.acube.event.OpenAccountSucEvent;
import com.galrotia.acube.event.PhoneCodeEvent;
import com.galrotia.acube.event.ShowRedUnReadEvent;
import com.galrotia.acube.event.TradeMarginPriceEvent;
import com.galrotia.acube.event.UpdateTradeInfoEvent;
import com.galrotia.acube.net.UrlConfig;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.app.model.MainViewModel;
import com.galrotia.acube.ui.app.presenter.MainPresenter;
import com.galrotia.acube.ui.charge.contract.ChargeContract;
import com.galrotia.acube.ui.charge.presenter.WithdrawOptionsPresenter;
import com.galrotia.acube.ui.dialog.TextDialog;
import com.galrotia.acube.ui.dialog.WithdrawMyHintDialog;
import com.galrotia.acube.ui.dialog.open.KYCInfoCommitSucDialog;
import com.galrotia.acube.ui.dialog.open.OpenAccountSucDialog;
import com.galrotia.acube.ui.person.my.presenter.MyPresenter;
import com.galrotia.acube.ui.person.open.view.DemoAccountActivity;
import com.galrotia.acube.utils.LiveChatUtil;
import com.galrotia.acube.utils.data.AdvertChargeUtils;
import com.galrotia.acube.utils.data.CacheUtils;
import com.galrotia.acube.utils.data.ChargeUtils;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.DateUtils;
import com.galrotia.acube.utils.data.DialogUtils;
import com.galrotia.acube.utils.data.MainDataUtils;
import com.galrotia.acube.utils.data.OpenAccountUtils;
import com.galrotia.acube.utils.data.Price;
import com.galrotia.acube.utils.data.TextUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.login.UserInfoBean;
import com.landavo.base.app.BaseFragment;
import com.landavo.base.utils.string.SpannableUtil;
import com.landavo.base.widgets.TipsDialog;

import bonus.BonusPresenter;
import contract.bonus.core.BonusView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import usercenter.contract.UserCenterContract;
import app.ui.update.UpdateContract;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements several presenter view contracts so that each presenter can hand its results straight
 * back to this fragment. The generic parameters bind it to MyPresenter, MainViewModel and the
 * FragmentMyBinding layout binding, whose views are reached through binding.
 */
public class MyFragment extends BaseVMFragment<UserInfoBean, MyPresenter, MainViewModel, FragmentMyBinding>
        implements ChargeContract.WithdrawOptionsContract.WithdrawOptionsPresenter<UserInfoBean>,
        UserCenterContract.Contracts.HomeView, OnItemClickListener, BonusView<UserInfoBean>,
        UpdateContract.Views.VersionView<UserInfoBean> {
    /**
     * Built in initViews with this fragment as its version view. In this fragment it is used only
     * for requestCouponStatus inside refreshAccountData.
     */
    private MainPresenter appPresenter;
    /**
     * Requests withdraw options from the approved-KYC branch of the withdraw click. Its answer is
     * handled in getWithdrawOptionList.
     */
    private WithdrawOptionsPresenter walletPresenter;
    /**
     * ButterKnife assigns these view fields from the layout ids once the view is bound, so every
     * method that touches them expects the view to exist.
     */
    @BindView(R.id.tv_person_name)
    TextView tvPersonName;
    @BindView(R.id.img_person)
    ImageView imgPerson;
    @BindView(R.id.cl_no_login_info)
    ConstraintLayout clNoLoginInfo;
    @BindView(R.id.cl_no_open_account_info)
    ConstraintLayout clNoOpenAccountInfo;
    @BindView(R.id.cl_account_info)
    ConstraintLayout clAccountInfo;
    @BindView(R.id.tv_account_type)
    TextView tvAccountType;
    @BindView(R.id.btn_open_account)
    TextView btnOpenAccount;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.btn_change_live_account)
    TextView btnChangeLiveAccount;
    @BindView(R.id.iv_account_set)
    ImageView ivAccountSet;
    @BindView(R.id.tv_demo_account_expired)
    TextView tvDemoAccountExpired;
    @BindView(R.id.tv_usd_available_num)
    TextView tvUsdAvailableNum;
    @BindView(R.id.tv_cash_bouns)
    TextView tvCashBouns;
    @BindView(R.id.tv_cash_bouns_num)
    TextView tvCashBounsNum;
    @BindView(R.id.tv_trade_available)
    TextView tvTradeAvailable;
    @BindView(R.id.tv_trade_profit)
    TextView tvTradeProfit;
    @BindView(R.id.tv_trade_frozen)
    TextView tvTradeFrozen;
    @BindView(R.id.tv_bonus_price)
    TextView tvBonusPrice;
    @BindView(R.id.iv_eye)
    ImageView ivEye;
    @BindView(R.id.amount_money_layout)
    LinearLayoutCompat amountMoneyLayout;
    @BindView(R.id.rv_function2)
    RecyclerView rvFunction2;
    @BindView(R.id.img_message)
    ImageView imgMessage;
    @BindView(R.id.img_service)
    ImageView imgService;
    @BindView(R.id.rv_function1)
    RecyclerView rvFunction1;
    @BindView(R.id.btn_h5_test)
    Button btnH5Test;
    @BindView(R.id.view_home_top_line)
    View topLineView;
    /**
     * Replaced by a new adapter on every non-empty showBanners call, never reused across banner
     * lists.
     */
    MyBannerAdapter bannerAdapter;
    /**
     * Created in initViews; refreshAccountData calls loadBonusInfo(false) on it, and this fragment
     * receives the bonus through onBonusLoaded.
     */
    private BonusPresenter bonusPresenter;


    /**
     * Turns off load-more for the base fragment; only pull-to-refresh, handled in onRefresh,
     * reloads this page.
     */
    @Override
    protected boolean isLoadMoreEnabled() {
        return false;
    }

    /**
     * KYC信息
     */
    private KYCInfoBean kycInfo;

    /**
     * At most one countdown exists at a time. startDemoCountdown returns early while this is
     * non-null, and cancelDemoTimer nulls it so a later call can start a fresh timer.
     */
    private CountDownTimer demoTimer;

    /**
     * Copied from the user in updateAccountViews. Values 3 and 5 show the KYC panel and bonus
     * header and open the history page; 4 opens the under-review page from the history item; any
     * other value sends the user to the charge flow there.
     */
    private int accountType;
    /**
     * Set by onCommitRealNameInfoEvent and consumed by onResume, which shows the KYC commit
     * success dialog once and clears the flag.
     */
    private boolean kycCommitted;
    /**
     * Set by onOpenAccountSucEvent, which also shows the dialog at once. onResume then shows it
     * once more on the next resume and clears the flag.
     */
    private boolean openAccountSucceeded;

    /**
     * Wires the LiveData observers to this fragment's lifecycle, so they stop when the fragment is
     * destroyed.
     */
    @Override
    protected void afterSetup() {
        // Each flag value goes through postBannerVisibility; onBottomClicked posts false here to
        // hide the bottom panel.
        viewModel.flagLiveData.observe(this, this::postBannerVisibility);

        // Every welcome bonus change redraws the bottom banner; onGoClicked later reads the same
        // value to choose where to go.
        viewModel.welcomeBonusLiveData.observe(this, this::updateBottomBanner);

        // Any new subtitle value requests the agent info. The value is the user id string set in
        // refreshAccountData.
        viewModel.subtitleLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The posted string itself is ignored. Passing false means showAgentInfo only
                // stores the agent and does not open the agent page.
                presenter.requestAgentInfo(false);
            }
        });
    }
    /**
     * showBanners replaces this with whatever list it receives, which can be null. initBanner
     * starts it as an empty list, and the page listener reads it to size the indicator.
     */
    private List<BannerInfoBean> bannerList = new ArrayList<>();

    /**
     * Hides the bottom panel through the flag LiveData and saves true for the show-bottom status.
     * postValue delivers the change to observers through the main thread queue.
     */
    @OnClick(R.id.img_close)
    public void onBottomClicked(View view) {
        viewModel.flagLiveData.postValue(false);
        MainDataUtils.getInstance().saveShowBottomStatus(true);
    }

    /**
     * Calling it with no timer running does nothing. Nulling the field is what lets
     * updateDemoExpiry start a new countdown later.
     */
    private void cancelDemoTimer() {
        if (demoTimer != null) {
            demoTimer.cancel();
            demoTimer = null;
        }
    }
    /*
     * 显示Banner数据
     * */
    @Override
    public void showBanners(List<BannerInfoBean> list) {
        bannerList = list;
        binding.transportView.setVisibility(View.INVISIBLE);
        if (bannerList == null || bannerList.size() == 0) {
            binding.titleLayout.setVisibility(View.GONE);
        } else {
            binding.titleLayout.setVisibility(View.VISIBLE);
            // A fresh adapter is built over the new list on each call instead of updating the old
            // adapter in place.
            bannerAdapter = new MyBannerAdapter(bannerList);
            binding.bannerPager.setAdapter(bannerAdapter);
            // Looping is kept only when there is something to loop through; with one banner the
            // pager stays on a single page.
            binding.bannerPager.setInfiniteLoop(bannerList.size() > 1);
            binding.transportView.setPointCount(bannerList.size());
            if (bannerList.size() > 1) {
                binding.transportView.setVisibility(View.VISIBLE);
            }
            bannerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getWithdrawOptionList(List<OptionsTypeBean> list) {
        List<OptionsTypeBean> optionsTypeBeanList = new ArrayList<>();
        if (list != null) {
            optionsTypeBeanList.addAll(ChargeUtils.getInstance().getWithdrawOptionData(list));
        }
        if (optionsTypeBeanList.size() > 1) {
            AppRouter.openWithdrawOption();
        } else if (optionsTypeBeanList.size() == 1) {
            //直接跳转没有选项的界面
            AppRouter.openWithdrawOptionNew(JSON.toJSON(optionsTypeBeanList.get(0)).toString(), 1);
        }
    }

    /**
     * Configures the pager once: looping on, auto-scroll every 5000 ms, horizontal scrolling,
     * height measured from content, and a depth-scale page transformer. Cached banners are shown
     * at once, and then fresh ones are requested; their answer replaces them through showBanners.
     */
    private void initBanner() {
        bannerList = new ArrayList<>();
        // Looping starts on here; showBanners later turns it off when only one banner arrives.
        binding.bannerPager.setInfiniteLoop(true);
        binding.bannerPager.setAutoScroll(5000);
        binding.bannerPager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        binding.bannerPager.setAutoMeasureHeight(true);
        binding.bannerPager.setPageTransformer(false, new UltraDepthScaleTransformer());
        binding.bannerPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The pager position keeps growing while infinite loop is on, so it is reduced
                // modulo the banner count before moving the indicator. With 3 banners, position 7
                // selects dot 1. The checks avoid a division by zero before any banners have
                // arrived, and a null list after an answer with none (the pager still turns).
                if (bannerList != null && bannerList.size() > 0) {
                    binding.transportView.setCurrentPosition(position % bannerList.size());
                }
            }
        });
        //Banner 初始化
        List<BannerInfoBean> allUserInfoBanner = CacheUtils.getMyBannerList();
        if (allUserInfoBanner != null && allUserInfoBanner.size() > 0) {
            showBanners(allUserInfoBanner);
        }
        // Runs even when the cache was empty, so the network answer decides the final banner
        // state.
        presenter.loadBanners();
    }

    /**
     * Only requests open info from the presenter; unlike refreshAccountData, it reloads nothing
     * else and leaves the account views as they are.
     */
    public void refreshAll() {
        presenter.requestOpenInfo();
    }

    /**
     * Positive button of the not-submitted KYC tip: opens the KYC page, then dismisses the dialog.
     * It is static, so the method reference captures no fragment.
     */
    private static void onKycNotSubmittedConfirm(DialogInterface dialog, int which) {
        AppRouter.openKyc();
        dialog.dismiss();
    }

    /**
     * Positive button of the rejected KYC tip; it behaves the same as the not-submitted handler.
     */
    private static void onRejectedConfirm(DialogInterface dialog, int which) {
        AppRouter.openKyc();
        dialog.dismiss();
    }


    private void updateBottomBanner(WelcomeBonusBean welcomeBonusBean) {
        // Hidden when there is no bean, when StringUtils.isEmpty accepts the status, or when the bottom-show
        // flag is off. Showing it also saves false for the login bottom status.
        if (welcomeBonusBean == null || StringUtils.isEmpty(welcomeBonusBean.getStatus())
                || !MainDataUtils.getInstance().isBottomShow()) {//判断是否消失
            binding.bottomInfo.contentLayout.setVisibility(View.GONE);
            return;
        }
        MainDataUtils.getInstance().saveLoginShowBottomStatus(false);
        binding.bottomInfo.contentLayout.setVisibility(View.VISIBLE);
        // The title is built from the context and the whole bean, while the button text depends
        // only on the status string.
        binding.bottomInfo.titleText.setText(MainDataUtils.getInstance().getBottomStateTitle(getContext(), welcomeBonusBean));
        binding.bottomInfo.actionText.setText(MainDataUtils.getInstance().getBottomStateBtn(welcomeBonusBean.getStatus()));
    }


    /**
     * The fast-click guard drops repeated taps. The waiting dialog opened here is closed by
     * stopWaiting in onChangeAccountEvent.
     */
    private void onChangeAccountClicked(View view) {
        if (UIUtils.isFastClick()) return;
        showWaiting("", true);
        AccountManager.getInstance().changeAccountType("LIVE");
    }

    /**
     * Counts down from the given remaining milliseconds and ticks every 1000 ms. Because of the
     * early return, repeated calls from updateAccountViews do not stack timers, and a running
     * timer keeps its original end time. Example: 3,600,000 ms left gives about 3,600 ticks, each
     * redrawing the remaining time.
     */
    private void startDemoCountdown(Long leftTimeMills) {
        if (demoTimer != null) return;
        demoTimer = new CountDownTimer(leftTimeMills, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String blackTime = DateUtils.getBackTime(millisUntilFinished);
                // The formatted remaining time fills the placeholder of the hours string and is
                // then coloured inside it.
                String hintMessage = MyFragment.this.getString(R.string.Demo_Account_Expire_In_Hours, blackTime);
                tvDemoAccountExpired.setText(SpannableUtil.colorSpan(hintMessage,
                        ContextCompat.getColor(MyFragment.this.getContext(), R.color.color_fa8400), blackTime));
            }

            @Override
            public void onFinish() {
                // Clears the field when the count ends, so a later updateDemoExpiry call can start
                // a new countdown.
                cancelDemoTimer();
                tvDemoAccountExpired.setText(MyFragment.this.getString(R.string.Demo_Account_Expired));
            }
        };
        demoTimer.start();
    }

    /**
     * Puts placeholders in the four trade fields and stops any countdown. It is called when a
     * LoginStateChangeEvent reports a logout.
     */
    private void resetTradeDisplay() {
        tvBonusPrice.setText("-- --");
        tvTradeProfit.setText("-- --");
        tvTradeFrozen.setText("-- --");
        tvTradeAvailable.setText("-- --");
        cancelDemoTimer();
    }

    /**
     * The hint is shown only for a bonus strictly greater than zero; zero or a negative bonus
     * hides it. The formatted amount plus the bonus suffix is inserted into the message and
     * coloured within it.
     */
    private void showBonusHint(KYCInfoBean kycInfoBean) {
        if (kycInfoBean.getBonus().compareTo(BigDecimal.ZERO) > 0) {
            binding.fansCountText.setVisibility(View.VISIBLE);
            String bonusAmount = Price.amountHandleStripZeros(kycInfoBean.getBonus(), false)
                    + getString(R.string.Ranking_Bonus);
            String message = getString(R.string.Mine_Complete_Get_Bonus, bonusAmount);
            SpannableString messageWithColor = SpannableUtil.colorSpan(message, ContextCompat.getColor(getContext(),
                    R.color.color_FF902A), bonusAmount);
            binding.fansCountText.setText(messageWithColor);
        } else {
            binding.fansCountText.setVisibility(View.GONE);
        }
    }

    /**
     * Draws the capital panel. The cash bonus views appear only for a live account with a
     * non-null, non-zero cash bonus balance, and the two available-amount views switch to centred
     * alignment to make room. Otherwise they are hidden and the views return to left alignment.
     */
    private void updateCapitalDisplay(boolean balanceVisible, TradeCaoitalBean tradeCapitalData) {
        // The eye icon's selected state mirrors balanceVisible, which comes from the per-user
        // preference.
        ivEye.setSelected(balanceVisible);
        if (AccountManager.getInstance().getUser().getAccountInfo().isLive()
                && tradeCapitalData.getCashBonusBalance() != null
                && BigDecimal.ZERO.compareTo(tradeCapitalData.getCashBonusBalance()) != 0) {
            tvCashBouns.setVisibility(View.VISIBLE);
            tvCashBounsNum.setVisibility(View.VISIBLE);
            tvTradeAvailable.setGravity(Gravity.CENTER_HORIZONTAL);
            tvUsdAvailableNum.setGravity(Gravity.CENTER_HORIZONTAL);
        } else {
            tvCashBouns.setVisibility(View.GONE);
            tvCashBounsNum.setVisibility(View.GONE);
            tvTradeAvailable.setGravity(Gravity.LEFT);
            tvUsdAvailableNum.setGravity(Gravity.LEFT);
        }
        // When balances are hidden, each value is replaced by asterisks and the real numbers are
        // not written.
        if (!balanceVisible) {
            tvTradeFrozen.setText("******");
            tvTradeProfit.setText("***");
            tvTradeAvailable.setText("***");
            tvCashBouns.setText("***");
       } else if (tradeCapitalData != null) {
            // tvTradeFrozen shows equity, tvTradeProfit shows floating profit or loss, and
            // tvTradeAvailable shows the margin level, each money value with 2 decimals.
            tvTradeFrozen.setText(Price.moneyHandle(tradeCapitalData.getEquity(), 2));
            tvTradeProfit.setText(Price.moneyHandle(tradeCapitalData.getFloatProfitLoss(), 2));
            // toPlainString avoids exponent notation: a margin level of 1E+2 shows as "100%", and
            // 150.5 as "150.5%". A null level shows "-- --".
            tvTradeAvailable.setText(tradeCapitalData.getMarginLevel() == null ? "-- --" : tradeCapitalData.getMarginLevel().toPlainString() + "%");
            tvCashBouns.setText(Price.moneyHandle(tradeCapitalData.getCashBonusBalance(), 2));
        }
    }

    /**
     * The waiting dialog opens first. Scanning the account list, the first DEMO account that is
     * expired has its expiry reset through the presenter and the method stops there. If there is
     * no such account, or the list is null, the account type is switched to DEMO.
     */
    public void switchToDemoAccount() {
        if (UIUtils.isFastClick()) return;
        showWaiting("", true);
        List<AccountInfoBean> accountInfoBeanList = AccountManager.getInstance().getUser().getAccountList();
        if (accountInfoBeanList != null) {
            for (AccountInfoBean accountInfoBean : accountInfoBeanList) {
                if ("DEMO".equals(accountInfoBean.getAccountType()) && accountInfoBean.isExpired()) {
                    presenter.resetExpireTime(accountInfoBean.getAccountId());
                    return;
                }
            }
        }
        AccountManager.getInstance().changeAccountType("DEMO");
    }

    @Override
    public void showAgentInfo(boolean isGoPage, AgentBean agentBean) {
        if (agentBean == null) return;
        if (agentBean.getAgentId() > 0 && SPUtils.getInstance()
                .getInt("sp_agent_id" + viewModel.subtitleLiveData.getValue(), 0) != agentBean.getAgentId()) {
            SPUtils.getInstance().put("sp_agent_id" + viewModel.subtitleLiveData.getValue(), agentBean.getAgentId());
            SPUtils.getInstance().put("sp_agent_ino_had_enter" + viewModel.subtitleLiveData.getValue(), false);
        }
        // setValue publishes the agent on the main thread to every observer of agentLiveData.
        viewModel.agentLiveData.setValue(agentBean);
        // Only callers that pass true open the agent page; the refresh paths in this fragment pass
        // false.
        if (isGoPage) {
            AppRouter.openAgentInfo(agentBean);
        }
    }

    @Override
    public void showUserInfoUpdate(UserInfoBean result) {
        String userName = StringUtils.isEmpty(AccountManager.getInstance().getUser().getNickname()) ?
                "" : AccountManager.getInstance().getUser().getNickname();
        tvPersonName.setText(userName);
        GlideUtils.getInstance().imageRoundData(AccountManager.getInstance().getUser().getProfilePhoto(), imgPerson);
    }

    @Override
    public void onBonusLoaded(BonusBean bonusBean) {
        tvBonusPrice.setText(Price.moneyHandle(bonusBean.getBonus()));
        binding.headerLayout
                .setVisibility(bonusBean.getBonus() != null && bonusBean.getBonus().compareTo(BigDecimal.ZERO) > 0
                && (accountType == 3 || accountType == 5) ? View.VISIBLE : View.GONE);
    }

    /**
     * Order matters here. subtitleLiveData gets the user id first because showAgentInfo builds its
     * preference keys from that value, and the observer in afterSetup requests the agent info.
     * The user info is requested before the other requests. Accounts that are not real
     * also request transfer info. When logged out, only the views are updated.
     */
    public void refreshAccountData() {
        // Sets the no-login panel both ways here. updateAccountViews alone only makes it visible
        // on logout and never hides it.
        clNoLoginInfo.setVisibility(AccountManager.getInstance().isLogin() ? View.GONE : View.VISIBLE);
        // Redraws from cached user data first, so the screen updates before any request returns
        // and accountType is ready for the callbacks.
        updateAccountViews();
        if (AccountManager.getInstance().isLogin()) {
            viewModel.subtitleLiveData.setValue(String.valueOf(AccountManager.getInstance().getUser().getId()));

            presenter.requestUserInfo();

            presenter.requestVipStatus();

            bonusPresenter.loadBonusInfo(false);

            presenter.requestKYCStateInfo();

            presenter.requestAgentInfo(false);

            appPresenter.requestCouponStatus();

            //更新菜单栏
            AccountDataLoader.getInstance().loadMyMenu();
            //用户交易账户信息获取。
            AccountDataLoader.getInstance().loadTradeCapital();
            // The event object passed here has the type that onAccountListEvent subscribes to, and
            // that handler reruns updateAccountViews.
            AccountDataLoader.getInstance().loadAccountList(new EventWithoutPayload());

            if (!AccountManager.getInstance().getUser().isRealAccount()) {
                presenter.requestCalcTransferInfo();
            }
        }
    }

    /**
     * 设置字体加粗
     */
    public void setBonusBold() {
        // Applied from updateAccountViews on every redraw of the account views.
        TextUtils.setBoldText(tvBonusPrice);
    }

    /**
     * A null capital is ignored, so the last display stays. The visibility preference is keyed by
     * the user id and defaults to true, meaning balances show until the eye is first toggled.
     */
    public void updateTradeInfo(TradeCaoitalBean tradeCaoitalBean) {
        if (tradeCaoitalBean != null) {//更新交易界面数据
            updateCapitalDisplay(SPUtils.getInstance()
                    .getBoolean(AccountManager.getInstance().getUserId(), true), tradeCaoitalBean);
        }
    }

    @Override
    public void showOpenInfoUpdate(UserInfoBean result) {
        AdvertChargeUtils.getInstance().goCharge();
    }

    /**
     * Runs only when the click came from rvFunction1's adapter. The item list is rebuilt from
     * DataUtils on each click, so the position must match what the presenter bound to this list. A
     * non-empty link (by StringUtils.isEmpty) wins over the item code.
     */
    public void onFunction1ItemClick(int position, BaseQuickAdapter<?, ?> adapter) {
        // onItemClick sends every click to both handlers, and this identity check makes only the
        // one that owns the clicked adapter act.
        if (rvFunction1.getAdapter() == adapter) {
            // The item list is rebuilt for the lookup; a position outside that list would throw
            // from get.
            String functionLink = DataUtils.getInstance().initMyFunction1Data(rvFunction1.getContext())
                    .get(position).getLink();
            if (!StringUtils.isEmpty(functionLink)) {
                AppRouter.openLink(functionLink);
                return;
            }
            int action = DataUtils.getInstance().initMyFunction1Data(rvFunction1.getContext())
                    .get(position).getCode();
            // Example: code 2 with accountType 3 opens history, with 4 opens the under-review
            // page, and with 0 starts the charge flow. Codes above 3 do nothing in this list.
            switch (action) {
                case 0:
                    ARouter.getInstance().build("/account/redpackage").navigation();
                    break;
                case 1:
                    ARouter.getInstance().build("/app/service").navigation();
                    break;
                case 2:
                    if (accountType == 3 || accountType == 5) {
                        ARouter.getInstance().build("/account/history").navigation();
                    } else if (accountType == 4) {
                        AppRouter.openUnderReview();
                    } else {
                        AdvertChargeUtils.getInstance().goCharge();
                    }
                    break;
                case 3:
                    AppRouter.openBrowser("https://wap.app.example/help-center#/help");
                    break;
                default:
                    break;
            }
        }
    }

    public void onFunction2ItemClick(int position, BaseQuickAdapter<?, ?> adapter) {
        // Same link-first pattern as the first list, but the codes route differently: here 1 opens
        // the help page in a browser and 2 opens service, which is the reverse of list 1.
        if (rvFunction2.getAdapter() == adapter) {
            String functionLink = DataUtils.getInstance().initMyFunction2Data(rvFunction2.getContext())
                    .get(position).getLink();
            if (!StringUtils.isEmpty(functionLink)) {
                AppRouter.openLink(functionLink);
                return;
            }
            int action = DataUtils.getInstance().initMyFunction2Data(rvFunction2.getContext())
                    .get(position).getCode();
            switch (action) {
                case 0:
                    ARouter.getInstance().build("/account/redpackage").navigation();
                    break;
                case 1:
                    AppRouter.openBrowser("https://wap.app.example/help-center#/help");
                    break;
                case 2:
                    ARouter.getInstance().build("/app/service").navigation();
                    break;
                case 3:
                    ARouter.getInstance().build("/app/feedback").navigation();
                    break;
                case 4:
                    AppRouter.openLink(UrlConfig.getFriendHelp());
                    break;
                case 5:
                    com.blankj.utilcode.util.ActivityUtils.startActivity(SwitchActivity.class);
                    break;
                case 6:
                    AppRouter.openBrowser(UrlConfig.getMyQuizURL());
                    break;
                case 7:
                    AppRouter.openBrowser(UrlConfig.getMyLessonURL());
                    break;
                case 8:
                    AppRouter.openBrowser(UrlConfig.getGuideUrl());
                    break;
                case 9:
                    AppRouter.openSetting();
                    break;
                // Code 21 goes through switchToDemoAccount, which has its own fast-click guard and
                // waiting dialog.
                case 21:
                    switchToDemoAccount();
                    break;
                default:
                    break;
            }
        }
    }

    @OnClick(R.id.btn_register)
    public void onRegisterClicked(View view) {
        // Repeated taps caught by the fast-click check are dropped before routing.
        if (DataUtils.getInstance().isFastClick()) return;
        AppRouter.openRegister();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            AccountDataLoader.getInstance().loadKycState();
            AccountDataLoader.getInstance().loadAccountList(new EventWithoutPayload());
        }
        BarUtils.setStatusBarLightMode(getHostActivity(), hidden);
    }

    @Override
    protected void initData() {
        super.initData();
        refreshAccountData();

    }

    /**
     * The presenters are created here because refreshAccountData uses appPresenter and
     * bonusPresenter. Cached trade capital is shown before any network result.
     */
    @Override
    protected void initViews() {
        super.initViews();
        // Pushes the top line below the status bar by a margin equal to the status bar height.
        BarUtils.addMarginTopEqualStatusBarHeight(topLineView);
        BarUtils.setStatusBarLightMode(getHostActivity(), false);
        // This fragment acts as the version view; showUpdatePrompt is left empty here.
        appPresenter = new MainPresenter((UpdateContract.Views.VersionView) this, null);
        walletPresenter = new WithdrawOptionsPresenter(this);
        bonusPresenter = new BonusPresenter(this);
        // This fragment is passed to both menu lists, and onItemClick tells the lists apart by
        // adapter.
        presenter.initMenuList1(rvFunction1, this);
        presenter.initMenuList2(rvFunction2, this);
        // Enlarges the touch area of the message icon by 10 without changing its drawn size.
        ClickUtils.expandClickArea(imgMessage, 10);
        btnH5Test.setVisibility(View.GONE);
        initBanner();
        // The cached trade capital is drawn with the stored visibility setting before any network
        // answer.
        TradeCaoitalBean cache = CacheUtils.getTradeCapitalInfo();
        if (cache != null) {
            updateCapitalDisplay(SPUtils.getInstance()
                    .getBoolean(AccountManager.getInstance().getUserId(), true), cache);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshAccountData();
        super.onRefresh(refreshLayout);
    }

    /**
     * When logged out, only the no-login panel is shown and everything else keeps its last state.
     * Panels by account type: 0 and 2 show the no-open-account panel; 1 and 4 show the account
     * panel with the open-account button; 3 and 5 show it without the button and request the MT5
     * id. Any other value leaves the panels unchanged.
     */
    public void updateAccountViews() {
        if (!AccountManager.getInstance().isLogin()) {
            clNoLoginInfo.setVisibility(View.VISIBLE);
            return;
        }
        UserInfoBean bean = AccountManager.getInstance().getUser();
        String userName = StringUtils.isEmpty(bean.getNickname()) ? "" : bean.getNickname();
        tvPersonName.setText(userName);
        GlideUtils.getInstance().imageRoundData(bean.getProfilePhoto(), imgPerson);
        accountType = bean.getAccountType();
        switch (accountType) {
            case 1:
                clNoOpenAccountInfo.setVisibility(View.GONE);
                clAccountInfo.setVisibility(View.VISIBLE);
                btnOpenAccount.setVisibility(View.VISIBLE);
                break;
            case 0:
                clNoOpenAccountInfo.setVisibility(View.VISIBLE);
                clAccountInfo.setVisibility(View.GONE);
                btnOpenAccount.setVisibility(View.GONE);
                break;
            case 2:
                clNoOpenAccountInfo.setVisibility(View.VISIBLE);
                clAccountInfo.setVisibility(View.GONE);
                btnOpenAccount.setVisibility(View.GONE);
                break;
            case 3:
            case 5: {
                presenter.requestMT5Id();
                clNoOpenAccountInfo.setVisibility(View.GONE);
                clAccountInfo.setVisibility(View.VISIBLE);
                btnOpenAccount.setVisibility(View.GONE);
                break;
            }
            case 4:
                clNoOpenAccountInfo.setVisibility(View.GONE);
                clAccountInfo.setVisibility(View.VISIBLE);
                btnOpenAccount.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        // Live and demo differ here: a live account hides the settings icon, shows the amount
        // layout, shows "LIVE" and has no state icon; a demo account is the reverse and shows
        // "DEMO" with the icon.
        AccountInfoBean accountInfoBean = bean.getAccountInfo();
        ivAccountSet.setVisibility(accountInfoBean.isLive() ? View.GONE : View.VISIBLE);
        amountMoneyLayout.setVisibility(accountInfoBean.isLive() ? View.VISIBLE : View.GONE);
        tvState.setText(accountInfoBean.isLive() ? "LIVE" : "DEMO");
        tvState.setCompoundDrawablesWithIntrinsicBounds(null, null,
                bean.getAccountInfo().isLive() ? null : ContextCompat.getDrawable(getContext(), R.mipmap.icon_my_account_state), null);
        // The switch-to-live button appears only for accountType 5 while on demo. Its listener is
        // set again on each call, replacing the previous one.
        if (accountType == 5) {
            btnChangeLiveAccount.setVisibility(accountInfoBean.isLive() ? View.GONE : View.VISIBLE);
            btnChangeLiveAccount.setOnClickListener(this::onChangeAccountClicked);
        } else {
            btnChangeLiveAccount.setVisibility(View.GONE);
        }
        // App.sTradeCapital holds the latest capital; when it is null, updateTradeInfo leaves the
        // panel unchanged.
        updateTradeInfo(App.sTradeCapital);
        setBonusBold();
        updateDemoExpiry(accountInfoBean);
    }



    /**
     * Builds a new hint dialog on each tap of the cash bonus views and passes it the code 1201 in
     * its arguments.
     */
    public void showWithdrawHintDialog() {
        WithdrawMyHintDialog dialog = new WithdrawMyHintDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("withdraw_dialog_code", 1201);
        dialog.setArguments(bundle);
        dialog.show(getChildFragmentManager(), "my_withdraw_hint");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeAccountEvent(BaseAppEvent event) {
        stopWaiting();
        ToastUtils.showLong(AccountManager.getInstance().getUser().getAccountInfo().isLive() ?
                getString(R.string.Switched_To_Live_Account) : getString(R.string.Switched_To_Demo_Account));
    }

    @OnClick({R.id.tv_state, R.id.btn_open_account, R.id.btn_login, R.id.tv_open_account,
            R.id.tv_demo_account_expired, R.id.tv_person_name, R.id.btn_h5_test,
            R.id.ll_service_nologin, R.id.img_service,
            R.id.img_message, R.id.img_no_login_set, R.id.img_person, R.id.img_feedback,
            R.id.iv_account_set, R.id.tv_simulated_account, R.id.depositLayout, R.id.withdrawLayout})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.depositLayout:
            case R.id.tv_open_account:
            case R.id.btn_open_account://去新增申请入金
                // The deposit layout and both open-account entries all start the same charge flow.
                AdvertChargeUtils.getInstance().goCharge();
                break;
            case R.id.btn_login:
                // Login is the only target in this dispatcher with a fast-click guard.
                if (DataUtils.getInstance().isFastClick()) return;
                AppRouter.openLogin();
                break;
            case R.id.img_message: //消息
                ARouter.getInstance().build("/message/center").navigation();
                break;
            case R.id.img_no_login_set:
                AppRouter.openSetting();//设置
                break;
            case R.id.img_service:
            case R.id.ll_service_nologin:
                LiveChatUtil.startLiveChatActivity(getContext());
                break;
            case R.id.tv_person_name:
            case R.id.img_person://头像点击
                ARouter.getInstance().build("/userinfo/home").navigation();
                break;
            case R.id.btn_h5_test:
                ARouter.getInstance().build("/test/h5").navigation();
                break;
            case R.id.img_feedback:
                ARouter.getInstance().build("/app/feedback").navigation();
                break;
            case R.id.tv_state:
                /* 模拟账户说明 */
                AppRouter.openBrowser(UrlConfig.getDemoAccountRule());
                break;
            case R.id.iv_account_set:
            case R.id.tv_demo_account_expired://模拟账户设置
                DemoAccountActivity.navigateToDemoManager();
                break;
            case R.id.tv_simulated_account:
                //申请模拟账户入口
                OpenAccountUtils.getInstance().requestDemoOpen();
                break;
            case R.id.withdrawLayout:
                // The withdraw path is gated by KYC status: unsubmitted or rejected shows a tip
                // whose button opens KYC; pending review opens the under-review page; approved
                // requires a finished first deposit, then requests withdraw options, whose answer
                // goes to getWithdrawOptionList. Other statuses do nothing.
                if (kycInfo != null) {
                    switch (kycInfo.getStatus()) {
                        case UNSUBMITTED: {
                            //展示还没有提交的
                            new TipsDialog.Builder(getHostActivity())
                                    .setMessage(getString(R.string.Mine_Kyc_To_Withdraw))
                                    .setPositiveButton(getString(R.string.Btn_IKnow), MyFragment::onKycNotSubmittedConfirm)
                                    .show();
                            break;
                        }
                        case REJECTED: {
                            //提示被拒绝的提示
                            new TipsDialog.Builder(getHostActivity())
                                    .setMessage(getString(R.string.Withdrawal_Judge_Authorization_Tip))
                                    .setPositiveButton(getString(R.string.Btn_IKnow), MyFragment::onRejectedConfirm)
                                    .show();
                            break;
                        }
                        case PENDING_REVIEW: {
                            AppRouter.openUnderReview();// 审核中的提示
                            break;
                        }
                        case APPROVED: {
                            if (!AccountManager.getInstance().getUser().isFinishFirstDeposit()) {
                                //请先完成入金流程
                                DialogUtils.getInstance().showTextDialog(new DialogRequestBean.Builder()
                                                .setContent(getString(R.string.Mine_Deposit_To_Withdraw))
                                                .setTitle(getString(R.string.Withdrawal_Tip_Title))
                                                .build()
                                        , getChildFragmentManager()
                                        , new TextDialog
                                                .ButtonListener() {
                                            @Override
                                            public void onConfirm() {
                                                AdvertChargeUtils.getInstance().goCharge();
                                            }
                                        });
                                return;
                            }
                            // The answer arrives in getWithdrawOptionList, which picks the chooser
                            // page or the single-option page.
                            walletPresenter.requestWithdrawOptions(true);
                            break;
                        }
                        default:
                    }
                } else {
                    //如果为空再请求一遍数据
                    presenter.requestKYCStateInfo();
                }
                break;
            default:
        }
    }

    /**
     * A null value leaves the bottom panel as it is instead of hiding it.
     */
    private void setDemoBannerVisible(Boolean isVisible) {
        if (isVisible == null) {
            return;
        }
        binding.bottomInfo.contentLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    private void postBannerVisibility(Boolean isVisible) {
        // A zero delay still queues the change on the view's message queue, so it runs after the
        // current observer call returns.
        binding.bottomInfo.contentLayout.postDelayed(() -> setDemoBannerVisible(isVisible), 0);
    }


    @Override
    public void onDestroy() {
        // Stops the countdown before the fragment goes, so its ticks no longer write to the views.
        cancelDemoTimer();
        super.onDestroy();
    }

    /**
     * 更新demo 账户 时间展示
     */
    public void updateDemoExpiry(AccountInfoBean accountInfoBean) {
        // Hidden when logged out or on a live account. Expired shows the expired text. Otherwise
        // the text shows only when an expire time exists and DateUtils.isRemainderFifteen accepts
        // it; within isRemainderTwoDay a live countdown runs, and beyond that a static day count
        // is shown. Any other case hides the text.
        if (!AccountManager.getInstance().isLogin() || accountInfoBean.isLive()) {
            tvDemoAccountExpired.setVisibility(View.GONE);
            return;
        }
        Long expiredTime = accountInfoBean.getExpireTime();

        if (accountInfoBean.isExpired()) {
            tvDemoAccountExpired.setVisibility(View.VISIBLE);
            tvDemoAccountExpired.setText(getString(R.string.Demo_Account_Expired));
        } else {
            if (expiredTime != null && DateUtils.isRemainderFifteen(expiredTime)) {
                tvDemoAccountExpired.setVisibility(View.VISIBLE);
                if (DateUtils.isRemainderTwoDay(expiredTime)) {
                    // Example: an expiry 7,200,000 ms from now starts a two-hour countdown. If a
                    // timer is already running, this new remaining time is ignored.
                    startDemoCountdown(expiredTime - System.currentTimeMillis());
                } else {
                    String blackTime = DateUtils.getTimeDay(expiredTime);
                    String hintMessage = getString(R.string.Demo_Account_Expire_In_Days, blackTime);
                    tvDemoAccountExpired.setText(SpannableUtil.colorSpan(hintMessage,
                            ContextCompat.getColor(getContext(), R.color.color_fa8400), blackTime));
                }
            } else {
                tvDemoAccountExpired.setVisibility(View.GONE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommitRealNameInfoEvent(CommitRealNameInfoEvent commitRealNameInfoEvent) {
        // Sets the flag so the success dialog waits for onResume, and refreshes KYC state at once.
        kycCommitted = true;
        presenter.requestKYCStateInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountListEvent(EventWithoutPayload event) {
        // Any account-list event redraws the account views from the cached user.
        updateAccountViews();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTradeMarginPriceEvent(TradeMarginPriceEvent event) {
        //更新交易数据
        updateTradeInfo(event.getData());
    }

    @OnClick(R.id.cashback_layout)
    public void onBackClicked() {
        requireActivity().finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getKYCInfo(KycInfoBeanEvent typeEvent) {
        // A null event is skipped here, and showKycInfoUpdate skips a null result.
        if (typeEvent != null) {
            showKycInfoUpdate(typeEvent.getResult());
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPhoneCodeEvent(PhoneCodeEvent phoneCodeEvent) {
        //刷新账户信息
        updateAccountViews();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDialogConfirmEvent(DialogResultConfirmEvent confirmEvent) {
        if (confirmEvent.getResult().getType() == "withdraw_not_finish_first_deposit") {
            AdvertChargeUtils.getInstance().goCharge();
            //请先完成入金流程对话框确认操作处理
            EventBus.getDefault().post(new CloseDialogEvent("withdraw_not_finish_first_deposit"));
        } else if (confirmEvent.getResult().getType() == "withdraw_kyc_not_approved") {
            AppRouter.openKyc();
            //KYC未审核通过对话框确认操作处理
            EventBus.getDefault().post(new CloseDialogEvent("withdraw_kyc_not_approved"));
        }

    }

    @OnClick(R.id.iv_eye)
    public void onEyeClicked(View view) {
        boolean balanceVisible = SPUtils.getInstance().getBoolean(AccountManager.getInstance().getUserId(), true);
        SPUtils.getInstance().put(AccountManager.getInstance().getUserId(), !balanceVisible);
        TradeCaoitalBean tradeCapital = App.sTradeCapital;
        if (tradeCapital == null) {
            AccountDataLoader.getInstance().loadTradeCapital();
            return;
        }
        updateCapitalDisplay(!balanceVisible, tradeCapital);
    }

    @OnClick(R.id.tv_account_type)
    public void onVipClicked(View view) {
        AppRouter.openLink(UrlConfig.getVipActive());
    }

    /**
     * Click handler for the KYC panel button; it is static, so the reference holds no fragment.
     */
    private static void onKycDialogConfirm(View view) {
        AppRouter.openKyc();
    }

    @OnClick({R.id.tv_cash_bouns_num, R.id.tv_cash_bouns})
    public void onBonusClicked() {
        showWithdrawHintDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnreadDataEvent(ShowRedUnReadEvent showRedUnReadEvent) {
        if (showRedUnReadEvent.getType().equals("main_coupon")) {
            EventBus.getDefault().postSticky(new MyGridUnReadEvent("COUPONS", showRedUnReadEvent.isUnRead()));
        } else if (showRedUnReadEvent.getType().equals("main_message")) {
            binding.vipImage.setVisibility(showRedUnReadEvent.isUnRead() ? View.VISIBLE : View.INVISIBLE);
        } else if (showRedUnReadEvent.getType().equals("main_answer")) {
            EventBus.getDefault().post(new MyGridUnReadEvent("QUESTION", showRedUnReadEvent.isUnRead()));
        } else if (showRedUnReadEvent.getType().equals("main_my_community")) {
            EventBus.getDefault().post(new MyGridUnReadEvent("GROUP", showRedUnReadEvent.isUnRead()));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMyMenu2UpdateEvent(MyMenuUpdateEvent event) {
        if (event == null) {
            return;
        }
        if (event.getMineType().equals("MINE")) {
            presenter.initMenuList2(rvFunction2, this);
        } else if (event.getMineType().equals("MINE_SERVICE")) {
            presenter.initMenuList1(rvFunction1, this);
        }
    }

    @Override
    public void showKycInfoUpdate(KYCInfoBean kycInfoBean) {
        // kycInfo is stored even when the KYC panel stays hidden, because the withdraw and go
        // actions read it. The panel is shown only for account types 3 and 5 (again after a
        // log-out or another account type hid it), and approved KYC hides it.
        if (kycInfoBean == null) return;
        kycInfo = kycInfoBean;
        // Copies the KYC bonus onto the cached user before the account type check, so it is stored
        // for every account type.
        AccountManager.getInstance().getUser().setKycBonus(kycInfoBean.getBonus());
        if (accountType != 3 && accountType != 5) {
            binding.infoLayout.setVisibility(View.GONE);
            return;
        }
        binding.infoLayout.setVisibility(View.VISIBLE);
        // The button listener is set on every call; its text and selected state vary by status.
        binding.followCountText.setOnClickListener(MyFragment::onKycDialogConfirm);
        switch (kycInfoBean.getStatus()) {
            // Unsubmitted shows the authorize button unselected with the bonus hint; pending
            // review hides the button but keeps the hint; rejected shows the reject reason in
            // place of the hint and a selected amend button.
            case UNSUBMITTED:
                binding.followCountText.setVisibility(View.VISIBLE);
                binding.levelText.setText(getString(R.string.Mine_Kyc));
                binding.followCountText.setText(getString(R.string.Home_Authorization));
                binding.followCountText.setSelected(false);
                showBonusHint(kycInfoBean);
                break;
            case PENDING_REVIEW:
                binding.followCountText.setVisibility(View.GONE);
                binding.levelText.setText(getString(R.string.Mine_Kyc_Review));
                showBonusHint(kycInfoBean);
                break;
            case REJECTED:
                binding.followCountText.setVisibility(View.VISIBLE);
                binding.fansCountText.setVisibility(View.VISIBLE);
                binding.levelText.setText(getString(R.string.Mine_Kyc_Review_Error));
                binding.fansCountText.setText(kycInfoBean.getRejectReason());
                binding.followCountText.setText(getString(R.string.Record_Amend));
                binding.followCountText.setSelected(true);
                break;
            case APPROVED:
                binding.infoLayout.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStateChangeEvent(LoginStateChangeEvent changeEvent) {
        if (changeEvent.getLoggedIn()) {
            refreshAccountData();
        } else {
            resetTradeDisplay();
            clNoLoginInfo.setVisibility(View.VISIBLE);
            binding.infoLayout.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenAccountSucEvent(OpenAccountSucEvent openAccountSucEvent) {
        openAccountSucceeded = true;
        OpenAccountSucDialog.showDialog(getChildFragmentManager(), getClass().getName());
        presenter.requestKYCStateInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        AdvertChargeUtils.getInstance().presenter.stopWaiting();
        AccountDataLoader.getInstance().loadKycState();//更新KYC信息
        AccountDataLoader.getInstance().loadAccountList(new EventWithoutPayload());//更新账户信息
        if (kycCommitted) {
            KYCInfoCommitSucDialog.showDialog(getChildFragmentManager(), getClass().getName());
            kycCommitted = false;
        }
        if (openAccountSucceeded) {
            OpenAccountSucDialog.showDialog(getChildFragmentManager(), getClass().getName());
            openAccountSucceeded = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateTradeInfoEvent(UpdateTradeInfoEvent updateTradeInfoEvent) {
        updateTradeInfo(updateTradeInfoEvent.getData());
        updateAccountViews();//更新交易界面
        presenter.initMenuList2(rvFunction2, this);//更新功能列表
        stopRefreshing();
        stopWaiting();
    }

    @Override
    public void showVipInfoUpdate(VipBean vipBean) {
        tvAccountType.setText(new StringBuilder(getString(vipBean.getVip() ? R.string.Vip_Already_For_ACube : R.string.Vip_Deposit_Enjoy_For_ACube)).append(">").toString());
        Drawable drawable = ContextCompat.getDrawable(getContext(), vipBean.getVip() ? R.mipmap.ic_user_vip : R.mipmap.ic_user_vip_not);
        tvAccountType.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        tvAccountType.setTextColor(ContextCompat.getColor(getContext(), vipBean.getVip() ? R.color.color_F6E0B8 : R.color.color_a4));
    }

    @Override
    public void showCalcTransferInfoUpdate(CalcTransferInfoBean calcTransferInfoBean) {
    }

    @OnClick(R.id.btn_go)
    public void onGoClicked(View view) {
        if (AccountManager.getInstance().isLogin()) {
            //已登录
            String actionKey = viewModel.welcomeBonusLiveData.getValue().getStatus();
            switch (actionKey) {
                case "KYC":
                    if (kycInfo != null && kycInfo.getStatus().equals(EKYCState.PENDING_REVIEW)) {
                        //跳到审核中KYC提交进度页
                        AppRouter.openUnderReview();
                        break;
                    }
                    AppRouter.openKyc();
                    break;
                case "First":
                case "Charge":
                    AdvertChargeUtils.getInstance().goCharge();
                    break;
                case "Voucher":
                    AppRouter.openMainTabType("quotation", "voucher");
                    break;
                default:
                    break;
            }
        } else {
            //未登录
            AppRouter.openRegister();
        }
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    public com.trello.rxlifecycle4.LifecycleTransformer getRxLifecycle() {
        return com.galrotia.acube.base.mvp.MvpViewHelper.getRxLifecycle(this);
    }

    @Override
    public void retry() {
        com.galrotia.acube.base.mvp.MvpViewHelper.retry(this);
    }

    @Override
    public void showUpdatePrompt(com.galrotia.acube.bean.set.VersionBean versionBean) {
        // The version prompt is shown by MainActivity; this tab only uses appPresenter for the bonus banner.
    }

    @Override
    public BaseFragment getBaseActivity() {
        return this;
    }


    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        //Function1的点击事件
        onFunction1ItemClick(position, adapter);
        //Function2的点击事件
        onFunction2ItemClick(position, adapter);
    }

    @Override
    protected MyPresenter createPresenter() {
        return new MyPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_my;
    }

    @Override
    protected MainViewModel createViewModel() {
        return new MainViewModel();
    }

    /**
     * Once an account was opened, the user is sent to the account-opening page.
     */
    @Override
    public void onAccountOpened() {
        //去开户页
        ARouter.getInstance().build("/account/open").navigation();
    }
}
