/*
 * Shows a bottom warning dialog whose single button starts the charge flow through
 * AdvertChargeUtils and then closes it. It loads no data of its own, and its height is the natural
 * measured height of its content view.
 */
package com.galrotia.acube.ui.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import butterknife.OnClick;

import com.galrotia.acube.R;
import com.galrotia.acube.utils.data.AdvertChargeUtils;
import com.landavo.base.app.BaseDialogFragment;

public class TradeExplainWarningDialog extends BaseDialogFragment {

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getDialogHeight() {
        // Before the view exists there is nothing to measure, so the base class height is used.
        if (getView() == null) {
            return super.getDialogHeight();
        }
        // UNSPECIFIED lets the view report its full wanted size with no parent limit, for width as
        // well as height.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        getView().measure(spec, spec);
        return getView().getMeasuredHeight();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_trade_explain_warning_layout;
    }

    @Override
    protected int getThemeRes() {
        return R.style.DialogTheme;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {

    }

    @OnClick({R.id.btn_tv})
    public void onBtnClick() {
        // goCharge runs before dismiss, while the dialog is still attached.
        AdvertChargeUtils.getInstance().goCharge();
        dismiss();
    }

    /**
     * Static entry point, so callers need only a FragmentManager.
     */
    public static void showWarning(FragmentManager fragmentManager) {
        TradeExplainWarningDialog tradeExplainWarningDialog = new TradeExplainWarningDialog();
        tradeExplainWarningDialog.show(fragmentManager, "TradeExplainWarningDialog");
    }
}
