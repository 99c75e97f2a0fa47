/*
 * Shows a drawer list of quotes taken from one of two sources, chosen by the code argument given
 * to newInstance. For the code "WatchList" the presenter loads that category page. For any other
 * code, the value under the type key is parsed as a JSON array of quotes, stripped of its content
 * and title fields, converted to QuotesListBean items and handed straight to onLoad. onLoad then
 * asks the presenter for detail info on the joined symbol codes, and showQuotesListItems merges
 * the returned items into the shown list and redraws it. initViews hands the view model to the
 * presenter before any of this runs.
 */
package com.galrotia.acube.ui.quotes.view.detail.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

import com.selvenor.log.NLog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.quotes.detail.QuotesDrawerListAdapter;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.viewmodel.BaseVMRVFragment;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.databinding.FragmentDrawerQuotesListBinding;
import com.galrotia.acube.event.ChangeQuotesSubscribEvent;
import com.galrotia.acube.event.LoginChangeEvent;
import com.galrotia.acube.ui.quotes.model.vm.QuotesViewModel;
import com.galrotia.acube.ui.quotes.presenter.QuotesListPresenter;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.QuotesDataUtils;
import com.trello.rxlifecycle4.LifecycleTransformer;

import java.util.List;

import contract.QuotesContract;
import contract.QuotesTabViewHelper;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * @ClassName DrawerQuotesListFragment
 */
public class DrawerQuotesListFragment extends BaseVMRVFragment<QuotesListBean, QuotesListPresenter, QuotesViewModel, FragmentDrawerQuotesListBinding> implements QuotesContract.QuotesListContract.QuotesListDataView<QuotesListBean> {
    /**
     * Bundle keys written by newInstance and read back in loadData; in loadData the value under
     * the type key is treated as the JSON quote array, not as a type name.
     */
    private static String listTypeKey = "quotes_list_type";
    private static String listCodeKey = "quotes_list_code";
    private static String listNameKey = "quotes_list_name";

    public static DrawerQuotesListFragment newInstance(String listCode, String listName, String listType) {
        DrawerQuotesListFragment fragment = new DrawerQuotesListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(listTypeKey, listType);
        bundle.putString(listCodeKey, listCode);
        bundle.putString(listNameKey, listName);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 去除content和title的字符串
     *
     * @param quoteList 报价集合
     * @return 新的报价集合
     */
    public String stripContentAndTitle(String quoteList) {
        Gson gson = new Gson();
        JsonParser parser = new JsonParser();
        // The input must be a JSON array, because getAsJsonArray throws on anything else; loadData
        // catches and logs that. Elements that are not objects are kept unchanged.
        JsonArray jsonArray = parser.parse(quoteList).getAsJsonArray();
        for (JsonElement jsonElement : jsonArray) {
            if (jsonElement.isJsonObject()) {
                JsonObject jsonObject = jsonElement.getAsJsonObject();
                jsonObject.remove("content");
                jsonObject.remove("title");
            }
        }
        // Example: [{"a":1,"title":"t","content":"c"},5] becomes [{"a":1},5].
        return gson.toJson(jsonArray);
    }

    @Override
    protected void initViews() {
        super.initViews();
        presenter.setQuotesViewModel(viewModel);
    }

    @Override
    public void onLoad(boolean refresh, List<QuotesListBean> datas) {
        super.onLoad(refresh, datas);
        // After the base class takes the items, requests detail info for all their symbol codes at
        // once, joined by the presenter, with false as the flag.
        presenter.requestQuotesDetailInfoList(presenter.joinSymbolCodes(datas), false);
    }

    @Override
    public void showQuotesListItems(List<QuotesListBean> items) {
        // The presenter merges the new items into the adapter's backing list in place, so the
        // adapter has to be told the whole data set changed.
        presenter.mergeQuotes(data, items);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void loadData(int page) {
        try {
            // Any exception here, such as missing arguments or malformed JSON, is only logged, and
            // onLoad is not reached.
            if ("WatchList".equals(getArguments().getString(listCodeKey))) {
                presenter.loadCategoryPage(getStartPage(), "WatchList");
            } else {
                String quoteList = getArguments().getString(listTypeKey);
                String quoteListNew = stripContentAndTitle(quoteList);
                // The parsed list is passed with refresh false, as a single full load.
                onLoad(false, DataUtils.getInstance().getObjectListBean(quoteListNew, QuotesListBean.class));
            }

        } catch (Exception ignored) {
            NLog.e(ignored);
        }
    }


    @Override
    protected QuotesListPresenter createPresenter() {
        return new QuotesListPresenter(this);
    }

    @Override
    protected QuotesViewModel createViewModel() {
        return new QuotesViewModel();
    }

    @Override
    protected BaseQuickAdapter createAdapter(List<QuotesListBean> data) {
        return new QuotesDrawerListAdapter(data);
    }

    /**
     * The whole list comes from one loadData pass, so paging is switched off, as is
     * pull-to-refresh below.
     */
    @Override
    protected boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    protected boolean isRefreshEnabled() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeSubscribeEvent(ChangeQuotesSubscribEvent event) {
        if (event == null) {
            return;
        }
        // A null event is ignored; otherwise the presenter is given the current self-selected code
        // string from QuotesDataUtils.
        presenter.updateSelfData(QuotesDataUtils.getInstance().getSelfCodeString());
    }

    @Override
    protected boolean isDescriptionShown() {
        return false;
    }

    @Override
    public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
        super.onItemClick(adapter, view, position);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onLoginChangeEvent(LoginChangeEvent event) {
        // A login change asks for the page again with refresh true.
        requestPage(true);
    }

    @Override
    public void retry() {
        // Retry only stops the waiting state and starts no new request.
        MvpViewHelper.stopWaiting(this);
    }

    @Override
    public LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    public void showQuotesListGroups(List items) {
        QuotesTabViewHelper.renderQuotesTabListItems(this, items);
    }

    @Override
    public void showQuotesTradeGenList(boolean isSell, List quotesTradeGenList) {
        QuotesTabViewHelper.renderQuotesTradeGenList(this, isSell, quotesTradeGenList);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_drawer_quotes_list;
    }
}
