/*
 * Renders one MyGridBean as a menu-grid cell: the base constructor inflates item_my_grid_info, and
 * each bind runs setView, which looks up its two views by id and picks the image source.
 */
package com.galrotia.acube.adapter.view.my;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.base.BaseItemView;
import com.galrotia.acube.bean.my.MyGridBean;
import com.selvenor.glide.GlideUtils;

/**
 * One cell of the Me menu grid: the server icon, or the bundled image when it has none, and the name.
 */
public class ItemGridView extends BaseItemView<MyGridBean> {

    public ItemGridView(Context context) {
        this(context, null);
    }

    public ItemGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_my_grid_info;
    }

    public void setData(MyGridBean data) {
        // Binds without a position, so index and position keep whatever value they had, -1 on a
        // fresh cell.
        bind(data);
    }

    @Override
    protected void setView(MyGridBean data) {
        ImageView imgMyGrid = findViewById(R.id.img_my_grid);
        TextView tvMyGridName = findViewById(R.id.tv_my_grid_name);
        // StringUtils.isEmpty treats null and an empty string alike, so either one falls back to
        // the bundled image id; any other icon string is passed to GlideUtils to load.
        if (!StringUtils.isEmpty(data.getIcon())) {
            GlideUtils.getInstance().imageLoadData(data.getIcon(), imgMyGrid);
        } else {
            GlideUtils.getInstance().imageLoadData(data.getImgId(), imgMyGrid);
        }
        tvMyGridName.setText(data.getName());
    }
}
