package com.galrotia.acube.adapter.view.trade;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.base.BaseItemView;
import com.galrotia.acube.bean.trade.TradeListBean;
import com.galrotia.acube.bean.trade.TradeListMarkInfo;
import com.galrotia.acube.bean.trade.TradeUnReadInfo;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.app.model.MainViewModel;
import com.galrotia.acube.ui.dialog.TradeExplainDialog;
import com.galrotia.acube.utils.data.Price;
import com.galrotia.acube.utils.data.PriceColorUtil;
import com.galrotia.acube.utils.data.TradeDataUtils;

import java.math.BigDecimal;

/**
 * One closed-trade row: symbol, volume, direction, net profit, open and close prices, close time,
 * an unread dot and an optional protection mark.
 */
public class ItemTradeCloseHistoryView extends BaseItemView<TradeListBean> {
    @BindView(R.id.tv_commodity_name)
    TextView tvCommodityName;
    @BindView(R.id.tv_lots)
    TextView tvLots;
    @BindView(R.id.tv_lots_orientation)
    TextView tvLotsOrientation;

    @BindView(R.id.tv_commodity_profit)
    TextView tvCommodityProfit;

    @BindView(R.id.tv_open_price)
    TextView tvOpenPrice;

    @BindView(R.id.tv_close_price)
    TextView tvClosePrice;
    @BindView(R.id.tv_close_history_time)
    TextView tvCloseHistoryTime;
    @BindView(R.id.cl_item)
    ConstraintLayout clItem;
    @BindView(R.id.iv_unread)
    ImageView ivUnread;
    @BindView(R.id.iv_protection)
    ImageView ivProtection;


    public ItemTradeCloseHistoryView(Context context) {
        this(context, null);
    }

    public ItemTradeCloseHistoryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemTradeCloseHistoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void setView(TradeListBean bean) {
        // Any exception while filling the row is caught and logged, for example a null amount in
        // the profit sum. Fields after the failing step keep what they showed before.
        try {

            tvCommodityName.setText(bean.getSymbol());
            tvLots.setText(Price.numHandle(bean.getVolume()));
            PriceColorUtil.setBuySellDraw(getContext(), (data.getOpenDirection().equals("BUY")), tvLotsOrientation);
            //盈利 = 盈亏+库存费-手续费+绑定红包金额
            BigDecimal orderProfit = bean.getProfit().add(bean.getStorage()).subtract(bean.getCommission()).add(bean.getBindRedpackageMoney());
            // Example: profit 10.00, storage -1.50, commission 0.80 and bound red packet 2.00 give
            // 9.70. The colour follows this net value, not the raw profit.
            PriceColorUtil.getColorZero(tvCommodityProfit, orderProfit);
            // Shown with 2 decimal places.
            tvCommodityProfit.setText(Price.profitHandle(orderProfit, 2));
            tvOpenPrice.setText(Price.priceHandle(bean.getOpenPrice()));
            tvClosePrice.setText(Price.priceHandle(bean.getClosePrice()));
            tvCloseHistoryTime.setText(TimeUtils.millis2String(bean.getCloseTime(), "HH:mm:ss,dd MMM yyyy"));
            TradeUnReadInfo tradeUnReadInfo = MainViewModel.tradeUnReadLiveData.getValue();
            // The dot shows only when three things hold: unread data exists, this deal id is above
            // the last read deal id, and the close type is SL, TP or STOP_OUT. Every other path
            // hides it, so a reused row never keeps an old dot.
            if (tradeUnReadInfo != null && tradeUnReadInfo.isHaveUnread()) {
                if (tradeUnReadInfo.getLastReadDealId() < bean.getDealId() &&
                        (bean.getCloseType().equals("SL") || bean.getCloseType().equals("TP") || bean.getCloseType().equals("STOP_OUT"))) {
                    ivUnread.setVisibility(View.VISIBLE);
                } else {
                    ivUnread.setVisibility(View.GONE);
                }
            } else {
                ivUnread.setVisibility(View.GONE);
            }

            TradeListMarkInfo tradeListMarkInfo = bean.getMark();
            // The click listener is attached only when a mark exists. Without a mark the icon is
            // hidden.
            if (tradeListMarkInfo != null) {
                ivProtection.setVisibility(View.VISIBLE);
                ivProtection.setOnClickListener((View v) -> {
                    showMarkExplain(tradeListMarkInfo, v);
                });
            } else {
                ivProtection.setVisibility(View.GONE);
            }


            clItem.setOnClickListener(v -> onItemClick(bean, v));
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e.getMessage());
        }

    }

    private void onItemClick(TradeListBean bean, View v) {
        AppRouter.openTradeDetails(2, bean);
        // The unread state is cleared only if this row's dot was showing when tapped.
        if (ivUnread.getVisibility() == View.VISIBLE) {
            TradeDataUtils.changeUnReadData(false);
        }
    }

    private void showMarkExplain(TradeListMarkInfo markInfo, View v) {
        TradeExplainDialog.showSimple(markInfo.getMarkTitle(),
                markInfo.getMarkContent(), getFragmentManager());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_trade_close_history_info;
    }

    @Override
    public void bind(TradeListBean bean) {
        super.bind(bean);
    }
}
