/*
 * Shows a confirmation text and, on confirm, opens the main screen's trade tab through AppRouter
 * before dismissing; cancel just dismisses. Callers set the text with showWithContent, which
 * stores it before show so that initViews can put it into the content view. initViews falls back
 * to a string resource when no text was given. The dialog also closes itself when a
 * CloseDialogEvent of type "main" arrives.
 */
package com.galrotia.acube.ui.dialog;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrotia.acube.R;
import com.galrotia.acube.event.CloseDialogEvent;
import com.galrotia.acube.route.AppRouter;
import com.landavo.base.app.BaseDialogFragment;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class PositionCloseDialog extends BaseDialogFragment {

    /**
     * Stays null when the dialog is shown through plain show, which makes initViews use the
     * resource text instead.
     */
    private String content;


    @BindView(R.id.tv_dialog_content)
    TextView tvContent;

    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_confirm_info;
    }

    @Override
    protected void initData() {
        setEventBusEnabled(true);
    }

    @Override
    protected void initViews() {
        // The text comes from the string resource unless content was given.
        tvContent.setText(content != null ? content : getString(R.string.Leverage_Adjust_Small_Tip));
    }

    @OnClick(R.id.btn_cancel)
    public void onCancelClick() {
        dismiss();
    }

    @OnClick(R.id.btn_confirm)
    public void onConfirmClick() {
        AppRouter.openMainTab("trade");
        dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseDialogEvent(CloseDialogEvent event) {
        // equals is called on the event's type, so the poster must give a non-null type; every
        // type other than "main" leaves the dialog open.
        if (!event.getType().equals("main")) {
            return;
        }
        dismiss();
    }

    @Override
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    public void showWithContent(String content, FragmentManager fragmentManager, String tag) {
        // Set before super.show because initViews reads it only once the view is created.
        this.content = content;
        super.show(fragmentManager, tag);

    }
}
