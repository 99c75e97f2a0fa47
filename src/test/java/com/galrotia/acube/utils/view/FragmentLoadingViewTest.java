/*
 * Builds each of the two status panel views straight from the application context. Each is put in
 * the no-login state and then the network-error state. The test then checks that the panel holding
 * the error text ends up visible, so the later state is not hidden behind the earlier one.
 */
package com.galrotia.acube.utils.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.galrotia.acube.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The status panels a list fragment shows over its content: a network error after the no-login panel. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FragmentLoadingViewTest {

    @Test
    public void networkErrorAfterNoLoginShowsTheErrorPanel() {
        FragmentLoadingView panel = new FragmentLoadingView(RuntimeEnvironment.getApplication());
        // The order is what is tested: the no-login state first, the error state after it.
        panel.noLogin(402);
        panel.netErr();
        View error = panel.findViewById(R.id.net_err_tv);
        assertNotNull(error);
        // The check is on the error text's parent, the panel that holds it.
        assertEquals(View.VISIBLE, ((View) error.getParent()).getVisibility());
    }

    @Test
    public void networkErrorAfterNoLoginShowsTheErrorPanelOfTheCentredPanel() {
        FragmentLoadingViewCenter panel = new FragmentLoadingViewCenter(RuntimeEnvironment.getApplication());
        panel.noLogin(402);
        panel.netErr();
        View error = panel.findViewById(R.id.net_err_tv);
        assertNotNull(error);
        assertEquals(View.VISIBLE, ((View) error.getParent()).getVisibility());
    }
}
