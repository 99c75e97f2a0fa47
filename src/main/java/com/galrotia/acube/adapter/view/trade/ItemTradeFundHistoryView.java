/*
 * List row that shows one fund history entry from a TradeListBean: its description, its formatted
 * time and its amount. It extends BaseItemView, and setView fills three TextViews that ButterKnife
 * binds through ItemTradeFundHistoryView_ViewBinding.
 */
package com.galrotia.acube.adapter.view.trade;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selvenor.date.DateFormatUtils;
import com.blankj.utilcode.util.LogUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.base.BaseItemView;
import com.galrotia.acube.bean.trade.TradeListBean;
import com.galrotia.acube.utils.data.Price;
import com.galrotia.acube.utils.data.PriceColorUtil;
import com.landavo.investment.quotation.event.PriceChangeEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ItemTradeFundHistoryView extends BaseItemView<TradeListBean> implements View.OnClickListener {
    @BindView(R.id.tv_commodity_name)
    TextView tvCommodityName;
    @BindView(R.id.tv_commodity_time)
    TextView tvCommodityTime;
    @BindView(R.id.tv_commodity_profit)
    TextView tvCommodityProfit;

    public ItemTradeFundHistoryView(Context context) {
        this(context, null);
    }

    public ItemTradeFundHistoryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemTradeFundHistoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // ARouter injection runs only after the super constructor has finished.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void setView(TradeListBean bean) {
        // Description and amount come from the inherited data field, but the time comes from the
        // bean argument, so both must refer to the same row.
        try {

            tvCommodityName.setText(data.getDesc());
            tvCommodityTime.setText(DateFormatUtils.getDateAll(bean.getTime()));
            tvCommodityProfit.setText(Price.moneyTradeHandle(data.getAmount()));
            // Runs after the amount text is set, passing the same TextView and amount to
            // PriceColorUtil.getColorZero.
            PriceColorUtil.getColorZero(tvCommodityProfit, data.getAmount());
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e.getMessage());
        }
    }

    @Override
    public void bind(TradeListBean bean) {
        // Adds nothing to the base binding.
        super.bind(bean);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_trade_fund_history_info;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceChangeEvent event) {
    }
}
