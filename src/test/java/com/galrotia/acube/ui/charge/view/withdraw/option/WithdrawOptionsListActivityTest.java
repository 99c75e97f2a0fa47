/*
 * Checks that the withdrawal chooser lists payout channels from pay/withdraw/common/channel with
 * each fee shown as a percentage. The answer holds three channels, and the one typed GONE is
 * expected to be left out. The test logs in through ChargeScreens, answers the backend, opens the
 * screen with no extras, and then reads the rows.
 */
package com.galrotia.acube.ui.charge.view.withdraw.option;

import static com.galrotia.acube.ui.charge.ChargeScreens.await;
import static com.galrotia.acube.ui.charge.ChargeScreens.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.galrotia.acube.R;
import com.galrotia.acube.ui.charge.ChargeScreens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** W1 start a withdrawal: the chooser (/account/withdrawal/option, opened with no extras) lists the known payout channels with their fee. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawOptionsListActivityTest {

    /**
     * Runs after each test so that the account ChargeScreens.login set up does not reach the next
     * test.
     */
    @After
    public void logout() {
        ChargeScreens.logout();
    }

    @Test
    public void w1ChooserListsThePayoutChannels() throws Exception {
        // Logging in returns the shared Backend, which is answered before the screen is built, so
        // the screen's first request already finds a reply.
        Backend backend = ChargeScreens.login();
        // Three channels are sent but only two rows are expected: ZOTA and EPAY show, and the GONE
        // entry (id 2) is dropped.
        backend.answer("GET", "pay/withdraw/common/channel", "["
                + "{\"id\":\"1\",\"name\":\"Bank payout\",\"type\":\"ZOTA\",\"commission\":\"1.5\",\"remark\":\"1-3 days\"},"
                + "{\"id\":\"2\",\"name\":\"Old payout\",\"type\":\"GONE\",\"commission\":\"1\"},"
                + "{\"id\":\"3\",\"name\":\"E-wallet\",\"type\":\"EPAY\",\"commission\":\"2\"}]");

        WithdrawOptionsListActivity chooser = Robolectric.buildActivity(WithdrawOptionsListActivity.class).setup().get();
        RecyclerView rows = chooser.findViewById(R.id.recycler_view);
        // Waits until two row views are attached, not only until the adapter is filled, because
        // the checks below read getChildAt views.
        await(() -> rows.getChildCount() == 2);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertTrue(shows(rows.getChildAt(0), "Bank payout"));
        // The fee is the commission string followed by a percent sign, so a commission of "1.5"
        // shows as "1.5%" and "2" shows as "2%".
        assertTrue(shows(rows.getChildAt(0), "1.5%"));
        assertTrue(shows(rows.getChildAt(1), "E-wallet"));
        assertTrue(shows(rows.getChildAt(1), "2%"));
    }
}
