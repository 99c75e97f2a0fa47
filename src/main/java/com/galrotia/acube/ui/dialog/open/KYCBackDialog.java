/*
 * Warns a user leaving the KYC flow what bonus they give up. Continue only closes the dialog,
 * while give-up or the close icon also finishes the host activity. The bonus amount comes from the
 * logged-in user and is highlighted in both texts.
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
import com.galrotia.acube.utils.data.Price;
import com.galrotia.acube.utils.login.AccountManager;
import com.landavo.base.app.BaseDialogFragment;
import com.landavo.base.utils.string.SpanTextUtils;

import java.math.BigDecimal;

/**
 * 放弃 KYC 提示弹框
 */
public class KYCBackDialog extends BaseDialogFragment {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.step_tv1)
    TextView stepTv1;

    /**
     * Creates a fresh instance on each call, so calling twice adds two dialogs even with the same
     * tag.
     */
    public static void showDialog(FragmentManager manager, String tag) {

        KYCBackDialog simpleMessageDialog=new KYCBackDialog();
        simpleMessageDialog.show(manager, tag);
    }

    @Override
    protected void initViews() {
        // A null kycBonus is shown as zero, so both texts always contain a formatted amount
        // followed by the Ranking_Bonus label.
        BigDecimal decimal = AccountManager.getInstance().getUser().getKycBonus();
        String bonus;
        if (decimal == null)
            bonus = Price.amountHandleStripZeros(BigDecimal.ZERO, false) + getString(R.string.Ranking_Bonus);
        else
            bonus = Price.amountHandleStripZeros(decimal, false) + getString(R.string.Ranking_Bonus);

        // The same bonus string is both the format argument and the substring to color with
        // main_color, so the highlighted text always matches what was inserted.
        SpannableString titleStr = SpanTextUtils.colorizeSubstrings(getString(R.string.Open_Account_Flow_Quit_Giveup, bonus),
                ContextCompat.getColor(getContext(), R.color.main_color), bonus);
        titleTv.setText(titleStr);
        SpannableString contentStr = SpanTextUtils.colorizeSubstrings(getString(R.string.Mine_Complete_Get_Bonus, bonus),
                ContextCompat.getColor(getContext(), R.color.main_color), bonus);
        stepTv1.setText(contentStr);
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_kyc_back_layout;
    }

    @Override
    protected void initData() {
    }

    @OnClick(R.id.btn_continue)
    public void onCloseClicked() {
        dismiss();
    }

    /**
     * getActivity is null once the dialog is detached, and then finishing is skipped; dismiss runs
     * in either case.
     */
    @OnClick({R.id.btn_give_up, R.id.close_iv})
    public void onGiveUpClicked(View view) {
        dismiss();
        if (getActivity() != null)
            getActivity().finish();
    }
}
