/*
 * Lists a master's trade orders in a recycler view. Argument type 0 shows current positions (query
 * "NEW") with an order-info adapter, and any other type shows history ("HISTORY") with a history
 * adapter; loadData passes the user id and page to the presenter. Most view-contract callbacks
 * just forward to MogulViewHelper. Tapping a current-position item reaches onMogulTradeInfoUpdate,
 * which stores isBuy before asking the presenter, and showQuotesWithTrade later opens the
 * quick-follow dialog with that stored value. The dialog's cancel and confirm results come back as
 * EventBus events, and both handlers turn the returned JSON into a follow request for its symbol.
 */
package com.galrotia.acube.ui.home.view.mogul.fragment;

import android.os.Bundle;
import android.util.ArrayMap;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selvenor.log.NLog;
import com.selvenor.ui.UIUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.home.mogul.MogulTradeHistorydapter;
import com.galrotia.acube.adapter.home.mogul.MogulTradeOrderInfodapter;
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
import com.galrotia.acube.event.DialogContentBackEvent;
import com.galrotia.acube.event.DialogFinishEvent;
import com.galrotia.acube.event.ProfitEventDispatcher;
import com.galrotia.acube.event.TradeInfoListener;
import com.galrotia.acube.ui.home.presenter.MogulHomePresenter;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.DialogUtils;
import com.galrotia.acube.utils.data.MogulDataUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

import app.mvp.contract.MogulViewHelper;
import app.mvp.contract.MvpContracts;

/**
 * 高手交易记录（当前仓位、历史仓位）
 *
 */
public class MogulTradeListFragment extends BaseRVFragment<MogulTradeInfoBean, MogulHomePresenter>
        implements MvpContracts.MogulContracts.MogulListView<MogulTradeInfoBean>,TradeInfoListener {

    /**
     * Bundle keys for the list type and the master's user id; both fall back to 0 when absent, so
     * a missing type is treated as the current-position list.
     */
    private static final String TRADE_TYPE_KEY = "mogul_trade_type";
    private static final String USER_ID_KEY    = "mogul_userId";

    /**
     * Copied from the arguments in initData, but the other methods read the type straight from the
     * arguments again.
     */
    private int tradeType = 0;

    private int     userId;
    /**
     * Written by onMogulTradeInfoUpdate and read by showQuotesWithTrade, so the dialog takes its
     * direction from the last tapped item.
     */
    private boolean isBuy;

    /**
     * The type and user id go into the arguments Bundle rather than fields, so they survive when
     * Android recreates the fragment.
     */
    public static MogulTradeListFragment newInstance(int type, int userId) {
        MogulTradeListFragment fragment = new MogulTradeListFragment();
        Bundle args = new Bundle();
        args.putInt(TRADE_TYPE_KEY, type);
        args.putInt(USER_ID_KEY, userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_mogul_trade_list;
    }

    @Override
    protected int getNoDataTips() {
        return R.string.Load_Tip_Empty;
    }

    @Override
    protected void setRecyclerDescription(RecyclerView rv) {
        UIUtils.setRecyclerDes(getContext(), rv, 8);
    }

    @Override
    protected BaseQuickAdapter createAdapter(List<MogulTradeInfoBean> dataSource) {
        // The order-info adapter receives this fragment as its TradeInfoListener, which is how
        // item taps reach onMogulTradeInfoUpdate; the history adapter gets no listener.
        if (getArguments().getInt(TRADE_TYPE_KEY, 0) == 0) {
            return new MogulTradeOrderInfodapter(dataSource, this);
        } else {
            return new MogulTradeHistorydapter(dataSource, "history");
        }
    }

    @Override
    protected void loadData(int nextPage) {
        // Type 0 maps to "NEW" and any other value, e.g. 1, maps to "HISTORY"; the user id is sent
        // as a string, so 42 becomes "42".
        String queryType = getArguments().getInt(TRADE_TYPE_KEY, 0) == 0 ? "NEW" : "HISTORY";
        userId = getArguments().getInt(USER_ID_KEY, 0);
        presenter.requestMasterOrders(userId + "", queryType, nextPage);
    }

    @Override
    protected void initData() {
        super.initData();

        tradeType = getArguments().getInt(TRADE_TYPE_KEY, 0);
        userId = getArguments().getInt(USER_ID_KEY, 0);
    }

    @Override
    public void showMogulInfo(MogulInfoBean bean) {
        MogulViewHelper.showMogulInfo(this, bean);
    }

    @Override
    public void showMogulTradeInfo(MogulTradeInfoBean bean) {
        MogulViewHelper.showMogulTradeInfo(this, bean);
    }

    @Override
    public void onProfitUpdate(HomeProfitBean bean) {
        ProfitEventDispatcher.dispatchHomeProfit(this, bean);
    }

    @Override
    public com.trello.rxlifecycle4.LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }

    @Override
    public void showFollowOrderPushed(String result) {
        MogulViewHelper.showFollowOrderPushed(this, result);
    }

    @Override
    public void showMogulFollowUpdated(String result, ArrayMap params) {
        MogulViewHelper.showMogulFollowUpdated(this, result, params);
    }

    @Override
    public void showMasterOrderDetail(MogulTradeInfoBean bean) {
        MogulViewHelper.showMasterOrderDetail(this, bean);
    }

    @Override
    public void showDateList(List list) {
        MogulViewHelper.showDateList(this, list);
    }

    @Override
    public void showProfitRanking(ProfitRankingBean bean) {
        MogulViewHelper.showProfitRanking(this, bean);
    }

    @Override
    public void showRankingInfo(MogulProfitRankingInfoBean bean) {
        MogulViewHelper.showRankingInfo(this, bean);
    }

    @Override
    public void showQuotesDetail(QuotesDetailBean detail) {
        MogulViewHelper.showQuotesDetail(this, detail);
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
    public void getAutoFollow() {
        MogulViewHelper.getAutoFollow(this);
    }

    @Override
    public void getMasterData() {
        MogulViewHelper.getMasterData(this);
    }

    @Override
    public boolean shouldRefreshOnResume() {
        return true;
    }

    @Override
    protected MogulHomePresenter createPresenter() {
        return new MogulHomePresenter(this);
    }

    @Override
    public void showOrderList(List list) {
        MogulViewHelper.showOrderList(this, list);
    }

    @Override
    public void showQuotesWithTrade(QuotesListBean bean, MogulTradeInfoBean tradeInfoBean) {
        try {
            // A detached fragment has no usable context or fragment manager, so the dialog is
            // skipped.
            if(!isAdded()){
                return;
            }
            // The context is cast to FragmentActivity to get its fragment manager; any exception
            // here is reported to Crashlytics and logged instead of crashing the screen.
            DialogUtils.getInstance().showQuickOrderFollowDialog(((FragmentActivity)getContext()).getSupportFragmentManager(),
                    0,
                    isBuy,
                    bean,
                    tradeInfoBean);
        }catch (Exception e){
            FirebaseCrashlytics.getInstance().recordException(e);
            NLog.e(e);
        }
    }

    @Override
    public void onMogulTradeInfoUpdate(MogulTradeInfoBean bean) {
        try {
            if(!isAdded()){
                return;
            }
            // The direction is stored before the presenter call so that the dialog it leads to
            // sees this item's value.
            isBuy = bean.isBuy();
            presenter.onTradeItemClicked(bean);
        }catch (Exception e){
            FirebaseCrashlytics.getInstance().recordException(e);
            NLog.e(e);
        }
    }

    /**
     * 弹窗的取消
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dialogCancel(DialogFinishEvent dialogFinishEvent) {
        // Only the current-position list handles dialog events, so a history list in the same
        // activity ignores them.
        if(getArguments().getInt(TRADE_TYPE_KEY, 0)!=0){
            return;
        }
        // Handles the event only when the simple class name of the object ActivityUtils.getTopActivity() returns equals
        // the host activity's. Two instances of the same activity class both pass.
        final String activityName = ActivityUtils.getTopActivity().getClass().getSimpleName();
        final String fragmentParentActivityName = getHostActivity().getClass().getSimpleName();
        if(!activityName.equals(fragmentParentActivityName)){
            return;
        }
        NLog.e("顶部页面"+ActivityUtils.getTopActivity().getClass().getSimpleName()+"获取页面"+getClass().getSimpleName());
        // Only type 1 is handled; empty params or JSON that does not parse into a
        // MogulTradeInfoBean end the handler without a request.
        if (dialogFinishEvent.getType() == 1) {
            if (StringUtils.isEmpty(dialogFinishEvent.getParams())) {
                return;
            }
            DataUtils.getInstance();
            MogulTradeInfoBean mogulTradeInfoBean = DataUtils.getObjectBean(dialogFinishEvent.getParams(), MogulTradeInfoBean.class);
            if (mogulTradeInfoBean == null) {
                return;
            }
            presenter.requestSymbolFollow(mogulTradeInfoBean.getSymbol(), mogulTradeInfoBean);
        }
    }

    /***
     * 响应确认的按钮,然后回传得数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dialogConfirm(DialogContentBackEvent event) {
        // Same type and top-activity checks as dialogCancel, so only a current-position list in
        // the foreground activity responds.
        if(getArguments().getInt(TRADE_TYPE_KEY, 0)!=0){
            return;
        }
        final String activityName = ActivityUtils.getTopActivity().getClass().getSimpleName();
        final String fragmentParentActivityName = getHostActivity().getClass().getSimpleName();
        if(!activityName.equals(fragmentParentActivityName)){
            return;
        }
        NLog.e("顶部页面"+ActivityUtils.getTopActivity().getClass().getSimpleName()+"获取页面"+getClass().getSimpleName());
        if (event.getCode() == 1) {
            // The close event and the not-remind flag happen as soon as code is 1, before the
            // params are checked, so the dialog closes and the flag is set even when no follow
            // request follows.
            EventBus.getDefault().post(new CloseDialogEvent());
            MogulDataUtils.getInstance().setOrderFollowNotRemind();
            String jsonStr = event.getParams();
            if (StringUtils.isEmpty(jsonStr)) {
                return;
            }
            DataUtils.getInstance();
            MogulTradeInfoBean mogulTradeInfoBean = DataUtils.getObjectBean(jsonStr, MogulTradeInfoBean.class);
            if (mogulTradeInfoBean == null) {
                return;
            }
            // Uses the symbol from the JSON the dialog sent back, not the stored isBuy or any list
            // item.
            presenter.requestSymbolFollow(mogulTradeInfoBean.getSymbol(), mogulTradeInfoBean);
        }
    }
}
