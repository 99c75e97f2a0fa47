/*
 * Shows a searchable bank picker for the withdraw flow. The full bank list comes from the bankList
 * intent extra, parsed by NewBankListUtils, and a separate history list sits above it. Typing in
 * the search box swaps the main RecyclerView's adapter between the full list and filtered results.
 * The history header is shown only when the query is empty and history exists. The screen closes
 * itself when a NewBankSelectEvent reaches it on the main thread, which relies on initData having
 * registered it with the event bus.
 */
package com.galrotia.acube.ui.charge.view.withdraw.after;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvenor.ui.UIUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.charge.withdraw.WithdrawNewBankAdapter;
import com.galrotia.acube.base.view.BaseRVActivity;
import com.galrotia.acube.bean.charge.withdraw.WithdrawBankBean;
import com.galrotia.acube.event.NewBankSelectEvent;
import com.galrotia.acube.ui.charge.presenter.WithdrawPresenter;
import com.galrotia.acube.utils.data.NewBankListUtils;

import java.util.List;

import com.alibaba.android.arouter.facade.annotation.Route;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * <pre>
 *     desc   : 银行新选擇列表
 * </pre>
 */
@Route(path = "/account/withdraw/banklist/new")
public class WithdrawNewBankListActivity
    extends BaseRVActivity<WithdrawBankBean, WithdrawPresenter> {
  @BindView(R.id.edit_area_search)
  EditText editBankSearch;
  @BindView(R.id.btn_search_cancel)
  TextView btnSearchCancel;
  @BindView(R.id.ll_area_title)
  LinearLayout llBankTitle;
  @BindView(R.id.tv_area_code_common_hint)
  TextView tvCommonityBank;
  @BindView(R.id.tv_area_hint)
  TextView tvOtherBank;
  @BindView(R.id.rv_area_history)
  RecyclerView rvBankHistory;

  /**
   * Read once in initData; its size decides whether the history header may be shown.
   */
  private List<WithdrawBankBean> bankHistoryList;
  private WithdrawNewBankAdapter bankHistoryAdapter;

  @Override
  protected void initViews() {
    super.initViews();
    hideLoading();
  }

  @Override
  protected BaseQuickAdapter createAdapter(List<WithdrawBankBean> list) {
    // Fills the inherited dataList rather than the list argument, so dataList holds the full
    // parsed bank list that later searches filter and that an empty query restores.
    dataList.addAll(
        NewBankListUtils.getInstance().initBankList(getIntent().getStringExtra("bankList")));
    // The second constructor argument selects the adapter's mode: 0 here and for an empty query, 1
    // for search results, 2 for the history list.
    return new WithdrawNewBankAdapter(dataList, 0);
  }

  @Override
  protected void initData() {
    super.initData();
    setTitleRes(R.string.WithDraw_Audit_BankSelect_AlertTitle);
    // Registration is what lets NewBankSelectEvent below be delivered; without it the screen would
    // not close after a bank is chosen.
    registerEventBusIf(true);
    tvCommonityBank.setText(R.string.WithDraw_Auth_Basic_Bank_Commoniy);
    tvOtherBank.setText(R.string.WithDraw_Auth_Basic_Bank_Other);

    bankHistoryList = NewBankListUtils.getInstance().gaveBankHistoryData();
    bankHistoryAdapter = new WithdrawNewBankAdapter(bankHistoryList, 2);
    rvBankHistory.setAdapter(bankHistoryAdapter);
    UIUtils.setRecyclerDes(context, rvBankHistory, false);
    // With an empty history, e.g. size 0, the whole title block is hidden rather than shown above
    // an empty list.
    llBankTitle.setVisibility(bankHistoryList.size() <= 0 ? View.GONE : View.VISIBLE);
    editBankSearch.addTextChangedListener(
        new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {}

          @Override
          public void afterTextChanged(Editable s) {
            // The same StringUtils.isEmpty test picks the header, the cancel button and the adapter, so these
            // three always change together.
            llBankTitle.setVisibility(
                StringUtils.isEmpty(s.toString()) && bankHistoryList.size() > 0
                    ? View.VISIBLE
                    : View.GONE);
            btnSearchCancel.setVisibility(StringUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
            if (StringUtils.isEmpty(s.toString())) {
              // A new adapter is created on every change instead of updating the old one; an empty
              // query rebuilds it over the unfiltered dataList.
              adapter = new WithdrawNewBankAdapter(dataList, 0);
              recyclerView.setAdapter(adapter);
            } else {
              List<WithdrawBankBean> searchAreaBeans =
                  NewBankListUtils.getInstance().searchAreaData(context, s.toString(), dataList);
              adapter =
                  new WithdrawNewBankAdapter(searchAreaBeans, 1);
              recyclerView.setAdapter(adapter);
            }
          }
        });
  }

  @OnClick(R.id.btn_search_cancel)
  public void onServiceClicked(View view) {
    // Clearing the text triggers afterTextChanged, which restores the full list, hides this button
    // and re-shows the history header if there is history.
    editBankSearch.setText("");
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void NewBankSelectEvent(NewBankSelectEvent event) {
    try {
      // Closes the picker once a selection event arrives; exceptions from finish are logged and
      // swallowed.
      finish();
    } catch (Exception e) {
      e.printStackTrace();
      LogUtils.e("崩溃了" + e.toString());
    }
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_area_code;
  }

  @Override
  protected WithdrawPresenter createPresenter() {
    // No presenter is created; the list is built locally from the intent extra.
    return null;
  }

  @Override
  protected boolean isRefreshEnabled() {
    return false;
  }

  @Override
  protected boolean isLoadMoreEnabled() {
    return false;
  }

  /**
   * Does nothing, and refresh and load-more are both turned off, so the list shown never goes
   * beyond what createAdapter loaded.
   */
  @Override
  protected void fetchPage(int page) {}
}
