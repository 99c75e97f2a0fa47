/*
 * Multi-type settings list that routes each SettingBean to an item provider by its type. Type 2
 * goes to the quick switch provider, type 3 to the arrow provider, and every other type to the
 * info provider. The listener passed to the constructor reaches only the quick switch rows.
 */
package com.galrotia.acube.adapter.my.set;

import org.jetbrains.annotations.NotNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.galrotia.acube.adapter.my.set.item.ArrowItemProvider;
import com.galrotia.acube.adapter.my.set.item.InfoItemProvider;
import com.galrotia.acube.adapter.my.set.item.QuickSwitchItemProvider;
import com.galrotia.acube.bean.my.SettingBean;
import com.galrotia.acube.event.StateChangeListener;

import java.util.List;

public class SettingListAdapter extends BaseProviderMultiAdapter<SettingBean> {

   public SettingListAdapter(StateChangeListener listener) {
      addItemProvider(new InfoItemProvider());
      addItemProvider(new QuickSwitchItemProvider(listener));
      addItemProvider(new ArrowItemProvider());
   }

   @Override
   protected int getItemType(@NotNull List<? extends SettingBean> data, int position) {
      // Returned values must match each provider's getItemViewType (1 info, 2 quick switch, 3
      // arrow). For example, a bean of type 0 or 5 falls to the default and renders as an info
      // row.
      switch (data.get(position).getType()) {
         case 2:
            return 2;
         case 3:
            return 3;
         default:
            return 1;
      }
   }
}
