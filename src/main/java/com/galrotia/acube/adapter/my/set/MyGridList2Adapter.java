/*
 * Binds MyGridBean items to item_my_other_tools_view rows; convert hands each item to the row's
 * ItemMyOtherToolsView through setData, which does all the drawing, so this adapter sets no text,
 * images or clicks itself.
 */
package com.galrotia.acube.adapter.my.set;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.view.my.ItemMyOtherToolsView;
import com.galrotia.acube.bean.my.MyGridBean;

import java.util.List;

public class MyGridList2Adapter extends BaseQuickAdapter<MyGridBean, BaseViewHolder> {

    private int gridType;

    public MyGridList2Adapter(int gridType, List<MyGridBean> list) {
        super(R.layout.item_my_other_tools_view, list);
        this.gridType = gridType;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyGridBean item) {
        ((ItemMyOtherToolsView) helper.getView(R.id.item_view)).setData(item);
    }


}
