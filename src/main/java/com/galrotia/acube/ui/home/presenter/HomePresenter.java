/*
 * Presenter for the home screen. Each request method forwards to a HomeModel that is built with
 * this presenter as its callback target. Where the request is account-specific, it adds the
 * accountId of a logged-in user unless that id is "0". The model's show* results are passed
 * straight to the view. The presenter also sets up several home widgets: the banner list, the
 * three-per-page hot-trade pager, the profit marquee, the recommendation list, the function grid
 * and the documentary fragment. As the model's view contract, it resolves view.getOInstance() to a
 * BaseActivity or BaseFragment and forwards loading, waiting, fragment-manager and lifecycle calls
 * to it; anything else makes those calls do nothing. profitList and bannerAdapter are state kept
 * across calls.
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
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.home.home.HomeHotTradeAdapter;
import com.galrotia.acube.adapter.home.home.HomeMenuListAdapter;
import com.galrotia.acube.adapter.home.home.HomeNewBannerAdapter;
import com.galrotia.acube.adapter.home.home.HomeProfitBannerAdapter;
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
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.ui.home.contract.HomeContract;
import com.galrotia.acube.ui.home.model.HomeModel;
import com.galrotia.acube.ui.home.view.mogul.fragment.DocumentaryFragment;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.app.BaseFragment;
import com.trello.rxlifecycle4.LifecycleTransformer;

import app.mvp.contract.MvpContracts;

import java.util.ArrayList;
import java.util.List;

public class HomePresenter extends BasePresenter<HomeProfitBean, HomeContract.HomeInterface.HomeView<HomeProfitBean>>
        implements HomeContract.HomeInterface.HomePresenter
        , MvpContracts.HomeContracts.HomeView<HomeProfitBean> {

    /**
     * This list object is handed to the marquee adapter in initProfitBanner, so the marquee shows
     * whatever this list holds.
     */
    public List<HomeProfitBean> profitList = new ArrayList<>();
    public HomeProfitBean profitBean;
    public final static int BANNER_AUTO_SCROLL_TIME = 5000;

    private MvpContracts.HomeContracts.HomePresenter model = new HomeModel(this);

    public HomeProfitBannerAdapter homeProfitBannerAdapter;

    public HomeQuotesdapter adapterRcommend;
    public List<QuotesListBean> listRcommend;

    /**
     * Created on the first non-empty setBannerData call and reused after that.
     */
    private HomeNewBannerAdapter bannerAdapter;

    public HomePresenter(HomeContract.HomeInterface.HomeView baseView) {
        super(baseView);
    }

    @Override
    public void requestHomeRecommend() {
        // accountId is added only when the user is logged in and the id is neither "0" nor empty.
        // Otherwise the map goes to the model empty.
        ArrayMap<String, String> accountMap = new ArrayMap<>();
        if (AccountManager.getInstance().isLogin()) {
            if (!AccountManager.getInstance().getUser().getAccountId().equals("0")
                    && !StringUtils.isEmpty(AccountManager.getInstance().getUser().getAccountId())) {
                accountMap.put("accountId", AccountManager.getInstance().getUser().getAccountId());
            }
        }
        model.loadHomeRecommend(accountMap);
    }

    @Override
    public void requestHomeNotice() {
        model.loadHomeNotice();
    }

    @Override
    public void requestBannerList(String bannerSource) {
        model.loadBanners(bannerSource);
    }

    @Override
    public void requestHomeProfit(String page, String num, boolean isControl) {
        // Page and size are passed as the caller's strings, and isControl goes to the model
        // unchanged.
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("pageNo", page);
        map.put("pageSize", num);
        model.loadHomeProfit(map, isControl);
    }

    @Override
    public void requestQuotesDetailInfo(String symbolCode) {
        ArrayMap<String, String> accountMap = new ArrayMap<>();
        // Unlike requestHomeRecommend, this check has no empty-id test: any logged-in id other
        // than "0" is sent.
        if (AccountManager.getInstance().isLogin() && !AccountManager.getInstance().getUser().getAccountId().equals("0")) {
            accountMap.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        }
        // A null or empty symbol is sent as an empty string, so symbolCodeList is always present.
        accountMap.put("symbolCodeList", StringUtils.isEmpty(symbolCode) ? "" : symbolCode);
        model.loadFirstQuote(accountMap);
    }

    @Override
    public void requestMasterEject() {
        model.loadMasterEject();
    }

    @Override
    public void requestFloatingViewInfo(String symbolCode) {
        // An empty symbol sends nothing, so the view gets no showFloatingViewInfo callback.
        if (StringUtils.isEmpty(symbolCode)) {
            return;
        }
        ArrayMap<String, String> accountMap = new ArrayMap<>();
        if (AccountManager.getInstance().isLogin() && !AccountManager.getInstance().getUser().getAccountId().equals("0")) {
            accountMap.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        }
        accountMap.put("symbolCodeList", StringUtils.isEmpty(symbolCode) ? "" : symbolCode);
        model.loadQuotesList(accountMap);
    }

    @Override
    public void requestProfitRankingPopup() {
        // Logged-out users send no request.
        if (AccountManager.getInstance().isLogin()) {
            model.requestProfitRankingPopup();
        }
    }

    @Override
    public void requestHotQuotationList(String categoryCode, boolean openTradeSentiment) {
        // The map holds Object values so openTradeSentiment goes to the model as a boolean, not
        // text. An empty categoryCode is left out.
        ArrayMap<String, Object> accountMap = new ArrayMap<>();
        if (AccountManager.getInstance().isLogin()) {
            if (!AccountManager.getInstance().getUser().getAccountId().equals("0")) {
                accountMap.put("accountId", AccountManager.getInstance().getUser().getAccountId());
            }
        }
        if(!StringUtils.isEmpty(categoryCode)){
            accountMap.put("categoryCode" , categoryCode);
        }
        accountMap.put("openTradeSentiment", openTradeSentiment);
        model.loadHotQuotation(accountMap);
    }

    public void requestActivityBanner() {
        // Loads through loadHomeLive, not a banner-source call.
        model.loadHomeLive();
    }

    @Override
    public void showQuotesDetail(QuotesListBean itemBean) {
        view.getQuoteDetailInfo(itemBean);
    }


    @Override
    public void showQuotesList(List<QuotesListBean> response) {
        // The quotes list from the model is delivered to the view as the home recommendation.
        view.getHomeRecommend(response);
    }

    @Override
    public void showMasterEject(MasterEjectBean eject) {
        view.getMasterEject(eject);
    }

    @Override
    public void showFloatingViewInfo(List<QuotesListBean> rtl) {
        view.getFloatingViewInfo(rtl);
    }

    @Override
    public void showProfitPopup(ProfitRankingPopupBean bean) {
        view.getProfitRankingPopup(bean);
    }

    @Override
    public void showHotQuotations(List<HotQuotationBean> bean) {
        view.getHotQuotationList(bean);
    }

    @Override
    public void showNoticeList(List<HomeNoticeBean> bean) {
        view.getHomeNotice(bean);
    }

    @Override
    public void showBannerList(String bannerType, List<BannerInfoBean> bean) {
        view.getBannerList(bannerType, bean);
    }

    public void initBanner(RecyclerView recyclerView) {
        // Horizontal and not reversed, so banners scroll left to right.
        RecyclerView.LayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(manager);
    }

    /**
     * A null or empty list hides the RecyclerView and leaves the adapter untouched. Any non-empty
     * list makes it visible again and replaces the adapter's data through setList.
     */
    public void setBannerData(RecyclerView recyclerView, List<BannerInfoBean> bannerInfoBeans) {
        if (bannerInfoBeans == null || bannerInfoBeans.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            return;
        }
        recyclerView.setVisibility(View.VISIBLE);
        if (bannerAdapter == null) {
            bannerAdapter = new HomeNewBannerAdapter(bannerInfoBeans);
            recyclerView.setAdapter(bannerAdapter);
        }
        bannerAdapter.setList(bannerInfoBeans);
    }

    /**
     * Splits the quotes into pages of three, using ceiling division for the page count. For
     * example, 7 items give 7 % 3 = 1, so 7 / 3 + 1 = 3 pages covering [0,3), [3,6) and [6,7).
     * Each page is a subList view of the input list. A null or empty list hides both the pager and
     * the title.
     */
    public void initHotTrade(UltraViewPager viewPager, TextView tvHotTitle, List<HotQuotationBean> bannerInfoBeans) {
        if (bannerInfoBeans == null || bannerInfoBeans.size() == 0) {
            viewPager.setVisibility(View.GONE);
            tvHotTitle.setVisibility(View.GONE);
            return;
        }
        int itemCount = 3;
        viewPager.setVisibility(View.VISIBLE);
        tvHotTitle.setVisibility(View.VISIBLE);
        int list_size;
        if (bannerInfoBeans.size() % itemCount == 0) {
            list_size = bannerInfoBeans.size() / itemCount;
        } else {
            list_size = (bannerInfoBeans.size() / itemCount) + 1;
        }
        List<ListBean> recommendBeanList = new ArrayList<>();
        for (int i = 0; i < list_size; i++) {
            ListBean beans = new ListBean();
            int startIndex = i * itemCount;
            int endIndex = i * itemCount + itemCount;
            if (endIndex > bannerInfoBeans.size()) {
                endIndex = bannerInfoBeans.size();
            }
            List<HotQuotationBean> itemBeans = bannerInfoBeans.subList(startIndex, endIndex);
            beans.setRecommendBeanList(itemBeans);
            recommendBeanList.add(beans);
        }
        // The indicator is built only when there is more than one page, that is, more than three
        // items.
        if (bannerInfoBeans.size() > 3) {
            viewPager.initIndicator();
            viewPager.getIndicator().setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                    .setFocusColor(ContextCompat.getColor(getContext(), R.color.color_12))
                    .setNormalColor(ContextCompat.getColor(getContext(), R.color.color_D8))
                    .setRadius(SizeUtils.dp2px(3));
            viewPager.getIndicator().setGravity(Gravity.CENTER | Gravity.BOTTOM);
            viewPager.getIndicator().setIndicatorPadding(SizeUtils.dp2px(10));
            viewPager.getIndicator().setStrokeWidth(0);
            viewPager.getIndicator().build();
        }
        // No looping and no auto-scroll, so the user swipes through the pages manually.
        viewPager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        viewPager.setAutoMeasureHeight(false);
        viewPager.setInfiniteLoop(false);
        viewPager.disableAutoScroll();
        viewPager.setAdapter(new HomeHotTradeAdapter(recommendBeanList));
    }

    /**
     * Shows one single-line item at a time from profitList. Any exception during setup hides the
     * marquee and prints the trace instead of propagating.
     */
    public void initProfitBanner(CustomizeMarqueeView cmvProfit) {
        try {
            homeProfitBannerAdapter = new HomeProfitBannerAdapter();
            cmvProfit.setItemCount(1);
            cmvProfit.setSingleLine(true);
            cmvProfit.setAdapter(homeProfitBannerAdapter);
            homeProfitBannerAdapter.setData(profitList);
        } catch (Exception e) {
            if (cmvProfit != null) cmvProfit.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }


    /**
     * Returns the view's instance only if it is a BaseActivity or BaseFragment, and null
     * otherwise. The methods below all test this result with instanceof, so they do nothing in the
     * null case.
     */
    @Override
    public Object getOInstance() {
        if (view.getOInstance() instanceof BaseActivity) {
            return view.getOInstance();
        }
        if (view.getOInstance() instanceof BaseFragment) {
            return view.getOInstance();
        }
        return null;
    }

    @Override
    public void showLoading() {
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


    /**
     * An activity yields its support fragment manager and a fragment yields its child manager; any
     * other instance gives null.
     */
    public FragmentManager getFragmentManager() {
        if (getOInstance() instanceof BaseActivity) {
            return ((BaseActivity) getOInstance()).getSupportFragmentManager();
        }
        if (getOInstance() instanceof BaseFragment) {
            return ((BaseFragment) getOInstance()).getChildFragmentManager();
        }
        return null;
    }

    /**
     * When the view instance is neither an activity nor a fragment, it falls back to the current
     * top activity, which must be a BaseActivity for the cast to succeed.
     */
    @Override
    public LifecycleTransformer bindToLife() {
        if (getOInstance() instanceof BaseActivity) {
            return ((BaseActivity) getOInstance()).bindToLife();
        }
        if (getOInstance() instanceof BaseFragment) {
            return ((BaseFragment) getOInstance()).bindToLife();
        }
        return ((BaseActivity) ActivityUtils.getTopActivity()).bindToLife();
    }

    /**
     * The waiting dialog is shown with an empty message and true as the second argument.
     */
    @Override
    public void showWaiting() {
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


    @Override
    public void showProfitList(List<HomeProfitBean> list) {
        view.getHomeProfitList(list);
    }

    /**
     * Each call replaces both public fields with a new empty list and a new adapter.
     */
    public void initNewTrade(RecyclerView recyclerView) {
        listRcommend = new ArrayList<>();
        adapterRcommend = new HomeQuotesdapter(listRcommend);
        recyclerView.setAdapter(adapterRcommend);
        UIUtils.setHorizontal(recyclerView.getContext(), recyclerView);
    }

    public void initFunctionData(RecyclerView rv, OnItemClickListener itemClickListener) {
        // Four columns with 10dp spacing.
        UIUtils.setGridView(rv.getContext(), rv, 4, SizeUtils.dp2px(10), false);
        HomeMenuListAdapter adapter = new HomeMenuListAdapter(1,
                DataUtils.getInstance().initHomeFunctionData(rv.getContext()));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(itemClickListener);
    }

    /**
     * Adds a new DocumentaryFragment to the container when it is empty and replaces the current
     * fragment otherwise. Either way, each call creates a new instance.
     */
    public void initFragment(FragmentManager supportFragmentManager) {
        Fragment curFragment = supportFragmentManager.findFragmentById(R.id.home_container_layout);
        Fragment newFragment = DocumentaryFragment.newInstance(true);
        if (curFragment == null) {
            supportFragmentManager.beginTransaction()
                    .add(R.id.home_container_layout, newFragment)
                    .commit();
        } else {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.home_container_layout, newFragment)
                    .commit();
        }
    }

    /**
     * Uses the activity's context field or the fragment's getContext(), which can be null while
     * the fragment is detached. Any other instance falls back to the application.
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
}
