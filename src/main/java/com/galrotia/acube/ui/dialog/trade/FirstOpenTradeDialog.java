/*
 * Dialog whose message embeds the current user's maximum first-deposit cash bonus and highlights
 * it in the main colour. It offers three actions: close, open the trade tab, or start the charge
 * flow, and each one dismisses the dialog. createViewModel returns null, and none of this code
 * touches a view model.
 */
package com.galrotia.acube.ui.dialog.trade;

import android.view.View;

import com.selvenor.ui.UIUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.base.viewmodel.BaseVMDialog;
import com.galrotia.acube.base.viewmodel.BaseViewModel;
import com.galrotia.acube.databinding.DialogFirstOpenTradeBinding;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.utils.data.AdvertChargeUtils;
import com.galrotia.acube.utils.data.Price;
import com.galrotia.acube.utils.login.AccountManager;

public class FirstOpenTradeDialog extends BaseVMDialog<BaseViewModel, DialogFirstOpenTradeBinding> {

    @Override
    protected BaseViewModel createViewModel() {
        return null;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_first_open_trade;
    }

    @Override
    protected void initData() {
        // The result of getUser() is dereferenced directly, so a user must be present when the
        // dialog initialises.
        binding.tvContent.setText(getString(R.string.Open_Position_Success_SubTitle, Price.amountHandle(AccountManager.getInstance().getUser().getFirstDepositMaxCashBonus())));
        // Price.amountHandle is called again with the same value, so the string passed to
        // setTextWardColor matches the one embedded in the content.
        UIUtils.setTextWardColor(binding.tvContent, Price.amountHandle(AccountManager.getInstance().getUser().getFirstDepositMaxCashBonus()), R.color.main_color);
        binding.tvTradeOrders.setText(getString(R.string.Open_Position_Success_Order) + " >");
    }

    @Override
    protected void initViews() {
        // Each handler performs its action first and then dismisses the dialog.
        binding.ivDialogClose.setOnClickListener(this::onCloseClicked);
        binding.tvTradeOrders.setOnClickListener(this::onOrderClicked);
        binding.btnConfirm.setOnClickListener(this::onChargeClicked);

    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    private void onOrderClicked(View view) {
        AppRouter.openTradeTab();
        dismiss();
    }

    private void onChargeClicked(View view) {
        AdvertChargeUtils.getInstance().goCharge();
        dismiss();

    }
}
