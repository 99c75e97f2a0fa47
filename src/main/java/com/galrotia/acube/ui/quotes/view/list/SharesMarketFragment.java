/*
 * Shows one quotation list as a paged table of share quotes, with header columns that pick a sort
 * order and a dialog that picks an industry filter. loadData sends the page, the list argument,
 * the chosen industry code and the sort key to the presenter. Results come back through onLoad,
 * where the presenter works on the rows before the base class shows them. EventBus handlers on the
 * main thread reload or redraw the list, and a refresh that arrives while the page is hidden is
 * held in pendingRefresh until the page becomes visible or its views are set up. A style change
 * rebuilds the table with one of four adapter classes over the same data list.
 */
package com.galrotia.acube.ui.quotes.view.list;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvenor.ui.UIUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.quotes.Quotes1ListAdapter;
import com.galrotia.acube.adapter.quotes.Quotes2ListAdapter;
import com.galrotia.acube.adapter.quotes.Quotes3ListAdapter;
import com.galrotia.acube.adapter.quotes.QuotesListAdapter;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.view.BaseRVFragment;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.bean.quotes.QuotesSettingBean;
import com.galrotia.acube.bean.quotes.SharesTypeBean;
import com.galrotia.acube.event.MoneyColorChangeEvent;
import com.galrotia.acube.event.LoginChangeEvent;
import com.galrotia.acube.event.NeedRefreshEvent;
import com.galrotia.acube.event.QuotesStyleChangeEvent;
import com.galrotia.acube.event.QuotestSettingEvent;
import com.galrotia.acube.event.SharesTypeSelectedEvent;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.quotes.presenter.QuotesListPresenter;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.DialogUtils;
import com.trello.rxlifecycle4.LifecycleTransformer;

import java.util.ArrayList;
import java.util.List;

import contract.QuotesContract;
import contract.QuotesTabViewHelper;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class SharesMarketFragment extends BaseRVFragment<QuotesListBean, QuotesListPresenter> implements QuotesContract.QuotesListContract.QuotesListDataView<QuotesListBean> {

    /**
     * Bundle key that newInstance writes the quotation list under and loadData reads it back from.
     */
    private static String ARG_QUOTATION_LIST = "QuotationList";

    @BindView(R.id.tv_quotes_limit_hint)
    TextView tvQuotesLimitHint;
    @BindView(R.id.tv_shares_type)
    TextView tvSharesType;
    @BindView(R.id.iv_shares_type)
    ImageView ivSharesType;
    @BindView(R.id.tv_rise_fall)
    TextView tvRiseFall;
    @BindView(R.id.tv_volume)
    TextView tvVolume;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.root_view)
    ConstraintLayout rootView;

    /**
     * Sort keys kept in sortKey and sent to the presenter as they are; an empty string means no
     * sort.
     */
    public static final String SORT_RISE_FALL_DESC = "RISE_FALL_DESC";
    public static final String SORT_RISE_FALL_ASC = "RISE_FALL_ASC";
    public static final String SORT_VOLUME = "VOLUME";
    public static final String SORT_AMOUNT = "AMOUNT";
    public static final String SORT_SHARES_TYPE = "SHARES_TYPE";
    @BindView(R.id.rl_rv_header)
    ConstraintLayout clTableTitle;
    @BindView(R.id.rl_rv_header_1)
    ConstraintLayout clTableTitle1;
    @BindView(R.id.rl_rv_header_3)
    ConstraintLayout clTableTitle3;

    /**
     * Stays null until the type dialog reports a choice, and loadData then sends an empty industry
     * code.
     */
    private SharesTypeBean selectedSharesType;
    /**
     * Starts empty, so the first click on the rise/fall header picks descending order.
     */
    private String sortKey = "";
    /**
     * Set when a NeedRefreshEvent arrives while the page is hidden; refreshIfPending clears it
     * once it has reloaded.
     */
    private boolean pendingRefresh = false;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void initViews() {
        super.initViews();
        // Lets up to 15 unused rows of view type 0 wait in the shared pool for reuse.
        recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 15);
        recyclerView.setItemViewCacheSize(-1);
        // The settings handler never reads its event, so calling it with null just applies the
        // current settings and rebinds the rows.
        this.onQuotestSettingEvent(null);
        // Passes the flag itself as the visibility argument, so a refresh queued before the views
        // existed runs now, whether or not the page is visible.
        refreshIfPending(pendingRefresh);
        //初始化行情中的界面
        presenter.updateTabVisibility(clTableTitle, clTableTitle1, clTableTitle3, SPUtils.getInstance().getInt("sp_quotes_style", 4));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void needRefreshEvent(NeedRefreshEvent event) {
        // Hidden pages only note the request; setUserVisibleHint replays it when the page is
        // shown.
        if (getUserVisibleHint()) {
            requestPage(true);
        } else {
            pendingRefresh = true;
        }
    }

    /**
     * Reloads only when a refresh is pending and the page is visible. It clears the flag before
     * the request, so a second call with no new event does nothing.
     */
    public void refreshIfPending(boolean userVisibleHint) {
        if (pendingRefresh && userVisibleHint) {
            pendingRefresh = false;
            requestPage(true);
        }
    }

    @Override
    public void onLoad(boolean isRefresh, List<QuotesListBean> result) {
        // The presenter gets the rows before super.onLoad hands them to the adapter, so its
        // changes are in place when they are first drawn.
        presenter.fillHoldList(result);
        super.onLoad(isRefresh, result);
    }

    /**
     * Clearing the pool first stops cached row views from being reused as they are, and
     * notifyDataSetChanged then rebinds every row with the new colours.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoneyColorChangeEvent(MoneyColorChangeEvent event) {
        //货币颜色变了
        recyclerView.getRecycledViewPool().clear();
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuotestSettingEvent(QuotestSettingEvent quotestSettingEvent) {
        QuotesSettingBean data = DataUtils.getInstance().getQuotesSettingData();
        // INVISIBLE rather than GONE keeps the hint's space in the layout, so the table below does
        // not move when the setting changes.
        tvQuotesLimitHint.setVisibility(data.isRiseFall() ? View.VISIBLE : View.INVISIBLE);

        recyclerView.getRecycledViewPool().clear();
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.tv_rise_fall, R.id.tv_volume, R.id.tv_amount})
    public void onOrderByFiledCLick(View v) {
        //涨跌：降序 -> 升序 -> 无排序 循环切换
        if (v.getId() == R.id.tv_rise_fall) {
            // Rise/fall cycles through three states: "" → DESC → ASC → "". From VOLUME or AMOUNT
            // the next rise/fall click gives DESC.
            if (sortKey.equals(SORT_RISE_FALL_DESC)) {
                applySortState(SORT_RISE_FALL_ASC);
            } else if (sortKey.equals(SORT_RISE_FALL_ASC)) {
                applySortState("");
            } else {
                applySortState(SORT_RISE_FALL_DESC);
            }
        } else if (v.getId() == R.id.tv_volume) {
            // Volume and amount have no direction, so clicking the same column again keeps the key
            // and only reloads.
            applySortState(SORT_VOLUME);
        } else if (v.getId() == R.id.tv_amount) {
            applySortState(SORT_AMOUNT);
        }

        // Every header click requests a refresh with the new sortKey, even when the key did not
        // change.
        requestPage(true);
    }

    /**
     * Stores the key, then sets the arrow on the rise/fall header and the selected state of the
     * header views. One column, or the type label and its icon together, ends up selected, and an
     * empty key clears them all. A key matching none of these branches changes sortKey but leaves
     * the header as it was.
     */
    private void applySortState(String sortKey) {
        this.sortKey = sortKey;
        //更新表头的选择状态
        if (sortKey.equals(SORT_VOLUME)) {
            // Only the rise/fall header shows an arrow, so every other key resets it to the
            // neutral icon.
            Drawable sortIcon = ContextCompat.getDrawable(getContext(), R.mipmap.icon_sort_none);
            //必须设置图片大小，否则不显示
            sortIcon.setBounds(0, 0, sortIcon.getMinimumWidth(), sortIcon.getMinimumHeight());
            tvRiseFall.setCompoundDrawables(null, null, sortIcon, null);

            tvVolume.setSelected(true);
            tvRiseFall.setSelected(false);
            tvAmount.setSelected(false);
            tvSharesType.setSelected(false);
            ivSharesType.setSelected(false);
        } else if (sortKey.equals(SORT_AMOUNT)) {
            Drawable sortIcon = ContextCompat.getDrawable(getContext(), R.mipmap.icon_sort_none);
            //必须设置图片大小，否则不显示
            sortIcon.setBounds(0, 0, sortIcon.getMinimumWidth(), sortIcon.getMinimumHeight());
            tvRiseFall.setCompoundDrawables(null, null, sortIcon, null);

            tvAmount.setSelected(true);
            tvRiseFall.setSelected(false);
            tvVolume.setSelected(false);
            tvSharesType.setSelected(false);
            ivSharesType.setSelected(false);
        } else if (sortKey.equals(SORT_RISE_FALL_ASC)) {
            Drawable sortIcon = ContextCompat.getDrawable(getContext(), R.mipmap.icon_sort_up);
            //必须设置图片大小，否则不显示
            sortIcon.setBounds(0, 0, sortIcon.getMinimumWidth(), sortIcon.getMinimumHeight());
            tvRiseFall.setCompoundDrawables(null, null, sortIcon, null);

            tvRiseFall.setSelected(true);
            tvAmount.setSelected(false);
            tvVolume.setSelected(false);
            tvSharesType.setSelected(false);
            ivSharesType.setSelected(false);
        } else if (sortKey.equals(SORT_RISE_FALL_DESC)) {
            Drawable sortIcon = ContextCompat.getDrawable(getContext(), R.mipmap.icon_sort_down);
            //必须设置图片大小，否则不显示
            sortIcon.setBounds(0, 0, sortIcon.getMinimumWidth(), sortIcon.getMinimumHeight());
            tvRiseFall.setCompoundDrawables(null, null, sortIcon, null);

            tvRiseFall.setSelected(true);
            tvAmount.setSelected(false);
            tvVolume.setSelected(false);
            tvSharesType.setSelected(false);
            ivSharesType.setSelected(false);
        } else if (sortKey.equals(SORT_SHARES_TYPE)) {
            Drawable sortIcon = ContextCompat.getDrawable(getContext(), R.mipmap.icon_sort_none);
            //必须设置图片大小，否则不显示
            sortIcon.setBounds(0, 0, sortIcon.getMinimumWidth(), sortIcon.getMinimumHeight());
            tvRiseFall.setCompoundDrawables(null, null, sortIcon, null);

            tvRiseFall.setSelected(false);
            tvAmount.setSelected(false);
            tvVolume.setSelected(false);
            tvSharesType.setSelected(true);
            ivSharesType.setSelected(true);
        } else if (StringUtils.isEmpty(sortKey)) {
            Drawable sortIcon = ContextCompat.getDrawable(getContext(), R.mipmap.icon_sort_none);
            //必须设置图片大小，否则不显示
            sortIcon.setBounds(0, 0, sortIcon.getMinimumWidth(), sortIcon.getMinimumHeight());
            tvRiseFall.setCompoundDrawables(null, null, sortIcon, null);

            tvRiseFall.setSelected(false);
            tvAmount.setSelected(false);
            tvVolume.setSelected(false);
            tvSharesType.setSelected(false);
            ivSharesType.setSelected(false);
        }
    }

    /**
     * Opens the screen for adding entries to the list; wired to the footer in addHeader.
     */
    private static void onAddOptionalClick(View v) {
        AppRouter.openQuotesAdd();
    }

    private void onCompileOptionalClick(View v) {
        // Sends the currently loaded rows to the edit screen as JSON.
        AppRouter.openQuotesSelfEdit(DataUtils.getInstance().getToJson(data));
    }

    @Override
    protected QuotesListPresenter createPresenter() {
        return new QuotesListPresenter(this);
    }

    @Override
    protected boolean hasHeaderView() {
        return false;
    }

    @OnClick({R.id.tv_shares_type, R.id.iv_shares_type})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_shares_type:
            case R.id.iv_shares_type:
                // Passes the current choice so the dialog can show it; the new choice comes back
                // as a SharesTypeSelectedEvent.
                DialogUtils.getInstance().showSharesTypeDialog(selectedSharesType, getChildFragmentManager());
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSharesTypeSelectedEvent(SharesTypeSelectedEvent event) {
        if (event == null) return;
        selectedSharesType = event.getSharesTypeBean();
        tvSharesType.setText(event.getSharesTypeBean().getIndustryName());
        // The entry whose name equals the localized "all" string clears the header selection. Any
        // other type selects the type header, which also drops any column sort.
        if (getString(R.string.Home_Genius_Filter_All).equals(event.getSharesTypeBean().getIndustryName())) {
            applySortState("");
        } else {
            applySortState(SORT_SHARES_TYPE);
        }
        // The type is stored before the reload, so loadData sends the new industry code.
        requestPage(true);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuotesStyleChangeEvent(QuotesStyleChangeEvent event) {
        // The header layout is read again from the saved style preference, while the adapter is
        // chosen from the event's code.
        if (event == null) return;
        //更新表头的状态
        presenter.updateTabVisibility(clTableTitle, clTableTitle1, clTableTitle3, SPUtils.getInstance().getInt("sp_quotes_style", 4));
        recyclerView.getRecycledViewPool().clear();
        // Codes 1, 3 and 4 keep a list layout with a divider. Code 2 sets a 3-column grid before
        // attaching its adapter. Any other code keeps the current adapter and only rebinds it.
        if (event.getStyleCode() == 1) {
            adapter = new Quotes1ListAdapter(data);
            recyclerView.setAdapter(adapter);
            UIUtils.setRecyclerDes(getContext(), recyclerView, isDescriptionShown());
        }
        //宫格模式，每行3列
        if (event.getStyleCode() == 2) {
            adapter = new Quotes2ListAdapter(data);
            UIUtils.setGridView(getContext(), recyclerView, 3, getResources().getDimensionPixelSize(R.dimen.text_left), true);
            recyclerView.setAdapter(adapter);
        }
        if (event.getStyleCode() == 3) {
            adapter = new Quotes3ListAdapter(data);
            recyclerView.setAdapter(adapter);
            UIUtils.setRecyclerDes(getContext(), recyclerView, isDescriptionShown());
        }
        if (event.getStyleCode() == 4) {
            adapter = new QuotesListAdapter(data);
            recyclerView.setAdapter(adapter);
            UIUtils.setRecyclerDes(getContext(), recyclerView, isDescriptionShown());
        }

        // Rebinds all rows through whichever adapter is now in use.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void addHeader(BaseQuickAdapter adapter) {
        // Inflates a footer with two shortcuts, add and edit, and attaches it to the adapter the
        // base class passes in.
        View footView = getLayoutInflater().inflate(R.layout.layout_quotes_list_foot, null);
        footView.findViewById(R.id.add_optional_layout).setOnClickListener(v -> onAddOptionalClick(v));
        footView.findViewById(R.id.compile_optional_layout).setOnClickListener(v -> onCompileOptionalClick(v));
        adapter.addFooterView(footView);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the presenter exists. In that case pendingRefresh stays set,
        // and initViews runs the refresh later.
        if (presenter == null) {
            return;
        }
        //可见的时候如果有需要刷新的，应该要刷新
        refreshIfPending(isVisibleToUser);
    }

    @Override
    protected BaseQuickAdapter createAdapter(List<QuotesListBean> list) {
        // The presenter gets the recycler view, the rows, the divider setting and a
        // QuotesListAdapter over the same list, and returns the adapter to use.
        return presenter.createListAdapter(recyclerView, list, isDescriptionShown(), new QuotesListAdapter(list));
    }

    @Override
    public LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_quotation_shares_list;
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return true;
    }

    /**
     * 登录变更事件监听
     *
     * @param changeEvent 登录变更事件
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginChangeEvent(LoginChangeEvent changeEvent) {
        // Reloads whether or not the page is visible, unlike NeedRefreshEvent, which waits until
        // it is shown.
        requestPage(true);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The list argument set here is read by loadData through getArguments(), so the fragment must
     * be created through this factory.
     */
    public static SharesMarketFragment newInstance(String quotationList) {
        Bundle args = new Bundle();
        args.putString(ARG_QUOTATION_LIST, quotationList);
        SharesMarketFragment fragment = new SharesMarketFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setRecyclerDescription(RecyclerView recyclerView) {
    }

    @Override
    protected boolean isDescriptionShown() {
        // False here, so each setRecyclerDes call in the style handler is passed false.
        return false;
    }

    @Override
    public void retry() {
        MvpViewHelper.stopWaiting(this);
    }

    @Override
    public void showQuotesListItems(List items) {
        QuotesTabViewHelper.renderQuotesTabItems(this, items);
    }

    @Override
    public void showQuotesListGroups(List groups) {
        QuotesTabViewHelper.renderQuotesTabListItems(this, groups);
    }


    @Override
    public void showQuotesTradeGenList(boolean refresh, List list) {
        QuotesTabViewHelper.renderQuotesTradeGenList(this, refresh, list);
    }

    @Override
    protected void loadData(int page) {
        // data can still be null on the first load; creating it lets the size check below run and
        // gives the presenter a list to fill.
        if (data == null) {
            data = new ArrayList<>();
        }
        //首次加载自动loading
        if (data.size() == 0) {
            // The loading view shows only while the list is empty, so later pages and refreshes of
            // a filled list update without it.
            showLoading();
        }
        presenter.loadQuotesPage(page, getArguments().getString(ARG_QUOTATION_LIST), selectedSharesType == null ? "" : selectedSharesType.getIndustryCode(), sortKey);
    }
}
