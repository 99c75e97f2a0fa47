/*
 * Lets the user edit the numeric parameters of chart indicators, one indicator type at a time. The
 * navigation list holds every IndicatorType. Selecting an entry first saves the current entries
 * without a message, then refills indexInfos from SPUtils, falling back to each parameter's
 * default. The settings adapter is handed indexInfos once, so the list is always refilled in place
 * and never reassigned. Leaving the screen validates and persists the values. Saving and restoring
 * post a ChartDataHolder on EventBus so the chart can redraw the changed indicator.
 */
package com.galrotia.acube.ui.quotes.view.detail.other;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.quotes.line.TargetNavigationAdapter;
import com.galrotia.acube.adapter.quotes.line.TargetSettingAdapter;
import com.galrotia.acube.bean.ChartIndexInfo;
import com.galrotia.acube.utils.event.EventUtil;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.widgets.recyclerview.adapter.BaseSingleSelectAdapter;
import com.landavo.base.widgets.recyclerview.decoration.HorizontalDividerItemDecoration;
import com.landavo.chart.listener.ChartDataHolder;

import indicator.IndicatorParam;
import indicator.IndicatorType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


import org.greenrobot.eventbus.EventBus;

import util.device.UiUtils;

@Route(path = "/quotation/details/setting")
public class ChartIndexesSettingActivity extends BaseActivity {

    @BindView(R.id.navigation_rv)
    RecyclerView navigationRv;
    @BindView(R.id.setting_rv)
    RecyclerView settingRv;

    private TargetNavigationAdapter navigationAdapter;
    private TargetSettingAdapter settingAdapter;

    /**
     * Passed to settingAdapter in initSettingList; loadIndexSettings clears and refills this same
     * list and then notifies that adapter.
     */
    private List<ChartIndexInfo> indexInfos = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_target_setting;
    }

    @Override
    protected void initViews() {
        setTitleRes(R.string.Deal_Indicator_Settings);
    }

    @Override
    protected void initData() {
        // Both adapters are built before the first selection, because loadIndexSettings, which the
        // selection listener calls, uses settingAdapter.
        initNavigation();
        initSettingList();

        navigationAdapter.select(0);
        EventUtil.onEvent(this, "detail_index_set_click");
    }

    @Override
    protected void onNavigationBack() {
        // Navigation only goes ahead when saving succeeds; an empty or out-of-range value shows a
        // toast and keeps the screen open.
        if (saveSettings(true)) {
            super.onNavigationBack();
        }
    }

    @Override
    public void onBackPressed() {
        if (saveSettings(true)) {
            super.onBackPressed();
        }
    }

    @OnClick(R.id.btn_default)
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.btn_default) {
            restoreDefaults();
        }
    }

    /**
     * Collects, in enum order, every IndicatorParam whose getIndex matches the type, each paired
     * with the int stored under the enum constant's name, or getDefaultVal when nothing is stored.
     */
    private void loadIndexSettings(IndicatorType indexType) {
        indexInfos.clear();
        IndicatorParam[] values = IndicatorParam.values();
        for (IndicatorParam indexParam : values) {
            if (indexParam.getIndex() == indexType) {
                ChartIndexInfo indexInfo = new ChartIndexInfo();
                indexInfo.setIndexParam(indexParam);

                int indexVal = SPUtils.getInstance().getInt(indexParam.name(), indexParam.getDefaultVal());
                indexInfo.setValue(indexVal);
                indexInfos.add(indexInfo);
            }
        }
        settingAdapter.notifyDataSetChanged();
    }

    /**
     * With an empty list this returns true without writing anything or posting an event.
     */
    private boolean saveSettings(boolean showMsg) {
        if (indexInfos.isEmpty()) {
            return true;
        }
        // Validate every value before anything is persisted
        for (ChartIndexInfo indexInfo : indexInfos) {
            if (indexInfo.getValue() == null) {
                ToastUtils.showLong(getString(indexInfo.getIndexParam().getName()).concat("Cannot be empty"));
                return false;
            }
            // Both bounds are inclusive: with min 1 and max 100, a value of 100 passes and 0
            // fails, and no value is written.
            if (indexInfo.getValue() > indexInfo.getIndexParam().getMaxVal() ||
                    indexInfo.getValue() < indexInfo.getIndexParam().getMinVal()) {
                ToastUtils.showLong(getString(indexInfo.getIndexParam().getName()).concat("Out of range, please re-enter"));
                return false;
            }
        }

        for (ChartIndexInfo indexInfo : indexInfos) {
            String key = indexInfo.getIndexParam().name();
            // The key is the enum constant name, the same key loadIndexSettings reads, so a saved
            // value is shown the next time that type is selected.
            SPUtils.getInstance().put(key, indexInfo.getValue());
        }

        IndicatorType indexType = navigationAdapter.getItem(navigationAdapter.getSelectedPosition());
        postIndexChangedEvent(indexType);

        if (showMsg) {
            ToastUtils.showLong("Saved successfully");
        }
        return true;
    }

    /**
     * Removing the keys is what restores defaults, because the reload below then falls back to
     * getDefaultVal. Only the parameters of the selected type are cleared.
     */
    private void restoreDefaults() {
        if (indexInfos.isEmpty()) {
            return;
        }
        for (ChartIndexInfo indexInfo : indexInfos) {
            String key = indexInfo.getIndexParam().name();
            SPUtils.getInstance().remove(key);
        }
        int position = navigationAdapter.getSelectedPosition();
        IndicatorType indexType = navigationAdapter.getItem(position);
        loadIndexSettings(indexType);
        postIndexChangedEvent(indexType);

        ToastUtils.showLong("Restore default succeeded");
    }

    // Notifies the chart that the parameters of this indicator changed
    private void postIndexChangedEvent(IndicatorType indexType) {
        ChartDataHolder indexEvent = new ChartDataHolder(indexType);
        EventBus.getDefault().post(indexEvent);
    }

    private void initNavigation() {
        navigationRv.setLayoutManager(new LinearLayoutManager(this));

        navigationAdapter = new TargetNavigationAdapter(this);
        navigationAdapter.setData(Arrays.asList(IndicatorType.values()));
        navigationAdapter.setOnItemSelectedListener(new BaseSingleSelectAdapter.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                // The result is ignored, so an invalid entry shows a toast but the switch still
                // happens, and that entry is lost when indexInfos is refilled.
                saveSettings(false);

                IndicatorType indexType = navigationAdapter.getItem(position);
                loadIndexSettings(indexType);
            }
        });
        navigationRv.setAdapter(navigationAdapter);
    }

    private void initSettingList() {
        settingRv.setLayoutManager(new LinearLayoutManager(this));
        // Adds transparent 8dp dividers as spacing between the setting rows.
        settingRv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(UiUtils.dp2px(8.0F))
                .color(Color.TRANSPARENT)
                .build());
        settingRv.setNestedScrollingEnabled(false);

        settingAdapter = new TargetSettingAdapter(this);
        settingAdapter.setData(indexInfos);
        settingRv.setAdapter(settingAdapter);
    }

}
