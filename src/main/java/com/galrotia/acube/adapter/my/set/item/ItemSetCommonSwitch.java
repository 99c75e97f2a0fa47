/*
 * Binds a settings row of view type 4 whose switch state comes straight from the bean's
 * isSwitchChecked. Toggling reports the new state and the item code to the injected callback, and
 * for two switch type names also to analytics.
 */
package com.galrotia.acube.adapter.my.set.item;

import android.widget.CompoundButton;
import android.widget.Switch;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.my.SettingBean;
import com.galrotia.acube.event.SettingAutoFollowInterface;
import com.galrotia.acube.utils.data.AnalyticsUtils;

/**
 * 设置 switch
 */
public class ItemSetCommonSwitch extends BaseItemProvider<SettingBean> {
    /**
     * May be null; the listener then skips the callback but still makes the analytics call.
     */
    SettingAutoFollowInterface followInterface;

    public ItemSetCommonSwitch(SettingAutoFollowInterface followInterface) {
        this.followInterface = followInterface;
    }

    @Override
    public int getItemViewType() {
        return 4;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_set_switch;
    }

    @Override
    public void convert(BaseViewHolder helper, SettingBean item) {

        helper.setText(R.id.tv_set_name, item.getStrTitle());
        helper.setGone(R.id.tv_set_type_title, StringUtils.isEmpty(item.getTypeTitle()));
        helper.setText(R.id.tv_set_type_title, item.getTypeTitle());
        ((Switch) helper.getView(R.id.swich_quick)).setOnCheckedChangeListener(null);
        ((Switch) helper.getView(R.id.swich_quick)).setChecked(item.isSwitchChecked());
        ((Switch) helper.getView(R.id.swich_quick)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // Attached only after setChecked runs with the previous listener cleared, so rebinding
            // a recycled row does not fire a toggle for the item it last showed.
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (followInterface != null) {
                    followInterface.setSwitch(isChecked, item.getCode());
                }

                // Only the OPEN_QUICK_ORDER and OPEN_QUICK_CLOSE type names reach the analytics
                // call; any other name skips it.
                if(item.getSwitchTypeName().equals("OPEN_QUICK_ORDER")){
                    AnalyticsUtils.getInstance().setSwitchQuickSubmit(isChecked);
                }else if(item.getSwitchTypeName().equals("OPEN_QUICK_CLOSE")){
                    AnalyticsUtils.getInstance().setSwitchQuickSubmit(isChecked);
                }
            }
        });
    }
}
