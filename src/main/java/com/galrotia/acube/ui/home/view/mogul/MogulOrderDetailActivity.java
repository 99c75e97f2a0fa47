/*
 * Shows one order placed by a followed trader. The order comes either from a JSON Intent extra or
 * from a presenter request keyed by followOrderId, and bindOrderData then fills every field from
 * the shared data bean. Live quote and exchange-rate events from EventBus update the current price
 * and profit text. currentTag remembers whether the user last pressed the follow button or the
 * markets switch, so each quote callback acts only for the matching action. Dialog result events
 * lead to a symbol follow request, but only while this screen is the top activity.
 */
package com.galrotia.acube.ui.home.view.mogul;

import android.app.Activity;
import android.content.Context;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.selvenor.date.DateFormatUtils;
import com.selvenor.glide.GlideUtils;
import com.selvenor.log.NLog;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.view.MyBaseActivity;
import com.galrotia.acube.bean.home.MasterEjectBean;
import com.galrotia.acube.bean.home.MogulInfoBean;
import com.galrotia.acube.bean.home.MogulProfitRankingInfoBean;
import com.galrotia.acube.bean.home.MogulTradeInfoBean;
import com.galrotia.acube.bean.home.ProfitRankingBean;
import com.galrotia.acube.bean.home.ProfitRankingPopupBean;
import com.galrotia.acube.bean.quotes.QuotesDetailBean;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.event.CloseDialogEvent;
import com.galrotia.acube.event.DialogContentBackEvent;
import com.galrotia.acube.event.DialogFinishEvent;
import com.galrotia.acube.event.MainGoPageEvent;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.home.presenter.HomeProfitPresenter;
import com.galrotia.acube.ui.home.presenter.MogulHomePresenter;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.DialogUtils;
import com.galrotia.acube.utils.data.MogulDataUtils;
import com.galrotia.acube.utils.data.Price;
import com.galrotia.acube.utils.data.PriceColorUtil;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.view.OnSingleClickListener;
import com.galrotia.acube.utils.view.SingleClickHelper;
import com.landavo.base.app.BaseApp;
import com.landavo.base.utils.string.SpanTextUtils;
import com.landavo.investment.quotation.beans.QuotesInfoBean;
import com.landavo.investment.quotation.event.PriceChangeEvent;
import com.landavo.investment.quotation.event.RateChangeEvent;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.mvp.contract.AnalysisHelper;
import app.mvp.contract.MogulViewHelper;
import app.mvp.contract.MvpContracts;

@Route(path = "/master/order/detail")
public class MogulOrderDetailActivity extends MyBaseActivity<MogulTradeInfoBean, MogulHomePresenter> implements
        MvpContracts.MogulContracts.MogulListView<MogulTradeInfoBean>,
        MvpContracts.HomeContracts.HomeListView<MogulTradeInfoBean>,
        OnSingleClickListener {
    private final String orderTag = "order";
    private final String marketsTag = "markets";
    /**
     * Starts as orderTag. onMarketsClick switches it to marketsTag and onSingleClick switches it
     * back, which gates showQuotesDetail(QuotesListBean) and showQuotesWithTrade.
     */
    private String currentTag = orderTag;
    /**
     * Set from the "followOrderId" Intent extra by the companion ISyringe class. initViews uses it
     * only when no JSON order extra is present.
     */
    @Autowired(name = "followOrderId")
    String followOrderId;
    /**
     * A second presenter used by onMarketsClick to look up quotes for the order's symbol. It is
     * built with this activity as its HomeListView, so its results come back through this
     * activity's view callbacks.
     */
    private HomeProfitPresenter homeProfitPresenter;

    @BindView(R.id.img_mogul_user)
    ImageView imgMogulUser;
    @BindView(R.id.tv_mogul_user_name)
    TextView tvMogulUserName;
    @BindView(R.id.tv_lately_profit)
    TextView tvLatelyProfit;
    @BindView(R.id.tv_mogul_order_name)
    TextView tvMogulOrderName;
    @BindView(R.id.tv_mogul_trade_sign)
    TextView tvMogulTradeSign;
    @BindView(R.id.tv_mogul_order_name_follow)
    TextView tvMogulOrderNameFollow;
    @BindView(R.id.tv_mogul_order_lots)
    TextView tvMogulOrderLots;
    @BindView(R.id.tv_mogul_order_follow_num)
    TextView tvMogulOrderFollowNum;
    @BindView(R.id.tv_mogul_order_price)
    TextView tvMogulOrderPrice;
    @BindView(R.id.tv_mogul_open_price)
    TextView tvMogulOpenPrice;
    @BindView(R.id.tv_mogul_current_price)
    TextView tvMogulCurrentPrice;
    @BindView(R.id.tv_mogul_open_time)
    TextView tvMogulOpenTime;
    @BindView(R.id.tv_mogul_margin)
    TextView tvMogulMargin;
    @BindView(R.id.tv_mogul_sl)
    TextView tvMogulSl;
    @BindView(R.id.tv_mogul_tp)
    TextView tvMogulTp;
    @BindView(R.id.btn_oder_follow)
    Button btnOderFollow;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_mogul_trade_detail;
    }

    @Override
    protected void initViews() {
        // Subscribes this screen to EventBus so the @Subscribe handlers below can receive dialog,
        // page, price and rate events.
        ensureEventBus(true);
        homeProfitPresenter = new HomeProfitPresenter((MvpContracts.HomeContracts.HomeListView) MogulOrderDetailActivity.this);
        String jsonData = getIntent().getStringExtra("mogul_trade_info_detail");
        NLog.e("获取测试orderID" + followOrderId);
        try {
            // A non-empty JSON extra takes priority and is bound at once. Otherwise the detail is
            // requested by id and arrives later through showMasterOrderDetail.
            if (StringUtils.isEmpty(jsonData)) {
                presenter.requestDetail(followOrderId);
            } else {
                data = GsonUtils.fromJson(jsonData, MogulTradeInfoBean.class);
                bindOrderData();
            }
        } catch (Exception e) {
            NLog.e(e);
            e.printStackTrace();
        }

    }

    @Override
    protected void initData() {
        setTitleRes(R.string.Genius_Transcation_Detail);
    }

    @Override
    protected boolean isBackIconWhite() {
        return false;
    }

    @Override
    protected boolean isLightStatusBar() {
        return false;
    }

    @Override
    protected MogulHomePresenter createPresenter() {
        return new MogulHomePresenter(this);
    }

    @Override
    protected void setupContent() {

    }

    @Override
    public com.trello.rxlifecycle4.LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }

    /**
     * The contract callbacks from here to showQuotesDetail(QuotesDetailBean) forward to
     * MogulViewHelper or AnalysisHelper, passing this activity.
     */
    @Override
    public void showMogulFollowUpdated(String result, ArrayMap params) {
        MogulViewHelper.showMogulFollowUpdated(this, result, params);
    }

    @Override
    public void showOrderList(List list) {
        MogulViewHelper.showOrderList(this, list);
    }

    @Override
    public void showBannerList(String bannerType, List list) {
        AnalysisHelper.showBannerList(this, bannerType, list);
    }

    @Override
    public void showFloatingViewInfo(List list) {
        AnalysisHelper.showFloatingViewInfo(this, list);
    }

    @Override
    public void showBannerList(List list) {
        AnalysisHelper.showBannerList(this, list);
    }

    @Override
    public void showProfitList(List list) {
        AnalysisHelper.showProfitList(this, list);
    }

    @Override
    public void showQuotesList(List list) {
        AnalysisHelper.showQuotesList(this, list);
    }

    @Override
    public void showDateList(List list) {
        MogulViewHelper.showDateList(this, list);
    }

    @Override
    public void showNoticeList(List data) {
        AnalysisHelper.showNoticeList(this, data);
    }

    @Override
    public void showMogulInfo(MogulInfoBean info) {
        MogulViewHelper.showMogulInfo(this, info);
    }

    @Override
    public void showProfitPopup(ProfitRankingPopupBean bean) {
        AnalysisHelper.showProfitPopup(this, bean);
    }

    @Override
    public void showRankingInfo(MogulProfitRankingInfoBean gold) {
        MogulViewHelper.showRankingInfo(this, gold);
    }

    @Override
    public void showProfitRanking(ProfitRankingBean bean) {
        MogulViewHelper.showProfitRanking(this, bean);
    }

    @Override
    public void showMogulTradeInfo(MogulTradeInfoBean bean) {
        MogulViewHelper.showMogulTradeInfo(this, bean);
    }

    @Override
    public void showMasterEject(MasterEjectBean eject) {
        AnalysisHelper.showMasterEject(this, eject);
    }

    @Override
    public void showQuotesDetail(QuotesDetailBean bean) {
        MogulViewHelper.showQuotesDetail(this, bean);
    }

    /**
     * Receives the result of presenter.requestDetail, replaces the shared bean and binds it again.
     */
    @Override
    public void showMasterOrderDetail(MogulTradeInfoBean tradeInfoBean) {
        data = tradeInfoBean;
        bindOrderData();
    }

    /**
     * Acts only after the markets switch set currentTag. The order's direction picks "Buy" or
     * "Sell" for the quote page, and the class's simple name is passed along with it.
     */
    @Override
    public void showQuotesDetail(QuotesListBean bean) {
        if (currentTag.equals(marketsTag)) {
            String type = data.isBuy() ? "Buy" : "Sell";
            AppRouter.openQuotesDetail(bean, type, getClass().getSimpleName());
        }
    }

    @Override
    public void showQuotesWithTrade(QuotesListBean bean, MogulTradeInfoBean order) {
        // Acts only after the follow button set currentTag. The 0 and the order direction are
        // passed to the dialog as they are.
        if (currentTag.equals(orderTag)) {
            DialogUtils.getInstance().showQuickOrderFollowDialog(getSupportFragmentManager(),
                    0, data.isBuy(), bean, order);
        }
    }

    @Override
    public void getAutoFollow() {
        MogulViewHelper.getAutoFollow(this);
    }

    /**
     * Requires data to be non-null and the views to be bound. It overwrites the bean's current
     * price: a buy order takes the bid and a sell order the ask. For example, bid 1.2345 and ask
     * 1.2350 on a buy order show 1.2345.
     */
    private void bindOrderData() {
        data.setCurrentPrice(data.isBuy() ? data.getBidPrice() : data.getAskPrice());
        GlideUtils.getInstance().imageRoundData(data.getProfilePhoto(), imgMogulUser);
        tvMogulUserName.setText(data.getNickname());
        // An empty percent shows "--", and "12.5" is shown as "12.5%".
        String profitPercent = StringUtils.isEmpty(data.getProfitPercent()) ? "--" : data.getProfitPercent() + "%";
        tvLatelyProfit.setText(profitPercent);
        tvMogulOrderName.setText(data.getSymbol());
        tvMogulTradeSign.setText(data.getOrientation());
        PriceColorUtil.getMogulBuySellBackgroundColor(data.isBuy(), tvMogulTradeSign);
        tvMogulOrderNameFollow.setText(data.getSymbol());
        tvMogulOrderLots.setText(data.getVolumeType().toPlainString() + getString(R.string.Deal_Lot));
        // The count is formatted into the string resource, and then the same digits are colored
        // with main_color inside that text.
        tvMogulOrderFollowNum.setText(getString(R.string.Genius_Participate_Follows, data.getFollowPeopleCount() + ""));
        SpanTextUtils.colorizeTextView(tvMogulOrderFollowNum, ContextCompat.getColor(this, R.color.main_color),
                data.getFollowPeopleCount() + "");
        tvMogulOrderPrice.setText(Price.profitHandle(data.getCurrentProfit()));
        PriceColorUtil.getColorZero(tvMogulOrderPrice, data.getCurrentProfit());
        tvMogulOpenPrice.setText(data.getOpenPrice().toPlainString());
        tvMogulCurrentPrice.setText(data.getCurrentPrice().toPlainString());
        tvMogulOpenTime.setText(DateFormatUtils.getDateMMddHHmm(data.getOpenTime()));
        tvMogulMargin.setText(Price.moneyHandle(data.getOpenMargin()));
        tvMogulSl.setText(Price.priceHandle(data.getSl()));
        tvMogulTp.setText(Price.priceHandle(data.getTp()));
        // The follow button is hidden when the logged-in user's id equals the order's user id.
        // INVISIBLE keeps its layout space, so the layout does not shift.
        boolean showBuy = AccountManager.getInstance().getUser().getId() == data.getUserId() ? true : false;
        if (showBuy) {
            btnOderFollow.setVisibility(View.INVISIBLE);
        } else {
            btnOderFollow.setVisibility(View.VISIBLE);
        }
        // Clicks go through onClick(View) and SingleClickHelper; onSingleClick below handles this
        // button.
        btnOderFollow.setOnClickListener(this);
    }

    @Override
    public void showFollowOrderPushed(String result) {
        MogulViewHelper.showFollowOrderPushed(this, result);
    }


    /**
     * update real-time trade price
     */
    public void refreshPriceAndProfit(MogulTradeInfoBean tradeInfoBean) {
        // Only the profit text, its color and the current price are updated. The profit is read
        // from the bean as it stands; nothing is calculated here.
        tvMogulOrderPrice.setText(Price.profitHandle(tradeInfoBean.getCurrentProfit()));
        tvMogulCurrentPrice.setText(tradeInfoBean.getCurrentPrice().toPlainString());
        PriceColorUtil.getColorZero(tvMogulOrderPrice, tradeInfoBean.getCurrentProfit());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dialogCancel(DialogFinishEvent event) {
        // Dialog events are broadcast, so the top activity's simple class name is compared with
        // this one to ignore events meant for other screens.
        if (!ActivityUtils.getTopActivity().getClass().getSimpleName().
                equals(getClass().getSimpleName())) {
            return;
        }
        NLog.e("顶部页面" + ActivityUtils.getTopActivity().getClass().getSimpleName() + "获取页面" + getClass().getSimpleName());
        // Only type 1 is handled. Empty params, or params that do not parse into an order, end the
        // handler without a request.
        if (event.getType() == 1) {
            if (StringUtils.isEmpty(event.getParams())) return;
            MogulTradeInfoBean infoBean = DataUtils.getInstance().getObjectBean(event.getParams(), MogulTradeInfoBean.class);
            if (infoBean == null) {
                return;
            }
            presenter.requestSymbolFollow(infoBean.getSymbol(), infoBean);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dialogConfirm(DialogContentBackEvent event) {
        if (!ActivityUtils.getTopActivity().getClass().getSimpleName().equals(getClass().getSimpleName())) {
            return;
        }
        // Only code 1 is handled. Dialogs are closed and the not-remind flag is stored before
        // params are checked, so the flag is saved even when params are empty.
        if (event.getCode() == 1) {
            EventBus.getDefault().post(new CloseDialogEvent());
            //记录不再提醒
            MogulDataUtils.getInstance().setOrderFollowNotRemind();
            if (StringUtils.isEmpty(event.getParams())) return;
            MogulTradeInfoBean infoBean = DataUtils.getInstance().getObjectBean(event.getParams(), MogulTradeInfoBean.class);
            if (infoBean == null) {
                return;
            }
            presenter.requestSymbolFollow(infoBean.getSymbol(), infoBean);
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
    public void retry() {
        MvpViewHelper.retry(this);
    }

    @Override
    public void getMasterData() {
        MogulViewHelper.getMasterData(this);
    }

    @Override
    protected boolean isFullScreenStatusBar() {
        return true;
    }

    /**
     * 点击事件
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        // Passes the view to SingleClickHelper rather than handling it directly.
        SingleClickHelper.performSingleClick(this, view);
    }

    /**
     * @param mainGoPageEvent 跳转所需要的事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainGoPageEvent(MainGoPageEvent mainGoPageEvent) {
        try {
            // Codes 101 and 102 close this screen; other codes are ignored.
            if (mainGoPageEvent.getCode() == 101
                    || mainGoPageEvent.getCode() == 102) {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            NLog.e(e);
        }
    }

    @OnClick(R.id.tv_markets_switchs)
    public void onMarketsClick() {
        if (data == null) {
            return;
        }
        // The tag must be set before the request so that the quote callback opens the quote page.
        currentTag = marketsTag;
        homeProfitPresenter.requestSymbolQuotes(data.getSymbol());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceChangeEvent priceChangeEvent) {
        if (data == null) {
            return;
        }
        // Ticks are ignored while the app is in the background or when the event id lacks
        // "QUOTATION_LIST".
        if (BaseApp.isBackground) {
            return;
        }
        if (!priceChangeEvent.getStrId().contains("QUOTATION_LIST")) {
            return;
        }
        if (priceChangeEvent.getData() != null && priceChangeEvent.getData().getS().equals(data.getSymbol())) {
            // Direction is compared with the exact string "BUY" here, whereas bindOrderData uses
            // isBuy. A "BUY" order takes the tick's b value and any other direction takes a.
            boolean buy = data.getDirection().equals("BUY");
            QuotesInfoBean quotesInfoBean = priceChangeEvent.getData();
            BigDecimal price = buy ? quotesInfoBean.getB() : quotesInfoBean.getA();
            data.setCurrentPrice(price);
            refreshPriceAndProfit(data);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReteChangeEvent(RateChangeEvent rateChangeEvent) {
        if (data == null) {
            return;
        }
        if (BaseApp.isBackground) {
            return;
        }
        // Only exchange-rate events are handled, and only for the order's profit currency. Both
        // rates are stored on the bean before the display is refreshed.
        if (!rateChangeEvent.getStrId().contains("trade_exchange_rate")) {
            return;
        }
        if (rateChangeEvent.getData() != null && rateChangeEvent.getData().getC().equals(data.getProfitCurrency())) {
            data.setAskExchangeRate(rateChangeEvent.getData().getA());
            data.setBidExchangeRate(rateChangeEvent.getData().getB());
            refreshPriceAndProfit(data);
        }
    }

    @Override
    public void onSingleClick(View v) {
        //点击事件
        if (v.getId() == R.id.btn_oder_follow) {
            // Marks the follow action so that the presenter's later showQuotesWithTrade callback
            // opens the quick follow dialog.
            currentTag = orderTag;
            presenter.onTradeItemClicked(data);
        }
    }

    @OnClick(R.id.img_mogul_user)
    public void onClick() {
        // Ignored until an order is bound; after that it opens the trader's page by the order's
        // user id.
        if (data == null) {
            return;
        }
        AppRouter.openMogulTradeInfo(data.getUserId());
    }
}
