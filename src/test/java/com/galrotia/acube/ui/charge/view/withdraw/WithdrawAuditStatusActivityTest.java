/*
 * Opens the withdrawal status screen for order W77 and checks that it requests
 * pay/withdraw/common/detail for that order and draws the bank and masked card. It then cancels
 * through the confirmation dialog and checks that the cancel request names the same order. The
 * detail answer marks the order as cancelable, with status WAIT and cancelAble true.
 */
package com.galrotia.acube.ui.charge.view.withdraw;

import static com.galrotia.acube.ui.charge.ChargeScreens.await;
import static com.galrotia.acube.ui.charge.ChargeScreens.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.galrotia.acube.R;
import com.galrotia.acube.ui.charge.ChargeScreens;
import com.galrotia.acube.utils.data.DialogUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** W4 track / cancel a withdrawal: the status screen (opened as AppRouter.openWithdrawAudit opens it). */
@RunWith(RobolectricTestRunner.class)
public class WithdrawAuditStatusActivityTest {

    @After
    public void logout() {
        ChargeScreens.logout();
    }

    @Test
    public void w4ShowsTheOrderAndCancelsIt() throws Exception {
        Backend backend = ChargeScreens.login();
        backend.answer("GET", "pay/withdraw/common/detail", "{\"withdrawNo\":\"W77\",\"status\":\"WAIT\",\"cancelAble\":true,"
                + "\"bankName\":\"First Bank\",\"cardNo\":\"12344321\",\"withdrawMoney\":40,\"withdrawActualMoney\":40,"
                + "\"receiveMoney\":36,\"exchangeRateMoney\":36,\"receiveCurrency\":\"EUR\",\"handingFee\":0}");
        // The cancel endpoint answers with a null body.
        backend.answer("PUT", "pay/withdraw/common/cancel", "null");

        WithdrawAuditStatusActivity audit = Robolectric.buildActivity(WithdrawAuditStatusActivity.class,
                new Intent().putExtra("orderNo", "W77")).setup().get();
        // The orderNo extra reaches the backend as the withdrawNo parameter.
        assertEquals("W77", backend.awaitCall("pay/withdraw/common/detail", 10_000).param("withdrawNo"));
        // Card 12344321 is drawn masked to its last four digits.
        await(() -> shows(audit, "*4321"));
        assertTrue(shows(audit, "First Bank"));

        audit.findViewById(R.id.btn_cancel).performClick();
        // The confirmation is a DialogFragment added under DialogUtils' class name; the test waits
        // until it is added, then presses its confirm button.
        String tag = DialogUtils.class.getName();
        await(() -> audit.getSupportFragmentManager().findFragmentByTag(tag) != null);
        ((DialogFragment) audit.getSupportFragmentManager().findFragmentByTag(tag)).getDialog()
                .findViewById(R.id.btn_confirm).performClick();
        assertEquals("W77", backend.awaitCall("pay/withdraw/common/cancel", 10_000).param("withdrawNo"));
    }
}
