/*
 * Shows and edits the price warnings of one symbol, whose quote arrives as JSON in the intent.
 * initData parses that quote into the view model, keeps its symbol code and asks for the
 * MARKET_ALARM switch status; fetchPage then loads that symbol's warnings. A footer add button and
 * item taps open the warning editor in mode 1 or 2. Live price events for the same symbol recolour
 * and update the stored bid and ask. App.marketAlarmEnabled gates adding; a disabled switch shows
 * a dialog whose confirmation enables it. A banner shows while system notifications are off.
 */
package com.galrotia.acube.ui.quotes.view.detail.warn;

import android.app.Activity;
import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.selvenor.log.NLog;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.NotificationUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.quotes.warn.QuotesWarningListAdapter;
import com.galrotia.acube.app.App;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.viewmodel.BaseVMRVActivity;
import com.galrotia.acube.bean.dialog.DialogRequestBean;
import com.galrotia.acube.bean.quotes.QuotesAllBean;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.bean.quotes.QuotesWarnBean;
import com.galrotia.acube.bean.set.CommonSwitchBean;
import com.galrotia.acube.databinding.ActivityQuotesWarnListInfoBinding;
import com.galrotia.acube.event.CloseDialogEvent;
import com.galrotia.acube.event.DialogResultConfirmEvent;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.home.presenter.HomeAnalysisPresenter;
import com.galrotia.acube.ui.quotes.model.vm.QuotesViewModel;
import com.galrotia.acube.ui.quotes.presenter.QuotesWarnPresenter;
import com.galrotia.acube.utils.NotificationsUtils;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.DialogUtils;
import com.galrotia.acube.utils.data.PriceColorUtil;
import com.landavo.base.app.BaseApp;
import com.landavo.investment.quotation.event.PriceChangeEvent;

import java.util.List;

import contract.QuotesContract;
import contract.QuotesWarnViewHelper;

import app.mvp.contract.MvpContracts;
import app.mvp.contract.SwitchViewHelper;

import com.trello.rxlifecycle4.LifecycleTransformer;

import com.alibaba.android.arouter.facade.annotation.Route;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * 预警设置的activity
 */
@Route(path = "/app/quotes/detail/warn")
public class QuotesWarningInfoListActivity
    extends
    BaseVMRVActivity<QuotesWarnBean, QuotesWarnPresenter, QuotesViewModel, ActivityQuotesWarnListInfoBinding>
    implements
    MvpContracts.SettingsContracts.SwitchListView<QuotesWarnBean>,
    QuotesContract.QuotesWarnContract.QuotesWarnDataView<QuotesWarnBean> {

  // 当前品种代码
  private String symbolCode;

  /**
   * Second presenter used only for the MARKET_ALARM switch (requestSwitchResult,
   * updateAlarmStatus); it is created in initData, before either call.
   */
  private HomeAnalysisPresenter marketAlarmPresenter;

  /**
   * 添加行情预警
   */
  private void onAddWarnClicked(View v) {
    // The flag is set by showSubscribeResult. While it is off, a toast explains why and no
    // editor opens. Mode 1 with an empty warning is used here; onItemClick uses mode 2 with the
    // tapped item.
    if (!App.marketAlarmEnabled) {
      ToastUtils.showShort(R.string.Deal_Warning_Notification_Tip);
      return;
    }
    AppRouter
        .openQuotesWarningUpdate(1, "", DataUtils.getToJson(viewModel.getQuotes().getValue()));
  }

  /**
   * 更新报价信息
   */
  public void updateQuotesInfo(QuotesListBean bean) {
    // Colours compare the new price with the stored one, so they must run before setBid and
    // setAsk; after those the two values would be equal.
    PriceColorUtil.getColor(binding.titleText, bean.getAsk(),
        viewModel.getQuotes().getValue().getBaseInfo().getAsk());
    PriceColorUtil.getColor(binding.typeText, bean.getBid(),
        viewModel.getQuotes().getValue().getBaseInfo().getBid());
    viewModel.getQuotes().getValue().getBaseInfo().setBid(bean.getBid());
    viewModel.getQuotes().getValue().getBaseInfo().setAsk(bean.getAsk());
    viewModel.notifyQuotesSnapshot();
    // Rebinding pushes the updated quote into the layout's bound views.
    binding.setQuotesAllBean(
        viewModel.getQuotes().getValue());
  }

  @Override
  public void showSubscribeResult(String status) {
    // Any status other than "ENABLE" turns the flag off, and onAddWarnClicked then shows the tip
    // toast instead of opening the editor.
    App.marketAlarmEnabled = status.equals("ENABLE");
    adapter.notifyDataSetChanged();
  }

  @Override
  protected void initData() {
    super.initData();
    setTitleRes(R.string.Deal_Warning);
    // Registration is needed for the onPriceChange and textDialogConfirm subscribers.
    registerEventBusIf(true);
    marketAlarmPresenter = new HomeAnalysisPresenter(this);
    // A missing or malformed extra is only logged, which leaves symbolCode null, and fetchPage
    // then passes null as the symbol.
    try {
      QuotesAllBean quotesAllBean = DataUtils
          .getObjectBean(getIntent().getStringExtra("key_quotes_warning_all_data"), QuotesAllBean.class);
      viewModel.quotes.setValue(quotesAllBean);
      symbolCode = viewModel.getQuotes().getValue().getBaseInfo().getSymbolCode();
      binding.setQuotesAllBean(quotesAllBean);
    } catch (Exception e) {
      NLog.e(e);
    }
    // Runs whether or not parsing succeeded.
    marketAlarmPresenter.requestSwitchResult("MARKET_ALARM");
  }

  @Override
  protected void prepareAdapter(BaseQuickAdapter adapter) {
    try {
      // Inflating with a null parent drops the layout's root params, so full width and
      // wrap-content height are set explicitly.
      final View foot = getLayoutInflater()
          .inflate(R.layout.layout_warm_list_foot, null);
      foot.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.WRAP_CONTENT));
      foot.findViewById(R.id.cl_add_warn).setOnClickListener(this::onAddWarnClicked);
      adapter.addFooterView(foot);
    } catch (Exception e) {
      // If building the footer fails, the error goes to Crashlytics and the list is shown without
      // the add button.
      FirebaseCrashlytics.getInstance().recordException(e);
      e.printStackTrace();
    }
  }

  @Override
  public void showSwitch(CommonSwitchBean marketAlarmStatus) {
    // Only a MARKET_ALARM status of "DISABLE" shows the dialog. Its type "MARKET_ALARM" comes back
    // in DialogResultConfirmEvent and selects the case in textDialogConfirm.
    if (marketAlarmStatus.getType().equals("MARKET_ALARM") && marketAlarmStatus.getStatus()
        .equals("DISABLE")) {
      DialogUtils.getInstance().showTextDialog(new DialogRequestBean("MARKET_ALARM",
          getString(R.string.Deal_Warning_Notification_Tip), getString(R.string.Deal_Warning_Open),
          getString(R.string.cancel)), getSupportFragmentManager());
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_warn_set, menu);
    // The presenter sets the title and colour of the show-all item.
    presenter.setMenuItemTitle(menu.findItem(R.id.item_warn_all), R.string.Deal_Warning_All,
        R.color.black_04, true);
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view,
      int position) {
    super.onItemClick(adapter, view, position);
    // 进入预警编辑页面
    if (NotificationUtils.areNotificationsEnabled()) {
      // An edit opens only when NotificationUtils.areNotificationsEnabled() is true. The same check hides the banner in onResume and
      // skips the settings call in onOpenClicked.
      AppRouter.openQuotesWarningUpdate(2, DataUtils.getToJson(dataList.get(position)),
          DataUtils.getToJson(viewModel.getQuotes().getValue()));
    }
  }

  @Override
  public void onLoad(boolean refresh, List<QuotesWarnBean> items) {
    super.onLoad(refresh, items);
    // Hides the loading indicator once the base class has applied the loaded items.
    hideLoading();
  }

  @OnClick(R.id.tv_warn_open)
  public void onOpenClicked(View view) {
    // Opens the system notification settings only while notifications are off.
    if (!NotificationUtils.areNotificationsEnabled()) {
      NotificationsUtils.setNotification(context);
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.item_warn_all) {
      AppRouter.openQuotesWarningAll();
    }
    // Returns true for every item, so no selection reaches the superclass.
    return true;
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onPriceChange(PriceChangeEvent event) {
    // Price updates are ignored while the app is in the background, or when the event is not from
    // a QUOTATION_LIST stream or has no data.
    if (BaseApp.isBackground) {
      return;
    }
    if (!event.getStrId().contains("QUOTATION_LIST")) {
      return;
    }
    if (null == event.getData()) {
      return;
    }
    // Only ticks for this screen's symbol apply. A new bean copies the stored fields and takes the
    // prices and time from the event, and updateQuotesInfo compares it with the stored quote.
    if (event.getData().getS().equals(symbolCode)) {
      QuotesListBean quotesAllBean = viewModel.getQuotes().getValue().getBaseInfo();
      updateQuotesInfo(new QuotesListBean(quotesAllBean.getCategoryCode(), event.getData().getA(),
          event.getData().getB(), quotesAllBean.getDescription(), event.getData().getS(),
          quotesAllBean.isSelect(), quotesAllBean.getTitle(), quotesAllBean.getContent(),
          quotesAllBean.getPriceScale(), quotesAllBean.isTradeOpen(), quotesAllBean.getTickSize(),
          event.getData().getT()));
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Redraws the rows on resume; both the list and the adapter are checked because either may
    // still be null.
    if (null != dataList && null != adapter) {
      adapter.notifyDataSetChanged();
    }
    // The banner is visible only while notifications are disabled; closing it hides it until the
    // next resume.
    binding.rootLayout.setVisibility(NotificationUtils.areNotificationsEnabled() ? View.GONE : View.VISIBLE);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void textDialogConfirm(DialogResultConfirmEvent event) {
    if (event == null) {
      return;
    }
    // Only the MARKET_ALARM result is handled. It enables the alarm, then posts CloseDialogEvent
    // with the same type to dismiss the dialog; other types are ignored.
    switch (event.getResult().getType()) {
      case "MARKET_ALARM":
        marketAlarmPresenter.updateAlarmStatus("MARKET_ALARM", "ENABLE");
        EventBus.getDefault().post(new CloseDialogEvent("MARKET_ALARM"));
        break;
    }
  }

  @Override
  protected boolean shouldPrepareAdapter() {
    return true;
  }

  @Override
  public void showWarnQuotesDetail(String title, QuotesAllBean quotesBean) {
    QuotesWarnViewHelper.renderWarnQuotesDetail(this, title, quotesBean);
  }

  @Override
  protected BaseQuickAdapter createAdapter(
      List<QuotesWarnBean> list) {
    // The warning adapter receives the presenter instead of the view model.
    return new QuotesWarningListAdapter(list, presenter);
  }

  @Override
  protected QuotesWarnPresenter createPresenter() {
    return new QuotesWarnPresenter(this, viewModel);
  }

  @Override
  public void showWarnItem(QuotesWarnBean warnBean) {
    QuotesWarnViewHelper.renderWarnItem(this, warnBean);
  }

  @Override
  protected boolean isRefreshEnabled() {
    return true;
  }

  @Override
  protected boolean isDividerVisible() {
    return true;
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_quotes_warn_list_info;
  }

  @Override
  protected QuotesViewModel createViewModel() {
    return new QuotesViewModel();
  }

  @Override
  public void showSubscribeResultBySymbolCode(String symbolCode, String status) {
    SwitchViewHelper.showSubscribeResultBySymbolCode(this, symbolCode, status);
  }

  @Override
  public LifecycleTransformer getRxLifecycle() {
    return MvpViewHelper.getRxLifecycle(this);
  }

  @Override
  public void showAnalysisListPage(String pageNo) {
    SwitchViewHelper.showAnalysisListPage(this, pageNo);
  }

  @Override
  public void showSwitchList(List list) {
    SwitchViewHelper.showSwitchList(this, list);
  }

  @Override
  public boolean isRefreshOnResume() {
    return true;
  }

  @Override
  protected void fetchPage(int offset) {
    // The offset is ignored; one request loads every warning for symbolCode.
    presenter.requestWarnInfoList(symbolCode);
  }

  @Override
  public void showSubscribeResultBySymbolCode(String symbolCode, String status, String type) {
    SwitchViewHelper.showSubscribeResultBySymbolCode(this, symbolCode, status, type);
  }

  @Override
  public Context getContext() {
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

  @OnClick(R.id.img_close)
  public void onCloseClicked(View view) {
    // Hides the notification banner; onResume shows it again while notifications stay off.
    binding.rootLayout.setVisibility(View.GONE);
  }

  @Override
  public void retry() {
    MvpViewHelper.stopWaiting(this);
  }

  @Override
  public void showSupportResult(boolean supportFlag, String supportId) {
    SwitchViewHelper.showSupportResult(this, supportFlag, supportId);
  }
}
