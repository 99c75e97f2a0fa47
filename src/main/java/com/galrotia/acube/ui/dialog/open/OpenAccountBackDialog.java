/*
 * Shows a centered dialog asking the user whether to leave, with a countdown that restarts each
 * time it ends and bonus amounts read from the logged-in user. initViews reads remainStep from the
 * arguments and starts the countdown. It fills the texts at once, or, when the cash bonus is null
 * or zero, asks AccountDataLoader to load the bonus and fills them when a WelcomeBonusInfoEvent
 * arrives on the main thread. Continue and the close icon only dismiss, while give up also
 * finishes the host activity. The timer is cancelled both in dismiss and in onDestroyView.
 */
package com.galrotia.acube.ui.dialog.open;

import android.os.Bundle;
import android.os.CountDownTimer;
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
import com.galrotia.acube.app.net.AccountDataLoader;
import com.galrotia.acube.event.WelcomeBonusInfoEvent;
import com.galrotia.acube.utils.data.DateUtils;
import com.galrotia.acube.utils.data.Price;
import com.galrotia.acube.utils.login.AccountManager;
import com.landavo.base.app.BaseDialogFragment;
import com.landavo.base.utils.string.SpanTextUtils;

import java.math.BigDecimal;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OpenAccountBackDialog extends BaseDialogFragment {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.step_tv1)
    TextView stepTv1;
    @BindView(R.id.step_tv2)
    TextView stepTv2;
    @BindView(R.id.btn_give_up)
    TextView btnGiveUp;
    /**
     * Owned by this dialog; replaced on every restart and set to null once cancelled.
     */
    private CountDownTimer countDownTimer;
    /**
     * Number of remaining steps shown in the first step text; 1 when the argument is absent.
     */
    private int remainStep = 1;

    @Override
    protected void initViews() {
        // Turns on event delivery for this dialog, which the bonus load below relies on to fill
        // the texts.
        setEventBusEnabled(true);
        Bundle bundle = getArguments();
        // getArguments() must not be null here; showWithRemainStep always sets them.
        remainStep = bundle.getInt("remainStep", 1);
        startCountdown();
        BigDecimal cashBonus = AccountManager.getInstance().getUser().getOpenAccountCashBonus();
        // compareTo rather than equals treats 0 and 0.00 alike, so a zero of any scale also
        // triggers the load.
        if (cashBonus == null || BigDecimal.ZERO.compareTo(cashBonus) == 0) {
            AccountDataLoader.getInstance().loadWelcomeBonusWithEvent();
        } else {
            updateBonusTexts();
        }

    }

    private void updateBonusTexts() {
        // Each amount is formatted once and reused, so each highlighted substring matches the text
        // it is searched in.
        String cashBonus = Price.amountHandleStripZeros(AccountManager.getInstance().getUser().getOpenAccountCashBonus(), false);
        String cashBonusText = cashBonus + getString(R.string.Ranking_Bonus);
        String voucherBonus = Price.amountHandleStripZeros(AccountManager.getInstance().getUser().getTotalBonus(), false);
        // In the title only cashBonusText, the amount followed by the bonus label, is colored; an
        // amount formatted as 50 highlights 50 together with the label.
        SpannableString ss = SpanTextUtils.colorizeSubstrings(getString(R.string.Open_Account_Flow_Quit_Giveup, cashBonusText),
                ContextCompat.getColor(getContext(), R.color.main_color), cashBonusText);
        titleTv.setText(ss);

        // The first step text takes remainStep and the bare amount, and only the amount is
        // highlighted.
        ss = SpanTextUtils.colorizeSubstrings(getString(R.string.Open_Account_Flow_Quit_Desc1, String.valueOf(remainStep), cashBonus),
                ContextCompat.getColor(getContext(), R.color.main_color), cashBonus);
        stepTv1.setText(ss);

        // The voucher line shows the user's total bonus in a separate highlight color.
        ss = SpanTextUtils.colorizeSubstrings(getString(R.string.Open_Account_Flow_Quit_Desc2, voucherBonus),
                ContextCompat.getColor(getContext(), R.color.color_F5A623), voucherBonus);
        stepTv2.setText(ss);

        // The button text is the give-up label with the amount appended directly, with no
        // separator.
        btnGiveUp.setText(getString(R.string.Btn_Giveup) + cashBonus);
    }

    private void startCountdown() {
        // The length in milliseconds comes from DateUtils.getLoginTime() and is read again on each
        // restart. Ticks fall about every 1000 ms, so a length of 90000 gives roughly 90 ticks
        // before onFinish.
        long time = DateUtils.getLoginTime();
        countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Skips the text update when there is no host activity or the activity is
                // finishing.
                if (getHostActivity() == null || getHostActivity().isFinishing()) {
                    return;
                }
                // millisUntilFinished shrinks toward zero and is turned into display text by
                // DateUtils.getBackTime.
                timeTv.setText(getString(R.string.Open_Account_Flow_Quit_Time, DateUtils.getBackTime(millisUntilFinished)));
            }

            @Override
            public void onFinish() {
                // A finished countdown starts a fresh one, so it repeats until it is cancelled.
                startCountdown();
            }
        };
        countDownTimer.start();
    }

    /**
     * Both continue and the close icon only close the dialog and leave the host activity running.
     */
    @OnClick({R.id.btn_continue, R.id.close_iv})
    public void onCloseClicked() {
        dismiss();
    }

    @OnClick(R.id.btn_give_up)
    public void onGiveUpClicked(View view) {
        // Dismissing first also cancels the countdown; only after that is the host activity
        // finished, if there is one.
        dismiss();
        if (getHostActivity() != null) {
            getHostActivity().finish();
        }
    }

    @Override
    public void dismiss() {
        // Nulling the timer after cancelling it keeps onDestroyView from cancelling it a second
        // time.
        super.dismiss();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onDestroyView() {
        // Back key and outside touches close the dialog without dismiss, so the countdown also
        // stops here.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroyView();
    }

    @Override
    protected void initData() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWelcomeBonusInfoEvent(WelcomeBonusInfoEvent event) {
        updateBonusTexts();
    }

    /**
     * Use this to open the dialog: it stores step under the same key that initViews reads.
     */
    public static void showWithRemainStep(FragmentManager fragmentManager, String tag, int step) {
        OpenAccountBackDialog dialog = new OpenAccountBackDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("remainStep", step);
        dialog.setArguments(bundle);
        dialog.show(fragmentManager, tag);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_open_account_back_layout;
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
