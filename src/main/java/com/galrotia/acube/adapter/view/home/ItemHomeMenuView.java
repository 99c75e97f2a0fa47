/*
 * Renders one grid menu entry from a MyGridBean as an image and a caption. The base item view
 * takes its layout from getLayoutResId and fills it in setView, where the two ButterKnife fields
 * hold the child views. The image comes from an icon string when one is present and from an image
 * id otherwise, and the caption gets a top padding taken from the bean.
 */
package com.galrotia.acube.adapter.view.home;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selvenor.glide.GlideUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.base.BaseItemView;
import com.galrotia.acube.bean.my.MyGridBean;

public class ItemHomeMenuView extends BaseItemView<MyGridBean> {

    @BindView(R.id.img_my_grid)
    ImageView imgMyGrid;
    @BindView(R.id.tv_my_grid_name)
    TextView tvMyGridName;

    public ItemHomeMenuView(Context context) {
        this(context, null);
    }

    public ItemHomeMenuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemHomeMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs ARouter field injection on this view once the base constructor has finished. The
        // other two constructors reach this one through the this(...) chain, passing null
        // attributes and a zero style.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void bind(MyGridBean data) {
        super.bind(data);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_home_menu_info;
    }

    @Override
    protected void setView(MyGridBean data) {
        // Any exception while binding is caught and its message passed to LogUtils.e, so one bad item
        // does not escape setView.
        try {
            // The icon is loaded when StringUtils.isEmpty returns false for it; otherwise the image id is used
            // instead.
            if (!StringUtils.isEmpty(data.getIcon())) {
                GlideUtils.getInstance().imageLoadData(this.data.getIcon(), imgMyGrid);
            } else {
                GlideUtils.getInstance().imageLoadData(this.data.getImgId(), imgMyGrid);
            }
            tvMyGridName.setText(this.data.getName());
            // Only the top padding comes from the bean. Left, right and bottom are forced to zero,
            // which replaces any padding the layout gave the caption.
            tvMyGridName.setPadding(0, this.data.getPaddingTop(), 0, 0);
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }
}
