/*
 * Shows a centered, full-width hint dialog with bonus rule text, read from the app-wide
 * App.sTradeCapital and a dialog code in the arguments. The code decides the button layout and
 * whether confirming starts AdvertChargeUtils.goCharge() before closing. Taps on the content row
 * fold and unfold the rule text. A CloseDialogEvent posted on the event bus dismisses the dialog
 * from elsewhere.
 */
package com.galrotia.acube.ui.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.app.App;
import com.galrotia.acube.base.viewmodel.BaseVMDialog;
import com.galrotia.acube.databinding.DialogWithdrawChargeContentInfoBinding;
import com.galrotia.acube.event.CloseDialogEvent;
import com.galrotia.acube.ui.app.model.MainViewModel;
import com.galrotia.acube.utils.data.AdvertChargeUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WithdrawMyHintDialog extends BaseVMDialog<MainViewModel, DialogWithdrawChargeContentInfoBinding> {

  public static final String WITHDRAW_DIALOG_CODE_KEY = "withdraw_dialog_code";
  /**
   * Set in initViews and read again by onOpenClicked to decide whether to charge.
   */
  int dialogCode;

  @Override
  protected int getLayoutResId() {
    return R.layout.dialog_withdraw_charge_content_info;
  }

  @Override
  protected void initData() {
  }

  @Override
  protected MainViewModel createViewModel() {
    return new MainViewModel();
  }

  @Override
  protected int getGravity() {

    return Gravity.CENTER;
  }

  @Override
  protected boolean isFullHeight() {
    return true;
  }

  @Override
  protected int getDialogWidth() {
    return ViewGroup.LayoutParams.MATCH_PARENT;
  }

  @Override
  protected void initViews() {
    // Registers for bus events so that onCloseDialogEvent can be delivered.
    setEventBusEnabled(true);
    // Any failure in this block, such as a null getArguments() or App.sTradeCapital, is caught and
    // logged, and the dialog keeps whatever text the layout already had.
    try {

      // If the key is missing, the code falls back to 1201, the single-button variant.
      dialogCode = getArguments().getInt(WITHDRAW_DIALOG_CODE_KEY, 1201);
      // code 1201 shows only a single acknowledge button
      if(dialogCode==1201){
        binding.btnLeft.setVisibility(View.GONE);
        binding.btnRight.setText(R.string.Btn_IKnow);
      }
      // The title joins two string resources with no separator between them.
      String title = getString(R.string.Ranking_Bonus)+getString(R.string.Genius_Rules);
      binding.tvTitle.setText(title);
      binding.tvAmount.setText(App.sTradeCapital.getCashBonusUseRuleTips());
      binding.tvContent.setText(App.sTradeCapital.getCashBonusDescContent());

    } catch (Exception e) {
      e.printStackTrace();
      LogUtils.e("窗口加载数据失败");
    }
  }

  /**
   * Dismisses this dialog when a close-dialog event is posted.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onCloseDialogEvent(CloseDialogEvent event) {
    stopWaiting();
    dismiss();
  }

  @OnClick(R.id.btn_cancel)
  public void onClicked(View view) {
    dismiss();
  }

  @OnClick({R.id.tv_dialog_content})
  public void onHintClicked(View view) {
    // Toggles the rule text, then picks the arrow from the new visibility: visible shows
    // gray_triangle_top, hidden shows gray_triangle.
    binding.tvContent.setVisibility(binding.tvContent.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
    binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), binding.tvContent.getVisibility() == View.VISIBLE ? R.drawable.gray_triangle_top : R.drawable.gray_triangle), null);
    binding.tvTitle.setCompoundDrawablePadding(SizeUtils.dp2px(5.0F));
  }

  @OnClick(R.id.btn_confirm)
  public void onOpenClicked(View view) {
    // Code 1201 only acknowledges; any other code, for example 1202, opens the charge flow before
    // dismissing.
    if(dialogCode!=1201){
      AdvertChargeUtils.getInstance().goCharge();
    }
    dismiss();
  }

}
