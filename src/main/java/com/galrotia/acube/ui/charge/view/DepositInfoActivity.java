/*
 * Shows a deposit form for one payment option, works out fees, the converted amount and reward
 * previews as the amount changes, and sends the order down a path chosen by the option's open
 * type. Option data arrives either from the launch intent or as an OptionDataEvent, and
 * onOptionDataEvent stores it in option, openType and optionId and asks the presenter for an
 * exchange rate. The rate comes back through requestRate and drives updateAmountDisplay, which
 * also runs on every amount change. When the intent carries a non-empty key_charge_type_info, the
 * page runs in advert mode: the amount is fixed from a bonus payload, the option cannot be
 * changed, and leaving the page needs confirmation.
 */
package com.galrotia.acube.ui.charge.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Build;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.selvenor.date.RxTimerUtil;
import com.selvenor.dialog.base.DialogBean;
import com.selvenor.dialog.base.DialogDataInterface;
import com.selvenor.glide.GlideUtils;
import com.selvenor.log.NLog;
import com.selvenor.ui.UIUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galrotia.acube.R;
import com.galrotia.acube.app.App;
import com.galrotia.acube.bean.charge.ChargeInfoBean;
import com.galrotia.acube.bean.charge.ChargeOrderBean;
import com.galrotia.acube.bean.charge.FestivalChargeBean;
import com.galrotia.acube.bean.charge.OptionsTypeBean;
import com.galrotia.acube.bean.charge.RateBean;
import com.galrotia.acube.bean.charge.TutorialBean;
import com.galrotia.acube.bean.charge.card.CardConfirmDialogBean;
import com.galrotia.acube.bean.charge.card.CardInfoBean;
import com.galrotia.acube.bean.trade.TradeCaoitalBean;
import com.galrotia.acube.event.CloseDialogEvent;
import com.galrotia.acube.event.ChargeOrderNoEvent;
import com.galrotia.acube.event.DialogContentBackEvent;
import com.galrotia.acube.event.OptionDataEvent;
import com.galrotia.acube.event.TradeMarginPriceEvent;
import com.galrotia.acube.event.CloseChargeViewEvent;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.charge.contract.BaseChargeActivity;
import com.galrotia.acube.ui.charge.presenter.ChargePresenter;
import com.galrotia.acube.ui.charge.presenter.ChargeOptionsPresenter;
import com.galrotia.acube.utils.LiveChatUtil;
import com.galrotia.acube.utils.data.AnalyticsUtils;
import com.galrotia.acube.utils.data.ChargeUtils;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.DialogUtils;
import com.galrotia.acube.utils.data.MyUtils;
import com.galrotia.acube.utils.data.Price;
import com.galrotia.acube.utils.data.PriceColorUtil;
import com.galrotia.acube.utils.data.TextUtils;
import com.landavo.base.app.BaseActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;


import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.jetbrains.annotations.NotNull;

/**
 * Routed page; the key_charge_info extra is expected to hold the chosen OptionsTypeBean as JSON,
 * parsed in loadIntentData.
 */
@Route(path = "/app/charge/payment/options", extras = 1)
public class DepositInfoActivity extends BaseChargeActivity<RateBean> implements OnItemClickListener {

    @BindView(R.id.ll_edit_payment_info)
    LinearLayout llEditPaymentInfo;
    @BindView(R.id.img_option)
    ImageView imgOption;
    @BindView(R.id.iv_option_img)
    ImageView ivOptionImg;
    @BindView(R.id.tv_option_name)
    TextView tvOptionName;
    @BindView(R.id.tv_option_limit)
    TextView tvOptionLimit;
    @BindView(R.id.edit_charge_amount)
    EditText editChargeAmount;
    @BindView(R.id.tv_amount_sign)
    TextView tvAmountSign;
    @BindView(R.id.tv_charge_amount_error)
    TextView tvChargeAmountError;
    @BindView(R.id.tv_charge_amount_change)
    TextView tvChargeAmountChange;
    @BindView(R.id.tv_charge_amount_change_hint1)
    TextView tvChargeAmountChangeHint1;
    @BindView(R.id.tv_charge_amount_change_hint2)
    TextView tvChargeAmountChangeHint2;
    @BindView(R.id.tv_charge_amount_change_hint2_right)
    TextView tvChargeAmountChangeHint2Right;
    @BindView(R.id.ll_change_amount_info)
    LinearLayout llChangeAmountInfo;
    @BindView(R.id.btn_order_confirm)
    Button btnOrderConfirm;
    @BindView(R.id.tv_charge_advert_title)
    TextView tvChargeAdvertTitle;
    @BindView(R.id.tv_charge_advert_content)
    TextView tvChargeAdvertContent;
    @BindView(R.id.cl_charge_advert_info)
    ConstraintLayout clChargeAdvertInfo;
    @BindView(R.id.tv_trade_profit)
    TextView tvTradeProfit;
    @BindView(R.id.tv_trade_frozen)
    TextView tvTradeFrozen;
    @BindView(R.id.tv_trade_available)
    TextView tvTradeAvailable;
    @BindView(R.id.recycler_amount)
    RecyclerView rvAmount;
    @BindView(R.id.tv_charge_amount_change_hint3)
    TextView tvChargeAmountChangeHint3;
    @BindView(R.id.tv_charge_amount_change_hint4)
    TextView tvChargeAmountChangeHint4;
    @BindView(R.id.ll_deposite_tutorial)
    LinearLayout llDepositeTutorial;
    @BindView(R.id.tv_record)
    TextView tvRecord;

    @BindView(R.id.rl_safe_environment)
    RelativeLayout rlSafeEnvironment;
    @BindView(R.id.tv_safe_environment)
    TextView tvSafeEnvironment;

    @BindView(R.id.cl_edit_payment_info)
    ConstraintLayout clEditPaymentInfo;
    @BindView(R.id.cl_usdt_platform)
    ConstraintLayout clUsdtPlatform;
    @BindView(R.id.tv_usdt_platform)
    TextView tvUsdtPlatform;
    @BindView(R.id.tv_usdt_decs)
    TextView tvUsdtDecs;
    @BindView(R.id.tv_charge_amount_change_hint3_left)
    TextView tvChargeAmountChangeHint3Left;
    @BindView(R.id.tv_charge_amount_change_hint4_left)
    TextView tvChargeAmountChangeHint4Left;
    @BindView(R.id.tv_go_usdt)
    TextView tvGoUsdt;

    /**
     * Current payment option; null until onOptionDataEvent runs, and the confirm, tutorial and
     * amount handlers read it without a null check.
     */
    private OptionsTypeBean option;
    /**
     * Owns the quick-amount list and its adapter, shown in rvAmount and filled in
     * onOptionDataEvent.
     */
    private ChargeOptionsPresenter amountHelper;
    /**
     * In advert mode this holds the payload's cash bonus; otherwise it is reset to null per option
     * and set by updateAmountDisplay while a bonus applies. When non-null it is passed along on
     * the USDT route.
     */
    private BigDecimal cashBonusAmount;
    private String optionId;
    /**
     * Open type string of the option, e.g. "USDT", "CREDITCARD", "REMITTANCE", "H5" or
     * "H5_EXTERNAL"; it selects the confirm branch and the record label.
     */
    private String openType;
    /**
     * Set by requestTutorial, possibly to null; the USDT link and video handlers check for null
     * before using it.
     */
    private TutorialBean tutorial;
    /**
     * Kept from the last updateAmountDisplay run so requestCardInfoList can pass the same texts on
     * to the card pages.
     */
    private String amountChangeText, amountChangeHint;// 兑换后的数额文案

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_payment_type_info;
    }

    @Override
    protected void initViews() {
        // The helper must exist before loadIntentData, because that call may reach
        // onOptionDataEvent, which fills amountHelper's list.
        amountHelper = new ChargeOptionsPresenter(this);
        loadIntentData();

    }

    @Override
    protected void initData() {
        // The three USDT panel texts are stored encoded in string resources and decoded through
        // DataUtils.base64DecodeSort before they are shown.
        tvUsdtPlatform.setText(DataUtils.getInstance().base64DecodeSort(getString(R.string.Sean_Coin_Recommend)));
        tvUsdtDecs.setText(DataUtils.getInstance().base64DecodeSort(getString(R.string.Sean_Coin_Desc)));
        tvGoUsdt.setText(DataUtils.getInstance().base64DecodeSort(getString(R.string.Sean_Coin_Buy)));
        initInputMethodManager();
        ensureEventBus(true);
        setTitleRes(R.string.Capital_Deposit);
        UIUtils.setTextBold(tvChargeAmountChange);
        UIUtils.setTextBold(tvChargeAmountChangeHint2Right);
        UIUtils.setTextBold(tvChargeAmountChangeHint3);
        UIUtils.setTextBold(tvChargeAmountChangeHint4);
    }

    @Override
    protected void setupContent() {
        // Pressing Done on the keyboard submits the form the same way as the confirm button.
        editChargeAmount.setOnEditorActionListener(this::onEditorAction);
    }

    @Override
    protected ChargePresenter createPresenter() {
        return new ChargePresenter(this);
    }

    public BaseActivity getActivity() {
        return this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the account summary from the cached App.sTradeCapital; later changes come in
        // through onTradeMarginPriceEvent.
        updateTradeMargin(App.sTradeCapital);
        // The "ChargeInfo" tag ties this repeating timer to the cancel call in onDestroy; each
        // tick resets the safe-environment label text.
        RxTimerUtil.interval("ChargeInfo", 2L, new RxTimerUtil.IRxNext() {
            @Override
            public void doNext(long number) {
                tvSafeEnvironment.setText(getString(R.string.Safe_Trading_Environment));
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling by the same tag stops the timer so its callback no longer touches this page's
        // views.
        RxTimerUtil.cancel("ChargeInfo");
    }

    /**
     * In advert mode the toolbar back goes through a confirmation dialog, and the page closes only
     * when the dialog reports the "advert_charge_dialog_type" result; any other result leaves it
     * open.
     */
    @Override
    protected void onNavigationBack() {
        if (getIntent().getStringExtra("key_charge_type_info") != null && !StringUtils.isEmpty(getIntent().getStringExtra("key_charge_type_info"))) {
            DialogUtils.getInstance().showFirstChartHintDailog(getSupportFragmentManager(), new DialogDataInterface() {
                @Override
                public void dialogSucess(DialogBean data) {
                    if (data.getType().equals("advert_charge_dialog_type")) {//从广告图过来的
                        finish();
                    }
                }
            });
        } else {
            super.onNavigationBack();
        }

    }

    /**
     * Hardware back follows the same advert-mode rule as onNavigationBack, so both exits behave
     * alike.
     */
    @Override
    public void onBackPressed() {
        if (getIntent().getStringExtra("key_charge_type_info") != null && !StringUtils.isEmpty(getIntent().getStringExtra("key_charge_type_info"))) {
            DialogUtils.getInstance().showFirstChartHintDailog(getSupportFragmentManager(), new DialogDataInterface() {
                @Override
                public void dialogSucess(DialogBean data) {
                    if (data.getType().equals("advert_charge_dialog_type")) {//从广告图过来的
                        finish();
                    }
                }
            });
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Called with the address for the H5 and H5_EXTERNAL paths. It logs the typed amount for
     * analytics, then opens H5_EXTERNAL through openViewUrl and every other type, in practice
     * "H5", through openBrowser.
     */
    @Override
    public void requestChargeInfo(ChargeInfoBean bean) {
        AnalyticsUtils.getInstance().setDeposit("H5", editChargeAmount.getText().toString().trim());
        if (openType.equals("H5_EXTERNAL")) {
            AppRouter.openViewUrl(this, bean.getOpenAddress());
        } else {
            AppRouter.openBrowser(bean.getOpenAddress());
        }
    }

    /**
     * Reads the launch extras. The advert block runs first, so the locked amount and
     * cashBonusAmount are set before the option is applied.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void loadIntentData() {
        // Advert mode shows the advert panel and hides the option image and quick-amount list,
        // since the amount is fixed.
        if (getIntent().getStringExtra("key_charge_type_info") != null && !StringUtils.isEmpty(getIntent().getStringExtra("key_charge_type_info"))) {//不为空则是从首充奖励过来的
            clChargeAdvertInfo.setVisibility(View.VISIBLE);
            imgOption.setVisibility(View.GONE);
            rvAmount.setVisibility(View.GONE);
            tvChargeAdvertTitle.setText(getIntent().getStringExtra("advert_charge_title"));
            if (getIntent().getStringExtra("key_advert_charge_info") != null && !StringUtils.isEmpty(getIntent().getStringExtra("key_advert_charge_info"))) {
                try {
                    // A parse failure is caught below and only printed, leaving the amount field
                    // empty and editable.
                    FestivalChargeBean.DepositBonusBean advertChargeBean = JSON.parseObject(getIntent().getStringExtra("key_advert_charge_info"), FestivalChargeBean.DepositBonusBean.class);
                    editChargeAmount.setText(Price.priceValidHandle(advertChargeBean.getMoney()));
                    // The preset amount is locked by making the field unfocusable and disabled,
                    // and the right-hand drawable is removed.
                    editChargeAmount.setFocusable(false);
                    editChargeAmount.setFocusableInTouchMode(false);
                    editChargeAmount.setEnabled(false);
                    editChargeAmount.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);//设置右侧图标隐藏
                    editChargeAmount.setCompoundDrawablePadding(0);

                    this.cashBonusAmount = advertChargeBean.getCashBonus();
                    // Both rewards are rounded half-up to 2 places before formatting, and a zero
                    // value becomes an empty string. Example: cashback 10 and bonus 0 give "10
                    // <cashback label>" + "   " + "", which the trim below reduces to the cashback
                    // text alone.
                    String bonus = Price.amountHandleStripZeros(advertChargeBean.getCashBonus().setScale(2, BigDecimal.ROUND_HALF_UP), true) + " " + getString(R.string.Ranking_Bonus);
                    if(advertChargeBean.getCashBonus().compareTo(BigDecimal.ZERO)==0)
                        bonus = "";

                    String cash = Price.amountHandleStripZeros(advertChargeBean.getCashback().setScale(2, BigDecimal.ROUND_HALF_UP), true) + " " + getString(R.string.Bonus_CashBack);
                    if(advertChargeBean.getCashback().compareTo(BigDecimal.ZERO)==0)
                        cash = "";

                    bonus = cash+"   "+bonus;

                    tvChargeAdvertContent.setText(bonus.trim());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // The option JSON goes through the same handler as an EventBus OptionDataEvent; if parsing
        // fails the page stays without an option.
        if (getIntent().getStringExtra("key_charge_info") != null && !StringUtils.isEmpty(getIntent().getStringExtra("key_charge_info"))) {
            try {
                String optionJson = getIntent().getStringExtra("key_charge_info");
                onOptionDataEvent(new OptionDataEvent(JSON.parseObject(optionJson, OptionsTypeBean.class)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Static so it can serve as a method reference for the menu action view; it opens the account
     * history route.
     */
    private static void openAccountHistory(View view) {
        ARouter.getInstance().build("/account/history").navigation();
    }

    /**
     * Order number from the last ChargeOrderNoEvent; it stays null until one arrives and is sent
     * to the audit page when dialog code 3 comes back.
     */
    private String orderNo;

    /**
     * Parses the event payload as a ChargeOrderBean, keeps its order number, and opens the result
     * confirmation dialog; bad JSON is only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getChargeOrderNoEvent(ChargeOrderNoEvent event) {
        try {
            ChargeOrderBean bean = GsonUtils.fromJson(event.getOrderNo(), ChargeOrderBean.class);
            orderNo = bean.getOrderNo();
            ChargeUtils.getInstance().showConfirmContentDialog(R.string.Deposit_H5ResultConfirm_Title, R.string.Deposit_H5_Complete, R.string.Deposit_H5_Undone, 3, getSupportFragmentManager());
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("转换自选数据失败" + e.getMessage());
        }

    }

    /**
     * Dialog results are broadcast, so only the instance whose class is the top activity acts on
     * them. Code 3 opens the recharge audit for orderNo and closes dialogs, and code 1 opens live
     * chat.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDialogContentBackEvent(DialogContentBackEvent event) {
        if (!ActivityUtils.getTopActivity().getClass().getSimpleName().equals(this.getClass().getSimpleName())) {
            return;//只处理当前最上层页面的回调
        }
        if (event.getCode() == 3) {
            //点击了去审核
            AppRouter.openRechargeAudit(orderNo);
            EventBus.getDefault().post(new CloseDialogEvent());
        }
        if (event.getCode() == 1) {//在线客服
            LiveChatUtil.startLiveChatActivity(this);
        }
    }

    /**
     * Null is ignored, leaving the previous values. Profit is coloured by sign, equity uses money
     * formatting, and margin level uses 2 decimals plus "%".
     */
    public void updateTradeMargin(TradeCaoitalBean bean) {
        if (bean != null) {
            PriceColorUtil.getColorZero(tvTradeProfit, bean.getFloatProfitLoss());
            tvTradeProfit.setText(Price.moneyHandle(bean.getFloatProfitLoss()));//浮动盈亏
            tvTradeFrozen.setText(Price.moneyHandle(bean.getEquity()));//权益
            tvTradeAvailable.setText(Price.priceSaveHandle(bean.getMarginLevel(), 2) + "%");//保证金水平
        }
    }

    /**
     * Also called with a null view from onEditorAction, so the view argument must not be used.
     */
    @OnClick(R.id.btn_order_confirm)
    public void onConfirmClicked(View view) {
        // The empty and "." checks come first and short-circuit, because new BigDecimal throws
        // NumberFormatException on either; zero and negative amounts get a toast plus a shake.
        if (StringUtils.isEmpty(editChargeAmount.getText().toString().trim()) || ".".equals(editChargeAmount.getText().toString().trim()) || new BigDecimal(editChargeAmount.getText().toString().trim()).compareTo(BigDecimal.ZERO) <= 0) {
            ToastUtils.showLong(R.string.Deposit_Amount_PlaceHolder);
            UIUtils.errorAnim(context, llEditPaymentInfo);
            return;
        }

        BigDecimal chargeAmount = new BigDecimal(editChargeAmount.getText().toString().trim());
        // The first check already guarantees a positive amount, so this only rejects values
        // outside the option's inclusive [min, max] range, with a shake and no toast; the red
        // error text is shown by updateAmountDisplay.
        if (chargeAmount.compareTo(BigDecimal.ZERO) > 0 && (chargeAmount.compareTo(this.option.getLimitMinMoney()) < 0 || chargeAmount.compareTo(this.option.getLimitMaxMoney()) > 0)) {
            UIUtils.errorAnim(context, llEditPaymentInfo);
            return;
        }
        // An open type not listed here does nothing on confirm.
        switch (openType) {
            case "CREDITCARD": {
                // The card list result arrives in requestCardInfoList, which picks the next page.
                presenter.loadCardList();
                break;
            }
            case "USDT": {
                // Advert or reward bonus is forwarded as a plain string only when one is set.
                if (cashBonusAmount != null) {
                    AppRouter.openUsdtOptionsBonus(option.getId(), editChargeAmount.getText().toString().trim(),cashBonusAmount.toPlainString());
                } else {
                    AppRouter.openUsdtOptions(option.getId(), editChargeAmount.getText().toString().trim());
                }
                break;
            }
            case "REMITTANCE": {
                // Remittance places the order with optionId and the validated field text; the
                // presenter answers through requestChargeUpdate.
                presenter.placePaymentOrder(optionId, TextUtils.numberValid(editChargeAmount));
                break;
            }
            case "H5_EXTERNAL":
            case "H5": {
                // Both H5 variants fetch a URL first; requestChargeInfo then decides how to open
                // it.
                presenter.loadH5Url(option.getId(), editChargeAmount.getText().toString().trim());
                break;
            }
        }
    }

    @OnClick(R.id.tv_go_usdt)
    public void onGoUSDTClicked(View view) {
        if (tutorial != null && !StringUtils.isEmpty(tutorial.getUrl())) {
            AppRouter.openBrowser(tutorial.getUrl());
        }
    }

    @OnClick(R.id.cl_usdt_video)
    public void onUSDTVideClicked(View view) {
        if (tutorial != null && !StringUtils.isEmpty(tutorial.getVideoUrl())) {
            AppRouter.openBrowserWithTitle(tutorial.getVideoUrl(), getString(R.string.binance));
        }
    }


    /**
     * Code 2 is ignored; any other code closes this page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseChargeViewEvent(CloseChargeViewEvent event) {
        if (event.getCode() == 2) {
            return;
        }
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_deposit_withdraw_detail, menu);
        // The menu item uses a custom action view, so the click listener goes on that view.
        menu.findItem(R.id.item_deposit_withdraw_detail).getActionView().setOnClickListener(DepositInfoActivity::openAccountHistory);
        return super.onCreateOptionsMenu(menu);
    }

    @OnClick(R.id.tv_record)
    public void onClicked(View view) {
        // The record list opens on tab 2 for USDT and on tab 0 for all other types.
        AppRouter.openChargeRecordList(openType.equals("USDT") ? 2 : 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTradeMarginPriceEvent(TradeMarginPriceEvent event) {
        updateTradeMargin(event.getData());
    }

    @OnClick(R.id.rl_safe_environment)
    public void showSafeDialog() {
        DialogUtils.getInstance().showDepositSecurityDialog(getString(R.string.Trading_Safety_Alert_Deposit_Title), getSupportFragmentManager());
    }

    /**
     * Opens the option's help URL; the tutorial row is only visible when that URL is non-empty.
     */
    @OnClick(R.id.ll_deposite_tutorial)
    public void onClick() {
        AppRouter.openBrowser(option.getHelpUrl());
    }

    /**
     * In advert mode the tap is ignored so the preset option stays in place; otherwise the option
     * list dialog is shown.
     */
    @OnClick(R.id.cl_select_payment_type)
    public void onViewClicked(View view) {//点击出现弹窗
        if (getIntent().getStringExtra("key_charge_type_info") != null && !StringUtils.isEmpty(getIntent().getStringExtra("key_charge_type_info"))) {
        } else {
            DialogUtils.getInstance().showOptionListDialog(getSupportFragmentManager());
        }
    }

    /**
     * Applies a payment option, either from loadIntentData or from the event bus. It rebuilds the
     * form state, stores the fee rate on the presenter, binds the amount field and requests the
     * exchange rate for this option.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onOptionDataEvent(OptionDataEvent event) {
        this.option = event.getData();
        boolean advertChargeType = getIntent().getStringExtra("key_charge_type_info") != null && !StringUtils.isEmpty(getIntent().getStringExtra("key_charge_type_info"));
        // The quick-amount list is shown only outside advert mode and only when the option
        // supplies one.
        rvAmount.setVisibility((!advertChargeType && option.getAmountList() != null) ? View.VISIBLE : View.GONE);
        if (!advertChargeType) {
            // Outside advert mode every new option starts with no bonus and an editable field,
            // undoing a lock left by an earlier option that disabled custom amounts.
            cashBonusAmount = null;
            editChargeAmount.setEnabled(true);
            editChargeAmount.setFocusable(true);
            editChargeAmount.setFocusableInTouchMode(true);
            llEditPaymentInfo.setVisibility(View.VISIBLE);
        }
        if (!advertChargeType && option.getAmountList() != null) {
            // With custom amounts disabled the edit box is hidden and locked, so only quick-amount
            // taps can set the value.
            if (option.getAmountList().getCustomAmountDisable()) {
                // 关闭自计算，金额只能从列表中选择
                editChargeAmount.clearFocus();
                editChargeAmount.setFocusable(false);
                editChargeAmount.setFocusableInTouchMode(false);
                editChargeAmount.setEnabled(false);
                llEditPaymentInfo.setVisibility(View.GONE);
            }
            amountHelper.setupAmountList(rvAmount, option.getAmountList().getCurrencySymbol(), this);
            amountHelper.amountList.addAll(ChargeUtils.getInstance().getAmountList(option));
            amountHelper.amountAdapter.notifyDataSetChanged();
        }

        // INVISIBLE rather than GONE keeps the row's space in the layout when there is no help
        // URL.
        llDepositeTutorial.setVisibility((StringUtils.isEmpty(option.getHelpUrl()) ? View.INVISIBLE : View.VISIBLE));

        clEditPaymentInfo.setVisibility(View.VISIBLE);

        this.openType = event.getData().getOpenType();
        // REMITTANCE uses the deposit record label and every other type the USDT one, but the row
        // is shown only for REMITTANCE and USDT.
        tvRecord.setText(openType.equals("REMITTANCE") ? R.string.Deposit_Btn_Record : R.string.USDT_Btn_Record);
        tvRecord.setVisibility((openType.equals("REMITTANCE") || openType.equals("USDT") ? View.VISIBLE : View.GONE));
        tvOptionName.setText(event.getData().getName());
        tvOptionName.setTextColor(ContextCompat.getColor(context, R.color.black_222));
        String string = getString(R.string.WithDraw_Limit) + Price.amountHandle(event.getData().getLimitMinMoney(), false) + "-" + Price.amountHandle(event.getData().getLimitMaxMoney(), false);
        tvOptionLimit.setText(string);

        if (!StringUtils.isEmpty(event.getData().getIcon())) {
            ivOptionImg.setVisibility(View.VISIBLE);
            GlideUtils.getInstance().imageRoundLoadData(event.getData().getIcon(), ivOptionImg, R.drawable.white_round_bg);
        } else {
            ivOptionImg.setVisibility(View.GONE);
        }
        // Enabled here; updateAmountDisplay disables it again while no rate is loaded.
        btnOrderConfirm.setEnabled(true);
        optionId = event.getData().getId();
        // Commission is a percent string turned into a fraction, e.g. "2" becomes 0.02. Dividing
        // by 100 always ends, so the exact divide cannot throw.
        presenter.minAmount = new BigDecimal(event.getData().getCommission()).divide(BigDecimal.valueOf(100));

        String limit = getString(R.string.WithDraw_Limit) +
                Price.moneyHandle(event.getData().getLimitMinMoney()) + " - " +
                Price.moneyHandle(event.getData().getLimitMaxMoney());

        // The presenter watches the field, shows the limit text and calls onAmountChanged with the
        // cleaned input.
        presenter.bindAmountField(editChargeAmount, tvAmountSign, limit, llEditPaymentInfo, llChangeAmountInfo, DepositInfoActivity.this::onAmountChanged);
        // The rate answer comes back through requestRate, which reruns the display calculation.
        presenter.loadRate(event.getData().getId());
        if (openType.equals("USDT"))
            presenter.loadUSDTTutorial();
    }

    /**
     * 监听到金额改变
     *
     * @param str
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void onAmountChanged(String str) {
        // Single entry point from the bound amount field into the display calculation.
        updateAmountDisplay(str);
    }


    /**
     * Stores the rate for updateAmountDisplay. With an empty field it only stores it, so the
     * confirm button keeps its state until the user types.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void requestRate(RateBean bean) {
        this.data = bean;
        if (TextUtils.isEmpty(editChargeAmount))
            return;

        String str = TextUtils.numberValid(editChargeAmount);
        updateAmountDisplay(str);
    }

    /**
     * 更新充值状态到自选成功页面
     *
     * @param bean
     */
    @Override
    public void requestChargeUpdate(ChargeInfoBean bean) {
        // The order page is opened with status "WAIT" and mode 0.
        bean.setRemittanceStatus("WAIT");
        bean.setCashBonus(bean.getCashBonus());
        AppRouter.openChargeOrderInfo(0, bean);
    }

    /**
     * 请求银行卡列表
     */
    @Override
    public void requestCardInfoList(List<CardInfoBean> bean) {
        // 跳转到选择卡页面
        CardConfirmDialogBean dataBean = new CardConfirmDialogBean();
        // Fee rate and fee amount come from presenter.minAmount and presenter.maxAmount, and the
        // texts from the last updateAmountDisplay run, so they match what the form showed. data
        // must hold a loaded rate for getCurrency.
        dataBean.setTypeId(optionId);
        dataBean.setAmount(TextUtils.numberValid(editChargeAmount));
        dataBean.setAmountChange(amountChangeText);
        dataBean.setAmountChangeHit1(amountChangeHint);
        dataBean.setCommission(presenter.minAmount);
        dataBean.setCommissionPrice(presenter.maxAmount);
        dataBean.setType("charge");
        dataBean.setTypeCode(1);
        dataBean.setCurrency(data.getCurrency());
        // A null or empty card list sends the user to add a card; otherwise they choose from
        // existing cards.
        if (bean != null && bean.size() > 0) {
            AppRouter.openAccountCard(1, dataBean);
        } else {
            AppRouter.openCardAdd(2, dataBean);
        }
    }

    @Override
    public void requestTutorial(TutorialBean bean) {
        if (bean != null) {
            // The USDT platform panel appears only for a non-null tutorial on a USDT option; a
            // null result leaves the panel as it was.
            clUsdtPlatform.setVisibility(openType.equals("USDT") ? View.VISIBLE : View.GONE);
        }
        tutorial = bean;
    }

    /**
     * 计算金额影响数据
     *
     * @param str
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void updateAmountDisplay(String str) {
        try {
            // Typing while the field has focus clears any quick-amount selection, so list and
            // field do not disagree.
            if (presenter.focused) {// 清除快捷金额的选中状态
                MyUtils.getInstance().clearSelectStatus(amountHelper.amountList);
                if (amountHelper.amountAdapter != null)
                    amountHelper.amountAdapter.notifyDataSetChanged();
            }

            String amountStr = str;
            // Empty or "." input is treated as 0 for the arithmetic, while visibility still
            // follows the raw string.
            if(StringUtils.isEmpty(str) || ".".equals(str)){
                amountStr = "0";
            }

            // Without a rate nothing can be converted, so the button is greyed, disabled and the
            // method stops early.
            if (data == null || data.getRate() == null) {// 没有汇率时禁用确认按钮
                btnOrderConfirm.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.color_D3));
                btnOrderConfirm.setEnabled(false);
                return;
            }
            btnOrderConfirm.setEnabled(true);

            if (option != null) {
                BigDecimal amount = new BigDecimal(amountStr);
                tvAmountSign.setVisibility(StringUtils.isEmpty(str) ? View.GONE : View.VISIBLE);
                // Only non-empty input is checked against the option's inclusive limits. Example:
                // input "." with min 10 gives amount 0 and shows the error. The button is greyed
                // but stays enabled; onConfirmClicked checks again.
                if (!StringUtils.isEmpty(str) && amount.compareTo(BigDecimal.ZERO) >= 0 && (amount.compareTo(option.getLimitMinMoney()) < 0 || amount.compareTo(option.getLimitMaxMoney()) > 0)) {
                    tvChargeAmountError.setVisibility(View.VISIBLE);
                    llEditPaymentInfo.setBackgroundResource(R.drawable.charge_red_line_bg);
                    btnOrderConfirm.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.color_D3));
                } else {
                    btnOrderConfirm.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.color_12));
                    tvChargeAmountError.setVisibility(View.GONE);
                    llEditPaymentInfo.setBackgroundResource(presenter.focused ? R.drawable.charge_black_line_round_bg : R.drawable.round_corner_4_f5);
                }

                //当前金额为空或者有错误提示则隐藏换算信息
                boolean hideChange = StringUtils.isEmpty(str) || tvChargeAmountError.getVisibility() == View.VISIBLE;
                // The conversion panel is hidden for empty input and whenever the range error is
                // showing.
                llChangeAmountInfo.setVisibility(hideChange ? View.GONE : View.VISIBLE);
            }

            // Fee = amount × fee fraction; it is stored in presenter.maxAmount for
            // requestCardInfoList. Example: 100 × 0.02 = 2.00.
            BigDecimal commissionPrice = new BigDecimal(amountStr).multiply(presenter.minAmount);

            presenter.maxAmount = commissionPrice;

            // The fee percent is rebuilt for the title, e.g. 0.02 × 100 stripped gives "2".
            String feeTitle = ChargeUtils.getInstance().getOrderFeeRateTitle(context, presenter.minAmount.multiply(BigDecimal.valueOf(100)).stripTrailingZeros().toPlainString());
            tvChargeAmountChangeHint2.setText(feeTitle);
            tvChargeAmountChangeHint2Right.setText(Price.changeToUSD(commissionPrice));

            BigDecimal chargeAmount = new BigDecimal(amountStr);
            // Total and converted value, e.g. 100 + 2.00 = 102.00, then × rate 7.1 = 724.200,
            // rounded half-up to 2 digits = 724.20.
            BigDecimal total = (chargeAmount).add(commissionPrice);
            BigDecimal net = total.multiply(data.getRate());
            net = net.setScale(data.getDigits(), BigDecimal.ROUND_HALF_UP);

            amountChangeHint = Price.changeToUSD(total) + "=" + Price.changeTocurrency(net, data.getCurrency(), data.getDigits());
            tvChargeAmountChangeHint1.setText(amountChangeHint);//美元换算为当前货币

            // The USD-to-local line is hidden when the rate currency is USD itself.
            tvChargeAmountChangeHint1.setVisibility(Price.isUSD(data.getCurrency()) ? View.GONE : View.VISIBLE);

            // Fee lines show only for a positive fee.
            tvChargeAmountChangeHint2.setVisibility((commissionPrice != null && commissionPrice.compareTo(BigDecimal.ZERO) > 0) ? View.VISIBLE : View.GONE);
            tvChargeAmountChangeHint2Right.setVisibility(tvChargeAmountChangeHint2.getVisibility());


            //奖励返现
            boolean isAdvertCharge = getIntent().getStringExtra("key_charge_type_info") != null && !StringUtils.isEmpty(getIntent().getStringExtra("key_charge_type_info"));
            boolean rewardCashback = option.getRewardCashback().compareTo(BigDecimal.ZERO) > 0;
            boolean rewardCashbonus = option.getRewardCashbonus().compareTo(BigDecimal.ZERO) > 0;
            // A deadline of zero means the reward has no end. A positive deadline must also pass
            // the TimeUtils.getTimeSpanByNow check. A negative deadline hides the reward.
            boolean dateCashback = option.getCashbackDeadline().compareTo(BigDecimal.ZERO) == 0 || (option.getCashbackDeadline().compareTo(BigDecimal.ZERO) > 0 && TimeUtils.getTimeSpanByNow(option.getCashbackDeadline().longValue(), 1) > 0);
            boolean dateBonus = option.getCashbonusDeadline().compareTo(BigDecimal.ZERO) == 0 || (option.getCashbonusDeadline().compareTo(BigDecimal.ZERO) > 0 && TimeUtils.getTimeSpanByNow(option.getCashbonusDeadline().longValue(), 1) > 0);
            // Reward previews need a positive reward rate, a deadline that is still open and
            // normal mode; advert mode shows its own bonus text instead.
            tvChargeAmountChangeHint3.setVisibility(rewardCashback && dateCashback && !isAdvertCharge ? View.VISIBLE : View.GONE);
            tvChargeAmountChangeHint4.setVisibility(rewardCashbonus && dateBonus && !isAdvertCharge ? View.VISIBLE : View.GONE);

            tvChargeAmountChangeHint3Left.setVisibility(tvChargeAmountChangeHint3.getVisibility());
            tvChargeAmountChangeHint4Left.setVisibility(tvChargeAmountChangeHint4.getVisibility());

            // Cashback = amount × rate / 100, rounded half-up to 2 places, then trailing zeros are
            // stripped. Example: 100 × 5 / 100 = 5.00, shown as 5.
            if (rewardCashback && dateCashback && !isAdvertCharge) {//金额*奖励
                BigDecimal temp = new BigDecimal(amountStr);
                temp = temp.multiply(option.getRewardCashback().divide(new BigDecimal("100")));
                temp = temp.setScale(2, RoundingMode.HALF_UP);
                temp = temp.stripTrailingZeros(); //去掉多余的0
                String tempStr = Price.amountHandle(temp, true);
                tvChargeAmountChangeHint3.setText(tempStr);
                tvChargeAmountChangeHint3.setTextColor(PriceColorUtil.getColor(true));
            }


            if (rewardCashbonus && dateBonus && !isAdvertCharge) {//金额*奖励
                BigDecimal temp = new BigDecimal(amountStr);
                temp = temp.multiply(option.getRewardCashbonus().divide(new BigDecimal("100")));
                temp = temp.setScale(2, RoundingMode.HALF_UP);
                // The bonus is kept at 2-decimal scale before stripping, so the USDT route
                // receives, for example, "3.50" rather than "3.5".
                cashBonusAmount = temp;
                temp = temp.stripTrailingZeros(); //去掉多余的0
                String tempStr = Price.amountHandle(temp, true);
                tvChargeAmountChangeHint4.setText(tempStr);
                tvChargeAmountChangeHint4.setTextColor(PriceColorUtil.getColor(true));
            }

            // The converted amount is formatted with the rate's digit count and currency and kept
            // for requestCardInfoList.
            amountChangeText = Price.formatMark(net, data.getDigits()) + data.getCurrency();
            tvChargeAmountChange.setText(amountChangeText);
        } catch (Exception e) {
            NLog.e(e);

            // Any parse or null failure above leaves the button disabled, blocking confirmation of
            // a value the page could not work out.
            btnOrderConfirm.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.color_D3));
            btnOrderConfirm.setEnabled(false);

        }
    }

    /**
     * Returning false leaves the keyboard action to its default handling after the confirm
     * attempt.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            onConfirmClicked(null);
        }
        return false;
    }

    /**
     * 快捷金额点击
     *
     * @param adapter
     * @param view
     * @param position
     */
    @Override
    public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
        // Marks the tapped entry as selected and redraws the list.
        MyUtils.getInstance().setSelectStatus(amountHelper.amountList, position);
        if (adapter != null)
            adapter.notifyDataSetChanged();

        hideKeyboardIfShown();
        // Focus is dropped before the text is set; updateAmountDisplay wipes the quick-amount
        // selection whenever presenter.focused is true.
        editChargeAmount.clearFocus();
        // Writing the entry's value into the field sends it through the normal amount-change path,
        // which recalculates the display.
        editChargeAmount.setText(Price.numHandle(amountHelper.amountList.get(position).getBonus()));
    }


}
