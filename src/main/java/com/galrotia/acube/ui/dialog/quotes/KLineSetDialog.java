/*
 * Lets the user view, change, save or reset chart indicator parameters in a full-width dialog at
 * the top of the screen. A horizontal list offers every IndicatorType, and selecting one rebuilds
 * indexInfoList from stored preference values, which the settings list shows. Save checks each
 * value against its IndicatorParam bounds, writes all values to SPUtils under the parameter's enum
 * name, and posts a ChartDataHolder for the selected type. Default removes those keys, reloads the
 * list and posts the same way. Both adapters must exist before any selection reaches
 * loadIndexSettings.
 */
package com.galrotia.acube.ui.dialog.quotes;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvenor.ui.UIUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SPUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.quotes.line.TargetNavigationAdapter;
import com.galrotia.acube.adapter.quotes.line.IndexesSettingAdapter;
import com.galrotia.acube.bean.ChartIndexInfo;
import com.galrotia.acube.utils.event.EventUtil;
import com.landavo.base.app.BaseDialogFragment;
import com.landavo.base.widgets.recyclerview.adapter.BaseSingleSelectAdapter;
import com.landavo.chart.listener.ChartDataHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import indicator.IndicatorParam;
import indicator.IndicatorType;

import org.greenrobot.eventbus.EventBus;

public class KLineSetDialog extends BaseDialogFragment {

    @BindView(R.id.not_support_view)
    View notSupportView;
    @BindView(R.id.setting_view)
    View settingView;
    @BindView(R.id.navigation_rv)
    RecyclerView navigationRv;
    @BindView(R.id.setting_rv)
    RecyclerView settingRv;

    @Override
    protected int getGravity() {
        return Gravity.TOP;
    }

    @Override
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getThemeRes() {
        return R.style.DialogTheme_top;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_k_line_set;
    }

    @Override
    protected void initData() {
    }

    private TargetNavigationAdapter navigationAdapter;
    private IndexesSettingAdapter settingAdapter;
    /**
     * loadIndexSettings clears and refills this one list rather than replacing it, and this same
     * instance is what setupSettingView gives to settingAdapter.
     */
    private List<ChartIndexInfo> indexInfoList = new ArrayList<>();

    /**
     * Rebuilds the parameter list for one indicator type. Each IndicatorParam whose getIndex()
     * matches is read through SPUtils, with its getDefaultVal() passed in.
     */
    private void loadIndexSettings(IndicatorType indicatorType) {
        indexInfoList.clear();
        for (IndicatorParam param : IndicatorParam.values()) {
            if (param.getIndex() == indicatorType) {
                ChartIndexInfo chartIndexInfo = new ChartIndexInfo();
                chartIndexInfo.setIndexParam(param);
                // A missing key yields the parameter's default: for example, a param with default
                // 14 and nothing stored shows 14.
                chartIndexInfo.setValue(SPUtils.getInstance().getInt(param.name(), param.getDefaultVal()));
                indexInfoList.add(chartIndexInfo);
            }
        }
        settingAdapter.notifyDataSetChanged();

        // When the type has no parameters, the settings panel is hidden and notSupportView is
        // shown instead.
        settingView.setVisibility(indexInfoList.isEmpty() ? View.GONE : View.VISIBLE);
        notSupportView.setVisibility(indexInfoList.isEmpty() ? View.VISIBLE : View.GONE);
    }


    private void restoreDefaults() {
        // Nothing is removed or posted when the current type has no parameters.
        if (indexInfoList.isEmpty()) return;
        for (ChartIndexInfo chartIndexInfo : indexInfoList) {
            SPUtils.getInstance().remove(chartIndexInfo.getIndexParam().name());// 恢复默认值，只需要清除原有值就可以重新调用getDefaultVal方法去获取默认值
        }
        // The type whose keys were just removed is the one selected in the navigation list, so
        // that type is reloaded and posted.
        IndicatorType indicatorType = navigationAdapter.getItem(navigationAdapter.getSelectedPosition());
        loadIndexSettings(indicatorType);
        postIndexSelected(indicatorType);
        ToastUtils.showLong("Restore default succeeded");
    }

    private void saveSettings() {
        if (indexInfoList.isEmpty()) {
            dismiss();
            return;
        }
        // Every value is checked before any is written, so one bad entry leaves all stored values
        // unchanged. The bounds are inclusive: with min 1 and max 100, the values 1 and 100 pass,
        // while 0 or 101 shows the range toast and keeps the dialog open.
        for (ChartIndexInfo chartIndexInfo : indexInfoList) {
            if (chartIndexInfo.getValue() == null) {
                ToastUtils.showLong(getString(chartIndexInfo.getIndexParam().getName()) + "Cannot be empty");
                return;
            }
            if (chartIndexInfo.getValue() > chartIndexInfo.getIndexParam().getMaxVal() || chartIndexInfo.getValue() < chartIndexInfo.getIndexParam().getMinVal()) {
                ToastUtils.showLong(getString(chartIndexInfo.getIndexParam().getName()) + "Out of range, please re-enter");
                return;
            }
        }

        for (ChartIndexInfo chartIndexInfo : indexInfoList) {
            // Each value is stored under its enum name, the same key that loadIndexSettings reads
            // and restoreDefaults removes.
            SPUtils.getInstance().put(chartIndexInfo.getIndexParam().name(), chartIndexInfo.getValue());
        }
        IndicatorType indicatorType = navigationAdapter.getItem(navigationAdapter.getSelectedPosition());
        postIndexSelected(indicatorType);
        ToastUtils.showLong("Saved successfully");
        dismiss();
    }


    private void setupNavigationView() {
        UIUtils.setHorizontal(getContext(), navigationRv);
        navigationAdapter = new TargetNavigationAdapter(getContext());
        navigationAdapter.setData(Arrays.asList(IndicatorType.values()));
        // Each selection rebuilds the settings list for the tapped type.
        navigationAdapter.setOnItemSelectedListener(new BaseSingleSelectAdapter.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                loadIndexSettings(navigationAdapter.getItem(position));
            }
        });
        navigationRv.setAdapter(navigationAdapter);
    }

    private void setupSettingView() {
        UIUtils.setHorizontal(getContext(), settingRv);
        settingRv.setNestedScrollingEnabled(false);
        settingAdapter = new IndexesSettingAdapter(getContext());
        settingAdapter.setData(indexInfoList);
        settingRv.setAdapter(settingAdapter);
    }

    @Override
    protected void initViews() {
        // Both panels start hidden, and the first loadIndexSettings call decides which one to
        // show.
        settingView.setVisibility(View.GONE);
        notSupportView.setVisibility(View.GONE);
        // Both adapters are created before select(0). loadIndexSettings, which the selection
        // listener reaches, calls notifyDataSetChanged on settingAdapter.
        setupNavigationView();
        setupSettingView();
        navigationAdapter.select(0);
        EventUtil.onEvent(getContext(), "detail_index_set_click");
    }

    @OnClick({R.id.btn_default, R.id.save_btn, R.id.reset_btn})
    public void onViewClicked(View view) {
        // Reset and default dismiss the dialog, default after its work. Save dismisses only once its values pass the checks.
        switch (view.getId()) {
            case R.id.reset_btn:
                dismiss();
                break;
            case R.id.btn_default:
                restoreDefaults();
                dismiss();
                break;
            case R.id.save_btn:
                saveSettings();
                break;
        }
    }

    private void postIndexSelected(IndicatorType indicatorType) {
        // Posts to the default EventBus with the type passed in; save and restore both call this
        // after the stored values change.
        EventBus.getDefault().post(new ChartDataHolder(indicatorType));
    }
}
