/*
 * Search screen for quotes with two states: an empty box shows category tabs and pages, and typed
 * text shows a list of matching results. The presenter builds the tab pager in setupContent from
 * DataUtils tab data. Each text change creates a new QuotesSearchListAdapter over
 * QuotesDataUtils.searchQuotesData for that text. Focus changes, the dim background click and the
 * cancel button switch the views between these two states. Self-data change events make the
 * presenter send a self-data request, and its completion is passed on as a QuotesTabLoadingEvent.
 */
package com.galrotia.acube.ui.quotes.view.search;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvenor.log.NLog;
import com.selvenor.ui.UIUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.tabs.TabLayout;
import com.galrotia.acube.adapter.quotes.QuotesSearchListAdapter;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.view.MyBaseActivity;
import com.galrotia.acube.bean.quotes.QuotesTabBean;
import com.galrotia.acube.event.ChangeSelfDataEvent;
import com.galrotia.acube.event.QuotesTabLoadingEvent;
import com.galrotia.acube.ui.quotes.presenter.QuotesTabPresenter;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.QuotesDataUtils;
import com.galrotia.acube.R;
import com.trello.rxlifecycle4.LifecycleTransformer;

import java.util.List;

import contract.QuotesContract;
import contract.QuotesStateViewHelper;


import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * 搜索
 * */
@Route(path = "/quotation/add", extras = 1)
public class QuotationSearchActivity extends MyBaseActivity<QuotesTabBean, QuotesTabPresenter> implements
        QuotesContract.QuotesTabContract.QuotesTabDataView<QuotesTabBean> {
    @BindView(R.id.edit_quotes_search)
    EditText editQuotesSearch;
    @BindView(R.id.rv_edite_search)
    RecyclerView rvEditeSearch;
    @BindView(R.id.cl_search_tab)
    ConstraintLayout clSearchTab;
    @BindView(R.id.cl_rv_list)
    ConstraintLayout clRvList;
    @BindView(R.id.img_black_bg)
    ImageView imgBlackBg;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.view_pager)
    ViewPager viewPager;


    /**
     * Replaced on every non-empty text change, so it always holds the results for the latest text.
     */
    private QuotesSearchListAdapter searchAdapter;

    @Override
    protected void initData() {
        initInputMethodManager();

        // Needed for onChangeSelfDataEvent to receive events.
        ensureEventBus(true);

        UIUtils.setRecyclerDes(this, rvEditeSearch, true);

        editQuotesSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // One StringUtils.isEmpty check on the current text switches the tab area and dimmed background
                // one way and the result list the other way. When the check holds, no search runs.
                clSearchTab.setVisibility(StringUtils.isEmpty(editable.toString()) ? View.VISIBLE :
                        View.GONE);
                imgBlackBg.setVisibility(StringUtils.isEmpty(editable.toString()) ? View.VISIBLE :
                        View.GONE);
                rvEditeSearch.setVisibility(StringUtils.isEmpty(editable.toString()) ? View.GONE :
                        View.VISIBLE);
                if (StringUtils.isEmpty(editable.toString())) {
                    return;
                }
                // The adapter is rebuilt instead of updated, so each keystroke runs a full search
                // over the tab data. Text made only of spaces still counts as non-empty here and
                // triggers a search.
                searchAdapter = new QuotesSearchListAdapter(QuotesDataUtils.getInstance().searchQuotesData(QuotationSearchActivity.this
                        , editable.toString(), DataUtils.getInstance().getTabData()));
                rvEditeSearch.setAdapter(searchAdapter);
            }
        });
        editQuotesSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (clRvList != null) {
                    // Uses trimmed text, unlike the text watcher. Text made only of spaces still
                    // shows the list container and dim background on focus.
                    clRvList.setVisibility((hasFocus && StringUtils.isEmpty(editQuotesSearch.getText().toString().trim())) ? View.VISIBLE : View.GONE);
                }
                if (imgBlackBg != null) {
                    imgBlackBg.setVisibility((hasFocus && StringUtils.isEmpty(editQuotesSearch.getText().toString().trim())) ? View.VISIBLE : View.GONE);
                }
            }
        });
    }


    @Override
    protected void initViews() {

    }

    @Override
    protected void setupContent() {
        // Logs the tab data as JSON before the pager is built from the same data.
        NLog.e(com.alibaba.fastjson.JSON.toJSON(DataUtils.getInstance().getTabData()));
        presenter.setupSearchPager(this, viewPager, tabs, getSupportFragmentManager(), DataUtils.getInstance().getTabData());
    }

    /**
     * Goes back to the tab view: hides the keyboard, drops focus from the box, shows the tab area
     * and hides the list container. The box text is left as it is.
     */
    public void resetSearch() {
        hideKeyboardIfShown();
        editQuotesSearch.clearFocus();
        clSearchTab.setVisibility(View.VISIBLE);
        clRvList.setVisibility(View.GONE);
    }


    @OnClick(R.id.btn_search_cancel)
    public void onCancelView(View view) {
        // Text that is empty after trimming closes the screen. Otherwise the first press only
        // clears the search.
        if (editQuotesSearch.getText().toString().trim().isEmpty()) {
            finish();
        } else {
            resetSearch();
            // Clearing the text fires afterTextChanged with an empty string. That shows the tab
            // area and dim background and hides the result list.
            editQuotesSearch.setText("");
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_quotes_search;
    }

    @OnClick(R.id.img_black_bg)
    public void onhiddenView(View view) {
        // Same steps as resetSearch.
        hideKeyboardIfShown();
        editQuotesSearch.clearFocus();
        clSearchTab.setVisibility(View.VISIBLE);
        clRvList.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeSelfDataEvent(ChangeSelfDataEvent eventB) {
        // The false argument is passed as-is to the presenter together with the current self code
        // string.
        presenter.requestChangeSelfData(QuotesDataUtils.getInstance().getSelfCodeString(), false);
    }

    @Override
    public void retry() {
        MvpViewHelper.stopWaiting(this);
    }

    @Override
    public void showQuotesTabListItems(List data) {
        QuotesStateViewHelper.renderQuotesTabRows(this, data);
    }

    @Override
    public void onSelfDataUpdated() {
        // Nothing is drawn here. A QuotesTabLoadingEvent goes to the default
        // EventBus instead.
        EventBus.getDefault().post(new QuotesTabLoadingEvent());
    }

    @Override
    public Context getContext() {
        // getContext and getActivity both come from MvpViewHelper, so the view contract gets them
        // from one place.
        return MvpViewHelper.getContext(this);
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    public Activity getActivity() {
        return MvpViewHelper.getActivity(this);
    }

    @Override
    public LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }

    @Override
    public void showQuotesTabItems(List<QuotesTabBean> data) {
        QuotesStateViewHelper.renderQuotesTabs(this, data);
    }

    @Override
    protected QuotesTabPresenter createPresenter() {
        return new QuotesTabPresenter(this);
    }
}
