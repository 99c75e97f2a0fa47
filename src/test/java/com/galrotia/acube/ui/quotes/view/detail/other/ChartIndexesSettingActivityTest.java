package com.galrotia.acube.ui.quotes.view.detail.other;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.galrotia.acube.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import indicator.IndicatorParam;

/**
 * Q9 chart indicator settings: "reset" on the indicator screen puts the selected indicator's
 * IndicatorParam defaults back, and leaving the screen stores them in SP under the param names.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChartIndexesSettingActivityTest {

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void q9ResetPutsTheDefaultsOfTheSelectedIndicatorBackInSp() {
        SPUtils.getInstance().put(IndicatorParam.MA_LINE_1.name(), 7);
        SPUtils.getInstance().put(IndicatorParam.MA_LINE_3.name(), 40);
        SPUtils.getInstance().put(IndicatorParam.BOLL_N.name(), 30);
        ChartIndexesSettingActivity activity = Robolectric.buildActivity(ChartIndexesSettingActivity.class).setup().get();

        // MA is the first indicator and is selected on start.
        activity.findViewById(R.id.btn_default).performClick();
        activity.onBackPressed();

        assertEquals(IndicatorParam.MA_LINE_1.getDefaultVal(), SPUtils.getInstance().getInt(IndicatorParam.MA_LINE_1.name(), -1));
        assertEquals(IndicatorParam.MA_LINE_2.getDefaultVal(), SPUtils.getInstance().getInt(IndicatorParam.MA_LINE_2.name(), -1));
        assertEquals(IndicatorParam.MA_LINE_3.getDefaultVal(), SPUtils.getInstance().getInt(IndicatorParam.MA_LINE_3.name(), -1));
        // Another indicator's stored value stays.
        assertEquals(30, SPUtils.getInstance().getInt(IndicatorParam.BOLL_N.name(), -1));
    }
}
