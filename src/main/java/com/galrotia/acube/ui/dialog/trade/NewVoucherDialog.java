/*
 * Centred, full-width dialog built from a DialogRequestBean in its arguments. It shows the bean's
 * title and templated content, plus the reward amount when the bean's params parse as a
 * VoucherOrderCloseBean. Confirm opens the quotation tab and dismisses; the cancel button and
 * cancel image only dismiss.
 */
package com.galrotia.acube.ui.dialog.trade;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.selvenor.log.NLog;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.dialog.DialogRequestBean;
import com.galrotia.acube.bean.trade.VoucherOrderCloseBean;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.dialog.TextDialog;
import com.galrotia.acube.utils.data.Price;
import com.landavo.base.app.BaseDialogFragment;
import com.landavo.base.utils.string.SpanTextUtils;

public class NewVoucherDialog extends BaseDialogFragment {
    @BindView(R.id.tv_dialog_title)
    TextView tvTitle;
    @BindView(R.id.tv_dialog_content)
    TextView tvContent;

    @BindView(R.id.tv_dialog_reward_voucher)
    TextView tvDialogRewardVoucher;

    DialogRequestBean requestBean;
    VoucherOrderCloseBean voucherOrder;

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getDialogWidth() {
        return ConstraintLayout.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_new_voucher;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        // All setup happens here, since initData is empty. The arguments must hold a
        // DialogRequestBean under TextDialog.DIALOG_INFO_KEY, because requestBean is dereferenced
        // without a null check.
        requestBean = (DialogRequestBean) getArguments().getSerializable(TextDialog.DIALOG_INFO_KEY);
        try {
            voucherOrder = JSON.parseObject(requestBean.getParams(), VoucherOrderCloseBean.class);
        } catch (Exception e) {
            NLog.e(e);
        }
        if (voucherOrder != null) {
            // Trailing zeros are stripped before formatting, so for example 5.00 reaches
            // Price.amountHandle as 5.
            tvDialogRewardVoucher.setText(Price.amountHandle(voucherOrder.getRewardMoney().stripTrailingZeros(), false));
        }

        // The content template is turned into a spannable, with its marked parts coloured in the
        // main colour.
        tvContent.setText(SpanTextUtils.buildTemplateSpannable(requestBean.getContent(), ContextCompat.getColor(getContext(), R.color.main_color)));
        tvTitle.setText(requestBean.getTitle());
    }

    @OnClick(R.id.btn_confirm)
    public void onOpenClicked(View view) {
        AppRouter.openQuotationTab();
        dismiss();
    }

    @OnClick({R.id.btn_cancel, R.id.img_cancel})
    public void onClicked(View view) {
        dismiss();
    }
}
