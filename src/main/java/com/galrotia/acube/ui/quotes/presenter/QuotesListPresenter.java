/*
 * Drives the quote list screens. It builds request parameter maps from the login state, the
 * account and the stored "sp_quotes_style" value, then hands them to the model; the model is
 * created with this presenter as its QuotesListView, and showQuotesList and
 * showQuoteDetailInfoList pass results on to the data view. Helper methods join symbol codes, copy
 * bid and yc prices into the watch list, attach open positions, and pick a list adapter by style.
 * Trading sentiment is fetched directly through NetWorkRequest, and its first page is cached.
 * Loading, lifecycle binding and context are all routed to the Activity or Fragment that the view
 * reports through getOInstance.
 */
package com.galrotia.acube.ui.quotes.presenter;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selvenor.ui.UIUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.quotes.Quotes1ListAdapter;
import com.galrotia.acube.adapter.quotes.Quotes2ListAdapter;
import com.galrotia.acube.adapter.quotes.Quotes3ListAdapter;
import com.galrotia.acube.adapter.quotes.QuotesSelfListAdapter;
import com.galrotia.acube.app.net.AccountDataLoader;
import com.galrotia.acube.base.mvp.BasePresenter;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.bean.base.BaseListBean;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.bean.quotes.QuotesTradeGenListBean;
import com.galrotia.acube.bean.trade.TradeListBean;
import com.galrotia.acube.event.QuotesSelfChangeEvent;
import com.galrotia.acube.net.NetWorkRequest;
import com.galrotia.acube.net.utils.NetWorkSubscriber;
import com.galrotia.acube.ui.quotes.model.QuotesListModelImpl;
import com.galrotia.acube.ui.quotes.model.vm.QuotesViewModel;
import com.galrotia.acube.utils.data.CacheUtils;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.app.BaseFragment;
import com.trello.rxlifecycle4.LifecycleTransformer;

import contract.QuotesContract.QuotesListContract.QuotesListController;
import contract.QuotesContract.QuotesListContract.QuotesListRequester;
import contract.QuotesContract.QuotesListContract.QuotesListDataView;
import contract.QuotesContract.QuotesListContract.QuotesListView;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 行情列表 presenter
 */

public class QuotesListPresenter extends BasePresenter<QuotesListBean, QuotesListDataView<QuotesListBean>> implements QuotesListController, QuotesListView<QuotesListBean> {

    private QuotesViewModel quotesViewModel;
    /**
     * Built during field initialization with this presenter as its QuotesListView callback, so it
     * exists before the constructor body runs.
     */
    private QuotesListRequester model = new QuotesListModelImpl(this);

    public void setQuotesViewModel(QuotesViewModel quotesViewModel) {
        this.quotesViewModel = quotesViewModel;
    }

    /**
     *************************************处理自选标记的交互*******************************************************
     */
    //请求多个品种的行情详细信息
    @Override
    public void requestQuotesDetailInfoList(String selfIds, boolean isShowLoading) {
        ArrayMap<String, String> params = new ArrayMap<>();
        // Here accountId is added when the user is logged in and the id is not "0". The account
        // type is not checked, unlike in loadQuotesPage and loadCategoryQuotes.
        if (AccountManager.getInstance().isLogin() && !AccountManager.getInstance().getUser().getAccountId().equals("0")) {
            params.put("accountId", AccountManager.getInstance().getUser().getAccountId());//有账户登录,必须加上这个参数
        }
        // When StringUtils.isEmpty(selfIds) holds, symbolCodeList is sent as an empty string instead of
        // selfIds.
        params.put("symbolCodeList", StringUtils.isEmpty(selfIds) ? "" : selfIds);
        // The loading flag is passed through unchanged, so the model decides whether a loading
        // view appears.
        model.requestQuotesDetailInfoList(params, isShowLoading);
    }

    /**
     * 拼接code  多个SymbolCode用逗号分割
     */
    public String joinSymbolCodes(List<QuotesListBean> mQuotesListBean) {
        // Each code is followed by a comma, and the last comma is cut off below. For example,
        // codes A, B and C give "A,B,C,", which becomes "A,B,C". An empty list gives "".
        String symbolCodes = "";
        for (int i = 0; i < mQuotesListBean.size(); i++) {
            symbolCodes = symbolCodes + mQuotesListBean.get(i).getSymbolCode() + ",";
        }
        if (symbolCodes.length() > 0) {
            return symbolCodes.substring(0, symbolCodes.length() - 1);
        }
        return symbolCodes;
    }

    /**
     * 合并Quotes数据 只取价格(bid 和 yc)两个字段
     */
    public void mergeQuotes(List<QuotesListBean> allListSelf, List<QuotesListBean> listBeans) {
        // Nested scan: for each watch-list entry, the first entry in listBeans with the same
        // symbolCode supplies bid and yc, and the break stops the search. Entries with no match
        // keep their old prices. allListSelf is changed in place.
        for (int i = 0; i < allListSelf.size(); i++) {
            for (int j = 0; j < listBeans.size(); j++) {
                if (allListSelf.get(i).getSymbolCode().equals(listBeans.get(j).getSymbolCode())) {
                    allListSelf.get(i).setBid(listBeans.get(j).getBid());
                    allListSelf.get(i).setYc(listBeans.get(j).getYc());
                    break;
                }
            }
        }
    }

    /**
     * 处理4种不同样式(sp_quotes_style[1:2:3:4],默认值为4)
     * -----1:Quotes1ListAdapter
     * -----2:网格布局 Quotes2ListAdapter
     * -----3:Quotes3ListAdapter
     * -----4:默认不处理,返回传入的adapter
     */
    public <T extends BaseQuickAdapter> BaseQuickAdapter createListAdapter(RecyclerView mListView, List<QuotesListBean> needListSelf, boolean refresh, T mAdapter) {
        // Applied before a style is chosen, so it runs for every style, including the default one
        // that returns mAdapter.
        UIUtils.setRecyclerDes(getContext(), mListView, refresh);

        // The preference is read again in each branch. Its default of 4 means that, when nothing
        // is stored, the caller's adapter is returned unchanged. isSelf keeps watch-list behaviour
        // when the caller passed a QuotesSelfListAdapter.
        if (SPUtils.getInstance().getInt("sp_quotes_style", 4) == 1) {
            boolean isSelf = mAdapter instanceof QuotesSelfListAdapter;
            return new Quotes1ListAdapter(needListSelf, isSelf);
        } else if (SPUtils.getInstance().getInt("sp_quotes_style", 4) == 2) {
            // Grid style: three columns, with spacing taken from R.dimen.text_left.
            UIUtils.setGridView(getContext(), mListView, 3,
                    mListView.getContext().getResources().getDimensionPixelSize(R.dimen.text_left), true);

            return new Quotes2ListAdapter(needListSelf);
        } else if (SPUtils.getInstance().getInt("sp_quotes_style", 4) == 3) {
            boolean isSelf = mAdapter instanceof QuotesSelfListAdapter;
            return new Quotes3ListAdapter(needListSelf, isSelf);
        }
        // Styles 1 to 3 return a new adapter on every call, so the caller has to attach the
        // returned adapter. Style 4, or any other stored value, returns mAdapter itself.
        return mAdapter;
    }


    /**
     * 合并账户持仓数据
     * -----遍历获取持仓,并将该持仓加入到对应的 market list中
     */
    public void fillHoldList(List<QuotesListBean> allListSelf) {
        // Positions come from the current value of the shared LiveData. When it has no value or
        // the user is logged out, the hold lists are left as they were rather than cleared.
        List<TradeListBean> tradeListBeanList = AccountDataLoader.tradeListLiveData.getValue();
        if (tradeListBeanList != null && AccountManager.getInstance().isLogin()) {
            for (int i = 0; i < allListSelf.size(); i++) {
                allListSelf.get(i).getHoldList().clear();//在merge前先clear一下

                for (int j = 0; j < tradeListBeanList.size(); j++) {
                    // Every trade whose symbol equals the entry's symbolCode is added, so several
                    // positions in one symbol all end up in that entry's holdList.
                    if (allListSelf.get(i).getSymbolCode().equals(tradeListBeanList.get(j).getSymbol())) {
                        allListSelf.get(i).getHoldList().add(tradeListBeanList.get(j));
                    }
                }
            }
        }
    }

    /**
     * 背景颜色渐变动画(300ms)
     */
    public void animateBackground(BaseViewHolder holder, int fromColor, int endColor) {
        // ofArgb blends each ARGB channel separately, which gives a clean colour fade; it needs
        // API 21.
        ValueAnimator va = ValueAnimator.ofArgb(fromColor, endColor);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                holder.itemView.setBackgroundColor((Integer) animator.getAnimatedValue());
            }
        });
        va.setDuration(300);
        va.start();
    }


    public QuotesListPresenter(QuotesListDataView mView) {
        super(mView);
    }

    /**
     *************************************处理联网请求*******************************************************
     */
    public void loadCategoryPage(int currentPageNo,String categoryCode) {//分页加载
        // Passes empty industryCode and orderByFiled. The empty industryCode is then left out, but
        // orderByFiled is still sent as "" for paged categories.
        loadQuotesPage(currentPageNo,categoryCode,"","");
    }

    public void loadQuotesPage(int pageNo, String categoryCode, String industryCode,String orderByFiled) {//分页加载
        ArrayMap<String, String> params = new ArrayMap<>();
        // Stricter than requestQuotesDetailInfoList: the id must also be non-empty and the account
        // type non-zero.
        if (AccountManager.getInstance().isLogin() && !StringUtils.isEmpty(AccountManager.getInstance().getUser().getAccountId()) && !AccountManager.getInstance().getUser().getAccountId().equals("0")&& AccountManager.getInstance().getUser().getAccountType()!=0) {
                // 有账户登录且账户类型不为0时,加上accountId参数
            params.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        }
        if(!StringUtils.isEmpty(industryCode)){
            params.put("industryCode", industryCode);//行业Code
        }

        // Sent as the string "true" or "false". Any style other than 4 forces "true". For style 4,
        // the chart-view setting decides; for example, style 4 with chart view off gives "false".
        params.put("openTimeSharingDiagram", (SPUtils.getInstance().getInt("sp_quotes_style", 4)!=4 || DataUtils.getInstance().getQuotesSettingData().isChartView())+"");//是否开启走势图 注意样式是快报状态下才判断

        // The watch list is requested whole with refreshAsset true and no paging fields. Every
        // other category is paged at 15 items per page.
        if (categoryCode.equals("WatchList")) {//自选
            model.requestQuotesSelfList(params,true);
        } else {//除了自选以外的其他分组 [分页]
            params.put("categoryCode", categoryCode);
            params.put("orderByFiled", orderByFiled);
            params.put("pageNo", String.valueOf(pageNo));
            params.put("pageSize", "15");
            model.requestQuotesListByPage(params);
        }
    }

    /**
     * 根据参数判断自选与非自选的不同请求
     */
    public void loadCategoryQuotes(String categoryCode, boolean refreshAsset) {//刷新与分组过滤
        // Same accountId rule as loadQuotesPage, but industryCode and paging are never added here.
        ArrayMap<String, String> params = new ArrayMap<>();
        if (AccountManager.getInstance().isLogin() && !StringUtils.isEmpty(AccountManager.getInstance().getUser().getAccountId()) && !AccountManager.getInstance().getUser().getAccountId().equals("0")&& AccountManager.getInstance().getUser().getAccountType()!=0) {
            params.put("accountId", AccountManager.getInstance().getUser().getAccountId());//有账户登录,必须加上这个参数
        }
        params.put("openTimeSharingDiagram", (SPUtils.getInstance().getInt("sp_quotes_style", 4)!=4 || DataUtils.getInstance().getQuotesSettingData().isChartView())+"");//是否开启走势图 与请求第一页时的参数保持一致

        if (categoryCode.equals("WatchList")) {//自选
            // Only the watch-list request receives refreshAsset; the other categories ignore it.
            model.requestQuotesSelfList(params,refreshAsset);
        } else {
            params.put("categoryCode", categoryCode);
            model.requestQuotesList(params);
        }
    }

    /**
     * 交易情绪接口
     */
    public void loadTradeGen(final int pageNo, final String categoryCode) {
        // The values are Objects because openTradeSentiment is sent as a Boolean, while pageNo and
        // pageSize go as strings.
        ArrayMap<String, Object> params = new ArrayMap<>();
        if (AccountManager.getInstance().isLogin() && !AccountManager.getInstance().getUser().getAccountId().equals("0")) {
            params.put("accountId", AccountManager.getInstance().getUser().getAccountId());//有账户登录,必须加上这个参数
        }
        if (!StringUtils.isEmpty(categoryCode)) {
            // categoryCode is omitted when StringUtils.isEmpty(categoryCode)
            // holds.
            params.put("categoryCode", categoryCode);
        }
        params.put("openTradeSentiment", true);//是否开启交易情绪
        params.put("pageNo", String.valueOf(pageNo));
        params.put("pageSize", "15");

        // getRxLifecycle ties this subscription to the host Activity or Fragment.
        NetWorkRequest.getTradeGen(new NetWorkSubscriber<BaseListBean<QuotesTradeGenListBean>>() {
            @Override
            public void onSuccess(BaseListBean<QuotesTradeGenListBean> baseListBean) {
                ((QuotesListDataView) view).showQuotesTradeGenList(baseListBean.isHaveNext(), baseListBean.getList());
                // Only page 1 is cached, keyed by categoryCode. onError shows that cache with
                // hasNext false, which stops further paging.
                if (pageNo == 1) {
                    CacheUtils.saveQuoteTradeGenList(categoryCode, baseListBean.getList());//缓存第一页交易数据
                }
            }

            @Override
            public void onError(int code, String msg) {
                List<QuotesTradeGenListBean> list = CacheUtils.getQuoteTradeGenList(categoryCode);//如果缓存有值,则取缓存数据显示
                if (list != null && list.size() > 0) {
                    ((QuotesListDataView) view).showQuotesTradeGenList(false, list);
                } else {
                    // Reached when the request fails and no cached first page exists for this
                    // categoryCode.
                    view.onLoadError(code, msg);
                }
            }
        }, params, getRxLifecycle());
    }

    /**
     * 设置4种UI样式之后的tab显示
     */
    public void updateTabVisibility(View tab1, View tab2, View tab3, int listViewStyle) {
        // All three tabs are hidden first, then at most one is shown. For example, style 1 shows
        // tab2, 3 shows tab3 and 4 shows tab1; style 2, or any other value, leaves all hidden.
        tab1.setVisibility(View.GONE);
        tab2.setVisibility(View.GONE);
        tab3.setVisibility(View.GONE);

        int styleIndex = listViewStyle - 1;
        if (styleIndex == 0) {
            tab2.setVisibility(View.VISIBLE);
        } else if (styleIndex == 2) {
            tab3.setVisibility(View.VISIBLE);
        } else if (styleIndex == 3) {
            tab1.setVisibility(View.VISIBLE);
        }
    }

    /**
     ************************************* QuotesListBean CallBack*******************************************************
     */
    @Override
    public void showQuotesList(List<QuotesListBean> list) {
        ((QuotesListDataView) view).showQuotesListGroups(list);
    }

    @Override
    public void showQuoteDetailInfoList(List<QuotesListBean> list) {
        ((QuotesListDataView) view).showQuotesListItems(list);
    }

    @Override
    public void requestQuotesList(String categoryCode) {
        // The list is reloaded through loadCategoryQuotes with refreshAsset true.
        loadCategoryQuotes(categoryCode,true);//刷新一下列表
    }

    @Override
    public LifecycleTransformer getRxLifecycle() {
        // Returns the host's bindToLife transformer, or null when the host is neither a
        // BaseActivity nor a BaseFragment.
        if (getOInstance() instanceof BaseActivity) {
            return ((BaseActivity) getOInstance()).bindToLife();
        } else if (getOInstance() instanceof BaseFragment) {
            return ((BaseFragment) getOInstance()).bindToLife();
        }
        return null;
    }

    @Override
    public Object getOInstance() {
        // Passes on the view's instance only when it is a BaseActivity or BaseFragment; any other
        // object, or none, gives null.
        if (view.getOInstance() instanceof BaseActivity) {
            return view.getOInstance();
        } else if (view.getOInstance() instanceof BaseFragment) {
            return view.getOInstance();
        }
        return null;
    }

    @Override
    public void showLoading() {
        // With no matching host type, nothing is shown. showLoading and hideLoading use the same
        // checks, so they always act on the same host.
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

    public void updateSelfData(String symbolCode) {
        // QuotesSelfChangeEvent is posted on success and on failure, so the watch list is reloaded either way.
        NetWorkRequest.getUpdateSelfData(new NetWorkSubscriber<Object>() {
            @Override
            public void onSuccess(Object obj) {
                //通知自选列表刷新
                EventBus.getDefault().post(new QuotesSelfChangeEvent());
            }

            @Override
            public void onError(int code, String msg) {
                EventBus.getDefault().post(new QuotesSelfChangeEvent());
            }
        }, symbolCode);
    }


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void setBackgroundTint(View mSubscribeIMg, int color_ACC) {
        // color_ACC is a colour resource id, resolved into a ColorStateList for the view's
        // context. Background tint lists need API 21, hence the annotation.
        mSubscribeIMg.setBackgroundTintList(ContextCompat.getColorStateList(mSubscribeIMg.getContext(), color_ACC));

    }

    @Override
    public Context getContext() {
        // Context and Activity are resolved through MvpViewHelper from this presenter rather than
        // stored here.
        return MvpViewHelper.getContext(this);
    }

    @Override
    public Activity getActivity() {
        return MvpViewHelper.getActivity(this);
    }

    @Override
    public void retry() {
        // retry and stopWaiting start and end the waiting state through MvpViewHelper.
        MvpViewHelper.startWaiting(this);
    }

    @Override
    public void stopWaiting() {
        MvpViewHelper.stopWaiting(this);
    }

}
