/*
 * Builds the unified recharge screen with two channels in activity/deposit/info and checks that
 * both names are drawn; login goes through ChargeScreens and is undone after the test.
 */
package com.galrotia.acube.ui.charge.view.unified;

import static com.galrotia.acube.ui.charge.ChargeScreens.await;
import static com.galrotia.acube.ui.charge.ChargeScreens.shows;
import static org.junit.Assert.assertTrue;

import com.galrotia.acube.ui.charge.ChargeScreens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** C10 unified recharge page (/account/recharge/unified): the channels activity/deposit/info offers are drawn. */
@RunWith(RobolectricTestRunner.class)
public class UnifiedRechargeActivityTest {

    @After
    public void logout() {
        ChargeScreens.logout();
    }

    @Test
    public void c10DrawsTheOfferedChannels() throws Exception {
        Backend backend = ChargeScreens.login();
        backend.answer("GET", "activity/deposit/info", "{\"payMethod\":["
                + "{\"id\":\"1\",\"name\":\"Bank transfer\",\"openType\":\"REMITTANCE\",\"commission\":\"0\",\"limitMinMoney\":10,\"limitMaxMoney\":100},"
                + "{\"id\":\"3\",\"name\":\"Tether\",\"openType\":\"USDT\",\"commission\":\"0\",\"limitMinMoney\":10,\"limitMaxMoney\":100}]}");

        UnifiedRechargeActivity unified = Robolectric.buildActivity(UnifiedRechargeActivity.class).setup().get();

        // Waits on the second channel and then checks the first, so both entries of payMethod must
        // be shown.
        await(() -> shows(unified, "Tether"));
        assertTrue(shows(unified, "Bank transfer"));
    }
}
