/*
 * Builds request parameters for market quote lists and hands them to a QuotationListModel, which
 * reports back through setQuotesList and setQuoteDetailInfoList so results reach the view. List
 * requests add accountId only for a logged-in user with a usable account id, and send whether the
 * time-sharing chart is on, derived from the saved "sp_quotes_style" value and the chart-view
 * setting. The trade-gen list goes straight to NetWorkRequest, caching its first page and falling
 * back to that cache on error. Other methods pick a list adapter by saved style, attach held
 * trades to quotes, and merge fresh prices into an existing list.
 */
package com.galrotia.acube.ui.quotes.presenter;

import android.animation.ValueAnimator;
import android.os.Build;
import android.util.ArrayMap;
import android.view.View;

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
import com.galrotia.acube.app.net.AppNetUtils;
import com.galrotia.acube.base.mvp.BaseOPresenter;
import com.galrotia.acube.bean.base.BaseListBean;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.bean.quotes.QuotesTradeGenListBean;
import com.galrotia.acube.bean.trade.TradeListBean;
import com.galrotia.acube.net.NetWorkRequest;
import com.galrotia.acube.net.utils.NetWorkSubscriber;
import com.galrotia.acube.ui.quotes.contract.QuotationContract.QuotationListInterface;
import com.galrotia.acube.ui.quotes.model.QuotationListModel;
import com.galrotia.acube.ui.quotes.model.vm.QuotesViewModel;
import com.galrotia.acube.utils.data.CacheUtils;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.app.BaseFragment;
import com.trello.rxlifecycle4.LifecycleTransformer;

import java.util.List;

public class QuotationListPresenter extends BaseOPresenter<QuotesListBean, QuotationListInterface.QuotationListView<QuotesListBean>>
        implements QuotationListInterface.QuotationListPresenter, QuotationListInterface.QuotationListListener<QuotesListBean> {
    /**
     * The model is created with this presenter as its listener, so its results arrive through the
     * set callbacks below.
     */
    private QuotationListInterface.QuotationListModel model = new QuotationListModel(this);
    /**
     * Stays null until setViewModel is called.
     */
    private QuotesViewModel mViewModel;

    public QuotationListPresenter(QuotationListInterface.QuotationListView baseView) {
        super(baseView);
    }

    @Override
    public void requestQuotesList(String strCategoryCode) {
        // Defaults openStyle to true; the value only matters for the WatchList category.
        requestQuotesList(strCategoryCode, true);
    }

    @Override
    public void requestQuotesDetailInfoList(String symbolCode, boolean isRefresh) {
        ArrayMap<String, String> params = new ArrayMap<>();
        // Only adds accountId for a logged-in user whose id is not "0"; unlike the list requests,
        // account type and an empty id are not checked here.
        if (AccountManager.getInstance().isLogin() && !AccountManager.getInstance().getUser().getAccountId().equals("0"))
            params.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        // A null or empty symbolCode is sent as an empty string rather than being left out.
        params.put("symbolCodeList", StringUtils.isEmpty(symbolCode) ? "" : symbolCode);
        model.requestQuotesDetailInfoList(params, isRefresh);
    }

    @Override
    public void setQuoteDetailInfoList(List<QuotesListBean> data) {
        view.getQuoteDetailInfoList(data);
    }

    /**
     * openStyle is forwarded to the model only for the WatchList category; other categories ignore
     * it.
     */
    public void requestQuotesList(String strCategoryCode, boolean openStyle) {
        ArrayMap<String, String> params = new ArrayMap<>();
        // accountId is sent only when logged in, the id is non-empty and not "0", and the account
        // type is non-zero.
        if (AccountManager.getInstance().isLogin() && !StringUtils.isEmpty(AccountManager.getInstance().getUser().getAccountId())
                && !AccountManager.getInstance().getUser().getAccountId().equals("0")
                && AccountManager.getInstance().getUser().getAccountType() != 0)
            params.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        // Sends "true" when the saved style differs from the default 4 or chart view is enabled,
        // else "false"; for example style 1 gives "true", while style 4 with chart view off gives
        // "false".
        params.put("openTimeSharingDiagram", "" + (((SPUtils.getInstance().getInt("sp_quotes_style", 4)) != 4) || (DataUtils.getInstance().getQuotesSettingData().isChartView())));
        // WatchList goes to the self-list request without a categoryCode; every other code is sent
        // as categoryCode. strCategoryCode must not be null, since equals is called on it.
        if (strCategoryCode.equals("WatchList")) {
            model.requestQuotesSelfList(params, openStyle);
        } else {
            params.put("categoryCode", strCategoryCode);
            model.requestQuotesList(params);
        }
    }

    /**
     * Paged request with no industry filter and an empty sort field.
     */
    public void requestQuotesList(int pageNum, String strCategoryCode) {
        requestQuotesList(pageNum, strCategoryCode, "", "");
    }

    public void requestQuotesList(int pageNum, String strCategoryCode, String industryCode, String orderByField) {
        ArrayMap<String, String> params = new ArrayMap<>();
        if (AccountManager.getInstance().isLogin() && !StringUtils.isEmpty(AccountManager.getInstance().getUser().getAccountId())
                && !AccountManager.getInstance().getUser().getAccountId().equals("0") &&
                AccountManager.getInstance().getUser().getAccountType() != 0)
            params.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        // industryCode is omitted when empty, whereas orderByFiled is always sent for
        // non-WatchList categories, even as an empty string.
        if (!StringUtils.isEmpty(industryCode))
            params.put("industryCode", industryCode);
        params.put("openTimeSharingDiagram", "" + ((SPUtils.getInstance().getInt("sp_quotes_style", 4) != 4) || (DataUtils.getInstance().getQuotesSettingData().isChartView())));
        // WatchList ignores pageNum and the sort field and always asks for the whole self list
        // with openStyle true.
        if (strCategoryCode.equals("WatchList")) {
            model.requestQuotesSelfList(params, true);
        } else {
            params.put("categoryCode", strCategoryCode);
            params.put("orderByFiled", orderByField);
            params.put("pageNo", String.valueOf(pageNum));
            // Fixed page size of 15 items, shared with requestTradeGenList.
            params.put("pageSize", "15");
            model.requestQuotesListByPage(params);
        }
    }

    /**
     * Fades the row background from oldColor to newColor over 300 ms, interpolating in ARGB space;
     * below Lollipop nothing happens and the background keeps its current color.
     */
    public void openStartOrEndAnimation(BaseViewHolder holder, int oldColor, int newColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ValueAnimator valueAnimator = ValueAnimator.ofArgb(oldColor, newColor);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // Each frame applies the interpolated ARGB int as the item's background.
                    holder.itemView.setBackgroundColor((Integer) animation.getAnimatedValue());
                }
            });
            valueAnimator.setDuration(300);
            valueAnimator.start();
        }
    }

    @Override
    public void setQuotesList(List<QuotesListBean> data) {
        view.getQuotesList(data);
    }

    @Override
    public Object getOInstance() {
        // Returns the view's host only when it is a BaseActivity or BaseFragment; any other host
        // yields null, which makes bindToLifeData return null and the loading methods do nothing.
        if (view.getOInstance() instanceof BaseActivity) {
            return view.getOInstance();
        } else if (view.getOInstance() instanceof BaseFragment) {
            return view.getOInstance();
        }
        return null;
    }

    public void requestTradeGenList(int pageNum, String categoryCode) {
        // Values are Objects because openTradeSentiment is sent as a Boolean while the paging
        // values are strings.
        ArrayMap<String, Object> params = new ArrayMap<>();
        if (AccountManager.getInstance().isLogin() && !AccountManager.getInstance().getUser().getAccountId().equals("0"))
            params.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        if (!StringUtils.isEmpty(categoryCode))
            params.put("categoryCode", categoryCode);
        params.put("openTradeSentiment", true);
        params.put("pageNo", String.valueOf(pageNum));
        params.put("pageSize", "15");
        NetWorkRequest.getTradeGen(new NetWorkSubscriber<BaseListBean<QuotesTradeGenListBean>>() {
            @Override
            public void onSuccess(BaseListBean<QuotesTradeGenListBean> result) {
                // The view receives the server's has-next flag together with the page.
                view.getGenListInfoList(result.isHaveNext(), result.getList());
                // Only the first page is cached, keyed by categoryCode, so the error fallback can
                // show at most that page.
                if (pageNum == 1) {
                    CacheUtils.saveQuoteTradeGenList(categoryCode, result.getList());
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                // Fall back to the cached first page when the request fails
                List<QuotesTradeGenListBean> data = CacheUtils.getQuoteTradeGenList(categoryCode);
                // Cached data is reported with has-next false; with no cached entries the error
                // itself reaches the view.
                if (data != null && data.size() > 0)
                    view.getGenListInfoList(false, data);
                else
                    view.onLoadError(errorCode, message);
            }
        }, params, bindToLifeData());
    }

    @Override
    public LifecycleTransformer bindToLifeData() {
        // Binds the request to the host's lifecycle; for any other host null is returned and
        // handed on to NetWorkRequest.
        if (getOInstance() instanceof BaseActivity) {
            return ((BaseActivity) getOInstance()).bindToLife();
        } else if (getOInstance() instanceof BaseFragment) {
            return ((BaseFragment) getOInstance()).bindToLife();
        }
        return null;
    }

    @Override
    public void showLoading() {
        if (getOInstance() instanceof BaseActivity)
            ((BaseActivity) getOInstance()).showLoading();
        if (getOInstance() instanceof BaseFragment)
            ((BaseFragment) getOInstance()).showLoading();
    }

    @Override
    public void hideLoading() {
        if (getOInstance() instanceof BaseActivity)
            ((BaseActivity) getOInstance()).hideLoading();
        if (getOInstance() instanceof BaseFragment)
            ((BaseFragment) getOInstance()).hideLoading();
    }


    public void setBackgroundTint(View v, int colorId) {
        // colorId is a color resource id, resolved to a ColorStateList against the view's own
        // context.
        v.setBackgroundTintList(ContextCompat.getColorStateList(v.getContext(), colorId));
    }

    /**
     * Chooses the adapter for the saved "sp_quotes_style": 1 and 3 build list adapters told
     * whether the passed adapter is a QuotesSelfListAdapter, 2 turns the RecyclerView into a
     * three-column grid, and any other value, including the default 4, returns the passed adapter
     * unchanged. The recycler decoration is applied first in every case.
     */
    public <T extends BaseQuickAdapter> BaseQuickAdapter initStyleAdapter(RecyclerView mRecyclerView, List<QuotesListBean> quotesListData, boolean isSelf, T adapter) {
        UIUtils.setRecyclerDes(getContext(), mRecyclerView, isSelf);
        if (SPUtils.getInstance().getInt("sp_quotes_style", 4) == 1) {
            return new Quotes1ListAdapter(quotesListData, adapter instanceof QuotesSelfListAdapter);
        } else if (SPUtils.getInstance().getInt("sp_quotes_style", 4) == 2) {
            UIUtils.setGridView(getContext(), mRecyclerView, 3, mRecyclerView.getContext().getResources().getDimensionPixelSize(R.dimen.text_left), true);
            return new Quotes2ListAdapter(quotesListData);
        } else if (SPUtils.getInstance().getInt("sp_quotes_style", 4) == 3) {
            return new Quotes3ListAdapter(quotesListData, adapter instanceof QuotesSelfListAdapter);
        }
        return adapter;
    }

    /**
     * Hides all three layouts, then shows one: index 1 shows tableOneLayout, 3 shows
     * tableThreeLayout, 4 shows tabletwoLayout, and any other index, such as 2, leaves all three
     * hidden.
     */
    public void setTableVisibility(View tabletwoLayout, View tableOneLayout, View tableThreeLayout, int index) {
        tabletwoLayout.setVisibility(View.GONE);
        tableOneLayout.setVisibility(View.GONE);
        tableThreeLayout.setVisibility(View.GONE);
        if (index == 1) {
            tableOneLayout.setVisibility(View.VISIBLE);
        } else if (index == 3) {
            tableThreeLayout.setVisibility(View.VISIBLE);
        } else if (index == 4) {
            tabletwoLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebuilds each quote's hold list in place from the shared AppNetUtils.holdList, matching
     * symbolCode to the trade's symbol, so one quote can gain several trades. With no hold data or
     * no login the existing hold lists are left as they are, not cleared.
     */
    public void initTradeHoldList(List<QuotesListBean> data) {
        List<TradeListBean> holdList = AppNetUtils.holdList.getValue();
        if (holdList == null || !AccountManager.getInstance().isLogin())
            return;
        for (int i = 0; i < data.size(); i++) {
            // Clearing first keeps repeated calls from adding the same trade twice.
            data.get(i).getHoldList().clear();
            for (int y = 0; y < holdList.size(); y++) {
                if (data.get(i).getSymbolCode().equals(holdList.get(y).getSymbol()))
                    data.get(i).getHoldList().add(holdList.get(y));
            }
        }
    }

    /**
     * Joins symbol codes with commas, so codes A, B, C give "A,B,C"; an empty list gives an empty
     * string.
     */
    public String formatSymbol(List<QuotesListBean> data) {
        String str = "";
        for (int i = 0; i < data.size(); i++) {
            str += data.get(i).getSymbolCode() + ",";
        }
        // Drops the trailing comma added after the last code.
        if (str.length() > 0)
            return str.substring(0, str.length() - 1);
        return str;
    }

    /**
     * Copies bid and yc from data into the listBeans entries with the same symbolCode, in place;
     * the first match wins, and entries without a match keep their old values. The cost grows with
     * the product of both list sizes.
     */
    public void formatSymbolUpdate(List<QuotesListBean> listBeans, List<QuotesListBean> data) {
        for (int i = 0; i < listBeans.size(); i++) {
            for (int y = 0; y < data.size(); y++) {
                if (listBeans.get(i).getSymbolCode().equals(data.get(y).getSymbolCode())) {
                    listBeans.get(i).setBid(data.get(y).getBid());
                    listBeans.get(i).setYc(data.get(y).getYc());
                    break;
                }
            }
        }
    }

    /**
     * setViewModel must be called first, since a successful call posts a refresh through
     * mViewModel. Errors go to the view and also post a refresh.
     */
    public void requestChangeSelfData(String strCodeList) {
        NetWorkRequest.getUpdateSelfData(new NetWorkSubscriber<Object>() {
            @Override
            public void onSuccess(Object result) {
                // Only a refresh flag is posted; the result body is not read.
                mViewModel.pendingRefresh.postValue(true);
            }

            @Override
            public void onError(int errorCode, String message) {
                view.onLoadError(errorCode, message);
                mViewModel.pendingRefresh.postValue(true);
            }
        },strCodeList);
    }

    public void setViewModel(QuotesViewModel viewModel) {
        this.mViewModel = viewModel;
    }
}
