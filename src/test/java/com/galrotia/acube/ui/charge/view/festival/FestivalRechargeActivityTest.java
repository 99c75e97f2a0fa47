/*
 * Starts a deposit by calling AdvertChargeUtils.goCharge directly rather than through a screen,
 * with activity/deposit/info answered by a campaign. It then follows the FestivalRechargeActivity
 * that was started and checks its title, bonus tiers and channel. The logged-in user gets a mobile
 * number and an email before goCharge runs.
 */
package com.galrotia.acube.ui.charge.view.festival;

import static com.galrotia.acube.ui.charge.ChargeScreens.await;
import static com.galrotia.acube.ui.charge.ChargeScreens.follow;
import static com.galrotia.acube.ui.charge.ChargeScreens.shows;
import static org.junit.Assert.assertTrue;

import com.galrotia.acube.ui.charge.ChargeScreens;
import com.galrotia.acube.utils.data.AdvertChargeUtils;
import com.galrotia.acube.utils.login.AccountManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import backend.Backend;

/** C1 start a deposit: the deposit buttons' goCharge asks activity/deposit/info and opens the campaign's tiers. */
@RunWith(RobolectricTestRunner.class)
public class FestivalRechargeActivityTest {

    @After
    public void logout() {
        ChargeScreens.logout();
    }

    @Test
    public void c1DepositOpensTheCampaignWithItsTiers() throws Exception {
        Backend backend = ChargeScreens.login();
        // Two tiers: 100 with cashBonus 10 and 500 with cashBonus 60, plus one REMITTANCE channel;
        // startTime and endTime are millisecond values sent as strings.
        backend.answer("GET", "activity/deposit/info", "{\"title\":\"Spring deposit\",\"description\":\"Up to #{bonusCap}\","
                + "\"firstDeposit\":false,\"limitedTimeActivityInfo\":{\"acquiredCashBonus\":0,\"cashBonusLimit\":500,"
                + "\"startTime\":\"1700000000000\",\"endTime\":\"1900000000000\"},"
                + "\"depositBonus\":[{\"money\":100,\"cashBonus\":10,\"cashback\":5},{\"money\":500,\"cashBonus\":60,\"cashback\":20}],"
                + "\"payMethod\":[{\"id\":\"1\",\"name\":\"Bank transfer\",\"openType\":\"REMITTANCE\",\"commission\":\"0\","
                + "\"limitMinMoney\":10,\"limitMaxMoney\":1000}]}");

        AccountManager.getInstance().getUser().setMobile("5550100");
        AccountManager.getInstance().getUser().setEmail("user@example.com"); // the campaign route asks for a bound email
        AdvertChargeUtils.getInstance().goCharge();

        // follow returns the activity that goCharge started, so the test never builds it itself.
        FestivalRechargeActivity festival = follow(FestivalRechargeActivity.class);
        // +60 USD is the cashBonus of the 500 tier and +10 USD that of the 100 tier.
        await(() -> shows(festival, "+60 USD"));
        assertTrue(shows(festival, "Spring deposit"));
        assertTrue(shows(festival, "+10 USD"));
        assertTrue(shows(festival, "Bank transfer"));
        // Nothing may be logged under the tag TAG on the way.
        assertTrue(ShadowLog.getLogsForTag("TAG").isEmpty());
    }
}
