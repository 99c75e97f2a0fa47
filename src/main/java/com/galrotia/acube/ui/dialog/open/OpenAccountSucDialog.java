/*
 * Shows a centered, full-width dialog whose subtitle names the logged-in user's cash bonus, with
 * the bonus highlighted. The trade button opens the quotation tab through AppRouter and then
 * dismisses; the close icon only dismisses. showDialog creates an instance and shows it under the
 * given tag, with no arguments.
 */
package com.galrotia.acube.ui.dialog.open;

import android.text.SpannableString;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrotia.acube.R;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.utils.data.Price;
import com.galrotia.acube.utils.login.AccountManager;
import com.landavo.base.app.BaseDialogFragment;
import com.landavo.base.utils.string.SpanTextUtils;

public class OpenAccountSucDialog extends BaseDialogFragment {

    @BindView(R.id.subtitle_tv)
    TextView subTitleTv;

    @Override
    protected void initViews() {
        // The label is appended before colorizing, so the whole amount-plus-label string is the
        // highlighted part; an amount formatted as 50 highlights 50 together with the label.
        String cashBonus = Price.amountHandleStripZeros(AccountManager.getInstance().getUser().getOpenAccountCashBonus(), false);
        cashBonus += getString(R.string.Ranking_Bonus);
        SpannableString ss = SpanTextUtils.colorizeSubstrings(getString(R.string.Open_Account_Flow_Success_Congratulations, cashBonus),
                ContextCompat.getColor(getContext(), R.color.main_color), cashBonus);
        subTitleTv.setText(ss);
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.close_iv)
    public void onCloseClicked(View view) {
        dismiss();
    }

    @OnClick(R.id.trade_btn)
    public void onTradeClicked(View view) {
        // The quotation tab is requested before the dialog dismisses itself.
        AppRouter.openQuotationTab();
        dismiss();
    }

    public static void showDialog(FragmentManager fragmentManager, String callTag) {
        OpenAccountSucDialog dialog = new OpenAccountSucDialog();
        dialog.show(fragmentManager, callTag);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_open_account_suc_layout;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

}
