/*
 * A draggable floating button labelled with the markets tab title that opens a market dialog when
 * tapped. Dragging moves it vertically between a bound below the status bar and a bound above the
 * navigation bar. The first position it ever had and the spot where a drag ends are saved in
 * shared preferences, and a new instance places itself from their difference. A touch counts as a
 * tap when, at its last move, the finger is under 20 px from the start on both axes. The dialog
 * needs a FragmentManager from setFm; without one a tap does nothing.
 */
package com.galrotia.acube.ui.home.view.live;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.app.App;
import com.galrotia.acube.ui.home.view.live.dialog.LiveMarketDialog;

public class LiveMarketView extends ConstraintLayout {

    public static final String POSITION_KEY = "key_live_market_position"; // 保存具體位置
    public static final String INIT_POSITION_KEY = "key_live_market_init_position"; // 保存初始位置
    private FragmentManager fragmentManager;
    private boolean isClick;
    /**
     * Distance from the view's top to the finger at touch-down, so a drag keeps the same grab
     * point instead of jumping the top edge to the finger.
     */
    private float touchOffsetY;
    private float currentY;
    /**
     * minY and maxY bound the view's y during a drag and are fixed at construction from the
     * screen, status-bar and navigation-bar sizes.
     */
    private int minY;
    private int maxY;

    private float touchStartRawY;
    private float touchStartRawX;

    public LiveMarketView(Context context) {
        this(context, null);
    }

    public LiveMarketView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveMarketView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupView() {
        View view = inflate(getContext(), R.layout.item_live_market_view, this);
        TextView tvMarket = view.findViewById(R.id.tv_market);
        tvMarket.setText(App.getInstance().getString(R.string.Tab_Markets));

        int statusBarHeight = BarUtils.getStatusBarHeight();
        int topGap = SizeUtils.dp2px(36);

        int bottomNavHeight = BarUtils.getNavBarHeight();
        int bottomGap = SizeUtils.dp2px(125);

        // For example, with a 24 px status bar and 36 dp equal to 108 px, the top bound is 132.
        minY = statusBarHeight + topGap;
        maxY = ScreenUtils.getScreenHeight() - (bottomNavHeight + bottomGap);

        // SPUtils returns -1 for an absent float key, so -1 in either value means nothing has been
        // saved yet.
        float init = SPUtils.getInstance().getFloat(INIT_POSITION_KEY);
        float lastPos = SPUtils.getInstance().getFloat(POSITION_KEY);
        if (init != -1.0f && lastPos != -1.0) {
            // The offset from the first position is applied as the new y; with an initial 200 and
            // a last 500 the view is placed at 300.
            float changeY = lastPos - init;
            setY(changeY);
        }
        view.setOnTouchListener((v, event) -> {
            // 设置父级不拦截触摸事件
            v.getParent().requestDisallowInterceptTouchEvent(true);
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    // 设置初始位置
                    if (SPUtils.getInstance().getFloat(INIT_POSITION_KEY) == -1.0f) {
                        SPUtils.getInstance().put(INIT_POSITION_KEY, getY());
                    }

                    isClick = true;
                    touchStartRawY = event.getRawY();
                    touchStartRawX = event.getRawX();
                    touchOffsetY = event.getRawY() - getY();
                    break;
                }
                case MotionEvent.ACTION_MOVE: {
                    // Re-checked on every move, so a finger that wanders away and comes back
                    // inside 20 px counts as a tap again.
                    isClick = Math.abs(event.getRawY() - touchStartRawY) < 20 && Math.abs(event.getRawX() - touchStartRawX) < 20;
                    if (isClick) {
                        break;
                    }
                    // Clamps the new top to the range; with minY at 132 and a finger implying 90,
                    // the view stops at 132.
                    currentY = event.getRawY() - touchOffsetY;
                    if (currentY < minY) {
                        currentY = minY;
                    } else if (currentY > maxY) {
                        currentY = maxY;
                    }
                    setY(currentY);
                    break;
                }
                case MotionEvent.ACTION_UP: {
                    if (isClick) {
                        if (fragmentManager != null) {
                            LiveMarketDialog.showLiveMarket(fragmentManager);
                        }
                    } else {
                        // 设置上次操作位置
                        SPUtils.getInstance().put(POSITION_KEY, currentY);
                    }
                    break;
                }
            }
            // Every event is consumed here, whatever its action.
            return true;
        });
    }

    public void setFm(FragmentManager fm) {
        fragmentManager = fm;
    }
}
