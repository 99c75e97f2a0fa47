/*
 * Shows a deposit-arrived popup. initData reads a JSON string from the "dialog_params" argument
 * and parses it into a DepositArrivedBean. For each of four rewards (cash bonus, cashback,
 * leverage, VIP days) it either fills that row's text or hides both the row's text and its icon.
 * The close icon only dismisses. The confirm button opens the quotation tab through AppRouter and
 * then dismisses, and touching outside does not cancel the dialog.
 */
package com.galrotia.acube.ui.dialog.charge;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.selvenor.ui.UIUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.base.viewmodel.BaseVMDialog;
import com.galrotia.acube.base.viewmodel.BaseViewModel;
import com.galrotia.acube.bean.charge.DepositArrivedBean;
import com.galrotia.acube.databinding.DialogDepositArrivedBinding;
import com.galrotia.acube.route.AppRouter;

/**
 * 入金成功弹窗
 */

public class DepositArrivedDialog extends BaseVMDialog<BaseViewModel, DialogDepositArrivedBinding> {

    /**
     * Set only when the argument string is non-empty; otherwise it stays null.
     */
    private DepositArrivedBean depositBean;

    @Override
    protected void initData() {
        String dialogParams = getArguments().getString("dialog_params");
        // An empty or missing argument skips all row handling, so no row is filled or hidden and
        // every row keeps its layout state.
        if (!StringUtils.isEmpty(dialogParams)) {
            depositBean = JSON.parseObject(dialogParams, DepositArrivedBean.class);
            if (!StringUtils.isEmpty(depositBean.getCashBonus())) {
                // A cash bonus of "50" shows "$50" followed directly by the bonus string with no
                // space, unlike the cashback row, which adds a space.
                binding.tvCashBonus.setText("$" + depositBean.getCashBonus() + getString(R.string.Ranking_Bonus));
            } else {
                binding.tvCashBonus.setVisibility(View.GONE);
                binding.ivCashBonus.setVisibility(View.GONE);
            }
            if (!StringUtils.isEmpty(depositBean.getCashback())) {
                binding.tvX2.setText("$" + depositBean.getCashback() + " " + getString(R.string.Bonus_CashBack));
            } else {
                binding.tvX2.setVisibility(View.GONE);
                binding.ivX2.setVisibility(View.GONE);
            }
            if (!StringUtils.isEmpty(depositBean.getLeverage())) {
                // A leverage of "500" shows the leverage label followed by " 1:500".
                binding.tvLevel.setText(getString(R.string.Received_Deposit_Leverage) + " 1:" + depositBean.getLeverage());
            } else {
                binding.tvLevel.setVisibility(View.GONE);
                binding.ivLevel.setVisibility(View.GONE);
            }
            if (!StringUtils.isEmpty(depositBean.getVipDays())) {
                // The VIP days string is passed as the format argument of the localized template
                // rather than appended.
                binding.tvVip.setText(getString(R.string.Received_Deposit_Vip_For_ACube, depositBean.getVipDays()));
            } else {
                binding.tvVip.setVisibility(View.GONE);
                binding.ivVip.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void initViews() {
        UIUtils.setTextBold(binding.tvDepositArrivedTitle);

        binding.ivDialogClose.setOnClickListener(this::onCloseClicked);
        binding.btnConfirm.setOnClickListener(this::onViewDetailsClicked);
    }

    /**
     * 关闭
     */
    private void onCloseClicked(View view) {
        dismiss();
    }

    /**
     * Each tap starts navigation to the quotation tab first and dismisses afterwards.
     */
    private void onViewDetailsClicked(View view) {
        AppRouter.openQuotationTab();
        dismiss();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_deposit_arrived;
    }

    @Override
    protected BaseViewModel createViewModel() {
        // No view model is built for this dialog; the base class receives null here.
        return null;
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        // With outside touches disabled, only the close icon or the confirm button can dismiss the
        // dialog.
        return false;
    }
}
