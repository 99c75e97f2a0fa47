/*
 * Shows a centered, full-width dialog stating the register voucher bonus taken from the account's
 * welcome bonus data. When that amount is null, initViews requests a load, and
 * onWelcomeBonusInfoEvent later fills the amount field on the main thread. Otherwise the amount
 * field and the title, with the amount highlighted, are filled at once. Both cancel controls close
 * the dialog and finish the host activity; continue only closes it.
 */
package com.galrotia.acube.ui.dialog.open;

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
import com.galrotia.acube.bean.my.bonus.WelcomeBonusBean;
import com.galrotia.acube.event.WelcomeBonusInfoEvent;
import com.galrotia.acube.utils.data.Price;
import com.galrotia.acube.utils.login.AccountManager;
import com.landavo.base.app.BaseDialogFragment;
import com.landavo.base.utils.string.SpanTextUtils;

import java.math.BigDecimal;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterBackDialog extends BaseDialogFragment {

    @BindView(R.id.total_bonus_tv)
    TextView totalBonusTv;
    @BindView(R.id.title_tv)
    TextView titleTv;

    @Override
    protected void initViews() {
        // Turns on event delivery for this dialog, which the load below relies on to fill the
        // amount later.
        setEventBusEnabled(true);
        // getWelcomeBonusBean() must return a bean here; only the bonus inside it may be null.
        BigDecimal bigDecimal = AccountManager.getInstance().getWelcomeBonusBean().getRegisterVoucherBonus();

        if (bigDecimal == null) {
            AccountDataLoader.getInstance().loadWelcomeBonusWithEvent();

        } else {
            // stripTrailingZeros drops trailing fractional zeros before formatting, so 12.50
            // becomes 12.5. The same formatted value is used in all three places, so the
            // highlighted substring matches the title text.
            totalBonusTv.setText(Price.amountHandle(bigDecimal.stripTrailingZeros(), false));
            titleTv.setText(getString(R.string.ACube_Introducer_Register_Content, Price.amountHandle(bigDecimal.stripTrailingZeros(), false)));
            // Colors the amount inside the text the title already holds, so this call must come
            // after the title's setText.
            SpanTextUtils.colorizeTextView(titleTv, ContextCompat.getColor(getContext(), R.color.main_color),
                   Price.amountHandle(bigDecimal.stripTrailingZeros(), false));
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * Both img_cancel and btn_cancel give up: the dialog closes and the host screen finishes.
     */
    @OnClick({R.id.img_cancel, R.id.btn_cancel})
    public void onGiveUpClicked(View view) {
        dismiss();
        if (getHostActivity() != null) {
            getHostActivity().finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWelcomeBonusInfoEvent(WelcomeBonusInfoEvent event) {
        WelcomeBonusBean bean = event.getInfo();
        // Events without a bean or without a register bonus are ignored, and the views stay as
        // they were.
        if (bean == null || bean.getRegisterVoucherBonus() == null) {
            return;
        }
        // Shows the register voucher bonus, formatted the same way as above.
        totalBonusTv.setText(Price.amountHandle(bean.getRegisterVoucherBonus().stripTrailingZeros(), false));
    }

    /**
     * Continue only closes the dialog and leaves the host activity running.
     */
    @OnClick(R.id.btn_continue)
    public void onCloseClicked() {
        dismiss();
    }


    /**
     * Creates the dialog without arguments, since initViews reads none.
     */
    public static void showDialog(FragmentManager fragmentManager, String tag) {
        RegisterBackDialog dialog = new RegisterBackDialog();
        dialog.show(fragmentManager, tag);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_register_back_layout;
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
