/*
 * Centered, full-width dialog whose title and highlighted content come from a DialogRequestBean in
 * its arguments. Confirm calls the charge flow of AdvertChargeUtils and closes; cancel only
 * closes.
 */
package com.galrotia.acube.ui.dialog.trade;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.selvenor.log.NLog;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.dialog.DialogRequestBean;
import com.galrotia.acube.bean.trade.VoucherOrderCloseBean;
import com.galrotia.acube.ui.dialog.TextDialog;
import com.galrotia.acube.utils.data.AdvertChargeUtils;
import com.landavo.base.app.BaseDialogFragment;
import com.landavo.base.utils.string.SpanTextUtils;

public class VoucherOrderProfitDialog extends BaseDialogFragment {


    @BindView(R.id.tv_dialog_title)
    TextView tvTitle;
    @BindView(R.id.tv_dialog_content)
    TextView tvContent;

    @Override
    protected void initViews() {
        // The arguments must carry a DialogRequestBean under TextDialog.DIALOG_INFO_KEY; the title
        // and content below are read from it.
        requestBean = (DialogRequestBean) getArguments().getSerializable(TextDialog.DIALOG_INFO_KEY);

        // Bad params JSON is logged and leaves closeBean null, and the dialog still shows.
        try {
            closeBean = JSON.parseObject(requestBean.getParams(), VoucherOrderCloseBean.class);
        } catch (Exception e) {
            NLog.e(e);
        }
        // The template content is turned into a span styled with main_color; the template syntax
        // itself belongs to SpanTextUtils.
        tvContent.setText(SpanTextUtils.buildTemplateSpannable(requestBean.getContent(), ContextCompat.getColor(getContext(), R.color.main_color)));
        tvTitle.setText(requestBean.getTitle());

    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected void initData() {

    }

    /**
     * Filled from the request's params in initViews; stays null if parsing fails.
     */
    VoucherOrderCloseBean closeBean;

    @OnClick(R.id.btn_cancel)
    public void onClicked(View view) {
        dismiss();

    }

    @Override
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_voucher_order_profit;
    }

    DialogRequestBean requestBean;

    @OnClick(R.id.btn_confirm)
    public void onOpenClicked(View view) {
        AdvertChargeUtils.getInstance().goCharge();
        dismiss();
    }
}
