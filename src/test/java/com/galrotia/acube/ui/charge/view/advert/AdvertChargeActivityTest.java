/*
 * Opens the first-deposit promotion screen with a canned getFirstRechargeInfo answer and checks
 * what it draws: the channel name, the tier amounts, and a channel's preset amounts with their
 * currency symbol. Both tests log in through ChargeScreens, wait with ChargeScreens.await until
 * the text appears, and log out afterwards.
 */
package com.galrotia.acube.ui.charge.view.advert;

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

/** C9 first-deposit promotion page (/account/recharge/advert, opened as AppRouter.openRechargeAdvert opens it). */
@RunWith(RobolectricTestRunner.class)
public class AdvertChargeActivityTest {

    @After
    public void logout() {
        ChargeScreens.logout();
    }

    @Test
    public void c9ShowsTheFirstDepositOffer() throws Exception {
        Backend backend = ChargeScreens.login();
        // Two tiers of 100 and 300 and one REMITTANCE channel limited to 10 through 1000, with no
        // amountList.
        backend.answer("GET", "activity/firstRecharge/getFirstRechargeInfo", "{\"minDeposit\":10,\"surplusExpireTime\":0,\"maxDeposit\":1000,\"depositHistory\":[],"
                + "\"noviceRecharge\":[{\"money\":100,\"bonus\":20,\"cashReward\":5},{\"money\":300,\"bonus\":70,\"cashReward\":15}],"
                + "\"payMethod\":[{\"id\":\"1\",\"name\":\"Bank transfer\",\"openType\":\"REMITTANCE\",\"commission\":\"0\","
                + "\"limitMinMoney\":10,\"limitMaxMoney\":1000}]}");

        AdvertChargeActivity advert = Robolectric.buildActivity(AdvertChargeActivity.class).setup().get();

        await(() -> shows(advert, "Bank transfer"));
        // 300 is the money of the second noviceRecharge tier.
        assertTrue(shows(advert, "300"));
        // Nothing may be logged under the tag TAG while the offer loads.
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("TAG").isEmpty());
    }

    /** A channel with preset amounts: the offer still loads and its presets are drawn. */
    @Test
    public void c9ShowsTheChannelPresetAmounts() throws Exception {
        Backend backend = ChargeScreens.login();
        // amountList offers 450 in EUR, worth 500 in USD, with the € symbol and custom amounts
        // allowed.
        backend.answer("GET", "activity/firstRecharge/getFirstRechargeInfo", "{\"minDeposit\":10,\"surplusExpireTime\":0,\"maxDeposit\":1000,\"depositHistory\":[],"
                + "\"noviceRecharge\":[{\"money\":100,\"bonus\":20,\"cashReward\":5},{\"money\":300,\"bonus\":70,\"cashReward\":15}],"
                + "\"payMethod\":[{\"id\":\"1\",\"name\":\"Bank transfer\",\"openType\":\"REMITTANCE\",\"commission\":\"0\","
                + "\"limitMinMoney\":10,\"limitMaxMoney\":1000,\"amountList\":{\"amount\":[450],\"amountInUSD\":[500],"
                + "\"currency\":\"EUR\",\"currencySymbol\":\"\u20ac\",\"customAmountDisable\":false}}]}");

        AdvertChargeActivity advert = Robolectric.buildActivity(AdvertChargeActivity.class).setup().get();

        await(() -> shows(advert, "Bank transfer"));
        // The preset is drawn as the symbol followed by the local amount, €450, not as the USD
        // figure 500.
        await(() -> shows(advert, "\u20ac450"));
        assertTrue(shows(advert, "\u20ac450"));
    }
}
