/*
 * Exercises the list screens that use the activity_list_info layout. The row helper lays out the
 * RecyclerView so its view holders exist. The pick helper idles the looper, asserts that the
 * toolbar's item_region_ok is disabled, taps a row and asserts that the item is now enabled. Each
 * test then fires that item through performIdentifierAction and checks what Save did: a PUT with
 * the chosen region or leverage, a locally stored region or colour scheme, and the activity
 * finishing. @Before logs in a user with account id 9002, which the leverage calls must carry.
 */
package com.galrotia.acube.ui.person.set.view.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.galrotia.acube.R;
import com.galrotia.acube.ui.person.Idle;
import com.galrotia.acube.utils.data.MyUtils;
import com.galrotia.acube.utils.data.PriceColorUtil;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.login.UserInfoBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

/**
 * The list screens on activity_list_info and their toolbar's Save: P2 the profile's region list
 * (/app/set/region/list, language_jump 1), P8 the rise/fall colours (/app/color), O4 the account leverage
 * (/app/lever). Save starts disabled, a different row enables it, and Save keeps or sends the choice.
 */
@RunWith(RobolectricTestRunner.class)
public class ListInfoActivitiesTest {
    private Backend backend;

    @Before
    public void login() throws Exception {
        backend = Backend.shared();
        backend.reset();
        butterknife.internal.Taps.rearm();
        UserInfoBean user = new UserInfoBean();
        user.setId(2);
        user.setAccountId("9002");
        AccountManager.getInstance().setToken("tok-p2");
        AccountManager.getInstance().setUser(user);
    }

    @After
    public void logout() {
        AccountManager.getInstance().setToken(null);
        AccountManager.getInstance().setUser(null);
    }


    /**
     * measure(0, 0) uses UNSPECIFIED specs of size 0, and the layout then gives the list a
     * 1000x2000 box. Only rows inside that box get holders; for any other position this returns
     * null.
     */
    private static RecyclerView.ViewHolder row(Activity a, int position) {
        RecyclerView list = a.findViewById(R.id.recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** Taps the row and returns the toolbar's Save item, after checking it went from disabled to enabled. */
    private static MenuItem pick(Activity a, int position) {
        Toolbar toolbar = a.findViewById(R.id.toolbar);
        // Idling first lets the toolbar menu settle before its Save item is read.
        shadowOf(Looper.getMainLooper()).idle();
        // All these screens use the same item_region_ok id for Save, which is why one helper
        // serves them all.
        MenuItem save = toolbar.getMenu().findItem(R.id.item_region_ok);
        assertFalse(save.isEnabled());
        row(a, position).itemView.performClick();
        assertTrue(save.isEnabled());
        return save;
    }

    @Test
    public void regionListSavesTheChosenRegion() throws Exception {
        // Two regions are answered. Position 1 is DE, the value later expected both in the PUT and
        // in MyUtils.
        backend.answer("GET", "user/region/available", "[{\"code\":\"GB\",\"desc\":\"United Kingdom\"},{\"code\":\"DE\",\"desc\":\"Germany\"}]");
        backend.answer("PUT", "user/region/update", "{}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegionListActivity.class).putExtra("language_jump", 1);
        RegionListActivity activity = Robolectric.buildActivity(RegionListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Rows exist only once the GET answer is bound, so the test waits for exactly two items
        // before picking one.
        Idle.until(() -> list.getAdapter().getItemCount() == 2);

        pick(activity, 1);
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.item_region_ok, 0);
        // performIdentifierAction runs the Save item as if it were tapped. The PUT carries the
        // code of the picked row, not its desc.
        assertEquals("DE", Idle.call(backend, "user/region/update").param("region"));
        Idle.until(activity::isFinishing);
        assertTrue(activity.isFinishing());
        // After the PUT, the chosen region is also read back from MyUtils, so Save must store it
        // there as well.
        assertEquals("DE", MyUtils.getInstance().getRegion().getCode());
    }

    @Test
    public void languagePageInRegionModeSavesTheChosenRegion() throws Exception {
        backend.answer("GET", "user/region/available", "[{\"code\":\"GB\",\"desc\":\"United Kingdom\"},{\"code\":\"DE\",\"desc\":\"Germany\"}]");
        backend.answer("PUT", "user/region/update", "{}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LanguageListActivity.class).putExtra("language_jump", 1);
        LanguageListActivity activity = Robolectric.buildActivity(LanguageListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        Idle.until(() -> list.getAdapter().getItemCount() == 2);

        // Because pick asserts that Save is disabled before the tap, GB at position 0 must not
        // count as already chosen on this page.
        pick(activity, 0);
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.item_region_ok, 0);
        assertEquals("GB", Idle.call(backend, "user/region/update").param("region"));
        Idle.until(activity::isFinishing);
        assertEquals("GB", MyUtils.getInstance().getRegion().getCode());
    }

    @Test
    public void colourRowsShowAndSaveTheScheme() {
        MoneyColorListActivity activity = Robolectric.buildActivity(MoneyColorListActivity.class).setup().get();
        int current = PriceColorUtil.getInstance().getRiseFallenColor().getCode();
        // Picks whichever of 0 and 1 is not the saved scheme, so current 1 gives other 0. The tap
        // then always differs from the current choice and enables Save.
        int other = current == 0 ? 1 : 0;
        // The other row's top image must already have a drawable before any tap.
        assertNotNull(((ImageView) row(activity, other).itemView.findViewById(R.id.img_money_top)).getDrawable());

        pick(activity, other);
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.item_region_ok, 0);
        // No backend answer is registered for the colours. The choice is checked on
        // PriceColorUtil, and finishing is asserted without a wait.
        assertEquals(other, PriceColorUtil.getInstance().getRiseFallenColor().getCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void leverageListSendsTheChosenLeverage() throws Exception {
        // Position 0 (100) is marked as current, so picking position 1 (200) is a change that
        // enables Save.
        backend.answer("GET", "trade/account/leverageList", "[{\"proportion\":100,\"current\":true},{\"proportion\":200,\"current\":false}]");
        backend.answer("PUT", "trade/account/leverage", "{\"proportion\":200}");
        LeverListActivity activity = Robolectric.buildActivity(LeverListActivity.class).setup().get();
        // The list request itself must carry the account id 9002 from @Before.
        assertEquals("9002", Idle.call(backend, "trade/account/leverageList").param("accountId"));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        Idle.until(() -> list.getAdapter().getItemCount() == 2);

        pick(activity, 1);
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.item_region_ok, 0);
        Backend.Call put = Idle.call(backend, "trade/account/leverage");
        // The leverage is sent as the picked row's proportion, as the string "200".
        assertEquals("200", put.param("leverage"));
        assertEquals("9002", put.param("accountId"));
        Idle.until(activity::isFinishing);
        assertTrue(activity.isFinishing());
    }
}
