/*
 * Opens AuditStatusActivity with an order number, answers its order detail request, and checks the
 * order on screen and where the Problem row leads. ChargeScreens signs in and resets the backend
 * before the screen opens, and signs out after the test.
 */
package com.galrotia.acube.ui.charge.view;

import static com.galrotia.acube.ui.charge.ChargeScreens.await;
import static com.galrotia.acube.ui.charge.ChargeScreens.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.galrotia.acube.R;
import com.galrotia.acube.ui.charge.ChargeScreens;
import com.galrotia.acube.ui.person.set.view.ServiceListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** C7 track a deposit order: the status screen (opened as AppRouter.openRechargeAudit opens it) and its "Problem" help. */
@RunWith(RobolectricTestRunner.class)
public class AuditStatusActivityTest {

    @After
    public void logout() {
        ChargeScreens.logout();
    }

    @Test
    public void c7ShowsTheOrderAndProblemOpensSupport() throws Exception {
        Backend backend = ChargeScreens.login();
        backend.answer("GET", "pay/order/orderDetail", "{\"orderNo\":\"N1\",\"orderStatus\":\"WAIT\",\"orderRecharge\":50,"
                + "\"orderMoney\":45,\"currencyType\":\"EUR\",\"handingFee\":0,\"handingFeeRate\":0}");

        AuditStatusActivity audit = Robolectric.buildActivity(AuditStatusActivity.class,
                new Intent().putExtra("orderNo", "N1")).setup().get();
        // The detail request must carry the order number that was passed as the orderNo extra.
        assertEquals("N1", backend.awaitCall("pay/order/orderDetail", 10_000).param("orderNo"));
        // 50 is the order's orderRecharge; once it shows, the answer has been bound to the views.
        await(() -> shows(audit, "50"));
        assertTrue(shows(audit, "N1"));

        View problem = audit.findViewById(R.id.problem_layout);
        // The row must be shown with a real height, not just be present in the layout, before it
        // is clicked.
        assertTrue(problem.isShown() && problem.getHeight() > 0);
        assertTrue(shows(problem, audit.getString(R.string.Payment_Problem)));
        problem.performClick();
        // ChargeScreens.next waits for the started activity, which here must be the service list.
        assertEquals(ServiceListActivity.class.getName(), ChargeScreens.next().getComponent().getClassName());
    }
}
