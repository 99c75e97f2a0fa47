/*
 * Fills a MyRadioGroup of HomeTypeBean tabs with one list of four lot sizes, then with a second
 * list. A click on the last tab must report the last bean of the second list to the change
 * listener, so the first list's tabs leave nothing behind.
 */
package com.galrotia.acube.utils.view;

import static org.junit.Assert.assertEquals;

import com.galrotia.acube.bean.home.HomeTypeBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The lot tabs of the order dialogs, given a new volume interval. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MyRadioGroupTest {

    @Test
    public void secondListReplacesTheTabs() {
        MyRadioGroup<HomeTypeBean> tabs = new MyRadioGroup<>(RuntimeEnvironment.getApplication());
        List<HomeTypeBean> picked = new ArrayList<>();
        // Records every bean the listener reports, in order; isCheck is ignored.
        tabs.setOnTabChangedListener((data, isCheck) -> picked.add(data));
        tabs.setList(Arrays.asList(new HomeTypeBean("0", "0.01"), new HomeTypeBean("1", "0.1"),
                new HomeTypeBean("2", "1"), new HomeTypeBean("3", "5")));
        List<HomeTypeBean> lots = Arrays.asList(new HomeTypeBean("0", "1"), new HomeTypeBean("1", "2"),
                new HomeTypeBean("2", "5"), new HomeTypeBean("3", "10"));
        tabs.setList(lots);

        // Once the second list has replaced the first, the last child is the tab for its fourth
        // bean.
        tabs.getChildAt(tabs.getChildCount() - 1).performClick();
        // Index 0 is checked, so any bean reported earlier, for instance during setList, would
        // fail the test.
        assertEquals(lots.get(3), picked.get(0));
    }
}
