/*
 * Runs the home screen: the request methods build parameter maps and pass them to a HomeModel,
 * which is created in the constructor with this presenter as its callback, and the model's results
 * come back through the show methods, which hand them on to the view unchanged. The loading and
 * waiting indicators, lifecycle binding, context and fragment manager all come from
 * view.getOInstance(), which is used only when it is a BaseActivity or a BaseFragment. The setup
 * methods wire views: a reused banner adapter, a fresh quotes adapter, a four-column menu grid, a
 * hot-quotation pager split into pages of three, the profit marquee fed from profitList, and the
 * documentary fragment container. profitList and quotesList are the state shared between these
 * setup calls and the adapters they create.
 */
package com.galrotia.acube.ui.home.presenter;

import android.content.Context;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvenor.marquee.view.CustomizeMarqueeView;
import com.selvenor.ui.UIUtils;
import com.selvenor.viewpager.ultraviewpager.UltraViewPager;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.home.home.HomeHotTradeAdapter;
import com.galrotia.acube.adapter.home.home.HomeMenuListAdapter;
import com.galrotia.acube.adapter.home.home.HomeNewBannerAdapter;
import com.galrotia.acube.adapter.home.home.HomeProfitMarqueeAdapter;
import com.galrotia.acube.adapter.home.home.HomeQuotesdapter;
import com.galrotia.acube.app.App;
import com.galrotia.acube.base.mvp.BasePresenter;
import com.galrotia.acube.bean.banner.BannerInfoBean;
import com.galrotia.acube.bean.home.HomeNoticeBean;
import com.galrotia.acube.bean.home.HomeProfitBean;
import com.galrotia.acube.bean.home.HotQuotationBean;
import com.galrotia.acube.bean.home.ListBean;
import com.galrotia.acube.bean.home.MasterEjectBean;
import com.galrotia.acube.bean.home.ProfitRankingPopupBean;
import com.galrotia.acube.bean.my.MyGridBean;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.ui.home.model.HomeModel;
import com.galrotia.acube.ui.home.view.mogul.fragment.DocumentaryFragment;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.app.BaseFragment;

import app.mvp.contract.MvpContracts;

import java.util.ArrayList;
import java.util.List;

public class HomeProfitPresenter extends BasePresenter<HomeProfitBean, MvpContracts.HomeContracts.HomeListView<HomeProfitBean>> implements MvpContracts.HomeContracts.HomeCallback, MvpContracts.HomeContracts.HomeView<HomeProfitBean> {

    /**
     * Starts empty; setupMarquee hands this list to the marquee adapter's setData.
     */
    public List<HomeProfitBean> profitList = new ArrayList<>();
    public HomeProfitBean profitBean;
    public HomeProfitMarqueeAdapter marqueeAdapter;
    public HomeQuotesdapter quotesAdapter;
    public List<QuotesListBean> quotesList;
    /**
     * Set once in the constructor, and every request method delegates to it, so the model's
     * callbacks always arrive on this presenter.
     */
    private MvpContracts.HomeContracts.HomePresenter model;
    private HomeNewBannerAdapter bannerAdapter;
    public final static int REFRESH_INTERVAL_MS = 5000;

    @Override
    public void requestProfitPage(String pageNo, String pageSize, boolean isRefresh) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        model.loadHomeProfit(params, isRefresh);
    }

    @Override
    public void requestSymbolQuotes(String symbolCode) {
        ArrayMap<String, String> params = new ArrayMap<>();
        // A logged-in user whose account id is "0" is treated as anonymous, so no accountId is
        // sent.
        if (AccountManager.getInstance().isLogin() && !AccountManager.getInstance().getUser().getAccountId().equals("0")) {
            params.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        }
        // A null or empty symbol code is sent as an empty string rather than left out.
        params.put("symbolCodeList", StringUtils.isEmpty(symbolCode) ? "" : symbolCode);
        model.loadFirstQuote(params);
    }

    @Override
    public void requestQuotesBySymbols(String symbols) {
        // Null or empty symbols end the call here, so no request is made and no callback follows.
        if (StringUtils.isEmpty(symbols)) return;
        ArrayMap<String, String> params = new ArrayMap<>();
        if (AccountManager.getInstance().isLogin() && !AccountManager.getInstance().getUser().getAccountId().equals("0")) {
            params.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        }
        params.put("symbolCodeList", StringUtils.isEmpty(symbols) ? "" : symbols);
        model.loadQuotesList(params);
    }

    @Override
    public void requestHotQuotationList(String categoryCode, boolean openTradeSentiment) {
        // The map holds Object values because openTradeSentiment goes in as a Boolean rather than
        // a string.
        ArrayMap<String, Object> params = new ArrayMap<>();
        if (AccountManager.getInstance().isLogin() && !AccountManager.getInstance().getUser().getAccountId().equals("0")) {
            params.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        }
        // Unlike symbolCodeList in the quote requests, an empty categoryCode is left out of the
        // map entirely.
        if (!StringUtils.isEmpty(categoryCode)) {
            params.put("categoryCode", categoryCode);
        }
        params.put("openTradeSentiment", openTradeSentiment);
        model.loadHotQuotation(params);
    }

    @Override
    public void requestHomeRecommend() {
        ArrayMap<String, String> params = new ArrayMap<>();
        // Besides the "0" check, this request also leaves out an empty account id.
        if (AccountManager.getInstance().isLogin() && !AccountManager.getInstance().getUser().getAccountId().equals("0")
                && !StringUtils.isEmpty(AccountManager.getInstance().getUser().getAccountId())) {
            params.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        }
        model.loadHomeRecommend(params);
    }

    @Override
    public void requestProfitRankingPopup() {
        // For a logged-out user nothing is requested, so showProfitPopup is never called.
        if (AccountManager.getInstance().isLogin()) {
            model.requestProfitRankingPopup();
        }
    }

    @Override
    public void refreshHome() {
        model.loadHomeLive();
    }

    @Override
    public void requestBannerList(String bannerType) {
        model.loadBanners(bannerType);
    }


    public void requestHomeNotice() {
        model.loadHomeNotice();
    }

    @Override
    public void showQuotesDetail(QuotesListBean item) {
        view.showQuotesDetail(item);
    }

    @Override
    public Object getOInstance() {
        // The host is returned only when it is a BaseActivity or a BaseFragment; for any other
        // type this returns null, and the indicator methods below then do nothing.
        if (view.getOInstance() instanceof BaseActivity) {
            return view.getOInstance();
        } else if (view.getOInstance() instanceof BaseFragment) {
            return view.getOInstance();
        }
        return null;
    }

    @Override
    public void requestMasterEject() {
        model.loadMasterEject();
    }

    public HomeProfitPresenter(MvpContracts.HomeContracts.HomeListView<HomeProfitBean> view) {
        super(view);
        model = new HomeModel(this);
    }

    @Override
    public void showLoading() {
        // Each check calls getOInstance again, and a host of neither type gets no loading
        // indicator.
        if (getOInstance() instanceof BaseActivity) {
            ((BaseActivity) getOInstance()).showLoading();
        }
        if (getOInstance() instanceof BaseFragment) {
            ((BaseFragment) getOInstance()).showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (getOInstance() instanceof BaseActivity) {
            ((BaseActivity) getOInstance()).hideLoading();
        }
        if (getOInstance() instanceof BaseFragment) {
            ((BaseFragment) getOInstance()).hideLoading();
        }
    }

    @Override
    public void showWaiting() {
        // Passes an empty message and true to whichever host type matches.
        if (getOInstance() instanceof BaseActivity) {
            ((BaseActivity) getOInstance()).showWaiting("", true);
        }
        if (getOInstance() instanceof BaseFragment) {
            ((BaseFragment) getOInstance()).showWaiting("", true);
        }
    }

    @Override
    public void stopWaiting() {
        if (getOInstance() instanceof BaseActivity) {
            ((BaseActivity) getOInstance()).stopWaiting();
        }
        if (getOInstance() instanceof BaseFragment) {
            ((BaseFragment) getOInstance()).stopWaiting();
        }
    }

    /**
     * Binds network calls to the lifecycle of the activity or fragment that hosts the view.
     */
    @Override
    public com.trello.rxlifecycle4.LifecycleTransformer bindToLife() {
        if (getOInstance() instanceof BaseActivity) {
            return ((BaseActivity) getOInstance()).bindToLife();
        }
        if (getOInstance() instanceof BaseFragment) {
            return ((BaseFragment) getOInstance()).bindToLife();
        }
        // With neither host type, the current top activity is cast to BaseActivity and its
        // lifecycle is used instead.
        return ((BaseActivity) ActivityUtils.getTopActivity()).bindToLife();
    }

    /**
     * The show methods from here on forward model results to the view as they are.
     */
    @Override
    public void showProfitList(List<HomeProfitBean> allProfit) {
        view.showProfitList(allProfit);
    }

    @Override
    public void showMasterEject(MasterEjectBean masterEject) {
        view.showMasterEject(masterEject);
    }

    @Override
    public void showNoticeList(List<HomeNoticeBean> noticeList) {
        view.showNoticeList(noticeList);
    }

    @Override
    public void showProfitPopup(ProfitRankingPopupBean profitRankingPopup) {
        view.showProfitPopup(profitRankingPopup);
    }

    @Override
    public void showFloatingViewInfo(List<QuotesListBean> topQuotes) {
        view.showFloatingViewInfo(topQuotes);
    }

    @Override
    public void showQuotesList(List<QuotesListBean> quotesList) {
        view.showQuotesList(quotesList);
    }

    @Override
    public void showHotQuotations(List<HotQuotationBean> hotQuotations) {
        view.showHotQuotations(hotQuotations);
    }

    @Override
    public void showBannerList(String bannerType, List<BannerInfoBean> bannerList) {
        view.showBannerList(bannerType, bannerList);
    }

    /**
     * 是否显示轮播  若显示填充
     */
    public void showBanners(RecyclerView loopView, List<BannerInfoBean> bannerList) {
        // A null or empty list hides the banner view and leaves any existing adapter and its data
        // unchanged.
        if (bannerList == null || bannerList.size() == 0) {
            loopView.setVisibility(View.GONE);
            return;
        }
        loopView.setVisibility(View.VISIBLE);
        // The adapter is created and attached only on the first non-empty list; later calls only
        // swap its data through setBannerList.
        if (bannerAdapter == null) {
            bannerAdapter = new HomeNewBannerAdapter(bannerList);
            loopView.setAdapter(bannerAdapter);
        }
        bannerAdapter.setBannerList(bannerList);

    }

    public void setupQuotesList(RecyclerView quotesRecyclerView) {
        // Each call replaces quotesList and quotesAdapter with a new empty list and a new adapter
        // built on that list.
        this.quotesList = new ArrayList<>();
        quotesAdapter = new HomeQuotesdapter(quotesList);
        quotesRecyclerView.setAdapter(quotesAdapter);
        UIUtils.setHorizontal(quotesRecyclerView.getContext(), quotesRecyclerView);
    }

    /**
     * 设置水平线性布局
     */
    public void setupHorizontalLayout(RecyclerView recyclerView) {
        // The layout manager uses the host context from getContext, not the RecyclerView's own
        // context.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));

    }

    public void setupMenuList(RecyclerView menuRecyclerView, OnItemClickListener itemClickListener) {
        // Four columns with 10dp spacing, converted to pixels.
        UIUtils.setGridView(menuRecyclerView.getContext(), menuRecyclerView, 4, SizeUtils.dp2px(10), false);
        // The menu items come from DataUtils.initHomeFunctionData for this view's context.
        BaseQuickAdapter<MyGridBean, BaseViewHolder> menuListAdapter = new HomeMenuListAdapter(1, DataUtils.getInstance().initHomeFunctionData(menuRecyclerView.getContext()));
        menuRecyclerView.setAdapter(menuListAdapter);
        menuListAdapter.setOnItemClickListener(itemClickListener);
    }

    public void setupHotQuotations(UltraViewPager hotTradeViewPager, TextView emptyHotTrade, List<HotQuotationBean> hotTradeList) {
        // A null or empty list hides both the pager and the empty-trade text; a non-empty list
        // shows both together.
        if (hotTradeList == null || hotTradeList.size() == 0) {
            hotTradeViewPager.setVisibility(View.GONE);
            emptyHotTrade.setVisibility(View.GONE);
            return;
        }
        hotTradeViewPager.setVisibility(View.VISIBLE);
        emptyHotTrade.setVisibility(View.VISIBLE);
        // Rounds up to whole pages of three, for example 7 items: 7 % 3 is 1, so 7 / 3 + 1 gives 3
        // pages.
        int pagerCount = hotTradeList.size() % 3 == 0 ? hotTradeList.size() / 3 : hotTradeList.size() / 3 + 1;
        List<ListBean> list = new ArrayList<>();
        for (int i = 0; i < pagerCount; i++) {
            ListBean listBean = new ListBean();
            // The end index is clamped to the list size, so with 7 items the third page is
            // subList(6, 7) and holds one item.
            int toIndex = (i + 1) * 3;
            if (toIndex > hotTradeList.size()) {
                toIndex = hotTradeList.size();
            }
            // subList returns a view backed by hotTradeList, so each page shares its elements with
            // the caller's list.
            listBean.setRecommendBeanList(hotTradeList.subList(i * 3, toIndex));
            list.add(listBean);
        }

        // The indicator is built only when there is more than one page; exactly 3 items gives one
        // page and no dots.
        if (hotTradeList.size() > 3) {
            // 设置指示器
            hotTradeViewPager.initIndicator();
            hotTradeViewPager.getIndicator()
                    .setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                    .setFocusColor(ContextCompat.getColor(getContext(), R.color.color_12))
                    .setNormalColor(ContextCompat.getColor(getContext(), R.color.color_D8))
                    .setRadius(SizeUtils.dp2px(3));
            hotTradeViewPager.getIndicator().setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
            hotTradeViewPager.getIndicator().setIndicatorPadding(SizeUtils.dp2px(10));
            hotTradeViewPager.getIndicator().setStrokeWidth(0);
            hotTradeViewPager.getIndicator().build();
        }
        // Paging is manual: no infinite loop and no auto scroll, and height is not measured
        // automatically.
        hotTradeViewPager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        hotTradeViewPager.setAutoMeasureHeight(false);
        hotTradeViewPager.setInfiniteLoop(false);
        hotTradeViewPager.disableAutoScroll();
        HomeHotTradeAdapter adapter = new HomeHotTradeAdapter(list);
        hotTradeViewPager.setAdapter(adapter);
    }

    /**
     * Falls back to the application context when the host is neither type; a fragment that is not
     * attached returns null from getContext.
     */
    private Context getContext() {
        if (view.getOInstance() instanceof BaseActivity) {
            return ((BaseActivity) view.getOInstance()).context;
        }
        if (view.getOInstance() instanceof BaseFragment) {
            return ((BaseFragment) view.getOInstance()).getContext();
        }
        return App.getInstance();

    }

    /**
     * 收益 marquee 设置
     **/
    public void setupMarquee(CustomizeMarqueeView customizeMarqueeView) {
        // Any exception during setup hides the marquee view, if it is non-null, instead of letting
        // the error propagate.
        try {
            marqueeAdapter = new HomeProfitMarqueeAdapter();
            // Shows one item at a time on a single line.
            customizeMarqueeView.setItemCount(1);
            customizeMarqueeView.setSingleLine(true);
            customizeMarqueeView.setAdapter(marqueeAdapter);
            marqueeAdapter.setData(profitList);
        } catch (Exception e) {
            if (customizeMarqueeView != null) {
                customizeMarqueeView.setVisibility(View.GONE);
            }
            e.printStackTrace();
        }
    }

    /**
     * 获取宿主的 FragmentManager
     */
    public FragmentManager getHostFragmentManager() {
        // An activity host gives its support manager; a fragment host gives its child manager, so
        // the documentary fragment is nested inside that fragment; otherwise this returns null.
        if (getOInstance() instanceof BaseActivity) {
            return ((BaseActivity) getOInstance()).getSupportFragmentManager();
        }
        if (getOInstance() instanceof BaseFragment) {
            return ((BaseFragment) getOInstance()).getChildFragmentManager();
        }
        return null;
    }

    /**
     * 添加或替换跟单碎片
     */
    public void showDocumentaryFragment(FragmentManager fm) {
        // Checks what currently occupies home_container_layout; each call creates a new
        // DocumentaryFragment with newInstance(true).
        Fragment fragment = fm.findFragmentById(R.id.home_container_layout);
        DocumentaryFragment mDocumentaryFragment = DocumentaryFragment.newInstance(true);
        // Adds the fragment when the container is empty and replaces the current one otherwise;
        // commit() runs asynchronously and throws if the host has already saved its state.
        if (fragment == null) {
            fm
                    .beginTransaction()
                    .add(R.id.home_container_layout, mDocumentaryFragment)
                    .commit();
        } else {
            fm
                    .beginTransaction()
                    .replace(R.id.home_container_layout, mDocumentaryFragment)
                    .commit();
        }
    }
}
