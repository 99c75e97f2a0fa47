/*
 * Shows a paged list of trade records that can be filtered by a category from a popup grid and
 * ordered by a sort tab; every page request sends the current categoryCode and sortCode through
 * MogulHomePresenter. A second presenter, QuotesTabPresenter, fetches the category tabs and
 * returns them through loadListener, which fills the presenter's category list and the popup's
 * adapter. Trade updates from TradeInfoListener store the buy direction and go to the presenter,
 * whose quotes reply opens a quick follow-order dialog. EventBus events reload the first page or
 * start a follow request, and the constructor flag decides whether the fragment subscribes at all.
 */
package com.galrotia.acube.ui.home.view.mogul.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvenor.log.NLog;
import com.selvenor.ui.UIUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.home.home.HomeTypeAdapter;
import com.galrotia.acube.adapter.home.mogul.MogulDocumentaryAdapter;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.view.BaseRVFragment;
import com.galrotia.acube.bean.home.HomeProfitBean;
import com.galrotia.acube.bean.home.HomeTypeBean;
import com.galrotia.acube.bean.home.MogulInfoBean;
import com.galrotia.acube.bean.home.MogulProfitRankingInfoBean;
import com.galrotia.acube.bean.home.MogulTradeInfoBean;
import com.galrotia.acube.bean.home.ProfitRankingBean;
import com.galrotia.acube.bean.quotes.QuotesDetailBean;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.bean.quotes.QuotesTabBean;
import com.galrotia.acube.event.CloseDialogEvent;
import com.galrotia.acube.event.DialogContentBackEvent;
import com.galrotia.acube.event.DialogFinishEvent;
import com.galrotia.acube.event.MoneyColorChangeEvent;
import com.galrotia.acube.event.HomeRefreshUpdateEvent;
import com.galrotia.acube.event.LoginStateChangeEvent;
import com.galrotia.acube.event.LoginStatusEvent;
import com.galrotia.acube.event.ProfitEventDispatcher;
import com.galrotia.acube.event.PushFollowOrderSuccessEvent;
import com.galrotia.acube.event.TradeInfoListener;
import com.galrotia.acube.ui.home.presenter.MogulHomePresenter;
import com.galrotia.acube.ui.home.view.home.HomeFragment;
import com.galrotia.acube.ui.quotes.presenter.QuotesTabPresenter;
import com.galrotia.acube.utils.data.CacheUtils;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.DialogUtils;
import com.galrotia.acube.utils.data.MogulDataUtils;
import com.galrotia.acube.utils.simple.SimpleOnTabSelectedListener;

import app.mvp.contract.MogulViewHelper;
import app.mvp.contract.MvpContracts;
import contract.QuotesContract;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's view, the popup grid's item-click listener, the list adapter's trade
 * listener and, under a HomeFragment parent, a visibility listener.
 */
public class DocumentaryFragment extends BaseRVFragment<MogulTradeInfoBean, MogulHomePresenter> implements OnItemClickListener, MvpContracts.MogulContracts.MogulListView<MogulTradeInfoBean>, TradeInfoListener,HomeFragment.VisibilityListener {

    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.cb_type)
    CheckBox cbType;

    /**
     * Built in initPopupWindow; when it is dismissed, cbType is unchecked.
     */
    private PopupWindow popupWindow;
    private HomeTypeAdapter typeAdapter;
    private View popupView;
    private RecyclerView typeRecyclerView;

    /**
     * Empty until a category item is tapped; sent with every ranking request.
     */
    private String categoryCode = "";
    /**
     * Starts as "SCORE" and is replaced by the category code of each selected sort tab.
     */
    private String sortCode = "SCORE";
    /**
     * Written in onMogulTradeInfoUpdate and read when showQuotesWithTrade opens the dialog, so the
     * dialog uses the direction of the latest trade update.
     */
    private boolean isBuy;
    private QuotesTabPresenter quotesPresenter;
    /**
     * Built in initLoadListener and handed to QuotesTabPresenter in initData.
     */
    private QuotesContract.QuotesTabContract.QuotesTabDataView loadListener;

    private  boolean registerEventBus;

    public DocumentaryFragment(){}

    /**
     * Passes the flag to the boolean constructor, which stores it for isRegisterEventBus.
     */
    public static DocumentaryFragment newInstance(boolean  registerEventBus){
        return new DocumentaryFragment(registerEventBus);
    }

    public  DocumentaryFragment(boolean isRegisterEventBus){
        this.registerEventBus=isRegisterEventBus;
    }

    @Override
    public boolean isRefreshEnabled() {
        // Pull-to-refresh is off; reloads come from sort tabs, category taps and events calling
        // requestPage(true).
        return false;
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public int getSkeletonLayoutId() {
        return R.layout.item_mogul_documentary_holder;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_documentary;
    }

    /**
     * Uses loadListener and typeRecyclerView, which initViews creates, so it expects initViews to
     * have run first. It requests the category tabs, wires the sort tabs and binds the popup grid.
     */
    @Override
    protected void initData() {
        super.initData();
        quotesPresenter=new QuotesTabPresenter(loadListener);
        quotesPresenter.requestQuotesTabAllList();
        presenter.setupSortTabs(tabs, new SimpleOnTabSelectedListener<HomeTypeBean>() {
            @Override
            public void onTabSelectedBean(HomeTypeBean bean) {
                // Stores the tab's code before reloading, so loadData sends the new sort.
                sortCode = bean.getCategoryCode();
                requestPage(true);
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }
        });

        // The adapter wraps presenter.categoryList, the same list onItemClick indexes, so a grid
        // position maps directly to a category.
        typeAdapter = new HomeTypeAdapter(presenter.categoryList);
        presenter.setupGridList(typeRecyclerView, typeAdapter,this);
        // Only a HomeFragment parent is told about this fragment; under any other parent the popup
        // is not closed on visibility changes.
        if(getParentFragment()!=null && getParentFragment() instanceof HomeFragment) {
            ((HomeFragment)getParentFragment()).addVisibilityListener(this);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        initLoadListener();
        initPopupWindow();
    }

    /**
     * onLoad passes the received tabs to setupCategoryList whatever the success flag is; the
     * view-level methods forward to this fragment.
     */
    private void initLoadListener() {
        loadListener=new QuotesContract.QuotesTabContract.QuotesTabDataView<QuotesTabBean>() {
            @Override
            public void onLoad(boolean success, List<QuotesTabBean> data) {
                presenter.setupCategoryList(data,typeAdapter);
            }

            @Override
            public void onLoadError(int resultCode, String resultMsg) {

            }

            @Override
            public Object getOInstance() {
                // Returns the host activity, whereas the fragment's own getOInstance returns the
                // fragment itself.
                return DocumentaryFragment.this.getActivity();
            }

            @Override
            public void showQuotesTabItems(List<QuotesTabBean> list) {
            }

            @Override
            public void showQuotesTabListItems(List<QuotesListBean> list) {
            }

            @Override
            public void onSelfDataUpdated() {
            }

            @Override
            public void retry() {
                DocumentaryFragment.this.retry();
            }

            @Override
            public void showLoading() {
                DocumentaryFragment.this.showLoading();
            }

            @Override
            public void hideLoading() {
                DocumentaryFragment.this.hideLoading();
            }

            @Override
            public void stopWaiting() {
                DocumentaryFragment.this.stopWaiting();
            }

            @Override
            public android.content.Context getContext() {
                return DocumentaryFragment.this.getContext();
            }

            @Override
            public Activity getActivity() {
                return DocumentaryFragment.this.getActivity();
            }

            @Override
            public com.trello.rxlifecycle4.LifecycleTransformer getRxLifecycle() {
                return DocumentaryFragment.this.getRxLifecycle();
            }
        };
    }

    private void initPopupWindow() {
        // Inflated without a parent because the view becomes the popup's content rather than part
        // of the fragment layout.
        popupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_home_type, null);
        typeRecyclerView = popupView.findViewById(R.id.recycler_view_type);
        popupWindow = new PopupWindow(getContext());
        popupWindow.setContentView(popupView);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // A background drawable is set together with focusable and outside-touchable, so that
        // touches outside the popup can dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Keeps the checkbox in step with the popup however the popup closes, including
                // outside taps and onVisibilityChanged.
                cbType.setChecked(false);
            }
        });
    }

    @OnClick(R.id.cb_type)
    public void onClick() {
        // Passes -1 as the position, unlike onItemClick, which passes the tapped index.
        presenter.selectCategory(cbType,-1, typeAdapter, popupWindow);
    }

    /**
     * Ignores taps when the category list is null or empty or the position is past its end; for
     * example, with 3 categories, position 3 fails 3 > 2 and returns. Exceptions are logged and
     * swallowed.
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        try {
            if (presenter.categoryList == null || presenter.categoryList.size() == 0) {
                return;
            }
            if (position > presenter.categoryList.size() - 1) {
                return;
            }
            // The category code is stored before the reload so that loadData picks it up.
            categoryCode = presenter.categoryList.get(position).getCategoryCode();
            presenter.selectCategory(cbType,position,typeAdapter, popupWindow);
            // Selection is applied for any adapter, but only taps from the category grid reload
            // the list.
            if (adapter == typeAdapter) {
                requestPage(true);
            }
        } catch (Exception e) {
            NLog.e(e);
        }
    }

    @Override
    protected void loadData(int page) {
        // The page number comes from the base class and is combined with the current category and
        // sort.
        presenter.requestMasterRanking(categoryCode, sortCode, page);
    }

    @Override
    public void showOrderList(List datas) {
        MogulViewHelper.showOrderList(this,datas);
    }

    @Override
    public void showQuotesWithTrade(QuotesListBean quotesListBean, MogulTradeInfoBean mogulTradeInfo) {
        try {
            // The dialog needs an attached fragment; a reply arriving after detach is dropped.
            if (!isAdded()) {
                return;
            }
            // Casts the context to FragmentActivity for its fragment manager and passes the isBuy
            // stored by the latest trade update.
            DialogUtils.getInstance().showQuickOrderFollowDialog(((FragmentActivity) getContext()).getSupportFragmentManager(), 0, isBuy, quotesListBean, mogulTradeInfo);
        } catch (Exception e) {
            // Failures are reported to Crashlytics and logged instead of crashing the screen.
            FirebaseCrashlytics.getInstance().recordException(e);
            NLog.e(e);
        }
    }

    @Override
    public void showMogulInfo(MogulInfoBean mogulInfo) {
        MogulViewHelper.showMogulInfo(this, mogulInfo);
    }

    @Override
    public void showProfitRanking(ProfitRankingBean profitBean) {
        MogulViewHelper.showProfitRanking(this, profitBean);
    }

    @Override
    public void showDateList(List dateList) {
        MogulViewHelper.showDateList(this, dateList);
    }

    @Override
    public void showMasterOrderDetail(MogulTradeInfoBean tradeInfo) {
        MogulViewHelper.showMasterOrderDetail(this, tradeInfo);
    }

    @Override
    public void showQuotesDetail(QuotesDetailBean quotesDetail) {
        MogulViewHelper.showQuotesDetail(this, quotesDetail);
    }

    @Override
    public void showMogulTradeInfo(MogulTradeInfoBean tradeInfo) {
        MogulViewHelper.showMogulTradeInfo(this, tradeInfo);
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
    public void showRankingInfo(MogulProfitRankingInfoBean rankingInfo) {
        MogulViewHelper.showRankingInfo(this, rankingInfo);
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
    public Object getOInstance() {
        return this;
    }

    @Override
    public com.trello.rxlifecycle4.LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }

    @Override
    public void retry() {
        MvpViewHelper.retry(this);
    }

    @Override
    protected BaseQuickAdapter createAdapter(List<MogulTradeInfoBean> data) {
        // When the first data list is empty and a cached follow list exists, the adapter starts
        // with the cached rows. For example, empty data and 5 cached items give 5 rows before any
        // response; non-empty data ignores the cache.
        List<MogulTradeInfoBean> homeFollowList = CacheUtils.getHomeFollowList();
        if (homeFollowList != null && data.size() == 0) {
            data.addAll(homeFollowList);
        }
        return new MogulDocumentaryAdapter(data, this, true, "home");

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPushFollowOrderSuccess(PushFollowOrderSuccessEvent event) {
        // A pushed follow order changes the list, so it is reloaded from the first page.
        requestPage(true);
    }

    @Override
    protected void setRecyclerDescription(RecyclerView recyclerView) {
        UIUtils.setRecyclerDes(getContext(), recyclerView, DividerItemDecoration.VERTICAL);
    }

    /**
     * Compares class simple names of the top activity and the host activity so that dialog events
     * raised under another activity are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dialogCancel(DialogFinishEvent event) {
        Activity activity = ActivityUtils.getTopActivity();
        if (!activity.getClass().getSimpleName().equals(getActivity().getClass().getSimpleName())) {
            return;
        }
        // Only type 1 continues; the params string is converted to a MogulTradeInfoBean, and empty
        // params or a failed conversion stop the follow request.
        if (event.getType() == 1) {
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

    /**
     * Handles the confirm path only for code 1 and only when this fragment's activity is on top.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dialogConfirm(DialogContentBackEvent event) {
        Activity activity = ActivityUtils.getTopActivity();
        if (!activity.getClass().getSimpleName().equals(getActivity().getClass().getSimpleName())) {
            return;
        }
        if (event.getCode() == 1) {
            // Closing the dialogs and saving the not-remind preference happen before the params
            // checks, so both apply even when no follow request follows.
            EventBus.getDefault().post(new CloseDialogEvent());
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

    /**
     * Does nothing once the fragment is detached, and reports exceptions to Crashlytics and the
     * log.
     */
    @Override
    public void onMogulTradeInfoUpdate(MogulTradeInfoBean mogulTradeInfo) {
        try {
            if (!isAdded()) {
                return;
            }
            // Stored before the presenter call so that it is already set when a quotes reply
            // reaches showQuotesWithTrade.
            isBuy = mogulTradeInfo.isBuy();
            presenter.onTradeItemClicked(mogulTradeInfo);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            NLog.e(e);
        }
    }

    @Override
    public void onProfitUpdate(HomeProfitBean profitBean) {
        ProfitEventDispatcher.dispatchHomeProfit(this, profitBean);
    }

    @Override
    protected MogulHomePresenter createPresenter() {
        return new MogulHomePresenter(this);
    }

    /**
     * Re-requests only the category tabs; the list itself is not reloaded here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusEvent(LoginStatusEvent event) {
        quotesPresenter.requestQuotesTabAllList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoneyColorChangeEvent(MoneyColorChangeEvent event) {
        //涨绿跌红 或 涨红跌绿 发生了变化刷新页面
        requestPage(true);
    }

    @Override
    protected boolean isRegisterEventBus() {
        return  registerEventBus;
    }
    /**
     * Reloads the list and re-requests the categories only when the category list exists and is
     * empty. With 0 categories the tabs are fetched again, with 4 they are kept, and a null list
     * triggers no request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStateChangeEvent(LoginStateChangeEvent event) {
        requestPage(true);
        if (presenter.categoryList!=null&&presenter.categoryList.size() == 0) {
            quotesPresenter.requestQuotesTabAllList();
        }
    }

    /**
     * Follows the same rule as onLoginStateChangeEvent: reload the list, and fetch the categories
     * again only if the existing list is empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeRefreshUpdateEvent(HomeRefreshUpdateEvent event){
        requestPage(true);
        if (presenter.categoryList!=null&&presenter.categoryList.size() == 0) {
            quotesPresenter.requestQuotesTabAllList();
        }
    }

    @Override
    public void onVisibilityChanged(boolean dismiss) {
        // Only a dismiss signal acts, closing the popup if it is showing; any other change leaves
        // the popup as it is.
        if(dismiss){
            if(popupWindow!=null&&popupWindow.isShowing()){
                popupWindow.dismiss();
            }
        }
    }
}
