/*
 * Lists the user's saved payment cards in one of two modes chosen by an intent extra. In mode 0,
 * tapping a card or the add button opens a card route through AppRouter. In mode 1, the screen
 * also reads an order bean from the intent and shows a confirm button. After each load it selects
 * the first card if none was chosen yet, tapping a card changes the selection, and confirming
 * shows a charge dialog through ChargeUtils. The screen listens on EventBus: a dialog event with
 * code 1 pays with the selected card through the presenter, and a close event with code 1 finishes
 * the screen. A successful payment is reported to analytics before the audit screen opens.
 */
package com.galrotia.acube.ui.charge.view.card;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.selvenor.button.CenterButton;
import com.selvenor.ui.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.charge.CardPackageAdapter;
import com.galrotia.acube.base.view.BaseRVActivity;
import com.galrotia.acube.bean.charge.card.CardConfirmDialogBean;
import com.galrotia.acube.bean.charge.card.CardInfoBean;
import com.galrotia.acube.bean.charge.card.CardIssuerBean;
import com.galrotia.acube.event.CloseChargeViewEvent;
import com.galrotia.acube.event.DialogContentBackEvent;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.charge.contract.ChargeContract;
import com.galrotia.acube.ui.charge.presenter.ChargeCardPresenter;
import com.galrotia.acube.utils.data.AnalyticsUtils;
import com.galrotia.acube.utils.data.ChargeUtils;
import com.landavo.base.app.BaseActivity;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * 卡包列表
 */
@Route(path = "/account/card", extras = 1)
public class CardPackageListActivity extends BaseRVActivity<CardInfoBean, ChargeCardPresenter>
    implements ChargeContract.CardContract.CardPresenter<CardInfoBean> {

  int jumpType; // 1 为充值选卡模式
  private CardConfirmDialogBean cardConfirmBean; // 订单金额 Bean 对象
  /**
   * Null until a card is selected; holds the selected index in dataList, read back with
   * intValue().
   */
  private BigDecimal selectedPosition; // 选中item

  @BindView(R.id.btn_add_card)
  CenterButton btnAddCard;
  @BindView(R.id.btn_card_confirm)
  Button btnCardConfirm;

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_card_package_info;
  }

  @Override
  protected void initViews() {
    super.initViews();
  }

  @Override
  protected void initData() {
    super.initData();
    setTitleRes(R.string.Card_CreditCard);
    // Registers the EventBus subscribers below, so close and dialog events reach this screen.
    registerEventBusIf(true);
    // Defaults to 0 when the extra is absent, so the screen then behaves as a plain card list.
    jumpType = getIntent().getIntExtra("key_payment_card_list_jump", 0);
    if (jumpType == 1) {
      cardConfirmBean = (CardConfirmDialogBean) getIntent()
          .getSerializableExtra("key_payment_order_amount");
      presenter.updateAddCardButton(jumpType, btnAddCard);
      btnCardConfirm.setVisibility(View.VISIBLE);
    }
  }

  @Override
  protected void setRecyclerDecoration(RecyclerView recyclerView) {
    UIUtils.setRecyclerDes(this, recyclerView, 5);
  }

  @Override
  protected BaseQuickAdapter createAdapter(List<CardInfoBean> data) {
    return new CardPackageAdapter(data);
  }

  @Override
  protected ChargeCardPresenter createPresenter() {
    return new ChargeCardPresenter(this);
  }

  @Override
  protected int getNoDataTipsRes() {
    return R.string.Card_Msg_Empty;
  }

  @Override
  public boolean isRefreshOnResume() {
    // True asks the base list screen to fetch the cards again each time it resumes.
    return true;
  }

  @Override
  protected void fetchPage(int page) {
    // The page number is ignored. Every fetch goes through requestCardList.
    presenter.requestCardList();
  }

  @Override
  public void onLoad(boolean isRefresh, List<CardInfoBean> newDatas) {
    super.onLoad(isRefresh, newDatas);
    // Only the selection mode restores or sets a selection; mode 0 leaves the loaded list as it
    // is.
    if (jumpType == 1) {
      if (selectedPosition != null) {
        // After a reload the new card objects lose their selected state, so it is applied again to
        // the stored index.
        ChargeUtils.getInstance().setSelectStatus(dataList, selectedPosition.intValue());
      } else if (!dataList.isEmpty()) {
        // 选中第一个
        selectedPosition = BigDecimal.valueOf(0);
        btnCardConfirm.setEnabled(true);
        // Example: a first load of three cards with no prior choice selects index 0, enables
        // confirm and copies card 0's issuer into the order bean.
        selectCard(0);
      }
      adapter.notifyDataSetChanged();
    }
  }

  @Override
  public void displayCardIssuers(List<CardIssuerBean> cardIssuers) {

  }

  @Override
  public void onCardBound() {

  }

  @Override
  public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view,
      int position) {
    super.onItemClick(adapter, view, position);
    // Mode 0 opens the tapped card through the route with first argument 1; any other mode only
    // changes the selection.
    if (jumpType == 0) {
      AppRouter.openCardDelete(1, dataList.get(position));
    } else {
      selectCard(position);
    }
  }

  /**
   * Dereferences cardConfirmBean, so it expects the mode-1 setup where that bean was read from the
   * intent.
   */
  public void selectCard(int position) {
    selectedPosition = BigDecimal.valueOf(position);
    btnCardConfirm.setEnabled(true);
    btnCardConfirm.setBackgroundResource(R.drawable.main_round_btn);
    cardConfirmBean.setIssuer(dataList.get(position).getIssuingAuthority());
    // ChargeUtils marks which card is selected, and the adapter refresh then redraws the list.
    ChargeUtils.getInstance().setSelectStatus(dataList, position);
    adapter.notifyDataSetChanged();
  }

  @Override
  public void onCardPaid(String id) {
    // Reports the deposit with the order amount before opening the audit screen for the returned
    // id.
    AnalyticsUtils.getInstance().setDeposit("CREDITCARD", cardConfirmBean.getAmount());
    AppRouter.openRechargeAudit(id);
  }

  /*
   * 事件响应方法
   * */
  @OnClick(R.id.btn_add_card)
  public void onAddClicked(View view) {
    // The two checks are independent, but jumpType is only ever 0 or 1 here, so at most one route
    // opens.
    if (jumpType == 0) {
      AppRouter.openCardDelete(0, null);
    }
    if (jumpType == 1) {
      AppRouter.openCardAdd(2, cardConfirmBean);
    }
  }

  @OnClick(R.id.btn_card_confirm)
  public void onConfirmClicked(View view) {
    // 显示充值确认对话框
    ChargeUtils.getInstance().showCardConfirmDialog(cardConfirmBean, getSupportFragmentManager());
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onCloseChargeViewEvent(CloseChargeViewEvent event) {
    // Only code 1 closes the screen; any other code is ignored.
    switch (event.getCode()) {
      case 1:
        finish();
        break;
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onDialogContentBackEvent(DialogContentBackEvent event) {
    // 仅当本界面位于栈顶时处理
    String activityTag = com.blankj.utilcode.util.ActivityUtils.getTopActivity().getClass().getSimpleName();
    String className = this.getClass().getSimpleName();
    if (!activityTag.equals(className)) {
      return;
    }
    switch (event.getCode()) {
      case 1:
        // Pays with the card at selectedPosition; for example, after a tap on index 2 it uses
        // dataList.get(2).getId() with the order's type id and amount.
        presenter.payByCreditCard(0, dataList.get(selectedPosition.intValue()).getId(),
            cardConfirmBean.getTypeId(), cardConfirmBean.getAmount(), false);
        break;
      default:
        break;
    }
  }

  @Override
  public BaseActivity getBaseActivity() {
    return this;
  }
}
