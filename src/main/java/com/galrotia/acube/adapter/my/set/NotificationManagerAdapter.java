/*
 * Lists SettingBean rows that all report item type 3 and draws them with a single
 * ArrowItemProvider; for rows to be drawn, that provider must handle type 3.
 */
package com.galrotia.acube.adapter.my.set;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.galrotia.acube.adapter.my.set.item.ArrowItemProvider;
import com.galrotia.acube.bean.my.SettingBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class NotificationManagerAdapter extends BaseProviderMultiAdapter<SettingBean> {
    public NotificationManagerAdapter(List<SettingBean> data) {
        super(data);
        addItemProvider(new ArrowItemProvider());
    }

    @Override
    protected int getItemType(@NotNull List<? extends SettingBean> list, int i) {
        return 3;
    }
}
