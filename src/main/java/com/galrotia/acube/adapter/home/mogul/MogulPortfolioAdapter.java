/*
 * Draws one portfolio row per category: a color swatch, the category name with its share as a
 * percentage, and a read-only bar showing the share of winning trades. The same pie color tints
 * both the swatch and the bar's progress layer, so they match for each category.
 */
package com.galrotia.acube.adapter.home.mogul;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.home.MogulPortfolioListBean;
import com.galrotia.acube.utils.data.PriceColorUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class MogulPortfolioAdapter extends BaseQuickAdapter<MogulPortfolioListBean, BaseViewHolder> {

    public MogulPortfolioAdapter(List<MogulPortfolioListBean> data) {
        super(R.layout.item_portfolio_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MogulPortfolioListBean item) {
        ImageView colorIv = helper.findView(R.id.color_iv);
        TextView percentTv = helper.findView(R.id.percent_tv);
        SeekBar seekBar = helper.findView(R.id.progress_bar);

        int color = PriceColorUtil.getPieColor(item.getCategoryCode());
        colorIv.setColorFilter(color);
        // The ratio is a fraction times 100, rounded to 2 places; for example, 0.25 gives 25.00, which is shown as
        // "25%".
        BigDecimal percent = item.getRatio().multiply(new BigDecimal(100)).setScale(2, RoundingMode.HALF_DOWN);
        percentTv.setText(item.getCategoryName() + "  " + percent.stripTrailingZeros().toPlainString() + "%");
        // consume touches so the bar only displays the ratio
        seekBar.setOnTouchListener((v, event) -> true);
        LayerDrawable layerDrawable = (LayerDrawable) seekBar.getProgressDrawable();
        // The cast above needs the bar's progress drawable to be a LayerDrawable, or it throws
        // ClassCastException; the filled layer is found by android.R.id.progress.
        Drawable progressDrawable = layerDrawable.findDrawableByLayerId(android.R.id.progress);

        // Only the progress layer is tinted, so the track behind it keeps its own look.
        progressDrawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);

        // Progress is the profit count's share of all trades: 3 profits and 1 loss give 3/4 =
        // 0.7500, times 100, which is 75. intValue truncates, so 2 of 3 gives 66. With no profits
        // the bar is set to 0 directly, and no division by a zero total happens.
        int total = item.getProfitCount() + item.getLossCount();
        if (item.getProfitCount() > 0)
            seekBar.setProgress(new BigDecimal(item.getProfitCount()).divide(new BigDecimal(total), 4, RoundingMode.HALF_UP)
                    .multiply(new BigDecimal(100)).setScale(2, RoundingMode.HALF_UP).intValue());
        else
            seekBar.setProgress(0);
    }
}
