/*
 * Shows a centred gift-sending notice whose Continue button is held off by a 6-second
 * CountDownTimer and by the rule checkbox. The timer's ticks write the remaining seconds into the
 * button and unlock it at the end. Once countdownFinished is set, onRuleChecked keeps the button
 * in step with the box. Both the onFinish callback and onDismiss cancel the timer.
 */
package com.galrotia.acube.ui.home.view.live.dialog;

import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.selvenor.date.RxTimerUtil;
import com.blankj.utilcode.util.SPUtils;
import com.galrotia.acube.R;
import com.landavo.base.app.BaseDialogFragment;

/**
 * Continue unlocks only after a 6 s countdown and with the rule box checked. It then passes true
 * under "key_live_send_gift_tip" to SPUtils and dismisses.
 */
public class LiveSendGiftTipDialog extends BaseDialogFragment {
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_continue)
    TextView tvContinue;

    @BindView(R.id.cb_gift_rule)
    CheckBox cbGiftRule;

    private CountDownTimer countDownTimer;

    /**
     * Set by the last tick or by onFinish; until then, toggling the checkbox keeps Continue off.
     */
    private boolean countdownFinished;

    @Override
    protected void initViews() {
        tvContinue.setClickable(false);
        tvContinue.setSelected(false);

        // Continue stays disabled until the countdown ends and the rule is checked
        countDownTimer = new CountDownTimer(6 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds by integer division: 4500 ms left shows "(4s)", and a tick under
                // 1000 ms gives 0, which unlocks the button before onFinish.
                long second = millisUntilFinished / 1000;
                if (second == 0) {
                    countdownFinished = true;
                    tvContinue.setText(getString(R.string.Btn_Continue));
                    tvContinue.setSelected(cbGiftRule.isChecked());
                    tvContinue.setClickable(cbGiftRule.isChecked());
                } else {
                    tvContinue.setText(getString(R.string.Btn_Continue) + "(" + second + "s)");
                }
            }

            @Override
            public void onFinish() {
                countdownFinished = true;
                tvContinue.setText(getString(R.string.Btn_Continue));
                // The button unlocks here only if the box is already ticked; otherwise
                // onRuleChecked unlocks it when the box is ticked later.
                tvContinue.setSelected(cbGiftRule.isChecked());
                tvContinue.setClickable(cbGiftRule.isChecked());
                // Drops the reference, so the later cancelTimer call from onDismiss finds null and
                // does nothing.
                cancelTimer();
            }
        }.start();

        cbGiftRule.setOnCheckedChangeListener(this::onRuleChecked);
        tvCancel.setOnClickListener(this::onCancelClick);
        tvContinue.setOnClickListener(this::onContinueClick);
    }


    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Cancels before the base dismissal so no tick writes into the button of a closed dialog.
        cancelTimer();
        super.onDismiss(dialog);
    }

    private void onRuleChecked(CompoundButton buttonView, boolean isChecked) {
        if (countdownFinished) {
            tvContinue.setSelected(isChecked);
            tvContinue.setClickable(isChecked);
        } else {
            tvContinue.setSelected(false);
            tvContinue.setClickable(false);
        }
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onContinueClick(View view) {
        // This check is what stops the preference being written while the box is unticked.
        if (!cbGiftRule.isChecked()) return;
        SPUtils.getInstance().put("key_live_send_gift_tip", true);
        dismiss();
    }

    public static void showLiveSendGiftTip(FragmentManager fragmentManager) {
        LiveSendGiftTipDialog dialog = new LiveSendGiftTipDialog();
        dialog.show(fragmentManager, LiveSendGiftTipDialog.class.getSimpleName());
    }

    @Override
    public void dismiss() {
        super.dismiss();
        RxTimerUtil.cancel("gift_tip");
    }

    private void cancelTimer() {
        if (countDownTimer != null) {
            // The null check lets onFinish and onDismiss both call this without cancelling twice.
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }


    @Override
    protected int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_live_send_gift_tip;
    }

    @Override
    protected void initData() {

    }

}
