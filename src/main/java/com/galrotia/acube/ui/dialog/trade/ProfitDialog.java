/*
 * Dialog showing the result of a closed position, parsed from the "dialog_params" argument:
 * direction, lots and symbol, this trade's profit, and a message with the highlighted total
 * profit. It offers three buttons: start the charge flow, store a per-account no-remind flag in
 * SPUtils, or just close. Each button dismisses the dialog. createViewModel returns null, and none
 * of this code uses a view model.
 */
package com.galrotia.acube.ui.dialog.trade;

import android.annotation.SuppressLint;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.selvenor.ui.UIUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.base.viewmodel.BaseVMDialog;
import com.galrotia.acube.base.viewmodel.BaseViewModel;
import com.galrotia.acube.bean.trade.CloseProfitBean;
import com.galrotia.acube.databinding.DialogFirstProfitBinding;
import com.galrotia.acube.utils.data.AdvertChargeUtils;
import com.galrotia.acube.utils.data.Price;
import com.galrotia.acube.utils.login.AccountManager;

import java.math.BigDecimal;

public class ProfitDialog extends BaseVMDialog<BaseViewModel, DialogFirstProfitBinding> {

    @Override
    protected BaseViewModel createViewModel() {
        return null;
    }

    @Override
    protected int getDialogHeight() {
        // Height is the screen height minus the status bar, and also minus the navigation bar when
        // that is visible. For example, a 2400 screen with a 80 status bar and a 130 nav bar gives
        // 2190, or 2320 when the nav bar is hidden.
        boolean hasNavigationBar = BarUtils.isNavBarVisible(requireActivity());
        if (hasNavigationBar) {
            return ScreenUtils.getScreenHeight() - BarUtils.getNavBarHeight() - BarUtils.getStatusBarHeight();
        } else {
            return ScreenUtils.getScreenHeight() - BarUtils.getStatusBarHeight();
        }
    }

    @Override
    protected int getDialogWidth() {
        // -1 equals MATCH_PARENT, so the dialog spans the full width.
        return -1;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_first_profit;
    }

    CloseProfitBean closeProfit;

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        // When the params are missing or empty nothing is parsed, closeProfit stays null, and the
        // layout keeps its default text.
        if (!StringUtils.isEmpty(getArguments().getString("dialog_params"))) {
            closeProfit = JSON.parseObject(getArguments().getString("dialog_params"), CloseProfitBean.class);
            // The line is built as direction + space + lots + lots label + space + symbol.
            binding.tvSymbolCount.setText(getString(closeProfit.isBuy() ? R.string.Deal_Buy : R.string.Deal_Sell) + " " +
                    closeProfit.getLots() + getString(R.string.Transcation_Message_Lots) + " " + closeProfit.getSymbol());
            // Profit is rounded half-up to two places and printed without an exponent. For
            // example, 12.345 becomes 12.35 and 1E+2 becomes 100.00.
            binding.tvProfit.setText(closeProfit.getProfit().setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
            binding.tvContent.setText(getString(R.string.Trade_Profit_SubTitle, Price.amountHandle(closeProfit.getTotalProfit(), false)));
            // The total is formatted again with the same arguments, so the highlighted text
            // matches what was placed in the message.
            UIUtils.setTextWardColor(binding.tvContent, Price.amountHandle(closeProfit.getTotalProfit(), false), R.color.main_color);
        }
    }

    @Override
    protected void initViews() {
        binding.btnConfirm.setOnClickListener(this::onChargeClicked);
        binding.tvNoRemind.setOnClickListener(this::onNoRemindClicked);
        binding.ivDialogClose.setOnClickListener(this::onCloseClicked);
    }

    private void onCloseClicked(View view) {
        dismiss();
    }


    private void onChargeClicked(View view) {
        AdvertChargeUtils.getInstance().goCharge();
        dismiss();
    }

    private void onNoRemindClicked(View view) {
        // The account id is appended to the key, so the flag is stored per account. For example,
        // account 42 writes sp_profit_no_remind42 = true.
        SPUtils.getInstance().put("sp_profit_no_remind" +
                AccountManager.getInstance().getUser().getAccountId(), true);
        dismiss();
    }

}
