/*
 * Opens DepositInfoActivity with a channel JSON in key_charge_info, types an amount, presses
 * confirm, and follows the flow the channel's openType selects. H5 leads to a gateway page,
 * REMITTANCE to an order page and then a payer form, and USDT to a network list and then an order
 * page. open signs in through ChargeScreens, answers the exchange rate and waits until confirm is
 * enabled; pay sets the amount, clicks and lets the looper run. The answer for each later step is
 * registered before the click that triggers it.
 */
package com.galrotia.acube.ui.charge.view;

import static com.galrotia.acube.ui.charge.ChargeScreens.await;
import static com.galrotia.acube.ui.charge.ChargeScreens.follow;
import static com.galrotia.acube.ui.charge.ChargeScreens.idle;
import static com.galrotia.acube.ui.charge.ChargeScreens.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galrotia.acube.R;
import com.galrotia.acube.bean.charge.ChargeInfoBean;
import com.galrotia.acube.ui.charge.ChargeScreens;
import com.galrotia.acube.ui.charge.view.remittance.ChargeInfoActivity;
import com.galrotia.acube.ui.charge.view.remittance.PaymenEditInfoActivity;
import com.galrotia.acube.ui.charge.view.usdt.USDTOptionsListActivity;
import com.galrotia.acube.utils.data.ChargeUtils;
import com.galrotia.acube.utils.data.DialogUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.math.BigDecimal;

import backend.Backend;

/**
 * C3-C5: the deposit amount screen (/app/charge/payment/options), opened as the channel list opens it with the
 * chosen channel's JSON; Next sends the typed amount into the channel's own flow, whose order reaches its pages.
 */
@RunWith(RobolectricTestRunner.class)
public class DepositInfoActivityTest {

    /**
     * Set by open or by ChargeScreens.login in each test, and used afterwards to answer and
     * inspect later requests.
     */
    private Backend backend;

    @After
    public void logout() {
        ChargeScreens.logout();
    }

    /**
     * The channel always has id 7 and inclusive limits of 10 to 100; only openType changes between
     * tests.
     */
    private DepositInfoActivity open(String openType) throws Exception {
        backend = ChargeScreens.login();
        backend.answer("GET", "pay/exchange/rate/list", "{\"currency\":\"EUR\",\"rate\":0.9,\"digits\":2}");
        String channel = "{\"id\":\"7\",\"name\":\"Channel\",\"openType\":\"" + openType
                + "\",\"commission\":\"0\",\"limitMinMoney\":10,\"limitMaxMoney\":100}";
        DepositInfoActivity activity = Robolectric.buildActivity(DepositInfoActivity.class,
                new Intent().putExtra("key_charge_info", channel)).setup().get();
        backend.awaitCall("pay/exchange/rate/list", 10_000);
        // Waiting for confirm to be enabled keeps pay from clicking before the screen is ready.
        await(() -> activity.findViewById(R.id.btn_order_confirm).isEnabled());
        return activity;
    }

    /**
     * Types the amount, presses confirm and then gives the looper about ten 20 ms ticks; it does
     * not wait for any request.
     */
    private static void pay(DepositInfoActivity activity, String amount) throws InterruptedException {
        activity.<TextView>findViewById(R.id.edit_charge_amount).setText(amount);
        activity.findViewById(R.id.btn_order_confirm).performClick();
        idle();
    }

    @Test
    public void c3PaysOnTheGatewayPageWithTheAmountTyped() throws Exception {
        DepositInfoActivity activity = open("H5");
        backend.answer("GET", "pay/h5/h5Page", "{\"openAddress\":\"https://pay.example/page?o=1\"}");
        pay(activity, "50");
        // The typed amount goes out unchanged as money, together with the channel id taken from
        // the JSON.
        Backend.Call call = backend.awaitCall("pay/h5/h5Page", 10_000);
        assertEquals("50", call.param("money"));
        assertEquals("7", call.param("channelId"));
        // The gateway address from the answer is handed on as the next screen's url extra.
        assertEquals("https://pay.example/page?o=1", ChargeScreens.next().getStringExtra("url"));
    }

    /** The amount-limit rule: the error is hidden until an amount is typed; outside the channel's inclusive limits the field shows it and nothing is sent. */
    @Test
    public void amountsOutsideTheChannelLimitsAreRefused() throws Exception {
        DepositInfoActivity activity = open("H5");
        backend.answer("GET", "pay/h5/h5Page", "{\"openAddress\":\"https://pay.example/page\"}");
        TextView error = activity.findViewById(R.id.tv_charge_amount_error);
        assertEquals("no amount typed", View.GONE, error.getVisibility());
        // 5 and 9.99 fall below the minimum of 10, and 100.01 is above the maximum of 100, so each
        // one must show the limit tip.
        for (String outside : new String[]{"5", "9.99", "100.01"}) {
            pay(activity, outside);
            assertEquals(outside, View.VISIBLE, error.getVisibility());
            assertEquals(outside, activity.getString(R.string.Deposit_LimitTip), error.getText().toString());
        }
        // A null after 300 ms means no gateway request went out for any of the refused amounts.
        assertNull(backend.awaitCall("pay/h5/h5Page", 300));
        // 10 equals the minimum and is accepted because the limits are inclusive; the error is
        // hidden again.
        pay(activity, "10");
        assertEquals(View.GONE, error.getVisibility());
        assertEquals("10", backend.awaitCall("pay/h5/h5Page", 10_000).param("money"));
    }

    @Test
    public void c4RemittanceOrderReachesItsOrderPage() throws Exception {
        DepositInfoActivity activity = open("REMITTANCE");
        backend.answer("POST", "pay/remittance/order", "{\"id\":\"R1\",\"orderNo\":\"N1\",\"orderRecharge\":50,"
                + "\"orderMoney\":45,\"currencyType\":\"EUR\",\"handingFee\":0,\"receiptBank\":\"First Bank\","
                + "\"receiptCardNo\":\"DE00123456\",\"receiptAccountName\":\"ACube Ltd\",\"remainingTime\":600000}");
        pay(activity, "50");
        // The remittance order carries the typed amount as orderRecharge.
        assertEquals("50", backend.awaitCall("pay/remittance/order", 10_000).param("orderRecharge"));

        ChargeInfoActivity order = follow(ChargeInfoActivity.class);
        RecyclerView bank = order.findViewById(R.id.rv_amount_info);
        await(() -> shows(bank, "First Bank"));
        assertTrue(shows(bank, "DE00123456"));
        assertTrue(shows(bank, "ACube Ltd"));
        // Nothing may be logged under the tag TAG while the page binds the order.
        assertTrue(ShadowLog.getLogsForTag("TAG").isEmpty());

        // Confirm opens a dialog tagged with ChargeUtils' class name, and its continue button
        // leads to the payer form.
        order.findViewById(R.id.btn_order_confirm).performClick();
        String tag = ChargeUtils.class.getName();
        await(() -> order.getSupportFragmentManager().findFragmentByTag(tag) != null);
        ((DialogFragment) order.getSupportFragmentManager().findFragmentByTag(tag)).getDialog()
                .findViewById(R.id.btn_continue).performClick();
        PaymenEditInfoActivity payer = follow(PaymenEditInfoActivity.class);
        // 45 is the order's orderMoney, carried through to the payer form.
        assertTrue(shows(payer, "45"));
        assertTrue(ShadowLog.getLogsForTag("TAG").isEmpty());
    }

    /** C4: the remittance order page shows the top-up amount when the order carries no handling fee. */
    @Test
    public void c4OrderPageShowsTheAmountWithoutAHandlingFee() throws Exception {
        ChargeScreens.login();
        // The order is built in code and passed as the key_payment_order_info extra, so no backend
        // answer is needed; handingFee is left unset.
        ChargeInfoBean order = new ChargeInfoBean();
        order.setOrderNo("N1");
        order.setOrderRecharge(new BigDecimal("50"));
        order.setOrderMoney(new BigDecimal("45"));
        order.setCurrencyType("EUR");
        order.setRemittanceStatus("WAIT");
        order.setRemainingTime(600000);
        ChargeInfoActivity page = Robolectric.buildActivity(ChargeInfoActivity.class,
                new Intent().putExtra("key_payment_order_info", order)).setup().get();
        RecyclerView info = page.findViewById(R.id.rv_order_info);
        // The expected text is the orderRecharge 50 directly followed by USD.
        await(() -> shows(info, "50USD"));
        assertTrue(shows(info, "50USD"));
    }

    @Test
    public void c5UsdtOrderReachesItsOrderPage() throws Exception {
        DepositInfoActivity activity = open("USDT");
        // The network list answers one network, id 31, which the test then picks as the first row.
        backend.answer("GET", "pay/channel/sublist", "[{\"id\":\"31\",\"name\":\"TRC20\",\"commission\":\"0\","
                + "\"limitMinMoney\":10,\"limitMaxMoney\":1000}]");
        backend.answer("POST", "pay/digital/currency/order", "{\"id\":\"U1\",\"orderNo\":\"N2\",\"orderRecharge\":50,"
                + "\"orderMoney\":50,\"currencyType\":\"USDT\",\"handingFee\":0,\"channelName\":\"TRC20\","
                + "\"receiveAddress\":\"TXwallet0001\",\"remainingTime\":600000}");
        pay(activity, "50");

        USDTOptionsListActivity networks = follow(USDTOptionsListActivity.class);
        RecyclerView list = networks.findViewById(R.id.recycler_view);
        await(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        networks.findViewById(R.id.btn_option_type).performClick();
        // The order request uses the picked network's id 31 rather than the channel id 7, together
        // with the typed amount.
        Backend.Call call = backend.awaitCall("pay/digital/currency/order", 10_000);
        assertEquals("31", call.param("channelId"));
        assertEquals("50", call.param("orderRecharge"));

        ChargeInfoActivity order = follow(ChargeInfoActivity.class);
        // The receiveAddress from the order answer is shown in tv_usdt_url.
        assertEquals("TXwallet0001", order.<TextView>findViewById(R.id.tv_usdt_url).getText().toString());
    }

    /** A bonus worked out on one USDT channel is not carried to another channel without one. */
    @Test
    public void c5SwitchingToAChannelWithoutBonusDropsTheBonus() throws Exception {
        backend = ChargeScreens.login();
        backend.answer("GET", "pay/exchange/rate/list", "{\"currency\":\"EUR\",\"rate\":0.9,\"digits\":2}");
        // The first channel carries rewardCashbonus 10, and 50 is typed before switching so that a
        // bonus exists to be dropped.
        DepositInfoActivity activity = Robolectric.buildActivity(DepositInfoActivity.class, new Intent().putExtra("key_charge_info",
                "{\"id\":\"7\",\"name\":\"Tether\",\"openType\":\"USDT\",\"commission\":\"0\",\"limitMinMoney\":10,"
                        + "\"limitMaxMoney\":100,\"rewardCashbonus\":10}")).setup().get();
        await(() -> activity.findViewById(R.id.btn_order_confirm).isEnabled());
        activity.<TextView>findViewById(R.id.edit_charge_amount).setText("50");
        idle();

        // Answers the list the payment-type picker loads; its only entry, id 8, has no
        // rewardCashbonus.
        backend.answer("GET", "pay/channel/list", "[{\"id\":\"8\",\"name\":\"Tether 2\",\"openType\":\"USDT\",\"commission\":\"0\","
                + "\"limitMinMoney\":10,\"limitMaxMoney\":100}]");
        activity.findViewById(R.id.cl_select_payment_type).performClick();
        String tag = DialogUtils.class.getName();
        await(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        Dialog options = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
        RecyclerView list = options.findViewById(R.id.rc_option_list);
        await(() -> list.getChildCount() > 0);
        // Picks the only row and confirms; the screen then shows the new channel's name.
        list.getChildAt(0).performClick();
        options.findViewById(R.id.btn_confirm).performClick();
        await(() -> shows(activity, "Tether 2"));
        idle();

        activity.findViewById(R.id.btn_order_confirm).performClick();
        Intent networks = ChargeScreens.next();
        // The next screen gets the new channel id 8 as key_withdraw_amount_info and no
        // key_usdt_cash_bonus at all.
        assertEquals("8", networks.getStringExtra("key_withdraw_amount_info"));
        assertNull(networks.getStringExtra("key_usdt_cash_bonus"));
    }
}
