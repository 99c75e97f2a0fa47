/*
 * Shows a bottom-aligned dialog, match-parent in both directions, that explains bonus rules and
 * the user's bonus figures. initViews fills the rule title and content from ConfigManager. It then
 * parses the string passed in the arguments under "bonous_info_dialog_data" with BonusPresenter,
 * and writes the bonus amount, the monthly lot count and the stage amount into the bound text
 * views. A CloseDialogEvent from EventBus stops any waiting indicator and dismisses the dialog.
 */
package com.galrotia.acube.ui.dialog.bonus;

import bonus.BonusPresenter;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.selvenor.log.NLog;
import com.selvenor.ui.UIUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.event.CloseDialogEvent;
import com.galrotia.acube.utils.data.Price;
import com.galrotia.acube.utils.data.PriceColorUtil;
import com.galrotia.acube.utils.login.ConfigManager;
import com.landavo.base.app.BaseDialogFragment;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class BonusHintDialog extends BaseDialogFragment {

    @BindView(R.id.tv_bonus_hint_info_content)
    TextView tvBonusHintInfoContent;
    @BindView(R.id.tv_bonus_hint_info_title)
    TextView tvBonusHintInfoTitle;
    @BindView(R.id.tv_bonus_hint1)
    TextView tvBonusHint1;
    @BindView(R.id.tv_bonus_hint2)
    TextView tvBonusHint2;
    @BindView(R.id.tv_bonus_value1)
    TextView tvBonusValue1;
    @BindView(R.id.tv_bonus_value2)
    TextView tvBonusValue2;
    @BindView(R.id.tv_bonus_hint3)
    TextView tvBonusHint3;

    @Override
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getDialogHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getThemeRes() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_bonus_hint_info;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initViews() {
        // Every step sits in one try block. A failure, such as getArguments() returning null or a
        // parse error, is logged through NLog, and the views not yet filled keep their layout
        // text.
        try {
            // Called first, ahead of every statement that can throw, so an exception later in the
            // block cannot skip it.
            setEventBusEnabled(true);
            tvBonusHintInfoContent.setText(ConfigManager.getInstance().getBonusRule(4));
            tvBonusHintInfoTitle.setText(ConfigManager.getInstance().getBonusRule(3));
            UIUtils.setTextBold(tvBonusHintInfoTitle);
            // The presenter is built with a null argument and is used here only for parseBonus,
            // which is called three times on the same string below.
            BonusPresenter presenter = new BonusPresenter(null);
            String bonusData = getArguments().getString("bonous_info_dialog_data");

            tvBonusHint1.setText(getString(R.string.Bonus_My_Got));
            tvBonusHint2.setText(getString(R.string.Bonus_Transcations_In_Month1));
            tvBonusValue1.setText(Price.moneyHandle(presenter.parseBonus(bonusData).getMyBonus(), 0));

            // The cumulative month figure loses trailing zeros and is printed without an exponent:
            // 12.500 becomes "12.5", and 100 becomes "100" where stripTrailingZeros alone would
            // give 1E+2. It is then padded with a space on each side.
            String number = " " + presenter.parseBonus(bonusData).getCumulativeHandMonth().stripTrailingZeros().toPlainString() + " ";
            // When StringUtils.isEmpty holds for the padded text, it is replaced with " 0 " so the label still
            // shows a count.
            if (StringUtils.isEmpty(number)) {
                number = " 0 ";
            }
            // The lot unit follows the padded count, e.g. " 12.5 " and then the R.string.Deal_Lot
            // text.
            String num = number + getContext().getString(R.string.Deal_Lot);
            tvBonusValue2.setText(num);
            // The stage amount is the format argument of the equity-exchanged string, and the
            // line's colour comes from PriceColorUtil.getColor(true).
            tvBonusHint3.setText(getString(R.string.Bonus_Current_Equity_Exchanged, presenter.parseBonus(bonusData).getStageMoney()));
            tvBonusHint3.setTextColor(PriceColorUtil.getColor(true));

        } catch (
                Exception e) {
            NLog.e(e);
        }

    }


    /**
     * With ThreadMode.MAIN, EventBus delivers the event on the main thread even when it is posted
     * from a background thread, since stopWaiting and dismiss change the UI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseDialogEvent(CloseDialogEvent event) {
        stopWaiting();
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

}
