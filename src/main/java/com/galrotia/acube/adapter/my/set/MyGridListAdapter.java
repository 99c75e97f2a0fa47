/*
 * Binds MyGridBean items to item_my_grid_view rows, letting each row's ItemGridView draw the item,
 * and gives back the list it was built with through getGridList.
 */
package com.galrotia.acube.adapter.my.set;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.view.my.ItemGridView;
import com.galrotia.acube.bean.my.MyGridBean;

import java.util.List;

/**
 * Grid列表
 */
public class MyGridListAdapter extends BaseQuickAdapter<MyGridBean, BaseViewHolder> {

    private List<MyGridBean> list;
    private int gridType;

    public MyGridListAdapter(int gridType, List<MyGridBean> list) {
        super(R.layout.item_my_grid_view, list);
        this.list = list;
        this.gridType = gridType;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyGridBean item) {
        ((ItemGridView) helper.getView(R.id.item_view)).setData(item);
    }

    /**
     * Returns the field set in the constructor; replacing the adapter's data later does not update
     * it.
     */
    public List<MyGridBean> getGridList() {
        return list;
    }
}
