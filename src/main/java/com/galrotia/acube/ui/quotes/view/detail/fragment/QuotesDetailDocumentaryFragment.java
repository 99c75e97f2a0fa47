/*
 * Lists trade records for one symbol in a load-more list and lets the user follow a trade through
 * a quick-order dialog. Pages are fetched with presenter.requestSymbolTrades for the current
 * symbol. A trade handed to onMogulTradeInfoUpdate stores its side and goes to the presenter, and
 * showQuotesWithTrade opens the follow dialog. The dialog's cancel and confirm results come back
 * as bus events, which request the follow only when this fragment's host activity is on top. Tab,
 * login, follow-push, colour and refresh events all reload the list, and most other contract
 * callbacks delegate to MogulViewHelper.
 */
package com.galrotia.acube.ui.quotes.view.detail.fragment;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selvenor.log.NLog;
import com.selvenor.ui.UIUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.home.mogul.MogulDocumentaryAdapter;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.view.BaseRVFragment;
import com.galrotia.acube.bean.home.HomeProfitBean;
import com.galrotia.acube.bean.home.MogulInfoBean;
import com.galrotia.acube.bean.home.MogulProfitRankingInfoBean;
import com.galrotia.acube.bean.home.MogulTradeInfoBean;
import com.galrotia.acube.bean.home.ProfitRankingBean;
import com.galrotia.acube.bean.quotes.QuotesDetailBean;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.event.CloseDialogEvent;
import com.galrotia.acube.event.ChangeQuotesTabEvent;
import com.galrotia.acube.event.DialogContentBackEvent;
import com.galrotia.acube.event.DialogFinishEvent;
import com.galrotia.acube.event.MoneyColorChangeEvent;
import com.galrotia.acube.event.FollowOrderPushEvent;
import com.galrotia.acube.event.LoginStateChangeEvent;
import com.galrotia.acube.event.ProfitEventDispatcher;
import com.galrotia.acube.event.QuoteDetailRefreshEvent;
import com.galrotia.acube.event.TradeInfoListener;
import com.galrotia.acube.ui.home.presenter.MogulHomePresenter;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.DialogUtils;
import com.galrotia.acube.utils.data.MogulDataUtils;

import com.trello.rxlifecycle4.LifecycleTransformer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.mvp.contract.MvpContracts;
import app.mvp.contract.MogulViewHelper;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 行情详情页纪录
 */
public class QuotesDetailDocumentaryFragment extends BaseRVFragment<MogulTradeInfoBean, MogulHomePresenter>
        implements MvpContracts.MogulContracts.MogulListView<MogulTradeInfoBean>, TradeInfoListener {

    /**
     * Set by the constructor or by a tab change event, and sent with each page request. After the
     * no-arg constructor, initViews takes it from the "symbolCode" argument.
     */
    private String symbolCode;
    /**
     * Records the side of the last clicked trade, which showQuotesWithTrade passes on to
     * the follow dialog.
     */
    private boolean isBuyOrder;

    /**
     * 显示悬浮
     *
     * @param quotesListBean 行情数据
     */
    @Override
    public void showQuotesWithTrade(QuotesListBean quotesListBean, MogulTradeInfoBean mogul) {
        try {
            // Callbacks can arrive after the fragment is detached, when there is no context to
            // take a fragment manager from. Any failure is sent to Crashlytics and logged rather
            // than thrown.
            if (!isAdded()) {
                return;
            }
            // The host context is cast to FragmentActivity to reach its fragment manager;
            // isBuyOrder comes from the last onMogulTradeInfoUpdate.
            DialogUtils.getInstance().showQuickOrderFollowDialog(((FragmentActivity) getContext()).getSupportFragmentManager(), 0, isBuyOrder, quotesListBean, mogul);

        } catch (Exception exception) {
            FirebaseCrashlytics.getInstance().recordException(exception);
            NLog.e(exception);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dialogCancel(DialogFinishEvent event) {
        // 判断是否是相同的Activity
        String topTrueActivityName = ActivityUtils.getTopActivity().getClass().getSimpleName();
        // Both names are simple class names, so the event is handled only when the top activity
        // has the same class as this fragment's host.
        String topActivityName = getHostActivity().getClass().getSimpleName();
        if (!topTrueActivityName.equals(topActivityName)) {
            return;
        }
        // Only type 1 carries a trade. Its params hold the trade as text, and an empty value or
        // one that parses to null ends handling.
        if (event.getType() == 1) {
            if (StringUtils.isEmpty(event.getParams())) {
                return;
            }
            MogulTradeInfoBean tradeInfoBean = DataUtils.getInstance().getObjectBean(event.getParams(), MogulTradeInfoBean.class);
            if (tradeInfoBean == null) {
                return;
            }
            // Follows using the trade's own symbol, not this fragment's symbolCode.
            presenter.requestSymbolFollow(tradeInfoBean.getSymbol(), tradeInfoBean);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dialogConfirm(DialogContentBackEvent event) {
        // 判断是否是相同的Activity
        String topTrueActivityName = ActivityUtils.getTopActivity().getClass().getSimpleName();
        String topActivityName = getHostActivity().getClass().getSimpleName();
        if (!topTrueActivityName.equals(topActivityName)) {
            return;
        }
        // For code 1 the dialog is closed and the no-reminder setting stored before params are
        // checked, so both happen even when no follow request follows.
        if (event.getCode() == 1) {
            // 关闭窗口
            EventBus.getDefault().post(new CloseDialogEvent());
            // 更新一个不提醒
            MogulDataUtils.getInstance().setOrderFollowNotRemind();

            if (StringUtils.isEmpty(event.getParams())) {
                return;
            }
            MogulTradeInfoBean tradeInfoBean = DataUtils.getInstance().getObjectBean(event.getParams(), MogulTradeInfoBean.class);
            if (tradeInfoBean == null) {
                return;
            }
            presenter.requestSymbolFollow(tradeInfoBean.getSymbol(), tradeInfoBean);
        }
    }

    @Override
    public void onMogulTradeInfoUpdate(MogulTradeInfoBean tradeInfoBean) {
        try {
            // Same detach guard as showQuotesWithTrade; errors go to Crashlytics and the log.
            if (!isAdded()) {
                return;
            }
            // Stored before the presenter call because showQuotesWithTrade reads it.
            isBuyOrder = tradeInfoBean.isBuy();
            presenter.onTradeItemClicked(tradeInfoBean);
        } catch (Exception exception) {
            FirebaseCrashlytics.getInstance().recordException(exception);
            NLog.e(exception);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // A fragment recreated by the system has only its arguments; a symbol set by a tab change
        // is kept when the view alone is rebuilt.
        if (symbolCode == null) {
            // Without arguments getArguments() is null and this throws, so instances must come
            // from the symbol constructor or newInstance.
            symbolCode = getArguments().getString("symbolCode");
        }
        // The layout's tab strip and divider are not used by this list.
        tabScroll.setVisibility(View.GONE);
        lineView.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void oChangeQuotesTabEvent(ChangeQuotesTabEvent changeQuotesTabEvent) {
        // A null event is ignored; a null data payload throws inside the try and is only logged.
        if (changeQuotesTabEvent == null) {
            return;
        }
        try {
            symbolCode = changeQuotesTabEvent.getData().getSymbolCode();
            // Reloads the list so it shows the new symbol's trades.
            requestPage(true);
        } catch (Exception exception) {
            exception.printStackTrace();
            LogUtils.e("崩溃了" + exception.toString());
        }
    }

    @BindView(R.id.line_view)
    View lineView;

    @BindView(R.id.tab_scroll)
    LinearLayoutCompat tabScroll;

    @Override
    public void onLoad(boolean isFirstPage, List<MogulTradeInfoBean> beans) {

        // Only later pages mark their last row for bottom padding. For example, a second page of
        // 20 items flags index 19, while a first page, or an empty or null batch, flags nothing.
        // Rows flagged on earlier pages keep the flag.
        if (!isFirstPage && beans != null && beans.size() > 0) {
            beans.get(beans.size() - 1).setPaddingBottom(true);
        }
        super.onLoad(isFirstPage, beans);
    }

    /**
     * Android recreates fragments through this no-arg constructor, with the arguments the
     * constructor below stored.
     */
    public QuotesDetailDocumentaryFragment() {
    }

    public QuotesDetailDocumentaryFragment(String symbolCode) {
        // Stores the symbol both in the field for immediate use and in the arguments, so a
        // recreated instance gets it back in initViews.
        this.symbolCode = symbolCode;
        Bundle bundle = new Bundle();
        bundle.putString("symbolCode", symbolCode);
        setArguments(bundle);
    }

    public static QuotesDetailDocumentaryFragment newInstance(String symbolCode) {
        return new QuotesDetailDocumentaryFragment(symbolCode);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_documentary;
    }

    @Override
    protected MogulHomePresenter createPresenter() {
        // The presenter gets this fragment as its view, and its results come back through the
        // contract methods below.
        return new MogulHomePresenter(this);
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Needed for the @Subscribe handlers in this fragment to receive events.
        return true;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void showMogulInfo(MogulInfoBean mogulInfoBean) {
        MogulViewHelper.showMogulInfo(this, mogulInfoBean);
    }

    @Override
    public void showOrderList(List tradeInfoBeans) {
        MogulViewHelper.showOrderList(this, tradeInfoBeans);
    }

    @Override
    public void onProfitUpdate(HomeProfitBean profitBean) {
        ProfitEventDispatcher.dispatchHomeProfit(this, profitBean);
    }

    @Override
    public void showMasterOrderDetail(MogulTradeInfoBean includedSymbol) {
        MogulViewHelper.showMasterOrderDetail(this, includedSymbol);
    }

    @Override
    public void showProfitRanking(ProfitRankingBean profitRankingBean) {
        MogulViewHelper.showProfitRanking(this, profitRankingBean);
    }

    @Override
    public void showDateList(List dateBeans) {
        MogulViewHelper.showDateList(this, dateBeans);
    }

    @Override
    public void showMogulTradeInfo(MogulTradeInfoBean mulTradeInfo) {
        MogulViewHelper.showMogulTradeInfo(this, mulTradeInfo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStateChangeEvent(LoginStateChangeEvent notifyMessageEvent) {
        // Login, follow-push, colour and refresh events each just reload the list.
        requestPage(true);
    }

    /**
     * 跟单成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPushFollowOrderSuccess(FollowOrderPushEvent myfollowOrderPushEvent) {
        requestPage(true);
    }

    /**
     * 金额颜色变更后刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoneyColorChangeEvent(MoneyColorChangeEvent upDateMoneyColorEvent) {
        requestPage(true);
    }

    /**
     * 主动刷详情数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuoteDetailRefreshEvent(QuoteDetailRefreshEvent quoteDetailRefreshEvent) {
        requestPage(true);
    }


    @Override
    protected BaseQuickAdapter createAdapter(List<MogulTradeInfoBean> data) {
        // The adapter gets this fragment, which is the TradeInfoListener, as its second argument.
        return new MogulDocumentaryAdapter(data, this);
    }

    @Override
    protected void loadData(int page) {
        // The page number comes from the base list. symbolCode is whatever the constructor, the
        // arguments or the latest tab event last set.
        presenter.requestSymbolTrades(symbolCode, page);
    }


    @Override
    protected void setRecyclerDescription(RecyclerView recyclerView) {
        UIUtils.setRecyclerDes(getContext(), recyclerView, 8);
    }

    @Override
    public boolean isRefreshEnabled() {
        // Pull-to-refresh is off; the list reloads through the bus events and paging instead.
        return false;
    }

    @Override
    public void onRefresh(RefreshLayout loadParams) {
        super.onRefresh(loadParams);
    }

    // load data
    @Override
    protected boolean isLoadMoreEnabled() {
        // Load-more stays on, so onLoadMore fetches further pages.
        return true;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout loadParams) {
        super.onLoadMore(loadParams);
    }

    @Override
    public void getAutoFollow() {
        MogulViewHelper.getAutoFollow(this);
    }

    @Override
    public void getMasterData() {
        MogulViewHelper.getMasterData(this);
    }

    @Override
    public void retry() {
        // Retry only stops the waiting indicator here.
        MvpViewHelper.stopWaiting(this);
    }

    @Override
    public void showQuotesDetail(QuotesDetailBean quotesDetail) {
        MogulViewHelper.showQuotesDetail(this, quotesDetail);
    }

    @Override
    public void showRankingInfo(MogulProfitRankingInfoBean rankingInfoBean) {
        MogulViewHelper.showRankingInfo(this, rankingInfoBean);
    }

    @Override
    public void showMogulFollowUpdated(String result, ArrayMap params) {
        MogulViewHelper.showMogulFollowUpdated(this, result, params);
    }

    @Override
    public void showFollowOrderPushed(String result) {
        MogulViewHelper.showFollowOrderPushed(this, result);

    }

    @Override
    public Object getOInstance() {
        // Returns the fragment itself as the contract instance.
        return this;
    }

    @Override
    public LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }

}
