/*
 * Runs the app's home tab: cached banners, hot quotes, menu and profit list are drawn first in
 * loadHomeData, then presenter requests refresh each area and the presenter calls back into the
 * show methods, which bind results to views and the presenter's own lists. The index-popup advert
 * is gated by three fields: popupState, advertShown and canShowAdvert. A popup result can lead to
 * showAdvertIfNeeded requesting the master-eject dialog, which turns adverts off until the next
 * login event. EventBus subscribers on the main thread reset these gates, redraw the function
 * menu, reload profit data and toggle the unread dots. A bottom bar is driven by two LiveData
 * values from MainViewModel.
 */
package com.galrotia.acube.ui.home.view.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.selvenor.glide.GlideUtils;
import com.selvenor.log.NLog;
import com.selvenor.marquee.view.CustomizeMarqueeView;
import com.selvenor.ui.UIUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.home.home.HomeBottomBannerdapter;
import com.galrotia.acube.adapter.home.home.HomeProfitdapter;
import com.galrotia.acube.app.App;
import com.galrotia.acube.app.net.AccountDataLoader;
import com.galrotia.acube.base.viewmodel.BaseVMRVFragment;
import com.galrotia.acube.bean.banner.BannerInfoBean;
import com.galrotia.acube.bean.home.HomeNoticeBean;
import com.galrotia.acube.bean.home.HomeProfitBean;
import com.galrotia.acube.bean.home.HotQuotationBean;
import com.galrotia.acube.bean.home.MasterEjectBean;
import com.galrotia.acube.bean.home.MogulTradeInfoBean;
import com.galrotia.acube.bean.home.ProfitRankingPopupBean;
import com.galrotia.acube.bean.my.MyGridBean;
import com.galrotia.acube.bean.my.bonus.WelcomeBonusBean;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.databinding.FragmentHomeBinding;
import com.galrotia.acube.event.LoginChangeEvent;
import com.galrotia.acube.event.LoginStatusEvent;
import com.galrotia.acube.event.PhoneCodeEvent;
import com.galrotia.acube.event.MoneyColorChangeEvent;
import com.galrotia.acube.event.HomeFunctionUpdateEvent;
import com.galrotia.acube.event.RefreshHomeEvent;
import com.galrotia.acube.event.ProfitEventDispatcher;
import com.galrotia.acube.event.TradeInfoListener;
import com.galrotia.acube.event.HomeRefreshEvent;
import com.galrotia.acube.event.ShowRedUnReadEvent;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.app.model.MainViewModel;
import com.galrotia.acube.ui.dialog.HomeAdvertDialog;
import com.galrotia.acube.ui.home.presenter.HomeProfitPresenter;
import com.galrotia.acube.utils.data.AdvertChargeUtils;
import com.galrotia.acube.utils.data.CacheUtils;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.DialogUtils;
import com.galrotia.acube.utils.data.HomeUtils;
import com.galrotia.acube.utils.data.MainDataUtils;
import com.galrotia.acube.utils.data.TextUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.work.WorkerUtils;
import com.sunfusheng.marqueeview.MarqueeView;

import app.mvp.contract.AnalysisHelper;
import app.mvp.contract.MvpContracts;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 首页
 */

public class HomeFragment extends BaseVMRVFragment<HomeProfitBean, HomeProfitPresenter, MainViewModel, FragmentHomeBinding> implements

        MvpContracts.HomeContracts.HomeListView<HomeProfitBean>,
        TradeInfoListener, OnItemClickListener {
    /**
     * Created on the first addVisibilityListener call, so it stays null until then;
     * onHiddenChanged checks for null before looping.
     */
    public List<VisibilityListener> visibilityListeners;
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;
    @BindView(R.id.ll_home_info)
    LinearLayout llHomeInfo;
    @BindView(R.id.banner)
    RecyclerView banner;

    @BindView(R.id.img_home_message)
    ImageView imgHomeMessage;

    @BindView(R.id.img_home_coupon)
    ImageView imgHomeCoupon;

    @BindView(R.id.ll_marquee_info)
    LinearLayout llMarqueeInfo;

    @BindView(R.id.cl_home_title_info)
    ConstraintLayout clHomeTitleInfo;

    @BindView(R.id.img_home_coupon_unread)
    ImageView imgHomeCouponUnread;

    @BindView(R.id.img_home_message_unread)
    ImageView imgHomeMessageUnread;
    @BindView(R.id.rv_banner_bottom)
    RecyclerView rvBannerBottom;
    @BindView(R.id.cmv_profit)
    CustomizeMarqueeView cmvProfit;
    @BindView(R.id.rv_function_entray)
    RecyclerView rvFunctionEntray;
    /**
     * Holds the last non-empty notice list; onNoticeClicked indexes it with the marquee position.
     * An empty result leaves the old list in place.
     */
    private List<HomeNoticeBean> homeNoticeList;
    /**
     * Starts at 0, so requestIndexPopup does nothing until a login-status event, or a phone-code
     * event while hidden, sets it to 1; a request then sets it to 2.
     */
    private int popupState;
    /**
     * Makes INDEX_POPUP results alternate: a non-empty result shows the dialog and sets this, and
     * the next one only clears it, so the third shows again.
     */
    private boolean advertShown = false;
    /**
     * canShowAdvert gates showAdvertIfNeeded. showMasterEject and logout clear it, and only a login
     * event sets it again.
     */
    private boolean canShowAdvert = true;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_home;
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    protected HomeProfitPresenter createPresenter() {
        return new HomeProfitPresenter(this);
    }

    @Override
    protected MainViewModel createViewModel() {
        return new MainViewModel();
    }

    @Override
    public boolean shouldShowLoading() {
        return false;
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    protected BaseQuickAdapter createAdapter(List<HomeProfitBean> mList) {
        return new HomeProfitdapter(mList, this);
    }

    @Override
    protected void setRecyclerDescription(RecyclerView mRecyclerView) {
        UIUtils.setRecyclerDes(getContext(), mRecyclerView, 15);
    }

    @Override
    protected void initData() {
        super.initData();
        // INDEX_POPUP is requested here without the popupState gate used by requestIndexPopup, so
        // the first load can show the popup with popupState still 0.
        presenter.showDocumentaryFragment(getParentFragmentManager());
        presenter.requestHomeNotice();
        presenter.requestHotQuotationList("",false);
        /**
         * 获取广告
         */
        presenter.requestBannerList("ACTIVITY");
        presenter.requestBannerList("INDEX_POPUP");
        //请求启动页图片
        presenter.requestBannerList("START");
        /**
         * 获取盈利榜
         */
        presenter.requestProfitPage("1", "10", true);
        /**
         * 底部广告类
         */
        UIUtils.setRecyclerDes(getContext(), rvBannerBottom, 10);

        presenter.refreshHome();

        // Each marquee tap passes the tapped position to onNoticeClicked.
        marqueeView.setOnItemClickListener((position, textView) -> onNoticeClicked(position, textView));
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Adds a top margin equal to the status bar height so the title row is not drawn under the
        // status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(clHomeTitleInfo);
        loadHomeData();
    }

    @Override
    protected void afterSetup() {
        // Both observers write to the same contentLayout, so whichever value is handled last
        // decides the bar's visibility.
        viewModel.flagLiveData.observe(this, this::postBottomVisibility);
        viewModel.welcomeBonusLiveData.observe(this, this::updateBottomState);
    }

    @Override
    protected void loadData(int pager) {
        // The page number is ignored, since load more is off; only the gated index popup and the
        // ranking popup are requested.
        requestIndexPopup("loadData");
        presenter.requestProfitRankingPopup();
    }

    private void updateBottomVisibility(Boolean isShow) {
        // A null value leaves the bar as it is.
        if (isShow != null) {
            binding.calendarInfo.contentLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    private void postBottomVisibility(Boolean isShow) {
        // A zero delay still posts to the main looper, so the change runs after the current
        // LiveData callback returns instead of inside it.
        binding.calendarInfo.contentLayout.postDelayed(() -> HomeFragment.this.updateBottomVisibility(isShow), 0);
    }

    private void updateBottomState(WelcomeBonusBean bean) {
        // A null bean, a status rejected by StringUtils.isEmpty, or a disabled bottom setting hides the bar. An
        // empty title below returns without touching visibility, so the bar keeps its previous
        // state.
        if (bean == null || StringUtils.isEmpty(bean.getStatus()) || !MainDataUtils.getInstance().isBottomShow()) {
            binding.calendarInfo.contentLayout.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(MainDataUtils.getInstance().getBottomStateTitle(getContext(), bean))) {
                return;
            }
            // The login bottom status is saved as false before the bar is shown.
            MainDataUtils.getInstance().saveLoginShowBottomStatus(false);
            binding.calendarInfo.contentLayout.setVisibility(View.VISIBLE);
            binding.calendarInfo.titleText.setText(MainDataUtils.getInstance().getBottomStateTitle(getContext(), bean));
            // The button text comes from the status alone, while the title needs the whole bean.
            binding.calendarInfo.actionText.setText(MainDataUtils.getInstance().getBottomStateBtn(bean.getStatus()));

        }
    }

    @Override
    public void onRefresh(RefreshLayout params) {
        // Unlike initData, the index popup goes through requestIndexPopup's gate here, and the
        // refresh also reloads the home menu and config and posts HomeRefreshEvent for other
        // subscribers.
        super.onRefresh(params);
        presenter.requestHomeNotice();
        //刷新首页工具条
        AccountDataLoader.getInstance().loadHomeMenu();
        presenter.requestHotQuotationList("",false);

        presenter.requestBannerList("ACTIVITY");
        presenter.requestBannerList("START");
        requestIndexPopup("onRefresh");

        presenter.refreshHome();
        presenter.requestProfitPage("1", "10", true);
        EventBus.getDefault().post(new HomeRefreshEvent());

        AccountDataLoader.getInstance().loadConfig(true);
    }

    /**
     * 用缓存数据初始化首页控件
     */
    private void loadHomeData() {
        // Layouts and the marquee are configured before any cached data is pushed into them.
        presenter.setupHorizontalLayout(banner);
        presenter.setupMarquee(cmvProfit);
        presenter.setupMenuList(rvFunctionEntray, this);

        //首页轮播
        presenter.showBanners(banner, CacheUtils.getHomeBannerList());

        //热门产品
        presenter.setupHotQuotations(binding.hotList, binding.hotTitleTv, CacheUtils.getHomeHotList());

        List<HomeProfitBean> profitBeanList = CacheUtils.getHomeProfitList();
        if (profitBeanList != null) {
            // Flipping stops while the shared profitList is replaced. It restarts only if
            // presenter.marqueeAdapter exists; otherwise the list is updated but the marquee stays
            // stopped.
            cmvProfit.stopFlipping();
            presenter.profitList.clear();
            presenter.profitList.addAll(profitBeanList);
            if (presenter.marqueeAdapter != null) {
                presenter.marqueeAdapter.setData(presenter.profitList);
                cmvProfit.startFlipping();
            }
        }
    }

    /**
     * 关闭
     */
    @OnClick(R.id.img_close)
    public void onBottomClicked(View view) {
        // Posting false reaches postBottomVisibility, which hides the bar; the saved status
        // records that it was closed.
        viewModel.flagLiveData.postValue(false);
        MainDataUtils.getInstance().saveShowBottomStatus(true);
    }

    /**
     * 去完善
     */
    @OnClick(R.id.btn_go)
    public void onGoClicked(View view) {
        if (AccountManager.getInstance().isLogin()) {
            String status = viewModel.welcomeBonusLiveData.getValue().getStatus();
            // Charge and First both open the charge flow and KYC opens verification; any other
            // status does nothing.
            switch (status) {
                case "Charge":
                case "First":
                    AdvertChargeUtils.getInstance().goCharge();
                    break;
                case "KYC":
                    AppRouter.openKyc();
                    break;
            }

        } else {
            // A logged-out user is sent to login whatever the status is.
            AppRouter.openLogin();
        }
    }

    private void onNoticeClicked(int position, TextView textView) {
        // Only a notice with a non-empty link opens anything.
        if (homeNoticeList != null && homeNoticeList.size() > 0) {
            if (!StringUtils.isEmpty(homeNoticeList.get(position).getLink())) {
                AppRouter.openLink(homeNoticeList.get(position).getLink());
            }

        }
    }

    /**
     * 请求首页弹窗
     */
    private void requestIndexPopup(String event) {
        // Fires only when the state is 1 and the fragment is visible, and sets it to 2 before
        // requesting, so it fires at most once per re-arm. For example, login sets 1, onRefresh
        // requests and sets 2, and a later onHiddenChanged(false) then requests nothing.
        if (popupState == 1 && !isHidden()) {
            popupState = 2;//请求这一次就不在请求
            presenter.requestBannerList("INDEX_POPUP");
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Showing the fragment again retries the gated popup and reloads the home notices. Listeners
        // are notified only when it is hidden.
        if (!hidden) {
            requestIndexPopup("HiddenChange");
            presenter.requestHomeNotice();
        } else {
            // Listeners always receive true, and only on the hidden branch.
            if (visibilityListeners != null && visibilityListeners.size() > 0) {
                for (VisibilityListener listener : visibilityListeners) {
                    listener.onVisibilityChanged(true);
                }
            }
        }
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Rapid repeat taps are dropped before any menu work.
        if (UIUtils.isFastClick()) {
            return;
        }
        // The menu list is rebuilt on each tap, and the adapter position indexes into it: charge
        // entries open the charge flow, and other entries open their link if it is non-empty.
        List<MyGridBean> dataList = DataUtils.getInstance().initHomeFunctionData(getContext());
        if (DataUtils.getInstance().isHomeMenuCharge(dataList, position)) {
            AdvertChargeUtils.getInstance().goCharge();
        } else {
            if (!StringUtils.isEmpty(dataList.get(position).getLink())) {
                AppRouter.openLink(dataList.get(position).getLink());
            }
        }
    }

    @Override
    public void showFloatingViewInfo(List list) {
        AnalysisHelper.showFloatingViewInfo(this, list);
    }

    @Override
    public void showHotQuotations(List<HotQuotationBean> list) {
        presenter.setupHotQuotations(binding.hotList, binding.hotTitleTv, list);
    }

    @Override
    public void showNoticeList(List<HomeNoticeBean> noticeList) {
        try {
            // A null or empty result hides the notice row but keeps homeNoticeList unchanged.
            if (noticeList == null || noticeList.size() == 0) {
                llMarqueeInfo.setVisibility(View.GONE);
            } else {
                this.homeNoticeList = noticeList;
                llMarqueeInfo.setVisibility(View.VISIBLE);
                marqueeView.startWithList(HomeUtils.getInstance().initNoticeData(noticeList));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMogulTradeInfoUpdate(MogulTradeInfoBean data) {
        ProfitEventDispatcher.dispatchMogulTradeInfo(this, data);
    }

    @Override
    public void onProfitUpdate(HomeProfitBean bean) {
        // showQuotesDetail needs this stored bean; until it is set, a quote tap does nothing.
        presenter.profitBean = bean;
        //当前状态显示的日周月，行情点击传递
        presenter.requestSymbolQuotes(bean.getSymbol());
    }

    @Override
    public void showBannerList(String bannerType, List<BannerInfoBean> pictureList) {
        // All banner types share one try, so a failure in any branch is printed and does not reach the
        // caller.
        try {
            switch (bannerType) {
                case "INDEX":
                    //首页轮播
                    presenter.showBanners(banner, pictureList);
                    break;
                case "START":
                    if (pictureList != null && pictureList.size() > 0) {
                        // Only the first START picture is used: its image is queued for preloading
                        // and its link is stored under sp_splash_pic_link.
                        WorkerUtils.getInstance().enqueueImgLoadAheadWorker(getContext(), pictureList.get(0).getImg());
                        SPUtils.getInstance().put("sp_splash_pic_link",pictureList.get(0).getLink());
                    } else {
                        WorkerUtils.getInstance().enqueueImgLoadAheadWorker(getContext(), "");
                    }
                    break;
                case "INDEX_POPUP":
                    // With no popup picture there is no dialog, but showAdvertIfNeeded still runs,
                    // so the master-eject request can happen anyway.
                    if (pictureList == null || pictureList.size() == 0) {
                        showAdvertIfNeeded();
                        return;
                    }
                    if (!advertShown) {
                        // While hidden nothing happens and advertShown stays false, so the next
                        // result can still show the dialog.
                        if (!isHidden()) {
                            HomeAdvertDialog dialog = new HomeAdvertDialog();
                            Bundle bundle = new Bundle();
                            // The first picture is passed to the dialog as a fastjson string under
                            // home_advert_type.
                            bundle.putString("home_advert_type", JSON.toJSONString(pictureList.get(0)));
                            dialog.setArguments(bundle);
                            dialog.show(getChildFragmentManager(), getClass().getSimpleName());
                            advertShown = true;
                            showAdvertIfNeeded();
                        }
                    } else {
                        advertShown = false;
                    }
                    break;
                case "ACTIVITY":
                    // An empty ACTIVITY result keeps the previous bottom adapter; a non-empty one
                    // replaces it with a new adapter.
                    if (pictureList == null || pictureList.size() == 0) {
                        return;
                    }
                    HomeBottomBannerdapter homeBottomBannerdapter = new HomeBottomBannerdapter(pictureList);
                    rvBannerBottom.setAdapter(homeBottomBannerdapter);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showProfitList(List<HomeProfitBean> dataList) {
        // Same stop, replace and restart sequence as the cached path in loadHomeData, so both
        // paths fill the same presenter.profitList.
        cmvProfit.stopFlipping();
        presenter.profitList.clear();
        presenter.profitList.addAll(dataList);
        if (presenter.marqueeAdapter != null) {
            presenter.marqueeAdapter.setData(presenter.profitList);
            cmvProfit.startFlipping();
        }
    }

    @Override
    public void showQuotesDetail(QuotesListBean bean) {
        // With no profit bean stored by onProfitUpdate, the quote result is dropped. The bean's
        // orientation is a string resource id passed to getString.
        if (presenter.profitBean == null) {
            return;
        }
        AppRouter.openQuotesDetail(bean, (presenter.profitBean != null) ? getString(presenter.profitBean.getOrientation()) : "Item", getClass().getSimpleName());
    }

    @Override
    public void showQuotesList(List<QuotesListBean> quoteList) {
        // The list is changed in place, so the adapter keeps the same list and only needs
        // notifyDataSetChanged.
        presenter.quotesList.clear();
        presenter.quotesList.addAll(quoteList);
        if (presenter.quotesAdapter != null)
            presenter.quotesAdapter.notifyDataSetChanged();
    }

    /**
     * 上榜弹窗
     */
    @Override
    public void showProfitPopup(ProfitRankingPopupBean profitRankingBean) {
        // The dialog is shown only when the user is in the ranking list.
        if (profitRankingBean.isInRankingList())
            DialogUtils.getInstance().showInRankingDialog(getChildFragmentManager(), profitRankingBean);
    }

    /**
     * 大V-上榜弹窗
     */
    @Override
    public void showMasterEject(MasterEjectBean masterEjectBean) {

        // Adverts stay off until a login event sets canShowAdvert again. A positive month ranking
        // shows type 1 and a positive week ranking shows type 0, so both dialogs can appear.
        canShowAdvert = false;
        if (masterEjectBean.getMonthRanking() > 0)
            DialogUtils.getInstance().showBecomeMasterHintDialog(getHostActivity().getSupportFragmentManager(), 1, masterEjectBean);
        if (masterEjectBean.getWeekRanking() > 0)
            DialogUtils.getInstance().showBecomeMasterHintDialog(getHostActivity().getSupportFragmentManager(), 0, masterEjectBean);
    }

    /*----------------可见性监听-------------------------------*/
    public void addVisibilityListener(VisibilityListener listener) {
        // The list is created before the null check, so even a null listener leaves an empty list
        // instead of null.
        if (visibilityListeners == null) {
            visibilityListeners = new ArrayList<>();
        }
        if (listener == null) {
            return;
        }
        visibilityListeners.add(listener);
    }

    public void showAdvertIfNeeded() {
        // Requires login, canShowAdvert and visibility. App.sStartupDone is static and is set
        // before the request, so the master-eject request goes out at most once while that flag
        // stays true, whichever fragment instance asks.
        if (!AccountManager.getInstance().isLogin()) {
            return;
        }
        if (canShowAdvert && !isHidden()) {
            //同一个app声明一次就行
            if (App.sStartupDone) {
                return;
            }
            App.sStartupDone = true;
            presenter.requestMasterEject();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The home notices reload on every resume, alongside the refresh that shouldRefreshOnResume
        // asks for.
        presenter.requestHomeNotice();
        // Each resume stops the waiting state held by AdvertChargeUtils' presenter.
        AdvertChargeUtils.getInstance().presenter.stopWaiting();
    }

    /**
     * 跳转红包
     */
    @OnClick(R.id.img_home_coupon)
    public void onCouponClicked(View view) {
        // Opens the red-package screen by its ARouter path.
        ARouter.getInstance().build("/account/redpackage").navigation();
    }

    /**
     * 跳转消息中心
     */
    @OnClick(R.id.img_home_message)
    public void onMessageClicked(View view) {
        // Opens the message center by its ARouter path.
        ARouter.getInstance().build("/message/center").navigation();
    }

    @Override
    public boolean shouldRefreshOnResume() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPhoneCodeEvent(PhoneCodeEvent event) {
        // Only a hidden fragment re-arms the popup; a visible one ignores the event.
        if (isHidden()) {
            if (advertShown) {
                advertShown = false;
            }
            popupState = 1;
        }
    }

    /**
     * 登录或者登出状态更改
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusEvent(LoginStatusEvent pAction) {
        // Any login change re-arms the index popup. Login enables adverts and reloads the home notices;
        // logout restores the default icons and disables adverts.
        if (advertShown) {
            advertShown = false;
        }
        popupState = 1;
        if (pAction.isLogin()) {
            NLog.e(getClass().getSimpleName() + "登录");
            canShowAdvert = true;
            presenter.requestHomeNotice();
        } else {
            // On logout the coupon and message icons are reloaded from their default mipmaps.
            GlideUtils.getInstance().imageLoadData(R.mipmap.ic_home_coupon, imgHomeCoupon, false);
            GlideUtils.getInstance().imageLoadData(R.mipmap.ic_home_message, imgHomeMessage, false);
            NLog.e(getClass().getSimpleName() + "未登录");
            canShowAdvert = false;
        }
    }


    /**
     * 刷新首页模块列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeFunctionDataUpdate(HomeFunctionUpdateEvent pAction) {
        // Rebuilds the function menu on rvFunctionEntray with this fragment as click listener.
        presenter.setupMenuList(rvFunctionEntray,this);

    }

    /**
     * A home menu stored after the tab opened (AccountDataLoader.loadHomeMenu) redraws the module list too.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshHomeEvent(RefreshHomeEvent pAction) {
        // Same redraw as onHomeFunctionDataUpdate.
        presenter.setupMenuList(rvFunctionEntray, this);
    }

    /**
     * 金额字体颜色类型更改，刷新接口，适配
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoneyColorChangeEvent(MoneyColorChangeEvent action) {
        // Reloads both the profit marquee and the fragment's own list, so amounts are drawn again
        // with the new colour type.
        presenter.requestProfitPage("1", "10", true);
        requestPage(true);
    }

    @Override
    public void onLoginChangeEvent(LoginChangeEvent action) {

    }

    /**
     * 未读红点
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnreadDataEvent(ShowRedUnReadEvent pAction) {
        // Only main_coupon and main_message are handled; other types leave both dots unchanged.
        if (pAction.getType().equals("main_coupon")) {
            imgHomeCouponUnread.setVisibility(pAction.isUnRead() ? View.VISIBLE : View.GONE);
        } else if (pAction.getType().equals("main_message")) {
            imgHomeMessageUnread.setVisibility(pAction.isUnRead() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * In the code shown, onVisibilityChanged is only ever called with true, from onHiddenChanged
     * when the fragment becomes hidden.
     */
    public interface VisibilityListener {
        void onVisibilityChanged(boolean isVisibility);
    }
}
