/*
 * Binds every step row except the last. convert sets the title and hides the content text when it
 * is empty. At position 0 with status 4 or 5, both the dashed and solid lines turn red and the
 * line above the marker is hidden. At position 1, the top line is shown and getPositionView
 * applies the content text, title colour, marker (through setImgRound) and line colours (through
 * setLineColor). Rows at any other position get only the title and content visibility from this
 * code.
 */
package com.selvenor.setps.item;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.galrotia.acube.R;
import com.selvenor.setps.LineRoundDashView;
import com.selvenor.setps.SetpsViewBean;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class ItemSetpsView extends BaseItemProvider<SetpsViewBean> {
    @Override
    public int getItemViewType() {
        // Matches type 0 from SetpsViewAdapter, used for every row but the last.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_setps_info;
    }

    /**
     * Gives the dashed LineRoundDashView and the solid image line the same colour: red for status
     * 1 or 3, blue for 2, grey otherwise.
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
        LineRoundDashView lineRoundDashView = helper.getView(R.id.line_round); // 虚线
        lineRoundDashView.setColor(ContextCompat.getColor(getContext(), color));

        ImageView line_v_progress = helper.getView(R.id.line_v_progress); // 实线
        line_v_progress.setBackgroundColor(ContextCompat.getColor(getContext(), color));
    }

    public void getPositionView(BaseViewHolder helper, SetpsViewBean item) {
        /*
            是否显示文字
         */
        if (!StringUtils.isEmpty(item.getContent())) {
            // Content text is written only for status 0 or 4. For other statuses tv_content keeps
            // its current text, while its visibility was already set in convert.
            if (item.getStatus() == 0 || item.getStatus() == 4) {
                helper.setText(R.id.tv_content, item.getContent());
            }
        }
        /* 标题颜色 */
        int titleTextColor;
        if (item.getStatus() == 1
                || item.getStatus() == 3
                || item.getStatus() == 2) {
            titleTextColor = R.color.black_AAA;
        } else {
            titleTextColor = R.color.black_222;
        }
        helper.setTextColorRes(R.id.tv_title, titleTextColor);


        setImgRound(helper, item);

        /* 设置 线的颜色 */
        setLineColor(helper, item);
    }

    public void setImageView(ImageView img, int widthWhich, int id) {

        ViewGroup.LayoutParams layoutParams = img.getLayoutParams();
        layoutParams.width = SizeUtils.dp2px(widthWhich);
        layoutParams.height = SizeUtils.dp2px(widthWhich);
        img.setLayoutParams(layoutParams);
        img.setBackgroundResource(id);
    }

    public void setImgRound(BaseViewHolder helper, SetpsViewBean item) {

        /* 圆圈大小 */
        int widthWhich;
        // Statuses 1, 2 and 3 get a 10 dp marker, the others 19 dp.
        if (item.getStatus() == 1
                || item.getStatus() == 3
                || item.getStatus() == 2) {
            widthWhich = 10;
        } else {
            widthWhich = 19;
        }

        /* 圆圈样式 */
        int backgroundId;
        if (item.getStatus() == 0) {
            backgroundId = R.drawable.ic_setps_wait; //等待状态
        } else if (item.getStatus() == 1
                || item.getStatus() == 3
                || item.getStatus() == 2) {
            backgroundId = R.drawable.bg_setps_select; //选中状态
        } else {
            // Any status outside 0 to 3, e.g. 4 or 5, gets the fail drawable here.
            backgroundId = R.drawable.ic_setps_fail;//失败状态
        }
        ImageView img = helper.getView(R.id.img_setps_round);

        setImageView(img, widthWhich, backgroundId);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, SetpsViewBean item) {

        //标题
        helper.setText(R.id.tv_title, item.getTitle());

        /*
            是否显示文字
         */
        helper.setGone(R.id.tv_content, StringUtils.isEmpty(item.getContent()));

        /* 第一个的样式 */
        if (helper.getAdapterPosition() == 0 && (item.getStatus() == 4
                || item.getStatus() == 5)) {
            /* 设置 线的颜色 */
            LineRoundDashView lineRoundDashView = helper.getView(R.id.line_round); // 虚线
            lineRoundDashView.setColor(ContextCompat.getColor(getContext(), R.color.color_red_fail));

            ImageView line_v_progress = helper.getView(R.id.line_v_progress); // 实线
            line_v_progress.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_red_fail));

            View line_v_progress_top = helper.getView(R.id.line_v_progress_top);
            line_v_progress_top.setVisibility(View.INVISIBLE);
        }

        // Only position 1 gets the full status styling; its top line is made visible explicitly.
        if (helper.getAdapterPosition() == 1) {
            View line_v_progress_top = helper.getView(R.id.line_v_progress_top);
            line_v_progress_top.setVisibility(View.VISIBLE);

            getPositionView(helper, item);
        }
    }


}
