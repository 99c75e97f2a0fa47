/*
 * Shows the quotes screen. initViews makes the trade presenter, moves the title bar below the
 * status bar and has the tab presenter build tabs into the pager using the AI-market flag. Two
 * sticky EventBus events switch to the share page or rebuild the tabs; each is removed once
 * handled. A holder-list close event either explains that the market is closed or starts a close
 * order, and showPlaceOrder ends that wait and reloads holdings.
 */
package com.galrotia.acube.ui.quotes.view;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selvenor.date.DateFormatUtils;
import com.blankj.utilcode.util.BarUtils;
import com.google.android.material.tabs.TabLayout;
import com.galrotia.acube.R;
import com.galrotia.acube.app.App;
import com.galrotia.acube.app.net.AccountDataLoader;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.view.MyBaseFragment;
import com.galrotia.acube.bean.quotes.QuotesOpenBean;
import com.galrotia.acube.bean.quotes.QuotesTabBean;
import com.galrotia.acube.bean.trade.VoucherTradeOrderPreInfoBean;
import com.galrotia.acube.event.AIMarketRefreshEvent;
import com.galrotia.acube.event.QuotationChangeEvent;
import com.galrotia.acube.event.QuotesHolderListCloseEvent;
import com.galrotia.acube.event.ShareTabSelectedEvent;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.quotes.presenter.QuotesTabPresenter;
import com.galrotia.acube.ui.trade.presenter.TradeOrderPresenter;
import com.galrotia.acube.utils.TabStyleUtils;
import com.galrotia.acube.utils.data.DataUtils;

import contract.QuotesContract;
import contract.QuotesStateViewHelper;

import java.util.List;

import app.trade.mvp.TradeContract;
import app.trade.mvp.TradeDetailHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Hosts the quotes tabs. Tab and list rendering go to QuotesStateViewHelper, and trade-detail
 * callbacks go to TradeDetailHelper. It also closes orders from holder-list close events.
 */
public class QuotationFragment extends MyBaseFragment<QuotesTabBean, QuotesTabPresenter> implements QuotesContract.QuotesTabContract.QuotesTabDataView<QuotesTabBean>, TradeContract.TradeDetailContract.TradeDetailDataView<QuotesTabBean> {
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.img_quotes_query)
    ImageView imgQuotesQuery;
    @BindView(R.id.img_quotes_setting)
    ImageView imgQuotesSetting;
    @BindView(R.id.rl_title)
    ConstraintLayout clQuotesTitle;


    @Override
    protected QuotesTabPresenter createPresenter() {
        return new QuotesTabPresenter(this);
    }

    /**
     * This is false until an AIMarketRefreshEvent sets it; initViews uses whatever value it holds
     * at that moment.
     */
    private boolean aiMarketEnabled;

    @Override
    public void showQuotesTabItems(List<QuotesTabBean> data) {
        QuotesStateViewHelper.renderQuotesTabs(this, data);
    }

    @Override
    public void onSelfDataUpdated() {
        QuotesStateViewHelper.renderSelfDataUpdated(this);
    }

    @Override
    public void showQuotesTabListItems(List data) {
        QuotesStateViewHelper.renderQuotesTabRows(this, data);
    }

    @Override
    public void retry() {
        MvpViewHelper.retry(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void changeTabFragment(QuotationChangeEvent event) {
        if (event == null) return;
        String type = event.getType();
        // A null type would throw here, since a switch on a String needs a non-null value.
        switch (type) {
            case "share":
                // Only "share" acts: it selects page index 1 and posts a sticky
                // ShareTabSelectedEvent for whoever registers later.
                viewPager.setCurrentItem(1);
                EventBus.getDefault().postSticky(new ShareTabSelectedEvent());
                break;
            default:
                break;
        }
        // Removing the sticky event stops it from being delivered again on the next registration.
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @OnClick({R.id.img_quotes_query})
    public void onQueryClicked(View view) {
        AppRouter.openQuotesAdd();
    }

    @OnClick({R.id.img_quotes_setting})
    public void onSettingClicked(View view) {
        ARouter.getInstance().build("/quotation/setting").navigation();
    }

    @Override
    public com.trello.rxlifecycle4.LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_quotation;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initViews() {
        super.initViews();
        // onTradeCloseEvent calls closeOrder on this presenter, so it must exist before a close
        // event is handled.
        tradePresenter = new TradeOrderPresenter(this);
        BarUtils.addMarginTopEqualStatusBarHeight(clQuotesTitle);
        setLoadingBgColor(R.color.color_bg);
        // Tabs are built with the flag as it stands now; later changes go through
        // onAIMarketRefreshEvent.
        presenter.initTabs(viewPager, tabs, aiMarketEnabled);
    }

    @Override
    protected void initData() {
    }

    private TradeOrderPresenter tradePresenter;

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onAIMarketRefreshEvent(AIMarketRefreshEvent event) {
        if (event == null) return;
        // The flag is the inverse of hideDot: hideDot true gives false.
        this.aiMarketEnabled = !event.isHideDot();
        // The whole tab set is rebuilt from buildTabs and applied to the existing pager and tab
        // layout.
        TabStyleUtils.refreshQuotationTabLayout(viewPager, tabs, presenter.buildTabs(aiMarketEnabled));
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    public void showDetailResult(String message, Object o) {
        TradeDetailHelper.showDetailResult(this, message, o);
    }

    @Override
    public void showPreOrderDetail(VoucherTradeOrderPreInfoBean preOrderInfoDetails) {
        TradeDetailHelper.showDetailPreOrder(this, preOrderInfoDetails);
    }

    @Override
    public void showRefreshDone() {
        TradeDetailHelper.showDetailRefresh(this);
    }

    @Override
    public void showLoadMoreDone() {
        TradeDetailHelper.showDetailLoadMore(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTradeCloseEvent(QuotesHolderListCloseEvent event) {
        // Event types other than 0 are ignored.
        if (event.getType() == 0) {
            // When trading is closed and a next open time is known, a dialog shows that time and
            // nothing is closed. A closed market with no next open time still goes on to close the
            // order.
            if (!event.getData().isTradeOpen() && event.getData().getNextOpenTime() != null) {
                String reason = getContext().getString(R.string.Quotation_NextOpenTime) + ": " + DateFormatUtils.getDateAll(event.getData().getNextOpenTime().longValue());
                DataUtils.getInstance().showContentDialog(reason, getChildFragmentManager());
                return;
            }
            showWaiting("", true);
            // The close uses the current equity of App.sTradeCapital. The waiting indicator
            // shown just before is stopped in showPlaceOrder.
            tradePresenter.closeOrder(event.getData().getOrderId(), event.getData().getVolume().toPlainString(), event.getData().getSymbol(), event.getData().getProfitPrice(), App.sTradeCapital.getEquity(), event.getData().isBuy());
        }
    }

    @Override
    public void showFinishPending() {
        TradeDetailHelper.showDetailFinishPending(this);
    }

    @Override
    public void showPlaceOrder(String type, QuotesOpenBean infoDetails) {
        stopWaiting();
        // type and infoDetails are not used; any placed order just triggers a reload of the hold
        // list.
        AccountDataLoader.getInstance().loadTradeHoldList();
    }
}
