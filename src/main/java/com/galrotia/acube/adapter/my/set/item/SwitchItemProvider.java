/*
 * Renders view type 4 switch rows whose checked state comes from the bean's isSwitchChecked flag.
 * Each toggle is reported to the optional StateChangeListener with the item code. Quick-order and
 * quick-close toggles are also recorded through AnalyticsUtils.
 */
package com.galrotia.acube.adapter.my.set.item;

import android.widget.CompoundButton;
import android.widget.Switch;

import org.jetbrains.annotations.NotNull;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.my.SettingBean;
import com.galrotia.acube.event.StateChangeListener;
import com.galrotia.acube.utils.data.AnalyticsUtils;

public class SwitchItemProvider extends BaseItemProvider<SettingBean> {

  StateChangeListener listener;

  public SwitchItemProvider(StateChangeListener stateChangeListener) {
    listener = stateChangeListener;
  }

  @Override
  public void convert(@NotNull BaseViewHolder helper, SettingBean item) {
    helper.setText(R.id.tv_set_name, item.getStrTitle());
    helper.setGone(R.id.tv_set_type_title, StringUtils.isEmpty(item.getTypeTitle()));
    // The change listener below is cleared before setChecked so that restoring a recycled row's
    // state does not fire a stale callback.
    helper.setText(R.id.tv_set_type_title, item.getTypeTitle());
    ((Switch) helper.getView(R.id.swich_quick)).setOnCheckedChangeListener(null);
    ((Switch) helper.getView(R.id.swich_quick)).setChecked(item.isSwitchChecked());
    ((Switch) helper.getView(R.id.swich_quick)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The listener is notified before analytics runs. getSwitchTypeName must not be null,
        // because equals is called on it.
        if (listener != null) {
          listener.onStateChanged(isChecked, item.getCode());
        }

        //直接下单和快捷平仓
        if(item.getSwitchTypeName().equals("OPEN_QUICK_ORDER")) {
          AnalyticsUtils.getInstance().setSwitchQuickSubmit(isChecked);
        } else if(item.getSwitchTypeName().equals("OPEN_QUICK_CLOSE")) {
          // Quick-order and quick-close toggles both go to the same setSwitchQuickSubmit call.
          AnalyticsUtils.getInstance().setSwitchQuickSubmit(isChecked);
        }
      }
    });
  }

  @Override
  public int getItemViewType() {
    return 4;
  }

  @Override
  public int getLayoutId() {
    return R.layout.item_set_switch;
  }
}
