/*
 * Shows a short-lived banner at the top of the screen after an order is placed, with the symbol on
 * one line and the buy lots and price on the next. It dismisses itself after three seconds, or on
 * a tap, which first posts a page switch event on the default EventBus. Back presses and outside
 * touches are ignored, so those two are the only ways it closes.
 */
package com.galrotia.acube.ui.dialog.trade;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.trade.TradePlaceOrderInfoBean;
import com.galrotia.acube.event.MainGoPageEvent;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.Direction;
import razerdp.util.animation.TranslationConfig;

public class TradeSuccessPopupDialog extends BasePopupWindow {
    public TradeSuccessPopupDialog(Context context, TradePlaceOrderInfoBean bean) {
        super(context);
        setContentView(R.layout.dialog_trade_success_top);

        setBackgroundColor(Color.TRANSPARENT);
        // Turning clipping off and overlaying the status bar let the banner sit over the status
        // bar at the very top of the screen.
        getPopupWindow().setClippingEnabled(false);
        setOverlayStatusbar(true);
        setBackPressEnable(false);
        setOutSideTouchable(false);
        setOutSideDismiss(false);
        TextView tvContent = findViewById(R.id.tv_success_content);
        // For example, lots 0.5 and price 1.2345 give the second line "<Buy> 0.5<Lot>,<Price>
        // 1.2345", where each bracket is the matching localized string.
        tvContent.setText(new SpanUtils()
                .append(bean.getSymbolCode()).appendLine()
                .append(String.format("%s %s%s,%s %s",
                        getContext().getString(R.string.Deal_Buy),
                        bean.getLots(),
                        getContext().getString(R.string.Deal_Lot),
                        getContext().getString(R.string.Deal_Price),
                        bean.getPrice()))
                .create());
        getContentView().postDelayed(this::dismiss, 3000);
        getContentView().setOnClickListener(view -> postTradeEvent(bean, view));

    }

    private void postTradeEvent(TradePlaceOrderInfoBean bean, View view) {
        // The tab code is 101 when the order is open and 102 otherwise; whatever receives
        // MainGoPageEvent decides what each code means.
        int tabCode = bean.isOpen() ? 101 : 102;
        MainGoPageEvent event = new MainGoPageEvent(tabCode);
        EventBus.getDefault().post(event);
        dismiss();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        // Slides up out of view over 500 ms; the show animation mirrors it, sliding in from the
        // top.
        return AnimationHelper.asAnimation()
                .withTranslation(new TranslationConfig()
                        .to(Direction.TOP)
                        .duration(500L)
                        .interpolator(new AccelerateDecelerateInterpolator()))
                .toDismiss();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(new TranslationConfig()
                        .from(Direction.TOP)
                        .duration(500L)
                        .interpolator(new AccelerateDecelerateInterpolator()))
                .toShow();

    }
}
