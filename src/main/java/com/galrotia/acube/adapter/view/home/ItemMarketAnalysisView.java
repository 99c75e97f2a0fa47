/*
 * Fills one market analysis card from a MarketAnalysisBean: name, bullish or bearish tag, content,
 * creation time, support count, page views and a subscribe button. The subscribe button's tint,
 * blend mode, text, icon and text color all switch on whether getSubscribeStatus equals ENABLE.
 * The support count's icon and color switch on isSupportFlag. The support and subscribe views get
 * MarketAnalysisFirstClickListener and MarketAnalysisSecondClickListener, and a tap on the card
 * opens its jump URL. The static onSupportClick and onSubscribeClick helpers send a logged-out
 * user to login; otherwise they post an EventBus event that asks for the opposite state.
 */
package com.galrotia.acube.adapter.view.home;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.selvenor.date.DateFormatUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.base.BaseItemView;
import com.galrotia.acube.bean.home.MarketAnalysisBean;
import com.galrotia.acube.event.AnalysisAddSupportEvent;
import com.galrotia.acube.event.AnalysisSubscribeEvent;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.utils.data.PriceColorUtil;
import com.galrotia.acube.utils.login.AccountManager;

import org.greenrobot.eventbus.EventBus;

public class ItemMarketAnalysisView extends BaseItemView<MarketAnalysisBean> {

    @BindView(R.id.tv_mogul_order_name)
    TextView tvMogulOrderName;
    @BindView(R.id.tv_mogul_order_sign)
    TextView tvMogulOrderSign;
    @BindView(R.id.btn_mogul_follow)
    TextView btnMogulFollow;
    @BindView(R.id.tv_market_analysis_time)
    TextView tvMarketAnalysisTime;
    @BindView(R.id.tv_market_analysis_content)
    TextView tvMarketAnalysisContent;
    @BindView(R.id.tv_market_analysis_support)
    TextView tvMarketAnalysisSupport;
    @BindView(R.id.tv_market_analysis_reading)
    TextView tvMarketAnalysisReading;
    @BindView(R.id.cl_item_market_analysis_root)
    ConstraintLayout clItemMarketAnalysisRoot;
    @BindView(R.id.padding_view)
    View paddingView;

    public ItemMarketAnalysisView(Context context) {
        this(context, null);
    }

    public ItemMarketAnalysisView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemMarketAnalysisView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_market_analysis;
    }

    @Override
    protected void setView(MarketAnalysisBean data) {
        // A bean flagged isPaddingBottom shows the extra padding view. Otherwise that view is GONE
        // and takes no space.
        if (data.isPaddingBottom()) {
            paddingView.setVisibility(View.VISIBLE);
        } else {
            paddingView.setVisibility(View.GONE);
        }

        tvMogulOrderName.setText(data.getName());
        // Only the exact string UP counts as bullish. Any other direction, including lower-case
        // up, gets the bearish text and background.
        tvMogulOrderSign.setText(data.getPredictDirection().equals("UP") ? R.string.Home_Market_Analysize_Bullish : R.string.Home_Market_Analysize_Bearish);

        PriceColorUtil.getMogulBuySellBackgroundColor(data.getPredictDirection().equals("UP"), tvMogulOrderSign);

        tvMarketAnalysisContent.setText(data.getContent());

        // ENABLE gives the color_ed tint with SCREEN mode, the subscribed text and icon, and
        // color_6f text. Any other status gives color_12 with SRC_ATOP, the subscribe text and the
        // gray icon.
        btnMogulFollow.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), data.getSubscribeStatus().equals("ENABLE") ? R.color.color_ed : R.color.color_12));
        btnMogulFollow.setBackgroundTintMode(data.getSubscribeStatus().equals("ENABLE") ? PorterDuff.Mode.SCREEN : PorterDuff.Mode.SRC_ATOP);
        btnMogulFollow.setText(data.getSubscribeStatus().equals("ENABLE") ? R.string.Home_Market_Analysize_Subscribed : R.string.Home_Market_Analysize_Subscribe);
        btnMogulFollow.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(),
                data.getSubscribeStatus().equals("ENABLE") ? R.mipmap.ic_subscribed : R.mipmap.ic_subscribed_gray), null, null, null);
        btnMogulFollow.setTextColor(ContextCompat.getColor(getContext(), data.getSubscribeStatus().equals("ENABLE") ? R.color.color_6f : R.color.color_12));

        tvMarketAnalysisTime.setText(DateFormatUtils.long2StrHMDM(data.getCreateTime()));
        // Concatenating an empty string turns the count into a CharSequence for setText.
        tvMarketAnalysisSupport.setText(data.getSupport() + "");
        tvMarketAnalysisSupport.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(),
                data.isSupportFlag() ? R.mipmap.ic_good_blue : R.mipmap.ic_good_gray), null, null, null);
        tvMarketAnalysisSupport.setTextColor(ContextCompat.getColor(getContext(), data.isSupportFlag() ? R.color.main_color : R.color.tab_text_color));
        tvMarketAnalysisReading.setText(data.getPageviews() + "");
        // Both listeners are built around the bean passed to this setView call.
        tvMarketAnalysisSupport.setOnClickListener(new MarketAnalysisFirstClickListener(data));

        btnMogulFollow.setOnClickListener(new MarketAnalysisSecondClickListener(data));

        clItemMarketAnalysisRoot.setOnClickListener((view -> openJumpUrl(data, view)));
    }

    public static void onSupportClick(MarketAnalysisBean itemData, View view) {
        supportAnalysis(itemData, view);
    }

    public static void onSubscribeClick(MarketAnalysisBean itemData, View view) {
        subscribeMarket(itemData, view);
    }

    /**
     * 支持
     */
    private static void supportAnalysis(MarketAnalysisBean data, View view) {
        // A logged-out user is sent to login and no event is posted.
        if (!AccountManager.getInstance().isLogin()) {
            AppRouter.openLogin();
            return;
        }
        // The event carries the id as text, the ANALYSIS type and the negated support flag, so a
        // tap on an already supported item asks to remove the support.
        EventBus.getDefault().post(new AnalysisAddSupportEvent(data.getId() + "", "ANALYSIS", (!data.isSupportFlag())));
    }

    /**
     * 订阅
     */
    private static void subscribeMarket(MarketAnalysisBean data, View view) {
        if (!AccountManager.getInstance().isLogin()) {
            AppRouter.openLogin();
            return;
        }
        // The requested status is the opposite of the current one: ENABLE becomes DISABLE, and
        // anything else, including null-free values such as DISABLE, becomes ENABLE.
        EventBus.getDefault().post(new AnalysisSubscribeEvent(data.getName() + "", data.getSubscribeStatus().equals("ENABLE") ? "DISABLE" : "ENABLE", "subscribe_market_type"));
    }


    private static void openJumpUrl(MarketAnalysisBean data, View view) {
        // The jump URL goes to AppRouter.openBrowserWithTitle with an empty title string.
        AppRouter.openBrowserWithTitle(data.getJumpURL(), "");
    }
}
