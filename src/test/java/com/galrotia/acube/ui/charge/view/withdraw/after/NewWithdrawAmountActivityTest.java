/*
 * Drives the withdraw amount screen against canned pageInfo, payout account, calcOrder and submit
 * answers. The first test waits for the limits and supplies the payout account. It then enters 40,
 * inside the 10 to 50 range, and follows next through the priced confirm dialog to the submit
 * request. The second test seeds capital with no margin in use and posts a zero floating P/L
 * event, expecting the withdrawable amount to move from free margin to the balance.
 * App.sTradeCapital is a static shared with the screen, so each test sets it and the teardown
 * clears it.
 */
package com.galrotia.acube.ui.charge.view.withdraw.after;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.alibaba.fastjson.JSON;
import com.galrotia.acube.R;
import com.galrotia.acube.app.App;
import com.galrotia.acube.bean.trade.TradeCaoitalBean;
import com.galrotia.acube.ui.charge.ChargeScreens;
import com.galrotia.acube.event.ChangeFloatAllPriceEvent;
import com.galrotia.acube.event.WithdrawEditBtnStatus;
import com.galrotia.acube.utils.data.ChargeUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.login.UserInfoBean;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.Backend;

/** W2 withdraw amount screen: limits and payout account load, the confirm dialog shows the order the backend priced, then submit sends the amount. */
@RunWith(RobolectricTestRunner.class)
public class NewWithdrawAmountActivityTest {

    @After
    public void logout() {
        ChargeScreens.logout();
        // The static capital would otherwise carry over into the next test.
        App.sTradeCapital = null;
    }

    /**
     * Polls up to 500 times at 20 ms each, about 10 seconds, idling the main looper every round;
     * it returns without failing on timeout, so the next assertion reports the failure.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void sendsTheAmountWithinTheLimits() throws Exception {
        Backend backend = Backend.shared();
        backend.reset();
        AccountManager.getInstance().setUser(new UserInfoBean());
        AccountManager.getInstance().setToken("token");
        // Capital is set on the App static directly rather than answered by the backend.
        App.sTradeCapital = JSON.parseObject("{\"balance\":1000,\"freeMargin\":800,\"creadit\":0}", TradeCaoitalBean.class);
        backend.answer("GET", "pay/withdraw/common/pageInfo", "{\"bottomLimit\":10,\"topLimit\":50,\"riskAmount\":0,\"bonusLossFactor\":0}");
        // App race: an account answer read before the page info crashes the screen; fail the first.
        backend.answer("GET", "pay/withdraw/zota/account/query", "0");
        backend.answer("GET", "pay/withdraw/common/calcOrder", "{\"cardNo\":\"5678\",\"cardBank\":\"First Bank\","
                + "\"withdrawMoney\":40,\"withdrawActualMoney\":40,\"exchangeRateMoney\":36,\"receiveMoney\":36,"
                + "\"receiveCurrency\":\"EUR\",\"fee\":0}");
        backend.answer("POST", "pay/withdraw/common", "\"W1\"");
        Thread.sleep(500); // start-up language re-apply restarts screens
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        NewWithdrawAmountActivity activity = Robolectric.buildActivity(NewWithdrawAmountActivity.class).setup().get();
        EditText amount = activity.findViewById(R.id.edit_withdraw_amount);
        // The amount hint is set once page info is applied, which is the point after which the
        // account answer is switched.
        await(() -> amount.getHint() != null);
        // The real account is answered now and a WithdrawEditBtnStatus event is posted; the wait
        // below expects account 12345678 shown as *5678.
        backend.answer("GET", "pay/withdraw/zota/account/query", "{\"bankAccountNumber\":\"12345678\"}");
        EventBus.getDefault().post(new WithdrawEditBtnStatus("", true));
        await(() -> "*5678".equals(activity.<TextView>findViewById(R.id.tv_withdraw_card_num).getText().toString()));

        amount.setText("40");
        Button next = activity.findViewById(R.id.btn_withdraw_next);
        // 40 lies between bottomLimit 10 and topLimit 50, so next is enabled.
        assertTrue(next.isEnabled());
        next.performClick();
        // next prices the order first, sending the amount as money.
        assertEquals("40", backend.awaitCall("pay/withdraw/common/calcOrder", 10_000).param("money"));
        String tag = ChargeUtils.class.getName();
        await(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        Dialog confirm = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
        // withdrawMoney 40 and exchangeRateMoney 36 in EUR give 40USD=36EUR; cardBank and cardNo
        // give First Bank(5678).
        await(() -> ChargeScreens.shows(confirm.getWindow().getDecorView(), "40USD=36EUR"));
        assertTrue(ChargeScreens.shows(confirm.getWindow().getDecorView(), "First Bank(5678)"));
        // Confirming submits, and the POST carries the same amount.
        confirm.findViewById(R.id.btn_confirm).performClick();
        assertEquals("40", backend.awaitCall("pay/withdraw/common", 10_000).param("money"));
    }

    /** With no margin in use (no open positions) a floating P/L update still refreshes free margin and the withdrawable amount. */
    @Test
    public void aPriceUpdateWithNoMarginInUseRefreshesTheWithdrawableAmount() throws Exception {
        Backend backend = ChargeScreens.login();
        AccountManager.getInstance().getUser().setAccountId("A1");
        AccountManager.getInstance().getUser().setAccountType(1);
        // margin 0 stands for no open positions, while free margin is 800 of a 1000 balance.
        App.sTradeCapital = JSON.parseObject("{\"balance\":1000,\"freeMargin\":800,\"margin\":0,\"creadit\":0}", TradeCaoitalBean.class);
        backend.answer("GET", "pay/withdraw/common/pageInfo", "{\"bottomLimit\":10,\"topLimit\":5000,\"riskAmount\":0,\"bonusLossFactor\":0}");
        backend.answer("GET", "pay/withdraw/zota/account/query", "0");

        NewWithdrawAmountActivity activity = Robolectric.buildActivity(NewWithdrawAmountActivity.class).setup().get();
        TextView withdrawable = activity.findViewById(R.id.tv_withdraw_amount);
        // Before any price update the withdrawable amount shows the free margin, 800.00.
        await(() -> withdrawable.getText().toString().startsWith("800.00"));
        // With a floating P/L of zero and margin 0, the test expects balance 1000 plus 0, shown as
        // 1,000.00, and checks it right after posting with no wait.
        EventBus.getDefault().post(new ChangeFloatAllPriceEvent(BigDecimal.ZERO));
        assertTrue(withdrawable.getText().toString(), withdrawable.getText().toString().startsWith("1,000.00"));
    }
}
