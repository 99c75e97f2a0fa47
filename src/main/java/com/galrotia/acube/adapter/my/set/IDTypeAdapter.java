/*
 * Renders IDTypeBean items through the item_id_type data-binding layout, setting each bean as the
 * binding's idType variable.
 */
package com.galrotia.acube.adapter.my.set;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.my.IDTypeBean;
import com.galrotia.acube.databinding.ItemIdTypeBinding;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class IDTypeAdapter extends BaseQuickAdapter<IDTypeBean, BaseDataBindingHolder<ItemIdTypeBinding>> {
    @Override
    protected void convert(@NotNull BaseDataBindingHolder<ItemIdTypeBinding> holder, IDTypeBean item) {
        ItemIdTypeBinding dataBinding = holder.getDataBinding();
        // A null binding leaves the row untouched; executePendingBindings applies the new item at
        // once, so a recycled row shows no stale values.
        if (dataBinding != null) {
            dataBinding.setIdType(item);
            dataBinding.executePendingBindings();
        }
    }

    public IDTypeAdapter(List<IDTypeBean> data) {
        super(R.layout.item_id_type, data);
    }
}
