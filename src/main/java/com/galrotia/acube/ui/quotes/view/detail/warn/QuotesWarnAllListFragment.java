/*
 * Shows one type of price-warning list in a RecyclerView and keeps the row selection flags in step
 * with a shared QuotesViewModel. The list type is stored in the arguments by newInstance. loadData
 * hands it to the presenter, whose callbacks reach onLoad, and an empty type also publishes the
 * items to the view model's warnAllList. After setup, the enabled, visible and warnMap LiveData
 * are observed, and each one rewrites selection flags on the loaded items through QuotesDataUtils
 * before redrawing the adapter. Login-change and update-list events reload the first page.
 */
package com.galrotia.acube.ui.quotes.view.detail.warn;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selvenor.log.NLog;
import com.selvenor.ui.UIUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.quotes.warn.QuotesWarningAllListAdapter;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.viewmodel.BaseVMRVFragment;
import com.galrotia.acube.bean.quotes.QuotesAllBean;
import com.galrotia.acube.bean.quotes.QuotesWarnAllBean;
import com.galrotia.acube.bean.quotes.QuotesWarnBean;
import com.galrotia.acube.databinding.FragmentQuotesWarnAllListBinding;
import com.galrotia.acube.event.LoginChangeEvent;
import com.galrotia.acube.event.UpdateWarnListEvent;
import com.galrotia.acube.ui.quotes.model.vm.QuotesViewModel;
import com.galrotia.acube.ui.quotes.presenter.QuotesWarnPresenter;
import com.galrotia.acube.utils.data.QuotesDataUtils;
import com.trello.rxlifecycle4.LifecycleTransformer;

import java.util.List;
import java.util.Map;

import contract.QuotesContract;
import contract.QuotesWarnViewHelper;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * 预警列表
 */
public class QuotesWarnAllListFragment
    extends BaseVMRVFragment<QuotesWarnAllBean, QuotesWarnPresenter, QuotesViewModel, FragmentQuotesWarnAllListBinding>
    implements QuotesContract.QuotesWarnContract.QuotesWarnDataView<QuotesWarnAllBean> {

  /**
   * Key under which newInstance stores the list type, read back by loadData and onLoad through
   * getArguments(); a fragment created without arguments would get null there.
   */
  private static String LIST_TYPE_KEY = "quotes_list_type";

  /**
   * 显示选择状态
   */
  private void applyCheckedState(Boolean checkedState) {
    // A null flag or an empty or missing list is a no-op, so an emission that arrives before the
    // first load changes nothing.
    if (checkedState == null || data == null || data.size() <= 0) {
      return;
    }
    QuotesDataUtils.getInstance().showCheckData(data, checkedState);
    adapter.notifyDataSetChanged();
  }

  /**
   * 是否有选择
   */
  private void applyIsCheckedState(Boolean isCheckedState) {
    if (isCheckedState == null || data == null || data.size() <= 0) {
      return;
    }
    QuotesDataUtils.getInstance().isCheckData(data, isCheckedState);
    adapter.notifyDataSetChanged();
  }

  /**
   * 更新选择状态
   */
  private void applyCheckDataUpdate(Map<String, List<QuotesWarnBean>> selectMap) {
    // Selection updates apply only while enabled is true; the Boolean is unboxed here, so enabled
    // needs a value before warnMap emits.
    if (!viewModel.getEnabled().getValue()) {
      return;
    }
    if (data != null && data.size() > 0) {
      QuotesDataUtils.getInstance().updateCheckData(data, selectMap);
      adapter.notifyDataSetChanged();
    }
    adapter.notifyDataSetChanged();
  }

  /**
   * 初始化
   */
  public static QuotesWarnAllListFragment newInstance(String listType) {
    // Stores listType under LIST_TYPE_KEY; a null or empty value is what makes onLoad publish to
    // warnAllList.
    QuotesWarnAllListFragment fragment =
        new QuotesWarnAllListFragment();
    final Bundle args = new Bundle();
    args.putString(LIST_TYPE_KEY, listType);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected QuotesWarnPresenter createPresenter() {
    return new QuotesWarnPresenter(this, viewModel);
  }

  @Override
  protected void afterSetup() {
    // Observers use this fragment as LifecycleOwner, so LiveData stops delivering to them once the
    // fragment is destroyed.
    viewModel.getEnabled()
        .observe(this, (aBoolean) -> applyCheckedState(aBoolean));
    // 是否有选择
    viewModel.getVisible()
        .observe(this, (aBoolean) -> applyIsCheckedState(aBoolean));
    // warnMap maps a key to a list of selected warnings, and that list is handed to
    // updateCheckData to mark matching rows.
    viewModel.getWarnMap()
        .observe(this, (selectMap) -> applyCheckDataUpdate(selectMap));
  }

  @Override
  public void onLoad(boolean firstPage, List<QuotesWarnAllBean> repItems) {
    super.onLoad(firstPage, repItems);
    // Only a list type that passes StringUtils.isEmpty publishes the loaded items to the view model's
    // warnAllList; other types just fill this list.
    if (StringUtils.isEmpty(getArguments().getString(LIST_TYPE_KEY))) {
      viewModel.warnAllList.setValue(repItems);
    }
  }

  @Override
  protected void loadData(int page) {
    try {
      // One request carries the stored type and not the page number; an exception from it is only
      // logged.
      presenter.requestWarnAllList(getArguments().getString(LIST_TYPE_KEY));
    } catch (Exception e) {
      NLog.e(e);
    }
  }

  @Override
  public void showWarnQuotesDetail(String title, QuotesAllBean quotesBean) {
    QuotesWarnViewHelper.renderWarnQuotesDetail(this, title, quotesBean);
  }

  @Override
  public void showWarnItem(QuotesWarnBean response) {
    QuotesWarnViewHelper.renderWarnItem(this, response);
  }

  @Override
  public Object getOInstance() {
    return this;
  }

  @Override
  protected boolean isDescriptionShown() {
    return true;
  }

  /**
   * The page number is never used, because one requestWarnAllList call returns the whole list.
   */
  @Override
  protected boolean isLoadMoreEnabled() {
    return false;
  }

  @Override
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onLoginChangeEvent(LoginChangeEvent event) {
    // Both subscribers run on the main thread, where the adapter may be touched, and reload from
    // the first page.
    requestPage(true);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onUpdateWarnListEvent(UpdateWarnListEvent event) {
    requestPage(true);
  }

  @Override
  protected QuotesViewModel createViewModel() {
    return new QuotesViewModel();
  }

  @Override
  protected BaseQuickAdapter createAdapter(
      List<QuotesWarnAllBean> list) {
    return new QuotesWarningAllListAdapter(list, viewModel);
  }

  @Override
  public LifecycleTransformer getRxLifecycle() {
    return MvpViewHelper.getRxLifecycle(this);
  }

  @Override
  protected void setRecyclerDescription(RecyclerView recyclerView) {
    // Draws 5dp separators in gray_line_bg, shown because isDescriptionShown returns true.
    UIUtils.setRecyclerDes(getContext(), recyclerView, isDescriptionShown(),
        SizeUtils.dp2px(5.0F), ContextCompat.getColor(getContext(), R.color.gray_line_bg));
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_quotes_warn_all_list;
  }

  @Override
  public boolean shouldRefreshOnResume() {
    // Asks the base class to reload the list on every resume.
    return true;
  }

  @Override
  public void retry() {
    // Retry only stops the waiting indicator and requests no data.
    MvpViewHelper.stopWaiting(this);
  }
}
