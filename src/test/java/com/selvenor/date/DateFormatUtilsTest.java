/*
 * Checks DateFormatUtils day and month bounds against Calendar values built by hand in the default
 * time zone, plus one distance text. With false the bound is a day, and with true the end moves to
 * the first of the next month. The start is the given "HH:mm" on that day. The end is one second
 * before that time on the following day or month. The last test sets a differing app language and
 * default locale and restores both.
 */
package com.selvenor.date;

import static org.junit.Assert.assertEquals;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Calendar;
import java.util.Locale;

/** The day bounds getStartData/getEndData give for a stamp and a "HH:mm" time, and the distance text. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DateFormatUtilsTest {

    @Test
    public void dayStartIsThatDayAtTheGivenTime() {
        Utils.init(RuntimeEnvironment.getApplication());
        // set() below does not clear the current milliseconds, which is why each expected value
        // zeroes MILLISECOND.
        Calendar day = Calendar.getInstance();
        day.set(2024, Calendar.MARCH, 5, 14, 5, 9);
        Calendar start = (Calendar) day.clone();
        start.set(Calendar.HOUR_OF_DAY, 8);
        start.set(Calendar.MINUTE, 30);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);

        // Worked case: 5 March at 14:05:09 with "08:30" gives 5 March at 08:30:00.000.
        assertEquals(start.getTimeInMillis(), DateFormatUtils.getStartData(false, day.getTimeInMillis(), "08:30"));
    }

    @Test
    public void laterStampReadsAsFromNow() {
        // The stamps are two days plus one minute apart, and the extra minute does not change the
        // two-day count in the text.
        assertEquals("2天后", DateFormatUtils.getDistanceTime(0L, 2L * 24 * 3600 * 1000 + 60 * 1000));
    }

    @Test
    public void dayEndIsOneSecondBeforeTheNextDayStart() {
        Utils.init(RuntimeEnvironment.getApplication());
        Calendar day = Calendar.getInstance();
        day.set(2024, Calendar.MARCH, 5, 14, 5, 9);
        Calendar end = (Calendar) day.clone();
        // With "06:30" the next day starts at 06:30:00 on 6 March, so the end is 06:29:59.000. The
        // input's 14:05 plays no part.
        end.set(2024, Calendar.MARCH, 6, 6, 29, 59);
        end.set(Calendar.MILLISECOND, 0);

        assertEquals(end.getTimeInMillis(), DateFormatUtils.getEndData(false, day.getTimeInMillis(), "06:30"));
    }

    @Test
    public void monthEndIsOneSecondBeforeTheNextMonthStart() {
        Utils.init(RuntimeEnvironment.getApplication());
        Calendar day = Calendar.getInstance();
        day.set(2024, Calendar.MARCH, 5, 14, 5, 9);
        Calendar end = (Calendar) day.clone();
        // For the month bound, the next start is 06:30 on 1 April, so the end is 06:29:59 that
        // day.
        end.set(2024, Calendar.APRIL, 1, 6, 29, 59);
        end.set(Calendar.MILLISECOND, 0);

        assertEquals(end.getTimeInMillis(), DateFormatUtils.getEndData(true, day.getTimeInMillis(), "06:30"));
    }

    @Test
    public void dayEndHoldsWhenAppLanguageDiffersFromDevice() {
        Utils.init(RuntimeEnvironment.getApplication());
        Locale device = Locale.getDefault();
        Locale.setDefault(Locale.US);
        // A US default locale and a stored French app language make the two settings differ. The
        // expected end is still the same as in the plain day test.
        SPUtils.getInstance().put("language", "fr");
        try {
            Calendar day = Calendar.getInstance();
            day.set(2024, Calendar.MARCH, 5, 14, 5, 9);
            Calendar end = (Calendar) day.clone();
            end.set(2024, Calendar.MARCH, 6, 6, 29, 59);
            end.set(Calendar.MILLISECOND, 0);

            assertEquals(end.getTimeInMillis(), DateFormatUtils.getEndData(false, day.getTimeInMillis(), "06:30"));
        } finally {
            // Both changes are undone in finally, so later tests get the device locale back and no
            // stored language.
            SPUtils.getInstance().remove("language");
            Locale.setDefault(device);
        }
    }
}
