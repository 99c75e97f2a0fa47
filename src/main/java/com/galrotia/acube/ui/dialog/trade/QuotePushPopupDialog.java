/*
 * Shows a short-lived banner popup for one QuotePushBean. The constructor sets up a transparent,
 * unclipped window over the status bar and fills the title, icon and body according to the bean's
 * type. It then schedules a dismiss three seconds later and installs a touch listener that tells a
 * swipe from a tap: a tap opens the bean's link, and either gesture dismisses the popup. The swipe
 * direction is kept in a field that onCreateDismissAnimation reads to choose which edge the banner
 * slides out toward, while it always slides in from the top.
 */
package com.galrotia.acube.ui.dialog.trade;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.utils.data.TradeDataUtils;
import com.landavo.investment.quotation.beans.base.QuotePushBean;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.Direction;
import razerdp.util.animation.TranslationConfig;

public class QuotePushPopupDialog extends BasePopupWindow {

    /**
     * Type codes compared against bean.getType() in bindContent; each picks an icon and whether
     * the body text is shown, and any other value falls to the default branch.
     */
    public final static String OPEN_TYPE = "OPEN";//开仓类型
    public final static String SL_TYPE = "SL";//止损类型
    public final static String TP_TYPE = "TP";//止盈类型
    public final static String STOP_OUT_TYPE = "STOP_OUT";//强平类型
    public final static String MARGIN_CALL_TYPE = "MARGIN_CALL";//margin类型
    public final static String SUCCESS_TYPE = "SUCCESS";//常规 成功类型
    public final static String FAIL_TYPE = "FAIL";//常规 失败类型

    private final TextView tvTitle, tvContent;
    private final ImageView ivType, ivClose;

    //滑动方向 0--上滑，1--右滑，2--左滑
    private int swipeDirection = 0;

    //触摸
    float downX, downY, upX, upY;

    @SuppressLint("ClickableViewAccessibility")
    public QuotePushPopupDialog(Context context, QuotePushBean bean) {
        super(context);
        setContentView(R.layout.layout_quote_push_pop);
        setBackgroundColor(Color.TRANSPARENT);
        // Turning off clipping lets the window extend past the screen bounds, which together with
        // setOverlayStatusbar lets the banner sit over the status bar.
        getPopupWindow().setClippingEnabled(false);
        setOverlayStatusbar(true);
        setBackPressEnable(true);
        // Touches outside the banner reach the screen below and also dismiss it, so the banner
        // never blocks the page underneath.
        setOutSideTouchable(true);
        setOutSideDismiss(true);
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        ivType = findViewById(R.id.iv_type);
        ivClose = findViewById(R.id.iv_close);

        bindContent(bean);

        //显示3秒后消失
        getContentView().postDelayed(this::dismiss, 3000);
        // Besides the three-second timer posted above, the close icon and outside taps, this
        // listener is the other way the banner closes; it captures the bean so a tap can open its
        // link.
        getContentView().setOnTouchListener((v, event) -> handleTouch(bean, v, event));
    }

    //绑定内容
    private void bindContent(QuotePushBean bean) {
        // The close icon dismisses without touching swipeDirection, so the banner exits upward
        // unless a swipe was recorded earlier.
        ivClose.setOnClickListener(this::onCloseClick);
        //动态配置view
        switch (bean.getType()) {
            case STOP_OUT_TYPE://强平
                // For stop-out, stop-loss and take-profit pushes that are not the main request,
                // trade data is flagged unread through TradeDataUtils; open, margin-call, success,
                // fail and unknown types never change it.
                if (!bean.isMainRequest()) {
                    TradeDataUtils.changeUnReadData(true);
                }
                tvTitle.setText(bean.getTitle());
                ivType.setImageResource(R.mipmap.icon_push_out);
                tvContent.setVisibility(View.VISIBLE);
                tvContent.setText(bean.getContent());
                break;
            case OPEN_TYPE:
                tvTitle.setText(bean.getTitle());
                ivType.setImageResource(R.mipmap.icon_push_open);
                tvContent.setVisibility(View.VISIBLE);
                // Body follows "%s %s %s%s,%s %s": symbol, side label, volume joined to the lot
                // label, then price label and price; e.g. symbol EURUSD, orientation "BUY", volume
                // 0.1, price 1.1 give "EURUSD <buy label> 0.1<lot label>,<price label> 1.1". Any
                // orientation other than exactly "BUY", null included, yields the sell label.
                String str =
                        String.format("%s %s %s%s,%s %s",
                                bean.getSymbolCode(),
                                "BUY".equals(bean.getOrientation()) ? getContext().getString(R.string.Deal_Buy) : getContext().getString(R.string.Deal_Sell),
                                bean.getVolume(),
                                getContext().getString(R.string.Deal_Lot),
                                getContext().getString(R.string.Deal_Price),
                                bean.getPrice());

                // SpanUtils only appends the plain string here, so no styling is added.
                tvContent.setText(new SpanUtils().append(str).create());
                break;
            case SL_TYPE:
            case TP_TYPE:
                if (!bean.isMainRequest()) {
                    TradeDataUtils.changeUnReadData(true);
                }
                tvTitle.setText(bean.getTitle());
                ivType.setImageResource(R.mipmap.icon_push_sl_tp);
                tvContent.setVisibility(View.VISIBLE);
                tvContent.setText(bean.getContent());
                break;
            case MARGIN_CALL_TYPE:
                tvTitle.setText(bean.getTitle());
                ivType.setImageResource(R.mipmap.icon_push_margin);
                // Margin-call, success, fail and unknown types hide the body, leaving only title
                // and icon.
                tvContent.setVisibility(View.GONE);
                break;
            case SUCCESS_TYPE:
                tvTitle.setText(bean.getTitle());
                ivType.setImageResource(R.mipmap.icon_push_suc);
                tvContent.setVisibility(View.GONE);
                break;
            case FAIL_TYPE:
                tvTitle.setText(bean.getTitle());
                ivType.setImageResource(R.mipmap.icon_push_fail);
                tvContent.setVisibility(View.GONE);
                break;
            default:
                // Unknown types reuse the success icon.
                tvTitle.setText(bean.getTitle());
                tvContent.setVisibility(View.GONE);
                ivType.setImageResource(R.mipmap.icon_push_suc);
                break;
        }
    }

    /**
     * Returning true for every action, ACTION_DOWN included, keeps the view receiving the later
     * ACTION_UP; moves are ignored and only the down and up points are compared. swipeDirection
     * changes only here, so a tap or the timed dismiss leaves it at 0 (top) on a fresh popup.
     */
    private boolean handleTouch(QuotePushBean bean, View v, MotionEvent event) {
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;

            case MotionEvent.ACTION_UP:
                upX = event.getX();
                upY = event.getY();

                // Checks run in order with a strict 50-pixel threshold, so upward movement wins
                // over sideways: down at (100,200), up at (180,120) gives dy=-80 and counts as up,
                // not right. A downward drag or a move of 50 pixels or less falls through as a tap
                // and opens the link; e.g. dx=30, dy=+90 is a tap.
                if (upY - downY < 0 && Math.abs(upY - downY) > 50) {
                    swipeDirection = 0;
                } else if (upX - downX > 0 && Math.abs(upX - downX) > 50) {
                    swipeDirection = 1;
                } else if (upX - downX < 0 && Math.abs(upX - downX) > 50) {
                    swipeDirection = 2;
                } else {
                    //打开内容
                    AppRouter.openLink(bean.getLink());
                }

                // Reached after both swipes and taps, so every completed gesture closes the
                // banner.
                dismiss();

                break;

            default:
                break;
        }
        return true;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        // Starting from TOP means any swipeDirection outside 0-2 also exits upward.
        Direction dir = Direction.TOP;
        switch (swipeDirection) {
            case 0:
                dir =  Direction.TOP;
                break;
            case 1:
                dir =  Direction.RIGHT;
                break;
            case 2:
                dir =  Direction.LEFT;
                break;
        }
        // Slides out toward the chosen edge over 500 ms with ease-in-out timing, matching the show
        // animation.
        return AnimationHelper.asAnimation()
                .withTranslation(new TranslationConfig()
                        .to(dir)
                        .duration(500)
                        .interpolator(new AccelerateDecelerateInterpolator()))
                .toDismiss();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Slides in from the top edge over 500 ms.
        return AnimationHelper.asAnimation()
                .withTranslation(new TranslationConfig()
                        .from(Direction.TOP)
                        .duration(500)
                        .interpolator(new AccelerateDecelerateInterpolator()))
                .toShow();
    }

    private void onCloseClick(View view) {
        dismiss();
    }
}
