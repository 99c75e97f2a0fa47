/*
 * Lists SettingBean rows that all share one item type, 4, and draws them with a SwitchItemProvider
 * built around the given StateChangeListener.
 */
package com.galrotia.acube.adapter.my.set;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.galrotia.acube.adapter.my.set.item.SwitchItemProvider;
import com.galrotia.acube.bean.my.SettingBean;
import com.galrotia.acube.event.StateChangeListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class EmailNotificationAdapter extends BaseProviderMultiAdapter<SettingBean> {
    public EmailNotificationAdapter(List<SettingBean> data, StateChangeListener listener) {
        super(data);
        addItemProvider(new SwitchItemProvider(listener));
    }

    @Override
    protected int getItemType(@NotNull List<? extends SettingBean> list, int i) {
        // Every position maps to type 4, so the registered provider must report type 4 for rows to
        // be drawn.
        return 4;
    }
}
