/*
 * Binds the last step row from the bean's status: title text and colour, size and drawable of the
 * round marker, and the colour of the vertical line. Statuses 1 and 3 map to the fail look, 2 to
 * the success look, and any other value to grey. Statuses 1, 2 and 3 also get a 19 dp marker and
 * the color_12 title colour; the rest get a 10 dp marker and the color_a6 title colour.
 */
package com.selvenor.setps.item;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.galrotia.acube.R;
import com.selvenor.setps.SetpsViewBean;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class ItemSetpsBottomView extends BaseItemProvider<SetpsViewBean> {
    @Override
    public int getItemViewType() {
        // Must equal the type SetpsViewAdapter.getItemType returns for the last position.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_setps_bottom_info;
    }

    /**
     * Uses the same status grouping as the marker drawable in convert, so the line and the marker
     * show the same state.
     */
    private void setLineColor(BaseViewHolder helper, SetpsViewBean item) {
        int color;
        if (item.getStatus() == 1
                || item.getStatus() == 3) {
            color = R.color.color_red_fail; //失败状态
        } else if (item.getStatus() == 2) {
            color = R.color.color_blue_suc;  //成功状态
        } else {
            color = R.color.color_a6; //灰色状态
        }
        ImageView line_v_progress = helper.getView(R.id.line_v_progress);
        line_v_progress.setBackgroundColor(ContextCompat.getColor(getContext(), color));
    }

    /**
     * Makes the image a square of widthWhich dp, converted to pixels, and sets the drawable as its
     * background. It expects the view to already have layout params, which come from the inflated
     * layout.
     */
    public void setImageView(ImageView img, int widthWhich, int id) {

        ViewGroup.LayoutParams layoutParams = img.getLayoutParams();
        layoutParams.width = SizeUtils.dp2px(widthWhich);
        layoutParams.height = SizeUtils.dp2px(widthWhich);
        img.setLayoutParams(layoutParams);
        img.setBackgroundResource(id);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, SetpsViewBean item) {
        //标题
        helper.setText(R.id.tv_title, item.getTitle());

        /* 标题颜色 */
        int titleTextColor;
        if (item.getStatus() == 1
                || item.getStatus() == 3
                || item.getStatus() == 2) {
            titleTextColor = R.color.color_12;
        } else {
            titleTextColor = R.color.color_a6;
        }
        helper.setTextColorRes(R.id.tv_title, titleTextColor);

        /* 圆圈大小 */
        int widthWhich;
        if (item.getStatus() == 1
                || item.getStatus() == 3
                || item.getStatus() == 2) {
            widthWhich = 19;
        } else {
            widthWhich = 10;
        }

        /* 圆圈样式 */
        int backgroundId;
        if (item.getStatus() == 1
                || item.getStatus() == 3) {
            backgroundId = R.drawable.ic_setps_fail; //失败状态
        } else if (item.getStatus() == 2) {
            backgroundId = R.drawable.ic_setps_ok; //成功状态
        } else {
            backgroundId = R.drawable.bg_setps_normal; //灰色状态
        }
        ImageView img = helper.getView(R.id.img_setps_round);

        setImageView(img, widthWhich, backgroundId);

        /* 底部的线 */
        setLineColor(helper, item);
    }
}
