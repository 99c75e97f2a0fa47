/*
 * Shows one quote price across three bold text views inflated from a layout, and lets the caller
 * colour all three parts together. setTextBigDecimal keeps the number and splits it with
 * QuotesDataUtils. setText writes strings that are already split and leaves the kept number as it
 * was.
 */
package com.galrotia.acube.utils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.selvenor.ui.UIUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.utils.data.QuotesDataUtils;

import java.math.BigDecimal;

/** 行情页面价格
 */
public class PriceView extends ConstraintLayout {

    private TextView tvPrice1, tvPrice2, tvPrice3;
    /**
     * Stays ZERO until setTextBigDecimal runs. setText never updates it, so getBigDecimalPrice can
     * differ from what is shown.
     */
    private BigDecimal bigDecimalPrice = BigDecimal.ZERO;

    public PriceView(Context context) {
        this(context, null);
    }

    public PriceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating with this view as root attaches the layout's children directly, so the
        // findViewById calls below can reach them.
        LayoutInflater.from(context).inflate(R.layout.layout_price_info, this);
        initViews();
    }

    private void initViews() {
        tvPrice1 = findViewById(R.id.tv_price1);
        tvPrice2 = findViewById(R.id.tv_price2);
        tvPrice3 = findViewById(R.id.tv_price3);
        UIUtils.setTextBold(tvPrice1);
        UIUtils.setTextBold(tvPrice2);
        UIUtils.setTextBold(tvPrice3);
    }

    public BigDecimal getBigDecimalPrice() {
        return bigDecimalPrice;
    }

    public void clearColor() {
        tvPrice1.setTextColor(ContextCompat.getColor(getContext(), R.color.quotes_price_color_normal));
        tvPrice2.setTextColor(ContextCompat.getColor(getContext(), R.color.quotes_price_color_normal));
        tvPrice3.setTextColor(ContextCompat.getColor(getContext(), R.color.quotes_price_color_normal));
    }

    public void setText(String price[]) {
        // Reads indexes 0 to 2, so the array needs at least three entries.
        tvPrice1.setText(price[0]);
        tvPrice2.setText(price[1]);
        tvPrice3.setText(price[2]);
    }

    public void setTextBigDecimal(BigDecimal price) {
        this.bigDecimalPrice = price;
        // The split array must also hold three parts, which fill the views in order.
        String[] prices = QuotesDataUtils.getInstance().getQuotesPrice(price);
        tvPrice1.setText(prices[0]);
        tvPrice2.setText(prices[1]);
        tvPrice3.setText(prices[2]);
    }

    public void setTextColor(int color) {
        tvPrice1.setTextColor(color);
        tvPrice2.setTextColor(color);
        tvPrice3.setTextColor(color);
    }

    public int getTextColor() {
        // Reads only the first view. The colour setters here change all three together, so its
        // colour stands for the whole price as long as colours are changed through this class.
        return tvPrice1.getCurrentTextColor();
    }

}
