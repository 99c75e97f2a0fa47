/*
 * Two checks on the feedback screen. One types content and contact, taps confirm and reads the
 * POST recorded by the fake backend, having first asserted that setup logs nothing under "TAG" and
 * that the image tip contains "3". The other shows the waiting dialog twice in a row and stops it
 * once, then expects no fragment tagged "LoadingDialog" after the main looper idles.
 */
package com.galrotia.acube.ui.person.set.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.galrotia.acube.R;
import com.galrotia.acube.ui.person.Idle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import backend.Backend;

/**
 * P13 send feedback (/app/feedback from the Me menu): the screen sets up whole (its image tip marks the "3")
 * and the typed text and contact are POSTed to front/common/feedback.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    @Test
    public void feedbackIsSent() throws Exception {
        Backend backend = Backend.shared();
        backend.reset();
        butterknife.internal.Taps.rearm();
        backend.answer("POST", "front/common/feedback", "{}");
        // Drops earlier logs so the empty "TAG" check covers only this screen's setup.
        ShadowLog.clear();

        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        assertTrue(ShadowLog.getLogsForTag("TAG").isEmpty());
        assertTrue(((TextView) activity.findViewById(R.id.feedback_image_no_more)).getText().toString().contains("3"));
        ((EditText) activity.findViewById(R.id.feedback_et_content)).setText("Charts freeze");
        ((EditText) activity.findViewById(R.id.feedback_et_contact)).setText("ann@example.com");
        activity.findViewById(R.id.btn_feedback_confirm).performClick();

        // Idle.call waits for the POST triggered by the confirm tap.
        Backend.Call sent = Idle.call(backend, "front/common/feedback");
        assertEquals("Charts freeze", sent.param("content"));
        assertEquals("ann@example.com", sent.param("contact"));
    }

    @Test
    public void waitingShownTwiceInARowClosesOnStop() {
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // Two shows in a row, then a single stop.
        activity.showWaiting("", true);
        activity.showWaiting("", true);
        activity.stopWaiting();
        // Runs the posted fragment removal before the lookup.
        ShadowLooper.idleMainLooper();

        // One stop must remove the dialog even though it was shown twice.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("LoadingDialog"));
    }
}
