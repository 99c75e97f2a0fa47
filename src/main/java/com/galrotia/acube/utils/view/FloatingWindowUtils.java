/*
 * Shows up to five draggable overlay windows, each holding a symbol and its latest price tinted
 * against a reference price, plus a bottom drop zone that deletes a window dropped on it.
 * getInstance builds the shared object, whose constructor registers it on the default EventBus so
 * price events update the shown views on the main thread. addFloatingView inflates a view, gives
 * it a free vertical slot through refreshPosition, adds it to the WindowManager, attaches click
 * and drag handling and records it in symbolList, hashMap and ycPriceHashMap under the same symbol
 * key. removeView and logoutRemoveAllFloatView undo those records, and every change to the symbol
 * list made through addView or removeView is saved through DataUtils.
 */
package com.galrotia.acube.utils.view;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.selvenor.log.NLog;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.BarUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.app.App;
import com.galrotia.acube.bean.quotes.FloatingViewInfoBean;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.quotes.view.detail.QuotesDetailActivity;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.PriceColorUtil;
import com.landavo.investment.quotation.event.FloatingPriceChangeEvent;
import com.landavo.investment.quotation.event.PriceChangeEvent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FloatingWindowUtils {
    /**
     * Position records (y, side, symbol) for placed views; refreshPosition sorts this list by the
     * bean's own ordering and appends new records, and the drag handler replaces a view's record
     * on each release.
     */
    private  List<FloatingViewInfoBean> viewInfoList = new ArrayList<>();
    /**
     * Symbols in the order they were shown; its size is the cap checked in addFloatingView and it
     * is the list that gets saved.
     */
    private List<String> symbolList = new ArrayList<>();
    /**
     * Reference price per symbol, compared with each new price to pick the tint; a null reference
     * is stored as zero.
     */
    private HashMap<String, BigDecimal>ycPriceHashMap = new HashMap<>();
    /**
     * Symbol to overlay view; membership here decides whether a price event is applied and what
     * isSymbolOpening reports.
     */
    private HashMap<String, View>hashMap = new HashMap<>();
    private Context context;
    private WindowManager windowManager;
    /**
     * Bottom delete overlay and its target area; the target stays invisible except while a view is
     * being dragged.
     */
    private View viewBottom;
    private LinearLayout linearLayout;
    /**
     * Pixel size from resources, used by refreshPosition as the vertical spacing unit between
     * views on the same side.
     */
    private int floatingViewSize;
    private static FloatingWindowUtils instance = null;

    /**
     * The first call creates the object and every later call returns that same object, so all
     * views share one set of maps and one EventBus subscription.
     */
    public static FloatingWindowUtils getInstance() {
        if (instance == null) {
            synchronized (FloatingWindowUtils.class) {
                if (instance == null) {
                    instance = new FloatingWindowUtils();
                }
            }
        }
        return instance;
    }

    /**
     * The application context outlives any activity, so the overlays and the subscription do not
     * depend on a screen staying open.
     */
    public FloatingWindowUtils(){
        context = App.getInstance().getApplicationContext();
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);//获取系统的WindowManager
        floatingViewSize = context.getResources().getDimensionPixelSize(R.dimen.floating_view_size);
        registerEventBus();
    }

    /**
     * The delete zone is created before the checks, so it exists even when this call adds nothing.
     */
    public void addFloatingView(String symbolCode,BigDecimal price,BigDecimal ycPrice){
        /**添加底部删除区域*/
        addBottomDeleteView();

        // A sixth symbol shows the limit toast and is dropped; a symbol already shown returns with
        // no message.
        if (symbolList.size()>=5||symbolList.contains(symbolCode)){
            if (symbolList.size()>=5){
                ToastUtils.showShort(R.string.Float_Window_Max_Tip);
            }
            return;
        }

        /**设置LayoutParams**/
        final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // API 26 and later require TYPE_APPLICATION_OVERLAY for app overlays; TYPE_PHONE is used
        // only on older releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        params.format = PixelFormat.RGBA_8888;
        // Not focusable keeps key input with the app underneath, and not touch modal lets touches
        // outside the view reach the windows behind it.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        params.width = ActionBar.LayoutParams.WRAP_CONTENT;
        params.height = ActionBar.LayoutParams.WRAP_CONTENT;
        // Top-left gravity makes params.x and params.y absolute offsets, which the drag and snap
        // code writes directly.
        params.gravity = Gravity.LEFT | Gravity.TOP;

        final View view = LayoutInflater.from(context).inflate(R.layout.layout_floating_view, null);
        TextView title = view.findViewById(R.id.floating_title);
        TextView content = view.findViewById(R.id.floating_content);
        title.setText(symbolCode);
        content.setText(price.toPlainString());
        int colorValue = PriceColorUtil.getColorValue(price, ycPrice);
        view.findViewById(R.id.ll_insert_floating).setBackgroundTintList(ContextCompat.getColorStateList(App.getInstance().getApplicationContext(), colorValue));
        // The tag carries the symbol; the click, drag and removal code read it back from the view.
        view.setTag(symbolCode);
        // A new view starts at x 0 on the left side. For an empty list it stays at y 0; if a
        // left-side record sits at 0, refreshPosition moves it to floatingViewSize, and so on down
        // until the slot is free.
        params.y = refreshPosition(new FloatingViewInfoBean(0,true,symbolCode),0);
        windowManager.addView(view,params);
        addMotionListener(view,params);
        // Recording happens only after the window is added.
        addView((String) view.getTag(),ycPrice,view);
    }

    /**
     * Runs once: when both fields are set the zone already exists and is reused.
     */
    private void addBottomDeleteView(){
        if (viewBottom!=null&&linearLayout!=null){
            return;
        }
        final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        params.format = PixelFormat.RGBA_8888;
        // Not touchable so the zone never takes touches; whether a view was dropped on it is
        // decided geometrically by isInView from the dragged view's handler.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        params.height = ActionBar.LayoutParams.WRAP_CONTENT;
        params.width = ActionBar.LayoutParams.WRAP_CONTENT;

        params.gravity = Gravity.CENTER_HORIZONTAL|Gravity.BOTTOM;
        viewBottom = LayoutInflater.from(context).inflate(R.layout.layout_floating_view_bottom, null);
        linearLayout = viewBottom.findViewById(R.id.floating_delete);
        linearLayout.setVisibility(View.INVISIBLE);
        /**将悬浮窗控件添加到WindowManager**/
        windowManager.addView(viewBottom, params);
    }

    /**
     * Saves the whole symbol list each time, so the stored list matches symbolList after every
     * add.
     */
    private void addView(String symbol,BigDecimal lastPrice,View view){
        symbolList.add(symbol);
        hashMap.put(symbol, view);
        ycPriceHashMap.put(symbol, (lastPrice == null) ? BigDecimal.ZERO:lastPrice);
        DataUtils.getInstance().saveFloatingViewCode(symbolList);
    }

    /**
     * Removes each overlay window and clears the symbol, position and price records together; the
     * bottom delete view stays and is reused by the next addFloatingView.
     */
    public void logoutRemoveAllFloatView(){
        if (symbolList!=null&&symbolList.size()>0) {
            for (String symbol : symbolList) {
                windowManager.removeView(hashMap.get(symbol));
                hashMap.remove(symbol);
                ycPriceHashMap.remove(symbol);
            }
            symbolList.clear();
            viewInfoList.clear();
        }
    }

    /**
     * Also drops the position record, so the freed slot can be taken by the next placed view.
     */
    public void removeView(String symbol){
        symbolList.remove(symbol);
        windowManager.removeView(hashMap.get(symbol));
        hashMap.remove(symbol);
        ycPriceHashMap.remove(symbol);
        DataUtils.getInstance().saveFloatingViewCode(symbolList);
        removeFloatViewInfoBean(symbol);
    }


    public boolean isSymbolOpening(String symbol){
        return hashMap.containsKey(symbol);
    }

    /**
     * Reused by isInView on every move event instead of allocating new objects.
     */
    int[] location = new int[2];
    Rect rect ;
    /**
     * getDrawingRect gives local bounds; replacing left and top with the screen position and
     * adding it to right and bottom makes a screen rectangle. With no scroll, a 300 by 150 view at
     * screen (390, 1700) gives 390 to 690 across and 1700 to 1850 down.
     */
    private boolean isInView(View view,int x,int y){
        if (rect==null){
            rect = new Rect();
        }
        view.getDrawingRect(rect);
        view.getLocationOnScreen(location);
        rect.left = location[0];
        rect.right += location[0];
        rect.top = location[1];
        rect.bottom += location[1];
        return rect.contains(x,y);
    }
    /**
     * Removes only the first matching record.
     */
    private void removeFloatViewInfoBean(String symbol){
        for (int i = 0;i < viewInfoList.size();i++){
            if (viewInfoList.get(i).getSymbolCode().equals(symbol)){
                viewInfoList.remove(i);
                break;
            }
        }
    }

    /**
     * When no record matches, returns a new default record (y 0, left side) that is not added to
     * the list.
     */
    private FloatingViewInfoBean getFloatingViewInfoBySymbol(String symbol){
        for (int i = 0;i < viewInfoList.size();i++){
            if (viewInfoList.get(i).getSymbolCode().equals(symbol)){
                return viewInfoList.get(i);
            }
        }
        return new FloatingViewInfoBean(0,true,symbol);
    }

    private boolean viewInfoListContains(String symbol){
        for (int i = 0;i < viewInfoList.size();i++){
            if (viewInfoList.get(i).getSymbolCode().equals(symbol)){
                return true;
            }
        }
        return false;
    }


    /**
     * Looks at same-side records in sorted order from startIndex and, for the first one met,
     * either accepts the bean's y, shifts it by floatingViewSize, or passes on; every shift or
     * pass recurses from the next index. Records on the other side are skipped, and once no record
     * is left the bean is appended and its y returned.
     */
    private int refreshPosition(final FloatingViewInfoBean floatingViewInfoBean,int startIndex) {
        Collections.sort(viewInfoList);
        for (int i = startIndex;i < viewInfoList.size();i++) {
            FloatingViewInfoBean viewInfoBean = viewInfoList.get(i);
            if (floatingViewInfoBean.isToLeft() == viewInfoBean.isToLeft()) {//在同一侧时，需要比较位置，不同侧时，不用管
                // The bean ends more than one size above this record. With a size of 100 and a
                // record at 500, a y of 350 is kept.
                if (floatingViewInfoBean.getPositionY() < viewInfoBean.getPositionY() - floatingViewSize) {//在目标位置前面，直接插入
                    viewInfoList.add(floatingViewInfoBean);
                    return  floatingViewInfoBean.getPositionY();
                } else if (floatingViewInfoBean.getPositionY() < viewInfoBean.getPositionY()) {//在目标位置内部，需要向上或者向下移动
                    // The bean overlaps from above (400 to 499 in that example). If the previous
                    // record is less than two sizes away, or this is the first record and lies
                    // within one size of the top, the bean goes below to 600; otherwise it goes
                    // above to 400.
                    if ( (i>0&&viewInfoBean.getPositionY() - viewInfoList.get(i - 1).getPositionY() < floatingViewSize*2)||(i==0&&viewInfoBean.getPositionY()<floatingViewSize)) {
                        floatingViewInfoBean.setPositionY(viewInfoBean.getPositionY() + floatingViewSize);
                    } else {
                        floatingViewInfoBean.setPositionY(viewInfoBean.getPositionY() - floatingViewSize);
                    }
                    i++;
                    return refreshPosition(floatingViewInfoBean,i);
                } else if (floatingViewInfoBean.getPositionY() < viewInfoBean.getPositionY() + floatingViewSize) {//在目标位置内部，需要向下移动
                    floatingViewInfoBean.setPositionY(viewInfoBean.getPositionY() + floatingViewSize);
                    i++;
                    return refreshPosition(floatingViewInfoBean,i);
                } else {
                    i++;
                    return refreshPosition(floatingViewInfoBean,i);
                }
            }
        }
        viewInfoList.add(floatingViewInfoBean);
        return floatingViewInfoBean.getPositionY();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void addMotionListener(View view, WindowManager.LayoutParams layoutParams) {
        // Click and drag are both handled on the inner layout, so the touch listener's return
        // value decides whether the click fires.
        LinearLayout llFloating = view.findViewById(R.id.ll_floating);
        llFloating.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // With no activity on top there is nothing to compare against, so the tap is
                // ignored.
                if (ActivityUtils.getTopActivity() == null){
                    return;
                }
                // If ActivityUtils.getTopActivity() is not a QuotesDetailActivity, the detail page is opened. If it is
                // one, it is finished and reopened only when the app is in the background or it
                // shows another symbol. The same symbol in the foreground does nothing.
                if (!ActivityUtils.getTopActivity().getClass().getName().equals(QuotesDetailActivity.class.getName())) {
                    AppRouter.openQuotesDetailBySymbol((String) view.getTag(),"悬浮窗1"+getClass().getSimpleName());
                } else if (App.getInstance().isInBackground() || !((QuotesDetailActivity) ActivityUtils.getTopActivity()).getCurrentSymbolCode().equals(view.getTag())) {
                    ActivityUtils.getTopActivity().finish();
                    AppRouter.openQuotesDetailBySymbol((String) view.getTag(),"悬浮窗2"+getClass().getSimpleName());
                }
            }
        });
        // startX and startY hold the window position at touch down and lastX and lastY the raw
        // finger position; the window follows the finger's offset from that point. ret records
        // whether this gesture became a drag.
        llFloating.setOnTouchListener(new View.OnTouchListener() {
            private float startX;
            private float startY;
            private float nowX;
            private float nowY;
            private float lastX;
            private float lastY;
            private float tranX;
            private float tranY;

            boolean ret = false;
           ValueAnimator animator;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        lastX = event.getRawX();
                        lastY = event.getRawY();
                        startX = layoutParams.x;
                        startY = layoutParams.y;
                        ret = false;
                        break;
                    case MotionEvent.ACTION_MOVE://移动手指时调整悬浮显示的ViewX/Y的坐标
                        nowX = event.getRawX();
                        nowY = event.getRawY();
                        tranX = nowX - lastX;
                        tranY = nowY - lastY;
                        // A move over 10 pixels on either axis makes the gesture a drag; returning
                        // true then on release keeps the view's own click handling from firing.
                        // Smaller moves still shift the window, since the position update below
                        // always runs.
                        if (((Math.abs(tranX)) > 10) || ((Math.abs(tranY)) > 10)) {
                            ret = true;
                            llFloating.setBackgroundResource(R.drawable.floating_moving_bg);
                            linearLayout.setVisibility(View.VISIBLE);
                        }

                        layoutParams.x =  (int) (startX + tranX);
                        layoutParams.y = (int) (startY + tranY);
                        // Keeps the window from being placed above the top edge; there is no lower
                        // limit.
                        if (layoutParams.y<=0){
                            layoutParams.y = 0;
                        }
                        windowManager.updateViewLayout(view, layoutParams);
                        if (linearLayout!=null) {
                            // The hit test uses the centre of the dragged view, with BarUtils.getStatusBarHeight() added
                            // to its y.
                            if (isInView(linearLayout,layoutParams.x+ llFloating.getWidth() / 2, layoutParams.y + llFloating.getHeight() / 2+BarUtils.getStatusBarHeight())) {
                                // Highlights the delete zone while the view's centre is over it.
                                linearLayout.setBackgroundResource(R.drawable.half_circle_bg_select);
                            } else {
                                linearLayout.setBackgroundResource(R.drawable.half_circle_bg);
                            }
                        }
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        // The zone is hidden before the test, but an invisible view keeps its
                        // layout, so isInView still sees its bounds.
                        linearLayout.setVisibility(View.INVISIBLE);
                        if (linearLayout!= null&&isInView(linearLayout,layoutParams.x+ llFloating.getWidth() / 2, layoutParams.y + llFloating.getHeight() / 2+BarUtils.getStatusBarHeight())){
                            removeView((String)view.getTag());
                        }else{
                            final boolean toLeft;
                            // Snaps to the nearer side by comparing the view's centre with half of
                            // ScreenUtils.getScreenWidth(). With 1080 and a width of 200, any x below 440 goes left to
                            // 0; otherwise it goes right to 880.
                            if (layoutParams.x < ScreenUtils.getScreenWidth() / 2 - llFloating.getWidth() / 2) {
                                toLeft = true;
                                animator = ValueAnimator.ofInt(layoutParams.x, 0);
                            } else {
                                toLeft = false;
                                animator = ValueAnimator.ofInt(layoutParams.x, ScreenUtils.getScreenWidth() - llFloating.getWidth());
                            }
                            // The old record is dropped first so the view is not pushed away by
                            // its own previous slot.
                            removeFloatViewInfoBean((String)view.getTag());
                            // The resolved y is written into the shared params and reaches the
                            // window through updateViewLayout on each animation frame.
                            layoutParams.y = refreshPosition(new FloatingViewInfoBean(layoutParams.y,toLeft,(String)view.getTag()),0);
                            animator.setDuration(100);
                            animator.start();
                            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                @Override
                                public void onAnimationUpdate(ValueAnimator animation) {
                                    layoutParams.x = (Integer) animation.getAnimatedValue();
                                    windowManager.updateViewLayout(view, layoutParams);
                                    // The side background is set only when the animated value
                                    // lands exactly on an edge.
                                    if ((Integer) animation.getAnimatedValue()==0){
                                        llFloating.setBackgroundResource(R.drawable.floating_left_bg);
                                    }else  if ((Integer) animation.getAnimatedValue()==ScreenUtils.getScreenWidth() - llFloating.getWidth()){
                                        llFloating.setBackgroundResource(R.drawable.floating_right_bg);
                                    }
                                }
                            });
                        }
                        break;
                }
                return ret;
            }
        });
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(api = 21)
    public void onSymbolPriceChanged(PriceChangeEvent event) {
        // Only events whose id contains QUOTATION_LIST are used, and only for a key from getS()
        // that currently has a view.
        if (!event.getStrId().contains("QUOTATION_LIST")) {
            return;
        }
        if (event.getData() == null) {
            return;
        }
        if (!hashMap.containsKey(event.getData().getS())){
            return;
        }
        TextView content = hashMap.get(event.getData().getS()).findViewById(R.id.floating_content);
        // The tint is recomputed on every price update, so a return to the reference price gets
        // the colour a new view gets for it. A failure is logged so the text below is still updated.
        try {
            int colorValue = PriceColorUtil.getColorValue(event.getData().getB(), ycPriceHashMap.get(event.getData().getS()));
            hashMap.get(event.getData().getS()).findViewById(R.id.ll_insert_floating).setBackgroundTintList(ContextCompat.getColorStateList(App.getInstance().getApplicationContext(), colorValue));
        }catch (Exception e){
            NLog.e(e);
        }
        // The text is set after the tint block, so it changes even when the tint step throws.
        content.setText(event.getData().getB().toPlainString());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(api = 21)
    public void onSymbolPriceChangedBackground(FloatingPriceChangeEvent event) {
        if (!event.getStrId().contains("QUOTATION_LIST")) {
            return;
        }
        if (event.getData() == null) {
            return;
        }
        if (!hashMap.containsKey(event.getData().getS())){
            return;
        }
        TextView content = hashMap.get(event.getData().getS()).findViewById(R.id.floating_content);
        try {
            int colorValue = PriceColorUtil.getColorValue(event.getData().getB(), ycPriceHashMap.get(event.getData().getS()));
            hashMap.get(event.getData().getS()).findViewById(R.id.ll_insert_floating).setBackgroundTintList(ContextCompat.getColorStateList(App.getInstance().getApplicationContext(), colorValue));
        }catch (Exception e){
            NLog.e(e);
        }
        content.setText(event.getData().getB().toPlainString());
    }

    /**
     * EventBus throws when an object registers twice, so the check makes repeated calls harmless.
     */
    protected void registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
}
