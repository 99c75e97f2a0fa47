/*
 * Shows a centered, full-width hint dialog with a charge button and two cancel controls. The
 * charge button only dismisses. Of the cancel controls, only btn_cancel reports back: when a
 * callback was passed in, it first receives a DialogBean typed "advert_charge_dialog_type", then
 * the dialog dismisses. img_cancel dismisses without calling the callback.
 */
package com.galrotia.acube.ui.dialog.charge;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.selvenor.dialog.base.DialogBean;
import com.selvenor.dialog.base.DialogDataInterface;
import com.galrotia.acube.R;
import com.landavo.base.app.BaseDialogFragment;

public class FirstChargeHintDialog extends BaseDialogFragment {

    /**
     * Null when the no-argument constructor is used; in that case no callback fires.
     */
    DialogDataInterface      dialogDataCallback;

    /**
     * Leaves the callback unset; Android uses this form when it recreates a fragment, so a
     * recreated dialog has no callback.
     */
    public FirstChargeHintDialog() {
    }

    public FirstChargeHintDialog(DialogDataInterface in) {
        dialogDataCallback = in;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initViews() {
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
        return R.layout.dialog_first_charge_hint;
    }

    @OnClick(R.id.btn_charge)
    public void onChargeClicked(View view) {
        dismiss();
    }

    @OnClick({R.id.btn_cancel, R.id.img_cancel})
    public void onClicked(View view) {
        // The id check tells btn_cancel apart from img_cancel, since both are routed to this
        // handler.
        if (dialogDataCallback != null && view.getId()==R.id.btn_cancel) {
            DialogBean dialogBean = new DialogBean();
            dialogBean.setType("advert_charge_dialog_type");
            dialogDataCallback.dialogSucess(dialogBean);
        }
        dismiss();
    }



}
