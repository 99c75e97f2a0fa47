/*
 * Tests the per-channel withdraw amount screen, built with the chosen channel as JSON under
 * withdraw_opetion_data and a channel count of 2. Each test first answers first-recharge info,
 * page info and fee info, and seeds App.sTradeCapital so the screen shows 800.00 once loaded. The
 * first test goes from amount to payee check, WithdrawInfoActivity, calcOrder, the confirm dialog
 * and submit. The second checks the fee and arrival amounts as the amount is typed. The third
 * checks the bonus-rules hint dialog and its right button.
 */
package com.galrotia.acube.ui.charge.view.withdraw.option;

import static com.galrotia.acube.ui.charge.ChargeScreens.await;
import static com.galrotia.acube.ui.charge.ChargeScreens.follow;
import static com.galrotia.acube.ui.charge.ChargeScreens.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.galrotia.acube.R;
import com.galrotia.acube.app.App;
import com.galrotia.acube.bean.trade.TradeCaoitalBean;
import com.galrotia.acube.databinding.DialogWithdrawChargeContentInfoBinding;
import com.galrotia.acube.ui.charge.ChargeScreens;
import com.galrotia.acube.ui.charge.view.withdraw.old.WithdrawInfoActivity;
import com.galrotia.acube.utils.data.ChargeUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/**
 * W5 per-channel withdrawal: the amount screen the chooser opens (/account/withdrawal/option/new, with the chosen
 * channel's JSON and the channel count) checks the saved payee and goes on to the confirm step, which submits.
 */
@RunWith(RobolectricTestRunner.class)
public class NewOptionWithdrawAmountActivityTest {

    @After
    public void logout() {
        ChargeScreens.logout();
        App.sTradeCapital = null;
    }

    @Test
    public void w5ChannelAmountGoesThroughTheSavedPayeeToTheConfirmStep() throws Exception {
        Backend backend = ChargeScreens.login();
        App.sTradeCapital = JSON.parseObject("{\"balance\":1000,\"freeMargin\":800,\"creadit\":0}", TradeCaoitalBean.class);
        // First-recharge info is answered with an empty object.
        backend.answer("GET", "activity/firstRecharge/getFirstRechargeInfo", "{}");
        backend.answer("GET", "pay/withdraw/common/pageInfo", "{\"bottomLimit\":10,\"topLimit\":500,\"riskAmount\":0,\"bonusLossFactor\":0}");
        backend.answer("GET", "pay/withdraw/common/withdrawFeeInfo", "{\"fee\":0,\"feeRate\":1,\"freeOfCharge\":false,\"minFee\":1}");
        // The saved payee returned by the check: the confirm step shows the name, and the dialog
        // shows the bank and card.
        backend.answer("GET", "pay/withdraw/user/check", "{\"name\":\"Ann Lee\",\"cardNumber\":\"998877\",\"bankName\":\"First Bank\"}");
        // No account types are offered.
        backend.answer("GET", "pay/withdraw/user/accountType", "[]");
        backend.answer("GET", "pay/withdraw/common/calcOrder", "{\"cardNo\":\"998877\",\"cardBank\":\"First Bank\",\"withdrawMoney\":40,"
                + "\"withdrawActualMoney\":40,\"exchangeRateMoney\":36,\"receiveMoney\":36,\"receiveCurrency\":\"EUR\",\"fee\":0}");
        backend.answer("POST", "pay/withdraw/common", "\"W9\"");

        NewOptionWithdrawAmountActivity amount = Robolectric.buildActivity(NewOptionWithdrawAmountActivity.class, new Intent()
                .putExtra("withdraw_opetion_data", "{\"id\":\"2\",\"name\":\"E-wallet\",\"type\":\"EPAY\",\"bottom\":10,\"top\":500}")
                .putExtra("withdraw_opetion_size", 2)).setup().get();
        // 800.00 is the free margin from the seeded capital, and seeing it means the screen has
        // loaded.
        await(() -> shows(amount, "800.00"));
        amount.<TextView>findViewById(R.id.edit_withdraw_amount).setText("40");
        // next first calls pay/withdraw/user/check, and the test waits for that call before
        // following the started screen.
        amount.findViewById(R.id.btn_withdraw_next).performClick();
        backend.awaitCall("pay/withdraw/user/check", 10_000);

        WithdrawInfoActivity confirmStep = follow(WithdrawInfoActivity.class);
        Backend.Call priced = backend.awaitCall("pay/withdraw/common/calcOrder", 10_000);
        assertEquals("40", priced.param("money"));
        // channelId 2 is the id from the withdraw_opetion_data extra, carried through to pricing.
        assertEquals("2", priced.param("channelId"));
        // The payee name from the check answer appears on the confirm step.
        await(() -> shows(confirmStep, "Ann Lee"));
        confirmStep.findViewById(R.id.btn_withdraw_confirm).performClick();
        String tag = ChargeUtils.class.getName();
        // The confirm dialog is added under ChargeUtils' class name.
        await(() -> confirmStep.getSupportFragmentManager().findFragmentByTag(tag) != null);
        Dialog dialog = ((DialogFragment) confirmStep.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
        // Card 998877 is shown by its last four digits, 8877, after the bank name.
        assertTrue(shows(dialog.getWindow().getDecorView(), "First Bank(8877)"));
        dialog.findViewById(R.id.btn_confirm).performClick();
        // Submitting posts the same amount of 40.
        assertEquals("40", backend.awaitCall("pay/withdraw/common", 10_000).param("money"));
    }

    /** The fee is the amount times the rate as given plus the fixed fee: 1.5 % of 200 plus 1 is 4, so 196 arrives. */
    @Test
    public void w5FeeTakesTheRateAsGiven() throws Exception {
        Backend backend = ChargeScreens.login();
        App.sTradeCapital = JSON.parseObject("{\"balance\":1000,\"freeMargin\":800,\"creadit\":0}", TradeCaoitalBean.class);
        backend.answer("GET", "activity/firstRecharge/getFirstRechargeInfo", "{}");
        backend.answer("GET", "pay/withdraw/common/pageInfo", "{\"bottomLimit\":10,\"topLimit\":500,\"riskAmount\":0,\"bonusLossFactor\":0}");
        // A fixed fee of 1 with feeRate 1.5 and minFee 0.
        backend.answer("GET", "pay/withdraw/common/withdrawFeeInfo", "{\"fee\":1,\"feeRate\":1.5,\"freeOfCharge\":false,\"minFee\":0}");

        NewOptionWithdrawAmountActivity amount = Robolectric.buildActivity(NewOptionWithdrawAmountActivity.class, new Intent()
                .putExtra("withdraw_opetion_data", "{\"id\":\"2\",\"name\":\"E-wallet\",\"type\":\"EPAY\",\"bottom\":10,\"top\":500}")
                .putExtra("withdraw_opetion_size", 2)).setup().get();
        await(() -> shows(amount, "800.00"));
        // The fee and arrival fields are checked right after the text is set, with no wait in
        // between.
        amount.<TextView>findViewById(R.id.edit_withdraw_amount).setText("200");
        // Both fields use two decimals and a USD suffix.
        assertEquals("4.00 USD", amount.<TextView>findViewById(R.id.tv_withdraw_service_amount).getText().toString());
        assertEquals("196.00 USD", amount.<TextView>findViewById(R.id.tv_withdraw_total_amount).getText().toString());
    }

    /** W5: with a bonus at risk the amount screen shows the bonus-rules hint, and its shown right button closes it. */
    @Test
    public void w5BonusHintClosesFromItsShownButton() throws Exception {
        Backend backend = ChargeScreens.login();
        App.sTradeCapital = JSON.parseObject("{\"balance\":1000,\"freeMargin\":800,\"creadit\":0}", TradeCaoitalBean.class);
        backend.answer("GET", "activity/firstRecharge/getFirstRechargeInfo", "{}");
        // riskAmount 5 is the bonus at risk, and cashBonusUseRuleTips is the text the hint shows.
        backend.answer("GET", "pay/withdraw/common/pageInfo", "{\"bottomLimit\":10,\"topLimit\":500,\"riskAmount\":5,"
                + "\"bonusLossFactor\":0,\"cashBonusUseRuleTips\":\"Bonus rules\"}");
        backend.answer("GET", "pay/withdraw/common/withdrawFeeInfo", "{\"fee\":0,\"feeRate\":1,\"freeOfCharge\":false,\"minFee\":1}");

        NewOptionWithdrawAmountActivity amount = Robolectric.buildActivity(NewOptionWithdrawAmountActivity.class, new Intent()
                .putExtra("withdraw_opetion_data", "{\"id\":\"2\",\"name\":\"E-wallet\",\"type\":\"EPAY\",\"bottom\":10,\"top\":500}")
                .putExtra("withdraw_opetion_size", 2)).setup().get();
        // The hint is a fragment added under the plain tag DialogUtils.
        await(() -> amount.getSupportFragmentManager().findFragmentByTag("DialogUtils") != null);
        Fragment hint = amount.getSupportFragmentManager().findFragmentByTag("DialogUtils");
        assertTrue(shows(hint.getView(), "Bonus rules"));
        // The hint's layout is data-bound, so its binding gives direct access to the right button.
        DialogWithdrawChargeContentInfoBinding shown = DataBindingUtil.getBinding(hint.getView());
        shown.btnRight.performClick();
        // Waits until the click has removed the fragment.
        await(() -> !hint.isAdded());
        assertFalse(hint.isAdded());
    }
}
