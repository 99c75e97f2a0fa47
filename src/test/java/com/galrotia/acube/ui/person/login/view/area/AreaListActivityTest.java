/*
 * Exercises the area-code picker. The backend answers the region-code list with three entries, and
 * the screen's RecyclerView is polled until all three are bound. Typing into the search box
 * narrows it to the France entry. The list is then laid out by hand so a view holder exists.
 * Tapping that row must store "+33" as the chosen area code in LoginUtils and finish the activity.
 */
package com.galrotia.acube.ui.person.login.view.area;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.utils.data.MyUtils;
import com.selvenor.language.LanguageBean;
import com.galrotia.acube.utils.data.LoginUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/**
 * A2 pick the phone country code: the area screen (/app/login/area) lists GET common/region/code, a search
 * narrows it, and tapping a row keeps that code as the chosen one and closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AreaListActivityTest {

    /**
     * Idles the main looper every 20 ms until the condition holds or 10 s of wall time pass; it
     * never fails by itself, the next assertion does.
     */
    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void searchAndPickACode() throws Exception {
        Backend backend = Backend.shared();
        backend.reset();
        SPUtils.getInstance().clear(); // no area history left by an earlier test
        MyUtils.getInstance().saveRegionData(new LanguageBean("GB", "United Kingdom")); // as App's region query does
        backend.answer("GET", "common/region/code", "[{\"code\":\"DE\",\"desc\":\"Germany\",\"phoneCode\":\"49\"},"
                + "{\"code\":\"FR\",\"desc\":\"France\",\"phoneCode\":\"33\"},"
                + "{\"code\":\"GB\",\"desc\":\"United Kingdom\",\"phoneCode\":\"44\"}]");

        AreaListActivity activity = Robolectric.buildActivity(AreaListActivity.class).setup().get();
        // awaitCall yields null if the request is not seen within 10 000 ms, hence the not-null
        // check.
        assertNotNull(backend.awaitCall("common/region/code", 10_000));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        idleUntil(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(3, list.getAdapter().getItemCount());

        ((EditText) activity.findViewById(R.id.edit_area_search)).setText("fran");
        // Runs the filtering that setText triggers before the count is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.Adapter<?> found = list.getAdapter();
        // Of the three rows only France matches "fran", so one row remains.
        assertEquals(1, found.getItemCount());
        // No layout pass has run on the list, so measuring (unspecified) and laying it out in a
        // 1000×2000 box creates the row holders; without it findViewHolderForAdapterPosition
        // returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertEquals("33", ((TextView) row.itemView.findViewById(R.id.tv_area_code)).getText().toString());

        row.itemView.findViewById(R.id.cl_add_area).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The stored code is the row's phone code "33" with a "+" prefix.
        assertEquals("+33", LoginUtils.getInstance().getAreaCode());
        assertTrue(activity.isFinishing());
    }
}
