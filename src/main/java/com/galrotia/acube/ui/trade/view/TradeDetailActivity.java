package com.galrotia.acube.ui.trade.view;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selvenor.date.DateFormatUtils;
import com.selvenor.ui.UIUtils;
import com.selvenor.viewpager.NoScrollViewPager;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.trade.TradeDetailListAdapter;
import com.galrotia.acube.app.App;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.view.MyBaseActivity;
import com.galrotia.acube.bean.quotes.QuotesAllBean;
import com.galrotia.acube.bean.quotes.QuotesDetailBean;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.bean.quotes.QuotesOpenBean;
import com.galrotia.acube.bean.quotes.SymbolDetailBean;
import com.galrotia.acube.bean.set.coupon.CouponInfoBean;
import com.galrotia.acube.bean.trade.BindRedPackageInfo;
import com.galrotia.acube.bean.trade.TradeListBean;
import com.galrotia.acube.bean.trade.TradeQuickOrderBean;
import com.galrotia.acube.bean.trade.VoucherTradeOrderPreInfoBean;
import com.galrotia.acube.event.UpdateSLTPEvent;
import com.galrotia.acube.event.TradeListRefreshEvent;
import com.galrotia.acube.event.TradeCloseEvent;
import com.galrotia.acube.event.TradeCloseRequestEvent;
import com.galrotia.acube.event.CloseDialogEvent;
import com.galrotia.acube.event.ForceCloseTipEvent;
import com.galrotia.acube.event.OrderClosedEvent;
import com.galrotia.acube.net.UrlConfig;
import com.galrotia.acube.net.utils.Network;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.dialog.TipsButtonDialog;
import com.galrotia.acube.ui.quotes.presenter.QuotesDetailPresenter2;
import com.galrotia.acube.ui.trade.presenter.TradeOrderPresenter;
import com.galrotia.acube.utils.constant.TradeType;
import com.galrotia.acube.utils.data.AnalyticsUtils;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.DialogUtils;
import com.galrotia.acube.utils.data.LayoutPicMaker;
import com.galrotia.acube.utils.data.Price;
import com.galrotia.acube.utils.data.PriceColorUtil;
import com.galrotia.acube.utils.data.TradeDataUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.landavo.base.app.BaseApp;
import com.landavo.investment.quotation.beans.QuotesInfoBean;
import com.landavo.investment.quotation.event.PriceChangeEvent;
import com.landavo.investment.quotation.event.RateChangeEvent;
import com.trello.rxlifecycle4.LifecycleTransformer;

import contract.QuotesDetailViewHelper;
import contract.QuotesContract.QuotesDetailContract;
import app.trade.mvp.TradeDetailHelper;
import app.trade.mvp.TradeContract;
import coupon.CouponViewUtil;
import coupon.CouponContract;
import couponpresenter.CouponPresenter;

import java.math.BigDecimal;
import java.util.List;


import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 描述：交易详情页 先显示原先的数据 然后在onInitialized更新数据
 */
@Route(path = "/trade/details")
public class TradeDetailActivity extends MyBaseActivity<QuotesDetailBean, QuotesDetailPresenter2> implements
        QuotesDetailContract.QuotesDetailDataView, TradeContract.TradeDetailContract.TradeDetailDataView<QuotesDetailBean>,
        CouponContract.View2.CouponListView<QuotesDetailBean> {
    @BindView(R.id.toolbar_des)
    TextView toolbarDes;
    //保护层状态、收益、详情
    @BindView(R.id.protection_layout)
    ConstraintLayout protectionLayout;
    @BindView(R.id.tv_commission_price)
    TextView tvCommissionPrice;
    @BindView(R.id.tv_profit_price)
    TextView tvProfitPrice;
    @BindView(R.id.tv_commodity_profit)
    TextView tvCommodityProfit;
    @BindView(R.id.btn_share_order)
    Button btnShareOrder;
    @BindView(R.id.btn_receive)
    Button btnReceive;
    @BindView(R.id.cl_detail_info)
    ConstraintLayout clDetailInfo;

    //K线
    @BindView(R.id.details_line_tab)
    TabLayout detailsLineTab;
    @BindView(R.id.vp_details_line)
    NoScrollViewPager vpDetailsLine;
    @BindView(R.id.ll_detail_chart_info)
    LinearLayout llDetailChartInfo;
    //持仓信息详情
    @BindView(R.id.ll_detail_info)
    LinearLayout llDetailInfo;
    @BindView(R.id.btn_t_d_sl_or_tp)
    Button btnTDSlOrTp;

    @Autowired(name = "trade_detail_type")
    int tradeDetailType;
    @BindView(R.id.btn_t_d_close)
    Button btnTDClose;
    @BindView(R.id.cl_hold_price_info)
    ConstraintLayout clHoldPriceInfo;
    @BindView(R.id.tv_t_d_open_price)
    TextView tvTDOpenPrice;
    @BindView(R.id.tv_t_d_current_tag)
    TextView tvTDCurrentTag;
    @BindView(R.id.tv_t_d_current_code)
    TextView tvTDCurrentCode;
    @BindView(R.id.tv_t_d_current_price)
    TextView tvTDCurrentPrice;
    @BindView(R.id.tv_swap_price)
    TextView tvSwapPrice;
    @BindView(R.id.tv_protection_type)
    TextView tvProtectionType;
    @BindView(R.id.tv_protection_amount)
    TextView tvProtectionAmount;
    @BindView(R.id.tv_t_d_price_title)
    TextView tvTDPriceTitle;

    private TradeListBean tradeBean;
    private TradeOrderPresenter tradePresenter;
    private CouponPresenter redPackagePresenter;

    private String directionTitle;
    private QuotesListBean quotesListBean;
    QuotesDetailPresenter2 quotesPresenter;
    private boolean chartEnabled = true;
    boolean voucherOrder;//是不是代金券订单

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_trade_detail;
    }

    @Override
    protected QuotesDetailPresenter2 createPresenter() {
        return new QuotesDetailPresenter2(this);
    }

    @Override
    protected void initViews() {
        //根据交易方向显示标题
        directionTitle = getString(((tradeDetailType == 2 ? tradeBean.getOpenDirection() : tradeBean.getDirection()).equals("SELL") ? R.string.Deal_Sell : R.string.Deal_Buy));
        setTitleText(String.format("%s %s", directionTitle, tradeBean.getSymbol()));
        toolbarDes.setText(tradeBean.getSymbolDesc());
        updateProtectionLayout();

        //历史单隐藏K 线和调整止损盈
        final int viewState = tradeDetailType == 2 ? View.GONE : View.VISIBLE;
        llDetailChartInfo.setVisibility(viewState);
        btnTDSlOrTp.setVisibility(viewState);
        btnTDClose.setVisibility(viewState);

        //调整止损盈/更新止损盈
        //平仓/取消订单
        btnTDSlOrTp.setText(tradeDetailType == 0 ? R.string.Position_SLTP : R.string.Btn_Update);
        btnTDClose.setText(tradeDetailType == 0 ? R.string.Position_Close : R.string.Btn_Cancel);

        if (tradeDetailType == 0 && voucherOrder) {
            //此处交易中代金券隐藏调整止损盈
            btnTDSlOrTp.setVisibility(View.GONE);
        }

        //元素显示
        clDetailInfo.setVisibility((tradeDetailType == 0 || tradeDetailType == 2) ? View.VISIBLE : View.GONE);
        clHoldPriceInfo.setVisibility((tradeDetailType == 0 || tradeDetailType == 2) ? View.VISIBLE : View.GONE);
        //更新持仓中 显示当前最新的价格
        tvTDCurrentTag.setVisibility(tradeDetailType == 0 ? View.VISIBLE : View.GONE);
        tvTDCurrentCode.setVisibility(tradeDetailType == 0 ? View.VISIBLE : View.GONE);

        //历史订单只显示固定的数据
        if (tradeDetailType != 2) {
            //显示开仓价格
            tvTDPriceTitle.setText(tradeDetailType == 0 ?
                    R.string.Position_OpenPrice : R.string.Pending_PendingPrice);
            tvTDOpenPrice.setText(Price.priceHandle(tradeDetailType == 0 ? tradeBean.getOpenPrice() : tradeBean.getPendingPrice()));

            //待成交持仓不需要显示最新的价格 所以刷新列表的时候 给个初始默认值
            if (tradeDetailType == 1) {
                tradeBean.setOpenPrice(tradeBean.getPendingPrice());
            }
            //初始化手动设置一次
            updatePriceInfo(tradeBean);
        }

        //待成交要不更新止损盈，要不就是取消订单 所以下面两个都存在 只能设置下其不可点的样式
        btnTDSlOrTp.setAlpha(tradeBean.isTradeOpen() ? 1.0f : 0.3f);
        btnTDClose.setAlpha(tradeBean.isTradeOpen() ? 1.0f : 0.3f);
    }

    @Override
    protected void initData() {
        ensureEventBus(true);
        tradeBean = (TradeListBean) getIntent().getSerializableExtra(TradeType.TRADE_DETAIL);
        // Decides voucher handling for the whole screen, from closing through the reload key to
        // the button layout.
        voucherOrder = !StringUtils.isEmpty(tradeBean.getVoucherOrderNo());
        tradePresenter = new TradeOrderPresenter(this);
        redPackagePresenter = new CouponPresenter(this);
        AnalyticsUtils.getInstance().setViewOrderDetail(tradeBean.getSymbol(), tradeBean.getSymbolDesc());
    }

    @Override
    protected void setupContent() {
        // A second presenter with no view, used only to build the chart pager. It is separate from
        // the presenter created in createPresenter.
        quotesPresenter = new QuotesDetailPresenter2(null);
        quotesPresenter.priceScale = tradeBean.getPriceScale();
        quotesListBean = new QuotesListBean();
        quotesListBean.setSymbolCode(tradeBean.getSymbol());
        quotesListBean.setBid(tradeBean.getCurrentPrice());
        quotesListBean.setCategoryCode(tradeBean.getSymbolCategory());

        // A missing open price is treated as zero so the string passed to the chart is never null.
        BigDecimal openPrice = tradeBean.getOpenPrice() == null ? BigDecimal.ZERO : tradeBean.getOpenPrice();
        String openPriceScale = openPrice.toPlainString();
        // History orders have no chart, matching the hidden chart area in initViews.
        if (tradeDetailType != 2) {
            quotesPresenter.setupKLinePagerWithPeriod(context, vpDetailsLine, detailsLineTab, quotesListBean, chartEnabled, openPriceScale, getSupportFragmentManager());
        }
    }

    @Override
    public void showPlaceOrder(String type, QuotesOpenBean quotesOpenBean) {
        // After the order result arrives, the list and closed-order listeners are notified.
        // Actions and the chart are hidden, then the detail is reloaded with the possibly changed
        // type.
        EventBus.getDefault().post(new TradeListRefreshEvent());
        EventBus.getDefault().post(new OrderClosedEvent());
        if (voucherOrder) {
            //注意，将type强制设成历史
            tradeDetailType = 2;
        }

        btnTDSlOrTp.setVisibility(View.GONE);
        btnTDClose.setVisibility(View.GONE);
        llDetailChartInfo.setVisibility(View.GONE);
        onInitialized();
    }

    @Override
    public void showQuotesDetailItem(QuotesDetailBean item) {
        // Kept for the share image and for exchange rate updates. Rate events are ignored until
        // this is set.
        data = item;
        //交易单数据详情列表
        TradeDetailListAdapter adapter = new TradeDetailListAdapter(TradeDataUtils.getInstance().initTradeDetailData(context, tradeDetailType, item), getSupportFragmentManager());
        recyclerView.setAdapter(adapter);
        //刷新价格的主要更新点,因为QuotesDetailBean有着很多初始化的基础数据
        tradeBean.setPriceScale(item.getPriceScale());
        tradeBean.setVolumeScale(item.getVolumeScale());
        tradeBean.setTickSize(item.getTickSize());
        // These fields are copied before updateProfitInfo, which reads volume, profit and the
        // bound red package from the bean.
        tradeBean.setVolume(item.getVolume());//此时传过来的就是当前持仓的数量
        tradeBean.setProfit(item.getProfit());//此处需要把QuotesDetailBean中的利润赋值上去
        tradeBean.setBindRedpackage(item.getBindRedpackage());//添加红包信息
        tradeBean.setBindRedpackageMoney(item.getBindRedpackageMoney());//添加红包信息
        updateProfitInfo(tradeBean);
        // Must run after updateProfitInfo. It has the final say on the share and receive buttons,
        // so a receivable loss protection hides sharing even when the profit is positive.
        updateProtectionLayout();
        EventBus.getDefault().post(new CloseDialogEvent("detail"));
    }

    public void openTrade() {
        if (tradeDetailType == 0 && voucherOrder) {
            //此处交易中代金券平代金券
            tradePresenter.closeVoucherOrder(tradeBean.getVoucherOrderNo());
        } else {
            // Closes a normal position through the quick order dialog at the current price and
            // full volume.
            TradeDataUtils.getInstance().showPlaceDialog(getSupportFragmentManager(), new TradeQuickOrderBean(
                    tradeBean.getOrderId(), tradeBean.getDirection().equals("BUY"), tradeBean.getSymbol(),
                    tradeBean.getCurrentPrice().toPlainString(), 2, tradeBean.getVolume().toPlainString()), tradeBean);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTradeUpdateEvent(UpdateSLTPEvent event) {
        //持仓止盈或者是止损
        if (event.getType() == 2) {
            tradePresenter.setStopLoss(event.getData().getOrderId(), event.getData().getSl(), event.getData().getTp());
        }

        //待成订单修改
        if (event.getType() == 3) {
            tradePresenter.modifyOrder(event.getData().getOrderId(), event.getData().getPendingPrice().toPlainString(), event.getData().getSl(), event.getData().getTp());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTradeCloseRequestEvent(TradeCloseRequestEvent event) {
        // Only type 2 requests are handled here. A request carrying a voucher order number closes
        // the voucher; any other request closes the order using the account equity and this
        // bean's direction.
        if (event.getType() != 2) return;
        //走平仓流程
        if (!StringUtils.isEmpty(event.getVoucherOrderNo())) {
            //此处持仓中代金券平代金券
            tradePresenter.closeVoucherOrder(event.getVoucherOrderNo());
        } else {
            tradePresenter.closeOrder(event.getOrderId(), event.getLots(), event.getSymbol(), event.getProfit(), App.sTradeCapital.getEquity(), tradeBean.isBuy());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTradeCloseEvent(TradeCloseEvent event) {
        //取消待成交订单
        if (event.getType() == 2) {
            // Type 2 cancels the pending order. Other types are ignored.
            tradePresenter.cancelOrderById(event.getData().getOrderId());
        }
    }

    public void updateProfitInfo(TradeListBean item) {
        if (tradeDetailType == 0 || tradeDetailType == 2) {
            BigDecimal profit = tradeDetailType == 0 ? item.getDetailProfitPrice() : item.getProfit();
            //持仓信息，以及收益
            tvProfitPrice.setText(Price.moneyHandle(profit, 2));
            tvSwapPrice.setText(Price.moneyHandle(item.getStorage(), 2));
            tvCommissionPrice.setText(Price.moneyHandle(item.getCommission(), 2));

            //此处补上保护层的金额
            BigDecimal commodityProfit = profit.add(item.getStorage()).subtract(item.getCommission());
            if (item.getBindRedpackage() != null) {
                commodityProfit = commodityProfit.add(item.getBindRedpackage().getReceiveMoney());
            }
            tvCommodityProfit.setText(Price.moneyHandle(commodityProfit, 2));
            //收益结果赋值
            PriceColorUtil.getColorZero(tvCommodityProfit, commodityProfit);
            //已平仓订单收益大于0才显示分享
            btnShareOrder.setVisibility((tradeDetailType == 2 && tradeBean.getProfit().add(
                    tradeBean.getStorage()).subtract(tradeBean.getCommission()).compareTo(BigDecimal.ZERO) > 0) ? View.VISIBLE : View.INVISIBLE);

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceChangeEvent event) {
        // Price ticks are skipped while the app is in the background. onResume reloads the detail
        // anyway.
        if (BaseApp.isBackground) {
            return;
        }
        if (!event.getStrId().contains("QUOTATION_LIST")) {
            return;
        }
        //历史信息不显示
        if (tradeDetailType == 2 || tradeDetailType == 3) {
            return;
        }
        final QuotesInfoBean quotesInfoBean = event.getData();
        if (quotesInfoBean == null) return;
        // Only ticks for this order's symbol update the screen.
        if (!quotesInfoBean.getS().equals(tradeBean.getSymbol())) {
            return;
        }

        //买单显示卖价 / 卖单显示买价
        final BigDecimal oldPrice = tradeBean.isBuy() ? event.getData().getB() : event.getData().getA();
        final BigDecimal price = tradeBean.isBuy() ? event.getData().getA() : event.getData().getB();

        //显示新的数据
        //根据持仓状态来显示当前持仓的结果,待成交持仓 以设置的平仓价格为准
        BigDecimal currentPrice = tradeDetailType == 0 ? oldPrice : price;
        //待成交单根据旧价格显示涨跌颜色
        if (tradeDetailType == 1) {
            PriceColorUtil.getColor(tvTDCurrentPrice, currentPrice, tradeBean.getCurrentPrice());
        }
        tradeBean.setCurrentPrice(currentPrice);
        //更新持仓的收益
        updatePriceInfo(tradeBean);
    }

    @OnClick(R.id.btn_t_d_close)
    public void onOpenClicked(View view) {
        if (!tradeBean.isTradeOpen()) {
            //关闭时,交易单展示下一轮开盘时间
            if (tradeBean.getNextOpenTime() != null) {
                String time = getString(R.string.Quotation_NextOpenTime) + ": " + DateFormatUtils.getDateAll(tradeBean.getNextOpenTime().longValue());
                DataUtils.getInstance().showContentDialog(time, getSupportFragmentManager());
            }
        } else {
            // Type 2 never reaches here because its buttons are hidden in initViews. Any other
            // type does nothing.
            if (tradeDetailType == 0) {
                openTrade();
            } else if (tradeDetailType == 1) {
                //显示平仓订单
                TradeDataUtils.getInstance().showFinishDialog(getSupportFragmentManager(), tradeBean, 2);
            }
        }
    }

    //修改止损盈或者修改待成交单
    @OnClick(R.id.btn_t_d_sl_or_tp)
    public void onGoClicked(View view) {
        if (!tradeBean.isTradeOpen()) {
            //关闭时,交易单展示下一轮开盘时间
            if (tradeBean.getNextOpenTime() != null) {
                String time = getString(R.string.Quotation_NextOpenTime) + ": " + DateFormatUtils.getDateAll(tradeBean.getNextOpenTime().longValue());
                DataUtils.getInstance().showContentDialog(time, getSupportFragmentManager());
            }
        } else {
            if (tradeDetailType == 0 || tradeDetailType == 1) {
                showUpdateDialog(tradeDetailType == 0 ? 2 : 3);
            }
        }
    }

    //横屏K线详情
    @OnClick(R.id.img_quotes_h)
    public void onQuotesDetailsClicked(View view) {
        AnalyticsUtils.getInstance().kLineSee();
        ARouter.getInstance().build("/quotation/details/horizontal").withSerializable("quotest_data", quotesListBean)
                .withBoolean("quotest_data_new_chart", true).navigation();
    }

    @OnClick(R.id.btn_share_order)
    public void onShareOrderClick(View view) {
        // Sharing requires login, since the image carries the invite QR code.
        if (!AccountManager.getInstance().isLogin()) {
            AppRouter.openLogin();
            return;
        }

        showShareDialog();
    }

    @OnClick(R.id.btn_receive)
    public void onReceiveClick(View view) {
        BindRedPackageInfo packageInfo = tradeBean.getBindRedpackage();
        if (packageInfo == null) return;
        // The amount is parsed back from the text currently shown, so it reflects the last render
        // of the net result. Its absolute value is displayed.
        BigDecimal money = Price.priceHandle(tvCommodityProfit.getText().toString());
        new TipsButtonDialog.Builder(TradeDetailActivity.this)
                .setTitle(packageInfo.getName())
                .setMessage(Price.amountHandle(money.abs(), true))
                .setMessageColor(PriceColorUtil.getBuySellColor(true))
                .setPositiveButton(getString(R.string.Coupons_Status_Receive), (dialog, which) -> {
                    // Reads the red package from the bean again when the button is tapped, not the
                    // instance captured when the dialog opened.
                    redPackagePresenter.receiveCoupon(String.valueOf(tradeBean.getBindRedpackage().getId()));
                    dialog.dismiss();
                })
                .show();
    }

    private void updateProtectionLayout() {
        if (tradeDetailType == 2) {
            // The protection section and the receive button exist only for history orders. All
            // other types hide them.
            BindRedPackageInfo packageInfo = tradeBean.getBindRedpackage();
            if (packageInfo == null) {
                updateShareButton();
            } else {
                final String status = packageInfo.getStatus();
                //领取了的话才显示已收款信息
                if ("RECEIVED".equals(status)) {
                    protectionLayout.setVisibility(View.VISIBLE);
                    tvProtectionAmount.setText(Price.amountHandle(packageInfo.getReceiveMoney(), true));
                    tvProtectionAmount.setTextColor(ContextCompat.getColor(this, PriceColorUtil.getBuySellColor(packageInfo.getReceiveMoney().compareTo(BigDecimal.ZERO) > 0)));
                    tvProtectionType.setText(packageInfo.getName());
                } else {
                    protectionLayout.setVisibility(View.GONE);
                }

                // A receivable protection replaces the share button with the receive button.
                if ("LOSS_PROTECTION_CAN_RECEIVE".equals(status)) {
                    btnReceive.setVisibility(View.VISIBLE);
                    btnShareOrder.setVisibility(View.INVISIBLE);
                } else {
                    updateShareButton();
                }
            }
        } else {
            protectionLayout.setVisibility(View.GONE);
            btnShareOrder.setVisibility(View.INVISIBLE);
            btnReceive.setVisibility(View.INVISIBLE);
        }
    }

    private void updateShareButton() {
        btnReceive.setVisibility(View.INVISIBLE);
        // Same net rule as the profit section, without the red package. Example: 1.00 + (-0.60) -
        // 0.40 = 0.00 is not above zero, so sharing stays hidden.
        boolean positiveProfit = tradeBean.getProfit().add(
                tradeBean.getStorage()).subtract(tradeBean.getCommission()).compareTo(BigDecimal.ZERO) > 0;
        btnShareOrder.setVisibility(positiveProfit ? View.VISIBLE : View.INVISIBLE);
    }


    public void updatePriceInfo(TradeListBean item) {
        //显示当前最新的价格
        tvTDCurrentPrice.setText(Price.priceHandle(item.getCurrentPrice()));
        //更新持仓收益的情况
        if (tradeDetailType == 0) {
            //收益结果赋值
            item.getPriceChangeColor(tvTDCurrentPrice);
            //更新现在持仓的tag
            tvTDCurrentTag.setText(item.getPriceChangeTag());
            item.getPriceChangeColor(tvTDCurrentTag);
            //更新code
            tvTDCurrentCode.setText(Price.priceHandle(item.getPriceChange()));
            item.getPriceChangeColor(tvTDCurrentCode);
        }
        updateProfitInfo(item);
    }

    //分享
    private void showShareDialog() {
        View shareBottom = LayoutInflater.from(this).inflate(R.layout.layout_share_bottom, null);
        ImageView imageCode = shareBottom.findViewById(R.id.iv_share_qr_code);
        imageCode.setImageBitmap(LayoutPicMaker.getInstance().createQRCode(UrlConfig.getInviteRegist()));

        View bottom = shareBottom.findViewById(R.id.rl_share_bottom);
        // Views inflated off screen get the screen width before they are drawn to bitmaps. Top and
        // bottom are rendered separately and then joined.
        LinearLayout.LayoutParams paramsBottom = new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(), LinearLayout.LayoutParams.WRAP_CONTENT);
        bottom.setLayoutParams(paramsBottom);

        //分享关于top
        View shareOrderTop = LayoutInflater.from(this).inflate(R.layout.layout_share_order_top, null);
        TextView tvShareTitle = shareOrderTop.findViewById(R.id.tv_share_order_title);
        tvShareTitle.setText(directionTitle + " " + tradeBean.getSymbol());
        TextView tvShareDes = shareOrderTop.findViewById(R.id.tv_share_order_des);
        tvShareDes.setText(tradeBean.getSymbolDesc());

        ConstraintLayout constraintLayout = shareOrderTop.findViewById(R.id.cl_detail_info);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(), LinearLayout.LayoutParams.WRAP_CONTENT);
        constraintLayout.setLayoutParams(params);

        //交易结果的
        RecyclerView recyclerView = shareOrderTop.findViewById(R.id.recycler_view);
        // The share image repeats the net result without the red package, unlike the detail
        // screen.
        if (tradeDetailType == 0 || tradeDetailType == 2) {
            BigDecimal profit = tradeDetailType == 0 ? tradeBean.getDetailProfitPrice() : tradeBean.getProfit();
            BigDecimal commodityProfit = profit.add(tradeBean.getStorage()).subtract(tradeBean.getCommission());
            //收益结果赋值
            TextView tvCommodityProfit = shareOrderTop.findViewById(R.id.tv_commodity_profit);
            //持仓信息，以及收益
            tvCommodityProfit.setText(Price.moneyHandle(commodityProfit, 2));
            PriceColorUtil.getColorZero(tvCommodityProfit, commodityProfit);
        }

        // The share list is built from the last detail received, so it can lag behind live prices.
        TradeDetailListAdapter adapter = new TradeDetailListAdapter(TradeDataUtils.getInstance().initShareTradeDetailData(context, tradeDetailType, data), getSupportFragmentManager());
        UIUtils.setRecyclerDes(this, shareOrderTop.findViewById(R.id.recycler_view), true);
        recyclerView.setAdapter(adapter);

        View shareOrderTopLL = shareOrderTop.findViewById(R.id.ll_share_order_top);
        LinearLayout.LayoutParams shopParams = new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(), LinearLayout.LayoutParams.WRAP_CONTENT);
        shareOrderTopLL.setLayoutParams(shopParams);

        //分享图片中顶部的图
        Bitmap topBit = LayoutPicMaker.getInstance().convertViewToBitmap(shareOrderTop);
        //下方的图
        Bitmap bottomBit = LayoutPicMaker.getInstance().convertViewToBitmap(shareBottom);
        //拼接后的图
        final Bitmap combinBit = LayoutPicMaker.getInstance().mosaicPicture(topBit, bottomBit, true);
        //弹出选择框
        DialogUtils.getInstance().showSharePicDialog(context, "", "", combinBit, getSupportFragmentManager());
    }

    public void showUpdateDialog(int operateTradeType) {
        TradeDataUtils.getInstance().showUpdateInfoDialog(getSupportFragmentManager(), operateTradeType, tradeBean);
    }

    @Override
    protected void onInitialized() {
        // History orders are looked up by deal id as a string. All other types use the order id.
        // Since showPlaceOrder can switch a voucher order to type 2 first, a later reload uses
        // the deal id for it.
        presenter.submitOrderAction(tradeDetailType, tradeDetailType == 2 ? "" + tradeBean.getDealId() : tradeBean.getOrderId(), tradeBean.getVoucherOrderNo(), voucherOrder);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The detail is reloaded every time the screen comes back to the front.
        onInitialized();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showCloseTypeDialog(ForceCloseTipEvent event) {
        DataUtils.getInstance().showContentDialog(getString(R.string.Trade_Detail_Force_Close_Description), getString(R.string.Btn_IKnow), getSupportFragmentManager());
    }

    @Override
    public LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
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
    public void onCouponReceived() {
        // Reached after a red package is received. Shows the toast and reloads the detail so the
        // protection section refreshes.
        ToastUtils.showLong(R.string.Coupons_Receive_Success);
        onInitialized();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReteChangeEvent(RateChangeEvent event) {
        // Any failure is recorded to Crashlytics and swallowed, so one bad rate event cannot crash
        // the screen.
        try {
            if (BaseApp.isBackground) {
                return;
            }
            if (!event.getStrId().contains("trade_exchange_rate")) {
                return;
            }
            if (tradeDetailType == 2 || tradeDetailType == 3) {
                return;
            }
            if (event.getData() == null) {
                return;
            }
            if (data == null) {
                return;
            }
            // Rates are copied only when the currency matches the profit currency. Profit is
            // recalculated either way.
            if (event.getData().getC().equals(data.getProfitCurrency())) {
                data.setProfitAskExchangeRate(event.getData().getA());
                data.setProfitBidExchangeRate(event.getData().getB());
            }
            updatePriceInfo(tradeBean);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log("汇率变动" + Network.GENERAL_HEADER);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


    @Override
    public void showPreOrderDetail(VoucherTradeOrderPreInfoBean bean) {
        TradeDetailHelper.showDetailPreOrder(this, bean);
    }

    @Override
    public void showVoucherOrderInfo(VoucherTradeOrderPreInfoBean bean) {
        QuotesDetailViewHelper.renderVoucherItem(this, bean);
    }

    @Override
    public void showDetailResult(String type, Object data) {
        TradeDetailHelper.showDetailResult(this, type, data);
    }

    @Override
    public void showQuotesAllItem(QuotesAllBean quotesAllBean) {
        QuotesDetailViewHelper.renderQuotesAll(this, quotesAllBean);
    }

    @Override
    public void showQuotesAllWithFlag(QuotesAllBean quotesAllBean, boolean isLoadMore) {
        QuotesDetailViewHelper.renderQuotesAllFlagged(this, quotesAllBean, isLoadMore);
    }

    @Override
    public void showQuotesMessage(String dealpos) {

    }

    @Override
    public void showQuotesListDetail(QuotesListBean bean) {
        QuotesDetailViewHelper.renderQuotesListDetail(this, bean);
    }

    @Override
    public void showSymbolDetailItem(SymbolDetailBean item) {
        QuotesDetailViewHelper.renderSymbolItem(this, item);
    }

    @Override
    public void showCouponItems(List couponList) {
        QuotesDetailViewHelper.renderCouponItems(this, couponList);

    }

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @Override
    public void showPriceRiseFallList(List priceRiseFallList) {
        QuotesDetailViewHelper.renderQuotesPriceList(this, priceRiseFallList);
    }

    //刷新结果
    @Override
    public void showRefreshDone() {
        onInitialized();
    }

    @Override
    public void showLoadMoreDone() {
        onInitialized();
    }

    @Override
    public void onLoad(boolean isRefresh, List datas) {

    }

    @Override
    public void showCoupon(CouponInfoBean couponInfoBean) {
        CouponViewUtil.showCouponDetail(this, couponInfoBean);
    }

    @Override
    public void showCouponList(List couponInfoBeans) {
        CouponViewUtil.showCouponItems(this, couponInfoBeans);
    }

    @Override
    public void retry() {
        MvpViewHelper.stopWaiting(this);
    }

    @Override
    public void showFinishPending() {
        EventBus.getDefault().post(new TradeListRefreshEvent());
        // Refreshes the trade list before leaving, so the previous screen does not show this
        // order's stale state.
        finish();
    }
}
