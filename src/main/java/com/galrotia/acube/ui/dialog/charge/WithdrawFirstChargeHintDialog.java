/*
 * Shows a centred, full-width, full-height hint dialog on a view-model base. Its title joins two
 * string resources, and its two texts come from the view model's current page info. An int
 * argument picks the mode: the default 1201 hides the left button, relabels the right one, and
 * makes confirm only close; any other code makes confirm start the charge flow before closing.
 * Tapping the content hint toggles the explanation text and swaps the title's triangle drawable to
 * match. A CloseDialogEvent on the main thread stops any waiting indicator and closes the dialog.
 */
package com.galrotia.acube.ui.dialog.charge;

import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.base.viewmodel.BaseVMDialog;
import com.galrotia.acube.databinding.DialogWithdrawChargeContentInfoBinding;
import com.galrotia.acube.event.CloseDialogEvent;
import com.galrotia.acube.ui.charge.model.viewmodel.WithdrawViewModel;
import com.galrotia.acube.utils.data.AdvertChargeUtils;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public  class WithdrawFirstChargeHintDialog extends BaseVMDialog<WithdrawViewModel, DialogWithdrawChargeContentInfoBinding> {
    /**
     * Set from the arguments in initViews and read again by onOpenClicked, so both places depend
     * on the 1201 default.
     */
    int withdrawCode ;
    public static final String WITHDRAW_DIALOG_CODE_KEY = "withdraw_dialog_code";

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getDialogWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_withdraw_charge_content_info;
    }

    @Override
    protected boolean isFullHeight() {
        return true;
    }

    @Override
    protected WithdrawViewModel createViewModel() {
        return new WithdrawViewModel();
    }

    @Override
    protected void initViews() {
        setEventBusEnabled(true);
        try {
            // Falls back to 1201 when the key is missing, which selects the single-button mode
            // below.
            withdrawCode =  getArguments().getInt(WITHDRAW_DIALOG_CODE_KEY,1201);
           if(withdrawCode ==1201 ){
               binding.btnLeft.setVisibility(View.GONE);
               binding.btnRight.setText(R.string.Btn_IKnow);
           }

            // Joins the two strings with no separator.
            String title = getString(R.string.Ranking_Bonus)+getString(R.string.Genius_Rules);

            binding.tvTitle.setText( title);
            // If getValue() returns null, the resulting exception is caught below and the amount
            // and content texts keep their layout values.
            binding.tvAmount.setText( viewModel.getPageInfo().getValue().getCashBonusUseRuleTips());
            binding.tvContent.setText( viewModel.getPageInfo().getValue().getRiskAmountDescContent());

        } catch (Exception  e) {
            e.printStackTrace();
            LogUtils.e("窗口加载数据失败");
        }
    }

    @Override
    protected void initData() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseDialogEvent(CloseDialogEvent event) {
        stopWaiting();
        dismiss();
    }

    /**
     * With code 1201 this only closes; any other code calls goCharge first.
     */
    @OnClick(R.id.btn_confirm)
    public void onOpenClicked(View v) {
        if(withdrawCode !=1201) {
            AdvertChargeUtils.getInstance().goCharge();
        }
        dismiss();
    }

    @OnClick(R.id.btn_cancel)
    public void onClicked(View v) {
        dismiss();
    }

    @OnClick(R.id.tv_dialog_content)
    public void onHintClicked(View v) {
        // The toggle runs first so that the drawable choice below reads the new visibility:
        // visible content gets gray_triangle_top and hidden content gets gray_triangle.
        binding.tvContent.setVisibility(binding.tvContent.getVisibility() == View.GONE ?View.VISIBLE:View.GONE);
        binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(null,null,
                ContextCompat.getDrawable(getContext(), binding.tvContent.getVisibility() == View.VISIBLE ?R.drawable.gray_triangle_top:R.drawable.gray_triangle),null);
        // Converts 5 dp to pixels for the current screen density.
        binding.tvTitle.setCompoundDrawablePadding(SizeUtils.dp2px(5.0F));
    }

}
