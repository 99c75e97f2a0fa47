/*
 * Attaches the minute-chart fragment to a real activity and hands it three points. It then
 * advances the main looper past the delayed step and reads the chart back from the fragment's own
 * view.
 */
package com.landavo.chart.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.Utils;
import com.galrotia.acube.R;
import com.github.mikephil.charting.charts.CombinedChart;
import com.landavo.chart.bean.TLineBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Arrays;

/**
 * Q6 time-share chart: the minute chart is created before it has a host, takes the loaded points once
 * attached, and 300 ms after each rebuild turns auto min/max scaling on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MChartFragmentTest {

    @Test
    public void q6MinuteChartShowsTheLoadedPoints() {
        // Gives the utility library its application context before any app code runs.
        Utils.init(RuntimeEnvironment.getApplication());
        MChartFragment minuteChart = MChartFragment.newInstance();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its view exists before setData is
        // called.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, minuteChart).commitNow();

        minuteChart.setData(Arrays.asList(new TLineBean("09:30", 1L, 1.10f), new TLineBean("09:31", 2L, 1.12f),
                new TLineBean("09:32", 3L, 1.11f)), 2);
        // 400 ms covers the 300 ms delay after the rebuild, so the posted auto-scaling step has
        // already run when the checks start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));

        CombinedChart chart = minuteChart.getView().findViewById(R.id.tline_chart);
        // Three points were given, so the first line data set must hold three entries.
        assertEquals(3, chart.getLineData().getDataSetByIndex(0).getEntryCount());
        assertTrue(chart.isAutoScaleMinMaxEnabled());
    }
}
