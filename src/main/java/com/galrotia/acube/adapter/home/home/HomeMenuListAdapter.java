/*
 * Shows menu grid entries, one item_home_menu_layout row per MyGridBean, and leaves the drawing to
 * the ItemHomeMenuView inside each row.
 */
package com.galrotia.acube.adapter.home.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.view.home.ItemHomeMenuView;
import com.galrotia.acube.bean.my.MyGridBean;

import java.util.List;

public class HomeMenuListAdapter extends BaseQuickAdapter<MyGridBean, BaseViewHolder> {

    private int menuType;
    /**
     * Holds the list reference passed to the constructor, and getMenuList returns that same
     * reference, not a copy.
     */
    private List<MyGridBean> menuList;

    public HomeMenuListAdapter(int type, List<MyGridBean> data) {
        super(R.layout.item_home_menu_layout, data);
        menuType = type;
        menuList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyGridBean item) {
        ItemHomeMenuView homeMenuView = helper.getView(R.id.item_view);
        homeMenuView.bind(item);
    }

    public List<MyGridBean> getMenuList() {
        return menuList;
    }
}
