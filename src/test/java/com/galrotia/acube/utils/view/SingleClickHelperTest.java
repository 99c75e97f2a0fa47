/*
 * Sends taps to a plain View whose click listener passes each click through
 * SingleClickHelper.performSingleClick, which decides whether onSingleClick runs. Robolectric's
 * clock is moved between taps to find the edge of the repeat window.
 */
package com.galrotia.acube.utils.view;

import static org.junit.Assert.assertEquals;

import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

/** The repeat-tap guard every button of the app's single-click listeners goes through. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SingleClickHelperTest {

    @Test
    public void aSecondTapWithinHalfASecondIsDroppedAndOneAfterItCounts() {
        View button = new View(RuntimeEnvironment.getApplication());
        button.setId(View.generateViewId());
        // A one-element array, so the anonymous listener can change the count.
        int[] clicks = {0};
        OnSingleClickListener listener = new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                clicks[0]++;
            }

            @Override
            public void onClick(View v) {
                SingleClickHelper.performSingleClick(this, v);
            }
        };
        button.setOnClickListener(listener);

        button.performClick();
        // Exactly 500 ms after the first tap, the next tap is still dropped, so the window
        // includes its end point.
        ShadowSystemClock.advanceBy(Duration.ofMillis(500));
        button.performClick();
        assertEquals(1, clicks[0]);

        // This tap comes only 1 ms after the dropped one, yet it counts. The window therefore runs
        // from the last tap that counted, here 501 ms earlier.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1));
        button.performClick();
        assertEquals(2, clicks[0]);
    }
}
