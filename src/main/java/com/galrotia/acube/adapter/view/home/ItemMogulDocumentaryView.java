/*
 * Renders one copy-trading order row: the trader's avatar, name and profit percent, the symbol
 * with its buy/sell mark, open price, volume, open time, follower count and profit. Taps go to the
 * trader's profile, the order detail page or a follow callback. setView fills every widget from
 * the bean and from the inherited data item, and it rebinds the click listeners. The string passed
 * to setType changes what is shown: "home" shows the top divider, and "MyOrder" with a fully
 * closed order shows total closed profit and turns off detail navigation. After setup, main-thread
 * @Subscribe handlers update the held item's price, exchange rates or follower count, then refresh
 * the profit through the throttled updateProfit.
 */
package com.galrotia.acube.adapter.view.home;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.selvenor.date.DateFormatUtils;
import com.selvenor.glide.GlideUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.base.BaseItemView;
import com.galrotia.acube.bean.home.MogulTradeInfoBean;
import com.galrotia.acube.event.MogulePlaceOrderOk;
import com.galrotia.acube.event.TradeInfoListener;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.utils.data.Price;
import com.galrotia.acube.utils.data.PriceColorUtil;
import com.galrotia.acube.utils.login.AccountManager;
import com.galrotia.acube.utils.view.OnSingleClickListener;
import com.galrotia.acube.utils.view.SingleClickHelper;
import com.landavo.base.app.BaseApp;
import com.landavo.investment.quotation.event.PriceChangeEvent;
import com.landavo.investment.quotation.event.RateChangeEvent;

import java.math.BigDecimal;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ItemMogulDocumentaryView extends BaseItemView<MogulTradeInfoBean> {

    /**
     * 收益刷新的最小间隔（毫秒）
     */
    private static final long clickIntervalMillis = 500;

    public ItemMogulDocumentaryView(Context context) {
        this(context, null);
    }

    public ItemMogulDocumentaryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemMogulDocumentaryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_mogul_documentary;
    }

    @BindView(R.id.img_mogul_user)
    ImageView imgMogulUser;
    @BindView(R.id.tv_mogul_user_name)
    TextView tvMogulUserName;
    @BindView(R.id.tv_mogul_profit)
    TextView tvMogulProfit;
    @BindView(R.id.tv_mogul_order_name)
    TextView tvMogulOrderName;
    @BindView(R.id.tv_mogul_order_sign)
    TextView tvMogulOrderSign;
    @BindView(R.id.btn_mogul_follow)
    TextView btnMogulFollow;
    @BindView(R.id.tv_open_price)
    TextView tvOpenPrice;
    @BindView(R.id.tv_lot_num)
    TextView tvLotNum;
    @BindView(R.id.tv_order_profit)
    TextView tvOrderProfit;
    @BindView(R.id.tv_open_time)
    TextView tvOpenTime;
    @BindView(R.id.cl_mogul_info)
    ConstraintLayout clOrderPriceInfo;
    @BindView(R.id.cl_mogule_name_layout)
    ConstraintLayout clMogulNameInfo;
    @BindView(R.id.padding_view)
    View paddingView;
    @BindView(R.id.tv_order_follow_num)
    TextView tvOrderFollowNum;
    @BindView(R.id.top_line)
    View topLine;

    /**
     * Opens the trader's page by the bean's user id; the clicked view is not used.
     */
    private static void openUserProfile(MogulTradeInfoBean bean, View v) {
        AppRouter.openMogulTradeInfo(bean.getUserId());
    }

    /**
     * Passes the whole bean as JSON plus the open order id as a string; in "MyOrder" mode a tap on
     * the price block does nothing.
     */
    private void openOrderDetail(MogulTradeInfoBean bean, View v) {
        if ((StringUtils.isEmpty(type) || !"MyOrder".equals(type))) {
            AppRouter.openMasterOrderDetail(GsonUtils.toJson(bean), bean.getOpenOrderId() + "");
        }
    }

    /**
     * Receives the bean when the follow button is tapped; while it is null the tap has no effect.
     */
    private TradeInfoListener backListener;

    public void setBackListener(TradeInfoListener backListener) {
        this.backListener = backListener;
    }

    /**
     * Time in milliseconds of the last profit refresh that passed the throttle; it starts at 0, so
     * the first updateProfit call always runs.
     */
    private long lastUpdateTime;

    @Override
    protected void setView(MogulTradeInfoBean bean) {

        // Reapplied here as well as in setType, so the divider is right whichever of the two runs
        // first.
        topLine.setVisibility("home".equals(type) ? View.VISIBLE : View.GONE);

        if (bean.isPaddingBottom()) {
            paddingView.setVisibility(View.VISIBLE);
        } else {
            paddingView.setVisibility(View.GONE);
        }

        // A buy order is priced at the bid and a sell order at the ask, the same choice
        // onPriceChange makes with an event's B and A values.
        data.setCurrentPrice(bean.isBuy() ? data.getBidPrice() : data.getAskPrice());

        btnMogulFollow.setVisibility(bean.isFollowBtnVisibility() ? View.VISIBLE : View.INVISIBLE);
        // The follow button is shown only if the bean allows it, and it is then hidden again when
        // the logged-in user's id equals the bean's user id; INVISIBLE keeps its space in the
        // layout.
        if (btnMogulFollow.getVisibility() == View.VISIBLE) {
            btnMogulFollow.setVisibility(AccountManager.getInstance().getUser().getId() == bean.getUserId() ? View.INVISIBLE : View.VISIBLE);
        }

        // A closed order in "MyOrder" mode shows total closed profit instead of current profit; in
        // both branches only a value above zero gets the "true" colour, so zero and losses share
        // the other colour.
        if (!StringUtils.isEmpty(type) && "MyOrder".equals(type) && data.isAlreadyCloseAll()) {
            tvOrderProfit.setText(Price.profitHandle(bean.getTotalCloseProfit()));
            tvOrderProfit.setTextColor(ContextCompat.getColor(getContext(), PriceColorUtil.getBuySellColor(bean.getTotalCloseProfit().compareTo(BigDecimal.ZERO) > 0)));
        } else {
            tvOrderProfit.setText(Price.profitHandle(bean.getCurrentProfit()));
            tvOrderProfit.setTextColor(ContextCompat.getColor(getContext(), PriceColorUtil.getBuySellColor(bean.getCurrentProfit().compareTo(BigDecimal.ZERO) > 0)));
        }

        GlideUtils.getInstance().imageRoundData(bean.getProfilePhoto(), imgMogulUser);
        tvMogulUserName.setText(bean.getNickname());

        // Shows "--" when StringUtils.isEmpty holds for the percent. Otherwise a "%" is appended, so 12.5 shows
        // as "12.5%".
        String profitPercent = "--";
        if (!StringUtils.isEmpty(bean.getProfitPercent())) {
            profitPercent = bean.getProfitPercent() + "%";
        }
        tvMogulProfit.setText(profitPercent);
        tvMogulOrderName.setText(bean.getSymbol());

        PriceColorUtil.setBuySellDraw(getContext(), bean.isBuy(), tvMogulOrderSign);

        tvOpenPrice.setText("：" + Price.priceHandle(bean.getOpenPrice()));
        tvLotNum.setText(Price.priceHandle(bean.getVolumeType()));
        tvOpenTime.setText("：" + DateFormatUtils.getDateMMddHHmm(bean.getOpenTime()));
        tvOrderFollowNum.setText(Price.priceHandle(data.getFollowPeopleCount()));

        // Listeners are set again on every setView, so they always capture the bean most recently
        // bound.
        clMogulNameInfo.setOnClickListener(v -> openUserProfile(bean, v));
        clOrderPriceInfo.setOnClickListener(v -> openOrderDetail(bean, v));

        // onClick passes this listener and the view to SingleClickHelper.performSingleClick; the
        // callback to backListener lives in onSingleClick.
        btnMogulFollow.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (backListener != null) {
                    backListener.onMogulTradeInfoUpdate(bean);
                }
            }

            @Override
            public void onClick(View v) {
                SingleClickHelper.performSingleClick(this, v);
            }
        });

        //描边以加粗文字
        btnMogulFollow.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        //设置文字加粗的宽度
        btnMogulFollow.getPaint().setStrokeWidth((float) 0.1);

    }

    /**
     * Throttle: a call within 500 ms of the last accepted one is dropped and not replayed. For
     * example, with the last refresh at 10,000 ms, a call at 10,400 is skipped and one at 10,501
     * runs. It reads the profit from the bean after callers have stored the new price or rates.
     */
    public void updateProfit(MogulTradeInfoBean bean) {
        if ((System.currentTimeMillis() - lastUpdateTime) <= clickIntervalMillis) { // 防抖
            return;
        }
        lastUpdateTime = System.currentTimeMillis();
        tvOrderProfit.setText(Price.profitHandle(bean.getCurrentProfit()));
        tvOrderProfit.setTextColor(ContextCompat.getColor(getContext(), PriceColorUtil.getBuySellColor(bean.getCurrentProfit().compareTo(BigDecimal.ZERO) > 0)));
    }

    /**
     * Display mode: "home" shows the top divider, and "MyOrder" switches to closed-profit display
     * and blocks opening the order detail.
     */
    private String type;

    public void setType(String type) {
        // topLine is null until the views are bound, so the divider is set here only once binding
        // has happened.
        if (topLine != null) {
            topLine.setVisibility("home".equals(type) ? View.VISIBLE : View.GONE);
        }
        this.type = type;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMogulePlaceOrderOk(MogulePlaceOrderOk event) {

        // Only the row whose open order id equals the event's copy id adds one to its follower
        // count, so 4 becomes 5 and the label is redrawn.
        if (event.getCopyId().equals(data.getOpenOrderId())) {
            data.setFollowPeopleCount(data.getFollowPeopleCount().add(BigDecimal.ONE));
            tvOrderFollowNum.setText(Price.priceHandle(data.getFollowPeopleCount()));
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceChangeEvent event) {
        // Skipped for a closed order in "MyOrder" mode, while BaseApp reports the app in the
        // background, for ids without "QUOTATION_LIST", for null data and for other symbols.
        if (!StringUtils.isEmpty(type) && "MyOrder".equals(type) && data.isAlreadyCloseAll()) {
            return;
        }
        if (BaseApp.isBackground) {
            return;
        }
        if (event.getStrId().contains("QUOTATION_LIST")) {
            if (event.getData() != null) {
                if (event.getData().getS().equals(data.getSymbol())) {

                    BigDecimal currentPrice = data.isBuy() ? event.getData().getB() : event.getData().getA();
                    data.setCurrentPrice(currentPrice);
                    updateProfit(data);

                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReteChangeEvent(RateChangeEvent event) {
        // Same guards as onPriceChange; a rate event matches when its C value equals the order's
        // profit currency, and then both its ask and bid rates are stored before the profit is
        // refreshed.
        if (!StringUtils.isEmpty(type) && "MyOrder".equals(type) && data.isAlreadyCloseAll()) {
            return;
        }
        if (BaseApp.isBackground) {
            return;
        }
        if (event.getStrId().contains("trade_exchange_rate")) {
            if (event.getData() != null) {
                if (event.getData().getC().equals(data.getProfitCurrency())) {


                    data.setAskExchangeRate(event.getData().getA());
                    data.setBidExchangeRate(event.getData().getB());
                    updateProfit(data);


                }
            }
        }
    }

}
