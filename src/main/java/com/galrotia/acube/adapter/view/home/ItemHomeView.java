/*
 * Shows one quote row from a QuotesListBean: the symbol code, bid and ask formatted to the quote's
 * price scale, and a closed icon when trading is off. setView fills the row and wires taps on the
 * row, bid and ask to startTrade, which opens the quote detail with a side label and the prices'
 * current colors. onPriceChange receives PriceChangeEvent on the main thread and builds a fresh
 * bean from the event plus the held fields. updateQuote then redraws the prices, recolors them
 * against the held quote, and only after that replaces data.
 */
package com.galrotia.acube.adapter.view.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.galrotia.acube.R;
import com.galrotia.acube.adapter.base.BaseItemView;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.utils.data.Price;
import com.galrotia.acube.utils.data.PriceColorUtil;
import com.landavo.base.app.BaseApp;
import com.landavo.investment.quotation.event.PriceChangeEvent;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class ItemHomeView extends BaseItemView<QuotesListBean> {

    @BindView(R.id.tv_quotes_name)
    TextView tvQuotesName;
    @BindView(R.id.tv_ask_price)
    TextView tvAskPrice;
    @BindView(R.id.tv_bid_price)
    TextView tvBidPrice;
    @BindView(R.id.cl_item)
    LinearLayout clItem;
    @BindView(R.id.img_home_quotes_close)
    ImageView imgHomeQuotesClose;

    public ItemHomeView(Context context) {
        this(context, null);
    }

    public ItemHomeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemHomeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void bind(QuotesListBean data) {
        super.bind(data);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_home_quotes_info;
    }

    @Override
    protected void setView(QuotesListBean data) {
        // Bolding is done on the TextPaint, so no bold typeface is needed.
        tvAskPrice.getPaint().setFakeBoldText(true);
        tvBidPrice.getPaint().setFakeBoldText(true);

        tvQuotesName.setText(data.getSymbolCode());
        // The closed icon is visible when isTradeOpen is false and GONE, taking no space, when it
        // is true.
        imgHomeQuotesClose.setVisibility(data.isTradeOpen() ? View.GONE : View.VISIBLE);
        // Each tap target passes its own side string: the whole row gives Item, bid gives Sell and
        // ask gives Buy.
        clItem.setOnClickListener(this::onItemClick);
        tvBidPrice.setOnClickListener(this::onBidClick);
        tvAskPrice.setOnClickListener(this::onAskClick);

        setPriceText(data);
    }

    /**
     * Order matters here. setTextColor compares currentQuote against this.data, so data must still
     * hold the previous quote while it runs. Assigning first would make every comparison equal and
     * leave the colors unchanged.
     */
    private void updateQuote(QuotesListBean currentQuote) {
        setPriceText(currentQuote);
        setTextColor(currentQuote);
        this.data = currentQuote;
    }

    /**
     * A null quote leaves both price texts as they are. Each price is formatted by
     * Price.priceHandle with that quote's own price scale.
     */
    public void setPriceText(QuotesListBean data) {
        if (data == null) {
            return;
        }
        //更新价格
        tvBidPrice.setText(Price.priceHandle(data.getBid(), data.getPriceScale()));
        tvAskPrice.setText(Price.priceHandle(data.getAsk(), data.getPriceScale()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceChangeEvent event) {
        // Nothing updates while BaseApp.isBackground is true.
        if (BaseApp.isBackground) {
            return;
        }
        // Only events whose id contains QUOTATION_LIST are handled.
        if (!event.getStrId().contains("QUOTATION_LIST")) {
            return;
        }
        // The event's getS must equal the held symbol code. this.data is dereferenced here, so a
        // quote must already be bound before events arrive.
        if (event.getData() != null && event.getData().getS().equals(this.data.getSymbolCode())) {
            // Only getA, getB, getS and getT come from the event. Category, description, select
            // flag, title, content, price scale, trade state and tick size are carried over from
            // the held quote.
            updateQuote(new QuotesListBean(data.getCategoryCode(), event.getData().getA(), event.getData().getB(),
                    data.getDescription(), event.getData().getS(), data.isSelect(), data.getTitle(), data.getContent(), data.getPriceScale(), data.isTradeOpen(),
                    data.getTickSize(), event.getData().getT()));
        }
    }

    //根据买卖价格变化的结果设置价格字体颜色
    public void setTextColor(QuotesListBean currentQuote) {
        // While trading is open, a moved price gets the color PriceColorUtil picks from new versus
        // old, and an unchanged price keeps its last color. While trading is closed, both prices
        // are set to black_AAA whatever their movement.
        if (currentQuote.isTradeOpen()) {
            //跟上一笔报价比较
            if (currentQuote.getBid().compareTo(this.data.getBid()) != 0) {
                tvBidPrice.setTextColor(PriceColorUtil.getColor(getContext(), currentQuote.getBid(), this.data.getBid()));
            }
            //跟上一笔报价比较
            if (currentQuote.getAsk().compareTo(this.data.getAsk()) != 0) {
                tvAskPrice.setTextColor(PriceColorUtil.getColor(getContext(), currentQuote.getAsk(), this.data.getAsk()));
            }
        } else {
            tvBidPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.black_AAA));
            tvAskPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.black_AAA));
        }
    }

    private void onItemClick(View view) {
        startTrade("Item");
    }

    private void onBidClick(View view) {
        startTrade("Sell");
    }

    private void onAskClick(View view) {
        startTrade("Buy");
    }

    /**
     * 打开报价详情
     */
    public void startTrade(String side) {
        // Passes the held quote, the side, the current text colors of bid and ask, and this
        // class's simple name to the router.
        AppRouter.openQuotesDetailAuto(this.data, side, tvBidPrice.getCurrentTextColor(), tvAskPrice.getCurrentTextColor(), this.getClass().getSimpleName());
    }

}
