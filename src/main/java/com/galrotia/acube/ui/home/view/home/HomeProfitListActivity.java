/*
 * A routed list screen that pages profit entries into a HomeProfitdapter and fades its app bar in
 * as the list scrolls. fetchPage asks HomeProfitPresenter for 20 rows per page. A profit update
 * stores its bean on the presenter and requests that symbol's quotes, and showQuotesDetail later
 * opens the quotes detail screen labelled with that bean's orientation. Layout-time code measures
 * the banner to set how far the user must scroll for the fade to finish. The other view-contract
 * callbacks go to AnalysisHelper with this activity, and a MainGoPageEvent with code 101 or 102
 * closes the screen.
 */
package com.galrotia.acube.ui.home.view.home;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selvenor.list.ScrolAlphalView;
import com.selvenor.ui.UIUtils;
import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.home.home.HomeProfitdapter;
import com.galrotia.acube.base.view.BaseRVActivity;
import com.galrotia.acube.bean.home.HomeProfitBean;
import com.galrotia.acube.bean.home.MasterEjectBean;
import com.galrotia.acube.bean.home.MogulTradeInfoBean;
import com.galrotia.acube.bean.home.ProfitRankingPopupBean;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.event.MainGoPageEvent;
import com.galrotia.acube.event.ProfitEventDispatcher;
import com.galrotia.acube.event.TradeInfoListener;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.home.presenter.HomeProfitPresenter;

import java.util.List;


import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import app.mvp.contract.AnalysisHelper;
import app.mvp.contract.MvpContracts;

/**
 * ARouter opens this screen by this path string, so any navigation call that targets it has to use
 * the same path.
 */
@Route(path = "/app/home/profit")
public class HomeProfitListActivity extends BaseRVActivity<HomeProfitBean, HomeProfitPresenter> implements MvpContracts.HomeContracts.HomeListView<HomeProfitBean>
        , TradeInfoListener {


    /**
     * Scroll container that reports a translucency value; its listener is only attached once the
     * banner has been laid out.
     */
    @BindView(R.id.slAlpha)
    ScrolAlphalView slAlpha;
    /**
     * Banner whose measured height, plus the status bar height, sets the scroll distance over
     * which the app bar fades in.
     */
    @BindView(R.id.cl_home_profit_banner)
    ConstraintLayout clHomeProfitBanner;
    /**
     * App bar background; it starts fully transparent and follows the alpha reported by slAlpha.
     */
    @BindView(R.id.img_appbar_bg)
    ImageView imgAppbarBg;
    /**
     * Spacer that gets a top margin equal to the status bar height, because isFullScreenStatusBar
     * lets content draw under the status bar.
     */
    @BindView(R.id.space_profit)
    Space spaceProfit;

    /**
     * The bean is stored on the presenter before quotes are requested. showQuotesDetail does nothing
     * until at least one profit update has set it.
     */
    @Override
    public void onProfitUpdate(HomeProfitBean userProfitBean) {
        presenter.profitBean = userProfitBean;
        // showQuotesDetail reads presenter.profitBean when the quote arrives, so the bean set just
        // above is the one whose orientation labels the detail screen.
        presenter.requestSymbolQuotes(userProfitBean.getSymbol());
    }

    @Override
    protected BaseQuickAdapter createAdapter(List<HomeProfitBean> dataList) {
        // The adapter gets this activity as well as the shared data list that the base class pages
        // into.
        return new HomeProfitdapter(dataList, this);
    }


    @Override
    protected HomeProfitPresenter createPresenter() {
        return new HomeProfitPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_home_profit_list;
    }

    @Override
    protected void initData() {
        super.initData();
        // Without this margin the content under the full-screen status bar would sit behind it.
        BarUtils.addMarginTopEqualStatusBarHeight(spaceProfit);
        setTitleRes(R.string.Home_Transcation_Message_For_ACube);
        // Registration is needed for onMainGoPageEvent to receive events.
        registerEventBusIf(true);
        imgAppbarBg.setAlpha(0F);
        // The white arrow matches the initial transparent bar; updateAlpha swaps it once the bar
        // becomes half opaque.
        toolbar.setNavigationIcon(R.drawable.ic_arrow_white_24dp);
        // Heights are zero until layout, so the fade distance is computed in the first global
        // layout callback.
        clHomeProfitBanner.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes the distance get measured and the scroll
                // listener get attached only once, not on every later layout pass.
                clHomeProfitBanner.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The fade distance is BarUtils.getStatusBarHeight() plus the banner's measured height. A taller banner
                // needs more scrolling before the app bar is fully opaque.
                int distance = BarUtils.getStatusBarHeight() + clHomeProfitBanner.getHeight();
                // Every alpha that slAlpha reports for this distance goes to updateAlpha.
                slAlpha.setTranslucentListener(distance, alpha -> updateAlpha(alpha));
            }

            private void updateAlpha(float alpha) {

                // Both title colour and icon switch at a threshold of 0.5: 0.49 keeps white text,
                // while 0.5 or more gives black_222.
                titleView.setTextColor(ContextCompat.getColor(context, alpha >= 0.5 ? R.color.black_222 : R.color.white));

                imgAppbarBg.setAlpha(alpha);
                // The icon switches at the same 0.5 threshold, so the icon and title always change
                // together.
                toolbar.setNavigationIcon(alpha >= 0.5 ? R.drawable.ic_arrow_back_white_24dp : R.drawable.ic_arrow_white_24dp);
            }
        });
    }

    @Override
    public void showQuotesDetail(QuotesListBean quote) {
        // Quotes that arrive before any profit update are ignored, since there is no bean to label
        // them.
        if (presenter.profitBean == null)
            return;
        // The orientation is looked up as a string resource, and the simple class name is passed
        // along to tag where the detail screen was opened from.
        AppRouter.openQuotesDetail(quote, presenter.profitBean != null ? getString(presenter.profitBean.getOrientation()) : "Item", getClass().getSimpleName());

    }

    @Override
    public void onMogulTradeInfoUpdate(MogulTradeInfoBean bean) {
        ProfitEventDispatcher.dispatchMogulTradeInfo(this, bean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainGoPageEvent(MainGoPageEvent event) {
        // Only codes 101 and 102 close this screen; every other code is ignored.
        if (event.getCode() == 101 || event.getCode() == 102) {
            finish();
        }
    }

    @Override
    public void showBannerList(List dataList) {
        AnalysisHelper.showBannerList(this, dataList);
    }

    @Override
    public void showBannerList(String bannerType, List childList) {
        AnalysisHelper.showBannerList(this, bannerType, childList);
    }

    @Override
    protected boolean isLightStatusBar() {
        return super.isLightStatusBar();
    }

    @Override
    public void showQuotesList(List quotesListBeans) {
        AnalysisHelper.showQuotesList(this, quotesListBeans);
    }


    @Override
    public void showNoticeList(List journalList) {
        AnalysisHelper.showNoticeList(this, journalList);
    }

    @Override
    protected void setRecyclerDecoration(RecyclerView rv) {
        // Row spacing is set through UIUtils with a value of 0 in place of the base class
        // decoration.
        UIUtils.setRecyclerDes(this, rv, 0);
    }


    @Override
    public void showProfitList(List newsList) {
        AnalysisHelper.showProfitList(this, newsList);
    }

    @Override
    public void showProfitPopup(ProfitRankingPopupBean popupBean) {
        AnalysisHelper.showProfitPopup(this, popupBean);
    }

    @Override
    public void showMasterEject(MasterEjectBean ejectBean) {
        AnalysisHelper.showMasterEject(this, ejectBean);
    }

    @Override
    public void showFloatingViewInfo(List weekList) {
        AnalysisHelper.showFloatingViewInfo(this, weekList);
    }

    @Override
    protected boolean isFullScreenStatusBar() {
        return true;
    }

    @Override
    protected int getNoDataTipsRes() {
        return R.string.Empty_Tip_NoData;
    }

    @Override
    protected int getNoDataHintBg() {
        return R.mipmap.ic_no_message_new;
    }

    @Override
    protected boolean isDividerVisible() {
        return false;
    }

    @Override
    protected void fetchPage(int page) {
        // The page index and page size are sent as strings, so each page requests 20 rows.
        presenter.requestProfitPage(page + "", "20", false);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only the base class handling runs; this screen adds nothing on item click.
        super.onItemClick(adapter, view, position);

    }

    @Override
    public Object getOInstance() {
        return this;
    }
}
